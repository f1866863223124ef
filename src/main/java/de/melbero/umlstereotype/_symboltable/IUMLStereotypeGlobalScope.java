package de.melbero.umlstereotype._symboltable;

import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsGlobalScope;
import de.melbero.mcbasics._symboltable.IMCBasicsGlobalScope;
import de.se_rwth.commons.logging.Log;

/**
 * Interface for scope "UMLStereotypeGlobalScope". Is the global scope, i.e., is super scope of the
 * top level scopes such as artifact scopes. Conforms to composite pattern.
 */
public interface IUMLStereotypeGlobalScope
    extends IMCCommonLiteralsGlobalScope, IMCBasicsGlobalScope, IUMLStereotypeScope {

  /**
   * A global scope is the root of the scope tree; asking for its enclosing scope logs an error
   * and yields null.
   */
  @Override
  default IUMLStereotypeScope getEnclosingScope() {
    Log.error("0xA6100x05007 GlobalScope UMLStereotypeGlobalScope has no EnclosingScope, so you cannot call method"
        + "getEnclosingScope.");
    return null;
  }

  @Override
  default void setEnclosingScope(IUMLStereotypeScope enclosingScope) {
    Log.error("0xA6100x05008 GlobalScope UMLStereotypeGlobalScope has no EnclosingScope, so you cannot call method"
        + "setEnclosingScope.");
  }

  /**
   * Returns null after logging. Callers should test isPresentName first, which is false here.
   */
  @Override
  default String getName() {
    Log.error("0xA6101x05009 Global scopes do not have names.");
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
   * Returns this (the delegator) object, typed as IUMLStereotypeGlobalScope.
   */
  @Override
  IUMLStereotypeGlobalScope getRealThis();

}
