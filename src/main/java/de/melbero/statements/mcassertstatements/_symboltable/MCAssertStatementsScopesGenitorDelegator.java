/*
 * Builds the symbol table for a tree whose nodes come from several languages. The constructor
 * creates the global scope and one genitor per language. Each genitor gets the same deque and is
 * registered as both visitor and handler of one traverser, so every genitor sees the same current
 * scope. createFromAST delegates to this language's genitor and then records the result as a
 * loaded file in the global scope.
 */
package de.melbero.statements.mcassertstatements._symboltable;

import de.melbero.expressions.expressionsbasis.ExpressionsBasisMill;
import de.melbero.expressions.expressionsbasis._symboltable.ExpressionsBasisScopesGenitor;
import de.melbero.literals.mcliteralsbasis.MCLiteralsBasisMill;
import de.melbero.literals.mcliteralsbasis._symboltable.MCLiteralsBasisScopesGenitor;
import de.melbero.statements.mcassertstatements.MCAssertStatementsMill;
import de.melbero.statements.mcassertstatements._ast.ASTAssertStatement;
import de.melbero.statements.mcassertstatements._visitor.MCAssertStatementsTraverser;
import de.melbero.statements.mcstatementsbasis.MCStatementsBasisMill;
import de.melbero.statements.mcstatementsbasis._symboltable.MCStatementsBasisScopesGenitor;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Wires one scopes genitor per language into a single traverser, all sharing one scope stack with
 * the global scope at its bottom.
 */
public class MCAssertStatementsScopesGenitorDelegator {

  /**
   * This single deque is handed to every genitor below.
   */
  protected Deque<IMCAssertStatementsScope> scopeStack = new ArrayDeque<>();

  protected final MCAssertStatementsScopesGenitor symbolTable;

  protected IMCAssertStatementsGlobalScope globalScope;

  protected MCAssertStatementsTraverser traverser;

  public MCAssertStatementsScopesGenitorDelegator() {
    globalScope = MCAssertStatementsMill.globalScope();
    traverser = MCAssertStatementsMill.traverser();
    // The deque is empty here, so the global scope becomes its only element and the genitors'
    // peekLast returns it as the current scope.
    scopeStack.push(globalScope);
    MCStatementsBasisScopesGenitor mCStatementsBasisScopesGenitor = MCStatementsBasisMill.scopesGenitor();
    // The stack must be shared before registration, otherwise this genitor would keep its own
    // empty deque.
    mCStatementsBasisScopesGenitor.setScopeStack(scopeStack);
    // add4 registers the genitor as a visitor; setHandler lets it control traversal of that
    // language's nodes.
    traverser.add4MCStatementsBasis(mCStatementsBasisScopesGenitor);
    traverser.setMCStatementsBasisHandler(mCStatementsBasisScopesGenitor);

    ExpressionsBasisScopesGenitor expressionsBasisScopesGenitor = ExpressionsBasisMill.scopesGenitor();
    expressionsBasisScopesGenitor.setScopeStack(scopeStack);
    traverser.add4ExpressionsBasis(expressionsBasisScopesGenitor);
    traverser.setExpressionsBasisHandler(expressionsBasisScopesGenitor);

    MCLiteralsBasisScopesGenitor mCLiteralsBasisScopesGenitor = MCLiteralsBasisMill.scopesGenitor();
    mCLiteralsBasisScopesGenitor.setScopeStack(scopeStack);
    traverser.add4MCLiteralsBasis(mCLiteralsBasisScopesGenitor);
    traverser.setMCLiteralsBasisHandler(mCLiteralsBasisScopesGenitor);

    // This language's genitor is registered last; its createFromAST drives the traversal.
    symbolTable = MCAssertStatementsMill.scopesGenitor();
    symbolTable.setScopeStack(scopeStack);
    traverser.add4MCAssertStatements(symbolTable);
    traverser.setMCAssertStatementsHandler(symbolTable);
  }

  /**
   * The artifact scope gets the global scope as its enclosing scope. A named artifact scope is
   * recorded as a loaded file under its qualified name.
   */
  public IMCAssertStatementsArtifactScope createFromAST(ASTAssertStatement rootNode) {
    // The scope has already been popped from the shared stack, which leaves the global scope on
    // top again.
    IMCAssertStatementsArtifactScope artifactScope = symbolTable.createFromAST(rootNode);
    // An unnamed artifact scope is not recorded. With package "a.b" and name "M" the entry is
    // "a.b.M"; with an empty package it is just "M".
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
