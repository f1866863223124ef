/*
 * Supplies default handling for each node type of the language: AST nodes get a visit and endVisit
 * through the traverser, and scopes get visit, traverse and endVisit. Every method reaches the
 * traverser through getTraverser, so an implementation must override the getter and setter before
 * any handle call works.
 */
package de.melbero.statements.mcstatementsbasis._visitor;

import de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement;
import de.melbero.statements.mcstatementsbasis._ast.ASTMCModifier;
import de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement;
import de.melbero.statements.mcstatementsbasis._ast.ASTMCStatementsBasisNode;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisArtifactScope;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope;
import de.melbero.visitor.IHandler;

/**
 * Handler Interface for de.melbero.statements.mcstatementsbasis
 */
public interface MCStatementsBasisHandler extends IHandler {

  @Override
  default MCStatementsBasisTraverser getTraverser() {
    // Since every default handle calls this getter, a handler that keeps this default throws on
    // its first handle call.
    throw new UnsupportedOperationException("0xA7015x30591 The getter for the traverser is not implemented."
        + " You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  /**
   * MCStatementsBasisTraverserImplementation.setMCStatementsBasisHandler calls this setter, so
   * registering a handler that keeps this default throws there.
   */
  default void setTraverser(MCStatementsBasisTraverser traverser) {
    throw new UnsupportedOperationException("0xA7016x30592 The setter for the traverser is not implemented."
        + " You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  /**
   * Interface productions have no children of their own, so only visit and endVisit fire.
   */
  default void handle(ASTMCBlockStatement node) {
    // Going through the traverser lets every registered visitor see the node, not just this
    // handler.
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(ASTMCStatement node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(ASTMCModifier node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(ASTMCStatementsBasisNode node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(IMCStatementsBasisScope node) {
    getTraverser().visit(node);
    // The traverser's traverse hands back to this handler's traverse when the handler is
    // registered, so an override of traverse here takes effect.
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * The language defines no symbols, so there is nothing to walk in its scopes.
   */
  default void traverse(IMCStatementsBasisScope node) {
  }

  default void handle(IMCStatementsBasisArtifactScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(IMCStatementsBasisArtifactScope node) {
    // The cast selects the scope overload; without it this method would call itself.
    traverse((IMCStatementsBasisScope) node);
  }

}
