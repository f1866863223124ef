/*
 * Converts array-statements scopes to JSON text and back. Serialization is a traverser walk: a
 * visit opens an object and a "symbols" array in a shared JsonPrinter after the DeSer writes the
 * scope's own fields, and the matching endVisit closes the array, adds extras and closes the
 * object, so an inner scope becomes a "spannedScope" object inside its outer one. The no-argument
 * constructor registers a Symbols2Json for each language component on the same traverser and
 * printer. Deserialization parses the text and hands it to the same DeSer, and load and store add
 * reading from and writing to files.
 */
package de.melbero.statements.mcarraystatements._symboltable;

import de.melbero.expressions.expressionsbasis._symboltable.ExpressionsBasisSymbols2Json;
import de.melbero.io.FileReaderWriter;
import de.melbero.literals.mcliteralsbasis._symboltable.MCLiteralsBasisSymbols2Json;
import de.melbero.mcbasics._symboltable.MCBasicsSymbols2Json;
import de.melbero.statements.mcarraystatements.MCArrayStatementsMill;
import de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser;
import de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsVisitor2;
import de.melbero.statements.mcstatementsbasis._symboltable.MCStatementsBasisSymbols2Json;
import de.melbero.statements.mcvardeclarationstatements._symboltable.MCVarDeclarationStatementsSymbols2Json;
import de.melbero.symbols.basicsymbols._symboltable.BasicSymbolsSymbols2Json;
import de.melbero.symbols.oosymbols._symboltable.OOSymbolsSymbols2Json;
import de.melbero.symboltable.IArtifactScope;
import de.melbero.symboltable.serialization.IDeSer;
import de.melbero.symboltable.serialization.JsonParser;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;
import de.melbero.types.mcbasictypes._symboltable.MCBasicTypesSymbols2Json;

import java.io.Reader;
import java.net.URL;
import java.nio.file.Paths;

public class MCArrayStatementsSymbols2Json implements MCArrayStatementsVisitor2 {

  /**
   * Fetched once from the global scope in init, which both constructors run, and reused by every
   * later call.
   */
  protected IDeSer scopeDeSer;

  protected JsonPrinter printer;

  private MCArrayStatementsTraverser traverser;

  public MCArrayStatementsSymbols2Json() {
    // The two-argument constructor sets the traverser, printer and DeSer first; each component
    // serializer then gets this same traverser and printer, so all of them write into one buffer
    // during a walk.
    this(MCArrayStatementsMill.traverser(), new JsonPrinter());
    traverser.add4MCArrayStatements(this);
    traverser.add4MCVarDeclarationStatements(
        new MCVarDeclarationStatementsSymbols2Json(getTraverser(), getJsonPrinter()));
    traverser.add4MCStatementsBasis(
        new MCStatementsBasisSymbols2Json(getTraverser(), getJsonPrinter()));
    traverser.add4MCBasicTypes(
        new MCBasicTypesSymbols2Json(getTraverser(), getJsonPrinter()));
    traverser.add4ExpressionsBasis(
        new ExpressionsBasisSymbols2Json(getTraverser(), getJsonPrinter()));
    traverser.add4OOSymbols(
        new OOSymbolsSymbols2Json(getTraverser(), getJsonPrinter()));
    traverser.add4MCBasics(
        new MCBasicsSymbols2Json(getTraverser(), getJsonPrinter()));
    traverser.add4MCLiteralsBasis(
        new MCLiteralsBasisSymbols2Json(getTraverser(), getJsonPrinter()));
    traverser.add4BasicSymbols(
        new BasicSymbolsSymbols2Json(getTraverser(), getJsonPrinter()));
  }

