/*
 * Root scope that loads symbol files on demand and holds the registry of symbol DeSers keyed by
 * kind. loadFileForModelName resolves a model name through the symbol path and file extension and
 * records the found file's URL string in a loaded-file set. It then loads the file through the
 * lazily created Symbols2Json and attaches the resulting artifact scope as a sub scope. init
 * installs a new scope DeSer. clear resets the path, loaded files, sub scopes and symbol DeSers,
 * then calls init again.
 */
package de.melbero.statements.mcassertstatements._symboltable;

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

public class MCAssertStatementsGlobalScope extends MCAssertStatementsScope implements
    IMCAssertStatementsGlobalScope {

  protected MCPath symbolPath;

  protected String fileExt;

  public IDeSer deSer;

  protected Map<String, ISymbolDeSer> symbolDeSers = Maps.newHashMap();

  protected MCAssertStatementsSymbols2Json symbols2Json;

  public MCAssertStatementsGlobalScope(MCPath symbolPath,String fileExt) {
    this.symbolPath = Log.errorIfNull(symbolPath);
    this.fileExt = Log.errorIfNull(fileExt);
    init();
  }

  public MCAssertStatementsGlobalScope() {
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
    return this.fileExt;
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
    this.symbolDeSers.put(key, value);
  }
  
  @Override
  public ISymbolDeSer getSymbolDeSer(String key) {
    return this.symbolDeSers.get(key);
  }

  public void setSymbols2Json(MCAssertStatementsSymbols2Json symbols2Json) {
    this.symbols2Json = symbols2Json;
  }

  public MCAssertStatementsSymbols2Json getSymbols2Json() {
    // Created on first use, so a Symbols2Json set through setSymbols2Json before that is kept and
    // used instead.
    if (symbols2Json == null) {
      symbols2Json = new MCAssertStatementsSymbols2Json();
    }
    return symbols2Json;
  }

  /**
   * Holds the URL strings of files already loaded, so each file found on the symbol path is loaded
   * at most once until clearLoadedFiles or clear empties the set.
   */
  protected Set<String> cache = new HashSet<>();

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

    deSer = new MCAssertStatementsDeSer();

  }

  public void loadFileForModelName(String modelName) {
    Optional<URL> location = getSymbolPath().find(modelName, getFileExt());
    // The URL is marked loaded before loading, so a second call for the same model finds it in the
    // cache and does nothing; when find yields no location, nothing happens either.
    if (location.isPresent() && !isFileLoaded(location.get().toString())) {
      addLoadedFile(location.get().toString());
      IMCAssertStatementsArtifactScope as = getSymbols2Json().load(location.get());
      addSubScope(as);
    }
  }

  @Override
  public MCAssertStatementsGlobalScope getRealThis() {
    return this;
  }

  @Override
  public void clear() {
    clearLoadedFiles();
    symbolPath = new MCPath();
    // Iterates over a copy because setEnclosingScope(null) can call back into removeSubScope,
    // which changes subScopes during the loop; fileExt and symbols2Json keep their current values.
    new ArrayList<>(this.subScopes).forEach(s -> s.setEnclosingScope(null));
    this.subScopes.clear();
    this.symbolDeSers.clear();
    // init runs last so that a new scope DeSer is installed after the reset.
    init();

  }
}
