/*
 * Gives default traversal steps for this language's return statement, generic node and scopes, and
 * routes every step through the traverser from getTraverser(). A handler must override
 * getTraverser(), because the default throws. The handle methods for the return statement and both
 * scope kinds call visit, traverse and endVisit on the traverser in that order, so the traverser
 * can dispatch each step to its registered visitors.
 */
package de.melbero.statements.mcreturnstatements._visitor;

import de.melbero.statements.mcreturnstatements._ast.ASTMCReturnStatementsNode;
import de.melbero.statements.mcreturnstatements._ast.ASTReturnStatement;
import de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsArtifactScope;
import de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsScope;
import de.melbero.visitor.IHandler;

/**
 * Handler Interface for de.melbero.statements.mcreturnstatements
 */
public interface MCReturnStatementsHandler extends IHandler {

  @Override
  default MCReturnStatementsTraverser getTraverser() {
    throw new UnsupportedOperationException("0xA7015x76295 The getter for the traverser is not implemented."
        + " You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  /**
   * Also throws by default, so a handler that the traverser must be able to wire up has to
   * override both accessors.
   */
  default void setTraverser(MCReturnStatementsTraverser traverser) {
    throw new UnsupportedOperationException("0xA7016x84214 The setter for the traverser is not implemented."
        + " You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  /**
   * Children are walked between visit and endVisit, so endVisit sees a node whose expression has
   * already been visited.
   */
  default void handle(ASTReturnStatement node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * When no expression is present, nothing is visited. A present expression accepts the same
   * traverser, which lets that expression's own language handle it.
   */
  default void traverse(ASTReturnStatement node) {
    if (node.isPresentExpression()) {
      node.getExpression().accept(getTraverser());
    }
  }

  /**
   * Has no traverse step: a node known only by this common interface has no children to walk.
   */
  default void handle(ASTMCReturnStatementsNode node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  /**
   * Visits the scope around an empty traverse step.
   */
  default void handle(IMCReturnStatementsScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * The language defines no symbols, so there is nothing to walk in its scopes.
   */
  default void traverse(IMCReturnStatementsScope node) {
  }

  default void handle(IMCReturnStatementsArtifactScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(IMCReturnStatementsArtifactScope node) {
    // The cast selects the scope overload; without it this method would call itself.
    traverse((IMCReturnStatementsScope) node);
  }

}
