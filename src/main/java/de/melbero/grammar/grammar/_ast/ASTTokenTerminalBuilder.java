/*
 * Collects the parts of a token terminal node and produces an ASTTokenTerminal from them: a
 * required token constant and name, an int iteration, an optional usage name, plus the source
 * positions and comment lists held by the inherited ASTNodeBuilder state. Setters and inherited
 * list operations return realBuilder so calls can be chained. build() validates through isValid()
 * and logs each missing required field before throwing, while uncheckedBuild() copies the state as
 * it is. The usage name is kept as an Optional and is mapped onto the node's present or absent
 * setters.
 */
package de.melbero.grammar.grammar._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.se_rwth.commons.logging.Log;

import java.util.List;
import java.util.Optional;

/**
 * Fluent builder typed on itself, so inherited chainable methods return this concrete builder
 * type.
 */
public class ASTTokenTerminalBuilder extends ASTNodeBuilder<ASTTokenTerminalBuilder> {
/**
 * Returned from every chainable method. It is this builder unless a subclass reassigns the
 * protected field.
 */
protected ASTTokenTerminalBuilder realBuilder;
public ASTTokenTerminalBuilder () {
realBuilder = this;
}

protected ASTTokenConstant tokenConstant;

/**
 * A primitive with default 0, never checked by isValid(), so a builder whose iteration was never
 * set builds a node with iteration 0.
 */
protected int iteration;

/**
 * Empty by default; build() turns empty into setUsageNameAbsent() on the node instead of passing
 * null.
 */
protected java.util.Optional<java.lang.String> usageName = Optional.empty();

protected java.lang.String name;

public ASTTokenTerminal build() {
// Each missing required field is logged separately before the single exception. With both
// tokenConstant and name null, two errors are logged and then one IllegalStateException is thrown.
if(!isValid()) {
    if (tokenConstant == null) {
      Log.error("0xA4522 tokenConstant of type de.melbero.grammar.grammar._ast.ASTTokenConstant must not be null");
    }
    if (name == null) {
      Log.error("0xA4522 name of type String must not be null");
    }
  throw new java.lang.IllegalStateException();
}
ASTTokenTerminal value = new ASTTokenTerminal();
value.setTokenConstant(tokenConstant);
value.setIteration(iteration);
// Chooses between the node's two setters, so the node never receives a null usage name.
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

/**
 * Both tokenConstant and name must be non-null. The optional usage name and the iteration value
 * never make the builder invalid.
 */
public boolean isValid() {
if (tokenConstant == null) {
  return false;
}
if (name == null) {
  return false;
}
return true;
}

public ASTTokenConstant getTokenConstant() {
  return tokenConstant;
}

public int getIteration() {
  return iteration;
}

/**
 * Logs an error and throws IllegalStateException when no usage name is held; call
 * isPresentUsageName() first to avoid that.
 */
public java.lang.String getUsageName() {
  if(isPresentUsageName()) {
    return usageName.get();
  }
  Log.error("0xA7003x13896 get for UsageName can't return a value. Attribute is empty.");
  throw new java.lang.IllegalStateException();
}

public boolean isPresentUsageName() {
  return usageName.isPresent();
}

public java.lang.String getName() {
  return name;
}

public ASTTokenTerminalBuilder setTokenConstant(ASTTokenConstant tokenConstant) {
  this.tokenConstant = tokenConstant;
  return realBuilder;
}

public ASTTokenTerminalBuilder setIteration(int iteration) {
  this.iteration = iteration;
  return realBuilder;
}

/**
 * Optional.ofNullable makes setUsageName(null) equivalent to setUsageNameAbsent().
 */
public ASTTokenTerminalBuilder setUsageName(java.lang.String usageName) {
  this.usageName = Optional.ofNullable(usageName);
  return realBuilder;
}

public ASTTokenTerminalBuilder setUsageNameAbsent() {
  this.usageName = Optional.empty();
  return realBuilder;
}

public ASTTokenTerminalBuilder setName(java.lang.String name) {
  this.name = name;
  return realBuilder;
}

/**
 * These overrides only delegate to ASTNodeBuilder and narrow the return type, so position and
 * comment calls can be chained with the terminal-specific setters.
 */
@Override
public ASTTokenTerminalBuilder set_SourcePositionEnd(de.se_rwth.commons.SourcePosition end) {
  super.set_SourcePositionEnd(end);
  return realBuilder;
}
@Override
public ASTTokenTerminalBuilder set_SourcePositionEndAbsent() {
  super.set_SourcePositionEndAbsent();
  return realBuilder;
}
@Override
public ASTTokenTerminalBuilder set_SourcePositionStart(de.se_rwth.commons.SourcePosition start) {
  super.set_SourcePositionStart(start);
  return realBuilder;
}
@Override
public ASTTokenTerminalBuilder set_SourcePositionStartAbsent() {
  super.set_SourcePositionStartAbsent();
  return realBuilder;
}
@Override
public ASTTokenTerminalBuilder clear_PreComments() {
  super.clear_PreComments();
  return realBuilder;
}

@Override
public ASTTokenTerminalBuilder add_PreComment(de.melbero.ast.Comment precomment) {
  super.add_PreComment(precomment);
  return realBuilder;
}

@Override
public ASTTokenTerminalBuilder add_PreComment(int index, de.melbero.ast.Comment precomment) {
  super.add_PreComment(index, precomment);
  return realBuilder;
}

@Override
public ASTTokenTerminalBuilder addAll_PreComments(java.util.Collection<de.melbero.ast.Comment> precomments) {
  super.addAll_PreComments(precomments);
  return realBuilder;
}

@Override
public ASTTokenTerminalBuilder addAll_PreComments(int index, java.util.Collection<de.melbero.ast.Comment> precomments) {
  super.addAll_PreComments(index, precomments);
  return realBuilder;
}

@Override
public ASTTokenTerminalBuilder remove_PreComment(java.lang.Object element) {
  super.remove_PreComment(element);
  return realBuilder;
}

@Override
public ASTTokenTerminalBuilder remove_PreComment(int index) {
  super.remove_PreComment(index);
  return realBuilder;
}

@Override
public ASTTokenTerminalBuilder removeAll_PreComments(java.util.Collection<?> element) {
  super.removeAll_PreComments(element);
  return realBuilder;
}

@Override
public ASTTokenTerminalBuilder retainAll_PreComments(java.util.Collection<?> element) {
  super.retainAll_PreComments(element);
  return realBuilder;
}

@Override
public ASTTokenTerminalBuilder removeIf_PreComment(java.util.function.Predicate<? super de.melbero.ast.Comment> filter) {
  super.removeIf_PreComment(filter);
  return realBuilder;
}

@Override
public ASTTokenTerminalBuilder forEach_PreComments(java.util.function.Consumer<? super de.melbero.ast.Comment> action) {
  super.forEach_PreComments(action);
  return realBuilder;
}

@Override
public ASTTokenTerminalBuilder replaceAll_PreComments(java.util.function.UnaryOperator<de.melbero.ast.Comment> operator) {
  super.replaceAll_PreComments(operator);
  return realBuilder;
}

@Override
public ASTTokenTerminalBuilder sort_PreComments(java.util.Comparator<? super de.melbero.ast.Comment> comparator) {
  super.sort_PreComments(comparator);
  return realBuilder;
}

@Override
public ASTTokenTerminalBuilder set_PreCommentList(List<de.melbero.ast.Comment> preComments) {
  super.set_PreCommentList(preComments);
  return realBuilder;
}

@Override
public ASTTokenTerminalBuilder set_PreComment(int index, de.melbero.ast.Comment precomment) {
  super.set_PreComment(index, precomment);
  return realBuilder;
}

@Override
public ASTTokenTerminalBuilder clear_PostComments() {
  super.clear_PostComments();
  return realBuilder;
}

@Override
public ASTTokenTerminalBuilder add_PostComment(de.melbero.ast.Comment postcomment) {
  super.add_PostComment(postcomment);
  return realBuilder;
}

@Override
public ASTTokenTerminalBuilder add_PostComment(int index, de.melbero.ast.Comment postcomment) {
  super.add_PostComment(index, postcomment);
  return realBuilder;
}

@Override
public ASTTokenTerminalBuilder addAll_PostComments(java.util.Collection<de.melbero.ast.Comment> postcomments) {
  super.addAll_PostComments(postcomments);
  return realBuilder;
}

@Override
public ASTTokenTerminalBuilder addAll_PostComments(int index, java.util.Collection<de.melbero.ast.Comment> postcomments) {
  super.addAll_PostComments(index, postcomments);
  return realBuilder;
}

@Override
public ASTTokenTerminalBuilder remove_PostComment(java.lang.Object element) {
  super.remove_PostComment(element);
  return realBuilder;
}

@Override
public ASTTokenTerminalBuilder remove_PostComment(int index) {
  super.remove_PostComment(index);
  return realBuilder;
}

@Override
public ASTTokenTerminalBuilder removeAll_PostComments(java.util.Collection<?> element) {
  super.removeAll_PostComments(element);
  return realBuilder;
}

@Override
public ASTTokenTerminalBuilder retainAll_PostComments(java.util.Collection<?> element) {
  super.retainAll_PostComments(element);
  return realBuilder;
}

@Override
public ASTTokenTerminalBuilder removeIf_PostComment(java.util.function.Predicate<? super de.melbero.ast.Comment> filter) {
  super.removeIf_PostComment(filter);
  return realBuilder;
}

@Override
public ASTTokenTerminalBuilder forEach_PostComments(java.util.function.Consumer<? super de.melbero.ast.Comment> action) {
  super.forEach_PostComments(action);
  return realBuilder;
}

@Override
public ASTTokenTerminalBuilder replaceAll_PostComments(java.util.function.UnaryOperator<de.melbero.ast.Comment> operator) {
  super.replaceAll_PostComments(operator);
  return realBuilder;
}

@Override
public ASTTokenTerminalBuilder sort_PostComments(java.util.Comparator<? super de.melbero.ast.Comment> comparator) {
  super.sort_PostComments(comparator);
  return realBuilder;
}

@Override
public ASTTokenTerminalBuilder set_PostCommentList(List<de.melbero.ast.Comment> postComments) {
  super.set_PostCommentList(postComments);
  return realBuilder;
}

@Override
public ASTTokenTerminalBuilder set_PostComment(int index, de.melbero.ast.Comment postcomment) {
  super.set_PostComment(index, postcomment);
  return realBuilder;
}

/**
 * Runs the same copy steps as build() but skips isValid(), so a null tokenConstant or name reaches
 * the node unchanged and nothing is logged.
 */
public ASTTokenTerminal uncheckedBuild() {
ASTTokenTerminal value = new ASTTokenTerminal();
value.setTokenConstant(tokenConstant);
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
