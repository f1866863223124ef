package de.melbero.statements.mcstatementsbasis._cocos;

import de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisVisitor2;

/**
 * CoCo interface for ASTMCStatement
 */
public interface MCStatementsBasisASTMCStatementCoCo extends MCStatementsBasisVisitor2 {

  /**
   * Check the given ASTMCStatement node
   *
   * @param node ASTMCStatement to check
   */
  void check(ASTMCStatement node);

  /**
   * Visiting a node runs the check, so every ASTMCStatement reached by the traverser gets checked.
   */
  @Override
  default void visit(ASTMCStatement node){
    check(node);
  }
}
