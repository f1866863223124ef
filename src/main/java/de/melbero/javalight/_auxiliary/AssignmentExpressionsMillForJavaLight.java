package de.melbero.javalight._auxiliary;

import de.melbero.javalight.JavaLightMill;
import de.melbero.javalight._symboltable.IJavaLightArtifactScope;
import de.melbero.javalight._symboltable.IJavaLightGlobalScope;
import de.melbero.javalight._symboltable.IJavaLightScope;
import de.melbero.expressions.assignmentexpressions.AssignmentExpressionsMill;
import de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser;

/**
 * Lets code that uses the AssignmentExpressions mill receive JavaLight scopes and traversers. Every
 * factory method delegates to JavaLightMill, so its configuration applies here as well.
 */
public class AssignmentExpressionsMillForJavaLight extends AssignmentExpressionsMill {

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
  protected AssignmentExpressionsTraverser _traverser() {
    return JavaLightMill.traverser();
  }

  @Override
  protected AssignmentExpressionsTraverser _inheritanceTraverser() {
    return JavaLightMill.inheritanceTraverser();
  }

}
