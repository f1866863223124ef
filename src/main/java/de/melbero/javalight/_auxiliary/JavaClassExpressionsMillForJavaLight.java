package de.melbero.javalight._auxiliary;

import de.melbero.javalight.JavaLightMill;
import de.melbero.javalight._symboltable.IJavaLightArtifactScope;
import de.melbero.javalight._symboltable.IJavaLightGlobalScope;
import de.melbero.javalight._symboltable.IJavaLightScope;
import de.melbero.expressions.javaclassexpressions.JavaClassExpressionsMill;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser;

/**
 * Lets code that uses the JavaClassExpressions mill receive JavaLight scopes and traversers. Every
 * factory method delegates to JavaLightMill, so its configuration applies here as well.
 */
public class JavaClassExpressionsMillForJavaLight extends JavaClassExpressionsMill {

  @Override
  protected IJavaLightArtifactScope _artifactScope() {
    return JavaLightMill.artifactScope();
  }

  @Override
  protected IJavaLightGlobalScope _globalScope() {
    return JavaLightMill.globalScope();
  }

  @Override
  protected IJavaLightScope _scope() {
    return JavaLightMill.scope();
  }

  @Override
  protected JavaClassExpressionsTraverser _traverser() {
    return JavaLightMill.traverser();
  }

  @Override
  protected JavaClassExpressionsTraverser _inheritanceTraverser() {
    return JavaLightMill.inheritanceTraverser();
  }

}
