/*
 * Declares how a JavaLight scope resolves method symbols (JavaMethodSymbol) upward, downward and
 * locally, on top of the symbol kinds of the extended scopes. Upward resolution runs a local
 * lookup and then hands the query to the enclosing scope. Downward resolution runs a local lookup
 * and descends into sub-scopes only when nothing was found. The local lookup merges direct name
 * matches with sub-kind matches, filters them by access modifier and predicate, and falls back to
 * adapted symbols when nothing remains. The re-entry flag is set only around each local lookup, so
 * a query that loops back into the same scope gets an empty list. Single-result variants reduce
 * the list to an Optional.
 */
package de.melbero.javalight._symboltable;

import com.google.common.collect.LinkedListMultimap;

import de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope;
import de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope;
import de.melbero.javalight._visitor.JavaLightTraverser;
import de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope;
import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope;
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
 * Scope of the JavaLight language. It adds method symbols (JavaMethodSymbol) to the symbol kinds of
 * the extended scopes, with resolution upward, downward and local only.
 */
public interface IJavaLightScope extends IAssignmentExpressionsScope, IJavaClassExpressionsScope, IMCCommonStatementsScope, IMCArrayStatementsScope {

  /**
   * Re-entry guard for method resolution. It is true only while this scope runs its own local
   * lookup, so a nested call that comes back into this scope during that time gets an empty list
   * instead of recursing forever.
   */
  boolean isJavaMethodSymbolsAlreadyResolved();

  void setJavaMethodSymbolsAlreadyResolved(boolean symbolAlreadyResolved);

  /**
   * Each single-result variant runs the matching Many method and reduces its list with
   * getResolvedOrThrowException. The catch in resolveJavaMethodLocallyMany shows that this call
   * can raise ResolvedSeveralEntriesForSymbolException, which carries the symbols it found.
   */
  default Optional<JavaMethodSymbol> resolveJavaMethod(String name) {
    return getResolvedOrThrowException(resolveJavaMethodMany(name));
  }

  default Optional<JavaMethodSymbol> resolveJavaMethod(String name, AccessModifier modifier) {
    return getResolvedOrThrowException(resolveJavaMethodMany(name, modifier));
  }

  default Optional<JavaMethodSymbol> resolveJavaMethod(String name, AccessModifier modifier,
                                                       Predicate<JavaMethodSymbol> predicate) {
    return getResolvedOrThrowException(resolveJavaMethodMany(name, modifier, predicate));
  }

  /**
   * foundSymbols records whether a scope earlier in the walk already found matches. It travels
   * with the query to checkIfContinueWithEnclosingScope.
   */
  default Optional<JavaMethodSymbol> resolveJavaMethod(boolean foundSymbols, String name, AccessModifier modifier) {
    return getResolvedOrThrowException(resolveJavaMethodMany(foundSymbols, name, modifier));
  }

  default Optional<JavaMethodSymbol> resolveJavaMethodDown(String name) {
    return getResolvedOrThrowException(resolveJavaMethodDownMany(name));
  }

  default Optional<JavaMethodSymbol> resolveJavaMethodDown(String name, AccessModifier modifier) {
    return getResolvedOrThrowException(resolveJavaMethodDownMany(name, modifier));
  }

  default Optional<JavaMethodSymbol> resolveJavaMethodDown(String name, AccessModifier modifier,
                                                           Predicate<JavaMethodSymbol> predicate) {
    return getResolvedOrThrowException(resolveJavaMethodDownMany(name, modifier, predicate));
  }

  /**
   * The shorter Down overloads fill in foundSymbols false, AccessModifier.ALL_INCLUSION and a
   * predicate that accepts every symbol.
   */
  default List<JavaMethodSymbol> resolveJavaMethodDownMany(String name) {
    return resolveJavaMethodDownMany(false, name, AccessModifier.ALL_INCLUSION, x -> true);
  }

  default List<JavaMethodSymbol> resolveJavaMethodDownMany(String name, AccessModifier modifier) {
    return resolveJavaMethodDownMany(false, name, modifier, x -> true);
  }

