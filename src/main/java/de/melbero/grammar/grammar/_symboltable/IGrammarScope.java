/*
 * Resolves names to grammar, additional attribute, production and rule component symbols, each
 * kind held in its own multimap keyed by simple name. Every kind has the same three paths:
 * resolveXMany searches this scope and then climbs through getEnclosingScope, resolveXDownMany
 * searches this scope and then descends into getSubScopes via continueAsXSubScope, and
 * resolveXLocallyMany is the local step both share. The local step merges name matches from
 * filterX with sub-kind results, applies the access modifier and the predicate, and asks adapted
 * resolvers only when nothing survives. A separate boolean flag per kind, set only around the
 * local step, stops a lookup from re-entering the same scope.
 */
package de.melbero.grammar.grammar._symboltable;

import com.google.common.collect.LinkedListMultimap;

import de.melbero.grammar.grammar._visitor.GrammarTraverser;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.symboltable.ISymbol;
import de.melbero.symboltable.modifiers.AccessModifier;
import de.melbero.symboltable.resolving.ResolvedSeveralEntriesForSymbolException;
import de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope;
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
 * Scope for grammars. It adds grammar, additional attribute, production and rule component symbols
 * to the scopes of the extended languages, and each kind gets resolution upward, downward and
 * local only.
 */
public interface IGrammarScope extends IMCCommonLiteralsScope, IMCSimpleGenericTypesScope {

  /**
   * Re-entry guard for MCGrammar resolution. It is true only while this scope runs its own local
   * lookup, so a nested call that comes back into this scope during that time gets an empty list
   * instead of recursing forever.
   */
  boolean isMCGrammarSymbolsAlreadyResolved();

  /**
   * The flag is set to true just before a local lookup and back to false right after it.
   * continueAsMCGrammarSubScope also clears it when a parent descends into this scope.
   */
  void setMCGrammarSymbolsAlreadyResolved(boolean symbolAlreadyResolved);

  /**
   * Each kind keeps its own flag. A grammar lookup in progress in this scope therefore never
   * blocks an attribute, production or rule component lookup in the same scope.
   */
  boolean isAdditionalAttributeSymbolsAlreadyResolved();

  void setAdditionalAttributeSymbolsAlreadyResolved(boolean symbolAlreadyResolved);

  /**
   * Guards production lookups only. resolveProdMany, resolveProdDownMany and
   * continueAsProdSubScope are the methods that read or write it.
   */
  boolean isProdSymbolsAlreadyResolved();

  void setProdSymbolsAlreadyResolved(boolean symbolAlreadyResolved);

  /**
   * Guards rule component lookups only, with the same set-then-clear pattern around
   * resolveRuleComponentLocallyMany as the other kinds.
   */
  boolean isRuleComponentSymbolsAlreadyResolved();

  void setRuleComponentSymbolsAlreadyResolved(boolean symbolAlreadyResolved);

  /**
   * Returns at most one symbol. Several matches go through getResolvedOrThrowException rather than
   * one being picked silently.
   */
  default Optional<MCGrammarSymbol> resolveMCGrammar(String name) {
    // The chain is resolveMCGrammarMany(name), then (name, ALL_INCLUSION), then (name, modifier, x
    // -> true), and finally the four-argument form with foundSymbols false. Matches from this
    // scope and from every enclosing scope the walk reaches all count toward the single result.
    return getResolvedOrThrowException(resolveMCGrammarMany(name));
  }

  default Optional<MCGrammarSymbol> resolveMCGrammar(String name, AccessModifier modifier) {
    // Keeps the caller's modifier but accepts every symbol that passes it, and starts with
    // foundSymbols false.
    return getResolvedOrThrowException(resolveMCGrammarMany(name, modifier));
  }

  default Optional<MCGrammarSymbol> resolveMCGrammar(String name, AccessModifier modifier,
                                                       Predicate<MCGrammarSymbol> predicate) {
    // The predicate runs after the modifier filter, in every scope the upward walk visits.
    return getResolvedOrThrowException(resolveMCGrammarMany(name, modifier, predicate));
  }

  /**
   * Lets a caller report that matches were already found elsewhere. The value reaches the local
   * step and checkIfContinueWithEnclosingScope.
   */
  default Optional<MCGrammarSymbol> resolveMCGrammar(boolean foundSymbols, String name, AccessModifier modifier) {
    return getResolvedOrThrowException(resolveMCGrammarMany(foundSymbols, name, modifier));
  }

  default Optional<MCGrammarSymbol> resolveMCGrammarDown(String name) {
    // Same as resolveMCGrammar but searches downward. Matches in subscopes count, enclosing scopes
    // do not.
    return getResolvedOrThrowException(resolveMCGrammarDownMany(name));
  }

  default Optional<MCGrammarSymbol> resolveMCGrammarDown(String name, AccessModifier modifier) {
    return getResolvedOrThrowException(resolveMCGrammarDownMany(name, modifier));
  }

  default Optional<MCGrammarSymbol> resolveMCGrammarDown(String name, AccessModifier modifier,
                                                           Predicate<MCGrammarSymbol> predicate) {
    return getResolvedOrThrowException(resolveMCGrammarDownMany(name, modifier, predicate));
  }

  /**
   * The shorter overloads default to foundSymbols false, AccessModifier.ALL_INCLUSION and a
   * predicate that accepts everything.
   */
  default List<MCGrammarSymbol> resolveMCGrammarDownMany(String name) {
    return resolveMCGrammarDownMany(false, name, AccessModifier.ALL_INCLUSION, x -> true);
  }

  default List<MCGrammarSymbol> resolveMCGrammarDownMany(String name, AccessModifier modifier) {
    return resolveMCGrammarDownMany(false, name, modifier, x -> true);
  }

  default List<MCGrammarSymbol> resolveMCGrammarDownMany(String name, AccessModifier modifier,
                                                           Predicate<MCGrammarSymbol> predicate) {
    return resolveMCGrammarDownMany(false, name, modifier, predicate);
  }

  /**
   * Searches this scope and then its subscopes, never the enclosing scope.
   */
  default List<MCGrammarSymbol> resolveMCGrammarDownMany(boolean foundSymbols, String name, AccessModifier modifier,
                                                           Predicate<MCGrammarSymbol> predicate) {
    // A true flag means this scope is already inside its own local lookup. For example, a sub-kind
    // resolution started by the local step below that comes back into this scope gets [] here.
    if (isMCGrammarSymbolsAlreadyResolved()) {
      return new ArrayList<>();
    }
    // The flag is set only around the local lookup and cleared before any subscope is visited, so
    // the guard covers just the re-entrant part.
    setMCGrammarSymbolsAlreadyResolved(true);
    // Modifier and predicate are already applied inside the local step, so resolvedSymbols holds
    // only accepted symbols.
    List<MCGrammarSymbol> resolvedSymbols = resolveMCGrammarLocallyMany(foundSymbols, name, modifier, predicate);
    // Assigning to the parameter changes only this call's copy. A caller learns about matches
    // through the returned list, never through its own foundSymbols.
    foundSymbols |= (resolvedSymbols.size() > 0);
    setMCGrammarSymbolsAlreadyResolved(false);
    // Built only for the two trace messages. An unnamed scope appears as an empty pair of quotes.
    final String resolveCall = "resolveDownMany(\"" + name + "\", \"MCGrammarSymbol\") in scope \""
        + (isPresentName() ? getName() : "") + "\"";
    Log.trace("START " + resolveCall + ". Found #" + resolvedSymbols.size() + " (local)", "");

    // Subscopes are searched only when nothing matched here, so a local symbol hides same-named
    // symbols further down.
    if (resolvedSymbols.isEmpty()) {
      for (IGrammarScope subScope : getSubScopes()) {
        // The subscope clears its own flag, checks whether the name can lie inside it, and may try
        // several shortened forms of the name.
        List<MCGrammarSymbol> resolvedFromSub = subScope.continueAsMCGrammarSubScope(foundSymbols, name, modifier, predicate);
        // foundSymbols accumulates, so each later subscope learns that an earlier one already
        // matched.
        foundSymbols |= (resolvedFromSub.size() > 0);
        // Results are appended in the order getSubScopes returns the subscopes. With two matching
        // subscopes the list holds both, and resolveMCGrammarDown then hands both to
        // getResolvedOrThrowException.
        resolvedSymbols.addAll(resolvedFromSub);
      }
    }
    Log.trace("END " + resolveCall + ". Found #" + resolvedSymbols.size(), "");
    setMCGrammarSymbolsAlreadyResolved(false);
    return resolvedSymbols;
  }

