/*
 * Collects the values of an OOTypeSymbol in fields and passes them to a new symbol when build() is
 * called; OOTypeSymbolDeSer gets one from the mill to rebuild symbols from JSON. Setters can be
 * called in any order and any number of times, and the last value set wins. build() can run again
 * and again, and each run makes a new symbol from the fields as they are at that moment.
 */
package de.melbero.symbols.oosymbols._symboltable;

import de.melbero.symbols.oosymbols._ast.ASTOOType;
import de.melbero.symboltable.modifiers.AccessModifier;
import de.melbero.types.check.SymTypeExpression;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Builder for OOTypeSymbol. Every setter returns realBuilder, so chained calls continue on it.
 */
public class OOTypeSymbolBuilder {

  /**
   * Set to this in the constructor. It is the object that every setter returns, so replacing it
   * changes which object a chain of setter calls continues on.
   */
  protected OOTypeSymbolBuilder realBuilder;

  /**
   * Starts as an empty list, so a symbol built without a call to setSuperTypesList gets no super
   * types rather than null.
   */
  protected List<SymTypeExpression> superTypes = new ArrayList<>();

  protected String name;

  protected String fullName;

  protected String packageName;

  /**
   * Starts empty, so build() calls setAstNodeAbsent unless a node was set.
   */
  protected Optional<ASTOOType> astNode = Optional.empty();

  protected AccessModifier accessModifier;

  protected IOOSymbolsScope enclosingScope;

  protected IOOSymbolsScope spannedScope;

  public OOTypeSymbolBuilder() {
    realBuilder = this;
  }

  /**
   * Copies every field, including null ones, into a new symbol. A null full name or package name
   * leaves the symbol to compute it lazily.
   */
  public OOTypeSymbol build() {
    OOTypeSymbol symbol = new OOTypeSymbol(name);
    symbol.setSuperTypesList(superTypes);
    symbol.setFullName(fullName);
    symbol.setPackageName(packageName);
    // Only a present node is passed on; otherwise the symbol is marked as having no node instead
    // of receiving null.
    if (astNode.isPresent()) {
      symbol.setAstNode(astNode.get());
    }
    else {
      symbol.setAstNodeAbsent();
    }
    symbol.setAccessModifier(accessModifier);
    symbol.setEnclosingScope(enclosingScope);
    symbol.setSpannedScope(spannedScope);
    return symbol;
  }

  public OOTypeSymbolBuilder setSuperTypesList(List<SymTypeExpression> superTypes) {
    this.superTypes = superTypes;
    return this.realBuilder;
  }

  public OOTypeSymbolBuilder setName(String name) {
    this.name = name;
    return this.realBuilder;
  }

  public OOTypeSymbolBuilder setFullName(String fullName) {
    this.fullName = fullName;
    return this.realBuilder;
  }

  public OOTypeSymbolBuilder setPackageName(String packageName) {
    this.packageName = packageName;
    return this.realBuilder;
  }

  public OOTypeSymbolBuilder setAstNode(ASTOOType astNode) {
    // A null argument makes the node absent.
    this.astNode = Optional.ofNullable(astNode);
    return this.realBuilder;
  }

  public OOTypeSymbolBuilder setAstNodeAbsent() {
    this.astNode = Optional.empty();
    return this.realBuilder;
  }

  public OOTypeSymbolBuilder setAccessModifier(AccessModifier accessModifier) {
    this.accessModifier = accessModifier;
    return this.realBuilder;
  }

  public OOTypeSymbolBuilder setEnclosingScope(IOOSymbolsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
    return this.realBuilder;
  }

  public OOTypeSymbolBuilder setSpannedScope(IOOSymbolsScope spannedScope) {
    this.spannedScope = spannedScope;
    return this.realBuilder;
  }

}
