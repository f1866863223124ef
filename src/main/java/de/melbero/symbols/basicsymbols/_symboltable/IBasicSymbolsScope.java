/*
 * Resolves names to diagram, type, type variable, variable and function symbols, each kind kept in
 * its own multimap held by the implementing scope. An upward lookup, resolveXMany, runs the local
 * lookup here and then passes the name, the updated foundSymbols flag, the modifier and the
 * predicate to the enclosing scope's resolveXMany through continueXWithEnclosingScope, so results
 * arrive nearest scope first. A downward lookup, resolveXDownMany, runs the same local lookup and,
 * only when that finds nothing, enters each subscope through continueAsXSubScope, which recurses
 * with the names getRemainingNameForResolveDown yields. Each local lookup matches by name through
 * filterX, adds sub-kind results, filters by modifier and then predicate, and falls back to
 * adapted symbols only on an empty result. A per-kind boolean flag on the scope object is the only
 * state these methods share across calls.
 */
package de.melbero.symbols.basicsymbols._symboltable;

import com.google.common.collect.LinkedListMultimap;

import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser;
import de.melbero.symboltable.IScopeSpanningSymbol;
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
 * Scope for BasicSymbols models. It holds diagram, type, type variable, variable and function
 * symbols, and each kind gets resolution upward, downward and local only.
 */
public interface IBasicSymbolsScope extends IMCBasicsScope {

  /**
   * Re-entry guard for Diagram resolution. It is true only while this scope runs its own local
   * lookup, so a nested call that comes back into this scope during that time gets an empty list
   * instead of recursing forever.
   */
  boolean isDiagramSymbolsAlreadyResolved();

  /**
   * If the flag is left true, resolveDiagramMany and resolveDiagramDownMany on this scope return
   * an empty list for every name until continueAsDiagramSubScope clears it again.
   */
  void setDiagramSymbolsAlreadyResolved(boolean symbolAlreadyResolved);

  /**
   * Returns at most one symbol. Several matches go through getResolvedOrThrowException rather than
   * one being picked silently.
   */
  default Optional<DiagramSymbol> resolveDiagram(String name) {
    // false means nothing is found yet, ALL_INCLUSION applies no access restriction and x -> true
    // keeps every candidate. The combined list may hold a hit from this scope next to one from an
    // enclosing scope if checkIfContinueWithEnclosingScope(true) lets the search go on after a
    // local hit, and that list then counts as several matches.
    return getResolvedOrThrowException(
        resolveDiagramMany(false, name, AccessModifier.ALL_INCLUSION, x -> true));
  }

  /**
   * Searches this scope and then its subscopes, never the enclosing scope. Subscopes are searched
   * only when nothing matched here.
   */
  default List<DiagramSymbol> resolveDiagramDownMany(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<DiagramSymbol> predicate) {
    if (isDiagramSymbolsAlreadyResolved()) {
      // A new ArrayList keeps the returned list mutable for callers that append to it.
      return new ArrayList<>();
    }
    // The guard covers only the local lookup, including the sub-kind and adapted lookups that
    // implementations supply; it is cleared again before any subscope is entered.
    setDiagramSymbolsAlreadyResolved(true);
    List<DiagramSymbol> resolvedSymbols = resolveDiagramLocallyMany(foundSymbols, name, modifier, predicate);
    // foundSymbols is a parameter copy, so this update reaches only the subscope calls below and
    // never the caller's value.
    foundSymbols |= (resolvedSymbols.size() > 0);
    setDiagramSymbolsAlreadyResolved(false);
    // The scope name part is empty when the scope has no name; the string is built only for the
    // two trace calls.
    final String resolveCall = "resolveDownMany(\"" + name + "\", \"DiagramSymbol\") in scope \""
        + (isPresentName() ? getName() : "") + "\"";
    Log.trace("START " + resolveCall + ". Found #" + resolvedSymbols.size() + " (local)", "");

    // Because of this check, a symbol of this name in a subscope is never returned when one
    // already matched here.
    if (resolvedSymbols.isEmpty()) {
      for (IBasicSymbolsScope subScope : getSubScopes()) {
        // Each subscope gets the full name; continueAsDiagramSubScope decides through
        // checkIfContinueAsSubScope whether it applies and which remaining names to search with.
        List<DiagramSymbol> resolvedFromSub = subScope.continueAsDiagramSubScope(foundSymbols, name, modifier, predicate);
        // Example: subscopes A and B, no local hit, A yields one symbol; B is then entered with
        // foundSymbols true, and the result lists A's symbol before any of B's, following
        // getSubScopes order.
        foundSymbols |= (resolvedFromSub.size() > 0);
        resolvedSymbols.addAll(resolvedFromSub);
      }
    }
    Log.trace("END " + resolveCall + ". Found #" + resolvedSymbols.size(), "");
    // Leaves the guard false on return, so the next Diagram lookup in this scope runs normally.
    setDiagramSymbolsAlreadyResolved(false);
    return resolvedSymbols;
  }

