package de.melbero.expressions.commonexpressions._cocos;

import de.melbero.expressions.commonexpressions._ast.ASTBracketExpression;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsVisitor2;

/**
 * Context condition on ASTBracketExpression nodes; the traverser reaches check through visit.
 */
public interface CommonExpressionsASTBracketExpressionCoCo extends CommonExpressionsVisitor2 {

  void check(ASTBracketExpression node);

  @Override
  default void visit(ASTBracketExpression node) {
    check(node);
  }

}
