package de.melbero.mcbasics._symboltable;

import de.melbero.mcbasics.MCBasicsMill;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.mcbasics._visitor.MCBasicsVisitor2;
import de.melbero.symboltable.IArtifactScope;
import de.melbero.symboltable.serialization.IDeSer;
import de.melbero.symboltable.serialization.JsonParser;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;

/**
 * Writes MCBasics scopes to JSON and reads them back. Sub-language serializers register an instance
 * on their own traverser, sharing their printer, so all output goes into one buffer.
 */
public class MCBasicsSymbols2Json implements MCBasicsVisitor2 {

  protected IDeSer scopeDeSer;

  protected JsonPrinter printer;

  private MCBasicsTraverser traverser;

  public MCBasicsSymbols2Json() {
    this(MCBasicsMill.traverser(), new JsonPrinter());
    traverser.add4MCBasics(this);
  }

  /**
   * This constructor registers nothing on the traverser. The caller must add the visitors.
   */
  public MCBasicsSymbols2Json(MCBasicsTraverser traverser, JsonPrinter printer) {
    this.printer = printer;
    this.traverser = traverser;
    init();
  }

  public JsonPrinter getJsonPrinter() {
    return printer;
  }

  public MCBasicsTraverser getTraverser() {
    return traverser;
  }

  /**
   * The scope DeSer is fetched once, from the global scope current at construction.
   */
  public void init() {
    IMCBasicsGlobalScope gs = MCBasicsMill.globalScope();
    scopeDeSer = gs.getDeSer();
  }

  public String serialize(IMCBasicsScope toSerialize) {
    // Clearing first makes the result hold only this scope. It also makes visit(IMCBasicsScope)
    // write the scope as the outermost object.
    getJsonPrinter().clearBuffer();
    toSerialize.accept(getTraverser());
    return getJsonPrinter().getContent();
  }

  public String serialize(IMCBasicsArtifactScope toSerialize) {
    getJsonPrinter().clearBuffer();
    toSerialize.accept(getTraverser());
    return getJsonPrinter().getContent();
  }

  public IMCBasicsArtifactScope deserialize(String serialized) {
    JsonObject scope = JsonParser.parseJsonObject(serialized);
    return (IMCBasicsArtifactScope) scopeDeSer.deserializeArtifactScope(scope);
  }

  @Override
  public void visit(IMCBasicsScope node) {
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
  public void endVisit(IMCBasicsScope node) {
    getJsonPrinter().endArray();
    scopeDeSer.serializeAddons(node, this);
    getJsonPrinter().endObject();
  }

  @Override
  public void visit(IMCBasicsArtifactScope node) {
    // An artifact scope is always written as a top-level object, unlike a plain scope.
    getJsonPrinter().beginObject();
    scopeDeSer.serialize((IArtifactScope) node, this);
    getJsonPrinter().beginArray("symbols");
  }

  @Override
  public void endVisit(IMCBasicsArtifactScope node) {
    getJsonPrinter().endArray();
    scopeDeSer.serializeAddons((IArtifactScope) node, this);
    getJsonPrinter().endObject();
  }

}
