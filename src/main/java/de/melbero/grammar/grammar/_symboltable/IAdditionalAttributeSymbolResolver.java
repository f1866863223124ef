package de.melbero.grammar.grammar._symboltable;

import de.melbero.symboltable.modifiers.AccessModifier;

import java.util.List;
import java.util.function.Predicate;

/**
 * Resolves AdditionalAttributeSymbol instances by name from outside the grammar symbol tables, filtered by access
 * modifier and predicate.
 */
public interface IAdditionalAttributeSymbolResolver {

  /**
   * Resolves adapted AdditionalAttribute symbols by name.
   *
   * @param foundSymbols whether symbols have already been found
   * @param name         the symbols name
   * @param modifier     the access modifier
   * @param predicate    the predicate the symbols have to fulfil
   * @return AdditionalAttribute symbols with respect to the name
   */
  List<AdditionalAttributeSymbol> resolveAdaptedAdditionalAttributeSymbol(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<AdditionalAttributeSymbol> predicate);

}
