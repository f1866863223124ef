/*
 * Implements one node of the array-types scope tree: optional name, spanning symbol and AST node,
 * shadowing, exporting and ordering flags, a parent link and a list of child scopes.
 * setEnclosingScope, addSubScope and removeSubScope keep the two-way parent and child link
 * consistent by calling one another, with checks that end the recursion. Overloads taking
 * basic-types or basics scopes and traversers cast or dispatch to the array-types versions.
 */
package de.melbero.types.mcarraytypes._symboltable;

import com.google.common.collect.ImmutableList;

import de.melbero.ast.ASTNode;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.symboltable.IScopeSpanningSymbol;
import de.melbero.types.mcarraytypes._visitor.MCArrayTypesTraverser;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class MCArrayTypesScope implements IMCArrayTypesScope {

    /* ************************************************************************
    * Scope Methods
    * ************************************************************************
    */
    protected IMCArrayTypesScope enclosingScope;

    protected Optional<IScopeSpanningSymbol> spanningSymbol = Optional.empty();

    protected boolean shadowing;

    /**
     * New scopes export symbols by default, while shadowing and ordered start false.
     */
    protected boolean exportingSymbols = true;

    protected boolean ordered;

    protected Optional<String> name = Optional.empty();

    protected Optional<ASTNode> astNode = Optional.empty();

    /**
     * Changed only by addSubScope, removeSubScope and setSubScopes; getSubScopes hands out a copy.
     */
    protected List<IMCArrayTypesScope> subScopes = new ArrayList<>();


    public MCArrayTypesScope() {
       this.name = Optional.empty();

    }

    public MCArrayTypesScope(boolean shadowing) {
       this.shadowing = shadowing;
       this.name = Optional.empty();

    }

    public MCArrayTypesScope(IMCArrayTypesScope enclosingScope) {
        // Delegates with shadowing set to false.
        this(enclosingScope, false);
    }

    public MCArrayTypesScope(IMCArrayTypesScope enclosingScope, boolean shadowing) {
        // Runs before the flag is assigned, so the scope is already in the parent's subscope list
        // while shadowing is still false.
        setEnclosingScope(enclosingScope);
       this.shadowing = shadowing;
       this.name = Optional.empty();

    }

    public IMCArrayTypesScope getEnclosingScope() {
        return this.enclosingScope;
    }

    public void setEnclosingScope(IMCArrayTypesScope newEnclosingScope) {
        // When the old and new parents are the same object the call returns at once, which ends
        // the loop with addSubScope calling back here. A different new parent only logs a warning
        // and then moves the scope.
        if (this.enclosingScope != null && newEnclosingScope != null) {
            if (this.enclosingScope == newEnclosingScope) {
            return;
            }
            Log.warn("0xA1042 Scope \"" + this.name.orElse("") + "\"" + " has already an enclosing scope.");
        }
        if (this.enclosingScope != null) {
            // The old parent's removeSubScope sees this scope still pointing at it and calls
            // setEnclosingScope(null), which re-enters here, finds the scope no longer listed and
            // sets the field to null.
            this.enclosingScope.removeSubScope(this);
        }
        if (newEnclosingScope != null) {
            // The new parent's addSubScope calls back here; in that nested call the parent already
            // lists this scope, so its addSubScope does nothing and the recursion stops.
            newEnclosingScope.addSubScope(this);
        }
        this.enclosingScope = newEnclosingScope;
    }

    public IScopeSpanningSymbol getSpanningSymbol() {
        if (isPresentSpanningSymbol()) {
        return spanningSymbol.get();
        } else {
            Log.error("0xA7003x87349 get for SpanningSymbol can't return a value. Attribute is empty.");
        }
        // Reached only when the spanning symbol is absent: the error is logged and an
        // IllegalStateException is thrown, so callers should check isPresentSpanningSymbol first.
        throw new IllegalStateException();
    }

    public boolean isPresentSpanningSymbol() {
        return this.spanningSymbol.isPresent();
    }

    public void setSpanningSymbol(IScopeSpanningSymbol spanningSymbol) {
        this.spanningSymbol = Optional.ofNullable(spanningSymbol);
       // The scope's name follows the spanning symbol's name, so setting a symbol renames the
       // scope.
       setName(spanningSymbol.getName());
    }

    public void setSpanningSymbolAbsent() {
        this.spanningSymbol = Optional.empty();
       // Clearing the spanning symbol clears the name too, keeping the two in step.
       setNameAbsent();
    }

    public boolean isShadowing() {
        return this.shadowing;
    }

    public void setShadowing(boolean shadowing) {
        this.shadowing = shadowing;
    }

    public boolean isExportingSymbols() {
        return this.exportingSymbols;
    }

    public void setExportingSymbols(boolean exportingSymbols) {
        this.exportingSymbols = exportingSymbols;
    }

    public boolean isOrdered() {
        return this.ordered;
    }

    public void setOrdered(boolean ordered) {
        this.ordered = ordered;
    }

    public String getName() {
        if (isPresentName()) {
        return name.get();
        } else {
            Log.error("0xA7003x35520 get for Name can't return a value. Attribute is empty.");
        }
        throw new IllegalStateException();
    }

    public boolean isPresentName() {
        return this.name.isPresent();
    }

    public void setName(String name) {
        // A null name makes the name absent, the same as setNameAbsent.
        this.name = Optional.ofNullable(name);
    }

    public void setNameAbsent() {
        this.name = Optional.empty();
    }

    public ASTNode getAstNode() {
        if (isPresentAstNode()) {
        return astNode.get();
        } else {
            Log.error("0xA7003x94530 get for AstNode can't return a value. Attribute is empty.");
        }
        throw new IllegalStateException();
    }

    public boolean isPresentAstNode() {
        return this.astNode.isPresent();
    }

    public void setAstNode(ASTNode astNode) {
        this.astNode = Optional.ofNullable(astNode);
    }

    public void setAstNodeAbsent() {
        this.astNode = Optional.empty();
    }

    /**
     * Adds a subscope.
     *
     * @param subScope the to be added subscope
     */
    public void addSubScope(IMCArrayTypesScope subScope) {
        // The contains check makes a second add a no-op, which is what stops the recursion when
        // setEnclosingScope calls back into this method.
        if (!subScopes.contains(subScope)) {
            this.subScopes.add(subScope);
            subScope.setEnclosingScope(this);
        }
    }

    public void removeSubScope(IMCArrayTypesScope subScope) {
        if (this.subScopes.contains(subScope)) {
            this.subScopes.remove(subScope);
            //remove backward reference only, if linked to this scope
            if (subScope.getEnclosingScope()!=null && subScope.getEnclosingScope() == this) {
                subScope.setEnclosingScope(null);
            }
        }
    }

    /**
     * the returned list must *not* be modified
     */
    public List<IMCArrayTypesScope> getSubScopes() {
        // Returns an immutable snapshot, so later changes to subScopes are not seen through it and
        // callers cannot alter the list.
        return ImmutableList.copyOf(subScopes);
    }

    public void setSubScopes(List<IMCArrayTypesScope> subScopes) {
        // iterate over a copy, since removeSubScope modifies the list
        new ArrayList<>(this.subScopes).forEach(this::removeSubScope);
        // Each scope goes through addSubScope, so duplicates in the argument are added once and
        // each is linked back to this scope.
        subScopes.forEach(this::addSubScope);
    }

    public void accept(MCArrayTypesTraverser visitor) {
        visitor.handle(this);
    }

    @Override
    public void accept(MCBasicTypesTraverser visitor) {
        // A basic-types traverser is accepted only if it is in fact an MCArrayTypesTraverser; any
        // other kind gets an UnsupportedOperationException.
        if (visitor instanceof MCArrayTypesTraverser) {
           accept((MCArrayTypesTraverser) visitor);
        } else {
        throw new UnsupportedOperationException( "0xA7010x63075 Scope node type MCArrayTypesScope"
            + " expected a visitor of type de.melbero.types.mcarraytypes._visitor.MCArrayTypesTraverser"
            + ", but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser.");
        }
    }

    @Override
    public void accept(MCBasicsTraverser visitor) {
        if (visitor instanceof MCArrayTypesTraverser) {
           accept((MCArrayTypesTraverser) visitor);
        } else {
        throw new UnsupportedOperationException( "0xA7010x87935 Scope node type MCArrayTypesScope"
            + " expected a visitor of type de.melbero.types.mcarraytypes._visitor.MCArrayTypesTraverser"
            + ", but got de.melbero.mcbasics._visitor.MCBasicsTraverser.");
        }
    }

    @Override
    public void addSubScope(IMCBasicTypesScope subScope) {
        // The cast requires an array-types scope; any other IMCBasicTypesScope throws
        // ClassCastException.
        this.addSubScope((IMCArrayTypesScope)subScope);
    }

    @Override
    public void removeSubScope(IMCBasicTypesScope subScope) {
        this.removeSubScope((IMCArrayTypesScope)subScope);
    }

    @Override
    public void setEnclosingScope(IMCBasicTypesScope newEnclosingScope) {
        // A null argument passes the cast, so detaching a scope through this overload works.
        this.setEnclosingScope((IMCArrayTypesScope)newEnclosingScope);
    }
    
    @Override
    public void addSubScope(IMCBasicsScope subScope) {
        this.addSubScope((IMCArrayTypesScope)subScope);
    }

    @Override
    public void removeSubScope(IMCBasicsScope subScope) {
        this.removeSubScope((IMCArrayTypesScope)subScope);
    }

    @Override
    public void setEnclosingScope(IMCBasicsScope newEnclosingScope) {
        this.setEnclosingScope((IMCArrayTypesScope)newEnclosingScope);
    }


}
