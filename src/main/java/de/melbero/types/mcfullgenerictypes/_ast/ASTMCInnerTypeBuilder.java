package de.melbero.types.mcfullgenerictypes._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.melbero.types.mccollectiontypes._ast.ASTMCTypeArgument;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder for ASTMCInnerType.
 */
public class ASTMCInnerTypeBuilder extends ASTNodeBuilder<ASTMCInnerTypeBuilder> {

  /**
   * Every setter returns this field rather than this; a subclass that points it at itself keeps
   * chained calls typed as the subclass.
   */
  protected ASTMCInnerTypeBuilder realBuilder;

  protected String name;

  protected List<ASTMCTypeArgument> mCTypeArguments = new ArrayList<>();

  public ASTMCInnerTypeBuilder() {
    this.realBuilder = this;
  }

  /**
   * Throws IllegalStateException when isValid() is false.
   */
  public ASTMCInnerType build() {
    if (!isValid()) {
      if (this.name == null) {
        Log.error("0xA4522 name of type String must not be null");
      }
      throw new IllegalStateException();
    }
    return uncheckedBuild();
  }

  /**
   * name must be set; it is the mandatory part of the node.
   */
  public boolean isValid() {
    if (this.name == null) {
      return false;
    }
    return true;
  }

  public ASTMCInnerTypeBuilder setName(String name) {
    this.name = name;
    return this.realBuilder;
  }

  public ASTMCInnerTypeBuilder setMCTypeArgumentList(List<ASTMCTypeArgument> mCTypeArguments) {
    this.mCTypeArguments = mCTypeArguments;
    return this.realBuilder;
  }

  /**
   * Builds the node without checking isValid(). Child nodes and lists are passed on as the same
   * instances, not copied.
   */
  public ASTMCInnerType uncheckedBuild() {
    ASTMCInnerType value = new ASTMCInnerType();
    value.setName(this.name);
    value.setMCTypeArgumentList(this.mCTypeArguments);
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
