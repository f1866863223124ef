/*
 * Overrides UMLStereotypeMill's five protected factory hooks so that each forwards to the
 * same-named static method of MCCommonMill. The subclass adds no state of its own.
 */
package de.melbero.mccommon._auxiliary;

import de.melbero.mccommon.MCCommonMill;
import de.melbero.mccommon._symboltable.IMCCommonArtifactScope;
import de.melbero.mccommon._symboltable.IMCCommonGlobalScope;
import de.melbero.mccommon._symboltable.IMCCommonScope;
import de.melbero.umlstereotype.UMLStereotypeMill;
import de.melbero.umlstereotype._visitor.UMLStereotypeTraverser;

/**
 * Forwarding methods to the generated UMLStereotypeMill, such that every retrieved
 * object is aware of being part of MCCommon.
 */
public class UMLStereotypeMillForMCCommon extends UMLStereotypeMill {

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
  protected UMLStereotypeTraverser _traverser() {
    return MCCommonMill.traverser();
  }

  @Override
  protected UMLStereotypeTraverser _inheritanceTraverser() {
    // The inheritance traverser is obtained through its own MCCommonMill method, separate from the
    // plain traverser hook above.
    return MCCommonMill.inheritanceTraverser();
  }

}
