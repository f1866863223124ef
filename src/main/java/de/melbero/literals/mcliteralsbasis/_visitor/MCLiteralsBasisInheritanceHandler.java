/*
 * Extends each handle of MCLiteralsBasisHandler with visits for the node's supertypes, so the
 * traverser's visits for the general types run as well. Visits run from the most general type down
 * and endVisits in reverse; for an ASTLiteral the order is visit ASTNode, ASTMCLiteralsBasisNode,
 * ASTLiteral, then endVisit ASTLiteral, ASTMCLiteralsBasisNode, ASTNode.
 */
package de.melbero.literals.mcliteralsbasis._visitor;

import de.melbero.ast.ASTNode;
import de.melbero.literals.mcliteralsbasis._ast.ASTLiteral;
import de.melbero.literals.mcliteralsbasis._ast.ASTMCLiteralsBasisNode;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisArtifactScope;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.symboltable.IScope;

public class MCLiteralsBasisInheritanceHandler implements MCLiteralsBasisHandler {

  /**
   * Set by MCLiteralsBasisTraverserImplementation.setMCLiteralsBasisHandler; while null, each
   * handle call fails.
   */
  private MCLiteralsBasisTraverser traverser;

  @Override
  public MCLiteralsBasisTraverser getTraverser() {
    return traverser;
  }

  @Override
  public void setTraverser(MCLiteralsBasisTraverser traverser) {
    this.traverser = traverser;
  }

  @Override
  public void handle(ASTLiteral node) {
    getTraverser().visit((ASTNode) node);
    getTraverser().visit((ASTMCLiteralsBasisNode) node);
    // The inherited default calls the traverser's visit and endVisit directly, not handle, so
    // nothing recurses.
    MCLiteralsBasisHandler.super.handle(node);
    getTraverser().endVisit((ASTMCLiteralsBasisNode) node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(ASTMCLiteralsBasisNode node) {
    getTraverser().visit((ASTNode) node);
    // Runs the node's own visit and endVisit between the general ones.
    MCLiteralsBasisHandler.super.handle(node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(IMCLiteralsBasisScope node) {
    getTraverser().visit((IScope) node);
    MCLiteralsBasisHandler.super.handle(node);
    getTraverser().endVisit((IScope) node);
  }

  @Override
  public void handle(IMCLiteralsBasisArtifactScope node) {
    getTraverser().visit((IScope) node);
    // An artifact scope is also visited as a plain IMCLiteralsBasisScope, just before its own type.
    getTraverser().visit((IMCLiteralsBasisScope) node);
    // Visitors implementing both scope visits, such as MCLiteralsBasisSymbols2Json, thus get both
    // visit calls for one artifact scope.
    MCLiteralsBasisHandler.super.handle(node);
    getTraverser().endVisit((IMCLiteralsBasisScope) node);
    getTraverser().endVisit((IScope) node);
  }

}
