/*
 * Represents one symbol rule node of a grammar syntax tree: a type string, four ordered child
 * lists (super classes, super interfaces, grammar methods, additional attributes) and the scope
 * that encloses the node. Equality comes in layers: equalAttributes compares only the type string,
 * equalsWithComments adds this node's pre and post comments, and deepEquals and
 * deepEqualsWithComments then walk the four child lists, either by position or order-free.
 * deepClone gets a blank node from the mill's builder through _construct and fills it with clones
 * of every child. The many list methods forward to the live lists. The accept and
 * setEnclosingScope overloads narrow a traverser or scope of a related language to the grammar
 * types, or log an error.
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
 * Child lists start as empty ArrayLists and are non-null unless a list setter is handed null. The
 * type string may be null, and equalAttributes treats two null types as equal.
 */
public class ASTSymbolRule extends ASTCNode implements ASTGrammarNode {
  /**
   * This is the only scalar attribute and the only thing equalAttributes compares. Two rules with
   * different child lists but the same type are therefore attribute-equal, though not deep-equal.
   */
  protected String type;

  /**
   * Children keep insertion order. The ordered comparisons and the List-based equalsSuperClass
   * depend on that order, while the order-free comparisons ignore it.
   */
  protected List<ASTMCType> superClass = new ArrayList<>();

  protected List<ASTMCType> superInterface = new ArrayList<>();

  /**
   * Compared, cloned and mutated exactly like the two type lists above, but through
   * ASTGrammarMethod's own deepEquals and deepClone.
   */
  protected List<ASTGrammarMethod> grammarMethods = new ArrayList<>();

  protected List<ASTAdditionalAttribute> additionalAttributes = new ArrayList<>();

  /**
   * No equality method compares this field, and this class's deepClone does not copy it. Two nodes
   * in different scopes can therefore still compare equal.
   */
  protected IGrammarScope enclosingScope;

  /**
   * Protected, so nodes come from the builder; _construct relies on
   * GrammarMill.symbolRuleBuilder() for a blank node.
   */
  protected ASTSymbolRule() {
  }

