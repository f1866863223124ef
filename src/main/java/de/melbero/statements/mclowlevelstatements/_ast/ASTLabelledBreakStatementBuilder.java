/*
 * Collects a label and the common node data (source start and end, pre-comments and post-comments)
 * through chained setters, then creates an ASTLabelledBreakStatement from them. Every setter
 * returns realBuilder, which the constructor points at this builder; each override therefore
 * narrows the superclass return type to this builder, and calls chain without casts. build and
 * uncheckedBuild copy the same fields onto a new node. build first calls isValid, which here
 * accepts every state, so both produce equal nodes.
 */
package de.melbero.statements.mclowlevelstatements._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.melbero.ast.Comment;
import de.se_rwth.commons.SourcePosition;
import de.se_rwth.commons.logging.Log;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

public class ASTLabelledBreakStatementBuilder extends ASTNodeBuilder<ASTLabelledBreakStatementBuilder> {
  /**
   * Target of every chained return; the constructor sets it to this, so each setter hands back the
   * same object the caller already holds.
   */
  protected ASTLabelledBreakStatementBuilder realBuilder;

  /**
   * Stays empty until setLabel gets a non-null value; both build methods copy it to the node as
   * is.
   */
  protected Optional<String> label = Optional.empty();

  /** Erstellt einen neuen Builder mit diesen als "self" asugeprägten Typ **/
  public ASTLabelledBreakStatementBuilder() {
    // Without this assignment, every chained setter would return null.
    this.realBuilder = this;
  }

  /** Erstellt ein neues, durch diesen Builder definiertes ASTLabelledBreakStatement  **/
  public ASTLabelledBreakStatement build() {
    // isValid below returns true unconditionally, so with it this branch does not throw.
    if (!this.isValid()) {
      throw new IllegalStateException();
    }
    // The node's constructor is protected; it is reachable here because the builder and the node
    // share a package.
    ASTLabelledBreakStatement value = new ASTLabelledBreakStatement();

    // Both branches are written out so that the node's label mirrors the builder: "outer" is
    // copied, and empty stays empty.
    if (this.label.isPresent()) {
      value.setLabel(this.label.get());
    } else {
      value.setLabelAbsent();
    }
    // sourcePositionEnd and sourcePositionStart are Optionals inherited from ASTNodeBuilder, and
    // each is copied or marked absent in the same way as the label.
    if (this.sourcePositionEnd.isPresent()) {
      value.set_SourcePositionEnd(this.sourcePositionEnd.get());
    } else {
      value.set_SourcePositionEndAbsent();
    }
    if (this.sourcePositionStart.isPresent()) {
      value.set_SourcePositionStart(this.sourcePositionStart.get());
    } else {
      value.set_SourcePositionStartAbsent();
    }
    // The builder's comment lists go to the node's list setters, so building twice from one
    // builder passes the same builder lists both times.
    value.set_PreCommentList(this.precomments);
    value.set_PostCommentList(this.postcomments);
    return value;
  }

  /** Prüft, ob die aktuell gesetzten Werte einen gültigen Ast definieren **/
  public boolean isValid() {
    // No attribute is required, since a break without a label is still valid, so every combination
    // of fields passes.
    return true;
  }

