package de.melbero.types.mccollectiontypes._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.se_rwth.commons.logging.Log;

/**
 * Builder for ASTMCListType.
 */
public class ASTMCListTypeBuilder extends ASTNodeBuilder<ASTMCListTypeBuilder> {

  /**
   * Every setter returns this field rather than this; a subclass that points it at itself keeps
   * chained calls typed as the subclass.
   */
  protected ASTMCListTypeBuilder realBuilder;

  protected ASTMCTypeArgument mCTypeArgument;

  public ASTMCListTypeBuilder() {
    this.realBuilder = this;
  }

  /**
   * Throws IllegalStateException when isValid() is false.
   */
  public ASTMCListType build() {
    if (!isValid()) {
      if (this.mCTypeArgument == null) {
        Log.error("0xA4522 mCTypeArgument of type de.melbero.types.mccollectiontypes._ast.ASTMCTypeArgument must not be null");
      }
      throw new IllegalStateException();
    }
    return uncheckedBuild();
  }

  /**
   * mCTypeArgument must be set; it is the mandatory part of the node.
   */
  public boolean isValid() {
    if (this.mCTypeArgument == null) {
      return false;
    }
    return true;
  }

  public ASTMCListTypeBuilder setMCTypeArgument(ASTMCTypeArgument mCTypeArgument) {
    this.mCTypeArgument = mCTypeArgument;
    return this.realBuilder;
  }

  /**
   * Builds the node without checking isValid(). Child nodes and lists are passed on as the same
   * instances, not copied.
   */
  public ASTMCListType uncheckedBuild() {
    ASTMCListType value = new ASTMCListType();
    value.setMCTypeArgument(this.mCTypeArgument);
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
