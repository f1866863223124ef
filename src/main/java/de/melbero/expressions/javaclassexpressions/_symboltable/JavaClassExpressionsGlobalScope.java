/*
 * Root scope of the JavaClassExpressions symbol table, which loads stored symbol files on demand.
 * It holds the search path and file extension used to locate a model's file, a registry of symbol
 * DeSers keyed by kind, the scope DeSer and a lazily created Symbols2Json. loadFileForModelName
 * finds the file, records its location in the loaded-file cache and attaches the loaded artifact
 * scope as a subscope. clear resets that state and calls init again to restore the scope DeSer.
 */
package de.melbero.expressions.javaclassexpressions._symboltable;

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

public class JavaClassExpressionsGlobalScope extends JavaClassExpressionsScope implements
    IJavaClassExpressionsGlobalScope {
  protected MCPath symbolPath;
  
  protected String fileExt;
  
  public IDeSer deSer;
  
  /**
   * Keyed by symbol kind; getSymbolDeSer returns null for a kind that was never registered, which
   * JavaClassExpressionsDeSer checks for.
   */
  protected Map<String, ISymbolDeSer> symbolDeSers = Maps.newHashMap();
  
  protected JavaClassExpressionsSymbols2Json symbols2Json;
  
  //cache contains the locations of already loaded files
  protected Set<String> cache = new HashSet<>();
  
  /**
   * symbolPath and fileExt go through Log.errorIfNull, and both constructors end with init(), so
   * deSer is set as soon as construction finishes.
   */
  public JavaClassExpressionsGlobalScope(MCPath symbolPath, String fileExt) {
    this.symbolPath = Log.errorIfNull(symbolPath);
    this.fileExt = Log.errorIfNull(fileExt);
    init();
  }

  public JavaClassExpressionsGlobalScope() {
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

  public void setSymbols2Json(JavaClassExpressionsSymbols2Json symbols2Json) {
    this.symbols2Json = symbols2Json;
  }
  
  /**
   * Created on the first request and reused afterwards; clear keeps the existing instance.
   */
  public JavaClassExpressionsSymbols2Json getSymbols2Json() {
    if (this.symbols2Json == null) {
      this.symbols2Json = new JavaClassExpressionsSymbols2Json();
    }
    return this.symbols2Json;
  }
  
  @Override
  public void addLoadedFile(String name) {
    this.cache.add(name);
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
    this.deSer = new JavaClassExpressionsDeSer();
  }

  public void loadFileForModelName(String modelName) {
    // Searches symbolPath for the model using fileExt; when nothing is found the method does
    // nothing.
    Optional<URL> location = getSymbolPath().find(modelName, getFileExt());
    // The URL's string form is the cache key: a second call for the same model finds the same
    // location and returns without loading again, until clearLoadedFiles runs.
    if (location.isPresent() && !isFileLoaded(location.get().toString())) {
      addLoadedFile(location.get().toString());
      IJavaClassExpressionsArtifactScope as = getSymbols2Json().load(location.get());
      addSubScope(as);
    }
  }

  @Override
  public JavaClassExpressionsGlobalScope getRealThis(){
    return this;
  }

  @Override
  public void clear() {
    clearLoadedFiles();
    symbolPath = new MCPath();
    // Setting a subscope's parent to null calls back into removeSubScope on this scope, which
    // edits subScopes, so the loop runs over a copy.
    new ArrayList<>(subScopes).forEach(s -> s.setEnclosingScope(null));
    subScopes.clear();
    // Registered symbol DeSers are dropped and must be registered again; fileExt and symbols2Json
    // are kept, and init() recreates the scope DeSer.
    symbolDeSers.clear();
    init();
  }

}
