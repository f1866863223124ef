package ucd._symboltable;

import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsArtifactScope;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsArtifactScope;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsArtifactScope;
import de.melbero.symboltable.ISymbol;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesArtifactScope;
import de.se_rwth.commons.Names;
import de.se_rwth.commons.Splitters;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * The scope of one UCD model file: a UCD scope with the file's package and imports.
 */
public interface IUCDArtifactScope extends IBasicSymbolsArtifactScope, IMCBasicTypesArtifactScope,
    ICommonExpressionsArtifactScope, IMCCommonLiteralsArtifactScope, IUCDScope {

  /**
   * The one symbol defined directly in this scope, if there is exactly one.
   */
  @Override
  default Optional<ISymbol> getTopLevelSymbol() {
    List<ISymbol> topSymbolList = new ArrayList<ISymbol>();
    topSymbolList.addAll(getUCDUseCaseSymbols().values());
    topSymbolList.addAll(getUCDActorSymbols().values());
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

  /**
   * A parent descends into this scope for names that start with its package (any name, when the
   * package is empty), and only when it exports its symbols.
   */
  @Override
  default boolean checkIfContinueAsSubScope(String symbolName) {
    if (!isExportingSymbols()) {
      return false;
    }
    if (getPackageName().isEmpty()) {
      return true;
    }
    final List<String> symbolQualifierParts = Splitters.DOT.splitToList(Names.getQualifier(symbolName));
    final List<String> packageParts = Splitters.DOT.splitToList(getPackageName());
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
   * The name without the package, and, when what is left starts with this scope's name, also
   * without that: "a.b.Shop.Buy" in package "a.b" of the model "Shop" gives "Shop.Buy" and "Buy".
   */
  @Override
  default List<String> getRemainingNameForResolveDown(String symbolName) {
    List<String> remainingSymbolNames = new ArrayList<>();
    String packageAS = getPackageName();
    if (symbolName.startsWith(packageAS)) {
      if (!packageAS.isEmpty()) {
        symbolName = symbolName.substring(packageAS.length() + 1);
      }
      remainingSymbolNames.add(symbolName);
      if (isPresentName() && symbolName.startsWith(getName() + ".")) {
        remainingSymbolNames.add(symbolName.substring(getName().length() + 1));
      }
    }
    return remainingSymbolNames;
  }

  /**
   * The package name, followed by the scope's name when it has one.
   */
  @Override
  default String getFullName() {
    if (!isPresentName()) {
      return getPackageName();
    }
    return getPackageName().isEmpty() ? getName() : getPackageName() + "." + getName();
  }

}
