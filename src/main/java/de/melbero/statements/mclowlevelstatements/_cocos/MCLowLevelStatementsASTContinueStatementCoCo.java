package de.melbero.statements.mclowlevelstatements._cocos;

import de.melbero.statements.mclowlevelstatements._ast.ASTContinueStatement;
import de.melbero.statements.mclowlevelstatements._visitor.MCLowLevelStatementsVisitor2;

/**
 * This interface realizes the coco mechanism and provides means to execute the corresponding check.
 */
public interface MCLowLevelStatementsASTContinueStatementCoCo extends MCLowLevelStatementsVisitor2 {
  void check(ASTContinueStatement node);

  /**
   * Each time the traverser visits a continue statement, the check runs once for that node.
   */
  @Override
  default void visit(ASTContinueStatement node) {
    check(node);
  }
}
