/*
 * Sets up symbol table creation for a local variable declaration statement across all the
 * languages it builds on. The constructor creates a global scope, pushes it onto a deque, and
 * hands that same deque to each language's genitor before registering the genitor on one
 * traverser. createFromAST then lets this language's genitor walk the tree and records a named
 * result among the global scope's loaded files.
 */
package de.melbero.statements.mcvardeclarationstatements._symboltable;

import de.melbero.expressions.expressionsbasis.ExpressionsBasisMill;
import de.melbero.expressions.expressionsbasis._symboltable.ExpressionsBasisScopesGenitor;
import de.melbero.literals.mcliteralsbasis.MCLiteralsBasisMill;
import de.melbero.literals.mcliteralsbasis._symboltable.MCLiteralsBasisScopesGenitor;
import de.melbero.statements.mcstatementsbasis.MCStatementsBasisMill;
import de.melbero.statements.mcstatementsbasis._symboltable.MCStatementsBasisScopesGenitor;
import de.melbero.statements.mcvardeclarationstatements.MCVarDeclarationStatementsMill;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTLocalVariableDeclarationStatement;
import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser;
import de.melbero.symbols.basicsymbols.BasicSymbolsMill;
import de.melbero.symbols.basicsymbols._symboltable.BasicSymbolsScopesGenitor;
import de.melbero.symbols.oosymbols.OOSymbolsMill;
import de.melbero.symbols.oosymbols._symboltable.OOSymbolsScopesGenitor;
import de.melbero.types.mcbasictypes.MCBasicTypesMill;
import de.melbero.types.mcbasictypes._symboltable.MCBasicTypesScopesGenitor;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Wires one scopes genitor per language into a single traverser, all sharing one scope stack with
 * the global scope at its bottom.
 */
public class MCVarDeclarationStatementsScopesGenitorDelegator {

  /**
   * Handed to every genitor in the constructor; between calls its only element is the global
   * scope, since each createFromAST pops what it pushed.
   */
  protected Deque<IMCVarDeclarationStatementsScope> scopeStack = new ArrayDeque<>();

  /**
   * Kept in a field, unlike the other genitors, because createFromAST delegates to it; the others
   * are reached only through the traverser.
   */
  protected final MCVarDeclarationStatementsScopesGenitor symbolTable;

  protected IMCVarDeclarationStatementsGlobalScope globalScope;

  protected MCVarDeclarationStatementsTraverser traverser;

  public MCVarDeclarationStatementsScopesGenitorDelegator() {
    globalScope = MCVarDeclarationStatementsMill.globalScope();
    traverser = MCVarDeclarationStatementsMill.traverser();
    // push adds at the front while the genitors add and peek at the end, so the global scope stays
    // at the bottom and becomes the enclosing scope of the next unlinked scope pushed, such as the
    // artifact scope.
    scopeStack.push(globalScope);
    MCStatementsBasisScopesGenitor mCStatementsBasisScopesGenitor = MCStatementsBasisMill.scopesGenitor();
    // Each genitor gets the same deque object as the others here and is registered as both the
    // visitor and the handler for its language.
    mCStatementsBasisScopesGenitor.setScopeStack(scopeStack);
    traverser.add4MCStatementsBasis(mCStatementsBasisScopesGenitor);
    traverser.setMCStatementsBasisHandler(mCStatementsBasisScopesGenitor);

    MCBasicTypesScopesGenitor mCBasicTypesScopesGenitor = MCBasicTypesMill.scopesGenitor();
    mCBasicTypesScopesGenitor.setScopeStack(scopeStack);
    traverser.add4MCBasicTypes(mCBasicTypesScopesGenitor);
    traverser.setMCBasicTypesHandler(mCBasicTypesScopesGenitor);

    ExpressionsBasisScopesGenitor expressionsBasisScopesGenitor = ExpressionsBasisMill.scopesGenitor();
    expressionsBasisScopesGenitor.setScopeStack(scopeStack);
    traverser.add4ExpressionsBasis(expressionsBasisScopesGenitor);
    traverser.setExpressionsBasisHandler(expressionsBasisScopesGenitor);

    OOSymbolsScopesGenitor oOSymbolsScopesGenitor = OOSymbolsMill.scopesGenitor();
    oOSymbolsScopesGenitor.setScopeStack(scopeStack);
    traverser.add4OOSymbols(oOSymbolsScopesGenitor);
    traverser.setOOSymbolsHandler(oOSymbolsScopesGenitor);

    MCLiteralsBasisScopesGenitor mCLiteralsBasisScopesGenitor = MCLiteralsBasisMill.scopesGenitor();
    mCLiteralsBasisScopesGenitor.setScopeStack(scopeStack);
    traverser.add4MCLiteralsBasis(mCLiteralsBasisScopesGenitor);
    traverser.setMCLiteralsBasisHandler(mCLiteralsBasisScopesGenitor);

    BasicSymbolsScopesGenitor basicSymbolsScopesGenitor = BasicSymbolsMill.scopesGenitor();
    basicSymbolsScopesGenitor.setScopeStack(scopeStack);
    traverser.add4BasicSymbols(basicSymbolsScopesGenitor);
    traverser.setBasicSymbolsHandler(basicSymbolsScopesGenitor);

    // This language's genitor is registered last; its createFromAST drives the traversal.
    symbolTable = MCVarDeclarationStatementsMill.scopesGenitor();
    symbolTable.setScopeStack(scopeStack);
    traverser.add4MCVarDeclarationStatements(symbolTable);
    traverser.setMCVarDeclarationStatementsHandler(symbolTable);
  }

  /**
   * The artifact scope gets the global scope as its enclosing scope. A named artifact scope is
   * recorded as a loaded file under its qualified name.
   */
  public IMCVarDeclarationStatementsArtifactScope createFromAST(ASTLocalVariableDeclarationStatement rootNode) {
    // The genitor pushes the artifact scope over the global scope, walks rootNode and pops it
    // again, leaving the global scope alone on the stack.
    IMCVarDeclarationStatementsArtifactScope artifactScope = symbolTable.createFromAST(rootNode);
    // The shown genitor sets no name, so only a name given by a hook or subclass gets recorded.
    // For example, package a.b with name C records a.b.C, while an empty package records just C.
    if (artifactScope.isPresentName()) {
      if (!artifactScope.getPackageName().isEmpty()) {
        globalScope.addLoadedFile(artifactScope.getPackageName() + "." + artifactScope.getName());
      } else {
        globalScope.addLoadedFile(artifactScope.getName());
      }
    }
    return artifactScope;
  }
}
