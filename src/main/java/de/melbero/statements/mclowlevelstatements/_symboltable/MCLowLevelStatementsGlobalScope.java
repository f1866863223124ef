/*
 * Root scope that loads stored symbol tables on demand and holds the registries used to decode
 * them. A lookup by label name becomes a set of candidate model names. Each name is searched on
 * the symbol path with the file extension, and a file that is found is loaded once through
 * Symbols2Json and attached as an artifact sub-scope. init fills the scope DeSer and the
 * kind-to-DeSer map that MCLowLevelStatementsDeSer consults, and clear empties the loaded state
 * and calls init again so those defaults come back.
 */
package de.melbero.statements.mclowlevelstatements._symboltable;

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

public class MCLowLevelStatementsGlobalScope extends MCLowLevelStatementsScope implements IMCLowLevelStatementsGlobalScope {

protected MCPath symbolPath;
protected String fileExt;
public  IDeSer deSer;
/**
 * Maps a fully qualified symbol kind to its DeSer; MCLowLevelStatementsDeSer looks kinds up here
 * while deserializing symbols.
 */
protected Map<String, ISymbolDeSer> symbolDeSers = Maps.newHashMap();
protected MCLowLevelStatementsSymbols2Json symbols2Json;
/**
 * Holds the URL strings of files already loaded, which loadFileForModelName checks so that no file
 * is read twice.
 */
protected Set<String> cache = new HashSet<>();
protected List<ILabelSymbolResolver> adaptedLabelSymbolResolver = new ArrayList<>();

  public MCLowLevelStatementsGlobalScope(MCPath symbolPath, String fileExt) {
this.symbolPath = Log.errorIfNull(symbolPath);
this.fileExt = Log.errorIfNull(fileExt);
    this.init();
  }

  public MCLowLevelStatementsGlobalScope() {
    this.symbolPath = new MCPath();
    // Default extension used when no path or extension is given; the symbol path starts empty.
    this.fileExt = "." + "*" + "sym";
    this.init();
  }

/**
* @return symbolPath
*/
@Override
  public MCPath getSymbolPath() {
    return this.symbolPath;
  }

/**
* @param symbolPath
*/
@Override
  public void setSymbolPath(MCPath symbolPath) {
    this.symbolPath = symbolPath;
  }

/**
* @return fileExt
*/
@Override
  public String getFileExt() {
    return this.fileExt;
  }

/**
* @param fileExt
*/
@Override
  public void setFileExt(String fileExt) {
    this.fileExt = fileExt;
  }

/**
* @return deSer
*/
@Override
  public IDeSer getDeSer() {
    return this.deSer;
  }

/**
* @param deSer
*/
@Override
  public void setDeSer(IDeSer deSer) {
    this.deSer = deSer;
  }

/**
* @return symbolDeSers
*/
@Override
  public Map <String, ISymbolDeSer> getSymbolDeSers() {
    return this.symbolDeSers;
  }

/**
* @param symbolDeSers
*/
@Override
  public void setSymbolDeSers(Map <String, ISymbolDeSer> symbolDeSers) {
    this.symbolDeSers = symbolDeSers;
  }

/**
* @param key 
* @param value 
*/
@Override
  public void putSymbolDeSer(String key, ISymbolDeSer value) {
    this.symbolDeSers.put(key, value);
  }

/**
* @param key 
* @return the symbol DeSer registered for key, or null
*/
@Override
  public ISymbolDeSer getSymbolDeSer(String key) {
    return this.symbolDeSers.get(key);
  }

/**
* @param symbols2Json
*/

  public void setSymbols2Json(MCLowLevelStatementsSymbols2Json symbols2Json) {
    this.symbols2Json = symbols2Json;
  }

public MCLowLevelStatementsSymbols2Json getSymbols2Json() {
    // Created lazily on first use, so calling setSymbols2Json before any loading replaces the
    // default.
    if (this.symbols2Json == null) {
      this.symbols2Json = new MCLowLevelStatementsSymbols2Json();
    }
    return this.symbols2Json;
  }

/**
* @param name 
*/
@Override
  public void addLoadedFile(String name) {
    this.cache.add(name);
  }

@Override
  public void clearLoadedFiles() {
    this.cache.clear();
  }

/**
* @param name 
* @return cache.contains(name)
*/
@Override
  public boolean isFileLoaded(String name) {
    return this.cache.contains(name);
  }

@Override
  public void init() {
this.deSer = new MCLowLevelStatementsDeSer();
    // The key is the fully qualified LabelSymbol kind, the same string MCLowLevelStatementsDeSer
    // checks before casting.
    symbolDeSers.put("de.melbero.statements.mclowlevelstatements._symboltable.LabelSymbol", new LabelSymbolDeSer());
  }

  @Override
  public List<ILabelSymbolResolver> getAdaptedLabelSymbolResolverList() {
    return adaptedLabelSymbolResolver;
  }

  @Override
  public void setAdaptedLabelSymbolResolverList(List<ILabelSymbolResolver> adaptedLabelSymbolResolver) {
    this.adaptedLabelSymbolResolver = adaptedLabelSymbolResolver;
  }

/**
* @param name 
*/
@Override
  public void loadLabel(String name) {
    for (String modelName : calculateModelNamesForLabel(name)) {
      {
        this.loadFileForModelName(modelName);
      }
    }
  }

/**
* @param modelName 
*/
  public void loadFileForModelName(String modelName) {
    // Example: asking for the same model twice finds the same URL, so the second call finds it
    // cached and does nothing; two model names that resolve to different files are each loaded and
    // cached separately.
    Optional < URL > location = getSymbolPath().find(modelName, getFileExt());
    if (location.isPresent() && !isFileLoaded(location.get().toString())) {
      // The URL is marked before loading, so if load throws, the file stays marked and is not
      // tried again.
      addLoadedFile(location.get().toString());
      IMCLowLevelStatementsArtifactScope as = getSymbols2Json().load(location.get());
      // addSubScope also sets the artifact scope's enclosing scope to this global scope.
      addSubScope(as);
    }
  }

@Override
  public MCLowLevelStatementsGlobalScope getRealThis() {
    return this;
  }

@Override
  public void clear() {
    clearLoadedFiles();
    getAdaptedLabelSymbolResolverList().clear();
    getLabelSymbols().clear();
    
    symbolPath = new MCPath();
    // Iterates over a copy because setEnclosingScope(null) calls back into removeSubScope, which
    // removes from subScopes during the loop.
    new ArrayList<>(subScopes).forEach(s -> s.setEnclosingScope(null));
    subScopes.clear();
    // DeSers added through putSymbolDeSer are dropped here, and init restores only the LabelSymbol
    // one; fileExt and symbols2Json are kept.
    symbolDeSers.clear();

    this.init();
  }


}
