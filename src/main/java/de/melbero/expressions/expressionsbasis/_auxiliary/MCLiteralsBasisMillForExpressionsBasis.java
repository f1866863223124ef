/*
 * Overrides the factory methods of the MCLiteralsBasis mill so that they return this language's
 * scopes and traversers by delegating to ExpressionsBasisMill. The narrower scope return types are
 * legal because Java allows covariant return types on overriding methods. Callers that only know
 * the super-language mill therefore get objects produced the ExpressionsBasis way.
 */
package de.melbero.expressions.expressionsbasis._auxiliary;

import de.melbero.expressions.expressionsbasis.ExpressionsBasisMill;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisArtifactScope;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisGlobalScope;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.literals.mcliteralsbasis.MCLiteralsBasisMill;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;

/**
 * Lets code that uses the MCLiteralsBasis mill receive ExpressionsBasis scopes and traversers. Every factory
 * method delegates to ExpressionsBasisMill, so its configuration applies here as well.
 */
public class MCLiteralsBasisMillForExpressionsBasis extends MCLiteralsBasisMill {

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
  protected MCLiteralsBasisTraverser _traverser() {
    // This compiles only if ExpressionsBasisMill.traverser() declares a return type that is
    // assignable to MCLiteralsBasisTraverser.
    return ExpressionsBasisMill.traverser();
  }

  @Override
  protected MCLiteralsBasisTraverser _inheritanceTraverser() {
    return ExpressionsBasisMill.inheritanceTraverser();
  }

}
