/*
 * Global symbol scope for the Grammar_WithConcepts language. It keeps a symbol path and file
 * extension, a map of symbol deserializers keyed by fully qualified symbol class name, lists of
 * adapted resolvers per symbol kind, and a cache of already loaded file locations. Each load
 * method turns a name into candidate model names and passes them to loadFileForModelName. That
 * method finds a file on the symbol path, loads it through the lazily created Symbols2Json, and
 * attaches the resulting artifact scope as a sub scope. clear resets this state and calls init
 * again, which init also does from both constructors.
 */
package de.melbero.grammar.grammar_withconcepts._symboltable;

import com.google.common.collect.Maps;

import de.melbero.grammar.grammar._symboltable.AdditionalAttributeSymbolDeSer;
import de.melbero.grammar.grammar._symboltable.IAdditionalAttributeSymbolResolver;
import de.melbero.grammar.grammar._symboltable.IMCGrammarSymbolResolver;
import de.melbero.grammar.grammar._symboltable.IProdSymbolResolver;
import de.melbero.grammar.grammar._symboltable.IRuleComponentSymbolResolver;
import de.melbero.grammar.grammar._symboltable.MCGrammarSymbolDeSer;
import de.melbero.grammar.grammar._symboltable.ProdSymbolDeSer;
import de.melbero.grammar.grammar._symboltable.RuleComponentSymbolDeSer;
import de.melbero.io.paths.MCPath;
import de.melbero.javalight._symboltable.IJavaMethodSymbolResolver;
import de.melbero.javalight._symboltable.JavaMethodSymbolDeSer;
import de.melbero.symbols.basicsymbols._symboltable.DiagramSymbolDeSer;
import de.melbero.symbols.basicsymbols._symboltable.FunctionSymbolDeSer;
import de.melbero.symbols.basicsymbols._symboltable.IDiagramSymbolResolver;
import de.melbero.symbols.basicsymbols._symboltable.IFunctionSymbolResolver;
import de.melbero.symbols.basicsymbols._symboltable.ITypeSymbolResolver;
import de.melbero.symbols.basicsymbols._symboltable.ITypeVarSymbolResolver;
import de.melbero.symbols.basicsymbols._symboltable.IVariableSymbolResolver;
import de.melbero.symbols.basicsymbols._symboltable.TypeSymbolDeSer;
import de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbolDeSer;
import de.melbero.symbols.basicsymbols._symboltable.VariableSymbolDeSer;
import de.melbero.symbols.oosymbols._symboltable.FieldSymbolDeSer;
import de.melbero.symbols.oosymbols._symboltable.IFieldSymbolResolver;
import de.melbero.symbols.oosymbols._symboltable.IMethodSymbolResolver;
import de.melbero.symbols.oosymbols._symboltable.IOOTypeSymbolResolver;
import de.melbero.symbols.oosymbols._symboltable.MethodSymbolDeSer;
import de.melbero.symbols.oosymbols._symboltable.OOTypeSymbolDeSer;
import de.melbero.symboltable.serialization.IDeSer;
import de.melbero.symboltable.serialization.ISymbolDeSer;
import de.se_rwth.commons.logging.Log;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * Abstract super class for all GlobalScope classes of the grammar
 * de.melbero.grammar.grammar_withconcepts.Grammar_WithConcepts
 */
public abstract class Grammar_WithConceptsGlobalScopeTOP  extends Grammar_WithConceptsScope implements IGrammar_WithConceptsGlobalScope {
  
  /**
   * Searched by loadFileForModelName for model files. clear replaces it with a new MCPath, so a
   * path set earlier is lost.
   */
  protected MCPath symbolPath;

  /**
   * Passed with each model name to MCPath.find. clear leaves it unchanged.
   */
  protected String fileExt;
  
  /**
   * Replaced with a new Grammar_WithConceptsDeSer by init, both at construction and on every
   * clear.
   */
  public IDeSer deSer;
  
  /**
   * Maps a fully qualified symbol class name to the deserializer for that symbol kind. init fills
   * it with the default entries.
   */
  protected Map<String, ISymbolDeSer> symbolDeSers = Maps.newHashMap();
  