  /** Liefert den aktuell gesetzten Wert des Attributes Label  **/
  public String getLabel() {
    if (isPresentLabel()) {
      return label.get();
    }

    // Mirrors the node's getter: an empty label logs the error and throws IllegalStateException.
    Log.error("0xA7003x53130 get for Label can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  /** Testet, ob das Attribut Label einen Wert enthält **/
  public boolean isPresentLabel() {
    return label.isPresent();
  }

  /** Setzt dieses ASTAttribute auf den angegebenen Wert  **/
  public ASTLabelledBreakStatementBuilder setLabel(String label) {
    // Optional.ofNullable turns null into absent, the same state that setLabelAbsent produces.
    this.label = Optional.ofNullable(label);
    return realBuilder;
  }

  /** Setzt dieses ASTAttribute zurück, so dass es nicht gesetzt ist  **/
  public ASTLabelledBreakStatementBuilder setLabelAbsent() {
    this.label = Optional.empty();
    return realBuilder;
  }

  @Override
  public ASTLabelledBreakStatementBuilder set_SourcePositionEnd(SourcePosition end) {
    // Each override below only delegates to the superclass and returns realBuilder to keep this
    // builder's type in the chain; for example, new
    // ASTLabelledBreakStatementBuilder().setLabel("l").set_SourcePositionStart(p).build() compiles
    // without casts.
    super.set_SourcePositionEnd(end);
    return realBuilder;
  }

  @Override
  public ASTLabelledBreakStatementBuilder set_SourcePositionEndAbsent(){
    super.set_SourcePositionEndAbsent();
    return realBuilder;
  }

  @Override
  public ASTLabelledBreakStatementBuilder set_SourcePositionStart(SourcePosition start) {
    super.set_SourcePositionStart(start);
    return realBuilder;
  }

  @Override
  public ASTLabelledBreakStatementBuilder set_SourcePositionStartAbsent(){
    super.set_SourcePositionStartAbsent();
    return realBuilder;
  }

  @Override
  public ASTLabelledBreakStatementBuilder clear_PreComments(){
    // Pre-comment methods start here; the superclass does the list work, and each override only
    // restores the builder return type.
    super.clear_PreComments();
    return realBuilder;
  }

  @Override
  public ASTLabelledBreakStatementBuilder add_PreComment(Comment precomment){
    super.add_PreComment(precomment);
    return realBuilder;
  }

  @Override
  public ASTLabelledBreakStatementBuilder add_PreComment(int index, Comment precomment){
    // The superclass handles the positional insert, and this override only returns the builder.
    super.add_PreComment(index, precomment);
    return realBuilder;
  }

  @Override
  public ASTLabelledBreakStatementBuilder addAll_PreComments(Collection<Comment> precomments){
    super.addAll_PreComments(precomments);
    return realBuilder;
  }

  @Override
  public ASTLabelledBreakStatementBuilder addAll_PreComments(int index, Collection<Comment> precomments){
    super.addAll_PreComments(index, precomments);
    return realBuilder;
  }

  @Override
  public ASTLabelledBreakStatementBuilder remove_PreComment(Object element){
    super.remove_PreComment(element);
    return realBuilder;
  }

  @Override
  public ASTLabelledBreakStatementBuilder remove_PreComment(int index){
    super.remove_PreComment(index);
    return realBuilder;
  }

  @Override
  public ASTLabelledBreakStatementBuilder removeAll_PreComments(Collection<?> element){
    super.removeAll_PreComments(element);
    return realBuilder;
  }

  @Override
  public ASTLabelledBreakStatementBuilder retainAll_PreComments(Collection<?> element){
    super.retainAll_PreComments(element);
    return realBuilder;
  }

  @Override
  public ASTLabelledBreakStatementBuilder removeIf_PreComment(Predicate<? super Comment> filter){
    super.removeIf_PreComment(filter);
    return realBuilder;
  }

  /**
   * Returns the builder rather than void, so the iteration can sit in the middle of a chain.
   */
  @Override
  public ASTLabelledBreakStatementBuilder forEach_PreComments(Consumer<? super Comment> action) {
    super.forEach_PreComments(action);
    return realBuilder;
  }

  @Override
  public ASTLabelledBreakStatementBuilder replaceAll_PreComments(UnaryOperator<Comment> operator) {
    super.replaceAll_PreComments(operator);
    return realBuilder;
  }

  @Override
  public ASTLabelledBreakStatementBuilder sort_PreComments(Comparator<? super Comment> comparator) {
    // Sorting reorders the stored pre-comments; that changes the order the node receives and so
    // the result of its order-sensitive equalsWithComments against other nodes.
    super.sort_PreComments(comparator);
    return realBuilder;
  }

  @Override
  public ASTLabelledBreakStatementBuilder set_PreCommentList(List<Comment> precomment){
    // Replaces the whole pre-comment list through the superclass instead of editing it element by
    // element.
    super.set_PreCommentList(precomment);
    return realBuilder;
  }

  @Override
  public ASTLabelledBreakStatementBuilder set_PreComment(int index, Comment precomment){
    super.set_PreComment(index, precomment);
    return realBuilder;
  }

  @Override
  public ASTLabelledBreakStatementBuilder clear_PostComments(){
    // The post-comment group mirrors the pre-comment methods one for one and works on the
    // post-comment list instead.
    super.clear_PostComments();
    return realBuilder;
  }

  @Override
  public ASTLabelledBreakStatementBuilder add_PostComment(Comment postcomment){
    super.add_PostComment(postcomment);
    return realBuilder;
  }

  @Override
  public ASTLabelledBreakStatementBuilder add_PostComment(int index, Comment postcomment){
    super.add_PostComment(index, postcomment);
    return realBuilder;
  }

  @Override
  public ASTLabelledBreakStatementBuilder addAll_PostComments(Collection<Comment> postcomments){
    super.addAll_PostComments(postcomments);
    return realBuilder;
  }

  @Override
  public ASTLabelledBreakStatementBuilder addAll_PostComments(int index, Collection<Comment> postcomments){
    super.addAll_PostComments(index, postcomments);
    return realBuilder;
  }

  @Override
  public ASTLabelledBreakStatementBuilder remove_PostComment(Object element){
    super.remove_PostComment(element);
    return realBuilder;
  }

  @Override
  public ASTLabelledBreakStatementBuilder remove_PostComment(int index){
    super.remove_PostComment(index);
    return realBuilder;
  }

  @Override
  public ASTLabelledBreakStatementBuilder removeAll_PostComments(Collection<?> element){
    super.removeAll_PostComments(element);
    return realBuilder;
  }

  @Override
  public ASTLabelledBreakStatementBuilder retainAll_PostComments(Collection<?> element){
    super.retainAll_PostComments(element);
    return realBuilder;
  }

  @Override
  public ASTLabelledBreakStatementBuilder removeIf_PostComment(Predicate<? super Comment> filter){
    super.removeIf_PostComment(filter);
    return realBuilder;
  }

  @Override
  public ASTLabelledBreakStatementBuilder forEach_PostComments(Consumer<? super Comment> action) {
    super.forEach_PostComments(action);
    return realBuilder;
  }

  @Override
  public ASTLabelledBreakStatementBuilder replaceAll_PostComments(UnaryOperator<Comment> operator) {
    super.replaceAll_PostComments(operator);
    return realBuilder;
  }

  @Override
  public ASTLabelledBreakStatementBuilder sort_PostComments(Comparator<? super Comment> comparator) {
    // As with pre-comments, sorting here changes the order the node receives, which its
    // comment-aware equality compares position by position.
    super.sort_PostComments(comparator);
    return realBuilder;
  }

  @Override
  public ASTLabelledBreakStatementBuilder set_PostCommentList(List<Comment> postcomment){
    super.set_PostCommentList(postcomment);
    return realBuilder;
  }

  @Override
  public ASTLabelledBreakStatementBuilder set_PostComment(int index, Comment postcomment){
    super.set_PostComment(index, postcomment);
    return realBuilder;
  }

  /** Erstellt ein neues, durch diesen Builder definiertes ASTLabelledBreakStatement ohne dabei eine Gültigkeitsprüfung durchzuführen **/
  public ASTLabelledBreakStatement uncheckedBuild() {
    // Same copying as build but without the isValid call; the node's _construct uses this to get a
    // blank node for cloning.
    ASTLabelledBreakStatement value = new ASTLabelledBreakStatement();

    if (this.label.isPresent()) {
      value.setLabel(this.label.get());
    } else {
      value.setLabelAbsent();
    }
    if (this.sourcePositionEnd.isPresent()) {
      value.set_SourcePositionEnd(this.sourcePositionEnd.get());
    } else {
      value.set_SourcePositionEndAbsent();
    }
    if (this.sourcePositionStart.isPresent()) {
      value.set_SourcePositionStart(this.sourcePositionStart.get());
    } else {
      value.set_SourcePositionStartAbsent();
    }
    value.set_PreCommentList(this.precomments);
    value.set_PostCommentList(this.postcomments);
    return value;
  }
}
