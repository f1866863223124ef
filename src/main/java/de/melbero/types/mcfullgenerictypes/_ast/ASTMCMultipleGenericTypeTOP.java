/*
 * Holds an AST node's single basic generic type child and its ordered list of inner type children,
 * together with the scope that encloses the node. Equality comes in three levels. equalAttributes
 * checks only the runtime type, equalsWithComments adds the node's own pre and post comments, and
 * the deepEquals family recurses into both children, optionally ignoring the order of the inner
 * types. Cloning builds a fresh node through the mill and copies each child with its own
 * deepClone. Every accept overload funnels into the MCFullGenericTypesTraverser overload, and the
 * setEnclosingScope overloads narrow broader scope interfaces to IMCFullGenericTypesScope.
 */
package de.melbero.types.mcfullgenerictypes._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.types.mcbasictypes._ast.ASTMCType;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.melbero.types.mccollectiontypes._ast.ASTMCGenericType;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser;
import de.melbero.types.mcfullgenerictypes.MCFullGenericTypesMill;
import de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesScope;
import de.melbero.types.mcfullgenerictypes._visitor.MCFullGenericTypesTraverser;
import de.melbero.types.mcsimplegenerictypes._ast.ASTMCBasicGenericType;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser;
import de.melbero.visitor.ITraverser;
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
 * Abstract, so the nodes that actually exist are ASTMCMultipleGenericType instances, and the casts
 * in the equality, cloning and visitor methods rely on that subtype.
 */
public abstract class ASTMCMultipleGenericTypeTOP extends ASTCNode implements ASTMCGenericType, ASTMCType, ASTMCFullGenericTypesNode {

  /**
   * First child, left unset by the constructor and therefore null until setMCBasicGenericType
   * stores a value.
   */
  protected ASTMCBasicGenericType mCBasicGenericType;
  /**
   * Starts as an empty ArrayList, so the list delegates work on a fresh node; setMCInnerTypeList
   * can replace it with any List, whose own rules then apply.
   */
  protected List<de.melbero.types.mcfullgenerictypes._ast.ASTMCInnerType> mCInnerTypes = new ArrayList<>();

  /**
   * Only ever holds an IMCFullGenericTypesScope; the setters that take broader scope interfaces
   * refuse anything that is not one.
   */
  protected IMCFullGenericTypesScope enclosingScope;

  /**
   * Leaves both children unset; deepClone obtains its target through _construct rather than
   * calling this directly.
   */
  protected ASTMCMultipleGenericTypeTOP() {
    // empty constructor
  }

