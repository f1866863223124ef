package de.melbero.mccommon._visitor;

import de.melbero.mccommon._ast.ASTMCCommonNode;
import de.melbero.mccommon._symboltable.IMCCommonArtifactScope;
import de.melbero.mccommon._symboltable.IMCCommonScope;
import de.melbero.visitor.IHandler;

/**
 * Handles the MCCommon nodes and scopes: by default handle runs visit, traverse and endVisit on the
 * traverser, so every visitor registered there sees the element.
 */
public interface MCCommonHandler extends IHandler {

  /**
   * The defaults throw. A handler that the traverser calls back must override both getter and
   * setter, as the inheritance handler does.
   */
  @Override
  default MCCommonTraverser getTraverser() {
    throw new UnsupportedOperationException("0xA7015x31920 The getter for the traverser is not implemented."
        + " You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  default void setTraverser(MCCommonTraverser traverser) {
    throw new UnsupportedOperationException("0xA7016x31921 The setter for the traverser is not implemented."
        + " You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  /**
   * The node interface has no children, so there is no traverse step.
   */
  default void handle(ASTMCCommonNode node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(IMCCommonScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Empty: MCCommon defines no symbols, so a scope has nothing to walk.
   */
  default void traverse(IMCCommonScope node) {
  }

  default void handle(IMCCommonArtifactScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(IMCCommonArtifactScope node) {
    // The cast makes an artifact scope traverse exactly like a plain scope.
    traverse((IMCCommonScope) node);
  }
}
