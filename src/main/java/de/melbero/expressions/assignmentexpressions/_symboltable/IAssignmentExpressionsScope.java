/*
 * Base scope interface of the AssignmentExpressions language, on which its global and artifact
 * scope interfaces build. It narrows subscopes and the enclosing scope to this language's scope
 * type, takes a traverser through accept, and reports zero symbols by default.
 */
package de.melbero.expressions.assignmentexpressions._symboltable;

import de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.se_rwth.commons.logging.Log;

import java.util.List;

public interface IAssignmentExpressionsScope extends IExpressionsBasisScope{

  /* *****************************************************************************************************************
   * Add/Remove subscopes: these methods are not implemented here and default to an Error.
   * ****************************************************************************************************************
   */
   default void addSubScope(IAssignmentExpressionsScope subScope){
     // Classes that keep subscopes must override both add and remove; these defaults only log an
     // error and store nothing.
     Log.error("0xA7014x03754 The method \"addSubScope\" of interface \"IAssignmentExpressionsScope\" is not " +
                        "implemented.");
   }

   default void removeSubScope(IAssignmentExpressionsScope subScope){
     Log.error("0xA7013x37195 The method \"removeSubScope\" of interface \"IAssignmentExpressionsScope\" is not " +
                             "implemented.");
   }
    @Override List<? extends IAssignmentExpressionsScope> getSubScopes();

   void accept(AssignmentExpressionsTraverser visitor);

  @Override  IAssignmentExpressionsScope getEnclosingScope();

   void setEnclosingScope(IAssignmentExpressionsScope scope);

  /**
   * Zero fits a language that declares no symbol kinds; any class that adds symbols must override
   * this.
   */
  @Override default int getSymbolsSize(){
    return 0;
  }

}
