/*
 * The common type of every MCSimpleGenericTypes AST node; accept hands the node to a traverser.
 */
package de.melbero.types.mcsimplegenerictypes._ast;

import de.melbero.ast.ASTNode;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser;

public interface ASTMCSimpleGenericTypesNode extends ASTNode {

  public void accept(MCSimpleGenericTypesTraverser visitor);

}
