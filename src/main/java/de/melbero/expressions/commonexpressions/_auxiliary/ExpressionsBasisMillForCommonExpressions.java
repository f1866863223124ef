/*
 * Plugs CommonExpressions objects into ExpressionsBasisMill: each overridden factory hook returns
 * what CommonExpressionsMill creates. Code that gets scopes or traversers through this subclass
 * therefore receives the CommonExpressions kinds.
 */
package de.melbero.expressions.commonexpressions._auxiliary;

import de.melbero.expressions.commonexpressions.CommonExpressionsMill;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsArtifactScope;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsGlobalScope;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope;
import de.melbero.expressions.expressionsbasis.ExpressionsBasisMill;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;

public class ExpressionsBasisMillForCommonExpressions extends ExpressionsBasisMill {

  /**
   * The scope hooks narrow their return types to the CommonExpressions scope interfaces, which a
   * covariant override permits.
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
   * The traverser hooks keep the ExpressionsBasisTraverser return type, so the
   * CommonExpressionsMill traverser is handed on under that type.
   */
  @Override
  protected ExpressionsBasisTraverser _traverser() {
    return CommonExpressionsMill.traverser();
  }

  @Override
  protected ExpressionsBasisTraverser _inheritanceTraverser() {
    return CommonExpressionsMill.inheritanceTraverser();
  }

}
