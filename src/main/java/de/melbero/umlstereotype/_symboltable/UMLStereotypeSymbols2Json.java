/*
 * Converts UMLStereotype scopes to JSON text and back. Serializing clears the printer, lets the
 * traverser walk the scope, and returns what the printer collected. The visit and endVisit pairs
 * open an object, let the DeSer write the scope's own members, and open and close a "symbols"
 * array that is filled during the traversal in between. Deserializing parses the text into a
 * JsonObject and passes it to the same DeSer, which init fetches from the global scope during
 * construction. The no-argument constructor registers this object and the serializers of the
 * included languages on one traverser, and they all share its printer.
 */
package de.melbero.umlstereotype._symboltable;

import de.melbero.io.FileReaderWriter;
import de.melbero.literals.mccommonliterals._symboltable.MCCommonLiteralsSymbols2Json;
import de.melbero.literals.mcliteralsbasis._symboltable.MCLiteralsBasisSymbols2Json;
import de.melbero.mcbasics._symboltable.MCBasicsSymbols2Json;
import de.melbero.symboltable.IArtifactScope;
import de.melbero.symboltable.serialization.IDeSer;
import de.melbero.symboltable.serialization.JsonParser;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;
import de.melbero.umlstereotype.UMLStereotypeMill;
import de.melbero.umlstereotype._visitor.UMLStereotypeTraverser;
import de.melbero.umlstereotype._visitor.UMLStereotypeVisitor2;

import java.io.Reader;
import java.net.URL;
import java.nio.file.Paths;

public class UMLStereotypeSymbols2Json implements UMLStereotypeVisitor2 {

  /**
   * Fetched once by init; it serializes each scope's own members and rebuilds artifact scopes from
   * JSON.
   */
  protected IDeSer scopeDeSer;

  protected JsonPrinter printer;

  private UMLStereotypeTraverser traverser;

  public UMLStereotypeSymbols2Json(){
    this(UMLStereotypeMill.traverser(), new JsonPrinter());
    // The two-argument constructor leaves this registration to the caller; here this object and
    // the sub-language serializers share one printer, so all their output lands in a single
    // buffer.
    traverser.add4UMLStereotype(this);


    traverser.add4MCCommonLiterals(new MCCommonLiteralsSymbols2Json(getTraverser(),getJsonPrinter()));
    traverser.add4MCBasics(new MCBasicsSymbols2Json(getTraverser(),getJsonPrinter()));
    traverser.add4MCLiteralsBasis(new MCLiteralsBasisSymbols2Json(getTraverser(),getJsonPrinter()));
  }

  public UMLStereotypeSymbols2Json(UMLStereotypeTraverser traverser, JsonPrinter printer){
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
   * Serializes the given symbol table into a JSON String
   *
   * @param toSerialize the symbol table which we want to serialize
   * @return String representation (JSON)
   */
  public String serialize(IUMLStereotypeScope toSerialize) {
    // Clearing first keeps output from an earlier call out of this result.
    this.getJsonPrinter().clearBuffer();
    toSerialize.accept(getTraverser());
    String serialized = this.getJsonPrinter().getContent();
    return serialized;
  }

  public String serialize(IUMLStereotypeArtifactScope toSerialize) {
    this.getJsonPrinter().clearBuffer();
    toSerialize.accept(getTraverser());
    String serialized = this.getJsonPrinter().getContent();
    return serialized;
  }

  public IUMLStereotypeArtifactScope deserialize(String serialized) {
    JsonObject scope = JsonParser
        .parseJsonObject(serialized);
    // The cast fails if the DeSer returns a scope that is not an IUMLStereotypeArtifactScope.
    return (IUMLStereotypeArtifactScope) scopeDeSer.deserializeArtifactScope(scope);
  }

  public UMLStereotypeTraverser getTraverser() {return traverser;}

  public void setTraverser(UMLStereotypeTraverser traverser) {this.traverser = traverser;}

  public void init(){
    IUMLStereotypeGlobalScope gs = UMLStereotypeMill.globalScope();
    this.scopeDeSer = gs.getDeSer();
  }

  public String getSerializedString(){
    // Returns whatever the last serialize or store call left in the printer's buffer.
    return this.getJsonPrinter().getContent();
  }

  public IUMLStereotypeArtifactScope load(URL url) {
    String serialized = FileReaderWriter.readFromFile(url);
    return deserialize(serialized);
  }

  public IUMLStereotypeArtifactScope load(Reader reader) {
    String serialized = FileReaderWriter.readFromFile(reader);
    return deserialize(serialized);
  }

  public IUMLStereotypeArtifactScope load(String model) {
    String serialized = FileReaderWriter.readFromFile(Paths.get(model));
    return deserialize(serialized);
  }

  public String store(IUMLStereotypeArtifactScope scope, String fileName){
    this.getJsonPrinter().clearBuffer();
    scope.accept(getTraverser());
    String serialized = this.getJsonPrinter().getContent();
    // The JSON is both written to the file and returned.
    FileReaderWriter.storeInFile(Paths.get(fileName), serialized);
    return serialized;
  }

  @Override
  public void visit(IUMLStereotypeScope node){
    // An empty printer means this scope is the outermost object; otherwise it is written as a
    // nested object under the key "spannedScope".
    if(getJsonPrinter().toString().isEmpty()){
      getJsonPrinter().beginObject();
    }else{
      getJsonPrinter().beginObject("spannedScope");
    }
    scopeDeSer.serialize(node, this);
    // The array is left open here and closed in endVisit, so the symbols visited in between are
    // written into it.
    getJsonPrinter().beginArray("symbols");
  }

  @Override
  public void endVisit(IUMLStereotypeScope node){
    getJsonPrinter().endArray();
    scopeDeSer.serializeAddons(node, this);
    getJsonPrinter().endObject();
  }

  @Override
  public void visit(IUMLStereotypeArtifactScope node) {
    getJsonPrinter().beginObject();
    // An artifact scope always starts a top-level object; the casts pick the IArtifactScope and
    // Object overload of the DeSer.
    scopeDeSer.serialize((IArtifactScope) node, (Object) this);
    getJsonPrinter().beginArray("symbols");
  }

  @Override
  public void endVisit(IUMLStereotypeArtifactScope node) {
    getJsonPrinter().endArray();
    scopeDeSer.serializeAddons((IArtifactScope) node, (Object) this);
    getJsonPrinter().endObject();
  }
}
