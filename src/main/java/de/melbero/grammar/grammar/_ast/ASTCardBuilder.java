/*
 * Collects the min, max and iteration of a cardinality node, together with source positions and
 * comments, and produces an ASTCard from them. Each setter returns realBuilder so calls can be
 * chained, and the comment and position methods leave storage to ASTNodeBuilder. build and
 * uncheckedBuild copy the same state into a new card; build first checks isValid, which returns
 * true for every state, while uncheckedBuild skips that check. Building does not reset the
 * builder's fields, so a second build call yields another card with the same values.
 */
package de.melbero.grammar.grammar._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.se_rwth.commons.logging.Log;

import java.util.Optional;

public class ASTCardBuilder extends ASTNodeBuilder<ASTCardBuilder>  {

  /**
   * Chained setters return this field rather than this; the constructor points it at the builder
   * itself, and because the field is protected a subclass can point it elsewhere.
   */
  protected ASTCardBuilder realBuilder;

  public ASTCardBuilder() {
    realBuilder = this;
  }

  protected Optional<String> min = Optional.empty();
  protected Optional<String> max = Optional.empty();
  /**
   * Stays 0 if setIteration is never called, and build copies that 0 to the card.
   */
  protected int iteration;

  public ASTCard build() {
    if (!isValid()) {
      // Not reached as long as isValid returns true.
      throw new IllegalStateException();
    }
    ASTCard value = new ASTCard();
  if (min.isPresent()) {
    // A present value is copied; otherwise the absent setter is called, so the card's field is set
    // explicitly either way.
    value.setMin(min.get());
  } else {
    value.setMinAbsent();
  }
  if (max.isPresent()) {
    value.setMax(max.get());
  } else {
    value.setMaxAbsent();
  }
    value.setIteration(this.iteration);
  // Source positions come from ASTNodeBuilder state, and any that are missing are marked absent on
  // the card.
  if (this.sourcePositionEnd.isPresent()) {
    value.set_SourcePositionEnd(sourcePositionEnd.get());
  } else {
    value.set_SourcePositionEndAbsent();
  }
  if (this.sourcePositionStart.isPresent()) {
    value.set_SourcePositionStart(sourcePositionStart.get());
  } else {
    value.set_SourcePositionStartAbsent();
  }
    // The builder's comment lists go to the card through its list setters, after all attributes
    // and positions have been set.
    value.set_PreCommentList(this.precomments);
    value.set_PostCommentList(this.postcomments);
    return value;
  }

