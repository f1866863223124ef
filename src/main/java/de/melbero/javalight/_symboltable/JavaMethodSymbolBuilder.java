/*
 * Collects the properties of a Java method symbol in mutable fields, some declared here and some
 * inherited, and turns them into a JavaMethodSymbol when build() is called. Every setter and
 * list-mutating method returns realBuilder, so calls can be chained on one builder and end with
 * build(). The exception and annotation lists are exposed through delegating methods that forward
 * to whichever list the builder holds at that moment. The two scope getters narrow the inherited
 * scope fields to IJavaLightScope and fail with a logged error when that is not possible.
 */
package de.melbero.javalight._symboltable;

import de.melbero.javalight._ast.ASTJavaMethod;
import de.melbero.symbols.oosymbols._symboltable.MethodSymbolBuilder;
import de.melbero.symboltable.modifiers.AccessModifier;
import de.melbero.types.check.SymTypeExpression;
import de.se_rwth.commons.logging.Log;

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

public class JavaMethodSymbolBuilder extends MethodSymbolBuilder {
  /**
   * Every fluent method returns this reference instead of this; the constructor points it at the
   * instance itself, so a chain such as new
   * JavaMethodSymbolBuilder().setName("m").setIsStatic(true).build() works on one object
   * throughout.
   */
  protected JavaMethodSymbolBuilder realBuilder;

  public JavaMethodSymbolBuilder() {
    this.realBuilder = this;
  }

  /**
   * Creates the symbol from the current name and copies each collected property onto it, the list
   * references and the optional AST node included; fields never set keep their defaults, such as
   * false for the flags and empty lists for exceptions and annotations.
   */
  public JavaMethodSymbol build() {
    JavaMethodSymbol symbol = new JavaMethodSymbol(name);
    symbol.setExceptionsList(exceptions);
    symbol.setAnnotationsList(annotations);
    symbol.setIsAbstract(isAbstract);
    symbol.setIsSynchronized(isSynchronized);
    symbol.setIsNative(isNative);
    symbol.setIsStrictfp(isStrictfp);
    symbol.setReturnType(returnType);
    symbol.setIsConstructor(isConstructor);
    symbol.setIsMethod(isMethod);
    symbol.setIsPrivate(isPrivate);
    symbol.setIsProtected(isProtected);
    symbol.setIsPublic(isPublic);
    symbol.setIsStatic(isStatic);
    symbol.setIsFinal(isFinal);
    symbol.setIsElliptic(isElliptic);
    symbol.setName(name);
    symbol.setFullName(fullName);
    symbol.setPackageName(packageName);
    // An empty Optional is turned into an explicit setAstNodeAbsent() call, so the symbol's node
    // state always matches the builder's, whether it was left unset or set to null.
    if (astNode.isPresent())
      symbol.setAstNode(astNode.get());
    else
      symbol.setAstNodeAbsent();
    symbol.setAccessModifier(accessModifier);
    symbol.setEnclosingScope(enclosingScope);
    symbol.setSpannedScope(spannedScope);

    return symbol;
  }

  /**
   * Always reports true, so no property is required; build() does not call it either.
   */
  public boolean isValid() {
    return true;
  }

  /**
   * The read-only delegates go through getExceptionsList() on each call, so they see whichever
   * list setExceptionsList installed last; if that list is null, each of them throws
   * NullPointerException.
   */
  public boolean containsExceptions(Object element) {
    return getExceptionsList().contains(element);
  }
  
  public boolean containsAllExceptions(Collection<?> collection) {
    return getExceptionsList().containsAll(collection);
  }
  
  public boolean isEmptyExceptions() {
    return getExceptionsList().isEmpty();
  }
  
  public Iterator<SymTypeExpression> iteratorExceptions() {
    return getExceptionsList().iterator();
  }
  
  public int sizeExceptions() {
    return getExceptionsList().size();
  }
  
