/*
 * Gathers every property of a MethodSymbol in its own field and creates the symbol in build(),
 * which copies all of them onto a new MethodSymbol through its setters. Unset booleans stay false
 * and unset references stay null, and build checks neither.
 */
package de.melbero.symbols.oosymbols._symboltable;

import de.melbero.symbols.oosymbols._ast.ASTMethod;
import de.melbero.symboltable.modifiers.AccessModifier;
import de.melbero.types.check.SymTypeExpression;

import java.util.Optional;

/**
 * Builder for MethodSymbol. Every setter returns realBuilder, so chained calls continue on it.
 */
public class MethodSymbolBuilder {

  protected MethodSymbolBuilder realBuilder;

  protected SymTypeExpression returnType;

  protected boolean isConstructor;

  protected boolean isMethod;

  protected boolean isPrivate;

  protected boolean isProtected;

  protected boolean isPublic;

  protected boolean isStatic;

  protected boolean isFinal;

  protected boolean isElliptic;

  protected String name;

  protected String fullName;

  protected String packageName;

  /**
   * Starts empty, so build marks the node absent unless setAstNode received a non-null node.
   */
  protected Optional<ASTMethod> astNode = Optional.empty();

  protected AccessModifier accessModifier;

  protected IOOSymbolsScope enclosingScope;

  protected IOOSymbolsScope spannedScope;

  public MethodSymbolBuilder() {
    // Without this assignment every setter would return null, and a chained call such as
    // setName(..).setIsStatic(..) would throw NullPointerException.
    realBuilder = this;
  }

  /**
   * Copies every field, including null ones, into a new symbol. A null full name or package name
   * leaves the symbol to compute it lazily.
   */
  public MethodSymbol build() {
    MethodSymbol symbol = new MethodSymbol(name);
    symbol.setReturnType(returnType);
    symbol.setIsConstructor(isConstructor);
    symbol.setIsMethod(isMethod);
    symbol.setIsPrivate(isPrivate);
    symbol.setIsProtected(isProtected);
    symbol.setIsPublic(isPublic);
    symbol.setIsStatic(isStatic);
    symbol.setIsFinal(isFinal);
    symbol.setIsElliptic(isElliptic);
    symbol.setFullName(fullName);
    symbol.setPackageName(packageName);
    // The Optional is mapped onto the symbol's own present or absent state, which the symbol sets
    // through two separate methods.
    if (astNode.isPresent()) {
      symbol.setAstNode(astNode.get());
    }
    else {
      symbol.setAstNodeAbsent();
    }
    symbol.setAccessModifier(accessModifier);
    // Passed on unchecked; if it stays null, MethodSymbol.getEnclosingScope later logs an error
    // and throws IllegalStateException, because null is not an IOOSymbolsScope.
    symbol.setEnclosingScope(enclosingScope);
    symbol.setSpannedScope(spannedScope);
    return symbol;
  }

  public MethodSymbolBuilder setReturnType(SymTypeExpression returnType) {
    this.returnType = returnType;
    return this.realBuilder;
  }

  public MethodSymbolBuilder setIsConstructor(boolean isConstructor) {
    this.isConstructor = isConstructor;
    return this.realBuilder;
  }

  public MethodSymbolBuilder setIsMethod(boolean isMethod) {
    this.isMethod = isMethod;
    return this.realBuilder;
  }

  public MethodSymbolBuilder setIsPrivate(boolean isPrivate) {
    this.isPrivate = isPrivate;
    return this.realBuilder;
  }

  public MethodSymbolBuilder setIsProtected(boolean isProtected) {
    this.isProtected = isProtected;
    return this.realBuilder;
  }

  public MethodSymbolBuilder setIsPublic(boolean isPublic) {
    this.isPublic = isPublic;
    return this.realBuilder;
  }

  public MethodSymbolBuilder setIsStatic(boolean isStatic) {
    this.isStatic = isStatic;
    return this.realBuilder;
  }

  public MethodSymbolBuilder setIsFinal(boolean isFinal) {
    this.isFinal = isFinal;
    return this.realBuilder;
  }

  public MethodSymbolBuilder setIsElliptic(boolean isElliptic) {
    this.isElliptic = isElliptic;
    return this.realBuilder;
  }

  public MethodSymbolBuilder setName(String name) {
    this.name = name;
    return this.realBuilder;
  }

  public MethodSymbolBuilder setFullName(String fullName) {
    this.fullName = fullName;
    return this.realBuilder;
  }

  public MethodSymbolBuilder setPackageName(String packageName) {
    this.packageName = packageName;
    return this.realBuilder;
  }

  public MethodSymbolBuilder setAstNode(ASTMethod astNode) {
    // A null argument makes the node absent.
    this.astNode = Optional.ofNullable(astNode);
    return this.realBuilder;
  }

  public MethodSymbolBuilder setAstNodeAbsent() {
    this.astNode = Optional.empty();
    return this.realBuilder;
  }

  public MethodSymbolBuilder setAccessModifier(AccessModifier accessModifier) {
    this.accessModifier = accessModifier;
    return this.realBuilder;
  }

  public MethodSymbolBuilder setEnclosingScope(IOOSymbolsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
    return this.realBuilder;
  }

  public MethodSymbolBuilder setSpannedScope(IOOSymbolsScope spannedScope) {
    this.spannedScope = spannedScope;
    return this.realBuilder;
  }

}
