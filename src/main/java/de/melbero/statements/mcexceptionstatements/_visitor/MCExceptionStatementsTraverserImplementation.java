/*
 * Stores the visitors and handlers that a traversal of this language and its super languages is
 * set up with, and hands them out again. Each language has an append-only visitor list and an
 * Optional handler slot, and a separate list holds visitors added through add4IVisitor. Getters
 * return the stored list or Optional object itself, so a change made through a returned list is
 * seen by this traverser. Setting a handler wraps it with Optional.ofNullable, and a non-null
 * handler receives this traverser through setTraverser, which links the two both ways. Nothing in
 * this class walks nodes; it only keeps registrations.
 */
package de.melbero.statements.mcexceptionstatements._visitor;

import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisHandler;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisVisitor2;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisHandler;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisVisitor2;
import de.melbero.mcbasics._visitor.MCBasicsHandler;
import de.melbero.mcbasics._visitor.MCBasicsVisitor2;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsHandler;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsVisitor2;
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
public class MCExceptionStatementsTraverserImplementation implements MCExceptionStatementsTraverser {

  /**
   * Filled only by add4IVisitor and kept apart from the per-language lists, so a visitor added
   * here does not show up in any of them, and the reverse.
   */
  private List<IVisitor> iVisitorList = new ArrayList<>();

  /**
   * One list per language. Each add4 method appends, so registration order is kept and a visitor
   * registered twice appears twice.
   */
  private List<MCCommonStatementsVisitor2> mCCommonStatementsVisitorList = new ArrayList<>();
  private List<MCVarDeclarationStatementsVisitor2> mCVarDeclarationStatementsVisitorList = new ArrayList<>();
  private List<MCStatementsBasisVisitor2> mCStatementsBasisVisitorList = new ArrayList<>();
  private List<MCBasicTypesVisitor2> mCBasicTypesVisitorList = new ArrayList<>();
  private List<ExpressionsBasisVisitor2> expressionsBasisVisitorList = new ArrayList<>();
  private List<OOSymbolsVisitor2> oOSymbolsVisitorList = new ArrayList<>();
  private List<MCBasicsVisitor2> mCBasicsVisitorList = new ArrayList<>();
  private List<MCLiteralsBasisVisitor2> mCLiteralsBasisVisitorList = new ArrayList<>();
  private List<BasicSymbolsVisitor2> basicSymbolsVisitorList = new ArrayList<>();
  private List<MCExceptionStatementsVisitor2> mCExceptionStatementsVisitorList = new ArrayList<>();

  /**
   * At most one handler per language. Setting a new one replaces the previous one, and a set
   * handler is bound back to this traverser.
   */
  private Optional<MCCommonStatementsHandler> mCCommonStatementsHandler = Optional.empty();
  private Optional<MCVarDeclarationStatementsHandler> mCVarDeclarationStatementsHandler = Optional.empty();
  private Optional<MCStatementsBasisHandler> mCStatementsBasisHandler = Optional.empty();
  private Optional<MCBasicTypesHandler> mCBasicTypesHandler = Optional.empty();
  private Optional<ExpressionsBasisHandler> expressionsBasisHandler = Optional.empty();
  private Optional<OOSymbolsHandler> oOSymbolsHandler = Optional.empty();
  private Optional<MCBasicsHandler> mCBasicsHandler = Optional.empty();
  private Optional<MCLiteralsBasisHandler> mCLiteralsBasisHandler = Optional.empty();
  private Optional<BasicSymbolsHandler> basicSymbolsHandler = Optional.empty();
  private Optional<MCExceptionStatementsHandler> mCExceptionStatementsHandler = Optional.empty();

  /**
   * Nothing is checked before appending, so a null argument becomes a null element of the list.
   */
  @Override
  public void add4MCCommonStatements(MCCommonStatementsVisitor2 visitor) {
    mCCommonStatementsVisitorList.add(visitor);
  }

  /**
   * Returns the field itself, not a copy, so a caller that clears or adds to this list changes
   * what this traverser holds; with no registrations it is an empty list, never null, since the
   * field is set once and never reassigned.
   */
  @Override
  public List<MCCommonStatementsVisitor2> getMCCommonStatementsVisitorList() {
    return mCCommonStatementsVisitorList;
  }

