/*
 * Defines a syntax-tree node for an AST rule: a nullable type string plus four child lists (super
 * classes, super interfaces, grammar methods, additional attributes) and the grammar scope that
 * encloses the node. Structural comparison runs in layers: equalAttributes checks only the type
 * string, equalsWithComments adds the node's own pre and post comments, and the two deep variants
 * then walk each child list and recurse into the children. deepClone copies the type and
 * deep-copies every child into a node built through the grammar mill. Most other members forward
 * to the stored lists. The accept and setEnclosingScope overloads take the more general traverser
 * and scope types, but act only when the argument is really a grammar traverser or grammar scope,
 * and log an error otherwise.
 */
package de.melbero.grammar.grammar._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.grammar.grammar.GrammarMill;
import de.melbero.grammar.grammar._symboltable.IGrammarScope;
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
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;

/**
 * Node class for an AST rule. All four lists start empty and are mutable, and the list setters
 * store the given list itself rather than a copy. Instances come from the protected constructor or
 * _construct, not from outside callers.
 */
public class ASTASTRule extends ASTCNode implements ASTGrammarNode {

  /**
   * The rule's type name. It may be null, and equalAttributes treats null as a distinct value.
   */
  protected String type;

  /**
   * Super-class types, kept in insertion order. The deep comparisons compare this list by position
   * when order is forced, or by membership when it is not.
   */
  protected List<ASTMCType> aSTSuperClass = new ArrayList<>();

  /**
   * Super-interface types. They are compared and cloned the same way as the super-class list.
   */
  protected List<ASTMCType> aSTSuperInterface = new ArrayList<>();

  /**
   * Grammar methods attached to the rule. Each one is deep-compared and deep-cloned like the type
   * lists.
   */
  protected List<ASTGrammarMethod> grammarMethods = new ArrayList<>();

  /**
   * Additional attributes of the rule. They are handled the same way as the other three child
   * lists in comparison and cloning.
   */
  protected List<ASTAdditionalAttribute> additionalAttributes = new ArrayList<>();

  /**
   * Scope that encloses this node. It is null until a setter assigns it, and none of the equality
   * or clone methods in this class read it.
   */
  protected IGrammarScope enclosingScope;

  /**
   * Protected so that nodes are made through the builder path in _construct or by subclasses.
   */
  protected ASTASTRule() {
  }

