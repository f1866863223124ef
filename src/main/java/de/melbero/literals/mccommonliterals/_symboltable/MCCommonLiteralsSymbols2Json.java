/*
 * Turns a MCCommonLiterals scope tree into JSON text and reads an artifact scope back from JSON.
 * Serializing clears the shared JsonPrinter and sends the scope to the traverser, where this
 * visitor and the MCBasics and MCLiteralsBasis serializers all write into that same printer. Each
 * scope becomes an object: its own fields come from the global scope's DeSer, then a symbols
 * array, then any addons. Deserializing parses the text and hands it to the same DeSer.
 */
package de.melbero.literals.mccommonliterals._symboltable;

import de.melbero.io.FileReaderWriter;
import de.melbero.literals.mccommonliterals.MCCommonLiteralsMill;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsVisitor2;
import de.melbero.literals.mcliteralsbasis._symboltable.MCLiteralsBasisSymbols2Json;
import de.melbero.mcbasics._symboltable.MCBasicsSymbols2Json;
import de.melbero.symboltable.serialization.IDeSer;
import de.melbero.symboltable.serialization.JsonParser;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;

import java.net.URL;

public class MCCommonLiteralsSymbols2Json implements MCCommonLiteralsVisitor2 {
  
  /**
   * Taken from the global scope by init, which every constructor runs, so it is set before any
   * visit or deserialize call.
   */
  protected IDeSer scopeDeSer;
  
  protected JsonPrinter printer;
  
  private MCCommonLiteralsTraverser traverser;
  
  public MCCommonLiteralsSymbols2Json() {
    // Only this constructor registers visitors; with the two-argument one the caller must add them
    // to the traverser. The sub-serializers get this printer, so all output lands in one buffer.
    this(MCCommonLiteralsMill.traverser(), new JsonPrinter());
    traverser.add4MCCommonLiterals(this);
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
  public MCCommonLiteralsSymbols2Json(MCCommonLiteralsTraverser traverser, JsonPrinter printer) {
    this.printer = printer;
    this.traverser = traverser;
    this.init();
  }
  
  /**
   * @return printer
   */
  public JsonPrinter getJsonPrinter() {
    return this.printer;
  }
  
  public String serialize(IMCCommonLiteralsScope toSerialize) {
    // Clearing first makes the returned content hold only this scope and its nested scopes, and
    // lets visit treat this scope as the outermost one.
    getJsonPrinter().clearBuffer();
    toSerialize.accept(getTraverser());
    
    String serialized = getJsonPrinter().getContent();
    return serialized;
  }
  
  public String serialize(IMCCommonLiteralsArtifactScope toSerialize) {
    getJsonPrinter().clearBuffer();
    toSerialize.accept(getTraverser());
    
    String serialized = getJsonPrinter().getContent();
    return serialized;
  }
  
  public IMCCommonLiteralsArtifactScope deserialize(String serialized){
    JsonObject scope = JsonParser.parseJsonObject(serialized);
    // The cast throws ClassCastException if the DeSer yields a scope of another type.
    return (IMCCommonLiteralsArtifactScope) scopeDeSer.deserializeArtifactScope(scope);
  }

  public MCCommonLiteralsTraverser getTraverser() {
    return traverser;
  }

  public void init() {
    IMCCommonLiteralsGlobalScope gs = MCCommonLiteralsMill.globalScope();
    this.scopeDeSer = gs.getDeSer();
  }

  public IMCCommonLiteralsArtifactScope load(URL url) {
    String serialized = FileReaderWriter.readFromFile(url);
    return deserialize(serialized);
  }

  public void visit(IMCCommonLiteralsScope node) {
    // An empty printer means no enclosing object is open yet, so this scope is the root; otherwise
    // it is nested and goes under spannedScope.
    if(getJsonPrinter().toString().isEmpty()) {
      getJsonPrinter().beginObject();
    }else{
      getJsonPrinter().beginObject("spannedScope");
    }
    scopeDeSer.serialize(node, this);
    // Left open here, so that symbols and nested scopes reached during traversal are written into
    // it before endVisit closes it.
    getJsonPrinter().beginArray("symbols");
  }

  public void endVisit(IMCCommonLiteralsScope node) {
    getJsonPrinter().endArray();
    // Addons are written after the symbols array is closed, as further members of the same object.
    scopeDeSer.serializeAddons(node, this);
    getJsonPrinter().endObject();
  }


  /**
   * An artifact scope always opens a top-level object, so serialize clears the printer before
   * using it.
   */
  public void visit(IMCCommonLiteralsArtifactScope node) {
    getJsonPrinter().beginObject();
    scopeDeSer.serialize(node, this);
    getJsonPrinter().beginArray("symbols");
  }

  public void endVisit(IMCCommonLiteralsArtifactScope node) {
    getJsonPrinter().endArray();
    scopeDeSer.serializeAddons(node, this);
    getJsonPrinter().endObject();
  }

}
