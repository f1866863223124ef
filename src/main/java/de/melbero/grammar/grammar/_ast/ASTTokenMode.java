/*
 * Holds a token mode in the grammar AST: a name, an ordered list of token-name strings and the
 * grammar scope that encloses the node. The equality methods compare the name and the list by
 * value, and the comment-aware variant also compares pre- and post-comments pairwise in order.
 * deepClone gets a blank node from the mill builder and copies the name and every list entry into
 * it. Every accept overload and every setEnclosingScope overload for an included language narrows
 * its argument to the grammar-level traverser or scope, or logs an error when it cannot.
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

/**
 * The constructor sets no fields, so a fresh node has a null name, an empty token-name list and a
 * null enclosing scope until setters or a builder fill them.
 */
public class ASTTokenMode extends ASTCNode  implements  ASTGrammarNode{

  /**
   * May be null; equalAttributes treats two null names as equal and a null against a non-null name
   * as unequal.
   */
  protected String name;
  /**
   * Every TokenName delegate method goes through getTokenNameList(), so replacing this reference
   * through setTokenNameList changes what all of them act on. If it is set to null, each delegate
   * throws NullPointerException.
   */
  protected List<String> tokenName = new ArrayList<>();
  /**
   * equalAttributes does not compare this field, so two nodes in different scopes can still be
   * equal.
   */
  protected IGrammarScope enclosingScope;

  // Prevent instantiation: use the mill
  protected ASTTokenMode () {
  }

  /**
   * @see de.melbero.ast.ASTNode#deepEquals(Object o)
   */
  @Override
  public boolean deepEquals(Object o) {
    // Defaults to order-sensitive comparison, though the two-argument version below never reads
    // the flag.
    return deepEquals(o, true);
  }

  /**
   * @see de.melbero.ast.ASTNode#deepEquals(Object o, boolean forceSameOrder)
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // The node has no child nodes, so deep equality reduces to equalAttributes, and comments are
    // not compared.
    if (o instanceof ASTTokenMode) {
      ASTTokenMode comp = (ASTTokenMode) o;
      if (!equalAttributes(comp)) { return  false; }
      return true;
    }
    else {
      return false;
    }
  }

  /**
   * @see de.melbero.ast.ASTNode#deepEqualsWithComments(Object o)
   */
  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  /**
   * @see de.melbero.ast.ASTNode#deepEqualsWithComments(Object o, boolean forceSameOrder)
   */
  @Override
  public boolean deepEqualsWithComments(Object o , boolean forceSameOrder) {
    if (o instanceof ASTTokenMode) {
      ASTTokenMode comp = (ASTTokenMode) o;
      // Unlike deepEquals, this path also requires matching pre- and post-comments.
      if (!equalsWithComments(comp)) { return  false; }
      return true;
    }
    else {
      return false;
    }
  }

  /**
   * @see de.melbero.ast.ASTNode#equalAttributes(Object o)
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTTokenMode) {
      ASTTokenMode comp = (ASTTokenMode) o;
      // Name check: null against "A" returns false, null against null passes, and "A" against null
      // fails through String.equals.
      if ((name == null) && (comp.name != null)) return false;
      if ((name != null) && (!name.equals(comp.name))) return false;
      if ((tokenName == null) && (comp.tokenName != null)) return false;
      // List.equals is order- and duplicate-sensitive, so ["A","B"] differs from ["B","A"] and
      // from ["A","A","B"].
      if ((tokenName != null) && (!tokenName.equals(comp.tokenName))) return false;
      return true;
    }
    return false;
  }

  /**
   * @see de.melbero.ast.ASTNode#equalsWithComments(Object o)
   */
  @Override
  public boolean equalsWithComments(Object o)  {
    if (o instanceof ASTTokenMode) {
      ASTTokenMode comp = (ASTTokenMode) o;
      if (!equalAttributes(comp)) { return  false; }
      // The sizes must match first, because the loop only checks one.hasNext(), and two would
      // otherwise run past its end when the lists differ in length.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size())  {
        return false;
      }
      for (Iterator<Comment> one = this.get_PreCommentList().iterator(), two = comp.get_PreCommentList().iterator();  one.hasNext(); )    {
        // Comments are compared position by position, so the same comments in a different order
        // make the nodes unequal.
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
      // Post-comments get the same size check and then the same in-order pairwise comparison.
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size())  {
        return false;
      }
      for (Iterator<Comment> one = this.get_PostCommentList().iterator(), two = comp.get_PostCommentList().iterator();  one.hasNext(); )    {
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
      return true;
    }
    return false;
  }
  @Override
  public ASTTokenMode deepClone() {
    // _construct supplies the target, so a subclass that overrides _construct gets a clone of its
    // own type.
    return deepClone(_construct());
  }

