/*
 * Global-scope contract: the root scope has neither an enclosing scope nor a name. Those getters
 * and the setter log an error, with the getters then returning null, and isPresentName reports
 * false.
 */
package de.melbero.statements.mcstatementsbasis._symboltable;

import de.melbero.symboltable.IGlobalScope;
import de.se_rwth.commons.logging.Log;

/**
 * interface of global scope of language MCStatementsBasis
 */
public interface IMCStatementsBasisGlobalScope extends IGlobalScope, IMCStatementsBasisScope {

  /**
   * Returns null after logging, so code must not walk upward from the global scope.
   */
  @Override
  default IMCStatementsBasisScope getEnclosingScope() {
    Log.error("0xA6100x26951"
      + " GlobalScope MCStatementsBasisGlobalScope has no EnclosingScope, so you cannot call method"
      + "getEnclosingScope.");
    return null;
  }

  @Override
  default void setEnclosingScope(IMCStatementsBasisScope enclosingScope) {
    Log.error("0xA6100x26950"
      + " GlobalScope MCStatementsBasisGlobalScope has no EnclosingScope, so you cannot call method"
      + "setEnclosingScope.");
  }

  @Override
  default String getName(){
    Log.error("0xA6101x30678" + " Global scopes do not have names.");
    return null;
  }

  @Override
  default boolean isPresentName(){
    return false;
  }

  /**
   * @see IScope#checkIfContinueAsSubScope(String)
   */
  @Override
  default boolean checkIfContinueAsSubScope(String symbolName) {
    // Always false, so resolution never descends into a global scope as a sub scope.
    return false;
  }

  IMCStatementsBasisGlobalScope getRealThis();

}
