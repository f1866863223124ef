/*
 * Holds an ordered list of expression nodes as one tree node, together with the scope the node
 * sits in. The deep comparison methods check that list, with or without comments and with or
 * without order, while equalAttributes and equalsWithComments check only this node's own data.
 * Cloning gets an empty node through MCCommonStatementsMill and then deep-copies each child
 * expression into it. Most of the small public methods forward straight to the live expressions
 * list, so changes made through them alter the node. The accept and setEnclosingScope overloads
 * take types from other languages and proceed only when the argument also has the
 * common-statements type; otherwise they report through Log.error.
 */
package de.melbero.statements.mccommonstatements._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.statements.mccommonstatements.MCCommonStatementsMill;
import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope;
import de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope;
import de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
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
 * A node with one child list and a scope but no scalar attributes of its own, which is why
 * equalAttributes reduces to a type check.
 */
public class ASTForInitByExpressions extends ASTCNode implements ASTMCCommonStatementsNode {
  
  /**
   * Starts as an empty ArrayList, so a fresh node can be appended to at once. setExpressionList
   * may replace it with a caller's list, which the node then shares rather than copies.
   */
  protected List<ASTExpression> expressions = new ArrayList<>();
  /**
   * Typed to the common-statements scope; every setEnclosingScope overload assigns here only an
   * object of that type. None of the equality or clone methods in this class read or copy it.
   */
  protected de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope enclosingScope;
  
  /**
   * Protected; _construct obtains new nodes through the mill's builder instead of calling this
   * directly.
   */
  protected ASTForInitByExpressions() {
  }
  
