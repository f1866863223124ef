package de.melbero.symbols.basicsymbols._symboltable;

import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser;
import de.melbero.symboltable.ISymbol;

/**
 * Common type of the BasicSymbols symbols.
 */
public interface ICommonBasicSymbolsSymbol extends ISymbol {

  void accept(BasicSymbolsTraverser visitor);

  /**
   * Narrows the inherited enclosing scope to the BasicSymbols scope type.
   */
  @Override
  IBasicSymbolsScope getEnclosingScope();

  void setEnclosingScope(IBasicSymbolsScope scope);
}
