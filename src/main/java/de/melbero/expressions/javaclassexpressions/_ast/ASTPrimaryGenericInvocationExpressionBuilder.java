package de.melbero.expressions.javaclassexpressions._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder for ASTPrimaryGenericInvocationExpression nodes. Setters return realBuilder, so calls can be chained.
 */
public class ASTPrimaryGenericInvocationExpressionBuilder extends ASTNodeBuilder<ASTPrimaryGenericInvocationExpressionBuilder> {

  protected ASTPrimaryGenericInvocationExpressionBuilder realBuilder;

  protected List<ASTExtTypeArgumentExt> extTypeArguments = new ArrayList<>();

  protected ASTGenericInvocationSuffix genericInvocationSuffix;

  public ASTPrimaryGenericInvocationExpressionBuilder() {
    this.realBuilder = this;
  }

  /**
   * Builds the node once every mandatory attribute is set. A missing one is logged and ends in
   * an IllegalStateException; uncheckedBuild skips this check.
   */
  public ASTPrimaryGenericInvocationExpression build() {
    if (!isValid()) {
      if (genericInvocationSuffix == null) {
        Log.error("0xA4522 genericInvocationSuffix of type de.melbero.expressions.javaclassexpressions._ast.ASTGenericInvocationSuffix must not be null");
      }
      throw new IllegalStateException();
    }
    return uncheckedBuild();
  }

  /**
   * @return true, if all mandatory values are set
   */
  public boolean isValid() {
    if (genericInvocationSuffix == null) {
      return false;
    }
    return true;
  }

  /**
   * The given list is kept, not copied, and handed on to the built node.
   */
  public ASTPrimaryGenericInvocationExpressionBuilder setExtTypeArgumentList(List<ASTExtTypeArgumentExt> extTypeArguments) {
    this.extTypeArguments = extTypeArguments;
    return realBuilder;
  }

  public ASTPrimaryGenericInvocationExpressionBuilder setGenericInvocationSuffix(ASTGenericInvocationSuffix genericInvocationSuffix) {
    this.genericInvocationSuffix = genericInvocationSuffix;
    return realBuilder;
  }

  /**
   * Builds without checking the mandatory values. Source positions that are not set are marked
   * absent on the node, and the comment lists are handed on.
   */
  public ASTPrimaryGenericInvocationExpression uncheckedBuild() {
    ASTPrimaryGenericInvocationExpression value = new ASTPrimaryGenericInvocationExpression();
    value.setExtTypeArgumentList(extTypeArguments);
    value.setGenericInvocationSuffix(genericInvocationSuffix);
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
