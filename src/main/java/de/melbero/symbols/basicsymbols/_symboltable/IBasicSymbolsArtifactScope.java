package de.melbero.symbols.basicsymbols._symboltable;

import de.melbero.mcbasics._symboltable.IMCBasicsArtifactScope;
import de.melbero.symboltable.ISymbol;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Artifact-level scope of a BasicSymbols file. Package handling, the import list and resolving
 * down into the artifact are those of IMCBasicsArtifactScope.
 */
public interface IBasicSymbolsArtifactScope extends IMCBasicsArtifactScope, IBasicSymbolsScope {

  /**
   * The one symbol defined directly in this scope, of whichever kind; empty when there are none or
   * several.
   */
  @Override
  default Optional<ISymbol> getTopLevelSymbol() {
    List<ISymbol> topSymbolList = new ArrayList<>();
    topSymbolList.addAll(getDiagramSymbols().values());
    topSymbolList.addAll(getTypeSymbols().values());
    topSymbolList.addAll(getTypeVarSymbols().values());
    topSymbolList.addAll(getVariableSymbols().values());
    topSymbolList.addAll(getFunctionSymbols().values());
    if (topSymbolList.size() == 1) {
      return Optional.of(topSymbolList.get(0));
    } else {
      return Optional.empty();
    }
  }

}
