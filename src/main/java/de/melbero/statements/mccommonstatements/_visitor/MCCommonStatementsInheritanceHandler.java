/*
 * Dispatches each node and scope of this language so that visitors registered for its supertypes
 * are called too. For every node type, a handle method sends visit for each supertype through the
 * traverser, then runs the interface's default handle for the concrete type, then sends the
 * matching endVisits reversed. Statements pass through ASTMCBlockStatement and ASTMCStatement;
 * modifiers, for controls and switch labels each have their own middle type. Scopes pass through
 * the scope interfaces of all eight languages, and the traverser must be set before any handle
 * runs.
 */
package de.melbero.statements.mccommonstatements._visitor;

/**
 * Lets visitors written for supertypes see each node. It calls visit for every supertype from the
 * most general down, then the node's own handling, then endVisit in exactly the reverse order so
 * visit/endVisit pairs nest.
 */
public class MCCommonStatementsInheritanceHandler implements MCCommonStatementsHandler {

  /**
   * Set through setTraverser; every handle below calls getTraverser() first, so with no traverser
   * set each one throws a NullPointerException before visiting anything.
   */
  private MCCommonStatementsTraverser traverser;

  @Override
  public MCCommonStatementsTraverser getTraverser() {
    return traverser;
  }

  @Override
  public void setTraverser(MCCommonStatementsTraverser traverser) {
    this.traverser = traverser;
  }

