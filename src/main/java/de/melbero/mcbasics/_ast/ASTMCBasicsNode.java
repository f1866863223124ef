/*
 * AST node of MCBasics that a MCBasicsTraverser visits through accept.
 */
package de.melbero.mcbasics._ast;

import de.melbero.ast.ASTNode;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;

public interface ASTMCBasicsNode extends ASTNode {

  public void accept(MCBasicsTraverser visitor);

}
