/*
 * Stands in for a method symbol that is known only by name until one of its details is needed,
 * then resolves the full JavaMethodSymbol through the enclosing scope and forwards the call to it.
 * The name and the enclosing scope are held on the surrogate itself, so reading the name,
 * computing the full name or setting either field never triggers resolution. Every other override
 * calls lazyLoadDelegate, which resolves once, caches the result in delegate and reuses it. The
 * enclosing scope therefore has to be set before the first forwarded call, because resolution
 * reads it.
 */
package de.melbero.javalight._symboltable;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import de.melbero.utils.Names;
import de.se_rwth.commons.logging.Log;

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
 * Being a subclass lets the surrogate sit wherever a JavaMethodSymbol is expected. The exception
 * lists, annotation lists, flags and return type it inherits are bypassed: the overrides below
 * read and write those on the delegate instead.
 */
public class JavaMethodSymbolSurrogate extends JavaMethodSymbol {

    
    /**
     * Empty until lazyLoadDelegate succeeds. No shown code clears it, so once a delegate is loaded
     * it stays in use for the life of the surrogate.
     */
    protected Optional<JavaMethodSymbol> delegate = Optional.empty();
    
    public JavaMethodSymbolSurrogate(String name) {
        super(name);
        // The name is kept on the surrogate so that getName and lazyLoadDelegate can use it before
        // any delegate exists.
        this.name = name;
    }
    
    @Override
    public String getName() {
        // Answered locally, so asking for the name of an unresolved surrogate does not start a
        // scope lookup.
        return name;
    }
    
    @Override
    public void setName(String name) {
        // The local name is updated first, so a resolution that happens later looks up the new
        // name.
        this.name = name;
        // The name is forwarded only when a delegate is already loaded. Renaming an unresolved
        // surrogate therefore never resolves it, which avoids a lookup that could fail before a
        // scope is set.
        if (delegate.isPresent()) {
            this.lazyLoadDelegate().setName(name);
        }
    }
    
    @Override
    public void clearExceptions() {
        // Starts the exception-list group. Each of these forwards resolves the delegate on first
        // use and then acts on the delegate's own list, so a change is seen by every other holder
        // of that resolved symbol.
        this.lazyLoadDelegate().clearExceptions();
    }
    
    @Override
    public boolean addExceptions(de.melbero.types.check.SymTypeExpression element) {
        // The boolean comes straight from the delegate's list operation; the surrogate adds no
        // checks of its own.
        return this.lazyLoadDelegate().addExceptions(element);
    }
    
    @Override
    public boolean addAllExceptions(Collection<? extends de.melbero.types.check.SymTypeExpression> collection) {
        return this.lazyLoadDelegate().addAllExceptions(collection);
    }
    
    @Override
    public boolean removeExceptions(Object element) {
        return this.lazyLoadDelegate().removeExceptions(element);
    }
    
    @Override
    public boolean removeAllExceptions(Collection<?> collection) {
        return this.lazyLoadDelegate().removeAllExceptions(collection);
    }
    
    @Override
    public boolean retainAllExceptions(Collection<?> collection) {
        return this.lazyLoadDelegate().retainAllExceptions(collection);
    }
    
    @Override
    public boolean removeIfExceptions(Predicate<? super de.melbero.types.check.SymTypeExpression> filter) {
        return this.lazyLoadDelegate().removeIfExceptions(filter);
    }
    
    @Override
    public void forEachExceptions(Consumer<? super de.melbero.types.check.SymTypeExpression> action) {
        this.lazyLoadDelegate().forEachExceptions(action);
    }
    
    @Override
    public void addExceptions(int index, de.melbero.types.check.SymTypeExpression element) {
        // Index handling, including out-of-range indices, is whatever the delegate's list does.
        this.lazyLoadDelegate().addExceptions(index, element);
    }
    
    @Override
    public boolean addAllExceptions(int index, Collection<? extends de.melbero.types.check.SymTypeExpression> collection) {
        return this.lazyLoadDelegate().addAllExceptions(index, collection);
    }
    
    @Override
    public de.melbero.types.check.SymTypeExpression removeExceptions(int index) {
        return this.lazyLoadDelegate().removeExceptions(index);
    }
    
    @Override
    public de.melbero.types.check.SymTypeExpression setExceptions(int index, de.melbero.types.check.SymTypeExpression element) {
        return this.lazyLoadDelegate().setExceptions(index, element);
    }
    
    @Override
    public void replaceAllExceptions(UnaryOperator<de.melbero.types.check.SymTypeExpression> operator) {
        this.lazyLoadDelegate().replaceAllExceptions(operator);
    }
    
