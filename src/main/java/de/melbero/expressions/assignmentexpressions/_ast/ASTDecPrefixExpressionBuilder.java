package de.melbero.expressions.assignmentexpressions._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.se_rwth.commons.logging.Log;

/**
 * Builder for ASTDecPrefixExpression. build() checks that the mandatory values are set, uncheckedBuild()
 * does not.
 */
public class ASTDecPrefixExpressionBuilder extends ASTNodeBuilder<ASTDecPrefixExpressionBuilder> {

  protected ASTExpression expression;

  /**
   * Logs each missing mandatory value before it throws.
   */
  public ASTDecPrefixExpression build() {
    if (!isValid()) {
      if (expression == null) {
        Log.error("0xA4522 expression of type de.melbero.expressions.expressionsbasis._ast.ASTExpression must not be null");
      }
      throw new IllegalStateException();
    }
    return uncheckedBuild();
  }

  public boolean isValid() {
    return expression != null;
  }

  public ASTDecPrefixExpressionBuilder setExpression(ASTExpression expression) {
    this.expression = expression;
    return this.realBuilder;
  }

  /**
   * Builds the node without checking the values; deepClone starts from such an empty node.
   */
  public ASTDecPrefixExpression uncheckedBuild() {
    ASTDecPrefixExpression value = new ASTDecPrefixExpression();
    value.setExpression(expression);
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
