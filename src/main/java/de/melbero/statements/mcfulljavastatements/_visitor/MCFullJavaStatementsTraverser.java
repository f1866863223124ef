/*
 * Defines the traverser for the MCFullJavaStatements language. It extends the traversers of six
 * statement languages and overrides the registration points for them and for the further languages
 * reachable through them. Each language has an add4 method with a visitor-list getter and a
 * set-handler method with a matching getter; their defaults store nothing, so the dispatch methods
 * at the end only act in an implementation that keeps visitors and handlers. handle on a node or
 * scope goes to this language's handler when one is present. Otherwise handle calls visit on each
 * listed visitor, then, for scopes only, makes every local symbol accept this traverser, then
 * calls endVisit.
 */
package de.melbero.statements.mcfulljavastatements._visitor;

import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisHandler;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisVisitor2;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisHandler;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisVisitor2;
import de.melbero.mcbasics._visitor.MCBasicsHandler;
import de.melbero.mcbasics._visitor.MCBasicsVisitor2;
import de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsHandler;
import de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser;
import de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsVisitor2;
import de.melbero.statements.mcassertstatements._visitor.MCAssertStatementsHandler;
import de.melbero.statements.mcassertstatements._visitor.MCAssertStatementsTraverser;
import de.melbero.statements.mcassertstatements._visitor.MCAssertStatementsVisitor2;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsHandler;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsVisitor2;
import de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsHandler;
import de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser;
import de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsVisitor2;
import de.melbero.statements.mcfulljavastatements._ast.ASTMCFullJavaStatementsNode;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsArtifactScope;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsScope;
import de.melbero.statements.mclowlevelstatements._symboltable.LabelSymbol;
import de.melbero.statements.mclowlevelstatements._visitor.MCLowLevelStatementsHandler;
import de.melbero.statements.mclowlevelstatements._visitor.MCLowLevelStatementsTraverser;
import de.melbero.statements.mclowlevelstatements._visitor.MCLowLevelStatementsVisitor2;
import de.melbero.statements.mcreturnstatements._visitor.MCReturnStatementsHandler;
import de.melbero.statements.mcreturnstatements._visitor.MCReturnStatementsTraverser;
import de.melbero.statements.mcreturnstatements._visitor.MCReturnStatementsVisitor2;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisHandler;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisVisitor2;
import de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsHandler;
import de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverser;
import de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsVisitor2;
import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsHandler;
import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsVisitor2;
import de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol;
import de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol;
import de.melbero.symbols.basicsymbols._symboltable.TypeSymbol;
import de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol;
import de.melbero.symbols.basicsymbols._symboltable.VariableSymbol;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsHandler;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsVisitor2;
import de.melbero.symbols.oosymbols._symboltable.FieldSymbol;
import de.melbero.symbols.oosymbols._symboltable.MethodSymbol;
import de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsHandler;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsVisitor2;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesHandler;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesVisitor2;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Traverser Interface for de.melbero.statements.mcfulljavastatements
 */
public interface MCFullJavaStatementsTraverser extends MCAssertStatementsTraverser, MCExceptionStatementsTraverser, MCLowLevelStatementsTraverser, MCReturnStatementsTraverser, MCSynchronizedStatementsTraverser, MCArrayStatementsTraverser {

  /**
   * The default registration is a no-op, and the list getter returns a new empty list on each
   * call. An implementing class must override both for any visitor to run.
   */
  default void add4MCFullJavaStatements(MCFullJavaStatementsVisitor2 visitor) {
  }

  /**
   * A list built fresh on each call loses anything added to it. The visit and endVisit loops below
   * iterate only what an override of this method returns.
   */
  default List<MCFullJavaStatementsVisitor2> getMCFullJavaStatementsVisitorList() {
    return new ArrayList<>();
  }

  /**
   * This no-op default replaces whatever the extended traversers define for the same method. Where
   * two of them inherit different defaults, Java requires a single declaration like this in the
   * subinterface.
   */
  @Override
  default void add4MCAssertStatements(MCAssertStatementsVisitor2 visitor) {
  }

  @Override
  default List<MCAssertStatementsVisitor2> getMCAssertStatementsVisitorList() {
    return new ArrayList<>();
  }

