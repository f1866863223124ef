/*
 * Represents a Java method in the symbol table. It extends the object-oriented method symbol with
 * a list of thrown exception types, a list of annotation types and four modifier flags. Each list
 * is reached through a set of methods that forward to its getXList() accessor, so all of them act
 * on whatever list object is stored at the time. The scope accessors narrow the stored scopes to
 * IJavaLightScope, and they log an error and throw when that narrowing fails. The package name and
 * the full name are worked out by walking the enclosing scopes outward until a scope that settles
 * the answer is found.
 */
package de.melbero.javalight._symboltable;

import de.melbero.javalight._ast.ASTJavaMethod;
import de.melbero.javalight._visitor.JavaLightTraverser;
import de.melbero.symbols.oosymbols._symboltable.MethodSymbol;
import de.melbero.symboltable.IArtifactScope;
import de.melbero.symboltable.IGlobalScope;
import de.melbero.symboltable.IScope;
import de.melbero.symboltable.IScopeSpanningSymbol;
import de.melbero.types.check.SymTypeExpression;
import de.se_rwth.commons.Names;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;

public class JavaMethodSymbol extends MethodSymbol
    implements ICommonJavaLightSymbol, IScopeSpanningSymbol {

  /**
   * Both lists start as empty, mutable ArrayLists. With that default, duplicates are kept and
   * insertion order is preserved.
   */
  protected List<SymTypeExpression> exceptions = new ArrayList<>();
  protected List<SymTypeExpression> annotations = new ArrayList<>();
  /**
   * All four modifier flags default to false until their setters are called.
   */
  protected boolean isAbstract;
  protected boolean isSynchronized;
  
  protected boolean isNative;
  protected boolean isStrictfp;

  public JavaMethodSymbol(String name) {
    super(name);
  }

  /**
   * Each method ending in Exceptions forwards to the List operation of the same name on
   * getExceptionsList(), so it works on a list that was put in place with setExceptionsList as
   * well.
   */
  public boolean containsExceptions(Object element){
    return getExceptionsList().contains(element);
  }

  public boolean containsAllExceptions(Collection<?> collection){
    return getExceptionsList().containsAll(collection);
  }

  public boolean isEmptyExceptions(){
    return getExceptionsList().isEmpty();
  }

  public Iterator<SymTypeExpression> iteratorExceptions(){
    return getExceptionsList().iterator();
  }

  public int sizeExceptions(){
    return getExceptionsList().size();
  }

  public SymTypeExpression[] toArrayExceptions(SymTypeExpression[] array){
    return getExceptionsList().toArray(array);
  }

  public Object[] toArrayExceptions(){
    return getExceptionsList().toArray();
  }



  public Spliterator<SymTypeExpression> spliteratorExceptions(){
    return getExceptionsList().spliterator();
  }


  public Stream<SymTypeExpression> streamExceptions() {
    return getExceptionsList().stream();
  }


  public Stream<SymTypeExpression> parallelStreamExceptions() {
    return getExceptionsList().parallelStream();
  }


  /**
   * Throws IndexOutOfBoundsException if the index is below 0 or not below sizeExceptions().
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
   * Compares the exceptions list with o, not this symbol with another symbol. The result is true
   * only when o is a List holding equal elements in the same order.
   */
  public boolean equalsExceptions(Object o) {
    return getExceptionsList().equals(o);
  }


  public int hashCodeExceptions() {
    return getExceptionsList().hashCode();
  }


  public ListIterator<SymTypeExpression> listIteratorExceptions(){
    return getExceptionsList().listIterator();
  }


  public ListIterator<SymTypeExpression> listIteratorExceptions(int index) {
    return getExceptionsList().listIterator(index);
  }


  /**
   * Returns a view backed by the list: writes through it change the symbol's list, and a later
   * structural change made directly on the list invalidates the view.
   */
  public List<SymTypeExpression> subListExceptions(int start, int end) {
    return getExceptionsList().subList(start, end);
  }


  public void clearExceptions() {
    getExceptionsList().clear();
  }


  public boolean addExceptions(SymTypeExpression element) {
    return getExceptionsList().add(element);
  }


  public boolean addAllExceptions(Collection<? extends SymTypeExpression> collection) {
    return getExceptionsList().addAll(collection);
  }


  /**
   * Removes only the first element equal to the argument. Passing an int instead picks the index
   * overload further down, which returns the removed element.
   */
  public boolean removeExceptions(Object element){
    return getExceptionsList().remove(element);
  }


  public boolean removeAllExceptions(Collection<?> collection) {
    return getExceptionsList().removeAll(collection);
  }


  public boolean retainAllExceptions(Collection<?> collection) {
    return getExceptionsList().retainAll(collection);
  }


  public boolean removeIfExceptions(Predicate<? super SymTypeExpression> filter) {
    return getExceptionsList().removeIf(filter);
  }


  public void forEachExceptions(Consumer<? super SymTypeExpression> action) {
    getExceptionsList().forEach(action);
  }


  public void addExceptions(int index, SymTypeExpression element) {
    getExceptionsList().add(index, element);
  }


  public boolean addAllExceptions(int index, Collection<? extends SymTypeExpression> collection) {
    return getExceptionsList().addAll(index, collection);
  }


  /**
   * Later elements move down one place. For example, removing index 0 from [A, B] leaves [B] and
   * returns A.
   */
  public SymTypeExpression removeExceptions(int index){
    return getExceptionsList().remove(index);
  }


  public SymTypeExpression setExceptions(int index, SymTypeExpression element){
    return getExceptionsList().set(index, element);
  }


  public void replaceAllExceptions(UnaryOperator<SymTypeExpression> operator){
    getExceptionsList().replaceAll(operator);
  }


  public void sortExceptions(Comparator<? super SymTypeExpression> comparator){
    getExceptionsList().sort(comparator);
  }


  public List<SymTypeExpression> getExceptionsList() {
    return this.exceptions;
  }

  /**
   * Stores the caller's list by reference, so later changes the caller makes to that list show up
   * in this symbol, and the reverse holds too.
   */
  public void setExceptionsList(List<SymTypeExpression> exceptions) {
    this.exceptions = exceptions;
  }


  /**
   * The Annotations methods follow the same pattern as the Exceptions ones, forwarding to
   * getAnnotationsList() and so acting on the currently stored list.
   */
  public boolean containsAnnotations(Object element){
    return getAnnotationsList().contains(element);
  }

  public boolean containsAllAnnotations(Collection<?> collection){
    return getAnnotationsList().containsAll(collection);
  }

  public boolean isEmptyAnnotations(){
    return getAnnotationsList().isEmpty();
  }

  public Iterator<SymTypeExpression> iteratorAnnotations(){
    return getAnnotationsList().iterator();
  }

  public int sizeAnnotations(){
    return getAnnotationsList().size();
  }

  public SymTypeExpression[] toArrayAnnotations(SymTypeExpression[] array){
    return getAnnotationsList().toArray(array);
  }

  public Object[] toArrayAnnotations(){
    return getAnnotationsList().toArray();
  }



  public Spliterator<SymTypeExpression> spliteratorAnnotations(){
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


  public ListIterator<SymTypeExpression> listIteratorAnnotations(){
    return getAnnotationsList().listIterator();
  }


  public ListIterator<SymTypeExpression> listIteratorAnnotations(int index) {
    return getAnnotationsList().listIterator(index);
  }


  public List<SymTypeExpression> subListAnnotations(int start, int end) {
    return getAnnotationsList().subList(start, end);
  }


  public void clearAnnotations() {
    getAnnotationsList().clear();
  }


  public boolean addAnnotations(SymTypeExpression element) {
    return getAnnotationsList().add(element);
  }


  public boolean addAllAnnotations(Collection<? extends SymTypeExpression> collection) {
    return getAnnotationsList().addAll(collection);
  }


  public boolean removeAnnotations(Object element){
    return getAnnotationsList().remove(element);
  }


  public boolean removeAllAnnotations(Collection<?> collection) {
    return getAnnotationsList().removeAll(collection);
  }


  public boolean retainAllAnnotations(Collection<?> collection) {
    return getAnnotationsList().retainAll(collection);
  }


  public boolean removeIfAnnotations(Predicate<? super SymTypeExpression> filter) {
    return getAnnotationsList().removeIf(filter);
  }


  public void forEachAnnotations(Consumer<? super SymTypeExpression> action) {
    getAnnotationsList().forEach(action);
  }


  public void addAnnotations(int index, SymTypeExpression element) {
    getAnnotationsList().add(index, element);
  }


  public boolean addAllAnnotations(int index, Collection<? extends SymTypeExpression> collection) {
    return getAnnotationsList().addAll(index, collection);
  }


  public SymTypeExpression removeAnnotations(int index){
    return getAnnotationsList().remove(index);
  }


  public SymTypeExpression setAnnotations(int index, SymTypeExpression element){
    return getAnnotationsList().set(index, element);
  }


  public void replaceAllAnnotations(UnaryOperator<SymTypeExpression> operator){
    getAnnotationsList().replaceAll(operator);
  }


  public void sortAnnotations(Comparator<? super SymTypeExpression> comparator){
    getAnnotationsList().sort(comparator);
  }


  public List<SymTypeExpression> getAnnotationsList() {
    return this.annotations;
  }

  /**
   * Stores the reference as it is, just like setExceptionsList.
   */
  public void setAnnotationsList(List<SymTypeExpression> annotations) {
    this.annotations = annotations;
  }

  public boolean isIsAbstract() {
    return this.isAbstract;
  }

  public void setIsAbstract(boolean isAbstract) {
    this.isAbstract = isAbstract;
  }

  public boolean isIsSynchronized() {
    return this.isSynchronized;
  }

  public void setIsSynchronized(boolean isSynchronized) {
    this.isSynchronized = isSynchronized;
  }
  
  public boolean isIsNative() {
    return isNative;
  }

  public void setIsNative(boolean isNative) {
    this.isNative = isNative;
  }

  public boolean isIsStrictfp() {
    return isStrictfp;
  }

  public void setIsStrictfp(boolean isStrictfp) {
    this.isStrictfp = isStrictfp;
  }

  @Override
  public IJavaLightScope getEnclosingScope() {
    // instanceof is also false for null, so an enclosing scope that was never set ends in the same
    // error and IllegalStateException as a scope of the wrong type.
    if (this.enclosingScope instanceof IJavaLightScope) {
      return (IJavaLightScope) this.enclosingScope;
    }
    
    Log.error("0xA7006x21261 enclosingScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope.");
    throw new IllegalStateException();
  }

  @Override
  public void setEnclosingScope(IJavaLightScope scope) {
    // A null argument is accepted here, but the getter will then throw.
    this.enclosingScope = scope;
  }

  @Override
  
  public ASTJavaMethod getAstNode() {
    // Throws ClassCastException if the stored AST node is not an ASTJavaMethod.
    return (ASTJavaMethod) super.getAstNode();
  }

  @Override
  public void accept(JavaLightTraverser visitor) {
    // Calls back into the traverser so it runs the handlers registered for JavaMethodSymbol, for
    // example JavaLightSymbols2Json.visit(JavaMethodSymbol).
    visitor.handle(this);
  }

  @Override
  protected String determinePackageName() {
    // The first scope that settles the answer wins. For a method in class C, the class scope is
    // spanned by C, so the result is C's package and the artifact scope is never reached.
    IScope optCurrentScope = enclosingScope;

    // get the innermost enclosing scope that spans a symbol (e.g. a class)
    // the scopes of the enclosing symbols must be packages or artifact scopes.
    // stop the traversal, if the artifact scope is reached
    while (optCurrentScope != null) {
      final IScope currentScope = optCurrentScope;

      if (currentScope.isPresentSpanningSymbol()) {
        return currentScope.getSpanningSymbol().getPackageName();
      }
      else if (currentScope instanceof IArtifactScope) {
        return ((IArtifactScope) currentScope).getPackageName();
      }

      optCurrentScope = currentScope.getEnclosingScope();
    }

    // Reached only when the scope chain ends without a spanning symbol or an artifact scope, for
    // example when the method has no enclosing scope at all.
    return "";
  }

  @Override
  protected String determineFullName() {
    // A method with no enclosing scope is named by its simple name alone.
    if (enclosingScope == null) {
      return name;
    }

    // The walk goes outward and each part is added at the front, so the deque ends up ordered from
    // outermost to innermost, with the method's own name last.
    final Deque<String> nameParts = new ArrayDeque<>();

    nameParts.addFirst(name);

    IScope optCurrentScope = enclosingScope;

    while (optCurrentScope != null) {
      final IScope currentScope = optCurrentScope;

      if (currentScope.isPresentSpanningSymbol()) {
        // get fullName if scope spans a symbol
        nameParts.addFirst(currentScope.getSpanningSymbol().getFullName());
        // Stopping here is correct because the spanning symbol's full name already holds every
        // outer part. For method m in class p.C the parts become [p.C, m].
        break;
      }
      else if (currentScope instanceof IGlobalScope) {
        // the fullName is already complete if the global scope is reached.
        break;
      }
      else if (currentScope instanceof IArtifactScope) {
        // add the package name if the artifact scope is reached
        if (!getPackageName().isEmpty()) {
          // Uses this symbol's determined package name, not the artifact scope's own name. An
          // empty package adds no part, and the walk goes on outward to the global scope. For
          // example, m inside a named scope blk in an artifact with package a.b gives the parts
          // [a.b, blk, m].
          nameParts.addFirst(getPackageName());
        }
      }
      else if (currentScope.isPresentName()) {
        // add name of any named scope like methods, if statements, etc
        nameParts.addFirst(currentScope.getName());
      }

      optCurrentScope = currentScope.getEnclosingScope();
    }

    return Names.getQualifiedName(nameParts);
  }

  @Override
  public IJavaLightScope getSpannedScope() {
    // Same narrowing as getEnclosingScope: a null or foreign spanned scope logs an error and then
    // throws.
    if (this.spannedScope instanceof IJavaLightScope) {
      return (IJavaLightScope) this.spannedScope;
    }
    
    Log.error("0xA7006x79177 spannedScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope.");
    throw new IllegalStateException();
  }

  public void setSpannedScope(IJavaLightScope scope) {
    // A null scope is ignored and the previous spanned scope is kept. A non-null scope gets this
    // symbol linked back as its spanning symbol, which name lookups that walk scopes outward
    // through isPresentSpanningSymbol depend on.
    if(scope != null) {
      this.spannedScope = scope;
      this.spannedScope.setSpanningSymbol(this);
    }
  }
}
