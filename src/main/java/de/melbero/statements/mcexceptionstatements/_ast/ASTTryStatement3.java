/*
 * Models a try statement as a tree node with a resource-declaration list, a core block, a
 * catch-clause list and an optional finally block, and supports structural comparison, deep
 * cloning, visitor dispatch and scope linking for it. The two lists are reached through many
 * one-line delegates that all go through the live list fields, so any change made through them
 * alters the node itself. The deep comparison methods walk the children in field order and recurse
 * into each child's own comparison, and deepClone fills a fresh node from _construct child by
 * child. Every accept and setEnclosingScope overload for a wider type narrows its argument to this
 * language's traverser or scope type and logs an error when that fails.
 */
package de.melbero.statements.mcexceptionstatements._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.statements.mccommonstatements._ast.ASTMCJavaBlock;
import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser;
import de.melbero.statements.mcexceptionstatements.MCExceptionStatementsMill;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope;
import de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser;
import de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement;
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
import java.util.Optional;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;

/**
 * Implementing both ASTMCStatement and ASTMCExceptionStatementsNode lets this node appear wherever
 * a statement is expected. Traversers of those wider languages still reach it only if they are
 * also MCExceptionStatementsTraverser instances.
 */
public class ASTTryStatement3 extends ASTCNode implements ASTMCStatement, ASTMCExceptionStatementsNode {

  /**
   * Iteration: List over all found Resources
   */
  protected List<ASTTryLocalVariableDeclaration> tryLocalVariableDeclarations = new ArrayList<>();
  /*
   * The core of the Block; is a JavaBlock
   */
  protected ASTMCJavaBlock core;
  /**
   * Iteration: List over all found catchclauses
   */
  protected List<ASTCatchClause> catchClauses = new ArrayList<>();
  /**
   * Optional finally block
   */
  protected Optional<ASTMCJavaBlock> r__finally = Optional.empty();


  /**
   * Within this class the field is written only by the setEnclosingScope overloads. The
   * wider-typed ones store a scope only when it also implements IMCExceptionStatementsScope, so
   * the field is null until set and never holds a scope of any other type. Neither deepClone nor
   * the comparison methods read or copy it.
   */
  protected IMCExceptionStatementsScope enclosingScope;


  /**
   * Instances are made through the mill's builder, as _construct shows. A fresh node starts with
   * empty lists, a null core and an absent finally block, as the field initializers give.
   */
  protected ASTTryStatement3() {
  }

  @Override
  public boolean deepEquals(Object o) {
    // The one-argument form always asks for ordered comparison, so lists with the same children in
    // a different order are unequal.
    return deepEquals(o, true);
  }

