/*
 * Top-level scope that records where symbol files are looked up (a path plus a file-extension
 * pattern), the DeSer objects used to read them, and the locations of files already loaded.
 * loadFileForModelName finds a file on the symbol path and records its location so it is read only
 * once. It then loads the file into an artifact scope through the lazily created Symbols2Json and
 * attaches that scope as a subscope. clear resets the path, the loaded-file set, the subscopes and
 * the symbol DeSer registrations, then calls init to restore the scope DeSer.
 */
package de.melbero.literals.mccommonliterals._symboltable;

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

public class MCCommonLiteralsGlobalScope extends MCCommonLiteralsScope implements IMCCommonLiteralsGlobalScope {

  protected MCPath symbolPath;

  protected String fileExt;

  public IDeSer deSer;

  protected Map<String, ISymbolDeSer> symbolDeSers = Maps.newHashMap();

  protected MCCommonLiteralsSymbols2Json symbols2Json;

  /**
   * Holds the string form of each loaded file's URL; loadFileForModelName checks it before
   * loading, so a file is read at most once until clearLoadedFiles empties it.
   */
  protected Set<String> cache = new HashSet<>();

  public MCCommonLiteralsGlobalScope(MCPath symbolPath, String fileExt) {
    super();
    this.symbolPath = Log.errorIfNull(symbolPath);
    this.fileExt = Log.errorIfNull(fileExt);
    init();
  }

  public MCCommonLiteralsGlobalScope() {
    super();
    this.symbolPath = new MCPath();
    // Default extension pattern handed to MCPath.find together with the model name.
    this.fileExt = ".*sym"; //default
    init();
  }

  @Override
  public MCPath getSymbolPath() { return symbolPath; }

  @Override
  public void setSymbolPath(MCPath symbolPath) { this.symbolPath = symbolPath; }

  @Override
  public String getFileExt() { return fileExt; }

  @Override
  public void setFileExt(String fileExt) { this.fileExt = fileExt; }

  @Override
  public IDeSer getDeSer() { return deSer; }

  @Override
  public void setDeSer(IDeSer deSer) { this.deSer = deSer;  }

  @Override
  public Map<String, ISymbolDeSer> getSymbolDeSers() { return symbolDeSers;  }

  @Override
  public void setSymbolDeSers(Map<String, ISymbolDeSer> symbolDeSers) {
    this.symbolDeSers = symbolDeSers;
  }

  @Override
  public void putSymbolDeSer(String serializedKind, ISymbolDeSer deSerializer) {
    this.symbolDeSers.put(serializedKind, deSerializer);
  }

  @Override
  public ISymbolDeSer getSymbolDeSer(String serializedKind) {
    // Yields null when no DeSer is registered for the kind;
    // MCCommonLiteralsDeSer.deserializeSymbols reports such kinds with a warning.
    return symbolDeSers.get(serializedKind);
  }

  public void setSymbols2Json(MCCommonLiteralsSymbols2Json symbols2Json) {
    this.symbols2Json = symbols2Json;
  }

  public MCCommonLiteralsSymbols2Json getSymbols2Json(){
    // Created on first request, so a converter set through setSymbols2Json before that point
    // replaces the default.
    if (this.symbols2Json == null) {
      this.symbols2Json = new MCCommonLiteralsSymbols2Json();
    }
    return this.symbols2Json;
  }

  @Override
  public void addLoadedFile(String name) { cache.add(name);  }

  @Override
  public void clearLoadedFiles() { cache.clear(); }

  @Override
  public boolean isFileLoaded(String name) { return cache.contains(name); }

  @Override
  public void init() {
    // Runs from both constructors and from clear, so a fresh MCCommonLiteralsDeSer is in place
    // after construction and after each reset, unless setDeSer replaces it later.
    this.deSer = new MCCommonLiteralsDeSer();
  }

  public void loadFileForModelName(String modelName) {
    Optional<URL> location = getSymbolPath().find(modelName, getFileExt());
    // The location is marked as loaded before parsing, keyed by its URL string.
    if (location.isPresent() && !isFileLoaded(location.get().toString())) {
      addLoadedFile(location.get().toString());
      IMCCommonLiteralsArtifactScope as = getSymbols2Json().load(location.get());
      // addSubScope also sets the artifact scope's enclosing scope to this global scope.
      this.addSubScope(as);
    }
  }

  @Override
  public MCCommonLiteralsGlobalScope getRealThis(){
    return this;
  }

  /**
  * Standard method to reset the global scope
  */
  @Override
  public void clear() {
    clearLoadedFiles();
    // Only the symbol path is reset; fileExt keeps its current value.
    this.symbolPath = new MCPath();
    // Former subscopes are detached first, so none keeps this scope as its enclosing scope.
    new ArrayList<>(this.subScopes).forEach(s -> s.setEnclosingScope(null));
    this.subScopes.clear();
    // init does not refill this map, so symbol DeSers must be registered again after clear.
    this.symbolDeSers.clear();
    init();
  }
}
