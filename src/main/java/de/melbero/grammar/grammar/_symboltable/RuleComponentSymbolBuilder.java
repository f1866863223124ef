package de.melbero.grammar.grammar._symboltable;

/**
 * Builder for RuleComponentSymbol. Every setter returns realBuilder, so chained calls keep acting
 * on the same builder.
 */
public class RuleComponentSymbolBuilder {

  protected RuleComponentSymbolBuilder realBuilder;

  protected String name;

  public RuleComponentSymbolBuilder() {
    this.realBuilder = this;
  }

  public RuleComponentSymbol build() {
    return new RuleComponentSymbol(name);
  }

  public RuleComponentSymbolBuilder setName(String name) {
    this.name = name;
    return realBuilder;
  }

}
