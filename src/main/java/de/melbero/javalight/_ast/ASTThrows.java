/*
 * Holds an ordered list of qualified-name child nodes and an enclosing JavaLight scope as one node
 * of the JavaLight syntax tree. The four deep equality methods first call equalAttributes or
 * equalsWithComments on the node itself, then walk the child list either by position or by search.
 * deepClone gets an empty node from _construct and fills it with a clone of each child. The list
 * helpers all forward to the one live list returned by getMCQualifiedNameList. The accept and
 * setEnclosingScope overloads for the other languages' traversers and scopes work only when the
 * argument is also of the JavaLight kind; otherwise they log an error and change nothing.
 */
package de.melbero.javalight._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope;
import de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser;
import de.melbero.javalight.JavaLightMill;
import de.melbero.javalight._symboltable.IJavaLightScope;
import de.melbero.javalight._visitor.JavaLightTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope;
import de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser;
import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser;
import de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope;
import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser;
import de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser;
import de.melbero.types.mcbasictypes._ast.ASTMCQualifiedName;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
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
 * All the list helpers act on the single list in mCQualifiedNames, so any change through them, or
 * through a list or view handed out by them, changes this node. Besides that list, the node's own
 * mutable state is just enclosingScope and whatever ASTCNode keeps.
 */
public class ASTThrows extends ASTCNode implements  ASTJavaLightNode {

  /**
   * Starts as an empty ArrayList, so a new node has zero names and every helper can be called at
   * once. It becomes null only if setMCQualifiedNameList is given null; after that, any method
   * that reads the list, deepEquals and deepClone included, throws a NullPointerException.
   */
  protected List<ASTMCQualifiedName> mCQualifiedNames = new ArrayList<>();
  /**
   * Null until one of the setEnclosingScope overloads stores a value; only IJavaLightScope values
   * are ever assigned here.
   */
  protected IJavaLightScope enclosingScope;

  /**
   * Protected, so code outside the package and outside subclasses gets instances from the mill
   * builder, which is the path _construct takes.
   */
  protected ASTThrows () {
  }

  /**
   * Compares this node deeply with the given object, requiring the same ordering of child elements.
   * @param o
   * @return true or false
   */
  @Override
  public boolean deepEquals(Object o) {
    // Fixes forceSameOrder to true, so [A, B] and [B, A] are not deep-equal here, although
    // deepEquals(o, false) accepts them.
    return deepEquals(o, true);
  }

  /**
   * This method overrides the standard equality comparison to enable forcing a comparison in order, or not.
   * @param o
   * @param forceSameOrder setting 'true' means that two equals collections must have the same ordering of elements
   * @return true or false
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // Any object that is not an ASTThrows falls through to the final false, and so does null,
    // since instanceof is false for null.
    if (o instanceof ASTThrows) {

      ASTThrows comp = (ASTThrows) o;
      // equalAttributes only tests the type, so for two ASTThrows nodes this step never returns
      // false; every real difference must come from the child list below.
      if (!equalAttributes(comp)) {
        return false;
      }
      // Unequal sizes end the comparison before any child is compared, e.g. 2 names against 3
      // gives false at once. This check is also what lets the ordered branch stop as soon as
      // either iterator runs out.
      if (this.mCQualifiedNames.size() != comp.mCQualifiedNames.size()) {
        return false;
      }      if (!forceSameOrder) {
        // Unordered branch: for each name here, scan the other list from its start and stop at the
        // first child that deep-equals it. Example: this [A, B], other [B, A]; A matches at
        // position 1 and B at position 0, so the result is true. The nested scan costs up to n
        // times n child comparisons.
        Iterator<ASTMCQualifiedName> iterThis = this.mCQualifiedNames.iterator();
        while (iterThis.hasNext()) {
          final ASTMCQualifiedName oneNext = iterThis.next();
          boolean matchFound = false;
          for (Iterator<ASTMCQualifiedName> iterComp = comp.mCQualifiedNames.iterator(); iterComp.hasNext();) {
            // forceSameOrder is passed on, so each child compares its own lists under the same
            // ordering rule.
            if (oneNext.deepEquals(iterComp.next(),forceSameOrder)) {
              matchFound = true;
              break;
            }
          }
          // A single name with no match in the other list makes the two nodes unequal at once.
          if (!matchFound) {
            return false;
          }
        }
        return true;
      }
      else {
        // Ordered branch: names are compared pairwise by position, so with [A, B] against [B, A]
        // the first pair, A with B, already fails.
        Iterator<ASTMCQualifiedName> thisIter = this.mCQualifiedNames.iterator();
        Iterator<ASTMCQualifiedName> compIter = comp.mCQualifiedNames.iterator();
        // The sizes were found equal above, so both iterators end together and every pair gets
        // compared.
        while (thisIter.hasNext() && compIter.hasNext()) {
          if (!thisIter.next().deepEquals(compIter.next(),forceSameOrder)) {
            return false;
          }
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Compares this node deeply with the given object, including comments,
   * requiring the same ordering of child elements.
   * @param o
   * @return true or false
   */
  @Override
  public boolean deepEqualsWithComments(Object o) {
    // Fixes forceSameOrder to true, so names must match position by position, comments included.
    return deepEqualsWithComments(o, true);
  }