    @Override
    public void sortExceptions(Comparator<? super de.melbero.types.check.SymTypeExpression> comparator) {
        this.lazyLoadDelegate().sortExceptions(comparator);
    }
    
    @Override
    public void setExceptionsList(List<de.melbero.types.check.SymTypeExpression> exceptions) {
        // Replaces the delegate's exception list. The surrogate keeps no copy, so a later
        // getExceptionsList returns whatever the delegate then holds.
        this.lazyLoadDelegate().setExceptionsList(exceptions);
    }
    
    @Override
    public void clearAnnotations() {
        // Starts the annotation-list group, which forwards exactly like the exception-list group
        // above and resolves the delegate on first use.
        this.lazyLoadDelegate().clearAnnotations();
    }
    
    @Override
    public boolean addAnnotations(de.melbero.types.check.SymTypeExpression element) {
        return this.lazyLoadDelegate().addAnnotations(element);
    }
    
    @Override
    public boolean addAllAnnotations(Collection<? extends de.melbero.types.check.SymTypeExpression> collection) {
        return this.lazyLoadDelegate().addAllAnnotations(collection);
    }
    
    @Override
    public boolean removeAnnotations(Object element) {
        return this.lazyLoadDelegate().removeAnnotations(element);
    }
    
    @Override
    public boolean removeAllAnnotations(Collection<?> collection) {
        return this.lazyLoadDelegate().removeAllAnnotations(collection);
    }
    
    @Override
    public boolean retainAllAnnotations(Collection<?> collection) {
        return this.lazyLoadDelegate().retainAllAnnotations(collection);
    }
    
    @Override
    public boolean removeIfAnnotations(Predicate<? super de.melbero.types.check.SymTypeExpression> filter) {
        return this.lazyLoadDelegate().removeIfAnnotations(filter);
    }
    
    @Override
    public void forEachAnnotations(Consumer<? super de.melbero.types.check.SymTypeExpression> action) {
        this.lazyLoadDelegate().forEachAnnotations(action);
    }
    
    @Override
    public void addAnnotations(int index, de.melbero.types.check.SymTypeExpression element) {
        this.lazyLoadDelegate().addAnnotations(index, element);
    }
    
    @Override
    public boolean addAllAnnotations(int index, Collection<? extends de.melbero.types.check.SymTypeExpression> collection) {
        return this.lazyLoadDelegate().addAllAnnotations(index, collection);
    }
    
    @Override
    public de.melbero.types.check.SymTypeExpression removeAnnotations(int index) {
        return this.lazyLoadDelegate().removeAnnotations(index);
    }
    
    @Override
    public de.melbero.types.check.SymTypeExpression setAnnotations(int index, de.melbero.types.check.SymTypeExpression element) {
        return this.lazyLoadDelegate().setAnnotations(index, element);
    }
    
    @Override
    public void replaceAllAnnotations(UnaryOperator<de.melbero.types.check.SymTypeExpression> operator) {
        this.lazyLoadDelegate().replaceAllAnnotations(operator);
    }
    
    @Override
    public void sortAnnotations(Comparator<? super de.melbero.types.check.SymTypeExpression> comparator) {
        this.lazyLoadDelegate().sortAnnotations(comparator);
    }
    
    @Override
    public void setAnnotationsList(List<de.melbero.types.check.SymTypeExpression> annotations) {
        // Replaces the delegate's annotation list; nothing is stored on the surrogate.
        this.lazyLoadDelegate().setAnnotationsList(annotations);
    }
    
    @Override
    public void setIsAbstract(boolean isAbstract) {
        // Starts the modifier setters. Even a pure write forces resolution, so setting a flag on a
        // surrogate whose name cannot be resolved fails in lazyLoadDelegate just as a read would.
        this.lazyLoadDelegate().setIsAbstract(isAbstract);
    }
    
    @Override
    public void setIsSynchronized(boolean isSynchronized) {
        this.lazyLoadDelegate().setIsSynchronized(isSynchronized);
    }
    
    @Override
    public void setIsNative(boolean isNative) {
        this.lazyLoadDelegate().setIsNative(isNative);
    }
    
    @Override
    public void setIsStrictfp(boolean isStrictfp) {
        this.lazyLoadDelegate().setIsStrictfp(isStrictfp);
    }
    
    @Override
    public void setReturnType(de.melbero.types.check.SymTypeExpression returnType) {
        // The return type is stored only on the delegate; the surrogate's inherited return-type
        // state is not touched.
        this.lazyLoadDelegate().setReturnType(returnType);
    }
    
