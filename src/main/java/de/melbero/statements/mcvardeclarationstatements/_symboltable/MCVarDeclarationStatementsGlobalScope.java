/*
 * Acts as the root scope that pulls stored symbol tables in on demand. Each load call turns a
 * symbol name into candidate model names, searches the symbol path for each with the file
 * extension, and deserializes a found file through Symbols2Json into an artifact scope. That
 * artifact scope becomes a sub scope. Loaded locations are remembered, so a file is read at most
 * once until the cache is cleared. init fills the symbol DeSer registry that
 * MCVarDeclarationStatementsDeSer consults for every symbol kind. clear empties symbols,
 * resolvers, sub scopes and the cache, then runs init again.
 */
package de.melbero.statements.mcvardeclarationstatements._symboltable;

import com.google.common.collect.Maps;

import de.melbero.io.paths.MCPath;
import de.melbero.symbols.basicsymbols._symboltable.DiagramSymbolDeSer;
import de.melbero.symbols.basicsymbols._symboltable.FunctionSymbolDeSer;
import de.melbero.symbols.basicsymbols._symboltable.IDiagramSymbolResolver;
import de.melbero.symbols.basicsymbols._symboltable.IFunctionSymbolResolver;
import de.melbero.symbols.basicsymbols._symboltable.ITypeSymbolResolver;
import de.melbero.symbols.basicsymbols._symboltable.ITypeVarSymbolResolver;
import de.melbero.symbols.basicsymbols._symboltable.IVariableSymbolResolver;
import de.melbero.symbols.basicsymbols._symboltable.TypeSymbolDeSer;
import de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbolDeSer;
import de.melbero.symbols.basicsymbols._symboltable.VariableSymbolDeSer;
import de.melbero.symbols.oosymbols._symboltable.FieldSymbolDeSer;
import de.melbero.symbols.oosymbols._symboltable.IFieldSymbolResolver;
import de.melbero.symbols.oosymbols._symboltable.IMethodSymbolResolver;
import de.melbero.symbols.oosymbols._symboltable.IOOTypeSymbolResolver;
import de.melbero.symbols.oosymbols._symboltable.MethodSymbolDeSer;
import de.melbero.symbols.oosymbols._symboltable.OOTypeSymbolDeSer;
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

public class MCVarDeclarationStatementsGlobalScope extends MCVarDeclarationStatementsScope implements IMCVarDeclarationStatementsGlobalScope{

  /**
   * Searched by loadFileForModelName; clear replaces it with a new empty MCPath.
   */
  protected MCPath symbolPath;
  /**
   * Passed to MCPath.find together with each model name; clear leaves it unchanged.
   */
  protected String fileExt;
  /**
   * init assigns a new MCVarDeclarationStatementsDeSer every time it runs, so a DeSer set through
   * setDeSer is replaced by clear.
   */
  public IDeSer deSer;
  /**
   * Keys are fully qualified symbol class names and must match the kinds checked in
   * MCVarDeclarationStatementsDeSer.deserializeSymbols; a missing key makes that lookup return null and
   * the symbol is skipped with a warning.
   */
  protected Map<String, ISymbolDeSer> symbolDeSers = Maps.newHashMap();
  /**
   * Created by getSymbols2Json on first use; clear does not reset it.
   */
  protected MCVarDeclarationStatementsSymbols2Json symbols2Json;
  /*
   * This stores the names of the loaded files in order to ensure that a file
   * is only loaded once in order to avoid unnecessary reloads.
   */
  protected Set<String> cache = new HashSet<>();
  /**
   * These eight resolver lists are only stored and handed out here. clear empties each in place,
   * so callers holding a list see it emptied.
   */
  protected List<IDiagramSymbolResolver> adaptedDiagramSymbolResolver = new ArrayList<>();
  protected List<ITypeVarSymbolResolver> adaptedTypeVarSymbolResolver = new ArrayList<>();
  protected List<IMethodSymbolResolver> adaptedMethodSymbolResolver = new ArrayList<>();
  protected List<IOOTypeSymbolResolver> adaptedOOTypeSymbolResolver = new ArrayList<>();
  protected List<IFunctionSymbolResolver> adaptedFunctionSymbolResolver = new ArrayList<>();
  protected List<IFieldSymbolResolver> adaptedFieldSymbolResolver = new ArrayList<>();
  protected List<IVariableSymbolResolver> adaptedVariableSymbolResolver = new ArrayList<>();
  protected List<ITypeSymbolResolver> adaptedTypeSymbolResolver = new ArrayList<>();

  /**
   * Both arguments go through Log.errorIfNull. init runs last so the DeSer registry is filled
   * before the scope is used.
   */
  public MCVarDeclarationStatementsGlobalScope(MCPath symbolPath, String fileExt) {
    super();
    this.symbolPath = Log.errorIfNull(symbolPath);
    this.fileExt = Log.errorIfNull(fileExt);
    this.init();
  }

