package de.melbero.statements.mcarraystatements._symboltable;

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
 * Global scope of this language. Resolution here adds loading and adapted resolvers on top of the
 * plain downward lookup, while accessors that need a parent or a name only log errors.
 */
public interface IMCArrayStatementsGlobalScope extends
    IMCVarDeclarationStatementsGlobalScope, IMCArrayStatementsScope {

  /*______________________________________________________________
     Methoden beinhaltet gesamte Adaptierte Symbol Resolver
     ______________________________________________________________
   */
  

  @Override
  default List<OOTypeSymbol> resolveAdaptedOOType(boolean foundSymbols,
      String name, AccessModifier modifier,
      Predicate<OOTypeSymbol> predicate) {
    // Concatenates the results of every registered adapter in list order. Duplicates across
    // adapters are kept, and with no adapters the result is an empty list.
    List<OOTypeSymbol> adaptedSymbols = new ArrayList<>();
    for (IOOTypeSymbolResolver symDel : getAdaptedOOTypeSymbolResolverList()) {
      adaptedSymbols
          .addAll(symDel.resolveAdaptedOOTypeSymbol(foundSymbols, name, modifier, predicate));
    }
    return adaptedSymbols;
  }
  
  /**
   * Same as resolveAdaptedOOType, for field symbols.
   */
  @Override
  default List<FieldSymbol> resolveAdaptedField(boolean foundSymbols,
      String name, AccessModifier modifier,
      Predicate<FieldSymbol> predicate) {
    List<FieldSymbol> adaptedSymbols = new ArrayList<>();
    for (IFieldSymbolResolver symDel : getAdaptedFieldSymbolResolverList()) {
      adaptedSymbols
          .addAll(symDel.resolveAdaptedFieldSymbol(foundSymbols, name, modifier, predicate));
    }
    return adaptedSymbols;
  }
  
  /**
   * Same as resolveAdaptedOOType, for method symbols.
   */
  @Override
  default List<MethodSymbol> resolveAdaptedMethod(boolean foundSymbols,
      String name, AccessModifier modifier,
      Predicate<MethodSymbol> predicate) {
    List<MethodSymbol> adaptedSymbols = new ArrayList<>();
    for (IMethodSymbolResolver symDel : getAdaptedMethodSymbolResolverList()) {
      adaptedSymbols
          .addAll(symDel.resolveAdaptedMethodSymbol(foundSymbols, name, modifier, predicate));
    }
    return adaptedSymbols;
  }
  
  /**
   * Same as resolveAdaptedOOType, for diagram symbols.
   */
  @Override
  default List<DiagramSymbol> resolveAdaptedDiagram(boolean foundSymbols,
      String name, AccessModifier modifier,
      Predicate<DiagramSymbol> predicate) {
    List<DiagramSymbol> adaptedSymbols = new ArrayList<>();
    for (IDiagramSymbolResolver symDel : getAdaptedDiagramSymbolResolverList()) {
      adaptedSymbols
          .addAll(symDel.resolveAdaptedDiagramSymbol(foundSymbols, name, modifier, predicate));
    }
    return adaptedSymbols;
  }
  
  /**
   * Same as resolveAdaptedOOType, for type symbols.
   */
  @Override
  default List<TypeSymbol> resolveAdaptedType(boolean foundSymbols,
      String name, AccessModifier modifier,
      Predicate<TypeSymbol> predicate) {
    List<TypeSymbol> adaptedSymbols = new ArrayList<>();
    for (ITypeSymbolResolver symDel : getAdaptedTypeSymbolResolverList()) {
      adaptedSymbols
          .addAll(symDel.resolveAdaptedTypeSymbol(foundSymbols, name, modifier, predicate));
    }
    return adaptedSymbols;
  }
  
  /**
   * Same as resolveAdaptedOOType, for type variable symbols.
   */
  @Override
  default List<TypeVarSymbol> resolveAdaptedTypeVar(boolean foundSymbols,
      String name, AccessModifier modifier,
      Predicate<TypeVarSymbol> predicate) {
    List<TypeVarSymbol> adaptedSymbols = new ArrayList<>();
    for (ITypeVarSymbolResolver symDel : getAdaptedTypeVarSymbolResolverList()) {
      adaptedSymbols
          .addAll(symDel.resolveAdaptedTypeVarSymbol(foundSymbols, name, modifier, predicate));
    }
    return adaptedSymbols;
  }
  
  /**
   * Same as resolveAdaptedOOType, for variable symbols.
   */
  @Override
  default List<VariableSymbol> resolveAdaptedVariable(boolean foundSymbols,
      String name, AccessModifier modifier,
      Predicate<VariableSymbol> predicate) {
    List<VariableSymbol> adaptedSymbols = new ArrayList<>();
    for (IVariableSymbolResolver symDel : getAdaptedVariableSymbolResolverList()) {
      adaptedSymbols
          .addAll(symDel.resolveAdaptedVariableSymbol(foundSymbols, name, modifier, predicate));
    }
    return adaptedSymbols;
  }
  
  /**
   * Same as resolveAdaptedOOType, for function symbols.
   */
  @Override
  default List<FunctionSymbol> resolveAdaptedFunction(boolean foundSymbols,
      String name, AccessModifier modifier,
      Predicate<FunctionSymbol> predicate) {
    List<FunctionSymbol> adaptedSymbols = new ArrayList<>();
    for (IFunctionSymbolResolver symDel : getAdaptedFunctionSymbolResolverList()) {
      adaptedSymbols
          .addAll(symDel.resolveAdaptedFunctionSymbol(foundSymbols, name, modifier, predicate));
    }
    return adaptedSymbols;
  }
  
  /*______________________________________________________________
     Methoden beinhaltet gesamte Symbol von Einem Typ finden
     mit Loadern
     ______________________________________________________________
   */

  @Override
  default List<OOTypeSymbol> resolveOOTypeMany(boolean foundSymbols,
                                            String name,
                                            AccessModifier modifier,
                                            Predicate<OOTypeSymbol> predicate) {
    // Lookup order is: symbols already in the scope tree, then the same lookup after loading by
    // name, then adapted resolvers as a last resort. Each later stage runs only when the earlier
    // ones found nothing.
    List<OOTypeSymbol>  resolvedSymbol;
    resolvedSymbol = resolveOOTypeDownMany(foundSymbols,name,modifier,predicate);
    // This early return skips loading entirely. The already-resolved flag is not touched on this
    // path, since it is only set further down.
    if (!resolvedSymbol.isEmpty()) {
      return resolvedSymbol;
    }
    
    // Loading may add symbols to this scope, so the downward lookup is repeated afterwards.
    this.loadOOType(name);
    // Passes false instead of the caller's flag; the caller's flag is merged back in on the next
    // step.
    resolvedSymbol = resolveOOTypeDownMany(false,name,modifier,predicate);
        
    
   // Example: the caller passed false and the lookup after loading found 2 symbols, so this
   // becomes true and the adapters are skipped.
   foundSymbols = foundSymbols || resolvedSymbol.size()>0;
    
    //Adaptierte Symbole finden
    if (!foundSymbols && !isOOTypeSymbolsAlreadyResolved()) {
      setOOTypeSymbolsAlreadyResolved(true);
      resolvedSymbol.addAll(resolveAdaptedOOType(foundSymbols, name, modifier, predicate));
      // Cleared only by the call that set it, so a lookup that re-enters through an adapter leaves
      // it set for the adapters still to run.
      setOOTypeSymbolsAlreadyResolved(false);
    }
    return resolvedSymbol;
  }
  
  /**
   * METHOD TO BE IMPLEMENTED
   * Is called, when a Symbol of this Type is searched for
   * in oder to load corresponding Files, that may contain
   * the searched for Symbol
   */
  @Override
  void loadOOType(String name);
  
  /**
   * Same lookup order and adapter guard as resolveOOTypeMany, for field symbols.
   */
  @Override
  default List<FieldSymbol> resolveFieldMany(boolean foundSymbols,
                                            String name,
                                            AccessModifier modifier,
                                            Predicate<FieldSymbol> predicate) {
    List<FieldSymbol>  resolvedSymbol;
    resolvedSymbol = resolveFieldDownMany(foundSymbols,name,modifier,predicate);
    if (!resolvedSymbol.isEmpty()) {
      return resolvedSymbol;
    }
    
    this.loadField(name);
    resolvedSymbol = resolveFieldDownMany(false,name,modifier,predicate);
        
    
   foundSymbols = foundSymbols || resolvedSymbol.size()>0;
    
    //Adaptierte Symbole finden
    if (!foundSymbols && !isFieldSymbolsAlreadyResolved()) {
      setFieldSymbolsAlreadyResolved(true);
      resolvedSymbol.addAll(resolveAdaptedField(foundSymbols, name, modifier, predicate));
      setFieldSymbolsAlreadyResolved(false);
    }
    return resolvedSymbol;
  }
  
  /**
   * METHOD TO BE IMPLEMENTED
   * Is called, when a Symbol of this Type is searched for
   * in oder to load corresponding Files, that may contain
   * the searched for Symbol
   */
  @Override
  void loadField(String name);
  
  /**
   * Same lookup order and adapter guard as resolveOOTypeMany, for method symbols.
   */
  @Override
  default List<MethodSymbol> resolveMethodMany(boolean foundSymbols,
                                            String name,
                                            AccessModifier modifier,
                                            Predicate<MethodSymbol> predicate) {
    List<MethodSymbol>  resolvedSymbol;
    resolvedSymbol = resolveMethodDownMany(foundSymbols,name,modifier,predicate);
    if (!resolvedSymbol.isEmpty()) {
      return resolvedSymbol;
    }
    
    this.loadMethod(name);
    resolvedSymbol = resolveMethodDownMany(false,name,modifier,predicate);
        
    
   foundSymbols = foundSymbols || resolvedSymbol.size()>0;
    
    //Adaptierte Symbole finden
    if (!foundSymbols && !isMethodSymbolsAlreadyResolved()) {
      setMethodSymbolsAlreadyResolved(true);
      resolvedSymbol.addAll(resolveAdaptedMethod(foundSymbols, name, modifier, predicate));
      setMethodSymbolsAlreadyResolved(false);
    }
    return resolvedSymbol;
  }
  
  /**
   * METHOD TO BE IMPLEMENTED
   * Is called, when a Symbol of this Type is searched for
   * in oder to load corresponding Files, that may contain
   * the searched for Symbol
   */
  @Override
  void loadMethod(String name);
  
  /**
   * Same lookup order and adapter guard as resolveOOTypeMany, for diagram symbols.
   */
  @Override
  default List<DiagramSymbol> resolveDiagramMany(boolean foundSymbols,
                                            String name,
                                            AccessModifier modifier,
                                            Predicate<DiagramSymbol> predicate) {
    List<DiagramSymbol>  resolvedSymbol;
    resolvedSymbol = resolveDiagramDownMany(foundSymbols,name,modifier,predicate);
    if (!resolvedSymbol.isEmpty()) {
      return resolvedSymbol;
    }
    
    this.loadDiagram(name);
    resolvedSymbol = resolveDiagramDownMany(false,name,modifier,predicate);
        
    
   foundSymbols = foundSymbols || resolvedSymbol.size()>0;
    
    //Adaptierte Symbole finden
    if (!foundSymbols && !isDiagramSymbolsAlreadyResolved()) {
      setDiagramSymbolsAlreadyResolved(true);
      resolvedSymbol.addAll(resolveAdaptedDiagram(foundSymbols, name, modifier, predicate));
      setDiagramSymbolsAlreadyResolved(false);
    }
    return resolvedSymbol;
  }
  
  /**
   * METHOD TO BE IMPLEMENTED
   * Is called, when a Symbol of this Type is searched for
   * in oder to load corresponding Files, that may contain
   * the searched for Symbol
   */
  @Override
  void loadDiagram(String name);
  
  /**
   * Same lookup order and adapter guard as resolveOOTypeMany, for type symbols.
   */
  @Override
  default List<TypeSymbol> resolveTypeMany(boolean foundSymbols,
                                            String name,
                                            AccessModifier modifier,
                                            Predicate<TypeSymbol> predicate) {
    List<TypeSymbol>  resolvedSymbol;
    resolvedSymbol = resolveTypeDownMany(foundSymbols,name,modifier,predicate);
    if (!resolvedSymbol.isEmpty()) {
      return resolvedSymbol;
    }
    
    this.loadType(name);
    resolvedSymbol = resolveTypeDownMany(false,name,modifier,predicate);
        
    
   foundSymbols = foundSymbols || resolvedSymbol.size()>0;
    
    //Adaptierte Symbole finden
    if (!foundSymbols && !isTypeSymbolsAlreadyResolved()) {
      setTypeSymbolsAlreadyResolved(true);
      resolvedSymbol.addAll(resolveAdaptedType(foundSymbols, name, modifier, predicate));
      setTypeSymbolsAlreadyResolved(false);
    }
    return resolvedSymbol;
  }
  
  /**
   * METHOD TO BE IMPLEMENTED
   * Is called, when a Symbol of this Type is searched for
   * in oder to load corresponding Files, that may contain
   * the searched for Symbol
   */
  @Override
  void loadType(String name);
  
  /**
   * Same lookup order and adapter guard as resolveOOTypeMany, for type variable symbols.
   */
  @Override
  default List<TypeVarSymbol> resolveTypeVarMany(boolean foundSymbols,
                                            String name,
                                            AccessModifier modifier,
                                            Predicate<TypeVarSymbol> predicate) {
    List<TypeVarSymbol>  resolvedSymbol;
    resolvedSymbol = resolveTypeVarDownMany(foundSymbols,name,modifier,predicate);
    if (!resolvedSymbol.isEmpty()) {
      return resolvedSymbol;
    }
    
    this.loadTypeVar(name);
    resolvedSymbol = resolveTypeVarDownMany(false,name,modifier,predicate);
        
    
   foundSymbols = foundSymbols || resolvedSymbol.size()>0;
    
    //Adaptierte Symbole finden
    if (!foundSymbols && !isTypeVarSymbolsAlreadyResolved()) {
      setTypeVarSymbolsAlreadyResolved(true);
      resolvedSymbol.addAll(resolveAdaptedTypeVar(foundSymbols, name, modifier, predicate));
      setTypeVarSymbolsAlreadyResolved(false);
    }
    return resolvedSymbol;
  }
  
  /**
   * METHOD TO BE IMPLEMENTED
   * Is called, when a Symbol of this Type is searched for
   * in oder to load corresponding Files, that may contain
   * the searched for Symbol
   */
  @Override
  void loadTypeVar(String name);
  
  /**
   * Same lookup order and adapter guard as resolveOOTypeMany, for variable symbols.
   */
  @Override
  default List<VariableSymbol> resolveVariableMany(boolean foundSymbols,
                                            String name,
                                            AccessModifier modifier,
                                            Predicate<VariableSymbol> predicate) {
    List<VariableSymbol>  resolvedSymbol;
    resolvedSymbol = resolveVariableDownMany(foundSymbols,name,modifier,predicate);
    if (!resolvedSymbol.isEmpty()) {
      return resolvedSymbol;
    }
    
    this.loadVariable(name);
    resolvedSymbol = resolveVariableDownMany(false,name,modifier,predicate);
        
    
   foundSymbols = foundSymbols || resolvedSymbol.size()>0;
    
    //Adaptierte Symbole finden
    if (!foundSymbols && !isVariableSymbolsAlreadyResolved()) {
      setVariableSymbolsAlreadyResolved(true);
      resolvedSymbol.addAll(resolveAdaptedVariable(foundSymbols, name, modifier, predicate));
      setVariableSymbolsAlreadyResolved(false);
    }
    return resolvedSymbol;
  }
  
  /**
   * METHOD TO BE IMPLEMENTED
   * Is called, when a Symbol of this Type is searched for
   * in oder to load corresponding Files, that may contain
   * the searched for Symbol
   */
  @Override
  void loadVariable(String name);
  
  /**
   * Same lookup order and adapter guard as resolveOOTypeMany, for function symbols.
   */
  @Override
  default List<FunctionSymbol> resolveFunctionMany(boolean foundSymbols,
                                            String name,
                                            AccessModifier modifier,
                                            Predicate<FunctionSymbol> predicate) {
    List<FunctionSymbol>  resolvedSymbol;
    resolvedSymbol = resolveFunctionDownMany(foundSymbols,name,modifier,predicate);
    if (!resolvedSymbol.isEmpty()) {
      return resolvedSymbol;
    }
    
    this.loadFunction(name);
    resolvedSymbol = resolveFunctionDownMany(false,name,modifier,predicate);
        
    
   foundSymbols = foundSymbols || resolvedSymbol.size()>0;
    
    //Adaptierte Symbole finden
    if (!foundSymbols && !isFunctionSymbolsAlreadyResolved()) {
      setFunctionSymbolsAlreadyResolved(true);
      resolvedSymbol.addAll(resolveAdaptedFunction(foundSymbols, name, modifier, predicate));
      setFunctionSymbolsAlreadyResolved(false);
    }
    return resolvedSymbol;
  }
  
  /**
   * METHOD TO BE IMPLEMENTED
   * Is called, when a Symbol of this Type is searched for
   * in oder to load corresponding Files, that may contain
   * the searched for Symbol
   */
  @Override
  void loadFunction(String name);
  

  /**
   * Global scopes have no enclosing scope; logs an error.
   *
   * @return always null
   */
  @Override
  default IMCArrayStatementsScope getEnclosingScope() {
    // Callers get null back whenever Log.error returns, so they must not dereference the result.
    Log.error("0xA6100" + "x59003" + " GlobalScope " + "MCArrayStatementsGlobalScope" + " has no EnclosingScope, so you cannot call method"
        + "getEnclosingScope" + ".");
    return null;
  }

  /**
   * Global scopes have no enclosing scope; logs an error.
   *
   * @param enclosingScope enclosing scope
   */
  @Override
  default void setEnclosingScope(IMCArrayStatementsScope enclosingScope) {
    // The argument is ignored; a global scope never stores an enclosing scope.
    Log.error("0xA6100" + "x59004" + " GlobalScope " + "MCArrayStatementsGlobalScope" + " has no EnclosingScope, so you cannot call method"
        + "setEnclosingScope" + ".");
  }

  /**
   * Global scopes do not have names; logs an error.
   *
   * @return always null
   */
  @Override
  default String getName() {
    // Returning null here matches isPresentName, which always reports false.
    Log.error("0xA6101" + "x32440" + " Global scopes do not have names.");
    return null;
  }

  /**
   * @return if this scope has a name
   */
  @Override
  default boolean isPresentName() {
    return false;
  }

  /**
   * Global scopes cannot be a SubScope
   *
   * @param symbolName the name of a symbol in question
   * @return if the symbol should not be resolved within the wrapping scope
   */
  @Override
  default boolean checkIfContinueAsSubScope(String symbolName) {
    // The global scope is the root of the scope tree, so a lookup never continues through it as a
    // sub scope.
    return false;
  }
  
  /**
   * Narrows the return type so callers get the global-scope interface without a cast.
   */
  @Override
  IMCArrayStatementsGlobalScope getRealThis();
}
