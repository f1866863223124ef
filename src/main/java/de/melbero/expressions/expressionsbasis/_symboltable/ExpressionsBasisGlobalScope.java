/*
 * Acts as the root scope that finds symbol files on a model path and attaches each loaded artifact
 * scope as a sub-scope. It keeps the search path, a file-extension pattern, the scope
 * deserializer, symbol deserializers keyed by kind, and the set of files already loaded. Both
 * constructors call init to install an ExpressionsBasisDeSer. clear empties the cache, the
 * sub-scopes and the symbol deserializers and then calls init again.
 */
package de.melbero.expressions.expressionsbasis._symboltable;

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

public class ExpressionsBasisGlobalScope extends ExpressionsBasisScope implements
    IExpressionsBasisGlobalScope {

  protected MCPath symbolPath;

  protected String fileExt;

  public IDeSer deSer;

  protected Map<String, ISymbolDeSer> symbolDeSers = Maps.newHashMap();

  protected ExpressionsBasisSymbols2Json symbols2Json;

  /**
   * Holds the URL strings of loaded symbol files, so that each file is read at most once.
   */
  protected Set<String> cache = new HashSet<>();

  public ExpressionsBasisGlobalScope(MCPath symbolPath, String fileExt) {
    super();
    // Log.errorIfNull logs an error when the argument is null.
    this.symbolPath = Log.errorIfNull(symbolPath);
    this.fileExt = Log.errorIfNull(fileExt);
    init();
  }

  public ExpressionsBasisGlobalScope(){
    super();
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
  public void setDeSer(IDeSer deSer){
    this.deSer = deSer;
  }

  @Override
  public Map<String, ISymbolDeSer> getSymbolDeSers(){
    return symbolDeSers;
  }

  @Override
  public void setSymbolDeSers(Map<String, ISymbolDeSer> symbolDeSers){
    this.symbolDeSers = symbolDeSers;
  }

  @Override
  public void putSymbolDeSer(String key, ISymbolDeSer value){
    symbolDeSers.put(key, value);
  }

  @Override
  public ISymbolDeSer getSymbolDeSer(String key){
    return symbolDeSers.get(key);
  }

  public void setSymbols2Json(ExpressionsBasisSymbols2Json symbols2Json) {
    this.symbols2Json = symbols2Json;
  }

  /**
   * Created on first use and then reused for every later load.
   */
  public ExpressionsBasisSymbols2Json getSymbols2Json() {
    if (symbols2Json == null) {
      symbols2Json = new ExpressionsBasisSymbols2Json();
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
    deSer = new ExpressionsBasisDeSer();
  }

  /**
   * Does nothing when no file matches or its URL is already cached. For example, asking for the
   * same model twice loads it once and adds one sub-scope.
   */
  public void loadFileForModelName(String modelName) {
    Optional<URL> location = getSymbolPath().find(modelName, getFileExt());
    if (location.isPresent() && !isFileLoaded(location.get().toString())) {
      // The URL is recorded before loading, so it counts as loaded even if the load that follows
      // fails.
      addLoadedFile(location.get().toString());

      IExpressionsBasisArtifactScope as = getSymbols2Json().load(location.get());
      addSubScope(as);
    }
  }

  @Override
  public ExpressionsBasisGlobalScope getRealThis() {
    return this;
  }

  @Override
  public void clear() {
    this.clearLoadedFiles();
    this.symbolPath = new MCPath();
    // Iterates over a copy, so the loop does not depend on whether setEnclosingScope changes
    // subScopes. Each sub-scope is detached from this scope first.
    new ArrayList<>(this.subScopes).forEach(s -> s.setEnclosingScope(null));
    this.subScopes.clear();
    this.symbolDeSers.clear();
    // fileExt and symbols2Json survive clear; init only replaces deSer.
    this.init();
  }
}
