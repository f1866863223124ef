/*
 * Collects source positions and pre- and post-comments, then produces an ASTEof from them. The
 * collected state lives in the base builder; each overriding setter here calls the base version
 * and returns realBuilder, so chained calls keep the ASTEofBuilder type. build checks isValid
 * first and throws when it fails, while uncheckedBuild, which ASTEof._construct uses, skips that
 * check; otherwise both copy the same state onto a new node.
 */
package de.melbero.grammar.grammar._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.melbero.ast.Comment;
import de.se_rwth.commons.SourcePosition;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

@SuppressWarnings("unused")
public class  ASTEofBuilder extends ASTNodeBuilder<ASTEofBuilder> {

  /**
   * Returned by every chained setter; it starts as this builder, and being a protected field of
   * type ASTEofBuilder, a subclass can assign itself here so chains return the subclass.
   */
  protected ASTEofBuilder realBuilder = this;

  public ASTEof build() {
    // isValid in this class always returns true, so this exception can only arise from an
    // overriding isValid.
    if (!isValid()) {
      throw new IllegalStateException();
    }
    ASTEof value = new ASTEof();
    // An absent position is set absent explicitly rather than skipped, so the new node's start and
    // end always reflect the builder's state either way.
    if (sourcePositionEnd.isPresent())
      value.set_SourcePositionEnd(sourcePositionEnd.get());
    else
      value.set_SourcePositionEndAbsent();
    if (sourcePositionStart.isPresent())
      value.set_SourcePositionStart(sourcePositionStart.get());
    else
      value.set_SourcePositionStartAbsent();
    // The builder's current comment lists are passed to the node's setters; how the node stores
    // them is decided by the base node class.
    value.set_PreCommentList(precomments);
    value.set_PostCommentList(postcomments);
    return value;
  }

  public boolean isValid() {
    // The node has no required attributes, so every builder state counts as valid.
    return true;
  }

  @Override
  public ASTEofBuilder set_SourcePositionEnd(SourcePosition end) {
     // The base builder stores the value; returning realBuilder instead of the base method's
     // result keeps the static type ASTEofBuilder, and all the comment-list overrides below follow
     // the same pattern.
     super.set_SourcePositionEnd(end);
    return realBuilder;
  }

  @Override
  public ASTEofBuilder set_SourcePositionEndAbsent() {
     super.set_SourcePositionEndAbsent();
    return realBuilder;
  }

  @Override
  public ASTEofBuilder set_SourcePositionStart(SourcePosition start) {
     super.set_SourcePositionStart(start);
    return realBuilder;
  }

  @Override
  public ASTEofBuilder set_SourcePositionStartAbsent() {
     super.set_SourcePositionStartAbsent();
    return realBuilder;
  }

  @Override
  public ASTEofBuilder clear_PreComments() {
     super.clear_PreComments();
    return realBuilder;
  }

  @Override
  public ASTEofBuilder add_PreComment(Comment precomment) {
     super.add_PreComment(precomment);
    return realBuilder;
  }

  @Override
  public ASTEofBuilder add_PreComment(int index, Comment precomment) {
     super.add_PreComment(index, precomment);
    return realBuilder;
  }

  @Override
  public ASTEofBuilder addAll_PreComments(Collection<Comment> precomments) {
     super.addAll_PreComments(precomments);
    return realBuilder;
  }

  @Override
  public ASTEofBuilder addAll_PreComments(int index, Collection<Comment> precomments) {
     super.addAll_PreComments(index, precomments);
    return realBuilder;
  }

  @Override
  public ASTEofBuilder remove_PreComment(Object element) {
     super.remove_PreComment(element);
    return realBuilder;
  }

  @Override
  public ASTEofBuilder remove_PreComment(int index) {
     super.remove_PreComment(index);
    return realBuilder;
  }

  @Override
  public ASTEofBuilder removeAll_PreComments(Collection<?> element) {
     super.removeAll_PreComments(element);
    return realBuilder;
  }

  @Override
  public ASTEofBuilder retainAll_PreComments(Collection<?> element) {
     super.retainAll_PreComments(element);
    return realBuilder;
  }