  default Optional<MCGrammarSymbol> resolveMCGrammarLocally(String name) {
    // Searches neither subscopes nor enclosing scopes. Several local matches still go to
    // getResolvedOrThrowException as one list.
    return getResolvedOrThrowException(
        resolveMCGrammarLocallyMany(false, name, AccessModifier.ALL_INCLUSION, x -> true));
  }

  /**
   * Local lookup in this scope only. It collects direct matches and sub-kind matches, then applies
   * the modifier and the predicate.
   */
  default List<MCGrammarSymbol> resolveMCGrammarLocallyMany(boolean foundSymbols, String name, AccessModifier modifier,
                                                              Predicate<MCGrammarSymbol> predicate) {
    List<MCGrammarSymbol> resolvedSymbols = new ArrayList<>();
    try {
      // filterMCGrammar either returns at most one symbol or throws when several candidates match.
      Optional<MCGrammarSymbol> resolvedSymbol = filterMCGrammar(name, getMCGrammarSymbols());
      if (resolvedSymbol.isPresent()) {
        // A single direct match. It may still be dropped by the modifier or the predicate below.
        resolvedSymbols.add(resolvedSymbol.get());
      }
    } catch (ResolvedSeveralEntriesForSymbolException e) {
      // An ambiguous direct match is not an error here. All of its candidates are kept so the
      // filters can narrow them, and only the single-result callers report what is left.
      resolvedSymbols.addAll(e.getSymbols());
    }
    // search symbols in subkinds
    resolvedSymbols.addAll(resolveMCGrammarSubKinds(foundSymbols, name, modifier, predicate));

    // Access is checked before the predicate, so the predicate only ever sees symbols the modifier
    // admits.
    List<MCGrammarSymbol> filteredSymbols = filterSymbolsByAccessModifier(modifier, resolvedSymbols);
    // The result is copied into an ArrayList because addAll is called on it below, and
    // Collectors.toList does not promise a mutable list.
    filteredSymbols = new ArrayList<>(filteredSymbols.stream().filter(predicate).collect(Collectors.toList()));

    // Adapted resolvers are asked only when no direct or sub-kind symbol survived filtering. Their
    // results pass through the same modifier and predicate.
    if (filteredSymbols.isEmpty()) {
      // search in adapted scope
      filteredSymbols.addAll(resolveAdaptedMCGrammarLocallyMany(foundSymbols, name, modifier, predicate));

      // apply modifier and predicate
      filteredSymbols = filterSymbolsByAccessModifier(modifier, filteredSymbols);
      // The same two filters as above. Adapted symbols that fail them are dropped, and the result
      // can still be empty.
      filteredSymbols = new ArrayList<>(filteredSymbols.stream().filter(predicate).collect(Collectors.toList()));
    }

    // An empty list means nothing matched. Callers test isEmpty or size rather than null.
    return filteredSymbols;
  }

  /**
   * Resolves symbols of kinds derived from MCGrammarSymbol. These are merged with the direct
   * matches before filtering.
   */
  List<MCGrammarSymbol> resolveMCGrammarSubKinds(boolean foundSymbols, String name, AccessModifier modifier,
                                                   Predicate<MCGrammarSymbol> predicate);

  default List<MCGrammarSymbol> resolveMCGrammarMany(String name) {
    // Every short upward overload ends in the four-argument form. Missing arguments become false,
    // ALL_INCLUSION and x -> true.
    return resolveMCGrammarMany(name, AccessModifier.ALL_INCLUSION);
  }

  default List<MCGrammarSymbol> resolveMCGrammarMany(String name, AccessModifier modifier) {
    // The predicate defaults to accepting all symbols that pass the modifier.
    return resolveMCGrammarMany(name, modifier, x -> true);
  }

  default List<MCGrammarSymbol> resolveMCGrammarMany(String name, AccessModifier modifier,
                                                       Predicate<MCGrammarSymbol> predicate) {
    // foundSymbols starts as false because no scope has been searched yet.
    return resolveMCGrammarMany(false, name, modifier, predicate);
  }

  default List<MCGrammarSymbol> resolveMCGrammarMany(String name, Predicate<MCGrammarSymbol> predicate) {
    // Lets a caller filter by predicate without choosing an access modifier.
    return resolveMCGrammarMany(false, name, AccessModifier.ALL_INCLUSION, predicate);
  }

  default List<MCGrammarSymbol> resolveMCGrammarMany(boolean foundSymbols, String name, AccessModifier modifier) {
    // Keeps the caller's foundSymbols and modifier, and accepts every symbol that passes them.
    return resolveMCGrammarMany(foundSymbols, name, modifier, x -> true);
  }

  /**
   * Upward resolution: this scope first, then the enclosing scopes. The returned list holds local
   * results before enclosing ones.
   */
  default List<MCGrammarSymbol> resolveMCGrammarMany(boolean foundSymbols, String name, AccessModifier modifier,
                                                       Predicate<MCGrammarSymbol> predicate) {
    // Blocks re-entry while this scope's own local lookup is running. The empty list adds nothing
    // to the caller's result.
    if (isMCGrammarSymbolsAlreadyResolved()) {
      return new ArrayList<>();
    }

    // The guard is cleared again before moving to the enclosing scope, so later lookups in this
    // scope are not blocked.
    setMCGrammarSymbolsAlreadyResolved(true);
    // Only this scope's symbols. Subscopes are never visited on the upward path.
    List<MCGrammarSymbol> resolvedSymbols =
        resolveMCGrammarLocallyMany(foundSymbols, name, modifier, predicate);
    // Example: if this inner scope finds one grammar, foundSymbols becomes true, and the enclosing
    // scopes receive true even though the caller passed false.
    foundSymbols = foundSymbols || resolvedSymbols.size() > 0;
    // Cleared before the enclosing call, so if that call resolves back down into this scope, the
    // lookup is allowed again.
    setMCGrammarSymbolsAlreadyResolved(false);

    final String resolveCall = "resolveMany(\"" + name + "\", \"MCGrammarSymbol\") in scope \""
        + (isPresentName() ? getName() : "") + "\"";
    Log.trace("START " + resolveCall + ". Found #" + resolvedSymbols.size() + " (local)", "");
    // foundSymbols is passed on so the decision to continue, and every outer scope, can see
    // whether an inner scope already matched.
    List<MCGrammarSymbol> resolvedFromEnclosing = continueMCGrammarWithEnclosingScope(
        foundSymbols, name, modifier, predicate);
    // Enclosing results are appended after local ones. A local match and an outer match of the
    // same name yield a two-element list, which resolveMCGrammar passes on as several matches.
    resolvedSymbols.addAll(resolvedFromEnclosing);
    Log.trace("END " + resolveCall + ". Found #" + resolvedSymbols.size(), "");
    // The list is the one from the local step, now extended, so the caller receives a mutable
    // ArrayList.
    return resolvedSymbols;
  }

