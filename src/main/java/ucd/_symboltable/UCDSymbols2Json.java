/*
 * Converts UCD artifact scopes and their use case and actor symbols to JSON and back, and reads or
 * writes that JSON from URLs, readers or files. Writing runs a traverser over the scope; this
 * visitor opens a JSON object per scope with a "symbols" array, and the symbol visits, together
 * with the other languages' visitors sharing the same printer, write their entries into that array
 * before endVisit closes it. Reading parses the text and hands it to the scope DeSer taken from
 * the global scope. The printer buffer is shared state, so each serialize or store call clears it
 * first.
 */
package ucd._symboltable;

import de.melbero.expressions.commonexpressions._symboltable.CommonExpressionsSymbols2Json;
import de.melbero.expressions.expressionsbasis._symboltable.ExpressionsBasisSymbols2Json;
import de.melbero.io.FileReaderWriter;
import de.melbero.literals.mccommonliterals._symboltable.MCCommonLiteralsSymbols2Json;
import de.melbero.literals.mcliteralsbasis._symboltable.MCLiteralsBasisSymbols2Json;
import de.melbero.mcbasics._symboltable.MCBasicsSymbols2Json;
import de.melbero.symbols.basicsymbols._symboltable.BasicSymbolsSymbols2Json;
import de.melbero.symboltable.IArtifactScope;
import de.melbero.symboltable.serialization.IDeSer;
import de.melbero.symboltable.serialization.JsonParser;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;
import de.melbero.types.mcbasictypes._symboltable.MCBasicTypesSymbols2Json;

import java.io.Reader;
import java.net.URL;
import java.nio.file.Paths;

import ucd.UCDMill;
import ucd._visitor.UCDTraverser;
import ucd._visitor.UCDVisitor2;

/**
 * Serialization support plus some convenience methods
 *
 */
public class UCDSymbols2Json implements UCDVisitor2 {

	/** Serialization specific attributes */
	protected IDeSer scopeDeSer;
	/**
	 * Looked up in init from the global scope; they write the JSON for each use case and actor
	 * symbol into the shared printer.
	 */
	protected UCDUseCaseSymbolDeSer uCDUseCaseSymbolDeSer;
	protected UCDActorSymbolDeSer uCDActorSymbolDeSer;

	protected JsonPrinter printer;

	/**
	 * Needed to traverse a symbol table. Is set to a UCDMill traverser if nothing is passed via an
	 * argument in the constructor.
	 */
	private UCDTraverser traverser;

	/**
	 * Only this constructor registers visitors: itself for UCD plus one Symbols2Json per other
	 * language, each given the same traverser and printer so they all write into one buffer.
	 */
	public UCDSymbols2Json() {
		this(UCDMill.traverser(), new JsonPrinter());
		traverser.add4UCD(this);
		traverser.add4BasicSymbols(new BasicSymbolsSymbols2Json(getTraverser(), getJsonPrinter()));
		traverser.add4MCBasicTypes(new MCBasicTypesSymbols2Json(getTraverser(), getJsonPrinter()));
		traverser.add4CommonExpressions(new CommonExpressionsSymbols2Json(getTraverser(), getJsonPrinter()));
		traverser.add4MCCommonLiterals(new MCCommonLiteralsSymbols2Json(getTraverser(), getJsonPrinter()));
		traverser.add4MCBasics(new MCBasicsSymbols2Json(getTraverser(), getJsonPrinter()));
		traverser.add4ExpressionsBasis(new ExpressionsBasisSymbols2Json(getTraverser(), getJsonPrinter()));
		traverser.add4MCLiteralsBasis(new MCLiteralsBasisSymbols2Json(getTraverser(), getJsonPrinter()));
	}

