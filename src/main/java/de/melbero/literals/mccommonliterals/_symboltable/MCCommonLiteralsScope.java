/*
 * Basic scope node with an enclosing scope, a list of subscopes, an optional name, spanning symbol
 * and AST node, and shadowing, exporting and ordered flags. Parent and child links are kept
 * consistent from both sides. setEnclosingScope detaches the scope from its old parent and
 * registers it with the new one, while addSubScope and removeSubScope update the child's enclosing
 * scope. Guards stop these mutual calls from looping. Overloads that take base-language scope or
 * traverser types cast or check the argument and delegate to the versions for this language.
 */
package de.melbero.literals.mccommonliterals._symboltable;

import com.google.common.collect.ImmutableList;

import de.melbero.ast.ASTNode;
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

public class MCCommonLiteralsScope implements IMCCommonLiteralsScope {

  protected de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope enclosingScope;

  protected Optional<IScopeSpanningSymbol> spanningSymbol = Optional.empty();

  protected boolean shadowing;

  /**
   * Exporting defaults to true, while shadowing and ordered default to false.
   */
  protected boolean exportingSymbols = true;

  protected boolean ordered;

  protected Optional<String> name = Optional.empty();

  protected Optional<ASTNode> astNode = Optional.empty();

  /**
   * Mutable backing list; getSubScopes hands out a copy instead.
   */
  protected List<de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope> subScopes = new ArrayList<>();

  public MCCommonLiteralsScope() {
    super();
    name = Optional.empty();
  }

  public MCCommonLiteralsScope(boolean shadowing) {
    super();
    this.shadowing = shadowing;
    name = Optional.empty();
  }

  public MCCommonLiteralsScope(IMCCommonLiteralsScope enclosingScope) {
    this(enclosingScope, false);
  }

  public MCCommonLiteralsScope(IMCCommonLiteralsScope enclosingScope, boolean shadowing) {
    super();
    setEnclosingScope(enclosingScope);
    this.shadowing = shadowing;
    name = Optional.empty();
  }

  /**
   * A class method takes precedence over an interface default, so MCCommonLiteralsGlobalScope uses
   * this getter and the getName below rather than the defaults in IMCCommonLiteralsGlobalScope.
   */
  @Override
  public de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope getEnclosingScope(){
    return this.enclosingScope;
  }

  @Override
  public void setEnclosingScope(de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope enclosingScope){
    // The field is assigned only at the end. The nested call from addSubScope back into this
    // method therefore still sees the old value, and the chain ends because the parent's list
    // already contains this scope.
    if (this.enclosingScope != null && enclosingScope != null) {
      if (this.enclosingScope == enclosingScope) {
        // Already have that scope as my enclosing scope
        return;
      }
      // A different parent is only warned about; the scope is still moved to the new one below.
      Log.warn("0xA1042 Scope \"" + name.orElse("") + "\" has already an enclosing scope.");
    }

    if (this.enclosingScope != null) {
      // The old parent removes this scope from its list and, since the link still points to it,
      // calls setEnclosingScope(null) here; that nested call finds nothing left to remove and sets
      // the field to null before the new parent is attached.
      this.enclosingScope.removeSubScope(this);
    }

    if (enclosingScope != null) {
      enclosingScope.addSubScope(this);
    }

    this.enclosingScope = enclosingScope;
  }

  @Override
  public IScopeSpanningSymbol getSpanningSymbol(){
    if(this.isPresentSpanningSymbol()){
      return this.spanningSymbol.get();
    }
    Log.error("0xA7003x15926" + " get for SpanningSymbol can't return a" +
      " value. Attribute is empty.");
    // Callers should check isPresentSpanningSymbol first; an absent value logs an error and then
    // throws.
    throw new java.lang.IllegalStateException();
  }

  @Override
  public boolean isPresentSpanningSymbol(){
    return this.spanningSymbol.isPresent();
  }

  @Override
  public void setSpanningSymbol(IScopeSpanningSymbol spanningSymbol){
    this.spanningSymbol = Optional.ofNullable(spanningSymbol);
    // The scope name follows the spanning symbol's name; setSpanningSymbolAbsent clears both.
    setName(spanningSymbol.getName());
  }

  @Override
  public void setSpanningSymbolAbsent(){
    this.spanningSymbol = Optional.empty();
    this.setNameAbsent();
  }

  @Override
  public boolean isShadowing(){
    return this.shadowing;
  }

  @Override
  public void setShadowing(boolean shadowing){
    this.shadowing = shadowing;
  }

  @Override
  public boolean isExportingSymbols(){
    return this.exportingSymbols;
  }

  @Override
  public void setExportingSymbols(boolean exportingSymbols){
    this.exportingSymbols = exportingSymbols;
  }

  @Override
  public boolean isOrdered(){
    return this.ordered;
  }

  @Override
  public void setOrdered(boolean ordered){
    this.ordered = ordered;
  }

  @Override
  public String getName(){
    if(this.isPresentName()){
      return this.name.get();
    }
    Log.error("0xA7003x79391" + " get for Name can't return a value. Attribute is empty.");
    // Logs an error and throws when no name is set, so check isPresentName first.
    throw new java.lang.IllegalStateException();
  }

