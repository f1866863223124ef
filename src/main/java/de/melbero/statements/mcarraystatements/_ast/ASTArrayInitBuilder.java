package de.melbero.statements.mcarraystatements._ast;

import de.melbero.ast.ASTNodeBuilder;

/**
 * Builder for ASTArrayInit. It carries source positions and comments only; the attributes are set on
 * the built node.
 */
public class ASTArrayInitBuilder extends ASTNodeBuilder<ASTArrayInitBuilder> {

  public ASTArrayInitBuilder() {
    this.realBuilder = this;
  }

  /**
   * Builds the node without any check, so its attributes keep their defaults; deepClone starts
   * from such an empty node.
   */
  public ASTArrayInit uncheckedBuild() {
    ASTArrayInit value = new ASTArrayInit();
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
