/*
 * Converts scopes of this language to JSON text and back. One traverser is shared by this object
 * and by one serializer for each super language, and all of them write into the same JsonPrinter,
 * so visiting a scope builds one nested JSON object through matching visit and endVisit calls.
 * Serializing clears the printer, lets the scope accept the traverser, and then reads the
 * printer's content. Deserializing parses the text and passes the object to the scope DeSer, which
 * init takes from the global scope. The load variants read text and call deserialize, and store
 * serializes and then writes a file.
 */
package de.melbero.statements.mcfulljavastatements._symboltable;

import de.melbero.expressions.expressionsbasis._symboltable.ExpressionsBasisSymbols2Json;
import de.melbero.io.FileReaderWriter;
import de.melbero.literals.mcliteralsbasis._symboltable.MCLiteralsBasisSymbols2Json;
import de.melbero.mcbasics._symboltable.MCBasicsSymbols2Json;
import de.melbero.statements.mcarraystatements._symboltable.MCArrayStatementsSymbols2Json;
import de.melbero.statements.mcassertstatements._symboltable.MCAssertStatementsSymbols2Json;
import de.melbero.statements.mccommonstatements._symboltable.MCCommonStatementsSymbols2Json;
import de.melbero.statements.mcexceptionstatements._symboltable.MCExceptionStatementsSymbols2Json;
import de.melbero.statements.mcfulljavastatements.MCFullJavaStatementsMill;
import de.melbero.statements.mcfulljavastatements._visitor.MCFullJavaStatementsTraverser;
import de.melbero.statements.mcfulljavastatements._visitor.MCFullJavaStatementsVisitor2;
import de.melbero.statements.mclowlevelstatements._symboltable.MCLowLevelStatementsSymbols2Json;
import de.melbero.statements.mcreturnstatements._symboltable.MCReturnStatementsSymbols2Json;
import de.melbero.statements.mcstatementsbasis._symboltable.MCStatementsBasisSymbols2Json;
import de.melbero.statements.mcsynchronizedstatements._symboltable.MCSynchronizedStatementsSymbols2Json;
import de.melbero.statements.mcvardeclarationstatements._symboltable.MCVarDeclarationStatementsSymbols2Json;
import de.melbero.symbols.basicsymbols._symboltable.BasicSymbolsSymbols2Json;
import de.melbero.symbols.oosymbols._symboltable.OOSymbolsSymbols2Json;
import de.melbero.symboltable.IArtifactScope;
import de.melbero.symboltable.serialization.IDeSer;
import de.melbero.symboltable.serialization.JsonParser;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;
import de.melbero.types.mcbasictypes._symboltable.MCBasicTypesSymbols2Json;

import java.io.Reader;
import java.net.URL;
import java.nio.file.Paths;

/**
 * Serializes symbol tables of the language MCFullJavaStatements to json
 * and deserializes them again, using the traverser to visit the scopes.
 * To serialize a complete artifact scope into a file,
 * .store(IMCFullJavaStatementsArtifactScope scope, String fileName) should be used.
 */
public class MCFullJavaStatementsSymbols2Json implements MCFullJavaStatementsVisitor2 {

    /**
     * Set only in init, from the global scope's DeSer. It writes the scope's own members in visit
     * and rebuilds artifact scopes in deserialize, so it must be set before either of them runs.
     */
    protected IDeSer scopeDeSer;

  /**
   * Shared output buffer for every visit and endVisit. The super-language serializers registered
   * in the no-argument constructor receive the printer as it was at that moment.
   */
  protected JsonPrinter printer;

  private MCFullJavaStatementsTraverser traverser;

