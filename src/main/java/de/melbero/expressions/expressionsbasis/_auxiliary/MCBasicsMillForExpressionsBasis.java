package de.melbero.expressions.expressionsbasis._auxiliary;

import de.melbero.expressions.expressionsbasis.ExpressionsBasisMill;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisArtifactScope;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisGlobalScope;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.mcbasics.MCBasicsMill;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;

/**
 * Lets code that uses the MCBasics mill receive ExpressionsBasis scopes and traversers. Every factory
 * method delegates to ExpressionsBasisMill, so its configuration applies here as well.
 */
public class MCBasicsMillForExpressionsBasis extends MCBasicsMill {

  @Override
  protected IExpressionsBasisArtifactScope _artifactScope() {
    return ExpressionsBasisMill.artifactScope();
  }

  @Override
  protected IExpressionsBasisGlobalScope _globalScope() {
    return ExpressionsBasisMill.globalScope();
  }

  @Override
  protected IExpressionsBasisScope _scope() {
    return ExpressionsBasisMill.scope();
  }

  @Override
  protected MCBasicsTraverser _traverser() {
    return ExpressionsBasisMill.traverser();
  }

  @Override
  protected MCBasicsTraverser _inheritanceTraverser() {
    return ExpressionsBasisMill.inheritanceTraverser();
  }

}
