package de.melbero.statements.mccommonstatements._ast;

import de.melbero.ast.ASTNodeBuilder;

/**
 * Builder for ASTWhileStatement. It carries source positions and comments only; the attributes are set on
 * the built node.
 */
public class ASTWhileStatementBuilder extends ASTNodeBuilder<ASTWhileStatementBuilder> {

  public ASTWhileStatementBuilder() {
    this.realBuilder = this;
  }

  /**
   * Builds the node without any check, so its attributes keep their defaults; deepClone starts
   * from such an empty node.
   */
  public ASTWhileStatement uncheckedBuild() {
    ASTWhileStatement value = new ASTWhileStatement();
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
