/*
 * Traverser for the synchronized statements language, extending the common statements traverser.
 * Its defaults keep no state: every `add4` method drops its visitor, every list getter returns a
 * new empty list, and every handler getter returns empty. With only these defaults, `visit` and
 * `endVisit` reach no visitor, and `handle` falls back to `visit`, `traverse` and `endVisit` on
 * the traverser itself. An implementing class has to override the accessors to store visitors and
 * a handler. When a handler is present, `handle` and `traverse` delegate to it, and the handler
 * calls back into this traverser's `visit`, `traverse` and `endVisit`.
 */
package de.melbero.statements.mcsynchronizedstatements._visitor;

import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisHandler;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisVisitor2;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisHandler;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisVisitor2;
import de.melbero.mcbasics._visitor.MCBasicsHandler;
import de.melbero.mcbasics._visitor.MCBasicsVisitor2;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsHandler;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsVisitor2;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisHandler;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisVisitor2;
import de.melbero.statements.mcsynchronizedstatements._ast.ASTMCSynchronizedStatementsNode;
import de.melbero.statements.mcsynchronizedstatements._ast.ASTSynchronizedStatement;
import de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsArtifactScope;
import de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsScope;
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

public interface MCSynchronizedStatementsTraverser extends MCCommonStatementsTraverser
{

  
  /**
   * Registering through this default has no effect, so a visitor added here is never called unless
   * an implementation overrides this method together with the matching list getter.
   */
  default void add4MCSynchronizedStatements(MCSynchronizedStatementsVisitor2 visitor) {
    // do nothing
  }
  
  /**
   * A new list is created on each call. Adding to the returned list does not persist: after
   * `getMCSynchronizedStatementsVisitorList().add(v)`, the next `visit` still sees an empty list.
   */
  default List<MCSynchronizedStatementsVisitor2> getMCSynchronizedStatementsVisitorList() {
    return new ArrayList<>();
  }
  
  
  
  /**
   * The same no-op pair is repeated below for each included language's visitor kind. Each `add4`
   * method drops its visitor and each list getter returns a fresh empty list.
   */
  default void add4MCCommonStatements(MCCommonStatementsVisitor2 visitor) {
    // do nothing
  }
  
  default List<MCCommonStatementsVisitor2> getMCCommonStatementsVisitorList() {
    return new ArrayList<>();
  }
  
  default void add4MCVarDeclarationStatements(MCVarDeclarationStatementsVisitor2 visitor) {
    // do nothing
  }
  
  default List<MCVarDeclarationStatementsVisitor2> getMCVarDeclarationStatementsVisitorList() {
    return new ArrayList<>();
  }
  
  default void add4MCStatementsBasis(MCStatementsBasisVisitor2 visitor) {
    // do nothing
  }
  
  default List<MCStatementsBasisVisitor2> getMCStatementsBasisVisitorList() {
    return new ArrayList<>();
  }
  
  default void add4MCBasicTypes(MCBasicTypesVisitor2 visitor) {
    // do nothing
  }
  
  default List<MCBasicTypesVisitor2> getMCBasicTypesVisitorList() {
    return new ArrayList<>();
  }
  
  default void add4ExpressionsBasis(ExpressionsBasisVisitor2 visitor) {
    // do nothing
  }
  
  default List<ExpressionsBasisVisitor2> getExpressionsBasisVisitorList() {
    return new ArrayList<>();
  }
  
  default void add4OOSymbols(OOSymbolsVisitor2 visitor) {
    // do nothing
  }
  
  default List<OOSymbolsVisitor2> getOOSymbolsVisitorList() {
    return new ArrayList<>();
  }
  
  default void add4MCBasics(MCBasicsVisitor2 visitor) {
    // do nothing
  }
  
  default List<MCBasicsVisitor2> getMCBasicsVisitorList() {
    return new ArrayList<>();
  }
  
  default void add4MCLiteralsBasis(MCLiteralsBasisVisitor2 visitor) {
    // do nothing
  }
  
  default List<MCLiteralsBasisVisitor2> getMCLiteralsBasisVisitorList() {
    return new ArrayList<>();
  }
  
  default void add4BasicSymbols(BasicSymbolsVisitor2 visitor) {
    // do nothing
  }
  
  default List<BasicSymbolsVisitor2> getBasicSymbolsVisitorList() {
    return new ArrayList<>();
  }
  

  /**
   * The handler is dropped, so `getMCSynchronizedStatementsHandler` stays empty. `handle` and
   * `traverse` then always take the in-place path unless both accessors are overridden.
   */
  default void setMCSynchronizedStatementsHandler(MCSynchronizedStatementsHandler handler){
    // do nothing
  }

  default Optional<MCSynchronizedStatementsHandler> getMCSynchronizedStatementsHandler(){
    return Optional.empty();
  }
  
  /**
   * The handler accessors for the included languages are declared here with the same no-op
   * behaviour. This traverser's defaults therefore report no handler for any of them.
   */
  @Override default void setMCCommonStatementsHandler(MCCommonStatementsHandler handler){
    // do nothing
  }

  @Override default Optional<MCCommonStatementsHandler> getMCCommonStatementsHandler(){
    return Optional.empty();
  }
  
  @Override default void setMCVarDeclarationStatementsHandler(MCVarDeclarationStatementsHandler handler){
    // do nothing
  }

  @Override default Optional<MCVarDeclarationStatementsHandler> getMCVarDeclarationStatementsHandler(){
    return Optional.empty();
  }
  
  @Override default void setMCStatementsBasisHandler(MCStatementsBasisHandler handler){
    // do nothing
  }