  /**
   * Returns no adapted symbols by default. Scopes with adapted resolvers override this.
   */
  default List<MCGrammarSymbol> resolveAdaptedMCGrammarLocallyMany(boolean foundSymbols, String name, AccessModifier modifier,
                                                                     Predicate<MCGrammarSymbol> predicate) {
    return new ArrayList<>();
  }

  /**
   * The multimap is keyed by simple name. A candidate matches if its name or its full name equals
   * the given name. For "a.b.Login" the key is "Login", and a symbol whose full name is
   * "a.b.Login" matches.
   */
  default Optional<MCGrammarSymbol> filterMCGrammar(String name, LinkedListMultimap<String, MCGrammarSymbol> symbols) {
    // A LinkedHashSet keeps candidate order and adds a symbol only once, even when both its name
    // and its full name equal the queried name.
    Set<MCGrammarSymbol> resolvedSymbols = new LinkedHashSet<>();
    // Candidates are looked up under the simple name, because the multimap files each symbol under
    // its simple name.
    final String simpleName = Names.getSimpleName(name);

    // A name whose simple part has no entry leaves the set empty, and the loop is skipped.
    if (symbols.containsKey(simpleName)) {
      for (MCGrammarSymbol symbol : symbols.get(simpleName)) {
        // Example: entries under "Login" are A (full name "a.b.Login") and B (full name
        // "c.Login"), both with simple name "Login". Querying "a.b.Login" keeps only A, while
        // querying "Login" keeps both through getName.
        if (symbol.getName().equals(name) || symbol.getFullName().equals(name)) {
          resolvedSymbols.add(symbol);
        }
      }
    }
    // The set, in candidate order, goes to getResolvedOrThrowException. The catch in the local
    // step shows that several matches come back as ResolvedSeveralEntriesForSymbolException
    // carrying all of them.
    return getResolvedOrThrowException(resolvedSymbols);
  }

  default List<MCGrammarSymbol> continueMCGrammarWithEnclosingScope(boolean foundSymbols, String name, AccessModifier modifier,
                                                                      Predicate<MCGrammarSymbol> predicate) {
    // A null enclosing scope marks the top of the hierarchy and ends the upward walk with an empty
    // list.
    if (checkIfContinueWithEnclosingScope(foundSymbols) && getEnclosingScope() != null) {
      // The enclosing scope runs its own full upward lookup, including its own re-entry guard. The
      // walk repeats scope by scope until a null enclosing scope or a false check ends it.
      return getEnclosingScope().resolveMCGrammarMany(foundSymbols, name, modifier, predicate);
    }
    // No enclosing scope, or the check declined to continue. Either way the upward part
    // contributes nothing.
    return new ArrayList<>();
  }

  /**
   * Entry point when a parent descends into this scope.
   */
  default List<MCGrammarSymbol> continueAsMCGrammarSubScope(boolean foundSymbols, String name, AccessModifier modifier,
                                                              Predicate<MCGrammarSymbol> predicate) {
    // Collects the results for every remaining name produced below, in the order they are
    // produced.
    List<MCGrammarSymbol> resultList = new ArrayList<>();
    setMCGrammarSymbolsAlreadyResolved(false); // allows the resolution in the current scope again

    // For an artifact scope this is false when it does not export symbols or when the name lies
    // outside its package, and such a subscope contributes nothing.
    if (checkIfContinueAsSubScope(name)) {
      // Each remaining name derived from the queried name is resolved downward here, and all
      // results are concatenated.
      for (String remainingSymbolName : getRemainingNameForResolveDown(name)) {
        // With an artifact subscope of package a.b and name G, the name a.b.G.Main yields "G.Main"
        // and "Main", so a downward lookup runs for each, and matches for both are concatenated.
        resultList.addAll(resolveMCGrammarDownMany(foundSymbols, remainingSymbolName, modifier, predicate));
      }
    }
    // May contain the same symbol twice if two remaining names both resolve to it.
    return resultList;
  }

  /**
   * The single store for local grammar symbols. Lookups, getLocalMCGrammarSymbols, getSymbolsSize
   * and the artifact scope's getTopLevelSymbol all read from it.
   */
  LinkedListMultimap<String, MCGrammarSymbol> getMCGrammarSymbols();

  /**
   * values() of a LinkedListMultimap is a List view in insertion order, not a copy.
   */
  default List<MCGrammarSymbol> getLocalMCGrammarSymbols() {
    return this.getMCGrammarSymbols().values();
  }

  /**
   * Abstract. It is up to the implementation to file the symbol into getMCGrammarSymbols, where
   * every lookup here searches.
   */
  void add(MCGrammarSymbol symbol);

  void remove(MCGrammarSymbol symbol);

  /**
   * AdditionalAttribute resolution mirrors grammar resolution: same overloads, its own re-entry guard, and the
   * same order of local, sub-kind, adapted, subscope and enclosing lookups.
   */
  default Optional<AdditionalAttributeSymbol> resolveAdditionalAttribute(String name) {
    // The chain is resolveAdditionalAttributeMany(name), then ALL_INCLUSION, then x -> true, then
    // foundSymbols false, with enclosing scopes included.
    return getResolvedOrThrowException(resolveAdditionalAttributeMany(name));
  }

  default Optional<AdditionalAttributeSymbol> resolveAdditionalAttribute(String name, AccessModifier modifier) {
    // The modifier applies in every scope the upward walk reaches. The predicate accepts
    // everything.
    return getResolvedOrThrowException(resolveAdditionalAttributeMany(name, modifier));
  }

  default Optional<AdditionalAttributeSymbol> resolveAdditionalAttribute(String name, AccessModifier modifier,
                                                       Predicate<AdditionalAttributeSymbol> predicate) {
    return getResolvedOrThrowException(resolveAdditionalAttributeMany(name, modifier, predicate));
  }

  default Optional<AdditionalAttributeSymbol> resolveAdditionalAttribute(boolean foundSymbols, String name, AccessModifier modifier) {
    // foundSymbols from the caller is passed straight through to the local step and the continue
    // check.
    return getResolvedOrThrowException(resolveAdditionalAttributeMany(foundSymbols, name, modifier));
  }

  default Optional<AdditionalAttributeSymbol> resolveAdditionalAttributeDown(String name) {
    // Descends into subscopes only when this scope has no accepted local match.
    return getResolvedOrThrowException(resolveAdditionalAttributeDownMany(name));
  }

  default Optional<AdditionalAttributeSymbol> resolveAdditionalAttributeDown(String name, AccessModifier modifier) {
    return getResolvedOrThrowException(resolveAdditionalAttributeDownMany(name, modifier));
  }