  @Override
  public boolean deepEquals(Object o) {
    // Defaults to order-sensitive comparison, so two nodes whose expressions match only after
    // reordering are not deep-equal through this method.
    return deepEquals(o, true);
  }
  
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTForInitByExpressions) {
      ASTForInitByExpressions comp = (ASTForInitByExpressions) o;
      // equalAttributes only confirms the type here, so the real work is the size check and the
      // child comparison below.
      if (!this.equalAttributes(comp)) {
        return false;
      }
      else if (this.expressions.size() != comp.expressions.size()) {
        // Equal sizes are settled here, so the ordered loop below can stop when either iterator
        // runs out, because both run out together.
        return false;
      }
      else if (!forceSameOrder) {
        {
          // Unordered case: for each expression of this node, scans the whole of comp's list for
          // any deep-equal expression and returns false as soon as one finds none. Example: [x, y]
          // against [y, x] passes here, while the ordered branch fails unless x and y are
          // deep-equal to each other. The nested scan costs about n times n comparisons.
          Iterator<ASTExpression> it1 = this.expressions.iterator();
          while (it1.hasNext()) {
            ASTExpression oneNext = it1.next();
            boolean matchFound = false;
            Iterator<ASTExpression> it2 = comp.expressions.iterator();
            while (it2.hasNext()) {
              // Passing forceSameOrder down makes the same ordering rule apply to any lists nested
              // inside each expression.
              if (oneNext.deepEquals(it2.next(), forceSameOrder)) {
                matchFound = true;
                break;
              }
            }
            if (!matchFound) {
              return false;
            }
          }
          return true;
        }
      }
      else {
        // Ordered case: compares the expressions pairwise by position and returns false at the
        // first pair that differs.
        Iterator<ASTExpression> it1 = this.expressions.iterator();
        Iterator<ASTExpression> it2 = comp.expressions.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
            return false;
          }
        }
        return true;
      }
    }
    // Any object that is not this node type, including null, is unequal, because instanceof is
    // false for null.
    return false;
  }
  
  @Override
  public boolean deepEqualsWithComments(Object o) {
    // Same order-sensitive default as deepEquals.
    return deepEqualsWithComments(o, true);
  }
  
  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTForInitByExpressions) {
      ASTForInitByExpressions comp = (ASTForInitByExpressions) o;
      // Differs from deepEquals only in this first check and in the child calls. The node's own
      // pre and post comments must match, and children are compared with deepEqualsWithComments,
      // so their comments count as well.
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      else if (this.expressions.size() != comp.expressions.size()) {
        return false;
      }
      else if (!forceSameOrder) {
        {
          // Same unordered scan as in deepEquals, but each pair is compared including comments.
          Iterator<ASTExpression> it1 = this.expressions.iterator();
          while (it1.hasNext()) {
            ASTExpression oneNext = it1.next();
            boolean matchFound = false;
            Iterator<ASTExpression> it2 = comp.expressions.iterator();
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
          return true;
        }
      }
      else {
        Iterator<ASTExpression> it1 = this.expressions.iterator();
        Iterator<ASTExpression> it2 = comp.expressions.iterator();
        while (it1.hasNext() && it2.hasNext()) {
          if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
            return false;
          }
        }
        return true;
      }
    }
    return false;
  }
  
  @Override
  public boolean equalAttributes(Object o) {
    // The only other fields are the expressions list and the scope, so any instance of this type
    // counts as equal here. The children are left to the deepEquals methods.
    if (o instanceof ASTForInitByExpressions) {
      return true;
    }
    return false;
  }
  
  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTForInitByExpressions) {
      ASTForInitByExpressions comp = (ASTForInitByExpressions) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Sizes are compared first so that get(i) on comp's list stays in range in the loop below.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      // Comments are compared position by position with equals, so the same comments in a
      // different order make the nodes unequal.
      for (int i = 0; i < this.get_PreCommentList().size(); i++) {
        if (!this.get_PreCommentList().get(i).equals(comp.get_PreCommentList().get(i))) {
          return false;
        }
      }
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      for (int i = 0; i < this.get_PostCommentList().size(); i++) {
        if (!this.get_PostCommentList().get(i).equals(comp.get_PostCommentList().get(i))) {
          return false;
        }
      }
      return true;
    }
    return false;
  }
  
  @Override
  public ASTForInitByExpressions deepClone() {
    // Builds a new empty node through _construct and lets the overload below copy this node into
    // it.
    return (ASTForInitByExpressions) deepClone(_construct());
  }
  
  public ASTForInitByExpressions deepClone(ASTForInitByExpressions result) {
    // The superclass fills in its own part of the node state first. This class then adds only the
    // expressions, so this method does not copy enclosingScope.
    super.deepClone(result);
    // Each child is deep-cloned and appended, so the copy shares no expression nodes with the
    // original. Any entries already in result's list stay in front of the copies.
    this.getExpressionList().forEach(s->result.expressions.add(s.deepClone()));
    return result;
  }
  
  /**
   * @return true, if element is contained in expressions
   */
  public boolean containsExpression(Object element) {
    // Uses the list's contains, which tests with equals, not deepEquals.
    return getExpressionList().contains(element);
  }
  
  /**
   * @return true, if all elements of collection are contained in expressions
   */
  public boolean containsAllExpressions(Collection<?> collection) {
    return getExpressionList().containsAll(collection);
  }
  
  /**
   * @return true, if expressions is empty
   */
  public boolean isEmptyExpressions() {
    return getExpressionList().isEmpty();
  }
  
  /**
   * @return an iterator over the elements in expressions
   */
  public Iterator<ASTExpression> iteratorExpressions() {
    return getExpressionList().iterator();
  }
  
  /**
   * @return the number of elements in expressions
   */
  public int sizeExpressions() {
    return getExpressionList().size();
  }
  
  /**
   * @return an array containing all elements in expressions
   */
  public ASTExpression[] toArrayExpressions(ASTExpression[] array) {
    // As with List.toArray, the given array is filled and returned if it is large enough;
    // otherwise a new array of the same runtime type is made.
    return getExpressionList().toArray(array);
  }
  
  /**
   * @return an array containing all elements in expressions
   */
  public Object[] toArrayExpressions() {
    return getExpressionList().toArray();
  }
  
  /**
   * @return a spliterator over the elements in expressions
   */
  public Spliterator<ASTExpression> spliteratorExpressions() {
    return getExpressionList().spliterator();
  }
  
  /**
   * @return a sequential Stream over the elements in the collection
   */
  public Stream<ASTExpression> streamExpressions() {
    return getExpressionList().stream();
  }
  
  /**
   * @return a parallel Stream over the elements in the collection
   */
  public Stream<ASTExpression> parallelStreamExpressions() {
    return getExpressionList().parallelStream();
  }
  
  /**
   * @return the element at position index in expressions
   */
  public ASTExpression getExpression(int index) {
    return getExpressionList().get(index);
  }
  
  /**
   * @return the position of element in expressions
   */
  public int indexOfExpression(Object element) {
    return getExpressionList().indexOf(element);
  }
  
  /**
   * @return the position of last occurrence of element in expressions
   */
  public int lastIndexOfExpression(Object element) {
    return getExpressionList().lastIndexOf(element);
  }
  
  /**
   * @return true, if expressions contains only elements equal to those in the
   * collection in the same order
   */
  public boolean equalsExpressions(Object o) {
    // Compares the list with o using List.equals, so o must be a List holding equal elements in
    // the same order. Element equality here is equals, not deepEquals.
    return getExpressionList().equals(o);
  }
  
  /**
   * @return the hash code value for expressions
   */
  public int hashCodeExpressions() {
    // The value changes whenever the list changes, so it is not a stable key while the node is
    // being edited.
    return getExpressionList().hashCode();
  }
  
  /**
   * @return an iterator over the elements in expressions
   */
  public ListIterator<ASTExpression> listIteratorExpressions() {
    return getExpressionList().listIterator();
  }
  
  /**
   * @return an iterator over the elements in expressions
   */
  public ListIterator<ASTExpression> listIteratorExpressions(int index) {
    return getExpressionList().listIterator(index);
  }
  
  /**
   * @return a view of the part of expressions between start (inclusively)
   * and end (exclusively)
   */
  public List<ASTExpression> subListExpressions(int start, int end) {
    // The result is a view backed by expressions, so edits through it change the node. A
    // structural change to the node's list made directly afterwards leaves the view unusable.
    return getExpressionList().subList(start, end);
  }
  
  /**
   * @return the value of the attribute expressions
   */
  public List<ASTExpression> getExpressionList() {
    // Returns the live list itself, not a copy. Every delegate method in this class goes through
    // this getter, so an override here redirects all of them.
    return this.expressions;
  }
  
  /**
   * removes all elements from expressions
   */
  public void clearExpressions() {
    getExpressionList().clear();
  }
  
  /**
   * setter for expressions
   */
  public boolean addExpression(ASTExpression element) {
    // Duplicates are allowed: adding the same expression twice stores it twice.
    return getExpressionList().add(element);
  }
  
  /**
   * setter for expressions
   */
  public boolean addAllExpressions(Collection<? extends ASTExpression> collection) {
    return getExpressionList().addAll(collection);
  }
  
  /**
   * setter for expressions
   */
  public boolean removeExpression(Object element) {
    // Removes the first element equal to the argument. A boxed Integer argument picks this
    // overload, while an int picks removeExpression(int) below, which removes by position instead.
    return getExpressionList().remove(element);
  }
  
  /**
   * setter for expressions
   */
  public boolean removeAllExpressions(Collection<?> collection) {
    return getExpressionList().removeAll(collection);
  }
  
  /**
   * setter for expressions
   */
  public boolean retainAllExpressions(Collection<?> collection) {
    return getExpressionList().retainAll(collection);
  }
  
  /**
   * setter for expressions
   */
  public boolean removeIfExpression(Predicate<? super ASTExpression> filter) {
    return getExpressionList().removeIf(filter);
  }
  
  /**
   * performs action for each element in expressions
   */
  public void forEachExpressions(Consumer<? super ASTExpression> action) {
    getExpressionList().forEach(action);
  }
  
  /**
   * setter for expressions
   */
  public void addExpression(int index, ASTExpression element) {
    getExpressionList().add(index, element);
  }
  
  /**
   * setter for expressions
   */
  public boolean addAllExpressions(int index, Collection<? extends ASTExpression> collection) {
    return getExpressionList().addAll(index, collection);
  }
  
  /**
   * setter for expressions
   */
  public ASTExpression removeExpression(int index) {
    // Removes by position and returns the removed expression. An index outside 0 to size minus 1
    // throws IndexOutOfBoundsException.
    return getExpressionList().remove(index);
  }
  
  /**
   * setter for expressions
   */
  public ASTExpression setExpression(int index, ASTExpression element) {
    // Replaces the element in place and returns the expression that was at index.
    return getExpressionList().set(index, element);
  }
  
  /**
   * setter for expressions
   */
  public void replaceAllExpressions(UnaryOperator<ASTExpression> operator) {
    getExpressionList().replaceAll(operator);
  }
  
  /**
   * setter for expressions
   */
  public void sortExpressions(Comparator<? super ASTExpression> comparator) {
    // Reorders the live list, which changes the result of order-sensitive deepEquals against
    // another node.
    getExpressionList().sort(comparator);
  }
  
  /**
   * setter for expressions
   */
  public void setExpressionList(List<ASTExpression> expressions) {
    // Stores the caller's list by reference, so later changes by the caller show in the node and
    // the other way round. After a null argument, every delegate method above throws
    // NullPointerException.
    this.expressions = expressions;
  }
  
  @Override
  public void accept(MCCommonStatementsTraverser visitor) {
    // Hands the node to the traverser's handle method, which decides what is visited from here.
    visitor.handle(this);
  }
  
  public void accept(de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser visitor) {
    // The cast makes the call reach the MCCommonStatementsTraverser overload. Without it, Java
    // would resolve the call to this same method, which would recurse without end.
    if (visitor instanceof MCCommonStatementsTraverser) {
      accept((MCCommonStatementsTraverser) visitor);
    }
    else {
      // A traverser that is not also a common-statements traverser cannot handle this node type,
      // so the mismatch is reported and nothing is visited in this branch.
      Log.error("0xA7000x99683 AST node type ASTForInitByExpressions expected a visitor of type" +
        " de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got " +
        "de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser. " +
        "Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
        " Use a visitor of the sub language.");
    }
  }
  
  /**
   * Same dispatch rule as the overload above, for the statements-basis traverser.
   */
  public void accept(de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
      accept((MCCommonStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x64898 AST node type ASTForInitByExpressions expected a visitor of type" +
        " de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got " +
        "de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser. " +
        "Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
        " Use a visitor of the sub language.");
    }
  }
  
  public void accept(de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
      accept((MCCommonStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x25774 AST node type ASTForInitByExpressions expected a visitor of type" +
        " de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got " +
        "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. " +
        "Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
        " Use a visitor of the sub language.");
    }
  }
  
  public void accept(de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
      accept((MCCommonStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x08234 AST node type ASTForInitByExpressions expected a visitor of type" +
        " de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got " +
        "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. " +
        "Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
        " Use a visitor of the sub language.");
    }
  }
  
  public void accept(de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
      accept((MCCommonStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x21123 AST node type ASTForInitByExpressions expected a visitor of type" +
        " de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got " +
        "de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser. " +
        "Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
        " Use a visitor of the sub language.");
    }
  }
  
  public void accept(de.melbero.mcbasics._visitor.MCBasicsTraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
      accept((MCCommonStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x01449 AST node type ASTForInitByExpressions expected a visitor of type" +
        " de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got " +
        "de.melbero.mcbasics._visitor.MCBasicsTraverser. " +
        "Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
        " Use a visitor of the sub language.");
    }
  }
  
  public void accept(de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
      accept((MCCommonStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x35332 AST node type ASTForInitByExpressions expected a visitor of type" +
        " de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got " +
        "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. " +
        "Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
        " Use a visitor of the sub language.");
    }
  }
  
  public void accept(de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
      accept((MCCommonStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x81186 AST node type ASTForInitByExpressions expected a visitor of type" +
        " de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got " +
        "de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser. " +
        "Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
        " Use a visitor of the sub language.");
    }
  }
  
  @Override
  public void accept(de.melbero.visitor.ITraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
      accept((MCCommonStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x70158 AST node type ASTForInitByExpressions expected a visitor of type" +
        " de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got " +
        "de.melbero.visitor.ITraverser. " +
        "Visitors of a super language may not be used on ASTs containing nodes of the sub language." +
        " Use a visitor of the sub language.");
    }
  }
  
  protected ASTForInitByExpressions _construct() {
    // Creation goes through MCCommonStatementsMill, so deepClone yields whatever node this builder
    // returns rather than calling the constructor directly.
    return MCCommonStatementsMill.forInitByExpressionsBuilder().uncheckedBuild();
  }
  
  @Override
  public IMCCommonStatementsScope getEnclosingScope() {
    // Null until one of the setters below assigns a scope.
    return enclosingScope;
  }
  
  /**
   * The only setter that assigns without a check, because the argument already has the field's
   * type.
   */
  public void setEnclosingScope(IMCCommonStatementsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }
  
  public void setEnclosingScope(IMCVarDeclarationStatementsScope enclosingScope) {
    // The field needs the common-statements scope, so a variable-declaration scope is accepted
    // only if its object also implements that type.
    if (enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    }
    else{
      // The else branch makes no assignment, so any earlier scope is kept if logging does not end
      // the run.
      Log.error("0xA7005x22123 The EnclosingScope form type"
          + " de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope could not be casted to the type"
          + " de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method"
          + " setEnclosingScope with a parameter form type" + " de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
    
  }
  
  public void setEnclosingScope(IMCStatementsBasisScope enclosingScope) {
    if (enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    }
    else{
      Log.error("0xA7005x22124 The EnclosingScope form type"
          + " de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope could not be casted to the type"
          + " de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method"
          + " setEnclosingScope with a parameter form type" + " de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
    
  }
  
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope) {
    if (enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    }
    else{
      Log.error("0xA7005x22125 The EnclosingScope form type"
          + " de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type"
          + " de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method"
          + " setEnclosingScope with a parameter form type" + " de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
    
  }
  
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    // Same check as the other overloads: an expressions-basis scope is stored only if it is also a
    // common-statements scope.
    if (enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    }
    else{
      Log.error("0xA7005x22126 The EnclosingScope form type"
          + " de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type"
          + " de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method"
          + " setEnclosingScope with a parameter form type" + " de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
    
  }
  
  public void setEnclosingScope(IOOSymbolsScope enclosingScope) {
    if (enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    }
    else{
      Log.error("0xA7005x22148 The EnclosingScope form type"
          + " de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope could not be casted to the type"
          + " de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method"
          + " setEnclosingScope with a parameter form type" + " de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
    
  }
  
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if (enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    }
    else{
      Log.error("0xA7005x22149 The EnclosingScope form type"
          + " de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type"
          + " de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method"
          + " setEnclosingScope with a parameter form type" + " de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
    
  }
  
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if (enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    }
    else{
      Log.error("0xA7005x22150 The EnclosingScope form type"
          + " de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type"
          + " de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method"
          + " setEnclosingScope with a parameter form type" + " de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
    
  }
  
  /**
   * Last of the checked overloads. The argument's static type picks the overload, so a scope typed
   * as IMCCommonStatementsScope goes to the unchecked setter instead.
   */
  public void setEnclosingScope(IBasicSymbolsScope enclosingScope) {
    if (enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    }
    else{
      Log.error("0xA7005x22151 The EnclosingScope form type"
          + " de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope could not be casted to the type"
          + " de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method"
          + " setEnclosingScope with a parameter form type" + " de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
    
  }
  
}
