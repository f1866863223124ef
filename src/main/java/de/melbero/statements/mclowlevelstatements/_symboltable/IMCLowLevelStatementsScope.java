/*
 * Resolves label symbols across a tree of scopes. Upward resolution (resolveLabelMany) looks in
 * this scope and then hands the name to the enclosing scope. Downward resolution
 * (resolveLabelDownMany) looks in this scope and, only on a miss, in the sub scopes, which first
 * narrow the name through checkIfContinueAsSubScope and getRemainingNameForResolveDown. Both use
 * resolveLabelLocallyMany, which matches entries of the getLabelSymbols multimap, adds sub-kind
 * results, filters by access modifier and predicate, and falls back to adapted symbols. The
 * per-scope labelSymbolsAlreadyResolved flag is shared by all of these, and the foundSymbols flag
 * is accumulated and passed along every call.
 */
package de.melbero.statements.mclowlevelstatements._symboltable;

import com.google.common.collect.LinkedListMultimap;

import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.statements.mclowlevelstatements._visitor.MCLowLevelStatementsTraverser;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope;
import de.melbero.symboltable.ISymbol;
import de.melbero.symboltable.modifiers.AccessModifier;
import de.melbero.symboltable.resolving.ResolvedSeveralEntriesForSymbolException;
import de.se_rwth.commons.Names;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Scope of the MCLowLevelStatements language. It adds label symbols to the scopes of the extended
 * languages, with resolution upward, downward and local only.
 */
public interface IMCLowLevelStatementsScope extends IMCStatementsBasisScope, IMCBasicsScope {

  /**
   * Re-entry guard for label resolution. It is true only while this scope runs its own local
   * lookup, so a nested call that comes back into this scope during that time gets an empty list
   * instead of recursing forever.
   */
  boolean isLabelSymbolsAlreadyResolved();

  /**
   * The methods here set it to true just before a local lookup and back to false right after. If
   * it is left true, every later resolve call on this scope returns an empty list.
   */
  void setLabelSymbolsAlreadyResolved(boolean symbolAlreadyResolved);

  /**
   * Returns at most one symbol. Several matches go through getResolvedOrThrowException rather than
   * one being picked silently.
   */
  default Optional<LabelSymbol> resolveLabel(String name) {
    return getResolvedOrThrowException(resolveLabelMany(name));
  }

  /**
   * Each Optional variant builds the list through the matching Many overload and leaves
   * single-result handling to getResolvedOrThrowException.
   */
  default Optional<LabelSymbol> resolveLabel(String name, AccessModifier modifier) {
    return getResolvedOrThrowException(resolveLabelMany(name, modifier));
  }

  default Optional<LabelSymbol> resolveLabel(String name, AccessModifier modifier,
                                                   Predicate<LabelSymbol> predicate) {
    return getResolvedOrThrowException(resolveLabelMany(name, modifier, predicate));
  }

  /**
   * A true foundSymbols travels through continueLabelWithEnclosingScope into
   * checkIfContinueWithEnclosingScope, where it may stop the upward search.
   */
  default Optional<LabelSymbol> resolveLabel(boolean foundSymbols, String name, AccessModifier modifier) {
    return getResolvedOrThrowException(resolveLabelMany(foundSymbols, name, modifier));
  }

  /**
   * Searches only this scope and its sub scopes. Enclosing scopes are never consulted on this
   * path.
   */
  default Optional<LabelSymbol> resolveLabelDown(String name) {
    return getResolvedOrThrowException(resolveLabelDownMany(name));
  }

  default Optional<LabelSymbol> resolveLabelDown(String name, AccessModifier modifier) {
    return getResolvedOrThrowException(resolveLabelDownMany(name, modifier));
  }

  default Optional<LabelSymbol> resolveLabelDown(String name, AccessModifier modifier,
                                                       Predicate<LabelSymbol> predicate) {
    return getResolvedOrThrowException(resolveLabelDownMany(name, modifier, predicate));
  }

  /**
   * These overloads fill in the defaults: nothing found yet, every access modifier included, and a
   * predicate that accepts all.
   */
  default List<LabelSymbol> resolveLabelDownMany(String name) {
    return resolveLabelDownMany(false, name, AccessModifier.ALL_INCLUSION, x -> true);
  }

