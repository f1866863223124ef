/*
 * Turns a Grammar_WithConcepts artifact scope into JSON text and back. store clears the shared
 * printer and lets the scope accept the traverser. During that walk, the visit and endVisit pairs
 * here open and close each scope object and its symbols array, and the visitors registered on the
 * same traverser print the symbols in between. deserialize and load parse the text and hand it to
 * the scope DeSer taken from the mill's global scope.
 */
package de.melbero.grammar.grammar_withconcepts._symboltable;

import de.melbero.expressions.assignmentexpressions._symboltable.AssignmentExpressionsSymbols2Json;
import de.melbero.expressions.bitexpressions._symboltable.BitExpressionsSymbols2Json;
import de.melbero.expressions.commonexpressions._symboltable.CommonExpressionsSymbols2Json;
import de.melbero.expressions.expressionsbasis._symboltable.ExpressionsBasisSymbols2Json;
import de.melbero.expressions.javaclassexpressions._symboltable.JavaClassExpressionsSymbols2Json;
import de.melbero.grammar.concepts.antlr.antlr._symboltable.AntlrSymbols2Json;
import de.melbero.grammar.grammar._symboltable.GrammarSymbols2Json;
import de.melbero.grammar.grammar_withconcepts.Grammar_WithConceptsMill;
import de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser;
import de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsVisitor2;
import de.melbero.io.FileReaderWriter;
import de.melbero.javalight._symboltable.JavaLightSymbols2Json;
import de.melbero.literals.mccommonliterals._symboltable.MCCommonLiteralsSymbols2Json;
import de.melbero.literals.mcliteralsbasis._symboltable.MCLiteralsBasisSymbols2Json;
import de.melbero.mcbasics._symboltable.MCBasicsSymbols2Json;
import de.melbero.statements.mcarraystatements._symboltable.MCArrayStatementsSymbols2Json;
import de.melbero.statements.mccommonstatements._symboltable.MCCommonStatementsSymbols2Json;
import de.melbero.statements.mcexceptionstatements._symboltable.MCExceptionStatementsSymbols2Json;
import de.melbero.statements.mcreturnstatements._symboltable.MCReturnStatementsSymbols2Json;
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
import de.melbero.types.mccollectiontypes._symboltable.MCCollectionTypesSymbols2Json;
import de.melbero.types.mcsimplegenerictypes._symboltable.MCSimpleGenericTypesSymbols2Json;

import java.net.URL;
import java.nio.file.Paths;

/**
 * Writes a Grammar_WithConcepts symbol table as JSON and reads it back. The language has no symbol
 * kind of its own: the symbols are written by the Symbols2Json visitors of the super languages,
 * which share this object's traverser and printer.
 */
public class Grammar_WithConceptsSymbols2Json implements Grammar_WithConceptsVisitor2 {

  /**
   * Scope DeSer of the mill's global scope, set by init; it writes each scope's own members and
   * reads artifact scopes back.
   */
  protected IDeSer scopeDeSer;

  // Printer used to create serialized String
  protected JsonPrinter printer;

  /**
   * Shared with every registered visitor; a scope's accept call on it reaches this object's visit
   * and endVisit and the other visitors for the contained symbols.
   */
  private Grammar_WithConceptsTraverser traverser;

  public Grammar_WithConceptsSymbols2Json() {
    // Chains to the two-argument constructor first, so printer, traverser and scopeDeSer are set
    // before getTraverser and getJsonPrinter are handed to the visitors below.
    this(Grammar_WithConceptsMill.traverser(), new JsonPrinter());
    // Every super-language visitor gets the same traverser and printer, so the whole artifact is
    // written into one buffer.
    traverser.add4Grammar_WithConcepts(this);
    traverser.add4Grammar(new GrammarSymbols2Json(getTraverser(), getJsonPrinter()));
    traverser.add4MCCommonStatements(new MCCommonStatementsSymbols2Json(getTraverser(), getJsonPrinter()));
    traverser.add4MCReturnStatements(new MCReturnStatementsSymbols2Json(getTraverser(), getJsonPrinter()));
    traverser.add4MCExceptionStatements(new MCExceptionStatementsSymbols2Json(getTraverser(), getJsonPrinter()));
    traverser.add4JavaClassExpressions(new JavaClassExpressionsSymbols2Json(getTraverser(), getJsonPrinter()));
    traverser.add4JavaLight(new JavaLightSymbols2Json(getTraverser(), getJsonPrinter()));
    traverser.add4Antlr(new AntlrSymbols2Json(getTraverser(), getJsonPrinter()));
    traverser.add4CommonExpressions(new CommonExpressionsSymbols2Json(getTraverser(), getJsonPrinter()));
    traverser.add4BitExpressions(new BitExpressionsSymbols2Json(getTraverser(), getJsonPrinter()));
    traverser.add4MCCommonLiterals(new MCCommonLiteralsSymbols2Json(getTraverser(), getJsonPrinter()));
    traverser.add4MCSimpleGenericTypes(new MCSimpleGenericTypesSymbols2Json(getTraverser(), getJsonPrinter()));
    traverser.add4MCBasics(new MCBasicsSymbols2Json(getTraverser(), getJsonPrinter()));
    traverser.add4MCLiteralsBasis(new MCLiteralsBasisSymbols2Json(getTraverser(), getJsonPrinter()));
    traverser.add4MCCollectionTypes(new MCCollectionTypesSymbols2Json(getTraverser(), getJsonPrinter()));
    traverser.add4MCBasicTypes(new MCBasicTypesSymbols2Json(getTraverser(), getJsonPrinter()));
    traverser.add4MCVarDeclarationStatements(new MCVarDeclarationStatementsSymbols2Json(getTraverser(), getJsonPrinter()));
    traverser.add4MCStatementsBasis(new MCStatementsBasisSymbols2Json(getTraverser(), getJsonPrinter()));
    traverser.add4ExpressionsBasis(new ExpressionsBasisSymbols2Json(getTraverser(), getJsonPrinter()));
    traverser.add4OOSymbols(new OOSymbolsSymbols2Json(getTraverser(), getJsonPrinter()));
    traverser.add4BasicSymbols(new BasicSymbolsSymbols2Json(getTraverser(), getJsonPrinter()));
    traverser.add4AssignmentExpressions(new AssignmentExpressionsSymbols2Json(getTraverser(), getJsonPrinter()));
    traverser.add4MCArrayStatements(new MCArrayStatementsSymbols2Json(getTraverser(), getJsonPrinter()));
  }

