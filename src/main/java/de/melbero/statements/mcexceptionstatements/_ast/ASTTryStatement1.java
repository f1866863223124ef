/*
 * Models one try statement in the syntax tree: a core block, an ordered list of catch clauses and
 * an optional finally block, plus the symbol-table scope that encloses the statement. The deep
 * comparison methods check this node first and then walk core, catch clauses and finally in that
 * order, so the first differing child ends the comparison. Cloning builds a fresh node through the
 * mill's builder and copies each child into it by deep clone. The accept and setEnclosingScope
 * overloads take the visitor and scope types of the languages this one builds on, and narrow them
 * to this language's own types at run time.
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
 * A try node is both a statement and a node of the exception-statements language, which is why it
 * carries accept and setEnclosingScope overloads for each language it inherits from.
 */
public class ASTTryStatement1 extends ASTCNode implements ASTMCStatement, ASTMCExceptionStatementsNode {

  /**
   * The block after the try keyword; nothing in this class stops it from being null, and
   * deepEquals handles that case explicitly.
   */
  protected ASTMCJavaBlock core;

  /**
   * Order matters here: with forceSameOrder set, deep comparison pairs the clauses by position, so
   * reordering this list changes equality results.
   */
  protected List<ASTCatchClause> catchClauses = new ArrayList<>();

  /**
   * An empty Optional means the statement has no finally block; setFinally turns a null argument
   * into this empty state.
   */
  protected Optional<ASTMCJavaBlock> r__finally = Optional.empty();

  /**
   * scope attribute for symbol table
   */
  protected IMCExceptionStatementsScope enclosingScope;
  /**
   * Not public; new nodes come from the builder, as _construct shows with
   * MCExceptionStatementsMill.tryStatement1Builder().
   */
  protected ASTTryStatement1 () {}


