package de.melbero.grammar.grammar._symboltable;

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

/**
 * Holds the symbol path, the loaded-file cache, the registered DeSers and the adapted resolvers
 * for each symbol kind. Stored grammar symbol tables are loaded on demand and attached as artifact
 * subscopes.
 */
public class GrammarGlobalScope extends GrammarScope implements IGrammarGlobalScope {

  protected MCPath symbolPath;

  protected String fileExt;

  public IDeSer deSer;

  protected Map<String, ISymbolDeSer> symbolDeSers = Maps.newHashMap();

  protected GrammarSymbols2Json symbols2Json;

  /**
   * Saves the locations of already loaded symbol files (to avoid loading them twice)
   */
  protected Set<String> cache = new HashSet<>();

  protected List<IMCGrammarSymbolResolver> adaptedMCGrammarSymbolResolver = new ArrayList<>();

  protected List<IAdditionalAttributeSymbolResolver> adaptedAdditionalAttributeSymbolResolver = new ArrayList<>();

  protected List<IProdSymbolResolver> adaptedProdSymbolResolver = new ArrayList<>();

  protected List<IRuleComponentSymbolResolver> adaptedRuleComponentSymbolResolver = new ArrayList<>();

  public GrammarGlobalScope(MCPath symbolPath, String fileExt) {
    // Null arguments are reported through Log instead of being stored without notice.
    this.symbolPath = Log.errorIfNull(symbolPath);
    this.fileExt = Log.errorIfNull(fileExt);
    init();
  }

  public GrammarGlobalScope() {
    // The empty default path finds no symbol files until a path is set.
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

  public void setSymbols2Json(GrammarSymbols2Json symbols2Json) {
    this.symbols2Json = symbols2Json;
  }

  /**
   * Created lazily on first use; a value given to the setter is kept.
   */
  public GrammarSymbols2Json getSymbols2Json() {
    if (null == symbols2Json) {
      this.symbols2Json = new GrammarSymbols2Json();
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

  /**
   * Sets a fresh scope DeSer and registers the symbol DeSers under the fully qualified symbol class
   * names; entries with the same key are replaced.
   */
  @Override
  public void init() {
    deSer = new GrammarDeSer();
    symbolDeSers.put("de.melbero.grammar.grammar._symboltable.MCGrammarSymbol", new MCGrammarSymbolDeSer());
    symbolDeSers.put("de.melbero.grammar.grammar._symboltable.AdditionalAttributeSymbol", new AdditionalAttributeSymbolDeSer());
    symbolDeSers.put("de.melbero.grammar.grammar._symboltable.ProdSymbol", new ProdSymbolDeSer());
    symbolDeSers.put("de.melbero.grammar.grammar._symboltable.RuleComponentSymbol", new RuleComponentSymbolDeSer());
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
  public List<IAdditionalAttributeSymbolResolver> getAdaptedAdditionalAttributeSymbolResolverList() {
    return adaptedAdditionalAttributeSymbolResolver;
  }

  @Override
  public void setAdaptedAdditionalAttributeSymbolResolverList(List<IAdditionalAttributeSymbolResolver> adaptedAdditionalAttributeSymbolResolver) {
    this.adaptedAdditionalAttributeSymbolResolver = adaptedAdditionalAttributeSymbolResolver;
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
  public List<IRuleComponentSymbolResolver> getAdaptedRuleComponentSymbolResolverList() {
    return adaptedRuleComponentSymbolResolver;
  }

  @Override
  public void setAdaptedRuleComponentSymbolResolverList(List<IRuleComponentSymbolResolver> adaptedRuleComponentSymbolResolver) {
    this.adaptedRuleComponentSymbolResolver = adaptedRuleComponentSymbolResolver;
  }

  @Override
  public void loadMCGrammar(String name) {
    // Every candidate model name is tried; files already loaded are skipped.
    for (String modelName : calculateModelNamesForMCGrammar(name)) {
      loadFileForModelName(modelName);
    }
  }

  @Override
  public void loadAdditionalAttribute(String name) {
    for (String modelName : calculateModelNamesForAdditionalAttribute(name)) {
      loadFileForModelName(modelName);
    }
  }

  @Override
  public void loadProd(String name) {
    for (String modelName : calculateModelNamesForProd(name)) {
      loadFileForModelName(modelName);
    }
  }

  @Override
  public void loadRuleComponent(String name) {
    for (String modelName : calculateModelNamesForRuleComponent(name)) {
      loadFileForModelName(modelName);
    }
  }

  /**
   * Finds the symbol file of a model name on the symbol path and adds its artifact scope as a sub
   * scope. Nothing happens when no file is found or the file is loaded already.
   */
  public void loadFileForModelName(String modelName) {
    Optional<URL> location = getSymbolPath().find(modelName, getFileExt());
    if (location.isPresent() && !isFileLoaded(location.get().toString())) {
      // Marked loaded before loading, so a load that leads back to this file is not repeated.
      addLoadedFile(location.get().toString());
      IGrammarArtifactScope artifactScope = getSymbols2Json().load(location.get());
      addSubScope(artifactScope);
    }
  }

  @Override
  public GrammarGlobalScope getRealThis() {
    return this;
  }

  @Override
  public void clear() {
    clearLoadedFiles();
    getAdaptedMCGrammarSymbolResolverList().clear();
    getAdaptedAdditionalAttributeSymbolResolverList().clear();
    getAdaptedProdSymbolResolverList().clear();
    getAdaptedRuleComponentSymbolResolverList().clear();
    getMCGrammarSymbols().clear();
    getAdditionalAttributeSymbols().clear();
    getProdSymbols().clear();
    getRuleComponentSymbols().clear();
    symbolPath = new MCPath();
    new ArrayList<>(subScopes).forEach(s -> s.setEnclosingScope(null));
    subScopes.clear();
    // DeSers registered later are dropped; init puts back the defaults and a fresh GrammarDeSer.
    symbolDeSers.clear();
    init();
  }

}
