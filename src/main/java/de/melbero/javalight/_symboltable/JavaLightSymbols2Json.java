/*
 * Converts JavaLight scopes and their symbols to JSON text and back, and loads or stores that text
 * through a URL, a Reader or a file path. The no-argument constructor registers this visitor and
 * one Symbols2Json per language component on a single traverser, and hands each of them that
 * traverser and printer, so one traversal can write every nested scope and symbol into one buffer.
 * Serializing clears the buffer and lets the scope accept the traverser. The visit callbacks then
 * open an object, write the scope's own data and open a "symbols" array, and the endVisit
 * callbacks close the array, write addons and close the object. Deserializing parses the JSON and
 * passes it to the scope DeSer that init() takes from the global scope.
 */
package de.melbero.javalight._symboltable;

import de.melbero.expressions.assignmentexpressions._symboltable.AssignmentExpressionsSymbols2Json;
import de.melbero.expressions.commonexpressions._symboltable.CommonExpressionsSymbols2Json;
import de.melbero.expressions.expressionsbasis._symboltable.ExpressionsBasisSymbols2Json;
import de.melbero.expressions.javaclassexpressions._symboltable.JavaClassExpressionsSymbols2Json;
import de.melbero.io.FileReaderWriter;
import de.melbero.javalight.JavaLightMill;
import de.melbero.javalight._visitor.JavaLightTraverser;
import de.melbero.javalight._visitor.JavaLightVisitor2;
import de.melbero.literals.mcliteralsbasis._symboltable.MCLiteralsBasisSymbols2Json;
import de.melbero.mcbasics._symboltable.MCBasicsSymbols2Json;
import de.melbero.statements.mcarraystatements._symboltable.MCArrayStatementsSymbols2Json;
import de.melbero.statements.mccommonstatements._symboltable.MCCommonStatementsSymbols2Json;
import de.melbero.statements.mcstatementsbasis._symboltable.MCStatementsBasisSymbols2Json;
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

public class JavaLightSymbols2Json implements JavaLightVisitor2 {

  protected IDeSer scopeDeSer;
  protected JavaMethodSymbolDeSer javaMethodSymbolDeSer;
  // Printer used to create serialized String
  protected JsonPrinter printer;

  private JavaLightTraverser traverser;

  public JavaLightSymbols2Json() {
    // The delegating constructor runs first, so the printer, the traverser and both DeSers are set
    // before the component visitors are built from getTraverser() and getJsonPrinter().
    this(JavaLightMill.traverser(), new JsonPrinter());
    traverser.add4JavaLight(this);
    traverser.add4AssignmentExpressions(new AssignmentExpressionsSymbols2Json(getTraverser(),getJsonPrinter()));
    traverser.add4JavaClassExpressions(new JavaClassExpressionsSymbols2Json(getTraverser(),getJsonPrinter()));
    traverser.add4MCCommonStatements(new MCCommonStatementsSymbols2Json(getTraverser(),getJsonPrinter()));
    traverser.add4MCArrayStatements(new MCArrayStatementsSymbols2Json(getTraverser(),getJsonPrinter()));
    traverser.add4ExpressionsBasis(new ExpressionsBasisSymbols2Json(getTraverser(),getJsonPrinter()));
    traverser.add4MCBasics(new MCBasicsSymbols2Json(getTraverser(),getJsonPrinter()));
    traverser.add4MCLiteralsBasis(new MCLiteralsBasisSymbols2Json(getTraverser(),getJsonPrinter()));
    traverser.add4CommonExpressions(new CommonExpressionsSymbols2Json(getTraverser(),getJsonPrinter()));
    traverser.add4MCVarDeclarationStatements(new MCVarDeclarationStatementsSymbols2Json(getTraverser(),getJsonPrinter()));
    traverser.add4MCStatementsBasis(new MCStatementsBasisSymbols2Json(getTraverser(),getJsonPrinter()));
    traverser.add4MCBasicTypes(new MCBasicTypesSymbols2Json(getTraverser(),getJsonPrinter()));
    traverser.add4OOSymbols(new OOSymbolsSymbols2Json(getTraverser(),getJsonPrinter()));
    traverser.add4BasicSymbols(new BasicSymbolsSymbols2Json(getTraverser(),getJsonPrinter()));
  }

  public JavaLightSymbols2Json(JavaLightTraverser traverser, JsonPrinter printer) {
    this.printer = printer;
    this.traverser = traverser;
    // init() reads the mill's global scope, so the DeSers used here are the ones registered there
    // when this object is constructed.
    init();
  }

  public JsonPrinter getJsonPrinter() {
    return printer;
  }

