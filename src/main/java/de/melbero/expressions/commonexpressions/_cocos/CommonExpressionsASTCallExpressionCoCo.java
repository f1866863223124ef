package de.melbero.expressions.commonexpressions._cocos;

import de.melbero.expressions.commonexpressions._ast.ASTCallExpression;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsVisitor2;

/**
 * Context condition on ASTCallExpression nodes; the traverser reaches check through visit.
 */
public interface CommonExpressionsASTCallExpressionCoCo extends CommonExpressionsVisitor2 {

  void check(ASTCallExpression node);

  @Override
  default void visit(ASTCallExpression node) {
    check(node);
  }

}
