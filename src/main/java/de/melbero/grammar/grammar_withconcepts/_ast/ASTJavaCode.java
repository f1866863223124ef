/*
 * Holds a syntax-tree node whose only child content is an ordered, mutable list of class-body
 * declarations, together with the scope the node sits in. Structural comparison walks that list
 * either pair by pair or by looking for a matching partner anywhere in the other list. Cloning
 * takes a blank node from the mill and deep-copies every child into it. The many list helpers all
 * forward to the one backing list, so every change lands on the node itself. The visitor entry
 * points and scope setters for the embedded languages forward only when the argument also has this
 * language's type, and otherwise report an error through Log.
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
import de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser;
import de.melbero.grammar.concepts.antlr.antlr._ast.ASTJavaCodeExt;
import de.melbero.grammar.concepts.antlr.antlr._symboltable.IAntlrScope;
import de.melbero.grammar.concepts.antlr.antlr._visitor.AntlrTraverser;
import de.melbero.grammar.grammar._symboltable.IGrammarScope;
import de.melbero.grammar.grammar._visitor.GrammarTraverser;
import de.melbero.grammar.grammar_withconcepts.Grammar_WithConceptsMill;
import de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope;
import de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser;
import de.melbero.javalight._ast.ASTClassBodyDeclaration;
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

public class ASTJavaCode extends ASTCNode implements ASTJavaCodeExt, ASTGrammar_WithConceptsNode {

  /**
   * Backing list for every child declaration. It starts empty, keeps insertion order and, being an
   * ArrayList, accepts duplicates and null. Every helper below reaches it through
   * getClassBodyDeclarationList, and setClassBodyDeclarationList can replace it with a list the
   * caller owns.
   */
  protected List<ASTClassBodyDeclaration> classBodyDeclarations = new ArrayList<>();
  /**
   * Stays null until a setEnclosingScope overload stores a value, so a node made through the
   * constructor reports no scope at first.
   */
  protected IGrammar_WithConceptsScope enclosingScope;

  /**Constructor for de.melbero.grammar.grammar_withconcepts._ast.ASTJavaCode
   */
  protected ASTJavaCode() {
    // Since the constructor is protected, code in other packages cannot call it except from a
    // subclass. _construct below gets instances through the mill's builder instead, and the field
    // initialisers above already provide an empty child list.
    super();
  }

  /**
   * Defaults to order-sensitive comparison. For example, children [A, B] against [B, A] only count
   * as equal when A and B are themselves deep-equal.
   */
  @Override
  public boolean deepEquals(Object o)  {
    return deepEquals(o,true);
  }

  /**
   * Checks the type first, then the child count, then the children. With forceSameOrder the
   * children are paired by position. Without it, each child of this node must deep-equal some
   * child of comp, and comp's list is searched from its start every time. Comments play no part
   * here; deepEqualsWithComments covers them.
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // A null argument also ends here, because instanceof is false for null, so it returns false
    // instead of throwing.
    if (!(o instanceof ASTJavaCode)) {
      return false;
    }
    ASTJavaCode comp = (ASTJavaCode) o;
    // equalAttributes only repeats the type test, because this node has no attributes of its own.
    if (!this.equalAttributes(comp))  return false;
    // The ordered branch needs this size test: its loop stops as soon as either iterator runs out,
    // so a shorter list that matches a prefix of the longer one would otherwise pass.
    if (this.classBodyDeclarations.size() != comp.classBodyDeclarations.size())  return false;

    // Unordered trace with this=[A, B], comp=[B, A] and A unlike B: A scans comp, fails on B and
    // matches A; B then matches B at once, so the result is true.
    if(!forceSameOrder){
        Iterator<ASTClassBodyDeclaration> it1 = this.classBodyDeclarations.iterator();
        while (it1.hasNext()) {
          ASTClassBodyDeclaration oneNext = it1.next();
          boolean matchFound = false;
          Iterator<ASTClassBodyDeclaration> it2 = comp.classBodyDeclarations.iterator();
          while (it2.hasNext()) {
            // forceSameOrder is passed down unchanged as false, so the grandchildren are compared
            // without regard to order as well.
            if (oneNext.deepEquals(it2.next(), forceSameOrder)) {
              matchFound = true;
              break;
            }
          }
          if (!matchFound) {
            return false;
          }
        }
      // Reached only when every child of this list found a partner in comp.
      return true;
    } else {

      // Ordered case: both iterators advance together, and the size test above makes them run out
      // at the same step.
      Iterator<ASTClassBodyDeclaration> it1 = this.classBodyDeclarations.iterator();
      Iterator<ASTClassBodyDeclaration> it2 = comp.classBodyDeclarations.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        // The first mismatching pair ends the comparison, and later pairs are never examined.
        if (!it1.next().deepEquals(it2.next(),forceSameOrder)) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Defaults to order-sensitive comparison, as deepEquals does.
   */
  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  /**
   * Follows the same walk as deepEquals, with two differences. The node itself must pass
   * equalsWithComments, so its own pre- and post-comments have to match. The children are then
   * compared with deepEqualsWithComments all the way down.
   */
  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if(!(o instanceof ASTJavaCode)) {
      return false;
    }
    ASTJavaCode comp = (ASTJavaCode)o;

    // Fails when either comment list differs in length, or when the comments at any one position
    // are not equal.
    if(!this.equalsWithComments(comp)) {
      return false;
    }
    // As in deepEquals, this guards the lockstep loop below against a shorter list that matches a
    // prefix.
    if ((this.classBodyDeclarations.size() != comp.classBodyDeclarations.size())) {
      return false;
    }

    // Unordered: each child needs a partner in comp whose comments also match, and the search for
    // that partner restarts at comp's first child.
    if(!forceSameOrder){
      Iterator<ASTClassBodyDeclaration> it1 = this.classBodyDeclarations.iterator();
      while (it1.hasNext()) {
        ASTClassBodyDeclaration oneNext = it1.next();
        boolean matchFound = false;
        Iterator<ASTClassBodyDeclaration> it2 = comp.classBodyDeclarations.iterator();
        while (it2.hasNext()) {
          // Passing forceSameOrder on keeps every level of the tree in the same ordering mode.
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
    } else {

      // Ordered: children are paired by position, and the first pair that differs in structure or
      // comments returns false.
      Iterator<ASTClassBodyDeclaration> it1 = this.classBodyDeclarations.iterator();
      Iterator<ASTClassBodyDeclaration> it2 = comp.classBodyDeclarations.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!it1.next().deepEqualsWithComments(it2.next(),forceSameOrder)) {
          return false;
        }
      }
    }
    return true;
  }
  
  /**
   * No grammar attributes exist on this node, so any ASTJavaCode matches. Children are left to the
   * deep comparison methods.
   */
  @Override
  public boolean equalAttributes(Object o) {
    return o instanceof ASTJavaCode;
  }

  /**
   * Compares only this node's own comments, never its children. deepEqualsWithComments relies on
   * it for each node in turn.
   */
  @Override
  public boolean equalsWithComments(Object o) {
    if (!(o instanceof ASTJavaCode)) {
      return false;
    }
    ASTJavaCode comp = (ASTJavaCode) o;
    if (!this.equalAttributes(comp)) {
      return false;
    }
    // Different lengths end the comparison at once. For example, one node with pre-comments [c1]
    // and another with none returns false here.
    if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
      return false;
    } else {
      // Equal lengths mean it2.next() never runs out while it1 still has elements, and
      // Comment.equals decides each pair.
      Iterator<Comment> it1 = this.get_PreCommentList().iterator();
      Iterator<Comment> it2 = comp.get_PreCommentList().iterator();
      while (it1.hasNext()) {
        if (!it1.next().equals(it2.next())) {
          return false;
        }
      }
    }
    // Post-comments follow the same rule: first a length test, then a comparison by position.
    if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
      return false;
    } else {
      Iterator<Comment> it1 = this.get_PostCommentList().iterator();
      Iterator<Comment> it2 = comp.get_PostCommentList().iterator();
      while (it1.hasNext()) {
        if (!it1.next().equals(it2.next())) {
          return false;
        }
      }
    }
    return true;
  }
  
  /**
   * Fills a blank node from _construct, so a subclass that overrides _construct gets clones of its
   * own type.
   */
  @Override
  public ASTJavaCode deepClone() {
    return deepClone(_construct());
  }
  
  /**
   * Copies into a node the caller supplies: first the base node's data through super.deepClone,
   * then a deep clone of each child, appended in order. Children already in result stay in front,
   * because its list is added to and never replaced. The enclosing scope is not set by this
   * method.
   */
  public ASTJavaCode deepClone(ASTJavaCode result) {
    super.deepClone(result);
    // A null entry in the child list throws here, because deepClone is called on each element.
    this.getClassBodyDeclarationList().forEach(s -> result.classBodyDeclarations.add(s.deepClone()));
    return result;
  }

  
  /**
   * Method: containsClassBodyDeclaration
   * @see java.util.List#contains(Object)
   */
   
  public boolean containsClassBodyDeclaration(Object element)  {
    // Matching uses the elements' equals, not deepEquals, so a structurally equal but distinct
    // node is found only if ASTClassBodyDeclaration's equals says so.
    return getClassBodyDeclarationList().contains(element);
  }

  /**
   * Method: containsAllClassBodyDeclarations
   * @see java.util.List#containsAll(Collection)
   */
   
  public boolean containsAllClassBodyDeclarations(Collection<?> collection)  {
    // By the List contract, an empty collection gives true.
    return getClassBodyDeclarationList().containsAll(collection);
  }

  /**
   * Method: isEmptyClassBodyDeclarations
   * @see java.util.List#isEmpty()
   */
   
  public boolean isEmptyClassBodyDeclarations()  {
    // True for a node made through the constructor, since the list starts empty.
    return getClassBodyDeclarationList().isEmpty();
  }

  /**
   * Method: iteratorClassBodyDeclarations
   * @see java.util.List#iterator()
   */
   
  public Iterator<de.melbero.javalight._ast.ASTClassBodyDeclaration> iteratorClassBodyDeclarations()  {
    // Iterates the live list. Removing through the iterator removes from the node, and with the
    // default ArrayList, changing the list by other means during iteration throws
    // ConcurrentModificationException.
    return getClassBodyDeclarationList().iterator();
  }

  /**
   * Method: sizeClassBodyDeclarations
   * @see java.util.List#size()
   */
   
  public int sizeClassBodyDeclarations()  {
    // Duplicates and null entries are counted each time they appear.
    return getClassBodyDeclarationList().size();
  }

  /**
   * Method: toArrayClassBodyDeclarations
   * @see java.util.List#toArray(Object[])
   */
   
  public de.melbero.javalight._ast.ASTClassBodyDeclaration[] toArrayClassBodyDeclarations(de.melbero.javalight._ast.ASTClassBodyDeclaration[] array)  {
    // If array is large enough, it is filled and the slot after the last child is set to null.
    // Otherwise a new array of the same component type is returned.
    return getClassBodyDeclarationList().toArray(array);
  }

  /**
   * Method: toArrayClassBodyDeclarations
   * @see java.util.List#toArray()
   */
   
  public Object[] toArrayClassBodyDeclarations()  {
    // Returns a new Object[], so later changes to the children do not show in it.
    return getClassBodyDeclarationList().toArray();
  }

  /**
   * Method: spliteratorClassBodyDeclarations
   * @see java.util.List#spliterator()
   */
   
  public Spliterator<de.melbero.javalight._ast.ASTClassBodyDeclaration> spliteratorClassBodyDeclarations()  {
    return getClassBodyDeclarationList().spliterator();
  }

  /**
   * Method: streamClassBodyDeclarations
   * @see java.util.List#stream()
   */
   
  public Stream<de.melbero.javalight._ast.ASTClassBodyDeclaration> streamClassBodyDeclarations()  {
    // The stream reads the live list. Adding or removing children before the stream is consumed
    // can make it throw ConcurrentModificationException.
    return getClassBodyDeclarationList().stream();
  }

  /**
   * Method: parallelStreamClassBodyDeclarations
   * @see java.util.List#parallelStream()
   */
   
  public Stream<de.melbero.javalight._ast.ASTClassBodyDeclaration> parallelStreamClassBodyDeclarations()  {
    // The same rule as streamClassBodyDeclarations holds, and the action given to a parallel
    // stream may run on several threads at once.
    return getClassBodyDeclarationList().parallelStream();
  }

  /**
   * Method: getClassBodyDeclaration
   * @see java.util.List#get(int) 
   */
   
  public de.melbero.javalight._ast.ASTClassBodyDeclaration getClassBodyDeclaration(int index)  {
    // Throws IndexOutOfBoundsException for index < 0 or index >= size; on a two-element list,
    // index 2 already throws.
    return getClassBodyDeclarationList().get(index);
  }

  /**
   * Method: indexOfClassBodyDeclaration
   * @see java.util.List#indexOf(Object)
   */
   
  public int indexOfClassBodyDeclaration(Object element)  {
    // Returns -1 when absent. With duplicates the first position wins: in [A, B, A], A gives 0.
    return getClassBodyDeclarationList().indexOf(element);
  }

  /**
   * Method: lastIndexOfClassBodyDeclaration
   * @see java.util.List#lastIndexOf(Object)
   */
   
  public int lastIndexOfClassBodyDeclaration(Object element)  {
    // Searches from the end: in [A, B, A], A gives 2, where indexOfClassBodyDeclaration gives 0.
    return getClassBodyDeclarationList().lastIndexOf(element);
  }

  /**
   * Method: equalsClassBodyDeclarations
   * @see java.util.List#equals(Object) 
   */
   
  public boolean equalsClassBodyDeclarations(Object o)  {
    // Compares the bare list by the List contract: o must be a List holding equal elements in the
    // same order. Unlike deepEquals, it takes a list, not a node.
    return getClassBodyDeclarationList().equals(o);
  }

  /**
   * Method: hashCodeClassBodyDeclarations
   * @see java.util.List#hashCode()
   */
   
  public int hashCodeClassBodyDeclarations()  {
    // Agrees with equalsClassBodyDeclarations, but the value changes whenever the children change,
    // so it cannot serve as a fixed key while the node is edited.
    return getClassBodyDeclarationList().hashCode();
  }

  /**
   * Method: listIteratorClassBodyDeclarations
   * @see java.util.List#listIterator()
   */
   
  public ListIterator<de.melbero.javalight._ast.ASTClassBodyDeclaration> listIteratorClassBodyDeclarations()  {
    return getClassBodyDeclarationList().listIterator();
  }

  /**
   * Method: listIteratorClassBodyDeclarations
   * @see java.util.List#listIterator(int)
   */
   
  public ListIterator<de.melbero.javalight._ast.ASTClassBodyDeclaration> listIteratorClassBodyDeclarations(int index)  {
    // The iterator starts just before index; index equal to size is allowed and starts at the end.
    return getClassBodyDeclarationList().listIterator(index);
  }

  /**
   * Method: subListClassBodyDeclarations
   * @see java.util.List#subList(int, int)
   */
   
  public List<de.melbero.javalight._ast.ASTClassBodyDeclaration> subListClassBodyDeclarations(int start, int end)  {
    // The result is a view backed by the node's list, so edits through it change the node. If
    // children are added or removed through the node directly, the view can no longer be used.
    return getClassBodyDeclarationList().subList(start, end);
  }

  /**
   * Method: getClassBodyDeclarationList
   */
   
  public List<de.melbero.javalight._ast.ASTClassBodyDeclaration> getClassBodyDeclarationList()  {
    // Returns the field itself, not a copy. Every other list helper in this class goes through
    // this getter, so a subclass that overrides it redirects them all.
    return classBodyDeclarations;
  }

  /**
   * Method: clearClassBodyDeclarations
   * @see java.util.List#clear()
   */
   
  public void clearClassBodyDeclarations()  {
    // The list object stays the same, so references obtained earlier from
    // getClassBodyDeclarationList also see it empty.
    getClassBodyDeclarationList().clear();
  }

  /**
   * Method: addClassBodyDeclaration
   * @see java.util.List#add(Object)
   */
   
  public boolean addClassBodyDeclaration(de.melbero.javalight._ast.ASTClassBodyDeclaration element) {
    // Appends at the end. List.add returns true, and null is accepted by the default ArrayList.
    return getClassBodyDeclarationList().add(element);

  }
  
  /**
   * Method: addAllClassBodyDeclarations
   * @see java.util.List#addAll(Collection)
   */
   
  public boolean addAllClassBodyDeclarations(Collection<? extends de.melbero.javalight._ast.ASTClassBodyDeclaration> collection)  {
    // Appends in the collection's iteration order. The result is false only when nothing was
    // added, as for an empty collection.
    return getClassBodyDeclarationList().addAll(collection);
  }

  /**
   * Method: removeClassBodyDeclaration
   * @see java.util.List#remove(Object)
   */
   
  public boolean removeClassBodyDeclaration(Object element)  {
    // Removes only the first equal element. An int argument selects the positional overload
    // further down instead.
    return getClassBodyDeclarationList().remove(element);
  }

  /**
   * Method: removeAllClassBodyDeclarations
   * @see java.util.List#removeAll(Collection)
   */
   
  public boolean removeAllClassBodyDeclarations(Collection<?> collection)  {
    // Removes every occurrence of each given element, not just the first one.
    return getClassBodyDeclarationList().removeAll(collection);
  }

  /**
   * Method: retainAllClassBodyDeclarations
   * @see java.util.List#retainAll(Collection)
   */
   
  public boolean retainAllClassBodyDeclarations(Collection<?> collection)  {
    // Keeps only the children equal to some element of collection; an empty collection clears the
    // list.
    return getClassBodyDeclarationList().retainAll(collection);
  }

  /**
   * Method: removeIfClassBodyDeclaration
   * @see java.util.List#removeIf(Predicate)
   */
  public boolean removeIfClassBodyDeclaration(Predicate<? super de.melbero.javalight._ast.ASTClassBodyDeclaration> filter)  {
    // Returns true if at least one child was removed.
    return getClassBodyDeclarationList().removeIf(filter);
  }

  /**
   * Method: forEachClassBodyDeclarations
   * @see java.util.List#forEach(Consumer)
   */
  public void forEachClassBodyDeclarations(Consumer<? super de.melbero.javalight._ast.ASTClassBodyDeclaration> action)  {
    // The action runs in list order. If it adds or removes children, the default ArrayList throws
    // ConcurrentModificationException.
    getClassBodyDeclarationList().forEach(action);
  }

  /**
   * Method: addClassBodyDeclaration
   * @see java.util.List#add(int, Object)
   */
   
  public void addClassBodyDeclaration(int index, de.melbero.javalight._ast.ASTClassBodyDeclaration element) {
    // Shifts later children one place to the right. index may equal size, which appends, and
    // anything larger throws.
    getClassBodyDeclarationList().add(index, element);

  }
  
  /**
   * Method: addAllClassBodyDeclarations
   * @see java.util.List#addAll(int, Collection)
   */
   
  public boolean addAllClassBodyDeclarations(int index, Collection<? extends de.melbero.javalight._ast.ASTClassBodyDeclaration> collection)  {
    // Inserts the whole collection at index, keeping its iteration order, and shifts the children
    // after it right by the collection's size.
    return getClassBodyDeclarationList().addAll(index, collection);
  }

  /**
   * Method: removeClassBodyDeclaration
   * @see java.util.List#remove(int)
   */
   
  public de.melbero.javalight._ast.ASTClassBodyDeclaration removeClassBodyDeclaration(int index)  {
    // Returns the removed child: on [A, B, C], index 1 yields B and leaves [A, C].
    return getClassBodyDeclarationList().remove(index);
  }

  /**
   * Method: setClassBodyDeclaration
   * @see java.util.List#set(int, Object)
   */
   
  public de.melbero.javalight._ast.ASTClassBodyDeclaration setClassBodyDeclaration(int index, de.melbero.javalight._ast.ASTClassBodyDeclaration element)  {
    // Returns the child that was at index before; the size does not change.
    return getClassBodyDeclarationList().set(index, element);
  }

  /**
   * Method: replaceAllClassBodyDeclarations
   * @see java.util.List#replaceAll(UnaryOperator)
   */
  public void replaceAllClassBodyDeclarations(UnaryOperator<de.melbero.javalight._ast.ASTClassBodyDeclaration> operator)  {
    // Each child is replaced by the operator's result, which may be another node or null.
    getClassBodyDeclarationList().replaceAll(operator);
  }

  /**
   * Method: sortClassBodyDeclarations
   * @see java.util.List#sort(Comparator)
   */
  public void sortClassBodyDeclarations(Comparator<? super de.melbero.javalight._ast.ASTClassBodyDeclaration> comparator)  {
    // A null comparator sorts by natural order, which throws ClassCastException unless the
    // children are Comparable.
    getClassBodyDeclarationList().sort(comparator);
  }

  /**
   * Method: setClassBodyDeclarationList
   */
   
  public void setClassBodyDeclarationList(List<de.melbero.javalight._ast.ASTClassBodyDeclaration> classBodyDeclarations) {
    // Keeps the reference it is given, with no copy, so later edits to the caller's list show in
    // the node and the other way round. After a null argument, every list helper and both deep
    // comparisons throw NullPointerException until a list is set again.
    this.classBodyDeclarations = classBodyDeclarations;
  }


  /**
   * All other accept overloads end here when their check passes. The traverser's handle method
   * then controls the visit and the descent into the children.
   */
  @Override
  public void accept(Grammar_WithConceptsTraverser visitor) {
    visitor.handle(this);
  }


  /**
   * A traverser of the base grammar language is forwarded only if its runtime object is also a
   * Grammar_WithConceptsTraverser. Otherwise nothing under this node is visited, and Log.error
   * reports the mismatch.
   */
  public void accept(GrammarTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser)  visitor);
    } else {
      Log.error("0xA7000" + "x40158" + " AST node type ASTJavaCode expected a visitor of type " + "de.melbero.grammar.grammar_withconcepts._visitor." + "Grammar_WithConceptsTraverser" + ", but got " + "de.melbero.grammar.grammar._visitor." + "GrammarTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  /**
   * A null visitor fails the instanceof test and ends in the logged error, not in a
   * NullPointerException.
   */
  public void accept(MCCommonStatementsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser)  visitor);
    } else {
      Log.error("0xA7000" + "x69248" + " AST node type ASTJavaCode expected a visitor of type " + "de.melbero.grammar.grammar_withconcepts._visitor." + "Grammar_WithConceptsTraverser" + ", but got " + "de.melbero.statements.mccommonstatements._visitor." + "MCCommonStatementsTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  /**
   * The cast cannot fail here, because it runs only after the instanceof test has passed.
   */
  public void accept(MCReturnStatementsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser)  visitor);
    } else {
      Log.error("0xA7000" + "x08459" + " AST node type ASTJavaCode expected a visitor of type " + "de.melbero.grammar.grammar_withconcepts._visitor." + "Grammar_WithConceptsTraverser" + ", but got " + "de.melbero.statements.mcreturnstatements._visitor." + "MCReturnStatementsTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  /**
   * Uses the same forwarding rule. For a traverser built only for exception statements, the test
   * fails and the node's children go unvisited.
   */
  public void accept(MCExceptionStatementsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser)  visitor);
    } else {
      Log.error("0xA7000" + "x14698" + " AST node type ASTJavaCode expected a visitor of type " + "de.melbero.grammar.grammar_withconcepts._visitor." + "Grammar_WithConceptsTraverser" + ", but got " + "de.melbero.statements.mcexceptionstatements._visitor." + "MCExceptionStatementsTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  /**
   * Compile-time overload choice brings a traverser declared as JavaClassExpressionsTraverser
   * here; the runtime check then decides whether it is forwarded.
   */
  public void accept(JavaClassExpressionsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser)  visitor);
    } else {
      Log.error("0xA7000" + "x12802" + " AST node type ASTJavaCode expected a visitor of type " + "de.melbero.grammar.grammar_withconcepts._visitor." + "Grammar_WithConceptsTraverser" + ", but got " + "de.melbero.expressions.javaclassexpressions._visitor." + "JavaClassExpressionsTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  /**
   * The error text names both the type expected and the type received, which helps to spot a
   * traverser of the wrong language in the logs.
   */
  public void accept(JavaLightTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser)  visitor);
    } else {
      Log.error("0xA7000" + "x69643" + " AST node type ASTJavaCode expected a visitor of type " + "de.melbero.grammar.grammar_withconcepts._visitor." + "Grammar_WithConceptsTraverser" + ", but got " + "de.melbero.javalight._visitor." + "JavaLightTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Overrides the entry point for the embedded parser-generator language. It forwards under the
   * same runtime check as its unannotated siblings.
   */
  @Override

  public void accept(AntlrTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser)  visitor);
    } else {
      Log.error("0xA7000" + "x49311" + " AST node type ASTJavaCode expected a visitor of type " + "de.melbero.grammar.grammar_withconcepts._visitor." + "Grammar_WithConceptsTraverser" + ", but got " + "de.melbero.grammar.concepts.antlr.antlr._visitor." + "AntlrTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  /**
   * A traverser that implements both CommonExpressionsTraverser and Grammar_WithConceptsTraverser
   * passes the test and is handled as if it had been passed to the main accept.
   */
  public void accept(CommonExpressionsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser)  visitor);
    } else {
      Log.error("0xA7000" + "x89354" + " AST node type ASTJavaCode expected a visitor of type " + "de.melbero.grammar.grammar_withconcepts._visitor." + "Grammar_WithConceptsTraverser" + ", but got " + "de.melbero.expressions.commonexpressions._visitor." + "CommonExpressionsTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  /**
   * After forwarding, no further work happens here, so any visiting of the children happens inside
   * the traverser's handle method.
   */
  public void accept(BitExpressionsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser)  visitor);
    } else {
      Log.error("0xA7000" + "x35351" + " AST node type ASTJavaCode expected a visitor of type " + "de.melbero.grammar.grammar_withconcepts._visitor." + "Grammar_WithConceptsTraverser" + ", but got " + "de.melbero.expressions.bitexpressions._visitor." + "BitExpressionsTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  /**
   * On failure only the error is logged: the node is left unchanged, and no exception is thrown
   * from this method itself.
   */
  public void accept(MCCommonLiteralsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser)  visitor);
    } else {
      Log.error("0xA7000" + "x14499" + " AST node type ASTJavaCode expected a visitor of type " + "de.melbero.grammar.grammar_withconcepts._visitor." + "Grammar_WithConceptsTraverser" + ", but got " + "de.melbero.literals.mccommonliterals._visitor." + "MCCommonLiteralsTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  /**
   * Works like the other overloads: forward when the object is also a
   * Grammar_WithConceptsTraverser, log otherwise.
   */
  public void accept(MCSimpleGenericTypesTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser)  visitor);
    } else {
      Log.error("0xA7000" + "x57317" + " AST node type ASTJavaCode expected a visitor of type " + "de.melbero.grammar.grammar_withconcepts._visitor." + "Grammar_WithConceptsTraverser" + ", but got " + "de.melbero.types.mcsimplegenerictypes._visitor." + "MCSimpleGenericTypesTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  /**
   * Even a traverser for the most basic language cannot walk this node unless it is also a
   * Grammar_WithConceptsTraverser.
   */
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser)  visitor);
    } else {
      Log.error("0xA7000" + "x98221" + " AST node type ASTJavaCode expected a visitor of type " + "de.melbero.grammar.grammar_withconcepts._visitor." + "Grammar_WithConceptsTraverser" + ", but got " + "de.melbero.mcbasics._visitor." + "MCBasicsTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  /**
   * A traverser of the literal-basics language needs the same runtime type check before it may
   * visit this node.
   */
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser)  visitor);
    } else {
      Log.error("0xA7000" + "x07180" + " AST node type ASTJavaCode expected a visitor of type " + "de.melbero.grammar.grammar_withconcepts._visitor." + "Grammar_WithConceptsTraverser" + ", but got " + "de.melbero.literals.mcliteralsbasis._visitor." + "MCLiteralsBasisTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  /**
   * The static type MCCollectionTypesTraverser selects this overload. The object's runtime type
   * alone decides between forwarding and the error.
   */
  public void accept(MCCollectionTypesTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser)  visitor);
    } else {
      Log.error("0xA7000" + "x72462" + " AST node type ASTJavaCode expected a visitor of type " + "de.melbero.grammar.grammar_withconcepts._visitor." + "Grammar_WithConceptsTraverser" + ", but got " + "de.melbero.types.mccollectiontypes._visitor." + "MCCollectionTypesTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  /**
   * A traverser of the basic-types language gets the same treatment: forwarded on a matching
   * runtime type, rejected through Log.error otherwise.
   */
  public void accept(MCBasicTypesTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser)  visitor);
    } else {
      Log.error("0xA7000" + "x81911" + " AST node type ASTJavaCode expected a visitor of type " + "de.melbero.grammar.grammar_withconcepts._visitor." + "Grammar_WithConceptsTraverser" + ", but got " + "de.melbero.types.mcbasictypes._visitor." + "MCBasicTypesTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  /**
   * Same check. A plain variable-declaration traverser leaves the subtree below this node
   * unvisited.
   */
  public void accept(MCVarDeclarationStatementsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser)  visitor);
    } else {
      Log.error("0xA7000" + "x87032" + " AST node type ASTJavaCode expected a visitor of type " + "de.melbero.grammar.grammar_withconcepts._visitor." + "Grammar_WithConceptsTraverser" + ", but got " + "de.melbero.statements.mcvardeclarationstatements._visitor." + "MCVarDeclarationStatementsTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  /**
   * Forwards to the main accept when the check passes, so statement-basis traversers that also
   * implement this language's traverser work unchanged.
   */
  public void accept(MCStatementsBasisTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser)  visitor);
    } else {
      Log.error("0xA7000" + "x70221" + " AST node type ASTJavaCode expected a visitor of type " + "de.melbero.grammar.grammar_withconcepts._visitor." + "Grammar_WithConceptsTraverser" + ", but got " + "de.melbero.statements.mcstatementsbasis._visitor." + "MCStatementsBasisTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  /**
   * The expression-basis traverser follows the same forwarding rule as its siblings.
   */
  public void accept(ExpressionsBasisTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser)  visitor);
    } else {
      Log.error("0xA7000" + "x23601" + " AST node type ASTJavaCode expected a visitor of type " + "de.melbero.grammar.grammar_withconcepts._visitor." + "Grammar_WithConceptsTraverser" + ", but got " + "de.melbero.expressions.expressionsbasis._visitor." + "ExpressionsBasisTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  /**
   * Symbol traversers must also satisfy the check, even though this node declares no symbol of its
   * own.
   */
  public void accept(OOSymbolsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser)  visitor);
    } else {
      Log.error("0xA7000" + "x96458" + " AST node type ASTJavaCode expected a visitor of type " + "de.melbero.grammar.grammar_withconcepts._visitor." + "Grammar_WithConceptsTraverser" + ", but got " + "de.melbero.symbols.oosymbols._visitor." + "OOSymbolsTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  /**
   * Identical rule for basic-symbol traversers: a matching runtime type is forwarded, anything
   * else is logged.
   */
  public void accept(BasicSymbolsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser)  visitor);
    } else {
      Log.error("0xA7000" + "x09881" + " AST node type ASTJavaCode expected a visitor of type " + "de.melbero.grammar.grammar_withconcepts._visitor." + "Grammar_WithConceptsTraverser" + ", but got " + "de.melbero.symbols.basicsymbols._visitor." + "BasicSymbolsTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  /**
   * An assignment-expression traverser reaches handle(this) only through the cast below.
   */
  public void accept(AssignmentExpressionsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser)  visitor);
    } else {
      Log.error("0xA7000" + "x46316" + " AST node type ASTJavaCode expected a visitor of type " + "de.melbero.grammar.grammar_withconcepts._visitor." + "Grammar_WithConceptsTraverser" + ", but got " + "de.melbero.expressions.assignmentexpressions._visitor." + "AssignmentExpressionsTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  /**
   * The array-statement traverser is checked in the same way before it may visit the node.
   */
  public void accept(MCArrayStatementsTraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      this.accept((Grammar_WithConceptsTraverser)  visitor);
    } else {
      Log.error("0xA7000" + "x80174" + " AST node type ASTJavaCode expected a visitor of type " + "de.melbero.grammar.grammar_withconcepts._visitor." + "Grammar_WithConceptsTraverser" + ", but got " + "de.melbero.statements.mcarraystatements._visitor." + "MCArrayStatementsTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Catch-all entry point for callers that hold only an ITraverser. The runtime check works
   * exactly as in the specific overloads.
   */
  @Override

  public void accept(ITraverser visitor) {
    if (visitor instanceof Grammar_WithConceptsTraverser) {
      accept((Grammar_WithConceptsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x43747" + " AST node type ASTJavaCode expected a visitor of type " + "de.melbero.grammar.grammar_withconcepts._visitor." + "Grammar_WithConceptsTraverser" + ", but got " + "de.melbero.visitor." + "ITraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Supplies the blank node for deepClone from the mill's builder, so the clone's class is
   * whatever that builder yields.
   */
  protected ASTJavaCode _construct() {
    return Grammar_WithConceptsMill.javaCodeBuilder().uncheckedBuild();
  }

  
  /**
   * Method: getEnclosingScope
   */
  @Override
  public IGrammar_WithConceptsScope getEnclosingScope()  {
    // Returns the stored scope as is: null until a setter has stored one, and unchanged by any
    // setter whose type check failed.
    return enclosingScope;
  }

  
  /**
   * Method: setEnclosingScope
   */
  public void setEnclosingScope(IGrammar_WithConceptsScope enclosingScope) {
    // The only setter that stores without a check, and so the only one that can store null.
    this.enclosingScope = enclosingScope;
  }

  
  /**
   * Stores the scope only when the object also implements IGrammar_WithConceptsScope. On failure
   * the field keeps its previous value and Log.error reports the mismatch.
   */
  public void setEnclosingScope(IGrammarScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x59694 The EnclosingScope form type " + "de.melbero.grammar.grammar._symboltable.IGrammarScope" +
                    " could not be casted to the type " + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
                    + ". Please call the Method setEnclosingScope with a parameter form type " +
                    "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
   }
  }

  
  /**
   * A null argument fails the instanceof test, so it logs the error and never clears a scope
   * stored earlier.
   */
  public void setEnclosingScope(IMCCommonStatementsScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x59693 The EnclosingScope form type " + "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope" +
                    " could not be casted to the type " + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
                    + ". Please call the Method setEnclosingScope with a parameter form type " +
                    "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
   }
  }

  
  /**
   * For a scope built only for the return-statement language, the test fails and getEnclosingScope
   * still returns the prior value, for example null on a new node.
   */
  public void setEnclosingScope(IMCReturnStatementsScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x59671 The EnclosingScope form type " + "de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsScope" +
                    " could not be casted to the type " + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
                    + ". Please call the Method setEnclosingScope with a parameter form type " +
                    "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
   }
  }

  
  /**
   * The cast cannot fail, because it follows the instanceof test that guards it.
   */
  public void setEnclosingScope(IMCExceptionStatementsScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x59670 The EnclosingScope form type " + "de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope" +
                    " could not be casted to the type " + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
                    + ". Please call the Method setEnclosingScope with a parameter form type " +
                    "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
   }
  }

  
  /**
   * A scope object that implements several language interfaces passes, as long as
   * IGrammar_WithConceptsScope is one of them.
   */
  public void setEnclosingScope(IJavaClassExpressionsScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x59669 The EnclosingScope form type " + "de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope" +
                    " could not be casted to the type " + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
                    + ". Please call the Method setEnclosingScope with a parameter form type " +
                    "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
   }
  }

  
  /**
   * Follows the same rule: store on a matching runtime type, otherwise log and leave the field
   * untouched.
   */
  public void setEnclosingScope(IJavaLightScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x59668 The EnclosingScope form type " + "de.melbero.javalight._symboltable.IJavaLightScope" +
                    " could not be casted to the type " + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
                    + ". Please call the Method setEnclosingScope with a parameter form type " +
                    "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
   }
  }

  /**
   * Overrides the setter for the embedded parser-generator language's scope. Its check and failure
   * behaviour are the same as in the unannotated overloads.
   */
  @Override
  public void setEnclosingScope(IAntlrScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x59667 The EnclosingScope form type " + "de.melbero.grammar.concepts.antlr.antlr._symboltable.IAntlrScope" +
                    " could not be casted to the type " + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
                    + ". Please call the Method setEnclosingScope with a parameter form type " +
                    "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
   }
  }


  /**
   * This overload is chosen when the argument is declared as ICommonExpressionsScope; the runtime
   * type then decides whether it is stored.
   */
  public void setEnclosingScope(ICommonExpressionsScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x59666 The EnclosingScope form type " + "de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope" +
                    " could not be casted to the type " + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
                    + ". Please call the Method setEnclosingScope with a parameter form type " +
                    "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
   }
  }


  /**
   * The bit-expression scope overload works the same way as its siblings: a matching runtime type
   * is stored, anything else is logged.
   */
  public void setEnclosingScope(IBitExpressionsScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x59665 The EnclosingScope form type " + "de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope" +
                    " could not be casted to the type " + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
                    + ". Please call the Method setEnclosingScope with a parameter form type " +
                    "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
   }
  }


  /**
   * A rejected call throws nothing from here. Callers only find the failure through the log or by
   * reading getEnclosingScope back.
   */
  public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x59664 The EnclosingScope form type " + "de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope" +
                    " could not be casted to the type " + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
                    + ". Please call the Method setEnclosingScope with a parameter form type " +
                    "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
   }
  }


  /**
   * All the overloads write the same single field, so the last successful call wins, whatever
   * interface type it came through.
   */
  public void setEnclosingScope(IMCSimpleGenericTypesScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x59663 The EnclosingScope form type " + "de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope" +
                    " could not be casted to the type " + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
                    + ". Please call the Method setEnclosingScope with a parameter form type " +
                    "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
   }
  }


  /**
   * Even the scope of the most basic language is accepted only if it is also
   * IGrammar_WithConceptsScope.
   */
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x59662 The EnclosingScope form type " + "de.melbero.mcbasics._symboltable.IMCBasicsScope" +
                    " could not be casted to the type " + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
                    + ". Please call the Method setEnclosingScope with a parameter form type " +
                    "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
   }
  }


  /**
   * A literal-basics scope needs the same runtime check as the other overloads before it is
   * stored.
   */
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x59640 The EnclosingScope form type " + "de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope" +
                    " could not be casted to the type " + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
                    + ". Please call the Method setEnclosingScope with a parameter form type " +
                    "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
   }
  }


  /**
   * The same check holds, and the error message names the interface the argument was declared as.
   */
  public void setEnclosingScope(IMCCollectionTypesScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x59639 The EnclosingScope form type " + "de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope" +
                    " could not be casted to the type " + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
                    + ". Please call the Method setEnclosingScope with a parameter form type " +
                    "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
   }
  }


  /**
   * A basic-types scope that fails the test leaves the scope set earlier in place.
   */
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x59638 The EnclosingScope form type " + "de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope" +
                    " could not be casted to the type " + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
                    + ". Please call the Method setEnclosingScope with a parameter form type " +
                    "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
   }
  }


  /**
   * Same rule for variable-declaration scopes: store on a matching runtime type, otherwise log.
   */
  public void setEnclosingScope(IMCVarDeclarationStatementsScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x59637 The EnclosingScope form type " + "de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope" +
                    " could not be casted to the type " + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
                    + ". Please call the Method setEnclosingScope with a parameter form type " +
                    "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
   }
  }


  /**
   * A statement-basis scope is stored only when the runtime check passes.
   */
  public void setEnclosingScope(IMCStatementsBasisScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x59636 The EnclosingScope form type " + "de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope" +
                    " could not be casted to the type " + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
                    + ". Please call the Method setEnclosingScope with a parameter form type " +
                    "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
   }
  }


  /**
   * The expression-basis scope overload follows the same store-or-log rule.
   */
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x59635 The EnclosingScope form type " + "de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope" +
                    " could not be casted to the type " + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
                    + ". Please call the Method setEnclosingScope with a parameter form type " +
                    "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
   }
  }


  /**
   * Symbol scopes get no special handling: the same instanceof guard decides.
   */
  public void setEnclosingScope(IOOSymbolsScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x59634 The EnclosingScope form type " + "de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope" +
                    " could not be casted to the type " + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
                    + ". Please call the Method setEnclosingScope with a parameter form type " +
                    "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
   }
  }


  /**
   * A basic-symbols scope without the IGrammar_WithConceptsScope type is rejected and logged, and
   * the field is left unchanged.
   */
  public void setEnclosingScope(IBasicSymbolsScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x59633 The EnclosingScope form type " + "de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope" +
                    " could not be casted to the type " + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
                    + ". Please call the Method setEnclosingScope with a parameter form type " +
                    "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
   }
  }


  /**
   * An assignment-expression scope is stored only after the instanceof test succeeds.
   */
  public void setEnclosingScope(IAssignmentExpressionsScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x59632 The EnclosingScope form type " + "de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope" +
                    " could not be casted to the type " + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
                    + ". Please call the Method setEnclosingScope with a parameter form type " +
                    "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
   }
  }


  /**
   * Like every overload above, a failed check here logs an error and keeps whatever scope was
   * stored before.
   */
  public void setEnclosingScope(IMCArrayStatementsScope enclosingScope) {
    if (enclosingScope instanceof IGrammar_WithConceptsScope) {
      this.enclosingScope = (IGrammar_WithConceptsScope) enclosingScope;
    } else {
      Log.error("0xA7005x59631 The EnclosingScope form type " + "de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope" +
                    " could not be casted to the type " + "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope"
                    + ". Please call the Method setEnclosingScope with a parameter form type " +
                    "de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope");
   }
  }

  
}
