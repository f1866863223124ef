package de.melbero.statements.mclowlevelstatements._symboltable;

import de.melbero.statements.mclowlevelstatements.MCLowLevelStatementsMill;
import de.melbero.statements.mclowlevelstatements._visitor.MCLowLevelStatementsTraverser;
import de.melbero.statements.mclowlevelstatements._visitor.MCLowLevelStatementsVisitor2;
import de.melbero.symboltable.IArtifactScope;
import de.melbero.symboltable.serialization.IDeSer;
import de.melbero.symboltable.serialization.JsonParser;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;

/**
 * Serializes scopes of this language to JSON. Sub languages register an instance on their own
 * traverser, sharing one printer with their other serializers.
 */
public class MCLowLevelStatementsSymbols2Json implements MCLowLevelStatementsVisitor2  {
  protected IDeSer scopeDeSer;

  protected LabelSymbolDeSer labelSymbolDeSer;
  /**
   * This attribute prints only single elements to JSON. Therefore, the class
   * JsonPrinter is used.
   */
  protected JsonPrinter printer;

  private MCLowLevelStatementsTraverser traverser;

  /**
   * Registers this object and the serializers of the super languages on the same traverser and
   * printer, so one traversal writes every symbol into one buffer.
   */
  public MCLowLevelStatementsSymbols2Json() {
    this (MCLowLevelStatementsMill.traverser(), new JsonPrinter());
    getTraverser().add4MCLowLevelStatements(this);
    getTraverser().add4MCStatementsBasis(new de.melbero.statements.mcstatementsbasis._symboltable.MCStatementsBasisSymbols2Json(getTraverser(), getJsonPrinter()));
    getTraverser().add4MCBasics(new de.melbero.mcbasics._symboltable.MCBasicsSymbols2Json(getTraverser(), getJsonPrinter()));
  }

  public MCLowLevelStatementsSymbols2Json(MCLowLevelStatementsTraverser traverser, JsonPrinter printer) {
    this.printer = printer;
    this.traverser = traverser;
    // The DeSer is taken from the mill's global scope at construction time.
    init();
  }

  public JsonPrinter getJsonPrinter() {
    return printer;
  }

  public String serialize(IMCLowLevelStatementsScope toSerialize) {
    // The buffer is cleared first so that the result holds only this scope, not output from
    // earlier calls.
    getJsonPrinter().clearBuffer();
    toSerialize.accept(getTraverser());
    String serialized = getJsonPrinter().getContent();
    return serialized;
  }

  public String serialize(IMCLowLevelStatementsArtifactScope toSerialize) {
    getJsonPrinter().clearBuffer();
    toSerialize.accept(getTraverser());
    String serialized = getJsonPrinter().getContent();
    return serialized;
  }

  public IMCLowLevelStatementsArtifactScope deserialize(String serialized) {
    JsonObject scope = JsonParser.parseJsonObject(serialized);
    // The cast assumes the DeSer returns an artifact scope of this language.
    return (IMCLowLevelStatementsArtifactScope) scopeDeSer.deserializeArtifactScope(scope);
  }

  public MCLowLevelStatementsTraverser getTraverser() {
    return traverser;
  }

  public void init() {
    IMCLowLevelStatementsGlobalScope gs = MCLowLevelStatementsMill.globalScope();
    scopeDeSer = gs.getDeSer();
    // Symbol DeSers are looked up by fully qualified symbol class name.
    labelSymbolDeSer = (LabelSymbolDeSer) gs.getSymbolDeSer("de.melbero.statements.mclowlevelstatements._symboltable.LabelSymbol");
  }

  public IMCLowLevelStatementsArtifactScope load(java.net.URL url) {
    String serialized = de.melbero.io.FileReaderWriter.readFromFile(url);
    return deserialize(serialized);
  }

  @Override
  public void visit (IMCLowLevelStatementsScope node) {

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
  public void endVisit (IMCLowLevelStatementsScope node) {
    // Token end
    getJsonPrinter().endArray();
    // Token addons
    scopeDeSer.serializeAddons(node, this);
    // Token end
    getJsonPrinter().endObject();
  }

  @Override
  public void visit (IMCLowLevelStatementsArtifactScope node) {

    // Token start
    getJsonPrinter().beginObject();
    // The cast selects the artifact-scope overload of serialize.
    scopeDeSer.serialize((IArtifactScope) node, this);
    // Token start
    getJsonPrinter().beginArray("symbols");
  }

  @Override
  public void endVisit (IMCLowLevelStatementsArtifactScope node) {
    // Token end
    getJsonPrinter().endArray();
    // Token addons
    scopeDeSer.serializeAddons((IArtifactScope) node, this);
    // Token end
    getJsonPrinter().endObject();
  }

  /**
   * Writes one label symbol into the symbols array that the enclosing scope's visit opened.
   */
  @Override
  public void visit(LabelSymbol node) {
    labelSymbolDeSer.serialize(node, this);
  }

}
