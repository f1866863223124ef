/*
 * Overrides the five protected factory hooks of MCBasicTypesMill, each forwarding to the matching
 * static method of MCCollectionTypesMill with no setup of its own. The scope hooks narrow their
 * return types to the MCCollectionTypes interfaces. The traverser hooks keep
 * MCBasicTypesTraverser.
 */
package de.melbero.types.mccollectiontypes._auxiliary;

import de.melbero.types.mcbasictypes.MCBasicTypesMill;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.melbero.types.mccollectiontypes.MCCollectionTypesMill;
import de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesArtifactScope;
import de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesGlobalScope;
import de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope;

/**
 * Lets code that uses the MCBasicTypes mill receive MCCollectionTypes scopes and traversers.
 * Every factory method delegates to MCCollectionTypesMill, so its configuration applies here too.
 */
public class MCBasicTypesMillForMCCollectionTypes extends MCBasicTypesMill {

  /**
   * IMCCollectionTypesArtifactScope extends IMCBasicTypesArtifactScope, so this covariant return
   * still satisfies callers of the super mill.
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
   * Compiles only because the MCCollectionTypes traverser is assignable to MCBasicTypesTraverser.
   */
  @Override
  protected MCBasicTypesTraverser _traverser() {
    return MCCollectionTypesMill.traverser();
  }

  /**
   * Same forwarding as _traverser, for the inheritance traverser.
   */
  @Override
  protected MCBasicTypesTraverser _inheritanceTraverser() {
    return MCCollectionTypesMill.inheritanceTraverser();
  }

}