  @Override default Optional<MCStatementsBasisHandler> getMCStatementsBasisHandler(){
    return Optional.empty();
  }
  
  @Override default void setMCBasicTypesHandler(MCBasicTypesHandler handler){
    // do nothing
  }

  @Override default Optional<MCBasicTypesHandler> getMCBasicTypesHandler(){
    return Optional.empty();
  }
  
  @Override default void setExpressionsBasisHandler(ExpressionsBasisHandler handler){
    // do nothing
  }

  @Override default Optional<ExpressionsBasisHandler> getExpressionsBasisHandler(){
    return Optional.empty();
  }
  
  @Override default void setOOSymbolsHandler(OOSymbolsHandler handler){
    // do nothing
  }

  @Override default Optional<OOSymbolsHandler> getOOSymbolsHandler(){
    return Optional.empty();
  }
  
  @Override default void setMCBasicsHandler(MCBasicsHandler handler){
    // do nothing
  }

  @Override default Optional<MCBasicsHandler> getMCBasicsHandler(){
    return Optional.empty();
  }
  
  @Override default void setMCLiteralsBasisHandler(MCLiteralsBasisHandler handler){
    // do nothing
  }

  @Override default Optional<MCLiteralsBasisHandler> getMCLiteralsBasisHandler(){
    return Optional.empty();
  }
  
  @Override default void setBasicSymbolsHandler(BasicSymbolsHandler handler){
    // do nothing
  }

  @Override default Optional<BasicSymbolsHandler> getBasicSymbolsHandler(){
    return Optional.empty();
  }
  

  /**
   * Each registered visitor receives the node, in list order. With the default empty list, nothing
   * is called.
   */
  default void visit(ASTSynchronizedStatement node){
    getMCSynchronizedStatementsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTSynchronizedStatement node){
    getMCSynchronizedStatementsVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * When a handler is set, this method's own `visit` and `endVisit` are not called directly. The
   * handler calls them back through the traverser instead, so each visitor sees the node once per
   * `handle` and not twice.
   */
  default void handle(ASTSynchronizedStatement node) {
    if(getMCSynchronizedStatementsHandler().isPresent()) {
      getMCSynchronizedStatementsHandler().get().handle(node);
    }else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * `traverse` also checks for a handler, because a handler may replace how children are
   * descended. The default handler's `traverse` performs the same two null-checked `accept` calls.
   */
  default void traverse(ASTSynchronizedStatement node){
    if(getMCSynchronizedStatementsHandler().isPresent()) {
      getMCSynchronizedStatementsHandler().get().traverse(node);
    }else {
      // Children are given `this` through `accept`, so each child is dispatched through this same
      // traverser and its registered visitors and handlers. A null expression or block is skipped
      // without affecting the other.
      if (node.getExpression() != null) {
        node.getExpression().accept(this);
      }
      if (node.getMCJavaBlock() != null) {
        node.getMCJavaBlock().accept(this);
      }
    }
  }
  default void visit(ASTMCSynchronizedStatementsNode node){
    getMCSynchronizedStatementsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTMCSynchronizedStatementsNode node){
    getMCSynchronizedStatementsVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * The general node type has no children at this level, so only `visit` and `endVisit` run.
   */
  default void handle(ASTMCSynchronizedStatementsNode node) {
    if(getMCSynchronizedStatementsHandler().isPresent()) {
      getMCSynchronizedStatementsHandler().get().handle(node);
    }else {
      visit(node);
      endVisit(node);
    }
  }
  default void visit(IMCSynchronizedStatementsScope node){
    getMCSynchronizedStatementsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(IMCSynchronizedStatementsScope node){
    getMCSynchronizedStatementsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(IMCSynchronizedStatementsScope node) {
    if(getMCSynchronizedStatementsHandler().isPresent()) {
      getMCSynchronizedStatementsHandler().get().handle(node);
    }else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * The condition is the negation of the one used in `handle`, but the outcome is the same. With
   * no handler, symbols are walked here; with a handler present, the walk is delegated.
   */
  default void traverse(IMCSynchronizedStatementsScope node){    if(!getMCSynchronizedStatementsHandler().isPresent()) {
      for (MethodSymbol s : node.getLocalMethodSymbols()) {
        s.accept(this);
      }
      for (TypeSymbol s : node.getLocalTypeSymbols()) {
        s.accept(this);
      }
      for (OOTypeSymbol s : node.getLocalOOTypeSymbols()) {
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
    }else{
      // The default handler's walk calls `accept(getTraverser())` on each symbol, so control
      // returns to this traverser for every symbol.
      getMCSynchronizedStatementsHandler().get().traverse(node);
    }
  }
  default void visit(IMCSynchronizedStatementsArtifactScope node){
    getMCSynchronizedStatementsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(IMCSynchronizedStatementsArtifactScope node){
    getMCSynchronizedStatementsVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * When a handler is present, the inheritance handler adds the supertype-scope visits around the
   * artifact scope's own `visit`, `traverse` and `endVisit`.
   */
  default void handle(IMCSynchronizedStatementsArtifactScope node) {
    if(getMCSynchronizedStatementsHandler().isPresent()) {
      getMCSynchronizedStatementsHandler().get().handle(node);
    }else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * The cast selects the plain-scope overload, which avoids calling this method again. The
   * artifact scope then reuses the plain-scope symbol walk, including its handler check.
   */
  default void traverse(IMCSynchronizedStatementsArtifactScope node){    traverse((IMCSynchronizedStatementsScope) node);
  }

}
