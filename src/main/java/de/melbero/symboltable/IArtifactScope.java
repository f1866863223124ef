/*
 * Declares what an artifact scope adds to IScope: a package name, an optional top-level symbol, a
 * full name and a list of import statements. Every import method goes through getImportsList().
 * Each default calls one java.util.List method on the returned list and gives back its result, so
 * behaviour, index rules and exceptions are those of that list. The mutating defaults change the
 * scope's imports only if getImportsList returns the stored list itself and that list is
 * modifiable. Otherwise their changes do not reach the scope, or they throw
 * UnsupportedOperationException.
 */
package de.melbero.symboltable;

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

/**
 * The scope of one model file (artifact): a package name and the imports of the file on top of a
 * scope.
 */
public interface IArtifactScope extends IScope {

  String getPackageName();

  void setPackageName(String packageName);

  /**
   * The model's one top-level symbol, if it has exactly one.
   */
  Optional<ISymbol> getTopLevelSymbol();

  /**
   * The package name, followed by the scope's name when it has one.
   */
  String getFullName();

  /**
   * This is the source for all the defaults below. If it returns null, each of them throws
   * NullPointerException.
   */
  List<ImportStatement> getImportsList();

  /**
   * Replaces the list that all the import defaults work on.
   */
  void setImportsList(List<ImportStatement> importsList);

  /**
   * ImportStatement defines no equals, so contains, indexOf, lastIndexOf and remove(Object) match
   * only the very same instance. Two imports with an equal statement and star flag do not count as
   * equal.
   */
  default boolean containsImports(Object element) {
    return getImportsList().contains(element);
  }

  default boolean containsAllImports(Collection<?> collection) {
    return getImportsList().containsAll(collection);
  }

  default boolean isEmptyImports() {
    return getImportsList().isEmpty();
  }

  default Iterator<ImportStatement> iteratorImports() {
    return getImportsList().iterator();
  }

  default int sizeImports() {
    return getImportsList().size();
  }

  default ImportStatement[] toArrayImports(ImportStatement[] array) {
    return getImportsList().toArray(array);
  }

  default Object[] toArrayImports() {
    return getImportsList().toArray();
  }

  default Spliterator<ImportStatement> spliteratorImports() {
    return getImportsList().spliterator();
  }

  default Stream<ImportStatement> streamImports() {
    return getImportsList().stream();
  }

  default Stream<ImportStatement> parallelStreamImports() {
    return getImportsList().parallelStream();
  }

  /**
   * The index must be from 0 to sizeImports() - 1. Outside that range, the list throws
   * IndexOutOfBoundsException.
   */
  default ImportStatement getImports(int index) {
    return getImportsList().get(index);
  }

  default int indexOfImports(Object element) {
    return getImportsList().indexOf(element);
  }

  default int lastIndexOfImports(Object element) {
    return getImportsList().lastIndexOf(element);
  }

  /**
   * Compares the import list with o, not the scope with o. It is true only for a List holding the
   * same ImportStatement instances in the same order.
   */
  default boolean equalsImports(Object o) {
    return getImportsList().equals(o);
  }

  default int hashCodeImports() {
    return getImportsList().hashCode();
  }

  default ListIterator<ImportStatement> listIteratorImports() {
    return getImportsList().listIterator();
  }

  default ListIterator<ImportStatement> listIteratorImports(int index) {
    return getImportsList().listIterator(index);
  }

  /**
   * Returns a view backed by the import list, so changes made through it show up in the scope's
   * imports. A structural change made to the list outside the view makes the view unusable.
   */
  default List<ImportStatement> subListImports(int start, int end) {
    return getImportsList().subList(start, end);
  }

  default void clearImports() {
    getImportsList().clear();
  }

  /**
   * Appends at the end. The overload with an index inserts at that position and shifts the later
   * imports right.
   */
  default boolean addImports(ImportStatement element) {
    return getImportsList().add(element);
  }

  default boolean addAllImports(Collection<? extends ImportStatement> collection) {
    return getImportsList().addAll(collection);
  }

  default boolean removeImports(Object element) {
    return getImportsList().remove(element);
  }

  default boolean removeAllImports(Collection<?> collection) {
    return getImportsList().removeAll(collection);
  }

  default boolean retainAllImports(Collection<?> collection) {
    return getImportsList().retainAll(collection);
  }

  /**
   * Returns true if at least one import matched the filter and was removed.
   */
  default boolean removeIfImports(Predicate<? super ImportStatement> filter) {
    return getImportsList().removeIf(filter);
  }

  default void forEachImports(Consumer<? super ImportStatement> action) {
    getImportsList().forEach(action);
  }

  default void addImports(int index, ImportStatement element) {
    getImportsList().add(index, element);
  }

  default boolean addAllImports(int index, Collection<? extends ImportStatement> collection) {
    return getImportsList().addAll(index, collection);
  }

  /**
   * Removes by position and returns the removed import. A call with an int argument picks this
   * overload, not removeImports(Object).
   */
  default ImportStatement removeImports(int index) {
    return getImportsList().remove(index);
  }

  default ImportStatement setImports(int index, ImportStatement element) {
    return getImportsList().set(index, element);
  }

  default void replaceAllImports(UnaryOperator<ImportStatement> operator) {
    getImportsList().replaceAll(operator);
  }

  /**
   * Sorts the list in place with the given comparator, so the new order is visible through every
   * later call on the scope.
   */
  default void sortImports(Comparator<? super ImportStatement> comparator) {
    getImportsList().sort(comparator);
  }

}
