package de.melbero.statements.mccommonstatements._symboltable;

import de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsGlobalScope;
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
import de.melbero.symbols.oosymbols._symboltable.IOOTypeSymbolResolver;
import de.melbero.symbols.oosymbols._symboltable.MethodSymbol;
import de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol;
import de.melbero.symboltable.modifiers.AccessModifier;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * this interface is implemented by the global scope class of a language and
 * adapts its first resolving function
 */

public interface IMCCommonStatementsGlobalScope extends IMCVarDeclarationStatementsGlobalScope, IMCCommonStatementsScope {
  
  //*******************************
  // methods for adapted resolving
  //*******************************
  
  /**
  * checks if there is an adaptee calls its resolving function
  * for OOTypeSymbol if there is one
  */
  @Override
  default List<OOTypeSymbol> resolveAdaptedOOType(boolean foundSymbols, String name, AccessModifier modifier, Predicate<OOTypeSymbol> predicate) {
    // Each call builds a fresh list. If no OOTypeSymbol adapters are registered, the result is an
    // empty list, never null.
    List<OOTypeSymbol> adaptedSymbols = new ArrayList<>();
    for (IOOTypeSymbolResolver symDel : getAdaptedOOTypeSymbolResolverList()) {
      // Results are appended in adapter order with no de-duplication, so two adapters returning
      // the same symbol yield it twice. foundSymbols, modifier and predicate are passed through
      // unchanged.
      adaptedSymbols.addAll(symDel.resolveAdaptedOOTypeSymbol(foundSymbols, name, modifier, predicate));
    }
    return adaptedSymbols;
  }

  /**
  * checks if there is an adaptee calls its resolving function
  * for FieldSymbol if there is one
  */
  @Override
  default List<FieldSymbol> resolveAdaptedField(boolean foundSymbols, String name, AccessModifier modifier, Predicate<FieldSymbol> predicate) {
    // This collects results the same way as resolveAdaptedOOType: in adapter order, without
    // de-duplication, and empty when no FieldSymbol adapters are registered.
    List<FieldSymbol> adaptedSymbols = new ArrayList<>();
    for (IFieldSymbolResolver symDel : getAdaptedFieldSymbolResolverList()) {
      adaptedSymbols.addAll(symDel.resolveAdaptedFieldSymbol(foundSymbols, name, modifier, predicate));
    }
    return adaptedSymbols;
  }

  /**
  * checks if there is an adaptee calls its resolving function
  * for MethodSymbol if there is one
  */
  @Override
  default List<MethodSymbol> resolveAdaptedMethod(boolean foundSymbols, String name, AccessModifier modifier, Predicate<MethodSymbol> predicate) {
    // This collects results the same way as resolveAdaptedOOType: in adapter order, without
    // de-duplication, and empty when no MethodSymbol adapters are registered.
    List<MethodSymbol> adaptedSymbols = new ArrayList<>();
    for (IMethodSymbolResolver symDel : getAdaptedMethodSymbolResolverList()) {
      adaptedSymbols.addAll(symDel.resolveAdaptedMethodSymbol(foundSymbols, name, modifier, predicate));
    }
    return adaptedSymbols;
  }

  /**
  * checks if there is an adaptee calls its resolving function
  * for DiagramSymbol if there is one
  */
  @Override
  default List<DiagramSymbol> resolveAdaptedDiagram(boolean foundSymbols, String name, AccessModifier modifier, Predicate<DiagramSymbol> predicate) {
    // This collects results the same way as resolveAdaptedOOType: in adapter order, without
    // de-duplication, and empty when no DiagramSymbol adapters are registered.
    List<DiagramSymbol> adaptedSymbols = new ArrayList<>();
    for (IDiagramSymbolResolver symDel : getAdaptedDiagramSymbolResolverList()) {
      adaptedSymbols.addAll(symDel.resolveAdaptedDiagramSymbol(foundSymbols, name, modifier, predicate));
    }
    return adaptedSymbols;
  }

