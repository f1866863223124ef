/*
 * Collects the attributes of a terminal node, checks them and creates ASTTerminal instances.
 * Setters store values in the builder's own fields and return realBuilder for chaining; build
 * copies these fields, the inherited source positions and both comment lists into a new node after
 * isValid confirms that a name is set, while uncheckedBuild performs the same copy without that
 * check. The source-position and comment-list overrides only delegate to ASTNodeBuilder and narrow
 * the return type.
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

public class ASTTerminalBuilder extends ASTNodeBuilder<ASTTerminalBuilder> {

  /**
   * Every fluent method returns this field instead of this; it starts as the builder itself, so
   * chained calls keep working on the same instance.
   */
  protected ASTTerminalBuilder realBuilder = this;

  /**
   * Stays 0 if setIteration is never called; build accepts any value.
   */
  protected  int iteration;

  /**
   * Absent unless setUsageName receives a non-null value; absence does not affect validity.
   */
  protected  Optional<String> usageName = Optional.empty();

  /**
   * The only mandatory attribute: while it is null, build fails and only uncheckedBuild can
   * produce a node.
   */
  protected  String name;

  public ASTTerminalBuilder() {
  }

  public de.melbero.grammar.grammar._ast.ASTTerminal build() {
    // On failure an error naming the null attribute is logged, then IllegalStateException is
    // thrown and no node is created; the inner check matches the only condition under which
    // isValid returns false.
    if (!isValid()) {
      if (name == null) {
        Log.error("0xA4522 name of type String must not be null");
      }
      throw new IllegalStateException();
    }
    de.melbero.grammar.grammar._ast.ASTTerminal value = new de.melbero.grammar.grammar._ast.ASTTerminal();
    
    // Each attribute goes through the node's setters, and absent optionals are set explicitly
    // absent so the node's state mirrors the builder.
    value.setIteration(iteration);
    if (usageName.isPresent()) {
      value.setUsageName(usageName.get());
    } else {
      value.setUsageNameAbsent();
    }
    value.setName(name);
    // sourcePositionEnd and sourcePositionStart are inherited from ASTNodeBuilder; an absent
    // position stays absent on the node.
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
    // Pre and post comments are passed as whole lists through the node's list setters.
    value.set_PreCommentList(precomments);
    value.set_PostCommentList(postcomments);
    return value;
  }

  public boolean isValid() {
    
    // Validity depends on name alone; iteration 0 and an absent usage name are both acceptable.
    if (name == null) {
      return false;
    }
    return true;
  }


  
  public int getIteration() {
    return this.iteration;
  }

  
  public String getUsageName() {
    // Same contract as the node's getter: check isPresentUsageName first, since an absent value
    // logs an error and throws IllegalStateException.
    if (isPresentUsageName()) {
      return this.usageName.get();
    }
    Log.error("0xA7003x13898 get for UsageName can't return a value. Attribute is empty.");
    // Normally this statement is not reachable
    throw new IllegalStateException();
  }

  
  public boolean isPresentUsageName() {
    return this.usageName.isPresent();
  }

  
  public String getName() {
    return this.name;
  }

  
  public ASTTerminalBuilder setIteration(int iteration) {
    this.iteration = iteration;
    return realBuilder;
  }

  
  public ASTTerminalBuilder setUsageName(String usageName) {
    // Null maps to absent through ofNullable, matching setUsageNameAbsent.
    this.usageName = Optional.ofNullable(usageName);
    return realBuilder;
  }

  
  public ASTTerminalBuilder setUsageNameAbsent() {
    this.usageName = Optional.empty();
    return realBuilder;
  }

  
  public ASTTerminalBuilder setName(String name) {
    this.name = name;
    return realBuilder;
  }



  @Override
  
  public ASTTerminalBuilder set_SourcePositionEnd (SourcePosition end) {
    // Overrides like this one change only the return type, so a chain such as
    // set_SourcePositionStart(p).setName("x") stays typed as ASTTerminalBuilder.
    super.set_SourcePositionEnd(end);
    return realBuilder;
  }

  @Override
  
  public ASTTerminalBuilder set_SourcePositionEndAbsent () {
    super.set_SourcePositionEndAbsent();
    return realBuilder;
  }

  @Override
  
  public ASTTerminalBuilder set_SourcePositionStart (SourcePosition start) {
    super.set_SourcePositionStart(start);
    return realBuilder;
  }

  @Override
  
  public ASTTerminalBuilder set_SourcePositionStartAbsent () {
    super.set_SourcePositionStartAbsent();
    return realBuilder;
  }


  @Override
  
  public ASTTerminalBuilder clear_PreComments() {
    // Pre-comment operations work on the list held by ASTNodeBuilder and return realBuilder; the
    // post-comment group below mirrors them.
    super.clear_PreComments();
    return realBuilder;
  }

  @Override
  
  public ASTTerminalBuilder add_PreComment(Comment element) {
    super.add_PreComment(element);
    return realBuilder;
  }

  @Override
  
  public ASTTerminalBuilder add_PreComment(int index, Comment element) {
    super.add_PreComment(index, element);
    return realBuilder;
  }

  @Override
  
  public ASTTerminalBuilder addAll_PreComments(Collection<Comment> collection) {
    super.addAll_PreComments(collection);
    return realBuilder;
  }

  @Override
  
  public ASTTerminalBuilder addAll_PreComments(int index, Collection<Comment> collection) {
    super.addAll_PreComments(index,collection);
    return realBuilder;
  }

  @Override
  
  public ASTTerminalBuilder remove_PreComment(Object element) {
    super.remove_PreComment(element);
    return realBuilder;
  }

  @Override
  
  public ASTTerminalBuilder remove_PreComment(int index) {
    super.remove_PreComment(index);
    return realBuilder;
  }

  @Override
  
  public ASTTerminalBuilder removeAll_PreComments(Collection<?>collection) {
    super.removeAll_PreComments(collection);
    return realBuilder;
  }

  @Override
  
  public ASTTerminalBuilder retainAll_PreComments(Collection<?>collection) {
    super.retainAll_PreComments(collection);
    return realBuilder;
  }

  @Override
  
  public ASTTerminalBuilder removeIf_PreComment( Predicate<? super Comment> filter) {
    super.removeIf_PreComment(filter);
    return realBuilder;
  }

  @Override
  
  public ASTTerminalBuilder forEach_PreComments( Consumer<? super Comment> action) {
    super.forEach_PreComments(action);
    return realBuilder;
  }

  @Override
  
  public ASTTerminalBuilder replaceAll_PreComments( UnaryOperator<Comment> operator) {
    super.replaceAll_PreComments(operator);
    return realBuilder;
  }

  @Override
  
  public ASTTerminalBuilder sort_PreComments( Comparator<? super Comment> comparator) {
    super.sort_PreComments(comparator);
    return realBuilder;
  }

  @Override
  
  public ASTTerminalBuilder set_PreCommentList(List<Comment> list) {
    super.set_PreCommentList(list);
    return realBuilder;
  }

  @Override
  
  public ASTTerminalBuilder set_PreComment(int index, Comment element) {
    super.set_PreComment(index, element);
    return realBuilder;
  }

  @Override
  
  public ASTTerminalBuilder clear_PostComments() {
    // Post comments are kept apart from pre comments and reach the node through
    // set_PostCommentList in build and uncheckedBuild.
    super.clear_PostComments();
    return realBuilder;
  }

  @Override
  
  public ASTTerminalBuilder add_PostComment(Comment element) {
    super.add_PostComment(element);
    return realBuilder;
  }

  @Override
  
  public ASTTerminalBuilder add_PostComment(int index, Comment element) {
    super.add_PostComment(index, element);
    return realBuilder;
  }

  @Override
  
  public ASTTerminalBuilder addAll_PostComments(Collection<Comment> collection) {
    super.addAll_PostComments(collection);
    return realBuilder;
  }

  @Override
  
  public ASTTerminalBuilder addAll_PostComments(int index, Collection<Comment> collection) {
    super.addAll_PostComments(index,collection);
    return realBuilder;
  }

  @Override
  
  public ASTTerminalBuilder remove_PostComment(Object element) {
    super.remove_PostComment(element);
    return realBuilder;
  }

  @Override
  
  public ASTTerminalBuilder remove_PostComment(int index) {
    super.remove_PostComment(index);
    return realBuilder;
  }

  @Override
  
  public ASTTerminalBuilder removeAll_PostComments(Collection<?>collection) {
    super.removeAll_PostComments(collection);
    return realBuilder;
  }

  @Override
  
  public ASTTerminalBuilder retainAll_PostComments(Collection<?>collection) {
    super.retainAll_PostComments(collection);
    return realBuilder;
  }

  @Override
  
  public ASTTerminalBuilder removeIf_PostComment( Predicate<? super Comment> filter) {
    super.removeIf_PostComment(filter);
    return realBuilder;
  }

  @Override
  
  public ASTTerminalBuilder forEach_PostComments( Consumer<? super Comment> action) {
    super.forEach_PostComments(action);
    return realBuilder;
  }

  @Override
  
  public ASTTerminalBuilder replaceAll_PostComments( UnaryOperator<Comment> operator) {
    super.replaceAll_PostComments(operator);
    return realBuilder;
  }

  @Override
  
  public ASTTerminalBuilder sort_PostComments( Comparator<? super Comment> comparator) {
    super.sort_PostComments(comparator);
    return realBuilder;
  }

  @Override
  
  public ASTTerminalBuilder set_PostCommentList(List<Comment> list) {
    super.set_PostCommentList(list);
    return realBuilder;
  }

  @Override
  
  public ASTTerminalBuilder set_PostComment(int index, Comment element) {
    super.set_PostComment(index, element);
    return realBuilder;
  }


  
  public de.melbero.grammar.grammar._ast.ASTTerminal uncheckedBuild() {
    // Skips isValid, so a null name passes through to the node; ASTTerminal._construct relies on
    // this to create a blank clone target before deepClone fills the fields.
    de.melbero.grammar.grammar._ast.ASTTerminal value = new de.melbero.grammar.grammar._ast.ASTTerminal();
    
    // These copy steps match build exactly, so both methods must change together when an attribute
    // is added.
    value.setIteration(iteration);
    if (usageName.isPresent()) {
      value.setUsageName(usageName.get());
    } else {
      value.setUsageNameAbsent();
    }
    value.setName(name);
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
