package de.melbero.symbols.oosymbols._symboltable;

import de.melbero.symbols.basicsymbols._symboltable.TypeSymbol;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser;
import de.se_rwth.commons.logging.Log;

/**
 * Symbol for a type of an object-oriented language. It is a type, so it also resolves as one.
 */
public class OOTypeSymbol extends TypeSymbol implements ICommonOOSymbolsSymbol {

  public OOTypeSymbol(String name) {
    super(name);
  }

  /**
   * The stored scope must be an OOSymbols scope. Anything else, including an unset scope, is
   * logged as an error and then throws IllegalStateException.
   */
  @Override
  public IOOSymbolsScope getEnclosingScope() {
    if (this.enclosingScope instanceof IOOSymbolsScope) {
      return (IOOSymbolsScope) this.enclosingScope;
    }
    Log.error("0xA7006x21560 enclosingScope could not be casted to the type de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope.");
    throw new IllegalStateException();
  }

  @Override
  public void setEnclosingScope(IOOSymbolsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  /**
   * Dispatches to the OOTypeSymbol overload of an OOSymbols traverser.
   */
  @Override
  public void accept(OOSymbolsTraverser visitor) {
    visitor.handle(this);
  }

}
