package de.melbero.expressions.javaclassexpressions._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.melbero.expressions.expressionsbasis._ast.ASTArguments;
import de.se_rwth.commons.logging.Log;

/**
 * Builder for ASTAnonymousClass nodes. Setters return realBuilder, so calls can be chained.
 */
public class ASTAnonymousClassBuilder extends ASTNodeBuilder<ASTAnonymousClassBuilder> {

  protected ASTAnonymousClassBuilder realBuilder;

  protected ASTExtTypeExt extType;

  protected ASTArguments arguments;

  public ASTAnonymousClassBuilder() {
    this.realBuilder = this;
  }

  /**
   * Builds the node once every mandatory attribute is set. A missing one is logged and ends in
   * an IllegalStateException; uncheckedBuild skips this check.
   */
  public ASTAnonymousClass build() {
    if (!isValid()) {
      if (extType == null) {
        Log.error("0xA4522 extType of type de.melbero.expressions.javaclassexpressions._ast.ASTExtTypeExt must not be null");
      }
      if (arguments == null) {
        Log.error("0xA4522 arguments of type de.melbero.expressions.expressionsbasis._ast.ASTArguments must not be null");
      }
      throw new IllegalStateException();
    }
    return uncheckedBuild();
  }

  /**
   * @return true, if all mandatory values are set
   */
  public boolean isValid() {
    if (extType == null) {
      return false;
    }
    if (arguments == null) {
      return false;
    }
    return true;
  }

  public ASTAnonymousClassBuilder setExtType(ASTExtTypeExt extType) {
    this.extType = extType;
    return realBuilder;
  }

  public ASTAnonymousClassBuilder setArguments(ASTArguments arguments) {
    this.arguments = arguments;
    return realBuilder;
  }

  /**
   * Builds without checking the mandatory values. Source positions that are not set are marked
   * absent on the node, and the comment lists are handed on.
   */
  public ASTAnonymousClass uncheckedBuild() {
    ASTAnonymousClass value = new ASTAnonymousClass();
    value.setExtType(extType);
    value.setArguments(arguments);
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
