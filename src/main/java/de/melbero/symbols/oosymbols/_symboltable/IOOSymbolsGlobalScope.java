package de.melbero.symbols.oosymbols._symboltable;

import com.google.common.collect.Sets;

import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsGlobalScope;
import de.melbero.symboltable.modifiers.AccessModifier;
import de.se_rwth.commons.Names;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Root scope of the OOSymbols language. Resolution here ends by loading the symbol files of the
 * models that may hold the name and then asking the adapted resolvers; the BasicSymbols kinds
 * resolve as in IBasicSymbolsGlobalScope.
 */
public interface IOOSymbolsGlobalScope extends IBasicSymbolsGlobalScope, IOOSymbolsScope {

  /**
   * Model names that may hold a symbol of this kind. A qualified name such as "a.b.C" yields
   * {"a.b", "a.b.C"}: the qualifier as a model that may declare C, and the full name itself. An
   * unqualified name yields a single entry.
   */
  default Set<String> calculateModelNamesForOOType(String name) {
    if (name.contains(".")) {
      return Sets.newHashSet(Names.getQualifier(name), name);
    }
    else {
      return Sets.newHashSet(name);
    }
  }

  default Set<String> calculateModelNamesForField(String name) {
    if (name.contains(".")) {
      return Sets.newHashSet(Names.getQualifier(name), name);
    }
    else {
      return Sets.newHashSet(name);
    }
  }

  default Set<String> calculateModelNamesForMethod(String name) {
    if (name.contains(".")) {
      return Sets.newHashSet(Names.getQualifier(name), name);
    }
    else {
      return Sets.newHashSet(name);
    }
  }

  List<IOOTypeSymbolResolver> getAdaptedOOTypeSymbolResolverList();

  void setAdaptedOOTypeSymbolResolverList(List<IOOTypeSymbolResolver> adaptedOOTypeSymbolResolverList);

  List<IFieldSymbolResolver> getAdaptedFieldSymbolResolverList();

  void setAdaptedFieldSymbolResolverList(List<IFieldSymbolResolver> adaptedFieldSymbolResolverList);

  List<IMethodSymbolResolver> getAdaptedMethodSymbolResolverList();

  void setAdaptedMethodSymbolResolverList(List<IMethodSymbolResolver> adaptedMethodSymbolResolverList);

  /**
   * Joins the results of all adapted resolvers of this kind in list order. The returned list is
   * new on each call, so callers may append to it.
   */
  default List<OOTypeSymbol> resolveAdaptedOOType(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<OOTypeSymbol> predicate) {
    List<OOTypeSymbol> adaptedSymbols = new ArrayList<>();
    for (IOOTypeSymbolResolver symDel : this.getAdaptedOOTypeSymbolResolverList()) {
      adaptedSymbols.addAll(symDel.resolveAdaptedOOTypeSymbol(foundSymbols, name, modifier, predicate));
    }
    return adaptedSymbols;
  }

  default List<FieldSymbol> resolveAdaptedField(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<FieldSymbol> predicate) {
    List<FieldSymbol> adaptedSymbols = new ArrayList<>();
    for (IFieldSymbolResolver symDel : this.getAdaptedFieldSymbolResolverList()) {
      adaptedSymbols.addAll(symDel.resolveAdaptedFieldSymbol(foundSymbols, name, modifier, predicate));
    }
    return adaptedSymbols;
  }

  default List<MethodSymbol> resolveAdaptedMethod(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<MethodSymbol> predicate) {
    List<MethodSymbol> adaptedSymbols = new ArrayList<>();
    for (IMethodSymbolResolver symDel : this.getAdaptedMethodSymbolResolverList()) {
      adaptedSymbols.addAll(symDel.resolveAdaptedMethodSymbol(foundSymbols, name, modifier, predicate));
    }
    return adaptedSymbols;
  }

