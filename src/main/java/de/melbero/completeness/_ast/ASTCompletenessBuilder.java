package de.melbero.completeness._ast;

import de.melbero.ast.ASTNodeBuilder;

/**
 * Builder for node type ASTCompleteness. The mill hands it out; uncheckedBuild is how deepClone
 * gets a fresh node of the type that the mill builds.
 */
public class ASTCompletenessBuilder extends ASTNodeBuilder<ASTCompletenessBuilder> {

  public ASTCompletenessBuilder() {
    this.realBuilder = this;
  }

  /**
   * Instantiates the node without a validity check and hands it the positions and comments that
   * were set on this builder; an unset position is marked absent on the node explicitly.
   *
   * @return the new node
   */
  public ASTCompleteness uncheckedBuild() {
    ASTCompleteness value = new ASTCompleteness();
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
