/*
 * Stateful traverser that keeps, for each language, a list of visitors and an optional handler,
 * replacing the stateless defaults of the traverser interface. Visitors are appended in call order
 * and duplicates are kept, so a visitor added twice is called twice. Setting a handler also links
 * it back to this traverser, and handler code needs that link before any handle call.
 */
package de.melbero.symbols.oosymbols._visitor;

import de.melbero.mcbasics._visitor.MCBasicsHandler;
import de.melbero.mcbasics._visitor.MCBasicsVisitor2;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsHandler;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsVisitor2;
import de.melbero.visitor.IVisitor;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class OOSymbolsTraverserImplementation implements OOSymbolsTraverser{

  private OOSymbolsTraverserImplementation realThis = this;

  // collaborating Visitors / Handler
  private List<IVisitor> iVisitorList = new ArrayList<>();
  private List<BasicSymbolsVisitor2> basicSymbolsVisitorList = new ArrayList<>();
  private List<MCBasicsVisitor2> mCBasicsVisitorList = new ArrayList<>();
  /**
   * The getters return these lists themselves, not copies. Callers that add to or remove from a
   * returned list change which visitors run.
   */
  private List<OOSymbolsVisitor2> oOSymbolsVisitorList = new ArrayList<>();

  private Optional<BasicSymbolsHandler> basicSymbolsHandler = Optional.empty();
  private Optional<MCBasicsHandler> mCBasicsHandler = Optional.empty();
  private Optional<OOSymbolsHandler> oOSymbolsHandler = Optional.empty();

  // 1. Get List by Name and Language

  @Override
  public void add4BasicSymbols(BasicSymbolsVisitor2 basicSymbolsVisitor) {
    this.basicSymbolsVisitorList.add(basicSymbolsVisitor);
  }

  @Override
  public List<BasicSymbolsVisitor2> getBasicSymbolsVisitorList() {
    return basicSymbolsVisitorList;
  }

  @Override
  public void add4MCBasics(MCBasicsVisitor2 mCBasicsVisitor) {
    this.mCBasicsVisitorList.add(mCBasicsVisitor);
  }

  @Override
  public List<MCBasicsVisitor2> getMCBasicsVisitorList() {
    return mCBasicsVisitorList;
  }

  @Override
  public void add4OOSymbols(OOSymbolsVisitor2 oOSymbolsVisitor) {
    this.oOSymbolsVisitorList.add(oOSymbolsVisitor);
  }

  @Override
  public List<OOSymbolsVisitor2> getOOSymbolsVisitorList() {
    return oOSymbolsVisitorList;
  }

  // 2. getter and setter for Handler by Language

  @Override
  public void setBasicSymbolsHandler(BasicSymbolsHandler handler) {
    // Passing null clears the handler. Only a non-null handler receives the back link through
    // setTraverser.
    this.basicSymbolsHandler = Optional.ofNullable(handler);
    if(this.basicSymbolsHandler.isPresent()) {
      this.basicSymbolsHandler.get().setTraverser(this);
    }
  }

  @Override
  public Optional<BasicSymbolsHandler> getBasicSymbolsHandler() {
    return basicSymbolsHandler;
  }

  @Override
  public void setMCBasicsHandler(MCBasicsHandler handler) {
    this.mCBasicsHandler = Optional.ofNullable(handler);
    if(this.mCBasicsHandler.isPresent()) {
      this.mCBasicsHandler.get().setTraverser(this);
    }
  }

  @Override
  public Optional<MCBasicsHandler> getMCBasicsHandler() {
    return mCBasicsHandler;
  }

  @Override
  public void setOOSymbolsHandler(OOSymbolsHandler handler) {
    // With null, getOOSymbolsHandler becomes empty and OOSymbolsTraverser again runs visit,
    // traverse and endVisit itself. A handler that keeps OOSymbolsHandler's default setTraverser
    // makes this call throw after the field has already been assigned.
    this.oOSymbolsHandler = Optional.ofNullable(handler);
    if(this.oOSymbolsHandler.isPresent()) {
      this.oOSymbolsHandler.get().setTraverser(this);
    }
  }

  @Override
  public Optional<OOSymbolsHandler> getOOSymbolsHandler() {
    return oOSymbolsHandler;
  }

  // 3. interface for all IVisitors (external delegation to arbitrary visitors)

  @Override
  public void add4IVisitor(IVisitor visitor) {
    // Kept apart from the language lists. This class only stores the list and returns it.
    this.iVisitorList.add(visitor);
  }

  @Override
  public List<IVisitor> getIVisitorList() {
    return iVisitorList;
  }

}
