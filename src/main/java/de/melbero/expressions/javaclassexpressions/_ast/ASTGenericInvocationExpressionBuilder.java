package de.melbero.expressions.javaclassexpressions._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.se_rwth.commons.logging.Log;

/**
 * Builder for ASTGenericInvocationExpression nodes. Setters return realBuilder, so calls can be chained.
 */
public class ASTGenericInvocationExpressionBuilder extends ASTNodeBuilder<ASTGenericInvocationExpressionBuilder> {

  protected ASTGenericInvocationExpressionBuilder realBuilder;

  protected ASTExpression expression;

  protected ASTPrimaryGenericInvocationExpression primaryGenericInvocationExpression;

  public ASTGenericInvocationExpressionBuilder() {
    this.realBuilder = this;
  }

  /**
   * Builds the node once every mandatory attribute is set. A missing one is logged and ends in
   * an IllegalStateException; uncheckedBuild skips this check.
   */
  public ASTGenericInvocationExpression build() {
    if (!isValid()) {
      if (expression == null) {
        Log.error("0xA4522 expression of type de.melbero.expressions.expressionsbasis._ast.ASTExpression must not be null");
      }
      if (primaryGenericInvocationExpression == null) {
        Log.error("0xA4522 primaryGenericInvocationExpression of type de.melbero.expressions.javaclassexpressions._ast.ASTPrimaryGenericInvocationExpression must not be null");
      }
      throw new IllegalStateException();
    }
    return uncheckedBuild();
  }

  /**
   * @return true, if all mandatory values are set
   */
  public boolean isValid() {
    if (expression == null) {
      return false;
    }
    if (primaryGenericInvocationExpression == null) {
      return false;
    }
    return true;
  }

  public ASTGenericInvocationExpressionBuilder setExpression(ASTExpression expression) {
    this.expression = expression;
    return realBuilder;
  }

  public ASTGenericInvocationExpressionBuilder setPrimaryGenericInvocationExpression(ASTPrimaryGenericInvocationExpression primaryGenericInvocationExpression) {
    this.primaryGenericInvocationExpression = primaryGenericInvocationExpression;
    return realBuilder;
  }

  /**
   * Builds without checking the mandatory values. Source positions that are not set are marked
   * absent on the node, and the comment lists are handed on.
   */
  public ASTGenericInvocationExpression uncheckedBuild() {
    ASTGenericInvocationExpression value = new ASTGenericInvocationExpression();
    value.setExpression(expression);
    value.setPrimaryGenericInvocationExpression(primaryGenericInvocationExpression);
    if (sourcePositionEnd.isPresent()) {
      value.set_SourcePositionEnd(sourcePositionEnd.get());
    } else {
      value.set_SourcePositionEndAbsent();
    }
    if (sourcePositionStart.isPresent()) {
      value.set_SourcePositionStart(sourcePositionStart.get());
    } else {
      value.set_SourcePositionStartAbsent();
    }
    value.set_PreCommentList(precomments);
    value.set_PostCommentList(postcomments);
    return value;
  }

}
