/*
 * Extends MCLiteralsBasisMill, and each of its overridden protected hooks for scopes and
 * traversers returns whatever the matching MCCommonMill static method yields. The class holds no
 * state.
 */
package de.melbero.mccommon._auxiliary;

import de.melbero.literals.mcliteralsbasis.MCLiteralsBasisMill;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mccommon.MCCommonMill;
import de.melbero.mccommon._symboltable.IMCCommonArtifactScope;
import de.melbero.mccommon._symboltable.IMCCommonGlobalScope;
import de.melbero.mccommon._symboltable.IMCCommonScope;

/**
 * Forwarding methods to the generated MCLiteralsBasisMill, such that every retrieved
 * object is aware of being part of MCCommon.
 */
public class MCLiteralsBasisMillForMCCommon extends MCLiteralsBasisMill {
  
  @Override
  protected IMCCommonArtifactScope _artifactScope() {
    // The override narrows the return type to IMCCommonArtifactScope, which must be a subtype of
    // the artifact scope type the parent hook declares.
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
  protected MCLiteralsBasisTraverser _traverser() {
    return MCCommonMill.traverser();
  }
  
  @Override
  protected MCLiteralsBasisTraverser _inheritanceTraverser() {
    return MCCommonMill.inheritanceTraverser();
  }
  
}
