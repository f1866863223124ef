/*
 * Builds the symbol table for one parsed MCJavaBlock. The constructor creates a global scope and a
 * traverser and pushes the global scope onto a deque. It then gives each language's scopes genitor
 * that same deque and registers the genitor on the traverser as both visitor and handler.
 * createFromAST hands the root node to this language's genitor, which pushes an artifact scope
 * over the global scope, traverses and pops it again. The delegator then records the artifact's
 * qualified name with the global scope. The deque is the only state the genitors share, so a push
 * or pop by any one of them changes the current scope for all.
 */
package de.melbero.statements.mcfulljavastatements._symboltable;

import de.melbero.expressions.expressionsbasis.ExpressionsBasisMill;
import de.melbero.expressions.expressionsbasis._symboltable.ExpressionsBasisScopesGenitor;
import de.melbero.literals.mcliteralsbasis.MCLiteralsBasisMill;
import de.melbero.literals.mcliteralsbasis._symboltable.MCLiteralsBasisScopesGenitor;
import de.melbero.statements.mcarraystatements.MCArrayStatementsMill;
import de.melbero.statements.mcarraystatements._symboltable.MCArrayStatementsScopesGenitor;
import de.melbero.statements.mcassertstatements.MCAssertStatementsMill;
import de.melbero.statements.mcassertstatements._symboltable.MCAssertStatementsScopesGenitor;
import de.melbero.statements.mccommonstatements.MCCommonStatementsMill;
import de.melbero.statements.mccommonstatements._ast.ASTMCJavaBlock;
import de.melbero.statements.mccommonstatements._symboltable.MCCommonStatementsScopesGenitor;
import de.melbero.statements.mcexceptionstatements.MCExceptionStatementsMill;
import de.melbero.statements.mcexceptionstatements._symboltable.MCExceptionStatementsScopesGenitor;
import de.melbero.statements.mcfulljavastatements.MCFullJavaStatementsMill;
import de.melbero.statements.mcfulljavastatements._visitor.MCFullJavaStatementsTraverser;
import de.melbero.statements.mclowlevelstatements.MCLowLevelStatementsMill;
import de.melbero.statements.mclowlevelstatements._symboltable.MCLowLevelStatementsScopesGenitor;
import de.melbero.statements.mcreturnstatements.MCReturnStatementsMill;
import de.melbero.statements.mcreturnstatements._symboltable.MCReturnStatementsScopesGenitor;
import de.melbero.statements.mcstatementsbasis.MCStatementsBasisMill;
import de.melbero.statements.mcstatementsbasis._symboltable.MCStatementsBasisScopesGenitor;
import de.melbero.statements.mcsynchronizedstatements.MCSynchronizedStatementsMill;
import de.melbero.statements.mcsynchronizedstatements._symboltable.MCSynchronizedStatementsScopesGenitor;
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

/**
 * Wires one scopes genitor per language into a single traverser, all sharing one scope stack with
 * the global scope at its bottom.
 */
public class MCFullJavaStatementsScopesGenitorDelegator {

  /**
   * Initialised before the constructor body runs, so the global scope can be pushed into it before
   * any genitor receives it. MCFullJavaStatementsScopesGenitor.setScopeStack keeps this reference
   * rather than a copy.
   */
  protected Deque<IMCFullJavaStatementsScope> scopeStack = new ArrayDeque<>();

  /**
   * Final and assigned only in the constructor; createFromAST hands the whole traversal to it.
   */
  protected final MCFullJavaStatementsScopesGenitor symbolTable;

  /**
   * Stays at the bottom of the deque, below each artifact scope built here, and collects the
   * loaded-file entries added in createFromAST.
   */
  protected IMCFullJavaStatementsGlobalScope globalScope;

  /**
   * The single traverser on which every genitor below is registered.
   */
  protected MCFullJavaStatementsTraverser traverser;

