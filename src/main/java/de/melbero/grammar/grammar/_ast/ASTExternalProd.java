/*
 * Models a grammar's external production as a syntax-tree node: a name, an optional type, ordered
 * lists of symbol definitions and grammar annotations, and links to a production symbol and two
 * grammar scopes. Equality checks are layered. equalAttributes compares the name only. deepEquals
 * adds the child lists and the type. deepEqualsWithComments compares comments as well. deepClone
 * gets an empty node from the mill's builder and then copies the children recursively. Every
 * accept overload and every scope setter narrows its argument to the grammar-level traverser or
 * scope type, so a super-language visitor or scope is accepted only when it is also a grammar one.
 */
package de.melbero.grammar.grammar._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.grammar.grammar.GrammarMill;
import de.melbero.grammar.grammar._symboltable.IGrammarScope;
import de.melbero.grammar.grammar._symboltable.ProdSymbol;
import de.melbero.grammar.grammar._visitor.GrammarTraverser;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.types.mcbasictypes._ast.ASTMCType;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser;
import de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser;
import de.melbero.visitor.ITraverser;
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

/**
 * Node for a production whose structure is declared elsewhere. Its data lives in the protected
 * fields below and is read and changed through the delegating list methods, the Optional-backed
 * type and symbol accessors, and the scope setters.
 */
