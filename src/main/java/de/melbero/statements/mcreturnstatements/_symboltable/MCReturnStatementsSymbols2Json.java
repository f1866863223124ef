/*
 * Turns scopes into JSON and back. serialize and store clear a shared JsonPrinter, send the scope
 * through the traverser and read the printed text. deserialize and load parse JSON and hand it to
 * the scope DeSer of the global scope. The no-argument constructor registers this object and one
 * Symbols2Json per underlying language on the traverser, all writing into the same printer, so
 * nested scopes and symbols end up in one document.
 */
package de.melbero.statements.mcreturnstatements._symboltable;

import de.melbero.statements.mcreturnstatements.MCReturnStatementsMill;
import de.melbero.statements.mcreturnstatements._visitor.MCReturnStatementsTraverser;
import de.melbero.statements.mcreturnstatements._visitor.MCReturnStatementsVisitor2;
import de.melbero.symboltable.IArtifactScope;
import de.melbero.symboltable.serialization.IDeSer;
import de.melbero.symboltable.serialization.JsonParser;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;

import java.nio.file.Paths;

public class MCReturnStatementsSymbols2Json implements MCReturnStatementsVisitor2  {
  /**
   * Taken in init from the mill's global scope, and both constructors run init.
   */
  protected IDeSer scopeDeSer;
  /**
   * This attribute prints only single elements to JSON. Therefore, the class
   * JsonPrinter is used.
   */
  protected JsonPrinter printer;

  private MCReturnStatementsTraverser traverser;

  public MCReturnStatementsSymbols2Json() {
    this (MCReturnStatementsMill.traverser(), new JsonPrinter());
    getTraverser().add4MCReturnStatements(this);
    traverser.add4MCStatementsBasis(new de.melbero.statements.mcstatementsbasis._symboltable.MCStatementsBasisSymbols2Json(getTraverser(), getJsonPrinter()));
    traverser.add4ExpressionsBasis(new de.melbero.expressions.expressionsbasis._symboltable.ExpressionsBasisSymbols2Json(getTraverser(), getJsonPrinter()));
    traverser.add4MCBasics(new de.melbero.mcbasics._symboltable.MCBasicsSymbols2Json(getTraverser(), getJsonPrinter()));
    traverser.add4MCLiteralsBasis(new de.melbero.literals.mcliteralsbasis._symboltable.MCLiteralsBasisSymbols2Json(getTraverser(), getJsonPrinter()));
  }

  /**
   * Registers nothing on the given traverser, not even this object; only the no-argument
   * constructor does that.
   */
  public MCReturnStatementsSymbols2Json(MCReturnStatementsTraverser traverser, JsonPrinter printer) {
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

  public String serialize(IMCReturnStatementsScope toSerialize) {
    // Clearing first keeps earlier output out of the result and lets visit treat the top-level
    // scope as the outermost object.
    getJsonPrinter().clearBuffer();
    toSerialize.accept(getTraverser());
    String serialized = getJsonPrinter().getContent();
    return serialized;
  }

  public String serialize(IMCReturnStatementsArtifactScope toSerialize) {
    getJsonPrinter().clearBuffer();
    toSerialize.accept(getTraverser());
    String serialized = getJsonPrinter().getContent();
    return serialized;
  }

  public IMCReturnStatementsArtifactScope deserialize(String serialized) {
    JsonObject scope = JsonParser.parseJsonObject(serialized);
    // The DeSer result is cast to the artifact-scope type, so JSON that yields another scope kind
    // fails at this cast.
    return (IMCReturnStatementsArtifactScope) scopeDeSer.deserializeArtifactScope(scope);
  }

  public MCReturnStatementsTraverser getTraverser() {
    return traverser;
  }

  public void setTraverser(MCReturnStatementsTraverser traverser) {
    this.traverser = traverser;
  }

  public void init() {
    IMCReturnStatementsGlobalScope gs = MCReturnStatementsMill.globalScope();
    scopeDeSer = gs.getDeSer();
  }

  public String getSerializedString() {
    return getJsonPrinter().getContent();
  }

  public IMCReturnStatementsArtifactScope load(java.net.URL url) {
    String serialized = de.melbero.io.FileReaderWriter.readFromFile(url);
    return deserialize(serialized);
  }

  public IMCReturnStatementsArtifactScope load(java.io.Reader reader) {
    String serialized = de.melbero.io.FileReaderWriter.readFromFile(reader);
    return deserialize(serialized);
  }
  
  public IMCReturnStatementsArtifactScope load(String model){
    // The string is read as a file-system path, not as model text.
    String serialized = de.melbero.io.FileReaderWriter.readFromFile(Paths.get(model));
    return deserialize(serialized);
  }

  /**
   * Same steps as serialize plus writing the text to the given file; the text is returned as well.
   */
  public String store(IMCReturnStatementsArtifactScope scope, String fileName) {
    getJsonPrinter().clearBuffer();
    scope.accept(getTraverser());
    String serialized = getJsonPrinter().getContent();
    de.melbero.io.FileReaderWriter.storeInFile(Paths.get(fileName), serialized);
    return serialized;
  }
  @Override
  public void visit (IMCReturnStatementsScope node) {

    // Token start
    if (getJsonPrinter().toString().isEmpty()) {
      getJsonPrinter().beginObject();
    }
    else {
      getJsonPrinter().beginObject("spannedScope");
    }
    // Scope attributes are printed before the symbols array opens, so they sit beside it in the
    // object, and symbols visited afterwards land inside the array.
    scopeDeSer.serialize(node, this);
    // Token start
    getJsonPrinter().beginArray("symbols");
  }

  @Override
  public void endVisit (IMCReturnStatementsScope node) {
    // Token end
    getJsonPrinter().endArray();
    // Token addons
    scopeDeSer.serializeAddons(node, this);
    // Token end
    getJsonPrinter().endObject();
  }

  @Override
  public void visit (IMCReturnStatementsArtifactScope node) {

    // Token start
    getJsonPrinter().beginObject();
    // Artifact scopes always open a top-level object without the empty-printer check; the cast
    // selects the artifact-scope overload of the DeSer.
    scopeDeSer.serialize((IArtifactScope) node, this);
    // Token start
    getJsonPrinter().beginArray("symbols");
  }

  @Override
  public void endVisit (IMCReturnStatementsArtifactScope node) {
    // Token end
    getJsonPrinter().endArray();
    // Token addons
    scopeDeSer.serializeAddons((IArtifactScope) node, this);
    // Token end
    getJsonPrinter().endObject();
  }

}