  @Override
  public ASTEofBuilder removeIf_PreComment(Predicate<? super Comment> filter) {
     super.removeIf_PreComment(filter);
    return realBuilder;
  }

  @Override
  public ASTEofBuilder forEach_PreComments(Consumer<? super Comment> action) {
     super.forEach_PreComments(action);
    return realBuilder;
  }

  @Override
  public ASTEofBuilder replaceAll_PreComments(UnaryOperator<Comment> operator) {
     super.replaceAll_PreComments(operator);
    return realBuilder;
  }

  @Override
  public ASTEofBuilder sort_PreComments(Comparator<? super Comment> comparator) {
     super.sort_PreComments(comparator);
    return realBuilder;
  }

  @Override
  public ASTEofBuilder set_PreCommentList(List<Comment> preComments) {
     super.set_PreCommentList(preComments);
    return realBuilder;
  }

  @Override
  public ASTEofBuilder set_PreComment(int index, Comment precomment) {
     super.set_PreComment(index, precomment);
    return realBuilder;
  }

  @Override
  public ASTEofBuilder clear_PostComments() {
     super.clear_PostComments();
    return realBuilder;
  }

  @Override
  public ASTEofBuilder add_PostComment(Comment postcomment) {
     super.add_PostComment(postcomment);
    return realBuilder;
  }

  @Override
  public ASTEofBuilder add_PostComment(int index, Comment postcomment) {
     super.add_PostComment(index, postcomment);
    return realBuilder;
  }

  @Override
  public ASTEofBuilder addAll_PostComments(Collection<Comment> postcomments) {
     super.addAll_PostComments(postcomments);
    return realBuilder;
  }

  @Override
  public ASTEofBuilder addAll_PostComments(int index, Collection<Comment> postcomments) {
     super.addAll_PostComments(index, postcomments);
    return realBuilder;
  }

  @Override
  public ASTEofBuilder remove_PostComment(Object element) {
     super.remove_PostComment(element);
    return realBuilder;
  }

  @Override
  public ASTEofBuilder remove_PostComment(int index) {
     super.remove_PostComment(index);
    return realBuilder;
  }

  @Override
  public ASTEofBuilder removeAll_PostComments(Collection<?> element) {
     super.removeAll_PostComments(element);
    return realBuilder;
  }

  @Override
  public ASTEofBuilder retainAll_PostComments(Collection<?> element) {
     super.retainAll_PostComments(element);
    return realBuilder;
  }

  @Override
  public ASTEofBuilder removeIf_PostComment(Predicate<? super Comment> filter) {
     super.removeIf_PostComment(filter);
    return realBuilder;
  }

  @Override
  public ASTEofBuilder forEach_PostComments(Consumer<? super Comment> action) {
     super.forEach_PostComments(action);
    return realBuilder;
  }

  @Override
  public ASTEofBuilder replaceAll_PostComments(UnaryOperator<Comment> operator) {
     super.replaceAll_PostComments(operator);
    return realBuilder;
  }

  @Override
  public ASTEofBuilder sort_PostComments(Comparator<? super Comment> comparator) {
     super.sort_PostComments(comparator);
    return realBuilder;
  }

  @Override
  public ASTEofBuilder set_PostCommentList(List<Comment> postComments) {
     super.set_PostCommentList(postComments);
    return realBuilder;
  }

  @Override
  public ASTEofBuilder set_PostComment(int index, Comment postcomment) {
     super.set_PostComment(index, postcomment);
    return realBuilder;
  }

  public ASTEof uncheckedBuild() {
    // Same steps as build without the isValid check, so validation never throws here;
    // ASTEof._construct relies on it when cloning.
    ASTEof value = new ASTEof();
    if (sourcePositionEnd.isPresent())
      value.set_SourcePositionEnd(sourcePositionEnd.get());
    else
      value.set_SourcePositionEndAbsent();
    if (sourcePositionStart.isPresent())
      value.set_SourcePositionStart(sourcePositionStart.get());
    else
      value.set_SourcePositionStartAbsent();
    value.set_PreCommentList(precomments);
    value.set_PostCommentList(postcomments);
    return value;
  }
}