  public void setJsonPrinter(JsonPrinter printer) {
    this.printer = printer;
  }

  public String serialize(IJavaLightScope toSerialize) {
    // Clearing is required, not cosmetic: visit(IJavaLightScope) checks for an empty printer to
    // decide whether it writes the root object or a nested "spannedScope", and leftover text would
    // force the nested form.
    getJsonPrinter().clearBuffer();
    toSerialize.accept(getTraverser());
    String serialized = getJsonPrinter().getContent();
    return serialized;
  }

  public String serialize(IJavaLightArtifactScope toSerialize) {
    getJsonPrinter().clearBuffer();
    toSerialize.accept(getTraverser());
    String serialized = getJsonPrinter().getContent();
    return serialized;
  }

  public IJavaLightArtifactScope deserialize(String serialized) {
    JsonObject scope = JsonParser.parseJsonObject(serialized);
    // The parsed object has to describe an artifact scope, because the result is cast to
    // IJavaLightArtifactScope.
    return (IJavaLightArtifactScope)scopeDeSer.deserializeArtifactScope(scope);
  }

  public JavaLightTraverser getTraverser() {
    return traverser;
  }

  public void setTraverser(JavaLightTraverser traverser) {
    this.traverser = traverser;
  }

  public void init() {
    IJavaLightGlobalScope gs = JavaLightMill.globalScope();
    scopeDeSer = gs.getDeSer();
    // The DeSer is looked up by the symbol's fully qualified class name, and the cast throws
    // ClassCastException if a DeSer of another type is registered under that key.
    javaMethodSymbolDeSer = (de.melbero.javalight._symboltable.JavaMethodSymbolDeSer)gs.getSymbolDeSer("de.melbero.javalight._symboltable.JavaMethodSymbol");
  }

  /**
   * Returns whatever the buffer holds from the last serialize or store call, and does not clear
   * it.
   */
  public String getSerializedString() {
    return getJsonPrinter().getContent();
  }

  public IJavaLightArtifactScope load(URL url) {
    String serialized = FileReaderWriter.readFromFile(url);
    return deserialize(serialized);
  }

  public IJavaLightArtifactScope load(Reader reader) {
    String serialized = FileReaderWriter.readFromFile(reader);
    return deserialize(serialized);
  }

  public IJavaLightArtifactScope load(String model) {
    // The string is taken as a file system path, not as JSON content.
    String serialized = FileReaderWriter.readFromFile(Paths.get(model));
    return deserialize(serialized);
  }

  public String store(IJavaLightArtifactScope scope, String fileName) {
    getJsonPrinter().clearBuffer();
    scope.accept(this.getTraverser());
    String serialized = getJsonPrinter().getContent();
    // The returned text is the same text that was written to the file.
    FileReaderWriter.storeInFile(Paths.get(fileName), serialized);
    return serialized;
  }

  @Override
  public void visit (IJavaLightScope node){
    // Only the first scope written into an empty buffer becomes the root object. Any scope reached
    // later in the same traversal is written as a "spannedScope" member inside the object that is
    // currently open.
    if(getJsonPrinter().toString().isEmpty()){
      getJsonPrinter().beginObject();
    }else{
      getJsonPrinter().beginObject("spannedScope");
    }
    // Scope properties are written before the "symbols" array opens. Symbols visited while this
    // scope is being traversed are then appended into that array until endVisit closes it.
    scopeDeSer.serialize(node, this);
    getJsonPrinter().beginArray("symbols");
  }

  @Override
  public void endVisit (IJavaLightScope node){
    // The closing order mirrors visit(): first the symbols array, then the addons as object
    // members, then the object itself.
    getJsonPrinter().endArray();
    scopeDeSer.serializeAddons(node, this);
    getJsonPrinter().endObject();
  }

  @Override
  public void visit (JavaMethodSymbol node){
    // Runs while the enclosing scope's "symbols" array is open, so the method symbol becomes one
    // entry of that array.
    javaMethodSymbolDeSer.serialize(node, this);
  }

  @Override
  public void visit (IJavaLightArtifactScope node){
    // Unlike the plain-scope visit, this always opens an object with no name and never checks
    // whether the buffer is empty.
    getJsonPrinter().beginObject();
    // The cast selects the artifact-scope overload of the DeSer, which can write artifact-specific
    // data such as the package.
    scopeDeSer.serialize((IArtifactScope) node, this);
    getJsonPrinter().beginArray("symbols");
  }

  @Override
  public void endVisit (IJavaLightArtifactScope node){
    getJsonPrinter().endArray();
    scopeDeSer.serializeAddons((IArtifactScope) node, this);
    getJsonPrinter().endObject();
  }

}
