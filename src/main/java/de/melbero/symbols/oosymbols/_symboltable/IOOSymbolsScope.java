/*
 * Resolves OO type, field and method symbols by name across a tree of scopes, with one parallel
 * group of methods per kind. Upward resolution does a local lookup and then hands the name to the
 * enclosing scope's own upward method. Downward resolution does a local lookup and, only on a
 * miss, enters each subscope through its continue-as-subscope method. A local lookup merges direct
 * and sub-kind matches, filters them by access modifier and predicate, and asks for adapted
 * symbols only if nothing is left. Each kind has its own guard flag, set only around the local
 * lookup, and a foundSymbols flag travels through every call so the enclosing step can decide
 * whether to go on.
 */
package de.melbero.symbols.oosymbols._symboltable;

import com.google.common.collect.LinkedListMultimap;

import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser;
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
 * Scope for OOSymbols models. It adds OO type, field and method symbols to the symbol kinds of
 * BasicSymbols, and each kind gets resolution upward, downward and local only.
 */
public interface IOOSymbolsScope extends IBasicSymbolsScope {

  /**
   * Re-entry guard for OOType resolution. It is true only while this scope runs its own local
   * lookup, so a nested call that comes back into this scope during that time gets an empty list
   * instead of recursing forever.
   */
  boolean isOOTypeSymbolsAlreadyResolved();

  /**
   * Called with true right before and false right after each local lookup in both the upward and
   * downward resolvers, and with false when a parent enters this scope as a subscope.
   */
  void setOOTypeSymbolsAlreadyResolved(boolean symbolAlreadyResolved);

  /**
   * Searches this scope and then its subscopes, never the enclosing scope. Subscopes are searched
   * only when nothing matched here.
   */
  default List<OOTypeSymbol> resolveOOTypeDownMany(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<OOTypeSymbol> predicate) {
    if (isOOTypeSymbolsAlreadyResolved()) {
      return new ArrayList<>();
    }
    // The guard covers only the local lookup, which also calls the sub-kind and adapted resolvers;
    // any call that comes back into this scope for the same kind during that time gets an empty
    // list.
    setOOTypeSymbolsAlreadyResolved(true);
    List<OOTypeSymbol> resolvedSymbols = resolveOOTypeLocallyMany(foundSymbols, name, modifier, predicate);
    // foundSymbols turns true as soon as any match exists and then stays true; here it is only
    // handed on to the subscopes, which pass it into their own local lookups.
    foundSymbols |= (resolvedSymbols.size() > 0);
    setOOTypeSymbolsAlreadyResolved(false);
    final String resolveCall = "resolveDownMany(\"" + name + "\", \"OOTypeSymbol\") in scope \""
        + (isPresentName() ? getName() : "") + "\"";
    Log.trace("START " + resolveCall + ". Found #" + resolvedSymbols.size() + " (local)", "");

    if (resolvedSymbols.isEmpty()) {
      // Every subscope is visited in getSubScopes order and all their results are appended, so
      // matches can come from several subscopes; each is entered through continueAsOOTypeSubScope,
      // which first checks and trims the name.
      for (IOOSymbolsScope subScope : getSubScopes()) {
        List<OOTypeSymbol> resolvedFromSub = subScope.continueAsOOTypeSubScope(foundSymbols, name, modifier, predicate);
        foundSymbols |= (resolvedFromSub.size() > 0);
        resolvedSymbols.addAll(resolvedFromSub);
      }
    }
    Log.trace("END " + resolveCall + ". Found #" + resolvedSymbols.size(), "");
    setOOTypeSymbolsAlreadyResolved(false);
    return resolvedSymbols;
  }

