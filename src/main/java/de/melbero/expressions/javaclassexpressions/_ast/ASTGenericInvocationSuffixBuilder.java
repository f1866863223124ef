/*
 * Collects the parts of a generic invocation suffix and turns them into one
 * ASTGenericInvocationSuffix node. The parts are an optional super suffix, name and arguments, two
 * boolean flags, source positions and comment lists. Callers chain setters, each of which returns
 * realBuilder, and finish with build() or uncheckedBuild(). Both of those copy every collected
 * value onto a new node. Source positions and comments live in state inherited from ASTNodeBuilder
 * and reach the node the same way as the parts declared here.
 */
package de.melbero.expressions.javaclassexpressions._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.melbero.expressions.expressionsbasis._ast.ASTArguments;
import de.se_rwth.commons.logging.Log;

import java.util.List;
import java.util.Optional;

/**
 * The self type parameter lets the inherited position and comment setters be overridden below with
 * this builder's own return type, so a chain that mixes them with setName or setArguments still
 * compiles.
 */
public class ASTGenericInvocationSuffixBuilder extends ASTNodeBuilder<ASTGenericInvocationSuffixBuilder>  {
  
  /**
   * Every setter returns this field rather than this. The constructor points it at this builder,
   * so chained calls keep acting on the same instance unless the field is reassigned.
   */
  protected ASTGenericInvocationSuffixBuilder realBuilder;
  /**
   * Optional parts: empty means absent, and build() turns an empty Optional into the node's
   * matching set...Absent() call instead of passing null.
   */
  protected Optional<ASTSuperSuffix>  superSuffix = Optional.empty();
  protected Optional<String>  name = Optional.empty();
  protected Optional<ASTArguments>  arguments = Optional.empty();
  /**
   * Plain flags with no absent state; they start as false and are copied to the node as they
   * stand.
   */
  protected boolean  r__super;
  protected boolean  r__this;
  
  
  /**
   * Wires realBuilder before any setter can run, so the very first chained call already returns a
   * usable builder.
   */
  public ASTGenericInvocationSuffixBuilder(){
    realBuilder = this;
  }
  
