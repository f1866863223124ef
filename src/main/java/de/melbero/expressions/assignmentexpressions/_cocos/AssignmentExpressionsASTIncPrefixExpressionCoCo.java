package de.melbero.expressions.assignmentexpressions._cocos;

import de.melbero.expressions.assignmentexpressions._ast.ASTIncPrefixExpression;
import de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsVisitor2;

/**
 * Context condition on ASTIncPrefixExpression nodes; the traverser reaches check through visit.
 */
public interface AssignmentExpressionsASTIncPrefixExpressionCoCo extends AssignmentExpressionsVisitor2 {

  void check(ASTIncPrefixExpression node);

  @Override
  default void visit(ASTIncPrefixExpression node) {
    check(node);
  }

}
