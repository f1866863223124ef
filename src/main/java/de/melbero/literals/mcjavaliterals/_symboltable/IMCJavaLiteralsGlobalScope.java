/*
 * Makes the global scope the root of the scope tree: reading or setting its enclosing scope and
 * reading its name only log an error, and the getters return null. It reports that it has no name
 * and never continues as a sub scope during resolution.
 */
package de.melbero.literals.mcjavaliterals._symboltable;

import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsGlobalScope;
import de.se_rwth.commons.logging.Log;

public interface IMCJavaLiteralsGlobalScope extends IMCCommonLiteralsGlobalScope, IMCJavaLiteralsScope {
  
  
  @Override
  default IMCJavaLiteralsScope getEnclosingScope(){
    Log.error("0xA6100x58454"+" GlobalScope MCJavaLiteralsGlobalScope has no EnclosingScope, so you cannot call method" +
            "getEnclosingScope.");
    return null;
  }
  
  @Override
  default void setEnclosingScope(IMCJavaLiteralsScope enclosingScope){
  Log.error("0xA6100x58455"+" GlobalScope MCJavaLiteralsGlobalScope has no EnclosingScope, so you cannot call method" +
            "setEnclosingScope.");
  }

  @Override
  default String getName() {
    Log.error("0xA6101x53470" + " Global scopes do not have names.");
    return null;
  }

  @Override
  default boolean isPresentName() {
    return false;
  }

  @Override
  default boolean checkIfContinueAsSubScope(String symbolName) {
    return false;
  }

  @Override
  IMCJavaLiteralsGlobalScope getRealThis();
}
