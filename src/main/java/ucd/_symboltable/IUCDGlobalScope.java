/*
 * Holds the global (outermost) symbol scope of a use case diagram language, joining the global
 * scopes of basic symbols, basic types, common expressions and common literals with the language's
 * own scope interface. Each resolveXMany method follows the same path. It searches downward first;
 * on a miss it calls the abstract loadX hook, searches again, and only then asks the adapted
 * resolvers of that symbol kind. A per-kind "already resolved" flag is raised around the adapter
 * pass so that a lookup re-entered from an adapter does not loop back into the adapters. The
 * implementing class supplies and stores both adapter lists for use cases and actors, and every
 * list helper here delegates to them.
 */
package ucd._symboltable;

import com.google.common.collect.Sets;

import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsGlobalScope;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsGlobalScope;
import de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol;
import de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsGlobalScope;
import de.melbero.symbols.basicsymbols._symboltable.IDiagramSymbolResolver;
import de.melbero.symbols.basicsymbols._symboltable.IFunctionSymbolResolver;
import de.melbero.symbols.basicsymbols._symboltable.ITypeSymbolResolver;
import de.melbero.symbols.basicsymbols._symboltable.ITypeVarSymbolResolver;
import de.melbero.symbols.basicsymbols._symboltable.IVariableSymbolResolver;
import de.melbero.symbols.basicsymbols._symboltable.TypeSymbol;
import de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol;
import de.melbero.symbols.basicsymbols._symboltable.VariableSymbol;
import de.melbero.symboltable.modifiers.AccessModifier;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesGlobalScope;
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
 * Diagram, type, type variable, variable and function symbols come from the inherited global
 * scopes, so their resolve methods are redeclared here with the same lookup order as the use case
 * and actor kinds.
 */
