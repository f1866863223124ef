/*
 * Builds a DiagramSymbolSurrogate from just a name and an enclosing scope, with setters chaining
 * through realBuilder, which is this builder.
 */
package de.melbero.symbols.basicsymbols._symboltable;

public class DiagramSymbolSurrogateBuilder   {

  protected DiagramSymbolSurrogateBuilder realBuilder = this;

  protected String name;

  protected IBasicSymbolsScope enclosingScope;

  public DiagramSymbolSurrogateBuilder setName(String name) {
    this.name = name;
    return realBuilder;
  }
  public String getName() {
    return name;
  }



  public IBasicSymbolsScope getEnclosingScope() {
    return enclosingScope;
  }

  public DiagramSymbolSurrogateBuilder setEnclosingScope(IBasicSymbolsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
    return realBuilder;
  }

  public DiagramSymbolSurrogate build() {
    DiagramSymbolSurrogate symbolReference = new DiagramSymbolSurrogate(name);

    // The new surrogate has no delegate yet, so this only stores the scope in which later lazy
    // loading resolves the name.
    symbolReference.setEnclosingScope(this.enclosingScope);

    return symbolReference;
  }

}
