/*
 * Overrides MCBasicsMill's factory hooks for scopes and traversers so that each one delegates to
 * MCCommonMill. The class keeps no fields, so what a hook returns depends entirely on
 * MCCommonMill.
 */
package de.melbero.mccommon._auxiliary;

import de.melbero.mcbasics.MCBasicsMill;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.mccommon.MCCommonMill;
import de.melbero.mccommon._symboltable.IMCCommonArtifactScope;
import de.melbero.mccommon._symboltable.IMCCommonGlobalScope;
import de.melbero.mccommon._symboltable.IMCCommonScope;

/**
 * Forwarding methods to the generated MCBasicsMill, such that every retrieved
 * object is aware of being part of MCCommon.
 */
public class MCBasicsMillForMCCommon extends MCBasicsMill {
  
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
    // Declared as IMCCommonScope, a covariant narrowing of the parent's return type, so callers of
    // this subclass receive the MCCommon scope type directly.
    return MCCommonMill.scope();
  }
  
  @Override
  protected MCBasicsTraverser _traverser() {
    return MCCommonMill.traverser();
  }
  
  @Override
  protected MCBasicsTraverser _inheritanceTraverser() {
    return MCCommonMill.inheritanceTraverser();
  }
  
}
