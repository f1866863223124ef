package de.melbero.expressions.expressionsbasis._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.melbero.literals.mcliteralsbasis._ast.ASTLiteral;
import de.se_rwth.commons.logging.Log;

/**
 * Builder for ASTLiteralExpression. build() checks that the mandatory values are set, uncheckedBuild()
 * does not.
 */
public class ASTLiteralExpressionBuilder extends ASTNodeBuilder<ASTLiteralExpressionBuilder> {

  protected ASTLiteral literal;

  /**
   * Logs each missing mandatory value before it throws.
   */
  public ASTLiteralExpression build() {
    if (!isValid()) {
      if (literal == null) {
        Log.error("0xA4522 literal of type de.melbero.literals.mcliteralsbasis._ast.ASTLiteral must not be null");
      }
      throw new IllegalStateException();
    }
    return uncheckedBuild();
  }

  public boolean isValid() {
    return literal != null;
  }

  public ASTLiteralExpressionBuilder setLiteral(ASTLiteral literal) {
    this.literal = literal;
    return this.realBuilder;
  }

  /**
   * Builds the node without checking the values; deepClone starts from such an empty node.
   */
  public ASTLiteralExpression uncheckedBuild() {
    ASTLiteralExpression value = new ASTLiteralExpression();
    value.setLiteral(literal);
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