  /**
  * checks if there is an adaptee calls its resolving function
  * for TypeSymbol if there is one
  */
  @Override
  default List<TypeSymbol> resolveAdaptedType(boolean foundSymbols, String name, AccessModifier modifier, Predicate<TypeSymbol> predicate) {
    // This collects results the same way as resolveAdaptedOOType: in adapter order, without
    // de-duplication, and empty when no TypeSymbol adapters are registered.
    List<TypeSymbol> adaptedSymbols = new ArrayList<>();
    for (ITypeSymbolResolver symDel : getAdaptedTypeSymbolResolverList()) {
      adaptedSymbols.addAll(symDel.resolveAdaptedTypeSymbol(foundSymbols, name, modifier, predicate));
    }
    return adaptedSymbols;
  }

  /**
  * checks if there is an adaptee calls its resolving function
  * for TypeVarSymbol if there is one
  */
  @Override
  default List<TypeVarSymbol> resolveAdaptedTypeVar(boolean foundSymbols, String name, AccessModifier modifier, Predicate<TypeVarSymbol> predicate) {
    // This collects results the same way as resolveAdaptedOOType: in adapter order, without
    // de-duplication, and empty when no TypeVarSymbol adapters are registered.
    List<TypeVarSymbol> adaptedSymbols = new ArrayList<>();
    for (ITypeVarSymbolResolver symDel : getAdaptedTypeVarSymbolResolverList()) {
      adaptedSymbols.addAll(symDel.resolveAdaptedTypeVarSymbol(foundSymbols, name, modifier, predicate));
    }
    return adaptedSymbols;
  }

  /**
  * checks if there is an adaptee calls its resolving function
  * for VariableSymbol if there is one
  */
  @Override
  default List<VariableSymbol> resolveAdaptedVariable(boolean foundSymbols, String name, AccessModifier modifier, Predicate<VariableSymbol> predicate) {
    // This collects results the same way as resolveAdaptedOOType: in adapter order, without
    // de-duplication, and empty when no VariableSymbol adapters are registered.
    List<VariableSymbol> adaptedSymbols = new ArrayList<>();
    for (IVariableSymbolResolver symDel : getAdaptedVariableSymbolResolverList()) {
      adaptedSymbols.addAll(symDel.resolveAdaptedVariableSymbol(foundSymbols, name, modifier, predicate));
    }
    return adaptedSymbols;
  }

  /**
  * checks if there is an adaptee calls its resolving function
  * for FunctionSymbol if there is one
  */
  @Override
  default List<FunctionSymbol> resolveAdaptedFunction(boolean foundSymbols, String name, AccessModifier modifier, Predicate<FunctionSymbol> predicate) {
    // This collects results the same way as resolveAdaptedOOType: in adapter order, without
    // de-duplication, and empty when no FunctionSymbol adapters are registered.
    List<FunctionSymbol> adaptedSymbols = new ArrayList<>();
    for (IFunctionSymbolResolver symDel : getAdaptedFunctionSymbolResolverList()) {
      adaptedSymbols.addAll(symDel.resolveAdaptedFunctionSymbol(foundSymbols, name, modifier, predicate));
    }
    return adaptedSymbols;
  }

  /**
   * Resolves OOTypeSymbols with the given name and the given access modifier and predicate
   * in this scope and the subscopes.
   * The name is the simpleName of an Symbol. If a Symbol is not found in this scope, the
   * symbol is loaded and then the adapted languages are used via the resolveAdaptedOOType()-Method.
   * @param foundSymbols whether symbols have already been found
   * @param name the simpleName of the searched symbols
   * @param modifier the access modifier of the searched symbols
   * @param predicate the predicate for the searched symbols
   */
  @Override
  default List<OOTypeSymbol> resolveOOTypeMany(boolean foundSymbols, String name, AccessModifier modifier, Predicate<OOTypeSymbol> predicate) {
    //search in subScopes
    List<OOTypeSymbol> resolvedSymbol = resolveOOTypeDownMany(foundSymbols, name, modifier, predicate);

    //symbol found
    if(!resolvedSymbol.isEmpty()){
      // A hit in this scope or its sub scopes returns at once. Nothing is loaded, no adapter is
      // asked, and the already-resolved flag is left as it was.
      return resolvedSymbol;
    }

    //symbol not found
    //load symbol
    loadOOType(name);

    //search in subScopes
    resolvedSymbol = resolveOOTypeDownMany(false, name, modifier, predicate);

    //if not found yet search in adapted Languages (if there are some)
    foundSymbols = foundSymbols || resolvedSymbol.size() > 0;
    // This is reached only after loadOOType and a second downward search that passes false for
    // foundSymbols. The caller's flag is OR-ed back in just above. Adapters are asked only when
    // neither the caller nor this scope found anything, and only when this scope is not already
    // inside an adapter call for OOType symbols.
    if (!foundSymbols && !isOOTypeSymbolsAlreadyResolved()) {
      // The flag is set before the adapters run, so an adapter that resolves back into this global
      // scope for OOType symbols skips the adapter step instead of recursing without end.
      setOOTypeSymbolsAlreadyResolved(true);
      // Adapter results are appended after any local results in the same list.
      resolvedSymbol.addAll(resolveAdaptedOOType(foundSymbols, name, modifier, predicate));
      // Cleared only by the call that set it, so a lookup that re-enters through an adapter leaves
      // it set for the adapters still to run.
      setOOTypeSymbolsAlreadyResolved(false);
    }

    //finally return list with found symbols. list can be empty, if no symbol was found.
    return resolvedSymbol;
  }

