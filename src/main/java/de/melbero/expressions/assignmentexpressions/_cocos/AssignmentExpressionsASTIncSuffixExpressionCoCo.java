package de.melbero.expressions.assignmentexpressions._cocos;

import de.melbero.expressions.assignmentexpressions._ast.ASTIncSuffixExpression;
import de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsVisitor2;

/**
 * Context condition on ASTIncSuffixExpression nodes; the traverser reaches check through visit.
 */
public interface AssignmentExpressionsASTIncSuffixExpressionCoCo extends AssignmentExpressionsVisitor2 {

  void check(ASTIncSuffixExpression node);

  @Override
  default void visit(ASTIncSuffixExpression node) {
    check(node);
  }

}