public interface IUCDGlobalScope extends IBasicSymbolsGlobalScope, IMCBasicTypesGlobalScope, ICommonExpressionsGlobalScope, IMCCommonLiteralsGlobalScope, IUCDScope {

/**
 * Builds the candidate model names a use case may be stored under. For a qualified name both the
 * qualifier (the part before the last dot) and the full name are returned, so "shop.Checkout"
 * gives {"shop", "shop.Checkout"}, while "Checkout" gives just {"Checkout"}. The result is a
 * HashSet, so it has no defined order, and a null name fails on contains.
 */
default public Set<String> calculateModelNamesForUCDUseCase(String name) {
    if (name.contains(".")) {
      return Sets.newHashSet(Names.getQualifier(name), name);
    }
    else {
      return Sets.newHashSet(name);
    }
  }

/**
 * Same rule as for use cases, applied to actor names: "org.Clerk" yields {"org", "org.Clerk"} and
 * "Clerk" yields {"Clerk"}.
 */
default public Set<String> calculateModelNamesForUCDActor(String name) {
    if (name.contains(".")) {
      return Sets.newHashSet(Names.getQualifier(name), name);
    }
    else {
      return Sets.newHashSet(name);
    }
  }

/**
 * Every use case adapter helper below works on whatever this getter returns, so those helpers only
 * change the scope's adapters if the getter hands back the stored list rather than a copy.
 */
public  List<IUCDUseCaseSymbolResolver> getAdaptedUCDUseCaseSymbolResolverList();

/**
 * Replaces the whole adapter list at once; later helper calls act on the new list.
 */
public  void setAdaptedUCDUseCaseSymbolResolverList(List<IUCDUseCaseSymbolResolver> adaptedUCDUseCaseSymbolResolverList);

/**
 * Backing list for the actor adapter helpers; the same copy-versus-stored-list rule applies as for
 * the use case list.
 */
public  List<IUCDActorSymbolResolver> getAdaptedUCDActorSymbolResolverList();

public  void setAdaptedUCDActorSymbolResolverList(List<IUCDActorSymbolResolver> adaptedUCDActorSymbolResolverList);

/**
 * The helpers from here on forward one-to-one to java.util.List on the use case adapter list and
 * keep its contract: index-based calls throw IndexOutOfBoundsException when out of range, and
 * contains or remove match by equals.
 */
default public boolean containsAdaptedUCDUseCaseSymbolResolver(Object o) {
    return getAdaptedUCDUseCaseSymbolResolverList().contains(o);
  }

default public boolean containsAllAdaptedUCDUseCaseSymbolResolver(Collection<?> collection) {
    return getAdaptedUCDUseCaseSymbolResolverList().containsAll(collection);
  }

default public boolean isEmptyAdaptedUCDUseCaseSymbolResolver() {
    return getAdaptedUCDUseCaseSymbolResolverList().isEmpty();
  }

default public Iterator<IUCDUseCaseSymbolResolver> iteratorAdaptedUCDUseCaseSymbolResolver() {
    return getAdaptedUCDUseCaseSymbolResolverList().iterator();
  }

default public int sizeAdaptedUCDUseCaseSymbolResolver() {
    return getAdaptedUCDUseCaseSymbolResolverList().size();
  }

default public IUCDUseCaseSymbolResolver[] toArrayAdaptedUCDUseCaseSymbolResolver(IUCDUseCaseSymbolResolver[] a) {
    return getAdaptedUCDUseCaseSymbolResolverList().toArray(a);
  }

default public Object[] toArrayAdaptedUCDUseCaseSymbolResolver() {
    return getAdaptedUCDUseCaseSymbolResolverList().toArray();
  }

default public Spliterator<IUCDUseCaseSymbolResolver> spliteratorAdaptedUCDUseCaseSymbolResolver() {
    return getAdaptedUCDUseCaseSymbolResolverList().spliterator();
  }

default public Stream<IUCDUseCaseSymbolResolver> streamAdaptedUCDUseCaseSymbolResolver() {
    return getAdaptedUCDUseCaseSymbolResolverList().stream();
  }

default public Stream<IUCDUseCaseSymbolResolver> parallelStreamAdaptedUCDUseCaseSymbolResolver() {
    return getAdaptedUCDUseCaseSymbolResolverList().parallelStream();
  }

/**
 * List order matters, because resolveAdaptedUCDUseCase asks adapters in this order and appends
 * their results in the same order.
 */
default public IUCDUseCaseSymbolResolver getAdaptedUCDUseCaseSymbolResolver(int index) {
    return getAdaptedUCDUseCaseSymbolResolverList().get(index);
  }

default public int indexOfAdaptedUCDUseCaseSymbolResolver(Object o) {
    return getAdaptedUCDUseCaseSymbolResolverList().indexOf(o);
  }

default public int lastIndexOfAdaptedUCDUseCaseSymbolResolver(Object o) {
    return getAdaptedUCDUseCaseSymbolResolverList().lastIndexOf(o);
  }

/**
 * Compares the adapter list itself with o, not the scope; it is true only when o is a List with
 * equal elements in the same order.
 */
default public boolean equalsAdaptedUCDUseCaseSymbolResolver(Object o) {
    return getAdaptedUCDUseCaseSymbolResolverList().equals(o);
  }

default public int hashCodeAdaptedUCDUseCaseSymbolResolver() {
    return getAdaptedUCDUseCaseSymbolResolverList().hashCode();
  }

default public ListIterator<IUCDUseCaseSymbolResolver> listIteratorAdaptedUCDUseCaseSymbolResolver() {
    return getAdaptedUCDUseCaseSymbolResolverList().listIterator();
  }

default public ListIterator<IUCDUseCaseSymbolResolver> listIteratorAdaptedUCDUseCaseSymbolResolver(int index) {
    return getAdaptedUCDUseCaseSymbolResolverList().listIterator(index);
  }

/**
 * By the List contract the returned sublist is a view, so changes to it reach the adapter list,
 * and structural changes to the list made directly invalidate it.
 */
default public List<IUCDUseCaseSymbolResolver> subListAdaptedUCDUseCaseSymbolResolver(int fromIndex, int toIndex) {
    return getAdaptedUCDUseCaseSymbolResolverList().subList(fromIndex, toIndex);
  }

default public void clearAdaptedUCDUseCaseSymbolResolver() {
    getAdaptedUCDUseCaseSymbolResolverList().clear();
  }

/**
 * Duplicates are not rejected; an adapter added twice is consulted twice, and its symbols appear
 * twice in the adapted results.
 */
default public boolean addAdaptedUCDUseCaseSymbolResolver(IUCDUseCaseSymbolResolver e) {
    return getAdaptedUCDUseCaseSymbolResolverList().add(e);
  }

default public boolean addAllAdaptedUCDUseCaseSymbolResolver(Collection<? extends IUCDUseCaseSymbolResolver> c) {
    return getAdaptedUCDUseCaseSymbolResolverList().addAll(c);
  }

default public boolean removeAdaptedUCDUseCaseSymbolResolver(Object o) {
    return getAdaptedUCDUseCaseSymbolResolverList().remove(o);
  }

default public boolean removeAllAdaptedUCDUseCaseSymbolResolver(Collection<?> c) {
    return getAdaptedUCDUseCaseSymbolResolverList().removeAll(c);
  }

default public boolean retainAllAdaptedUCDUseCaseSymbolResolver(Collection<?> c) {
    return getAdaptedUCDUseCaseSymbolResolverList().retainAll(c);
  }

default public boolean removeIfAdaptedUCDUseCaseSymbolResolver(Predicate<? super IUCDUseCaseSymbolResolver> filter) {
    return getAdaptedUCDUseCaseSymbolResolverList().removeIf(filter);
  }

default public void forEachAdaptedUCDUseCaseSymbolResolver(Consumer<? super IUCDUseCaseSymbolResolver> action) {
    getAdaptedUCDUseCaseSymbolResolverList().forEach(action);
  }

/**
 * Inserting at an index, or sorting, changes the order in which adapters contribute symbols during
 * resolution.
 */
default public void addAdaptedUCDUseCaseSymbolResolver(int index, IUCDUseCaseSymbolResolver element) {
    getAdaptedUCDUseCaseSymbolResolverList().add(index, element);
  }

default public boolean addAllAdaptedUCDUseCaseSymbolResolver(int index, Collection<? extends IUCDUseCaseSymbolResolver> c) {
    return getAdaptedUCDUseCaseSymbolResolverList().addAll(index, c);
  }

default public IUCDUseCaseSymbolResolver removeAdaptedUCDUseCaseSymbolResolver(int index) {
    return getAdaptedUCDUseCaseSymbolResolverList().remove(index);
  }

default public IUCDUseCaseSymbolResolver setAdaptedUCDUseCaseSymbolResolver(int index, IUCDUseCaseSymbolResolver element) {
    return getAdaptedUCDUseCaseSymbolResolverList().set(index, element);
  }

default public void replaceAllAdaptedUCDUseCaseSymbolResolver(UnaryOperator<IUCDUseCaseSymbolResolver> operator) {
    getAdaptedUCDUseCaseSymbolResolverList().replaceAll(operator);
  }

default public void sortAdaptedUCDUseCaseSymbolResolver(Comparator<? super IUCDUseCaseSymbolResolver> comparator) {
    getAdaptedUCDUseCaseSymbolResolverList().sort(comparator);
  }

/**
 * Actor adapter helpers mirror the use case ones exactly and forward to the actor adapter list
 * with the same List contract and ordering effects.
 */
default public boolean containsAdaptedUCDActorSymbolResolver(Object o) {
    return getAdaptedUCDActorSymbolResolverList().contains(o);
  }

default public boolean containsAllAdaptedUCDActorSymbolResolver(Collection<?> collection) {
    return getAdaptedUCDActorSymbolResolverList().containsAll(collection);
  }

default public boolean isEmptyAdaptedUCDActorSymbolResolver() {
    return getAdaptedUCDActorSymbolResolverList().isEmpty();
  }

default public Iterator<IUCDActorSymbolResolver> iteratorAdaptedUCDActorSymbolResolver() {
    return getAdaptedUCDActorSymbolResolverList().iterator();
  }

default public int sizeAdaptedUCDActorSymbolResolver() {
    return getAdaptedUCDActorSymbolResolverList().size();
  }

default public IUCDActorSymbolResolver[] toArrayAdaptedUCDActorSymbolResolver(IUCDActorSymbolResolver[] a) {
    return getAdaptedUCDActorSymbolResolverList().toArray(a);
  }

default public Object[] toArrayAdaptedUCDActorSymbolResolver() {
    return getAdaptedUCDActorSymbolResolverList().toArray();
  }

default public Spliterator<IUCDActorSymbolResolver> spliteratorAdaptedUCDActorSymbolResolver() {
    return getAdaptedUCDActorSymbolResolverList().spliterator();
  }

default public Stream<IUCDActorSymbolResolver> streamAdaptedUCDActorSymbolResolver() {
    return getAdaptedUCDActorSymbolResolverList().stream();
  }

default public Stream<IUCDActorSymbolResolver> parallelStreamAdaptedUCDActorSymbolResolver() {
    return getAdaptedUCDActorSymbolResolverList().parallelStream();
  }

default public IUCDActorSymbolResolver getAdaptedUCDActorSymbolResolver(int index) {
    return getAdaptedUCDActorSymbolResolverList().get(index);
  }

default public int indexOfAdaptedUCDActorSymbolResolver(Object o) {
    return getAdaptedUCDActorSymbolResolverList().indexOf(o);
  }

default public int lastIndexOfAdaptedUCDActorSymbolResolver(Object o) {
    return getAdaptedUCDActorSymbolResolverList().lastIndexOf(o);
  }

/**
 * Like the use case variant, this tests the list against o, not the scope.
 */
default public boolean equalsAdaptedUCDActorSymbolResolver(Object o) {
    return getAdaptedUCDActorSymbolResolverList().equals(o);
  }

default public int hashCodeAdaptedUCDActorSymbolResolver() {
    return getAdaptedUCDActorSymbolResolverList().hashCode();
  }

default public ListIterator<IUCDActorSymbolResolver> listIteratorAdaptedUCDActorSymbolResolver() {
    return getAdaptedUCDActorSymbolResolverList().listIterator();
  }

default public ListIterator<IUCDActorSymbolResolver> listIteratorAdaptedUCDActorSymbolResolver(int index) {
    return getAdaptedUCDActorSymbolResolverList().listIterator(index);
  }

default public List<IUCDActorSymbolResolver> subListAdaptedUCDActorSymbolResolver(int fromIndex, int toIndex) {
    return getAdaptedUCDActorSymbolResolverList().subList(fromIndex, toIndex);
  }

default public void clearAdaptedUCDActorSymbolResolver() {
    getAdaptedUCDActorSymbolResolverList().clear();
  }

/**
 * Adding the same actor adapter twice makes it run twice, so its results are duplicated.
 */
default public boolean addAdaptedUCDActorSymbolResolver(IUCDActorSymbolResolver e) {
    return getAdaptedUCDActorSymbolResolverList().add(e);
  }

default public boolean addAllAdaptedUCDActorSymbolResolver(Collection<? extends IUCDActorSymbolResolver> c) {
    return getAdaptedUCDActorSymbolResolverList().addAll(c);
  }

default public boolean removeAdaptedUCDActorSymbolResolver(Object o) {
    return getAdaptedUCDActorSymbolResolverList().remove(o);
  }

default public boolean removeAllAdaptedUCDActorSymbolResolver(Collection<?> c) {
    return getAdaptedUCDActorSymbolResolverList().removeAll(c);
  }

default public boolean retainAllAdaptedUCDActorSymbolResolver(Collection<?> c) {
    return getAdaptedUCDActorSymbolResolverList().retainAll(c);
  }

default public boolean removeIfAdaptedUCDActorSymbolResolver(Predicate<? super IUCDActorSymbolResolver> filter) {
    return getAdaptedUCDActorSymbolResolverList().removeIf(filter);
  }

default public void forEachAdaptedUCDActorSymbolResolver(Consumer<? super IUCDActorSymbolResolver> action) {
    getAdaptedUCDActorSymbolResolverList().forEach(action);
  }

default public void addAdaptedUCDActorSymbolResolver(int index, IUCDActorSymbolResolver element) {
    getAdaptedUCDActorSymbolResolverList().add(index, element);
  }

default public boolean addAllAdaptedUCDActorSymbolResolver(int index, Collection<? extends IUCDActorSymbolResolver> c) {
    return getAdaptedUCDActorSymbolResolverList().addAll(index, c);
  }

default public IUCDActorSymbolResolver removeAdaptedUCDActorSymbolResolver(int index) {
    return getAdaptedUCDActorSymbolResolverList().remove(index);
  }

default public IUCDActorSymbolResolver setAdaptedUCDActorSymbolResolver(int index, IUCDActorSymbolResolver element) {
    return getAdaptedUCDActorSymbolResolverList().set(index, element);
  }

default public void replaceAllAdaptedUCDActorSymbolResolver(UnaryOperator<IUCDActorSymbolResolver> operator) {
    getAdaptedUCDActorSymbolResolverList().replaceAll(operator);
  }

default public void sortAdaptedUCDActorSymbolResolver(Comparator<? super IUCDActorSymbolResolver> comparator) {
    getAdaptedUCDActorSymbolResolverList().sort(comparator);
  }

