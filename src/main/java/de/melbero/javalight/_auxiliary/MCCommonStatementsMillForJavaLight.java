package de.melbero.javalight._auxiliary;

import de.melbero.javalight.JavaLightMill;
import de.melbero.javalight._symboltable.IJavaLightArtifactScope;
import de.melbero.javalight._symboltable.IJavaLightGlobalScope;
import de.melbero.javalight._symboltable.IJavaLightScope;
import de.melbero.statements.mccommonstatements.MCCommonStatementsMill;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser;

/**
 * Lets code that uses the MCCommonStatements mill receive JavaLight scopes and traversers. Every
 * factory method delegates to JavaLightMill, so its configuration applies here as well.
 */
public class MCCommonStatementsMillForJavaLight extends MCCommonStatementsMill {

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
  protected MCCommonStatementsTraverser _traverser() {
    return JavaLightMill.traverser();
  }

  @Override
  protected MCCommonStatementsTraverser _inheritanceTraverser() {
    return JavaLightMill.inheritanceTraverser();
  }

}