  /**
   * Local lookup in this scope only: direct matches and sub-kind matches, filtered by modifier and
   * predicate. Adapted symbols are asked for only when nothing survives the filter.
   */
  default List<DiagramSymbol> resolveDiagramLocallyMany(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<DiagramSymbol> predicate) {
    List<DiagramSymbol> resolvedSymbols = new ArrayList<>();
    try {
      // filterDiagram throws ResolvedSeveralEntriesForSymbolException when more than one candidate
      // matches the name; the catch keeps every one of them instead of failing, so the modifier
      // and predicate below can still narrow the set.
      Optional<DiagramSymbol> resolvedSymbol = filterDiagram(name, getDiagramSymbols());
      if (resolvedSymbol.isPresent()) {
        resolvedSymbols.add(resolvedSymbol.get());
      }
    } catch (ResolvedSeveralEntriesForSymbolException e) {
      // Example: two symbols both named C in this scope and a predicate that accepts only one;
      // both land here, and the predicate filter leaves a single symbol.
      resolvedSymbols.addAll(e.getSymbols());
    }
    // search symbols in subkinds
    resolvedSymbols.addAll(resolveDiagramSubKinds(foundSymbols, name, modifier, predicate));

    // The modifier filter runs before the predicate, and both act on the direct and sub-kind
    // matches together.
    List<DiagramSymbol> filteredSymbols = filterSymbolsByAccessModifier(modifier, resolvedSymbols);
    // Wrapping in a new ArrayList keeps the list mutable for the addAll in the adapted branch,
    // since Collectors.toList makes no promise about mutability.
    filteredSymbols = new ArrayList<>(filteredSymbols.stream().filter(predicate).collect(Collectors.toList()));

    if (filteredSymbols.isEmpty()) {
      // search in adapted scope
      filteredSymbols.addAll(resolveAdaptedDiagramLocallyMany(foundSymbols, name, modifier, predicate));

      // apply modifier and predicate
      filteredSymbols = filterSymbolsByAccessModifier(modifier, filteredSymbols);
      // Adapted results pass through the same modifier and predicate, so an adapted symbol the
      // caller's predicate rejects still leaves an empty list.
      filteredSymbols = new ArrayList<>(filteredSymbols.stream().filter(predicate).collect(Collectors.toList()));
    }

    // An empty list here lets resolveDiagramMany continue upward with foundSymbols unchanged and
    // lets resolveDiagramDownMany enter the subscopes.
    return filteredSymbols;
  }

  /**
   * Resolves symbols of kinds derived from DiagramSymbol. These are merged with the direct matches
   * before filtering.
   */
  List<DiagramSymbol> resolveDiagramSubKinds(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<DiagramSymbol> predicate);

  /**
   * Upward resolution: this scope first, then the enclosing scopes. The returned list holds local
   * results before enclosing ones.
   */
  default List<DiagramSymbol> resolveDiagramMany(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<DiagramSymbol> predicate) {
    if (isDiagramSymbolsAlreadyResolved()) {
      return new ArrayList<>();
    }

    // Only the local lookup is guarded; the flag is cleared before
    // continueDiagramWithEnclosingScope, so a lookup that later comes back into this scope from an
    // enclosing one is no longer stopped.
    setDiagramSymbolsAlreadyResolved(true);
    List<DiagramSymbol> resolvedSymbols =
        resolveDiagramLocallyMany(foundSymbols, name, modifier, predicate);
    // Once true, foundSymbols stays true on the way up, because each enclosing resolveDiagramMany
    // ORs its own result into it.
    foundSymbols = foundSymbols || resolvedSymbols.size() > 0;
    setDiagramSymbolsAlreadyResolved(false);

    final String resolveCall = "resolveMany(\"" + name + "\", \"DiagramSymbol\") in scope \""
        + (isPresentName() ? getName() : "") + "\"";
    Log.trace("START " + resolveCall + ". Found #" + resolvedSymbols.size() + " (local)", "");
    // Example: this scope has no match and the enclosing scope has one, so resolvedSymbols is
    // empty before this call and holds that one symbol after the addAll below.
    List<DiagramSymbol> resolvedFromEnclosing = continueDiagramWithEnclosingScope(
        foundSymbols, name, modifier, predicate);
    resolvedSymbols.addAll(resolvedFromEnclosing);
    Log.trace("END " + resolveCall + ". Found #" + resolvedSymbols.size(), "");
    return resolvedSymbols;
  }

  /**
   * Returns no adapted symbols by default.
   */
  default List<DiagramSymbol> resolveAdaptedDiagramLocallyMany(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<DiagramSymbol> predicate) {
    // An override's result is filtered by modifier and predicate in resolveDiagramLocallyMany, so
    // it need not filter itself, and it is only asked for when the local lookup found nothing
    // usable.
    return new ArrayList<>();
  }

  /**
   * The multimap is keyed by simple name. A candidate matches if its name or its full name equals
   * the given name.
   */
  default Optional<DiagramSymbol> filterDiagram(String name, LinkedListMultimap<String, DiagramSymbol> symbols) {
    // The LinkedHashSet keeps the multimap's order and drops an entry equal to one already kept,
    // so a symbol listed twice under its key is not counted as two matches.
    Set<DiagramSymbol> resolvedSymbols = new LinkedHashSet<>();
    final String simpleName = Names.getSimpleName(name);

    if (symbols.containsKey(simpleName)) {
      for (DiagramSymbol symbol : symbols.get(simpleName)) {
        // Example: two symbols named C with full names p.C and q.C; a qualified query p.C whose
        // simple name is C keeps only the first, while the query C keeps both and leads to the
        // several-entries exception.
        if (symbol.getName().equals(name) || symbol.getFullName().equals(name)) {
          resolvedSymbols.add(symbol);
        }
      }
    }
    // No match gives an empty Optional, one match gives that symbol, and more than one ends in the
    // exception that carries all of them.
    return getResolvedOrThrowException(resolvedSymbols);
  }

  /**
   * Hands the search upward only when checkIfContinueWithEnclosingScope accepts the current
   * foundSymbols and an enclosing scope exists; in the outermost scope getEnclosingScope is null
   * and the upward walk ends with an empty list.
   */
  default List<DiagramSymbol> continueDiagramWithEnclosingScope(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<DiagramSymbol> predicate) {
    if (checkIfContinueWithEnclosingScope(foundSymbols) && getEnclosingScope() != null) {
      // The enclosing scope runs the full resolveDiagramMany, so the walk repeats scope by scope
      // until the check refuses or the outermost scope is reached.
      return getEnclosingScope().resolveDiagramMany(foundSymbols, name, modifier, predicate);
    }
    return new ArrayList<>();
  }

