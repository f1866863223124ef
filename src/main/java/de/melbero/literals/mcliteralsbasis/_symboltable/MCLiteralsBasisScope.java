/*
 * Holds one node of the scope tree: its enclosing scope, sub scopes, optional name, spanning
 * symbol and AST node, plus shadowing, exporting and ordered flags. Parent and child links are
 * kept consistent from either side: setEnclosingScope calls removeSubScope on the old parent and
 * addSubScope on the new one, and those call back into setEnclosingScope, with contains checks and
 * the identity guard ending the recursion. Optional attributes follow an isPresent, get, setAbsent
 * pattern in which get logs an error and throws IllegalStateException when the value is empty.
 */
package de.melbero.literals.mcliteralsbasis._symboltable;

import com.google.common.collect.ImmutableList;

import de.melbero.ast.ASTNode;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.symboltable.IScopeSpanningSymbol;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Class for scope "MCLiteralsBasisScope". Conforms to composite pattern.
 */
public class MCLiteralsBasisScope
    implements IMCLiteralsBasisScope {

  protected IMCLiteralsBasisScope enclosingScope;

  protected Optional<IScopeSpanningSymbol> spanningSymbol = Optional.empty();

  
  protected boolean shadowing ;
  
  /**
   * Scopes export symbols by default, while shadowing and ordered start as false through Java's
   * field defaults.
   */
  protected boolean exportingSymbols  = true;
  
  protected boolean ordered ;
  
  
  protected Optional<String> name  = Optional.empty();

  protected Optional<ASTNode> astNode  = Optional.empty();

  /**
   * Mutable backing list; getSubScopes hands out immutable copies, so changes must go through
   * addSubScope, removeSubScope or setSubScopes.
   */
  protected List<IMCLiteralsBasisScope> subScopes ;

  public MCLiteralsBasisScope()  {
    this.name = Optional.empty();
    this.subScopes = new ArrayList<>();
  }

  public MCLiteralsBasisScope(boolean shadowing) {
    this.subScopes = new ArrayList<>();
    this.shadowing = shadowing;
    this.name = Optional.empty();
  }
  
  public MCLiteralsBasisScope(IMCLiteralsBasisScope enclosingScope) {
    this(enclosingScope, false);
  }
  
  public MCLiteralsBasisScope(IMCLiteralsBasisScope enclosingScope, boolean shadowing) {
    this.subScopes = new ArrayList<>();
    // Going through setEnclosingScope instead of assigning the field also registers this scope in
    // the parent's sub scope list.
    setEnclosingScope(enclosingScope);
    this.shadowing = shadowing;
    this.name = Optional.empty();
  }

  @Override
  public IMCLiteralsBasisScope getEnclosingScope()   {
    return enclosingScope;
  }

  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope newEnclosingScope)   {
    // Moving to a different parent logs a warning but still moves the scope. Example, first attach
    // of S to P: the field is null, so no warning or removal; P.addSubScope(S) appends S and calls
    // S.setEnclosingScope(P) again, where P.addSubScope finds S already listed and returns, and
    // both calls end by setting the field to P.
    if (this.enclosingScope != null && newEnclosingScope != null) {
      if (this.enclosingScope == newEnclosingScope)
        return; // the enclosingScope is already set to newEnclosingScope

      Log.warn("0xA1042 Scope \"" +  name.orElse("") + "\" has already an enclosing scope.");
    }

    // The old parent is left first; its removeSubScope calls back setEnclosingScope(null), which
    // clears the field before the new parent is attached.
    if (this.enclosingScope != null)
      this.enclosingScope.removeSubScope(this);

    if (newEnclosingScope != null)
      newEnclosingScope.addSubScope(this);

    this.enclosingScope = newEnclosingScope;
  }

  @Override
  public IScopeSpanningSymbol getSpanningSymbol()   {
    if (!isPresentSpanningSymbol()) {
       Log.error("0xA7003x82548" + " get for SpanningSymbol can't return a value." + 
        " Attribute is empty.");
       throw new IllegalStateException();
    }
    return spanningSymbol.get();
  }


  @Override
  public boolean isPresentSpanningSymbol() {
    return spanningSymbol.isPresent();
  }
  
  // Setter implementing also updating associations
  @Override
  public void setSpanningSymbol(IScopeSpanningSymbol newSpanningSymbol)   {
    // The scope's name follows its spanning symbol, and setSpanningSymbolAbsent clears the name as
    // well.
    this.spanningSymbol = Optional.ofNullable(newSpanningSymbol);
    setName(newSpanningSymbol.getName()); // update name
  }
              
  @Override
  public void setSpanningSymbolAbsent() {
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
  public void setExportingSymbols(boolean exportsSymbols) {
    this.exportingSymbols = exportsSymbols;
  }

  @Override
  public boolean isOrdered() {
    return ordered ;
  }

  @Override
  public void setOrdered(boolean ordered) {
    this.ordered = ordered;
  }

  @Override
  public String getName()   {
  if (!isPresentName()) {
        Log.error("0xA7003x67775" + " get for Name can't return a value. Attribute is empty.");
        throw new IllegalStateException();
      }
    
    return name.get();
  }


  @Override
  public boolean isPresentName() {
    return name.isPresent();
  }

  @Override
  public void setName(String newName)   {
    this.name = Optional.ofNullable(newName);
    
  
  }
               
  @Override
  public void setNameAbsent() {
    this.name = Optional.empty();
  
  }
    

  @Override
  public ASTNode getAstNode()   {
    if (!isPresentAstNode()) {
       Log.error("0xA7003x17789" + " get for AstNode can't return a value." + 
        " Attribute is empty.");
       throw new IllegalStateException();
    }
    return astNode.get();
  }


  @Override
  public boolean isPresentAstNode() {
    return astNode.isPresent();
  }
  
  @Override
  public void setAstNode(ASTNode newAstNode)   {
    this.astNode = Optional.ofNullable(newAstNode);
    
  }
              
  @Override
  public void setAstNodeAbsent() {
    this.astNode = Optional.empty();
    }
              


  @Override
  public void addSubScope(final IMCLiteralsBasisScope subScope) {
    // A scope already listed is ignored, which both prevents duplicates and stops the mutual
    // recursion with setEnclosingScope.
    if (!subScopes.contains(subScope)) {
      subScopes.add(subScope);
      subScope.setEnclosingScope(this);
    }
  }

  @Override
  public void removeSubScope(final IMCLiteralsBasisScope subScope) {
    if (subScopes.contains(subScope)) {
      subScopes.remove(subScope);

      // The link is cleared only while this scope is still the child's parent, so a child that has
      // already moved keeps its new enclosing scope.
      if (subScope.getEnclosingScope() != null && subScope.getEnclosingScope() == this)
        subScope.setEnclosingScope(null);
    }

  }

  /**
   * @return subScopes
   */
  @Override
  public List<IMCLiteralsBasisScope> getSubScopes()   {
    return ImmutableList.copyOf(subScopes);
  }

  /**
   * Replaces all sub scopes of this scope.
   * 
   * @param subScopes
   */
  public void setSubScopes(List<IMCLiteralsBasisScope> subScopes) {
    // iterate over a copy, since removeSubScope modifies the list
    new ArrayList<>(this.subScopes).forEach(this::removeSubScope);
    // Scopes repeated in the given list are added once, because addSubScope checks contains.
    subScopes.forEach(this::addSubScope);
  }

  @Override
  public void accept(MCLiteralsBasisTraverser visitor) {
    // Double dispatch: the traverser decides which registered visitors and handlers run for this
    // scope.
    visitor.handle(this);
  }

}
