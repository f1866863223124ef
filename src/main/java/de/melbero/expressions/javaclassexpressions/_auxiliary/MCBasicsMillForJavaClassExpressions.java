/*
 * A subclass of MCBasicsMill that keeps no state and overrides all five protected factory hooks;
 * callers of the MCBasics mill then receive objects of this language without changing their code.
 */
package de.melbero.expressions.javaclassexpressions._auxiliary;

import de.melbero.expressions.javaclassexpressions.JavaClassExpressionsMill;
import de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsArtifactScope;
import de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsGlobalScope;
import de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope;
import de.melbero.mcbasics.MCBasicsMill;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;

/**
 * Lets code that uses the MCBasics mill receive JavaClassExpressions scopes and traversers. Every
 * factory method delegates to JavaClassExpressionsMill, so its configuration applies here as well.
 */
public class MCBasicsMillForJavaClassExpressions extends MCBasicsMill {

  /**
   * The narrower return type is a covariant override, so callers holding this class directly get
   * the JavaClassExpressions artifact scope without a cast.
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
  protected MCBasicsTraverser _traverser() {
    // This return compiles only because the traverser from JavaClassExpressionsMill is assignable
    // to MCBasicsTraverser.
    return JavaClassExpressionsMill.traverser();
  }

  @Override
  protected MCBasicsTraverser _inheritanceTraverser() {
    return JavaClassExpressionsMill.inheritanceTraverser();
  }

}
