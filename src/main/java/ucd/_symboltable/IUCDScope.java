/*
 * Resolves use-case and actor symbols by name within one scope of a tree of scopes. The tree is
 * built from the basic-symbol, type, expression and literal scope kinds this scope extends. Upward
 * resolution looks in this scope first and then asks the enclosing scope, via
 * checkIfContinueWithEnclosingScope. Downward resolution looks in this scope first and enters
 * sub-scopes only when nothing was found here. The local step matches names from a multimap, adds
 * sub-kind results, and filters by access modifier and predicate. If that leaves nothing, it tries
 * adapted resolvers. One "already resolved" flag per symbol kind stays true while this scope runs
 * its local lookup, so a nested call back into the same scope returns an empty list instead of
 * recursing.
 */
package ucd._symboltable;

import com.google.common.collect.LinkedListMultimap;

import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope;
import de.melbero.symboltable.ISymbol;
import de.melbero.symboltable.modifiers.AccessModifier;
import de.melbero.symboltable.resolving.ResolvedSeveralEntriesForSymbolException;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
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

import ucd._visitor.UCDTraverser;

/**
 * Combines the inherited scope kinds, so one scope holds use cases and actors next to the
 * inherited symbol kinds that getSymbolsSize also counts.
 */
public interface IUCDScope extends IBasicSymbolsScope, IMCBasicTypesScope, ICommonExpressionsScope, IMCCommonLiteralsScope {

  /**
   * True only while a use-case lookup in this scope is running its local step; every resolve
   * method returns an empty list immediately while it is set.
   */
  boolean isUCDUseCaseSymbolsAlreadyResolved();

  void setUCDUseCaseSymbolsAlreadyResolved(boolean symbolAlreadyResolved);

  /**
   * Guard for actor lookups, kept apart from the use-case flag so that resolving one kind never
   * blocks the other.
   */
  boolean isUCDActorSymbolsAlreadyResolved();

  void setUCDActorSymbolsAlreadyResolved(boolean symbolAlreadyResolved);

  /**
   * Each single-result use-case overload collects the full list first and leaves the handling of
   * zero, one or several matches to getResolvedOrThrowException.
   */
  default Optional<UCDUseCaseSymbol> resolveUCDUseCase(String name) {
    return getResolvedOrThrowException(resolveUCDUseCaseMany(name));
  }

  default Optional<UCDUseCaseSymbol> resolveUCDUseCase(String name, AccessModifier modifier) {
    return getResolvedOrThrowException(resolveUCDUseCaseMany(name, modifier));
  }

  default Optional<UCDUseCaseSymbol> resolveUCDUseCase(String name, AccessModifier modifier,
                                                       Predicate<UCDUseCaseSymbol> predicate) {
    return getResolvedOrThrowException(resolveUCDUseCaseMany(name, modifier, predicate));
  }

  /**
   * Passes foundSymbols through, so a caller that already has matches elsewhere can shape whether
   * the enclosing scope is still consulted.
   */
  default Optional<UCDUseCaseSymbol> resolveUCDUseCase(boolean foundSymbols, String name, AccessModifier modifier) {
    return getResolvedOrThrowException(resolveUCDUseCaseMany(foundSymbols, name, modifier));
  }

  default Optional<UCDUseCaseSymbol> resolveUCDUseCaseDown(String name) {
    return getResolvedOrThrowException(resolveUCDUseCaseDownMany(name));
  }

  default Optional<UCDUseCaseSymbol> resolveUCDUseCaseDown(String name, AccessModifier modifier) {
    return getResolvedOrThrowException(resolveUCDUseCaseDownMany(name, modifier));
  }

  default Optional<UCDUseCaseSymbol> resolveUCDUseCaseDown(String name, AccessModifier modifier,
                                                           Predicate<UCDUseCaseSymbol> predicate) {
    return getResolvedOrThrowException(resolveUCDUseCaseDownMany(name, modifier, predicate));
  }

  /**
   * The short downward overloads default to foundSymbols false, AccessModifier.ALL_INCLUSION and a
   * predicate that accepts every symbol.
   */
  default List<UCDUseCaseSymbol> resolveUCDUseCaseDownMany(String name) {
    return resolveUCDUseCaseDownMany(false, name, AccessModifier.ALL_INCLUSION, x -> true);
  }