  @Override
  default void add4MCExceptionStatements(MCExceptionStatementsVisitor2 visitor) {
  }

  @Override
  default List<MCExceptionStatementsVisitor2> getMCExceptionStatementsVisitorList() {
    return new ArrayList<>();
  }

  @Override
  default void add4MCLowLevelStatements(MCLowLevelStatementsVisitor2 visitor) {
  }

  @Override
  default List<MCLowLevelStatementsVisitor2> getMCLowLevelStatementsVisitorList() {
    return new ArrayList<>();
  }

  @Override
  default void add4MCReturnStatements(MCReturnStatementsVisitor2 visitor) {
  }

  @Override
  default List<MCReturnStatementsVisitor2> getMCReturnStatementsVisitorList() {
    return new ArrayList<>();
  }

  @Override
  default void add4MCSynchronizedStatements(MCSynchronizedStatementsVisitor2 visitor) {
  }

  @Override
  default List<MCSynchronizedStatementsVisitor2> getMCSynchronizedStatementsVisitorList() {
    return new ArrayList<>();
  }

  @Override
  default void add4MCArrayStatements(MCArrayStatementsVisitor2 visitor) {
  }

  @Override
  default List<MCArrayStatementsVisitor2> getMCArrayStatementsVisitorList() {
    return new ArrayList<>();
  }

  /**
   * MCStatementsBasis and the languages after it are not extended directly. Their pairs come
   * through the extended traversers and are overridden so they too do nothing by default.
   */
  @Override
  default void add4MCStatementsBasis(MCStatementsBasisVisitor2 visitor) {
  }

  @Override
  default List<MCStatementsBasisVisitor2> getMCStatementsBasisVisitorList() {
    return new ArrayList<>();
  }

  @Override
  default void add4ExpressionsBasis(ExpressionsBasisVisitor2 visitor) {
  }

  @Override
  default List<ExpressionsBasisVisitor2> getExpressionsBasisVisitorList() {
    return new ArrayList<>();
  }

  /**
   * MCBasics has a registration pair here, but the genitor delegator registers no MCBasics
   * genitor; only visitors added by other callers could reach its nodes.
   */
  @Override
  default void add4MCBasics(MCBasicsVisitor2 visitor) {
  }

  @Override
  default List<MCBasicsVisitor2> getMCBasicsVisitorList() {
    return new ArrayList<>();
  }

  @Override
  default void add4MCLiteralsBasis(MCLiteralsBasisVisitor2 visitor) {
  }

  @Override
  default List<MCLiteralsBasisVisitor2> getMCLiteralsBasisVisitorList() {
    return new ArrayList<>();
  }

  @Override
  default void add4MCCommonStatements(MCCommonStatementsVisitor2 visitor) {
  }

  @Override
  default List<MCCommonStatementsVisitor2> getMCCommonStatementsVisitorList() {
    return new ArrayList<>();
  }

  @Override
  default void add4MCVarDeclarationStatements(MCVarDeclarationStatementsVisitor2 visitor) {
  }

  @Override
  default List<MCVarDeclarationStatementsVisitor2> getMCVarDeclarationStatementsVisitorList() {
    return new ArrayList<>();
  }

  @Override
  default void add4MCBasicTypes(MCBasicTypesVisitor2 visitor) {
  }

  @Override
  default List<MCBasicTypesVisitor2> getMCBasicTypesVisitorList() {
    return new ArrayList<>();
  }

  @Override
  default void add4OOSymbols(OOSymbolsVisitor2 visitor) {
  }

  @Override
  default List<OOSymbolsVisitor2> getOOSymbolsVisitorList() {
    return new ArrayList<>();
  }

  @Override
  default void add4BasicSymbols(BasicSymbolsVisitor2 visitor) {
  }

  @Override
  default List<BasicSymbolsVisitor2> getBasicSymbolsVisitorList() {
    return new ArrayList<>();
  }

  /**
   * Without overrides no handler is ever present, so every handle and traverse below takes the
   * visitor-list path.
   */
  default void setMCFullJavaStatementsHandler(MCFullJavaStatementsHandler handler) {
  }

  /**
   * handle and traverse call this getter once to test for a handler and again to fetch it. An
   * override that returned empty on the second call would make get() throw NoSuchElementException.
   */
  default Optional<MCFullJavaStatementsHandler> getMCFullJavaStatementsHandler() {
    return Optional.empty();
  }

