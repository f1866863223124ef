/*
 * Default traversal steps for the literal nodes and scopes of MCCommonLiterals. Each handle method
 * calls back into the traverser returned by getTraverser: visit then endVisit for a literal node,
 * and visit, traverse, endVisit for a scope. The visitors registered on that traverser therefore
 * run in that order. The traverser is the only state these steps use, and the implementing class
 * must supply it. The inheritance handler overrides handle to wrap these steps in visits for
 * supertypes, and calls back into these defaults for the innermost part.
 */
package de.melbero.literals.mccommonliterals._visitor;

import de.melbero.literals.mccommonliterals._ast.ASTBasicDoubleLiteral;
import de.melbero.literals.mccommonliterals._ast.ASTBasicFloatLiteral;
import de.melbero.literals.mccommonliterals._ast.ASTBasicLongLiteral;
import de.melbero.literals.mccommonliterals._ast.ASTBooleanLiteral;
import de.melbero.literals.mccommonliterals._ast.ASTCharLiteral;
import de.melbero.literals.mccommonliterals._ast.ASTMCCommonLiteralsNode;
import de.melbero.literals.mccommonliterals._ast.ASTNatLiteral;
import de.melbero.literals.mccommonliterals._ast.ASTNullLiteral;
import de.melbero.literals.mccommonliterals._ast.ASTNumericLiteral;
import de.melbero.literals.mccommonliterals._ast.ASTSignedBasicDoubleLiteral;
import de.melbero.literals.mccommonliterals._ast.ASTSignedBasicFloatLiteral;
import de.melbero.literals.mccommonliterals._ast.ASTSignedBasicLongLiteral;
import de.melbero.literals.mccommonliterals._ast.ASTSignedLiteral;
import de.melbero.literals.mccommonliterals._ast.ASTSignedNatLiteral;
import de.melbero.literals.mccommonliterals._ast.ASTSignedNumericLiteral;
import de.melbero.literals.mccommonliterals._ast.ASTStringLiteral;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsArtifactScope;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.visitor.IHandler;

public interface MCCommonLiteralsHandler extends IHandler {

  /**
   * The defaults throw. A handler that the traverser calls back must override both getter and
   * setter, as the inheritance handler and the scopes genitor do.
   */
  @Override
  default MCCommonLiteralsTraverser getTraverser() {
    throw new UnsupportedOperationException("0xA7015x30670 The getter for the traverser is not "
        + "implemented. You might want to implement a wrapper class to allow setting/getting the "
        + "traverser.");
  }

  /**
   * Without an override, wiring fails at once: calling setTraverser throws instead of storing
   * anything.
   */
  default void setTraverser(MCCommonLiteralsTraverser traverser) {
    throw new UnsupportedOperationException("0xA7016x30671 The setter for the traverser is not "
        + "implemented. You might want to implement a wrapper class to allow setting/getting the "
        + "traverser.");
  }

  /**
   * Literals have no children, so no node of this language has a traverse step. Each step goes
   * through the traverser, so the visitors registered there run.
   */
  default void handle(ASTNullLiteral node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(ASTBooleanLiteral node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(ASTCharLiteral node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(ASTStringLiteral node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(ASTNatLiteral node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(ASTSignedNatLiteral node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(ASTBasicLongLiteral node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(ASTSignedBasicLongLiteral node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(ASTBasicFloatLiteral node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(ASTSignedBasicFloatLiteral node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(ASTBasicDoubleLiteral node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(ASTSignedBasicDoubleLiteral node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  /**
   * The overloads for the shared supertypes run the same two steps. Java picks an overload by the
   * static type of the argument, so a node passed as ASTSignedLiteral gets this one, not the one
   * for its concrete class.
   */
  default void handle(ASTSignedLiteral node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(ASTNumericLiteral node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(ASTSignedNumericLiteral node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(ASTMCCommonLiteralsNode node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  /**
   * Scopes get a traverse step between visit and endVisit. MCCommonLiteralsSymbols2Json depends on
   * this order: its visit opens the symbols array, anything printed during traverse lands inside
   * it, and its endVisit closes the array before writing addons.
   */
  default void handle(IMCCommonLiteralsScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Empty: MCCommonLiterals defines no symbol kinds, so there is nothing in the scope to visit.
   */
  default void traverse(IMCCommonLiteralsScope node) {
  }

  /**
   * The node keeps its artifact-scope static type for all three calls, so the traverser's
   * artifact-scope overloads run. One of them is the visit in MCCommonLiteralsSymbols2Json that
   * opens a top-level object without checking the printer.
   */
  default void handle(IMCCommonLiteralsArtifactScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(IMCCommonLiteralsArtifactScope node) {
    // The cast makes an artifact scope traverse exactly like a plain scope.
    traverse((IMCCommonLiteralsScope) node);
  }

}
