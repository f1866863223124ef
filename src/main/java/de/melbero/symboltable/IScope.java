package de.melbero.symboltable;

import com.google.common.collect.Lists;

import de.melbero.ast.ASTNode;
import de.melbero.symboltable.modifiers.AccessModifier;
import de.melbero.symboltable.resolving.ResolvedSeveralEntriesForSymbolException;
import de.se_rwth.commons.Names;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Common type of the scopes of all languages. The language scopes hold the symbols; the rules that
 * all of them share for walking up and down the scope tree are here.
 */
public interface IScope {

  IScope getEnclosingScope();

  List<? extends IScope> getSubScopes();

  String getName();

  boolean isPresentName();

  void setName(String name);

  void setNameAbsent();

  IScopeSpanningSymbol getSpanningSymbol();

  boolean isPresentSpanningSymbol();

  void setSpanningSymbol(IScopeSpanningSymbol spanningSymbol);

  void setSpanningSymbolAbsent();

  boolean isShadowing();

  void setShadowing(boolean shadowing);

  boolean isExportingSymbols();

  void setExportingSymbols(boolean exportingSymbols);

  boolean isOrdered();

  void setOrdered(boolean ordered);

  ASTNode getAstNode();

  boolean isPresentAstNode();

  void setAstNode(ASTNode astNode);

  void setAstNodeAbsent();

  /**
   * The number of distinct symbols of all kinds in this scope.
   */
  int getSymbolsSize();

  /**
   * Whether resolution goes on in the enclosing scope: always, unless symbols were already found
   * and this scope shadows the enclosing ones.
   */
  default boolean checkIfContinueWithEnclosingScope(boolean foundSymbols) {
    return !(foundSymbols && isShadowing());
  }

  /**
   * Whether a parent that resolves downwards continues in this scope: only for a qualified name
   * whose first part is this scope's name, and only when this scope exports its symbols.
   */
  default boolean checkIfContinueAsSubScope(String symbolName) {
    if (isExportingSymbols() && isPresentName()) {
      String qualifier = Names.getQualifier(symbolName);
      return !qualifier.isEmpty() && (qualifier.equals(getName()) || qualifier.startsWith(getName() + "."));
    }
    return false;
  }

  /**
   * The name to look for inside this scope: the given name without this scope's name in front,
   * e.g. "b.X" for "a.b.X" in scope "a".
   */
  default List<String> getRemainingNameForResolveDown(String symbolName) {
    String prefix = getName() + ".";
    if (isPresentName() && symbolName.startsWith(prefix)) {
      return Lists.newArrayList(symbolName.substring(prefix.length()));
    }
    return Lists.newArrayList(symbolName);
  }

  /**
   * The one symbol among the given ones, or none. A symbol found several times counts once;
   * several distinct symbols are an ambiguity and raise ResolvedSeveralEntriesForSymbolException.
   */
  default <T extends ISymbol> Optional<T> getResolvedOrThrowException(Collection<T> resolved) {
    Set<T> distinct = new LinkedHashSet<>(resolved);
    if (distinct.size() == 1) {
      return Optional.of(distinct.iterator().next());
    }
    else if (distinct.size() > 1) {
      throw new ResolvedSeveralEntriesForSymbolException("0xA4095 Found " + distinct.size()
          + " symbols: " + distinct.stream().map(ISymbol::getFullName).collect(Collectors.joining(", ")),
          distinct);
    }
    return Optional.empty();
  }

  /**
   * The symbols whose access modifier the given modifier includes, in their order.
   */
  default <T extends ISymbol> List<T> filterSymbolsByAccessModifier(AccessModifier modifier,
      Collection<T> symbols) {
    return symbols.stream().filter(s -> modifier.includes(s.getAccessModifier()))
        .collect(Collectors.toCollection(ArrayList::new));
  }

}
