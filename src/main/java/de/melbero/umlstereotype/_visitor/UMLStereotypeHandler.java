package de.melbero.umlstereotype._visitor;

import de.melbero.umlstereotype._ast.ASTStereoValue;
import de.melbero.umlstereotype._ast.ASTStereotype;
import de.melbero.umlstereotype._ast.ASTUMLStereotypeNode;
import de.melbero.umlstereotype._symboltable.IUMLStereotypeArtifactScope;
import de.melbero.umlstereotype._symboltable.IUMLStereotypeScope;
import de.melbero.visitor.IHandler;

/**
 * Handles the UMLStereotype nodes and scopes: by default handle runs visit, traverse and endVisit
 * on the traverser, so every visitor registered there sees the element.
 */
public interface UMLStereotypeHandler extends IHandler {

  /**
   * The defaults throw. A handler that the traverser calls back must override both getter and
   * setter, as the inheritance handler does.
   */
  @Override
  default UMLStereotypeTraverser getTraverser() {
    throw new UnsupportedOperationException("0xA7015x05003 The getter for the traverser is not implemented."
        + " You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  default void setTraverser(UMLStereotypeTraverser traverser) {
    throw new UnsupportedOperationException("0xA7016x05004 The setter for the traverser is not implemented."
        + " You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  default void handle(ASTStereotype node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTStereotype node) {
    for (ASTStereoValue child : node.getValuesList()) {
      child.accept(getTraverser());
    }
  }

  default void handle(ASTStereoValue node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * ASTStereoValue has no children, so there is nothing to descend into.
   */
  default void traverse(ASTStereoValue node) {
  }

  /**
   * The node interface has no children, so there is no traverse step.
   */
  default void handle(ASTUMLStereotypeNode node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(IUMLStereotypeScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Empty: UMLStereotype defines no symbols, so a scope has nothing to walk.
   */
  default void traverse(IUMLStereotypeScope node) {
  }

  default void handle(IUMLStereotypeArtifactScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(IUMLStereotypeArtifactScope node) {
    // The cast makes an artifact scope traverse exactly like a plain scope.
    traverse((IUMLStereotypeScope) node);
  }
}