  /**
   * Collects diagram symbols from every adapted diagram resolver in list order and concatenates
   * them without removing duplicates. An empty adapter list yields an empty, modifiable ArrayList,
   * which callers may append to. Each resolver gets the same foundSymbols, name, modifier and
   * predicate.
   */
  @Override
  default List<de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol> resolveAdaptedDiagram(boolean foundSymbols, String name, AccessModifier modifier, Predicate<de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol> predicate) {
    List<de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol> adaptedSymbols = new ArrayList<>();
    for (IDiagramSymbolResolver symDel : this.getAdaptedDiagramSymbolResolverList()) {
      adaptedSymbols.addAll(symDel.resolveAdaptedDiagramSymbol(foundSymbols, name, modifier,predicate));
    }
    return adaptedSymbols;
  }

  /**
   * Same collect-and-concatenate pass for type symbols over the type adapter list.
   */
  @Override
  default List<TypeSymbol> resolveAdaptedType(boolean foundSymbols, String name, AccessModifier modifier, Predicate<TypeSymbol> predicate) {
    List<TypeSymbol> adaptedSymbols = new ArrayList<>();
    for (ITypeSymbolResolver symDel : this.getAdaptedTypeSymbolResolverList()) {
      adaptedSymbols.addAll(symDel.resolveAdaptedTypeSymbol(foundSymbols, name, modifier,predicate));
    }
    return adaptedSymbols;
  }

