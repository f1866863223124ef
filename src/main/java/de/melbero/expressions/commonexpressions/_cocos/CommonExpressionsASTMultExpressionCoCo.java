package de.melbero.expressions.commonexpressions._cocos;

import de.melbero.expressions.commonexpressions._ast.ASTMultExpression;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsVisitor2;

/**
 * Context condition on ASTMultExpression nodes; the traverser reaches check through visit.
 */
public interface CommonExpressionsASTMultExpressionCoCo extends CommonExpressionsVisitor2 {

  void check(ASTMultExpression node);

  @Override
  default void visit(ASTMultExpression node) {
    check(node);
  }

}
