package de.melbero.grammar.grammar._symboltable;

import de.melbero.symboltable.modifiers.AccessModifier;

import java.util.List;
import java.util.function.Predicate;

/**
 * Resolves ProdSymbol instances by name from outside the grammar symbol tables, filtered by access
 * modifier and predicate.
 */
public interface IProdSymbolResolver {

  /**
   * Resolves adapted Prod symbols by name.
   *
   * @param foundSymbols whether symbols have already been found
   * @param name         the symbols name
   * @param modifier     the access modifier
   * @param predicate    the predicate the symbols have to fulfil
   * @return Prod symbols with respect to the name
   */
  List<ProdSymbol> resolveAdaptedProdSymbol(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<ProdSymbol> predicate);

}
