package de.melbero.types.mcbasictypes._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.se_rwth.commons.logging.Log;

/**
 * Builder for ASTMCQualifiedType.
 */
public class ASTMCQualifiedTypeBuilder extends ASTNodeBuilder<ASTMCQualifiedTypeBuilder> {

  /**
   * Every setter returns this field rather than this; a subclass that points it at itself keeps
   * chained calls typed as the subclass.
   */
  protected ASTMCQualifiedTypeBuilder realBuilder;

  protected ASTMCQualifiedName mCQualifiedName;

  public ASTMCQualifiedTypeBuilder() {
    this.realBuilder = this;
  }

  /**
   * Throws IllegalStateException when isValid() is false.
   */
  public ASTMCQualifiedType build() {
    if (!isValid()) {
      if (this.mCQualifiedName == null) {
        Log.error("0xA4522 mCQualifiedName of type de.melbero.types.mcbasictypes._ast.ASTMCQualifiedName must not be null");
      }
      throw new IllegalStateException();
    }
    return uncheckedBuild();
  }

  /**
   * mCQualifiedName must be set; it is the mandatory part of the node.
   */
  public boolean isValid() {
    if (this.mCQualifiedName == null) {
      return false;
    }
    return true;
  }

  public ASTMCQualifiedTypeBuilder setMCQualifiedName(ASTMCQualifiedName mCQualifiedName) {
    this.mCQualifiedName = mCQualifiedName;
    return this.realBuilder;
  }

  /**
   * Builds the node without checking isValid(). Child nodes and lists are passed on as the same
   * instances, not copied.
   */
  public ASTMCQualifiedType uncheckedBuild() {
    ASTMCQualifiedType value = new ASTMCQualifiedType();
    value.setMCQualifiedName(this.mCQualifiedName);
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
