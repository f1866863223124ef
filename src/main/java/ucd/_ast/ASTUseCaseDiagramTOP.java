/*
 * Abstract AST node for a use-case diagram. It holds an ordered list of ASTUCDElement children, a
 * name, an optional DiagramSymbol and an enclosing IUCDScope. Comparison works in layers:
 * equalAttributes checks the name, equalsWithComments adds this node's pre and post comments, and
 * the deep variants then recurse into the children, either pairwise in order or by searching for a
 * match. The many list-named methods all delegate to the single list returned by
 * getUCDElementList, so they act on the node's live children. Each accept and setEnclosingScope
 * overload that takes a super-language type narrows it to the UCD type and logs an error when that
 * fails.
 */
package ucd._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.symbols.basicsymbols._ast.ASTDiagram;
import de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser;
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

import ucd.UCDMill;
import ucd._symboltable.IUCDScope;
import ucd._visitor.UCDTraverser;

public abstract class ASTUseCaseDiagramTOP extends ASTCNode implements  ASTDiagram  ,ASTUCDNode {

  /**
   * Starts as an empty ArrayList; every list-style method below reads and writes it through
   * getUCDElementList.
   */
  protected  List<ASTUCDElement>  uCDElements   = new ArrayList<>();

  /**
   * The only attribute compared by equalAttributes; it may be null, and two null names count as
   * equal.
   */
  protected  String  name ;

  /**
   * Empty until setSymbol is called with a non-null value; getSymbol fails while it is empty.
   */
  protected  Optional<DiagramSymbol> symbol = Optional.empty();

  /**
   * Held as the UCD scope type; the overloads taking super-language scope types assign it only
   * after a successful instanceof check.
   */
  protected  IUCDScope enclosingScope;

  

