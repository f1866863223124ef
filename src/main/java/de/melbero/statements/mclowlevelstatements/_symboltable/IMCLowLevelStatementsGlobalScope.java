package de.melbero.statements.mclowlevelstatements._symboltable;

import com.google.common.collect.Sets;

import de.melbero.mcbasics._symboltable.IMCBasicsGlobalScope;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisGlobalScope;
import de.melbero.symboltable.modifiers.AccessModifier;
import de.se_rwth.commons.Names;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Root scope of the MCLowLevelStatements language. It adds label resolution with model loading
 * and adapted resolvers; as the root it has neither an enclosing scope nor a name.
 */
public interface IMCLowLevelStatementsGlobalScope extends IMCStatementsBasisGlobalScope,
    IMCBasicsGlobalScope, IMCLowLevelStatementsScope {

  /**
   * Model names that may hold a label. A qualified name such as "a.b.C" yields {"a.b", "a.b.C"}:
   * the qualifier as a model that may declare C, and the full name itself. An unqualified name
   * yields a single entry.
   */
  default Set<String> calculateModelNamesForLabel(String name) {
    if (name.contains(".")) {
      return Sets.newHashSet(Names.getQualifier(name), name);
    }
    return Sets.newHashSet(name);
  }

  List<ILabelSymbolResolver> getAdaptedLabelSymbolResolverList();

  void setAdaptedLabelSymbolResolverList(List<ILabelSymbolResolver> adaptedLabelSymbolResolverList);

  /**
   * Joins the results of every label adapter in list order, with no removal of duplicates. With
   * an empty resolver list the result is empty.
   */
  default List<LabelSymbol> resolveAdaptedLabel(boolean foundSymbols, String name,
      AccessModifier modifier, Predicate<LabelSymbol> predicate) {
    List<LabelSymbol> adaptedSymbols = new ArrayList<>();
    for (ILabelSymbolResolver symDel : getAdaptedLabelSymbolResolverList()) {
      adaptedSymbols.addAll(symDel.resolveAdaptedLabelSymbol(foundSymbols, name, modifier, predicate));
    }
    return adaptedSymbols;
  }

  /**
   * Resolves labels in four steps: symbols already in this scope, then loading models for the
   * name, then a second local pass, then adapted resolvers if still nothing was found.
   */
  @Override
  default List<LabelSymbol> resolveLabelMany(boolean foundSymbols, String name,
      AccessModifier modifier, Predicate<LabelSymbol> predicate) {
    List<LabelSymbol> resolvedSymbol = resolveLabelDownMany(foundSymbols, name, modifier, predicate);
    if (!resolvedSymbol.isEmpty()) {
      return resolvedSymbol;
    }
    loadLabel(name);
    resolvedSymbol = resolveLabelDownMany(false, name, modifier, predicate);
    foundSymbols = foundSymbols || resolvedSymbol.size() > 0;
    // The flag is set before the adapters run, so a lookup that re-enters through an adapter
    // skips them instead of recursing.
    if (!foundSymbols && !isLabelSymbolsAlreadyResolved()) {
      setLabelSymbolsAlreadyResolved(true);
      resolvedSymbol.addAll(resolveAdaptedLabel(foundSymbols, name, modifier, predicate));
      setLabelSymbolsAlreadyResolved(false);
    }
    return resolvedSymbol;
  }

  /**
   * Called once per lookup, after a local miss and before the second local pass.
   */
  void loadLabel(String name);

  @Override
  default IMCLowLevelStatementsScope getEnclosingScope() {
    Log.error("0xA6100x40873 GlobalScope MCLowLevelStatementsGlobalScope has no EnclosingScope, so you cannot call method"
        + "getEnclosingScope.");
    return null;
  }

  @Override
  default void setEnclosingScope(IMCLowLevelStatementsScope enclosingScope) {
    Log.error("0xA6100x40874 GlobalScope MCLowLevelStatementsGlobalScope has no EnclosingScope, so you cannot call method"
        + "setEnclosingScope.");
  }

  @Override
  default String getName() {
    Log.error("0xA6101x40875 Global scopes do not have names.");
    return null;
  }

  @Override
  default boolean isPresentName() {
    return false;
  }

  /**
   * Always false, so resolution never continues into the global scope as a sub scope.
   */
  @Override
  default boolean checkIfContinueAsSubScope(String symbolName) {
    return false;
  }

  @Override
  IMCLowLevelStatementsGlobalScope getRealThis();
}
