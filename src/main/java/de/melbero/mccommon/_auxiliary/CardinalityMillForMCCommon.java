/*
 * Subclasses CardinalityMill and overrides its five protected factory hooks. Artifact scopes,
 * global scopes, scopes, traversers and inheritance traversers are then all obtained from
 * MCCommonMill's static methods. The narrowed return types compile only because each MCCommon
 * scope interface is a subtype of the type the parent hook declares.
 */
package de.melbero.mccommon._auxiliary;

import de.melbero.cardinality.CardinalityMill;
import de.melbero.cardinality._visitor.CardinalityTraverser;
import de.melbero.mccommon.MCCommonMill;
import de.melbero.mccommon._symboltable.IMCCommonArtifactScope;
import de.melbero.mccommon._symboltable.IMCCommonGlobalScope;
import de.melbero.mccommon._symboltable.IMCCommonScope;

/**
 * Forwarding methods to the generated CardinalityMill, such that every retrieved
 * object is aware of being part of MCCommon.
 */
public class CardinalityMillForMCCommon extends CardinalityMill {
  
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
  protected CardinalityTraverser _traverser() {
    return MCCommonMill.traverser();
  }
  
  @Override
  protected CardinalityTraverser _inheritanceTraverser() {
    return MCCommonMill.inheritanceTraverser();
  }
  
}
