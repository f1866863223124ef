/*
 * Collects the optional upper and lower bound of a wildcard type argument, along with source
 * positions and pre- and post-comments held in the inherited builder state, and turns them into a
 * new ASTMCWildcardTypeArgument node. Callers chain setters, each returning realBuilder, then call
 * build or uncheckedBuild. Both copy every held value onto a freshly created node in the same
 * order. Bounds are stored as Optionals, so an unset or null bound reaches the node as an absent
 * attribute rather than a null reference. The getters throw for an absent bound, so callers check
 * the matching isPresent method first.
 */
package de.melbero.types.mcfullgenerictypes._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.melbero.ast.Comment;
import de.melbero.types.mcbasictypes._ast.ASTMCType;
import de.se_rwth.commons.SourcePosition;
import de.se_rwth.commons.logging.Log;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

public class ASTMCWildcardTypeArgumentBuilder extends ASTNodeBuilder<ASTMCWildcardTypeArgumentBuilder> {

  /**
   * Setter for attribute UpperBound.
   *
   * @param upperBound property value.
   */
  public ASTMCWildcardTypeArgumentBuilder setUpperBound(ASTMCType upperBound) {
    // Optional.ofNullable makes setUpperBound(null) act like setUpperBoundAbsent:
    // isPresentUpperBound then returns false, and build marks the bound absent on the node.
    this.upperBound = Optional.ofNullable(upperBound);
    // Returning realBuilder instead of this keeps the chained result typed as this builder class,
    // so calls can continue in one expression.
    return realBuilder;
  }


  /**
   * Every fluent return in this class hands back this field. The constructor sets it to this, so
   * chaining stays on this builder type rather than on the base builder type.
   */
  protected ASTMCWildcardTypeArgumentBuilder realBuilder;

  /**
   * Both bounds start empty, so a builder used without any bound setter yields a node with both
   * bounds absent.
   */
  protected Optional<ASTMCType> upperBound = Optional.empty();
  protected Optional<ASTMCType> lowerBound = Optional.empty();

  public ASTMCWildcardTypeArgumentBuilder() {
    realBuilder = this;
  }

  /**
   * Checks isValid first and throws IllegalStateException when it fails. Because isValid here
   * accepts every state, the result matches uncheckedBuild unless a subclass overrides isValid.
   */
  public ASTMCWildcardTypeArgument build() {
    if (!isValid()) {
      throw new IllegalStateException();
    }
    // A new node is created on each call, so calling build twice gives two distinct nodes built
    // from the same held values.
    ASTMCWildcardTypeArgument value = new ASTMCWildcardTypeArgument();
    // Each optional attribute is set explicitly in both branches, so presence on the node is
    // decided here and not by the node's defaults.
    if (upperBound.isPresent()) {
      value.setUpperBound(upperBound.get());
    }
    else {
      value.setUpperBoundAbsent();
    }
    if (lowerBound.isPresent()) {
      value.setLowerBound(lowerBound.get());
    }
    else {
      value.setLowerBoundAbsent();
    }
    // sourcePositionEnd, sourcePositionStart, precomments and postcomments are state inherited
    // from ASTNodeBuilder and filled through the overridden setters below.
    if (sourcePositionEnd.isPresent()) {
      value.set_SourcePositionEnd(sourcePositionEnd.get());
    } else {
      value.set_SourcePositionEndAbsent();
    }
    if (sourcePositionStart.isPresent()) {
      value.set_SourcePositionStart(sourcePositionStart.get());
    } else {
      value.set_SourcePositionStartAbsent();
    }
    // Comments are set last, from the builder's lists as they stand at the time of the call.
    value.set_PreCommentList(precomments);
    value.set_PostCommentList(postcomments);
    return value;
  }

  /**
   * Accepts every state, so the throw in build cannot be reached through this class alone.
   */
  public boolean isValid() {
    return true;
  }

  //Getter and isPresent	for Uppercase Builder Attributes

