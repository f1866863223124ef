/*
 * Stores the traverser that every callback goes through and wraps the default handling of each
 * node and scope type in visit and endVisit calls for its supertypes. Each overload casts the
 * argument to one supertype per call, so the traverser's overload for that type runs. The
 * traverser must be set before any handle call, because each handle method starts by calling
 * getTraverser.
 */
package de.melbero.statements.mcreturnstatements._visitor;

/**
 * Lets visitors written for supertypes see each node. It calls visit for every supertype from the
 * most general down, then the node's own handling, then endVisit in exactly the reverse order so
 * visit/endVisit pairs nest.
 */
public class MCReturnStatementsInheritanceHandler implements MCReturnStatementsHandler {

  /**
   * Stays null until setTraverser runs; a handle call before that throws a NullPointerException on
   * its first getTraverser call.
   */
  private MCReturnStatementsTraverser traverser;

  @Override
  public MCReturnStatementsTraverser getTraverser() {
    return traverser;
  }

  @Override
  public void setTraverser(MCReturnStatementsTraverser traverser) {
    // Overwrites any earlier traverser and accepts null without a check.
    this.traverser = traverser;
  }

  @Override
  public void handle(de.melbero.statements.mcreturnstatements._ast.ASTReturnStatement node) {
    // The cast alone picks the overload, so reordering these lines changes the order in which
    // registered visitors see the node: ASTNode first, then the language node, block statement and
    // statement.
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.statements.mcreturnstatements._ast.ASTMCReturnStatementsNode) node);
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement) node);
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement) node);
    // The inherited default calls visit, traverse and endVisit for ASTReturnStatement, and
    // traverse visits the expression only when one is present. A visitor overriding both
    // visit(ASTMCStatement) and visit(ASTReturnStatement) therefore sees the statement call first.
    MCReturnStatementsHandler.super.handle(node);
    // The endVisits mirror the visits, from the most specific type back to ASTNode.
    getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement) node);
    getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement) node);
    getTraverser().endVisit((de.melbero.statements.mcreturnstatements._ast.ASTMCReturnStatementsNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  @Override
  public void handle(de.melbero.statements.mcreturnstatements._ast.ASTMCReturnStatementsNode node) {
    // Here the only supertype wrapped around the default handling is ASTNode.
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    MCReturnStatementsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  @Override
  public void handle(de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsScope node) {
    // Scope supertypes run from the generic IScope through literals, basics and expressions to
    // statements basis.
    getTraverser().visit((de.melbero.symboltable.IScope) node);
    getTraverser().visit((de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope) node);
    getTraverser().visit((de.melbero.mcbasics._symboltable.IMCBasicsScope) node);
    getTraverser().visit((de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope) node);
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope) node);
    // The default handling visits the scope, runs the empty scope traverse, and then ends the
    // visit.
    MCReturnStatementsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope) node);
    getTraverser().endVisit((de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope) node);
    getTraverser().endVisit((de.melbero.mcbasics._symboltable.IMCBasicsScope) node);
    getTraverser().endVisit((de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope) node);
    getTraverser().endVisit((de.melbero.symboltable.IScope) node);
  }

  /**
   * An artifact scope is also visited as a plain IMCReturnStatementsScope, last before its own type.
   */
  @Override
  public void handle(de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsArtifactScope node) {
    getTraverser().visit((de.melbero.symboltable.IScope) node);
    getTraverser().visit((de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope) node);
    getTraverser().visit((de.melbero.mcbasics._symboltable.IMCBasicsScope) node);
    getTraverser().visit((de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope) node);
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope) node);
    getTraverser().visit((de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsScope) node);
    // The scope-typed line above calls visit rather than handle, so each supertype is visited once
    // and not again by a nested scope handle.
    MCReturnStatementsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsScope) node);
    getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope) node);
    getTraverser().endVisit((de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope) node);
    getTraverser().endVisit((de.melbero.mcbasics._symboltable.IMCBasicsScope) node);
    getTraverser().endVisit((de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope) node);
    getTraverser().endVisit((de.melbero.symboltable.IScope) node);
  }
}
