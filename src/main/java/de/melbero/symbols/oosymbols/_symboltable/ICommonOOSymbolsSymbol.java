package de.melbero.symbols.oosymbols._symboltable;

import de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser;
import de.melbero.symboltable.ISymbol;

/**
 * Common type of the OOSymbols symbols.
 */
public interface ICommonOOSymbolsSymbol extends ISymbol {

  void accept(OOSymbolsTraverser visitor);

  /**
   * Narrows the inherited enclosing scope to the OOSymbols scope type.
   */
  @Override
  IOOSymbolsScope getEnclosingScope();

  void setEnclosingScope(IOOSymbolsScope scope);
}
