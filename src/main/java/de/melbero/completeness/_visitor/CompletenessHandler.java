package de.melbero.completeness._visitor;

import de.melbero.completeness._ast.ASTCompleteness;
import de.melbero.completeness._ast.ASTCompletenessNode;
import de.melbero.completeness._symboltable.ICompletenessArtifactScope;
import de.melbero.completeness._symboltable.ICompletenessScope;
import de.melbero.visitor.IHandler;

/**
 * Handles the Completeness nodes and scopes: by default handle runs visit, traverse and endVisit on
 * the traverser, so every visitor registered there sees the element.
 */
public interface CompletenessHandler extends IHandler {

  /**
   * The defaults throw. A handler that the traverser calls back must override both getter and
   * setter, as the inheritance handler does.
   */
  @Override
  default CompletenessTraverser getTraverser() {
    throw new UnsupportedOperationException("0xA7015x23105 The getter for the traverser is not implemented."
        + " You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  default void setTraverser(CompletenessTraverser traverser) {
    throw new UnsupportedOperationException("0xA7016x23106 The setter for the traverser is not implemented."
        + " You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  default void handle(ASTCompleteness node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * ASTCompleteness has no children, so there is nothing to descend into.
   */
  default void traverse(ASTCompleteness node) {
  }

  /**
   * The node interface has no children, so there is no traverse step.
   */
  default void handle(ASTCompletenessNode node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(ICompletenessScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Empty: Completeness defines no symbols, so a scope has nothing to walk.
   */
  default void traverse(ICompletenessScope node) {
  }

  default void handle(ICompletenessArtifactScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ICompletenessArtifactScope node) {
    // The cast makes an artifact scope traverse exactly like a plain scope.
    traverse((ICompletenessScope) node);
  }
}
