/*
 * Default traversal steps for MCSimpleGenericTypes AST nodes and scopes, written against the
 * traverser that getTraverser returns. Every visit, endVisit and child accept goes to that
 * traverser, so its registered visitors and handlers see each node. getTraverser and setTraverser
 * throw by default, so an implementation must store and return a traverser before any default
 * handle or traverse method runs.
 */
package de.melbero.types.mcsimplegenerictypes._visitor;

import de.melbero.types.mccollectiontypes._ast.ASTMCTypeArgument;
import de.melbero.types.mcsimplegenerictypes._ast.ASTMCBasicGenericType;
import de.melbero.types.mcsimplegenerictypes._ast.ASTMCCustomTypeArgument;
import de.melbero.types.mcsimplegenerictypes._ast.ASTMCSimpleGenericTypesNode;
import de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesArtifactScope;
import de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope;
import de.melbero.visitor.IHandler;

/**
 * The default handle methods call visit, traverse and endVisit on the traverser in that order; the
 * traverse methods let the children accept the traverser.
 */
public interface MCSimpleGenericTypesHandler extends IHandler {

  @Override
  default MCSimpleGenericTypesTraverser getTraverser() {
    throw new UnsupportedOperationException("0xA7015x20958 The getter for the traverser is not implemented."
        + " You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  default void setTraverser(MCSimpleGenericTypesTraverser traverser) {
    throw new UnsupportedOperationException("0xA7016x41945 The setter for the traverser is not implemented."
        + " You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  default void handle(ASTMCBasicGenericType node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTMCBasicGenericType node) {
    // Type arguments are visited in list order; with an empty list only visit and endVisit happen.
    for (ASTMCTypeArgument element : node.getMCTypeArgumentList()) {
      element.accept(getTraverser());
    }
  }

  default void handle(ASTMCCustomTypeArgument node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTMCCustomTypeArgument node) {
    // A null type is skipped instead of dispatched.
    if (node.getMCType() != null) {
      node.getMCType().accept(getTraverser());
    }
  }

  /**
   * This method has no traverse step, so handling a node of this interface type visits none of its
   * children.
   */
  default void handle(ASTMCSimpleGenericTypesNode node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(IMCSimpleGenericTypesScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Empty, so by default no symbols or subscopes are visited: MCSimpleGenericTypes has no symbols.
   */
  default void traverse(IMCSimpleGenericTypesScope node) {
  }

  default void handle(IMCSimpleGenericTypesArtifactScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(IMCSimpleGenericTypesArtifactScope node) {
    // The cast selects the scope overload, so an artifact scope is traversed exactly like a plain
    // scope.
    traverse((IMCSimpleGenericTypesScope) node);
  }

}
