/*
 * Holds one node of the JavaClassExpressions scope tree: a parent link, child scopes, an optional
 * name, spanning symbol and AST node, and the shadowing, exporting and ordered flags. Each
 * optional attribute has get, isPresent, set and setAbsent methods, and its getter logs an error
 * and throws IllegalStateException when the value is absent. The overloads typed with
 * super-language scopes and traversers forward by cast to the JavaClassExpressions-typed versions,
 * so one implementation serves every language view of the scope.
 */
package de.melbero.expressions.javaclassexpressions._symboltable;

import com.google.common.collect.ImmutableList;

import de.melbero.ast.ASTNode;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser;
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
 * Scope of the JavaClassExpressions language. Parent and child links are kept on both sides:
 * setEnclosingScope, addSubScope and removeSubScope call each other, so any one of them updates
 * both ends.
 */
public class JavaClassExpressionsScope implements IJavaClassExpressionsScope {

  protected IJavaClassExpressionsScope enclosingScope;

  protected Optional<IScopeSpanningSymbol> spanningSymbol = Optional.empty();

  /**
   * False unless a constructor or setShadowing sets it.
   */
  protected boolean shadowing;

  /**
   * Starts true whichever constructor is used.
   */
  protected boolean exportingSymbols = true;

  protected boolean ordered;

  protected Optional<String> name = Optional.empty();

  protected Optional<ASTNode> astNode = Optional.empty();

  /**
   * Kept in insertion order; addSubScope skips a scope already in the list.
   */
  protected List<IJavaClassExpressionsScope> subScopes = new ArrayList<>();

  public JavaClassExpressionsScope() {
    this.name = Optional.empty();
  }

  public JavaClassExpressionsScope(boolean shadowing) {
    this.shadowing = shadowing;
    this.name = Optional.empty();
  }

  public JavaClassExpressionsScope(IJavaClassExpressionsScope enclosingScope) {
    this(enclosingScope, false);
  }

  /**
   * The parent is set first, so the new scope is already in the parent's subscope list when the
   * constructor returns.
   */
  public JavaClassExpressionsScope(IJavaClassExpressionsScope enclosingScope, boolean shadowing) {
    this.setEnclosingScope(enclosingScope);
    this.shadowing = shadowing;
    this.name = Optional.empty();
  }

  public IJavaClassExpressionsScope getEnclosingScope() {
    return this.enclosingScope;
  }

  public void setEnclosingScope(IJavaClassExpressionsScope newEnclosingScope) {
    if (this.enclosingScope != null && newEnclosingScope != null) {
      // Setting the current parent again returns here, with no warning and no detach and
      // re-attach.
      if(this.enclosingScope == newEnclosingScope){
        return;
      }
      // Reparenting a scope that already has a parent only warns; the move still goes ahead.
      Log.warn("0xA1042 Scope \"" + this.name.orElse("") + "\" has already an enclosing scope.");
    }

    // Example, moving scope s from A to B: A.removeSubScope(s) drops s and calls back here with
    // null, which clears s's parent; then B.addSubScope(s) adds s and calls back with B, and that
    // call finds s already in B's list and stops, so the recursion ends after one round.
    if (this.enclosingScope != null) {
      this.enclosingScope.removeSubScope(this);
    }

    if (newEnclosingScope != null) {
      newEnclosingScope.addSubScope(this);
    }

    // Assigned last, after both child lists are updated; nested calls may have set it already, and
    // this write leaves the final value.
    this.enclosingScope = newEnclosingScope;
  }

  public IScopeSpanningSymbol getSpanningSymbol() {
    if (this.isPresentSpanningSymbol()) {
      return this.spanningSymbol.get();
    } else {
      Log.error("0xA7003x31158 get for SpanningSymbol can't return a value. Attribute is empty.");
      throw new IllegalStateException();
    }
  }

  public boolean isPresentSpanningSymbol() {
    return this.spanningSymbol.isPresent();
  }

  /**
   * The scope's name follows its spanning symbol: setting the symbol copies its name, and
   * setSpanningSymbolAbsent also clears the name.
   */
  public void setSpanningSymbol(IScopeSpanningSymbol spanningSymbol) {
    this.spanningSymbol = Optional.ofNullable(spanningSymbol);
    setName(spanningSymbol.getName());
  }

  public void setSpanningSymbolAbsent() {
    this.spanningSymbol = Optional.empty();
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
    if (this.isPresentName()) {
      return this.name.get();
    } else {
      Log.error("0xA7003x87743 get for Name can't return a value. Attribute is empty.");
      throw new IllegalStateException();
    }
  }

  public boolean isPresentName() {
    return this.name.isPresent();
  }

  public void setName(String name) {
    this.name = Optional.ofNullable(name);
  }

  public void setNameAbsent() {
    this.name = Optional.empty();
  }

