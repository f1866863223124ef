package de.melbero.statements.mcassertstatements._cocos;

import de.melbero.statements.mcassertstatements._ast.ASTMCAssertStatementsNode;
import de.melbero.statements.mcassertstatements._visitor.MCAssertStatementsVisitor2;

/**
 * CoCo interface for ASTMCAssertStatementsNode
 */
public interface MCAssertStatementsASTMCAssertStatementsNodeCoCo extends MCAssertStatementsVisitor2 {

  /**
   * Check the given ASTMCAssertStatementsNode node
   *
   * @param node ASTMCAssertStatementsNode to check
   */
  void check(ASTMCAssertStatementsNode node);

  /**
   * Visiting a node runs the check, so every ASTMCAssertStatementsNode reached by the traverser gets checked.
   */
  @Override
  default void visit(ASTMCAssertStatementsNode node) {
    check(node);
  }
}
