package de.melbero.types.mcsimplegenerictypes._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.melbero.types.mccollectiontypes._ast.ASTMCTypeArgument;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder for ASTMCBasicGenericType.
 */
public class ASTMCBasicGenericTypeBuilder extends ASTNodeBuilder<ASTMCBasicGenericTypeBuilder> {

  /**
   * Every setter returns this field rather than this; a subclass that points it at itself keeps
   * chained calls typed as the subclass.
   */
  protected ASTMCBasicGenericTypeBuilder realBuilder;

  protected List<String> names = new ArrayList<>();

  protected List<ASTMCTypeArgument> mCTypeArguments = new ArrayList<>();

  public ASTMCBasicGenericTypeBuilder() {
    this.realBuilder = this;
  }

  /**
   * Throws IllegalStateException when isValid() is false.
   */
  public ASTMCBasicGenericType build() {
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

  public ASTMCBasicGenericTypeBuilder setNameList(List<String> names) {
    this.names = names;
    return this.realBuilder;
  }

  public ASTMCBasicGenericTypeBuilder setMCTypeArgumentList(List<ASTMCTypeArgument> mCTypeArguments) {
    this.mCTypeArguments = mCTypeArguments;
    return this.realBuilder;
  }

  /**
   * Builds the node without checking isValid(). Child nodes and lists are passed on as the same
   * instances, not copied.
   */
  public ASTMCBasicGenericType uncheckedBuild() {
    ASTMCBasicGenericType value = new ASTMCBasicGenericType();
    value.setNameList(this.names);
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
