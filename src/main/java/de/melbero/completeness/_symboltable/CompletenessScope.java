/*
 * Plain scope node that keeps a two-way tree: each scope stores its enclosing scope and its list
 * of sub-scopes, and the setters on either side call each other to keep both links in step.
 * Optional attributes for name, spanning symbol and AST node have getters that log an error and
 * throw when the value is absent. Setting a spanning symbol also sets the name. accept hands the
 * scope to a traverser.
 */
package de.melbero.completeness._symboltable;

import com.google.common.collect.ImmutableList;

import de.melbero.ast.ASTNode;
import de.melbero.completeness._visitor.CompletenessTraverser;
import de.melbero.symboltable.IScopeSpanningSymbol;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class CompletenessScope implements ICompletenessScope {

  protected ICompletenessScope enclosingScope;

  protected Optional<IScopeSpanningSymbol> spanningSymbol = Optional.empty();

  protected boolean shadowing = false;

  protected boolean exportingSymbols = true;

  protected boolean ordered = false;

  protected Optional<String> name = Optional.empty();

  protected Optional<ASTNode> astNode = Optional.empty();

  protected List<ICompletenessScope> subScopes = new ArrayList<>();

  public CompletenessScope() {
    super();
    this.name = Optional.empty();
  }

  public CompletenessScope(boolean shadowing) {
    this();
    this.shadowing = shadowing;
    this.name = Optional.empty();
  }

  public CompletenessScope(ICompletenessScope enclosingScope) {
    this(enclosingScope, false);
  }

  public CompletenessScope(ICompletenessScope enclosingScope, boolean shadowing) {
    this();
    setEnclosingScope(enclosingScope);
    this.shadowing = shadowing;
    this.name = Optional.empty();
  }

  @Override public ICompletenessScope getEnclosingScope() {
    return this.enclosingScope;
  }

  /**
   * Linking works through mutual calls with addSubScope and removeSubScope; for example, moving a
   * scope from A to B logs 0xA1042, removes it from A's list, adds it to B's list, and then stores
   * B.
   */
  @Override public void setEnclosingScope(ICompletenessScope newEnclosingScope) {
    if ((this.enclosingScope != null) && (newEnclosingScope != null)) {
      // Setting the parent a scope already has is a no-op.
      if (this.enclosingScope == newEnclosingScope) {
        // prevent endless recursion
        return;
      }
      Log.warn("0xA1042 Scope \"" + name.orElse("") + "\" has already an enclosing scope.");
    }

    // remove from "old" enclosing scope
    if (this.enclosingScope != null) {
      // Detaching first keeps a scope from being listed under two parents.
      this.enclosingScope.removeSubScope(this);
    }

    // add to "new" enclosing scope
    if (newEnclosingScope != null) {
      newEnclosingScope.addSubScope(this);
    }
    // The field is written last, after both lists are updated; a null argument just detaches the
    // scope.
    this.enclosingScope = newEnclosingScope;
  }

  /*****************************
   *  SPANNING SYMBOL
   *****************************/

  @Override
  public IScopeSpanningSymbol getSpanningSymbol() {
    if (this.isPresentSpanningSymbol()) {
      return this.spanningSymbol.get();
    }
    // The throw means the method never returns without a value, whatever Log.error does.
    Log.error("0xA7003x69802 get for SpanningSymbol can't return a value. Attribute is empty.");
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
    // The scope name follows the spanning symbol; setSpanningSymbolAbsent clears both.
    setName(spanningSymbol.getName());

  }


  @Override
  public void setSpanningSymbolAbsent() {
    this.spanningSymbol = Optional.empty();
    setNameAbsent();
  }

  /*****************************
   *  SHADOWING
   *****************************/

  @Override
  public boolean isShadowing() {
    return shadowing;
  }

  @Override
  public void setShadowing(boolean shadowing) {
    this.shadowing = shadowing;
  }

  /*****************************
   *  EXPORTING SYMBOLS
   *****************************/

  @Override
  public boolean isExportingSymbols() {
    return exportingSymbols;
  }

  @Override
  public void setExportingSymbols(boolean exportingSymbols) {
    this.exportingSymbols = exportingSymbols;
  }

  /*****************************
   *  ORDERED
   *****************************/

  @Override
  public boolean isOrdered() {
    return ordered;
  }

  @Override
  public void setOrdered(boolean ordered) {
    this.ordered = ordered;
  }

  /*****************************
   * NAME
   *****************************/

  @Override
  public String getName() {
    if (this.isPresentName()) {
      return this.name.get();
    }
    Log.error("0xA7003x03061 get for Name can't return a value. Attribute is empty.");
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

  /*****************************
   *  AST NODE
   *****************************/

  @Override
  public ASTNode getAstNode() {
    if (this.isPresentAstNode()) {
      return this.astNode.get();
    }
    Log.error("0xA7003x76531 get for AstNode can't return a value. Attribute is empty.");
    // Normally this statement is not reachable
    throw new IllegalStateException();
  }

  @Override
  public boolean isPresentAstNode() {
    return this.astNode.isPresent();
  }

  @Override
  public void setAstNode(ASTNode astNode) {
    this.astNode = Optional.ofNullable(astNode);
  }

  @Override
  public void setAstNodeAbsent() {
    this.astNode = Optional.empty();
  }

  /*****************************
   *  SUBSCOPES
   *****************************/

  /**
   * Adds a sub-scope to this scope.
   */
  @Override
  public void addSubScope(ICompletenessScope subScope) {
    // The contains check ends the mutual recursion: addSubScope calls setEnclosingScope, which
    // calls addSubScope again, and that second call finds the scope already listed and stops.
    // Adding a listed scope twice changes nothing.
    if (!this.subScopes.contains(subScope)) {
      this.subScopes.add(subScope);
      subScope.setEnclosingScope(this);
    }
  }

  /**
   * Removes a sub-scope from this scope.
   */
  @Override
  public void removeSubScope(ICompletenessScope subScope) {
    // The list entry is removed before the back-link is cleared, so the callback from
    // setEnclosingScope finds nothing left to remove; the back-link is cleared only when it still
    // points here.
    if (this.subScopes.contains(subScope)) {
      this.subScopes.remove(subScope);
      if (subScope.getEnclosingScope() != null) {
        if (subScope.getEnclosingScope() == this) {
          // remove also the link to the enclosing scope
          subScope.setEnclosingScope(null);
        }
      }
    }
  }

  @Override
  public List<ICompletenessScope> getSubScopes() {
    // Returns a snapshot; changes to the tree must go through addSubScope and removeSubScope.
    return ImmutableList.copyOf(this.subScopes);
  }

  public void setSubScopes(List<ICompletenessScope> subScopes) {
    // delete back link for old sub-scopes before setting the new ones
    new ArrayList<>(this.subScopes).forEach(this::removeSubScope);

    subScopes.forEach(this::addSubScope);
  }

  @Override
  public void accept(CompletenessTraverser visitor) {
    // Double dispatch: the traverser picks the visit and endVisit methods for this scope type.
    visitor.handle(this);
  }
}
