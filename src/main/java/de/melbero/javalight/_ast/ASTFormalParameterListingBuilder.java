package de.melbero.javalight._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.melbero.statements.mccommonstatements._ast.ASTFormalParameter;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Builder for ASTFormalParameterListing nodes. Setters return realBuilder, so calls can be chained.
 */
public class ASTFormalParameterListingBuilder extends ASTNodeBuilder<ASTFormalParameterListingBuilder> {

  protected ASTFormalParameterListingBuilder realBuilder;

  protected List<ASTFormalParameter> formalParameters = new ArrayList<>();

  protected Optional<ASTLastFormalParameter> lastFormalParameter = Optional.empty();

  public ASTFormalParameterListingBuilder() {
    this.realBuilder = this;
  }

  /**
   * Every attribute is optional here, so build never fails unless a subclass tightens isValid.
   */
  public ASTFormalParameterListing build() {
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
  public ASTFormalParameterListingBuilder setFormalParameterList(List<ASTFormalParameter> formalParameters) {
    this.formalParameters = formalParameters;
    return realBuilder;
  }

  /**
   * Passing null has the same effect as setLastFormalParameterAbsent.
   */
  public ASTFormalParameterListingBuilder setLastFormalParameter(ASTLastFormalParameter lastFormalParameter) {
    this.lastFormalParameter = Optional.ofNullable(lastFormalParameter);
    return realBuilder;
  }

  public ASTFormalParameterListingBuilder setLastFormalParameterAbsent() {
    this.lastFormalParameter = Optional.empty();
    return realBuilder;
  }

  /**
   * Builds without checking the mandatory values. Source positions that are not set are marked
   * absent on the node, and the comment lists are handed on.
   */
  public ASTFormalParameterListing uncheckedBuild() {
    ASTFormalParameterListing value = new ASTFormalParameterListing();
    value.setFormalParameterList(formalParameters);
    if (lastFormalParameter.isPresent()) {
      value.setLastFormalParameter(lastFormalParameter.get());
    } else {
      value.setLastFormalParameterAbsent();
    }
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
