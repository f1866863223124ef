package de.melbero.umlmodifier._symboltable;

import de.melbero.umlstereotype._symboltable.IUMLStereotypeGlobalScope;
import de.se_rwth.commons.logging.Log;

public interface IUMLModifierGlobalScope extends IUMLStereotypeGlobalScope, IUMLModifierScope {

   @Override
   default IUMLModifierScope getEnclosingScope() {
       // A global scope is the root, so code walking enclosing scopes must stop here. This logs an
       // error and yields null.
       Log.error("0xA6100x72668" + " GlobalScope " + "UMLModifierGlobalScope has no EnclosingScope, so you cannot call method"
           + "getEnclosingScope.");
       return null;
   }

   @Override
   default void setEnclosingScope(IUMLModifierScope enclosingScope) {
       Log.error("0xA6100x52508" + " GlobalScope " + "UMLModifierGlobalScope has no EnclosingScope, so you cannot call method"
           + "setEnclosingScope.");
   }

   @Override
   default String getName() {
       // Callers should test isPresentName(), which is always false here, before asking for the
       // name.
       Log.error("0xA6101x03676" + " Global scopes do not have names.");
       return null;
   }

   @Override
   default boolean isPresentName() {
       return false;
   }

   /**
   * Global scopes do not have to continue the resolution at the artifact scopes,
   * even if the referenced symbol is in the same package of the artifact scope.
   */
   @Override
   default boolean checkIfContinueAsSubScope(String symbolName) {
      // always return false in order to not continue with any subscopes
      return false;
   }

  @Override
  IUMLModifierGlobalScope getRealThis();

}
