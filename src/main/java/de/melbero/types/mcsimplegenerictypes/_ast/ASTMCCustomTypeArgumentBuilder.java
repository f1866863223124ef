package de.melbero.types.mcsimplegenerictypes._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.melbero.types.mcbasictypes._ast.ASTMCType;
import de.se_rwth.commons.logging.Log;

/**
 * Builder for ASTMCCustomTypeArgument.
 */
public class ASTMCCustomTypeArgumentBuilder extends ASTNodeBuilder<ASTMCCustomTypeArgumentBuilder> {

  /**
   * Every setter returns this field rather than this; a subclass that points it at itself keeps
   * chained calls typed as the subclass.
   */
  protected ASTMCCustomTypeArgumentBuilder realBuilder;

  protected ASTMCType mCType;

  public ASTMCCustomTypeArgumentBuilder() {
    this.realBuilder = this;
  }

  /**
   * Throws IllegalStateException when isValid() is false.
   */
  public ASTMCCustomTypeArgument build() {
    if (!isValid()) {
      if (this.mCType == null) {
        Log.error("0xA4522 mCType of type de.melbero.types.mcbasictypes._ast.ASTMCType must not be null");
      }
      throw new IllegalStateException();
    }
    return uncheckedBuild();
  }

  /**
   * mCType must be set; it is the mandatory part of the node.
   */
  public boolean isValid() {
    if (this.mCType == null) {
      return false;
    }
    return true;
  }

  public ASTMCCustomTypeArgumentBuilder setMCType(ASTMCType mCType) {
    this.mCType = mCType;
    return this.realBuilder;
  }

  /**
   * Builds the node without checking isValid(). Child nodes and lists are passed on as the same
   * instances, not copied.
   */
  public ASTMCCustomTypeArgument uncheckedBuild() {
    ASTMCCustomTypeArgument value = new ASTMCCustomTypeArgument();
    value.setMCType(this.mCType);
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
