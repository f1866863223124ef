package de.melbero.expressions.commonexpressions._cocos;

import de.melbero.expressions.commonexpressions._ast.ASTDivideExpression;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsVisitor2;

/**
 * Context condition on ASTDivideExpression nodes; the traverser reaches check through visit.
 */
public interface CommonExpressionsASTDivideExpressionCoCo extends CommonExpressionsVisitor2 {

  void check(ASTDivideExpression node);

  @Override
  default void visit(ASTDivideExpression node) {
    check(node);
  }

}
