/*
 * Declares the scope of the full Java statements language by combining the assert, exception,
 * low-level, return, synchronized and array statement scopes, and narrows the subscope and
 * enclosing-scope types to itself. Adding and removing subscopes only log errors here, so an
 * implementing class must override them. getSymbolsSize counts distinct symbols across all nine
 * symbol maps.
 */
package de.melbero.statements.mcfulljavastatements._symboltable;

import de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope;
import de.melbero.statements.mcassertstatements._symboltable.IMCAssertStatementsScope;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope;
import de.melbero.statements.mcfulljavastatements._visitor.MCFullJavaStatementsTraverser;
import de.melbero.statements.mclowlevelstatements._symboltable.IMCLowLevelStatementsScope;
import de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsScope;
import de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsScope;
import de.melbero.symboltable.ISymbol;
import de.se_rwth.commons.logging.Log;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public interface IMCFullJavaStatementsScope extends IMCAssertStatementsScope, IMCExceptionStatementsScope, IMCLowLevelStatementsScope, IMCReturnStatementsScope, IMCSynchronizedStatementsScope, IMCArrayStatementsScope {
  
  @Override
  List<? extends IMCFullJavaStatementsScope> getSubScopes();
  
  /**
   * The default only logs an error and keeps no reference to the subscope.
   */
  default void addSubScope(IMCFullJavaStatementsScope subScope) {
    Log.error("0xA7014x29126 The method \"addSubScope\" of interface \"IMCFullJavaStatementsScope\" is not implemented.");
  }
  
  /**
   * Like addSubScope, this only logs an error; nothing is removed.
   */
  default void removeSubScope(IMCFullJavaStatementsScope subScope) {
   Log.error("0xA7013x55018 The method \"removeSubScope\" of interface \"IMCFullJavaStatementsScope\" is not implemented."); 
  }
  
  @Override
  IMCFullJavaStatementsScope getEnclosingScope();
  
  void setEnclosingScope(IMCFullJavaStatementsScope newEnclosingScope);
  
  void accept(MCFullJavaStatementsTraverser traverser);
  
  /**
   * Counts distinct symbols by collecting all nine maps into one HashSet, so a symbol object
   * stored under two kinds (for example as both a field and a variable) is counted once, as
   * decided by equals and hashCode.
   */
  @Override
  default int getSymbolsSize() {
    Set<ISymbol> allSymbols = new HashSet<>();
    allSymbols.addAll(getFieldSymbols().values());
    allSymbols.addAll(getTypeVarSymbols().values());
    allSymbols.addAll(getLabelSymbols().values());
    allSymbols.addAll(getVariableSymbols().values());
    allSymbols.addAll(getFunctionSymbols().values());
    allSymbols.addAll(getOOTypeSymbols().values());
    allSymbols.addAll(getMethodSymbols().values());
    allSymbols.addAll(getDiagramSymbols().values());
    allSymbols.addAll(getTypeSymbols().values());
    return allSymbols.size();
  }
  
}
