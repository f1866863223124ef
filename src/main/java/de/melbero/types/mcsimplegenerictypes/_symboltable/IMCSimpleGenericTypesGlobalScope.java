/*
 * Makes the global scope the root of the MCSimpleGenericTypes scope tree, combining the
 * collection-types global scope with this language's scope interface. The default methods refuse
 * an enclosing scope and a name by logging an error, because nothing lies above the global scope.
 */
package de.melbero.types.mcsimplegenerictypes._symboltable;

import de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesGlobalScope;
import de.se_rwth.commons.logging.Log;

public interface IMCSimpleGenericTypesGlobalScope
                extends IMCCollectionTypesGlobalScope, IMCSimpleGenericTypesScope {

    /* ************************************************************************
     * Global Scope Methods
     * ************************************************************************
     */

    default IMCSimpleGenericTypesScope getEnclosingScope() {
        // Logs an error instead of returning a parent, so callers that walk up the enclosing
        // scopes get null at the global scope.
        Log.error("0xA6100x30896 GlobalScope MCSimpleGenericTypesGlobalScope has no EnclosingScope, so you cannot call method"
        +"getEnclosingScope.");
       return null;
    }

    /**
     * Setting a parent is refused: only an error is logged, and the argument is dropped.
     */
    default void setEnclosingScope(IMCSimpleGenericTypesScope newEnclosingScope) {
        Log.error("0xA6100x59676 GlobalScope MCSimpleGenericTypesGlobalScope has no EnclosingScope, so you cannot call method"
        +"setEnclosingScope.");
    }

    /**
     * Global scopes have no name; logs an error and returns null.
     */
    default String getName() {
      Log.error("0xA6101x68420 Global scopes do not have names.");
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
        // Returns false for the global scope, whatever name is passed.
        return false;
    }

    /* ************************************************************************
     * Additional methods
     * ************************************************************************
     */

    IMCSimpleGenericTypesGlobalScope getRealThis();

}