  /**
   * Loads the Symbol with the given name, to cache it in this scope.
   * @param name the simpleName of the Symbol
   */
  @Override
  void loadOOType(String name);

  /**
   * Resolves FieldSymbols with the given name and the given access modifier and predicate
   * in this scope and the subscopes.
   * The name is the simpleName of an Symbol. If a Symbol is not found in this scope, the
   * symbol is loaded and then the adapted languages are used via the resolveAdaptedField()-Method.
   * @param foundSymbols whether symbols have already been found
   * @param name the simpleName of the searched symbols
   * @param modifier the access modifier of the searched symbols
   * @param predicate the predicate for the searched symbols
   */
  @Override
  default List<FieldSymbol> resolveFieldMany(boolean foundSymbols, String name, AccessModifier modifier, Predicate<FieldSymbol> predicate) {
    //search in subScopes
    List<FieldSymbol> resolvedSymbol = resolveFieldDownMany(foundSymbols, name, modifier, predicate);

    //symbol found
    if(!resolvedSymbol.isEmpty()){
      // The early exit follows the same rule as resolveOOTypeMany: no load, no adapters, and the
      // flag is untouched.
      return resolvedSymbol;
    }

    //symbol not found
    //load symbol
    loadField(name);

    //search in subScopes
    resolvedSymbol = resolveFieldDownMany(false, name, modifier, predicate);

    //if not found yet search in adapted Languages (if there are some)
    foundSymbols = foundSymbols || resolvedSymbol.size() > 0;
    // Adapters are asked only when nothing was found by the caller, the first search, or the
    // search after loadField, and only when not already inside a field adapter call.
    if (!foundSymbols && !isFieldSymbolsAlreadyResolved()) {
      setFieldSymbolsAlreadyResolved(true);
      resolvedSymbol.addAll(resolveAdaptedField(foundSymbols, name, modifier, predicate));
      // Cleared only by the call that set it, so a lookup that re-enters through an adapter leaves
      // it set for the adapters still to run.
      setFieldSymbolsAlreadyResolved(false);
    }

    //finally return list with found symbols. list can be empty, if no symbol was found.
    return resolvedSymbol;
  }

  /**
   * Loads the Symbol with the given name, to cache it in this scope.
   * @param name the simpleName of the Symbol
   */
  @Override
  void loadField(String name);

  /**
   * Resolves MethodSymbols with the given name and the given access modifier and predicate
   * in this scope and the subscopes.
   * The name is the simpleName of an Symbol. If a Symbol is not found in this scope, the
   * symbol is loaded and then the adapted languages are used via the resolveAdaptedMethod()-Method.
   * @param foundSymbols whether symbols have already been found
   * @param name the simpleName of the searched symbols
   * @param modifier the access modifier of the searched symbols
   * @param predicate the predicate for the searched symbols
   */
  @Override
  default List<MethodSymbol> resolveMethodMany(boolean foundSymbols, String name, AccessModifier modifier, Predicate<MethodSymbol> predicate) {
    //search in subScopes
    List<MethodSymbol> resolvedSymbol = resolveMethodDownMany(foundSymbols, name, modifier, predicate);

    //symbol found
    if(!resolvedSymbol.isEmpty()){
      // The early exit follows the same rule as resolveOOTypeMany: no load, no adapters, and the
      // flag is untouched.
      return resolvedSymbol;
    }

    //symbol not found
    //load symbol
    loadMethod(name);

    //search in subScopes
    resolvedSymbol = resolveMethodDownMany(false, name, modifier, predicate);

    //if not found yet search in adapted Languages (if there are some)
    foundSymbols = foundSymbols || resolvedSymbol.size() > 0;
    // Adapters are asked only when nothing was found by the caller or by either search, and only
    // when not already inside a method adapter call.
    if (!foundSymbols && !isMethodSymbolsAlreadyResolved()) {
      setMethodSymbolsAlreadyResolved(true);
      resolvedSymbol.addAll(resolveAdaptedMethod(foundSymbols, name, modifier, predicate));
      // Cleared only by the call that set it, so a lookup that re-enters through an adapter leaves
      // it set for the adapters still to run.
      setMethodSymbolsAlreadyResolved(false);
    }

    //finally return list with found symbols. list can be empty, if no symbol was found.
    return resolvedSymbol;
  }

