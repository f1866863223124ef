/*
 * Models one node of a scope tree: an optional name, spanning symbol and AST node, three flags, a
 * parent link and a list of child scopes. setEnclosingScope, addSubScope and removeSubScope call
 * one another so that parent and child links change together, with membership checks ending the
 * recursion. Getters of absent optional values log an error and throw.
 */
package de.melbero.statements.mcstatementsbasis._symboltable;

import com.google.common.collect.ImmutableList;

import de.melbero.ast.ASTNode;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser;
import de.melbero.symboltable.IScopeSpanningSymbol;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class MCStatementsBasisScope implements IMCStatementsBasisScope {

  protected IMCStatementsBasisScope enclosingScope;

  protected Optional<IScopeSpanningSymbol> spanningSymbol = Optional.empty();

  protected boolean shadowing;

  /**
   * Scopes export symbols unless told otherwise, while shadowing and ordered start false.
   */
  protected boolean exportingSymbols = true;

  protected boolean ordered;

  protected Optional<String> name = Optional.empty();

  protected Optional<ASTNode> astNode = Optional.empty();

  protected List<IMCStatementsBasisScope> subScopes = new ArrayList<>();

  public MCStatementsBasisScope() {
    name = Optional.empty();
  }

  public MCStatementsBasisScope(boolean shadowing) {
    this.shadowing = shadowing;
    name = Optional.empty();
  }

  public MCStatementsBasisScope(IMCStatementsBasisScope enclosingScope) {
    this(enclosingScope, false);
  }

  public MCStatementsBasisScope(IMCStatementsBasisScope enclosingScope, boolean shadowing) {
    // Runs before shadowing is set and already adds this scope to the parent's sub scope list.
    setEnclosingScope(enclosingScope);
    this.shadowing = shadowing;
    name = Optional.empty();
  }

  @Override
  public IMCStatementsBasisScope getEnclosingScope() {
    return enclosingScope;
  }

  @Override
  public void setEnclosingScope(IMCStatementsBasisScope enclosingScope) {
    // Setting the current parent again returns at once; moving to a different parent logs a
    // warning but still proceeds.
    if (this.enclosingScope != null && enclosingScope != null) {
      if (this.enclosingScope == enclosingScope) {
        return;
      }

      Log.warn("0xA1042 Scope \"" + name.orElse("") + "\" has already an enclosing scope.");
    }

    // Example with old parent P and new parent B: P.removeSubScope(this) drops this and, since
    // enclosingScope is still P, calls setEnclosingScope(null), which clears the field;
    // B.addSubScope(this) then adds this and calls back here with the field null, so that call
    // only stores B.
    if (this.enclosingScope != null) {
      this.enclosingScope.removeSubScope(this);
    }

    if (enclosingScope != null) {
      enclosingScope.addSubScope(this);
    }

    this.enclosingScope = enclosingScope;
  }

  @Override
  public IScopeSpanningSymbol getSpanningSymbol() {
    if (this.isPresentSpanningSymbol()) {
      return this.spanningSymbol.get();
    }
    // If Log.error returns instead of stopping, the exception below still ends the call.
    Log.error("0xA7003x16618 get for SpanningSymbol can't return a value. Attribute is empty.");
    // Normally this statement is not reachable
    throw new IllegalStateException();
  }

  @Override
  public boolean isPresentSpanningSymbol() {
    return spanningSymbol.isPresent();
  }

  @Override
  public void setSpanningSymbol(IScopeSpanningSymbol spanningSymbol) {
    this.spanningSymbol = Optional.ofNullable(spanningSymbol);
    // The scope's name follows the spanning symbol's name, and setSpanningSymbolAbsent clears both
    // together.
    this.setName(spanningSymbol.getName());
  }

  @Override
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
    Log.error("0xA7003x89615 get for Name can't return a value. Attribute is empty.");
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
    if (this.isPresentAstNode()) {
      return this.astNode.get();
    }
    Log.error("0xA7003x06317 get for AstNode can't return a value. Attribute is empty.");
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
  public void addSubScope(IMCStatementsBasisScope subScope) {
    // contains compares with equals, so adding a scope already in the list changes nothing and
    // does not re-link it.
    if (!this.subScopes.contains(subScope)) {
      this.subScopes.add(subScope);
      // The back call reaches setEnclosingScope, whose own addSubScope call finds the child
      // already listed and stops there.
      subScope.setEnclosingScope(this);
    }
  }

  @Override
  public void removeSubScope(IMCStatementsBasisScope subScope) {
    if (this.subScopes.contains(subScope)) {
      this.subScopes.remove(subScope);
      // Only a child still pointing here is unlinked, so a child already moved to another parent
      // keeps that link.
      if (subScope.getEnclosingScope() != null && subScope.getEnclosingScope() == this) {
        subScope.setEnclosingScope(null);
      }
    }
  }

  @Override
  public List<IMCStatementsBasisScope> getSubScopes() {
    // Returns an immutable snapshot; later changes to the list do not show in it, and callers
    // cannot change the tree through it.
    return ImmutableList.copyOf(subScopes);
  }

  @Override
  public void accept(MCStatementsBasisTraverser visitor) {
    // Double dispatch: the traverser's scope overload of handle decides which visitors and handler
    // see this scope.
    visitor.handle(this);
  }
}
