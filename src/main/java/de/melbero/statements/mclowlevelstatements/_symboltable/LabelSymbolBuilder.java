package de.melbero.statements.mclowlevelstatements._symboltable;

/**
 * Builder for LabelSymbol. A label symbol carries only its name; the enclosing scope and the AST
 * node are linked when the symbol is added to a scope.
 */
public class LabelSymbolBuilder {

  /**
   * Every setter returns this field, not this, so a subclass may redirect chained calls.
   */
  protected LabelSymbolBuilder realBuilder;

  protected String name;

  public LabelSymbolBuilder() {
    this.realBuilder = this;
  }

  public LabelSymbol build() {
    return new LabelSymbol(name);
  }

  public LabelSymbolBuilder setName(String name) {
    this.name = name;
    return this.realBuilder;
  }
}
