package de.melbero.types.mcfullgenerictypes._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.melbero.types.mcsimplegenerictypes._ast.ASTMCBasicGenericType;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder for ASTMCMultipleGenericType.
 */
public class ASTMCMultipleGenericTypeBuilder extends ASTNodeBuilder<ASTMCMultipleGenericTypeBuilder> {

  /**
   * Every setter returns this field rather than this; a subclass that points it at itself keeps
   * chained calls typed as the subclass.
   */
  protected ASTMCMultipleGenericTypeBuilder realBuilder;

  protected ASTMCBasicGenericType mCBasicGenericType;

  protected List<ASTMCInnerType> mCInnerTypes = new ArrayList<>();

  public ASTMCMultipleGenericTypeBuilder() {
    this.realBuilder = this;
  }

  /**
   * Throws IllegalStateException when isValid() is false.
   */
  public ASTMCMultipleGenericType build() {
    if (!isValid()) {
      if (this.mCBasicGenericType == null) {
        Log.error("0xA4522 mCBasicGenericType of type de.melbero.types.mcsimplegenerictypes._ast.ASTMCBasicGenericType must not be null");
      }
      throw new IllegalStateException();
    }
    return uncheckedBuild();
  }

  /**
   * mCBasicGenericType must be set; it is the mandatory part of the node.
   */
  public boolean isValid() {
    if (this.mCBasicGenericType == null) {
      return false;
    }
    return true;
  }

  public ASTMCMultipleGenericTypeBuilder setMCBasicGenericType(ASTMCBasicGenericType mCBasicGenericType) {
    this.mCBasicGenericType = mCBasicGenericType;
    return this.realBuilder;
  }

  public ASTMCMultipleGenericTypeBuilder setMCInnerTypeList(List<ASTMCInnerType> mCInnerTypes) {
    this.mCInnerTypes = mCInnerTypes;
    return this.realBuilder;
  }

  /**
   * Builds the node without checking isValid(). Child nodes and lists are passed on as the same
   * instances, not copied.
   */
  public ASTMCMultipleGenericType uncheckedBuild() {
    ASTMCMultipleGenericType value = new ASTMCMultipleGenericType();
    value.setMCBasicGenericType(this.mCBasicGenericType);
    value.setMCInnerTypeList(this.mCInnerTypes);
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
