/*
 * Keeps the registration state for a JavaLight traversal. It holds fourteen per-language visitor
 * lists plus one IVisitor list, and fourteen per-language slots that each hold at most one
 * handler. Visitors are only ever appended, and each getter hands out the stored list object
 * itself, so anything added through a getter's result is seen here too. Setting a handler fills
 * its slot and then calls setTraverser on it with this object, so one call both registers the
 * handler and binds it back. The class holds no traversal logic of its own.
 */
package de.melbero.javalight._visitor;

import de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsHandler;
import de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsVisitor2;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsHandler;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsVisitor2;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisHandler;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisVisitor2;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsHandler;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsVisitor2;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisHandler;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisVisitor2;
import de.melbero.mcbasics._visitor.MCBasicsHandler;
import de.melbero.mcbasics._visitor.MCBasicsVisitor2;
import de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsHandler;
import de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsVisitor2;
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
 * Holds the visitors and handlers for this language and each language it builds on: a visitor list
 * per language and at most one handler per language.
 */
public class JavaLightTraverserImplementation implements JavaLightTraverser {

  /**
   * Handlers are bound to this reference. It is set once here and never reassigned in this class.
   */
  private JavaLightTraverserImplementation realThis = this;

  /**
   * Kept apart from the typed lists: add4IVisitor puts an object only here, so a JavaLightVisitor2
   * added that way does not appear in javaLightVisitorList.
   */
  private List<IVisitor> iVisitorList = new ArrayList<>();

  /**
   * Filled only by add4JavaLight and starts empty, so a fresh traverser has no JavaLight visitors;
   * the order of addition is the list order.
   */
  private List<JavaLightVisitor2> javaLightVisitorList = new ArrayList<>();

  /**
   * This list and the twelve below follow the same pattern as javaLightVisitorList: one list per
   * further language, each typed to that language's Visitor2 interface and filled only by its own
   * add4 method.
   */
  private List<AssignmentExpressionsVisitor2> assignmentExpressionsVisitorList = new ArrayList<>();

  private List<JavaClassExpressionsVisitor2> javaClassExpressionsVisitorList = new ArrayList<>();

  private List<MCCommonStatementsVisitor2> mCCommonStatementsVisitorList = new ArrayList<>();

  private List<MCArrayStatementsVisitor2> mCArrayStatementsVisitorList = new ArrayList<>();

  private List<ExpressionsBasisVisitor2> expressionsBasisVisitorList = new ArrayList<>();

  private List<MCBasicsVisitor2> mCBasicsVisitorList = new ArrayList<>();

  private List<MCLiteralsBasisVisitor2> mCLiteralsBasisVisitorList = new ArrayList<>();

  private List<CommonExpressionsVisitor2> commonExpressionsVisitorList = new ArrayList<>();

  private List<MCVarDeclarationStatementsVisitor2> mCVarDeclarationStatementsVisitorList = new ArrayList<>();

  private List<MCStatementsBasisVisitor2> mCStatementsBasisVisitorList = new ArrayList<>();

  private List<MCBasicTypesVisitor2> mCBasicTypesVisitorList = new ArrayList<>();

  private List<OOSymbolsVisitor2> oOSymbolsVisitorList = new ArrayList<>();

  private List<BasicSymbolsVisitor2> basicSymbolsVisitorList = new ArrayList<>();

  /**
   * Starts empty and is only ever assigned through Optional.ofNullable, so the field is never null
   * and getJavaLightHandler never returns null.
   */
  private Optional<JavaLightHandler> javaLightHandler = Optional.empty();

  /**
   * This slot and the twelve below mirror javaLightHandler: each starts empty and is written only
   * by its own setter.
   */
  private Optional<AssignmentExpressionsHandler> assignmentExpressionsHandler = Optional.empty();

  private Optional<JavaClassExpressionsHandler> javaClassExpressionsHandler = Optional.empty();

  private Optional<MCCommonStatementsHandler> mCCommonStatementsHandler = Optional.empty();

  private Optional<MCArrayStatementsHandler> mCArrayStatementsHandler = Optional.empty();

  private Optional<ExpressionsBasisHandler> expressionsBasisHandler = Optional.empty();

  private Optional<MCBasicsHandler> mCBasicsHandler = Optional.empty();

  private Optional<MCLiteralsBasisHandler> mCLiteralsBasisHandler = Optional.empty();

  private Optional<CommonExpressionsHandler> commonExpressionsHandler = Optional.empty();

  private Optional<MCVarDeclarationStatementsHandler> mCVarDeclarationStatementsHandler = Optional.empty();

  private Optional<MCStatementsBasisHandler> mCStatementsBasisHandler = Optional.empty();

  private Optional<MCBasicTypesHandler> mCBasicTypesHandler = Optional.empty();