  /**
   * May be null until first use. Code should read it through getSymbols2Json, which creates it on
   * demand.
   */
  protected Grammar_WithConceptsSymbols2Json symbols2Json;
  
  /**
   * Holds the string form of each file URL loaded by loadFileForModelName. A later request for the
   * same string is then skipped.
   */
  protected Set<String> cache = new HashSet<>();
    
  /**
   * Field initializers run after super() and before this body, so symbolDeSers and the resolver
   * lists already exist when init runs.
   */
  public Grammar_WithConceptsGlobalScopeTOP(MCPath symbolPath, String fileExt){
    super();
    this.symbolPath = Log.errorIfNull(symbolPath);
    this.fileExt = Log.errorIfNull(fileExt);
    init();
  }

  public Grammar_WithConceptsGlobalScopeTOP(){
    super();
    this.symbolPath = new MCPath();
    // The concatenation yields the extension string ".*sym", which loadFileForModelName passes to
    // MCPath.find.
    this.fileExt = "." + "*sym";
    init();
  }
  
  /**
   * Getter for symbolPath
   */
  @Override
  public MCPath getSymbolPath(){
    return this.symbolPath;
  }
  
  /**
   * Setter for symbolPath
   */
  @Override
  public void setSymbolPath(MCPath symbolPath){
    // Affects only later lookups. Files already recorded in the cache stay loaded and are not
    // searched for again.
    this.symbolPath = symbolPath;
  }
  
  /**
   * Getter for fileExt
   */
  @Override
  public String getFileExt(){
    return this.fileExt;
  }
  
  /**
   * Setter for fileExt
   */
  @Override
  public void setFileExt(String fileExt){
    // Like the symbol path, a change here applies only to later calls of loadFileForModelName.
    this.fileExt = fileExt;
  }
  
  /**
   * Getter for deSer
   */
  @Override
  public IDeSer getDeSer(){
    return this.deSer;
  }
  
  /**
   * Setter for deSer
   */
  @Override
  public void setDeSer(IDeSer deSer){
    // A deSer set here lasts only until the next clear, because clear calls init, which installs a
    // fresh Grammar_WithConceptsDeSer.
    this.deSer = deSer;
  }
  
  /**
   * Getter for symbolDeSers
   */
  @Override
  public Map<String,ISymbolDeSer> getSymbolDeSers(){
    return this.symbolDeSers;
  }
  
  /**
   * Setter for symbolDeSers
   */
  @Override
  public void setSymbolDeSers(Map<String,ISymbolDeSer> symbolDeSers){
    // The given map becomes the live registry. clear empties it in place and init refills it with
    // the default entries.
    this.symbolDeSers = symbolDeSers;
  }
  
  /**
   * puts a value into symbolDeSers
   */
  @Override
  public void putSymbolDeSer(String key, ISymbolDeSer value){
    // HashMap semantics apply: a key that is already present has its deserializer replaced.
    this.symbolDeSers.put(key, value);
  }
  
  /**
   * returns a value of symbolDeSers
   */
  @Override
  public ISymbolDeSer getSymbolDeSer(String key){
    // Returns null when no deserializer is registered under the key.
    return this.symbolDeSers.get(key);
  }
  
  /**
   * Setter for symbols2Json
   */
  public void setSymbols2Json(Grammar_WithConceptsSymbols2Json symbols2Json){
    this.symbols2Json = symbols2Json;
  }
  
  /**
   * Getter for symbols2Json
   */
  public Grammar_WithConceptsSymbols2Json getSymbols2Json(){
    // Creates the converter on first access. If null is passed to setSymbols2Json, a new one is
    // created on the next call.
    if(this.symbols2Json==null) {
      this.symbols2Json = new Grammar_WithConceptsSymbols2Json();  
    }
    return this.symbols2Json;
  }
  
  @Override
  public void addLoadedFile(String name) {
    // Entries are compared as exact strings, so the same file reached through a differently
    // spelled URL counts as a separate entry.
    this.cache.add(name);
  }

