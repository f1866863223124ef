/*
 * Models a grammar AST node whose only data is an ordered list of strings, plus the grammar scope
 * that encloses it. Every list operation forwards to the list returned by getStringList, so
 * replacing that list with setStringList changes what all of them act on. Equality checks compare
 * that list and, in the comment-aware forms, the pre- and post-comment lists; the enclosing scope
 * is never compared. Visitor entry points and scope setters typed to other language components
 * accept only objects that are also grammar traversers or grammar scopes. Any other argument is
 * reported through Log.error, and nothing is assigned or traversed.
 */
package de.melbero.grammar.grammar._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.grammar.grammar.GrammarMill;
import de.melbero.grammar.grammar._symboltable.IGrammarScope;
import de.melbero.grammar.grammar._visitor.GrammarTraverser;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser;
import de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Spliterator;
import java.util.stream.Stream;

public class ASTSplitRule extends ASTCNode implements ASTGrammarNode {

  /**
   * Starts as an empty ArrayList. setStringList can replace it with another list or with null;
   * once it is null, every forwarding method below throws NullPointerException when it calls
   * through the missing list.
   */
  protected List<String> strings = new ArrayList<>();
  /**
   * Stays null until one of the setEnclosingScope overloads stores a grammar scope. It takes no
   * part in equality, and the clone code in this class does not copy it.
   */
  protected IGrammarScope enclosingScope;

  /**
   * Because the constructor is protected, other code obtains instances through the builder that
   * _construct uses.
   */
  protected ASTSplitRule() {
  }