  default List<JavaMethodSymbol> resolveJavaMethodDownMany(String name, AccessModifier modifier,
                                                           Predicate<JavaMethodSymbol> predicate) {
    return resolveJavaMethodDownMany(false, name, modifier, predicate);
  }

  default List<JavaMethodSymbol> resolveJavaMethodDownMany(boolean foundSymbols, String name, AccessModifier modifier,
                                                           Predicate<JavaMethodSymbol> predicate) {
    // A scope that is already inside its own local lookup answers with an empty list, so a cycle
    // of scopes ends here.
    if (isJavaMethodSymbolsAlreadyResolved()) {
      return new ArrayList<>();
    }
    // The flag is true only while the local lookup runs. A call from resolveJavaMethodSubKinds or
    // an adapted resolver that reaches this scope again stops at the guard.
    setJavaMethodSymbolsAlreadyResolved(true);
    List<JavaMethodSymbol> resolvedSymbols = resolveJavaMethodLocallyMany(foundSymbols, name, modifier, predicate);
    // Any local hit marks the query as found before it is passed into the sub-scopes.
    foundSymbols |= (resolvedSymbols.size() > 0);
    setJavaMethodSymbolsAlreadyResolved(false);
    final String resolveCall = "resolveDownMany(\"" + name + "\", \"JavaMethodSymbol\") in scope \""
        + (isPresentName() ? getName() : "") + "\"";
    Log.trace("START " + resolveCall + ". Found #" + resolvedSymbols.size() + " (local)", "");

    // Sub-scopes are searched only when the local lookup returned nothing, so local matches hide
    // matches further down. For example, one local hit returns a list of size 1 without visiting
    // any sub-scope.
    if (resolvedSymbols.isEmpty()) {
      // Results from the sub-scopes are appended in the order that getSubScopes returns them.
      for (IJavaLightScope subScope : getSubScopes()) {
        List<JavaMethodSymbol> resolvedFromSub = subScope.continueAsJavaMethodSubScope(foundSymbols, name, modifier, predicate);
        foundSymbols |= (resolvedFromSub.size() > 0);
        resolvedSymbols.addAll(resolvedFromSub);
      }
    }
    Log.trace("END " + resolveCall + ". Found #" + resolvedSymbols.size(), "");
    setJavaMethodSymbolsAlreadyResolved(false);
    return resolvedSymbols;
  }

  /**
   * Looks only in this scope, with every access level allowed and no predicate. It consults
   * neither the enclosing scope nor any sub-scope.
   */
  default Optional<JavaMethodSymbol> resolveJavaMethodLocally(String name) {
    return getResolvedOrThrowException(
        resolveJavaMethodLocallyMany(false, name, AccessModifier.ALL_INCLUSION, x -> true));
  }

  default List<JavaMethodSymbol> resolveJavaMethodLocallyMany(boolean foundSymbols, String name, AccessModifier modifier,
                                                              Predicate<JavaMethodSymbol> predicate) {
    List<JavaMethodSymbol> resolvedSymbols = new ArrayList<>();
    try {
      // When there are several direct matches, they arrive through the exception rather than the
      // Optional. The catch adds them all, so none are lost.
      Optional<JavaMethodSymbol> resolvedSymbol = filterJavaMethod(name, getJavaMethodSymbols());
      if (resolvedSymbol.isPresent()) {
        resolvedSymbols.add(resolvedSymbol.get());
      }
    } catch (ResolvedSeveralEntriesForSymbolException e) {
      resolvedSymbols.addAll(e.getSymbols());
    }
    // search symbols in subkinds
    resolvedSymbols.addAll(resolveJavaMethodSubKinds(foundSymbols, name, modifier, predicate));

    // The access filter runs first and then the predicate. The result is copied into an ArrayList
    // so the later addAll works on a list known to be mutable.
    List<JavaMethodSymbol> filteredSymbols = filterSymbolsByAccessModifier(modifier, resolvedSymbols);
    filteredSymbols = new ArrayList<>(filteredSymbols.stream().filter(predicate).collect(Collectors.toList()));

    // Adapted symbols are consulted only when nothing survived the filters. They then pass through
    // the same modifier and predicate.
    if (filteredSymbols.isEmpty()) {
      // search in adapted scope
      filteredSymbols.addAll(resolveAdaptedJavaMethodLocallyMany(foundSymbols, name, modifier, predicate));

      // apply modifier and predicate
      filteredSymbols = filterSymbolsByAccessModifier(modifier, filteredSymbols);
      filteredSymbols = new ArrayList<>(filteredSymbols.stream().filter(predicate).collect(Collectors.toList()));
    }

    return filteredSymbols;
  }

