package de.melbero.types.mcsimplegenerictypes._symboltable;

import de.melbero.io.FileReaderWriter;
import de.melbero.mcbasics._symboltable.MCBasicsSymbols2Json;
import de.melbero.symboltable.IArtifactScope;
import de.melbero.symboltable.serialization.IDeSer;
import de.melbero.symboltable.serialization.JsonParser;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;
import de.melbero.types.mcbasictypes._symboltable.MCBasicTypesSymbols2Json;
import de.melbero.types.mccollectiontypes._symboltable.MCCollectionTypesSymbols2Json;
import de.melbero.types.mcsimplegenerictypes.MCSimpleGenericTypesMill;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesVisitor2;

import java.io.Reader;
import java.net.URL;
import java.nio.file.Paths;

/**
 * generated class to serialize MCSimpleGenericTypes scopes to Json
 */
public class MCSimpleGenericTypesSymbols2Json implements
    MCSimpleGenericTypesVisitor2
   {
  
  /**
   * de-/serializer for the scopes
   */
  protected IDeSer scopeDeSer;
  
  /**
   * printer for the contained json objects
   */
  protected JsonPrinter printer;
  
  /**
   * traverser of the symboltable
   */
  private MCSimpleGenericTypesTraverser traverser;
  
  /**
   * this(...) calls init() first, so the DeSer is taken from the global scope at construction.
   * Later changes to the global scope are not picked up.
   */
  public MCSimpleGenericTypesSymbols2Json() {
    this(MCSimpleGenericTypesMill.traverser(), new JsonPrinter());
    traverser.add4MCSimpleGenericTypes(this);
                  // The delegates for super-languages share this traverser and printer, so their
                  // symbols go into the same JSON buffer. Registering them needs the fields that
                  // this(...) has already set.
                  traverser.add4MCCollectionTypes(new MCCollectionTypesSymbols2Json(getTraverser(), getJsonPrinter()));
                  traverser.add4MCBasicTypes(new MCBasicTypesSymbols2Json(getTraverser(), getJsonPrinter()));
                  traverser.add4MCBasics(new MCBasicsSymbols2Json(getTraverser(), getJsonPrinter()));
            }
  
  /**
   * Constructor with the given traverser and printer
   */
  public MCSimpleGenericTypesSymbols2Json(MCSimpleGenericTypesTraverser newTraverser, JsonPrinter printer) {
    this.printer = printer;
    this.traverser = newTraverser;
    init();
  }
  
  /**
   * @return printer
   */
  public JsonPrinter getJsonPrinter() {
    return this.printer;
  }
  
  /**
   * @param printer
   */
  public void setJsonPrinter(JsonPrinter printer) {
    // The delegates were given the printer that was current at construction. This setter does not
    // pass the new one to them.
    this.printer = printer;
  }
  
  /**
   * Serializes the given symboltable to a json string
   * @param toSerialize
   * @return the JsonString
   */
  public String serialize(IMCSimpleGenericTypesScope toSerialize) {
    // Clearing is required because visit decides whether a scope is the root by checking for an
    // empty buffer. Leftover output would nest the top scope as "spannedScope".
    this.getJsonPrinter().clearBuffer();
    toSerialize.accept(getTraverser());
    String serialized = getJsonPrinter().getContent();
    return serialized;
  }
  
  /**
   * Serializes the given symboltable to a json string
   * @param toSerialize
   * @return the JsonString
   */
  public String serialize(IMCSimpleGenericTypesArtifactScope toSerialize) {
    this.getJsonPrinter().clearBuffer();
    toSerialize.accept(getTraverser());
    String serialized = getJsonPrinter().getContent();
    return serialized;
  }
  
  /**
   * Deserializes the given json string to a scope
   * @param serialized a json string
   * @return the deserialized scope
   */
  public IMCSimpleGenericTypesArtifactScope deserialize(String serialized) {
    JsonObject scope = JsonParser.parseJsonObject(serialized);
    // Assumes the DeSer returns an artifact scope of this language. Any other type throws
    // ClassCastException.
    return (IMCSimpleGenericTypesArtifactScope) scopeDeSer.deserializeArtifactScope(scope);
  }
  
  /**
   * @return traverser
   */
  public MCSimpleGenericTypesTraverser getTraverser() {
    return traverser;
  }
  
  /**
   * @param traverser
   */
  public void setTraverser(MCSimpleGenericTypesTraverser traverser) {
    this.traverser = traverser;
  }
  
  /**
   * takes the scope de-/serializer from the global scope
   */
  public void init() {
    IMCSimpleGenericTypesGlobalScope gs = MCSimpleGenericTypesMill.globalScope();
    scopeDeSer = gs.getDeSer();
  }
  
    /**
     * Returns the buffer as left by the last serialization, without clearing it.
     */
    public String getSerializedString() {
    return getJsonPrinter().getContent();
  }
  
  /**
   * loads an artifact scope from the json at the given url
   * @param url location of the stored symbol table
   */
  public IMCSimpleGenericTypesArtifactScope load(URL url){
    String serialized = FileReaderWriter.readFromFile(url);
    return deserialize(serialized);
  }
  
  /**
   * loads an artifact scope from the json read by the given reader
   * @param reader source of the stored symbol table
   */
  public IMCSimpleGenericTypesArtifactScope load(Reader reader){
    String serialized = FileReaderWriter.readFromFile(reader);
    return deserialize(serialized);
  }
  
  /**
   * loads an artifact scope from the json file at the given path
   * @param model path of the stored symbol table
   */
  public IMCSimpleGenericTypesArtifactScope load(String model){
    String serialized = FileReaderWriter.readFromFile(Paths.get(model));
    return deserialize(serialized);
  }
  
  /**
   * stores the symbol table to an artifact scope in json
   * @param scope the scope to store
   * @param fileName 
   * @return String containing the serialized artifact scope
   */
  public String store(IMCSimpleGenericTypesArtifactScope scope,String fileName) {
    getJsonPrinter().clearBuffer();
    scope.accept(getTraverser());
    String serialized = getJsonPrinter().getContent();
    FileReaderWriter.storeInFile(Paths.get(fileName), serialized);
    return serialized;
  }
  
  
  @Override
  public void visit(IMCSimpleGenericTypesScope node) {
    // An empty buffer means this is the outermost scope, so it is written as a plain object.
    // Nested scopes become a "spannedScope" member of their parent.
    if(getJsonPrinter().toString().isEmpty()){
      getJsonPrinter().beginObject();
    }
    else{
      getJsonPrinter().beginObject("spannedScope");
    }
    scopeDeSer.serialize(node, this);
    // The array stays open so that symbols visited before endVisit are written into it.
    getJsonPrinter().beginArray("symbols");
  }
  
  @Override
  public void endVisit(IMCSimpleGenericTypesScope node) {
    // Closing order mirrors visit: the symbols array first, then the add-ons, then the object
    // itself.
    getJsonPrinter().endArray();
    scopeDeSer.serializeAddons(node, this);
    getJsonPrinter().endObject();
  }
  
  /**
   * An artifact scope is always written as an unnamed top-level object.
   */
  @Override public void visit(IMCSimpleGenericTypesArtifactScope node) {
    getJsonPrinter().beginObject();
    scopeDeSer.serialize((IArtifactScope) node, this);
    getJsonPrinter().beginArray("symbols");
  }
  
  @Override public void endVisit(IMCSimpleGenericTypesArtifactScope node) {
    getJsonPrinter().endArray();
    scopeDeSer.serializeAddons((IArtifactScope) node, this);
    getJsonPrinter().endObject();
  }
}
