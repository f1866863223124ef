/*
 * Collects the object expression and the field name of a field access and creates the node in
 * uncheckedBuild, together with the inherited source positions and comment lists. build first asks
 * isValid whether both are non-null and throws otherwise, after logging the missing ones.
 */
package de.melbero.expressions.commonexpressions._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.se_rwth.commons.logging.Log;

/**
 * Builder for ASTFieldAccessExpression. build() checks that the mandatory values are set, uncheckedBuild()
 * does not.
 */
public class ASTFieldAccessExpressionBuilder extends ASTNodeBuilder<ASTFieldAccessExpressionBuilder> {

  protected ASTExpression expression;

  protected String name;

  /**
   * Logs each missing mandatory value before it throws.
   */
  public ASTFieldAccessExpression build() {
    // Both fields are checked separately, so a builder with neither set logs two errors before the
    // IllegalStateException, as long as logging returns.
    if (!isValid()) {
      if (expression == null) {
        Log.error("0xA4522 expression of type de.melbero.expressions.expressionsbasis._ast.ASTExpression must not be null");
      }
      if (name == null) {
        Log.error("0xA4522 name of type String must not be null");
      }
      throw new IllegalStateException();
    }
    return uncheckedBuild();
  }

  public boolean isValid() {
    // The name is only checked for null; its text is not inspected.
    return expression != null
        && name != null;
  }

  public ASTFieldAccessExpressionBuilder setExpression(ASTExpression expression) {
    this.expression = expression;
    return this.realBuilder;
  }

  public ASTFieldAccessExpressionBuilder setName(String name) {
    this.name = name;
    // Like setExpression, this returns realBuilder and accepts null, which is caught only by
    // build.
    return this.realBuilder;
  }

  /**
   * Builds the node without checking the values; deepClone starts from such an empty node.
   */
  public ASTFieldAccessExpression uncheckedBuild() {
    ASTFieldAccessExpression value = new ASTFieldAccessExpression();
    value.setExpression(expression);
    value.setName(name);
    // The end position is copied when present and otherwise marked absent; the start position is
    // handled the same way.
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
