package de.melbero.expressions.commonexpressions._cocos;

import de.melbero.expressions.commonexpressions._ast.ASTLessEqualExpression;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsVisitor2;

/**
 * Context condition on ASTLessEqualExpression nodes; the traverser reaches check through visit.
 */
public interface CommonExpressionsASTLessEqualExpressionCoCo extends CommonExpressionsVisitor2 {

  void check(ASTLessEqualExpression node);

  @Override
  default void visit(ASTLessEqualExpression node) {
    check(node);
  }

}