  public ASTNode getAstNode() {
    if (this.isPresentAstNode()) {
      return this.astNode.get();
    } else {
      Log.error("0xA7003x33793 get for AstNode can't return a value. Attribute is empty.");
      throw new IllegalStateException();
    }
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

  public void addSubScope(IJavaClassExpressionsScope subScope) {
    // This check keeps each child once and ends the mutual calls with setEnclosingScope, because
    // the child's call back finds itself already listed.
    if (!this.subScopes.contains(subScope)) {
      this.subScopes.add(subScope);
      subScope.setEnclosingScope(this);
    }
  }

  public void removeSubScope(IJavaClassExpressionsScope subScope) {
    if (this.subScopes.contains(subScope)) {
      this.subScopes.remove(subScope);

      // Clears the child's parent only if it still points here, so a child that has already moved
      // to another scope keeps its new parent.
      if (subScope.getEnclosingScope() != null && subScope.getEnclosingScope() == this) {
        subScope.setEnclosingScope(null);
      }
    }
  }

  public List<IJavaClassExpressionsScope> getSubScopes() {
    // Returns an immutable copy, so the tree can only be changed through addSubScope,
    // removeSubScope and setSubScopes.
    return ImmutableList.copyOf(this.subScopes);
  }

  public void setSubScopes(List<IJavaClassExpressionsScope> subScopes) {
    // iterate over a copy, removeSubScope modifies the list
    new ArrayList<>(this.subScopes).forEach(this::removeSubScope);
    // All old children are detached before the new ones are attached; a scope listed twice in the
    // argument is added once, and one in both lists ends up attached again.
    subScopes.forEach(this::addSubScope);
  }

  @Override
  public void accept(JavaClassExpressionsTraverser visitor) {
    // Dispatch goes through the traverser's handle, which decides how this scope is visited.
    visitor.handle(this);
  }

  @Override
  public void accept(CommonExpressionsTraverser visitor) {
    // Only a full JavaClassExpressions traverser can visit this scope. Traversers of the super
    // languages throw UnsupportedOperationException.
    if (visitor instanceof JavaClassExpressionsTraverser) {
      accept((JavaClassExpressionsTraverser) visitor);
    } else {
      throw new UnsupportedOperationException(
        "0xA7010x40417 Scope node type JavaClassExpressionsScope expected a visitor of type "
          + "de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser"
          + ", but got de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser.");
    }
  }

  @Override
  public void accept(ExpressionsBasisTraverser visitor) {
    // Same dispatch rule as the CommonExpressions overload: only a JavaClassExpressionsTraverser
    // is accepted.
    if (visitor instanceof JavaClassExpressionsTraverser) {
      accept((JavaClassExpressionsTraverser) visitor);
    } else {
      throw new UnsupportedOperationException(
        "0xA7010x40418 Scope node type JavaClassExpressionsScope expected a visitor of type "
          + "de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser"
          + ", but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser.");
    }
  }

  @Override
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof JavaClassExpressionsTraverser) {
      accept((JavaClassExpressionsTraverser) visitor);
    } else {
      throw new UnsupportedOperationException(
        "0xA7010x40419 Scope node type JavaClassExpressionsScope expected a visitor of type "
          + "de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser"
          + ", but got de.melbero.mcbasics._visitor.MCBasicsTraverser.");
    }
  }

  @Override
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof JavaClassExpressionsTraverser) {
      accept((JavaClassExpressionsTraverser) visitor);
    } else {
      throw new UnsupportedOperationException(
        "0xA7010x40420 Scope node type JavaClassExpressionsScope expected a visitor of type "
          + "de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser"
          + ", but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser.");
    }
  }

  @Override
  public void addSubScope(ICommonExpressionsScope subScope) {
    // These overloads cast and throw ClassCastException for scopes that are not
    // IJavaClassExpressionsScope.
    addSubScope((IJavaClassExpressionsScope) subScope);
  }

  @Override
  public void removeSubScope(ICommonExpressionsScope subScope) {
    removeSubScope((IJavaClassExpressionsScope) subScope);
  }

  @Override
  public void setEnclosingScope(ICommonExpressionsScope newEnclosingScope) {
    // A null argument passes the cast, so these setEnclosingScope overloads can also detach the
    // scope from its parent.
    setEnclosingScope((IJavaClassExpressionsScope) newEnclosingScope);
  }

  @Override
  public void addSubScope(IExpressionsBasisScope subScope) {
    addSubScope((IJavaClassExpressionsScope) subScope);
  }

  @Override
  public void removeSubScope(IExpressionsBasisScope subScope) {
    removeSubScope((IJavaClassExpressionsScope) subScope);
  }

  @Override
  public void setEnclosingScope(IExpressionsBasisScope newEnclosingScope) {
    setEnclosingScope((IJavaClassExpressionsScope) newEnclosingScope);
  }

  @Override
  public void addSubScope(IMCBasicsScope subScope) {
    addSubScope((IJavaClassExpressionsScope) subScope);
  }

  @Override
  public void removeSubScope(IMCBasicsScope subScope) {
    removeSubScope((IJavaClassExpressionsScope) subScope);
  }

  @Override
  public void setEnclosingScope(IMCBasicsScope newEnclosingScope) {
    // Forwarding keeps the two-way link logic in one place, so an MCBasics-typed caller updates
    // both ends just like a direct call.
    setEnclosingScope((IJavaClassExpressionsScope) newEnclosingScope);
  }

  @Override
  public void addSubScope(IMCLiteralsBasisScope subScope) {
    addSubScope((IJavaClassExpressionsScope) subScope);
  }

  @Override
  public void removeSubScope(IMCLiteralsBasisScope subScope) {
    removeSubScope((IJavaClassExpressionsScope) subScope);
  }

  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope newEnclosingScope) {
    setEnclosingScope((IJavaClassExpressionsScope) newEnclosingScope);
  }
}
