/*
 * Global-scope interface of MCBasicTypes, for the root of the scope tree, which has neither an
 * enclosing scope nor a name. The enclosing-scope accessors and getName only log an error, and the
 * getters return null. isPresentName answers false, so callers can test for a name before asking
 * for it. checkIfContinueAsSubScope answers false for every symbol name. Implementations only have
 * to supply getRealThis.
 */
package de.melbero.types.mcbasictypes._symboltable;

import de.melbero.mcbasics._symboltable.IMCBasicsGlobalScope;
import de.se_rwth.commons.logging.Log;

public interface IMCBasicTypesGlobalScope
                extends IMCBasicsGlobalScope, IMCBasicTypesScope {

    /* ************************************************************************
     * Global Scope Methods
     * ************************************************************************
     */

    default IMCBasicTypesScope getEnclosingScope() {
        // The global scope is the root of the tree, so there is nothing to return; callers get
        // null after the logged error.
        Log.error("0xA6100x65073 GlobalScope MCBasicTypesGlobalScope has no EnclosingScope, so you cannot call method"
        +"getEnclosingScope.");
       return null;
    }

    /**
     * The request is refused: the call logs an error and changes nothing.
     */
    default void setEnclosingScope(IMCBasicTypesScope newEnclosingScope) {
        Log.error("0xA6100x26471 GlobalScope MCBasicTypesGlobalScope has no EnclosingScope, so you cannot call method"
        +"setEnclosingScope.");
    }

    /**
     * Global scopes have no name; logs an error and returns null.
     */
    default String getName() {
      Log.error("0xA6101x21150 Global scopes do not have names.");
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
        // Gives false for the global scope, whatever the symbol name.
        return false;
    }

    /* ************************************************************************
     * Additional methods
     * ************************************************************************
     */

    IMCBasicTypesGlobalScope getRealThis();

}
