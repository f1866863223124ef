/*
 * Global scope interface for the AssignmentExpressions language, marking the top of the scope
 * tree. Asking for an enclosing scope or setting one only logs an error, and the getter then
 * returns null. getName also logs and returns null, isPresentName reports false, and lookups never
 * continue into it as a subscope.
 */
package de.melbero.expressions.assignmentexpressions._symboltable;

import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisGlobalScope;
import de.se_rwth.commons.logging.Log;

public interface IAssignmentExpressionsGlobalScope extends IExpressionsBasisGlobalScope,
    IAssignmentExpressionsScope {

  /* *****************************************************************************************************************
   * A GlobalScope can not have an enclosing scope or a name.
   * The corresponding methods print an Error and return null where a value is required.
   * ****************************************************************************************************************
   */

  @Override default IAssignmentExpressionsScope getEnclosingScope(){
    Log.error("0xA6100x69558 GlobalScope AssignmentExpressionsGlobalScope has no EnclosingScope, so you " +
        "cannot call methodgetEnclosingScope.");
    return null;
  }

  @Override default void setEnclosingScope(IAssignmentExpressionsScope enclosingScope){
    Log.error("0xA6100x61205 GlobalScope AssignmentExpressionsGlobalScope has no EnclosingScope, so you " +
        "cannot call methodsetEnclosingScope.");
  }

  /**
   * Callers should check isPresentName, which is always false, before calling this.
   */
  @Override
   default java.lang.String getName(){
    Log.error("0xA6101x44316 Global scopes do not have names.");
    return null;
  }
  @Override
   default boolean isPresentName() {
    return false;
  }
  /**
   * Returning false stops a name lookup from descending into this scope as if another scope
   * enclosed it.
   */
  @Override
   default boolean checkIfContinueAsSubScope(java.lang.String symbolName){
    return false;
  }

  /**
   * Narrows the return type so callers get the global scope type without a cast.
   */
  @Override IAssignmentExpressionsGlobalScope getRealThis();
}
