package de.melbero.literals.mccommonliterals._ast;

import de.melbero.ast.ASTNodeBuilder;
/**
 * Builder for ASTNullLiteral. Nothing is required; the source positions and comments come from
 * ASTNodeBuilder, whose setters return this builder too.
 */
public class ASTNullLiteralBuilder extends ASTNodeBuilder<ASTNullLiteralBuilder> {

  public ASTNullLiteralBuilder() {
  }

  public ASTNullLiteral build() {
    return uncheckedBuild();
  }

  /**
   * The node's _construct uses this to create the empty node that deepClone fills.
   */
  public ASTNullLiteral uncheckedBuild() {
    ASTNullLiteral value = new ASTNullLiteral();
    if (this.sourcePositionEnd.isPresent()) {
      value.set_SourcePositionEnd(this.sourcePositionEnd.get());
    } else {
      value.set_SourcePositionEndAbsent();
    }
    if (this.sourcePositionStart.isPresent()) {
      value.set_SourcePositionStart(this.sourcePositionStart.get());
    } else {
      value.set_SourcePositionStartAbsent();
    }
    value.set_PreCommentList(this.precomments);
    value.set_PostCommentList(this.postcomments);
    return value;
  }

}
