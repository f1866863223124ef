/*
 * Overrides this language's default handle methods so that a node or scope also fires visit and
 * endVisit for each of its supertypes. Each override wraps the interface default
 * MCLowLevelStatementsHandler.super.handle between those calls. The casts pick the traverser
 * overload, and so the visitor list, of each supertype. The traverser is held here, which replaces
 * the throwing default getter and setter. handle(LabelSymbol) is not overridden, so a label symbol
 * gets only its own visit and endVisit.
 */
package de.melbero.statements.mclowlevelstatements._visitor;

/**
 * Lets visitors written for supertypes see each node. It calls visit for every supertype from the
 * most general down, then the node's own handling, then endVisit in exactly the reverse order so
 * visit/endVisit pairs nest.
 */
public class MCLowLevelStatementsInheritanceHandler implements MCLowLevelStatementsHandler {

  /**
   * Must be set before any handle runs; while it is null, every handle call fails with a
   * NullPointerException.
   */
  private MCLowLevelStatementsTraverser traverser;

  @Override
  public MCLowLevelStatementsTraverser getTraverser() {
    return traverser;
  }

  @Override
  public void setTraverser(MCLowLevelStatementsTraverser traverser) {
    this.traverser = traverser;
  }

  /**
   * Example: a visitor registered only for ASTMCStatement still sees a labelled break, through the
   * fourth visit call.
   */
  @Override
  public void handle(de.melbero.statements.mclowlevelstatements._ast.ASTLabelledBreakStatement node) {
    // The cast fixes the overload at compile time; without it the traverser's visit for the node's
    // own type would run here instead.
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.statements.mclowlevelstatements._ast.ASTMCLowLevelStatementsNode) node);
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement) node);
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement) node);
    // This calls the interface default rather than getTraverser().handle(node), which would route
    // back to this method while this handler is registered and recurse without end.
    MCLowLevelStatementsHandler.super.handle(node);
    // The endVisits run in the reverse order of the visits, so the pairs nest around the node's
    // own handling.
    getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement) node);
    getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement) node);
    getTraverser().endVisit((de.melbero.statements.mclowlevelstatements._ast.ASTMCLowLevelStatementsNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Same wrapping as for the labelled break, with the same supertypes in the same order.
   */
  @Override
  public void handle(de.melbero.statements.mclowlevelstatements._ast.ASTContinueStatement node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.statements.mclowlevelstatements._ast.ASTMCLowLevelStatementsNode) node);
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement) node);
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement) node);
    MCLowLevelStatementsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement) node);
    getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement) node);
    getTraverser().endVisit((de.melbero.statements.mclowlevelstatements._ast.ASTMCLowLevelStatementsNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * The label's statement is walked inside super.handle, so the supertype endVisits come only
   * after all nested statements are done.
   */
  @Override
  public void handle(de.melbero.statements.mclowlevelstatements._ast.ASTLabel node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.statements.mclowlevelstatements._ast.ASTMCLowLevelStatementsNode) node);
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement) node);
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement) node);
    MCLowLevelStatementsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement) node);
    getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement) node);
    getTraverser().endVisit((de.melbero.statements.mclowlevelstatements._ast.ASTMCLowLevelStatementsNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * The interface node type itself has only ASTNode above it.
   */
  @Override
  public void handle(de.melbero.statements.mclowlevelstatements._ast.ASTMCLowLevelStatementsNode node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    MCLowLevelStatementsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * A plain scope gets three supertype visits: IScope, IMCBasicsScope and IMCStatementsBasisScope.
   */
  @Override
  public void handle(de.melbero.statements.mclowlevelstatements._symboltable.IMCLowLevelStatementsScope node) {
    getTraverser().visit((de.melbero.symboltable.IScope) node);
    getTraverser().visit((de.melbero.mcbasics._symboltable.IMCBasicsScope) node);
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope) node);
    // Local symbols are visited inside this call, so their visits nest within the scope's
    // supertype visit pairs.
    MCLowLevelStatementsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope) node);
    getTraverser().endVisit((de.melbero.mcbasics._symboltable.IMCBasicsScope) node);
    getTraverser().endVisit((de.melbero.symboltable.IScope) node);
  }

  /**
   * An artifact scope is also visited as a plain IMCLowLevelStatementsScope, last before its own type.
   */
  @Override
  public void handle(de.melbero.statements.mclowlevelstatements._symboltable.IMCLowLevelStatementsArtifactScope node) {
    getTraverser().visit((de.melbero.symboltable.IScope) node);
    getTraverser().visit((de.melbero.mcbasics._symboltable.IMCBasicsScope) node);
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope) node);
    getTraverser().visit((de.melbero.statements.mclowlevelstatements._symboltable.IMCLowLevelStatementsScope) node);
    MCLowLevelStatementsHandler.super.handle(node);
    // The IMCLowLevelStatementsScope endVisit runs first, mirroring its visit as the innermost
    // supertype pair.
    getTraverser().endVisit((de.melbero.statements.mclowlevelstatements._symboltable.IMCLowLevelStatementsScope) node);
    getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope) node);
    getTraverser().endVisit((de.melbero.mcbasics._symboltable.IMCBasicsScope) node);
    getTraverser().endVisit((de.melbero.symboltable.IScope) node);
  }
}
