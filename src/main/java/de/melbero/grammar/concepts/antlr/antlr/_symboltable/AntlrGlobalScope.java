package de.melbero.grammar.concepts.antlr.antlr._symboltable;

import com.google.common.collect.Maps;

import de.melbero.io.paths.MCPath;
import de.melbero.symboltable.serialization.IDeSer;
import de.melbero.symboltable.serialization.ISymbolDeSer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Global scope of the Antlr concept: the root of the scope tree, with the symbol path, the file
 * extension of symbol files and the DeSers used to read them.
 */
public class AntlrGlobalScope extends AntlrScope implements IAntlrGlobalScope {

  protected MCPath symbolPath;

  protected String fileExt;

  protected IDeSer deSer;

  /**
   * Keys are symbol kind names, looked up by AntlrDeSer when it reads symbols.
   */
  protected Map<String, ISymbolDeSer> symbolDeSers = Maps.newHashMap();

  /**
   * Locations of the symbol files already loaded, so none is read twice.
   */
  protected Set<String> cache = new HashSet<>();

  public AntlrGlobalScope() {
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

  /**
   * Antlr has no symbol kinds, so only the scope DeSer is set.
   */
  @Override
  public void init() {
    this.deSer = new AntlrDeSer();
  }

  @Override
  public AntlrGlobalScope getRealThis() {
    return this;
  }

  /**
   * Resets path, loaded files, sub scopes and symbol DeSers, then init recreates the scope DeSer;
   * fileExt is kept.
   */
  @Override
  public void clear() {
    clearLoadedFiles();
    this.symbolPath = new MCPath();
    new ArrayList<>(this.subScopes).forEach(s -> s.setEnclosingScope(null));
    this.subScopes.clear();
    this.symbolDeSers.clear();
    init();
  }

}
