package de.melbero.umlmodifier._visitor;

import de.melbero.umlmodifier._ast.ASTModifier;
import de.melbero.umlmodifier._ast.ASTUMLModifierNode;
import de.melbero.umlmodifier._symboltable.IUMLModifierArtifactScope;
import de.melbero.umlmodifier._symboltable.IUMLModifierScope;
import de.melbero.visitor.IHandler;

/**
 * Handles the UMLModifier nodes and scopes: by default handle runs visit, traverse and endVisit on
 * the traverser, so every visitor registered there sees the element.
 */
public interface UMLModifierHandler extends IHandler {

  /**
   * The defaults throw. A handler that the traverser calls back must override both getter and
   * setter, as the inheritance handler does.
   */
  @Override
  default UMLModifierTraverser getTraverser() {
    throw new UnsupportedOperationException("0xA7015x49382 The getter for the traverser is not implemented."
        + " You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  default void setTraverser(UMLModifierTraverser traverser) {
    throw new UnsupportedOperationException("0xA7016x49383 The setter for the traverser is not implemented."
        + " You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  default void handle(ASTModifier node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTModifier node) {
    if (node.isPresentStereotype()) {
      node.getStereotype().accept(getTraverser());
    }
  }

  /**
   * The node interface has no children, so there is no traverse step.
   */
  default void handle(ASTUMLModifierNode node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(IUMLModifierScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Empty: UMLModifier defines no symbols, so a scope has nothing to walk.
   */
  default void traverse(IUMLModifierScope node) {
  }

  default void handle(IUMLModifierArtifactScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(IUMLModifierArtifactScope node) {
    // The cast makes an artifact scope traverse exactly like a plain scope.
    traverse((IUMLModifierScope) node);
  }
}
