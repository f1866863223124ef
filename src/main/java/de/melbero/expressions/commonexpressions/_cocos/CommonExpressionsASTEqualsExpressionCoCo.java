package de.melbero.expressions.commonexpressions._cocos;

import de.melbero.expressions.commonexpressions._ast.ASTEqualsExpression;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsVisitor2;

/**
 * Context condition on ASTEqualsExpression nodes; the traverser reaches check through visit.
 */
public interface CommonExpressionsASTEqualsExpressionCoCo extends CommonExpressionsVisitor2 {

  void check(ASTEqualsExpression node);

  @Override
  default void visit(ASTEqualsExpression node) {
    check(node);
  }

}
