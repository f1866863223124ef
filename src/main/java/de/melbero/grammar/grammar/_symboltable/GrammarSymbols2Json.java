/*
 * Converts grammar symbol tables to JSON text and back, with helpers that read from URLs, readers
 * or paths and write to files. Writing runs as a traversal: the traverser calls the visit and
 * endVisit hooks here, which open an object per scope, let the scope DeSer write its members,
 * collect the symbols in a "symbols" array and pass each symbol to the DeSer fetched for its kind
 * in init. Reading parses the text and hands the object to the scope DeSer.
 */
package de.melbero.grammar.grammar._symboltable;

import de.melbero.grammar.grammar.GrammarMill;
import de.melbero.grammar.grammar._visitor.GrammarTraverser;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;
import de.melbero.io.FileReaderWriter;
import de.melbero.symboltable.IArtifactScope;
import de.melbero.symboltable.serialization.IDeSer;
import de.melbero.symboltable.serialization.JsonParser;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;

import java.io.Reader;
import java.net.URL;
import java.nio.file.Paths;

/**
 * Serialization support plus some convenience methods
 *
 */
public class GrammarSymbols2Json implements GrammarVisitor2 {

	/** Serialization specific attributes */
	protected IDeSer scopeDeSer;
	/**
	 * The four symbol DeSers are looked up in init and used by the visit method for their kind to
	 * write one symbol into the printer.
	 */
	protected MCGrammarSymbolDeSer mCGrammarSymbolDeSer;

	protected AdditionalAttributeSymbolDeSer additionalAttributeSymbolDeSer;

	protected ProdSymbolDeSer prodSymbolDeSer;

	protected RuleComponentSymbolDeSer ruleComponentSymbolDeSer;

	/**
	 * Shared output buffer: every visit appends to it, and serialize and store clear it before a
	 * traversal.
	 */
	protected JsonPrinter printer;

	/**
	 * Needed to traverse a symbol table. Is set to a GrammarMill traverser if nothing is passed via an
	 * argument in the constructor.
	 */
	private GrammarTraverser traverser;

	public GrammarSymbols2Json() {
		// The chained constructor runs init first. Only this serializer is registered: the extended
		// languages define no symbols of their own.
		this(GrammarMill.traverser(), new JsonPrinter());
		// The two-argument constructor does not register this visitor, so a caller passing its own
		// traverser must add this serializer to it for the visit hooks to run.
		traverser.add4Grammar(this);
	}

	public GrammarSymbols2Json(GrammarTraverser traverser, JsonPrinter printer) {
		this.printer = printer;
		this.traverser = traverser;
		init();
	}

	/**
	 * @return printer
	 */
	public JsonPrinter getJsonPrinter() {
		return printer;
	}

	/**
	 * @param printer the printer to set
	 */
	public void setJsonPrinter(JsonPrinter printer) {
		this.printer = printer;
	}

	public String serialize(IGrammarScope toSerialize) {
		// Clearing first makes the result hold only this scope. It also makes visit(IGrammarScope)
		// write the scope as the outermost object.
		getJsonPrinter().clearBuffer();
		toSerialize.accept(getTraverser());
		String serialized = getJsonPrinter().getContent();
		return serialized;
	}

	/**
	 * Artifact scopes reach visit(IGrammarArtifactScope), which always opens a top-level object.
	 */
	public String serialize(IGrammarArtifactScope toSerialize) {
		getJsonPrinter().clearBuffer();
		toSerialize.accept(getTraverser());
		String serialized = getJsonPrinter().getContent();
		return serialized;
	}

	public IGrammarArtifactScope deserialize(String serialized) {
		JsonObject scope = JsonParser.parseJsonObject(serialized);
		return (IGrammarArtifactScope) scopeDeSer.deserializeArtifactScope(scope);
	}

	public GrammarTraverser getTraverser() {
		return traverser;
	}

	public void setTraverser(GrammarTraverser traverser) {
		this.traverser = traverser;
	}

