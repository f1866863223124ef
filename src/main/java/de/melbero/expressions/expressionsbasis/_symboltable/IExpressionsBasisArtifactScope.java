package de.melbero.expressions.expressionsbasis._symboltable;

import de.melbero.mcbasics._symboltable.IMCBasicsArtifactScope;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisArtifactScope;
import de.melbero.symboltable.ISymbol;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Artifact-level scope of a file. The ...Imports defaults are those of IArtifactScope, which
 * forward to the live list from getImportsList(). Both super artifact scopes define the methods
 * below, so this interface picks one, as IMCCommonLiteralsArtifactScope does.
 */
public interface IExpressionsBasisArtifactScope extends IMCBasicsArtifactScope, IMCLiteralsBasisArtifactScope, IExpressionsBasisScope {

  /**
   * This language defines no symbol kinds, so there is no top level symbol of its own.
   */
  @Override
  default Optional<ISymbol> getTopLevelSymbol() {
    return Optional.empty();
  }

  @Override
  default boolean checkIfContinueAsSubScope(String symbolName) {
    return IMCBasicsArtifactScope.super.checkIfContinueAsSubScope(symbolName);
  }

  /**
   * Yields zero, one or two candidate names for resolving inside this scope. Example: package
   * de.melbero, scope name MyStatements, symbol de.melbero.MyStatements.symbols.State gives
   * ["MyStatements.symbols.State", "symbols.State"]. A name not starting with the package gives an
   * empty list.
   */
  @Override
  default List<String> getRemainingNameForResolveDown(String symbolName) {
    List<String> remainingSymbolNames = new ArrayList<>();
    String packageAS = getPackageName();
    //Example: package: de.melbero, symbolName: de.melbero.statement.symbols.State
    if (symbolName.startsWith(packageAS)) {
      // With an empty package nothing is cut; otherwise the extra 1 also drops the separating dot.
      if (!packageAS.equals("")) {
        // cuts package from symbolName -> remainingSymbolName = statement.symbols.State
        symbolName = symbolName.substring(packageAS.length() + 1);
      }
      // The trailing dot makes the scope name match only as a whole segment, so
      // "MyStatementsX.State" is not shortened.
      String asName = (isPresentName() ? getName() : "") + ".";
      remainingSymbolNames.add(symbolName);
      //Example for as MyStatements: symbolName = MyStatements.symbols.State
      if (symbolName.startsWith(asName)) {
        symbolName = symbolName.substring(asName.length());
        remainingSymbolNames.add(symbolName);
      }
    }
    return remainingSymbolNames;
  }

  @Override
  default String getFullName() {
    return IMCBasicsArtifactScope.super.getFullName();
  }
}
