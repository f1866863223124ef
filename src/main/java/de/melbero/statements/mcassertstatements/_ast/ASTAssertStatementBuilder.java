/*
 * Collects the parts of an assert-statement AST node (a required assertion expression, an optional
 * message expression, optional start and end source positions, and lists of pre- and
 * post-comments) and turns them into an ASTAssertStatement. Setters store values in fields and
 * return realBuilder so calls can be chained. The overrides of the inherited position and comment
 * methods only delegate to ASTNodeBuilder and narrow the return type. build() checks that an
 * assertion was set before copying everything into a new node, while uncheckedBuild() copies the
 * same fields without that check. Neither build method changes the builder's fields, so one
 * builder can produce several nodes.
 */
package de.melbero.statements.mcassertstatements._ast;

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

public class ASTAssertStatementBuilder extends ASTNodeBuilder<ASTAssertStatementBuilder> {
/**
 * Returned by every chaining method instead of this. Because the field is protected, a subclass
 * can reassign it to change what chained calls return.
 */
protected  ASTAssertStatementBuilder realBuilder;
{
  // Runs before the constructor body, so realBuilder is non-null once construction finishes.
  realBuilder = this;
}
  /**
   * Required field: build() refuses to create a node while this is null.
   */
  protected  ASTExpression assertion ;
  /**
   * Never null itself. An absent message is Optional.empty(), which build() turns into
   * setMessageAbsent() on the node.
   */
  protected  Optional<ASTExpression> message = Optional.empty();

  public ASTAssertStatement build() {
    // Only a null assertion makes the builder invalid, so the error is logged for that case and
    // IllegalStateException follows. No node is created on this path.
    if (!isValid()) {
      if (assertion == null) {
        Log.error("0xA4522 assertion of type " + ASTExpression.class.getName() + " must not be null");
      }
      throw new IllegalStateException();
    }
    // Each Optional is mapped to either the node's value setter or its Absent setter, so the
    // node's presence state matches the builder exactly.
    ASTAssertStatement value = new ASTAssertStatement();
    value.setAssertion(assertion);
    if (message.isPresent()) {
      value.setMessage(message.get());
    }
    else  {
      value.setMessageAbsent();
    }
    // sourcePositionEnd, sourcePositionStart, precomments and postcomments are fields inherited
    // from ASTNodeBuilder.
    if (sourcePositionEnd.isPresent()) {
      value.set_SourcePositionEnd(sourcePositionEnd.get());
    }
    else  {
      value.set_SourcePositionEndAbsent();
    }
    if (sourcePositionStart.isPresent()) {
      value.set_SourcePositionStart(sourcePositionStart.get());
    }
    else  {
      value.set_SourcePositionStartAbsent();
    }
    value.set_PreCommentList(precomments);
    value.set_PostCommentList(postcomments);
    return value;
  }

  /**
   * Valid exactly when an assertion is set; the message, positions and comments may all be absent.
   */
  public boolean isValid() {
    if (assertion == null) {
      return false;
    }
    return true;
  }


  public  ASTExpression getAssertion() {
    return assertion ;
  }

