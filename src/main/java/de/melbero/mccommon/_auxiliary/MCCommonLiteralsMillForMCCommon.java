/*
 * Extends MCCommonLiteralsMill and replaces its three scope hooks and two traverser hooks with
 * plain calls to MCCommonMill. Nothing is cached here, so each call is answered afresh by
 * MCCommonMill.
 */
package de.melbero.mccommon._auxiliary;

import de.melbero.literals.mccommonliterals.MCCommonLiteralsMill;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.mccommon.MCCommonMill;
import de.melbero.mccommon._symboltable.IMCCommonArtifactScope;
import de.melbero.mccommon._symboltable.IMCCommonGlobalScope;
import de.melbero.mccommon._symboltable.IMCCommonScope;

/**
 * Forwarding methods to the generated MCCommonLiteralsMill, such that every retrieved
 * object is aware of being part of MCCommon.
 */
public class MCCommonLiteralsMillForMCCommon extends MCCommonLiteralsMill {
  
  @Override
  protected IMCCommonArtifactScope _artifactScope() {
    return MCCommonMill.artifactScope();
  }
  
  @Override
  protected IMCCommonGlobalScope _globalScope() {
    return MCCommonMill.globalScope();
  }
  
  @Override
  protected IMCCommonScope _scope() {
    return MCCommonMill.scope();
  }
  
  @Override
  protected MCCommonLiteralsTraverser _traverser() {
    // Compiles only because MCCommonMill's traverser type is assignable to
    // MCCommonLiteralsTraverser.
    return MCCommonMill.traverser();
  }
  
  @Override
  protected MCCommonLiteralsTraverser _inheritanceTraverser() {
    return MCCommonMill.inheritanceTraverser();
  }
  
}
