/*
 * Defines visit order for this language's AST node types and scope types, so that visitors
 * registered for a supertype also see a subtype's nodes. A traverser binds itself through
 * setTraverser, and each handle method then calls that traverser's visit and endVisit overloads,
 * one per supertype. Between those calls it runs the interface's default handle. Every handle
 * method reads the shared traverser field, so the handler must be bound before the first node
 * reaches it.
 */
package de.melbero.statements.mcvardeclarationstatements._visitor;

/**
 * Lets visitors written for supertypes see each node. It calls visit for every supertype from the
 * most general down, then the node's own handling, then endVisit in exactly the reverse order so
 * visit/endVisit pairs nest.
 */
public class MCVarDeclarationStatementsInheritanceHandler implements MCVarDeclarationStatementsHandler {

  /**
   * Set by setTraverser, which the traverser's setMCVarDeclarationStatementsHandler calls when
   * this handler is registered. It stays null until then, and every handle method dereferences it,
   * so a call before binding throws a NullPointerException.
   */
  private MCVarDeclarationStatementsTraverser traverser;

  @Override
  public MCVarDeclarationStatementsTraverser getTraverser() {
    return traverser;
  }

  @Override
  public void setTraverser(MCVarDeclarationStatementsTraverser traverser) {
    this.traverser = traverser;
  }

  @Override
  public void handle(de.melbero.statements.mcvardeclarationstatements._ast.ASTLocalVariableDeclarationStatement node) {
    // The cast picks which visit overload runs. Without it, Java would resolve the call to the
    // overload for the node's own type, and visitors written for ASTNode would never be reached.
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.statements.mcvardeclarationstatements._ast.ASTMCVarDeclarationStatementsNode) node);
    // ASTMCBlockStatement belongs to the statements-basis language, so that language's visitors
    // see the statement too, after the visitors for this language's node type.
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement) node);
    // The interface default is reached through the Interface.super form because calling
    // handle(node) here would re-enter this override and recurse without end.
    MCVarDeclarationStatementsHandler.super.handle(node);
    // For a LocalVariableDeclarationStatement the visitors see visit(ASTNode),
    // visit(ASTMCVarDeclarationStatementsNode), visit(ASTMCBlockStatement), then endVisit in the
    // order ASTMCBlockStatement, ASTMCVarDeclarationStatementsNode, ASTNode.
    getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement) node);
    getTraverser().endVisit((de.melbero.statements.mcvardeclarationstatements._ast.ASTMCVarDeclarationStatementsNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  @Override
  public void handle(de.melbero.statements.mcvardeclarationstatements._ast.ASTLocalVariableDeclaration node) {
    // A declaration has only the two supertypes shared by all of this language's nodes, so there
    // are two visit/endVisit pairs.
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.statements.mcvardeclarationstatements._ast.ASTMCVarDeclarationStatementsNode) node);
    MCVarDeclarationStatementsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.statements.mcvardeclarationstatements._ast.ASTMCVarDeclarationStatementsNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  @Override
  public void handle(de.melbero.statements.mcvardeclarationstatements._ast.ASTVariableDeclarator node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.statements.mcvardeclarationstatements._ast.ASTMCVarDeclarationStatementsNode) node);
    MCVarDeclarationStatementsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.statements.mcvardeclarationstatements._ast.ASTMCVarDeclarationStatementsNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  @Override
  public void handle(de.melbero.statements.mcvardeclarationstatements._ast.ASTDeclaratorId node) {
    // ASTDeclaratorId has the deepest chain here, five levels, and it crosses into the two symbol
    // languages. A visitor for ASTField gets its visit after the ASTVariable visitors, and gets
    // its endVisit before theirs.
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.statements.mcvardeclarationstatements._ast.ASTMCVarDeclarationStatementsNode) node);
    getTraverser().visit((de.melbero.symbols.basicsymbols._ast.ASTVariable) node);
    getTraverser().visit((de.melbero.symbols.oosymbols._ast.ASTField) node);
    getTraverser().visit((de.melbero.statements.mcvardeclarationstatements._ast.ASTDeclarator) node);
    MCVarDeclarationStatementsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.statements.mcvardeclarationstatements._ast.ASTDeclarator) node);
    getTraverser().endVisit((de.melbero.symbols.oosymbols._ast.ASTField) node);
    getTraverser().endVisit((de.melbero.symbols.basicsymbols._ast.ASTVariable) node);
    getTraverser().endVisit((de.melbero.statements.mcvardeclarationstatements._ast.ASTMCVarDeclarationStatementsNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  @Override
  public void handle(de.melbero.statements.mcvardeclarationstatements._ast.ASTSimpleInit node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.statements.mcvardeclarationstatements._ast.ASTMCVarDeclarationStatementsNode) node);
    getTraverser().visit((de.melbero.statements.mcvardeclarationstatements._ast.ASTVariableInit) node);
    MCVarDeclarationStatementsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.statements.mcvardeclarationstatements._ast.ASTVariableInit) node);
    getTraverser().endVisit((de.melbero.statements.mcvardeclarationstatements._ast.ASTMCVarDeclarationStatementsNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  @Override
  public void handle(de.melbero.statements.mcvardeclarationstatements._ast.ASTMCVarDeclarationStatementsNode node) {
    // The language's own node type has only ASTNode above it.
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    MCVarDeclarationStatementsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  @Override
  public void handle(de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope node) {
    // Scopes nest eight supertype interfaces, from the generic IScope through each super
    // language's scope. The endVisit block below must list them in exactly the mirrored order to
    // keep the pairs nested.
    getTraverser().visit((de.melbero.symboltable.IScope) node);
    getTraverser().visit((de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope) node);
    getTraverser().visit((de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope) node);
    getTraverser().visit((de.melbero.mcbasics._symboltable.IMCBasicsScope) node);
    getTraverser().visit((de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope) node);
    getTraverser().visit((de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope) node);
    getTraverser().visit((de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope) node);
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope) node);
    MCVarDeclarationStatementsHandler.super.handle(node);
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
   * An artifact scope is also visited as a plain IMCVarDeclarationStatementsScope, last before its own type.
   */
  @Override
  public void handle(de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsArtifactScope node) {
    // The plain-scope level is reached by calling the traverser's visit directly, not by calling
    // handle for that type. The handle method above would emit all eight supertype visits a second
    // time.
    getTraverser().visit((de.melbero.symboltable.IScope) node);
    getTraverser().visit((de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope) node);
    getTraverser().visit((de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope) node);
    getTraverser().visit((de.melbero.mcbasics._symboltable.IMCBasicsScope) node);
    getTraverser().visit((de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope) node);
    getTraverser().visit((de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope) node);
    getTraverser().visit((de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope) node);
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope) node);
    getTraverser().visit((de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope) node);
    MCVarDeclarationStatementsHandler.super.handle(node);
    // The plain-scope endVisit comes first so that it closes inside the artifact scope's own
    // handling span, mirroring its visit, which was last.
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
