/*
 * Overrides the scope and traverser factory hooks of CommonExpressionsMill, each with a single
 * call to a static JavaClassExpressionsMill method. No state is held here.
 */
package de.melbero.expressions.javaclassexpressions._auxiliary;

import de.melbero.expressions.javaclassexpressions.JavaClassExpressionsMill;
import de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsArtifactScope;
import de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsGlobalScope;
import de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope;
import de.melbero.expressions.commonexpressions.CommonExpressionsMill;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser;

/**
 * Lets code that uses the CommonExpressions mill receive JavaClassExpressions scopes and
 * traversers. Every factory method delegates to JavaClassExpressionsMill, so its configuration
 * applies here as well.
 */
public class CommonExpressionsMillForJavaClassExpressions extends CommonExpressionsMill {

  /**
   * The narrower return type is legal as a covariant override, so it must be a subtype of the base
   * hook's return type.
   */
  @Override
  protected IJavaClassExpressionsArtifactScope _artifactScope() {
    return JavaClassExpressionsMill.artifactScope();
  }

  @Override
  protected IJavaClassExpressionsGlobalScope _globalScope() {
    return JavaClassExpressionsMill.globalScope();
  }

  /**
   * Returns an IJavaClassExpressionsScope, which ASTSuperSuffix stores directly when it is passed
   * to setEnclosingScope.
   */
  @Override
  protected IJavaClassExpressionsScope _scope() {
    return JavaClassExpressionsMill.scope();
  }

  @Override
  protected CommonExpressionsTraverser _traverser() {
    // The traverser keeps its runtime type; only the declared type is the CommonExpressions one.
    return JavaClassExpressionsMill.traverser();
  }

  @Override
  protected CommonExpressionsTraverser _inheritanceTraverser() {
    // Delegates in the same way, so the inheritance traverser also comes from
    // JavaClassExpressionsMill.
    return JavaClassExpressionsMill.inheritanceTraverser();
  }

}