  @Override
  public void handle(de.melbero.statements.mccommonstatements._ast.ASTMCJavaBlock node) {
    // Example for a block: a visitor for ASTMCStatement gets its visit after those for ASTNode,
    // ASTMCCommonStatementsNode and ASTMCBlockStatement, and its endVisit right after the block's
    // own handling, before the other three endVisits.
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.statements.mccommonstatements._ast.ASTMCCommonStatementsNode) node);
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement) node);
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement) node);
    // The Interface.super call runs the default handle of MCCommonStatementsHandler for
    // ASTMCJavaBlock rather than this override, so this method does not call itself.
    MCCommonStatementsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement) node);
    getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement) node);
    getTraverser().endVisit((de.melbero.statements.mccommonstatements._ast.ASTMCCommonStatementsNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  @Override
  public void handle(de.melbero.statements.mccommonstatements._ast.ASTJavaModifier node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.statements.mccommonstatements._ast.ASTMCCommonStatementsNode) node);
    // A modifier is not a statement here: besides the two general types, it is seen only through
    // ASTMCModifier, never through ASTMCBlockStatement or ASTMCStatement.
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._ast.ASTMCModifier) node);
    MCCommonStatementsHandler.super.handle(node);
    // The endVisit for ASTMCModifier comes first, mirroring its visit as the last call before the
    // node's own handling.
    getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._ast.ASTMCModifier) node);
    getTraverser().endVisit((de.melbero.statements.mccommonstatements._ast.ASTMCCommonStatementsNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  @Override
  public void handle(de.melbero.statements.mccommonstatements._ast.ASTIfStatement node) {
    // Same four-type chain as for a block, so a visitor on ASTMCStatement sees blocks and if, for,
    // while, do-while, switch, empty, expression and break statements alike.
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.statements.mccommonstatements._ast.ASTMCCommonStatementsNode) node);
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement) node);
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement) node);
    MCCommonStatementsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement) node);
    getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement) node);
    getTraverser().endVisit((de.melbero.statements.mccommonstatements._ast.ASTMCCommonStatementsNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  @Override
  public void handle(de.melbero.statements.mccommonstatements._ast.ASTForStatement node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.statements.mccommonstatements._ast.ASTMCCommonStatementsNode) node);
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement) node);
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement) node);
    // Four visits before and four endVisits after, in mirrored order; adding a supertype means
    // adding a visit above and an endVisit at the matching position below.
    MCCommonStatementsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement) node);
    getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement) node);
    getTraverser().endVisit((de.melbero.statements.mccommonstatements._ast.ASTMCCommonStatementsNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  @Override
  public void handle(de.melbero.statements.mccommonstatements._ast.ASTCommonForControl node) {
    // Both for-control kinds share ASTForControl as their middle type, so one visitor on it covers
    // the common and the enhanced form.
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.statements.mccommonstatements._ast.ASTMCCommonStatementsNode) node);
    getTraverser().visit((de.melbero.statements.mccommonstatements._ast.ASTForControl) node);
    MCCommonStatementsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.statements.mccommonstatements._ast.ASTForControl) node);
    getTraverser().endVisit((de.melbero.statements.mccommonstatements._ast.ASTMCCommonStatementsNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  @Override
  public void handle(de.melbero.statements.mccommonstatements._ast.ASTForInit node) {
    // ASTForInit, ASTForInitByExpressions, ASTFormalParameter and ASTSwitchBlockStatementGroup get
    // only the two general visits, so a visitor for ASTMCStatement or ASTForControl never sees
    // them.
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.statements.mccommonstatements._ast.ASTMCCommonStatementsNode) node);
    MCCommonStatementsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.statements.mccommonstatements._ast.ASTMCCommonStatementsNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  @Override
  public void handle(de.melbero.statements.mccommonstatements._ast.ASTForInitByExpressions node) {
    // No visit(ASTForInit) is sent here, so a visitor on ASTForInit does not see this node through
    // this handler.
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.statements.mccommonstatements._ast.ASTMCCommonStatementsNode) node);
    MCCommonStatementsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.statements.mccommonstatements._ast.ASTMCCommonStatementsNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  @Override
  public void handle(de.melbero.statements.mccommonstatements._ast.ASTEnhancedForControl node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.statements.mccommonstatements._ast.ASTMCCommonStatementsNode) node);
    // Same calls as for ASTCommonForControl, so the two kinds reach an ASTForControl visitor with
    // identical nesting.
    getTraverser().visit((de.melbero.statements.mccommonstatements._ast.ASTForControl) node);
    MCCommonStatementsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.statements.mccommonstatements._ast.ASTForControl) node);
    getTraverser().endVisit((de.melbero.statements.mccommonstatements._ast.ASTMCCommonStatementsNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  @Override
  public void handle(de.melbero.statements.mccommonstatements._ast.ASTFormalParameter node) {
    // A formal parameter counts as neither statement nor for control here, so only visitors on
    // ASTNode or ASTMCCommonStatementsNode see it besides its own type.
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.statements.mccommonstatements._ast.ASTMCCommonStatementsNode) node);
    MCCommonStatementsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.statements.mccommonstatements._ast.ASTMCCommonStatementsNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  @Override
  public void handle(de.melbero.statements.mccommonstatements._ast.ASTWhileStatement node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.statements.mccommonstatements._ast.ASTMCCommonStatementsNode) node);
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement) node);
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement) node);
    MCCommonStatementsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement) node);
    getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement) node);
    getTraverser().endVisit((de.melbero.statements.mccommonstatements._ast.ASTMCCommonStatementsNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  @Override
  public void handle(de.melbero.statements.mccommonstatements._ast.ASTDoWhileStatement node) {
    // Same chain as while and the other statements, so a visitor on ASTMCBlockStatement sees
    // do-while statements as well.
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.statements.mccommonstatements._ast.ASTMCCommonStatementsNode) node);
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement) node);
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement) node);
    MCCommonStatementsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement) node);
    getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement) node);
    getTraverser().endVisit((de.melbero.statements.mccommonstatements._ast.ASTMCCommonStatementsNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  @Override
  public void handle(de.melbero.statements.mccommonstatements._ast.ASTSwitchStatement node) {
    // The switch gets the statement chain, but ASTSwitchBlockStatementGroup and the label types
    // below get no ASTMCStatement visit.
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.statements.mccommonstatements._ast.ASTMCCommonStatementsNode) node);
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement) node);
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement) node);
    MCCommonStatementsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement) node);
    getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement) node);
    getTraverser().endVisit((de.melbero.statements.mccommonstatements._ast.ASTMCCommonStatementsNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  @Override
  public void handle(de.melbero.statements.mccommonstatements._ast.ASTEmptyStatement node) {
    // Even an empty statement gets all four supertype visits and endVisits: eight traverser calls
    // besides its own handling.
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.statements.mccommonstatements._ast.ASTMCCommonStatementsNode) node);
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement) node);
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement) node);
    MCCommonStatementsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement) node);
    getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement) node);
    getTraverser().endVisit((de.melbero.statements.mccommonstatements._ast.ASTMCCommonStatementsNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  @Override
  public void handle(de.melbero.statements.mccommonstatements._ast.ASTExpressionStatement node) {
    // Expression statements are also reached through ASTMCBlockStatement and ASTMCStatement, with
    // all four visits sent before the concrete handling.
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.statements.mccommonstatements._ast.ASTMCCommonStatementsNode) node);
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement) node);
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement) node);
    MCCommonStatementsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement) node);
    getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement) node);
    getTraverser().endVisit((de.melbero.statements.mccommonstatements._ast.ASTMCCommonStatementsNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  @Override
  public void handle(de.melbero.statements.mccommonstatements._ast.ASTSwitchBlockStatementGroup node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.statements.mccommonstatements._ast.ASTMCCommonStatementsNode) node);
    MCCommonStatementsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.statements.mccommonstatements._ast.ASTMCCommonStatementsNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  @Override
  public void handle(de.melbero.statements.mccommonstatements._ast.ASTConstantExpressionSwitchLabel node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.statements.mccommonstatements._ast.ASTMCCommonStatementsNode) node);
    // The three label kinds share ASTSwitchLabel, so a visitor on it sees constant, enum-constant
    // and default labels.
    getTraverser().visit((de.melbero.statements.mccommonstatements._ast.ASTSwitchLabel) node);
    MCCommonStatementsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.statements.mccommonstatements._ast.ASTSwitchLabel) node);
    getTraverser().endVisit((de.melbero.statements.mccommonstatements._ast.ASTMCCommonStatementsNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  @Override
  public void handle(de.melbero.statements.mccommonstatements._ast.ASTEnumConstantSwitchLabel node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.statements.mccommonstatements._ast.ASTMCCommonStatementsNode) node);
    // Enum-constant labels pass through ASTSwitchLabel like the other two label kinds.
    getTraverser().visit((de.melbero.statements.mccommonstatements._ast.ASTSwitchLabel) node);
    MCCommonStatementsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.statements.mccommonstatements._ast.ASTSwitchLabel) node);
    getTraverser().endVisit((de.melbero.statements.mccommonstatements._ast.ASTMCCommonStatementsNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  @Override
  public void handle(de.melbero.statements.mccommonstatements._ast.ASTDefaultSwitchLabel node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.statements.mccommonstatements._ast.ASTMCCommonStatementsNode) node);
    getTraverser().visit((de.melbero.statements.mccommonstatements._ast.ASTSwitchLabel) node);
    MCCommonStatementsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.statements.mccommonstatements._ast.ASTSwitchLabel) node);
    getTraverser().endVisit((de.melbero.statements.mccommonstatements._ast.ASTMCCommonStatementsNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  @Override
  public void handle(de.melbero.statements.mccommonstatements._ast.ASTBreakStatement node) {
    // A break statement is treated as a full statement here and goes through the same four
    // supertypes as a block.
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.statements.mccommonstatements._ast.ASTMCCommonStatementsNode) node);
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement) node);
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement) node);
    MCCommonStatementsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement) node);
    getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement) node);
    getTraverser().endVisit((de.melbero.statements.mccommonstatements._ast.ASTMCCommonStatementsNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  @Override
  public void handle(de.melbero.statements.mccommonstatements._ast.ASTMCCommonStatementsNode node) {
    // A node typed only as the language's base type is wrapped by ASTNode alone, since
    // ASTMCCommonStatementsNode is itself the second level in every other chain.
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    MCCommonStatementsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  @Override
  public void handle(de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope node) {
    // A scope is visited as each of the nine scope interfaces listed here before its own handling,
    // and endVisit runs for the same nine in reverse, so the IScope visit comes first and its
    // endVisit last.
    getTraverser().visit((de.melbero.symboltable.IScope) node);
    getTraverser().visit((de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope) node);
    getTraverser().visit((de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope) node);
    getTraverser().visit((de.melbero.mcbasics._symboltable.IMCBasicsScope) node);
    getTraverser().visit((de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope) node);
    getTraverser().visit((de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope) node);
    getTraverser().visit((de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope) node);
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope) node);
    getTraverser().visit((de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope) node);
    // Between the visits and endVisits, the default handle for IMCCommonStatementsScope runs, not
    // this override.
    MCCommonStatementsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope) node);
    getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope) node);
    getTraverser().endVisit((de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope) node);
    getTraverser().endVisit((de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope) node);
    getTraverser().endVisit((de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope) node);
    getTraverser().endVisit((de.melbero.mcbasics._symboltable.IMCBasicsScope) node);
    getTraverser().endVisit((de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope) node);
    getTraverser().endVisit((de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope) node);
    getTraverser().endVisit((de.melbero.symboltable.IScope) node);
  }

  /**
   * An artifact scope is also visited as a plain IMCCommonStatementsScope, last before its own type.
   */
  @Override
  public void handle(de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsArtifactScope node) {
    // This list repeats the nine interfaces of the scope handler above instead of calling it, so
    // any change to that chain must be made in both methods, in the same order.
    getTraverser().visit((de.melbero.symboltable.IScope) node);
    getTraverser().visit((de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope) node);
    getTraverser().visit((de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope) node);
    getTraverser().visit((de.melbero.mcbasics._symboltable.IMCBasicsScope) node);
    getTraverser().visit((de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope) node);
    getTraverser().visit((de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope) node);
    getTraverser().visit((de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope) node);
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope) node);
    getTraverser().visit((de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope) node);
    getTraverser().visit((de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope) node);
    // Ten visits, then the default handle for the artifact scope, then ten endVisits in reverse.
    MCCommonStatementsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope) node);
    getTraverser().endVisit((de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope) node);
    getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope) node);
    getTraverser().endVisit((de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope) node);
    getTraverser().endVisit((de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope) node);
    getTraverser().endVisit((de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope) node);
    getTraverser().endVisit((de.melbero.mcbasics._symboltable.IMCBasicsScope) node);
    getTraverser().endVisit((de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope) node);
    getTraverser().endVisit((de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope) node);
    // IScope is closed last, matching its visit as the first call.
    getTraverser().endVisit((de.melbero.symboltable.IScope) node);
  }
}
