package de.melbero.javalight._auxiliary;

import de.melbero.javalight.JavaLightMill;
import de.melbero.javalight._symboltable.IJavaLightArtifactScope;
import de.melbero.javalight._symboltable.IJavaLightGlobalScope;
import de.melbero.javalight._symboltable.IJavaLightScope;
import de.melbero.symbols.oosymbols.OOSymbolsMill;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser;

/**
 * Lets code that uses the OOSymbols mill receive JavaLight scopes and traversers. Every factory
 * method delegates to JavaLightMill, so its configuration applies here as well.
 */
public class OOSymbolsMillForJavaLight extends OOSymbolsMill {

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
  protected OOSymbolsTraverser _traverser() {
    return JavaLightMill.traverser();
  }

  @Override
  protected OOSymbolsTraverser _inheritanceTraverser() {
    return JavaLightMill.inheritanceTraverser();
  }

}
