/*
 * Scope contract for the variable declaration statements language, combining the scopes of basic
 * statements, basic types, expressions and OO symbols. It narrows subscope and enclosing-scope
 * types to this language and gives default subscope add/remove methods that only log an error. It
 * takes a traverser and counts the distinct symbols held directly in the scope across all eight
 * symbol kinds.
 */
package de.melbero.statements.mcvardeclarationstatements._symboltable;

import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope;
import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser;
import de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope;
import de.melbero.symboltable.ISymbol;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.se_rwth.commons.logging.Log;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public interface IMCVarDeclarationStatementsScope extends IMCStatementsBasisScope, IMCBasicTypesScope,
                                          IExpressionsBasisScope, IOOSymbolsScope {

  /**
   * Narrows the element type so code in this language can walk subscopes without casts.
   */
  @Override
  public List<? extends IMCVarDeclarationStatementsScope> getSubScopes();

  /**
   * The default only logs an error and stores nothing; a concrete scope has to override it for
   * subscopes to be recorded.
   */
  public default void addSubScope(IMCVarDeclarationStatementsScope subScope) {
    Log.error("0xA7014x61504" + " The method " + "\"addSubScope\" of interface " + "\"IMCVarDeclarationStatementsScope\" is not implemented.");
  }

  /**
   * Like addSubScope, this default only logs an error and leaves the subscopes unchanged.
   */
  public default void removeSubScope(IMCVarDeclarationStatementsScope subScope) {
    Log.error("0xA7013x42132" + " The method " + "\"removeSubScope\" of interface " + "\"IMCVarDeclarationStatementsScope\" is not implemented.");
  }



  @Override
  public IMCVarDeclarationStatementsScope getEnclosingScope();

  /**
   * Takes this language's scope type; the global scope overrides it to log an error instead.
   */
  public void setEnclosingScope(IMCVarDeclarationStatementsScope newEnclosingScope);

  /**
   * Entry point for a traverser of this language to visit the scope.
   */
  public void accept(final MCVarDeclarationStatementsTraverser traverser);

  /**
   * @return number of distinct symbols directly in this scope
   */
  @Override
  public default int getSymbolsSize() {
    // The set counts any symbol object that sits in more than one kind map once, using equals and
    // hashCode. Example: two fields and one variable, where the variable is the same object as one
    // field, give 2 rather than 3.
    Set<ISymbol> allSymbols = new HashSet<>();
    allSymbols.addAll(getFieldSymbols().values());
    allSymbols.addAll(getTypeVarSymbols().values());
    allSymbols.addAll(getVariableSymbols().values());
    allSymbols.addAll(getFunctionSymbols().values());
    allSymbols.addAll(getOOTypeSymbols().values());
    allSymbols.addAll(getMethodSymbols().values());
    allSymbols.addAll(getDiagramSymbols().values());
    allSymbols.addAll(getTypeSymbols().values());
    return allSymbols.size();
  }

}