  /**
   * Local lookup in this scope only: direct matches and sub-kind matches, filtered by modifier and
   * predicate. Adapted symbols are asked for only when nothing survives the filter.
   */
  default List<OOTypeSymbol> resolveOOTypeLocallyMany(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<OOTypeSymbol> predicate) {
    // Direct matches come from the per-kind multimap through filterOOType, which returns at most
    // one symbol; a name with several matches arrives instead as
    // ResolvedSeveralEntriesForSymbolException.
    List<OOTypeSymbol> resolvedSymbols = new ArrayList<>();
    try {
      Optional<OOTypeSymbol> resolvedSymbol = filterOOType(name, getOOTypeSymbols());
      if (resolvedSymbol.isPresent()) {
        resolvedSymbols.add(resolvedSymbol.get());
      }
    } catch (ResolvedSeveralEntriesForSymbolException e) {
      // Ambiguity is not an error at this level: all symbols carried by the exception join the
      // candidate list, so the caller sees every match.
      resolvedSymbols.addAll(e.getSymbols());
    }
    // search symbols in subkinds
    resolvedSymbols.addAll(resolveOOTypeSubKinds(foundSymbols, name, modifier, predicate));

    // The access modifier filter runs first and the predicate second, over direct and sub-kind
    // matches alike.
    List<OOTypeSymbol> filteredSymbols = filterSymbolsByAccessModifier(modifier, resolvedSymbols);
    // Wrapped in a new ArrayList because Collectors.toList does not promise a mutable list, and
    // the adapted fallback below adds to it.
    filteredSymbols = new ArrayList<>(filteredSymbols.stream().filter(predicate).collect(Collectors.toList()));

    // The fallback depends on the filtered list, not the raw one: a local match that the predicate
    // rejects still leads to the adapted lookup, while any surviving local match skips it.
    if (filteredSymbols.isEmpty()) {
      // search in adapted scope
      filteredSymbols.addAll(resolveAdaptedOOTypeLocallyMany(foundSymbols, name, modifier, predicate));

      // apply modifier and predicate
      filteredSymbols = filterSymbolsByAccessModifier(modifier, filteredSymbols);
      // Adapted symbols pass through the same two filters, so the returned list never holds a
      // symbol that the modifier or the predicate rejects.
      filteredSymbols = new ArrayList<>(filteredSymbols.stream().filter(predicate).collect(Collectors.toList()));
    }

    return filteredSymbols;
  }

  /**
   * Resolves symbols of kinds derived from OOTypeSymbol. These are merged with the direct matches
   * before filtering.
   */
  List<OOTypeSymbol> resolveOOTypeSubKinds(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<OOTypeSymbol> predicate);

  /**
   * Upward resolution: this scope first, then the enclosing scopes. The returned list holds local
   * results before enclosing ones.
   */
  default List<OOTypeSymbol> resolveOOTypeMany(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<OOTypeSymbol> predicate) {
    // Same guard check as in the downward resolver: a re-entrant upward call for this kind returns
    // an empty list instead of recursing.
    if (isOOTypeSymbolsAlreadyResolved()) {
      return new ArrayList<>();
    }

    setOOTypeSymbolsAlreadyResolved(true);
    List<OOTypeSymbol> resolvedSymbols =
        resolveOOTypeLocallyMany(foundSymbols, name, modifier, predicate);
    // A match here or at any lower level is passed up; checkIfContinueWithEnclosingScope reads it
    // to decide whether the enclosing scope is searched at all.
    foundSymbols = foundSymbols || resolvedSymbols.size() > 0;
    // Cleared before moving up, since the enclosing step runs in other scopes and this scope's
    // guard must only mark its own local lookup.
    setOOTypeSymbolsAlreadyResolved(false);

    final String resolveCall = "resolveMany(\"" + name + "\", \"OOTypeSymbol\") in scope \""
        + (isPresentName() ? getName() : "") + "\"";
    Log.trace("START " + resolveCall + ". Found #" + resolvedSymbols.size() + " (local)", "");
    List<OOTypeSymbol> resolvedFromEnclosing = continueOOTypeWithEnclosingScope(
        foundSymbols, name, modifier, predicate);
    // Example: the local lookup finds A1 and the parent chain finds A2, giving [A1, A2]; if
    // checkIfContinueWithEnclosingScope stops after a local hit, the result is just [A1].
    resolvedSymbols.addAll(resolvedFromEnclosing);
    Log.trace("END " + resolveCall + ". Found #" + resolvedSymbols.size(), "");
    return resolvedSymbols;
  }

  /**
   * Returns no adapted symbols by default.
   */
  default List<OOTypeSymbol> resolveAdaptedOOTypeLocallyMany(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<OOTypeSymbol> predicate) {
    return new ArrayList<>();
  }

