/*
 * Keeps the state that the AntlrTraverser defaults discard: one list of AntlrVisitor2 objects, one
 * list of IVisitor objects and an optional handler. Setting a handler also points that handler
 * back at this traverser.
 */
package de.melbero.grammar.concepts.antlr.antlr._visitor;

import de.melbero.visitor.IVisitor;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class AntlrTraverserImplementation implements AntlrTraverser {

  private List<IVisitor> iVisitorList = new ArrayList<>();

  private List<AntlrVisitor2> antlrVisitorList = new ArrayList<>();

  private Optional<AntlrHandler> antlrHandler = Optional.empty();

  public AntlrTraverserImplementation() {
  }

  @Override
  public void add4Antlr(AntlrVisitor2 visitor) {
    antlrVisitorList.add(visitor);
  }

  @Override
  public List<AntlrVisitor2> getAntlrVisitorList() {
    // Returns the live list, so a caller's changes to it take effect in later visit and endVisit
    // calls.
    return antlrVisitorList;
  }

  @Override
  public void setAntlrHandler(AntlrHandler handler) {
    // Passing null clears the handler, and handle then falls back to visit, traverse and endVisit.
    // A non-null handler gets this traverser so that it can walk children back through it.
    this.antlrHandler = Optional.ofNullable(handler);
    if (this.antlrHandler.isPresent()) {
      this.antlrHandler.get().setTraverser(this);
    }
  }

  @Override
  public Optional<AntlrHandler> getAntlrHandler() {
    return antlrHandler;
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