  /**
   * Defaults to strict ordering, so two nodes holding the same children in a different order are
   * unequal here.
   */
  @Override
  public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }

  /**
   * Checks run cheapest first and stop at the first difference: the type via equalAttributes, then
   * the four lists in a fixed sequence, each behind a size check. Comments and the enclosing scope
   * play no part. The flag is passed down to every child comparison, so order-free matching also
   * applies inside nested nodes.
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // A null argument or a node of another class yields false rather than an exception.
    if (!(o instanceof ASTSymbolRule)) {
      return false;
    }
    ASTSymbolRule comp = (ASTSymbolRule) o;
    if (!this.equalAttributes(comp)) {
      return false;
    }
    // Both branches below depend on this size check. The ordered loop stops when either iterator
    // runs out, so without it a longer list with a matching prefix would pass. The order-free loop
    // only searches from this side.
    if (this.superClass.size() != comp.superClass.size()) {
      return false;
    }
    // Order-free case: each child of this node must deep-equal some child of comp, found by a
    // linear search, so the cost grows with the square of the list length. With [A, B] here and
    // [B, A] in comp, A is found at comp's position 1 and B at position 0, so this list passes.
    // Matches are not used up, so one child of comp may satisfy several children here.
    if (!forceSameOrder) {
      Iterator<ASTMCType> it1 = this.superClass.iterator();
      while (it1.hasNext()) {
        ASTMCType oneNext = it1.next();
        boolean matchFound = false;
        Iterator<ASTMCType> it2 = comp.superClass.iterator();
        while (it2.hasNext()) {
          // Stops searching at the first match, so each child costs at most one pass over comp's
          // list.
          if (oneNext.deepEquals(it2.next(), forceSameOrder)) {
            matchFound = true;
            break;
          }
        }
        // One child without a partner decides the whole result; the remaining lists are never
        // examined.
        if (!matchFound) {
          return false;
        }
      }
    } else {
      // Ordered case: children are compared pairwise by position. Because the sizes are already
      // equal, both iterators end together.
      Iterator<ASTMCType> it1 = this.superClass.iterator();
      Iterator<ASTMCType> it2 = comp.superClass.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
          return false;
        }
      }
    }
    // Super interfaces follow the same size-then-match pattern as super classes.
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
    } else {
      Iterator<ASTMCType> it1 = this.superInterface.iterator();
      Iterator<ASTMCType> it2 = comp.superInterface.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
          return false;
        }
      }
    }
    // Grammar methods use the same pattern, with ASTGrammarMethod's deepEquals deciding each pair.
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
    } else {
      Iterator<ASTGrammarMethod> it1 = this.grammarMethods.iterator();
      Iterator<ASTGrammarMethod> it2 = comp.grammarMethods.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
          return false;
        }
      }
    }
    // Additional attributes are compared last; reaching the final return means the type and all
    // four lists matched.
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
    } else {
      Iterator<ASTAdditionalAttribute> it1 = this.additionalAttributes.iterator();
      Iterator<ASTAdditionalAttribute> it2 = comp.additionalAttributes.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Strict ordering by default, as in deepEquals.
   */
  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  /**
   * Mirrors deepEquals but starts from equalsWithComments, so this node's pre and post comments
   * must also match. Every child is compared with deepEqualsWithComments, so comments count at
   * every depth of the tree.
   */
  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (!(o instanceof ASTSymbolRule)) {
      return false;
    }
    ASTSymbolRule comp = (ASTSymbolRule) o;
    if (!this.equalsWithComments(comp)) {
      return false;
    }
    if (this.superClass.size() != comp.superClass.size()) {
      return false;
    }
    // Same order-free search as in deepEquals, but a child only counts as matched when its
    // comments agree too.
    if (!forceSameOrder) {
      Iterator<ASTMCType> it1 = this.superClass.iterator();
      while (it1.hasNext()) {
        ASTMCType oneNext = it1.next();
        boolean matchFound = false;
        Iterator<ASTMCType> it2 = comp.superClass.iterator();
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
      // Ordered pairwise comparison; the size check above guarantees equal lengths.
      Iterator<ASTMCType> it1 = this.superClass.iterator();
      Iterator<ASTMCType> it2 = comp.superClass.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
          return false;
        }
      }
    }
    // Super interfaces are checked with comments included, in the same way as super classes.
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
    } else {
      Iterator<ASTMCType> it1 = this.superInterface.iterator();
      Iterator<ASTMCType> it2 = comp.superInterface.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
          return false;
        }
      }
    }
    // Grammar methods are checked with comments included.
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
    } else {
      Iterator<ASTGrammarMethod> it1 = this.grammarMethods.iterator();
      Iterator<ASTGrammarMethod> it2 = comp.grammarMethods.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
          return false;
        }
      }
    }
    // Additional attributes are checked last, with comments included.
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
    } else {
      Iterator<ASTAdditionalAttribute> it1 = this.additionalAttributes.iterator();
      Iterator<ASTAdditionalAttribute> it2 = comp.additionalAttributes.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Shallow comparison: it ignores child lists, comments and scope, which is why the deep variants
   * check the lists themselves.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTSymbolRule)) {
      return false;
    }
    ASTSymbolRule comp = (ASTSymbolRule) o;
    // The first clause covers a null type here with a non-null type in comp. The second covers a
    // non-null type here, where String.equals returns false for a null or different string. Two
    // null types fall through to true.
    if ((this.type == null && comp.type != null) ||
        (this.type != null && !this.type.equals(comp.type))) {
      return false;
    }
    return true;
  }

  /**
   * Shallow like equalAttributes, but also requires this node's own comments to match. They must
   * appear in the same order and are compared with Comment.equals; no children are visited.
   */
  @Override
  public boolean equalsWithComments(Object o) {
    if (!(o instanceof ASTSymbolRule)) {
      return false;
    }
    ASTSymbolRule comp = (ASTSymbolRule) o;
    if (!this.equalAttributes(comp)) {
      return false;
    }
    // The size check makes two.next() safe in the loop below, because both iterators then have the
    // same length.
    if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
      return false;
    }
    Iterator<Comment> one = this.get_PreCommentList().iterator();
    Iterator<Comment> two = comp.get_PreCommentList().iterator();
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

  /**
   * Clones into the node returned by _construct, so a subclass that overrides _construct gets
   * clones of its own runtime type.
   */
  @Override
  public ASTSymbolRule deepClone() {
    return deepClone(_construct());
  }

  /**
   * Fills the given node and returns it. super.deepClone handles whatever ASTCNode copies; then
   * the type string is set and every child in the four lists is deep-cloned and appended to
   * result's lists in the original order. Because clones are appended, children already in result
   * stay ahead of them, so an empty node gives an exact copy. The enclosing scope is not set here.
   */
  public ASTSymbolRule deepClone(ASTSymbolRule result) {
    super.deepClone(result);
    // The String reference is shared, which is harmless because Java strings are immutable.
    result.setType(this.getType());
    // Adds to result's field directly rather than through setSuperClassList, so result keeps its
    // own list object and no list is shared between original and clone.
    this.getSuperClassList().forEach(s -> result.superClass.add(s.deepClone()));
    this.getSuperInterfaceList().forEach(s -> result.superInterface.add(s.deepClone()));
    this.getGrammarMethodList().forEach(s -> result.grammarMethods.add(s.deepClone()));
    this.getAdditionalAttributeList().forEach(s -> result.additionalAttributes.add(s.deepClone()));
    return result;
  }

  /**
   * May be null; nothing in this class assigns a default.
   */
  public String getType() {
    return type;
  }

  /**
   * The super-class query methods forward to the live list from getSuperClassList. contains,
   * containsAll, indexOf and lastIndexOf use the elements' equals, not deepEquals.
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
   * Follows List.toArray: an array that is large enough is filled and returned, otherwise a new
   * array of the same runtime type is allocated.
   */
  public ASTMCType[] toArraySuperClass(ASTMCType[] array) {
    return this.getSuperClassList().toArray(array);
  }

  public Object[] toArraySuperClass() {
    return this.getSuperClassList().toArray();
  }

  /**
   * Streams, iterators and spliterators run over the live list, so changing the list during their
   * use follows the list's own concurrent-modification rules.
   */
  public Spliterator<ASTMCType> spliteratorSuperClass() {
    return this.getSuperClassList().spliterator();
  }

  public Stream<ASTMCType> streamSuperClass() {
    return this.getSuperClassList().stream();
  }

  public Stream<ASTMCType> parallelStreamSuperClass() {
    return this.getSuperClassList().parallelStream();
  }

  /**
   * Per the List contract, throws IndexOutOfBoundsException for an index below 0 or not below
   * sizeSuperClass().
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
   * Compares the list with o by List.equals, that is element equals in order, so the result can
   * differ from deepEquals on the same children.
   */
  public boolean equalsSuperClass(Object o) {
    return this.getSuperClassList().equals(o);
  }

  /**
   * Follows List.hashCode, so the value changes whenever the list's content or order changes.
   */
  public int hashCodeSuperClass() {
    return this.getSuperClassList().hashCode();
  }

  public ListIterator<ASTMCType> listIteratorSuperClass() {
    return this.getSuperClassList().listIterator();
  }

  public ListIterator<ASTMCType> listIteratorSuperClass(int index) {
    return this.getSuperClassList().listIterator(index);
  }

  /**
   * Returns a view backed by the live list. Writes through the view change the node, and
   * structural changes made to the list another way invalidate the view.
   */
  public List<ASTMCType> subListSuperClass(int start, int end) {
    return this.getSuperClassList().subList(start, end);
  }

  /**
   * Returns the field itself, not a copy. Changes made through it show up in the node, in later
   * equality checks and in later clones.
   */
  public List<ASTMCType> getSuperClassList() {
    return this.superClass;
  }

  /**
   * Same forwarding set as for super classes, over the super-interface list.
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

  public Spliterator<ASTMCType> spliteratorSuperInterface() {
    return this.getSuperInterfaceList().spliterator();
  }

  public Stream<ASTMCType> streamSuperInterface() {
    return this.getSuperInterfaceList().stream();
  }

  public Stream<ASTMCType> parallelStreamSuperInterface() {
    return this.getSuperInterfaceList().parallelStream();
  }

  /**
   * Throws IndexOutOfBoundsException outside 0 to sizeSuperInterface() minus one, per the List
   * contract.
   */
  public ASTMCType getSuperInterface(int index) {
    return this.getSuperInterfaceList().get(index);
  }

  public int indexOfSuperInterface(Object element) {
    return this.getSuperInterfaceList().indexOf(element);
  }

  public int lastIndexOfSuperInterface(Object element) {
    return this.getSuperInterfaceList().lastIndexOf(element);
  }

  /**
   * Uses List.equals, so element equals in order rather than deepEquals.
   */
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

  /**
   * The view stays backed by the super-interface list.
   */
  public List<ASTMCType> subListSuperInterface(int start, int end) {
    return this.getSuperInterfaceList().subList(start, end);
  }

  /**
   * Live list, shared with any caller that holds it.
   */
  public List<ASTMCType> getSuperInterfaceList() {
    return this.superInterface;
  }

  /**
   * Grammar-method queries forward to the live list from getGrammarMethodList, using element
   * equals for the lookups.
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

  public Spliterator<ASTGrammarMethod> spliteratorGrammarMethods() {
    return this.getGrammarMethodList().spliterator();
  }

  public Stream<ASTGrammarMethod> streamGrammarMethods() {
    return this.getGrammarMethodList().stream();
  }

  public Stream<ASTGrammarMethod> parallelStreamGrammarMethods() {
    return this.getGrammarMethodList().parallelStream();
  }

  /**
   * Throws IndexOutOfBoundsException outside 0 to sizeGrammarMethods() minus one, per the List
   * contract.
   */
  public ASTGrammarMethod getGrammarMethod(int index) {
    return this.getGrammarMethodList().get(index);
  }

  public int indexOfGrammarMethod(Object element) {
    return this.getGrammarMethodList().indexOf(element);
  }

  public int lastIndexOfGrammarMethod(Object element) {
    return this.getGrammarMethodList().lastIndexOf(element);
  }

  /**
   * Uses List.equals, so element equals in order.
   */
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

  public List<ASTGrammarMethod> subListGrammarMethods(int start, int end) {
    return this.getGrammarMethodList().subList(start, end);
  }

  /**
   * Live list, not a copy.
   */
  public List<ASTGrammarMethod> getGrammarMethodList() {
    return this.grammarMethods;
  }

  /**
   * Additional-attribute queries forward to the live list from getAdditionalAttributeList, using
   * element equals for the lookups.
   */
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

  public Spliterator<ASTAdditionalAttribute> spliteratorAdditionalAttributes() {
    return this.getAdditionalAttributeList().spliterator();
  }

  public Stream<ASTAdditionalAttribute> streamAdditionalAttributes() {
    return this.getAdditionalAttributeList().stream();
  }

  public Stream<ASTAdditionalAttribute> parallelStreamAdditionalAttributes() {
    return this.getAdditionalAttributeList().parallelStream();
  }

  /**
   * Throws IndexOutOfBoundsException outside 0 to sizeAdditionalAttributes() minus one, per the
   * List contract.
   */
  public ASTAdditionalAttribute getAdditionalAttribute(int index) {
    return this.getAdditionalAttributeList().get(index);
  }

  public int indexOfAdditionalAttribute(Object element) {
    return this.getAdditionalAttributeList().indexOf(element);
  }

  public int lastIndexOfAdditionalAttribute(Object element) {
    return this.getAdditionalAttributeList().lastIndexOf(element);
  }

  /**
   * Uses List.equals, so element equals in order.
   */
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

  public List<ASTAdditionalAttribute> subListAdditionalAttributes(int start, int end) {
    return this.getAdditionalAttributeList().subList(start, end);
  }

  /**
   * Live list, not a copy.
   */
  public List<ASTAdditionalAttribute> getAdditionalAttributeList() {
    return this.additionalAttributes;
  }

  /**
   * Accepts null; a null type is attribute-equal only to another null type.
   */
  public void setType(String type) {
    this.type = type;
  }

  /**
   * Empties the current list object in place, so any caller still holding it from
   * getSuperClassList also sees it empty.
   */
  public void clearSuperClass() {
    this.getSuperClassList().clear();
  }

  /**
   * No check runs here; the element goes straight into the list, and the return value is whatever
   * List.add reports.
   */
  public boolean addSuperClass(ASTMCType element) {
    return this.getSuperClassList().add(element);
  }

  public boolean addAllSuperClass(Collection<? extends ASTMCType> collection) {
    return this.getSuperClassList().addAll(collection);
  }

  /**
   * Removes the first element equal to the argument. An int argument selects the index overload
   * below instead, while a boxed Integer selects this one.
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
   * Returns true only if at least one element matched the filter and was removed.
   */
  public boolean removeIfSuperClass(Predicate<? super ASTMCType> filter) {
    return this.getSuperClassList().removeIf(filter);
  }

  public void forEachSuperClass(Consumer<? super ASTMCType> action) {
    this.getSuperClassList().forEach(action);
  }

  /**
   * Shifts later elements right; an index equal to the current size appends.
   */
  public void addSuperClass(int index, ASTMCType element) {
    this.getSuperClassList().add(index, element);
  }

  public boolean addAllSuperClass(int index, Collection<? extends ASTMCType> collection) {
    return this.getSuperClassList().addAll(index, collection);
  }

  /**
   * Returns the removed element and shifts later ones left.
   */
  public ASTMCType removeSuperClass(int index) {
    return this.getSuperClassList().remove(index);
  }

  /**
   * Returns the element that was at the index before the replacement.
   */
  public ASTMCType setSuperClass(int index, ASTMCType element) {
    return this.getSuperClassList().set(index, element);
  }

  public void replaceAllSuperClass(UnaryOperator<ASTMCType> operator) {
    this.getSuperClassList().replaceAll(operator);
  }

  /**
   * Reordering changes the outcome of the ordered deepEquals and of equalsSuperClass.
   */
  public void sortSuperClass(Comparator<? super ASTMCType> comparator) {
    this.getSuperClassList().sort(comparator);
  }

  /**
   * Stores the given list itself, so the node and the caller share it afterwards. A null argument
   * makes every super-class method here and both deep comparisons throw NullPointerException.
   */
  public void setSuperClassList(List<ASTMCType> superClass) {
    this.superClass = superClass;
  }

  /**
   * The super-interface mutators mirror the super-class ones and act on the live list in place.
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

  /**
   * Object overload; an int argument selects removeSuperInterface(int) instead.
   */
  public boolean removeSuperInterface(Object element) {
    return this.getSuperInterfaceList().remove(element);
  }

  public boolean removeAllSuperInterface(Collection<?> collection) {
    return this.getSuperInterfaceList().removeAll(collection);
  }

  public boolean retainAllSuperInterface(Collection<?> collection) {
    return this.getSuperInterfaceList().retainAll(collection);
  }

  public boolean removeIfSuperInterface(Predicate<? super ASTMCType> filter) {
    return this.getSuperInterfaceList().removeIf(filter);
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

  /**
   * Returns the element previously at the index.
   */
  public ASTMCType setSuperInterface(int index, ASTMCType element) {
    return this.getSuperInterfaceList().set(index, element);
  }

  public void replaceAllSuperInterface(UnaryOperator<ASTMCType> operator) {
    this.getSuperInterfaceList().replaceAll(operator);
  }

  public void sortSuperInterface(Comparator<? super ASTMCType> comparator) {
    this.getSuperInterfaceList().sort(comparator);
  }

  /**
   * Stores the given list itself, not a copy, so the node and the caller share it.
   */
  public void setSuperInterfaceList(List<ASTMCType> superInterface) {
    this.superInterface = superInterface;
  }

  /**
   * The grammar-method mutators act on the live list in the same way.
   */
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
   * Object overload; an int argument selects removeGrammarMethod(int) instead.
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

  public boolean removeIfGrammarMethod(Predicate<? super ASTGrammarMethod> filter) {
    return this.getGrammarMethodList().removeIf(filter);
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

  /**
   * Returns the element previously at the index.
   */
  public ASTGrammarMethod setGrammarMethod(int index, ASTGrammarMethod element) {
    return this.getGrammarMethodList().set(index, element);
  }

  public void replaceAllGrammarMethods(UnaryOperator<ASTGrammarMethod> operator) {
    this.getGrammarMethodList().replaceAll(operator);
  }

  public void sortGrammarMethods(Comparator<? super ASTGrammarMethod> comparator) {
    this.getGrammarMethodList().sort(comparator);
  }

  /**
   * Stores the given list itself, not a copy, so the node and the caller share it.
   */
  public void setGrammarMethodList(List<ASTGrammarMethod> grammarMethods) {
    this.grammarMethods = grammarMethods;
  }

  /**
   * The additional-attribute mutators act on the live list in the same way.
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

  /**
   * Object overload; an int argument selects removeAdditionalAttribute(int) instead.
   */
  public boolean removeAdditionalAttribute(Object element) {
    return this.getAdditionalAttributeList().remove(element);
  }

  public boolean removeAllAdditionalAttributes(Collection<?> collection) {
    return this.getAdditionalAttributeList().removeAll(collection);
  }

  public boolean retainAllAdditionalAttributes(Collection<?> collection) {
    return this.getAdditionalAttributeList().retainAll(collection);
  }

  public boolean removeIfAdditionalAttribute(Predicate<? super ASTAdditionalAttribute> filter) {
    return this.getAdditionalAttributeList().removeIf(filter);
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

  /**
   * Returns the element previously at the index.
   */
  public ASTAdditionalAttribute setAdditionalAttribute(int index, ASTAdditionalAttribute element) {
    return this.getAdditionalAttributeList().set(index, element);
  }

  public void replaceAllAdditionalAttributes(UnaryOperator<ASTAdditionalAttribute> operator) {
    this.getAdditionalAttributeList().replaceAll(operator);
  }

  public void sortAdditionalAttributes(Comparator<? super ASTAdditionalAttribute> comparator) {
    this.getAdditionalAttributeList().sort(comparator);
  }

  /**
   * Stores the given list itself, not a copy, so the node and the caller share it.
   */
  public void setAdditionalAttributeList(List<ASTAdditionalAttribute> additionalAttributes) {
    this.additionalAttributes = additionalAttributes;
  }

  /**
   * Double dispatch: the traverser's handle overload for this node type decides what to visit, and
   * the node does not walk its children itself.
   */
  @Override
  public void accept(GrammarTraverser visitor) {
    visitor.handle(this);
  }

  /**
   * Lets a call typed with a related language's traverser still reach handle when the runtime
   * object is a GrammarTraverser. Any other traverser only gets an error logged, and nothing is
   * visited.
   */
  public void accept(MCCommonLiteralsTraverser visitor) {
    if(visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x52032 AST node type ASTSymbolRule expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same narrowing for the simple generic types traverser type.
   */
  public void accept(MCSimpleGenericTypesTraverser visitor) {
    if(visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x29782 AST node type ASTSymbolRule expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same narrowing for the basics traverser type.
   */
  public void accept(MCBasicsTraverser visitor) {
    if(visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x32825 AST node type ASTSymbolRule expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same narrowing for the literals basis traverser type.
   */
  public void accept(MCLiteralsBasisTraverser visitor) {
    if(visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x25228 AST node type ASTSymbolRule expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same narrowing for the collection types traverser type.
   */
  public void accept(MCCollectionTypesTraverser visitor) {
    if(visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x47128 AST node type ASTSymbolRule expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same narrowing for the basic types traverser type.
   */
  public void accept(MCBasicTypesTraverser visitor) {
    if(visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x71811 AST node type ASTSymbolRule expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Catch-all for the generic traverser interface, with the same runtime check and the same logged
   * error on mismatch.
   */
  @Override
  public void accept(ITraverser visitor) {
    if(visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x17377 AST node type ASTSymbolRule expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Used by deepClone as the blank target. Overriding it changes the runtime type of clones made
   * by deepClone().
   */
  protected ASTSymbolRule _construct() {
    return GrammarMill.symbolRuleBuilder().uncheckedBuild();
  }

  /**
   * Returns null unless a scope has been stored through one of the setters below or by code
   * outside this class.
   */
  @Override
  public IGrammarScope getEnclosingScope() {
    return this.enclosingScope;
  }

  /**
   * The only setter that stores without a check; a null argument clears the scope.
   */
  public void setEnclosingScope(IGrammarScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  /**
   * Keeps the scope only if the runtime object is also an IGrammarScope; otherwise an error is
   * logged and the previous scope stays. A null argument fails the instanceof test, so it logs an
   * error instead of clearing the scope.
   */
  public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x57884 The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  /**
   * Same runtime narrowing for a simple generic types scope; on mismatch the previous scope is
   * kept.
   */
  public void setEnclosingScope(IMCSimpleGenericTypesScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x57885 The EnclosingScope form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  /**
   * Same runtime narrowing for a basics scope; on mismatch the previous scope is kept.
   */
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x57886 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  /**
   * Same runtime narrowing for a literals basis scope; on mismatch the previous scope is kept.
   */
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x57887 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  /**
   * Same runtime narrowing for a collection types scope; on mismatch the previous scope is kept.
   */
  public void setEnclosingScope(IMCCollectionTypesScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x57888 The EnclosingScope form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  /**
   * Same runtime narrowing for a basic types scope; on mismatch the previous scope is kept.
   */
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x57910 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
}
