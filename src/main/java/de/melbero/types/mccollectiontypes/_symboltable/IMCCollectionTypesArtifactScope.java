package de.melbero.types.mccollectiontypes._symboltable;

import de.melbero.symboltable.ISymbol;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesArtifactScope;

import java.util.Optional;

/**
 * Interface of the artifact scope of language MCCollectionTypes.
 * Package handling and resolution come from the artifact scopes of the super languages.
 */
public interface IMCCollectionTypesArtifactScope extends IMCBasicTypesArtifactScope, IMCCollectionTypesScope {

  /**
   * MCCollectionTypes defines no symbol kinds, so there is never a top-level symbol.
   */
  @Override
  default Optional<ISymbol> getTopLevelSymbol() {
    return Optional.empty();
  }

}
