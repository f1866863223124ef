/*
 * Subclass of the MCCommonLiterals mill that overrides five protected factory hooks to forward to
 * the static factories of MCJavaLiteralsMill. Each call forwards again, so every result is
 * whatever MCJavaLiteralsMill hands out at that moment.
 */
package de.melbero.literals.mcjavaliterals._auxiliary;

import de.melbero.literals.mccommonliterals.MCCommonLiteralsMill;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.literals.mcjavaliterals.MCJavaLiteralsMill;
import de.melbero.literals.mcjavaliterals._symboltable.IMCJavaLiteralsArtifactScope;
import de.melbero.literals.mcjavaliterals._symboltable.IMCJavaLiteralsGlobalScope;
import de.melbero.literals.mcjavaliterals._symboltable.IMCJavaLiteralsScope;

/**
 * Lets code that uses the MCCommonLiterals mill receive MCJavaLiterals scopes and traversers.
 * Every factory method delegates to MCJavaLiteralsMill, so its configuration applies here too.
 */
public class MCCommonLiteralsMillForMCJavaLiterals extends MCCommonLiteralsMill {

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
   * The traverser is exposed under the MCCommonLiterals traverser type, so callers of this hook
   * see only that interface's methods unless they cast.
   */
  @Override
  protected MCCommonLiteralsTraverser _traverser() {
    return MCJavaLiteralsMill.traverser();
  }

  @Override
  protected MCCommonLiteralsTraverser _inheritanceTraverser() {
    return MCJavaLiteralsMill.inheritanceTraverser();
  }

}
