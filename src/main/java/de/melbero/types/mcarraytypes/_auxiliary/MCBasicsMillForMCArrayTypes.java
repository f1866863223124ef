package de.melbero.types.mcarraytypes._auxiliary;

import de.melbero.mcbasics.MCBasicsMill;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.types.mcarraytypes.MCArrayTypesMill;
import de.melbero.types.mcarraytypes._symboltable.IMCArrayTypesArtifactScope;
import de.melbero.types.mcarraytypes._symboltable.IMCArrayTypesGlobalScope;
import de.melbero.types.mcarraytypes._symboltable.IMCArrayTypesScope;

/**
 * Lets code that uses the MCBasics mill receive MCArrayTypes scopes and traversers.
 * Every factory method delegates to MCArrayTypesMill, so its configuration applies here too.
 */
public class MCBasicsMillForMCArrayTypes extends MCBasicsMill {

  @Override
  protected IMCArrayTypesArtifactScope _artifactScope() {
    return MCArrayTypesMill.artifactScope();
  }

  @Override
  protected IMCArrayTypesGlobalScope _globalScope() {
    return MCArrayTypesMill.globalScope();
  }

  @Override
  protected IMCArrayTypesScope _scope() {
    return MCArrayTypesMill.scope();
  }

  @Override
  protected MCBasicsTraverser _traverser() {
    return MCArrayTypesMill.traverser();
  }

  @Override
  protected MCBasicsTraverser _inheritanceTraverser() {
    return MCArrayTypesMill.inheritanceTraverser();
  }

}
