/*
 * Represents one node of a scope tree, holding a name, a spanning symbol, an AST node and flags as
 * optional or plain fields, plus a list of child scopes. Parent and child links are kept on both
 * sides. setEnclosingScope calls addSubScope or removeSubScope on the affected parents, and those
 * call back into setEnclosingScope; contains and identity checks end these mutual calls. The
 * overloads that take scope interfaces of other languages cast to IBitExpressionsScope and reuse
 * the same logic, and accept works only with a BitExpressionsTraverser.
 */
package de.melbero.expressions.bitexpressions._symboltable;

import com.google.common.collect.ImmutableList;

import de.melbero.ast.ASTNode;
import de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.symboltable.IScopeSpanningSymbol;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class BitExpressionsScope implements IBitExpressionsScope {

  protected IBitExpressionsScope enclosingScope;

  protected Optional<IScopeSpanningSymbol> spanningSymbol = Optional.empty();

  protected boolean shadowing;

  /**
   * Defaults: exportingSymbols is true, while shadowing and ordered start false.
   */
  protected boolean exportingSymbols = true;

  protected boolean ordered;

  protected Optional<String> name = Optional.empty();

  protected Optional<ASTNode> astNode = Optional.empty();

  /**
   * Change this only through addSubScope, removeSubScope or setSubScopes, so that the enclosing
   * links on both sides stay consistent.
   */
  protected List<IBitExpressionsScope> subScopes = new ArrayList<>();

  public BitExpressionsScope() {
    this.name = Optional.empty();
  }

  public BitExpressionsScope(boolean shadowing) {
    this.shadowing = shadowing;
    this.name = Optional.empty();
  }

  public BitExpressionsScope(IBitExpressionsScope enclosingScope) {
    this(enclosingScope, false);
  }

  /**
   * setEnclosingScope runs before the shadowing flag is stored, so this scope is already in the
   * parent's sub-scope list when the constructor returns.
   */
  public BitExpressionsScope(IBitExpressionsScope enclosingScope, boolean shadowing) {
    setEnclosingScope(enclosingScope);
    this.shadowing = shadowing;
    this.name = Optional.empty();
  }

  // Getter for enclosingScope
  @Override
  public IBitExpressionsScope getEnclosingScope() {
    return enclosingScope;
  }
  
  // Setter for enclosingScope
  @Override
  public void setEnclosingScope(IBitExpressionsScope enclosingScope) {
    // Example: when a scope with no parent is given parent P, it reaches P.addSubScope(this),
    // which appends it and calls back here. enclosingScope is still null at that point, so
    // P.addSubScope runs again, finds the scope already listed and returns, and then the field is
    // set to P. Assigning the same parent again returns at once with no warning.
    if(this.enclosingScope != null && enclosingScope != null){
      if(this.enclosingScope == enclosingScope){
        return;
      }
      Log.warn("0xA1042 Scope \"" + this.name.orElse("") + "\" has already an enclosing scope.");
    }
    // When moving to a new parent, the old parent drops this scope first. Its callback
    // setEnclosingScope(null) finds this scope no longer listed, so it only clears the field.
    if(this.enclosingScope != null){
      this.enclosingScope.removeSubScope(this);
    }
    if(enclosingScope != null){
      enclosingScope.addSubScope(this);
    }
    this.enclosingScope = enclosingScope;
  }
  
  // Getter for spanningSymbol
  @Override
  public IScopeSpanningSymbol getSpanningSymbol() {
    if (this.isPresentSpanningSymbol()) {
      return this.spanningSymbol.get();
    }
    // An absent spanning symbol is reported through Log.error and then an IllegalStateException,
    // never returned as null; getName and getAstNode follow the same rule.
    Log.error("0xA7003x76119 get for SpanningSymbol can't return a value. Attribute is empty.");
    // Normally this statement is not reachable
    throw new IllegalStateException();
  }
  
  // Test if spanningSymbol is present
  @Override
  public boolean isPresentSpanningSymbol() {
    return this.spanningSymbol.isPresent();
  }
  
  // Setter for spanningSymbol
  @Override
  public void setSpanningSymbol(IScopeSpanningSymbol spanningSymbol) {
    this.spanningSymbol = Optional.ofNullable(spanningSymbol);
    // The scope name follows the spanning symbol's name, and setSpanningSymbolAbsent clears both
    // together.
    this.setName(spanningSymbol.getName());
  }
  
   // Removes spanningSymbol
  @Override
  public void setSpanningSymbolAbsent() {
    this.spanningSymbol = Optional.empty();
    this.setNameAbsent();
  }
  
  // Getter for shadowing
  @Override
  public boolean isShadowing() {
    return shadowing;
  }
  
  // Setter for shadowing
  @Override
  public void setShadowing(boolean shadowing) {
    this.shadowing = shadowing;
  }
  
  // Getter for exportingSymbols
  @Override
  public boolean isExportingSymbols() {
    return exportingSymbols;
  }
  
  // Setter for exportingSymbols
  @Override
  public void setExportingSymbols(boolean exportingSymbols) {
    this.exportingSymbols = exportingSymbols;
  }
  
  // Getter for ordered
  @Override
  public boolean isOrdered() {
    return ordered;
  }
  
  // Setter for ordered
  @Override
  public void setOrdered(boolean ordered) {
    this.ordered = ordered;
  }
  
  // Getter for name
  @Override
  public String getName() {
    if (this.isPresentName()) {
      return this.name.get();
    }
    Log.error("0xA7003x20386 get for Name can't return a value. Attribute is empty.");
    // Normally this statement is not reachable
    throw new IllegalStateException();
  }
  
  // Test if name is present
  @Override
  public boolean isPresentName() {
    return this.name.isPresent();
  }
  
  // Setter for name
  @Override
  public void setName(String name) {
    this.name = Optional.ofNullable(name);
  }
  
  // Removes name
  @Override
  public void setNameAbsent() {
    this.name = Optional.empty();
  }
  
  // Getter for astNode
  @Override
  public ASTNode getAstNode() {
    if (this.isPresentAstNode()) {
      return this.astNode.get();
    }
    Log.error("0xA7003x06208 get for AstNode can't return a value. Attribute is empty.");
    // Normally this statement is not reachable
    throw new IllegalStateException();
  }
  
  // Test if astNode is present
  @Override
  public boolean isPresentAstNode() {
    return this.astNode.isPresent();
  }
  
  // Setter for astNode
  @Override
  public void setAstNode(ASTNode astNode) {
    this.astNode = Optional.ofNullable(astNode);
  }
  
  // Removes astNode
  @Override
  public void setAstNodeAbsent() {
    this.astNode = Optional.empty();
  }
  
  @Override
  public void addSubScope(IBitExpressionsScope  subScope) {
    // The contains check keeps duplicates out of the list and ends the mutual recursion with
    // setEnclosingScope.
    if(!subScopes.contains(subScope)){
      this.subScopes.add(subScope);
      subScope.setEnclosingScope(this);
    }
  }

  @Override
  public void removeSubScope(IBitExpressionsScope  subScope) {
    if(subScopes.contains(subScope)){
      this.subScopes.remove(subScope);
      // The child is unlinked only if it still points at this scope, so a child already moved to
      // another parent keeps its new link.
      if(subScope.getEnclosingScope() != null && subScope.getEnclosingScope() == this){
        subScope.setEnclosingScope(null);
      }
    }
  }
  
  @Override
  public List<IBitExpressionsScope > getSubScopes() {
    // Returns an immutable snapshot: editing it throws, and later changes to this scope do not
    // show in it.
    return ImmutableList.copyOf(subScopes);
  }

  public void setSubScopes(List<IBitExpressionsScope > subScopes) {
    // iterate over a copy, removeSubScope modifies this.subScopes
    new ArrayList<>(this.subScopes).forEach(this::removeSubScope);
    // Each new scope gets this scope as its enclosing scope through addSubScope, and a scope that
    // appears twice in the argument is added once.
    subScopes.forEach(this::addSubScope);
  }
  
  @Override
  public void accept(BitExpressionsTraverser visitor) {
          visitor.handle(this);
      }

  @Override
  public void accept(ExpressionsBasisTraverser visitor) {
    // Any other traverser type throws UnsupportedOperationException; the MCBasics and
    // MCLiteralsBasis overloads follow the same rule.
    if (visitor instanceof BitExpressionsTraverser) {
      this.accept((BitExpressionsTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x05641 Scope node type BitExpressionsScope expected a visitor of type de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser, but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser.");
    }
  }

  @Override
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof BitExpressionsTraverser) {
      this.accept((BitExpressionsTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x61819 Scope node type BitExpressionsScope expected a visitor of type de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser.");
    }
  }

  @Override
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof BitExpressionsTraverser) {
      this.accept((BitExpressionsTraverser) visitor);
    } else {
      throw new UnsupportedOperationException("0xA7010x64729 Scope node type BitExpressionsScope expected a visitor of type de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser.");
    }
  }
    @Override
    public void addSubScope(IExpressionsBasisScope subScope) {
    // The cast throws ClassCastException when the argument is not an IBitExpressionsScope, while a
    // null argument passes the cast unchanged.
    this.addSubScope((IBitExpressionsScope) subScope);
    }

    @Override
    public void removeSubScope(IExpressionsBasisScope subScope) {
    this.removeSubScope((IBitExpressionsScope) subScope);
    }

    @Override
    public void setEnclosingScope(IExpressionsBasisScope newEnclosingScope) {
    // A null argument casts without error and detaches this scope from its current parent.
    this.setEnclosingScope((IBitExpressionsScope) newEnclosingScope);
    }
    @Override
    public void addSubScope(IMCBasicsScope subScope) {
    this.addSubScope((IBitExpressionsScope) subScope);
    }

    @Override
    public void removeSubScope(IMCBasicsScope subScope) {
    this.removeSubScope((IBitExpressionsScope) subScope);
    }

    @Override
    public void setEnclosingScope(IMCBasicsScope newEnclosingScope) {
    // As with the other overloads, only an IBitExpressionsScope or null is accepted here.
    this.setEnclosingScope((IBitExpressionsScope) newEnclosingScope);
    }
    @Override
    public void addSubScope(IMCLiteralsBasisScope subScope) {
    this.addSubScope((IBitExpressionsScope) subScope);
    }

    @Override
    public void removeSubScope(IMCLiteralsBasisScope subScope) {
    this.removeSubScope((IBitExpressionsScope) subScope);
    }

    @Override
    public void setEnclosingScope(IMCLiteralsBasisScope newEnclosingScope) {
    this.setEnclosingScope((IBitExpressionsScope) newEnclosingScope);
    }
  }
