/*
 * Collects the visitors and handlers for one traversal over the JavaClassExpressions language and
 * four other languages: common expressions, expressions basis, MC basics and MC literals basis.
 * Each language has its own list of visitors, filled through an add4 method. Each also has one
 * optional handler, set through a setter that gives the handler a reference back to this
 * traverser. Getters return the stored lists and Optionals themselves, so callers share the
 * traverser's state.
 */
package de.melbero.expressions.javaclassexpressions._visitor;

import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsHandler;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsVisitor2;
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

public class JavaClassExpressionsTraverserImplementation implements JavaClassExpressionsTraverser {
  
  /**
   * Reference passed to each handler on set; it starts as this object and no shown code reassigns
   * it, so handlers link back to this instance.
   */
  private JavaClassExpressionsTraverserImplementation realThis = this;
  
  /**
   * Filled only by add4IVisitor and kept apart from the per-language lists, so a visitor added
   * here is in no typed list.
   */
  private List<IVisitor> iVisitorList = new ArrayList<>();
  
  /**
   * ArrayList keeps registration order and accepts duplicates, so a visitor added twice appears
   * twice.
   */
  private List<CommonExpressionsVisitor2> commonExpressionsVisitorList = new ArrayList<>();
  
  private List<ExpressionsBasisVisitor2> expressionsBasisVisitorList = new ArrayList<>();
  
  private List<MCBasicsVisitor2> mCBasicsVisitorList = new ArrayList<>();
  
  private List<MCLiteralsBasisVisitor2> mCLiteralsBasisVisitorList = new ArrayList<>();
  
  private List<JavaClassExpressionsVisitor2> javaClassExpressionsVisitorList = new ArrayList<>();
  
  /**
   * Each handler slot starts empty and holds at most one handler; a later set call replaces the
   * earlier one.
   */
  private Optional<CommonExpressionsHandler> commonExpressionsHandler = Optional.empty();
  
  private Optional<ExpressionsBasisHandler> expressionsBasisHandler = Optional.empty();
  
  private Optional<MCBasicsHandler> mCBasicsHandler = Optional.empty();
  
  private Optional<MCLiteralsBasisHandler> mCLiteralsBasisHandler = Optional.empty();
  
  private Optional<JavaClassExpressionsHandler> javaClassExpressionsHandler = Optional.empty();
  
  public void add4CommonExpressions(CommonExpressionsVisitor2 visitor) {
    commonExpressionsVisitorList.add(visitor);
  }
  
  /**
   * Returns the live list, not a copy; changes made through it change what this traverser holds.
   */
  public List<CommonExpressionsVisitor2> getCommonExpressionsVisitorList() {
    return commonExpressionsVisitorList;
  }
  
  public void add4ExpressionsBasis(ExpressionsBasisVisitor2 visitor) {
    expressionsBasisVisitorList.add(visitor);
  }
  
  public List<ExpressionsBasisVisitor2> getExpressionsBasisVisitorList() {
    return expressionsBasisVisitorList;
  }
  
  public void add4MCBasics(MCBasicsVisitor2 visitor) {
    mCBasicsVisitorList.add(visitor);
  }
  
  public List<MCBasicsVisitor2> getMCBasicsVisitorList() {
    return mCBasicsVisitorList;
  }
  
  public void add4MCLiteralsBasis(MCLiteralsBasisVisitor2 visitor) {
    mCLiteralsBasisVisitorList.add(visitor);
  }
  
  public List<MCLiteralsBasisVisitor2> getMCLiteralsBasisVisitorList() {
    return mCLiteralsBasisVisitorList;
  }
  
  public void add4JavaClassExpressions(JavaClassExpressionsVisitor2 visitor) {
    javaClassExpressionsVisitorList.add(visitor);
  }
  
  public List<JavaClassExpressionsVisitor2> getJavaClassExpressionsVisitorList() {
    return javaClassExpressionsVisitorList;
  }
  
  public void setCommonExpressionsHandler(CommonExpressionsHandler handler) {
    // Optional.ofNullable turns a null argument into an empty slot, so null clears any earlier
    // handler instead of throwing.
    this.commonExpressionsHandler = Optional.ofNullable(handler);
    // Only a non-null handler is given the back-link; a null argument skips setTraverser.
    if (this.commonExpressionsHandler.isPresent()) {
      this.commonExpressionsHandler.get().setTraverser(realThis);
    }
  }
  
  /**
   * Empty means no handler was set or the last set call passed null.
   */
  public Optional<CommonExpressionsHandler> getCommonExpressionsHandler() {
    return this.commonExpressionsHandler;
  }
  
  public void setExpressionsBasisHandler(ExpressionsBasisHandler handler) {
    this.expressionsBasisHandler = Optional.ofNullable(handler);
    if (this.expressionsBasisHandler.isPresent()) {
      this.expressionsBasisHandler.get().setTraverser(realThis);
    }
  }
  
  public Optional<ExpressionsBasisHandler> getExpressionsBasisHandler() {
    return this.expressionsBasisHandler;
  }
  
  public void setMCBasicsHandler(MCBasicsHandler handler) {
    this.mCBasicsHandler = Optional.ofNullable(handler);
    if (this.mCBasicsHandler.isPresent()) {
      this.mCBasicsHandler.get().setTraverser(realThis);
    }
  }
  
  public Optional<MCBasicsHandler> getMCBasicsHandler() {
    return this.mCBasicsHandler;
  }
  
  public void setMCLiteralsBasisHandler(MCLiteralsBasisHandler handler) {
    this.mCLiteralsBasisHandler = Optional.ofNullable(handler);
    if (this.mCLiteralsBasisHandler.isPresent()) {
      this.mCLiteralsBasisHandler.get().setTraverser(realThis);
    }
  }
  
  public Optional<MCLiteralsBasisHandler> getMCLiteralsBasisHandler() {
    return this.mCLiteralsBasisHandler;
  }
  
  /**
   * Same pattern as the other handler setters: null empties the slot, and a real handler is stored
   * and given realThis.
   */
  public void setJavaClassExpressionsHandler(JavaClassExpressionsHandler handler) {
    this.javaClassExpressionsHandler = Optional.ofNullable(handler);
    if (this.javaClassExpressionsHandler.isPresent()) {
      this.javaClassExpressionsHandler.get().setTraverser(realThis);
    }
  }
  
  public Optional<JavaClassExpressionsHandler> getJavaClassExpressionsHandler() {
    return this.javaClassExpressionsHandler;
  }
  
  /**
   * A JavaClassExpressionsVisitor2 is also an IVisitor and can be added here, but it then sits
   * only in this list, not in javaClassExpressionsVisitorList.
   */
  public void add4IVisitor(IVisitor visitor) {
    iVisitorList.add(visitor);
  }
  
  public List<IVisitor> getIVisitorList() {
    return iVisitorList;
  }
  
}
