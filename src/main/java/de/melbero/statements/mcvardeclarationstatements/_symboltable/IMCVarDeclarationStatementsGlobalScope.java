/*
 * Gives the global scope of this language a default lookup for each of eight symbol kinds: OO
 * types, fields, methods, diagrams, types, type variables, variables and functions. Each
 * resolveXMany searches downward from this scope. If that finds nothing, it calls loadX(name) so
 * the implementer can add symbols, then searches again. Only when that search is also empty does
 * it ask the registered adapted resolvers, guarded by a per-kind flag so a nested lookup of the
 * same kind skips the adapters. As the top of the scope chain, it logs an error for
 * enclosing-scope and name access instead of returning data.
 */
package de.melbero.statements.mcvardeclarationstatements._symboltable;

import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisGlobalScope;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisGlobalScope;
import de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol;
import de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol;
import de.melbero.symbols.basicsymbols._symboltable.IDiagramSymbolResolver;
import de.melbero.symbols.basicsymbols._symboltable.IFunctionSymbolResolver;
import de.melbero.symbols.basicsymbols._symboltable.ITypeSymbolResolver;
import de.melbero.symbols.basicsymbols._symboltable.ITypeVarSymbolResolver;
import de.melbero.symbols.basicsymbols._symboltable.IVariableSymbolResolver;
import de.melbero.symbols.basicsymbols._symboltable.TypeSymbol;
import de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol;
import de.melbero.symbols.basicsymbols._symboltable.VariableSymbol;
import de.melbero.symbols.oosymbols._symboltable.FieldSymbol;
import de.melbero.symbols.oosymbols._symboltable.IFieldSymbolResolver;
import de.melbero.symbols.oosymbols._symboltable.IMethodSymbolResolver;
import de.melbero.symbols.oosymbols._symboltable.IOOSymbolsGlobalScope;
import de.melbero.symbols.oosymbols._symboltable.IOOTypeSymbolResolver;
import de.melbero.symbols.oosymbols._symboltable.MethodSymbol;
import de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol;
import de.melbero.symboltable.modifiers.AccessModifier;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesGlobalScope;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Joins the global-scope interfaces of the combined languages with this language's scope
 * interface, so one global scope object answers lookups for every symbol kind those parents
 * declare.
 */