  /**
   * Get attribute UpperBound.
   *
   * @return property value.
   */
  public ASTMCType getUpperBound() {
    // Reading an absent bound logs an error and then throws IllegalStateException, so callers test
    // isPresentUpperBound first when a bound may be unset.
    if (isPresentUpperBound())
      return this.upperBound.get();
    Log.error("0xA7003x89666 get for UpperBound can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  /**
   * Check if attribute UpperBound is present.
   *
   * @return property presence.
   */
  public boolean isPresentUpperBound() {
    return this.upperBound.isPresent();
  }

  /**
   * Get attribute LowerBound.
   *
   * @return property value.
   */
  public ASTMCType getLowerBound() {
    // Works like getUpperBound, for the lower bound: a present value is returned, and an absent
    // one is logged and then thrown.
    if (isPresentLowerBound())
      return this.lowerBound.get();
    Log.error("0xA7003x82855 get for LowerBound can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  /**
   * Check if attribute LowerBound is present.
   *
   * @return property presence.
   */
  public boolean isPresentLowerBound() {
    return this.lowerBound.isPresent();
  }

  //Setter

  public ASTMCWildcardTypeArgumentBuilder setLowerBound(ASTMCType lowerBound) {
    // As with the upper bound, a null argument leaves the lower bound absent.
    this.lowerBound = Optional.ofNullable(lowerBound);
    return realBuilder;
  }

  /**
   * Clears a bound that was set earlier, so a reused builder can produce a node without it.
   */
  public ASTMCWildcardTypeArgumentBuilder setUpperBoundAbsent() {
    this.upperBound = Optional.empty();
    return this.realBuilder;
  }

  public ASTMCWildcardTypeArgumentBuilder setLowerBoundAbsent() {
    this.lowerBound = Optional.empty();
    return this.realBuilder;
  }

  // Methods from super class:


  @Override
  public ASTMCWildcardTypeArgumentBuilder set_SourcePositionEnd(SourcePosition end) {
    // Each override below delegates the change to ASTNodeBuilder and only narrows the return to
    // realBuilder. Chained calls therefore keep access to the bound setters defined in this class.
    super.set_SourcePositionEnd(end);
    return realBuilder;
  }

  @Override
  public ASTMCWildcardTypeArgumentBuilder set_SourcePositionEndAbsent() {
    super.set_SourcePositionEndAbsent();
    return realBuilder;
  }

  @Override
  public ASTMCWildcardTypeArgumentBuilder set_SourcePositionStart(SourcePosition start) {
    super.set_SourcePositionStart(start);
    return realBuilder;
  }

  @Override
  public ASTMCWildcardTypeArgumentBuilder set_SourcePositionStartAbsent() {
    super.set_SourcePositionStartAbsent();
    return realBuilder;
  }

  @Override
  public ASTMCWildcardTypeArgumentBuilder clear_PreComments() {
    super.clear_PreComments();
    return realBuilder;
  }

  @Override
  public ASTMCWildcardTypeArgumentBuilder add_PreComment(Comment precomment) {
    super.add_PreComment(precomment);
    return realBuilder;
  }

  @Override
  public ASTMCWildcardTypeArgumentBuilder add_PreComment(int index, Comment precomment) {
    super.add_PreComment(index, precomment);
    return realBuilder;
  }

  @Override
  public ASTMCWildcardTypeArgumentBuilder addAll_PreComments(Collection<Comment> precomments) {
    super.addAll_PreComments(precomments);
    return realBuilder;
  }

  @Override
  public ASTMCWildcardTypeArgumentBuilder addAll_PreComments(int index, Collection<Comment> precomments) {
    super.addAll_PreComments(index, precomments);
    return realBuilder;
  }

  @Override
  public ASTMCWildcardTypeArgumentBuilder remove_PreComment(Object element) {
    super.remove_PreComment(element);
    return realBuilder;
  }

  @Override
  public ASTMCWildcardTypeArgumentBuilder remove_PreComment(int index) {
    super.remove_PreComment(index);
    return realBuilder;
  }

  @Override
  public ASTMCWildcardTypeArgumentBuilder removeAll_PreComments(Collection<?> element) {
    super.removeAll_PreComments(element);
    return realBuilder;
  }

  @Override
  public ASTMCWildcardTypeArgumentBuilder retainAll_PreComments(Collection<?> element) {
    super.retainAll_PreComments(element);
    return realBuilder;
  }

  @Override
  public ASTMCWildcardTypeArgumentBuilder removeIf_PreComment(Predicate<? super Comment> filter) {
    super.removeIf_PreComment(filter);
    return realBuilder;
  }

  @Override
  public ASTMCWildcardTypeArgumentBuilder forEach_PreComments(Consumer<? super Comment> action) {
    super.forEach_PreComments(action);
    return realBuilder;
  }

  @Override
  public ASTMCWildcardTypeArgumentBuilder replaceAll_PreComments(UnaryOperator<Comment> operator) {
    super.replaceAll_PreComments(operator);
    return realBuilder;
  }

  @Override
  public ASTMCWildcardTypeArgumentBuilder sort_PreComments(Comparator<? super Comment> comparator) {
    super.sort_PreComments(comparator);
    return realBuilder;
  }

  @Override
  public ASTMCWildcardTypeArgumentBuilder set_PreCommentList(List<Comment> preComments) {
    super.set_PreCommentList(preComments);
    return realBuilder;
  }

  @Override
  public ASTMCWildcardTypeArgumentBuilder set_PreComment(int index, Comment precomment) {
    super.set_PreComment(index, precomment);
    return realBuilder;
  }

  /**
   * The post-comment overrides follow the same pattern as the pre-comment ones: the base builder
   * holds the list, and this class only fixes the return type.
   */
  @Override
  public ASTMCWildcardTypeArgumentBuilder clear_PostComments() {
    super.clear_PostComments();
    return realBuilder;
  }

  @Override
  public ASTMCWildcardTypeArgumentBuilder add_PostComment(Comment postcomment) {
    super.add_PostComment(postcomment);
    return realBuilder;
  }

  @Override
  public ASTMCWildcardTypeArgumentBuilder add_PostComment(int index, Comment postcomment) {
    super.add_PostComment(index, postcomment);
    return realBuilder;
  }

  @Override
  public ASTMCWildcardTypeArgumentBuilder addAll_PostComments(Collection<Comment> postcomments) {
    super.addAll_PostComments(postcomments);
    return realBuilder;
  }

  @Override
  public ASTMCWildcardTypeArgumentBuilder addAll_PostComments(int index, Collection<Comment> postcomments) {
    super.addAll_PostComments(index, postcomments);
    return realBuilder;
  }

  @Override
  public ASTMCWildcardTypeArgumentBuilder remove_PostComment(Object element) {
    super.remove_PostComment(element);
    return realBuilder;
  }

  @Override
  public ASTMCWildcardTypeArgumentBuilder remove_PostComment(int index) {
    super.remove_PostComment(index);
    return realBuilder;
  }

  @Override
  public ASTMCWildcardTypeArgumentBuilder removeAll_PostComments(Collection<?> element) {
    super.removeAll_PostComments(element);
    return realBuilder;
  }

  @Override
  public ASTMCWildcardTypeArgumentBuilder retainAll_PostComments(Collection<?> element) {
    super.retainAll_PostComments(element);
    return realBuilder;
  }

  @Override
  public ASTMCWildcardTypeArgumentBuilder removeIf_PostComment(Predicate<? super Comment> filter) {
    super.removeIf_PostComment(filter);
    return realBuilder;
  }

  @Override
  public ASTMCWildcardTypeArgumentBuilder forEach_PostComments(Consumer<? super Comment> action) {
    super.forEach_PostComments(action);
    return realBuilder;
  }

  @Override
  public ASTMCWildcardTypeArgumentBuilder replaceAll_PostComments(UnaryOperator<Comment> operator) {
    super.replaceAll_PostComments(operator);
    return realBuilder;
  }

  @Override
  public ASTMCWildcardTypeArgumentBuilder sort_PostComments(Comparator<? super Comment> comparator) {
    super.sort_PostComments(comparator);
    return realBuilder;
  }

  @Override
  public ASTMCWildcardTypeArgumentBuilder set_PostCommentList(List<Comment> postComments) {
    super.set_PostCommentList(postComments);
    return realBuilder;
  }

  @Override
  public ASTMCWildcardTypeArgumentBuilder set_PostComment(int index, Comment postcomment) {
    super.set_PostComment(index, postcomment);
    return realBuilder;
  }

  /**
   * Builds the node without checking isValid().
   */
  public ASTMCWildcardTypeArgument uncheckedBuild() {
    // Runs the same steps as build, minus the isValid check. The node's _construct uses it to
    // obtain a blank node for deepClone.
    ASTMCWildcardTypeArgument value = new ASTMCWildcardTypeArgument();
    if (upperBound.isPresent()) {
      value.setUpperBound(upperBound.get());
    }
    else {
      value.setUpperBoundAbsent();
    }
    if (lowerBound.isPresent()) {
      value.setLowerBound(lowerBound.get());
    }
    else {
      value.setLowerBoundAbsent();
    }
    if (sourcePositionEnd.isPresent()) {
      value.set_SourcePositionEnd(sourcePositionEnd.get());
    } else {
      value.set_SourcePositionEndAbsent();
    }
    if (sourcePositionStart.isPresent()) {
      value.set_SourcePositionStart(sourcePositionStart.get());
    } else {
      value.set_SourcePositionStartAbsent();
    }
    value.set_PreCommentList(precomments);
    value.set_PostCommentList(postcomments);
    return value;
  }
}