  default List<UCDUseCaseSymbol> resolveUCDUseCaseDownMany(String name, AccessModifier modifier) {
    return resolveUCDUseCaseDownMany(false, name, modifier, x -> true);
  }

  default List<UCDUseCaseSymbol> resolveUCDUseCaseDownMany(String name, AccessModifier modifier,
                                                           Predicate<UCDUseCaseSymbol> predicate) {
    return resolveUCDUseCaseDownMany(false, name, modifier, predicate);
  }

  default List<UCDUseCaseSymbol> resolveUCDUseCaseDownMany(boolean foundSymbols, String name, AccessModifier modifier,
                                                           Predicate<UCDUseCaseSymbol> predicate) {
    // A scope already busy with a use-case lookup contributes nothing, which breaks cycles when
    // sub-kind or adapted resolution calls back into this scope.
    if (isUCDUseCaseSymbolsAlreadyResolved()) {
      return new ArrayList<>();
    }
    // The flag is raised only around the local step and lowered right after it, so sub-scopes and
    // later calls on this scope are not blocked.
    setUCDUseCaseSymbolsAlreadyResolved(true);
    List<UCDUseCaseSymbol> resolvedSymbols = resolveUCDUseCaseLocallyMany(foundSymbols, name, modifier, predicate);
    // Records local success before descending, so each sub-scope learns that a match already
    // exists.
    foundSymbols |= (resolvedSymbols.size() > 0);
    setUCDUseCaseSymbolsAlreadyResolved(false);
    final String resolveCall = "resolveDownMany(\"" + name + "\", \"UCDUseCaseSymbol\") in scope \""
        + (isPresentName() ? getName() : "") + "\"";
    Log.trace("START " + resolveCall + ". Found #" + resolvedSymbols.size() + " (local)", "");

    // A local match shadows sub-scopes. If this scope has "Login", a "Login" in a child scope is
    // not returned.
    if (resolvedSymbols.isEmpty()) {
      // Results from all sub-scopes are appended in getSubScopes order, so names defined in two
      // siblings yield both symbols.
      for (IUCDScope subScope : getSubScopes()) {
        List<UCDUseCaseSymbol> resolvedFromSub = subScope.continueAsUCDUseCaseSubScope(foundSymbols, name, modifier, predicate);
        foundSymbols |= (resolvedFromSub.size() > 0);
        resolvedSymbols.addAll(resolvedFromSub);
      }
    }
    Log.trace("END " + resolveCall + ". Found #" + resolvedSymbols.size(), "");
    // Lowers the flag a second time at exit, so the scope is reusable however the local step left
    // it.
    setUCDUseCaseSymbolsAlreadyResolved(false);
    return resolvedSymbols;
  }

  /**
   * Looks only in this scope, with no enclosing or sub-scope search, under the widest access
   * modifier and no predicate.
   */
  default Optional<UCDUseCaseSymbol> resolveUCDUseCaseLocally(String name) {
    return getResolvedOrThrowException(
        resolveUCDUseCaseLocallyMany(false, name, AccessModifier.ALL_INCLUSION, x -> true));
  }

