/*
 * A local variable declaration node in a syntax tree, holding a list of Java modifiers, a type, a
 * declarator id, an initializing expression and the scope it sits in. The deepEquals and
 * deepEqualsWithComments methods walk all four children recursively. equalAttributes and
 * equalsWithComments test only this node. deepClone asks _construct for an empty node and fills it
 * with cloned children, so all three single children must be set before cloning. The many list
 * methods all pass through getJavaModifierList to the one live modifier list. The accept and
 * setEnclosingScope overloads accept wider traverser and scope types and narrow them to the
 * exception-statements types, logging an error when the runtime object does not fit.
 */
package de.melbero.statements.mcexceptionstatements._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.statements.mccommonstatements._ast.ASTJavaModifier;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser;
import de.melbero.statements.mcexceptionstatements.MCExceptionStatementsMill;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope;
import de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTDeclaratorId;
import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser;
import de.melbero.types.mcbasictypes._ast.ASTMCType;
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
 * Node with one list child, three single children and an enclosing scope; implementing the
 * exception-statements node interface makes it visitable by that language's traverser.
 */
public class ASTTryLocalVariableDeclaration extends ASTCNode implements ASTMCExceptionStatementsNode {

  /**
   * Starts as an empty ArrayList, so the list methods work on a fresh node; getJavaModifierList
   * hands out this same list, not a copy, so a caller's edits to it change the node.
   */
  protected List<ASTJavaModifier> javaModifiers = new ArrayList<>();
  /**
   * Single children stay null until set; the deep comparisons treat two null children as equal,
   * while deepClone needs all three to be non-null.
   */
  protected ASTMCType mCType;
  protected ASTDeclaratorId declaratorId;
  protected ASTExpression expression;

  /**
   * Holds only the narrowest scope type, so each wider-typed setter below must check and cast
   * before assigning; neither deep comparison looks at this field.
   */
  protected IMCExceptionStatementsScope enclosingScope;


  /**
   * Protected, so that new instances come through the mill's builder, as _construct does.
   */
  protected ASTTryLocalVariableDeclaration() {
  }