  default List<LabelSymbol> resolveLabelDownMany(String name, AccessModifier modifier) {
    return resolveLabelDownMany(false, name, modifier, x -> true);
  }

  default List<LabelSymbol> resolveLabelDownMany(String name, AccessModifier modifier,
                                                       Predicate<LabelSymbol> predicate) {
    return resolveLabelDownMany(false, name, modifier, predicate);
  }

  /**
   * Subscopes are searched only when nothing matched locally; the guard is set only during the
   * local lookup.
   */
  default List<LabelSymbol> resolveLabelDownMany(boolean foundSymbols, String name, AccessModifier modifier,
                                                       Predicate<LabelSymbol> predicate) {
    // A re-entrant call made during this scope's own local lookup ends here with an empty mutable
    // list.
    if (isLabelSymbolsAlreadyResolved()) {
      return new ArrayList<>();
    }
    setLabelSymbolsAlreadyResolved(true);
    List<LabelSymbol> resolvedSymbols = resolveLabelLocallyMany(foundSymbols, name, modifier, predicate);
    // Records whether anything matched here, so the sub scopes learn that a hit already exists.
    foundSymbols |= (resolvedSymbols.size() > 0);
    setLabelSymbolsAlreadyResolved(false);
    final String resolveCall = "resolveDownMany(\"" + name + "\", \"LabelSymbol\") in scope \""
        + (isPresentName() ? getName() : "") + "\"";
    Log.trace("START " + resolveCall + ". Found #" + resolvedSymbols.size() + " (local)", "");

    // A label found locally therefore hides same-named labels in every sub scope.
    if (resolvedSymbols.isEmpty()) {
      for (IMCLowLevelStatementsScope subScope : getSubScopes()) {
        // foundSymbols grows across the loop, so once an earlier sub scope has matched, every
        // later one receives true.
        List<LabelSymbol> resolvedFromSub = subScope.continueAsLabelSubScope(foundSymbols, name, modifier, predicate);
        foundSymbols |= (resolvedFromSub.size() > 0);
        resolvedSymbols.addAll(resolvedFromSub);
      }
    }
    Log.trace("END " + resolveCall + ". Found #" + resolvedSymbols.size(), "");
    setLabelSymbolsAlreadyResolved(false);
    return resolvedSymbols;
  }

  /**
   * Looks only in this scope, without the re-entry guard, sub scopes or enclosing scopes.
   */
  default Optional<LabelSymbol> resolveLabelLocally(String name) {
    return getResolvedOrThrowException(
        resolveLabelLocallyMany(false, name, AccessModifier.ALL_INCLUSION, x -> true));
  }

  /**
   * Ambiguous entries are kept, results are copied into a mutable list, and adapted symbols are
   * consulted only when nothing else survives filtering.
   */
  default List<LabelSymbol> resolveLabelLocallyMany(boolean foundSymbols, String name, AccessModifier modifier,
                                                          Predicate<LabelSymbol> predicate) {
    List<LabelSymbol> resolvedSymbols = new ArrayList<>();
    try {
      // Matches come from the entries stored under the simple name; the catch below takes over all
      // the symbols carried by the exception.
      Optional<LabelSymbol> resolvedSymbol = filterLabel(name, getLabelSymbols());
      if (resolvedSymbol.isPresent()) {
        resolvedSymbols.add(resolvedSymbol.get());
      }
    } catch (ResolvedSeveralEntriesForSymbolException e) {
      resolvedSymbols.addAll(e.getSymbols());
    }
    // search symbols in subkinds
    resolvedSymbols.addAll(resolveLabelSubKinds(foundSymbols, name, modifier, predicate));

    // The access modifier is applied first and the caller's predicate second. The new ArrayList
    // matters because resolveLabelDownMany and resolveLabelMany later append to this list with
    // addAll.
    List<LabelSymbol> filteredSymbols = filterSymbolsByAccessModifier(modifier, resolvedSymbols);
    filteredSymbols = new ArrayList<>(filteredSymbols.stream().filter(predicate).collect(Collectors.toList()));

    // Adapted symbols pass the same two filters, so an adapter cannot get around the modifier or
    // the predicate.
    if (filteredSymbols.isEmpty()) {
      // search in adapted scope
      filteredSymbols.addAll(resolveAdaptedLabelLocallyMany(foundSymbols, name, modifier, predicate));

      // apply modifier and predicate
      filteredSymbols = filterSymbolsByAccessModifier(modifier, filteredSymbols);
      filteredSymbols = new ArrayList<>(filteredSymbols.stream().filter(predicate).collect(Collectors.toList()));
    }

    return filteredSymbols;
  }