  @Override
  default void setMCAssertStatementsHandler(MCAssertStatementsHandler handler) {
  }

  @Override
  default Optional<MCAssertStatementsHandler> getMCAssertStatementsHandler() {
    return Optional.empty();
  }

  @Override
  default void setMCExceptionStatementsHandler(MCExceptionStatementsHandler handler) {
  }

  @Override
  default Optional<MCExceptionStatementsHandler> getMCExceptionStatementsHandler() {
    return Optional.empty();
  }

  @Override
  default void setMCLowLevelStatementsHandler(MCLowLevelStatementsHandler handler) {
  }

  @Override
  default Optional<MCLowLevelStatementsHandler> getMCLowLevelStatementsHandler() {
    return Optional.empty();
  }

  @Override
  default void setMCReturnStatementsHandler(MCReturnStatementsHandler handler) {
  }

  @Override
  default Optional<MCReturnStatementsHandler> getMCReturnStatementsHandler() {
    return Optional.empty();
  }

  @Override
  default void setMCSynchronizedStatementsHandler(MCSynchronizedStatementsHandler handler) {
  }

  @Override
  default Optional<MCSynchronizedStatementsHandler> getMCSynchronizedStatementsHandler() {
    return Optional.empty();
  }

  @Override
  default void setMCArrayStatementsHandler(MCArrayStatementsHandler handler) {
  }

  @Override
  default Optional<MCArrayStatementsHandler> getMCArrayStatementsHandler() {
    return Optional.empty();
  }

  @Override
  default void setMCStatementsBasisHandler(MCStatementsBasisHandler handler) {
  }

  @Override
  default Optional<MCStatementsBasisHandler> getMCStatementsBasisHandler() {
    return Optional.empty();
  }

  @Override
  default void setExpressionsBasisHandler(ExpressionsBasisHandler handler) {
  }

  @Override
  default Optional<ExpressionsBasisHandler> getExpressionsBasisHandler() {
    return Optional.empty();
  }

  @Override
  default void setMCBasicsHandler(MCBasicsHandler handler) {
  }

  @Override
  default Optional<MCBasicsHandler> getMCBasicsHandler() {
    return Optional.empty();
  }

  @Override
  default void setMCLiteralsBasisHandler(MCLiteralsBasisHandler handler) {
  }

  @Override
  default Optional<MCLiteralsBasisHandler> getMCLiteralsBasisHandler() {
    return Optional.empty();
  }

  @Override
  default void setMCCommonStatementsHandler(MCCommonStatementsHandler handler) {
  }

  @Override
  default Optional<MCCommonStatementsHandler> getMCCommonStatementsHandler() {
    return Optional.empty();
  }

  @Override
  default void setMCVarDeclarationStatementsHandler(MCVarDeclarationStatementsHandler handler) {
  }

  @Override
  default Optional<MCVarDeclarationStatementsHandler> getMCVarDeclarationStatementsHandler() {
    return Optional.empty();
  }

  @Override
  default void setMCBasicTypesHandler(MCBasicTypesHandler handler) {
  }

  @Override
  default Optional<MCBasicTypesHandler> getMCBasicTypesHandler() {
    return Optional.empty();
  }

  @Override
  default void setOOSymbolsHandler(OOSymbolsHandler handler) {
  }

  @Override
  default Optional<OOSymbolsHandler> getOOSymbolsHandler() {
    return Optional.empty();
  }

  @Override
  default void setBasicSymbolsHandler(BasicSymbolsHandler handler) {
  }

  @Override
  default Optional<BasicSymbolsHandler> getBasicSymbolsHandler() {
    return Optional.empty();
  }

  /**
   * Visitors run in list order; with the default list nothing runs.
   */
  default void visit(ASTMCFullJavaStatementsNode node) {
    for (MCFullJavaStatementsVisitor2 visitor : getMCFullJavaStatementsVisitorList()) {
      visitor.visit(node);
    }
  }

