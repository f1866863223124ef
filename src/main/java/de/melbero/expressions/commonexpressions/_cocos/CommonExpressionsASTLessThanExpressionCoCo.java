package de.melbero.expressions.commonexpressions._cocos;

import de.melbero.expressions.commonexpressions._ast.ASTLessThanExpression;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsVisitor2;

/**
 * Context condition on ASTLessThanExpression nodes; the traverser reaches check through visit.
 */
public interface CommonExpressionsASTLessThanExpressionCoCo extends CommonExpressionsVisitor2 {

  void check(ASTLessThanExpression node);

  @Override
  default void visit(ASTLessThanExpression node) {
    check(node);
  }

}
