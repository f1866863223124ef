/*
 * Represents a node in a tree of scopes and keeps the parent link and the child list consistent in
 * both directions. setEnclosingScope, addSubScope and removeSubScope call one another, and
 * contains and identity checks stop the mutual recursion once both sides agree. Name, AST node and
 * spanning symbol are Optional attributes with get, isPresent, set and setAbsent accessors; their
 * getters log an error and throw when the value is empty. Overloads typed with the scope and
 * traverser interfaces of other languages cast down to this language's types, and the accept
 * overloads throw when the traverser is not an AssignmentExpressionsTraverser.
 */
package de.melbero.expressions.assignmentexpressions._symboltable;

import com.google.common.collect.ImmutableList;

import de.melbero.ast.ASTNode;
import de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser;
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

public class AssignmentExpressionsScope implements IAssignmentExpressionsScope {
  
  /**
   * Null for a root scope; when set, this scope is also in the parent's subScopes.
   */
  protected IAssignmentExpressionsScope enclosingScope;
  
  protected Optional<IScopeSpanningSymbol> spanningSymbol = Optional.empty();
  
  protected boolean shadowing;
  
  /**
   * Defaults to true; the DeSer in this package also sets it to true on every scope it reads.
   */
  protected boolean exportingSymbols = true;
  
  protected boolean ordered;
  
  protected Optional<String> name = Optional.empty();
  
  protected Optional<ASTNode> astNode = Optional.empty();
  
  protected List<IAssignmentExpressionsScope> subScopes = new ArrayList<>();
  
  public AssignmentExpressionsScope() {
    this.name = Optional.empty();
  }
  
  public AssignmentExpressionsScope(boolean shadowing) {
    this.shadowing = shadowing;
    this.name = Optional.empty();
  }
  
  public AssignmentExpressionsScope(
      IAssignmentExpressionsScope enclosingScope) {
    // Shadowing defaults to false when only a parent is given.
    this(enclosingScope, false);
  }
  
  public AssignmentExpressionsScope(
      IAssignmentExpressionsScope enclosingScope,
      boolean shadowing) {
    // Registers this scope in the parent's child list at once, through addSubScope.
    setEnclosingScope(enclosingScope);
    this.shadowing = shadowing;
    this.name = Optional.empty();
  }
  
  @Override
  public IAssignmentExpressionsScope getEnclosingScope() {
    return enclosingScope;
  }
  
  @Override
  public void setEnclosingScope(IAssignmentExpressionsScope enclosingScope) {
    // Trace for moving S from parent A to B: a warning is logged, A.removeSubScope(S) drops S and
    // calls S.setEnclosingScope(null), B.addSubScope(S) adds S and calls back with B, which is
    // already stored, and the field finally becomes B.
    if ((this.enclosingScope != null) && (enclosingScope != null)) {
      // Setting the same parent again returns early, so no warning and no remove and re-add
      // happen.
      if (this.enclosingScope == enclosingScope) {
        return;
      }
      // This is only a warning: the scope is still moved to the new parent below.
      Log.warn("0xA1042 Scope \"" + name.orElse("") + "\" has already an enclosing scope.");
    }
    // Detaching from the old parent first keeps S from being listed as a child of two scopes.
    if (this.enclosingScope != null) {
      this.enclosingScope.removeSubScope(this);
    }
    if (enclosingScope != null) {
      enclosingScope.addSubScope(this);
    }
    // Passing null detaches this scope and leaves it as a root.
    this.enclosingScope = enclosingScope;
  }
  
  @Override
  public IScopeSpanningSymbol getSpanningSymbol() {
    if(isPresentSpanningSymbol()){
      return spanningSymbol.get();
    }
    Log.error("0xA7003x87145 get for SpanningSymbol can't return a value. Attribute is empty.");
    // Normally this statement is not reachable
    throw new IllegalStateException();
  }
  
  @Override
  public boolean isPresentSpanningSymbol() {
    return spanningSymbol.isPresent();
  }
  
  @Override
  public void setSpanningSymbol(IScopeSpanningSymbol spanningSymbol) {
    // The argument must not be null, because its getName is called; the scope's name then follows
    // the symbol's name.
    this.spanningSymbol = Optional.ofNullable(spanningSymbol);
    setName(spanningSymbol.getName());
  }
  
  @Override
  public void setSpanningSymbolAbsent() {
    this.spanningSymbol = Optional.empty();
    // Clearing the symbol also clears the name, so the two stay in step.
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
    if(isPresentName()){
      return name.get();
    }
    Log.error("0xA7003x60428 get for Name can't return a value. Attribute is empty.");
    // Normally this statement is not reachable
    throw new IllegalStateException();
  }
  
  @Override
  public boolean isPresentName() {
    return name.isPresent();
  }
  
  @Override
  public void setName(String name) {
    // A null name is stored as empty, so isPresentName then returns false.
    this.name = Optional.ofNullable(name);
  }
  
