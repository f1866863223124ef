/*
 * Represents a syntax-tree node whose only child content is an ordered, mutable list of
 * ASTMCTypeArgument nodes. It provides deep comparison, deep copying, list access, scope linking
 * and visitor entry for that node. The comparison methods first check the node's own attributes or
 * comments, then the list sizes, and then walk the children either pairwise or by searching for a
 * match, passing the ordering flag on to each child. deepClone gets a blank instance from
 * _construct, lets the superclass copy its share, and appends a deep copy of each child. The many
 * setEnclosingScope and accept overloads take the scope and traverser types of the composed
 * languages, but they store or dispatch only when the runtime object is an
 * IGrammar_WithConceptsScope or a Grammar_WithConceptsTraverser; otherwise they log an error and
 * leave the node unchanged.
 */
package de.melbero.grammar.grammar_withconcepts._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope;
import de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser;
import de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope;
import de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.expressions.javaclassexpressions._ast.ASTExtTypeArgumentExt;
import de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser;
import de.melbero.grammar.concepts.antlr.antlr._symboltable.IAntlrScope;
import de.melbero.grammar.concepts.antlr.antlr._visitor.AntlrTraverser;
import de.melbero.grammar.grammar._symboltable.IGrammarScope;
import de.melbero.grammar.grammar._visitor.GrammarTraverser;
import de.melbero.grammar.grammar_withconcepts.Grammar_WithConceptsMill;
import de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope;
import de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser;
import de.melbero.javalight._symboltable.IJavaLightScope;
import de.melbero.javalight._visitor.JavaLightTraverser;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope;
import de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser;
import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope;
import de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser;
import de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsScope;
import de.melbero.statements.mcreturnstatements._visitor.MCReturnStatementsTraverser;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser;
import de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope;
import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser;
import de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.melbero.types.mccollectiontypes._ast.ASTMCTypeArgument;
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

public class ASTExtTypeArgument extends ASTCNode implements ASTExtTypeArgumentExt, ASTGrammar_WithConceptsNode {

  /**
   * The constructor sets nothing. The child list starts empty through its field initializer, and
   * enclosingScope starts null. Outside the package and subclasses, instances come from the
   * builder reached through Grammar_WithConceptsMill, as _construct shows.
   */
  protected ASTExtTypeArgument() {
  }

  /**
   * Shorthand for the ordered comparison: deepEquals(o) is deepEquals(o, true), so children must
   * match position by position.
   */
  public boolean deepEquals(Object o)  {
    return deepEquals(o, true);
  }

  /**
   * Returns true only when all of these hold: o is an ASTExtTypeArgument, its attributes match,
   * both child lists have the same length, and the children are deep-equal. With forceSameOrder
   * true they must match in order; with it false, each child of this node must find a deep-equal
   * child anywhere in comp. Comments are not compared here. A null o fails the instanceof test and
   * yields false.
   */
  public boolean deepEquals(Object o, boolean forceSameOrder)  {
    if (!(o instanceof ASTExtTypeArgument)) {
      return false;
    }
    ASTExtTypeArgument comp = (ASTExtTypeArgument) o;

    // Delegates to equalAttributes, which in this class only repeats the instanceof check. So
    // after the cast this step passes unless a subclass overrides equalAttributes.
    if (!equalAttributes(comp)) {
      return false;
    }
    // Comparing sizes first rejects cheap mismatches and lets both branches below assume equal
    // lengths. For example, two children against three returns false before any child is
    // inspected.
    if (this.mCTypeArguments.size() != comp.mCTypeArguments.size()) {
      return false;
    }
    // Unordered match: a quadratic search in which each of this node's children scans comp's list
    // until a deep-equal one turns up. Example: this holds [X, Y] and comp holds [Y, X]. X finds
    // its match at comp index 1 and Y at index 0, so the result is true. The ordered branch would
    // compare X with Y first and return false if those two differ.
    if (!forceSameOrder) {
      // every element needs some deep-equal counterpart in the other list
      for (ASTMCTypeArgument oneThis:this.mCTypeArguments) {
        boolean found = false;
          for (ASTMCTypeArgument oneComp:comp.mCTypeArguments) {
            // The same forceSameOrder value is passed down, so the ordering rule applies at every
            // depth of the subtree, not only to this node's direct children.
            if (oneThis.deepEquals(oneComp, forceSameOrder)) {
              found = true;
              break;
            }
          }
          // A child with no counterpart decides the result at once; the remaining children are not
          // examined.
          if (!found) {
            return false;
          }
      }
    }
    else {
      // Ordered match: the two iterators advance in lockstep, and the first pair that is not
      // deep-equal returns false.
      Iterator<ASTMCTypeArgument> thisIter = this.mCTypeArguments.iterator();
      Iterator<ASTMCTypeArgument> compIter = comp.mCTypeArguments.iterator();
      // Testing both hasNext calls stops at the shared end, since the size check above already
      // made the lists equally long. Two empty lists skip the loop and yield true.
      while (thisIter.hasNext() && compIter.hasNext()) {
        if (!thisIter.next().deepEquals(compIter.next(), forceSameOrder)) {
          return false;
        }
      }
    }
    return true;
  }

