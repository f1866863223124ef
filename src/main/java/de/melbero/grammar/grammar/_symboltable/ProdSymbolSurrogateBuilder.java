/*
 * Collects a production's name, enclosing scope and eight boolean flags through chained setters,
 * and build turns them into a ProdSymbolSurrogate. build constructs the surrogate from the name,
 * sets its enclosing scope and then copies each flag onto it. Nothing is validated here.
 */
package de.melbero.grammar.grammar._symboltable;

public class ProdSymbolSurrogateBuilder {

  /**
   * Every setter returns this field instead of this; it starts as the builder itself, so chained
   * calls continue on the same builder unless a subclass reassigns it.
   */
  protected ProdSymbolSurrogateBuilder realBuilder = this;

  /**
   * Flags left unset stay false, and build passes them on as false.
   */
  protected boolean isStartProd;

  protected boolean isInterface;

  protected boolean isAbstract;

  protected boolean isExternal;

  protected boolean isEnum;

  protected boolean isLexerProd;

  protected boolean isScopeSpanning;

  protected boolean isSymbolDefinition;

  protected String name;

  /**
   * Stays null until setEnclosingScope is called; build passes it on as it is.
   */
  protected IGrammarScope enclosingScope;

  public boolean isIsStartProd() {
    return isStartProd;
  }

  public boolean isIsInterface() {
    return isInterface;
  }

  public boolean isIsAbstract() {
    return isAbstract;
  }

  public boolean isIsExternal() {
    return isExternal;
  }

  public boolean isIsEnum() {
    return isEnum;
  }

  public boolean isIsLexerProd() {
    return isLexerProd;
  }

  public boolean isIsScopeSpanning() {
    return isScopeSpanning;
  }

  public boolean isIsSymbolDefinition() {
    return isSymbolDefinition;
  }

  public ProdSymbolSurrogateBuilder setIsStartProd(boolean isStartProd) {
    this.isStartProd = isStartProd;
    return realBuilder;
  }

  public ProdSymbolSurrogateBuilder setIsInterface(boolean isInterface) {
    this.isInterface = isInterface;
    return realBuilder;
  }

  public ProdSymbolSurrogateBuilder setIsAbstract(boolean isAbstract) {
    this.isAbstract = isAbstract;
    return realBuilder;
  }

  public ProdSymbolSurrogateBuilder setIsExternal(boolean isExternal) {
    this.isExternal = isExternal;
    return realBuilder;
  }

  public ProdSymbolSurrogateBuilder setIsEnum(boolean isEnum) {
    this.isEnum = isEnum;
    return realBuilder;
  }

  public ProdSymbolSurrogateBuilder setIsLexerProd(boolean isLexerProd) {
    this.isLexerProd = isLexerProd;
    return realBuilder;
  }

  public ProdSymbolSurrogateBuilder setIsScopeSpanning(boolean isScopeSpanning) {
    this.isScopeSpanning = isScopeSpanning;
    return realBuilder;
  }

  public ProdSymbolSurrogateBuilder setIsSymbolDefinition(boolean isSymbolDefinition) {
    this.isSymbolDefinition = isSymbolDefinition;
    return realBuilder;
  }

  public ProdSymbolSurrogateBuilder setName(String name) {
    this.name = name;
    return realBuilder;
  }

  public String getName() {
    return name;
  }

  public IGrammarScope getEnclosingScope() {
    return enclosingScope;
  }

  public ProdSymbolSurrogateBuilder setEnclosingScope(IGrammarScope enclosingScope) {
    this.enclosingScope = enclosingScope;
    return realBuilder;
  }

  public ProdSymbolSurrogate build() {
    // The surrogate gets the builder's name through its constructor, then its enclosing scope,
    // before any flag is set.
    ProdSymbolSurrogate symbolReference = new ProdSymbolSurrogate(name);
    symbolReference.setEnclosingScope(enclosingScope);
    // On a surrogate built on ProdSymbolSurrogateTOP, flag setters resolve the real production
    // through the enclosing scope. Setting the scope first is therefore required there, and
    // copying the flags loads that production during build.
    symbolReference.setIsStartProd(isStartProd);
    symbolReference.setIsInterface(isInterface);
    symbolReference.setIsAbstract(isAbstract);
    symbolReference.setIsExternal(isExternal);
    symbolReference.setIsEnum(isEnum);
    symbolReference.setIsLexerProd(isLexerProd);
    symbolReference.setIsScopeSpanning(isScopeSpanning);
    symbolReference.setIsSymbolDefinition(isSymbolDefinition);
    return symbolReference;
  }
}
