package de.melbero.types.mccollectiontypes._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.se_rwth.commons.logging.Log;

/**
 * Builder for ASTMCMapType.
 */
public class ASTMCMapTypeBuilder extends ASTNodeBuilder<ASTMCMapTypeBuilder> {

  /**
   * Every setter returns this field rather than this; a subclass that points it at itself keeps
   * chained calls typed as the subclass.
   */
  protected ASTMCMapTypeBuilder realBuilder;

  protected ASTMCTypeArgument key;

  protected ASTMCTypeArgument value;

  public ASTMCMapTypeBuilder() {
    this.realBuilder = this;
  }

  /**
   * Throws IllegalStateException when isValid() is false.
   */
  public ASTMCMapType build() {
    if (!isValid()) {
      if (this.key == null) {
        Log.error("0xA4522 key of type de.melbero.types.mccollectiontypes._ast.ASTMCTypeArgument must not be null");
      }
      if (this.value == null) {
        Log.error("0xA4522 value of type de.melbero.types.mccollectiontypes._ast.ASTMCTypeArgument must not be null");
      }
      throw new IllegalStateException();
    }
    return uncheckedBuild();
  }

  /**
   * key, value must be set; they are the mandatory part of the node.
   */
  public boolean isValid() {
    if (this.key == null) {
      return false;
    }
    if (this.value == null) {
      return false;
    }
    return true;
  }

  public ASTMCMapTypeBuilder setKey(ASTMCTypeArgument key) {
    this.key = key;
    return this.realBuilder;
  }

  public ASTMCMapTypeBuilder setValue(ASTMCTypeArgument value) {
    this.value = value;
    return this.realBuilder;
  }

  /**
   * Builds the node without checking isValid(). Child nodes and lists are passed on as the same
   * instances, not copied.
   */
  public ASTMCMapType uncheckedBuild() {
    ASTMCMapType value = new ASTMCMapType();
    value.setKey(this.key);
    value.setValue(this.value);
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