  /**
   * Delegates first so that printer and traverser are set before getTraverser and getJsonPrinter
   * are used below. Each super language then gets its own serializer built on the same traverser
   * and printer, so their output lands in one document.
   */
  public MCFullJavaStatementsSymbols2Json() {
    this(MCFullJavaStatementsMill.traverser(), new JsonPrinter());
    // Registering this object makes the traverser call the visit and endVisit methods below for
    // scopes of this language.
    traverser.add4MCFullJavaStatements(this);
      traverser.add4MCAssertStatements(new MCAssertStatementsSymbols2Json(getTraverser(), getJsonPrinter()));
      traverser.add4MCExceptionStatements(new MCExceptionStatementsSymbols2Json(getTraverser(), getJsonPrinter()));
      traverser.add4MCLowLevelStatements(new MCLowLevelStatementsSymbols2Json(getTraverser(), getJsonPrinter()));
      traverser.add4MCReturnStatements(new MCReturnStatementsSymbols2Json(getTraverser(), getJsonPrinter()));
      traverser.add4MCSynchronizedStatements(new MCSynchronizedStatementsSymbols2Json(getTraverser(), getJsonPrinter()));
      traverser.add4MCArrayStatements(new MCArrayStatementsSymbols2Json(getTraverser(), getJsonPrinter()));
      traverser.add4MCStatementsBasis(new MCStatementsBasisSymbols2Json(getTraverser(), getJsonPrinter()));
      traverser.add4ExpressionsBasis(new ExpressionsBasisSymbols2Json(getTraverser(), getJsonPrinter()));
      traverser.add4MCBasics(new MCBasicsSymbols2Json(getTraverser(), getJsonPrinter()));
      traverser.add4MCLiteralsBasis(new MCLiteralsBasisSymbols2Json(getTraverser(), getJsonPrinter()));
      traverser.add4MCCommonStatements(new MCCommonStatementsSymbols2Json(getTraverser(), getJsonPrinter()));
      traverser.add4MCVarDeclarationStatements(new MCVarDeclarationStatementsSymbols2Json(getTraverser(), getJsonPrinter()));
      traverser.add4MCBasicTypes(new MCBasicTypesSymbols2Json(getTraverser(), getJsonPrinter()));
      traverser.add4OOSymbols(new OOSymbolsSymbols2Json(getTraverser(), getJsonPrinter()));
      traverser.add4BasicSymbols(new BasicSymbolsSymbols2Json(getTraverser(), getJsonPrinter()));
  }

  /**
   * Registers nothing with the traverser. A caller using this constructor must add this object as
   * a visitor, or serializing will not reach visit and endVisit here.
   */
  public MCFullJavaStatementsSymbols2Json(MCFullJavaStatementsTraverser traverser, JsonPrinter printer) {
    this.printer = printer;
    this.traverser = traverser;
    // Without init, scopeDeSer stays null, and deserialize, visit and endVisit would throw a
    // NullPointerException.
    this.init();
  }

  public JsonPrinter getJsonPrinter() {
    return this.printer;
  }

  public void setJsonPrinter(JsonPrinter printer) {
    this.printer = printer;
  }

  public String serialize(IMCFullJavaStatementsScope toSerialize) {
    // Clearing first keeps text from earlier calls out of the returned string and out of the
    // emptiness test in visit.
    this.getJsonPrinter().clearBuffer();
    toSerialize.accept(this.getTraverser());
    String serialized =  this.getJsonPrinter().getContent();
    return serialized;
  }

    /**
     * Follows the same steps for artifact scopes, whose visit always opens an unnamed top-level
     * object.
     */
    public String serialize(IMCFullJavaStatementsArtifactScope toSerialize) {
        this.getJsonPrinter().clearBuffer();
        toSerialize.accept(this.getTraverser());
        String serialized =  this.getJsonPrinter().getContent();
        return serialized;
    }

  /**
   * The cast assumes the DeSer returns this language's artifact scope; any other result throws a
   * ClassCastException.
   */
  public IMCFullJavaStatementsArtifactScope deserialize(String serialized) {
    JsonObject scope = JsonParser.parseJsonObject(serialized);
    return (IMCFullJavaStatementsArtifactScope) scopeDeSer.deserializeArtifactScope(scope);
  }


  public MCFullJavaStatementsTraverser getTraverser() {
    return traverser;
  }



