package de.melbero.expressions.commonexpressions._cocos;

import de.melbero.expressions.commonexpressions._ast.ASTGreaterEqualExpression;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsVisitor2;

/**
 * Context condition on ASTGreaterEqualExpression nodes; the traverser reaches check through visit.
 */
public interface CommonExpressionsASTGreaterEqualExpressionCoCo extends CommonExpressionsVisitor2 {

  void check(ASTGreaterEqualExpression node);

  @Override
  default void visit(ASTGreaterEqualExpression node) {
    check(node);
  }

}
