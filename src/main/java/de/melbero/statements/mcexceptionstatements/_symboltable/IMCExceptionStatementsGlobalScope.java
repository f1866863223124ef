/*
 * Makes a global scope of this language the root of the scope tree. The enclosing-scope and name
 * accessors log an error instead of working, and the presence and sub-scope checks answer false.
 * getRealThis is narrowed to the global scope type.
 */
package de.melbero.statements.mcexceptionstatements._symboltable;

import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsGlobalScope;
import de.se_rwth.commons.logging.Log;

public interface IMCExceptionStatementsGlobalScope extends IMCCommonStatementsGlobalScope, IMCExceptionStatementsScope {

  /*
   * GlobalScopes have no enclosing scope. Overriding related methods.
   */
  @Override
  default IMCExceptionStatementsScope getEnclosingScope() {
    // Logs an error and still returns null, so code walking enclosing scopes upward gets null here
    // and has to stop.
    Log.error("0xA6100x99877 GlobalScope MCExceptionStatementsGlobalScope has no EnclosingScope, so you cannot call method"
      + "getEnclosingScope.");
    return null;
  }

  @Override
  default void setEnclosingScope(IMCExceptionStatementsScope enclosingScope) {
    Log.error("0xA6100x70909 GlobalScope MCExceptionStatementsGlobalScope has no EnclosingScope, so you cannot call method"
      + "setEnclosingScope.");
  }

  /*
   * GlobalScopes have no names. Overriding related methods.
   */
  @Override
  default String getName() {
    Log.error("0xA6101x10565 Global scopes do not have names.");
    return null;
  }

  @Override
  default boolean isPresentName() {
    return false;
  }

  @Override
  default boolean checkIfContinueAsSubScope(String symbolName) {
    // Resolving from outside never descends into a global scope as a sub scope.
    return false;
  }

  @Override
  IMCExceptionStatementsGlobalScope getRealThis();
}