  default List<UCDUseCaseSymbol> resolveUCDUseCaseLocallyMany(boolean foundSymbols, String name, AccessModifier modifier,
                                                              Predicate<UCDUseCaseSymbol> predicate) {
    // The result is built in three stages: direct name match, then sub-kinds, then filtering;
    // adapted resolvers are the fallback.
    List<UCDUseCaseSymbol> resolvedSymbols = new ArrayList<>();
    try {
      Optional<UCDUseCaseSymbol> resolvedSymbol = filterUCDUseCase(name, getUCDUseCaseSymbols());
      if (resolvedSymbol.isPresent()) {
        resolvedSymbols.add(resolvedSymbol.get());
      }
    } catch (ResolvedSeveralEntriesForSymbolException e) {
      // An ambiguous direct match keeps every matching symbol, so the Many variants report all
      // candidates rather than failing.
      resolvedSymbols.addAll(e.getSymbols());
    }
    // search symbols in subkinds
    resolvedSymbols.addAll(resolveUCDUseCaseSubKinds(foundSymbols, name, modifier, predicate));

    // Both access modifier and predicate apply after sub-kinds are merged, so sub-kind results are
    // filtered the same way as direct matches.
    List<UCDUseCaseSymbol> filteredSymbols = filterSymbolsByAccessModifier(modifier, resolvedSymbols);
    // Copies the stream result into a new ArrayList, because Collectors.toList does not promise a
    // mutable list and addAll follows.
    filteredSymbols = new ArrayList<>(filteredSymbols.stream().filter(predicate).collect(Collectors.toList()));

    // Adapted resolvers are consulted only when nothing local survived the filters. Their results
    // pass the same filters again, since they come from outside.
    if (filteredSymbols.isEmpty()) {
      // search in adapted scope
      filteredSymbols.addAll(resolveAdaptedUCDUseCaseLocallyMany(foundSymbols, name, modifier, predicate));

      // apply modifier and predicate
      filteredSymbols = filterSymbolsByAccessModifier(modifier, filteredSymbols);
      filteredSymbols = new ArrayList<>(filteredSymbols.stream().filter(predicate).collect(Collectors.toList()));
    }

    return filteredSymbols;
  }

  /**
   * Implementations return symbols of kinds derived from the use-case kind; the local step merges
   * them with direct matches.
   */
  List<UCDUseCaseSymbol> resolveUCDUseCaseSubKinds(boolean foundSymbols, String name, AccessModifier modifier,
                                                   Predicate<UCDUseCaseSymbol> predicate);

  /**
   * The upward overloads default the access modifier to ALL_INCLUSION, the predicate to accept-all
   * and foundSymbols to false.
   */
  default List<UCDUseCaseSymbol> resolveUCDUseCaseMany(String name) {
    return resolveUCDUseCaseMany(name, AccessModifier.ALL_INCLUSION);
  }

  default List<UCDUseCaseSymbol> resolveUCDUseCaseMany(String name, AccessModifier modifier) {
    return resolveUCDUseCaseMany(name, modifier, x -> true);
  }

  default List<UCDUseCaseSymbol> resolveUCDUseCaseMany(String name, AccessModifier modifier,
                                                       Predicate<UCDUseCaseSymbol> predicate) {
    return resolveUCDUseCaseMany(false, name, modifier, predicate);
  }

  default List<UCDUseCaseSymbol> resolveUCDUseCaseMany(String name, Predicate<UCDUseCaseSymbol> predicate) {
    return resolveUCDUseCaseMany(false, name, AccessModifier.ALL_INCLUSION, predicate);
  }

  default List<UCDUseCaseSymbol> resolveUCDUseCaseMany(boolean foundSymbols, String name, AccessModifier modifier) {
    return resolveUCDUseCaseMany(foundSymbols, name, modifier, x -> true);
  }

  default List<UCDUseCaseSymbol> resolveUCDUseCaseMany(boolean foundSymbols, String name, AccessModifier modifier,
                                                       Predicate<UCDUseCaseSymbol> predicate) {
    // Same re-entry guard as the downward search; a nested call during this scope's local step
    // yields an empty list.
    if (isUCDUseCaseSymbolsAlreadyResolved()) {
      return new ArrayList<>();
    }

    setUCDUseCaseSymbolsAlreadyResolved(true);
    List<UCDUseCaseSymbol> resolvedSymbols =
        resolveUCDUseCaseLocallyMany(foundSymbols, name, modifier, predicate);
    // Once true, the flag stays true up the whole enclosing chain, because it is passed to each
    // enclosing scope in turn.
    foundSymbols = foundSymbols || resolvedSymbols.size() > 0;
    // The flag is lowered before climbing, since the enclosing scope has its own flag and this
    // scope must be usable again afterwards.
    setUCDUseCaseSymbolsAlreadyResolved(false);

    final String resolveCall = "resolveMany(\"" + name + "\", \"UCDUseCaseSymbol\") in scope \""
        + (isPresentName() ? getName() : "") + "\"";
    Log.trace("START " + resolveCall + ". Found #" + resolvedSymbols.size() + " (local)", "");
    // The climb runs even after a local hit; whether it goes on depends on
    // checkIfContinueWithEnclosingScope(foundSymbols).
    List<UCDUseCaseSymbol> resolvedFromEnclosing = continueUCDUseCaseWithEnclosingScope(
        foundSymbols, name, modifier, predicate);
    // Local matches come first and outer ones after, so callers reading the list in order see the
    // nearest scope's symbols first.
    resolvedSymbols.addAll(resolvedFromEnclosing);
    Log.trace("END " + resolveCall + ". Found #" + resolvedSymbols.size(), "");
    return resolvedSymbols;
  }

