package de.melbero.umlmodifier._symboltable;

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

public class UMLModifierGlobalScope extends UMLModifierScope implements IUMLModifierGlobalScope {
  protected MCPath symbolPath;

  protected String fileExt;

  public IDeSer deSer;

  /**
   * This map is keyed by symbol kind. getSymbolDeSer returns null for kinds never put.
   */
  protected Map<String, ISymbolDeSer> symbolDeSers = Maps.newHashMap();

  protected UMLModifierSymbols2Json symbols2Json;

  /**
   * cached names of files from modelpath that have been already
   * loaded into the symbol table
   */
  protected Set<String> cache = new HashSet<>();

  public UMLModifierGlobalScope(MCPath symbolPath, String fileExt) {
    super();
    // Both arguments are checked with Log.errorIfNull. The no-argument constructor instead uses an
    // empty path and the ".*sym" extension.
    this.symbolPath = Log.errorIfNull(symbolPath);
    this.fileExt = Log.errorIfNull(fileExt);
    // init() runs after the fields are set, and clear() calls it again, so a fresh
    // UMLModifierDeSer is always installed afterwards.
    init();
  }

  public UMLModifierGlobalScope() {
    super();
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
    // The given map is stored as is, so putSymbolDeSer and clear() change the caller's map too.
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

  public void setSymbols2Json(UMLModifierSymbols2Json symbols2Json) {
    this.symbols2Json = symbols2Json;
  }

  /**
   * returns the Symbols2Json, creating it on first use
   */
  public UMLModifierSymbols2Json getSymbols2Json() {
    // The instance is created lazily and kept, including across clear().
    if (symbols2Json == null) {
      symbols2Json = new UMLModifierSymbols2Json();
    }
    return symbols2Json;
  }


  /**
   * add a name of a file that was read and loaded into the symbol table
   *
   * @param name
   */
  public void addLoadedFile(String name) {
    this.cache.add(name);
  }

  /**
   * clears the cache of loaded files
   */
  public void clearLoadedFiles() {
    this.cache.clear();
  }

  @Override
  /**
   * returns true, if a file has been previously loaded into the symbol table
   * @param name
   * @return
   */
  public boolean isFileLoaded(String name) {
    return this.cache.contains(name);
  }

  /**
   * initializes a new DeSer to de/serialize models
   */
  @Override
  public void init() {
    this.deSer = new UMLModifierDeSer();
  }
  /**
   * loads model from the symbol path, if model has not been already loaded.
   */
  public void loadFileForModelName(String modelName) {

    // check if the model can be found in the symbol path
    Optional<URL> location = this.getSymbolPath().find(modelName, this.getFileExt());
    // The cache is keyed by the URL string, so each found location is loaded at most once until
    // clearLoadedFiles() or clear().
    if (location.isPresent() && !isFileLoaded(location.get().toString())) {
      // The location is marked before loading, so a load that throws still leaves it marked, and
      // later calls skip it.
      addLoadedFile(location.get().toString());
      IUMLModifierArtifactScope as = this.getSymbols2Json().load(location.get());
      this.addSubScope(as);
    }
  }

  @Override
  public UMLModifierGlobalScope getRealThis() {
    return this;
  }

  @Override public void clear() {
    // This clears the cache, so files can be loaded again. The symbol path is also reset to empty,
    // so nothing is found until a new path is set. fileExt and symbols2Json are kept.
    clearLoadedFiles();
    symbolPath = new MCPath();
    new ArrayList<>(subScopes).forEach(s -> s.setEnclosingScope(null));
    subScopes.clear();
    // This empties the current map object, which may be one supplied through setSymbolDeSers.
    symbolDeSers.clear();
    init();
  }
}
