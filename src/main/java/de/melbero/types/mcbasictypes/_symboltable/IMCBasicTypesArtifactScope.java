package de.melbero.types.mcbasictypes._symboltable;

import de.melbero.mcbasics._symboltable.IMCBasicsArtifactScope;
import de.melbero.symboltable.ISymbol;

import java.util.Optional;

/**
 * Interface of the artifact scope of language MCBasicTypes.
 * Package handling and resolution come from the artifact scopes of the super languages.
 */
public interface IMCBasicTypesArtifactScope extends IMCBasicsArtifactScope, IMCBasicTypesScope {

  /**
   * MCBasicTypes defines no symbol kinds, so there is never a top-level symbol.
   */
  @Override
  default Optional<ISymbol> getTopLevelSymbol() {
    return Optional.empty();
  }

}