  @Override
  public void add4MCVarDeclarationStatements(MCVarDeclarationStatementsVisitor2 visitor) {
    mCVarDeclarationStatementsVisitorList.add(visitor);
  }

  @Override
  public List<MCVarDeclarationStatementsVisitor2> getMCVarDeclarationStatementsVisitorList() {
    return mCVarDeclarationStatementsVisitorList;
  }

  @Override
  public void add4MCStatementsBasis(MCStatementsBasisVisitor2 visitor) {
    mCStatementsBasisVisitorList.add(visitor);
  }

  @Override
  public List<MCStatementsBasisVisitor2> getMCStatementsBasisVisitorList() {
    return mCStatementsBasisVisitorList;
  }

  @Override
  public void add4MCBasicTypes(MCBasicTypesVisitor2 visitor) {
    mCBasicTypesVisitorList.add(visitor);
  }

  @Override
  public List<MCBasicTypesVisitor2> getMCBasicTypesVisitorList() {
    return mCBasicTypesVisitorList;
  }

  @Override
  public void add4ExpressionsBasis(ExpressionsBasisVisitor2 visitor) {
    expressionsBasisVisitorList.add(visitor);
  }

  @Override
  public List<ExpressionsBasisVisitor2> getExpressionsBasisVisitorList() {
    return expressionsBasisVisitorList;
  }

  @Override
  public void add4OOSymbols(OOSymbolsVisitor2 visitor) {
    oOSymbolsVisitorList.add(visitor);
  }

  @Override
  public List<OOSymbolsVisitor2> getOOSymbolsVisitorList() {
    return oOSymbolsVisitorList;
  }

  @Override
  public void add4MCBasics(MCBasicsVisitor2 visitor) {
    mCBasicsVisitorList.add(visitor);
  }

  @Override
  public List<MCBasicsVisitor2> getMCBasicsVisitorList() {
    return mCBasicsVisitorList;
  }

  @Override
  public void add4MCLiteralsBasis(MCLiteralsBasisVisitor2 visitor) {
    mCLiteralsBasisVisitorList.add(visitor);
  }

  @Override
  public List<MCLiteralsBasisVisitor2> getMCLiteralsBasisVisitorList() {
    return mCLiteralsBasisVisitorList;
  }

  @Override
  public void add4BasicSymbols(BasicSymbolsVisitor2 visitor) {
    basicSymbolsVisitorList.add(visitor);
  }

  @Override
  public List<BasicSymbolsVisitor2> getBasicSymbolsVisitorList() {
    return basicSymbolsVisitorList;
  }

  @Override
  public void add4MCExceptionStatements(MCExceptionStatementsVisitor2 visitor) {
    mCExceptionStatementsVisitorList.add(visitor);
  }

  @Override
  public List<MCExceptionStatementsVisitor2> getMCExceptionStatementsVisitorList() {
    return mCExceptionStatementsVisitorList;
  }

  /**
   * Passing null empties the slot through Optional.ofNullable instead of throwing, and that is how
   * a handler is removed; the handler that was there before receives no call when it is replaced
   * or removed.
   */
  @Override
  public void setMCCommonStatementsHandler(MCCommonStatementsHandler handler) {
    this.mCCommonStatementsHandler = Optional.ofNullable(handler);
    // The slot is assigned before setTraverser runs, so if that call throws, the new handler is
    // already installed.
    if (this.mCCommonStatementsHandler.isPresent()) {
      this.mCCommonStatementsHandler.get().setTraverser(this);
    }
  }

  /**
   * Empty both when no handler was ever set and after null was set; the two cases cannot be told
   * apart through this getter.
   */
  @Override
  public Optional<MCCommonStatementsHandler> getMCCommonStatementsHandler() {
    return mCCommonStatementsHandler;
  }

  @Override
  public void setMCVarDeclarationStatementsHandler(MCVarDeclarationStatementsHandler handler) {
    this.mCVarDeclarationStatementsHandler = Optional.ofNullable(handler);
    if (this.mCVarDeclarationStatementsHandler.isPresent()) {
      this.mCVarDeclarationStatementsHandler.get().setTraverser(this);
    }
  }

  @Override
  public Optional<MCVarDeclarationStatementsHandler> getMCVarDeclarationStatementsHandler() {
    return mCVarDeclarationStatementsHandler;
  }

