package de.melbero.javalight._auxiliary;

import de.melbero.javalight.JavaLightMill;
import de.melbero.javalight._symboltable.IJavaLightArtifactScope;
import de.melbero.javalight._symboltable.IJavaLightGlobalScope;
import de.melbero.javalight._symboltable.IJavaLightScope;
import de.melbero.symbols.basicsymbols.BasicSymbolsMill;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser;

/**
 * Lets code that uses the BasicSymbols mill receive JavaLight scopes and traversers. Every factory
 * method delegates to JavaLightMill, so its configuration applies here as well.
 */
public class BasicSymbolsMillForJavaLight extends BasicSymbolsMill {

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
  protected BasicSymbolsTraverser _traverser() {
    return JavaLightMill.traverser();
  }

  @Override
  protected BasicSymbolsTraverser _inheritanceTraverser() {
    return JavaLightMill.inheritanceTraverser();
  }

}
