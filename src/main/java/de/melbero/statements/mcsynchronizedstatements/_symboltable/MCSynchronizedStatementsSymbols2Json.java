/*
 * Turns a scope tree into JSON by letting the scope accept a traverser that drives this visitor
 * and the symbol serializers of other languages. serialize clears the shared printer, and the
 * visit methods open an object and a "symbols" array around the scope data written by the DeSer.
 * The endVisit methods close the array, write add-ons and close the object. deserialize parses a
 * JSON string and hands it to the DeSer of the global scope. init must run before any of this,
 * since it supplies that DeSer; both constructors call it.
 */
package de.melbero.statements.mcsynchronizedstatements._symboltable;

import de.melbero.statements.mcsynchronizedstatements.MCSynchronizedStatementsMill;
import de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverser;
import de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsVisitor2;
import de.melbero.symboltable.IArtifactScope;
import de.melbero.symboltable.serialization.IDeSer;
import de.melbero.symboltable.serialization.JsonParser;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;

/**
 * Serializes scopes of this language to JSON. Sub languages register an instance on their own
 * traverser, sharing one printer with their other serializers.
 */
public class MCSynchronizedStatementsSymbols2Json implements MCSynchronizedStatementsVisitor2  {
  /**
   * Taken from the global scope in init; the visit methods, endVisit methods and deserialize all
   * delegate to it.
   */
  protected IDeSer scopeDeSer;
  /**
   * This attribute prints only single elements to JSON. Therefore, the class
   * JsonPrinter is used.
   */
  protected JsonPrinter printer;

  private MCSynchronizedStatementsTraverser traverser;

  /**
   * Registers this object and the serializers of the super languages on the same traverser and
   * printer, so one traversal writes every symbol into one buffer.
   */
  public MCSynchronizedStatementsSymbols2Json() {
    this (MCSynchronizedStatementsMill.traverser(), new JsonPrinter());
    // The two-argument constructor has already run init, so scopeDeSer is set before any traversal
    // can reach this object.
    getTraverser().add4MCSynchronizedStatements(this);
    getTraverser().add4MCCommonStatements(new de.melbero.statements.mccommonstatements._symboltable.MCCommonStatementsSymbols2Json(getTraverser(), getJsonPrinter()));
    getTraverser().add4MCVarDeclarationStatements(new de.melbero.statements.mcvardeclarationstatements._symboltable.MCVarDeclarationStatementsSymbols2Json(getTraverser(), getJsonPrinter()));
    getTraverser().add4MCStatementsBasis(new de.melbero.statements.mcstatementsbasis._symboltable.MCStatementsBasisSymbols2Json(getTraverser(), getJsonPrinter()));
    getTraverser().add4MCBasicTypes(new de.melbero.types.mcbasictypes._symboltable.MCBasicTypesSymbols2Json(getTraverser(), getJsonPrinter()));
    getTraverser().add4ExpressionsBasis(new de.melbero.expressions.expressionsbasis._symboltable.ExpressionsBasisSymbols2Json(getTraverser(), getJsonPrinter()));
    getTraverser().add4OOSymbols(new de.melbero.symbols.oosymbols._symboltable.OOSymbolsSymbols2Json(getTraverser(), getJsonPrinter()));
    getTraverser().add4MCBasics(new de.melbero.mcbasics._symboltable.MCBasicsSymbols2Json(getTraverser(), getJsonPrinter()));
    getTraverser().add4MCLiteralsBasis(new de.melbero.literals.mcliteralsbasis._symboltable.MCLiteralsBasisSymbols2Json(getTraverser(), getJsonPrinter()));
    getTraverser().add4BasicSymbols(new de.melbero.symbols.basicsymbols._symboltable.BasicSymbolsSymbols2Json(getTraverser(), getJsonPrinter()));
  }

  /**
   * This constructor does not register the object on the traverser; a caller must add it for the
   * visit methods to be reached.
   */
  public MCSynchronizedStatementsSymbols2Json(MCSynchronizedStatementsTraverser traverser, JsonPrinter printer) {
    this.printer = printer;
    this.traverser = traverser;
    init();
  }

  public JsonPrinter getJsonPrinter() {
    return printer;
  }

  public String serialize(IMCSynchronizedStatementsScope toSerialize) {
    // Clearing first makes the result hold only this scope, and it leaves the printer empty so
    // visit writes an unnamed outermost object.
    getJsonPrinter().clearBuffer();
    toSerialize.accept(getTraverser());
    // Read only after accept returns, when every endVisit has closed its array and object.
    String serialized = getJsonPrinter().getContent();
    return serialized;
  }

  public String serialize(IMCSynchronizedStatementsArtifactScope toSerialize) {
    getJsonPrinter().clearBuffer();
    toSerialize.accept(getTraverser());
    String serialized = getJsonPrinter().getContent();
    return serialized;
  }

  public IMCSynchronizedStatementsArtifactScope deserialize(String serialized) {
    JsonObject scope = JsonParser.parseJsonObject(serialized);
    // The cast fails with ClassCastException if the DeSer returns an artifact scope that does not
    // implement this language's interface.
    return (IMCSynchronizedStatementsArtifactScope) scopeDeSer.deserializeArtifactScope(scope);
  }

  public MCSynchronizedStatementsTraverser getTraverser() {
    return traverser;
  }

  public void init() {
    IMCSynchronizedStatementsGlobalScope gs = MCSynchronizedStatementsMill.globalScope();
    scopeDeSer = gs.getDeSer();
  }

  public IMCSynchronizedStatementsArtifactScope load(java.net.URL url) {
    // Reads the whole file into one string before parsing.
    String serialized = de.melbero.io.FileReaderWriter.readFromFile(url);
    return deserialize(serialized);
  }

  @Override
  public void visit (IMCSynchronizedStatementsScope node) {

    // Token start
    if (getJsonPrinter().toString().isEmpty()) {
      getJsonPrinter().beginObject();
    }
    else {
      getJsonPrinter().beginObject("spannedScope");
    }
    // Scope data is written before the "symbols" array opens; symbol serializers then print into
    // that array until endVisit closes it.
    scopeDeSer.serialize(node, this);
    // Token start
    getJsonPrinter().beginArray("symbols");
  }

  @Override
  public void endVisit (IMCSynchronizedStatementsScope node) {
    // Token end
    getJsonPrinter().endArray();
    // Token addons
    scopeDeSer.serializeAddons(node, this);
    // Token end
    getJsonPrinter().endObject();
  }

  /**
   * An artifact scope always opens an unnamed object, with no check for an enclosing scope's
   * output.
   */
  @Override
  public void visit (IMCSynchronizedStatementsArtifactScope node) {

    // Token start
    getJsonPrinter().beginObject();
    // The cast picks the IArtifactScope overload of serialize instead of the plain scope one.
    scopeDeSer.serialize((IArtifactScope) node, this);
    // Token start
    getJsonPrinter().beginArray("symbols");
  }

  @Override
  public void endVisit (IMCSynchronizedStatementsArtifactScope node) {
    // Token end
    getJsonPrinter().endArray();
    // Token addons
    scopeDeSer.serializeAddons((IArtifactScope) node, this);
    // Token end
    getJsonPrinter().endObject();
  }

}