  /**
   * Same pass for type variable symbols.
   */
  @Override
  default List<TypeVarSymbol> resolveAdaptedTypeVar(boolean foundSymbols, String name, AccessModifier modifier, Predicate<TypeVarSymbol> predicate) {
    List<TypeVarSymbol> adaptedSymbols = new ArrayList<>();
    for (ITypeVarSymbolResolver symDel : this.getAdaptedTypeVarSymbolResolverList()) {
      adaptedSymbols.addAll(symDel.resolveAdaptedTypeVarSymbol(foundSymbols, name, modifier,predicate));
    }
    return adaptedSymbols;
  }

  /**
   * Same pass for variable symbols.
   */
  @Override
  default List<VariableSymbol> resolveAdaptedVariable(boolean foundSymbols, String name, AccessModifier modifier, Predicate<VariableSymbol> predicate) {
    List<VariableSymbol> adaptedSymbols = new ArrayList<>();
    for (IVariableSymbolResolver symDel : this.getAdaptedVariableSymbolResolverList()) {
      adaptedSymbols.addAll(symDel.resolveAdaptedVariableSymbol(foundSymbols, name, modifier,predicate));
    }
    return adaptedSymbols;
  }

  /**
   * Same pass for function symbols.
   */
  @Override
  default List<FunctionSymbol> resolveAdaptedFunction(boolean foundSymbols, String name, AccessModifier modifier, Predicate<FunctionSymbol> predicate) {
    List<FunctionSymbol> adaptedSymbols = new ArrayList<>();
    for (IFunctionSymbolResolver symDel : this.getAdaptedFunctionSymbolResolverList()) {
      adaptedSymbols.addAll(symDel.resolveAdaptedFunctionSymbol(foundSymbols, name, modifier,predicate));
    }
    return adaptedSymbols;
  }

