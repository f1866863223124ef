/*
 * Models an array of element values as an AST node that holds an ordered list of
 * ASTElementValueOrExpr children and the scope enclosing it. deepEquals and deepEqualsWithComments
 * first check the node itself (equalAttributes, equalsWithComments), then walk the child list
 * either by position or by searching for a matching partner. Cloning takes an empty node from
 * JavaLightMill and fills it with deep copies of the children. The list-style methods all forward
 * to the one live list returned by getElementValueOrExprList. The accept and setEnclosingScope
 * overloads narrow traversers and scopes of other languages to their JavaLight types, logging an
 * error when that narrowing fails.
 */
package de.melbero.javalight._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.javalight.JavaLightMill;
import de.melbero.javalight._symboltable.IJavaLightScope;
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
 * Implements both ASTElementValue and ASTJavaLightNode, so the node can stand wherever an element
 * value is expected and is visited through the JavaLight traverser; apart from its children and
 * scope it carries no attributes of its own, which is why equalAttributes looks only at the
 * runtime type.
 */
public class ASTElementValueArrayInitializer extends ASTCNode implements ASTElementValue, ASTJavaLightNode  {
  
  /**
   * Children in source order; the order-sensitive deepEquals compares them by position, so
   * reordering them changes equality. Starting empty means a fresh node reports size 0 instead of
   * throwing, until setElementValueOrExprList replaces the list.
   */
  protected List<ASTElementValueOrExpr> elementValueOrExprs = new ArrayList<>();
  
  /**
   * Scope this node sits in; within this class it is written only by the setEnclosingScope
   * overloads, and each of them stores it as an IJavaLightScope.
   */
  protected IJavaLightScope enclosingScope;
  
  /**
   * Because the constructor is protected, code outside the package and subclasses gets instances
   * from the builder, as _construct does; the child list starts empty and the scope starts null.
   */
  protected ASTElementValueArrayInitializer() {}
  
