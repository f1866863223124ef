package de.melbero.statements.mcstatementsbasis._visitor;

import de.melbero.visitor.IVisitor;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * base Implementation of the Visitor Traverser,
 * stores the registered Visitors and Handlers.
 * can be used as standard implementation of the Traverser interfaces
 */
public class MCStatementsBasisTraverserImplementation implements MCStatementsBasisTraverser {

  private List<IVisitor> iVisitorList = new ArrayList<>();

  /**
   * Visitors are called in insertion order; a visitor added twice is called twice.
   */
  private List<MCStatementsBasisVisitor2> mCStatementsBasisVisitorList = new ArrayList<>();

  private Optional<MCStatementsBasisHandler> mCStatementsBasisHandler = Optional.empty();

  @Override
  public void add4MCStatementsBasis(MCStatementsBasisVisitor2 visitor) {
    mCStatementsBasisVisitorList.add(visitor);
  }

  /**
   * Returns the live list, so changes made by callers alter later traversals.
   */
  @Override
  public List<MCStatementsBasisVisitor2> getMCStatementsBasisVisitorList() {
    return mCStatementsBasisVisitorList;
  }

  @Override
  public void setMCStatementsBasisHandler(MCStatementsBasisHandler handler) {
    // null clears the handler; a present handler is bound back to this traverser.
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
  public void add4IVisitor(IVisitor visitor) {
    iVisitorList.add(visitor);
  }

  @Override
  public List<IVisitor> getIVisitorList() {
    return iVisitorList;
  }
}