public interface IMCVarDeclarationStatementsGlobalScope extends IMCStatementsBasisGlobalScope, IMCBasicTypesGlobalScope,
                                            IExpressionsBasisGlobalScope, IOOSymbolsGlobalScope, IMCVarDeclarationStatementsScope {

  /**
   * Asks every adapted OO type resolver in list order and concatenates their results without
   * removing duplicates; with no resolvers registered the result is an empty, mutable list, which
   * resolveOOTypeMany appends to its own list.
   */
  @Override
  public default List<OOTypeSymbol> resolveAdaptedOOType(boolean foundSymbols, String name, AccessModifier modifier, Predicate<OOTypeSymbol> predicate) {
    List<OOTypeSymbol> adaptedSymbols = new ArrayList<>();
    for (IOOTypeSymbolResolver symDel : getAdaptedOOTypeSymbolResolverList()) {
      // When called from resolveOOTypeMany, foundSymbols is always false here, because that method
      // only reaches the adapters when nothing was found.
      adaptedSymbols.addAll(symDel.resolveAdaptedOOTypeSymbol(foundSymbols, name, modifier, predicate));
    }
    return adaptedSymbols;
  }

  /**
   * Same collection scheme as resolveAdaptedOOType, over the field resolver list, so field and OO
   * type adapters are kept in separate registries.
   */
  @Override
  public default List<FieldSymbol> resolveAdaptedField(boolean foundSymbols, String name, AccessModifier modifier, Predicate<FieldSymbol> predicate) {
    List<FieldSymbol> adaptedSymbols = new ArrayList<>();
    for (IFieldSymbolResolver symDel : getAdaptedFieldSymbolResolverList()) {
      adaptedSymbols.addAll(symDel.resolveAdaptedFieldSymbol(foundSymbols, name, modifier, predicate));
    }
    return adaptedSymbols;
  }

  /**
   * Concatenates the answers of all registered method resolvers; a resolver that returns an empty
   * list simply contributes nothing.
   */
  @Override
  public default List<MethodSymbol> resolveAdaptedMethod(boolean foundSymbols, String name, AccessModifier modifier, Predicate<MethodSymbol> predicate) {
    List<MethodSymbol> adaptedSymbols = new ArrayList<>();
    for (IMethodSymbolResolver symDel : getAdaptedMethodSymbolResolverList()) {
      adaptedSymbols.addAll(symDel.resolveAdaptedMethodSymbol(foundSymbols, name, modifier, predicate));
    }
    return adaptedSymbols;
  }

  /**
   * Diagram adapters are consulted in registration order, so results from earlier resolvers come
   * first in the returned list.
   */
  @Override
  public default List<DiagramSymbol> resolveAdaptedDiagram(boolean foundSymbols, String name, AccessModifier modifier, Predicate<DiagramSymbol> predicate) {
    List<DiagramSymbol> adaptedSymbols = new ArrayList<>();
    for (IDiagramSymbolResolver symDel : getAdaptedDiagramSymbolResolverList()) {
      adaptedSymbols.addAll(symDel.resolveAdaptedDiagramSymbol(foundSymbols, name, modifier, predicate));
    }
    return adaptedSymbols;
  }

  /**
   * Collects type symbols from every adapted type resolver; this list is separate from the OO type
   * resolver list, so a TypeSymbol lookup never consults OO type adapters.
   */
  @Override
  public default List<TypeSymbol> resolveAdaptedType(boolean foundSymbols, String name, AccessModifier modifier, Predicate<TypeSymbol> predicate) {
    List<TypeSymbol> adaptedSymbols = new ArrayList<>();
    for (ITypeSymbolResolver symDel : getAdaptedTypeSymbolResolverList()) {
      adaptedSymbols.addAll(symDel.resolveAdaptedTypeSymbol(foundSymbols, name, modifier, predicate));
    }
    return adaptedSymbols;
  }

  /**
   * Gathers type variable symbols from all registered adapters, duplicates included.
   */
  @Override
  public default List<TypeVarSymbol> resolveAdaptedTypeVar(boolean foundSymbols, String name, AccessModifier modifier, Predicate<TypeVarSymbol> predicate) {
    List<TypeVarSymbol> adaptedSymbols = new ArrayList<>();
    for (ITypeVarSymbolResolver symDel : getAdaptedTypeVarSymbolResolverList()) {
      adaptedSymbols.addAll(symDel.resolveAdaptedTypeVarSymbol(foundSymbols, name, modifier, predicate));
    }
    return adaptedSymbols;
  }

  /**
   * Gathers variable symbols from all registered adapters into a new list that the caller may
   * extend.
   */
  @Override
  public default List<VariableSymbol> resolveAdaptedVariable(boolean foundSymbols, String name, AccessModifier modifier, Predicate<VariableSymbol> predicate) {
    List<VariableSymbol> adaptedSymbols = new ArrayList<>();
    for (IVariableSymbolResolver symDel : getAdaptedVariableSymbolResolverList()) {
      adaptedSymbols.addAll(symDel.resolveAdaptedVariableSymbol(foundSymbols, name, modifier, predicate));
    }
    return adaptedSymbols;
  }

  /**
   * Gathers function symbols from all registered adapters; returns an empty list when none are
   * registered.
   */
  @Override
  public default List<FunctionSymbol> resolveAdaptedFunction(boolean foundSymbols, String name, AccessModifier modifier, Predicate<FunctionSymbol> predicate) {
    List<FunctionSymbol> adaptedSymbols = new ArrayList<>();
    for (IFunctionSymbolResolver symDel : getAdaptedFunctionSymbolResolverList()) {
      adaptedSymbols.addAll(symDel.resolveAdaptedFunctionSymbol(foundSymbols, name, modifier, predicate));
    }
    return adaptedSymbols;
  }

  /**
   * Three-stage lookup that stops at the first stage with results. Example: for a name already
   * present below this scope, the first search returns it and loading and adapters are skipped.
   * For a name that is absent, loadOOType runs, the search repeats, and if still empty the
   * adapters supply whatever they can.
   */
  @Override
  public default List<OOTypeSymbol> resolveOOTypeMany(boolean foundSymbols, String name, AccessModifier modifier, Predicate<OOTypeSymbol> predicate) {
    // Returning here means loadOOType is never called for a name the scope already knows.
    List<OOTypeSymbol> resolvedSymbol = resolveOOTypeDownMany(foundSymbols, name, modifier, predicate);
    if (!resolvedSymbol.isEmpty()) {
      return resolvedSymbol;
    }
    // The second search only sees symbols that loadOOType added to this scope or its subscopes.
    loadOOType(name); // try to enrich the scope spanning symbol table
    // continue and try to resolve again
    resolvedSymbol = resolveOOTypeDownMany(false, name, modifier, predicate);

    // If the caller passed foundSymbols as true, the adapters are skipped even when both searches
    // came back empty.
    foundSymbols = foundSymbols || resolvedSymbol.size() > 0;
    // The flag is already set while this method is inside its own adapter call. A lookup of the
    // same kind that re-enters through an adapter therefore returns just the scope results, and
    // the adapters are not called again.
    if (!foundSymbols && !this.isOOTypeSymbolsAlreadyResolved()) {
      setOOTypeSymbolsAlreadyResolved(true);
      resolvedSymbol.addAll(resolveAdaptedOOType(foundSymbols, name, modifier, predicate));
      // Cleared only by the call that set it, so a lookup that re-enters through an adapter leaves
      // it set for the adapters still to run.
      setOOTypeSymbolsAlreadyResolved(false);
    }
    // The returned list is the one from the second search, possibly extended by adapter results;
    // it may be empty.
    return resolvedSymbol;

  }

  /**
   * Declared without a default, so every implementing class must supply it; it is called between
   * the two downward searches.
   */
  @Override
  public void loadOOType(String name);

  /**
   * Same stages as resolveOOTypeMany, but with its own field flag, so a field lookup running
   * inside an OO type adapter still reaches the field adapters.
   */
  @Override
  public default List<FieldSymbol> resolveFieldMany(boolean foundSymbols, String name, AccessModifier modifier, Predicate<FieldSymbol> predicate) {
    List<FieldSymbol> resolvedSymbol = resolveFieldDownMany(foundSymbols, name, modifier, predicate);
    if (!resolvedSymbol.isEmpty()) {
      return resolvedSymbol;
    }
    loadField(name); // try to enrich the scope spanning symbol table
    // continue and try to resolve again
    resolvedSymbol = resolveFieldDownMany(false, name, modifier, predicate);

    foundSymbols = foundSymbols || resolvedSymbol.size() > 0;
    if (!foundSymbols && !this.isFieldSymbolsAlreadyResolved()) {
      setFieldSymbolsAlreadyResolved(true);
      resolvedSymbol.addAll(resolveAdaptedField(foundSymbols, name, modifier, predicate));
      // Reset after the adapters return, so the next independent field lookup can use them again.
      setFieldSymbolsAlreadyResolved(false);
    }
    return resolvedSymbol;

  }

  /**
   * Implementations decide how, or whether, to add field symbols for the given name.
   */
  @Override
  public void loadField(String name);

  /**
   * Method lookup with the same order: scope, load, scope again, then adapters once per nesting
   * under the method flag.
   */
  @Override
  public default List<MethodSymbol> resolveMethodMany(boolean foundSymbols, String name, AccessModifier modifier, Predicate<MethodSymbol> predicate) {
    List<MethodSymbol> resolvedSymbol = resolveMethodDownMany(foundSymbols, name, modifier, predicate);
    if (!resolvedSymbol.isEmpty()) {
      return resolvedSymbol;
    }
    loadMethod(name); // try to enrich the scope spanning symbol table
    // continue and try to resolve again
    resolvedSymbol = resolveMethodDownMany(false, name, modifier, predicate);

    foundSymbols = foundSymbols || resolvedSymbol.size() > 0;
    if (!foundSymbols && !this.isMethodSymbolsAlreadyResolved()) {
      setMethodSymbolsAlreadyResolved(true);
      resolvedSymbol.addAll(resolveAdaptedMethod(foundSymbols, name, modifier, predicate));
      setMethodSymbolsAlreadyResolved(false);
    }
    return resolvedSymbol;

  }

  /**
   * Called only after an empty downward method search.
   */
  @Override
  public void loadMethod(String name);

  /**
   * Diagram lookup following the same stages as resolveOOTypeMany, guarded by the diagram flag.
   */
  @Override
  public default List<DiagramSymbol> resolveDiagramMany(boolean foundSymbols, String name, AccessModifier modifier, Predicate<DiagramSymbol> predicate) {
    List<DiagramSymbol> resolvedSymbol = resolveDiagramDownMany(foundSymbols, name, modifier, predicate);
    if (!resolvedSymbol.isEmpty()) {
      return resolvedSymbol;
    }
    loadDiagram(name); // try to enrich the scope spanning symbol table
    // continue and try to resolve again
    resolvedSymbol = resolveDiagramDownMany(false, name, modifier, predicate);

    foundSymbols = foundSymbols || resolvedSymbol.size() > 0;
    if (!foundSymbols && !this.isDiagramSymbolsAlreadyResolved()) {
      setDiagramSymbolsAlreadyResolved(true);
      resolvedSymbol.addAll(resolveAdaptedDiagram(foundSymbols, name, modifier, predicate));
      setDiagramSymbolsAlreadyResolved(false);
    }
    return resolvedSymbol;

  }

  @Override
  public void loadDiagram(String name);

  /**
   * Type lookup following the same stages; its flag is independent of the OO type flag, although
   * both kinds concern types.
   */
  @Override
  public default List<TypeSymbol> resolveTypeMany(boolean foundSymbols, String name, AccessModifier modifier, Predicate<TypeSymbol> predicate) {
    List<TypeSymbol> resolvedSymbol = resolveTypeDownMany(foundSymbols, name, modifier, predicate);
    if (!resolvedSymbol.isEmpty()) {
      return resolvedSymbol;
    }
    loadType(name); // try to enrich the scope spanning symbol table
    // continue and try to resolve again
    resolvedSymbol = resolveTypeDownMany(false, name, modifier, predicate);

    foundSymbols = foundSymbols || resolvedSymbol.size() > 0;
    if (!foundSymbols && !this.isTypeSymbolsAlreadyResolved()) {
      setTypeSymbolsAlreadyResolved(true);
      resolvedSymbol.addAll(resolveAdaptedType(foundSymbols, name, modifier, predicate));
      setTypeSymbolsAlreadyResolved(false);
    }
    return resolvedSymbol;

  }

  @Override
  public void loadType(String name);

  /**
   * Type variable lookup following the same stages, guarded by the type variable flag.
   */
  @Override
  public default List<TypeVarSymbol> resolveTypeVarMany(boolean foundSymbols, String name, AccessModifier modifier, Predicate<TypeVarSymbol> predicate) {
    List<TypeVarSymbol> resolvedSymbol = resolveTypeVarDownMany(foundSymbols, name, modifier, predicate);
    if (!resolvedSymbol.isEmpty()) {
      return resolvedSymbol;
    }
    loadTypeVar(name); // try to enrich the scope spanning symbol table
    // continue and try to resolve again
    resolvedSymbol = resolveTypeVarDownMany(false, name, modifier, predicate);

    foundSymbols = foundSymbols || resolvedSymbol.size() > 0;
    if (!foundSymbols && !this.isTypeVarSymbolsAlreadyResolved()) {
      setTypeVarSymbolsAlreadyResolved(true);
      resolvedSymbol.addAll(resolveAdaptedTypeVar(foundSymbols, name, modifier, predicate));
      setTypeVarSymbolsAlreadyResolved(false);
    }
    return resolvedSymbol;

  }

  @Override
  public void loadTypeVar(String name);

  /**
   * Variable lookup following the same stages, guarded by the variable flag.
   */
  @Override
  public default List<VariableSymbol> resolveVariableMany(boolean foundSymbols, String name, AccessModifier modifier, Predicate<VariableSymbol> predicate) {
    List<VariableSymbol> resolvedSymbol = resolveVariableDownMany(foundSymbols, name, modifier, predicate);
    if (!resolvedSymbol.isEmpty()) {
      return resolvedSymbol;
    }
    loadVariable(name); // try to enrich the scope spanning symbol table
    // continue and try to resolve again
    resolvedSymbol = resolveVariableDownMany(false, name, modifier, predicate);

    foundSymbols = foundSymbols || resolvedSymbol.size() > 0;
    if (!foundSymbols && !this.isVariableSymbolsAlreadyResolved()) {
      setVariableSymbolsAlreadyResolved(true);
      resolvedSymbol.addAll(resolveAdaptedVariable(foundSymbols, name, modifier, predicate));
      setVariableSymbolsAlreadyResolved(false);
    }
    return resolvedSymbol;

  }

  @Override
  public void loadVariable(String name);

  /**
   * Function lookup following the same stages, guarded by the function flag.
   */
  @Override
  public default List<FunctionSymbol> resolveFunctionMany(boolean foundSymbols, String name, AccessModifier modifier, Predicate<FunctionSymbol> predicate) {
    List<FunctionSymbol> resolvedSymbol = resolveFunctionDownMany(foundSymbols, name, modifier, predicate);
    if (!resolvedSymbol.isEmpty()) {
      return resolvedSymbol;
    }
    loadFunction(name); // try to enrich the scope spanning symbol table
    // continue and try to resolve again
    resolvedSymbol = resolveFunctionDownMany(false, name, modifier, predicate);

    foundSymbols = foundSymbols || resolvedSymbol.size() > 0;
    if (!foundSymbols && !this.isFunctionSymbolsAlreadyResolved()) {
      setFunctionSymbolsAlreadyResolved(true);
      resolvedSymbol.addAll(resolveAdaptedFunction(foundSymbols, name, modifier, predicate));
      setFunctionSymbolsAlreadyResolved(false);
    }
    return resolvedSymbol;

  }

  @Override
  public void loadFunction(String name);

  /**
   * The global scope ends the enclosing chain, so code walking upward must stop here; calling this
   * logs the error code and yields null.
   */
  @Override
  public default IMCVarDeclarationStatementsScope getEnclosingScope() {
    Log.error("0xA6100x77458" + " GlobalScope " + "MCVarDeclarationStatementsGlobalScope has no EnclosingScope, so you cannot call method"
        + "getEnclosingScope.");
    return null;
  }

  /**
   * The argument is ignored; only an error is logged.
   */
  @Override
  public default void setEnclosingScope(IMCVarDeclarationStatementsScope enclosingScope) {
    Log.error("0xA6100x77459" + " GlobalScope " + "MCVarDeclarationStatementsGlobalScope has no EnclosingScope, so you cannot call method"
        + "setEnclosingScope.");
  }

  /**
   * Calling this logs an error and returns null; callers should check isPresentName first.
   */
  @Override
  public default String getName() {
    Log.error("0xA6101x54799" + " Global scopes do not have names.");
    return null;
  }

  @Override
  public default boolean isPresentName() {
    // Lets callers find out that there is no name without triggering the error in getName.
    return false;
  }

  /**
   * By default answers false, so resolution by a qualified name does not continue into the global
   * scope as if it were a subscope.
   */
  @Override
  public default boolean checkIfContinueAsSubScope(String symbolName) {
    return false;
  }

  /**
   * Narrows the inherited return type so callers get this global scope interface without a cast.
   */
  @Override
  public IMCVarDeclarationStatementsGlobalScope getRealThis();

}
