package de.melbero.statements.mclowlevelstatements._ast;

import de.melbero.ast.ASTNodeBuilder;

/**
 * Builder for ASTContinueStatement. It carries source positions and comments only; the attributes are set on
 * the built node.
 */
public class ASTContinueStatementBuilder extends ASTNodeBuilder<ASTContinueStatementBuilder> {

  public ASTContinueStatementBuilder() {
    this.realBuilder = this;
  }

  /**
   * Builds the node without any check, so its attributes keep their defaults; deepClone starts
   * from such an empty node.
   */
  public ASTContinueStatement uncheckedBuild() {
    ASTContinueStatement value = new ASTContinueStatement();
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
