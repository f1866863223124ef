package de.melbero.statements.mcfulljavastatements._cocos;

import de.melbero.statements.mcfulljavastatements._ast.ASTMCFullJavaStatementsNode;
import de.melbero.statements.mcfulljavastatements._visitor.MCFullJavaStatementsVisitor2;

/**
 * This CoCo is triggered for all ASTNodes of the language (i.e., all classes implementing de.melbero.statements.mcfulljavastatements._ast.ASTMCFullJavaStatementsNode.
 */
public interface MCFullJavaStatementsASTMCFullJavaStatementsNodeCoCo extends MCFullJavaStatementsVisitor2 {

  void check(ASTMCFullJavaStatementsNode node);

  @Override
  default void visit(ASTMCFullJavaStatementsNode node) {
    check(node);
  }

}
