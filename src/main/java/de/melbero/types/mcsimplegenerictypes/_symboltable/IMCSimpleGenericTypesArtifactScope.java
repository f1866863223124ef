package de.melbero.types.mcsimplegenerictypes._symboltable;

import de.melbero.symboltable.ISymbol;
import de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesArtifactScope;

import java.util.Optional;

/**
 * Interface of the artifact scope of language MCSimpleGenericTypes.
 * Package handling and resolution come from the artifact scopes of the super languages.
 */
public interface IMCSimpleGenericTypesArtifactScope extends IMCCollectionTypesArtifactScope, IMCSimpleGenericTypesScope {

  /**
   * MCSimpleGenericTypes defines no symbol kinds, so there is never a top-level symbol.
   */
  @Override
  default Optional<ISymbol> getTopLevelSymbol() {
    return Optional.empty();
  }

}
