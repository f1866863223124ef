/*
 * Keeps the scope tree linked in both directions: each scope holds its enclosing scope and a list
 * of sub-scopes. setEnclosingScope, addSubScope and removeSubScope call each other so both sides
 * stay matched, and the contains and identity checks stop these mutual calls from looping. Name,
 * AST node and spanning symbol are optional; their getters log an error and throw
 * IllegalStateException when the value is empty, so callers check the isPresent method first.
 */
package de.melbero.grammar.concepts.antlr.antlr._symboltable;

import com.google.common.collect.ImmutableList;

import de.melbero.ast.ASTNode;
import de.melbero.grammar.concepts.antlr.antlr._visitor.AntlrTraverser;
import de.melbero.symboltable.IScopeSpanningSymbol;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Scope of the Antlr concept. Antlr defines no symbols, so the scope holds only its name, flags,
 * AST node and spanning symbol, plus the enclosing scope and sub-scopes that the methods below keep
 * in step.
 */
public class AntlrScope implements IAntlrScope {

  protected IAntlrScope enclosingScope;

  protected Optional<IScopeSpanningSymbol> spanningSymbol = Optional.empty();

  protected boolean shadowing;

  /**
   * Exporting starts true, while shadowing and ordered start false.
   */
  protected boolean exportingSymbols = true;

  protected boolean ordered;

  protected Optional<String> name = Optional.empty();

  protected Optional<ASTNode> astNode = Optional.empty();

  protected List<IAntlrScope> subScopes = new ArrayList<>();

  public AntlrScope() {
  }

  public AntlrScope(boolean shadowing) {
    this.shadowing = shadowing;
  }

  @Override
  public IAntlrScope getEnclosingScope() {
    return enclosingScope;
  }

  @Override
  public void setEnclosingScope(IAntlrScope newEnclosingScope) {
    // Giving the scope its current parent again returns at once. A different parent only logs a
    // warning, and the scope is still moved.
    if (this.enclosingScope != null && newEnclosingScope != null) {
      if (this.enclosingScope == newEnclosingScope) {
        return;
      }
      Log.warn("0xA1042 Scope \"" + this.name.orElse("") + "\" has already an enclosing scope.");
    }
    if (this.enclosingScope != null) {
      // Example of moving scope s from a to b: a.removeSubScope(s) drops s and calls
      // s.setEnclosingScope(null), which finds s gone from a and only clears the field. Then
      // b.addSubScope(s) adds s and calls back here, where b already lists s, and the field
      // becomes b.
      this.enclosingScope.removeSubScope(this);
    }
    if (newEnclosingScope != null) {
      newEnclosingScope.addSubScope(this);
    }
    // The field is set last, so the nested calls above still see the old parent.
    this.enclosingScope = newEnclosingScope;
  }

  @Override
  public IScopeSpanningSymbol getSpanningSymbol() {
    if (this.isPresentSpanningSymbol()) {
      return this.spanningSymbol.get();
    }
    Log.error("0xA7003x40630 get for SpanningSymbol can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  @Override
  public boolean isPresentSpanningSymbol() {
    return this.spanningSymbol.isPresent();
  }

  public void setSpanningSymbol(IScopeSpanningSymbol spanningSymbol) {
    this.spanningSymbol = Optional.ofNullable(spanningSymbol);
    // The name is copied from the symbol when it is set, and setSpanningSymbolAbsent clears the
    // name as well, including one given through setName.
    this.setName(spanningSymbol.getName());
  }

  public void setSpanningSymbolAbsent() {
    this.spanningSymbol = Optional.empty();
    this.setNameAbsent();
  }

  @Override
  public boolean isShadowing() {
    return shadowing;
  }

  @Override
  public void setShadowing(boolean shadowing) {
    this.shadowing = shadowing;
  }

  @Override
  public boolean isExportingSymbols() {
    return exportingSymbols;
  }

  @Override
  public void setExportingSymbols(boolean exportingSymbols) {
    this.exportingSymbols = exportingSymbols;
  }

  @Override
  public boolean isOrdered() {
    return ordered;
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
    Log.error("0xA7003x40631 get for Name can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  @Override
  public boolean isPresentName() {
    return this.name.isPresent();
  }

  @Override
  public void setName(String name) {
    // Passing null leaves the name absent.
    this.name = Optional.ofNullable(name);
  }

  public void setNameAbsent() {
    this.name = Optional.empty();
  }

  @Override
  public ASTNode getAstNode() {
    if (this.isPresentAstNode()) {
      return this.astNode.get();
    }
    Log.error("0xA7003x40632 get for AstNode can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  @Override
  public boolean isPresentAstNode() {
    return this.astNode.isPresent();
  }

  public void setAstNode(ASTNode astNode) {
    this.astNode = Optional.ofNullable(astNode);
  }

  public void setAstNodeAbsent() {
    this.astNode = Optional.empty();
  }

  @Override
  public void addSubScope(IAntlrScope subScope) {
    // The contains check ignores duplicates and ends the recursion when setEnclosingScope calls
    // back into this method.
    if (!this.subScopes.contains(subScope)) {
      this.subScopes.add(subScope);
      subScope.setEnclosingScope(this);
    }
  }

  @Override
  public void removeSubScope(IAntlrScope subScope) {
    if (this.subScopes.contains(subScope)) {
      this.subScopes.remove(subScope);
      // The back link is cleared only while it still points here, so a scope already moved to
      // another parent keeps that parent.
      if (subScope.getEnclosingScope() == this) {
        subScope.setEnclosingScope(null);
      }
    }
  }

  @Override
  public List<IAntlrScope> getSubScopes() {
    // Returns a copy, so editing the result does not change the tree; use addSubScope or
    // removeSubScope instead.
    return ImmutableList.copyOf(this.subScopes);
  }

  @Override
  public void accept(AntlrTraverser visitor) {
    visitor.handle(this);
  }

}