  /**
   * Asks each use case adapter in list order and merges all their matches into one new list.
   * Nothing is filtered or deduplicated here beyond what each adapter does with the predicate.
   */
  default List<UCDUseCaseSymbol> resolveAdaptedUCDUseCase(boolean foundSymbols, String name, AccessModifier modifier, Predicate<UCDUseCaseSymbol> predicate) {
    List<UCDUseCaseSymbol> adaptedSymbols = new ArrayList<>();
    for (IUCDUseCaseSymbolResolver symDel : this.getAdaptedUCDUseCaseSymbolResolverList()) {
      adaptedSymbols.addAll(symDel.resolveAdaptedUCDUseCaseSymbol(foundSymbols, name, modifier,predicate));
    }
    return adaptedSymbols;
  }

  /**
   * Actor counterpart of the use case adapter pass, reading the actor adapter list.
   */
  default List<UCDActorSymbol> resolveAdaptedUCDActor(boolean foundSymbols, String name, AccessModifier modifier, Predicate<UCDActorSymbol> predicate) {
    List<UCDActorSymbol> adaptedSymbols = new ArrayList<>();
    for (IUCDActorSymbolResolver symDel : this.getAdaptedUCDActorSymbolResolverList()) {
      adaptedSymbols.addAll(symDel.resolveAdaptedUCDActorSymbol(foundSymbols, name, modifier,predicate));
    }
    return adaptedSymbols;
  }

/**
 * Resolution takes three stages, each run only if the earlier ones found nothing. A downward
 * search comes first; a hit returns at once, with no loading and no adapters. Next comes loading
 * by name followed by a second downward search. Last come the adapters. Example: resolving
 * "Checkout" with no local match and nothing loaded reaches the adapters, but an adapter that
 * resolves "Checkout" again through this scope finds the flag set and gets only the downward
 * results.
 */
@Override
default List<UCDUseCaseSymbol> resolveUCDUseCaseMany(boolean foundSymbols, String name, AccessModifier modifier, Predicate<UCDUseCaseSymbol> predicate) {
  List<UCDUseCaseSymbol> resolvedSymbol = resolveUCDUseCaseDownMany(foundSymbols, name, modifier, predicate);
  if (!resolvedSymbol.isEmpty()) {
    return resolvedSymbol;
  }
  // Loading happens only after a miss, and the search is repeated right after, so symbols the hook
  // adds for this name are found by the second downward search.
  loadUCDUseCase(name);
  resolvedSymbol = resolveUCDUseCaseDownMany(false, name, modifier, predicate);

  // Combines the caller's flag with the retry: if the caller passed true, or the retry found at
  // least one symbol, adapters are skipped even when the list is empty because the caller had
  // already found something.
  foundSymbols = foundSymbols || resolvedSymbol.size()>0;
  // The flag check stops endless recursion, since adapters may resolve through this same scope.
  if (!foundSymbols && !isUCDUseCaseSymbolsAlreadyResolved()) {
    setUCDUseCaseSymbolsAlreadyResolved(true);
    resolvedSymbol.addAll(resolveAdaptedUCDUseCase(foundSymbols, name, modifier, predicate));
    // Cleared only by the call that set it, so a lookup that re-enters through an adapter leaves it
    // set for the adapters still to run.
    setUCDUseCaseSymbolsAlreadyResolved(false);
  }
  return resolvedSymbol;
}

