package de.melbero.javalight._ast;

import de.melbero.ast.ASTNodeBuilder;

import java.util.Optional;

/**
 * Builder for ASTFormalParameters nodes. Setters return realBuilder, so calls can be chained.
 */
public class ASTFormalParametersBuilder extends ASTNodeBuilder<ASTFormalParametersBuilder> {

  protected ASTFormalParametersBuilder realBuilder;

  protected Optional<ASTFormalParameterListing> formalParameterListing = Optional.empty();

  public ASTFormalParametersBuilder() {
    this.realBuilder = this;
  }

  /**
   * Every attribute is optional here, so build never fails unless a subclass tightens isValid.
   */
  public ASTFormalParameters build() {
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
   * Passing null has the same effect as setFormalParameterListingAbsent.
   */
  public ASTFormalParametersBuilder setFormalParameterListing(ASTFormalParameterListing formalParameterListing) {
    this.formalParameterListing = Optional.ofNullable(formalParameterListing);
    return realBuilder;
  }

  public ASTFormalParametersBuilder setFormalParameterListingAbsent() {
    this.formalParameterListing = Optional.empty();
    return realBuilder;
  }

  /**
   * Builds without checking the mandatory values. Source positions that are not set are marked
   * absent on the node, and the comment lists are handed on.
   */
  public ASTFormalParameters uncheckedBuild() {
    ASTFormalParameters value = new ASTFormalParameters();
    if (formalParameterListing.isPresent()) {
      value.setFormalParameterListing(formalParameterListing.get());
    } else {
      value.setFormalParameterListingAbsent();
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
