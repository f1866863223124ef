package de.melbero.types.mcfullgenerictypes._symboltable;

import de.melbero.symboltable.ISymbol;
import de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesArtifactScope;

import java.util.Optional;

/**
 * Interface of the artifact scope of language MCFullGenericTypes.
 * Package handling and resolution come from the artifact scopes of the super languages.
 */
public interface IMCFullGenericTypesArtifactScope extends IMCSimpleGenericTypesArtifactScope, IMCFullGenericTypesScope {

  /**
   * MCFullGenericTypes defines no symbol kinds, so there is never a top-level symbol.
   */
  @Override
  default Optional<ISymbol> getTopLevelSymbol() {
    return Optional.empty();
  }

}
