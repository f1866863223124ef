/*
 * Top-level scope for MCSimpleGenericTypes that loads stored symbol tables on demand.
 * loadFileForModelName resolves a model name against the symbol path and file extension, reads the
 * file found through a lazily created MCSimpleGenericTypesSymbols2Json, and adds the resulting
 * artifact scope as a subscope. A set of loaded locations turns repeated requests for one file
 * into no-ops. clear returns the scope to an empty state with a fresh DeSer.
 */
package de.melbero.types.mcsimplegenerictypes._symboltable;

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

public class MCSimpleGenericTypesGlobalScope extends MCSimpleGenericTypesScope
        implements IMCSimpleGenericTypesGlobalScope {

    /**
     * String forms of the URLs already loaded; a file found again under the same URL is skipped.
     */
    protected Set<String> cache = new HashSet<>();

    protected MCPath symbolPath;

    protected String fileExt;

    public IDeSer deSer;

    /**
     * Maps a symbol kind to its DeSer; getSymbolDeSer returns null for a kind that was never put
     * here.
     */
    protected Map<String, ISymbolDeSer> symbolDeSers = Maps.newHashMap();

    protected MCSimpleGenericTypesSymbols2Json symbols2Json;

    public MCSimpleGenericTypesGlobalScope(MCPath symbolPath,String fileExt){
        super();
        this.symbolPath = Log.errorIfNull(symbolPath);
        this.fileExt =    Log.errorIfNull(fileExt);
        init();
    }

    public MCSimpleGenericTypesGlobalScope(){
        super();
        this.symbolPath = new MCPath();
        this.fileExt = ".*sym";
        init();
    }

    public MCPath getSymbolPath() {
        return symbolPath;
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
        return deSer;
    }
    public void setDeSer(IDeSer deSer) {
        this.deSer = deSer;
    }

    public Map<String, ISymbolDeSer> getSymbolDeSers() {
        return symbolDeSers;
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

    public void setSymbols2Json(MCSimpleGenericTypesSymbols2Json symbols2Json) {
        this.symbols2Json =  symbols2Json;
    }

    public MCSimpleGenericTypesSymbols2Json getSymbols2Json() {
        if(symbols2Json ==null) {
            symbols2Json = new MCSimpleGenericTypesSymbols2Json();
        }
        return symbols2Json;
    }

    public void addLoadedFile(String name) {this.cache.add(name);}

    public void clearLoadedFiles() {this.cache.clear();}

    public boolean isFileLoaded(String name){
        return this.cache.contains(name);
    }


    public void init() {
        // Installs a fresh MCSimpleGenericTypesDeSer. clear calls this again, so a DeSer set with setDeSer
        // is replaced there.
        this.deSer = new MCSimpleGenericTypesDeSer();
    }


    public void loadFileForModelName(String modelName) {
        // A model name with no matching file gives an empty Optional, and nothing is loaded or
        // recorded.
        Optional<URL> location =this.getSymbolPath().find(modelName, this.getFileExt());
        if (location.isPresent() && !isFileLoaded(location.get().toString())) {
            // The location is recorded before load runs, so the cache already holds it while the
            // file is being read.
            addLoadedFile(location.get().toString());

            IMCSimpleGenericTypesArtifactScope as = getSymbols2Json().load(location.get());
            this.addSubScope(as);
        }
    }

    @Override
    public MCSimpleGenericTypesGlobalScope getRealThis() {
        return this;
    }

    @Override
    public void clear() {
        clearLoadedFiles();
        // Only the symbol path is reset; the file extension keeps its current value.
        this.symbolPath = new MCPath();
        // Each subscope is detached through a copy of the list, and the list itself is emptied
        // afterwards.
        new ArrayList<>(subScopes).forEach(s -> s.setEnclosingScope(null));
        subScopes.clear();
        // Registered symbol DeSers are dropped and init does not restore them, so they must be put
        // again after clear.
        symbolDeSers.clear();
        init();
    }
}
