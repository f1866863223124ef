/*
 * Converts modifier scopes to JSON and back. One traverser carries this visitor and serializers
 * for the included languages, all writing into the same JsonPrinter. visit and endVisit open and
 * close each scope's object and its "symbols" array, while the scope attributes and addons are
 * written by the DeSer taken from the global scope. Serializing clears the printer, lets the scope
 * accept the traverser and returns the printed text. Deserializing parses a JSON object and hands
 * it to that DeSer, and the load and store methods add file reading or writing through
 * FileReaderWriter.
 */
package de.melbero.umlmodifier._symboltable;

import de.melbero.io.FileReaderWriter;
import de.melbero.literals.mccommonliterals._symboltable.MCCommonLiteralsSymbols2Json;
import de.melbero.literals.mcliteralsbasis._symboltable.MCLiteralsBasisSymbols2Json;
import de.melbero.mcbasics._symboltable.MCBasicsSymbols2Json;
import de.melbero.symboltable.IArtifactScope;
import de.melbero.symboltable.serialization.IDeSer;
import de.melbero.symboltable.serialization.JsonParser;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;
import de.melbero.umlmodifier.UMLModifierMill;
import de.melbero.umlmodifier._visitor.UMLModifierTraverser;
import de.melbero.umlmodifier._visitor.UMLModifierVisitor2;
import de.melbero.umlstereotype._symboltable.UMLStereotypeSymbols2Json;

import java.io.Reader;
import java.net.URL;
import java.nio.file.Paths;

public class UMLModifierSymbols2Json implements UMLModifierVisitor2 {
  
  protected IDeSer scopeDeSer;
  
  protected JsonPrinter printer;
  
  private UMLModifierTraverser traverser;

  public UMLModifierSymbols2Json() {
    // The delegated constructor runs first, so init has fetched the DeSer before anything is
    // registered. Every language visitor then gets the same traverser and printer, so all output
    // lands in one buffer.
    this(UMLModifierMill.traverser(), new JsonPrinter());
    traverser.add4UMLModifier(this);
    traverser.add4UMLStereotype(new UMLStereotypeSymbols2Json(getTraverser(), getJsonPrinter()));
    traverser.add4MCCommonLiterals(new MCCommonLiteralsSymbols2Json(getTraverser(), getJsonPrinter()));
    traverser.add4MCBasics(new MCBasicsSymbols2Json(getTraverser(), getJsonPrinter()));
    traverser.add4MCLiteralsBasis(new MCLiteralsBasisSymbols2Json(getTraverser(), getJsonPrinter()));
  }
  
  /**
   * This constructor does not register this object with the traverser; the caller must do that for
   * visit and endVisit to run.
   */
  public UMLModifierSymbols2Json(UMLModifierTraverser traverser, JsonPrinter printer) {
    this.printer = printer;
    this.traverser = traverser;
    // The DeSer is fetched once here. If the global scope's DeSer changes later, this object keeps
    // the old one unless init is called again.
    init();
  }
  
  public JsonPrinter getJsonPrinter() {
    return this.printer;
  }
  
  public void setJsonPrinter(JsonPrinter printer) {
    this.printer = printer;
  }
  
  public String serialize(IUMLModifierScope toSerialize) {
    // Clearing first keeps the output of an earlier call from being prepended to this one.
    this.getJsonPrinter().clearBuffer();
    toSerialize.accept(getTraverser());
    String serialized = this.getJsonPrinter().getContent();
    return serialized;
  }
  
  public String serialize(IUMLModifierArtifactScope toSerialize) {
    this.getJsonPrinter().clearBuffer();
    toSerialize.accept(getTraverser());
    String serialized = this.getJsonPrinter().getContent();
    return serialized;
  }
  
  public IUMLModifierArtifactScope deserialize(String serialized) {
    JsonObject scope = JsonParser.parseJsonObject(serialized);
    
    // The DeSer's result is cast, so an object that is not an IUMLModifierArtifactScope causes a
    // ClassCastException.
    return (IUMLModifierArtifactScope)this.scopeDeSer.deserializeArtifactScope(scope);
  }
  
  public UMLModifierTraverser getTraverser() {
    return this.traverser;
  }
  
  public void setTraverser(UMLModifierTraverser traverser) {
    this.traverser = traverser;
  }
  
  public void init() {
    IUMLModifierGlobalScope gs = UMLModifierMill.globalScope();
    this.scopeDeSer = gs.getDeSer();
  }
  
  /**
   * Reads the current buffer without clearing it.
   */
  public String getSerializedString() {
    return ((JsonPrinter)this.getJsonPrinter()).getContent();
  }
  
  public IUMLModifierArtifactScope load(URL url) {
    String serialized = FileReaderWriter.readFromFile(url);
    return deserialize(serialized);
  }
  
  public IUMLModifierArtifactScope load(Reader reader) {
    String serialized = FileReaderWriter.readFromFile(reader);
    return deserialize(serialized);
  }
  
  /**
   * The string is used as a file-system path and read from that file.
   */
  public IUMLModifierArtifactScope load(String model) {
    String serialized = FileReaderWriter.readFromFile(Paths.get(model));
    return deserialize(serialized);
  }
  
  /**
   * Same steps as serialize, except the JSON is also written to fileName and still returned.
   */
  public String store(IUMLModifierArtifactScope scope, String fileName) {
    ((JsonPrinter)this.getJsonPrinter()).clearBuffer();
    scope.accept(this.getTraverser());
    String serialized = ((JsonPrinter)this.getJsonPrinter()).getContent();
    FileReaderWriter.storeInFile(Paths.get(fileName), serialized);
    return serialized;
  }
  
  public void visit(IUMLModifierScope node) {
    // An empty printer means this scope is the outermost thing being printed, so it opens an
    // unnamed object. Otherwise it is nested in a parent's output and opens a member named
    // "spannedScope".
    if (this.getJsonPrinter().toString().isEmpty()) {
      this.getJsonPrinter().beginObject();
    } else {
      this.getJsonPrinter().beginObject("spannedScope");
    }
    
    this.scopeDeSer.serialize(node, this);
    // The array stays open so that symbols visited between visit and endVisit are written into it.
    this.getJsonPrinter().beginArray("symbols");
  }
  
  public void endVisit(IUMLModifierScope node) {
    // The order matters: the symbols array is closed first, then addons are written as members of
    // the scope object, and the object is closed last.
    this.getJsonPrinter().endArray();
    this.scopeDeSer.serializeAddons(node, this);
    this.getJsonPrinter().endObject();
  }
  
  public void visit(IUMLModifierArtifactScope node) {
    // An artifact scope always opens an unnamed top-level object, with no check for an enclosing
    // object.
    this.getJsonPrinter().beginObject();
    this.scopeDeSer.serialize((IArtifactScope) node, this);
    this.getJsonPrinter().beginArray("symbols");
  }
  
  public void endVisit(IUMLModifierArtifactScope node) {
    this.getJsonPrinter().endArray();
    this.scopeDeSer.serializeAddons((IArtifactScope) node, this);
    this.getJsonPrinter().endObject();
  }
}