  /**
   * Defaults are a new empty MCPath and the extension ".*sym", followed by the same init as the
   * other constructor.
   */
  public MCVarDeclarationStatementsGlobalScope() {
    super();
    this.symbolPath = new MCPath();
    this.fileExt = ".*sym";
    this.init();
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
    // A key that is already present has its DeSer replaced, so this can override one of the
    // defaults from init.
    this.symbolDeSers.put(key, value);
  }

  @Override
  public ISymbolDeSer getSymbolDeSer(String key) {
    // Gives null for an unregistered kind, which deserializeSymbols turns into a skipped symbol
    // and a warning.
    return this.symbolDeSers.get(key);
  }

  public void setSymbols2Json(MCVarDeclarationStatementsSymbols2Json symbols2Json) {
    this.symbols2Json = symbols2Json;
  }

  public MCVarDeclarationStatementsSymbols2Json getSymbols2Json() {
    // Lazy creation: the first call fixes the instance unless setSymbols2Json replaces it later.
    if (this.symbols2Json == null) {
      this.symbols2Json = new MCVarDeclarationStatementsSymbols2Json();
    }
    return this.symbols2Json;
  }

  @Override
  public void addLoadedFile(String name) {
    // The names stored here are the URL strings of found files, as loadFileForModelName adds them,
    // not model names.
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
    // Map.put overwrites, so running init again restores the eight default kinds but keeps any
    // extra keys; clear empties the map first and so drops custom entries too.
    this.deSer = new MCVarDeclarationStatementsDeSer();
    this.symbolDeSers.put("de.melbero.symbols.oosymbols._symboltable.MethodSymbol", new MethodSymbolDeSer());
    this.symbolDeSers.put("de.melbero.symbols.basicsymbols._symboltable.TypeSymbol", new TypeSymbolDeSer());
    this.symbolDeSers.put("de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol", new OOTypeSymbolDeSer());
    this.symbolDeSers.put("de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol", new FunctionSymbolDeSer());
    this.symbolDeSers.put("de.melbero.symbols.basicsymbols._symboltable.VariableSymbol", new VariableSymbolDeSer());
    this.symbolDeSers.put("de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol", new DiagramSymbolDeSer());
    this.symbolDeSers.put("de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol", new TypeVarSymbolDeSer());
    this.symbolDeSers.put("de.melbero.symbols.oosymbols._symboltable.FieldSymbol", new FieldSymbolDeSer());
  }

  @Override
  public List<IDiagramSymbolResolver> getAdaptedDiagramSymbolResolverList() {
    return this.adaptedDiagramSymbolResolver;
  }
  @Override
  public void setAdaptedDiagramSymbolResolverList(List<IDiagramSymbolResolver> adaptedDiagramSymbolResolver) {
    this.adaptedDiagramSymbolResolver = adaptedDiagramSymbolResolver;
  }

  @Override
  public List<ITypeVarSymbolResolver> getAdaptedTypeVarSymbolResolverList() {
    return this.adaptedTypeVarSymbolResolver;
  }
  @Override
  public void setAdaptedTypeVarSymbolResolverList(List<ITypeVarSymbolResolver> adaptedTypeVarSymbolResolver) {
    this.adaptedTypeVarSymbolResolver = adaptedTypeVarSymbolResolver;
  }

  @Override
  public List<IMethodSymbolResolver> getAdaptedMethodSymbolResolverList() {
    return this.adaptedMethodSymbolResolver;
  }
  @Override
  public void setAdaptedMethodSymbolResolverList(List<IMethodSymbolResolver> adaptedMethodSymbolResolver) {
    this.adaptedMethodSymbolResolver = adaptedMethodSymbolResolver;
  }

  @Override
  public List<IOOTypeSymbolResolver> getAdaptedOOTypeSymbolResolverList() {
    return this.adaptedOOTypeSymbolResolver;
  }
  @Override
  public void setAdaptedOOTypeSymbolResolverList(List<IOOTypeSymbolResolver> adaptedOOTypeSymbolResolver) {
    this.adaptedOOTypeSymbolResolver = adaptedOOTypeSymbolResolver;
  }

  @Override
  public List<IFunctionSymbolResolver> getAdaptedFunctionSymbolResolverList() {
    return this.adaptedFunctionSymbolResolver;
  }
  @Override
  public void setAdaptedFunctionSymbolResolverList(List<IFunctionSymbolResolver> adaptedFunctionSymbolResolver) {
    this.adaptedFunctionSymbolResolver = adaptedFunctionSymbolResolver;
  }

  @Override
  public List<IFieldSymbolResolver> getAdaptedFieldSymbolResolverList() {
    return this.adaptedFieldSymbolResolver;
  }
  @Override
  public void setAdaptedFieldSymbolResolverList(List<IFieldSymbolResolver> adaptedFieldSymbolResolver) {
    this.adaptedFieldSymbolResolver = adaptedFieldSymbolResolver;
  }

