package de.melbero.literals.mcliteralsbasis._symboltable;

import de.melbero.symboltable.IGlobalScope;
import de.se_rwth.commons.logging.Log;

/**
 * Interface for scope "MCLiteralsBasisGlobalScope".
 * Is the global scope, i.e., is super scope of the top
 * level scopes such as artifact scopes or namespace scopes.
 * Conforms to composite pattern.
 */
public interface IMCLiteralsBasisGlobalScope extends IGlobalScope, IMCLiteralsBasisScope{

  /**
   * A global scope is the root of the scope tree; asking for its enclosing scope logs an error and
   * yields null.
   */
  @Override
  default IMCLiteralsBasisScope getEnclosingScope()   {
    Log.error("0xA6100x55033 GlobalScope MCLiteralsBasisGlobalScope has no EnclosingScope, so you cannot call methodgetEnclosingScope.");
    return null;
  }

  /**
   * Setting an enclosing scope is refused only by logging an error; nothing is stored.
   */
  @Override
  default void setEnclosingScope(IMCLiteralsBasisScope scope)   {
    Log.error("0xA6100x55034 GlobalScope MCLiteralsBasisGlobalScope has no EnclosingScope, so you cannot call methodsetEnclosingScope.");
  }

  @Override
  default String getName()   {
    Log.error("0xA6101x53450 Global scopes do not have names.");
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
   * Returns this (the delegator) object instead of the
   * <code>CommonGlobalScope</code> object. This method is essential
   * to delegate from one scope to another. This is for instance necessary
   * of handcoded extensions.
   * 
   *@return This object as type {@link IMCLiteralsBasisGlobalScope}.
   */
  IMCLiteralsBasisGlobalScope getRealThis();

}
