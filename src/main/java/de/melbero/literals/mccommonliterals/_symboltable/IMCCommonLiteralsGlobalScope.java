package de.melbero.literals.mccommonliterals._symboltable;

import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisGlobalScope;
import de.melbero.mcbasics._symboltable.IMCBasicsGlobalScope;
import de.se_rwth.commons.logging.Log;

/**
* Represents the global scope, i.e., the top-level scope.
* There is only one global scope in a scopes hierarchy.
*/
public interface IMCCommonLiteralsGlobalScope extends IMCBasicsGlobalScope, IMCLiteralsBasisGlobalScope, IMCCommonLiteralsScope {

  /**
  * Returns the enclosing scope. The global scope has no parent
  * scope, so an error is logged and null is returned in this case.
  */
  @Override
  default IMCCommonLiteralsScope getEnclosingScope() {
    Log.error("0xA6100x16834" + " GlobalScope MCCommonLiteralsGlobalScope has no EnclosingScope, so you cannot call method" + "getEnclosingScope.");
    return null;
  }

  /**
   * Logs an error and ignores the argument, so a global scope never gets a parent, not even in a
   * subclass that skips overriding this.
   */
  @Override
  default void setEnclosingScope(IMCCommonLiteralsScope enclosingScope) {
    Log.error("0xA6100x16833" + " GlobalScope MCCommonLiteralsGlobalScope has no EnclosingScope, so you cannot call method" + "setEnclosingScope.");
  }

  /**
  * Global scopes do not have names, so an error is logged and null
  * is returned.
  */
  @Override
  default String getName() {
    Log.error("0xA6101x36259" + " Global scopes do not have names.");
    return null;
  }

  /**
   * Callers should check this before getName, since getName on a global scope logs an error.
   */
  @Override
  default boolean isPresentName() {
    return false;
  }

  /**
  * Global scopes are per definition not allowed to accept symbol,
  * so false is returned.
  */
  @Override
  default public boolean checkIfContinueAsSubScope(String symbolName) {
    return false;
  }

  /**
   * Narrows the return type so callers get the global-scope interface without a cast.
   */
  @Override
  public abstract IMCCommonLiteralsGlobalScope getRealThis();


}
