/*
 * Acts as the root scope of a symbol table for a use-case-diagram language: it keeps a symbol
 * path, a file extension, one deserializer per symbol kind and a list of adapted resolvers per
 * kind. Each loadX method gets candidate model names from the matching calculateModelNamesFor
 * method and hands each one to loadFileForModelName. That method finds the symbol file on the
 * path, records its location in the cache, deserializes it through the Symbols2Json object and
 * adds the resulting artifact scope as a sub-scope. init fills the deserializer map; both
 * constructors and clear call it, so the defaults are always present after construction or a
 * reset.
 */
package ucd._symboltable;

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

public class UCDGlobalScope extends UCDScope implements IUCDGlobalScope {

  /**
   * Searched by loadFileForModelName together with fileExt; clear replaces it with an empty
   * MCPath.
   */
  protected MCPath symbolPath;

  /**
   * Passed to MCPath.find with each model name; the no-argument constructor sets ".*sym", and
   * clear leaves it unchanged.
   */
  protected String fileExt;

  /**
   * Replaced by a new UCDDeSer on every init call, so a value set through setDeSer is lost after
   * clear.
   */
  public IDeSer deSer;

  /**
   * Keys are fully qualified symbol class names as strings; init registers seven entries and
   * overwrites any entry under the same key.
   */
  protected Map<String, ISymbolDeSer> symbolDeSers = Maps.newHashMap();

  /**
   * Stays null until getSymbols2Json creates it on first use; clear does not reset it.
   */
  protected UCDSymbols2Json symbols2Json;

  /**
   * Saves the locations of already loaded symbol files (to avoid loading them twice)
   */
  protected Set<String> cache = new HashSet<>();

  /**
   * Adapted resolvers for each symbol kind handled by this global scope.
   */

  protected List<IUCDActorSymbolResolver> adaptedUCDActorSymbolResolver = new ArrayList<>();

  protected List<IUCDUseCaseSymbolResolver> adaptedUCDUseCaseSymbolResolver = new ArrayList<>();

  protected List<IDiagramSymbolResolver> adaptedDiagramSymbolResolver = new ArrayList<>();

  protected List<ITypeVarSymbolResolver> adaptedTypeVarSymbolResolver = new ArrayList<>();

  protected List<IFunctionSymbolResolver> adaptedFunctionSymbolResolver = new ArrayList<>();

  protected List<IVariableSymbolResolver> adaptedVariableSymbolResolver = new ArrayList<>();

  protected List<ITypeSymbolResolver> adaptedTypeSymbolResolver = new ArrayList<>();

  /**
   * init runs last so that the deserializer map is filled before any load call can use it.
   */
  public UCDGlobalScope(MCPath symbolPath, String fileExt) {
    this.symbolPath = Log.errorIfNull(symbolPath);
    this.fileExt = Log.errorIfNull(fileExt);
    init();
  }

  /**
   * Starts with an empty MCPath, so the path has to be set through setSymbolPath before files can
   * be found on it.
   */
  public UCDGlobalScope() {
    this.symbolPath = new MCPath();
    this.fileExt = ".*sym";
    init();
  }

  @Override
  public MCPath getSymbolPath() {
    return symbolPath;
  }

  @Override
  public void setSymbolPath(MCPath symbolPath) {
    this.symbolPath = symbolPath;
  }

  @Override
  public String getFileExt() {
    return fileExt;
  }

  @Override
  public void setFileExt(String fileExt) {
    this.fileExt = fileExt;
  }

  @Override
  public IDeSer getDeSer() {
    return deSer;
  }

  @Override
  public void setDeSer(IDeSer deSer) {
    this.deSer = deSer;
  }

  @Override
  public Map<String, ISymbolDeSer> getSymbolDeSers() {
    return symbolDeSers;
  }


  @Override
  public void setSymbolDeSers(Map<String, ISymbolDeSer> symbolDeSers) {
    this.symbolDeSers = symbolDeSers;
  }

