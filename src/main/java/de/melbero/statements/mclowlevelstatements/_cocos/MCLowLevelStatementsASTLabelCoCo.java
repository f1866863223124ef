package de.melbero.statements.mclowlevelstatements._cocos;

import de.melbero.statements.mclowlevelstatements._ast.ASTLabel;
import de.melbero.statements.mclowlevelstatements._visitor.MCLowLevelStatementsVisitor2;

/**
 * This interface realizes the coco mechanism and provides means to execute the corresponding check.
 */
public interface MCLowLevelStatementsASTLabelCoCo extends MCLowLevelStatementsVisitor2 {
  void check(ASTLabel node);

  /**
   * The traverser drives every label check, because visiting a label only delegates to check.
   */
  @Override
  default void visit(ASTLabel node) {
    check(node);
  }
}