  /**
   * Resolves symbols of kinds derived from JavaMethodSymbol. These are merged with the direct
   * matches before filtering.
   */
  List<JavaMethodSymbol> resolveJavaMethodSubKinds(boolean foundSymbols, String name, AccessModifier modifier,
                                                   Predicate<JavaMethodSymbol> predicate);

  /**
   * The overloads chain down to the four-argument form: ALL_INCLUSION as the modifier, an
   * always-true predicate and foundSymbols false.
   */
  default List<JavaMethodSymbol> resolveJavaMethodMany(String name) {
    return resolveJavaMethodMany(name, AccessModifier.ALL_INCLUSION);
  }

  default List<JavaMethodSymbol> resolveJavaMethodMany(String name, AccessModifier modifier) {
    return resolveJavaMethodMany(name, modifier, x -> true);
  }

  default List<JavaMethodSymbol> resolveJavaMethodMany(String name, AccessModifier modifier,
                                                       Predicate<JavaMethodSymbol> predicate) {
    return resolveJavaMethodMany(false, name, modifier, predicate);
  }

  default List<JavaMethodSymbol> resolveJavaMethodMany(String name, Predicate<JavaMethodSymbol> predicate) {
    return resolveJavaMethodMany(false, name, AccessModifier.ALL_INCLUSION, predicate);
  }

  default List<JavaMethodSymbol> resolveJavaMethodMany(boolean foundSymbols, String name, AccessModifier modifier) {
    return resolveJavaMethodMany(foundSymbols, name, modifier, x -> true);
  }

  default List<JavaMethodSymbol> resolveJavaMethodMany(boolean foundSymbols, String name, AccessModifier modifier,
                                                       Predicate<JavaMethodSymbol> predicate) {
    // This is the same guard as in the downward walk. It stops a scope that is already doing its
    // local lookup from being entered again.
    if (isJavaMethodSymbolsAlreadyResolved()) {
      return new ArrayList<>();
    }

    setJavaMethodSymbolsAlreadyResolved(true);
    List<JavaMethodSymbol> resolvedSymbols =
        resolveJavaMethodLocallyMany(foundSymbols, name, modifier, predicate);
    // foundSymbols becomes true once any scope so far in the upward walk has produced a match.
    foundSymbols = foundSymbols || resolvedSymbols.size() > 0;
    setJavaMethodSymbolsAlreadyResolved(false);

    final String resolveCall = "resolveMany(\"" + name + "\", \"JavaMethodSymbol\") in scope \""
        + (isPresentName() ? getName() : "") + "\"";
    Log.trace("START " + resolveCall + ". Found #" + resolvedSymbols.size() + " (local)", "");
    // Unlike the downward walk, this path hands the query to the enclosing scope even after local
    // hits, subject to checkIfContinueWithEnclosingScope. The enclosing results are appended after
    // the local ones, so the nearest scope's symbols come first.
    List<JavaMethodSymbol> resolvedFromEnclosing = continueJavaMethodWithEnclosingScope(
        foundSymbols, name, modifier, predicate);
    resolvedSymbols.addAll(resolvedFromEnclosing);
    Log.trace("END " + resolveCall + ". Found #" + resolvedSymbols.size(), "");
    return resolvedSymbols;
  }

  /**
   * The default adds nothing, so the adapted fallback in the local lookup yields results only
   * where an implementation overrides this.
   */
  default List<JavaMethodSymbol> resolveAdaptedJavaMethodLocallyMany(boolean foundSymbols, String name, AccessModifier modifier,
                                                                     Predicate<JavaMethodSymbol> predicate) {
    return new ArrayList<>();
  }

