/*
 * Visits each node under all of its supertypes, so that a visitor written for a general type, such
 * as ASTLiteral or IScope, also runs for the concrete nodes and scopes of MCCommonLiterals. Each
 * handle method casts the node to each supertype in turn and calls visit on the traverser. It then
 * hands the node to the interface default, which visits and ends the node under its own type, and
 * finally calls endVisit for those supertypes. The traverser is the only state, and setTraverser
 * must run before any handle call. Which supertypes appear depends on the node kind, as traced
 * below.
 */
package de.melbero.literals.mccommonliterals._visitor;

import de.melbero.ast.ASTNode;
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
import de.melbero.literals.mcliteralsbasis._ast.ASTLiteral;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.symboltable.IScope;

/**
 * For each node, visit is called for every supertype, from the most general to the most specific,
 * then the interface's default handling, then endVisit in exactly reverse order. Visitors
 * registered for a supertype therefore also see the node, with calls nested like brackets.
 */
public class MCCommonLiteralsInheritanceHandler implements MCCommonLiteralsHandler {

  /**
   * Stays null until setTraverser runs; a handle call before that throws a NullPointerException at
   * its first visit call.
   */
  private MCCommonLiteralsTraverser traverser;

  /**
   * The interface default throws, so this override and the setter are what let the traverser be
   * stored and used.
   */
  @Override
  public MCCommonLiteralsTraverser getTraverser() {
    return traverser;
  }

  @Override
  public void setTraverser(MCCommonLiteralsTraverser traverser) {
    this.traverser = traverser;
  }

