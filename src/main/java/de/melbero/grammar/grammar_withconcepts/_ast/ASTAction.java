/*
 * Represents one action node of the grammar-with-concepts language: a node whose only content is
 * an ordered, mutable list of block statements plus a reference to its enclosing scope. The
 * equality methods compare the statement lists deeply. They work either position by position or by
 * matching each statement against any statement of the other node. The comment-aware variants also
 * compare this node's pre and post comments. Cloning gets a fresh node from the language mill and
 * fills it with clones of every statement. The many accept and setEnclosingScope overloads take a
 * visitor or scope typed for one of the included languages, and act only when the runtime object
 * is this language's own traverser or scope type, logging an error otherwise.
 */
package de.melbero.grammar.grammar_withconcepts._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.grammar.grammar._ast.ASTActionExt;
import de.melbero.grammar.grammar_withconcepts.Grammar_WithConceptsMill;
import de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope;
import de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser;
import de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Spliterator;
import java.util.stream.Stream;

/**
 * Its structural content is the statement list alone, so equalAttributes has nothing to compare
 * beyond the runtime type. Comparison and cloning both work on that list.
 */
public class ASTAction extends ASTCNode implements ASTActionExt, ASTGrammar_WithConceptsNode {

  /**
   * Backing list for every statement accessor below. It starts as an empty ArrayList, and
   * setMCBlockStatementList replaces it with the caller's own list reference rather than a copy.
   */
  protected List<ASTMCBlockStatement> mCBlockStatements = new ArrayList<>();

  /**
   * Changed only through the setEnclosingScope overloads and null until one of them stores a
   * scope. No deepEquals, equalAttributes or equalsWithComments method in this class looks at it.
   */
  protected IGrammar_WithConceptsScope enclosingScope;

  /**
   * Protected, so code outside the package and subclasses cannot call it. _construct obtains new
   * instances from the mill's action builder instead.
   */
  protected ASTAction() {
  }

  /**
   * Defaults to order-sensitive comparison, so actions holding [a, b] and [b, a] differ here but
   * can match through deepEquals(o, false).
   */
  @Override
  public boolean deepEquals(Object o) {
    return deepEquals(o,true);
  }