  /**
   * Hook that implementations use to bring in use case symbols for the given name; it is called
   * only after a downward miss.
   */
  public void loadUCDUseCase(String name);
/**
 * Identical three-stage lookup for actors: downward search, then loadUCDActor and a second search,
 * then the actor adapters, guarded by the actor-specific flag.
 */
@Override
default List<UCDActorSymbol> resolveUCDActorMany(boolean foundSymbols, String name, AccessModifier modifier, Predicate<UCDActorSymbol> predicate) {
  List<UCDActorSymbol> resolvedSymbol = resolveUCDActorDownMany(foundSymbols, name, modifier, predicate);
  if (!resolvedSymbol.isEmpty()) {
    return resolvedSymbol;
  }
  loadUCDActor(name);
  resolvedSymbol = resolveUCDActorDownMany(false, name, modifier, predicate);

  foundSymbols = foundSymbols || resolvedSymbol.size()>0;
  // The actor flag is separate from the use case flag, so an actor lookup inside a use case
  // adapter still reaches the actor adapters.
  if (!foundSymbols && !isUCDActorSymbolsAlreadyResolved()) {
    // Set before the adapters run so a nested actor lookup reaching this method from an adapter
    // skips the adapter pass; it is reset right after.
    setUCDActorSymbolsAlreadyResolved(true);
    resolvedSymbol.addAll(resolveAdaptedUCDActor(foundSymbols, name, modifier, predicate));
    setUCDActorSymbolsAlreadyResolved(false);
  }
  return resolvedSymbol;
}