  /**
   * The multimap is keyed by simple name. A candidate matches if its name or its full name equals
   * the given name.
   */
  default Optional<OOTypeSymbol> filterOOType(String name, LinkedListMultimap<String, OOTypeSymbol> symbols) {
    // The LinkedHashSet drops a symbol met twice while keeping the multimap's insertion order.
    Set<OOTypeSymbol> resolvedSymbols = new LinkedHashSet<>();
    // Example: for "a.b.C" only symbols stored under "C" are checked, and one named "C" matches
    // only if its full name is exactly "a.b.C"; a plain "C" matches any symbol named "C".
    final String simpleName = Names.getSimpleName(name);

    if (symbols.containsKey(simpleName)) {
      for (OOTypeSymbol symbol : symbols.get(simpleName)) {
        if (symbol.getName().equals(name) || symbol.getFullName().equals(name)) {
          resolvedSymbols.add(symbol);
        }
      }
    }
    // The set goes to getResolvedOrThrowException; the local lookups catch the
    // ResolvedSeveralEntriesForSymbolException that this step can raise.
    return getResolvedOrThrowException(resolvedSymbols);
  }

  /**
   * Goes up one level only when checkIfContinueWithEnclosingScope allows it for the current
   * foundSymbols and a parent exists; the parent runs its full upward resolution, so the climb
   * repeats until a scope stops it or a scope without an enclosing scope is reached.
   */
  default List<OOTypeSymbol> continueOOTypeWithEnclosingScope(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<OOTypeSymbol> predicate) {
    if (checkIfContinueWithEnclosingScope(foundSymbols) && getEnclosingScope() != null) {
      return getEnclosingScope().resolveOOTypeMany(foundSymbols, name, modifier, predicate);
    }
    return new ArrayList<>();
  }

  /**
   * Entry point when a parent descends into this scope.
   */
  default List<OOTypeSymbol> continueAsOOTypeSubScope(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<OOTypeSymbol> predicate) {
    List<OOTypeSymbol> resultList = new ArrayList<>();
    setOOTypeSymbolsAlreadyResolved(false); // allows the resolution in the current scope again

    // checkIfContinueAsSubScope decides from the name whether this scope is entered at all;
    // getRemainingNameForResolveDown can give several names, and the downward results for each are
    // concatenated.
    if (checkIfContinueAsSubScope(name)) {
      for (String remainingSymbolName : getRemainingNameForResolveDown(name)) {
        resultList.addAll(resolveOOTypeDownMany(foundSymbols, remainingSymbolName, modifier, predicate));
      }
    }
    return resultList;
  }

  /**
   * The per-kind store that filterOOType, getLocalOOTypeSymbols and getSymbolsSize read.
   */
  LinkedListMultimap<String, OOTypeSymbol> getOOTypeSymbols();

  /**
   * values() of a LinkedListMultimap is a List view in insertion order, not a copy.
   */
  default List<OOTypeSymbol> getLocalOOTypeSymbols() {
    return this.getOOTypeSymbols().values();
  }

  void add(OOTypeSymbol symbol);

  void remove(OOTypeSymbol symbol);

  /**
   * The resolution of field and method symbols below mirrors the one above: the same methods, a
   * separate re-entry guard per kind, and the same order of local, sub-kind, adapted, subscope and
   * enclosing lookups.
   */
  boolean isFieldSymbolsAlreadyResolved();

  void setFieldSymbolsAlreadyResolved(boolean symbolAlreadyResolved);

  /**
   * Starts a fresh upward search with no prior match, every access level and an accept-all
   * predicate, then reduces the list gathered from all scopes through getResolvedOrThrowException.
   */
  default Optional<FieldSymbol> resolveField(String name) {
    return getResolvedOrThrowException(
        resolveFieldMany(false, name, AccessModifier.ALL_INCLUSION, x -> true));
  }

  default List<FieldSymbol> resolveFieldDownMany(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<FieldSymbol> predicate) {
    // Fields have their own guard, so a field lookup running in this scope does not block a type
    // or method lookup here.
    if (isFieldSymbolsAlreadyResolved()) {
      return new ArrayList<>();
    }
    setFieldSymbolsAlreadyResolved(true);
    List<FieldSymbol> resolvedSymbols = resolveFieldLocallyMany(foundSymbols, name, modifier, predicate);
    foundSymbols |= (resolvedSymbols.size() > 0);
    setFieldSymbolsAlreadyResolved(false);
    final String resolveCall = "resolveDownMany(\"" + name + "\", \"FieldSymbol\") in scope \""
        + (isPresentName() ? getName() : "") + "\"";
    Log.trace("START " + resolveCall + ". Found #" + resolvedSymbols.size() + " (local)", "");

    // As for types, subscopes are searched only when this scope has no field left after filtering
    // and after the adapted fallback.
    if (resolvedSymbols.isEmpty()) {
      for (IOOSymbolsScope subScope : getSubScopes()) {
        List<FieldSymbol> resolvedFromSub = subScope.continueAsFieldSubScope(foundSymbols, name, modifier, predicate);
        foundSymbols |= (resolvedFromSub.size() > 0);
        resolvedSymbols.addAll(resolvedFromSub);
      }
    }
    Log.trace("END " + resolveCall + ". Found #" + resolvedSymbols.size(), "");
    setFieldSymbolsAlreadyResolved(false);
    return resolvedSymbols;
  }

