/*
 * Stores the registered visitors and handlers so that the default traversal methods of
 * BasicSymbolsTraverser have state to act on. Each add4 method appends to its list, and the list
 * getters return those same lists. Each handler setter records the handler and points it back at
 * this traverser.
 */
package de.melbero.symbols.basicsymbols._visitor;

import de.melbero.mcbasics._visitor.MCBasicsHandler;
import de.melbero.mcbasics._visitor.MCBasicsVisitor2;
import de.melbero.visitor.IVisitor;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class BasicSymbolsTraverserImplementation implements BasicSymbolsTraverser {

  private BasicSymbolsTraverserImplementation realThis = this;

  private List<IVisitor> iVisitorList = new ArrayList<>();

  private List<MCBasicsVisitor2> mCBasicsVisitorList = new ArrayList<>();

  private List<BasicSymbolsVisitor2> basicSymbolsVisitorList = new ArrayList<>();

  private Optional<MCBasicsHandler> mCBasicsHandler = Optional.empty();

  private Optional<BasicSymbolsHandler> basicSymbolsHandler = Optional.empty();

  @Override
  public void add4MCBasics(MCBasicsVisitor2 visitor) {
    mCBasicsVisitorList.add(visitor);
  }

  @Override
  public List<MCBasicsVisitor2> getMCBasicsVisitorList() {
    return mCBasicsVisitorList;
  }

  @Override
  public void add4BasicSymbols(BasicSymbolsVisitor2 visitor) {
    basicSymbolsVisitorList.add(visitor);
  }

  @Override
  public List<BasicSymbolsVisitor2> getBasicSymbolsVisitorList() {
    // Returns the live list, not a copy, so visitors added through it or through add4BasicSymbols
    // are seen by later visit and endVisit calls.
    return basicSymbolsVisitorList;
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
  public void setBasicSymbolsHandler(BasicSymbolsHandler handler) {
    // A null handler clears the slot to empty. A non-null handler is told to use this traverser,
    // so its getTraverser calls route visit, traverse and endVisit back here.
    this.basicSymbolsHandler = Optional.ofNullable(handler);
    if (this.basicSymbolsHandler.isPresent()) {
      this.basicSymbolsHandler.get().setTraverser(this);
    }
  }

  @Override
  public Optional<BasicSymbolsHandler> getBasicSymbolsHandler() {
    return basicSymbolsHandler;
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
