/*
 * Declares the scope contract of the ExpressionsBasis language on top of the MCBasics and
 * MCLiterals scopes. It narrows sub-scopes and the enclosing scope to this language's scope type
 * and adds accept as the entry point for a traverser. Adding and removing sub-scopes only logs an
 * error unless an implementing class overrides them.
 */
package de.melbero.expressions.expressionsbasis._symboltable;

import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.se_rwth.commons.logging.Log;

import java.util.List;

public interface IExpressionsBasisScope extends IMCBasicsScope, IMCLiteralsBasisScope {

  /* *****************************************************************************************************************
   * Add/Remove subscopes: these methods are not implemented here and default to an Error.
   * ****************************************************************************************************************
   */
   default void addSubScope(IExpressionsBasisScope subScope){
     Log.error("0xA7014x71133 The method \"addSubScope\" of interface \"IExpressionsBasisScope\" is not " +
                        "implemented.");
   }

   default void removeSubScope(IExpressionsBasisScope subScope){
     Log.error("0xA7013x28796 The method \"removeSubScope\" of interface \"IExpressionsBasisScope\" is not " +
                             "implemented.");
   }
    /**
     * The narrowed return type lets callers walk sub-scopes without casts.
     */
    @Override List<? extends IExpressionsBasisScope> getSubScopes();

   void accept(ExpressionsBasisTraverser visitor);

  @Override  IExpressionsBasisScope getEnclosingScope();

   /**
    * Takes this language's scope type; the global scope overrides it to log instead of storing.
    */
   void setEnclosingScope(IExpressionsBasisScope scope);

  /**
   * Zero by default, in step with the empty scope traversal in the handler.
   */
  @Override default int getSymbolsSize(){
    return 0;
  }

}