    @Override
    public void setIsConstructor(boolean isConstructor) {
        // Like the other flag setters, this writes through to the delegate and changes the
        // resolved symbol for every holder.
        this.lazyLoadDelegate().setIsConstructor(isConstructor);
    }
    
    @Override
    public void setIsMethod(boolean isMethod) {
        this.lazyLoadDelegate().setIsMethod(isMethod);
    }
    
    @Override
    public void setIsPrivate(boolean isPrivate) {
        this.lazyLoadDelegate().setIsPrivate(isPrivate);
    }
    
    @Override
    public void setIsProtected(boolean isProtected) {
        this.lazyLoadDelegate().setIsProtected(isProtected);
    }
    
    @Override
    public void setIsPublic(boolean isPublic) {
        this.lazyLoadDelegate().setIsPublic(isPublic);
    }
    
    @Override
    public void setIsStatic(boolean isStatic) {
        this.lazyLoadDelegate().setIsStatic(isStatic);
    }
    
    @Override
    public void setIsFinal(boolean isFinal) {
        this.lazyLoadDelegate().setIsFinal(isFinal);
    }
    
    @Override
    public void setIsElliptic(boolean isElliptic) {
        this.lazyLoadDelegate().setIsElliptic(isElliptic);
    }
    
    @Override
    public boolean containsExceptions(Object element) {
        // Starts the read-only exception queries. They also force resolution and report the
        // delegate's current list.
        return this.lazyLoadDelegate().containsExceptions(element);
    }
    
    @Override
    public boolean containsAllExceptions(Collection<?> collection) {
        return this.lazyLoadDelegate().containsAllExceptions(collection);
    }
    
    @Override
    public boolean isEmptyExceptions() {
        return this.lazyLoadDelegate().isEmptyExceptions();
    }
    
    @Override
    public Iterator<de.melbero.types.check.SymTypeExpression> iteratorExceptions() {
        // Iterators, spliterators and streams come from the delegate's list, so they behave the
        // same way it does when that list is changed during iteration.
        return this.lazyLoadDelegate().iteratorExceptions();
    }
    
    @Override
    public int sizeExceptions() {
        return this.lazyLoadDelegate().sizeExceptions();
    }
    
    @Override
    public de.melbero.types.check.SymTypeExpression[] toArrayExceptions(de.melbero.types.check.SymTypeExpression[] array) {
        return this.lazyLoadDelegate().toArrayExceptions(array);
    }
    
    @Override
    public Object[] toArrayExceptions() {
        return this.lazyLoadDelegate().toArrayExceptions();
    }
    
    @Override
    public Spliterator<de.melbero.types.check.SymTypeExpression> spliteratorExceptions() {
        return this.lazyLoadDelegate().spliteratorExceptions();
    }
    
    @Override
    public Stream<de.melbero.types.check.SymTypeExpression> streamExceptions() {
        return this.lazyLoadDelegate().streamExceptions();
    }
    
    @Override
    public Stream<de.melbero.types.check.SymTypeExpression> parallelStreamExceptions() {
        return this.lazyLoadDelegate().parallelStreamExceptions();
    }
    
    @Override
    public de.melbero.types.check.SymTypeExpression getExceptions(int index) {
        return this.lazyLoadDelegate().getExceptions(index);
    }
    
    @Override
    public int indexOfExceptions(Object element) {
        return this.lazyLoadDelegate().indexOfExceptions(element);
    }
    
    @Override
    public int lastIndexOfExceptions(Object element) {
        return this.lazyLoadDelegate().lastIndexOfExceptions(element);
    }
    
    @Override
    public boolean equalsExceptions(Object o) {
        // Compares o with the delegate's exception list, not with any state held by the surrogate.
        return this.lazyLoadDelegate().equalsExceptions(o);
    }
    
    @Override
    public int hashCodeExceptions() {
        return this.lazyLoadDelegate().hashCodeExceptions();
    }
    
    @Override
    public ListIterator<de.melbero.types.check.SymTypeExpression> listIteratorExceptions() {
        return this.lazyLoadDelegate().listIteratorExceptions();
    }
    
    @Override
    public ListIterator<de.melbero.types.check.SymTypeExpression> listIteratorExceptions(int index) {
        return this.lazyLoadDelegate().listIteratorExceptions(index);
    }
    
    @Override
    public List<de.melbero.types.check.SymTypeExpression> subListExceptions(int start, int end) {
        return this.lazyLoadDelegate().subListExceptions(start, end);
    }
    
    @Override
    public List<de.melbero.types.check.SymTypeExpression> getExceptionsList() {
        // Returns the delegate's list as the delegate exposes it.
        return this.lazyLoadDelegate().getExceptionsList();
    }
    