  @Override
  public void clearLoadedFiles() {
    this.cache.clear();
  }

  @Override
  public boolean isFileLoaded(String name) {
    return this.cache.contains(name);
  }
  
  @Override
  public void init() {
    // Runs from both constructors and at the end of clear. Entries added after construction are
    // therefore dropped on clear.
    this.deSer = new Grammar_WithConceptsDeSer();
    
    // Thirteen deserializers are registered, each under the fully qualified class name of the
    // symbol kind it handles.
    this.symbolDeSers.put("de.melbero.symbols.basicsymbols._symboltable.TypeSymbol", new TypeSymbolDeSer());
    this.symbolDeSers.put("de.melbero.grammar.grammar._symboltable.ProdSymbol", new ProdSymbolDeSer());
    this.symbolDeSers.put("de.melbero.grammar.grammar._symboltable.MCGrammarSymbol", new MCGrammarSymbolDeSer());
    this.symbolDeSers.put("de.melbero.symbols.oosymbols._symboltable.MethodSymbol", new MethodSymbolDeSer());
    this.symbolDeSers.put("de.melbero.javalight._symboltable.JavaMethodSymbol", new JavaMethodSymbolDeSer());
    this.symbolDeSers.put("de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol", new OOTypeSymbolDeSer());
    this.symbolDeSers.put("de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol", new FunctionSymbolDeSer());
    this.symbolDeSers.put("de.melbero.symbols.basicsymbols._symboltable.VariableSymbol", new VariableSymbolDeSer());
    this.symbolDeSers.put("de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol", new DiagramSymbolDeSer());
    this.symbolDeSers.put("de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol", new TypeVarSymbolDeSer());
    this.symbolDeSers.put("de.melbero.grammar.grammar._symboltable.AdditionalAttributeSymbol", new AdditionalAttributeSymbolDeSer());
    this.symbolDeSers.put("de.melbero.grammar.grammar._symboltable.RuleComponentSymbol", new RuleComponentSymbolDeSer());
    this.symbolDeSers.put("de.melbero.symbols.oosymbols._symboltable.FieldSymbol", new FieldSymbolDeSer());
    

  }  
  
  
  // ---------------------------------------------------------------------------
  //                                    Override
  // ---------------------------------------------------------------------------
  
  protected List<IDiagramSymbolResolver> adaptedDiagramSymbolResolver = new ArrayList<>();

  /**
   * Each adapted resolver list is created empty. clear empties every list in place. A setter
   * replaces the list object itself.
   */
  protected List<IJavaMethodSymbolResolver> adaptedJavaMethodSymbolResolver = new ArrayList<>();

  protected List<ITypeVarSymbolResolver> adaptedTypeVarSymbolResolver = new ArrayList<>();

  protected List<IProdSymbolResolver> adaptedProdSymbolResolver = new ArrayList<>();

  protected List<IMethodSymbolResolver> adaptedMethodSymbolResolver = new ArrayList<>();

  protected List<IRuleComponentSymbolResolver> adaptedRuleComponentSymbolResolver = new ArrayList<>();

  protected List<IFieldSymbolResolver> adaptedFieldSymbolResolver = new ArrayList<>();

  protected List<IVariableSymbolResolver> adaptedVariableSymbolResolver = new ArrayList<>();

  protected List<ITypeSymbolResolver> adaptedTypeSymbolResolver = new ArrayList<>();

  protected List<IAdditionalAttributeSymbolResolver> adaptedAdditionalAttributeSymbolResolver = new ArrayList<>();

  protected List<IOOTypeSymbolResolver> adaptedOOTypeSymbolResolver = new ArrayList<>();

  protected List<IFunctionSymbolResolver> adaptedFunctionSymbolResolver = new ArrayList<>();

  protected List<IMCGrammarSymbolResolver> adaptedMCGrammarSymbolResolver = new ArrayList<>();


