/*
 * Represents one array dimension given by an initializer as a syntax-tree node that holds an
 * ASTArrayInit child, an ordered list of String entries called dim, and a JavaLight enclosing
 * scope. Equality comes in layers: equalAttributes checks only dim, equalsWithComments adds the
 * pre- and post-comment lists, and the deepEquals variants then recurse into the arrayInit child.
 * deepClone gets an empty node through JavaLightMill and copies the child and the dim entries into
 * it. Each accept and setEnclosingScope overload that takes another language's type narrows its
 * argument to the JavaLight type, proceeding only when that cast applies and logging an error
 * otherwise.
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
import de.melbero.expressions.javaclassexpressions._ast.ASTArrayDimensionSpecifier;
import de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser;
import de.melbero.javalight.JavaLightMill;
import de.melbero.javalight._symboltable.IJavaLightScope;
import de.melbero.javalight._visitor.JavaLightTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.statements.mcarraystatements._ast.ASTArrayInit;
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
 * Can stand wherever an ASTArrayDimensionSpecifier is expected and is also a JavaLight node. The
 * accept and setEnclosingScope overloads below take the traverser and scope types of the other
 * languages, and each one funnels into the JavaLight-typed version.
 */
public class ASTArrayDimensionByInitializer extends ASTCNode implements ASTArrayDimensionSpecifier , ASTJavaLightNode
{


