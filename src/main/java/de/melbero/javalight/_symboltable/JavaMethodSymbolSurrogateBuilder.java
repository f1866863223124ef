/*
 * Collects the data for a JavaMethodSymbolSurrogate: a name, an enclosing scope, a return type, a
 * set of modifier flags, and two lists of SymTypeExpression values for exceptions and annotations.
 * build() then hands that data to a new surrogate. Every mutator returns realBuilder, which the
 * constructor sets to this, so calls can be chained in any order before build(). Each list is
 * reached through many delegate methods that all go through getExceptionsList() or
 * getAnnotationsList(), so replacing a list with its setter redirects every one of them. build()
 * reads the fields directly and does not reset them, so the same builder can produce several
 * surrogates.
 */
package de.melbero.javalight._symboltable;

import de.melbero.types.check.SymTypeExpression;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;

public class JavaMethodSymbolSurrogateBuilder{
  
  /**
   * Target returned by every fluent mutator. It is protected and not final, so chaining yields
   * this builder only as long as the field is not reassigned.
   */
  protected JavaMethodSymbolSurrogateBuilder realBuilder;
  
  /**
   * Without this assignment realBuilder would be null, and every chained call after the first
   * would throw a NullPointerException.
   */
  public JavaMethodSymbolSurrogateBuilder() {
    this.realBuilder = this;
  }
  
  /**
   * Starts as an empty mutable ArrayList, so the add and remove delegates work before any list is
   * set.
   */
  protected List<de.melbero.types.check.SymTypeExpression> exceptions = new ArrayList<>();
  
  /**
   * Same starting state and handling as the exceptions list, but kept separately.
   */
  protected List<de.melbero.types.check.SymTypeExpression> annotations = new ArrayList<>();
  
  protected  boolean isAbstract;
  
  protected  boolean isSynchronized;
  
  protected  boolean isNative;
  
  protected  boolean isStrictfp;
  
  
   /**
    * These fields have default (package) access, unlike the protected ones around them. Until
    * their setters run, returnType is null and each flag is false.
    */
   SymTypeExpression returnType;
  
   boolean isConstructor;
  
   boolean isMethod;
  
   boolean isPrivate;
  
   boolean isProtected;
  
   boolean isPublic;
  
   boolean isStatic;
  
   boolean isFinal;
  
   boolean isElliptic;
  
  protected  String name;
  
  protected  IJavaLightScope enclosingScope;
  
