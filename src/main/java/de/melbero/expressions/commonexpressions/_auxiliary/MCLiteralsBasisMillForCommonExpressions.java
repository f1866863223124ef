/*
 * Redirects each factory hook of MCLiteralsBasisMill to the matching CommonExpressionsMill call.
 * Artifact, global and plain scopes, as well as both traversers obtained through this subclass,
 * therefore come from the CommonExpressions language.
 */
package de.melbero.expressions.commonexpressions._auxiliary;

import de.melbero.expressions.commonexpressions.CommonExpressionsMill;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsArtifactScope;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsGlobalScope;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope;
import de.melbero.literals.mcliteralsbasis.MCLiteralsBasisMill;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;

public class MCLiteralsBasisMillForCommonExpressions extends MCLiteralsBasisMill {

  /**
   * The scope hooks narrow their return types to the CommonExpressions scope interfaces through
   * covariant overriding.
   */
  @Override
  protected ICommonExpressionsArtifactScope _artifactScope() {
    return CommonExpressionsMill.artifactScope();
  }

  @Override
  protected ICommonExpressionsGlobalScope _globalScope() {
    return CommonExpressionsMill.globalScope();
  }

  @Override
  protected ICommonExpressionsScope _scope() {
    return CommonExpressionsMill.scope();
  }

  /**
   * The traverser hooks keep the MCLiteralsBasisTraverser return type while delegating creation to
   * CommonExpressionsMill.
   */
  @Override
  protected MCLiteralsBasisTraverser _traverser() {
    return CommonExpressionsMill.traverser();
  }

  @Override
  protected MCLiteralsBasisTraverser _inheritanceTraverser() {
    return CommonExpressionsMill.inheritanceTraverser();
  }

}
