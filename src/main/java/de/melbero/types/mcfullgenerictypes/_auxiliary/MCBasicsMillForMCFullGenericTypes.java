/*
 * Mill subclass for MCBasics that hands out MCFullGenericTypes scopes and traversers instead of
 * its own. Each override forwards to the matching static factory of MCFullGenericTypesMill and
 * adds nothing.
 */
package de.melbero.types.mcfullgenerictypes._auxiliary;

import de.melbero.mcbasics.MCBasicsMill;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.types.mcfullgenerictypes.MCFullGenericTypesMill;
import de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesArtifactScope;
import de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesGlobalScope;
import de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesScope;

/**
 * Lets code that uses the MCBasics mill receive MCFullGenericTypes scopes and traversers.
 * Every factory method delegates to MCFullGenericTypesMill, so its configuration applies here too.
 */
public class MCBasicsMillForMCFullGenericTypes extends MCBasicsMill {

  /**
   * The narrower return type is allowed as a covariant override of the MCBasics factory.
   */
  @Override
  protected IMCFullGenericTypesArtifactScope _artifactScope() {
    return MCFullGenericTypesMill.artifactScope();
  }

  @Override
  protected IMCFullGenericTypesGlobalScope _globalScope() {
    return MCFullGenericTypesMill.globalScope();
  }

  /**
   * Whatever MCFullGenericTypesMill.scope() returns is passed on unchanged; this class keeps no
   * state of its own.
   */
  @Override
  protected IMCFullGenericTypesScope _scope() {
    return MCFullGenericTypesMill.scope();
  }

  /**
   * Declared as MCBasicsTraverser to match the overridden method, though the object comes from
   * MCFullGenericTypesMill.
   */
  @Override
  protected MCBasicsTraverser _traverser() {
    return MCFullGenericTypesMill.traverser();
  }

  /**
   * Same delegation, for the inheritance traverser.
   */
  @Override
  protected MCBasicsTraverser _inheritanceTraverser() {
    return MCFullGenericTypesMill.inheritanceTraverser();
  }

}
