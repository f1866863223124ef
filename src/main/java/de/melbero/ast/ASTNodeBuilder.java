/*
 * Holds the start and end positions and the pre- and post-comment lists shared by all builders.
 * Its constructor sets realBuilder to this object cast to T, so a subclass that declares itself as
 * T keeps its concrete type across chained calls. The comment methods act in place on the current
 * lists and pass straight through to java.util.List, including its exceptions for bad indexes.
 */
package de.melbero.ast;

import de.se_rwth.commons.SourcePosition;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

/**
 * Base class of the AST builders: collects the source positions and comments that build() hands
 * to the new node. Each setter returns realBuilder, so that calls chain on the concrete builder.
 */
public abstract class ASTNodeBuilder<T extends ASTNodeBuilder> {

  /**
   * As a protected field, a subclass can reassign it to make every setter return a different
   * builder.
   */
  protected T realBuilder;

  protected Optional<SourcePosition> sourcePositionEnd = Optional.empty();

  /**
   * Empty means the position is absent; the setters here never store null.
   */
  protected Optional<SourcePosition> sourcePositionStart = Optional.empty();

  /**
   * Each builder starts with its own empty lists, so builders share comments only when a list is
   * handed in through a set_ method.
   */
  protected List<Comment> precomments = new ArrayList<>();

  protected List<Comment> postcomments = new ArrayList<>();

  protected ASTNodeBuilder() {
    // Unchecked cast that holds only if T is the subclass itself; otherwise a ClassCastException
    // appears where a caller uses the returned value as T.
    this.realBuilder = (T) this;
  }

  public T set_SourcePositionEnd(SourcePosition end) {
    this.sourcePositionEnd = Optional.ofNullable(end);
    return this.realBuilder;
  }

  public T set_SourcePositionEndAbsent() {
    this.sourcePositionEnd = Optional.empty();
    return this.realBuilder;
  }

  public T set_SourcePositionStart(SourcePosition start) {
    this.sourcePositionStart = Optional.ofNullable(start);
    return this.realBuilder;
  }

  public T set_SourcePositionStartAbsent() {
    this.sourcePositionStart = Optional.empty();
    return this.realBuilder;
  }

  public T clear_PreComments() {
    // Clears the current list in place; if it came from set_PreCommentList, the caller's list is
    // emptied too.
    this.precomments.clear();
    return this.realBuilder;
  }

  public T add_PreComment(Comment precomment) {
    this.precomments.add(precomment);
    return this.realBuilder;
  }

  public T add_PreComment(int index, Comment precomment) {
    // The index must be from 0 to size inclusive, else IndexOutOfBoundsException; inserting at
    // size appends.
    this.precomments.add(index, precomment);
    return this.realBuilder;
  }

  public T addAll_PreComments(Collection<Comment> precomments) {
    this.precomments.addAll(precomments);
    return this.realBuilder;
  }

  public T addAll_PreComments(int index, Collection<Comment> precomments) {
    this.precomments.addAll(index, precomments);
    return this.realBuilder;
  }

  public T remove_PreComment(Object element) {
    // Removes only the first match, and Comment equality is by text, so of two comments with equal
    // text only the earlier goes.
    this.precomments.remove(element);
    return this.realBuilder;
  }

  public T remove_PreComment(int index) {
    // Chosen only for an int argument; a boxed Integer picks the Object overload, which matches no
    // comment and so removes nothing.
    this.precomments.remove(index);
    return this.realBuilder;
  }

  public T removeAll_PreComments(Collection<?> element) {
    this.precomments.removeAll(element);
    return this.realBuilder;
  }

  public T retainAll_PreComments(Collection<?> element) {
    this.precomments.retainAll(element);
    return this.realBuilder;
  }

  public T removeIf_PreComment(Predicate<? super Comment> filter) {
    this.precomments.removeIf(filter);
    return this.realBuilder;
  }

  public T forEach_PreComments(Consumer<? super Comment> action) {
    this.precomments.forEach(action);
    return this.realBuilder;
  }

  public T replaceAll_PreComments(UnaryOperator<Comment> operator) {
    this.precomments.replaceAll(operator);
    return this.realBuilder;
  }

  public T sort_PreComments(Comparator<? super Comment> comparator) {
    // List.sort is stable, so comments the comparator ranks equal keep their order.
    this.precomments.sort(comparator);
    return this.realBuilder;
  }

  public T set_PreCommentList(List<Comment> precomments) {
    // Stores the given list itself, not a copy; later changes through either reference affect
    // both, and an unmodifiable list makes the add and remove methods throw
    // UnsupportedOperationException.
    this.precomments = precomments;
    return this.realBuilder;
  }

  public T set_PreComment(int index, Comment precomment) {
    this.precomments.set(index, precomment);
    return this.realBuilder;
  }

  public T clear_PostComments() {
    // The post-comment methods mirror the pre-comment ones on the separate postcomments list, with
    // the same sharing after set_PostCommentList.
    this.postcomments.clear();
    return this.realBuilder;
  }

  public T add_PostComment(Comment postcomment) {
    this.postcomments.add(postcomment);
    return this.realBuilder;
  }

  public T add_PostComment(int index, Comment postcomment) {
    this.postcomments.add(index, postcomment);
    return this.realBuilder;
  }

  public T addAll_PostComments(Collection<Comment> postcomments) {
    this.postcomments.addAll(postcomments);
    return this.realBuilder;
  }

  public T addAll_PostComments(int index, Collection<Comment> postcomments) {
    this.postcomments.addAll(index, postcomments);
    return this.realBuilder;
  }

  public T remove_PostComment(Object element) {
    this.postcomments.remove(element);
    return this.realBuilder;
  }

  public T remove_PostComment(int index) {
    this.postcomments.remove(index);
    return this.realBuilder;
  }

  public T removeAll_PostComments(Collection<?> element) {
    this.postcomments.removeAll(element);
    return this.realBuilder;
  }

  public T retainAll_PostComments(Collection<?> element) {
    this.postcomments.retainAll(element);
    return this.realBuilder;
  }

  public T removeIf_PostComment(Predicate<? super Comment> filter) {
    this.postcomments.removeIf(filter);
    return this.realBuilder;
  }

  public T forEach_PostComments(Consumer<? super Comment> action) {
    this.postcomments.forEach(action);
    return this.realBuilder;
  }

  public T replaceAll_PostComments(UnaryOperator<Comment> operator) {
    this.postcomments.replaceAll(operator);
    return this.realBuilder;
  }

  public T sort_PostComments(Comparator<? super Comment> comparator) {
    this.postcomments.sort(comparator);
    return this.realBuilder;
  }

  public T set_PostCommentList(List<Comment> postcomments) {
    this.postcomments = postcomments;
    return this.realBuilder;
  }

  public T set_PostComment(int index, Comment postcomment) {
    this.postcomments.set(index, postcomment);
    return this.realBuilder;
  }

}
