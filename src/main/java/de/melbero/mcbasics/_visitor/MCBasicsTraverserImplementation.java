package de.melbero.mcbasics._visitor;

import de.melbero.visitor.IVisitor;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Class, which handles traversing of the language MCBasics
 */
public class MCBasicsTraverserImplementation implements MCBasicsTraverser {

  /**
   * The visitors are called during traversal in the given order
   * IVisitor operate on all types, independent of the grammar
   */
  private List<IVisitor> iVisitorList = new ArrayList<>();

  /**
   * The visitors are called during traversal in the given order
   * MCBasics operates on all nodes of the corresponding productions
   * of the grammar MCBasics.
   */
  private List<MCBasicsVisitor2> mCBasicsVisitorList = new ArrayList<>();

  /**
   * The traversers handler
   */
  private Optional<MCBasicsHandler> mCBasicsHandler = Optional.empty();

  /**
   * Add the argument as the next delegate visitor to be executed
   * This Visitor operates on the MCBasics grammar
   */
  @Override
  public void add4MCBasics(MCBasicsVisitor2 visitor) {
    // Visitors are called in insertion order. A visitor added twice is called twice.
    mCBasicsVisitorList.add(visitor);
  }

  /*
   * Get list of delegate visitors operating on the MCBasics grammar
   */
  @Override
  public List<MCBasicsVisitor2> getMCBasicsVisitorList() {
    // Returns the live list, so changes made by callers alter later traversals.
    return mCBasicsVisitorList;
  }

  /**
   * Set the argument as the traversers handler for the MCBasics grammar
   */
  @Override
  public void setMCBasicsHandler(MCBasicsHandler handler) {
    // Passing null clears the handler instead of throwing, and handle/traverse return to the
    // built-in behaviour.
    this.mCBasicsHandler = Optional.ofNullable(handler);
    // Let the handler interact directly with this traverser implementation
    if (this.mCBasicsHandler.isPresent()) {
      this.mCBasicsHandler.get().setTraverser(this);
    }
  }

  /**
   * Get the handler that is set for the MCBasics grammar
   */
  @Override
  public Optional<MCBasicsHandler> getMCBasicsHandler() {
    return mCBasicsHandler;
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
