package de.melbero.javalight._symboltable;

import de.melbero.symboltable.modifiers.AccessModifier;

import java.util.List;
import java.util.function.Predicate;

/**
 * Resolves JavaMethodSymbol instances by name from outside the JavaLight symbol tables, filtered by
 * access modifier and predicate.
 */
public interface IJavaMethodSymbolResolver {

  /**
   * Resolves adapted JavaMethod symbols by name.
   *
   * @param foundSymbols whether symbols have already been found
   * @param name         the symbols name
   * @param modifier     the access modifier
   * @param predicate    the predicate the symbols have to fulfil
   * @return JavaMethod symbols with respect to the name
   */
  List<JavaMethodSymbol> resolveAdaptedJavaMethodSymbol(boolean foundSymbols, String name, AccessModifier modifier,
                                                        Predicate<JavaMethodSymbol> predicate);

}
