package de.melbero.expressions.expressionsbasis._cocos;

import de.melbero.expressions.expressionsbasis._ast.ASTNameExpression;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisVisitor2;

/**
 * Context condition on ASTNameExpression nodes; the traverser reaches check through visit.
 */
public interface ExpressionsBasisASTNameExpressionCoCo extends ExpressionsBasisVisitor2 {

  void check(ASTNameExpression node);

  @Override
  default void visit(ASTNameExpression node) {
    check(node);
  }

}
