package de.melbero.expressions.expressionsbasis._cocos;

import de.melbero.expressions.expressionsbasis._ast.ASTLiteralExpression;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisVisitor2;

/**
 * Context condition on ASTLiteralExpression nodes; the traverser reaches check through visit.
 */
public interface ExpressionsBasisASTLiteralExpressionCoCo extends ExpressionsBasisVisitor2 {

  void check(ASTLiteralExpression node);

  @Override
  default void visit(ASTLiteralExpression node) {
    check(node);
  }

}