  /**
   * The multimap is keyed by simple name. A candidate matches if its name or its full name equals
   * the given name. For "a.b.C.m" the key is "m", and a symbol whose full name is "a.b.C.m"
   * matches.
   */
  default Optional<JavaMethodSymbol> filterJavaMethod(String name, LinkedListMultimap<String, JavaMethodSymbol> symbols) {
    // The LinkedHashSet keeps the multimap's order and counts an equal symbol stored twice only
    // once.
    Set<JavaMethodSymbol> resolvedSymbols = new LinkedHashSet<>();
    final String simpleName = Names.getSimpleName(name);

    if (symbols.containsKey(simpleName)) {
      for (JavaMethodSymbol symbol : symbols.get(simpleName)) {
        if (symbol.getName().equals(name) || symbol.getFullName().equals(name)) {
          resolvedSymbols.add(symbol);
        }
      }
    }
    return getResolvedOrThrowException(resolvedSymbols);
  }

  default List<JavaMethodSymbol> continueJavaMethodWithEnclosingScope(boolean foundSymbols, String name, AccessModifier modifier,
                                                                      Predicate<JavaMethodSymbol> predicate) {
    // The walk continues only if checkIfContinueWithEnclosingScope allows it for the current
    // foundSymbols and a parent exists. At the top scope the result is an empty list.
    if (checkIfContinueWithEnclosingScope(foundSymbols) && getEnclosingScope() != null) {
      return getEnclosingScope().resolveJavaMethodMany(foundSymbols, name, modifier, predicate);
    }
    return new ArrayList<>();
  }

  default List<JavaMethodSymbol> continueAsJavaMethodSubScope(boolean foundSymbols, String name, AccessModifier modifier,
                                                              Predicate<JavaMethodSymbol> predicate) {
    List<JavaMethodSymbol> resultList = new ArrayList<>();
    setJavaMethodSymbolsAlreadyResolved(false); // allows the resolution in the current scope again

    // checkIfContinueAsSubScope decides whether the name can lead into this sub-scope. Each name
    // from getRemainingNameForResolveDown is resolved downward, and the results are concatenated.
    if (checkIfContinueAsSubScope(name)) {
      for (String remainingSymbolName : getRemainingNameForResolveDown(name)) {
        resultList.addAll(resolveJavaMethodDownMany(foundSymbols, remainingSymbolName, modifier, predicate));
      }
    }
    return resultList;
  }

  LinkedListMultimap<String, JavaMethodSymbol> getJavaMethodSymbols();

  /**
   * Returns the values under every key of the multimap as one flat list.
   */
  default List<JavaMethodSymbol> getLocalJavaMethodSymbols() {
    return this.getJavaMethodSymbols().values();
  }

  void add(JavaMethodSymbol symbol);

  void remove(JavaMethodSymbol symbol);

  @Override
  List<? extends IJavaLightScope> getSubScopes();

  /**
   * The default only logs an error and adds nothing. The spanned scopes that JavaLightDeSer
   * attaches through this call are kept only where an implementation overrides it.
   */
  default void addSubScope(IJavaLightScope subScope) {
    Log.error("0xA7014x52019 The method \"addSubScope\" of interface \"IJavaLightScope\" is not implemented.");
  }

  default void removeSubScope(IJavaLightScope subScope) {
    Log.error("0xA7013x52020 The method \"removeSubScope\" of interface \"IJavaLightScope\" is not implemented.");
  }

  @Override
  IJavaLightScope getEnclosingScope();

  void setEnclosingScope(IJavaLightScope enclosingScope);

  void accept(JavaLightTraverser visitor);

  @Override
  default int getSymbolsSize() {
    Set<ISymbol> allSymbols = new HashSet<>();
    allSymbols.addAll(getFieldSymbols().values());
    allSymbols.addAll(getTypeVarSymbols().values());
    allSymbols.addAll(getJavaMethodSymbols().values());
    allSymbols.addAll(getVariableSymbols().values());
    allSymbols.addAll(getFunctionSymbols().values());
    allSymbols.addAll(getOOTypeSymbols().values());
    allSymbols.addAll(getMethodSymbols().values());
    allSymbols.addAll(getDiagramSymbols().values());
    allSymbols.addAll(getTypeSymbols().values());
    return allSymbols.size();
  }

}
