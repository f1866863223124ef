/*
 * Converts this language's symbol-table scopes to JSON text and back, and reads or writes that
 * text through files. The no-argument constructor builds a traverser and one JsonPrinter, then
 * registers this object plus one Symbols2Json for each included language on that traverser, all
 * writing into the same printer. Serializing clears the printer, lets the scope accept the
 * traverser so that visit and endVisit calls fill the buffer, and reads the content back.
 * Deserializing parses the text and hands the JSON object to the DeSer that init took from the
 * global scope, so the global scope must be obtainable when an instance is created.
 */
package de.melbero.types.mcfullgenerictypes._symboltable;

import de.melbero.io.FileReaderWriter;
import de.melbero.mcbasics._symboltable.MCBasicsSymbols2Json;
import de.melbero.symboltable.IArtifactScope;
import de.melbero.symboltable.serialization.IDeSer;
import de.melbero.symboltable.serialization.JsonParser;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;
import de.melbero.types.mcbasictypes._symboltable.MCBasicTypesSymbols2Json;
import de.melbero.types.mccollectiontypes._symboltable.MCCollectionTypesSymbols2Json;
import de.melbero.types.mcfullgenerictypes.MCFullGenericTypesMill;
import de.melbero.types.mcfullgenerictypes._visitor.MCFullGenericTypesTraverser;
import de.melbero.types.mcfullgenerictypes._visitor.MCFullGenericTypesVisitor2;
import de.melbero.types.mcsimplegenerictypes._symboltable.MCSimpleGenericTypesSymbols2Json;

import java.io.Reader;
import java.net.URL;
import java.nio.file.Paths;

public class MCFullGenericTypesSymbols2Json implements MCFullGenericTypesVisitor2 {
	
	/**
	 * DeSer of the global scope, fetched in init; it writes a scope's members and addons during
	 * the visits and rebuilds artifact scopes in deserialize.
	 */
	protected IDeSer scopeDeSer;
	
	/**
	 * printer buffer, is needed for serialization/storing into a file
	 */
	protected JsonPrinter printer;
	
	/**
	 * Traverser to visit the symbol table, which is serialized in JSON format
	 */
	private MCFullGenericTypesTraverser traverser;
	
	/**
	 * The call to this(...) runs init before any registration; the sub-visitors receive the
	 * traverser and printer current at construction, so swapping either later through the setters
	 * does not reach them.
	 */
	public MCFullGenericTypesSymbols2Json() {
		this(MCFullGenericTypesMill.traverser(), new JsonPrinter());
		traverser.add4MCFullGenericTypes(this);
		traverser.add4MCSimpleGenericTypes(new MCSimpleGenericTypesSymbols2Json(getTraverser(), getJsonPrinter()));
		traverser.add4MCCollectionTypes(new MCCollectionTypesSymbols2Json(getTraverser(), getJsonPrinter()));
		traverser.add4MCBasicTypes(new MCBasicTypesSymbols2Json(getTraverser(), getJsonPrinter()));
		traverser.add4MCBasics(new MCBasicsSymbols2Json(getTraverser(), getJsonPrinter()));
	}
	
	/**
	 * Registers no visitor on the given traverser, so the caller must add this instance itself for
	 * the visit methods below to run.
	 */
	public MCFullGenericTypesSymbols2Json(MCFullGenericTypesTraverser traverser, JsonPrinter printer) {
		this.printer = printer;
		this.traverser = traverser;
		init();
	}
	
	public JsonPrinter getJsonPrinter() {
		return printer;
	}
	
	public void setJsonPrinter(JsonPrinter printer) {
		this.printer = printer;
	}
	
	/**
	 * Clearing first keeps output of an earlier call out of the result; the returned text is
	 * whatever the registered visitors printed while the scope accepted the traverser.
	 */
	public String serialize(IMCFullGenericTypesScope toSerialize) {
		getJsonPrinter().clearBuffer();
		toSerialize.accept(getTraverser());
		String serialized = getJsonPrinter().getContent();
		return serialized;
	}
	