  default List<FieldSymbol> resolveFieldLocallyMany(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<FieldSymbol> predicate) {
    List<FieldSymbol> resolvedSymbols = new ArrayList<>();
    try {
      Optional<FieldSymbol> resolvedSymbol = filterField(name, getFieldSymbols());
      if (resolvedSymbol.isPresent()) {
        resolvedSymbols.add(resolvedSymbol.get());
      }
    } catch (ResolvedSeveralEntriesForSymbolException e) {
      resolvedSymbols.addAll(e.getSymbols());
    }
    // search symbols in subkinds
    resolvedSymbols.addAll(resolveFieldSubKinds(foundSymbols, name, modifier, predicate));

    List<FieldSymbol> filteredSymbols = filterSymbolsByAccessModifier(modifier, resolvedSymbols);
    filteredSymbols = new ArrayList<>(filteredSymbols.stream().filter(predicate).collect(Collectors.toList()));

    if (filteredSymbols.isEmpty()) {
      // search in adapted scope
      filteredSymbols.addAll(resolveAdaptedFieldLocallyMany(foundSymbols, name, modifier, predicate));

      // apply modifier and predicate
      filteredSymbols = filterSymbolsByAccessModifier(modifier, filteredSymbols);
      filteredSymbols = new ArrayList<>(filteredSymbols.stream().filter(predicate).collect(Collectors.toList()));
    }

    return filteredSymbols;
  }

  List<FieldSymbol> resolveFieldSubKinds(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<FieldSymbol> predicate);

  default List<FieldSymbol> resolveFieldMany(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<FieldSymbol> predicate) {
    if (isFieldSymbolsAlreadyResolved()) {
      return new ArrayList<>();
    }

    setFieldSymbolsAlreadyResolved(true);
    List<FieldSymbol> resolvedSymbols =
        resolveFieldLocallyMany(foundSymbols, name, modifier, predicate);
    foundSymbols = foundSymbols || resolvedSymbols.size() > 0;
    setFieldSymbolsAlreadyResolved(false);

    final String resolveCall = "resolveMany(\"" + name + "\", \"FieldSymbol\") in scope \""
        + (isPresentName() ? getName() : "") + "\"";
    Log.trace("START " + resolveCall + ". Found #" + resolvedSymbols.size() + " (local)", "");
    List<FieldSymbol> resolvedFromEnclosing = continueFieldWithEnclosingScope(
        foundSymbols, name, modifier, predicate);
    resolvedSymbols.addAll(resolvedFromEnclosing);
    Log.trace("END " + resolveCall + ". Found #" + resolvedSymbols.size(), "");
    return resolvedSymbols;
  }

  default List<FieldSymbol> resolveAdaptedFieldLocallyMany(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<FieldSymbol> predicate) {
    return new ArrayList<>();
  }

  default Optional<FieldSymbol> filterField(String name, LinkedListMultimap<String, FieldSymbol> symbols) {
    Set<FieldSymbol> resolvedSymbols = new LinkedHashSet<>();
    final String simpleName = Names.getSimpleName(name);

    if (symbols.containsKey(simpleName)) {
      for (FieldSymbol symbol : symbols.get(simpleName)) {
        if (symbol.getName().equals(name) || symbol.getFullName().equals(name)) {
          resolvedSymbols.add(symbol);
        }
      }
    }
    return getResolvedOrThrowException(resolvedSymbols);
  }

  default List<FieldSymbol> continueFieldWithEnclosingScope(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<FieldSymbol> predicate) {
    // The enclosing scope's resolveFieldMany repeats the local-then-up steps with the foundSymbols
    // gathered so far.
    if (checkIfContinueWithEnclosingScope(foundSymbols) && getEnclosingScope() != null) {
      return getEnclosingScope().resolveFieldMany(foundSymbols, name, modifier, predicate);
    }
    return new ArrayList<>();
  }

  default List<FieldSymbol> continueAsFieldSubScope(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<FieldSymbol> predicate) {
    List<FieldSymbol> resultList = new ArrayList<>();
    setFieldSymbolsAlreadyResolved(false); // allows the resolution in the current scope again

    if (checkIfContinueAsSubScope(name)) {
      for (String remainingSymbolName : getRemainingNameForResolveDown(name)) {
        resultList.addAll(resolveFieldDownMany(foundSymbols, remainingSymbolName, modifier, predicate));
      }
    }
    return resultList;
  }