  @Override
  public List<IVariableSymbolResolver> getAdaptedVariableSymbolResolverList() {
    return this.adaptedVariableSymbolResolver;
  }
  @Override
  public void setAdaptedVariableSymbolResolverList(List<IVariableSymbolResolver> adaptedVariableSymbolResolver) {
    this.adaptedVariableSymbolResolver = adaptedVariableSymbolResolver;
  }

  @Override
  public List<ITypeSymbolResolver> getAdaptedTypeSymbolResolverList() {
    return this.adaptedTypeSymbolResolver;
  }
  @Override
  public void setAdaptedTypeSymbolResolverList(List<ITypeSymbolResolver> adaptedTypeSymbolResolver) {
    this.adaptedTypeSymbolResolver = adaptedTypeSymbolResolver;
  }

  @Override
  public void loadOOType(String name) {
    // Every candidate model name is tried, and names that find the same file load it only once
    // because of the cache.
    for(String modelName : calculateModelNamesForOOType(name)){
      loadFileForModelName(modelName);
    }
  }

  @Override
  public void loadField(String name) {
    for(String modelName : calculateModelNamesForField(name)){
      loadFileForModelName(modelName);
    }
  }

  @Override
  public void loadMethod(String name) {
    for(String modelName : calculateModelNamesForMethod(name)){
      loadFileForModelName(modelName);
    }
  }

  @Override
  public void loadDiagram(String name) {
    for(String modelName : calculateModelNamesForDiagram(name)){
      loadFileForModelName(modelName);
    }
  }

  @Override
  public void loadType(String name) {
    for(String modelName : calculateModelNamesForType(name)){
      loadFileForModelName(modelName);
    }
  }

  @Override
  public void loadTypeVar(String name) {
    for(String modelName : calculateModelNamesForTypeVar(name)){
      loadFileForModelName(modelName);
    }
  }

  @Override
  public void loadVariable(String name) {
    for(String modelName : calculateModelNamesForVariable(name)){
      loadFileForModelName(modelName);
    }
  }

  @Override
  public void loadFunction(String name) {
    for(String modelName : calculateModelNamesForFunction(name)){
      loadFileForModelName(modelName);
    }
  }

  public void loadFileForModelName(String modelName) {
    // Nothing is loaded if the file is not found or its location was loaded before. For example,
    // two model names that find the same URL load the file on the first call, and the second call
    // skips it.
    final Optional<URL> location = getSymbolPath().find(modelName, getFileExt());
    if (location.isPresent() && !isFileLoaded(location.get().toString())) {
      // The location is marked before loading, so a nested request for the same location during
      // the load finds it marked. A file whose load fails also stays marked and is not tried again
      // until clearLoadedFiles.
      addLoadedFile(location.get().toString());
      final IMCVarDeclarationStatementsArtifactScope scope = getSymbols2Json().load(location.get());
      // addSubScope also sets the artifact scope's enclosing scope to this global scope.
      addSubScope(scope);
    }
  }

  @Override
  public MCVarDeclarationStatementsGlobalScope getRealThis(){
    return this;
  }

  /**
   * Resets the contents but keeps fileExt, symbols2Json, the name and the shadowing, exporting and
   * already-resolved flags.
   */
  @Override
  public void clear() {
    clearLoadedFiles();
    getAdaptedDiagramSymbolResolverList().clear();
    getAdaptedTypeVarSymbolResolverList().clear();
    getAdaptedMethodSymbolResolverList().clear();
    getAdaptedOOTypeSymbolResolverList().clear();
    getAdaptedFunctionSymbolResolverList().clear();
    getAdaptedFieldSymbolResolverList().clear();
    getAdaptedVariableSymbolResolverList().clear();
    getAdaptedTypeSymbolResolverList().clear();

    // Only the maps are emptied; symbols removed this way keep their own enclosing-scope
    // references.
    getOOTypeSymbols().clear();
    getFieldSymbols().clear();
    getMethodSymbols().clear();
    getDiagramSymbols().clear();
    getTypeSymbols().clear();
    getTypeVarSymbols().clear();
    getVariableSymbols().clear();
    getFunctionSymbols().clear();
    symbolPath = new MCPath();
    // The loop runs over a copy because MCVarDeclarationStatementsScope.setEnclosingScope(null)
    // calls removeSubScope on this scope, which removes from subScopes during the loop. Iterating
    // subScopes itself would throw ConcurrentModificationException.
    new ArrayList<>(subScopes).forEach(s -> s.setEnclosingScope(null));
    // Removes any entry the loop left in place, such as a sub scope whose enclosing scope was not
    // this one.
    subScopes.clear();
    symbolDeSers.clear();
    // Re-registers the default symbol DeSers after the map was emptied and assigns a fresh deSer.
    init();
  }

}