  default Optional<AdditionalAttributeSymbol> resolveAdditionalAttributeDown(String name, AccessModifier modifier,
                                                           Predicate<AdditionalAttributeSymbol> predicate) {
    return getResolvedOrThrowException(resolveAdditionalAttributeDownMany(name, modifier, predicate));
  }

  default List<AdditionalAttributeSymbol> resolveAdditionalAttributeDownMany(String name) {
    // Defaults are foundSymbols false, ALL_INCLUSION and a predicate that accepts everything.
    return resolveAdditionalAttributeDownMany(false, name, AccessModifier.ALL_INCLUSION, x -> true);
  }

  default List<AdditionalAttributeSymbol> resolveAdditionalAttributeDownMany(String name, AccessModifier modifier) {
    return resolveAdditionalAttributeDownMany(false, name, modifier, x -> true);
  }

  default List<AdditionalAttributeSymbol> resolveAdditionalAttributeDownMany(String name, AccessModifier modifier,
                                                           Predicate<AdditionalAttributeSymbol> predicate) {
    return resolveAdditionalAttributeDownMany(false, name, modifier, predicate);
  }

  default List<AdditionalAttributeSymbol> resolveAdditionalAttributeDownMany(boolean foundSymbols, String name, AccessModifier modifier,
                                                           Predicate<AdditionalAttributeSymbol> predicate) {
    // Returns [] while this scope's local attribute lookup is running. The other kinds' flags are
    // not consulted.
    if (isAdditionalAttributeSymbolsAlreadyResolved()) {
      return new ArrayList<>();
    }
    setAdditionalAttributeSymbolsAlreadyResolved(true);
    // The local step applies the modifier and the predicate, so this list holds only accepted
    // attributes.
    List<AdditionalAttributeSymbol> resolvedSymbols = resolveAdditionalAttributeLocallyMany(foundSymbols, name, modifier, predicate);
    foundSymbols |= (resolvedSymbols.size() > 0);
    // Cleared before any subscope is visited. A subscope lookup that comes back here is not
    // blocked.
    setAdditionalAttributeSymbolsAlreadyResolved(false);
    final String resolveCall = "resolveDownMany(\"" + name + "\", \"AdditionalAttributeSymbol\") in scope \""
        + (isPresentName() ? getName() : "") + "\"";
    Log.trace("START " + resolveCall + ". Found #" + resolvedSymbols.size() + " (local)", "");

    // A local match hides same-named attributes in subscopes. Subscopes are searched only when the
    // local list is empty.
    if (resolvedSymbols.isEmpty()) {
      for (IGrammarScope subScope : getSubScopes()) {
        // Each subscope resets its own flag and may shorten the name before it searches downward.
        List<AdditionalAttributeSymbol> resolvedFromSub = subScope.continueAsAdditionalAttributeSubScope(foundSymbols, name, modifier, predicate);
        // Accumulates across the loop, so later subscopes see true once any earlier subscope has
        // matched.
        foundSymbols |= (resolvedFromSub.size() > 0);
        resolvedSymbols.addAll(resolvedFromSub);
      }
    }
    Log.trace("END " + resolveCall + ". Found #" + resolvedSymbols.size(), "");
    setAdditionalAttributeSymbolsAlreadyResolved(false);
    return resolvedSymbols;
  }

  default Optional<AdditionalAttributeSymbol> resolveAdditionalAttributeLocally(String name) {
    // Local only. Several surviving attributes still reach getResolvedOrThrowException as one
    // list.
    return getResolvedOrThrowException(
        resolveAdditionalAttributeLocallyMany(false, name, AccessModifier.ALL_INCLUSION, x -> true));
  }

  default List<AdditionalAttributeSymbol> resolveAdditionalAttributeLocallyMany(boolean foundSymbols, String name, AccessModifier modifier,
                                                              Predicate<AdditionalAttributeSymbol> predicate) {
    List<AdditionalAttributeSymbol> resolvedSymbols = new ArrayList<>();
    try {
      // Throws when several attributes share the queried name. The catch below keeps all of them
      // instead.
      Optional<AdditionalAttributeSymbol> resolvedSymbol = filterAdditionalAttribute(name, getAdditionalAttributeSymbols());
      if (resolvedSymbol.isPresent()) {
        resolvedSymbols.add(resolvedSymbol.get());
      }
    } catch (ResolvedSeveralEntriesForSymbolException e) {
      resolvedSymbols.addAll(e.getSymbols());
    }
    // Sub-kind results join the direct matches before filtering, so both pass the same modifier
    // and predicate.
    resolvedSymbols.addAll(resolveAdditionalAttributeSubKinds(foundSymbols, name, modifier, predicate));

    List<AdditionalAttributeSymbol> filteredSymbols = filterSymbolsByAccessModifier(modifier, resolvedSymbols);
    filteredSymbols = new ArrayList<>(filteredSymbols.stream().filter(predicate).collect(Collectors.toList()));

    // Adapted resolvers are consulted only when no direct or sub-kind attribute survived the
    // filters.
    if (filteredSymbols.isEmpty()) {
      filteredSymbols.addAll(resolveAdaptedAdditionalAttributeLocallyMany(foundSymbols, name, modifier, predicate));

      filteredSymbols = filterSymbolsByAccessModifier(modifier, filteredSymbols);
      // Adapted attributes get the same modifier and predicate as the others, so the fallback can
      // still leave the list empty.
      filteredSymbols = new ArrayList<>(filteredSymbols.stream().filter(predicate).collect(Collectors.toList()));
    }

    return filteredSymbols;
  }

  List<AdditionalAttributeSymbol> resolveAdditionalAttributeSubKinds(boolean foundSymbols, String name, AccessModifier modifier,
                                                   Predicate<AdditionalAttributeSymbol> predicate);

  default List<AdditionalAttributeSymbol> resolveAdditionalAttributeMany(String name) {
    // Upward variant. The overloads converge on the four-argument form below.
    return resolveAdditionalAttributeMany(name, AccessModifier.ALL_INCLUSION);
  }

  default List<AdditionalAttributeSymbol> resolveAdditionalAttributeMany(String name, AccessModifier modifier) {
    return resolveAdditionalAttributeMany(name, modifier, x -> true);
  }

  default List<AdditionalAttributeSymbol> resolveAdditionalAttributeMany(String name, AccessModifier modifier,
                                                       Predicate<AdditionalAttributeSymbol> predicate) {
    return resolveAdditionalAttributeMany(false, name, modifier, predicate);
  }

  default List<AdditionalAttributeSymbol> resolveAdditionalAttributeMany(String name, Predicate<AdditionalAttributeSymbol> predicate) {
    return resolveAdditionalAttributeMany(false, name, AccessModifier.ALL_INCLUSION, predicate);
  }

  default List<AdditionalAttributeSymbol> resolveAdditionalAttributeMany(boolean foundSymbols, String name, AccessModifier modifier) {
    return resolveAdditionalAttributeMany(foundSymbols, name, modifier, x -> true);
  }

