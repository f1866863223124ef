package de.melbero.expressions.commonexpressions._symboltable;

import de.melbero.expressions.commonexpressions.CommonExpressionsMill;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsVisitor2;
import de.melbero.expressions.expressionsbasis._symboltable.ExpressionsBasisSymbols2Json;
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

/**
 * Writes scopes as JSON through a traverser; it opens and closes scope objects and the "symbols"
 * array, and the DeSer writes their attributes.
 */
public class CommonExpressionsSymbols2Json implements CommonExpressionsVisitor2 {

  /**
   * attribute to retrieve scope de-/serialization
   */
  protected IDeSer scopeDeSer;

  /**
   * attribute to print json string
   */
  protected JsonPrinter printer;

  private CommonExpressionsTraverser traverser;

  public CommonExpressionsSymbols2Json() {
    // The two-argument constructor runs init first; the serializers added below share this
    // traverser and printer, so they all write into one buffer.
    this(CommonExpressionsMill.traverser(), new JsonPrinter());
    traverser.add4CommonExpressions(this);

    traverser.add4ExpressionsBasis(new ExpressionsBasisSymbols2Json(getTraverser(),getJsonPrinter()));

    traverser.add4MCBasics(new MCBasicsSymbols2Json(getTraverser(),getJsonPrinter()));

    traverser.add4MCLiteralsBasis(new MCLiteralsBasisSymbols2Json(getTraverser(),getJsonPrinter()));
  }

  /**
   * This constructor registers no serializers on the traverser; only the no-argument constructor
   * does.
   */
  public CommonExpressionsSymbols2Json(CommonExpressionsTraverser traverser, JsonPrinter printer) {
    this.printer = printer;
    this.traverser = traverser;
    init();
  }
  
  public JsonPrinter getJsonPrinter() {
    return this.printer;
  }
  
  public void setJsonPrinter(JsonPrinter printer) {
    this.printer = printer;
  }

  /**
  * Serialize the given Scope
  * @param toSerialize the scope to serialize
  * @return String containing the serialization
  */
  public String serialize(ICommonExpressionsScope toSerialize) {
    // Clearing first keeps output from an earlier call out of the result.
    getJsonPrinter().clearBuffer();
    toSerialize.accept(getTraverser());
    String serialized = getJsonPrinter().getContent();
    return serialized;
  }


  /**
  * Serialize the given ArtifactScope
  * @param toSerialize the ArtifactScope to serialize
  * @return String containing the serialization
  */
  public String serialize(ICommonExpressionsArtifactScope toSerialize) {
    getJsonPrinter().clearBuffer();
    toSerialize.accept(getTraverser());
    String serialized = getJsonPrinter().getContent();
    return serialized;
  }

  /**
  * Deserialize Artifactscopes from JSON
  * @param serialized: the serialized string
  * @return the deserialized ArtifactScope
  */
  public ICommonExpressionsArtifactScope deserialize(String serialized) {
    JsonObject scope = JsonParser.parseJsonObject(serialized);
    // The cast throws ClassCastException if the DeSer returns an artifact scope of another type.
    return (ICommonExpressionsArtifactScope)scopeDeSer.deserializeArtifactScope(scope);
  }

  
  public CommonExpressionsTraverser getTraverser() {
    return traverser;
  }

  public void setTraverser(CommonExpressionsTraverser traverser) {
    this.traverser = traverser;
  }

  /**
   * Retrieves the scope de-/serializer from the global scope
   */
  public void init() {
    
    // The DeSer is read once here; a DeSer set on the global scope later is only used after
    // another call to init.
    ICommonExpressionsGlobalScope gs = CommonExpressionsMill.globalScope();
    scopeDeSer = gs.getDeSer();
  }

  /**
   * @return the serialized json
  */
  public String getSerializedString() {
    // This does not clear the buffer, so it returns whatever the last serialize, store or
    // traversal left there.
    return getJsonPrinter().getContent();
  }

  /**
   * Read a stored symboltable from the given location and deserialize the Json.
   * @param url Location of the stored artifact scope
   * @return Deserialized ArtifactScope Object
   */
  public ICommonExpressionsArtifactScope load(URL url) {
    String serialized = FileReaderWriter.readFromFile(url);
    return deserialize(serialized);
  }

  /**
   * @see CommonExpressionsSymbols2Json#load(URL)
   */
  public ICommonExpressionsArtifactScope load(Reader reader) {
    String serialized = FileReaderWriter.readFromFile(reader);
    return deserialize(serialized);
  }

  /**
   * @see CommonExpressionsSymbols2Json#load(URL)
   */
  public ICommonExpressionsArtifactScope load(String model) {
    String serialized = FileReaderWriter.readFromFile(Paths.get(model));
    return deserialize(serialized);
  }

  /**
   * Stores an artifact scope to the given location as JSON-String
   * @param scope the artifact scope to store
   * @param fileName the target file
   * @return the serialized json
   */
  public String store(ICommonExpressionsArtifactScope scope, String fileName) {
    // Same clearing as serialize; the file receives exactly the returned string.
    getJsonPrinter().clearBuffer();
    scope.accept(getTraverser());
    String serialized = getJsonPrinter().getContent();
    FileReaderWriter.storeInFile(Paths.get(fileName), serialized);
    return serialized;
  }

   @Override
  public void visit(ICommonExpressionsScope node) {
    // Empty printer output means this scope is the outermost one and opens the root object;
    // otherwise it is nested under the key "spannedScope".
    if (getJsonPrinter().toString().isEmpty()) {
      getJsonPrinter().beginObject();
    }
    else {
      getJsonPrinter().beginObject("spannedScope");
    }
    // Scope attributes are written before the "symbols" array opens, so endVisit has to close the
    // array before it writes addons and the object.
    scopeDeSer.serialize(node,this);
    //Start traversing all symbols
    getJsonPrinter().beginArray("symbols");
  }

  @Override
  public void endVisit(ICommonExpressionsScope node) {
    // Closes in the reverse order of visit: array, then addons, then object.
    getJsonPrinter().endArray();
    scopeDeSer.serializeAddons(node,this);
    getJsonPrinter().endObject();
  }

  @Override
  public void visit(ICommonExpressionsArtifactScope node) {
    // An artifact scope always opens the root object and skips the emptiness check.
    getJsonPrinter().beginObject();
    // The cast selects the artifact-scope overloads of the DeSer.
    scopeDeSer.serialize((IArtifactScope)node,this);
    //Start traversing all symbols
    getJsonPrinter().beginArray("symbols");
  }

  @Override
  public void endVisit(ICommonExpressionsArtifactScope node) {
    getJsonPrinter().endArray();
    scopeDeSer.serializeAddons((IArtifactScope)node,this);
    getJsonPrinter().endObject();
  }

}
