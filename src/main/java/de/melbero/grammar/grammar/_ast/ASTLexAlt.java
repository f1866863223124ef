/*
 * Represents one alternative of a lexical rule as a node holding an ordered, mutable list of
 * lexical components, and supports structural comparison, deep copying, list access, visitor
 * dispatch and scope linking for it. deepEquals and deepEqualsWithComments check the node itself
 * through a hook (equalAttributes or equalsWithComments), then the list size, then the children,
 * either pairwise in order or by searching for a match anywhere. deepClone obtains an empty node
 * from the overridable _construct factory and fills it with copies of every child. Every accept
 * overload and every setEnclosingScope overload narrows its argument to the grammar-specific type
 * and reports through Log.error when that narrowing is impossible.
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

public class ASTLexAlt extends ASTCNode implements ASTGrammarNode {
  /**
   * Starts empty and keeps insertion order, which the ordered comparison in deepEquals depends on;
   * every list method below works on whatever list this field currently references.
   */
  protected List<ASTLexComponent> lexComponent = new ArrayList<>();

  
  /**
   * Protected, so callers normally get instances through GrammarMill's builder, as _construct
   * does.
   */
  protected ASTLexAlt ()  {}
  
  
  @Override
  public boolean deepEquals (Object o)  {
    // Order-sensitive by default: components [a, b] and [b, a] compare unequal here.
    return deepEquals(o, true);
  }
  
  @Override
  public boolean deepEquals (Object o, boolean forceSameOrder)  {
    if (!(o instanceof ASTLexAlt)) {
      return false;
    }
    ASTLexAlt comp = (ASTLexAlt) o;
    // Runs before any child is inspected, so a subclass that overrides equalAttributes can reject
    // a match early.
    if (!this.equalAttributes(comp)) {  // this is a hook (can be overwritten)
      return false;
    }
  
    // Equal sizes are required before either loop runs; this is what lets the ordered loop below
    // stop as soon as one iterator runs out.
    if (!(this.lexComponent.size()==comp.lexComponent.size())) {
      return false;
    }
    // Order-free mode: each component of this node must deep-equal at least one component of comp,
    // found by a linear scan of comp's list. A match does not use up the partner, so one component
    // of comp can serve as the partner of several of this node's components. The cost is quadratic
    // in the list size.
    if (!forceSameOrder) {
      java.util.Iterator<ASTLexComponent> it1 = this.lexComponent.iterator();
      while (it1.hasNext()) {
        boolean matchFound = false;
        de.melbero.grammar.grammar._ast.ASTLexComponent oneNext = it1.next();
        java.util.Iterator<ASTLexComponent> it2 = comp.lexComponent.iterator();
        while (it2.hasNext()) {
          // Passes forceSameOrder down, so nested lists are compared under the same ordering rule.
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
      java.util.Iterator<ASTLexComponent> it1 = this.lexComponent.iterator();
      java.util.Iterator<ASTLexComponent> it2 = comp.lexComponent.iterator();
      // Sizes are already equal, so both iterators end together and each position i is compared
      // with position i of comp.
      while (it1.hasNext() && it2.hasNext()) {
        if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
          return false;
        }
      }
    }

    return true;
  }
  
  @Override
  public boolean deepEqualsWithComments (Object o)  {
    return deepEqualsWithComments(o, true);
  }
  
  @Override
  public boolean deepEqualsWithComments (Object o, boolean forceSameOrder)  {
    if (!(o instanceof ASTLexAlt)) {
      return false;
    }
    ASTLexAlt comp = (ASTLexAlt) o;
    // Unlike deepEquals, this starts from equalsWithComments, so the node's own pre- and
    // post-comments must match before any child is compared.
    if (!this.equalsWithComments(comp)) {  // this is a hook (can be overwritten)
      return false;
    }
    if (!(this.lexComponent.size()==comp.lexComponent.size())) {
      return false;
    }
    // Same order-free matching as in deepEquals, except that each child match also requires equal
    // comments.
    if (!forceSameOrder) {
      java.util.Iterator<ASTLexComponent> it1 = this.lexComponent.iterator();
      while (it1.hasNext()) {
        boolean matchFound = false;
        de.melbero.grammar.grammar._ast.ASTLexComponent oneNext = it1.next();
        java.util.Iterator<ASTLexComponent> it2 = comp.lexComponent.iterator();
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
    }
    else {
      java.util.Iterator<ASTLexComponent> it1 = this.lexComponent.iterator();
      java.util.Iterator<ASTLexComponent> it2 = comp.lexComponent.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
          return false;
        }
      }
    }
  
    return true;
  }
  
  @Override
  public boolean equalAttributes (Object o)  {
    // Only the runtime type is compared; the component list is handled by deepEquals, and
    // enclosingScope is not checked by any of the comparison methods.
    return o instanceof ASTLexAlt;
  }
  
  @Override
  public boolean equalsWithComments (Object o)  {
    if (!(o instanceof ASTLexAlt)) {
      return false;
    }
    ASTLexAlt comp = (ASTLexAlt) o;
    if (!this.equalAttributes(comp)) {  // this is a hook (can be overwritten)
      return false;
    }
    // Comment lists are compared by size first; the size check keeps it2 from running out in the
    // loop below.
    if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
      return false;
    }
    java.util.Iterator<Comment> it1 = this.get_PreCommentList().iterator();
    java.util.Iterator<Comment> it2 = comp.get_PreCommentList().iterator();
    while (it1.hasNext()) {
      // Comments are matched pairwise in order using Comment.equals, so the same comments in a
      // different order count as different.
      if (!it1.next().equals(it2.next())) {
        return false;
      }
    }
    if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
      return false;
    }
    java.util.Iterator<Comment> it1_1 = this.get_PostCommentList().iterator();
    java.util.Iterator<Comment> it2_1 = comp.get_PostCommentList().iterator();
    while (it1_1.hasNext()) {
      if (!it1_1.next().equals(it2_1.next())) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public ASTLexAlt deepClone() {
    // Starts from a fresh empty node made by _construct; a subclass that overrides _construct
    // therefore gets clones of its own type.
    return deepClone(_construct());
  }
  
  public ASTLexAlt deepClone(ASTLexAlt result)  {
    // Lets the base class copy its share of the state into result before the children are added.
    super.deepClone(result);
    // Appends a deep copy of each component, so the clone never shares child nodes with the
    // original. If result already holds two components and this node has three, result ends up
    // with five.
    getLexComponentList().forEach(s -> result.lexComponent.add(s.deepClone()));
    return result;
  }
  
  public boolean containsLexComponent(Object element) {
    // Uses List.contains, which compares with equals rather than deepEquals.
    return getLexComponentList().contains(element);
  }
  
  public boolean containsAllLexComponent(Collection<?> collection) {
    return getLexComponentList().containsAll(collection);
  }
  
  public boolean isEmptyLexComponent() {
    return getLexComponentList().isEmpty();
  }
  
  public Iterator<ASTLexComponent> iteratorLexComponent() {
    return getLexComponentList().iterator();
  }
  
  public int sizeLexComponent() {
    return getLexComponentList().size();
  }
  
  /**
   * Follows List.toArray: an array too small for the list is replaced by a new one of the same
   * type, while a larger one gets null in the slot after the last component.
   */
  public ASTLexComponent[] toArrayLexComponent(ASTLexComponent[] array) {
    return getLexComponentList().toArray(array);
  }
  
  public Object[] toArrayLexComponent() {
    return getLexComponentList().toArray();
  }
  
  public Spliterator<ASTLexComponent> spliteratorLexComponent() {
    return getLexComponentList().spliterator();
  }
  
  public Stream<ASTLexComponent> streamLexComponent() {
    return getLexComponentList().stream();
  }
  
  public Stream<ASTLexComponent> parallelStreamLexComponent() {
    return getLexComponentList().parallelStream();
  }
  
  public ASTLexComponent getLexComponent(int index) {
    // Throws IndexOutOfBoundsException unless 0 <= index < sizeLexComponent().
    return getLexComponentList().get(index);
  }
  
  public int indexOfLexComponent(Object element) {
    return getLexComponentList().indexOf(element);
  }
  
  public int lastIndexOfLexComponent(Object element) {
    return getLexComponentList().lastIndexOf(element);
  }
  
  public boolean equalsLexComponent(Object o) {
    // Compares the list with o through List.equals; o is expected to be a list, not another
    // ASTLexAlt.
    return getLexComponentList().equals(o);
  }
  
  public int hashCodeLexComponent() {
    return getLexComponentList().hashCode();
  }
  
  public ListIterator<ASTLexComponent> listIteratorLexComponent() {
    return getLexComponentList().listIterator();
  }
  
  public ListIterator<ASTLexComponent> listIteratorLexComponent(int index) {
    return getLexComponentList().listIterator(index);
  }
  
  public List<ASTLexComponent> subListLexComponent(int start, int end) {
    // Returns a view backed by the node's list, so changes to it change this node's components.
    return getLexComponentList().subList(start, end);
  }
  
  
  public List<ASTLexComponent> getLexComponentList() {
    // Returns the live list, not a copy; every delegating method here goes through this getter.
    return lexComponent;
  }
  
  
  public void clearLexComponent() {
    getLexComponentList().clear();
  }
  
  public boolean addLexComponent(ASTLexComponent element) {
    // Accepts null and duplicate elements, as ArrayList does; nothing here checks them.
    return getLexComponentList().add(element);
  }
  
  public boolean addAllLexComponent(Collection<? extends ASTLexComponent> collection) {
    return getLexComponentList().addAll(collection);
  }
  
  public boolean removeLexComponent(Object element) {
    return getLexComponentList().remove(element);
  }
  
  public boolean removeAllLexComponent(Collection<?> collection) {
    return getLexComponentList().removeAll(collection);
  }
  
  public boolean retainAllLexComponent(Collection<?> collection) {
    return getLexComponentList().retainAll(collection);
  }
  
  public boolean removeIfLexComponent(Predicate<? super ASTLexComponent> filter) {
    return getLexComponentList().removeIf(filter);
  }
  
  public void forEachLexComponent(Consumer<? super ASTLexComponent> action) {
    getLexComponentList().forEach(action);
  }
  
  /**
   * Inserts at index and shifts later components one place right; index may equal the size, which
   * appends.
   */
  public void addLexComponent(int index, ASTLexComponent element) {
    getLexComponentList().add(index, element);
  }
  
  public boolean addAllLexComponent(int index, Collection<? extends ASTLexComponent> collection) {
    return getLexComponentList().addAll(index, collection);
  }
  
  public ASTLexComponent removeLexComponent(int index) {
    // Removes by position and returns the removed component, unlike removeLexComponent(Object),
    // which removes the first equal element and returns a boolean.
    return getLexComponentList().remove(index);
  }
  
  public ASTLexComponent setLexComponent(int index, ASTLexComponent element) {
    // Returns the component previously stored at index.
    return getLexComponentList().set(index, element);
  }
  
  public void replaceAllLexComponent(UnaryOperator<ASTLexComponent> operator) {
    getLexComponentList().replaceAll(operator);
  }
  
  public void sortLexComponent(Comparator<? super ASTLexComponent> comparator) {
    getLexComponentList().sort(comparator);
  }
  
  
  public void setLexComponentList(List<ASTLexComponent> lexComponent) {
    // Stores the given list itself without copying, so later changes to that list show up in this
    // node; a null list makes every list method above throw NullPointerException.
    this.lexComponent = lexComponent;
  }
 
  @Override
  public void accept(GrammarTraverser visitor) {
    // Double dispatch: the traverser's handle method decides how this node and its children are
    // visited.
    visitor.handle(this);
  }
  
  
  /**
   * Overloads like this one accept traversers of the languages this grammar builds on; they
   * forward only when the runtime object is also a GrammarTraverser, and otherwise log an error
   * and visit nothing.
   */
  public void accept(MCCommonLiteralsTraverser visitor) {
    if (visitor instanceof GrammarTraverser){
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x33263 AST node type ASTLexAlt expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  public void accept(MCSimpleGenericTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser){
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x99975 AST node type ASTLexAlt expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof GrammarTraverser){
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x55097 AST node type ASTLexAlt expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof GrammarTraverser){
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x82214 AST node type ASTLexAlt expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  public void accept(MCCollectionTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser){
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x85542 AST node type ASTLexAlt expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  public void accept(MCBasicTypesTraverser visitor) {
    if (visitor instanceof GrammarTraverser){
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x99691 AST node type ASTLexAlt expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  @Override
  public void accept(ITraverser visitor) {
    // Catch-all for the generic traverser interface, with the same narrowing rule as the
    // language-specific overloads.
    if (visitor instanceof GrammarTraverser){
      accept((GrammarTraverser) visitor);
    } else {
      Log.error("0xA7000x20505 AST node type ASTLexAlt expected a visitor of type de.melbero.grammar.grammar._visitor.GrammarTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  protected ASTLexAlt _construct() {
    // Factory used by deepClone(); being protected and overridable, it is the hook for returning a
    // subclass instance.
    return GrammarMill.lexAltBuilder().uncheckedBuild();
  }

  /**
   * Null until a setter assigns it.
   */
  protected IGrammarScope enclosingScope;

  @Override
  public IGrammarScope getEnclosingScope() {
    return enclosingScope;
  }

  public void setEnclosingScope(IGrammarScope enclosingScope) {
    // The only overload that assigns without a runtime check; it also accepts null.
    this.enclosingScope = enclosingScope;
  }

  /**
   * Stores the scope only when the given object also implements IGrammarScope. Otherwise the
   * previous value stays in place and an error is logged, so a plain common-literals scope never
   * replaces an existing grammar scope.
   */
  public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x90006 The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  /**
   * Same narrowing rule for simple-generic-types scopes.
   */
  public void setEnclosingScope(IMCSimpleGenericTypesScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x90005 The EnclosingScope form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  /**
   * Same narrowing rule for basics scopes.
   */
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x90004 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  /**
   * Same narrowing rule for literals-basis scopes.
   */
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x90003 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  /**
   * Same narrowing rule for collection-types scopes.
   */
  public void setEnclosingScope(IMCCollectionTypesScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x90002 The EnclosingScope form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }

  /**
   * Same narrowing rule for basic-types scopes; a null argument fails instanceof and is logged
   * instead of stored.
   */
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    if(enclosingScope instanceof IGrammarScope) {
      this.enclosingScope = (IGrammarScope) enclosingScope;
    } else {
      Log.error("0xA7005x89980 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
    }
  }
}
