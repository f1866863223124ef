package de.melbero.expressions.assignmentexpressions._cocos;

import de.melbero.expressions.assignmentexpressions._ast.ASTAssignmentExpressionsNode;
import de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsVisitor2;

/**
 * Context condition on ASTAssignmentExpressionsNode nodes; the traverser reaches check through visit.
 */
public interface AssignmentExpressionsASTAssignmentExpressionsNodeCoCo extends AssignmentExpressionsVisitor2 {

  void check(ASTAssignmentExpressionsNode node);

  @Override
  default void visit(ASTAssignmentExpressionsNode node) {
    check(node);
  }

}
