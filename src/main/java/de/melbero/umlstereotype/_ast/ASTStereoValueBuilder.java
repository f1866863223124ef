package de.melbero.umlstereotype._ast;

import de.melbero.ast.ASTNodeBuilder;

/**
 * Builder for node type ASTStereoValue. The mill hands it out; uncheckedBuild is how deepClone gets
 * a fresh node of the type that the mill builds.
 */
public class ASTStereoValueBuilder extends ASTNodeBuilder<ASTStereoValueBuilder> {

  public ASTStereoValueBuilder() {
    this.realBuilder = this;
  }

  /**
   * Instantiates the node without a validity check and hands it the positions and comments that
   * were set on this builder; an unset position is marked absent on the node explicitly.
   *
   * @return the new node
   */
  public ASTStereoValue uncheckedBuild() {
    ASTStereoValue value = new ASTStereoValue();
    if (sourcePositionEnd.isPresent()) {
      value.set_SourcePositionEnd(sourcePositionEnd.get());
    } else {
      value.set_SourcePositionEndAbsent();
    }
    if (sourcePositionStart.isPresent()) {
      value.set_SourcePositionStart(sourcePositionStart.get());
    } else {
      value.set_SourcePositionStartAbsent();
    }
    value.set_PreCommentList(precomments);
    value.set_PostCommentList(postcomments);
    return value;
  }

}