  @Override
  public boolean deepEquals(Object o) {
    // Defaults to ordered comparison, but the two-argument form never reads the flag.
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTSplitRule) {
      ASTSplitRule comp = (ASTSplitRule) o;
      // Deep equality here reduces to attribute equality, since the string list is the only
      // attribute this class compares; forceSameOrder has no effect on the result.
      if (!equalAttributes(comp)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTSplitRule) {
      ASTSplitRule comp = (ASTSplitRule) o;
      // Delegates to equalsWithComments, which checks attributes first and then both comment lists
      // in order.
      if (!equalsWithComments(comp)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTSplitRule) {
      ASTSplitRule comp = (ASTSplitRule) o;
      // With this list null, the nodes are equal only if the other list is also null. With this
      // list non-null, List.equals compares element by element in order, so ["a","b"] against
      // ["b","a"] returns false. A null list on the other side makes equals return false.
      if ((this.strings == null && comp.strings != null) ||
          (this.strings != null && !this.strings.equals(comp.strings))) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTSplitRule) {
      ASTSplitRule comp = (ASTSplitRule) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // comments
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      Iterator<Comment> one = this.get_PreCommentList().iterator();
      Iterator<Comment> two = comp.get_PreCommentList().iterator();
      while (one.hasNext()) {
        // Pairs comments by position using Comment.equals, so identical comments in a different
        // order make the nodes unequal.
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
      // The post-comment list goes through the same size check and pairwise comparison as the
      // pre-comment list.
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      Iterator<Comment> one3 = this.get_PostCommentList().iterator();
      Iterator<Comment> two3 = comp.get_PostCommentList().iterator();
      while (one3.hasNext()) {
        if (!one3.next().equals(two3.next())) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  @Override
  public ASTSplitRule deepClone() {
    // _construct supplies a fresh node from the builder, and the overload below fills it with this
    // node's state.
    ASTSplitRule cloned = this.deepClone(this._construct());
    return cloned;
  }

  public ASTSplitRule deepClone(ASTSplitRule result) {
    // Lets the base class copy its part of the state into result before this class appends the
    // strings.
    super.deepClone(result);
    // Appends rather than replaces, so a result that already holds ["x"], cloned from ["a","b"],
    // ends up as ["x","a","b"]. The strings are shared, which is harmless because Java strings are
    // immutable. The enclosing scope is not copied here.
    for (int i = 0; i < this.getStringList().size(); i++) {
      result.addString((this.getString(i)));
    }
    return result;
  }

  /**
   * Returns if element is contained in the list.
   */
  public boolean containsString(Object element) {
    return this.getStringList().contains(element);
  }

  /**
   * Returns if all element is contained in the list.
   */
  public boolean containsAllStrings(java.util.Collection<?> collection) {
    return this.getStringList().containsAll(collection);
  }

  /**
   * Returns if the list is empty
   */
  public boolean isEmptyStrings() {
    return this.getStringList().isEmpty();
  }

  /**
   * Returns a Iterator for the list
   */
  public Iterator<String> iteratorStrings() {
    return this.getStringList().iterator();
  }

  /**
   * Returns the size of the list
   */
  public int sizeStrings() {
    return this.getStringList().size();
  }

  /**
   * Returns the elements of the list as an array
   */
  public String[] toArrayStrings(String[] array) {
    // Following List.toArray, the given array is filled if it is large enough; otherwise a new
    // array of the same runtime type is returned.
    return this.getStringList().toArray(array);
  }

  /**
   * Returns the elements of the list as an array
   */
  public Object[] toArrayStrings() {
    return this.getStringList().toArray();
  }

  /**
   * elements of the list in Spliterator
   */
  public Spliterator<String> spliteratorStrings() {
    return this.getStringList().spliterator();
  }

  /**
   * elements of the list in Stream
   */
  public Stream<String> streamStrings() {
    return this.getStringList().stream();
  }

  /**
   * elements of the list in parallel Stream
   */
  public Stream<String> parallelStreamStrings() {
    return this.getStringList().parallelStream();
  }

  /**
   * returns the element at position index.
   */
  public String getString(int index) {
    // An index outside 0 to sizeStrings()-1 throws IndexOutOfBoundsException from the list.
    return this.getStringList().get(index);
  }

  /**
   * returns the index of the element, if the list contains this element -1 else.
   */
  public int indexOfString(Object element) {
    return this.getStringList().indexOf(element);
  }

  /**
   * Returns the last index of the element, if the list contains this element -1 else.
   */
  public int lastIndexOfString(Object element) {
    return this.getStringList().lastIndexOf(element);
  }

  /**
   * Returns if o is equal to this list.
   */
  public boolean equalsStrings(Object o) {
    return this.getStringList().equals(o);
  }

  /**
   * Returns the hashCode of the list
   */
  public int hashCodeStrings() {
    return this.getStringList().hashCode();
  }

  /**
   * Returns a listIterator of the list
   */
  public ListIterator<String> listIteratorStrings() {
    return this.getStringList().listIterator();
  }

  /**
   * Returns a listIterator of the list
   */
  public ListIterator<String> listIteratorStrings(int index) {
    return this.getStringList().listIterator(index);
  }

  /**
   * Returns a sublist of the list
   */
  public List<String> subListStrings(int start, int end) {
    // The result is a view backed by the node's list, so writes through it change the node.
    // Structural changes made directly to the node's list invalidate the view.
    return this.getStringList().subList(start, end);
  }

  public List<String> getStringList() {
    // Returns the stored list itself, not a copy, so callers that mutate it change the node
    // directly.
    return this.strings;
  }

  public void clearStrings() {
    this.getStringList().clear();
  }

  /**
   * Add a element to this list
   *
   * @return true if this List changes
   */
  public boolean addString(String element) {
    // For the default ArrayList this always returns true. A list installed through setStringList
    // may follow its own rules.
    return this.getStringList().add(element);
  }

  public boolean addAllStrings(java.util.Collection<? extends String> collection) {
    return this.getStringList().addAll(collection);
  }

  public boolean removeString(Object element) {
    return this.getStringList().remove(element);
  }

  public boolean removeAllStrings(java.util.Collection<?> collection) {
    return this.getStringList().removeAll(collection);
  }

  public boolean retainAllStrings(java.util.Collection<?> collection) {
    return this.getStringList().retainAll(collection);
  }

  public boolean removeIfString(java.util.function.Predicate<? super String> filter) {
    return this.getStringList().removeIf(filter);
  }

  public void forEachStrings(java.util.function.Consumer<? super String> action) {
    this.getStringList().forEach(action);
  }

  /**
   * Add a element on position index to this list
   */
  public void addString(int index, String element) {
    // Inserts before the current element at index and shifts later elements right; an index equal
    // to the size appends.
    this.getStringList().add(index, element);
  }

  public boolean addAllStrings(int index, java.util.Collection<? extends String> collection) {
    return this.getStringList().addAll(index, collection);
  }

  /**
   * removes the element on position index
   */
  public String removeString(int index) {
    // Returns the removed element. Note that removeString(Object) removes by equality instead, and
    // Java chooses between the two overloads by the static argument type.
    return this.getStringList().remove(index);
  }

  /**
   * Set a element on position index to this list
   */
  public String setString(int index, String element) {
    // Returns the element that was at index before the replacement.
    return this.getStringList().set(index, element);
  }

  public void replaceAllStrings(java.util.function.UnaryOperator<String> operator) {
    this.getStringList().replaceAll(operator);
  }

  public void sortStrings(Comparator<? super String> comparator) {
    this.getStringList().sort(comparator);
  }

  public void setStringList(List<String> strings) {
    // Stores the given reference without copying, so the caller and the node share the list
    // afterwards; null is accepted.
    this.strings = strings;
  }

  @Override
  public void accept(GrammarTraverser visitor) {
    // Double dispatch: the grammar traverser's handle method receives the concrete node type and
    // decides how to visit and traverse it.
    visitor.handle(this);
  }

  public void accept(MCCommonLiteralsTraverser visitor) {
    // A traverser declared as a component-language type is accepted only if its runtime object
    // also implements GrammarTraverser. Otherwise the error is logged and the node is not visited.
    // The same pattern repeats in each accept overload below.
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x25678 AST node type ASTSplitRule expected a visitor of type " +
          GrammarTraverser.class.getName() + ", but got " + MCCommonLiteralsTraverser.class.getName() +
          ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. "
          + "Use a visitor of the sub language."
      );
    }
  }

  public void accept(MCSimpleGenericTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x70080 AST node type ASTSplitRule expected a visitor of type " +
          GrammarTraverser.class.getName() + ", but got " + MCSimpleGenericTypesTraverser.class.getName() +
          ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. "
          + "Use a visitor of the sub language."
      );
    }
  }

  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x38958 AST node type ASTSplitRule expected a visitor of type " +
          GrammarTraverser.class.getName() + ", but got " + MCBasicsTraverser.class.getName() +
          ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. "
          + "Use a visitor of the sub language."
      );
    }
  }

  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x41737 AST node type ASTSplitRule expected a visitor of type " +
          GrammarTraverser.class.getName() + ", but got " + MCLiteralsBasisTraverser.class.getName() +
          ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. "
          + "Use a visitor of the sub language."
      );
    }
  }

  public void accept(MCCollectionTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x42483 AST node type ASTSplitRule expected a visitor of type " +
          GrammarTraverser.class.getName() + ", but got " + MCCollectionTypesTraverser.class.getName() +
          ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. "
          + "Use a visitor of the sub language."
      );
    }
  }

  public void accept(MCBasicTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x16882 AST node type ASTSplitRule expected a visitor of type " +
          GrammarTraverser.class.getName() + ", but got " + MCBasicTypesTraverser.class.getName() +
          ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. "
          + "Use a visitor of the sub language."
      );
    }
  }

  @Override
  public void accept(ITraverser visitor) {
    // The generic traverser entry point follows the same rule, so a plain ITraverser that is not a
    // GrammarTraverser visits nothing here.
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x46065 AST node type ASTSplitRule expected a visitor of type " +
          GrammarTraverser.class.getName() + ", but got " + ITraverser.class.getName() +
          ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. "
          + "Use a visitor of the sub language."
      );
    }
  }

  protected ASTSplitRule _construct() {
    // Uses uncheckedBuild, which gives the clone a blank node to copy into.
    return GrammarMill.splitRuleBuilder().uncheckedBuild();
  }

  @Override
  public IGrammarScope getEnclosingScope() {
    // May return null if no setter has stored a grammar scope.
    return enclosingScope;
  }

  public void setEnclosingScope(IGrammarScope enclosingScope) {
    // Only this overload can clear the scope to null. In the other overloads, null fails the
    // instanceof test and is reported as an error. A bare null literal argument would be ambiguous
    // between the overloads at compile time.
    this.enclosingScope = enclosingScope;
  }

  public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope) {
    // Narrows the component-language scope to a grammar scope when its runtime type allows it. For
    // example, a scope object that implements only IMCCommonLiteralsScope is rejected: the error
    // is logged and the previous enclosingScope value is kept.
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x86138 The EnclosingScope form type " + IMCCommonLiteralsScope.class.getName() +
          " could not be casted to the type " + IGrammarScope.class.getName() +
          ". Please call the Method setEnclosingScope with a parameter form type " + IGrammarScope.class.getName());
    }
  }

  public void setEnclosingScope(IMCSimpleGenericTypesScope enclosingScope) {
    // Applies the same narrowing rule to generic-type scopes: anything that is not also an
    // IGrammarScope leaves the field unchanged.
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x86137 The EnclosingScope form type " + IMCSimpleGenericTypesScope.class.getName() +
          " could not be casted to the type " + IGrammarScope.class.getName() +
          ". Please call the Method setEnclosingScope with a parameter form type " + IGrammarScope.class.getName());
    }
  }

  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    // Applies the same rule to basics scopes; a rejected argument is only logged.
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x86136 The EnclosingScope form type " + IMCBasicsScope.class.getName() +
          " could not be casted to the type " + IGrammarScope.class.getName() +
          ". Please call the Method setEnclosingScope with a parameter form type " + IGrammarScope.class.getName());
    }
  }

  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    // Applies the same rule to literals-basis scopes, with the unchanged field as the result on
    // mismatch.
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x86135 The EnclosingScope form type " + IMCLiteralsBasisScope.class.getName() +
          " could not be casted to the type " + IGrammarScope.class.getName() +
          ". Please call the Method setEnclosingScope with a parameter form type " + IGrammarScope.class.getName());
    }
  }

  public void setEnclosingScope(IMCCollectionTypesScope enclosingScope) {
    // Applies the same rule to collection-type scopes. As in every overload, only the field
    // assignment depends on the check.
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x86134 The EnclosingScope form type " + IMCCollectionTypesScope.class.getName() +
          " could not be casted to the type " + IGrammarScope.class.getName() +
          ". Please call the Method setEnclosingScope with a parameter form type " + IGrammarScope.class.getName());
    }
  }

  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    // Applies the same rule to basic-type scopes; this is the last of the narrowing setters.
    if (enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x86133 The EnclosingScope form type " + IMCBasicTypesScope.class.getName() +
          " could not be casted to the type " + IGrammarScope.class.getName() +
          ". Please call the Method setEnclosingScope with a parameter form type " + IGrammarScope.class.getName());
    }
  }

}