  default List<AdditionalAttributeSymbol> resolveAdditionalAttributeMany(boolean foundSymbols, String name, AccessModifier modifier,
                                                       Predicate<AdditionalAttributeSymbol> predicate) {
    // Same re-entry guard as the downward path. Both paths share the single attribute flag.
    if (isAdditionalAttributeSymbolsAlreadyResolved()) {
      return new ArrayList<>();
    }

    setAdditionalAttributeSymbolsAlreadyResolved(true);
    List<AdditionalAttributeSymbol> resolvedSymbols =
        resolveAdditionalAttributeLocallyMany(foundSymbols, name, modifier, predicate);
    // Becomes true if either the caller had matches or this scope found at least one.
    foundSymbols = foundSymbols || resolvedSymbols.size() > 0;
    setAdditionalAttributeSymbolsAlreadyResolved(false);

    final String resolveCall = "resolveMany(\"" + name + "\", \"AdditionalAttributeSymbol\") in scope \""
        + (isPresentName() ? getName() : "") + "\"";
    Log.trace("START " + resolveCall + ". Found #" + resolvedSymbols.size() + " (local)", "");
    // The enclosing scope's attributes follow this scope's in the returned list.
    List<AdditionalAttributeSymbol> resolvedFromEnclosing = continueAdditionalAttributeWithEnclosingScope(
        foundSymbols, name, modifier, predicate);
    resolvedSymbols.addAll(resolvedFromEnclosing);
    Log.trace("END " + resolveCall + ". Found #" + resolvedSymbols.size(), "");
    return resolvedSymbols;
  }

  default List<AdditionalAttributeSymbol> resolveAdaptedAdditionalAttributeLocallyMany(boolean foundSymbols, String name, AccessModifier modifier,
                                                                     Predicate<AdditionalAttributeSymbol> predicate) {
    // With this default, the adapted fallback in the local step adds nothing.
    return new ArrayList<>();
  }

  default Optional<AdditionalAttributeSymbol> filterAdditionalAttribute(String name, LinkedListMultimap<String, AdditionalAttributeSymbol> symbols) {
    Set<AdditionalAttributeSymbol> resolvedSymbols = new LinkedHashSet<>();
    // For "M.size" the multimap is searched under "size". Only symbols whose name or full name
    // equals the whole "M.size" are kept.
    final String simpleName = Names.getSimpleName(name);

    if (symbols.containsKey(simpleName)) {
      for (AdditionalAttributeSymbol symbol : symbols.get(simpleName)) {
        // A bare name like "size" matches every candidate named "size", whatever its full name, so
        // same-named attributes in one scope become ambiguous.
        if (symbol.getName().equals(name) || symbol.getFullName().equals(name)) {
          resolvedSymbols.add(symbol);
        }
      }
    }
    // Several matches leave through getResolvedOrThrowException.
    // resolveAdditionalAttributeLocallyMany catches that case.
    return getResolvedOrThrowException(resolvedSymbols);
  }

  default List<AdditionalAttributeSymbol> continueAdditionalAttributeWithEnclosingScope(boolean foundSymbols, String name, AccessModifier modifier,
                                                                      Predicate<AdditionalAttributeSymbol> predicate) {
    // Stops at the top of the scope hierarchy, where getEnclosingScope returns null, or when
    // checkIfContinueWithEnclosingScope declines.
    if (checkIfContinueWithEnclosingScope(foundSymbols) && getEnclosingScope() != null) {
      return getEnclosingScope().resolveAdditionalAttributeMany(foundSymbols, name, modifier, predicate);
    }
    return new ArrayList<>();
  }

  default List<AdditionalAttributeSymbol> continueAsAdditionalAttributeSubScope(boolean foundSymbols, String name, AccessModifier modifier,
                                                              Predicate<AdditionalAttributeSymbol> predicate) {
    List<AdditionalAttributeSymbol> resultList = new ArrayList<>();
    // Without this reset, a flag left true in this subscope would make the downward search below
    // return [] at once.
    setAdditionalAttributeSymbolsAlreadyResolved(false); // allows the resolution in the current scope again

    // Skips subscopes whose name check fails, so they add no attributes.
    if (checkIfContinueAsSubScope(name)) {
      for (String remainingSymbolName : getRemainingNameForResolveDown(name)) {
        // Each shortened name is searched downward on its own, and the results are appended in the
        // order the names were produced.
        resultList.addAll(resolveAdditionalAttributeDownMany(foundSymbols, remainingSymbolName, modifier, predicate));
      }
    }
    return resultList;
  }

  LinkedListMultimap<String, AdditionalAttributeSymbol> getAdditionalAttributeSymbols();

  default List<AdditionalAttributeSymbol> getLocalAdditionalAttributeSymbols() {
    // A live view of the multimap's values, so later add or remove calls show through it.
    return this.getAdditionalAttributeSymbols().values();
  }

  void add(AdditionalAttributeSymbol symbol);

  void remove(AdditionalAttributeSymbol symbol);

  /**
   * Prod resolution mirrors grammar resolution: same overloads, its own re-entry guard, and the
   * same order of local, sub-kind, adapted, subscope and enclosing lookups.
   */
  default Optional<ProdSymbol> resolveProd(String name) {
    return getResolvedOrThrowException(resolveProdMany(name));
  }

  default Optional<ProdSymbol> resolveProd(String name, AccessModifier modifier) {
    return getResolvedOrThrowException(resolveProdMany(name, modifier));
  }

  default Optional<ProdSymbol> resolveProd(String name, AccessModifier modifier,
                                                       Predicate<ProdSymbol> predicate) {
    return getResolvedOrThrowException(resolveProdMany(name, modifier, predicate));
  }

  default Optional<ProdSymbol> resolveProd(boolean foundSymbols, String name, AccessModifier modifier) {
    return getResolvedOrThrowException(resolveProdMany(foundSymbols, name, modifier));
  }

  default Optional<ProdSymbol> resolveProdDown(String name) {
    // Searches this scope and then subscopes, never enclosing scopes.
    return getResolvedOrThrowException(resolveProdDownMany(name));
  }

  default Optional<ProdSymbol> resolveProdDown(String name, AccessModifier modifier) {
    return getResolvedOrThrowException(resolveProdDownMany(name, modifier));
  }

  default Optional<ProdSymbol> resolveProdDown(String name, AccessModifier modifier,
                                                           Predicate<ProdSymbol> predicate) {
    return getResolvedOrThrowException(resolveProdDownMany(name, modifier, predicate));
  }

  default List<ProdSymbol> resolveProdDownMany(String name) {
    return resolveProdDownMany(false, name, AccessModifier.ALL_INCLUSION, x -> true);
  }

  default List<ProdSymbol> resolveProdDownMany(String name, AccessModifier modifier) {
    return resolveProdDownMany(false, name, modifier, x -> true);
  }

  default List<ProdSymbol> resolveProdDownMany(String name, AccessModifier modifier,
                                                           Predicate<ProdSymbol> predicate) {
    return resolveProdDownMany(false, name, modifier, predicate);
  }

  default List<ProdSymbol> resolveProdDownMany(boolean foundSymbols, String name, AccessModifier modifier,
                                                           Predicate<ProdSymbol> predicate) {
    // A production lookup that comes back into this scope during its own local step gets [] here.
    if (isProdSymbolsAlreadyResolved()) {
      return new ArrayList<>();
    }
    setProdSymbolsAlreadyResolved(true);
    // Productions already filtered by modifier and predicate.
    List<ProdSymbol> resolvedSymbols = resolveProdLocallyMany(foundSymbols, name, modifier, predicate);
    foundSymbols |= (resolvedSymbols.size() > 0);
    setProdSymbolsAlreadyResolved(false);
    final String resolveCall = "resolveDownMany(\"" + name + "\", \"ProdSymbol\") in scope \""
        + (isPresentName() ? getName() : "") + "\"";
    Log.trace("START " + resolveCall + ". Found #" + resolvedSymbols.size() + " (local)", "");

    // A production found here hides same-named productions in every subscope.
    if (resolvedSymbols.isEmpty()) {
      for (IGrammarScope subScope : getSubScopes()) {
        // The subscope may be searched once per remaining name, as continueAsProdSubScope loops
        // over them.
        List<ProdSymbol> resolvedFromSub = subScope.continueAsProdSubScope(foundSymbols, name, modifier, predicate);
        // The parameter changes only within this call. Callers see matches through the returned
        // list.
        foundSymbols |= (resolvedFromSub.size() > 0);
        resolvedSymbols.addAll(resolvedFromSub);
      }
    }
    Log.trace("END " + resolveCall + ". Found #" + resolvedSymbols.size(), "");
    setProdSymbolsAlreadyResolved(false);
    return resolvedSymbols;
  }