  /**
   * Throws instead of returning null when no message is set, so callers should check
   * isPresentMessage() first.
   */
  public  ASTExpression getMessage() {
    if (isPresentMessage()) {
      return message.get();
    }
    // The failure is logged with its error code before the exception is thrown.
    Log.error("0xA7003x55142 get for Message can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  public boolean isPresentMessage() {
    return message.isPresent();
  }


  /**
   * Accepts null without complaint; the check is deferred to build(), which then rejects it.
   */
  public  ASTAssertStatementBuilder  setAssertion(ASTExpression assertion) {
    this.assertion = assertion;
    return realBuilder;
  }

  public  ASTAssertStatementBuilder  setMessage(ASTExpression message) {
    // ofNullable makes setMessage(null) behave like setMessageAbsent(), so the message field
    // itself never becomes null.
    this.message = Optional.ofNullable(message);
    return realBuilder;
  }

  public  ASTAssertStatementBuilder  setMessageAbsent() {
    this.message = Optional.empty();
    return realBuilder;
  }



/**
 * These overrides only call the inherited method. Returning ASTAssertStatementBuilder instead of
 * the inherited type lets a chain such as setAssertion(a).set_SourcePositionStart(p).setMessage(m)
 * keep reaching the assert-specific setters.
 */
@Override
 public  ASTAssertStatementBuilder  set_SourcePositionEnd(SourcePosition end) {
    super.set_SourcePositionEnd(end);
    return realBuilder;
}

@Override
 public  ASTAssertStatementBuilder  set_SourcePositionEndAbsent() {
    super.set_SourcePositionEndAbsent();
    return realBuilder;
}

@Override
 public  ASTAssertStatementBuilder  set_SourcePositionStart(SourcePosition start) {
    super.set_SourcePositionStart(start);
    return realBuilder;
}

@Override
 public  ASTAssertStatementBuilder  set_SourcePositionStartAbsent() {
    super.set_SourcePositionStartAbsent();
    return realBuilder;
}



/**
 * Each pre-comment operation passes its arguments unchanged to the inherited method of the same
 * name, then returns realBuilder.
 */
@Override
 public  ASTAssertStatementBuilder  clear_PreComments() {
    super.clear_PreComments();
    return realBuilder;
}

@Override
 public  ASTAssertStatementBuilder  add_PreComment(Comment precomment) {
    super.add_PreComment(precomment);
    return realBuilder;
}

@Override
 public  ASTAssertStatementBuilder  add_PreComment(  int index,  Comment precomment) {
    super.add_PreComment(index,precomment);
    return realBuilder;
}

@Override
 public  ASTAssertStatementBuilder  addAll_PreComments(Collection<Comment> precomments) {
    super.addAll_PreComments(precomments);
    return realBuilder;
}

@Override
 public  ASTAssertStatementBuilder  addAll_PreComments(  int index,  Collection<Comment> precomments) {
    super.addAll_PreComments(index,precomments);
    return realBuilder;
}

@Override
 public  ASTAssertStatementBuilder  remove_PreComment( Object element) {
    super.remove_PreComment(element);
    return realBuilder;
}

@Override
 public  ASTAssertStatementBuilder  remove_PreComment(  int index) {
    super.remove_PreComment(index);
    return realBuilder;
}

@Override
 public  ASTAssertStatementBuilder  removeAll_PreComments(  Collection<?> element) {
    super.removeAll_PreComments(element);
    return realBuilder;
}

@Override
 public  ASTAssertStatementBuilder  retainAll_PreComments(  Collection<?> element) {
    super.retainAll_PreComments(element);
    return realBuilder;
}

@Override
 public  ASTAssertStatementBuilder  removeIf_PreComment(  Predicate<? super Comment> filter) {
    super.removeIf_PreComment(filter);
    return realBuilder;
}

@Override
 public  ASTAssertStatementBuilder  forEach_PreComments(  Consumer<? super Comment> action) {
    super.forEach_PreComments(action);
    return realBuilder;
}

@Override
 public  ASTAssertStatementBuilder  replaceAll_PreComments(  UnaryOperator<Comment> operator) {
    super.replaceAll_PreComments(operator);
    return realBuilder;
}

@Override
 public  ASTAssertStatementBuilder  sort_PreComments(  Comparator<? super Comment> comparator) {
    super.sort_PreComments(comparator);
    return realBuilder;
}

@Override
 public  ASTAssertStatementBuilder  set_PreCommentList(List<Comment> preComments) {
    super.set_PreCommentList(preComments);
    return realBuilder;
}

@Override
 public  ASTAssertStatementBuilder  set_PreComment(  int index,  Comment precomment) {
    super.set_PreComment(index,precomment);
    return realBuilder;
}



/**
 * Post-comment operations follow the same pattern as the pre-comment ones above: delegate to the
 * inherited method, then return realBuilder.
 */
@Override
 public  ASTAssertStatementBuilder  clear_PostComments() {
    super.clear_PostComments();
    return realBuilder;
}

@Override
 public  ASTAssertStatementBuilder  add_PostComment(Comment postcomment) {
    super.add_PostComment(postcomment);
    return realBuilder;
}

@Override
 public  ASTAssertStatementBuilder  add_PostComment(  int index,  Comment postcomment) {
    super.add_PostComment(index,postcomment);
    return realBuilder;
}

@Override
 public  ASTAssertStatementBuilder  addAll_PostComments(Collection<Comment> postcomments) {
    super.addAll_PostComments(postcomments);
    return realBuilder;
}

@Override
 public  ASTAssertStatementBuilder  addAll_PostComments(  int index,  Collection<Comment> postcomments) {
    super.addAll_PostComments(index,postcomments);
    return realBuilder;
}

@Override
 public  ASTAssertStatementBuilder  remove_PostComment( Object element) {
    super.remove_PostComment(element);
    return realBuilder;
}

@Override
 public  ASTAssertStatementBuilder  remove_PostComment(  int index) {
    super.remove_PostComment(index);
    return realBuilder;
}

@Override
 public  ASTAssertStatementBuilder  removeAll_PostComments(  Collection<?> element) {
    super.removeAll_PostComments(element);
    return realBuilder;
}

@Override
 public  ASTAssertStatementBuilder  retainAll_PostComments(  Collection<?> element) {
    super.retainAll_PostComments(element);
    return realBuilder;
}

@Override
 public  ASTAssertStatementBuilder  removeIf_PostComment(  Predicate<? super Comment> filter) {
    super.removeIf_PostComment(filter);
    return realBuilder;
}

@Override
 public  ASTAssertStatementBuilder  forEach_PostComments(  Consumer<? super Comment> action) {
    super.forEach_PostComments(action);
    return realBuilder;
}

@Override
 public  ASTAssertStatementBuilder  replaceAll_PostComments(  UnaryOperator<Comment> operator) {
    super.replaceAll_PostComments(operator);
    return realBuilder;
}

@Override
 public  ASTAssertStatementBuilder  sort_PostComments(  Comparator<? super Comment> comparator) {
    super.sort_PostComments(comparator);
    return realBuilder;
}

@Override
 public  ASTAssertStatementBuilder  set_PostCommentList(List<Comment> postComments) {
    super.set_PostCommentList(postComments);
    return realBuilder;
}

@Override
 public  ASTAssertStatementBuilder  set_PostComment(  int index,  Comment postcomment) {
    super.set_PostComment(index,postcomment);
    return realBuilder;
}



  /**
   * Does the same copying as build() but skips isValid(), so it can yield a node whose assertion
   * is null. Code reading that node's assertion later has to allow for this.
   */
  public  ASTAssertStatement uncheckedBuild() {
    ASTAssertStatement value = new ASTAssertStatement();
    value.setAssertion(assertion);
    if (message.isPresent()) {
      value.setMessage(message.get());
    }
    else  {
      value.setMessageAbsent();
    }
    if (sourcePositionEnd.isPresent()) {
      value.set_SourcePositionEnd(sourcePositionEnd.get());
    }
    else  {
      value.set_SourcePositionEndAbsent();
    }
    if (sourcePositionStart.isPresent()) {
      value.set_SourcePositionStart(sourcePositionStart.get());
    }
    else  {
      value.set_SourcePositionStartAbsent();
    }
    value.set_PreCommentList(precomments);
    value.set_PostCommentList(postcomments);
    return value;
  }
}