  @Override
  public boolean isPresentName(){
    return this.name.isPresent();
  }

  @Override
  public void setName(String name){
    this.name = Optional.ofNullable(name);
  }

  @Override
  public void setNameAbsent(){
    this.name = Optional.empty();
  }

  @Override
  public ASTNode getAstNode(){
    if(this.isPresentAstNode()){
      return this.astNode.get();
    }
    Log.error("0xA7003x99455" + " get for AstNode can't return a value. Attribute is empty.");
    throw new java.lang.IllegalStateException();
  }

  @Override
  public boolean isPresentAstNode(){
    return this.astNode.isPresent();
  }

  @Override
  public void setAstNode(ASTNode astNode){
    this.astNode = Optional.ofNullable(astNode);
  }

  @Override
  public void setAstNodeAbsent(){
    this.astNode = Optional.empty();
  }

  @Override
  public void addSubScope(de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope subScope){
    // Uses equals, so a scope already in the list is ignored; this check also ends the mutual
    // recursion with setEnclosingScope.
    if (!subScopes.contains(subScope)) {
      subScopes.add(subScope);
      // Make sure, that method "addSubScope" is NOT called recursively!
      subScope.setEnclosingScope(this);
    }
  }

  @Override
  public void removeSubScope(de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope subScope){
    if (subScopes.contains(subScope)) {
      subScopes.remove(subScope);
      // The child's parent link is cleared only if it still points to this scope, so a child
      // already moved elsewhere keeps its new parent.
      if (subScope.getEnclosingScope() != null && subScope.getEnclosingScope() == this) {
        // Make sure, that method "removeSubScope" is NOT called recursively!
        subScope.setEnclosingScope(null);
      }
    }
  }

  @Override
  public List<de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope> getSubScopes(){
    // Returns an immutable snapshot; later changes to the scope do not show in it.
    return ImmutableList.copyOf(this.subScopes);
  }

  public void setSubScopes(List<de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope> subScopes){
    // this is *not* the same as "this.subScopes = subScopes"
    // all setEnclosingScope of each subscopes need to be called,
    // so we have to do this manually (one-by-one)
    new ArrayList<>(this.subScopes).forEach(this::removeSubScope);
    // Iterating over a copy lets removeSubScope change the backing list safely. Each old subscope
    // is detached, and adding each new one sets its enclosing scope to this.
    subScopes.forEach(this::addSubScope);
  }

  @Override
  public void accept(MCCommonLiteralsTraverser visitor) {
    visitor.handle(this);
  }

  @Override
  public void accept(MCBasicsTraverser visitor) {
    // Only a traverser for this language is accepted; any other traverser of the base type throws
    // UnsupportedOperationException.
    if (visitor instanceof MCCommonLiteralsTraverser) {
      accept((MCCommonLiteralsTraverser) visitor);
    }else{
      throw new UnsupportedOperationException("0xA7010x16530" + " Scope node " +
        "type MCCommonLiteralsScope expected a visitor of type " +
        "de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser" +
        ", but got " +
        "de.melbero.mcbasics._visitor.MCBasicsTraverser" + ".");
    }
  }

  @Override
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof MCCommonLiteralsTraverser) {
      accept((MCCommonLiteralsTraverser) visitor);
    }else{
      throw new UnsupportedOperationException("0xA7010x77808" + " Scope node " +
        "type MCCommonLiteralsScope expected a visitor of type " +
        "de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser" +
        ", but got " +
        "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser" + ".");
    }
  }

  /**
   * The casts in these overloads throw ClassCastException when the argument is not an
   * IMCCommonLiteralsScope.
   */
  @Override public void addSubScope(de.melbero.mcbasics._symboltable.IMCBasicsScope subScope) {
    addSubScope((de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope)
      subScope);}

  @Override public void removeSubScope(de.melbero.mcbasics._symboltable.IMCBasicsScope subScope)
     {
    removeSubScope((de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope)
      subScope);}

  @Override public void setEnclosingScope(de.melbero.mcbasics._symboltable.IMCBasicsScope
    newEnclosingScope) {
    setEnclosingScope((de.melbero.literals.mccommonliterals._symboltable
      .IMCCommonLiteralsScope)newEnclosingScope);}

  @Override public void addSubScope(de.melbero.literals.mcliteralsbasis._symboltable
    .IMCLiteralsBasisScope subScope) {
    addSubScope((de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope)
      subScope);}

  @Override public void removeSubScope(de.melbero.literals.mcliteralsbasis._symboltable
    .IMCLiteralsBasisScope subScope) {
    removeSubScope((de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope)
      subScope);}

  @Override public void setEnclosingScope(de.melbero.literals.mcliteralsbasis._symboltable
    .IMCLiteralsBasisScope newEnclosingScope) {
    setEnclosingScope((de.melbero.literals.mccommonliterals._symboltable
      .IMCCommonLiteralsScope)newEnclosingScope);}

}
