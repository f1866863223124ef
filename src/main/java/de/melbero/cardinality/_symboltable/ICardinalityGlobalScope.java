/*
 * Adapts the cardinality scope contract to the global scope, which sits at the root and has
 * neither an enclosing scope nor a name. Accessing either logs an error, and the getters return
 * null.
 */
package de.melbero.cardinality._symboltable;

import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsGlobalScope;
import de.melbero.mcbasics._symboltable.IMCBasicsGlobalScope;
import de.se_rwth.commons.logging.Log;

public interface ICardinalityGlobalScope extends IMCBasicsGlobalScope, IMCCommonLiteralsGlobalScope, ICardinalityScope {

    default ICardinalityScope getEnclosingScope() {
    Log.error("0xA6100x35420 GlobalScope CardinalityGlobalScope has no EnclosingScope, so you cannot call method"
        + "getEnclosingScope.");
    return null;
  }
  
  default void setEnclosingScope(ICardinalityScope enclosingScope) {
    Log.error("0xA6100x35419 GlobalScope CardinalityGlobalScope has no EnclosingScope, so you cannot call method"
          + "setEnclosingScope.");
  }
  
  default String getName() {
    Log.error("0xA6101x85374 Global scopes do not have names.");
    return null;
  }
  
  default boolean isPresentName() {
    return false;
  }
  
  /**
   * Always false, so resolution never continues into the global scope as a subscope.
   */
  default boolean checkIfContinueAsSubScope(String symbolName) {
    return false;
  }


  public ICardinalityGlobalScope getRealThis();

}
