/*
 * Models a grammar node whose only own attribute is an ordered list of strings, plus the grammar
 * scope it belongs to. Equality comes at two depths, attributes alone or attributes plus comments,
 * and the deep variants reduce to these because no child nodes are compared. Cloning builds a new
 * node through the mill and then appends the strings to it. The many list-style methods all pass
 * through getStringList, so the list is read and changed in place. Visitors and scopes typed for
 * included languages are used only when their runtime type is the grammar-specific one; otherwise
 * an error is logged and nothing is visited or stored.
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

public class ASTKeywordRule extends ASTCNode implements ASTGrammarNode {

  /**
   * Order and duplicates matter, because equalAttributes compares with List.equals. The field
   * starts as an empty ArrayList, but setStringList can replace it with any list, including null.
   */
  protected List<String> strings = new ArrayList<>();

  /**
   * Changed only by the setEnclosingScope overloads. It stays null until one of them succeeds.
   */
  protected IGrammarScope enclosingScope;

  /**
   * Not public. New instances come from _construct, which goes through GrammarMill's keyword-rule
   * builder.
   */
  protected ASTKeywordRule()  {
  }

  @Override
  public boolean deepEquals(Object o) {
    // Defaults to the order-sensitive variant, although the flag has no effect below.
    return deepEquals(o,true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // forceSameOrder is never read. The result is exactly that of equalAttributes, so comments are
    // ignored here.
    if (!(o instanceof ASTKeywordRule)) {
      return false;
    }
    ASTKeywordRule comp = (ASTKeywordRule) o;
    if (!this.equalAttributes(comp)) {
      return false;
    }
    return true;
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    // Defaults to the order-sensitive variant, as deepEquals(Object) does.
    return deepEqualsWithComments(o,true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (!(o instanceof ASTKeywordRule)) {
      return false;
    }
    ASTKeywordRule comp = (ASTKeywordRule) o;
    // Delegates to equalsWithComments, so comments count here, and forceSameOrder is again unused.
    if (!this.equalsWithComments(comp)) {
      return false;
    }
    return true;
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTKeywordRule)) {
      return false;
    }
    ASTKeywordRule comp = (ASTKeywordRule) o;
    // Reads the fields directly instead of calling getStringList. If both lists are null, they
    // count as equal. If only this list is null, the result is false. Otherwise List.equals needs
    // the same size and equal strings at every index, so ["a","b"] against ["b","a"] gives false,
    // and a non-null list against a null one also gives false.
    if (this.strings == null && comp.strings != null || this.strings != null && !this.strings.equals(comp.strings)) {
      return false;
    }
    return true;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (!(o instanceof ASTKeywordRule)) {
      return false;
    }
    ASTKeywordRule comp = (ASTKeywordRule) o;
    // Comment lists are checked only once the strings already match.
    if (!this.equalAttributes(comp)) {
      return false;
    }

    // Sizes are compared first, so two.next() can never run past the end, and a size mismatch
    // returns false at once. Comments must be equal position by position, so the same pre-comments
    // in a different order count as different.
    if (this.get_PreCommentList().size() == comp.get_PreCommentList().size()) {
      Iterator<Comment> one = this.get_PreCommentList().iterator();
      Iterator<Comment> two = comp.get_PreCommentList().iterator();
      while (one.hasNext()) {
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
    }
    else {
      return false;
    }
  // Post-comments get the same size-then-position check. The method returns true only when both
  // lists match.
  if (this.get_PostCommentList().size() == comp.get_PostCommentList().size()) {
      Iterator<Comment> one = this.get_PostCommentList().iterator();
      Iterator<Comment> two = comp.get_PostCommentList().iterator();
      while (one.hasNext()) {
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public ASTKeywordRule deepClone() {
    // The target comes from _construct, so a subclass that overrides _construct decides which node
    // receives the copy.
    return deepClone(_construct());
  }

  public ASTKeywordRule deepClone(ASTKeywordRule result) {
    // The base class's deepClone runs on result before any strings are added.
    super.deepClone(result);
    // This appends rather than replaces, so any strings result already holds stay in front.
    // Sharing the String objects is enough because Strings are immutable. enclosingScope is not
    // copied, so the clone keeps whatever scope result already had.
    for (int i = 0; i < this.getStringList().size(); i++) {
      result.addString(this.getString(i));
    }
    return result;
  }


  /**
   * Every list method from here on calls getStringList rather than reading the field. Overriding
   * that getter therefore redirects all of them, and a null list makes each of them throw
   * NullPointerException.
   */
  public boolean containsString(Object element) {
    return getStringList().contains(element);
  }

  public boolean containsAllStrings(Collection<?> collection) {
    return getStringList().containsAll(collection);
  }

  public boolean isEmptyStrings() {
    return getStringList().isEmpty();
  }

  public Iterator<String> iteratorStrings() {
    return getStringList().iterator();
  }

  public int sizeStrings() {
    return getStringList().size();
  }

  
  /**
   * Follows the List contract: the given array is filled if it is large enough, otherwise a new
   * array of the same runtime type is returned.
   */
  public String[] toArrayStrings(String[] array) {
    return getStringList().toArray(array);
  }

  public Object[] toArrayStrings() {
    return getStringList().toArray();
  }

  
  public Spliterator<String> spliteratorStrings() {
    return getStringList().spliterator();
  }
  
  public Stream<String> streamStrings() {
       return getStringList().stream();
  }
  
  public Stream<String> parallelStreamStrings() {
       return getStringList().parallelStream();
  }

  /**
   * Throws IndexOutOfBoundsException unless 0 <= index < sizeStrings().
   */
  public String getString(int index) {
    return getStringList().get(index);
  }

  public int indexOfString(Object element) {
    return getStringList().indexOf(element);
  }

  public int lastIndexOfString(Object element) {
    return getStringList().lastIndexOf(element);
  }

  /**
   * Compares the string list with o, not this node with o. For a node holding just "a",
   * equalsStrings(List.of("a")) is true, while passing another ASTKeywordRule gives false.
   */
  public boolean equalsStrings(Object o) {
    return getStringList().equals(o);
  }

  /**
   * Matches equalsStrings: equal lists always give equal hash codes.
   */
  public int hashCodeStrings() {
    return getStringList().hashCode();
  }

  public ListIterator<String> listIteratorStrings() {
    return getStringList().listIterator();
  }

  public ListIterator<String> listIteratorStrings(int index) {
     return getStringList().listIterator(index);
  }

  /**
   * Returns a view from start inclusive to end exclusive. Writes through the view change this
   * node's strings.
   */
  public List<String> subListStrings(int start, int end) {
    return getStringList().subList(start, end);
  }

  
  /**
   * Returns the live list, not a copy, so a caller can change the node through it.
   */
  public List<String> getStringList() {
    return strings;
  }

  public void clearStrings() {
    getStringList().clear();
  }

  /**
   * Duplicates are accepted. With the default ArrayList, null is accepted as well and the result
   * is always true.
   */
  public boolean addString(String element) {
    return getStringList().add(element);
  }

  public boolean addAllStrings(Collection<? extends String> collection) {
    return getStringList().addAll(collection);
  }

  /**
   * Removes only the first equal occurrence. A call with an int argument binds to
   * removeString(int) instead and removes by position.
   */
  public boolean removeString(Object element) {
    return getStringList().remove(element);
  }

  public boolean removeAllStrings(Collection<?> collection) {
    return getStringList().removeAll(collection);
  }

  public boolean retainAllStrings(Collection<?> collection) {
    return getStringList().retainAll(collection);
  }

  public boolean removeIfString(Predicate<? super String> filter) {
    return getStringList().removeIf(filter);
  }

  public void forEachStrings(Consumer<? super String> action) {
    getStringList().forEach(action);
  }

  /**
   * Later elements shift right. index may equal sizeStrings() to append at the end.
   */
  public void addString(int index, String element) {
    getStringList().add(index, element);
  }

  public boolean addAllStrings(int index, Collection<? extends String> collection) {
    return getStringList().addAll(index, collection);
  }

  public String removeString(int index) {
    return getStringList().remove(index);
  }

  /**
   * Returns the string that was replaced at index.
   */
  public String setString(int index, String element) {
    return getStringList().set(index, element);
  }

  public void replaceAllStrings(UnaryOperator<String> operator) {
    getStringList().replaceAll(operator);
  }

  public void sortStrings(Comparator<? super String> comparator) {
    getStringList().sort(comparator);
  }

  /**
   * Stores the reference without copying, so the caller and this node share one list afterwards.
   * Passing null makes every list method above throw, while equalAttributes still handles it.
   */
  public void setStringList(List<String> strings) {
    this.strings = strings;
  }

  @Override
  public void accept(GrammarTraverser visitor) {
    // The traverser takes over from here and decides which handlers run and in what order.
    visitor.handle(this);
  }

  public void accept(MCCommonLiteralsTraverser visitor) {
    // The cast in the true branch makes the compiler choose accept(GrammarTraverser), so the call
    // ends at the traverser instead of recursing into this overload. A traverser that is only of
    // the included language cannot handle this node, so an error is logged and nothing is visited.
    // The overloads that follow repeat this check for each other included language.
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser)visitor);
    }
    else {
      Log.error("0xA7000x81475 AST node type ASTKeywordRule expected a visitor of type "
              + "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got "
              + "de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser. "
              + "Visitors of a super language may not be used on ASTs containing nodes of the sub "
              + "language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCSimpleGenericTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser)visitor);
    }
    else {
      Log.error("0xA7000x93773 AST node type ASTKeywordRule expected a visitor of type "
              + "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got "
              + "de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser. "
              + "Visitors of a super language may not be used on ASTs containing nodes of the sub "
              + "language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser)visitor);
    }
    else {
      Log.error("0xA7000x09535 AST node type ASTKeywordRule expected a visitor of type "
              + "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got "
              + "de.melbero.mcbasics._visitor.MCBasicsTraverser. "
              + "Visitors of a super language may not be used on ASTs containing nodes of the sub "
              + "language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser)visitor);
    }
    else {
      Log.error("0xA7000x23217 AST node type ASTKeywordRule expected a visitor of type "
              + "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got "
              + "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. "
              + "Visitors of a super language may not be used on ASTs containing nodes of the sub "
              + "language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCCollectionTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser)visitor);
    }
    else {
      Log.error("0xA7000x22805 AST node type ASTKeywordRule expected a visitor of type "
              + "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got "
              + "de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser. "
              + "Visitors of a super language may not be used on ASTs containing nodes of the sub "
              + "language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCBasicTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser)visitor);
    }
    else {
      Log.error("0xA7000x45574 AST node type ASTKeywordRule expected a visitor of type "
              + "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got "
              + "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. "
              + "Visitors of a super language may not be used on ASTs containing nodes of the sub "
              + "language. Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(ITraverser visitor) {
    // Overrides the general interface method. A call made through an ITraverser reference lands
    // here and is routed by the visitor's runtime type.
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser)visitor);
    }
    else {
      Log.error("0xA7000x45726 AST node type ASTKeywordRule expected a visitor of type "
              + "de.melbero.grammar.grammar._visitor.GrammarTraverser, but got "
              + "de.melbero.visitor.ITraverser. "
              + "Visitors of a super language may not be used on ASTs containing nodes of the sub "
              + "language. Use a visitor of the sub language.");
    }
  }

  protected ASTKeywordRule _construct() {
    // deepClone() uses this to get the node that receives the copied strings.
    return GrammarMill.keywordRuleBuilder().uncheckedBuild();
  }

  /**
   * returns the enclosing scope of this ast, null if scope is not set
   */

  @Override
  public IGrammarScope getEnclosingScope() {
    return this.enclosingScope;
  }

  /**
   * <p> sets an enclosing scope in the ast on which this method is called</p>
   */

  public void setEnclosingScope(IGrammarScope scope) {
    // The only overload that stores its argument without a check. Passing null clears the scope.
    this.enclosingScope =  scope;
  }

  /**
   * Sets the enclosing scope of this node.
   */
  public void setEnclosingScope(IMCCommonLiteralsScope scope) {
    // The scope is stored only when its runtime type also implements IGrammarScope. Otherwise an
    // error is logged and the previous scope is kept. That includes null, because instanceof is
    // false for null.
    if(scope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) scope;
    } else {
      Log.error("0xA7005x61625 The EnclosingScope form type "
          + "de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope "
          + "could not be casted to the type "
          + "de.melbero.grammar.grammar._symboltable.IGrammarScope. "
          + "Please call the Method setEnclosingScope with a parameter form type "
          + "de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  /**
   * Sets the enclosing scope of this node.
   */
  public void setEnclosingScope(IMCSimpleGenericTypesScope scope) {
    if(scope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) scope;
    } else {
      Log.error("0xA7005x61626 The EnclosingScope form type "
          + "de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope "
          + "could not be casted to the type "
          + "de.melbero.grammar.grammar._symboltable.IGrammarScope. "
          + "Please call the Method setEnclosingScope with a parameter form type "
          + "de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  /**
   * Sets the enclosing scope of this node.
   */
  public void setEnclosingScope(IMCBasicsScope scope) {
    if(scope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) scope;
    } else {
      Log.error("0xA7005x61627 The EnclosingScope form type "
          + "de.melbero.mcbasics._symboltable.IMCBasicsScope "
          + "could not be casted to the type "
          + "de.melbero.grammar.grammar._symboltable.IGrammarScope. "
          + "Please call the Method setEnclosingScope with a parameter form type "
          + "de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  /**
   * Sets the enclosing scope of this node.
   */
  public void setEnclosingScope(IMCLiteralsBasisScope scope) {
    if(scope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) scope;
    } else {
      Log.error("0xA7005x61628 The EnclosingScope form type "
          + "de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope "
          + "could not be casted to the type "
          + "de.melbero.grammar.grammar._symboltable.IGrammarScope. "
          + "Please call the Method setEnclosingScope with a parameter form type "
          + "de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  /**
   * Sets the enclosing scope of this node.
   */
  public void setEnclosingScope(IMCCollectionTypesScope scope) {
    if(scope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) scope;
    } else {
      Log.error("0xA7005x61629 The EnclosingScope form type "
          + "de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope "
          + "could not be casted to the type "
          + "de.melbero.grammar.grammar._symboltable.IGrammarScope. "
          + "Please call the Method setEnclosingScope with a parameter form type "
          + "de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  /**
   * Sets the enclosing scope of this node.
   */
  public void setEnclosingScope(IMCBasicTypesScope scope) {
    // Last of the narrowing overloads. Each one logs its own distinct code and names its own
    // parameter type, and leaves the field unchanged on failure.
    if(scope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) scope;
    } else {
      Log.error("0xA7005x61630 The EnclosingScope form type "
          + "de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope "
          + "could not be casted to the type "
          + "de.melbero.grammar.grammar._symboltable.IGrammarScope. "
          + "Please call the Method setEnclosingScope with a parameter form type "
          + "de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

}
