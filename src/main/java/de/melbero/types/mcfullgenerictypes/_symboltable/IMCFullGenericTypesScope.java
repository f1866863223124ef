/*
 * Extends the scope contract of MCSimpleGenericTypes so that subscopes, the enclosing scope and
 * traversal are typed to this language. The defaults for adding and removing subscopes only log an
 * error, so implementations must override them.
 */
package de.melbero.types.mcfullgenerictypes._symboltable;

import de.melbero.types.mcfullgenerictypes._visitor.MCFullGenericTypesTraverser;
import de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope;
import de.se_rwth.commons.logging.Log;

import java.util.List;

public interface IMCFullGenericTypesScope extends IMCSimpleGenericTypesScope {

    /* ************************************************************************
     * Scope Methods
     * ************************************************************************
     */

    /**
     * Returns the subscopes of this scope.
     *
     * @return the subscopes
     */
    List<? extends IMCFullGenericTypesScope> getSubScopes();


    /**
     * Only logs an error; the subscope is not added, so getSubScopes() will not reflect this call
     * unless an implementation overrides it.
     */
    default void addSubScope(IMCFullGenericTypesScope subScope) {
        Log.error("0xA7014x97228 The method \"addSubScope\" of interface \"IMCFullGenericTypesScope\" is not implemented.");
    }


    /**
     * Like addSubScope, this only logs; nothing is removed.
     */
    default void removeSubScope(IMCFullGenericTypesScope subScope) {
        Log.error("0xA7013x87935 The method \"removeSubScope\" of interface \"IMCFullGenericTypesScope\" is not implemented.");
    }


    /**
     * Typed to this language, so a global scope, whose version logs an error and returns null,
     * needs a null check from the caller.
     */
    IMCFullGenericTypesScope getEnclosingScope();

    void setEnclosingScope(IMCFullGenericTypesScope enclosingScope);

    /**
     * Accepts a traverser and lets the traverser continue at this scope.
     *
     * @param visitor the traverser.
     */
    void accept(MCFullGenericTypesTraverser visitor);

    /* ************************************************************************
     * Additional methods
     * ************************************************************************
     */

    @Override
    default int getSymbolsSize() {
        // Overrides the inherited count with a constant, so the result is 0 whatever the scope
        // holds.
        return 0;
    }


}