  /**
   * Uses the element's equals via List.contains, so an equal but distinct SymTypeExpression counts
   * as present.
   */
  public  boolean containsExceptions(Object element)
  {
  	return getExceptionsList().contains(element);
  }
  public  boolean containsAllExceptions(Collection<?> collection)
  {
  	return getExceptionsList().containsAll(collection);
  }
  public  boolean isEmptyExceptions()
  {
  	return getExceptionsList().isEmpty();
  }
  public  Iterator<SymTypeExpression> iteratorExceptions()
  {
  	return getExceptionsList().iterator();
  }
  public  int sizeExceptions()
  {
  	return getExceptionsList().size();
  }
  /**
   * Following the List contract, a big enough array is filled in place and the slot after the last
   * element is set to null. A smaller array makes a new one of the same runtime type.
   */
  public  SymTypeExpression[] toArrayExceptions(SymTypeExpression[] array)
  {
  	return getExceptionsList().toArray(array);
  }
  public  Object[] toArrayExceptions()
  {
  	return getExceptionsList().toArray();
  }
  public  Spliterator<SymTypeExpression> spliteratorExceptions()
  {
  	return getExceptionsList().spliterator();
  }
  public  Stream<SymTypeExpression> streamExceptions()
  {
  	return getExceptionsList().stream();
  }
  public  Stream<SymTypeExpression> parallelStreamExceptions()
  {
  	return getExceptionsList().parallelStream();
  }
  /**
   * The index must lie in 0 to size minus 1, or the list throws IndexOutOfBoundsException. For
   * example, with two exceptions only indices 0 and 1 are valid.
   */
  public  SymTypeExpression getExceptions(int index)
  {
    return getExceptionsList().get(index);
  }
  public  int indexOfExceptions(Object element)
  {
  	return getExceptionsList().indexOf(element);
  }
  public  int lastIndexOfExceptions(Object element)
  {
    return getExceptionsList().lastIndexOf(element);
  }
  /**
   * Uses List equality: true only for another List with equal elements in the same order. [A, B]
   * does not equal [B, A].
   */
  public  boolean equalsExceptions(Object o)
  {
  	return getExceptionsList().equals(o);
  }
  public  int hashCodeExceptions()
  {
  	return getExceptionsList().hashCode();
  }
  public  ListIterator<SymTypeExpression> listIteratorExceptions()
  {
    return getExceptionsList().listIterator();
  }
  public  ListIterator<SymTypeExpression> listIteratorExceptions(int index)
  {
    return getExceptionsList().listIterator(index);
  }
  /**
   * Returns a view backed by the live list, not a copy. Changes through the view reach the
   * builder's list and the surrogate built from it.
   */
  public  List<SymTypeExpression> subListExceptions(int start,int end)
  {
    return getExceptionsList().subList(start, end);
  }
  
  
  /**
   * Returns the field itself, so callers may change the builder's list directly without going
   * through the fluent methods.
   */
  public  List<de.melbero.types.check.SymTypeExpression> getExceptionsList(){
    return this.exceptions;
  }
  

  
  /**
   * Mirrors the exception delegates one for one, always working on whatever list
   * getAnnotationsList() currently returns.
   */
  public  boolean containsAnnotations(Object element)
  {
  	return getAnnotationsList().contains(element);
  }
  public  boolean containsAllAnnotations(Collection<?> collection)
  {
  	return getAnnotationsList().containsAll(collection);
  }
  public  boolean isEmptyAnnotations()
  {
  	return getAnnotationsList().isEmpty();
  }
  public  Iterator<SymTypeExpression> iteratorAnnotations()
  {
  	return getAnnotationsList().iterator();
  }
  public  int sizeAnnotations()
  {
  	return getAnnotationsList().size();
  }
  public  SymTypeExpression[] toArrayAnnotations(SymTypeExpression[] array)
  {
  	return getAnnotationsList().toArray(array);
  }
  public  Object[] toArrayAnnotations()
  {
  	return getAnnotationsList().toArray();
  }
  public  Spliterator<SymTypeExpression> spliteratorAnnotations()
  {
  	return getAnnotationsList().spliterator();
  }
  public  Stream<SymTypeExpression> streamAnnotations()
  {
  	return getAnnotationsList().stream();
  }
  public  Stream<SymTypeExpression> parallelStreamAnnotations()
  {
  	return getAnnotationsList().parallelStream();
  }
  public  SymTypeExpression getAnnotations(int index)
  {
    return getAnnotationsList().get(index);
  }
  public  int indexOfAnnotations(Object element)
  {
  	return getAnnotationsList().indexOf(element);
  }
  public  int lastIndexOfAnnotations(Object element)
  {
    return getAnnotationsList().lastIndexOf(element);
  }
  public  boolean equalsAnnotations(Object o)
  {
  	return getAnnotationsList().equals(o);
  }
  public  int hashCodeAnnotations()
  {
  	return getAnnotationsList().hashCode();
  }
  public  ListIterator<SymTypeExpression> listIteratorAnnotations()
  {
    return getAnnotationsList().listIterator();
  }
  public  ListIterator<SymTypeExpression> listIteratorAnnotations(int index)
  {
    return getAnnotationsList().listIterator(index);
  }
  public  List<SymTypeExpression> subListAnnotations(int start,int end)
  {
    return getAnnotationsList().subList(start, end);
  }
  
  
  /**
   * Live reference, like getExceptionsList(). Overriding this getter changes the delegates but not
   * build(), which reads the field.
   */
  public  List<de.melbero.types.check.SymTypeExpression> getAnnotationsList(){
    return this.annotations;
  }
  

  
  /**
   * The isIs prefix comes from the flag being named isAbstract. All these getters return false
   * until the matching setter has run.
   */
  public  boolean isIsAbstract(){
    return this.isAbstract;
  }
  
  
  
  public  boolean isIsSynchronized(){
    return this.isSynchronized;
  }
  
  
  
  public  boolean isIsNative(){
    return this.isNative;
  }
  
  
  
  public  boolean isIsStrictfp(){
    return this.isStrictfp;
  }
  
  
  