  /**
   * Entry point when a parent descends into this scope.
   */
  default List<DiagramSymbol> continueAsDiagramSubScope(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<DiagramSymbol> predicate) {
    List<DiagramSymbol> resultList = new ArrayList<>();
    setDiagramSymbolsAlreadyResolved(false); // allows the resolution in the current scope again

    // When checkIfContinueAsSubScope rejects the name, this subscope and everything below it add
    // nothing to the result.
    if (checkIfContinueAsSubScope(name)) {
      // One name may give several remaining names; the results for each are appended in the order
      // they are returned.
      for (String remainingSymbolName : getRemainingNameForResolveDown(name)) {
        resultList.addAll(resolveDiagramDownMany(foundSymbols, remainingSymbolName, modifier, predicate));
      }
    }
    return resultList;
  }

  /**
   * filterDiagram looks symbols up under their simple name, so a symbol stored under any other key
   * is never found by name.
   */
  LinkedListMultimap<String, DiagramSymbol> getDiagramSymbols();

  /**
   * values() of a LinkedListMultimap is a List view in insertion order, not a copy.
   */
  default List<DiagramSymbol> getLocalDiagramSymbols() {
    return this.getDiagramSymbols().values();
  }

  /**
   * The add and remove overloads differ only in parameter type, so Java picks the overload, and
   * with it the map, from the symbol's static type at the call site.
   */
  void add(DiagramSymbol symbol);

  void remove(DiagramSymbol symbol);

  /**
   * The resolution of type, type variable, variable and function symbols below mirrors the one
   * above: the same methods, a separate re-entry guard per kind, and the same order of local,
   * sub-kind, adapted, subscope and enclosing lookups.
   */
  boolean isTypeSymbolsAlreadyResolved();

  /**
   * Type lookups read only this flag, so a Type lookup in progress never blocks a Diagram,
   * TypeVar, Variable or Function lookup in the same scope.
   */
  void setTypeSymbolsAlreadyResolved(boolean symbolAlreadyResolved);

  /**
   * Example: a type T declared only in this scope resolves to Optional.of that symbol; a name
   * found in no scope on the way up yields an empty Optional.
   */
  default Optional<TypeSymbol> resolveType(String name) {
    return getResolvedOrThrowException(
        resolveTypeMany(false, name, AccessModifier.ALL_INCLUSION, x -> true));
  }

  /**
   * Example: scope S holds no type named Inner and its one subscope does; S finds nothing locally,
   * enters the subscope through continueAsTypeSubScope and, if checkIfContinueAsSubScope accepts
   * the name, returns that subscope's hit.
   */
  default List<TypeSymbol> resolveTypeDownMany(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<TypeSymbol> predicate) {
    if (isTypeSymbolsAlreadyResolved()) {
      return new ArrayList<>();
    }
    setTypeSymbolsAlreadyResolved(true);
    List<TypeSymbol> resolvedSymbols = resolveTypeLocallyMany(foundSymbols, name, modifier, predicate);
    foundSymbols |= (resolvedSymbols.size() > 0);
    setTypeSymbolsAlreadyResolved(false);
    final String resolveCall = "resolveDownMany(\"" + name + "\", \"TypeSymbol\") in scope \""
        + (isPresentName() ? getName() : "") + "\"";
    Log.trace("START " + resolveCall + ". Found #" + resolvedSymbols.size() + " (local)", "");

    // A local type hit stops the descent here, whatever foundSymbols was on entry.
    if (resolvedSymbols.isEmpty()) {
      for (IBasicSymbolsScope subScope : getSubScopes()) {
        List<TypeSymbol> resolvedFromSub = subScope.continueAsTypeSubScope(foundSymbols, name, modifier, predicate);
        foundSymbols |= (resolvedFromSub.size() > 0);
        resolvedSymbols.addAll(resolvedFromSub);
      }
    }
    Log.trace("END " + resolveCall + ". Found #" + resolvedSymbols.size(), "");
    setTypeSymbolsAlreadyResolved(false);
    return resolvedSymbols;
  }

  /**
   * Example: two TypeSymbols named T here and a modifier that excludes one; filterType throws with
   * both, the catch keeps both, the modifier filter leaves one, and adapted types are not asked
   * for.
   */
  default List<TypeSymbol> resolveTypeLocallyMany(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<TypeSymbol> predicate) {
    List<TypeSymbol> resolvedSymbols = new ArrayList<>();
    try {
      Optional<TypeSymbol> resolvedSymbol = filterType(name, getTypeSymbols());
      if (resolvedSymbol.isPresent()) {
        resolvedSymbols.add(resolvedSymbol.get());
      }
    } catch (ResolvedSeveralEntriesForSymbolException e) {
      resolvedSymbols.addAll(e.getSymbols());
    }
    // search symbols in subkinds
    resolvedSymbols.addAll(resolveTypeSubKinds(foundSymbols, name, modifier, predicate));

    List<TypeSymbol> filteredSymbols = filterSymbolsByAccessModifier(modifier, resolvedSymbols);
    filteredSymbols = new ArrayList<>(filteredSymbols.stream().filter(predicate).collect(Collectors.toList()));

    if (filteredSymbols.isEmpty()) {
      // search in adapted scope
      filteredSymbols.addAll(resolveAdaptedTypeLocallyMany(foundSymbols, name, modifier, predicate));

      // apply modifier and predicate
      filteredSymbols = filterSymbolsByAccessModifier(modifier, filteredSymbols);
      filteredSymbols = new ArrayList<>(filteredSymbols.stream().filter(predicate).collect(Collectors.toList()));
    }

    return filteredSymbols;
  }

