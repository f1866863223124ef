/*
 * Handler that makes visitors registered for a node's supertypes see that node too. Before
 * delegating to the default handler, each `handle` calls the traverser's `visit` once for each
 * listed supertype, casting the node to it. After delegating, it calls `endVisit` for the same
 * types in reverse order, so the calls nest like brackets around the node's own visit. The
 * traverser is kept in a field and must be set before any `handle` call.
 */
package de.melbero.statements.mcsynchronizedstatements._visitor;

public class MCSynchronizedStatementsInheritanceHandler implements MCSynchronizedStatementsHandler {

    /**
     * Null until `setTraverser` is called. `getTraverser` returns it unchanged, so calling
     * `handle` before setting it throws a `NullPointerException` at the first `visit`.
     */
    private MCSynchronizedStatementsTraverser traverser;

    @Override
    public MCSynchronizedStatementsTraverser getTraverser() {
        return traverser;
    }

    @Override
    public void setTraverser(MCSynchronizedStatementsTraverser traverser) {
        this.traverser = traverser;
    }

    /**
     * Example trace: `visit` runs for `ASTNode`, `ASTMCSynchronizedStatementsNode`,
     * `ASTMCBlockStatement` and `ASTMCStatement`, in that order. Next, the default `handle` visits
     * the node as `ASTSynchronizedStatement`, traverses its expression and block, and ends that
     * visit. Then the four `endVisit` calls unwind from `ASTMCStatement` back to `ASTNode`. The
     * casts are needed to pick the supertype overloads on the traverser; without them each call
     * would resolve to the `ASTSynchronizedStatement` overload.
     */
    @Override public void handle(de.melbero.statements.mcsynchronizedstatements._ast.ASTSynchronizedStatement node) {
        getTraverser().visit((de.melbero.ast.ASTNode) node);
        getTraverser().visit((de.melbero.statements.mcsynchronizedstatements._ast.ASTMCSynchronizedStatementsNode) node);
        getTraverser().visit((de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement) node);
        getTraverser().visit((de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement) node);
        // The interface-qualified `super` call reaches the default implementation. A plain
        // `handle(node)` here would call this override again and never stop.
        MCSynchronizedStatementsHandler.super.handle(node);
        getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement) node);
        getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement) node);
        getTraverser().endVisit((de.melbero.statements.mcsynchronizedstatements._ast.ASTMCSynchronizedStatementsNode) node);
        getTraverser().endVisit((de.melbero.ast.ASTNode) node);
    }
    /**
     * The general node type only adds `ASTNode` around the default `visit` and `endVisit`.
     */
    @Override public void handle(de.melbero.statements.mcsynchronizedstatements._ast.ASTMCSynchronizedStatementsNode node) {
        getTraverser().visit((de.melbero.ast.ASTNode) node);
        MCSynchronizedStatementsHandler.super.handle(node);
        getTraverser().endVisit((de.melbero.ast.ASTNode) node);
    }
    /**
     * Ten supertype scopes are visited, from `IScope` to `IMCCommonStatementsScope`. The default
     * `handle` then visits the node as this language's own scope and walks its local symbols
     * before the reverse `endVisit` chain runs.
     */
    @Override public void handle(de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsScope node) {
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
        // After this returns, every symbol in the scope has been handled. Only then are the
        // supertype `endVisit` calls made, so visitors for any supertype see the whole scope
        // content between their `visit` and `endVisit`.
        MCSynchronizedStatementsHandler.super.handle(node);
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
     * The artifact scope gets the same ten supertype visits plus the plain synchronized statements
     * scope as an eleventh, innermost one. This way visitors written for plain scopes also reach
     * artifact scopes. Symbol walking still reaches the plain-scope `traverse` through the default
     * handler.
     */
    @Override public void handle(de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsArtifactScope node) {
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
        getTraverser().visit((de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsScope) node);
        // The default `handle` visits the node as an artifact scope, calls the traverser's
        // artifact `traverse`, and ends the artifact visit. That `traverse` casts down to the
        // plain-scope walk.
        MCSynchronizedStatementsHandler.super.handle(node);
        getTraverser().endVisit((de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsScope) node);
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
