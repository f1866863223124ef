package de.melbero.javalight._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;

import java.util.Optional;

/**
 * Builder for ASTElementValueOrExpr nodes. Setters return realBuilder, so calls can be chained.
 */
public class ASTElementValueOrExprBuilder extends ASTNodeBuilder<ASTElementValueOrExprBuilder> {

  protected ASTElementValueOrExprBuilder realBuilder;

  protected Optional<ASTElementValue> elementValue = Optional.empty();

  protected Optional<ASTExpression> expression = Optional.empty();

  public ASTElementValueOrExprBuilder() {
    this.realBuilder = this;
  }

  /**
   * Every attribute is optional here, so build never fails unless a subclass tightens isValid.
   */
  public ASTElementValueOrExpr build() {
    if (!isValid()) {
      throw new IllegalStateException();
    }
    return uncheckedBuild();
  }

  /**
   * @return true, if all mandatory values are set
   */
  public boolean isValid() {
    return true;
  }

  /**
   * Passing null has the same effect as setElementValueAbsent.
   */
  public ASTElementValueOrExprBuilder setElementValue(ASTElementValue elementValue) {
    this.elementValue = Optional.ofNullable(elementValue);
    return realBuilder;
  }

  public ASTElementValueOrExprBuilder setElementValueAbsent() {
    this.elementValue = Optional.empty();
    return realBuilder;
  }

  /**
   * Passing null has the same effect as setExpressionAbsent.
   */
  public ASTElementValueOrExprBuilder setExpression(ASTExpression expression) {
    this.expression = Optional.ofNullable(expression);
    return realBuilder;
  }

  public ASTElementValueOrExprBuilder setExpressionAbsent() {
    this.expression = Optional.empty();
    return realBuilder;
  }

  /**
   * Builds without checking the mandatory values. Source positions that are not set are marked
   * absent on the node, and the comment lists are handed on.
   */
  public ASTElementValueOrExpr uncheckedBuild() {
    ASTElementValueOrExpr value = new ASTElementValueOrExpr();
    if (elementValue.isPresent()) {
      value.setElementValue(elementValue.get());
    } else {
      value.setElementValueAbsent();
    }
    if (expression.isPresent()) {
      value.setExpression(expression.get());
    } else {
      value.setExpressionAbsent();
    }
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
