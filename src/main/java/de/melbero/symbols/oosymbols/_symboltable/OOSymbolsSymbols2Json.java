package de.melbero.symbols.oosymbols._symboltable;

import de.melbero.io.FileReaderWriter;
import de.melbero.mcbasics._symboltable.MCBasicsSymbols2Json;
import de.melbero.symbols.basicsymbols._symboltable.BasicSymbolsSymbols2Json;
import de.melbero.symbols.oosymbols.OOSymbolsMill;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsVisitor2;
import de.melbero.symboltable.IArtifactScope;
import de.melbero.symboltable.serialization.IDeSer;
import de.melbero.symboltable.serialization.JsonParser;
import de.melbero.symboltable.serialization.JsonPrinter;
import de.melbero.symboltable.serialization.json.JsonObject;

import java.net.URL;
import java.nio.file.Paths;

/**
 * Serialization support plus some convenience methods
 *
 */
public class OOSymbolsSymbols2Json implements OOSymbolsVisitor2 {

  /** Serialization specific attributes */
  protected IDeSer scopeDeSer;
  protected OOTypeSymbolDeSer oOTypeSymbolDeSer;
  protected FieldSymbolDeSer fieldSymbolDeSer;
  protected MethodSymbolDeSer methodSymbolDeSer;

  protected JsonPrinter printer;

  /**
   * Needed to traverse a symbol table. Is set to an OOSymbolsMill traverser if nothing is passed
   * via an argument in the constructor.
   */
  private OOSymbolsTraverser traverser;

  public OOSymbolsSymbols2Json() {
    // The chained constructor runs init first. The serializers registered next share this
    // traverser and printer, so all output lands in one buffer.
    this(OOSymbolsMill.traverser(), new JsonPrinter());
    traverser.add4OOSymbols(this);
    traverser.add4BasicSymbols(new BasicSymbolsSymbols2Json(getTraverser(), getJsonPrinter()));
    traverser.add4MCBasics(new MCBasicsSymbols2Json(getTraverser(), getJsonPrinter()));
  }

  /**
   * This constructor registers nothing on the traverser. The caller must add the visitors.
   */
  public OOSymbolsSymbols2Json(OOSymbolsTraverser traverser, JsonPrinter printer) {
    this.printer = printer;
    this.traverser = traverser;
    init();
  }

  public JsonPrinter getJsonPrinter() {
    return printer;
  }

  public OOSymbolsTraverser getTraverser() {
    return traverser;
  }

  /**
   * The DeSers are fetched once, from the global scope current at construction. Symbol DeSers are
   * looked up by fully qualified symbol class name.
   */
  public void init() {
    IOOSymbolsGlobalScope gs = OOSymbolsMill.globalScope();
    scopeDeSer = gs.getDeSer();
    oOTypeSymbolDeSer = (OOTypeSymbolDeSer) gs.getSymbolDeSer("de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol");
    fieldSymbolDeSer = (FieldSymbolDeSer) gs.getSymbolDeSer("de.melbero.symbols.oosymbols._symboltable.FieldSymbol");
    methodSymbolDeSer = (MethodSymbolDeSer) gs.getSymbolDeSer("de.melbero.symbols.oosymbols._symboltable.MethodSymbol");
  }

  public String serialize(IOOSymbolsScope toSerialize) {
    // Clearing first makes the result hold only this scope. It also makes visit(IOOSymbolsScope)
    // write the scope as the outermost object.
    getJsonPrinter().clearBuffer();
    toSerialize.accept(getTraverser());
    return getJsonPrinter().getContent();
  }

  public String serialize(IOOSymbolsArtifactScope toSerialize) {
    getJsonPrinter().clearBuffer();
    toSerialize.accept(getTraverser());
    return getJsonPrinter().getContent();
  }

  public IOOSymbolsArtifactScope deserialize(String serialized) {
    JsonObject scope = JsonParser.parseJsonObject(serialized);
    return (IOOSymbolsArtifactScope) scopeDeSer.deserializeArtifactScope(scope);
  }

  public IOOSymbolsArtifactScope load(URL url) {
    String serialized = FileReaderWriter.readFromFile(url);
    return deserialize(serialized);
  }

  /**
   * The returned string is exactly what is written to the file.
   */
  public String store(IOOSymbolsArtifactScope scope, String fileName) {
    String serialized = serialize(scope);
    FileReaderWriter.storeInFile(Paths.get(fileName), serialized);
    return serialized;
  }

  @Override
  public void visit(IOOSymbolsScope node) {
    // An empty buffer means this is the outermost scope, written as a bare object. Otherwise it is
    // nested under the "spannedScope" member of the symbol being written.
    if (getJsonPrinter().toString().isEmpty()) {
      getJsonPrinter().beginObject();
    } else {
      getJsonPrinter().beginObject("spannedScope");
    }
    scopeDeSer.serialize(node, this);
    // This array stays open while the traversal visits the symbols, and endVisit closes it.
    getJsonPrinter().beginArray("symbols");
  }

  @Override
  public void endVisit(IOOSymbolsScope node) {
    getJsonPrinter().endArray();
    scopeDeSer.serializeAddons(node, this);
    getJsonPrinter().endObject();
  }

  @Override
  public void visit(IOOSymbolsArtifactScope node) {
    // An artifact scope is always written as a top-level object, unlike a plain scope.
    getJsonPrinter().beginObject();
    scopeDeSer.serialize((IArtifactScope) node, this);
    getJsonPrinter().beginArray("symbols");
  }

  @Override
  public void endVisit(IOOSymbolsArtifactScope node) {
    getJsonPrinter().endArray();
    scopeDeSer.serializeAddons((IArtifactScope) node, this);
    getJsonPrinter().endObject();
  }

  @Override
  public void visit(OOTypeSymbol node) {
    oOTypeSymbolDeSer.serialize(node, this);
  }

  @Override
  public void visit(FieldSymbol node) {
    fieldSymbolDeSer.serialize(node, this);
  }

  @Override
  public void visit(MethodSymbol node) {
    methodSymbolDeSer.serialize(node, this);
  }

}
