package de.melbero.statements.mcvardeclarationstatements._ast;

import de.melbero.ast.ASTNodeBuilder;

/**
 * Builder for ASTDeclaratorId. It carries source positions and comments only; the attributes are set on
 * the built node.
 */
public class ASTDeclaratorIdBuilder extends ASTNodeBuilder<ASTDeclaratorIdBuilder> {

  public ASTDeclaratorIdBuilder() {
    this.realBuilder = this;
  }

  /**
   * Builds the node without any check, so its attributes keep their defaults; deepClone starts
   * from such an empty node.
   */
  public ASTDeclaratorId uncheckedBuild() {
    ASTDeclaratorId value = new ASTDeclaratorId();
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