  /**
   * Resolves in four steps: symbols already in this scope or below, then loading models for the
   * name, then a second local pass, then the adapted resolvers if still nothing was found. A local
   * hit returns at once, so nothing is loaded and no adapter is asked.
   */
  @Override
  default List<OOTypeSymbol> resolveOOTypeMany(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<OOTypeSymbol> predicate) {
    List<OOTypeSymbol> resolvedSymbol = resolveOOTypeDownMany(foundSymbols, name, modifier, predicate);
    if (!resolvedSymbol.isEmpty()) {
      return resolvedSymbol;
    }
    loadOOType(name);
    resolvedSymbol = resolveOOTypeDownMany(false, name, modifier, predicate);

    foundSymbols = foundSymbols || resolvedSymbol.size() > 0;
    // The flag is set before the adapters run, so a lookup that re-enters this method through an
    // adapter skips the adapters instead of recursing.
    if (!foundSymbols && !isOOTypeSymbolsAlreadyResolved()) {
      setOOTypeSymbolsAlreadyResolved(true);
      resolvedSymbol.addAll(resolveAdaptedOOType(foundSymbols, name, modifier, predicate));
      setOOTypeSymbolsAlreadyResolved(false);
    }
    return resolvedSymbol;
  }

  /**
   * Called once per lookup, after a local miss and before the second local pass.
   */
  void loadOOType(String name);

  /**
   * Same load-then-adapt sequence for Field symbols, guarded by the Field flag.
   */
  @Override
  default List<FieldSymbol> resolveFieldMany(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<FieldSymbol> predicate) {
    List<FieldSymbol> resolvedSymbol = resolveFieldDownMany(foundSymbols, name, modifier, predicate);
    if (!resolvedSymbol.isEmpty()) {
      return resolvedSymbol;
    }
    loadField(name);
    resolvedSymbol = resolveFieldDownMany(false, name, modifier, predicate);

    foundSymbols = foundSymbols || resolvedSymbol.size() > 0;
    // The flag is set before the adapters run, so a lookup that re-enters this method through an
    // adapter skips the adapters instead of recursing.
    if (!foundSymbols && !isFieldSymbolsAlreadyResolved()) {
      setFieldSymbolsAlreadyResolved(true);
      resolvedSymbol.addAll(resolveAdaptedField(foundSymbols, name, modifier, predicate));
      setFieldSymbolsAlreadyResolved(false);
    }
    return resolvedSymbol;
  }

  /**
   * Called once per lookup, after a local miss and before the second local pass.
   */
  void loadField(String name);

  /**
   * Same load-then-adapt sequence for Method symbols, guarded by the Method flag.
   */
  @Override
  default List<MethodSymbol> resolveMethodMany(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<MethodSymbol> predicate) {
    List<MethodSymbol> resolvedSymbol = resolveMethodDownMany(foundSymbols, name, modifier, predicate);
    if (!resolvedSymbol.isEmpty()) {
      return resolvedSymbol;
    }
    loadMethod(name);
    resolvedSymbol = resolveMethodDownMany(false, name, modifier, predicate);

    foundSymbols = foundSymbols || resolvedSymbol.size() > 0;
    // The flag is set before the adapters run, so a lookup that re-enters this method through an
    // adapter skips the adapters instead of recursing.
    if (!foundSymbols && !isMethodSymbolsAlreadyResolved()) {
      setMethodSymbolsAlreadyResolved(true);
      resolvedSymbol.addAll(resolveAdaptedMethod(foundSymbols, name, modifier, predicate));
      setMethodSymbolsAlreadyResolved(false);
    }
    return resolvedSymbol;
  }

  /**
   * Called once per lookup, after a local miss and before the second local pass.
   */
  void loadMethod(String name);

  /**
   * A global scope is the root of the scope tree. Asking for its parent logs an error and yields
   * null.
   */
  @Override
  default IOOSymbolsScope getEnclosingScope() {
    Log.error("0xA6100x21558 GlobalScope OOSymbolsGlobalScope has no EnclosingScope, so you cannot call method"
        + "getEnclosingScope.");
    return null;
  }

  /**
   * The argument is ignored, so the global scope never gains a parent. The error is only logged.
   */
  @Override
  default void setEnclosingScope(IOOSymbolsScope newEnclosingScope) {
    Log.error("0xA6100x21559 GlobalScope OOSymbolsGlobalScope has no EnclosingScope, so you cannot call method"
        + "setEnclosingScope.");
  }

  @Override
  IOOSymbolsGlobalScope getRealThis();

}
