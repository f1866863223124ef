/*
 * Collects a name, an expression and an argument list for an ASTCallExpression, together with
 * source positions and pre- and post-comments, and then produces the node. build() creates a node
 * only when all three fields are non-null; otherwise it logs one error per missing field and
 * throws. uncheckedBuild() skips that check, and ASTCallExpression uses it to get a blank instance
 * when deep cloning. Every setter and comment-list operation returns realBuilder, so calls can be
 * chained in any order before building.
 */
package de.melbero.expressions.commonexpressions._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.melbero.ast.Comment;
import de.melbero.expressions.expressionsbasis._ast.ASTArguments;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.se_rwth.commons.SourcePosition;
import de.se_rwth.commons.logging.Log;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

public  class ASTCallExpressionBuilder extends ASTNodeBuilder<ASTCallExpressionBuilder> {

  /**
   * Returned by every setter; it starts as this, so chained calls keep acting on this same
   * builder.
   */
  protected ASTCallExpressionBuilder realBuilder = this;

  protected String name;

  protected ASTExpression expression;

  protected ASTArguments arguments;


  /**
   * @return new, not containing state
   */
  public ASTCallExpression build() {
    // Example: with only name set, the expression and arguments errors are both logged and then
    // IllegalStateException is thrown, so no node is created.
    if(!isValid()) {
      if (null == name) { Log.error("0xA4522 name of type String must not be null");}
      if (null == expression) { Log.error("0xA4522 expression of type de.melbero.expressions.expressionsbasis._ast.ASTExpression must not be null");}
      if (null == arguments) { Log.error("0xA4522 arguments of type de.melbero.expressions.expressionsbasis._ast.ASTArguments must not be null");}
      
      // Thrown only after every missing field has been reported, so a single failed build names
      // all of them.
      throw new IllegalStateException();
    }
    // The node constructor is protected, so nodes are created here in the same package.
    ASTCallExpression value = new ASTCallExpression();
    value.setName(name);
    value.setExpression(expression);
    value.setArguments(arguments);
    // An absent position is set as absent on the node explicitly, so the node's position state
    // follows the builder's in both cases.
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
    // The builder's current pre- and post-comment lists are passed to the node's list setters.
    value.set_PreCommentList(this.precomments);
    value.set_PostCommentList(this.postcomments);

    return value;
  }

  public boolean isValid() {
    // Only null is rejected; an empty name string passes.
    if (name == null) {
      return false;
    }
    if (expression == null) {
      return false;
    }
    if (arguments == null) {
      return false;
    }
    return true;
  }

  public String getName() {
    return name;
  }

  public ASTExpression getExpression() {
    return expression;
  }

  public ASTArguments getArguments() {
    return arguments;
  }

  /**
   * Accepts null without complaint; a missing value is caught only when build() runs.
   */
  public ASTCallExpressionBuilder setName(String name) {
    this.name = name;
    return realBuilder;
  }

  /**
   * Like setName, a null here is caught only by build() and is allowed through by
   * uncheckedBuild().
   */
  public ASTCallExpressionBuilder setExpression(ASTExpression expression) {
    this.expression = expression;
    return realBuilder;
  }

  public ASTCallExpressionBuilder setArguments(ASTArguments arguments) {
    this.arguments = arguments;
    return realBuilder;
  }

  @Override
  public ASTCallExpressionBuilder set_SourcePositionEnd(SourcePosition end) {
    // This method and the comment-list methods below only delegate to ASTNodeBuilder and return
    // realBuilder, so a chain keeps this builder's type and can still call setName, setExpression
    // and setArguments afterwards.
    super.set_SourcePositionEnd(end);
    return realBuilder;
  }

  @Override
  public ASTCallExpressionBuilder set_SourcePositionEndAbsent() {
    super.set_SourcePositionEndAbsent();
    return realBuilder;
  }

  @Override
  public ASTCallExpressionBuilder set_SourcePositionStart(SourcePosition start) {
    super.set_SourcePositionStart(start);
    return realBuilder;
  }

  @Override
  public ASTCallExpressionBuilder set_SourcePositionStartAbsent() {
    super.set_SourcePositionStartAbsent();
    return realBuilder;
  }

  @Override
  public ASTCallExpressionBuilder clear_PreComments() {
    super.clear_PreComments();
    return realBuilder;
  }

  @Override
  public ASTCallExpressionBuilder add_PreComment(Comment precomment) {
    super.add_PreComment(precomment);
    return realBuilder;
  }

  @Override
  public ASTCallExpressionBuilder add_PreComment(int index, Comment precomment) {
    super.add_PreComment(index, precomment);
    return realBuilder;
  }

  @Override
  public ASTCallExpressionBuilder addAll_PreComments(Collection<Comment> precomments) {
    super.addAll_PreComments(precomments);
    return realBuilder;
  }

  @Override
  public ASTCallExpressionBuilder addAll_PreComments(int index, Collection<Comment> precomments) {
    super.addAll_PreComments(index, precomments);
    return realBuilder;
  }

  @Override
  public ASTCallExpressionBuilder remove_PreComment(Object element) {
    super.remove_PreComment(element);
    return realBuilder;
  }

  @Override
  public ASTCallExpressionBuilder remove_PreComment(int index) {
    super.remove_PreComment(index);
    return realBuilder;
  }

