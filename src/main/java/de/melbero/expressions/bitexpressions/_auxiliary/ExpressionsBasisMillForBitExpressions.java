/*
 * Replaces the scope and traverser factories of ExpressionsBasisMill with BitExpressions ones, so
 * a request made at the ExpressionsBasis level yields a BitExpressions object. The scope factories
 * narrow their return types to the BitExpressions interfaces.
 */
package de.melbero.expressions.bitexpressions._auxiliary;

import de.melbero.expressions.bitexpressions.BitExpressionsMill;
import de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsArtifactScope;
import de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsGlobalScope;
import de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope;
import de.melbero.expressions.expressionsbasis.ExpressionsBasisMill;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;

/**
 * Lets code that uses the ExpressionsBasis mill receive BitExpressions scopes and traversers. Every factory
 * method delegates to BitExpressionsMill, so its configuration applies here as well.
 */
public class ExpressionsBasisMillForBitExpressions extends ExpressionsBasisMill {

  @Override
  protected IBitExpressionsArtifactScope _artifactScope() {
    return BitExpressionsMill.artifactScope();
  }

  @Override
  protected IBitExpressionsGlobalScope _globalScope() {
    return BitExpressionsMill.globalScope();
  }

  @Override
  protected IBitExpressionsScope _scope() {
    return BitExpressionsMill.scope();
  }

  /**
   * The declared type stays ExpressionsBasisTraverser, so callers of the base mill see a plain
   * traverser. The object itself is the one BitExpressionsMill.traverser() returns.
   */
  @Override
  protected ExpressionsBasisTraverser _traverser() {
    return BitExpressionsMill.traverser();
  }

  @Override
  protected ExpressionsBasisTraverser _inheritanceTraverser() {
    return BitExpressionsMill.inheritanceTraverser();
  }

}
