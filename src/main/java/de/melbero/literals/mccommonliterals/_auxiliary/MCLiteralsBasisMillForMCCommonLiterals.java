/*
 * Overrides the literals-basis mill's protected factory hooks, so the scopes and traversers that
 * mill returns are the MCCommonLiterals ones.
 */
package de.melbero.literals.mccommonliterals._auxiliary;

import de.melbero.literals.mccommonliterals.MCCommonLiteralsMill;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsArtifactScope;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsGlobalScope;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mcliteralsbasis.MCLiteralsBasisMill;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;

/**
 * Lets code that uses the MCLiteralsBasis mill receive MCCommonLiterals scopes and traversers.
 * Every factory method delegates to MCCommonLiteralsMill, so its configuration applies here too.
 */
public class MCLiteralsBasisMillForMCCommonLiterals extends MCLiteralsBasisMill {

  /**
   * The scope hooks return MCCommonLiterals interfaces through covariant overrides, so code typed
   * to this class needs no cast to use them.
   */
  @Override
  protected IMCCommonLiteralsArtifactScope _artifactScope() {
    return MCCommonLiteralsMill.artifactScope();
  }

  @Override
  protected IMCCommonLiteralsGlobalScope _globalScope() {
    return MCCommonLiteralsMill.globalScope();
  }

  @Override
  protected IMCCommonLiteralsScope _scope() {
    return MCCommonLiteralsMill.scope();
  }

  @Override
  protected MCLiteralsBasisTraverser _traverser() {
    return MCCommonLiteralsMill.traverser();
  }

  /**
   * Because MCCommonLiteralsMill's inheritance traverser is an MCCommonLiteralsTraverser, the
   * sub-language nodes' accept(MCLiteralsBasisTraverser) visits with it instead of logging an
   * error.
   */
  @Override
  protected MCLiteralsBasisTraverser _inheritanceTraverser() {
    return MCCommonLiteralsMill.inheritanceTraverser();
  }

}
