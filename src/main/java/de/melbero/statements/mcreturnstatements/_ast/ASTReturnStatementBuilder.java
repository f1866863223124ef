/*
 * Collects the optional expression, source positions and comment lists for a return-statement
 * node, then copies them into a new ASTReturnStatement when build or uncheckedBuild is called.
 * Every setter and comment-list operation returns realBuilder, which the constructor sets to this,
 * so calls chain on one builder. build first asks isValid, which accepts every state here, so both
 * methods produce the same node, and an absent expression yields a bare return. A builder can be
 * reused: each call creates a new node but passes it the same expression object the builder
 * currently holds.
 */
package de.melbero.statements.mcreturnstatements._ast;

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

public class ASTReturnStatementBuilder  extends ASTNodeBuilder<ASTReturnStatementBuilder>{
  
  /**
   * The object returned by every chaining method; the constructor sets it to this, so chained
   * calls keep working on this builder.
   */
  protected ASTReturnStatementBuilder realBuilder;
  

  /**
   * Stays empty unless setExpression receives a non-null node; if it is empty at build time, the
   * node is a return without a value.
   */
  protected Optional<ASTExpression> expression = Optional.empty();


  
  public ASTReturnStatementBuilder() {
    realBuilder = this;
  }
  
  public ASTReturnStatement build() {
    if(!isValid()){
      // Thrown only when isValid reports false. The isValid shown here accepts every state,
      // including an absent expression.
      throw new IllegalStateException();
    }
    ASTReturnStatement value = new ASTReturnStatement();
    if (expression.isPresent()) {
      // The node receives this builder's expression object itself, so two nodes built from one
      // builder share the same expression.
      value.setExpression(expression.get());
    }else{
      value.setExpressionAbsent();
    }
    // Positions missing in the builder are set absent on the node explicitly rather than left
    // untouched.
    if (sourcePositionEnd.isPresent()) {
      value.set_SourcePositionEnd(sourcePositionEnd.get());
    }else{
      value.set_SourcePositionEndAbsent();
    }
    if (sourcePositionStart.isPresent()) {
      value.set_SourcePositionStart(sourcePositionStart.get());
    }else{
      value.set_SourcePositionStartAbsent();
    }
    // The comment lists the builder holds at this moment are handed to the node after the
    // expression and positions.
    value.set_PreCommentList(precomments);
    value.set_PostCommentList(postcomments);
    
    
    return value;
  }

  public boolean isValid() {
    // Every combination of fields is acceptable, since the expression is optional and no other
    // attribute is required.
    return true;
  }
  

  
  
