/*
 * Artifact-scope contract for the language: an import list plus the name logic used during
 * resolution. The default *Imports methods forward java.util.List operations to the list from
 * getImportsList, which implementations supply. checkIfContinueAsSubScope tests whether a
 * qualified name can lie inside this artifact by comparing its qualifier with the package.
 * getRemainingNameForResolveDown strips the package and then the artifact name to get the names to
 * search inside. getFullName joins package and name.
 */
package de.melbero.statements.mcstatementsbasis._symboltable;

import de.melbero.symboltable.IArtifactScope;
import de.melbero.symboltable.ISymbol;
import de.melbero.symboltable.ImportStatement;
import de.se_rwth.commons.Names;
import de.se_rwth.commons.Splitters;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * interface of artifact scope of language MCStatementsBasis
 */
public interface IMCStatementsBasisArtifactScope extends IArtifactScope, IMCStatementsBasisScope {

  
  /**
   * Each forwarding method calls getImportsList again, so it takes on that list's behaviour for
   * null elements, out-of-range indexes and unsupported changes.
   */
  default boolean containsImports(final Object element) {
    return getImportsList().contains(element);
  }
  
  default boolean containsAllImports(final java.util.Collection<?> collection) {
    return getImportsList().containsAll(collection);
  }
  
  default boolean isEmptyImports() {
    return getImportsList().isEmpty();
  }
  
  default java.util.Iterator<de.melbero.symboltable.ImportStatement> iteratorImports() {
    return getImportsList().iterator();
  }
  
  default int sizeImports() {
    return getImportsList().size();
  }
  
  default de.melbero.symboltable.ImportStatement[] toArrayImports(final de.melbero.symboltable.ImportStatement[] array) {
    return getImportsList().toArray(array);
  }
  
  default Object[] toArrayImports() {
    return getImportsList().toArray();
  }
  
  default java.util.Spliterator<de.melbero.symboltable.ImportStatement> spliteratorImports() {
    return getImportsList().spliterator();
  }
  
  default java.util.stream.Stream<de.melbero.symboltable.ImportStatement> streamImports() {
    return getImportsList().stream();
  }
  
  default java.util.stream.Stream<de.melbero.symboltable.ImportStatement> parallelStreamImports() {
    return getImportsList().parallelStream();
  }
  
  default de.melbero.symboltable.ImportStatement getImports(final int index) {
    return getImportsList().get(index);
  }
  
  default int indexOfImports(final Object element) {
    return getImportsList().indexOf(element);
  }
  
  default int lastIndexOfImports(final Object element) {
    return getImportsList().lastIndexOf(element);
  }
  
  default boolean equalsImports(final Object obj) {
    return getImportsList().equals(obj);
  }
  
  default int hashCodeImports() {
    return getImportsList().hashCode();
  }
  
  default java.util.ListIterator<de.melbero.symboltable.ImportStatement> listIteratorImports() {
    return getImportsList().listIterator();
  }
  
  default java.util.ListIterator<de.melbero.symboltable.ImportStatement> listIteratorImports(final int index) {
    return getImportsList().listIterator(index);
  }
  
  default java.util.List<de.melbero.symboltable.ImportStatement> subListImports(final int start, final int end) {
    return getImportsList().subList(start, end);
  }
  
  default void clearImports() {
    getImportsList().clear();
  }

  default boolean addImports(final de.melbero.symboltable.ImportStatement element) {
    return getImportsList().add(element);
  }

  default boolean addAllImports(final java.util.Collection<? extends de.melbero.symboltable.ImportStatement> collection) {
    return getImportsList().addAll(collection);
  }

  
  default boolean removeImports(final Object element) {
    return getImportsList().remove(element);
  }
  
  default boolean removeAllImports(final java.util.Collection<?> collection) {
    return getImportsList().removeAll(collection);
  }
  
  default boolean retainAllImports(final java.util.Collection<?> collection) {
    return getImportsList().retainAll(collection);
  }
  
  default boolean removeIfImports(final java.util.function.Predicate<? super de.melbero.symboltable.ImportStatement> filter) {
    return getImportsList().removeIf(filter);
  }
  
  default void forEachImports(final java.util.function.Consumer<? super de.melbero.symboltable.ImportStatement> action) {
    getImportsList().forEach(action);
  }
  
