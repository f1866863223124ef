/*
 * Serializes this language's symbol-table scopes to JSON text and reads them back. The no-argument
 * constructor builds one traverser and registers this instance plus one serializer for each
 * embedded language. All of them are given the same traverser and printer, so walking a scope
 * hands each symbol kind to its serializer and all output lands in one buffer. serialize and store
 * clear the buffer, let the scope accept the traverser, and read the printed content. deserialize
 * parses the JSON and passes it to the DeSer taken from the global scope in init.
 */
package de.melbero.statements.mccommonstatements._symboltable;

import de.melbero.expressions.expressionsbasis._symboltable.ExpressionsBasisSymbols2Json;
import de.melbero.io.FileReaderWriter;
import de.melbero.literals.mcliteralsbasis._symboltable.MCLiteralsBasisSymbols2Json;
import de.melbero.mcbasics._symboltable.MCBasicsSymbols2Json;
import de.melbero.statements.mccommonstatements.MCCommonStatementsMill;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsVisitor2;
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

public class MCCommonStatementsSymbols2Json implements MCCommonStatementsVisitor2 {

  // de.melbero.statements.mcvardeclarationstatements._symboltable.MCVarDeclarationStatementsSymbols2Json embedded in this
  // de.melbero.statements.mcstatementsbasis._symboltable.MCStatementsBasisSymbols2Json embedded in this
  // de.melbero.types.mcbasictypes._symboltable.MCBasicTypesSymbols2Json embedded in this
  // de.melbero.expressions.expressionsbasis._symboltable.ExpressionsBasisSymbols2Json embedded in this
  // de.melbero.symbols.oosymbols._symboltable.OOSymbolsSymbols2Json embedded in this
  // de.melbero.mcbasics._symboltable.MCBasicsSymbols2Json embedded in this
  // de.melbero.literals.mcliteralsbasis._symboltable.MCLiteralsBasisSymbols2Json embedded in this
  // de.melbero.symbols.basicsymbols._symboltable.BasicSymbolsSymbols2Json embedded in this

  protected IDeSer scopeDeSer;

  protected JsonPrinter printer;

  private MCCommonStatementsTraverser traverser;

  public MCCommonStatementsSymbols2Json() {
    // The delegating constructor already runs init, so scopeDeSer is set before any visitor is
    // registered.
    this(MCCommonStatementsMill.traverser(), new JsonPrinter());
    // Each sibling serializer gets the printer and traverser present at this point, so
    // setJsonPrinter called later does not reach the siblings.
    traverser.add4MCCommonStatements(this);
    traverser.add4MCVarDeclarationStatements(new MCVarDeclarationStatementsSymbols2Json(getTraverser(), getJsonPrinter()));
    traverser.add4MCStatementsBasis(new MCStatementsBasisSymbols2Json(getTraverser(), getJsonPrinter()));
    traverser.add4MCBasicTypes(new MCBasicTypesSymbols2Json(getTraverser(), getJsonPrinter()));
    traverser.add4ExpressionsBasis(new ExpressionsBasisSymbols2Json(getTraverser(), getJsonPrinter()));
    traverser.add4OOSymbols(new OOSymbolsSymbols2Json(getTraverser(), getJsonPrinter()));
    traverser.add4MCBasics(new MCBasicsSymbols2Json(getTraverser(), getJsonPrinter()));
    traverser.add4MCLiteralsBasis(new MCLiteralsBasisSymbols2Json(getTraverser(), getJsonPrinter()));
    traverser.add4BasicSymbols(new BasicSymbolsSymbols2Json(getTraverser(), getJsonPrinter()));
  }

  /**
   * This constructor registers nothing on the traverser, so a caller using it must add the needed
   * visitors itself.
   */
  public MCCommonStatementsSymbols2Json(MCCommonStatementsTraverser traverser, JsonPrinter printer) {
    this.printer = printer;
    this.traverser = traverser;
    // init reads the mill's global scope, so that scope must be obtainable whenever this class is
    // constructed.
    init();
  }


