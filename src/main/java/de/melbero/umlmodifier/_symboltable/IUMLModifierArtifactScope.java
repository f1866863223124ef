/*
 * Defines the artifact scope for this language: the scope of one stored model file, which carries
 * a package name, an optional name and a list of import statements. Each default import method
 * passes straight through to the list from getImportsList, so the implementing class decides where
 * the imports are kept. The resolution helpers use the package and the name together.
 * checkIfContinueAsSubScope tests whether a qualified symbol name lies inside the package.
 * getRemainingNameForResolveDown strips the package and then the scope name to give candidate
 * names for lookup below this scope, and getFullName joins the same two parts.
 */
package de.melbero.umlmodifier._symboltable;

import de.melbero.symboltable.ISymbol;
import de.melbero.symboltable.ImportStatement;
import de.melbero.umlstereotype._symboltable.IUMLStereotypeArtifactScope;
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

public interface IUMLModifierArtifactScope extends IUMLStereotypeArtifactScope, IUMLModifierScope {

  // import statements, delegated to the imports list
  public default boolean containsImports(Object o) {
    return getImportsList().contains(o);
  }

  public default boolean containsAllImports(Collection<?> collection) {
    return getImportsList().containsAll(collection);
  }

  public default boolean isEmptyImports() {
    return getImportsList().isEmpty();
  }

  public default Iterator<de.melbero.symboltable.ImportStatement> iteratorImports() {
    return getImportsList().iterator();
  }

  public default int sizeImports() {
    return getImportsList().size();
  }

  public default de.melbero.symboltable.ImportStatement[] toArrayImports(de.melbero.symboltable.ImportStatement[] a) {
    return getImportsList().toArray(a);
  }

  public default Object[] toArrayImports() {
    return getImportsList().toArray();
  }

  public default Spliterator<de.melbero.symboltable.ImportStatement> spliteratorImports() {
    return getImportsList().spliterator();
  }

  public default Stream<de.melbero.symboltable.ImportStatement> streamImports() {
    return getImportsList().stream();
  }

  public default Stream<de.melbero.symboltable.ImportStatement> parallelStreamImports() {
    return getImportsList().parallelStream();
  }

  public default de.melbero.symboltable.ImportStatement getImports(int index) {
    return getImportsList().get(index);
  }

  public default int indexOfImports(Object o) {
    return getImportsList().indexOf(o);
  }

  public default int lastIndexOfImports(Object o) {
    return getImportsList().lastIndexOf(o);
  }

  /**
   * Compares the imports list with o, not this scope with o; under the List contract it is true
   * only for a List holding equal elements in the same order.
   */
  public default boolean equalsImports(Object o) {
    return getImportsList().equals(o);
  }

  public default int hashCodeImports() {
    return getImportsList().hashCode();
  }

  public default ListIterator<de.melbero.symboltable.ImportStatement> listIteratorImports() {
    return getImportsList().listIterator();
  }

  public default ListIterator<de.melbero.symboltable.ImportStatement> listIteratorImports(int index) {
    return getImportsList().listIterator(index);
  }

  /**
   * Under the List contract the result is a view, so adding to or removing from it changes the
   * imports list itself.
   */
  public default List<de.melbero.symboltable.ImportStatement> subListImports(int fromIndex, int toIndex) {
    return getImportsList().subList(fromIndex, toIndex);
  }

  public default void clearImports() {
    getImportsList().clear();
  }

  public default boolean addImports(de.melbero.symboltable.ImportStatement element) {
    return getImportsList().add(element);
  }

  public default boolean addAllImports(Collection<? extends de.melbero.symboltable.ImportStatement> collection) {
    return getImportsList().addAll(collection);
  }

  /**
   * With an int argument the removeImports(int) overload is chosen instead and removes by
   * position, so boxing is needed to remove an element equal to an Integer.
   */
  public default boolean removeImports(Object o) {
    return getImportsList().remove(o);
  }

  public default boolean removeAllImports(Collection<?> collection) {
    return getImportsList().removeAll(collection);
  }

  public default boolean retainAllImports(Collection<?> collection) {
    return getImportsList().retainAll(collection);
  }

  public default boolean removeIfImports(Predicate<? super de.melbero.symboltable.ImportStatement> filter) {
    return getImportsList().removeIf(filter);
  }

  public default void forEachImports(Consumer<? super de.melbero.symboltable.ImportStatement> action) {
    getImportsList().forEach(action);
  }

  /**
   * Inserts at index and shifts the later imports one place right; an index below zero or above
   * sizeImports() throws IndexOutOfBoundsException.
   */
  public default void addImports(int index, de.melbero.symboltable.ImportStatement element) {
    getImportsList().add(index, element);
  }

