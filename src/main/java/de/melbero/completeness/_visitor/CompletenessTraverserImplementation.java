package de.melbero.completeness._visitor;

import de.melbero.visitor.IVisitor;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Class, which handles traversing of the languages Completeness.
 */
public class CompletenessTraverserImplementation implements CompletenessTraverser {

  /**
   * The visitors are called during traversal in the given order.
   * IVisitors operate on all types, independent of the grammar.
   */
  private List<IVisitor> iVisitorList = new ArrayList<>();

  /**
   * One list of visitors per language, each called in the given order.
   */
  private List<CompletenessVisitor2> completenessVisitorList = new ArrayList<>();

  /**
   * At most one handler per language; empty means the traverser handles that language itself.
   */
  private Optional<CompletenessHandler> completenessHandler = Optional.empty();

  @Override
  public void add4Completeness(CompletenessVisitor2 visitor) {
    // Visitors are called in insertion order. A visitor added twice is called twice.
    completenessVisitorList.add(visitor);
  }

  @Override
  public List<CompletenessVisitor2> getCompletenessVisitorList() {
    // Returns the live list, so changes made by callers alter later traversals.
    return completenessVisitorList;
  }

  @Override
  public void setCompletenessHandler(CompletenessHandler handler) {
    // Passing null clears the handler, and handle/traverse return to the built-in behaviour.
    this.completenessHandler = Optional.ofNullable(handler);
    // Let the handler interact directly with this traverser implementation
    if (this.completenessHandler.isPresent()) {
      this.completenessHandler.get().setTraverser(this);
    }
  }

  @Override
  public Optional<CompletenessHandler> getCompletenessHandler() {
    return completenessHandler;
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