  /**
   * Hook for adapted resolvers; the default finds nothing, so without an override the fallback in
   * the local step adds nothing.
   */
  default List<UCDUseCaseSymbol> resolveAdaptedUCDUseCaseLocallyMany(boolean foundSymbols, String name, AccessModifier modifier,
                                                                     Predicate<UCDUseCaseSymbol> predicate) {
    return new ArrayList<>();
  }

  default Optional<UCDUseCaseSymbol> filterUCDUseCase(String name, LinkedListMultimap<String, UCDUseCaseSymbol> symbols) {
    // A LinkedHashSet drops a symbol stored twice under the same key while keeping insertion order
    // for the result.
    Set<UCDUseCaseSymbol> resolvedSymbols = new LinkedHashSet<>();
    // The multimap is keyed by simple name. For "pkg.Login" the lookup key is "Login", and a
    // candidate matches if its name or full name equals "pkg.Login".
    final String simpleName = Names.getSimpleName(name);

    if (symbols.containsKey(simpleName)) {
      for (UCDUseCaseSymbol symbol : symbols.get(simpleName)) {
        if (symbol.getName().equals(name) || symbol.getFullName().equals(name)) {
          resolvedSymbols.add(symbol);
        }
      }
    }
    return getResolvedOrThrowException(resolvedSymbols);
  }

  default List<UCDUseCaseSymbol> continueUCDUseCaseWithEnclosingScope(boolean foundSymbols, String name, AccessModifier modifier,
                                                                      Predicate<UCDUseCaseSymbol> predicate) {
    // A null enclosing scope marks the root, where upward search ends with an empty list.
    if (checkIfContinueWithEnclosingScope(foundSymbols) && getEnclosingScope() != null) {
      return getEnclosingScope().resolveUCDUseCaseMany(foundSymbols, name, modifier, predicate);
    }
    return new ArrayList<>();
  }

  default List<UCDUseCaseSymbol> continueAsUCDUseCaseSubScope(boolean foundSymbols, String name, AccessModifier modifier,
                                                              Predicate<UCDUseCaseSymbol> predicate) {
    List<UCDUseCaseSymbol> resultList = new ArrayList<>();
    setUCDUseCaseSymbolsAlreadyResolved(false); // allows the resolution in the current scope again

    // checkIfContinueAsSubScope decides whether this sub-scope may take part, based on the name.
    if (checkIfContinueAsSubScope(name)) {
      // Each remaining name from getRemainingNameForResolveDown starts its own downward search
      // here, and all their results are combined.
      for (String remainingSymbolName : getRemainingNameForResolveDown(name)) {
        resultList.addAll(resolveUCDUseCaseDownMany(foundSymbols, remainingSymbolName, modifier, predicate));
      }
    }
    return resultList;
  }

  LinkedListMultimap<String, UCDUseCaseSymbol> getUCDUseCaseSymbols();

  default List<UCDUseCaseSymbol> getLocalUCDUseCaseSymbols() {
    // Returns the multimap's values as one list across all names, in the order held by the
    // multimap.
    return this.getUCDUseCaseSymbols().values();
  }

  /**
   * add and remove are overloaded per symbol kind; these two update the use-case multimap read by
   * the lookup.
   */
  void add(UCDUseCaseSymbol symbol);

  void remove(UCDUseCaseSymbol symbol);


  /**
   * The actor methods mirror the use-case methods step for step but use the actor multimap and the
   * actor guard flag.
   */
  default Optional<UCDActorSymbol> resolveUCDActor(String name) {
    return getResolvedOrThrowException(resolveUCDActorMany(name));
  }

  default Optional<UCDActorSymbol> resolveUCDActor(String name, AccessModifier modifier) {
    return getResolvedOrThrowException(resolveUCDActorMany(name, modifier));
  }

