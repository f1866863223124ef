package de.melbero.expressions.commonexpressions._cocos;

import de.melbero.expressions.commonexpressions._ast.ASTModuloExpression;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsVisitor2;

/**
 * Context condition on ASTModuloExpression nodes; the traverser reaches check through visit.
 */
public interface CommonExpressionsASTModuloExpressionCoCo extends CommonExpressionsVisitor2 {

  void check(ASTModuloExpression node);

  @Override
  default void visit(ASTModuloExpression node) {
    check(node);
  }

}
