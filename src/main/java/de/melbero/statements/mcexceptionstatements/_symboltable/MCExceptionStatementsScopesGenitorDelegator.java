/*
 * Wires one traverser with a scopes genitor for each language component it handles, all given one
 * deque whose bottom entry is the global scope. Each genitor is registered on the traverser as
 * both visitor and handler for its component. createFromAST lets the exception-statements genitor
 * build the artifact scope and then records that scope's qualified name in the global scope as a
 * loaded file.
 */
package de.melbero.statements.mcexceptionstatements._symboltable;

import de.melbero.expressions.expressionsbasis.ExpressionsBasisMill;
import de.melbero.expressions.expressionsbasis._symboltable.ExpressionsBasisScopesGenitor;
import de.melbero.literals.mcliteralsbasis.MCLiteralsBasisMill;
import de.melbero.literals.mcliteralsbasis._symboltable.MCLiteralsBasisScopesGenitor;
import de.melbero.statements.mccommonstatements.MCCommonStatementsMill;
import de.melbero.statements.mccommonstatements._symboltable.MCCommonStatementsScopesGenitor;
import de.melbero.statements.mcexceptionstatements.MCExceptionStatementsMill;
import de.melbero.statements.mcexceptionstatements._ast.ASTTryStatement1;
import de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser;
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

public class MCExceptionStatementsScopesGenitorDelegator {

    /**
     * The single deque passed to every genitor below; the scopes pushed during a traversal sit
     * above the global scope added in the constructor.
     */
    protected Deque<IMCExceptionStatementsScope> scopeStack = new ArrayDeque<>();

    protected final MCExceptionStatementsScopesGenitor symbolTable;

    protected IMCExceptionStatementsGlobalScope globalScope;

    protected MCExceptionStatementsTraverser traverser;

    public MCExceptionStatementsScopesGenitorDelegator() {
      globalScope = MCExceptionStatementsMill.globalScope();
      traverser = MCExceptionStatementsMill.traverser();
      // Because the global scope is already on the deque, putOnStack in createFromAST links an
      // unenclosed artifact scope under the global scope.
      scopeStack.push(globalScope);
      OOSymbolsScopesGenitor oOSymbolsScopesGenitor = OOSymbolsMill.scopesGenitor();
      // Every genitor is handed this same deque before it is registered with the traverser.
      oOSymbolsScopesGenitor.setScopeStack(scopeStack);
      traverser.add4OOSymbols(oOSymbolsScopesGenitor);
      traverser.setOOSymbolsHandler(oOSymbolsScopesGenitor);
      MCBasicTypesScopesGenitor mCBasicTypesScopesGenitor =  MCBasicTypesMill.scopesGenitor();
      mCBasicTypesScopesGenitor.setScopeStack(scopeStack);
      traverser.add4MCBasicTypes(mCBasicTypesScopesGenitor);
      traverser.setMCBasicTypesHandler(mCBasicTypesScopesGenitor);

      MCLiteralsBasisScopesGenitor mCLiteralsBasisScopesGenitor =  MCLiteralsBasisMill.scopesGenitor();
      mCLiteralsBasisScopesGenitor.setScopeStack(scopeStack);
      traverser.add4MCLiteralsBasis(mCLiteralsBasisScopesGenitor);
      traverser.setMCLiteralsBasisHandler(mCLiteralsBasisScopesGenitor);

      MCStatementsBasisScopesGenitor mCStatementsBasisScopesGenitor =  MCStatementsBasisMill.scopesGenitor();
      mCStatementsBasisScopesGenitor.setScopeStack(scopeStack);
      traverser.add4MCStatementsBasis(mCStatementsBasisScopesGenitor);
      traverser.setMCStatementsBasisHandler(mCStatementsBasisScopesGenitor);

      BasicSymbolsScopesGenitor basicSymbolsScopesGenitor =  BasicSymbolsMill.scopesGenitor();
      basicSymbolsScopesGenitor.setScopeStack(scopeStack);
      traverser.add4BasicSymbols(basicSymbolsScopesGenitor);
      traverser.setBasicSymbolsHandler(basicSymbolsScopesGenitor);

      ExpressionsBasisScopesGenitor expressionsBasisScopesGenitor =  ExpressionsBasisMill.scopesGenitor();
      expressionsBasisScopesGenitor.setScopeStack(scopeStack);
      traverser.add4ExpressionsBasis(expressionsBasisScopesGenitor);
      traverser.setExpressionsBasisHandler(expressionsBasisScopesGenitor);

      MCVarDeclarationStatementsScopesGenitor mCVarDeclarationStatementsScopesGenitor =  MCVarDeclarationStatementsMill.scopesGenitor();
      mCVarDeclarationStatementsScopesGenitor.setScopeStack(scopeStack);
      traverser.add4MCVarDeclarationStatements(mCVarDeclarationStatementsScopesGenitor);
      traverser.setMCVarDeclarationStatementsHandler(mCVarDeclarationStatementsScopesGenitor);

      MCCommonStatementsScopesGenitor mCCommonStatementsScopesGenitor =  MCCommonStatementsMill.scopesGenitor();
      mCCommonStatementsScopesGenitor.setScopeStack(scopeStack);
      traverser.add4MCCommonStatements(mCCommonStatementsScopesGenitor);
      traverser.setMCCommonStatementsHandler(mCCommonStatementsScopesGenitor);

      symbolTable = MCExceptionStatementsMill.scopesGenitor();
      // The exception-statements genitor keeps the deque reference itself, so its createFromAST
      // pushes onto and pops from this shared stack.
      symbolTable.setScopeStack(scopeStack);
      traverser.add4MCExceptionStatements(symbolTable);
      // Registering symbolTable as handler as well as visitor routes exception-statement nodes to
      // it.
      traverser.setMCExceptionStatementsHandler(symbolTable);
    }

    public IMCExceptionStatementsArtifactScope createFromAST(ASTTryStatement1 rootNode) {
      // The returned scope has already been popped, so the deque again holds only what it held
      // before the call.
      IMCExceptionStatementsArtifactScope artifactScope = symbolTable.createFromAST(rootNode);
      // Only named artifact scopes are recorded: package "a.b" with name "M" gives "a.b.M", and an
      // empty package gives just "M".
      if(artifactScope.isPresentName()){
        if(!artifactScope.getPackageName().isEmpty()){
          this.globalScope.addLoadedFile(artifactScope.getPackageName()+"."+artifactScope.getName());
        } else {
            this.globalScope.addLoadedFile(artifactScope.getName());
        }
      }
      return artifactScope;
    }

}
