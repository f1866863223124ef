/*
 * An AST node for a grammar reference that holds an ordered, editable list of name strings and the
 * grammar scope that encloses it. Equality looks only at that name list, plus pairwise pre- and
 * post-comments in the comment-aware variants; the enclosing scope is never compared. Cloning asks
 * the GrammarMill builder for a new node and then copies the names into it. Every accept overload
 * and every setEnclosingScope overload narrows its argument to the grammar-specific type. If the
 * argument is not of that type, the overload logs an error instead of acting.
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

public class ASTGrammarReference extends ASTCNode
    implements ASTGrammarNode {
  
  /**
   * Property: names
   */
  protected List<String> names = new ArrayList<>();
  
  /**
   * Set through the setEnclosingScope overloads and null until one of them succeeds; the narrowing
   * overloads only ever store an object that also implements IGrammarScope.
   */
  protected IGrammarScope enclosingScope;
  
  
  @Override
  public boolean deepEquals(Object o)  {
    // Defaults to order-sensitive comparison; the two-argument form below does not read the flag,
    // so both calls give the same answer.
    return deepEquals(o, true);
  }
  
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder)  {
    // The result depends on the type check and on equalAttributes alone, so forceSameOrder changes
    // nothing here.
    if (o instanceof ASTGrammarReference) {
      ASTGrammarReference comp = (ASTGrammarReference) o;
      if (!this.equalAttributes(comp)) {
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
    if (o instanceof ASTGrammarReference) {
      ASTGrammarReference comp = (ASTGrammarReference) o;
      // Delegates to equalsWithComments, which compares the names and then both comment lists; the
      // forceSameOrder flag is again unused.
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTGrammarReference) {
      ASTGrammarReference comp = (ASTGrammarReference) o;
      // Two null lists count as equal; a non-null list against a null one fails, because
      // List.equals(null) is false. The comparison is ordered, so ["a","b"] and ["b","a"] are not
      // equal.
      if ((this.names == null && comp.names != null) || 
          (this.names != null && ! this.names.equals(comp.names))) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTGrammarReference) {
      ASTGrammarReference comp = (ASTGrammarReference) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Comparing sizes first guarantees that iterator two has an element whenever iterator one
      // does, so the loop below cannot run past the end of comp's list.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList()
          .size()) {
        return false;
      }
      // Comments are matched position by position with Comment.equals, so the same comments in a
      // different order make the nodes unequal.
      Iterator<Comment> one = this.get_PreCommentList().iterator();
      Iterator<Comment> two = comp.get_PreCommentList().iterator();
      while (one.hasNext()) {
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
      if (this.get_PostCommentList().size() != comp.get_PostCommentList()
          .size()) {
        return false;
      }
      // The same iterator variables are reused for the post-comments, and the same
      // size-then-pairwise check is applied to them.
      one = this.get_PostCommentList().iterator();
      two = comp.get_PostCommentList().iterator();
      while (one.hasNext()) {
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
      return true;
    }
    return false;
  }
  
  
  /**
   * Protected, so callers obtain instances through the mill's builder, which _construct also uses.
   */
  protected ASTGrammarReference()  {
  }
  
  @Override
  public ASTGrammarReference deepClone() {
    // Starts from a fresh node obtained from _construct and fills it through the overload below.
    return  deepClone(_construct());
  }
  
  public ASTGrammarReference deepClone(ASTGrammarReference result) {
    // The superclass copies its part of the node first; the loop then adds this node's names.
    super.deepClone(result);
    // Names are appended to whatever list result already holds, and String is immutable, so
    // sharing the elements is harmless; enclosingScope is not assigned by this method.
    for (int i = 0; i < getNameList().size(); i++) {
        result.addName(this.getName(i));
    }
    return result;
  }
  
  /**
   * Property: names
   */
  public boolean containsName(Object element)  {
    // Every name helper goes through getNameList, so they all act on whichever list setNameList
    // last installed; if that list is null, each helper throws NullPointerException.
    return this.getNameList().contains(element);
  }
  
  public boolean containsAllNames(Collection<?> collection)  {
    return this.getNameList().containsAll(collection);}
    
  public boolean isEmptyNames()  {
    return this.getNameList().isEmpty();
  }
  
  public Iterator<String> iteratorNames()  {
    return this.getNameList().iterator();
  }
  public int sizeNames()  {
    return this.getNameList().size();
  }
  
  public String[] toArrayNames(String[] array)  {
    return this.getNameList().toArray(array);
  }
  
  public Object[] toArrayNames() {
    return this.getNameList().toArray();
  }
  
  public Spliterator<String> spliteratorNames() {
    return this.getNameList().spliterator();
  }
  
  public Stream<String> streamNames() {
    return this.getNameList().stream();
  }
  
  public Stream<String> parallelStreamNames() {
    return this.getNameList().parallelStream();
  }
  
  public String getName(int index) {
    // Follows the List contract, so an index outside 0..sizeNames()-1 throws
    // IndexOutOfBoundsException.
    return this.getNameList().get(index);
  }
  
  public int indexOfName(Object element) {
    return this.getNameList().indexOf(element);
  }
  
  public int lastIndexOfName(Object element) {
    return this.getNameList().lastIndexOf(element);
  }
  
  public boolean equalsNames(Object o) {
    // Compares the node's list itself with o, in order, so it is true only for another List with
    // the same elements in the same sequence.
    return this.getNameList().equals(o);
  }
  
  public int hashCodeNames() {
    return this.getNameList().hashCode();
  }
  
  public ListIterator<String> listIteratorNames() {
    return this.getNameList().listIterator();
  }
  
  public ListIterator<String> listIteratorNames(int index) {
    return this.getNameList().listIterator(index);
  }
  
  public List<String> subListNames(int start, int end) {
    // Returns a view backed by the node's list, so edits made through it change this node's names.
    return this.getNameList().subList(start, end);
    
  }
  
  public List<String> getNameList() {
    // Returns the stored list itself rather than a copy; callers that modify it modify the node.
    return  names ;
  }
  
  public void clearNames()  {
    this.getNameList().clear();
  }
  
  public boolean addName(String element)  {
    // Duplicates are kept; adding "a" twice gives a list of size 2.
    return this.getNameList().add(element);
  }
  
  public boolean addAllNames(Collection<? extends String> collection)  {
    return this.getNameList().addAll(collection);
  }
  
  
  public boolean removeName(Object element)  {
    // Overload resolution picks this version for an Object or String argument and removes the
    // first equal element. A primitive int goes to removeName(int) instead, so removeName(0)
    // removes the first element.
    return this.getNameList().remove(element);
  }
  
  public boolean removeAllNames(Collection<?> collection)  {
    return this.getNameList().removeAll(collection);
  }
  
  public boolean retainAllNames(Collection<?> collection)  {
    return this.getNameList().retainAll(collection);
  }
  
  public boolean removeIfName(Predicate<? super String> filter)  {
    return this.getNameList().removeIf(filter);
  }
  
  public void forEachNames(Consumer<? super String> action)  {
    this.getNameList().forEach(action);
  }
  
  
  public void addName(int index, String element)  {
    this.getNameList().add(index, element);
  }
  
  
  public boolean addAllNames(int index, Collection<? extends String> collection)  {
    return this.getNameList().addAll(index, collection);
  }
  
  
  /**
   * Removes by position and returns the removed name; the elements after it shift one place left.
   */
  public String removeName(int index) {
    return this.getNameList().remove(index);
  }
  
  
  public String setName(int index, String element) {
    return this.getNameList().set(index, element);
  }
  
  public void replaceAllNames(UnaryOperator<String> operator) {
    this.getNameList().replaceAll(operator);
  }
  
  public void sortNames(Comparator<? super String> comparator) {
    this.getNameList().sort(comparator);
  }
  
  public void setNameList(List<String>  names)  {
    // Stores the caller's list reference as is, so later changes the caller makes to it show up in
    // this node; null is accepted, and the name helpers then throw.
    this.names = names;
  }
  
  
  @Override
  public void accept(GrammarTraverser visitor) {
    // Double dispatch: the traverser's handle decides how this node and its contents are visited.
    visitor.handle(this);
  }
  
  public void accept(MCCommonLiteralsTraverser visitor) {
    // Visits only when the traverser object also implements GrammarTraverser; otherwise an error
    // is logged and no visit happens. The message names the parameter's declared type, not the
    // runtime class of the visitor.
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x86450 AST node type " + ASTGrammarReference.class.getSimpleName() + " expected a visitor of type " + GrammarTraverser.class.getName() + ", but got " + MCCommonLiteralsTraverser.class.getName() + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  public void accept(MCSimpleGenericTypesTraverser visitor) {
    // Same narrowing as above, for the simple-generic-types traverser.
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x67554 AST node type " + ASTGrammarReference.class.getSimpleName() + " expected a visitor of type " + GrammarTraverser.class.getName() + ", but got " + MCSimpleGenericTypesTraverser.class.getName() + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  public void accept(MCBasicsTraverser visitor) {
    // Same narrowing, for the basics traverser.
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x03705 AST node type " + ASTGrammarReference.class.getSimpleName() + " expected a visitor of type " + GrammarTraverser.class.getName() + ", but got " + MCBasicsTraverser.class.getName() + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  public void accept(MCLiteralsBasisTraverser visitor) {
    // Same narrowing, for the literals-basis traverser.
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x28374 AST node type " + ASTGrammarReference.class.getSimpleName() + " expected a visitor of type " + GrammarTraverser.class.getName() + ", but got " + MCLiteralsBasisTraverser.class.getName() + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  public void accept(MCCollectionTypesTraverser visitor) {
    // Same narrowing, for the collection-types traverser.
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x48916 AST node type " + ASTGrammarReference.class.getSimpleName() + " expected a visitor of type " + GrammarTraverser.class.getName() + ", but got " + MCCollectionTypesTraverser.class.getName() + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  public void accept(MCBasicTypesTraverser visitor) {
    // Same narrowing, for the basic-types traverser.
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x14359 AST node type " + ASTGrammarReference.class.getSimpleName() + " expected a visitor of type " + GrammarTraverser.class.getName() + ", but got " + MCBasicTypesTraverser.class.getName() + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  @Override
  public void accept(ITraverser visitor) {
    // A generic ITraverser is accepted only when its runtime type is a GrammarTraverser, exactly
    // as in the typed overloads.
    if (visitor instanceof GrammarTraverser) {
      this.accept((GrammarTraverser) visitor);
    }
    else {
      Log.error("0xA7000x14423 AST node type " + ASTGrammarReference.class.getSimpleName() + " expected a visitor of type " + GrammarTraverser.class.getName() + ", but got " + ITraverser.class.getName() + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  
  protected  ASTGrammarReference _construct() {
    // Provides the empty starting node that deepClone() fills, so a clone is built through the
    // same builder that creates ordinary nodes.
    return GrammarMill.grammarReferenceBuilder().uncheckedBuild();
  }
  /**
   * @return enclosingScope
   */
  @Override
  public IGrammarScope getEnclosingScope() {
    // Returns null if no setEnclosingScope call has stored a scope yet.
    return this.enclosingScope;
  }
  
  /**
   * @param enclosingScope
   */
  public void setEnclosingScope(de.melbero.grammar.grammar._symboltable.IGrammarScope enclosingScope) {
    // Plain assignment with no checks; passing null clears the scope.
    this.enclosingScope = enclosingScope;
  }
  
  public void setEnclosingScope(de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope enclosingScope){
    // The field is assigned only when the runtime object implements IGrammarScope. A null argument
    // fails instanceof, so it logs the error and leaves the current scope in place.
    if(enclosingScope instanceof IGrammarScope)
      this.enclosingScope = (de.melbero.grammar.grammar._symboltable.IGrammarScope) enclosingScope;
    else
       Log.error("0xA7005x73266 The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
  }
  
  public void setEnclosingScope(de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope enclosingScope){
    // Same narrowing rule for a simple-generic-types scope; the field is not assigned on mismatch.
    if(enclosingScope instanceof IGrammarScope)
      this.enclosingScope = (de.melbero.grammar.grammar._symboltable.IGrammarScope) enclosingScope;
    else
       Log.error("0xA7005x73265 The EnclosingScope form type de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
  }
  
  public void setEnclosingScope(de.melbero.mcbasics._symboltable.IMCBasicsScope enclosingScope){
    // Same narrowing rule for a basics scope.
    if(enclosingScope instanceof IGrammarScope)
      this.enclosingScope = (de.melbero.grammar.grammar._symboltable.IGrammarScope) enclosingScope;
    else
       Log.error("0xA7005x73264 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
  }
  
  public void setEnclosingScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope enclosingScope){
    // Same narrowing rule for a literals-basis scope.
    if(enclosingScope instanceof IGrammarScope)
      this.enclosingScope = (de.melbero.grammar.grammar._symboltable.IGrammarScope) enclosingScope;
    else
       Log.error("0xA7005x73263 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
  }
  
  public void setEnclosingScope(de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope enclosingScope){
    // Same narrowing rule for a collection-types scope.
    if(enclosingScope instanceof IGrammarScope)
      this.enclosingScope = (de.melbero.grammar.grammar._symboltable.IGrammarScope) enclosingScope;
    else
       Log.error("0xA7005x73262 The EnclosingScope form type de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
  }
  
  public void setEnclosingScope(de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope enclosingScope){
    // Same narrowing rule for a basic-types scope.
    if(enclosingScope instanceof IGrammarScope)
      this.enclosingScope = (de.melbero.grammar.grammar._symboltable.IGrammarScope) enclosingScope;
    else
       Log.error("0xA7005x73240 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.grammar.grammar._symboltable.IGrammarScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.grammar.grammar._symboltable.IGrammarScope");
  }
  
}
