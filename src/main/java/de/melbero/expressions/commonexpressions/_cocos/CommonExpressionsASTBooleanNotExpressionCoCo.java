package de.melbero.expressions.commonexpressions._cocos;

import de.melbero.expressions.commonexpressions._ast.ASTBooleanNotExpression;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsVisitor2;

/**
 * Context condition on ASTBooleanNotExpression nodes; the traverser reaches check through visit.
 */
public interface CommonExpressionsASTBooleanNotExpressionCoCo extends CommonExpressionsVisitor2 {

  void check(ASTBooleanNotExpression node);

  @Override
  default void visit(ASTBooleanNotExpression node) {
    check(node);
  }

}
