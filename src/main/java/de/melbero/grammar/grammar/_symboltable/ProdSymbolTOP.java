package de.melbero.grammar.grammar._symboltable;

import de.melbero.grammar.grammar._ast.ASTProd;
import de.melbero.grammar.grammar._visitor.GrammarTraverser;
import de.melbero.symboltable.IArtifactScope;
import de.melbero.symboltable.IGlobalScope;
import de.melbero.symboltable.IScope;
import de.melbero.symboltable.IScopeSpanningSymbol;
import de.melbero.symboltable.modifiers.AccessModifier;
import de.se_rwth.commons.Names;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Optional;

/**
 * Symbol that represents a production in a grammar. Interfaces, Classes, ... are defined as
 * production.
 *
 */
public abstract class ProdSymbolTOP implements ICommonGrammarSymbol, IScopeSpanningSymbol {

  protected String name;
  protected IGrammarScope enclosingScope;

  protected Optional<ASTProd> astNode = Optional.empty();
  /**
   * Defaults to ALL_INCLUSION until set.
   */
  protected AccessModifier accessModifier = AccessModifier.ALL_INCLUSION;

  /**
   * fullName and packageName are computed lazily and cached. null means "not computed yet", so
   * setting null forces recomputation.
   */
  protected String fullName;

  protected String packageName;

  protected boolean isStartProd;

  protected boolean isInterface;

  protected boolean isAbstract;

  protected boolean isExternal;

  protected boolean isEnum;

  protected boolean isLexerProd;

  protected boolean isScopeSpanning;

  protected boolean isSymbolDefinition;

  protected IGrammarScope spannedScope;

  public ProdSymbolTOP(String name) {
    this.name = name;
  }

  public boolean isIsStartProd() {
    return isStartProd;
  }

  public void setIsStartProd(boolean isStartProd) {
    this.isStartProd = isStartProd;
  }

  public boolean isIsInterface() {
    return isInterface;
  }

  public void setIsInterface(boolean isInterface) {
    this.isInterface = isInterface;
  }

  public boolean isIsAbstract() {
    return isAbstract;
  }

  public void setIsAbstract(boolean isAbstract) {
    this.isAbstract = isAbstract;
  }

  public boolean isIsExternal() {
    return isExternal;
  }

  public void setIsExternal(boolean isExternal) {
    this.isExternal = isExternal;
  }

  public boolean isIsEnum() {
    return isEnum;
  }

  public void setIsEnum(boolean isEnum) {
    this.isEnum = isEnum;
  }

  public boolean isIsLexerProd() {
    return isLexerProd;
  }

  public void setIsLexerProd(boolean isLexerProd) {
    this.isLexerProd = isLexerProd;
  }

  public boolean isIsScopeSpanning() {
    return isScopeSpanning;
  }

  public void setIsScopeSpanning(boolean isScopeSpanning) {
    this.isScopeSpanning = isScopeSpanning;
  }

  public boolean isIsSymbolDefinition() {
    return isSymbolDefinition;
  }

  public void setIsSymbolDefinition(boolean isSymbolDefinition) {
    this.isSymbolDefinition = isSymbolDefinition;
  }

  @Override
  public String getName() {
    return this.name;
  }

  public void setName(String name) {
    this.name = name;
  }

  @Override
  public IGrammarScope getEnclosingScope() {
    return this.enclosingScope;
  }

