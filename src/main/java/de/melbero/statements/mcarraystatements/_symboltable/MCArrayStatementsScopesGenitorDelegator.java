/*
 * Wires one traverser with a scopes genitor for each language component, so a tree rooted at an
 * array declarator gets its symbol table in a single walk. The constructor pushes a global scope
 * onto one deque and hands that same deque to every genitor, so a scope opened by one component is
 * the current scope for all others. createFromAST delegates to the array-statements genitor and
 * then, when the resulting artifact scope has a name, records it in the global scope as a loaded
 * file.
 */
package de.melbero.statements.mcarraystatements._symboltable;

import de.melbero.expressions.expressionsbasis.ExpressionsBasisMill;
import de.melbero.expressions.expressionsbasis._symboltable.ExpressionsBasisScopesGenitor;
import de.melbero.literals.mcliteralsbasis.MCLiteralsBasisMill;
import de.melbero.literals.mcliteralsbasis._symboltable.MCLiteralsBasisScopesGenitor;
import de.melbero.statements.mcarraystatements.MCArrayStatementsMill;
import de.melbero.statements.mcarraystatements._ast.ASTArrayDeclaratorId;
import de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser;
import de.melbero.statements.mcstatementsbasis.MCStatementsBasisMill;
import de.melbero.statements.mcstatementsbasis._symboltable.MCStatementsBasisScopesGenitor;
import de.melbero.statements.mcvardeclarationstatements.MCVarDeclarationStatementsMill;
import de.melbero.statements.mcvardeclarationstatements._symboltable.MCVarDeclarationStatementsScopesGenitor;
import de.melbero.symbols.basicsymbols.BasicSymbolsMill;
import de.melbero.symbols.basicsymbols._symboltable.BasicSymbolsScopesGenitor;
import de.melbero.symbols.oosymbols.OOSymbolsMill;
import de.melbero.symbols.oosymbols._symboltable.OOSymbolsScopesGenitor;
import de.melbero.types.mcbasictypes.MCBasicTypesMill;
import de.melbero.types.mcbasictypes._symboltable.MCBasicTypesScopesGenitor;

import java.util.ArrayDeque;
import java.util.Deque;

public class MCArrayStatementsScopesGenitorDelegator {

    /**
     * push adds to the front while the genitors read and write the back; with only the global
     * scope inside, front and back are the same element, so it becomes the current scope.
     */
    protected Deque<IMCArrayStatementsScope> scopeStack = new ArrayDeque<>();

    protected final MCArrayStatementsScopesGenitor symbolTable;

    /**
     * Receives the name of every artifact built through createFromAST that has a name.
     */
    protected IMCArrayStatementsGlobalScope globalScope;

    protected MCArrayStatementsTraverser traverser;

    public MCArrayStatementsScopesGenitorDelegator() {
        globalScope = MCArrayStatementsMill.globalScope();
        traverser = MCArrayStatementsMill.traverser();
        // The global scope must be in the deque before any walk, so the artifact scope pushed by
        // createFromAST finds it as current and is linked under it.
        scopeStack.push(globalScope);
        {
            // Each block registers one genitor both as a visitor and as the handler for its
            // component's nodes, always on the shared deque.
            OOSymbolsScopesGenitor scopesGenitor = OOSymbolsMill.scopesGenitor();
            scopesGenitor.setScopeStack(scopeStack);
            traverser.add4OOSymbols(scopesGenitor);
            traverser.setOOSymbolsHandler(scopesGenitor);
        }
        {
            MCBasicTypesScopesGenitor scopesGenitor = MCBasicTypesMill.scopesGenitor();
            scopesGenitor.setScopeStack(scopeStack);
            traverser.add4MCBasicTypes(scopesGenitor);
            traverser.setMCBasicTypesHandler(scopesGenitor);
        }
        {
            MCLiteralsBasisScopesGenitor scopesGenitor = MCLiteralsBasisMill.scopesGenitor();
            scopesGenitor.setScopeStack(scopeStack);
            traverser.add4MCLiteralsBasis(scopesGenitor);
            traverser.setMCLiteralsBasisHandler(scopesGenitor);
        }
        {
            MCStatementsBasisScopesGenitor scopesGenitor = MCStatementsBasisMill.scopesGenitor();
            scopesGenitor.setScopeStack(scopeStack);
            traverser.add4MCStatementsBasis(scopesGenitor);
            traverser.setMCStatementsBasisHandler(scopesGenitor);
        }
        {
            BasicSymbolsScopesGenitor scopesGenitor = BasicSymbolsMill.scopesGenitor();
            scopesGenitor.setScopeStack(scopeStack);
            traverser.add4BasicSymbols(scopesGenitor);
            traverser.setBasicSymbolsHandler(scopesGenitor);
        }
        {
            ExpressionsBasisScopesGenitor scopesGenitor = ExpressionsBasisMill.scopesGenitor();
            scopesGenitor.setScopeStack(scopeStack);
            traverser.add4ExpressionsBasis(scopesGenitor);
            traverser.setExpressionsBasisHandler(scopesGenitor);
        }
        {
            MCVarDeclarationStatementsScopesGenitor scopesGenitor = MCVarDeclarationStatementsMill.scopesGenitor();
            scopesGenitor.setScopeStack(scopeStack);
            traverser.add4MCVarDeclarationStatements(scopesGenitor);
            traverser.setMCVarDeclarationStatementsHandler(scopesGenitor);
        }
        // Kept in a field because createFromAST calls it directly; it is wired last, in the same
        // way as the others.
        symbolTable = MCArrayStatementsMill.scopesGenitor();
        symbolTable.setScopeStack(scopeStack);
        traverser.add4MCArrayStatements(symbolTable);
        traverser.setMCArrayStatementsHandler(symbolTable);
    }

    /**
     * Creates the scope structure and symbol table for the passed AST node and registers the
     * artifact as loaded in the global scope if it has a name. If the behavior of creating the symbol
     * table should be further customized, override init-methods of the visitors, e.g., by overriding:
     * initArtifactScopeHP1, initArtifactScopeHP2 of {@link MCArrayStatementsScopesGenitor}
     */
    public IMCArrayStatementsArtifactScope createFromAST(ASTArrayDeclaratorId rootNode) {
        // Qualified name example: package "a.b" and name "M" give "a.b.M", while an empty package
        // gives just "M"; an artifact scope without a name is not recorded.
        IMCArrayStatementsArtifactScope as = symbolTable.createFromAST(rootNode);
        if (as.isPresentName()) {
            if (!as.getPackageName().isEmpty()) {
                globalScope.addLoadedFile(as.getPackageName() + "." + as.getName());
            } else {
                globalScope.addLoadedFile(as.getName());
            }
        }
        return as;
    }

}
