package de.melbero.javalight._auxiliary;

import de.melbero.javalight.JavaLightMill;
import de.melbero.javalight._symboltable.IJavaLightArtifactScope;
import de.melbero.javalight._symboltable.IJavaLightGlobalScope;
import de.melbero.javalight._symboltable.IJavaLightScope;
import de.melbero.types.mcbasictypes.MCBasicTypesMill;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;

/**
 * Lets code that uses the MCBasicTypes mill receive JavaLight scopes and traversers. Every factory
 * method delegates to JavaLightMill, so its configuration applies here as well.
 */
public class MCBasicTypesMillForJavaLight extends MCBasicTypesMill {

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
  protected MCBasicTypesTraverser _traverser() {
    return JavaLightMill.traverser();
  }

  @Override
  protected MCBasicTypesTraverser _inheritanceTraverser() {
    return JavaLightMill.inheritanceTraverser();
  }

}
