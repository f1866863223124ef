/*
 * Represents one group inside a switch block: an ordered list of switch labels followed by an
 * ordered list of block statements, plus the scope the group sits in. Both lists are handed out
 * live by their getters, and every list helper in the class reaches storage only through
 * getSwitchLabelList or getMCBlockStatementList, so replacing a list with a setter redirects all
 * of them. Deep comparison checks attributes and then walks the two child lists; the comments
 * variant also checks this node's pre- and post-comments and each child's comments. Cloning takes
 * an empty instance from the mill and deep-copies each child into it. Visitor dispatch and scope
 * assignment accept the types of several related languages, but only proceed when the runtime
 * object is the common-statements traverser or scope, and otherwise log an error.
 */
package de.melbero.statements.mccommonstatements._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.statements.mccommonstatements.MCCommonStatementsMill;
import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser;
import de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement;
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
 * Holds no scalar attributes of its own, so equality between two groups rests entirely on the two
 * child lists and, in the comments variants, on attached comments.
 */
public class ASTSwitchBlockStatementGroup extends ASTCNode implements ASTMCCommonStatementsNode  {

  /**
   * Labels in source order. The field starts as an empty mutable list, so adds work right after
   * construction. Only setSwitchLabelList can make it null, after which every label helper throws
   * NullPointerException.
   */
  protected List<ASTSwitchLabel> switchLabels = new ArrayList<>();

  /**
   * Statements that follow the labels, in order. The field starts empty and is replaced wholesale,
   * not copied, by setMCBlockStatementList.
   */
  protected List<ASTMCBlockStatement> mCBlockStatements = new ArrayList<>();

  /**
   * Null until a setEnclosingScope overload stores a value; getEnclosingScope returns whatever was
   * stored last.
   */
  protected IMCCommonStatementsScope enclosingScope;

  // Empty constructor - Alle Attribute auf Defaultwerten
  protected ASTSwitchBlockStatementGroup() {}

  /**
   * @see de.melbero.ast.ASTNode#deepEquals(Object)
   */
  @Override
  public boolean deepEquals(Object o) {
    // Defaults to order-sensitive comparison, so two groups holding the same children in a
    // different order compare unequal through this overload.
    return deepEquals(o,true);
  }

