/*
 * Basic scope node of the CommonExpressions symbol table, holding flags, an optional name,
 * spanning symbol and AST node, and a list of sub scopes. The parent link and the sub scope list
 * are kept consistent in both directions: setEnclosingScope, addSubScope and removeSubScope call
 * one another. These mutual calls stop because each method checks the current state before acting.
 * Overloads taking the scope interfaces of other languages cast to ICommonExpressionsScope and
 * delegate. Visitor dispatch accepts only a CommonExpressionsTraverser.
 */
package de.melbero.expressions.commonexpressions._symboltable;

import com.google.common.collect.ImmutableList;

import de.melbero.ast.ASTNode;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser;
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

public class CommonExpressionsScope implements ICommonExpressionsScope {
  
  protected ICommonExpressionsScope enclosingScope;
  
  /**
   * Optional attributes follow one pattern of get, isPresent, set and setAbsent; their getters
   * report an empty value through Log.error and then throw IllegalStateException.
   */
  protected Optional<IScopeSpanningSymbol> spanningSymbol = Optional.empty();
  
  protected boolean shadowing;
  
  /**
   * Scopes export their symbols by default, and both deserialization paths set this back to true.
   */
  protected boolean exportingSymbols = true;
  
  protected boolean ordered;
  
  protected Optional<String> name = Optional.empty();
  
  protected Optional<ASTNode> astNode = Optional.empty();
  
  /**
   * Changed through addSubScope and removeSubScope, which keep each entry's enclosing scope
   * pointing back here; GlobalScope.clear detaches the entries and empties the list directly.
   */
  protected List<ICommonExpressionsScope> subScopes = new ArrayList<>();
  
    public CommonExpressionsScope() {
        name = Optional.empty();
    }
  
    public CommonExpressionsScope(boolean shadowing) {
            this.shadowing = shadowing;
            name = Optional.empty();
    }
  
    public CommonExpressionsScope(ICommonExpressionsScope enclosingScope) {
        this(enclosingScope, false);
    }
  
    /**
     * Registers this scope in the parent's sub scope list during construction, before the
     * shadowing flag is assigned.
     */
    public CommonExpressionsScope(ICommonExpressionsScope enclosingScope, boolean shadowing) {
            setEnclosingScope(enclosingScope);
            this.shadowing = shadowing;
            name = Optional.empty();
    }
  
  @Override
  public ICommonExpressionsScope getEnclosingScope() {
    return enclosingScope;
  }
  
