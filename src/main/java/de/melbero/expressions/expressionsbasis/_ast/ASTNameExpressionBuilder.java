package de.melbero.expressions.expressionsbasis._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.se_rwth.commons.logging.Log;

/**
 * Builder for ASTNameExpression. build() checks that the mandatory values are set, uncheckedBuild()
 * does not.
 */
public class ASTNameExpressionBuilder extends ASTNodeBuilder<ASTNameExpressionBuilder> {

  protected String name;

  /**
   * Logs each missing mandatory value before it throws.
   */
  public ASTNameExpression build() {
    if (!isValid()) {
      if (name == null) {
        Log.error("0xA4522 name of type String must not be null");
      }
      throw new IllegalStateException();
    }
    return uncheckedBuild();
  }

  public boolean isValid() {
    return name != null;
  }

  public ASTNameExpressionBuilder setName(String name) {
    this.name = name;
    return this.realBuilder;
  }

  /**
   * Builds the node without checking the values; deepClone starts from such an empty node.
   */
  public ASTNameExpression uncheckedBuild() {
    ASTNameExpression value = new ASTNameExpression();
    value.setName(name);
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
