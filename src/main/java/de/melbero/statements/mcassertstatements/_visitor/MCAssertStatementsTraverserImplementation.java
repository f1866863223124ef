/*
 * Holds the state that the traverser interface's defaults only declare: one visitor list and one
 * handler slot per language in this hierarchy, plus a generic IVisitor list. The inherited visit,
 * endVisit, handle and traverse defaults read these fields on every call, so a visitor or handler
 * registered here takes effect on the next dispatch. Setting a handler also binds it back to this
 * traverser, so the handler's own calls return here.
 */
package de.melbero.statements.mcassertstatements._visitor;

import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisHandler;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisVisitor2;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisHandler;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisVisitor2;
import de.melbero.mcbasics._visitor.MCBasicsHandler;
import de.melbero.mcbasics._visitor.MCBasicsVisitor2;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisHandler;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisVisitor2;
import de.melbero.visitor.IVisitor;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * base Implementation of the Visitor Traverser,
 * stores the registered Visitors and Handlers.
 * can be used as standard implementation of the Traverser interfaces
 */
public class MCAssertStatementsTraverserImplementation implements MCAssertStatementsTraverser {

  /**
   * Filled by add4IVisitor and read only through getIVisitorList in this class.
   */
  private List<IVisitor> iVisitorList = new ArrayList<>();

  /**
   * One list per language. Each add4 method appends, so registration order is kept and a visitor
   * registered twice appears twice.
   */
  private List<MCStatementsBasisVisitor2> mCStatementsBasisVisitorList = new ArrayList<>();
  /**
   * The separate lists keep each language's visit loops apart; a visitor implementing several
   * Visitor2 interfaces must be added to each list it should receive calls from.
   */
  private List<ExpressionsBasisVisitor2> expressionsBasisVisitorList = new ArrayList<>();
  private List<MCBasicsVisitor2> mCBasicsVisitorList = new ArrayList<>();
  private List<MCLiteralsBasisVisitor2> mCLiteralsBasisVisitorList = new ArrayList<>();
  /**
   * The list that the assert-statement and assert-scope visit and endVisit loops iterate.
   */
  private List<MCAssertStatementsVisitor2> mCAssertStatementsVisitorList = new ArrayList<>();

  /**
   * At most one handler per language. Setting a new one replaces the previous one, and a set
   * handler is bound back to this traverser.
   */
  private Optional<MCStatementsBasisHandler> mCStatementsBasisHandler = Optional.empty();
  private Optional<ExpressionsBasisHandler> expressionsBasisHandler = Optional.empty();
  private Optional<MCBasicsHandler> mCBasicsHandler = Optional.empty();
  private Optional<MCLiteralsBasisHandler> mCLiteralsBasisHandler = Optional.empty();
  private Optional<MCAssertStatementsHandler> mCAssertStatementsHandler = Optional.empty();

  @Override
  public void add4MCStatementsBasis(MCStatementsBasisVisitor2 visitor) {
    // No null check: a null visitor is stored, and the dispatch loop throws a NullPointerException
    // when it reaches that entry.
    mCStatementsBasisVisitorList.add(visitor);
  }

  @Override
  public List<MCStatementsBasisVisitor2> getMCStatementsBasisVisitorList() {
    // The live list is returned, not a copy, so changes made through it alter later dispatch.
    return mCStatementsBasisVisitorList;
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
  public void add4MCAssertStatements(MCAssertStatementsVisitor2 visitor) {
    mCAssertStatementsVisitorList.add(visitor);
  }

  @Override
  public List<MCAssertStatementsVisitor2> getMCAssertStatementsVisitorList() {
    return mCAssertStatementsVisitorList;
  }

  @Override
  public void setMCStatementsBasisHandler(MCStatementsBasisHandler handler) {
    // ofNullable lets a null argument empty the slot, and the setTraverser call below is then
    // skipped.
    this.mCStatementsBasisHandler = Optional.ofNullable(handler);
    if (this.mCStatementsBasisHandler.isPresent()) {
      // Binds the handler back to this traverser before it is used for dispatch.
      this.mCStatementsBasisHandler.get().setTraverser(this);
    }
  }

  @Override
  public Optional<MCStatementsBasisHandler> getMCStatementsBasisHandler() {
    return mCStatementsBasisHandler;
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
  public void setMCAssertStatementsHandler(MCAssertStatementsHandler handler) {
    // Passing null empties the slot; handle and traverse for assert nodes and scopes then run the
    // visit, traverse and endVisit steps of the traverser interface.
    this.mCAssertStatementsHandler = Optional.ofNullable(handler);
    if (this.mCAssertStatementsHandler.isPresent()) {
      // A handler that keeps the interface's default setTraverser throws
      // UnsupportedOperationException here, after the slot has already been assigned;
      // MCAssertStatementsInheritanceHandler overrides it.
      this.mCAssertStatementsHandler.get().setTraverser(this);
    }
  }

  @Override
  public Optional<MCAssertStatementsHandler> getMCAssertStatementsHandler() {
    // Returns the field itself, so the traverser's separate isPresent and get calls see the same
    // handler.
    return mCAssertStatementsHandler;
  }

  @Override
  public void add4IVisitor(IVisitor visitor) {
    // Appends without a duplicate check, like the per-language add4 methods.
    iVisitorList.add(visitor);
  }

  @Override
  public List<IVisitor> getIVisitorList() {
    return iVisitorList;
  }
}
