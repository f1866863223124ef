package de.melbero.expressions.commonexpressions._cocos;

import de.melbero.expressions.commonexpressions._ast.ASTPlusExpression;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsVisitor2;

/**
 * Context condition on ASTPlusExpression nodes; the traverser reaches check through visit.
 */
public interface CommonExpressionsASTPlusExpressionCoCo extends CommonExpressionsVisitor2 {

  void check(ASTPlusExpression node);

  @Override
  default void visit(ASTPlusExpression node) {
    check(node);
  }

}
