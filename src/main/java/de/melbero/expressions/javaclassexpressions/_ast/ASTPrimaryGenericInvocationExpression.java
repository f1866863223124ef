package de.melbero.expressions.javaclassexpressions._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.expressions.javaclassexpressions.JavaClassExpressionsMill;
import de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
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
 * AST node holding a list of ext type arguments, a generic invocation suffix and the scope it sits
 * in.
 */
public class ASTPrimaryGenericInvocationExpression
    extends ASTCNode
    implements
      ASTExpression,
      ASTJavaClassExpressionsNode {
  
  /**
   * Starts empty rather than null, so the list methods work on a fresh node.
   */
  protected List<ASTExtTypeArgumentExt> extTypeArguments = new ArrayList<>();
  
  protected ASTGenericInvocationSuffix genericInvocationSuffix;
  
  protected IJavaClassExpressionsScope enclosingScope;
  
  /**
   * Protected; instances are made through the mill's builder, as _construct does.
   */
  protected  ASTPrimaryGenericInvocationExpression() {};
  
  /**
   * Compares the children in list order and ignores the comments attached to the nodes.
   */
  public boolean deepEquals(Object o)  {
    return deepEquals(o, true);
  }
  
  public boolean deepEquals(Object o, boolean forceSameOrder)  {
    if (o instanceof ASTPrimaryGenericInvocationExpression) {
      ASTPrimaryGenericInvocationExpression comp = (ASTPrimaryGenericInvocationExpression)o;
      if (!equalAttributes(comp)) {
        return false;
      }
      
      if (extTypeArguments.size() != comp.extTypeArguments.size()) {
        return false;
      }
      // With forceSameOrder false, each element of this list only needs some deep-equal element
      // anywhere in comp's list, so [A, B] matches [B, A]. The size check above runs first.
      if (!forceSameOrder) {
        Iterator<ASTExtTypeArgumentExt> it1 = extTypeArguments.iterator();
        while(it1.hasNext()) {
          ASTExtTypeArgumentExt oneNext = it1.next();
          boolean matchFound = false;
          Iterator<ASTExtTypeArgumentExt> it2 = comp.extTypeArguments.iterator();
          while(it2.hasNext()) {
            if (oneNext.deepEquals(it2.next(), forceSameOrder)) {
              matchFound = true;
              break;
            }
          }
          if (!matchFound) {
            return false;
          }
        }
      } else {
        // The sizes already agree, so both iterators run out together and every pair is compared.
        Iterator<ASTExtTypeArgumentExt> it1 = extTypeArguments.iterator();
        Iterator<ASTExtTypeArgumentExt> it2 = comp.extTypeArguments.iterator();
        while(it1.hasNext() && it2.hasNext()) {
          if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
            return false;
          }
        }
      }
      
      // A null suffix matches only a null suffix. A non-null suffix compares itself against comp's
      // suffix, which may be null.
      if ((genericInvocationSuffix == null && comp.genericInvocationSuffix != null) ||
          (genericInvocationSuffix != null && !genericInvocationSuffix.deepEquals(comp.genericInvocationSuffix, forceSameOrder))) {
        return false;
      }
      
      return true;
    }
    return false;
  }
  
  /**
   * Like deepEquals, but this node and every compared child must also carry equal pre and post
   * comments.
   */
  public boolean deepEqualsWithComments(Object o)  {
    return deepEqualsWithComments(o, true);
  }
  
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder)  {
    if (o instanceof ASTPrimaryGenericInvocationExpression) {
      ASTPrimaryGenericInvocationExpression comp = (ASTPrimaryGenericInvocationExpression)o;
      if (!equalsWithComments(comp)) {
        return false;
      }
      
      if (extTypeArguments.size() != comp.extTypeArguments.size()) {
        return false;
      }
      if (!forceSameOrder) {
        Iterator<ASTExtTypeArgumentExt> it1 = extTypeArguments.iterator();
        while(it1.hasNext()) {
          ASTExtTypeArgumentExt oneNext = it1.next();
          boolean matchFound = false;
          Iterator<ASTExtTypeArgumentExt> it2 = comp.extTypeArguments.iterator();
          while(it2.hasNext()) {
            if (oneNext.deepEqualsWithComments(it2.next(), forceSameOrder)) {
              matchFound = true;
              break;
            }
          }
          if (!matchFound) {
            return false;
          }
        }
      } else {
        Iterator<ASTExtTypeArgumentExt> it1 = extTypeArguments.iterator();
        Iterator<ASTExtTypeArgumentExt> it2 = comp.extTypeArguments.iterator();
        while(it1.hasNext() && it2.hasNext()) {
          if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
            return false;
          }
        }
      }
      
      if ((genericInvocationSuffix == null && comp.genericInvocationSuffix != null) ||
          (genericInvocationSuffix != null && !genericInvocationSuffix.deepEqualsWithComments(comp.genericInvocationSuffix, forceSameOrder))) {
        return false;
      }
      
      return true;
    }
    return false;
  }
  
  /**
   * This node has no plain attributes, so any instance of this class is attribute-equal. The
   * children are compared by the deepEquals methods.
   */
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTPrimaryGenericInvocationExpression) {
      return true;
    }
    return false;
  }
  
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTPrimaryGenericInvocationExpression) {
      ASTPrimaryGenericInvocationExpression comp = (ASTPrimaryGenericInvocationExpression)o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Sizes are checked first, so the second iterator in the loop below never runs out.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      for (Iterator<Comment> one = this.get_PreCommentList().iterator(), two = comp.get_PreCommentList().iterator();
           one.hasNext();) {
        // Comments are compared pairwise in list order, so the same comments in another order do
        // not match.
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      for (Iterator<Comment> one = this.get_PostCommentList().iterator(), two = comp.get_PostCommentList().iterator();
           one.hasNext();) {
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
      return true;
    }
    return false;
  }
  
  /**
   * @return a clone of this AST
   */
  
  public ASTPrimaryGenericInvocationExpression deepClone() {
    // Starts from a fresh node made through the mill, which the overload below fills in.
    return deepClone(_construct());
  }
  
  /**
   * Copies the base-node state into result first, then the children. Cloned type arguments are
   * appended to result's existing list rather than replacing it.
   */
  public ASTPrimaryGenericInvocationExpression deepClone(ASTPrimaryGenericInvocationExpression result) {
    super.deepClone(result);
    
    // deep clone each component of type ASTExtTypeArgumentExt
    getExtTypeArgumentList().forEach(s -> result.extTypeArguments.add(s.deepClone()));
    // deep clone component genericInvocationSuffix of type ASTGenericInvocationSuffix
    result.setGenericInvocationSuffix(getGenericInvocationSuffix().deepClone());
    
    return result;
  }
  
  /**
   * Determines if the specified object is in this collection.
   * 
   * This collection does not prescribe an order of the elements.
   * 
   * 
   * @param ele The element to check
   * 
   * @return True if specified element is in this collection
   */
  public  boolean containsExtTypeArgument(Object ele){
    return getExtTypeArgumentList().contains(ele);
  }
  
  /**
   * Determines if the specified collection is contained in this collection.
   * The method returns false if one element of the specified collection is not
   * contained within this collection.
   * 
   * This collection does not prescribe an order of the elements.
   * 
   * 
   * @param collection The collection of elements to check
   * 
   * @return True if all elements of specified collection are in this collection
   */
  public  boolean containsAllExtTypeArguments(Collection<?> collection){
    return getExtTypeArgumentList().containsAll(collection);
  }
  
  /**
   * Returns whether this collection is empty.
   * 
   * This collection does not prescribe an order of the elements.
   * 
   * 
   * @return True if this collection has no elements
   */
  public  boolean isEmptyExtTypeArguments(){
    return getExtTypeArgumentList().isEmpty();
  }
  
  /**
   * Returns (not necessarily stable) iterator, to iterate over all elements of
   * this collection.
   * 
   * @return Iterator for this collection
   */
  public  Iterator<ASTExtTypeArgumentExt> iteratorExtTypeArguments(){
    return getExtTypeArgumentList().iterator();
  }
  
  /**
   * Returns size of this collection, i.e., number of elements.
   * 
   * This collection does not prescribe an order of the elements.
   * 
   * 
   * @return Number of elements in this collection
   */
  public  int sizeExtTypeArguments(){
    return getExtTypeArgumentList().size();
  }
  
  /**
   * List conversion: returns an array with the elements of this collection.
   * 
   * This collection does not prescribe an order of the elements.
   * 
   * 
   * @param array Types the elements of this collection
   * 
   * @return An Array of the elements of this collection
   */
  public  ASTExtTypeArgumentExt[] toArrayExtTypeArguments(ASTExtTypeArgumentExt[] array){
    return getExtTypeArgumentList().toArray(array);
  }
  
  /**
   * List conversion: returns an array with the elements of this collection.
   * 
   * This collection does not prescribe an order of the elements.
   * 
   * 
   * @return An Array of the elements of this collection
   */
  public  Object[] toArrayExtTypeArguments(){
    return getExtTypeArgumentList().toArray();
  }
  
  /**
   * This collection does not prescribe an order of the elements.
   * 
   * 
   * @return Spliterator for this collection
   */
  public  Spliterator<ASTExtTypeArgumentExt> spliteratorExtTypeArguments(){
    return getExtTypeArgumentList().spliterator();
  }
  
  /**
   * This collection does not prescribe an order of the elements.
   * 
   * 
   * @return Stream for this collection
   */
  public  Stream<ASTExtTypeArgumentExt> streamExtTypeArguments(){
    return getExtTypeArgumentList().stream();
  }
  
  /**
   * This collection does not prescribe an order of the elements.
   * 
   * 
   * @return Parallel stream for this collection
   */
  public  Stream<ASTExtTypeArgumentExt> parallelStreamExtTypeArguments(){
    return getExtTypeArgumentList().parallelStream();
  }
  
  /**
   * This collection does not prescribe an order of the elements.
   * 
   * 
   * @return the element at the specified position in this list
   */
  public  ASTExtTypeArgumentExt getExtTypeArgument(int index){
    // Throws IndexOutOfBoundsException for an index outside 0 to size - 1, as List.get does.
    return getExtTypeArgumentList().get(index);
  }
  
  /**
   * This collection does not prescribe an order of the elements.
   * 
   * 
   * @return the lowest index i for which element.equals(this.get(i)), or -1 if
   * there is no such index.
   */
  public  int indexOfExtTypeArgument(Object element){
    return getExtTypeArgumentList().indexOf(element);
  }
  
  /**
   * This collection does not prescribe an order of the elements.
   * 
   * 
   * @return the highest index i for which element.equals(this.get(i)), or -1 if
   * there is no such index.
   */
  public  int lastIndexOfExtTypeArgument(Object element){
    return getExtTypeArgumentList().lastIndexOf(element);
  }
  
  /**
   * @return true if the passed object is also a list and both lists contain the
   * same elements in the same order and are of the same length, or false
   * otherwise
   */
  public  boolean equalsExtTypeArguments(Object o){
    return getExtTypeArgumentList().equals(o);
  }
  
  /**
   * @return the hash code of the list
   */
  public  int hashCodeExtTypeArguments(){
    return getExtTypeArgumentList().hashCode();
  }
  
  /**
   * This collection does not prescribe an order of the elements.
   * 
   * 
   * @return (not necessarily stable) iterator, to iterate over all elements of
   * this collection
   */
  public  ListIterator<ASTExtTypeArgumentExt> listIteratorExtTypeArguments(){
    return getExtTypeArgumentList().listIterator();
  }
  
  /**
   * This collection does not prescribe an order of the elements.
   * 
   * 
   * @return (not necessarily stable) iterator, to iterate over all elements of
   * this collection
   */
  public  ListIterator<ASTExtTypeArgumentExt> listIteratorExtTypeArguments(int index){
    return getExtTypeArgumentList().listIterator(index);
  }
  
  /**
   * This collection does not prescribe an order of the elements.
   * 
   * 
   * @return a view of the part of this list between (inclusively) the
   * subListStartIndex and (exclusively) the subListEndIndex
   */
  public  List<ASTExtTypeArgumentExt> subListExtTypeArguments(int subListStartIndex, int subListEndIndex){
    // The sublist is a view, so changes to it change this node's list.
    return getExtTypeArgumentList().subList(subListStartIndex, subListEndIndex);
  }
  
  /**
   * @return extTypeArguments
   */
  public  List<ASTExtTypeArgumentExt> getExtTypeArgumentList() {
    return this.extTypeArguments;
  }
  
  /**
   * @return genericInvocationSuffix
   */
  public  ASTGenericInvocationSuffix getGenericInvocationSuffix() {
    return this.genericInvocationSuffix;
  }
  
  /**
   * Clear the extTypeArguments list
   */
  public  void clearExtTypeArguments(){
    this.getExtTypeArgumentList().clear();
  }
  
  /**
   * Add an element to the list extTypeArguments
   */
  public  boolean addExtTypeArgument( ASTExtTypeArgumentExt element){
    return this.getExtTypeArgumentList().add(element);
  }
  
  /**
   * Add all elements in collection to the list extTypeArguments
   */
  public  boolean addAllExtTypeArguments(Collection<? extends ASTExtTypeArgumentExt> collection){
    return this.getExtTypeArgumentList().addAll(collection);
  }
  
  /**
   * Remove an element from the list extTypeArguments
   */
  public  boolean removeExtTypeArgument(Object element){
    return this.getExtTypeArgumentList().remove(element);
  }
  
  /**
   * Remove all elements of the collection from the list extTypeArguments
   */
  public  boolean removeAllExtTypeArguments(Collection<?> collection){
    return this.getExtTypeArgumentList().removeAll(collection);
  }
  
  /**
   * Retain all elements of the collection in the list extTypeArguments
   */
  public  boolean retainAllExtTypeArguments(Collection<?> collection){
    return this.getExtTypeArgumentList().retainAll(collection);
  }
  
  /**
   * Remove all elements satisfying the filter from the list extTypeArguments
   */
  public  boolean removeIfExtTypeArgument(Predicate<? super ASTExtTypeArgumentExt> filter){
    return this.getExtTypeArgumentList().removeIf(filter);
  }
  
  /**
   * Perform the given operation for each element of the list extTypeArguments
   */
  public  void forEachExtTypeArguments(Consumer<? super ASTExtTypeArgumentExt> action){
    this.getExtTypeArgumentList().forEach(action);
  }
  
  /**
   * Adds the element at the position index in list extTypeArguments (optional
   * operation)
   */
  public  void addExtTypeArgument(int index,  ASTExtTypeArgumentExt element){
    this.getExtTypeArgumentList().add(index, element);
  }
  
  /**
   * Adds all of the elements in the specified collection into list
   * extTypeArguments at the specified position (optional operation)
   */
  public  boolean addAllExtTypeArguments(int index, Collection<? extends ASTExtTypeArgumentExt> collection){
    return this.getExtTypeArgumentList().addAll(index,collection);
  }
  
  /**
   * remove the element at the specified position in this list (optional
   * operation).
   */
  public  ASTExtTypeArgumentExt removeExtTypeArgument(int index){
    return this.getExtTypeArgumentList().remove(index);
  }
  
  /**
   * replace the element at the specified position in this list (optional
   * operation).
   */
  public  ASTExtTypeArgumentExt setExtTypeArgument(int index,  ASTExtTypeArgumentExt element){
    return this.getExtTypeArgumentList().set(index, element);
  }
  
  /**
   * Replace each element of the list extTypeArguments by the result of the
   * operator
   */
  public  void replaceAllExtTypeArguments(UnaryOperator<ASTExtTypeArgumentExt> operator){
    this.getExtTypeArgumentList().replaceAll(operator);
  }
  
  /**
   * sort the elements of list extTypeArguments by the comparator
   */
  public  void sortExtTypeArguments(Comparator<? super ASTExtTypeArgumentExt> comparator){
    this.getExtTypeArgumentList().sort(comparator);
  }
  
  /**
   * Stores the given list itself, so later changes through either reference show in both.
   */
  public  void setExtTypeArgumentList(List<ASTExtTypeArgumentExt> extTypeArguments) {
    this.extTypeArguments = extTypeArguments;
  }
  
  public  void setGenericInvocationSuffix( ASTGenericInvocationSuffix genericInvocationSuffix) {
    this.genericInvocationSuffix = genericInvocationSuffix;
  }
  
  public  void accept(JavaClassExpressionsTraverser visitor) {
    visitor.handle(this);
  }
  
  
  /**
   * Only a JavaClassExpressionsTraverser can walk this node. For any other traverser an error is
   * logged and this node's handle is not called. The overloads below follow the same rule.
   */
  public  void accept(CommonExpressionsTraverser visitor) {
    if(visitor instanceof JavaClassExpressionsTraverser) {
      this.accept((JavaClassExpressionsTraverser)visitor);
    }
    else {
      Log.error("0xA7000" + "x22406" + " AST node type ASTPrimaryGenericInvocationExpression expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  public  void accept(ExpressionsBasisTraverser visitor) {
    if(visitor instanceof JavaClassExpressionsTraverser) {
      this.accept((JavaClassExpressionsTraverser)visitor);
    }
    else {
      Log.error("0xA7000" + "x79843" + " AST node type ASTPrimaryGenericInvocationExpression expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  public  void accept(MCBasicsTraverser visitor) {
    if(visitor instanceof JavaClassExpressionsTraverser) {
      this.accept((JavaClassExpressionsTraverser)visitor);
    }
    else {
      Log.error("0xA7000" + "x72010" + " AST node type ASTPrimaryGenericInvocationExpression expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  public  void accept(MCLiteralsBasisTraverser visitor) {
    if(visitor instanceof JavaClassExpressionsTraverser) {
      this.accept((JavaClassExpressionsTraverser)visitor);
    }
    else {
      Log.error("0xA7000" + "x12907" + " AST node type ASTPrimaryGenericInvocationExpression expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  public  void accept(ITraverser visitor) {
    if(visitor instanceof JavaClassExpressionsTraverser) {
      this.accept((JavaClassExpressionsTraverser)visitor);
    }
    else {
      Log.error("0xA7000" + "x97820" + " AST node type ASTPrimaryGenericInvocationExpression expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  
  protected ASTPrimaryGenericInvocationExpression _construct() {
    return JavaClassExpressionsMill.primaryGenericInvocationExpressionBuilder().uncheckedBuild();
  }
  
  // implements interfaces
  
  public IJavaClassExpressionsScope getEnclosingScope(){
    // Null until one of the setEnclosingScope overloads stores a scope.
    return enclosingScope;
  }
  
  public void setEnclosingScope(IJavaClassExpressionsScope enclosingScope){
    this.enclosingScope = enclosingScope;
  }
  
  public void  setEnclosingScope(ICommonExpressionsScope enclosingScope){
    // A null scope fails the instanceof test. Through this overload it is logged as an error and
    // never clears the stored scope; only the IJavaClassExpressionsScope overload can set null.
    if( enclosingScope instanceof IJavaClassExpressionsScope){
      this.enclosingScope = (IJavaClassExpressionsScope) enclosingScope;
    }else{
      Log.error("0xA7005" + "x64535" + " The EnclosingScope form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope could not be casted"
          + " to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope." +
          " Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }
  
  public void  setEnclosingScope(IExpressionsBasisScope enclosingScope){
    if( enclosingScope instanceof IJavaClassExpressionsScope){
      this.enclosingScope = (IJavaClassExpressionsScope) enclosingScope;
    }else{
      Log.error("0xA7005" + "x64536" + " The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted"
          + " to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope." +
          " Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }
  
  public void  setEnclosingScope(IMCBasicsScope enclosingScope){
    if( enclosingScope instanceof IJavaClassExpressionsScope){
      this.enclosingScope = (IJavaClassExpressionsScope) enclosingScope;
    }else{
      Log.error("0xA7005" + "x64537" + " The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted"
          + " to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope." +
          " Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }
  
  public void  setEnclosingScope(IMCLiteralsBasisScope enclosingScope){
    if( enclosingScope instanceof IJavaClassExpressionsScope){
      this.enclosingScope = (IJavaClassExpressionsScope) enclosingScope;
    }else{
      Log.error("0xA7005" + "x64538" + " The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted"
          + " to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope." +
          " Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
  }
  
}