  @Override
  public ASTCallExpressionBuilder removeAll_PreComments(Collection<?> element) {
    super.removeAll_PreComments(element);
    return realBuilder;
  }

  @Override
  public ASTCallExpressionBuilder retainAll_PreComments(Collection<?> element) {
    super.retainAll_PreComments(element);
    return realBuilder;
  }

  @Override
  public ASTCallExpressionBuilder removeIf_PreComment(Predicate<? super Comment> filter) {
    super.removeIf_PreComment(filter);
    return realBuilder;
  }

  @Override
  public ASTCallExpressionBuilder forEach_PreComments(Consumer<? super Comment> action) {
    super.forEach_PreComments(action);
    return realBuilder;
  }

  @Override
  public ASTCallExpressionBuilder replaceAll_PreComments(UnaryOperator<Comment> operator) {
    super.replaceAll_PreComments(operator);
    return realBuilder;
  }

  @Override
  public ASTCallExpressionBuilder sort_PreComments(Comparator<? super Comment> comparator) {
    super.sort_PreComments(comparator);
    return realBuilder;
  }

  /**
   * Replaces the whole pre-comment list in one call, unlike the add and remove methods that change
   * single entries.
   */
  @Override
  public ASTCallExpressionBuilder set_PreCommentList(List<Comment> preComments) {
    super.set_PreCommentList(preComments);
    return realBuilder;
  }

  @Override
  public ASTCallExpressionBuilder set_PreComment(int index, Comment precomment) {
    super.set_PreComment(index, precomment);
    return realBuilder;
  }

  @Override
  public ASTCallExpressionBuilder clear_PostComments() {
    super.clear_PostComments();
    return realBuilder;
  }

  @Override
  public ASTCallExpressionBuilder add_PostComment(Comment postcomment) {
    super.add_PostComment(postcomment);
    return realBuilder;
  }

  @Override
  public ASTCallExpressionBuilder add_PostComment(int index, Comment postcomment) {
    super.add_PostComment(index, postcomment);
    return realBuilder;
  }

  @Override
  public ASTCallExpressionBuilder addAll_PostComments(Collection<Comment> postcomments) {
    super.addAll_PostComments(postcomments);
    return realBuilder;
  }

  @Override
  public ASTCallExpressionBuilder addAll_PostComments(int index, Collection<Comment> postcomments) {
    super.addAll_PostComments(index, postcomments);
    return realBuilder;
  }

  @Override
  public ASTCallExpressionBuilder remove_PostComment(Object element) {
    super.remove_PostComment(element);
    return realBuilder;
  }

  @Override
  public ASTCallExpressionBuilder remove_PostComment(int index) {
    super.remove_PostComment(index);
    return realBuilder;
  }

  @Override
  public ASTCallExpressionBuilder removeAll_PostComments(Collection<?> element) {
    super.removeAll_PostComments(element);
    return realBuilder;
  }

  @Override
  public ASTCallExpressionBuilder retainAll_PostComments(Collection<?> element) {
    super.retainAll_PostComments(element);
    return realBuilder;
  }

  @Override
  public ASTCallExpressionBuilder removeIf_PostComment(Predicate<? super Comment> filter) {
    super.removeIf_PostComment(filter);
    return realBuilder;
  }

  @Override
  public ASTCallExpressionBuilder forEach_PostComments(Consumer<? super Comment> action) {
    super.forEach_PostComments(action);
    return realBuilder;
  }

  @Override
  public ASTCallExpressionBuilder replaceAll_PostComments(UnaryOperator<Comment> operator) {
    super.replaceAll_PostComments(operator);
    return realBuilder;
  }

  @Override
  public ASTCallExpressionBuilder sort_PostComments(Comparator<? super Comment> comparator) {
    super.sort_PostComments(comparator);
    return realBuilder;
  }

  /**
   * Replaces the whole post-comment list in one call, unlike the add and remove methods that
   * change single entries.
   */
  @Override
  public ASTCallExpressionBuilder set_PostCommentList(List<Comment> postComments) {
    super.set_PostCommentList(postComments);
    return realBuilder;
  }

  @Override
  public ASTCallExpressionBuilder set_PostComment(int index, Comment postcomment) {
    super.set_PostComment(index, postcomment);
    return realBuilder;
  }


  /**
   * @return a new Object with all attributes as defined in this builder.
   * If some attribute set in the builder is illegal, a non validated object is returned.
   * This might then not pass validation and later steps, but sometimes is needed
   * to break either-or dependencies.
   */
  public ASTCallExpression uncheckedBuild() {
    // Runs the same steps as build() but without isValid, so any of the three fields may be null
    // in the result; _construct in ASTCallExpression relies on this to get an empty node for
    // deepClone.
    ASTCallExpression value = new ASTCallExpression();
    value.setName(name);
    value.setExpression(expression);
    value.setArguments(arguments);
    if (sourcePositionEnd.isPresent()) {
      value.set_SourcePositionEnd(sourcePositionEnd.get());
    }
    else
    {
      value.set_SourcePositionEndAbsent();
    }

    if (sourcePositionStart.isPresent()) {
      value.set_SourcePositionStart(sourcePositionStart.get());
    }
    else
    {
      value.set_SourcePositionStartAbsent();
    }

    // Comments are copied the same way as in build(), so a node from either method carries the
    // builder's current comment lists.
    value.set_PreCommentList(this.precomments);
    value.set_PostCommentList(this.postcomments);
    return value;
  }

}
