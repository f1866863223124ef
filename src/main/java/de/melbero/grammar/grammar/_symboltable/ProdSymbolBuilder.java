/*
 * Gathers the state of one production symbol field by field and hands it over in a single build
 * call, which creates a ProdSymbol from the name and then sets each of the eight flags and the
 * spanned scope on it. The builder keeps its values after build, so it can be reused, and a second
 * build gives another symbol with the same settings.
 */
package de.melbero.grammar.grammar._symboltable;

/**
 * Builder for ProdSymbol. Every setter returns realBuilder, so chained calls keep acting on the
 * same builder.
 */
public class ProdSymbolBuilder {

  /**
   * Set to this by the constructor; every setter returns it instead of this.
   */
  protected ProdSymbolBuilder realBuilder;

  protected String name;

  /**
   * Flags that are never set stay false, the Java default for boolean fields, and build copies
   * that false.
   */
  protected boolean isStartProd;

  protected boolean isInterface;

  protected boolean isAbstract;

  protected boolean isExternal;

  protected boolean isEnum;

  protected boolean isLexerProd;

  protected boolean isScopeSpanning;

  protected boolean isSymbolDefinition;

  /**
   * Stays null until setSpannedScope is called; build passes it on unchanged.
   */
  protected IGrammarScope spannedScope;

  public ProdSymbolBuilder() {
    this.realBuilder = this;
  }

  /**
   * build does not validate. A set spanned scope is linked back to the new symbol; without one the
   * symbol spans no scope yet.
   */
  public ProdSymbol build() {
    // Only the name goes through the constructor, and it may be null because nothing is checked.
    ProdSymbol symbol = new ProdSymbol(name);
    symbol.setIsStartProd(isStartProd);
    symbol.setIsInterface(isInterface);
    symbol.setIsAbstract(isAbstract);
    symbol.setIsExternal(isExternal);
    symbol.setIsEnum(isEnum);
    symbol.setIsLexerProd(isLexerProd);
    symbol.setIsScopeSpanning(isScopeSpanning);
    symbol.setIsSymbolDefinition(isSymbolDefinition);
    symbol.setSpannedScope(spannedScope);
    return symbol;
  }

  public ProdSymbolBuilder setName(String name) {
    this.name = name;
    return realBuilder;
  }

  public ProdSymbolBuilder setIsStartProd(boolean isStartProd) {
    this.isStartProd = isStartProd;
    return realBuilder;
  }

  public ProdSymbolBuilder setIsInterface(boolean isInterface) {
    this.isInterface = isInterface;
    return realBuilder;
  }

  public ProdSymbolBuilder setIsAbstract(boolean isAbstract) {
    this.isAbstract = isAbstract;
    return realBuilder;
  }

  public ProdSymbolBuilder setIsExternal(boolean isExternal) {
    this.isExternal = isExternal;
    return realBuilder;
  }

  public ProdSymbolBuilder setIsEnum(boolean isEnum) {
    this.isEnum = isEnum;
    return realBuilder;
  }

  public ProdSymbolBuilder setIsLexerProd(boolean isLexerProd) {
    this.isLexerProd = isLexerProd;
    return realBuilder;
  }

  public ProdSymbolBuilder setIsScopeSpanning(boolean isScopeSpanning) {
    this.isScopeSpanning = isScopeSpanning;
    return realBuilder;
  }

  public ProdSymbolBuilder setIsSymbolDefinition(boolean isSymbolDefinition) {
    this.isSymbolDefinition = isSymbolDefinition;
    return realBuilder;
  }

  public ProdSymbolBuilder setSpannedScope(IGrammarScope spannedScope) {
    this.spannedScope = spannedScope;
    return realBuilder;
  }

}
