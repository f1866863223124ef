/*
 * Double-dispatch handler for the AssignmentExpressions language. Each handle method calls visit,
 * traverse and endVisit on the traverser in that order, and each traverse method hands the
 * traverser to the node's child expressions. Every step goes back through getTraverser, so a
 * traverser must be supplied first; otherwise the first call throws. Null children are skipped
 * instead of failing.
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
import de.melbero.visitor.IHandler;

public interface AssignmentExpressionsHandler extends IHandler {

  /**
   * Both accessors throw by default; a handler that a traverser calls back must override them, as
   * the inheritance handler does.
   */
  @Override
  default AssignmentExpressionsTraverser getTraverser() {
    // Throwing instead of returning null makes a missing traverser fail at the first handle call.
    throw new UnsupportedOperationException("0xA7015x34544 The getter for the traverser is not implemented. "
        + "You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  default void setTraverser(AssignmentExpressionsTraverser traverser) {
    throw new UnsupportedOperationException("0xA7016x76572 The setter for the traverser is not implemented. "
        + "You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  default void handle(ASTIncSuffixExpression node) {
    // visit runs before the children and endVisit after them. Calling traverse on the traverser,
    // not on this handler, lets another handler replace the walk.
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTIncSuffixExpression node) {
    // The null check lets a partly built node be walked without a NullPointerException.
    if (node.getExpression() != null) {
      node.getExpression().accept(getTraverser());
    }
  }

  default void handle(ASTDecSuffixExpression node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTDecSuffixExpression node) {
    if (node.getExpression() != null) {
      node.getExpression().accept(getTraverser());
    }
  }

  default void handle(ASTIncPrefixExpression node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTIncPrefixExpression node) {
    if (node.getExpression() != null) {
      node.getExpression().accept(getTraverser());
    }
  }

  default void handle(ASTDecPrefixExpression node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTDecPrefixExpression node) {
    if (node.getExpression() != null) {
      node.getExpression().accept(getTraverser());
    }
  }

  default void handle(ASTAssignmentExpression node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTAssignmentExpression node) {
    // The left side is walked before the right, so for a = b visitors meet a first, then b.
    if (node.getLeft() != null) {
      node.getLeft().accept(getTraverser());
    }
    if (node.getRight() != null) {
      node.getRight().accept(getTraverser());
    }
  }

  /**
   * No traverse step: nothing below is visited through this method.
   */
  default void handle(ASTAssignmentExpressionsNode node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(IAssignmentExpressionsScope node) {
    // Scopes follow the same visit, traverse, endVisit order as AST nodes.
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Empty: this language defines no symbols, so a scope has nothing of its own to walk.
   */
  default void traverse(IAssignmentExpressionsScope node) {
  }

  default void handle(IAssignmentExpressionsArtifactScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * An artifact scope is walked like a plain scope.
   */
  default void traverse(IAssignmentExpressionsArtifactScope node) {
    // The cast selects the plain-scope overload; without it, the call resolves to this method
    // again and recurses forever.
    traverse((IAssignmentExpressionsScope) node);
  }

}
