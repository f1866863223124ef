package de.melbero.expressions.commonexpressions._cocos;

import de.melbero.expressions.commonexpressions._ast.ASTConditionalExpression;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsVisitor2;

/**
 * Context condition on ASTConditionalExpression nodes; the traverser reaches check through visit.
 */
public interface CommonExpressionsASTConditionalExpressionCoCo extends CommonExpressionsVisitor2 {

  void check(ASTConditionalExpression node);

  @Override
  default void visit(ASTConditionalExpression node) {
    check(node);
  }

}
