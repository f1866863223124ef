package de.melbero.symbols.oosymbols._symboltable;

import de.melbero.symbols.basicsymbols._symboltable.VariableSymbol;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser;
import de.se_rwth.commons.logging.Log;

/**
 * Symbol for a field: a variable that belongs to a type. It also resolves as a variable.
 */
public class FieldSymbol extends VariableSymbol implements ICommonOOSymbolsSymbol {

  public FieldSymbol(String name) {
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
    Log.error("0xA7006x21561 enclosingScope could not be casted to the type de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope.");
    throw new IllegalStateException();
  }

  @Override
  public void setEnclosingScope(IOOSymbolsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  /**
   * Dispatches to the FieldSymbol overload of an OOSymbols traverser.
   */
  @Override
  public void accept(OOSymbolsTraverser visitor) {
    visitor.handle(this);
  }

}
