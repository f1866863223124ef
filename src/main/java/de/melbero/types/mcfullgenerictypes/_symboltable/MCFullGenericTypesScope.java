/*
 * Implements a scope node that has an optional name, spanning symbol and AST node, three flags,
 * and a two-way link between a scope and its subscopes. addSubScope, removeSubScope and
 * setEnclosingScope call one another to keep subScopes and each child's enclosingScope in step,
 * and guards in each method stop the mutual calls after one round. The accept methods typed for
 * the traversers of the extended languages pass on only an MCFullGenericTypesTraverser and throw
 * for any other traverser. The overloads typed with the extended languages' scope interfaces cast
 * their argument and reuse the same linking logic.
 */
package de.melbero.types.mcfullgenerictypes._symboltable;

import com.google.common.collect.ImmutableList;

import de.melbero.ast.ASTNode;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.symboltable.IScopeSpanningSymbol;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser;
import de.melbero.types.mcfullgenerictypes._visitor.MCFullGenericTypesTraverser;
import de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class MCFullGenericTypesScope implements IMCFullGenericTypesScope {

    /* ************************************************************************
    * Scope Methods
    * ************************************************************************
    */
    protected IMCFullGenericTypesScope enclosingScope;

    /**
     * Setting a spanning symbol also sets the name from it, and clearing the symbol clears the
     * name, so the name follows the symbol unless setName is called later.
     */
    protected Optional<IScopeSpanningSymbol> spanningSymbol = Optional.empty();

    protected boolean shadowing;

    /**
     * Symbols are exported by default, while shadowing and ordered both start as false.
     */
    protected boolean exportingSymbols = true;

    protected boolean ordered;

    protected Optional<String> name = Optional.empty();

    protected Optional<ASTNode> astNode = Optional.empty();

    /**
     * Mirrors the enclosingScope fields of the children: a scope in this list should point back to
     * this scope.
     */
    protected List<IMCFullGenericTypesScope> subScopes = new ArrayList<>();


    public MCFullGenericTypesScope() {
       this.name = Optional.empty();

    }

    public MCFullGenericTypesScope(boolean shadowing) {
       this.shadowing = shadowing;
       this.name = Optional.empty();

    }

    public MCFullGenericTypesScope(IMCFullGenericTypesScope enclosingScope) {
        this(enclosingScope, false);
    }

    public MCFullGenericTypesScope(IMCFullGenericTypesScope enclosingScope, boolean shadowing) {
        // Linking comes first; if an enclosing scope is given, it lists this scope as a subscope
        // through addSubScope.
        setEnclosingScope(enclosingScope);
       this.shadowing = shadowing;
       this.name = Optional.empty();

    }

    public IMCFullGenericTypesScope getEnclosingScope() {
        return this.enclosingScope;
    }

    public void setEnclosingScope(IMCFullGenericTypesScope newEnclosingScope) {
        // The return when the scope is unchanged ends the round trip: A.addSubScope(B) calls
        // B.setEnclosingScope(A), which calls A.addSubScope(B) again, and that call finds B
        // already listed and stops.
        if (this.enclosingScope != null && newEnclosingScope != null) {
            if (this.enclosingScope == newEnclosingScope) {
            return;
            }
            // Only a warning is logged here; the scope is still moved. For example, if B is inside
            // A and is set to C, B is removed from A's list, A clears B's link, and then C adds B
            // and sets the link to C.
            Log.warn("0xA1042 Scope \"" + this.name.orElse("") + "\"" + " has already an enclosing scope.");
        }
        if (this.enclosingScope != null) {
            // Removal comes before the new link is set, so the scope never stays in two subScopes
            // lists at once.
            this.enclosingScope.removeSubScope(this);
        }
        if (newEnclosingScope != null) {
            newEnclosingScope.addSubScope(this);
        }
        this.enclosingScope = newEnclosingScope;
    }

    public IScopeSpanningSymbol getSpanningSymbol() {
        if (isPresentSpanningSymbol()) {
        return spanningSymbol.get();
        } else {
            Log.error("0xA7003x86907 get for SpanningSymbol can't return a value. Attribute is empty.");
        }
        // Log.error reports the empty attribute; if that call returns, this throw ends the call,
        // so no value is ever returned for an absent symbol.
        throw new IllegalStateException();
    }

    public boolean isPresentSpanningSymbol() {
        return this.spanningSymbol.isPresent();
    }

    public void setSpanningSymbol(IScopeSpanningSymbol spanningSymbol) {
        this.spanningSymbol = Optional.ofNullable(spanningSymbol);
       // Overwrites any name set earlier with setName, replacing it with the symbol's name.
       setName(spanningSymbol.getName());
    }

    public void setSpanningSymbolAbsent() {
        this.spanningSymbol = Optional.empty();
       // Clears the name as well, even if it was set separately.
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
            Log.error("0xA7003x16646 get for Name can't return a value. Attribute is empty.");
        }
        throw new IllegalStateException();
    }

    public boolean isPresentName() {
        return this.name.isPresent();
    }

    public void setName(String name) {
        // Passing null makes the name absent, so getName then fails.
        this.name = Optional.ofNullable(name);
    }

    public void setNameAbsent() {
        this.name = Optional.empty();
    }

    public ASTNode getAstNode() {
        if (isPresentAstNode()) {
        return astNode.get();
        } else {
            Log.error("0xA7003x16935 get for AstNode can't return a value. Attribute is empty.");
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
    public void addSubScope(IMCFullGenericTypesScope subScope) {
        // The contains check (by equals) stops duplicates and ends the mutual call from
        // setEnclosingScope.
        if (!subScopes.contains(subScope)) {
            this.subScopes.add(subScope);
            // Sets the back link; because the child is already in the list, its callback to
            // addSubScope does nothing.
            subScope.setEnclosingScope(this);
        }
    }

    public void removeSubScope(IMCFullGenericTypesScope subScope) {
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
    public List<IMCFullGenericTypesScope> getSubScopes() {
        // Returns a snapshot, so later changes to this scope are not seen in it, and it cannot be
        // changed. Guava's copyOf rejects null elements.
        return ImmutableList.copyOf(subScopes);
    }

    public void setSubScopes(List<IMCFullGenericTypesScope> subScopes) {
        // iterate over a copy, since removeSubScope modifies the list
        new ArrayList<>(this.subScopes).forEach(this::removeSubScope);
        // Each new scope is linked through addSubScope, so duplicates in the argument are added
        // once and each one gets its back link.
        subScopes.forEach(this::addSubScope);
    }

    public void accept(MCFullGenericTypesTraverser visitor) {
        // Passes control to the traverser's scope handle, which uses its MCFullGenericTypes
        // handler if one is set and otherwise runs visit, traverse and endVisit.
        visitor.handle(this);
    }

    /**
     * Only an MCFullGenericTypesTraverser is accepted;
     * any other traverser throws UnsupportedOperationException.
     */
    @Override
    public void accept(MCSimpleGenericTypesTraverser visitor) {
        // Traversers for the extended languages are accepted only when the object is in fact an
        // MCFullGenericTypesTraverser; it is then sent to the typed accept above.
        if (visitor instanceof MCFullGenericTypesTraverser) {
           accept((MCFullGenericTypesTraverser) visitor);
        } else {
        throw new UnsupportedOperationException( "0xA7010x56517 Scope node type MCFullGenericTypesScope"
            + " expected a visitor of type de.melbero.types.mcfullgenerictypes._visitor.MCFullGenericTypesTraverser"
            + ", but got de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser.");
        }
    }

    @Override
    public void accept(MCCollectionTypesTraverser visitor) {
        if (visitor instanceof MCFullGenericTypesTraverser) {
           accept((MCFullGenericTypesTraverser) visitor);
        } else {
        throw new UnsupportedOperationException( "0xA7010x94716 Scope node type MCFullGenericTypesScope"
            + " expected a visitor of type de.melbero.types.mcfullgenerictypes._visitor.MCFullGenericTypesTraverser"
            + ", but got de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser.");
        }
    }

    @Override
    public void accept(MCBasicTypesTraverser visitor) {
        if (visitor instanceof MCFullGenericTypesTraverser) {
           accept((MCFullGenericTypesTraverser) visitor);
        } else {
        throw new UnsupportedOperationException( "0xA7010x14193 Scope node type MCFullGenericTypesScope"
            + " expected a visitor of type de.melbero.types.mcfullgenerictypes._visitor.MCFullGenericTypesTraverser"
            + ", but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser.");
        }
    }

    @Override
    public void accept(MCBasicsTraverser visitor) {
        if (visitor instanceof MCFullGenericTypesTraverser) {
           accept((MCFullGenericTypesTraverser) visitor);
        } else {
        throw new UnsupportedOperationException( "0xA7010x99400 Scope node type MCFullGenericTypesScope"
            + " expected a visitor of type de.melbero.types.mcfullgenerictypes._visitor.MCFullGenericTypesTraverser"
            + ", but got de.melbero.mcbasics._visitor.MCBasicsTraverser.");
        }
    }

    /**
     * The casts require scopes of this language; other scope types fail with ClassCastException.
     */
    @Override
    public void addSubScope(IMCSimpleGenericTypesScope subScope) {
        // Each of these overloads casts its argument to IMCFullGenericTypesScope and reuses the
        // linking logic above, so the rules on duplicates and back links are the same.
        this.addSubScope((IMCFullGenericTypesScope)subScope);
    }

    @Override
    public void removeSubScope(IMCSimpleGenericTypesScope subScope) {
        this.removeSubScope((IMCFullGenericTypesScope)subScope);
    }

    @Override
    public void setEnclosingScope(IMCSimpleGenericTypesScope newEnclosingScope) {
        this.setEnclosingScope((IMCFullGenericTypesScope)newEnclosingScope);
    }

    @Override
    public void addSubScope(IMCCollectionTypesScope subScope) {
        this.addSubScope((IMCFullGenericTypesScope)subScope);
    }

    @Override
    public void removeSubScope(IMCCollectionTypesScope subScope) {
        this.removeSubScope((IMCFullGenericTypesScope)subScope);
    }

    @Override
    public void setEnclosingScope(IMCCollectionTypesScope newEnclosingScope) {
        this.setEnclosingScope((IMCFullGenericTypesScope)newEnclosingScope);
    }

    @Override
    public void addSubScope(IMCBasicTypesScope subScope) {
        this.addSubScope((IMCFullGenericTypesScope)subScope);
    }

    @Override
    public void removeSubScope(IMCBasicTypesScope subScope) {
        this.removeSubScope((IMCFullGenericTypesScope)subScope);
    }

    @Override
    public void setEnclosingScope(IMCBasicTypesScope newEnclosingScope) {
        this.setEnclosingScope((IMCFullGenericTypesScope)newEnclosingScope);
    }

    @Override
    public void addSubScope(IMCBasicsScope subScope) {
        this.addSubScope((IMCFullGenericTypesScope)subScope);
    }

    @Override
    public void removeSubScope(IMCBasicsScope subScope) {
        this.removeSubScope((IMCFullGenericTypesScope)subScope);
    }

    @Override
    public void setEnclosingScope(IMCBasicsScope newEnclosingScope) {
        this.setEnclosingScope((IMCFullGenericTypesScope)newEnclosingScope);
    }

}
