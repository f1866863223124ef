/*
 * Gathers the two operand expressions and the shift-operator text through chainable setters. It
 * then copies them into a new node, together with the source positions and comment lists held in
 * fields inherited from ASTNodeBuilder. The builder keeps its values after a build, so it can
 * produce further nodes with the same contents.
 */
package de.melbero.expressions.bitexpressions._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.se_rwth.commons.logging.Log;

/**
 * Builder for ASTLeftShiftExpression. build() checks that the mandatory values are set, uncheckedBuild()
 * does not.
 */
public class ASTLeftShiftExpressionBuilder extends ASTNodeBuilder<ASTLeftShiftExpressionBuilder> {

  protected ASTExpression left;

  protected String shiftOp;

  protected ASTExpression right;

  /**
   * Logs each missing mandatory value before it throws.
   */
  public ASTLeftShiftExpression build() {
    // The three checks run without returning early, so a single failed call can name every missing
    // value, for example shiftOp and right together.
    if (!isValid()) {
      if (left == null) {
        Log.error("0xA4522 left of type de.melbero.expressions.expressionsbasis._ast.ASTExpression must not be null");
      }
      if (shiftOp == null) {
        Log.error("0xA4522 shiftOp of type String must not be null");
      }
      if (right == null) {
        Log.error("0xA4522 right of type de.melbero.expressions.expressionsbasis._ast.ASTExpression must not be null");
      }
      throw new IllegalStateException();
    }
    return uncheckedBuild();
  }

  /**
   * Only null counts as missing; the text of shiftOp is not compared with any operator.
   */
  public boolean isValid() {
    return left != null
        && shiftOp != null
        && right != null;
  }

  /**
   * Returns the inherited realBuilder, so setter calls can be chained.
   */
  public ASTLeftShiftExpressionBuilder setLeft(ASTExpression left) {
    this.left = left;
    return this.realBuilder;
  }

  public ASTLeftShiftExpressionBuilder setShiftOp(String shiftOp) {
    this.shiftOp = shiftOp;
    return this.realBuilder;
  }

  public ASTLeftShiftExpressionBuilder setRight(ASTExpression right) {
    this.right = right;
    return this.realBuilder;
  }

  /**
   * Builds the node without checking the values; deepClone starts from such an empty node.
   */
  public ASTLeftShiftExpression uncheckedBuild() {
    ASTLeftShiftExpression value = new ASTLeftShiftExpression();
    value.setLeft(left);
    value.setShiftOp(shiftOp);
    value.setRight(right);
    // An unset position in the builder becomes an explicit absent marker on the node, for both
    // start and end.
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