  /**
   * Throws IllegalStateException only when isValid() is false. Since isValid() returns true, this
   * currently produces the same node as uncheckedBuild().
   */
  public ASTGenericInvocationSuffix build(){
    if(!isValid())
    {
      throw new IllegalStateException();
    }
    ASTGenericInvocationSuffix  value = new ASTGenericInvocationSuffix();
    
    // Each optional part is either set or explicitly marked absent on the new node, so the node's
    // presence state mirrors the builder's. For example, after setName(null) the Optional is empty
    // and the node gets setNameAbsent().
    if (superSuffix.isPresent()) {
      value.setSuperSuffix(superSuffix.get());
    }
    else {
      value.setSuperSuffixAbsent();
    }
    
    if (name.isPresent()) {
      value.setName(name.get());
    }
    else {
      value.setNameAbsent();
    }
    
    if (arguments.isPresent()) {
      value.setArguments(arguments.get());
    }
    else {
      value.setArgumentsAbsent();
    }
    
    value.setSuper(r__super);
    
    value.setThis(r__this);
    
    // sourcePositionEnd, sourcePositionStart, precomments and postcomments are not declared in
    // this class; they are inherited from ASTNodeBuilder and filled through the overridden setters
    // below.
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
  
  
  /**
   * No part is mandatory, so every combination of set and absent parts and flag values counts as
   * valid.
   */
  public boolean isValid(){
    return true;
  }
  
  
  
  /**
   * Reading an absent part is an error: the call logs a message and then throws
   * IllegalStateException. getName and getArguments behave the same way, so check the matching
   * isPresent method first when a part may be missing.
   */
  public ASTSuperSuffix getSuperSuffix(){
    if(isPresentSuperSuffix())
    {
      return superSuffix.get();
    }
    Log.error("0xA7003x33055 get for SuperSuffix can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  public boolean isPresentSuperSuffix(){
    
      return superSuffix.isPresent();
  }

  public String getName(){
    if(isPresentName())
    {
      return name.get();
    }
    Log.error("0xA7003x84083 get for Name can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  public boolean isPresentName(){
    
      return name.isPresent();
  }

  public ASTArguments getArguments(){
    if(isPresentArguments())
    {
      return arguments.get();
    }
    Log.error("0xA7003x10088 get for Arguments can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  public boolean isPresentArguments(){
    
      return arguments.isPresent();
  }

  /**
   * Unlike the Optional getters these never throw; an unset flag simply reads false.
   */
  public boolean isSuper(){
    return r__super;
  }
  public boolean isThis(){
    return r__this;
  }
  
  public ASTGenericInvocationSuffixBuilder setSuperSuffix(ASTSuperSuffix superSuffix){
    // ofNullable turns a null argument into an empty Optional, so setSuperSuffix(null) has the
    // same effect as setSuperSuffixAbsent(). The same holds for setName and setArguments.
    this.superSuffix = Optional.ofNullable(superSuffix);
    return realBuilder;
  }
  
  /**
   * Lets an earlier setSuperSuffix in the same chain be undone without breaking the chain.
   */
  public ASTGenericInvocationSuffixBuilder setSuperSuffixAbsent(){
    this.superSuffix = Optional.empty();
    return realBuilder;
  }

  public ASTGenericInvocationSuffixBuilder setName(String name){
    this.name = Optional.ofNullable(name);
    return realBuilder;
  }
  
  public ASTGenericInvocationSuffixBuilder setNameAbsent(){
    this.name = Optional.empty();
    return realBuilder;
  }

  public ASTGenericInvocationSuffixBuilder setArguments(ASTArguments arguments){
    this.arguments = Optional.ofNullable(arguments);
    return realBuilder;
  }
  
  public ASTGenericInvocationSuffixBuilder setArgumentsAbsent(){
    this.arguments = Optional.empty();
    return realBuilder;
  }

  public ASTGenericInvocationSuffixBuilder setSuper(boolean r__super){
    this.r__super = r__super;
    return realBuilder;
  }
  public ASTGenericInvocationSuffixBuilder setThis(boolean r__this){
    this.r__this = r__this;
    return realBuilder;
  }
  
  /**
   * These overrides only delegate to ASTNodeBuilder and return realBuilder with this builder's
   * type. That way position and comment calls can sit in the middle of a chain.
   */
  @Override
  public  ASTGenericInvocationSuffixBuilder set_SourcePositionEnd(de.se_rwth.commons.SourcePosition end){
    super.set_SourcePositionEnd(end);
    return realBuilder;
  }
  
  @Override
  public  ASTGenericInvocationSuffixBuilder set_SourcePositionEndAbsent( ){
    super.set_SourcePositionEndAbsent();
    return realBuilder;
  }
  
  @Override
  public ASTGenericInvocationSuffixBuilder set_SourcePositionStart(de.se_rwth.commons.SourcePosition start) {
    super.set_SourcePositionStart(start);
    return realBuilder;
  }
  
  @Override
  public ASTGenericInvocationSuffixBuilder set_SourcePositionStartAbsent() {
    super.set_SourcePositionStartAbsent();
    return realBuilder;
  }
  
  @Override
  public ASTGenericInvocationSuffixBuilder clear_PreComments() {
    super.clear_PreComments();
    return realBuilder;
  }
  
  @Override
  public ASTGenericInvocationSuffixBuilder add_PreComment(de.melbero.ast.Comment precomment) {
    super.add_PreComment(precomment);
    return realBuilder;
  }
  
  @Override
  public ASTGenericInvocationSuffixBuilder add_PreComment(int index, de.melbero.ast.Comment precomment) {
    super.add_PreComment(index, precomment);
    return realBuilder;
  }
  
  @Override
  public ASTGenericInvocationSuffixBuilder addAll_PreComments(java.util.Collection<de.melbero.ast.Comment> precomments) {
    super.addAll_PreComments(precomments);
    return realBuilder;
  }
  
  @Override
  public ASTGenericInvocationSuffixBuilder addAll_PreComments(int index, java.util.Collection<de.melbero.ast.Comment> precomments) {
    super.addAll_PreComments(index, precomments);
    return realBuilder;
  }
  
  @Override
  public ASTGenericInvocationSuffixBuilder remove_PreComment(java.lang.Object element) {
    super.remove_PreComment(element);
    return realBuilder;
  }
  
  @Override
  public ASTGenericInvocationSuffixBuilder remove_PreComment(int index) {
    super.remove_PreComment(index);
    return realBuilder;
  }
  
  @Override
  public ASTGenericInvocationSuffixBuilder removeAll_PreComments(java.util.Collection<?> element) {
    super.removeAll_PreComments(element);
    return realBuilder;
  }
  
  @Override
  public ASTGenericInvocationSuffixBuilder retainAll_PreComments(java.util.Collection<?> element) {
    super.retainAll_PreComments(element);
    return realBuilder;
  }
  
  @Override
  public ASTGenericInvocationSuffixBuilder removeIf_PreComment(java.util.function.Predicate<? super  de.melbero.ast.Comment> filter) {
    super.removeIf_PreComment(filter);
    return realBuilder;
  }
  
  /**
   * The action runs over the current pre-comments, and the builder is still returned, so
   * inspection can happen mid-chain.
   */
  @Override
  public ASTGenericInvocationSuffixBuilder forEach_PreComments(java.util.function.Consumer<? super  de.melbero.ast.Comment> action) {
    super.forEach_PreComments(action);
    return realBuilder;
  }
  
  @Override
  public ASTGenericInvocationSuffixBuilder replaceAll_PreComments(java.util.function.UnaryOperator<de.melbero.ast.Comment> operator) {
    super.replaceAll_PreComments(operator);
    return realBuilder;
  }
  
  @Override
  public ASTGenericInvocationSuffixBuilder sort_PreComments(java.util.Comparator<? super  de.melbero.ast.Comment> comparator) {
    super.sort_PreComments(comparator);
    return realBuilder;
  }
  
  /**
   * Sets the list of value for the attribute precomments.
   */
  @Override
  public  ASTGenericInvocationSuffixBuilder set_PreCommentList(List<de.melbero.ast.Comment>  precomments) {
    // Replaces the whole pre-comment list at once, unlike the add and remove variants above, which
    // change it entry by entry.
    super.set_PreCommentList(precomments);
    return realBuilder;
  }
  
  /**
   * Sets the value for the attribute precomments. The list entry at index i is replaced by the precomments parameter.
   */
  @Override
  public ASTGenericInvocationSuffixBuilder set_PreComment(int i, de.melbero.ast.Comment precomments){
    super.set_PreComment(i, precomments);
    return realBuilder;
  }
  
  @Override
  public ASTGenericInvocationSuffixBuilder clear_PostComments() {
    super.clear_PostComments();
    return realBuilder;
  }
  
  @Override
  public ASTGenericInvocationSuffixBuilder add_PostComment(de.melbero.ast.Comment postcomment) {
    super.add_PostComment(postcomment);
    return realBuilder;
  }
  
  @Override
  public ASTGenericInvocationSuffixBuilder add_PostComment(int index, de.melbero.ast.Comment postcomment) {
    super.add_PostComment(index, postcomment);
    return realBuilder;
  }
  
  @Override
  public ASTGenericInvocationSuffixBuilder addAll_PostComments(java.util.Collection<de.melbero.ast.Comment> postcomments) {
    super.addAll_PostComments(postcomments);
    return realBuilder;
  }
  
  @Override
  public ASTGenericInvocationSuffixBuilder addAll_PostComments(int index, java.util.Collection<de.melbero.ast.Comment> postcomments) {
    super.addAll_PostComments(index, postcomments);
    return realBuilder;
  }
  
  @Override
  public ASTGenericInvocationSuffixBuilder remove_PostComment(java.lang.Object element) {
    super.remove_PostComment(element);
    return realBuilder;
  }
  
  @Override
  public ASTGenericInvocationSuffixBuilder remove_PostComment(int index) {
    super.remove_PostComment(index);
    return realBuilder;
  }
  
  @Override
  public ASTGenericInvocationSuffixBuilder removeAll_PostComments(java.util.Collection<?> element) {
    super.removeAll_PostComments(element);
    return realBuilder;
  }
  
  @Override
  public ASTGenericInvocationSuffixBuilder retainAll_PostComments(java.util.Collection<?> element) {
    super.retainAll_PostComments(element);
    return realBuilder;
  }
  
  @Override
  public ASTGenericInvocationSuffixBuilder removeIf_PostComment(java.util.function.Predicate<? super  de.melbero.ast.Comment> filter) {
    super.removeIf_PostComment(filter);
    return realBuilder;
  }
  
  @Override
  public ASTGenericInvocationSuffixBuilder forEach_PostComments(java.util.function.Consumer<? super  de.melbero.ast.Comment> action) {
    super.forEach_PostComments(action);
    return realBuilder;
  }
  
  @Override
  public ASTGenericInvocationSuffixBuilder replaceAll_PostComments(java.util.function.UnaryOperator<de.melbero.ast.Comment> operator) {
    super.replaceAll_PostComments(operator);
    return realBuilder;
  }
  
  @Override
  public ASTGenericInvocationSuffixBuilder sort_PostComments(java.util.Comparator<? super  de.melbero.ast.Comment> comparator) {
    super.sort_PostComments(comparator);
    return realBuilder;
  }
  
  /**
   * Sets the list of value for the attribute postcomments.
   */
  @Override
  public  ASTGenericInvocationSuffixBuilder set_PostCommentList(List<de.melbero.ast.Comment>  postcomments) {
    super.set_PostCommentList(postcomments);
    return realBuilder;
  }
  
  /**
   * Sets the value for the attribute postcomments. The list entry at index i is replaced by the postcomments parameter.
   */
  @Override
  public ASTGenericInvocationSuffixBuilder set_PostComment(int i, de.melbero.ast.Comment postcomments){
    super.set_PostComment(i, postcomments);
    return realBuilder;
  }
  
  /**
   * Builds without checking the Values.
   */
  public ASTGenericInvocationSuffix uncheckedBuild(){
    // Copies exactly what build() copies but skips the isValid() gate, so this method cannot throw
    // the IllegalStateException that build() guards with.
    ASTGenericInvocationSuffix  value = new ASTGenericInvocationSuffix();
    
    if (superSuffix.isPresent()) {
      value.setSuperSuffix(superSuffix.get());
    }
    else {
      value.setSuperSuffixAbsent();
    }
    
    if (name.isPresent()) {
      value.setName(name.get());
    }
    else {
      value.setNameAbsent();
    }
    
    if (arguments.isPresent()) {
      value.setArguments(arguments.get());
    }
    else {
      value.setArgumentsAbsent();
    }
    
    value.setSuper(r__super);
    
    value.setThis(r__this);
    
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
    
    // Both comment lists are handed to the node as whole lists, after the source positions have
    // been set.
    value.set_PreCommentList(precomments);
    
    value.set_PostCommentList(postcomments);
    
    return value;
  }

}
