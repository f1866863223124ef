package de.melbero.statements.mcstatementsbasis._cocos;

import de.melbero.statements.mcstatementsbasis._ast.ASTMCStatementsBasisNode;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisVisitor2;

/**
 * CoCo interface for ASTMCStatementsBasisNode
 */
public interface MCStatementsBasisASTMCStatementsBasisNodeCoCo extends MCStatementsBasisVisitor2 {

  /**
   * Check the given ASTMCStatementsBasisNode node
   *
   * @param node ASTMCStatementsBasisNode to check
   */
  void check(ASTMCStatementsBasisNode node);

  /**
   * Visiting a node runs the check for any ASTMCStatementsBasisNode the traverser reaches with
   * this visitor registered.
   */
  @Override
  default void visit(ASTMCStatementsBasisNode node){
    check(node);
  }
}
