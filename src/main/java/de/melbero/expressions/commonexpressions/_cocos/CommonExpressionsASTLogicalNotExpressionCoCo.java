package de.melbero.expressions.commonexpressions._cocos;

import de.melbero.expressions.commonexpressions._ast.ASTLogicalNotExpression;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsVisitor2;

/**
 * Context condition on ASTLogicalNotExpression nodes; the traverser reaches check through visit.
 */
public interface CommonExpressionsASTLogicalNotExpressionCoCo extends CommonExpressionsVisitor2 {

  void check(ASTLogicalNotExpression node);

  @Override
  default void visit(ASTLogicalNotExpression node) {
    check(node);
  }

}
