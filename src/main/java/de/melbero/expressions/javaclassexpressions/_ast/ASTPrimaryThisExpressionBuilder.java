package de.melbero.expressions.javaclassexpressions._ast;

import de.melbero.ast.ASTNodeBuilder;

/**
 * Builder for ASTPrimaryThisExpression nodes. Setters return realBuilder, so calls can be chained.
 */
public class ASTPrimaryThisExpressionBuilder extends ASTNodeBuilder<ASTPrimaryThisExpressionBuilder> {

  protected ASTPrimaryThisExpressionBuilder realBuilder;

  public ASTPrimaryThisExpressionBuilder() {
    this.realBuilder = this;
  }

  /**
   * Every attribute is optional here, so build never fails unless a subclass tightens isValid.
   */
  public ASTPrimaryThisExpression build() {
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
   * Builds without checking the mandatory values. Source positions that are not set are marked
   * absent on the node, and the comment lists are handed on.
   */
  public ASTPrimaryThisExpression uncheckedBuild() {
    ASTPrimaryThisExpression value = new ASTPrimaryThisExpression();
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