  @Override
  public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTASTRule) {
      ASTASTRule comp = (ASTASTRule) o;
      // The type string is compared before any recursion, so a mismatch ends the check cheaply.
      if (!equalAttributes(comp)) {
        return false;
      }
      // Checking sizes first serves both branches below. The ordered loop can stop when either
      // iterator ends without missing an extra element, and the unordered search cannot pass if
      // one side holds more entries.
      if (this.aSTSuperClass.size() != comp.aSTSuperClass.size()) {
        return false;
      }
      // Unordered mode: each super class on this side must deep-equal some super class on the
      // other side, found by a linear search that ends at the first hit. Example: [A, B] against
      // [B, A] passes here, but with forceSameOrder true it fails because A is compared with B
      // first. The flag is passed on to the children.
      if (!forceSameOrder) {
        for(ASTMCType oneNext: this.aSTSuperClass) {
          boolean matchFound = false;
  
          for(ASTMCType twoNext: comp.aSTSuperClass) {
            if (oneNext.deepEquals(twoNext, forceSameOrder)) {
              matchFound = true;
              break;
            }
          }
  
          if (!matchFound) {
            return false;
          }
        }

      } else {
        // Ordered mode pairs the elements by position. Because the sizes already match, both
        // iterators run out together.
        Iterator<ASTMCType> it1 = this.aSTSuperClass.iterator();
        Iterator<ASTMCType> it2 = comp.aSTSuperClass.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
            return false;
          }
        }
        
      }
      // Super interfaces follow the same size check, then the unordered or ordered comparison, as
      // the super classes above.
      if (this.aSTSuperInterface.size() != comp.aSTSuperInterface.size()) {
        return false;
      }
      if (!forceSameOrder) {
        for(ASTMCType oneNext: this.aSTSuperInterface) {
          boolean matchFound = false;
  
          for(ASTMCType twoNext: comp.aSTSuperInterface) {
            if (oneNext.deepEquals(twoNext, forceSameOrder)) {
              matchFound = true;
              break;
            }
          }
  
          if (!matchFound) {
            return false;
          }
        }

      } else {
        Iterator<ASTMCType> it1 = this.aSTSuperInterface.iterator();
        Iterator<ASTMCType> it2 = comp.aSTSuperInterface.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
            return false;
          }
        }
        
      }
      // Grammar methods are compared the same way, with each method's own deepEquals deciding a
      // match.
      if (this.grammarMethods.size() != comp.grammarMethods.size()) {
        return false;
      }
      if (!forceSameOrder) {
        for(ASTGrammarMethod oneNext: this.grammarMethods) {
          boolean matchFound = false;
  
          for(ASTGrammarMethod twoNext: comp.grammarMethods) {
            if (oneNext.deepEquals(twoNext, forceSameOrder)) {
              matchFound = true;
              break;
            }
          }
  
          if (!matchFound) {
            return false;
          }
        }

      } else {
        Iterator<ASTGrammarMethod> it1 = this.grammarMethods.iterator();
        Iterator<ASTGrammarMethod> it2 = comp.grammarMethods.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
            return false;
          }
        }
        
      }
      // Additional attributes are the last list checked. Reaching the final return true means all
      // four lists matched.
      if (this.additionalAttributes.size() != comp.additionalAttributes.size()) {
        return false;
      }
      if (!forceSameOrder) {
        for(ASTAdditionalAttribute oneNext: this.additionalAttributes) {
          boolean matchFound = false;
  
          for(ASTAdditionalAttribute twoNext: comp.additionalAttributes) {
            if (oneNext.deepEquals(twoNext, forceSameOrder)) {
              matchFound = true;
              break;
            }
          }
  
          if (!matchFound) {
            return false;
          }
        }

      } else {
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
      // Any object that is not an ASTASTRule, including null, is unequal.
      return false;
    }
    return true;
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTASTRule) {
      ASTASTRule comp = (ASTASTRule) o;
      // Covers both the type string and this node's own pre and post comments before the child
      // lists are walked.
      if (!equalsWithComments(comp)) {
        return false;
      }
      if (this.aSTSuperClass.size() != comp.aSTSuperClass.size()) {
        return false;
      }
      if (!forceSameOrder) {
        for(ASTMCType oneNext: this.aSTSuperClass) {
          boolean matchFound = false;
  
          for(ASTMCType twoNext: comp.aSTSuperClass) {
            // The recursion keeps comment sensitivity all the way down. A child that differs only
            // in its comments makes the unordered search fail to find a match.
            if (oneNext.deepEqualsWithComments(twoNext, forceSameOrder)) {
              matchFound = true;
              break;
            }
          }
  
          if (!matchFound) {
            return false;
          }
        }

      } else {
        Iterator<ASTMCType> it1 = this.aSTSuperClass.iterator();
        Iterator<ASTMCType> it2 = comp.aSTSuperClass.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
            return false;
          }
        }
        
      }
      if (this.aSTSuperInterface.size() != comp.aSTSuperInterface.size()) {
        return false;
      }
      if (!forceSameOrder) {
        for(ASTMCType oneNext: this.aSTSuperInterface) {
          boolean matchFound = false;
  
          for(ASTMCType twoNext: comp.aSTSuperInterface) {
            if (oneNext.deepEqualsWithComments(twoNext, forceSameOrder)) {
              matchFound = true;
              break;
            }
          }
  
          if (!matchFound) {
            return false;
          }
        }

      } else {
        Iterator<ASTMCType> it1 = this.aSTSuperInterface.iterator();
        Iterator<ASTMCType> it2 = comp.aSTSuperInterface.iterator();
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
        for(ASTGrammarMethod oneNext: this.grammarMethods) {
          boolean matchFound = false;
  
          for(ASTGrammarMethod twoNext: comp.grammarMethods) {
            if (oneNext.deepEqualsWithComments(twoNext, forceSameOrder)) {
              matchFound = true;
              break;
            }
          }
  
          if (!matchFound) {
            return false;
          }
        }

      } else {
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
        for(ASTAdditionalAttribute oneNext: this.additionalAttributes) {
          boolean matchFound = false;
  
          for(ASTAdditionalAttribute twoNext: comp.additionalAttributes) {
            if (oneNext.deepEqualsWithComments(twoNext, forceSameOrder)) {
              matchFound = true;
              break;
            }
          }
  
          if (!matchFound) {
            return false;
          }
        }

      } else {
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
   * Compares only this node's own value, the type string. Child lists, comments and the enclosing
   * scope are left to the other methods.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTASTRule) {
      ASTASTRule comp = (ASTASTRule) o;
      // Handles null on both sides. Null against null counts as equal; null against "X" fails on
      // the first clause; "X" against null fails because "X".equals(null) is false.
      if ((this.type == null && comp.type != null) ||
          (this.type != null && !this.type.equals(comp.type))) {
        return false;
      }
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTASTRule) {
      ASTASTRule comp = (ASTASTRule) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Equal sizes guarantee that two.next() in the loop below never runs past the end of the
      // other list.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      Iterator<Comment> one = this.get_PreCommentList().iterator();
      Iterator<Comment> two = comp.get_PreCommentList().iterator();
      // Comments are compared by position with Comment.equals, so the same comments in a different
      // order make the nodes unequal.
      while (one.hasNext()) {
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
      // The post-comment list is checked the same way: sizes first, then pairwise in order.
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
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public ASTASTRule deepClone() {
    return deepClone(_construct());
  }

  /**
   * Fills the given node and returns it. The type reference is shared, which is harmless because a
   * String is immutable. Every child in the four lists is replaced by its own deep clone, so
   * changes to the copy's children never reach this node. Children are appended, so the target's
   * lists should be empty beforehand, or they end up holding extra entries. This method does not
   * set the enclosing scope.
   */
  public ASTASTRule deepClone(ASTASTRule result) {
    // Lets the base node class copy its own state into result before the fields of this class are
    // filled in.
    super.deepClone(result);
    result.setType(this.getType());
    // Adds to the field of result directly rather than through its add methods. Order is kept, so
    // a clone deep-equals its source with forceSameOrder set to true.
    this.getASTSuperClassList().forEach(s -> result.aSTSuperClass.add(s.deepClone()));
    this.getASTSuperInterfaceList().forEach(s -> result.aSTSuperInterface.add(s.deepClone()));
    this.getGrammarMethodList().forEach(s -> result.grammarMethods.add(s.deepClone()));
    this.getAdditionalAttributeList().forEach(s -> result.additionalAttributes.add(s.deepClone()));
    return result;
  }


  /**
   * Returns null when no type has been set.
   */
  public String getType() {
    return this.type;
  }

  /**
   * The query methods in this group forward to getASTSuperClassList, so they always see whatever
   * list is currently stored. contains, containsAll, indexOf and lastIndexOf use the elements'
   * equals, not deepEquals.
   */
  public boolean containsASTSuperClass(Object element) {
    return getASTSuperClassList().contains(element);
  }

  public boolean containsAllASTSuperClass(Collection<?> collection) {
    return getASTSuperClassList().containsAll(collection);
  }

  public boolean isEmptyASTSuperClass() {
    return getASTSuperClassList().isEmpty();
  }

  /**
   * The iterator and the stream methods below read the live list, so changing the list while
   * iterating follows the usual rules of the list implementation.
   */
  public Iterator<ASTMCType> iteratorASTSuperClass() {
    return getASTSuperClassList().iterator();
  }

  public int sizeASTSuperClass() {
    return getASTSuperClassList().size();
  }

  /**
   * Follows List.toArray(T[]): the given array is filled and returned when it is large enough, and
   * a new array of the same component type is returned otherwise.
   */
  public ASTMCType[] toArrayASTSuperClass(ASTMCType[] array) {
    return getASTSuperClassList().toArray(array);
  }

  public Object[] toArrayASTSuperClass() {
    return getASTSuperClassList().toArray();
  }

  public Spliterator<ASTMCType> spliteratorASTSuperClass() {
    return getASTSuperClassList().spliterator();
  }

  public Stream<ASTMCType> streamASTSuperClass() {
    return getASTSuperClassList().stream();
  }

  public Stream<ASTMCType> parallelStreamASTSuperClass() {
    return getASTSuperClassList().parallelStream();
  }

  /**
   * Index-based access follows the List contract: an index outside 0 to size minus 1 throws
   * IndexOutOfBoundsException.
   */
  public ASTMCType getASTSuperClass(int index) {
    return getASTSuperClassList().get(index);
  }

  /**
   * Returns minus one when no element equals the argument. lastIndexOf below does the same,
   * searching from the end.
   */
  public int indexOfASTSuperClass(Object element) {
    return getASTSuperClassList().indexOf(element);
  }

  public int lastIndexOfASTSuperClass(Object element) {
    return getASTSuperClassList().lastIndexOf(element);
  }

  /**
   * Uses List.equals, which is true only when o is a List with equal elements in the same order.
   * This is not the structural comparison that deepEquals performs.
   */
  public boolean equalsASTSuperClass(Object o) {
    return getASTSuperClassList().equals(o);
  }

  /**
   * Uses List.hashCode, which is derived from the hash codes of the elements in order.
   */
  public int hashCodeASTSuperClass() {
    return getASTSuperClassList().hashCode();
  }

  public ListIterator<ASTMCType> listIteratorASTSuperClass() {
    return getASTSuperClassList().listIterator();
  }

  public ListIterator<ASTMCType> listIteratorASTSuperClass(int index) {
    return getASTSuperClassList().listIterator(index);
  }

  /**
   * Returns a view backed by the stored list, so writes through the view change this node's super
   * classes.
   */
  public List<ASTMCType> subListASTSuperClass(int start, int end) {
    return getASTSuperClassList().subList(start, end);
  }

  /**
   * Returns the stored list itself, not a copy, so callers can change the node's children through
   * it.
   */
  public List<ASTMCType> getASTSuperClassList() {
    return this.aSTSuperClass;
  }

  /**
   * The super-interface queries mirror the super-class queries above, forwarding to
   * getASTSuperInterfaceList, with the same equals-based lookups and live views.
   */
  public boolean containsASTSuperInterface(Object element) {
    return getASTSuperInterfaceList().contains(element);
  }

  public boolean containsAllASTSuperInterface(Collection<?> collection) {
    return getASTSuperInterfaceList().containsAll(collection);
  }

  public boolean isEmptyASTSuperInterface() {
    return getASTSuperInterfaceList().isEmpty();
  }

  public Iterator<ASTMCType> iteratorASTSuperInterface() {
    return getASTSuperInterfaceList().iterator();
  }

  public int sizeASTSuperInterface() {
    return getASTSuperInterfaceList().size();
  }

  public ASTMCType[] toArrayASTSuperInterface(ASTMCType[] array) {
    return getASTSuperInterfaceList().toArray(array);
  }

  public Object[] toArrayASTSuperInterface() {
    return getASTSuperInterfaceList().toArray();
  }

  public Spliterator<ASTMCType> spliteratorASTSuperInterface() {
    return getASTSuperInterfaceList().spliterator();
  }

  public Stream<ASTMCType> streamASTSuperInterface() {
    return getASTSuperInterfaceList().stream();
  }

  public Stream<ASTMCType> parallelStreamASTSuperInterface() {
    return getASTSuperInterfaceList().parallelStream();
  }

  public ASTMCType getASTSuperInterface(int index) {
    return getASTSuperInterfaceList().get(index);
  }

  public int indexOfASTSuperInterface(Object element) {
    return getASTSuperInterfaceList().indexOf(element);
  }

  public int lastIndexOfASTSuperInterface(Object element) {
    return getASTSuperInterfaceList().lastIndexOf(element);
  }

  public boolean equalsASTSuperInterface(Object o) {
    return getASTSuperInterfaceList().equals(o);
  }

  public int hashCodeASTSuperInterface() {
    return getASTSuperInterfaceList().hashCode();
  }

  public ListIterator<ASTMCType> listIteratorASTSuperInterface() {
    return getASTSuperInterfaceList().listIterator();
  }

  public ListIterator<ASTMCType> listIteratorASTSuperInterface(int index) {
    return getASTSuperInterfaceList().listIterator(index);
  }

  public List<ASTMCType> subListASTSuperInterface(int start, int end) {
    return getASTSuperInterfaceList().subList(start, end);
  }

  public List<ASTMCType> getASTSuperInterfaceList() {
    return this.aSTSuperInterface;
  }

  /**
   * The grammar-method queries forward to getGrammarMethodList in the same way. Their names use
   * the plural form for the bulk and stream methods and the singular form for the element methods.
   */
  public boolean containsGrammarMethod(Object element) {
    return getGrammarMethodList().contains(element);
  }

  public boolean containsAllGrammarMethods(Collection<?> collection) {
    return getGrammarMethodList().containsAll(collection);
  }

  public boolean isEmptyGrammarMethods() {
    return getGrammarMethodList().isEmpty();
  }

  public Iterator<ASTGrammarMethod> iteratorGrammarMethods() {
    return getGrammarMethodList().iterator();
  }

  public int sizeGrammarMethods() {
    return getGrammarMethodList().size();
  }

  public ASTGrammarMethod[] toArrayGrammarMethods(ASTGrammarMethod[] array) {
    return getGrammarMethodList().toArray(array);
  }

  public Object[] toArrayGrammarMethods() {
    return getGrammarMethodList().toArray();
  }

  public Spliterator<ASTGrammarMethod> spliteratorGrammarMethods() {
    return getGrammarMethodList().spliterator();
  }

  public Stream<ASTGrammarMethod> streamGrammarMethods() {
    return getGrammarMethodList().stream();
  }

  public Stream<ASTGrammarMethod> parallelStreamGrammarMethods() {
    return getGrammarMethodList().parallelStream();
  }

  public ASTGrammarMethod getGrammarMethod(int index) {
    return getGrammarMethodList().get(index);
  }

  public int indexOfGrammarMethod(Object element) {
    return getGrammarMethodList().indexOf(element);
  }

  public int lastIndexOfGrammarMethod(Object element) {
    return getGrammarMethodList().lastIndexOf(element);
  }

  public boolean equalsGrammarMethods(Object o) {
    return getGrammarMethodList().equals(o);
  }

  public int hashCodeGrammarMethods() {
    return getGrammarMethodList().hashCode();
  }

  public ListIterator<ASTGrammarMethod> listIteratorGrammarMethods() {
    return getGrammarMethodList().listIterator();
  }

  public ListIterator<ASTGrammarMethod> listIteratorGrammarMethods(int index) {
    return getGrammarMethodList().listIterator(index);
  }

  /**
   * Like every subList here, this returns a live view of the stored list.
   */
  public List<ASTGrammarMethod> subListGrammarMethods(int start, int end) {
    return getGrammarMethodList().subList(start, end);
  }

  public List<ASTGrammarMethod> getGrammarMethodList() {
    return this.grammarMethods;
  }

  /**
   * The additional-attribute queries forward to getAdditionalAttributeList in the same way and
   * follow the same List contracts.
   */
  public boolean containsAdditionalAttribute(Object element) {
    return getAdditionalAttributeList().contains(element);
  }

  public boolean containsAllAdditionalAttributes(Collection<?> collection) {
    return getAdditionalAttributeList().containsAll(collection);
  }

  public boolean isEmptyAdditionalAttributes() {
    return getAdditionalAttributeList().isEmpty();
  }

  public Iterator<ASTAdditionalAttribute> iteratorAdditionalAttributes() {
    return getAdditionalAttributeList().iterator();
  }

  public int sizeAdditionalAttributes() {
    return getAdditionalAttributeList().size();
  }

  public ASTAdditionalAttribute[] toArrayAdditionalAttributes(ASTAdditionalAttribute[] array) {
    return getAdditionalAttributeList().toArray(array);
  }

  public Object[] toArrayAdditionalAttributes() {
    return getAdditionalAttributeList().toArray();
  }

  public Spliterator<ASTAdditionalAttribute> spliteratorAdditionalAttributes() {
    return getAdditionalAttributeList().spliterator();
  }

  public Stream<ASTAdditionalAttribute> streamAdditionalAttributes() {
    return getAdditionalAttributeList().stream();
  }

  public Stream<ASTAdditionalAttribute> parallelStreamAdditionalAttributes() {
    return getAdditionalAttributeList().parallelStream();
  }

  public ASTAdditionalAttribute getAdditionalAttribute(int index) {
    return getAdditionalAttributeList().get(index);
  }

  public int indexOfAdditionalAttribute(Object element) {
    return getAdditionalAttributeList().indexOf(element);
  }

  public int lastIndexOfAdditionalAttribute(Object element) {
    return getAdditionalAttributeList().lastIndexOf(element);
  }

  public boolean equalsAdditionalAttributes(Object o) {
    return getAdditionalAttributeList().equals(o);
  }

  public int hashCodeAdditionalAttributes() {
    return getAdditionalAttributeList().hashCode();
  }

  public ListIterator<ASTAdditionalAttribute> listIteratorAdditionalAttributes() {
    return getAdditionalAttributeList().listIterator();
  }

  public ListIterator<ASTAdditionalAttribute> listIteratorAdditionalAttributes(int index) {
    return getAdditionalAttributeList().listIterator(index);
  }

  public List<ASTAdditionalAttribute> subListAdditionalAttributes(int start, int end) {
    return getAdditionalAttributeList().subList(start, end);
  }

  /**
   * Returns the live list. The clone and comparison methods read the field directly rather than
   * through this getter.
   */
  public List<ASTAdditionalAttribute> getAdditionalAttributeList() {
    return this.additionalAttributes;
  }

  /**
   * Accepts null. A null type still compares equal to another node whose type is null.
   */
  public void setType(String type) {
    this.type = type;
  }

  /**
   * Empties the stored list in place, so any view or reference obtained earlier sees it empty as
   * well.
   */
  public void clearASTSuperClass() {
    getASTSuperClassList().clear();
  }

  /**
   * Appends to the end, which decides the element's position in the order-sensitive comparisons.
   * Duplicates and null elements are stored as given.
   */
  public boolean addASTSuperClass(ASTMCType element) {
    return getASTSuperClassList().add(element);
  }

  public boolean addAllASTSuperClass(Collection<? extends ASTMCType> collection) {
    return getASTSuperClassList().addAll(collection);
  }

  /**
   * Removes the first element that equals the argument. The int overload further down removes by
   * position instead; an Integer argument selects this Object version.
   */
  public boolean removeASTSuperClass(Object element) {
    return getASTSuperClassList().remove(element);
  }

  public boolean removeAllASTSuperClass(Collection<?> collection) {
    return getASTSuperClassList().removeAll(collection);
  }

  public boolean retainAllASTSuperClass(Collection<?> collection) {
    return getASTSuperClassList().retainAll(collection);
  }

  /**
   * Removes every element that matches the predicate and returns true if at least one was removed.
   */
  public boolean removeIfASTSuperClass(Predicate<? super ASTMCType> filter) {
    return getASTSuperClassList().removeIf(filter);
  }

  public void forEachASTSuperClass(Consumer<? super ASTMCType> action) {
    getASTSuperClassList().forEach(action);
  }

  /**
   * Inserts at the index and shifts later elements to the right. An index outside 0 to size throws
   * IndexOutOfBoundsException.
   */
  public void addASTSuperClass(int index, ASTMCType element) {
    getASTSuperClassList().add(index, element);
  }

  public boolean addAllASTSuperClass(int index, Collection<? extends ASTMCType> collection) {
    return getASTSuperClassList().addAll(index, collection);  }

  /**
   * Removes by position and returns the removed child.
   */
  public ASTMCType removeASTSuperClass(int index) {
    return getASTSuperClassList().remove(index);
  }

  /**
   * Replaces the element at the index and returns the previous one.
   */
  public ASTMCType setASTSuperClass(int index, ASTMCType element) {
    return getASTSuperClassList().set(index, element);
  }

  /**
   * Replaces each element with the operator's result, in place.
   */
  public void replaceAllASTSuperClass(UnaryOperator<ASTMCType> operator) {
    getASTSuperClassList().replaceAll(operator);
  }

  /**
   * Sorts in place. This changes the outcome of order-sensitive deep comparisons against other
   * nodes.
   */
  public void sortASTSuperClass(Comparator<? super ASTMCType> comparator) {
    getASTSuperClassList().sort(comparator);
  }

  /**
   * Stores the given list itself, so the caller and this node share it afterwards. A null list
   * makes every forwarding method of this group throw NullPointerException.
   */
  public void setASTSuperClassList(List<ASTMCType> aSTSuperClass) {
    this.aSTSuperClass = aSTSuperClass;
  }

  /**
   * The super-interface mutators mirror the super-class mutators, with the same index rules and
   * in-place effects.
   */
  public void clearASTSuperInterface() {
    getASTSuperInterfaceList().clear();
  }

  public boolean addASTSuperInterface(ASTMCType element) {
    return getASTSuperInterfaceList().add(element);
  }

  public boolean addAllASTSuperInterface(Collection<? extends ASTMCType> collection) {
    return getASTSuperInterfaceList().addAll(collection);
  }

  public boolean removeASTSuperInterface(Object element) {
    return getASTSuperInterfaceList().remove(element);
  }

  public boolean removeAllASTSuperInterface(Collection<?> collection) {
    return getASTSuperInterfaceList().removeAll(collection);
  }

  public boolean retainAllASTSuperInterface(Collection<?> collection) {
    return getASTSuperInterfaceList().retainAll(collection);
  }

  public boolean removeIfASTSuperInterface(Predicate<? super ASTMCType> filter) {
    return getASTSuperInterfaceList().removeIf(filter);
  }

  public void forEachASTSuperInterface(Consumer<? super ASTMCType> action) {
    getASTSuperInterfaceList().forEach(action);
  }

  public void addASTSuperInterface(int index, ASTMCType element) {
    getASTSuperInterfaceList().add(index, element);
  }

  public boolean addAllASTSuperInterface(int index, Collection<? extends ASTMCType> collection) {
    return getASTSuperInterfaceList().addAll(index, collection);  }

  public ASTMCType removeASTSuperInterface(int index) {
    return getASTSuperInterfaceList().remove(index);
  }

  public ASTMCType setASTSuperInterface(int index, ASTMCType element) {
    return getASTSuperInterfaceList().set(index, element);
  }

  public void replaceAllASTSuperInterface(UnaryOperator<ASTMCType> operator) {
    getASTSuperInterfaceList().replaceAll(operator);
  }

  public void sortASTSuperInterface(Comparator<? super ASTMCType> comparator) {
    getASTSuperInterfaceList().sort(comparator);
  }

  /**
   * Also keeps the caller's list as is, without copying it.
   */
  public void setASTSuperInterfaceList(List<ASTMCType> aSTSuperInterface) {
    this.aSTSuperInterface = aSTSuperInterface;
  }

  /**
   * The grammar-method mutators follow the same pattern against getGrammarMethodList.
   */
  public void clearGrammarMethods() {
    getGrammarMethodList().clear();
  }

  public boolean addGrammarMethod(ASTGrammarMethod element) {
    return getGrammarMethodList().add(element);
  }

  public boolean addAllGrammarMethods(Collection<? extends ASTGrammarMethod> collection) {
    return getGrammarMethodList().addAll(collection);
  }

  public boolean removeGrammarMethod(Object element) {
    return getGrammarMethodList().remove(element);
  }

  public boolean removeAllGrammarMethods(Collection<?> collection) {
    return getGrammarMethodList().removeAll(collection);
  }

  public boolean retainAllGrammarMethods(Collection<?> collection) {
    return getGrammarMethodList().retainAll(collection);
  }

  public boolean removeIfGrammarMethod(Predicate<? super ASTGrammarMethod> filter) {
    return getGrammarMethodList().removeIf(filter);
  }

  public void forEachGrammarMethods(Consumer<? super ASTGrammarMethod> action) {
    getGrammarMethodList().forEach(action);
  }

  public void addGrammarMethod(int index, ASTGrammarMethod element) {
    getGrammarMethodList().add(index, element);
  }

  public boolean addAllGrammarMethods(int index, Collection<? extends ASTGrammarMethod> collection) {
    return getGrammarMethodList().addAll(index, collection);  }

  public ASTGrammarMethod removeGrammarMethod(int index) {
    return getGrammarMethodList().remove(index);
  }

  public ASTGrammarMethod setGrammarMethod(int index, ASTGrammarMethod element) {
    return getGrammarMethodList().set(index, element);
  }

  public void replaceAllGrammarMethods(UnaryOperator<ASTGrammarMethod> operator) {
    getGrammarMethodList().replaceAll(operator);
  }

  public void sortGrammarMethods(Comparator<? super ASTGrammarMethod> comparator) {
    getGrammarMethodList().sort(comparator);
  }

  /**
   * Shares the given list with the caller, as the other list setters do.
   */
  public void setGrammarMethodList(List<ASTGrammarMethod> grammarMethods) {
    this.grammarMethods = grammarMethods;
  }

  /**
   * The additional-attribute mutators follow the same pattern against getAdditionalAttributeList.
   */
  public void clearAdditionalAttributes() {
    getAdditionalAttributeList().clear();
  }

  public boolean addAdditionalAttribute(ASTAdditionalAttribute element) {
    return getAdditionalAttributeList().add(element);
  }

  public boolean addAllAdditionalAttributes(Collection<? extends ASTAdditionalAttribute> collection) {
    return getAdditionalAttributeList().addAll(collection);
  }

  public boolean removeAdditionalAttribute(Object element) {
    return getAdditionalAttributeList().remove(element);
  }

  public boolean removeAllAdditionalAttributes(Collection<?> collection) {
    return getAdditionalAttributeList().removeAll(collection);
  }

  public boolean retainAllAdditionalAttributes(Collection<?> collection) {
    return getAdditionalAttributeList().retainAll(collection);
  }

  public boolean removeIfAdditionalAttribute(Predicate<? super ASTAdditionalAttribute> filter) {
    return getAdditionalAttributeList().removeIf(filter);
  }

  public void forEachAdditionalAttributes(Consumer<? super ASTAdditionalAttribute> action) {
    getAdditionalAttributeList().forEach(action);
  }

  public void addAdditionalAttribute(int index, ASTAdditionalAttribute element) {
    getAdditionalAttributeList().add(index, element);
  }

  public boolean addAllAdditionalAttributes(int index, Collection<? extends ASTAdditionalAttribute> collection) {
    return getAdditionalAttributeList().addAll(index, collection);  }

  public ASTAdditionalAttribute removeAdditionalAttribute(int index) {
    return getAdditionalAttributeList().remove(index);
  }

  public ASTAdditionalAttribute setAdditionalAttribute(int index, ASTAdditionalAttribute element) {
    return getAdditionalAttributeList().set(index, element);
  }

  public void replaceAllAdditionalAttributes(UnaryOperator<ASTAdditionalAttribute> operator) {
    getAdditionalAttributeList().replaceAll(operator);
  }

  public void sortAdditionalAttributes(Comparator<? super ASTAdditionalAttribute> comparator) {
    getAdditionalAttributeList().sort(comparator);
  }

  /**
   * Shares the given list with the caller. deepClone and the comparisons read whatever list is
   * stored at the time of the call.
   */
  public void setAdditionalAttributeList(List<ASTAdditionalAttribute> additionalAttributes) {
    this.additionalAttributes = additionalAttributes;
  }


  @Override
  public void accept(GrammarTraverser visitor) {
    visitor.handle(this);
  }

  /**
   * Each of the language-specific accept overloads passes the visitor on to the grammar overload
   * only when it actually is a GrammarTraverser. Otherwise the error is logged through Log and
   * nothing is visited.
   */
  public void accept(MCCommonLiteralsTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x23659 AST node type ASTASTRule expected a visitor of type " +
          "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got " +
          "de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser. Visitors of a " +
          "super language may not be used on ASTs containing nodes of the sub language. Use a visitor" +
          " of the sub language.");
    }
  }

  /**
   * Follows the same rule as the overload above, for the simple generic types traverser.
   */
  public void accept(MCSimpleGenericTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x05613 AST node type ASTASTRule expected a visitor of type " +
          "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got " +
          "de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser. Visitors of a " +
          "super language may not be used on ASTs containing nodes of the sub language. Use a visitor" +
          " of the sub language.");
    }
  }

  /**
   * Follows the same cast-or-log rule, for the basics traverser.
   */
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x10753 AST node type ASTASTRule expected a visitor of type " +
          "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got " +
          "de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a " +
          "super language may not be used on ASTs containing nodes of the sub language. Use a visitor" +
          " of the sub language.");
    }
  }

  /**
   * Follows the same cast-or-log rule, for the literals basis traverser.
   */
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x75156 AST node type ASTASTRule expected a visitor of type " +
          "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got " +
          "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a " +
          "super language may not be used on ASTs containing nodes of the sub language. Use a visitor" +
          " of the sub language.");
    }
  }

  /**
   * Follows the same cast-or-log rule, for the collection types traverser.
   */
  public void accept(MCCollectionTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x60416 AST node type ASTASTRule expected a visitor of type " +
          "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got " +
          "de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser. Visitors of a " +
          "super language may not be used on ASTs containing nodes of the sub language. Use a visitor" +
          " of the sub language.");
    }
  }

  /**
   * Follows the same cast-or-log rule, for the basic types traverser.
   */
  public void accept(MCBasicTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x53989 AST node type ASTASTRule expected a visitor of type " +
          "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got " +
          "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a " +
          "super language may not be used on ASTs containing nodes of the sub language. Use a visitor" +
          " of the sub language.");
    }
  }

  @Override
  public void accept(ITraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x06401 AST node type ASTASTRule expected a visitor of type " +
          "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got " +
          "de.melbero.visitor.ITraverser. Visitors of a " +
          "super language may not be used on ASTs containing nodes of the sub language. Use a visitor" +
          " of the sub language.");
    }
  }

  /**
   * Obtains a fresh node from the grammar mill's rule builder through its unchecked build.
   * deepClone() then fills that node, so subclasses can override this method to make deepClone
   * produce their own type.
   */
  protected ASTASTRule _construct() {
    return GrammarMill.aSTRuleBuilder().uncheckedBuild();
  }

  @Override
  public IGrammarScope getEnclosingScope() {
    return enclosingScope;
  }

  /**
   * Stores the scope directly, and accepts null to clear it.
   */
  public void setEnclosingScope(IGrammarScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  /**
   * Each language-specific overload stores the scope only if it is in fact an IGrammarScope, and
   * otherwise logs an error and keeps the previous value. Because instanceof is false for null, a
   * null passed through these overloads is logged as an error instead of clearing the field.
   */
  public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope) {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope)enclosingScope;
    } else {
      Log.error("0xA7005x18599 The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. " +
              "Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  /**
   * Follows the same cast-or-log rule, for a simple generic types scope.
   */
  public void setEnclosingScope(IMCSimpleGenericTypesScope enclosingScope) {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope)enclosingScope;
    } else {
      Log.error("0xA7005x18598 The EnclosingScope form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. " +
              "Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  /**
   * Follows the same cast-or-log rule, for a basics scope.
   */
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope)enclosingScope;
    } else {
      Log.error("0xA7005x18597 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. " +
              "Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  /**
   * Follows the same cast-or-log rule, for a literals basis scope.
   */
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope)enclosingScope;
    } else {
      Log.error("0xA7005x18596 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. " +
              "Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  /**
   * Follows the same cast-or-log rule, for a collection types scope.
   */
  public void setEnclosingScope(IMCCollectionTypesScope enclosingScope) {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope)enclosingScope;
    } else {
      Log.error("0xA7005x18595 The EnclosingScope form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. " +
              "Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  /**
   * Follows the same cast-or-log rule, for a basic types scope.
   */
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope)enclosingScope;
    } else {
      Log.error("0xA7005x18594 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. " +
              "Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

}
