/*
 * Overrides five protected factory hooks of the MCLiteralsBasis mill so that each forwards to the
 * matching static factory of MCJavaLiteralsMill. Nothing is cached here, so every call reaches
 * MCJavaLiteralsMill again.
 */
package de.melbero.literals.mcjavaliterals._auxiliary;

import de.melbero.literals.mcjavaliterals.MCJavaLiteralsMill;
import de.melbero.literals.mcjavaliterals._symboltable.IMCJavaLiteralsArtifactScope;
import de.melbero.literals.mcjavaliterals._symboltable.IMCJavaLiteralsGlobalScope;
import de.melbero.literals.mcjavaliterals._symboltable.IMCJavaLiteralsScope;
import de.melbero.literals.mcliteralsbasis.MCLiteralsBasisMill;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;

/**
 * Lets code that uses the MCLiteralsBasis mill receive MCJavaLiterals scopes and traversers. Every
 * factory method delegates to MCJavaLiteralsMill, so its configuration applies here too.
 */
public class MCLiteralsBasisMillForMCJavaLiterals extends MCLiteralsBasisMill {

  @Override
  protected IMCJavaLiteralsArtifactScope _artifactScope() {
    return MCJavaLiteralsMill.artifactScope();
  }

  @Override
  protected IMCJavaLiteralsGlobalScope _globalScope() {
    return MCJavaLiteralsMill.globalScope();
  }

  @Override
  protected IMCJavaLiteralsScope _scope() {
    return MCJavaLiteralsMill.scope();
  }

  /**
   * Typed as an MCLiteralsBasis traverser, so code reaching the object through this hook sees only
   * that interface's methods without a cast.
   */
  @Override
  protected MCLiteralsBasisTraverser _traverser() {
    return MCJavaLiteralsMill.traverser();
  }

  @Override
  protected MCLiteralsBasisTraverser _inheritanceTraverser() {
    return MCJavaLiteralsMill.inheritanceTraverser();
  }

}
