package de.melbero.statements.mccommonstatements._ast;

import de.melbero.ast.ASTNodeBuilder;

/**
 * Builder for ASTForInit. It carries source positions and comments only; the attributes are set on
 * the built node.
 */
public class ASTForInitBuilder extends ASTNodeBuilder<ASTForInitBuilder> {

  public ASTForInitBuilder() {
    this.realBuilder = this;
  }

  /**
   * Builds the node without any check, so its attributes keep their defaults; deepClone starts
   * from such an empty node.
   */
  public ASTForInit uncheckedBuild() {
    ASTForInit value = new ASTForInit();
    if (sourcePositionEnd.isPresent()) {
      value.set_SourcePositionEnd(sourcePositionEnd.get());
    }
    else {
      value.set_SourcePositionEndAbsent();
    }
    if (sourcePositionStart.isPresent()) {
      value.set_SourcePositionStart(sourcePositionStart.get());
    }
    else {
      value.set_SourcePositionStartAbsent();
    }
    value.set_PreCommentList(precomments);
    value.set_PostCommentList(postcomments);
    return value;
  }
}
