package de.melbero.symbols.basicsymbols._symboltable;

import de.melbero.symboltable.modifiers.AccessModifier;
import de.melbero.types.check.SymTypeExpression;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder for TypeVarSymbol. Every setter returns realBuilder, so chained calls continue on it.
 */
public class TypeVarSymbolBuilder {

  protected TypeVarSymbolBuilder realBuilder;

  protected List<SymTypeExpression> superTypes = new ArrayList<>();

  protected String name;

  protected String fullName;

  protected String packageName;

  protected AccessModifier accessModifier;

  protected IBasicSymbolsScope enclosingScope;

  public TypeVarSymbolBuilder() {
    realBuilder = this;
  }

  /**
   * Copies every field, including null ones, into a new symbol. A null full name or package name
   * leaves the symbol to compute it lazily.
   */
  public TypeVarSymbol build() {
    TypeVarSymbol symbol = new TypeVarSymbol(name);
    symbol.setSuperTypesList(superTypes);
    symbol.setFullName(fullName);
    symbol.setPackageName(packageName);
    symbol.setAccessModifier(accessModifier);
    symbol.setEnclosingScope(enclosingScope);
    return symbol;
  }

  public TypeVarSymbolBuilder setSuperTypesList(List<SymTypeExpression> superTypes) {
    this.superTypes = superTypes;
    return this.realBuilder;
  }

  public TypeVarSymbolBuilder setName(String name) {
    this.name = name;
    return this.realBuilder;
  }

  public TypeVarSymbolBuilder setFullName(String fullName) {
    this.fullName = fullName;
    return this.realBuilder;
  }

  public TypeVarSymbolBuilder setPackageName(String packageName) {
    this.packageName = packageName;
    return this.realBuilder;
  }

  public TypeVarSymbolBuilder setAccessModifier(AccessModifier accessModifier) {
    this.accessModifier = accessModifier;
    return this.realBuilder;
  }

  public TypeVarSymbolBuilder setEnclosingScope(IBasicSymbolsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
    return this.realBuilder;
  }

}