  @Override
  public void setEnclosingScope(ICommonExpressionsScope enclosingScope) {
    // Setting the same parent again returns at once; replacing one parent with another logs a
    // warning but still moves the scope. Example: A with parent B gets C. B.removeSubScope(A)
    // drops A and, since A still points at B, calls A.setEnclosingScope(null), which clears the
    // field. Then C.addSubScope(A) adds A and calls back A.setEnclosingScope(C), which finds A
    // already listed in C and ends. Finally the field becomes C.
    if (this.enclosingScope != null && enclosingScope != null) {
        if(this.enclosingScope == enclosingScope) {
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
    // The field is assigned last, so the recursion above ends through the contains checks in
    // addSubScope and removeSubScope, not through this field.
    this.enclosingScope = enclosingScope;
  }
  
  @Override
  public IScopeSpanningSymbol getSpanningSymbol() {
    if (this.isPresentSpanningSymbol()) {
      return this.spanningSymbol.get();
    }
    
    Log.error("0xA7003x11501 get for SpanningSymbol can't return a value. Attribute is empty.");
    // Normally this statement is not reachable
    throw new IllegalStateException();
  }
  
  @Override
  public boolean isPresentSpanningSymbol() {
    return this.spanningSymbol.isPresent();
  }
  
  @Override
  public void setSpanningSymbol(IScopeSpanningSymbol spanningSymbol) {
    // Also copies the symbol's current name into this scope's name.
    this.spanningSymbol = Optional.ofNullable(spanningSymbol);
    setName(spanningSymbol.getName());
  }
  
  @Override
  public void setSpanningSymbolAbsent() {
    // Clears the name too, mirroring setSpanningSymbol.
    this.spanningSymbol = Optional.empty();
    setNameAbsent();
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
    // Callers should test isPresentName first, because an absent name is reported as an error
    // rather than returned as null.
    if (this.isPresentName()) {
      return this.name.get();
    }
    
    Log.error("0xA7003x83144 get for Name can't return a value. Attribute is empty.");
    // Normally this statement is not reachable
    throw new IllegalStateException();
  }
  
  @Override
  public boolean isPresentName() {
    return this.name.isPresent();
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
    
    Log.error("0xA7003x15402 get for AstNode can't return a value. Attribute is empty.");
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
  
  @Override
    public void addSubScope(ICommonExpressionsScope subScope) {
        // The contains check, which uses equals, makes a second add a no-op and ends the mutual
        // call with setEnclosingScope. A sub scope that had another parent is moved here, with a
        // warning from setEnclosingScope.
        if(!subScopes.contains(subScope)) {
            this.subScopes.add(subScope);
            subScope.setEnclosingScope(this);
        }
  }
  
  @Override
  public void removeSubScope(ICommonExpressionsScope subScope) {
        if(subScopes.contains(subScope)) {
            this.subScopes.remove(subScope);
            // Detaches the sub scope only when it still points here, so a scope already moved to
            // another parent keeps that parent.
            if (subScope.getEnclosingScope() != null && subScope.getEnclosingScope() == this) {
                subScope.setEnclosingScope(null);
        }
    }
  }

  @Override
  public List<ICommonExpressionsScope> getSubScopes() {
    // Returns a snapshot: later changes to this scope do not show in it, and the returned list
    // cannot be modified.
    return ImmutableList.copyOf(this.subScopes);
  }
  
  public void setSubScopes(List<ICommonExpressionsScope> subScopes) {
    // iterate over a copy, removing modifies the list
    new ArrayList<>(this.subScopes).forEach(this::removeSubScope);
    // Each new scope is attached through addSubScope, which also sets its enclosing scope to this
    // one; a scope listed twice is added only once.
    subScopes.forEach(this::addSubScope);
  }
  
  @Override
  public void accept(CommonExpressionsTraverser visitor) {
    visitor.handle(this);
  }
  
  /**
   * Only a traverser that is also a CommonExpressionsTraverser is dispatched; any other traverser
   * of the base language gets an UnsupportedOperationException.
   */
  @Override
  public void accept(ExpressionsBasisTraverser visitor) {
    if (visitor instanceof CommonExpressionsTraverser) {
      accept((CommonExpressionsTraverser) visitor);
    }
    else {
      throw new UnsupportedOperationException("0xA7010x85237 Scope node type CommonExpressionsScope "
          + "expected a visitor of type de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser, "
          + "but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser.");
    }
  }
  
  @Override
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof CommonExpressionsTraverser) {
      accept((CommonExpressionsTraverser) visitor);
    }
    else {
      throw new UnsupportedOperationException("0xA7010x93383 Scope node type CommonExpressionsScope "
          + "expected a visitor of type de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser, "
          + "but got de.melbero.mcbasics._visitor.MCBasicsTraverser.");
    }
  }
  
  @Override
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof CommonExpressionsTraverser) {
      accept((CommonExpressionsTraverser) visitor);
    }
    else {
      throw new UnsupportedOperationException("0xA7010x08073 Scope node type CommonExpressionsScope "
          + "expected a visitor of type de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser, "
          + "but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser.");
    }
  }
  
  /**
   * These overloads bridge the inherited scope interfaces; the cast throws ClassCastException when
   * the argument is not an ICommonExpressionsScope.
   */
  @Override
  public void addSubScope(IExpressionsBasisScope subScope) {
    this.addSubScope((ICommonExpressionsScope) subScope);
  }
  
  @Override
  public void removeSubScope(IExpressionsBasisScope subScope) {
    this.removeSubScope((ICommonExpressionsScope) subScope);
  }
  
  @Override
  public void setEnclosingScope(IExpressionsBasisScope newEnclosingScope) {
    this.setEnclosingScope((ICommonExpressionsScope) newEnclosingScope);
  }
  
  @Override
  public void addSubScope(IMCBasicsScope subScope) {
    this.addSubScope((ICommonExpressionsScope) subScope);
  }
  
  @Override
  public void removeSubScope(IMCBasicsScope subScope) {
    this.removeSubScope((ICommonExpressionsScope) subScope);
  }
  
  @Override
  public void setEnclosingScope(IMCBasicsScope newEnclosingScope) {
    this.setEnclosingScope((ICommonExpressionsScope) newEnclosingScope);
  }
  
  @Override
  public void addSubScope(IMCLiteralsBasisScope subScope) {
    this.addSubScope((ICommonExpressionsScope) subScope);
  }
  
  @Override
  public void removeSubScope(IMCLiteralsBasisScope subScope) {
    this.removeSubScope((ICommonExpressionsScope) subScope);
  }
  
  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope newEnclosingScope) {
    this.setEnclosingScope((ICommonExpressionsScope) newEnclosingScope);
  }
  
}
