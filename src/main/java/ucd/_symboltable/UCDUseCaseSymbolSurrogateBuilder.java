/*
 * Collects a name and an enclosing scope and turns them into an unresolved
 * UCDUseCaseSymbolSurrogate. Each setter returns realBuilder, so calls can be chained.
 */
package ucd._symboltable;

public class UCDUseCaseSymbolSurrogateBuilder {

  /**
   * Returned by each setter; it is initialised to this builder.
   */
  protected UCDUseCaseSymbolSurrogateBuilder realBuilder = this;

  protected String name;

  protected IUCDScope enclosingScope;

  public UCDUseCaseSymbolSurrogateBuilder setName(String name) {
    this.name = name;
    return realBuilder;
  }

  /**
   * @return name
   */
  public String getName() {
    return this.name;
  }

  public IUCDScope getEnclosingScope() {
    return this.enclosingScope;
  }

  public UCDUseCaseSymbolSurrogateBuilder setEnclosingScope(IUCDScope enclosingScope) {
    this.enclosingScope = enclosingScope;
    return realBuilder;
  }

  public UCDUseCaseSymbolSurrogate build() {
    UCDUseCaseSymbolSurrogate symbolReference = new UCDUseCaseSymbolSurrogate(name);
    // The new surrogate has no delegate yet, so this only stores the scope in which
    // lazyLoadDelegate will later resolve the name. A null name is not rejected here; it fails
    // only when the surrogate tries to load.
    symbolReference.setEnclosingScope(enclosingScope);
    return symbolReference;
  }

}
