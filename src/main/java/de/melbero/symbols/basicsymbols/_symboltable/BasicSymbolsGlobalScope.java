/*
 * Root scope that loads symbol files from a search path and keeps the deserializers used to read
 * them. A load call turns a name into candidate model names, finds each file on the symbol path
 * with the file extension, reads it through the Symbols2Json object into an artifact scope and
 * adds that scope as a sub scope. Loaded file URLs are remembered so each file is read once. init
 * registers the default scope deserializer and one symbol deserializer per symbol kind, and clear
 * empties the scope and runs init again.
 */
package de.melbero.symbols.basicsymbols._symboltable;

import com.google.common.collect.Maps;

import de.melbero.io.paths.MCPath;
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

public class BasicSymbolsGlobalScope extends de.melbero.symbols.basicsymbols._symboltable.BasicSymbolsScope implements IBasicSymbolsGlobalScope {
  
  /**
   * Directories searched for symbol files by loadFileForModelName.
   */
  protected MCPath symbolPath;
  
  /**
   * Passed to the symbol path's find together with the model name.
   */
  protected String fileExt;

  /**
   * Scope-level deserializer, reset by init.
   */
  public IDeSer deSer;

  /**
   * Maps a symbol kind string to the deserializer that BasicSymbolsDeSer uses for symbols of that
   * kind.
   */
  protected Map<String, de.melbero.symboltable.serialization.ISymbolDeSer> symbolDeSers;

  protected BasicSymbolsSymbols2Json symbols2Json;
  /**
   * URL strings of files already loaded, checked before each load.
   */
  protected Set<String> cache;

  /**
   * These resolver lists are stored and emptied here, and nothing in this class uses them for
   * lookup.
   */
  protected List<IDiagramSymbolResolver> adaptedDiagramSymbolResolver;
  protected List<ITypeVarSymbolResolver> adaptedTypeVarSymbolResolver;
  protected List<IFunctionSymbolResolver> adaptedFunctionSymbolResolver;
  protected List<IVariableSymbolResolver> adaptedVariableSymbolResolver;
  protected List<ITypeSymbolResolver> adaptedTypeSymbolResolver;
  
  public BasicSymbolsGlobalScope(MCPath symbolPath, String fileExt) {
    // Both arguments are passed through Log.errorIfNull, so null is reported as an error.
    this.symbolPath = Log.errorIfNull(symbolPath);
    this.fileExt = Log.errorIfNull(fileExt);
    this.symbolDeSers = Maps.newHashMap();
    this.cache = new HashSet<>();
    this.adaptedDiagramSymbolResolver= new ArrayList<>();
    this.adaptedTypeVarSymbolResolver= new ArrayList<>();
    this.adaptedFunctionSymbolResolver= new ArrayList<>();
    this.adaptedVariableSymbolResolver= new ArrayList<>();
    this.adaptedTypeSymbolResolver= new ArrayList<>();
    // init must run after symbolDeSers is created, since it puts entries into that map.
    init();
  }
  
  public BasicSymbolsGlobalScope() {
    this.symbolPath = new MCPath();
    // Default extension pattern, used when no extension is given.
    this.fileExt = ".*sym";
    this.symbolDeSers = Maps.newHashMap();
    this.cache = new HashSet<>();
    this.adaptedDiagramSymbolResolver= new ArrayList<>();
    this.adaptedTypeVarSymbolResolver= new ArrayList<>();
    this.adaptedFunctionSymbolResolver= new ArrayList<>();
    this.adaptedVariableSymbolResolver= new ArrayList<>();
    this.adaptedTypeSymbolResolver= new ArrayList<>();
    init();
  }
  
  /**
   * @return symbolPath
   */
  public MCPath getSymbolPath() {
    return this.symbolPath;
  }
  
  /**
   * @param symbolPath symbolPath to set
   */
  public void setSymbolPath(MCPath symbolPath) {
    this.symbolPath = symbolPath;
  }
  
  /**
   * @return fileExt
   */
  public String getFileExt() {
    return this.fileExt;
  }
  
  /**
   * @param fileExt fileExt to set
   */
  public void setFileExt(String fileExt) {
    this.fileExt = fileExt;
  }


  @Override
  public IDeSer getDeSer() {
    return this.deSer;
  }

  @Override
  public void setDeSer(IDeSer deSer) {
    this.deSer = deSer;
  }

  @Override
  public Map<String, ISymbolDeSer> getSymbolDeSers() {
    return this.symbolDeSers;
  }

  @Override
  public void setSymbolDeSers(Map<String, ISymbolDeSer> symbolDeSers) {
    // Replaces the whole map; a later init or clear puts the default deserializers into the new
    // map.
    this.symbolDeSers = symbolDeSers;
  }

  @Override
  public void putSymbolDeSer(String key, ISymbolDeSer value) {
    this.symbolDeSers.put(key, value);
  }

  @Override
  public ISymbolDeSer getSymbolDeSer(String key) {
    // Returns null for an unregistered kind; BasicSymbolsDeSer then logs a warning and skips the
    // symbol.
    return this.symbolDeSers.get(key);
  }

  public void setSymbols2Json(BasicSymbolsSymbols2Json symbols2Json) {
    this.symbols2Json = symbols2Json;
  }
  
  public BasicSymbolsSymbols2Json getSymbols2Json() {
    // Created on first use and kept, so all loads share one serializer.
    if(symbols2Json == null) symbols2Json = new BasicSymbolsSymbols2Json();
    
    return symbols2Json;
  }
  
  @Override
  public void addLoadedFile(String name) {
    // loadFileForModelName stores URL strings here, so two paths count as the same file only if
    // their URL strings are equal.
    cache.add(name);
  }
  
  @Override
  public void clearLoadedFiles() {
    cache.clear();
  }
  
