package de.melbero.symbols.basicsymbols._symboltable;

import de.melbero.io.FileReaderWriter;
import de.melbero.mcbasics._symboltable.MCBasicsSymbols2Json;
import de.melbero.symbols.basicsymbols.BasicSymbolsMill;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsVisitor2;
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
public class BasicSymbolsSymbols2Json implements BasicSymbolsVisitor2 {

  /** Serialization specific attributes */
  protected IDeSer scopeDeSer;
  protected TypeSymbolDeSer typeSymbolDeSer;
  protected TypeVarSymbolDeSer typeVarSymbolDeSer;
  protected VariableSymbolDeSer variableSymbolDeSer;
  protected FunctionSymbolDeSer functionSymbolDeSer;
  protected DiagramSymbolDeSer diagramSymbolDeSer;

  protected JsonPrinter printer;

  /**
   * Needed to traverse a symbol table. Is set to a BasicSymbolsMill traverser if nothing is passed
   * via an argument in the constructor.
   */
  private BasicSymbolsTraverser traverser;

  public BasicSymbolsSymbols2Json() {
    // The chained constructor runs init first. The serializers registered next share this
    // traverser and printer, so all output lands in one buffer.
    this(BasicSymbolsMill.traverser(), new JsonPrinter());
    traverser.add4BasicSymbols(this);
    traverser.add4MCBasics(new MCBasicsSymbols2Json(getTraverser(), getJsonPrinter()));
  }

  /**
   * This constructor registers nothing on the traverser. The caller must add the visitors.
   */
  public BasicSymbolsSymbols2Json(BasicSymbolsTraverser traverser, JsonPrinter printer) {
    this.printer = printer;
    this.traverser = traverser;
    init();
  }

  public JsonPrinter getJsonPrinter() {
    return printer;
  }

  public BasicSymbolsTraverser getTraverser() {
    return traverser;
  }

  /**
   * The DeSers are fetched once, from the global scope current at construction. Symbol DeSers are
   * looked up by fully qualified symbol class name.
   */
  public void init() {
    IBasicSymbolsGlobalScope gs = BasicSymbolsMill.globalScope();
    scopeDeSer = gs.getDeSer();
    typeSymbolDeSer = (TypeSymbolDeSer) gs.getSymbolDeSer("de.melbero.symbols.basicsymbols._symboltable.TypeSymbol");
    typeVarSymbolDeSer = (TypeVarSymbolDeSer) gs.getSymbolDeSer("de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol");
    variableSymbolDeSer = (VariableSymbolDeSer) gs.getSymbolDeSer("de.melbero.symbols.basicsymbols._symboltable.VariableSymbol");
    functionSymbolDeSer = (FunctionSymbolDeSer) gs.getSymbolDeSer("de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol");
    diagramSymbolDeSer = (DiagramSymbolDeSer) gs.getSymbolDeSer("de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol");
  }

  public String serialize(IBasicSymbolsScope toSerialize) {
    // Clearing first makes the result hold only this scope. It also makes visit(IBasicSymbolsScope)
    // write the scope as the outermost object.
    getJsonPrinter().clearBuffer();
    toSerialize.accept(getTraverser());
    return getJsonPrinter().getContent();
  }

  public String serialize(IBasicSymbolsArtifactScope toSerialize) {
    getJsonPrinter().clearBuffer();
    toSerialize.accept(getTraverser());
    return getJsonPrinter().getContent();
  }

  public IBasicSymbolsArtifactScope deserialize(String serialized) {
    JsonObject scope = JsonParser.parseJsonObject(serialized);
    return (IBasicSymbolsArtifactScope) scopeDeSer.deserializeArtifactScope(scope);
  }

  public IBasicSymbolsArtifactScope load(URL url) {
    String serialized = FileReaderWriter.readFromFile(url);
    return deserialize(serialized);
  }

  /**
   * The returned string is exactly what is written to the file.
   */
  public String store(IBasicSymbolsArtifactScope scope, String fileName) {
    String serialized = serialize(scope);
    FileReaderWriter.storeInFile(Paths.get(fileName), serialized);
    return serialized;
  }

  @Override
  public void visit(IBasicSymbolsScope node) {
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
  public void endVisit(IBasicSymbolsScope node) {
    getJsonPrinter().endArray();
    scopeDeSer.serializeAddons(node, this);
    getJsonPrinter().endObject();
  }

  @Override
  public void visit(IBasicSymbolsArtifactScope node) {
    // An artifact scope is always written as a top-level object, unlike a plain scope.
    getJsonPrinter().beginObject();
    scopeDeSer.serialize((IArtifactScope) node, this);
    getJsonPrinter().beginArray("symbols");
  }

  @Override
  public void endVisit(IBasicSymbolsArtifactScope node) {
    getJsonPrinter().endArray();
    scopeDeSer.serializeAddons((IArtifactScope) node, this);
    getJsonPrinter().endObject();
  }

  @Override
  public void visit(TypeSymbol node) {
    typeSymbolDeSer.serialize(node, this);
  }

  @Override
  public void visit(TypeVarSymbol node) {
    typeVarSymbolDeSer.serialize(node, this);
  }

  @Override
  public void visit(VariableSymbol node) {
    variableSymbolDeSer.serialize(node, this);
  }

  @Override
  public void visit(FunctionSymbol node) {
    functionSymbolDeSer.serialize(node, this);
  }

  @Override
  public void visit(DiagramSymbol node) {
    diagramSymbolDeSer.serialize(node, this);
  }

}
