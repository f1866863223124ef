/*
 * Acts as the root scope that loads stored symbol tables. It holds a symbol path and file
 * extension for locating symbol files, a registry of symbol DeSers keyed by symbol kind, a lazily
 * created Symbols2Json, and a cache of URLs already loaded. loadFileForModelName finds a file for
 * a model name, loads it at most once per URL, and attaches the resulting artifact scope as a
 * subscope. clear empties the cache, path, subscopes and DeSer registry, then runs init again.
 */
package de.melbero.expressions.assignmentexpressions._symboltable;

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

public class AssignmentExpressionsGlobalScope extends AssignmentExpressionsScope implements IAssignmentExpressionsGlobalScope {
  
  protected MCPath symbolPath;

  protected String fileExt;

  /**
   * Replaced by a new AssignmentExpressionsDeSer on every init call, including the one made by
   * clear.
   */
  public IDeSer deSer;
  
  /**
   * Keyed by symbol kind; getSymbolDeSer returns null for a kind that was never registered.
   */
  protected Map<String, ISymbolDeSer> symbolDeSers = Maps.newHashMap();
  
  protected AssignmentExpressionsSymbols2Json symbols2Json;
  
  /**
   * Holds the URL strings of loaded symbol files; compared by exact string.
   */
  protected Set<String> cache = new HashSet<>();
  
  public AssignmentExpressionsGlobalScope(MCPath symbolPath, String fileExt) {
    this.symbolPath = Log.errorIfNull(symbolPath);
    this.fileExt = Log.errorIfNull(fileExt);
    
    init();
  }
  
  public AssignmentExpressionsGlobalScope() {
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
    return this.deSer;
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
    this.symbolDeSers.put(key, value);
  }

  @Override
  public ISymbolDeSer getSymbolDeSer(String key) {
    return this.symbolDeSers.get(key);
  }


  public void setSymbols2Json(AssignmentExpressionsSymbols2Json symbols2Json) {
    this.symbols2Json = symbols2Json;
  }
  
  /**
   * Created on first use, so a Symbols2Json set earlier is kept and never replaced here.
   */
  public AssignmentExpressionsSymbols2Json getSymbols2Json() {
    if(symbols2Json == null) {
      this.symbols2Json = new AssignmentExpressionsSymbols2Json();
    }
    return this.symbols2Json;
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
    this.deSer = new AssignmentExpressionsDeSer();
  }
  
  public void loadFileForModelName(String modelName) {
    Optional<URL> location = getSymbolPath().find(modelName,getFileExt());
    // A file absent from the path or already cached is skipped without any message.
    if (location.isPresent() && !isFileLoaded(location.get().toString())) {
      // The URL is recorded before loading, so the file counts as loaded even if the load that
      // follows does not finish.
      addLoadedFile(location.get().toString());
      IAssignmentExpressionsArtifactScope as = getSymbols2Json().load(location.get());
      // addSubScope also sets this global scope as the artifact scope's enclosing scope.
      addSubScope(as);
    }
  }

  @Override
  public AssignmentExpressionsGlobalScope getRealThis() {
    return this;
  }

  @Override
  public void clear(){
    clearLoadedFiles();
    this.symbolPath = new MCPath();
    // Iterates over a copy because setEnclosingScope(null) makes each child call removeSubScope on
    // this scope, which edits subScopes during the loop.
    new ArrayList<>(this.subScopes).forEach(s -> s.setEnclosingScope(null));
    this.subScopes.clear();
    this.symbolDeSers.clear();
    // fileExt and symbols2Json survive clear; only the DeSer is recreated.
    init();
  }
}