  /**
   * Its result is merged with the direct matches before filtering, so an implementation need not
   * apply the modifier or predicate itself.
   */
  List<LabelSymbol> resolveLabelSubKinds(boolean foundSymbols, String name, AccessModifier modifier,
                                               Predicate<LabelSymbol> predicate);

  /**
   * Each overload supplies one more default and ends in the four-argument form. For example,
   * resolveLabelMany("L") runs as resolveLabelMany(false, "L", ALL_INCLUSION, x -> true).
   */
  default List<LabelSymbol> resolveLabelMany(String name) {
    return resolveLabelMany(name, AccessModifier.ALL_INCLUSION);
  }

  default List<LabelSymbol> resolveLabelMany(String name, AccessModifier modifier) {
    return resolveLabelMany(name, modifier, x -> true);
  }

  default List<LabelSymbol> resolveLabelMany(String name, AccessModifier modifier,
                                                   Predicate<LabelSymbol> predicate) {
    return resolveLabelMany(false, name, modifier, predicate);
  }

  default List<LabelSymbol> resolveLabelMany(String name, Predicate<LabelSymbol> predicate) {
    return resolveLabelMany(false, name, AccessModifier.ALL_INCLUSION, predicate);
  }

  default List<LabelSymbol> resolveLabelMany(boolean foundSymbols, String name, AccessModifier modifier) {
    return resolveLabelMany(foundSymbols, name, modifier, x -> true);
  }

  /**
   * Local results come first, then results from enclosing scopes. The label guard is cleared
   * before the upward step.
   */
  default List<LabelSymbol> resolveLabelMany(boolean foundSymbols, String name, AccessModifier modifier,
                                                   Predicate<LabelSymbol> predicate) {
    // The guard blocks re-entry here just as it does in resolveLabelDownMany.
    if (isLabelSymbolsAlreadyResolved()) {
      return new ArrayList<>();
    }

    setLabelSymbolsAlreadyResolved(true);
    List<LabelSymbol> resolvedSymbols =
        resolveLabelLocallyMany(foundSymbols, name, modifier, predicate);
    foundSymbols = foundSymbols || resolvedSymbols.size() > 0;
    setLabelSymbolsAlreadyResolved(false);

    final String resolveCall = "resolveMany(\"" + name + "\", \"LabelSymbol\") in scope \""
        + (isPresentName() ? getName() : "") + "\"";
    Log.trace("START " + resolveCall + ". Found #" + resolvedSymbols.size() + " (local)", "");
    // Each enclosing scope repeats the local lookup and passes the name on again. The chain ends
    // where checkIfContinueWithEnclosingScope refuses or no enclosing scope exists.
    List<LabelSymbol> resolvedFromEnclosing = continueLabelWithEnclosingScope(
        foundSymbols, name, modifier, predicate);
    // Enclosing results come after the local ones, so earlier list positions hold the nearer
    // scopes.
    resolvedSymbols.addAll(resolvedFromEnclosing);
    Log.trace("END " + resolveCall + ". Found #" + resolvedSymbols.size(), "");
    return resolvedSymbols;
  }

  /**
   * By default this adds no adapted symbols, so the fallback in resolveLabelLocallyMany stays
   * empty unless an implementation overrides this method.
   */
  default List<LabelSymbol> resolveAdaptedLabelLocallyMany(boolean foundSymbols, String name, AccessModifier modifier,
                                                                 Predicate<LabelSymbol> predicate) {
    return new ArrayList<>();
  }

