/*
 * Keeps the registry behind a traverser for array statements, covering that language and each
 * language it builds on. For every language it holds a list of Visitor2 instances and one optional
 * handler, plus a separate list of IVisitor instances. Visitors are only appended, in registration
 * order, and the getters hand back the same list objects the traverser holds. Setting a handler
 * stores it in an Optional and, when it is non-null, gives the handler this traverser through
 * setTraverser, so the handler and the traverser point at each other. The code shown here only
 * stores and returns this state.
 */
package de.melbero.statements.mcarraystatements._visitor;

import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisHandler;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisVisitor2;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisHandler;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisVisitor2;
import de.melbero.mcbasics._visitor.MCBasicsHandler;
import de.melbero.mcbasics._visitor.MCBasicsVisitor2;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisHandler;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisVisitor2;
import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsHandler;
import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsVisitor2;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsHandler;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsVisitor2;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsHandler;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsVisitor2;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesHandler;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesVisitor2;
import de.melbero.visitor.IVisitor;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * base Implementation of the Visitor Traverser,
 * stores the registered Visitors and Handlers.
 * can be used as standard implementation of the Traverser interfaces
 */
public class MCArrayStatementsTraverserImplementation implements MCArrayStatementsTraverser {
  
  private MCArrayStatementsTraverserImplementation realThis = this;
  
  // ---------------------------------------------------------- visitor storages
  // Storages of all registered Visitors in corresponding lists
  private List<IVisitor> iVisitorList = new ArrayList<>();
  /**
   * One list per language, each starting empty. The add4 methods append to these lists without
   * checking for null or duplicates, so a visitor added twice is stored twice.
   */
  private List<MCVarDeclarationStatementsVisitor2> mCVarDeclarationStatementsVisitorList = new ArrayList<>();
  private List<MCStatementsBasisVisitor2> mCStatementsBasisVisitorList = new ArrayList<>();
  private List<MCBasicTypesVisitor2> mCBasicTypesVisitorList = new ArrayList<>();
  private List<ExpressionsBasisVisitor2> expressionsBasisVisitorList = new ArrayList<>();
  private List<OOSymbolsVisitor2> oOSymbolsVisitorList = new ArrayList<>();
  private List<MCBasicsVisitor2> mCBasicsVisitorList = new ArrayList<>();
  private List<MCLiteralsBasisVisitor2> mCLiteralsBasisVisitorList = new ArrayList<>();
  private List<BasicSymbolsVisitor2> basicSymbolsVisitorList = new ArrayList<>();
  /**
   * The list of the language this traverser belongs to, kept next to the lists of the languages it
   * reuses.
   */
  private List<MCArrayStatementsVisitor2> mCArrayStatementsVisitorList = new ArrayList<>();
  
  // ---------------------------------------------------------- handler storages
  // Storages of all registered Handlers in corresponding Optionals
  private Optional<MCVarDeclarationStatementsHandler> mCVarDeclarationStatementsHandler = Optional.empty();
  private Optional<MCStatementsBasisHandler> mCStatementsBasisHandler = Optional.empty();
  private Optional<MCBasicTypesHandler> mCBasicTypesHandler = Optional.empty();
  private Optional<ExpressionsBasisHandler> expressionsBasisHandler = Optional.empty();
  private Optional<OOSymbolsHandler> oOSymbolsHandler = Optional.empty();
  private Optional<MCBasicsHandler> mCBasicsHandler = Optional.empty();
  private Optional<MCLiteralsBasisHandler> mCLiteralsBasisHandler = Optional.empty();
  private Optional<BasicSymbolsHandler> basicSymbolsHandler = Optional.empty();
  private Optional<MCArrayStatementsHandler> mCArrayStatementsHandler = Optional.empty();
  
  @Override
  public void add4MCVarDeclarationStatements(MCVarDeclarationStatementsVisitor2 mCVarDeclarationStatementsVisitor) {
    // Appends at the end, so visitors keep the order in which they were registered.
    mCVarDeclarationStatementsVisitorList.add(mCVarDeclarationStatementsVisitor);
  }
  
  @Override
  public List<MCVarDeclarationStatementsVisitor2> getMCVarDeclarationStatementsVisitorList() {
    // Returns the field itself and not a copy. Adding or removing through the returned list
    // changes what this traverser holds.
    return mCVarDeclarationStatementsVisitorList;
  }
  
