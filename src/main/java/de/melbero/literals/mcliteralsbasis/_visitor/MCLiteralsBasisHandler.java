/*
 * Default traversal steps for the MCLiteralsBasis node and scope types: each handle calls visit,
 * for scopes traverse, then endVisit, through the traverser from getTraverser. A traverser with
 * this handler set sends its handle and traverse calls here, and the visit and endVisit calls go
 * back to it and on to its registered visitors. Implementations must store a traverser, as the
 * defaults throw.
 */
package de.melbero.literals.mcliteralsbasis._visitor;

import de.melbero.literals.mcliteralsbasis._ast.ASTLiteral;
import de.melbero.literals.mcliteralsbasis._ast.ASTMCLiteralsBasisNode;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisArtifactScope;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.visitor.IHandler;

public interface MCLiteralsBasisHandler extends IHandler {

  @Override
  default MCLiteralsBasisTraverser getTraverser() {
    throw new UnsupportedOperationException("0xA7015x30640 The getter for the traverser is not "
        + "implemented. You might want to implement a wrapper class to allow setting/getting the "
        + "traverser.");
  }

  /**
   * MCLiteralsBasisTraverserImplementation.setMCLiteralsBasisHandler calls this setter, so setting
   * a handler that keeps this default throws.
   */
  default void setTraverser(MCLiteralsBasisTraverser traverser) {
    throw new UnsupportedOperationException("0xA7016x30641 The setter for the traverser is not "
        + "implemented. You might want to implement a wrapper class to allow setting/getting the "
        + "traverser.");
  }

  /**
   * Interfaces have no children of their own, so there is no traverse step.
   */
  default void handle(ASTLiteral node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(ASTMCLiteralsBasisNode node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(IMCLiteralsBasisScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Empty: MCLiteralsBasis defines no symbol kinds, so there is nothing in the scope to visit.
   */
  default void traverse(IMCLiteralsBasisScope node) {
  }

  default void handle(IMCLiteralsBasisArtifactScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Overriding traverse(IMCLiteralsBasisScope) thus also changes how artifact scopes are
   * traversed.
   */
  default void traverse(IMCLiteralsBasisArtifactScope node) {
    traverse((IMCLiteralsBasisScope) node);
  }

}