	/**
	 * Reads the DeSers from GrammarMill's global scope, keyed by the fully qualified class name of
	 * each symbol kind, and casts each to its concrete type.
	 */
	public void init() {
		/** Use global scope for injected Scopes and DeSer */
		IGrammarGlobalScope gs = GrammarMill.globalScope();

		scopeDeSer = gs.getDeSer();

		mCGrammarSymbolDeSer = (MCGrammarSymbolDeSer) gs.getSymbolDeSer("de.melbero.grammar.grammar._symboltable.MCGrammarSymbol");
		additionalAttributeSymbolDeSer = (AdditionalAttributeSymbolDeSer) gs.getSymbolDeSer("de.melbero.grammar.grammar._symboltable.AdditionalAttributeSymbol");
		prodSymbolDeSer = (ProdSymbolDeSer) gs.getSymbolDeSer("de.melbero.grammar.grammar._symboltable.ProdSymbol");
		ruleComponentSymbolDeSer = (RuleComponentSymbolDeSer) gs.getSymbolDeSer("de.melbero.grammar.grammar._symboltable.RuleComponentSymbol");
	}
	
	/**
	 * @return the serialized json representation
	 */
	public String getSerializedString() {
		// Returns the buffer as it stands, without clearing it: after serialize or store this is
		// that call's output.
		return getJsonPrinter().getContent();
	}
	
	public IGrammarArtifactScope load(URL url) {
		String serialized = FileReaderWriter.readFromFile(url);		
		return deserialize(serialized);
	}
	
	public IGrammarArtifactScope load(Reader reader) {
		String serialized = FileReaderWriter.readFromFile(reader);
		return deserialize(serialized);
	}
	
	public IGrammarArtifactScope load(String model) {
		String serialized = FileReaderWriter.readFromFile(Paths.get(model));
		return deserialize(serialized);
	}
	
	/**
	 * Same steps as serialize for an artifact scope, then writes the text to fileName and returns
	 * it.
	 */
	public String store(IGrammarArtifactScope scope, String fileName) {
		getJsonPrinter().clearBuffer();
		scope.accept(getTraverser());
		String serialized = getJsonPrinter().getContent();
		FileReaderWriter.storeInFile(Paths.get(fileName), serialized);
		return serialized;
	}
	
	@Override
	public void visit(IGrammarScope node) {
		// An empty buffer marks the outermost scope; any scope met later is nested and is written
		// as the "spannedScope" member of the object currently open.
		if (getJsonPrinter().toString().isEmpty()) {
			getJsonPrinter().beginObject();
		} else {
			getJsonPrinter().beginObject("spannedScope");
		}
		scopeDeSer.serialize(node, this);
		// The array stays open until endVisit, so the symbol visits that the traversal makes in
		// between write into it.
		getJsonPrinter().beginArray("symbols");
	}

	@Override
	public void endVisit(IGrammarScope node) {
		// Closes in the reverse order of visit: the symbols array, then the scope's addons, then
		// the object.
		getJsonPrinter().endArray();
		scopeDeSer.serializeAddons(node, this);
		getJsonPrinter().endObject();
	}

	@Override
	public void visit(MCGrammarSymbol node) {
		mCGrammarSymbolDeSer.serialize(node, this);
	}

	@Override
	public void visit(AdditionalAttributeSymbol node) {
		additionalAttributeSymbolDeSer.serialize(node, this);
	}

	@Override
	public void visit(ProdSymbol node) {
		prodSymbolDeSer.serialize(node, this);
	}

	@Override
	public void visit(RuleComponentSymbol node) {
		ruleComponentSymbolDeSer.serialize(node, this);
	}

	@Override
	public void visit(IGrammarArtifactScope node) {
		getJsonPrinter().beginObject();
		// The cast selects the artifact-scope overload of the scope DeSer.
		scopeDeSer.serialize((IArtifactScope) node, this);
		getJsonPrinter().beginArray("symbols");
	}

	@Override
	public void endVisit(IGrammarArtifactScope node) {
		getJsonPrinter().endArray();
		scopeDeSer.serializeAddons((IArtifactScope) node, this);
		getJsonPrinter().endObject();
	}
	
}