  LinkedListMultimap<String, FieldSymbol> getFieldSymbols();

  default List<FieldSymbol> getLocalFieldSymbols() {
    return this.getFieldSymbols().values();
  }

  void add(FieldSymbol symbol);

  void remove(FieldSymbol symbol);

  boolean isMethodSymbolsAlreadyResolved();

  void setMethodSymbolsAlreadyResolved(boolean symbolAlreadyResolved);

  /**
   * Methods are matched by name only, so two overloads named "m" in one scope both reach the list
   * here, and the final reduction to one Optional then has two candidates.
   */
  default Optional<MethodSymbol> resolveMethod(String name) {
    return getResolvedOrThrowException(
        resolveMethodMany(false, name, AccessModifier.ALL_INCLUSION, x -> true));
  }

  default List<MethodSymbol> resolveMethodDownMany(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<MethodSymbol> predicate) {
    if (isMethodSymbolsAlreadyResolved()) {
      return new ArrayList<>();
    }
    setMethodSymbolsAlreadyResolved(true);
    List<MethodSymbol> resolvedSymbols = resolveMethodLocallyMany(foundSymbols, name, modifier, predicate);
    foundSymbols |= (resolvedSymbols.size() > 0);
    setMethodSymbolsAlreadyResolved(false);
    final String resolveCall = "resolveDownMany(\"" + name + "\", \"MethodSymbol\") in scope \""
        + (isPresentName() ? getName() : "") + "\"";
    Log.trace("START " + resolveCall + ". Found #" + resolvedSymbols.size() + " (local)", "");

    if (resolvedSymbols.isEmpty()) {
      for (IOOSymbolsScope subScope : getSubScopes()) {
        List<MethodSymbol> resolvedFromSub = subScope.continueAsMethodSubScope(foundSymbols, name, modifier, predicate);
        foundSymbols |= (resolvedFromSub.size() > 0);
        resolvedSymbols.addAll(resolvedFromSub);
      }
    }
    Log.trace("END " + resolveCall + ". Found #" + resolvedSymbols.size(), "");
    setMethodSymbolsAlreadyResolved(false);
    return resolvedSymbols;
  }

  default List<MethodSymbol> resolveMethodLocallyMany(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<MethodSymbol> predicate) {
    List<MethodSymbol> resolvedSymbols = new ArrayList<>();
    try {
      Optional<MethodSymbol> resolvedSymbol = filterMethod(name, getMethodSymbols());
      if (resolvedSymbol.isPresent()) {
        resolvedSymbols.add(resolvedSymbol.get());
      }
    } catch (ResolvedSeveralEntriesForSymbolException e) {
      resolvedSymbols.addAll(e.getSymbols());
    }
    // search symbols in subkinds
    resolvedSymbols.addAll(resolveMethodSubKinds(foundSymbols, name, modifier, predicate));

    List<MethodSymbol> filteredSymbols = filterSymbolsByAccessModifier(modifier, resolvedSymbols);
    filteredSymbols = new ArrayList<>(filteredSymbols.stream().filter(predicate).collect(Collectors.toList()));

    if (filteredSymbols.isEmpty()) {
      // search in adapted scope
      filteredSymbols.addAll(resolveAdaptedMethodLocallyMany(foundSymbols, name, modifier, predicate));

      // apply modifier and predicate
      filteredSymbols = filterSymbolsByAccessModifier(modifier, filteredSymbols);
      filteredSymbols = new ArrayList<>(filteredSymbols.stream().filter(predicate).collect(Collectors.toList()));
    }

    return filteredSymbols;
  }

  List<MethodSymbol> resolveMethodSubKinds(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<MethodSymbol> predicate);

