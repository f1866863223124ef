package de.melbero.statements.mccommonstatements._ast;

import de.melbero.ast.ASTNodeBuilder;

/**
 * Builder for ASTFormalParameter. It carries source positions and comments only; the attributes are set on
 * the built node.
 */
public class ASTFormalParameterBuilder extends ASTNodeBuilder<ASTFormalParameterBuilder> {

  public ASTFormalParameterBuilder() {
    this.realBuilder = this;
  }

  /**
   * Builds the node without any check, so its attributes keep their defaults; deepClone starts
   * from such an empty node.
   */
  public ASTFormalParameter uncheckedBuild() {
    ASTFormalParameter value = new ASTFormalParameter();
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
