package de.melbero.literals.mcliteralsbasis._symboltable;

import de.melbero.symboltable.IArtifactScope;
import de.melbero.symboltable.ISymbol;
import de.se_rwth.commons.Names;
import de.se_rwth.commons.Splitters;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Interface of the artifact scope of language MCLiteralsBasis. The import-list methods are the defaults
 * of IArtifactScope, which forward to getImportsList().
 */
public interface IMCLiteralsBasisArtifactScope extends IArtifactScope, IMCLiteralsBasisScope {

  /**
   * MCLiteralsBasis defines no symbol kinds, so there is never a top-level symbol.
   */
  @Override
  default Optional<ISymbol> getTopLevelSymbol() {
    return Optional.empty();
  }

  /**
   * Only an exporting artifact scope can be continued into. The symbol's qualifier must begin with
   * all package parts, compared part by part rather than as a string prefix: package "de.x"
   * accepts "de.x.A" but rejects "de.xy.A". An empty package accepts every name.
   */
  @Override
  default boolean checkIfContinueAsSubScope(String symbolName) {
    if (!isExportingSymbols()) {
      return false;
    }
    if (getPackageName().isEmpty()) {
      return true;
    }
    List<String> symbolQualifierParts = Splitters.DOT.splitToList(Names.getQualifier(symbolName));
    List<String> packageParts = Splitters.DOT.splitToList(getPackageName());
    if (symbolQualifierParts.size() < packageParts.size()) {
      return false;
    }
    for (int i = 0; i < packageParts.size(); i++) {
      if (!packageParts.get(i).equals(symbolQualifierParts.get(i))) {
        return false;
      }
    }
    return true;
  }

  /**
   * Example: package "de.x", scope name "A", symbolName "de.x.A.B" gives ["A.B", "B"]. A name that
   * does not start with the package gives an empty list.
   */
  @Override
  default List<String> getRemainingNameForResolveDown(String symbolName) {
    List<String> remainingSymbolNames = new ArrayList<>();
    String packageAS = getPackageName();
    if (symbolName.startsWith(packageAS)) {
      // With an empty package nothing is cut; otherwise the extra 1 also drops the separating dot.
      if (!packageAS.isEmpty()) {
        symbolName = symbolName.substring(packageAS.length() + 1);
      }
      remainingSymbolNames.add(symbolName);
      // The trailing dot makes the scope name match only as a whole segment.
      if (isPresentName() && symbolName.startsWith(getName() + ".")) {
        remainingSymbolNames.add(symbolName.substring(getName().length() + 1));
      }
    }
    return remainingSymbolNames;
  }

  /**
   * Package and name joined with a dot; the package alone for an unnamed scope, the name alone for
   * an empty package.
   */
  @Override
  default String getFullName() {
    String packageName = getPackageName();
    if (!isPresentName()) {
      return packageName;
    }
    return packageName.isEmpty() ? getName() : packageName + "." + getName();
  }

}