  /**
   * Hook called only after a downward actor miss, before the second downward search.
   */
  public void loadUCDActor(String name);

  /**
   * Diagram lookup in the same order: downward search, load, second search, then adapters under
   * the diagram flag.
   */
  @Override
  default List<de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol> resolveDiagramMany(boolean foundSymbols, String name, AccessModifier modifier, Predicate<de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol> predicate) {
    List<de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol> resolvedSymbol = resolveDiagramDownMany(foundSymbols, name, modifier, predicate);
    if (!resolvedSymbol.isEmpty()) {
      return resolvedSymbol;
    }
    // Called only when the first downward search is empty, so a local hit never triggers loading.
    loadDiagram(name);
    resolvedSymbol = resolveDiagramDownMany(false, name, modifier, predicate);

    foundSymbols = foundSymbols || resolvedSymbol.size()>0;
    if (!foundSymbols && !isDiagramSymbolsAlreadyResolved()) {
      setDiagramSymbolsAlreadyResolved(true);
      resolvedSymbol.addAll(resolveAdaptedDiagram(foundSymbols, name, modifier, predicate));
      setDiagramSymbolsAlreadyResolved(false);
    }
    return resolvedSymbol;
  }

  @Override
  public void loadDiagram(String name);

  /**
   * Type lookup follows the same order with its own flag, so type adapters can resolve other
   * symbol kinds without being blocked.
   */
  @Override
  default List<TypeSymbol> resolveTypeMany(boolean foundSymbols, String name, AccessModifier modifier, Predicate<TypeSymbol> predicate) {
    List<TypeSymbol> resolvedSymbol = resolveTypeDownMany(foundSymbols, name, modifier, predicate);
    if (!resolvedSymbol.isEmpty()) {
      return resolvedSymbol;
    }
    loadType(name);
    resolvedSymbol = resolveTypeDownMany(false, name, modifier, predicate);

    foundSymbols = foundSymbols || resolvedSymbol.size()>0;
    if (!foundSymbols && !isTypeSymbolsAlreadyResolved()) {
      setTypeSymbolsAlreadyResolved(true);
      resolvedSymbol.addAll(resolveAdaptedType(foundSymbols, name, modifier, predicate));
      setTypeSymbolsAlreadyResolved(false);
    }
    return resolvedSymbol;
  }

  @Override
  public void loadType(String name);

