package de.melbero.types.mcbasictypes._ast;

import de.melbero.ast.ASTNodeBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder for ASTMCQualifiedName.
 */
public class ASTMCQualifiedNameBuilder extends ASTNodeBuilder<ASTMCQualifiedNameBuilder> {

  /**
   * Every setter returns this field rather than this; a subclass that points it at itself keeps
   * chained calls typed as the subclass.
   */
  protected ASTMCQualifiedNameBuilder realBuilder;

  protected List<String> part = new ArrayList<>();

  public ASTMCQualifiedNameBuilder() {
    this.realBuilder = this;
  }

  /**
   * Throws IllegalStateException when isValid() is false.
   */
  public ASTMCQualifiedName build() {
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

  public ASTMCQualifiedNameBuilder setPartList(List<String> part) {
    this.part = part;
    return this.realBuilder;
  }

  /**
   * Builds the node without checking isValid(). Child nodes and lists are passed on as the same
   * instances, not copied.
   */
  public ASTMCQualifiedName uncheckedBuild() {
    ASTMCQualifiedName value = new ASTMCQualifiedName();
    value.setPartList(this.part);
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