    @Override
    public boolean containsAnnotations(Object element) {
        // Starts the read-only annotation queries, which are answered entirely by the resolved
        // delegate.
        return this.lazyLoadDelegate().containsAnnotations(element);
    }
    
    @Override
    public boolean containsAllAnnotations(Collection<?> collection) {
        return this.lazyLoadDelegate().containsAllAnnotations(collection);
    }
    
    @Override
    public boolean isEmptyAnnotations() {
        return this.lazyLoadDelegate().isEmptyAnnotations();
    }
    
    @Override
    public Iterator<de.melbero.types.check.SymTypeExpression> iteratorAnnotations() {
        return this.lazyLoadDelegate().iteratorAnnotations();
    }
    
    @Override
    public int sizeAnnotations() {
        return this.lazyLoadDelegate().sizeAnnotations();
    }
    
    @Override
    public de.melbero.types.check.SymTypeExpression[] toArrayAnnotations(de.melbero.types.check.SymTypeExpression[] array) {
        return this.lazyLoadDelegate().toArrayAnnotations(array);
    }
    
    @Override
    public Object[] toArrayAnnotations() {
        return this.lazyLoadDelegate().toArrayAnnotations();
    }
    
    @Override
    public Spliterator<de.melbero.types.check.SymTypeExpression> spliteratorAnnotations() {
        return this.lazyLoadDelegate().spliteratorAnnotations();
    }
    
    @Override
    public Stream<de.melbero.types.check.SymTypeExpression> streamAnnotations() {
        return this.lazyLoadDelegate().streamAnnotations();
    }
    
    @Override
    public Stream<de.melbero.types.check.SymTypeExpression> parallelStreamAnnotations() {
        return this.lazyLoadDelegate().parallelStreamAnnotations();
    }
    
    @Override
    public de.melbero.types.check.SymTypeExpression getAnnotations(int index) {
        return this.lazyLoadDelegate().getAnnotations(index);
    }
    
    @Override
    public int indexOfAnnotations(Object element) {
        return this.lazyLoadDelegate().indexOfAnnotations(element);
    }
    
    @Override
    public int lastIndexOfAnnotations(Object element) {
        return this.lazyLoadDelegate().lastIndexOfAnnotations(element);
    }
    
    @Override
    public boolean equalsAnnotations(Object o) {
        // Compares o with the delegate's annotation list.
        return this.lazyLoadDelegate().equalsAnnotations(o);
    }
    
    @Override
    public int hashCodeAnnotations() {
        return this.lazyLoadDelegate().hashCodeAnnotations();
    }
    
    @Override
    public ListIterator<de.melbero.types.check.SymTypeExpression> listIteratorAnnotations() {
        return this.lazyLoadDelegate().listIteratorAnnotations();
    }
    
    @Override
    public ListIterator<de.melbero.types.check.SymTypeExpression> listIteratorAnnotations(int index) {
        return this.lazyLoadDelegate().listIteratorAnnotations(index);
    }
    
    @Override
    public List<de.melbero.types.check.SymTypeExpression> subListAnnotations(int start, int end) {
        return this.lazyLoadDelegate().subListAnnotations(start, end);
    }
    
    @Override
    public List<de.melbero.types.check.SymTypeExpression> getAnnotationsList() {
        return this.lazyLoadDelegate().getAnnotationsList();
    }
    
    @Override
    public boolean isIsAbstract() {
        // Starts the flag getters. Every flag is read from the delegate, so the surrogate's
        // inherited flag fields are never consulted.
        return this.lazyLoadDelegate().isIsAbstract();
    }
    
    @Override
    public boolean isIsSynchronized() {
        return this.lazyLoadDelegate().isIsSynchronized();
    }
    
    @Override
    public boolean isIsNative() {
        return this.lazyLoadDelegate().isIsNative();
    }
    
    @Override
    public boolean isIsStrictfp() {
        return this.lazyLoadDelegate().isIsStrictfp();
    }
    
    @Override
    public de.melbero.types.check.SymTypeExpression getReturnType() {
        // Resolves on first use, like all the other getters, and returns the delegate's return
        // type.
        return this.lazyLoadDelegate().getReturnType();
    }
    
    @Override
    public boolean isIsConstructor() {
        return this.lazyLoadDelegate().isIsConstructor();
    }
    
    @Override
    public boolean isIsMethod() {
        return this.lazyLoadDelegate().isIsMethod();
    }
    
    @Override
    public boolean isIsPrivate() {
        return this.lazyLoadDelegate().isIsPrivate();
    }
    
