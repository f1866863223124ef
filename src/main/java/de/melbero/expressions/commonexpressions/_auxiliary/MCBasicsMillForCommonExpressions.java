/*
 * Binds MCBasicsMill's factory hooks to CommonExpressionsMill, so scopes and traversers requested
 * through this subclass are the CommonExpressions ones rather than plain MCBasics objects.
 */
package de.melbero.expressions.commonexpressions._auxiliary;

import de.melbero.expressions.commonexpressions.CommonExpressionsMill;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsArtifactScope;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsGlobalScope;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope;
import de.melbero.mcbasics.MCBasicsMill;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;

public class MCBasicsMillForCommonExpressions extends MCBasicsMill {

  /**
   * The scope hooks declare the narrower CommonExpressions scope interfaces as covariant return
   * types.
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
   * The traverser hooks return the CommonExpressionsMill traverser typed as MCBasicsTraverser, as
   * the base signature demands.
   */
  @Override
  protected MCBasicsTraverser _traverser() {
    return CommonExpressionsMill.traverser();
  }

  @Override
  protected MCBasicsTraverser _inheritanceTraverser() {
    return CommonExpressionsMill.inheritanceTraverser();
  }

}
