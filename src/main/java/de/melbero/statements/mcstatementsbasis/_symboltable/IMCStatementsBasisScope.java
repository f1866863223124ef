package de.melbero.statements.mcstatementsbasis._symboltable;

import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser;
import de.melbero.symboltable.IScope;
import de.se_rwth.commons.logging.Log;

import java.util.List;

/**
 * interface of scopes of language MCStatementsBasis
 */
public interface IMCStatementsBasisScope extends IScope {

  List<? extends IMCStatementsBasisScope> getSubScopes();

  /**
   * The defaults only log an error and change nothing; scopes that hold sub scopes must override
   * both methods.
   */
  default void addSubScope(IMCStatementsBasisScope subScope) {
    Log.error("0xA7014x47325"
      + " The method \"addSubScope\" of interface \"IMCStatementsBasisScope\" is not implemented.");
  }

  default void removeSubScope(IMCStatementsBasisScope subScope) {
    Log.error("0xA7013x64617"
      + " The method \"removeSubScope\" of interface \"IMCStatementsBasisScope\" is not implemented.");
  }

  @Override
  IMCStatementsBasisScope getEnclosingScope();

  void setEnclosingScope(IMCStatementsBasisScope enclosingScope);

  void accept(MCStatementsBasisTraverser traverser);

  
  /**
   * @return number of directly contained symbols (no transitive count)
   */
  
  @Override
  default int getSymbolsSize() {
    return 0;    // Dummy if no Symbols are defined in the Grammar
  }
}
