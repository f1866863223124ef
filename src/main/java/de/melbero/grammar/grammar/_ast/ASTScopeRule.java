/*
 * Models one grammar syntax-tree node that owns four ordered child lists: class supertypes,
 * interface supertypes, grammar methods and additional attributes. Deep comparison first checks
 * the node itself, then each list in turn, by size and then by element, either position by
 * position or by any-order membership; the comment-aware variant also matches pre- and
 * post-comments. Cloning takes a blank node from the mill builder and appends a clone of each
 * child. Visitor dispatch and scope assignment accept other languages' types but act only on
 * grammar-language runtime objects, otherwise logging an error.
 */
package de.melbero.grammar.grammar._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.types.mcbasictypes._ast.ASTMCType;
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
 * The node has no scalar attributes of its own, so node-level equality reduces to a type check and
 * all content sits in the four lists; the list-based methods below repeat one shape per list and
 * differ only in which getter they go through.
 */
public class ASTScopeRule extends ASTCNode implements ASTGrammarNode {
  /**
   * Class supertypes in source order; a new node starts with an empty list, and it is null only if
   * setSuperClassList is called with null.
   */
  protected List<ASTMCType> superClass;
  /**
   * Interface supertypes, kept apart from the class supertypes so each list is compared and cloned
   * on its own.
   */
  protected List<ASTMCType> superInterface;
  /**
   * Grammar-method children in order; position matters for the ordered comparison and for
   * index-based access.
   */
  protected List<ASTGrammarMethod> grammarMethods;
  /**
   * Additional-attribute children in order, handled by the same comparison and cloning steps as
   * the other three lists.
   */
  protected List<ASTAdditionalAttribute> additionalAttributes;

  /**
   * Protected, so instances come from the builder or a subclass; each list starts as its own empty
   * ArrayList so the delegating methods work on a new node without null checks.
   */
  protected ASTScopeRule() {
    superClass = new ArrayList<>();
    superInterface = new ArrayList<>();
    grammarMethods = new ArrayList<>();
    additionalAttributes = new ArrayList<>();
  }

  /**
   * @see de.melbero.ast.ASTNode#deepEquals(Object)
   */
  @Override
  public boolean deepEquals(Object o) {
    // Defaults to order-sensitive comparison, so a node with supertypes [A, B] differs from one
    // with [B, A].
    return deepEquals(o, true);
  }  
  
