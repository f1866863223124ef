package de.melbero.types.mcarraytypes._auxiliary;

import de.melbero.types.mcarraytypes.MCArrayTypesMill;
import de.melbero.types.mcarraytypes._symboltable.IMCArrayTypesArtifactScope;
import de.melbero.types.mcarraytypes._symboltable.IMCArrayTypesGlobalScope;
import de.melbero.types.mcarraytypes._symboltable.IMCArrayTypesScope;
import de.melbero.types.mcbasictypes.MCBasicTypesMill;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;

/**
 * Lets code that uses the MCBasicTypes mill receive MCArrayTypes scopes and traversers.
 * Every factory method delegates to MCArrayTypesMill, so its configuration applies here too.
 */
public class MCBasicTypesMillForMCArrayTypes extends MCBasicTypesMill {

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
  protected MCBasicTypesTraverser _traverser() {
    return MCArrayTypesMill.traverser();
  }

  @Override
  protected MCBasicTypesTraverser _inheritanceTraverser() {
    return MCArrayTypesMill.inheritanceTraverser();
  }

}