  /**
    * deepEqualsWithComments
    * @return equality of attributes and comments, including childs
    */
  public boolean deepEqualsWithComments(Object o)  {
    // Same default as deepEquals(Object): order must match, and comments count at every level of
    // the subtree.
    return deepEqualsWithComments(o, true);
  }

  /**
   * Mirrors deepEquals(Object, boolean) step for step, with two differences. The node-level test
   * is equalsWithComments, and each child is compared with deepEqualsWithComments. So a differing
   * pre- or post-comment on any node in the subtree makes the result false.
   */
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder)  {
    if (!(o instanceof ASTExtTypeArgument)) {
      return false;
    }
    ASTExtTypeArgument comp = (ASTExtTypeArgument) o;

    // equalsWithComments already includes the attribute check, so equalAttributes is not called
    // separately here.
    if (!equalsWithComments(comp)) {
        return false;
    }
    if (this.mCTypeArguments.size() != comp.mCTypeArguments.size()) {
      return false;
    }
    if (!forceSameOrder) {
      // every element needs some deep-equal counterpart in the other list
      for (ASTMCTypeArgument oneThis:this.mCTypeArguments) {
        boolean found = false;
          for (ASTMCTypeArgument oneComp:comp.mCTypeArguments) {
            // The recursive call keeps comments in the comparison for the child and for all of its
            // descendants.
            if (oneThis.deepEqualsWithComments(oneComp, forceSameOrder)) {
              found = true;
              break;
            }
          }
          if (!found) {
            return false;
          }
      }
    }
    else {
      Iterator<ASTMCTypeArgument> thisIter = this.mCTypeArguments.iterator();
      Iterator<ASTMCTypeArgument> compIter = comp.mCTypeArguments.iterator();
      while (thisIter.hasNext() && compIter.hasNext()) {
        // Pairs are compared in position order, and since forceSameOrder is true on this path, the
        // children's own children are also compared in order.
        if (!thisIter.next().deepEqualsWithComments(compIter.next(), forceSameOrder)) {
          return false;
        }
      }
    }
    return true;
  }

  /**
    * equalAttributes
    * @return equality of attributes (but not comments, not childs, not symbols, not scopes)
    */
  public boolean equalAttributes(Object o)  {
    // The node declares no scalar attributes beyond its child list, so the only thing to check is
    // the runtime type. Any ASTExtTypeArgument, even one with entirely different children, counts
    // as equal here.
    if (!(o instanceof ASTExtTypeArgument)) {
      return false;
    }
    // Reached for any ASTExtTypeArgument, subclasses included, because instanceof accepts them.
    return true;
  }

  /**
    * equalsWithComments
    * @return equality of attributes and comments (but not childs)
    */
  public boolean equalsWithComments(Object o)  {
    // Compares this node alone: its attributes plus its pre- and post-comment lists, each element
    // compared in order with Comment.equals; children are not included. Null or an object of
    // another type returns false.
    if (!(o instanceof ASTExtTypeArgument)) {
      return false;
    }
    ASTExtTypeArgument comp = (ASTExtTypeArgument) o;

    if (!equalAttributes(comp)) {
        return false;
    }
    // compare PreComments
    if (get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
    }
    // two.next() cannot run out here, because the size check just above guarantees both
    // pre-comment lists have the same length.
    Iterator<Comment> one = get_PreCommentList().iterator();
    Iterator<Comment> two = comp.get_PreCommentList().iterator();
    while (one.hasNext()) {
      // Comments must match position by position, so the same comments in a different order give
      // false.
      if (!one.next().equals(two.next())) {
        return false;
      }
    }

    // compare PostComments
    if (get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
    }
    // Post-comments get their own size check and iterator pair. A node whose pre- and
    // post-comments are swapped relative to the other node is therefore not equal.
    Iterator<Comment> one1 = get_PostCommentList().iterator();
    Iterator<Comment> two1 = comp.get_PostCommentList().iterator();
    while (one1.hasNext()) {
      if (!one1.next().equals(two1.next())) {
        return false;
      }
    }
    return true;
  }

  /**
   * Builds a full copy by obtaining a blank node from _construct and filling it through
   * deepClone(ASTExtTypeArgument).
   */
  public ASTExtTypeArgument deepClone() {
    return  deepClone(_construct());
  }

  /**
   * Fills the given result and returns that same object, which lets a subclass supply an instance
   * of its own type to be filled.
   */
  public ASTExtTypeArgument deepClone(ASTExtTypeArgument result) {
    // The superclass part is copied before the children; what that covers is decided by
    // ASTCNode.deepClone.
    super.deepClone(result);
    // Each child is deep-cloned and appended to result's list, so the copy shares no child nodes
    // with this one. Children already present in result stay in front of the newly appended ones.
    this.getMCTypeArgumentList().forEach(s -> result.mCTypeArguments.add(s.deepClone()));
    return result;
  }

  /**
   * Holds this node's children in order. It starts as an empty ArrayList, but
   * setMCTypeArgumentList can swap in any list. Every delegate below then works on that list and
   * follows its rules, for example rejecting changes if the list is unmodifiable.
   */
  protected List<ASTMCTypeArgument> mCTypeArguments = new ArrayList<>();

  /**
   * Returns the stored list itself, not a copy, so changes made through the result alter the node
   * directly.
   */
  public List<ASTMCTypeArgument> getMCTypeArgumentList() {
     return this.mCTypeArguments;
  }

  /**
   * Stores the caller's list by reference, so the caller and the node share it and later edits on
   * either side are seen by both. Passing null makes the list methods, the comparisons and
   * deepClone throw NullPointerException when they reach the list.
   */
  public void setMCTypeArgumentList(List<ASTMCTypeArgument> list) {
    this.mCTypeArguments = list;
  }

  /**
   * Membership is decided by List.contains, which relies on the children's equals, not on
   * deepEquals.
   */
  public boolean containsMCTypeArgument(Object element) {
    return this.getMCTypeArgumentList().contains(element);
  }

  /**
   * Returns true for an empty collection, as List.containsAll does.
   */
  public boolean containsAllMCTypeArguments(Collection<?> collection) {
    return this.getMCTypeArgumentList().containsAll(collection);
  }

  /**
   * True when the node has no children.
   */
  public boolean isEmptyMCTypeArguments() {
    return this.getMCTypeArgumentList().isEmpty();
  }

  public Iterator<ASTMCTypeArgument> iteratorMCTypeArguments() {
    return this.getMCTypeArgumentList().iterator();
  }

  public int sizeMCTypeArguments() {
    return this.getMCTypeArgumentList().size();
  }

  /**
   * Follows List.toArray: the given array is filled and returned if it is large enough. Otherwise
   * a new array of the same runtime type is created and returned.
   */
  public ASTMCTypeArgument[] toArrayMCTypeArguments(ASTMCTypeArgument[] array) {
    return this.getMCTypeArgumentList().toArray(array);
  }

  public Object[] toArrayMCTypeArguments() {
    return this.getMCTypeArgumentList().toArray();
  }

  public Spliterator<ASTMCTypeArgument> spliteratorMCTypeArguments() {
    return this.getMCTypeArgumentList().spliterator();
  }

  /**
   * Streams read the live child list, so the list's own rules on concurrent modification apply
   * while a stream is in use.
   */
  public Stream<ASTMCTypeArgument> streamMCTypeArguments() {
    return this.getMCTypeArgumentList().stream();
  }

  public Stream<ASTMCTypeArgument> parallelStreamMCTypeArguments() {
    return this.getMCTypeArgumentList().parallelStream();
  }

  /**
   * The index must lie in 0..size-1; otherwise the list throws IndexOutOfBoundsException.
   */
  public ASTMCTypeArgument getMCTypeArgument(int index) {
    return this.getMCTypeArgumentList().get(index);
  }

  /**
   * Returns -1 when no child is equal to element by equals. lastIndexOfMCTypeArgument returns the
   * highest matching position, which differs from this result only when duplicates exist.
   */
  public int indexOfMCTypeArgument(Object element) {
    return this.getMCTypeArgumentList().indexOf(element);
  }

  public int lastIndexOfMCTypeArgument(Object element) {
    return this.getMCTypeArgumentList().lastIndexOf(element);
  }

  /**
   * Uses List.equals, so o must be a List holding equal elements in the same order, compared with
   * equals rather than deepEquals. Passing a whole ASTExtTypeArgument here returns false.
   */
  public boolean equalsMCTypeArguments(Object o) {
    return this.getMCTypeArgumentList().equals(o);
  }

  /**
   * Follows List.hashCode, combining the children's hash codes in order, so it agrees with
   * equalsMCTypeArguments rather than with deepEquals.
   */
  public int hashCodeMCTypeArguments() {
    return this.getMCTypeArgumentList().hashCode();
  }

  public ListIterator<ASTMCTypeArgument> listIteratorMCTypeArguments() {
    return this.getMCTypeArgumentList().listIterator();
  }

  /**
   * The index may equal the size, which gives an iterator positioned after the last child; a
   * larger or negative index throws.
   */
  public ListIterator<ASTMCTypeArgument> listIteratorMCTypeArguments(int index) {
    return this.getMCTypeArgumentList().listIterator(index);
  }

  /**
   * Returns a view backed by the child list, so writes through it change this node. start is
   * inclusive and end is exclusive.
   */
  public List<ASTMCTypeArgument> subListMCTypeArguments(int start, int end) {
    return this.getMCTypeArgumentList().subList(start, end);
  }

  /**
   * Drops every child but keeps the same list object, so a list shared through
   * setMCTypeArgumentList is emptied for every holder.
   */
  public void clearMCTypeArguments() {
    this.getMCTypeArgumentList().clear();
  }

  /**
   * Appends at the end. The list decides whether null or duplicate elements are accepted; the
   * default ArrayList accepts both.
   */
  public boolean addMCTypeArgument(ASTMCTypeArgument element) {
    return this.getMCTypeArgumentList().add(element);
  }

  public boolean addAllMCTypeArguments(Collection<? extends ASTMCTypeArgument> collection) {
    return this.getMCTypeArgumentList().addAll(collection);
  }

  /**
   * Removes the first child equal to element. With an int argument, Java picks
   * removeMCTypeArgument(int) instead, which removes by position and returns the removed child.
   */
  public boolean removeMCTypeArgument(Object element) {
    return this.getMCTypeArgumentList().remove(element);
  }

  /**
   * Removes every child equal to any element of the collection and returns true if the list
   * changed.
   */
  public boolean removeAllMCTypeArguments(Collection<?> collection) {
    return this.getMCTypeArgumentList().removeAll(collection);
  }

  /**
   * Keeps only children contained in the collection; an empty collection removes all children.
   */
  public boolean retainAllMCTypeArguments(Collection<?> collection) {
    return this.getMCTypeArgumentList().retainAll(collection);
  }

  /**
   * Returns true when the predicate removed at least one child.
   */
  public boolean removeIfMCTypeArgument(Predicate<? super ASTMCTypeArgument> filter) {
    return this.getMCTypeArgumentList().removeIf(filter);
  }

  public void forEachMCTypeArguments(Consumer<? super ASTMCTypeArgument> action) {
    this.getMCTypeArgumentList().forEach(action);
  }

  /**
   * Inserts at index and shifts later children right; index may range from 0 to the size.
   */
  public void addMCTypeArgument(int index, ASTMCTypeArgument element) {
    this.getMCTypeArgumentList().add(index, element);
  }

  /**
   * Inserts the collection's elements at index, in the collection's iteration order.
   */
  public boolean addAllMCTypeArguments(int index, Collection<? extends ASTMCTypeArgument> collection) {
    return this.getMCTypeArgumentList().addAll(index, collection);
  }

  /**
   * Removes by position and returns the child that was there; later children shift left.
   */
  public ASTMCTypeArgument removeMCTypeArgument(int index) {
    return this.getMCTypeArgumentList().remove(index);
  }

  /**
   * Replaces the child at index and returns the one it replaced; the list length stays the same.
   */
  public ASTMCTypeArgument setMCTypeArgument(int index, ASTMCTypeArgument element) {
    return this.getMCTypeArgumentList().set(index, element);
  }

  /**
   * The operator's result replaces each child in place; the list length is unchanged.
   */
  public void replaceAllMCTypeArguments(UnaryOperator<ASTMCTypeArgument> operator) {
    this.getMCTypeArgumentList().replaceAll(operator);
  }

  /**
   * A null comparator sorts by natural ordering, per List.sort, which requires the children to be
   * Comparable.
   */
  public void sortMCTypeArguments(Comparator<? super ASTMCTypeArgument> comparator) {
    this.getMCTypeArgumentList().sort(comparator);
  }

  /**
   * Enclosing scope of ast node
   */
  protected IGrammar_WithConceptsScope enclosingScope;

  /**
   * Null until one of the setEnclosingScope overloads has stored a scope.
   */
  @Override
  public IGrammar_WithConceptsScope getEnclosingScope() {
     return enclosingScope;
  }

  /**
   * The only overload that stores its argument without a type check, so it is also the only one
   * through which null can be set.
   */
  public void setEnclosingScope(IGrammar_WithConceptsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  /**
   * Accepts the Grammar language's scope interface but keeps it only when the runtime object also
   * implements IGrammar_WithConceptsScope. A scope object built for the Grammar language alone is
   * rejected and logged, and the earlier enclosingScope stays in place. A null argument is
   * rejected the same way, because instanceof is false for null.
   */
  public void setEnclosingScope(IGrammarScope scope) {
    if (scope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope)scope;
    }else {
      // The field is not touched on this path, so the node keeps its previous scope, which may
      // still be null.
      Log.error("0xA7005x47623 The EnclosingScope form type de.melbero.grammar.grammar._symboltable.IGrammarScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }
  /**
   * Same rule for an MCCommonStatements scope: stored only if it is also an
   * IGrammar_WithConceptsScope; otherwise the error is logged and the field is kept.
   */
  public void setEnclosingScope(IMCCommonStatementsScope scope) {
    if (scope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope)scope;
    }else {
      Log.error("0xA7005x47624 The EnclosingScope form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }
  /**
   * Same rule for an MCReturnStatements scope.
   */
  public void setEnclosingScope(IMCReturnStatementsScope scope) {
    if (scope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope)scope;
    }else {
      Log.error("0xA7005x47625 The EnclosingScope form type de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }
  /**
   * Same rule for an MCExceptionStatements scope.
   */
  public void setEnclosingScope(IMCExceptionStatementsScope scope) {
    if (scope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope)scope;
    }else {
      Log.error("0xA7005x47626 The EnclosingScope form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }
  /**
   * Same rule for a JavaClassExpressions scope, the language whose Ext interface this node
   * implements.
   */
  public void setEnclosingScope(IJavaClassExpressionsScope scope) {
    if (scope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope)scope;
    }else {
      Log.error("0xA7005x47627 The EnclosingScope form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }
  /**
   * Same rule for a JavaLight scope.
   */
  public void setEnclosingScope(IJavaLightScope scope) {
    if (scope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope)scope;
    }else {
      Log.error("0xA7005x47628 The EnclosingScope form type de.melbero.javalight._symboltable.IJavaLightScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }
  /**
   * Same rule for an Antlr scope.
   */
  public void setEnclosingScope(IAntlrScope scope) {
    if (scope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope)scope;
    }else {
      Log.error("0xA7005x47629 The EnclosingScope form type de.melbero.grammar.concepts.antlr.antlr._symboltable.IAntlrScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }
  /**
   * Same rule for a CommonExpressions scope.
   */
  public void setEnclosingScope(ICommonExpressionsScope scope) {
    if (scope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope)scope;
    }else {
      Log.error("0xA7005x48302 The EnclosingScope form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }
  /**
   * Same rule for a BitExpressions scope.
   */
  public void setEnclosingScope(IBitExpressionsScope scope) {
    if (scope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope)scope;
    }else {
      Log.error("0xA7005x48303 The EnclosingScope form type de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }
  /**
   * Same rule for an MCCommonLiterals scope.
   */
  public void setEnclosingScope(IMCCommonLiteralsScope scope) {
    if (scope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope)scope;
    }else {
      Log.error("0xA7005x48304 The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }
  /**
   * Same rule for an MCSimpleGenericTypes scope.
   */
  public void setEnclosingScope(IMCSimpleGenericTypesScope scope) {
    if (scope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope)scope;
    }else {
      Log.error("0xA7005x48305 The EnclosingScope form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }
  /**
   * Same rule for an MCBasics scope.
   */
  public void setEnclosingScope(IMCBasicsScope scope) {
    if (scope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope)scope;
    }else {
      Log.error("0xA7005x48306 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }
  /**
   * Same rule for an MCLiteralsBasis scope.
   */
  public void setEnclosingScope(IMCLiteralsBasisScope scope) {
    if (scope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope)scope;
    }else {
      Log.error("0xA7005x48307 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }
  /**
   * Same rule for an MCCollectionTypes scope, the language that defines the ASTMCTypeArgument
   * children.
   */
  public void setEnclosingScope(IMCCollectionTypesScope scope) {
    if (scope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope)scope;
    }else {
      Log.error("0xA7005x48308 The EnclosingScope form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }
  /**
   * Same rule for an MCBasicTypes scope.
   */
  public void setEnclosingScope(IMCBasicTypesScope scope) {
    if (scope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope)scope;
    }else {
      Log.error("0xA7005x48309 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }
  /**
   * Same rule for an MCVarDeclarationStatements scope.
   */
  public void setEnclosingScope(IMCVarDeclarationStatementsScope scope) {
    if (scope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope)scope;
    }else {
      Log.error("0xA7005x48310 The EnclosingScope form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }
  /**
   * Same rule for an MCStatementsBasis scope.
   */
  public void setEnclosingScope(IMCStatementsBasisScope scope) {
    if (scope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope)scope;
    }else {
      Log.error("0xA7005x48311 The EnclosingScope form type de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }
  /**
   * Same rule for an ExpressionsBasis scope.
   */
  public void setEnclosingScope(IExpressionsBasisScope scope) {
    if (scope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope)scope;
    }else {
      Log.error("0xA7005x48333 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }
  /**
   * Same rule for an OOSymbols scope.
   */
  public void setEnclosingScope(IOOSymbolsScope scope) {
    if (scope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope)scope;
    }else {
      Log.error("0xA7005x48334 The EnclosingScope form type de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }
  /**
   * Same rule for a BasicSymbols scope.
   */
  public void setEnclosingScope(IBasicSymbolsScope scope) {
    if (scope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope)scope;
    }else {
      Log.error("0xA7005x48335 The EnclosingScope form type de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }
  /**
   * Same rule for an AssignmentExpressions scope.
   */
  public void setEnclosingScope(IAssignmentExpressionsScope scope) {
    if (scope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope)scope;
    }else {
      Log.error("0xA7005x48336 The EnclosingScope form type de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }
  /**
   * Same rule for an MCArrayStatements scope, the last of the composed scope types accepted here.
   */
  public void setEnclosingScope(IMCArrayStatementsScope scope) {
    if (scope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope)scope;
    }else {
      Log.error("0xA7005x48337 The EnclosingScope form type de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope could not be casted to the type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
    }
  }

  /**
   * The only visitor entry that hands the node over: it calls visitor.handle(this). Every other
   * accept overload ends here when its visitor qualifies.
   */
  @Override
  public void accept(Grammar_WithConceptsTraverser visitor) {
    visitor.handle(this);
  }

  /**
   * Lets code holding only a GrammarTraverser reference visit this node, but only if the object is
   * in fact a Grammar_WithConceptsTraverser; in that case the call is routed to the overload
   * above.
   */
  public void accept(GrammarTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser)visitor);
    }
    else {
      // A traverser of the base language alone cannot visit this node, so the error is logged and
      // no visit happens for this node or its children.
      Log.error("0xA7000x10473 AST node type ASTExtTypeArgument expected a visitor of type " +
          "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
          "de.melbero.grammar.grammar._visitor.GrammarTraverser. Visitors of a super language may not be used " +
          "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same routing for an MCCommonStatements traverser: forwarded when it is a
   * Grammar_WithConceptsTraverser, otherwise logged and not visited.
   */
  public void accept(MCCommonStatementsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser)visitor);
    }
    else {
      Log.error("0xA7000x69989 AST node type ASTExtTypeArgument expected a visitor of type " +
          "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
          "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser. Visitors of a super language may not be used " +
          "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Same routing for an MCReturnStatements traverser.
   */
  public void accept(MCReturnStatementsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser)visitor);
    }
    else {
      Log.error("0xA7000x30778 AST node type ASTExtTypeArgument expected a visitor of type " +
          "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
          "de.melbero.statements.mcreturnstatements._visitor.MCReturnStatementsTraverser. Visitors of a super language may not be used " +
          "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Same routing for an MCExceptionStatements traverser.
   */
  public void accept(MCExceptionStatementsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser)visitor);
    }
    else {
      Log.error("0xA7000x50225 AST node type ASTExtTypeArgument expected a visitor of type " +
          "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
          "de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser. Visitors of a super language may not be used " +
          "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Implements the JavaClassExpressions entry point required by a supertype, with the same routing
   * as the other overloads.
   */
  @Override
  public void accept(JavaClassExpressionsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser)visitor);
    }
    else {
      Log.error("0xA7000x20851 AST node type ASTExtTypeArgument expected a visitor of type " +
          "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
          "de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser. Visitors of a super language may not be used " +
          "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same routing for a JavaLight traverser.
   */
  public void accept(JavaLightTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser)visitor);
    }
    else {
      Log.error("0xA7000x06827 AST node type ASTExtTypeArgument expected a visitor of type " +
          "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
          "de.melbero.javalight._visitor.JavaLightTraverser. Visitors of a super language may not be used " +
          "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Same routing for an Antlr traverser.
   */
  public void accept(AntlrTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser)visitor);
    }
    else {
      Log.error("0xA7000x44007 AST node type ASTExtTypeArgument expected a visitor of type " +
          "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
          "de.melbero.grammar.concepts.antlr.antlr._visitor.AntlrTraverser. Visitors of a super language may not be used " +
          "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Same routing for a CommonExpressions traverser.
   */
  public void accept(CommonExpressionsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser)visitor);
    }
    else {
      Log.error("0xA7000x94570 AST node type ASTExtTypeArgument expected a visitor of type " +
          "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
          "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser. Visitors of a super language may not be used " +
          "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Same routing for a BitExpressions traverser.
   */
  public void accept(BitExpressionsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser)visitor);
    }
    else {
      Log.error("0xA7000x23831 AST node type ASTExtTypeArgument expected a visitor of type " +
          "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
          "de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser. Visitors of a super language may not be used " +
          "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Same routing for an MCCommonLiterals traverser.
   */
  public void accept(MCCommonLiteralsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser)visitor);
    }
    else {
      Log.error("0xA7000x45443 AST node type ASTExtTypeArgument expected a visitor of type " +
          "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
          "de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser. Visitors of a super language may not be used " +
          "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Same routing for an MCSimpleGenericTypes traverser.
   */
  public void accept(MCSimpleGenericTypesTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser)visitor);
    }
    else {
      Log.error("0xA7000x04742 AST node type ASTExtTypeArgument expected a visitor of type " +
          "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
          "de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser. Visitors of a super language may not be used " +
          "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Same routing for an MCBasics traverser.
   */
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser)visitor);
    }
    else {
      Log.error("0xA7000x13400 AST node type ASTExtTypeArgument expected a visitor of type " +
          "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
          "de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used " +
          "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Same routing for an MCLiteralsBasis traverser.
   */
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser)visitor);
    }
    else {
      Log.error("0xA7000x24751 AST node type ASTExtTypeArgument expected a visitor of type " +
          "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
          "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used " +
          "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Same routing for an MCCollectionTypes traverser.
   */
  public void accept(MCCollectionTypesTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser)visitor);
    }
    else {
      Log.error("0xA7000x60921 AST node type ASTExtTypeArgument expected a visitor of type " +
          "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
          "de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser. Visitors of a super language may not be used " +
          "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Same routing for an MCBasicTypes traverser.
   */
  public void accept(MCBasicTypesTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser)visitor);
    }
    else {
      Log.error("0xA7000x80756 AST node type ASTExtTypeArgument expected a visitor of type " +
          "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
          "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language may not be used " +
          "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Same routing for an MCVarDeclarationStatements traverser.
   */
  public void accept(MCVarDeclarationStatementsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser)visitor);
    }
    else {
      Log.error("0xA7000x96082 AST node type ASTExtTypeArgument expected a visitor of type " +
          "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
          "de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser. Visitors of a super language may not be used " +
          "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Same routing for an MCStatementsBasis traverser.
   */
  public void accept(MCStatementsBasisTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser)visitor);
    }
    else {
      Log.error("0xA7000x91763 AST node type ASTExtTypeArgument expected a visitor of type " +
          "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
          "de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser. Visitors of a super language may not be used " +
          "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Same routing for an ExpressionsBasis traverser.
   */
  public void accept(ExpressionsBasisTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser)visitor);
    }
    else {
      Log.error("0xA7000x19151 AST node type ASTExtTypeArgument expected a visitor of type " +
          "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
          "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super language may not be used " +
          "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Same routing for an OOSymbols traverser.
   */
  public void accept(OOSymbolsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser)visitor);
    }
    else {
      Log.error("0xA7000x37322 AST node type ASTExtTypeArgument expected a visitor of type " +
          "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
          "de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser. Visitors of a super language may not be used " +
          "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Same routing for a BasicSymbols traverser.
   */
  public void accept(BasicSymbolsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser)visitor);
    }
    else {
      Log.error("0xA7000x19865 AST node type ASTExtTypeArgument expected a visitor of type " +
          "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
          "de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser. Visitors of a super language may not be used " +
          "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Same routing for an AssignmentExpressions traverser.
   */
  public void accept(AssignmentExpressionsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser)visitor);
    }
    else {
      Log.error("0xA7000x88575 AST node type ASTExtTypeArgument expected a visitor of type " +
          "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
          "de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser. Visitors of a super language may not be used " +
          "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Same routing for an MCArrayStatements traverser.
   */
  public void accept(MCArrayStatementsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser)visitor);
    }
    else {
      Log.error("0xA7000x08685 AST node type ASTExtTypeArgument expected a visitor of type " +
          "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
          "de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser. Visitors of a super language may not be used " +
          "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Catch-all for a caller that holds only an ITraverser reference. Java picks this overload only
   * when no more specific traverser type is known at compile time, and it applies the same runtime
   * check before forwarding.
   */
  public void accept(ITraverser visitor) {
     if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser)visitor);
    }
    else {
      Log.error("0xA7000x99774 AST node type ASTExtTypeArgument expected a visitor of type " +
          "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
          "de.melbero.visitor.ITraverser. Visitors of a super language may not be used " +
          "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Supplies the blank instance that deepClone() fills, by calling uncheckedBuild on the builder
   * returned from Grammar_WithConceptsMill.extTypeArgumentBuilder(). Because the method is
   * protected and not final, a subclass can override it so that deepClone() starts from an
   * instance of its own type.
   */
  protected ASTExtTypeArgument _construct() {
    return Grammar_WithConceptsMill.extTypeArgumentBuilder().uncheckedBuild();
  }
}