  default Optional<ProdSymbol> resolveProdLocally(String name) {
    return getResolvedOrThrowException(
        resolveProdLocallyMany(false, name, AccessModifier.ALL_INCLUSION, x -> true));
  }

  default List<ProdSymbol> resolveProdLocallyMany(boolean foundSymbols, String name, AccessModifier modifier,
                                                              Predicate<ProdSymbol> predicate) {
    List<ProdSymbol> resolvedSymbols = new ArrayList<>();
    try {
      // The multimap is searched under the simple name of the query, and several equal matches are
      // thrown.
      Optional<ProdSymbol> resolvedSymbol = filterProd(name, getProdSymbols());
      if (resolvedSymbol.isPresent()) {
        resolvedSymbols.add(resolvedSymbol.get());
      }
    } catch (ResolvedSeveralEntriesForSymbolException e) {
      // Ambiguous direct matches are kept so the filters can reduce them, possibly to one.
      resolvedSymbols.addAll(e.getSymbols());
    }
    // Sub-kind results are added even when a direct match exists, and both are filtered together.
    resolvedSymbols.addAll(resolveProdSubKinds(foundSymbols, name, modifier, predicate));

    List<ProdSymbol> filteredSymbols = filterSymbolsByAccessModifier(modifier, resolvedSymbols);
    filteredSymbols = new ArrayList<>(filteredSymbols.stream().filter(predicate).collect(Collectors.toList()));

    // The adapted lookup runs only when nothing from the direct or sub-kind search survived.
    if (filteredSymbols.isEmpty()) {
      filteredSymbols.addAll(resolveAdaptedProdLocallyMany(foundSymbols, name, modifier, predicate));

      filteredSymbols = filterSymbolsByAccessModifier(modifier, filteredSymbols);
      // The second filter pass applies the same rules to adapted productions.
      filteredSymbols = new ArrayList<>(filteredSymbols.stream().filter(predicate).collect(Collectors.toList()));
    }

    return filteredSymbols;
  }

  List<ProdSymbol> resolveProdSubKinds(boolean foundSymbols, String name, AccessModifier modifier,
                                                   Predicate<ProdSymbol> predicate);

  default List<ProdSymbol> resolveProdMany(String name) {
    // Default modifier ALL_INCLUSION; the chain continues toward the four-argument upward form.
    return resolveProdMany(name, AccessModifier.ALL_INCLUSION);
  }

  default List<ProdSymbol> resolveProdMany(String name, AccessModifier modifier) {
    return resolveProdMany(name, modifier, x -> true);
  }

  default List<ProdSymbol> resolveProdMany(String name, AccessModifier modifier,
                                                       Predicate<ProdSymbol> predicate) {
    return resolveProdMany(false, name, modifier, predicate);
  }

  default List<ProdSymbol> resolveProdMany(String name, Predicate<ProdSymbol> predicate) {
    return resolveProdMany(false, name, AccessModifier.ALL_INCLUSION, predicate);
  }

  default List<ProdSymbol> resolveProdMany(boolean foundSymbols, String name, AccessModifier modifier) {
    return resolveProdMany(foundSymbols, name, modifier, x -> true);
  }

  default List<ProdSymbol> resolveProdMany(boolean foundSymbols, String name, AccessModifier modifier,
                                                       Predicate<ProdSymbol> predicate) {
    // Returns an empty list when this scope is already resolving a production locally.
    if (isProdSymbolsAlreadyResolved()) {
      return new ArrayList<>();
    }

    setProdSymbolsAlreadyResolved(true);
    List<ProdSymbol> resolvedSymbols =
        resolveProdLocallyMany(foundSymbols, name, modifier, predicate);
    // True once the caller or this scope has found a production.
    foundSymbols = foundSymbols || resolvedSymbols.size() > 0;
    // Cleared before the enclosing call, so a later lookup in this scope is not blocked.
    setProdSymbolsAlreadyResolved(false);

    final String resolveCall = "resolveMany(\"" + name + "\", \"ProdSymbol\") in scope \""
        + (isPresentName() ? getName() : "") + "\"";
    Log.trace("START " + resolveCall + ". Found #" + resolvedSymbols.size() + " (local)", "");
    // Outer productions are appended after local ones, so the nearest scope's matches come first.
    List<ProdSymbol> resolvedFromEnclosing = continueProdWithEnclosingScope(
        foundSymbols, name, modifier, predicate);
    resolvedSymbols.addAll(resolvedFromEnclosing);
    Log.trace("END " + resolveCall + ". Found #" + resolvedSymbols.size(), "");
    return resolvedSymbols;
  }

  default List<ProdSymbol> resolveAdaptedProdLocallyMany(boolean foundSymbols, String name, AccessModifier modifier,
                                                                     Predicate<ProdSymbol> predicate) {
    return new ArrayList<>();
  }

  default Optional<ProdSymbol> filterProd(String name, LinkedListMultimap<String, ProdSymbol> symbols) {
    Set<ProdSymbol> resolvedSymbols = new LinkedHashSet<>();
    // For "Main" the key is "Main". For "G.Main" the key is also "Main", but only symbols whose
    // name or full name equals "G.Main" are kept.
    final String simpleName = Names.getSimpleName(name);

    if (symbols.containsKey(simpleName)) {
      for (ProdSymbol symbol : symbols.get(simpleName)) {
        // Example: a production named "Main" with full name "a.b.G.Main" matches the queries
        // "Main" and "a.b.G.Main" but not "G.Main".
        if (symbol.getName().equals(name) || symbol.getFullName().equals(name)) {
          resolvedSymbols.add(symbol);
        }
      }
    }
    // At most one production comes back. More than one surfaces as the exception caught in
    // resolveProdLocallyMany.
    return getResolvedOrThrowException(resolvedSymbols);
  }

  default List<ProdSymbol> continueProdWithEnclosingScope(boolean foundSymbols, String name, AccessModifier modifier,
                                                                      Predicate<ProdSymbol> predicate) {
    // The upward walk ends where no enclosing scope exists or the continue check declines.
    if (checkIfContinueWithEnclosingScope(foundSymbols) && getEnclosingScope() != null) {
      // Recurses into the enclosing scope's full upward lookup, which then climbs further on its
      // own.
      return getEnclosingScope().resolveProdMany(foundSymbols, name, modifier, predicate);
    }
    return new ArrayList<>();
  }

