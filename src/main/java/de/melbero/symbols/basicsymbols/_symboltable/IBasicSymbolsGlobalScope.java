package de.melbero.symbols.basicsymbols._symboltable;

import com.google.common.collect.Sets;

import de.melbero.mcbasics._symboltable.IMCBasicsGlobalScope;
import de.melbero.symboltable.modifiers.AccessModifier;
import de.se_rwth.commons.Names;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Root scope of the BasicSymbols language. Resolution here ends by loading the symbol files of the
 * models that may hold the name and then asking the adapted resolvers.
 */
public interface IBasicSymbolsGlobalScope extends IMCBasicsGlobalScope, IBasicSymbolsScope {

  /**
   * Model names that may hold a symbol of this kind. A qualified name such as "a.b.C" yields
   * {"a.b", "a.b.C"}: the qualifier as a model that may declare C, and the full name itself. An
   * unqualified name yields a single entry.
   */
  default Set<String> calculateModelNamesForDiagram(String name) {
    if (name.contains(".")) {
      return Sets.newHashSet(Names.getQualifier(name), name);
    }
    else {
      return Sets.newHashSet(name);
    }
  }

  default Set<String> calculateModelNamesForType(String name) {
    if (name.contains(".")) {
      return Sets.newHashSet(Names.getQualifier(name), name);
    }
    else {
      return Sets.newHashSet(name);
    }
  }

  default Set<String> calculateModelNamesForTypeVar(String name) {
    if (name.contains(".")) {
      return Sets.newHashSet(Names.getQualifier(name), name);
    }
    else {
      return Sets.newHashSet(name);
    }
  }

  default Set<String> calculateModelNamesForVariable(String name) {
    if (name.contains(".")) {
      return Sets.newHashSet(Names.getQualifier(name), name);
    }
    else {
      return Sets.newHashSet(name);
    }
  }

  default Set<String> calculateModelNamesForFunction(String name) {
    if (name.contains(".")) {
      return Sets.newHashSet(Names.getQualifier(name), name);
    }
    else {
      return Sets.newHashSet(name);
    }
  }

  List<IDiagramSymbolResolver> getAdaptedDiagramSymbolResolverList();

  void setAdaptedDiagramSymbolResolverList(List<IDiagramSymbolResolver> adaptedDiagramSymbolResolverList);

  List<ITypeSymbolResolver> getAdaptedTypeSymbolResolverList();

  void setAdaptedTypeSymbolResolverList(List<ITypeSymbolResolver> adaptedTypeSymbolResolverList);

  List<ITypeVarSymbolResolver> getAdaptedTypeVarSymbolResolverList();

  void setAdaptedTypeVarSymbolResolverList(List<ITypeVarSymbolResolver> adaptedTypeVarSymbolResolverList);

  List<IVariableSymbolResolver> getAdaptedVariableSymbolResolverList();

  void setAdaptedVariableSymbolResolverList(List<IVariableSymbolResolver> adaptedVariableSymbolResolverList);

  List<IFunctionSymbolResolver> getAdaptedFunctionSymbolResolverList();

  void setAdaptedFunctionSymbolResolverList(List<IFunctionSymbolResolver> adaptedFunctionSymbolResolverList);

  /**
   * Joins the results of all adapted resolvers of this kind in list order. The returned list is
   * new on each call, so callers may append to it.
   */
  default List<DiagramSymbol> resolveAdaptedDiagram(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<DiagramSymbol> predicate) {
    List<DiagramSymbol> adaptedSymbols = new ArrayList<>();
    for (IDiagramSymbolResolver symDel : this.getAdaptedDiagramSymbolResolverList()) {
      adaptedSymbols.addAll(symDel.resolveAdaptedDiagramSymbol(foundSymbols, name, modifier, predicate));
    }
    return adaptedSymbols;
  }

  default List<TypeSymbol> resolveAdaptedType(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<TypeSymbol> predicate) {
    List<TypeSymbol> adaptedSymbols = new ArrayList<>();
    for (ITypeSymbolResolver symDel : this.getAdaptedTypeSymbolResolverList()) {
      adaptedSymbols.addAll(symDel.resolveAdaptedTypeSymbol(foundSymbols, name, modifier, predicate));
    }
    return adaptedSymbols;
  }