  /**
   * Returns the live list, so callers add resolvers by mutating it directly.
   */
  @Override
  public List<IDiagramSymbolResolver> getAdaptedDiagramSymbolResolverList() {
    return adaptedDiagramSymbolResolver;
  }

  @Override
  public void setAdaptedDiagramSymbolResolverList(List<IDiagramSymbolResolver> adaptedDiagramSymbolResolver) {
    // The list passed in is used as is. clear will later call clear() on it.
    this.adaptedDiagramSymbolResolver = adaptedDiagramSymbolResolver;
  }


 @Override
  public List<IJavaMethodSymbolResolver> getAdaptedJavaMethodSymbolResolverList() {
    return adaptedJavaMethodSymbolResolver;
  }

  @Override
  public void setAdaptedJavaMethodSymbolResolverList(List<IJavaMethodSymbolResolver> adaptedJavaMethodSymbolResolver) {
    this.adaptedJavaMethodSymbolResolver = adaptedJavaMethodSymbolResolver;
  }


 @Override
  public List<ITypeVarSymbolResolver> getAdaptedTypeVarSymbolResolverList() {
    return adaptedTypeVarSymbolResolver;
  }

  @Override
  public void setAdaptedTypeVarSymbolResolverList(List<ITypeVarSymbolResolver> adaptedTypeVarSymbolResolver) {
    this.adaptedTypeVarSymbolResolver = adaptedTypeVarSymbolResolver;
  }


 @Override
  public List<IProdSymbolResolver> getAdaptedProdSymbolResolverList() {
    return adaptedProdSymbolResolver;
  }

  @Override
  public void setAdaptedProdSymbolResolverList(List<IProdSymbolResolver> adaptedProdSymbolResolver) {
    this.adaptedProdSymbolResolver = adaptedProdSymbolResolver;
  }


 @Override
  public List<IMethodSymbolResolver> getAdaptedMethodSymbolResolverList() {
    return adaptedMethodSymbolResolver;
  }

  @Override
  public void setAdaptedMethodSymbolResolverList(List<IMethodSymbolResolver> adaptedMethodSymbolResolver) {
    this.adaptedMethodSymbolResolver = adaptedMethodSymbolResolver;
  }


 @Override
  public List<IRuleComponentSymbolResolver> getAdaptedRuleComponentSymbolResolverList() {
    return adaptedRuleComponentSymbolResolver;
  }

  @Override
  public void setAdaptedRuleComponentSymbolResolverList(List<IRuleComponentSymbolResolver> adaptedRuleComponentSymbolResolver) {
    this.adaptedRuleComponentSymbolResolver = adaptedRuleComponentSymbolResolver;
  }


 @Override
  public List<IFieldSymbolResolver> getAdaptedFieldSymbolResolverList() {
    return adaptedFieldSymbolResolver;
  }

  @Override
  public void setAdaptedFieldSymbolResolverList(List<IFieldSymbolResolver> adaptedFieldSymbolResolver) {
    this.adaptedFieldSymbolResolver = adaptedFieldSymbolResolver;
  }


 @Override
  public List<IVariableSymbolResolver> getAdaptedVariableSymbolResolverList() {
    return adaptedVariableSymbolResolver;
  }

  @Override
  public void setAdaptedVariableSymbolResolverList(List<IVariableSymbolResolver> adaptedVariableSymbolResolver) {
    this.adaptedVariableSymbolResolver = adaptedVariableSymbolResolver;
  }


 @Override
  public List<ITypeSymbolResolver> getAdaptedTypeSymbolResolverList() {
    return adaptedTypeSymbolResolver;
  }

  @Override
  public void setAdaptedTypeSymbolResolverList(List<ITypeSymbolResolver> adaptedTypeSymbolResolver) {
    this.adaptedTypeSymbolResolver = adaptedTypeSymbolResolver;
  }


 @Override
  public List<IAdditionalAttributeSymbolResolver> getAdaptedAdditionalAttributeSymbolResolverList() {
    return adaptedAdditionalAttributeSymbolResolver;
  }

