package de.melbero.statements.mclowlevelstatements._cocos;

import de.melbero.statements.mclowlevelstatements._ast.ASTMCLowLevelStatementsNode;
import de.melbero.statements.mclowlevelstatements._visitor.MCLowLevelStatementsVisitor2;

/**
 * This interface realizes the coco mechanism and provides means to execute the corresponding check.
 */
public interface MCLowLevelStatementsASTMCLowLevelStatementsNodeCoCo extends MCLowLevelStatementsVisitor2 {
  void check(ASTMCLowLevelStatementsNode node);

  /**
   * This is keyed to the node interface type, so whether it fires depends on the traverser that
   * calls visit.
   */
  @Override
  default void visit(ASTMCLowLevelStatementsNode node) {
    check(node);
  }
}