  default List<TypeVarSymbol> resolveAdaptedTypeVar(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<TypeVarSymbol> predicate) {
    List<TypeVarSymbol> adaptedSymbols = new ArrayList<>();
    for (ITypeVarSymbolResolver symDel : this.getAdaptedTypeVarSymbolResolverList()) {
      adaptedSymbols.addAll(symDel.resolveAdaptedTypeVarSymbol(foundSymbols, name, modifier, predicate));
    }
    return adaptedSymbols;
  }

  default List<VariableSymbol> resolveAdaptedVariable(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<VariableSymbol> predicate) {
    List<VariableSymbol> adaptedSymbols = new ArrayList<>();
    for (IVariableSymbolResolver symDel : this.getAdaptedVariableSymbolResolverList()) {
      adaptedSymbols.addAll(symDel.resolveAdaptedVariableSymbol(foundSymbols, name, modifier, predicate));
    }
    return adaptedSymbols;
  }

  default List<FunctionSymbol> resolveAdaptedFunction(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<FunctionSymbol> predicate) {
    List<FunctionSymbol> adaptedSymbols = new ArrayList<>();
    for (IFunctionSymbolResolver symDel : this.getAdaptedFunctionSymbolResolverList()) {
      adaptedSymbols.addAll(symDel.resolveAdaptedFunctionSymbol(foundSymbols, name, modifier, predicate));
    }
    return adaptedSymbols;
  }

  /**
   * Resolves in four steps: symbols already in this scope or below, then loading models for the
   * name, then a second local pass, then the adapted resolvers if still nothing was found. A local
   * hit returns at once, so nothing is loaded and no adapter is asked.
   */
  @Override
  default List<DiagramSymbol> resolveDiagramMany(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<DiagramSymbol> predicate) {
    List<DiagramSymbol> resolvedSymbol = resolveDiagramDownMany(foundSymbols, name, modifier, predicate);
    if (!resolvedSymbol.isEmpty()) {
      return resolvedSymbol;
    }
    loadDiagram(name);
    resolvedSymbol = resolveDiagramDownMany(false, name, modifier, predicate);

    foundSymbols = foundSymbols || resolvedSymbol.size() > 0;
    // The flag is set before the adapters run, so a lookup that re-enters this method through an
    // adapter skips the adapters instead of recursing.
    if (!foundSymbols && !isDiagramSymbolsAlreadyResolved()) {
      setDiagramSymbolsAlreadyResolved(true);
      resolvedSymbol.addAll(resolveAdaptedDiagram(foundSymbols, name, modifier, predicate));
      setDiagramSymbolsAlreadyResolved(false);
    }
    return resolvedSymbol;
  }

  /**
   * Called once per lookup, after a local miss and before the second local pass.
   */
  void loadDiagram(String name);

  /**
   * Same load-then-adapt sequence for Type symbols, guarded by the Type flag.
   */
  @Override
  default List<TypeSymbol> resolveTypeMany(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<TypeSymbol> predicate) {
    List<TypeSymbol> resolvedSymbol = resolveTypeDownMany(foundSymbols, name, modifier, predicate);
    if (!resolvedSymbol.isEmpty()) {
      return resolvedSymbol;
    }
    loadType(name);
    resolvedSymbol = resolveTypeDownMany(false, name, modifier, predicate);

    foundSymbols = foundSymbols || resolvedSymbol.size() > 0;
    // The flag is set before the adapters run, so a lookup that re-enters this method through an
    // adapter skips the adapters instead of recursing.
    if (!foundSymbols && !isTypeSymbolsAlreadyResolved()) {
      setTypeSymbolsAlreadyResolved(true);
      resolvedSymbol.addAll(resolveAdaptedType(foundSymbols, name, modifier, predicate));
      setTypeSymbolsAlreadyResolved(false);
    }
    return resolvedSymbol;
  }

  /**
   * Called once per lookup, after a local miss and before the second local pass.
   */
  void loadType(String name);

