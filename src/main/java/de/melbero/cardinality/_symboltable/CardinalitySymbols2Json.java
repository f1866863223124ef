/*
 * Writes cardinality scopes to JSON text and reads artifact scopes back. Serializing clears the
 * shared JsonPrinter, sends the scope through a traverser whose visit and endVisit callbacks open
 * and close the JSON object and its symbols array, and returns the printer's content; store also
 * writes that text to a file. Loading reads text from a URL, reader or path, parses it and hands
 * it to the DeSer that init takes from the global scope.
 */
package de.melbero.cardinality._symboltable;

import de.melbero.cardinality.CardinalityMill;
import de.melbero.cardinality._visitor.CardinalityTraverser;
import de.melbero.cardinality._visitor.CardinalityVisitor2;
import de.melbero.io.FileReaderWriter;
import de.melbero.literals.mccommonliterals._symboltable.MCCommonLiteralsSymbols2Json;
import de.melbero.literals.mcliteralsbasis._symboltable.MCLiteralsBasisSymbols2Json;
import de.melbero.mcbasics._symboltable.MCBasicsSymbols2Json;
import de.melbero.symboltable.IArtifactScope;
import de.melbero.symboltable.serialization.IDeSer;
import de.melbero.symboltable.serialization.JsonParser;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;

import java.io.Reader;
import java.net.URL;
import java.nio.file.Paths;

public class CardinalitySymbols2Json implements CardinalityVisitor2{

  /**
   * Used for deserializing.
   */
  protected  IDeSer scopeDeSer;

  /**
   * printer for json
   */
  protected JsonPrinter printer;

  /**
   * Attribute for the traverser.
   * It is set through {@link CardinalitySymbols2Json}.
   */
  private CardinalityTraverser traverser;

  /**
   * Creates an instance of this class.
   *
   */
  public CardinalitySymbols2Json() {
   // The no-argument form also registers this object and serializers for the basics and literal
   // languages on the same traverser and printer, so all of them write into one buffer. The
   // two-argument constructor registers none of them.
   this(CardinalityMill.traverser(), new JsonPrinter());
   traverser.add4Cardinality(this);
   traverser.add4MCBasics(new MCBasicsSymbols2Json(this.getTraverser(), this.getJsonPrinter()));
    
    traverser.add4MCCommonLiterals(new MCCommonLiteralsSymbols2Json(this.getTraverser(), this.getJsonPrinter()));
    
    traverser.add4MCLiteralsBasis(new MCLiteralsBasisSymbols2Json(this.getTraverser(), this.getJsonPrinter()));
    
  }

  public CardinalitySymbols2Json(CardinalityTraverser traverser, JsonPrinter printer)
  {
    this.printer = printer;
    this.traverser = traverser;
    // init must run before deserialize or the visit callbacks, since they use scopeDeSer.
    this.init();
  }

  /**
   * Returns {@link #printer}.
   *
   */
  public JsonPrinter getJsonPrinter() {
    return printer;
  }

  /**
   * Sets {@link #printer}.
   *
   */
  public void setJsonPrinter(JsonPrinter printer) {
    this.printer = printer;
  }
  
  public String serialize(ICardinalityScope toSerialize) {
    // Clearing first keeps output from an earlier call out of the result, and it lets visit see an
    // empty printer for the outermost scope.
    this.getJsonPrinter().clearBuffer();
    toSerialize.accept(this.getTraverser());
    String serialized = this.getJsonPrinter().getContent();
    return serialized;
  }
  
  public String serialize(ICardinalityArtifactScope toSerialize) {
    this.getJsonPrinter().clearBuffer();
    toSerialize.accept(this.getTraverser());
    String serialized = this.getJsonPrinter().getContent();
    return serialized;
  }
  
  public ICardinalityArtifactScope deserialize(String serialized) {
    JsonObject scope = JsonParser.parseJsonObject(serialized);
    // The cast assumes the DeSer yields a cardinality artifact scope.
    return (ICardinalityArtifactScope) scopeDeSer.deserializeArtifactScope(scope);
  }
  
  /**
   * Returns the traverser.
   *
   */
  public CardinalityTraverser getTraverser() {
    return traverser;
  }

  /**
   * Sets {@link #traverser}.
   *
   */
  public void setTraverser(CardinalityTraverser traverser) {
    this.traverser = traverser;
  }

  public void init() {
    ICardinalityGlobalScope  gs = CardinalityMill.globalScope();
	  this.scopeDeSer = gs.getDeSer();
  }
  
  /**
   * Returns the buffer as the last traversal left it, without clearing it.
   */
  public String getSerializedString() {
    return this.getJsonPrinter().getContent();
  }

  public ICardinalityArtifactScope load(URL url) {
    String serialized = FileReaderWriter.readFromFile(url);
    return deserialize(serialized);
  }

  public ICardinalityArtifactScope load(Reader reader) {
    String serialized = FileReaderWriter.readFromFile(reader);
    return deserialize(serialized);
  }

  public ICardinalityArtifactScope load(String model) {
    String serialized = FileReaderWriter.readFromFile(Paths.get(model));
    return deserialize(serialized);
  }

  /**
   * Same steps as serialize, but the text is also written to the path named by fileName before
   * being returned.
   */
  public String store(ICardinalityArtifactScope scope, String fileName) {
    this.getJsonPrinter().clearBuffer();
    scope.accept(this.getTraverser());
    String serialized = this.getJsonPrinter().getContent();
      FileReaderWriter.storeInFile(Paths.get(fileName), serialized);
    return serialized;
  }

  
  @Override
  public void visit(ICardinalityScope node) {
    // An empty printer means this is the outermost scope, so an unnamed object is opened.
    // Otherwise the scope is nested and goes under the spannedScope key of the enclosing object.
    if (this.getJsonPrinter().toString().isEmpty()) this.getJsonPrinter().beginObject();
    else this.getJsonPrinter().beginObject("spannedScope");
    scopeDeSer.serialize(node, this);
    // The symbols array stays open while the traverser visits this scope's contents, and endVisit
    // closes it.
    this.getJsonPrinter().beginArray("symbols");
  }

  @Override
  public void endVisit(ICardinalityScope node) {
    // Closes in the reverse order of visit: the symbols array, then the addons, then the object.
    this.getJsonPrinter().endArray();
    scopeDeSer.serializeAddons(node, this);
    this.getJsonPrinter().endObject();
  }  
  
  @Override
  public void visit(ICardinalityArtifactScope node) {
    this.getJsonPrinter().beginObject();
    // An artifact scope always starts a fresh object. The casts fix the argument types so that the
    // artifact-scope overloads of the DeSer methods are chosen.
    scopeDeSer.serialize((IArtifactScope) node, (Object) this);
    this.getJsonPrinter().beginArray("symbols");
  }

  @Override
  public void endVisit(ICardinalityArtifactScope node) {
    this.getJsonPrinter().endArray();
    scopeDeSer.serializeAddons((IArtifactScope) node, (Object) this);
    this.getJsonPrinter().endObject();
  }
}
