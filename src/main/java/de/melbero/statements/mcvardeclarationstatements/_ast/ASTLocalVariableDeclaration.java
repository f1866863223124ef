/*
 * Represents one local variable declaration in a syntax tree: a list of modifiers, a single type
 * node and a list of variable declarators, plus the scope it is enclosed in. Structural comparison
 * walks these children in a fixed order: modifiers first, then the type, then the declarators. The
 * comparison can require the same element order or accept any order, and can include or ignore
 * attached comments. Cloning starts from an empty node taken from the mill's builder and then adds
 * deep copies of each child. Visitors and scopes of the language's super languages are accepted
 * only when the object passed in is really the variable-declaration-specific type, and otherwise
 * an error is logged.
 */
package de.melbero.statements.mcvardeclarationstatements._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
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
 * Node type whose children are exactly the three fields below. It takes part in the
 * variable-declaration language's visitor and scope system through the node interface it
 * implements.
 */
public class ASTLocalVariableDeclaration extends ASTCNode
    implements ASTMCVarDeclarationStatementsNode {

  /**
   * Modifiers in source order. It starts as an empty list rather than null, so the list helpers
   * below work on a fresh node.
   */
  protected List<de.melbero.statements.mcstatementsbasis._ast.ASTMCModifier> mCModifiers = new ArrayList<>();
  /**
   * The declared type, shared by every declarator in this declaration. It stays null until
   * setMCType is called.
   */
  protected de.melbero.types.mcbasictypes._ast.ASTMCType mCType;
  /**
   * Declarators in source order, each one a declared variable. It starts empty, like the modifier
   * list.
   */
  protected List<ASTVariableDeclarator> variableDeclarators = new ArrayList<>();

  /**
   * Scope the node sits in. It is only ever stored as the variable-declaration scope type,
   * whichever setEnclosingScope overload is used.
   */
  protected de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope enclosingScope;

  /**
   * Protected, so code outside the package and subclasses obtains instances through the builder
   * used by _construct() rather than with new.
   */
  protected ASTLocalVariableDeclaration () {}

  /**
   * Defaults to order-sensitive comparison, so [a, b] and [b, a] differ unless the two-argument
   * form is called with false.
   */
  @Override
  public boolean deepEquals(Object o)  {
    return deepEquals(o,true);
  }

  /**
   * Returns true only if o is the same node type and every modifier, the type and every declarator
   * are deep-equal. Comments are ignored.
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder)  {
    if ((o == null) || !(o instanceof de.melbero.statements.mcvardeclarationstatements._ast.ASTLocalVariableDeclaration)) {
      return false;
    }
    de.melbero.statements.mcvardeclarationstatements._ast.ASTLocalVariableDeclaration comp = (de.melbero.statements.mcvardeclarationstatements._ast.ASTLocalVariableDeclaration) o;
    // equalAttributes checks only the runtime type for this node because it has no plain attribute
    // values; the children are compared below.
    if (!equalAttributes(comp)) {
      return false;
    }
    // Sizes are compared first, so the ordered loop further down can stop as soon as either
    // iterator runs out and still not accept lists of different length.
    if (this.mCModifiers.size() != comp.mCModifiers.size()) {
      return false;
    }
    // Order-free mode does a linear scan of the other list for each element of this list, which
    // makes it quadratic in the list size. For example, [final, static] against [static, final]
    // passes here but fails in ordered mode.
    if (!forceSameOrder) {
      Iterator<de.melbero.statements.mcstatementsbasis._ast.ASTMCModifier> it1 = this.mCModifiers.iterator();
      while (it1.hasNext()) {
        de.melbero.statements.mcstatementsbasis._ast.ASTMCModifier oneNext = it1.next();
        boolean matchFound = false;
        Iterator<de.melbero.statements.mcstatementsbasis._ast.ASTMCModifier> it2 = comp.mCModifiers.iterator();
        while (it2.hasNext()) {
          // forceSameOrder is passed down, so nested lists inside each modifier are compared in
          // the same mode.
          if (oneNext.deepEquals(it2.next(), forceSameOrder)) {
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

      // Ordered mode compares the elements pairwise by position and returns false at the first
      // mismatch.
      Iterator<de.melbero.statements.mcstatementsbasis._ast.ASTMCModifier> it1 = this.mCModifiers.iterator();
      Iterator<de.melbero.statements.mcstatementsbasis._ast.ASTMCModifier> it2 = comp.mCModifiers.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
          return false;
        }
      }

    }
    // Two null types count as equal, and a null type on this side with a non-null one on the other
    // side counts as unequal. Otherwise the comparison is left to this type node's deepEquals.
    if ((this.mCType == null) && comp.mCType != null
        || this.mCType != null && 
        !this.mCType.deepEquals(comp.mCType, forceSameOrder)) {
      return false;
    }
    // Same length check as for the modifiers, applied to the declarators.
    if (this.variableDeclarators.size() != comp.variableDeclarators.size()) {
      return false;
    }
    // Order-free match for the declarators, using the same scan as for the modifiers.
    if (!forceSameOrder) {
      Iterator<ASTVariableDeclarator> it1 = this.variableDeclarators.iterator();
      while (it1.hasNext()) {
        ASTVariableDeclarator oneNext = it1.next();
        boolean matchFound = false;
        Iterator<ASTVariableDeclarator> it2 = comp.variableDeclarators.iterator();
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
    }
    else {

      // Position-by-position comparison of the declarators.
      Iterator<ASTVariableDeclarator> it1 = this.variableDeclarators.iterator();
      Iterator<ASTVariableDeclarator> it2 = comp.variableDeclarators.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
          return false;
        }
      }

    }
    return true;
  }

  /**
   * Defaults to order-sensitive comparison that also takes comments into account.
   */
  @Override
  public boolean deepEqualsWithComments(Object o)  {
    return deepEqualsWithComments(o,true);
  }

  /**
   * Mirrors deepEquals step by step. It starts with equalsWithComments instead of equalAttributes,
   * and it calls deepEqualsWithComments on the children, so comments anywhere in the subtree
   * affect the result.
   */
  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder)  {
    if ((o == null) || !(o instanceof de.melbero.statements.mcvardeclarationstatements._ast.ASTLocalVariableDeclaration)) {
      return false;
    }
    de.melbero.statements.mcvardeclarationstatements._ast.ASTLocalVariableDeclaration comp = (de.melbero.statements.mcvardeclarationstatements._ast.ASTLocalVariableDeclaration) o;
    // Compares this node's own pre and post comments, which deepEquals never looks at.
    if (!equalsWithComments(comp)) {
      return false;
    }
    if (this.mCModifiers.size() != comp.mCModifiers.size()) {
      return false;
    }
    if (!forceSameOrder) {
      Iterator<de.melbero.statements.mcstatementsbasis._ast.ASTMCModifier> it1 = this.mCModifiers.iterator();
      while (it1.hasNext()) {
        de.melbero.statements.mcstatementsbasis._ast.ASTMCModifier oneNext = it1.next();
        boolean matchFound = false;
        Iterator<de.melbero.statements.mcstatementsbasis._ast.ASTMCModifier> it2 = comp.mCModifiers.iterator();
        while (it2.hasNext()) {
          // Each modifier is matched including its comments, so two modifiers with identical text
          // but different comments do not match.
          if (oneNext.deepEqualsWithComments(it2.next(), forceSameOrder)) {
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

      Iterator<de.melbero.statements.mcstatementsbasis._ast.ASTMCModifier> it1 = this.mCModifiers.iterator();
      Iterator<de.melbero.statements.mcstatementsbasis._ast.ASTMCModifier> it2 = comp.mCModifiers.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
          return false;
        }
      }

    }
    // Same null handling for the type as in deepEquals, but the type's comments are compared as
    // well.
    if ((this.mCType == null) && comp.mCType != null
        || this.mCType != null && 
        !this.mCType.deepEqualsWithComments(comp.mCType, forceSameOrder)) {
      return false;
    }
    if (this.variableDeclarators.size() != comp.variableDeclarators.size()) {
      return false;
    }
    if (!forceSameOrder) {
      Iterator<ASTVariableDeclarator> it1 = this.variableDeclarators.iterator();
      while (it1.hasNext()) {
        ASTVariableDeclarator oneNext = it1.next();
        boolean matchFound = false;
        Iterator<ASTVariableDeclarator> it2 = comp.variableDeclarators.iterator();
        while (it2.hasNext()) {
          // A declarator only matches if its comments match too.
          if (oneNext.deepEqualsWithComments(it2.next(), forceSameOrder)) {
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

      Iterator<ASTVariableDeclarator> it1 = this.variableDeclarators.iterator();
      Iterator<ASTVariableDeclarator> it2 = comp.variableDeclarators.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        // Ordered comparison of the declarators, comment by comment and child by child.
        if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
          return false;
        }
      }

    }
    return true;
  }

  /**
   * Checks only that o is a non-null node of this type. It always returns true in that case
   * because this node has no scalar attributes, and the children are left to the deep variants.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if ((o == null) || !(o instanceof de.melbero.statements.mcvardeclarationstatements._ast.ASTLocalVariableDeclaration)) {
      return false;
    }
    return true;
  }

  /**
   * Compares only this node's plain attributes and its own comment lists, not the children.
   */
  @Override
  public boolean equalsWithComments(Object o) {
    if ((o == null) || !(o instanceof de.melbero.statements.mcvardeclarationstatements._ast.ASTLocalVariableDeclaration)) {
      return false;
    }
    de.melbero.statements.mcvardeclarationstatements._ast.ASTLocalVariableDeclaration comp = (de.melbero.statements.mcvardeclarationstatements._ast.ASTLocalVariableDeclaration) o;
    if (!this.equalAttributes(comp)) {
      return false;
    }
    // Pre comments must have the same count before they are compared one by one.
    if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
      return false;
    }
    
    {
      Iterator<Comment> it1 = this.get_PreCommentList().iterator();
      Iterator<Comment> it2 = comp.get_PreCommentList().iterator();
      while(it1.hasNext()&&it2.hasNext()){
        // Comments are compared with Comment.equals in list order, so the same comments in a
        // different order count as unequal.
        if(!(it1.next().equals(it2.next()))){
          return false;
        }
      }
    }
    // Post comments get the same count check and ordered comparison as the pre comments.
    if (this.get_PostCommentList().size() != comp.get_PostCommentList()
        .size()) {
      return false;
    }
    
    {
      Iterator<Comment> it1 = this.get_PostCommentList().iterator();
      Iterator<Comment> it2 = comp.get_PostCommentList().iterator();
      while(it1.hasNext()&&it2.hasNext()){
        if(!(it1.next().equals(it2.next()))){
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Clones into a fresh empty node obtained from _construct(), so the result never shares child
   * nodes with this one.
   */
  @Override
  public ASTLocalVariableDeclaration deepClone() {
    return deepClone(_construct());
  }

  /**
   * Fills the given node and returns it. The superclass copies its own part first, and then each
   * child is deep-copied.
   */
  public ASTLocalVariableDeclaration deepClone(de.melbero.statements.mcvardeclarationstatements._ast.ASTLocalVariableDeclaration result) {
    super.deepClone(result);
    // Each modifier clone is appended, so any modifiers the passed-in node already holds stay in
    // front of the copies.
    this.getMCModifierList()
        .forEach(s -> result.mCModifiers.add(s.deepClone()));
    // The type is cloned through getMCType(), and the clone is installed with the setter.
    result.setMCType(getMCType().deepClone());
    // Declarator clones are appended in the original order, after any the target already holds.
    this.getVariableDeclaratorList()
        .forEach(s -> result.variableDeclarators.add(s.deepClone()));
    return result;
  }

  //methods MCModifier

  public boolean containsMCModifier( Object element) {
    // This and the following modifier helpers forward to the list returned by getMCModifierList().
    // They act on the node's live list, so changes made through iterators or sublists change the
    // node. contains uses equals, not deepEquals.
    return getMCModifierList().contains(element);
  }

  public boolean containsAllMCModifiers( Collection<?> collection) {
    return getMCModifierList().containsAll(collection);
  }

  public boolean isEmptyMCModifiers() {
    return getMCModifierList().isEmpty();
  }

  public Iterator<de.melbero.statements.mcstatementsbasis._ast.ASTMCModifier> iteratorMCModifiers() {
    return getMCModifierList().iterator();
  }

  public int sizeMCModifiers() {
    return getMCModifierList().size();
  }

  public de.melbero.statements.mcstatementsbasis._ast.ASTMCModifier[] toArrayMCModifiers(de.melbero.statements.mcstatementsbasis._ast.ASTMCModifier[] array) {
    return getMCModifierList().toArray(array);
  }

  public Object[] toArrayMCModifiers() {
    return getMCModifierList().toArray();
  }

  public Spliterator<de.melbero.statements.mcstatementsbasis._ast.ASTMCModifier> spliteratorMCModifiers() {
    return getMCModifierList().spliterator();
  }

  public Stream<de.melbero.statements.mcstatementsbasis._ast.ASTMCModifier> streamMCModifiers() {
    return getMCModifierList().stream();
  }

  public Stream<de.melbero.statements.mcstatementsbasis._ast.ASTMCModifier> parallelStreamMCModifiers() {
    return getMCModifierList().parallelStream();
  }

  public de.melbero.statements.mcstatementsbasis._ast.ASTMCModifier getMCModifier(int index) {
    // Throws IndexOutOfBoundsException for an index outside 0 to sizeMCModifiers() minus 1, as
    // List.get does.
    return getMCModifierList().get(index);
  }

  public int indexOfMCModifier( Object element) {
    return getMCModifierList().indexOf(element);
  }

  public int lastIndexOfMCModifier( Object element) {
    return getMCModifierList().lastIndexOf(element);
  }

  /**
   * Compares the modifier list with o using List.equals, which checks elements with equals and
   * order. This is not the structural deepEquals comparison.
   */
  public boolean equalsMCModifiers( Object o) {
    return getMCModifierList().equals(o);
  }

  /**
   * Hash of the modifier list per the List contract, computed from the elements' hashCode in
   * order.
   */
  public int hashCodeMCModifiers() {
    return getMCModifierList().hashCode();
  }

  public ListIterator<de.melbero.statements.mcstatementsbasis._ast.ASTMCModifier> listIteratorMCModifiers() {
    return getMCModifierList().listIterator();
  }

  public ListIterator<de.melbero.statements.mcstatementsbasis._ast.ASTMCModifier> listIteratorMCModifiers(int index) {
    return getMCModifierList().listIterator(index);
  }

  /**
   * Returns a view, not a copy. Structural changes to the node's list made outside this view
   * invalidate it.
   */
  public List<de.melbero.statements.mcstatementsbasis._ast.ASTMCModifier> subListMCModifiers(int start, int end) {
    return getMCModifierList().subList(start,end);
  }

  /**
   * Returns the field itself, so callers can mutate the node's modifiers directly.
   */
  public List<de.melbero.statements.mcstatementsbasis._ast.ASTMCModifier> getMCModifierList() {
    return this.mCModifiers;
  }

  /**
   * @return mCType
   */
  public de.melbero.types.mcbasictypes._ast.ASTMCType getMCType() {
    // Returns the stored type node itself, or null if none has been set.
    return this.mCType;
  }

  //methods VariableDeclarator

  public boolean containsVariableDeclarator( Object element) {
    // These declarator helpers forward to the live list from getVariableDeclaratorList(), exactly
    // like the modifier helpers above.
    return getVariableDeclaratorList().contains(element);
  }

  public boolean containsAllVariableDeclarators( Collection<?> collection) {
    return getVariableDeclaratorList().containsAll(collection);
  }

  public boolean isEmptyVariableDeclarators() {
    return getVariableDeclaratorList().isEmpty();
  }

  public Iterator<de.melbero.statements.mcvardeclarationstatements._ast.ASTVariableDeclarator> iteratorVariableDeclarators() {
    return getVariableDeclaratorList().iterator();
  }

  public int sizeVariableDeclarators() {
    return getVariableDeclaratorList().size();
  }

  public de.melbero.statements.mcvardeclarationstatements._ast.ASTVariableDeclarator[] toArrayVariableDeclarators(de.melbero.statements.mcvardeclarationstatements._ast.ASTVariableDeclarator[] array) {
    return getVariableDeclaratorList().toArray(array);
  }

  public Object[] toArrayVariableDeclarators() {
    return getVariableDeclaratorList().toArray();
  }

  public Spliterator<de.melbero.statements.mcvardeclarationstatements._ast.ASTVariableDeclarator> spliteratorVariableDeclarators() {
    return getVariableDeclaratorList().spliterator();
  }

  public Stream<de.melbero.statements.mcvardeclarationstatements._ast.ASTVariableDeclarator> streamVariableDeclarators() {
    return getVariableDeclaratorList().stream();
  }

  public Stream<de.melbero.statements.mcvardeclarationstatements._ast.ASTVariableDeclarator> parallelStreamVariableDeclarators() {
    return getVariableDeclaratorList().parallelStream();
  }

  public de.melbero.statements.mcvardeclarationstatements._ast.ASTVariableDeclarator getVariableDeclarator(int index) {
    // Throws IndexOutOfBoundsException when the index is not below sizeVariableDeclarators().
    return getVariableDeclaratorList().get(index);
  }

  public int indexOfVariableDeclarator( Object element) {
    return getVariableDeclaratorList().indexOf(element);
  }

  public int lastIndexOfVariableDeclarator( Object element) {
    return getVariableDeclaratorList().lastIndexOf(element);
  }

  /**
   * Uses List.equals, which compares elements in order with equals, not structurally.
   */
  public boolean equalsVariableDeclarators( Object o) {
    return getVariableDeclaratorList().equals(o);
  }

  public int hashCodeVariableDeclarators() {
    return getVariableDeclaratorList().hashCode();
  }

  public ListIterator<de.melbero.statements.mcvardeclarationstatements._ast.ASTVariableDeclarator> listIteratorVariableDeclarators() {
    return getVariableDeclaratorList().listIterator();
  }

  public ListIterator<de.melbero.statements.mcvardeclarationstatements._ast.ASTVariableDeclarator> listIteratorVariableDeclarators(int index) {
    return getVariableDeclaratorList().listIterator(index);
  }

  public List<de.melbero.statements.mcvardeclarationstatements._ast.ASTVariableDeclarator> subListVariableDeclarators(int start, int end) {
    // Returns a live view into the declarator list, so clearing the view removes those declarators
    // from this node.
    return getVariableDeclaratorList().subList(start,end);
  }

  public List<de.melbero.statements.mcvardeclarationstatements._ast.ASTVariableDeclarator> getVariableDeclaratorList() {
    // Returns the field itself, not a copy.
    return this.variableDeclarators;
  }


  /**
   * Removes all modifiers; the type and declarators are unaffected.
   */
  public void clearMCModifiers() {
    getMCModifierList().clear();
  }

  public boolean addMCModifier( de.melbero.statements.mcstatementsbasis._ast.ASTMCModifier element) {
    // Appends at the end, so modifiers keep the order in which they were added.
    return getMCModifierList().add(element);
  }

  public boolean addAllMCModifiers( Collection<? extends de.melbero.statements.mcstatementsbasis._ast.ASTMCModifier> collection) {
    return getMCModifierList().addAll(collection);
  }

  /**
   * The Object overload removes the first element equal to the argument. The int overload below
   * removes by position instead, so passing a boxed Integer selects this one.
   */
  public boolean removeMCModifier( Object element) {
    return getMCModifierList().remove(element);
  }

  public boolean removeAllMCModifiers( Collection<?> collection) {
    return getMCModifierList().removeAll(collection);
  }

  public boolean retainAllMCModifiers( Collection<?> collection) {
    // Keeps only the modifiers contained in the collection and returns true if any were removed.
    return getMCModifierList().retainAll(collection);
  }

  public boolean removeIfMCModifier( Predicate<? super de.melbero.statements.mcstatementsbasis._ast.ASTMCModifier> filter) {
    return getMCModifierList().removeIf(filter);
  }

  public void forEachMCModifiers( Consumer<? super de.melbero.statements.mcstatementsbasis._ast.ASTMCModifier> action) {
    getMCModifierList().forEach(action);
  }

  public void addMCModifier(int index,  de.melbero.statements.mcstatementsbasis._ast.ASTMCModifier element) {
    // Inserts at the index and shifts later modifiers right. The index may equal the size, which
    // appends.
    getMCModifierList().add(index,element);
  }

  public boolean addAllMCModifiers(int index,  Collection<? extends de.melbero.statements.mcstatementsbasis._ast.ASTMCModifier> collection) {
    return getMCModifierList().addAll(index,collection);
  }

  public de.melbero.statements.mcstatementsbasis._ast.ASTMCModifier removeMCModifier(int index) {
    // Removes by position and returns the removed modifier.
    return getMCModifierList().remove(index);
  }

  public de.melbero.statements.mcstatementsbasis._ast.ASTMCModifier setMCModifier(int index,  de.melbero.statements.mcstatementsbasis._ast.ASTMCModifier element) {
    // Replaces the element at the index and returns the modifier that was there before.
    return getMCModifierList().set(index,element);
  }

  public void replaceAllMCModifiers( UnaryOperator<de.melbero.statements.mcstatementsbasis._ast.ASTMCModifier> operator) {
    getMCModifierList().replaceAll(operator);
  }

  public void sortMCModifiers( Comparator<? super de.melbero.statements.mcstatementsbasis._ast.ASTMCModifier> comparator) {
    // A null comparator sorts by natural ordering, which requires the elements to be Comparable.
    getMCModifierList().sort(comparator);
  }

  /**
   * Replaces the list reference instead of copying it, so later changes go through the caller's
   * list. Passing null makes every modifier helper above throw NullPointerException.
   */
  public void setMCModifierList( List<de.melbero.statements.mcstatementsbasis._ast.ASTMCModifier> mCModifiers) {
    this.mCModifiers = mCModifiers;
  }
  /**
   * Stores the reference as given; deepClone relies on this to install the cloned type.
   */
  public void setMCType( de.melbero.types.mcbasictypes._ast.ASTMCType mCType) {
    this.mCType = mCType;
  }
  /**
   * Removes all declarators.
   */
  public void clearVariableDeclarators() {
    getVariableDeclaratorList().clear();
  }

  public boolean addVariableDeclarator( de.melbero.statements.mcvardeclarationstatements._ast.ASTVariableDeclarator element) {
    // Appends a declarator after the existing ones.
    return getVariableDeclaratorList().add(element);
  }

  public boolean addAllVariableDeclarators( Collection<? extends de.melbero.statements.mcvardeclarationstatements._ast.ASTVariableDeclarator> collection) {
    return getVariableDeclaratorList().addAll(collection);
  }

  public boolean removeVariableDeclarator( Object element) {
    // Removes the first declarator equal to the argument. The int overload removes by position.
    return getVariableDeclaratorList().remove(element);
  }

  public boolean removeAllVariableDeclarators( Collection<?> collection) {
    return getVariableDeclaratorList().removeAll(collection);
  }

  public boolean retainAllVariableDeclarators( Collection<?> collection) {
    // Keeps only the declarators contained in the collection.
    return getVariableDeclaratorList().retainAll(collection);
  }

  public boolean removeIfVariableDeclarator( Predicate<? super de.melbero.statements.mcvardeclarationstatements._ast.ASTVariableDeclarator> filter) {
    // Removes every declarator that matches the filter and returns true if any were removed.
    return getVariableDeclaratorList().removeIf(filter);
  }

  public void forEachVariableDeclarators( Consumer<? super de.melbero.statements.mcvardeclarationstatements._ast.ASTVariableDeclarator> action) {
    getVariableDeclaratorList().forEach(action);
  }

  public void addVariableDeclarator(int index,  de.melbero.statements.mcvardeclarationstatements._ast.ASTVariableDeclarator element) {
    // Inserts at the index and shifts the following declarators right.
    getVariableDeclaratorList().add(index,element);
  }

  public boolean addAllVariableDeclarators(int index,  Collection<? extends de.melbero.statements.mcvardeclarationstatements._ast.ASTVariableDeclarator> collection) {
    return getVariableDeclaratorList().addAll(index,collection);
  }

  public de.melbero.statements.mcvardeclarationstatements._ast.ASTVariableDeclarator removeVariableDeclarator(int index) {
    // Removes by position and returns the removed declarator.
    return getVariableDeclaratorList().remove(index);
  }

  public de.melbero.statements.mcvardeclarationstatements._ast.ASTVariableDeclarator setVariableDeclarator(int index,  de.melbero.statements.mcvardeclarationstatements._ast.ASTVariableDeclarator element) {
    // Replaces by position and returns the previous declarator.
    return getVariableDeclaratorList().set(index,element);
  }

  public void replaceAllVariableDeclarators( UnaryOperator<de.melbero.statements.mcvardeclarationstatements._ast.ASTVariableDeclarator> operator) {
    getVariableDeclaratorList().replaceAll(operator);
  }

  public void sortVariableDeclarators( Comparator<? super de.melbero.statements.mcvardeclarationstatements._ast.ASTVariableDeclarator> comparator) {
    // A null comparator falls back to natural ordering, as List.sort does.
    getVariableDeclaratorList().sort(comparator);
  }

  public void setVariableDeclaratorList( List<de.melbero.statements.mcvardeclarationstatements._ast.ASTVariableDeclarator> variableDeclarators) {
    // Stores the given list itself, so the node and the caller share it afterwards. Passing null
    // makes the declarator helpers throw NullPointerException.
    this.variableDeclarators = variableDeclarators;
  }

  /**
   * Double dispatch: the traverser's handle method for this exact node type decides how to visit
   * it and its children.
   */
  @Override
  public void accept(de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser visitor){
    visitor.handle(this);
  }

  /**
   * Accepts a traverser of a super language. It is forwarded only if the object also implements
   * the variable-declaration traverser; otherwise an error is logged and nothing is visited.
   */
  public void accept(de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser visitor){
    if(visitor instanceof de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser) {
      this.accept((de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser)visitor);
    } else {
      Log.error("0xA7000" +"x93581 AST node type ASTLocalVariableDeclaration expected a visitor of type de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser, but got de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Same narrowing check, for a basic-types traverser.
   */
  public void accept(de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser visitor){
    if(visitor instanceof de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser) {
      this.accept((de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser)visitor);
    } else {
      Log.error("0xA7000" +"x44331 AST node type ASTLocalVariableDeclaration expected a visitor of type de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser, but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Same narrowing check, for an expressions traverser.
   */
  public void accept(de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser visitor){
    if(visitor instanceof de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser) {
      this.accept((de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser)visitor);
    } else {
      Log.error("0xA7000" +"x04884 AST node type ASTLocalVariableDeclaration expected a visitor of type de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser, but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Same narrowing check, for an object-oriented symbols traverser.
   */
  public void accept(de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser visitor){
    if(visitor instanceof de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser) {
      this.accept((de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser)visitor);
    } else {
      Log.error("0xA7000" +"x69021 AST node type ASTLocalVariableDeclaration expected a visitor of type de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser, but got de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Same narrowing check, for the basics traverser.
   */
  public void accept(de.melbero.mcbasics._visitor.MCBasicsTraverser visitor){
    if(visitor instanceof de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser) {
      this.accept((de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser)visitor);
    } else {
      Log.error("0xA7000" +"x30375 AST node type ASTLocalVariableDeclaration expected a visitor of type de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Same narrowing check, for a literals traverser.
   */
  public void accept(de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser visitor){
    if(visitor instanceof de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser) {
      this.accept((de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser)visitor);
    } else {
      Log.error("0xA7000" +"x73427 AST node type ASTLocalVariableDeclaration expected a visitor of type de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Same narrowing check, for a basic symbols traverser.
   */
  public void accept(de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser visitor){
    if(visitor instanceof de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser) {
      this.accept((de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser)visitor);
    } else {
      Log.error("0xA7000" +"x98233 AST node type ASTLocalVariableDeclaration expected a visitor of type de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser, but got de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Entry point for the most general traverser type. It dispatches only when the visitor is the
   * variable-declaration traverser and logs an error otherwise.
   */
  @Override
  public void accept(de.melbero.visitor.ITraverser visitor){
    if(visitor instanceof de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser) {
      this.accept((de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser)visitor);
    } else {
      Log.error("0xA7000" +"x06079 AST node type ASTLocalVariableDeclaration expected a visitor of type de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Obtains an empty node from the mill's builder, which deepClone() then fills.
   */
  protected ASTLocalVariableDeclaration _construct() {
    return de.melbero.statements.mcvardeclarationstatements.MCVarDeclarationStatementsMill.localVariableDeclarationBuilder().uncheckedBuild();
  }


  /**
   * Returns null until one of the setEnclosingScope overloads has stored a scope.
   */
  @Override
  public de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope getEnclosingScope() {
    return enclosingScope;
  }

  /**
   * Direct setter with the exact scope type; no check is needed.
   */
  public void setEnclosingScope(de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  /**
   * Accepts a scope typed as a super language's interface but stores it only if it also implements
   * the variable-declaration scope. Otherwise it logs an error and leaves the previous scope in
   * place.
   */
  public void setEnclosingScope(de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope enclosingScope) {
    if(enclosingScope instanceof de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope) {
      this.enclosingScope = (de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope)enclosingScope;
    } else {
      Log.error("0xA7005" +"x95348 The EnclosingScope form type de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope could not be casted to the type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope");
    }
  }
  /**
   * Same check and cast, for a basic-types scope.
   */
  public void setEnclosingScope(de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope enclosingScope) {
    if(enclosingScope instanceof de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope) {
      this.enclosingScope = (de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope)enclosingScope;
    } else {
      Log.error("0xA7005" +"x95349 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope");
    }
  }
  /**
   * Same check and cast, for an expressions scope.
   */
  public void setEnclosingScope(de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope enclosingScope) {
    if(enclosingScope instanceof de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope) {
      this.enclosingScope = (de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope)enclosingScope;
    } else {
      Log.error("0xA7005" +"x95350 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope");
    }
  }
  /**
   * Same check and cast, for an object-oriented symbols scope.
   */
  public void setEnclosingScope(de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope enclosingScope) {
    if(enclosingScope instanceof de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope) {
      this.enclosingScope = (de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope)enclosingScope;
    } else {
      Log.error("0xA7005" +"x95351 The EnclosingScope form type de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope could not be casted to the type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope");
    }
  }
  /**
   * Same check and cast, for the basics scope.
   */
  public void setEnclosingScope(de.melbero.mcbasics._symboltable.IMCBasicsScope enclosingScope) {
    if(enclosingScope instanceof de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope) {
      this.enclosingScope = (de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope)enclosingScope;
    } else {
      Log.error("0xA7005" +"x95352 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope");
    }
  }
  /**
   * Same check and cast, for a literals scope.
   */
  public void setEnclosingScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope enclosingScope) {
    if(enclosingScope instanceof de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope) {
      this.enclosingScope = (de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope)enclosingScope;
    } else {
      Log.error("0xA7005" +"x95353 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope");
    }
  }
  /**
   * Same check and cast, for a basic symbols scope. A non-matching scope leaves enclosingScope
   * unchanged.
   */
  public void setEnclosingScope(de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope enclosingScope) {
    if(enclosingScope instanceof de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope) {
      this.enclosingScope = (de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope)enclosingScope;
    } else {
      Log.error("0xA7005" +"x95354 The EnclosingScope form type de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope could not be casted to the type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope");
    }
  }
}
