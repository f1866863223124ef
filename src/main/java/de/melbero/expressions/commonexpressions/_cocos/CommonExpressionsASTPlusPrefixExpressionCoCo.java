package de.melbero.expressions.commonexpressions._cocos;

import de.melbero.expressions.commonexpressions._ast.ASTPlusPrefixExpression;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsVisitor2;

/**
 * Context condition on ASTPlusPrefixExpression nodes; the traverser reaches check through visit.
 */
public interface CommonExpressionsASTPlusPrefixExpressionCoCo extends CommonExpressionsVisitor2 {

  void check(ASTPlusPrefixExpression node);

  @Override
  default void visit(ASTPlusPrefixExpression node) {
    check(node);
  }

}
