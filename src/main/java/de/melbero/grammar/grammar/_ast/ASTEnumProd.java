/*
 * Models an enumeration production in the grammar AST: a name, ordered lists of constant and
 * annotation child nodes, an optional production symbol and two scopes. The comparison methods
 * build on one another: equalAttributes checks only the name, equalsWithComments adds the pre- and
 * post-comments, and the deep variants also walk the child lists, either in order or not.
 * deepClone takes a blank node from _construct and fills it with cloned children. Every list
 * accessor goes through one of the two list getters. Each accept and scope-setter overload that
 * takes a wider-language type narrows it to the grammar type, and logs an error when it cannot.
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
 * AST node for an enumeration production; it is both a production and a grammar node, so it takes
 * part in the annotation and name contracts of both.
 */
public class ASTEnumProd extends ASTCNode implements ASTProd,
    ASTGrammarNode {

  /**
   * Child constants in source order; the order matters for ordered deepEquals and for every
   * index-based accessor below.
   */
  protected List<ASTConstant> constants;
  /**
   * Annotations attached to the production, kept in source order like the constants.
   */
  protected List<ASTGrammarAnnotation> grammarAnnotations;
  /**
   * The production's name and the only attribute equalAttributes compares.
   */
  protected String name;
  /**
   * Starts empty and stays empty until setSymbol gets a non-null value; getSymbol fails while it
   * is empty, so callers check isPresentSymbol first.
   */
  protected Optional<ProdSymbol> symbol = Optional.empty();
  /**
   * Null until a setter stores a scope; the getters return the field as is, so it may still be
   * null.
   */
  protected IGrammarScope spannedScope;
  /**
   * Null until set; unlike the spanned-scope overloads, the enclosing-scope setters never store
   * null.
   */
  protected IGrammarScope enclosingScope;

  
  /**
   * Both lists start empty rather than null, so the delegating accessors work on a fresh node
   * until a list setter replaces them.
   */
  protected ASTEnumProd() {
    this.constants = new ArrayList<>();
    this.grammarAnnotations = new ArrayList<>();
  }
  
  
  /**
   * Defaults to strict order, so lists with the same children in a different order count as
   * unequal.
   */
  @Override
  public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }
  
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTEnumProd) {
      ASTEnumProd comp = (ASTEnumProd) o;
      // Checking the cheap name attribute first avoids walking the children of nodes that already
      // differ.
      if (!equalAttributes(comp)) {
        return false;
      }
      // The size check has to run first: the ordered loop below stops when either iterator runs
      // out, so without it [A] would match [A, B].
      if (this.constants.size() != comp.constants.size()) {
        return false;
      }
      // Unordered mode: each constant here only needs to deep-equal some constant in comp. For
      // example, [A, B] against [B, A] passes here but fails in ordered mode, where A is compared
      // with B.
      if (!forceSameOrder) {
        boolean matchFound;
        for (ASTConstant oneNext : this.constants) {
          Iterator<ASTConstant> it2 = comp.constants.iterator();
          matchFound = false;
          while (it2.hasNext()) {
            // The flag is passed on, so children compare their own lists with the same order rule.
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
        // Ordered mode compares pairs in lockstep; because the sizes were checked as equal, both
        // iterators end together.
        Iterator<ASTConstant> it1 = this.constants.iterator();
        Iterator<ASTConstant> it2 = comp.constants.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
            return false;
          }
        }
      }
      // The annotations are checked exactly like the constants: size first, then an unordered or
      // an ordered match.
      if (this.grammarAnnotations.size() != comp.grammarAnnotations.size()) {
        return false;
      }
      if (!forceSameOrder) {
        boolean matchFound;
        for (ASTGrammarAnnotation oneNext : this.grammarAnnotations) {
          Iterator<ASTGrammarAnnotation> it2 = comp.grammarAnnotations.iterator();
          matchFound = false;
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
        Iterator<ASTGrammarAnnotation> it1 = this.grammarAnnotations.iterator();
        Iterator<ASTGrammarAnnotation> it2 = comp.grammarAnnotations.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
            return false;
          }
        }
      }
      // Reached only when the name and both child lists all matched.
      return true;
    }
    // Any object that is not an ASTEnumProd, null included, is unequal.
    return false;
  }
  
  @Override
  public boolean deepEqualsWithComments(Object o) {
    // Like deepEquals, it defaults to strict order.
    return deepEqualsWithComments(o, true);
  }
  
  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    // Follows deepEquals step by step, but the node itself must also pass equalsWithComments, and
    // children are compared with their own comment-aware deep check.
    if (o instanceof ASTEnumProd) {
      ASTEnumProd comp = (ASTEnumProd) o;
      // This covers the name plus the pre- and post-comment lists of this node only; the
      // children's comments are checked in the loops below.
      if (!equalsWithComments(comp)) {
        return false;
      }
      if (this.constants.size() != comp.constants.size()) {
        return false;
      }
      if (!forceSameOrder) {
        boolean matchFound;
        for (ASTConstant oneNext : this.constants) {
          Iterator<ASTConstant> it2 = comp.constants.iterator();
          matchFound = false;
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
        Iterator<ASTConstant> it1 = this.constants.iterator();
        Iterator<ASTConstant> it2 = comp.constants.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
            return false;
          }
        }
      }
      // Same size-then-match scheme as the constants, with the comment-aware check on each
      // annotation.
      if (this.grammarAnnotations.size() != comp.grammarAnnotations.size()) {
        return false;
      }
      if (!forceSameOrder) {
        boolean matchFound;
        for (ASTGrammarAnnotation oneNext : this.grammarAnnotations) {
          Iterator<ASTGrammarAnnotation> it2 = comp.grammarAnnotations.iterator();
          matchFound = false;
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
        Iterator<ASTGrammarAnnotation> it1 = this.grammarAnnotations.iterator();
        Iterator<ASTGrammarAnnotation> it2 = comp.grammarAnnotations.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
            return false;
          }
        }
      }
      return true;
    }
    return false;
  }
  
  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTEnumProd) {
      ASTEnumProd comp = (ASTEnumProd) o;
      // Both names null counts as equal; exactly one null, or two different strings, counts as
      // unequal. For example, null against "Color" returns false, and "Color" against "Color"
      // returns true.
      if (this.name == null && comp.name != null || this.name != null && !this.name.equals(comp.name)) {
        return false;
      }

      return true;
    }
    return false;
  }
  
  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTEnumProd) {
      ASTEnumProd comp = (ASTEnumProd) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // The sizes must match before the pairwise walk, because the loop below advances the second
      // iterator without checking hasNext.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      Iterator<Comment> one = this.get_PreCommentList().iterator();
      Iterator<Comment> two = comp.get_PreCommentList().iterator();
      while (one.hasNext()) {
        // Comments are compared pairwise in order with Comment.equals, so the same comments in a
        // different order are unequal.
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
      // Post-comments get the same size check and in-order walk as the pre-comments.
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
  public ASTEnumProd deepClone() {
    return deepClone(_construct());
  }

  public ASTEnumProd deepClone(ASTEnumProd result) {
    // The superclass copies its own state into result before this class adds its lists and name.
    super.deepClone(result);
    // Each child is deep-cloned and added to result's list, so the clone shares no child nodes
    // with this node. Entries are appended, so result is expected to start with empty lists, as a
    // fresh _construct node does.
    this.getConstantList().forEach(s -> result.constants.add(s.deepClone()));
    this.getGrammarAnnotationList().forEach(s -> result.grammarAnnotations.add(s.deepClone()));
    // The name string is shared, which is harmless because Java strings cannot be changed; symbol
    // and scopes are not copied and stay unset on the clone.
    result.setName(this.getName());
    return result;
  }
              
  /**
   * Membership uses the elements' equals method, not deepEquals, so a structurally equal but
   * distinct node may not count as contained.
   */
  public boolean containsConstant(Object element) {
    return this.getConstantList().contains(element);
  }
  
  public boolean containsAllConstants(Collection<?> collection) {
    return this.getConstantList().containsAll(collection);
  }
  
  public boolean isEmptyConstants() {
    return this.getConstantList().isEmpty();
  }
  
  public Iterator<ASTConstant> iteratorConstants() {
    return this.getConstantList().iterator();
  }
  
  public int sizeConstants() {
    return this.getConstantList().size();
  }
  
  /**
   * Follows List.toArray: if the given array is big enough it is filled and returned, otherwise a
   * new array of the same runtime type is made.
   */
  public ASTConstant[] toArrayConstants(ASTConstant[] array) {
    return this.getConstantList().toArray(array);
  }
  
  public Object[] toArrayConstants() {
    return this.getConstantList().toArray();
  }
  
  public Spliterator<ASTConstant> spliteratorConstants() {
    return this.getConstantList().spliterator();
  }
  
  public Stream<ASTConstant> streamConstants() {
    return this.getConstantList().stream();
  }
  
  public Stream<ASTConstant> parallelStreamConstants() {
    return this.getConstantList().parallelStream();
  }
  
  /**
   * Throws IndexOutOfBoundsException when the index is outside 0 to sizeConstants() minus 1.
   */
  public ASTConstant getConstant(int index) {
    return this.getConstantList().get(index);
  }
  
  public int indexOfConstant(Object element) {
    return this.getConstantList().indexOf(element);
  }
  
  public int lastIndexOfConstant(Object element) {
    return this.getConstantList().lastIndexOf(element);
  }
  
  /**
   * Uses List.equals, so the result is true only for a List holding equal elements in the same
   * order; it says nothing about deep structure.
   */
  public boolean equalsConstants(Object o) {
    return this.getConstantList().equals(o);
  }
  
  public int hashCodeConstants() {
    return this.getConstantList().hashCode();
  }
  
  public ListIterator<ASTConstant> listIteratorConstants() {
    return this.getConstantList().listIterator();
  }
  
  public ListIterator<ASTConstant> listIteratorConstants(int index) {
    return getConstantList().listIterator(index);
  }
  
  /**
   * Returns a view backed by the node's list, so changes through it change the node's constants.
   */
  public List<ASTConstant> subListConstants(int start, int end) {
    return this.getConstantList().subList(start, end);
  }
  /**
   * Returns the live list, not a copy; every constant accessor and mutator in this class goes
   * through here.
   */
  public List<ASTConstant> getConstantList() {
    return this.constants;
  }

  @Override
  public boolean containsGrammarAnnotation(Object element) {
    return this.getGrammarAnnotationList().contains(element);
  }
  
  @Override
  public boolean containsAllGrammarAnnotations(Collection<?> collection) {
    return this.getGrammarAnnotationList().containsAll(collection);
  }
  
  @Override
  public boolean isEmptyGrammarAnnotations() {
    return this.getGrammarAnnotationList().isEmpty();
  }
  
  @Override
  public Iterator<ASTGrammarAnnotation> iteratorGrammarAnnotations() {
    return this.getGrammarAnnotationList().iterator();
  }
  
  @Override
  public int sizeGrammarAnnotations() {
    return this.getGrammarAnnotationList().size();
  }
  
  @Override
  public ASTGrammarAnnotation[] toArrayGrammarAnnotations(
      ASTGrammarAnnotation[] array) {
    return this.getGrammarAnnotationList().toArray(array);
  }
  
  @Override
  public Object[] toArrayGrammarAnnotations() {
    return this.getGrammarAnnotationList().toArray();
  }
  
  @Override
  public Spliterator<ASTGrammarAnnotation> spliteratorGrammarAnnotations() {
    return this.getGrammarAnnotationList().spliterator();
  }
  
  @Override
  public Stream<ASTGrammarAnnotation> streamGrammarAnnotations() {
    return this.getGrammarAnnotationList().stream();
  }
  
  @Override
  public Stream<ASTGrammarAnnotation> parallelStreamGrammarAnnotations() {
    return this.getGrammarAnnotationList().parallelStream();
  }
  
  @Override
  public ASTGrammarAnnotation getGrammarAnnotation(int index) {
    return this.getGrammarAnnotationList().get(index);
  }
  
  @Override
  public int indexOfGrammarAnnotation(Object element) {
    return this.getGrammarAnnotationList().indexOf(element);
  }
  
  @Override
  public int lastIndexOfGrammarAnnotation(Object element) {
    return this.getGrammarAnnotationList().lastIndexOf(element);
  }
  
  @Override
  public boolean equalsGrammarAnnotations(Object o) {
    return this.getGrammarAnnotationList().equals(o);
  }
  
  @Override
  public int hashCodeGrammarAnnotations() {
    return this.getGrammarAnnotationList().hashCode();
  }
  
  @Override
  public ListIterator<ASTGrammarAnnotation> listIteratorGrammarAnnotations() {
    return this.getGrammarAnnotationList().listIterator();
  }
  
  @Override
  public ListIterator<ASTGrammarAnnotation> listIteratorGrammarAnnotations(
      int index) {
    return getGrammarAnnotationList().listIterator(index);
  }
  
  @Override
  public List<ASTGrammarAnnotation> subListGrammarAnnotations(int start, int end) {
    return this.getGrammarAnnotationList().subList(start, end);
  }

  @Override
  public List<ASTGrammarAnnotation> getGrammarAnnotationList() {
    return this.grammarAnnotations;
  }
  
  @Override
  public String getName() {
   return this.name;
    }

  /**
   * The constant mutators below change the live list in place, so they are visible to anyone
   * holding that list or a view of it.
   */
  public void clearConstants() {
    this.getConstantList().clear();
  }
  
  public boolean addConstant(ASTConstant element) {
    return this.getConstantList().add(element);
  }
  
  public boolean addAllConstants(Collection<? extends ASTConstant> collection) {
    return this.getConstantList().addAll(collection);
  }
  
  public boolean removeConstant(Object element) {
    return this.getConstantList().remove(element);
  }
  
  public boolean removeAllConstants(Collection<?> collection) {
    return this.getConstantList().removeAll(collection);
  }
  
  public boolean retainAllConstants(Collection<?> collection) {
    return this.getConstantList().retainAll(collection);
  }
  
  public boolean removeIfConstant(Predicate<? super ASTConstant> filter) {
    return this.getConstantList().removeIf(filter);
  }
  
  public void forEachConstants(Consumer<? super ASTConstant> action) {
    this.getConstantList().forEach(action);
  }
  
  /**
   * The index-based insert shifts later constants one place right; an index outside 0 to size
   * throws IndexOutOfBoundsException.
   */
  public void addConstant(int index, ASTConstant element) {
    this.getConstantList().add(index, element);
  }
  
  public boolean addAllConstants(int index, Collection<? extends ASTConstant> collection) {
    return this.getConstantList().addAll(index, collection);
  }
  
  /**
   * Removes by position and returns the removed node; note the overload taking Object, which
   * removes by equality instead.
   */
  public ASTConstant removeConstant(int index) {
    return this.getConstantList().remove(index);
  }
  
  /**
   * Replaces the constant at the index and returns the node that was there.
   */
  public ASTConstant setConstant(int index, ASTConstant element) {
    return this.getConstantList().set(index, element);
  }
  
  public void replaceAllConstants(UnaryOperator<ASTConstant> operator) {
    this.getConstantList().replaceAll(operator);
  }
  
  public void sortConstants(Comparator<? super ASTConstant> comparator) {
    this.getConstantList().sort(comparator);
  }
  /**
   * Stores the given list itself, not a copy, so later changes by the caller show up in this node;
   * a null list would make every delegating accessor throw.
   */
  public void setConstantList(List<ASTConstant> constants) {
    this.constants = constants;
  }

  @Override
  public void clearGrammarAnnotations() {
    this.getGrammarAnnotationList().clear();
  }
  
  @Override
  public boolean addGrammarAnnotation(ASTGrammarAnnotation element) {
    return this.getGrammarAnnotationList().add(element);
  }
  
  @Override
  public boolean addAllGrammarAnnotations(
      Collection<? extends ASTGrammarAnnotation> collection) {
    return this.getGrammarAnnotationList().addAll(collection);
  }
  
  @Override
  public boolean removeGrammarAnnotation(Object element) {
    return this.getGrammarAnnotationList().remove(element);
  }
  
  @Override
  public boolean removeAllGrammarAnnotations(Collection<?> collection) {
    return this.getGrammarAnnotationList().removeAll(collection);
  }
  
  @Override
  public boolean retainAllGrammarAnnotations(Collection<?> collection) {
    return this.getGrammarAnnotationList().retainAll(collection);
  }
  
  @Override
  public boolean removeIfGrammarAnnotation(
      Predicate<? super ASTGrammarAnnotation> filter) {
    return this.getGrammarAnnotationList().removeIf(filter);
  }
  
  @Override
  public void forEachGrammarAnnotations(
      Consumer<? super ASTGrammarAnnotation> action) {
    this.getGrammarAnnotationList().forEach(action);
  }
  
  @Override
  public void addGrammarAnnotation(int index, ASTGrammarAnnotation element) {
    this.getGrammarAnnotationList().add(index, element);
  }
  
  @Override
  public boolean addAllGrammarAnnotations(int index,
      Collection<? extends ASTGrammarAnnotation> collection) {
    return this.getGrammarAnnotationList().addAll(index, collection);
  }
  
  @Override
  public ASTGrammarAnnotation removeGrammarAnnotation(int index) {
    return this.getGrammarAnnotationList().remove(index);
  }
  
  @Override
  public ASTGrammarAnnotation setGrammarAnnotation(int index,
      ASTGrammarAnnotation element) {
    return this.getGrammarAnnotationList().set(index, element);
  }
  
  @Override
  public void replaceAllGrammarAnnotations(
      UnaryOperator<ASTGrammarAnnotation> operator) {
    this.getGrammarAnnotationList().replaceAll(operator);
  }
  
  @Override
  public void sortGrammarAnnotations(
      Comparator<? super ASTGrammarAnnotation> comparator) {
    this.getGrammarAnnotationList().sort(comparator);
  }

  @Override
  public void setGrammarAnnotationList(List<ASTGrammarAnnotation> grammarAnnotations) {
    this.grammarAnnotations = grammarAnnotations;
  }
  
  @Override
  public void setName(String name) {
    this.name = name;
}

  
  @Override
  public void accept(GrammarTraverser  visitor) {
    visitor.handle(this);
  }
  
  
  /**
   * A traverser of an included language is accepted only if it is also a grammar traverser; then
   * it is routed to the grammar overload. Otherwise an error is logged and no traversal takes
   * place.
   */
  public void accept(MCCommonLiteralsTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000" + "x95102" + " AST node type ASTEnumProd expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  /**
   * Same narrowing as the other accept overloads, for the simple generic types traverser.
   */
  public void accept(MCSimpleGenericTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000" + "x59444" + " AST node type ASTEnumProd expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  /**
   * Same narrowing, for the basics traverser.
   */
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000" + "x35706" + " AST node type ASTEnumProd expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  /**
   * Same narrowing, for the literals-basis traverser.
   */
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000" + "x61738" + " AST node type ASTEnumProd expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  /**
   * Same narrowing, for the collection-types traverser.
   */
  public void accept(MCCollectionTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000" + "x18286" + " AST node type ASTEnumProd expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  /**
   * Same narrowing, for the basic-types traverser.
   */
  public void accept(MCBasicTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000" + "x37325" + " AST node type ASTEnumProd expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  @Override
  public void accept(ITraverser  visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000" + "x99939" + " AST node type ASTEnumProd expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  
  /**
   * Factory used by deepClone; it builds a blank node through the mill's enum-production builder
   * instead of calling the constructor directly.
   */
  protected ASTEnumProd _construct() {
    return GrammarMill.enumProdBuilder().uncheckedBuild();
  }

  // ----------------------------------------------------------------
  //  Symbol & Scope
  // ----------------------------------------------------------------
  @Override
  public ProdSymbol getSymbol() {
    // Returns the stored symbol when present; when it is empty, an error is logged and then an
    // IllegalStateException is thrown.
    if (isPresentSymbol()) {
      return symbol.get();
    }
    Log.error("0xA7003" + "x47239" + " get for Symbol can't return a value. Attribute is empty.");
      throw new IllegalStateException();
  }
  
  @Override
  public boolean isPresentSymbol() {
    return symbol.isPresent();
  }
  
  public void setSymbol(ProdSymbol symbol) {
    // Passing null makes the symbol absent rather than storing null, because ofNullable maps null
    // to an empty Optional.
    this.symbol = Optional.ofNullable(symbol);
  }
  
  public void setSymbolAbsent() {
    // Same effect as setSymbol(null): afterwards isPresentSymbol is false and getSymbol fails.
    this.symbol = Optional.empty();
  }
  
  @Override
  public IGrammarScope getSpannedScope() {
    return this.spannedScope;
  }
  
  @Override
  public void setSpannedScope(IGrammarScope spannedScope) {
    // Overwrites the spanned scope directly; null is allowed and clears it.
    this.spannedScope = spannedScope;
  }
  
  @Override
  public IGrammarScope getEnclosingScope() {
    return this.enclosingScope;
  }
  
  @Override
  public void setEnclosingScope(IGrammarScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  @Override
  public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope)enclosingScope;
    } else {
      Log.error("0xA7005x87955 The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope."
        + " Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  
  /**
   * Unlike the enclosing-scope overloads, null passes the check here and clears the spanned scope;
   * any other scope that is not a grammar scope logs an error and leaves the field unchanged.
   */
  public void setSpannedScope(IMCCommonLiteralsScope spannedScope) {
    if(spannedScope == null || spannedScope instanceof IGrammarScope) {
      this.spannedScope = (IGrammarScope) spannedScope;
    } else {
      Log.error("0xA7006x87956"+"The SpannedScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope."
        + " Please call the Method setSpannedScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  
  @Override
  public void setEnclosingScope(IMCSimpleGenericTypesScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope)enclosingScope;
    } else {
      Log.error("0xA7005x87957 The EnclosingScope form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope."
        + " Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  
  /**
   * Null clears the spanned scope; a non-grammar scope logs an error and leaves it unchanged.
   */
  public void setSpannedScope(IMCSimpleGenericTypesScope spannedScope) {
    if(spannedScope == null || spannedScope instanceof IGrammarScope) {
      this.spannedScope = (IGrammarScope) spannedScope;
    } else {
      Log.error("0xA7006x87958"+"The SpannedScope form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope."
        + " Please call the Method setSpannedScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  
  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope)enclosingScope;
    } else {
      Log.error("0xA7005x87959 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope."
        + " Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  
  /**
   * Same rule as the other spanned-scope overloads: null or a grammar scope is stored, anything
   * else is logged.
   */
  public void setSpannedScope(IMCBasicsScope spannedScope) {
    if(spannedScope == null || spannedScope instanceof IGrammarScope) {
      this.spannedScope = (IGrammarScope) spannedScope;
    } else {
      Log.error("0xA7006x87981"+"The SpannedScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope."
        + " Please call the Method setSpannedScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  
  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope)enclosingScope;
    } else {
      Log.error("0xA7005x87982 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope."
        + " Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  
  /**
   * Stores null or a grammar scope; other literals-basis scopes are logged and ignored.
   */
  public void setSpannedScope(IMCLiteralsBasisScope spannedScope) {
    if(spannedScope == null || spannedScope instanceof IGrammarScope) {
      this.spannedScope = (IGrammarScope) spannedScope;
    } else {
      Log.error("0xA7006x87983"+"The SpannedScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope."
        + " Please call the Method setSpannedScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  
  @Override
  public void setEnclosingScope(IMCCollectionTypesScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope)enclosingScope;
    } else {
      Log.error("0xA7005x87984 The EnclosingScope form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope."
        + " Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  
  /**
   * Stores null or a grammar scope; any other collection-types scope is logged and ignored.
   */
  public void setSpannedScope(IMCCollectionTypesScope spannedScope) {
    if(spannedScope == null || spannedScope instanceof IGrammarScope) {
      this.spannedScope = (IGrammarScope) spannedScope;
    } else {
      Log.error("0xA7006x87985"+"The SpannedScope form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope."
        + " Please call the Method setSpannedScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  
  @Override
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope)enclosingScope;
    } else {
      Log.error("0xA7005x87986 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope."
        + " Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  
  /**
   * The last spanned-scope overload follows the same rule: null or a grammar scope is stored,
   * anything else is logged.
   */
  public void setSpannedScope(IMCBasicTypesScope spannedScope) {
    if(spannedScope == null || spannedScope instanceof IGrammarScope) {
      this.spannedScope = (IGrammarScope) spannedScope;
    } else {
      Log.error("0xA7006x87987"+"The SpannedScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope."
        + " Please call the Method setSpannedScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
  
}