  default void endVisit(ASTMCFullJavaStatementsNode node) {
    // endVisit walks the list in the same order as visit, not in reverse, so the first visitor to
    // start is also the first to finish.
    for (MCFullJavaStatementsVisitor2 visitor : getMCFullJavaStatementsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  /**
   * No traverse step for an interface type, with or without a handler.
   */
  default void handle(ASTMCFullJavaStatementsNode node) {
    // With a handler present, the traverser calls neither visit nor endVisit here; whether
    // registered visitors run is up to the handler.
    if (getMCFullJavaStatementsHandler().isPresent()) {
      getMCFullJavaStatementsHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(IMCFullJavaStatementsScope node) {
    for (MCFullJavaStatementsVisitor2 visitor : getMCFullJavaStatementsVisitorList()) {
      visitor.visit(node);
    }
  }

  default void endVisit(IMCFullJavaStatementsScope node) {
    for (MCFullJavaStatementsVisitor2 visitor : getMCFullJavaStatementsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  default void handle(IMCFullJavaStatementsScope node) {
    if (getMCFullJavaStatementsHandler().isPresent()) {
      getMCFullJavaStatementsHandler().get().handle(node);
    } else {
      // The order visit, traverse, endVisit lets visitors see the scope both before and after its
      // symbols. traverse repeats the handler check, which has already failed in this branch, so
      // it goes straight to the symbol loops.
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Same symbol-kind order as the handler's scope traversal.
   */
  default void traverse(IMCFullJavaStatementsScope node) {
    // Calling traverse directly while a handler is present bypasses visit and endVisit for this
    // scope; only the handler's traverse runs.
    if (getMCFullJavaStatementsHandler().isPresent()) {
      getMCFullJavaStatementsHandler().get().traverse(node);
    } else {
      // Symbols are grouped by kind, not by order of definition. Example: a scope that defines
      // variable v and then method m visits m first and v afterwards, because all method symbols
      // precede all variable symbols. Within a kind, the order is that of the returned collection.
      for (MethodSymbol s : node.getLocalMethodSymbols()) {
        // Each symbol is handed this same traverser, not a new one, so its visitors and handlers
        // are the ones registered here.
        s.accept(this);
      }
      for (TypeSymbol s : node.getLocalTypeSymbols()) {
        s.accept(this);
      }
      for (OOTypeSymbol s : node.getLocalOOTypeSymbols()) {
        s.accept(this);
      }
      for (LabelSymbol s : node.getLocalLabelSymbols()) {
        s.accept(this);
      }
      for (FunctionSymbol s : node.getLocalFunctionSymbols()) {
        s.accept(this);
      }
      for (VariableSymbol s : node.getLocalVariableSymbols()) {
        s.accept(this);
      }
      for (DiagramSymbol s : node.getLocalDiagramSymbols()) {
        s.accept(this);
      }
      for (TypeVarSymbol s : node.getLocalTypeVarSymbols()) {
        s.accept(this);
      }
      for (FieldSymbol s : node.getLocalFieldSymbols()) {
        s.accept(this);
      }
    }
  }

  /**
   * Because node has the artifact type, the visitor's artifact-scope overload is chosen at compile
   * time. Whether that overload forwards to the scope-typed visit depends on the visitor.
   */
  default void visit(IMCFullJavaStatementsArtifactScope node) {
    for (MCFullJavaStatementsVisitor2 visitor : getMCFullJavaStatementsVisitorList()) {
      visitor.visit(node);
    }
  }

  default void endVisit(IMCFullJavaStatementsArtifactScope node) {
    for (MCFullJavaStatementsVisitor2 visitor : getMCFullJavaStatementsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  /**
   * MCFullJavaStatementsArtifactScope.accept reaches this method by casting itself to the artifact
   * interface. Without a handler, the artifact-typed visit and endVisit run around the symbol
   * traversal; the scope-typed visit and endVisit are not called on this path.
   */
  default void handle(IMCFullJavaStatementsArtifactScope node) {
    if (getMCFullJavaStatementsHandler().isPresent()) {
      getMCFullJavaStatementsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * The cast selects the scope overload, so an artifact scope is traversed like a plain scope.
   */
  default void traverse(IMCFullJavaStatementsArtifactScope node) {
    // Without the cast, the call would resolve to this same method and recurse until
    // StackOverflowError. With it, a handler present at that point receives the scope-typed
    // traverse.
    traverse((IMCFullJavaStatementsScope) node);
  }
}