  /**
   * @see de.melbero.ast.ASTNode#deepEquals(Object, boolean)
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // Anything of another type, null included, fails this instanceof test and reaches the final
    // else, which returns false.
    if (o instanceof ASTScopeRule) {
      ASTScopeRule comp = (ASTScopeRule) o;
      // Node-level check first; here it only repeats the type test, but a subclass overriding
      // equalAttributes makes this step stricter.
      if (!equalAttributes(comp)) {
        return false;
      }
      // The size check comes first, so the ordered branch can walk both iterators in step without
      // either running out early; in the unordered branch it is the only check on length.
      if (this.superClass.size() != comp.superClass.size()) {
        return false;
      }
      // Unordered case: each element here must deep-equal at least one element of the other list.
      // Matches are not consumed, so with equal sizes [A, A] against [A, B] passes this step,
      // while [A, B] against [A, A] fails because B finds no partner. Work grows with the product
      // of the two list lengths.
      if (!forceSameOrder) {
        Iterator<ASTMCType> it1 = this.superClass.iterator();
        while (it1.hasNext()) {
          ASTMCType oneNext = it1.next();
          boolean matchFound = false;
          Iterator<ASTMCType> it2 = comp.superClass.iterator();
          while (it2.hasNext()) {
            // forceSameOrder is passed down so each child compares its own lists under the same
            // order policy.
            if (oneNext.deepEquals(it2.next(), forceSameOrder)) {
              matchFound = true;
              break;
            }
          }
          if (!matchFound) {
            return false;
          }
        }
      }
      else {
        Iterator<ASTMCType> it1 = this.superClass.iterator();
        Iterator<ASTMCType> it2 = comp.superClass.iterator();
        // Ordered case: element i is compared with element i; since sizes are already equal, the
        // && guard just stops both iterators together.
        while (it1.hasNext() && it2.hasNext()) {
          if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
            return false;
          }
        }
      }
      // The interface list goes through the same size-then-elements steps as the class list.
      if (this.superInterface.size() != comp.superInterface.size()) {
        return false;
      }
      if (!forceSameOrder) {
        Iterator<ASTMCType> it1 = this.superInterface.iterator();
        while (it1.hasNext()) {
          ASTMCType oneNext = it1.next();
          boolean matchFound = false;
          Iterator<ASTMCType> it2 = comp.superInterface.iterator();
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
      }
      else {
        Iterator<ASTMCType> it1 = this.superInterface.iterator();
        Iterator<ASTMCType> it2 = comp.superInterface.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
            return false;
          }
        }
      }
      // The grammar-method list follows the same pattern; a mismatch in either earlier list has
      // already returned false.
      if (this.grammarMethods.size() != comp.grammarMethods.size()) {
        return false;
      }
      if (!forceSameOrder) {
        Iterator<ASTGrammarMethod> it1 = this.grammarMethods.iterator();
        while (it1.hasNext()) {
          ASTGrammarMethod oneNext = it1.next();
          boolean matchFound = false;
          Iterator<ASTGrammarMethod> it2 = comp.grammarMethods.iterator();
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
      }
      else {
        Iterator<ASTGrammarMethod> it1 = this.grammarMethods.iterator();
        Iterator<ASTGrammarMethod> it2 = comp.grammarMethods.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
            return false;
          }
        }
      }
      // Last list; passing it means all four lists matched.
      if (this.additionalAttributes.size() != comp.additionalAttributes.size()) {
        return false;
      }
      if (!forceSameOrder) {
        Iterator<ASTAdditionalAttribute> it1 = this.additionalAttributes.iterator();
        while (it1.hasNext()) {
          ASTAdditionalAttribute oneNext = it1.next();
          boolean matchFound = false;
          Iterator<ASTAdditionalAttribute> it2 = comp.additionalAttributes.iterator();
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
      }
      else {
        Iterator<ASTAdditionalAttribute> it1 = this.additionalAttributes.iterator();
        Iterator<ASTAdditionalAttribute> it2 = comp.additionalAttributes.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
            return false;
          }
        }
      }
    }
    else {
      return false;
    }
    // Reached only after the type check, the node check and all four list checks have passed.
    return true;
  }
  
  /**
   * @see de.melbero.ast.ASTNode#deepEqualsWithComments(Object)
   */
  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }  
  
  /**
   * @see de.melbero.ast.ASTNode#deepEqualsWithComments(Object, boolean)
   */
  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    // Mirrors deepEquals step for step, but uses equalsWithComments for the node and
    // deepEqualsWithComments for children, so comments throughout the subtree must match as well.
    if (o instanceof ASTScopeRule) {
      ASTScopeRule comp = (ASTScopeRule) o;
      // Covers the type check plus this node's own pre- and post-comments; comments on children
      // are left to the recursive calls below.
      if (!equalsWithComments(comp)) {
        return false;
      }
      if (this.superClass.size() != comp.superClass.size()) {
        return false;
      }
      if (!forceSameOrder) {
        Iterator<ASTMCType> it1 = this.superClass.iterator();
        while (it1.hasNext()) {
          ASTMCType oneNext = it1.next();
          boolean matchFound = false;
          Iterator<ASTMCType> it2 = comp.superClass.iterator();
          while (it2.hasNext()) {
            // Child comparison with comments carries forceSameOrder down the tree unchanged.
            if (oneNext.deepEqualsWithComments(it2.next(), forceSameOrder)) {
              matchFound = true;
              break;
            }
          }
          if (!matchFound) {
            return false;
          }
        }
      }
      else {
        Iterator<ASTMCType> it1 = this.superClass.iterator();
        Iterator<ASTMCType> it2 = comp.superClass.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
            return false;
          }
        }
      }
      if (this.superInterface.size() != comp.superInterface.size()) {
        return false;
      }
      if (!forceSameOrder) {
        Iterator<ASTMCType> it1 = this.superInterface.iterator();
        while (it1.hasNext()) {
          ASTMCType oneNext = it1.next();
          boolean matchFound = false;
          Iterator<ASTMCType> it2 = comp.superInterface.iterator();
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
      }
      else {
        Iterator<ASTMCType> it1 = this.superInterface.iterator();
        Iterator<ASTMCType> it2 = comp.superInterface.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
            return false;
          }
        }
      }
      if (this.grammarMethods.size() != comp.grammarMethods.size()) {
        return false;
      }
      if (!forceSameOrder) {
        Iterator<ASTGrammarMethod> it1 = this.grammarMethods.iterator();
        while (it1.hasNext()) {
          ASTGrammarMethod oneNext = it1.next();
          boolean matchFound = false;
          Iterator<ASTGrammarMethod> it2 = comp.grammarMethods.iterator();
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
      }
      else {
        Iterator<ASTGrammarMethod> it1 = this.grammarMethods.iterator();
        Iterator<ASTGrammarMethod> it2 = comp.grammarMethods.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
            return false;
          }
        }
      }
      if (this.additionalAttributes.size() != comp.additionalAttributes.size()) {
        return false;
      }
      if (!forceSameOrder) {
        Iterator<ASTAdditionalAttribute> it1 = this.additionalAttributes.iterator();
        while (it1.hasNext()) {
          ASTAdditionalAttribute oneNext = it1.next();
          boolean matchFound = false;
          Iterator<ASTAdditionalAttribute> it2 = comp.additionalAttributes.iterator();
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
      }
      else {
        Iterator<ASTAdditionalAttribute> it1 = this.additionalAttributes.iterator();
        Iterator<ASTAdditionalAttribute> it2 = comp.additionalAttributes.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
            return false;
          }
        }
      }
    }
    else {
      return false;
    }
    return true;
  }
  
  
  /**
   * @see de.melbero.ast.ASTNode#equalAttributes(Object)
   */
  @Override
  public boolean equalAttributes(Object o) {
    // True for every ASTScopeRule, even a freshly built one, since no scalar attributes exist to
    // compare; null and other types give false.
    return o instanceof ASTScopeRule;
  }
  
  /**
   * @see de.melbero.ast.ASTNode#equalsWithComments(Object)
   */
  @Override
  public boolean equalsWithComments(Object o) {
    // Shallow: children are not visited, only this node's type and its own two comment lists.
    if (o instanceof ASTScopeRule) {
      ASTScopeRule comp = (ASTScopeRule) o;
      if (!equalAttributes(comp)) {
        return false;
      }
         // Sizes are compared first, so two.next() never runs past the end while one still has
         // elements; the pre-comments are then matched pairwise in order with Comment's equals.
         if (this.get_PreCommentList().size() == comp.get_PreCommentList().size()) {
      Iterator<de.melbero.ast.Comment> one = this.get_PreCommentList().iterator();
      Iterator<de.melbero.ast.Comment> two = comp.get_PreCommentList().iterator();
      while (one.hasNext()) {
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
        } else {
          return false;
        }
         // Post-comments get the same size-then-pairwise check; for example, matching pre-comments
         // of size 1 on both sides still fail here if the post-comment lists have sizes 0 and 1.
         if (this.get_PostCommentList().size() == comp.get_PostCommentList().size()) {
      Iterator<de.melbero.ast.Comment> one = this.get_PostCommentList().iterator();
      Iterator<de.melbero.ast.Comment> two = comp.get_PostCommentList().iterator();
      while (one.hasNext()) {
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
        } else {
          return false;
        }
    }
    else {
      return false;
    }
    return true;
  }
  
  /**
   * @see de.melbero.ast.ASTNode#deepClone()
   */
  @Override
  public ASTScopeRule deepClone() {
    // Takes a blank node from _construct and fills it through the overload below; the result holds
    // what each child's deepClone returns, not the original child objects.
    return deepClone(_construct());
  }
  
  /**
   * Copies deep clones of this node's children into the given result.
   */
  public ASTScopeRule deepClone(ASTScopeRule result) {
    // Hands result to ASTCNode's deepClone before the lists are filled; the child clones are
    // appended, so a result that already holds children ends up with those followed by the copies.
    super.deepClone(result);
    // Reads through the getter, so a list installed by a setter is the one cloned; iteration order
    // is kept, giving the clone the same positions as the source.
    getSuperClassList().forEach(s -> result.superClass.add(s.deepClone()));
    getSuperInterfaceList().forEach(s -> result.superInterface.add(s.deepClone()));
    getGrammarMethodList().forEach(s -> result.grammarMethods.add(s.deepClone()));
    getAdditionalAttributeList().forEach(s -> result.additionalAttributes.add(s.deepClone()));
    return result;
  }
  
  
  
  /**
   * The query methods from here on forward directly to the live list, so contains, indexOf and the
   * like use the elements' equals, not deepEquals.
   */
  public boolean containsSuperClass(Object element) {
    return this.getSuperClassList().contains(element);
  }
  
  public boolean containsAllSuperClass(Collection<?> collection) {
     return this.getSuperClassList().containsAll(collection);
   }
  
  public boolean isEmptySuperClass() {
    return this.getSuperClassList().isEmpty();
  }
  
  public Iterator<ASTMCType> iteratorSuperClass() {
    return this.getSuperClassList().iterator();
  }
  public int sizeSuperClass() {
    return this.getSuperClassList().size();
  }
  
  /**
   * Follows toArray(T[]): the given array is filled and returned if it is large enough; otherwise
   * a new array of the same runtime type is created.
   */
  public ASTMCType[] toArraySuperClass(ASTMCType[] array) {
    return this.getSuperClassList().toArray(array);
  }
  
  public Object[] toArraySuperClass() {
    return this.getSuperClassList().toArray();
  }
  
  public Spliterator<ASTMCType> spliteratorSuperClass()  {
    return this.getSuperClassList().spliterator();
  }
  
  public Stream<ASTMCType> streamSuperClass()  {
    return this.getSuperClassList().stream();
  }
  
  public Stream<ASTMCType> parallelStreamSuperClass()  {
    return this.getSuperClassList().parallelStream();
  }
  
  /**
   * Index must lie from 0 to size minus 1, otherwise the list throws IndexOutOfBoundsException.
   */
  public ASTMCType getSuperClass(int index) {
    return this.getSuperClassList().get(index);
  }
  
  public int indexOfSuperClass(Object element) {
    return this.getSuperClassList().indexOf(element);
  }
  
  public int lastIndexOfSuperClass(Object element) {
    return this.getSuperClassList().lastIndexOf(element);
  }
   /**
    * Uses List.equals, so true only if o is a List with equal elements in the same order; passing
    * another ASTScopeRule gives false.
    */
   public boolean equalsSuperClass(Object o) {
    return this.getSuperClassList().equals(o);
  }
  
  /**
   * Hash computed by List.hashCode, consistent with equalsSuperClass but unrelated to deepEquals.
   */
  public int hashCodeSuperClass() {
    return this.getSuperClassList().hashCode();
  }
  
  public ListIterator<ASTMCType> listIteratorSuperClass() {
    return this.getSuperClassList().listIterator();
  }
  
  /**
   * The iterator starts before the element at index, which may range from 0 to size; with size 3
   * and index 3 it starts after the last element.
   */
  public ListIterator<ASTMCType> listIteratorSuperClass(int index) {
    return this.getSuperClassList().listIterator(index);
  }
  
  /**
   * Returns a view backed by the node's list: changes through it change this node, and fromIndex
   * must not exceed toIndex.
   */
  public List<ASTMCType> subListSuperClass(int fromIndex, int toIndex) {
    return this.getSuperClassList().subList(fromIndex, toIndex);
   }
  
  
  /**
   * Returns the field itself, not a copy, so callers change the node's children directly through
   * it; every delegating method for this list goes through this getter.
   */
  public List<ASTMCType> getSuperClassList() {
    return this.superClass;
  }

  
  /**
   * The interface-list queries repeat the class-list queries one for one against
   * getSuperInterfaceList.
   */
  public boolean containsSuperInterface(Object element) {
    return this.getSuperInterfaceList().contains(element);
  }
  
  public boolean containsAllSuperInterface(Collection<?> collection) {
     return this.getSuperInterfaceList().containsAll(collection);
   }
  
  public boolean isEmptySuperInterface() {
    return this.getSuperInterfaceList().isEmpty();
  }
  
  public Iterator<ASTMCType> iteratorSuperInterface() {
    return this.getSuperInterfaceList().iterator();
  }
  public int sizeSuperInterface() {
    return this.getSuperInterfaceList().size();
  }
  
  public ASTMCType[] toArraySuperInterface(ASTMCType[] array) {
    return this.getSuperInterfaceList().toArray(array);
  }
  
  public Object[] toArraySuperInterface() {
    return this.getSuperInterfaceList().toArray();
  }
  
  public Spliterator<ASTMCType> spliteratorSuperInterface()  {
    return this.getSuperInterfaceList().spliterator();
  }
  
  public Stream<ASTMCType> streamSuperInterface()  {
    return this.getSuperInterfaceList().stream();
  }
  
  public Stream<ASTMCType> parallelStreamSuperInterface()  {
    return this.getSuperInterfaceList().parallelStream();
  }
  
  public ASTMCType getSuperInterface(int index) {
    return this.getSuperInterfaceList().get(index);
  }
  
  public int indexOfSuperInterface(Object element) {
    return this.getSuperInterfaceList().indexOf(element);
  }
  
  public int lastIndexOfSuperInterface(Object element) {
    return this.getSuperInterfaceList().lastIndexOf(element);
  }
   public boolean equalsSuperInterface(Object o) {
    return this.getSuperInterfaceList().equals(o);
  }
  
  public int hashCodeSuperInterface() {
    return this.getSuperInterfaceList().hashCode();
  }
  
  public ListIterator<ASTMCType> listIteratorSuperInterface() {
    return this.getSuperInterfaceList().listIterator();
  }
  
  public ListIterator<ASTMCType> listIteratorSuperInterface(int index) {
    return this.getSuperInterfaceList().listIterator(index);
  }
  
  public List<ASTMCType> subListSuperInterface(int fromIndex, int toIndex) {
    return this.getSuperInterfaceList().subList(fromIndex, toIndex);
   }
  
  
  /**
   * Live field, with the same ownership as getSuperClassList.
   */
  public List<ASTMCType> getSuperInterfaceList() {
    return this.superInterface;
  }

  
  /**
   * Grammar-method wrappers mix singular and plural names, such as containsGrammarMethod and
   * containsAllGrammarMethods, so callers must use each name as written.
   */
  public boolean containsGrammarMethod(Object element) {
    return this.getGrammarMethodList().contains(element);
  }
  
  public boolean containsAllGrammarMethods(Collection<?> collection) {
     return this.getGrammarMethodList().containsAll(collection);
   }
  
  public boolean isEmptyGrammarMethods() {
    return this.getGrammarMethodList().isEmpty();
  }
  
  public Iterator<ASTGrammarMethod> iteratorGrammarMethods() {
    return this.getGrammarMethodList().iterator();
  }
  public int sizeGrammarMethods() {
    return this.getGrammarMethodList().size();
  }
  
  public ASTGrammarMethod[] toArrayGrammarMethods(ASTGrammarMethod[] array) {
    return this.getGrammarMethodList().toArray(array);
  }
  
  public Object[] toArrayGrammarMethods() {
    return this.getGrammarMethodList().toArray();
  }
  
  public Spliterator<ASTGrammarMethod> spliteratorGrammarMethods()  {
    return this.getGrammarMethodList().spliterator();
  }
  
  public Stream<ASTGrammarMethod> streamGrammarMethods()  {
    return this.getGrammarMethodList().stream();
  }
  
  public Stream<ASTGrammarMethod> parallelStreamGrammarMethods()  {
    return this.getGrammarMethodList().parallelStream();
  }
  
  public ASTGrammarMethod getGrammarMethod(int index) {
    return this.getGrammarMethodList().get(index);
  }
  
  public int indexOfGrammarMethod(Object element) {
    return this.getGrammarMethodList().indexOf(element);
  }
  
  public int lastIndexOfGrammarMethod(Object element) {
    return this.getGrammarMethodList().lastIndexOf(element);
  }
   public boolean equalsGrammarMethods(Object o) {
    return this.getGrammarMethodList().equals(o);
  }
  
  public int hashCodeGrammarMethods() {
    return this.getGrammarMethodList().hashCode();
  }
  
  public ListIterator<ASTGrammarMethod> listIteratorGrammarMethods() {
    return this.getGrammarMethodList().listIterator();
  }
  
  public ListIterator<ASTGrammarMethod> listIteratorGrammarMethods(int index) {
    return this.getGrammarMethodList().listIterator(index);
  }
  
  public List<ASTGrammarMethod> subListGrammarMethods(int fromIndex, int toIndex) {
    return this.getGrammarMethodList().subList(fromIndex, toIndex);
   }
  
  
  /**
   * This list backs every grammar-method wrapper above and below and is the one deepClone
   * iterates.
   */
  public List<ASTGrammarMethod> getGrammarMethodList() {
    return this.grammarMethods;
  }

  
  public boolean containsAdditionalAttribute(Object element) {
    return this.getAdditionalAttributeList().contains(element);
  }
  
  public boolean containsAllAdditionalAttributes(Collection<?> collection) {
     return this.getAdditionalAttributeList().containsAll(collection);
   }
  
  public boolean isEmptyAdditionalAttributes() {
    return this.getAdditionalAttributeList().isEmpty();
  }
  
  public Iterator<ASTAdditionalAttribute> iteratorAdditionalAttributes() {
    return this.getAdditionalAttributeList().iterator();
  }
  public int sizeAdditionalAttributes() {
    return this.getAdditionalAttributeList().size();
  }
  
  public ASTAdditionalAttribute[] toArrayAdditionalAttributes(ASTAdditionalAttribute[] array) {
    return this.getAdditionalAttributeList().toArray(array);
  }
  
  public Object[] toArrayAdditionalAttributes() {
    return this.getAdditionalAttributeList().toArray();
  }
  
  public Spliterator<ASTAdditionalAttribute> spliteratorAdditionalAttributes()  {
    return this.getAdditionalAttributeList().spliterator();
  }
  
  public Stream<ASTAdditionalAttribute> streamAdditionalAttributes()  {
    return this.getAdditionalAttributeList().stream();
  }
  
  public Stream<ASTAdditionalAttribute> parallelStreamAdditionalAttributes()  {
    return this.getAdditionalAttributeList().parallelStream();
  }
  
  public ASTAdditionalAttribute getAdditionalAttribute(int index) {
    return this.getAdditionalAttributeList().get(index);
  }
  
  public int indexOfAdditionalAttribute(Object element) {
    return this.getAdditionalAttributeList().indexOf(element);
  }
  
  public int lastIndexOfAdditionalAttribute(Object element) {
    return this.getAdditionalAttributeList().lastIndexOf(element);
  }
   public boolean equalsAdditionalAttributes(Object o) {
    return this.getAdditionalAttributeList().equals(o);
  }
  
  public int hashCodeAdditionalAttributes() {
    return this.getAdditionalAttributeList().hashCode();
  }
  
  public ListIterator<ASTAdditionalAttribute> listIteratorAdditionalAttributes() {
    return this.getAdditionalAttributeList().listIterator();
  }
  
  public ListIterator<ASTAdditionalAttribute> listIteratorAdditionalAttributes(int index) {
    return this.getAdditionalAttributeList().listIterator(index);
  }
  
  public List<ASTAdditionalAttribute> subListAdditionalAttributes(int fromIndex, int toIndex) {
    return this.getAdditionalAttributeList().subList(fromIndex, toIndex);
   }
  
  
  /**
   * Live attribute list; every attribute wrapper, the comparisons and deepClone all read it
   * through this getter.
   */
  public List<ASTAdditionalAttribute> getAdditionalAttributeList() {
    return this.additionalAttributes;
  }

  
  
  /**
   * The mutators from here on also act on the live list, so changes show up at once in
   * comparisons, cloning and every query method.
   */
  public void clearSuperClass() {
    this.getSuperClassList().clear();
  }
  
  /**
   * Returns the result of List.add; nothing here rejects duplicates or null.
   */
  public boolean addSuperClass(ASTMCType element) {
    return this.getSuperClassList().add(element);
  }
  
  public boolean addAllSuperClass(Collection<? extends ASTMCType> collection) {
    return this.getSuperClassList().addAll(collection);
  }
  
  /**
   * An Integer argument selects this Object overload and removes the first equal element; an int
   * argument selects removeSuperClass(int) and removes by position.
   */
  public boolean removeSuperClass(Object element) {
    return this.getSuperClassList().remove(element);
   }
  
  public boolean removeAllSuperClass(Collection<?> collection) {
    return this.getSuperClassList().removeAll(collection);
   }
  
  public boolean retainAllSuperClass(Collection<?> collection) {
    return this.getSuperClassList().retainAll(collection);
   }
  
  /**
   * Removes each element for which p is true and reports whether anything was removed.
   */
  public boolean removeIfSuperClass(Predicate<? super ASTMCType> p) {
    return this.getSuperClassList().removeIf(p);
   }
  
  public void forEachSuperClass(Consumer<? super ASTMCType> action) {
    this.getSuperClassList().forEach(action);
  }
  
  /**
   * Inserts at index and shifts later elements right; index may equal size, which appends.
   */
  public void addSuperClass(int index, ASTMCType element) {
    this.getSuperClassList().add(index, element);
  }
  
  public boolean addAllSuperClass(int index, Collection<? extends ASTMCType> collection) {
    return this.getSuperClassList().addAll(index, collection);
   }
  
  /**
   * Removes by position, returns the removed element and shifts later ones left.
   */
  public ASTMCType removeSuperClass(int index) {
    return this.getSuperClassList().remove(index);
  }
  
  /**
   * Replaces in place and returns the previous element; the size stays the same.
   */
  public ASTMCType setSuperClass(int index, ASTMCType element) {
    return this.getSuperClassList().set(index, element);
  }
  
  public void replaceAllSuperClass(UnaryOperator<ASTMCType> operator) {
    this.getSuperClassList().replaceAll(operator);
   }
  
  /**
   * Sorts in place; per List.sort, a null comparator means natural ordering, which needs
   * Comparable elements.
   */
  public void sortSuperClass(Comparator<? super ASTMCType> c) {
    this.getSuperClassList().sort(c);
   }
  
  /**
   * Stores the caller's list as is, so node and caller share it from then on; with null, the
   * delegating methods, the comparisons and deepClone throw NullPointerException on their first
   * use of the list.
   */
  public void setSuperClassList(List<ASTMCType> superClass) {
    this.superClass=superClass;
  }

  
  /**
   * The interface-list mutators mirror the class-list mutators.
   */
  public void clearSuperInterface() {
    this.getSuperInterfaceList().clear();
  }
  
  public boolean addSuperInterface(ASTMCType element) {
    return this.getSuperInterfaceList().add(element);
  }
  
  public boolean addAllSuperInterface(Collection<? extends ASTMCType> collection) {
    return this.getSuperInterfaceList().addAll(collection);
  }
  
  public boolean removeSuperInterface(Object element) {
    return this.getSuperInterfaceList().remove(element);
   }
  
  public boolean removeAllSuperInterface(Collection<?> collection) {
    return this.getSuperInterfaceList().removeAll(collection);
   }
  
  public boolean retainAllSuperInterface(Collection<?> collection) {
    return this.getSuperInterfaceList().retainAll(collection);
   }
  
  public boolean removeIfSuperInterface(Predicate<? super ASTMCType> p) {
    return this.getSuperInterfaceList().removeIf(p);
   }
  
  public void forEachSuperInterface(Consumer<? super ASTMCType> action) {
    this.getSuperInterfaceList().forEach(action);
  }
  
  public void addSuperInterface(int index, ASTMCType element) {
    this.getSuperInterfaceList().add(index, element);
  }
  
  public boolean addAllSuperInterface(int index, Collection<? extends ASTMCType> collection) {
    return this.getSuperInterfaceList().addAll(index, collection);
   }
  
  public ASTMCType removeSuperInterface(int index) {
    return this.getSuperInterfaceList().remove(index);
  }
  
  public ASTMCType setSuperInterface(int index, ASTMCType element) {
    return this.getSuperInterfaceList().set(index, element);
  }
  
  public void replaceAllSuperInterface(UnaryOperator<ASTMCType> operator) {
    this.getSuperInterfaceList().replaceAll(operator);
   }
  
  public void sortSuperInterface(Comparator<? super ASTMCType> c) {
    this.getSuperInterfaceList().sort(c);
   }
  
  /**
   * Same sharing and null rules as setSuperClassList.
   */
  public void setSuperInterfaceList(List<ASTMCType> superInterface) {
    this.superInterface=superInterface;
  }

  
  public void clearGrammarMethods() {
    this.getGrammarMethodList().clear();
  }
  
  public boolean addGrammarMethod(ASTGrammarMethod element) {
    return this.getGrammarMethodList().add(element);
  }
  
  public boolean addAllGrammarMethods(Collection<? extends ASTGrammarMethod> collection) {
    return this.getGrammarMethodList().addAll(collection);
  }
  
  /**
   * Object overload; an int argument selects the positional removeGrammarMethod(int) instead.
   */
  public boolean removeGrammarMethod(Object element) {
    return this.getGrammarMethodList().remove(element);
   }
  
  public boolean removeAllGrammarMethods(Collection<?> collection) {
    return this.getGrammarMethodList().removeAll(collection);
   }
  
  public boolean retainAllGrammarMethods(Collection<?> collection) {
    return this.getGrammarMethodList().retainAll(collection);
   }
  
  public boolean removeIfGrammarMethod(Predicate<? super ASTGrammarMethod> p) {
    return this.getGrammarMethodList().removeIf(p);
   }
  
  public void forEachGrammarMethods(Consumer<? super ASTGrammarMethod> action) {
    this.getGrammarMethodList().forEach(action);
  }
  
  public void addGrammarMethod(int index, ASTGrammarMethod element) {
    this.getGrammarMethodList().add(index, element);
  }
  
  public boolean addAllGrammarMethods(int index, Collection<? extends ASTGrammarMethod> collection) {
    return this.getGrammarMethodList().addAll(index, collection);
   }
  
  public ASTGrammarMethod removeGrammarMethod(int index) {
    return this.getGrammarMethodList().remove(index);
  }
  
  public ASTGrammarMethod setGrammarMethod(int index, ASTGrammarMethod element) {
    return this.getGrammarMethodList().set(index, element);
  }
  
  public void replaceAllGrammarMethods(UnaryOperator<ASTGrammarMethod> operator) {
    this.getGrammarMethodList().replaceAll(operator);
   }
  
  public void sortGrammarMethods(Comparator<? super ASTGrammarMethod> c) {
    this.getGrammarMethodList().sort(c);
   }
  
  /**
   * Same sharing and null rules as setSuperClassList.
   */
  public void setGrammarMethodList(List<ASTGrammarMethod> grammarMethods) {
    this.grammarMethods=grammarMethods;
  }

  
  /**
   * The attribute-list mutators mirror the class-list mutators, including the Object and int
   * overloads of remove.
   */
  public void clearAdditionalAttributes() {
    this.getAdditionalAttributeList().clear();
  }
  
  public boolean addAdditionalAttribute(ASTAdditionalAttribute element) {
    return this.getAdditionalAttributeList().add(element);
  }
  
  public boolean addAllAdditionalAttributes(Collection<? extends ASTAdditionalAttribute> collection) {
    return this.getAdditionalAttributeList().addAll(collection);
  }
  
  public boolean removeAdditionalAttribute(Object element) {
    return this.getAdditionalAttributeList().remove(element);
   }
  
  public boolean removeAllAdditionalAttributes(Collection<?> collection) {
    return this.getAdditionalAttributeList().removeAll(collection);
   }
  
  public boolean retainAllAdditionalAttributes(Collection<?> collection) {
    return this.getAdditionalAttributeList().retainAll(collection);
   }
  
  public boolean removeIfAdditionalAttribute(Predicate<? super ASTAdditionalAttribute> p) {
    return this.getAdditionalAttributeList().removeIf(p);
   }
  
  public void forEachAdditionalAttributes(Consumer<? super ASTAdditionalAttribute> action) {
    this.getAdditionalAttributeList().forEach(action);
  }
  
  public void addAdditionalAttribute(int index, ASTAdditionalAttribute element) {
    this.getAdditionalAttributeList().add(index, element);
  }
  
  public boolean addAllAdditionalAttributes(int index, Collection<? extends ASTAdditionalAttribute> collection) {
    return this.getAdditionalAttributeList().addAll(index, collection);
   }
  
  public ASTAdditionalAttribute removeAdditionalAttribute(int index) {
    return this.getAdditionalAttributeList().remove(index);
  }
  
  public ASTAdditionalAttribute setAdditionalAttribute(int index, ASTAdditionalAttribute element) {
    return this.getAdditionalAttributeList().set(index, element);
  }
  
  public void replaceAllAdditionalAttributes(UnaryOperator<ASTAdditionalAttribute> operator) {
    this.getAdditionalAttributeList().replaceAll(operator);
   }
  
  public void sortAdditionalAttributes(Comparator<? super ASTAdditionalAttribute> c) {
    this.getAdditionalAttributeList().sort(c);
   }
  
  /**
   * Same sharing and null rules as setSuperClassList.
   */
  public void setAdditionalAttributeList(List<ASTAdditionalAttribute> additionalAttributes) {
    this.additionalAttributes=additionalAttributes;
  }

  
  
  
  /**
   * @see de.melbero.grammar.grammar._ast.ASTGrammarNode#accept(de.melbero.grammar.grammar._visitor.GrammarTraverser)
   */
  @Override
  public void accept(de.melbero.grammar.grammar._visitor.GrammarTraverser visitor) {
    // Double dispatch: the traverser's handle overload for this node type decides how the node and
    // its children are visited.
    visitor.handle(this);
  }

  /**
   * Another language's traverser type is accepted at compile time but works only if the runtime
   * object is also a GrammarTraverser; the cast then routes the call to accept(GrammarTraverser).
   */
  public void accept(de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser visitor) {
    if (visitor instanceof de.melbero.grammar.grammar._visitor.GrammarTraverser) {
      accept((de.melbero.grammar.grammar._visitor.GrammarTraverser)visitor);
    }
    else {
      // On a mismatch nothing is visited and the only effect shown is this logged error; the
      // message names the parameter's declared type, not the visitor's runtime class.
      Log.error("0xA7000x46501 AST node type ASTScopeRule expected a visitor of type "+
               "de.melbero.grammar.grammar._visitor.GrammarTraverser, "+
               "but got "+
               "de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser"+
               ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. "+
               "Use a visitor of the sub language.");
    }
  }

  /**
   * Same runtime check for another language's traverser; only the logged code and type name
   * differ.
   */
  public void accept(de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser visitor) {
    if (visitor instanceof de.melbero.grammar.grammar._visitor.GrammarTraverser) {
      accept((de.melbero.grammar.grammar._visitor.GrammarTraverser)visitor);
    }
    else {
      Log.error("0xA7000x81761 AST node type ASTScopeRule expected a visitor of type "+
               "de.melbero.grammar.grammar._visitor.GrammarTraverser, "+
               "but got "+
               "de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser"+
               ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. "+
               "Use a visitor of the sub language.");
    }
  }

  /**
   * Same runtime check and fallback error as the overloads above.
   */
  public void accept(de.melbero.mcbasics._visitor.MCBasicsTraverser visitor) {
    if (visitor instanceof de.melbero.grammar.grammar._visitor.GrammarTraverser) {
      accept((de.melbero.grammar.grammar._visitor.GrammarTraverser)visitor);
    }
    else {
      Log.error("0xA7000x52237 AST node type ASTScopeRule expected a visitor of type "+
               "de.melbero.grammar.grammar._visitor.GrammarTraverser, "+
               "but got "+
               "de.melbero.mcbasics._visitor.MCBasicsTraverser"+
               ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. "+
               "Use a visitor of the sub language.");
    }
  }

  public void accept(de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof de.melbero.grammar.grammar._visitor.GrammarTraverser) {
      accept((de.melbero.grammar.grammar._visitor.GrammarTraverser)visitor);
    }
    else {
      Log.error("0xA7000x72508 AST node type ASTScopeRule expected a visitor of type "+
               "de.melbero.grammar.grammar._visitor.GrammarTraverser, "+
               "but got "+
               "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser"+
               ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. "+
               "Use a visitor of the sub language.");
    }
  }

  public void accept(de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser visitor) {
    if (visitor instanceof de.melbero.grammar.grammar._visitor.GrammarTraverser) {
      accept((de.melbero.grammar.grammar._visitor.GrammarTraverser)visitor);
    }
    else {
      Log.error("0xA7000x49844 AST node type ASTScopeRule expected a visitor of type "+
               "de.melbero.grammar.grammar._visitor.GrammarTraverser, "+
               "but got "+
               "de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser"+
               ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. "+
               "Use a visitor of the sub language.");
    }
  }

  public void accept(de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser visitor) {
    if (visitor instanceof de.melbero.grammar.grammar._visitor.GrammarTraverser) {
      accept((de.melbero.grammar.grammar._visitor.GrammarTraverser)visitor);
    }
    else {
      Log.error("0xA7000x30255 AST node type ASTScopeRule expected a visitor of type "+
               "de.melbero.grammar.grammar._visitor.GrammarTraverser, "+
               "but got "+
               "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser"+
               ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. "+
               "Use a visitor of the sub language.");
    }
  }
  
  /**
   * @see de.melbero.ast.ASTNode#accept(de.melbero.visitor.ITraverser)
   */
  @Override
  public void accept(de.melbero.visitor.ITraverser visitor) {
    // General entry for any traverser; the same check applies, so an ITraverser that is not a
    // GrammarTraverser reaches no handle method.
    if (visitor instanceof de.melbero.grammar.grammar._visitor.GrammarTraverser) {
      accept((de.melbero.grammar.grammar._visitor.GrammarTraverser)visitor);
    }
    else {
      Log.error("0xA7000x59631 AST node type ASTScopeRule expected a visitor of type "+
              "de.melbero.grammar.grammar._visitor.GrammarTraverser, "+
              "but got "+
              "de.melbero.visitor.ITraverser"+
              ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. "+
              "Use a visitor of the sub language.");
    }
  }
  
  /**
   * Creates a new, empty node that serves as the target of a deep clone.
   */
  protected ASTScopeRule _construct() {
    // Overridable, so a subclass can supply a blank node of its own type for deepClone; the node
    // comes from the mill builder's uncheckedBuild.
    return de.melbero.grammar.grammar.GrammarMill.scopeRuleBuilder().uncheckedBuild();
  }
  
  /**
   * Scope this node belongs to; null until set, and the overloads below store only objects that
   * are grammar-language scopes.
   */
  protected de.melbero.grammar.grammar._symboltable.IGrammarScope enclosingScope;
  
  @Override
  public de.melbero.grammar.grammar._symboltable.IGrammarScope getEnclosingScope() {
    // Returns null if no setter has run yet.
    return enclosingScope;
  }
  
  /**
   * Unlike the other overloads, this one stores its argument directly, null included, so it is the
   * only way to clear the scope.
   */
  public void setEnclosingScope(de.melbero.grammar.grammar._symboltable.IGrammarScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }
  
  /**
   * Takes another language's scope type but stores it only when the runtime object is also a
   * grammar scope; otherwise the previous value stays.
   */
  public void setEnclosingScope(de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope enclosingScope) {
    if (enclosingScope instanceof de.melbero.grammar.grammar._symboltable.IGrammarScope) {
      // This cast cannot fail because the instanceof test just succeeded.
      this.enclosingScope = (de.melbero.grammar.grammar._symboltable.IGrammarScope)enclosingScope;
    }else {
      // A null argument also lands here, since instanceof is false for null, so this overload
      // cannot clear the scope.
      Log.error("0xA7005x76016"+" The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope"+ " could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope."+
                " Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  
  /**
   * Same store-or-log rule as the overload above, for another language's scope type.
   */
  public void setEnclosingScope(de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope enclosingScope) {
    if (enclosingScope instanceof de.melbero.grammar.grammar._symboltable.IGrammarScope) {
      this.enclosingScope = (de.melbero.grammar.grammar._symboltable.IGrammarScope)enclosingScope;
    }else {
      Log.error("0xA7005x76017"+" The EnclosingScope form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope"+ " could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope."+
                " Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  
  /**
   * Same store-or-log rule; a rejected argument leaves the stored scope unchanged.
   */
  public void setEnclosingScope(de.melbero.mcbasics._symboltable.IMCBasicsScope enclosingScope) {
    if (enclosingScope instanceof de.melbero.grammar.grammar._symboltable.IGrammarScope) {
      this.enclosingScope = (de.melbero.grammar.grammar._symboltable.IGrammarScope)enclosingScope;
    }else {
      Log.error("0xA7005x76039"+" The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope"+ " could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope."+
                " Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  
  /**
   * Same store-or-log rule for another language's scope type.
   */
  public void setEnclosingScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope enclosingScope) {
    if (enclosingScope instanceof de.melbero.grammar.grammar._symboltable.IGrammarScope) {
      this.enclosingScope = (de.melbero.grammar.grammar._symboltable.IGrammarScope)enclosingScope;
    }else {
      Log.error("0xA7005x76040"+" The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope"+ " could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope."+
                " Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  
  /**
   * Same store-or-log rule for another language's scope type.
   */
  public void setEnclosingScope(de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope enclosingScope) {
    if (enclosingScope instanceof de.melbero.grammar.grammar._symboltable.IGrammarScope) {
      this.enclosingScope = (de.melbero.grammar.grammar._symboltable.IGrammarScope)enclosingScope;
    }else {
      Log.error("0xA7005x76041"+" The EnclosingScope form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope"+ " could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope."+
                " Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  
  /**
   * Same store-or-log rule; only the logged code and the type named in the message differ.
   */
  public void setEnclosingScope(de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope enclosingScope) {
    if (enclosingScope instanceof de.melbero.grammar.grammar._symboltable.IGrammarScope) {
      this.enclosingScope = (de.melbero.grammar.grammar._symboltable.IGrammarScope)enclosingScope;
    }else {
      Log.error("0xA7005x76042"+" The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope"+ " could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope."+
                " Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  
  
}
