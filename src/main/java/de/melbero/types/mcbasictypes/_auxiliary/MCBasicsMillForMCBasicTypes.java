package de.melbero.types.mcbasictypes._auxiliary;

import de.melbero.mcbasics.MCBasicsMill;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.types.mcbasictypes.MCBasicTypesMill;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesArtifactScope;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesGlobalScope;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;

/**
 * Lets code that uses the MCBasics mill receive MCBasicTypes scopes and traversers.
 * Every factory method delegates to MCBasicTypesMill, so its configuration applies here too.
 */
public class MCBasicsMillForMCBasicTypes extends MCBasicsMill {

  @Override
  protected IMCBasicTypesArtifactScope _artifactScope() {
    return MCBasicTypesMill.artifactScope();
  }

  @Override
  protected IMCBasicTypesGlobalScope _globalScope() {
    return MCBasicTypesMill.globalScope();
  }

  @Override
  protected IMCBasicTypesScope _scope() {
    return MCBasicTypesMill.scope();
  }

  @Override
  protected MCBasicsTraverser _traverser() {
    return MCBasicTypesMill.traverser();
  }

  @Override
  protected MCBasicsTraverser _inheritanceTraverser() {
    return MCBasicTypesMill.inheritanceTraverser();
  }

}
