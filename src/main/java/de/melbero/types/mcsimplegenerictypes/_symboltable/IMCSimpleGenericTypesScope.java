/*
 * Declares the MCSimpleGenericTypes scope on top of the collection-types scope, with subscopes,
 * the enclosing scope and the traverser entry typed to this language. getSymbolsSize defaults to
 * zero here.
 */
package de.melbero.types.mcsimplegenerictypes._symboltable;

import de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser;
import de.se_rwth.commons.logging.Log;

import java.util.List;

public interface IMCSimpleGenericTypesScope extends IMCCollectionTypesScope {

    /* ************************************************************************
     * Scope Methods
     * ************************************************************************
     */

    /**
     * Returns the subscopes of this scope.
     *
     * @return the subscopes
     */
    List<? extends IMCSimpleGenericTypesScope> getSubScopes();


    /**
     * The default only logs an error and leaves the subscopes unchanged, so an implementing class
     * overrides it to attach a subscope.
     */
    default void addSubScope(IMCSimpleGenericTypesScope subScope) {
        Log.error("0xA7014x17421 The method \"addSubScope\" of interface \"IMCSimpleGenericTypesScope\" is not implemented.");
    }


    /**
     * Like addSubScope, the default only logs an error and removes nothing.
     */
    default void removeSubScope(IMCSimpleGenericTypesScope subScope) {
        Log.error("0xA7013x08574 The method \"removeSubScope\" of interface \"IMCSimpleGenericTypesScope\" is not implemented.");
    }


    IMCSimpleGenericTypesScope getEnclosingScope();

    void setEnclosingScope(IMCSimpleGenericTypesScope enclosingScope);

    /**
     * Accepts a traverser and lets the traverser continue at this scope.
     *
     * @param visitor the traverser.
     */
    void accept(MCSimpleGenericTypesTraverser visitor);

    /* ************************************************************************
     * Additional methods
     * ************************************************************************
     */

    @Override
    default int getSymbolsSize() {
        // Reports zero whatever the scope holds, unless an implementation overrides it.
        return 0;
    }


}