  default List<ProdSymbol> continueAsProdSubScope(boolean foundSymbols, String name, AccessModifier modifier,
                                                              Predicate<ProdSymbol> predicate) {
    List<ProdSymbol> resultList = new ArrayList<>();
    // Clears any stale flag so the downward lookup below is not stopped at once.
    setProdSymbolsAlreadyResolved(false); // allows the resolution in the current scope again

    // For an artifact subscope, the name must lie inside its package and the subscope must export
    // symbols.
    if (checkIfContinueAsSubScope(name)) {
      for (String remainingSymbolName : getRemainingNameForResolveDown(name)) {
        // For package a.b and scope name G, the name a.b.G.Main gives "G.Main" and "Main", so
        // resolveProdDownMany runs twice and both results are appended.
        resultList.addAll(resolveProdDownMany(foundSymbols, remainingSymbolName, modifier, predicate));
      }
    }
    return resultList;
  }

  LinkedListMultimap<String, ProdSymbol> getProdSymbols();

  default List<ProdSymbol> getLocalProdSymbols() {
    // Insertion-ordered view of the productions stored directly in this scope.
    return this.getProdSymbols().values();
  }

  void add(ProdSymbol symbol);

  void remove(ProdSymbol symbol);

  /**
   * RuleComponent resolution mirrors grammar resolution: same overloads, its own re-entry guard, and the
   * same order of local, sub-kind, adapted, subscope and enclosing lookups.
   */
  default Optional<RuleComponentSymbol> resolveRuleComponent(String name) {
    // The chain is resolveRuleComponentMany(name), then ALL_INCLUSION, then x -> true, then
    // foundSymbols false. Components from enclosing scopes also count.
    return getResolvedOrThrowException(resolveRuleComponentMany(name));
  }

  default Optional<RuleComponentSymbol> resolveRuleComponent(String name, AccessModifier modifier) {
    return getResolvedOrThrowException(resolveRuleComponentMany(name, modifier));
  }

  default Optional<RuleComponentSymbol> resolveRuleComponent(String name, AccessModifier modifier,
                                                       Predicate<RuleComponentSymbol> predicate) {
    return getResolvedOrThrowException(resolveRuleComponentMany(name, modifier, predicate));
  }

  default Optional<RuleComponentSymbol> resolveRuleComponent(boolean foundSymbols, String name, AccessModifier modifier) {
    return getResolvedOrThrowException(resolveRuleComponentMany(foundSymbols, name, modifier));
  }

  default Optional<RuleComponentSymbol> resolveRuleComponentDown(String name) {
    // Downward counterpart; enclosing scopes are not searched.
    return getResolvedOrThrowException(resolveRuleComponentDownMany(name));
  }

  default Optional<RuleComponentSymbol> resolveRuleComponentDown(String name, AccessModifier modifier) {
    return getResolvedOrThrowException(resolveRuleComponentDownMany(name, modifier));
  }

  default Optional<RuleComponentSymbol> resolveRuleComponentDown(String name, AccessModifier modifier,
                                                           Predicate<RuleComponentSymbol> predicate) {
    return getResolvedOrThrowException(resolveRuleComponentDownMany(name, modifier, predicate));
  }

  default List<RuleComponentSymbol> resolveRuleComponentDownMany(String name) {
    return resolveRuleComponentDownMany(false, name, AccessModifier.ALL_INCLUSION, x -> true);
  }

  default List<RuleComponentSymbol> resolveRuleComponentDownMany(String name, AccessModifier modifier) {
    return resolveRuleComponentDownMany(false, name, modifier, x -> true);
  }

  default List<RuleComponentSymbol> resolveRuleComponentDownMany(String name, AccessModifier modifier,
                                                           Predicate<RuleComponentSymbol> predicate) {
    return resolveRuleComponentDownMany(false, name, modifier, predicate);
  }

  default List<RuleComponentSymbol> resolveRuleComponentDownMany(boolean foundSymbols, String name, AccessModifier modifier,
                                                           Predicate<RuleComponentSymbol> predicate) {
    // Empty result while this scope's own local rule component lookup is in progress.
    if (isRuleComponentSymbolsAlreadyResolved()) {
      return new ArrayList<>();
    }
    setRuleComponentSymbolsAlreadyResolved(true);
    // Only components that passed both the modifier and the predicate.
    List<RuleComponentSymbol> resolvedSymbols = resolveRuleComponentLocallyMany(foundSymbols, name, modifier, predicate);
    foundSymbols |= (resolvedSymbols.size() > 0);
    // Cleared right after the local step, so subscope lookups that return here are not blocked.
    setRuleComponentSymbolsAlreadyResolved(false);
    final String resolveCall = "resolveDownMany(\"" + name + "\", \"RuleComponentSymbol\") in scope \""
        + (isPresentName() ? getName() : "") + "\"";
    Log.trace("START " + resolveCall + ". Found #" + resolvedSymbols.size() + " (local)", "");

    // Subscopes are skipped once a local component is found.
    if (resolvedSymbols.isEmpty()) {
      for (IGrammarScope subScope : getSubScopes()) {
        List<RuleComponentSymbol> resolvedFromSub = subScope.continueAsRuleComponentSubScope(foundSymbols, name, modifier, predicate);
        // Later subscopes learn through this value that an earlier one already matched.
        foundSymbols |= (resolvedFromSub.size() > 0);
        resolvedSymbols.addAll(resolvedFromSub);
      }
    }
    Log.trace("END " + resolveCall + ". Found #" + resolvedSymbols.size(), "");
    setRuleComponentSymbolsAlreadyResolved(false);
    return resolvedSymbols;
  }

  default Optional<RuleComponentSymbol> resolveRuleComponentLocally(String name) {
    return getResolvedOrThrowException(
        resolveRuleComponentLocallyMany(false, name, AccessModifier.ALL_INCLUSION, x -> true));
  }

  default List<RuleComponentSymbol> resolveRuleComponentLocallyMany(boolean foundSymbols, String name, AccessModifier modifier,
                                                              Predicate<RuleComponentSymbol> predicate) {
    List<RuleComponentSymbol> resolvedSymbols = new ArrayList<>();
    try {
      // Under the simple name, only components whose name or full name equals the query are kept.
      // Several such components throw.
      Optional<RuleComponentSymbol> resolvedSymbol = filterRuleComponent(name, getRuleComponentSymbols());
      if (resolvedSymbol.isPresent()) {
        resolvedSymbols.add(resolvedSymbol.get());
      }
    } catch (ResolvedSeveralEntriesForSymbolException e) {
      // The thrown candidates are kept as local results instead of failing the lookup.
      resolvedSymbols.addAll(e.getSymbols());
    }
    // Sub-kind components are merged before filtering and pass the same checks.
    resolvedSymbols.addAll(resolveRuleComponentSubKinds(foundSymbols, name, modifier, predicate));

    List<RuleComponentSymbol> filteredSymbols = filterSymbolsByAccessModifier(modifier, resolvedSymbols);
    filteredSymbols = new ArrayList<>(filteredSymbols.stream().filter(predicate).collect(Collectors.toList()));

    // The adapted fallback applies only when the filtered list is empty.
    if (filteredSymbols.isEmpty()) {
      filteredSymbols.addAll(resolveAdaptedRuleComponentLocallyMany(foundSymbols, name, modifier, predicate));

      filteredSymbols = filterSymbolsByAccessModifier(modifier, filteredSymbols);
      // The adapted results get the same modifier and predicate filters.
      filteredSymbols = new ArrayList<>(filteredSymbols.stream().filter(predicate).collect(Collectors.toList()));
    }

    return filteredSymbols;
  }

