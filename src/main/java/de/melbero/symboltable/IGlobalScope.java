package de.melbero.symboltable;

import de.melbero.io.paths.MCPath;
import de.melbero.symboltable.serialization.IDeSer;
import de.melbero.symboltable.serialization.ISymbolDeSer;

import java.util.Map;

/**
 * The root of the scope tree. It loads the symbol files of other models from its symbol path when
 * a name is resolved, with the DeSers registered here.
 */
public interface IGlobalScope extends IScope {

  MCPath getSymbolPath();

  void setSymbolPath(MCPath symbolPath);

  /**
   * A regular expression that the file extension of a symbol file must match.
   */
  String getFileExt();

  void setFileExt(String fileExt);

  IDeSer getDeSer();

  void setDeSer(IDeSer deSer);

  /**
   * The symbol DeSers by the symbol kind that they (de)serialize.
   */
  Map<String, ISymbolDeSer> getSymbolDeSers();

  void setSymbolDeSers(Map<String, ISymbolDeSer> symbolDeSers);

  void putSymbolDeSer(String key, ISymbolDeSer value);

  ISymbolDeSer getSymbolDeSer(String key);

  void addLoadedFile(String name);

  void clearLoadedFiles();

  boolean isFileLoaded(String name);

  /**
   * Registers the DeSers.
   */
  void init();

  /**
   * Forgets all symbols, loaded files, adapted resolvers and the symbol path, then runs init().
   */
  void clear();

}