    @Override
    public boolean isIsProtected() {
        return this.lazyLoadDelegate().isIsProtected();
    }
    
    @Override
    public boolean isIsPublic() {
        return this.lazyLoadDelegate().isIsPublic();
    }
    
    @Override
    public boolean isIsStatic() {
        return this.lazyLoadDelegate().isIsStatic();
    }
    
    @Override
    public boolean isIsFinal() {
        return this.lazyLoadDelegate().isIsFinal();
    }
    
    @Override
    public boolean isIsElliptic() {
        return this.lazyLoadDelegate().isIsElliptic();
    }
    
    /**
     * Works from the surrogate's own name and never resolves the delegate. A name with a non-empty
     * qualifier overwrites fullName on every call; an unqualified name computes fullName once with
     * determineFullName and reuses the cached value afterwards.
     */
    @Override
    public String getFullName() {
        // A qualified name is taken as the full name as it is.
        if (!Names.getQualifier(name).isEmpty()) {
          this.fullName = name;
        }
        // Reached with a null fullName only for an unqualified name that has not been computed
        // yet. A value that is already set, from an earlier call or elsewhere, is returned
        // unchanged.
        if (this.fullName == null) {
          this.fullName = determineFullName();
        }
        return this.fullName;
      }
    
    
    @Override
    public void setEnclosingScope(IJavaLightScope enclosingScope) {
        // The scope is stored locally first because lazyLoadDelegate resolves through this field.
        // Forwarding happens only after loading, so setting a scope never starts a resolution.
        this.enclosingScope = enclosingScope;
        if (delegate.isPresent()) {
            this.lazyLoadDelegate().setEnclosingScope(enclosingScope);
        }
    }
    
    @Override
    public IJavaLightScope getEnclosingScope() {
        // Once loaded, the delegate's scope is reported instead of the local field. The two can
        // differ if the resolved symbol sits in a different scope than the one the surrogate was
        // given.
        if (delegate.isPresent()) {
            return this.lazyLoadDelegate().getEnclosingScope();
        }
        // Before loading, the local field is returned. The cast throws ClassCastException if the
        // field holds a scope of another type.
        return (IJavaLightScope) enclosingScope;
    }
    
    /**
     * Resolves at most once on success. The first call validates the name, checks the scope type,
     * asks the scope to resolve a JavaMethodSymbol by name and caches the hit; later calls skip
     * straight to returning the cached delegate.
     */
    public JavaMethodSymbol lazyLoadDelegate() {
        if (!delegate.isPresent()) {
            // Preconditions.checkArgument throws IllegalArgumentException for a null or empty
            // name, before any logging or scope access happens.
            Preconditions.checkArgument(!Strings.isNullOrEmpty(name), " 0xA4070x32822 Symbol name may not be null or empty.");
            Log.debug("Load full information of '" + name + "' (Kind " + "de.melbero.javalight._symboltable.JavaMethodSymbol" + ").", JavaMethodSymbolSurrogate.class.getSimpleName());
            
            // A null scope also fails this instanceof test. If execution continues past the logged
            // error, the cast below succeeds on null and the resolve call then throws
            // NullPointerException, while any other scope type makes the cast throw
            // ClassCastException.
            if (!(enclosingScope instanceof IJavaLightScope)) {
                Log.error("0xA4070x31860 The enclosingScope needs to be a subtype of de.melbero.javalight._symboltable.IJavaLightScope.");
            }
            // The lookup uses the surrogate's current name, so a setName made before the first
            // forwarded call changes which symbol gets found.
            Optional<JavaMethodSymbol> resolvedSymbol = ((IJavaLightScope)enclosingScope).resolveJavaMethod(name);
            
            if (resolvedSymbol.isPresent()) {
                Log.debug("Loaded full information of '" + name + "' successfully.", JavaMethodSymbolSurrogate.class.getSimpleName());
                // Caching here is what lets later forwards use the fast path instead of resolving
                // again.
                delegate = Optional.of(resolvedSymbol.get());
            } else {
                // The delegate stays empty after a failed lookup, so the next forwarded call tries
                // to resolve again.
                Log.error("0xA1038" + " " + JavaMethodSymbolSurrogate.class.getSimpleName() + " Could not load full information of '" + name + "' (Kind " + "de.melbero.javalight._symboltable.JavaMethodSymbol" + ").");
            }
            // Returns the freshly resolved symbol directly. If the lookup came back empty and
            // execution continues past the logged error, get throws NoSuchElementException.
            return resolvedSymbol.get();
        }
        // Fast path for every call after a successful resolution.
        return delegate.get();
    }
    
}
