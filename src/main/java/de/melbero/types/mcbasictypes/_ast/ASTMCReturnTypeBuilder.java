package de.melbero.types.mcbasictypes._ast;

import de.melbero.ast.ASTNodeBuilder;

import java.util.Optional;

/**
 * Builder for ASTMCReturnType.
 */
public class ASTMCReturnTypeBuilder extends ASTNodeBuilder<ASTMCReturnTypeBuilder> {

  /**
   * Every setter returns this field rather than this; a subclass that points it at itself keeps
   * chained calls typed as the subclass.
   */
  protected ASTMCReturnTypeBuilder realBuilder;

  protected Optional<ASTMCVoidType> mCVoidType = Optional.empty();

  protected Optional<ASTMCType> mCType = Optional.empty();

  public ASTMCReturnTypeBuilder() {
    this.realBuilder = this;
  }

  /**
   * Throws IllegalStateException when isValid() is false.
   */
  public ASTMCReturnType build() {
    if (!isValid()) {
      throw new IllegalStateException();
    }
    return uncheckedBuild();
  }

  /**
   * The node has no mandatory part, so every state of this builder is valid.
   */
  public boolean isValid() {
    return true;
  }

  public ASTMCReturnTypeBuilder setMCVoidType(ASTMCVoidType mCVoidType) {
    this.mCVoidType = Optional.ofNullable(mCVoidType);
    return this.realBuilder;
  }

  public ASTMCReturnTypeBuilder setMCVoidTypeAbsent() {
    this.mCVoidType = Optional.empty();
    return this.realBuilder;
  }

  public ASTMCReturnTypeBuilder setMCType(ASTMCType mCType) {
    this.mCType = Optional.ofNullable(mCType);
    return this.realBuilder;
  }

  public ASTMCReturnTypeBuilder setMCTypeAbsent() {
    this.mCType = Optional.empty();
    return this.realBuilder;
  }

  /**
   * Builds the node without checking isValid(). Child nodes and lists are passed on as the same
   * instances, not copied.
   */
  public ASTMCReturnType uncheckedBuild() {
    ASTMCReturnType value = new ASTMCReturnType();
    if (this.mCVoidType.isPresent()) {
      value.setMCVoidType(this.mCVoidType.get());
    }
    else {
      value.setMCVoidTypeAbsent();
    }
    if (this.mCType.isPresent()) {
      value.setMCType(this.mCType.get());
    }
    else {
      value.setMCTypeAbsent();
    }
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
