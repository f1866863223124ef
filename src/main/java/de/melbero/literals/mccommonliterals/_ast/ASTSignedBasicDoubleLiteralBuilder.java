/*
 * Gathers the parts of a signed double literal (two optional text parts, a sign flag, source
 * positions and pre and post comment lists) and turns them into an ASTSignedBasicDoubleLiteral
 * node. The setters store values and return realBuilder, so calls can be chained. build checks
 * isValid first and uncheckedBuild skips that check; otherwise the two do the same copying,
 * including writing absent values explicitly. Position and comment state is kept in
 * ASTNodeBuilder, and the overrides here forward to it and narrow the return type. Each build call
 * makes a new node from the builder's current state, so one builder can yield several nodes.
 */
package de.melbero.literals.mccommonliterals._ast;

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

public class ASTSignedBasicDoubleLiteralBuilder extends ASTNodeBuilder<ASTSignedBasicDoubleLiteralBuilder> {
  
  /**
   * Every setter returns this field instead of this. The constructor sets it to this, so with this
   * class alone a chain of calls keeps working on the same builder.
   */
  protected ASTSignedBasicDoubleLiteralBuilder realBuilder;
  
  /**
   * Empty until setPre gets a non-null value. build copies it to the node's setPre, or calls
   * setPreAbsent when it is empty.
   */
  protected Optional<String> pre = Optional.empty();
  
  /**
   * Same handling as pre, through setPost and setPostAbsent on the node.
   */
  protected Optional<String> post = Optional.empty();
  
  /**
   * Defaults to false, so a builder that never receives setNegative builds a non-negative literal.
   */
  protected boolean negative;
  
  public ASTSignedBasicDoubleLiteralBuilder() {
    this.realBuilder = this;
  }
  
  public ASTSignedBasicDoubleLiteral build() {
    // isValid as written here returns true, so this exception can only come from a subclass that
    // overrides isValid.
    if (!isValid()) {
      throw new IllegalStateException();
    }
    ASTSignedBasicDoubleLiteral value = new ASTSignedBasicDoubleLiteral();
    // Each optional is written to the node in both cases, present or absent, so the node matches
    // the builder whatever defaults the node starts with.
    if (this.pre.isPresent()) {
      value.setPre(this.pre.get());
    }
    else {
      value.setPreAbsent();
    }
    if (this.post.isPresent()) {
      value.setPost(this.post.get());
    }
    else {
      value.setPostAbsent();
    }
    value.setNegative(this.negative);
    // sourcePositionEnd and sourcePositionStart are inherited Optionals from ASTNodeBuilder,
    // filled through the set_SourcePosition overrides below.
    if (this.sourcePositionEnd.isPresent()) {
      value.set_SourcePositionEnd(this.sourcePositionEnd.get());
    }
    else {
      value.set_SourcePositionEndAbsent();
    }
    if (this.sourcePositionStart.isPresent()) {
      value.set_SourcePositionStart(this.sourcePositionStart.get());
    }
    else {
      value.set_SourcePositionStartAbsent();
    }
    // The builder's own precomments and postcomments lists are handed to the node's list setters.
    // Any sharing or copying between builder and node is decided by those setters.
    value.set_PreCommentList(this.precomments);
    value.set_PostCommentList(this.postcomments);
    return value;
  }
  
  /**
   * No field is required: pre and post may be absent and negative has a default. For that reason
   * this check accepts every state.
   */
  public boolean isValid() {
    return true;
  }
  
