/*
 * Describes the scope interface of the CommonExpressions language on top of the ExpressionsBasis
 * scope. It narrows sub-scope and enclosing-scope types to CommonExpressions scopes and adds an
 * accept method for this language's traverser. Adding and removing sub-scopes only logs an error
 * unless an implementing class overrides those methods, and the symbol count defaults to zero.
 */
package de.melbero.expressions.commonexpressions._symboltable;

import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.se_rwth.commons.logging.Log;

import java.util.List;

public interface ICommonExpressionsScope extends IExpressionsBasisScope{

  /* *****************************************************************************************************************
   * Add/Remove subscopes: these methods are not implemented here and default to an Error.
   * ****************************************************************************************************************
   */
   default void addSubScope(ICommonExpressionsScope subScope){
     Log.error("0xA7014x75684 The method \"addSubScope\" of interface \"ICommonExpressionsScope\" is not " +
                        "implemented.");
   }

   default void removeSubScope(ICommonExpressionsScope subScope){
     Log.error("0xA7013x53573 The method \"removeSubScope\" of interface \"ICommonExpressionsScope\" is not " +
                             "implemented.");
   }
    /**
     * The element type is narrowed, so each sub-scope in the list is a CommonExpressions scope.
     */
    @Override List<? extends ICommonExpressionsScope> getSubScopes();

   void accept(CommonExpressionsTraverser visitor);

  @Override  ICommonExpressionsScope getEnclosingScope();

   /**
    * Takes a CommonExpressions scope, matching the narrowed return type of getEnclosingScope.
    */
   void setEnclosingScope(ICommonExpressionsScope scope);

  /**
   * Always 0 unless an implementing class overrides it, whatever symbols the scope holds.
   */
  @Override default int getSymbolsSize(){
    return 0;
  }

}
