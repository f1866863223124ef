package de.melbero.literals.mccommonliterals._ast;

import de.melbero.ast.ASTNodeBuilder;
/**
 * Builder for ASTBooleanLiteral. Nothing is required; the source positions and comments come from
 * ASTNodeBuilder, whose setters return this builder too.
 */
public class ASTBooleanLiteralBuilder extends ASTNodeBuilder<ASTBooleanLiteralBuilder> {

  protected int source;

  public ASTBooleanLiteralBuilder() {
  }

  public ASTBooleanLiteral build() {
    return uncheckedBuild();
  }

  public ASTBooleanLiteralBuilder setSource(int source) {
    this.source = source;
    return this.realBuilder;
  }

  /**
   * The node's _construct uses this to create the empty node that deepClone fills.
   */
  public ASTBooleanLiteral uncheckedBuild() {
    ASTBooleanLiteral value = new ASTBooleanLiteral();
    value.setSource(this.source);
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
