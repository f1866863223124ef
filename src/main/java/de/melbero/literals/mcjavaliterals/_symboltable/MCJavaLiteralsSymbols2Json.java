/*
 * Turns Java-literals scopes into JSON and back. To serialize, the printer buffer is cleared and
 * the scope is sent through the traverser. visit opens an object, lets the DeSer write the scope's
 * fields and opens a "symbols" array, and endVisit closes them again, so symbol visitors that
 * share the printer write into that array. To deserialize, the text is parsed and handed to the
 * DeSer taken from the global scope in init. The load and store methods add file reading and
 * writing around these steps.
 */
package de.melbero.literals.mcjavaliterals._symboltable;

import de.melbero.io.FileReaderWriter;
import de.melbero.literals.mccommonliterals._symboltable.MCCommonLiteralsSymbols2Json;
import de.melbero.literals.mcjavaliterals.MCJavaLiteralsMill;
import de.melbero.literals.mcjavaliterals._visitor.MCJavaLiteralsTraverser;
import de.melbero.literals.mcjavaliterals._visitor.MCJavaLiteralsVisitor2;
import de.melbero.literals.mcliteralsbasis._symboltable.MCLiteralsBasisSymbols2Json;
import de.melbero.mcbasics._symboltable.MCBasicsSymbols2Json;
import de.melbero.symboltable.serialization.IDeSer;
import de.melbero.symboltable.serialization.JsonParser;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;

import java.io.Reader;
import java.net.URL;
import java.nio.file.Paths;

public class MCJavaLiteralsSymbols2Json implements MCJavaLiteralsVisitor2 {
  
  protected IDeSer scopeDeSer;
  
  protected JsonPrinter printer;
  
  private MCJavaLiteralsTraverser traverser;
  
  public MCJavaLiteralsSymbols2Json() {
    // The no-argument constructor registers this visitor and three other language serializers on
    // the same traverser and printer. The two-argument constructor registers nothing, so its
    // caller must add this visitor to the traverser.
    this(MCJavaLiteralsMill.traverser(), new JsonPrinter());
    traverser.add4MCJavaLiterals(this);
    traverser.add4MCCommonLiterals(new MCCommonLiteralsSymbols2Json(
        this.getTraverser(),
        this.getJsonPrinter()));
    traverser.add4MCBasics(new MCBasicsSymbols2Json(
        this.getTraverser(),
        this.getJsonPrinter()));
    traverser.add4MCLiteralsBasis(new MCLiteralsBasisSymbols2Json(
        this.getTraverser(),
        this.getJsonPrinter()));
  }
  
  /**
   * Constructor
   *
   * @param printer
   */
  public MCJavaLiteralsSymbols2Json(MCJavaLiteralsTraverser traverser, JsonPrinter printer) {
    this.printer = printer;
    this.traverser = traverser;
    // Captures the global scope's DeSer once; calling init again fetches it anew.
    this.init();
  }
  
  /**
   * @return printer
   */
  public JsonPrinter getJsonPrinter() {
    return this.printer;
  }
  
  /**
   * @param printer the printer to set
   */
  public void setJsonPrinter(JsonPrinter printer) {
    this.printer = printer;
  }
  
  public String serialize(IMCJavaLiteralsScope toSerialize) {
    // Clearing first keeps the output of earlier calls out of the result.
    getJsonPrinter().clearBuffer();
    toSerialize.accept(getTraverser());
    
    String serialized = getJsonPrinter().getContent();
    return serialized;
  }
  
  public String serialize(IMCJavaLiteralsArtifactScope toSerialize) {
    getJsonPrinter().clearBuffer();
    toSerialize.accept(getTraverser());
    
    String serialized = getJsonPrinter().getContent();
    return serialized;
  }
  
  public IMCJavaLiteralsArtifactScope deserialize(String serialized){
    JsonObject scope = JsonParser.parseJsonObject(serialized);
    // Cast: the DeSer must return a Java-literals artifact scope, otherwise a ClassCastException
    // is thrown.
    return (IMCJavaLiteralsArtifactScope) scopeDeSer.deserializeArtifactScope(scope);
  }

  public MCJavaLiteralsTraverser getTraverser() {
    return traverser;
  }

  public void setTraverser(MCJavaLiteralsTraverser traverser) {
    this.traverser = traverser;
  }

  public void init() {
    IMCJavaLiteralsGlobalScope gs = MCJavaLiteralsMill.globalScope();
    this.scopeDeSer = gs.getDeSer();
  }

  public String getSerializedString() {
    return getJsonPrinter().getContent();
  }

  public IMCJavaLiteralsArtifactScope load(URL url) {
    String serialized = FileReaderWriter.readFromFile(url);
    return deserialize(serialized);
  }

  public IMCJavaLiteralsArtifactScope load(Reader reader) {
    String serialized = FileReaderWriter.readFromFile(reader);
    return deserialize(serialized);
  }

  public IMCJavaLiteralsArtifactScope load(String model) {
    // The string is read as a file-system path, not as model text.
    String serialized = FileReaderWriter.readFromFile(Paths.get(model));
    return deserialize(serialized);
  }

  public String store(IMCJavaLiteralsArtifactScope scope, String fileName) {
    getJsonPrinter().clearBuffer();
    scope.accept(getTraverser());

    String serialized = getJsonPrinter().getContent();
    // The JSON is written to the file and also returned.
    FileReaderWriter.storeInFile(Paths.get(fileName), serialized);
    return serialized;
  }

  

  public void visit(IMCJavaLiteralsScope node) {
    // When the printer holds no text yet, this scope becomes the top-level object; otherwise it is
    // nested under the key "spannedScope" of the object being written.
    if(getJsonPrinter().toString().isEmpty()) {
      getJsonPrinter().beginObject();
    }else{
      getJsonPrinter().beginObject("spannedScope");
    }
    scopeDeSer.serialize(node, this);
    // The array stays open so that symbols visited next are written into it; endVisit closes it.
    getJsonPrinter().beginArray("symbols");
  }

  public void endVisit(IMCJavaLiteralsScope node) {
    // Mirrors visit in reverse: close the symbols array, write the addons, then close the object.
    getJsonPrinter().endArray();
    scopeDeSer.serializeAddons(node, this);
    getJsonPrinter().endObject();
  }


  public void visit(IMCJavaLiteralsArtifactScope node) {
    // An artifact scope always starts a top-level object.
    getJsonPrinter().beginObject();
    scopeDeSer.serialize(node, this);
    getJsonPrinter().beginArray("symbols");
  }

  public void endVisit(IMCJavaLiteralsArtifactScope node) {
    getJsonPrinter().endArray();
    scopeDeSer.serializeAddons(node, this);
    getJsonPrinter().endObject();
  }

}
