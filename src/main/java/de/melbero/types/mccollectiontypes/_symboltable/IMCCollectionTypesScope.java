/*
 * Scope contract for MCCollectionTypes. It narrows the MCBasicTypes scope to subscope and
 * enclosing-scope methods typed for this language, plus an accept for its traverser.
 * Implementations must supply getSubScopes, the enclosing-scope pair and accept. The default
 * addSubScope and removeSubScope only log an error, so a class that keeps subscopes has to
 * override both.
 */
package de.melbero.types.mccollectiontypes._symboltable;

import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser;
import de.se_rwth.commons.logging.Log;

import java.util.List;

public interface IMCCollectionTypesScope extends IMCBasicTypesScope {

    /* ************************************************************************
     * Scope Methods
     * ************************************************************************
     */

    /**
     * Returns the subscopes of this scope.
     *
     * @return the subscopes
     */
    List<? extends IMCCollectionTypesScope> getSubScopes();


    /**
     * The default only logs: the subscope is not stored and its enclosing scope is not changed.
     */
    default void addSubScope(IMCCollectionTypesScope subScope) {
        Log.error("0xA7014x33645 The method \"addSubScope\" of interface \"IMCCollectionTypesScope\" is not implemented.");
    }


    default void removeSubScope(IMCCollectionTypesScope subScope) {
        Log.error("0xA7013x39716 The method \"removeSubScope\" of interface \"IMCCollectionTypesScope\" is not implemented.");
    }


    IMCCollectionTypesScope getEnclosingScope();

    void setEnclosingScope(IMCCollectionTypesScope enclosingScope);

    /**
     * Accepts a traverser and lets the traverser continue at this scope.
     *
     * @param visitor the traverser.
     */
    void accept(MCCollectionTypesTraverser visitor);

    /* ************************************************************************
     * Additional methods
     * ************************************************************************
     */

    @Override
    default int getSymbolsSize() {
        // Reports zero unless an implementing class overrides it; nothing in this interface stores
        // symbols.
        return 0;
    }


}