  /**
   * Checks, in this order, the runtime type through equalAttributes, the list sizes, then the
   * statements. Because sizes are checked before either branch, the ordered loop can stop when
   * either iterator runs out without skipping trailing statements. This node's comments and scope
   * are not compared.
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTAction) {
      ASTAction comp = (ASTAction) o;
      if (!equalAttributes(comp)) {
        return false;
      }

      if (this.mCBlockStatements.size() != comp.mCBlockStatements.size()) {
        return false;
      }
      // Unordered mode: each statement here must deep-equal at least one statement of the other
      // node, scanned from the start each time, so n statements cost up to n*n comparisons.
      // Example: [x, y] against [y, x] finds x at position 1 and y at position 0 and returns true.
      // forceSameOrder is passed down, so nested lists are also compared without order.
      if (!forceSameOrder) {
        java.util.Iterator<ASTMCBlockStatement> it1 = this.mCBlockStatements.iterator();
        while (it1.hasNext()) {
          ASTMCBlockStatement oneNext = it1.next();
          boolean matchFound = false;
          java.util.Iterator<ASTMCBlockStatement> it2 = comp.mCBlockStatements.iterator();
          while (it2.hasNext()) {
            ASTMCBlockStatement twoNext = it2.next();
            // The first match ends the inner scan for this statement; later candidates are not
            // examined.
            if (oneNext.deepEquals(twoNext,forceSameOrder)) {
              matchFound = true;
              break;
            }
          }
          // One statement without any counterpart makes the whole comparison false at once,
          // without checking the rest.
          if (!matchFound) {
            return false;
          }
        }
      }
      else {
        // Ordered mode pairs statements by position. With sizes already equal, both iterators end
        // together, so the loop condition never cuts the comparison short.
        java.util.Iterator<ASTMCBlockStatement> it1 = this.mCBlockStatements.iterator();
        java.util.Iterator<ASTMCBlockStatement> it2 = comp.mCBlockStatements.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          ASTMCBlockStatement one = it1.next();
          ASTMCBlockStatement two = it2.next();
          if (!one.deepEquals(two,forceSameOrder)) {
            return false;
          }
        }
      }
      // Reached only when type, size and every statement check passed, so two actions with empty
      // lists compare equal.
      return true;
    }
    return false;
  }

  /**
   * Ordered by default, the same as deepEquals(Object).
   */
  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o,true);
  }

  /**
   * Follows the same structure as deepEquals(Object, boolean) but starts with equalsWithComments,
   * so this node's pre and post comments must match in order. It recurses with
   * deepEqualsWithComments, so the statements' own comments also take part.
   */
  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTAction) {
      ASTAction comp = (ASTAction) o;
      if (!equalsWithComments(comp)) {
        return false;
      }

      if (this.mCBlockStatements.size() != comp.mCBlockStatements.size()) {
        return false;
      }
      // In unordered mode a statement counts as matched only if comments agree too. A statement
      // that differs from its partner only in comments therefore finds no counterpart and the
      // result is false.
      if (!forceSameOrder) {
        java.util.Iterator<ASTMCBlockStatement> it1 = this.mCBlockStatements.iterator();
        while (it1.hasNext()) {
          ASTMCBlockStatement oneNext = it1.next();
          boolean matchFound = false;
          java.util.Iterator<ASTMCBlockStatement> it2 = comp.mCBlockStatements.iterator();
          while (it2.hasNext()) {
            ASTMCBlockStatement twoNext = it2.next();
            if (oneNext.deepEqualsWithComments(twoNext,forceSameOrder)) {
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
        // Position-by-position comparison including comments. Sizes are already known to be equal,
        // so every pair is visited.
        java.util.Iterator<ASTMCBlockStatement> it1 = this.mCBlockStatements.iterator();
        java.util.Iterator<ASTMCBlockStatement> it2 = comp.mCBlockStatements.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          ASTMCBlockStatement one = it1.next();
          ASTMCBlockStatement two = it2.next();
          if (!one.deepEqualsWithComments(two,forceSameOrder)) {
            return false;
          }
        }
      }
      // True only after type, comments, size and every statement passed.
      return true;
    }
    return false;
  }

  /**
   * The node has no attributes of its own, so any ASTAction is attribute-equal, even one with
   * different statements. Null and other node types give false because instanceof is false for
   * them.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTAction)) {
      return false;
    }
    return true;
  }

  /**
   * Compares the runtime type and then this node's own comment lists, not its statements. Each
   * list must have the same size and pairwise equal entries under Comment.equals, in order.
   */
  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTAction) {
      ASTAction comp = (ASTAction) o;
      if (!equalAttributes(comp)) {
        return false;
      }

      // Checking size first lets the lockstep loop stop when either iterator ends without leaving
      // any comment unchecked.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      else {
        java.util.Iterator<Comment> it1 = this.get_PreCommentList().iterator();
        java.util.Iterator<Comment> it2 = comp.get_PreCommentList().iterator();
        while (it1.hasNext() && it2.hasNext()) {
          Comment one = it1.next();
          Comment two = it2.next();
          if (! one.equals(two)) {
            return false;
          }
        }
      }
      // Post comments are checked the same way after pre comments. A mismatch in either list
      // returns false, and two nodes without any comments pass both checks.
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      else {
        java.util.Iterator<Comment> it1 = this.get_PostCommentList().iterator();
        java.util.Iterator<Comment> it2 = comp.get_PostCommentList().iterator();
        while (it1.hasNext() && it2.hasNext()) {
          Comment one = it1.next();
          Comment two = it2.next();
          if (! one.equals(two)) {
            return false;
          }
        }
      }
      return true;
    }
    return false;
  }

  /**
   * Gets an empty target from _construct and fills it through deepClone(ASTAction). A subclass
   * that overrides _construct therefore receives copies of its own type from this method.
   */
  @Override
  public ASTAction deepClone() {
    return deepClone(_construct());
  }

  /**
   * Copies base-node state through the superclass first, then appends a clone of each statement to
   * result's list in order. Statements that result already held stay ahead of the clones. The same
   * result object passed in is returned.
   */
  public ASTAction deepClone(ASTAction result) {
    super.deepClone(result);
    // Writes to result's field directly rather than through its getter. Example: an action with
    // three statements yields a copy whose list holds three clones in the same order.
    getMCBlockStatementList().forEach(s -> result.mCBlockStatements.add(s.deepClone()));
    return result;
  }

  /**
   * Like every list accessor from here to sortMCBlockStatements, this goes through
   * getMCBlockStatementList, so a subclass overriding that getter changes what all of them operate
   * on. Matching uses the elements' equals, not deepEquals.
   */
  public boolean containsMCBlockStatement(Object element) {
    return getMCBlockStatementList().contains(element);
  }

  /**
   * True for an empty collection, per the List contract.
   */
  public boolean containsAllMCBlockStatements(Collection<?> collection) {
    return getMCBlockStatementList().containsAll(collection);
  }

  /**
   * True while the list is empty, for example right after construction, since the field starts as
   * an empty ArrayList.
   */
  public boolean isEmptyMCBlockStatements() {
    return getMCBlockStatementList().isEmpty();
  }

  /**
   * Iterator over the list itself. With the default ArrayList, adding or removing statements
   * through this node during iteration makes the iterator throw ConcurrentModificationException.
   */
  public java.util.Iterator<ASTMCBlockStatement> iteratorMCBlockStatements() {
    return getMCBlockStatementList().iterator();
  }

  /**
   * Counts list entries, including any null or duplicate entries added through the add methods.
   */
  public int sizeMCBlockStatements() {
    return getMCBlockStatementList().size();
  }

  /**
   * Follows List.toArray(T[]): an array that is large enough is filled and returned, otherwise a
   * new array of the same component type is allocated and returned.
   */
  public ASTMCBlockStatement[] toArrayMCBlockStatements(ASTMCBlockStatement[] array) {
    return getMCBlockStatementList().toArray(array);
  }

  /**
   * Returns a new Object[] snapshot; later changes to the list do not show in it.
   */
  public Object[] toArrayMCBlockStatements() {
    return getMCBlockStatementList().toArray();
  }

  public Spliterator<ASTMCBlockStatement> spliteratorMCBlockStatements() {
    return getMCBlockStatementList().spliterator();
  }

  /**
   * A sequential stream over the list; the list must not be changed while a terminal operation
   * runs.
   */
  public Stream<ASTMCBlockStatement> streamMCBlockStatements() {
    return getMCBlockStatementList().stream();
  }

  /**
   * Parallel stream over the list; the same no-modification rule applies, and forEach on it gives
   * no ordering.
   */
  public Stream<ASTMCBlockStatement> parallelStreamMCBlockStatements() {
    return getMCBlockStatementList().parallelStream();
  }

  /**
   * Index must lie between 0 and size-1, or the list throws IndexOutOfBoundsException.
   */
  public ASTMCBlockStatement getMCBlockStatement(int index) {
    return getMCBlockStatementList().get(index);
  }

  /**
   * Returns -1 when no entry equals the element, and the first matching index when several do.
   */
  public int indexOfMCBlockStatement(Object element) {
    return getMCBlockStatementList().indexOf(element);
  }

  /**
   * Returns the last matching index, or -1 when there is none.
   */
  public int lastIndexOfMCBlockStatement(Object element) {
    return getMCBlockStatementList().lastIndexOf(element);
  }

  /**
   * Plain List.equals on the statement list: same order and pairwise equals. This differs from the
   * deepEquals methods above, which compare statements with deepEquals.
   */
  public boolean equalsMCBlockStatements(Object o) {
    return getMCBlockStatementList().equals(o);
  }

  /**
   * Uses the list's own hash, so it agrees with equalsMCBlockStatements for equal lists.
   */
  public int hashCodeMCBlockStatements() {
    return getMCBlockStatementList().hashCode();
  }

  public ListIterator<ASTMCBlockStatement> listIteratorMCBlockStatements() {
    return getMCBlockStatementList().listIterator();
  }

  /**
   * Index may range from 0 to size. Example: with four statements,
   * listIteratorMCBlockStatements(4) starts after the last statement, where only previous()
   * returns one.
   */
  public ListIterator<ASTMCBlockStatement> listIteratorMCBlockStatements(int index) {
    return getMCBlockStatementList().listIterator(index);
  }

  /**
   * Returns a view backed by the list, so changes through it alter this node. Start is inclusive
   * and end exclusive: subListMCBlockStatements(1, 3) of five statements holds the second and
   * third.
   */
  public List<ASTMCBlockStatement> subListMCBlockStatements(int start, int end) {
    return getMCBlockStatementList().subList(start, end);
  }

  /**
   * Returns the field itself, not a copy, so callers that change the returned list change this
   * node.
   */
  public List<ASTMCBlockStatement> getMCBlockStatementList() {
    return this.mCBlockStatements;
  }

  /**
   * Empties the list in place; a list previously handed in through setMCBlockStatementList is
   * emptied too.
   */
  public void clearMCBlockStatements() {
    getMCBlockStatementList().clear();
  }

  /**
   * Appends at the end and returns true for a list that accepts the element. Nothing here rejects
   * null or duplicate statements.
   */
  public boolean addMCBlockStatement(ASTMCBlockStatement element) {
    return getMCBlockStatementList().add(element);
  }

  /**
   * Appends in the collection's iteration order and returns false only when nothing was added.
   */
  public boolean addAllMCBlockStatements(Collection<? extends ASTMCBlockStatement> collection) {
    return getMCBlockStatementList().addAll(collection);
  }

  /**
   * The Object overload removes the first equal element; the int overload further down removes by
   * position. Passing an Integer object selects this overload.
   */
  public boolean removeMCBlockStatement(Object element) {
    return getMCBlockStatementList().remove(element);
  }

  /**
   * Removes every entry equal to any member of the collection and reports whether the list
   * changed.
   */
  public boolean removeAllMCBlockStatements(Collection<?> collection) {
    return getMCBlockStatementList().removeAll(collection);
  }

  /**
   * Keeps only entries that the collection contains; an empty collection empties the list.
   */
  public boolean retainAllMCBlockStatements(Collection<?> collection) {
    return getMCBlockStatementList().retainAll(collection);
  }

  /**
   * Removes every statement the filter accepts and reports whether any were removed.
   */
  public boolean removeIfMCBlockStatement(java.util.function.Predicate<? super ASTMCBlockStatement> filter) {
    return getMCBlockStatementList().removeIf(filter);
  }

  /**
   * Runs the action on each statement in list order.
   */
  public void forEachMCBlockStatements(java.util.function.Consumer<? super ASTMCBlockStatement> action) {
    getMCBlockStatementList().forEach(action);
  }

  /**
   * Inserts at index and shifts later statements right. Index may range from 0 to size, where size
   * appends.
   */
  public void addMCBlockStatement(int index, ASTMCBlockStatement element) {
    getMCBlockStatementList().add(index, element);
  }

  /**
   * Inserts the whole collection at index, keeping its iteration order, and shifts later
   * statements right by its size.
   */
  public boolean addAllMCBlockStatements(int index, Collection<? extends ASTMCBlockStatement> collection) {
    return getMCBlockStatementList().addAll(index, collection);
  }

  /**
   * Removes by position and returns the removed statement. Every later index shifts down by one.
   */
  public ASTMCBlockStatement removeMCBlockStatement(int index) {
    return getMCBlockStatementList().remove(index);
  }

  /**
   * Replaces in place and returns the statement previously at that index; the size stays the same.
   */
  public ASTMCBlockStatement setMCBlockStatement(int index, ASTMCBlockStatement element) {
    return getMCBlockStatementList().set(index, element);
  }

  /**
   * Replaces each entry with the operator's result for it, in order.
   */
  public void replaceAllMCBlockStatements(java.util.function.UnaryOperator<ASTMCBlockStatement> operator) {
    getMCBlockStatementList().replaceAll(operator);
  }

  /**
   * A null comparator sorts by natural ordering under List.sort, which needs the statements to be
   * Comparable.
   */
  public void sortMCBlockStatements(java.util.Comparator<? super ASTMCBlockStatement> comparator) {
    getMCBlockStatementList().sort(comparator);
  }

  /**
   * Stores the given reference, so later changes to the passed list show in this node. A null
   * argument makes the accessors that call a list method throw NullPointerException.
   */
  public void setMCBlockStatementList(List<ASTMCBlockStatement> mCBlockStatements) {
    this.mCBlockStatements = mCBlockStatements;
  }

  /**
   * The only accept overload that does the visiting: it hands this node to the traverser's handle
   * method. Each other accept overload either forwards here or logs an error.
   */
  @Override
  public void accept(de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser visitor) {
    visitor.handle(this);
  }

  /**
   * Implements a supertype method. A traverser statically typed as the base grammar language's
   * traverser arrives here and is forwarded only if its runtime class is this language's
   * traverser.
   */
  @Override
  public void accept(de.melbero.grammar.grammar._visitor.GrammarTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      // The cast selects the accept(Grammar_WithConceptsTraverser) overload at compile time.
      // Without it the call would resolve back to this same overload and recurse until the stack
      // overflows.
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      // The message names the parameter's declared type, not the visitor's runtime class. On this
      // path this method visits nothing.
      Log.error("0xA7000x72441 AST node type ASTAction expected a visitor of type " +
          "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
          "de.melbero.grammar.grammar._visitor.GrammarTraverser. Visitors of a super language may not be " +
          "used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  /**
   * Same forward-or-log pattern for a common-statements traverser. Java picks this method from the
   * caller's static visitor type, not from the runtime object.
   */
  public void accept(de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      // Each overload logs its own distinct code, so a log entry shows which static visitor type
      // the failing call used.
      Log.error("0xA7000x75215 AST node type ASTAction expected a visitor of type " +
          "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
          "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser. Visitors of a super language may not be " +
          "used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  /**
   * Return-statements traverser entry; it forwards only when the runtime object is this language's
   * traverser.
   */
  public void accept(de.melbero.statements.mcreturnstatements._visitor.MCReturnStatementsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x88390 AST node type ASTAction expected a visitor of type " +
          "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
          "de.melbero.statements.mcreturnstatements._visitor.MCReturnStatementsTraverser. Visitors of a super language may not be " +
          "used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  /**
   * Exception-statements entry. The instanceof test, not the parameter type, decides whether any
   * visiting happens.
   */
  public void accept(de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x79075 AST node type ASTAction expected a visitor of type " +
          "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
          "de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser. Visitors of a super language may not be " +
          "used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  /**
   * A caller holding only a JavaClassExpressions traverser reference still gets a full visit when
   * the object is this language's traverser.
   */
  public void accept(de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x81147 AST node type ASTAction expected a visitor of type " +
          "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
          "de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser. Visitors of a super language may not be " +
          "used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  /**
   * JavaLight traverser entry, following the same forwarding rule.
   */
  public void accept(de.melbero.javalight._visitor.JavaLightTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x32858 AST node type ASTAction expected a visitor of type " +
          "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
          "de.melbero.javalight._visitor.JavaLightTraverser. Visitors of a super language may not be " +
          "used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  /**
   * Antlr concept traverser entry; on a mismatch it logs its own code.
   */
  public void accept(de.melbero.grammar.concepts.antlr.antlr._visitor.AntlrTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x02690 AST node type ASTAction expected a visitor of type " +
          "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
          "de.melbero.grammar.concepts.antlr.antlr._visitor.AntlrTraverser. Visitors of a super language may not be " +
          "used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  /**
   * A CommonExpressions traverser is forwarded only when it is this language's traverser at
   * runtime.
   */
  public void accept(de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x84265 AST node type ASTAction expected a visitor of type " +
          "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
          "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser. Visitors of a super language may not be " +
          "used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  /**
   * BitExpressions entry; a mismatch logs and the node is not visited here.
   */
  public void accept(de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x15444 AST node type ASTAction expected a visitor of type " +
          "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
          "de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser. Visitors of a super language may not be " +
          "used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  /**
   * MCCommonLiterals traverser entry, with the same forward-or-log behavior.
   */
  public void accept(de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x85012 AST node type ASTAction expected a visitor of type " +
          "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
          "de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser. Visitors of a super language may not be " +
          "used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  /**
   * MCSimpleGenericTypes traverser entry, following the same rule.
   */
  public void accept(de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x16076 AST node type ASTAction expected a visitor of type " +
          "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
          "de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser. Visitors of a super language may not be " +
          "used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  /**
   * MCBasics traverser entry; forwards or logs.
   */
  public void accept(de.melbero.mcbasics._visitor.MCBasicsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x19528 AST node type ASTAction expected a visitor of type " +
          "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
          "de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be " +
          "used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  /**
   * MCLiteralsBasis traverser entry, with its own error code.
   */
  public void accept(de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x82459 AST node type ASTAction expected a visitor of type " +
          "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
          "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be " +
          "used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  /**
   * MCCollectionTypes traverser entry, using the same check.
   */
  public void accept(de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x71475 AST node type ASTAction expected a visitor of type " +
          "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
          "de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser. Visitors of a super language may not be " +
          "used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  /**
   * MCBasicTypes traverser entry, using the same check.
   */
  public void accept(de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x87382 AST node type ASTAction expected a visitor of type " +
          "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
          "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language may not be " +
          "used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  /**
   * MCVarDeclarationStatements traverser entry, with the same forward-or-log behavior.
   */
  public void accept(de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x64375 AST node type ASTAction expected a visitor of type " +
          "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
          "de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser. Visitors of a super language may not be " +
          "used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  /**
   * MCStatementsBasis traverser entry; the node's statements come from this language.
   */
  public void accept(de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x02324 AST node type ASTAction expected a visitor of type " +
          "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
          "de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser. Visitors of a super language may not be " +
          "used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  /**
   * ExpressionsBasis traverser entry, following the same rule.
   */
  public void accept(de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x39392 AST node type ASTAction expected a visitor of type " +
          "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
          "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super language may not be " +
          "used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  /**
   * OOSymbols traverser entry, following the same rule.
   */
  public void accept(de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x38487 AST node type ASTAction expected a visitor of type " +
          "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
          "de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser. Visitors of a super language may not be " +
          "used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  /**
   * BasicSymbols traverser entry, following the same rule.
   */
  public void accept(de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x94546 AST node type ASTAction expected a visitor of type " +
          "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
          "de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser. Visitors of a super language may not be " +
          "used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  /**
   * AssignmentExpressions traverser entry, following the same rule.
   */
  public void accept(de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x62709 AST node type ASTAction expected a visitor of type " +
          "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
          "de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser. Visitors of a super language may not be " +
          "used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  /**
   * MCArrayStatements traverser entry, the last of the language-specific overloads.
   */
  public void accept(de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x38311 AST node type ASTAction expected a visitor of type " +
          "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
          "de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser. Visitors of a super language may not be " +
          "used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  /**
   * Most general overload. A call through a variable typed as ITraverser always lands here, even
   * when the object also implements one of the specific traverser types, because overloads are
   * chosen by static type.
   */
  @Override
  public void accept(de.melbero.visitor.ITraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000x04234 AST node type ASTAction expected a visitor of type " +
          "de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser, but got " +
          "de.melbero.visitor.ITraverser. Visitors of a super language may not be " +
          "used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  /**
   * Factory hook used by deepClone(); a subclass can override it so that cloning produces its own
   * type.
   */
  protected ASTAction _construct() {
    return Grammar_WithConceptsMill.actionBuilder().uncheckedBuild();
  }

  /**
   * Returns null until a setEnclosingScope call has stored a scope.
   */
  @Override
  public IGrammar_WithConceptsScope getEnclosingScope() {
    return enclosingScope;
  }

  /**
   * The only overload that stores its argument without a check, null included.
   */
  public void setEnclosingScope(IGrammar_WithConceptsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  /**
   * Stores the scope only if its runtime object is an IGrammar_WithConceptsScope, and otherwise
   * logs and keeps the previous scope. A null argument fails the instanceof test, so it is logged
   * rather than clearing the field.
   */
  @Override
  public void setEnclosingScope(de.melbero.grammar.grammar._symboltable.IGrammarScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope)
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    else
      Log.error("0xA7005x39051 " + "The EnclosingScope form type " + "de.melbero.grammar.grammar._symboltable.IGrammarScope"
          + " could not be casted to the type " + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
          + ". Please call the Method setEnclosingScope with a parameter form type "
          + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
          + "");
  }

  public void setEnclosingScope(de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope enclosingScope) {
    // The stored value is the same object that was passed in, only viewed through the narrower
    // interface; nothing is copied.
    if (enclosingScope instanceof IGrammar_WithConceptsScope)
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    else
      Log.error("0xA7005x39052 " + "The EnclosingScope form type " + "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope"
          + " could not be casted to the type " + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
          + ". Please call the Method setEnclosingScope with a parameter form type "
          + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
          + "");
  }

  public void setEnclosingScope(de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsScope enclosingScope) {
    // Return-statements scope overload; a mismatch leaves the field as it was.
    if (enclosingScope instanceof IGrammar_WithConceptsScope)
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    else
      Log.error("0xA7005x39074 " + "The EnclosingScope form type " + "de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsScope"
          + " could not be casted to the type " + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
          + ". Please call the Method setEnclosingScope with a parameter form type "
          + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
          + "");
  }

  public void setEnclosingScope(de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope enclosingScope) {
    // Exception-statements scope overload, using the same check-then-store behavior.
    if (enclosingScope instanceof IGrammar_WithConceptsScope)
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    else
      Log.error("0xA7005x39075 " + "The EnclosingScope form type " + "de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope"
          + " could not be casted to the type " + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
          + ". Please call the Method setEnclosingScope with a parameter form type "
          + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
          + "");
  }

  public void setEnclosingScope(de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope enclosingScope) {
    // JavaClassExpressions scope overload; its log code differs from its neighbours'.
    if (enclosingScope instanceof IGrammar_WithConceptsScope)
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    else
      Log.error("0xA7005x39076 " + "The EnclosingScope form type " + "de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope"
          + " could not be casted to the type " + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
          + ". Please call the Method setEnclosingScope with a parameter form type "
          + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
          + "");
  }

  public void setEnclosingScope(de.melbero.javalight._symboltable.IJavaLightScope enclosingScope) {
    // JavaLight scope overload, with the same check.
    if (enclosingScope instanceof IGrammar_WithConceptsScope)
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    else
      Log.error("0xA7005x39077 " + "The EnclosingScope form type " + "de.melbero.javalight._symboltable.IJavaLightScope"
          + " could not be casted to the type " + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
          + ". Please call the Method setEnclosingScope with a parameter form type "
          + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
          + "");
  }

  public void setEnclosingScope(de.melbero.grammar.concepts.antlr.antlr._symboltable.IAntlrScope enclosingScope) {
    // Antlr scope overload, with the same check.
    if (enclosingScope instanceof IGrammar_WithConceptsScope)
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    else
      Log.error("0xA7005x39078 " + "The EnclosingScope form type " + "de.melbero.grammar.concepts.antlr.antlr._symboltable.IAntlrScope"
          + " could not be casted to the type " + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
          + ". Please call the Method setEnclosingScope with a parameter form type "
          + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
          + "");
  }

  public void setEnclosingScope(de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope enclosingScope) {
    // CommonExpressions scope overload, with the same check.
    if (enclosingScope instanceof IGrammar_WithConceptsScope)
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    else
      Log.error("0xA7005x39079 " + "The EnclosingScope form type " + "de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope"
          + " could not be casted to the type " + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
          + ". Please call the Method setEnclosingScope with a parameter form type "
          + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
          + "");
  }

  public void setEnclosingScope(de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope enclosingScope) {
    // BitExpressions scope overload, with the same check.
    if (enclosingScope instanceof IGrammar_WithConceptsScope)
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    else
      Log.error("0xA7005x39080 " + "The EnclosingScope form type " + "de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope"
          + " could not be casted to the type " + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
          + ". Please call the Method setEnclosingScope with a parameter form type "
          + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
          + "");
  }

  @Override
  public void setEnclosingScope(de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope)
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    else
      Log.error("0xA7005x39081 " + "The EnclosingScope form type " + "de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope"
          + " could not be casted to the type " + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
          + ". Please call the Method setEnclosingScope with a parameter form type "
          + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
          + "");
  }

  @Override
  public void setEnclosingScope(de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope enclosingScope) {
    // MCSimpleGenericTypes scope overload; it also overrides a supertype setter.
    if (enclosingScope instanceof IGrammar_WithConceptsScope)
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    else
      Log.error("0xA7005x39082 " + "The EnclosingScope form type " + "de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope"
          + " could not be casted to the type " + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
          + ". Please call the Method setEnclosingScope with a parameter form type "
          + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
          + "");
  }

  @Override
  public void setEnclosingScope(de.melbero.mcbasics._symboltable.IMCBasicsScope enclosingScope) {
    // MCBasics scope overload; it overrides a supertype setter and uses the same check.
    if (enclosingScope instanceof IGrammar_WithConceptsScope)
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    else
      Log.error("0xA7005x39083 " + "The EnclosingScope form type " + "de.melbero.mcbasics._symboltable.IMCBasicsScope"
          + " could not be casted to the type " + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
          + ". Please call the Method setEnclosingScope with a parameter form type "
          + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
          + "");
  }

  @Override
  public void setEnclosingScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope enclosingScope) {
    // MCLiteralsBasis scope overload; it stores the scope only on a runtime type match.
    if (enclosingScope instanceof IGrammar_WithConceptsScope)
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    else
      Log.error("0xA7005x39105 " + "The EnclosingScope form type " + "de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope"
          + " could not be casted to the type " + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
          + ". Please call the Method setEnclosingScope with a parameter form type "
          + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
          + "");
  }

  @Override
  public void setEnclosingScope(de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope enclosingScope) {
    // MCCollectionTypes scope overload, with the same check.
    if (enclosingScope instanceof IGrammar_WithConceptsScope)
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    else
      Log.error("0xA7005x39106 " + "The EnclosingScope form type " + "de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope"
          + " could not be casted to the type " + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
          + ". Please call the Method setEnclosingScope with a parameter form type "
          + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
          + "");
  }

  @Override
  public void setEnclosingScope(de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope enclosingScope) {
    // MCBasicTypes scope overload, with the same check.
    if (enclosingScope instanceof IGrammar_WithConceptsScope)
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    else
      Log.error("0xA7005x39107 " + "The EnclosingScope form type " + "de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope"
          + " could not be casted to the type " + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
          + ". Please call the Method setEnclosingScope with a parameter form type "
          + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
          + "");
  }

  public void setEnclosingScope(de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope enclosingScope) {
    // MCVarDeclarationStatements scope overload; a mismatch logs and keeps the old scope.
    if (enclosingScope instanceof IGrammar_WithConceptsScope)
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    else
      Log.error("0xA7005x39108 " + "The EnclosingScope form type " + "de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope"
          + " could not be casted to the type " + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
          + ". Please call the Method setEnclosingScope with a parameter form type "
          + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
          + "");
  }

  public void setEnclosingScope(de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope enclosingScope) {
    // MCStatementsBasis scope overload, with the same check.
    if (enclosingScope instanceof IGrammar_WithConceptsScope)
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    else
      Log.error("0xA7005x39109 " + "The EnclosingScope form type " + "de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope"
          + " could not be casted to the type " + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
          + ". Please call the Method setEnclosingScope with a parameter form type "
          + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
          + "");
  }

  public void setEnclosingScope(de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope enclosingScope) {
    // ExpressionsBasis scope overload, with the same check.
    if (enclosingScope instanceof IGrammar_WithConceptsScope)
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    else
      Log.error("0xA7005x39110 " + "The EnclosingScope form type " + "de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope"
          + " could not be casted to the type " + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
          + ". Please call the Method setEnclosingScope with a parameter form type "
          + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
          + "");
  }

  public void setEnclosingScope(de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope enclosingScope) {
    // OOSymbols scope overload, with the same check.
    if (enclosingScope instanceof IGrammar_WithConceptsScope)
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    else
      Log.error("0xA7005x39111 " + "The EnclosingScope form type " + "de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope"
          + " could not be casted to the type " + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
          + ". Please call the Method setEnclosingScope with a parameter form type "
          + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
          + "");
  }

  public void setEnclosingScope(de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope enclosingScope) {
    // BasicSymbols scope overload, with the same check.
    if (enclosingScope instanceof IGrammar_WithConceptsScope)
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    else
      Log.error("0xA7005x39112 " + "The EnclosingScope form type " + "de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope"
          + " could not be casted to the type " + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
          + ". Please call the Method setEnclosingScope with a parameter form type "
          + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
          + "");
  }

  public void setEnclosingScope(de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope enclosingScope) {
    // AssignmentExpressions scope overload, with the same check.
    if (enclosingScope instanceof IGrammar_WithConceptsScope)
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    else
      Log.error("0xA7005x39113 " + "The EnclosingScope form type " + "de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope"
          + " could not be casted to the type " + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
          + ". Please call the Method setEnclosingScope with a parameter form type "
          + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
          + "");
  }

  public void setEnclosingScope(de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope enclosingScope) {
    // MCArrayStatements scope overload. Java chooses among all these setters by the argument's
    // static type, so a call with a scope variable typed only as this interface reaches this one.
    if (enclosingScope instanceof IGrammar_WithConceptsScope)
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    else
      Log.error("0xA7005x39114 " + "The EnclosingScope form type " + "de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope"
          + " could not be casted to the type " + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
          + ". Please call the Method setEnclosingScope with a parameter form type "
          + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
          + "");
  }

}
