package de.melbero.expressions.javaclassexpressions._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder for ASTArrayDimensionByExpression nodes. Setters return realBuilder, so calls can be chained.
 */
public class ASTArrayDimensionByExpressionBuilder extends ASTNodeBuilder<ASTArrayDimensionByExpressionBuilder> {

  protected ASTArrayDimensionByExpressionBuilder realBuilder;

  protected List<ASTExpression> expressions = new ArrayList<>();

  protected List<String> dim = new ArrayList<>();

  public ASTArrayDimensionByExpressionBuilder() {
    this.realBuilder = this;
  }

  /**
   * Every attribute is optional here, so build never fails unless a subclass tightens isValid.
   */
  public ASTArrayDimensionByExpression build() {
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
   * The given list is kept, not copied, and handed on to the built node.
   */
  public ASTArrayDimensionByExpressionBuilder setExpressionList(List<ASTExpression> expressions) {
    this.expressions = expressions;
    return realBuilder;
  }

  /**
   * The given list is kept, not copied, and handed on to the built node.
   */
  public ASTArrayDimensionByExpressionBuilder setDimList(List<String> dim) {
    this.dim = dim;
    return realBuilder;
  }

  /**
   * Builds without checking the mandatory values. Source positions that are not set are marked
   * absent on the node, and the comment lists are handed on.
   */
  public ASTArrayDimensionByExpression uncheckedBuild() {
    ASTArrayDimensionByExpression value = new ASTArrayDimensionByExpression();
    value.setExpressionList(expressions);
    value.setDimList(dim);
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
