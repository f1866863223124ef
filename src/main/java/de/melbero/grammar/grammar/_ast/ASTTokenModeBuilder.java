/*
 * Collects the pieces of a token mode node (a required name, an ordered list of token names,
 * source positions and pre/post comments) and turns them into an ASTTokenMode. Callers chain
 * setters and list operations, each of which returns realBuilder, then call build() or
 * uncheckedBuild(). build() first runs isValid(), which only checks that a name was set;
 * uncheckedBuild() skips that check and copies whatever is present. The source positions and
 * comment lists live in the inherited ASTNodeBuilder state, and both build methods copy them onto
 * the new node in the same way.
 */
package de.melbero.grammar.grammar._ast;

import de.melbero.ast.ASTNodeBuilder;
import de.se_rwth.commons.logging.Log;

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

/**
 * Fluent builder whose type parameter is itself, so inherited chainable methods can be declared to
 * return this concrete builder type.
 */
public class ASTTokenModeBuilder extends ASTNodeBuilder<ASTTokenModeBuilder> {
/**
 * Object that every chainable method returns. The constructor points it at this builder, and
 * because the field is protected and not final, a subclass may point it elsewhere so that chained
 * calls hand back that object instead.
 */
protected ASTTokenModeBuilder realBuilder;
public ASTTokenModeBuilder () {
realBuilder = this;
}

protected java.lang.String name;

/**
 * Starts as an empty ArrayList, so the list delegates below work without any setup, and a node
 * built without adding any token names gets an empty list rather than null.
 */
protected List<String> tokenName = new ArrayList<>();

/**
 * Returns a new ASTTokenMode on each call, built from the current builder state, so calling it
 * twice gives two distinct nodes.
 */
public ASTTokenMode build() {
if(!isValid()) {
    // Name is the only required field, so it is the only one reported before the
    // IllegalStateException is thrown.
    if (name == null) {
      Log.error("0xA4522 name of type String must not be null");
    }
  throw new java.lang.IllegalStateException();
}
ASTTokenMode value = new ASTTokenMode();
value.setName(name);
// The builder's list is handed over without being copied here, so later edits through this builder
// reach the node unless ASTTokenMode's setter copies it.
value.setTokenNameList(tokenName);
// Absent positions are set absent explicitly, so the node's position state always mirrors the
// builder's, whichever way it was set.
if (sourcePositionEnd.isPresent()) {
  value.set_SourcePositionEnd(sourcePositionEnd.get());
} else {
  value.set_SourcePositionEndAbsent();
}
if (sourcePositionStart.isPresent()) {
  value.set_SourcePositionStart(sourcePositionStart.get());
} else {
  value.set_SourcePositionStartAbsent();
}
// Comment lists inherited from ASTNodeBuilder are passed on the same way the token name list is,
// with no copy made here.
value.set_PreCommentList(precomments);
value.set_PostCommentList(postcomments);
return value;
}

/**
 * True exactly when a name has been set; an empty token name list is allowed.
 */
public boolean isValid() {
if (name == null) {
  return false;
}
return true;
}

public java.lang.String getName() {
  return name;
}

public List<String> getTokenNameList() {
  return this.tokenName;
}

public ASTTokenModeBuilder setName(java.lang.String name) {
  this.name = name;
  return realBuilder;
}

/**
 * Replaces the list object itself, so every later delegate below works on the caller's list.
 * Passing null leaves the field null, and the delegates then throw NullPointerException.
 */
public ASTTokenModeBuilder setTokenNameList(List<String> tokenName) {
  this.tokenName = tokenName;
  return realBuilder;
}

/**
 * Each method from here on forwards to the current list through getTokenNameList() and follows
 * java.util.List semantics; the mutating ones return realBuilder for chaining instead of the List
 * result.
 */
public ASTTokenModeBuilder clearTokenName() {
  getTokenNameList().clear();
  return realBuilder;
}
public ASTTokenModeBuilder addTokenName(String element) {
  getTokenNameList().add(element);
  return realBuilder;
}
public ASTTokenModeBuilder addAllTokenName(Collection<? extends String> collection) {
  getTokenNameList().addAll(collection);
  return realBuilder;
}
/**
 * Overload resolution picks between this and the int version: removeTokenName(2) with an int drops
 * the element at index 2, while passing an Integer or a String removes the first equal element.
 * Nothing is reported when there is no match.
 */
public ASTTokenModeBuilder removeTokenName(Object element) {
  getTokenNameList().remove(element);
  return realBuilder;
}
public ASTTokenModeBuilder removeAllTokenName(Collection<?> collection) {
  getTokenNameList().removeAll(collection);
  return realBuilder;
}
public ASTTokenModeBuilder retainAllTokenName(Collection<?> collection) {
  getTokenNameList().retainAll(collection);
  return realBuilder;
}
public ASTTokenModeBuilder removeIfTokenName(Predicate<? super String> filter) {
  getTokenNameList().removeIf(filter);
  return realBuilder;
}
/**
 * Returns the builder instead of void, so iterating can sit in the middle of a chain.
 */
public ASTTokenModeBuilder forEachTokenName(Consumer<? super String> action) {
  getTokenNameList().forEach(action);
  return realBuilder;
}
/**
 * With the default ArrayList, an index outside 0..size throws IndexOutOfBoundsException. For
 * example, on a two-element list index 2 appends and index 3 fails.
 */
public ASTTokenModeBuilder addTokenName(int index, String element) {
  getTokenNameList().add(index,element);
  return realBuilder;
}
public ASTTokenModeBuilder addAllTokenName(int index, Collection<? extends String> collection) {
  getTokenNameList().addAll(index,collection);
  return realBuilder;
}
public ASTTokenModeBuilder removeTokenName(int index) {
  getTokenNameList().remove(index);
  return realBuilder;
}
/**
 * Overwrites an existing position only; an index equal to the size throws, unlike
 * addTokenName(int, String).
 */
public ASTTokenModeBuilder setTokenName(int index, String element) {
  getTokenNameList().set(index,element);
  return realBuilder;
}
public ASTTokenModeBuilder replaceAllTokenName(UnaryOperator<String> operator) {
  getTokenNameList().replaceAll(operator);
  return realBuilder;
}
public ASTTokenModeBuilder sortTokenName(Comparator<? super String> comparator) {
  getTokenNameList().sort(comparator);
  return realBuilder;
}
public boolean containsTokenName(Object element) {
  return getTokenNameList().contains(element);
}

public boolean containsAllTokenName(Collection<?> collection) {
  return getTokenNameList().containsAll(collection);
}

public boolean isEmptyTokenName() {
  return getTokenNameList().isEmpty();
}

public Iterator<String> iteratorTokenName() {
  return getTokenNameList().iterator();
}

public int sizeTokenName() {
  return getTokenNameList().size();
}

/**
 * Per List.toArray: if the given array is large enough it is filled, and the slot right after the
 * last name is set to null; otherwise a new String array of the exact size is returned.
 */
public String[] toArrayTokenName(String[] array) {
  return getTokenNameList().toArray(array);
}

public Object[] toArrayTokenName() {
  return getTokenNameList().toArray();
}

public Spliterator<String> spliteratorTokenName() {
  return getTokenNameList().spliterator();
}

public Stream<String> streamTokenName() {
  return getTokenNameList().stream();
}

public Stream<String> parallelStreamTokenName() {
  return getTokenNameList().parallelStream();
}

public String getTokenName(int index) {
  return this.getTokenNameList().get(index);
}

public int indexOfTokenName(Object o) {
  return this.getTokenNameList().indexOf(o);
}

public int lastIndexOfTokenName(Object o) {
  return this.getTokenNameList().lastIndexOf(o);
}

/**
 * Compares the list with o, not the builder: true only for another List with equal elements in the
 * same order.
 */
public boolean equalsTokenName(Object o) {
  return this.getTokenNameList().equals(o);
}

public int hashCodeTokenName() {
  return this.getTokenNameList().hashCode();
}

public ListIterator<String> listIteratorTokenName() {
  return this.getTokenNameList().listIterator();
}

public ListIterator<String> listIteratorTokenName(int index) {
  return this.getTokenNameList().listIterator(index);
}

/**
 * Returns a view backed by the builder's list, so edits to it change the list that build() later
 * hands to the node.
 */
public List<String> subListTokenName(int start,int end) {
  return this.getTokenNameList().subList(start, end);
}

/**
 * The inherited position and comment methods below only delegate to ASTNodeBuilder and narrow the
 * return type to this builder, so chains that mix them with token-name calls keep type-checking.
 */
@Override
public ASTTokenModeBuilder set_SourcePositionEnd(de.se_rwth.commons.SourcePosition end) {
  super.set_SourcePositionEnd(end);
  return realBuilder;
}
@Override
public ASTTokenModeBuilder set_SourcePositionEndAbsent() {
  super.set_SourcePositionEndAbsent();
  return realBuilder;
}
@Override
public ASTTokenModeBuilder set_SourcePositionStart(de.se_rwth.commons.SourcePosition start) {
  super.set_SourcePositionStart(start);
  return realBuilder;
}
@Override
public ASTTokenModeBuilder set_SourcePositionStartAbsent() {
  super.set_SourcePositionStartAbsent();
  return realBuilder;
}
@Override
public ASTTokenModeBuilder clear_PreComments() {
  super.clear_PreComments();
  return realBuilder;
}

@Override
public ASTTokenModeBuilder add_PreComment(de.melbero.ast.Comment precomment) {
  super.add_PreComment(precomment);
  return realBuilder;
}

@Override
public ASTTokenModeBuilder add_PreComment(int index, de.melbero.ast.Comment precomment) {
  super.add_PreComment(index, precomment);
  return realBuilder;
}

@Override
public ASTTokenModeBuilder addAll_PreComments(java.util.Collection<de.melbero.ast.Comment> precomments) {
  super.addAll_PreComments(precomments);
  return realBuilder;
}

@Override
public ASTTokenModeBuilder addAll_PreComments(int index, java.util.Collection<de.melbero.ast.Comment> precomments) {
  super.addAll_PreComments(index, precomments);
  return realBuilder;
}

@Override
public ASTTokenModeBuilder remove_PreComment(java.lang.Object element) {
  super.remove_PreComment(element);
  return realBuilder;
}

@Override
public ASTTokenModeBuilder remove_PreComment(int index) {
  super.remove_PreComment(index);
  return realBuilder;
}

@Override
public ASTTokenModeBuilder removeAll_PreComments(java.util.Collection<?> element) {
  super.removeAll_PreComments(element);
  return realBuilder;
}

@Override
public ASTTokenModeBuilder retainAll_PreComments(java.util.Collection<?> element) {
  super.retainAll_PreComments(element);
  return realBuilder;
}

@Override
public ASTTokenModeBuilder removeIf_PreComment(java.util.function.Predicate<? super de.melbero.ast.Comment> filter) {
  super.removeIf_PreComment(filter);
  return realBuilder;
}

@Override
public ASTTokenModeBuilder forEach_PreComments(java.util.function.Consumer<? super de.melbero.ast.Comment> action) {
  super.forEach_PreComments(action);
  return realBuilder;
}

@Override
public ASTTokenModeBuilder replaceAll_PreComments(java.util.function.UnaryOperator<de.melbero.ast.Comment> operator) {
  super.replaceAll_PreComments(operator);
  return realBuilder;
}

@Override
public ASTTokenModeBuilder sort_PreComments(java.util.Comparator<? super de.melbero.ast.Comment> comparator) {
  super.sort_PreComments(comparator);
  return realBuilder;
}

@Override
public ASTTokenModeBuilder set_PreCommentList(List<de.melbero.ast.Comment> preComments) {
  super.set_PreCommentList(preComments);
  return realBuilder;
}

@Override
public ASTTokenModeBuilder set_PreComment(int index, de.melbero.ast.Comment precomment) {
  super.set_PreComment(index, precomment);
  return realBuilder;
}

@Override
public ASTTokenModeBuilder clear_PostComments() {
  super.clear_PostComments();
  return realBuilder;
}

@Override
public ASTTokenModeBuilder add_PostComment(de.melbero.ast.Comment postcomment) {
  super.add_PostComment(postcomment);
  return realBuilder;
}

@Override
public ASTTokenModeBuilder add_PostComment(int index, de.melbero.ast.Comment postcomment) {
  super.add_PostComment(index, postcomment);
  return realBuilder;
}

@Override
public ASTTokenModeBuilder addAll_PostComments(java.util.Collection<de.melbero.ast.Comment> postcomments) {
  super.addAll_PostComments(postcomments);
  return realBuilder;
}

@Override
public ASTTokenModeBuilder addAll_PostComments(int index, java.util.Collection<de.melbero.ast.Comment> postcomments) {
  super.addAll_PostComments(index, postcomments);
  return realBuilder;
}

@Override
public ASTTokenModeBuilder remove_PostComment(java.lang.Object element) {
  super.remove_PostComment(element);
  return realBuilder;
}

@Override
public ASTTokenModeBuilder remove_PostComment(int index) {
  super.remove_PostComment(index);
  return realBuilder;
}

@Override
public ASTTokenModeBuilder removeAll_PostComments(java.util.Collection<?> element) {
  super.removeAll_PostComments(element);
  return realBuilder;
}

@Override
public ASTTokenModeBuilder retainAll_PostComments(java.util.Collection<?> element) {
  super.retainAll_PostComments(element);
  return realBuilder;
}

@Override
public ASTTokenModeBuilder removeIf_PostComment(java.util.function.Predicate<? super de.melbero.ast.Comment> filter) {
  super.removeIf_PostComment(filter);
  return realBuilder;
}

@Override
public ASTTokenModeBuilder forEach_PostComments(java.util.function.Consumer<? super de.melbero.ast.Comment> action) {
  super.forEach_PostComments(action);
  return realBuilder;
}

@Override
public ASTTokenModeBuilder replaceAll_PostComments(java.util.function.UnaryOperator<de.melbero.ast.Comment> operator) {
  super.replaceAll_PostComments(operator);
  return realBuilder;
}

@Override
public ASTTokenModeBuilder sort_PostComments(java.util.Comparator<? super de.melbero.ast.Comment> comparator) {
  super.sort_PostComments(comparator);
  return realBuilder;
}

@Override
public ASTTokenModeBuilder set_PostCommentList(List<de.melbero.ast.Comment> postComments) {
  super.set_PostCommentList(postComments);
  return realBuilder;
}

@Override
public ASTTokenModeBuilder set_PostComment(int index, de.melbero.ast.Comment postcomment) {
  super.set_PostComment(index, postcomment);
  return realBuilder;
}

/**
 * Same copying steps as build() without the isValid() check, so a missing name reaches the node as
 * null and nothing is logged.
 */
public ASTTokenMode uncheckedBuild() {
ASTTokenMode value = new ASTTokenMode();
value.setName(name);
value.setTokenNameList(tokenName);
if (sourcePositionEnd.isPresent()) {
  value.set_SourcePositionEnd(sourcePositionEnd.get());
} else {
  value.set_SourcePositionEndAbsent();
}
if (sourcePositionStart.isPresent()) {
  value.set_SourcePositionStart(sourcePositionStart.get());
} else {
  value.set_SourcePositionStartAbsent();
}
value.set_PreCommentList(precomments);
value.set_PostCommentList(postcomments);
return value;
}

}
