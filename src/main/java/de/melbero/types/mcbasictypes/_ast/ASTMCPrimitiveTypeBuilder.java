package de.melbero.types.mcbasictypes._ast;

import de.melbero.ast.ASTNodeBuilder;

/**
 * Builder for ASTMCPrimitiveType.
 */
public class ASTMCPrimitiveTypeBuilder extends ASTNodeBuilder<ASTMCPrimitiveTypeBuilder> {

  /**
   * Every setter returns this field rather than this; a subclass that points it at itself keeps
   * chained calls typed as the subclass.
   */
  protected ASTMCPrimitiveTypeBuilder realBuilder;

  protected int primitive;

  public ASTMCPrimitiveTypeBuilder() {
    this.realBuilder = this;
  }

  /**
   * Throws IllegalStateException when isValid() is false.
   */
  public ASTMCPrimitiveType build() {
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

  public ASTMCPrimitiveTypeBuilder setPrimitive(int primitive) {
    this.primitive = primitive;
    return this.realBuilder;
  }

  /**
   * Builds the node without checking isValid(). Child nodes and lists are passed on as the same
   * instances, not copied.
   */
  public ASTMCPrimitiveType uncheckedBuild() {
    ASTMCPrimitiveType value = new ASTMCPrimitiveType();
    value.setPrimitive(this.primitive);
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