  private Optional<OOSymbolsHandler> oOSymbolsHandler = Optional.empty();

  private Optional<BasicSymbolsHandler> basicSymbolsHandler = Optional.empty();

  /**
   * Appends with no null or duplicate check; the getter returns the live list, not a copy.
   */
  @Override
  public void add4JavaLight(JavaLightVisitor2 visitor) {
    javaLightVisitorList.add(visitor);
  }

  @Override
  public List<JavaLightVisitor2> getJavaLightVisitorList() {
    return javaLightVisitorList;
  }

  @Override
  public void add4AssignmentExpressions(AssignmentExpressionsVisitor2 visitor) {
    // The list keeps arrival order, and a visitor passed twice is stored twice.
    assignmentExpressionsVisitorList.add(visitor);
  }

  @Override
  public List<AssignmentExpressionsVisitor2> getAssignmentExpressionsVisitorList() {
    // Clearing or editing the returned list changes what this traverser holds, because no copy is
    // made.
    return assignmentExpressionsVisitorList;
  }

  @Override
  public void add4JavaClassExpressions(JavaClassExpressionsVisitor2 visitor) {
    // A null argument is stored as a null element, since ArrayList accepts nulls.
    javaClassExpressionsVisitorList.add(visitor);
  }

  @Override
  public List<JavaClassExpressionsVisitor2> getJavaClassExpressionsVisitorList() {
    return javaClassExpressionsVisitorList;
  }

  @Override
  public void add4MCCommonStatements(MCCommonStatementsVisitor2 visitor) {
    // No size bound; the list grows with each call for as long as this traverser lives.
    mCCommonStatementsVisitorList.add(visitor);
  }

  @Override
  public List<MCCommonStatementsVisitor2> getMCCommonStatementsVisitorList() {
    // Never null: the field is set at construction and no method in this class replaces it.
    return mCCommonStatementsVisitorList;
  }

  @Override
  public void add4MCArrayStatements(MCArrayStatementsVisitor2 visitor) {
    mCArrayStatementsVisitorList.add(visitor);
  }