  @Override
  public boolean deepEquals(Object o) {
    // Defaults to the order-sensitive comparison of the inner types.
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // Any object that is not an ASTMCMultipleGenericType, null included, is reported as unequal.
    if (o instanceof ASTMCMultipleGenericType) {
      ASTMCMultipleGenericType comp = (ASTMCMultipleGenericType) o;
      // Checks the runtime type only; comments are not compared on this path.
      if (!equalAttributes(comp)) {
        return false;
      }
      // Two null children match, and a null child here against a non-null one there fails;
      // otherwise the child's own deepEquals decides, with the order flag passed down.
      if ((this.mCBasicGenericType == null && comp.mCBasicGenericType != null) ||
          (this.mCBasicGenericType != null &&
              !this.mCBasicGenericType.deepEquals(comp.mCBasicGenericType, forceSameOrder))) {
        return false;
      }
      // Equal sizes are required before either loop, so the ordered loop, which stops at the
      // shorter list, cannot accept a mere prefix.
      if (this.mCInnerTypes.size() != comp.mCInnerTypes.size()) {
        return false;
      }
      // Unordered mode: each inner type here must deep-equal some inner type of the other node at
      // any position. Example: [A, B] against [B, A] passes here, while the ordered branch fails
      // at the first pair unless A deep-equals B.
      if (!forceSameOrder) {
        Iterator<de.melbero.types.mcfullgenerictypes._ast.ASTMCInnerType> it1 = mCInnerTypes.iterator();
        while (it1.hasNext()) {
          ASTMCInnerType oneNext = it1.next();
          boolean matchFound = false;
          Iterator<de.melbero.types.mcfullgenerictypes._ast.ASTMCInnerType> it2 = comp.mCInnerTypes.iterator();
          while (it2.hasNext()) {
            if (oneNext.deepEquals(it2.next(), forceSameOrder)) {
              matchFound = true;
              break;
            }
          }
          // The first inner type with no counterpart ends the comparison.
          if (!matchFound) {
            return false;
          }
        }
        return true;
      }
      else {
        Iterator<de.melbero.types.mcfullgenerictypes._ast.ASTMCInnerType> it1 = mCInnerTypes.iterator();
        Iterator<de.melbero.types.mcfullgenerictypes._ast.ASTMCInnerType> it2 = comp.mCInnerTypes.iterator();
        // Sizes already match, so both iterators run out together and every pair at the same index
        // is compared.
        while (it1.hasNext() && it2.hasNext()) {
          if (!(it1.next().deepEquals(it2.next(), forceSameOrder))) {
            return false;
          }
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    // Defaults to the order-sensitive comparison, as deepEquals does.
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTMCMultipleGenericType) {
      ASTMCMultipleGenericType comp = (ASTMCMultipleGenericType) o;
      // Compares the runtime type and this node's own pre and post comments before recursing; the
      // children are then compared with their comments too.
      if (!equalsWithComments(comp)) {
        return false;
      }
      if ((this.mCBasicGenericType == null && comp.mCBasicGenericType != null) ||
          (this.mCBasicGenericType != null &&
              !this.mCBasicGenericType.deepEqualsWithComments(comp.mCBasicGenericType, forceSameOrder))) {
        return false;
      }
      if (this.mCInnerTypes.size() != comp.mCInnerTypes.size()) {
        return false;
      }
      // Same unordered matching as in deepEquals, but each pair must also agree on comments.
      if (!forceSameOrder) {
        Iterator<de.melbero.types.mcfullgenerictypes._ast.ASTMCInnerType> it1 = mCInnerTypes.iterator();
        while (it1.hasNext()) {
          ASTMCInnerType oneNext = it1.next();
          boolean matchFound = false;
          Iterator<de.melbero.types.mcfullgenerictypes._ast.ASTMCInnerType> it2 = comp.mCInnerTypes.iterator();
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
        return true;
      }
      else {
        Iterator<de.melbero.types.mcfullgenerictypes._ast.ASTMCInnerType> it1 = mCInnerTypes.iterator();
        Iterator<de.melbero.types.mcfullgenerictypes._ast.ASTMCInnerType> it2 = comp.mCInnerTypes.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          if (!(it1.next().deepEqualsWithComments(it2.next(), forceSameOrder))) {
            return false;
          }
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean equalAttributes(Object o) {
    // Returns true for any ASTMCMultipleGenericType and false otherwise, null included; the
    // children are left to the deep comparisons.
    if (o instanceof ASTMCMultipleGenericType) {
      return true;
    }
    return false;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTMCMultipleGenericType) {
      ASTMCMultipleGenericType comp = (ASTMCMultipleGenericType) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // The size check comes first so the paired loop below never calls next on an exhausted
      // second iterator.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      Iterator<Comment> one = this.get_PreCommentList().iterator();
      Iterator<Comment> two = comp.get_PreCommentList().iterator();
      // Comments are compared pairwise, in order, with equals, so the same comments in a different
      // order count as different.
      while (one.hasNext()) {
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
      // Post comments get the same size-then-pairwise check as pre comments.
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      Iterator<Comment> one1 = this.get_PostCommentList().iterator();
      Iterator<Comment> two1 = comp.get_PostCommentList().iterator();
      while (one1.hasNext()) {
        if (!one1.next().equals(two1.next())) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  @Override
  public ASTMCMultipleGenericType deepClone() {
    // Starts from a new node made by _construct and fills it with copies.
    return deepClone(_construct());
  }

  public ASTMCMultipleGenericType deepClone(ASTMCMultipleGenericType result) {
    // The base class copies its own state into result before the children are added.
    super.deepClone(result);
    // The basic generic type is cloned rather than shared, so changes to the copy do not reach
    // this node.
    result.setMCBasicGenericType(this.getMCBasicGenericType().deepClone());
    // Clones are appended to result's own list, so any inner types result already had stay in
    // front of them.
    this.getMCInnerTypeList().forEach(s -> result.mCInnerTypes.add(s.deepClone()));
    return result;
  }

  // AttributeProdGetter
  public ASTMCBasicGenericType getMCBasicGenericType() {
    return mCBasicGenericType;
  }

  /**
   * Returns whether element is contained in the list.
   *
   * @param element Object to check
   */
  public boolean containsMCInnerType(Object element) {
    // Lookups such as this one and indexOf rely on the list's equals-based search.
    return getMCInnerTypeList().contains(element);
  }

  /**
   * Returns whether all elements are contained in the list.
   *
   * @param collection Collection to check
   */
  public boolean containsAllMCInnerTypes(Collection<?> collection) {
    return getMCInnerTypeList().containsAll(collection);
  }

  /**
   * Returns whether the list is empty.
   */
  public boolean isEmptyMCInnerTypes() {
    return getMCInnerTypeList().isEmpty();
  }

  /**
   * Returns iterator over all ASTMCInnerType Elements of list.
   *
   */
  public Iterator<ASTMCInnerType> iteratorMCInnerTypes() {
    return getMCInnerTypeList().iterator();
  }

  /**
   * Returns the number of ASTMCInnerType Elements of list.
   *
   */
  public int sizeMCInnerTypes() {
    return getMCInnerTypeList().size();
  }

  /**
   * Returns array with ASTMCInnerType Elements.
   *
   */
  public ASTMCInnerType[] toArrayMCInnerTypes(ASTMCInnerType[] array) {
    return getMCInnerTypeList().toArray(array);
  }

  /**
   * Returns array with ASTMCInnerType Elements.
   *
   */
  public Object[] toArrayMCInnerTypes() {
    return getMCInnerTypeList().toArray();
  }

  /**
   * Returns spliterator over ASTMCInnerType Elements of list.
   *
   */
  public Spliterator<de.melbero.types.mcfullgenerictypes._ast.ASTMCInnerType> spliteratorMCInnerTypes() {
    return getMCInnerTypeList().spliterator();
  }

  /**
   * Returns stream over ASTMCInnerType Elements of list.
   *
   */
  public Stream<de.melbero.types.mcfullgenerictypes._ast.ASTMCInnerType> streamMCInnerTypes() {
    return getMCInnerTypeList().stream();
  }

  /**
   * Returns parallel stream over ASTMCInnerType Elements of list.
   *
   */
  public Stream<de.melbero.types.mcfullgenerictypes._ast.ASTMCInnerType> parallelStreamMCInnerTypes() {
    return getMCInnerTypeList().parallelStream();
  }

  /**
   * Returns for index the element of list.
   *
   * @param index Index of the element
   */
  public ASTMCInnerType getMCInnerType(int index) {
    // The index must lie between 0 and size minus one; List.get throws IndexOutOfBoundsException
    // otherwise.
    return getMCInnerTypeList().get(index);
  }

  /**
   * Returns the index of element in list.
   *
   * @param element Object to find
   */
  public int indexOfMCInnerType(Object element) {
    return getMCInnerTypeList().indexOf(element);
  }

  /**
   * Returns the last index of element in list.
   *
   * @param element Object to find
   */
  public int lastIndexOfMCInnerType(Object element) {
    return getMCInnerTypeList().lastIndexOf(element);
  }

  /**
   * Returns if element is equal to list.
   *
   * @param element Object to compare
   */
  public boolean equalsMCInnerTypes(Object element) {
    // Compares the inner type list itself with the argument, which is true only for a List holding
    // equal elements in the same order.
    return getMCInnerTypeList().equals(element);
  }

  /**
   * Returns the hash code from list.
   *
   */
  public int hashCodeMCInnerTypes() {
    // Follows List.hashCode, so the value changes whenever the inner types change.
    return getMCInnerTypeList().hashCode();
  }

  /**
   * Returns list iterator over ASTMCInnerType Elements of list.
   *
   */
  public ListIterator<ASTMCInnerType> listIteratorMCInnerTypes() {
    return getMCInnerTypeList().listIterator();
  }

  /**
   * Returns list iterator over ASTMCInnerType Elements of list at specific index.
   *
   * @param index the index parameter to start the list iterator at
   */
  public ListIterator<ASTMCInnerType> listIteratorMCInnerTypes(int index) {
    return getMCInnerTypeList().listIterator(index);
  }

  /**
   * Returns sublist of Elements between fromIndex (inclusive) and toIndex (exclusive).
   *
   * @param fromIndex start index (inclusive)
   * @param toIndex end index (exclusive)
   */
  public List<ASTMCInnerType> subListMCInnerTypes(int fromIndex, int toIndex) {
    // The sublist is a view backed by the node's list, so edits to it change the node's inner
    // types.
    return getMCInnerTypeList().subList(fromIndex, toIndex);
  }

  /**
   * Returns the live list, not a copy. Every delegate method in this class goes through this
   * getter, so edits made through the returned list change the node.
   */
  public List<de.melbero.types.mcfullgenerictypes._ast.ASTMCInnerType> getMCInnerTypeList() {
    return this.mCInnerTypes;
  }

  // AttributeProdSetter
  public void setMCBasicGenericType(ASTMCBasicGenericType mCBasicGenericType) {
    this.mCBasicGenericType = mCBasicGenericType;
  }

  /**
   * Empties the list
   */
  public void clearMCInnerTypes() {
    getMCInnerTypeList().clear();
  }

  /**
   * Add one element to list
   *
   * @param element Object to add
   */
  public boolean addMCInnerType(ASTMCInnerType element) {
    // Appends at the end; for a List this returns true.
    return getMCInnerTypeList().add(element);
  }

  /**
   * Add more elements to list
   *
   * @param collection Collection to add
   */
  public boolean addAllMCInnerTypes(Collection<? extends ASTMCInnerType> collection) {
    return getMCInnerTypeList().addAll(collection);
  }

  /**
   * Remove Object from list
   *
   * @param element Object to remove
   */
  public boolean removeMCInnerType(Object element) {
    // Removes the first element equal to the argument. With an int argument, Java picks the index
    // overload removeMCInnerType(int) instead.
    return getMCInnerTypeList().remove(element);
  }

  /**
   * Remove Collection from list
   *
   * @param collection Collection to remove
   */
  public boolean removeAllMCInnerTypes(Collection<?> collection) {
    return getMCInnerTypeList().removeAll(collection);
  }

  /**
   * Retain Collection from list
   *
   * @param collection Collection to retain
   */
  public boolean retainAllMCInnerTypes(Collection<?> collection) {
    return getMCInnerTypeList().retainAll(collection);
  }

  /**
   * Remove-if the predicate applies to element
   *
   * @param filter Predicate to check
   */
  public boolean removeIfMCInnerType(Predicate<? super ASTMCInnerType> filter) {
    return getMCInnerTypeList().removeIf(filter);
  }

  /**
   * for-Each loop over all Elements in list
   *
   * @param action Consumer to accept
   */
  public void forEachMCInnerTypes(Consumer<? super ASTMCInnerType> action) {
    getMCInnerTypeList().forEach(action);
  }

  /**
   * Add element at specific index to list
   *
   * @param index Index to add element
   */
  public void addMCInnerType(int index, ASTMCInnerType element) {
    // The index may range from 0 to size inclusive; later elements shift right by one.
    getMCInnerTypeList().add(index, element);
  }

  /**
   * Add Collection at specific index to list
   *
   * @param index Index to add element
   */
  public boolean addAllMCInnerTypes(int index, Collection<? extends ASTMCInnerType> collection) {
    return getMCInnerTypeList().addAll(index, collection);
  }

  /**
   * Remove element with specific index from list
   *
   * @param index Index of element to remove
   */
  public ASTMCInnerType removeMCInnerType(int index) {
    // Later elements shift left by one, and the removed inner type is returned.
    return getMCInnerTypeList().remove(index);
  }

  /**
   * Set element at specific index in list
   *
   * @param index Index to set element
   */
  public ASTMCInnerType setMCInnerType(int index, ASTMCInnerType element) {
    // Returns the inner type that previously sat at the index.
    return getMCInnerTypeList().set(index, element);
  }

  /**
   * replace all elements in list
   *
   * @param operator UnaryOperator
   */
  public void replaceAllMCInnerTypes(UnaryOperator<ASTMCInnerType> operator) {
    getMCInnerTypeList().replaceAll(operator);
  }

  /**
   * sort list
   *
   * @param c Comparator
   */

  public void sortMCInnerTypes(Comparator<? super ASTMCInnerType> c) {
    // A null comparator sorts by natural ordering, as List.sort defines, which requires the
    // elements to be Comparable.
    getMCInnerTypeList().sort(c);
  }

  /**
   * Stores the given list itself, so later changes the caller makes to it show up in this node.
   */
  public void setMCInnerTypeList(List<de.melbero.types.mcfullgenerictypes._ast.ASTMCInnerType> mCInnerTypes) {
    this.mCInnerTypes = mCInnerTypes;
  }

  @Override
  public void accept(MCFullGenericTypesTraverser visitor) {
    // Only the concrete ASTMCMultipleGenericType subtype can be passed to handle; any other
    // subclass of this abstract class gets an UnsupportedOperationException.
    if (this instanceof ASTMCMultipleGenericType) {
      visitor.handle((ASTMCMultipleGenericType)this);
    } else {
      throw new UnsupportedOperationException("0xA7010" +
        "x28515 Only handwritten class ASTMCMultipleGenericType is supported for the visitor");
    }
  }

  public void accept(MCSimpleGenericTypesTraverser visitor) {
    // A traverser of a broader language is used only if it is also an MCFullGenericTypesTraverser;
    // otherwise the error is logged and this method visits nothing.
    if (visitor instanceof MCFullGenericTypesTraverser){
      accept((MCFullGenericTypesTraverser) visitor);
    } else {
      Log.error("0xA7000" +
        "x83829 AST node type ASTMCMultipleGenericType expected a visitor of type "+
        "de.melbero.types.mcfullgenerictypes._visitor.MCFullGenericTypesTraverser, " +
        "but got "+
        "de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser. "+
        "Visitors of a super language may not be used on ASTs containing nodes of the sub language. "+
        "Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(MCCollectionTypesTraverser visitor) {
    // Same narrowing as the other accept overloads: cast and forward to the full traverser
    // overload, or log the error and skip the visit.
    if (visitor instanceof MCFullGenericTypesTraverser){
      accept((MCFullGenericTypesTraverser) visitor);
    } else {
      Log.error("0xA7000" +
        "x34772 AST node type ASTMCMultipleGenericType expected a visitor of type "+
        "de.melbero.types.mcfullgenerictypes._visitor.MCFullGenericTypesTraverser, " +
        "but got "+
        "de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser. "+
        "Visitors of a super language may not be used on ASTs containing nodes of the sub language. "+
        "Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(MCBasicTypesTraverser visitor) {
    // Same cast-or-log narrowing for a basic types traverser.
    if (visitor instanceof MCFullGenericTypesTraverser){
      accept((MCFullGenericTypesTraverser) visitor);
    } else {
      Log.error("0xA7000" +
        "x46537 AST node type ASTMCMultipleGenericType expected a visitor of type "+
        "de.melbero.types.mcfullgenerictypes._visitor.MCFullGenericTypesTraverser, " +
        "but got "+
        "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. "+
        "Visitors of a super language may not be used on ASTs containing nodes of the sub language. "+
        "Use a visitor of the sub language.");
    }
  }

  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof MCFullGenericTypesTraverser){
      // Same cast-or-log narrowing for a basics traverser.
      accept((MCFullGenericTypesTraverser) visitor);
    } else {
      Log.error("0xA7000" +
        "x55051 AST node type ASTMCMultipleGenericType expected a visitor of type "+
        "de.melbero.types.mcfullgenerictypes._visitor.MCFullGenericTypesTraverser, " +
        "but got "+
        "de.melbero.mcbasics._visitor.MCBasicsTraverser. "+
        "Visitors of a super language may not be used on ASTs containing nodes of the sub language. "+
        "Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(ITraverser visitor) {
    // The most general entry point: any traverser reaching the node through ITraverser is
    // forwarded only if it is an MCFullGenericTypesTraverser.
    if (visitor instanceof MCFullGenericTypesTraverser){
      accept((MCFullGenericTypesTraverser) visitor);
    } else {
      Log.error("0xA7000" +
        "x44468 AST node type ASTMCMultipleGenericType expected a visitor of type "+
        "de.melbero.types.mcfullgenerictypes._visitor.MCFullGenericTypesTraverser, " +
        "but got "+
        "de.melbero.visitor.ITraverser. "+
        "Visitors of a super language may not be used on ASTs containing nodes of the sub language. "+
        "Use a visitor of the sub language.");
    }
  }

  protected ASTMCMultipleGenericType _construct() {
    // Supplies the empty target for deepClone(); the node comes from the mill's builder for this
    // type.
    return MCFullGenericTypesMill.mCMultipleGenericTypeBuilder().uncheckedBuild();
  }

  @Override
  public IMCFullGenericTypesScope getEnclosingScope(){
    // Null until one of the setters has stored a scope.
    return this.enclosingScope;
  }

  public void setEnclosingScope(de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesScope enclosingScope){
    // Stores the argument directly, null included.
    this.enclosingScope = enclosingScope;
  }

  public void setEnclosingScope(de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope enclosingScope) {
    // A null scope, or one that is not an IMCFullGenericTypesScope, fails this instanceof test, so
    // the error is logged and the previous scope stays in place.
    if (enclosingScope instanceof de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesScope) {
      this.enclosingScope = (de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesScope)enclosingScope;
    } else {
      Log.error("0xA7005x51983 The EnclosingScope form type de.melbero.types.mcsimplegenerictypes." +
        "_symboltable.IMCSimpleGenericTypesScope could not be casted" +
        " to the type de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesScope. " +
        "Please call the Method setEnclosingScope with a parameter form type de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesScope");
    }
  }

  @Override
  public void setEnclosingScope(de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope enclosingScope) {
    // Same narrowing as the simple generic types overload: store on a matching type, otherwise log
    // and keep the old scope.
    if (enclosingScope instanceof de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesScope) {
      this.enclosingScope = (de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesScope)enclosingScope;
    } else {
      Log.error("0xA7005x51984 The EnclosingScope form type de.melbero.types.mccollectiontypes." +
        "_symboltable.IMCCollectionTypesScope could not be casted" +
        " to the type de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesScope. " +
        "Please call the Method setEnclosingScope with a parameter form type de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesScope");
    }
  }

  @Override
  public void setEnclosingScope(de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope enclosingScope) {
    // Same narrowing for a basic types scope; null is refused here rather than cleared.
    if (enclosingScope instanceof de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesScope) {
      this.enclosingScope = (de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesScope)enclosingScope;
    } else {
      Log.error("0xA7005x51985 The EnclosingScope form type de.melbero.types.mcbasictypes." +
        "_symboltable.IMCBasicTypesScope could not be casted" +
        " to the type de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesScope. " +
        "Please call the Method setEnclosingScope with a parameter form type de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesScope");
    }
  }

  @Override
  public void setEnclosingScope(de.melbero.mcbasics._symboltable.IMCBasicsScope enclosingScope) {
    // Same narrowing for a basics scope. To clear the scope, the IMCFullGenericTypesScope overload
    // must be called with null.
    if (enclosingScope instanceof de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesScope) {
      this.enclosingScope = (de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesScope)enclosingScope;
    } else {
      Log.error("0xA7005x51986 The EnclosingScope form type de.melbero.mcbasics." +
        "_symboltable.IMCBasicsScope could not be casted" +
        " to the type de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesScope. " +
        "Please call the Method setEnclosingScope with a parameter form type de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesScope");
    }
  }

}