  public  SymTypeExpression getReturnType(){
    return this.returnType;
  }
  
  
  
  public  boolean isIsConstructor(){
    return this.isConstructor;
  }
  
  
  
  public  boolean isIsMethod(){
    return this.isMethod;
  }
  
  
  
  public  boolean isIsPrivate(){
    return this.isPrivate;
  }
  
  
  
  public  boolean isIsProtected(){
    return this.isProtected;
  }
  
  
  
  public  boolean isIsPublic(){
    return this.isPublic;
  }
  
  
  
  public  boolean isIsStatic(){
    return this.isStatic;
  }
  
  
  
  public  boolean isIsFinal(){
    return this.isFinal;
  }
  
  
  
  public  boolean isIsElliptic(){
    return this.isElliptic;
  }
  
  
  
  /**
   * Empties the list object in place. If setExceptionsList installed a caller's list, that caller
   * sees it cleared as well.
   */
  public  JavaMethodSymbolSurrogateBuilder clearExceptions(){
    getExceptionsList().clear();
    return realBuilder;
  }
  
  
  /**
   * Appends at the end. Duplicates are kept because the list does no de-duplication.
   */
  public  JavaMethodSymbolSurrogateBuilder addExceptions(SymTypeExpression element)
  {
  	getExceptionsList().add(element);
    return realBuilder;
  }
  public  JavaMethodSymbolSurrogateBuilder addAllExceptions(Collection<? extends SymTypeExpression> collection)
  {
  	getExceptionsList().addAll(collection);
    return realBuilder;
  }
  /**
   * Removes only the first element equal to the argument and leaves the builder unchanged if none
   * matches. An int argument selects the index overload at removeExceptions(int) instead.
   */
  public  JavaMethodSymbolSurrogateBuilder removeExceptions(Object element)
  {
  	getExceptionsList().remove(element);
    return realBuilder;
  }
  public  JavaMethodSymbolSurrogateBuilder removeAllExceptions(Collection<?> collection)
  {
  	getExceptionsList().removeAll(collection);
    return realBuilder;
  }
  public  JavaMethodSymbolSurrogateBuilder retainAllExceptions(Collection<?> collection)
  {
  	getExceptionsList().retainAll(collection);
    return realBuilder;
  }
  public  JavaMethodSymbolSurrogateBuilder removeIfExceptions(Predicate<? super SymTypeExpression> filter)
  {
  	getExceptionsList().removeIf(filter);
    return realBuilder;
  }
  /**
   * Runs the action on each element in list order and then returns the builder, so it can sit
   * inside a chain.
   */
  public  JavaMethodSymbolSurrogateBuilder forEachExceptions(Consumer<? super SymTypeExpression> action)
  {
  	getExceptionsList().forEach(action);
    return realBuilder;
  }
  /**
   * The index may range from 0 to size. Later elements shift right: inserting X at 1 into [A, B]
   * gives [A, X, B].
   */
  public  JavaMethodSymbolSurrogateBuilder addExceptions(int index,  SymTypeExpression element)
  {
  	getExceptionsList().add(index,element);
    return realBuilder;
  }
  public  JavaMethodSymbolSurrogateBuilder addAllExceptions(int index,  Collection<? extends SymTypeExpression> collection)
  {
  	getExceptionsList().addAll(index,collection);
    return realBuilder;
  }
  /**
   * Later elements shift left: removing index 1 from [A, B, C] gives [A, C]. An index outside 0 to
   * size minus 1 throws.
   */
  public  JavaMethodSymbolSurrogateBuilder removeExceptions(int index)
  {
  	getExceptionsList().remove(index);
    return realBuilder;
  }
  /**
   * Replaces the element in place without changing the size. The index must already exist.
   */
  public  JavaMethodSymbolSurrogateBuilder setExceptions(int index,  SymTypeExpression element)
  {
  	getExceptionsList().set(index,element);
    return realBuilder;
  }
  public  JavaMethodSymbolSurrogateBuilder replaceAllExceptions(UnaryOperator<SymTypeExpression> operator) {
  	getExceptionsList().replaceAll(operator);
    return realBuilder;
  }
  /**
   * Sorts the live list in place, so build() passes on the new order.
   */
  public  JavaMethodSymbolSurrogateBuilder sortExceptions(Comparator<? super SymTypeExpression> comparator) {
  	getExceptionsList().sort(comparator);
    return realBuilder;
  }
  /**
   * Stores the given list by reference without copying. A null list makes every exception
   * delegate, and the surrogate's list, null-based.
   */
  public  JavaMethodSymbolSurrogateBuilder setExceptionsList(List<de.melbero.types.check.SymTypeExpression> exceptions){
    this.exceptions = exceptions;
    return realBuilder;
  }
  
