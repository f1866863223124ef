package de.melbero.literals.mcliteralsbasis._symboltable;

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

/**
 * Acts as the root scope that loads symbol files found on a symbol path and places each loaded
 * artifact scope beneath itself as a sub scope. loadFileForModelName resolves a model name to a
 * URL, records it in a loaded-file cache so it is not read twice, and reads it through a lazily
 * created MCLiteralsBasisSymbols2Json. clear resets path, cache, sub scopes and symbol DeSers and
 * reinstalls the scope DeSer through init. Name, enclosing scope and sub scope handling come from
 * MCLiteralsBasisScope, whose class methods take precedence over the interface defaults.
 */
public class MCLiteralsBasisGlobalScope extends MCLiteralsBasisScope
        implements IMCLiteralsBasisGlobalScope {
  
  /**
   * Attributes
   */
  protected MCPath symbolPath;
  
  protected String fileExt;
  
  public IDeSer deSer;
  
  /**
   * Maps a symbol kind string to its DeSer; MCLiteralsBasisDeSer.deserializeSymbols looks kinds up
   * here through the global scope of the Mill.
   */
  protected Map<String, ISymbolDeSer> symbolDeSers = Maps.newHashMap();
  
  protected MCLiteralsBasisSymbols2Json symbols2Json;
  
  /**
   * Constructor
   */
  public MCLiteralsBasisGlobalScope(MCPath symbolPath, String fileExt) {
    this.symbolPath = Log.errorIfNull(symbolPath);
    this.fileExt = Log.errorIfNull(fileExt);
    // init runs last so the scope DeSer exists as soon as construction finishes; clear calls it
    // again for the same reason.
    this.init();
  }
  
  public MCLiteralsBasisGlobalScope() {
    this.symbolPath = new MCPath();
    this.fileExt = ".*sym";
    init();
  }
  
  /**
   * Getter and Setter
   */
  
  public MCPath getSymbolPath() {
    return this.symbolPath;
  }
  
  public void setSymbolPath(MCPath symbolPath) {
    this.symbolPath = symbolPath;
  }
  
  public String getFileExt() {
    return this.fileExt;
  }
  
  public void setFileExt(String fileExt) {
    this.fileExt = fileExt;
  }
  
  public IDeSer getDeSer() {
    return this.deSer;
  }
  
  public void setDeSer(IDeSer deSer) {
    this.deSer = deSer;
  }
  
  public Map<String, ISymbolDeSer> getSymbolDeSers() {
    return this.symbolDeSers;
  }
  
  public void setSymbolDeSers(Map<String, ISymbolDeSer> symbolDeSers) {
    this.symbolDeSers = symbolDeSers;
  }
  
  public void putSymbolDeSer(String key, ISymbolDeSer value) {
    this.symbolDeSers.put(key, value);
  }
  
  public ISymbolDeSer getSymbolDeSer(String key) {
    return this.symbolDeSers.get(key);
  }
  
  public void setSymbols2Json(MCLiteralsBasisSymbols2Json symbols2Json) {
    this.symbols2Json = symbols2Json;
  }
  
  /**
   * Created on the first request and reused afterwards, so a custom instance has to be set with
   * setSymbols2Json before the first load to take effect.
   */
  public MCLiteralsBasisSymbols2Json getSymbols2Json() {
    if (symbols2Json == null) {
      symbols2Json = new MCLiteralsBasisSymbols2Json();
    }
    return symbols2Json;
  }
  
  /**
   * skip already imported symbol files
   */
  protected Set<String> cache = new HashSet<>();
  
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
    this.deSer = new MCLiteralsBasisDeSer();
  }
  
  public void loadFileForModelName(String modelName) {
    Optional<URL> location = getSymbolPath().find(modelName, getFileExt());
    
    // cache already contains the given model => skip symbol loading
    if (location.isPresent() && !isFileLoaded(location.get().toString())) {
      // The URL string is marked as loaded before the file is read, so each location is read at
      // most once until clearLoadedFiles or clear; a model name the path cannot resolve does
      // nothing.
      addLoadedFile(location.get().toString());
      IMCLiteralsBasisArtifactScope as = this.getSymbols2Json().load(location.get());
      
      // put symbols from imported symbol file into the current symbol table
      addSubScope(as);
    }
  }
  
  @Override
  public MCLiteralsBasisGlobalScope getRealThis() {
    return this;
  }
  
  @Override
  public void clear() {
    clearLoadedFiles();
    // The file extension and the symbols2Json instance survive clear; only the symbol path, cache,
    // sub scopes and kind DeSers are reset.
    this.symbolPath = new MCPath();
    // Detaching a sub scope of type MCLiteralsBasisScope removes it from this list through
    // removeSubScope, so the loop runs over a copy rather than the list it changes.
    new ArrayList<>(this.subScopes).forEach(s -> s.setEnclosingScope(null));
    this.subScopes.clear();
    this.symbolDeSers.clear();
    this.init();
  }
  
}
