package de.melbero.javalight._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.melbero.statements.mccommonstatements._ast.ASTMCJavaBlock;
import de.melbero.statements.mcstatementsbasis._ast.ASTMCModifier;
import de.melbero.types.mcbasictypes._ast.ASTMCReturnType;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Builder for ASTMethodDeclaration nodes. Setters return realBuilder, so calls can be chained.
 */
public class ASTMethodDeclarationBuilder extends ASTNodeBuilder<ASTMethodDeclarationBuilder> {

  protected ASTMethodDeclarationBuilder realBuilder;

  protected List<ASTMCModifier> mCModifiers = new ArrayList<>();

  protected Optional<ASTExtTypeParametersExt> extTypeParameters = Optional.empty();

  protected ASTMCReturnType mCReturnType;

  protected ASTFormalParameters formalParameters;

  protected Optional<ASTThrows> r__throws = Optional.empty();

  protected Optional<ASTMCJavaBlock> mCJavaBlock = Optional.empty();

  protected List<String> dim = new ArrayList<>();

  protected String name;

  public ASTMethodDeclarationBuilder() {
    this.realBuilder = this;
  }

  /**
   * Builds the node once every mandatory attribute is set. A missing one is logged and ends in
   * an IllegalStateException; uncheckedBuild skips this check.
   */
  public ASTMethodDeclaration build() {
    if (!isValid()) {
      if (mCReturnType == null) {
        Log.error("0xA4522 mCReturnType of type de.melbero.types.mcbasictypes._ast.ASTMCReturnType must not be null");
      }
      if (formalParameters == null) {
        Log.error("0xA4522 formalParameters of type de.melbero.javalight._ast.ASTFormalParameters must not be null");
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
    if (mCReturnType == null) {
      return false;
    }
    if (formalParameters == null) {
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
  public ASTMethodDeclarationBuilder setMCModifierList(List<ASTMCModifier> mCModifiers) {
    this.mCModifiers = mCModifiers;
    return realBuilder;
  }

  /**
   * Passing null has the same effect as setExtTypeParametersAbsent.
   */
  public ASTMethodDeclarationBuilder setExtTypeParameters(ASTExtTypeParametersExt extTypeParameters) {
    this.extTypeParameters = Optional.ofNullable(extTypeParameters);
    return realBuilder;
  }

  public ASTMethodDeclarationBuilder setExtTypeParametersAbsent() {
    this.extTypeParameters = Optional.empty();
    return realBuilder;
  }

  public ASTMethodDeclarationBuilder setMCReturnType(ASTMCReturnType mCReturnType) {
    this.mCReturnType = mCReturnType;
    return realBuilder;
  }

  public ASTMethodDeclarationBuilder setFormalParameters(ASTFormalParameters formalParameters) {
    this.formalParameters = formalParameters;
    return realBuilder;
  }

  /**
   * Passing null has the same effect as setThrowsAbsent.
   */
  public ASTMethodDeclarationBuilder setThrows(ASTThrows r__throws) {
    this.r__throws = Optional.ofNullable(r__throws);
    return realBuilder;
  }

  public ASTMethodDeclarationBuilder setThrowsAbsent() {
    this.r__throws = Optional.empty();
    return realBuilder;
  }

  /**
   * Passing null has the same effect as setMCJavaBlockAbsent.
   */
  public ASTMethodDeclarationBuilder setMCJavaBlock(ASTMCJavaBlock mCJavaBlock) {
    this.mCJavaBlock = Optional.ofNullable(mCJavaBlock);
    return realBuilder;
  }

  public ASTMethodDeclarationBuilder setMCJavaBlockAbsent() {
    this.mCJavaBlock = Optional.empty();
    return realBuilder;
  }

  /**
   * The given list is kept, not copied, and handed on to the built node.
   */
  public ASTMethodDeclarationBuilder setDimList(List<String> dim) {
    this.dim = dim;
    return realBuilder;
  }

  public ASTMethodDeclarationBuilder setName(String name) {
    this.name = name;
    return realBuilder;
  }

  /**
   * Builds without checking the mandatory values. Source positions that are not set are marked
   * absent on the node, and the comment lists are handed on.
   */
  public ASTMethodDeclaration uncheckedBuild() {
    ASTMethodDeclaration value = new ASTMethodDeclaration();
    value.setMCModifierList(mCModifiers);
    if (extTypeParameters.isPresent()) {
      value.setExtTypeParameters(extTypeParameters.get());
    } else {
      value.setExtTypeParametersAbsent();
    }
    value.setMCReturnType(mCReturnType);
    value.setFormalParameters(formalParameters);
    if (r__throws.isPresent()) {
      value.setThrows(r__throws.get());
    } else {
      value.setThrowsAbsent();
    }
    if (mCJavaBlock.isPresent()) {
      value.setMCJavaBlock(mCJavaBlock.get());
    } else {
      value.setMCJavaBlockAbsent();
    }
    value.setDimList(dim);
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
