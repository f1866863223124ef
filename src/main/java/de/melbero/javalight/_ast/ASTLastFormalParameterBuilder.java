package de.melbero.javalight._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.melbero.statements.mccommonstatements._ast.ASTJavaModifier;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTDeclaratorId;
import de.melbero.types.mcbasictypes._ast.ASTMCType;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder for ASTLastFormalParameter nodes. Setters return realBuilder, so calls can be chained.
 */
public class ASTLastFormalParameterBuilder extends ASTNodeBuilder<ASTLastFormalParameterBuilder> {

  protected ASTLastFormalParameterBuilder realBuilder;

  protected List<ASTJavaModifier> javaModifiers = new ArrayList<>();

  protected ASTMCType mCType;

  protected ASTDeclaratorId declaratorId;

  public ASTLastFormalParameterBuilder() {
    this.realBuilder = this;
  }

  /**
   * Builds the node once every mandatory attribute is set. A missing one is logged and ends in
   * an IllegalStateException; uncheckedBuild skips this check.
   */
  public ASTLastFormalParameter build() {
    if (!isValid()) {
      if (mCType == null) {
        Log.error("0xA4522 mCType of type de.melbero.types.mcbasictypes._ast.ASTMCType must not be null");
      }
      if (declaratorId == null) {
        Log.error("0xA4522 declaratorId of type de.melbero.statements.mcvardeclarationstatements._ast.ASTDeclaratorId must not be null");
      }
      throw new IllegalStateException();
    }
    return uncheckedBuild();
  }

  /**
   * @return true, if all mandatory values are set
   */
  public boolean isValid() {
    if (mCType == null) {
      return false;
    }
    if (declaratorId == null) {
      return false;
    }
    return true;
  }

  /**
   * The given list is kept, not copied, and handed on to the built node.
   */
  public ASTLastFormalParameterBuilder setJavaModifierList(List<ASTJavaModifier> javaModifiers) {
    this.javaModifiers = javaModifiers;
    return realBuilder;
  }

  public ASTLastFormalParameterBuilder setMCType(ASTMCType mCType) {
    this.mCType = mCType;
    return realBuilder;
  }

  public ASTLastFormalParameterBuilder setDeclaratorId(ASTDeclaratorId declaratorId) {
    this.declaratorId = declaratorId;
    return realBuilder;
  }

  /**
   * Builds without checking the mandatory values. Source positions that are not set are marked
   * absent on the node, and the comment lists are handed on.
   */
  public ASTLastFormalParameter uncheckedBuild() {
    ASTLastFormalParameter value = new ASTLastFormalParameter();
    value.setJavaModifierList(javaModifiers);
    value.setMCType(mCType);
    value.setDeclaratorId(declaratorId);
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
