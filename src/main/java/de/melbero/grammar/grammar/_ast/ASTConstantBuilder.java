/*
 * Collects the attributes of an ASTConstant through chainable setters and turns them into a new
 * node. Four attributes are optional and held as Optional values, name is mandatory, and source
 * positions and comment lists come from the inherited ASTNodeBuilder state. build() checks
 * isValid() first and throws if name is missing, while uncheckedBuild() copies the same values
 * with no check. Every setter returns realBuilder rather than this, so a chain of calls keeps
 * returning whichever builder that field points to.
 */
package de.melbero.grammar.grammar._ast;

import de.se_rwth.commons.logging.Log;

import java.util.Optional;

public class ASTConstantBuilder
    extends de.melbero.ast.ASTNodeBuilder<ASTConstantBuilder> {

  /**
   * The object each setter returns; the constructor points it at this builder, so chained calls
   * continue on the same instance.
   */
  protected de.melbero.grammar.grammar._ast.ASTConstantBuilder realBuilder;

  /**
   * Each of the four Optional fields starts empty, and an empty one makes the built node's
   * attribute explicitly absent.
   */
  protected Optional<String> string = Optional.empty();

  protected Optional<de.melbero.grammar.grammar._ast.ASTKeyConstant> keyConstant = Optional.empty();

  protected Optional<de.melbero.grammar.grammar._ast.ASTTokenConstant> tokenConstant = Optional.empty();

  protected Optional<String> usageName = Optional.empty();

  /**
   * Required attribute with no default: it stays null until setName is called, and build() refuses
   * a null name.
   */
  protected String name;

  //Constructor for de.melbero.grammar.grammar._ast.ASTConstantBuilder
  public ASTConstantBuilder() {
    this.realBuilder = this;
  }
  /**
   * Validation comes first, so no node is created when it fails. Example: new
   * ASTConstantBuilder().build() logs the 0xA4522 error and throws IllegalStateException, while
   * after setName("A") it returns a node named A whose four optional attributes are absent.
   */
  public de.melbero.grammar.grammar._ast.ASTConstant build() {
    if (!isValid()) {
      // isValid checks only name, so this is the only message that can apply here; the throw
      // follows in every invalid case.
      if (name == null) {
        Log.error("0xA4522 name of type String must not be null");
      }
      throw new java.lang.IllegalStateException();
    }
    de.melbero.grammar.grammar._ast.ASTConstant value = new  de.melbero.grammar.grammar._ast.ASTConstant
    ();

    // Absent fields are set explicitly absent on the new node rather than left to its defaults.
    if (string.isPresent()) {
      value.setString(string.get());
    }
    else {
      value.setStringAbsent();
    }

    if (keyConstant.isPresent()) {
      value.setKeyConstant(keyConstant.get());
    }
    else {
      value.setKeyConstantAbsent();
    }

    if (tokenConstant.isPresent()) {
      value.setTokenConstant(tokenConstant.get());
    }
    else {
      value.setTokenConstantAbsent();
    }

    if (usageName.isPresent()) {
      value.setUsageName(usageName.get());
    }
    else {
      value.setUsageNameAbsent();
    }


    // Set directly, not through an Optional, because name is the required attribute and was
    // checked above.
    value.setName(name);

    // Source positions come from the inherited builder fields and follow the same
    // present-or-absent mapping.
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

    // The inherited comment lists are passed to the node's setters as they are.
    value.set_PreCommentList(precomments);
    value.set_PostCommentList(postcomments);

    return value;
  }

  /**
   * Returns false only when name is null; an empty string passes.
   */
  public boolean isValid() {
    if (name == null) {
      return false;
    }
    return true;
  }

  /**
   * Like the other Optional getters, this logs an error and throws IllegalStateException when the
   * attribute is absent, so callers should check isPresentString() first.
   */
  public String getString() {
    if (isPresentString()) {
      return string.get();
    }
    Log.error("0xA7003x60994 " +
          "get for String can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  public boolean isPresentString() {
    return string.isPresent();
  }


  public de.melbero.grammar.grammar._ast.ASTKeyConstant getKeyConstant() {
    if (isPresentKeyConstant()) {
      return keyConstant.get();
    }
    Log.error("0xA7003x41291 " +
          "get for KeyConstant can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  public boolean isPresentKeyConstant() {
    return keyConstant.isPresent();
  }


  public de.melbero.grammar.grammar._ast.ASTTokenConstant getTokenConstant() {
    if (isPresentTokenConstant()) {
      return tokenConstant.get();
    }
    Log.error("0xA7003x25994 " +
          "get for TokenConstant can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  public boolean isPresentTokenConstant() {
    return tokenConstant.isPresent();
  }


  public String getUsageName() {
    if (isPresentUsageName()) {
      return usageName.get();
    }
    Log.error("0xA7003x13892 " +
          "get for UsageName can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  public boolean isPresentUsageName() {
    return usageName.isPresent();
  }


  /**
   * Unlike the Optional getters, this returns null instead of throwing when name has not been set.
   */
  public String getName() {
    return name;
  }


  /**
   * Passing null has the same effect as setStringAbsent(), since Optional.ofNullable yields an
   * empty Optional.
   */
  public de.melbero.grammar.grammar._ast.ASTConstantBuilder setString(String string) {
    this.string = Optional.ofNullable(string);
    return this.realBuilder;
  }

  public de.melbero.grammar.grammar._ast.ASTConstantBuilder setStringAbsent() {
    this.string = Optional.empty();
    return this.realBuilder;
  }


  /**
   * A null argument likewise leaves the key constant absent; the same holds for the token constant
   * and usage name setters.
   */
  public de.melbero.grammar.grammar._ast.ASTConstantBuilder setKeyConstant(de.melbero.grammar.grammar._ast.ASTKeyConstant keyConstant) {
    this.keyConstant = Optional.ofNullable(keyConstant);
    return this.realBuilder;
  }

  public de.melbero.grammar.grammar._ast.ASTConstantBuilder setKeyConstantAbsent() {
    this.keyConstant = Optional.empty();
    return this.realBuilder;
  }


  public de.melbero.grammar.grammar._ast.ASTConstantBuilder setTokenConstant(de.melbero.grammar.grammar._ast.ASTTokenConstant tokenConstant) {
    this.tokenConstant = Optional.ofNullable(tokenConstant);
    return this.realBuilder;
  }

  public de.melbero.grammar.grammar._ast.ASTConstantBuilder setTokenConstantAbsent() {
    this.tokenConstant = Optional.empty();
    return this.realBuilder;
  }


  public de.melbero.grammar.grammar._ast.ASTConstantBuilder setUsageName(String usageName) {
    this.usageName = Optional.ofNullable(usageName);
    return this.realBuilder;
  }

  public de.melbero.grammar.grammar._ast.ASTConstantBuilder setUsageNameAbsent() {
    this.usageName = Optional.empty();
    return this.realBuilder;
  }


  /**
   * Stores null as given; build() will then reject it.
   */
  public de.melbero.grammar.grammar._ast.ASTConstantBuilder setName(String name) {
    this.name = name;
    return this.realBuilder;
  }

  /**
   * These overrides of the inherited position and comment methods delegate to ASTNodeBuilder and
   * only change the return type to this builder, so they can sit in a call chain with the
   * ASTConstant setters.
   */
  @Override
  public de.melbero.grammar.grammar._ast.ASTConstantBuilder set_SourcePositionEnd
      (de.se_rwth.commons.SourcePosition end) {
      super.set_SourcePositionEnd(end);
    return realBuilder;
  }

  @Override
  public de.melbero.grammar.grammar._ast.ASTConstantBuilder set_SourcePositionEndAbsent() {
      super.set_SourcePositionEndAbsent();
    return realBuilder;
  }

  @Override
  public de.melbero.grammar.grammar._ast.ASTConstantBuilder set_SourcePositionStart
      (de.se_rwth.commons.SourcePosition start) {
      super.set_SourcePositionStart(start);
    return realBuilder;
  }

  @Override
  public de.melbero.grammar.grammar._ast.ASTConstantBuilder set_SourcePositionStartAbsent()
  {
      super.set_SourcePositionStartAbsent();
    return realBuilder;
  }

  @Override
  public de.melbero.grammar.grammar._ast.ASTConstantBuilder clear_PreComments() {
    super.clear_PreComments();
    return realBuilder;
  }

  @Override
  public de.melbero.grammar.grammar._ast.ASTConstantBuilder add_PreComment(de.melbero.ast.Comment precomment) {
    super.add_PreComment(precomment);
    return realBuilder;
  }

  @Override
  public de.melbero.grammar.grammar._ast.ASTConstantBuilder add_PreComment(int index, de.melbero.ast.Comment precomment) {
    super.add_PreComment(index, precomment);
    return realBuilder;
  }

  @Override
  public de.melbero.grammar.grammar._ast.ASTConstantBuilder addAll_PreComments(java.util.Collection<de.melbero.ast.Comment> precomments) {
    super.addAll_PreComments(precomments);
    return realBuilder;
  }

  @Override
  public de.melbero.grammar.grammar._ast.ASTConstantBuilder addAll_PreComments(int index, java.util.Collection<de.melbero.ast.Comment> precomments) {
    super.addAll_PreComments(index, precomments);
    return realBuilder;
  }

  @Override
  public de.melbero.grammar.grammar._ast.ASTConstantBuilder remove_PreComment(Object element) {
    super.remove_PreComment(element);
    return realBuilder;
  }

  @Override
  public de.melbero.grammar.grammar._ast.ASTConstantBuilder remove_PreComment(int index) {
    super.remove_PreComment(index);
    return realBuilder;
  }

  @Override
  public de.melbero.grammar.grammar._ast.ASTConstantBuilder removeAll_PreComments(java.util.Collection<?> element) {
    super.removeAll_PreComments(element);
    return realBuilder;
  }


  @Override
  public de.melbero.grammar.grammar._ast.ASTConstantBuilder retainAll_PreComments(java.util.Collection<?> element) {
    super.retainAll_PreComments(element);
    return realBuilder;
  }


  @Override
  public de.melbero.grammar.grammar._ast.ASTConstantBuilder removeIf_PreComment(java.util.function.Predicate<? super de.melbero.ast.Comment>  filter) {
    super.removeIf_PreComment(filter);
    return realBuilder;
  }

  @Override
  public de.melbero.grammar.grammar._ast.ASTConstantBuilder forEach_PreComments(java.util.function.Consumer<? super de.melbero.ast.Comment> action) {
    super.forEach_PreComments(action);
    return realBuilder;
  }

  @Override
  public de.melbero.grammar.grammar._ast.ASTConstantBuilder replaceAll_PreComments(java.util.function.UnaryOperator<de.melbero.ast.Comment> operator) {
    super.replaceAll_PreComments(operator);
    return realBuilder;
  }

  @Override
  public de.melbero.grammar.grammar._ast.ASTConstantBuilder sort_PreComments(java.util.Comparator<? super de.melbero.ast.Comment> comparator) {
    super.sort_PreComments(comparator);
    return realBuilder;
  }

  /**
   * The list is handed to the superclass as given; whether it is copied depends on ASTNodeBuilder.
   */
  @Override
  public de.melbero.grammar.grammar._ast.ASTConstantBuilder set_PreCommentList(java.util.List<de.melbero.ast.Comment> precomments) {
    super.set_PreCommentList(precomments);
    return realBuilder;
  }


  @Override
  public de.melbero.grammar.grammar._ast.ASTConstantBuilder set_PreComment(int index, de.melbero.ast.Comment precomment) {
    super.set_PreComment(index, precomment);
    return realBuilder;
  }

  @Override
  public de.melbero.grammar.grammar._ast.ASTConstantBuilder clear_PostComments() {
    super.clear_PostComments();
    return realBuilder;
  }

  @Override
  public de.melbero.grammar.grammar._ast.ASTConstantBuilder add_PostComment(de.melbero.ast.Comment postcomment) {
    super.add_PostComment(postcomment);
    return realBuilder;
  }

  @Override
  public de.melbero.grammar.grammar._ast.ASTConstantBuilder add_PostComment(int index, de.melbero.ast.Comment postcomment) {
    super.add_PostComment(index, postcomment);
    return realBuilder;
  }

  @Override
  public de.melbero.grammar.grammar._ast.ASTConstantBuilder addAll_PostComments(java.util.Collection<de.melbero.ast.Comment> postcomments) {
    super.addAll_PostComments(postcomments);
    return realBuilder;
  }

  @Override
  public de.melbero.grammar.grammar._ast.ASTConstantBuilder addAll_PostComments(int index, java.util.Collection<de.melbero.ast.Comment> postcomments) {
    super.addAll_PostComments(index, postcomments);
    return realBuilder;
  }

  @Override
  public de.melbero.grammar.grammar._ast.ASTConstantBuilder remove_PostComment(Object element) {
    super.remove_PostComment(element);
    return realBuilder;
  }

  @Override
  public de.melbero.grammar.grammar._ast.ASTConstantBuilder remove_PostComment(int index) {
    super.remove_PostComment(index);
    return realBuilder;
  }

  @Override
  public de.melbero.grammar.grammar._ast.ASTConstantBuilder removeAll_PostComments(java.util.Collection<?> element) {
    super.removeAll_PostComments(element);
    return realBuilder;
  }


  @Override
  public de.melbero.grammar.grammar._ast.ASTConstantBuilder retainAll_PostComments(java.util.Collection<?> element) {
    super.retainAll_PostComments(element);
    return realBuilder;
  }


  @Override
  public de.melbero.grammar.grammar._ast.ASTConstantBuilder removeIf_PostComment(java.util.function.Predicate<? super de.melbero.ast.Comment>  filter) {
    super.removeIf_PostComment(filter);
    return realBuilder;
  }

  @Override
  public de.melbero.grammar.grammar._ast.ASTConstantBuilder forEach_PostComments(java.util.function.Consumer<? super de.melbero.ast.Comment> action) {
    super.forEach_PostComments(action);
    return realBuilder;
  }

  @Override
  public de.melbero.grammar.grammar._ast.ASTConstantBuilder replaceAll_PostComments(java.util.function.UnaryOperator<de.melbero.ast.Comment> operator) {
    super.replaceAll_PostComments(operator);
    return realBuilder;
  }

  @Override
  public de.melbero.grammar.grammar._ast.ASTConstantBuilder sort_PostComments(java.util.Comparator<? super de.melbero.ast.Comment> comparator) {
    super.sort_PostComments(comparator);
    return realBuilder;
  }

  @Override
  public de.melbero.grammar.grammar._ast.ASTConstantBuilder set_PostCommentList(java.util.List<de.melbero.ast.Comment> postcomments) {
    super.set_PostCommentList(postcomments);
    return realBuilder;
  }


  @Override
  public de.melbero.grammar.grammar._ast.ASTConstantBuilder set_PostComment(int index, de.melbero.ast.Comment postcomment) {
    super.set_PostComment(index, postcomment);
    return realBuilder;
  }

  /**
   * Copies exactly what build() copies but skips the isValid check, so it never throws for a
   * missing name. ASTConcept._construct uses the matching call on its own builder to get an empty
   * node for cloning.
   */
  public de.melbero.grammar.grammar._ast.ASTConstant uncheckedBuild(){
    de.melbero.grammar.grammar._ast.ASTConstant value = new  de.melbero.grammar.grammar._ast.ASTConstant
        ();
    if (string.isPresent()) {
        value.setString(string.get());
    } else {
        value.setStringAbsent();
    }
    if (keyConstant.isPresent()) {
        value.setKeyConstant(keyConstant.get());
    } else {
        value.setKeyConstantAbsent();
    }
    if (tokenConstant.isPresent()) {
        value.setTokenConstant(tokenConstant.get());
    } else {
        value.setTokenConstantAbsent();
    }
    if (usageName.isPresent()) {
        value.setUsageName(usageName.get());
    } else {
        value.setUsageNameAbsent();
    }
    // May pass a null name to the node, which build() would have refused.
    value.setName(name);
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
    value.set_PreCommentList(precomments);
    value.set_PostCommentList(postcomments);
    return (de.melbero.grammar.grammar._ast.ASTConstant)value;

  }
}
