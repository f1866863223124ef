/*
 * Routes the scope and traverser hooks of the MCBasics mill to MCSimpleGenericTypesMill.
 * MCBasics-level code then builds MCSimpleGenericTypes objects without knowing that language. Each
 * hook is a single static call and keeps no state.
 */
package de.melbero.types.mcsimplegenerictypes._auxiliary;

import de.melbero.mcbasics.MCBasicsMill;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.types.mcsimplegenerictypes.MCSimpleGenericTypesMill;
import de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesArtifactScope;
import de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesGlobalScope;
import de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope;

/**
 * Lets code that uses the MCBasics mill receive MCSimpleGenericTypes scopes and traversers.
 * Every factory method delegates to MCSimpleGenericTypesMill, so its configuration applies here
 * too.
 */
public class MCBasicsMillForMCSimpleGenericTypes extends MCBasicsMill {

  /**
   * Returning the narrower IMCSimpleGenericTypesArtifactScope still satisfies the base signature,
   * so the override is legal.
   */
  @Override
  protected IMCSimpleGenericTypesArtifactScope _artifactScope() {
    return MCSimpleGenericTypesMill.artifactScope();
  }

  @Override
  protected IMCSimpleGenericTypesGlobalScope _globalScope() {
    return MCSimpleGenericTypesMill.globalScope();
  }

  @Override
  protected IMCSimpleGenericTypesScope _scope() {
    return MCSimpleGenericTypesMill.scope();
  }

  /**
   * The result must be assignable to MCBasicsTraverser, which the MCSimpleGenericTypes traverser
   * is, since this override compiles.
   */
  @Override
  protected MCBasicsTraverser _traverser() {
    return MCSimpleGenericTypesMill.traverser();
  }

  @Override
  protected MCBasicsTraverser _inheritanceTraverser() {
    return MCSimpleGenericTypesMill.inheritanceTraverser();
  }

}
