package de.melbero.javalight._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.melbero.statements.mccommonstatements._ast.ASTMCJavaBlock;
import de.melbero.statements.mcstatementsbasis._ast.ASTMCModifier;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Builder for ASTConstructorDeclaration nodes. Setters return realBuilder, so calls can be chained.
 */
public class ASTConstructorDeclarationBuilder extends ASTNodeBuilder<ASTConstructorDeclarationBuilder> {

  protected ASTConstructorDeclarationBuilder realBuilder;

  protected List<ASTMCModifier> mCModifiers = new ArrayList<>();

  protected Optional<ASTExtTypeParametersExt> extTypeParameters = Optional.empty();

  protected ASTFormalParameters formalParameters;

  protected Optional<ASTThrows> r__throws = Optional.empty();

  protected ASTMCJavaBlock mCJavaBlock;

  protected String name;

  public ASTConstructorDeclarationBuilder() {
    this.realBuilder = this;
  }

  /**
   * Builds the node once every mandatory attribute is set. A missing one is logged and ends in
   * an IllegalStateException; uncheckedBuild skips this check.
   */
  public ASTConstructorDeclaration build() {
    if (!isValid()) {
      if (formalParameters == null) {
        Log.error("0xA4522 formalParameters of type de.melbero.javalight._ast.ASTFormalParameters must not be null");
      }
      if (mCJavaBlock == null) {
        Log.error("0xA4522 mCJavaBlock of type de.melbero.statements.mccommonstatements._ast.ASTMCJavaBlock must not be null");
      }
      if (name == null) {
        Log.error("0xA4522 name of type String must not be null");
      }
      throw new IllegalStateException();
    }
    return uncheckedBuild();
  }

  /**
   * @return true, if all mandatory values are set
   */
  public boolean isValid() {
    if (formalParameters == null) {
      return false;
    }
    if (mCJavaBlock == null) {
      return false;
    }
    if (name == null) {
      return false;
    }
    return true;
  }

  /**
   * The given list is kept, not copied, and handed on to the built node.
   */
  public ASTConstructorDeclarationBuilder setMCModifierList(List<ASTMCModifier> mCModifiers) {
    this.mCModifiers = mCModifiers;
    return realBuilder;
  }

  /**
   * Passing null has the same effect as setExtTypeParametersAbsent.
   */
  public ASTConstructorDeclarationBuilder setExtTypeParameters(ASTExtTypeParametersExt extTypeParameters) {
    this.extTypeParameters = Optional.ofNullable(extTypeParameters);
    return realBuilder;
  }

  public ASTConstructorDeclarationBuilder setExtTypeParametersAbsent() {
    this.extTypeParameters = Optional.empty();
    return realBuilder;
  }

  public ASTConstructorDeclarationBuilder setFormalParameters(ASTFormalParameters formalParameters) {
    this.formalParameters = formalParameters;
    return realBuilder;
  }

  /**
   * Passing null has the same effect as setThrowsAbsent.
   */
  public ASTConstructorDeclarationBuilder setThrows(ASTThrows r__throws) {
    this.r__throws = Optional.ofNullable(r__throws);
    return realBuilder;
  }

  public ASTConstructorDeclarationBuilder setThrowsAbsent() {
    this.r__throws = Optional.empty();
    return realBuilder;
  }

  public ASTConstructorDeclarationBuilder setMCJavaBlock(ASTMCJavaBlock mCJavaBlock) {
    this.mCJavaBlock = mCJavaBlock;
    return realBuilder;
  }

  public ASTConstructorDeclarationBuilder setName(String name) {
    this.name = name;
    return realBuilder;
  }

  /**
   * Builds without checking the mandatory values. Source positions that are not set are marked
   * absent on the node, and the comment lists are handed on.
   */
  public ASTConstructorDeclaration uncheckedBuild() {
    ASTConstructorDeclaration value = new ASTConstructorDeclaration();
    value.setMCModifierList(mCModifiers);
    if (extTypeParameters.isPresent()) {
      value.setExtTypeParameters(extTypeParameters.get());
    } else {
      value.setExtTypeParametersAbsent();
    }
    value.setFormalParameters(formalParameters);
    if (r__throws.isPresent()) {
      value.setThrows(r__throws.get());
    } else {
      value.setThrowsAbsent();
    }
    value.setMCJavaBlock(mCJavaBlock);
    value.setName(name);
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
