/*
 * Collects a field's type, names, AST node, access modifier and enclosing scope through chained
 * setters, then build() turns them into a FieldSymbol. The builder keeps its values after build(),
 * so each later call yields another symbol with the same settings.
 */
package de.melbero.symbols.oosymbols._symboltable;

import de.melbero.symbols.oosymbols._ast.ASTField;
import de.melbero.symboltable.modifiers.AccessModifier;
import de.melbero.types.check.SymTypeExpression;

import java.util.Optional;

/**
 * Builder for FieldSymbol. Every setter returns realBuilder, so chained calls continue on it.
 */
public class FieldSymbolBuilder {

  protected FieldSymbolBuilder realBuilder;

  protected SymTypeExpression type;

  protected String name;

  protected String fullName;

  protected String packageName;

  protected Optional<ASTField> astNode = Optional.empty();

  /**
   * Null until set; build() copies it over the symbol's ALL_INCLUSION default, so an unset
   * modifier ends up null on the symbol.
   */
  protected AccessModifier accessModifier;

  protected IOOSymbolsScope enclosingScope;

  public FieldSymbolBuilder() {
    realBuilder = this;
  }

  /**
   * Copies every field, including null ones, into a new symbol. A null full name or package name
   * leaves the symbol to compute it lazily.
   */
  public FieldSymbol build() {
    // An unset name stays null and goes straight to the constructor.
    FieldSymbol symbol = new FieldSymbol(name);
    symbol.setType(type);
    symbol.setFullName(fullName);
    symbol.setPackageName(packageName);
    // The node is handed over only when present; otherwise the symbol is set absent explicitly.
    if (astNode.isPresent()) {
      symbol.setAstNode(astNode.get());
    }
    else {
      symbol.setAstNodeAbsent();
    }
    symbol.setAccessModifier(accessModifier);
    // A null scope is stored as is, and the symbol's getEnclosingScope() then logs an error and
    // throws.
    symbol.setEnclosingScope(enclosingScope);
    return symbol;
  }

  public FieldSymbolBuilder setType(SymTypeExpression type) {
    this.type = type;
    return this.realBuilder;
  }

  public FieldSymbolBuilder setName(String name) {
    this.name = name;
    return this.realBuilder;
  }

  public FieldSymbolBuilder setFullName(String fullName) {
    this.fullName = fullName;
    return this.realBuilder;
  }

  public FieldSymbolBuilder setPackageName(String packageName) {
    this.packageName = packageName;
    return this.realBuilder;
  }

  public FieldSymbolBuilder setAstNode(ASTField astNode) {
    // A null node is recorded as absent rather than stored.
    this.astNode = Optional.ofNullable(astNode);
    return this.realBuilder;
  }

  public FieldSymbolBuilder setAstNodeAbsent() {
    this.astNode = Optional.empty();
    return this.realBuilder;
  }

  public FieldSymbolBuilder setAccessModifier(AccessModifier accessModifier) {
    this.accessModifier = accessModifier;
    return this.realBuilder;
  }

  public FieldSymbolBuilder setEnclosingScope(IOOSymbolsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
    return this.realBuilder;
  }

}
