/*
 * Serves as the root scope for OO symbols and loads stored symbol files into it on demand. The
 * symbol path and file extension locate files, the cache records the URL strings of files already
 * loaded, and the deserializer map holds the symbol deserializers keyed by fully qualified symbol
 * class name. Each loadX method takes the candidate model names from the matching
 * calculateModelNamesForX, and loadFileForModelName turns every found, not yet loaded file into an
 * artifact scope added as a subscope. init must run after the maps exist, which both constructors
 * ensure. clear returns the scope to its freshly constructed state, except that fileExt and
 * symbols2Json are kept.
 */
package de.melbero.symbols.oosymbols._symboltable;

import com.google.common.collect.Maps;

import de.melbero.io.paths.MCPath;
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

public class OOSymbolsGlobalScope extends de.melbero.symbols.oosymbols._symboltable.OOSymbolsScope implements IOOSymbolsGlobalScope {
  
  /**
   * Searched by loadFileForModelName for each model name; clear swaps it for an empty MCPath.
   */
  protected MCPath symbolPath;
  
  /**
   * Passed to MCPath.find together with the model name; the no-argument constructor uses ".*sym".
   */
  protected String fileExt;

  /**
   * Replaced by a new OOSymbolsDeSer on every init, so a value set via setDeSer is lost on clear.
   */
  public IDeSer deSer;

  /**
   * Keyed by the fully qualified class name of the symbol kind; init fills in eight entries.
   */
  protected Map<String, de.melbero.symboltable.serialization.ISymbolDeSer> symbolDeSers;

  /**
   * Created lazily by getSymbols2Json when no instance has been set.
   */
  protected OOSymbolsSymbols2Json symbols2Json;
  /**
   * Holds the string form of each loaded file URL, so a file is turned into a subscope at most
   * once until the cache is cleared.
   */
  protected Set<String> cache;

  /**
   * One list per symbol kind, all empty after construction; clear empties them in place, so a list
   * supplied through a setter must be mutable.
   */
  protected List<IDiagramSymbolResolver> adaptedDiagramSymbolResolver;
  protected List<ITypeVarSymbolResolver> adaptedTypeVarSymbolResolver;
  protected List<IMethodSymbolResolver> adaptedMethodSymbolResolver;
  protected List<IOOTypeSymbolResolver> adaptedOOTypeSymbolResolver;
  protected List<IFunctionSymbolResolver> adaptedFunctionSymbolResolver;
  protected List<IFieldSymbolResolver> adaptedFieldSymbolResolver;
  protected List<IVariableSymbolResolver> adaptedVariableSymbolResolver;
  protected List<ITypeSymbolResolver> adaptedTypeSymbolResolver;
  
  /**
   * Both arguments pass through Log.errorIfNull; init comes last because it writes into
   * symbolDeSers, which must already exist.
   */
  public OOSymbolsGlobalScope(MCPath symbolPath, String fileExt) {
    this.symbolPath = Log.errorIfNull(symbolPath);
    this.fileExt = Log.errorIfNull(fileExt);
    this.symbolDeSers = Maps.newHashMap();
    this.cache = new HashSet<>();
    this.adaptedDiagramSymbolResolver= new ArrayList<>();
    this.adaptedTypeVarSymbolResolver= new ArrayList<>();
    this.adaptedMethodSymbolResolver= new ArrayList<>();
    this.adaptedOOTypeSymbolResolver= new ArrayList<>();
    this.adaptedFunctionSymbolResolver= new ArrayList<>();
    this.adaptedFieldSymbolResolver= new ArrayList<>();
    this.adaptedVariableSymbolResolver= new ArrayList<>();
    this.adaptedTypeSymbolResolver= new ArrayList<>();
    init();
  }
  
