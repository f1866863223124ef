package de.melbero.expressions.javaclassexpressions._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.melbero.expressions.expressionsbasis._ast.ASTArguments;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Builder for ASTSuperSuffix nodes. Setters return realBuilder, so calls can be chained.
 */
public class ASTSuperSuffixBuilder extends ASTNodeBuilder<ASTSuperSuffixBuilder> {

  protected ASTSuperSuffixBuilder realBuilder;

  protected List<ASTExtTypeArgumentExt> extTypeArguments = new ArrayList<>();

  protected Optional<String> name = Optional.empty();

  protected Optional<ASTArguments> arguments = Optional.empty();

  public ASTSuperSuffixBuilder() {
    this.realBuilder = this;
  }

  /**
   * Every attribute is optional here, so build never fails unless a subclass tightens isValid.
   */
  public ASTSuperSuffix build() {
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
  public ASTSuperSuffixBuilder setExtTypeArgumentList(List<ASTExtTypeArgumentExt> extTypeArguments) {
    this.extTypeArguments = extTypeArguments;
    return realBuilder;
  }

  /**
   * Passing null has the same effect as setNameAbsent.
   */
  public ASTSuperSuffixBuilder setName(String name) {
    this.name = Optional.ofNullable(name);
    return realBuilder;
  }

  public ASTSuperSuffixBuilder setNameAbsent() {
    this.name = Optional.empty();
    return realBuilder;
  }

  /**
   * Passing null has the same effect as setArgumentsAbsent.
   */
  public ASTSuperSuffixBuilder setArguments(ASTArguments arguments) {
    this.arguments = Optional.ofNullable(arguments);
    return realBuilder;
  }

  public ASTSuperSuffixBuilder setArgumentsAbsent() {
    this.arguments = Optional.empty();
    return realBuilder;
  }

  /**
   * Builds without checking the mandatory values. Source positions that are not set are marked
   * absent on the node, and the comment lists are handed on.
   */
  public ASTSuperSuffix uncheckedBuild() {
    ASTSuperSuffix value = new ASTSuperSuffix();
    value.setExtTypeArgumentList(extTypeArguments);
    if (name.isPresent()) {
      value.setName(name.get());
    } else {
      value.setNameAbsent();
    }
    if (arguments.isPresent()) {
      value.setArguments(arguments.get());
    } else {
      value.setArgumentsAbsent();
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
