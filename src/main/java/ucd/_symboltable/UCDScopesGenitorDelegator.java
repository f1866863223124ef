/*
 * Builds the symbol table for a UCD artifact by wiring the scope genitors of UCD and of six other
 * languages into one traverser, all sharing a single scope stack. The stack starts with a global
 * scope at its bottom, so each artifact scope created during traversal is enclosed by that global
 * scope. After each artifact is built, its qualified name is recorded in the global scope as a
 * loaded file. Every genitor must get the same deque before traversal; a genitor with its own
 * stack would push scopes that the others never see.
 */
package ucd._symboltable;

import de.melbero.expressions.commonexpressions.CommonExpressionsMill;
import de.melbero.expressions.commonexpressions._symboltable.CommonExpressionsScopesGenitor;
import de.melbero.expressions.expressionsbasis.ExpressionsBasisMill;
import de.melbero.expressions.expressionsbasis._symboltable.ExpressionsBasisScopesGenitor;
import de.melbero.literals.mccommonliterals.MCCommonLiteralsMill;
import de.melbero.literals.mccommonliterals._symboltable.MCCommonLiteralsScopesGenitor;
import de.melbero.literals.mcliteralsbasis.MCLiteralsBasisMill;
import de.melbero.literals.mcliteralsbasis._symboltable.MCLiteralsBasisScopesGenitor;
import de.melbero.symbols.basicsymbols.BasicSymbolsMill;
import de.melbero.symbols.basicsymbols._symboltable.BasicSymbolsScopesGenitor;
import de.melbero.types.mcbasictypes.MCBasicTypesMill;
import de.melbero.types.mcbasictypes._symboltable.MCBasicTypesScopesGenitor;

import java.util.ArrayDeque;
import java.util.Deque;

import ucd.UCDMill;
import ucd._ast.ASTUCDArtifact;
import ucd._visitor.UCDTraverser;

/**
 * Creates the symboltable from the AST, using the scope genitors of UCD and
 * its super languages on one shared scope stack.
 *
 */
public class UCDScopesGenitorDelegator {

  /**
   * Shared by every registered genitor through setScopeStack, so a scope pushed by one genitor is
   * the current scope for all the others.
   */
  protected Deque<IUCDScope> scopeStack;

  /**
   * The UCD genitor; createFromAST hands the root node to it and then records the resulting
   * artifact.
   */
  protected final UCDScopesGenitor symbolTable;

  /**
   * bottom of the scope stack; records the loaded files
   */
  protected IUCDGlobalScope globalScope;

  protected UCDTraverser traverser;

  public UCDScopesGenitorDelegator() {
    this.scopeStack = new ArrayDeque<>();
    this.globalScope = UCDMill.globalScope();
    this.traverser = UCDMill.traverser();

    // push adds at the head, while the genitors add and peek at the tail, so the global scope
    // stays at the bottom and is the current scope when the artifact scope is put on the stack,
    // becoming its enclosing scope.
    scopeStack.push(this.globalScope);

    // Pass the shared scope stack to the scope genitors of the sub languages.

    //common expressions
    CommonExpressionsScopesGenitor commonExpressions_STHandler = CommonExpressionsMill.scopesGenitor();
    // Each genitor is both added as a visitor and set as the handler for its language, so the
    // traverser calls its visit methods and delegates traversal of that language's nodes to it.
    commonExpressions_STHandler.setScopeStack(scopeStack);
    traverser.add4CommonExpressions(commonExpressions_STHandler);
    traverser.setCommonExpressionsHandler(commonExpressions_STHandler);

    BasicSymbolsScopesGenitor basicSymbols_STHandler = BasicSymbolsMill.scopesGenitor();
    basicSymbols_STHandler.setScopeStack(scopeStack);
    traverser.add4BasicSymbols(basicSymbols_STHandler);
    traverser.setBasicSymbolsHandler(basicSymbols_STHandler);

    MCLiteralsBasisScopesGenitor mCLiteralsBasis_STHandler = MCLiteralsBasisMill.scopesGenitor();
    mCLiteralsBasis_STHandler.setScopeStack(this.scopeStack);
    traverser.add4MCLiteralsBasis(mCLiteralsBasis_STHandler);
    traverser.setMCLiteralsBasisHandler(mCLiteralsBasis_STHandler);

    MCBasicTypesScopesGenitor mCBasicTypes_STHandler = MCBasicTypesMill.scopesGenitor();
    mCBasicTypes_STHandler.setScopeStack(scopeStack);
    traverser.add4MCBasicTypes(mCBasicTypes_STHandler);
    traverser.setMCBasicTypesHandler(mCBasicTypes_STHandler);

    ExpressionsBasisScopesGenitor expressionsBasis_STHandler = ExpressionsBasisMill.scopesGenitor();
    expressionsBasis_STHandler.setScopeStack(scopeStack);
    traverser.add4ExpressionsBasis(expressionsBasis_STHandler);
    traverser.setExpressionsBasisHandler(expressionsBasis_STHandler);

    MCCommonLiteralsScopesGenitor mCCommonLiterals_STHandler = MCCommonLiteralsMill.scopesGenitor();
    mCCommonLiterals_STHandler.setScopeStack(scopeStack);
    traverser.add4MCCommonLiterals(mCCommonLiterals_STHandler);
    traverser.setMCCommonLiteralsHandler(mCCommonLiterals_STHandler);

    // The UCD genitor is registered last, after all the language handlers have been set on the
    // traverser.
    symbolTable = UCDMill.scopesGenitor();
    symbolTable.setScopeStack(scopeStack);
    traverser.add4UCD(symbolTable);
    traverser.setUCDHandler(symbolTable);

  }

  /**
   * The artifact scope comes back already popped from the stack, leaving the global scope at the
   * bottom again for the next call.
   */
  public IUCDArtifactScope createFromAST(ASTUCDArtifact rootNode){
    IUCDArtifactScope as = symbolTable.createFromAST(rootNode);
    // Only a named artifact is recorded; for example, package "a.b" and name "M" give "a.b.M",
    // while an empty package name gives just "M".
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