  @Override
  public void setAdaptedAdditionalAttributeSymbolResolverList(List<IAdditionalAttributeSymbolResolver> adaptedAdditionalAttributeSymbolResolver) {
    this.adaptedAdditionalAttributeSymbolResolver = adaptedAdditionalAttributeSymbolResolver;
  }


 @Override
  public List<IOOTypeSymbolResolver> getAdaptedOOTypeSymbolResolverList() {
    return adaptedOOTypeSymbolResolver;
  }

  @Override
  public void setAdaptedOOTypeSymbolResolverList(List<IOOTypeSymbolResolver> adaptedOOTypeSymbolResolver) {
    this.adaptedOOTypeSymbolResolver = adaptedOOTypeSymbolResolver;
  }


 @Override
  public List<IFunctionSymbolResolver> getAdaptedFunctionSymbolResolverList() {
    return adaptedFunctionSymbolResolver;
  }

  @Override
  public void setAdaptedFunctionSymbolResolverList(List<IFunctionSymbolResolver> adaptedFunctionSymbolResolver) {
    this.adaptedFunctionSymbolResolver = adaptedFunctionSymbolResolver;
  }


 @Override
  public List<IMCGrammarSymbolResolver> getAdaptedMCGrammarSymbolResolverList() {
    return adaptedMCGrammarSymbolResolver;
  }

  @Override
  public void setAdaptedMCGrammarSymbolResolverList(List<IMCGrammarSymbolResolver> adaptedMCGrammarSymbolResolver) {
    this.adaptedMCGrammarSymbolResolver = adaptedMCGrammarSymbolResolver;
  }


  
  @Override
  public void loadMCGrammar(String name) {
    // Each candidate model name is handed to loadFileForModelName. When the calculation yields no
    // names, nothing is loaded.
    for (String modelName : calculateModelNamesForMCGrammar(name)) {
      loadFileForModelName(modelName);
    }
  }
  
  @Override
  public void loadAdditionalAttribute(String name) {
    // Uses the same pattern as loadMCGrammar, with the names computed for this symbol kind.
    for (String modelName : calculateModelNamesForAdditionalAttribute(name)) {
      loadFileForModelName(modelName);
    }
  }

  @Override
  public void loadProd(String name) {
    // Each model name is tried in turn. Files already loaded are skipped inside
    // loadFileForModelName.
    for (String modelName : calculateModelNamesForProd(name)) {
      loadFileForModelName(modelName);
    }
  }

  @Override
  public void loadRuleComponent(String name) {
    // Uses the same per-model-name loading loop as the other load methods.
    for (String modelName : calculateModelNamesForRuleComponent(name)) {
      loadFileForModelName(modelName);
    }
  }
  
  @Override
  public void loadJavaMethod(String name) {
    // Calls the shared loader once for every computed model name.
    for (String modelName : calculateModelNamesForJavaMethod(name)) {
      loadFileForModelName(modelName);
    }
  }
  
  @Override
  public void loadOOType(String name) {
    // Uses the same loop. Each located file is attached at most once while the cache holds its URL
    // string.
    for (String modelName : calculateModelNamesForOOType(name)) {
      loadFileForModelName(modelName);
    }
  }
  
  @Override
  public void loadField(String name) {
    // Loads each file that has a computed model name and is found on the symbol path.
    for (String modelName : calculateModelNamesForField(name)) {
      loadFileForModelName(modelName);
    }
  }

  @Override
  public void loadMethod(String name) {
    // The same loop, over the names computed for method symbols.
    for (String modelName : calculateModelNamesForMethod(name)) {
      loadFileForModelName(modelName);
    }
  }

  @Override
  public void loadDiagram(String name) {
    // The same loop, over the names computed for diagram symbols.
    for (String modelName : calculateModelNamesForDiagram(name)) {
      loadFileForModelName(modelName);
    }
  }
  
  @Override
  public void loadType(String name) {
    // The same loop, over the names computed for type symbols.
    for (String modelName : calculateModelNamesForType(name)) {
      loadFileForModelName(modelName);
    }
  }
    