  /**
   * Its results join the direct matches before any filtering, so an implementation may return
   * candidates the modifier or predicate will drop.
   */
  List<TypeSymbol> resolveTypeSubKinds(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<TypeSymbol> predicate);

  /**
   * Example: T is declared in this scope and in its enclosing scope; the list holds this scope's T
   * first, and the enclosing T follows only if checkIfContinueWithEnclosingScope(true) lets the
   * walk continue.
   */
  default List<TypeSymbol> resolveTypeMany(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<TypeSymbol> predicate) {
    if (isTypeSymbolsAlreadyResolved()) {
      return new ArrayList<>();
    }

    setTypeSymbolsAlreadyResolved(true);
    List<TypeSymbol> resolvedSymbols =
        resolveTypeLocallyMany(foundSymbols, name, modifier, predicate);
    foundSymbols = foundSymbols || resolvedSymbols.size() > 0;
    setTypeSymbolsAlreadyResolved(false);

    final String resolveCall = "resolveMany(\"" + name + "\", \"TypeSymbol\") in scope \""
        + (isPresentName() ? getName() : "") + "\"";
    Log.trace("START " + resolveCall + ". Found #" + resolvedSymbols.size() + " (local)", "");
    List<TypeSymbol> resolvedFromEnclosing = continueTypeWithEnclosingScope(
        foundSymbols, name, modifier, predicate);
    resolvedSymbols.addAll(resolvedFromEnclosing);
    Log.trace("END " + resolveCall + ". Found #" + resolvedSymbols.size(), "");
    return resolvedSymbols;
  }

  default List<TypeSymbol> resolveAdaptedTypeLocallyMany(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<TypeSymbol> predicate) {
    return new ArrayList<>();
  }

  /**
   * Returns the single match or an empty Optional, and throws with all matches when there are
   * several; types stored under a key other than their simple name are never seen here.
   */
  default Optional<TypeSymbol> filterType(String name, LinkedListMultimap<String, TypeSymbol> symbols) {
    Set<TypeSymbol> resolvedSymbols = new LinkedHashSet<>();
    final String simpleName = Names.getSimpleName(name);

    if (symbols.containsKey(simpleName)) {
      for (TypeSymbol symbol : symbols.get(simpleName)) {
        if (symbol.getName().equals(name) || symbol.getFullName().equals(name)) {
          resolvedSymbols.add(symbol);
        }
      }
    }
    return getResolvedOrThrowException(resolvedSymbols);
  }

  /**
   * At the outermost scope the null enclosing scope ends the upward Type walk with an empty list.
   */
  default List<TypeSymbol> continueTypeWithEnclosingScope(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<TypeSymbol> predicate) {
    if (checkIfContinueWithEnclosingScope(foundSymbols) && getEnclosingScope() != null) {
      return getEnclosingScope().resolveTypeMany(foundSymbols, name, modifier, predicate);
    }
    return new ArrayList<>();
  }

  /**
   * Clearing the Type flag first lets a subscope whose flag was left set still be searched when a
   * parent descends into it.
   */
  default List<TypeSymbol> continueAsTypeSubScope(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<TypeSymbol> predicate) {
    List<TypeSymbol> resultList = new ArrayList<>();
    setTypeSymbolsAlreadyResolved(false); // allows the resolution in the current scope again

    if (checkIfContinueAsSubScope(name)) {
      for (String remainingSymbolName : getRemainingNameForResolveDown(name)) {
        resultList.addAll(resolveTypeDownMany(foundSymbols, remainingSymbolName, modifier, predicate));
      }
    }
    return resultList;
  }

  LinkedListMultimap<String, TypeSymbol> getTypeSymbols();

  /**
   * The returned list is a live view, so types added or removed later show in a list obtained
   * earlier.
   */
  default List<TypeSymbol> getLocalTypeSymbols() {
    return this.getTypeSymbols().values();
  }

  void add(TypeSymbol symbol);

  void remove(TypeSymbol symbol);

  /**
   * TypeVar resolution is reached through resolveTypeVarMany or resolveTypeVarDownMany, whose
   * callers supply foundSymbols, the modifier and the predicate themselves.
   */
  boolean isTypeVarSymbolsAlreadyResolved();

  void setTypeVarSymbolsAlreadyResolved(boolean symbolAlreadyResolved);

  /**
   * Example: a type variable found in the local lookup is returned alone, and no subscope is asked
   * even if one declares a type variable of the same name.
   */
  default List<TypeVarSymbol> resolveTypeVarDownMany(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<TypeVarSymbol> predicate) {
    if (isTypeVarSymbolsAlreadyResolved()) {
      return new ArrayList<>();
    }
    setTypeVarSymbolsAlreadyResolved(true);
    List<TypeVarSymbol> resolvedSymbols = resolveTypeVarLocallyMany(foundSymbols, name, modifier, predicate);
    foundSymbols |= (resolvedSymbols.size() > 0);
    setTypeVarSymbolsAlreadyResolved(false);
    final String resolveCall = "resolveDownMany(\"" + name + "\", \"TypeVarSymbol\") in scope \""
        + (isPresentName() ? getName() : "") + "\"";
    Log.trace("START " + resolveCall + ". Found #" + resolvedSymbols.size() + " (local)", "");

    if (resolvedSymbols.isEmpty()) {
      for (IBasicSymbolsScope subScope : getSubScopes()) {
        List<TypeVarSymbol> resolvedFromSub = subScope.continueAsTypeVarSubScope(foundSymbols, name, modifier, predicate);
        foundSymbols |= (resolvedFromSub.size() > 0);
        resolvedSymbols.addAll(resolvedFromSub);
      }
    }
    Log.trace("END " + resolveCall + ". Found #" + resolvedSymbols.size(), "");
    setTypeVarSymbolsAlreadyResolved(false);
    return resolvedSymbols;
  }

