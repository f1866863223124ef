package de.melbero.statements.mccommonstatements._ast;

import de.melbero.ast.ASTNodeBuilder;

/**
 * Builder for ASTSwitchStatement. It carries source positions and comments only; the attributes are set on
 * the built node.
 */
public class ASTSwitchStatementBuilder extends ASTNodeBuilder<ASTSwitchStatementBuilder> {

  public ASTSwitchStatementBuilder() {
    this.realBuilder = this;
  }

  /**
   * Builds the node without any check, so its attributes keep their defaults; deepClone starts
   * from such an empty node.
   */
  public ASTSwitchStatement uncheckedBuild() {
    ASTSwitchStatement value = new ASTSwitchStatement();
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
