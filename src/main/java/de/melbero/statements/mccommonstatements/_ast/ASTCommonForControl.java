/*
 * Represents the three parts of a classic for-loop header in a syntax tree: an optional init node,
 * an optional condition, an ordered list of update expressions, and the scope the node sits in.
 * Structural comparison walks the children in a fixed order (type and own comments, then init,
 * condition and update list) and stops at the first mismatch. Cloning copies each child deeply
 * into a fresh node from the mill's builder. Every list helper delegates to the one list returned
 * by getExpressionList, so replacing that list with setExpressionList changes what all of them
 * see. The visitor and scope overloads take wider super-language types, narrow them to the
 * common-statements types, and log an error when the object is not of that type.
 */
package de.melbero.statements.mccommonstatements._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope;
import de.se_rwth.commons.logging.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Optional;
import java.util.Spliterator;
import java.util.stream.Stream;

/**
 * AST node for the control part of a classic for-statement:
 * an optional init, an optional condition and a list of update expressions.
 */
public class ASTCommonForControl extends ASTCNode
    implements ASTForControl, ASTMCCommonStatementsNode {

  /**
   * Empty when the loop header has no init part. setForInit with null also leaves it empty, since
   * the setter wraps the value with Optional.ofNullable.
   */
  protected Optional<ASTForInit> forInit = Optional.empty();

  /**
   * Loop condition, empty when the header omits it. Cloning and comparison check presence before
   * reading the value.
   */
  protected Optional<ASTExpression> condition = Optional.empty();

  /**
   * Update expressions in source order. Order matters to deepEquals when forceSameOrder is true,
   * and every list helper below works on this same list object.
   */
  protected List<ASTExpression> expressions = new ArrayList<>();

  /**
   * Scope this node sits in. It is null until a setEnclosingScope overload stores a value, and
   * neither deepEquals nor equalAttributes looks at it.
   */
  protected IMCCommonStatementsScope enclosingScope;

  /**
   * Protected, so instances come from the builder, as _construct shows. A new node has no init, no
   * condition and an empty update list.
   */
  protected ASTCommonForControl() {
    super();
  }

  @Override
  public boolean deepEquals(Object o) {
    // Defaults to an order-sensitive comparison of the update list.
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // instanceof also rejects null, so deepEquals(null) returns false instead of throwing.
    if (!(o instanceof ASTCommonForControl)) {
      return false;
    }
    ASTCommonForControl comp = (ASTCommonForControl) o;
    // equalAttributes checks only the runtime type, because this node has no plain attributes of
    // its own. The children are compared in the steps below.
    if (!this.equalAttributes(comp)) {
      return false;
    }
    // Presence must match first, so the get() calls in the next check run only when both sides
    // hold a value.
    if (forInit.isPresent() != comp.forInit.isPresent()) {
      return false;
    }
    if (forInit.isPresent() && !forInit.get().deepEquals(comp.forInit.get(), forceSameOrder)) {
      return false;
    }
    // Same presence-then-value pattern as the init, applied to the condition.
    if (condition.isPresent() != comp.condition.isPresent()) {
      return false;
    }
    if (condition.isPresent() && !condition.get().deepEquals(comp.condition.get(), forceSameOrder)) {
      return false;
    }
    // Sizes are checked up front. The ordered branch relies on this, because its loop stops as
    // soon as either iterator runs out and would otherwise accept a shorter list that is a prefix
    // of the longer one.
    if (this.expressions.size() != comp.expressions.size()) {
      return false;
    }
    // In unordered mode, each expression of this node passes if any expression of comp is
    // deep-equal to it, wherever it sits. Example: [a, b] against [b', a'] with a≈a' and b≈b'
    // returns true here but false in ordered mode at the first pair.
    if (!forceSameOrder) {
      for (ASTExpression oneNext : this.expressions) {
        boolean matchFound = false;
        for (ASTExpression otherNext : comp.expressions) {
          if (oneNext.deepEquals(otherNext, forceSameOrder)) {
            matchFound = true;
            break;
          }
        }
        if (!matchFound) {
          return false;
        }
      }
      return true;
    } else {
      // Ordered mode compares expressions at the same index. The flag is passed down, so nested
      // children use the same ordering rule.
      java.util.Iterator<ASTExpression> it1 = this.expressions.iterator();
      java.util.Iterator<ASTExpression> it2 = comp.expressions.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
          return false;
        }
      }
      return true;
    }
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    // Works like deepEquals but also requires equal pre- and post-comments on this node and on
    // every child. It is order-sensitive by default.
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (!(o instanceof ASTCommonForControl)) {
      return false;
    }
    ASTCommonForControl comp = (ASTCommonForControl) o;
    // equalsWithComments covers the type check and this node's own comments. The children are then
    // checked with their own comment-aware comparison.
    if (!this.equalsWithComments(comp)) {
      return false;
    }
    if (forInit.isPresent() != comp.forInit.isPresent()) {
      return false;
    }
    // Children are compared in the same order as in deepEquals (init, condition, update list), and
    // false is returned at the first difference.
    if (forInit.isPresent() && !forInit.get().deepEqualsWithComments(comp.forInit.get(), forceSameOrder)) {
      return false;
    }
    if (condition.isPresent() != comp.condition.isPresent()) {
      return false;
    }
    if (condition.isPresent() && !condition.get().deepEqualsWithComments(comp.condition.get(), forceSameOrder)) {
      return false;
    }
    if (this.expressions.size() != comp.expressions.size()) {
      return false;
    }
    // Unordered matching works as in deepEquals, using the comment-aware comparison for each
    // candidate pair.
    if (!forceSameOrder) {
      for (ASTExpression oneNext : this.expressions) {
        boolean matchFound = false;
        for (ASTExpression otherNext : comp.expressions) {
          if (oneNext.deepEqualsWithComments(otherNext, forceSameOrder)) {
            matchFound = true;
            break;
          }
        }
        if (!matchFound) {
          return false;
        }
      }
      return true;
    } else {
      // The ordered branch pairs expressions by index. Stopping at the shorter iterator is safe
      // because the sizes were already found equal.
      java.util.Iterator<ASTExpression> it1 = this.expressions.iterator();
      java.util.Iterator<ASTExpression> it2 = comp.expressions.iterator();
      while (it1.hasNext() && it2.hasNext()) {
        if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
          return false;
        }
      }
      return true;
    }
  }

  @Override
  public boolean equalAttributes(Object o) {
    // Only the runtime type is checked, so two nodes with different children still count as equal
    // here.
    if (!(o instanceof ASTCommonForControl)) {
      return false;
    }
    return true;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (!(o instanceof ASTCommonForControl)) {
      return false;
    }
    ASTCommonForControl comp = (ASTCommonForControl) o;
    // Type check first. After the cast, the comment lists of both nodes can be read.
    if (!this.equalAttributes(comp)) {
      return false;
    }
    // The size check guarantees that two.next() below never runs past the end of comp's list while
    // one still has elements.
    if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
      return false;
    }
    // Comments are compared pairwise in order with Comment.equals, so the same comments in a
    // different order do not match.
    java.util.Iterator<de.melbero.ast.Comment> one = this.get_PreCommentList().iterator();
    java.util.Iterator<de.melbero.ast.Comment> two = comp.get_PreCommentList().iterator();
    while(one.hasNext()) {
      if (!one.next().equals(two.next())) {
        return false;
      }
    }
    if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
      return false;
    }
    // Post-comments are checked the same way, after the pre-comments have matched.
    java.util.Iterator<de.melbero.ast.Comment> one1 = this.get_PostCommentList().iterator();
    java.util.Iterator<de.melbero.ast.Comment> two1 = comp.get_PostCommentList().iterator();
    while(one1.hasNext()) {
      if (!one1.next().equals(two1.next())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public ASTCommonForControl deepClone() {
    // The fresh target comes from _construct, which uses the mill's builder, and is filled by the
    // overload below.
    return deepClone(_construct());
  }

  public ASTCommonForControl deepClone(ASTCommonForControl result) {
    // super.deepClone copies whatever the base node holds before this node's children are set.
    super.deepClone(result);
    // Absent parts are set absent explicitly, so a reused result that already held an init or a
    // condition does not keep it.
    if (isPresentForInit()) {
      result.setForInit(getForInit().deepClone());
    }
    else {
      result.setForInitAbsent();
    }
    if (isPresentCondition()) {
      result.setCondition(getCondition().deepClone());
    }
    else {
      result.setConditionAbsent();
    }
    // Clones are appended straight to result.expressions. Any expressions already in result stay
    // in front of the copies.
    for (ASTExpression s : getExpressionList()) {
      result.expressions.add(s.deepClone());
    }
    return result;
  }


  public  ASTForInit getForInit() {
    if (isPresentForInit()) {
      return forInit.get();
    }
    // An absent init is reported through Log.error, so callers should check isPresentForInit
    // before calling this getter.
    Log.error("0xA7003x18644 get for ForInit can't return a value. Attribute is empty.");
    // Normally this statement is not reachable
    throw new java.lang.IllegalStateException();
  }



  public boolean isPresentForInit() {
    return forInit.isPresent();
  }



  public  ASTExpression getCondition() {
    if (isPresentCondition()) {
      return condition.get();
    }
    // Same pattern as getForInit: check isPresentCondition before calling.
    Log.error("0xA7003x53720 get for Condition can't return a value. Attribute is empty.");
    // Normally this statement is not reachable
    throw new java.lang.IllegalStateException();
  }



  public boolean isPresentCondition() {
    return condition.isPresent();
  }





  // Expression list management

  public boolean containsExpression(Object element) {
    // The helpers below forward to getExpressionList, so they read and change the live list, not a
    // copy. contains, indexOf and remove(Object) match elements by their equals method.
    return getExpressionList().contains(element);
  }

  public boolean containsAllExpressions(Collection<?> collection) {
    return getExpressionList().containsAll(collection);
  }

  public boolean isEmptyExpressions() {
    return getExpressionList().isEmpty();
  }

  /**
   * Iterators, spliterators and streams are views of the live list. Changing the list while one of
   * them is in use follows the backing list's own rules.
   */
  public Iterator<ASTExpression> iteratorExpressions() {
    return getExpressionList().iterator();
  }

  public int sizeExpressions() {
    return getExpressionList().size();
  }

  public ASTExpression[] toArrayExpressions(ASTExpression[] array) {
    return getExpressionList().toArray(array);
  }

  public Object[] toArrayExpressions() {
    return getExpressionList().toArray();
  }

  public Spliterator<ASTExpression> spliteratorExpressions() {
    return getExpressionList().spliterator();
  }

  public Stream<ASTExpression> streamExpressions() {
    return getExpressionList().stream();
  }

  public Stream<ASTExpression> parallelStreamExpressions() {
    return getExpressionList().parallelStream();
  }

  /**
   * Index bounds are those of the backing list. An index outside 0..size-1 makes List.get throw.
   */
  public ASTExpression getExpression(int index) {
    return getExpressionList().get(index);
  }

  public int indexOfExpression(Object element) {
    return getExpressionList().indexOf(element);
  }

  public int lastIndexOfExpression(Object element) {
    return getExpressionList().lastIndexOf(element);
  }

  /**
   * Compares the update list itself with o, so o must be a List with equal elements in the same
   * order. Passing another node returns false.
   */
  public boolean equalsExpressions(Object o) {
    return getExpressionList().equals(o);
  }

  public int hashCodeExpressions() {
    return getExpressionList().hashCode();
  }

  public ListIterator<ASTExpression> listIteratorExpressions() {
    return getExpressionList().listIterator();
  }

  public ListIterator<ASTExpression> listIteratorExpressions(int index) {
    return getExpressionList().listIterator(index);
  }

  /**
   * The sub-list is a view, so writes through it change this node's update list.
   */
  public List<ASTExpression> subListExpressions(int start, int end) {
    return getExpressionList().subList(start, end);
  }

  /**
   * Returns the field itself, not a copy, so callers can change this node's updates through it.
   */
  public List<ASTExpression> getExpressionList() {
    return this.expressions;
  }



  public void setForInit(ASTForInit forInit) {
    // Passing null makes the init absent instead of storing null.
    this.forInit = Optional.ofNullable(forInit);
  }

  public void setForInitAbsent() {
    this.forInit = Optional.empty();
  }



  public void setCondition(ASTExpression condition) {
    // As with setForInit, passing null yields an absent condition.
    this.condition = Optional.ofNullable(condition);
  }

  public void setConditionAbsent() {
    this.condition = Optional.empty();
  }



  public void clearExpressions() {
    getExpressionList().clear();
  }

  /**
   * Appends at the end, so the new expression comes after the existing ones in list order.
   */
  public boolean addExpression(ASTExpression element) {
    return getExpressionList().add(element);
  }

  public boolean addAllExpressions(Collection<? extends ASTExpression> collection) {
    return getExpressionList().addAll(collection);
  }

  public boolean removeExpression(Object element) {
    return getExpressionList().remove(element);
  }

  public boolean removeAllExpressions(Collection<?> collection) {
    return getExpressionList().removeAll(collection);
  }

  public boolean retainAllExpressions(Collection<?> collection) {
    return getExpressionList().retainAll(collection);
  }

  public boolean removeIfExpression(java.util.function.Predicate<? super ASTExpression> filter) {
    return getExpressionList().removeIf(filter);
  }

  public void forEachExpressions(java.util.function.Consumer<? super ASTExpression> action) {
    getExpressionList().forEach(action);
  }

  /**
   * Inserts at the given index and shifts later expressions one place to the right. An index equal
   * to the current size appends.
   */
  public void addExpression(int index, ASTExpression element) {
    getExpressionList().add(index, element);
  }

  public boolean addAllExpressions(int index, Collection<? extends ASTExpression> collection) {
    return getExpressionList().addAll(index, collection);
  }

  /**
   * Returns the removed expression. Later expressions shift one place to the left.
   */
  public ASTExpression removeExpression(int index) {
    return getExpressionList().remove(index);
  }

  /**
   * Returns the expression that was replaced at that index.
   */
  public ASTExpression setExpression(int index, ASTExpression element) {
    return getExpressionList().set(index, element);
  }

  public void replaceAllExpressions(java.util.function.UnaryOperator<ASTExpression> operator) {
    getExpressionList().replaceAll(operator);
  }

  /**
   * Sorting changes the order that order-sensitive deepEquals compares.
   */
  public void sortExpressions(java.util.Comparator<? super ASTExpression> comparator) {
    getExpressionList().sort(comparator);
  }

  public void setExpressionList(List<ASTExpression> expressions) {
    // Stores the given list object itself. Later changes the caller makes to that list show up in
    // this node, and every delegating helper uses it from now on.
    this.expressions = expressions;
  }



  @Override
  public void accept(de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser visitor) {
    // Main entry point. The traverser's handle decides how this node and its children are visited.
    visitor.handle(this);
  }

  public void  accept(de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser visitor) {
    // Lets a traverser typed as a super-language interface reach this node. It is dispatched only
    // if the object really is a common-statements traverser; otherwise an error is logged and
    // nothing is visited.
    if (visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {
      this.accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x47775 AST node type ASTCommonForControl expected a visitor of type "
                  + "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got "
                  + "de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void  accept(de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser visitor) {
    // Same narrowing check and error path as the overload above, for the statements-basis
    // traverser type.
    if (visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {
      this.accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x74594 AST node type ASTCommonForControl expected a visitor of type "
                  + "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got "
                  + "de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void  accept(de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser visitor) {
    // Same narrowing check and error path, for the basic-types traverser type.
    if (visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {
      this.accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x10280 AST node type ASTCommonForControl expected a visitor of type "
                  + "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got "
                  + "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void  accept(de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser visitor) {
    // Same narrowing check and error path, for the expressions-basis traverser type.
    if (visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {
      this.accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x50281 AST node type ASTCommonForControl expected a visitor of type "
                  + "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got "
                  + "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void  accept(de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser visitor) {
    // Same narrowing check and error path, for the OO-symbols traverser type.
    if (visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {
      this.accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x91552 AST node type ASTCommonForControl expected a visitor of type "
                  + "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got "
                  + "de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void  accept(de.melbero.mcbasics._visitor.MCBasicsTraverser visitor) {
    // Same narrowing check and error path, for the basics traverser type.
    if (visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {
      this.accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x31804 AST node type ASTCommonForControl expected a visitor of type "
                  + "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got "
                  + "de.melbero.mcbasics._visitor.MCBasicsTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void  accept(de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser visitor) {
    // Same narrowing check and error path, for the literals-basis traverser type.
    if (visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {
      this.accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x75869 AST node type ASTCommonForControl expected a visitor of type "
                  + "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got "
                  + "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void  accept(de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser visitor) {
    // Same narrowing check and error path, for the basic-symbols traverser type.
    if (visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {
      this.accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x25255 AST node type ASTCommonForControl expected a visitor of type "
                  + "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got "
                  + "de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  @Override
  public void  accept(de.melbero.visitor.ITraverser visitor) {
    // Catch-all for the most general traverser type, with the same check. A non-matching visitor
    // only produces a logged error.
    if (visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {
      this.accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x93493 AST node type ASTCommonForControl expected a visitor of type "
                  + "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got "
                  + "de.melbero.visitor.ITraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  protected ASTCommonForControl _construct() {
    // Supplies the empty target for deepClone() through the mill's builder, so clones are built
    // the same way as regular nodes.
    return de.melbero.statements.mccommonstatements.MCCommonStatementsMill.commonForControlBuilder().uncheckedBuild();
  }


  /**
   * @return enclosingScope
   */
  @Override
  public de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope getEnclosingScope() {
      // Returns null if no scope has been set yet.
      return this.enclosingScope;
  }

  /**
   * @param enclosingScope new value to set
   */
  @Override
  public void setEnclosingScope(de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope enclosingScope) {
      // Stores the value as given, including null, which clears the scope.
      this.enclosingScope = enclosingScope;
  }

  @Override
  public void setEnclosingScope(de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope enclosingScope){
    // Narrowing overload: the scope is stored only if it really is a common-statements scope;
    // otherwise an error is logged and the previous scope is kept. null fails instanceof, so
    // passing null here logs an error instead of clearing the field.
    if (enclosingScope instanceof de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope) {
      this.enclosingScope = (de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope)enclosingScope;
    }
    else {
      de.se_rwth.commons.logging.Log.error("0xA7005x02711 The EnclosingScope form type "
        + "de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope" +  " could not be casted to the type "
        + "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type "
        + "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }

  @Override
  public void setEnclosingScope(de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope enclosingScope){
    // Same narrowing rule, for a statements-basis scope.
    if (enclosingScope instanceof de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope) {
      this.enclosingScope = (de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope)enclosingScope;
    }
    else {
      de.se_rwth.commons.logging.Log.error("0xA7005x02712 The EnclosingScope form type "
        + "de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope" +  " could not be casted to the type "
        + "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type "
        + "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }

  @Override
  public void setEnclosingScope(de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope enclosingScope){
    // Same narrowing rule, for a basic-types scope.
    if (enclosingScope instanceof de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope) {
      this.enclosingScope = (de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope)enclosingScope;
    }
    else {
      de.se_rwth.commons.logging.Log.error("0xA7005x02713 The EnclosingScope form type "
        + "de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope" +  " could not be casted to the type "
        + "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type "
        + "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }

  @Override
  public void setEnclosingScope(de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope enclosingScope){
    // Same narrowing rule, for an expressions-basis scope.
    if (enclosingScope instanceof de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope) {
      this.enclosingScope = (de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope)enclosingScope;
    }
    else {
      de.se_rwth.commons.logging.Log.error("0xA7005x02714 The EnclosingScope form type "
        + "de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope" +  " could not be casted to the type "
        + "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type "
        + "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }

  @Override
  public void setEnclosingScope(de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope enclosingScope){
    // Same narrowing rule, for an OO-symbols scope.
    if (enclosingScope instanceof de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope) {
      this.enclosingScope = (de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope)enclosingScope;
    }
    else {
      de.se_rwth.commons.logging.Log.error("0xA7005x02715 The EnclosingScope form type "
        + "de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope" +  " could not be casted to the type "
        + "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type "
        + "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }

  @Override
  public void setEnclosingScope(de.melbero.mcbasics._symboltable.IMCBasicsScope enclosingScope){
    // Same narrowing rule, for a basics scope.
    if (enclosingScope instanceof de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope) {
      this.enclosingScope = (de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope)enclosingScope;
    }
    else {
      de.se_rwth.commons.logging.Log.error("0xA7005x02716 The EnclosingScope form type "
        + "de.melbero.mcbasics._symboltable.IMCBasicsScope" +  " could not be casted to the type "
        + "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type "
        + "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }

  @Override
  public void setEnclosingScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope enclosingScope){
    // Same narrowing rule, for a literals-basis scope.
    if (enclosingScope instanceof de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope) {
      this.enclosingScope = (de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope)enclosingScope;
    }
    else {
      de.se_rwth.commons.logging.Log.error("0xA7005x02717 The EnclosingScope form type "
        + "de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope" +  " could not be casted to the type "
        + "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type "
        + "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }

  @Override
  public void setEnclosingScope(de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope enclosingScope){
    // Same narrowing rule, for a basic-symbols scope.
    if (enclosingScope instanceof de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope) {
      this.enclosingScope = (de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope)enclosingScope;
    }
    else {
      de.se_rwth.commons.logging.Log.error("0xA7005x02718 The EnclosingScope form type "
        + "de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope" +  " could not be casted to the type "
        + "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type "
        + "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }

}
