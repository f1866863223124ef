/*
 * Models a try statement as a syntax-tree node: a main block in core, an ordered list of catch
 * clauses and a finally block in r__finally, plus the scope it sits in. The comparison methods
 * check the node itself first (equalAttributes or equalsWithComments) and then descend into core,
 * the catch clauses and the finally block. The many catch-clause methods all forward to the one
 * live list held in catchClauses. Every accept overload hands the work to visitor.handle only when
 * the visitor is an MCExceptionStatementsTraverser, and every setEnclosingScope overload stores
 * the scope only when it is an IMCExceptionStatementsScope. deepClone expects core and the finally
 * block to be set.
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
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;

/**
 * A statement node of the exception-statements language; both interfaces let it sit where a
 * generic statement is expected and be dispatched by that language's traversers.
 */
public class ASTTryStatement2 extends ASTCNode implements ASTMCStatement,
    ASTMCExceptionStatementsNode {

  /**
   * The block that follows the try keyword; deepClone dereferences it unchecked, and the
   * comparisons treat null here as equal only to null.
   */
  protected ASTMCJavaBlock core;

  /**
   * Starts as an empty list, so every delegating list method works on a new node without a null
   * check; setCatchClauseList can replace it with a caller's list.
   */
  protected List<ASTCatchClause> catchClauses = new ArrayList<>();

  /**
   * The finally block, compared with the same null handling as core; deepClone copies it
   * unconditionally, so it must be non-null before cloning.
   */
  protected ASTMCJavaBlock r__finally;

  /**
   * Held at the narrowest scope type; each setEnclosingScope overload either stores a scope of
   * this type or leaves the field as it was.
   */
  protected IMCExceptionStatementsScope enclosingScope;

  /**
   * Protected, so code outside the package builds nodes through the mill's builder, as _construct
   * does.
   */
  protected ASTTryStatement2() {
  }

  /**
   * Strict form: clauses must match position by position, so [A, B] and [B, A] compare unequal.
   */
  @Override
  public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // Any other type, null included, falls through to the final false.
    if (o instanceof ASTTryStatement2) {
      ASTTryStatement2 comp = (ASTTryStatement2) o;
      // equalAttributes only checks the type here, so this step passes for any node of this class.
      if (!equalAttributes(comp)) {
        return false;
      }
      // Null in this node matches only null in the other. When this core is set, the child's own
      // deepEquals decides, including the case where the other core is null.
      if ((this.core == null && comp.core != null) ||
          (this.core != null && !this.core.deepEquals(comp.core, forceSameOrder))) {
        return false;
      }
      // Equal sizes are checked first; the ordered loop below stops when either iterator ends, so
      // without this check a longer list could pass.
      if (this.catchClauses.size() != comp.catchClauses.size()) {
        return false;
      }
      // Unordered mode: each clause of this node must deep-equal at least one clause of the other,
      // found by a linear scan. Matches are not used up, so with equal sizes [A, A] against [A, B]
      // passes because both A entries find the single A.
      if (!forceSameOrder) {
        for (Iterator<ASTCatchClause> it1 = this.catchClauses.iterator(); it1.hasNext(); ) {
          ASTCatchClause oneNext = it1.next();
          boolean matchFound = false;
          for (Iterator<ASTCatchClause> it2 = comp.catchClauses.iterator(); it2.hasNext(); ) {
            // forceSameOrder is passed down so the clauses' own children are compared in the same
            // mode.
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
        // Ordered mode walks both lists together and compares clauses at the same index; the size
        // check above makes both iterators end at the same time.
        for (Iterator<ASTCatchClause> it1 = this.catchClauses.iterator(), it2 = comp.catchClauses.iterator();
             it1.hasNext() && it2.hasNext(); ) {
          if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
            return false;
          }
        }
      }
      // Same null rule as for core: a missing finally block equals only another missing one.
      if ((this.r__finally == null && comp.r__finally != null) ||
          (this.r__finally != null && !this.r__finally.deepEquals(comp.r__finally, forceSameOrder))) {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * Defaults to ordered comparison, as deepEquals(Object) does.
   */
  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  /**
   * Same walk as deepEquals, but each level uses the WithComments comparison, so the node's own
   * comments and those of every child must match too.
   */
  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTTryStatement2) {
      ASTTryStatement2 comp = (ASTTryStatement2) o;
      // Checks this node's pre- and post-comments before any child is visited.
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      if ((this.core == null && comp.core != null) ||
          (this.core != null && !this.core.deepEqualsWithComments(comp.core, forceSameOrder))) {
        return false;
      }
      if (this.catchClauses.size() != comp.catchClauses.size()) {
        return false;
      }
      // Unordered matching has the same at-least-one rule as in deepEquals, now including
      // comments.
      if (!forceSameOrder) {
        for (Iterator<ASTCatchClause> it1 = this.catchClauses.iterator(); it1.hasNext(); ) {
          ASTCatchClause oneNext = it1.next();
          boolean matchFound = false;
          for (Iterator<ASTCatchClause> it2 = comp.catchClauses.iterator(); it2.hasNext(); ) {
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
        for (Iterator<ASTCatchClause> it1 = this.catchClauses.iterator(), it2 = comp.catchClauses.iterator();
             it1.hasNext() && it2.hasNext(); ) {
          if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
            return false;
          }
        }
      }
      // The finally block is compared last, after core and the catch clauses.
      if ((this.r__finally == null && comp.r__finally != null) ||
          (this.r__finally != null && !this.r__finally.deepEqualsWithComments(comp.r__finally, forceSameOrder))) {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * Only the type is checked because the node holds no attribute values of its own; its content
   * lives in children, which the deep comparisons handle.
   */
  @Override
  public boolean equalAttributes(Object o) {
    return o instanceof ASTTryStatement2;
  }

  /**
   * Shallow check: compares this node's comment lists but none of its children.
   */
  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTTryStatement2) {
      ASTTryStatement2 comp = (ASTTryStatement2) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Checking sizes first lets the loop below call two.next() without running past the end of
      // the other list.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      Iterator<Comment> one = this.get_PreCommentList().iterator();
      Iterator<Comment> two = comp.get_PreCommentList().iterator();
      while (one.hasNext()) {
        // Comments are compared pairwise in list order with Comment.equals, so the same comments
        // in a different order count as unequal.
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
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

  /**
   * Creates an empty node through _construct and fills it with deepClone(result).
   */
  @Override
  public ASTTryStatement2 deepClone() {
    return deepClone(_construct());
  }

  /**
   * Fills the given node, which becomes the returned node, with copies of this node's children.
   */
  public ASTTryStatement2 deepClone(ASTTryStatement2 result) {
    // The superclass copies the data it holds before this class copies its own children.
    super.deepClone(result);
    // Calls deepClone on getCore() with no null check, so a node without a core throws
    // NullPointerException here.
    result.setCore(
        this.getCore().deepClone());
    // Each clause is cloned and appended straight to the result's field in source order, keeping
    // any clauses already in result ahead of the copies.
    this.getCatchClauseList().forEach(s ->
        result.catchClauses.add(s.deepClone()));

    // Like core, the finally block is dereferenced unchecked, so it must be set before cloning.
    result.setFinally(
        this.getFinally().deepClone());

    return result;
  }

  public ASTMCJavaBlock getCore() {
    return core;
  }

  /**
   * Like the other list wrappers below, this forwards to the live list from getCatchClauseList, so
   * it sees every change made through any of them.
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

  /**
   * Returns an iterator over the live list; changing the list through other methods while it is in
   * use follows the list's own rules.
   */
  public Iterator<ASTCatchClause> iteratorCatchClauses() {
    return this.getCatchClauseList().iterator();
  }

  public int sizeCatchClauses() {
    return this.getCatchClauseList().size();
  }

  /**
   * Follows List.toArray(T[]): the given array is filled if it is large enough, otherwise a new
   * one of the same type is returned.
   */
  public ASTCatchClause[] toArrayCatchClauses(ASTCatchClause[] array) {
    return this.getCatchClauseList().toArray(array);
  }

  public Object[] toArrayCatchClauses() {
    return this.getCatchClauseList().toArray();
  }

  public Spliterator<ASTCatchClause> spliteratorCatchClauses() {
    return this.getCatchClauseList().spliterator();
  }

  public Stream<ASTCatchClause> streamCatchClauses() {
    return this.getCatchClauseList().stream();
  }

  public Stream<ASTCatchClause> parallelStreamCatchClauses() {
    return this.getCatchClauseList().parallelStream();
  }

  /**
   * Indexes run from 0 to sizeCatchClauses() - 1; other values raise the list's
   * IndexOutOfBoundsException.
   */
  public ASTCatchClause getCatchClause(int index) {
    return this.getCatchClauseList().get(index);
  }

  /**
   * Returns -1 when the element is absent; lastIndexOfCatchClause finds the last of several equal
   * clauses.
   */
  public int indexOfCatchClause(Object element) {
    return this.getCatchClauseList().indexOf(element);
  }

  public int lastIndexOfCatchClause(Object element) {
    return this.getCatchClauseList().lastIndexOf(element);
  }

  /**
   * Compares the clause list with o by List.equals, not the node with o.
   */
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
   * Returns a view backed by the node's list: clearing subListCatchClauses(0, 2) removes the first
   * two clauses from the node itself.
   */
  public List<ASTCatchClause> subListCatchClauses(int start, int end) {
    return this.getCatchClauseList().subList(start, end);
  }

  /**
   * Returns the field itself, not a copy, so callers that change the result change the node.
   */
  public List<ASTCatchClause> getCatchClauseList() {
    return catchClauses;
  }

  public ASTMCJavaBlock getFinally() {
    return r__finally;
  }

  public void setCore(ASTMCJavaBlock core) {
    this.core = core;
  }

  /**
   * Removes every catch clause; core and the finally block stay as they are.
   */
  public void clearCatchClauses() {
    this.getCatchClauseList().clear();
  }

  /**
   * Appends at the end, after any clauses already present.
   */
  public boolean addCatchClause(ASTCatchClause element) {
    return this.getCatchClauseList().add(element);
  }

  public boolean addAllCatchClauses(Collection<? extends ASTCatchClause> collection) {
    return this.getCatchClauseList().addAll(collection);
  }

  /**
   * This Object overload removes the first clause equal to element and returns whether one was
   * found; the int overload below removes by position.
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

  /**
   * Removes every clause the filter accepts and reports whether any was removed.
   */
  public boolean removeIfCatchClause(Predicate<? super ASTCatchClause> filter) {
    return this.getCatchClauseList().removeIf(filter);
  }

  public void forEachCatchClauses(Consumer<? super ASTCatchClause> action) {
    this.getCatchClauseList().forEach(action);
  }

  /**
   * Inserts at index and shifts later clauses back by one; index may equal the size to append.
   */
  public void addCatchClause(int index, ASTCatchClause element) {
    this.getCatchClauseList().add(index, element);
  }

  public boolean addAllCatchClauses(int index, Collection<? extends ASTCatchClause> collection) {
    return this.getCatchClauseList().addAll(index, collection);
  }

  public ASTCatchClause removeCatchClause(int index) {
    return this.getCatchClauseList().remove(index);
  }

  /**
   * Replaces the clause at index and returns the one it held.
   */
  public ASTCatchClause setCatchClause(int index, ASTCatchClause element) {
    return this.getCatchClauseList().set(index, element);
  }

  public void replaceAllCatchClauses(UnaryOperator<ASTCatchClause> operator) {
    this.getCatchClauseList().replaceAll(operator);
  }

  /**
   * Sorts the list in place, which changes the result of deepEquals in its strict order mode.
   */
  public void sortCatchClauses(Comparator<? super ASTCatchClause> comparator) {
    this.getCatchClauseList().sort(comparator);
  }

  /**
   * Stores the given list without copying, so node and caller share it; a null list makes every
   * list method above throw.
   */
  public void setCatchClauseList(List<ASTCatchClause> catchClauses) {
    this.catchClauses = catchClauses;
  }

  public void setFinally(ASTMCJavaBlock r__finally) {
    this.r__finally = r__finally;
  }


  /**
   * The one overload that visits: it calls visitor.handle with this node, and every other accept
   * overload ends up here.
   */
  @Override
  public void accept(MCExceptionStatementsTraverser visitor) {
    visitor.handle(this);
  }

  /**
   * A visitor of the common-statements language is used only if it is in fact an
   * exception-statements traverser; the cast then picks the overload above.
   */
  public void accept(MCCommonStatementsTraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    } else {
      // Otherwise the error goes to Log and this node is not visited.
      Log.error("0xA7000x94014" + " AST node type ASTTryStatement2 expected a visitor of type " +
          "de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser, but got " +
          "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  /**
   * The same check and forwarding for a var-declaration-statements visitor.
   */
  public void accept(MCVarDeclarationStatementsTraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x13999" + " AST node type ASTTryStatement2 expected a visitor of type " +
          "de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser, but got " +
          "de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  /**
   * Overrides the statement-basis overload, so this node is dispatched correctly when it is held
   * as a generic statement.
   */
  @Override
  public void accept(MCStatementsBasisTraverser visitor) {
    // The instanceof check lets one traverser object, passed as its base type, reach the
    // exception-statements handle.
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x99788" + " AST node type ASTTryStatement2 expected a visitor of type " +
          "de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser, but got " +
          "de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  /**
   * Forwards a basic-types visitor only when it is also an exception-statements traverser;
   * otherwise it logs an error.
   */
  public void accept(MCBasicTypesTraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x47924" + " AST node type ASTTryStatement2 expected a visitor of type " +
          "de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser, but got " +
          "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  /**
   * Works the same way for an expressions-basis visitor.
   */
  public void accept(ExpressionsBasisTraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x01715" + " AST node type ASTTryStatement2 expected a visitor of type " +
          "de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser, but got " +
          "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  /**
   * Works the same way for an OO-symbols visitor.
   */
  public void accept(OOSymbolsTraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x40356" + " AST node type ASTTryStatement2 expected a visitor of type " +
          "de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser, but got " +
          "de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  /**
   * Works the same way for a basics visitor.
   */
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x20168" + " AST node type ASTTryStatement2 expected a visitor of type " +
          "de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser, but got " +
          "de.melbero.mcbasics._visitor.MCBasicsTraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  /**
   * Works the same way for a literals-basis visitor.
   */
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x95471" + " AST node type ASTTryStatement2 expected a visitor of type " +
          "de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser, but got " +
          "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  /**
   * Works the same way for a basic-symbols visitor.
   */
  public void accept(BasicSymbolsTraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x18627" + " AST node type ASTTryStatement2 expected a visitor of type " +
          "de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser, but got " +
          "de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  /**
   * The most general entry point: any traverser not of the exception-statements type is rejected
   * with a logged error instead of a cast failure.
   */
  @Override
  public void accept(ITraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x98301" + " AST node type ASTTryStatement2 expected a visitor of type " +
          "de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser, but got " +
          "de.melbero.visitor.ITraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  // Creates an empty node through the mill; used as the target of deepClone().
  protected ASTTryStatement2 _construct() {
    // uncheckedBuild is used because the clone starts empty and is filled afterwards by
    // deepClone(result).
    return MCExceptionStatementsMill.tryStatement2Builder().uncheckedBuild();
  }

  /**
   * Returns the narrowest type, whichever setter stored the scope; it is null until one of them
   * succeeds.
   */
  @Override
  public IMCExceptionStatementsScope getEnclosingScope() {
    return enclosingScope;
  }

  /**
   * The direct setter: it stores any value, null included, with no type check.
   */
  public void setEnclosingScope(IMCExceptionStatementsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  /**
   * The wider-typed setters accept a super-language scope but store it only if the object is also
   * an exception-statements scope.
   */
  public void setEnclosingScope(IMCCommonStatementsScope enclosingScope) {
    if (enclosingScope instanceof IMCExceptionStatementsScope) {
      this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
    } else {
      // On a mismatch the error is logged and the previous scope is kept.
      Log.error("0xA7005x45741 The EnclosingScope form type " +
          "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope could not be casted to the type " +
          "de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. " +
          "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
    }
  }

  /**
   * Works the same way for a var-declaration-statements scope.
   */
  public void setEnclosingScope(IMCVarDeclarationStatementsScope enclosingScope) {
    if (enclosingScope instanceof IMCExceptionStatementsScope) {
      this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005x45740 The EnclosingScope form type " +
          "de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope could not be casted to the type " +
          "de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. " +
          "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
    }
  }

  /**
   * Overrides the statement-basis setter, so scope assignment through the generic statement
   * interface also narrows to this language's scope.
   */
  @Override
  public void setEnclosingScope(IMCStatementsBasisScope enclosingScope) {
    // A null argument fails the instanceof test and goes to the error branch, unlike the direct
    // setter.
    if (enclosingScope instanceof IMCExceptionStatementsScope) {
      this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005x45739 The EnclosingScope form type " +
          "de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope could not be casted to the type " +
          "de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. " +
          "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
    }
  }

  /**
   * Works the same way for a basic-types scope.
   */
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    if (enclosingScope instanceof IMCExceptionStatementsScope) {
      this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005x45738 The EnclosingScope form type " +
          "de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type " +
          "de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. " +
          "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
    }
  }

  /**
   * Works the same way for an expressions-basis scope.
   */
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    if (enclosingScope instanceof IMCExceptionStatementsScope) {
      this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005x45737 The EnclosingScope form type " +
          "de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type " +
          "de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. " +
          "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
    }
  }

  /**
   * Works the same way for an OO-symbols scope.
   */
  public void setEnclosingScope(IOOSymbolsScope enclosingScope) {
    if (enclosingScope instanceof IMCExceptionStatementsScope) {
      this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005x45736 The EnclosingScope form type " +
          "de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope could not be casted to the type " +
          "de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. " +
          "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
    }
  }

  /**
   * Works the same way for a basics scope.
   */
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if (enclosingScope instanceof IMCExceptionStatementsScope) {
      this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005x45735 The EnclosingScope form type " +
          "de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type " +
          "de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. " +
          "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
    }
  }

  /**
   * Works the same way for a literals-basis scope.
   */
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if (enclosingScope instanceof IMCExceptionStatementsScope) {
      this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005x45734 The EnclosingScope form type " +
          "de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type " +
          "de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. " +
          "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
    }
  }

  /**
   * Works the same way for a basic-symbols scope; like every overload here, a mismatch leaves
   * enclosingScope as it was.
   */
  public void setEnclosingScope(IBasicSymbolsScope enclosingScope) {
    if (enclosingScope instanceof IMCExceptionStatementsScope) {
      this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005x45733 The EnclosingScope form type " +
          "de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope could not be casted to the type " +
          "de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. " +
          "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
    }
  }

}
