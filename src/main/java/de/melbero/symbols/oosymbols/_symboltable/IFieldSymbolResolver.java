package de.melbero.symbols.oosymbols._symboltable;

import de.melbero.symboltable.modifiers.AccessModifier;

import java.util.List;
import java.util.function.Predicate;

/**
 * Resolves FieldSymbol instances by name from outside the OOSymbols symbol tables, filtered by
 * access modifier and predicate.
 */
public interface IFieldSymbolResolver {

  /**
   * Resolves adapted Field symbols by name.
   *
   * @param foundSymbols whether symbols have already been found
   * @param name         the symbols name
   * @param modifier     the access modifier
   * @param predicate    the predicate the symbols have to fulfil
   * @return Field symbols with respect to the name
   */
  List<FieldSymbol> resolveAdaptedFieldSymbol(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<FieldSymbol> predicate);

}