  /**
   * Loads the Symbol with the given name, to cache it in this scope.
   * @param name the simpleName of the Symbol
   */
  @Override
  void loadMethod(String name);

  /**
   * Resolves DiagramSymbols with the given name and the given access modifier and predicate
   * in this scope and the subscopes.
   * The name is the simpleName of an Symbol. If a Symbol is not found in this scope, the
   * symbol is loaded and then the adapted languages are used via the resolveAdaptedDiagram()-Method.
   * @param foundSymbols whether symbols have already been found
   * @param name the simpleName of the searched symbols
   * @param modifier the access modifier of the searched symbols
   * @param predicate the predicate for the searched symbols
   */
  @Override
  default List<DiagramSymbol> resolveDiagramMany(boolean foundSymbols, String name, AccessModifier modifier, Predicate<DiagramSymbol> predicate) {
    //search in subScopes
    List<DiagramSymbol> resolvedSymbol = resolveDiagramDownMany(foundSymbols, name, modifier, predicate);

    //symbol found
    if(!resolvedSymbol.isEmpty()){
      // The early exit follows the same rule as resolveOOTypeMany: no load, no adapters, and the
      // flag is untouched.
      return resolvedSymbol;
    }

    //symbol not found
    //load symbol
    loadDiagram(name);

    //search in subScopes
    resolvedSymbol = resolveDiagramDownMany(false, name, modifier, predicate);

    //if not found yet search in adapted Languages (if there are some)
    foundSymbols = foundSymbols || resolvedSymbol.size() > 0;
    // Adapters are asked only when nothing was found by the caller or by either search, and only
    // when not already inside a diagram adapter call.
    if (!foundSymbols && !isDiagramSymbolsAlreadyResolved()) {
      setDiagramSymbolsAlreadyResolved(true);
      resolvedSymbol.addAll(resolveAdaptedDiagram(foundSymbols, name, modifier, predicate));
      setDiagramSymbolsAlreadyResolved(false);
    }

    //finally return list with found symbols. list can be empty, if no symbol was found.
    return resolvedSymbol;
  }

  /**
   * Loads the Symbol with the given name, to cache it in this scope.
   * @param name the simpleName of the Symbol
   */
  @Override
  void loadDiagram(String name);

  /**
   * Resolves TypeSymbols with the given name and the given access modifier and predicate
   * in this scope and the subscopes.
   * The name is the simpleName of an Symbol. If a Symbol is not found in this scope, the
   * symbol is loaded and then the adapted languages are used via the resolveAdaptedType()-Method.
   * @param foundSymbols whether symbols have already been found
   * @param name the simpleName of the searched symbols
   * @param modifier the access modifier of the searched symbols
   * @param predicate the predicate for the searched symbols
   */
  @Override
  default List<TypeSymbol> resolveTypeMany(boolean foundSymbols, String name, AccessModifier modifier, Predicate<TypeSymbol> predicate) {
    //search in subScopes
    List<TypeSymbol> resolvedSymbol = resolveTypeDownMany(foundSymbols, name, modifier, predicate);

    //symbol found
    if(!resolvedSymbol.isEmpty()){
      // The early exit follows the same rule as resolveOOTypeMany: no load, no adapters, and the
      // flag is untouched.
      return resolvedSymbol;
    }

    //symbol not found
    //load symbol
    loadType(name);

    //search in subScopes
    resolvedSymbol = resolveTypeDownMany(false, name, modifier, predicate);

    //if not found yet search in adapted Languages (if there are some)
    foundSymbols = foundSymbols || resolvedSymbol.size() > 0;
    // Adapters are asked only when nothing was found by the caller or by either search, and only
    // when not already inside a type adapter call.
    if (!foundSymbols && !isTypeSymbolsAlreadyResolved()) {
      setTypeSymbolsAlreadyResolved(true);
      resolvedSymbol.addAll(resolveAdaptedType(foundSymbols, name, modifier, predicate));
      setTypeSymbolsAlreadyResolved(false);
    }

    //finally return list with found symbols. list can be empty, if no symbol was found.
    return resolvedSymbol;
  }

