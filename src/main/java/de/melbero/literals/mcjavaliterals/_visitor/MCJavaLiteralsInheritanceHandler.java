/*
 * Handler that adds supertype visits around the standard per-node handling. Each handle override
 * brackets the interface default with visit and endVisit calls on the stored traverser, one per
 * supertype, with the node cast to that type. The traverser must be set before any handle call,
 * and MCJavaLiteralsTraverserImplementation.setMCJavaLiteralsHandler does this on registration.
 * Every call goes through the traverser, so the traverser decides which visitors run for each
 * cast.
 */
package de.melbero.literals.mcjavaliterals._visitor;

import de.melbero.ast.ASTNode;
import de.melbero.literals.mccommonliterals._ast.ASTNumericLiteral;
import de.melbero.literals.mccommonliterals._ast.ASTSignedLiteral;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mcjavaliterals._ast.ASTDoubleLiteral;
import de.melbero.literals.mcjavaliterals._ast.ASTFloatLiteral;
import de.melbero.literals.mcjavaliterals._ast.ASTIntLiteral;
import de.melbero.literals.mcjavaliterals._ast.ASTLongLiteral;
import de.melbero.literals.mcjavaliterals._ast.ASTMCJavaLiteralsNode;
import de.melbero.literals.mcjavaliterals._symboltable.IMCJavaLiteralsArtifactScope;
import de.melbero.literals.mcjavaliterals._symboltable.IMCJavaLiteralsScope;
import de.melbero.literals.mcliteralsbasis._ast.ASTLiteral;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.symboltable.IScope;

/**
 * For each node, visit is called for every supertype, from the most general to the most specific,
 * then the interface's default handling, then endVisit in exactly reverse order. Visitors
 * registered for a supertype therefore also see the node, with calls nested like brackets.
 */
public class MCJavaLiteralsInheritanceHandler implements MCJavaLiteralsHandler {

  /**
   * Null until setTraverser runs, so a handle call made before then fails with
   * NullPointerException at its first getTraverser() call.
   */
  private MCJavaLiteralsTraverser traverser;

  /**
   * Overrides the throwing defaults so that the traverser can store itself here and be read back.
   */
  @Override
  public MCJavaLiteralsTraverser getTraverser() {
    return traverser;
  }

  @Override
  public void setTraverser(MCJavaLiteralsTraverser traverser) {
    this.traverser = traverser;
  }

  /**
   * For an int literal the traverser receives twelve calls. First come visit for ASTNode,
   * ASTMCJavaLiteralsNode, ASTLiteral, ASTSignedLiteral and ASTNumericLiteral. Then the default
   * adds visit and endVisit for ASTIntLiteral. Last come the five endVisits, from
   * ASTNumericLiteral back to ASTNode.
   */
  @Override
  public void handle(ASTIntLiteral node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTMCJavaLiteralsNode) node);
    getTraverser().visit((ASTLiteral) node);
    getTraverser().visit((ASTSignedLiteral) node);
    getTraverser().visit((ASTNumericLiteral) node);
    // Calls the interface default directly, because going through the traverser's handle would
    // come back to this handler and recurse without end.
    MCJavaLiteralsHandler.super.handle(node);
    getTraverser().endVisit((ASTNumericLiteral) node);
    getTraverser().endVisit((ASTSignedLiteral) node);
    getTraverser().endVisit((ASTLiteral) node);
    getTraverser().endVisit((ASTMCJavaLiteralsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  /**
   * Same bracket as for the int literal, with the long literal's own visit and endVisit in the
   * middle.
   */
  @Override
  public void handle(ASTLongLiteral node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTMCJavaLiteralsNode) node);
    getTraverser().visit((ASTLiteral) node);
    getTraverser().visit((ASTSignedLiteral) node);
    getTraverser().visit((ASTNumericLiteral) node);
    MCJavaLiteralsHandler.super.handle(node);
    getTraverser().endVisit((ASTNumericLiteral) node);
    getTraverser().endVisit((ASTSignedLiteral) node);
    getTraverser().endVisit((ASTLiteral) node);
    getTraverser().endVisit((ASTMCJavaLiteralsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTFloatLiteral node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTMCJavaLiteralsNode) node);
    getTraverser().visit((ASTLiteral) node);
    getTraverser().visit((ASTSignedLiteral) node);
    getTraverser().visit((ASTNumericLiteral) node);
    MCJavaLiteralsHandler.super.handle(node);
    getTraverser().endVisit((ASTNumericLiteral) node);
    getTraverser().endVisit((ASTSignedLiteral) node);
    getTraverser().endVisit((ASTLiteral) node);
    getTraverser().endVisit((ASTMCJavaLiteralsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTDoubleLiteral node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTMCJavaLiteralsNode) node);
    getTraverser().visit((ASTLiteral) node);
    getTraverser().visit((ASTSignedLiteral) node);
    getTraverser().visit((ASTNumericLiteral) node);
    MCJavaLiteralsHandler.super.handle(node);
    getTraverser().endVisit((ASTNumericLiteral) node);
    getTraverser().endVisit((ASTSignedLiteral) node);
    getTraverser().endVisit((ASTLiteral) node);
    getTraverser().endVisit((ASTMCJavaLiteralsNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  /**
   * Reached for a node typed only as ASTMCJavaLiteralsNode. Its one wrapper is ASTNode, and the
   * default adds the ASTMCJavaLiteralsNode visit and endVisit inside that wrapper.
   */
  @Override
  public void handle(ASTMCJavaLiteralsNode node) {
    getTraverser().visit((ASTNode) node);
    MCJavaLiteralsHandler.super.handle(node);
    getTraverser().endVisit((ASTNode) node);
  }

  /**
   * Scopes get their own chain, from IScope down to IMCCommonLiteralsScope. The default then
   * visits, traverses and endVisits the node as an IMCJavaLiteralsScope.
   */
  @Override
  public void handle(IMCJavaLiteralsScope node) {
    getTraverser().visit((IScope) node);
    getTraverser().visit((IMCBasicsScope) node);
    getTraverser().visit((IMCLiteralsBasisScope) node);
    getTraverser().visit((IMCCommonLiteralsScope) node);
    // The default's traverse goes back through the traverser, which passes it to this handler's
    // inherited traverse, and that step is empty.
    MCJavaLiteralsHandler.super.handle(node);
    getTraverser().endVisit((IMCCommonLiteralsScope) node);
    getTraverser().endVisit((IMCLiteralsBasisScope) node);
    getTraverser().endVisit((IMCBasicsScope) node);
    getTraverser().endVisit((IScope) node);
  }

  /**
   * Adds IMCJavaLiteralsScope as the innermost wrapper. As a result, an artifact scope is reported
   * once as a plain language scope and once, from the default, as an artifact scope.
   */
  @Override
  public void handle(IMCJavaLiteralsArtifactScope node) {
    getTraverser().visit((IScope) node);
    getTraverser().visit((IMCBasicsScope) node);
    getTraverser().visit((IMCLiteralsBasisScope) node);
    getTraverser().visit((IMCCommonLiteralsScope) node);
    getTraverser().visit((IMCJavaLiteralsScope) node);
    MCJavaLiteralsHandler.super.handle(node);
    getTraverser().endVisit((IMCJavaLiteralsScope) node);
    getTraverser().endVisit((IMCCommonLiteralsScope) node);
    getTraverser().endVisit((IMCLiteralsBasisScope) node);
    getTraverser().endVisit((IMCBasicsScope) node);
    getTraverser().endVisit((IScope) node);
  }

}