  public void setTraverser(MCFullJavaStatementsTraverser traverser) {
    this.traverser = traverser;
  }

  /**
   * Reads the global scope anew on each call, so calling init again after the global scope has
   * changed picks up that scope's DeSer.
   */
  public void init() {
    IMCFullJavaStatementsGlobalScope gs = MCFullJavaStatementsMill.globalScope();
    this.scopeDeSer = gs.getDeSer();
  }

  /**
   * Returns the buffer as it stands, without clearing it, for example the text from the last
   * serialize or store.
   */
  public String getSerializedString() {
    return this.getJsonPrinter().getContent();
  }

    /**
     * Reads the whole resource into a string before parsing, so the text must be one complete JSON
     * object.
     */
    public IMCFullJavaStatementsArtifactScope load(URL url) {
        String serialized = FileReaderWriter.readFromFile(url);
        return (IMCFullJavaStatementsArtifactScope) deserialize(serialized);
    }

    public IMCFullJavaStatementsArtifactScope load(Reader reader) {
        String serialized = FileReaderWriter.readFromFile(reader);
        return (IMCFullJavaStatementsArtifactScope) deserialize(serialized);
    }

    /**
     * Treats model as a file-system path, relative to the working directory unless it is absolute.
     */
    public IMCFullJavaStatementsArtifactScope load(String model) {
        String serialized = FileReaderWriter.readFromFile(Paths.get(model));
        return (IMCFullJavaStatementsArtifactScope) deserialize(serialized);
    }

   /**
    * Does the same as serialize for an artifact scope, then writes that text to fileName and
    * returns it.
    */
   public String store(IMCFullJavaStatementsArtifactScope scope, String fileName) {
    this.getJsonPrinter().clearBuffer();
    scope.accept(this.getTraverser());
    String serialized = this.getJsonPrinter().getContent();
    FileReaderWriter.storeInFile(Paths.get(fileName), serialized);
    return serialized;
  }

  /**
   * Begins the json object of the scope. If the printer already holds content,
   * the scope is printed as the "spannedScope" member of the enclosing object.
   */
  @Override
  public void visit(IMCFullJavaStatementsScope node) {
      // An empty printer is the only sign that this scope is the root. Any earlier output means an
      // enclosing object is already open, so the scope becomes that object's named member instead.
      if (this.getJsonPrinter().toString().isEmpty()) {
          this.getJsonPrinter().beginObject();
      }
      else {
          this.getJsonPrinter().beginObject("spannedScope");
      }
      // The DeSer writes the scope's own members before the symbols array opens. Symbols printed
      // while the traverser walks the scope's local symbols then fall inside that array.
      scopeDeSer.serialize(node, this);
      this.getJsonPrinter().beginArray("symbols");
  }


  /**
   * Ends the scope of node, expects that the scope of node is the current scope.
   */
  @Override
  public void endVisit(IMCFullJavaStatementsScope node) {
      // Closes the array and then the object in the reverse of the order visit opened them, so the
      // brackets balance. Addons are written after the symbols, still inside the scope's object.
      this.getJsonPrinter().endArray();
      scopeDeSer.serializeAddons(node, this);
      this.getJsonPrinter().endObject();

  }

  @Override
  public void visit(IMCFullJavaStatementsArtifactScope node) {
      // Unlike the plain scope, an artifact scope always opens an unnamed object. The casts select
      // the DeSer's IArtifactScope overload.
      this.getJsonPrinter().beginObject();
      scopeDeSer.serialize((IArtifactScope) node, (Object) this);
      this.getJsonPrinter().beginArray("symbols");
  }

  @Override
  public void endVisit(IMCFullJavaStatementsArtifactScope node) {
      // Mirrors the artifact visit: symbols array first, then addons, then the object.
      this.getJsonPrinter().endArray();
      scopeDeSer.serializeAddons((IArtifactScope) node, (Object) this);
      this.getJsonPrinter().endObject();
  }
}
