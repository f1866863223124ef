/*
 * Keeps one node of a scope tree: a parent link, a list of child scopes, an optional name,
 * spanning symbol and AST node, and the shadowing, exporting and ordered flags. setEnclosingScope,
 * addSubScope and removeSubScope call one another, and the contains checks in the two list methods
 * end that mutual recursion. Each optional attribute has get, isPresent, set and setAbsent
 * methods. The getters log an error and throw when the value is empty, so callers check isPresent
 * first. The visitor entry points and the parent and child overloads for the super-language scope
 * types narrow their argument to the Cardinality type before delegating.
 */
package de.melbero.cardinality._symboltable;

import com.google.common.collect.ImmutableList;

import de.melbero.ast.ASTNode;
import de.melbero.cardinality._visitor.CardinalityTraverser;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.symboltable.IScopeSpanningSymbol;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Scope of the Cardinality language. The parent link and the parent's sub-scope list are kept in
 * step both ways, so changing either side updates the other.
 */
public class CardinalityScope implements ICardinalityScope {

  /**
   * In this class it is written only at the end of setEnclosingScope, after the old and new
   * parents' child lists are updated; null marks a root scope.
   */
  protected ICardinalityScope enclosingScope;

  protected Optional<IScopeSpanningSymbol> spanningSymbol = Optional.empty();

  protected boolean shadowing;

  /**
   * Defaults to true, while shadowing and ordered default to false.
   */
  protected boolean exportingSymbols = true;

  protected boolean ordered;

  protected Optional<String> name = Optional.empty();

  protected Optional<ASTNode> astNode = Optional.empty();

  /**
   * Kept in order of first addition; addSubScope skips a scope already present, so a child added
   * through it appears at most once.
   */
  protected List<ICardinalityScope> subScopes = new ArrayList<>();

  public CardinalityScope() {
    this.name = Optional.empty();
  }

  public CardinalityScope(boolean shadowing) {
    this.shadowing = shadowing;
    this.name = Optional.empty();
  }

  public CardinalityScope(ICardinalityScope enclosingScope) {
    this(enclosingScope, false);
  }

  public CardinalityScope(ICardinalityScope enclosingScope, boolean shadowing) {
    // Runs before shadowing is set, and registers this scope in the parent's child list while the
    // constructor is still running.
    setEnclosingScope(enclosingScope);
    this.shadowing = shadowing;
    this.name = Optional.empty();
  }

  @Override
  public ICardinalityScope getEnclosingScope() {
    return enclosingScope;
  }

  @Override
  public void setEnclosingScope(ICardinalityScope enclosingScope) {
    // A move between two different parents is logged as a warning but still carried out below;
    // passing the current parent again returns at once without touching any child list.
    if (this.enclosingScope != null && enclosingScope != null) {
      if (this.enclosingScope == enclosingScope) {
        return;
      }else {
        Log.warn("0xA1042 Scope \"" + this.name.orElse("") + "\" has already an enclosing scope.");
      }
    }

    // Trace of a move from p to q: p.removeSubScope drops this and, seeing this still points at p,
    // calls setEnclosingScope(null), which sets the field to null; then q.addSubScope adds this
    // and calls back here, where q's list already holds this, so the field becomes q and the
    // recursion stops.
    if (this.enclosingScope != null) {
      this.enclosingScope.removeSubScope(this);
    }

    if (enclosingScope != null) {
      enclosingScope.addSubScope(this);
    }

    // Must come after the two list calls: while they run, the field still holds the old parent,
    // which is what removeSubScope checks before clearing the link.
    this.enclosingScope = enclosingScope;
  }

  @Override
  public IScopeSpanningSymbol getSpanningSymbol() {
  if (this.isPresentSpanningSymbol()) {
      return this.spanningSymbol.get();
    }
        
    Log.error("0xA7003x21990 get for SpanningSymbol can't return a value. Attribute is empty.");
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
    // The name is copied from the symbol at this moment, so a later rename of the symbol is not
    // reflected; setSpanningSymbolAbsent clears both.
    setName(spanningSymbol.getName());

  }

  @Override
  public  void setSpanningSymbolAbsent() {
    this.spanningSymbol = Optional.empty();
    setNameAbsent();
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
  if (this.isPresentName()) {
      return this.name.get();
    }
        
    Log.error("0xA7003x56918 get for Name can't return a value. Attribute is empty.");
    // Normally this statement is not reachable
    throw new IllegalStateException();
  }

  @Override
  public boolean isPresentName() {
    return this.name.isPresent();
  }

  @Override
  public void setName(/* @Nullable */ String name) {
    this.name = Optional.ofNullable(name);
  }

  @Override
  public   void setNameAbsent() {
    this.name = Optional.empty();
  }


