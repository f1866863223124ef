package de.melbero.literals.mcliteralsbasis._visitor;

import de.melbero.visitor.IVisitor;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Class, which handles traversing of the language MCLiteralsBasis
 */
public class MCLiteralsBasisTraverserImplementation implements MCLiteralsBasisTraverser {

  /**
   * The visitors are called during traversal in the given order
   * IVisitor operate on all types, independent of the grammar
   */
  private List<IVisitor> iVisitorList = new ArrayList<>();

  /**
   * The visitors are called during traversal in the given order
   * MCLiteralsBasis operates on all nodes of the corresponding productions
   * of the grammar MCLiteralsBasis.
   */
  private List<MCLiteralsBasisVisitor2> mCLiteralsBasisVisitorList = new ArrayList<>();

  /**
   * The traversers handler
   */
  private Optional<MCLiteralsBasisHandler> mCLiteralsBasisHandler = Optional.empty();

  /**
   * Add the argument as the next delegate visitor to be executed
   * This Visitor operates on the MCLiteralsBasis grammar
   */
  @Override
  public void add4MCLiteralsBasis(MCLiteralsBasisVisitor2 visitor) {
    // Visitors are called in insertion order. A visitor added twice is called twice.
    mCLiteralsBasisVisitorList.add(visitor);
  }

  /*
   * Get list of delegate visitors operating on the MCLiteralsBasis grammar
   */
  @Override
  public List<MCLiteralsBasisVisitor2> getMCLiteralsBasisVisitorList() {
    // Returns the live list, so changes made by callers alter later traversals.
    return mCLiteralsBasisVisitorList;
  }

  /**
   * Set the argument as the traversers handler for the MCLiteralsBasis grammar
   */
  @Override
  public void setMCLiteralsBasisHandler(MCLiteralsBasisHandler handler) {
    // Passing null clears the handler instead of throwing, and handle/traverse return to the
    // built-in behaviour.
    this.mCLiteralsBasisHandler = Optional.ofNullable(handler);
    // Let the handler interact directly with this traverser implementation
    if (this.mCLiteralsBasisHandler.isPresent()) {
      this.mCLiteralsBasisHandler.get().setTraverser(this);
    }
  }

  /**
   * Get the handler that is set for the MCLiteralsBasis grammar
   */
  @Override
  public Optional<MCLiteralsBasisHandler> getMCLiteralsBasisHandler() {
    return mCLiteralsBasisHandler;
  }

  /**
   * Add the argument as the next delegate visitor to be executed
   * This Visitor operates on all grammars.
   */
  @Override
  public void add4IVisitor(IVisitor visitor) {
    // Appended in order; duplicates are kept.
    iVisitorList.add(visitor);
  }

  /*
   * Get list of delegate visitors operating on all grammars
   */
  @Override
  public List<IVisitor> getIVisitorList() {
    return iVisitorList;
  }

}