  default Optional<UCDActorSymbol> resolveUCDActor(String name, AccessModifier modifier,
                                                   Predicate<UCDActorSymbol> predicate) {
    return getResolvedOrThrowException(resolveUCDActorMany(name, modifier, predicate));
  }

  default Optional<UCDActorSymbol> resolveUCDActor(boolean foundSymbols, String name, AccessModifier modifier) {
    return getResolvedOrThrowException(resolveUCDActorMany(foundSymbols, name, modifier));
  }

  default Optional<UCDActorSymbol> resolveUCDActorDown(String name) {
    return getResolvedOrThrowException(resolveUCDActorDownMany(name));
  }

  default Optional<UCDActorSymbol> resolveUCDActorDown(String name, AccessModifier modifier) {
    return getResolvedOrThrowException(resolveUCDActorDownMany(name, modifier));
  }

  default Optional<UCDActorSymbol> resolveUCDActorDown(String name, AccessModifier modifier,
                                                       Predicate<UCDActorSymbol> predicate) {
    return getResolvedOrThrowException(resolveUCDActorDownMany(name, modifier, predicate));
  }

  default List<UCDActorSymbol> resolveUCDActorDownMany(String name) {
    return resolveUCDActorDownMany(false, name, AccessModifier.ALL_INCLUSION, x -> true);
  }

  default List<UCDActorSymbol> resolveUCDActorDownMany(String name, AccessModifier modifier) {
    return resolveUCDActorDownMany(false, name, modifier, x -> true);
  }

  default List<UCDActorSymbol> resolveUCDActorDownMany(String name, AccessModifier modifier,
                                                       Predicate<UCDActorSymbol> predicate) {
    return resolveUCDActorDownMany(false, name, modifier, predicate);
  }

  default List<UCDActorSymbol> resolveUCDActorDownMany(boolean foundSymbols, String name, AccessModifier modifier,
                                                       Predicate<UCDActorSymbol> predicate) {
    // Actor lookups in progress here return empty, preventing recursion through actor sub-kind or
    // adapted resolvers.
    if (isUCDActorSymbolsAlreadyResolved()) {
      return new ArrayList<>();
    }
    setUCDActorSymbolsAlreadyResolved(true);
    List<UCDActorSymbol> resolvedSymbols = resolveUCDActorLocallyMany(foundSymbols, name, modifier, predicate);
    foundSymbols |= (resolvedSymbols.size() > 0);
    setUCDActorSymbolsAlreadyResolved(false);
    final String resolveCall = "resolveDownMany(\"" + name + "\", \"UCDActorSymbol\") in scope \""
        + (isPresentName() ? getName() : "") + "\"";
    Log.trace("START " + resolveCall + ". Found #" + resolvedSymbols.size() + " (local)", "");

    // As with use cases, actor sub-scopes are searched only when this scope has no matching actor
    // of its own.
    if (resolvedSymbols.isEmpty()) {
      for (IUCDScope subScope : getSubScopes()) {
        List<UCDActorSymbol> resolvedFromSub = subScope.continueAsUCDActorSubScope(foundSymbols, name, modifier, predicate);
        foundSymbols |= (resolvedFromSub.size() > 0);
        resolvedSymbols.addAll(resolvedFromSub);
      }
    }
    Log.trace("END " + resolveCall + ". Found #" + resolvedSymbols.size(), "");
    // Lowers the actor flag at exit, matching the reset before the sub-scope loop.
    setUCDActorSymbolsAlreadyResolved(false);
    return resolvedSymbols;
  }

  default Optional<UCDActorSymbol> resolveUCDActorLocally(String name) {
    return getResolvedOrThrowException(
        resolveUCDActorLocallyMany(false, name, AccessModifier.ALL_INCLUSION, x -> true));
  }