  public String getPre() {
    if (isPresentPre()) {
      return this.pre.get();
    }
    // Logs the error and then throws IllegalStateException, so callers should check isPresentPre
    // first when pre may be unset.
    Log.error("0xA7003x91285 get for Pre can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }
  
  public boolean isPresentPre() {
    return this.pre.isPresent();
  }
  
  public String getPost() {
    if (isPresentPost()) {
      return this.post.get();
    }
    Log.error("0xA7003x34931 get for Post can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }
  
  public boolean isPresentPost() {
    return this.post.isPresent();
  }
  
  public boolean isNegative() {
    return this.negative;
  }
  
  public ASTSignedBasicDoubleLiteralBuilder setPre(String pre) {
    // ofNullable turns null into empty, so setPre(null) has the same effect as setPreAbsent.
    this.pre = Optional.ofNullable(pre);
    return this.realBuilder;
  }
  
  public ASTSignedBasicDoubleLiteralBuilder setPreAbsent() {
    this.pre = Optional.empty();
    return this.realBuilder;
  }
  
  public ASTSignedBasicDoubleLiteralBuilder setPost(String post) {
    this.post = Optional.ofNullable(post);
    return this.realBuilder;
  }
  
  public ASTSignedBasicDoubleLiteralBuilder setPostAbsent() {
    this.post = Optional.empty();
    return this.realBuilder;
  }
  
  public ASTSignedBasicDoubleLiteralBuilder setNegative(boolean negative) {
    this.negative = negative;
    return this.realBuilder;
  }
  
  @Override
  public ASTSignedBasicDoubleLiteralBuilder set_SourcePositionEnd(SourcePosition end) {
    super.set_SourcePositionEnd(end);
    return this.realBuilder;
  } 
  
  @Override
  public ASTSignedBasicDoubleLiteralBuilder set_SourcePositionEndAbsent() {
    super.set_SourcePositionEndAbsent();
    return this.realBuilder;
  } 
  
  @Override
  public ASTSignedBasicDoubleLiteralBuilder set_SourcePositionStart(SourcePosition start) {
    super.set_SourcePositionStart(start);
    return this.realBuilder;
  } 
  
  @Override
  public ASTSignedBasicDoubleLiteralBuilder set_SourcePositionStartAbsent() {
    super.set_SourcePositionStartAbsent();
    return this.realBuilder;
  } 
  
  @Override
  public ASTSignedBasicDoubleLiteralBuilder clear_PreComments() {
    super.clear_PreComments();
    return this.realBuilder;
  } 
  
  @Override
  public ASTSignedBasicDoubleLiteralBuilder add_PreComment(Comment precomment) {
    super.add_PreComment(precomment);
    return this.realBuilder;
  } 
  
  @Override
  public ASTSignedBasicDoubleLiteralBuilder add_PreComment(int index, Comment precomment) {
    super.add_PreComment(index, precomment);
    return this.realBuilder;
  } 
  
  @Override
  public ASTSignedBasicDoubleLiteralBuilder addAll_PreComments(Collection<Comment> precomments) {
    super.addAll_PreComments(precomments);
    return this.realBuilder;
  } 
  
  @Override
  public ASTSignedBasicDoubleLiteralBuilder addAll_PreComments(int index, Collection<Comment> precomments) {
    super.addAll_PreComments(index, precomments);
    return this.realBuilder;
  } 
  
  @Override
  public ASTSignedBasicDoubleLiteralBuilder remove_PreComment(Object element) {
    super.remove_PreComment(element);
    return this.realBuilder;
  } 
  
  @Override
  public ASTSignedBasicDoubleLiteralBuilder remove_PreComment(int index) {
    super.remove_PreComment(index);
    return this.realBuilder;
  } 
  
  @Override
  public ASTSignedBasicDoubleLiteralBuilder removeAll_PreComments(Collection<?> element) {
    super.removeAll_PreComments(element);
    return this.realBuilder;
  } 
  
  @Override
  public ASTSignedBasicDoubleLiteralBuilder retainAll_PreComments(Collection<?> element) {
    super.retainAll_PreComments(element);
    return this.realBuilder;
  } 
  
  @Override
  public ASTSignedBasicDoubleLiteralBuilder removeIf_PreComment(Predicate<? super Comment> filter) {
    super.removeIf_PreComment(filter);
    return this.realBuilder;
  } 
  
  @Override
  public ASTSignedBasicDoubleLiteralBuilder forEach_PreComments(Consumer<? super Comment> action) {
    super.forEach_PreComments(action);
    return this.realBuilder;
  } 
  
  @Override
  public ASTSignedBasicDoubleLiteralBuilder replaceAll_PreComments(UnaryOperator<Comment> operator) {
    super.replaceAll_PreComments(operator);
    return this.realBuilder;
  } 
  
  @Override
  public ASTSignedBasicDoubleLiteralBuilder sort_PreComments(Comparator<? super Comment> comparator) {
    super.sort_PreComments(comparator);
    return this.realBuilder;
  } 
  
  @Override
  public ASTSignedBasicDoubleLiteralBuilder set_PreCommentList(List<Comment> preComments) {
    super.set_PreCommentList(preComments);
    return this.realBuilder;
  } 
  
  @Override
  public ASTSignedBasicDoubleLiteralBuilder set_PreComment(int index, Comment precomment) {
    super.set_PreComment(index, precomment);
    return this.realBuilder;
  } 
  
  @Override
  public ASTSignedBasicDoubleLiteralBuilder clear_PostComments() {
    super.clear_PostComments();
    return this.realBuilder;
  } 
  
  @Override
  public ASTSignedBasicDoubleLiteralBuilder add_PostComment(Comment postcomment) {
    super.add_PostComment(postcomment);
    return this.realBuilder;
  } 
  
  @Override
  public ASTSignedBasicDoubleLiteralBuilder add_PostComment(int index, Comment postcomment) {
    super.add_PostComment(index, postcomment);
    return this.realBuilder;
  } 
  
  @Override
  public ASTSignedBasicDoubleLiteralBuilder addAll_PostComments(Collection<Comment> postcomments) {
    super.addAll_PostComments(postcomments);
    return this.realBuilder;
  } 
  
  @Override
  public ASTSignedBasicDoubleLiteralBuilder addAll_PostComments(int index, Collection<Comment> postcomments) {
    super.addAll_PostComments(index, postcomments);
    return this.realBuilder;
  } 
  
  @Override
  public ASTSignedBasicDoubleLiteralBuilder remove_PostComment(Object element) {
    super.remove_PostComment(element);
    return this.realBuilder;
  } 
  
  @Override
  public ASTSignedBasicDoubleLiteralBuilder remove_PostComment(int index) {
    super.remove_PostComment(index);
    return this.realBuilder;
  } 
  
  @Override
  public ASTSignedBasicDoubleLiteralBuilder removeAll_PostComments(Collection<?> element) {
    super.removeAll_PostComments(element);
    return this.realBuilder;
  } 
  
  @Override
  public ASTSignedBasicDoubleLiteralBuilder retainAll_PostComments(Collection<?> element) {
    super.retainAll_PostComments(element);
    return this.realBuilder;
  } 
  
  @Override
  public ASTSignedBasicDoubleLiteralBuilder removeIf_PostComment(Predicate<? super Comment> filter) {
    super.removeIf_PostComment(filter);
    return this.realBuilder;
  } 
  
  @Override
  public ASTSignedBasicDoubleLiteralBuilder forEach_PostComments(Consumer<? super Comment> action) {
    super.forEach_PostComments(action);
    return this.realBuilder;
  } 
  
  @Override
  public ASTSignedBasicDoubleLiteralBuilder replaceAll_PostComments(UnaryOperator<Comment> operator) {
    super.replaceAll_PostComments(operator);
    return this.realBuilder;
  } 
  
  @Override
  public ASTSignedBasicDoubleLiteralBuilder sort_PostComments(Comparator<? super Comment> comparator) {
    super.sort_PostComments(comparator);
    return this.realBuilder;
  } 
  
  @Override
  public ASTSignedBasicDoubleLiteralBuilder set_PostCommentList(List<Comment> postComments) {
    super.set_PostCommentList(postComments);
    return this.realBuilder;
  } 
  
  @Override
  public ASTSignedBasicDoubleLiteralBuilder set_PostComment(int index, Comment postcomment) {
    super.set_PostComment(index, postcomment);
    return this.realBuilder;
  } 
  
  /**
   * Copies fields in the same order as build but never calls isValid, so it produces a node even
   * if a subclass would reject the state.
   */
  public ASTSignedBasicDoubleLiteral uncheckedBuild() {
    ASTSignedBasicDoubleLiteral value = new ASTSignedBasicDoubleLiteral();
    if (this.pre.isPresent()) {
      value.setPre(this.pre.get());
    }
    else {
      value.setPreAbsent();
    }
    if (this.post.isPresent()) {
      value.setPost(this.post.get());
    }
    else {
      value.setPostAbsent();
    }
    value.setNegative(this.negative);
    if (this.sourcePositionEnd.isPresent()) {
      value.set_SourcePositionEnd(this.sourcePositionEnd.get());
    }
    else {
      value.set_SourcePositionEndAbsent();
    }
    if (this.sourcePositionStart.isPresent()) {
      value.set_SourcePositionStart(this.sourcePositionStart.get());
    }
    else {
      value.set_SourcePositionStartAbsent();
    }
    value.set_PreCommentList(this.precomments);
    value.set_PostCommentList(this.postcomments);
    return value;
  }
  
}