  @Override
  public void putSymbolDeSer(String key, ISymbolDeSer value) {
    symbolDeSers.put(key, value);
  }

  @Override
  public ISymbolDeSer getSymbolDeSer(String key) {
    return symbolDeSers.get(key);
  }

  /**
   * @param symbols2Json the symbols2Json to set
   */
  public void setSymbols2Json(UCDSymbols2Json symbols2Json) {
    this.symbols2Json = symbols2Json;
  }

  /**
   * @return symbols2Json
   */
  public UCDSymbols2Json getSymbols2Json() {
    // Creates the instance lazily, so setting null through the setter just yields a fresh instance
    // on the next call.
    if (null == symbols2Json) {
      this.symbols2Json = new UCDSymbols2Json();
    }
    return symbols2Json;
  }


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

  @Override
  public void init() {
    deSer = new UCDDeSer();

    // put the DeSer for atomic symbols in the maps
    // may be replaced by own implementations for the language
    symbolDeSers.put("ucd._symboltable.UCDUseCaseSymbol", new UCDUseCaseSymbolDeSer());

    symbolDeSers.put("ucd._symboltable.UCDActorSymbol", new UCDActorSymbolDeSer());

    symbolDeSers.put("de.melbero.symbols.basicsymbols._symboltable.TypeSymbol", new TypeSymbolDeSer());

    symbolDeSers.put("de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol", new FunctionSymbolDeSer());

    symbolDeSers.put("de.melbero.symbols.basicsymbols._symboltable.VariableSymbol", new VariableSymbolDeSer());

    symbolDeSers.put("de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol", new DiagramSymbolDeSer());

    symbolDeSers.put("de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol", new TypeVarSymbolDeSer());

  }

  @Override
  public List<IUCDActorSymbolResolver> getAdaptedUCDActorSymbolResolverList() {
    return this.adaptedUCDActorSymbolResolver;
  }

  @Override
  public void setAdaptedUCDActorSymbolResolverList(List<IUCDActorSymbolResolver> adaptedUCDActorSymbolResolver) {
    this.adaptedUCDActorSymbolResolver = adaptedUCDActorSymbolResolver;
  }

  @Override
  public List<IUCDUseCaseSymbolResolver> getAdaptedUCDUseCaseSymbolResolverList() {
    return this.adaptedUCDUseCaseSymbolResolver;
  }

  @Override
  public void setAdaptedUCDUseCaseSymbolResolverList(List<IUCDUseCaseSymbolResolver> adaptedUCDUseCaseSymbolResolver) {
    this.adaptedUCDUseCaseSymbolResolver = adaptedUCDUseCaseSymbolResolver;
  }

  @Override
  public List<IDiagramSymbolResolver> getAdaptedDiagramSymbolResolverList() {
    return this.adaptedDiagramSymbolResolver;
  }

  @Override
  public void setAdaptedDiagramSymbolResolverList(List<IDiagramSymbolResolver> adaptedDiagramSymbolResolver) {
    this.adaptedDiagramSymbolResolver = adaptedDiagramSymbolResolver;
  }

  @Override
  public List<ITypeVarSymbolResolver> getAdaptedTypeVarSymbolResolverList() {
    return this.adaptedTypeVarSymbolResolver;
  }

  @Override
  public void setAdaptedTypeVarSymbolResolverList(List<ITypeVarSymbolResolver> adaptedTypeVarSymbolResolver ) {
    this.adaptedTypeVarSymbolResolver = adaptedTypeVarSymbolResolver;
  }

  @Override
  public List<IFunctionSymbolResolver> getAdaptedFunctionSymbolResolverList() {
    return this.adaptedFunctionSymbolResolver;
  }

  @Override
  public void setAdaptedFunctionSymbolResolverList(List<IFunctionSymbolResolver> adaptedFunctionSymbolResolver ) {
    this.adaptedFunctionSymbolResolver = adaptedFunctionSymbolResolver;
  }

  @Override
  public List<IVariableSymbolResolver> getAdaptedVariableSymbolResolverList() {
    return this.adaptedVariableSymbolResolver;
  }