  public ASTTokenMode deepClone(ASTTokenMode result) {
    // The inherited node data is copied first, then this class adds its own attributes.
    super.deepClone(result);
    // The name reference is copied directly, and a null name stays null in the clone.
    result.setName(getName());
    // Entries are appended to the result's existing list, so anything already in it stays ahead of
    // the copies. The strings are shared, which is harmless because Java strings are immutable.
    for (int i = 0; i < this.getTokenNameList().size(); i++) {
      result.addTokenName(this.getTokenName(i));
    }
    return result;
  }


  public String getName() {
    return name;
  }

  /**
   * This and the following query methods forward to the live list, so each call sees the current
   * contents, including changes made through the raw list returned by getTokenNameList.
   */
  public boolean containsTokenName(Object element) {
    return this.getTokenNameList().contains(element);
  }

  public boolean containsAllTokenName(Collection<?> collection) {
    return this.getTokenNameList().containsAll(collection);
  }

  public boolean isEmptyTokenName() {
    return this.getTokenNameList().isEmpty();
  }

  public Iterator<String> iteratorTokenName() {
    return this.getTokenNameList().iterator();
  }

  public int sizeTokenName() {
    return this.getTokenNameList().size();
  }

  public String[] toArrayTokenName(String[] array) {
    return this.getTokenNameList().toArray(array);
  }

  public Object[] toArrayTokenName() {
    return this.getTokenNameList().toArray();
  }

  public Spliterator<String> spliteratorTokenName() {
    return getTokenNameList().spliterator();
  }
  public Stream<String> streamTokenName() {
    return getTokenNameList().stream();
  }
  public Stream<String> parallelStreamTokenName() {
    return getTokenNameList().parallelStream();
  }
  /**
   * Throws IndexOutOfBoundsException for an index below zero or at least sizeTokenName(), as the
   * List contract requires.
   */
  public String getTokenName(int index) {
    return this.getTokenNameList().get(index);
  }

  /**
   * Returns -1 when the element is absent. Because duplicates are allowed, lastIndexOfTokenName
   * can give a different position.
   */
  public int indexOfTokenName(Object element) {
    return this.getTokenNameList().indexOf(element);
  }

  public int lastIndexOfTokenName(Object element) {
    return this.getTokenNameList().lastIndexOf(element);
  }

  /**
   * Compares the whole list with any object under List.equals, so it is true only for a List
   * holding equal strings in the same order.
   */
  public boolean equalsTokenName(Object o) {
    return this.getTokenNameList().equals(o);
  }

  public int hashCodeTokenName() {
    return this.getTokenNameList().hashCode();
  }

  public ListIterator<String> listIteratorTokenName() {
    return this.getTokenNameList().listIterator();
  }

  public ListIterator<String> listIteratorTokenName(int index) {
    return this.getTokenNameList().listIterator(index);
  }

  /**
   * Under the List contract the result is a view, so changes to it write through to the node's
   * list.
   */
  public List<String> subListTokenName(int start, int end) {
    return this.getTokenNameList().subList(start,end);
  }