  /**
   * The annotation mutators below match the exception ones, including in-place changes and
   * chaining through realBuilder.
   */
  public  JavaMethodSymbolSurrogateBuilder clearAnnotations(){
    getAnnotationsList().clear();
    return realBuilder;
  }
  
  
  public  JavaMethodSymbolSurrogateBuilder addAnnotations(SymTypeExpression element)
  {
  	getAnnotationsList().add(element);
    return realBuilder;
  }
  public  JavaMethodSymbolSurrogateBuilder addAllAnnotations(Collection<? extends SymTypeExpression> collection)
  {
  	getAnnotationsList().addAll(collection);
    return realBuilder;
  }
  public  JavaMethodSymbolSurrogateBuilder removeAnnotations(Object element)
  {
  	getAnnotationsList().remove(element);
    return realBuilder;
  }
  public  JavaMethodSymbolSurrogateBuilder removeAllAnnotations(Collection<?> collection)
  {
  	getAnnotationsList().removeAll(collection);
    return realBuilder;
  }
  public  JavaMethodSymbolSurrogateBuilder retainAllAnnotations(Collection<?> collection)
  {
  	getAnnotationsList().retainAll(collection);
    return realBuilder;
  }
  public  JavaMethodSymbolSurrogateBuilder removeIfAnnotations(Predicate<? super SymTypeExpression> filter)
  {
  	getAnnotationsList().removeIf(filter);
    return realBuilder;
  }
  public  JavaMethodSymbolSurrogateBuilder forEachAnnotations(Consumer<? super SymTypeExpression> action)
  {
  	getAnnotationsList().forEach(action);
    return realBuilder;
  }
  public  JavaMethodSymbolSurrogateBuilder addAnnotations(int index,  SymTypeExpression element)
  {
  	getAnnotationsList().add(index,element);
    return realBuilder;
  }
  public  JavaMethodSymbolSurrogateBuilder addAllAnnotations(int index,  Collection<? extends SymTypeExpression> collection)
  {
  	getAnnotationsList().addAll(index,collection);
    return realBuilder;
  }
  public  JavaMethodSymbolSurrogateBuilder removeAnnotations(int index)
  {
  	getAnnotationsList().remove(index);
    return realBuilder;
  }
  public  JavaMethodSymbolSurrogateBuilder setAnnotations(int index,  SymTypeExpression element)
  {
  	getAnnotationsList().set(index,element);
    return realBuilder;
  }
  public  JavaMethodSymbolSurrogateBuilder replaceAllAnnotations(UnaryOperator<SymTypeExpression> operator) {
  	getAnnotationsList().replaceAll(operator);
    return realBuilder;
  }
  public  JavaMethodSymbolSurrogateBuilder sortAnnotations(Comparator<? super SymTypeExpression> comparator) {
  	getAnnotationsList().sort(comparator);
    return realBuilder;
  }
  /**
   * Stores the reference as given, like setExceptionsList, so the caller and the builder share one
   * list.
   */
  public  JavaMethodSymbolSurrogateBuilder setAnnotationsList(List<de.melbero.types.check.SymTypeExpression> annotations){
    this.annotations = annotations;
    return realBuilder;
  }
  