  /**
   * No-argument constructor; _construct obtains new instances through the UCDMill builder instead.
   */
  protected ASTUseCaseDiagramTOP (  ) {
    
  }

  
  /**
   * Defaults to order-sensitive comparison, so the same children in a different order are unequal.
   */
  @Override
  public  boolean deepEquals(Object o)  {
    return deepEquals(o, true);
  }
  /**
   * Returns false for any object that is not an ASTUseCaseDiagram. It then requires equal names
   * and equal child counts before comparing children; comments are not considered here.
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTUseCaseDiagram) {
      ASTUseCaseDiagram comp = (ASTUseCaseDiagram) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      if (this.uCDElements.size() != comp.uCDElements.size()) {
        return false;
      }
      // Ordered mode compares children pairwise by position, and the earlier size check means both
      // iterators run out together. Example: [a, b] against [a, b] passes, while [a, b] against
      // [b, a] fails at the first pair.
      if (forceSameOrder) {
        Iterator<ASTUCDElement> it1 = this.uCDElements.iterator();
        Iterator<ASTUCDElement> it2 = comp.uCDElements.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          if (!it1.next().deepEquals(it2.next(),forceSameOrder)) {
            return false;
          }
        }
      }
      else {
        // Unordered mode requires each child of this node to deep-equal some child of comp,
        // searching from the start of comp's list every time, which costs up to n*n comparisons
        // for n children. With [a, b] against [b, a], a finds its match at index 1 and b at index
        // 0, so the result is true.
        Iterator<ASTUCDElement> it1 = this.uCDElements.iterator();
        while( it1.hasNext()) {
          ASTUCDElement oneNext = it1.next();
          boolean matchFound = false;
          Iterator<ASTUCDElement> it2 = comp.uCDElements.iterator();
          while( it2.hasNext()) {
            // The flag is passed down so nested children are compared in the same mode.
            if (oneNext.deepEquals(it2.next(),forceSameOrder)) {
              matchFound = true;
              break;
            }
          }
          if (!matchFound) {
            return false;
          }
        }
      }
      return true;
    }
    return false;
  }
  

  
  /**
   * Like deepEquals, but it also requires matching pre and post comments on this node and,
   * recursively, on every child.
   */
  @Override
  public  boolean deepEqualsWithComments(Object o)  {
    return deepEqualsWithComments(o, true);
  }
  /**
   * Mirrors deepEquals(Object, boolean) step for step, using equalsWithComments instead of
   * equalAttributes and recursing with deepEqualsWithComments.
   */
  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTUseCaseDiagram) {
      ASTUseCaseDiagram comp = (ASTUseCaseDiagram) o;
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      if (this.uCDElements.size() != comp.uCDElements.size()) {
        return false;
      }
      if (forceSameOrder) {
        Iterator<ASTUCDElement> it1 = this.uCDElements.iterator();
        Iterator<ASTUCDElement> it2 = comp.uCDElements.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          if (!it1.next().deepEqualsWithComments(it2.next(),forceSameOrder)) {
            return false;
          }
        }
      }
      else {
        Iterator<ASTUCDElement> it1 = this.uCDElements.iterator();
        while( it1.hasNext()) {
          ASTUCDElement oneNext = it1.next();
          boolean matchFound = false;
          Iterator<ASTUCDElement> it2 = comp.uCDElements.iterator();
          while( it2.hasNext()) {
            if (oneNext.deepEqualsWithComments(it2.next(),forceSameOrder)) {
              matchFound = true;
              break;
            }
          }
          if (!matchFound) {
            return false;
          }
        }
      }
      return true;
    }
    return false;

  }
  

  
  /**
   * Compares only the name. Both null is equal, one null is unequal, and otherwise String.equals
   * decides; for example "A" against null gives false. Children, symbol and scope are ignored.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTUseCaseDiagram) {
      ASTUseCaseDiagram comp = (ASTUseCaseDiagram) o;
      if (this.name == null &&   comp.name != null  ||
          (this.name != null && !this.name.equals(comp.name)))     {
          return false;
      }
      return true;
    }
    return false;
  }
  
  /**
   * Shallow check of the name plus this node's own comments; children are not visited.
   */
  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTUseCaseDiagram) {
      ASTUseCaseDiagram comp = (ASTUseCaseDiagram) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Sizes are checked first, which guarantees two.next() has an element for every one.next()
      // in the loop below.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      Iterator<Comment> one = this.get_PreCommentList().iterator();
      Iterator<Comment> two = comp.get_PreCommentList().iterator();
      // Comments must match in the same order, using Comment.equals.
      while (one.hasNext()) {
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
      // Post comments get the same size-then-ordered check as pre comments.
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      Iterator<Comment> one1 = this.get_PostCommentList().iterator();
      Iterator<Comment> two1 = comp.get_PostCommentList().iterator();
      while (one1.hasNext()) {
        if (!one1.next().equals(two1.next())) {
          return false;
        }
      }
      return true;
    }
    return false;
  }
  
  /**
   * Builds a fresh node through _construct and copies this node into it.
   */
  @Override
  public ASTUseCaseDiagram deepClone() {
    return deepClone(_construct());
  }
  
  /**
   * Lets the superclass copy its part first. This method then copies the children, each
   * deep-cloned, and the name; symbol and enclosing scope are not set here.
   */
  public ASTUseCaseDiagram deepClone(ASTUseCaseDiagram result) { 
    super.deepClone(result);
    // Children are appended to the list result already has, so a result passed in with elements
    // keeps them ahead of the clones.
    this.getUCDElementList().forEach(s -> result.uCDElements.add(s.deepClone()));
    result.setName(this.getName());
    return result;
  }
  
  
  /**
   * Uses List.contains, which relies on the elements' equals method rather than deepEquals.
   */
  public boolean containsUCDElement(Object element){
    return this.getUCDElementList().contains(element);
  }
  
  public boolean containsAllUCDElements(Collection<?> collection){
    return this.getUCDElementList().containsAll(collection);
  }
  
  public boolean isEmptyUCDElements(){
    return this.getUCDElementList().isEmpty();
  }
  
  /**
   * Iterators, spliterators and streams here are views over the live list; changing the list while
   * one is in use follows the rules of the list implementation in use.
   */
  public Iterator<ASTUCDElement> iteratorUCDElements(){
    return this.getUCDElementList().iterator();
  }
  
  public int sizeUCDElements(){
    return this.getUCDElementList().size();
  }
  
  public ASTUCDElement[] toArrayUCDElements(ASTUCDElement[] array){
    return this.getUCDElementList().toArray(array);
  }
  
  public Object[] toArrayUCDElements(){
    return this.getUCDElementList().toArray();
  }
  
  public Spliterator<ASTUCDElement> spliteratorUCDElements(){
    return this.getUCDElementList().spliterator();
  }
  
  public Stream<ASTUCDElement> streamUCDElements(){
    return this.getUCDElementList().stream();
  }
  
  public Stream<ASTUCDElement> parallelStreamUCDElements(){
    return this.getUCDElementList().parallelStream();
  }
  
  /**
   * Throws IndexOutOfBoundsException for an index outside 0 to sizeUCDElements() - 1, as List.get
   * does.
   */
  public ASTUCDElement getUCDElement(int index){
    return this.getUCDElementList().get(index);
  }
  
  public int indexOfUCDElement(Object element){
    return this.getUCDElementList().indexOf(element);
  }
  
  public int lastIndexOfUCDElement(Object element){
    return this.getUCDElementList().lastIndexOf(element);
  }
  
  /**
   * Compares the child list with o by List.equals, so o must itself be a list with equal elements
   * in the same order.
   */
  public boolean equalsUCDElements(Object o){
    return this.getUCDElementList().equals(o);
  }
  
  public int hashCodeUCDElements(){
    return this.getUCDElementList().hashCode();
  }
  
  public ListIterator<ASTUCDElement> listIteratorUCDElements(){
    return this.getUCDElementList().listIterator();
  }
  
  public ListIterator<ASTUCDElement> listIteratorUCDElements(int index){
    return this.getUCDElementList().listIterator(index);
  }
  
  /**
   * The sublist is backed by the child list, so changes made through it alter this node.
   */
  public List<ASTUCDElement> subListUCDElements(int start, int end){
    return this.getUCDElementList().subList(start,end);
  }
  
  /**
   * Returns the field itself rather than a copy, so any change through the returned list changes
   * this node's children.
   */
  public List<ASTUCDElement> getUCDElementList(){
    return this.uCDElements;
  }
  

  
  public String getName() {
    return this.name;
  }
  

  
  public void clearUCDElements(){
    this.getUCDElementList().clear();
  }
  
  /**
   * Appends at the end with no check here, so null and duplicate elements go in if the list
   * accepts them.
   */
  public boolean addUCDElement(ASTUCDElement element){
    return  this.getUCDElementList().add(element);
  }
  
  public boolean addAllUCDElements(Collection<? extends ASTUCDElement> collection){
    return this.getUCDElementList().addAll(collection);
  }
  
  /**
   * Removes the first child equal to element; when an int is passed, Java picks the index overload
   * below instead.
   */
  public boolean removeUCDElement(Object element){
    return this.getUCDElementList().remove(element);
  }
  
  public boolean removeAllUCDElements(Collection<?> collection){
    return this.getUCDElementList().removeAll(collection);
  }
  
  public boolean retainAllUCDElements(Collection<?> collection){
    return this.getUCDElementList().retainAll(collection);
  }
  
  public boolean removeIfUCDElement(Predicate<? super ASTUCDElement> filter){
    return this.getUCDElementList().removeIf(filter);
  }
  
  public void forEachUCDElements(Consumer<? super ASTUCDElement> action){
    this.getUCDElementList().forEach(action);
  }
  
  /**
   * Inserts at index and shifts later children right; an index equal to sizeUCDElements() appends.
   */
  public void addUCDElement(int index,ASTUCDElement element){
    this.getUCDElementList().add(index,element);
  }
  
  public boolean addAllUCDElements   (int index,Collection<? extends ASTUCDElement> collection){
    return this.getUCDElementList().addAll(index,collection);
  }
  
  public ASTUCDElement removeUCDElement(int index){
    return this.getUCDElementList().remove(index);
  }
  
  /**
   * Returns the child that was replaced at index.
   */
  public ASTUCDElement setUCDElement(int index,ASTUCDElement element){
    return this.getUCDElementList().set(index,element);
  }
  
  public void replaceAllUCDElements(UnaryOperator<ASTUCDElement> operator){
    this.getUCDElementList().replaceAll(operator);
  }
  
  public void  sortUCDElements(Comparator<? super ASTUCDElement> comparator){
    this.getUCDElementList().sort(comparator);
  }
  
  /**
   * Stores the given list reference directly, so the caller and this node then share one list.
   * Passing null makes every delegating list method throw NullPointerException.
   */
  public void setUCDElementList(List<ASTUCDElement> uCDElements) {
    this.uCDElements = uCDElements;
  }
  
  public void setName(String name) {
    this.name = name;
  }
  
  /**
   * Entry point for UCD visitors. The cast requires the runtime object to be an ASTUseCaseDiagram;
   * otherwise an UnsupportedOperationException is thrown.
   */
  public void accept(UCDTraverser visitor)  {
    if (this instanceof ASTUseCaseDiagram) {
      visitor.handle((ASTUseCaseDiagram) this);
    } else {
      throw new UnsupportedOperationException("0xA7010x69947 Only handwritten class ASTUseCaseDiagram is supported for the visitor");
    }
  }
  
  /**
   * Each accept overload for a super-language traverser forwards to accept(UCDTraverser) only when
   * the visitor also implements UCDTraverser. Otherwise it logs an error and visits nothing.
   */
  @Override
  public void accept(BasicSymbolsTraverser visitor)  {
    if (visitor instanceof UCDTraverser) {
      this.accept((UCDTraverser) visitor);
    }
    else {
      Log.error("0xA7000x18225 " + "AST node type" +  " ASTUseCaseDiagram" + " expected a visitor of type " +  "ucd._visitor.UCDTraverser" + ", but got " +  "de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  /**
   * Same narrowing and error logging as the BasicSymbolsTraverser overload.
   */
  public void accept(MCBasicTypesTraverser visitor)  {
    if (visitor instanceof UCDTraverser) {
      this.accept((UCDTraverser) visitor);
    }
    else {
      Log.error("0xA7000x93882 " + "AST node type" +  " ASTUseCaseDiagram" + " expected a visitor of type " +  "ucd._visitor.UCDTraverser" + ", but got " +  "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(CommonExpressionsTraverser visitor)  {
    if (visitor instanceof UCDTraverser) {
      this.accept((UCDTraverser) visitor);
    }
    else {
      Log.error("0xA7000x96237 " + "AST node type" +  " ASTUseCaseDiagram" + " expected a visitor of type " +  "ucd._visitor.UCDTraverser" + ", but got " +  "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(MCCommonLiteralsTraverser visitor)  {
    if (visitor instanceof UCDTraverser) {
      this.accept((UCDTraverser) visitor);
    }
    else {
      Log.error("0xA7000x46075 " + "AST node type" +  " ASTUseCaseDiagram" + " expected a visitor of type " +  "ucd._visitor.UCDTraverser" + ", but got " +  "de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(MCBasicsTraverser visitor)  {
    if (visitor instanceof UCDTraverser) {
      this.accept((UCDTraverser) visitor);
    }
    else {
      Log.error("0xA7000x35617 " + "AST node type" +  " ASTUseCaseDiagram" + " expected a visitor of type " +  "ucd._visitor.UCDTraverser" + ", but got " +  "de.melbero.mcbasics._visitor.MCBasicsTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(ExpressionsBasisTraverser visitor)  {
    if (visitor instanceof UCDTraverser) {
      this.accept((UCDTraverser) visitor);
    }
    else {
      Log.error("0xA7000x05053 " + "AST node type" +  " ASTUseCaseDiagram" + " expected a visitor of type " +  "ucd._visitor.UCDTraverser" + ", but got " +  "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  public void accept(MCLiteralsBasisTraverser visitor)  {
    if (visitor instanceof UCDTraverser) {
      this.accept((UCDTraverser) visitor);
    }
    else {
      Log.error("0xA7000x78815 " + "AST node type" +  " ASTUseCaseDiagram" + " expected a visitor of type " +  "ucd._visitor.UCDTraverser" + ", but got " +  "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Catch-all for the generic traverser interface, with the same narrowing and error logging.
   */
  @Override
  public void accept(ITraverser visitor)  {
    if (visitor instanceof UCDTraverser) {
      this.accept((UCDTraverser) visitor);
    }
    else {
      Log.error("0xA7000x75344 " + "AST node type" +  " ASTUseCaseDiagram" + " expected a visitor of type " +  "ucd._visitor.UCDTraverser" + ", but got " +  "de.melbero.visitor.ITraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  /**
   * Creates the empty target for deepClone() through the UCDMill builder's uncheckedBuild.
   */
  protected ASTUseCaseDiagram _construct() {
    return UCDMill.useCaseDiagramBuilder().uncheckedBuild();
  }
  
  
  /**
   * Callers should check isPresentSymbol first; when the symbol is empty, an error is logged and
   * an IllegalStateException is thrown.
   */
  @Override
  public DiagramSymbol getSymbol() {
    if (isPresentSymbol()) {
      return symbol.get();
    } else {
      Log.error("0xA7003x29520 get for Symbol can't return a value. Attribute is empty.");
      // Normally this statement is not reachable
      throw new IllegalStateException();
    }
  }
  
  
  @Override
  public  boolean isPresentSymbol() {
    return symbol.isPresent();
  }
  
  
  /**
   * A null argument leaves the symbol absent, the same as setSymbolAbsent.
   */
  public void setSymbol(DiagramSymbol symbol) {
    this.symbol = Optional.ofNullable(symbol);
  }

  
  public void setSymbolAbsent() {
    this.symbol = Optional.empty();
  }
  /**
   * Returns null until one of the setEnclosingScope methods has stored a scope.
   */
  @Override
public IUCDScope getEnclosingScope() {
    return this.enclosingScope;
  }

  /**
   * Direct setter; it accepts null.
   */
  public void setEnclosingScope(IUCDScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }
  
  
  /**
   * Assigns only when the scope is also an IUCDScope; otherwise the error is logged and the
   * previous scope is kept. A null argument fails the instanceof test, so this overload cannot
   * clear the scope.
   */
  @Override
  public void setEnclosingScope(IBasicSymbolsScope enclosingScope) {
    if (enclosingScope instanceof IUCDScope) {
      this.enclosingScope = (IUCDScope) enclosingScope;
    } else {
      Log.error("0xA7005x95674 The EnclosingScope form type de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope could not be casted to the type ucd._symboltable.IUCDScope. "
          + "Please call the Method setEnclosingScope with a parameter form type ucd._symboltable.IUCDScope");
    }
  }
  /**
   * Same narrowing as the IBasicSymbolsScope overload.
   */
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    if (enclosingScope instanceof IUCDScope) {
      this.enclosingScope = (IUCDScope) enclosingScope;
    } else {
      Log.error("0xA7005x95673 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type ucd._symboltable.IUCDScope. "
          + "Please call the Method setEnclosingScope with a parameter form type ucd._symboltable.IUCDScope");
    }
  }
  public void setEnclosingScope(ICommonExpressionsScope enclosingScope) {
    if (enclosingScope instanceof IUCDScope) {
      this.enclosingScope = (IUCDScope) enclosingScope;
    } else {
      Log.error("0xA7005x95672 The EnclosingScope form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope could not be casted to the type ucd._symboltable.IUCDScope. "
          + "Please call the Method setEnclosingScope with a parameter form type ucd._symboltable.IUCDScope");
    }
  }
  public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope) {
    if (enclosingScope instanceof IUCDScope) {
      this.enclosingScope = (IUCDScope) enclosingScope;
    } else {
      Log.error("0xA7005x95671 The EnclosingScope form type de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope could not be casted to the type ucd._symboltable.IUCDScope. "
          + "Please call the Method setEnclosingScope with a parameter form type ucd._symboltable.IUCDScope");
    }
  }
  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if (enclosingScope instanceof IUCDScope) {
      this.enclosingScope = (IUCDScope) enclosingScope;
    } else {
      Log.error("0xA7005x95670 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type ucd._symboltable.IUCDScope. "
          + "Please call the Method setEnclosingScope with a parameter form type ucd._symboltable.IUCDScope");
    }
  }
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    if (enclosingScope instanceof IUCDScope) {
      this.enclosingScope = (IUCDScope) enclosingScope;
    } else {
      Log.error("0xA7005x95648 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type ucd._symboltable.IUCDScope. "
          + "Please call the Method setEnclosingScope with a parameter form type ucd._symboltable.IUCDScope");
    }
  }
  /**
   * As with the other super-language overloads, a failed narrowing logs an error and leaves
   * enclosingScope unchanged.
   */
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if (enclosingScope instanceof IUCDScope) {
      this.enclosingScope = (IUCDScope) enclosingScope;
    } else {
      Log.error("0xA7005x95647 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type ucd._symboltable.IUCDScope. "
          + "Please call the Method setEnclosingScope with a parameter form type ucd._symboltable.IUCDScope");
    }
  }

}
