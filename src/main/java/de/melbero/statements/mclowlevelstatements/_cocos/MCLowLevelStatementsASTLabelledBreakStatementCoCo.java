package de.melbero.statements.mclowlevelstatements._cocos;

import de.melbero.statements.mclowlevelstatements._ast.ASTLabelledBreakStatement;
import de.melbero.statements.mclowlevelstatements._visitor.MCLowLevelStatementsVisitor2;

/**
 * This interface realizes the coco mechanism and provides means to execute the corresponding check.
 */
public interface MCLowLevelStatementsASTLabelledBreakStatementCoCo extends MCLowLevelStatementsVisitor2 {
  void check(ASTLabelledBreakStatement node);

  /**
   * The check runs once per labelled break the traverser visits, with nothing done before or
   * after.
   */
  @Override
  default void visit(ASTLabelledBreakStatement node) {
    check(node);
  }
}