  @Override
  public void setEnclosingScope(IGrammarScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  /**
   * @return astNode
   */
  @Override
  public ASTProd getAstNode() {
    // Logs an error and then throws IllegalStateException if no AST node is attached.
    if (this.isPresentAstNode()) {
      return this.astNode.get();
    }
    Log.error("0xA7003x20014 get for AstNode can't return a value. Attribute is empty.");
    // Normally this statement is not reachable
    throw new IllegalStateException();
  }

  /**
   * @return true if astNode is present
   */
  @Override
  public boolean isPresentAstNode() {
    return astNode.isPresent();
  }

  /**
   * Setter for astNode can be null
   *
   * @param astNode
   */
  public void setAstNode(ASTProd astNode) {
    // Passing null clears the node, the same as setAstNodeAbsent.
    this.astNode = Optional.ofNullable(astNode);
  }

  /**
   * Setter that sets the value absent instead of a value
   */
  public void setAstNodeAbsent() {
    this.astNode = Optional.empty();
  }

  /**
   * @see de.melbero.symboltable.ISymbol#getAccessModifier()
   */
  @Override
  public AccessModifier getAccessModifier() {
    return accessModifier;
  }

  @Override
  public void setAccessModifier(AccessModifier accessModifier) {
    this.accessModifier = accessModifier;
  }

  /**
   * Sets the fully qualified name (including package, outer types, etc.) of this symbol. If the
   * fullName is not explicitly set, the name and the enclosingScope are used to make the full name.
   */
  public void setFullName(String fullName) {
    this.fullName = fullName;
  }

  /**
   * @see de.melbero.symboltable.ISymbol#getFullName()
   */
  @Override
  public String getFullName() {
    // Computed once. Later changes to name or enclosing scope do not update it unless it is reset
    // to null.
    if (this.fullName == null) {
      this.fullName = determineFullName();
    }

    return this.fullName;
  }

  /**
   * Sets the package name of this symbol. If the packageName is not explicitly set, the package
   * name is searched in enclosing scopes of the symbol. First, the enclosing scopes are searched
   * for a scope that spans a symbol. If one is found, then the package name of this symbol is used
   * as package name. Second, if the found symbol is not present, then a scope that is an artifact
   * scope is searched. If the found scope is not present, then the result of the method is the
   * empty String.
   */
  public void setPackageName(String packageName) {
    this.packageName = packageName;
  }

  @Override
  public String getPackageName() {
    // Cached like fullName. Changing the scopes afterwards does not refresh it.
    if (this.packageName == null) {
      this.packageName = determinePackageName();
    }

    return this.packageName;
  }

  @Override
  public void accept(GrammarTraverser visitor) {
    // Only the concrete ProdSymbol subtype can be visited. Any other subclass throws
    // UnsupportedOperationException.
    if (this instanceof ProdSymbol) {
      visitor.handle((ProdSymbol) this);
    }
    else {
      throw new UnsupportedOperationException("0xA7010x50409 Only handwritten class ProdSymbol is supported for the visitor");
    }

  }

  protected String determinePackageName() {

    // Walks outward. The nearest scope with a spanning symbol gives that symbol's package.
    // Otherwise the first artifact scope gives its package, and with neither the result is "".
    IScope optCurrentScope = enclosingScope;
    IScope currentScope;

    while (optCurrentScope != null) {
      currentScope = optCurrentScope;
      if (currentScope.isPresentSpanningSymbol()) {
        return currentScope.getSpanningSymbol().getPackageName();
      }

      if (currentScope instanceof IArtifactScope) {
        return ((IArtifactScope) currentScope).getPackageName();
      }

      optCurrentScope = currentScope.getEnclosingScope();
    }

    return "";
  }

  protected String determineFullName() {
    // Without an enclosing scope the full name is just the plain name.
    if (enclosingScope == null) {
      return this.name;
    }

    Deque<String> nameParts = new ArrayDeque<>();
    nameParts.addFirst(name);

    IScope optCurrentScope = enclosingScope;
    IScope currentScope;

    while (optCurrentScope != null) {
      currentScope = optCurrentScope;

      // If the enclosing scope is symbol, the full name of enclosing
      // scope is added as first part of the name. The remaining parts
      // of the fullname are of the enclosing scope are ignored (already
      // included in the full name of enclosing symbol). So, finish the loop:
      if (currentScope.isPresentSpanningSymbol()) {
        // The spanning symbol's full name already holds every outer part, so the walk stops here.
        nameParts.addFirst(currentScope.getSpanningSymbol().getFullName());
        break;
      }

      // If the enclosing is the global scope, all preceding parts are
      // already included in the qualified name -> finish the loop.
      if (currentScope instanceof IGlobalScope) {
        break;
      }

      if (currentScope instanceof IArtifactScope) {
        // Uses this symbol's own package, not the scope's, and omits it when empty. E.g. package
        // "a.b" and name "X" give "a.b.X".
        if (!getPackageName().isEmpty()) {
          nameParts.addFirst(getPackageName());
        }
      }
      else if (currentScope.isPresentName()) {
        // Unnamed non-artifact scopes add nothing to the name.
        nameParts.addFirst(currentScope.getName());
      }

      optCurrentScope = currentScope.getEnclosingScope();
    }

    return Names.getQualifiedName(nameParts);
  }

  @Override
  public IGrammarScope getSpannedScope() {
    // The check is also false for null, so asking before any spanned scope is set logs an error
    // and throws IllegalStateException.
    if(this.spannedScope instanceof IGrammarScope){
      return (IGrammarScope) this.spannedScope;
    }
    Log.error("0xA7006x64752 spannedScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope.");
    // Normally this statement is not reachable
    throw new IllegalStateException();
  }

  public void setSpannedScope(IGrammarScope scope) {
    // null is ignored and keeps the previous scope. A real scope is linked back to this symbol,
    // which package and full-name lookups of symbols inside it rely on.
    if(scope != null) {
      this.spannedScope = scope;
      this.spannedScope.setSpanningSymbol(this);
    }
  }
}