  @Override
  public void handle(ASTNullLiteral node) {
    // Example for a null literal: visits go to ASTNode, ASTMCCommonLiteralsNode, ASTLiteral and
    // ASTSignedLiteral. The default then adds visit and endVisit for ASTNullLiteral, and the four
    // endVisits follow, ten calls in all. ASTLiteral belongs to MCLiteralsBasis, so visitors
    // written against that type see these nodes too.
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTMCCommonLiteralsNode) node);
    getTraverser().visit((ASTLiteral) node);
    getTraverser().visit((ASTSignedLiteral) node);
    // The interface default runs innermost. The visit for the concrete type comes after all
    // supertype visits, and its endVisit comes before any supertype endVisit.
    MCCommonLiteralsHandler.super.handle(node);
    getTraverser().endVisit((ASTSignedLiteral) node);
    getTraverser().endVisit((ASTLiteral) node);
    getTraverser().endVisit((ASTMCCommonLiteralsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTBooleanLiteral node) {
    // Boolean, char and string literals follow the same four-supertype chain as the null literal.
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTMCCommonLiteralsNode) node);
    getTraverser().visit((ASTLiteral) node);
    getTraverser().visit((ASTSignedLiteral) node);
    MCCommonLiteralsHandler.super.handle(node);
    getTraverser().endVisit((ASTSignedLiteral) node);
    getTraverser().endVisit((ASTLiteral) node);
    getTraverser().endVisit((ASTMCCommonLiteralsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTCharLiteral node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTMCCommonLiteralsNode) node);
    getTraverser().visit((ASTLiteral) node);
    getTraverser().visit((ASTSignedLiteral) node);
    MCCommonLiteralsHandler.super.handle(node);
    getTraverser().endVisit((ASTSignedLiteral) node);
    getTraverser().endVisit((ASTLiteral) node);
    getTraverser().endVisit((ASTMCCommonLiteralsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTStringLiteral node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTMCCommonLiteralsNode) node);
    getTraverser().visit((ASTLiteral) node);
    getTraverser().visit((ASTSignedLiteral) node);
    MCCommonLiteralsHandler.super.handle(node);
    getTraverser().endVisit((ASTSignedLiteral) node);
    getTraverser().endVisit((ASTLiteral) node);
    getTraverser().endVisit((ASTMCCommonLiteralsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTNatLiteral node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTMCCommonLiteralsNode) node);
    getTraverser().visit((ASTLiteral) node);
    getTraverser().visit((ASTSignedLiteral) node);
    // Unsigned numeric literals add ASTNumericLiteral as the most specific supertype. For an
    // ASTNatLiteral that makes five supertype visits, the two calls of the default, and five
    // endVisits, twelve calls in all. The long, float and double literals below use the same
    // chain.
    getTraverser().visit((ASTNumericLiteral) node);
    MCCommonLiteralsHandler.super.handle(node);
    getTraverser().endVisit((ASTNumericLiteral) node);
    getTraverser().endVisit((ASTSignedLiteral) node);
    getTraverser().endVisit((ASTLiteral) node);
    getTraverser().endVisit((ASTMCCommonLiteralsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTSignedNatLiteral node) {
    // Signed numeric literals leave out ASTLiteral and ASTNumericLiteral and use
    // ASTSignedNumericLiteral instead: four supertype visits, ten calls in all. A visitor that
    // only handles ASTLiteral is therefore called for an ASTNatLiteral here but not for an
    // ASTSignedNatLiteral.
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTMCCommonLiteralsNode) node);
    getTraverser().visit((ASTSignedLiteral) node);
    getTraverser().visit((ASTSignedNumericLiteral) node);
    MCCommonLiteralsHandler.super.handle(node);
    getTraverser().endVisit((ASTSignedNumericLiteral) node);
    getTraverser().endVisit((ASTSignedLiteral) node);
    getTraverser().endVisit((ASTMCCommonLiteralsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTBasicLongLiteral node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTMCCommonLiteralsNode) node);
    getTraverser().visit((ASTLiteral) node);
    getTraverser().visit((ASTSignedLiteral) node);
    getTraverser().visit((ASTNumericLiteral) node);
    MCCommonLiteralsHandler.super.handle(node);
    getTraverser().endVisit((ASTNumericLiteral) node);
    getTraverser().endVisit((ASTSignedLiteral) node);
    getTraverser().endVisit((ASTLiteral) node);
    getTraverser().endVisit((ASTMCCommonLiteralsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTSignedBasicLongLiteral node) {
    // Same signed chain as for ASTSignedNatLiteral, without ASTLiteral.
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTMCCommonLiteralsNode) node);
    getTraverser().visit((ASTSignedLiteral) node);
    getTraverser().visit((ASTSignedNumericLiteral) node);
    MCCommonLiteralsHandler.super.handle(node);
    getTraverser().endVisit((ASTSignedNumericLiteral) node);
    getTraverser().endVisit((ASTSignedLiteral) node);
    getTraverser().endVisit((ASTMCCommonLiteralsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTBasicFloatLiteral node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTMCCommonLiteralsNode) node);
    getTraverser().visit((ASTLiteral) node);
    getTraverser().visit((ASTSignedLiteral) node);
    getTraverser().visit((ASTNumericLiteral) node);
    MCCommonLiteralsHandler.super.handle(node);
    getTraverser().endVisit((ASTNumericLiteral) node);
    getTraverser().endVisit((ASTSignedLiteral) node);
    getTraverser().endVisit((ASTLiteral) node);
    getTraverser().endVisit((ASTMCCommonLiteralsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTSignedBasicFloatLiteral node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTMCCommonLiteralsNode) node);
    getTraverser().visit((ASTSignedLiteral) node);
    getTraverser().visit((ASTSignedNumericLiteral) node);
    MCCommonLiteralsHandler.super.handle(node);
    getTraverser().endVisit((ASTSignedNumericLiteral) node);
    getTraverser().endVisit((ASTSignedLiteral) node);
    getTraverser().endVisit((ASTMCCommonLiteralsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTBasicDoubleLiteral node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTMCCommonLiteralsNode) node);
    getTraverser().visit((ASTLiteral) node);
    getTraverser().visit((ASTSignedLiteral) node);
    getTraverser().visit((ASTNumericLiteral) node);
    MCCommonLiteralsHandler.super.handle(node);
    getTraverser().endVisit((ASTNumericLiteral) node);
    getTraverser().endVisit((ASTSignedLiteral) node);
    getTraverser().endVisit((ASTLiteral) node);
    getTraverser().endVisit((ASTMCCommonLiteralsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTSignedBasicDoubleLiteral node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTMCCommonLiteralsNode) node);
    getTraverser().visit((ASTSignedLiteral) node);
    getTraverser().visit((ASTSignedNumericLiteral) node);
    MCCommonLiteralsHandler.super.handle(node);
    getTraverser().endVisit((ASTSignedNumericLiteral) node);
    getTraverser().endVisit((ASTSignedLiteral) node);
    getTraverser().endVisit((ASTMCCommonLiteralsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTSignedLiteral node) {
    // A node handled under a supertype's static type is visited only under the types above that
    // one. Here that is ASTNode and ASTMCCommonLiteralsNode, followed by the default's visit and
    // endVisit as ASTSignedLiteral.
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTMCCommonLiteralsNode) node);
    MCCommonLiteralsHandler.super.handle(node);
    getTraverser().endVisit((ASTMCCommonLiteralsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTNumericLiteral node) {
    // ASTNumericLiteral is visited under ASTLiteral and ASTSignedLiteral, matching the unsigned
    // chain above.
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTMCCommonLiteralsNode) node);
    getTraverser().visit((ASTLiteral) node);
    getTraverser().visit((ASTSignedLiteral) node);
    MCCommonLiteralsHandler.super.handle(node);
    getTraverser().endVisit((ASTSignedLiteral) node);
    getTraverser().endVisit((ASTLiteral) node);
    getTraverser().endVisit((ASTMCCommonLiteralsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTSignedNumericLiteral node) {
    // ASTSignedNumericLiteral is visited under ASTSignedLiteral only, matching the signed chain.
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTMCCommonLiteralsNode) node);
    getTraverser().visit((ASTSignedLiteral) node);
    MCCommonLiteralsHandler.super.handle(node);
    getTraverser().endVisit((ASTSignedLiteral) node);
    getTraverser().endVisit((ASTMCCommonLiteralsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTMCCommonLiteralsNode node) {
    // Only ASTNode lies above ASTMCCommonLiteralsNode, so this chain is the shortest: four calls.
    getTraverser().visit((ASTNode) node);
    MCCommonLiteralsHandler.super.handle(node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(IMCCommonLiteralsScope node) {
    // Scopes are visited as IScope, IMCBasicsScope and IMCLiteralsBasisScope. The default then
    // visits as IMCCommonLiteralsScope, runs traverse and ends, so the traverse step runs while
    // all four visits are open.
    getTraverser().visit((IScope) node);
    getTraverser().visit((IMCBasicsScope) node);
    getTraverser().visit((IMCLiteralsBasisScope) node);
    MCCommonLiteralsHandler.super.handle(node);
    getTraverser().endVisit((IMCLiteralsBasisScope) node);
    getTraverser().endVisit((IMCBasicsScope) node);
    getTraverser().endVisit((IScope) node);
  }

  @Override
  public void handle(IMCCommonLiteralsArtifactScope node) {
    // An artifact scope is also visited here as IMCCommonLiteralsScope, and the default then
    // visits it as IMCCommonLiteralsArtifactScope. Visitors of both scope types run, the
    // artifact-scope one innermost.
    getTraverser().visit((IScope) node);
    getTraverser().visit((IMCBasicsScope) node);
    getTraverser().visit((IMCLiteralsBasisScope) node);
    getTraverser().visit((IMCCommonLiteralsScope) node);
    MCCommonLiteralsHandler.super.handle(node);
    getTraverser().endVisit((IMCCommonLiteralsScope) node);
    getTraverser().endVisit((IMCLiteralsBasisScope) node);
    getTraverser().endVisit((IMCBasicsScope) node);
    getTraverser().endVisit((IScope) node);
  }

}