  public default boolean addAllImports(int index, Collection<? extends de.melbero.symboltable.ImportStatement> collection) {
    return getImportsList().addAll(index, collection);
  }

  public default de.melbero.symboltable.ImportStatement removeImports(int index) {
    return getImportsList().remove(index);
  }

  public default de.melbero.symboltable.ImportStatement setImports(int index, de.melbero.symboltable.ImportStatement element) {
    return getImportsList().set(index, element);
  }

  public default void replaceAllImports(UnaryOperator<de.melbero.symboltable.ImportStatement> operator) {
    getImportsList().replaceAll(operator);
  }

  public default void sortImports(Comparator<? super de.melbero.symboltable.ImportStatement> c) {
    getImportsList().sort(c);
  }

  /**
   * Every import method above acts only on the list returned here. Whether changes persist, and
   * which operations are allowed, therefore depends on the list the implementation supplies.
   * Replacing it through setImportsList changes what all of them see.
   */
  public List<de.melbero.symboltable.ImportStatement>  getImportsList();

  public void setImportsList(List<de.melbero.symboltable.ImportStatement> importsList);




  /**
   * Returns the top level symbol of this scope, if exactly one is present.
   * This language defines no symbol kinds, so no top level symbol is collected.
   *
   * @return the top level symbol, or an empty optional
   */
  default Optional<ISymbol> getTopLevelSymbol() {
    // The list is created empty and nothing is added, so the size check fails and an empty
    // Optional is returned.
    final List<ISymbol> topSymbolList = new ArrayList<>();
    if (topSymbolList.size() == 1) {
      return Optional.of(topSymbolList.get(0));
    }

    return Optional.empty();
  }

  @Override
  default boolean checkIfContinueAsSubScope(String symbolName) {
    // A scope that does not export symbols is never searched from outside, so the answer is false
    // whatever the name is.
    if (isExportingSymbols()) {
      String symbolQualifier = Names.getQualifier(symbolName);
      final List<String> symbolQualifierParts = Splitters.DOT.splitToList(symbolQualifier);
      final List<String> packageParts = Splitters.DOT.splitToList(getPackageName());

      // An empty package is tested before the lengths are compared, so with no package every
      // exported name continues into this scope.
      if (getPackageName().isEmpty()) {
        return true;
      } else if (symbolQualifierParts.size() < packageParts.size()) {
        return false;
      }

      // Compares the package parts one by one with the first parts of the qualifier. For example,
      // package "de.x.y" and symbol "de.x.y.z.B" give qualifier parts de,x,y,z; the first three
      // match, so the result is true.
      for (int i = 0; i < packageParts.size(); i++) {
        if (!packageParts.get(i).equals(symbolQualifierParts.get(i))) {
          return false;
        }
      }

      return true;
    }

    return false;
  }


  /**
   * Returns the symbol name without the package and, additionally, without
   * the leading artifact scope name.
   *
   * Example: de.x.y.z.B.C with package de.x.y and artifact scope name z
   * yields "z.B.C" and "B.C".
   *
   */
  @Override
  default List<String> getRemainingNameForResolveDown(String symbolName) {
    List<String> remainingSymbolNames = new ArrayList<>();

    // add the remaining names if the name starts with the package
    String packageAS = this.getPackageName();
    // Names outside the package give an empty list. For example, with package "de.x" and scope
    // name "Foo", "de.x.Foo.Bar" becomes "Foo.Bar", which is added, and then "Bar", which is added
    // second.
    if (symbolName.startsWith(packageAS)) {
      // remove package (if not empty)
      if (!packageAS.equals("")) {
        symbolName = symbolName.substring(packageAS.length() + 1);
      }
      // With no name the prefix is just ".", so the second, shorter candidate is only added for
      // names that start with a dot.
      String asName = (isPresentName() ? getName() : "") + ".";
      remainingSymbolNames.add(symbolName);
      if (symbolName.startsWith(asName)) {
        // remove "as if package" prefix
        symbolName = symbolName.substring(asName.length());
        remainingSymbolNames.add(symbolName);
      }
    }

    return remainingSymbolNames;
  }


  /**
   * The full name is the package name (if not empty) plus the name of the
   * artifact scope, separated with a dot.
   * If no name is present, then the full name equals the package.
   *
   * @return the full artifact scope name
   */
  @Override
  default String getFullName() {
    // For example, package "de.x" with name "Foo" gives "de.x.Foo", no package gives "Foo", and no
    // name gives "de.x".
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
