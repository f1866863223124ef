package de.melbero.symbols.basicsymbols._symboltable;

import de.melbero.symboltable.modifiers.AccessModifier;

import java.util.List;
import java.util.function.Predicate;

/**
 * Resolves TypeSymbol instances by name from outside the BasicSymbols symbol tables, filtered by
 * access modifier and predicate.
 */
public interface ITypeSymbolResolver {

  /**
   * Resolves adapted Type symbols by name.
   *
   * @param foundSymbols whether symbols have already been found
   * @param name         the symbols name
   * @param modifier     the access modifier
   * @param predicate    the predicate the symbols have to fulfil
   * @return Type symbols with respect to the name
   */
  List<TypeSymbol> resolveAdaptedTypeSymbol(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<TypeSymbol> predicate);

}
