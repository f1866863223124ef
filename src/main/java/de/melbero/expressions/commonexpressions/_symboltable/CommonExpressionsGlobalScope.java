/*
 * Root of the scope tree that loads stored artifact scopes on demand. loadFileForModelName
 * searches the symbol path for a model's file, loads it through a lazily created Symbols2Json and
 * attaches the result as a sub scope. A set of loaded file locations keeps a file from being
 * loaded twice. A map from symbol kind to symbol DeSer serves lookups during deserialization.
 * clear() resets the path, cache, sub scopes and DeSer registry so the scope can be filled again.
 */
package de.melbero.expressions.commonexpressions._symboltable;

import com.google.common.collect.Maps;

import de.melbero.io.paths.MCPath;
import de.melbero.symboltable.serialization.IDeSer;
import de.melbero.symboltable.serialization.ISymbolDeSer;
import de.se_rwth.commons.logging.Log;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public class CommonExpressionsGlobalScope extends CommonExpressionsScope implements ICommonExpressionsGlobalScope {
  
  /**
   * the path that is searched for artifact scopes
   */
  protected MCPath symbolPath;
  
  /**
   * the file extension for searched files
   */
  protected String fileExt;
  
  /**
   * Manages the deserialization of scopes
   */
  public IDeSer deSer;
  
  /**
   * Maps Symbol-Kinds to SymbolDeSer to make deserialization dynamic
   */
  protected Map<String, ISymbolDeSer> symbolDeSers;
  
  /**
   * Loads stored artifact scopes, created lazily
   */
  protected CommonExpressionsSymbols2Json symbols2Json;
  
  /**
   * Manages the caching
   */
  protected Set<String> cache;
  
  /**
   * Both constructors create the cache and the DeSer map before calling init(), which installs a
   * fresh scope DeSer.
   */
  public CommonExpressionsGlobalScope(MCPath symbolPath, String fileExt) {
    super();
    this.symbolDeSers = Maps.newHashMap();
    this.cache = new HashSet<>();
    this.symbolPath = Log.errorIfNull(symbolPath);
    this.fileExt = Log.errorIfNull(fileExt);
    init();
  }
  
  public CommonExpressionsGlobalScope() {
    super();
    this.symbolDeSers = Maps.newHashMap();
    this.cache = new HashSet<>();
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
    // The given map is stored as is, not copied, so later putSymbolDeSer calls and clear() also
    // change the caller's map.
    this.symbolDeSers = symbolDeSers;
  }
  
  @Override
  public void putSymbolDeSer(String key, ISymbolDeSer value) {
    this.symbolDeSers.put(key, value);
  }
  
  @Override
  public ISymbolDeSer getSymbolDeSer(String key) {
    // Returns null for an unregistered kind; deserializeSymbols checks for that null to issue its
    // warning.
    return this.symbolDeSers.get(key);
  }
  
  public void setSymbols2Json(
      CommonExpressionsSymbols2Json symbols2Json) {
    this.symbols2Json = symbols2Json;
  }
  
  public CommonExpressionsSymbols2Json getSymbols2Json() {
    // Created on first use, so calling setSymbols2Json before the first load decides which
    // instance reads files; clear() keeps this instance.
    if(symbols2Json == null) {
      this.symbols2Json = new CommonExpressionsSymbols2Json();
    }
    return symbols2Json;
  }
  
  @Override
  public void addLoadedFile(String name) {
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
      deSer = new CommonExpressionsDeSer();
  }
  
  public void loadFileForModelName(String modelName) {
    // A model with no matching file on the path is skipped without any message.
    Optional<URL> location = getSymbolPath().find(modelName, getFileExt());
    if (location.isPresent()) {
      // The cache key is the URL text of the found file, so one file reached under two model names
      // is loaded only once. The location is marked before loading, so if load throws, it stays
      // marked and later calls skip it.
      if (!isFileLoaded(location.get().toString())) {
        addLoadedFile(location.get().toString());

        ICommonExpressionsArtifactScope as = getSymbols2Json().load(location.get());
        addSubScope(as);
      }
    }
  }
  
  @Override
  public CommonExpressionsGlobalScope getRealThis() {
    return this;
  }
  
  /**
   * Clears the symbol cache of this scope
   */
  @Override
  public void clear() {
    // fileExt and the Symbols2Json instance survive this reset. The registered symbol DeSers do
    // not, so they must be put again before the next load, and init() installs a new scope DeSer.
    clearLoadedFiles();
    symbolPath = new MCPath();
    // Removed scopes are detached first, so none still names this scope as its enclosing scope.
    new ArrayList<>(subScopes).forEach(s -> s.setEnclosingScope(null));
    subScopes.clear();
    symbolDeSers.clear();
    init();
  }
}
