/*
 * Turns exception-statement scopes into JSON text and reads such text back into artifact scopes.
 * To serialize, it clears a JsonPrinter, lets the traverser walk the scope and returns the
 * printer's content. The visit and endVisit pairs open and close each scope's object around its
 * symbols array. The no-argument constructor adds one Symbols2Json per other component on the same
 * traverser and printer. Deserializing parses the text and passes it to the DeSer that init takes
 * from the global scope.
 */
package de.melbero.statements.mcexceptionstatements._symboltable;

import de.melbero.expressions.expressionsbasis._symboltable.ExpressionsBasisSymbols2Json;
import de.melbero.io.FileReaderWriter;
import de.melbero.literals.mcliteralsbasis._symboltable.MCLiteralsBasisSymbols2Json;
import de.melbero.mcbasics._symboltable.MCBasicsSymbols2Json;
import de.melbero.statements.mccommonstatements._symboltable.MCCommonStatementsSymbols2Json;
import de.melbero.statements.mcexceptionstatements.MCExceptionStatementsMill;
import de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser;
import de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsVisitor2;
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

public class MCExceptionStatementsSymbols2Json implements MCExceptionStatementsVisitor2 { 	private MCExceptionStatementsTraverser traverser;

  public MCExceptionStatementsSymbols2Json() {
    this(MCExceptionStatementsMill.traverser(), new JsonPrinter());
    // This registration runs after the delegating constructor has already called init.
    this.traverser.add4MCExceptionStatements(this);
    // Each helper gets this traverser and printer, so symbols from those components are written
    // into the same buffer as the scopes here.
    this.traverser.add4MCCommonStatements(new MCCommonStatementsSymbols2Json(getTraverser(), getJsonPrinter()));this.traverser.add4MCVarDeclarationStatements(new MCVarDeclarationStatementsSymbols2Json(getTraverser(), getJsonPrinter()));this.traverser.add4MCStatementsBasis(new MCStatementsBasisSymbols2Json(getTraverser(), getJsonPrinter()));this.traverser.add4MCBasicTypes(new MCBasicTypesSymbols2Json(getTraverser(), getJsonPrinter()));this.traverser.add4ExpressionsBasis(new ExpressionsBasisSymbols2Json(getTraverser(), getJsonPrinter()));this.traverser.add4OOSymbols(new OOSymbolsSymbols2Json(getTraverser(), getJsonPrinter()));this.traverser.add4MCBasics(new MCBasicsSymbols2Json(getTraverser(), getJsonPrinter()));this.traverser.add4MCLiteralsBasis(new MCLiteralsBasisSymbols2Json(getTraverser(), getJsonPrinter()));this.traverser.add4BasicSymbols(new BasicSymbolsSymbols2Json(getTraverser(), getJsonPrinter()));
  }
  
  public MCExceptionStatementsSymbols2Json(MCExceptionStatementsTraverser traverser, JsonPrinter printer) {
    this.printer = printer;
    this.traverser = traverser;
    // Both constructors run init, and it must run before any visit, endVisit or deserialize call,
    // since all of them use scopeDeSer.
    init();
  }
   protected IDeSer scopeDeSer;   protected JsonPrinter printer;
   public JsonPrinter getJsonPrinter(){
     return printer;
   }
   public void setJsonPrinter(JsonPrinter printer){
     this.printer = printer;
   }
   public String serialize(IMCExceptionStatementsScope toSerialize){
    // Clearing first keeps text from earlier calls out of the result, and it lets
    // visit(IMCExceptionStatementsScope) find an empty printer and open the outermost scope as an
    // unnamed object.
    getJsonPrinter().clearBuffer();
    toSerialize.accept(getTraverser());
    String serialized = getJsonPrinter().getContent();
    return serialized;
  }
   public String serialize(IMCExceptionStatementsArtifactScope toSerialize){
    getJsonPrinter().clearBuffer();
    toSerialize.accept(getTraverser());
    String serialized = getJsonPrinter().getContent();
    return serialized;
  }
   public IMCExceptionStatementsArtifactScope deserialize(String serialized){
    JsonObject json = JsonParser.parseJsonObject(serialized);
    // The DeSer result is cast, so an artifact scope of another type throws ClassCastException.
    return (IMCExceptionStatementsArtifactScope) scopeDeSer.deserializeArtifactScope(json);
  }
   public MCExceptionStatementsTraverser getTraverser() {
    return traverser;
  }
   public void setTraverser(MCExceptionStatementsTraverser traverser) {
    this.traverser = traverser;
  }
   public void init(){
    IMCExceptionStatementsGlobalScope gs = MCExceptionStatementsMill.globalScope();
    scopeDeSer = gs.getDeSer();
  }
   public String getSerializedString(){
    return getJsonPrinter().getContent();
  }
   public IMCExceptionStatementsArtifactScope load(URL url) {
    // The load overloads differ only in where the text is read from; each parses it through
    // deserialize.
    String serialized = FileReaderWriter.readFromFile(url);
    return deserialize(serialized);
  }
   public IMCExceptionStatementsArtifactScope load(Reader reader) {
    String serialized = FileReaderWriter.readFromFile(reader);
    return deserialize(serialized);
  }
   public IMCExceptionStatementsArtifactScope load(String model) {
    String serialized = FileReaderWriter.readFromFile(Paths.get(model));
    return deserialize(serialized);
  }
   /**
    * Does the same steps as serialize, then writes the text to the given path and returns it as
    * well.
    */
   public String store(IMCExceptionStatementsArtifactScope scope, String fileName) {
    getJsonPrinter().clearBuffer();
    scope.accept(getTraverser());
    String serialized = getJsonPrinter().getContent();
    FileReaderWriter.storeInFile(Paths.get(fileName), serialized);
    return serialized;
  }
 
  public void visit(IMCExceptionStatementsScope node) {
    // A scope visited after output has started is written as a member object named "spannedScope"
    // instead of a new top-level object.
    if(getJsonPrinter().toString().isEmpty()) {
      getJsonPrinter().beginObject();
    }
    else {
      getJsonPrinter().beginObject("spannedScope");
    }
    scopeDeSer.serialize(node, this);
    // Symbols visited between visit and endVisit are appended to this array.
    this.getJsonPrinter().beginArray("symbols");
  }
  
  public void endVisit(IMCExceptionStatementsScope node) {
    // The array is closed before serializeAddons, so the addon members become fields of the scope
    // object and not entries of the array.
    getJsonPrinter().endArray();
    scopeDeSer.serializeAddons(node, this);
    getJsonPrinter().endObject();
  }
  
  public void visit(IMCExceptionStatementsArtifactScope node) {
    getJsonPrinter().beginObject();
    // The casts select the serialize overload that takes IArtifactScope and Object; an artifact
    // scope always opens an unnamed object, whatever the printer holds.
    scopeDeSer.serialize((IArtifactScope) node, (Object) this);
    this.getJsonPrinter().beginArray("symbols");
  }
  
  public void endVisit(IMCExceptionStatementsArtifactScope node) {
    getJsonPrinter().endArray();
    scopeDeSer.serializeAddons((IArtifactScope) node, (Object) this);
    getJsonPrinter().endObject();
  }
}