  public JsonPrinter getJsonPrinter() {
    return this.printer;
  }

  public void setJsonPrinter(JsonPrinter printer) {
    this.printer = printer;
  }

  public String serialize(IMCCommonStatementsScope toSerialize) {
    // Clearing first keeps output from an earlier call out of the result; visit also checks the
    // printer's text to choose between a top-level object and a nested spannedScope.
    getJsonPrinter().clearBuffer();
    toSerialize.accept(getTraverser());
    return getJsonPrinter().getContent();
  }

  public String serialize(IMCCommonStatementsArtifactScope toSerialize) {
    getJsonPrinter().clearBuffer();
    toSerialize.accept(getTraverser());
    return getJsonPrinter().getContent();
  }

  public IMCCommonStatementsArtifactScope deserialize(String serialized) {
    JsonObject scope = JsonParser.parseJsonObject(serialized);
    // The cast fails with ClassCastException if the DeSer returns an artifact scope that is not of
    // this language.
    return (IMCCommonStatementsArtifactScope) scopeDeSer.deserializeArtifactScope(scope);
  }

  public MCCommonStatementsTraverser getTraverser() {
    return traverser;
  }

  public void setTraverser(MCCommonStatementsTraverser traverser) {
    this.traverser = traverser;
  }

  public void init() {
    IMCCommonStatementsGlobalScope gs = MCCommonStatementsMill.globalScope();
    this.scopeDeSer = gs.getDeSer();
  }

  /**
   * Returns whatever is currently buffered, without clearing it.
   */
  public String getSerializedString(){
    return getJsonPrinter().getContent();
  }

  public IMCCommonStatementsArtifactScope load(URL url) {
    String serialized = FileReaderWriter.readFromFile(url);
    return deserialize(serialized);
  }

  public IMCCommonStatementsArtifactScope load(Reader reader) {
    String serialized = FileReaderWriter.readFromFile(reader);
    return deserialize(serialized);
  }

  public IMCCommonStatementsArtifactScope load(String model) {
    // The string is treated as a file path and the whole file is read before parsing.
    String serialized = FileReaderWriter.readFromFile(Paths.get(model));
    return deserialize(serialized);
  }

  /**
   * Same sequence as serialize, but the text is also written to the named file, and the same text
   * is returned.
   */
  public String store(IMCCommonStatementsArtifactScope scope, String fileName) {
    getJsonPrinter().clearBuffer();
    scope.accept(getTraverser());
    String serialized = getJsonPrinter().getContent();
    FileReaderWriter.storeInFile(Paths.get(fileName), serialized);
    return serialized;
  }

  @Override
  public void visit(IMCCommonStatementsScope node) {
    // An empty printer means this scope is the outermost thing being written; otherwise it is a
    // scope nested inside a symbol and becomes that object's spannedScope member.
    if (getJsonPrinter().toString().isEmpty()) {
      getJsonPrinter().beginObject();
    } else {
      getJsonPrinter().beginObject("spannedScope");
    }
    // The scope's own members are written before the symbols array opens, so they come first in
    // the object.
    this.scopeDeSer.serialize(node, this);
    getJsonPrinter().beginArray("symbols");
  }

  @Override
  public void endVisit(IMCCommonStatementsScope node) {
    // Closes the symbols array opened in visit; addons follow the array, then the object is
    // closed, mirroring the order used in visit.
    getJsonPrinter().endArray();
    this.scopeDeSer.serializeAddons(node, this);
    getJsonPrinter().endObject();
  }

  @Override
  public void visit(IMCCommonStatementsArtifactScope node) {
    // An artifact scope always opens an unnamed object and never becomes a spannedScope.
    getJsonPrinter().beginObject();
    this.scopeDeSer.serialize((IArtifactScope) node, this);
    getJsonPrinter().beginArray("symbols");
  }

  @Override
  public void endVisit(IMCCommonStatementsArtifactScope node) {
    getJsonPrinter().endArray();
    this.scopeDeSer.serializeAddons((IArtifactScope) node, this);
    getJsonPrinter().endObject();
  }

}