  default List<UCDActorSymbol> resolveUCDActorLocallyMany(boolean foundSymbols, String name, AccessModifier modifier,
                                                          Predicate<UCDActorSymbol> predicate) {
    List<UCDActorSymbol> resolvedSymbols = new ArrayList<>();
    try {
      Optional<UCDActorSymbol> resolvedSymbol = filterUCDActor(name, getUCDActorSymbols());
      if (resolvedSymbol.isPresent()) {
        resolvedSymbols.add(resolvedSymbol.get());
      }
    } catch (ResolvedSeveralEntriesForSymbolException e) {
      // Ambiguous direct actor matches keep every candidate so the caller sees all of them.
      resolvedSymbols.addAll(e.getSymbols());
    }
    // search symbols in subkinds
    resolvedSymbols.addAll(resolveUCDActorSubKinds(foundSymbols, name, modifier, predicate));

    List<UCDActorSymbol> filteredSymbols = filterSymbolsByAccessModifier(modifier, resolvedSymbols);
    filteredSymbols = new ArrayList<>(filteredSymbols.stream().filter(predicate).collect(Collectors.toList()));

    // Falls back to adapted actor resolvers only on an empty filtered result, then filters what
    // they return.
    if (filteredSymbols.isEmpty()) {
      // search in adapted scope
      filteredSymbols.addAll(resolveAdaptedUCDActorLocallyMany(foundSymbols, name, modifier, predicate));

      // apply modifier and predicate
      filteredSymbols = filterSymbolsByAccessModifier(modifier, filteredSymbols);
      filteredSymbols = new ArrayList<>(filteredSymbols.stream().filter(predicate).collect(Collectors.toList()));
    }

    return filteredSymbols;
  }

  /**
   * Implementations supply actors of derived kinds, merged into the local step before filtering.
   */
  List<UCDActorSymbol> resolveUCDActorSubKinds(boolean foundSymbols, String name, AccessModifier modifier,
                                               Predicate<UCDActorSymbol> predicate);

  default List<UCDActorSymbol> resolveUCDActorMany(String name) {
    return resolveUCDActorMany(name, AccessModifier.ALL_INCLUSION);
  }

  default List<UCDActorSymbol> resolveUCDActorMany(String name, AccessModifier modifier) {
    return resolveUCDActorMany(name, modifier, x -> true);
  }

  default List<UCDActorSymbol> resolveUCDActorMany(String name, AccessModifier modifier,
                                                   Predicate<UCDActorSymbol> predicate) {
    return resolveUCDActorMany(false, name, modifier, predicate);
  }

  default List<UCDActorSymbol> resolveUCDActorMany(String name, Predicate<UCDActorSymbol> predicate) {
    return resolveUCDActorMany(false, name, AccessModifier.ALL_INCLUSION, predicate);
  }

  default List<UCDActorSymbol> resolveUCDActorMany(boolean foundSymbols, String name, AccessModifier modifier) {
    return resolveUCDActorMany(foundSymbols, name, modifier, x -> true);
  }

  default List<UCDActorSymbol> resolveUCDActorMany(boolean foundSymbols, String name, AccessModifier modifier,
                                                   Predicate<UCDActorSymbol> predicate) {
    if (isUCDActorSymbolsAlreadyResolved()) {
      return new ArrayList<>();
    }

    setUCDActorSymbolsAlreadyResolved(true);
    List<UCDActorSymbol> resolvedSymbols =
        resolveUCDActorLocallyMany(foundSymbols, name, modifier, predicate);
    // Once local actors are found, the enclosing scope learns it through foundSymbols.
    foundSymbols = foundSymbols || resolvedSymbols.size() > 0;
    // The flag is lowered before the climb so this scope can resolve actors again once this call
    // returns.
    setUCDActorSymbolsAlreadyResolved(false);

    final String resolveCall = "resolveMany(\"" + name + "\", \"UCDActorSymbol\") in scope \""
        + (isPresentName() ? getName() : "") + "\"";
    Log.trace("START " + resolveCall + ". Found #" + resolvedSymbols.size() + " (local)", "");
    List<UCDActorSymbol> resolvedFromEnclosing = continueUCDActorWithEnclosingScope(
        foundSymbols, name, modifier, predicate);
    // Actors from enclosing scopes are appended after this scope's own matches.
    resolvedSymbols.addAll(resolvedFromEnclosing);
    Log.trace("END " + resolveCall + ". Found #" + resolvedSymbols.size(), "");
    return resolvedSymbols;
  }

  /**
   * Default finds no adapted actors; override to bring in symbols from outside this scope tree.
   */
  default List<UCDActorSymbol> resolveAdaptedUCDActorLocallyMany(boolean foundSymbols, String name, AccessModifier modifier,
                                                                 Predicate<UCDActorSymbol> predicate) {
    return new ArrayList<>();
  }

