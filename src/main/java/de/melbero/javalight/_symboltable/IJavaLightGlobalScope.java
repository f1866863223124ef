/*
 * Resolves names at the top of the JavaLight scope tree. For each symbol kind, resolve...Many
 * first searches downward through the scope tree; on a miss it calls that kind's load hook and
 * searches again, and only if nothing has been found asks that kind's adapted resolvers, whose
 * results the resolveAdapted... defaults concatenate. Each kind has its own already-resolved flag
 * on the scope, set around the adapter step so a lookup that re-enters the same kind skips the
 * adapters. The parent and name accessors report an error through Log and return null or change
 * nothing, and checkIfContinueAsSubScope refuses every name.
 */
package de.melbero.javalight._symboltable;

import com.google.common.collect.Sets;

import de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsGlobalScope;
import de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsGlobalScope;
import de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsGlobalScope;
import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsGlobalScope;
import de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol;
import de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol;
import de.melbero.symbols.basicsymbols._symboltable.TypeSymbol;
import de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol;
import de.melbero.symbols.basicsymbols._symboltable.VariableSymbol;
import de.melbero.symbols.oosymbols._symboltable.FieldSymbol;
import de.melbero.symbols.oosymbols._symboltable.MethodSymbol;
import de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol;
import de.melbero.symboltable.modifiers.AccessModifier;
import de.se_rwth.commons.Names;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Global scope of the JavaLight language and root of the scope tree. It has no enclosing scope
 * and no name. A lookup that finds nothing locally may load symbols by name and then ask adapted
 * resolvers.
 */
