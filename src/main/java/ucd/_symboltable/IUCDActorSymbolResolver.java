package ucd._symboltable;

import de.melbero.symboltable.modifiers.AccessModifier;

import java.util.List;
import java.util.function.Predicate;

/**
 * Resolves UCDActorSymbol instances by name from outside the UCD symbol tables, filtered by
 * access modifier and predicate.
 */
public interface IUCDActorSymbolResolver {

  /**
   * Resolves adapted UCDActor symbols by name.
   *
   * @param foundSymbols whether symbols have already been found
   * @param name         the symbols name
   * @param modifier     the access modifier
   * @param predicate    the predicate the symbols have to fulfil
   * @return UCDActor symbols with respect to the name
   */
  List<UCDActorSymbol> resolveAdaptedUCDActorSymbol(boolean foundSymbols, String name, AccessModifier modifier,
                                                        Predicate<UCDActorSymbol> predicate);

}
