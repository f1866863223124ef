package de.melbero.statements.mcexceptionstatements._ast;

import de.melbero.ast.ASTNodeBuilder;

/**
 * Builder for ASTTryStatement1. It carries source positions and comments only; the attributes are set on
 * the built node.
 */
public class ASTTryStatement1Builder extends ASTNodeBuilder<ASTTryStatement1Builder> {

  public ASTTryStatement1Builder() {
    this.realBuilder = this;
  }

  /**
   * Builds the node without any check, so its attributes keep their defaults; deepClone starts
   * from such an empty node.
   */
  public ASTTryStatement1 uncheckedBuild() {
    ASTTryStatement1 value = new ASTTryStatement1();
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
