package de.melbero.types.mcarraytypes._symboltable;

import de.melbero.symboltable.ISymbol;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesArtifactScope;

import java.util.Optional;

/**
 * Interface of the artifact scope of language MCArrayTypes.
 * Package handling and resolution come from the artifact scopes of the super languages.
 */
public interface IMCArrayTypesArtifactScope extends IMCBasicTypesArtifactScope, IMCArrayTypesScope {

  /**
   * MCArrayTypes defines no symbol kinds, so there is never a top-level symbol.
   */
  @Override
  default Optional<ISymbol> getTopLevelSymbol() {
    return Optional.empty();
  }

}
