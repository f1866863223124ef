package de.melbero.types.mcbasictypes._ast;

import de.melbero.ast.ASTNodeBuilder;

/**
 * Builder for ASTMCVoidType.
 */
public class ASTMCVoidTypeBuilder extends ASTNodeBuilder<ASTMCVoidTypeBuilder> {

  /**
   * Every setter returns this field rather than this; a subclass that points it at itself keeps
   * chained calls typed as the subclass.
   */
  protected ASTMCVoidTypeBuilder realBuilder;

  public ASTMCVoidTypeBuilder() {
    this.realBuilder = this;
  }

  /**
   * Throws IllegalStateException when isValid() is false.
   */
  public ASTMCVoidType build() {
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

  /**
   * Builds the node without checking isValid(). Child nodes and lists are passed on as the same
   * instances, not copied.
   */
  public ASTMCVoidType uncheckedBuild() {
    ASTMCVoidType value = new ASTMCVoidType();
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