  @Override
  public void loadTypeVar(String name) {
    // The same loop, over the names computed for type variable symbols.
    for (String modelName : calculateModelNamesForTypeVar(name)) {
      loadFileForModelName(modelName);
    }
  }
  
  @Override
  public void loadVariable(String name) {
    // The same loop, over the names computed for variable symbols.
    for (String modelName : calculateModelNamesForVariable(name)) {
      loadFileForModelName(modelName);
    }
  }

  @Override
  public void loadFunction(String name) {
    // The same loop, over the names computed for function symbols.
    for (String modelName : calculateModelNamesForFunction(name)) {
      loadFileForModelName(modelName);
    }
  }
  

  /**
   * Shared by all the load methods. If the symbol path finds no file, the method returns without
   * loading anything or recording the name.
   */
  public void loadFileForModelName(String modelName) {
    // Uses the getters, so any symbol path or extension set since construction applies here.
    Optional<URL> location = getSymbolPath().find(modelName, getFileExt());

    if   (location.isPresent()) {
      // The cache key is the located URL, not the model name. Two model names that resolve to the
      // same file therefore load it only once.
      if (!isFileLoaded(location.get().toString())) {
        // The location is recorded before loading. Any later call that reaches the same URL string
        // returns without loading it again.
        addLoadedFile(location.get().toString());
        // Load the artifact scope from the located file and add it as a sub scope
        IGrammar_WithConceptsArtifactScope as = getSymbols2Json().load(location.get());
        // The loaded artifact scope becomes a sub scope of this global scope. clear later detaches
        // it.
        addSubScope(as);
      }
    }  
  }
  
  /**
   * Each concrete subclass must implement this and return an instance of
   * Grammar_WithConceptsGlobalScope.
   */
  @Override
  public abstract Grammar_WithConceptsGlobalScope getRealThis();

  @Override
  public void clear() {
    // Emptying the cache first lets files be located and loaded again after the reset.
    clearLoadedFiles();
    // The resolver lists are emptied in place through their getters, so lists installed by setters
    // are the ones cleared.
    getAdaptedDiagramSymbolResolverList().clear();
    getAdaptedJavaMethodSymbolResolverList().clear();
    getAdaptedTypeVarSymbolResolverList().clear();
    getAdaptedProdSymbolResolverList().clear();
    getAdaptedMethodSymbolResolverList().clear();
    getAdaptedRuleComponentSymbolResolverList().clear();
    getAdaptedFieldSymbolResolverList().clear();
    getAdaptedVariableSymbolResolverList().clear();
    getAdaptedTypeSymbolResolverList().clear();
    getAdaptedAdditionalAttributeSymbolResolverList().clear();
    getAdaptedOOTypeSymbolResolverList().clear();
    getAdaptedFunctionSymbolResolverList().clear();
    getAdaptedMCGrammarSymbolResolverList().clear();
    // Removes every stored symbol of each kind held by this scope, including symbols from the
    // loaded artifact scopes.
    getMCGrammarSymbols().clear();
    getAdditionalAttributeSymbols().clear();
    getProdSymbols().clear();
    getRuleComponentSymbols().clear();
    getJavaMethodSymbols().clear();
    getOOTypeSymbols().clear();
    getFieldSymbols().clear();
    getMethodSymbols().clear();
    getDiagramSymbols().clear();
    getTypeSymbols().clear();
    getTypeVarSymbols().clear();
    getVariableSymbols().clear();
    getFunctionSymbols().clear();

    
    // Only the symbol path is reset. The file extension and any Symbols2Json set earlier are kept.
    this.symbolPath =  new MCPath();

    // Iterating over a copy keeps the loop stable even if setEnclosingScope changes subScopes.
    // Afterwards no former sub scope still refers to this scope.
    new ArrayList<>(subScopes).forEach(s -> s.setEnclosingScope(null));
    subScopes.clear();
    // The registry is emptied before init, so the 13 defaults are restored and any custom entries
    // are removed.
    symbolDeSers.clear();
    // Also replaces deSer with a new instance, leaving the scope as it was after construction
    // apart from the kept file extension.
    init();
  }
  
  
  
}
