/*
 * Builds a tree of scopes in which each scope holds one enclosing scope, a list of sub-scopes, an
 * optional spanning symbol, name and AST node, and shadowing, exporting and ordered flags. The
 * parent link and the parent's sub-scope list are kept in step: setEnclosingScope detaches the
 * scope from its old parent and registers it with the new one, while addSubScope and
 * removeSubScope call back into setEnclosingScope. The contains checks and identity checks end
 * these mutual calls. The Optional-backed getters log an error and throw IllegalStateException
 * when empty, so callers test isPresent first. The accept, sub-scope and enclosing-scope overloads
 * that take supertype interfaces forward to the Java-literals versions.
 */
package de.melbero.literals.mcjavaliterals._symboltable;

import com.google.common.collect.ImmutableList;

import de.melbero.ast.ASTNode;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.literals.mcjavaliterals._visitor.MCJavaLiteralsTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.symboltable.IScopeSpanningSymbol;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class MCJavaLiteralsScope implements IMCJavaLiteralsScope {

  protected IMCJavaLiteralsScope enclosingScope;

  protected Optional<IScopeSpanningSymbol> spanningSymbol = Optional.empty();

  protected boolean shadowing;

  /**
   * Symbols are exported by default, while shadowing and ordered start out false.
   */
  protected boolean exportingSymbols = true;

  protected boolean ordered;

  protected Optional<String> name = Optional.empty();

  protected Optional<ASTNode> astNode = Optional.empty();

  /**
   * Sub-scopes in the order they were added; addSubScope keeps this list free of duplicates.
   */
  protected List<IMCJavaLiteralsScope> subScopes = new ArrayList<>();

  public MCJavaLiteralsScope() {
    this.name = Optional.empty();
  }

  public MCJavaLiteralsScope(boolean shadowing) {
    this.shadowing = shadowing;
    this.name = Optional.empty();
  }

  public MCJavaLiteralsScope(IMCJavaLiteralsScope enclosingScope) {
    // A scope created with a parent is non-shadowing unless the two-argument constructor is used.
    this(enclosingScope, false);
  }

  public MCJavaLiteralsScope(IMCJavaLiteralsScope enclosingScope, boolean shadowing) {
    // This registers the new scope in the parent's sub-scope list as well. The field is still null
    // here, so no warning is logged.
    this.setEnclosingScope(enclosingScope);
    this.shadowing = shadowing;
    this.name = Optional.empty();
  }

  public IMCJavaLiteralsScope getEnclosingScope() {
    return this.enclosingScope;
  }

  /**
   * Example of moving scope S from parent A to parent B: the warning is logged, and
   * A.removeSubScope(S) drops S and sets S's parent to null. B.addSubScope(S) then adds S and
   * calls back here; the field is null and B already contains S, so that call only assigns B.
   * Finally this call assigns B again.
   */
  public void setEnclosingScope(IMCJavaLiteralsScope newEnclosingScope) {
    if (this.enclosingScope != null && newEnclosingScope != null) {
      // Setting the same parent again is a no-op and logs no warning.
      if(this.enclosingScope == newEnclosingScope){
        return;
      }
      // Only a warning: re-parenting still goes ahead below.
      Log.warn("0xA1042 Scope \"" + this.name.orElse("") + "\" has already an enclosing scope.");
    }

    if (this.enclosingScope != null) {
      this.enclosingScope.removeSubScope(this);
    }

    if (newEnclosingScope != null) {
      newEnclosingScope.addSubScope(this);
    }

    // Assigned after the list updates, so during removeSubScope the old parent still sees itself
    // as this scope's parent.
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

  public void setSpanningSymbol(IScopeSpanningSymbol spanningSymbol) {
    this.spanningSymbol = Optional.ofNullable(spanningSymbol);
    // The scope name is taken from the symbol, so the name and the symbol change together;
    // setSpanningSymbolAbsent clears both.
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

  /**
   * Throws rather than returning null when no name is set, for example after
   * setSpanningSymbolAbsent.
   */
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

  public void addSubScope(IMCJavaLiteralsScope subScope) {
    // The contains check stops the recursion when setEnclosingScope calls back into this method.
    if (!this.subScopes.contains(subScope)) {
      this.subScopes.add(subScope);
      subScope.setEnclosingScope(this);
    }
  }

  public void removeSubScope(IMCJavaLiteralsScope subScope) {
    if (this.subScopes.contains(subScope)) {
      this.subScopes.remove(subScope);

      // The parent link is cleared only if the child still points here, so a child that was
      // already moved keeps its new parent.
      if (subScope.getEnclosingScope() != null && subScope.getEnclosingScope() == this) {
        subScope.setEnclosingScope(null);
      }
    }
  }

  public List<IMCJavaLiteralsScope> getSubScopes() {
    // Returns a snapshot; changing it does not affect the scope, and Guava's copyOf rejects null
    // elements.
    return ImmutableList.copyOf(this.subScopes);
  }

  public void setSubScopes(List<IMCJavaLiteralsScope> subScopes) {
    // iterate over a copy, removeSubScope modifies the list
    new ArrayList<>(this.subScopes).forEach(this::removeSubScope);
    // Each addSubScope also sets the child's enclosing scope to this scope.
    subScopes.forEach(this::addSubScope);
  }

  @Override
  public void accept(MCJavaLiteralsTraverser visitor) {
    visitor.handle(this);
  }

  @Override
  public void accept(MCCommonLiteralsTraverser visitor) {
    // Only a traverser that is in fact an MCJavaLiteralsTraverser is accepted. Any other one
    // throws, because this scope type has no handler in the narrower traversers.
    if(visitor instanceof MCJavaLiteralsTraverser){
      accept((MCJavaLiteralsTraverser) visitor);
    }else{
      throw new UnsupportedOperationException(
        "0xA7010x60619 Scope node type MCJavaLiteralsScope expected a visitor of type "
          + "de.melbero.literals.mcjavaliterals._visitor.MCJavaLiteralsTraverser"
          + ", but got de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser.");
    }
  }

  @Override
  public void accept(MCBasicsTraverser visitor) {
    if(visitor instanceof MCJavaLiteralsTraverser){
      accept((MCJavaLiteralsTraverser) visitor);
    }else{
      throw new UnsupportedOperationException(
        "0xA7010x08040 Scope node type MCJavaLiteralsScope expected a visitor of type "
          + "de.melbero.literals.mcjavaliterals._visitor.MCJavaLiteralsTraverser"
          + ", but got de.melbero.mcbasics._visitor.MCBasicsTraverser.");
    }
  }

  @Override
  public void accept(MCLiteralsBasisTraverser visitor) {
    if(visitor instanceof MCJavaLiteralsTraverser){
      accept((MCJavaLiteralsTraverser) visitor);
    }else{
      throw new UnsupportedOperationException(
        "0xA7010x86170 Scope node type MCJavaLiteralsScope expected a visitor of type "
          + "de.melbero.literals.mcjavaliterals._visitor.MCJavaLiteralsTraverser"
          + ", but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser.");
    }
  }

  @Override
  public void addSubScope(IMCCommonLiteralsScope subScope) {
    // Down-cast: a scope that is not an IMCJavaLiteralsScope causes a ClassCastException. The same
    // holds for every overload below.
    addSubScope((IMCJavaLiteralsScope)subScope);
  }

  @Override
  public void removeSubScope(IMCCommonLiteralsScope subScope) {
    removeSubScope((IMCJavaLiteralsScope)subScope);
  }

  @Override
  public void setEnclosingScope(IMCCommonLiteralsScope newEnclosingScope) {
    setEnclosingScope((IMCJavaLiteralsScope)newEnclosingScope);
  }

  @Override
  public void addSubScope(IMCBasicsScope subScope) {
    addSubScope((IMCJavaLiteralsScope)subScope);
  }

  @Override
  public void removeSubScope(IMCBasicsScope subScope) {
    removeSubScope((IMCJavaLiteralsScope)subScope);
  }

  @Override
  public void setEnclosingScope(IMCBasicsScope newEnclosingScope) {
    setEnclosingScope((IMCJavaLiteralsScope)newEnclosingScope);
  }

  @Override
  public void addSubScope(IMCLiteralsBasisScope subScope) {
    addSubScope((IMCJavaLiteralsScope)subScope);
  }

  @Override
  public void removeSubScope(IMCLiteralsBasisScope subScope) {
    removeSubScope((IMCJavaLiteralsScope)subScope);
  }

  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope newEnclosingScope) {
    setEnclosingScope((IMCJavaLiteralsScope)newEnclosingScope);
  }
}