	/**
	 * Same steps as the plain-scope overload; the static type chooses which accept, and so which
	 * visit pair, runs.
	 */
	public String serialize(IMCFullGenericTypesArtifactScope toSerialize) {
		getJsonPrinter().clearBuffer();
		toSerialize.accept(getTraverser());
		String serialized = getJsonPrinter().getContent();
		return serialized;
	}
	
	/**
	 * The DeSer rebuilds an artifact scope from the parsed object; the cast fails at runtime if it
	 * returns a scope of another type.
	 */
	public IMCFullGenericTypesArtifactScope deserialize(String serialized) {
		JsonObject scope = JsonParser.parseJsonObject(serialized);
		return (IMCFullGenericTypesArtifactScope) scopeDeSer.deserializeArtifactScope(scope);
	}
	
	public MCFullGenericTypesTraverser getTraverser() {
		return traverser;
	}
	
	public void setTraverser(MCFullGenericTypesTraverser traverser) {
		this.traverser = traverser;
	}
	
	/**
	 * Called by the constructor; calling it again only refreshes scopeDeSer from the current
	 * global scope.
	 */
	public void init() {
		
		// Init de/-serialization
		IMCFullGenericTypesGlobalScope gs = MCFullGenericTypesMill.globalScope();
		
		this.scopeDeSer = gs.getDeSer();
		
	}
	
	/**
	 * Does not clear the buffer, so it returns the output of the last serialization unless
	 * something cleared it since.
	 */
	public String getSerializedString() {
		return getJsonPrinter().getContent();
	}
	
	/**
	 * Reads the whole text from the URL, then defers to deserialize.
	 */
	public IMCFullGenericTypesArtifactScope load(URL url) {
		String serialized = FileReaderWriter.readFromFile(url);
		return deserialize(serialized);
	}
	
	public IMCFullGenericTypesArtifactScope load(Reader reader) {
		String serialized = FileReaderWriter.readFromFile(reader);
		return deserialize(serialized);
	}
	
	/**
	 * The string is treated as a file-system path, not as JSON content.
	 */
	public IMCFullGenericTypesArtifactScope load(String model) {
		String serialized = FileReaderWriter.readFromFile(Paths.get(model));
		return deserialize(serialized);
	}
	
	/**
	 * Same buffer steps as serialize, plus writing the text to the path; the text is also returned
	 * so callers need not read the file back.
	 */
	public String store(IMCFullGenericTypesArtifactScope scope, String fileName) {
		getJsonPrinter().clearBuffer();
		scope.accept(getTraverser());
		String serialized = getJsonPrinter().getContent();
		FileReaderWriter.storeInFile(Paths.get(fileName), serialized);
		return serialized;
	}
	
	@Override
	public void visit(IMCFullGenericTypesScope node) {
		if (getJsonPrinter().toString().isEmpty()) {
			// nothing printed yet: this scope is the outermost object
			getJsonPrinter().beginObject();
		}
		else {
			// A non-empty buffer means an enclosing scope object is already open, so this scope is
			// nested in it under the key spannedScope.
			getJsonPrinter().beginObject("spannedScope");
		}
		scopeDeSer.serialize(node, this);
		// The symbols array is left open here so that symbol visitors running during traversal
		// append into it; endVisit closes it.
		getJsonPrinter().beginArray("symbols");
	}
	
	@Override
	public void endVisit(IMCFullGenericTypesScope node) {
		// Closing the array before the addons makes them fields of the scope object rather than
		// array elements; the order must mirror visit.
		getJsonPrinter().endArray();
		scopeDeSer.serializeAddons(node, this);
		getJsonPrinter().endObject();
	}
	
	@Override
	public void visit(IMCFullGenericTypesArtifactScope node) {
		// Unlike the plain-scope visit, no buffer check: an artifact scope opens an unnamed
		// object, and the IArtifactScope cast selects the DeSer's artifact overload.
		getJsonPrinter().beginObject();
		scopeDeSer.serialize((IArtifactScope) node, this);
		getJsonPrinter().beginArray("symbols");
	}
	
	@Override
	public void endVisit(IMCFullGenericTypesArtifactScope node) {
		// Mirrors the plain-scope endVisit using the artifact overload of the DeSer.
		getJsonPrinter().endArray();
		scopeDeSer.serializeAddons((IArtifactScope) node, this);
		getJsonPrinter().endObject();
	}
	
	
	
}
