package de.melbero.literals.mccommonliterals._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.se_rwth.commons.logging.Log;

/**
 * Builder for ASTNatLiteral. Digits is required; the source positions and comments come from
 * ASTNodeBuilder, whose setters return this builder too.
 */
public class ASTNatLiteralBuilder extends ASTNodeBuilder<ASTNatLiteralBuilder> {

  protected String digits;

  public ASTNatLiteralBuilder() {
  }

  /**
   * Logs an error for each missing required value and throws IllegalStateException, so no node
   * is created.
   */
  public ASTNatLiteral build() {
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

  public ASTNatLiteralBuilder setDigits(String digits) {
    this.digits = digits;
    return this.realBuilder;
  }

  /**
   * Builds without the isValid check; the node's _construct relies on this to create the empty
   * node that deepClone fills.
   */
  public ASTNatLiteral uncheckedBuild() {
    ASTNatLiteral value = new ASTNatLiteral();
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
