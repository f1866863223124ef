package de.melbero.expressions.javaclassexpressions._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.se_rwth.commons.logging.Log;

/**
 * Builder for ASTInstanceofExpression nodes. Setters return realBuilder, so calls can be chained.
 */
public class ASTInstanceofExpressionBuilder extends ASTNodeBuilder<ASTInstanceofExpressionBuilder> {

  protected ASTInstanceofExpressionBuilder realBuilder;

  protected ASTExpression expression;

  protected ASTExtTypeExt extType;

  public ASTInstanceofExpressionBuilder() {
    this.realBuilder = this;
  }

  /**
   * Builds the node once every mandatory attribute is set. A missing one is logged and ends in
   * an IllegalStateException; uncheckedBuild skips this check.
   */
  public ASTInstanceofExpression build() {
    if (!isValid()) {
      if (expression == null) {
        Log.error("0xA4522 expression of type de.melbero.expressions.expressionsbasis._ast.ASTExpression must not be null");
      }
      if (extType == null) {
        Log.error("0xA4522 extType of type de.melbero.expressions.javaclassexpressions._ast.ASTExtTypeExt must not be null");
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
    if (extType == null) {
      return false;
    }
    return true;
  }

  public ASTInstanceofExpressionBuilder setExpression(ASTExpression expression) {
    this.expression = expression;
    return realBuilder;
  }

  public ASTInstanceofExpressionBuilder setExtType(ASTExtTypeExt extType) {
    this.extType = extType;
    return realBuilder;
  }

  /**
   * Builds without checking the mandatory values. Source positions that are not set are marked
   * absent on the node, and the comment lists are handed on.
   */
  public ASTInstanceofExpression uncheckedBuild() {
    ASTInstanceofExpression value = new ASTInstanceofExpression();
    value.setExpression(expression);
    value.setExtType(extType);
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
