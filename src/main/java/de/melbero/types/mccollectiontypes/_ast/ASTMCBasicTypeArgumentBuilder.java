package de.melbero.types.mccollectiontypes._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.melbero.types.mcbasictypes._ast.ASTMCQualifiedType;
import de.se_rwth.commons.logging.Log;

/**
 * Builder for ASTMCBasicTypeArgument.
 */
public class ASTMCBasicTypeArgumentBuilder extends ASTNodeBuilder<ASTMCBasicTypeArgumentBuilder> {

  /**
   * Every setter returns this field rather than this; a subclass that points it at itself keeps
   * chained calls typed as the subclass.
   */
  protected ASTMCBasicTypeArgumentBuilder realBuilder;

  protected ASTMCQualifiedType mCQualifiedType;

  public ASTMCBasicTypeArgumentBuilder() {
    this.realBuilder = this;
  }

  /**
   * Throws IllegalStateException when isValid() is false.
   */
  public ASTMCBasicTypeArgument build() {
    if (!isValid()) {
      if (this.mCQualifiedType == null) {
        Log.error("0xA4522 mCQualifiedType of type de.melbero.types.mcbasictypes._ast.ASTMCQualifiedType must not be null");
      }
      throw new IllegalStateException();
    }
    return uncheckedBuild();
  }

  /**
   * mCQualifiedType must be set; it is the mandatory part of the node.
   */
  public boolean isValid() {
    if (this.mCQualifiedType == null) {
      return false;
    }
    return true;
  }

  public ASTMCBasicTypeArgumentBuilder setMCQualifiedType(ASTMCQualifiedType mCQualifiedType) {
    this.mCQualifiedType = mCQualifiedType;
    return this.realBuilder;
  }

  /**
   * Builds the node without checking isValid(). Child nodes and lists are passed on as the same
   * instances, not copied.
   */
  public ASTMCBasicTypeArgument uncheckedBuild() {
    ASTMCBasicTypeArgument value = new ASTMCBasicTypeArgument();
    value.setMCQualifiedType(this.mCQualifiedType);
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