  /**
   * Same load-then-adapt sequence for TypeVar symbols, guarded by the TypeVar flag.
   */
  @Override
  default List<TypeVarSymbol> resolveTypeVarMany(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<TypeVarSymbol> predicate) {
    List<TypeVarSymbol> resolvedSymbol = resolveTypeVarDownMany(foundSymbols, name, modifier, predicate);
    if (!resolvedSymbol.isEmpty()) {
      return resolvedSymbol;
    }
    loadTypeVar(name);
    resolvedSymbol = resolveTypeVarDownMany(false, name, modifier, predicate);

    foundSymbols = foundSymbols || resolvedSymbol.size() > 0;
    // The flag is set before the adapters run, so a lookup that re-enters this method through an
    // adapter skips the adapters instead of recursing.
    if (!foundSymbols && !isTypeVarSymbolsAlreadyResolved()) {
      setTypeVarSymbolsAlreadyResolved(true);
      resolvedSymbol.addAll(resolveAdaptedTypeVar(foundSymbols, name, modifier, predicate));
      setTypeVarSymbolsAlreadyResolved(false);
    }
    return resolvedSymbol;
  }

  /**
   * Called once per lookup, after a local miss and before the second local pass.
   */
  void loadTypeVar(String name);

  /**
   * Same load-then-adapt sequence for Variable symbols, guarded by the Variable flag.
   */
  @Override
  default List<VariableSymbol> resolveVariableMany(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<VariableSymbol> predicate) {
    List<VariableSymbol> resolvedSymbol = resolveVariableDownMany(foundSymbols, name, modifier, predicate);
    if (!resolvedSymbol.isEmpty()) {
      return resolvedSymbol;
    }
    loadVariable(name);
    resolvedSymbol = resolveVariableDownMany(false, name, modifier, predicate);

    foundSymbols = foundSymbols || resolvedSymbol.size() > 0;
    // The flag is set before the adapters run, so a lookup that re-enters this method through an
    // adapter skips the adapters instead of recursing.
    if (!foundSymbols && !isVariableSymbolsAlreadyResolved()) {
      setVariableSymbolsAlreadyResolved(true);
      resolvedSymbol.addAll(resolveAdaptedVariable(foundSymbols, name, modifier, predicate));
      setVariableSymbolsAlreadyResolved(false);
    }
    return resolvedSymbol;
  }

  /**
   * Called once per lookup, after a local miss and before the second local pass.
   */
  void loadVariable(String name);

  /**
   * Same load-then-adapt sequence for Function symbols, guarded by the Function flag.
   */
  @Override
  default List<FunctionSymbol> resolveFunctionMany(boolean foundSymbols, String name, AccessModifier modifier,
      Predicate<FunctionSymbol> predicate) {
    List<FunctionSymbol> resolvedSymbol = resolveFunctionDownMany(foundSymbols, name, modifier, predicate);
    if (!resolvedSymbol.isEmpty()) {
      return resolvedSymbol;
    }
    loadFunction(name);
    resolvedSymbol = resolveFunctionDownMany(false, name, modifier, predicate);

    foundSymbols = foundSymbols || resolvedSymbol.size() > 0;
    // The flag is set before the adapters run, so a lookup that re-enters this method through an
    // adapter skips the adapters instead of recursing.
    if (!foundSymbols && !isFunctionSymbolsAlreadyResolved()) {
      setFunctionSymbolsAlreadyResolved(true);
      resolvedSymbol.addAll(resolveAdaptedFunction(foundSymbols, name, modifier, predicate));
      setFunctionSymbolsAlreadyResolved(false);
    }
    return resolvedSymbol;
  }

  /**
   * Called once per lookup, after a local miss and before the second local pass.
   */
  void loadFunction(String name);

  /**
   * A global scope is the root of the scope tree. Asking for its parent logs an error and yields
   * null.
   */
  @Override
  default IBasicSymbolsScope getEnclosingScope() {
    Log.error("0xA6100x21553 GlobalScope BasicSymbolsGlobalScope has no EnclosingScope, so you cannot call method"
        + "getEnclosingScope.");
    return null;
  }

  /**
   * The argument is ignored, so the global scope never gains a parent. The error is only logged.
   */
  @Override
  default void setEnclosingScope(IBasicSymbolsScope newEnclosingScope) {
    Log.error("0xA6100x21554 GlobalScope BasicSymbolsGlobalScope has no EnclosingScope, so you cannot call method"
        + "setEnclosingScope.");
  }

  @Override
  IBasicSymbolsGlobalScope getRealThis();

}