  /**
   * Sets no fields itself, so arrayInit and enclosingScope start null and dim starts as the empty
   * ArrayList from its field initializer. Outside code gets instances through the JavaLightMill
   * builder, as _construct does.
   */
  protected ASTArrayDimensionByInitializer() {
    super();
  }

/**
 * Defaults forceSameOrder to true. The flag only reaches the arrayInit child, because
 * equalAttributes always compares dim in list order.
 */
public boolean deepEquals(Object o) {
return deepEquals(o,true);
}

/**
 * Returns true only when the dim lists match and the arrayInit subtrees are deeply equal. Comments
 * and enclosing scopes play no part.
 */
public boolean deepEquals(Object o, boolean forceSameOrder) {
// Any other type, and also null, fails here because instanceof is false for null.
if (o instanceof ASTArrayDimensionByInitializer) {
ASTArrayDimensionByInitializer comp = (ASTArrayDimensionByInitializer) o;
  // Compares the cheap attribute list first, so a dim mismatch returns before any child subtree is
  // walked.
  if (!equalAttributes(comp) ) {
return false;
}
  // Two null children pass, a null child here against a set child there fails, and otherwise the
  // child's own deepEquals decides with the same order flag. Example: two nodes with dim ["a"] and
  // both children null give true.
  if ((this.arrayInit == null && comp.arrayInit != null) ||
(this.arrayInit != null &&
!this.arrayInit.deepEquals(comp.arrayInit, forceSameOrder))) {
    return false;
  }
  return true;
}
return false;
}

/**
 * Defaults forceSameOrder to true, as deepEquals(Object) does.
 */
public boolean deepEqualsWithComments(Object o) {
return deepEqualsWithComments(o,true);
}

/**
 * Like deepEquals, but comments must also match, both on this node and throughout the child
 * subtree.
 */
public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
if (o instanceof ASTArrayDimensionByInitializer) {
ASTArrayDimensionByInitializer comp = (ASTArrayDimensionByInitializer) o;
  // equalsWithComments covers dim plus this node's own pre- and post-comments. The child's
  // comments are only checked by the recursive call below.
  if (!equalsWithComments(comp)) {
return false;
}
  // Recurses with deepEqualsWithComments, so the comments of every descendant under arrayInit are
  // compared too.
  if ((this.arrayInit == null && comp.arrayInit != null) ||
(this.arrayInit != null &&
!this.arrayInit.deepEqualsWithComments(comp.arrayInit, forceSameOrder))) {
    return false;
  }
  return true;
}
return false;
}

  /**
   * Compares only the dim list, using List.equals, so order and each element count. For example,
   * ["a","b"] against ["b","a"] gives false. arrayInit, comments and enclosing scope are ignored
   * here.
   */
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTArrayDimensionByInitializer) {
      ASTArrayDimensionByInitializer comp = (ASTArrayDimensionByInitializer)o;
  // Treats two null lists as equal and a null list against a set one as different. Otherwise it
  // defers to the list's equals.
  if ((this.dim == null && comp.dim != null) ||
        (this.dim != null && !this.dim.equals(comp.dim))) {
      return false;
    }
      return true;
    }
    return false;
  }

  /**
   * Checks dim and then the two comment lists of this node only, element by element and in order.
   * Children are not visited.
   */
  public boolean equalsWithComments(Object o) {
if (o instanceof ASTArrayDimensionByInitializer) {
  // Attribute equality is a precondition. A dim mismatch returns false before any comment is
  // looked at.
  if (!equalAttributes(o)) {
    return false;
  }
  ASTArrayDimensionByInitializer comp = (ASTArrayDimensionByInitializer)o;
  // The sizes are compared before iterating, so the lock-step loop below never calls
  // comIter2.next() past its end. For example, 2 pre-comments against 3 returns false here.
  if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
    return false;
  }
  Iterator<Comment> comIter1 = this.get_PreCommentList().iterator();
  Iterator<Comment> comIter2 = comp.get_PreCommentList().iterator();
  while (comIter1.hasNext())  {
    // Each pair is compared with Comment.equals in list position order. A reordered but otherwise
    // equal comment list gives false.
    if (!comIter1.next().equals(comIter2.next())) {
      return false;
    }
  }
  // The same size guard and lock-step comparison are repeated for comments that follow the node.
  if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
    return false;
  }
  comIter1 = this.get_PostCommentList().iterator();
  comIter2 = comp.get_PostCommentList().iterator();
  while (comIter1.hasNext())  {
    if (!comIter1.next().equals(comIter2.next())) {
      return false;
    }
  }
      return true;
    }
    return false;
  }

  /**
   * _construct supplies a fresh node of this type for the overload below to fill.
   */
  public ASTArrayDimensionByInitializer deepClone() {
    return deepClone(_construct());
  }

  /**
   * Fills the given result with a copy of this node and returns that same object, so callers can
   * pass their own target node.
   */
  public ASTArrayDimensionByInitializer deepClone(ASTArrayDimensionByInitializer result) {
    // Lets ASTCNode copy its own state into result before the fields of this class are set.
    super.deepClone(result);
        // Calls deepClone on the child directly, so arrayInit must be set here. The copy gets its
        // own child subtree instead of sharing this one.
        result.setArrayInit(this.getArrayInit().deepClone());
  // Appends each entry through result.addDim instead of handing over this node's list object. With
  // 2 entries the loop adds getDim(0) and then getDim(1). The String elements themselves are added
  // as they are. This method does not set enclosingScope.
  for (int i = 0; i < getDimList().size(); i++) {
  result.addDim(getDim(i));
  }
    return result;
  }


  /**
   * Returns the stored child as it is, which is null on a node whose child was never set.
   */
  public ASTArrayInit getArrayInit() {
    return this.arrayInit;
  }

 /**
   * Non-Standard getter method of attribute 'dim'
   *
   * @see #getDimList()
   * @return boolean true if {@code" element"} is element of 'dim'
   */
  public boolean containsDim(Object element) {
    // getDimList hands back the live field, so this method and every dim helper below read and
    // change the node's own list. Membership uses each element's equals.
    return getDimList().contains(element);
  }

 /**
   * Non-Standard getter method of attribute 'dim'
   *
   * @see #getDimList()
   * @return boolean true if all elements of {@code" collection"}
   * are elements of 'dim'
   */
  public boolean containsAllDim(Collection<?> collection) {
    // By the Collection contract, an empty argument collection gives true.
    return getDimList().containsAll(collection);
  }

 /**
   * Non-Standard getter method of attribute 'dim'
   *
   * @see #getDimList()
   * @return boolean true if collection 'dim' is empty
   */
  public boolean isEmptyDim() {
    // True for a freshly constructed node, since dim starts as an empty list.
    return getDimList().isEmpty();
  }

 /**
   * Non-Standard getter method of attribute 'dim'
   *
   * @see #getDimList()
   * @return Iterator over 'dim'
   */
  public Iterator<String> iteratorDim() {
    // Iterates the live list. With the default ArrayList, changing the list by other means during
    // iteration makes the iterator throw ConcurrentModificationException.
    return getDimList().iterator();
  }

 /**
   * Non-Standard getter method of attribute 'dim'
   *
   * @see #getDimList()
   * @return number of elements of 'dim'
   */
  public int sizeDim() {
    // Reflects the current list length. It shrinks and grows with the remove and add helpers
    // below.
    return getDimList().size();
  }

 /**
   * Non-Standard getter method of attribute 'dim'
   *
   * @see #getDimList()
   * @return an array of String containing all current elements of 'dim'
   */
  public String[] toArrayDim(String[] array) {
    // Per List.toArray, an array with enough room is filled and returned, with a null placed after
    // the last entry if space remains. Otherwise a new String array of exact size is made.
    // Example: passing new String[0] with 3 entries returns a new length-3 array.
    return getDimList().toArray(array);
  }

 /**
   * Non-Standard getter method of attribute 'dim'
   *
   * @see #getDimList()
   * @return an array containing all current elements of 'dim'
   */
  public Object[] toArrayDim() {
    // Returns a new Object array. Writing into it does not change dim.
    return getDimList().toArray();
  }

 /**
   * Non-Standard getter method of attribute 'dim'
   *
   * @see #getDimList()
   * @return Spliterator over all elements of 'dim'
   */
  public Spliterator<String> spliteratorDim() {
    // Spliterator over the live list. It carries the same concurrent-modification rules as
    // iteratorDim.
    return getDimList().spliterator();
  }

 /**
   * Non-Standard getter method of attribute 'dim'
   *
   * @see #getDimList()
   * @return Sequential Stream over all elements of 'dim'
   */
  public Stream<String> streamDim() {
    // The stream reads the live list lazily, so the list should not be changed until the stream's
    // terminal operation ends.
    return getDimList().stream();
  }

 /**
   * Non-Standard getter method of attribute 'dim'
   *
   * @see #getDimList()
   * @return parallel Stream over all elements of 'dim'
   */
  public Stream<String> parallelStreamDim() {
    // Elements may be processed on several threads in no fixed order.
    return getDimList().parallelStream();
  }

 /**
   * Getter method of attribute 'dim'
   *
   * @param index position of element which shall be retrieved
   * @return the element of 'dim' at the given {@code" index"}
   */
  public String getDim(int index) {
    // The index must lie in 0 to size minus 1, or the list throws IndexOutOfBoundsException.
    return getDimList().get(index);
  }

 /**
   * Non-Standard getter method of attribute 'dim'
   *
   * @see #getDimList()
   * @return the index position of the {@code" element"} inside the list
   * 'dim' or -1 if list does not contain {@code" element"}
   */
  public int indexOfDim(Object element) {
    // Finds the first match by equals. Example: in ["x","y","x"] the first index of "x" is 0.
    return getDimList().indexOf(element);
  }

 /**
   * Non-Standard getter method of attribute 'dim'
   *
   * @see #getDimList()
   * @return the last index position of the {@code" element"} inside the list
   * 'dim' or -1 if list does not contain {@code" element"}
   */
  public int lastIndexOfDim(Object element) {
    // Scans from the end. In ["x","y","x"] the last index of "x" is 2.
    return getDimList().lastIndexOf(element);
  }

 /**
   * Non-Standard getter method of attribute 'dim'
   *
   * @see #getDimList()
   * @return compares {@code" o"} against 'dim'
   */
  public boolean equalsDim(Object o) {
    // Per the List contract, the result is true only for a List holding equal elements in the same
    // order, whatever its implementation class.
    return getDimList().equals(o);
  }

 /**
   * Non-Standard getter method of attribute 'dim'
   *
   * @see #getDimList()
   * @return hash code for 'dim'
   */
  public int hashCodeDim() {
    // Follows the List hash rules, so it matches equalsDim and changes whenever the list contents
    // change.
    return getDimList().hashCode();
  }

 /**
   * Non-Standard getter method of attribute 'dim'
   *
   * @see #getDimList()
   * @return a list iterator over the list 'dim'
   */
  public ListIterator<String> listIteratorDim() {
    // Starts before the first element. Its set and remove calls write straight into dim.
    return getDimList().listIterator();
  }

 /**
   * Non-Standard getter method of attribute 'dim'
   *
   * @see #getDimList()
   * @return a list iterator over the list 'dim'
   * with the iteration starting at position index
   */
  public ListIterator<String> listIteratorDim(int index) {
    // Valid indices run from 0 to size. Passing size places the iterator after the last element.
    return getDimList().listIterator(index);
  }

 /**
   * Getter method of attribute 'dim'
   *
   * @see #getDimList()
   * @return a view of the portion of 'dim'
   * between fromIndex, inclusive, and toIndex, exclusive
   */
  public List<String> subListDim(int start, int end) {
    // The result is a view backed by dim, so writes through it change the node. Structural changes
    // to dim made by other means invalidate the view.
    return getDimList().subList(start, end);
  }

 /**
   * Getter method of attribute 'dim'
   *
   * @see #getDim(int index)
   * @return list of all elements of 'dim' in
   * correct order
   */
  public List<String> getDimList() {
    // Returns the field itself, not a copy. A caller holding this list sees every later change,
    // and its own changes reach the node.
    return this.dim;
  }

 /**
   * Setter method of attribute 'arrayInit'
   *
   * @param arrayInit new value for attribute arrayInit
   */
  public void setArrayInit(ASTArrayInit arrayInit) {
    // Stores the reference without copying it and without any check, so null is accepted.
    // deepClone needs a non-null value.
    this.arrayInit = arrayInit;
  }

 /**
   * Non-Standard remover method of attribute 'dim'
   *
   * @see #getDimList()
   */
  public void clearDim() {
    // Empties the live list in place. Views and iterators taken earlier no longer reflect valid
    // positions.
    getDimList().clear();
  }

 /**
   * Non-Standard adder method of attribute 'dim'
   *
   * @see #getDimList()
   * @return boolean returns true if this collection changed as a result of the call
   */
  public boolean addDim(String element) {
    // Appends at the end. With the default ArrayList the result is always true, and duplicates and
    // null are kept.
    return getDimList().add(element);
  }

 /**
   * Non-Standard adder method of attribute 'dim'
   *
   * @see #getDimList()
   * @return boolean true if this collection changed as a result of the call
   */
  public boolean addAllDim(Collection<? extends String> collection) {
    // Appends in the argument's iteration order. The result is false only when the collection was
    // empty.
    return getDimList().addAll(collection);
  }

 /**
   * Non-Standard remover method of attribute 'dim'
   *
   * @see #getDimList()
   * @return boolean true if this collection changed as a result of the call
   */
  public boolean removeDim(Object element) {
    // Removes only the first equal element. A call such as removeDim(0) with an int literal
    // selects the index overload further below, not this one.
    return getDimList().remove(element);
  }

 /**
   * Non-Standard remover method of attribute 'dim'
   *
   * @see #getDimList()
   * @return boolean true if this collection changed as a result of the call
   */
  public boolean removeAllDim(Collection<?> collection) {
    // Removes every occurrence of each element that is in the collection, not just the first.
    return getDimList().removeAll(collection);
  }

 /**
   * Non-Standard retainer method of attribute 'dim'
   *
   * @see #getDimList()
   * @return boolean true if this collection changed as a result of the call
   */
  public boolean retainAllDim(Collection<?> collection) {
    // Keeps only the elements contained in the argument. An empty argument clears dim.
    return getDimList().retainAll(collection);
  }

 /**
   * Non-Standard remover method of attribute 'dim'( remove if predicate matches)
   *
   * @see #getDimList()
   * @return boolean true if any items were removed
   */
  public boolean removeIfDim(Predicate<? super String> filter) {
    // Evaluates the predicate once per element and drops every match in a single pass.
    return getDimList().removeIf(filter);
  }

 /**
   * Non-Standard iterator method of attribute 'dim'( foreach loop over elements)
   *
   * @see #getDimList()
   */
  public void forEachDim(Consumer<? super String> action) {
    // Runs the action in list order on the live list.
    getDimList().forEach(action);
  }

 /**
   * Setter method of attribute 'dim'
   *
   * @param index position at which the element is inserted
   * @see #setDim(int index,String element)
   */
  public void addDim(int index, String element) {
    // Inserts at the given position and shifts later entries right. The index may range from 0 to
    // size, where size appends.
    getDimList().add(index, element);
  }

 /**
   * Setter method of attribute 'dim'
   *
   * @see #setDim(int index,String element)
   * @return boolean true if this list changed as a result of the call
   */
  public boolean addAllDim(int index, Collection<? extends String> collection) {
    // Inserts the whole collection at the index in its iteration order and shifts later entries
    // after it.
    return getDimList().addAll(index, collection);
  }

 /**
   * Non-Standard remover method of attribute 'dim'
   *
   * @param index position of element which shall be removed
   * @see #getDimList()
   * @return String removed element at {@code" index"}
   */
  public String removeDim(int index) {
    // Removes by position and shifts later entries left. Chosen over removeDim(Object) whenever
    // the argument is an int.
    return getDimList().remove(index);
  }

 /**
   * Setter method of attribute 'dim'
   *
   * @param index position of element which shall be altered
   * @see #addDim(String element)
   * @return String replaced element at {@code" index"}
   */
  public String setDim(int index, String element) {
    // Replaces in place without changing the size, and returns the String that was there before.
    return getDimList().set(index, element);
  }

 /**
   * Setter method of attribute 'dim'
   *
   * @see #addDim(String element)
   */
  public void replaceAllDim(UnaryOperator<String> operator) {
    // Replaces each element with the operator's result, in place and in order.
    getDimList().replaceAll(operator);
  }

 /**
   * Setter method of attribute 'dim'
   *
   * @see #addDim(String element)
   */
  public void sortDim(Comparator<? super String> comparator) {
    // Sorts in place. Per List.sort, a null comparator orders the Strings by their natural order.
    getDimList().sort(comparator);
  }

 /**
   * Setter method of attribute 'dim'
   *
   */
  public void setDimList(List<String> dim) {
  // Adopts the given list object itself, so the caller and the node share it afterwards. A null
  // argument makes every dim helper above throw NullPointerException.
  this.dim = dim;
  }



  /**
   * Hands the node to the traverser's handle method, which decides what to visit. Every other
   * accept overload ends here when its visitor is a JavaLightTraverser.
   */
  public void accept(JavaLightTraverser visitor) {
    visitor.handle(this);
  }

      /**
       * Routes a traverser typed as AssignmentExpressionsTraverser to the JavaLight accept if it
       * is one.
       */
      public void accept(AssignmentExpressionsTraverser visitor) {
          if (visitor instanceof JavaLightTraverser) {
            // The cast makes the compiler pick accept(JavaLightTraverser). Without it the call
            // would resolve to this same overload and recurse.
            accept( (JavaLightTraverser)visitor );
          }
        else {
            // A traverser of the other language alone cannot handle this node, so an error is
            // logged and nothing is visited. The message is built by string concatenation.
            Log.error("0xA7000" + "x59842" + " AST node type " + "ASTArrayDimensionByInitializer" + " expected a visitor of type "
            + "de.melbero.javalight._visitor.JavaLightTraverser" + ", but got "
                      + "de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser"
                      + ". Visitors of a super language may not be used on ASTs containing "
                      + "nodes of the sub language. Use a visitor of the sub language.");
        }

      }

                    /**
                     * Same narrowing as above, for a traverser held as a
                     * JavaClassExpressionsTraverser.
                     */
                    public void accept(JavaClassExpressionsTraverser visitor) {
                if (visitor instanceof JavaLightTraverser) {
                  accept( (JavaLightTraverser)visitor );
                }
              else {
                  Log.error("0xA7000" + "x02635" + " AST node type " + "ASTArrayDimensionByInitializer" + " expected a visitor of type "
                  + "de.melbero.javalight._visitor.JavaLightTraverser" + ", but got "
                            + "de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser"
                            + ". Visitors of a super language may not be used on ASTs containing "
                            + "nodes of the sub language. Use a visitor of the sub language.");
              }

            }

            /**
             * Narrows a MCCommonStatementsTraverser. A non-JavaLight visitor only produces the
             * logged error.
             */
            public void accept(MCCommonStatementsTraverser visitor) {
                if (visitor instanceof JavaLightTraverser) {
                  accept( (JavaLightTraverser)visitor );
                }
              else {
                  Log.error("0xA7000" + "x76381" + " AST node type " + "ASTArrayDimensionByInitializer" + " expected a visitor of type "
                  + "de.melbero.javalight._visitor.JavaLightTraverser" + ", but got "
                            + "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser"
                            + ". Visitors of a super language may not be used on ASTs containing "
                            + "nodes of the sub language. Use a visitor of the sub language.");
              }

            }

            /**
             * Same dispatch for a MCArrayStatementsTraverser reference. The cast again selects the
             * JavaLight overload.
             */
            public void accept(MCArrayStatementsTraverser visitor) {
                if (visitor instanceof JavaLightTraverser) {
                  accept( (JavaLightTraverser)visitor );
                }
              else {
                  Log.error("0xA7000" + "x76942" + " AST node type " + "ASTArrayDimensionByInitializer" + " expected a visitor of type "
                  + "de.melbero.javalight._visitor.JavaLightTraverser" + ", but got "
                            + "de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser"
                            + ". Visitors of a super language may not be used on ASTs containing "
                            + "nodes of the sub language. Use a visitor of the sub language.");
              }

            }

            /**
             * Narrows a ExpressionsBasisTraverser. The node is visited only when the object is a
             * JavaLightTraverser at run time.
             */
            public void accept(ExpressionsBasisTraverser visitor) {
                if (visitor instanceof JavaLightTraverser) {
                  accept( (JavaLightTraverser)visitor );
                }
              else {
                  Log.error("0xA7000" + "x15498" + " AST node type " + "ASTArrayDimensionByInitializer" + " expected a visitor of type "
                  + "de.melbero.javalight._visitor.JavaLightTraverser" + ", but got "
                            + "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser"
                            + ". Visitors of a super language may not be used on ASTs containing "
                            + "nodes of the sub language. Use a visitor of the sub language.");
              }

            }

            /**
             * Same pattern for MCBasicsTraverser. The else branch logs and returns without
             * visiting.
             */
            public void accept(MCBasicsTraverser visitor) {
                if (visitor instanceof JavaLightTraverser) {
                  accept( (JavaLightTraverser)visitor );
                }
              else {
                  Log.error("0xA7000" + "x81853" + " AST node type " + "ASTArrayDimensionByInitializer" + " expected a visitor of type "
                  + "de.melbero.javalight._visitor.JavaLightTraverser" + ", but got "
                            + "de.melbero.mcbasics._visitor.MCBasicsTraverser"
                            + ". Visitors of a super language may not be used on ASTs containing "
                            + "nodes of the sub language. Use a visitor of the sub language.");
              }

            }

            /**
             * Narrows a MCLiteralsBasisTraverser in the same way.
             */
            public void accept(MCLiteralsBasisTraverser visitor) {
                if (visitor instanceof JavaLightTraverser) {
                  accept( (JavaLightTraverser)visitor );
                }
              else {
                  Log.error("0xA7000" + "x19542" + " AST node type " + "ASTArrayDimensionByInitializer" + " expected a visitor of type "
                  + "de.melbero.javalight._visitor.JavaLightTraverser" + ", but got "
                            + "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser"
                            + ". Visitors of a super language may not be used on ASTs containing "
                            + "nodes of the sub language. Use a visitor of the sub language.");
              }

            }

            /**
             * Same dispatch for a CommonExpressionsTraverser reference.
             */
            public void accept(CommonExpressionsTraverser visitor) {
                if (visitor instanceof JavaLightTraverser) {
                  accept( (JavaLightTraverser)visitor );
                }
              else {
                  Log.error("0xA7000" + "x36634" + " AST node type " + "ASTArrayDimensionByInitializer" + " expected a visitor of type "
                  + "de.melbero.javalight._visitor.JavaLightTraverser" + ", but got "
                            + "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser"
                            + ". Visitors of a super language may not be used on ASTs containing "
                            + "nodes of the sub language. Use a visitor of the sub language.");
              }

            }

            /**
             * Narrows a MCVarDeclarationStatementsTraverser. Mismatches are logged and not
             * visited.
             */
            public void accept(MCVarDeclarationStatementsTraverser visitor) {
                if (visitor instanceof JavaLightTraverser) {
                  accept( (JavaLightTraverser)visitor );
                }
              else {
                  Log.error("0xA7000" + "x23096" + " AST node type " + "ASTArrayDimensionByInitializer" + " expected a visitor of type "
                  + "de.melbero.javalight._visitor.JavaLightTraverser" + ", but got "
                            + "de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser"
                            + ". Visitors of a super language may not be used on ASTs containing "
                            + "nodes of the sub language. Use a visitor of the sub language.");
              }

            }

            /**
             * Same narrowing for a MCStatementsBasisTraverser.
             */
            public void accept(MCStatementsBasisTraverser visitor) {
                if (visitor instanceof JavaLightTraverser) {
                  accept( (JavaLightTraverser)visitor );
                }
              else {
                  Log.error("0xA7000" + "x93811" + " AST node type " + "ASTArrayDimensionByInitializer" + " expected a visitor of type "
                  + "de.melbero.javalight._visitor.JavaLightTraverser" + ", but got "
                            + "de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser"
                            + ". Visitors of a super language may not be used on ASTs containing "
                            + "nodes of the sub language. Use a visitor of the sub language.");
              }

            }

            /**
             * Same pattern for a MCBasicTypesTraverser reference.
             */
            public void accept(MCBasicTypesTraverser visitor) {
                if (visitor instanceof JavaLightTraverser) {
                  accept( (JavaLightTraverser)visitor );
                }
              else {
                  Log.error("0xA7000" + "x72323" + " AST node type " + "ASTArrayDimensionByInitializer" + " expected a visitor of type "
                  + "de.melbero.javalight._visitor.JavaLightTraverser" + ", but got "
                            + "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser"
                            + ". Visitors of a super language may not be used on ASTs containing "
                            + "nodes of the sub language. Use a visitor of the sub language.");
              }

            }

            /**
             * Narrows an OOSymbolsTraverser before visiting.
             */
            public void accept(OOSymbolsTraverser visitor) {
                if (visitor instanceof JavaLightTraverser) {
                  accept( (JavaLightTraverser)visitor );
                }
              else {
                  Log.error("0xA7000" + "x44734" + " AST node type " + "ASTArrayDimensionByInitializer" + " expected a visitor of type "
                  + "de.melbero.javalight._visitor.JavaLightTraverser" + ", but got "
                            + "de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser"
                            + ". Visitors of a super language may not be used on ASTs containing "
                            + "nodes of the sub language. Use a visitor of the sub language.");
              }

            }

            /**
             * Same dispatch for a BasicSymbolsTraverser reference.
             */
            public void accept(BasicSymbolsTraverser visitor) {
                if (visitor instanceof JavaLightTraverser) {
                  accept( (JavaLightTraverser)visitor );
                }
              else {
                  Log.error("0xA7000" + "x42939" + " AST node type " + "ASTArrayDimensionByInitializer" + " expected a visitor of type "
                  + "de.melbero.javalight._visitor.JavaLightTraverser" + ", but got "
                            + "de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser"
                            + ". Visitors of a super language may not be used on ASTs containing "
                            + "nodes of the sub language. Use a visitor of the sub language.");
              }

            }

    /**
     * Receives calls whose visitor is typed only as ITraverser, because overload resolution uses
     * the declared type. A more specific declared type selects one of the overloads above.
     */
    public void accept(ITraverser visitor) {
    if (visitor instanceof JavaLightTraverser) {
      accept((JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x57535" + " AST node type " + "ASTArrayDimensionByInitializer" + " expected a visitor of type "
          + "de.melbero.javalight._visitor.JavaLightTraverser" + ", but got "
          + "de.melbero.visitor.ITraverser"
          + ". Visitors of a super language may not be used on ASTs containing "
          + "nodes of the sub language. Use a visitor of the sub language.");
    }
  }



  /**
   * Uses the mill's builder with uncheckedBuild to get an empty node of this class, which
   * deepClone() then fills.
   */
  protected de.melbero.javalight._ast.ASTArrayDimensionByInitializer _construct() {
    return JavaLightMill.arrayDimensionByInitializerBuilder().uncheckedBuild();
  }



  /**
   * The child initializer node. It stays null until setArrayInit is called.
   */
  protected ASTArrayInit arrayInit ;

  /**
   * Created eagerly so that every dim helper works on a fresh node without a null check. It keeps
   * insertion order.
   */
  protected List<String> dim = new ArrayList<>();

  /**
   * Always held as the JavaLight scope type. The overloads below only ever store arguments that
   * pass the narrowing check.
   */
  protected IJavaLightScope enclosingScope;

  /**
   * Returns null until one of the setters has stored a scope.
   */
  @Override
  public IJavaLightScope getEnclosingScope(){
    return this.enclosingScope ;
  }

  /**
   * Stores the scope directly with no check. null is accepted and clears the scope.
   */
  public void setEnclosingScope(IJavaLightScope enclosingScope){
    this.enclosingScope = enclosingScope ;
  }

  /**
   * Narrows the argument to IJavaLightScope. If the cast does not apply, the previous scope stays
   * in place and an error is logged.
   */
  public void setEnclosingScope(IAssignmentExpressionsScope enclosingScope) {
    if (enclosingScope instanceof IJavaLightScope) {
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else {
      // A null argument also lands here, because instanceof is false for null, so null cannot be
      // stored through this overload.
      Log.error("0xA7005x21572"  + " The EnclosingScope form type "
              + "de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope"
              + " could not be casted to the type "
              + "de.melbero.javalight._symboltable.IJavaLightScope"
              + ". Please call the Method setEnclosingScope with a parameter form type "
              + "de.melbero.javalight._symboltable.IJavaLightScope"
      );
    }
  }

                /**
                 * Same narrowing for a scope held as IJavaClassExpressionsScope. A mismatch leaves
                 * the field unchanged.
                 */
                @Override
                public void setEnclosingScope(IJavaClassExpressionsScope enclosingScope) {
                  if (enclosingScope instanceof IJavaLightScope) {
                            this.enclosingScope = (IJavaLightScope) enclosingScope;
                  } else {
                      Log.error("0xA7005x21594" + " The EnclosingScope form type "
                  + "de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope"
                  + " could not be casted to the type "
                  + "de.melbero.javalight._symboltable.IJavaLightScope"
                  + ". Please call the Method setEnclosingScope with a parameter form type "
                  + "de.melbero.javalight._symboltable.IJavaLightScope"
                      );
                    }
                  }

                    /**
                     * Narrows an IMCCommonStatementsScope. Only IJavaLightScope objects are
                     * stored.
                     */
                    public void setEnclosingScope(IMCCommonStatementsScope enclosingScope) {
                      if (enclosingScope instanceof IJavaLightScope) {
                                this.enclosingScope = (IJavaLightScope) enclosingScope;
                      } else {
                          Log.error("0xA7005x21595" + " The EnclosingScope form type "
                      + "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope"
                      + " could not be casted to the type "
                      + "de.melbero.javalight._symboltable.IJavaLightScope"
                      + ". Please call the Method setEnclosingScope with a parameter form type "
                      + "de.melbero.javalight._symboltable.IJavaLightScope"
                          );
                        }
                      }

                        /**
                         * Same check for an IMCArrayStatementsScope reference. A failed check logs
                         * and keeps the old scope.
                         */
                        public void setEnclosingScope(IMCArrayStatementsScope enclosingScope) {
                          if (enclosingScope instanceof IJavaLightScope) {
                                    this.enclosingScope = (IJavaLightScope) enclosingScope;
                          } else {
                              Log.error("0xA7005x21596" + " The EnclosingScope form type "
                          + "de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope"
                          + " could not be casted to the type "
                          + "de.melbero.javalight._symboltable.IJavaLightScope"
                          + ". Please call the Method setEnclosingScope with a parameter form type "
                          + "de.melbero.javalight._symboltable.IJavaLightScope"
                              );
                            }
                          }

                            /**
                             * Narrows an IExpressionsBasisScope in the same way.
                             */
                            @Override
                            public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
                              if (enclosingScope instanceof IJavaLightScope) {
                                        this.enclosingScope = (IJavaLightScope) enclosingScope;
                              } else {
                                  Log.error("0xA7005x21597" + " The EnclosingScope form type "
                              + "de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope"
                              + " could not be casted to the type "
                              + "de.melbero.javalight._symboltable.IJavaLightScope"
                              + ". Please call the Method setEnclosingScope with a parameter form type "
                              + "de.melbero.javalight._symboltable.IJavaLightScope"
                                  );
                                }
                              }

                                /**
                                 * Same narrowing for an IMCBasicsScope. A null argument is
                                 * rejected with the logged error.
                                 */
                                @Override
                                public void setEnclosingScope(IMCBasicsScope enclosingScope) {
                                  if (enclosingScope instanceof IJavaLightScope) {
                                            this.enclosingScope = (IJavaLightScope) enclosingScope;
                                  } else {
                                      Log.error("0xA7005x21598" + " The EnclosingScope form type "
                                  + "de.melbero.mcbasics._symboltable.IMCBasicsScope"
                                  + " could not be casted to the type "
                                  + "de.melbero.javalight._symboltable.IJavaLightScope"
                                  + ". Please call the Method setEnclosingScope with a parameter form type "
                                  + "de.melbero.javalight._symboltable.IJavaLightScope"
                                      );
                                    }
                                  }

                                    /**
                                     * Narrows an IMCLiteralsBasisScope before storing it.
                                     */
                                    @Override
                                    public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
                                      if (enclosingScope instanceof IJavaLightScope) {
                                                this.enclosingScope = (IJavaLightScope) enclosingScope;
                                      } else {
                                          Log.error("0xA7005x21599" + " The EnclosingScope form type "
                                      + "de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope"
                                      + " could not be casted to the type "
                                      + "de.melbero.javalight._symboltable.IJavaLightScope"
                                      + ". Please call the Method setEnclosingScope with a parameter form type "
                                      + "de.melbero.javalight._symboltable.IJavaLightScope"
                                          );
                                        }
                                      }

                                        /**
                                         * Same check for an ICommonExpressionsScope reference.
                                         */
                                        @Override
                                        public void setEnclosingScope(ICommonExpressionsScope enclosingScope) {
                                          if (enclosingScope instanceof IJavaLightScope) {
                                                    this.enclosingScope = (IJavaLightScope) enclosingScope;
                                          } else {
                                              Log.error("0xA7005x21600" + " The EnclosingScope form type "
                                          + "de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope"
                                          + " could not be casted to the type "
                                          + "de.melbero.javalight._symboltable.IJavaLightScope"
                                          + ". Please call the Method setEnclosingScope with a parameter form type "
                                          + "de.melbero.javalight._symboltable.IJavaLightScope"
                                              );
                                            }
                                          }

                                            /**
                                             * Narrows an IMCVarDeclarationStatementsScope.
                                             * Mismatches leave enclosingScope untouched.
                                             */
                                            public void setEnclosingScope(IMCVarDeclarationStatementsScope enclosingScope) {
                                              if (enclosingScope instanceof IJavaLightScope) {
                                                        this.enclosingScope = (IJavaLightScope) enclosingScope;
                                              } else {
                                                  Log.error("0xA7005x21601" + " The EnclosingScope form type "
                                              + "de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope"
                                              + " could not be casted to the type "
                                              + "de.melbero.javalight._symboltable.IJavaLightScope"
                                              + ". Please call the Method setEnclosingScope with a parameter form type "
                                              + "de.melbero.javalight._symboltable.IJavaLightScope"
                                                  );
                                                }
                                              }

                                                /**
                                                 * Same narrowing for an IMCStatementsBasisScope.
                                                 */
                                                public void setEnclosingScope(IMCStatementsBasisScope enclosingScope) {
                                                  if (enclosingScope instanceof IJavaLightScope) {
                                                            this.enclosingScope = (IJavaLightScope) enclosingScope;
                                                  } else {
                                                      Log.error("0xA7005x21602" + " The EnclosingScope form type "
                                                  + "de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope"
                                                  + " could not be casted to the type "
                                                  + "de.melbero.javalight._symboltable.IJavaLightScope"
                                                  + ". Please call the Method setEnclosingScope with a parameter form type "
                                                  + "de.melbero.javalight._symboltable.IJavaLightScope"
                                                      );
                                                    }
                                                  }

                                                    /**
                                                     * Narrows an IMCBasicTypesScope before storing it.
                                                     */
                                                    public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
                                                      if (enclosingScope instanceof IJavaLightScope) {
                                                                this.enclosingScope = (IJavaLightScope) enclosingScope;
                                                      } else {
                                                          Log.error("0xA7005x21603" + " The EnclosingScope form type "
                                                      + "de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope"
                                                      + " could not be casted to the type "
                                                      + "de.melbero.javalight._symboltable.IJavaLightScope"
                                                      + ". Please call the Method setEnclosingScope with a parameter form type "
                                                      + "de.melbero.javalight._symboltable.IJavaLightScope"
                                                          );
                                                        }
                                                      }

                                                        /**
                                                         * Same check for an IOOSymbolsScope reference. A
                                                         * failure logs and keeps the old value.
                                                         */
                                                        public void setEnclosingScope(IOOSymbolsScope enclosingScope) {
                                                          if (enclosingScope instanceof IJavaLightScope) {
                                                                    this.enclosingScope = (IJavaLightScope) enclosingScope;
                                                          } else {
                                                              Log.error("0xA7005x21625" + " The EnclosingScope form type "
                                                          + "de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope"
                                                          + " could not be casted to the type "
                                                          + "de.melbero.javalight._symboltable.IJavaLightScope"
                                                          + ". Please call the Method setEnclosingScope with a parameter form type "
                                                          + "de.melbero.javalight._symboltable.IJavaLightScope"
                                                              );
                                                            }
                                                          }

                                                            /**
                                                             * Narrows an IBasicSymbolsScope. Only the
                                                             * IJavaLightScope-typed setter above can store a
                                                             * scope without this check.
                                                             */
                                                            public void setEnclosingScope(IBasicSymbolsScope enclosingScope) {
                                                              if (enclosingScope instanceof IJavaLightScope) {
                                                                        this.enclosingScope = (IJavaLightScope) enclosingScope;
                                                              } else {
                                                                  Log.error("0xA7005x21626" + " The EnclosingScope form type "
                                                              + "de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope"
                                                              + " could not be casted to the type "
                                                              + "de.melbero.javalight._symboltable.IJavaLightScope"
                                                              + ". Please call the Method setEnclosingScope with a parameter form type "
                                                              + "de.melbero.javalight._symboltable.IJavaLightScope"
                                                                  );
                                                                }
                                                              }




}
