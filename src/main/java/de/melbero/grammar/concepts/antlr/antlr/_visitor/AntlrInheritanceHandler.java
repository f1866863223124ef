/*
 * Wraps each handle call with visits for the node's supertypes. The most general type is visited
 * first and ended last, nested like brackets around the concrete handle. A visitor that listens
 * only for ASTNode or IScope is thus called for every Antlr node or scope.
 */
package de.melbero.grammar.concepts.antlr.antlr._visitor;

import de.melbero.ast.ASTNode;
import de.melbero.grammar.concepts.antlr.antlr._ast.ASTAntlrLexerAction;
import de.melbero.grammar.concepts.antlr.antlr._ast.ASTAntlrNode;
import de.melbero.grammar.concepts.antlr.antlr._ast.ASTAntlrParserAction;
import de.melbero.grammar.concepts.antlr.antlr._ast.ASTConceptAntlr;
import de.melbero.grammar.concepts.antlr.antlr._ast.ASTJavaCodeExt;
import de.melbero.grammar.concepts.antlr.antlr._symboltable.IAntlrArtifactScope;
import de.melbero.grammar.concepts.antlr.antlr._symboltable.IAntlrScope;
import de.melbero.symboltable.IScope;

public class AntlrInheritanceHandler implements AntlrHandler {

  /**
   * Must be set before any handle call, because each handle calls it.
   */
  private AntlrTraverser traverser;

  @Override
  public AntlrTraverser getTraverser() {
    return traverser;
  }

  @Override
  public void setTraverser(AntlrTraverser traverser) {
    this.traverser = traverser;
  }

  /**
   * For a concept node the order is: visit as ASTNode, as ASTAntlrNode, as ASTConceptAntlr, then
   * its children, then endVisit in reverse order.
   */
  @Override
  public void handle(ASTConceptAntlr node) {
    getTraverser().visit((ASTNode)node);
    getTraverser().visit((ASTAntlrNode)node);
    // AntlrHandler.super calls the interface default, not this override, so the node is not
    // wrapped twice.
    AntlrHandler.super.handle(node);
    getTraverser().endVisit((ASTAntlrNode)node);
    getTraverser().endVisit((ASTNode)node);
  }

  @Override
  public void handle(ASTAntlrParserAction node) {
    getTraverser().visit((ASTNode)node);
    getTraverser().visit((ASTAntlrNode)node);
    AntlrHandler.super.handle(node);
    getTraverser().endVisit((ASTAntlrNode)node);
    getTraverser().endVisit((ASTNode)node);
  }

  @Override
  public void handle(ASTAntlrLexerAction node) {
    getTraverser().visit((ASTNode)node);
    getTraverser().visit((ASTAntlrNode)node);
    AntlrHandler.super.handle(node);
    getTraverser().endVisit((ASTAntlrNode)node);
    getTraverser().endVisit((ASTNode)node);
  }

  @Override
  public void handle(ASTJavaCodeExt node) {
    getTraverser().visit((ASTNode)node);
    getTraverser().visit((ASTAntlrNode)node);
    AntlrHandler.super.handle(node);
    getTraverser().endVisit((ASTAntlrNode)node);
    getTraverser().endVisit((ASTNode)node);
  }

  /**
   * An Antlr node that is handled only as ASTAntlrNode gets just the ASTNode layer around it.
   */
  @Override
  public void handle(ASTAntlrNode node) {
    getTraverser().visit((ASTNode)node);
    AntlrHandler.super.handle(node);
    getTraverser().endVisit((ASTNode)node);
  }

  /**
   * A scope gets the IScope layer around its own visit and endVisit.
   */
  @Override
  public void handle(IAntlrScope node) {
    getTraverser().visit((IScope)node);
    AntlrHandler.super.handle(node);
    getTraverser().endVisit((IScope)node);
  }

  /**
   * The default handle here reaches traverse(IAntlrScope) but not handle(IAntlrScope), so IScope
   * is visited exactly once.
   */
  @Override
  public void handle(IAntlrArtifactScope node) {
    getTraverser().visit((IScope)node);
    getTraverser().visit((IAntlrScope)node);
    AntlrHandler.super.handle(node);
    getTraverser().endVisit((IAntlrScope)node);
    getTraverser().endVisit((IScope)node);
  }

}
