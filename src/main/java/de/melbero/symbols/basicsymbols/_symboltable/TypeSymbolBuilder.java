/*
 * Collects the values for a TypeSymbol and copies each onto a fresh symbol in build through the
 * symbol's setters. Setters only store, so call order does not matter, and build leaves the
 * builder unchanged, so calling it again gives another symbol from the same values.
 */
package de.melbero.symbols.basicsymbols._symboltable;

import de.melbero.symbols.basicsymbols._ast.ASTType;
import de.melbero.symboltable.modifiers.AccessModifier;
import de.melbero.types.check.SymTypeExpression;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Builder for TypeSymbol. Every setter returns realBuilder, so chained calls continue on it.
 */
public class TypeSymbolBuilder {

  /**
   * Set to this in the constructor; every setter returns it, so a chain keeps acting on whichever
   * builder this field holds.
   */
  protected TypeSymbolBuilder realBuilder;

  /**
   * Handed to the symbol as is, so every symbol built from this builder shares one list, and
   * adding a super type to one adds it to all.
   */
  protected List<SymTypeExpression> superTypes = new ArrayList<>();

  protected String name;

  protected String fullName;

  protected String packageName;

  protected Optional<ASTType> astNode = Optional.empty();

  /**
   * Starts null and build copies it unconditionally, so without setAccessModifier the symbol gets
   * null in place of its own ALL_INCLUSION default.
   */
  protected AccessModifier accessModifier;

  protected IBasicSymbolsScope enclosingScope;

  protected IBasicSymbolsScope spannedScope;

  public TypeSymbolBuilder() {
    realBuilder = this;
  }

  /**
   * Copies every field, including null ones, into a new symbol. A null full name or package name
   * leaves the symbol to compute it lazily.
   */
  public TypeSymbol build() {
    TypeSymbol symbol = new TypeSymbol(name);
    symbol.setSuperTypesList(superTypes);
    symbol.setFullName(fullName);
    symbol.setPackageName(packageName);
    if (astNode.isPresent()) {
      symbol.setAstNode(astNode.get());
    }
    else {
      symbol.setAstNodeAbsent();
    }
    symbol.setAccessModifier(accessModifier);
    symbol.setEnclosingScope(enclosingScope);
    // The symbol ignores a null scope and leaves its own null; a real scope gets this symbol as
    // its spanning symbol, so a second build hands the same scope to the newer symbol.
    symbol.setSpannedScope(spannedScope);
    return symbol;
  }

  public TypeSymbolBuilder setSuperTypesList(List<SymTypeExpression> superTypes) {
    this.superTypes = superTypes;
    return this.realBuilder;
  }

  public TypeSymbolBuilder setName(String name) {
    this.name = name;
    return this.realBuilder;
  }

  public TypeSymbolBuilder setFullName(String fullName) {
    this.fullName = fullName;
    return this.realBuilder;
  }

  public TypeSymbolBuilder setPackageName(String packageName) {
    this.packageName = packageName;
    return this.realBuilder;
  }

  public TypeSymbolBuilder setAstNode(ASTType astNode) {
    // A null argument makes the node absent.
    this.astNode = Optional.ofNullable(astNode);
    return this.realBuilder;
  }

  public TypeSymbolBuilder setAstNodeAbsent() {
    this.astNode = Optional.empty();
    return this.realBuilder;
  }

  public TypeSymbolBuilder setAccessModifier(AccessModifier accessModifier) {
    this.accessModifier = accessModifier;
    return this.realBuilder;
  }

  public TypeSymbolBuilder setEnclosingScope(IBasicSymbolsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
    return this.realBuilder;
  }

  public TypeSymbolBuilder setSpannedScope(IBasicSymbolsScope spannedScope) {
    this.spannedScope = spannedScope;
    return this.realBuilder;
  }

}
