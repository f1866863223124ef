package de.melbero.expressions.javaclassexpressions._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.se_rwth.commons.logging.Log;

/**
 * Builder for ASTCreatorExpression nodes. Setters return realBuilder, so calls can be chained.
 */
public class ASTCreatorExpressionBuilder extends ASTNodeBuilder<ASTCreatorExpressionBuilder> {

  protected ASTCreatorExpressionBuilder realBuilder;

  protected ASTCreator creator;

  public ASTCreatorExpressionBuilder() {
    this.realBuilder = this;
  }

  /**
   * Builds the node once every mandatory attribute is set. A missing one is logged and ends in
   * an IllegalStateException; uncheckedBuild skips this check.
   */
  public ASTCreatorExpression build() {
    if (!isValid()) {
      if (creator == null) {
        Log.error("0xA4522 creator of type de.melbero.expressions.javaclassexpressions._ast.ASTCreator must not be null");
      }
      throw new IllegalStateException();
    }
    return uncheckedBuild();
  }

  /**
   * @return true, if all mandatory values are set
   */
  public boolean isValid() {
    if (creator == null) {
      return false;
    }
    return true;
  }

  public ASTCreatorExpressionBuilder setCreator(ASTCreator creator) {
    this.creator = creator;
    return realBuilder;
  }

  /**
   * Builds without checking the mandatory values. Source positions that are not set are marked
   * absent on the node, and the comment lists are handed on.
   */
  public ASTCreatorExpression uncheckedBuild() {
    ASTCreatorExpression value = new ASTCreatorExpression();
    value.setCreator(creator);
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
