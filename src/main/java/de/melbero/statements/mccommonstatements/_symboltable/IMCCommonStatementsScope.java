package de.melbero.statements.mccommonstatements._symboltable;

import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser;
import de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope;
import de.melbero.symboltable.ISymbol;
import de.se_rwth.commons.logging.Log;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The defaults here for adding and removing sub scopes only log an error, so a concrete scope
 * class must override them to change its sub scopes.
 */
public interface IMCCommonStatementsScope extends IMCVarDeclarationStatementsScope {

  @Override
  List<? extends IMCCommonStatementsScope> getSubScopes();

  /**
   * add a new sub scope to the current scope; not implemented here, logs an error
   */

  default void addSubScope(IMCCommonStatementsScope subScope) {
    Log.error("0xA7014" + "x21625 " + "The method \"addSubScope\" of interface "
        + "\"IMCCommonStatementsScope\" is not implemented.");
  }

  /**
   * remove a sub scope from the current scope; not implemented here, logs an error
   */

  default void removeSubScope(IMCCommonStatementsScope subScope) {
    Log.error("0xA7013" + "x54421 " + "The method \"removeSubScope\" of interface "
        + "\"IMCCommonStatementsScope\" is not implemented.");
  }


  /**
   * Return the enclosing scope of this scope.
   * The enclosing scope is the outer scope of this scope (if present).
   */

  @Override
  IMCCommonStatementsScope getEnclosingScope();

  /**
   * Set the enclosing scope of this scope.
   * Example: this scope is "method" and the enclosing scope is "class".
   */

  void setEnclosingScope(IMCCommonStatementsScope enclosingScope);

  void accept(MCCommonStatementsTraverser visitor);

  /**
   * returns the number of different symbols which are defined within this scope
   */
  @Override
  default int getSymbolsSize() {
    // A set is used, so a symbol object held in more than one of the maps below, or twice in one
    // map, is counted once. For example, one object stored under both field and variable symbols
    // gives 1, not 2. The order of the addAll calls does not affect the count.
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
