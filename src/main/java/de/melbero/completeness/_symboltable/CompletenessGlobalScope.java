/*
 * Root scope that knows where stored symbol files live and how to read them. The symbol path and
 * file extension locate an artifact for a model name. The loaded-file cache keeps each location
 * from being read twice. The CompletenessSymbols2Json from getSymbols2Json turns the file into an
 * artifact scope, which is attached as a sub-scope. init installs the scope DeSer, and clear
 * resets the scope to an empty state.
 */
package de.melbero.completeness._symboltable;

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

public class CompletenessGlobalScope extends CompletenessScope implements ICompletenessGlobalScope {

  protected MCPath symbolPath;

  protected String fileExt;

  public IDeSer deSer;

  protected Map<String, ISymbolDeSer> symbolDeSers = Maps.newHashMap();

  protected CompletenessSymbols2Json symbols2Json;

  /**
   * Holds the keys passed to addLoadedFile; loadFileForModelName uses a file's URL string as its
   * key.
   */
  protected Set<String> cache = new HashSet<>();

  public CompletenessGlobalScope(MCPath symbolPath, String fileExt) {
    this.symbolPath = Log.errorIfNull(symbolPath);
    this.fileExt = Log.errorIfNull(fileExt);
    init();
  }

  public CompletenessGlobalScope() {
    this.symbolPath = new MCPath();
    // Without arguments the symbol path is empty, and this string is passed to MCPath.find as the
    // file extension.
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
    return this.fileExt;
  }

  @Override
  public void setFileExt(String fileExt) {
    this.fileExt = fileExt;
  }

  @Override
  public IDeSer getDeSer(){
    return this.deSer;
  }

  @Override
  public void setDeSer(IDeSer deSer){
    this.deSer = deSer;
  }

  @Override
  public Map<String,ISymbolDeSer> getSymbolDeSers() {
    return this.symbolDeSers;
  }

  @Override
  public void setSymbolDeSers(Map<String,ISymbolDeSer> symbolDeSers) {
    this.symbolDeSers = symbolDeSers;
  }

  @Override
  public void putSymbolDeSer(String key, ISymbolDeSer value){
    symbolDeSers.put(key,value);
  }

  @Override
  public ISymbolDeSer getSymbolDeSer(String kind) {
    return symbolDeSers.get(kind);
  }

  public void setSymbols2Json(CompletenessSymbols2Json symbols2Json) {
    this.symbols2Json = symbols2Json;
  }

  public CompletenessSymbols2Json getSymbols2Json() {
    // Created lazily on first use; the new instance reads its DeSer from the global scope obtained
    // through the mill in its own init.
    if(this.symbols2Json == null) {
      this.symbols2Json = new CompletenessSymbols2Json();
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

  /**
   * This method creates the scope DeSer.
   * A developer may put code here to configure the de/serialization during the
   * initialization. This method may be overwritten
   * by model specific sub-classes.
   */
  @Override
  public void init(){
    this.deSer = new CompletenessDeSer();
  }

  public void loadFileForModelName(String modelName) {
    Optional<URL> location = getSymbolPath().find(modelName, getFileExt());
    // skip if the file was not found or the cache already contains the artifact
    if(location.isPresent() && !isFileLoaded(location.get().toString())) {
      addLoadedFile(location.get().toString());
      ICompletenessArtifactScope as = getSymbols2Json().load(location.get());
      addSubScope(as);
    }
  }

  @Override
  public CompletenessGlobalScope getRealThis(){
    return this;
  }

  @Override
  public void clear() {
    clearLoadedFiles();
    symbolPath = new MCPath();
    // Iterates over a copy because detaching a CompletenessScope calls back into removeSubScope,
    // which removes it from subScopes while the loop runs.
    new ArrayList<>(this.subScopes).forEach(s -> s.setEnclosingScope(null));
    this.subScopes.clear();
    symbolDeSers.clear();
    // Restores a fresh CompletenessDeSer; symbol DeSers registered earlier are gone and must be
    // put again, while the file extension is kept.
    init();
  }
}
