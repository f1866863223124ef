/*
 * Describes the global scope of the CommonExpressions language, which has neither a name nor an
 * enclosing scope. The two enclosing-scope methods and getName only log an error; the getters then
 * return null. isPresentName and checkIfContinueAsSubScope always answer false.
 */
package de.melbero.expressions.commonexpressions._symboltable;

import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisGlobalScope;
import de.se_rwth.commons.logging.Log;

public interface ICommonExpressionsGlobalScope extends IExpressionsBasisGlobalScope,
    ICommonExpressionsScope {

  /* *****************************************************************************************************************
   * A GlobalScope can not have an enclosing scope or a name.
   * The corresponding methods print an Error and return null where a value is required.
   * ****************************************************************************************************************
   */

  @Override default ICommonExpressionsScope getEnclosingScope(){
    Log.error("0xA6100x78520 GlobalScope CommonExpressionsGlobalScope has no EnclosingScope, so you " +
        "cannot call methodgetEnclosingScope.");
    // Callers must handle null here, because logging the error does not itself supply a scope.
    return null;
  }

  @Override default void setEnclosingScope(ICommonExpressionsScope enclosingScope){
    Log.error("0xA6100x91451 GlobalScope CommonExpressionsGlobalScope has no EnclosingScope, so you " +
        "cannot call methodsetEnclosingScope.");
  }

  @Override
   default java.lang.String getName(){
    Log.error("0xA6101x05234 Global scopes do not have names.");
    return null;
  }
  @Override
   default boolean isPresentName() {
    // Always false, which agrees with getName having no name to return.
    return false;
  }
  @Override
   default boolean checkIfContinueAsSubScope(java.lang.String symbolName){
    // Returns false for every symbol name, whatever its value.
    return false;
  }

  /**
   * Narrows the return type so callers get the global-scope interface without casting.
   */
  @Override ICommonExpressionsGlobalScope getRealThis();
}
