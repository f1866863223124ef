/*
 * Collects the values for an ASTGrammarAnnotation one setter at a time and turns them into a new
 * node with build or uncheckedBuild. Its own setters, and the overrides of the inherited comment
 * and source-position operations, return realBuilder, so calls can be chained in any order before
 * building. The builder keeps its state after building, so each further build call produces
 * another node from the same values. Both build methods copy the message, the three flags, the two
 * source positions and both comment lists onto the new node.
 */
package de.melbero.grammar.grammar._ast;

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

public class ASTGrammarAnnotationBuilder extends
    ASTNodeBuilder<ASTGrammarAnnotationBuilder> {

  /**
   * Starts as this builder. Each chained setter returns it, so a chain keeps acting on and
   * returning this object as long as the field is not reassigned.
   */
  protected ASTGrammarAnnotationBuilder realBuilder = this;

  /**
   * Uses the same encoding as the node: empty means no message, and build passes it on as either
   * present or explicitly absent.
   */
  protected Optional<String> message = Optional.empty();

  /**
   * Flags default to false when never set, so an unconfigured builder yields a node with all three
   * flags off.
   */
  protected boolean deprecated;

  protected boolean override;

  protected boolean nonConservative;

  public ASTGrammarAnnotationBuilder() {
  }

  /**
   * @throws IllegalStateException if {@link #isValid()} is false
   */
  public ASTGrammarAnnotation build() {
    // With isValid as defined here, which always returns true, this exception is not reached and
    // build behaves like uncheckedBuild.
    if (!isValid()) {
      throw new IllegalStateException();
    }

    // A new node is created on each call, so two builds from one builder give distinct nodes whose
    // attributes compare equal under equalAttributes.
    ASTGrammarAnnotation value = new ASTGrammarAnnotation();

    // The absent branch calls setMessageAbsent explicitly rather than relying on the node's
    // initial value.
    if (message.isPresent()) {
      value.setMessage(message.get());
    }
    else {
      value.setMessageAbsent();
    }
    value.setDeprecated(deprecated);
    value.setOverride(override);
    value.setNonConservative(nonConservative);

    // sourcePositionEnd and sourcePositionStart are inherited from ASTNodeBuilder, and an unset
    // position is passed on as absent rather than skipped.
    if (sourcePositionEnd.isPresent()) {
      value.set_SourcePositionEnd(sourcePositionEnd.get());
    }
    else {
      value.set_SourcePositionEndAbsent();
    }
    if (sourcePositionStart.isPresent()) {
      value.set_SourcePositionStart(sourcePositionStart.get());
    }
    else {
      value.set_SourcePositionStartAbsent();
    }
    // The builder's comment lists are handed to the node's list setters, so set_PreCommentList and
    // set_PostCommentList decide whether later edits on the builder reach the node.
    value.set_PreCommentList(precomments);
    value.set_PostCommentList(postcomments);

    return value;
  }

  /**
   * @return true if this builder is in a valid state, otherwise false.
   */
  public boolean isValid() {

    // No attribute is required: the message is optional and each flag always has a value, so every
    // builder state counts as valid.
    return true;
  }

  public String getMessage() {
    // Check isPresentMessage first. An absent message makes Log.error report the problem, and if
    // that call returns, an IllegalStateException is thrown.
    if (isPresentMessage()) {
      return this.message.get();
    }
    Log.error("0xA7003x90236 get for Message can't return a value. Attribute is empty.");
    // Normally this statement is not reachable
    throw new IllegalStateException();
  }

  public boolean isPresentMessage() {
    return this.message.isPresent();
  }

  public boolean isDeprecated() {
    return deprecated;
  }

  public boolean isOverride() {
    return override;
  }

  public boolean isNonConservative() {
    return nonConservative;
  }

  public ASTGrammarAnnotationBuilder setMessage(String message) {
    // Null maps to an absent message through ofNullable, so setMessage(null) equals
    // setMessageAbsent.
    this.message = Optional.ofNullable(message);
    return realBuilder;
  }

  public ASTGrammarAnnotationBuilder setMessageAbsent() {
    this.message = Optional.empty();
    return realBuilder;
  }

  public ASTGrammarAnnotationBuilder setDeprecated(boolean deprecated) {
    this.deprecated = deprecated;
    return realBuilder;
  }

  public ASTGrammarAnnotationBuilder setOverride(boolean override) {
    this.override = override;
    return realBuilder;
  }

  public ASTGrammarAnnotationBuilder setNonConservative(
      boolean nonConservative) {
    this.nonConservative = nonConservative;
    return realBuilder;
  }

  @Override
  public ASTGrammarAnnotationBuilder set_SourcePositionEnd(SourcePosition end) {
    // The source-position setters delegate to ASTNodeBuilder and only narrow the return type, so a
    // chain stays typed as ASTGrammarAnnotationBuilder and the grammar-specific setters remain
    // callable afterwards.
    super.set_SourcePositionEnd(end);
    return realBuilder;
  }

  @Override
  public ASTGrammarAnnotationBuilder set_SourcePositionEndAbsent() {
    super.set_SourcePositionEndAbsent();
    return realBuilder;
  }

  @Override
  public ASTGrammarAnnotationBuilder set_SourcePositionStart(
      SourcePosition start) {
    super.set_SourcePositionStart(start);
    return realBuilder;
  }

  @Override
  public ASTGrammarAnnotationBuilder set_SourcePositionStartAbsent() {
    super.set_SourcePositionStartAbsent();
    return realBuilder;
  }

  @Override
  public ASTGrammarAnnotationBuilder clear_PreComments() {
    // Each pre-comment operation in this group forwards to the inherited operation of the same
    // name and then returns realBuilder for chaining.
    super.clear_PreComments();
    return realBuilder;
  }

  @Override
  public ASTGrammarAnnotationBuilder add_PreComment(Comment precomment) {
    super.add_PreComment(precomment);
    return realBuilder;
  }

  @Override
  public ASTGrammarAnnotationBuilder add_PreComment(int index, Comment precomment) {
    super.add_PreComment(index, precomment);
    return realBuilder;
  }

  @Override
  public ASTGrammarAnnotationBuilder addAll_PreComments(
      Collection<Comment> precomments) {
    super.addAll_PreComments(precomments);
    return realBuilder;
  }

  @Override
  public ASTGrammarAnnotationBuilder addAll_PreComments(int index,
      Collection<Comment> precomments) {
    super.addAll_PreComments(index, precomments);
    return realBuilder;
  }

  @Override
  public ASTGrammarAnnotationBuilder remove_PreComment(Object element) {
    super.remove_PreComment(element);
    return realBuilder;
  }

  @Override
  public ASTGrammarAnnotationBuilder remove_PreComment(int index) {
    super.remove_PreComment(index);
    return realBuilder;
  }

  @Override
  public ASTGrammarAnnotationBuilder removeAll_PreComments(
      Collection<?> element) {
    super.removeAll_PreComments(element);
    return realBuilder;
  }

  @Override
  public ASTGrammarAnnotationBuilder retainAll_PreComments(
      Collection<?> element) {
    super.retainAll_PreComments(element);
    return realBuilder;
  }

  @Override
  public ASTGrammarAnnotationBuilder removeIf_PreComment(
      Predicate<? super Comment> filter) {
    super.removeIf_PreComment(filter);
    return realBuilder;
  }

  @Override
  public ASTGrammarAnnotationBuilder forEach_PreComments(
      Consumer<? super Comment> action) {
    super.forEach_PreComments(action);
    return realBuilder;
  }

  @Override
  public ASTGrammarAnnotationBuilder replaceAll_PreComments(
      UnaryOperator<Comment> operator) {
    super.replaceAll_PreComments(operator);
    return realBuilder;
  }

  @Override
  public ASTGrammarAnnotationBuilder sort_PreComments(
      Comparator<? super Comment> comparator) {
    super.sort_PreComments(comparator);
    return realBuilder;
  }

  @Override
  public ASTGrammarAnnotationBuilder set_PreCommentList(
      List<Comment> preComments) {
    // Replaces the whole pre-comment list in one call, unlike the element-wise operations above.
    super.set_PreCommentList(preComments);
    return realBuilder;
  }

  @Override
  public ASTGrammarAnnotationBuilder set_PreComment(int index,
      Comment precomment) {
    super.set_PreComment(index, precomment);
    return realBuilder;
  }

  @Override
  public ASTGrammarAnnotationBuilder clear_PostComments() {
    // The post-comment operations mirror the pre-comment ones one to one and act only on the
    // post-comment list, which build copies to the node.
    super.clear_PostComments();
    return realBuilder;
  }

  @Override
  public ASTGrammarAnnotationBuilder add_PostComment(Comment postcomment) {
    super.add_PostComment(postcomment);
    return realBuilder;
  }

  @Override
  public ASTGrammarAnnotationBuilder add_PostComment(int index, Comment postcomment) {
    super.add_PostComment(index, postcomment);
    return realBuilder;
  }

  @Override
  public ASTGrammarAnnotationBuilder addAll_PostComments(
      Collection<Comment> postcomments) {
    super.addAll_PostComments(postcomments);
    return realBuilder;
  }

  @Override
  public ASTGrammarAnnotationBuilder addAll_PostComments(int index,
      Collection<Comment> postcomments) {
    super.addAll_PostComments(index, postcomments);
    return realBuilder;
  }

  @Override
  public ASTGrammarAnnotationBuilder remove_PostComment(Object element) {
    super.remove_PostComment(element);
    return realBuilder;
  }

  @Override
  public ASTGrammarAnnotationBuilder remove_PostComment(int index) {
    super.remove_PostComment(index);
    return realBuilder;
  }

  @Override
  public ASTGrammarAnnotationBuilder removeAll_PostComments(
      Collection<?> element) {
    super.removeAll_PostComments(element);
    return realBuilder;
  }

  @Override
  public ASTGrammarAnnotationBuilder retainAll_PostComments(
      Collection<?> element) {
    super.retainAll_PostComments(element);
    return realBuilder;
  }

  @Override
  public ASTGrammarAnnotationBuilder removeIf_PostComment(
      Predicate<? super Comment> filter) {
    super.removeIf_PostComment(filter);
    return realBuilder;
  }

  @Override
  public ASTGrammarAnnotationBuilder forEach_PostComments(
      Consumer<? super Comment> action) {
    super.forEach_PostComments(action);
    return realBuilder;
  }

  @Override
  public ASTGrammarAnnotationBuilder replaceAll_PostComments(
      UnaryOperator<Comment> operator) {
    super.replaceAll_PostComments(operator);
    return realBuilder;
  }

  @Override
  public ASTGrammarAnnotationBuilder sort_PostComments(
      Comparator<? super Comment> comparator) {
    super.sort_PostComments(comparator);
    return realBuilder;
  }

  @Override
  public ASTGrammarAnnotationBuilder set_PostCommentList(
      List<Comment> postComments) {
    // Replaces the whole post-comment list in one call, which is what build later passes to the
    // node.
    super.set_PostCommentList(postComments);
    return realBuilder;
  }

  @Override
  public ASTGrammarAnnotationBuilder set_PostComment(int index,
      Comment postcomment) {
    super.set_PostComment(index, postcomment);
    return realBuilder;
  }

  /**
   * @return new ASTGrammarAnnotation without checking validity
   */
  public ASTGrammarAnnotation uncheckedBuild() {
    // Unlike build, this method does not consult isValid, and ASTGrammarAnnotation._construct uses
    // it to get clone targets.
    ASTGrammarAnnotation value = new ASTGrammarAnnotation();
    if (message.isPresent()) {
      value.setMessage(message.get());
    }
    else {
      value.setMessageAbsent();
    }
    value.setDeprecated(deprecated);
    value.setOverride(override);
    value.setNonConservative(nonConservative);

    // Source positions and comment lists are transferred exactly as in build, with unset positions
    // marked absent.
    if (sourcePositionEnd.isPresent()) {
      value.set_SourcePositionEnd(sourcePositionEnd.get());
    }
    else {
      value.set_SourcePositionEndAbsent();
    }
    if (sourcePositionStart.isPresent()) {
      value.set_SourcePositionStart(sourcePositionStart.get());
    }
    else {
      value.set_SourcePositionStartAbsent();
    }
    value.set_PreCommentList(precomments);
    value.set_PostCommentList(postcomments);
    return value;
  }

}
