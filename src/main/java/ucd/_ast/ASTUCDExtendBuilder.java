/*
 * Collects the attributes of a use-case reference node step by step and creates the node in
 * build() or uncheckedBuild(). The name and optional expression are held in this class, while
 * source positions and comment lists are held in ASTNodeBuilder. Its mutators are overridden here
 * only so they return this builder type and calls chain. build() requires a non-null name, whereas
 * uncheckedBuild() copies whatever is set; ASTUCDExtend._construct relies on the latter for
 * cloning.
 */
package ucd._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.melbero.ast.Comment;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.se_rwth.commons.SourcePosition;
import de.se_rwth.commons.logging.Log;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

public class ASTUCDExtendBuilder extends ASTNodeBuilder<ASTUCDExtendBuilder> {

  /**
   * Object returned by every setter; the constructor points it at this instance.
   */
  protected ASTUCDExtendBuilder realBuilder;

  /**
   * Required. It stays null until setName is called, and while null isValid is false.
   */
  protected String name;

  /**
   * Optional child, absent unless setExpression is given a non-null node.
   */
  protected Optional<ASTExpression> expression = Optional.empty();

  public ASTUCDExtendBuilder() {
    this.realBuilder = this;
  }

  

  public ASTUCDExtend build() {
    // An invalid builder logs the reason and throws IllegalStateException, so build() never
    // returns a node with a null name.
    if (!isValid()) {
      if (this.name == null) {Log.error("0xA4522 name of type String must not be null");}
      throw new IllegalStateException();
    }
    ASTUCDExtend value = new ASTUCDExtend();
    value.setName(this.name);
    if (expression.isPresent()) {
      // The builder's node itself is stored, not a copy, so building twice from one builder puts
      // the same expression object into two trees.
      value.setExpression(expression.get());
    } else {
      value.setExpressionAbsent();
    }
    // Each source position is copied when present and explicitly set absent on the node otherwise.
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
    // The comment lists collected here are passed to the node through its setters.
    value.set_PreCommentList(this.precomments);
    value.set_PostCommentList(this.postcomments);

    return value;
  }
  public boolean isValid() {
    // Only the name is checked; the expression and positions may be absent.
    if (this.name == null) {return false;}
    return true;
  }

  
  public String getName() {
    return this.name;
  }

  
  public ASTExpression getExpression() {
    if (isPresentExpression()) {
      return expression.get();
    } else {
      // Throws IllegalStateException after logging when no expression was set, so check
      // isPresentExpression first.
      Log.error("0xA7003x38404 get for Expression can't return a value. Attribute is empty.");
      throw new IllegalStateException();
    }
  }

  
  public boolean isPresentExpression() {
    return expression.isPresent();
  }

  
  public ASTUCDExtendBuilder setName(String value) {
    this.name = value;
    return realBuilder;
  }

  
  public ASTUCDExtendBuilder setExpression(ASTExpression expression) {
    // Null becomes absent, the same as setExpressionAbsent.
    this.expression = Optional.ofNullable(expression);
    return realBuilder;
  }

  public ASTUCDExtendBuilder setExpressionAbsent() {
    this.expression = Optional.empty();
    return realBuilder;
  }

  public ASTUCDExtendBuilder set_SourcePositionEnd(SourcePosition end) {
    // Storage is delegated to ASTNodeBuilder; returning realBuilder keeps chained calls typed as
    // this builder.
    super.set_SourcePositionEnd(end);
    return realBuilder;
  }

  public ASTUCDExtendBuilder set_SourcePositionEndAbsent() {
    super.set_SourcePositionEndAbsent();
    return realBuilder;
  }

  

  public ASTUCDExtendBuilder set_SourcePositionStart(SourcePosition start) {
    super.set_SourcePositionStart(start);
    return realBuilder;
  }

  public ASTUCDExtendBuilder set_SourcePositionStartAbsent() {
    super.set_SourcePositionStartAbsent();
    return realBuilder;
  }
  
