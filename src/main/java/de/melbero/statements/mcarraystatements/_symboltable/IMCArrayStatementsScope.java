package de.melbero.statements.mcarraystatements._symboltable;

import de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser;
import de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope;
import de.melbero.symboltable.ISymbol;
import de.se_rwth.commons.logging.Log;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public interface IMCArrayStatementsScope extends IMCVarDeclarationStatementsScope {

  @Override
  List<? extends IMCArrayStatementsScope> getSubScopes();

  /**
   * Adds the given sub scope to this scope.
   *
   * @param subScope the sub scope to add
   */
  default void addSubScope(IMCArrayStatementsScope subScope) {
    // The default only logs and leaves the sub scopes unchanged; implementations that hold sub
    // scopes must override it.
    Log.error("0xA7014" + "x94951" + " The method \"addSubScope\" of interface \"IMCArrayStatementsScope\" is not implemented.");
  }

  /**
   * Removes the given sub scope from this scope.
   *
   * @param subScope the sub scope to remove
   */
  default void removeSubScope(IMCArrayStatementsScope subScope) {
    // Like addSubScope, this default only logs and removes nothing.
    Log.error("0xA7013" + "x98677" + " The method \"removeSubScope\" of interface \"IMCArrayStatementsScope\" is not implemented.");
  }

  @Override
  IMCArrayStatementsScope getEnclosingScope();

  /**
   * Sets the enclosing scope.
   *
   * @param enclosingScope enclosing scope
   */
  void setEnclosingScope(IMCArrayStatementsScope enclosingScope);

  void accept(MCArrayStatementsTraverser traverser);

  @Override
  default int getSymbolsSize() {
    // A set is used so that a symbol stored under several kinds is counted once. For example, one
    // object present in both the field and the variable map adds 1, not 2.
    Set<ISymbol> allSymbols = new HashSet<>();
    
    allSymbols.addAll(this.getFieldSymbols().values());
    allSymbols.addAll(this.getTypeVarSymbols().values());
    allSymbols.addAll(this.getVariableSymbols().values());
    allSymbols.addAll(this.getFunctionSymbols().values());
    allSymbols.addAll(this.getOOTypeSymbols().values());
    allSymbols.addAll(this.getMethodSymbols().values());
    allSymbols.addAll(this.getDiagramSymbols().values());
    allSymbols.addAll(this.getTypeSymbols().values());
    
    return allSymbols.size();
  }
}