  default List<MethodSymbol> resolveMethodMany(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<MethodSymbol> predicate) {
    if (isMethodSymbolsAlreadyResolved()) {
      return new ArrayList<>();
    }

    setMethodSymbolsAlreadyResolved(true);
    List<MethodSymbol> resolvedSymbols =
        resolveMethodLocallyMany(foundSymbols, name, modifier, predicate);
    foundSymbols = foundSymbols || resolvedSymbols.size() > 0;
    setMethodSymbolsAlreadyResolved(false);

    final String resolveCall = "resolveMany(\"" + name + "\", \"MethodSymbol\") in scope \""
        + (isPresentName() ? getName() : "") + "\"";
    Log.trace("START " + resolveCall + ". Found #" + resolvedSymbols.size() + " (local)", "");
    List<MethodSymbol> resolvedFromEnclosing = continueMethodWithEnclosingScope(
        foundSymbols, name, modifier, predicate);
    resolvedSymbols.addAll(resolvedFromEnclosing);
    Log.trace("END " + resolveCall + ". Found #" + resolvedSymbols.size(), "");
    return resolvedSymbols;
  }

  default List<MethodSymbol> resolveAdaptedMethodLocallyMany(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<MethodSymbol> predicate) {
    return new ArrayList<>();
  }

  default Optional<MethodSymbol> filterMethod(String name, LinkedListMultimap<String, MethodSymbol> symbols) {
    Set<MethodSymbol> resolvedSymbols = new LinkedHashSet<>();
    final String simpleName = Names.getSimpleName(name);

    if (symbols.containsKey(simpleName)) {
      for (MethodSymbol symbol : symbols.get(simpleName)) {
        if (symbol.getName().equals(name) || symbol.getFullName().equals(name)) {
          resolvedSymbols.add(symbol);
        }
      }
    }
    return getResolvedOrThrowException(resolvedSymbols);
  }

  default List<MethodSymbol> continueMethodWithEnclosingScope(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<MethodSymbol> predicate) {
    if (checkIfContinueWithEnclosingScope(foundSymbols) && getEnclosingScope() != null) {
      return getEnclosingScope().resolveMethodMany(foundSymbols, name, modifier, predicate);
    }
    return new ArrayList<>();
  }

  default List<MethodSymbol> continueAsMethodSubScope(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<MethodSymbol> predicate) {
    List<MethodSymbol> resultList = new ArrayList<>();
    setMethodSymbolsAlreadyResolved(false); // allows the resolution in the current scope again

    if (checkIfContinueAsSubScope(name)) {
      for (String remainingSymbolName : getRemainingNameForResolveDown(name)) {
        resultList.addAll(resolveMethodDownMany(foundSymbols, remainingSymbolName, modifier, predicate));
      }
    }
    return resultList;
  }

  LinkedListMultimap<String, MethodSymbol> getMethodSymbols();

  default List<MethodSymbol> getLocalMethodSymbols() {
    return this.getMethodSymbols().values();
  }

  void add(MethodSymbol symbol);

  void remove(MethodSymbol symbol);

  /**
   * Narrowed to IOOSymbolsScope so the downward resolvers can call the per-kind
   * continue-as-subscope methods on each subscope without a cast.
   */
  @Override
  List<? extends IOOSymbolsScope> getSubScopes();

  /**
   * The default only logs an error and keeps no subscope. Implementations that hold subscopes must
   * override both this and removeSubScope.
   */
  default void addSubScope(IOOSymbolsScope subScope) {
    Log.error("0xA7014x21556 The method \"addSubScope\" of interface \"IOOSymbolsScope\" is not implemented.");
  }

  default void removeSubScope(IOOSymbolsScope subScope) {
    Log.error("0xA7013x21557 The method \"removeSubScope\" of interface \"IOOSymbolsScope\" is not implemented.");
  }

  /**
   * Narrowed in the same way so the continue-with-enclosing methods can call the per-kind upward
   * resolvers on the parent.
   */
  @Override
  IOOSymbolsScope getEnclosingScope();

  void setEnclosingScope(IOOSymbolsScope enclosingScope);

  void accept(OOSymbolsTraverser visitor);

  /**
   * Counts distinct symbols across all kinds. The HashSet counts a symbol found under several
   * kinds only once.
   */
  @Override
  default int getSymbolsSize() {
    Set<ISymbol> allSymbols = new HashSet<>();
    // Counts the kinds inherited from the base scope as well as the three OO kinds; the
    // MethodSymbol serializer reads this count to skip an empty spanned scope.
    allSymbols.addAll(getDiagramSymbols().values());
    allSymbols.addAll(getTypeSymbols().values());
    allSymbols.addAll(getTypeVarSymbols().values());
    allSymbols.addAll(getVariableSymbols().values());
    allSymbols.addAll(getFunctionSymbols().values());
    allSymbols.addAll(getOOTypeSymbols().values());
    allSymbols.addAll(getFieldSymbols().values());
    allSymbols.addAll(getMethodSymbols().values());
    return allSymbols.size();
  }

}
