/*
 * Collects a name and an enclosing scope for a symbol surrogate. The setters return realBuilder so
 * calls can be chained. build creates the surrogate from the name and then hands it the scope.
 */
package ucd._symboltable;

/**
 * Builder class for {@link ucd._symboltable.UCDActorSymbolSurrogate}. 
 * Use method {@link #build()} to create a new object. See Builder Design Pattern.
 */
public class UCDActorSymbolSurrogateBuilder {

  protected UCDActorSymbolSurrogateBuilder realBuilder;

  protected String name;

  protected IUCDScope enclosingScope;

	
	public UCDActorSymbolSurrogateBuilder() {
		this.realBuilder = this;
	}
	
  public UCDActorSymbolSurrogateBuilder setName(String name) {
    this.name = name;
    return realBuilder;
  }

  public String getName() {
    return name;
  }

  public IUCDScope getEnclosingScope() {
    return enclosingScope;
  }

  public UCDActorSymbolSurrogateBuilder setEnclosingScope(IUCDScope enclosingScope) {
    this.enclosingScope = enclosingScope;
    return realBuilder;
  }

  public UCDActorSymbolSurrogate build() {
    final UCDActorSymbolSurrogate symbolReference = new UCDActorSymbolSurrogate(name);
    // A freshly built surrogate has no loaded delegate, so this only stores the scope on the
    // surrogate itself and triggers no resolution.
    symbolReference.setEnclosingScope(enclosingScope);
    return symbolReference;
  }
}
