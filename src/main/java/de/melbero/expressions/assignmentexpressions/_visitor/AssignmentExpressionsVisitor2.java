/*
 * Declares a visit and endVisit pair, each with an empty body, for the six assignment-expression
 * node types and for the two scope types of that language. Because the interface extends IVisitor,
 * an implementation can be passed wherever that general visitor type is expected.
 */
package de.melbero.expressions.assignmentexpressions._visitor;

import de.melbero.expressions.assignmentexpressions._ast.ASTAssignmentExpression;
import de.melbero.expressions.assignmentexpressions._ast.ASTAssignmentExpressionsNode;
import de.melbero.expressions.assignmentexpressions._ast.ASTDecPrefixExpression;
import de.melbero.expressions.assignmentexpressions._ast.ASTDecSuffixExpression;
import de.melbero.expressions.assignmentexpressions._ast.ASTIncPrefixExpression;
import de.melbero.expressions.assignmentexpressions._ast.ASTIncSuffixExpression;
import de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsArtifactScope;
import de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope;
import de.melbero.visitor.IVisitor;

/**
 * Every method is an empty default, so an implementation overrides only what it needs. The
 * overloads are chosen by the compile-time type of the node or scope.
 */
public interface AssignmentExpressionsVisitor2 extends IVisitor {

  default void visit(ASTIncSuffixExpression node) {
  }

  default void endVisit(ASTIncSuffixExpression node) {
  }

  default void visit(ASTDecSuffixExpression node) {
  }

  default void endVisit(ASTDecSuffixExpression node) {
  }

  default void visit(ASTIncPrefixExpression node) {
  }

  default void endVisit(ASTIncPrefixExpression node) {
  }

  default void visit(ASTDecPrefixExpression node) {
  }

  default void endVisit(ASTDecPrefixExpression node) {
  }

  default void visit(ASTAssignmentExpression node) {
  }

  default void endVisit(ASTAssignmentExpression node) {
  }

  /**
   * Reached only when the argument's static type is this general node type. A reference typed as a
   * concrete node picks that node's own overload instead.
   */
  default void visit(ASTAssignmentExpressionsNode node) {
  }

  default void endVisit(ASTAssignmentExpressionsNode node) {
  }

  /**
   * Scopes get hooks in the same interface as AST nodes, so one visitor object can act on both the
   * tree and its symbol table.
   */
  default void visit(IAssignmentExpressionsScope node) {
  }

  default void endVisit(IAssignmentExpressionsScope node) {
  }

  /**
   * A reference typed as the artifact scope interface resolves here, not to the general scope
   * overload above it.
   */
  default void visit(IAssignmentExpressionsArtifactScope node) {
  }

  default void endVisit(IAssignmentExpressionsArtifactScope node) {
  }
}