  /**
   * Lookup by simple name, then an exact match on name or full name.
   */
  default Optional<LabelSymbol> filterLabel(String name, LinkedListMultimap<String, LabelSymbol> symbols) {
    // The LinkedHashSet drops a symbol stored twice under one key while keeping insertion order.
    Set<LabelSymbol> resolvedSymbols = new LinkedHashSet<>();
    // The name "a.b.L" is looked up under the key "L". A symbol named "L" with full name "a.b.L"
    // matches, while one with full name "x.L" does not. For the unqualified "L", every symbol
    // named "L" matches.
    final String simpleName = Names.getSimpleName(name);

    if (symbols.containsKey(simpleName)) {
      for (LabelSymbol symbol : symbols.get(simpleName)) {
        if (symbol.getName().equals(name) || symbol.getFullName().equals(name)) {
          resolvedSymbols.add(symbol);
        }
      }
    }
    return getResolvedOrThrowException(resolvedSymbols);
  }

  default List<LabelSymbol> continueLabelWithEnclosingScope(boolean foundSymbols, String name, AccessModifier modifier,
                                                                  Predicate<LabelSymbol> predicate) {
    // Both checks must pass: the policy check with the current foundSymbols, and a non-null
    // parent. Otherwise an empty mutable list is returned.
    if (checkIfContinueWithEnclosingScope(foundSymbols) && getEnclosingScope() != null) {
      return getEnclosingScope().resolveLabelMany(foundSymbols, name, modifier, predicate);
    }
    return new ArrayList<>();
  }

  default List<LabelSymbol> continueAsLabelSubScope(boolean foundSymbols, String name, AccessModifier modifier,
                                                          Predicate<LabelSymbol> predicate) {
    List<LabelSymbol> resultList = new ArrayList<>();
    setLabelSymbolsAlreadyResolved(false); // allows the resolution in the current scope again

    // A scope that rejects the name yields nothing. Otherwise each candidate name is resolved
    // downward and the hits are concatenated without removing duplicates. For example, both
    // "MyStatements.symbols.State" and "symbols.State" are tried.
    if (checkIfContinueAsSubScope(name)) {
      for (String remainingSymbolName : getRemainingNameForResolveDown(name)) {
        resultList.addAll(resolveLabelDownMany(foundSymbols, remainingSymbolName, modifier, predicate));
      }
    }
    return resultList;
  }

  /**
   * The map is keyed by simple name, which is the key filterLabel expects.
   */
  LinkedListMultimap<String, LabelSymbol> getLabelSymbols();

  /**
   * Returns the multimap's values view in insertion order rather than a separate copy.
   */
  default List<LabelSymbol> getLocalLabelSymbols() {
    return this.getLabelSymbols().values();
  }

  void add(LabelSymbol symbol);

  void remove(LabelSymbol symbol);


  /**
   * This is the list resolveLabelDownMany walks when the local lookup finds nothing.
   */
  @Override
  List<? extends IMCLowLevelStatementsScope> getSubScopes();

  /**
   * The defaults only log an error and change nothing; scopes that hold sub scopes must override
   * both methods.
   */
  default void addSubScope(IMCLowLevelStatementsScope subScope) {
    Log.error("0xA7014x40871 The method \"addSubScope\" of interface \"IMCLowLevelStatementsScope\" is not implemented.");
  }

  default void removeSubScope(IMCLowLevelStatementsScope subScope) {
    Log.error("0xA7013x40872 The method \"removeSubScope\" of interface \"IMCLowLevelStatementsScope\" is not implemented.");
  }

  /**
   * A null return here ends the upward chain in continueLabelWithEnclosingScope.
   */
  @Override
  IMCLowLevelStatementsScope getEnclosingScope();

  void setEnclosingScope(IMCLowLevelStatementsScope enclosingScope);

  void accept(MCLowLevelStatementsTraverser visitor);

  /**
   * Counts the distinct label symbols of this scope.
   */
  @Override
  default int getSymbolsSize() {
    // Since LabelSymbol defines no equals, duplicates are judged by identity. The same object
    // added twice counts once, while two distinct symbols with one name count twice.
    Set<ISymbol> allSymbols = new HashSet<>();
    allSymbols.addAll(getLabelSymbols().values());
    return allSymbols.size();
  }

}
