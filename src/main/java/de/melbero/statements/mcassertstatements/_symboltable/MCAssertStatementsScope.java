/*
 * Basic scope for the assert-statements language. It keeps a parent link, a list of sub scopes, an
 * optional spanning symbol, name and AST node, and flags for shadowing, exporting and ordering.
 * The parent link and the sub-scope list are kept in step in both directions: setEnclosingScope,
 * addSubScope and removeSubScope call one another, and checks on membership and identity stop
 * these mutual calls after one round. Getters for optional attributes log an error and then throw
 * IllegalStateException when the value is empty, so callers check isPresent first. Overloads taken
 * from the inherited scope interfaces cast their argument to this language's scope type and
 * delegate.
 */
package de.melbero.statements.mcassertstatements._symboltable;

import com.google.common.collect.ImmutableList;

import de.melbero.ast.ASTNode;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.statements.mcassertstatements._visitor.MCAssertStatementsTraverser;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser;
import de.melbero.symboltable.IScopeSpanningSymbol;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class MCAssertStatementsScope implements IMCAssertStatementsScope {

  protected IMCAssertStatementsScope enclosingScope;

  protected Optional<IScopeSpanningSymbol> spanningSymbol = Optional.empty();

  protected boolean shadowing;

  /**
   * New scopes export their symbols unless this is changed, and the DeSer also sets it to true on
   * every scope it loads.
   */
  protected boolean exportingSymbols = true;

  protected boolean ordered;

  protected Optional<String> name = Optional.empty();

  protected Optional<ASTNode> astNode = Optional.empty();

  /**
   * Changes go through addSubScope and removeSubScope, which keep each entry's enclosing scope
   * pointing back here; MCAssertStatementsGlobalScope.clear empties the list directly after
   * unlinking the entries.
   */
  protected List<IMCAssertStatementsScope> subScopes = new ArrayList<>();

  public MCAssertStatementsScope() {
    name = Optional.empty();
  }

  public MCAssertStatementsScope(boolean shadowing) {
    this.shadowing = shadowing;
    name = Optional.empty();
  }

  public MCAssertStatementsScope(IMCAssertStatementsScope enclosingScope) {
    this(enclosingScope, false);
  }

  public MCAssertStatementsScope(IMCAssertStatementsScope enclosingScope, boolean shadowing) {
    // Registers this scope in the parent's sub-scope list at once, before the shadowing flag is
    // set.
    setEnclosingScope(enclosingScope);
    this.shadowing = shadowing;
    name = Optional.empty();
  }

  @Override
  public IMCAssertStatementsScope getEnclosingScope() {
    return enclosingScope;
  }

  @Override
  public void setEnclosingScope(IMCAssertStatementsScope enclosingScope) {
    // Linking A to B when A has no parent: B.addSubScope(A) adds A and calls
    // A.setEnclosingScope(B) again. Because A's field is still null at that point, the inner call
    // only calls B.addSubScope(A), which sees A already listed and stops, and both calls then
    // store B. Moving A from B to C logs the warning below, then B.removeSubScope(A) clears the
    // old link before C.addSubScope(A) adds the new one. Setting the same parent again returns at
    // once.
    if (this.enclosingScope != null && enclosingScope != null) {
      if (this.enclosingScope == enclosingScope) {
        return;
      }

      Log.warn("0xA1042 Scope \"" + name.orElse("") + "\" has already an enclosing scope.");
    }

    if (this.enclosingScope != null) {
      this.enclosingScope.removeSubScope(this);
    }

    if (enclosingScope != null) {
      enclosingScope.addSubScope(this);
    }

    // The field is assigned last, which is why the recursive call from addSubScope still sees the
    // old value and logs no warning.
    this.enclosingScope = enclosingScope;
  }

  @Override
  public IScopeSpanningSymbol getSpanningSymbol() {
    if (this.isPresentSpanningSymbol()) {
      return this.spanningSymbol.get();
    }
    Log.error("0xA7003x16598 get for SpanningSymbol can't return a value. Attribute is empty.");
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
    // The scope name follows the spanning symbol's name, and setSpanningSymbolAbsent clears both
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
    Log.error("0xA7003x89695 get for Name can't return a value. Attribute is empty.");
    // Normally this statement is not reachable
    throw new IllegalStateException();
  }

  @Override
  public boolean isPresentName() {
    return name.isPresent();
  }

  @Override
  public void setName(String name) {
    // A null name is stored as absent, so isPresentName then reports false.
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
    Log.error("0xA7003x06337 get for AstNode can't return a value. Attribute is empty.");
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
  public void addSubScope(IMCAssertStatementsScope subScope) {
    // The contains check ends the mutual recursion with setEnclosingScope and prevents duplicates:
    // adding a scope that is already listed does nothing, and the list keeps insertion order.
    if (!this.subScopes.contains(subScope)) {
      this.subScopes.add(subScope);
      subScope.setEnclosingScope(this);
    }
  }

  @Override
  public void removeSubScope(IMCAssertStatementsScope subScope) {
    if (this.subScopes.contains(subScope)) {
      this.subScopes.remove(subScope);
      // The back link is cleared only while it still points here, so a scope already moved to
      // another parent keeps that link; clearing it calls removeSubScope again, which finds the
      // scope gone and returns.
      if (subScope.getEnclosingScope() != null && subScope.getEnclosingScope() == this) {
        subScope.setEnclosingScope(null);
      }
    }
  }

  @Override
  public List<IMCAssertStatementsScope> getSubScopes() {
    // Returns a read-only snapshot through Guava's ImmutableList, so later additions are not
    // reflected and callers cannot change the list directly.
    return ImmutableList.copyOf(subScopes);
  }

  public void setSubScopes(List<IMCAssertStatementsScope> subScopes) {
    // Iterates over a copy because removeSubScope changes subScopes; every old scope is unlinked
    // before the new ones are added through addSubScope, which also links each of them back to
    // this scope.
    new ArrayList<>(this.subScopes).forEach(this::removeSubScope);
    subScopes.forEach(this::addSubScope);
  }

  @Override
  public void accept(MCAssertStatementsTraverser visitor) {
    visitor.handle(this);
  }

  @Override
  public void accept(MCStatementsBasisTraverser visitor) {
    // Only an MCAssertStatementsTraverser can visit this scope, and a traverser of an inherited
    // type that is not also of that type is rejected with UnsupportedOperationException; the same
    // check repeats in the three overloads below.
    if (visitor instanceof MCAssertStatementsTraverser) {
      accept((MCAssertStatementsTraverser) visitor);
      return;
    }
    throw new UnsupportedOperationException("0xA7010x86356 Scope node type MCAssertStatementsScope expected a visitor of type"
    +" de.melbero.statements.mcassertstatements._visitor.MCAssertStatementsTraverser, but"
    +" got de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser.");
  }

  @Override
  public void accept(ExpressionsBasisTraverser visitor) {
    if (visitor instanceof MCAssertStatementsTraverser) {
      accept((MCAssertStatementsTraverser) visitor);
      return;
    }
    throw new UnsupportedOperationException("0xA7010x34215 Scope node type MCAssertStatementsScope expected a visitor of type"
    +" de.melbero.statements.mcassertstatements._visitor.MCAssertStatementsTraverser, but"
    +" got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser.");
  }

  @Override
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof MCAssertStatementsTraverser) {
      accept((MCAssertStatementsTraverser) visitor);
      return;
    }
    throw new UnsupportedOperationException("0xA7010x14869 Scope node type MCAssertStatementsScope expected a visitor of type"
    +" de.melbero.statements.mcassertstatements._visitor.MCAssertStatementsTraverser, but"
    +" got de.melbero.mcbasics._visitor.MCBasicsTraverser.");
  }

  @Override
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof MCAssertStatementsTraverser) {
      accept((MCAssertStatementsTraverser) visitor);
      return;
    }
    throw new UnsupportedOperationException("0xA7010x24439 Scope node type MCAssertStatementsScope expected a visitor of type"
    +" de.melbero.statements.mcassertstatements._visitor.MCAssertStatementsTraverser, but"
    +" got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser.");
  }

  @Override
  public void addSubScope(IMCStatementsBasisScope subScope) {
    // These overloads cast to IMCAssertStatementsScope, so passing a scope of any other type fails
    // with ClassCastException instead of being linked.
    this.addSubScope((IMCAssertStatementsScope) subScope);
  }

  @Override
  public void removeSubScope(IMCStatementsBasisScope subScope) {
    this.removeSubScope((IMCAssertStatementsScope) subScope);
  }

  @Override
  public void setEnclosingScope(IMCStatementsBasisScope newEnclosingScope) {
    this.setEnclosingScope((IMCAssertStatementsScope) newEnclosingScope);
  }

  @Override
  public void addSubScope(IExpressionsBasisScope subScope) {
    this.addSubScope((IMCAssertStatementsScope) subScope);
  }

  @Override
  public void removeSubScope(IExpressionsBasisScope subScope) {
    this.removeSubScope((IMCAssertStatementsScope) subScope);
  }

  @Override
  public void setEnclosingScope(IExpressionsBasisScope newEnclosingScope) {
    this.setEnclosingScope((IMCAssertStatementsScope) newEnclosingScope);
  }

  @Override
  public void addSubScope(IMCBasicsScope subScope) {
    this.addSubScope((IMCAssertStatementsScope) subScope);
  }

  @Override
  public void removeSubScope(IMCBasicsScope subScope) {
    this.removeSubScope((IMCAssertStatementsScope) subScope);
  }

  @Override
  public void setEnclosingScope(IMCBasicsScope newEnclosingScope) {
    this.setEnclosingScope((IMCAssertStatementsScope) newEnclosingScope);
  }

  @Override
  public void addSubScope(IMCLiteralsBasisScope subScope) {
    this.addSubScope((IMCAssertStatementsScope) subScope);
  }

  @Override
  public void removeSubScope(IMCLiteralsBasisScope subScope) {
    this.removeSubScope((IMCAssertStatementsScope) subScope);
  }

  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope newEnclosingScope) {
    this.setEnclosingScope((IMCAssertStatementsScope) newEnclosingScope);
  }
}
