/*
 * Collects left, operator and right through chained setters, together with the source positions
 * and comments kept by ASTNodeBuilder, and turns them into an ASTAssignmentExpression. Each setter
 * returns realBuilder so that calls can be chained.
 */
package de.melbero.expressions.assignmentexpressions._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.se_rwth.commons.logging.Log;

/**
 * Builder for ASTAssignmentExpression. build() checks that the mandatory values are set, uncheckedBuild()
 * does not.
 */
public class ASTAssignmentExpressionBuilder extends ASTNodeBuilder<ASTAssignmentExpressionBuilder> {

  protected ASTExpression left;

  /**
   * isValid never checks this field, so an unset operator stays 0, which is DEFAULT.
   */
  protected int operator;

  protected ASTExpression right;

  /**
   * Logs each missing mandatory value before it throws.
   */
  public ASTAssignmentExpression build() {
    // Every missing child is logged before the single throw. With both left and right null, two
    // errors are logged and then IllegalStateException is thrown.
    if (!isValid()) {
      if (left == null) {
        Log.error("0xA4522 left of type de.melbero.expressions.expressionsbasis._ast.ASTExpression must not be null");
      }
      if (right == null) {
        Log.error("0xA4522 right of type de.melbero.expressions.expressionsbasis._ast.ASTExpression must not be null");
      }
      throw new IllegalStateException();
    }
    return uncheckedBuild();
  }

  public boolean isValid() {
    // Only the two children are required; any int operator passes.
    return left != null
        && right != null;
  }

  public ASTAssignmentExpressionBuilder setLeft(ASTExpression left) {
    this.left = left;
    return this.realBuilder;
  }

  public ASTAssignmentExpressionBuilder setOperator(int operator) {
    this.operator = operator;
    return this.realBuilder;
  }

  public ASTAssignmentExpressionBuilder setRight(ASTExpression right) {
    this.right = right;
    return this.realBuilder;
  }

  /**
   * Builds the node without checking the values; deepClone starts from such an empty node.
   */
  public ASTAssignmentExpression uncheckedBuild() {
    // The node's no-argument constructor is protected; this builder can call it because both
    // classes are in the same package.
    ASTAssignmentExpression value = new ASTAssignmentExpression();
    value.setLeft(left);
    value.setOperator(operator);
    value.setRight(right);
    // A missing position is marked absent explicitly rather than left as it is.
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
