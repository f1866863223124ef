/*
 * Fixes the order of visit, traverse and endVisit for MCBasics nodes and scopes, calling back into
 * the traverser at each step so that its registered visitors run. Scope handlers put traverse
 * between visit and endVisit, and artifact scopes reuse the plain-scope traversal.
 */
package de.melbero.mcbasics._visitor;

import de.melbero.mcbasics._ast.ASTMCBasicsNode;
import de.melbero.mcbasics._symboltable.IMCBasicsArtifactScope;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.visitor.IHandler;

public interface MCBasicsHandler extends IHandler {

  @Override
  default MCBasicsTraverser getTraverser() {
    throw new UnsupportedOperationException("0xA7015x37180 The getter for the traverser is not "
        + "implemented. You might want to implement a wrapper class to allow setting/getting the "
        + "traverser.");
  }

  default void setTraverser(MCBasicsTraverser traverser) {
    // A handler that keeps this default throws as soon as
    // MCBasicsTraverserImplementation.setMCBasicsHandler registers it, because that method calls
    // setTraverser.
    throw new UnsupportedOperationException("0xA7016x37181 The setter for the traverser is not "
        + "implemented. You might want to implement a wrapper class to allow setting/getting the "
        + "traverser.");
  }

  /**
   * The node interface has no children here, so there is no traverse step.
   */
  default void handle(ASTMCBasicsNode node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(IMCBasicsScope node) {
    getTraverser().visit(node);
    // Goes through the traverser, which calls back into this handler's traverse when a handler is
    // set.
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Empty: MCBasics defines no symbol kinds, so there is nothing in the scope to visit.
   */
  default void traverse(IMCBasicsScope node) {
  }

  default void handle(IMCBasicsArtifactScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(IMCBasicsArtifactScope node) {
    // The cast selects the IMCBasicsScope overload, so an artifact scope traverses exactly like a
    // plain scope.
    traverse((IMCBasicsScope) node);
  }

}