  @Override
  public ASTNode getAstNode() {
  if (this.isPresentAstNode()) {
      return this.astNode.get();
    }
        
    Log.error("0xA7003x93582 get for AstNode can't return a value. Attribute is empty.");
    // Normally this statement is not reachable
    throw new IllegalStateException();
  }

  @Override
  public boolean isPresentAstNode() {
    return this.astNode.isPresent();
  }

  @Override
  public void setAstNode(/* @Nullable */ ASTNode astNode) {
    this.astNode = Optional.ofNullable(astNode);
  }

  @Override
  public void setAstNodeAbsent() {
    this.astNode = Optional.empty();
  }

  @Override
  public void addSubScope(ICardinalityScope subScope) {
    // Because of this check a repeated add does nothing, which ends the recursion when
    // setEnclosingScope calls back into this method.
    if (!subScopes.contains(subScope)) {
      subScopes.add(subScope);
      // Sets the reverse link; a child that already has another parent is moved, leaving that
      // parent's list with a warning.
      subScope.setEnclosingScope(this);
    }
  }

  @Override
  public void removeSubScope(ICardinalityScope subScope) {
    if (subScopes.contains(subScope)) {
      subScopes.remove(subScope);
      // Clears the child's parent link only when it still points here, so a child already moved to
      // another scope keeps its new parent.
      if (subScope.getEnclosingScope() != null && subScope.getEnclosingScope() == this ) {
        subScope.setEnclosingScope(null);
      }
    }
  }

  @Override
  public List<ICardinalityScope> getSubScopes() {
    // Returns a snapshot that does not follow later changes; the tree is changed only through
    // addSubScope and removeSubScope.
    return ImmutableList.copyOf(subScopes);
  }

  public void setSubScopes(List<ICardinalityScope> subScopes) {
    // iterate over a copy, removeSubScope modifies the list
    new ArrayList<>(this.subScopes).forEach(this::removeSubScope);
    // Each new child gets this scope as parent, and the resulting order follows the argument,
    // including for children that were in both the old and new list.
    subScopes.forEach(this::addSubScope);
  }

  @Override
  public void accept(CardinalityTraverser visitor){
    visitor.handle(this);
  }

  @Override
  public void accept(MCCommonLiteralsTraverser visitor) {
    // Dispatches only when the visitor is in fact a CardinalityTraverser. Any other traverser
    // gets an UnsupportedOperationException.
    if(visitor instanceof CardinalityTraverser) {
      this.accept((CardinalityTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x51189 Scope node type CardinalityScope expected a visitor of type de.melbero.cardinality._visitor.CardinalityTraverser, but got de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser.");
    }
  }

  @Override
  public void accept(MCBasicsTraverser visitor) {
    if(visitor instanceof CardinalityTraverser) {
      this.accept((CardinalityTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x30236 Scope node type CardinalityScope expected a visitor of type de.melbero.cardinality._visitor.CardinalityTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser.");
    }
  }

  @Override
  public void accept(MCLiteralsBasisTraverser visitor) {
    if(visitor instanceof CardinalityTraverser) {
      this.accept((CardinalityTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x37897 Scope node type CardinalityScope expected a visitor of type de.melbero.cardinality._visitor.CardinalityTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser.");
    }
  }

  @Override
  public void addSubScope(IMCCommonLiteralsScope subScope) {
    // Throws ClassCastException unless the argument is also a Cardinality scope. The same holds
    // for the other parent and sub-scope overloads.
    this.addSubScope((ICardinalityScope) subScope);
  }

  @Override
  public void removeSubScope(IMCCommonLiteralsScope subScope) {
    this.removeSubScope((ICardinalityScope) subScope);
  }

  @Override
  public void setEnclosingScope(IMCCommonLiteralsScope newEnclosingScope) {
    this.setEnclosingScope((ICardinalityScope) newEnclosingScope);
  }

  @Override
  public void addSubScope(IMCBasicsScope subScope) {
    this.addSubScope((ICardinalityScope) subScope);
  }

  @Override
  public void removeSubScope(IMCBasicsScope subScope) {
    this.removeSubScope((ICardinalityScope) subScope);
  }

  @Override
  public void setEnclosingScope(IMCBasicsScope newEnclosingScope) {
    this.setEnclosingScope((ICardinalityScope) newEnclosingScope);
  }

  @Override
  public void addSubScope(IMCLiteralsBasisScope subScope) {
    this.addSubScope((ICardinalityScope) subScope);
  }

  @Override
  public void removeSubScope(IMCLiteralsBasisScope subScope) {
    this.removeSubScope((ICardinalityScope) subScope);
  }

  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope newEnclosingScope) {
    this.setEnclosingScope((ICardinalityScope) newEnclosingScope);
  }
}