  /**
   * Follows the Collection.toArray contract: an array with room for all elements is filled and
   * returned, with the slot after the last element set to null, while a smaller one, e.g. length 0
   * for three exceptions, yields a new array of length 3.
   */
  public SymTypeExpression[] toArrayExceptions(SymTypeExpression[] array) {
    return getExceptionsList().toArray(array);
  }
  
  public Object[] toArrayExceptions() {
    return getExceptionsList().toArray();
  }
  
  public Spliterator<SymTypeExpression> spliteratorExceptions() {
    return getExceptionsList().spliterator();
  }
  
  public Stream<SymTypeExpression> streamExceptions() {
    return getExceptionsList().stream();
  }
  
  public Stream<SymTypeExpression> parallelStreamExceptions() {
    return getExceptionsList().parallelStream();
  }
  
  /**
   * Valid indices run from 0 to sizeExceptions() - 1; anything outside that range throws
   * IndexOutOfBoundsException.
   */
  public SymTypeExpression getExceptions(int index) {
    return getExceptionsList().get(index);
  }
  
  public int indexOfExceptions(Object element) {
    return getExceptionsList().indexOf(element);
  }
  
  public int lastIndexOfExceptions(Object element) {
    return getExceptionsList().lastIndexOf(element);
  }
  
  /**
   * Compares the list itself with o under List.equals, i.e. same elements in the same order, not
   * this builder with another builder.
   */
  public boolean equalsExceptions(Object o) {
    return getExceptionsList().equals(o);
  }
  
  public int hashCodeExceptions() {
    return getExceptionsList().hashCode();
  }
  
  public ListIterator<SymTypeExpression> listIteratorExceptions() {
    return getExceptionsList().listIterator();
  }
  
  public ListIterator<SymTypeExpression> listIteratorExceptions(int index) {
    return getExceptionsList().listIterator(index);
  }
  
  /**
   * Returns a view backed by the list, so changes made through it also change the exceptions that
   * build() passes to the symbol.
   */
  public List<SymTypeExpression> subListExceptions(int start, int end) {
    return getExceptionsList().subList(start, end);
  }

  /**
   * Hands out the held list itself, not a copy; every delegate, and the caller, work on the same
   * object.
   */
  public List<SymTypeExpression> getExceptionsList() {
    return exceptions;
  }

  /**
   * The annotation delegates mirror the exception ones and have the same null and index rules.
   */
  public boolean containsAnnotations(Object element) {
    return getAnnotationsList().contains(element);
  }
  
  public boolean containsAllAnnotations(Collection<?> collection) {
    return getAnnotationsList().containsAll(collection);
  }
  
  public boolean isEmptyAnnotations() {
    return getAnnotationsList().isEmpty();
  }
  
  public Iterator<SymTypeExpression> iteratorAnnotations() {
    return getAnnotationsList().iterator();
  }
  
  public int sizeAnnotations() {
    return getAnnotationsList().size();
  }
  
  public SymTypeExpression[] toArrayAnnotations(SymTypeExpression[] array) {
    return getAnnotationsList().toArray(array);
  }
  
  public Object[] toArrayAnnotations() {
    return getAnnotationsList().toArray();
  }
  
  public Spliterator<SymTypeExpression> spliteratorAnnotations() {
    return getAnnotationsList().spliterator();
  }
  
  public Stream<SymTypeExpression> streamAnnotations() {
    return getAnnotationsList().stream();
  }
  
  public Stream<SymTypeExpression> parallelStreamAnnotations() {
    return getAnnotationsList().parallelStream();
  }
  
  public SymTypeExpression getAnnotations(int index) {
    return getAnnotationsList().get(index);
  }
  
  public int indexOfAnnotations(Object element) {
    return getAnnotationsList().indexOf(element);
  }
  
  public int lastIndexOfAnnotations(Object element) {
    return getAnnotationsList().lastIndexOf(element);
  }
  
  public boolean equalsAnnotations(Object o) {
    return getAnnotationsList().equals(o);
  }
  
  public int hashCodeAnnotations() {
    return getAnnotationsList().hashCode();
  }
  
  public ListIterator<SymTypeExpression> listIteratorAnnotations() {
    return getAnnotationsList().listIterator();
  }
  
