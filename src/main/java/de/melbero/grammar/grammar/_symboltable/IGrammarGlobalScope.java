/*
 * Gives the global scope of the grammar symbol table its default behaviour: name variants for
 * lookups, four lists of adapted resolvers, and the many-symbol lookups for MCGrammar,
 * AdditionalAttribute, Prod and RuleComponent symbols. Each resolve...Many method first searches
 * downward from this scope and returns at once on a hit. Otherwise it asks the implementation to
 * load stored artifacts for the name and searches again. It runs the matching adapted-resolver
 * list only when nothing was found, the caller did not pass true, and that kind's "already
 * resolved" flag is clear. Every list operation reads its list through an abstract getter, so the
 * implementing class owns the storage, and the enclosing-scope and name accessors log errors
 * because a global scope has neither.
 */
package de.melbero.grammar.grammar._symboltable;

import com.google.common.collect.Sets;

import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsGlobalScope;
import de.melbero.symboltable.modifiers.AccessModifier;
import de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesGlobalScope;
import de.se_rwth.commons.Names;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;

/**
 * Merges the global-scope contracts of the literals and generic-types languages with IGrammarScope
 * and overrides several inherited defaults below. The abstract methods declared here are the four
 * list getters, the four list setters, the four load methods and getRealThis.
 */
