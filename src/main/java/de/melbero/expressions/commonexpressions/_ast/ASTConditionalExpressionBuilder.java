/*
 * Holds the three operands of a conditional node, namely the condition, the value for true and the
 * value for false, and creates the node in uncheckedBuild from them and from the inherited source
 * positions and comment lists. build calls isValid first and refuses, by throwing, to produce a
 * node that lacks any of the three. A value can be set again to replace it.
 */
package de.melbero.expressions.commonexpressions._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.se_rwth.commons.logging.Log;

/**
 * Builder for ASTConditionalExpression. build() checks that the mandatory values are set, uncheckedBuild()
 * does not.
 */
public class ASTConditionalExpressionBuilder extends ASTNodeBuilder<ASTConditionalExpressionBuilder> {

  protected ASTExpression condition;

  protected ASTExpression trueExpression;

  protected ASTExpression falseExpression;

  /**
   * Logs each missing mandatory value before it throws.
   */
  public ASTConditionalExpression build() {
    // Every missing operand is reported separately in field order; for example, a set condition
    // with both branches null gives two errors and then one IllegalStateException, as long as
    // logging returns.
    if (!isValid()) {
      if (condition == null) {
        Log.error("0xA4522 condition of type de.melbero.expressions.expressionsbasis._ast.ASTExpression must not be null");
      }
      if (trueExpression == null) {
        Log.error("0xA4522 trueExpression of type de.melbero.expressions.expressionsbasis._ast.ASTExpression must not be null");
      }
      if (falseExpression == null) {
        Log.error("0xA4522 falseExpression of type de.melbero.expressions.expressionsbasis._ast.ASTExpression must not be null");
      }
      throw new IllegalStateException();
    }
    return uncheckedBuild();
  }

  public boolean isValid() {
    // All three fields have the same type, so a call that passes the branches in swapped order
    // still passes; only nulls are caught.
    return condition != null
        && trueExpression != null
        && falseExpression != null;
  }

  public ASTConditionalExpressionBuilder setCondition(ASTExpression condition) {
    this.condition = condition;
    // The setter returns realBuilder, so a chain such as
    // setCondition(c).setTrueExpression(t).setFalseExpression(f) stays on the builder that field
    // refers to.
    return this.realBuilder;
  }

  public ASTConditionalExpressionBuilder setTrueExpression(ASTExpression trueExpression) {
    this.trueExpression = trueExpression;
    return this.realBuilder;
  }

  public ASTConditionalExpressionBuilder setFalseExpression(ASTExpression falseExpression) {
    this.falseExpression = falseExpression;
    return this.realBuilder;
  }

  /**
   * Builds the node without checking the values; deepClone starts from such an empty node.
   */
  public ASTConditionalExpression uncheckedBuild() {
    ASTConditionalExpression value = new ASTConditionalExpression();
    value.setCondition(condition);
    value.setTrueExpression(trueExpression);
    // Null operands are copied too, because this path skips isValid.
    value.setFalseExpression(falseExpression);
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