  /**
   * Loads the Symbol with the given name, to cache it in this scope.
   * @param name the simpleName of the Symbol
   */
  @Override
  void loadType(String name);

  /**
   * Resolves TypeVarSymbols with the given name and the given access modifier and predicate
   * in this scope and the subscopes.
   * The name is the simpleName of an Symbol. If a Symbol is not found in this scope, the
   * symbol is loaded and then the adapted languages are used via the resolveAdaptedTypeVar()-Method.
   * @param foundSymbols whether symbols have already been found
   * @param name the simpleName of the searched symbols
   * @param modifier the access modifier of the searched symbols
   * @param predicate the predicate for the searched symbols
   */
  @Override
  default List<TypeVarSymbol> resolveTypeVarMany(boolean foundSymbols, String name, AccessModifier modifier, Predicate<TypeVarSymbol> predicate) {
    //search in subScopes
    List<TypeVarSymbol> resolvedSymbol = resolveTypeVarDownMany(foundSymbols, name, modifier, predicate);

    //symbol found
    if(!resolvedSymbol.isEmpty()){
      // The early exit follows the same rule as resolveOOTypeMany: no load, no adapters, and the
      // flag is untouched.
      return resolvedSymbol;
    }

    //symbol not found
    //load symbol
    loadTypeVar(name);

    //search in subScopes
    resolvedSymbol = resolveTypeVarDownMany(false, name, modifier, predicate);

    //if not found yet search in adapted Languages (if there are some)
    foundSymbols = foundSymbols || resolvedSymbol.size() > 0;
    // Adapters are asked only when nothing was found by the caller or by either search, and only
    // when not already inside a type variable adapter call.
    if (!foundSymbols && !isTypeVarSymbolsAlreadyResolved()) {
      setTypeVarSymbolsAlreadyResolved(true);
      resolvedSymbol.addAll(resolveAdaptedTypeVar(foundSymbols, name, modifier, predicate));
      setTypeVarSymbolsAlreadyResolved(false);
    }

    //finally return list with found symbols. list can be empty, if no symbol was found.
    return resolvedSymbol;
  }

  /**
   * Loads the Symbol with the given name, to cache it in this scope.
   * @param name the simpleName of the Symbol
   */
  @Override
  void loadTypeVar(String name);

  /**
   * Resolves VariableSymbols with the given name and the given access modifier and predicate
   * in this scope and the subscopes.
   * The name is the simpleName of an Symbol. If a Symbol is not found in this scope, the
   * symbol is loaded and then the adapted languages are used via the resolveAdaptedVariable()-Method.
   * @param foundSymbols whether symbols have already been found
   * @param name the simpleName of the searched symbols
   * @param modifier the access modifier of the searched symbols
   * @param predicate the predicate for the searched symbols
   */
  @Override
  default List<VariableSymbol> resolveVariableMany(boolean foundSymbols, String name, AccessModifier modifier, Predicate<VariableSymbol> predicate) {
    //search in subScopes
    List<VariableSymbol> resolvedSymbol = resolveVariableDownMany(foundSymbols, name, modifier, predicate);

    //symbol found
    if(!resolvedSymbol.isEmpty()){
      // The early exit follows the same rule as resolveOOTypeMany: no load, no adapters, and the
      // flag is untouched.
      return resolvedSymbol;
    }

    //symbol not found
    //load symbol
    loadVariable(name);

    //search in subScopes
    resolvedSymbol = resolveVariableDownMany(false, name, modifier, predicate);

    //if not found yet search in adapted Languages (if there are some)
    foundSymbols = foundSymbols || resolvedSymbol.size() > 0;
    // Adapters are asked only when nothing was found by the caller or by either search, and only
    // when not already inside a variable adapter call.
    if (!foundSymbols && !isVariableSymbolsAlreadyResolved()) {
      setVariableSymbolsAlreadyResolved(true);
      resolvedSymbol.addAll(resolveAdaptedVariable(foundSymbols, name, modifier, predicate));
      setVariableSymbolsAlreadyResolved(false);
    }

    //finally return list with found symbols. list can be empty, if no symbol was found.
    return resolvedSymbol;
  }

