package de.melbero.statements.mcexceptionstatements._symboltable;

import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope;
import de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser;
import de.melbero.symboltable.ISymbol;
import de.se_rwth.commons.logging.Log;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The defaults here for adding and removing sub scopes only log an error, so a concrete scope
 * class must override them to change its sub scopes.
 */
public interface IMCExceptionStatementsScope extends IMCCommonStatementsScope {

  @Override
  List<? extends IMCExceptionStatementsScope> getSubScopes();

  /**
   * add a new sub scope to the current scope; not implemented here, logs an error
   */

  default void addSubScope(IMCExceptionStatementsScope subScope) {
    Log.error("0xA7014" + "x21625 " + "The method \"addSubScope\" of interface "
        + "\"IMCExceptionStatementsScope\" is not implemented.");
  }

  /**
   * remove a sub scope from the current scope; not implemented here, logs an error
   */

  default void removeSubScope(IMCExceptionStatementsScope subScope) {
    Log.error("0xA7013" + "x54421 " + "The method \"removeSubScope\" of interface "
        + "\"IMCExceptionStatementsScope\" is not implemented.");
  }

  /**
   * Return the enclosing scope of this scope.
   * The enclosing scope is the outer scope of this scope (if present).
   */

  @Override
  IMCExceptionStatementsScope getEnclosingScope();

  /**
   * Set the enclosing scope of this scope.
   * Example: this scope is "method" and the enclosing scope is "class".
   */

  void setEnclosingScope(IMCExceptionStatementsScope enclosingScope);

  void accept(MCExceptionStatementsTraverser visitor);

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
