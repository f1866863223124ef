/*
 * Holds the registrations for a traverser of CommonExpressions and three other languages. There is
 * one ordered visitor list per language, a list of generic IVisitor objects, and an Optional
 * handler slot per language. The add methods append to a list, and the list getters hand out that
 * same list. Setting a handler wraps it in an Optional and calls its setTraverser(this), so the
 * handler and this traverser point at each other.
 */
package de.melbero.expressions.commonexpressions._visitor;

import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisHandler;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisVisitor2;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisHandler;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisVisitor2;
import de.melbero.mcbasics._visitor.MCBasicsHandler;
import de.melbero.mcbasics._visitor.MCBasicsVisitor2;
import de.melbero.visitor.IVisitor;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Traverser of the languages CommonExpressions, ExpressionsBasis, MCBasics, MCLiteralsBasis.
 */
public class CommonExpressionsTraverserImplementation implements CommonExpressionsTraverser {

  /**
   * Visitors are called in the order they were added; one added twice is called twice.
   */
  private List<IVisitor> iVisitorList = new ArrayList<>();

  /**
   * Holds CommonExpressions visitors in the order add4CommonExpressions appended them; duplicates
   * and null are kept, as ArrayList.add accepts both.
   */
  private List<CommonExpressionsVisitor2> commonExpressionsVisitorList = new ArrayList<>();

  private List<ExpressionsBasisVisitor2> expressionsBasisVisitorList = new ArrayList<>();

  private List<MCBasicsVisitor2> mCBasicsVisitorList = new ArrayList<>();

  private List<MCLiteralsBasisVisitor2> mCLiteralsBasisVisitorList = new ArrayList<>();

  /**
   * Empty until a handler is set; each language has at most one handler, and a later set replaces
   * the earlier one.
   */
  private Optional<CommonExpressionsHandler> commonExpressionsHandler = Optional.empty();

  private Optional<ExpressionsBasisHandler> expressionsBasisHandler = Optional.empty();

  private Optional<MCBasicsHandler> mCBasicsHandler = Optional.empty();

  private Optional<MCLiteralsBasisHandler> mCLiteralsBasisHandler = Optional.empty();

  @Override
  public void add4CommonExpressions(CommonExpressionsVisitor2 visitor) {
    commonExpressionsVisitorList.add(visitor);
  }

  /**
   * The live list: changing it changes later traversals.
   */
  @Override
  public List<CommonExpressionsVisitor2> getCommonExpressionsVisitorList() {
    return commonExpressionsVisitorList;
  }

  @Override
  public void add4ExpressionsBasis(ExpressionsBasisVisitor2 visitor) {
    // Appends without checking for null or duplicates, like the other add methods.
    expressionsBasisVisitorList.add(visitor);
  }

  @Override
  public List<ExpressionsBasisVisitor2> getExpressionsBasisVisitorList() {
    // Returns the field itself, so changes to the returned list reach later traversals.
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

  /**
   * null removes the handler. A handler that is set is bound to this traverser, so that its
   * visits reach the visitors registered here.
   */
  @Override
  public void setCommonExpressionsHandler(CommonExpressionsHandler handler) {
    // Optional.ofNullable turns null into empty, so getCommonExpressionsHandler never returns
    // null. The replaced handler gets no call and keeps whatever traverser it was bound to.
    this.commonExpressionsHandler = Optional.ofNullable(handler);
    if (this.commonExpressionsHandler.isPresent()) {
      // Runs only after the field holds the new handler, so the handler is bound to a traverser
      // that already refers to it.
      this.commonExpressionsHandler.get().setTraverser(this);
    }
  }

  @Override
  public Optional<CommonExpressionsHandler> getCommonExpressionsHandler() {
    return commonExpressionsHandler;
  }

  @Override
  public void setExpressionsBasisHandler(ExpressionsBasisHandler handler) {
    // Follows the same rule as the CommonExpressions slot: null empties it, and a non-null handler
    // is bound to this traverser.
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
    // Follows the same rule for MCBasics: null empties the slot, and a non-null handler gets
    // setTraverser(this).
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
    // Follows the same rule for MCLiteralsBasis: null empties the slot, and a non-null handler
    // gets setTraverser(this).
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
  public void add4IVisitor(IVisitor visitor) {
    // Generic visitors go into their own list, apart from the four language-specific lists.
    iVisitorList.add(visitor);
  }

  @Override
  public List<IVisitor> getIVisitorList() {
    // Returns the live list, as the other list getters do.
    return iVisitorList;
  }
}
