package de.melbero.literals.mccommonliterals._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.se_rwth.commons.logging.Log;

/**
 * Builder for ASTBasicLongLiteral. Digits is required; the source positions and comments come from
 * ASTNodeBuilder, whose setters return this builder too.
 */
public class ASTBasicLongLiteralBuilder extends ASTNodeBuilder<ASTBasicLongLiteralBuilder> {

  protected String digits;

  public ASTBasicLongLiteralBuilder() {
  }

  /**
   * Logs an error for each missing required value and throws IllegalStateException, so no node
   * is created.
   */
  public ASTBasicLongLiteral build() {
    if (!isValid()) {
      if (this.digits == null) {
        Log.error("0xA4522 digits of type String must not be null");
      }
      throw new IllegalStateException();
    }
    return uncheckedBuild();
  }

  public boolean isValid() {
    return this.digits != null;
  }

  public ASTBasicLongLiteralBuilder setDigits(String digits) {
    this.digits = digits;
    return this.realBuilder;
  }

  /**
   * Builds without the isValid check; the node's _construct relies on this to create the empty
   * node that deepClone fills.
   */
  public ASTBasicLongLiteral uncheckedBuild() {
    ASTBasicLongLiteral value = new ASTBasicLongLiteral();
    value.setDigits(this.digits);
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