  /**
   * Takes traverser and printer as given and registers no visitors on the traverser; the
   * registration happens only in the no-argument constructor.
   */
  public Grammar_WithConceptsSymbols2Json(Grammar_WithConceptsTraverser traverser, JsonPrinter printer) {
    this.printer = printer;
    this.traverser = traverser;
    // The scope DeSer comes from the mill's global scope, so that scope must be set up before this
    // object is built.
    init();
  }

  public JsonPrinter getJsonPrinter() {
    return printer;
  }

  public Grammar_WithConceptsTraverser getTraverser() {
    return traverser;
  }

  /**
   * Asks the mill for its global scope on each call, so calling init again picks up whatever
   * global scope the mill holds at that moment.
   */
  public void init() {
    IGrammar_WithConceptsGlobalScope gs = Grammar_WithConceptsMill.globalScope();
    scopeDeSer = gs.getDeSer();
  }

  /**
   * Expects one JSON object describing an artifact scope, as store writes it; the result is cast
   * to this language's artifact-scope interface.
   */
  public IGrammar_WithConceptsArtifactScope deserialize(String serialized) {
    JsonObject scope = JsonParser.parseJsonObject(serialized);
    return (IGrammar_WithConceptsArtifactScope) scopeDeSer.deserializeArtifactScope(scope);
  }

  /**
   * Reads the whole resource at the URL as text and then parses it exactly as deserialize does.
   */
  public IGrammar_WithConceptsArtifactScope load(URL url) {
    String serialized = FileReaderWriter.readFromFile(url);
    return deserialize(serialized);
  }

  /**
   * Writes the artifact scope with its symbols to the file and returns the written text.
   */
  public String store(IGrammar_WithConceptsArtifactScope scope, String fileName) {
    // Clearing first keeps the output of an earlier store out of this result and lets visit treat
    // an empty buffer as the root object.
    getJsonPrinter().clearBuffer();
    scope.accept(this.getTraverser());
    // By now endVisit has closed the scope's object, so the buffer holds one complete JSON object.
    String serialized = getJsonPrinter().getContent();
    FileReaderWriter.storeInFile(Paths.get(fileName), serialized);
    return serialized;
  }

  @Override
  public void visit(IGrammar_WithConceptsScope node) {
    // An empty buffer means this scope is the root object. Otherwise it is nested as the
    // "spannedScope" of the symbol being printed.
    if (getJsonPrinter().toString().isEmpty()) {
      getJsonPrinter().beginObject();
    } else {
      getJsonPrinter().beginObject("spannedScope");
    }
    // The DeSer writes the scope's own members into the freshly opened object before the symbols
    // array starts.
    scopeDeSer.serialize(node, this);
    // The symbols array stays open while the scope's symbols are visited; endVisit closes it.
    getJsonPrinter().beginArray("symbols");
  }

  @Override
  public void endVisit(IGrammar_WithConceptsScope node) {
    // Closes in the reverse order of visit: the symbols array, then the addon members, then the
    // scope object; a changed order would leave the JSON unbalanced.
    getJsonPrinter().endArray();
    scopeDeSer.serializeAddons(node, this);
    getJsonPrinter().endObject();
  }

  @Override
  public void visit(IGrammar_WithConceptsArtifactScope node) {
    // An artifact scope always opens an unnamed object, never a spannedScope member, since it is
    // the root of the output.
    getJsonPrinter().beginObject();
    // The cast picks the artifact-scope overload of serialize on the DeSer.
    scopeDeSer.serialize((IArtifactScope) node, this);
    getJsonPrinter().beginArray("symbols");
  }

  @Override
  public void endVisit(IGrammar_WithConceptsArtifactScope node) {
    getJsonPrinter().endArray();
    // Same cast as in visit, so the artifact-scope overload of serializeAddons runs.
    scopeDeSer.serializeAddons((IArtifactScope) node, this);
    getJsonPrinter().endObject();
  }

}
