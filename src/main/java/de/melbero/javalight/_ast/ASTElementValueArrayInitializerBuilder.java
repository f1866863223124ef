package de.melbero.javalight._ast;

import de.melbero.ast.ASTNodeBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder for ASTElementValueArrayInitializer nodes. Setters return realBuilder, so calls can be chained.
 */
public class ASTElementValueArrayInitializerBuilder extends ASTNodeBuilder<ASTElementValueArrayInitializerBuilder> {

  protected ASTElementValueArrayInitializerBuilder realBuilder;

  protected List<ASTElementValueOrExpr> elementValueOrExprs = new ArrayList<>();

  public ASTElementValueArrayInitializerBuilder() {
    this.realBuilder = this;
  }

  /**
   * Every attribute is optional here, so build never fails unless a subclass tightens isValid.
   */
  public ASTElementValueArrayInitializer build() {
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
  public ASTElementValueArrayInitializerBuilder setElementValueOrExprList(List<ASTElementValueOrExpr> elementValueOrExprs) {
    this.elementValueOrExprs = elementValueOrExprs;
    return realBuilder;
  }

  /**
   * Builds without checking the mandatory values. Source positions that are not set are marked
   * absent on the node, and the comment lists are handed on.
   */
  public ASTElementValueArrayInitializer uncheckedBuild() {
    ASTElementValueArrayInitializer value = new ASTElementValueArrayInitializer();
    value.setElementValueOrExprList(elementValueOrExprs);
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