  /**
   * @see de.melbero.ast.ASTNode#deepEquals(Object,boolean)
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // Any other type, null included, skips the whole block and reaches the final return false.
    if (o instanceof ASTSwitchBlockStatementGroup) {
      ASTSwitchBlockStatementGroup comp = (ASTSwitchBlockStatementGroup) o;
      // As defined in this class, equalAttributes only checks the type, so a plain instance passes
      // here. A subclass that overrides it can reject at this point, before any child is compared.
      if (!equalAttributes(comp)) { return false; }
      // Counts are compared first so the loops below can rely on equal lengths; a mismatch ends
      // the comparison without visiting any child.
      if (this.switchLabels.size() != comp.switchLabels.size()) { return false; }
      // Order-insensitive mode: for each of this node's labels, comp's labels are scanned from the
      // start until the first deep-equal one is found. Example: this [L1, L2] against comp [L2,
      // L1] finds L1 at comp index 1 and L2 at index 0, so the check passes, whereas the ordered
      // branch would compare L1 with L2 and return false.
      if(!forceSameOrder) {
        Iterator<ASTSwitchLabel> it1 = this.switchLabels.iterator();
        while(it1.hasNext()) {
          ASTSwitchLabel oneNext = it1.next();
          boolean matchFound = false;
          Iterator<ASTSwitchLabel> it2 = comp.switchLabels.iterator();
          while(it2.hasNext()) {
            // forceSameOrder is passed down, so each child compares its own nested lists in the
            // same mode.
            if(oneNext.deepEquals(it2.next(),forceSameOrder)) {
              matchFound = true;
              break;
            }
          }
          // A label with no deep-equal partner anywhere in comp makes the groups unequal.
          if (!matchFound) { return false; }
        }
      }
      else {
        // Ordered mode compares position by position. Because the sizes matched above, both
        // iterators run out at the same time and no element is skipped.
        Iterator<ASTSwitchLabel> it1 = this.switchLabels.iterator();
        Iterator<ASTSwitchLabel> it2 = comp.switchLabels.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          if (!it1.next().deepEquals(it2.next(),forceSameOrder)) { return false; }
        }
      }
      // Statements are only reached once every label has matched, and they go through the same
      // size check and the same two modes as the labels.
      if (this.mCBlockStatements.size() != comp.mCBlockStatements.size()) { return false; }
      if(!forceSameOrder) {
        Iterator<ASTMCBlockStatement> it1 = this.mCBlockStatements.iterator();
        while(it1.hasNext()) {
          ASTMCBlockStatement oneNext = it1.next();
          boolean matchFound = false;
          Iterator<ASTMCBlockStatement> it2 = comp.mCBlockStatements.iterator();
          while(it2.hasNext()) {
            // In this mode each statement may scan the whole of comp's list, so the work grows
            // with the product of the two list lengths.
            if(oneNext.deepEquals(it2.next(),forceSameOrder)) {
              matchFound = true;
              break;
            }
          }
          if (!matchFound) { return false; }
        }
      }
      else {
        Iterator<ASTMCBlockStatement> it1 = this.mCBlockStatements.iterator();
        Iterator<ASTMCBlockStatement> it2 = comp.mCBlockStatements.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          if (!it1.next().deepEquals(it2.next(),forceSameOrder)) { return false; }
        }
      }
      // Reached only when the attributes, both counts and every child comparison have succeeded.
      return true;
    }
    return false;
  }

  /**
   * @see de.melbero.ast.ASTNode#deepEqualsWithComments(Object)
   */
  @Override
  public boolean deepEqualsWithComments(Object o) {
    // Uses the same default as deepEquals, so comparison is order-sensitive.
    return deepEqualsWithComments(o,true);
  }

