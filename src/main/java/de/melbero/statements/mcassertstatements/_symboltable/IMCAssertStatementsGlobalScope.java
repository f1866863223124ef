/*
 * Adapts the assert-statements scope interface to a global scope, which sits at the root of the
 * scope tree and has no enclosing scope and no name. The getters and setter for those parts log an
 * error, and the getters then return null. isPresentName reports false, and
 * checkIfContinueAsSubScope returns false for every symbol name.
 */
package de.melbero.statements.mcassertstatements._symboltable;

import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisGlobalScope;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisGlobalScope;
import de.se_rwth.commons.logging.Log;

public interface IMCAssertStatementsGlobalScope extends IMCStatementsBasisGlobalScope, IExpressionsBasisGlobalScope, IMCAssertStatementsScope {

  /*
   * GlobalScopes have no enclosing scope. Overriding related methods.
   */
  @Override
  default IMCAssertStatementsScope getEnclosingScope() {
    Log.error("0xA6100x99877 GlobalScope MCAssertStatementsGlobalScope has no EnclosingScope, so you cannot call method"
      + "getEnclosingScope.");
    return null;
  }

  @Override
  default void setEnclosingScope(IMCAssertStatementsScope enclosingScope) {
    Log.error("0xA6100x70909 GlobalScope MCAssertStatementsGlobalScope has no EnclosingScope, so you cannot call method"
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
    return false;
  }

  /**
   * Narrows getRealThis so that callers holding the global-scope type get it back without a cast.
   */
  @Override
  IMCAssertStatementsGlobalScope getRealThis();
}