public interface IJavaLightGlobalScope extends IAssignmentExpressionsGlobalScope, IJavaClassExpressionsGlobalScope,
    IMCCommonStatementsGlobalScope, IMCArrayStatementsGlobalScope, IJavaLightScope {
  
  /**
   * Model names that may hold a method. A qualified name such as "a.b.C.m" yields {"a.b.C",
   * "a.b.C.m"}: the qualifier as a model that may declare m, and the full name itself. An
   * unqualified name yields a single entry.
   */
  default Set<String> calculateModelNamesForJavaMethod(String name) {
    // The test is for a dot anywhere in the name, and the result is a HashSet, so callers get the
    // candidate model names in no particular order.
    if (name.contains(".")) {
      return Sets.newHashSet(Names.getQualifier(name), name);
    } else {
      return Sets.newHashSet(name);
    }
  }

  /**
   * The order of this list is the order in which method adapters are consulted and their results
   * appended.
   */
  List<IJavaMethodSymbolResolver> getAdaptedJavaMethodSymbolResolverList();

  /**
   * Replaces the resolvers that resolveAdaptedJavaMethod reads on each later call.
   */
  void setAdaptedJavaMethodSymbolResolverList(List<IJavaMethodSymbolResolver> adaptedJavaMethodSymbolResolverList);

  /**
   * Gathers method symbols from every registered adapted resolver, in list order, without removing
   * duplicates. With no resolvers it returns an empty, modifiable list, which resolveJavaMethodMany
   * then appends to.
   */
  default List<JavaMethodSymbol> resolveAdaptedJavaMethod(boolean foundSymbols, String name,
      AccessModifier accessModifier, Predicate<JavaMethodSymbol> predicate) {
    List<JavaMethodSymbol> adaptedSymbols = new ArrayList<>();
    for (IJavaMethodSymbolResolver symDel : getAdaptedJavaMethodSymbolResolverList()) {
      // Every resolver receives the same foundSymbols value the caller passed, not whether an
      // earlier resolver in this loop found something, so all resolvers run regardless of earlier
      // hits.
      adaptedSymbols.addAll(symDel.resolveAdaptedJavaMethodSymbol(foundSymbols, name, accessModifier, predicate));
    }
    return adaptedSymbols;
  }
  
  /**
   * Each resolveAdapted method collects the results of the resolvers of its kind in list order,
   * without removing duplicates.
   */
  @Override
  default List<de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol> resolveAdaptedOOType(boolean foundSymbols, String name,
      AccessModifier accessModifier, Predicate<de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol> predicate) {
    List<de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol> adaptedSymbols = new ArrayList<>();
    // The resolver list is read on each call, so the resolvers consulted are those registered at
    // the time of the lookup.
    for (de.melbero.symbols.oosymbols._symboltable.IOOTypeSymbolResolver symDel : getAdaptedOOTypeSymbolResolverList()) {
      adaptedSymbols.addAll(symDel.resolveAdaptedOOTypeSymbol(foundSymbols, name, accessModifier, predicate));
    }
    return adaptedSymbols;
  }
  
  @Override
  default List<de.melbero.symbols.oosymbols._symboltable.FieldSymbol> resolveAdaptedField(boolean foundSymbols, String name,
      AccessModifier accessModifier, Predicate<de.melbero.symbols.oosymbols._symboltable.FieldSymbol> predicate) {
    List<de.melbero.symbols.oosymbols._symboltable.FieldSymbol> adaptedSymbols = new ArrayList<>();
    for (de.melbero.symbols.oosymbols._symboltable.IFieldSymbolResolver symDel : getAdaptedFieldSymbolResolverList()) {
      adaptedSymbols.addAll(symDel.resolveAdaptedFieldSymbol(foundSymbols, name, accessModifier, predicate));
    }
    return adaptedSymbols;
  }
  
  @Override
  default List<de.melbero.symbols.oosymbols._symboltable.MethodSymbol> resolveAdaptedMethod(boolean foundSymbols, String name,
      AccessModifier accessModifier, Predicate<de.melbero.symbols.oosymbols._symboltable.MethodSymbol> predicate) {
    List<de.melbero.symbols.oosymbols._symboltable.MethodSymbol> adaptedSymbols = new ArrayList<>();
    for (de.melbero.symbols.oosymbols._symboltable.IMethodSymbolResolver symDel : getAdaptedMethodSymbolResolverList()) {
      // These are the MethodSymbol resolvers; resolveJavaMethodMany does not reach them, as it
      // asks resolveAdaptedJavaMethod for JavaMethodSymbol results instead.
      adaptedSymbols.addAll(symDel.resolveAdaptedMethodSymbol(foundSymbols, name, accessModifier, predicate));
    }
    return adaptedSymbols;
  }
  
  @Override
  default List<de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol> resolveAdaptedDiagram(boolean foundSymbols, String name,
      AccessModifier accessModifier, Predicate<de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol> predicate) {
    List<de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol> adaptedSymbols = new ArrayList<>();
    for (de.melbero.symbols.basicsymbols._symboltable.IDiagramSymbolResolver symDel : getAdaptedDiagramSymbolResolverList()) {
      adaptedSymbols.addAll(symDel.resolveAdaptedDiagramSymbol(foundSymbols, name, accessModifier, predicate));
    }
    return adaptedSymbols;
  }
  
  @Override
  default List<de.melbero.symbols.basicsymbols._symboltable.TypeSymbol> resolveAdaptedType(boolean foundSymbols, String name,
      AccessModifier accessModifier, Predicate<de.melbero.symbols.basicsymbols._symboltable.TypeSymbol> predicate) {
    List<de.melbero.symbols.basicsymbols._symboltable.TypeSymbol> adaptedSymbols = new ArrayList<>();
    for (de.melbero.symbols.basicsymbols._symboltable.ITypeSymbolResolver symDel : getAdaptedTypeSymbolResolverList()) {
      adaptedSymbols.addAll(symDel.resolveAdaptedTypeSymbol(foundSymbols, name, accessModifier, predicate));
    }
    return adaptedSymbols;
  }
  
  @Override
  default List<de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol> resolveAdaptedTypeVar(boolean foundSymbols, String name,
      AccessModifier accessModifier, Predicate<de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol> predicate) {
    List<de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol> adaptedSymbols = new ArrayList<>();
    for (de.melbero.symbols.basicsymbols._symboltable.ITypeVarSymbolResolver symDel : getAdaptedTypeVarSymbolResolverList()) {
      adaptedSymbols.addAll(symDel.resolveAdaptedTypeVarSymbol(foundSymbols, name, accessModifier, predicate));
    }
    return adaptedSymbols;
  }
  
  @Override
  default List<de.melbero.symbols.basicsymbols._symboltable.VariableSymbol> resolveAdaptedVariable(boolean foundSymbols, String name,
      AccessModifier accessModifier, Predicate<de.melbero.symbols.basicsymbols._symboltable.VariableSymbol> predicate) {
    List<de.melbero.symbols.basicsymbols._symboltable.VariableSymbol> adaptedSymbols = new ArrayList<>();
    for (de.melbero.symbols.basicsymbols._symboltable.IVariableSymbolResolver symDel : getAdaptedVariableSymbolResolverList()) {
      adaptedSymbols.addAll(symDel.resolveAdaptedVariableSymbol(foundSymbols, name, accessModifier, predicate));
    }
    return adaptedSymbols;
  }
  
  @Override
  default List<de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol> resolveAdaptedFunction(boolean foundSymbols, String name,
      AccessModifier accessModifier, Predicate<de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol> predicate) {
    List<de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol> adaptedSymbols = new ArrayList<>();
    for (de.melbero.symbols.basicsymbols._symboltable.IFunctionSymbolResolver symDel : getAdaptedFunctionSymbolResolverList()) {
      adaptedSymbols.addAll(symDel.resolveAdaptedFunctionSymbol(foundSymbols, name, accessModifier, predicate));
    }
    return adaptedSymbols;
  }
  
  @Override
  default List<JavaMethodSymbol> resolveJavaMethodMany(boolean foundSymbols, String name,
      AccessModifier modifier, Predicate<JavaMethodSymbol> predicate) {
    // A hit here returns at once and loadJavaMethod is not called, so nothing is loaded for a
    // name that is already present.
    List<JavaMethodSymbol> resolvedSymbol = resolveJavaMethodDownMany(foundSymbols, name, modifier, predicate);
    if (!resolvedSymbol.isEmpty()) {
      return resolvedSymbol;
    }
    
    // Runs on every miss, before the adapter guard is checked, so even a lookup re-entered from an
    // adapter may load; symbols it adds become visible to the search below.
    loadJavaMethod(name);
    
    // The second search is given false instead of the caller's flag, and the flag is then ORed
    // back in. Trace: caller passes true and both searches find nothing, so foundSymbols stays
    // true and the adapters are skipped; caller passes false, the load adds m and the second
    // search returns [m], so foundSymbols becomes true and [m] is returned without asking
    // adapters.
    resolvedSymbol = resolveJavaMethodDownMany(false, name, modifier, predicate);
    foundSymbols = foundSymbols || resolvedSymbol.size() > 0;
    
    // Adapters run only when the caller reported nothing found, both searches came back empty, and
    // no adapter step for Java method symbols is already in progress on this scope; a nested call
    // that sees the flag set returns only its search results.
    if (!foundSymbols && !isJavaMethodSymbolsAlreadyResolved()) {
      setJavaMethodSymbolsAlreadyResolved(true);
      // Since foundSymbols is false here, resolvedSymbol is empty, so the result is exactly what
      // the adapters return, in list order.
      resolvedSymbol.addAll(resolveAdaptedJavaMethod(foundSymbols, name, modifier, predicate));
      // Cleared only by the call that set it, so a lookup that re-enters through an adapter leaves
      // it set for the adapters still to run.
      setJavaMethodSymbolsAlreadyResolved(false);
    }
    return resolvedSymbol;
  }
  
  /**
   * The hook resolveJavaMethodMany uses to pull in symbols for a name it could not find locally;
   * it is called only after a miss.
   */
  void loadJavaMethod(String name);
  
  /**
   * Same three-step order and re-entry guard as resolveJavaMethodMany, here for OO type symbols.
   * The later resolve...Many methods repeat it for their own kinds, each with its own flag, so a
   * guard on one kind never blocks adaptation of another.
   */
  @Override
  default List<OOTypeSymbol> resolveOOTypeMany(boolean foundSymbols, String name,
      AccessModifier modifier, Predicate<OOTypeSymbol> predicate) {
    List<OOTypeSymbol> resolvedSymbol = resolveOOTypeDownMany(foundSymbols, name, modifier, predicate);
    if (!resolvedSymbol.isEmpty()) {
      return resolvedSymbol;
    }
    
    loadOOType(name);
    
    resolvedSymbol = resolveOOTypeDownMany(false, name, modifier, predicate);
    // Example: for a.B the first search misses, loadOOType("a.B") registers B, the second search
    // returns [B], foundSymbols becomes true and [B] is returned with no adapter call.
    foundSymbols = foundSymbols || resolvedSymbol.size() > 0;
    
    if (!foundSymbols && !isOOTypeSymbolsAlreadyResolved()) {
      setOOTypeSymbolsAlreadyResolved(true);
      resolvedSymbol.addAll(resolveAdaptedOOType(foundSymbols, name, modifier, predicate));
      setOOTypeSymbolsAlreadyResolved(false);
    }
    return resolvedSymbol;
  }
  
  /**
   * Redeclared without a body, so an implementation cannot rely on a default from an extended
   * interface for this load hook; the later load hooks are redeclared the same way.
   */
  @Override
  void loadOOType(String name);
  
  @Override
  default List<FieldSymbol> resolveFieldMany(boolean foundSymbols, String name,
      AccessModifier modifier, Predicate<FieldSymbol> predicate) {
    List<FieldSymbol> resolvedSymbol = resolveFieldDownMany(foundSymbols, name, modifier, predicate);
    if (!resolvedSymbol.isEmpty()) {
      return resolvedSymbol;
    }
    
    loadField(name);
    
    resolvedSymbol = resolveFieldDownMany(false, name, modifier, predicate);
    foundSymbols = foundSymbols || resolvedSymbol.size() > 0;
    
    // The flag is per kind: a field lookup started by an OO type adapter still reaches the field
    // adapters, since only the OO type flag is set at that point.
    if (!foundSymbols && !isFieldSymbolsAlreadyResolved()) {
      setFieldSymbolsAlreadyResolved(true);
      resolvedSymbol.addAll(resolveAdaptedField(foundSymbols, name, modifier, predicate));
      setFieldSymbolsAlreadyResolved(false);
    }
    return resolvedSymbol;
  }
  
  @Override
  void loadField(String name);
  
  @Override
  default List<MethodSymbol> resolveMethodMany(boolean foundSymbols, String name,
      AccessModifier modifier, Predicate<MethodSymbol> predicate) {
    List<MethodSymbol> resolvedSymbol = resolveMethodDownMany(foundSymbols, name, modifier, predicate);
    if (!resolvedSymbol.isEmpty()) {
      return resolvedSymbol;
    }
    
    loadMethod(name);
    
    resolvedSymbol = resolveMethodDownMany(false, name, modifier, predicate);
    foundSymbols = foundSymbols || resolvedSymbol.size() > 0;
    
    if (!foundSymbols && !isMethodSymbolsAlreadyResolved()) {
      setMethodSymbolsAlreadyResolved(true);
      resolvedSymbol.addAll(resolveAdaptedMethod(foundSymbols, name, modifier, predicate));
      setMethodSymbolsAlreadyResolved(false);
    }
    return resolvedSymbol;
  }
  
  @Override
  void loadMethod(String name);
  
  @Override
  default List<DiagramSymbol> resolveDiagramMany(boolean foundSymbols, String name,
      AccessModifier modifier, Predicate<DiagramSymbol> predicate) {
    List<DiagramSymbol> resolvedSymbol = resolveDiagramDownMany(foundSymbols, name, modifier, predicate);
    if (!resolvedSymbol.isEmpty()) {
      return resolvedSymbol;
    }
    
    loadDiagram(name);
    
    resolvedSymbol = resolveDiagramDownMany(false, name, modifier, predicate);
    foundSymbols = foundSymbols || resolvedSymbol.size() > 0;
    
    if (!foundSymbols && !isDiagramSymbolsAlreadyResolved()) {
      setDiagramSymbolsAlreadyResolved(true);
      resolvedSymbol.addAll(resolveAdaptedDiagram(foundSymbols, name, modifier, predicate));
      setDiagramSymbolsAlreadyResolved(false);
    }
    return resolvedSymbol;
  }
  
  @Override
  void loadDiagram(String name);
  
  @Override
  default List<TypeSymbol> resolveTypeMany(boolean foundSymbols, String name,
      AccessModifier modifier, Predicate<TypeSymbol> predicate) {
    List<TypeSymbol> resolvedSymbol = resolveTypeDownMany(foundSymbols, name, modifier, predicate);
    if (!resolvedSymbol.isEmpty()) {
      return resolvedSymbol;
    }
    
    loadType(name);
    
    resolvedSymbol = resolveTypeDownMany(false, name, modifier, predicate);
    foundSymbols = foundSymbols || resolvedSymbol.size() > 0;
    
    if (!foundSymbols && !isTypeSymbolsAlreadyResolved()) {
      setTypeSymbolsAlreadyResolved(true);
      // Only type resolvers are asked here; OO type resolvers are consulted by resolveOOTypeMany,
      // which this method does not call.
      resolvedSymbol.addAll(resolveAdaptedType(foundSymbols, name, modifier, predicate));
      setTypeSymbolsAlreadyResolved(false);
    }
    return resolvedSymbol;
  }
  
  @Override
  void loadType(String name);
  
  @Override
  default List<TypeVarSymbol> resolveTypeVarMany(boolean foundSymbols, String name,
      AccessModifier modifier, Predicate<TypeVarSymbol> predicate) {
    List<TypeVarSymbol> resolvedSymbol = resolveTypeVarDownMany(foundSymbols, name, modifier, predicate);
    if (!resolvedSymbol.isEmpty()) {
      return resolvedSymbol;
    }
    
    loadTypeVar(name);
    
    resolvedSymbol = resolveTypeVarDownMany(false, name, modifier, predicate);
    foundSymbols = foundSymbols || resolvedSymbol.size() > 0;
    
    if (!foundSymbols && !isTypeVarSymbolsAlreadyResolved()) {
      setTypeVarSymbolsAlreadyResolved(true);
      resolvedSymbol.addAll(resolveAdaptedTypeVar(foundSymbols, name, modifier, predicate));
      setTypeVarSymbolsAlreadyResolved(false);
    }
    return resolvedSymbol;
  }
  
  @Override
  void loadTypeVar(String name);
  
  @Override
  default List<VariableSymbol> resolveVariableMany(boolean foundSymbols, String name,
      AccessModifier modifier, Predicate<VariableSymbol> predicate) {
    List<VariableSymbol> resolvedSymbol = resolveVariableDownMany(foundSymbols, name, modifier, predicate);
    if (!resolvedSymbol.isEmpty()) {
      return resolvedSymbol;
    }
    
    loadVariable(name);
    
    resolvedSymbol = resolveVariableDownMany(false, name, modifier, predicate);
    foundSymbols = foundSymbols || resolvedSymbol.size() > 0;
    
    if (!foundSymbols && !isVariableSymbolsAlreadyResolved()) {
      setVariableSymbolsAlreadyResolved(true);
      resolvedSymbol.addAll(resolveAdaptedVariable(foundSymbols, name, modifier, predicate));
      // Cleared right after the variable adapters return, so the next independent variable lookup
      // may adapt again.
      setVariableSymbolsAlreadyResolved(false);
    }
    return resolvedSymbol;
  }
  
  @Override
  void loadVariable(String name);
  
  @Override
  default List<FunctionSymbol> resolveFunctionMany(boolean foundSymbols, String name,
      AccessModifier modifier, Predicate<FunctionSymbol> predicate) {
    List<FunctionSymbol> resolvedSymbol = resolveFunctionDownMany(foundSymbols, name, modifier, predicate);
    if (!resolvedSymbol.isEmpty()) {
      return resolvedSymbol;
    }
    
    loadFunction(name);
    
    resolvedSymbol = resolveFunctionDownMany(false, name, modifier, predicate);
    foundSymbols = foundSymbols || resolvedSymbol.size() > 0;
    
    if (!foundSymbols && !isFunctionSymbolsAlreadyResolved()) {
      setFunctionSymbolsAlreadyResolved(true);
      // An empty result from this method means the two searches, the load and every function
      // adapter all found nothing.
      resolvedSymbol.addAll(resolveAdaptedFunction(foundSymbols, name, modifier, predicate));
      setFunctionSymbolsAlreadyResolved(false);
    }
    return resolvedSymbol;
  }
  
  @Override
  void loadFunction(String name);
  
  /**
   * Narrows the returned type to the JavaLight global scope.
   */
  @Override
  IJavaLightGlobalScope getRealThis();
  
  @Override
  default IJavaLightScope getEnclosingScope() {
    // Reports the error and returns null instead of a parent; code walking up the scope chain has
    // to stop at this scope.
    Log.error("0xA6100x52040 GlobalScope " + "JavaLightGlobalScope has no EnclosingScope, so you cannot call method"+ "getEnclosingScope.");
    return null;
  }
  
  @Override
  default void setEnclosingScope(IJavaLightScope enclosingScope) {
    // The argument is ignored after the error is logged, so the scope stays without a parent.
    Log.error("0xA6100x52041 GlobalScope " + "JavaLightGlobalScope has no EnclosingScope, so you cannot call method"+ "setEnclosingScope.");
  }
  
  @Override
  default String getName() {
    // Logs an error and returns null; callers should check isPresentName, which is false here,
    // before asking for the name.
    Log.error("0xA6101x52042 Global scopes do not have names.");
    return null;
  }
  
  @Override
  default boolean isPresentName() {
    return false;
  }
  
  @Override
  default boolean checkIfContinueAsSubScope(String symbolName) {
    // Refuses every name, so the artifact scope's package test never applies to this scope and no
    // qualified lookup continues into it through this check.
    return false;
  }
  
}