  @Override
  public void setMCStatementsBasisHandler(MCStatementsBasisHandler handler) {
    this.mCStatementsBasisHandler = Optional.ofNullable(handler);
    if (this.mCStatementsBasisHandler.isPresent()) {
      this.mCStatementsBasisHandler.get().setTraverser(this);
    }
  }

  @Override
  public Optional<MCStatementsBasisHandler> getMCStatementsBasisHandler() {
    return mCStatementsBasisHandler;
  }

  @Override
  public void setMCBasicTypesHandler(MCBasicTypesHandler handler) {
    this.mCBasicTypesHandler = Optional.ofNullable(handler);
    if (this.mCBasicTypesHandler.isPresent()) {
      this.mCBasicTypesHandler.get().setTraverser(this);
    }
  }

  @Override
  public Optional<MCBasicTypesHandler> getMCBasicTypesHandler() {
    return mCBasicTypesHandler;
  }

  @Override
  public void setExpressionsBasisHandler(ExpressionsBasisHandler handler) {
    this.expressionsBasisHandler = Optional.ofNullable(handler);
    if (this.expressionsBasisHandler.isPresent()) {
      this.expressionsBasisHandler.get().setTraverser(this);
    }
  }

  @Override
  public Optional<ExpressionsBasisHandler> getExpressionsBasisHandler() {
    return expressionsBasisHandler;
  }

  @Override
  public void setOOSymbolsHandler(OOSymbolsHandler handler) {
    this.oOSymbolsHandler = Optional.ofNullable(handler);
    if (this.oOSymbolsHandler.isPresent()) {
      this.oOSymbolsHandler.get().setTraverser(this);
    }
  }

  @Override
  public Optional<OOSymbolsHandler> getOOSymbolsHandler() {
    return oOSymbolsHandler;
  }

  /**
   * Like the other setters, each call replaces the slot: setting handler A and then handler B
   * leaves only B stored, while the setTraverser call A received the first time is not undone
   * here.
   */
  @Override
  public void setMCBasicsHandler(MCBasicsHandler handler) {
    this.mCBasicsHandler = Optional.ofNullable(handler);
    if (this.mCBasicsHandler.isPresent()) {
      this.mCBasicsHandler.get().setTraverser(this);
    }
  }

  @Override
  public Optional<MCBasicsHandler> getMCBasicsHandler() {
    return mCBasicsHandler;
  }

  @Override
  public void setMCLiteralsBasisHandler(MCLiteralsBasisHandler handler) {
    this.mCLiteralsBasisHandler = Optional.ofNullable(handler);
    if (this.mCLiteralsBasisHandler.isPresent()) {
      this.mCLiteralsBasisHandler.get().setTraverser(this);
    }
  }

  @Override
  public Optional<MCLiteralsBasisHandler> getMCLiteralsBasisHandler() {
    return mCLiteralsBasisHandler;
  }

  @Override
  public void setBasicSymbolsHandler(BasicSymbolsHandler handler) {
    this.basicSymbolsHandler = Optional.ofNullable(handler);
    if (this.basicSymbolsHandler.isPresent()) {
      this.basicSymbolsHandler.get().setTraverser(this);
    }
  }

  @Override
  public Optional<BasicSymbolsHandler> getBasicSymbolsHandler() {
    return basicSymbolsHandler;
  }

  /**
   * Slot for this language's own handler, following the same replace-or-clear rule as the handlers
   * of the super languages above.
   */
  @Override
  public void setMCExceptionStatementsHandler(MCExceptionStatementsHandler handler) {
    this.mCExceptionStatementsHandler = Optional.ofNullable(handler);
    if (this.mCExceptionStatementsHandler.isPresent()) {
      this.mCExceptionStatementsHandler.get().setTraverser(this);
    }
  }

  @Override
  public Optional<MCExceptionStatementsHandler> getMCExceptionStatementsHandler() {
    return mCExceptionStatementsHandler;
  }

  /**
   * Appends without any check; a visitor that also implements one of the language-specific visitor
   * interfaces is not added to that language's list by this call.
   */
  @Override
  public void add4IVisitor(IVisitor visitor) {
    iVisitorList.add(visitor);
  }

  /**
   * The live list, as with the per-language getters; it starts empty.
   */
  @Override
  public List<IVisitor> getIVisitorList() {
    return iVisitorList;
  }
}
