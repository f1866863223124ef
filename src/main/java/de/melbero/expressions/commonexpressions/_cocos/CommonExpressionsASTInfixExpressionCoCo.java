package de.melbero.expressions.commonexpressions._cocos;

import de.melbero.expressions.commonexpressions._ast.ASTInfixExpression;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsVisitor2;

/**
 * Context condition on ASTInfixExpression nodes; the traverser reaches check through visit.
 */
public interface CommonExpressionsASTInfixExpressionCoCo extends CommonExpressionsVisitor2 {

  void check(ASTInfixExpression node);

  @Override
  default void visit(ASTInfixExpression node) {
    check(node);
  }

}
