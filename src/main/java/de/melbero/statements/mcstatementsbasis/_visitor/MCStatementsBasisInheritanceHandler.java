package de.melbero.statements.mcstatementsbasis._visitor;

import de.melbero.ast.ASTNode;
import de.melbero.statements.mcstatementsbasis._ast.ASTMCStatementsBasisNode;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisArtifactScope;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope;
import de.melbero.symboltable.IScope;

/**
 * Visits each node as every supertype, from most general to most specific, then ends in reverse
 * order, so visit and endVisit calls nest for visitors of each level.
 */
public class MCStatementsBasisInheritanceHandler implements MCStatementsBasisHandler {

  private MCStatementsBasisTraverser traverser;

  @Override
  public MCStatementsBasisTraverser getTraverser() {
    return traverser;
  }

  @Override
  public void setTraverser(MCStatementsBasisTraverser traverser) {
    this.traverser = traverser;
  }

  @Override
  public void handle(ASTMCStatementsBasisNode node) {
    getTraverser().visit((ASTNode) node);
    MCStatementsBasisHandler.super.handle(node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(IMCStatementsBasisScope node) {
    getTraverser().visit((IScope) node);
    MCStatementsBasisHandler.super.handle(node);
    getTraverser().endVisit((IScope) node);
  }

  /**
   * An artifact scope is also visited as a plain IMCStatementsBasisScope.
   */
  @Override
  public void handle(IMCStatementsBasisArtifactScope node) {
    getTraverser().visit((IScope) node);
    getTraverser().visit((IMCStatementsBasisScope) node);
    MCStatementsBasisHandler.super.handle(node);
    getTraverser().endVisit((IMCStatementsBasisScope) node);
    getTraverser().endVisit((IScope) node);
  }
}