  /**
   * Starts with an empty MCPath, so no file is found until a path is set.
   */
  public OOSymbolsGlobalScope() {
    this.symbolPath = new MCPath();
    this.fileExt = ".*sym";
    this.symbolDeSers = Maps.newHashMap();
    this.cache = new HashSet<>();
    this.adaptedDiagramSymbolResolver= new ArrayList<>();
    this.adaptedTypeVarSymbolResolver= new ArrayList<>();
    this.adaptedMethodSymbolResolver= new ArrayList<>();
    this.adaptedOOTypeSymbolResolver= new ArrayList<>();
    this.adaptedFunctionSymbolResolver= new ArrayList<>();
    this.adaptedFieldSymbolResolver= new ArrayList<>();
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

  /**
   * init and clear write to whichever map is installed, so the replacement must be mutable.
   */
  @Override
  public void setSymbolDeSers(Map<String, ISymbolDeSer> symbolDeSers) {
    this.symbolDeSers = symbolDeSers;
  }

  @Override
  public void putSymbolDeSer(String key, ISymbolDeSer value) {
    this.symbolDeSers.put(key, value);
  }

  @Override
  public ISymbolDeSer getSymbolDeSer(String key) {
    return this.symbolDeSers.get(key);
  }

  public void setSymbols2Json(OOSymbolsSymbols2Json symbols2Json) {
    this.symbols2Json = symbols2Json;
  }
  
  /**
   * A custom instance must be set before the first load; otherwise a default one is created here
   * and used from then on.
   */
  public OOSymbolsSymbols2Json getSymbols2Json() {
    if(symbols2Json == null) symbols2Json = new OOSymbolsSymbols2Json();
    
    return symbols2Json;
  }
  
  /**
   * Adding a name twice has no effect because the cache is a set.
   */
  @Override
  public void addLoadedFile(String name) {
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
   * Runs from both constructors and from clear; since put overwrites, calling it again replaces
   * the registered deserializers with fresh instances under the same keys.
   */
  public void init() {
    this.deSer = new de.melbero.symbols.oosymbols._symboltable.OOSymbolsDeSer();
    this.symbolDeSers.put("de.melbero.symbols.oosymbols._symboltable.MethodSymbol", new MethodSymbolDeSer());
    this.symbolDeSers.put("de.melbero.symbols.basicsymbols._symboltable.TypeSymbol", new TypeSymbolDeSer());
    this.symbolDeSers.put("de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol", new OOTypeSymbolDeSer());
    this.symbolDeSers.put("de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol", new FunctionSymbolDeSer());
    this.symbolDeSers.put("de.melbero.symbols.basicsymbols._symboltable.VariableSymbol", new VariableSymbolDeSer());
    this.symbolDeSers.put("de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol", new DiagramSymbolDeSer());
    this.symbolDeSers.put("de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol", new TypeVarSymbolDeSer());
    this.symbolDeSers.put("de.melbero.symbols.oosymbols._symboltable.FieldSymbol", new FieldSymbolDeSer());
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

  public List<IMethodSymbolResolver> getAdaptedMethodSymbolResolverList(){
    return this.adaptedMethodSymbolResolver;
  }

  public void setAdaptedMethodSymbolResolverList(List<IMethodSymbolResolver> adaptedMethodSymbolResolver){
    this.adaptedMethodSymbolResolver = adaptedMethodSymbolResolver;
  }

  public List<IOOTypeSymbolResolver> getAdaptedOOTypeSymbolResolverList(){
    return this.adaptedOOTypeSymbolResolver;
  }

  public void setAdaptedOOTypeSymbolResolverList(List<IOOTypeSymbolResolver> adaptedOOTypeSymbolResolver){
    this.adaptedOOTypeSymbolResolver = adaptedOOTypeSymbolResolver;
  }

  public List<IFunctionSymbolResolver> getAdaptedFunctionSymbolResolverList(){
    return this.adaptedFunctionSymbolResolver;
  }

  public void setAdaptedFunctionSymbolResolverList(List<IFunctionSymbolResolver> adaptedFunctionSymbolResolver){
    this.adaptedFunctionSymbolResolver = adaptedFunctionSymbolResolver;
  }

  public List<IFieldSymbolResolver> getAdaptedFieldSymbolResolverList(){
    return this.adaptedFieldSymbolResolver;
  }

  public void setAdaptedFieldSymbolResolverList(List<IFieldSymbolResolver> adaptedFieldSymbolResolver){
    this.adaptedFieldSymbolResolver = adaptedFieldSymbolResolver;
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
   * Every candidate name is tried in turn; names for which no file is found are skipped without
   * error.
   */
  public void loadOOType(String name) {
    for (String modelName : calculateModelNamesForOOType(name)) {
      loadFileForModelName(modelName);
    }
  }

  public void loadField(String name) {
    for (String modelName : calculateModelNamesForField(name)) {
      loadFileForModelName(modelName);
    }
  }

  public void loadMethod(String name) {
    for (String modelName : calculateModelNamesForMethod(name)) {
      loadFileForModelName(modelName);
    }
  }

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

  /**
   * Looks the model name up on the symbol path with the file extension and compares the resulting
   * URL string against the cache. The file is marked as loaded before it is deserialized, so a
   * nested request for the same location during loading is skipped, and a load that throws leaves
   * the location marked. For example, if two model names resolve to the same URL, only the first
   * call adds a subscope.
   */
  public void loadFileForModelName(String modelName)
  {
    Optional<URL> location = getSymbolPath().find(modelName, getFileExt());
    if (location.isPresent() && !isFileLoaded(location.get().toString())) {
      addLoadedFile(location.get().toString());
      IOOSymbolsArtifactScope as = getSymbols2Json().load(location.get());
      addSubScope(as);
    }
  }

  public OOSymbolsGlobalScope getRealThis(){
    return this;
  }

  /**
   * Resets loaded files, adapted resolvers, the symbols of every kind, the symbol path, the
   * subscopes and the deserializers, then re-runs init.
   */
  public void clear(){
    clearLoadedFiles();
    this.getAdaptedDiagramSymbolResolverList().clear();
    this.getAdaptedTypeVarSymbolResolverList().clear();
    this.getAdaptedMethodSymbolResolverList().clear();
    this.getAdaptedOOTypeSymbolResolverList().clear();
    this.getAdaptedFunctionSymbolResolverList().clear();
    this.getAdaptedFieldSymbolResolverList().clear();
    this.getAdaptedVariableSymbolResolverList().clear();
    this.getAdaptedTypeSymbolResolverList().clear();
    this.getOOTypeSymbols().clear();
    this.getFieldSymbols().clear();
    this.getMethodSymbols().clear();
    this.getDiagramSymbols().clear();
    this.getTypeSymbols().clear();
    this.getTypeVarSymbols().clear();
    this.getVariableSymbols().clear();
    this.getFunctionSymbols().clear();
    this.symbolPath = new MCPath();
    // Iterates over a copy so that any change setEnclosingScope makes to subScopes cannot disturb
    // the loop; detaching first leaves removed subscopes without a link back to this scope.
    new ArrayList<>(this.subScopes).forEach(s -> s.setEnclosingScope(null));
    this.subScopes.clear();
    // Deserializers added through putSymbolDeSer are dropped here, and init re-registers only its
    // eight defaults.
    this.symbolDeSers.clear();
    this.init();
  }
}
