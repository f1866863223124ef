package de.melbero.symbols.basicsymbols._symboltable;

import de.melbero.symboltable.modifiers.AccessModifier;

import java.util.List;
import java.util.function.Predicate;

/**
 * Resolves VariableSymbol instances by name from outside the BasicSymbols symbol tables, filtered by
 * access modifier and predicate.
 */
public interface IVariableSymbolResolver {

  /**
   * Resolves adapted Variable symbols by name.
   *
   * @param foundSymbols whether symbols have already been found
   * @param name         the symbols name
   * @param modifier     the access modifier
   * @param predicate    the predicate the symbols have to fulfil
   * @return Variable symbols with respect to the name
   */
  List<VariableSymbol> resolveAdaptedVariableSymbol(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<VariableSymbol> predicate);

}
