package de.melbero.literals.mccommonliterals._ast;

import de.melbero.ast.ASTNodeBuilder;

import java.util.Optional;

/**
 * Builder for ASTSignedBasicFloatLiteral. Nothing is required; the source positions and comments
 * come from ASTNodeBuilder, whose setters return this builder too.
 */
public class ASTSignedBasicFloatLiteralBuilder
    extends ASTNodeBuilder<ASTSignedBasicFloatLiteralBuilder> {

  protected Optional<String> pre = Optional.empty();

  protected Optional<String> post = Optional.empty();

  protected boolean negative;

  public ASTSignedBasicFloatLiteralBuilder() {
  }

  public ASTSignedBasicFloatLiteral build() {
    return uncheckedBuild();
  }

  /**
   * A null argument leaves pre absent, as setPreAbsent does.
   */
  public ASTSignedBasicFloatLiteralBuilder setPre(String pre) {
    this.pre = Optional.ofNullable(pre);
    return this.realBuilder;
  }

  public ASTSignedBasicFloatLiteralBuilder setPreAbsent() {
    this.pre = Optional.empty();
    return this.realBuilder;
  }

  /**
   * A null argument leaves post absent, as setPostAbsent does.
   */
  public ASTSignedBasicFloatLiteralBuilder setPost(String post) {
    this.post = Optional.ofNullable(post);
    return this.realBuilder;
  }

  public ASTSignedBasicFloatLiteralBuilder setPostAbsent() {
    this.post = Optional.empty();
    return this.realBuilder;
  }

  public ASTSignedBasicFloatLiteralBuilder setNegative(boolean negative) {
    this.negative = negative;
    return this.realBuilder;
  }

  /**
   * The node's _construct uses this to create the empty node that deepClone fills.
   */
  public ASTSignedBasicFloatLiteral uncheckedBuild() {
    ASTSignedBasicFloatLiteral value = new ASTSignedBasicFloatLiteral();
    if (this.pre.isPresent()) {
      value.setPre(this.pre.get());
    } else {
      value.setPreAbsent();
    }
    if (this.post.isPresent()) {
      value.setPost(this.post.get());
    } else {
      value.setPostAbsent();
    }
    value.setNegative(this.negative);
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
