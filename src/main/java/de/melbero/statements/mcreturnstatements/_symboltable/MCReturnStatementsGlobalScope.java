/*
 * Root scope that finds symbol files on a search path and attaches each loaded file as an artifact
 * subscope. loadFileForModelName looks a file up by model name and extension and records its URL
 * in a cache set. It then has the lazily created Symbols2Json object read the file into an
 * artifact scope, which becomes a child. The constructors and clear call init to install a fresh
 * scope DeSer. clear also empties the cache, the path, the children and the symbol DeSer registry.
 */
package de.melbero.statements.mcreturnstatements._symboltable;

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

public class MCReturnStatementsGlobalScope extends MCReturnStatementsScope implements IMCReturnStatementsGlobalScope {

  protected MCPath symbolPath;
  protected String fileExt;

  public IDeSer deSer;

  protected Map<String, ISymbolDeSer> symbolDeSers = Maps.newHashMap();

  protected MCReturnStatementsSymbols2Json symbols2Json;

  /**
   * URL strings of files already loaded, as passed to addLoadedFile. loadFileForModelName checks
   * this set before reading.
   */
  protected Set<String> cache = new HashSet<>();

  public MCReturnStatementsGlobalScope(MCPath symbolPath, String fileExt){
    this.symbolPath = Log.errorIfNull(symbolPath);
    this.fileExt = Log.errorIfNull(fileExt);
    init();
  }

  public MCReturnStatementsGlobalScope(){
    this.symbolPath = new MCPath();
    this.fileExt = ".*sym";
    init();
  }

  @Override
  public MCPath getSymbolPath() {
    return this.symbolPath;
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
  public Map<String, ISymbolDeSer> getSymbolDeSers(){
    return this.symbolDeSers;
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

  public void setSymbols2Json(MCReturnStatementsSymbols2Json symbols2Json) {
    this.symbols2Json = symbols2Json;
  }

  /**
   * Created on first use, so a caller can install its own instance with setSymbols2Json before any
   * file is loaded.
   */
  public MCReturnStatementsSymbols2Json getSymbols2Json() {
    if(this.symbols2Json == null){
      this.symbols2Json = new MCReturnStatementsSymbols2Json();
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
    deSer = new MCReturnStatementsDeSer();
  }

  public void loadFileForModelName(String modelName){
    Optional<URL> location = getSymbolPath().find(modelName, getFileExt());
    // Nothing happens when the path finds no file or when the file's URL is already cached.
    // Because the URL is recorded before reading, repeated lookups of one model attach its
    // artifact scope only once.
    if(location.isPresent() && !isFileLoaded(location.get().toString())){
      addLoadedFile(location.get().toString());
      IMCReturnStatementsArtifactScope as = getSymbols2Json().load(location.get());
      addSubScope(as);
    }
  }

  @Override
  public MCReturnStatementsGlobalScope getRealThis(){
    return this;
  }

  @Override
  public void clear() {
    clearLoadedFiles();
    symbolPath = new MCPath();
    // Children are detached through a copy, because setEnclosingScope(null) calls back into
    // removeSubScope and would change subScopes while it is being iterated.
    new ArrayList<>(subScopes).forEach(s -> s.setEnclosingScope(null));
    subScopes.clear();
    symbolDeSers.clear();
    init();
  }

}
