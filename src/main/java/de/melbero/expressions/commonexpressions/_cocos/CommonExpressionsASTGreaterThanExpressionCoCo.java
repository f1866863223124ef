package de.melbero.expressions.commonexpressions._cocos;

import de.melbero.expressions.commonexpressions._ast.ASTGreaterThanExpression;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsVisitor2;

/**
 * Context condition on ASTGreaterThanExpression nodes; the traverser reaches check through visit.
 */
public interface CommonExpressionsASTGreaterThanExpressionCoCo extends CommonExpressionsVisitor2 {

  void check(ASTGreaterThanExpression node);

  @Override
  default void visit(ASTGreaterThanExpression node) {
    check(node);
  }

}
