package de.melbero.literals.mccommonliterals._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.se_rwth.commons.logging.Log;

/**
 * Builder for ASTSignedNatLiteral. Digits is required; the source positions and comments come from
 * ASTNodeBuilder, whose setters return this builder too.
 */
public class ASTSignedNatLiteralBuilder extends ASTNodeBuilder<ASTSignedNatLiteralBuilder> {

  protected String digits;

  protected boolean negative;

  public ASTSignedNatLiteralBuilder() {
  }

  /**
   * Logs an error for each missing required value and throws IllegalStateException, so no node
   * is created.
   */
  public ASTSignedNatLiteral build() {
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

  public ASTSignedNatLiteralBuilder setDigits(String digits) {
    this.digits = digits;
    return this.realBuilder;
  }

  public ASTSignedNatLiteralBuilder setNegative(boolean negative) {
    this.negative = negative;
    return this.realBuilder;
  }

  /**
   * Builds without the isValid check; the node's _construct relies on this to create the empty
   * node that deepClone fills.
   */
  public ASTSignedNatLiteral uncheckedBuild() {
    ASTSignedNatLiteral value = new ASTSignedNatLiteral();
    value.setDigits(this.digits);
    value.setNegative(this.negative);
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
