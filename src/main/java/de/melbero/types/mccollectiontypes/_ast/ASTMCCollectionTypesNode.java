/*
 * Common interface for this language's AST nodes, so any of them can accept this language's
 * traverser.
 */
package de.melbero.types.mccollectiontypes._ast;

import de.melbero.ast.ASTNode;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser;

public interface ASTMCCollectionTypesNode extends ASTNode {

  public void accept(MCCollectionTypesTraverser visitor);

}
