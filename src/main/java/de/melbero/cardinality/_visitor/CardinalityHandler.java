package de.melbero.cardinality._visitor;

import de.melbero.cardinality._ast.ASTCardinality;
import de.melbero.cardinality._ast.ASTCardinalityNode;
import de.melbero.cardinality._symboltable.ICardinalityArtifactScope;
import de.melbero.cardinality._symboltable.ICardinalityScope;
import de.melbero.visitor.IHandler;

/**
 * Handles the Cardinality nodes and scopes: by default handle runs visit, traverse and endVisit on
 * the traverser, so every visitor registered there sees the element.
 */
public interface CardinalityHandler extends IHandler {

  /**
   * The defaults throw. A handler that the traverser calls back must override both getter and
   * setter, as the inheritance handler does.
   */
  @Override
  default CardinalityTraverser getTraverser() {
    throw new UnsupportedOperationException("0xA7015x19779 The getter for the traverser is not implemented."
        + " You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  default void setTraverser(CardinalityTraverser traverser) {
    throw new UnsupportedOperationException("0xA7016x19780 The setter for the traverser is not implemented."
        + " You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  default void handle(ASTCardinality node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * ASTCardinality has no children, so there is nothing to descend into.
   */
  default void traverse(ASTCardinality node) {
  }

  /**
   * The node interface has no children, so there is no traverse step.
   */
  default void handle(ASTCardinalityNode node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(ICardinalityScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Empty: Cardinality defines no symbols, so a scope has nothing to walk.
   */
  default void traverse(ICardinalityScope node) {
  }

  default void handle(ICardinalityArtifactScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ICardinalityArtifactScope node) {
    // The cast makes an artifact scope traverse exactly like a plain scope.
    traverse((ICardinalityScope) node);
  }
}
