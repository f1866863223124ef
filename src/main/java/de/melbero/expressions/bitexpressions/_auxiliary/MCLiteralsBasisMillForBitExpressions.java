/*
 * Replaces the scope and traverser factories of MCLiteralsBasisMill with BitExpressions ones, so a
 * request made at the MCLiteralsBasis level yields a BitExpressions object. The scope factories
 * narrow their return types to the BitExpressions interfaces.
 */
package de.melbero.expressions.bitexpressions._auxiliary;

import de.melbero.expressions.bitexpressions.BitExpressionsMill;
import de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsArtifactScope;
import de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsGlobalScope;
import de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope;
import de.melbero.literals.mcliteralsbasis.MCLiteralsBasisMill;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;

/**
 * Lets code that uses the MCLiteralsBasis mill receive BitExpressions scopes and traversers. Every factory
 * method delegates to BitExpressionsMill, so its configuration applies here as well.
 */
public class MCLiteralsBasisMillForBitExpressions extends MCLiteralsBasisMill {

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
   * The declared type stays MCLiteralsBasisTraverser, so callers of the base mill see a plain
   * traverser. The object itself comes from BitExpressionsMill.traverser().
   */
  @Override
  protected MCLiteralsBasisTraverser _traverser() {
    return BitExpressionsMill.traverser();
  }

  @Override
  protected MCLiteralsBasisTraverser _inheritanceTraverser() {
    return BitExpressionsMill.inheritanceTraverser();
  }

}