  public ListIterator<SymTypeExpression> listIteratorAnnotations(int index) {
    return getAnnotationsList().listIterator(index);
  }
  
  public List<SymTypeExpression> subListAnnotations(int start, int end) {
    return getAnnotationsList().subList(start, end);
  }

  public List<SymTypeExpression> getAnnotationsList() {
    return annotations;
  }

  /**
   * Plain reads of this class's own flag fields, which start as false until their setters run.
   */
  public boolean isIsAbstract() {
    return isAbstract;
  }

  public boolean isIsSynchronized() {
    return isSynchronized;
  }

  public boolean isIsNative() {
    return isNative;
  }

  public boolean isIsStrictfp() {
    return isStrictfp;
  }

  /**
   * Empties the held list in place, so any caller still holding the reference from
   * getExceptionsList() sees it empty too.
   */
  public JavaMethodSymbolBuilder clearExceptions() {
    getExceptionsList().clear();
    return realBuilder;
  }
  
  /**
   * Appends at the end; the default ArrayList accepts duplicates and null, so adding the same type
   * twice keeps both entries.
   */
  public JavaMethodSymbolBuilder addExceptions(SymTypeExpression element) {
    getExceptionsList().add(element);
    return realBuilder;
  }
  
  public JavaMethodSymbolBuilder addAllExceptions(Collection<? extends SymTypeExpression> collection) {
    getExceptionsList().addAll(collection);
    return realBuilder;
  }
  
  /**
   * Removes only the first element equal to the argument and does nothing if none matches; the int
   * overload below removes by position instead.
   */
  public JavaMethodSymbolBuilder removeExceptions(Object element) {
    getExceptionsList().remove(element);
    return realBuilder;
  }
  
  public JavaMethodSymbolBuilder removeAllExceptions(Collection<?> collection) {
    getExceptionsList().removeAll(collection);
    return realBuilder;
  }
  
  public JavaMethodSymbolBuilder retainAllExceptions(Collection<?> collection) {
    getExceptionsList().retainAll(collection);
    return realBuilder;
  }
  
  public JavaMethodSymbolBuilder removeIfExceptions(Predicate<? super SymTypeExpression> filter) {
    getExceptionsList().removeIf(filter);
    return realBuilder;
  }
  
  public JavaMethodSymbolBuilder forEachExceptions(Consumer<? super SymTypeExpression> action) {
    getExceptionsList().forEach(action);
    return realBuilder;
  }
  
  /**
   * The index may range from 0 to size inclusive, where size means appending; later elements shift
   * right by one.
   */
  public JavaMethodSymbolBuilder addExceptions(int index, SymTypeExpression element) {
    getExceptionsList().add(index, element);
    return realBuilder;
  }
  
  public JavaMethodSymbolBuilder addAllExceptions(int index, Collection<? extends SymTypeExpression> collection) {
    getExceptionsList().addAll(index, collection);
    return realBuilder;
  }
  
  /**
   * Removes the element at this position and shifts later ones left, e.g. on [A, B, C] index 1
   * leaves [A, C].
   */
  public JavaMethodSymbolBuilder removeExceptions(int index) {
    getExceptionsList().remove(index);
    return realBuilder;
  }
  
  public JavaMethodSymbolBuilder setExceptions(int index, SymTypeExpression element) {
    getExceptionsList().set(index, element);
    return realBuilder;
  }
  
  public JavaMethodSymbolBuilder replaceAllExceptions(UnaryOperator<SymTypeExpression> operator) {
    getExceptionsList().replaceAll(operator);
    return realBuilder;
  }
  
  public JavaMethodSymbolBuilder sortExceptions(Comparator<? super SymTypeExpression> comparator) {
    getExceptionsList().sort(comparator);
    return realBuilder;
  }
  
  /**
   * Replaces the list reference, so later delegates and build() work on the caller's list object;
   * earlier contents of the builder's own list are dropped.
   */
  public JavaMethodSymbolBuilder setExceptionsList(List<SymTypeExpression> exceptions) {
    this.exceptions = exceptions;
    return realBuilder;
  }