  @Override
  public void add4MCStatementsBasis(MCStatementsBasisVisitor2 mCStatementsBasisVisitor) {
    // Same append-only storage as the other add4 methods, for the statements-basis visitors.
    mCStatementsBasisVisitorList.add(mCStatementsBasisVisitor);
  }
  
  @Override
  public List<MCStatementsBasisVisitor2> getMCStatementsBasisVisitorList() {
    // The live list, as with every visitor getter in this class.
    return mCStatementsBasisVisitorList;
  }
  
  @Override
  public void add4MCBasicTypes(MCBasicTypesVisitor2 mCBasicTypesVisitor) {
    mCBasicTypesVisitorList.add(mCBasicTypesVisitor);
  }
  
  @Override
  public List<MCBasicTypesVisitor2> getMCBasicTypesVisitorList() {
    return mCBasicTypesVisitorList;
  }
  
  @Override
  public void add4ExpressionsBasis(ExpressionsBasisVisitor2 expressionsBasisVisitor) {
    // Expression visitors go into their own list and are not merged with the statement lists.
    expressionsBasisVisitorList.add(expressionsBasisVisitor);
  }
  
  @Override
  public List<ExpressionsBasisVisitor2> getExpressionsBasisVisitorList() {
    return expressionsBasisVisitorList;
  }
  
  @Override
  public void add4OOSymbols(OOSymbolsVisitor2 oOSymbolsVisitor) {
    oOSymbolsVisitorList.add(oOSymbolsVisitor);
  }
  
  @Override
  public List<OOSymbolsVisitor2> getOOSymbolsVisitorList() {
    return oOSymbolsVisitorList;
  }
  
  @Override
  public void add4MCBasics(MCBasicsVisitor2 mCBasicsVisitor) {
    // Visitors for the basics language, appended in call order.
    mCBasicsVisitorList.add(mCBasicsVisitor);
  }
  
  @Override
  public List<MCBasicsVisitor2> getMCBasicsVisitorList() {
    return mCBasicsVisitorList;
  }
  
  @Override
  public void add4MCLiteralsBasis(MCLiteralsBasisVisitor2 mCLiteralsBasisVisitor) {
    mCLiteralsBasisVisitorList.add(mCLiteralsBasisVisitor);
  }
  
  @Override
  public List<MCLiteralsBasisVisitor2> getMCLiteralsBasisVisitorList() {
    return mCLiteralsBasisVisitorList;
  }
  
  @Override
  public void add4BasicSymbols(BasicSymbolsVisitor2 basicSymbolsVisitor) {
    // Symbol visitors, appended like the others.
    basicSymbolsVisitorList.add(basicSymbolsVisitor);
  }
  
  @Override
  public List<BasicSymbolsVisitor2> getBasicSymbolsVisitorList() {
    return basicSymbolsVisitorList;
  }
  
  @Override
  public void add4MCArrayStatements(MCArrayStatementsVisitor2 mCArrayStatementsVisitor) {
    // The array-statements list is filled the same way as the lists of the reused languages.
    mCArrayStatementsVisitorList.add(mCArrayStatementsVisitor);
  }
  
  @Override
  public List<MCArrayStatementsVisitor2> getMCArrayStatementsVisitorList() {
    return mCArrayStatementsVisitorList;
  }
  
  @Override
  public void setMCVarDeclarationStatementsHandler(MCVarDeclarationStatementsHandler handler) {
    // Optional.ofNullable turns a null argument into an empty slot, so calling this with null
    // removes the handler.
    this.mCVarDeclarationStatementsHandler = Optional.ofNullable(handler);
    // The back-link is set only for a real handler. When the argument is null, setTraverser is not
    // called.
    if(this.mCVarDeclarationStatementsHandler.isPresent()){
      // Passes this traverser to the handler, so the handler works against the same visitor lists
      // and handlers held here.
      this.mCVarDeclarationStatementsHandler.get().setTraverser(this);
    }
  }
  
  @Override
  public Optional<MCVarDeclarationStatementsHandler> getMCVarDeclarationStatementsHandler() {
    // Empty until a non-null handler has been set.
    return mCVarDeclarationStatementsHandler;
  }
  
  @Override
  public void setMCStatementsBasisHandler(MCStatementsBasisHandler handler) {
    // Same pattern as the other handler setters: wrap with ofNullable, then link back when
    // present.
    this.mCStatementsBasisHandler = Optional.ofNullable(handler);
    if(this.mCStatementsBasisHandler.isPresent()){
      this.mCStatementsBasisHandler.get().setTraverser(this);
    }
  }
  