  /**
   * Type variable lookup, same order and its own re-entry flag.
   */
  @Override
  default List<TypeVarSymbol> resolveTypeVarMany(boolean foundSymbols, String name, AccessModifier modifier, Predicate<TypeVarSymbol> predicate) {
    List<TypeVarSymbol> resolvedSymbol = resolveTypeVarDownMany(foundSymbols, name, modifier, predicate);
    if (!resolvedSymbol.isEmpty()) {
      return resolvedSymbol;
    }
    loadTypeVar(name);
    resolvedSymbol = resolveTypeVarDownMany(false, name, modifier, predicate);

    foundSymbols = foundSymbols || resolvedSymbol.size()>0;
    if (!foundSymbols && !isTypeVarSymbolsAlreadyResolved()) {
      setTypeVarSymbolsAlreadyResolved(true);
      resolvedSymbol.addAll(resolveAdaptedTypeVar(foundSymbols, name, modifier, predicate));
      setTypeVarSymbolsAlreadyResolved(false);
    }
    return resolvedSymbol;
  }

  @Override
  public void loadTypeVar(String name);

  /**
   * Variable lookup, same order and its own re-entry flag.
   */
  @Override
  default List<VariableSymbol> resolveVariableMany(boolean foundSymbols, String name, AccessModifier modifier, Predicate<VariableSymbol> predicate) {
    List<VariableSymbol> resolvedSymbol = resolveVariableDownMany(foundSymbols, name, modifier, predicate);
    if (!resolvedSymbol.isEmpty()) {
      return resolvedSymbol;
    }
    loadVariable(name);
    resolvedSymbol = resolveVariableDownMany(false, name, modifier, predicate);

    foundSymbols = foundSymbols || resolvedSymbol.size()>0;
    if (!foundSymbols && !isVariableSymbolsAlreadyResolved()) {
      setVariableSymbolsAlreadyResolved(true);
      resolvedSymbol.addAll(resolveAdaptedVariable(foundSymbols, name, modifier, predicate));
      setVariableSymbolsAlreadyResolved(false);
    }
    return resolvedSymbol;
  }

  @Override
  public void loadVariable(String name);

  /**
   * Function lookup, same order and its own re-entry flag.
   */
  @Override
  default List<FunctionSymbol> resolveFunctionMany(boolean foundSymbols, String name, AccessModifier modifier, Predicate<FunctionSymbol> predicate) {
    List<FunctionSymbol> resolvedSymbol = resolveFunctionDownMany(foundSymbols, name, modifier, predicate);
    if (!resolvedSymbol.isEmpty()) {
      return resolvedSymbol;
    }
    loadFunction(name);
    resolvedSymbol = resolveFunctionDownMany(false, name, modifier, predicate);

    foundSymbols = foundSymbols || resolvedSymbol.size()>0;
    if (!foundSymbols && !isFunctionSymbolsAlreadyResolved()) {
      setFunctionSymbolsAlreadyResolved(true);
      resolvedSymbol.addAll(resolveAdaptedFunction(foundSymbols, name, modifier, predicate));
      setFunctionSymbolsAlreadyResolved(false);
    }
    return resolvedSymbol;
  }

  @Override
  public void loadFunction(String name);

/**
 * The global scope is the outermost scope, so asking for a parent logs an error and returns null.
 * Code walking outward must stop here instead of calling this.
 */
@Override
default public IUCDScope getEnclosingScope() {
    Log.error("0xA6100x27576 GlobalScope UCDGlobalScope has no EnclosingScope, so you cannot call method"
      + "getEnclosingScope.");
    return null;
  }

  /**
   * Logs an error and ignores the argument; a global scope cannot be nested under another scope.
   */
  @Override
  default public void setEnclosingScope(IUCDScope newEnclosingScope) {
    Log.error("0xA6100x27575 GlobalScope UCDGlobalScope has no EnclosingScope, so you cannot call method"
      + "setEnclosingScope.");
  }

  /**
   * Logs an error and returns null; callers should check isPresentName first, which is always
   * false here.
   */
  @Override
  default public String getName() {
    Log.error("0xA6101x38402 Global scopes do not have names.");
    return null;
  }

  @Override
  default public boolean isPresentName() {
    return false;
  }

  /**
   * Always false: a qualified lookup never continues into the global scope as if it were a named
   * subscope.
   */
  @Override
  default public boolean checkIfContinueAsSubScope(String symbolname) {
      return false;
  }

  /**
   * Narrows the return type so callers get the global scope type without a cast.
   */
  @Override
  public IUCDGlobalScope getRealThis();

}
