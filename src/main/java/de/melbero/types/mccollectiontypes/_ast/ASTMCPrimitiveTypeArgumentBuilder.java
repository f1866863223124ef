package de.melbero.types.mccollectiontypes._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.melbero.types.mcbasictypes._ast.ASTMCPrimitiveType;
import de.se_rwth.commons.logging.Log;

/**
 * Builder for ASTMCPrimitiveTypeArgument.
 */
public class ASTMCPrimitiveTypeArgumentBuilder extends ASTNodeBuilder<ASTMCPrimitiveTypeArgumentBuilder> {

  /**
   * Every setter returns this field rather than this; a subclass that points it at itself keeps
   * chained calls typed as the subclass.
   */
  protected ASTMCPrimitiveTypeArgumentBuilder realBuilder;

  protected ASTMCPrimitiveType mCPrimitiveType;

  public ASTMCPrimitiveTypeArgumentBuilder() {
    this.realBuilder = this;
  }

  /**
   * Throws IllegalStateException when isValid() is false.
   */
  public ASTMCPrimitiveTypeArgument build() {
    if (!isValid()) {
      if (this.mCPrimitiveType == null) {
        Log.error("0xA4522 mCPrimitiveType of type de.melbero.types.mcbasictypes._ast.ASTMCPrimitiveType must not be null");
      }
      throw new IllegalStateException();
    }
    return uncheckedBuild();
  }

  /**
   * mCPrimitiveType must be set; it is the mandatory part of the node.
   */
  public boolean isValid() {
    if (this.mCPrimitiveType == null) {
      return false;
    }
    return true;
  }

  public ASTMCPrimitiveTypeArgumentBuilder setMCPrimitiveType(ASTMCPrimitiveType mCPrimitiveType) {
    this.mCPrimitiveType = mCPrimitiveType;
    return this.realBuilder;
  }

  /**
   * Builds the node without checking isValid(). Child nodes and lists are passed on as the same
   * instances, not copied.
   */
  public ASTMCPrimitiveTypeArgument uncheckedBuild() {
    ASTMCPrimitiveTypeArgument value = new ASTMCPrimitiveTypeArgument();
    value.setMCPrimitiveType(this.mCPrimitiveType);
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