  // Getter for List precomments is omitted
  public ASTUCDExtendBuilder clear_PreComments() {
    // The pre-comment mutators below all delegate to the list held by ASTNodeBuilder and return
    // realBuilder. build passes that list to the node.
    super.clear_PreComments();
    return realBuilder;
  }
  public ASTUCDExtendBuilder add_PreComment(Comment precomment) {
    super.add_PreComment(precomment);
    return realBuilder;
  }
  public ASTUCDExtendBuilder add_PreComment(int index, Comment _aPreComment) {
    super.add_PreComment(index, _aPreComment);
    return realBuilder;
  }
  public ASTUCDExtendBuilder addAll_PreComments(Collection<Comment> precomments) {
    super.addAll_PreComments(precomments);
    return realBuilder;
  }
  public ASTUCDExtendBuilder addAll_PreComments(int index, Collection<Comment> _aPreComment) {
    super.addAll_PreComments(index, _aPreComment);
    return realBuilder;
  }
  public ASTUCDExtendBuilder remove_PreComment(Object element) {
    super.remove_PreComment(element);
    return realBuilder;
  }
  public ASTUCDExtendBuilder remove_PreComment(int index) {
    super.remove_PreComment(index);
    return realBuilder;
  }
  public ASTUCDExtendBuilder removeAll_PreComments(Collection<?> element) {
    super.removeAll_PreComments(element);
    return realBuilder;
  }
  public ASTUCDExtendBuilder retainAll_PreComments(Collection<?> element) {
    super.retainAll_PreComments(element);
    return realBuilder;
  }
  public ASTUCDExtendBuilder removeIf_PreComment(Predicate<? super Comment> filter) {
    super.removeIf_PreComment(filter);
    return realBuilder;
  }
  public ASTUCDExtendBuilder forEach_PreComments(Consumer<? super Comment> action) {
    super.forEach_PreComments(action);
    return realBuilder;
  }
  public ASTUCDExtendBuilder replaceAll_PreComments(UnaryOperator<Comment> operator) {
    super.replaceAll_PreComments(operator);
    return realBuilder;
  }
  public ASTUCDExtendBuilder sort_PreComments(Comparator<? super Comment> comparator) {
    super.sort_PreComments(comparator);
    return realBuilder;
  }
  
  /**
   * Replaces the whole pre-comment list at once rather than editing it.
   */
  public ASTUCDExtendBuilder set_PreCommentList(List<Comment> precomments) {
    super.set_PreCommentList(precomments);
    return realBuilder;
  }
  public ASTUCDExtendBuilder set_PreComment(int index, Comment _aPreComment) {
    super.set_PreComment(index, _aPreComment);
    return realBuilder;
  }
  // Getter for List postcomments is omitted
  public ASTUCDExtendBuilder clear_PostComments() {
    // The post-comment mutators mirror the pre-comment ones but act on the second list.
    super.clear_PostComments();
    return realBuilder;
  }
  public ASTUCDExtendBuilder add_PostComment(Comment postcomment) {
    super.add_PostComment(postcomment);
    return realBuilder;
  }
  public ASTUCDExtendBuilder add_PostComment(int index, Comment _aPostComment) {
    super.add_PostComment(index, _aPostComment);
    return realBuilder;
  }
  public ASTUCDExtendBuilder addAll_PostComments(Collection<Comment> postcomments) {
    super.addAll_PostComments(postcomments);
    return realBuilder;
  }
  public ASTUCDExtendBuilder addAll_PostComments(int index, Collection<Comment> _aPostComment) {
    super.addAll_PostComments(index, _aPostComment);
    return realBuilder;
  }
  public ASTUCDExtendBuilder remove_PostComment(Object element) {
    super.remove_PostComment(element);
    return realBuilder;
  }
  public ASTUCDExtendBuilder remove_PostComment(int index) {
    super.remove_PostComment(index);
    return realBuilder;
  }
  public ASTUCDExtendBuilder removeAll_PostComments(Collection<?> element) {
    super.removeAll_PostComments(element);
    return realBuilder;
  }
  public ASTUCDExtendBuilder retainAll_PostComments(Collection<?> element) {
    super.retainAll_PostComments(element);
    return realBuilder;
  }
  public ASTUCDExtendBuilder removeIf_PostComment(Predicate<? super Comment> filter) {
    super.removeIf_PostComment(filter);
    return realBuilder;
  }
  public ASTUCDExtendBuilder forEach_PostComments(Consumer<? super Comment> action) {
    super.forEach_PostComments(action);
    return realBuilder;
  }
  public ASTUCDExtendBuilder replaceAll_PostComments(UnaryOperator<Comment> operator) {
    super.replaceAll_PostComments(operator);
    return realBuilder;
  }
  public ASTUCDExtendBuilder sort_PostComments(Comparator<? super Comment> comparator) {
    super.sort_PostComments(comparator);
    return realBuilder;
  }
  
  public ASTUCDExtendBuilder set_PostCommentList(List<Comment> postcomments) {
    super.set_PostCommentList(postcomments);
    return realBuilder;
  }
  public ASTUCDExtendBuilder set_PostComment(int index, Comment _aPostComment) {
    super.set_PostComment(index, _aPostComment);
    return realBuilder;
  }



  /**
   * Same steps as build without the isValid check, so the name may be null.
   * ASTUCDExtend._construct uses this to make a node before its name is copied in.
   */
  public ASTUCDExtend uncheckedBuild() {
    ASTUCDExtend value = new ASTUCDExtend();
    value.setName(this.name);
    if (expression.isPresent()) {
      value.setExpression(expression.get());
    } else {
      value.setExpressionAbsent();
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
