/*
 * Common type of UCD tree nodes, each accepting a UCD traverser.
 */
package ucd._ast;

import de.melbero.ast.ASTNode;

import ucd._visitor.UCDTraverser;

public interface ASTUCDNode extends ASTNode{

  public void accept(UCDTraverser visitor);

}