  public MCArrayStatementsSymbols2Json(MCArrayStatementsTraverser traverser, JsonPrinter printer) {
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
   * The printer is reused across calls, so clearing it first keeps earlier output out of the
   * result; the overload is picked by the argument's static type.
   */
  public String serialize(IMCArrayStatementsScope toSerialize) {
    // reset the printer
    getJsonPrinter().clearBuffer();
    // start serialization by calling accept
    toSerialize.accept(getTraverser());
    // return result
    String serialized = getJsonPrinter().getContent();
    return serialized;
  }

  public String serialize(IMCArrayStatementsArtifactScope toSerialize) {
    // reset the printer
    getJsonPrinter().clearBuffer();
    // start serialization by calling accept
    toSerialize.accept(getTraverser());
    // return result
    String serialized = getJsonPrinter().getContent();
    return serialized;
  }

  public IMCArrayStatementsArtifactScope deserialize(String serialized) {
    JsonObject scope = JsonParser.parseJsonObject(serialized);
    // If the DeSer returns something other than an artifact scope of this language, the cast
    // throws a ClassCastException.
    return (IMCArrayStatementsArtifactScope) scopeDeSer.deserializeArtifactScope(scope);
  }

  public MCArrayStatementsTraverser getTraverser() {
    return traverser;
  }

  public void setTraverser(MCArrayStatementsTraverser traverser) {
    this.traverser = traverser;
  }

  public void init() {
    IMCArrayStatementsGlobalScope gs = MCArrayStatementsMill.globalScope();
    scopeDeSer = gs.getDeSer();
  }

  public String getSerializedString() {
    return getJsonPrinter().getContent();
  }

  public IMCArrayStatementsArtifactScope load(URL url) {
    String serialized = FileReaderWriter.readFromFile(url);
    return deserialize(serialized);
  }

  public IMCArrayStatementsArtifactScope load(Reader reader) {
    String serialized = FileReaderWriter.readFromFile(reader);
    return deserialize(serialized);
  }

  public IMCArrayStatementsArtifactScope load(String model) {
    // The string is read as a file system path, not as model text.
    String serialized = FileReaderWriter.readFromFile(Paths.get(model));
    return deserialize(serialized);
  }

  /**
   * Builds the same text as serialize, then writes it to the given path and also returns it.
   */
  public String store(IMCArrayStatementsArtifactScope scope, String fileName) {
    // reset the printer
    getJsonPrinter().clearBuffer();
    // start serialization by calling accept
    scope.accept(getTraverser());

    // return result
    String serialized = getJsonPrinter().getContent();

    FileReaderWriter.storeInFile(Paths.get(fileName), serialized);

    return serialized;
  }

  @Override public void visit(IMCArrayStatementsScope node) {
    // An empty printer means this scope is the outermost one and opens a plain object; otherwise
    // it is nested, so a scope inside an artifact scope's symbols appears under the key
    // "spannedScope".
    if (getJsonPrinter().toString().isEmpty()) {
      getJsonPrinter().beginObject();
    }
    else {
      getJsonPrinter().beginObject("spannedScope");
    }
    this.scopeDeSer.serialize(node, this);
    // add symbol
    getJsonPrinter().beginArray("symbols");
  }

  /**
   * Closes in reverse order of visit: the symbols array, then the extra fields, then the object.
   */
  @Override public void endVisit(IMCArrayStatementsScope node) {
    getJsonPrinter().endArray();
    this.scopeDeSer.serializeAddons(node, this);
    getJsonPrinter().endObject();
  }

  /**
   * An artifact scope always opens a plain object without the empty check; the cast to
   * IArtifactScope makes the artifact-scope form of the DeSer's serialize run.
   */
  @Override public void visit(IMCArrayStatementsArtifactScope node) {
    getJsonPrinter().beginObject();
    this.scopeDeSer.serialize((IArtifactScope) node, this);
    // add symbol
    getJsonPrinter().beginArray("symbols");
  }

  /**
   * Mirrors the closing order of endVisit for plain scopes, using the artifact-scope form of
   * serializeAddons.
   */
  @Override public void endVisit(IMCArrayStatementsArtifactScope node) {
    getJsonPrinter().endArray();
    this.scopeDeSer.serializeAddons((IArtifactScope) node, this);
    getJsonPrinter().endObject();
  }

}
