/*
 * Extends the default handler so that each node or scope also triggers the visit and endVisit
 * overloads of its supertypes. Each override calls the supertype visits, then
 * MCExceptionStatementsHandler.super.handle, which does the node's own visit, traverse and
 * endVisit, and then the matching endVisit calls. The traverser is kept in a field, which replaces
 * the throwing defaults and must be set before any handle call. Try and throw statements add the
 * block-statement and statement supertypes. The other nodes get only ASTNode and
 * ASTMCExceptionStatementsNode.
 */
package de.melbero.statements.mcexceptionstatements._visitor;

/**
 * Lets visitors written for supertypes see each node. It calls visit for every supertype from the
 * most general down, then the node's own handling, then endVisit in exactly the reverse order so
 * visit/endVisit pairs nest.
 */
public class MCExceptionStatementsInheritanceHandler implements MCExceptionStatementsHandler {

  /**
   * Null until setTraverser is called, so a handle call made earlier fails with a
   * NullPointerException at the first getTraverser() use.
   */
  private MCExceptionStatementsTraverser traverser;

  @Override
  public MCExceptionStatementsTraverser getTraverser() {
    return traverser;
  }

  @Override
  public void setTraverser(MCExceptionStatementsTraverser traverser) {
    this.traverser = traverser;
  }

  /**
   * For this try form the traverser sees visit for ASTNode, ASTMCExceptionStatementsNode,
   * ASTMCBlockStatement, ASTMCStatement and ASTTryStatement1, then the children, then endVisit for
   * ASTTryStatement1, ASTMCStatement, ASTMCBlockStatement, ASTMCExceptionStatementsNode and
   * ASTNode.
   */
  @Override
  public void handle(de.melbero.statements.mcexceptionstatements._ast.ASTTryStatement1 node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.statements.mcexceptionstatements._ast.ASTMCExceptionStatementsNode) node);
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement) node);
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement) node);
    // The explicit super call reaches the interface default. Calling handle(node) here would land
    // back in this override and recurse without end.
    MCExceptionStatementsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement) node);
    getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement) node);
    getTraverser().endVisit((de.melbero.statements.mcexceptionstatements._ast.ASTMCExceptionStatementsNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Uses the same supertype chain as the first try form. The casts choose the visit overload for
   * each supertype; without them, overload resolution would pick the most specific one each time.
   */
  @Override
  public void handle(de.melbero.statements.mcexceptionstatements._ast.ASTTryStatement2 node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.statements.mcexceptionstatements._ast.ASTMCExceptionStatementsNode) node);
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement) node);
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement) node);
    MCExceptionStatementsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement) node);
    getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement) node);
    getTraverser().endVisit((de.melbero.statements.mcexceptionstatements._ast.ASTMCExceptionStatementsNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * The resource form is wrapped in the same four supertypes; its resource declarations then get
   * their own, shorter wrapping below.
   */
  @Override
  public void handle(de.melbero.statements.mcexceptionstatements._ast.ASTTryStatement3 node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.statements.mcexceptionstatements._ast.ASTMCExceptionStatementsNode) node);
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement) node);
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement) node);
    MCExceptionStatementsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement) node);
    getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement) node);
    getTraverser().endVisit((de.melbero.statements.mcexceptionstatements._ast.ASTMCExceptionStatementsNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Only two supertypes, ASTNode and ASTMCExceptionStatementsNode, are visited here, so visitors
   * written for ASTMCStatement or ASTMCBlockStatement are not called for this node.
   */
  @Override
  public void handle(de.melbero.statements.mcexceptionstatements._ast.ASTTryLocalVariableDeclaration node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.statements.mcexceptionstatements._ast.ASTMCExceptionStatementsNode) node);
    MCExceptionStatementsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.statements.mcexceptionstatements._ast.ASTMCExceptionStatementsNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * A catch clause gets the same two-level wrapping as a resource declaration, not the statement
   * chain.
   */
  @Override
  public void handle(de.melbero.statements.mcexceptionstatements._ast.ASTCatchClause node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.statements.mcexceptionstatements._ast.ASTMCExceptionStatementsNode) node);
    MCExceptionStatementsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.statements.mcexceptionstatements._ast.ASTMCExceptionStatementsNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * The type list is wrapped only in ASTNode and ASTMCExceptionStatementsNode as well.
   */
  @Override
  public void handle(de.melbero.statements.mcexceptionstatements._ast.ASTCatchTypeList node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.statements.mcexceptionstatements._ast.ASTMCExceptionStatementsNode) node);
    MCExceptionStatementsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.statements.mcexceptionstatements._ast.ASTMCExceptionStatementsNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * A throw statement gets the full four-level statement chain, like the try forms.
   */
  @Override
  public void handle(de.melbero.statements.mcexceptionstatements._ast.ASTThrowStatement node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.statements.mcexceptionstatements._ast.ASTMCExceptionStatementsNode) node);
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement) node);
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement) node);
    MCExceptionStatementsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement) node);
    getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement) node);
    getTraverser().endVisit((de.melbero.statements.mcexceptionstatements._ast.ASTMCExceptionStatementsNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * For a node known only by this general type, the ASTNode visit and endVisit wrap the default.
   * The default calls no traverse, so the node's children are not walked.
   */
  @Override
  public void handle(de.melbero.statements.mcexceptionstatements._ast.ASTMCExceptionStatementsNode node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    MCExceptionStatementsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Ten scope interfaces are visited before the scope's own visit and are ended in reverse. Any
   * new interface has to go into both lists at mirrored positions to keep the pairs nested.
   */
  @Override
  public void handle(de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope node) {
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
    // The default then adds visit, the traversal of local symbols, and endVisit for
    // IMCExceptionStatementsScope itself.
    MCExceptionStatementsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope) node);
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
   * An artifact scope is also visited as a plain IMCExceptionStatementsScope, last before its own type.
   */
  @Override
  public void handle(de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsArtifactScope node) {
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
    getTraverser().visit((de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope) node);
    // The default traverse for an artifact scope delegates to the scope overload, so the symbols
    // are walked once, between the artifact scope's own visit and endVisit.
    MCExceptionStatementsHandler.super.handle(node);
    // The endVisit for the plain scope type comes right after the artifact scope's own endVisit,
    // mirroring where its visit was placed.
    getTraverser().endVisit((de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope) node);
    getTraverser().endVisit((de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope) node);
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
}
