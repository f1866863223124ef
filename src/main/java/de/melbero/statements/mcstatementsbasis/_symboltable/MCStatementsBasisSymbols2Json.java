package de.melbero.statements.mcstatementsbasis._symboltable;

import de.melbero.statements.mcstatementsbasis.MCStatementsBasisMill;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisVisitor2;
import de.melbero.symboltable.IArtifactScope;
import de.melbero.symboltable.serialization.IDeSer;
import de.melbero.symboltable.serialization.JsonParser;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;

/**
 * Serializes scopes of this language to JSON. Sub languages register an instance on their own
 * traverser, sharing one printer with their other serializers.
 */
public class MCStatementsBasisSymbols2Json implements MCStatementsBasisVisitor2  {
  protected IDeSer scopeDeSer;
  /**
   * This attribute prints only single elements to JSON. Therefore, the class
   * JsonPrinter is used.
   */
  protected JsonPrinter printer;

  private MCStatementsBasisTraverser traverser;

  /**
   * Registers this object on a new traverser of the language; there are no super languages whose
   * serializers would have to join.
   */
  public MCStatementsBasisSymbols2Json() {
    this (MCStatementsBasisMill.traverser(), new JsonPrinter());
    getTraverser().add4MCStatementsBasis(this);
  }

  public MCStatementsBasisSymbols2Json(MCStatementsBasisTraverser traverser, JsonPrinter printer) {
    this.printer = printer;
    this.traverser = traverser;
    // The DeSer is taken from the mill's global scope at construction time.
    init();
  }

  public JsonPrinter getJsonPrinter() {
    return printer;
  }

  public String serialize(IMCStatementsBasisScope toSerialize) {
    // The buffer is cleared first so that the result holds only this scope, not output from
    // earlier calls.
    getJsonPrinter().clearBuffer();
    toSerialize.accept(getTraverser());
    String serialized = getJsonPrinter().getContent();
    return serialized;
  }

  public String serialize(IMCStatementsBasisArtifactScope toSerialize) {
    getJsonPrinter().clearBuffer();
    toSerialize.accept(getTraverser());
    String serialized = getJsonPrinter().getContent();
    return serialized;
  }

  public IMCStatementsBasisArtifactScope deserialize(String serialized) {
    JsonObject scope = JsonParser.parseJsonObject(serialized);
    // The cast assumes the DeSer returns an artifact scope of this language.
    return (IMCStatementsBasisArtifactScope) scopeDeSer.deserializeArtifactScope(scope);
  }

  public MCStatementsBasisTraverser getTraverser() {
    return traverser;
  }

  public void init() {
    IMCStatementsBasisGlobalScope gs = MCStatementsBasisMill.globalScope();
    scopeDeSer = gs.getDeSer();
  }

  public IMCStatementsBasisArtifactScope load(java.net.URL url) {
    String serialized = de.melbero.io.FileReaderWriter.readFromFile(url);
    return deserialize(serialized);
  }

  @Override
  public void visit (IMCStatementsBasisScope node) {

    // Token start
    if (getJsonPrinter().toString().isEmpty()) {
      getJsonPrinter().beginObject();
    }
    else {
      getJsonPrinter().beginObject("spannedScope");
    }
    // The scope's own members are written before the "symbols" array opens. endVisit closes the
    // array, then adds addons, then closes the object.
    scopeDeSer.serialize(node, this);
    // Token start
    getJsonPrinter().beginArray("symbols");
  }

  @Override
  public void endVisit (IMCStatementsBasisScope node) {
    // Token end
    getJsonPrinter().endArray();
    // Token addons
    scopeDeSer.serializeAddons(node, this);
    // Token end
    getJsonPrinter().endObject();
  }

  @Override
  public void visit (IMCStatementsBasisArtifactScope node) {

    // Token start
    getJsonPrinter().beginObject();
    // The cast selects the artifact-scope overload of serialize.
    scopeDeSer.serialize((IArtifactScope) node, this);
    // Token start
    getJsonPrinter().beginArray("symbols");
  }

  @Override
  public void endVisit (IMCStatementsBasisArtifactScope node) {
    // Token end
    getJsonPrinter().endArray();
    // Token addons
    scopeDeSer.serializeAddons((IArtifactScope) node, this);
    // Token end
    getJsonPrinter().endObject();
  }

}