  /**
   * Each block below repeats four steps for one language: get the genitor from that language's
   * Mill, give it the shared deque, add it as a visitor, and set it as that language's handler.
   * The traverser interface's own add4 and set-handler defaults store nothing, so these
   * registrations take effect only through the traverser implementation the Mill returns.
   */
  public MCFullJavaStatementsScopesGenitorDelegator() {
    globalScope = MCFullJavaStatementsMill.globalScope();
    traverser = MCFullJavaStatementsMill.traverser();
    // push adds at the head, while the genitors push and read at the tail, so the global scope
    // stays the outermost and is current while nothing else is on the stack.
    scopeStack.push(globalScope);
    // The genitor is set as handler as well as visitor because a traverser's handle method, as
    // shown for this language's own nodes, passes the whole node to a present handler and skips
    // its visitor loop.
    MCAssertStatementsScopesGenitor mCAssertStatementsScopesGenitor = MCAssertStatementsMill.scopesGenitor();
    mCAssertStatementsScopesGenitor.setScopeStack(scopeStack);
    traverser.add4MCAssertStatements(mCAssertStatementsScopesGenitor);
    traverser.setMCAssertStatementsHandler(mCAssertStatementsScopesGenitor);

    MCExceptionStatementsScopesGenitor mCExceptionStatementsScopesGenitor = MCExceptionStatementsMill.scopesGenitor();
    mCExceptionStatementsScopesGenitor.setScopeStack(scopeStack);
    traverser.add4MCExceptionStatements(mCExceptionStatementsScopesGenitor);
    traverser.setMCExceptionStatementsHandler(mCExceptionStatementsScopesGenitor);

    MCLowLevelStatementsScopesGenitor mCLowLevelStatementsScopesGenitor = MCLowLevelStatementsMill.scopesGenitor();
    mCLowLevelStatementsScopesGenitor.setScopeStack(scopeStack);
    traverser.add4MCLowLevelStatements(mCLowLevelStatementsScopesGenitor);
    traverser.setMCLowLevelStatementsHandler(mCLowLevelStatementsScopesGenitor);

    MCReturnStatementsScopesGenitor mCReturnStatementsScopesGenitor = MCReturnStatementsMill.scopesGenitor();
    mCReturnStatementsScopesGenitor.setScopeStack(scopeStack);
    traverser.add4MCReturnStatements(mCReturnStatementsScopesGenitor);
    traverser.setMCReturnStatementsHandler(mCReturnStatementsScopesGenitor);

    MCSynchronizedStatementsScopesGenitor mCSynchronizedStatementsScopesGenitor = MCSynchronizedStatementsMill.scopesGenitor();
    mCSynchronizedStatementsScopesGenitor.setScopeStack(scopeStack);
    traverser.add4MCSynchronizedStatements(mCSynchronizedStatementsScopesGenitor);
    traverser.setMCSynchronizedStatementsHandler(mCSynchronizedStatementsScopesGenitor);

    MCArrayStatementsScopesGenitor mCArrayStatementsScopesGenitor = MCArrayStatementsMill.scopesGenitor();
    mCArrayStatementsScopesGenitor.setScopeStack(scopeStack);
    traverser.add4MCArrayStatements(mCArrayStatementsScopesGenitor);
    traverser.setMCArrayStatementsHandler(mCArrayStatementsScopesGenitor);

    MCStatementsBasisScopesGenitor mCStatementsBasisScopesGenitor = MCStatementsBasisMill.scopesGenitor();
    mCStatementsBasisScopesGenitor.setScopeStack(scopeStack);
    traverser.add4MCStatementsBasis(mCStatementsBasisScopesGenitor);
    traverser.setMCStatementsBasisHandler(mCStatementsBasisScopesGenitor);

    // The expression and literal genitors read the same deque, so the scope they see as current is
    // whatever scope a statement genitor pushed last.
    ExpressionsBasisScopesGenitor expressionsBasisScopesGenitor = ExpressionsBasisMill.scopesGenitor();
    expressionsBasisScopesGenitor.setScopeStack(scopeStack);
    traverser.add4ExpressionsBasis(expressionsBasisScopesGenitor);
    traverser.setExpressionsBasisHandler(expressionsBasisScopesGenitor);

    MCLiteralsBasisScopesGenitor mCLiteralsBasisScopesGenitor = MCLiteralsBasisMill.scopesGenitor();
    mCLiteralsBasisScopesGenitor.setScopeStack(scopeStack);
    traverser.add4MCLiteralsBasis(mCLiteralsBasisScopesGenitor);
    traverser.setMCLiteralsBasisHandler(mCLiteralsBasisScopesGenitor);

    MCCommonStatementsScopesGenitor mCCommonStatementsScopesGenitor = MCCommonStatementsMill.scopesGenitor();
    mCCommonStatementsScopesGenitor.setScopeStack(scopeStack);
    traverser.add4MCCommonStatements(mCCommonStatementsScopesGenitor);
    traverser.setMCCommonStatementsHandler(mCCommonStatementsScopesGenitor);

    MCVarDeclarationStatementsScopesGenitor mCVarDeclarationStatementsScopesGenitor = MCVarDeclarationStatementsMill.scopesGenitor();
    mCVarDeclarationStatementsScopesGenitor.setScopeStack(scopeStack);
    traverser.add4MCVarDeclarationStatements(mCVarDeclarationStatementsScopesGenitor);
    traverser.setMCVarDeclarationStatementsHandler(mCVarDeclarationStatementsScopesGenitor);

    MCBasicTypesScopesGenitor mCBasicTypesScopesGenitor = MCBasicTypesMill.scopesGenitor();
    mCBasicTypesScopesGenitor.setScopeStack(scopeStack);
    traverser.add4MCBasicTypes(mCBasicTypesScopesGenitor);
    traverser.setMCBasicTypesHandler(mCBasicTypesScopesGenitor);

    OOSymbolsScopesGenitor oOSymbolsScopesGenitor = OOSymbolsMill.scopesGenitor();
    oOSymbolsScopesGenitor.setScopeStack(scopeStack);
    traverser.add4OOSymbols(oOSymbolsScopesGenitor);
    traverser.setOOSymbolsHandler(oOSymbolsScopesGenitor);

    // After this block, every language with an add4 method in MCFullJavaStatementsTraverser has a
    // genitor except MCBasics, which gets none here.
    BasicSymbolsScopesGenitor basicSymbolsScopesGenitor = BasicSymbolsMill.scopesGenitor();
    basicSymbolsScopesGenitor.setScopeStack(scopeStack);
    traverser.add4BasicSymbols(basicSymbolsScopesGenitor);
    traverser.setBasicSymbolsHandler(basicSymbolsScopesGenitor);

    // This language's genitor is registered last; its createFromAST drives the traversal.
    symbolTable = MCFullJavaStatementsMill.scopesGenitor();
    // Without this the genitor keeps the empty ArrayDeque from its own constructor. putOnStack
    // would then find no current scope and leave the artifact scope without an enclosing scope,
    // and the other genitors' pushes would not be visible to it.
    symbolTable.setScopeStack(scopeStack);
    traverser.add4MCFullJavaStatements(symbolTable);
    traverser.setMCFullJavaStatementsHandler(symbolTable);
  }

  /**
   * The artifact scope gets the global scope as its enclosing scope. A named artifact scope is
   * recorded as a loaded file under its qualified name.
   */
  public IMCFullJavaStatementsArtifactScope createFromAST(ASTMCJavaBlock rootNode) {
    // The genitor pushes the artifact scope, traverses and pops it. If the traversal's pushes and
    // pops balance, the global scope is the top of the deque again, ready for another root node.
    IMCFullJavaStatementsArtifactScope artifactScope = symbolTable.createFromAST(rootNode);
    // The genitor's createFromAST sets the package to empty and no name, so an entry is recorded
    // only when a name comes from the Mill's artifact scope, the traversal or an initArtifactScope
    // hook.
    if (artifactScope.isPresentName()) {
      // Example: package "de.mc" with name "Foo" records "de.mc.Foo". An empty package records
      // "Foo" alone, so no leading dot appears.
      if (!artifactScope.getPackageName().isEmpty()) {
        globalScope.addLoadedFile(artifactScope.getPackageName() + "." + artifactScope.getName());
      } else {
        globalScope.addLoadedFile(artifactScope.getName());
      }
    }
    // The scope is off the deque now, but any links that putOnStack made to it remain.
    return artifactScope;
  }
}
