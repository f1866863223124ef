/*
 * Turns MCCommon scopes into JSON text and reads artifact scopes back from JSON. The no-argument
 * constructor builds a traverser and registers this object plus one Symbols2Json handler per
 * included grammar, all sharing one JsonPrinter, so output from every grammar lands in one buffer.
 * serialize and store clear the printer, let the scope accept the traverser, and read the buffer.
 * visit opens an object and a symbols array that the symbol handlers fill, and endVisit closes
 * both. Reading parses the text and hands it to the global scope's DeSer.
 */
package de.melbero.mccommon._symboltable;

import de.melbero.cardinality._symboltable.CardinalitySymbols2Json;
import de.melbero.completeness._symboltable.CompletenessSymbols2Json;
import de.melbero.io.FileReaderWriter;
import de.melbero.literals.mccommonliterals._symboltable.MCCommonLiteralsSymbols2Json;
import de.melbero.literals.mcliteralsbasis._symboltable.MCLiteralsBasisSymbols2Json;
import de.melbero.mcbasics._symboltable.MCBasicsSymbols2Json;
import de.melbero.mccommon.MCCommonMill;
import de.melbero.mccommon._visitor.MCCommonTraverser;
import de.melbero.mccommon._visitor.MCCommonVisitor2;
import de.melbero.symboltable.serialization.IDeSer;
import de.melbero.symboltable.serialization.JsonParser;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;
import de.melbero.umlmodifier._symboltable.UMLModifierSymbols2Json;
import de.melbero.umlstereotype._symboltable.UMLStereotypeSymbols2Json;

import java.io.Reader;
import java.net.URL;
import java.nio.file.Paths;

public class MCCommonSymbols2Json implements MCCommonVisitor2 {

  protected IDeSer scopeDeSer;

  protected JsonPrinter printer;

  private MCCommonTraverser traverser;

  public MCCommonSymbols2Json() {
    // The chained constructor calls init, which reads the DeSer from the global scope, so that
    // global scope must be usable before construction.
    this(MCCommonMill.traverser(), new JsonPrinter());
    traverser.add4MCCommon(this);
    // Each handler is given the printer object current at construction; a later setJsonPrinter
    // changes only this object's printer, not the handlers'.
    traverser.add4Cardinality(new CardinalitySymbols2Json(getTraverser(),getJsonPrinter()));
    traverser.add4Completeness(new CompletenessSymbols2Json(getTraverser(),getJsonPrinter()));
    traverser.add4UMLModifier(new UMLModifierSymbols2Json(getTraverser(),getJsonPrinter()));
    traverser.add4UMLStereotype(new UMLStereotypeSymbols2Json(getTraverser(),getJsonPrinter()));
    traverser.add4MCBasics(new MCBasicsSymbols2Json(getTraverser(),getJsonPrinter()));
    traverser.add4MCCommonLiterals(new MCCommonLiteralsSymbols2Json(getTraverser(),getJsonPrinter()));
    traverser.add4MCLiteralsBasis(new MCLiteralsBasisSymbols2Json(getTraverser(),getJsonPrinter()));
  }

  public MCCommonSymbols2Json(MCCommonTraverser traverser, JsonPrinter printer) {
    this.printer = printer;
    this.traverser = traverser;
    this.init();
  }

  public JsonPrinter getJsonPrinter() {
    return printer;
  }

  public void setJsonPrinter(JsonPrinter printer) {
    this.printer = printer;
  }

  public String serialize(IMCCommonScope toSerialize) {
    // Clearing first matters because the printer is reused: without it earlier output would be
    // prefixed, and visit would take the empty-buffer check to mean a nested scope.
    getJsonPrinter().clearBuffer();
    toSerialize.accept(getTraverser());
    String serialized = getJsonPrinter().getContent();
    return serialized;
  }

  public String serialize(IMCCommonArtifactScope toSerialize) {
    getJsonPrinter().clearBuffer();
    toSerialize.accept(getTraverser());
    String serialized = getJsonPrinter().getContent();
    return serialized;
  }

  public IMCCommonArtifactScope deserialize(String serialized) {
    JsonObject scope = JsonParser.parseJsonObject(serialized);
    // The DeSer's result is cast, so a returned scope that is not an IMCCommonArtifactScope raises
    // ClassCastException.
    return (IMCCommonArtifactScope) scopeDeSer.deserializeArtifactScope(scope);
  }


  public MCCommonTraverser getTraverser() {
    return traverser;
  }

  public void setTraverser(MCCommonTraverser traverser) {
    this.traverser = traverser;
  }

  public void init() {
    IMCCommonGlobalScope gs = MCCommonMill.globalScope();
    // The DeSer is captured once; a DeSer installed on the global scope later is only used after
    // init runs again.
    scopeDeSer = gs.getDeSer();
  }

  public String getSerializedString() {
    // Returns the buffer without clearing it, so it holds the output of the most recent serialize
    // or store.
    return getJsonPrinter().getContent();
  }

  public IMCCommonArtifactScope load(URL url) {
    String serialized = FileReaderWriter.readFromFile(url);
    return deserialize(serialized);
  }

  public IMCCommonArtifactScope load(Reader reader) {
    String serialized = FileReaderWriter.readFromFile(reader);
    return deserialize(serialized);
  }

  public IMCCommonArtifactScope load(String model) {
    String serialized = FileReaderWriter.readFromFile(Paths.get(model));
    return deserialize(serialized);
  }

  public String store(IMCCommonArtifactScope scope, String fileName) {
    // Same sequence as serialize, and it also writes the text to fileName and returns it.
    getJsonPrinter().clearBuffer();
    scope.accept(getTraverser());
    String serialized = getJsonPrinter().getContent();
    FileReaderWriter.storeInFile(Paths.get(fileName), serialized);
    return serialized;
  }

  @Override
  public void visit(IMCCommonScope node) {
    // An empty buffer means this scope is the root and opens an unnamed object; otherwise it is
    // being written inside a symbol, for example an artifact scope containing a symbol that spans
    // this scope, and goes under the key "spannedScope".
    if(getJsonPrinter().toString().isEmpty()){
      getJsonPrinter().beginObject();
    }else{
      getJsonPrinter().beginObject("spannedScope");
    }
    // The DeSer writes the scope's own members before the symbols array opens; addons are written
    // in endVisit after the array closes.
    scopeDeSer.serialize(node, this);
    getJsonPrinter().beginArray("symbols");
  }

  @Override
  public void endVisit(IMCCommonScope node) {
    getJsonPrinter().endArray();
    scopeDeSer.serializeAddons(node, this);
    getJsonPrinter().endObject();
  }

  @Override
  public void visit(IMCCommonArtifactScope node) {
    // An artifact scope always opens an unnamed top-level object, with no check of the buffer.
    getJsonPrinter().beginObject();
    scopeDeSer.serialize(node, this);
    getJsonPrinter().beginArray("symbols");
  }

  @Override
  public void endVisit(IMCCommonArtifactScope node) {
    // Closing order mirrors visit: array first, then addons, then the object.
    getJsonPrinter().endArray();
    scopeDeSer.serializeAddons(node, this);
    getJsonPrinter().endObject();
  }

}