  @Override
  public void setAdaptedVariableSymbolResolverList(List<IVariableSymbolResolver> adaptedVariableSymbolResolver ) {
    this.adaptedVariableSymbolResolver = adaptedVariableSymbolResolver;
  }

  @Override
  public List<ITypeSymbolResolver> getAdaptedTypeSymbolResolverList() {
    return this.adaptedTypeSymbolResolver;
  }

  @Override
  public void setAdaptedTypeSymbolResolverList(List<ITypeSymbolResolver> adaptedTypeSymbolResolver ) {
    this.adaptedTypeSymbolResolver = adaptedTypeSymbolResolver;
  }


  @Override
  public void loadUCDUseCase(String name) {
    for (String modelName : calculateModelNamesForUCDUseCase(name)) {
      loadFileForModelName(modelName);
    }
  }

  @Override
  public void loadUCDActor(String name) {
    for (String modelName : calculateModelNamesForUCDActor(name)) {
      loadFileForModelName(modelName);
    }
  }

  @Override
  public void loadDiagram(String name) {
    for (String modelName : calculateModelNamesForDiagram(name)) {
      loadFileForModelName(modelName);
    }
  }

  @Override
  public void loadType(String name) {
    for (String modelName : calculateModelNamesForType(name)) {
      loadFileForModelName(modelName);
    }
  }

  @Override
  public void loadTypeVar(String name) {
    for (String modelName : calculateModelNamesForTypeVar(name)) {
      loadFileForModelName(modelName);
    }
  }

  @Override
  public void loadVariable(String name) {
    for (String modelName : calculateModelNamesForVariable(name)) {
      loadFileForModelName(modelName);
    }
  }

  @Override
  public void loadFunction(String name) {
    for (String modelName : calculateModelNamesForFunction(name)) {
      loadFileForModelName(modelName);
    }
  }


  /**
   * Nothing happens when the file is not found or its location is already cached. For example, if
   * two model names resolve to the same URL, only the first call loads it and adds a sub-scope.
   */
  public void loadFileForModelName(String modelName) {
    Optional<URL> location = getSymbolPath().find(modelName, getFileExt());
    if (location.isPresent() && !isFileLoaded(location.get().toString())) {
      // to avoid reloading of models
      addLoadedFile(location.get().toString());
      // The location is cached before this load, so a load that throws leaves the location marked
      // as loaded, and later calls will not retry it.
      IUCDArtifactScope artifactScope = getSymbols2Json().load(location.get());
      addSubScope(artifactScope);
    }
  }

  @Override
  public UCDGlobalScope getRealThis() {
    return this;
  }

  @Override
  public void clear() {
    clearLoadedFiles();
    // The lists are cleared in place, so a list handed in through a setter is emptied for its
    // other holders too.
    getAdaptedUCDActorSymbolResolverList().clear();
    getAdaptedUCDUseCaseSymbolResolverList().clear();
    getAdaptedDiagramSymbolResolverList().clear();
    getAdaptedTypeVarSymbolResolverList().clear();
    getAdaptedFunctionSymbolResolverList().clear();
    getAdaptedVariableSymbolResolverList().clear();
    getAdaptedTypeSymbolResolverList().clear();
    getUCDUseCaseSymbols().clear();
    getUCDActorSymbols().clear();
    getDiagramSymbols().clear();
    getTypeSymbols().clear();
    getTypeVarSymbols().clear();
    getVariableSymbols().clear();
    getFunctionSymbols().clear();
    symbolPath = new MCPath();
    // Detaches each former sub-scope so that it no longer points to this scope as its enclosing
    // scope; this is done over a copy of the list, before subScopes is emptied.
    new ArrayList<>(subScopes).forEach(s -> s.setEnclosingScope(null));
    subScopes.clear();
    // Custom deserializers are dropped here, and init then puts back only the seven defaults and a
    // fresh UCDDeSer.
    symbolDeSers.clear();
    init();
  }

}