  @Override
  public void setNameAbsent() {
    this.name = Optional.empty();
  }
  
  @Override
  public ASTNode getAstNode() {
    if(isPresentAstNode()){
      return astNode.get();
    }
    Log.error("0xA7003x23438 get for AstNode can't return a value. Attribute is empty.");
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
  public void addSubScope(IAssignmentExpressionsScope subScope) {
    // Adding a scope that is already listed does nothing; this check is what ends the recursion
    // with setEnclosingScope.
    if (!subScopes.contains(subScope)) {
      subScopes.add(subScope);
      subScope.setEnclosingScope(this);
    }
  }
  
  @Override
  public void removeSubScope(IAssignmentExpressionsScope subScope) {
    if (subScopes.contains(subScope)) {
      subScopes.remove(subScope);
      // Only unlinks the child when this scope is its current parent, so a child that has already
      // moved elsewhere keeps its new parent.
      if ((subScope.getEnclosingScope() != null) && (subScope.getEnclosingScope() == this)) {
        subScope.setEnclosingScope(null);
      }
    }
  }
  
  @Override
  public List<IAssignmentExpressionsScope> getSubScopes() {
    // Returns a snapshot; changing it is not possible, and changes to the tree must go through
    // addSubScope and removeSubScope.
    return ImmutableList.copyOf(subScopes);
  }
  
  public void setSubScopes(List<IAssignmentExpressionsScope> subScopes) {
    // iterate over a copy, since removing modifies the list
    new ArrayList<>(this.subScopes).forEach(this::removeSubScope);
    // Each new scope is reparented to this one, detaching it from any previous parent with the
    // usual warning.
    subScopes.forEach(this::addSubScope);
  }
  
  
  @Override
  public void accept(AssignmentExpressionsTraverser visitor){
    visitor.handle(this);
  }
    
  @Override
  public void accept(ExpressionsBasisTraverser visitor){
    // A traverser of a base language is only accepted when it is also an
    // AssignmentExpressionsTraverser; otherwise the exception names both traverser types.
    if(visitor instanceof AssignmentExpressionsTraverser){
      accept((AssignmentExpressionsTraverser) visitor);
    } else {
        throw new UnsupportedOperationException("0xA7010x83351 Scope node type "+
              "AssignmentExpressionsScope"+
              " expected a visitor of type "+
              "de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser"+
              ", but got "+
              "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser"+
              ".");
    }
  }
    
  
  @Override
  public void accept(MCBasicsTraverser visitor){
    if(visitor instanceof AssignmentExpressionsTraverser){
      accept((AssignmentExpressionsTraverser) visitor);
    } else {
        throw new UnsupportedOperationException("0xA7010x32805 Scope node type "+
              "AssignmentExpressionsScope"+
              " expected a visitor of type "+
              "de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser"+
              ", but got "+
              "de.melbero.mcbasics._visitor.MCBasicsTraverser"+
              ".");
    }
  }
    
  
  @Override
  public void accept(MCLiteralsBasisTraverser visitor){
    if(visitor instanceof AssignmentExpressionsTraverser){
      accept((AssignmentExpressionsTraverser) visitor);
    } else {
        throw new UnsupportedOperationException("0xA7010x24935 Scope node type "+
              "AssignmentExpressionsScope"+
              " expected a visitor of type "+
              "de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser"+
              ", but got "+
              "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser"+
              ".");
    }
  }
    
  
  @Override
  public void addSubScope(IExpressionsBasisScope subScope) {
    // The cast means a scope not implementing IAssignmentExpressionsScope fails with
    // ClassCastException; the same holds for every overload below.
    addSubScope((IAssignmentExpressionsScope) subScope);
  }
  
  @Override
  public void removeSubScope(IExpressionsBasisScope subScope) {
    removeSubScope((IAssignmentExpressionsScope) subScope);
  }
  
  @Override
  public void setEnclosingScope(IExpressionsBasisScope newEnclosingScope) {
    setEnclosingScope((IAssignmentExpressionsScope) newEnclosingScope);
  }
  
  @Override
  public void addSubScope(IMCBasicsScope subScope) {
    addSubScope((IAssignmentExpressionsScope) subScope);
  }
  
  @Override
  public void removeSubScope(IMCBasicsScope subScope) {
    removeSubScope((IAssignmentExpressionsScope) subScope);
  }
  
  @Override
  public void setEnclosingScope(IMCBasicsScope newEnclosingScope) {
    setEnclosingScope((IAssignmentExpressionsScope) newEnclosingScope);
  }
  
  @Override
  public void addSubScope(IMCLiteralsBasisScope subScope) {
    addSubScope((IAssignmentExpressionsScope) subScope);
  }
  
  @Override
  public void removeSubScope(IMCLiteralsBasisScope subScope) {
    removeSubScope((IAssignmentExpressionsScope) subScope);
  }
  
  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope newEnclosingScope) {
    setEnclosingScope((IAssignmentExpressionsScope) newEnclosingScope);
  }
  
}
