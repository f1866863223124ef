/*
 * Gathers the two operands and the operator text of a boolean-or node, and creates the node in
 * uncheckedBuild from them and from the inherited source positions and comment lists. build runs
 * isValid first and throws when any of the three fields is null, so only a complete node leaves
 * it.
 */
package de.melbero.expressions.commonexpressions._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.se_rwth.commons.logging.Log;

/**
 * Builder for ASTBooleanOrOpExpression. build() checks that the mandatory values are set, uncheckedBuild()
 * does not.
 */
public class ASTBooleanOrOpExpressionBuilder extends ASTNodeBuilder<ASTBooleanOrOpExpressionBuilder> {

  protected ASTExpression left;

  protected String operator;

  protected ASTExpression right;

  /**
   * Logs each missing mandatory value before it throws.
   */
  public ASTBooleanOrOpExpression build() {
    // The three null checks run one after another; with only the operator missing, a single error
    // naming operator is logged before the IllegalStateException, provided logging does not abort
    // first.
    if (!isValid()) {
      if (left == null) {
        Log.error("0xA4522 left of type de.melbero.expressions.expressionsbasis._ast.ASTExpression must not be null");
      }
      if (operator == null) {
        Log.error("0xA4522 operator of type String must not be null");
      }
      if (right == null) {
        Log.error("0xA4522 right of type de.melbero.expressions.expressionsbasis._ast.ASTExpression must not be null");
      }
      throw new IllegalStateException();
    }
    return uncheckedBuild();
  }

  public boolean isValid() {
    // The operator is only checked for null, not for which symbol it holds.
    return left != null
        && operator != null
        && right != null;
  }

  public ASTBooleanOrOpExpressionBuilder setLeft(ASTExpression left) {
    this.left = left;
    // A null passed here is stored and only noticed at build time; uncheckedBuild accepts it as
    // is.
    return this.realBuilder;
  }

  public ASTBooleanOrOpExpressionBuilder setOperator(String operator) {
    this.operator = operator;
    return this.realBuilder;
  }

  public ASTBooleanOrOpExpressionBuilder setRight(ASTExpression right) {
    this.right = right;
    return this.realBuilder;
  }

  /**
   * Builds the node without checking the values; deepClone starts from such an empty node.
   */
  public ASTBooleanOrOpExpression uncheckedBuild() {
    ASTBooleanOrOpExpression value = new ASTBooleanOrOpExpression();
    value.setLeft(left);
    value.setOperator(operator);
    value.setRight(right);
    // The end position is set before the start position; both come from the inherited builder
    // fields, and a missing one is recorded on the node as absent.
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
    // The comment lists come from the inherited builder state and are set on the node without any
    // check here.
    value.set_PreCommentList(precomments);
    value.set_PostCommentList(postcomments);
    return value;
  }

}
