/*
 * Represents one node of a scope tree: an optional name, spanning symbol and AST node, flags for
 * shadowing, symbol export and ordering, a parent link and a list of child scopes. The parent link
 * and the child list are kept in step from both sides. setEnclosingScope removes this scope from
 * the old parent's list and adds it to the new one. addSubScope and removeSubScope set or clear
 * the child's parent, and guards stop these mutual calls from recursing without end. Overloads
 * taking the other scope or traverser interfaces cast to or check for this language's types and
 * delegate.
 */
package de.melbero.types.mcsimplegenerictypes._symboltable;

import com.google.common.collect.ImmutableList;

import de.melbero.ast.ASTNode;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.symboltable.IScopeSpanningSymbol;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class MCSimpleGenericTypesScope implements
    IMCSimpleGenericTypesScope {

  protected IMCSimpleGenericTypesScope enclosingScope;

  protected Optional<IScopeSpanningSymbol> spanningSymbol = Optional.empty();

  protected boolean shadowing;

  /**
   * Symbol export is on by default, while shadowing and ordering start out false.
   */
  protected boolean exportingSymbols = true;

  protected boolean ordered;

  protected Optional<String> name = Optional.empty();

  protected Optional<ASTNode> astNode = Optional.empty();

  /**
   * Kept free of duplicates by addSubScope and handed out only as an immutable copy, so changes
   * must go through addSubScope and removeSubScope.
   */
  protected List<IMCSimpleGenericTypesScope> subScopes = new ArrayList<>();

  /**
   * Creates a new, empty scope.
   */
  public MCSimpleGenericTypesScope() {
    name = Optional.empty();
  }

  public MCSimpleGenericTypesScope(boolean isShadowingScope) {
    shadowing = isShadowingScope;
    name = Optional.empty();
  }

  public MCSimpleGenericTypesScope(IMCSimpleGenericTypesScope enclosingScope) {
    this(enclosingScope, false);
  }

  public MCSimpleGenericTypesScope(IMCSimpleGenericTypesScope enclosingScope, boolean isShadowingScope) {
    setEnclosingScope(enclosingScope);
    shadowing = isShadowingScope;
    name = Optional.empty();
  }

  @Override
  public IMCSimpleGenericTypesScope getEnclosingScope() {
    return enclosingScope;
  }

  /**
   * @see de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope#setEnclosingScope(de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope)
   */
  @Override
  public void setEnclosingScope(IMCSimpleGenericTypesScope newEnclosingScope) {
    // Re-attaching to the same parent returns at once. A move to a different parent is logged as a
    // warning but still carried out.
    if (this.enclosingScope != null && newEnclosingScope != null) {
      if (this.enclosingScope == newEnclosingScope) {
        return;
      }
      Log.warn("0xA1042 Scope \"" + name.orElse("") + "\" has already an enclosing scope.");
    }
    if (this.enclosingScope != null) {
      // The old parent must be detached before the new one is attached. That parent's
      // removeSubScope calls back here with null while enclosingScope is still the old parent; the
      // nested call finds this scope already gone from the list and stops, then sets the field to
      // null.
      this.enclosingScope.removeSubScope(this);
    }
    if (newEnclosingScope != null) {
      // The parent's addSubScope calls back into this method, but it now finds this scope in its
      // list and does nothing, which ends the recursion; the field is then assigned below.
      newEnclosingScope.addSubScope(this);
    }
    this.enclosingScope = newEnclosingScope;
  }

  @Override
  public IScopeSpanningSymbol getSpanningSymbol() {
    if (this.isPresentSpanningSymbol()) {
      return this.spanningSymbol.get();
    }
    // Callers should check isPresentSpanningSymbol first; the same rule holds for getName and
    // getAstNode.
    Log.error("0xA7003x98005 get for SpanningSymbol can't return a value. Attribute is empty.");
    // Normally this statement is not reachable
    throw new IllegalStateException();
  }

  @Override
  public boolean isPresentSpanningSymbol() {
    return this.spanningSymbol.isPresent();
  }

  @Override
  public void setSpanningSymbol(IScopeSpanningSymbol spanningSymbol) {
    this.spanningSymbol = Optional.ofNullable(spanningSymbol);
    // The argument must not be null, because its name is read right after it is stored.
    setName(spanningSymbol.getName()); // Scope name is always equals to the spanning symbol name
  }

  @Override
  public void setSpanningSymbolAbsent() {
    this.spanningSymbol = Optional.empty();
    setNameAbsent(); // Scope name is always equals to the spanning symbol name
  }

  @Override
  public boolean isShadowing() {
    return this.shadowing;
  }

  @Override
  public void setShadowing(boolean shadowing) {
    this.shadowing = shadowing;
  }

  @Override
  public boolean isExportingSymbols() {
    return this.exportingSymbols;
  }

  @Override
  public void setExportingSymbols(boolean exportingSymbols) {
    this.exportingSymbols = exportingSymbols;
  }

  @Override
  public boolean isOrdered() {
    return this.ordered;
  }

  @Override
  public void setOrdered(boolean ordered) {
    this.ordered = ordered;
  }

  @Override
  public String getName() {
    if (isPresentName()) {
      return this.name.get();
    }
    Log.error("0xA7003x12736 get for Name can't return a value. Attribute is empty.");
    // Normally this statement is not reachable
    throw new IllegalStateException();
  }

  @Override
  public boolean isPresentName() {
    return name.isPresent();
  }

  @Override
  public void setName(String name) {
    this.name = Optional.ofNullable(name);
  }

  @Override
  public void setNameAbsent() {
    this.name = Optional.empty();
  }

  @Override
  public ASTNode getAstNode() {
    if (isPresentAstNode()) {
      return this.astNode.get();
    }
    Log.error("0xA7003x03422 get for AstNode can't return a value. Attribute is empty.");
    // Normally this statement is not reachable
    throw new IllegalStateException();
  }

  @Override
  public boolean isPresentAstNode() {
    return astNode.isPresent();
  }

  @Override
  public void setAstNode(ASTNode astNode) {
    this.astNode = Optional.ofNullable(astNode);
  }

  @Override
  public void setAstNodeAbsent() {
    this.astNode = Optional.empty();
  }

  @Override
  public void addSubScope(IMCSimpleGenericTypesScope subScope) {
    // The contains check ignores duplicates and is what stops the recursion with
    // setEnclosingScope, since the child's setEnclosingScope calls addSubScope on this scope
    // again.
    if (!subScopes.contains(subScope)) {
      subScopes.add(subScope);
      subScope.setEnclosingScope(this);
    }
  }

  @Override
  public void removeSubScope(IMCSimpleGenericTypesScope subScope) {
    if (subScopes.contains(subScope)) {
      subScopes.remove(subScope);
      // The child's parent is cleared only if it still points here, so a child whose link already
      // names another scope keeps that link.
      if ((subScope.getEnclosingScope() != null) &&
          (subScope.getEnclosingScope() == this)) {
        subScope.setEnclosingScope(null);
      }
    }
  }

  @Override
  public List<IMCSimpleGenericTypesScope> getSubScopes() {
    return ImmutableList.copyOf(this.subScopes);
  }

  /**
   * Detaching each current child clears its parent link. Each new child is then attached, and a
   * child that had a different parent is moved with a warning.
   */
  public void setSubScopes(List<IMCSimpleGenericTypesScope> subScopes) {
    // iterate over a copy, removeSubScope modifies the list
    new ArrayList<>(this.subScopes).forEach(this::removeSubScope);
    subScopes.forEach(this::addSubScope);
  }

  @Override
  public void accept(MCSimpleGenericTypesTraverser visitor) {
    visitor.handle(this);
  }
  
  @Override
  public void accept(MCCollectionTypesTraverser visitor) {
    // Only a traverser that is really an MCSimpleGenericTypesTraverser is accepted; any other
    // traverser of the broader language type gets an UnsupportedOperationException. The two
    // overloads below follow the same rule.
    if (visitor instanceof MCSimpleGenericTypesTraverser) {
      accept((MCSimpleGenericTypesTraverser) visitor);
    }
    else {
      throw new UnsupportedOperationException("0xA7010" + "83745" + " Scope node type " + "MCSimpleGenericTypesScope"
          + " expected a visitor of type "
          + "de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser"
          + ", but got " + "de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser" + ".");
    }
  }
  
  @Override
  public void accept(MCBasicTypesTraverser visitor) {
    if (visitor instanceof MCSimpleGenericTypesTraverser) {
      accept((MCSimpleGenericTypesTraverser) visitor);
    }
    else {
      throw new UnsupportedOperationException("0xA7010" + "49648" + " Scope node type " + "MCSimpleGenericTypesScope"
          + " expected a visitor of type "
          + "de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser"
          + ", but got " + "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser" + ".");
    }
  }
  
  @Override
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof MCSimpleGenericTypesTraverser) {
      accept((MCSimpleGenericTypesTraverser) visitor);
    }
    else {
      throw new UnsupportedOperationException("0xA7010" + "96204" + " Scope node type " + "MCSimpleGenericTypesScope"
          + " expected a visitor of type "
          + "de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser"
          + ", but got " + "de.melbero.mcbasics._visitor.MCBasicsTraverser" + ".");
    }
  }
  

  
  /**
   * This and the following overloads cast to IMCSimpleGenericTypesScope and delegate, so passing a
   * scope of another language raises a ClassCastException.
   */
  @Override
  public void addSubScope(IMCCollectionTypesScope subScope) {
    addSubScope((IMCSimpleGenericTypesScope) subScope);
  }
  
  @Override
  public void removeSubScope(IMCCollectionTypesScope subScope) {
    removeSubScope((IMCSimpleGenericTypesScope) subScope);
  }
  
  @Override
  public void setEnclosingScope(IMCCollectionTypesScope newEnclosingScope) {
    setEnclosingScope((IMCSimpleGenericTypesScope) newEnclosingScope);
  }
  
  @Override
  public void addSubScope(IMCBasicTypesScope subScope) {
    addSubScope((IMCSimpleGenericTypesScope) subScope);
  }
  
  @Override
  public void removeSubScope(IMCBasicTypesScope subScope) {
    removeSubScope((IMCSimpleGenericTypesScope) subScope);
  }
  
  @Override
  public void setEnclosingScope(IMCBasicTypesScope newEnclosingScope) {
    setEnclosingScope((IMCSimpleGenericTypesScope) newEnclosingScope);
  }
  
  @Override
  public void addSubScope(IMCBasicsScope subScope) {
    addSubScope((IMCSimpleGenericTypesScope) subScope);
  }
  
  @Override
  public void removeSubScope(IMCBasicsScope subScope) {
    removeSubScope((IMCSimpleGenericTypesScope) subScope);
  }
  
  @Override
  public void setEnclosingScope(IMCBasicsScope newEnclosingScope) {
    setEnclosingScope((IMCSimpleGenericTypesScope) newEnclosingScope);
  }
  

  
}
