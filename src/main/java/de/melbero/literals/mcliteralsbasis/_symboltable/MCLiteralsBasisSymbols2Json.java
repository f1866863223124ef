package de.melbero.literals.mcliteralsbasis._symboltable;

import de.melbero.io.FileReaderWriter;
import de.melbero.literals.mcliteralsbasis.MCLiteralsBasisMill;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisVisitor2;
import de.melbero.symboltable.IArtifactScope;
import de.melbero.symboltable.serialization.IDeSer;
import de.melbero.symboltable.serialization.JsonParser;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;

import java.net.URL;

/**
 * Writes MCLiteralsBasis scopes to JSON and reads them back. Sub-language serializers register an instance
 * on their own traverser, sharing their printer, so all output goes into one buffer.
 */
public class MCLiteralsBasisSymbols2Json implements MCLiteralsBasisVisitor2 {

  protected IDeSer scopeDeSer;

  protected JsonPrinter printer;

  private MCLiteralsBasisTraverser traverser;

  public MCLiteralsBasisSymbols2Json() {
    this(MCLiteralsBasisMill.traverser(), new JsonPrinter());
    traverser.add4MCLiteralsBasis(this);
  }

  /**
   * This constructor registers nothing on the traverser. The caller must add the visitors.
   */
  public MCLiteralsBasisSymbols2Json(MCLiteralsBasisTraverser traverser, JsonPrinter printer) {
    this.printer = printer;
    this.traverser = traverser;
    init();
  }

  public JsonPrinter getJsonPrinter() {
    return printer;
  }

  public MCLiteralsBasisTraverser getTraverser() {
    return traverser;
  }

  /**
   * The scope DeSer is fetched once, from the global scope current at construction.
   */
  public void init() {
    IMCLiteralsBasisGlobalScope gs = MCLiteralsBasisMill.globalScope();
    scopeDeSer = gs.getDeSer();
  }

  public String serialize(IMCLiteralsBasisScope toSerialize) {
    // Clearing first makes the result hold only this scope. It also makes visit(IMCLiteralsBasisScope)
    // write the scope as the outermost object.
    getJsonPrinter().clearBuffer();
    toSerialize.accept(getTraverser());
    return getJsonPrinter().getContent();
  }

  public String serialize(IMCLiteralsBasisArtifactScope toSerialize) {
    getJsonPrinter().clearBuffer();
    toSerialize.accept(getTraverser());
    return getJsonPrinter().getContent();
  }

  public IMCLiteralsBasisArtifactScope deserialize(String serialized) {
    JsonObject scope = JsonParser.parseJsonObject(serialized);
    return (IMCLiteralsBasisArtifactScope) scopeDeSer.deserializeArtifactScope(scope);
  }

  /**
   * Reads a stored symbol file, as the global scope does when it loads a model.
   */
  public IMCLiteralsBasisArtifactScope load(URL url) {
    return deserialize(FileReaderWriter.readFromFile(url));
  }

  @Override
  public void visit(IMCLiteralsBasisScope node) {
    // An empty buffer means this is the outermost scope, written as a bare object. Otherwise it is
    // nested under the "spannedScope" member.
    if (getJsonPrinter().toString().isEmpty()) {
      getJsonPrinter().beginObject();
    } else {
      getJsonPrinter().beginObject("spannedScope");
    }
    scopeDeSer.serialize(node, this);
    getJsonPrinter().beginArray("symbols");
  }

  @Override
  public void endVisit(IMCLiteralsBasisScope node) {
    getJsonPrinter().endArray();
    scopeDeSer.serializeAddons(node, this);
    getJsonPrinter().endObject();
  }

  @Override
  public void visit(IMCLiteralsBasisArtifactScope node) {
    // An artifact scope is always written as a top-level object, unlike a plain scope.
    getJsonPrinter().beginObject();
    scopeDeSer.serialize((IArtifactScope) node, this);
    getJsonPrinter().beginArray("symbols");
  }

  @Override
  public void endVisit(IMCLiteralsBasisArtifactScope node) {
    getJsonPrinter().endArray();
    scopeDeSer.serializeAddons((IArtifactScope) node, this);
    getJsonPrinter().endObject();
  }

}
