/*
 * Gives the default traversal order for MCAssertStatements nodes and scopes, routed through a
 * traverser. Each handle method calls visit, traverse and endVisit on the traverser rather than on
 * itself, so every visitor registered there sees the node. traverse descends by calling accept
 * with that same traverser. Implementers must override getTraverser, since the default throws.
 */
package de.melbero.statements.mcassertstatements._visitor;

import de.melbero.statements.mcassertstatements._ast.ASTAssertStatement;
import de.melbero.statements.mcassertstatements._ast.ASTMCAssertStatementsNode;
import de.melbero.statements.mcassertstatements._symboltable.IMCAssertStatementsArtifactScope;
import de.melbero.statements.mcassertstatements._symboltable.IMCAssertStatementsScope;
import de.melbero.visitor.IHandler;

/**
 * Handler Interface for de.melbero.statements.mcassertstatements
 */
public interface MCAssertStatementsHandler extends IHandler {

  /**
   * A handler that keeps this default fails on its first handle call.
   */
  @Override
  default MCAssertStatementsTraverser getTraverser() {
    throw new UnsupportedOperationException("0xA7015x75777 The getter for the traverser is not implemented."
        + " You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  default void setTraverser(MCAssertStatementsTraverser traverser) {
    throw new UnsupportedOperationException("0xA7016x83696 The setter for the traverser is not implemented."
        + " You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  /**
   * All registered visitors get visit before the children are walked and endVisit after them.
   */
  default void handle(ASTAssertStatement node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTAssertStatement node) {
    // The assertion is null-checked, and the optional message is walked only when present.
    if (node.getAssertion() != null) {
      node.getAssertion().accept(getTraverser());
    }
    if (node.isPresentMessage()) {
      node.getMessage().accept(getTraverser());
    }
  }

  /**
   * No traverse step, so a generic node's children are not visited.
   */
  default void handle(ASTMCAssertStatementsNode node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(IMCAssertStatementsScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * The language defines no symbols, so there is nothing to walk in its scopes.
   */
  default void traverse(IMCAssertStatementsScope node) {
  }

  /**
   * The artifact scope is walked like a plain scope, which currently does nothing.
   */
  default void handle(IMCAssertStatementsArtifactScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(IMCAssertStatementsArtifactScope node) {
    // The cast selects the scope overload; without it this method would call itself.
    traverse((IMCAssertStatementsScope) node);
  }

}
