package de.melbero.symboltable.resolving;

import de.melbero.symboltable.ISymbol;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Thrown when a name that should denote one symbol resolves to several.
 */
public class ResolvedSeveralEntriesForSymbolException extends RuntimeException {

  protected final List<? extends ISymbol> symbols;

  public ResolvedSeveralEntriesForSymbolException(String message, Collection<? extends ISymbol> symbols) {
    super(message);
    this.symbols = new ArrayList<>(symbols);
  }

  public <S extends ISymbol> List<S> getSymbols() {
    return (List<S>) symbols;
  }

}
