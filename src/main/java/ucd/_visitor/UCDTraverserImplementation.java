/*
 * Keeps a per-language registry of visitor lists and at most one handler per language, plus a
 * general list of IVisitor objects, and hands these out through getters defined by UCDTraverser.
 * Visitors are only stored here: each add4 method appends to its own list, and each getter returns
 * that same list. Setting a handler also gives that handler this traverser through setTraverser,
 * so handler and traverser reference each other. No method in this class walks a tree; the stored
 * visitors and handlers are read back through the getters.
 */
package ucd._visitor;

import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsHandler;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsVisitor2;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisHandler;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisVisitor2;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsHandler;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsVisitor2;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisHandler;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisVisitor2;
import de.melbero.mcbasics._visitor.MCBasicsHandler;
import de.melbero.mcbasics._visitor.MCBasicsVisitor2;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsHandler;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsVisitor2;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesHandler;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesVisitor2;
import de.melbero.visitor.IVisitor;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class UCDTraverserImplementation implements UCDTraverser {

  /**
   * Starts as this and no code in this class reassigns it, so every handler set here receives this
   * very instance through setTraverser.
   */
  private UCDTraverserImplementation realThis = this;

  /**
   * Filled only by add4IVisitor; visitors added through the typed add4 methods are not copied into
   * it, and IVisitor objects added here do not appear in the typed lists.
   */
  private List<IVisitor> iVisitorList = new ArrayList<>();

  /**
   * One list per language component, kept in the order visitors were added. ArrayList accepts
   * duplicates, so a visitor added twice appears twice.
   */
  private List<BasicSymbolsVisitor2> basicSymbolsVisitorList = new ArrayList<>();
  private List<MCBasicTypesVisitor2> mCBasicTypesVisitorList = new ArrayList<>();
  private List<CommonExpressionsVisitor2> commonExpressionsVisitorList = new ArrayList<>();
  private List<MCCommonLiteralsVisitor2> mCCommonLiteralsVisitorList = new ArrayList<>();
  private List<MCBasicsVisitor2> mCBasicsVisitorList = new ArrayList<>();
  private List<ExpressionsBasisVisitor2> expressionsBasisVisitorList = new ArrayList<>();
  private List<MCLiteralsBasisVisitor2> mCLiteralsBasisVisitorList = new ArrayList<>();
  private List<UCDVisitor2> uCDVisitorList = new ArrayList<>();

  /**
   * Each handler slot starts empty and holds at most one handler; a later set call replaces the
   * earlier one.
   */
  private Optional<BasicSymbolsHandler> basicSymbolsHandler = Optional.empty();
  private Optional<MCBasicTypesHandler> mCBasicTypesHandler = Optional.empty();
  private Optional<CommonExpressionsHandler> commonExpressionsHandler = Optional.empty();
  private Optional<MCCommonLiteralsHandler> mCCommonLiteralsHandler = Optional.empty();
  private Optional<MCBasicsHandler> mCBasicsHandler = Optional.empty();
  private Optional<ExpressionsBasisHandler> expressionsBasisHandler = Optional.empty();
  private Optional<MCLiteralsBasisHandler> mCLiteralsBasisHandler = Optional.empty();
  private Optional<UCDHandler> uCDHandler = Optional.empty();

  @Override
  public void add4BasicSymbols(BasicSymbolsVisitor2 visitor) {
    // No null check: ArrayList accepts null, so a null visitor is stored like any other entry.
    basicSymbolsVisitorList.add(visitor);
  }

  @Override
  public List<BasicSymbolsVisitor2> getBasicSymbolsVisitorList() {
    // Returns the field itself, not a copy, so a caller that adds to or clears the returned list
    // changes what this traverser holds.
    return basicSymbolsVisitorList;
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
  public void add4CommonExpressions(CommonExpressionsVisitor2 visitor) {
    commonExpressionsVisitorList.add(visitor);
  }

  @Override
  public List<CommonExpressionsVisitor2> getCommonExpressionsVisitorList() {
    return commonExpressionsVisitorList;
  }

  @Override
  public void add4MCCommonLiterals(MCCommonLiteralsVisitor2 visitor) {
    mCCommonLiteralsVisitorList.add(visitor);
  }

  @Override
  public List<MCCommonLiteralsVisitor2> getMCCommonLiteralsVisitorList() {
    return mCCommonLiteralsVisitorList;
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
  public void add4ExpressionsBasis(ExpressionsBasisVisitor2 visitor) {
    expressionsBasisVisitorList.add(visitor);
  }

  @Override
  public List<ExpressionsBasisVisitor2> getExpressionsBasisVisitorList() {
    return expressionsBasisVisitorList;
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
  public void add4UCD(UCDVisitor2 visitor) {
    uCDVisitorList.add(visitor);
  }

  @Override
  public List<UCDVisitor2> getUCDVisitorList() {
    return uCDVisitorList;
  }

  @Override
  public void setBasicSymbolsHandler(BasicSymbolsHandler handler) {
    // ofNullable lets null clear the slot: setBasicSymbolsHandler(null) leaves Optional.empty and
    // skips setTraverser. The replaced handler is not touched and keeps the traverser it was given
    // earlier.
    this.basicSymbolsHandler = Optional.ofNullable(handler);
    if (this.basicSymbolsHandler.isPresent()) {
      // Back-link from handler to traverser; without it the handler has no reference to this
      // traverser.
      this.basicSymbolsHandler.get().setTraverser(realThis);
    }
  }

  @Override
  public Optional<BasicSymbolsHandler> getBasicSymbolsHandler() {
    return this.basicSymbolsHandler;
  }

  @Override
  public void setMCBasicTypesHandler(MCBasicTypesHandler handler) {
    // Same scheme as the other handler setters: null empties the slot, any other value is stored
    // and then linked back.
    this.mCBasicTypesHandler = Optional.ofNullable(handler);
    if (this.mCBasicTypesHandler.isPresent()) {
      this.mCBasicTypesHandler.get().setTraverser(realThis);
    }
  }

  @Override
  public Optional<MCBasicTypesHandler> getMCBasicTypesHandler() {
    return this.mCBasicTypesHandler;
  }

  @Override
  public void setCommonExpressionsHandler(CommonExpressionsHandler handler) {
    this.commonExpressionsHandler = Optional.ofNullable(handler);
    if (this.commonExpressionsHandler.isPresent()) {
      this.commonExpressionsHandler.get().setTraverser(realThis);
    }
  }

  @Override
  public Optional<CommonExpressionsHandler> getCommonExpressionsHandler() {
    return this.commonExpressionsHandler;
  }

  @Override
  public void setMCCommonLiteralsHandler(MCCommonLiteralsHandler handler) {
    this.mCCommonLiteralsHandler = Optional.ofNullable(handler);
    if (this.mCCommonLiteralsHandler.isPresent()) {
      this.mCCommonLiteralsHandler.get().setTraverser(realThis);
    }
  }

  @Override
  public Optional<MCCommonLiteralsHandler> getMCCommonLiteralsHandler() {
    return this.mCCommonLiteralsHandler;
  }

  @Override
  public void setMCBasicsHandler(MCBasicsHandler handler) {
    this.mCBasicsHandler = Optional.ofNullable(handler);
    if (this.mCBasicsHandler.isPresent()) {
      this.mCBasicsHandler.get().setTraverser(realThis);
    }
  }

  @Override
  public Optional<MCBasicsHandler> getMCBasicsHandler() {
    return this.mCBasicsHandler;
  }

  @Override
  public void setExpressionsBasisHandler(ExpressionsBasisHandler handler) {
    this.expressionsBasisHandler = Optional.ofNullable(handler);
    if (this.expressionsBasisHandler.isPresent()) {
      this.expressionsBasisHandler.get().setTraverser(realThis);
    }
  }

  @Override
  public Optional<ExpressionsBasisHandler> getExpressionsBasisHandler() {
    return this.expressionsBasisHandler;
  }

  @Override
  public void setMCLiteralsBasisHandler(MCLiteralsBasisHandler handler) {
    // With a non-null handler the slot is filled before setTraverser is called, so if the handler
    // calls getMCLiteralsBasisHandler during that call it already sees itself.
    this.mCLiteralsBasisHandler = Optional.ofNullable(handler);
    if (this.mCLiteralsBasisHandler.isPresent()) {
      this.mCLiteralsBasisHandler.get().setTraverser(realThis);
    }
  }

  @Override
  public Optional<MCLiteralsBasisHandler> getMCLiteralsBasisHandler() {
    return this.mCLiteralsBasisHandler;
  }

  @Override
  public void setUCDHandler(UCDHandler handler) {
    // Null empties the slot without any call on the old or new handler; a non-null handler is
    // stored first and then linked to realThis.
    this.uCDHandler = Optional.ofNullable(handler);
    if (this.uCDHandler.isPresent()) {
      this.uCDHandler.get().setTraverser(realThis);
    }
  }

  @Override
  public Optional<UCDHandler> getUCDHandler() {
    return this.uCDHandler;
  }

  @Override
  public void add4IVisitor(IVisitor visitor) {
    // Append only, with no check for null or for a visitor that is already present.
    iVisitorList.add(visitor);
  }

  @Override
  public List<IVisitor> getIVisitorList() {
    // Live list, not a copy, like the typed getters.
    return iVisitorList;
  }

}
