package de.melbero.javalight._auxiliary;

import de.melbero.javalight.JavaLightMill;
import de.melbero.javalight._symboltable.IJavaLightArtifactScope;
import de.melbero.javalight._symboltable.IJavaLightGlobalScope;
import de.melbero.javalight._symboltable.IJavaLightScope;
import de.melbero.literals.mcliteralsbasis.MCLiteralsBasisMill;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;

/**
 * Lets code that uses the MCLiteralsBasis mill receive JavaLight scopes and traversers. Every
 * factory method delegates to JavaLightMill, so its configuration applies here as well.
 */
public class MCLiteralsBasisMillForJavaLight extends MCLiteralsBasisMill {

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
  protected MCLiteralsBasisTraverser _traverser() {
    return JavaLightMill.traverser();
  }

  @Override
  protected MCLiteralsBasisTraverser _inheritanceTraverser() {
    return JavaLightMill.inheritanceTraverser();
  }

}
