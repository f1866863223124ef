/*
 * A subclass of MCLiteralsBasisMill that keeps no state and overrides the same five factory hooks
 * as the MCBasics variant; literal-handling code built on the MCLiteralsBasis mill then works with
 * this language's scopes and traversers.
 */
package de.melbero.expressions.javaclassexpressions._auxiliary;

import de.melbero.expressions.javaclassexpressions.JavaClassExpressionsMill;
import de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsArtifactScope;
import de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsGlobalScope;
import de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope;
import de.melbero.literals.mcliteralsbasis.MCLiteralsBasisMill;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;

/**
 * Lets code that uses the MCLiteralsBasis mill receive JavaClassExpressions scopes and traversers.
 * Every factory method delegates to JavaClassExpressionsMill, so its configuration applies here as
 * well.
 */
public class MCLiteralsBasisMillForJavaClassExpressions extends MCLiteralsBasisMill {

  /**
   * The narrower return type is a covariant override, so callers holding this class directly need
   * no cast to reach JavaClassExpressions scope methods.
   */
  @Override
  protected IJavaClassExpressionsArtifactScope _artifactScope() {
    return JavaClassExpressionsMill.artifactScope();
  }

  @Override
  protected IJavaClassExpressionsGlobalScope _globalScope() {
    return JavaClassExpressionsMill.globalScope();
  }

  @Override
  protected IJavaClassExpressionsScope _scope() {
    return JavaClassExpressionsMill.scope();
  }

  @Override
  protected MCLiteralsBasisTraverser _traverser() {
    // This return compiles only because the traverser from JavaClassExpressionsMill is assignable
    // to MCLiteralsBasisTraverser.
    return JavaClassExpressionsMill.traverser();
  }

  @Override
  protected MCLiteralsBasisTraverser _inheritanceTraverser() {
    return JavaClassExpressionsMill.inheritanceTraverser();
  }

}