  public JavaMethodSymbolBuilder clearAnnotations() {
    getAnnotationsList().clear();
    return realBuilder;
  }
  
  public JavaMethodSymbolBuilder addAnnotations(SymTypeExpression element) {
    getAnnotationsList().add(element);
    return realBuilder;
  }
  
  public JavaMethodSymbolBuilder addAllAnnotations(Collection<? extends SymTypeExpression> collection) {
    getAnnotationsList().addAll(collection);
    return realBuilder;
  }
  
  public JavaMethodSymbolBuilder removeAnnotations(Object element) {
    getAnnotationsList().remove(element);
    return realBuilder;
  }
  
  public JavaMethodSymbolBuilder removeAllAnnotations(Collection<?> collection) {
    getAnnotationsList().removeAll(collection);
    return realBuilder;
  }
  
  public JavaMethodSymbolBuilder retainAllAnnotations(Collection<?> collection) {
    getAnnotationsList().retainAll(collection);
    return realBuilder;
  }
  
  public JavaMethodSymbolBuilder removeIfAnnotations(Predicate<? super SymTypeExpression> filter) {
    getAnnotationsList().removeIf(filter);
    return realBuilder;
  }
  
  public JavaMethodSymbolBuilder forEachAnnotations(Consumer<? super SymTypeExpression> action) {
    getAnnotationsList().forEach(action);
    return realBuilder;
  }
  
  public JavaMethodSymbolBuilder addAnnotations(int index, SymTypeExpression element) {
    getAnnotationsList().add(index, element);
    return realBuilder;
  }
  
  public JavaMethodSymbolBuilder addAllAnnotations(int index, Collection<? extends SymTypeExpression> collection) {
    getAnnotationsList().addAll(index, collection);
    return realBuilder;
  }
  
  public JavaMethodSymbolBuilder removeAnnotations(int index) {
    getAnnotationsList().remove(index);
    return realBuilder;
  }
  
  public JavaMethodSymbolBuilder setAnnotations(int index, SymTypeExpression element) {
    getAnnotationsList().set(index, element);
    return realBuilder;
  }
  
  public JavaMethodSymbolBuilder replaceAllAnnotations(UnaryOperator<SymTypeExpression> operator) {
    getAnnotationsList().replaceAll(operator);
    return realBuilder;
  }
  
  public JavaMethodSymbolBuilder sortAnnotations(Comparator<? super SymTypeExpression> comparator) {
    getAnnotationsList().sort(comparator);
    return realBuilder;
  }

  public JavaMethodSymbolBuilder setAnnotationsList(List<SymTypeExpression> annotations) {
    this.annotations = annotations;
    return realBuilder;
  }
  
  /**
   * These four flags are fields of this class, set directly, unlike the inherited flags further
   * down.
   */
  public JavaMethodSymbolBuilder setIsAbstract(boolean isAbstract) {
    this.isAbstract = isAbstract;
    return realBuilder;
  }

  public JavaMethodSymbolBuilder setIsSynchronized(boolean isSynchronized) {
    this.isSynchronized = isSynchronized;
    return realBuilder;
  }

  public JavaMethodSymbolBuilder setIsNative(boolean isNative) {
    this.isNative = isNative;
    return realBuilder;
  }

  public JavaMethodSymbolBuilder setIsStrictfp(boolean isStrictfp) {
    this.isStrictfp = isStrictfp;
    return realBuilder;
  }

  /**
   * The inherited properties are set through the superclass setter, and realBuilder is returned so
   * a chain keeps the JavaMethodSymbolBuilder type and can still reach the Java-specific setters.
   */
  public JavaMethodSymbolBuilder setReturnType(SymTypeExpression returnType) {
    super.setReturnType(returnType);
    return realBuilder;
  }

  public JavaMethodSymbolBuilder setIsConstructor(boolean isConstructor) {
    super.setIsConstructor(isConstructor);
    return realBuilder;
  }

