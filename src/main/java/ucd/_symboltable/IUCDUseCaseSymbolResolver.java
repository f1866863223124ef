package ucd._symboltable;

import de.melbero.symboltable.modifiers.AccessModifier;

import java.util.List;
import java.util.function.Predicate;

/**
 * Resolves UCDUseCaseSymbol instances by name from outside the UCD symbol tables, filtered by
 * access modifier and predicate.
 */
public interface IUCDUseCaseSymbolResolver {

  /**
   * Resolves adapted UCDUseCase symbols by name.
   *
   * @param foundSymbols whether symbols have already been found
   * @param name         the symbols name
   * @param modifier     the access modifier
   * @param predicate    the predicate the symbols have to fulfil
   * @return UCDUseCase symbols with respect to the name
   */
  List<UCDUseCaseSymbol> resolveAdaptedUCDUseCaseSymbol(boolean foundSymbols, String name, AccessModifier modifier,
                                                        Predicate<UCDUseCaseSymbol> predicate);

}
