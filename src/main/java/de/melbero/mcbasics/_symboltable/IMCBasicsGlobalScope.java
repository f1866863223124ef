package de.melbero.mcbasics._symboltable;

import de.melbero.symboltable.IGlobalScope;
import de.se_rwth.commons.logging.Log;

/**
 * Interface for scope "MCBasicsGlobalScope".
 * Is the global scope, i.e., is super scope of the top
 * level scopes such as artifact scopes or namespace scopes.
 * Conforms to composite pattern.
 */
public interface IMCBasicsGlobalScope extends IGlobalScope, IMCBasicsScope {

  /**
   * A global scope is the root of the scope tree; asking for its enclosing scope logs an error and
   * yields null.
   */
  @Override
  default IMCBasicsScope getEnclosingScope() {
    Log.error("0xA6100x30627 GlobalScope MCBasicsGlobalScope has no EnclosingScope, so you cannot call method getEnclosingScope.");
    return null;
  }

  /**
   * Setting an enclosing scope is refused only by logging an error; nothing is stored.
   */
  @Override
  default void setEnclosingScope(IMCBasicsScope scope) {
    Log.error("0xA6100x30628 GlobalScope MCBasicsGlobalScope has no EnclosingScope, so you cannot call method setEnclosingScope.");
  }

  @Override
  default String getName() {
    Log.error("0xA6101x30629 Global scopes do not have names.");
    return null;
  }

  /**
   * Always false, matching getName, which logs an error and returns null.
   */
  @Override
  default boolean isPresentName() {
    return false;
  }

  /**
   * Never continued into as a sub scope, whatever symbolName is given.
   */
  @Override
  default boolean checkIfContinueAsSubScope(String symbolName) {
    return false;
  }

  /**
   * Returns this object as the global-scope interface; hand-written subclasses return themselves.
   */
  IMCBasicsGlobalScope getRealThis();

}
