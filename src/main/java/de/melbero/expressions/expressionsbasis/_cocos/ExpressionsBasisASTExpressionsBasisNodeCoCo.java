package de.melbero.expressions.expressionsbasis._cocos;

import de.melbero.expressions.expressionsbasis._ast.ASTExpressionsBasisNode;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisVisitor2;

/**
 * Context condition on ASTExpressionsBasisNode nodes; the traverser reaches check through visit.
 */
public interface ExpressionsBasisASTExpressionsBasisNodeCoCo extends ExpressionsBasisVisitor2 {

  void check(ASTExpressionsBasisNode node);

  @Override
  default void visit(ASTExpressionsBasisNode node) {
    check(node);
  }

}