  /**
   * An implementation's resolveAdaptedTypeVarLocallyMany runs only here, and only when every
   * direct and sub-kind match was filtered out.
   */
  default List<TypeVarSymbol> resolveTypeVarLocallyMany(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<TypeVarSymbol> predicate) {
    List<TypeVarSymbol> resolvedSymbols = new ArrayList<>();
    try {
      Optional<TypeVarSymbol> resolvedSymbol = filterTypeVar(name, getTypeVarSymbols());
      if (resolvedSymbol.isPresent()) {
        resolvedSymbols.add(resolvedSymbol.get());
      }
    } catch (ResolvedSeveralEntriesForSymbolException e) {
      resolvedSymbols.addAll(e.getSymbols());
    }
    // search symbols in subkinds
    resolvedSymbols.addAll(resolveTypeVarSubKinds(foundSymbols, name, modifier, predicate));

    List<TypeVarSymbol> filteredSymbols = filterSymbolsByAccessModifier(modifier, resolvedSymbols);
    filteredSymbols = new ArrayList<>(filteredSymbols.stream().filter(predicate).collect(Collectors.toList()));

    if (filteredSymbols.isEmpty()) {
      // search in adapted scope
      filteredSymbols.addAll(resolveAdaptedTypeVarLocallyMany(foundSymbols, name, modifier, predicate));

      // apply modifier and predicate
      filteredSymbols = filterSymbolsByAccessModifier(modifier, filteredSymbols);
      filteredSymbols = new ArrayList<>(filteredSymbols.stream().filter(predicate).collect(Collectors.toList()));
    }

    return filteredSymbols;
  }

  List<TypeVarSymbol> resolveTypeVarSubKinds(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<TypeVarSymbol> predicate);

  /**
   * Example: with a predicate that rejects every candidate here, the local list is empty,
   * foundSymbols stays as passed in, and the enclosing scope is asked with that value.
   */
  default List<TypeVarSymbol> resolveTypeVarMany(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<TypeVarSymbol> predicate) {
    if (isTypeVarSymbolsAlreadyResolved()) {
      return new ArrayList<>();
    }

    setTypeVarSymbolsAlreadyResolved(true);
    List<TypeVarSymbol> resolvedSymbols =
        resolveTypeVarLocallyMany(foundSymbols, name, modifier, predicate);
    foundSymbols = foundSymbols || resolvedSymbols.size() > 0;
    setTypeVarSymbolsAlreadyResolved(false);

    final String resolveCall = "resolveMany(\"" + name + "\", \"TypeVarSymbol\") in scope \""
        + (isPresentName() ? getName() : "") + "\"";
    Log.trace("START " + resolveCall + ". Found #" + resolvedSymbols.size() + " (local)", "");
    List<TypeVarSymbol> resolvedFromEnclosing = continueTypeVarWithEnclosingScope(
        foundSymbols, name, modifier, predicate);
    resolvedSymbols.addAll(resolvedFromEnclosing);
    Log.trace("END " + resolveCall + ". Found #" + resolvedSymbols.size(), "");
    return resolvedSymbols;
  }

  default List<TypeVarSymbol> resolveAdaptedTypeVarLocallyMany(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<TypeVarSymbol> predicate) {
    return new ArrayList<>();
  }

  /**
   * Example: when no TypeVarSymbol is stored under the query's simple name, the loop is skipped
   * and the empty set gives an empty Optional.
   */
  default Optional<TypeVarSymbol> filterTypeVar(String name, LinkedListMultimap<String, TypeVarSymbol> symbols) {
    Set<TypeVarSymbol> resolvedSymbols = new LinkedHashSet<>();
    final String simpleName = Names.getSimpleName(name);

    if (symbols.containsKey(simpleName)) {
      for (TypeVarSymbol symbol : symbols.get(simpleName)) {
        if (symbol.getName().equals(name) || symbol.getFullName().equals(name)) {
          resolvedSymbols.add(symbol);
        }
      }
    }
    return getResolvedOrThrowException(resolvedSymbols);
  }

  /**
   * The enclosing scope is asked only when checkIfContinueWithEnclosingScope accepts foundSymbols;
   * otherwise the upward TypeVar walk stops here.
   */
  default List<TypeVarSymbol> continueTypeVarWithEnclosingScope(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<TypeVarSymbol> predicate) {
    if (checkIfContinueWithEnclosingScope(foundSymbols) && getEnclosingScope() != null) {
      return getEnclosingScope().resolveTypeVarMany(foundSymbols, name, modifier, predicate);
    }
    return new ArrayList<>();
  }

  /**
   * Runs the downward TypeVar lookup once per remaining name and collects the results in order.
   */
  default List<TypeVarSymbol> continueAsTypeVarSubScope(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<TypeVarSymbol> predicate) {
    List<TypeVarSymbol> resultList = new ArrayList<>();
    setTypeVarSymbolsAlreadyResolved(false); // allows the resolution in the current scope again

    if (checkIfContinueAsSubScope(name)) {
      for (String remainingSymbolName : getRemainingNameForResolveDown(name)) {
        resultList.addAll(resolveTypeVarDownMany(foundSymbols, remainingSymbolName, modifier, predicate));
      }
    }
    return resultList;
  }

  LinkedListMultimap<String, TypeVarSymbol> getTypeVarSymbols();

  /**
   * A live view of the stored type variables in insertion order.
   */
  default List<TypeVarSymbol> getLocalTypeVarSymbols() {
    return this.getTypeVarSymbols().values();
  }

  void add(TypeVarSymbol symbol);

  void remove(TypeVarSymbol symbol);

