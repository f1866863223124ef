/*
 * Common node type of this language, letting an MCBasicTypesTraverser visit each node through
 * accept.
 */
package de.melbero.types.mcbasictypes._ast;

import de.melbero.ast.ASTNode;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;

public interface ASTMCBasicTypesNode extends ASTNode {

  public void accept(MCBasicTypesTraverser visitor);

}
