package de.melbero.expressions.commonexpressions._cocos;

import de.melbero.expressions.commonexpressions._ast.ASTMinusPrefixExpression;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsVisitor2;

/**
 * Context condition on ASTMinusPrefixExpression nodes; the traverser reaches check through visit.
 */
public interface CommonExpressionsASTMinusPrefixExpressionCoCo extends CommonExpressionsVisitor2 {

  void check(ASTMinusPrefixExpression node);

  @Override
  default void visit(ASTMinusPrefixExpression node) {
    check(node);
  }

}
