/*
 * Turns collection-type scopes into JSON text and back. Serializing clears a shared JsonPrinter,
 * lets the scope accept the traverser, and reads the printer's content. The visit and endVisit
 * methods here open and close each scope's JSON object and symbols array, while the DeSer fetched
 * from the global scope in init writes the scope's own fields and addons. Deserializing parses the
 * text into a JsonObject and hands it to the same DeSer; load and store only add file reading and
 * writing around these steps.
 */
package de.melbero.types.mccollectiontypes._symboltable;

import de.melbero.io.FileReaderWriter;
import de.melbero.mcbasics._symboltable.MCBasicsSymbols2Json;
import de.melbero.symboltable.IArtifactScope;
import de.melbero.symboltable.serialization.IDeSer;
import de.melbero.symboltable.serialization.JsonParser;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;
import de.melbero.types.mcbasictypes._symboltable.MCBasicTypesSymbols2Json;
import de.melbero.types.mccollectiontypes.MCCollectionTypesMill;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesVisitor2;

import java.io.Reader;
import java.net.URL;
import java.nio.file.Paths;

/**
 * Serialization for scopes for scope deserialization
 */
public class MCCollectionTypesSymbols2Json implements MCCollectionTypesVisitor2 {

  protected IDeSer scopeDeSer;

  protected JsonPrinter printer;

  /**
   *  forward-traverser
   */
  private MCCollectionTypesTraverser traverser;

  /**
   * Builds its own traverser and printer and registers itself plus the serializers of its super
   * languages on that same traverser and printer, so every nested scope writes into one shared
   * buffer.
   */
  public MCCollectionTypesSymbols2Json() {
    // The two-argument constructor runs first, so init has already fetched the DeSer before the
    // three serializers are registered.
    this(MCCollectionTypesMill.traverser(), new JsonPrinter());

    traverser.add4MCCollectionTypes(this);
    traverser.add4MCBasicTypes(new MCBasicTypesSymbols2Json(getTraverser(), getJsonPrinter()));
    traverser.add4MCBasics(new MCBasicsSymbols2Json(getTraverser(), getJsonPrinter()));
  }

  /**
   * Registers nothing on the traverser; a caller using this constructor must add this object to it
   * for the visit methods to run.
   */
  public MCCollectionTypesSymbols2Json(MCCollectionTypesTraverser traverser, JsonPrinter printer) {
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
   */
  public String serialize(IMCCollectionTypesScope toSerialize) {
    // Clearing first keeps output from an earlier call out of the result.
    this.getJsonPrinter().clearBuffer();
    toSerialize.accept(getTraverser());
    final String serialized = getJsonPrinter().getContent();
    return serialized;
  }

  /**
   * Serializes the given symbol table into a JSON String
   */
  public String serialize(IMCCollectionTypesArtifactScope toSerialize) {
    this.getJsonPrinter().clearBuffer();
    toSerialize.accept(getTraverser());
    final String serialized =  getJsonPrinter().getContent();
    return serialized;
  }

  /**
   * Deserializes the given JSON String into an artifact scope
   */
  public IMCCollectionTypesArtifactScope deserialize(String serialized) {
    JsonObject scope = JsonParser.parseJsonObject(serialized);
    // The cast assumes the DeSer yields an IMCCollectionTypesArtifactScope; any other scope type fails
    // with ClassCastException.
    return (IMCCollectionTypesArtifactScope) scopeDeSer.deserializeArtifactScope(scope);
  }

  public MCCollectionTypesTraverser getTraverser() {
    return traverser;
  }

  public void setTraverser(MCCollectionTypesTraverser traverser) {
    this.traverser = traverser;
  }
  public void init() {
    IMCCollectionTypesGlobalScope gs = MCCollectionTypesMill.globalScope();
    // The DeSer is read once here, so a DeSer set on the global scope later is not used unless
    // init is called again.
    this.scopeDeSer = gs.getDeSer();
  }

  /**
   * Returns what is in the buffer now, the output of the last serialize or store call, without
   * clearing it.
   */
  public String getSerializedString(){ return getJsonPrinter().getContent(); }

  
  public IMCCollectionTypesArtifactScope load(URL url) {
    final String serialized = FileReaderWriter.readFromFile(url);
    return deserialize(serialized);
  }

  public IMCCollectionTypesArtifactScope load(Reader reader) {
    final String serialized = FileReaderWriter.readFromFile(reader);
    return deserialize(serialized);
  }

  /**
   * The string is a file path, not JSON text; deserialize takes the text itself.
   */
  public IMCCollectionTypesArtifactScope load(String model) {
    final String serialized = FileReaderWriter.readFromFile(Paths.get(model));
    return deserialize(serialized);
  }

  /**
   * Same steps as serialize for an artifact scope, then the text is also written to fileName and
   * returned.
   */
  public String store(IMCCollectionTypesArtifactScope  scope, String fileName) {
    this.getJsonPrinter().clearBuffer();
    scope.accept(getTraverser());
    String serialized = getJsonPrinter().getContent();
    FileReaderWriter.storeInFile(Paths.get(fileName), serialized);
    return serialized;
  }

  @Override
  public void visit(IMCCollectionTypesScope node) {
    // An empty printer means this is the outermost scope, which opens an unnamed object; otherwise
    // the scope sits inside an open object and goes under the key spannedScope.
    if(getJsonPrinter().toString().isEmpty()){
      getJsonPrinter().beginObject();
    }else{
      getJsonPrinter().beginObject("spannedScope");
    }
    scopeDeSer.serialize(node, this);
    // Symbols written during traversal land in this array; endVisit closes it before the addons
    // and the object, so each visit needs its matching endVisit.
    getJsonPrinter().beginArray("symbols");
  }

  @Override
  public void endVisit(IMCCollectionTypesScope node) {
    getJsonPrinter().endArray();
    scopeDeSer.serializeAddons(node, this);
    getJsonPrinter().endObject();
  }

  @Override
  public void visit(IMCCollectionTypesArtifactScope node) {
    // Opens an unnamed object whether or not the printer already holds text, unlike the plain
    // scope visit.
    getJsonPrinter().beginObject();
    // The cast selects the DeSer's artifact-scope overload.
    scopeDeSer.serialize((IArtifactScope) node, this);
    getJsonPrinter().beginArray("symbols");
  }

  @Override
  public void endVisit(IMCCollectionTypesArtifactScope node) {
    getJsonPrinter().endArray();
    scopeDeSer.serializeAddons((IArtifactScope) node, this);
    getJsonPrinter().endObject();
  }
}
