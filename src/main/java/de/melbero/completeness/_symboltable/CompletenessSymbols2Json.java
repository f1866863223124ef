/*
 * Turns Completeness scopes into JSON text and back. Serialization clears the printer and sends
 * the scope through the traverser, whose visit and endVisit calls open the object and symbols
 * array and let the scope DeSer fill in members. Deserialization parses JSON and delegates to the
 * DeSer taken from the global scope at init. load reads from a URL, reader or path, and store
 * writes the result to a file.
 */
package de.melbero.completeness._symboltable;

import de.melbero.completeness.CompletenessMill;
import de.melbero.completeness._visitor.CompletenessTraverser;
import de.melbero.completeness._visitor.CompletenessVisitor2;
import de.melbero.io.FileReaderWriter;
import de.melbero.symboltable.IArtifactScope;
import de.melbero.symboltable.serialization.IDeSer;
import de.melbero.symboltable.serialization.JsonParser;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;

import java.io.Reader;
import java.net.URL;
import java.nio.file.Paths;

public class CompletenessSymbols2Json implements CompletenessVisitor2 {

  protected IDeSer scopeDeSer;

  protected JsonPrinter printer;

  private CompletenessTraverser traverser;
  
  public CompletenessSymbols2Json() {
    this(CompletenessMill.traverser(), new JsonPrinter());

    // Only the no-argument constructor registers this object as the traverser's visitor; the
    // two-argument form relies on the given traverser already being set up.
    traverser.add4Completeness(this);
  }

  public CompletenessSymbols2Json(CompletenessTraverser traverser, JsonPrinter printer) {
    this.printer = printer;
    this.traverser = traverser;
    init();
  }

  public JsonPrinter getJsonPrinter() {
      return this.printer;
  }

  public void setJsonPrinter(JsonPrinter printer) {
      this.printer = printer;
  }
    
  public String serialize(ICompletenessScope toSerialize) {
    getJsonPrinter().clearBuffer();    
    toSerialize.accept(getTraverser());
    String serialized = getJsonPrinter().getContent();
    return serialized;
  }
  
  public String serialize(ICompletenessArtifactScope toSerialize) {
    getJsonPrinter().clearBuffer(); 
    toSerialize.accept(getTraverser());
    String serialized = getJsonPrinter().getContent();
    return serialized;
  }

  public ICompletenessArtifactScope deserialize(String serialized) {
    JsonObject scope = JsonParser.parseJsonObject(serialized);
    // The cast assumes the DeSer returns an ICompletenessArtifactScope.
    return (ICompletenessArtifactScope) scopeDeSer.deserializeArtifactScope(scope);
  }

  public CompletenessTraverser getTraverser() {
    return this.traverser;
  }

  public void setTraverser(CompletenessTraverser traverser) {
    this.traverser = traverser;
  }

  public void init(){
    ICompletenessGlobalScope gs = CompletenessMill.globalScope();
    // The DeSer is read once here, so a later setDeSer on the global scope is not picked up by
    // this instance.
    this.scopeDeSer = gs.getDeSer();
  }

  /**
   * Returns the serialized String.
   * @return serialized string
   */
  public String getSerializedString() {
    return getJsonPrinter().getContent();
  }

  public ICompletenessArtifactScope load(URL url) {
    String serialized = FileReaderWriter.readFromFile(url);
    return deserialize(serialized);
  }
  
  public ICompletenessArtifactScope load(Reader reader) {
    String serialized = FileReaderWriter.readFromFile(reader);
    return deserialize(serialized);
  }
  
  public ICompletenessArtifactScope load(String model) {
    String serialized = FileReaderWriter.readFromFile(Paths.get(model));
    return deserialize(serialized);
  }
  
  public String store(ICompletenessArtifactScope scope, String fileName) {
    getJsonPrinter().clearBuffer();
    scope.accept(getTraverser());
    String serialized = getJsonPrinter().getContent();
    FileReaderWriter.storeInFile(Paths.get(fileName), serialized);
    return serialized;
  }

    @Override
  public void visit(ICompletenessScope node) {
    // An empty printer means this is the outermost scope and starts a bare object; otherwise the
    // scope is written as a nested spannedScope object.
    if (getJsonPrinter().toString().isEmpty()) {
      getJsonPrinter().beginObject();
    } else {
      getJsonPrinter().beginObject("spannedScope");
    }
    scopeDeSer.serialize(node, this);
    // The symbols array stays open until endVisit, so output written in between lands inside it.
    getJsonPrinter().beginArray("symbols");
  }

  @Override
  public void endVisit(ICompletenessScope node) {
    getJsonPrinter().endArray();
    scopeDeSer.serializeAddons(node,this);
    getJsonPrinter().endObject();
  }

  @Override
  public void visit(ICompletenessArtifactScope node) {
    getJsonPrinter().beginObject();
    // The cast to IArtifactScope selects the artifact-scope overload of serialize on the raw
    // DeSer, and the same cast in endVisit does this for serializeAddons.
    scopeDeSer.serialize((IArtifactScope) node, this);
    getJsonPrinter().beginArray("symbols");
  }

  @Override
  public void endVisit(ICompletenessArtifactScope node) {
    getJsonPrinter().endArray();
    scopeDeSer.serializeAddons((IArtifactScope) node, this);
    getJsonPrinter().endObject();
  }

  
}