  /**
   * Defaults to strict order, so catch clauses must match position by position.
   */
  @Override
  public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }

  /**
   * Compares the node, then the core, the catch clauses and the finally block, returning false at
   * the first mismatch; comments are ignored here, unlike deepEqualsWithComments.
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // Any object of another type, including null, is simply unequal.
    if (o instanceof ASTTryStatement1) {
      ASTTryStatement1 comp = (ASTTryStatement1) o;
      // equalAttributes only checks the type, so all of the real comparison happens in the child
      // checks below.
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Both cores null counts as equal; when this core is set, the check is delegated to the
      // core's own deepEquals with the same order flag.
      if ((this.core == null && comp.core != null) ||
          (this.core != null && !this.core.deepEquals(comp.core, forceSameOrder))) {
        return false;
      }
      // Comparing sizes first lets both branches below assume the lists are the same length.
      if (this.catchClauses.size() != comp.catchClauses.size()) {
        return false;
      }
      // Unordered mode: each clause here only needs some deep-equal clause anywhere in the other
      // list, e.g. [A, B] matches [B, A]; matched clauses are not used up, so [A, A] also matches
      // [A, B] because both A entries find the same A.
      if (!forceSameOrder) {
        Iterator<ASTCatchClause> it1 = this.catchClauses.iterator();
        while (it1.hasNext())  {
          ASTCatchClause oneNext = it1.next();
          boolean matchFound = false;
          Iterator<ASTCatchClause> it2 = comp.catchClauses.iterator();
          while (it2.hasNext()) {
            if (oneNext.deepEquals(it2.next(), forceSameOrder)) {
              matchFound = true;
              break;
            }
          }
          // One clause without any partner in the other list is enough to make the nodes unequal.
          if (!matchFound) {
            return false;
          }
        }
      } else {
        // Ordered mode walks both lists in step, so [A, B] against [B, A] fails at the first pair.
        Iterator<ASTCatchClause> it1 = this.catchClauses.iterator();
        Iterator<ASTCatchClause> it2 = comp.catchClauses.iterator();
        while (it1.hasNext()) {
          // Since the sizes were already compared, the second iterator keeps pace with the first;
          // this guard only returns false if it runs out early.
          if (!it2.hasNext()) {
            return false;
          }
          if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
            return false;
          }
        }
      }
      // A finally block on one side but not the other makes the nodes unequal before any block
      // content is compared.
      if (this.r__finally.isPresent() != comp.r__finally.isPresent()) {
        return false;
      }
      // Only when both sides have a finally block are the two blocks compared deeply.
      if (this.r__finally.isPresent()) {
        if (!this.r__finally.get().deepEquals(comp.r__finally.get(), forceSameOrder)) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  /**
   * Same strict-order default as deepEquals, but source comments on this node and its children
   * count too.
   */
  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  /**
   * Mirrors deepEquals step by step, but uses equalsWithComments on this node and
   * deepEqualsWithComments on every child, so a difference only in attached comments also returns
   * false.
   */
  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTTryStatement1) {
      ASTTryStatement1 comp = (ASTTryStatement1) o;
      // This checks the comments attached to this node itself; the children's comments are checked
      // by the recursive calls below.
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
      if (!forceSameOrder) {
        Iterator<ASTCatchClause> it1 = this.catchClauses.iterator();
        while (it1.hasNext())  {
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
        while (it1.hasNext()) {
          if (!it2.hasNext()) {
            return false;
          }
          if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
            return false;
          }
        }
      }
      if (this.r__finally.isPresent() != comp.r__finally.isPresent()) {
        return false;
      }
      if (this.r__finally.isPresent()) {
        if (!this.r__finally.get().deepEqualsWithComments(comp.r__finally.get(), forceSameOrder)) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  /**
   * The node has no plain attributes of its own, so any ASTTryStatement1 passes this check,
   * whatever its children hold.
   */
  @Override
  public boolean equalAttributes(Object o) {
    return o instanceof ASTTryStatement1;
  }

  /**
   * Compares only this node's own pre- and post-comments, in order and with Comment.equals;
   * children are not visited here.
   */
  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTTryStatement1) {
      ASTTryStatement1 comp = (ASTTryStatement1) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Sizes are compared first so that the loop below can call two.next() without running past
      // the end of the other list.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      else  {
        Iterator<Comment> one = this.get_PreCommentList().iterator();
        Iterator<Comment> two = comp.get_PreCommentList().iterator();
        while(one.hasNext()) {
          // Comments are compared by position, so the same comments in a different order make the
          // nodes unequal.
          if (!one.next().equals(two.next())) {
            return false;
          }
        }
      }
      // Post-comments get the same size-then-position check as pre-comments.
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      else  {
        Iterator<Comment> one = this.get_PostCommentList().iterator();
        Iterator<Comment> two = comp.get_PostCommentList().iterator();
        while(one.hasNext()) {
          if (!one.next().equals(two.next())) {
            return false;
          }
        }
      }
      return true;
    }
    return false;
  }

  /**
   * Starts from an empty node made by _construct and fills it through the overload below.
   */
  @Override
  public ASTTryStatement1 deepClone() {
    return deepClone(_construct());
  }

  /**
   * Copies this node into the given result: base data through the superclass, then a deep clone of
   * the core, of each catch clause and of the finally block. Clones are appended to result's catch
   * list, so a result that already holds clauses keeps them ahead of the copies.
   */
  public ASTTryStatement1 deepClone(ASTTryStatement1 result) {
    // The superclass part of the copy is done first, before the children of this node are set.
    super.deepClone(result);
    // The core is cloned unconditionally, so this line needs a non-null core.
    result.setCore(getCore().deepClone()) ;
    // Each clause is cloned separately, so the copy shares no clause objects with this node.
    getCatchClauseList().forEach(s -> result.catchClauses.add(s.deepClone()));
    // The finally state is always set on the result, absent as well as present, so result ends up
    // matching this node.
    if (isPresentFinally()) {
      result.setFinally(getFinally().deepClone());
    }
    else {
      result.setFinallyAbsent();
    }
    return result;
  }


  /**
   * Returns the stored core directly, which may be null.
   */
  public ASTMCJavaBlock getCore() {
    return this.core ;
  }

  public boolean containsCatchClause(Object element) {
    return getCatchClauseList().contains(element);
  }

  public boolean containsAllCatchClauses(Collection<?> collection) {
    return getCatchClauseList().containsAll(collection);
  }

  public boolean isEmptyCatchClauses() {
    return getCatchClauseList().isEmpty();
  }

  public Iterator<ASTCatchClause> iteratorCatchClauses() {
    return getCatchClauseList().iterator();
  }

  public int sizeCatchClauses() {
    return getCatchClauseList().size();
  }

  /**
   * Follows List.toArray: a large enough array is filled and returned, otherwise a new array of
   * the same type is made.
   */
  public ASTCatchClause[] toArrayCatchClauses(ASTCatchClause[] array) {
    return getCatchClauseList().toArray(array);
  }

  public Object[] toArrayCatchClauses() {
    return getCatchClauseList().toArray();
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
   * Uses the list's own bounds check, so an index outside 0 to size minus one throws.
   */
  public ASTCatchClause getCatchClause(int index) {
    return (ASTCatchClause) getCatchClauseList().get(index);
  }

  public int indexOfCatchClause(Object element) {
    return getCatchClauseList().indexOf(element);
  }

  public int lastIndexOfCatchClause(Object element) {
    return getCatchClauseList().lastIndexOf(element);
  }

  /**
   * Compares the clause list with o using List.equals, which means element equals and not
   * deepEquals.
   */
  public boolean equalsCatchClauses(Object o) {
    return getCatchClauseList().equals(o);
  }

  public int hashCodeCatchClauses() {
    return getCatchClauseList().hashCode();
  }

  public ListIterator<ASTCatchClause> listIteratorCatchClauses() {
    return getCatchClauseList().listIterator();
  }

  public ListIterator<ASTCatchClause> listIteratorCatchClauses(int index) {
    return getCatchClauseList().listIterator(index);
  }

  /**
   * Returns a view backed by the clause list, so changes through it change this node's clauses.
   */
  public List<ASTCatchClause> subListCatchClauses(int start, int end) {
    return getCatchClauseList().subList(start,end);
  }

  /**
   * Returns the live list, not a copy; every other catch-clause method here works on it through
   * this getter, and changes made by callers go straight into the node.
   */
  public List<ASTCatchClause> getCatchClauseList() {
    return this.catchClauses ;
  }

  /**
   * Only call this after isPresentFinally returns true; when the finally block is absent it logs
   * an error and then throws.
   */
  public ASTMCJavaBlock getFinally() {
    if (isPresentFinally()) {
      return this.r__finally.get() ;
    }

    //Zurückgeben, wenn nicht vorhanden ist nicht vorgesehen
    Log.error("0xA7003x39353 get for Finally can't return a value. Attribute is empty.");
    // Thrown after logging, so a caller that skips the presence check gets an exception instead of
    // a null.
    throw new IllegalStateException();
  }

  public boolean isPresentFinally() {
    return this.r__finally.isPresent() ;
  }

  /**
   * Stores the block as given; passing null is accepted and deepEquals treats it as a missing
   * core.
   */
  public void setCore(ASTMCJavaBlock core) {
    this.core = core ;
  }

  public void clearCatchClauses() {
    getCatchClauseList().clear();
  }

  public boolean addCatchClause(ASTCatchClause element) {
    return getCatchClauseList().add(element);
  }

  public boolean addAllCatchClauses(Collection<? extends ASTCatchClause> collection) {
    return getCatchClauseList().addAll(collection);
  }

  public boolean removeCatchClause(Object element) {
    return getCatchClauseList().remove(element);
  }

  public boolean removeAllCatchClauses(Collection<?> collection) {
    return getCatchClauseList().removeAll(collection);
  }

  public boolean retainAllCatchClauses(Collection<?> collection) {
    return getCatchClauseList().retainAll(collection);
  }

  public boolean removeIfCatchClause(Predicate<? super ASTCatchClause> filter) {
    return getCatchClauseList().removeIf(filter);
  }

  public void forEachCatchClauses(Consumer<? super ASTCatchClause> action) {
    getCatchClauseList().forEach(action);
  }

  /**
   * Inserts at the given position and shifts later clauses one place back, which matters for
   * order-sensitive comparison.
   */
  public void addCatchClause(int index, ASTCatchClause element) {
    getCatchClauseList().add(index, element);
  }

  public boolean addAllCatchClauses(int index, Collection<? extends ASTCatchClause> collection) {
    return getCatchClauseList().addAll(index,collection);
  }

  /**
   * Removes by position and returns the removed clause; the removeCatchClause(Object) overload
   * removes by equality and returns a boolean.
   */
  public ASTCatchClause removeCatchClause(int index) {
    return (ASTCatchClause) getCatchClauseList().remove(index);
  }

  /**
   * Replaces the clause at the index in place and returns the one that was there before.
   */
  public ASTCatchClause setCatchClause(int index, ASTCatchClause element) {
    return (ASTCatchClause) getCatchClauseList().set(index,element);
  }

  public void replaceAllCatchClauses(UnaryOperator<ASTCatchClause> operator) {
    getCatchClauseList().replaceAll(operator);
  }

  public void sortCatchClauses(Comparator<? super ASTCatchClause> comparator) {
    getCatchClauseList().sort(comparator);
  }

  /**
   * The given list is stored as is, so the caller and this node share it from now on; later
   * changes on either side show up in both.
   */
  public void setCatchClauseList(List<ASTCatchClause> catchClauses) {
    this.catchClauses = catchClauses;
  }

  /**
   * Optional.ofNullable means setFinally(null) has the same effect as setFinallyAbsent.
   */
  public void setFinally(ASTMCJavaBlock r__finally) {
    this.r__finally = Optional.ofNullable(r__finally) ;
  }

  public void setFinallyAbsent() {
    this.r__finally = Optional.empty() ;
  }


  /**
   * The single place where a visit really happens: the exception-statements traverser handles this
   * node.
   */
  @Override
  public void accept(MCExceptionStatementsTraverser visitor) {
    visitor.handle(this);
  }

  /**
   * A traverser typed as a parent language is only accepted when the object is also an
   * exception-statements traverser; otherwise an error is logged and this node is not handed to
   * the visitor.
   */
  public void accept(MCCommonStatementsTraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      accept((MCExceptionStatementsTraverser)visitor);
    } else {
      Log.error("0xA7000x03920 AST node type ASTTryStatement1 expected a visitor of type de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser, but got de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(MCVarDeclarationStatementsTraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      accept((MCExceptionStatementsTraverser)visitor);
    } else {
      Log.error("0xA7000x66367 AST node type ASTTryStatement1 expected a visitor of type de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser, but got de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  @Override
  public void accept(MCStatementsBasisTraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      accept((MCExceptionStatementsTraverser)visitor);
    } else {
      Log.error("0xA7000x94074 AST node type ASTTryStatement1 expected a visitor of type de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser, but got de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(MCBasicTypesTraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      accept((MCExceptionStatementsTraverser)visitor);
    } else {
      Log.error("0xA7000x70850 AST node type ASTTryStatement1 expected a visitor of type de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser, but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(ExpressionsBasisTraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      accept((MCExceptionStatementsTraverser)visitor);
    } else {
      Log.error("0xA7000x09093 AST node type ASTTryStatement1 expected a visitor of type de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser, but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(OOSymbolsTraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      accept((MCExceptionStatementsTraverser)visitor);
    } else {
      Log.error("0xA7000x04222 AST node type ASTTryStatement1 expected a visitor of type de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser, but got de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      accept((MCExceptionStatementsTraverser)visitor);
    } else {
      Log.error("0xA7000x17956 AST node type ASTTryStatement1 expected a visitor of type de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      accept((MCExceptionStatementsTraverser)visitor);
    } else {
      Log.error("0xA7000x99285 AST node type ASTTryStatement1 expected a visitor of type de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(BasicSymbolsTraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      accept((MCExceptionStatementsTraverser)visitor);
    } else {
      Log.error("0xA7000x00323 AST node type ASTTryStatement1 expected a visitor of type de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser, but got de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * The generic traverser entry point follows the same rule as the language-specific overloads
   * above: forward only when the runtime type fits.
   */
  @Override
  public void accept(ITraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      accept((MCExceptionStatementsTraverser)visitor);
    } else {
      Log.error("0xA7000x90340 AST node type ASTTryStatement1 expected a visitor of type de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Provides the blank node that deepClone fills; uncheckedBuild is used because the clone's
   * children are set afterwards.
   */
  protected ASTTryStatement1 _construct() {
    return MCExceptionStatementsMill.tryStatement1Builder().uncheckedBuild();
  }

  /**
   * Returns the narrowed scope; it is null until one of the setEnclosingScope overloads stores a
   * value.
   */
  @Override
  public IMCExceptionStatementsScope getEnclosingScope() {
    return enclosingScope;
  }

  /**
   * The only overload that stores a scope without a runtime check, because the parameter already
   * has the narrowed type.
   */
  public void setEnclosingScope(IMCExceptionStatementsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }


  /**
   * A scope typed as a parent language is stored only if the object also implements the
   * exception-statements scope; otherwise an error is logged and the old value stays.
   */
  public void setEnclosingScope(IMCCommonStatementsScope enclosingScope){
    if (enclosingScope instanceof IMCExceptionStatementsScope){
      this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005x46763 The EnclosingScope form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope could not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
    }
  }
  public void setEnclosingScope(IMCVarDeclarationStatementsScope enclosingScope){
    if (enclosingScope instanceof IMCExceptionStatementsScope){
      this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005x46762 The EnclosingScope form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope could not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
    }
  }
  /**
   * Same check-then-cast rule as the other overloads; this one overrides the statement interface's
   * setter, so any statement can get its scope set through the base type.
   */
  @Override
  public void setEnclosingScope(IMCStatementsBasisScope enclosingScope){
    if (enclosingScope instanceof IMCExceptionStatementsScope){
      this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005x46761 The EnclosingScope form type de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope could not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
    }
  }
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope){
    if (enclosingScope instanceof IMCExceptionStatementsScope){
      this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005x46760 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
    }
  }
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope){
    if (enclosingScope instanceof IMCExceptionStatementsScope){
      this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005x46759 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
    }
  }
  public void setEnclosingScope(IOOSymbolsScope enclosingScope){
    if (enclosingScope instanceof IMCExceptionStatementsScope){
      this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005x46758 The EnclosingScope form type de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope could not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
    }
  }
  public void setEnclosingScope(IMCBasicsScope enclosingScope){
    if (enclosingScope instanceof IMCExceptionStatementsScope){
      this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005x46757 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
    }
  }
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope){
    if (enclosingScope instanceof IMCExceptionStatementsScope){
      this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005x46756 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
    }
  }
  /**
   * Last of the parent-language overloads, with the same rule: cast and store when the runtime
   * type fits, otherwise log and leave the field unchanged.
   */
  public void setEnclosingScope(IBasicSymbolsScope enclosingScope){
    if (enclosingScope instanceof IMCExceptionStatementsScope){
      this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005x46755 The EnclosingScope form type de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope could not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
    }
  }
}