  @Override
  public List<MCArrayStatementsVisitor2> getMCArrayStatementsVisitorList() {
    return mCArrayStatementsVisitorList;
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
  public void add4MCBasics(MCBasicsVisitor2 visitor) {
    mCBasicsVisitorList.add(visitor);
  }

  @Override
  public List<MCBasicsVisitor2> getMCBasicsVisitorList() {
    // The result and the stored list are the same object, so two callers of this getter see each
    // other's changes.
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
  public void add4CommonExpressions(CommonExpressionsVisitor2 visitor) {
    commonExpressionsVisitorList.add(visitor);
  }

  @Override
  public List<CommonExpressionsVisitor2> getCommonExpressionsVisitorList() {
    return commonExpressionsVisitorList;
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
  public void add4OOSymbols(OOSymbolsVisitor2 visitor) {
    oOSymbolsVisitorList.add(visitor);
  }

  @Override
  public List<OOSymbolsVisitor2> getOOSymbolsVisitorList() {
    return oOSymbolsVisitorList;
  }

  @Override
  public void add4BasicSymbols(BasicSymbolsVisitor2 visitor) {
    basicSymbolsVisitorList.add(visitor);
  }

  @Override
  public List<BasicSymbolsVisitor2> getBasicSymbolsVisitorList() {
    return basicSymbolsVisitorList;
  }

  /**
   * A null handler empties the slot. A non-null handler is told to use this traverser, so its
   * callbacks reach the visitors registered here.
   */
  @Override
  public void setJavaLightHandler(JavaLightHandler handler) {
    this.javaLightHandler = Optional.ofNullable(handler);
    if (this.javaLightHandler.isPresent()) {
      // Runs after the slot is written, so during setTraverser the handler is already what
      // getJavaLightHandler returns.
      this.javaLightHandler.get().setTraverser(realThis);
    }
  }

  @Override
  public Optional<JavaLightHandler> getJavaLightHandler() {
    // Returns the stored Optional; an Optional cannot be changed, so unlike the visitor lists the
    // caller cannot alter the slot through this result.
    return this.javaLightHandler;
  }

  @Override
  public void setAssignmentExpressionsHandler(AssignmentExpressionsHandler handler) {
    // Null becomes Optional.empty, which clears the slot; the previous handler is dropped without
    // any call on it, so it keeps the traverser it was bound to before.
    this.assignmentExpressionsHandler = Optional.ofNullable(handler);
    if (this.assignmentExpressionsHandler.isPresent()) {
      // setTraverser runs for every non-null handler, including one that is already in this slot,
      // so setting the same handler again binds it again.
      this.assignmentExpressionsHandler.get().setTraverser(realThis);
    }
  }

  @Override
  public Optional<AssignmentExpressionsHandler> getAssignmentExpressionsHandler() {
    return this.assignmentExpressionsHandler;
  }

  @Override
  public void setJavaClassExpressionsHandler(JavaClassExpressionsHandler handler) {
    this.javaClassExpressionsHandler = Optional.ofNullable(handler);
    if (this.javaClassExpressionsHandler.isPresent()) {
      // If setTraverser throws, the new handler is already in the slot, because the assignment
      // above ran first.
      this.javaClassExpressionsHandler.get().setTraverser(realThis);
    }
  }

  @Override
  public Optional<JavaClassExpressionsHandler> getJavaClassExpressionsHandler() {
    return this.javaClassExpressionsHandler;
  }

  @Override
  public void setMCCommonStatementsHandler(MCCommonStatementsHandler handler) {
    this.mCCommonStatementsHandler = Optional.ofNullable(handler);
    if (this.mCCommonStatementsHandler.isPresent()) {
      this.mCCommonStatementsHandler.get().setTraverser(realThis);
    }
  }

  @Override
  public Optional<MCCommonStatementsHandler> getMCCommonStatementsHandler() {
    return this.mCCommonStatementsHandler;
  }

  @Override
  public void setMCArrayStatementsHandler(MCArrayStatementsHandler handler) {
    this.mCArrayStatementsHandler = Optional.ofNullable(handler);
    if (this.mCArrayStatementsHandler.isPresent()) {
      this.mCArrayStatementsHandler.get().setTraverser(realThis);
    }
  }

  @Override
  public Optional<MCArrayStatementsHandler> getMCArrayStatementsHandler() {
    return this.mCArrayStatementsHandler;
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
  public void setMCBasicsHandler(MCBasicsHandler handler) {
    this.mCBasicsHandler = Optional.ofNullable(handler);
    if (this.mCBasicsHandler.isPresent()) {
      // Only this language's slot changes; handlers set for the other languages stay as they are.
      this.mCBasicsHandler.get().setTraverser(realThis);
    }
  }

  @Override
  public Optional<MCBasicsHandler> getMCBasicsHandler() {
    return this.mCBasicsHandler;
  }

  @Override
  public void setMCLiteralsBasisHandler(MCLiteralsBasisHandler handler) {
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
  public void setMCVarDeclarationStatementsHandler(MCVarDeclarationStatementsHandler handler) {
    // A second call with a different handler overwrites the first, so the slot holds only the
    // latest one.
    this.mCVarDeclarationStatementsHandler = Optional.ofNullable(handler);
    if (this.mCVarDeclarationStatementsHandler.isPresent()) {
      this.mCVarDeclarationStatementsHandler.get().setTraverser(realThis);
    }
  }

  @Override
  public Optional<MCVarDeclarationStatementsHandler> getMCVarDeclarationStatementsHandler() {
    return this.mCVarDeclarationStatementsHandler;
  }

  @Override
  public void setMCStatementsBasisHandler(MCStatementsBasisHandler handler) {
    this.mCStatementsBasisHandler = Optional.ofNullable(handler);
    if (this.mCStatementsBasisHandler.isPresent()) {
      this.mCStatementsBasisHandler.get().setTraverser(realThis);
    }
  }

  @Override
  public Optional<MCStatementsBasisHandler> getMCStatementsBasisHandler() {
    return this.mCStatementsBasisHandler;
  }

  @Override
  public void setMCBasicTypesHandler(MCBasicTypesHandler handler) {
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
  public void setOOSymbolsHandler(OOSymbolsHandler handler) {
    this.oOSymbolsHandler = Optional.ofNullable(handler);
    if (this.oOSymbolsHandler.isPresent()) {
      this.oOSymbolsHandler.get().setTraverser(realThis);
    }
  }

  @Override
  public Optional<OOSymbolsHandler> getOOSymbolsHandler() {
    return this.oOSymbolsHandler;
  }

  @Override
  public void setBasicSymbolsHandler(BasicSymbolsHandler handler) {
    this.basicSymbolsHandler = Optional.ofNullable(handler);
    if (this.basicSymbolsHandler.isPresent()) {
      this.basicSymbolsHandler.get().setTraverser(realThis);
    }
  }

  @Override
  public Optional<BasicSymbolsHandler> getBasicSymbolsHandler() {
    return this.basicSymbolsHandler;
  }

  @Override
  public void add4IVisitor(IVisitor visitor) {
    // No type check beyond IVisitor: any visitor, including a JavaLightVisitor2, is accepted and
    // stored as it is.
    iVisitorList.add(visitor);
  }

  @Override
  public List<IVisitor> getIVisitorList() {
    // The same list object is returned on each call, so changes made through one result show in
    // every other.
    return iVisitorList;
  }

}
