package de.melbero.expressions.commonexpressions._cocos;

import de.melbero.expressions.commonexpressions._ast.ASTBooleanAndOpExpression;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsVisitor2;

/**
 * Context condition on ASTBooleanAndOpExpression nodes; the traverser reaches check through visit.
 */
public interface CommonExpressionsASTBooleanAndOpExpressionCoCo extends CommonExpressionsVisitor2 {

  void check(ASTBooleanAndOpExpression node);

  @Override
  default void visit(ASTBooleanAndOpExpression node) {
    check(node);
  }

}