public interface IGrammarGlobalScope extends IMCCommonLiteralsGlobalScope, IMCSimpleGenericTypesGlobalScope,
    IGrammarScope
  {
  
  /**
   * For a dotted name the set holds the qualifier from Names.getQualifier and the full name, so
   * "a.b.Auto" gives {"a.b", "a.b.Auto"}, while "Auto" gives just {"Auto"}. A new mutable HashSet
   * is built on each call. An empty string has no dot and yields {""}, and a null name throws
   * NullPointerException at contains.
   */
  default Set<String> calculateModelNamesForMCGrammar(String name) {
    if (name.contains(".")) {
      return Sets.newHashSet(Names.getQualifier(name), name);
    }
    return Sets.newHashSet(name);
  }
  
  /**
   * Applies the same rule as the MCGrammar variant. Because it is a separate default, it can be
   * overridden for attribute names alone without changing the other three kinds.
   */
  default Set<String> calculateModelNamesForAdditionalAttribute(String name) {
    if (name.contains(".")) {
      return Sets.newHashSet(Names.getQualifier(name), name);
    }
    return Sets.newHashSet(name);
  }
  
  /**
   * Only the last segment is dropped, so "p.q.R" yields "p.q" and "p.q.R"; the outer name "p" is
   * not included.
   */
  default Set<String> calculateModelNamesForProd(String name) {
    if (name.contains(".")) {
      return Sets.newHashSet(Names.getQualifier(name), name);
    }
    return Sets.newHashSet(name);
  }
  
  /**
   * Applies the same rule again: a dotted name maps to its qualifier plus the full name, and any
   * other name maps to itself.
   */
  default Set<String> calculateModelNamesForRuleComponent(String name) {
    if (name.contains(".")) {
      return Sets.newHashSet(Names.getQualifier(name), name);
    }
    return Sets.newHashSet(name);
  }
  
  // adapted symbol resolver management
  
  default boolean containsAdaptedMCGrammarSymbolResolver(Object element) {
  	// Uses the resolvers' equals, which is an identity check for resolvers that do not override
  	// it.
  	return getAdaptedMCGrammarSymbolResolverList().contains(element);
  }
  
  default boolean containsAllAdaptedMCGrammarSymbolResolver(Collection<?> collection) {
  	// Per the List contract, an empty collection gives true.
  	return getAdaptedMCGrammarSymbolResolverList().containsAll(collection);
  }
  
  default boolean isEmptyAdaptedMCGrammarSymbolResolver() {
  	// When this is true, resolveAdaptedMCGrammar returns an empty list and the fall-back step in
  	// resolveMCGrammarMany adds nothing.
  	return getAdaptedMCGrammarSymbolResolverList().isEmpty();
  }
  
  default Iterator<IMCGrammarSymbolResolver> iteratorAdaptedMCGrammarSymbolResolver() {
  	// Iterates in the same order resolveAdaptedMCGrammar queries the resolvers. With fail-fast
  	// lists such as ArrayList, changing the list other than through the iterator makes the next
  	// step throw ConcurrentModificationException.
  	return getAdaptedMCGrammarSymbolResolverList().iterator();
  }
  
  default int sizeAdaptedMCGrammarSymbolResolver() {
  	return getAdaptedMCGrammarSymbolResolverList().size();
  }
  
  default IMCGrammarSymbolResolver[] toArrayAdaptedMCGrammarSymbolResolver(IMCGrammarSymbolResolver[] array) {
  	// Per the List contract, the given array is filled and returned when it is large enough;
  	// otherwise a new array of the same runtime type is made. Passing a zero-length array
  	// therefore always gets a right-sized result.
  	return getAdaptedMCGrammarSymbolResolverList().toArray(array);
  }
  
  default Object[] toArrayAdaptedMCGrammarSymbolResolver() {
  	// Returns Object[], so each element needs a cast before it can be used as a resolver.
  	return getAdaptedMCGrammarSymbolResolverList().toArray();
  }
  
  default Spliterator<IMCGrammarSymbolResolver> spliteratorAdaptedMCGrammarSymbolResolver() {
  	return getAdaptedMCGrammarSymbolResolverList().spliterator();
  }
  
  default Stream<IMCGrammarSymbolResolver> streamAdaptedMCGrammarSymbolResolver() {
  	return getAdaptedMCGrammarSymbolResolverList().stream();
  }
  
  default Stream<IMCGrammarSymbolResolver> parallelStreamAdaptedMCGrammarSymbolResolver() {
  	// Encounter order is not kept by forEach on a parallel stream; code that depends on resolver
  	// order should use the sequential stream.
  	return getAdaptedMCGrammarSymbolResolverList().parallelStream();
  }
  
  default IMCGrammarSymbolResolver getAdaptedMCGrammarSymbolResolver(int index) {
  	// Throws IndexOutOfBoundsException for index < 0 or index >= size; with two resolvers
  	// registered, the valid indexes are 0 and 1.
  	return getAdaptedMCGrammarSymbolResolverList().get(index);
  }
  
  default int indexOfAdaptedMCGrammarSymbolResolver(Object element) {
  	// Returns -1 when the element is absent. For a resolver added twice at positions 0 and 2, this
  	// gives 0 and lastIndexOf gives 2.
  	return getAdaptedMCGrammarSymbolResolverList().indexOf(element);
  }
  
  default int lastIndexOfAdaptedMCGrammarSymbolResolver(Object element) {
  	return getAdaptedMCGrammarSymbolResolverList().lastIndexOf(element);
  }
  
  default boolean equalsAdaptedMCGrammarSymbolResolver(Object o) {
  	// Compares the resolver list with o, not the scope with o. Per the List contract, it is true
  	// when o is a List holding equal elements in the same order.
  	return getAdaptedMCGrammarSymbolResolverList().equals(o);
  }
  
  default int hashCodeAdaptedMCGrammarSymbolResolver() {
  	// Matches equalsAdaptedMCGrammarSymbolResolver, so equal lists give equal values; the value
  	// changes as resolvers are added or removed.
  	return getAdaptedMCGrammarSymbolResolverList().hashCode();
  }
  
  default ListIterator<IMCGrammarSymbolResolver> listIteratorAdaptedMCGrammarSymbolResolver() {
  	return getAdaptedMCGrammarSymbolResolverList().listIterator();
  }
  
  default ListIterator<IMCGrammarSymbolResolver> listIteratorAdaptedMCGrammarSymbolResolver(int index) {
  	// The index may run from 0 to size inclusive; passing size puts the cursor after the last
  	// resolver.
  	return getAdaptedMCGrammarSymbolResolverList().listIterator(index);
  }
  
  default List<IMCGrammarSymbolResolver> subListAdaptedMCGrammarSymbolResolver(int fromIndex, int toIndex) {
  	// Returns a view, so setting or removing through it changes the registered resolvers.
  	// fromIndex is inclusive and toIndex exclusive, so (1, 3) covers positions 1 and 2.
  	return getAdaptedMCGrammarSymbolResolverList().subList(fromIndex, toIndex);
  }
  
  /**
   * All defaults in this group, and resolveAdaptedMCGrammar, read the grammar adapter list only
   * through this getter. If an implementation returned a fresh copy on each call, the mutating
   * defaults would have no lasting effect.
   */
  List<IMCGrammarSymbolResolver>  getAdaptedMCGrammarSymbolResolverList();
  
  default void clearAdaptedMCGrammarSymbolResolver() {
  	// Removes every adapted grammar resolver, after which the fall-back in resolveMCGrammarMany
  	// always contributes an empty list.
  	getAdaptedMCGrammarSymbolResolverList().clear();
  }
  
  default boolean addAdaptedMCGrammarSymbolResolver(IMCGrammarSymbolResolver element) {
  	// Appends at the end, so this resolver is queried after those already registered and its
  	// symbols come later in the fall-back result. Duplicates are allowed, and a resolver added
  	// twice is queried twice.
  	return getAdaptedMCGrammarSymbolResolverList().add(element);
  }
  
  default boolean addAllAdaptedMCGrammarSymbolResolver(Collection<? extends IMCGrammarSymbolResolver> collection) {
  	return getAdaptedMCGrammarSymbolResolverList().addAll(collection);
  }
  
  default boolean removeAdaptedMCGrammarSymbolResolver(Object element) {
  	// Removes the first equal element and returns whether one was found. The int overload below
  	// instead removes by position and returns the removed element.
  	return getAdaptedMCGrammarSymbolResolverList().remove(element);
  }
  
  default boolean removeAllAdaptedMCGrammarSymbolResolver(Collection<?> collection) {
  	return getAdaptedMCGrammarSymbolResolverList().removeAll(collection);
  }

  default boolean retainAllAdaptedMCGrammarSymbolResolver(Collection<?> collection) {
  	return getAdaptedMCGrammarSymbolResolverList().retainAll(collection);
  }
  
  default boolean removeIfAdaptedMCGrammarSymbolResolver(Predicate<? super IMCGrammarSymbolResolver> filter) {
  	// Returns true only if at least one resolver matched the filter and was removed.
  	return getAdaptedMCGrammarSymbolResolverList().removeIf(filter);
  }
  
  default void forEachAdaptedMCGrammarSymbolResolver(Consumer<? super IMCGrammarSymbolResolver> action) {
  	getAdaptedMCGrammarSymbolResolverList().forEach(action);
  }
  
  default void addAdaptedMCGrammarSymbolResolver(int index, IMCGrammarSymbolResolver element) {
  	// Inserting shifts later resolvers one place right. The index must lie in 0..size, and
  	// inserting at 0 makes the element the first one queried.
  	getAdaptedMCGrammarSymbolResolverList().add(index, element);
  }
  
  default boolean addAllAdaptedMCGrammarSymbolResolver(int index, Collection<? extends IMCGrammarSymbolResolver> collection) {
  	return getAdaptedMCGrammarSymbolResolverList().addAll(index, collection);
  }
  
  default IMCGrammarSymbolResolver removeAdaptedMCGrammarSymbolResolver(int index) {
  	// Throws IndexOutOfBoundsException outside 0..size-1. An Integer argument selects the Object
  	// overload above, because overload resolution picks the Object version before it tries
  	// unboxing.
  	return getAdaptedMCGrammarSymbolResolverList().remove(index);
  }
  
  default IMCGrammarSymbolResolver setAdaptedMCGrammarSymbolResolver(int index, IMCGrammarSymbolResolver element) {
  	// Keeps the position and returns the resolver that previously held it.
  	return getAdaptedMCGrammarSymbolResolverList().set(index, element);
  }
  
  default void replaceAllAdaptedMCGrammarSymbolResolver(UnaryOperator<IMCGrammarSymbolResolver> operator) {
  	getAdaptedMCGrammarSymbolResolverList().replaceAll(operator);
  }
  
  default void sortAdaptedMCGrammarSymbolResolver(Comparator<? super IMCGrammarSymbolResolver> comparator) {
  	// Sorting changes the query order and so the order of the fall-back result. A null comparator
  	// sorts by natural ordering, per List.sort, which needs Comparable resolvers.
  	getAdaptedMCGrammarSymbolResolverList().sort(comparator);
  }
  
  /**
   * Installs a whole grammar adapter list at once instead of adding resolvers one by one.
   */
  void setAdaptedMCGrammarSymbolResolverList(List<IMCGrammarSymbolResolver> symbolDeSers);

  
  default boolean containsAdaptedAdditionalAttributeSymbolResolver(Object element) {
  	// Follows the same delegation pattern as the grammar group, over the list that
  	// resolveAdaptedAdditionalAttribute walks.
  	return getAdaptedAdditionalAttributeSymbolResolverList().contains(element);
  }
  
  default boolean containsAllAdaptedAdditionalAttributeSymbolResolver(Collection<?> collection) {
  	return getAdaptedAdditionalAttributeSymbolResolverList().containsAll(collection);
  }
  
  default boolean isEmptyAdaptedAdditionalAttributeSymbolResolver() {
  	// When the list is empty, resolveAdditionalAttributeMany ends with only what its two downward
  	// searches found.
  	return getAdaptedAdditionalAttributeSymbolResolverList().isEmpty();
  }
  
  default Iterator<IAdditionalAttributeSymbolResolver> iteratorAdaptedAdditionalAttributeSymbolResolver() {
  	return getAdaptedAdditionalAttributeSymbolResolverList().iterator();
  }
  
  default int sizeAdaptedAdditionalAttributeSymbolResolver() {
  	return getAdaptedAdditionalAttributeSymbolResolverList().size();
  }
  
  default IAdditionalAttributeSymbolResolver[] toArrayAdaptedAdditionalAttributeSymbolResolver(IAdditionalAttributeSymbolResolver[] array) {
  	return getAdaptedAdditionalAttributeSymbolResolverList().toArray(array);
  }
  
  default Object[] toArrayAdaptedAdditionalAttributeSymbolResolver() {
  	return getAdaptedAdditionalAttributeSymbolResolverList().toArray();
  }
  
  default Spliterator<IAdditionalAttributeSymbolResolver> spliteratorAdaptedAdditionalAttributeSymbolResolver() {
  	return getAdaptedAdditionalAttributeSymbolResolverList().spliterator();
  }
  
  default Stream<IAdditionalAttributeSymbolResolver> streamAdaptedAdditionalAttributeSymbolResolver() {
  	return getAdaptedAdditionalAttributeSymbolResolverList().stream();
  }
  
  default Stream<IAdditionalAttributeSymbolResolver> parallelStreamAdaptedAdditionalAttributeSymbolResolver() {
  	return getAdaptedAdditionalAttributeSymbolResolverList().parallelStream();
  }
  
  default IAdditionalAttributeSymbolResolver getAdaptedAdditionalAttributeSymbolResolver(int index) {
  	// Throws IndexOutOfBoundsException for index < 0 or index >= size.
  	return getAdaptedAdditionalAttributeSymbolResolverList().get(index);
  }
  
  default int indexOfAdaptedAdditionalAttributeSymbolResolver(Object element) {
  	return getAdaptedAdditionalAttributeSymbolResolverList().indexOf(element);
  }
  
  default int lastIndexOfAdaptedAdditionalAttributeSymbolResolver(Object element) {
  	return getAdaptedAdditionalAttributeSymbolResolverList().lastIndexOf(element);
  }
  
  default boolean equalsAdaptedAdditionalAttributeSymbolResolver(Object o) {
  	return getAdaptedAdditionalAttributeSymbolResolverList().equals(o);
  }
  
  default int hashCodeAdaptedAdditionalAttributeSymbolResolver() {
  	return getAdaptedAdditionalAttributeSymbolResolverList().hashCode();
  }
  
  default ListIterator<IAdditionalAttributeSymbolResolver> listIteratorAdaptedAdditionalAttributeSymbolResolver() {
  	return getAdaptedAdditionalAttributeSymbolResolverList().listIterator();
  }
  
  default ListIterator<IAdditionalAttributeSymbolResolver> listIteratorAdaptedAdditionalAttributeSymbolResolver(int index) {
  	return getAdaptedAdditionalAttributeSymbolResolverList().listIterator(index);
  }
  
  default List<IAdditionalAttributeSymbolResolver> subListAdaptedAdditionalAttributeSymbolResolver(int fromIndex, int toIndex) {
  	// Returns a view of the list; subList(0, 2).clear() removes the first two registered attribute
  	// resolvers.
  	return getAdaptedAdditionalAttributeSymbolResolverList().subList(fromIndex, toIndex);
  }
  
  /**
   * Serves as the only source of the attribute adapter list for this group and for
   * resolveAdaptedAdditionalAttribute.
   */
  List<IAdditionalAttributeSymbolResolver>  getAdaptedAdditionalAttributeSymbolResolverList();
  
  default void clearAdaptedAdditionalAttributeSymbolResolver() {
  	getAdaptedAdditionalAttributeSymbolResolverList().clear();
  }
  
  default boolean addAdaptedAdditionalAttributeSymbolResolver(IAdditionalAttributeSymbolResolver element) {
  	// Appends, so this resolver is queried last among the attribute adapters.
  	return getAdaptedAdditionalAttributeSymbolResolverList().add(element);
  }
  
  default boolean addAllAdaptedAdditionalAttributeSymbolResolver(Collection<? extends IAdditionalAttributeSymbolResolver> collection) {
  	return getAdaptedAdditionalAttributeSymbolResolverList().addAll(collection);
  }
  
  default boolean removeAdaptedAdditionalAttributeSymbolResolver(Object element) {
  	return getAdaptedAdditionalAttributeSymbolResolverList().remove(element);
  }
  
  default boolean removeAllAdaptedAdditionalAttributeSymbolResolver(Collection<?> collection) {
  	return getAdaptedAdditionalAttributeSymbolResolverList().removeAll(collection);
  }

  default boolean retainAllAdaptedAdditionalAttributeSymbolResolver(Collection<?> collection) {
  	return getAdaptedAdditionalAttributeSymbolResolverList().retainAll(collection);
  }
  
  default boolean removeIfAdaptedAdditionalAttributeSymbolResolver(Predicate<? super IAdditionalAttributeSymbolResolver> filter) {
  	return getAdaptedAdditionalAttributeSymbolResolverList().removeIf(filter);
  }
  
  default void forEachAdaptedAdditionalAttributeSymbolResolver(Consumer<? super IAdditionalAttributeSymbolResolver> action) {
  	getAdaptedAdditionalAttributeSymbolResolverList().forEach(action);
  }
  
  default void addAdaptedAdditionalAttributeSymbolResolver(int index, IAdditionalAttributeSymbolResolver element) {
  	getAdaptedAdditionalAttributeSymbolResolverList().add(index, element);
  }
  
  default boolean addAllAdaptedAdditionalAttributeSymbolResolver(int index, Collection<? extends IAdditionalAttributeSymbolResolver> collection) {
  	// Inserts the collection's elements in its iterator order starting at index, shifting existing
  	// resolvers right; index must lie in 0..size.
  	return getAdaptedAdditionalAttributeSymbolResolverList().addAll(index, collection);
  }
  
  default IAdditionalAttributeSymbolResolver removeAdaptedAdditionalAttributeSymbolResolver(int index) {
  	return getAdaptedAdditionalAttributeSymbolResolverList().remove(index);
  }
  
  default IAdditionalAttributeSymbolResolver setAdaptedAdditionalAttributeSymbolResolver(int index, IAdditionalAttributeSymbolResolver element) {
  	// Returns the attribute resolver that was replaced at that position.
  	return getAdaptedAdditionalAttributeSymbolResolverList().set(index, element);
  }
  
  default void replaceAllAdaptedAdditionalAttributeSymbolResolver(UnaryOperator<IAdditionalAttributeSymbolResolver> operator) {
  	getAdaptedAdditionalAttributeSymbolResolverList().replaceAll(operator);
  }
  
  default void sortAdaptedAdditionalAttributeSymbolResolver(Comparator<? super IAdditionalAttributeSymbolResolver> comparator) {
  	getAdaptedAdditionalAttributeSymbolResolverList().sort(comparator);
  }
  
  /**
   * Replaces the attribute adapter list as a whole.
   */
  void setAdaptedAdditionalAttributeSymbolResolverList(List<IAdditionalAttributeSymbolResolver> symbolDeSers);

  
  default boolean containsAdaptedProdSymbolResolver(Object element) {
  	// Applies the same pattern to production resolvers, using element equality.
  	return getAdaptedProdSymbolResolverList().contains(element);
  }
  
  default boolean containsAllAdaptedProdSymbolResolver(Collection<?> collection) {
  	return getAdaptedProdSymbolResolverList().containsAll(collection);
  }
  
  default boolean isEmptyAdaptedProdSymbolResolver() {
  	// When true, the adapter step of resolveProdMany yields nothing.
  	return getAdaptedProdSymbolResolverList().isEmpty();
  }
  
  default Iterator<IProdSymbolResolver> iteratorAdaptedProdSymbolResolver() {
  	return getAdaptedProdSymbolResolverList().iterator();
  }
  
  default int sizeAdaptedProdSymbolResolver() {
  	return getAdaptedProdSymbolResolverList().size();
  }
  
  default IProdSymbolResolver[] toArrayAdaptedProdSymbolResolver(IProdSymbolResolver[] array) {
  	return getAdaptedProdSymbolResolverList().toArray(array);
  }
  
  default Object[] toArrayAdaptedProdSymbolResolver() {
  	return getAdaptedProdSymbolResolverList().toArray();
  }
  
  default Spliterator<IProdSymbolResolver> spliteratorAdaptedProdSymbolResolver() {
  	return getAdaptedProdSymbolResolverList().spliterator();
  }
  
  default Stream<IProdSymbolResolver> streamAdaptedProdSymbolResolver() {
  	// Returns a sequential stream in list order, which is the order resolveAdaptedProd uses.
  	return getAdaptedProdSymbolResolverList().stream();
  }
  
  default Stream<IProdSymbolResolver> parallelStreamAdaptedProdSymbolResolver() {
  	return getAdaptedProdSymbolResolverList().parallelStream();
  }
  
  default IProdSymbolResolver getAdaptedProdSymbolResolver(int index) {
  	return getAdaptedProdSymbolResolverList().get(index);
  }
  
  default int indexOfAdaptedProdSymbolResolver(Object element) {
  	return getAdaptedProdSymbolResolverList().indexOf(element);
  }
  
  default int lastIndexOfAdaptedProdSymbolResolver(Object element) {
  	return getAdaptedProdSymbolResolverList().lastIndexOf(element);
  }
  
  default boolean equalsAdaptedProdSymbolResolver(Object o) {
  	return getAdaptedProdSymbolResolverList().equals(o);
  }
  
  default int hashCodeAdaptedProdSymbolResolver() {
  	return getAdaptedProdSymbolResolverList().hashCode();
  }
  
  default ListIterator<IProdSymbolResolver> listIteratorAdaptedProdSymbolResolver() {
  	return getAdaptedProdSymbolResolverList().listIterator();
  }
  
  default ListIterator<IProdSymbolResolver> listIteratorAdaptedProdSymbolResolver(int index) {
  	return getAdaptedProdSymbolResolverList().listIterator(index);
  }
  
  default List<IProdSymbolResolver> subListAdaptedProdSymbolResolver(int fromIndex, int toIndex) {
  	return getAdaptedProdSymbolResolverList().subList(fromIndex, toIndex);
  }
  
  /**
   * Serves as the only source of the production adapter list for this group and for
   * resolveAdaptedProd.
   */
  List<IProdSymbolResolver>  getAdaptedProdSymbolResolverList();
  
  default void clearAdaptedProdSymbolResolver() {
  	getAdaptedProdSymbolResolverList().clear();
  }
  
  default boolean addAdaptedProdSymbolResolver(IProdSymbolResolver element) {
  	// Appends, so the new resolver's symbols come last in the fall-back result.
  	return getAdaptedProdSymbolResolverList().add(element);
  }
  
  default boolean addAllAdaptedProdSymbolResolver(Collection<? extends IProdSymbolResolver> collection) {
  	return getAdaptedProdSymbolResolverList().addAll(collection);
  }
  
  default boolean removeAdaptedProdSymbolResolver(Object element) {
  	return getAdaptedProdSymbolResolverList().remove(element);
  }
  
  default boolean removeAllAdaptedProdSymbolResolver(Collection<?> collection) {
  	return getAdaptedProdSymbolResolverList().removeAll(collection);
  }

  default boolean retainAllAdaptedProdSymbolResolver(Collection<?> collection) {
  	// Keeps only resolvers contained in the collection, so an empty collection removes them all;
  	// returns whether the list changed.
  	return getAdaptedProdSymbolResolverList().retainAll(collection);
  }
  
  default boolean removeIfAdaptedProdSymbolResolver(Predicate<? super IProdSymbolResolver> filter) {
  	return getAdaptedProdSymbolResolverList().removeIf(filter);
  }
  
  default void forEachAdaptedProdSymbolResolver(Consumer<? super IProdSymbolResolver> action) {
  	getAdaptedProdSymbolResolverList().forEach(action);
  }
  
  default void addAdaptedProdSymbolResolver(int index, IProdSymbolResolver element) {
  	getAdaptedProdSymbolResolverList().add(index, element);
  }
  
  default boolean addAllAdaptedProdSymbolResolver(int index, Collection<? extends IProdSymbolResolver> collection) {
  	// Inserts the collection's elements at index in iterator order, shifting later resolvers
  	// right.
  	return getAdaptedProdSymbolResolverList().addAll(index, collection);
  }
  
  default IProdSymbolResolver removeAdaptedProdSymbolResolver(int index) {
  	return getAdaptedProdSymbolResolverList().remove(index);
  }
  
  default IProdSymbolResolver setAdaptedProdSymbolResolver(int index, IProdSymbolResolver element) {
  	return getAdaptedProdSymbolResolverList().set(index, element);
  }
  
  default void replaceAllAdaptedProdSymbolResolver(UnaryOperator<IProdSymbolResolver> operator) {
  	// Replaces each production resolver in place with the operator's result, so positions and
  	// query order are kept.
  	getAdaptedProdSymbolResolverList().replaceAll(operator);
  }
  
  default void sortAdaptedProdSymbolResolver(Comparator<? super IProdSymbolResolver> comparator) {
  	getAdaptedProdSymbolResolverList().sort(comparator);
  }
  
  /**
   * Replaces the production adapter list as a whole.
   */
  void setAdaptedProdSymbolResolverList(List<IProdSymbolResolver> symbolDeSers);

  
  default boolean containsAdaptedRuleComponentSymbolResolver(Object element) {
  	// Applies the same pattern to rule-component resolvers.
  	return getAdaptedRuleComponentSymbolResolverList().contains(element);
  }
  
  default boolean containsAllAdaptedRuleComponentSymbolResolver(Collection<?> collection) {
  	return getAdaptedRuleComponentSymbolResolverList().containsAll(collection);
  }
  
  default boolean isEmptyAdaptedRuleComponentSymbolResolver() {
  	// When true, resolveRuleComponentMany gets nothing from its adapter step.
  	return getAdaptedRuleComponentSymbolResolverList().isEmpty();
  }
  
  default Iterator<IRuleComponentSymbolResolver> iteratorAdaptedRuleComponentSymbolResolver() {
  	return getAdaptedRuleComponentSymbolResolverList().iterator();
  }
  
  default int sizeAdaptedRuleComponentSymbolResolver() {
  	return getAdaptedRuleComponentSymbolResolverList().size();
  }
  
  default IRuleComponentSymbolResolver[] toArrayAdaptedRuleComponentSymbolResolver(IRuleComponentSymbolResolver[] array) {
  	return getAdaptedRuleComponentSymbolResolverList().toArray(array);
  }
  
  default Object[] toArrayAdaptedRuleComponentSymbolResolver() {
  	return getAdaptedRuleComponentSymbolResolverList().toArray();
  }
  
  default Spliterator<IRuleComponentSymbolResolver> spliteratorAdaptedRuleComponentSymbolResolver() {
  	return getAdaptedRuleComponentSymbolResolverList().spliterator();
  }
  
  default Stream<IRuleComponentSymbolResolver> streamAdaptedRuleComponentSymbolResolver() {
  	return getAdaptedRuleComponentSymbolResolverList().stream();
  }
  
  default Stream<IRuleComponentSymbolResolver> parallelStreamAdaptedRuleComponentSymbolResolver() {
  	return getAdaptedRuleComponentSymbolResolverList().parallelStream();
  }
  
  default IRuleComponentSymbolResolver getAdaptedRuleComponentSymbolResolver(int index) {
  	// Throws IndexOutOfBoundsException for index < 0 or index >= size.
  	return getAdaptedRuleComponentSymbolResolverList().get(index);
  }
  
  default int indexOfAdaptedRuleComponentSymbolResolver(Object element) {
  	return getAdaptedRuleComponentSymbolResolverList().indexOf(element);
  }
  
  default int lastIndexOfAdaptedRuleComponentSymbolResolver(Object element) {
  	return getAdaptedRuleComponentSymbolResolverList().lastIndexOf(element);
  }
  
  default boolean equalsAdaptedRuleComponentSymbolResolver(Object o) {
  	return getAdaptedRuleComponentSymbolResolverList().equals(o);
  }
  
  default int hashCodeAdaptedRuleComponentSymbolResolver() {
  	return getAdaptedRuleComponentSymbolResolverList().hashCode();
  }
  
  default ListIterator<IRuleComponentSymbolResolver> listIteratorAdaptedRuleComponentSymbolResolver() {
  	return getAdaptedRuleComponentSymbolResolverList().listIterator();
  }
  
  default ListIterator<IRuleComponentSymbolResolver> listIteratorAdaptedRuleComponentSymbolResolver(int index) {
  	return getAdaptedRuleComponentSymbolResolverList().listIterator(index);
  }
  
  default List<IRuleComponentSymbolResolver> subListAdaptedRuleComponentSymbolResolver(int fromIndex, int toIndex) {
  	return getAdaptedRuleComponentSymbolResolverList().subList(fromIndex, toIndex);
  }
  
  /**
   * Serves as the only source of the rule-component adapter list for this group and for
   * resolveAdaptedRuleComponent.
   */
  List<IRuleComponentSymbolResolver>  getAdaptedRuleComponentSymbolResolverList();
  
  default void clearAdaptedRuleComponentSymbolResolver() {
  	getAdaptedRuleComponentSymbolResolverList().clear();
  }
  
  default boolean addAdaptedRuleComponentSymbolResolver(IRuleComponentSymbolResolver element) {
  	// Appends; the new resolver is queried after those already present.
  	return getAdaptedRuleComponentSymbolResolverList().add(element);
  }
  
  default boolean addAllAdaptedRuleComponentSymbolResolver(Collection<? extends IRuleComponentSymbolResolver> collection) {
  	return getAdaptedRuleComponentSymbolResolverList().addAll(collection);
  }
  
  default boolean removeAdaptedRuleComponentSymbolResolver(Object element) {
  	return getAdaptedRuleComponentSymbolResolverList().remove(element);
  }
  
  default boolean removeAllAdaptedRuleComponentSymbolResolver(Collection<?> collection) {
  	// Removes every occurrence of each element in the collection, not just the first, and returns
  	// whether the list changed.
  	return getAdaptedRuleComponentSymbolResolverList().removeAll(collection);
  }

  default boolean retainAllAdaptedRuleComponentSymbolResolver(Collection<?> collection) {
  	return getAdaptedRuleComponentSymbolResolverList().retainAll(collection);
  }
  
  default boolean removeIfAdaptedRuleComponentSymbolResolver(Predicate<? super IRuleComponentSymbolResolver> filter) {
  	return getAdaptedRuleComponentSymbolResolverList().removeIf(filter);
  }
  
  default void forEachAdaptedRuleComponentSymbolResolver(Consumer<? super IRuleComponentSymbolResolver> action) {
  	// Visits resolvers in list order.
  	getAdaptedRuleComponentSymbolResolverList().forEach(action);
  }
  
  default void addAdaptedRuleComponentSymbolResolver(int index, IRuleComponentSymbolResolver element) {
  	getAdaptedRuleComponentSymbolResolverList().add(index, element);
  }
  
  default boolean addAllAdaptedRuleComponentSymbolResolver(int index, Collection<? extends IRuleComponentSymbolResolver> collection) {
  	return getAdaptedRuleComponentSymbolResolverList().addAll(index, collection);
  }
  
  default IRuleComponentSymbolResolver removeAdaptedRuleComponentSymbolResolver(int index) {
  	return getAdaptedRuleComponentSymbolResolverList().remove(index);
  }
  
  default IRuleComponentSymbolResolver setAdaptedRuleComponentSymbolResolver(int index, IRuleComponentSymbolResolver element) {
  	return getAdaptedRuleComponentSymbolResolverList().set(index, element);
  }
  
  default void replaceAllAdaptedRuleComponentSymbolResolver(UnaryOperator<IRuleComponentSymbolResolver> operator) {
  	getAdaptedRuleComponentSymbolResolverList().replaceAll(operator);
  }
  
  default void sortAdaptedRuleComponentSymbolResolver(Comparator<? super IRuleComponentSymbolResolver> comparator) {
  	// Reordering changes the order of symbols returned by the fall-back.
  	getAdaptedRuleComponentSymbolResolverList().sort(comparator);
  }
  
  /**
   * Replaces the rule-component adapter list as a whole.
   */
  void setAdaptedRuleComponentSymbolResolverList(List<IRuleComponentSymbolResolver> symbolDeSers);

  
  /**
   * Queries every adapted grammar resolver in list order and concatenates their results into a new
   * ArrayList without removing duplicates. Two resolvers that each return one symbol give a list
   * of two, and an empty resolver list gives an empty list. The flag, name, modifier and predicate
   * reach every resolver unchanged. When called from resolveMCGrammarMany, foundSymbols is always
   * false.
   */
  default List<MCGrammarSymbol> resolveAdaptedMCGrammar(boolean foundSymbols, String name, AccessModifier modifier, Predicate<MCGrammarSymbol> predicate) {
    List<MCGrammarSymbol> adaptedSymbols = new ArrayList<>();
    for(IMCGrammarSymbolResolver symDel : getAdaptedMCGrammarSymbolResolverList()) {
    	adaptedSymbols.addAll(symDel.resolveAdaptedMCGrammarSymbol(foundSymbols, name, modifier, predicate));
    }
    
    return adaptedSymbols;
  }
  
  /**
   * Collects attribute symbols in the same way, keeping resolver order with no duplicate
   * filtering; resolvers returning [a] and [] give [a].
   */
  default List<AdditionalAttributeSymbol> resolveAdaptedAdditionalAttribute(boolean foundSymbols, String name, AccessModifier modifier, Predicate<AdditionalAttributeSymbol> predicate) {
    List<AdditionalAttributeSymbol> adaptedSymbols = new ArrayList<>();
    for(IAdditionalAttributeSymbolResolver symDel : getAdaptedAdditionalAttributeSymbolResolverList()) {
    	adaptedSymbols.addAll(symDel.resolveAdaptedAdditionalAttributeSymbol(foundSymbols, name, modifier, predicate));
    }
    
    return adaptedSymbols;
  }
  
  /**
   * Collects production symbols in the same way: every resolver is queried and all results are
   * concatenated in list order.
   */
  default List<ProdSymbol> resolveAdaptedProd(boolean foundSymbols, String name, AccessModifier modifier, Predicate<ProdSymbol> predicate) {
    List<ProdSymbol> adaptedSymbols = new ArrayList<>();
    for(IProdSymbolResolver symDel : getAdaptedProdSymbolResolverList()) {
    	adaptedSymbols.addAll(symDel.resolveAdaptedProdSymbol(foundSymbols, name, modifier, predicate));
    }
    
    return adaptedSymbols;
  }
  
  /**
   * Collects rule-component symbols in the same way, concatenating all resolver results into one
   * fresh list.
   */
  default List<RuleComponentSymbol> resolveAdaptedRuleComponent(boolean foundSymbols, String name, AccessModifier modifier, Predicate<RuleComponentSymbol> predicate) {
    List<RuleComponentSymbol> adaptedSymbols = new ArrayList<>();
    for(IRuleComponentSymbolResolver symDel : getAdaptedRuleComponentSymbolResolverList()) {
    	adaptedSymbols.addAll(symDel.resolveAdaptedRuleComponentSymbol(foundSymbols, name, modifier, predicate));
    }
    
    return adaptedSymbols;
  }


  /**
   * Runs three stages with early exit: a downward search with the caller's flag, then a load of
   * stored artifacts followed by a second downward search, then the adapted resolvers. For an
   * unknown name with foundSymbols false, both searches come back empty and the flag is clear, so
   * the adapters' results become the whole answer.
   */
  @Override
  default List<MCGrammarSymbol> resolveMCGrammarMany(boolean foundSymbols, String name, AccessModifier modifier, Predicate<MCGrammarSymbol> predicate) {
    // check only in local scope
    List<MCGrammarSymbol> resolvedSymbol = resolveMCGrammarDownMany(foundSymbols, name, modifier, predicate);
    // A hit here means loadMCGrammar and the adapters are never reached for this name.
    if (!resolvedSymbol.isEmpty()) {
      return resolvedSymbol;
    }

    // check in stored artifact scopes that are not loaded, yet
    loadMCGrammar(name);

    // Passes false instead of the caller's flag, which the next line merges back in. A caller
    // passing true with no local hit still gets loaded symbols but never the adapters.
    resolvedSymbol = resolveMCGrammarDownMany(false, name, modifier, predicate);
    // Becomes true if the caller passed true or the second search found at least one symbol; false
    // combined with two loaded symbols gives true.
    foundSymbols = foundSymbols || resolvedSymbol.size() > 0;

    // fall back to the adapted resolvers; the flag prevents re-entering them recursively
    if (!foundSymbols && !isMCGrammarSymbolsAlreadyResolved()) {
      // Set before any adapter runs, so a nested resolveMCGrammarMany started inside an adapter
      // sees it and returns only what its downward searches found.
      setMCGrammarSymbolsAlreadyResolved(true);
      // When reached, resolvedSymbol is empty because the second search found nothing, so the
      // returned list is exactly the adapters' combined results.
      resolvedSymbol.addAll(resolveAdaptedMCGrammar(foundSymbols, name, modifier, predicate));
      // Cleared only by the call that set it, so a lookup that re-enters through an adapter leaves
      // it set for the adapters still to run.
      setMCGrammarSymbolsAlreadyResolved(false);
    }
    
    // Holds either the second search's symbols or the adapters' symbols, never both, and may be
    // empty.
    return resolvedSymbol;
  }

  /**
   * Called with the name exactly as passed, between the two downward searches, so anything it adds
   * to the scope is visible to the second search.
   */
  void loadMCGrammar(String name);
    
  /**
   * Follows the same three stages as resolveMCGrammarMany, for attribute symbols, with its own
   * flag and load method.
   */
  @Override
  default List<AdditionalAttributeSymbol> resolveAdditionalAttributeMany(boolean foundSymbols, String name, AccessModifier modifier, Predicate<AdditionalAttributeSymbol> predicate) {
    // check only in local scope
    List<AdditionalAttributeSymbol> resolvedSymbol = resolveAdditionalAttributeDownMany(foundSymbols, name, modifier, predicate);
    // A local hit returns at once, before loadAdditionalAttribute is called.
    if (!resolvedSymbol.isEmpty()) {
      return resolvedSymbol;
    }

    // check in stored artifact scopes that are not loaded, yet
    loadAdditionalAttribute(name);

    // Passes false rather than the caller's flag; a caller passing true therefore never reaches
    // the attribute adapters.
    resolvedSymbol = resolveAdditionalAttributeDownMany(false, name, modifier, predicate);
    foundSymbols = foundSymbols || resolvedSymbol.size() > 0;

    // fall back to the adapted resolvers; the flag prevents re-entering them recursively
    if (!foundSymbols && !isAdditionalAttributeSymbolsAlreadyResolved()) {
      // Blocks the attribute adapters for any nested attribute lookup while they run.
      setAdditionalAttributeSymbolsAlreadyResolved(true);
      // Appends to an empty list here, so the result is just the adapters' symbols.
      resolvedSymbol.addAll(resolveAdaptedAdditionalAttribute(foundSymbols, name, modifier, predicate));
      // Cleared only by the call that set it, so a lookup that re-enters through an adapter leaves
      // it set for the adapters still to run.
      setAdditionalAttributeSymbolsAlreadyResolved(false);
    }
    
    return resolvedSymbol;
  }

  /**
   * Runs between the two attribute searches, so symbols it makes available are found by the second
   * one.
   */
  void loadAdditionalAttribute(String name);
    
  /**
   * Resolves productions with the same local-search, load, re-search and adapter sequence.
   */
  @Override
  default List<ProdSymbol> resolveProdMany(boolean foundSymbols, String name, AccessModifier modifier, Predicate<ProdSymbol> predicate) {
    // check only in local scope
    List<ProdSymbol> resolvedSymbol = resolveProdDownMany(foundSymbols, name, modifier, predicate);
    if (!resolvedSymbol.isEmpty()) {
      return resolvedSymbol;
    }

    // check in stored artifact scopes that are not loaded, yet
    loadProd(name);

    // Ignores the caller's flag for this search; it is merged back in on the next line.
    resolvedSymbol = resolveProdDownMany(false, name, modifier, predicate);
    foundSymbols = foundSymbols || resolvedSymbol.size() > 0;

    // fall back to the adapted resolvers; the flag prevents re-entering them recursively
    if (!foundSymbols && !isProdSymbolsAlreadyResolved()) {
      // While true, production adapters are skipped by any re-entrant resolveProdMany call.
      setProdSymbolsAlreadyResolved(true);
      resolvedSymbol.addAll(resolveAdaptedProd(foundSymbols, name, modifier, predicate));
      // Cleared only by the call that set it, so a lookup that re-enters through an adapter leaves
      // it set for the adapters still to run.
      setProdSymbolsAlreadyResolved(false);
    }
    
    return resolvedSymbol;
  }

  void loadProd(String name);
    
  /**
   * Resolves rule components with the same sequence; its flag is independent of the other three
   * kinds, so an adapter for one kind may still trigger another kind's adapters.
   */
  @Override
  default List<RuleComponentSymbol> resolveRuleComponentMany(boolean foundSymbols, String name, AccessModifier modifier, Predicate<RuleComponentSymbol> predicate) {
    // check only in local scope
    List<RuleComponentSymbol> resolvedSymbol = resolveRuleComponentDownMany(foundSymbols, name, modifier, predicate);
    if (!resolvedSymbol.isEmpty()) {
      return resolvedSymbol;
    }

    // check in stored artifact scopes that are not loaded, yet
    loadRuleComponent(name);

    // Runs the second search after loadRuleComponent, with false as its flag.
    resolvedSymbol = resolveRuleComponentDownMany(false, name, modifier, predicate);
    foundSymbols = foundSymbols || resolvedSymbol.size() > 0;

    // fall back to the adapted resolvers; the flag prevents re-entering them recursively
    if (!foundSymbols && !isRuleComponentSymbolsAlreadyResolved()) {
      // Blocks re-entrant rule-component adapter runs only, not those of other kinds.
      setRuleComponentSymbolsAlreadyResolved(true);
      resolvedSymbol.addAll(resolveAdaptedRuleComponent(foundSymbols, name, modifier, predicate));
      // Cleared only by the call that set it, so a lookup that re-enters through an adapter leaves
      // it set for the adapters still to run.
      setRuleComponentSymbolsAlreadyResolved(false);
    }
    
    return resolvedSymbol;
  }

  void loadRuleComponent(String name);
    
  
  /**
   * Logs an error with its code and returns null if Log.error returns normally. This scope is the
   * outermost one, so code walking outward should stop here instead of calling this.
   */
  @Override
  default IGrammarScope getEnclosingScope() {
    Log.error("0xA6100x86842 GlobalScope GrammarGlobalScope has no EnclosingScope, so you cannot call method"
        + "getEnclosingScope.");
    return null;
  }

  /**
   * Ignores the argument and stores nothing; only the error is logged.
   */
  @Override
  default void setEnclosingScope(IGrammarScope enclosingScope) {
    Log.error("0xA6100x86843 GlobalScope GrammarGlobalScope has no EnclosingScope, so you cannot call method"
        + "setEnclosingScope.");
  }

  /**
   * Logs an error and returns null; callers should test isPresentName first, which is false here.
   */
  @Override
  default String getName() {
    Log.error("0xA6101x53226 Global scopes do not have names.");
    return null;
  }

  /**
   * Returns false to match getName, so name-dependent code can skip this scope without triggering
   * the logged error.
   */
  @Override
  default boolean isPresentName() {
    return false;
  }

  /**
   * Returns false for every symbolName, whether qualified or not, since this scope has no name for
   * it to match.
   */
  @Override
  default boolean checkIfContinueAsSubScope(String symbolName) {
    return false;
  }

  /**
   * Narrows the inherited return type to IGrammarGlobalScope, so callers reach the global-scope
   * methods without a cast.
   */
  @Override
  IGrammarGlobalScope getRealThis();
  
}