  /**
   * Uses the order-sensitive mode, so modifiers must match position by position.
   */
  public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }

  /**
   * Compares children recursively but ignores comments and the enclosing scope; forceSameOrder is
   * passed to every nested call, so lists deeper in the tree follow the same ordering rule.
   */
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTTryLocalVariableDeclaration) {
      ASTTryLocalVariableDeclaration comp = (ASTTryLocalVariableDeclaration) o;
      // For this class equalAttributes tests only the runtime type, so this step fails only when
      // the types differ.
      if (!equalAttributes(comp)) {
        return false;
      }
      // Equal size is required first because the ordered loop below stops at the shorter list, and
      // without this check a shorter list that is a prefix of a longer one would count as equal.
      if (this.javaModifiers.size() != comp.javaModifiers.size()) {
        return false;
      }
      // Unordered mode: each modifier here must deep-equal at least one modifier in comp. For
      // example, [public, final] against [final, public] passes this branch, while the ordered
      // branch fails at the first pair.
      if (!forceSameOrder) {
        Iterator<ASTJavaModifier> it1 = javaModifiers.iterator();
        while(it1.hasNext()){
          ASTJavaModifier oneNext = it1.next();
          boolean matchFound = false;
          Iterator<ASTJavaModifier> it2 = comp.javaModifiers.iterator();
          while(it2.hasNext()){
            // The inner iterator restarts from the front of comp's list for every modifier, so the
            // check costs size times size comparisons.
            if(oneNext.deepEquals(it2.next(), forceSameOrder)){
              matchFound = true;
              break;
            }
          }
          if(!matchFound){
            return false;
          }
        }
      }
      else{
        Iterator<ASTJavaModifier> it1 = javaModifiers.iterator();
        Iterator<ASTJavaModifier> it2 = comp.javaModifiers.iterator();
        // Both iterators advance together, and since the sizes are already equal they run out at
        // the same time.
        while(it1.hasNext() && it2.hasNext()){
          if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
            return false;
          }
        }
      }
      // A null-aware child test: both null passes, this null with comp set fails, and otherwise
      // this child's own deepEquals decides and receives comp's child even when that child is
      // null.
      if ((this.mCType == null && comp.mCType != null) ||
          (this.mCType != null && !this.mCType.deepEquals(comp.mCType, forceSameOrder))) {
        return false;
      }
      if ((this.declaratorId == null && comp.declaratorId != null) ||
          (this.declaratorId != null && !this.declaratorId.deepEquals(comp.declaratorId, forceSameOrder))) {
        return false;
      }
      if ((this.expression == null && comp.expression != null) ||
          (this.expression != null && !this.expression.deepEquals(comp.expression, forceSameOrder))) {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * The order-sensitive form that also compares comments.
   */
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  /**
   * Follows the same walk as deepEquals, but starts with equalsWithComments and recurses with
   * deepEqualsWithComments, so the comments on every nested node must match as well.
   */
  public boolean deepEqualsWithComments(Object o,boolean forceSameOrder) {
    if (o instanceof ASTTryLocalVariableDeclaration) {
      ASTTryLocalVariableDeclaration comp = (ASTTryLocalVariableDeclaration) o;
      // Checks this node's own pre- and post-comments before descending into the children.
      if (!equalsWithComments(comp)) {
        return false;
      }
      if (this.javaModifiers.size() != comp.javaModifiers.size()) {
        return false;
      }
      if (!forceSameOrder) {
        Iterator<ASTJavaModifier> it1 = javaModifiers.iterator();
        while(it1.hasNext()){
          ASTJavaModifier oneNext = it1.next();
          boolean matchFound = false;
          Iterator<ASTJavaModifier> it2 = comp.javaModifiers.iterator();
          while(it2.hasNext()){
            // In unordered mode the match also has to agree on the modifier's comments, so two
            // modifiers that are equal but carry different comments do not pair up.
            if(oneNext.deepEqualsWithComments(it2.next(), forceSameOrder)){
              matchFound = true;
              break;
            }
          }
          if(!matchFound){
            return false;
          }
        }
      }
      else{
        Iterator<ASTJavaModifier> it1 = javaModifiers.iterator();
        Iterator<ASTJavaModifier> it2 = comp.javaModifiers.iterator();
        while(it1.hasNext() && it2.hasNext()){
          if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
            return false;
          }
        }
      }
      // The same null handling as in deepEquals, with comment-aware recursion into each single
      // child.
      if ((this.mCType == null && comp.mCType != null) ||
          (this.mCType != null && !this.mCType.deepEqualsWithComments(comp.mCType, forceSameOrder))) {
        return false;
      }
      if ((this.declaratorId == null && comp.declaratorId != null) ||
          (this.declaratorId != null && !this.declaratorId.deepEqualsWithComments(comp.declaratorId, forceSameOrder))) {
        return false;
      }
      if ((this.expression == null && comp.expression != null) ||
          (this.expression != null && !this.expression.deepEqualsWithComments(comp.expression, forceSameOrder))) {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * This node has no attributes besides its children, so any instance of the class counts as
   * attribute-equal, and the children are left to the deep methods.
   */
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTTryLocalVariableDeclaration) {
      return true;
    }
    return false;
  }


  /**
   * Compares only this node's comments, not its children: first the pre-comments, then the
   * post-comments, each by size and then pair by pair with Comment.equals in order.
   */
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTTryLocalVariableDeclaration) {
      ASTTryLocalVariableDeclaration comp = (ASTTryLocalVariableDeclaration) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Once the sizes match, every one.next() has a matching two.next(), so the loop cannot run
      // past the end of either list.
      if (this.get_PreCommentList().size() == comp.get_PreCommentList().size()) {
        Iterator<de.melbero.ast.Comment> one = this.get_PreCommentList().iterator();
        Iterator<de.melbero.ast.Comment> two = comp.get_PreCommentList().iterator();
        while (one.hasNext()) {
          if (!one.next().equals(two.next())) {
            return false;
          }
        }
      }
      else {
        return false;
      }
      if (this.get_PostCommentList().size() == comp.get_PostCommentList().size()) {
        Iterator<de.melbero.ast.Comment> one = this.get_PostCommentList().iterator();
        Iterator<de.melbero.ast.Comment> two = comp.get_PostCommentList().iterator();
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
    return false;
  }

  /**
   * Gets an empty node from _construct and lets the one-argument overload fill it.
   */
  public ASTTryLocalVariableDeclaration deepClone() {
    ASTTryLocalVariableDeclaration result = deepClone(_construct());
    return result;
  }

  /**
   * The base class copies its own part first. Each modifier and all three single children are
   * cloned rather than shared, so editing the copy leaves this node unchanged. mCType,
   * declaratorId and expression are each dereferenced, so all three must be set; this method does
   * not copy enclosingScope.
   */
  public ASTTryLocalVariableDeclaration deepClone(ASTTryLocalVariableDeclaration result) {
    super.deepClone(result);
    // Appends to the target's field directly, so any modifiers the target already holds stay in
    // front of the clones.
    this.getJavaModifierList().forEach(e -> result.javaModifiers.add(e.deepClone()));
    result.setMCType(this.getMCType().deepClone());
    result.setDeclaratorId(this.getDeclaratorId().deepClone());
    result.setExpression(this.getExpression().deepClone());
    return result;
  }


  /**
   * List.contains uses ASTJavaModifier.equals rather than deepEquals.
   */
  public boolean containsJavaModifier(Object element){
    return this.getJavaModifierList().contains(element);
  }

  public boolean containsAllJavaModifiers(Collection<?> collection){
    return this.getJavaModifierList().containsAll(collection);
  }

  public boolean isEmptyJavaModifiers(){
    return this.getJavaModifierList().isEmpty();
  }

  public Iterator<ASTJavaModifier> iteratorJavaModifiers(){
    return this.getJavaModifierList().iterator();
  }

  public int sizeJavaModifiers(){
    return this.getJavaModifierList().size();
  }

  /**
   * Follows List.toArray: the given array is filled if it is large enough, and otherwise a new
   * array of the same runtime type is returned.
   */
  public ASTJavaModifier[] toArrayJavaModifiers(ASTJavaModifier[] array){
     return this.getJavaModifierList().toArray(array);
  }

  public Object[] toArrayJavaModifiers(){
    return this.getJavaModifierList().toArray();
  }

  /**
   * The spliterator and both streams read the live list, so changing the list during a stream or
   * traversal breaks the standard list rules.
   */
  public Spliterator<ASTJavaModifier> spliteratorJavaModifiers(){
    return this.getJavaModifierList().spliterator();
  }

  public Stream<ASTJavaModifier> streamJavaModifiers(){
    return this.getJavaModifierList().stream();
  }

  public Stream<ASTJavaModifier> parallelStreamJavaModifiers(){
    return this.getJavaModifierList().parallelStream();
  }

  /**
   * The index must lie in 0 to size minus one; otherwise the list throws
   * IndexOutOfBoundsException.
   */
  public ASTJavaModifier getJavaModifier(int index){
    return this.getJavaModifierList().get(index);
  }

  public int indexOfJavaModifier(Object element){
    return this.getJavaModifierList().indexOf(element);
  }

  public int lastIndexOfJavaModifier(Object element){
    return this.getJavaModifierList().lastIndexOf(element);
  }

  /**
   * Uses List.equals, so o must be a List whose elements are equal under equals in the same order;
   * unlike deepEquals, this test is not recursive.
   */
  public boolean equalsJavaModifiers(Object o){
    return this.getJavaModifierList().equals(o);
  }

  /**
   * Pairs with equalsJavaModifiers and is computed from the elements' hashCode values.
   */
  public int hashCodeJavaModifiers(){
    return this.getJavaModifierList().hashCode();
  }

  public ListIterator<ASTJavaModifier> listIteratorJavaModifiers(){
    return this.getJavaModifierList().listIterator();
  }

  /**
   * The start index may range from 0 to the list size inclusive.
   */
  public ListIterator<ASTJavaModifier> listIteratorJavaModifiers(int index){
    return this.getJavaModifierList().listIterator(index);
  }

  /**
   * Returns a view backed by the node's list, so edits made through it change the node's
   * modifiers.
   */
  public List<ASTJavaModifier> subListJavaModifiers(int start,int end){
    return this.getJavaModifierList().subList(start,end);
  }



  /**
   * Returns the stored list itself, and every modifier method here goes through this accessor
   * rather than reading the field.
   */
  public List<ASTJavaModifier> getJavaModifierList(){
    return this.javaModifiers;
  }

  public ASTMCType getMCType() {
    return mCType;
  }

  public ASTDeclaratorId getDeclaratorId() {
    return declaratorId;
  }

  public ASTExpression getExpression() {
    return expression;
  }

  /**
   * Empties the shared list in place, so earlier references to it see the change.
   */
  public void clearJavaModifiers(){
     this.getJavaModifierList().clear();
  }

  /**
   * Appends at the end and returns the result of List.add; this method rejects neither null nor
   * duplicates.
   */
  public boolean addJavaModifier(ASTJavaModifier element){
    return this.getJavaModifierList().add(element);
  }

  public boolean addAllJavaModifiers(Collection<? extends ASTJavaModifier> collection){
    return this.getJavaModifierList().addAll(collection);
  }

  /**
   * Removes by equality. Because the index overload also exists, passing an int picks removal by
   * position instead.
   */
  public boolean removeJavaModifier(Object element){
    return this.getJavaModifierList().remove(element);
  }

  public boolean removeAllJavaModifiers(Collection<?> collection){
    return this.getJavaModifierList().removeAll(collection);
  }

  public boolean retainAllJavaModifiers(Collection<?> collection){
    return this.getJavaModifierList().retainAll(collection);
  }

  public boolean removeIfJavaModifier(Predicate<? super ASTJavaModifier> filter){
    return this.getJavaModifierList().removeIf(filter);
  }

  public void forEachJavaModifiers(Consumer<? super ASTJavaModifier> action){
    this.getJavaModifierList().forEach(action);
  }

  /**
   * Inserts at the index and shifts later modifiers one place to the right; the index may equal
   * the size.
   */
  public void addJavaModifier(int index, ASTJavaModifier element){
    this.getJavaModifierList().add(index,element);
  }

  public boolean addAllJavaModifiers(int index, Collection<? extends ASTJavaModifier> collection){
    return this.getJavaModifierList().addAll(index,collection);
  }

  /**
   * Returns the removed modifier, and positions after it move down by one.
   */
  public ASTJavaModifier removeJavaModifier(int index){
    return this.getJavaModifierList().remove(index);
  }

  /**
   * Replaces in place and returns the modifier that was there before.
   */
  public ASTJavaModifier setJavaModifier(int index, ASTJavaModifier element){
    return this.getJavaModifierList().set(index, element);
  }

  public void replaceAllJavaModifiers(UnaryOperator<ASTJavaModifier> operator){
    this.getJavaModifierList().replaceAll(operator);
  }

  /**
   * A null comparator sorts by natural ordering under the List.sort rules.
   */
  public void sortJavaModifiers(Comparator<? super ASTJavaModifier> comparator){
    this.getJavaModifierList().sort(comparator);
  }

  /**
   * Stores the caller's list reference without copying it, so the node and the caller share it
   * from then on; passing null makes every list method above fail with NullPointerException.
   */
  public void setJavaModifierList(List<ASTJavaModifier> javaModifiers) {
    this.javaModifiers = javaModifiers;
  }

  /**
   * Plain setters: they accept null and do not set the new child's enclosing scope.
   */
  public void setMCType(ASTMCType mCType) {
    this.mCType = mCType;
  }

  public void setDeclaratorId(ASTDeclaratorId declaratorId) {
    this.declaratorId = declaratorId;
  }

  public void setExpression(ASTExpression expression) {
    this.expression = expression;
  }

  /**
   * Entry point for this node's own language traverser; the traverser's handle method decides how
   * children are visited.
   */
  @Override
  public void accept(MCExceptionStatementsTraverser visitor) {
    visitor.handle(this);
  }

  /**
   * An overload taking another language's traverser forwards to the exception-statements accept
   * when the runtime object also implements that traverser; otherwise it logs an error and visits
   * nothing.
   */
  public void accept(MCBasicTypesTraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA700" + "0x03969 "+ "AST node type "
          + "ASTTryLocalVariableDeclaration"
          + " expected a visitor of type "
          + "de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser"
          + ", but got "
          + "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser"
          +". Visitors of a super language may not be used on ASTs containing nodes of the "
          + "sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Same forwarding rule for a common-statements traverser.
   */
  public void accept(MCCommonStatementsTraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA700" + "0x50668 "+ "AST node type "
          + "ASTTryLocalVariableDeclaration"
          + " expected a visitor of type "
          + "de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser"
          + ", but got "
          + "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser"
          +". Visitors of a super language may not be used on ASTs containing nodes of the "
          + "sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Same forwarding rule for a variable-declaration traverser.
   */
  public void accept(MCVarDeclarationStatementsTraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA700" + "0x14714 "+ "AST node type "
          + "ASTTryLocalVariableDeclaration"
          + " expected a visitor of type "
          + "de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser"
          + ", but got "
          + "de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser"
          +". Visitors of a super language may not be used on ASTs containing nodes of the "
          + "sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Same forwarding rule for a statements-basis traverser.
   */
  public void accept(MCStatementsBasisTraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA700" + "0x50135 "+ "AST node type "
          + "ASTTryLocalVariableDeclaration"
          + " expected a visitor of type "
          + "de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser"
          + ", but got "
          + "de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser"
          +". Visitors of a super language may not be used on ASTs containing nodes of the "
          + "sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Same forwarding rule for a literals traverser.
   */
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA700" + "0x08956 "+ "AST node type "
          + "ASTTryLocalVariableDeclaration"
          + " expected a visitor of type "
          + "de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser"
          + ", but got "
          + "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser"
          +". Visitors of a super language may not be used on ASTs containing nodes of the "
          + "sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Same forwarding rule for an expressions traverser.
   */
  public void accept(ExpressionsBasisTraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA700" + "0x31458 "+ "AST node type "
          + "ASTTryLocalVariableDeclaration"
          + " expected a visitor of type "
          + "de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser"
          + ", but got "
          + "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser"
          +". Visitors of a super language may not be used on ASTs containing nodes of the "
          + "sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Same forwarding rule for an object-oriented symbols traverser.
   */
  public void accept(OOSymbolsTraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA700" + "0x41625 "+ "AST node type "
          + "ASTTryLocalVariableDeclaration"
          + " expected a visitor of type "
          + "de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser"
          + ", but got "
          + "de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser"
          +". Visitors of a super language may not be used on ASTs containing nodes of the "
          + "sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Same forwarding rule for a basics traverser.
   */
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA700" + "0x00355 "+ "AST node type "
          + "ASTTryLocalVariableDeclaration"
          + " expected a visitor of type "
          + "de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser"
          + ", but got "
          + "de.melbero.mcbasics._visitor.MCBasicsTraverser"
          +". Visitors of a super language may not be used on ASTs containing nodes of the "
          + "sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Same forwarding rule for a basic-symbols traverser.
   */
  public void accept(BasicSymbolsTraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA700" + "0x14354 "+ "AST node type "
          + "ASTTryLocalVariableDeclaration"
          + " expected a visitor of type "
          + "de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser"
          + ", but got "
          + "de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser"
          +". Visitors of a super language may not be used on ASTs containing nodes of the "
          + "sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Catch-all for the generic traverser interface, with the same rule: only a traverser that also
   * implements the exception-statements interface reaches handle.
   */
  @Override
  public void accept(ITraverser visitor) {
    if (visitor instanceof MCExceptionStatementsTraverser) {
      this.accept((MCExceptionStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA700" + "0x94834 "+ "AST node type "
          + "ASTTryLocalVariableDeclaration"
          + " expected a visitor of type "
          + "de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser"
          + ", but got "
          + "de.melbero.visitor.ITraverser"
          +". Visitors of a super language may not be used on ASTs containing nodes of the "
          + "sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Gets a fresh node with no children set from the mill's builder, which deepClone then fills.
   */
  protected ASTTryLocalVariableDeclaration _construct() {
    return MCExceptionStatementsMill.tryLocalVariableDeclarationBuilder().uncheckedBuild();
  }


  /**
   * Returns the scope last stored by a setter that succeeded, or null if no setter has succeeded.
   */
  @Override
  public IMCExceptionStatementsScope getEnclosingScope() {
    return enclosingScope;
  }

  /**
   * The exact-type setter stores its argument without any check, and it is the one overload that
   * can store null.
   */
  public void setEnclosingScope(IMCExceptionStatementsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  /**
   * The wider-typed setters store the scope only if its runtime object is also an
   * exception-statements scope. Otherwise they log an error and keep the previous scope. A null
   * argument fails the instanceof test and is reported rather than stored.
   */
  public void setEnclosingScope(de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope enclosingScope) {
    if (enclosingScope instanceof de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope) {
      this.enclosingScope = (de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005x55351 The EnclosingScope form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope could not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
    }
  }

  /**
   * Same narrowing rule for a variable-declaration scope.
   */
  public void setEnclosingScope(de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope enclosingScope) {
    if (enclosingScope instanceof de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope) {
      this.enclosingScope = (de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005x55329 The EnclosingScope form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope could not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
    }
  }

  /**
   * Same narrowing rule for a statements-basis scope.
   */
  public void setEnclosingScope(de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope enclosingScope) {
    if (enclosingScope instanceof de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope) {
      this.enclosingScope = (de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005x55328 The EnclosingScope form type de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope could not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
    }
  }

  /**
   * Same narrowing rule for a basic-types scope.
   */
  public void setEnclosingScope(de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope enclosingScope) {
    if (enclosingScope instanceof de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope) {
      this.enclosingScope = (de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005x55327 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
    }
  }

  /**
   * Same narrowing rule for an expressions scope.
   */
  public void setEnclosingScope(de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope enclosingScope) {
    if (enclosingScope instanceof de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope) {
      this.enclosingScope = (de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005x55326 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
    }
  }

  /**
   * Same narrowing rule for an object-oriented symbols scope.
   */
  public void setEnclosingScope(de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope enclosingScope) {
    if (enclosingScope instanceof de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope) {
      this.enclosingScope = (de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005x55325 The EnclosingScope form type de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope could not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
    }
  }

  /**
   * Same narrowing rule for a basics scope.
   */
  public void setEnclosingScope(de.melbero.mcbasics._symboltable.IMCBasicsScope enclosingScope) {
    if (enclosingScope instanceof de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope) {
      this.enclosingScope = (de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005x55324 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
    }
  }

  /**
   * Same narrowing rule for a literals scope.
   */
  public void setEnclosingScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope enclosingScope) {
    if (enclosingScope instanceof de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope) {
      this.enclosingScope = (de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005x55323 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
    }
  }

  /**
   * Same narrowing rule for a basic-symbols scope; on failure the field keeps its earlier value.
   */
  public void setEnclosingScope(de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope enclosingScope) {
    if (enclosingScope instanceof de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope) {
      this.enclosingScope = (de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005x55322 The EnclosingScope form type de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope could not be casted to the type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope");
    }
  }
}