  default Optional<UCDActorSymbol> filterUCDActor(String name, LinkedListMultimap<String, UCDActorSymbol> symbols) {
    Set<UCDActorSymbol> resolvedSymbols = new LinkedHashSet<>();
    // Same simple-name keyed match as for use cases: bucket by simple name, then compare name or
    // full name.
    final String simpleName = Names.getSimpleName(name);

    if (symbols.containsKey(simpleName)) {
      for (UCDActorSymbol symbol : symbols.get(simpleName)) {
        if (symbol.getName().equals(name) || symbol.getFullName().equals(name)) {
          resolvedSymbols.add(symbol);
        }
      }
    }
    return getResolvedOrThrowException(resolvedSymbols);
  }

  default List<UCDActorSymbol> continueUCDActorWithEnclosingScope(boolean foundSymbols, String name, AccessModifier modifier,
                                                                  Predicate<UCDActorSymbol> predicate) {
    // Climbs only when allowed by checkIfContinueWithEnclosingScope and an enclosing scope exists.
    if (checkIfContinueWithEnclosingScope(foundSymbols) && getEnclosingScope() != null) {
      return getEnclosingScope().resolveUCDActorMany(foundSymbols, name, modifier, predicate);
    }
    return new ArrayList<>();
  }

  default List<UCDActorSymbol> continueAsUCDActorSubScope(boolean foundSymbols, String name, AccessModifier modifier,
                                                          Predicate<UCDActorSymbol> predicate) {
    List<UCDActorSymbol> resultList = new ArrayList<>();
    setUCDActorSymbolsAlreadyResolved(false); // allows the resolution in the current scope again

    // Sub-scope entry for actors follows the same name check and remaining-name loop as for use
    // cases.
    if (checkIfContinueAsSubScope(name)) {
      for (String remainingSymbolName : getRemainingNameForResolveDown(name)) {
        resultList.addAll(resolveUCDActorDownMany(foundSymbols, remainingSymbolName, modifier, predicate));
      }
    }
    return resultList;
  }

  LinkedListMultimap<String, UCDActorSymbol> getUCDActorSymbols();

  /**
   * Lists every actor held by this scope, across all names.
   */
  default List<UCDActorSymbol> getLocalUCDActorSymbols() {
    return this.getUCDActorSymbols().values();
  }

  void add(UCDActorSymbol symbol);

  void remove(UCDActorSymbol symbol);


  /**
   * Down-resolution for both kinds iterates exactly this list, so an implementation with no
   * sub-scopes stops downward search here.
   */
  List<? extends IUCDScope> getSubScopes();

  /**
   * The default only reports an error through Log and stores nothing, so scopes that hold
   * sub-scopes override it.
   */
  default void addSubScope(IUCDScope   subScope) {
Log.error("0xA7014x40200"+" The method \"addSubScope\" of interface \"IUCDScope\" is not implemented.");  }

  /**
   * Removal likewise only reports an error by default; implementations that support sub-scopes
   * override it.
   */
  default void removeSubScope(IUCDScope   subScope) {
Log.error("0xA7013x28772"+" The method \"removeSubScope\" of interface \"IUCDScope\" is not implemented.");  }

  /**
   * Upward resolution checks this for null, treating a missing enclosing scope as the top of the
   * tree.
   */
  IUCDScope getEnclosingScope();

  void setEnclosingScope(IUCDScope enclosingScope);

  void accept(UCDTraverser visitor);

  /**
   * Adds all seven symbol maps to one HashSet, so an object held in two maps counts once. Two use
   * cases and three actors and nothing else give 5.
   */
  default int getSymbolsSize() {
    Set<ISymbol> allSymbols = new HashSet<>();
    allSymbols.addAll(getTypeVarSymbols().values());
    allSymbols.addAll(getUCDUseCaseSymbols().values());
    allSymbols.addAll(getVariableSymbols().values());
    allSymbols.addAll(getFunctionSymbols().values());
    allSymbols.addAll(getUCDActorSymbols().values());
    allSymbols.addAll(getDiagramSymbols().values());
    allSymbols.addAll(getTypeSymbols().values());

    return allSymbols.size();
  }

}
