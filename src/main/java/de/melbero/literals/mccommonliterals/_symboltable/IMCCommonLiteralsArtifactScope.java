package de.melbero.literals.mccommonliterals._symboltable;

import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisArtifactScope;
import de.melbero.mcbasics._symboltable.IMCBasicsArtifactScope;
import de.melbero.symboltable.ISymbol;

import java.util.List;
import java.util.Optional;

/**
 * Interface of the artifact scope of language MCCommonLiterals. Both super languages define the
 * artifact-scope rules alike; the methods below pick the MCBasics ones, so that this interface
 * has a single definition of each.
 */
public interface IMCCommonLiteralsArtifactScope extends IMCBasicsArtifactScope,
    IMCLiteralsBasisArtifactScope, IMCCommonLiteralsScope {

  /**
   * MCCommonLiterals defines no symbol kinds, so there is never a top-level symbol.
   */
  @Override
  default Optional<ISymbol> getTopLevelSymbol() {
    return Optional.empty();
  }

  @Override
  default boolean checkIfContinueAsSubScope(String symbolName) {
    return IMCBasicsArtifactScope.super.checkIfContinueAsSubScope(symbolName);
  }

  @Override
  default List<String> getRemainingNameForResolveDown(String symbolName) {
    return IMCBasicsArtifactScope.super.getRemainingNameForResolveDown(symbolName);
  }

  @Override
  default String getFullName() {
    return IMCBasicsArtifactScope.super.getFullName();
  }

}