  default void addImports(final int index, final de.melbero.symboltable.ImportStatement element) {
    getImportsList().add(index, element);
  }
  
  default boolean addAllImports(final int index, final java.util.Collection<? extends de.melbero.symboltable.ImportStatement> collection) {
    return getImportsList().addAll(index, collection);
  }
  
  default de.melbero.symboltable.ImportStatement removeImports(final int index) {
    return getImportsList().remove(index);
  }
  
  default de.melbero.symboltable.ImportStatement setImports(final int index, final de.melbero.symboltable.ImportStatement element) {
    return getImportsList().set(index, element);
  }
  
  default void replaceAllImports(final java.util.function.UnaryOperator<de.melbero.symboltable.ImportStatement> operator) {
    getImportsList().replaceAll(operator);
  }
  
  default void sortImports(final java.util.Comparator<? super de.melbero.symboltable.ImportStatement> comparator) {
    getImportsList().sort(comparator);
  }


  /**
   * Backing list for every *Imports default method above.
   */
  List<ImportStatement> getImportsList();

  void setImportsList(List<ImportStatement> importsList);

  default Optional<ISymbol> getTopLevelSymbol() {
    final List<ISymbol> topSymbolList = new ArrayList<>();

    if (topSymbolList.size() == 1) {
      return Optional.of(topSymbolList.get(0));
    }

    return Optional.empty();
  }
  @Override
  default boolean checkIfContinueAsSubScope(String symbolName) {
    // A scope that does not export symbols is never entered as a sub scope; the name is not even
    // examined.
    if (isExportingSymbols()) {
      final String symbolQualifier = Names.getQualifier(symbolName);

      final List<String> symbolQualifierParts = Splitters.DOT.splitToList(symbolQualifier);
      final List<String> packageParts = Splitters.DOT.splitToList(getPackageName());

      boolean symbolNameStartsWithPackage = true;
      // An empty package puts no constraint on the qualifier.
      if (getPackageName().isEmpty()) {
        symbolNameStartsWithPackage = true;
      } else if (symbolQualifierParts.size() >= packageParts.size()) {
        for (int i = 0; i < packageParts.size(); i++) {
          if (!packageParts.get(i).equals(symbolQualifierParts.get(i))) {
            symbolNameStartsWithPackage = false;
            break;
          }
        }
      } else {
        symbolNameStartsWithPackage = false;
      }
      return symbolNameStartsWithPackage;
    }
    return false;
  }
  @Override
  default List<String> getRemainingNameForResolveDown(String symbolName) {
    // artifact has the duty to resolve its own name
    // e.g. the symbolName 'java.lang.Object' not only continue searching in the java.lang scope
    //     but first try to resolve down in the scope java.lang

    List<String> remainingSymbolNames = new ArrayList<>();
    // An empty package makes startsWith true for every name, so nothing is stripped and the name
    // is used whole.
    String packageAS = getPackageName();
    // A name outside the package leaves the list empty, so nothing is resolved downward from this
    // artifact.
    if (symbolName.startsWith(packageAS)) {
      if (!packageAS.equals("")) {
        // Drops the package and the dot after it: package de.x with symbolName de.x.A.b leaves
        // A.b.
        symbolName = symbolName.substring(packageAS.length() + 1);
      }
      // Without a name the prefix is just ".", so a second form is added only for names that begin
      // with a dot.
      String asName = (isPresentName() ? getName() : "") + ".";
      remainingSymbolNames.add(symbolName);
      // e.g. class A with Fullname de.x.A can be referenced via A or A.A
      if (symbolName.startsWith(asName)) {
        // Continuing the example with artifact name A, A.b also yields b, and the result is [A.b,
        // b].
        symbolName = symbolName.substring(asName.length());
        remainingSymbolNames.add(symbolName);
      }
    }
    return remainingSymbolNames;
  }

  @Override
  default String getFullName() {
    // Package de.x with name A gives de.x.A, an empty package with name A gives just A, and an
    // unnamed scope gives the package, which may itself be empty.
    final String packageName = getPackageName();

    if (isPresentName()) {
      if (packageName.isEmpty()) {
        return getName();
      }

      return packageName + "." + getName();
    }

    // unnamed scopes use the package name as full name
    return packageName;
  }
}
