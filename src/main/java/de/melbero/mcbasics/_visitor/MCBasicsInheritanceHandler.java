package de.melbero.mcbasics._visitor;

import de.melbero.ast.ASTNode;
import de.melbero.mcbasics._ast.ASTMCBasicsNode;
import de.melbero.mcbasics._symboltable.IMCBasicsArtifactScope;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.symboltable.IScope;

/**
 * Visits each node as every supertype, from most general to most specific, then ends in reverse
 * order. That keeps enter and leave calls nested for visitors of each level.
 */
public class MCBasicsInheritanceHandler implements MCBasicsHandler {

  private MCBasicsTraverser traverser;

  @Override
  public MCBasicsTraverser getTraverser() {
    return traverser;
  }

  @Override
  public void setTraverser(MCBasicsTraverser traverser) {
    this.traverser = traverser;
  }

  @Override
  public void handle(ASTMCBasicsNode node) {
    getTraverser().visit((ASTNode) node);
    // Runs the node's own visit and endVisit between the general ones.
    MCBasicsHandler.super.handle(node);
    getTraverser().endVisit((ASTNode) node);
  }

  @Override
  public void handle(IMCBasicsScope node) {
    getTraverser().visit((IScope) node);
    MCBasicsHandler.super.handle(node);
    getTraverser().endVisit((IScope) node);
  }

  @Override
  public void handle(IMCBasicsArtifactScope node) {
    getTraverser().visit((IScope) node);
    // An artifact scope is also visited as a plain IMCBasicsScope, just before its own type.
    getTraverser().visit((IMCBasicsScope) node);
    MCBasicsHandler.super.handle(node);
    getTraverser().endVisit((IMCBasicsScope) node);
    getTraverser().endVisit((IScope) node);
  }

}
