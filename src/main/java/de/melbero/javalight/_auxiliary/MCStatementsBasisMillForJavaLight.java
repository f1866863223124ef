package de.melbero.javalight._auxiliary;

import de.melbero.javalight.JavaLightMill;
import de.melbero.javalight._symboltable.IJavaLightArtifactScope;
import de.melbero.javalight._symboltable.IJavaLightGlobalScope;
import de.melbero.javalight._symboltable.IJavaLightScope;
import de.melbero.statements.mcstatementsbasis.MCStatementsBasisMill;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser;

/**
 * Lets code that uses the MCStatementsBasis mill receive JavaLight scopes and traversers. Every
 * factory method delegates to JavaLightMill, so its configuration applies here as well.
 */
public class MCStatementsBasisMillForJavaLight extends MCStatementsBasisMill {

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
  protected MCStatementsBasisTraverser _traverser() {
    return JavaLightMill.traverser();
  }

  @Override
  protected MCStatementsBasisTraverser _inheritanceTraverser() {
    return JavaLightMill.inheritanceTraverser();
  }

}
