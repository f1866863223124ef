/*
 * Gives the artifact scope of the full-Java statements language list operations on its imports, a
 * top-level symbol, a qualified name and the two checks used when resolving down into it. Each
 * imports method forwards to the list from getImportsList, so an implementing class only supplies
 * that list. checkIfContinueAsSubScope decides whether a qualified name may enter this scope at
 * all. getRemainingNameForResolveDown then strips the package and the scope name to get the names
 * to look up inside. Both read getPackageName, which must not be null.
 */
package de.melbero.statements.mcfulljavastatements._symboltable;

import de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsArtifactScope;
import de.melbero.statements.mcassertstatements._symboltable.IMCAssertStatementsArtifactScope;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsArtifactScope;
import de.melbero.statements.mclowlevelstatements._symboltable.IMCLowLevelStatementsArtifactScope;
import de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsArtifactScope;
import de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsArtifactScope;
import de.melbero.symboltable.ISymbol;
import de.melbero.symboltable.ImportStatement;
import de.se_rwth.commons.Names;
import de.se_rwth.commons.Splitters;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Optional;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;

public interface IMCFullJavaStatementsArtifactScope extends IMCAssertStatementsArtifactScope, IMCExceptionStatementsArtifactScope, IMCLowLevelStatementsArtifactScope, IMCReturnStatementsArtifactScope, IMCSynchronizedStatementsArtifactScope, IMCArrayStatementsArtifactScope, IMCFullJavaStatementsScope {

  /**
   * Like the methods below, this keeps no state of its own: the answer comes from whatever list
   * getImportsList returns at call time, so replacing that list with setImportsList changes every
   * later result.
   */
  @Override
  default boolean containsImports(Object element) {
    return getImportsList().contains(element);
  }

  @Override
  default boolean containsAllImports(Collection<?> collection) {
    return getImportsList().containsAll(collection);
  }

  @Override
  default boolean isEmptyImports() {
    return getImportsList().isEmpty();
  }

  @Override
  default Iterator<de.melbero.symboltable.ImportStatement> iteratorImports() {
    return getImportsList().iterator();
  }

  @Override
  default int sizeImports() {
    return getImportsList().size();
  }

  @Override
  default de.melbero.symboltable.ImportStatement[] toArrayImports(de.melbero.symboltable.ImportStatement[] array) {
    // Follows List.toArray: the given array is filled if it is large enough, otherwise a new array
    // of the same type is returned.
    return getImportsList().toArray(array);
  }

  @Override
  default Object[] toArrayImports() {
    return getImportsList().toArray();
  }

  @Override
  default Spliterator<de.melbero.symboltable.ImportStatement> spliteratorImports() {
    return getImportsList().spliterator();
  }

  @Override
  default Stream<de.melbero.symboltable.ImportStatement> streamImports() {
    return getImportsList().stream();
  }

  @Override
  default Stream<de.melbero.symboltable.ImportStatement> parallelStreamImports() {
    return getImportsList().parallelStream();
  }

  @Override
  default de.melbero.symboltable.ImportStatement getImports(int index) {
    return getImportsList().get(index);
  }

  @Override
  default int indexOfImports(Object element) {
    return getImportsList().indexOf(element);
  }

  @Override
  default int lastIndexOfImports(Object element) {
    return getImportsList().lastIndexOf(element);
  }

  /**
   * Compares the imports list itself with o under the List contract, not this scope with o; equal
   * elements in the same order give true.
   */
  @Override
  default boolean equalsImports(Object o) {
    return getImportsList().equals(o);
  }

  @Override
  default int hashCodeImports() {
    return getImportsList().hashCode();
  }

  @Override
  default ListIterator<de.melbero.symboltable.ImportStatement> listIteratorImports() {
    return getImportsList().listIterator();
  }

  @Override
  default ListIterator<de.melbero.symboltable.ImportStatement> listIteratorImports(int index) {
    return getImportsList().listIterator(index);
  }

  @Override
  default List<de.melbero.symboltable.ImportStatement> subListImports(int start, int end) {
    // The result is a view of the imports list, so changes made through it change this scope's
    // imports.
    return getImportsList().subList(start, end);
  }

  @Override
  default void clearImports() {
    // The mutating methods change the stored list in place; MCFullJavaStatementsArtifactScope
    // keeps the very list handed to setImportsList, so the caller's list is changed too.
    getImportsList().clear();
  }

  @Override
  default boolean addImports(de.melbero.symboltable.ImportStatement element) {
    return getImportsList().add(element);
  }

  @Override
  default boolean addAllImports(
      Collection<? extends de.melbero.symboltable.ImportStatement> collection) {
    return getImportsList().addAll(collection);
  }

  @Override
  default boolean removeImports(Object element) {
    return getImportsList().remove(element);
  }

  @Override
  default boolean removeAllImports(Collection<?> collection) {
    return getImportsList().removeAll(collection);
  }

