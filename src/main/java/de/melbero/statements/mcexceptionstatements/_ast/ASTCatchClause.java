/*
 * Models one catch clause in a syntax tree: a modifier list, a catch type list, a name and a
 * block, plus the scope that encloses it. Comparison runs in layers. equalAttributes checks only
 * the name, equalsWithComments adds the pre- and post-comment lists, and the deepEquals variants
 * then descend into modifiers, catch types and block, either position by position or order-free.
 * deepClone takes a blank node from the mill's catch clause builder and copies the modifiers,
 * catch types, name and block into it. Every accept and setEnclosingScope overload funnels into
 * the exception-statements traverser or scope type and logs an error for any other runtime type
 * instead of acting on it.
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
import de.melbero.statements.mccommonstatements._ast.ASTJavaModifier;
import de.melbero.statements.mccommonstatements._ast.ASTMCJavaBlock;
import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser;
import de.melbero.statements.mcexceptionstatements.MCExceptionStatementsMill;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope;
import de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser;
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
 * Both the fields and the no-arg constructor are protected, so outside code gets instances from
 * subclasses or from the mill builder that _construct also uses.
 */
public class ASTCatchClause extends ASTCNode
    implements ASTMCExceptionStatementsNode {

  /**
   * Starts as an empty ArrayList, so the list delegates below work on a fresh node;
   * setJavaModifierList swaps this reference for the caller's own list.
   */
  protected List<ASTJavaModifier> javaModifiers = new ArrayList<>();
  /**
   * Compared in both deepEquals variants and dereferenced without a check in deepClone, so it must
   * be set before a node is cloned.
   */
  protected ASTCatchTypeList catchTypeList;
  /**
   * The only value equalAttributes compares; two null names count as equal.
   */
  protected String name;
  /**
   * Same rules as the catch type list: compared deeply, and required to be non-null for deepClone.
   */
  protected ASTMCJavaBlock mCJavaBlock;
  /**
   * No equality method or deepClone in this class reads it. The overloads of setEnclosingScope
   * take a parameter typed as one of several scope interfaces, but they store a scope only when it
   * is an exception-statements scope.
   */
  protected IMCExceptionStatementsScope enclosingScope;

  /**
   * Leaves every reference except the modifier list null until setters or a builder fill them.
   */
  protected ASTCatchClause() {
  }

  @Override
  public boolean deepEquals(Object o) {
    // The one-argument form always compares child lists in order.
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // Any other type fails the instanceof test, and so does null, so both give false.
    if (o instanceof ASTCatchClause) {
      ASTCatchClause comp = (ASTCatchClause) o;
      // The name is compared first, so a mismatch ends the check before any child is visited.
      if (!equalAttributes(comp)) {
        return false;
      }
      // Sizes must agree up front. The ordered loop below stops at the shorter list, so without
      // this check a prefix would pass as equal.
      if (this.javaModifiers.size() != comp.javaModifiers.size()) {
        return false;
      }
      // Order-free mode requires each modifier here to find some deep-equal modifier in comp. For
      // example, [public, final] against [final, public] passes because each element finds a
      // partner. Partners are not marked as used, so one element of comp may satisfy several here.
      if (!forceSameOrder) {
        for(ASTJavaModifier oneNext: this.javaModifiers) {
          boolean matchFound = false;
          for(ASTJavaModifier twoNext: comp.javaModifiers) {
            if (oneNext.deepEquals(twoNext, forceSameOrder)) {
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
        // Ordered mode compares pairs position by position; because the sizes are already equal,
        // both iterators run out together and every pair is checked.
        Iterator<ASTJavaModifier> it1 = this.javaModifiers.iterator();
        Iterator<ASTJavaModifier> it2 = comp.javaModifiers.iterator();
        while(it1.hasNext() && it2.hasNext()) {
          if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
            return false;
          }
        }
      }
      // Both null passes. If only comp's list is null, the outcome depends on how the child's
      // deepEquals treats a null argument.
      if ((this.catchTypeList == null && comp.catchTypeList != null) ||
          (this.catchTypeList != null && !this.catchTypeList.deepEquals(comp.catchTypeList, forceSameOrder))) {
        return false;
      }
      // The block follows the same null rule as the catch type list.
      if ((this.mCJavaBlock == null && comp.mCJavaBlock != null) ||
          (this.mCJavaBlock != null && !this.mCJavaBlock.deepEquals(comp.mCJavaBlock, forceSameOrder))) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    // Like deepEquals, the one-argument form fixes ordered comparison.
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    // Mirrors deepEquals but starts from equalsWithComments, so this node's comments must match
    // too. It recurses with deepEqualsWithComments, so the comments on the children count as well.
    if (o instanceof ASTCatchClause) {
      ASTCatchClause comp = (ASTCatchClause) o;
      if (!equalsWithComments(comp)) {
        return false;
      }
      // The size check serves the same purpose here as in deepEquals: it keeps the ordered loop
      // from accepting a prefix.
      if (this.javaModifiers.size() != comp.javaModifiers.size()) {
        return false;
      }
      // Order-free matching follows the same any-partner search as in deepEquals.
      if (!forceSameOrder) {
        for(ASTJavaModifier oneNext: this.javaModifiers) {
          boolean matchFound = false;
          for(ASTJavaModifier twoNext: comp.javaModifiers) {
            if (oneNext.deepEqualsWithComments(twoNext, forceSameOrder)) {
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
        Iterator<ASTJavaModifier> it1 = this.javaModifiers.iterator();
        Iterator<ASTJavaModifier> it2 = comp.javaModifiers.iterator();
        while(it1.hasNext() && it2.hasNext()) {
          if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
            return false;
          }
        }
      }
      // Null handling matches deepEquals: both null passes, and one-sided cases rest on the
      // child's method.
      if ((this.catchTypeList == null && comp.catchTypeList != null) ||
          (this.catchTypeList != null && !this.catchTypeList.deepEqualsWithComments(comp.catchTypeList, forceSameOrder))) {
        return false;
      }
      // The same null rule applies to the block.
      if ((this.mCJavaBlock == null && comp.mCJavaBlock != null) ||
          (this.mCJavaBlock != null && !this.mCJavaBlock.deepEqualsWithComments(comp.mCJavaBlock, forceSameOrder))) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean equalAttributes(Object o) {
    // Only the name is compared. Modifiers, catch types, block, comments and scope are ignored, so
    // two clauses that differ only in their blocks are attribute-equal.
    if (o instanceof ASTCatchClause) {
      ASTCatchClause comp = (ASTCatchClause) o;
      // Null-safe: both null match, and exactly one null does not.
      if (!((this.name == null && comp.name == null) || (this.name != null && this.name.equals(comp.name)))) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    // Adds the comment lists to the attribute check but never looks at child nodes, so their
    // comments are not compared here.
    if (o instanceof ASTCatchClause) {
      ASTCatchClause comp = (ASTCatchClause) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Pre-comments must match in count and then pairwise in order through Comment.equals; the
      // count check guarantees the pairwise loop covers every comment.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      {
        Iterator<Comment> it1 = this.get_PreCommentList().iterator();
        Iterator<Comment> it2 = comp.get_PreCommentList().iterator();
        while(it1.hasNext() && it2.hasNext()) {
          if (!it1.next().equals(it2.next())) {
            return false;
          }
        }
      }
      // Post-comments are checked by the same count-then-pairwise rule, after the pre-comments.
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      {
        Iterator<Comment> it1 = this.get_PostCommentList().iterator();
        Iterator<Comment> it2 = comp.get_PostCommentList().iterator();
        while(it1.hasNext() && it2.hasNext()) {
          if (!it1.next().equals(it2.next())) {
            return false;
          }
        }
      }
      return true;
    }
    return false;
  }

  @Override
  public ASTCatchClause deepClone() {
    // The copy goes into a blank node from _construct, so the result has the same runtime type
    // that _construct produces.
    return deepClone(_construct());
  }

  /**
   * Fills the given node in a fixed order: base-class state via super.deepClone, then modifiers,
   * catch types, name and block. Modifiers are appended to result's existing list, so a result
   * that already holds modifiers keeps them ahead of the copies. This method never sets
   * enclosingScope on the result.
   */
  public ASTCatchClause deepClone(ASTCatchClause result) {
    super.deepClone(result);
    // Each modifier is deep-cloned, so the copy shares no modifier nodes with this clause.
    this.getJavaModifierList().forEach(s -> result.javaModifiers.add(s.deepClone()));
    // Throws NullPointerException when catchTypeList is null, and by then result already holds the
    // copied modifiers but no name or block.
    result.setCatchTypeList(this.getCatchTypeList().deepClone());
    result.setName(this.getName());
    // The block has the same non-null precondition; the name string is shared, which is harmless
    // for an immutable String.
    result.setMCJavaBlock(this.getMCJavaBlock().deepClone());
    return result;
  }

  /**
   * Checks, if a certain element can be found in the java modifier list
   */
  public boolean containsJavaModifier(Object element) {
        // Every delegate below goes through getJavaModifierList rather than the field, and so
        // reads whatever list setJavaModifierList last stored.
        return this.getJavaModifierList().contains(element);
  }

  /**
   * Checks, if a collection of elements is contained in the java modifier list
   */
  public boolean containsAllJavaModifiers(Collection<?> collection) {
        // An empty collection gives true, as Collection.containsAll does.
        return this.getJavaModifierList().containsAll(collection);
  }

  /**
   * Checks, if the java modifier list is empty
   */
  public boolean isEmptyJavaModifiers() {
        return this.getJavaModifierList().isEmpty();
  }

  /**
   * Returns an iterator over the java modifier list
   */
  public Iterator<ASTJavaModifier> iteratorJavaModifiers() {
        return this.getJavaModifierList().iterator();
  }

  /**
   * Returns the size of the java modifier list
   */
  public int sizeJavaModifiers() {
        return this.getJavaModifierList().size();
  }

  /**
   * Returns the java modifier list as Array
   */
  public ASTJavaModifier[]  toArrayJavaModifiers(ASTJavaModifier[]  array) {
        // Follows List.toArray with a typed array: an array large enough is filled and returned,
        // otherwise a new array of the same runtime type is allocated.
        return this.getJavaModifierList().toArray(array);
  }

  /**
   * Returns the java modifier list as Array
   */
  public Object[] toArrayJavaModifiers() {
        return this.getJavaModifierList().toArray();
  }

  /**
   * Returns a spliterator over the java modifier list
   */
  public Spliterator<ASTJavaModifier> spliteratorJavaModifiers() {
        return this.getJavaModifierList().spliterator();
  }

  /**
   * Streams over the java modifier list
   */
  public Stream<ASTJavaModifier> streamJavaModifiers() {
        return this.getJavaModifierList().stream();
  }

  /**
   * Parallel streams over the java modifier list
   */
  public Stream<ASTJavaModifier> parallelStreamJavaModifiers() {
        return this.getJavaModifierList().parallelStream();
  }

  /**
   * Returns the element at position index of the java modifier list
   */
  public ASTJavaModifier getJavaModifier(int index) {
        // An index outside 0 to size minus 1 throws IndexOutOfBoundsException, as List.get does.
        return this.getJavaModifierList().get(index);
  }

  /**
   * Returns the index of an element in the java modifier list (-1 if not
   * contained)
   */
  public int indexOfJavaModifier(Object element) {
        // Matches by equals, not deepEquals, so a structurally equal but distinct modifier node is
        // found only if its equals says so.
        return this.getJavaModifierList().indexOf(element);
  }

  /**
   * Returns the last index of an element in the java modifier list (-1 if not
   * contained)
   */
  public int lastIndexOfJavaModifier(Object element) {
        return this.getJavaModifierList().lastIndexOf(element);
  }

  /**
   * Checks, if the java modifier list equals another list
   */
  public boolean equalsJavaModifiers(Object o) {
        // Uses List.equals, so o must be a List with equal elements in the same order; this is
        // separate from deepEquals and ignores the rest of the node.
        return this.getJavaModifierList().equals(o);
  }

  /**
   * Returns the java modifier list's hash code
   */
  public int hashCodeJavaModifiers() {
        // Uses the List hash code, so it agrees with equalsJavaModifiers.
        return this.getJavaModifierList().hashCode();
  }

  /**
   * Returns a list iterator of the java modifier list
   */
  public ListIterator<ASTJavaModifier> listIteratorJavaModifiers() {
        return this.getJavaModifierList().listIterator();
  }

  /**
   * Returns a list iterator of the java modifier list
   */
  public ListIterator<ASTJavaModifier> listIteratorJavaModifiers(int index) {
        // The index may range from 0 to size; size places the cursor after the last modifier.
        return this.getJavaModifierList().listIterator(index);
  }

  /**
   * Returns a sublist of the java modifier list
   */
  public List<ASTJavaModifier> subListJavaModifiers(int startIndex, int endIndex) {
        // Per List.subList the result is a view backed by the modifier list, so edits through it
        // change this node.
        return this.getJavaModifierList().subList(startIndex, endIndex);
  }

  public List<ASTJavaModifier> getJavaModifierList() {
    // Returns the live list, not a copy, so callers can change the node's modifiers through it.
    return this.javaModifiers;
  }

  public ASTCatchTypeList getCatchTypeList() {
    return this.catchTypeList;
  }

  public String getName() {
    return this.name;
  }

  public ASTMCJavaBlock getMCJavaBlock() {
    return this.mCJavaBlock;
  }

  public void clearJavaModifiers() {
        this.getJavaModifierList().clear();
  }

  public boolean addJavaModifier(ASTJavaModifier element) {
        // Appends at the end and returns the List.add result.
        return this.getJavaModifierList().add(element);
  }

  public boolean addAllJavaModifiers(Collection<? extends ASTJavaModifier> collection) {
        return this.getJavaModifierList().addAll(collection);
  }

  public boolean removeJavaModifier(Object element) {
        // Removes the first element equal to the argument. A boxed Integer argument picks this
        // Object overload, while an int picks the positional overload further down.
        return this.getJavaModifierList().remove(element);
  }

  public boolean removeAllJavaModifiers(Collection<?> collection){
        // Removes every occurrence of each element in the collection, per List.removeAll.
        return this.getJavaModifierList().removeAll(collection);
  }

  public boolean retainAllJavaModifiers(Collection<?> collection) {
        return this.getJavaModifierList().retainAll(collection);
  }

  public boolean removeIfJavaModifier(Predicate<? super ASTJavaModifier> filter){
        // Removes every modifier the predicate accepts and reports whether any was removed.
        return this.getJavaModifierList().removeIf(filter);
  }

  public void forEachJavaModifiers(Consumer<? super ASTJavaModifier> action){
        this.getJavaModifierList().forEach(action);
  }

  public void addJavaModifier(int index, ASTJavaModifier element) {
        // Inserts at the index and shifts later modifiers right; an index equal to size appends.
        this.getJavaModifierList().add(index, element);
  }

  public boolean addAllJavaModifiers(int index, Collection<? extends ASTJavaModifier> collection) {
        return this.getJavaModifierList().addAll(index, collection);
  }

  public ASTJavaModifier removeJavaModifier(int index) {
        // Removes by position and returns the modifier that was there.
        return this.getJavaModifierList().remove(index);
  }

  public ASTJavaModifier setJavaModifier(int index, ASTJavaModifier element) {
        // Replaces in place and returns the modifier previously at that index.
        return this.getJavaModifierList().set(index, element);
  }

  public void replaceAllJavaModifiers(UnaryOperator<ASTJavaModifier> operator){
        this.getJavaModifierList().replaceAll(operator);
  }

  public void sortJavaModifiers(Comparator<? super ASTJavaModifier> comparator){
        // Sorting changes the order that ordered deepEquals and the delegates see.
        this.getJavaModifierList().sort(comparator);
  }

  public void setJavaModifierList(List<ASTJavaModifier> javaModifiers) {
    // Stores the given list itself without copying, so caller and node share it; a null list makes
    // the list delegates and both deepEquals variants throw NullPointerException.
    this.javaModifiers = javaModifiers;
  }

  public void setCatchTypeList(ASTCatchTypeList catchTypeList) {
    // No null check here; a null catch type list is accepted but makes deepClone throw later.
    this.catchTypeList = catchTypeList;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setMCJavaBlock(ASTMCJavaBlock mCJavaBlock) {
    // No null check; a null block is accepted, but deepClone will throw on it later.
    this.mCJavaBlock = mCJavaBlock;
  }

  @Override
  public void accept(MCExceptionStatementsTraverser visitor) {
    // Double dispatch: the traverser's handle method for this node type takes over from here.
    visitor.handle(this);
  }

  /**
   * The static type of the argument picks which accept overload runs. Each overload checks the
   * runtime type and forwards only an MCExceptionStatementsTraverser, so an exception-statements
   * traverser held through a super-language interface still reaches handle.
   */
  public void accept(MCCommonStatementsTraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    } else {
      // Any other traverser is reported through Log.error, and this node is not traversed.
      Log.error("0xA7000x07083 AST node type ASTCatchClause "
          + "expected a visitor of type de.melbero.statements.mcexceptionstatements._visitor."
          + "MCExceptionStatementsTraverser, but got de.melbero.statements.mccommonstatements._visitor."
          + "MCCommonStatementsTraverser. "
          +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub " +
          "language. " + "Use a visitor of the sub language.");
    }
  }

  public void accept(MCVarDeclarationStatementsTraverser visitor) {
    // Same forwarding rule when the traverser is typed as the variable-declaration statements
    // interface.
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x21254 AST node type ASTCatchClause "
          + "expected a visitor of type de.melbero.statements.mcexceptionstatements._visitor."
          + "MCExceptionStatementsTraverser, but got de.melbero.statements.mcvardeclarationstatements._visitor."
          + "MCVarDeclarationStatementsTraverser. "
          +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub " +
          "language. " + "Use a visitor of the sub language.");
    }
  }

  public void accept(MCStatementsBasisTraverser visitor) {
    // Same forwarding rule when the traverser is typed as the statements-basis interface.
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x04680 AST node type ASTCatchClause "
          + "expected a visitor of type de.melbero.statements.mcexceptionstatements._visitor."
          + "MCExceptionStatementsTraverser, but got de.melbero.statements.mcstatementsbasis._visitor."
          + "MCStatementsBasisTraverser. "
          +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub " +
          "language. " + "Use a visitor of the sub language.");
    }
  }

  public void accept(MCBasicTypesTraverser visitor) {
    // Same forwarding rule when the traverser is typed as the basic-types interface.
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x89496 AST node type ASTCatchClause "
          + "expected a visitor of type de.melbero.statements.mcexceptionstatements._visitor."
          + "MCExceptionStatementsTraverser, but got de.melbero.types.mcbasictypes._visitor."
          + "MCBasicTypesTraverser. "
          +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub " +
          "language. " + "Use a visitor of the sub language.");
    }
  }

  public void accept(ExpressionsBasisTraverser visitor) {
    // Same forwarding rule when the traverser is typed as the expressions-basis interface.
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x56681 AST node type ASTCatchClause "
          + "expected a visitor of type de.melbero.statements.mcexceptionstatements._visitor."
          + "MCExceptionStatementsTraverser, but got de.melbero.expressions.expressionsbasis._visitor."
          + "ExpressionsBasisTraverser. "
          +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub " +
          "language. " + "Use a visitor of the sub language.");
    }
  }

  public void accept(OOSymbolsTraverser visitor) {
    // Same forwarding rule when the traverser is typed as the OO-symbols interface.
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x65408 AST node type ASTCatchClause "
          + "expected a visitor of type de.melbero.statements.mcexceptionstatements._visitor."
          + "MCExceptionStatementsTraverser, but got de.melbero.symbols.oosymbols._visitor."
          + "OOSymbolsTraverser. "
          +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub " +
          "language. " + "Use a visitor of the sub language.");
    }
  }

  public void accept(MCBasicsTraverser visitor) {
    // Same forwarding rule when the traverser is typed as the basics interface.
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x01892 AST node type ASTCatchClause "
          + "expected a visitor of type de.melbero.statements.mcexceptionstatements._visitor."
          + "MCExceptionStatementsTraverser, but got de.melbero.mcbasics._visitor."
          + "MCBasicsTraverser. "
          +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub " +
          "language. " + "Use a visitor of the sub language.");
    }
  }

  public void accept(MCLiteralsBasisTraverser visitor) {
    // Same forwarding rule when the traverser is typed as the literals-basis interface.
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x30595 AST node type ASTCatchClause "
          + "expected a visitor of type de.melbero.statements.mcexceptionstatements._visitor."
          + "MCExceptionStatementsTraverser, but got de.melbero.literals.mcliteralsbasis._visitor."
          + "MCLiteralsBasisTraverser. "
          +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub " +
          "language. " + "Use a visitor of the sub language.");
    }
  }

  public void accept(BasicSymbolsTraverser visitor) {
    // Same forwarding rule when the traverser is typed as the basic-symbols interface.
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x36185 AST node type ASTCatchClause "
          + "expected a visitor of type de.melbero.statements.mcexceptionstatements._visitor."
          + "MCExceptionStatementsTraverser, but got de.melbero.symbols.basicsymbols._visitor."
          + "BasicSymbolsTraverser. "
          +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub " +
          "language. " + "Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(ITraverser visitor) {
    // Overrides the generic interface method, so a call through a plain ITraverser reference lands
    // here and gets the same runtime check.
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x67953 AST node type ASTCatchClause "
          + "expected a visitor of type de.melbero.statements.mcexceptionstatements._visitor."
          + "MCExceptionStatementsTraverser, but got de.melbero.visitor."
          + "ITraverser. "
          +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub " +
          "language. " + "Use a visitor of the sub language.");
    }
  }



  /**
   * method to allow an OO-like clone
   */
  protected ASTCatchClause _construct() {
    // Supplies the blank target node that the one-argument deepClone then fills.
    return MCExceptionStatementsMill.catchClauseBuilder().uncheckedBuild();
  }

  /**
   * getter for enclosingScope
   */
  @Override
  public IMCExceptionStatementsScope getEnclosingScope(){
    // Null until a setEnclosingScope overload stores a scope.
    return enclosingScope;
  }

  public void setEnclosingScope(IMCExceptionStatementsScope enclosingScope) {
    // This is the only overload that stores its argument without a type check, and so the only one
    // that can reset the field to null.
    this.enclosingScope = enclosingScope;
  }

  public void setEnclosingScope(IMCCommonStatementsScope enclosingScope) {
    // Stores the scope only when its runtime type is an exception-statements scope. Otherwise,
    // null included, it logs an error and keeps the previous scope.
    if(enclosingScope instanceof  IMCExceptionStatementsScope) {
      this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
    }
    else{
          Log.error("0xA7005x48290 The EnclosingScope form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope " +
              "could not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. " +
              "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
    }
  }

  public void setEnclosingScope(IMCVarDeclarationStatementsScope enclosingScope) {
    // Same check-then-store rule for a scope typed as the variable-declaration statements
    // interface.
    if(enclosingScope instanceof  IMCExceptionStatementsScope) {
      this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
    }
    else{
          Log.error("0xA7005x48291 The EnclosingScope form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope " +
              "could not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. " +
              "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
    }
  }

  public void setEnclosingScope(IMCStatementsBasisScope enclosingScope) {
    // Same check-then-store rule for a scope typed as the statements-basis interface.
    if(enclosingScope instanceof  IMCExceptionStatementsScope) {
      this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
    }
    else{
          Log.error("0xA7005x48313 The EnclosingScope form type de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope " +
              "could not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. " +
              "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
    }
  }

  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    // Same check-then-store rule for a scope typed as the basic-types interface.
    if(enclosingScope instanceof  IMCExceptionStatementsScope) {
      this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
    }
    else{
          Log.error("0xA7005x48314 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope " +
              "could not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. " +
              "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
    }
  }

  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    // Same check-then-store rule for a scope typed as the expressions-basis interface.
    if(enclosingScope instanceof  IMCExceptionStatementsScope) {
      this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
    }
    else{
          Log.error("0xA7005x48315 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope " +
              "could not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. " +
              "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
    }
  }

  public void setEnclosingScope(IOOSymbolsScope enclosingScope) {
    // Same check-then-store rule for a scope typed as the OO-symbols interface.
    if(enclosingScope instanceof  IMCExceptionStatementsScope) {
      this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
    }
    else{
          Log.error("0xA7005x48316 The EnclosingScope form type de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope " +
              "could not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. " +
              "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
    }
  }

  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    // Same check-then-store rule for a scope typed as the basics interface.
    if(enclosingScope instanceof  IMCExceptionStatementsScope) {
      this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
    }
    else{
          Log.error("0xA7005x48317 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope " +
              "could not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. " +
              "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
    }
  }

  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    // Same check-then-store rule for a scope typed as the literals-basis interface.
    if(enclosingScope instanceof  IMCExceptionStatementsScope) {
      this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
    }
    else{
          Log.error("0xA7005x48318 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope " +
              "could not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. " +
              "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
    }
  }

  public void setEnclosingScope(IBasicSymbolsScope enclosingScope) {
    // Same check-then-store rule for a scope typed as the basic-symbols interface; a rejected
    // scope leaves the field unchanged.
    if(enclosingScope instanceof  IMCExceptionStatementsScope) {
      this.enclosingScope = (IMCExceptionStatementsScope) enclosingScope;
    }
    else{
          Log.error("0xA7005x48319 The EnclosingScope form type de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope " +
              "could not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. " +
              "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
    }
  }

}
