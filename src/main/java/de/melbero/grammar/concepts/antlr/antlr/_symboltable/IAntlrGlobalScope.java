/*
 * Makes a global scope the root of the scope tree. Its default methods reject any enclosing scope
 * and name by logging an error, with null as the result of the getters.
 */
package de.melbero.grammar.concepts.antlr.antlr._symboltable;

import de.melbero.symboltable.IGlobalScope;
import de.se_rwth.commons.logging.Log;

public interface IAntlrGlobalScope extends IGlobalScope, IAntlrScope {
  
  /**
   * A global scope passed to AntlrScopesGenitor.putOnStack would hit this error through its
   * getEnclosingScope check.
   */
  @Override
  default IAntlrScope getEnclosingScope() {
    Log.error("0xA6100x25730 GlobalScope AntlrGlobalScope has no EnclosingScope, so you cannot call methodgetEnclosingScope.");
    return null;
  }
  
  @Override
  default void setEnclosingScope(IAntlrScope enclosingScope) {
    Log.error("0xA6100x25731 GlobalScope AntlrGlobalScope has no EnclosingScope, so you cannot call methodsetEnclosingScope.");
  }
  
  @Override
  default String getName() {
    Log.error("0xA6101x95680 Global scopes do not have names.");
    return null;
  }
  
  /**
   * Callers can test this, which always gives false, before calling getName, which logs an error.
   */
  @Override
  default boolean isPresentName() {
    return false;
  }
  
  /**
   * Returns false for every symbol name.
   */
  @Override
  default boolean checkIfContinueAsSubScope(String symbolName) {
    return false;
  }

  /**
   * Narrows the return type to the global scope interface.
   */
  IAntlrGlobalScope getRealThis();
  
}
