package de.melbero.mccommon._symboltable;

import de.melbero.cardinality._symboltable.ICardinalityGlobalScope;
import de.melbero.completeness._symboltable.ICompletenessGlobalScope;
import de.melbero.umlmodifier._symboltable.IUMLModifierGlobalScope;
import de.se_rwth.commons.logging.Log;

/**
 * Interface for scope "MCCommonGlobalScope". Is the global scope, i.e., is super scope of the top
 * level scopes such as artifact scopes. Conforms to composite pattern.
 */
public interface IMCCommonGlobalScope
    extends ICardinalityGlobalScope, ICompletenessGlobalScope, IUMLModifierGlobalScope,
    IMCCommonScope {

  /**
   * A global scope is the root of the scope tree; asking for its enclosing scope logs an error
   * and yields null.
   */
  @Override
  default IMCCommonScope getEnclosingScope() {
    Log.error("0xA6100x31924 GlobalScope MCCommonGlobalScope has no EnclosingScope, so you cannot call method"
        + "getEnclosingScope.");
    return null;
  }

  @Override
  default void setEnclosingScope(IMCCommonScope enclosingScope) {
    Log.error("0xA6100x31925 GlobalScope MCCommonGlobalScope has no EnclosingScope, so you cannot call method"
        + "setEnclosingScope.");
  }

  /**
   * Returns null after logging. Callers should test isPresentName first, which is false here.
   */
  @Override
  default String getName() {
    Log.error("0xA6101x31926 Global scopes do not have names.");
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
   * Returns this (the delegator) object, typed as IMCCommonGlobalScope.
   */
  @Override
  IMCCommonGlobalScope getRealThis();

}
