package de.melbero.literals.mcjavaliterals._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.se_rwth.commons.logging.Log;

/**
 * Builder for ASTIntLiteral. Source is required; the source positions and comments come from
 * ASTNodeBuilder, whose setters return this builder too.
 */
public class ASTIntLiteralBuilder extends ASTNodeBuilder<ASTIntLiteralBuilder> {

  protected String source;

  public ASTIntLiteralBuilder() {
  }

  /**
   * Logs an error for each missing required value and throws IllegalStateException, so no node
   * is created.
   */
  public ASTIntLiteral build() {
    if (!isValid()) {
      if (this.source == null) {
        Log.error("0xA4522 source of type String must not be null");
      }
      throw new IllegalStateException();
    }
    return uncheckedBuild();
  }

  public boolean isValid() {
    return this.source != null;
  }

  public ASTIntLiteralBuilder setSource(String source) {
    this.source = source;
    return this.realBuilder;
  }

  /**
   * Builds without the isValid check; the node's _construct relies on this to create the empty
   * node that deepClone fills.
   */
  public ASTIntLiteral uncheckedBuild() {
    ASTIntLiteral value = new ASTIntLiteral();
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
