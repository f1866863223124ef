/*
 * Wires one traverser to the scope genitors of the return-statement language and of three
 * languages it builds on. All of them share a single scope deque that starts with the global
 * scope. Because the deque is shared, a scope pushed by one genitor is the current scope for the
 * others, and the artifact scope made for a root node gets the global scope as its enclosing
 * scope. After the return-statements genitor builds that artifact scope, createFromAST records it
 * as a loaded file in the global scope.
 */
package de.melbero.statements.mcreturnstatements._symboltable;

import de.melbero.expressions.expressionsbasis.ExpressionsBasisMill;
import de.melbero.expressions.expressionsbasis._symboltable.ExpressionsBasisScopesGenitor;
import de.melbero.literals.mcliteralsbasis.MCLiteralsBasisMill;
import de.melbero.literals.mcliteralsbasis._symboltable.MCLiteralsBasisScopesGenitor;
import de.melbero.statements.mcreturnstatements.MCReturnStatementsMill;
import de.melbero.statements.mcreturnstatements._ast.ASTReturnStatement;
import de.melbero.statements.mcreturnstatements._visitor.MCReturnStatementsTraverser;
import de.melbero.statements.mcstatementsbasis.MCStatementsBasisMill;
import de.melbero.statements.mcstatementsbasis._symboltable.MCStatementsBasisScopesGenitor;

import java.util.ArrayDeque;
import java.util.Deque;

public class MCReturnStatementsScopesGenitorDelegator {

  protected Deque<IMCReturnStatementsScope> scopeStack;

  protected final MCReturnStatementsScopesGenitor symbolTable;

  protected IMCReturnStatementsGlobalScope globalScope;

  protected MCReturnStatementsTraverser traverser;

  public MCReturnStatementsScopesGenitorDelegator() {
    super();
    this.globalScope = MCReturnStatementsMill.globalScope();
    this.scopeStack = new ArrayDeque<>();
    // The global scope is the only element, so it is both first and last, and getCurrentScope of
    // every genitor returns it until something else is pushed.
    this.scopeStack.push(globalScope);
    this.traverser = MCReturnStatementsMill.traverser();
    MCLiteralsBasisScopesGenitor mCLiteralsBasisScopesGenitor = MCLiteralsBasisMill.scopesGenitor();
    // Each genitor receives the same deque object and is registered both as visitor and as handler
    // for its language.
    mCLiteralsBasisScopesGenitor.setScopeStack(scopeStack);
    traverser.add4MCLiteralsBasis(mCLiteralsBasisScopesGenitor);
    traverser.setMCLiteralsBasisHandler(mCLiteralsBasisScopesGenitor);

    MCStatementsBasisScopesGenitor mCStatementsBasisScopesGenitor = MCStatementsBasisMill.scopesGenitor();
    mCStatementsBasisScopesGenitor.setScopeStack(scopeStack);
    traverser.add4MCStatementsBasis(mCStatementsBasisScopesGenitor);
    traverser.setMCStatementsBasisHandler(mCStatementsBasisScopesGenitor);

    ExpressionsBasisScopesGenitor expressionsBasisScopesGenitor = ExpressionsBasisMill.scopesGenitor();
    expressionsBasisScopesGenitor.setScopeStack(scopeStack);
    traverser.add4ExpressionsBasis(expressionsBasisScopesGenitor);
    traverser.setExpressionsBasisHandler(expressionsBasisScopesGenitor);

    this.symbolTable = MCReturnStatementsMill.scopesGenitor();
    symbolTable.setScopeStack(scopeStack);
    traverser.add4MCReturnStatements(symbolTable);
    traverser.setMCReturnStatementsHandler(symbolTable);
  }

  /**
   * Creates the symbol table starting from the <code>rootNode</code> and
   * returns the artifact scope that was created for it.
   *
   * @param rootNode the root node
   * @return the artifact scope that was created
   */
  public IMCReturnStatementsArtifactScope createFromAST(ASTReturnStatement rootNode) {
    IMCReturnStatementsArtifactScope as = symbolTable.createFromAST(rootNode);
    // Only a named artifact scope is recorded. The name is qualified by the package when there is
    // one: package a.b with name M gives a.b.M, while an empty package gives just M.
    if(as.isPresentName()) {
      if(!as.getPackageName().isEmpty()) {
        globalScope.addLoadedFile(as.getPackageName() + "." + as.getName());
      }
      else {
        globalScope.addLoadedFile(as.getName());
      }
    }
    return as;
  }

}