	/**
	 * Registers nothing on the given traverser, so the caller must already have added the visitors
	 * it needs; it still loads the DeSers through init.
	 */
	public UCDSymbols2Json(UCDTraverser traverser, JsonPrinter printer) {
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

	public String serialize(IUCDScope toSerialize) {
		// Clearing first keeps output from an earlier call out of the result, since the printer is
		// reused across calls.
		getJsonPrinter().clearBuffer();
		toSerialize.accept(getTraverser());
		String serialized = getJsonPrinter().getContent();
		return serialized;
	}

	public String serialize(IUCDArtifactScope toSerialize) {
		getJsonPrinter().clearBuffer();
		toSerialize.accept(getTraverser());
		String serialized = getJsonPrinter().getContent();
		return serialized;
	}

	public IUCDArtifactScope deserialize(String serialized) {
		JsonObject scope = JsonParser.parseJsonObject(serialized);
		// The parsed object is handed to the artifact-scope DeSer, and its result is cast to the
		// UCD artifact scope type.
		return (IUCDArtifactScope) scopeDeSer.deserializeArtifactScope(scope);
	}

	public UCDTraverser getTraverser() {
		return traverser;
	}

	public void setTraverser(UCDTraverser traverser) {
		this.traverser = traverser;
	}

	public void init() {
		/** Use global scope for injected Scopes and DeSer */
		IUCDGlobalScope gs = UCDMill.globalScope();

		scopeDeSer = gs.getDeSer();

		// Each DeSer is looked up by the fully qualified symbol class name and cast; the casts
		// assume the global scope has registered DeSers of these types.
		uCDActorSymbolDeSer = (UCDActorSymbolDeSer) gs.getSymbolDeSer("ucd._symboltable.UCDActorSymbol");
		uCDUseCaseSymbolDeSer = (UCDUseCaseSymbolDeSer) gs.getSymbolDeSer("ucd._symboltable.UCDUseCaseSymbol");
	}
	
	/**
	 * @return the serialized json representation
	 */
	public String getSerializedString() {
		return getJsonPrinter().getContent();
	}
	
	public IUCDArtifactScope load(URL url) {
		// Each load variant reads the whole source into one string and then goes through
		// deserialize.
		String serialized = de.melbero.io.FileReaderWriter.readFromFile(url);		
		return deserialize(serialized);
	}
	
	public IUCDArtifactScope load(Reader reader) {
		String serialized = de.melbero.io.FileReaderWriter.readFromFile(reader);
		return deserialize(serialized);
	}
	
	public IUCDArtifactScope load(String model) {
		String serialized = de.melbero.io.FileReaderWriter.readFromFile(Paths.get(model));
		return deserialize(serialized);
	}
	
	/**
	 * Serializes like serialize does, writes the text to the named file and also returns it.
	 */
	public String store(IUCDArtifactScope scope, String fileName) {
		getJsonPrinter().clearBuffer();
		scope.accept(getTraverser());
		String serialized = getJsonPrinter().getContent();
		de.melbero.io.FileReaderWriter.storeInFile(Paths.get(fileName), serialized);
		return serialized;
	}
	
	@Override
	public void visit(IUCDScope node) {
		// An empty printer string marks the outermost scope, which opens an unnamed object; a
		// scope reached inside another becomes a nested "spannedScope" member.
		if (getJsonPrinter().toString().isEmpty()) {
			getJsonPrinter().beginObject();
		} else {
			getJsonPrinter().beginObject("spannedScope");
		}
		scopeDeSer.serialize(node, this);
		// Left open here so the symbol visits that follow write into it; endVisit closes the array
		// before writing add-ons and closing the object.
		getJsonPrinter().beginArray("symbols");
	}

	@Override
	public void endVisit(IUCDScope node) {
		getJsonPrinter().endArray();
		scopeDeSer.serializeAddons(node, this);
		getJsonPrinter().endObject();
	}

	@Override
	public void visit(UCDUseCaseSymbol node) {
		uCDUseCaseSymbolDeSer.serialize(node, this);
	}
	@Override
	public void visit(UCDActorSymbol node) {
		uCDActorSymbolDeSer.serialize(node, this);
	}

	@Override
	public void visit(IUCDArtifactScope node) {
		getJsonPrinter().beginObject();
		// The cast selects the DeSer's artifact-scope variant of serialize rather than the plain
		// scope one.
		scopeDeSer.serialize((IArtifactScope) node, this);
		getJsonPrinter().beginArray("symbols");
	}

	@Override
	public void endVisit(IUCDArtifactScope node) {
		getJsonPrinter().endArray();
		scopeDeSer.serializeAddons((IArtifactScope) node, this);
		getJsonPrinter().endObject();
	}
	
}