  public JavaMethodSymbolBuilder setIsMethod(boolean isMethod) {
    super.setIsMethod(isMethod);
    return realBuilder;
  }

  public JavaMethodSymbolBuilder setIsPrivate(boolean isPrivate) {
    super.setIsPrivate(isPrivate);
    return realBuilder;
  }

  public JavaMethodSymbolBuilder setIsProtected(boolean isProtected) {
    super.setIsProtected(isProtected);
    return realBuilder;
  }

  public JavaMethodSymbolBuilder setIsPublic(boolean isPublic) {
    super.setIsPublic(isPublic);
    return realBuilder;
  }

  public JavaMethodSymbolBuilder setIsStatic(boolean isStatic) {
    super.setIsStatic(isStatic);
    return realBuilder;
  }

  public JavaMethodSymbolBuilder setIsFinal(boolean isFinal) {
    super.setIsFinal(isFinal);
    return realBuilder;
  }

  public JavaMethodSymbolBuilder setIsElliptic(boolean isElliptic) {
    super.setIsElliptic(isElliptic);
    return realBuilder;
  }

  /**
   * The name is used twice by build(): as the constructor argument of the symbol and again through
   * setName.
   */
  public JavaMethodSymbolBuilder setName(String name) {
    this.name = name;
    return realBuilder;
  }

  public JavaMethodSymbolBuilder setFullName(String fullName) {
    this.fullName = fullName;
    return realBuilder;
  }

  public JavaMethodSymbolBuilder setPackageName(String packageName) {
    this.packageName = packageName;
    return realBuilder;
  }

  /**
   * Optional.ofNullable makes setAstNode(null) equivalent to setAstNodeAbsent().
   */
  public JavaMethodSymbolBuilder setAstNode(ASTJavaMethod astNode) {
    this.astNode = Optional.ofNullable(astNode);
    return realBuilder;
  }

  public JavaMethodSymbolBuilder setAstNodeAbsent() {
    this.astNode = Optional.empty();
    return realBuilder;
  }

  public JavaMethodSymbolBuilder setAccessModifier(AccessModifier accessModifier) {
    this.accessModifier = accessModifier;
    return realBuilder;
  }

  /**
   * Accepts only IJavaLightScope here, so scopes set through this builder's own setters pass the
   * check in getEnclosingScope.
   */
  public JavaMethodSymbolBuilder setEnclosingScope(IJavaLightScope enclosingScope) {
    this.enclosingScope = enclosingScope;
    return realBuilder;
  }

  public JavaMethodSymbolBuilder setSpannedScope(IJavaLightScope spannedScope) {
    this.spannedScope = spannedScope;
    return realBuilder;
  }

  // The inherited scope fields have a wider type, so they are checked before narrowing.
  public IJavaLightScope getEnclosingScope() {
    // A null scope also fails the instanceof test, so calling this before any scope was set logs
    // the error and throws IllegalStateException.
    if (enclosingScope instanceof IJavaLightScope)
      return (IJavaLightScope) enclosingScope;
    Log.error("0xA7006x13830 enclosingScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope.");
    throw new IllegalStateException();
  }

  public IJavaLightScope getSpannedScope() {
    // Same narrowing and failure path as getEnclosingScope, for the scope the method itself spans.
    if (spannedScope instanceof IJavaLightScope)
      return (IJavaLightScope) spannedScope;
    Log.error("0xA7006x83824 spannedScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope.");
    throw new IllegalStateException();
  }

  /**
   * Both lists start as empty ArrayLists, so the delegates and add methods work before any list is
   * set, and build() passes an empty list when nothing was added.
   */
  protected List<SymTypeExpression> exceptions = new ArrayList<SymTypeExpression>();
  
  protected List<SymTypeExpression> annotations = new ArrayList<SymTypeExpression>();
  
  /**
   * Primitive flags default to false, so a symbol built without the matching setter call reports
   * the modifier as absent.
   */
  protected boolean isAbstract;
  
  protected boolean isSynchronized;
  
  protected boolean isNative;
  
  protected boolean isStrictfp;
}
