/*
 * Makes UMLModifierMill's scope and traverser hooks delegate to MCCommonMill. No fields are kept,
 * and each hook simply forwards on every call.
 */
package de.melbero.mccommon._auxiliary;

import de.melbero.mccommon.MCCommonMill;
import de.melbero.mccommon._symboltable.IMCCommonArtifactScope;
import de.melbero.mccommon._symboltable.IMCCommonGlobalScope;
import de.melbero.mccommon._symboltable.IMCCommonScope;
import de.melbero.umlmodifier.UMLModifierMill;
import de.melbero.umlmodifier._visitor.UMLModifierTraverser;

/**
 * Forwarding methods to the generated UMLModifierMill, such that every retrieved
 * object is aware of being part of MCCommon.
 */
public class UMLModifierMillForMCCommon extends UMLModifierMill {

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
  protected UMLModifierTraverser _traverser() {
    // Requires MCCommonMill.traverser() to return something assignable to UMLModifierTraverser,
    // since this override's return type demands it.
    return MCCommonMill.traverser();
  }

  @Override
  protected UMLModifierTraverser _inheritanceTraverser() {
    return MCCommonMill.inheritanceTraverser();
  }

}
