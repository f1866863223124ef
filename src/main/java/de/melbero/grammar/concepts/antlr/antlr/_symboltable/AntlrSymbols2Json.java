/*
 * Turns scopes into JSON text and back. Serializing clears the JsonPrinter buffer, then lets the
 * scope accept the traverser. The visit and endVisit methods here write into the printer, and the
 * finished buffer is returned or stored in a file. visit opens an object and a "symbols" array,
 * and endVisit closes the array, adds addons and closes the object. Loading reads text from a URL,
 * reader or file path and hands the parsed JSON object to the DeSer taken from the global scope.
 */
package de.melbero.grammar.concepts.antlr.antlr._symboltable;

import de.melbero.grammar.concepts.antlr.antlr.AntlrMill;
import de.melbero.grammar.concepts.antlr.antlr._visitor.AntlrTraverser;
import de.melbero.grammar.concepts.antlr.antlr._visitor.AntlrVisitor2;
import de.melbero.io.FileReaderWriter;
import de.melbero.symboltable.IArtifactScope;
import de.melbero.symboltable.serialization.IDeSer;
import de.melbero.symboltable.serialization.JsonParser;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;

import java.io.Reader;
import java.net.URL;
import java.nio.file.Paths;

public class AntlrSymbols2Json implements AntlrVisitor2 {
  
  protected IDeSer scopeDeSer;
  
  protected JsonPrinter printer;
  
  private AntlrTraverser traverser;
  
  /**
   * Only this constructor registers the object with its traverser. With the two-argument
   * constructor the caller must register it, or serializing produces no output from these visit
   * methods.
   */
  public AntlrSymbols2Json() {
    this(AntlrMill.traverser(), new JsonPrinter());
    traverser.add4Antlr(this);
    
  }
  
  public AntlrSymbols2Json(AntlrTraverser traverser, JsonPrinter printer) {
    this.printer = printer;
    this.traverser = traverser;
    // The DeSer is taken from AntlrMill.globalScope() once, at construction, and reused for every
    // serialize and load call.
    init();
    
  }
  
  public JsonPrinter getJsonPrinter() {
    return printer;
  }
  
  public void setJsonPrinter(JsonPrinter printer) {
    this.printer = printer;
  }
    
  /**
   * Clearing first keeps output from earlier calls out of the result. It also makes the printer
   * output empty when visit(IAntlrScope) runs, so the root becomes an unnamed object.
   */
  public String serialize(IAntlrScope toSerialize) {
    getJsonPrinter().clearBuffer();
    toSerialize.accept(getTraverser());
    String serialized = getJsonPrinter().getContent();
    return serialized;
  }
  
  public String serialize(IAntlrArtifactScope toSerialize) {
    getJsonPrinter().clearBuffer();
    toSerialize.accept(getTraverser());
    String serialized = getJsonPrinter().getContent();
    return serialized;
  }
  
  /**
   * The text must be a single JSON object describing an artifact scope. The DeSer result is cast
   * to IAntlrArtifactScope.
   */
  public IAntlrArtifactScope deserialize(String serialized) {
    JsonObject scope = JsonParser.parseJsonObject(serialized);
    return (IAntlrArtifactScope) scopeDeSer.deserializeArtifactScope(scope);
  }
  
  public AntlrTraverser getTraverser() {
    return traverser;
  }
  
  public void setTraverser(AntlrTraverser traverser) {
    this.traverser = traverser;
  }
  
  
  public void init() {
    IAntlrGlobalScope gs = AntlrMill.globalScope();
    scopeDeSer = gs.getDeSer();
  }
  
  /**
   * The buffer is not cleared here, so this returns whatever the last serialize or store left
   * behind.
   */
  public String getSerializedString() {
    return getJsonPrinter().getContent();
  }
  
  public IAntlrArtifactScope load(URL url) {
    String serialized = FileReaderWriter.readFromFile(url);
    return deserialize(serialized);
  }
  
  public IAntlrArtifactScope load(Reader reader) {
    String serialized = FileReaderWriter.readFromFile(reader);
    return deserialize(serialized);
  }
  
  /**
   * The string is a file path that is read through Paths.get, not JSON content.
   */
  public IAntlrArtifactScope load(String model) {
    String serialized = FileReaderWriter.readFromFile(Paths.get(model));
    return deserialize(serialized);
  }
  
  /**
   * Does the same as serialize, then writes the JSON to the named file and returns the text as
   * well.
   */
  public String store(IAntlrArtifactScope scope, String fileName) {
    getJsonPrinter().clearBuffer();
    scope.accept(getTraverser());
    String serialized = getJsonPrinter().getContent();
    FileReaderWriter.storeInFile(Paths.get(fileName), serialized);
    return serialized;
    
  }
  
  
  /**
   * An empty printer output means this scope is the outermost one and gets an unnamed object.
   * Otherwise it is nested and is written under the key "spannedScope". The "symbols" array opened
   * here must stay open until endVisit, which closes it before the addons and the object end.
   */
  @Override
  public void visit(IAntlrScope node) {
    if (getJsonPrinter().toString().isEmpty()) {
      getJsonPrinter().beginObject(); // whole scope
    }
    else {
      getJsonPrinter().beginObject("spannedScope");
    }
    scopeDeSer.serialize(node, this);
    // Start Symbol serialization
    getJsonPrinter().beginArray("symbols");
  }
  
  @Override
  public void endVisit(IAntlrScope node) {
    getJsonPrinter().endArray();
    scopeDeSer.serializeAddons(node, this);
    getJsonPrinter().endObject(); // whole scope
  }
  
  /**
   * An artifact scope always starts an unnamed object. The cast to IArtifactScope selects the
   * DeSer overloads for artifact scopes.
   */
  @Override
  public void visit(IAntlrArtifactScope node) {
    getJsonPrinter().beginObject(); // whole scope
    scopeDeSer.serialize((IArtifactScope) node, this);
    getJsonPrinter().beginArray("symbols");
  }
  
  @Override
  public void endVisit(IAntlrArtifactScope node) {
    getJsonPrinter().endArray();
    scopeDeSer.serializeAddons((IArtifactScope) node, this);
    getJsonPrinter().endObject(); // whole scope
  }
  
  
}
