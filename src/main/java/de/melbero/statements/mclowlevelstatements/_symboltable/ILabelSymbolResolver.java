package de.melbero.statements.mclowlevelstatements._symboltable;

import de.melbero.symboltable.modifiers.AccessModifier;

import java.util.List;
import java.util.function.Predicate;

/**
 * Resolves LabelSymbol instances by name from outside the MCLowLevelStatements symbol tables,
 * filtered by access modifier and predicate.
 */
public interface ILabelSymbolResolver {

  /**
   * Resolves adapted Label symbols by name.
   *
   * @param foundSymbols whether symbols have already been found
   * @param name         the symbols name
   * @param modifier     the access modifier
   * @param predicate    the predicate the symbols have to fulfil
   * @return Label symbols with respect to the name
   */
  List<LabelSymbol> resolveAdaptedLabelSymbol(boolean foundSymbols, String name,
      AccessModifier modifier, Predicate<LabelSymbol> predicate);

}