  /**
   * Variable lookups read only this flag, separate from the other four kinds.
   */
  boolean isVariableSymbolsAlreadyResolved();

  void setVariableSymbolsAlreadyResolved(boolean symbolAlreadyResolved);

  /**
   * A name that matches in no scope on the way up gives an empty Optional rather than an
   * exception.
   */
  default Optional<VariableSymbol> resolveVariable(String name) {
    return getResolvedOrThrowException(
        resolveVariableMany(false, name, AccessModifier.ALL_INCLUSION, x -> true));
  }

  /**
   * Whether subscopes are entered depends only on the local list being empty; foundSymbols only
   * changes what later subscopes and their checks see.
   */
  default List<VariableSymbol> resolveVariableDownMany(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<VariableSymbol> predicate) {
    if (isVariableSymbolsAlreadyResolved()) {
      return new ArrayList<>();
    }
    setVariableSymbolsAlreadyResolved(true);
    List<VariableSymbol> resolvedSymbols = resolveVariableLocallyMany(foundSymbols, name, modifier, predicate);
    foundSymbols |= (resolvedSymbols.size() > 0);
    setVariableSymbolsAlreadyResolved(false);
    final String resolveCall = "resolveDownMany(\"" + name + "\", \"VariableSymbol\") in scope \""
        + (isPresentName() ? getName() : "") + "\"";
    Log.trace("START " + resolveCall + ". Found #" + resolvedSymbols.size() + " (local)", "");

    if (resolvedSymbols.isEmpty()) {
      for (IBasicSymbolsScope subScope : getSubScopes()) {
        List<VariableSymbol> resolvedFromSub = subScope.continueAsVariableSubScope(foundSymbols, name, modifier, predicate);
        foundSymbols |= (resolvedFromSub.size() > 0);
        resolvedSymbols.addAll(resolvedFromSub);
      }
    }
    Log.trace("END " + resolveCall + ". Found #" + resolvedSymbols.size(), "");
    setVariableSymbolsAlreadyResolved(false);
    return resolvedSymbols;
  }

  /**
   * Example: one variable x here that the predicate rejects and no adapted variables; the result
   * is empty, so resolveVariableMany goes on upward with foundSymbols unchanged.
   */
  default List<VariableSymbol> resolveVariableLocallyMany(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<VariableSymbol> predicate) {
    List<VariableSymbol> resolvedSymbols = new ArrayList<>();
    try {
      Optional<VariableSymbol> resolvedSymbol = filterVariable(name, getVariableSymbols());
      if (resolvedSymbol.isPresent()) {
        resolvedSymbols.add(resolvedSymbol.get());
      }
    } catch (ResolvedSeveralEntriesForSymbolException e) {
      resolvedSymbols.addAll(e.getSymbols());
    }
    // search symbols in subkinds
    resolvedSymbols.addAll(resolveVariableSubKinds(foundSymbols, name, modifier, predicate));

    List<VariableSymbol> filteredSymbols = filterSymbolsByAccessModifier(modifier, resolvedSymbols);
    filteredSymbols = new ArrayList<>(filteredSymbols.stream().filter(predicate).collect(Collectors.toList()));

    if (filteredSymbols.isEmpty()) {
      // search in adapted scope
      filteredSymbols.addAll(resolveAdaptedVariableLocallyMany(foundSymbols, name, modifier, predicate));

      // apply modifier and predicate
      filteredSymbols = filterSymbolsByAccessModifier(modifier, filteredSymbols);
      filteredSymbols = new ArrayList<>(filteredSymbols.stream().filter(predicate).collect(Collectors.toList()));
    }

    return filteredSymbols;
  }

  List<VariableSymbol> resolveVariableSubKinds(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<VariableSymbol> predicate);

  /**
   * The local results come first in the returned list, followed by whatever the enclosing scopes
   * return, in their order.
   */
  default List<VariableSymbol> resolveVariableMany(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<VariableSymbol> predicate) {
    if (isVariableSymbolsAlreadyResolved()) {
      return new ArrayList<>();
    }

    setVariableSymbolsAlreadyResolved(true);
    List<VariableSymbol> resolvedSymbols =
        resolveVariableLocallyMany(foundSymbols, name, modifier, predicate);
    foundSymbols = foundSymbols || resolvedSymbols.size() > 0;
    setVariableSymbolsAlreadyResolved(false);

    final String resolveCall = "resolveMany(\"" + name + "\", \"VariableSymbol\") in scope \""
        + (isPresentName() ? getName() : "") + "\"";
    Log.trace("START " + resolveCall + ". Found #" + resolvedSymbols.size() + " (local)", "");
    List<VariableSymbol> resolvedFromEnclosing = continueVariableWithEnclosingScope(
        foundSymbols, name, modifier, predicate);
    resolvedSymbols.addAll(resolvedFromEnclosing);
    Log.trace("END " + resolveCall + ". Found #" + resolvedSymbols.size(), "");
    return resolvedSymbols;
  }

  default List<VariableSymbol> resolveAdaptedVariableLocallyMany(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<VariableSymbol> predicate) {
    return new ArrayList<>();
  }

  /**
   * A variable matches by simple name or by full name only; a query that equals neither is not
   * matched even if it is stored under the same key.
   */
  default Optional<VariableSymbol> filterVariable(String name, LinkedListMultimap<String, VariableSymbol> symbols) {
    Set<VariableSymbol> resolvedSymbols = new LinkedHashSet<>();
    final String simpleName = Names.getSimpleName(name);

    if (symbols.containsKey(simpleName)) {
      for (VariableSymbol symbol : symbols.get(simpleName)) {
        if (symbol.getName().equals(name) || symbol.getFullName().equals(name)) {
          resolvedSymbols.add(symbol);
        }
      }
    }
    return getResolvedOrThrowException(resolvedSymbols);
  }