public class ASTExternalProd extends ASTCNode
    implements ASTProd, ASTGrammarNode {

  /**
   * Protected and empty, so instances come from the mill's builder (see _construct) or from
   * subclasses. Fields start at the defaults given in their declarations.
   */
  protected ASTExternalProd() {
  }
  /**
   * Ordered child list. The getter hands out this very list, so changes made through it or through
   * the delegating methods below change the node directly.
   */
  protected List<ASTSymbolDefinition> symbolDefinitions = new ArrayList<>();

  /**
   * Optional rather than nullable. setMCType(null) turns into empty via ofNullable, and getMCType
   * throws when this is empty.
   */
  protected Optional<ASTMCType> mCType = Optional.empty();

  /**
   * Second ordered child list. It follows the same live-list rules as symbolDefinitions.
   */
  protected List<ASTGrammarAnnotation> grammarAnnotations = new ArrayList<>();

  /**
   * The only attribute compared by equalAttributes. It may be null, and a null name equals only
   * another null name.
   */
  protected String name;

  /**
   * Link to the symbol for this production. It is not part of any equality check and is not copied
   * by deepClone.
   */
  protected Optional<ProdSymbol> symbol = Optional.empty();

  /**
   * Grammar scope stored as a plain nullable field. The narrowing setters below accept null for
   * it, but getSpannedScope may then return null.
   */
  protected IGrammarScope spannedScope;

  /**
   * Scope that contains this node. It is not compared and not copied by deepClone.
   */
  protected IGrammarScope enclosingScope;

  /**
   * Defaults to order-sensitive comparison of the child lists.
   */
  public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }

  /**
   * Checks the type first, then equalAttributes (name), then symbol definitions, the optional type
   * and grammar annotations, in that order, and returns false at the first mismatch. The symbol,
   * the scopes and comments are not compared. The flag is passed on to every nested deepEquals
   * call.
   */
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (!(o instanceof ASTExternalProd)) {
      return false;
    }
    ASTExternalProd comp = (ASTExternalProd) o;
    if (!equalAttributes(comp)) {
      return false;
    }
    // The size check comes before both matching branches. The ordered loop below relies on it,
    // because that loop stops when either iterator runs out.
    if (this.symbolDefinitions.size() != comp.symbolDefinitions.size()) {
      return false;
    }
    // Unordered mode: every element here only has to deep-equal some element of comp, and a match
    // does not use that element up. Example: [a, b] against [b, a] gives true here, because a
    // finds comp's second element and b finds its first. With forceSameOrder true, a is compared
    // with b first and the result is false.
    if (!forceSameOrder) {
    Iterator<ASTSymbolDefinition> it1 = this.symbolDefinitions.iterator();
    while (it1.hasNext()) {
      ASTSymbolDefinition oneNext = it1.next();
      boolean matchFound = false;
      Iterator<ASTSymbolDefinition>  it2 = comp.symbolDefinitions.iterator();
      while (it2.hasNext()) {
        if (oneNext.deepEquals(it2.next(), forceSameOrder)) {
          matchFound = true;
          break;
        }
      }
      if (!matchFound) {
        return false;
      }
    }
    } else {
      // Ordered mode compares pairs by position. Since the sizes are already equal, both iterators
      // run out together.
      Iterator<ASTSymbolDefinition> it1 = this.symbolDefinitions.iterator();
      Iterator<ASTSymbolDefinition>  it2 = comp.symbolDefinitions.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
          return false;
        }
      }
    }
 // Both sides must agree on whether a type is present before get() is called. This keeps the next
 // check from calling get() on an empty Optional.
 if (this.isPresentMCType()!= comp.isPresentMCType()) {
      return false;
    }
  if (this.isPresentMCType()) {
      if (!this.mCType.get().deepEquals(comp.mCType.get(), forceSameOrder)) {
        return false;
      }
    }
    // The annotation list goes through the same size check and then the same unordered or ordered
    // matching as the symbol definitions.
    if (this.grammarAnnotations.size() != comp.grammarAnnotations.size()) {
      return false;
    }
    if (!forceSameOrder) {
    Iterator<ASTGrammarAnnotation> it1 = this.grammarAnnotations.iterator();
    while (it1.hasNext()) {
      ASTGrammarAnnotation oneNext = it1.next();
      boolean matchFound = false;
      Iterator<ASTGrammarAnnotation>  it2 = comp.grammarAnnotations.iterator();
      while (it2.hasNext()) {
        if (oneNext.deepEquals(it2.next(), forceSameOrder)) {
          matchFound = true;
          break;
        }
      }
      if (!matchFound) {
        return false;
      }
    }
    } else {
      Iterator<ASTGrammarAnnotation> it1 = this.grammarAnnotations.iterator();
      Iterator<ASTGrammarAnnotation>  it2 = comp.grammarAnnotations.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Comment-aware form of deepEquals, order-sensitive by default.
   */
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  /**
   * Same structure as deepEquals(Object, boolean). The difference is that it starts with
   * equalsWithComments, which also compares this node's own pre- and post-comments, and it
   * recurses with deepEqualsWithComments, so comments of all nested children count too.
   */
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (!(o instanceof ASTExternalProd)) {
      return false;
    }
    ASTExternalProd comp = (ASTExternalProd) o;
    if (!equalsWithComments(comp)) {
      return false;
    }
    if (this.symbolDefinitions.size() != comp.symbolDefinitions.size()) {
      return false;
    }
    if (!forceSameOrder) {
    Iterator<ASTSymbolDefinition> it1 = this.symbolDefinitions.iterator();
    while (it1.hasNext()) {
      ASTSymbolDefinition oneNext = it1.next();
      boolean matchFound = false;
      Iterator<ASTSymbolDefinition>  it2 = comp.symbolDefinitions.iterator();
      while (it2.hasNext()) {
        if (oneNext.deepEqualsWithComments(it2.next(), forceSameOrder)) {
          matchFound = true;
          break;
        }
      }
      if (!matchFound) {
        return false;
      }
    }
    } else {
      Iterator<ASTSymbolDefinition> it1 = this.symbolDefinitions.iterator();
      Iterator<ASTSymbolDefinition>  it2 = comp.symbolDefinitions.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
          return false;
        }
      }
    }
 // Presence of the type is checked first, so get() below is only reached when both sides hold a
 // value.
 if (this.isPresentMCType()!= comp.isPresentMCType()) {
      return false;
    }
  if (this.isPresentMCType()) {
      if (!this.mCType.get().deepEqualsWithComments(comp.mCType.get(), forceSameOrder)) {
        return false;
      }
    }
    if (this.grammarAnnotations.size() != comp.grammarAnnotations.size()) {
      return false;
    }
    if (!forceSameOrder) {
    Iterator<ASTGrammarAnnotation> it1 = this.grammarAnnotations.iterator();
    while (it1.hasNext()) {
      ASTGrammarAnnotation oneNext = it1.next();
      boolean matchFound = false;
      Iterator<ASTGrammarAnnotation>  it2 = comp.grammarAnnotations.iterator();
      while (it2.hasNext()) {
        if (oneNext.deepEqualsWithComments(it2.next(), forceSameOrder)) {
          matchFound = true;
          break;
        }
      }
      if (!matchFound) {
        return false;
      }
    }
    } else {
      Iterator<ASTGrammarAnnotation> it1 = this.grammarAnnotations.iterator();
      Iterator<ASTGrammarAnnotation>  it2 = comp.grammarAnnotations.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Compares only the name, with null handled by hand: null equals null, and null never equals a
   * non-null name. Child lists, the type, the symbol and the scopes play no part here.
   */
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTExternalProd)) {
      return false;
    }
    ASTExternalProd comp = (ASTExternalProd) o;
    if (this.name == null) {
      if (comp.name != null) {
        return false;
      }
    } else if (!this.name.equals(comp.name)) {
      return false;
    }
    return true;
  }

  /**
   * Shallow check: name equality plus this node's own comment lists, matched by position with
   * Comment.equals. Children are not visited. For example, two nodes named "X" with pre-comments
   * [c1, c2] and [c1, c3] differ at the second pair.
   */
  public boolean equalsWithComments(Object o) {
    if (!(o instanceof ASTExternalProd)) {
      return false;
    }
    ASTExternalProd comp = (ASTExternalProd) o;
    if (!equalAttributes(comp)) {
      return false;
    }
    // comments
    if (!(this.get_PreCommentList().size() == comp.get_PreCommentList().size())) {
      return false;
    } else {
      Iterator<Comment> one = this.get_PreCommentList().iterator();
      Iterator<Comment> two = comp.get_PreCommentList().iterator();
      while (one.hasNext()) {
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
    }
    // Post-comments follow the same size-then-pairwise rule as the pre-comments above.
    if (!(this.get_PostCommentList().size() == comp.get_PostCommentList().size())) {
      return false;
    } else {
      Iterator<Comment> one = this.get_PostCommentList().iterator();
      Iterator<Comment> two = comp.get_PostCommentList().iterator();
      while (one.hasNext()) {
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Gets an empty node from _construct and fills it through deepClone(result).
   */
  @Override
  public ASTExternalProd deepClone() {
    return deepClone(_construct());
  }

  /**
   * Fills result from this node. The super call first copies the base-node part. Then each child
   * list element and the type are cloned deeply and the name is copied by reference. Elements are
   * appended to result's existing lists, so a result that already holds children keeps them. The
   * symbol and both scopes are not set here.
   */
  public ASTExternalProd deepClone(ASTExternalProd result) {
    super.deepClone(result);
    this.getSymbolDefinitionList().forEach(s -> result.symbolDefinitions.add(s.deepClone()));
    // The type is cloned when present and explicitly set absent otherwise. This clears any type
    // that result held before.
    if (isPresentMCType()) {
      result.setMCType(getMCType().deepClone());
    }
 else {
      result.setMCTypeAbsent();
    }
    this.getGrammarAnnotationList().forEach(s -> result.grammarAnnotations.add(s.deepClone()));
    result.setName(this.getName());
    return result;
  }

  /**
   * Membership test through List.contains, which relies on the elements' equals and not on
   * deepEquals.
   */
  public boolean containsSymbolDefinition(Object element){
      return this.getSymbolDefinitionList().contains(element);
  }

  public boolean containsAllSymbolDefinitions(Collection<?> collection){
      return this.getSymbolDefinitionList().containsAll(collection);
  }

  /**
   * True for an empty list. It would throw if the list had been replaced by null through
   * setSymbolDefinitionList.
   */
  public boolean isEmptySymbolDefinitions(){
      return this.getSymbolDefinitionList().isEmpty();
  }

  /**
   * Iterator over the live list. Removing through it changes this node.
   */
  public Iterator<ASTSymbolDefinition> iteratorSymbolDefinitions(){
    return this.getSymbolDefinitionList().iterator();
  }
  public int sizeSymbolDefinitions(){
      return this.getSymbolDefinitionList().size();
  }

  /**
   * Follows the List.toArray contract: the given array is filled if it is large enough, and a new
   * one of the same type is allocated otherwise.
   */
  public ASTSymbolDefinition[] toArraySymbolDefinitions(ASTSymbolDefinition[] array){
    return this.getSymbolDefinitionList().toArray(array);
  }

  public Object[] toArraySymbolDefinitions(){
      return this.getSymbolDefinitionList().toArray();
  }
  /**
   * Stream and spliterator views read the live list. Changing the list while a stream is running
   * falls under the List contract.
   */
  public Spliterator<ASTSymbolDefinition> spliteratorSymbolDefinitions(){
     return this.getSymbolDefinitionList().spliterator();
	}
  public Stream<ASTSymbolDefinition> streamSymbolDefinitions(){
     return this.getSymbolDefinitionList().stream();
	}

  public Stream<ASTSymbolDefinition> parallelStreamSymbolDefinitions(){
      return this.getSymbolDefinitionList().parallelStream();
	}

  /**
   * Index-based access. An out-of-range index throws IndexOutOfBoundsException from the list.
   */
  public ASTSymbolDefinition getSymbolDefinition(int index){
    return this.getSymbolDefinitionList().get(index);
  }
  /**
   * Search by element equals. Returns -1 when the element is absent.
   */
  public int indexOfSymbolDefinition(Object element){
    return this.getSymbolDefinitionList().indexOf(element);
  }
  public int lastIndexOfSymbolDefinition(Object element){
    return this.getSymbolDefinitionList().lastIndexOf(element);
  }
  /**
   * Compares the whole list with another object by the List.equals rules, not with the node's
   * deepEquals.
   */
  public boolean equalsSymbolDefinitions(Object o){
    return this.getSymbolDefinitionList().equals(o);
  }
  public int hashCodeSymbolDefinitions(){
     return this.getSymbolDefinitionList().hashCode();
  }

  public ListIterator<ASTSymbolDefinition> listIteratorSymbolDefinitions(){
    return this.getSymbolDefinitionList().listIterator();
  }


  public ListIterator<ASTSymbolDefinition> listIteratorSymbolDefinitions(int index){
    return this.getSymbolDefinitionList().listIterator(index);
  }

  /**
   * The sub-list is a view backed by the node's list, so changes made through it change this node.
   */
  public List<ASTSymbolDefinition> subListSymbolDefinitions(int start, int end){
    return this.getSymbolDefinitionList().subList(start, end);
  }

  /**
   * Returns the field itself, not a copy. Every delegating method above and below goes through
   * this getter.
   */
  public List<ASTSymbolDefinition> getSymbolDefinitionList() {
    return this.symbolDefinitions;
  }

  /**
   * Throws IllegalStateException after logging when no type is set. Callers that cannot be sure a
   * type is present should check isPresentMCType first.
   */
  public ASTMCType getMCType() {
    if (isPresentMCType()) {
      return this.mCType.get();
    }
 else {
      Log.error("0xA7003x97398 get for MCType can't return a value. Attribute is empty.");
      throw new IllegalStateException();
    }
  }

  public boolean isPresentMCType() {
    return this.mCType.isPresent();
  }

  /**
   * Annotation counterparts of the symbol-definition delegates. They follow the same live-list and
   * equals-based rules.
   */
  public boolean containsGrammarAnnotation(Object element){
      return this.getGrammarAnnotationList().contains(element);
  }

  public boolean containsAllGrammarAnnotations(Collection<?> collection){
      return this.getGrammarAnnotationList().containsAll(collection);
  }

  public boolean isEmptyGrammarAnnotations(){
      return this.getGrammarAnnotationList().isEmpty();
  }

  /**
   * Live iterator over the annotation list.
   */
  public Iterator<ASTGrammarAnnotation> iteratorGrammarAnnotations(){
    return this.getGrammarAnnotationList().iterator();
  }
  public int sizeGrammarAnnotations(){
      return this.getGrammarAnnotationList().size();
  }

  public ASTGrammarAnnotation[] toArrayGrammarAnnotations(ASTGrammarAnnotation[] array){
    return this.getGrammarAnnotationList().toArray(array);
  }

  public Object[] toArrayGrammarAnnotations(){
      return this.getGrammarAnnotationList().toArray();
  }
  public Spliterator<ASTGrammarAnnotation> spliteratorGrammarAnnotations(){
     return this.getGrammarAnnotationList().spliterator();
	}
  public Stream<ASTGrammarAnnotation> streamGrammarAnnotations(){
     return this.getGrammarAnnotationList().stream();
	}

  public Stream<ASTGrammarAnnotation> parallelStreamGrammarAnnotations(){
      return this.getGrammarAnnotationList().parallelStream();
	}

  /**
   * Index-based access to the annotation list. An out-of-range index throws
   * IndexOutOfBoundsException.
   */
  public ASTGrammarAnnotation getGrammarAnnotation(int index){
    return this.getGrammarAnnotationList().get(index);
  }
  public int indexOfGrammarAnnotation(Object element){
    return this.getGrammarAnnotationList().indexOf(element);
  }
  public int lastIndexOfGrammarAnnotation(Object element){
    return this.getGrammarAnnotationList().lastIndexOf(element);
  }
  /**
   * Uses List.equals on the annotation list, not the node's deepEquals.
   */
  public boolean equalsGrammarAnnotations(Object o){
    return this.getGrammarAnnotationList().equals(o);
  }
  public int hashCodeGrammarAnnotations(){
     return this.getGrammarAnnotationList().hashCode();
  }

  public ListIterator<ASTGrammarAnnotation> listIteratorGrammarAnnotations(){
    return this.getGrammarAnnotationList().listIterator();
  }


  public ListIterator<ASTGrammarAnnotation> listIteratorGrammarAnnotations(int index){
    return this.getGrammarAnnotationList().listIterator(index);
  }

  /**
   * View backed by the annotation list.
   */
  public List<ASTGrammarAnnotation> subListGrammarAnnotations(int start, int end){
    return this.getGrammarAnnotationList().subList(start, end);
  }

  /**
   * Returns the stored list without copying, like getSymbolDefinitionList.
   */
  public List<ASTGrammarAnnotation> getGrammarAnnotationList() {
    return this.grammarAnnotations;
  }

  /**
   * May return null when no name was set.
   */
  public String getName() {
    return this.name;
  }

  public void clearSymbolDefinitions(){
    getSymbolDefinitionList().clear();
  }

  /**
   * Appends to the end of the live list. Duplicates are allowed because the field is an ArrayList.
   */
  public boolean addSymbolDefinition(ASTSymbolDefinition element){
    return getSymbolDefinitionList().add(element);
  }

  public boolean addAllSymbolDefinitions(Collection<? extends ASTSymbolDefinition> collection){
    return getSymbolDefinitionList().addAll(collection);
  }

  /**
   * Removes the first element equal to the argument, by equals.
   */
  public boolean removeSymbolDefinition(Object element){
    return getSymbolDefinitionList().remove(element);
  }

  public boolean removeAllSymbolDefinitions(Collection<?> collection){
    return getSymbolDefinitionList().removeAll(collection);
  }

  public boolean retainAllSymbolDefinitions(Collection<?> collection){
    return getSymbolDefinitionList().retainAll(collection);
  }

  /**
   * Removes every element that matches filter and reports whether any was removed.
   */
  public boolean removeIfSymbolDefinition(Predicate<? super ASTSymbolDefinition> filter ){
      return getSymbolDefinitionList().removeIf(filter);
  }

  public void forEachSymbolDefinitions(Consumer<? super ASTSymbolDefinition> action) {
      getSymbolDefinitionList().forEach(action);
  }

  /**
   * Inserts at index and shifts later elements right. The index may equal the size, which appends.
   */
  public void addSymbolDefinition(int index, ASTSymbolDefinition element){
    getSymbolDefinitionList().add(index, element);
  }

  public boolean addAllSymbolDefinitions(int index, Collection<? extends ASTSymbolDefinition> collection){
    return this.getSymbolDefinitionList().addAll(index, collection);
  }

  /**
   * The int overload removes by position and returns the removed element. The Object overload
   * above removes by equality.
   */
  public ASTSymbolDefinition removeSymbolDefinition(int index){
    return this.getSymbolDefinitionList().remove(index);
  }

  /**
   * Replaces the element at index and returns the one it replaced.
   */
  public ASTSymbolDefinition setSymbolDefinition(int index, ASTSymbolDefinition element){
    return this.getSymbolDefinitionList().set(index, element);
  }
  public void replaceAllSymbolDefinitions(UnaryOperator<ASTSymbolDefinition> operator){
    getSymbolDefinitionList().replaceAll(operator);
  }
  public void sortSymbolDefinitions(Comparator<? super ASTSymbolDefinition> comparator){
    getSymbolDefinitionList().sort(comparator);
  }

  /**
   * Stores the caller's list by reference, so later changes through either reference affect this
   * node. Passing null makes the delegating methods throw.
   */
  public void setSymbolDefinitionList(List<ASTSymbolDefinition> symbolDefinitions) {
    this.symbolDefinitions = symbolDefinitions;
  }

  /**
   * A null argument leaves the type absent instead of storing null.
   */
  public void setMCType(ASTMCType mCType) {
      this.mCType = Optional.ofNullable(mCType);
  }

  /**
   * Same result as setMCType(null).
   */
  public void setMCTypeAbsent() {
    this.mCType = Optional.empty();
  }

  public void clearGrammarAnnotations(){
    getGrammarAnnotationList().clear();
  }

  /**
   * Annotation counterparts of the symbol-definition mutators, with the same index and equality
   * rules.
   */
  public boolean addGrammarAnnotation(ASTGrammarAnnotation element){
    return getGrammarAnnotationList().add(element);
  }

  public boolean addAllGrammarAnnotations(Collection<? extends ASTGrammarAnnotation> collection){
    return getGrammarAnnotationList().addAll(collection);
  }

  public boolean removeGrammarAnnotation(Object element){
    return getGrammarAnnotationList().remove(element);
  }

  public boolean removeAllGrammarAnnotations(Collection<?> collection){
    return getGrammarAnnotationList().removeAll(collection);
  }

  public boolean retainAllGrammarAnnotations(Collection<?> collection){
    return getGrammarAnnotationList().retainAll(collection);
  }

  public boolean removeIfGrammarAnnotation(Predicate<? super ASTGrammarAnnotation> filter ){
      return getGrammarAnnotationList().removeIf(filter);
  }

  public void forEachGrammarAnnotations(Consumer<? super ASTGrammarAnnotation> action) {
      getGrammarAnnotationList().forEach(action);
  }

  /**
   * Positional insert into the annotation list.
   */
  public void addGrammarAnnotation(int index, ASTGrammarAnnotation element){
    getGrammarAnnotationList().add(index, element);
  }

  public boolean addAllGrammarAnnotations(int index, Collection<? extends ASTGrammarAnnotation> collection){
    return this.getGrammarAnnotationList().addAll(index, collection);
  }

  /**
   * Removal by position. It returns the removed annotation.
   */
  public ASTGrammarAnnotation removeGrammarAnnotation(int index){
    return this.getGrammarAnnotationList().remove(index);
  }

  public ASTGrammarAnnotation setGrammarAnnotation(int index, ASTGrammarAnnotation element){
    return this.getGrammarAnnotationList().set(index, element);
  }
  public void replaceAllGrammarAnnotations(UnaryOperator<ASTGrammarAnnotation> operator){
    getGrammarAnnotationList().replaceAll(operator);
  }
  public void sortGrammarAnnotations(Comparator<? super ASTGrammarAnnotation> comparator){
    getGrammarAnnotationList().sort(comparator);
  }

  /**
   * Stores the given annotation list by reference, like setSymbolDefinitionList.
   */
  public void setGrammarAnnotationList(List<ASTGrammarAnnotation> grammarAnnotations) {
    this.grammarAnnotations = grammarAnnotations;
  }

  /**
   * Accepts null. equalAttributes treats a null name as equal only to another null name.
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * Main entry for traversal. Every other accept overload ends here once its visitor turns out to
   * be a GrammarTraverser.
   */
  public void accept(GrammarTraverser visitor){
    visitor.handle(this);
  }

  /**
   * Overload for a super-language traverser. If the visitor is also a GrammarTraverser it is
   * passed on to accept(GrammarTraverser). Otherwise an error is logged and the node is not
   * visited.
   */
  public void accept(MCCommonLiteralsTraverser visitor) {
     if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x64185 AST node type ASTExternalProd expected a visitor of type " +
          "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got " +
          "de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser. " + "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " + "Use a visitor of the sub language.");
    }
  }

  /**
   * Same narrowing as the other super-language overloads, for the simple generic types traverser.
   */
  public void accept(MCSimpleGenericTypesTraverser visitor) {
     if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x14431 AST node type ASTExternalProd expected a visitor of type " +
          "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got " +
          "de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser. " + "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " + "Use a visitor of the sub language.");
    }
  }

  /**
   * Same narrowing for the basics traverser.
   */
  public void accept(MCBasicsTraverser visitor) {
     if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x42780 AST node type ASTExternalProd expected a visitor of type " +
          "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got " +
          "de.melbero.mcbasics._visitor.MCBasicsTraverser. " + "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " + "Use a visitor of the sub language.");
    }
  }

  /**
   * Same narrowing for the literals-basis traverser.
   */
  public void accept(MCLiteralsBasisTraverser visitor) {
     if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x38739 AST node type ASTExternalProd expected a visitor of type " +
          "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got " +
          "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. " + "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " + "Use a visitor of the sub language.");
    }
  }

  /**
   * Same narrowing for the collection types traverser.
   */
  public void accept(MCCollectionTypesTraverser visitor) {
     if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x74499 AST node type ASTExternalProd expected a visitor of type " +
          "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got " +
          "de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser. " + "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " + "Use a visitor of the sub language.");
    }
  }

  /**
   * Same narrowing for the basic types traverser.
   */
  public void accept(MCBasicTypesTraverser visitor) {
     if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x69320 AST node type ASTExternalProd expected a visitor of type " +
          "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got " +
          "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. " + "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " + "Use a visitor of the sub language.");
    }
  }

  /**
   * Most general overload. A plain ITraverser is handled only when it is actually a
   * GrammarTraverser.
   */
  public void accept(ITraverser visitor) {
     if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x93786 AST node type ASTExternalProd expected a visitor of type " +
          "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got " +
          "de.melbero.visitor.ITraverser. " + "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " + "Use a visitor of the sub language.");
    }
  }

  /**
   * Supplies the empty target for deepClone() through the mill's builder. uncheckedBuild is used
   * because the fields are filled right afterwards.
   */
  protected ASTExternalProd _construct() {
    return GrammarMill.externalProdBuilder().uncheckedBuild(); 
  }

  /**
   * Like getMCType, it logs and throws IllegalStateException when no symbol is set, so check
   * isPresentSymbol first.
   */
  public ProdSymbol getSymbol() {
    if (isPresentSymbol()) {
      return this.symbol.get();
    }
    else {
      Log.error("0xA7003x47176 get for Symbol can't return a value. Attribute is empty.");
      throw new IllegalStateException();
    }
  }

  public boolean isPresentSymbol() {
    return this.symbol.isPresent();
  }

  /**
   * Wraps the argument with ofNullable, so null clears the symbol.
   */
  public void setSymbol(ProdSymbol symbol) {
    this.symbol = Optional.ofNullable(symbol);
  }

  public void setSymbolAbsent() {
    this.symbol = Optional.empty();
  }

  /**
   * Returns the stored scope directly. It is null until one is set.
   */
  public IGrammarScope getSpannedScope() {
    return this.spannedScope;
  }

  public void setSpannedScope(IGrammarScope spannedScope) {
    this.spannedScope = spannedScope;
  }

  /**
   * Returns the stored scope directly. It is null until one is set.
   */
  public IGrammarScope getEnclosingScope() {
    return this.enclosingScope;
  }

  /**
   * Typed setter. It stores any value, including null, without checks.
   */
  public void setEnclosingScope(IGrammarScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  /**
   * Narrowing setter: the scope is stored only if it is also an IGrammarScope. A null argument
   * fails the instanceof test, so it is logged as an error and leaves the old value in place.
   */
  public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope) {
    this.enclosingScope = (IGrammarScope) enclosingScope;
  }else{
      Log.error("0xA7005x09480 The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not"
        + " be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope."
        + " Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }


  /**
   * Unlike the enclosing-scope variants, null is let through here and clears the spanned scope. A
   * non-null scope of another kind is logged and not stored.
   */
  public void setSpannedScope(IMCCommonLiteralsScope spannedScope) {
    if(spannedScope == null || spannedScope instanceof IGrammarScope) {
      this.spannedScope = (IGrammarScope) spannedScope;
    }
    else {
      Log.error("0xA7006x09481The SpannedScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not"
        + " be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope."
        + " Please call the Method setSpannedScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
      }
    }


  /**
   * Same narrowing as the other enclosing-scope setters. A null argument or a non-grammar scope is
   * logged and leaves the field unchanged.
   */
  public void setEnclosingScope(IMCSimpleGenericTypesScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope) {
    this.enclosingScope = (IGrammarScope) enclosingScope;
  }else{
      Log.error("0xA7005x09482 The EnclosingScope form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope could not"
        + " be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope."
        + " Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }


  /**
   * Null clears the spanned scope. A non-grammar scope is logged and the field is left unchanged.
   */
  public void setSpannedScope(IMCSimpleGenericTypesScope spannedScope) {
    if(spannedScope == null || spannedScope instanceof IGrammarScope) {
      this.spannedScope = (IGrammarScope) spannedScope;
    }
    else {
      Log.error("0xA7006x09483The SpannedScope form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope could not"
        + " be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope."
        + " Please call the Method setSpannedScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
      }
    }


  /**
   * The enclosing scope is set only when the basics-level scope is also a grammar scope.
   */
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope) {
    this.enclosingScope = (IGrammarScope) enclosingScope;
  }else{
      Log.error("0xA7005x09505 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not"
        + " be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope."
        + " Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }


  /**
   * Null or a grammar scope is stored. Anything else is logged and ignored.
   */
  public void setSpannedScope(IMCBasicsScope spannedScope) {
    if(spannedScope == null || spannedScope instanceof IGrammarScope) {
      this.spannedScope = (IGrammarScope) spannedScope;
    }
    else {
      Log.error("0xA7006x09506The SpannedScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not"
        + " be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope."
        + " Please call the Method setSpannedScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
      }
    }


  /**
   * Narrowing from the literals-basis scope type. Null is rejected, as in the other
   * enclosing-scope setters.
   */
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope) {
    this.enclosingScope = (IGrammarScope) enclosingScope;
  }else{
      Log.error("0xA7005x09507 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not"
        + " be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope."
        + " Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }


  /**
   * Null or a grammar scope is stored. Other literals-basis scopes are logged and ignored.
   */
  public void setSpannedScope(IMCLiteralsBasisScope spannedScope) {
    if(spannedScope == null || spannedScope instanceof IGrammarScope) {
      this.spannedScope = (IGrammarScope) spannedScope;
    }
    else {
      Log.error("0xA7006x09508The SpannedScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not"
        + " be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope."
        + " Please call the Method setSpannedScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
      }
    }


  /**
   * Narrowing from the collection types scope. Null and non-grammar scopes are logged and not
   * stored.
   */
  public void setEnclosingScope(IMCCollectionTypesScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope) {
    this.enclosingScope = (IGrammarScope) enclosingScope;
  }else{
      Log.error("0xA7005x09509 The EnclosingScope form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope could not"
        + " be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope."
        + " Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }


  /**
   * Null or a grammar scope is stored. Other collection types scopes are logged and ignored.
   */
  public void setSpannedScope(IMCCollectionTypesScope spannedScope) {
    if(spannedScope == null || spannedScope instanceof IGrammarScope) {
      this.spannedScope = (IGrammarScope) spannedScope;
    }
    else {
      Log.error("0xA7006x09510The SpannedScope form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope could not"
        + " be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope."
        + " Please call the Method setSpannedScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
      }
    }


  /**
   * Narrowing from the basic types scope. Null and non-grammar scopes are logged and not stored.
   */
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope) {
    this.enclosingScope = (IGrammarScope) enclosingScope;
  }else{
      Log.error("0xA7005x09511 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not"
        + " be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope."
        + " Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }


  /**
   * Null or a grammar scope is stored. Other basic types scopes are logged and leave the spanned
   * scope unchanged.
   */
  public void setSpannedScope(IMCBasicTypesScope spannedScope) {
    if(spannedScope == null || spannedScope instanceof IGrammarScope) {
      this.spannedScope = (IGrammarScope) spannedScope;
    }
    else {
      Log.error("0xA7006x09512The SpannedScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not"
        + " be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope."
        + " Please call the Method setSpannedScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
      }
    }

}
