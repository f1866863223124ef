package de.melbero.javalight._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.se_rwth.commons.logging.Log;

/**
 * Builder for ASTElementValuePair nodes. Setters return realBuilder, so calls can be chained.
 */
public class ASTElementValuePairBuilder extends ASTNodeBuilder<ASTElementValuePairBuilder> {

  protected ASTElementValuePairBuilder realBuilder;

  protected String name;

  protected ASTElementValueOrExpr elementValueOrExpr;

  public ASTElementValuePairBuilder() {
    this.realBuilder = this;
  }

  /**
   * Builds the node once every mandatory attribute is set. A missing one is logged and ends in
   * an IllegalStateException; uncheckedBuild skips this check.
   */
  public ASTElementValuePair build() {
    if (!isValid()) {
      if (name == null) {
        Log.error("0xA4522 name of type String must not be null");
      }
      if (elementValueOrExpr == null) {
        Log.error("0xA4522 elementValueOrExpr of type de.melbero.javalight._ast.ASTElementValueOrExpr must not be null");
      }
      throw new IllegalStateException();
    }
    return uncheckedBuild();
  }

  /**
   * @return true, if all mandatory values are set
   */
  public boolean isValid() {
    if (name == null) {
      return false;
    }
    if (elementValueOrExpr == null) {
      return false;
    }
    return true;
  }

  public ASTElementValuePairBuilder setName(String name) {
    this.name = name;
    return realBuilder;
  }

  public ASTElementValuePairBuilder setElementValueOrExpr(ASTElementValueOrExpr elementValueOrExpr) {
    this.elementValueOrExpr = elementValueOrExpr;
    return realBuilder;
  }

  /**
   * Builds without checking the mandatory values. Source positions that are not set are marked
   * absent on the node, and the comment lists are handed on.
   */
  public ASTElementValuePair uncheckedBuild() {
    ASTElementValuePair value = new ASTElementValuePair();
    value.setName(name);
    value.setElementValueOrExpr(elementValueOrExpr);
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
