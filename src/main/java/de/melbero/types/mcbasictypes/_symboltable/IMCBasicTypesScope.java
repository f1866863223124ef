/*
 * Scope interface of MCBasicTypes on top of the MCBasics scope. It narrows enclosing scopes and
 * subscopes to this language's scope type and lets a MCBasicTypesTraverser visit the scope. The
 * subscope defaults only log an error, so an implementing class has to override them for the tree
 * to be built; MCBasicTypesScope does that with a real list.
 */
package de.melbero.types.mcbasictypes._symboltable;

import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.se_rwth.commons.logging.Log;

import java.util.List;

public interface IMCBasicTypesScope extends IMCBasicsScope {

    /* ************************************************************************
     * Scope Methods
     * ************************************************************************
     */

    /**
     * Returns the subscopes of this scope.
     *
     * @return the subscopes
     */
    List<? extends IMCBasicsScope> getSubScopes();


    /**
     * The default adds nothing; a class that keeps no override cannot get subscopes.
     */
    default void addSubScope(IMCBasicTypesScope subScope) {
        Log.error("0xA7014x59803 The method \"addSubScope\" of interface \"IMCBasicTypesScope\" is not implemented.");
    }


    default void removeSubScope(IMCBasicTypesScope subScope) {
        Log.error("0xA7013x86213 The method \"removeSubScope\" of interface \"IMCBasicTypesScope\" is not implemented.");
    }


    /**
     * Narrowed to this language, so walking up the tree stays inside MCBasicTypes scopes.
     */
    IMCBasicTypesScope getEnclosingScope();

    void setEnclosingScope(IMCBasicTypesScope enclosingScope);

    /**
     * Accepts a traverser and lets the traverser continue at this scope.
     *
     * @param visitor the traverser.
     */
    void accept(MCBasicTypesTraverser visitor);

    /* ************************************************************************
     * Additional methods
     * ************************************************************************
     */

    @Override
    default int getSymbolsSize() {
        // The count is zero for every scope of this language unless an implementation overrides
        // it.
        return 0;
    }


}
