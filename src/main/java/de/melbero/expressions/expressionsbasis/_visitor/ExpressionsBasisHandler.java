/*
 * Gives the default steps a traverser takes on ExpressionsBasis nodes and scopes. Each handle
 * method calls visit, then traverse, then endVisit on the traverser, so the traverser chooses
 * which visitors run while this handler chooses which children are reached. ASTExpression and the
 * base node skip the traverse step. Children are reached by calling accept with the same
 * traverser, which sends each of them on to the handler for its language.
 */
package de.melbero.expressions.expressionsbasis._visitor;

import de.melbero.expressions.expressionsbasis._ast.ASTArguments;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.melbero.expressions.expressionsbasis._ast.ASTExpressionsBasisNode;
import de.melbero.expressions.expressionsbasis._ast.ASTLiteralExpression;
import de.melbero.expressions.expressionsbasis._ast.ASTNameExpression;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisArtifactScope;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.visitor.IHandler;

import java.util.Iterator;

public interface ExpressionsBasisHandler extends IHandler {

  /**
   * Both accessors throw by default; a handler that a traverser calls back must override them, as
   * the inheritance handler does.
   */
  @Override
  default ExpressionsBasisTraverser getTraverser() {
    throw new UnsupportedOperationException("0xA7015x32346 The getter for the traverser is not implemented. "
        + "You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  default void setTraverser(ExpressionsBasisTraverser traverser) {
    throw new UnsupportedOperationException("0xA7016x64374 The setter for the traverser is not implemented. "
        + "You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  /**
   * This order gives visitors a callback before and after the children; swapping the last two
   * calls would run endVisit before any child is visited.
   */
  default void handle(ASTNameExpression node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Empty, so nothing below a name expression is visited.
   */
  default void traverse(ASTNameExpression node) {
  }

  default void handle(ASTLiteralExpression node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTLiteralExpression node) {
    // A null literal is skipped instead of dispatched, so the walk goes on without it.
    if (node.getLiteral() != null) {
      node.getLiteral().accept(getTraverser());
    }
  }

  default void handle(ASTArguments node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTArguments node) {
    // Arguments are visited in list order; an empty list visits nothing.
    Iterator<ASTExpression> iter_expressions = node.getExpressionList().iterator();
    while (iter_expressions.hasNext()) {
      iter_expressions.next().accept(getTraverser());
    }
  }

  /**
   * A fallback with no traverse step, so the children of a node handled only as ASTExpression are
   * not visited.
   */
  default void handle(ASTExpression node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  /**
   * No traverse step: nothing below is visited through this method.
   */
  default void handle(ASTExpressionsBasisNode node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(IExpressionsBasisScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Empty: this language defines no symbols, so a scope has nothing of its own to walk.
   */
  default void traverse(IExpressionsBasisScope node) {
  }

  default void handle(IExpressionsBasisArtifactScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * An artifact scope is walked like a plain scope.
   */
  default void traverse(IExpressionsBasisArtifactScope node) {
    traverse((IExpressionsBasisScope) node);
  }

}