  /**
   * This method overrides the standard equality comparison to enable forcing a comparison in order, or not.
   * Additionally, it compares the comments of the ast.
   * @param o
   * @param forceSameOrder setting 'true' means that two equals collections must have the same ordering of elements
   * @return true or false
   */
  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTThrows) {

      ASTThrows comp = (ASTThrows) o;
      // Unlike deepEquals, this starts with equalsWithComments, which also compares this node's
      // pre- and post-comment lists. Two nodes with the same names but different comments
      // therefore fail here, before any child is looked at.
      if (!equalsWithComments(comp)) {
        return false;
      }
      if (this.mCQualifiedNames.size() != comp.mCQualifiedNames.size()) {
        return false;
      }      if (!forceSameOrder) {
        // Same search as the unordered branch of deepEquals, but each child is compared with
        // deepEqualsWithComments, so a name matches only when its comments match too.
        Iterator<ASTMCQualifiedName> iterThis = this.mCQualifiedNames.iterator();
        while (iterThis.hasNext()) {
          final ASTMCQualifiedName oneNext = iterThis.next();
          boolean matchFound = false;
          for (Iterator<ASTMCQualifiedName> iterComp = comp.mCQualifiedNames.iterator(); iterComp.hasNext();) {
            if (oneNext.deepEqualsWithComments(iterComp.next(),forceSameOrder)) {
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
        Iterator<ASTMCQualifiedName> thisIter = this.mCQualifiedNames.iterator();
        Iterator<ASTMCQualifiedName> compIter = comp.mCQualifiedNames.iterator();
        // Pairwise walk as in deepEquals; the equal sizes checked above ensure both iterators end
        // together.
        while (thisIter.hasNext() && compIter.hasNext()) {
          if (!thisIter.next().deepEqualsWithComments(compIter.next(),forceSameOrder)) {
            return false;
          }
        }
        return true;
      }
    }
    return false;
  }

  /**
   * This method only compares the attributes for equality, not the associations.
   * For deep equality use:
   * <ul>
   * <li>{@link #deepEquals(Object o)}<li>
   * <li>{@link #deepEquals(Object o, boolean forceSameOrder)}<li>
   * <li>{@link #deepEqualsWithComments(Object o)}<li>
   * <li>{@link #deepEqualsWithComments(Object o, boolean forceSameOrder)}<li>
   * </ul>
   * @param o
   * @return true or false
   */
  @Override
  public boolean equalAttributes(Object o) {
    // The node has no plain attributes of its own, only the child list. So any two ASTThrows
    // objects are attribute-equal, and any other object, null included, is not.
    return o instanceof ASTThrows;
  }

  /**
   * This method compares the attributes and the comments of the ast.
   * For a deep equality comparison use {@link #deepEqualsWithComments(Object o)}.
   * @param o
   * @return true or false
   */
  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTThrows) {
      ASTThrows comp = (ASTThrows) o;
      // Passes for any two ASTThrows nodes, which leaves the comment lists below as the deciding
      // part.
      if (!equalAttributes(comp)) {
        return false;
      }
      // Pre-comments must agree in count and then position by position, using each comment's
      // equals; [c1, c2] against [c2, c1] gives false even though the same comments are present.
      if (comp.get_PreCommentList().size() == this.get_PreCommentList().size()) {
        for (int i = 0; i < this.get_PreCommentList().size(); i++) {
          if (!this.get_PreCommentList().get(i).equals(comp.get_PreCommentList().get(i))) {
            return false;
          }
        }
      } else {
        return false;
      }
      // Post-comments get the same count-then-position check, and a mismatch in either list is
      // enough for false. The child names are never compared in this method.
      if (comp.get_PostCommentList().size() == this.get_PostCommentList().size()) {
        for (int i = 0; i < this.get_PostCommentList().size(); i++) {
          if (!this.get_PostCommentList().get(i).equals(comp.get_PostCommentList().get(i))) {
            return false;
          }
        }
      } else {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * This method copies this instance, but without setting the parent.
   *
   * @return a copy of this instance - without parent
   */
  @Override
  public ASTThrows deepClone() {
    // Starts from a fresh node made by _construct, so the copy has no parent and an empty name
    // list before the children are cloned into it.
    return (ASTThrows) this.deepClone(_construct());
  }

  /**
   * <p>
   * This method copies this instance into the given node, but without setting the parent.
   *
   * @param result   the node to copy into, e.g. the result of the '_construct()' factory method
   *                 of this class.
   * @return a copy of this instance - without parent
   */
  public ASTThrows deepClone(ASTThrows result) {
    // The ASTCNode part of the copy is filled first, on the same target object.
    super.deepClone(result);
    // Each name's own deepClone is appended to result's list in the original order, so adding or
    // removing names on the copy's list leaves this node's list unchanged. Names already present
    // in result stay in front of the clones.
    this.getMCQualifiedNameList().forEach(e -> result.mCQualifiedNames.add(e.deepClone()));
    return result;
  }

  /**
   * Uses List.contains, which relies on the element's equals, not on deepEquals; it is false on an
   * empty list.
   */
  public boolean containsMCQualifiedName(Object element) {
    return this.getMCQualifiedNameList().contains(element);
  }

  /**
   * True for an empty collection, as List.containsAll is; each element is looked up with equals.
   */
  public boolean containsAllMCQualifiedNames(Collection<?> collection) {
    return this.getMCQualifiedNameList().containsAll(collection);
  }

  /**
   * True exactly when sizeMCQualifiedNames returns 0.
   */
  public boolean isEmptyMCQualifiedNames() {
    return this.getMCQualifiedNameList().isEmpty();
  }

  /**
   * The iterator runs over the live list; with the default ArrayList, changing the list by other
   * means while iterating makes the iterator throw ConcurrentModificationException.
   */
  public Iterator<ASTMCQualifiedName> iteratorMCQualifiedNames() {
    return this.getMCQualifiedNameList().iterator();
  }

  public int sizeMCQualifiedNames() {
    return this.getMCQualifiedNameList().size();
  }

  /**
   * If the given array has room for all names it is filled and returned; otherwise a new array of
   * the same runtime type is made, as the List contract requires.
   */
  public ASTMCQualifiedName[] toArrayMCQualifiedNames(ASTMCQualifiedName[] array) {
    return this.getMCQualifiedNameList().toArray(array);
  }

  /**
   * Returns a new Object array; writing into it does not change the node's list.
   */
  public Object[] toArrayMCQualifiedNames() {
    return this.getMCQualifiedNameList().toArray();
  }

  public Spliterator<ASTMCQualifiedName> spliteratorMCQualifiedNames() {
    return this.getMCQualifiedNameList().spliterator();
  }

  /**
   * The stream reads the live list lazily, so the list should not be changed until the stream has
   * been consumed.
   */
  public Stream<ASTMCQualifiedName> streamMCQualifiedNames() {
    return this.getMCQualifiedNameList().stream();
  }

  public Stream<ASTMCQualifiedName> parallelStreamMCQualifiedNames() {
    return this.getMCQualifiedNameList().parallelStream();
  }

  /**
   * The index must lie between 0 and size minus 1; with three names, index 3 makes List.get throw
   * IndexOutOfBoundsException.
   */
  public ASTMCQualifiedName getMCQualifiedName(int index) {
    return this.getMCQualifiedNameList().get(index);
  }

  /**
   * Returns -1 when no element equals the argument; otherwise the position of the first match.
   */
  public int indexOfMCQualifiedName(Object element) {
    return this.getMCQualifiedNameList().indexOf(element);
  }

  /**
   * Like indexOfMCQualifiedName but gives the position of the last match, so both differ only when
   * a name occurs more than once.
   */
  public int lastIndexOfMCQualifiedName(Object element) {
    return this.getMCQualifiedNameList().lastIndexOf(element);
  }

  /**
   * Compares with List.equals, i.e. element equals position by position, so the argument must
   * itself be a List. This is separate from the deepEquals family and ignores comments.
   */
  public boolean equalsMCQualifiedNames(Object o) {
    return this.getMCQualifiedNameList().equals(o);
  }

  /**
   * Follows List.hashCode over the elements, so the value changes whenever the list changes.
   */
  public int hashCodeMCQualifiedNames() {
    return this.getMCQualifiedNameList().hashCode();
  }

  public ListIterator<ASTMCQualifiedName> listIteratorMCQualifiedNames() {
    return this.getMCQualifiedNameList().listIterator();
  }

  /**
   * index may range from 0 to size inclusive; with two names, index 2 gives an iterator placed
   * after the last name.
   */
  public ListIterator<ASTMCQualifiedName> listIteratorMCQualifiedNames(int index) {
    return this.getMCQualifiedNameList().listIterator(index);
  }

  /**
   * Returns a view backed by the live list, not a copy. Changes through it change the node, and
   * structural changes made to the list outside the view invalidate it.
   */
  public List<ASTMCQualifiedName> subListMCQualifiedNames(int fromIndex, int toIndex) {
    return this.getMCQualifiedNameList().subList(fromIndex, toIndex);
  }

  /**
   * Returns the stored list object itself, so a caller that changes it changes this node; every
   * forwarding helper around it goes through this getter.
   */
  public List<ASTMCQualifiedName> getMCQualifiedNameList() {
    return this.mCQualifiedNames;
  }

  /**
   * Empties the list in place; the list object itself is kept, so earlier references to it see the
   * empty list.
   */
  public void clearMCQualifiedNames() {
    this.getMCQualifiedNameList().clear();
  }

  /**
   * Appends at the end; an ArrayList accepts null and duplicates, so the same name can be added
   * twice.
   */
  public boolean addMCQualifiedName(ASTMCQualifiedName element) {
    return this.getMCQualifiedNameList().add(element);
  }

  public boolean addAllMCQualifiedNames(Collection<? extends ASTMCQualifiedName> collection) {
    return this.getMCQualifiedNameList().addAll(collection);
  }

  /**
   * Removes only the first element equal to the argument. An int argument selects
   * removeMCQualifiedName(int) instead, so removeMCQualifiedName(1) removes by position, not by
   * value.
   */
  public boolean removeMCQualifiedName(Object element) {
    return this.getMCQualifiedNameList().remove(element);
  }

  public boolean removeAllMCQualifiedNames(Collection<?> collection) {
    return this.getMCQualifiedNameList().removeAll(collection);
  }

  /**
   * Keeps only names equal to some element of the collection and returns true if anything was
   * removed; an empty collection empties the list.
   */
  public boolean retainAllMCQualifiedNames(Collection<?> collection) {
    return this.getMCQualifiedNameList().retainAll(collection);
  }

  /**
   * Removes every name for which the predicate holds and reports whether at least one was removed.
   */
  public boolean removeIfMCQualifiedName(Predicate<? super ASTMCQualifiedName> filter) {
    return this.getMCQualifiedNameList().removeIf(filter);
  }

  public void forEachMCQualifiedNames(Consumer<? super ASTMCQualifiedName> action) {
    this.getMCQualifiedNameList().forEach(action);
  }

  /**
   * index may be 0 to size; inserting at size is the same as appending, and the names after the
   * index shift up by one.
   */
  public void addMCQualifiedName(int index, ASTMCQualifiedName element) {
    this.getMCQualifiedNameList().add(index, element);
  }

  public boolean addAllMCQualifiedNames(int index, Collection<? extends ASTMCQualifiedName> collection) {
    return this.getMCQualifiedNameList().addAll(index, collection);
  }

  /**
   * Returns the removed name; the names after it shift down by one, so indexes taken earlier may
   * no longer point to the same name.
   */
  public ASTMCQualifiedName removeMCQualifiedName(int index) {
    return this.getMCQualifiedNameList().remove(index);
  }

  /**
   * Replaces in place and returns the name previously at that index; the size stays the same.
   */
  public ASTMCQualifiedName setMCQualifiedName(int index, ASTMCQualifiedName element) {
    return this.getMCQualifiedNameList().set(index, element);
  }

  public void replaceAllMCQualifiedNames(UnaryOperator<ASTMCQualifiedName> operator) {
    this.getMCQualifiedNameList().replaceAll(operator);
  }

  /**
   * Sorts the live list in place; List.sort is stable, so names that compare equal keep their
   * relative order.
   */
  public void sortMCQualifiedNames(Comparator<? super ASTMCQualifiedName> comparator) {
    this.getMCQualifiedNameList().sort(comparator);
  }

    /**
     * Stores the given list object itself, not a copy, so later changes by the caller show up in
     * this node and the other way round.
     */
    public void setMCQualifiedNameList(List<ASTMCQualifiedName> mCQualifiedNames) {
    this.mCQualifiedNames = mCQualifiedNames;
  }

  @Override
  public void accept(JavaLightTraverser visitor) {
      // Hands the node to the traverser's handle method; every other accept overload ends here
      // when its visitor passes the type check.
      visitor.handle(this);
  }

  public void accept(AssignmentExpressionsTraverser visitor) {
    // A traverser of an included language is accepted only if the same object is also a
    // JavaLightTraverser, in which case it is re-dispatched to accept(JavaLightTraverser).
    // Otherwise an error is logged and the node is not visited.
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      this.accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    }
    else {
          // The message names both traverser types, so the log shows which overload was reached
          // with an unfitting visitor.
          Log.error("0xA7000"+"x32323"+" AST node type ASTThrows expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
      }
    }
  public void accept(JavaClassExpressionsTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      this.accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    }
    else {
          Log.error("0xA7000"+"x61238"+" AST node type ASTThrows expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
      }
    }
  public void accept(MCCommonStatementsTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      this.accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    }
    else {
          Log.error("0xA7000"+"x89966"+" AST node type ASTThrows expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
      }
    }
  public void accept(MCArrayStatementsTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      this.accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    }
    else {
          Log.error("0xA7000"+"x25220"+" AST node type ASTThrows expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
      }
    }
  public void accept(ExpressionsBasisTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      this.accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    }
    else {
          Log.error("0xA7000"+"x11262"+" AST node type ASTThrows expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
      }
    }
  /**
   * Overload choice follows the argument's static type; a JavaLightTraverser passed under this
   * static type still reaches the JavaLight path through the instanceof check.
   */
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      this.accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    }
    else {
          Log.error("0xA7000"+"x36420"+" AST node type ASTThrows expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
      }
    }
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      this.accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    }
    else {
          Log.error("0xA7000"+"x83873"+" AST node type ASTThrows expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
      }
    }
  public void accept(CommonExpressionsTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      this.accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    }
    else {
          Log.error("0xA7000"+"x48039"+" AST node type ASTThrows expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
      }
    }
  public void accept(MCVarDeclarationStatementsTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      this.accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    }
    else {
          Log.error("0xA7000"+"x64477"+" AST node type ASTThrows expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
      }
    }
  public void accept(MCStatementsBasisTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      this.accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    }
    else {
          Log.error("0xA7000"+"x42110"+" AST node type ASTThrows expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
      }
    }
  public void accept(MCBasicTypesTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      this.accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    }
    else {
          Log.error("0xA7000"+"x85090"+" AST node type ASTThrows expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
      }
    }
  public void accept(OOSymbolsTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      this.accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    }
    else {
          Log.error("0xA7000"+"x71075"+" AST node type ASTThrows expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
      }
    }
  public void accept(BasicSymbolsTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      this.accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    }
    else {
          Log.error("0xA7000"+"x57178"+" AST node type ASTThrows expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
      }
    }
  @Override
  public void accept(ITraverser visitor) {
    // Overrides the base accept for callers that hold only an ITraverser, applying the same check
    // as the language-specific overloads above.
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      this.accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    }
    else {
          Log.error("0xA7000"+"x90997"+" AST node type ASTThrows expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
      }
    }

  /**
   * Gives deepClone() its empty target node; the result of the builder's uncheckedBuild is
   * returned as is.
   */
  protected ASTThrows _construct() {
    return JavaLightMill.throwsBuilder().uncheckedBuild();
  }

  @Override
  public IJavaLightScope getEnclosingScope() {
    // Returns null until a scope has been stored.
    return enclosingScope;
  }

  public void setEnclosingScope(IJavaLightScope  enclosingScope) {
    // Stores any IJavaLightScope, null included, without a check; the other overloads below store
    // only through this field as well.
    this.enclosingScope = enclosingScope;
  }

  public void setEnclosingScope(IAssignmentExpressionsScope enclosingScope) {
    // A scope of an included language is stored only if it is also an IJavaLightScope. Otherwise
    // an error is logged and the earlier value, possibly null, is kept. A null argument is an
    // instance of nothing, so it always takes the error path here.
    if(enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    }else {
      Log.error("0xA7005x65160 The EnclosingScope form type de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }
  public void setEnclosingScope(IJavaClassExpressionsScope enclosingScope) {
    if(enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    }else {
      Log.error("0xA7005x65159 The EnclosingScope form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }
  public void setEnclosingScope(IMCCommonStatementsScope enclosingScope) {
    if(enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    }else {
      Log.error("0xA7005x65158 The EnclosingScope form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }
  public void setEnclosingScope(IMCArrayStatementsScope enclosingScope) {
    if(enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    }else {
      Log.error("0xA7005x65157 The EnclosingScope form type de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    if(enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    }else {
      Log.error("0xA7005x65156 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if(enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    }else {
      Log.error("0xA7005x65155 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if(enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    }else {
      Log.error("0xA7005x65154 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }
  public void setEnclosingScope(ICommonExpressionsScope enclosingScope) {
    if(enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    }else {
      Log.error("0xA7005x65153 The EnclosingScope form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }
  public void setEnclosingScope(IMCVarDeclarationStatementsScope enclosingScope) {
    if(enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    }else {
      Log.error("0xA7005x65152 The EnclosingScope form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }
  public void setEnclosingScope(IMCStatementsBasisScope enclosingScope) {
    if(enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    }else {
      Log.error("0xA7005x65130 The EnclosingScope form type de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    if(enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    }else {
      Log.error("0xA7005x65129 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }
  public void setEnclosingScope(IOOSymbolsScope enclosingScope) {
    if(enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    }else {
      Log.error("0xA7005x65128 The EnclosingScope form type de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }
  /**
   * Like each overload above, this leaves enclosingScope unchanged when the cast is impossible, so
   * getEnclosingScope still returns the earlier value afterwards.
   */
  public void setEnclosingScope(IBasicSymbolsScope enclosingScope) {
    if(enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    }else {
      Log.error("0xA7005x65127 The EnclosingScope form type de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }

}
