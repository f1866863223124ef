package de.melbero.expressions.javaclassexpressions._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.se_rwth.commons.logging.Log;

/**
 * Builder for ASTArrayCreator nodes. Setters return realBuilder, so calls can be chained.
 */
public class ASTArrayCreatorBuilder extends ASTNodeBuilder<ASTArrayCreatorBuilder> {

  protected ASTArrayCreatorBuilder realBuilder;

  protected ASTExtTypeExt extType;

  protected ASTArrayDimensionSpecifier arrayDimensionSpecifier;

  public ASTArrayCreatorBuilder() {
    this.realBuilder = this;
  }

  /**
   * Builds the node once every mandatory attribute is set. A missing one is logged and ends in
   * an IllegalStateException; uncheckedBuild skips this check.
   */
  public ASTArrayCreator build() {
    if (!isValid()) {
      if (extType == null) {
        Log.error("0xA4522 extType of type de.melbero.expressions.javaclassexpressions._ast.ASTExtTypeExt must not be null");
      }
      if (arrayDimensionSpecifier == null) {
        Log.error("0xA4522 arrayDimensionSpecifier of type de.melbero.expressions.javaclassexpressions._ast.ASTArrayDimensionSpecifier must not be null");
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
    if (arrayDimensionSpecifier == null) {
      return false;
    }
    return true;
  }

  public ASTArrayCreatorBuilder setExtType(ASTExtTypeExt extType) {
    this.extType = extType;
    return realBuilder;
  }

  public ASTArrayCreatorBuilder setArrayDimensionSpecifier(ASTArrayDimensionSpecifier arrayDimensionSpecifier) {
    this.arrayDimensionSpecifier = arrayDimensionSpecifier;
    return realBuilder;
  }

  /**
   * Builds without checking the mandatory values. Source positions that are not set are marked
   * absent on the node, and the comment lists are handed on.
   */
  public ASTArrayCreator uncheckedBuild() {
    ASTArrayCreator value = new ASTArrayCreator();
    value.setExtType(extType);
    value.setArrayDimensionSpecifier(arrayDimensionSpecifier);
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