  @Override
  public boolean isFileLoaded(String name) {
    return cache.contains(name);
  }
  
  /**
   * Keys are fully qualified symbol class names; put replaces any deserializer already under the
   * same key. This also replaces deSer with a new BasicSymbolsDeSer.
   */
  public void init() {
    // Replaces any deserializer set before, as does each put below for its kind.
    this.deSer = new de.melbero.symbols.basicsymbols._symboltable.BasicSymbolsDeSer();
    this.symbolDeSers.put("de.melbero.symbols.basicsymbols._symboltable.TypeSymbol", new TypeSymbolDeSer());
    this.symbolDeSers.put("de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol", new FunctionSymbolDeSer());
    this.symbolDeSers.put("de.melbero.symbols.basicsymbols._symboltable.VariableSymbol", new VariableSymbolDeSer());
    this.symbolDeSers.put("de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol", new DiagramSymbolDeSer());
    this.symbolDeSers.put("de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol", new TypeVarSymbolDeSer());
}

  public List<IDiagramSymbolResolver> getAdaptedDiagramSymbolResolverList(){
    return this.adaptedDiagramSymbolResolver;
  }

  public void setAdaptedDiagramSymbolResolverList(List<IDiagramSymbolResolver> adaptedDiagramSymbolResolver){
    this.adaptedDiagramSymbolResolver = adaptedDiagramSymbolResolver;
  }

  public List<ITypeVarSymbolResolver> getAdaptedTypeVarSymbolResolverList(){
    return this.adaptedTypeVarSymbolResolver;
  }

  public void setAdaptedTypeVarSymbolResolverList(List<ITypeVarSymbolResolver> adaptedTypeVarSymbolResolver){
    this.adaptedTypeVarSymbolResolver = adaptedTypeVarSymbolResolver;
  }

  public List<IFunctionSymbolResolver> getAdaptedFunctionSymbolResolverList(){
    return this.adaptedFunctionSymbolResolver;
  }

  public void setAdaptedFunctionSymbolResolverList(List<IFunctionSymbolResolver> adaptedFunctionSymbolResolver){
    this.adaptedFunctionSymbolResolver = adaptedFunctionSymbolResolver;
  }

  public List<IVariableSymbolResolver> getAdaptedVariableSymbolResolverList(){
    return this.adaptedVariableSymbolResolver;
  }

  public void setAdaptedVariableSymbolResolverList(List<IVariableSymbolResolver> adaptedVariableSymbolResolver){
    this.adaptedVariableSymbolResolver = adaptedVariableSymbolResolver;
  }

  public List<ITypeSymbolResolver> getAdaptedTypeSymbolResolverList(){
    return this.adaptedTypeSymbolResolver;
  }

  public void setAdaptedTypeSymbolResolverList(List<ITypeSymbolResolver> adaptedTypeSymbolResolver){
    this.adaptedTypeSymbolResolver = adaptedTypeSymbolResolver;
  }

  /**
   * Each candidate model name for the diagram is loaded in turn; names without a file on the path
   * are skipped.
   */
  public void loadDiagram(String name) {
    for (String modelName : calculateModelNamesForDiagram(name)) {
      loadFileForModelName(modelName);
    }
  }

  public void loadType(String name) {
    for (String modelName : calculateModelNamesForType(name)) {
      loadFileForModelName(modelName);
    }
  }

  public void loadTypeVar(String name) {
    for (String modelName : calculateModelNamesForTypeVar(name)) {
      loadFileForModelName(modelName);
    }
  }

  public void loadVariable(String name) {
    for (String modelName : calculateModelNamesForVariable(name)) {
      loadFileForModelName(modelName);
    }
  }

  public void loadFunction(String name) {
    for (String modelName : calculateModelNamesForFunction(name)) {
      loadFileForModelName(modelName);
    }
  }

  public void loadFileForModelName(String modelName)
  {
    Optional<URL> location = getSymbolPath().find(modelName, getFileExt());
    // A file is read only once: a second request for the same URL adds no second sub scope.
    if (location.isPresent() && !isFileLoaded(location.get().toString())) {
      // The file is marked as loaded before it is read.
      addLoadedFile(location.get().toString());
      IBasicSymbolsArtifactScope as = getSymbols2Json().load(location.get());
      // The loaded artifact scope becomes a sub scope of this global scope, so lookups can reach
      // its symbols.
      addSubScope(as);
    }
  }

  public BasicSymbolsGlobalScope getRealThis(){
    return this;
  }

  /**
   * Resets the scope to its just-constructed state, except for fileExt and the Symbols2Json
   * object, which are kept.
   */
  public void clear(){
    clearLoadedFiles();
    this.getAdaptedDiagramSymbolResolverList().clear();
    this.getAdaptedTypeVarSymbolResolverList().clear();
    this.getAdaptedFunctionSymbolResolverList().clear();
    this.getAdaptedVariableSymbolResolverList().clear();
    this.getAdaptedTypeSymbolResolverList().clear();
    this.getDiagramSymbols().clear();
    this.getTypeSymbols().clear();
    this.getTypeVarSymbols().clear();
    this.getVariableSymbols().clear();
    this.getFunctionSymbols().clear();
    // The search path becomes an empty MCPath, so later loads find no file until a path is set
    // again.
    this.symbolPath = new MCPath();
    // Each sub scope is detached before the list is emptied; the loop runs over a copy, so it is
    // not affected if detaching changes subScopes.
    new ArrayList<>(this.subScopes).forEach(s -> s.setEnclosingScope(null));
    this.subScopes.clear();
    // Clearing and then running init drops every custom deserializer and puts back only the five
    // defaults and a new scope deserializer.
    this.symbolDeSers.clear();
    this.init();
  }
}
