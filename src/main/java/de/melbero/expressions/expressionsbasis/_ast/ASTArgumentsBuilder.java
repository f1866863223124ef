package de.melbero.expressions.expressionsbasis._ast;

import de.melbero.ast.ASTNodeBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder for ASTArguments. build() checks that the mandatory values are set, uncheckedBuild()
 * does not.
 */
public class ASTArgumentsBuilder extends ASTNodeBuilder<ASTArgumentsBuilder> {

  protected List<ASTExpression> expressions = new ArrayList<>();

  /**
   * Nothing is mandatory here, so build() never fails.
   */
  public ASTArguments build() {
    return uncheckedBuild();
  }

  public ASTArgumentsBuilder addExpression(ASTExpression element) {
    this.expressions.add(element);
    return this.realBuilder;
  }

  /**
   * Builds the node without checking the values; deepClone starts from such an empty node.
   */
  public ASTArguments uncheckedBuild() {
    ASTArguments value = new ASTArguments();
    value.setExpressionList(expressions);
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
