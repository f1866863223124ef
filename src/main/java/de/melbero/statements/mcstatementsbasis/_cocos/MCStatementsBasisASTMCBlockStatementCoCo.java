package de.melbero.statements.mcstatementsbasis._cocos;

import de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisVisitor2;

/**
 * CoCo interface for ASTMCBlockStatement
 */
public interface MCStatementsBasisASTMCBlockStatementCoCo extends MCStatementsBasisVisitor2 {

  /**
   * Check the given ASTMCBlockStatement node
   *
   * @param node ASTMCBlockStatement to check
   */
  void check(ASTMCBlockStatement node);

  /**
   * Visiting a node runs the check, so registering this CoCo with a traverser checks every
   * ASTMCBlockStatement the traverser reaches.
   */
  @Override
  default void visit(ASTMCBlockStatement node){
    check(node);
  }
}
