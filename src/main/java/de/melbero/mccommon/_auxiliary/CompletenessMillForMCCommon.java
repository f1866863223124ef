/*
 * Redirects CompletenessMill's five protected factory hooks to the matching static methods of
 * MCCommonMill. The class holds no state of its own, and each hook forwards again on every call.
 */
package de.melbero.mccommon._auxiliary;

import de.melbero.completeness.CompletenessMill;
import de.melbero.completeness._visitor.CompletenessTraverser;
import de.melbero.mccommon.MCCommonMill;
import de.melbero.mccommon._symboltable.IMCCommonArtifactScope;
import de.melbero.mccommon._symboltable.IMCCommonGlobalScope;
import de.melbero.mccommon._symboltable.IMCCommonScope;

/**
 * Forwarding methods to the generated CompletenessMill, such that every retrieved
 * object is aware of being part of MCCommon.
 */
public class CompletenessMillForMCCommon extends CompletenessMill {
  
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
  protected CompletenessTraverser _traverser() {
    // The value from MCCommonMill.traverser() must be assignable to CompletenessTraverser, which
    // this override's return type requires.
    return MCCommonMill.traverser();
  }
  
  @Override
  protected CompletenessTraverser _inheritanceTraverser() {
    return MCCommonMill.inheritanceTraverser();
  }
  
}