  List<RuleComponentSymbol> resolveRuleComponentSubKinds(boolean foundSymbols, String name, AccessModifier modifier,
                                                   Predicate<RuleComponentSymbol> predicate);

  default List<RuleComponentSymbol> resolveRuleComponentMany(String name) {
    return resolveRuleComponentMany(name, AccessModifier.ALL_INCLUSION);
  }

  default List<RuleComponentSymbol> resolveRuleComponentMany(String name, AccessModifier modifier) {
    return resolveRuleComponentMany(name, modifier, x -> true);
  }

  default List<RuleComponentSymbol> resolveRuleComponentMany(String name, AccessModifier modifier,
                                                       Predicate<RuleComponentSymbol> predicate) {
    return resolveRuleComponentMany(false, name, modifier, predicate);
  }

  default List<RuleComponentSymbol> resolveRuleComponentMany(String name, Predicate<RuleComponentSymbol> predicate) {
    return resolveRuleComponentMany(false, name, AccessModifier.ALL_INCLUSION, predicate);
  }

  default List<RuleComponentSymbol> resolveRuleComponentMany(boolean foundSymbols, String name, AccessModifier modifier) {
    return resolveRuleComponentMany(foundSymbols, name, modifier, x -> true);
  }

  default List<RuleComponentSymbol> resolveRuleComponentMany(boolean foundSymbols, String name, AccessModifier modifier,
                                                       Predicate<RuleComponentSymbol> predicate) {
    // Shares the rule component flag with resolveRuleComponentDownMany.
    if (isRuleComponentSymbolsAlreadyResolved()) {
      return new ArrayList<>();
    }

    setRuleComponentSymbolsAlreadyResolved(true);
    List<RuleComponentSymbol> resolvedSymbols =
        resolveRuleComponentLocallyMany(foundSymbols, name, modifier, predicate);
    // Carries the match state upward to the enclosing scope's lookup and its continue check.
    foundSymbols = foundSymbols || resolvedSymbols.size() > 0;
    setRuleComponentSymbolsAlreadyResolved(false);

    final String resolveCall = "resolveMany(\"" + name + "\", \"RuleComponentSymbol\") in scope \""
        + (isPresentName() ? getName() : "") + "\"";
    Log.trace("START " + resolveCall + ". Found #" + resolvedSymbols.size() + " (local)", "");
    // Enclosing results follow local ones in the returned list.
    List<RuleComponentSymbol> resolvedFromEnclosing = continueRuleComponentWithEnclosingScope(
        foundSymbols, name, modifier, predicate);
    resolvedSymbols.addAll(resolvedFromEnclosing);
    Log.trace("END " + resolveCall + ". Found #" + resolvedSymbols.size(), "");
    return resolvedSymbols;
  }

  default List<RuleComponentSymbol> resolveAdaptedRuleComponentLocallyMany(boolean foundSymbols, String name, AccessModifier modifier,
                                                                     Predicate<RuleComponentSymbol> predicate) {
    // Returns nothing unless a scope overrides it with its own adapted resolution.
    return new ArrayList<>();
  }

  default Optional<RuleComponentSymbol> filterRuleComponent(String name, LinkedListMultimap<String, RuleComponentSymbol> symbols) {
    Set<RuleComponentSymbol> resolvedSymbols = new LinkedHashSet<>();
    // The query is reduced to its last dot-separated part, which is the key the multimap uses.
    final String simpleName = Names.getSimpleName(name);

    if (symbols.containsKey(simpleName)) {
      for (RuleComponentSymbol symbol : symbols.get(simpleName)) {
        // A bare name matches every candidate with that name, while a qualified name must equal a
        // symbol's full name, or its name if that is qualified.
        if (symbol.getName().equals(name) || symbol.getFullName().equals(name)) {
          resolvedSymbols.add(symbol);
        }
      }
    }
    // One match gives that component. Several surface as the exception caught by
    // resolveRuleComponentLocallyMany.
    return getResolvedOrThrowException(resolvedSymbols);
  }

  default List<RuleComponentSymbol> continueRuleComponentWithEnclosingScope(boolean foundSymbols, String name, AccessModifier modifier,
                                                                      Predicate<RuleComponentSymbol> predicate) {
    // Null enclosing scope ends the walk; otherwise the decision depends on foundSymbols via the
    // continue check.
    if (checkIfContinueWithEnclosingScope(foundSymbols) && getEnclosingScope() != null) {
      return getEnclosingScope().resolveRuleComponentMany(foundSymbols, name, modifier, predicate);
    }
    return new ArrayList<>();
  }

  default List<RuleComponentSymbol> continueAsRuleComponentSubScope(boolean foundSymbols, String name, AccessModifier modifier,
                                                              Predicate<RuleComponentSymbol> predicate) {
    List<RuleComponentSymbol> resultList = new ArrayList<>();
    // Resets this subscope's flag so the downward call below can search it.
    setRuleComponentSymbolsAlreadyResolved(false); // allows the resolution in the current scope again

    if (checkIfContinueAsSubScope(name)) {
      for (String remainingSymbolName : getRemainingNameForResolveDown(name)) {
        // Each remaining name gets its own downward search, and the results are concatenated
        // without removing duplicates.
        resultList.addAll(resolveRuleComponentDownMany(foundSymbols, remainingSymbolName, modifier, predicate));
      }
    }
    return resultList;
  }

  LinkedListMultimap<String, RuleComponentSymbol> getRuleComponentSymbols();

  default List<RuleComponentSymbol> getLocalRuleComponentSymbols() {
    // Live values view; add and remove on this scope show through it.
    return this.getRuleComponentSymbols().values();
  }

  void add(RuleComponentSymbol symbol);

  void remove(RuleComponentSymbol symbol);


  /**
   * The downward loops only read this list and call each subscope's continueAsXSubScope on it.
   */
  List<? extends IGrammarScope> getSubScopes();

  /**
   * The default only logs an error and keeps no subscope. Implementations that hold subscopes must
   * override both this and removeSubScope.
   */
  default void addSubScope(IGrammarScope subScope) {
    Log.error("0xA7014x13131 The method \"addSubScope\" of interface \"IGrammarScope\" is not implemented.");
  }

  default void removeSubScope(IGrammarScope subScope) {
    Log.error("0xA7013x13132 The method \"removeSubScope\" of interface \"IGrammarScope\" is not implemented.");
  }

  /**
   * Narrowed to IGrammarScope so every continueXWithEnclosingScope can call the resolveXMany
   * methods on the parent directly. Null marks the top scope.
   */
  @Override
  IGrammarScope getEnclosingScope();

  /**
   * Takes an IGrammarScope, which keeps getEnclosingScope's narrowed return type consistent.
   */
  void setEnclosingScope(IGrammarScope enclosingScope);

  /**
   * Accepts a GrammarTraverser visitor.
   */
  void accept(GrammarTraverser visitor);

  /**
   * Counts distinct symbols across all kinds; a symbol filed under several kinds counts once.
   */
  @Override
  default int getSymbolsSize() {
    // Deduplication relies on the symbols' equals and hashCode. Example: two grammars and three
    // productions, all distinct, give 5.
    Set<ISymbol> allSymbols = new HashSet<>();
    allSymbols.addAll(getMCGrammarSymbols().values());
    allSymbols.addAll(getAdditionalAttributeSymbols().values());
    allSymbols.addAll(getProdSymbols().values());
    allSymbols.addAll(getRuleComponentSymbols().values());
    return allSymbols.size();
  }

}