  public boolean isValid() {
 // Returns true for every state, so build never throws at its validity check.
 return true;
}

 
  public String getMin() {
    if (isPresentMin()) {
      return this.min.get();
    }
    
    // Same contract as ASTCard.getMin: check isPresentMin first, because an absent value logs an
    // error and throws IllegalStateException.
    Log.error("0xA7003x22673 get for Min can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  public boolean isPresentMin() {
    return min.isPresent();
  }

  
  
  public String getMax() {
    if (isPresentMax()) {
      return this.max.get();
    }
    
    Log.error("0xA7003x62366 get for Max can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  public boolean isPresentMax() {
    return max.isPresent();
  }

  
  
  public int getIteration() {
    return this.iteration;
  }

  public ASTCardBuilder setMin(String min) {
    // A null argument leaves min absent, and build then calls setMinAbsent on the card.
    this.min = Optional.ofNullable(min);
      return realBuilder;
  }

  public ASTCardBuilder setMinAbsent() {
    this.min = Optional.empty();
      return realBuilder;
  }

  public ASTCardBuilder setMax(String max) {
    this.max = Optional.ofNullable(max);
      return realBuilder;
  }

  public ASTCardBuilder setMaxAbsent() {
    this.max = Optional.empty();
      return realBuilder;
  }

  public ASTCardBuilder setIteration(int iteration) {
    this.iteration = iteration;
      return realBuilder;
  }


 /**
   * Set SourcePositionEnd
   * @param end the end position
   */
  @Override
  public ASTCardBuilder set_SourcePositionEnd(de.se_rwth.commons.SourcePosition end) {
    // The position itself is held by ASTNodeBuilder; this override only narrows the return type so
    // chaining keeps ASTCardBuilder.
    super.set_SourcePositionEnd(end);
    return realBuilder;
  }

  @Override
  public ASTCardBuilder set_SourcePositionEndAbsent() {
    super.set_SourcePositionEndAbsent();
    return realBuilder;
  }

  /**
   * Set SourcePositionStart
   * @param start the start position
   */
  @Override
  public ASTCardBuilder set_SourcePositionStart(de.se_rwth.commons.SourcePosition start) {
    super.set_SourcePositionStart(start);
    return realBuilder;
  }

  @Override
  public ASTCardBuilder set_SourcePositionStartAbsent() {
    super.set_SourcePositionStartAbsent();
    return realBuilder;
  }

  @Override
  public ASTCardBuilder clear_PreComments() {
    super.clear_PreComments();
    return realBuilder;
  }

  @Override
  public ASTCardBuilder add_PreComment(de.melbero.ast.Comment precomment) {
    // Comment edits go to the parent's list; each one returns realBuilder so it can be chained
    // with the card setters.
    super.add_PreComment(precomment);
    return realBuilder;
  }

  @Override
  public ASTCardBuilder add_PreComment(int index, de.melbero.ast.Comment precomment) {
    super.add_PreComment(index, precomment);
    return realBuilder;
  }

  @Override
  public ASTCardBuilder addAll_PreComments(java.util.Collection<de.melbero.ast.Comment> precomments) {
    super.addAll_PreComments(precomments);
    return realBuilder;
  }

  @Override
  public ASTCardBuilder addAll_PreComments(int index, java.util.Collection<de.melbero.ast.Comment> precomments) {
    super.addAll_PreComments(index, precomments);
    return realBuilder;
  }

  @Override
  public ASTCardBuilder remove_PreComment(java.lang.Object element) {
    super.remove_PreComment(element);
    return realBuilder;

  }

  @Override
  public ASTCardBuilder remove_PreComment(int index) {
    super.remove_PreComment(index);
    return realBuilder;

  }

  @Override
  public ASTCardBuilder removeAll_PreComments(java.util.Collection<?> element) {
    super.removeAll_PreComments(element);
    return realBuilder;
  }

  @Override
  public ASTCardBuilder retainAll_PreComments(java.util.Collection<?> element) {
    super.retainAll_PreComments(element);
    return realBuilder;
  }

  @Override
  public ASTCardBuilder removeIf_PreComment(java.util.function.Predicate<? super de.melbero.ast.Comment> filter) {
    super
      .removeIf_PreComment(filter);
    return realBuilder;
  }

  @Override
  public ASTCardBuilder forEach_PreComments(java.util.function.Consumer<? super de.melbero.ast.Comment> action) {
    super.forEach_PreComments(action);
    return realBuilder;
  }

  @Override
  public ASTCardBuilder replaceAll_PreComments(java.util.function.UnaryOperator<de.melbero.ast.Comment> operator) {
    super.replaceAll_PreComments(operator);
    return realBuilder;
  }

  @Override
  public ASTCardBuilder sort_PreComments(java.util.Comparator<? super de.melbero.ast.Comment> comparator) {
    super.sort_PreComments(comparator);
    return realBuilder;
  }

  @Override
  public ASTCardBuilder set_PreCommentList(java.util.List<de.melbero.ast.Comment> preComments) {
    super.set_PreCommentList(preComments);
    return realBuilder;
  }

  @Override
  public ASTCardBuilder set_PreComment(int index, de.melbero.ast.Comment precomment) {
    super.set_PreComment(index, precomment);
    return realBuilder;
  }

  @Override
  public ASTCardBuilder clear_PostComments() {
    super.clear_PostComments();
    return realBuilder;
  }

  @Override
  public ASTCardBuilder add_PostComment(de.melbero.ast.Comment postcomment) {
    super.add_PostComment(postcomment);
    return realBuilder;
  }

  @Override
  public ASTCardBuilder add_PostComment(int index, de.melbero.ast.Comment postcomment) {
    super.add_PostComment(index, postcomment);
    return realBuilder;
  }

  @Override
  public ASTCardBuilder addAll_PostComments(java.util.Collection<de.melbero.ast.Comment> postcomments) {
    super.addAll_PostComments(postcomments);
    return realBuilder;
  }

  @Override
  public ASTCardBuilder addAll_PostComments(int index, java.util.Collection<de.melbero.ast.Comment> postcomments) {
    super.addAll_PostComments(index, postcomments);
    return realBuilder;
  }

  @Override
  public ASTCardBuilder remove_PostComment(java.lang.Object element) {
    super.remove_PostComment(element);
    return realBuilder;

  }

  @Override
  public ASTCardBuilder remove_PostComment(int index) {
    super.remove_PostComment(index);
    return realBuilder;

  }

  @Override
  public ASTCardBuilder removeAll_PostComments(java.util.Collection<?> element) {
    super.removeAll_PostComments(element);
    return realBuilder;
  }

  @Override
  public ASTCardBuilder retainAll_PostComments(java.util.Collection<?> element) {
    super.retainAll_PostComments(element);
    return realBuilder;
  }

  @Override
  public ASTCardBuilder removeIf_PostComment(java.util.function.Predicate<? super de.melbero.ast.Comment> filter) {
    super
      .removeIf_PostComment(filter);
    return realBuilder;
  }

  @Override
  public ASTCardBuilder forEach_PostComments(java.util.function.Consumer<? super de.melbero.ast.Comment> action) {
    super.forEach_PostComments(action);
    return realBuilder;
  }

  @Override
  public ASTCardBuilder replaceAll_PostComments(java.util.function.UnaryOperator<de.melbero.ast.Comment> operator) {
    super.replaceAll_PostComments(operator);
    return realBuilder;
  }

  @Override
  public ASTCardBuilder sort_PostComments(java.util.Comparator<? super de.melbero.ast.Comment> comparator) {
    super.sort_PostComments(comparator);
    return realBuilder;
  }

  @Override
  public ASTCardBuilder set_PostCommentList(java.util.List<de.melbero.ast.Comment> postComments) {
    super.set_PostCommentList(postComments);
    return realBuilder;
  }

  @Override
  public ASTCardBuilder set_PostComment(int index, de.melbero.ast.Comment postcomment) {
    super.set_PostComment(index, postcomment);
    return realBuilder;
  }

  /**
    * @return ASTCard without checking
    */
  public ASTCard uncheckedBuild(){
    // Copies the same state as build but skips the isValid check; ASTCard._construct uses it to
    // get the empty card that deepClone fills.
    ASTCard value = new ASTCard();
    if (min.isPresent()) {
      value.setMin(min.get());
    } else {
      value.setMinAbsent();
    }
    if (max.isPresent()) {
      value.setMax(max.get());
    } else {
      value.setMaxAbsent();
    }
    value.setIteration(this.iteration);
  if (this.sourcePositionEnd.isPresent()) {
    value.set_SourcePositionEnd(sourcePositionEnd.get());
  } else {
    value.set_SourcePositionEndAbsent();
  }
  if (this.sourcePositionStart.isPresent()) {
    value.set_SourcePositionStart(sourcePositionStart.get());
  } else {
    value.set_SourcePositionStartAbsent();
  }
    value.set_PreCommentList(this.precomments);
    value.set_PostCommentList(this.postcomments);
    return value;
  }




}