  /**
   * @see de.melbero.ast.ASTNode#deepEqualsWithComments(Object, boolean)
   */
  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTSwitchBlockStatementGroup) {
      ASTSwitchBlockStatementGroup comp = (ASTSwitchBlockStatementGroup) o;
      // This is where the method departs from deepEquals: equalsWithComments checks attributes and
      // also this node's own pre- and post-comments before the children are looked at.
      if (!equalsWithComments(comp)) { return false; }
      if (this.switchLabels.size() != comp.switchLabels.size()) { return false; }
      if(!forceSameOrder) {
        Iterator<ASTSwitchLabel> it1 = this.switchLabels.iterator();
        while(it1.hasNext()) {
          ASTSwitchLabel oneNext = it1.next();
          boolean matchFound = false;
          Iterator<ASTSwitchLabel> it2 = comp.switchLabels.iterator();
          while(it2.hasNext()) {
            // Children are compared with their comments as well, so a comment difference anywhere
            // below this node makes the result false.
            if(oneNext.deepEqualsWithComments(it2.next(),forceSameOrder)) {
              matchFound = true;
              break;
            }
          }
          if (!matchFound) { return false; }
        }
      }
      else {
        Iterator<ASTSwitchLabel> it1 = this.switchLabels.iterator();
        Iterator<ASTSwitchLabel> it2 = comp.switchLabels.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          if (!it1.next().deepEqualsWithComments(it2.next(),forceSameOrder)) { return false; }
        }
      }
      // The statement checks mirror the label checks above, including the count check that lets
      // the ordered loop finish on both sides together.
      if (this.mCBlockStatements.size() != comp.mCBlockStatements.size()) { return false; }
      if(!forceSameOrder) {
        Iterator<ASTMCBlockStatement> it1 = this.mCBlockStatements.iterator();
        while(it1.hasNext()) {
          ASTMCBlockStatement oneNext = it1.next();
          boolean matchFound = false;
          Iterator<ASTMCBlockStatement> it2 = comp.mCBlockStatements.iterator();
          while(it2.hasNext()) {
            if(oneNext.deepEqualsWithComments(it2.next(),forceSameOrder)) {
              matchFound = true;
              break;
            }
          }
          if (!matchFound) { return false; }
        }
      }
      else {
        Iterator<ASTMCBlockStatement> it1 = this.mCBlockStatements.iterator();
        Iterator<ASTMCBlockStatement> it2 = comp.mCBlockStatements.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          if (!it1.next().deepEqualsWithComments(it2.next(),forceSameOrder)) { return false; }
        }
      }
      
      return true;
    }
    return false;
  }

  /**
   * @see de.melbero.ast.ASTNode#equalAttributes(Object)
   */
  @Override
  public boolean equalAttributes(Object o) {
    // Accepts any instance of this class whatever its contents; children and comments are left to
    // the deep and comment-aware comparisons.
    if (o instanceof ASTSwitchBlockStatementGroup) {
      return true;
    }
    else {
      return false;
    }
  }

  /**
   * @see de.melbero.ast.ASTNode#equalsWithComments(Object)
   */
  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTSwitchBlockStatementGroup) {
      ASTSwitchBlockStatementGroup comp = (ASTSwitchBlockStatementGroup) o;
      // Attributes are checked first, then the comment lists. Each list is compared by count and
      // then pairwise in order with Comment.equals, so the same comments in a different order
      // count as different.
      if (!equalAttributes(comp)) { return false; }
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) { return false; }
      Iterator<Comment> one = this.get_PreCommentList().iterator();
      Iterator<Comment> two = comp.get_PreCommentList().iterator();
      while (one.hasNext() && two.hasNext()) {
        if (!one.next().equals(two.next())) { return false; }
      }
      // Post-comments go through the same count-then-position check; the count check beforehand
      // means the pairwise loop covers every entry.
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) { return false; }
      Iterator<Comment> one1 = this.get_PostCommentList().iterator();
      Iterator<Comment> two1 = comp.get_PostCommentList().iterator();
      while (one1.hasNext() && two1.hasNext()) {
        if (!one1.next().equals(two1.next())) { return false; }
      }
      return true;
    }
    return false;
  }
  
  /**
   * @see de.melbero.ast.ASTNode#deepClone()
   */
  @Override
  public ASTSwitchBlockStatementGroup deepClone() {
    // _construct supplies an empty instance, and the overload below fills it.
    return deepClone(_construct());
  }
  
  /**
   * Copies into an instance the caller supplies. The superclass's deepClone runs on it first, then
   * each label and each statement is deep-cloned and appended in order. Entries already in
   * result's lists stay in front of the copies. This method does not set enclosingScope, so the
   * clone keeps whatever scope result already had.
   */
  public ASTSwitchBlockStatementGroup deepClone(ASTSwitchBlockStatementGroup result) {
    super.deepClone(result);
    
    // Reads through the getters but appends to result's fields directly, so the copies go into
    // result's current lists even if a subclass overrides the getters.
    this.getSwitchLabelList().forEach(s -> result.switchLabels.add(s.deepClone()));
    this.getMCBlockStatementList().forEach(s -> result.mCBlockStatements.add(s.deepClone()));
  
    return result;
  }
    
  /**
   * Uses the elements' equals, as List.contains does, not deepEquals; a structurally identical but
   * distinct label is found only if equals treats it as equal.
   */
  public boolean containsSwitchLabel(Object element) {
    return this.getSwitchLabelList().contains(element);
  }

  public boolean containsAllSwitchLabels(Collection<?> collection) {
    return this.getSwitchLabelList().containsAll(collection);
  }

  public boolean isEmptySwitchLabels() {
    return this.getSwitchLabelList().isEmpty();
  }

  public Iterator<ASTSwitchLabel> iteratorSwitchLabels() {
    return this.getSwitchLabelList().iterator();
  }

  public int sizeSwitchLabels() {
    return this.getSwitchLabelList().size();
  }

  /**
   * Follows List.toArray(T[]): the given array is filled and returned if it is large enough,
   * otherwise a new array of the same runtime type is allocated and returned.
   */
  public ASTSwitchLabel[] toArraySwitchLabels(ASTSwitchLabel[] array) {
    return this.getSwitchLabelList().toArray(array);
  }

  public Object[] toArraySwitchLabels() {
    return this.getSwitchLabelList().toArray();
  }

  public Spliterator<ASTSwitchLabel> spliteratorSwitchLabels() {
    return this.getSwitchLabelList().spliterator();
  }

  public Stream<ASTSwitchLabel> streamSwitchLabels() {
    return this.getSwitchLabelList().stream();
  }

  public Stream<ASTSwitchLabel> parallelStreamSwitchLabels() {
    return this.getSwitchLabelList().parallelStream();
  }

  /**
   * Throws IndexOutOfBoundsException for any index outside 0 to size minus 1, per the List
   * contract.
   */
  public ASTSwitchLabel getSwitchLabel(int index) {
    return this.getSwitchLabelList().get(index);
  }

  /**
   * Returns -1 when no element is equal; lastIndexOfSwitchLabel below does the same scan from the
   * end.
   */
  public int indexOfSwitchLabel(Object element) {
    return this.getSwitchLabelList().indexOf(element);
  }

  public int lastIndexOfSwitchLabel(Object element) {
    return this.getSwitchLabelList().lastIndexOf(element);
  }

  /**
   * Compares the label list with another object by List.equals, meaning element-wise equals in
   * order. It does not compare this group with another group node.
   */
  public boolean equalsSwitchLabels(Object o) {
    return this.getSwitchLabelList().equals(o);
  }

  /**
   * Hashes the label list alone, which keeps it consistent with equalsSwitchLabels.
   */
  public int hashCodeSwitchLabels() {
    return this.getSwitchLabelList().hashCode();
  }

  public ListIterator<ASTSwitchLabel> listIteratorSwitchLabels() {
    return this.getSwitchLabelList().listIterator();
  }

  /**
   * The index may range from 0 to size inclusive; at size the iterator starts after the last
   * label.
   */
  public ListIterator<ASTSwitchLabel> listIteratorSwitchLabels(int index) {
    return this.getSwitchLabelList().listIterator(index);
  }

  /**
   * The returned view is backed by the live list, so edits through it change this node. Per the
   * List contract, the view's behavior is undefined once the list is structurally changed by other
   * means.
   */
  public List<ASTSwitchLabel> subListSwitchLabels(int start, int end) {
    return this.getSwitchLabelList().subList(start, end);
  }

  /**
   * Returns the list of {@link ASTSwitchLabel}s. Changes in this list are
   * reflected in the AST.
   *
   * This is a standard getter that returns a modifiable list.
   * This enables direct changes on the ast and is done as follows:
   *
   *   ast.getSwitchLabelList().add(elem);                  // adds elem
   *   ast.getSwitchLabelList().addAll(Arrays.asList);      // adds all elements from the list
   *   ast.getSwitchLabelList().clear();                    // clears the list
   *   ast.getSwitchLabelList().set(index, elem);           // set elem at index (replaces the old element at this index)
   *   ast.getSwitchLabelList().remove(index);              // removes the elem at index
   *   ast.getSwitchLabelList().remove(elem);               // removes the first occurrence of elem
   *   ast.getSwitchLabelList().removeAll(collection);      // removes all elements from collection
   *   ast.getSwitchLabelList().retainAll(collection);      // retains all elements from collection
   *   ast.getSwitchLabelList().removeIf(predicate);        // removes all elements that match the predicate
   *   ast.setSwitchLabelList(list);                        // sets a new list
   */
  public List<ASTSwitchLabel> getSwitchLabelList() {
    // Returns the stored list itself, not a copy, and every label helper in this class routes
    // through this method.
    return this.switchLabels;
  }

  
  /**
   * The statement helpers mirror the label helpers one for one and likewise go through
   * getMCBlockStatementList, so they share its live-list behavior and its index and equals rules.
   */
  public boolean containsMCBlockStatement(Object element) {
    return this.getMCBlockStatementList().contains(element);
  }

  public boolean containsAllMCBlockStatements(Collection<?> collection) {
    return this.getMCBlockStatementList().containsAll(collection);
  }

  public boolean isEmptyMCBlockStatements() {
    return this.getMCBlockStatementList().isEmpty();
  }

  public Iterator<ASTMCBlockStatement> iteratorMCBlockStatements() {
    return this.getMCBlockStatementList().iterator();
  }

  public int sizeMCBlockStatements() {
    return this.getMCBlockStatementList().size();
  }

  public ASTMCBlockStatement[] toArrayMCBlockStatements(ASTMCBlockStatement[] array) {
    return this.getMCBlockStatementList().toArray(array);
  }

  public Object[] toArrayMCBlockStatements() {
    return this.getMCBlockStatementList().toArray();
  }

  public Spliterator<ASTMCBlockStatement> spliteratorMCBlockStatements() {
    return this.getMCBlockStatementList().spliterator();
  }

  public Stream<ASTMCBlockStatement> streamMCBlockStatements() {
    return this.getMCBlockStatementList().stream();
  }

  public Stream<ASTMCBlockStatement> parallelStreamMCBlockStatements() {
    return this.getMCBlockStatementList().parallelStream();
  }

  public ASTMCBlockStatement getMCBlockStatement(int index) {
    return this.getMCBlockStatementList().get(index);
  }

  public int indexOfMCBlockStatement(Object element) {
    return this.getMCBlockStatementList().indexOf(element);
  }

  public int lastIndexOfMCBlockStatement(Object element) {
    return this.getMCBlockStatementList().lastIndexOf(element);
  }

  public boolean equalsMCBlockStatements(Object o) {
    return this.getMCBlockStatementList().equals(o);
  }

  public int hashCodeMCBlockStatements() {
    return this.getMCBlockStatementList().hashCode();
  }

  public ListIterator<ASTMCBlockStatement> listIteratorMCBlockStatements() {
    return this.getMCBlockStatementList().listIterator();
  }

  public ListIterator<ASTMCBlockStatement> listIteratorMCBlockStatements(int index) {
    return this.getMCBlockStatementList().listIterator(index);
  }

  /**
   * Like subListSwitchLabels, this is a live view: clearing it removes those statements from this
   * node.
   */
  public List<ASTMCBlockStatement> subListMCBlockStatements(int start, int end) {
    return this.getMCBlockStatementList().subList(start, end);
  }

  /**
   * Returns the list of {@link ASTMCBlockStatement}s. Changes in this list are
   * reflected in the AST.
   *
   * This is a standard getter that returns a modifiable list.
   * This enables direct changes on the ast and is done as follows:
   *
   *   ast.getMCBlockStatementList().add(elem);                  // adds elem
   *   ast.getMCBlockStatementList().addAll(Arrays.asList);      // adds all elements from the list
   *   ast.getMCBlockStatementList().clear();                    // clears the list
   *   ast.getMCBlockStatementList().set(index, elem);           // set elem at index (replaces the old element at this index)
   *   ast.getMCBlockStatementList().remove(index);              // removes the elem at index
   *   ast.getMCBlockStatementList().remove(elem);               // removes the first occurrence of elem
   *   ast.getMCBlockStatementList().removeAll(collection);      // removes all elements from collection
   *   ast.getMCBlockStatementList().retainAll(collection);      // retains all elements from collection
   *   ast.getMCBlockStatementList().removeIf(predicate);        // removes all elements that match the predicate
   *   ast.setMCBlockStatementList(list);                        // sets a new list
   */
  public List<ASTMCBlockStatement> getMCBlockStatementList() {
    // Live list, handed out the same way as getSwitchLabelList.
    return this.mCBlockStatements;
  }

  
  /**
   * Empties the current list in place. A list installed with setSwitchLabelList is cleared as
   * well, so a caller still holding it sees the change.
   */
  public void clearSwitchLabels() {
    this.getSwitchLabelList().clear();
  }

  /**
   * Appends at the end. No check is made here, so duplicates are kept, and whether null is
   * accepted depends on the list implementation.
   */
  public boolean addSwitchLabel(ASTSwitchLabel element) {
    return this.getSwitchLabelList().add(element);
  }

  public boolean addAllSwitchLabels(Collection<? extends ASTSwitchLabel> collection) {
    return this.getSwitchLabelList().addAll(collection);
  }

  /**
   * Removes the first equal element and returns whether one was found. The int overload further
   * down removes by position instead; an Integer argument binds to this Object overload.
   */
  public boolean removeSwitchLabel(Object element) {
    return this.getSwitchLabelList().remove(element);
  }

  public boolean removeAllSwitchLabels(Collection<?> collection) {
    return this.getSwitchLabelList().removeAll(collection);
  }

  public boolean retainAllSwitchLabels(Collection<?> collection) {
    return this.getSwitchLabelList().retainAll(collection);
  }

  public boolean removeIfSwitchLabel(Predicate<? super ASTSwitchLabel> filter) {
    return this.getSwitchLabelList().removeIf(filter);
  }

  public void forEachSwitchLabels(Consumer<? super ASTSwitchLabel> action) {
    this.getSwitchLabelList().forEach(action);
  }

  /**
   * Inserts before the label currently at index. An index equal to size appends; anything outside
   * 0 to size throws IndexOutOfBoundsException.
   */
  public void addSwitchLabel(int index, ASTSwitchLabel element) {
    this.getSwitchLabelList().add(index, element);
  }

  public boolean addAllSwitchLabels(int index, Collection<? extends ASTSwitchLabel> collection) {
    return this.getSwitchLabelList().addAll(index, collection);
  }

  public ASTSwitchLabel removeSwitchLabel(int index) {
    return this.getSwitchLabelList().remove(index);
  }

  /**
   * Returns the label that was replaced, so the caller can detach or reuse it.
   */
  public ASTSwitchLabel setSwitchLabel(int index, ASTSwitchLabel element) {
    return this.getSwitchLabelList().set(index, element);
  }

  public void replaceAllSwitchLabels(UnaryOperator<ASTSwitchLabel> operator) {
    this.getSwitchLabelList().replaceAll(operator);
  }

  /**
   * Sorts in place. A null comparator means natural ordering, which throws ClassCastException
   * unless the labels are Comparable.
   */
  public void sortSwitchLabels(Comparator<? super ASTSwitchLabel> comparator) {
    this.getSwitchLabelList().sort(comparator);
  }

  /**
   * Sets the list of {@link ASTSwitchLabel} to a new list.
   */
  public void setSwitchLabelList(List<ASTSwitchLabel> switchLabels) {
    // Installs the given list as storage without copying, so later changes through either
    // reference are shared. Passing null makes the label helpers, deepClone and the deep
    // comparisons throw NullPointerException.
    this.switchLabels = switchLabels;
  }

  
  /**
   * The statement mutators mirror the label mutators and follow the same index and equality rules.
   */
  public void clearMCBlockStatements() {
    this.getMCBlockStatementList().clear();
  }

  public boolean addMCBlockStatement(ASTMCBlockStatement element) {
    return this.getMCBlockStatementList().add(element);
  }

  public boolean addAllMCBlockStatements(Collection<? extends ASTMCBlockStatement> collection) {
    return this.getMCBlockStatementList().addAll(collection);
  }

  public boolean removeMCBlockStatement(Object element) {
    return this.getMCBlockStatementList().remove(element);
  }

  public boolean removeAllMCBlockStatements(Collection<?> collection) {
    return this.getMCBlockStatementList().removeAll(collection);
  }

  public boolean retainAllMCBlockStatements(Collection<?> collection) {
    return this.getMCBlockStatementList().retainAll(collection);
  }

  public boolean removeIfMCBlockStatement(Predicate<? super ASTMCBlockStatement> filter) {
    return this.getMCBlockStatementList().removeIf(filter);
  }

  public void forEachMCBlockStatements(Consumer<? super ASTMCBlockStatement> action) {
    this.getMCBlockStatementList().forEach(action);
  }

  public void addMCBlockStatement(int index, ASTMCBlockStatement element) {
    this.getMCBlockStatementList().add(index, element);
  }

  public boolean addAllMCBlockStatements(int index, Collection<? extends ASTMCBlockStatement> collection) {
    return this.getMCBlockStatementList().addAll(index, collection);
  }

  public ASTMCBlockStatement removeMCBlockStatement(int index) {
    return this.getMCBlockStatementList().remove(index);
  }

  public ASTMCBlockStatement setMCBlockStatement(int index, ASTMCBlockStatement element) {
    return this.getMCBlockStatementList().set(index, element);
  }

  public void replaceAllMCBlockStatements(UnaryOperator<ASTMCBlockStatement> operator) {
    this.getMCBlockStatementList().replaceAll(operator);
  }

  public void sortMCBlockStatements(Comparator<? super ASTMCBlockStatement> comparator) {
    this.getMCBlockStatementList().sort(comparator);
  }

  /**
   * Sets the list of {@link ASTMCBlockStatement} to a new list.
   */
  public void setMCBlockStatementList(List<ASTMCBlockStatement> mCBlockStatements) {
    // Stores the reference as given, like setSwitchLabelList.
    this.mCBlockStatements = mCBlockStatements;
  }

  
  /**
   * Primary dispatch: the traverser's handle decides how this node and its children are visited. A
   * null visitor throws NullPointerException here.
   */
  @Override
  public void accept(MCCommonStatementsTraverser visitor) {
    visitor.handle(this);
  }
  
  
  /**
   * Java picks an accept overload from the visitor's static type, so a caller holding a traverser
   * typed for a related language lands here. If the object is a MCCommonStatementsTraverser at
   * runtime, it is routed to the primary overload. Otherwise, null included, an error is logged
   * and handle is never called.
   */
  public void accept(MCVarDeclarationStatementsTraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
      this.accept((MCCommonStatementsTraverser) visitor);
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7000x67244 AST node type ASTSwitchBlockStatementGroup expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  

  /**
   * Applies the same runtime check and routing as the overload above, for a visitor statically
   * typed as a statements-basis traverser.
   */
  public void accept(MCStatementsBasisTraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
      this.accept((MCCommonStatementsTraverser) visitor);
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7000x05607 AST node type ASTSwitchBlockStatementGroup expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  

  /**
   * A basic-types traverser that is not also a common-statements traverser only produces the
   * logged error.
   */
  public void accept(MCBasicTypesTraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
      this.accept((MCCommonStatementsTraverser) visitor);
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7000x52019 AST node type ASTSwitchBlockStatementGroup expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  

  /**
   * Uses the same routing; an expressions traverser reaches handle only if it is also a
   * common-statements traverser.
   */
  public void accept(ExpressionsBasisTraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
      this.accept((MCCommonStatementsTraverser) visitor);
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7000x68336 AST node type ASTSwitchBlockStatementGroup expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  

  /**
   * Uses the same routing for a visitor statically typed for the OO-symbols language.
   */
  public void accept(OOSymbolsTraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
      this.accept((MCCommonStatementsTraverser) visitor);
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7000x94985 AST node type ASTSwitchBlockStatementGroup expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  

  /**
   * Uses the same routing for a visitor statically typed as a basics traverser.
   */
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
      this.accept((MCCommonStatementsTraverser) visitor);
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7000x90417 AST node type ASTSwitchBlockStatementGroup expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  

  /**
   * Uses the same routing for a visitor statically typed as a literals traverser.
   */
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
      this.accept((MCCommonStatementsTraverser) visitor);
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7000x57698 AST node type ASTSwitchBlockStatementGroup expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  

  /**
   * Uses the same routing for a visitor statically typed as a basic-symbols traverser.
   */
  public void accept(BasicSymbolsTraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
      this.accept((MCCommonStatementsTraverser) visitor);
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7000x15779 AST node type ASTSwitchBlockStatementGroup expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  

  /**
   * Fallback for the most general traverser type, using the same instanceof routing as the
   * overloads above.
   */
  @Override
  public void accept(ITraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
      this.accept((MCCommonStatementsTraverser) visitor);
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7000x83077 AST node type ASTSwitchBlockStatementGroup expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  
  /**
   * Gives deepClone a fresh empty instance from the mill's builder; a subclass can override it so
   * that clones take its own type.
   */
  protected ASTSwitchBlockStatementGroup _construct() {
    return MCCommonStatementsMill.switchBlockStatementGroupBuilder().uncheckedBuild();
  }
  
  
  @Override
  public IMCCommonStatementsScope getEnclosingScope() {
    // Returns null if no scope has been stored yet.
    return this.enclosingScope;
  }

  /**
   * Stores the scope unconditionally, null included; this is the only setter overload that can
   * clear the field.
   */
  public void setEnclosingScope(IMCCommonStatementsScope scope) {
    this.enclosingScope = scope;
  }

  /**
   * As with accept, the overload is chosen from the argument's static type. The scope is stored
   * only if it is an IMCCommonStatementsScope at runtime. Otherwise, null included, an error is
   * logged and the previous scope is kept.
   */
  public void setEnclosingScope(IMCVarDeclarationStatementsScope scope) {
    if(scope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) scope;
    } else {
      Log.error("0xA7005x85722 The EnclosingScope form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }

  /**
   * Uses the same runtime check for a scope statically typed as a statements-basis scope; a failed
   * check leaves enclosingScope unchanged.
   */
  public void setEnclosingScope(IMCStatementsBasisScope scope) {
    if(scope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) scope;
    } else {
      Log.error("0xA7005x85721 The EnclosingScope form type de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }

  /**
   * Uses the same check; a basic-types scope is stored only if it also implements the
   * common-statements scope interface.
   */
  public void setEnclosingScope(IMCBasicTypesScope scope) {
    if(scope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) scope;
    } else {
      Log.error("0xA7005x85720 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }

  /**
   * Uses the same check for a scope statically typed as an expressions-basis scope.
   */
  public void setEnclosingScope(IExpressionsBasisScope scope) {
    if(scope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) scope;
    } else {
      Log.error("0xA7005x85719 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }

  /**
   * Uses the same check for a scope statically typed as an OO-symbols scope.
   */
  public void setEnclosingScope(IOOSymbolsScope scope) {
    if(scope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) scope;
    } else {
      Log.error("0xA7005x85718 The EnclosingScope form type de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }

  /**
   * Uses the same check for a scope statically typed as a basics scope.
   */
  public void setEnclosingScope(IMCBasicsScope scope) {
    if(scope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) scope;
    } else {
      Log.error("0xA7005x85717 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }

  /**
   * Uses the same check for a scope statically typed as a literals scope.
   */
  public void setEnclosingScope(IMCLiteralsBasisScope scope) {
    if(scope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) scope;
    } else {
      Log.error("0xA7005x85716 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }

  /**
   * Uses the same check for a scope statically typed as a basic-symbols scope; a failed check
   * leaves the previous scope in place.
   */
  public void setEnclosingScope(IBasicSymbolsScope scope) {
    if(scope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) scope;
    } else {
      Log.error("0xA7005x85715 The EnclosingScope form type de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }

}
