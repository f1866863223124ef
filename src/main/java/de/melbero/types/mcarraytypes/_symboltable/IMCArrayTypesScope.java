/*
 * Defines the array-types scope contract on top of the basic-types scope, narrowing the subscope
 * and enclosing-scope types to IMCArrayTypesScope and adding an entry point for
 * MCArrayTypesTraverser. Implementations must supply getSubScopes, the enclosing-scope pair and
 * accept.
 */
package de.melbero.types.mcarraytypes._symboltable;

import de.melbero.types.mcarraytypes._visitor.MCArrayTypesTraverser;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.se_rwth.commons.logging.Log;

import java.util.List;

public interface IMCArrayTypesScope extends IMCBasicTypesScope {

    /* ************************************************************************
     * Scope Methods
     * ************************************************************************
     */

    /**
     * Returns the subscopes of this scope.
     *
     * @return the subscopes
     */
    List<? extends IMCArrayTypesScope> getSubScopes();


    default void addSubScope(IMCArrayTypesScope subScope) {
        // This default stores nothing and only logs, so a class that keeps subscopes must override
        // both add and remove.
        Log.error("0xA7014x88138 The method \"addSubScope\" of interface \"IMCArrayTypesScope\" is not implemented.");
    }


    default void removeSubScope(IMCArrayTypesScope subScope) {
        Log.error("0xA7013x21836 The method \"removeSubScope\" of interface \"IMCArrayTypesScope\" is not implemented.");
    }


    IMCArrayTypesScope getEnclosingScope();

    void setEnclosingScope(IMCArrayTypesScope enclosingScope);

    /**
     * Accepts a traverser and lets the traverser continue at this scope.
     *
     * @param visitor the traverser.
     */
    void accept(MCArrayTypesTraverser visitor);

    /* ************************************************************************
     * Additional methods
     * ************************************************************************
     */

    @Override
    default int getSymbolsSize() {
        // Overrides the inherited count with a constant 0, so an implementation that holds symbols
        // must override it again.
        return 0;
    }


}
