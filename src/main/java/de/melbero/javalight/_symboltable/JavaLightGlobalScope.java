/*
 * Holds the root of the symbol table: top-level symbols, one list of adapted resolvers per symbol
 * kind, and the means to load stored symbol files on demand. Each load method gets its model names
 * from the matching calculateModelNamesFor method and passes each one to loadFileForModelName.
 * That method looks the name up on the symbol path with the file extension, reads the file once
 * through the Symbols2Json object into an artifact scope, and attaches that scope as a subscope.
 * The set of loaded locations keeps a file from being read twice. init installs the DeSer and the
 * per-kind symbol DeSers, and clear resets all state and then runs init again, so the scope can be
 * reused.
 */
package de.melbero.javalight._symboltable;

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

public class JavaLightGlobalScope extends JavaLightScope
    implements IJavaLightGlobalScope {

  /**
   * Searched by loadFileForModelName for stored symbol files. clear replaces it with a new, empty
   * MCPath.
   */
  protected MCPath symbolPath;

  /**
   * Passed to MCPath.find together with each model name. The default constructor sets it to "." +
   * "*sym".
   */
  protected String fileExt;

  /**
   * init replaces this with a new JavaLightDeSer each time it runs, and that includes the run
   * inside clear.
   */
  public IDeSer deSer;

  /**
   * Maps a fully qualified symbol class name to the DeSer for that kind. init fills it, and clear
   * empties it before init fills it again.
   */
  protected Map<String, ISymbolDeSer> symbolDeSers = Maps.newHashMap();

  /**
   * Stays null until the first call to getSymbols2Json, so read it through that getter and not
   * through the field.
   */
  protected JavaLightSymbols2Json symbols2Json;

  /**
   * Holds the URL strings of loaded symbol files, not model names. loadFileForModelName checks and
   * fills it, so each location is loaded at most once until clearLoadedFiles runs.
   */
  protected Set<String> cache = new HashSet<>();

  /**
   * There is one adapted-resolver list per symbol kind. A setter replaces the list object itself,
   * and clear empties whichever list is current at that time.
   */
  protected List<IDiagramSymbolResolver> adaptedDiagramSymbolResolver = new ArrayList<>();

  protected List<ITypeVarSymbolResolver> adaptedTypeVarSymbolResolver = new ArrayList<>();

  protected List<IJavaMethodSymbolResolver> adaptedJavaMethodSymbolResolver = new ArrayList<>();

  protected List<IMethodSymbolResolver> adaptedMethodSymbolResolver = new ArrayList<>();

  protected List<IOOTypeSymbolResolver> adaptedOOTypeSymbolResolver = new ArrayList<>();

  protected List<IFunctionSymbolResolver> adaptedFunctionSymbolResolver = new ArrayList<>();

  protected List<IFieldSymbolResolver> adaptedFieldSymbolResolver = new ArrayList<>();

  protected List<IVariableSymbolResolver> adaptedVariableSymbolResolver = new ArrayList<>();

  protected List<ITypeSymbolResolver> adaptedTypeSymbolResolver = new ArrayList<>();

  public JavaLightGlobalScope(MCPath symbolPath, String fileExt) {
    this.symbolPath = Log.errorIfNull(symbolPath);
    this.fileExt = Log.errorIfNull(fileExt);
    // init runs only after the path and extension are stored, and it is what gives the scope its
    // DeSer and symbol DeSers.
    init();
  }

  public JavaLightGlobalScope() {
    this.symbolPath = new MCPath();
    this.fileExt = "." + "*sym";
    init();
  }

  @Override public MCPath getSymbolPath() {
    return symbolPath;
  }

  @Override public void setSymbolPath(MCPath symbolPath) {
    this.symbolPath = symbolPath;
  }

  @Override public String getFileExt() {
    return fileExt;
  }

  @Override public void setFileExt(String fileExt) {
    this.fileExt = fileExt;
  }

  @Override public IDeSer getDeSer() {
    return deSer;
  }

  @Override public void setDeSer(IDeSer deSer) {
    this.deSer = deSer;
  }

  @Override public Map<String, ISymbolDeSer> getSymbolDeSers() {
    return this.symbolDeSers;
  }

  /**
   * The given map is stored as is. putSymbolDeSer writes into it, and clear empties it later.
   */
  @Override public void setSymbolDeSers(Map<String, ISymbolDeSer> symbolDeSers) {
    this.symbolDeSers = symbolDeSers;
  }

  @Override public void putSymbolDeSer(String key,ISymbolDeSer value) {
    this.symbolDeSers.put(key,value);
  }

  @Override public ISymbolDeSer getSymbolDeSer(String key) {
    return this.symbolDeSers.get(key);
  }

  public void setSymbols2Json(JavaLightSymbols2Json symbols2Json) {
    this.symbols2Json = symbols2Json;
  }

  /**
   * Creates the instance on the first call and returns that same instance on every later call,
   * unless setSymbols2Json replaces it.
   */
  public JavaLightSymbols2Json getSymbols2Json() {
    if (this.symbols2Json == null) {
      this.symbols2Json = new  JavaLightSymbols2Json();
    }
    return this.symbols2Json;
  }

  /**
   * loadFileForModelName passes URL.toString() here, so callers that mark files by hand must use
   * the same string form for isFileLoaded to match.
   */
  @Override public void addLoadedFile(String name) {
    cache.add(name);
  }

  @Override public void clearLoadedFiles() {
    cache.clear();
  }

  @Override public boolean isFileLoaded(String name) {
    return cache.contains(name);
  }

  @Override
  public void init() {
    // Keys are fully qualified symbol class names. They are the same strings that
    // JavaLightDeSer compares against. If a key is renamed, stored symbols of that kind
    // find no DeSer and are skipped with a warning.
    this.deSer = new JavaLightDeSer();
    this.symbolDeSers.put("de.melbero.symbols.oosymbols._symboltable.MethodSymbol", new MethodSymbolDeSer());
    this.symbolDeSers.put("de.melbero.symbols.basicsymbols._symboltable.TypeSymbol", new TypeSymbolDeSer());
    this.symbolDeSers.put("de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol", new OOTypeSymbolDeSer());
    this.symbolDeSers.put("de.melbero.javalight._symboltable.JavaMethodSymbol", new JavaMethodSymbolDeSer());
    this.symbolDeSers.put("de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol", new FunctionSymbolDeSer());
    this.symbolDeSers.put("de.melbero.symbols.basicsymbols._symboltable.VariableSymbol", new VariableSymbolDeSer());
    this.symbolDeSers.put("de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol", new DiagramSymbolDeSer());
    this.symbolDeSers.put("de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol", new TypeVarSymbolDeSer());
    this.symbolDeSers.put("de.melbero.symbols.oosymbols._symboltable.FieldSymbol", new FieldSymbolDeSer());
  }

  @Override public  List<IDiagramSymbolResolver> getAdaptedDiagramSymbolResolverList() {
    return adaptedDiagramSymbolResolver;
  }

  @Override public  void setAdaptedDiagramSymbolResolverList(List<IDiagramSymbolResolver> adaptedDiagramSymbolResolver) {
    this.adaptedDiagramSymbolResolver = adaptedDiagramSymbolResolver;
  }

  @Override public  List<ITypeVarSymbolResolver> getAdaptedTypeVarSymbolResolverList() {
    return adaptedTypeVarSymbolResolver;
  }

  @Override public  void setAdaptedTypeVarSymbolResolverList(List<ITypeVarSymbolResolver> adaptedTypeVarSymbolResolver) {
    this.adaptedTypeVarSymbolResolver = adaptedTypeVarSymbolResolver;
  }

  @Override public  List<IJavaMethodSymbolResolver> getAdaptedJavaMethodSymbolResolverList() {
    return adaptedJavaMethodSymbolResolver;
  }

  @Override public  void setAdaptedJavaMethodSymbolResolverList(List<IJavaMethodSymbolResolver> adaptedJavaMethodSymbolResolver) {
    this.adaptedJavaMethodSymbolResolver = adaptedJavaMethodSymbolResolver;
  }

  @Override public  List<IMethodSymbolResolver> getAdaptedMethodSymbolResolverList() {
    return adaptedMethodSymbolResolver;
  }

  @Override public  void setAdaptedMethodSymbolResolverList(List<IMethodSymbolResolver> adaptedMethodSymbolResolver) {
    this.adaptedMethodSymbolResolver = adaptedMethodSymbolResolver;
  }

  @Override public  List<IOOTypeSymbolResolver> getAdaptedOOTypeSymbolResolverList() {
    return adaptedOOTypeSymbolResolver;
  }

  @Override public  void setAdaptedOOTypeSymbolResolverList(List<IOOTypeSymbolResolver> adaptedOOTypeSymbolResolver) {
    this.adaptedOOTypeSymbolResolver = adaptedOOTypeSymbolResolver;
  }

  @Override public  List<IFunctionSymbolResolver> getAdaptedFunctionSymbolResolverList() {
    return adaptedFunctionSymbolResolver;
  }

  @Override public  void setAdaptedFunctionSymbolResolverList(List<IFunctionSymbolResolver> adaptedFunctionSymbolResolver) {
    this.adaptedFunctionSymbolResolver = adaptedFunctionSymbolResolver;
  }

  @Override public  List<IFieldSymbolResolver> getAdaptedFieldSymbolResolverList() {
    return adaptedFieldSymbolResolver;
  }

  @Override public  void setAdaptedFieldSymbolResolverList(List<IFieldSymbolResolver> adaptedFieldSymbolResolver) {
    this.adaptedFieldSymbolResolver = adaptedFieldSymbolResolver;
  }

  @Override public  List<IVariableSymbolResolver> getAdaptedVariableSymbolResolverList() {
    return adaptedVariableSymbolResolver;
  }

  @Override public  void setAdaptedVariableSymbolResolverList(List<IVariableSymbolResolver> adaptedVariableSymbolResolver) {
    this.adaptedVariableSymbolResolver = adaptedVariableSymbolResolver;
  }

  @Override public  List<ITypeSymbolResolver> getAdaptedTypeSymbolResolverList() {
    return adaptedTypeSymbolResolver;
  }

  @Override public  void setAdaptedTypeSymbolResolverList(List<ITypeSymbolResolver> adaptedTypeSymbolResolver) {
    this.adaptedTypeSymbolResolver = adaptedTypeSymbolResolver;
  }

  @Override public  void loadJavaMethod(String name) {
    // Each candidate model name is tried in turn. A name with no file on the symbol path adds
    // nothing and raises no error. The other load methods below follow the same pattern for their
    // own symbol kind.
    for (String modelName : calculateModelNamesForJavaMethod(name)) {
      loadFileForModelName(modelName);
    }
  }

  @Override public  void loadOOType(String name) {
    for (String modelName : calculateModelNamesForOOType(name)) {
      loadFileForModelName(modelName);
    }
  }

  @Override public  void loadField(String name) {
    for (String modelName : calculateModelNamesForField(name)) {
      loadFileForModelName(modelName);
    }
  }

  @Override public  void loadMethod(String name) {
    for (String modelName : calculateModelNamesForMethod(name)) {
      loadFileForModelName(modelName);
    }
  }

  @Override public  void loadDiagram(String name) {
    for (String modelName : calculateModelNamesForDiagram(name)) {
      loadFileForModelName(modelName);
    }
  }

  @Override public  void loadType(String name) {
    for (String modelName : calculateModelNamesForType(name)) {
      loadFileForModelName(modelName);
    }
  }

  @Override public  void loadTypeVar(String name) {
    for (String modelName : calculateModelNamesForTypeVar(name)) {
      loadFileForModelName(modelName);
    }
  }

  @Override public  void loadVariable(String name) {
    for (String modelName : calculateModelNamesForVariable(name)) {
      loadFileForModelName(modelName);
    }
  }

  @Override public  void loadFunction(String name) {
    for (String modelName : calculateModelNamesForFunction(name)) {
      loadFileForModelName(modelName);
    }
  }

  /**
   * Example: modelName "a.B" is found at URL u. The first call adds u.toString() to the cache,
   * loads u into an artifact scope and adds that scope as a subscope. A second call, with this
   * name or any other that resolves to u, finds u in the cache and returns without loading. The
   * location is marked as loaded before the load runs, so if the load throws, that location is
   * skipped on later calls until clearLoadedFiles.
   */
  public void loadFileForModelName(String modelName) {
    Optional<URL> location = this.getSymbolPath().find(modelName, this.getFileExt());
    if (location.isPresent()) {
      if (!isFileLoaded(location.get().toString())) {
        addLoadedFile(location.get().toString());
        IJavaLightArtifactScope as = this.getSymbols2Json().load(location.get());
        // The loaded artifact scope becomes a subscope of this global scope.
        this.addSubScope(as);
      }
    }
  }

  @Override public JavaLightGlobalScope getRealThis() {
    return this;
  }

  /**
   * Runs in this order: loaded files, adapted resolvers, own symbols, symbol path, subscopes,
   * symbol DeSers, and then init restores the default DeSer and table.
   */
  @Override public void clear() {
    clearLoadedFiles();
    getAdaptedDiagramSymbolResolverList().clear();
    getAdaptedTypeVarSymbolResolverList().clear();
    getAdaptedJavaMethodSymbolResolverList().clear();
    getAdaptedMethodSymbolResolverList().clear();
    getAdaptedOOTypeSymbolResolverList().clear();
    getAdaptedFunctionSymbolResolverList().clear();
    getAdaptedFieldSymbolResolverList().clear();
    getAdaptedVariableSymbolResolverList().clear();
    getAdaptedTypeSymbolResolverList().clear();
    getJavaMethodSymbols().clear();
    getOOTypeSymbols().clear();
    getFieldSymbols().clear();
    getMethodSymbols().clear();
    getDiagramSymbols().clear();
    getTypeSymbols().clear();
    getTypeVarSymbols().clear();
    getVariableSymbols().clear();
    getFunctionSymbols().clear();
    symbolPath = new MCPath();
    // The loop runs over a copy, so any change that setEnclosingScope makes to subScopes cannot
    // disturb the iteration. Each subscope is detached before the list is emptied.
    new ArrayList<>(subScopes).forEach(s -> s.setEnclosingScope(null));
    subScopes.clear();
    // Any DeSers added with putSymbolDeSer are dropped here; init puts back only the default
    // entries.
    symbolDeSers.clear();
    
    init();
  }
}