  /**
   * Same contract as the node's getter: it logs an error and throws IllegalStateException when no
   * expression has been set.
   */
  public ASTExpression getExpression() {
    if (isPresentExpression()) {
      return this.expression.get();
    }
    Log.error("0xA7003x46511 get for Expression can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }
  
  
  public boolean isPresentExpression() {
    return this.expression.isPresent();
  }
  
  
  
  public ASTReturnStatementBuilder setExpression(ASTExpression  expression) {
    // A null argument clears the expression, just like setExpressionAbsent.
    this.expression = Optional.ofNullable(expression);
    return realBuilder;
  }
  
 public ASTReturnStatementBuilder setExpressionAbsent() {
       this.expression = Optional.empty();
       return realBuilder;
    }


  
    /**
     * The position overrides only narrow the return type. Each delegates to ASTNodeBuilder and
     * returns realBuilder, so a chain stays typed as ASTReturnStatementBuilder and setExpression
     * remains callable after them.
     */
    @Override
    public ASTReturnStatementBuilder set_SourcePositionEnd(SourcePosition end){
    super.set_SourcePositionEnd(end);
    return realBuilder;
  }

    @Override
    public ASTReturnStatementBuilder set_SourcePositionEndAbsent(){
        super.set_SourcePositionEndAbsent();
        return realBuilder;
    }
  
    @Override
    public ASTReturnStatementBuilder set_SourcePositionStart(SourcePosition start){
    super.set_SourcePositionStart(start);
    return realBuilder;
  }

    @Override
    public ASTReturnStatementBuilder set_SourcePositionStartAbsent(){
        super.set_SourcePositionStartAbsent();
        return realBuilder;
    }
  
    /**
     * The pre-comment list operations are forwarded to ASTNodeBuilder with the same arguments and
     * differ only in returning this builder for chaining.
     */
    @Override
    public ASTReturnStatementBuilder clear_PreComments(){
      super.clear_PreComments();
      return realBuilder;
    }

    @Override
    public  ASTReturnStatementBuilder add_PreComment(Comment element){
      super.add_PreComment(element);
      return realBuilder;
    }

    @Override
    public  ASTReturnStatementBuilder add_PreComment(int index, Comment element){
      super.add_PreComment(index,element);
      return realBuilder;
    }

    @Override
    public  ASTReturnStatementBuilder addAll_PreComments(Collection<Comment> collection){
      super.addAll_PreComments(collection);
      return realBuilder;
    }

    @Override
    public  ASTReturnStatementBuilder addAll_PreComments(int index, Collection<Comment> collection){
      super.addAll_PreComments(index,collection);
      return realBuilder;
    }

    @Override
    public  ASTReturnStatementBuilder remove_PreComment(Object element){
      super.remove_PreComment(element);
      return realBuilder;
    }

    @Override
    public  ASTReturnStatementBuilder remove_PreComment(int index){
      super.remove_PreComment(index);
      return realBuilder;
    }

    @Override
    public  ASTReturnStatementBuilder removeAll_PreComments(Collection<?> collection){
      super.removeAll_PreComments(collection);
      return realBuilder;
    }

    @Override
    public  ASTReturnStatementBuilder retainAll_PreComments(Collection<?> collection){
      super.retainAll_PreComments(collection);
      return realBuilder;
    }

    @Override
    public  ASTReturnStatementBuilder removeIf_PreComment(Predicate<? super Comment> filter){
      super.removeIf_PreComment(filter);
      return realBuilder;
    }

    /**
     * Even forEach returns the builder, so it can sit in the middle of a chain.
     */
    @Override
    public  ASTReturnStatementBuilder forEach_PreComments(Consumer<? super Comment> action){
      super.forEach_PreComments(action);
      return realBuilder;
    }

    @Override
    public  ASTReturnStatementBuilder replaceAll_PreComments(UnaryOperator<Comment> operator){
      super.replaceAll_PreComments(operator);
      return realBuilder;
    }

    @Override
    public  ASTReturnStatementBuilder sort_PreComments(Comparator<? super Comment> comparator){
      super.sort_PreComments(comparator);
      return realBuilder;
    }

    @Override
    public ASTReturnStatementBuilder set_PreCommentList(List<Comment> precomments){
    super.set_PreCommentList(precomments);
    return realBuilder;
  }

    @Override
    public ASTReturnStatementBuilder set_PreComment(int index, Comment element){
    super.set_PreComment(index,element);
    return realBuilder;
  }

  
    /**
     * The post-comment operations mirror the pre-comment ones above, delegating to the base
     * builder and returning realBuilder.
     */
    @Override
    public ASTReturnStatementBuilder clear_PostComments(){
      super.clear_PostComments();
      return realBuilder;
    }

    @Override
    public  ASTReturnStatementBuilder add_PostComment(Comment element){
      super.add_PostComment(element);
      return realBuilder;
    }

    @Override
    public  ASTReturnStatementBuilder add_PostComment(int index, Comment element){
      super.add_PostComment(index,element);
      return realBuilder;
    }

    @Override
    public  ASTReturnStatementBuilder addAll_PostComments(Collection<Comment> collection){
      super.addAll_PostComments(collection);
      return realBuilder;
    }

    @Override
    public  ASTReturnStatementBuilder addAll_PostComments(int index, Collection<Comment> collection){
      super.addAll_PostComments(index,collection);
      return realBuilder;
    }

    @Override
    public  ASTReturnStatementBuilder remove_PostComment(Object element){
      super.remove_PostComment(element);
      return realBuilder;
    }

    @Override
    public  ASTReturnStatementBuilder remove_PostComment(int index){
      super.remove_PostComment(index);
      return realBuilder;
    }

    @Override
    public  ASTReturnStatementBuilder removeAll_PostComments(Collection<?> collection){
      super.removeAll_PostComments(collection);
      return realBuilder;
    }

    @Override
    public  ASTReturnStatementBuilder retainAll_PostComments(Collection<?> collection){
      super.retainAll_PostComments(collection);
      return realBuilder;
    }

    @Override
    public  ASTReturnStatementBuilder removeIf_PostComment(Predicate<? super Comment> filter){
      super.removeIf_PostComment(filter);
      return realBuilder;
    }

    @Override
    public  ASTReturnStatementBuilder forEach_PostComments(Consumer<? super Comment> action){
      super.forEach_PostComments(action);
      return realBuilder;
    }

    @Override
    public  ASTReturnStatementBuilder replaceAll_PostComments(UnaryOperator<Comment> operator){
      super.replaceAll_PostComments(operator);
      return realBuilder;
    }

    @Override
    public  ASTReturnStatementBuilder sort_PostComments(Comparator<? super Comment> comparator){
      super.sort_PostComments(comparator);
      return realBuilder;
    }

    @Override
    public ASTReturnStatementBuilder set_PostCommentList(List<Comment> postcomments){
    super.set_PostCommentList(postcomments);
    return realBuilder;
  }

    @Override
    public ASTReturnStatementBuilder set_PostComment(int index, Comment element){
    super.set_PostComment(index,element);
    return realBuilder;
  }

  
  /**
   * Copies the fields exactly as build does but skips isValid. ASTReturnStatement._construct uses
   * it to get the empty node that deepClone fills.
   */
  public ASTReturnStatement uncheckedBuild() {
    ASTReturnStatement value = new ASTReturnStatement();
    if (expression.isPresent()) {
      value.setExpression(expression.get());
    }else{
      value.setExpressionAbsent();
    }
    if (sourcePositionEnd.isPresent()) {
      value.set_SourcePositionEnd(sourcePositionEnd.get());
    }else{
      value.set_SourcePositionEndAbsent();
    }
    if (sourcePositionStart.isPresent()) {
      value.set_SourcePositionStart(sourcePositionStart.get());
    }else{
      value.set_SourcePositionStartAbsent();
    }
    value.set_PreCommentList(precomments);
    value.set_PostCommentList(postcomments);
    
    return value;
  }
}