  @Override
  public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }
  
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (!(o instanceof ASTElementValueArrayInitializer)) {
      return false;
    }
    ASTElementValueArrayInitializer comp = (ASTElementValueArrayInitializer) o;
    if (!this.equalAttributes(comp)) {
      return false;
    }
    // The size check has to come first: the ordered loop below stops as soon as either iterator
    // ends, so without it a shorter list that is a prefix of the longer one would compare equal.
    if(this.elementValueOrExprs.size()!=comp.elementValueOrExprs.size()){
      return false;
    }
    // Each child of this only needs some deep-equal child in comp, and a partner is not used up
    // once matched, so with equal sizes [x, x] against [x, y] returns true because both x find the
    // same partner. The nested loops cost size times size comparisons.
    if(!forceSameOrder) {
      for(ASTElementValueOrExpr oneNext : this.elementValueOrExprs){  
        boolean matchFound = false;
        for(ASTElementValueOrExpr twoNext : comp.elementValueOrExprs){  
          if(oneNext.deepEquals(twoNext,forceSameOrder)){
            matchFound = true;
            break;
          }
        }
        if(matchFound == false){
          return false;
        }
      }  
      return true;
    }else{
      java.util.Iterator<ASTElementValueOrExpr> it1 = this.elementValueOrExprs.iterator();
      java.util.Iterator<ASTElementValueOrExpr> it2 = comp.elementValueOrExprs.iterator();
      // Both lists have the same length here, so the two iterators run out together.
      while(it1.hasNext() && it2.hasNext()){
        if(!it1.next().deepEquals(it2.next(),forceSameOrder)){
           return false;
        }
      }
      return true;
    }
  }  
  
  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }
  
  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (!(o instanceof ASTElementValueArrayInitializer)) {
      return false;
    }
    ASTElementValueArrayInitializer comp = (ASTElementValueArrayInitializer) o;
    if (!this.equalsWithComments(comp)) {
      return false;
    }
    if(this.elementValueOrExprs.size()!=comp.elementValueOrExprs.size()){
      return false;
    }
    // The unordered matching here has the same rule as in deepEquals: a child of comp can serve as
    // the partner for several children of this.
    if(!forceSameOrder) {
      for(ASTElementValueOrExpr oneNext : this.elementValueOrExprs){  
        boolean matchFound = false;
        for(ASTElementValueOrExpr twoNext : comp.elementValueOrExprs){  
          if(oneNext.deepEqualsWithComments(twoNext,forceSameOrder)){
            matchFound = true;
            break;
          }
        }
        if(matchFound == false){
          return false;
        }
      }  
      return true;
    }else{
      java.util.Iterator<ASTElementValueOrExpr> it1 = this.elementValueOrExprs.iterator();
      java.util.Iterator<ASTElementValueOrExpr> it2 = comp.elementValueOrExprs.iterator();
      while(it1.hasNext() && it2.hasNext()){
        if(!it1.next().deepEqualsWithComments(it2.next(),forceSameOrder)){
           return false;
        }
      }
      return true;
    }
  }  
  
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTElementValueArrayInitializer)) {
      return false;
    }
    return true;
  }
  
  @Override
  public boolean equalsWithComments(Object o) {
    if (!(o instanceof ASTElementValueArrayInitializer)) {
      return false;
    }
    ASTElementValueArrayInitializer comp = (ASTElementValueArrayInitializer) o;
    if (!equalAttributes(comp)) {
      return false;
    }
    // Checking both sizes first means compIter.next() below never runs past the end of comp's
    // lists, because it is called exactly as often as thisIter yields an entry.
    if ((this.get_PreCommentList().size() != comp.get_PreCommentList().size())
        || (this.get_PostCommentList().size() != comp.get_PostCommentList().size())) {
      return false;
    }
    else {
      java.util.Iterator<de.melbero.ast.Comment> thisIter = this.get_PreCommentList().iterator();
      java.util.Iterator<de.melbero.ast.Comment> compIter = comp.get_PreCommentList().iterator();
      while(thisIter.hasNext()){
        if (!thisIter.next().equals(compIter.next())){
          return false;
        }
      }
      // The iterator variables are reused for the post-comment lists, and this point is reached
      // only after every pre-comment matched.
      thisIter = this.get_PostCommentList().iterator();
      compIter = comp.get_PostCommentList().iterator();
      while(thisIter.hasNext()){
        if (!thisIter.next().equals(compIter.next())){
          return false;
        }
      }
    }
    return true;
  }
  
  @Override
  public ASTElementValueArrayInitializer deepClone() {
    return deepClone(_construct());
  }
  
  /**
   * The base class first copies its part into result, then a deep clone of each child is appended
   * in order. For children [a, b] the copy holds fresh copies [a', b'], so editing the clone's
   * children leaves this node untouched. Children are appended, so any entries already in result
   * stay ahead of them.
   */
  public ASTElementValueArrayInitializer deepClone(ASTElementValueArrayInitializer result) {
    super.deepClone(result);
    this.getElementValueOrExprList().forEach(s -> result.elementValueOrExprs.add(s.deepClone()));
    return result;
  }
  
  
  /**
   * Uses List.contains, which tests with equals, not deepEquals.
   */
  public boolean containsElementValueOrExpr(Object element) {
    return this.getElementValueOrExprList().contains(element);
  }
  
  /**
   * An empty collection always gives true.
   */
  public boolean containsAllElementValueOrExprs(Collection<?> collection) {
    return this.getElementValueOrExprList().containsAll(collection);
  }
  
  public boolean isEmptyElementValueOrExprs() {
    return this.getElementValueOrExprList().isEmpty();
  }
  
  /**
   * Iterates the live list: its remove deletes children from this node, and with the default
   * ArrayList, changing the list by other means while iterating makes the iterator throw
   * ConcurrentModificationException.
   */
  public Iterator<ASTElementValueOrExpr> iteratorElementValueOrExprs() {
    return this.getElementValueOrExprList().iterator();
  }
  
  public int sizeElementValueOrExprs() {
    return this.getElementValueOrExprList().size();
  }
  
  /**
   * Follows Collection.toArray(T[]): if array is long enough, for example length 5 with 3
   * children, the children fill slots 0 to 2 and slot 3 is set to null; otherwise a new array of
   * exactly the list size is returned.
   */
  public ASTElementValueOrExpr[] toArrayElementValueOrExprs(ASTElementValueOrExpr[] array) {
    return this.getElementValueOrExprList().toArray(array);
  }
  
  public Object[] toArrayElementValueOrExprs() {
    return this.getElementValueOrExprList().toArray();
  }
  
  public Spliterator<ASTElementValueOrExpr> spliteratorElementValueOrExprs() {
    return this.getElementValueOrExprList().spliterator();
  }
  
  /**
   * The stream reads the live list, so the children must not be added or removed while the stream
   * is being consumed; the same holds for the parallel stream below.
   */
  public Stream<ASTElementValueOrExpr> streamElementValueOrExprs() {
    return this.getElementValueOrExprList().stream();
  }
  
  public Stream<ASTElementValueOrExpr> parallelStreamElementValueOrExprs() {
    return this.getElementValueOrExprList().parallelStream();
  }
  
  /**
   * Throws IndexOutOfBoundsException for an index below 0 or at or above
   * sizeElementValueOrExprs().
   */
  public ASTElementValueOrExpr getElementValueOrExpr(int index) {
    return this.getElementValueOrExprList().get(index);
  }
  
  /**
   * Returns -1 when no child equals element; lastIndexOf below does the same when searching from
   * the end.
   */
  public int indexOfElementValueOrExpr(Object element) {
    return this.getElementValueOrExprList().indexOf(element);
  }
  
  public int lastIndexOfElementValueOrExpr(Object element) {
    return this.getElementValueOrExprList().lastIndexOf(element);
  }
  
  /**
   * Uses List.equals, so o must itself be a List with equal elements in the same order; passing
   * another node rather than its list gives false.
   */
  public boolean equalsElementValueOrExprs(Object o) {
    return this.getElementValueOrExprList().equals(o);
  }
  
  /**
   * Follows List.hashCode, so the value changes whenever children are added, removed or replaced.
   */
  public int hashCodeElementValueOrExprs() {
    return this.getElementValueOrExprList().hashCode();
  }
  
  public ListIterator<ASTElementValueOrExpr> listIteratorElementValueOrExprs() {
    return this.getElementValueOrExprList().listIterator();
  }
  
  /**
   * index may equal the current size, which places the iterator after the last child.
   */
  public ListIterator<ASTElementValueOrExpr> listIteratorElementValueOrExprs(int index) {
    return this.getElementValueOrExprList().listIterator(index);
  }
  
  /**
   * Returns a view backed by the child list: writes through it change this node, and adding or
   * removing children through the node afterwards invalidates the view. With 4 children,
   * subList(1, 3) covers indexes 1 and 2.
   */
  public List<ASTElementValueOrExpr> subListElementValueOrExprs(int start, int end) {
    return this.getElementValueOrExprList().subList(start, end);
  }
  
  
  /**
   * Returns the field itself, not a copy: every list-style method in this class goes through it,
   * and a caller who edits the returned list edits this node's children directly.
   */
  public List<ASTElementValueOrExpr> getElementValueOrExprList() {
    return this.elementValueOrExprs;
  }
  
  
  public void clearElementValueOrExprs() {
    this.getElementValueOrExprList().clear();
  }
  
  /**
   * Appends at the end. With the default ArrayList a null element is stored as it is, and
   * deepClone and deepEquals then throw NullPointerException when they reach it, because they call
   * methods on each child.
   */
  public boolean addElementValueOrExpr(ASTElementValueOrExpr element) {
    return this.getElementValueOrExprList().add(element);
  }
  
  /**
   * Appends in the collection's iteration order and returns false when the collection is empty.
   */
  public boolean addAllElementValueOrExprs(Collection<? extends ASTElementValueOrExpr> collection) {
    return this.getElementValueOrExprList().addAll(collection);
  }
  
  /**
   * Removes only the first equal child and reports whether one was found; an int argument selects
   * removeElementValueOrExpr(int) instead, which removes by position.
   */
  public boolean removeElementValueOrExpr(Object element) {
    return this.getElementValueOrExprList().remove(element);
  }
  
  public boolean removeAllElementValueOrExprs(Collection<?> collection) {
    return this.getElementValueOrExprList().removeAll(collection);
  }
  
  /**
   * Keeps only children that equal some entry of collection, so an empty collection removes every
   * child and returns true if there were any.
   */
  public boolean retainAllElementValueOrExprs(Collection<?> collection) {
    return this.getElementValueOrExprList().retainAll(collection);
  }
  
  /**
   * Returns true if at least one child matched filter and was removed.
   */
  public boolean removeIfElementValueOrExpr(Predicate<? super ASTElementValueOrExpr> filter) {
    return this.getElementValueOrExprList().removeIf(filter);
  }
  
  public void forEachElementValueOrExprs(Consumer<? super ASTElementValueOrExpr> action) {
    this.getElementValueOrExprList().forEach(action);
  }
  
  /**
   * Inserts at index and shifts later children right: with [a, b, c], adding d at 1 gives [a, d,
   * b, c]. Valid indexes run from 0 up to and including the current size.
   */
  public void addElementValueOrExpr(int index, ASTElementValueOrExpr element) {
    this.getElementValueOrExprList().add(index, element);
  }
  
  public boolean addAllElementValueOrExprs(int index, Collection<? extends ASTElementValueOrExpr> collection) {
    return this.getElementValueOrExprList().addAll(index, collection);
  }
  
  /**
   * Returns the removed child and shifts later ones left: with [a, b, c], removing index 0 returns
   * a and leaves [b, c].
   */
  public ASTElementValueOrExpr removeElementValueOrExpr(int index) {
    return this.getElementValueOrExprList().remove(index);
  }
  
  /**
   * Replaces the child in place and returns the previous one; the size does not change.
   */
  public ASTElementValueOrExpr setElementValueOrExpr(int index, ASTElementValueOrExpr element) {
    return this.getElementValueOrExprList().set(index, element);
  }
  
  /**
   * Each child is replaced by the operator's result at the same position.
   */
  public void replaceAllElementValueOrExprs(UnaryOperator<ASTElementValueOrExpr> operator) {
    this.getElementValueOrExprList().replaceAll(operator);
  }
  
  /**
   * A null comparator makes List.sort use natural ordering, which works only if the children are
   * Comparable. Sorting also changes the result of the order-sensitive deepEquals.
   */
  public void sortElementValueOrExprs(Comparator<? super ASTElementValueOrExpr> comparator) {
    this.getElementValueOrExprList().sort(comparator);
  }
  
  /**
   * Stores the given list itself, so later edits by the caller show up in this node and the
   * reverse; after null is passed, every list-style method and both deepEquals variants throw
   * NullPointerException.
   */
  public void setElementValueOrExprList(List<ASTElementValueOrExpr> elementValueOrExprs) {
    this.elementValueOrExprs = elementValueOrExprs;
  }
  
  
  @Override
  public void accept(de.melbero.javalight._visitor.JavaLightTraverser visitor) {
    visitor.handle(this);
  }
  
  /**
   * Java selects this overload when the argument's static type is AssignmentExpressionsTraverser.
   * The object is still forwarded if at runtime it is a JavaLightTraverser; otherwise an error is
   * logged and handle is never called for this node. The overloads that follow repeat this pattern
   * for the other traverser types.
   */
  public void accept(de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x87379 AST node type " + "ASTElementValueArrayInitializer" + " expected a visitor of type " + "de.melbero.javalight._visitor.JavaLightTraverser" + ", but got " + "de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x16378 AST node type " + "ASTElementValueArrayInitializer" + " expected a visitor of type " + "de.melbero.javalight._visitor.JavaLightTraverser" + ", but got " + "de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x26247 AST node type " + "ASTElementValueArrayInitializer" + " expected a visitor of type " + "de.melbero.javalight._visitor.JavaLightTraverser" + ", but got " + "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x65646 AST node type " + "ASTElementValueArrayInitializer" + " expected a visitor of type " + "de.melbero.javalight._visitor.JavaLightTraverser" + ", but got " + "de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x07826 AST node type " + "ASTElementValueArrayInitializer" + " expected a visitor of type " + "de.melbero.javalight._visitor.JavaLightTraverser" + ", but got " + "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(de.melbero.mcbasics._visitor.MCBasicsTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x13332 AST node type " + "ASTElementValueArrayInitializer" + " expected a visitor of type " + "de.melbero.javalight._visitor.JavaLightTraverser" + ", but got " + "de.melbero.mcbasics._visitor.MCBasicsTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x29103 AST node type " + "ASTElementValueArrayInitializer" + " expected a visitor of type " + "de.melbero.javalight._visitor.JavaLightTraverser" + ", but got " + "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x29111 AST node type " + "ASTElementValueArrayInitializer" + " expected a visitor of type " + "de.melbero.javalight._visitor.JavaLightTraverser" + ", but got " + "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x66383 AST node type " + "ASTElementValueArrayInitializer" + " expected a visitor of type " + "de.melbero.javalight._visitor.JavaLightTraverser" + ", but got " + "de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x51244 AST node type " + "ASTElementValueArrayInitializer" + " expected a visitor of type " + "de.melbero.javalight._visitor.JavaLightTraverser" + ", but got " + "de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x25486 AST node type " + "ASTElementValueArrayInitializer" + " expected a visitor of type " + "de.melbero.javalight._visitor.JavaLightTraverser" + ", but got " + "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x96749 AST node type " + "ASTElementValueArrayInitializer" + " expected a visitor of type " + "de.melbero.javalight._visitor.JavaLightTraverser" + ", but got " + "de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x24225 AST node type " + "ASTElementValueArrayInitializer" + " expected a visitor of type " + "de.melbero.javalight._visitor.JavaLightTraverser" + ", but got " + "de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Fallback for the general ITraverser type, used when the caller's static type names none of the
   * more specific traversers; it uses the same runtime check and the same error path.
   */
  @Override
  public void accept(de.melbero.visitor.ITraverser visitor) {
    if (visitor instanceof de.melbero.javalight._visitor.JavaLightTraverser) {
      accept((de.melbero.javalight._visitor.JavaLightTraverser) visitor);
    } else {
      Log.error("0xA7000x73053 AST node type " + "ASTElementValueArrayInitializer" + " expected a visitor of type " + "de.melbero.javalight._visitor.JavaLightTraverser" + ", but got " + "de.melbero.visitor.ITraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  /**
   * Builds an empty instance with the builder's uncheckedBuild; deepClone() uses it as the target
   * it fills.
   */
  protected ASTElementValueArrayInitializer _construct() {
    return JavaLightMill.elementValueArrayInitializerBuilder().uncheckedBuild();
  }
  
  
  /**
   * Null until a scope has been stored, since the constructor does not set one.
   */
  @Override
  public IJavaLightScope getEnclosingScope() {
    return enclosingScope;
  }
  
  /**
   * Stores the scope without any check, null included; the overloads below take scopes of other
   * languages and narrow them to this type.
   */
  @Override
  public void setEnclosingScope(IJavaLightScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }
  
  /**
   * The scope is kept only if it is also an IJavaLightScope; otherwise an error is logged and the
   * previous enclosingScope stays. A null argument fails the instanceof test, so it logs an error
   * instead of clearing the scope. The overloads that follow keep the same rule for their own
   * scope types.
   */
  @Override
  public void setEnclosingScope(de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope enclosingScope) {
    if(enclosingScope instanceof IJavaLightScope){
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else{
      Log.error("0xA7005x09112 The EnclosingScope form type " + "de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope" + " could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. " 
          + "Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }
  @Override
  public void setEnclosingScope(de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope enclosingScope) {
    if(enclosingScope instanceof IJavaLightScope){
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else{
      Log.error("0xA7005x09111 The EnclosingScope form type " + "de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope" + " could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. " 
          + "Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }
  @Override
  public void setEnclosingScope(de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope enclosingScope) {
    if(enclosingScope instanceof IJavaLightScope){
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else{
      Log.error("0xA7005x09110 The EnclosingScope form type " + "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope" + " could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. " 
          + "Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }
  @Override
  public void setEnclosingScope(de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope enclosingScope) {
    if(enclosingScope instanceof IJavaLightScope){
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else{
      Log.error("0xA7005x09109 The EnclosingScope form type " + "de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope" + " could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. " 
          + "Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }
  @Override
  public void setEnclosingScope(de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope enclosingScope) {
    if(enclosingScope instanceof IJavaLightScope){
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else{
      Log.error("0xA7005x09108 The EnclosingScope form type " + "de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope" + " could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. " 
          + "Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }
  @Override
  public void setEnclosingScope(de.melbero.mcbasics._symboltable.IMCBasicsScope enclosingScope) {
    if(enclosingScope instanceof IJavaLightScope){
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else{
      Log.error("0xA7005x09107 The EnclosingScope form type " + "de.melbero.mcbasics._symboltable.IMCBasicsScope" + " could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. " 
          + "Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }
  @Override
  public void setEnclosingScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope enclosingScope) {
    if(enclosingScope instanceof IJavaLightScope){
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else{
      Log.error("0xA7005x09106 The EnclosingScope form type " + "de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope" + " could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. " 
          + "Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }
  @Override
  public void setEnclosingScope(de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope enclosingScope) {
    if(enclosingScope instanceof IJavaLightScope){
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else{
      Log.error("0xA7005x09105 The EnclosingScope form type " + "de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope" + " could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. " 
          + "Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }
  @Override
  public void setEnclosingScope(de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope enclosingScope) {
    if(enclosingScope instanceof IJavaLightScope){
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else{
      Log.error("0xA7005x08432 The EnclosingScope form type " + "de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope" + " could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. " 
          + "Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }
  @Override
  public void setEnclosingScope(de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope enclosingScope) {
    if(enclosingScope instanceof IJavaLightScope){
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else{
      Log.error("0xA7005x08431 The EnclosingScope form type " + "de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope" + " could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. " 
          + "Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }
  @Override
  public void setEnclosingScope(de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope enclosingScope) {
    if(enclosingScope instanceof IJavaLightScope){
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else{
      Log.error("0xA7005x08430 The EnclosingScope form type " + "de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope" + " could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. " 
          + "Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }
  @Override
  public void setEnclosingScope(de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope enclosingScope) {
    if(enclosingScope instanceof IJavaLightScope){
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else{
      Log.error("0xA7005x08429 The EnclosingScope form type " + "de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope" + " could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. " 
          + "Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }
  /**
   * A scope object that implements several of these interfaces ends up in the same field,
   * whichever overload the caller's static type selects.
   */
  @Override
  public void setEnclosingScope(de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope enclosingScope) {
    if(enclosingScope instanceof IJavaLightScope){
      this.enclosingScope = (IJavaLightScope) enclosingScope;
    } else{
      Log.error("0xA7005x08428 The EnclosingScope form type " + "de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope" + " could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. " 
          + "Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
    }
  }
  
}
