package de.melbero.expressions.assignmentexpressions._cocos;

import de.melbero.expressions.assignmentexpressions._ast.ASTDecSuffixExpression;
import de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsVisitor2;

/**
 * Context condition on ASTDecSuffixExpression nodes; the traverser reaches check through visit.
 */
public interface AssignmentExpressionsASTDecSuffixExpressionCoCo extends AssignmentExpressionsVisitor2 {

  void check(ASTDecSuffixExpression node);

  @Override
  default void visit(ASTDecSuffixExpression node) {
    check(node);
  }

}