  @Override
  public Optional<MCStatementsBasisHandler> getMCStatementsBasisHandler() {
    return mCStatementsBasisHandler;
  }
  
  @Override
  public void setMCBasicTypesHandler(MCBasicTypesHandler handler) {
    // Passing null empties the basic-types slot.
    this.mCBasicTypesHandler = Optional.ofNullable(handler);
    if(this.mCBasicTypesHandler.isPresent()){
      this.mCBasicTypesHandler.get().setTraverser(this);
    }
  }
  
  @Override
  public Optional<MCBasicTypesHandler> getMCBasicTypesHandler() {
    return mCBasicTypesHandler;
  }
  
  @Override
  public void setExpressionsBasisHandler(ExpressionsBasisHandler handler) {
    // Replaces any earlier expressions-basis handler. Only the new handler is given this
    // traverser.
    this.expressionsBasisHandler = Optional.ofNullable(handler);
    if(this.expressionsBasisHandler.isPresent()){
      this.expressionsBasisHandler.get().setTraverser(this);
    }
  }
  
  @Override
  public Optional<ExpressionsBasisHandler> getExpressionsBasisHandler() {
    return expressionsBasisHandler;
  }
  
  @Override
  public void setOOSymbolsHandler(OOSymbolsHandler handler) {
    // Passing null leaves the slot empty and skips setTraverser.
    this.oOSymbolsHandler = Optional.ofNullable(handler);
    if(this.oOSymbolsHandler.isPresent()){
      this.oOSymbolsHandler.get().setTraverser(this);
    }
  }
  
  @Override
  public Optional<OOSymbolsHandler> getOOSymbolsHandler() {
    return oOSymbolsHandler;
  }
  
  @Override
  public void setMCBasicsHandler(MCBasicsHandler handler) {
    // Same replace-and-link steps as the other handler setters.
    this.mCBasicsHandler = Optional.ofNullable(handler);
    if(this.mCBasicsHandler.isPresent()){
      this.mCBasicsHandler.get().setTraverser(this);
    }
  }
  
  @Override
  public Optional<MCBasicsHandler> getMCBasicsHandler() {
    return mCBasicsHandler;
  }
  
  @Override
  public void setMCLiteralsBasisHandler(MCLiteralsBasisHandler handler) {
    // Literal handler slot, handled like the rest.
    this.mCLiteralsBasisHandler = Optional.ofNullable(handler);
    if(this.mCLiteralsBasisHandler.isPresent()){
      this.mCLiteralsBasisHandler.get().setTraverser(this);
    }
  }
  
  @Override
  public Optional<MCLiteralsBasisHandler> getMCLiteralsBasisHandler() {
    return mCLiteralsBasisHandler;
  }
  
  @Override
  public void setBasicSymbolsHandler(BasicSymbolsHandler handler) {
    // Stores the basic-symbols handler, or clears it on null.
    this.basicSymbolsHandler = Optional.ofNullable(handler);
    if(this.basicSymbolsHandler.isPresent()){
      this.basicSymbolsHandler.get().setTraverser(this);
    }
  }
  
  @Override
  public Optional<BasicSymbolsHandler> getBasicSymbolsHandler() {
    return basicSymbolsHandler;
  }
  
  @Override
  public void setMCArrayStatementsHandler(MCArrayStatementsHandler handler) {
    // The handler for this traverser's own language. It is linked back just like the handlers of
    // the reused languages.
    this.mCArrayStatementsHandler = Optional.ofNullable(handler);
    if(this.mCArrayStatementsHandler.isPresent()){
      this.mCArrayStatementsHandler.get().setTraverser(this);
    }
  }
  
  @Override
  public Optional<MCArrayStatementsHandler> getMCArrayStatementsHandler() {
    // Returns the Optional as stored, so callers must check isPresent before calling get.
    return mCArrayStatementsHandler;
  }
  
  // --------------------------------------------------------------- iVisitorList
  
  @Override
  public void add4IVisitor(IVisitor visitor) {
    // IVisitor instances go into a list of their own, separate from the per-language lists, also
    // with no null or duplicate checks.
    this.iVisitorList.add(visitor);
  }
  
  @Override
  public List<IVisitor> getIVisitorList() {
    // Returns the live list, so changes made through it affect this traverser.
    return this.iVisitorList;
  }
  
}
