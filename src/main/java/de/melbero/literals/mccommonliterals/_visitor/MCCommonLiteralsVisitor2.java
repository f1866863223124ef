/*
 * Declares the callbacks that a visitor of MCCommonLiterals nodes and scopes can receive.
 * MCCommonLiteralsTraverser's visit and endVisit for a type pass the node to the matching overload
 * of each visitor in its list, in registration order. Without a handler, the traverser's handle
 * calls visit and then endVisit, and for scopes it runs traverse between the two.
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
import de.melbero.visitor.IVisitor;

/**
 * Every method is an empty default, so an implementation overrides only the calls it needs. The
 * overloads are picked by the argument's compile-time type and cover AST nodes and scopes;
 * MCCommonLiterals defines no symbols.
 */
public interface MCCommonLiteralsVisitor2 extends IVisitor {

  /**
   * Without a handler, the traverser calls this just before endVisit on the same null literal,
   * with no child visits in between.
   */
  default void visit(ASTNullLiteral node) {
  }

  default void endVisit(ASTNullLiteral node) {
  }

  default void visit(ASTBooleanLiteral node) {
  }

  default void endVisit(ASTBooleanLiteral node) {
  }

  default void visit(ASTCharLiteral node) {
  }

  default void endVisit(ASTCharLiteral node) {
  }

  default void visit(ASTStringLiteral node) {
  }

  default void endVisit(ASTStringLiteral node) {
  }

  default void visit(ASTNatLiteral node) {
  }

  default void endVisit(ASTNatLiteral node) {
  }

  /**
   * The traverser's handle(ASTSignedNatLiteral) reaches this overload and not
   * visit(ASTNatLiteral), so a visitor that needs both kinds overrides both.
   */
  default void visit(ASTSignedNatLiteral node) {
  }

  default void endVisit(ASTSignedNatLiteral node) {
  }

  default void visit(ASTBasicLongLiteral node) {
  }

  default void endVisit(ASTBasicLongLiteral node) {
  }

  default void visit(ASTSignedBasicLongLiteral node) {
  }

  default void endVisit(ASTSignedBasicLongLiteral node) {
  }

  default void visit(ASTBasicFloatLiteral node) {
  }

  default void endVisit(ASTBasicFloatLiteral node) {
  }

  default void visit(ASTSignedBasicFloatLiteral node) {
  }

  default void endVisit(ASTSignedBasicFloatLiteral node) {
  }

  default void visit(ASTBasicDoubleLiteral node) {
  }

  default void endVisit(ASTBasicDoubleLiteral node) {
  }

  default void visit(ASTSignedBasicDoubleLiteral node) {
  }

  default void endVisit(ASTSignedBasicDoubleLiteral node) {
  }

  default void visit(ASTSignedLiteral node) {
  }

  default void endVisit(ASTSignedLiteral node) {
  }

  default void visit(ASTNumericLiteral node) {
  }

  default void endVisit(ASTNumericLiteral node) {
  }

  default void visit(ASTSignedNumericLiteral node) {
  }

  default void endVisit(ASTSignedNumericLiteral node) {
  }

  /**
   * Gets only nodes passed with the static type ASTMCCommonLiteralsNode; a literal handled through
   * its own type goes to that type's overload instead.
   */
  default void visit(ASTMCCommonLiteralsNode node) {
  }

  default void endVisit(ASTMCCommonLiteralsNode node) {
  }

  /**
   * Without a handler, the traverser calls this, then traverse, which visits nothing here, then
   * endVisit.
   */
  default void visit(IMCCommonLiteralsScope node) {
  }

  default void endVisit(IMCCommonLiteralsScope node) {
  }

  /**
   * The traverser's artifact-scope handle calls this overload and not the plain-scope one, even
   * though its traverse step casts to the plain scope.
   */
  default void visit(IMCCommonLiteralsArtifactScope node) {
  }

  default void endVisit(IMCCommonLiteralsArtifactScope node) {
  }

}
