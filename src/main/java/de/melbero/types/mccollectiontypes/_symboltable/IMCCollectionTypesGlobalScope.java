/*
 * Global-scope contract for MCCollectionTypes, the root of the scope tree, which has neither an
 * enclosing scope nor a name. Its default methods log an error and return null when the enclosing
 * scope or the name is read, and they only log when an enclosing scope is set. An implementing
 * class therefore always stays the topmost scope.
 */
package de.melbero.types.mccollectiontypes._symboltable;

import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesGlobalScope;
import de.se_rwth.commons.logging.Log;

public interface IMCCollectionTypesGlobalScope
                extends IMCBasicTypesGlobalScope, IMCCollectionTypesScope {

    /* ************************************************************************
     * Global Scope Methods
     * ************************************************************************
     */

    default IMCCollectionTypesScope getEnclosingScope() {
        Log.error("0xA6100x58409 GlobalScope MCCollectionTypesGlobalScope has no EnclosingScope, so you cannot call method"
        +"getEnclosingScope.");
       return null;
    }

    /**
     * Logs and changes nothing, so no parent can be attached to the global scope through this
     * method.
     */
    default void setEnclosingScope(IMCCollectionTypesScope newEnclosingScope) {
        Log.error("0xA6100x44778 GlobalScope MCCollectionTypesGlobalScope has no EnclosingScope, so you cannot call method"
        +"setEnclosingScope.");
    }

    /**
     * Global scopes have no name; logs an error and returns null.
     */
    default String getName() {
      Log.error("0xA6101x86394 Global scopes do not have names.");
      return null;
    }

    /**
     * Returns false, because the global scope has no name.
     */
    default boolean isPresentName() { return false; }

    /* ************************************************************************
     * Internal Structural Methods
     * ************************************************************************
     */

    default boolean checkIfContinueAsSubScope(String symbolName) {
        // Answers false for every symbol name, whatever the argument.
        return false;
    }

    /* ************************************************************************
     * Additional methods
     * ************************************************************************
     */

    IMCCollectionTypesGlobalScope getRealThis();

}
