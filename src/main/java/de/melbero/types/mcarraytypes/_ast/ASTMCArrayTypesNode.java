/*
 * Common type of this language's AST nodes: each must accept an MCArrayTypes traverser.
 */
package de.melbero.types.mcarraytypes._ast;

import de.melbero.ast.ASTNode;
import de.melbero.types.mcarraytypes._visitor.MCArrayTypesTraverser;

public interface ASTMCArrayTypesNode extends ASTNode {

  public void accept(MCArrayTypesTraverser visitor);

}
