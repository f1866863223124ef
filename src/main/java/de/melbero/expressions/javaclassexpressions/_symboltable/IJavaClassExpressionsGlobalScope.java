package de.melbero.expressions.javaclassexpressions._symboltable;

import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsGlobalScope;
import de.se_rwth.commons.logging.Log;

/**
 * Global scope of the JavaClassExpressions language, the root of the scope tree: it has no
 * enclosing scope and no name.
 */
public interface IJavaClassExpressionsGlobalScope extends ICommonExpressionsGlobalScope, IJavaClassExpressionsScope {

  /**
   * Logs an error and returns null, because the global scope is the root.
   */
  @Override
  default IJavaClassExpressionsScope getEnclosingScope() {
    Log.error("0xA6100x40423 GlobalScope JavaClassExpressionsGlobalScope has no EnclosingScope, so you cannot call method"
        + "getEnclosingScope.");
    return null;
  }

  /**
   * Logs an error and stores nothing.
   */
  @Override
  default void setEnclosingScope(IJavaClassExpressionsScope enclosingScope) {
    Log.error("0xA6100x40424 GlobalScope JavaClassExpressionsGlobalScope has no EnclosingScope, so you cannot call method"
        + "setEnclosingScope.");
  }

  @Override
  default String getName() {
    Log.error("0xA6101x40425 Global scopes do not have names.");
    return null;
  }

  @Override
  default boolean isPresentName() {
    return false;
  }

  /**
   * A global scope has no name or package to match, so resolution never continues into it as a
   * sub-scope.
   */
  @Override
  default boolean checkIfContinueAsSubScope(String symbolName) {
    return false;
  }

  @Override
  IJavaClassExpressionsGlobalScope getRealThis();

}
