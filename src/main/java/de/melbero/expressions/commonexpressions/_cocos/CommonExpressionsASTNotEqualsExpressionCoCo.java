package de.melbero.expressions.commonexpressions._cocos;

import de.melbero.expressions.commonexpressions._ast.ASTNotEqualsExpression;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsVisitor2;

/**
 * Context condition on ASTNotEqualsExpression nodes; the traverser reaches check through visit.
 */
public interface CommonExpressionsASTNotEqualsExpressionCoCo extends CommonExpressionsVisitor2 {

  void check(ASTNotEqualsExpression node);

  @Override
  default void visit(ASTNotEqualsExpression node) {
    check(node);
  }

}
