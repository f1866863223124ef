package de.melbero.expressions.commonexpressions._cocos;

import de.melbero.expressions.commonexpressions._ast.ASTMinusExpression;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsVisitor2;

/**
 * Context condition on ASTMinusExpression nodes; the traverser reaches check through visit.
 */
public interface CommonExpressionsASTMinusExpressionCoCo extends CommonExpressionsVisitor2 {

  void check(ASTMinusExpression node);

  @Override
  default void visit(ASTMinusExpression node) {
    check(node);
  }

}
