/*
 * Narrows the expressions-basis scope to this language. Subscopes and the enclosing scope are
 * typed as BitExpressions scopes, and accept takes a BitExpressions traverser. Adding and removing
 * subscopes only logs an error unless an implementation overrides those methods.
 */
package de.melbero.expressions.bitexpressions._symboltable;

import de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.se_rwth.commons.logging.Log;

import java.util.List;

public interface IBitExpressionsScope extends IExpressionsBasisScope{

  /* *****************************************************************************************************************
   * Add/Remove subscopes: these methods are not implemented here and default to an Error.
   * ****************************************************************************************************************
   */
   default void addSubScope(IBitExpressionsScope subScope){
     // Only logs an error and does not record the passed scope, so implementations that keep
     // subscopes must override this method.
     Log.error("0xA7014x88309 The method \"addSubScope\" of interface \"IBitExpressionsScope\" is not " +
                        "implemented.");
   }

   default void removeSubScope(IBitExpressionsScope subScope){
     Log.error("0xA7013x76875 The method \"removeSubScope\" of interface \"IBitExpressionsScope\" is not " +
                             "implemented.");
   }
    @Override List<? extends IBitExpressionsScope> getSubScopes();

   /**
    * This is the entry point for traversal; BitExpressionsSymbols2Json calls it to drive its visit
    * and endVisit callbacks.
    */
   void accept(BitExpressionsTraverser visitor);

  @Override  IBitExpressionsScope getEnclosingScope();

   void setEnclosingScope(IBitExpressionsScope scope);

  @Override default int getSymbolsSize(){
    // Defaults to zero, so a scope reports no symbols unless an implementation overrides the
    // count.
    return 0;
  }

}
