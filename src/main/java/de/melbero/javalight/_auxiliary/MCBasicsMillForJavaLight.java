package de.melbero.javalight._auxiliary;

import de.melbero.javalight.JavaLightMill;
import de.melbero.javalight._symboltable.IJavaLightArtifactScope;
import de.melbero.javalight._symboltable.IJavaLightGlobalScope;
import de.melbero.javalight._symboltable.IJavaLightScope;
import de.melbero.mcbasics.MCBasicsMill;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;

/**
 * Lets code that uses the MCBasics mill receive JavaLight scopes and traversers. Every factory
 * method delegates to JavaLightMill, so its configuration applies here as well.
 */
public class MCBasicsMillForJavaLight extends MCBasicsMill {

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
  protected MCBasicsTraverser _traverser() {
    return JavaLightMill.traverser();
  }

  @Override
  protected MCBasicsTraverser _inheritanceTraverser() {
    return JavaLightMill.inheritanceTraverser();
  }

}