  /**
   * Loads the Symbol with the given name, to cache it in this scope.
   * @param name the simpleName of the Symbol
   */
  @Override
  void loadVariable(String name);

  /**
   * Resolves FunctionSymbols with the given name and the given access modifier and predicate
   * in this scope and the subscopes.
   * The name is the simpleName of an Symbol. If a Symbol is not found in this scope, the
   * symbol is loaded and then the adapted languages are used via the resolveAdaptedFunction()-Method.
   * @param foundSymbols whether symbols have already been found
   * @param name the simpleName of the searched symbols
   * @param modifier the access modifier of the searched symbols
   * @param predicate the predicate for the searched symbols
   */
  @Override
  default List<FunctionSymbol> resolveFunctionMany(boolean foundSymbols, String name, AccessModifier modifier, Predicate<FunctionSymbol> predicate) {
    //search in subScopes
    List<FunctionSymbol> resolvedSymbol = resolveFunctionDownMany(foundSymbols, name, modifier, predicate);

    //symbol found
    if(!resolvedSymbol.isEmpty()){
      // The early exit follows the same rule as resolveOOTypeMany: no load, no adapters, and the
      // flag is untouched.
      return resolvedSymbol;
    }

    //symbol not found
    //load symbol
    loadFunction(name);

    //search in subScopes
    resolvedSymbol = resolveFunctionDownMany(false, name, modifier, predicate);

    //if not found yet search in adapted Languages (if there are some)
    foundSymbols = foundSymbols || resolvedSymbol.size() > 0;
    // Adapters are asked only when nothing was found by the caller or by either search, and only
    // when not already inside a function adapter call.
    if (!foundSymbols && !isFunctionSymbolsAlreadyResolved()) {
      setFunctionSymbolsAlreadyResolved(true);
      resolvedSymbol.addAll(resolveAdaptedFunction(foundSymbols, name, modifier, predicate));
      setFunctionSymbolsAlreadyResolved(false);
    }

    //finally return list with found symbols. list can be empty, if no symbol was found.
    return resolvedSymbol;
  }

  /**
   * Loads the Symbol with the given name, to cache it in this scope.
   * @param name the simpleName of the Symbol
   */
  @Override
  void loadFunction(String name);

  /**
   * a global scope has no enclosing scope; logs an error and returns null
   */

  @Override
  default IMCCommonStatementsScope getEnclosingScope() {
    // After logging, this returns null. A walk outward through enclosing scopes must stop at the
    // global scope rather than use this value.
    Log.error("0xA6100" + "x65051 " + "GlobalScope " + "MCCommonStatementsGlobalScope has no EnclosingScope, so you cannot call method"
        + "getEnclosingScope.");
      return null;
  }

  /**
   * a global scope has no enclosing scope; logs an error
   */

  @Override
  default void setEnclosingScope(IMCCommonStatementsScope enclosingScope) {
    // The argument is ignored, and no enclosing scope is stored.
    Log.error("0xA6100" + "x65052 " + "GlobalScope " + "MCCommonStatementsGlobalScope has no EnclosingScope, so you cannot call method"
        + "setEnclosingScope.");
  }

  /**
   * global scopes have no name; logs an error and returns null
   */

  @Override
  default String getName() {
    // Callers should check isPresentName(), which is always false here, before calling. Otherwise
    // they get this logged error and null.
    Log.error("0xA6101x45242 Global scopes do not have names.");
    return null;
  }

  /**
   * check if this scope has a belonging name
   */

  @Override
  default boolean isPresentName() {
    // This is always false, which matches getName() having no name to return.
    return false;
  }

  /**
   * a global scope is never continued as a sub scope
   */
  @Override
  default boolean checkIfContinueAsSubScope(String symbolName) {
    // This is always false, whatever symbolName is given.
    return false;
  }

  /**
   * The return type is narrowed so that getRealThis() on a global scope yields the global-scope
   * interface without a cast.
   */
  @Override
  IMCCommonStatementsGlobalScope getRealThis();
}
