package de.melbero.completeness._symboltable;

import de.melbero.symboltable.IGlobalScope;
import de.se_rwth.commons.logging.Log;

/**
 * Interface for scope "CompletenessGlobalScope". Is the global scope, i.e., is super scope of the
 * top level scopes such as artifact scopes. Conforms to composite pattern.
 */
public interface ICompletenessGlobalScope extends IGlobalScope, ICompletenessScope {

  /**
   * A global scope is the root of the scope tree; asking for its enclosing scope logs an error
   * and yields null.
   */
  @Override
  default ICompletenessScope getEnclosingScope() {
    Log.error("0xA6100x23109 GlobalScope CompletenessGlobalScope has no EnclosingScope, so you cannot call method"
        + "getEnclosingScope.");
    return null;
  }

  @Override
  default void setEnclosingScope(ICompletenessScope enclosingScope) {
    Log.error("0xA6100x23110 GlobalScope CompletenessGlobalScope has no EnclosingScope, so you cannot call method"
        + "setEnclosingScope.");
  }

  /**
   * Returns null after logging. Callers should test isPresentName first, which is false here.
   */
  @Override
  default String getName() {
    Log.error("0xA6101x23111 Global scopes do not have names.");
    return null;
  }

  @Override
  default boolean isPresentName() {
    return false;
  }

  /**
   * Resolution never continues into the global scope as a sub-scope, whatever the name.
   */
  @Override
  default boolean checkIfContinueAsSubScope(String symbolName) {
    return false;
  }

  /**
   * Returns this (the delegator) object, typed as ICompletenessGlobalScope.
   */
  ICompletenessGlobalScope getRealThis();

}
