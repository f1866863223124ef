/*
 * Adds supertype callbacks around the default handling from MCAssertStatementsHandler. For an
 * assert statement, the node interface and both scope kinds, each handle override sends the node
 * to the traverser's visit and endVisit once per supertype, one cast per call. Between those calls
 * the inherited default does the node's own visit, traverse and endVisit. All calls go through the
 * stored traverser, so it must be bound before the first handle; setMCAssertStatementsHandler on
 * the traverser implementation does that binding.
 */
package de.melbero.statements.mcassertstatements._visitor;

/**
 * Lets visitors written for supertypes see each node. It calls visit for every supertype from the
 * most general down, then the node's own handling, then endVisit in exactly the reverse order so
 * visit/endVisit pairs nest.
 */
public class MCAssertStatementsInheritanceHandler implements MCAssertStatementsHandler {

  /**
   * Null until setTraverser runs; any handle call before that fails with a NullPointerException at
   * the first getTraverser() call.
   */
  private MCAssertStatementsTraverser traverser;

  @Override
  public MCAssertStatementsTraverser getTraverser() {
    return traverser;
  }

  @Override
  public void setTraverser(MCAssertStatementsTraverser traverser) {
    this.traverser = traverser;
  }

  @Override
  public void handle(de.melbero.statements.mcassertstatements._ast.ASTAssertStatement node) {
    // Each cast selects the traverser's visit overload for one supertype; a call without the cast
    // would resolve to the ASTAssertStatement overload again.
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.statements.mcassertstatements._ast.ASTMCAssertStatementsNode) node);
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement) node);
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement) node);
    // The inherited default runs visit, traverse and endVisit for ASTAssertStatement itself, so
    // the exact type sits innermost: a visitor on ASTNode sees its visit first and its endVisit
    // last.
    MCAssertStatementsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement) node);
    getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement) node);
    getTraverser().endVisit((de.melbero.statements.mcassertstatements._ast.ASTMCAssertStatementsNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  @Override
  public void handle(de.melbero.statements.mcassertstatements._ast.ASTMCAssertStatementsNode node) {
    // The node interface has only ASTNode as an extra supertype here, so one pair wraps the
    // default, which has no traverse step.
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    MCAssertStatementsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  @Override
  public void handle(de.melbero.statements.mcassertstatements._symboltable.IMCAssertStatementsScope node) {
    // Scope supertypes are visited from IScope through the literal, basics, expression and
    // statement-basis scopes; the endVisit calls below retrace the same list backwards.
    getTraverser().visit((de.melbero.symboltable.IScope) node);
    getTraverser().visit((de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope) node);
    getTraverser().visit((de.melbero.mcbasics._symboltable.IMCBasicsScope) node);
    getTraverser().visit((de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope) node);
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope) node);
    MCAssertStatementsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope) node);
    getTraverser().endVisit((de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope) node);
    getTraverser().endVisit((de.melbero.mcbasics._symboltable.IMCBasicsScope) node);
    getTraverser().endVisit((de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope) node);
    getTraverser().endVisit((de.melbero.symboltable.IScope) node);
  }

  /**
   * An artifact scope is also visited as a plain IMCAssertStatementsScope, last before its own type.
   */
  @Override
  public void handle(de.melbero.statements.mcassertstatements._symboltable.IMCAssertStatementsArtifactScope node) {
    getTraverser().visit((de.melbero.symboltable.IScope) node);
    getTraverser().visit((de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope) node);
    getTraverser().visit((de.melbero.mcbasics._symboltable.IMCBasicsScope) node);
    getTraverser().visit((de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope) node);
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope) node);
    getTraverser().visit((de.melbero.statements.mcassertstatements._symboltable.IMCAssertStatementsScope) node);
    // The default calls the artifact-scope visit, traverse and endVisit; its traverse goes through
    // the traverser to the scope overload, which walks nothing.
    MCAssertStatementsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.statements.mcassertstatements._symboltable.IMCAssertStatementsScope) node);
    getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope) node);
    getTraverser().endVisit((de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope) node);
    getTraverser().endVisit((de.melbero.mcbasics._symboltable.IMCBasicsScope) node);
    getTraverser().endVisit((de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope) node);
    getTraverser().endVisit((de.melbero.symboltable.IScope) node);
  }
}