  /**
   * Returns true only if the type matches, both lists have matching children under the chosen
   * order rule, the cores match and the finally blocks match in presence and content. The first
   * mismatch returns false at once.
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // A null argument fails this instanceof test, so deepEquals(null) returns false and does not
    // throw.
    if (!(o instanceof ASTTryStatement3)) {
      return false;
    }
    ASTTryStatement3 comp = (ASTTryStatement3) o;
    // equalAttributes compares no fields of this node, so for any other ASTTryStatement3 this step
    // passes and the children below decide the result.
    if (!equalAttributes(comp)) {
      return false;
    }
    // Checking sizes first means the ordered branch can stop when either iterator runs out,
    // because both lists then end together.
    if (this.tryLocalVariableDeclarations.size() != comp.tryLocalVariableDeclarations.size()) {
      return false;
    }
    // Unordered mode scans the whole of comp's list for any deep-equal partner of each element.
    // For example, lists [a, b] and [b, a] pass here but fail in the ordered branch when a and b
    // differ.
    if (!forceSameOrder) {
      Iterator<ASTTryLocalVariableDeclaration> it1 = this.tryLocalVariableDeclarations.iterator();
      while (it1.hasNext()) {
        ASTTryLocalVariableDeclaration oneNext = it1.next();
        boolean matchFound = false;
        Iterator<ASTTryLocalVariableDeclaration> it2 = comp.tryLocalVariableDeclarations.iterator();
        while (it2.hasNext()) {
          // forceSameOrder is passed down so nested lists inside each child follow the same
          // ordering rule as this node.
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
      // Ordered mode compares elements pairwise by position, so index 0 is matched only with index
      // 0, index 1 with index 1, and so on.
      Iterator<ASTTryLocalVariableDeclaration> it1 = this.tryLocalVariableDeclarations.iterator();
      Iterator<ASTTryLocalVariableDeclaration> it2 = comp.tryLocalVariableDeclarations.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
          return false;
        }
      }
    }
    // Two null cores count as equal and a null core here against a non-null one fails. When this
    // core is set, the outcome rests on ASTMCJavaBlock's deepEquals with comp.core, which may be
    // null.
    if ((this.core == null && comp.core != null) ||
        (this.core != null && !this.core.deepEquals(comp.core, forceSameOrder))) {
      return false;
    }
    // The catch clauses follow the same size check and the same ordered or unordered matching as
    // the resource declarations above.
    if (this.catchClauses.size() != comp.catchClauses.size()) {
      return false;
    }
    if (!forceSameOrder) {
      Iterator<ASTCatchClause> it1 = this.catchClauses.iterator();
      while (it1.hasNext()) {
        ASTCatchClause oneNext = it1.next();
        boolean matchFound = false;
        Iterator<ASTCatchClause> it2 = comp.catchClauses.iterator();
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
      Iterator<ASTCatchClause> it1 = this.catchClauses.iterator();
      Iterator<ASTCatchClause> it2 = comp.catchClauses.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
          return false;
        }
      }
    }
    // The presence flags must agree first. Two absent finally blocks count as equal, and only when
    // both are present are the blocks compared deeply.
    if (this.r__finally.isPresent() != comp.r__finally.isPresent()) {
      return false;
    }
    else { 
      if (this.r__finally.isPresent()) {
        if (!this.r__finally.get().deepEquals(comp.r__finally.get(), forceSameOrder)) {
          return false;
        }
      }
    }
    return true;
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    // As with deepEquals, the one-argument form fixes ordered comparison.
    return deepEqualsWithComments(o, true);
  }

  /**
   * Follows deepEquals step for step, but begins with equalsWithComments and recurses with
   * deepEqualsWithComments. A differing comment on this node or on any child, core or finally
   * block therefore makes the result false.
   */
  @Override
  @SuppressWarnings("squid:S1067")
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (!(o instanceof ASTTryStatement3)) {
      return false;
    }
    ASTTryStatement3 comp = (ASTTryStatement3) o;
    // This checks both the type and this node's pre- and post-comments before any child is looked
    // at.
    if (!equalsWithComments(comp)) {
      return false;
    }
    if (this.tryLocalVariableDeclarations.size() != comp.tryLocalVariableDeclarations.size()) {
      return false;
    }
    if (!forceSameOrder) {
      Iterator<ASTTryLocalVariableDeclaration> it1 = this.tryLocalVariableDeclarations.iterator();
      while (it1.hasNext()) {
        ASTTryLocalVariableDeclaration oneNext = it1.next();
        boolean matchFound = false;
        Iterator<ASTTryLocalVariableDeclaration> it2 = comp.tryLocalVariableDeclarations.iterator();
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
      Iterator<ASTTryLocalVariableDeclaration> it1 = this.tryLocalVariableDeclarations.iterator();
      Iterator<ASTTryLocalVariableDeclaration> it2 = comp.tryLocalVariableDeclarations.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
          return false;
        }
      }
    }
    // The null handling of the core matches deepEquals: two nulls pass, and otherwise the
    // comparison rests on this core's deepEqualsWithComments.
    if ((this.core == null && comp.core != null) ||
        (this.core != null && !this.core.deepEqualsWithComments(comp.core, forceSameOrder))) {
      return false;
    }
    if (this.catchClauses.size() != comp.catchClauses.size()) {
      return false;
    }
    if (!forceSameOrder) {
      Iterator<ASTCatchClause> it1 = this.catchClauses.iterator();
      while (it1.hasNext()) {
        ASTCatchClause oneNext = it1.next();
        boolean matchFound = false;
        Iterator<ASTCatchClause> it2 = comp.catchClauses.iterator();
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
      Iterator<ASTCatchClause> it1 = this.catchClauses.iterator();
      Iterator<ASTCatchClause> it2 = comp.catchClauses.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
          return false;
        }
      }
    }
    // The finally block must be present on both or absent on both, and when present it must match
    // including comments.
    if (this.r__finally.isPresent() != comp.r__finally.isPresent()) {
      return false;
    }
    else { 
      if (this.r__finally.isPresent()) {
        if (!this.r__finally.get().deepEqualsWithComments(comp.r__finally.get(), forceSameOrder)) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Returns true for the same object or for any other ASTTryStatement3, since no field of this
   * node is read here. Children are compared only by the deep methods.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ASTTryStatement3)) {
      return false;
    }
    return true;
  }

  /**
   * Compares only this node's own comments, not those of its children. Both pre- and post-comment
   * lists must match element by element in order, using Comment.equals.
   */
  @Override
  public boolean equalsWithComments(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ASTTryStatement3)) {
      return false;
    }
    ASTTryStatement3 comp = (ASTTryStatement3) o;
    if (!equalAttributes(comp)) {
      return false;
    }
    // The size check ensures two.next() never runs past the end while one still has elements.
    // Lists of sizes 2 and 3 are rejected here before any comment is compared.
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
    // The post-comments are checked with the same size-then-pairwise rule as the pre-comments.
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

  @Override
  public ASTTryStatement3 deepClone() {
    // _construct supplies the empty target, and the cast holds as long as _construct returns an
    // ASTTryStatement3 or a subclass.
    return (ASTTryStatement3) deepClone(_construct());
  }

  /**
   * Copies this node's children into result and returns that same object. Children are cloned one
   * by one through their own deepClone, so the copy shares no child nodes with this one.
   */
  public ASTTryStatement3 deepClone(ASTTryStatement3 result) {
    // The superclass handles its part of result before the children of this class are copied.
    super.deepClone(result);
    // Clones are appended to result's lists, so a result whose lists already hold entries keeps
    // them ahead of the copied ones.
    this.getTryLocalVariableDeclarationList()
         .forEach(s -> result.tryLocalVariableDeclarations.add(s.deepClone()));
    // The core is cloned by calling getCore().deepClone(), so this step needs a core to have been
    // set.
    result.setCore(getCore().deepClone());
    this.getCatchClauseList().forEach(s -> result.catchClauses.add(s.deepClone()));
    // Presence of the finally block is mirrored explicitly: a present block is cloned, and
    // otherwise result is set absent even if it held one before.
    if (isPresentFinally()) {
      result.setFinally(getFinally().deepClone());
    }
    else {
      result.setFinallyAbsent();
    }
    return result;
  }

  /**
   * This method and the ones down to subListTryLocalVariableDeclarations forward to the list
   * returned by getTryLocalVariableDeclarationList. Their return values, index ranges and
   * exceptions are therefore those of java.util.List applied to the node's live list.
   */
  public boolean containsTryLocalVariableDeclaration(Object element) {
    // Membership uses the elements' equals, not deepEquals, so a structurally equal but distinct
    // node is found only if its class defines equals that way.
    return this.getTryLocalVariableDeclarationList().contains(element);
  }

  public boolean containsAllTryLocalVariableDeclarations(Collection<?> collection) {
    return this.getTryLocalVariableDeclarationList().containsAll(collection);
  }

  public boolean isEmptyTryLocalVariableDeclarations() {
    return this.getTryLocalVariableDeclarationList().isEmpty();
  }

  public Iterator<ASTTryLocalVariableDeclaration> iteratorTryLocalVariableDeclarations() {
    return this.getTryLocalVariableDeclarationList().iterator();
  }

  public int sizeTryLocalVariableDeclarations() {
    return this.getTryLocalVariableDeclarationList().size();
  }

  /**
   * Following the List contract, an array large enough is filled and returned, and a smaller one
   * causes a new array of the same runtime type to be returned.
   */
  public ASTTryLocalVariableDeclaration[] toArrayTryLocalVariableDeclarations(
                                                                              ASTTryLocalVariableDeclaration[] array) {
    return this.getTryLocalVariableDeclarationList().toArray(array);
  }

  public Object[] toArrayTryLocalVariableDeclarations() {
    return this.getTryLocalVariableDeclarationList().toArray();
  }

  /**
   * Spliterators and streams read the node's own list, so changing the list during a stream
   * operation can break it.
   */
  public Spliterator<ASTTryLocalVariableDeclaration> spliteratorTryLocalVariableDeclarations() {
    return getTryLocalVariableDeclarationList().spliterator();
  }

  public Stream<ASTTryLocalVariableDeclaration> streamTryLocalVariableDeclarations() {
    return getTryLocalVariableDeclarationList().stream();
  }

  public Stream<ASTTryLocalVariableDeclaration> parallelStreamTryLocalVariableDeclarations() {
    return getTryLocalVariableDeclarationList().parallelStream();
  }

  /**
   * Valid indices run from 0 to sizeTryLocalVariableDeclarations() minus 1, and others throw
   * IndexOutOfBoundsException as List.get does.
   */
  public ASTTryLocalVariableDeclaration getTryLocalVariableDeclaration(int index) {
    return this.getTryLocalVariableDeclarationList().get(index);
  }

  public int indexOfTryLocalVariableDeclaration(Object element) {
    return this.getTryLocalVariableDeclarationList().indexOf(element);
  }

  public int lastIndexOfTryLocalVariableDeclaration(Object element) {
    return this.getTryLocalVariableDeclarationList().lastIndexOf(element);
  }

  /**
   * Uses List.equals, which compares with element equals in order, unlike the deep comparison
   * methods, which use deepEquals and can ignore order.
   */
  public boolean equalsTryLocalVariableDeclarations(Object o) {
    return this.getTryLocalVariableDeclarationList().equals(o);
  }

  public int hashCodeTryLocalVariableDeclarations() {
    return this.getTryLocalVariableDeclarationList().hashCode();
  }

  /**
   * The returned iterator works on the live list, so its remove, set and add calls change this
   * node.
   */
  public ListIterator<ASTTryLocalVariableDeclaration> listIteratorTryLocalVariableDeclarations() {
    return this.getTryLocalVariableDeclarationList().listIterator();
  }

  public ListIterator<ASTTryLocalVariableDeclaration> listIteratorTryLocalVariableDeclarations(
                                                                                               int index) {
    return this.getTryLocalVariableDeclarationList().listIterator(index);
  }

  /**
   * The sublist is a view from start inclusive to end exclusive, so writes through it change the
   * node. For example, start 1 and end 3 covers the second and third declarations.
   */
  public List<ASTTryLocalVariableDeclaration> subListTryLocalVariableDeclarations(int start,
                                                                                  int end) {
    return this.getTryLocalVariableDeclarationList().subList(start, end);
  }

  /**
   * @return tryLocalVariableDeclarations
   */
  public List<ASTTryLocalVariableDeclaration> getTryLocalVariableDeclarationList() {
    // Returns the field itself, not a copy. Every delegate goes through this getter, and
    // setTryLocalVariableDeclarationList swaps the list they all act on.
    return this.tryLocalVariableDeclarations;
  }

  /**
   * The core of the Block; is a JavaBlock
   *
   * @return core
   */
  public ASTMCJavaBlock getCore() {
    // May return null when no core has been set, since the field starts null and setCore accepts
    // null.
    return this.core;
  }

  /**
   * The catch-clause delegates down to subListCatchClauses mirror the resource-declaration ones.
   * They forward to the live list from getCatchClauseList, with List semantics and element equals
   * for lookups.
   */
  public boolean containsCatchClause(Object element) {
    return this.getCatchClauseList().contains(element);
  }

  public boolean containsAllCatchClauses(Collection<?> collection) {
    return this.getCatchClauseList().containsAll(collection);
  }

  public boolean isEmptyCatchClauses() {
    return this.getCatchClauseList().isEmpty();
  }

  public Iterator<ASTCatchClause> iteratorCatchClauses() {
    return this.getCatchClauseList().iterator();
  }

  public int sizeCatchClauses() {
    return this.getCatchClauseList().size();
  }

  public ASTCatchClause[] toArrayCatchClauses(ASTCatchClause[] array) {
    return this.getCatchClauseList().toArray(array);
  }

  public Object[] toArrayCatchClauses() {
    return this.getCatchClauseList().toArray();
  }

  public Spliterator<ASTCatchClause> spliteratorCatchClauses() {
    return getCatchClauseList().spliterator();
  }

  public Stream<ASTCatchClause> streamCatchClauses() {
    return getCatchClauseList().stream();
  }

  public Stream<ASTCatchClause> parallelStreamCatchClauses() {
    return getCatchClauseList().parallelStream();
  }

  /**
   * The index must lie in 0 to sizeCatchClauses() minus 1, otherwise List.get throws.
   */
  public ASTCatchClause getCatchClause(int index) {
    return this.getCatchClauseList().get(index);
  }

  public int indexOfCatchClause(Object element) {
    return this.getCatchClauseList().indexOf(element);
  }

  public int lastIndexOfCatchClause(Object element) {
    return this.getCatchClauseList().lastIndexOf(element);
  }

  public boolean equalsCatchClauses(Object o) {
    return this.getCatchClauseList().equals(o);
  }

  public int hashCodeCatchClauses() {
    return this.getCatchClauseList().hashCode();
  }

  public ListIterator<ASTCatchClause> listIteratorCatchClauses() {
    return this.getCatchClauseList().listIterator();
  }

  public ListIterator<ASTCatchClause> listIteratorCatchClauses(int index) {
    return this.getCatchClauseList().listIterator(index);
  }

  /**
   * Like the other sublist, this is a live view from start inclusive to end exclusive.
   */
  public List<ASTCatchClause> subListCatchClauses(int start, int end) {
    return this.getCatchClauseList().subList(start, end);
  }

  /**
   * @return catchClauses
   */
  public List<ASTCatchClause> getCatchClauseList() {
    // Returns the stored list itself, so callers that keep it see later changes and can modify the
    // node through it.
    return this.catchClauses;
  }

  /**
   * @return finally
   */
  public ASTMCJavaBlock getFinally() {
    // Callers should test isPresentFinally first, because an absent block is reported as an error
    // rather than returned as null.
    if (isPresentFinally()) {
      return this.r__finally.get();
    }
    // The error is logged first; if Log.error returns, the IllegalStateException below still stops
    // the call.
    Log.error("0xA7003x82095 get for Finally can't return a value. Attribute is empty.");
    // to prevent the compiler thinks that code execution can terminate
    // normally here.
    throw new IllegalStateException();
  }

  public boolean isPresentFinally() {
    return this.r__finally.isPresent();
  }

  /**
   * Empties the live list in place, so other holders of the same list reference see it emptied
   * too.
   */
  public void clearTryLocalVariableDeclarations() {
    this.getTryLocalVariableDeclarationList().clear();
  }

  /**
   * @see java.util.List#add(Object)
   */
  public boolean addTryLocalVariableDeclaration(ASTTryLocalVariableDeclaration element) {
    return this.getTryLocalVariableDeclarationList().add(element);
  }

  public boolean addAllTryLocalVariableDeclarations(Collection<? extends ASTTryLocalVariableDeclaration> collection) {
    return this.getTryLocalVariableDeclarationList().addAll(collection);
  }

  /**
   * Removes only the first element equal to the argument by equals and reports whether one was
   * found.
   */
  public boolean removeTryLocalVariableDeclaration(Object element) {
    return this.getTryLocalVariableDeclarationList().remove(element);
  }

  public boolean removeAllTryLocalVariableDeclarations(Collection<?> collection) {
    return this.getTryLocalVariableDeclarationList().removeAll(collection);
  }

  public boolean retainAllTryLocalVariableDeclarations(Collection<?> collection) {
    return this.getTryLocalVariableDeclarationList().retainAll(collection);
  }

  /**
   * Removes every element for which the filter is true and returns whether anything was removed.
   */
  public boolean removeIfTryLocalVariableDeclaration(Predicate<? super ASTTryLocalVariableDeclaration> filter) {
    return this.getTryLocalVariableDeclarationList().removeIf(filter);
  }

  public void forEachTryLocalVariableDeclarations(Consumer<? super ASTTryLocalVariableDeclaration> action) {
    this.getTryLocalVariableDeclarationList().forEach(action);
  }

  /**
   * @see java.util.List#add(int,Object)
   */
  public void addTryLocalVariableDeclaration(int index,
                                             ASTTryLocalVariableDeclaration element) {
    // The index may range from 0 to the current size, where the size appends. Later elements shift
    // right by one.
    this.getTryLocalVariableDeclarationList().add(index, element);
  }

  public boolean addAllTryLocalVariableDeclarations(int index,
                                                    Collection<? extends ASTTryLocalVariableDeclaration> collection) {
    return this.getTryLocalVariableDeclarationList().addAll(index, collection);
  }

  /**
   * Java chooses this overload for an int argument. removeTryLocalVariableDeclaration(0) removes
   * the first element, while passing a node picks the Object overload.
   */
  public ASTTryLocalVariableDeclaration removeTryLocalVariableDeclaration(int index) {
    return this.getTryLocalVariableDeclarationList().remove(index);
  }

  /**
   * @see java.util.List#set(int,Object)
   */
  public ASTTryLocalVariableDeclaration setTryLocalVariableDeclaration(int index,
                                                                      ASTTryLocalVariableDeclaration element) {
    // Returns the element that was at the index before it was replaced.
    return this.getTryLocalVariableDeclarationList().set(index, element);
  }

  /**
   * The operator's result replaces each element in place, in list order.
   */
  public void replaceAllTryLocalVariableDeclarations(UnaryOperator<ASTTryLocalVariableDeclaration> operator) {
    this.getTryLocalVariableDeclarationList().replaceAll(operator);
  }

  public void sortTryLocalVariableDeclarations(Comparator<? super ASTTryLocalVariableDeclaration> comparator) {
    this.getTryLocalVariableDeclarationList().sort(comparator);
  }

  /**
   * Stores the given list object itself rather than copying it. Later changes through either
   * reference show up in this node, and a null list makes the delegates fail when they dereference
   * it.
   */
  public void setTryLocalVariableDeclarationList(
                                                 List<ASTTryLocalVariableDeclaration> tryLocalVariableDeclarations) {
    this.tryLocalVariableDeclarations = tryLocalVariableDeclarations;
  }

  /**
   * The core of the Block; is a JavaBlock
   *
   * @param core
   */
  public void setCore(ASTMCJavaBlock core) {
    // No null check is done. A null core is accepted by the deep comparison methods but not by
    // deepClone, which calls getCore().deepClone().
    this.core = core;
  }

  /**
   * Clears the live catch-clause list in place.
   */
  public void clearCatchClauses() {
    this.getCatchClauseList().clear();
  }

  /**
   * @see java.util.List#add(Object)
   */
  public boolean addCatchClause(ASTCatchClause element) {
    return this.getCatchClauseList().add(element);
  }

  public boolean addAllCatchClauses(Collection<? extends ASTCatchClause> collection) {
    return this.getCatchClauseList().addAll(collection);
  }

  /**
   * Removes the first equal clause by equals. As with the declarations, an int argument selects
   * removeCatchClause(int) instead.
   */
  public boolean removeCatchClause(Object element) {
    return this.getCatchClauseList().remove(element);
  }

  public boolean removeAllCatchClauses(Collection<?> collection) {
    return this.getCatchClauseList().removeAll(collection);
  }

  public boolean retainAllCatchClauses(Collection<?> collection) {
    return this.getCatchClauseList().retainAll(collection);
  }

  public boolean removeIfCatchClause(Predicate<? super ASTCatchClause> filter) {
    return this.getCatchClauseList().removeIf(filter);
  }

  public void forEachCatchClauses(Consumer<? super ASTCatchClause> action) {
    this.getCatchClauseList().forEach(action);
  }

  /**
   * @see java.util.List#add(int,Object)
   */
  public void addCatchClause(int index, ASTCatchClause element) {
    // The index may range from 0 to the current size, and later clauses shift right by one.
    this.getCatchClauseList().add(index, element);
  }

  public boolean addAllCatchClauses(int index, Collection<? extends ASTCatchClause> collection) {
    return this.getCatchClauseList().addAll(index, collection);
  }

  public ASTCatchClause removeCatchClause(int index) {
    return this.getCatchClauseList().remove(index);
  }

  /**
   * @see java.util.List#set(int,Object)
   */
  public ASTCatchClause setCatchClause(int index, ASTCatchClause element) {
    // Returns the clause that previously sat at the index.
    return this.getCatchClauseList().set(index, element);
  }

  public void replaceAllCatchClauses(UnaryOperator<ASTCatchClause> operator) {
    this.getCatchClauseList().replaceAll(operator);
  }

  public void sortCatchClauses(Comparator<? super ASTCatchClause> comparator) {
    this.getCatchClauseList().sort(comparator);
  }

  /**
   * Keeps a reference to the given list instead of a copy, so that list object becomes the one all
   * catch-clause delegates use.
   */
  public void setCatchClauseList(List<ASTCatchClause> catchClauses) {
    this.catchClauses = catchClauses;
  }

  public void setFinally(ASTMCJavaBlock r__finally) {
    // Wrapping with ofNullable means setFinally(null) has the same effect as setFinallyAbsent.
    this.r__finally = Optional.ofNullable(r__finally);
  }

  public void setFinallyAbsent() {
    this.r__finally = Optional.empty();
  }

  /**
   * Hands the node to the traverser's handle, which then decides how this node and its children
   * are visited.
   */
  @Override
  public void accept(MCExceptionStatementsTraverser visitor) {
    visitor.handle(this);
  }

  /**
   * Every wider-typed accept overload in this class follows the same rule. A traverser that is
   * also an MCExceptionStatementsTraverser is routed to the typed accept above; any other
   * traverser only causes a logged error, and nothing is visited.
   */
  public void accept(MCCommonStatementsTraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x94245 AST node type ASTTryStatement3 expected a visitor of " +
                "type de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser, but got " +
                "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser. Visitors of a super language may not be used "+
                "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * If the narrowing fails, the node and its children are skipped for this traverser once the
   * error is logged.
   */
  public void accept(MCVarDeclarationStatementsTraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x87572 AST node type ASTTryStatement3 expected a visitor of " +
                "type de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser, but got " +
                "de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser. Visitors of a super language may not be used "+
                "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * This override of the statements-basis accept applies the same narrowing, so a plain
   * statements-basis traverser cannot walk this node.
   */
  @Override
  public void accept(MCStatementsBasisTraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x48617 AST node type ASTTryStatement3 expected a visitor of " +
                "type de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser, but got " +
                "de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser. Visitors of a super language may not be used "+
                "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * A basic-types traverser is accepted only when it also implements
   * MCExceptionStatementsTraverser.
   */
  public void accept(MCBasicTypesTraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x25581 AST node type ASTTryStatement3 expected a visitor of " +
                "type de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser, but got " +
                "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language may not be used "+
                "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * An expressions traverser that lacks the exception-statements type is rejected with a logged
   * error.
   */
  public void accept(ExpressionsBasisTraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x21650 AST node type ASTTryStatement3 expected a visitor of " +
                "type de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser, but got " +
                "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super language may not be used "+
                "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * The same narrowing check applies here before any visiting takes place.
   */
  public void accept(OOSymbolsTraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x30683 AST node type ASTTryStatement3 expected a visitor of " +
                "type de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser, but got " +
                "de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser. Visitors of a super language may not be used "+
                "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * A traverser of this type is accepted only when it also implements the exception-statements
   * traverser.
   */
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x70487 AST node type ASTTryStatement3 expected a visitor of " +
                "type de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser, but got " +
                "de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used "+
                "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * A literals traverser without the exception-statements type only produces the logged error.
   */
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x16014 AST node type ASTTryStatement3 expected a visitor of " +
                "type de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser, but got " +
                "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used "+
                "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * A symbols traverser is routed to handle only when it also implements the exception-statements
   * traverser.
   */
  public void accept(BasicSymbolsTraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x41826 AST node type ASTTryStatement3 expected a visitor of " +
                "type de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser, but got " +
                "de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser. Visitors of a super language may not be used "+
                "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * This catch-all overload narrows the most general traverser type the same way, so even
   * ITraverser callers need an MCExceptionStatementsTraverser at runtime.
   */
  @Override
  public void accept(ITraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x93760 AST node type ASTTryStatement3 expected a visitor of " +
                "type de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser, but got " +
                "de.melbero.visitor.ITraverser. Visitors of a super language may not be used "+
                "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Provides the blank target for deepClone() through the mill's builder with uncheckedBuild. A
   * replacement must return an ASTTryStatement3 or a subclass, or the cast in deepClone() fails.
   */
  protected ASTTryStatement3 _construct() {
    return MCExceptionStatementsMill.tryStatement3Builder().uncheckedBuild();
  }

  @Override
  public IMCExceptionStatementsScope getEnclosingScope() {
    // Returns null until one of the setEnclosingScope overloads has stored a scope.
    return this.enclosingScope;
  }

  public void setEnclosingScope(IMCExceptionStatementsScope scope) {
    // The exact-type setter stores its argument without checks, including null, which is the only
    // way to clear the scope.
    this.enclosingScope = scope;
  }

  /**
   * Each wider-typed setter stores the scope only if it also implements
   * IMCExceptionStatementsScope. Otherwise it logs an error and leaves the current scope
   * unchanged, so passing null through these overloads logs an error rather than clearing it.
   */
  public void setEnclosingScope(IMCCommonStatementsScope enclosingScope) {
    if (enclosingScope instanceof IMCExceptionStatementsScope) {
      this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x44718 The EnclosingScope form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope could " +
          "not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. Please call the Method setEnclosingScope with " +
          "a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
    }
  }

  public void setEnclosingScope(IMCVarDeclarationStatementsScope enclosingScope) {
    if (enclosingScope instanceof IMCExceptionStatementsScope) {
      this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x44717 The EnclosingScope form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope could " +
          "not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. Please call the Method setEnclosingScope with " +
          "a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
    }
  }

  /**
   * This override of the statements-basis setter applies the same cast-or-log rule.
   */
  @Override
  public void setEnclosingScope(IMCStatementsBasisScope enclosingScope) {
    if (enclosingScope instanceof IMCExceptionStatementsScope) {
      this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x44716 The EnclosingScope form type de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope could " +
          "not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. Please call the Method setEnclosingScope with " +
          "a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
    }
  }

  /**
   * A basic-types scope that does not also implement IMCExceptionStatementsScope leaves the stored
   * scope as it was.
   */
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    if (enclosingScope instanceof IMCExceptionStatementsScope) {
      this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x44715 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could " +
          "not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. Please call the Method setEnclosingScope with " +
          "a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
    }
  }

  /**
   * The cast-or-log rule applies to expression scopes as well.
   */
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    if (enclosingScope instanceof IMCExceptionStatementsScope) {
      this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x44714 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could " +
          "not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. Please call the Method setEnclosingScope with " +
          "a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
    }
  }

  /**
   * An OO-symbols scope is stored only when it can be cast to IMCExceptionStatementsScope.
   */
  public void setEnclosingScope(IOOSymbolsScope enclosingScope) {
    if (enclosingScope instanceof IMCExceptionStatementsScope) {
      this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x44713 The EnclosingScope form type de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope could " +
          "not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. Please call the Method setEnclosingScope with " +
          "a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
    }
  }

  /**
   * A basics scope lacking the exception-statements type leaves the field unchanged after the
   * error is logged.
   */
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if (enclosingScope instanceof IMCExceptionStatementsScope) {
      this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x44712 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could " +
          "not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. Please call the Method setEnclosingScope with " +
          "a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
    }
  }

  /**
   * A literals scope is handled the same way: it is stored if castable and otherwise only logged.
   */
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if (enclosingScope instanceof IMCExceptionStatementsScope) {
      this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x44711 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could " +
          "not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. Please call the Method setEnclosingScope with " +
          "a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
    }
  }

  /**
   * A basic-symbols scope that fails the instanceof test changes nothing beyond the logged error.
   */
  public void setEnclosingScope(IBasicSymbolsScope enclosingScope) {
    if (enclosingScope instanceof IMCExceptionStatementsScope) {
      this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x44710 The EnclosingScope form type de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope could " +
          "not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. Please call the Method setEnclosingScope with " +
          "a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
    }
  }
}
