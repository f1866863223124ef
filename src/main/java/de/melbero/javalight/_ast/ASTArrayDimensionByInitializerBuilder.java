package de.melbero.javalight._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.melbero.statements.mcarraystatements._ast.ASTArrayInit;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder for ASTArrayDimensionByInitializer nodes. Setters return realBuilder, so calls can be chained.
 */
public class ASTArrayDimensionByInitializerBuilder extends ASTNodeBuilder<ASTArrayDimensionByInitializerBuilder> {

  protected ASTArrayDimensionByInitializerBuilder realBuilder;

  protected ASTArrayInit arrayInit;

  protected List<String> dim = new ArrayList<>();

  public ASTArrayDimensionByInitializerBuilder() {
    this.realBuilder = this;
  }

  /**
   * Builds the node once every mandatory attribute is set. A missing one is logged and ends in
   * an IllegalStateException; uncheckedBuild skips this check.
   */
  public ASTArrayDimensionByInitializer build() {
    if (!isValid()) {
      if (arrayInit == null) {
        Log.error("0xA4522 arrayInit of type de.melbero.statements.mcarraystatements._ast.ASTArrayInit must not be null");
      }
      throw new IllegalStateException();
    }
    return uncheckedBuild();
  }

  /**
   * @return true, if all mandatory values are set
   */
  public boolean isValid() {
    if (arrayInit == null) {
      return false;
    }
    return true;
  }

  public ASTArrayDimensionByInitializerBuilder setArrayInit(ASTArrayInit arrayInit) {
    this.arrayInit = arrayInit;
    return realBuilder;
  }

  /**
   * The given list is kept, not copied, and handed on to the built node.
   */
  public ASTArrayDimensionByInitializerBuilder setDimList(List<String> dim) {
    this.dim = dim;
    return realBuilder;
  }

  /**
   * Builds without checking the mandatory values. Source positions that are not set are marked
   * absent on the node, and the comment lists are handed on.
   */
  public ASTArrayDimensionByInitializer uncheckedBuild() {
    ASTArrayDimensionByInitializer value = new ASTArrayDimensionByInitializer();
    value.setArrayInit(arrayInit);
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
