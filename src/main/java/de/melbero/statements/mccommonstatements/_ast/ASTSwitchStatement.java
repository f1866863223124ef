/*
 * An AST node type named ASTSwitchStatement that holds one expression child, two ordered child
 * lists (switch block statement groups and switch labels) and an enclosing scope. The deepEquals
 * and deepEqualsWithComments families compare two such nodes field by field, either in list order
 * or ignoring it. deepClone builds an empty node through _construct and then fills it with copies
 * of every child. The list methods forward to the live lists, so changes through them change the
 * node itself. The accept and setEnclosingScope overloads take super-language traversers and
 * scopes, and use one only when it is also of this language's type.
 */
package de.melbero.statements.mccommonstatements._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.statements.mccommonstatements.MCCommonStatementsMill;
import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser;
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
 * Implements both the statement interface and this language's node interface, so a node can sit
 * wherever an ASTMCStatement is expected. It still needs an MCCommonStatementsTraverser to be
 * visited.
 */
public class ASTSwitchStatement extends ASTCNode
    implements ASTMCStatement, ASTMCCommonStatementsNode {
  /**
   * Kept as the most specific scope type, so every setEnclosingScope overload must narrow to it
   * before storing. It stays null until one of them succeeds.
   */
  protected IMCCommonStatementsScope enclosingScope;

  /**
   * Single child that is null until setExpression runs. deepClone calls a method on it, so it must
   * be set before cloning.
   */
  protected ASTExpression expression;
  /**
   * Starts as an empty ArrayList, so the list methods and deepClone work on a new node without a
   * null check. Order is kept and duplicates are allowed.
   */
  protected List<ASTSwitchBlockStatementGroup> switchBlockStatementGroups = new ArrayList<>();
  /**
   * Same rules as the group list: empty at creation, ordered, replaceable through
   * setSwitchLabelList.
   */
  protected List<ASTSwitchLabel> switchLabels = new ArrayList<>();

  /**
   * Protected, so code in other packages gets instances through
   * MCCommonStatementsMill.switchStatementBuilder(), the same way _construct does.
   */
  protected ASTSwitchStatement() {
  }

  /**
   * Defaults to order-sensitive comparison. So [A, B] against [B, A] gives false here, but true
   * through deepEquals(o, false).
   */
  @Override
  public boolean deepEquals(Object o) {
    return this.deepEquals(o, true);
  }

  /**
   * Compares the node, then the expression, then the groups, then the labels, and returns at the
   * first mismatch. Comments are ignored at every level.
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTSwitchStatement) {
      ASTSwitchStatement comp = (ASTSwitchStatement) o;
      // equalAttributes only checks the type, because this node has no plain attributes. The
      // structural checks below do all the real work.
      if (!equalAttributes(comp)) {
        return false;
      }
      // Both null counts as equal, and this null with comp non-null counts as different. When this
      // side is set, the child's own deepEquals decides, with the same order flag passed down.
      if (this.expression == null && comp.expression != null ||
          this.expression != null && !this.expression.deepEquals(comp.expression, forceSameOrder)) {
        return false;
      }

      // Checking the sizes first makes the order-free search below quadratic only for lists of
      // equal length. Sizes 2 against 3 return false at once.
      if (this.switchBlockStatementGroups.size() != comp.switchBlockStatementGroups.size()) {
        return false;
      }
      // Order-free mode: each group of this node must deep-equal some group of comp, found by a
      // full scan of comp for every element. So [A, B] against [B, A] passes.
      if (!forceSameOrder) {
        Iterator<ASTSwitchBlockStatementGroup> it1 = this.switchBlockStatementGroups.iterator();
        while (it1.hasNext()) {
          ASTSwitchBlockStatementGroup oneNext = it1.next();
          boolean matchFound = false;
          Iterator<ASTSwitchBlockStatementGroup>  it2 = comp.switchBlockStatementGroups.iterator();
          while (it2.hasNext()) {
            if (oneNext.deepEquals(it2.next(), forceSameOrder)) {
              matchFound = true;
              break;
            }
          }
          if (!matchFound) return false;
        }
      } else {
        // Ordered mode walks both lists in step. The sizes are already equal, so both iterators
        // run out together and the loop condition never stops one early.
        Iterator<ASTSwitchBlockStatementGroup> it1 = this.switchBlockStatementGroups.iterator();
        Iterator<ASTSwitchBlockStatementGroup> it2 = comp.switchBlockStatementGroups.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
            return false;
          }
        }
      }
      // Labels get the same size gate as the groups, checked only after every group has matched.
      if (this.switchLabels.size() != comp.switchLabels.size()) {
        return false;
      }
      // Same order-free scan as for the groups. A label of this node only has to match any label
      // of comp, not one at the same index.
      if (!forceSameOrder) {
        Iterator<ASTSwitchLabel> it1 = this.switchLabels.iterator();
        while (it1.hasNext()) {
          ASTSwitchLabel oneNext = it1.next();
          boolean matchFound = false;
          Iterator<ASTSwitchLabel>  it2 = comp.switchLabels.iterator();
          while (it2.hasNext()) {
            if (oneNext.deepEquals(it2.next(), forceSameOrder)) {
              matchFound = true;
              break;
            }
          }
          if (!matchFound) return false;
        }
      } else {
        // Pairs labels by position. For example, label 0 is compared only with label 0 of comp.
        Iterator<ASTSwitchLabel> it1 = this.switchLabels.iterator();
        Iterator<ASTSwitchLabel> it2 = comp.switchLabels.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
            return false;
          }
        }
      }
      // Reached only when the type, the expression and both lists have all matched.
      return true;
    }
    // Any other type, including null, is never equal, because instanceof is false for null.
    return false;
  }

  /**
   * Order-sensitive default, as in deepEquals(Object).
   */
  @Override
  public boolean deepEqualsWithComments(Object o) {
    return this.deepEqualsWithComments(o, true);
  }

  /**
   * Same walk as deepEquals(Object, boolean), but the node is checked with equalsWithComments and
   * the children with deepEqualsWithComments. So the pre- and post-comments must also match on
   * every node in the subtree.
   */
  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTSwitchStatement) {
      ASTSwitchStatement comp = (ASTSwitchStatement) o;
      // Compares this node's own comment lists before any child. For example, a node with one
      // pre-comment against one with none fails here.
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      // The null rules for the expression are the same as in deepEquals. Only the recursive call
      // differs, so the children's comments count too.
      if (this.expression == null && comp.expression != null ||
          this.expression != null && !this.expression.deepEqualsWithComments(comp.expression, forceSameOrder)) {
        return false;
      }
      if (this.switchBlockStatementGroups.size() != comp.switchBlockStatementGroups.size()) {
        return false;
      }
      // Order-free group search, where each candidate is compared including its comments.
      if (!forceSameOrder) {
        Iterator<ASTSwitchBlockStatementGroup> it1 = this.switchBlockStatementGroups.iterator();
        while (it1.hasNext()) {
          ASTSwitchBlockStatementGroup oneNext = it1.next();
          boolean matchFound = false;
          Iterator<ASTSwitchBlockStatementGroup>  it2 = comp.switchBlockStatementGroups.iterator();
          while (it2.hasNext()) {
            if (oneNext.deepEqualsWithComments(it2.next(), forceSameOrder)) {
              matchFound = true;
              break;
            }
          }
          if (!matchFound) return false;
        }
      } else {
        Iterator<ASTSwitchBlockStatementGroup> it1 = this.switchBlockStatementGroups.iterator();
        Iterator<ASTSwitchBlockStatementGroup> it2 = comp.switchBlockStatementGroups.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
            return false;
          }
        }
      }
      // Label size gate, applied after all groups have matched with their comments.
      if (this.switchLabels.size() != comp.switchLabels.size()) {
        return false;
      }
      // Order-free label search. A label of this node only has to match some label of comp,
      // comments included.
      if (!forceSameOrder) {
        Iterator<ASTSwitchLabel> it1 = this.switchLabels.iterator();
        while (it1.hasNext()) {
          ASTSwitchLabel oneNext = it1.next();
          boolean matchFound = false;
          Iterator<ASTSwitchLabel>  it2 = comp.switchLabels.iterator();
          while (it2.hasNext()) {
            if (oneNext.deepEqualsWithComments(it2.next(), forceSameOrder)) {
              matchFound = true;
              break;
            }
          }
          if (!matchFound) return false;
        }
      } else {
        Iterator<ASTSwitchLabel> it1 = this.switchLabels.iterator();
        Iterator<ASTSwitchLabel> it2 = comp.switchLabels.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
            return false;
          }
        }
      }
      return true;
    }
    return false;
  }

  /**
   * Compares no fields: any ASTSwitchStatement passes, since this node type has no plain
   * attributes. enclosingScope is not compared here or in any deepEquals variant.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTSwitchStatement) {
      return true;
    }
    return false;
  }

  /**
   * Shallow check: the type, then the pre-comments, then the post-comments. Children are not
   * visited, so two nodes with different expressions can still be equal here.
   */
  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTSwitchStatement) {
      ASTSwitchStatement comp = (ASTSwitchStatement) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // A size mismatch ends the check before any comment is compared.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      else {
        // The sizes are equal, so two.next() never runs past the end. Comments are paired by
        // position and compared with Comment.equals, so [c1, c2] against [c2, c1] fails.
        Iterator<Comment> one = this.get_PreCommentList().iterator();
        Iterator<Comment> two = comp.get_PreCommentList().iterator();
        while (one.hasNext()) {
          if (!one.next().equals(two.next())) {
            return false;
          }
        }
      }
      // Post-comments follow the same size-then-pairwise rule as the pre-comments.
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      else {
        Iterator<Comment> one = this.get_PostCommentList().iterator();
        Iterator<Comment> two = comp.get_PostCommentList().iterator();
        while (one.hasNext()) {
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
   * Starts from a fresh node made by _construct and fills it through deepClone(result). A subclass
   * that overrides _construct therefore gets its own type back.
   */
  @Override
  public ASTSwitchStatement deepClone() {
    return deepClone(_construct());
  }

  /**
   * Fills the node passed in and returns it. The lists are appended to, so result should start
   * with empty lists to come out as an exact copy.
   */
  public ASTSwitchStatement deepClone(ASTSwitchStatement result) {
    // The superclass copies whatever base state it holds before the children are added here.
    super.deepClone(result);
    // Calls deepClone on the current expression, so a null expression throws a
    // NullPointerException here.
    result.setExpression(getExpression().deepClone());
    // Each group is deep-cloned and added to result's field list directly, keeping the source
    // order.
    this.getSwitchBlockStatementGroupList().forEach(s -> result.switchBlockStatementGroups.add(s.deepClone()));
    // Labels are cloned last, in their original order, the same way as the groups.
    this.getSwitchLabelList().forEach(s -> result.switchLabels.add(s.deepClone()));
    return result;
  }

  // Property: expression
  public ASTExpression getExpression() {
    // Returns the stored child itself, not a copy, so changes to it change this node's subtree.
    return this.expression;
  }

  // Property: switchBlockStatementGroups
  public boolean containsSwitchBlockStatementGroup(Object element) {
    // Uses List.contains, which relies on the elements' equals and not on deepEquals, so a
    // structurally equal but separate node may not be found.
    return this.getSwitchBlockStatementGroupList().contains(element);
  }

  public boolean containsAllSwitchBlockStatementGroups(Collection<?> collection) {
    return this.getSwitchBlockStatementGroupList().containsAll(collection);
  }

  public boolean isEmptySwitchBlockStatementGroups() {
    return this.getSwitchBlockStatementGroupList().isEmpty();
  }

  public Iterator<ASTSwitchBlockStatementGroup> iteratorSwitchBlockStatementGroups() {
    return this.getSwitchBlockStatementGroupList().iterator();
  }

  public int sizeSwitchBlockStatementGroups() {
    return this.getSwitchBlockStatementGroupList().size();
  }

  public ASTSwitchBlockStatementGroup[] toArraySwitchBlockStatementGroups(ASTSwitchBlockStatementGroup[] array) {
    return this.getSwitchBlockStatementGroupList().toArray(array);
  }

  public Object[] toArraySwitchBlockStatementGroups() {
    return this.getSwitchBlockStatementGroupList().toArray();
  }

  public Spliterator<ASTSwitchBlockStatementGroup> spliteratorSwitchBlockStatementGroups() {
    return this.getSwitchBlockStatementGroupList().spliterator();
  }

  public Stream<ASTSwitchBlockStatementGroup> streamSwitchBlockStatementGroups() {
    return this.getSwitchBlockStatementGroupList().stream();
  }

  public Stream<ASTSwitchBlockStatementGroup> parallelStreamSwitchBlockStatementGroups() {
    return this.getSwitchBlockStatementGroupList().parallelStream();
  }

  /**
   * Index-based access on the live list. An index outside 0 to size-1 throws
   * IndexOutOfBoundsException.
   */
  public ASTSwitchBlockStatementGroup getSwitchBlockStatementGroup(int index) {
    return this.getSwitchBlockStatementGroupList().get(index);
  }

  public int indexOfSwitchBlockStatementGroup(Object element) {
    return this.getSwitchBlockStatementGroupList().indexOf(element);
  }

  public int lastIndexOfSwitchBlockStatementGroup(Object element) {
    return this.getSwitchBlockStatementGroupList().lastIndexOf(element);
  }

  /**
   * List.equals against another list: it is true only for the same length and pairwise equal
   * elements in the same order, and it uses equals, not deepEquals.
   */
  public boolean equalsSwitchBlockStatementGroups(Object o) {
    return this.getSwitchBlockStatementGroupList().equals(o);
  }

  public int hashCodeSwitchBlockStatementGroups() {
    return this.getSwitchBlockStatementGroupList().hashCode();
  }

  public ListIterator<ASTSwitchBlockStatementGroup> listIteratorSwitchBlockStatementGroups() {
    return this.getSwitchBlockStatementGroupList().listIterator();
  }

  public ListIterator<ASTSwitchBlockStatementGroup> listIteratorSwitchBlockStatementGroups(int index) {
    return this.getSwitchBlockStatementGroupList().listIterator(index);
  }

  /**
   * Returns a view backed by the node's list. Changes through it write through to this node, and
   * changing the list's size directly afterwards invalidates the view.
   */
  public List<ASTSwitchBlockStatementGroup> subListSwitchBlockStatementGroups(int start, int end) {
    return this.getSwitchBlockStatementGroupList().subList(start,end);
  }

  /**
   * Hands out the field itself, not a copy. Every group method here goes through this getter, so a
   * subclass overriding it changes all of them at once.
   */
  public List<ASTSwitchBlockStatementGroup> getSwitchBlockStatementGroupList(){
    return this.switchBlockStatementGroups;
  }

  // Property: switchLabels
  public boolean containsSwitchLabel(Object element) {
    // Like containsSwitchBlockStatementGroup, it matches by equals on the live label list.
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
   * Index-based read of the live label list, with the same bounds rule as
   * getSwitchBlockStatementGroup.
   */
  public ASTSwitchLabel getSwitchLabel(int index) {
    return this.getSwitchLabelList().get(index);
  }

  public int indexOfSwitchLabel(Object element) {
    return this.getSwitchLabelList().indexOf(element);
  }

  public int lastIndexOfSwitchLabel(Object element) {
    return this.getSwitchLabelList().lastIndexOf(element);
  }

  public boolean equalsSwitchLabels(Object o) {
    return this.getSwitchLabelList().equals(o);
  }

  public int hashCodeSwitchLabels() {
    return this.getSwitchLabelList().hashCode();
  }

  public ListIterator<ASTSwitchLabel> listIteratorSwitchLabels() {
    return this.getSwitchLabelList().listIterator();
  }

  public ListIterator<ASTSwitchLabel> listIteratorSwitchLabels(int index) {
    return this.getSwitchLabelList().listIterator(index);
  }

  public List<ASTSwitchLabel> subListSwitchLabels(int start, int end) {
    return this.getSwitchLabelList().subList(start,end);
  }

  /**
   * Returns the live label list that every label method delegates to.
   */
  public List<ASTSwitchLabel> getSwitchLabelList(){
    return this.switchLabels;
  }

  // setter
  public void setExpression(ASTExpression expression) {
    // Stores the reference as given. null is accepted, but deepClone then fails, and the child's
    // enclosing scope is not touched.
    this.expression = expression;
  }

  /**
   * Empties the node's own list. Any list obtained earlier from getSwitchBlockStatementGroupList
   * is the same object and is emptied too.
   */
  public void clearSwitchBlockStatementGroups() {
    this.getSwitchBlockStatementGroupList().clear();
  }

  /**
   * Appends at the end. List.add on a list reports true whenever it adds the element, so
   * duplicates are kept.
   */
  public boolean addSwitchBlockStatementGroup(ASTSwitchBlockStatementGroup element) {
    return this.getSwitchBlockStatementGroupList().add(element);
  }

  public boolean addAllSwitchBlockStatementGroups(Collection<? extends ASTSwitchBlockStatementGroup> collection) {
    return this.getSwitchBlockStatementGroupList().addAll(collection);
  }

  /**
   * Removes the first element equal to the argument. A primitive int argument picks
   * removeSwitchBlockStatementGroup(int) instead, which removes by index.
   */
  public boolean removeSwitchBlockStatementGroup(Object element) {
    return this.getSwitchBlockStatementGroupList().remove(element);
  }

  public boolean removeAllSwitchBlockStatementGroups(Collection<?> collection) {
    return this.getSwitchBlockStatementGroupList().removeAll(collection);
  }

  public boolean retainAllSwitchBlockStatementGroups(Collection<?> collection) {
    return this.getSwitchBlockStatementGroupList().retainAll(collection);
  }

  /**
   * Removes every group the filter accepts and reports whether anything was removed.
   */
  public boolean removeIfSwitchBlockStatementGroup(Predicate<? super ASTSwitchBlockStatementGroup> filter) {
    return this.getSwitchBlockStatementGroupList().removeIf(filter);
  }

  public void forEachSwitchBlockStatementGroups(Consumer<? super ASTSwitchBlockStatementGroup> action) {
    this.getSwitchBlockStatementGroupList().forEach(action);
  }

  /**
   * Inserts at the index and shifts the later groups right. An index greater than the size throws
   * IndexOutOfBoundsException.
   */
  public void addSwitchBlockStatementGroup(int index, ASTSwitchBlockStatementGroup element) {
    this.getSwitchBlockStatementGroupList().add(index, element);
  }

  public boolean addAllSwitchBlockStatementGroups(int index, Collection<? extends ASTSwitchBlockStatementGroup> collection) {
    return this.getSwitchBlockStatementGroupList().addAll(index,collection);
  }

  /**
   * Removes by position and returns the removed group. Overload resolution picks this method only
   * for an int argument.
   */
  public ASTSwitchBlockStatementGroup removeSwitchBlockStatementGroup(int index) {
    return this.getSwitchBlockStatementGroupList().remove(index);
  }

  /**
   * Replaces the group at the index and returns the previous one, so the caller can restore it.
   */
  public ASTSwitchBlockStatementGroup setSwitchBlockStatementGroup(int index, ASTSwitchBlockStatementGroup element) {
    return this.getSwitchBlockStatementGroupList().set(index, element);
  }

  public void replaceAllSwitchBlockStatementGroups(UnaryOperator<ASTSwitchBlockStatementGroup> operator) {
    this.getSwitchBlockStatementGroupList().replaceAll(operator);
  }

  public void sortSwitchBlockStatementGroups(Comparator<? super ASTSwitchBlockStatementGroup> comparator) {
    this.getSwitchBlockStatementGroupList().sort(comparator);
  }

  /**
   * Stores the caller's list directly, so later changes made by the caller show up in this node.
   * If the list cannot be modified, the add and remove methods here throw
   * UnsupportedOperationException.
   */
  public void setSwitchBlockStatementGroupList(List<ASTSwitchBlockStatementGroup> switchBlockStatementGroups){
    this.switchBlockStatementGroups = switchBlockStatementGroups;
  }

  /**
   * Clears the shared label list in place, like clearSwitchBlockStatementGroups.
   */
  public void clearSwitchLabels() {
    this.getSwitchLabelList().clear();
  }

  public boolean addSwitchLabel(ASTSwitchLabel element) {
    return this.getSwitchLabelList().add(element);
  }

  public boolean addAllSwitchLabels(Collection<? extends ASTSwitchLabel> collection) {
    return this.getSwitchLabelList().addAll(collection);
  }

  /**
   * Removes by equals. Its int overload, removeSwitchLabel(int), removes by index instead.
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
   * Positional insert that shifts the later labels, with the same bounds rule as the group
   * version.
   */
  public void addSwitchLabel(int index, ASTSwitchLabel element) {
    this.getSwitchLabelList().add(index, element);
  }

  public boolean addAllSwitchLabels(int index, Collection<? extends ASTSwitchLabel> collection) {
    return this.getSwitchLabelList().addAll(index,collection);
  }

  public ASTSwitchLabel removeSwitchLabel(int index) {
    return this.getSwitchLabelList().remove(index);
  }

  /**
   * Returns the label that was replaced at that index.
   */
  public ASTSwitchLabel setSwitchLabel(int index, ASTSwitchLabel element) {
    return this.getSwitchLabelList().set(index, element);
  }

  public void replaceAllSwitchLabels(UnaryOperator<ASTSwitchLabel> operator) {
    this.getSwitchLabelList().replaceAll(operator);
  }

  public void sortSwitchLabels(Comparator<? super ASTSwitchLabel> comparator) {
    this.getSwitchLabelList().sort(comparator);
  }

  /**
   * Takes the caller's list as is, with the same sharing and mutability rules as
   * setSwitchBlockStatementGroupList.
   */
  public void setSwitchLabelList(List<ASTSwitchLabel> switchLabels){
    this.switchLabels = switchLabels;
  }

  /**
   * The one overload that visits directly. The traverser's handle decides whether to call visit,
   * traverse the children or end the walk.
   */
  @Override
  public void accept(MCCommonStatementsTraverser visitor) {
      visitor.handle(this);
  }

  /**
   * A traverser of a super language works only if the same object also implements
   * MCCommonStatementsTraverser. It is then routed to the overload above. Otherwise the node
   * reports through Log.error and is not visited.
   */
  public void accept(MCVarDeclarationStatementsTraverser visitor){
    if (visitor instanceof MCCommonStatementsTraverser) {
      this.accept((MCCommonStatementsTraverser) visitor);
    }
 else {
      Log.error("0xA7000x92447 AST node type ASTSwitchStatement " +
          "expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, " +
          "but got de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(MCStatementsBasisTraverser visitor){
    if (visitor instanceof MCCommonStatementsTraverser) {
      this.accept((MCCommonStatementsTraverser) visitor);
    }
 else {
      Log.error("0xA7000x72252 AST node type ASTSwitchStatement " +
          "expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, " +
          "but got de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Types traverser: routed on when it is also an MCCommonStatementsTraverser, otherwise it is
   * logged.
   */
  public void accept(MCBasicTypesTraverser visitor){
    if (visitor instanceof MCCommonStatementsTraverser) {
      this.accept((MCCommonStatementsTraverser) visitor);
    }
 else {
      Log.error("0xA7000x59212 AST node type ASTSwitchStatement " +
          "expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, " +
          "but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Expressions traverser, with the same instanceof routing and error path.
   */
  public void accept(ExpressionsBasisTraverser visitor){
    if (visitor instanceof MCCommonStatementsTraverser) {
      this.accept((MCCommonStatementsTraverser) visitor);
    }
 else {
      Log.error("0xA7000x84585 AST node type ASTSwitchStatement " +
          "expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, " +
          "but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(OOSymbolsTraverser visitor){
    if (visitor instanceof MCCommonStatementsTraverser) {
      this.accept((MCCommonStatementsTraverser) visitor);
    }
 else {
      Log.error("0xA7000x19888 AST node type ASTSwitchStatement " +
          "expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, " +
          "but got de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCBasicsTraverser visitor){
    if (visitor instanceof MCCommonStatementsTraverser) {
      this.accept((MCCommonStatementsTraverser) visitor);
    }
 else {
      Log.error("0xA7000x56426 AST node type ASTSwitchStatement " +
          "expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, " +
          "but got de.melbero.mcbasics._visitor.MCBasicsTraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCLiteralsBasisTraverser visitor){
    if (visitor instanceof MCCommonStatementsTraverser) {
      this.accept((MCCommonStatementsTraverser) visitor);
    }
 else {
      Log.error("0xA7000x25143 AST node type ASTSwitchStatement " +
          "expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, " +
          "but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(BasicSymbolsTraverser visitor){
    if (visitor instanceof MCCommonStatementsTraverser) {
      this.accept((MCCommonStatementsTraverser) visitor);
    }
 else {
      Log.error("0xA7000x71727 AST node type ASTSwitchStatement " +
          "expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, " +
          "but got de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Catch-all for the generic ITraverser type, with the same rule: only an
   * MCCommonStatementsTraverser leads to handle(this).
   */
  @Override
  public void accept(ITraverser visitor){
    if (visitor instanceof MCCommonStatementsTraverser) {
      this.accept((MCCommonStatementsTraverser) visitor);
    }
 else {
      Log.error("0xA7000x17819 AST node type ASTSwitchStatement " +
          "expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, " +
          "but got de.melbero.visitor.ITraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Factory used by deepClone(). Protected and overridable, so subclasses can return their own
   * node type for cloning.
   */
  protected ASTSwitchStatement _construct() {
    return MCCommonStatementsMill.switchStatementBuilder().uncheckedBuild();
  }

  /**
   * Returns null until a setEnclosingScope call has stored a scope.
   */
  @Override
  public IMCCommonStatementsScope getEnclosingScope() {
    return this.enclosingScope;
  }

  
  /**
   * Direct store with no check, chosen when the argument's static type is
   * IMCCommonStatementsScope. null is stored as given.
   */
  public void setEnclosingScope(IMCCommonStatementsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }
  
  /**
   * Overload resolution picks this method by the argument's static type. The scope is stored only
   * if its runtime type is also IMCCommonStatementsScope. Otherwise an error is logged and the
   * earlier scope stays.
   */
  public void setEnclosingScope(IMCVarDeclarationStatementsScope enclosingScope) {
    if (enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    }
 else {
      Log.error("0xA7005x41896 The EnclosingScope form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope " +
          "could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. " +
          "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }
  
  /**
   * The statements-basis scope version, which overrides the interface method and uses the same
   * narrow-or-log rule.
   */
  @Override
  public void setEnclosingScope(IMCStatementsBasisScope enclosingScope) {
    if (enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    }
 else {
      Log.error("0xA7005x41895 The EnclosingScope form type de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope " +
          "could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. " +
          "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }
  
  /**
   * Types scope: narrowed and stored only when it is an IMCCommonStatementsScope.
   */
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    if (enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    }
 else {
      Log.error("0xA7005x41894 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope " +
          "could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. " +
          "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }
  
  /**
   * Expressions scope, with the same narrowing. A failed cast leaves enclosingScope unchanged.
   */
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    if (enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    }
 else {
      Log.error("0xA7005x41893 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope " +
          "could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. " +
          "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }
  
  public void setEnclosingScope(IOOSymbolsScope enclosingScope) {
    if (enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    }
 else {
      Log.error("0xA7005x41892 The EnclosingScope form type de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope " +
          "could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. " +
          "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }
  
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if (enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    }
 else {
      Log.error("0xA7005x41891 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope " +
          "could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. " +
          "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }
  
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if (enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    }
 else {
      Log.error("0xA7005x41890 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope " +
          "could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. " +
          "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }
  
  /**
   * Basic symbols scope, the last of the narrowing overloads. Each has its own error code.
   */
  public void setEnclosingScope(IBasicSymbolsScope enclosingScope) {
    if (enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    }
 else {
      Log.error("0xA7005x41889 The EnclosingScope form type de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope " +
          "could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. " +
          "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }
}
