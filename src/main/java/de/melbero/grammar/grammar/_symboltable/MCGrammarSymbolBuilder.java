package de.melbero.grammar.grammar._symboltable;

/**
 * Builder for MCGrammarSymbol. Every setter returns realBuilder, so chained calls keep acting on
 * the same builder.
 */
public class MCGrammarSymbolBuilder {

  protected MCGrammarSymbolBuilder realBuilder;

  protected String name;

  protected IGrammarScope spannedScope;

  public MCGrammarSymbolBuilder() {
    this.realBuilder = this;
  }

  /**
   * build does not validate. A set spanned scope is linked back to the new symbol.
   */
  public MCGrammarSymbol build() {
    MCGrammarSymbol symbol = new MCGrammarSymbol(name);
    symbol.setSpannedScope(spannedScope);
    return symbol;
  }

  public MCGrammarSymbolBuilder setName(String name) {
    this.name = name;
    return realBuilder;
  }

  public MCGrammarSymbolBuilder setSpannedScope(IGrammarScope spannedScope) {
    this.spannedScope = spannedScope;
    return realBuilder;
  }

}
