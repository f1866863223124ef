/*
 * Subclasses MCBasicsMill and overrides its five protected factory hooks, each returning whatever
 * the matching static MCCollectionTypesMill method gives. The three scope hooks declare
 * MCCollectionTypes scope interfaces as their return types. The two traverser hooks declare
 * MCBasicsTraverser.
 */
package de.melbero.types.mccollectiontypes._auxiliary;

import de.melbero.mcbasics.MCBasicsMill;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.types.mccollectiontypes.MCCollectionTypesMill;
import de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesArtifactScope;
import de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesGlobalScope;
import de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope;

/**
 * Lets code that uses the MCBasics mill receive MCCollectionTypes scopes and traversers.
 * Every factory method delegates to MCCollectionTypesMill, so its configuration applies here too.
 */
public class MCBasicsMillForMCCollectionTypes extends MCBasicsMill {

  /**
   * Covariant return: an IMCCollectionTypesArtifactScope stands in wherever the MCBasics mill's
   * artifact scope is expected.
   */
  @Override
  protected IMCCollectionTypesArtifactScope _artifactScope() {
    return MCCollectionTypesMill.artifactScope();
  }

  @Override
  protected IMCCollectionTypesGlobalScope _globalScope() {
    return MCCollectionTypesMill.globalScope();
  }

  @Override
  protected IMCCollectionTypesScope _scope() {
    return MCCollectionTypesMill.scope();
  }

  /**
   * The MCCollectionTypes traverser must be assignable to MCBasicsTraverser for this override to
   * compile.
   */
  @Override
  protected MCBasicsTraverser _traverser() {
    return MCCollectionTypesMill.traverser();
  }

  @Override
  protected MCBasicsTraverser _inheritanceTraverser() {
    return MCCollectionTypesMill.inheritanceTraverser();
  }

}
