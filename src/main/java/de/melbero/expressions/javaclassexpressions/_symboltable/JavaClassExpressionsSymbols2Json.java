/*
 * Turns a scope tree of this language into JSON text and back. Serializing clears the JsonPrinter,
 * sends the scope through the traverser and reads back the printer's content; the visit and
 * endVisit pairs below open a JSON object, let the global scope's DeSer write the scope's own
 * members, keep a "symbols" array open during the scope's traversal, then append add-ons and close
 * the object. Deserializing parses the text into a JsonObject and hands it to that same DeSer,
 * which init fetches when the object is built. The load and store methods add file and reader
 * input and file output through FileReaderWriter.
 */
package de.melbero.expressions.javaclassexpressions._symboltable;

import de.melbero.expressions.commonexpressions._symboltable.CommonExpressionsSymbols2Json;
import de.melbero.expressions.expressionsbasis._symboltable.ExpressionsBasisSymbols2Json;
import de.melbero.expressions.javaclassexpressions.JavaClassExpressionsMill;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsVisitor2;
import de.melbero.io.FileReaderWriter;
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

public class JavaClassExpressionsSymbols2Json implements JavaClassExpressionsVisitor2 {

  /**
   * Taken from the global scope by init(); serialize, deserialize and every visit and endVisit go
   * through it, so it must be set before any of them runs.
   */
  protected IDeSer scopeDeSer;
  protected JsonPrinter printer;
  private JavaClassExpressionsTraverser traverser;

  public JavaClassExpressionsSymbols2Json() {
    // The two-argument constructor stores the traverser and printer and runs init() first; the
    // lines after it register this object and one Symbols2Json per inherited language on that
    // traverser, all built with the same printer so their output lands in one buffer.
    this(JavaClassExpressionsMill.traverser(), new JsonPrinter());
      traverser.add4JavaClassExpressions(this);
      traverser.add4CommonExpressions(new CommonExpressionsSymbols2Json(getTraverser(), getJsonPrinter()));
      traverser.add4ExpressionsBasis(new ExpressionsBasisSymbols2Json(getTraverser(), getJsonPrinter()));
      traverser.add4MCBasics(new MCBasicsSymbols2Json(getTraverser(), getJsonPrinter()));
      traverser.add4MCLiteralsBasis(new MCLiteralsBasisSymbols2Json(getTraverser(), getJsonPrinter()));
  }

  public JavaClassExpressionsSymbols2Json(JavaClassExpressionsTraverser traverser, JsonPrinter printer) {
    // Unlike the no-argument constructor, this one registers nothing on the traverser, so a caller
    // using it must add the needed visitors, this object included.
    this.printer = printer;
    this.traverser = traverser;
    init();
  }

  public JsonPrinter getJsonPrinter() {
    return printer;
  }

  public void setJsonPrinter(JsonPrinter printer) {
    this.printer = printer;
  }

  public String serialize(IJavaClassExpressionsScope toSerialize) {
    // Clearing first keeps output from an earlier call out of the result; the returned string is
    // only what this traversal printed.
    getJsonPrinter().clearBuffer();
    toSerialize.accept(getTraverser());
    String serialized = getJsonPrinter().getContent();
    return serialized;
  }

  public String serialize(IJavaClassExpressionsArtifactScope toSerialize) {
    getJsonPrinter().clearBuffer();
    toSerialize.accept(getTraverser());
    String serialized = getJsonPrinter().getContent();
    return serialized;
  }

  public IJavaClassExpressionsArtifactScope deserialize(String serialized) {
    // The whole string must be one JSON object; the cast throws ClassCastException if the DeSer
    // returns a scope that is not of this language's artifact scope type.
    JsonObject scope = JsonParser.parseJsonObject(serialized);
    return (IJavaClassExpressionsArtifactScope) scopeDeSer.deserializeArtifactScope(scope);
  }

  public JavaClassExpressionsTraverser getTraverser() {
    return traverser;
  }

  public void setTraverser(JavaClassExpressionsTraverser traverser) {
    this.traverser = traverser;
  }

  public void init() {
    IJavaClassExpressionsGlobalScope gs = JavaClassExpressionsMill.globalScope();
    scopeDeSer = gs.getDeSer();
  }

  /**
   * Returns the buffer as it stands, without clearing it, so it holds the last serialize or store
   * output plus anything printed since.
   */
  public String getSerializedString() {
    return getJsonPrinter().getContent();
  }

  public IJavaClassExpressionsArtifactScope load(URL url) {
    String serialized = FileReaderWriter.readFromFile(url);
    return deserialize(serialized);
  }

  public IJavaClassExpressionsArtifactScope load(Reader reader) {
    String serialized = FileReaderWriter.readFromFile(reader);
    return deserialize(serialized);
  }

  public IJavaClassExpressionsArtifactScope load(String model) {
    // The argument is read as a file system path, not as JSON text; deserialize takes the text
    // itself.
    String serialized = FileReaderWriter.readFromFile(Paths.get(model));
    return deserialize(serialized);
  }

  /**
   * Same steps as serialize, then the JSON text is also written to the given path and returned.
   */
  public String store(IJavaClassExpressionsArtifactScope scope, String fileName) {
    getJsonPrinter().clearBuffer();
    scope.accept(getTraverser());
    String serialized = getJsonPrinter().getContent();
    FileReaderWriter.storeInFile(Paths.get(fileName), serialized);
    return serialized;
  }

  @Override
	public void visit(IJavaClassExpressionsScope node){
    // An empty printer marks this scope as the outermost one being written, so it opens an unnamed
    // object; any later scope opens a nested object under the key "spannedScope" inside whatever
    // is currently open.
    if(getJsonPrinter().toString().isEmpty()){
      getJsonPrinter().beginObject();
    }else{
      getJsonPrinter().beginObject("spannedScope");
    }
    scopeDeSer.serialize(node, this);
    // The array stays open until endVisit, so anything printed while the scope's contents are
    // traversed lands inside "symbols".
    getJsonPrinter().beginArray("symbols");
  }

  @Override
	public void endVisit(IJavaClassExpressionsScope node){
		getJsonPrinter().endArray();
    // Add-ons are written after the symbols array closes and before the object closes, so they
    // become further members of the same scope object.
    scopeDeSer.serializeAddons(node, this);
    getJsonPrinter().endObject();
  }

  @Override
	public void visit(IJavaClassExpressionsArtifactScope node){
    // An artifact scope always opens an unnamed object, whatever the printer already holds.
    getJsonPrinter().beginObject();
    // The casts select the DeSer's IArtifactScope overload instead of the one used for ordinary
    // scopes.
    scopeDeSer.serialize((IArtifactScope) node, (Object) this);
    getJsonPrinter().beginArray("symbols");
  }

  @Override
	public void endVisit(IJavaClassExpressionsArtifactScope node){
    getJsonPrinter().endArray();
    scopeDeSer.serializeAddons((IArtifactScope) node, (Object) this);
    getJsonPrinter().endObject();
  }


}