  /**
   * Stops the upward Variable walk at a null enclosing scope or when
   * checkIfContinueWithEnclosingScope refuses.
   */
  default List<VariableSymbol> continueVariableWithEnclosingScope(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<VariableSymbol> predicate) {
    if (checkIfContinueWithEnclosingScope(foundSymbols) && getEnclosingScope() != null) {
      return getEnclosingScope().resolveVariableMany(foundSymbols, name, modifier, predicate);
    }
    return new ArrayList<>();
  }

  /**
   * Clearing the Variable flag first lets this subscope be searched even if an earlier lookup left
   * its flag set.
   */
  default List<VariableSymbol> continueAsVariableSubScope(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<VariableSymbol> predicate) {
    List<VariableSymbol> resultList = new ArrayList<>();
    setVariableSymbolsAlreadyResolved(false); // allows the resolution in the current scope again

    if (checkIfContinueAsSubScope(name)) {
      for (String remainingSymbolName : getRemainingNameForResolveDown(name)) {
        resultList.addAll(resolveVariableDownMany(foundSymbols, remainingSymbolName, modifier, predicate));
      }
    }
    return resultList;
  }

  LinkedListMultimap<String, VariableSymbol> getVariableSymbols();

  /**
   * The returned list reflects later additions and removals, since it is a view of the multimap.
   */
  default List<VariableSymbol> getLocalVariableSymbols() {
    return this.getVariableSymbols().values();
  }

  void add(VariableSymbol symbol);

  void remove(VariableSymbol symbol);

  /**
   * Function lookups read only this flag, so they can run while a lookup of another kind is in
   * progress in this scope.
   */
  boolean isFunctionSymbolsAlreadyResolved();

  void setFunctionSymbolsAlreadyResolved(boolean symbolAlreadyResolved);

  /**
   * Two functions of the same name in one scope that both pass the filters are both kept by
   * resolveFunctionLocallyMany and then count as several matches here.
   */
  default Optional<FunctionSymbol> resolveFunction(String name) {
    return getResolvedOrThrowException(
        resolveFunctionMany(false, name, AccessModifier.ALL_INCLUSION, x -> true));
  }

  /**
   * Example: no local function f, subscopes A and B each hold one f; the result holds A's f and
   * then B's, with B entered under foundSymbols true.
   */
  default List<FunctionSymbol> resolveFunctionDownMany(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<FunctionSymbol> predicate) {
    if (isFunctionSymbolsAlreadyResolved()) {
      return new ArrayList<>();
    }
    setFunctionSymbolsAlreadyResolved(true);
    List<FunctionSymbol> resolvedSymbols = resolveFunctionLocallyMany(foundSymbols, name, modifier, predicate);
    foundSymbols |= (resolvedSymbols.size() > 0);
    setFunctionSymbolsAlreadyResolved(false);
    final String resolveCall = "resolveDownMany(\"" + name + "\", \"FunctionSymbol\") in scope \""
        + (isPresentName() ? getName() : "") + "\"";
    Log.trace("START " + resolveCall + ". Found #" + resolvedSymbols.size() + " (local)", "");

    if (resolvedSymbols.isEmpty()) {
      for (IBasicSymbolsScope subScope : getSubScopes()) {
        List<FunctionSymbol> resolvedFromSub = subScope.continueAsFunctionSubScope(foundSymbols, name, modifier, predicate);
        foundSymbols |= (resolvedFromSub.size() > 0);
        resolvedSymbols.addAll(resolvedFromSub);
      }
    }
    Log.trace("END " + resolveCall + ". Found #" + resolvedSymbols.size(), "");
    setFunctionSymbolsAlreadyResolved(false);
    return resolvedSymbols;
  }

  /**
   * Filtering order is the same as for the other kinds: name match, sub-kind merge, modifier,
   * predicate, then the adapted fallback with the same two filters.
   */
  default List<FunctionSymbol> resolveFunctionLocallyMany(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<FunctionSymbol> predicate) {
    List<FunctionSymbol> resolvedSymbols = new ArrayList<>();
    try {
      Optional<FunctionSymbol> resolvedSymbol = filterFunction(name, getFunctionSymbols());
      if (resolvedSymbol.isPresent()) {
        resolvedSymbols.add(resolvedSymbol.get());
      }
    } catch (ResolvedSeveralEntriesForSymbolException e) {
      resolvedSymbols.addAll(e.getSymbols());
    }
    // search symbols in subkinds
    resolvedSymbols.addAll(resolveFunctionSubKinds(foundSymbols, name, modifier, predicate));

    List<FunctionSymbol> filteredSymbols = filterSymbolsByAccessModifier(modifier, resolvedSymbols);
    filteredSymbols = new ArrayList<>(filteredSymbols.stream().filter(predicate).collect(Collectors.toList()));

    if (filteredSymbols.isEmpty()) {
      // search in adapted scope
      filteredSymbols.addAll(resolveAdaptedFunctionLocallyMany(foundSymbols, name, modifier, predicate));

      // apply modifier and predicate
      filteredSymbols = filterSymbolsByAccessModifier(modifier, filteredSymbols);
      filteredSymbols = new ArrayList<>(filteredSymbols.stream().filter(predicate).collect(Collectors.toList()));
    }

    return filteredSymbols;
  }

  /**
   * Implementations supply the sub-kind functions; they are merged before the modifier and
   * predicate run.
   */
  List<FunctionSymbol> resolveFunctionSubKinds(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<FunctionSymbol> predicate);