  @Override
  default boolean retainAllImports(Collection<?> collection) {
    return getImportsList().retainAll(collection);
  }

  @Override
  default boolean removeIfImports(Predicate<? super de.melbero.symboltable.ImportStatement> filter) {
    return getImportsList().removeIf(filter);
  }

  @Override
  default void forEachImports(Consumer<? super de.melbero.symboltable.ImportStatement> action) {
    getImportsList().forEach(action);
  }

  @Override
  default void addImports(int index, de.melbero.symboltable.ImportStatement element) {
    getImportsList().add(index, element);
  }

  @Override
  default boolean addAllImports(int index,
      Collection<? extends de.melbero.symboltable.ImportStatement> collection) {
    return getImportsList().addAll(index, collection);
  }

  /**
   * Removes by position, while removeImports(Object) removes by equality; overload resolution
   * picks between them by the static argument type.
   */
  @Override
  default de.melbero.symboltable.ImportStatement removeImports(int index) {
    return getImportsList().remove(index);
  }

  @Override
  default de.melbero.symboltable.ImportStatement setImports(int index,
      de.melbero.symboltable.ImportStatement element) {
    return getImportsList().set(index, element);
  }

  @Override
  default void replaceAllImports(UnaryOperator<de.melbero.symboltable.ImportStatement> operator) {
    getImportsList().replaceAll(operator);
  }

  @Override
  default void sortImports(Comparator<? super de.melbero.symboltable.ImportStatement> comparator) {
    getImportsList().sort(comparator);
  }

  @Override
  List<de.melbero.symboltable.ImportStatement> getImportsList();

  @Override
  void setImportsList(List<de.melbero.symboltable.ImportStatement> importsList);

  @Override
  default Optional<ISymbol> getTopLevelSymbol() {
    // Uses a list rather than a set, so a symbol held in two maps counts twice.
    List<ISymbol> topSymbolList = new ArrayList<ISymbol>();
    topSymbolList.addAll(getDiagramSymbols().values());
    topSymbolList.addAll(getTypeSymbols().values());
    topSymbolList.addAll(getTypeVarSymbols().values());
    topSymbolList.addAll(getVariableSymbols().values());
    topSymbolList.addAll(getFunctionSymbols().values());
    topSymbolList.addAll(getOOTypeSymbols().values());
    topSymbolList.addAll(getFieldSymbols().values());
    topSymbolList.addAll(getMethodSymbols().values());
    topSymbolList.addAll(getLabelSymbols().values());
    // Exactly one symbol across all nine maps is the top-level symbol; none or several give empty,
    // e.g. one type plus one variable gives empty.
    if (topSymbolList.size() == 1) {
      return Optional.of(topSymbolList.get(0));
    } else {
      return Optional.empty();
    }
  }

  @Override
  default boolean checkIfContinueAsSubScope(String symbolName) {
    // A scope that does not export symbols is never entered from outside, whatever the name.
    if (!isExportingSymbols()) {
      return false;
    }

    final String symbolQualifier = Names.getQualifier(symbolName);
    final List<String> symbolQualifierParts = Splitters.DOT.splitToList(symbolQualifier);
    final List<String> packageParts = Splitters.DOT.splitToList(getPackageName());

    boolean symbolNameStartsWithPackage;
    // An empty package is a prefix of every name.
    if (getPackageName().isEmpty()) {
      symbolNameStartsWithPackage = true;
    }
    else if (symbolQualifierParts.size() >= packageParts.size()) {
      symbolNameStartsWithPackage = true;
      for (int i = 0; i < packageParts.size(); i++) {
        if (!packageParts.get(i).equals(symbolQualifierParts.get(i))) {
          symbolNameStartsWithPackage = false;
          break;
        }
      }
    }
    else {
      // A qualifier with fewer parts than the package, e.g. de for package de.melbero, cannot
      // start with it.
      symbolNameStartsWithPackage = false;
    }

    // if not starting with package then return false
    if (!symbolNameStartsWithPackage) {
      return false;
    }

    // Once the package matches the answer is true; the scope name is not checked here but only in
    // getRemainingNameForResolveDown.
    return true;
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
      // For an empty package the name is kept whole, since startsWith with the empty string is
      // true for every name.
      if (!packageAS.equals("")) {
        // cuts package from symbolName -> remainingSymbolName = statement.symbols.State
        symbolName = symbolName.substring(packageAS.length() + 1);
      }
      // Without a name asName is just a dot, so the second candidate then appears only for names
      // that start with a dot.
      String asName = (isPresentName() ? getName() : "") + ".";
      // The name after the package is always the first candidate, whether or not the scope name
      // follows it.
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
    // Examples: package de.melbero with name X gives de.melbero.X; an empty package with name X
    // gives X; no name gives the package alone, which may be the empty string.
    String packageName = getPackageName();
    if(isPresentName()){
      if (packageName.isEmpty()) {
        return getName();
      }else {
        return packageName+"."+getName();
      }
    }else{
      return packageName;
    }
  }
}
