/*
 * Collects the values for a VariableSymbol and copies each onto a fresh symbol in build through
 * the symbol's setters. Setters only store, so call order does not matter, and build leaves the
 * builder as it is, so repeated calls give separate symbols sharing the same type object and
 * enclosing scope.
 */
package de.melbero.symbols.basicsymbols._symboltable;

import de.melbero.symbols.basicsymbols._ast.ASTVariable;
import de.melbero.symboltable.modifiers.AccessModifier;
import de.melbero.types.check.SymTypeExpression;

import java.util.Optional;

/**
 * Builder for VariableSymbol. Every setter returns realBuilder, so chained calls continue on it.
 */
public class VariableSymbolBuilder {

  /**
   * Set to this in the constructor; setters return it, so a chain continues on whatever builder
   * this field holds.
   */
  protected VariableSymbolBuilder realBuilder;

  /**
   * Stays null unless setType is called; build copies it as is.
   */
  protected SymTypeExpression type;

  protected String name;

  protected String fullName;

  protected String packageName;

  protected Optional<ASTVariable> astNode = Optional.empty();

  /**
   * Null by default and copied unconditionally, so it replaces the symbol's ALL_INCLUSION default
   * unless setAccessModifier was called.
   */
  protected AccessModifier accessModifier;

  protected IBasicSymbolsScope enclosingScope;

  public VariableSymbolBuilder() {
    realBuilder = this;
  }

  /**
   * Copies every field, including null ones, into a new symbol. A null full name or package name
   * leaves the symbol to compute it lazily.
   */
  public VariableSymbol build() {
    VariableSymbol symbol = new VariableSymbol(name);
    symbol.setType(type);
    symbol.setFullName(fullName);
    symbol.setPackageName(packageName);
    if (astNode.isPresent()) {
      symbol.setAstNode(astNode.get());
    }
    else {
      symbol.setAstNodeAbsent();
    }
    symbol.setAccessModifier(accessModifier);
    // The symbol later derives its full and package names from this scope when first asked, unless
    // fullName or packageName were set; with a null scope the full name is just the name.
    symbol.setEnclosingScope(enclosingScope);
    return symbol;
  }

  public VariableSymbolBuilder setType(SymTypeExpression type) {
    this.type = type;
    return this.realBuilder;
  }

  public VariableSymbolBuilder setName(String name) {
    this.name = name;
    return this.realBuilder;
  }

  public VariableSymbolBuilder setFullName(String fullName) {
    this.fullName = fullName;
    return this.realBuilder;
  }

  public VariableSymbolBuilder setPackageName(String packageName) {
    this.packageName = packageName;
    return this.realBuilder;
  }

  public VariableSymbolBuilder setAstNode(ASTVariable astNode) {
    // A null argument makes the node absent.
    this.astNode = Optional.ofNullable(astNode);
    return this.realBuilder;
  }

  public VariableSymbolBuilder setAstNodeAbsent() {
    this.astNode = Optional.empty();
    return this.realBuilder;
  }

  public VariableSymbolBuilder setAccessModifier(AccessModifier accessModifier) {
    this.accessModifier = accessModifier;
    return this.realBuilder;
  }

  public VariableSymbolBuilder setEnclosingScope(IBasicSymbolsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
    return this.realBuilder;
  }

}