  /**
   * The flag setters only record values. No combination is checked here, so for example both
   * isPublic and isPrivate may be true.
   */
  public  JavaMethodSymbolSurrogateBuilder setIsAbstract(boolean isAbstract){
    this.isAbstract = isAbstract;
    return realBuilder;
  }
  
  
  public  JavaMethodSymbolSurrogateBuilder setIsSynchronized(boolean isSynchronized){
    this.isSynchronized = isSynchronized;
    return realBuilder;
  }
  
  
  public  JavaMethodSymbolSurrogateBuilder setIsNative(boolean isNative){
    this.isNative = isNative;
    return realBuilder;
  }
  
  
  public  JavaMethodSymbolSurrogateBuilder setIsStrictfp(boolean isStrictfp){
    this.isStrictfp = isStrictfp;
    return realBuilder;
  }
  
  
  /**
   * A null return type is accepted and passed to the surrogate unchanged.
   */
  public  JavaMethodSymbolSurrogateBuilder setReturnType( SymTypeExpression returnType){
    this.returnType = returnType;
    return realBuilder;
  }
  
  
  public  JavaMethodSymbolSurrogateBuilder setIsConstructor( boolean isConstructor){
    this.isConstructor = isConstructor;
    return realBuilder;
  }
  
  
  public  JavaMethodSymbolSurrogateBuilder setIsMethod( boolean isMethod){
    this.isMethod = isMethod;
    return realBuilder;
  }
  
  
  public  JavaMethodSymbolSurrogateBuilder setIsPrivate( boolean isPrivate){
    this.isPrivate = isPrivate;
    return realBuilder;
  }
  
  
  public  JavaMethodSymbolSurrogateBuilder setIsProtected( boolean isProtected){
    this.isProtected = isProtected;
    return realBuilder;
  }
  
  
  public  JavaMethodSymbolSurrogateBuilder setIsPublic( boolean isPublic){
    this.isPublic = isPublic;
    return realBuilder;
  }
  
  
  public  JavaMethodSymbolSurrogateBuilder setIsStatic( boolean isStatic){
    this.isStatic = isStatic;
    return realBuilder;
  }
  
  
  public  JavaMethodSymbolSurrogateBuilder setIsFinal( boolean isFinal){
    this.isFinal = isFinal;
    return realBuilder;
  }
  
  
  public  JavaMethodSymbolSurrogateBuilder setIsElliptic( boolean isElliptic){
    this.isElliptic = isElliptic;
    return realBuilder;
  }
  
  
  /**
   * The name is not used until build(), where it goes to the surrogate's constructor.
   */
  public  JavaMethodSymbolSurrogateBuilder setName( String name){
    this.name = name;
    return realBuilder;
  }
  
  public  String getName() {
    return this.name;
  }
  
  public  IJavaLightScope getEnclosingScope() {
    return this.enclosingScope;
  }
  
  /**
   * Only stored here. build() hands the scope to the surrogate after constructing it.
   */
  public  JavaMethodSymbolSurrogateBuilder setEnclosingScope( IJavaLightScope enclosingScope){
    this.enclosingScope = enclosingScope;
    return realBuilder;
  }
  
  

 
  
  /**
   * Uses the fields directly rather than the getters, so it reflects the current field values even
   * if a getter is overridden.
   */
  public JavaMethodSymbolSurrogate build() {
    // If setName was never called, the surrogate is constructed with a null name.
    JavaMethodSymbolSurrogate symbolReference = new JavaMethodSymbolSurrogate(name);
    symbolReference.setEnclosingScope(this.enclosingScope);
      // Passes the builder's own list objects, with no copy made here. Later changes to them
      // through this builder therefore reach the same objects the surrogate was given.
      symbolReference.setExceptionsList(this.exceptions);
      symbolReference.setAnnotationsList(this.annotations);
        // Each flag below is passed on as stored, so any flag never set reaches the surrogate as
        // false.
        symbolReference.setIsAbstract(this.isAbstract);
    
      symbolReference.setIsSynchronized(this.isSynchronized);
    
      symbolReference.setIsNative(this.isNative);
    
      symbolReference.setIsStrictfp(this.isStrictfp);
    
      // A return type that was never set reaches the surrogate as null.
      symbolReference.setReturnType(this.returnType);
    
      symbolReference.setIsConstructor(this.isConstructor);
    
      symbolReference.setIsMethod(this.isMethod);
    
      symbolReference.setIsPrivate(this.isPrivate);
    
      symbolReference.setIsProtected(this.isProtected);
    
      symbolReference.setIsPublic(this.isPublic);
    
      symbolReference.setIsStatic(this.isStatic);
    
      symbolReference.setIsFinal(this.isFinal);
    
      symbolReference.setIsElliptic(this.isElliptic);
    
    // The builder's state is left as it was. A second build() gives another surrogate with the
    // same values and the same list objects.
    return symbolReference;
  }
  
  
}