  /**
   * Returns an empty list at once if this scope is already in its own Function lookup, which ends
   * any loop that leads back here.
   */
  default List<FunctionSymbol> resolveFunctionMany(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<FunctionSymbol> predicate) {
    if (isFunctionSymbolsAlreadyResolved()) {
      return new ArrayList<>();
    }

    setFunctionSymbolsAlreadyResolved(true);
    List<FunctionSymbol> resolvedSymbols =
        resolveFunctionLocallyMany(foundSymbols, name, modifier, predicate);
    foundSymbols = foundSymbols || resolvedSymbols.size() > 0;
    setFunctionSymbolsAlreadyResolved(false);

    final String resolveCall = "resolveMany(\"" + name + "\", \"FunctionSymbol\") in scope \""
        + (isPresentName() ? getName() : "") + "\"";
    Log.trace("START " + resolveCall + ". Found #" + resolvedSymbols.size() + " (local)", "");
    List<FunctionSymbol> resolvedFromEnclosing = continueFunctionWithEnclosingScope(
        foundSymbols, name, modifier, predicate);
    resolvedSymbols.addAll(resolvedFromEnclosing);
    Log.trace("END " + resolveCall + ". Found #" + resolvedSymbols.size(), "");
    return resolvedSymbols;
  }

  default List<FunctionSymbol> resolveAdaptedFunctionLocallyMany(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<FunctionSymbol> predicate) {
    return new ArrayList<>();
  }

  /**
   * The Function map is also keyed by simple name, so a qualified query is looked up under its
   * simple name and then compared against each candidate's full name.
   */
  default Optional<FunctionSymbol> filterFunction(String name, LinkedListMultimap<String, FunctionSymbol> symbols) {
    Set<FunctionSymbol> resolvedSymbols = new LinkedHashSet<>();
    final String simpleName = Names.getSimpleName(name);

    if (symbols.containsKey(simpleName)) {
      for (FunctionSymbol symbol : symbols.get(simpleName)) {
        if (symbol.getName().equals(name) || symbol.getFullName().equals(name)) {
          resolvedSymbols.add(symbol);
        }
      }
    }
    return getResolvedOrThrowException(resolvedSymbols);
  }

  /**
   * Stops the upward Function walk at a null enclosing scope or when
   * checkIfContinueWithEnclosingScope refuses.
   */
  default List<FunctionSymbol> continueFunctionWithEnclosingScope(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<FunctionSymbol> predicate) {
    if (checkIfContinueWithEnclosingScope(foundSymbols) && getEnclosingScope() != null) {
      return getEnclosingScope().resolveFunctionMany(foundSymbols, name, modifier, predicate);
    }
    return new ArrayList<>();
  }

  /**
   * Clearing the Function flag first lets this subscope be searched even if an earlier lookup left
   * its flag set.
   */
  default List<FunctionSymbol> continueAsFunctionSubScope(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<FunctionSymbol> predicate) {
    List<FunctionSymbol> resultList = new ArrayList<>();
    setFunctionSymbolsAlreadyResolved(false); // allows the resolution in the current scope again

    if (checkIfContinueAsSubScope(name)) {
      for (String remainingSymbolName : getRemainingNameForResolveDown(name)) {
        resultList.addAll(resolveFunctionDownMany(foundSymbols, remainingSymbolName, modifier, predicate));
      }
    }
    return resultList;
  }

  LinkedListMultimap<String, FunctionSymbol> getFunctionSymbols();

  /**
   * A live view of the stored function symbols in insertion order.
   */
  default List<FunctionSymbol> getLocalFunctionSymbols() {
    return this.getFunctionSymbols().values();
  }

  void add(FunctionSymbol symbol);

  void remove(FunctionSymbol symbol);

  /**
   * Every resolveXDownMany walks this list in its order, which fixes the order of subscope
   * results.
   */
  List<? extends IBasicSymbolsScope> getSubScopes();

  /**
   * The default only logs an error and keeps no subscope. Implementations that hold subscopes must
   * override both this and removeSubScope.
   */
  default void addSubScope(IBasicSymbolsScope subScope) {
    // This default stores nothing, and getSubScopes is left to the implementation, so a scope
    // passed here is not reached by downward lookups unless an override records it.
    Log.error("0xA7014x21551 The method \"addSubScope\" of interface \"IBasicSymbolsScope\" is not implemented.");
  }

  /**
   * Leaves getSubScopes unchanged, like addSubScope.
   */
  default void removeSubScope(IBasicSymbolsScope subScope) {
    Log.error("0xA7013x21552 The method \"removeSubScope\" of interface \"IBasicSymbolsScope\" is not implemented.");
  }

  /**
   * A null result marks the outermost scope; each continueXWithEnclosingScope checks for it before
   * going upward.
   */
  IBasicSymbolsScope getEnclosingScope();

  /**
   * Setting this link alone does not register this scope as a subscope of the enclosing one;
   * downward lookups follow only getSubScopes.
   */
  void setEnclosingScope(IBasicSymbolsScope enclosingScope);

  /**
   * Links the scope to the symbol that spans it; the scope takes the symbol's name.
   */
  void setSpanningSymbol(IScopeSpanningSymbol spanningSymbol);

  void accept(BasicSymbolsTraverser visitor);

  /**
   * Counts distinct symbols across all kinds. The HashSet counts a symbol found under several
   * kinds only once.
   */
  @Override
  default int getSymbolsSize() {
    // Example: a scope with two types and one variable, none shared, gives 3; an empty scope gives
    // 0. Duplicates are judged by the symbols' equals and hashCode.
    Set<ISymbol> allSymbols = new HashSet<>();
    allSymbols.addAll(getDiagramSymbols().values());
    allSymbols.addAll(getTypeSymbols().values());
    allSymbols.addAll(getTypeVarSymbols().values());
    allSymbols.addAll(getVariableSymbols().values());
    allSymbols.addAll(getFunctionSymbols().values());
    return allSymbols.size();
  }

}
