package de.melbero.completeness._symboltable;

import de.melbero.symboltable.IArtifactScope;
import de.melbero.symboltable.ISymbol;
import de.se_rwth.commons.Names;
import de.se_rwth.commons.Splitters;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Artifact-level scope of a Completeness model file: a package name and imports on top of an
 * ICompletenessScope. The ...Imports defaults are those of IArtifactScope, which forward to the
 * live list from getImportsList().
 */
public interface ICompletenessArtifactScope extends IArtifactScope, ICompletenessScope {

  /**
   * Completeness defines no symbol kinds, so there is never a top-level symbol.
   */
  default Optional<ISymbol> getTopLevelSymbol() {
    return Optional.empty();
  }

  /**
   * Checks if the symbol has to be resolved from this scope
   * or the resolution is continued in sub scopes
   *
   * @param symbolName the name that is checked for resolving the remaining names
   * @return boolean if the resolving is continued in sub scope
   */
  default boolean checkIfContinueAsSubScope(String symbolName) {
    // resolving is continued if the scope exports symbols and the symbol name starts with the
    // package of this artifact scope
    if (isExportingSymbols()) {
      // Example: package "a.b" with symbol "a.b.M.X" gives qualifier "a.b.M", so parts [a, b, M]
      // are checked against [a, b] and the result is true. The symbol "a.X" gives qualifier "a"
      // with one part, fewer than two, so the result is false.
      String symbolQualifier = Names.getQualifier(symbolName);
      List<String> symbolQualifierParts = Splitters.DOT.splitToList(symbolQualifier);
      List<String> packageParts = Splitters.DOT.splitToList(getPackageName());
      // An artifact scope in the default package accepts every qualified name.
      if (getPackageName().isEmpty()) {
        return true;
      }
      else {
        // A qualifier shorter than the package cannot lie inside it. This check also keeps the
        // loop below within bounds.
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
    }
    return false;
  }

  /**
   * This method manipulates the name for the remaining resolve down.
   */
  default List<String> getRemainingNameForResolveDown(String symbolName) {
    // Example: package "a.b", name "M", symbol "a.b.M.X" gives ["M.X", "X"]. A symbol outside the
    // package prefix gives an empty list.
    List<String> remainingSymbolNames = new ArrayList<>();

    String packageAS = getPackageName();
    // Filter out all symbols that have a different package then this artifact scope
    if (symbolName.startsWith(packageAS)) {

      // remove java default package "" from symbol name
      if (!packageAS.equals("")) {
        // The + 1 also drops the dot that follows the package.
        symbolName = symbolName.substring(packageAS.length() + 1);
      }

      // the symbol name could contain the name of the artifact scope that has to be removed.
      String asName = (isPresentName() ? getName() : "") + ".";
      // the unmodified symbol name has to be added, it could also be a symbol within a scope
      // without an elimated symbol, but also a symbol of a scope with an eliminated symbol, hence
      // both have to be tried
      remainingSymbolNames.add(symbolName);

      // The name with the artifact name stripped is added second, so the order of the list is
      // unchanged name first, then stripped name.
      if (symbolName.startsWith(asName)) {
        symbolName = symbolName.substring(asName.length());
        remainingSymbolNames.add(symbolName);
      }
    }
    return remainingSymbolNames;
  }

  /**
   * Returns the package name and the name of the artifact
   *
   * @return the full name of e.g., java.lang.Object
   */
  default String getFullName() {
    // Example: "a.b" and "M" give "a.b.M". An empty package gives "M". Without a name the result
    // is the package alone, which may be "".
    String packageName = getPackageName();

    if (isPresentName()) {
      if (packageName.isEmpty()) {
        return getName();
      }

      return packageName + "." + getName();
    }
    return packageName;
  }
}
