/*
 * Represents an annotation's argument list written as element-value pairs, held as an ordered,
 * mutable list of ASTElementValuePair children together with the IJavaLightScope the node sits in.
 * The structural comparisons check the type, then, where comments count, pre- and post-comments,
 * then the list size, and finally recurse into each pair, either position by position or by
 * searching for any match. Cloning builds a fresh node through JavaLightMill and deep-clones every
 * pair into it. Visitor dispatch and the scope setters accept only the JavaLight variants and
 * report every other traverser or scope type through Log.error.
 */
package de.melbero.javalight._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope;
import de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser;
import de.melbero.javalight.JavaLightMill;
import de.melbero.javalight._symboltable.IJavaLightScope;
import de.melbero.javalight._visitor.JavaLightTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope;
import de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser;
import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser;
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
 * An AST node that is both annotation arguments and a JavaLight node. Its only own content is the
 * pair list, so equality and cloning turn entirely on that list and on the comments attached to
 * the node.
 */
public class ASTAnnotationPairArguments extends ASTCNode  implements ASTAnnotationArguments,
        ASTJavaLightNode{

  /**
   * Starts as an empty ArrayList, so a new node can be iterated and queried at once. The list
   * setter can swap in a caller's list by reference, after which every delegating accessor below
   * works on that list instead.
   */
  protected List<ASTElementValuePair> elementValuePairs = new ArrayList<>();

  /**
   * Stays null until a setter assigns it. The typed setters below write it only when the given
   * scope is an IJavaLightScope, so the field never holds another scope type.
   */
  protected IJavaLightScope enclosingScope;

  /**
   * Protected, so code outside the package and subclasses goes through the builder obtained from
   * JavaLightMill, which _construct also uses.
   */
  protected ASTAnnotationPairArguments (
  ) {
    super();
  }

  /**
   * Defaults to order-sensitive comparison, so two nodes whose pairs match in different positions
   * count as unequal here.
   */
  @Override
  public boolean deepEquals(Object o){
    return deepEquals(o,true);
  }

  /**
   * Returns false for any object that is not an ASTAnnotationPairArguments, null included.
   * forceSameOrder is handed down to each child's deepEquals, so nested lists follow the same
   * ordering rule as this one.
   */
  @Override
  public boolean deepEquals(Object o,boolean forceSameOrder){

    if (o instanceof ASTAnnotationPairArguments) {
      ASTAnnotationPairArguments comp = (ASTAnnotationPairArguments)o;
      // equalAttributes checks only the type, so at this point the result rests on the pair list
      // alone.
      if (!this.equalAttributes(comp)) return false;
      // The size test runs first and is what lets the ordered loop below stop at the end of either
      // list without checking leftovers.
      if (this.elementValuePairs.size() != comp.elementValuePairs.size()){ return false; }
      // Unordered mode checks only that each pair of this node has some deep-equal pair in comp.
      // Pairs are not matched one to one, so duplicates can be absorbed. For example, this=[p,p,q]
      // and comp=[p,q,q] both have size 3, and every pair of this finds a partner, so the result
      // is true.
      if(forceSameOrder == false){
        // Nested scan of roughly n times n child comparisons. Each inner search stops at its first
        // match.
        for  ( ASTElementValuePair oneNext :  this.elementValuePairs ) {
          boolean matchFound = false;
          for  ( ASTElementValuePair twoNext :  comp.elementValuePairs ) {
            if(oneNext.deepEquals(twoNext, forceSameOrder)){
              matchFound = true;
              break;
            }
          }
          // One pair with no deep-equal partner anywhere in comp decides the result as false.
          if (!matchFound){ return false; }
        }
      }
      else {
        // Ordered mode walks both lists in step. With this=[p,q] and comp=[q,p], the first step
        // compares p with q and fails, while unordered mode would accept the same lists.
        Iterator<ASTElementValuePair> it1 = this.elementValuePairs.iterator();
        Iterator<ASTElementValuePair> it2 = comp.elementValuePairs.iterator();
        // Because the sizes were checked above, both iterators run out together.
        while (it1.hasNext() && it2.hasNext() ) {
          if ( !( it1.next().deepEquals(it2.next(), forceSameOrder) ) ) { return false; }
        }
      }

      // Reached when every comparison passed, including when both lists are empty.
      return true;
    }
    return false;
  }

  /**
   * Order-sensitive by default, like deepEquals, but it also compares comments on this node and on
   * every nested pair.
   */
  @Override
  public boolean deepEqualsWithComments(Object o){
    return deepEqualsWithComments(o, true);
  }

  /**
   * Same shape as deepEquals(Object, boolean). Only the entry test and the recursive call differ:
   * equalsWithComments here, deepEqualsWithComments on the children.
   */
  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder){

    if (o instanceof ASTAnnotationPairArguments) {
      ASTAnnotationPairArguments comp = (ASTAnnotationPairArguments)o;
      // Adds the comment check on this node itself. The children's comments are covered by the
      // recursive calls below.
      if (!this.equalsWithComments(comp)) return false;
      if (this.elementValuePairs.size() != comp.elementValuePairs.size()){ return false; }
      // Unordered matching works as in deepEquals, one-sided and not one to one, but each child
      // match must now include equal comments.
      if(forceSameOrder == false){
        for  ( ASTElementValuePair oneNext :  this.elementValuePairs ) {
          boolean matchFound = false;
          for  ( ASTElementValuePair twoNext :  comp.elementValuePairs ) {
            if(oneNext.deepEqualsWithComments(twoNext, forceSameOrder)){
              matchFound = true;
              break;
            }
          }
          if (!matchFound){ return false; }
        }
      }
      else {
        // Position-by-position walk. The size check above keeps both iterators the same length.
        Iterator<ASTElementValuePair> it1 = this.elementValuePairs.iterator();
        Iterator<ASTElementValuePair> it2 = comp.elementValuePairs.iterator();
        while (it1.hasNext() && it2.hasNext() ) {
          if ( !( it1.next().deepEqualsWithComments(it2.next(), forceSameOrder) ) ) { return false; }
        }
      }

      return true;
    }
    return false;
  }

  /**
   * The node has no scalar attributes, so any instance of this class passes. This method ignores
   * both children and comments.
   */
  @Override
  public boolean equalAttributes(Object o){
    return o instanceof ASTAnnotationPairArguments;
  }

  /**
   * Compares the node's own comments but not its children. Pre-comments and post-comments are
   * checked separately, each by size and then by Comment.equals at every position, so order
   * matters.
   */
  @Override
  public boolean equalsWithComments(Object o){
    if ((o instanceof ASTAnnotationPairArguments)) {
      ASTAnnotationPairArguments comp = (ASTAnnotationPairArguments)o;
      if (!this.equalAttributes(comp)) { return false; }
      // With the sizes equal, the loop below cannot stop early and leave unmatched comments.
      if (get_PreCommentList().size() != comp.get_PreCommentList().size()){ return false; }
      Iterator<Comment> it1 = this.get_PreCommentList().iterator();
      Iterator<Comment> it2 = comp.get_PreCommentList().iterator();
      // Comment.equals decides the match, so two comments that are equal in value pass even when
      // they are distinct objects.
      while (it1.hasNext() && it2.hasNext()) {
        if (!it1.next().equals(it2.next())) { return false; }
      }

      // The post-comment list is checked only after every pre-comment matched. An empty list on
      // both sides passes.
      if (get_PostCommentList().size() != comp.get_PostCommentList().size()){ return false; }
      Iterator<Comment> it1_ = this.get_PostCommentList().iterator();
      Iterator<Comment> it2_ = comp.get_PostCommentList().iterator();
      while (it1_.hasNext() && it2_.hasNext()) {
        if (!it1_.next().equals(it2_.next())) { return false; }
      }

      return true;
    }
    return false;
  }


   /**
    * Creates a blank node through _construct and fills it. Callers therefore get a node built by
    * the JavaLightMill builder, not by calling the constructor directly.
    */
   @Override
   public ASTAnnotationPairArguments deepClone(){
       return  deepClone(_construct());
   }

   /**
    * Fills the given result and returns it. The superclass call runs first and handles what
    * ASTCNode holds. Then a deep clone of each pair is appended in order, so the copies share no
    * pair objects with this node. The enclosing scope is not set by this method.
    */
   public ASTAnnotationPairArguments deepClone(ASTAnnotationPairArguments result){
    super.deepClone(result);
    // Appends to the result's existing list. If result already holds pairs, the clones go after
    // them.
    this.getElementValuePairList().forEach(s -> result.elementValuePairs.add(s.deepClone()));
    return result;
  }

  /**
   * Uses List.contains and so relies on the pairs' equals, not on deepEquals. It also accepts any
   * Object, which simply returns false when the type does not match.
   */
  public boolean containsElementValuePair(Object element) {
    return getElementValuePairList().contains(element);
  }

  /**
   * Also based on equals. An empty collection always yields true.
   */
  public boolean containsAllElementValuePairs(Collection<?> collection) {
    return getElementValuePairList().containsAll(collection);
  }

  public boolean isEmptyElementValuePairs() {
    return getElementValuePairList().isEmpty();
  }

  /**
   * A live iterator over the stored list. Its remove deletes pairs from this node.
   */
  public Iterator<ASTElementValuePair> iteratorElementValuePairs() {
    return getElementValuePairList().iterator();
  }

  public int sizeElementValuePairs() {
    return getElementValuePairList().size();
  }

  /**
   * Follows List.toArray: if the given array is large enough it is filled and returned, otherwise
   * a new array of the same component type is made.
   */
  public ASTElementValuePair[] toArrayElementValuePairs(ASTElementValuePair[] array) {
    return getElementValuePairList().toArray(array);
  }

  public Object[] toArrayElementValuePairs() {
    return getElementValuePairList().toArray();
  }

  public Spliterator<ASTElementValuePair> spliteratorElementValuePairs() {
    return getElementValuePairList().spliterator();
  }

  public Stream<ASTElementValuePair> streamElementValuePairs() {
    return getElementValuePairList().stream();
  }

  public Stream<ASTElementValuePair> parallelStreamElementValuePairs() {
    return getElementValuePairList().parallelStream();
  }

  /**
   * Throws IndexOutOfBoundsException when the index is outside 0 to size minus 1.
   */
  public ASTElementValuePair getElementValuePair(int index) {
    return getElementValuePairList().get(index);
  }

  /**
   * Returns -1 when no pair is equal to the element.
   */
  public int indexOfElementValuePair(Object element) {
    return getElementValuePairList().indexOf(element);
  }

  public int lastIndexOfElementValuePair(Object element) {
    return getElementValuePairList().lastIndexOf(element);
  }

  /**
   * Compares the stored list with o as a List, element by element using equals, not deepEquals.
   */
  public boolean equalsElementValuePairs(Object o) {
    return getElementValuePairList().equals(o);
  }

  public int hashCodeElementValuePairs() {
    return getElementValuePairList().hashCode();
  }

  public ListIterator<ASTElementValuePair> listIteratorElementValuePairs() {
    return getElementValuePairList().listIterator();
  }

  public ListIterator<ASTElementValuePair> listIteratorElementValuePairs(int index) {
    return getElementValuePairList().listIterator(index);
  }

  /**
   * Returns a view backed by the stored list. Structural changes made through the node while the
   * view is in use make the view fail on its next access.
   */
  public List<ASTElementValuePair> subListElementValuePairs(int start, int end) {
    return getElementValuePairList().subList(start,end);
  }

  /**
   * Returns the field itself, not a copy, so changes made through it change this node. Every other
   * list accessor here goes through this method.
   */
  public List<ASTElementValuePair> getElementValuePairList() {
    return this.elementValuePairs;
  }

  /**
   * Removes all pairs from the current list object, which is shared with anyone holding the
   * reference from getElementValuePairList.
   */
  public void clearElementValuePairs() {
    getElementValuePairList().clear();
  }

  /**
   * Appends at the end. The list itself does not stop a null or duplicate pair from being added.
   */
  public boolean addElementValuePair(ASTElementValuePair element) {
    return getElementValuePairList().add(element);
  }

  public boolean addAllElementValuePairs(Collection<? extends ASTElementValuePair> collection) {
    return getElementValuePairList().addAll(collection);
  }

  public boolean removeElementValuePair(Object element) {
    return getElementValuePairList().remove(element);
  }

  public boolean removeAllElementValuePairs(Collection<?> collection) {
    return getElementValuePairList().removeAll(collection);
  }

  public boolean retainAllElementValuePairs(Collection<?> collection) {
    return getElementValuePairList().retainAll(collection);
  }

  public boolean removeIfElementValuePair(Predicate<? super ASTElementValuePair> filter) {
    return getElementValuePairList().removeIf(filter);
  }

  public void forEachElementValuePairs(Consumer<? super ASTElementValuePair> action) {
    getElementValuePairList().forEach(action);
  }

  /**
   * Inserts at index and shifts later pairs right. The index may equal the size, which appends.
   * Anything outside 0 to size throws IndexOutOfBoundsException.
   */
  public void addElementValuePair(int index, ASTElementValuePair element) {
    getElementValuePairList().add(index, element);
  }

  public boolean addAllElementValuePairs(int index, Collection<? extends ASTElementValuePair> collection) {
    return getElementValuePairList().addAll(index, collection);
  }

  /**
   * Removes by position and returns the removed pair. A call with an int literal resolves to this
   * overload, not to the Object one above.
   */
  public ASTElementValuePair removeElementValuePair(int index) {
    return getElementValuePairList().remove(index);
  }

  /**
   * Replaces the pair at index and returns the old one. The size does not change.
   */
  public ASTElementValuePair setElementValuePair(int index, ASTElementValuePair element) {
    return getElementValuePairList().set(index, element);
  }

  /**
   * Replaces every pair in place with the operator's result, in list order.
   */
  public void replaceAllElementValuePairs(UnaryOperator<ASTElementValuePair> operator) {
    getElementValuePairList().replaceAll(operator);
  }

  /**
   * Reorders the stored list in place. After this, order-sensitive deepEquals compares pairs in
   * the new order.
   */
  public void sortElementValuePairs(Comparator<? super ASTElementValuePair> comparator) {
    getElementValuePairList().sort(comparator);
  }

  /**
   * Stores the given list by reference with no copy and no null check. Later changes to that list
   * by the caller show up in this node, and a null here makes every delegating accessor throw
   * NullPointerException.
   */
  public void setElementValuePairList(List<ASTElementValuePair> elementValuePairs) {
    this.elementValuePairs = elementValuePairs;
  }

  
	/**
	 * Hands itself to the traverser's handle for this node type, which decides how the children
	 * are visited.
	 */
	@Override
  public void accept(JavaLightTraverser visitor) {
	  visitor.handle(this);
  }
  
  /**
   * Every accept overload from here down forwards to the JavaLight accept when the visitor is in
   * fact a JavaLightTraverser, and otherwise only reports an error. So only JavaLight traversers
   * ever visit this node, and no traversal happens for any other visitor.
   */
  public void accept(AssignmentExpressionsTraverser visitor) {
	   if (visitor instanceof JavaLightTraverser) {
  		 this.accept((JavaLightTraverser)visitor);
  	 } else {
       // Reports through the shared Log facility and returns without visiting. Whether it also
       // aborts depends on how Log is set up, not on this method.
       Log.error("0xA7000x35420 AST node type ASTAnnotationPairArguments expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
  	 }
  }
  public void accept(JavaClassExpressionsTraverser visitor) {
	   if (visitor instanceof JavaLightTraverser) {
  		 this.accept((JavaLightTraverser)visitor);
  	 } else {
       Log.error("0xA7000x37937 AST node type ASTAnnotationPairArguments expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
  	 }
  }
  public void accept(MCCommonStatementsTraverser visitor) {
	   if (visitor instanceof JavaLightTraverser) {
  		 this.accept((JavaLightTraverser)visitor);
  	 } else {
       Log.error("0xA7000x62367 AST node type ASTAnnotationPairArguments expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
  	 }
  }
  public void accept(MCArrayStatementsTraverser visitor) {
	   if (visitor instanceof JavaLightTraverser) {
  		 this.accept((JavaLightTraverser)visitor);
  	 } else {
       Log.error("0xA7000x87818 AST node type ASTAnnotationPairArguments expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
  	 }
  }
  public void accept(ExpressionsBasisTraverser visitor) {
	   if (visitor instanceof JavaLightTraverser) {
  		 this.accept((JavaLightTraverser)visitor);
  	 } else {
       Log.error("0xA7000x06224 AST node type ASTAnnotationPairArguments expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
  	 }
  }
  public void accept(MCBasicsTraverser visitor) {
	   if (visitor instanceof JavaLightTraverser) {
  		 this.accept((JavaLightTraverser)visitor);
  	 } else {
       Log.error("0xA7000x70094 AST node type ASTAnnotationPairArguments expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
  	 }
  }
  public void accept(MCLiteralsBasisTraverser visitor) {
	   if (visitor instanceof JavaLightTraverser) {
  		 this.accept((JavaLightTraverser)visitor);
  	 } else {
       Log.error("0xA7000x39303 AST node type ASTAnnotationPairArguments expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
  	 }
  }
  public void accept(CommonExpressionsTraverser visitor) {
	   if (visitor instanceof JavaLightTraverser) {
  		 this.accept((JavaLightTraverser)visitor);
  	 } else {
       Log.error("0xA7000x19765 AST node type ASTAnnotationPairArguments expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
  	 }
  }
  public void accept(MCVarDeclarationStatementsTraverser visitor) {
	   if (visitor instanceof JavaLightTraverser) {
  		 this.accept((JavaLightTraverser)visitor);
  	 } else {
       Log.error("0xA7000x62487 AST node type ASTAnnotationPairArguments expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
  	 }
  }
  public void accept(MCStatementsBasisTraverser visitor) {
	   if (visitor instanceof JavaLightTraverser) {
  		 this.accept((JavaLightTraverser)visitor);
  	 } else {
       Log.error("0xA7000x04036 AST node type ASTAnnotationPairArguments expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
  	 }
  }
  public void accept(MCBasicTypesTraverser visitor) {
	   if (visitor instanceof JavaLightTraverser) {
  		 this.accept((JavaLightTraverser)visitor);
  	 } else {
       Log.error("0xA7000x07828 AST node type ASTAnnotationPairArguments expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
  	 }
  }
  public void accept(OOSymbolsTraverser visitor) {
	   if (visitor instanceof JavaLightTraverser) {
  		 this.accept((JavaLightTraverser)visitor);
  	 } else {
       Log.error("0xA7000x26415 AST node type ASTAnnotationPairArguments expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
  	 }
  }
  public void accept(BasicSymbolsTraverser visitor) {
	   if (visitor instanceof JavaLightTraverser) {
  		 this.accept((JavaLightTraverser)visitor);
  	 } else {
       Log.error("0xA7000x50700 AST node type ASTAnnotationPairArguments expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
  	 }
  }
  /**
   * Entry point for code that holds only the generic ITraverser type. It dispatches the same way
   * as the typed overloads above.
   */
  @Override
  public void accept(ITraverser visitor) {
	   if (visitor instanceof JavaLightTraverser) {
  		 this.accept((JavaLightTraverser)visitor);
  	 } else {
       Log.error("0xA7000x14640 AST node type ASTAnnotationPairArguments expected a visitor of type de.melbero.javalight._visitor.JavaLightTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
  	 }
  }


  /**
   * The factory used by deepClone. It obtains a fresh node from JavaLightMill's builder via
   * uncheckedBuild, so the clone is not subject to whatever checks build would otherwise run.
   */
  protected ASTAnnotationPairArguments _construct() {
    return JavaLightMill.annotationPairArgumentsBuilder().uncheckedBuild();
  }

    /**
     * May return null if no setter has assigned a scope yet.
     */
    @Override
    public IJavaLightScope getEnclosingScope(){
        return this.enclosingScope;
    }

    @Override
    public void setEnclosingScope(IJavaLightScope enclosingScope){
        this.enclosingScope = enclosingScope;
    }

    /**
     * Every setEnclosingScope overload from here down narrows the given scope to IJavaLightScope
     * when it already is one. Otherwise it logs an error and leaves the current scope unchanged.
     */
    @Override
    public void setEnclosingScope(IAssignmentExpressionsScope enclosingScope){
        // A null argument fails this instanceof test, so passing null to any of these typed
        // overloads logs an error instead of clearing the field.
        if(enclosingScope instanceof IJavaLightScope){
            this.enclosingScope = (IJavaLightScope) enclosingScope;
        }else{
            // The stored scope stays as it was, so a failed call keeps the previous scope rather
            // than storing a partial value.
            Log.error("0xA7005x69611 The EnclosingScope form type de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
        }
    }

    @Override
    public void setEnclosingScope(IJavaClassExpressionsScope enclosingScope){
        if(enclosingScope instanceof IJavaLightScope){
            this.enclosingScope = (IJavaLightScope) enclosingScope;
        }else{
            Log.error("0xA7005x69589 The EnclosingScope form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
        }
    }

    @Override
    public void setEnclosingScope(IMCCommonStatementsScope enclosingScope){
        if(enclosingScope instanceof IJavaLightScope){
            this.enclosingScope = (IJavaLightScope) enclosingScope;
        }else{
            Log.error("0xA7005x69588 The EnclosingScope form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
        }
    }

    @Override
    public void setEnclosingScope(IMCArrayStatementsScope enclosingScope){
        if(enclosingScope instanceof IJavaLightScope){
            this.enclosingScope = (IJavaLightScope) enclosingScope;
        }else{
            Log.error("0xA7005x69587 The EnclosingScope form type de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
        }
    }

    @Override
    public void setEnclosingScope(IExpressionsBasisScope enclosingScope){
        if(enclosingScope instanceof IJavaLightScope){
            this.enclosingScope = (IJavaLightScope) enclosingScope;
        }else{
            Log.error("0xA7005x69586 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
        }
    }

    @Override
    public void setEnclosingScope(IMCBasicsScope enclosingScope){
        if(enclosingScope instanceof IJavaLightScope){
            this.enclosingScope = (IJavaLightScope) enclosingScope;
        }else{
            Log.error("0xA7005x69585 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
        }
    }

    @Override
    public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope){
        if(enclosingScope instanceof IJavaLightScope){
            this.enclosingScope = (IJavaLightScope) enclosingScope;
        }else{
            Log.error("0xA7005x69584 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
        }
    }

    @Override
    public void setEnclosingScope(ICommonExpressionsScope enclosingScope){
        if(enclosingScope instanceof IJavaLightScope){
            this.enclosingScope = (IJavaLightScope) enclosingScope;
        }else{
            Log.error("0xA7005x69583 The EnclosingScope form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
        }
    }

    @Override
    public void setEnclosingScope(IMCVarDeclarationStatementsScope enclosingScope){
        if(enclosingScope instanceof IJavaLightScope){
            this.enclosingScope = (IJavaLightScope) enclosingScope;
        }else{
            Log.error("0xA7005x69582 The EnclosingScope form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
        }
    }

    @Override
    public void setEnclosingScope(IMCStatementsBasisScope enclosingScope){
        if(enclosingScope instanceof IJavaLightScope){
            this.enclosingScope = (IJavaLightScope) enclosingScope;
        }else{
            Log.error("0xA7005x69581 The EnclosingScope form type de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
        }
    }

    @Override
    public void setEnclosingScope(IMCBasicTypesScope enclosingScope){
        if(enclosingScope instanceof IJavaLightScope){
            this.enclosingScope = (IJavaLightScope) enclosingScope;
        }else{
            Log.error("0xA7005x69580 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
        }
    }

    @Override
    public void setEnclosingScope(IOOSymbolsScope enclosingScope){
        if(enclosingScope instanceof IJavaLightScope){
            this.enclosingScope = (IJavaLightScope) enclosingScope;
        }else{
            Log.error("0xA7005x69558 The EnclosingScope form type de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
        }
    }

    /**
     * The last of the typed overloads, with the same rule: the scope is kept only when it is an
     * IJavaLightScope, and anything else is reported through Log.error.
     */
    @Override
    public void setEnclosingScope(IBasicSymbolsScope enclosingScope){
        if(enclosingScope instanceof IJavaLightScope){
            this.enclosingScope = (IJavaLightScope) enclosingScope;
        }else{
            Log.error("0xA7005x69557 The EnclosingScope form type de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope could not be casted to the type de.melbero.javalight._symboltable.IJavaLightScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.javalight._symboltable.IJavaLightScope");
        }
    }

}