  /**
   * Returns the internal list itself rather than a copy, so callers can change the node's token
   * names directly.
   */
  public List<String> getTokenNameList() {
    return this.tokenName;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Empties the list in place and keeps the same list object, unlike setTokenNameList, which swaps
   * the reference.
   */
  public void clearTokenName() {
    getTokenNameList().clear();
  }

  /**
   * The default ArrayList accepts duplicates and null, so adding "X" twice leaves two entries and
   * always returns true.
   */
  public boolean addTokenName(String element) {
    return this.getTokenNameList().add(element);
  }

  public boolean addAllTokenName(Collection<? extends String> collection) {
    return getTokenNameList().addAll(collection);
  }

  /**
   * Removes the first equal element. A call with an int argument resolves to removeTokenName(int)
   * instead, so an Integer must be boxed explicitly to remove by value.
   */
  public boolean removeTokenName(Object element) {
    return this.getTokenNameList().remove(element);
  }

  public boolean removeAllTokenName(Collection<?> collection) {
    return getTokenNameList().removeAll(collection);
  }

  public boolean retainAllTokenName(Collection<?> collection) {
    return getTokenNameList().retainAll(collection);
  }

  public boolean removeIfTokenName(Predicate<? super String> filter) {
    return getTokenNameList().removeIf(filter);
  }

  public void forEachTokenName(Consumer<? super String> action) {
    getTokenNameList().forEach(action);
  }

  /**
   * Inserts at the position and shifts later entries right. An index outside 0..size throws
   * IndexOutOfBoundsException.
   */
  public void addTokenName(int index, String element) {
    this.getTokenNameList().add(index, element);
  }

  public boolean addAllTokenName(int index, Collection<? extends String> collection) {
    return this.getTokenNameList().addAll(index,collection);
  }

  /**
   * Removes by position and returns the removed string, unlike the Object overload, which returns
   * whether anything was removed.
   */
  public String removeTokenName(int index) {
    return this.getTokenNameList().remove(index);
  }

  /**
   * Replaces in place and returns the previous string at that index, leaving the size unchanged.
   */
  public String setTokenName(int index, String element) {
    return this.getTokenNameList().set(index, element);
  }

  public void replaceAllTokenName(UnaryOperator<String> operator) {
    this.getTokenNameList().replaceAll(operator);
  }

  /**
   * A null comparator sorts by the strings' natural order, as List.sort specifies.
   */
  public void sortTokenName(Comparator<? super String> comparator) {
    getTokenNameList().sort(comparator);
  }
  /**
   * Stores the caller's list without copying, so later changes the caller makes to that list show
   * up in this node and in its equality results.
   */
  public void setTokenNameList(List<String> tokenName) {
    this.tokenName = tokenName;
  }

  @Override
  public void accept(GrammarTraverser visitor) {
    // The grammar traverser's handle method decides the visit order for this node.
    visitor.handle(this);
  }

  /**
   * A traverser typed as an included language is accepted only when the same object is also a
   * GrammarTraverser. Otherwise the error is logged and no visit takes place.
   */
  public void accept(MCCommonLiteralsTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x37457 AST node type ASTTokenMode expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser," +
              " but got de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser." +
              " Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
              " Use a visitor of the sub language.");
    }
  }
  /**
   * Same narrowing as the other traverser overloads; only the type in the logged message differs.
   */
  public void accept(MCSimpleGenericTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x54221 AST node type ASTTokenMode expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser," +
              " but got de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser." +
              " Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
              " Use a visitor of the sub language.");
    }
  }
  /**
   * Same narrowing as the other traverser overloads, for the basics traverser type.
   */
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x72833 AST node type ASTTokenMode expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser," +
              " but got de.melbero.mcbasics._visitor.MCBasicsTraverser." +
              " Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
              " Use a visitor of the sub language.");
    }
  }
  /**
   * Same narrowing as the other traverser overloads, for the literals-basis traverser type.
   */
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x55928 AST node type ASTTokenMode expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser," +
              " but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser." +
              " Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
              " Use a visitor of the sub language.");
    }
  }
  /**
   * Same narrowing as the other traverser overloads, for the collection-types traverser type.
   */
  public void accept(MCCollectionTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x94144 AST node type ASTTokenMode expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser," +
              " but got de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser." +
              " Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
              " Use a visitor of the sub language.");
    }
  }
  /**
   * Same narrowing as the other traverser overloads, for the basic-types traverser type.
   */
  public void accept(MCBasicTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x03429 AST node type ASTTokenMode expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser," +
              " but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser." +
              " Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
              " Use a visitor of the sub language.");
    }
  }
  /**
   * The most general traverser type goes through the same check, so a generic traverser that is
   * not a GrammarTraverser never reaches handle.
   */
  @Override
  public void accept(ITraverser visitor) {
    if (visitor instanceof GrammarTraverser) {
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x05211 AST node type ASTTokenMode expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser," +
              " but got de.melbero.visitor.ITraverser." +
              " Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
              " Use a visitor of the sub language.");
    }
  }

  /**
   * deepClone() relies on this to produce the empty node that receives the copied attributes.
   */
  protected ASTTokenMode _construct() {
    return GrammarMill.tokenModeBuilder().uncheckedBuild();
  }

  @Override
  public IGrammarScope getEnclosingScope() {
    // Stays null until one of the setEnclosingScope overloads succeeds.
    return this.enclosingScope;
  }

  /**
   * Takes the grammar scope directly with no check, and null is accepted.
   */
  public void setEnclosingScope(IGrammarScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope) {
    // A scope from an included language is stored only if it is also an IGrammarScope. Otherwise
    // the previous scope is kept and an error is logged. A null argument fails instanceof and
    // takes the error branch.
    if(enclosingScope instanceof IGrammarScope)
      this.enclosingScope = (IGrammarScope) enclosingScope;
    else
      Log.error("0xA7005x96828 The EnclosingScope form type" +
              " de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted to the type" +
              " de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type" +
              " de.melbero.grammar.grammar._symboltable.IGrammarScope");
  }
  /**
   * Same conditional narrowing as the other scope setters, for the simple-generic-types scope
   * type.
   */
  public void setEnclosingScope(IMCSimpleGenericTypesScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope)
      this.enclosingScope = (IGrammarScope) enclosingScope;
    else
      Log.error("0xA7005x96827 The EnclosingScope form type" +
              " de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope could not be casted to the type" +
              " de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type" +
              " de.melbero.grammar.grammar._symboltable.IGrammarScope");
  }
  /**
   * Same conditional narrowing as the other scope setters, for the basics scope type.
   */
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope)
      this.enclosingScope = (IGrammarScope) enclosingScope;
    else
      Log.error("0xA7005x96826 The EnclosingScope form type" +
              " de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type" +
              " de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type" +
              " de.melbero.grammar.grammar._symboltable.IGrammarScope");
  }
  /**
   * Same conditional narrowing as the other scope setters, for the literals-basis scope type.
   */
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope)
      this.enclosingScope = (IGrammarScope) enclosingScope;
    else
      Log.error("0xA7005x96804 The EnclosingScope form type" +
              " de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type" +
              " de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type" +
              " de.melbero.grammar.grammar._symboltable.IGrammarScope");
  }
  /**
   * Same conditional narrowing as the other scope setters, for the collection-types scope type.
   */
  public void setEnclosingScope(IMCCollectionTypesScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope)
      this.enclosingScope = (IGrammarScope) enclosingScope;
    else
      Log.error("0xA7005x96803 The EnclosingScope form type" +
              " de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope could not be casted to the type" +
              " de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type" +
              " de.melbero.grammar.grammar._symboltable.IGrammarScope");
  }
  /**
   * Same conditional narrowing as the other scope setters, for the basic-types scope type.
   */
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope)
      this.enclosingScope = (IGrammarScope) enclosingScope;
    else
      Log.error("0xA7005x96802 The EnclosingScope form type" +
              " de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type" +
              " de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type" +
              " de.melbero.grammar.grammar._symboltable.IGrammarScope");
  }

}
