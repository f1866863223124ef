/*
 * Represents a binary plus in the syntax tree: two operand subtrees, the operator text and the
 * enclosing scope. Comparison runs in layers. equalAttributes compares only the operator,
 * equalsWithComments adds the pre- and post-comment lists, and the deepEquals variants add
 * recursive comparison of left and right. deepClone takes an empty node from the mill's builder
 * through _construct and fills it. Each accept overload for a wider traverser type, and each wider
 * setEnclosingScope overload, narrows its argument to the common-expressions type and logs an
 * error on mismatch.
 */
package de.melbero.expressions.commonexpressions._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.expressions.commonexpressions.CommonExpressionsMill;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;

/**
 * AST node for a binary plus. It holds a left operand, the operator text and a right operand,
 * plus the enclosing scope.
 */
public class ASTPlusExpression extends ASTCNode implements ASTExpression, ASTInfixExpression, ASTCommonExpressionsNode {

  /**
   * One of the two child subtrees compared and cloned recursively, together with right.
   */
  protected ASTExpression left;

  /**
   * The only attribute equalAttributes compares.
   */
  protected String operator;

  protected ASTExpression right;

  /**
   * Not part of any comparison below and not set by deepClone(result) in this class.
   */
  protected ICommonExpressionsScope enclosingScope;

  /**
   * Protected, so new nodes come from the mill's builder.
   */
  protected ASTPlusExpression() {
  }

  @Override
  public boolean deepEquals(Object o) {
    // Delegates with forceSameOrder true, the order-sensitive default.
    return deepEquals(o, true);
  }

  /**
   * Compares the attributes first, then the children in their order; forceSameOrder is handed
   * down to the children.
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // Anything that is not an ASTPlusExpression, null included, gives false.
    if (o instanceof ASTPlusExpression) {
      ASTPlusExpression comp = (ASTPlusExpression) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Two null lefts match, and a null left against a set one does not. If only comp.left is
      // null, the outcome rests on the child's deepEquals.
      if (this.left == null && comp.left != null
          || this.left != null && !this.left.deepEquals(comp.left, forceSameOrder)) {
        return false;
      }
      if (this.right == null && comp.right != null
          || this.right != null && !this.right.deepEquals(comp.right, forceSameOrder)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    // Defaults to order-sensitive comparison, like deepEquals.
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTPlusExpression) {
      ASTPlusExpression comp = (ASTPlusExpression) o;
      // equalsWithComments already covers the operator and this node's comments, so only the
      // children remain.
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      if (this.left == null && comp.left != null
          || this.left != null && !this.left.deepEqualsWithComments(comp.left, forceSameOrder)) {
        return false;
      }
      // Same null rules as for left: both null match, one null on this side fails.
      if (this.right == null && comp.right != null
          || this.right != null && !this.right.deepEqualsWithComments(comp.right, forceSameOrder)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTPlusExpression) {
      ASTPlusExpression comp = (ASTPlusExpression) o;
      // Two null operators are equal. A null operator against a set one fails, and otherwise
      // String.equals decides.
      if (this.operator == null && comp.operator != null
          || this.operator != null && !this.operator.equals(comp.operator)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTPlusExpression) {
      ASTPlusExpression comp = (ASTPlusExpression) o;
      // The attribute check comes first, so nodes with different operators fail before any comment
      // is compared.
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Comments must match one by one and in order.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      Iterator<Comment> one = this.get_PreCommentList().iterator();
      Iterator<Comment> two = comp.get_PreCommentList().iterator();
      while (one.hasNext()) {
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      // The iterators are reused for the post-comment list, with the same size-then-element order.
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

  @Override
  public ASTPlusExpression deepClone() {
    // The clone starts from the node _construct returns, so it is an ASTPlusExpression even when
    // deepClone is called through the interface.
    return deepClone(_construct());
  }

  /**
   * Children are cloned, attributes copied. Single children must be set, since they are cloned
   * without a null check.
   */
  public ASTPlusExpression deepClone(ASTPlusExpression result) {
    // The ASTCNode part is filled first, then this class's children and attribute.
    super.deepClone(result);
    result.setLeft(getLeft().deepClone());
    // The operator string is shared rather than copied, since Java strings are immutable.
    result.setOperator(getOperator());
    result.setRight(getRight().deepClone());
    return result;
  }

  @Override
  public ASTExpression getLeft() {
    return this.left;
  }

  @Override
  public void setLeft(ASTExpression left) {
    this.left = left;
  }

  public String getOperator() {
    return this.operator;
  }

  public void setOperator(String operator) {
    this.operator = operator;
  }

  @Override
  public ASTExpression getRight() {
    return this.right;
  }

  @Override
  public void setRight(ASTExpression right) {
    this.right = right;
  }

  @Override
  public void accept(CommonExpressionsTraverser visitor) {
    // Dispatches to the traverser's handle overload for this exact node type.
    visitor.handle(this);
  }

  /**
   * A traverser of a super language is used only when it is one of this language as well;
   * otherwise an error is logged and the node is not handled.
   */
  @Override
  public void accept(ExpressionsBasisTraverser visitor) {
    if (visitor instanceof CommonExpressionsTraverser) {
      accept((CommonExpressionsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x67228 AST node type ASTPlusExpression expected a visitor of type "
          + "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser, but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super "
          + "language may not be used on ASTs containing nodes of the sub language. Use a visitor of "
          + "the sub language.");
    }
  }

  @Override
  public void accept(MCBasicsTraverser visitor) {
    // Same narrowing as for ExpressionsBasisTraverser: a traverser that also implements
    // CommonExpressionsTraverser is accepted.
    if (visitor instanceof CommonExpressionsTraverser) {
      accept((CommonExpressionsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x64101 AST node type ASTPlusExpression expected a visitor of type "
          + "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super "
          + "language may not be used on ASTs containing nodes of the sub language. Use a visitor of "
          + "the sub language.");
    }
  }

  @Override
  public void accept(MCLiteralsBasisTraverser visitor) {
    // Accepted only if the traverser also implements CommonExpressionsTraverser. Otherwise an
    // error is logged and the node is skipped.
    if (visitor instanceof CommonExpressionsTraverser) {
      accept((CommonExpressionsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x20260 AST node type ASTPlusExpression expected a visitor of type "
          + "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super "
          + "language may not be used on ASTs containing nodes of the sub language. Use a visitor of "
          + "the sub language.");
    }
  }

  @Override
  public void accept(ITraverser visitor) {
    // ITraverser is the widest traverser type here, and the same check applies.
    if (visitor instanceof CommonExpressionsTraverser) {
      accept((CommonExpressionsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x23638 AST node type ASTPlusExpression expected a visitor of type "
          + "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super "
          + "language may not be used on ASTs containing nodes of the sub language. Use a visitor of "
          + "the sub language.");
    }
  }

  /**
   * The empty node that deepClone fills.
   */
  protected ASTPlusExpression _construct() {
    // Used by deepClone() as the blank target that deepClone(result) fills.
    return CommonExpressionsMill.plusExpressionBuilder().uncheckedBuild();
  }

  @Override
  public ICommonExpressionsScope getEnclosingScope() {
    // May be null, since nothing in this class requires a scope to be set.
    return this.enclosingScope;
  }

  /**
   * Stores any value, null included.
   */
  @Override
  public void setEnclosingScope(ICommonExpressionsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  /**
   * A scope of a super language is stored only when it is one of this language; otherwise an
   * error is logged and the scope stays as it was.
   */
  @Override
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    // For a null argument instanceof is false, so null goes to the error branch and cannot clear
    // the scope through this overload. Only the ICommonExpressionsScope overload stores null.
    if (enclosingScope instanceof ICommonExpressionsScope) {
      this.enclosingScope = (ICommonExpressionsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x68627 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope "
          + "could not be casted to the type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope. Please call the Method "
          + "setEnclosingScope with a parameter form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    // A scope object that implements both interfaces is stored; any other only logs.
    if (enclosingScope instanceof ICommonExpressionsScope) {
      this.enclosingScope = (ICommonExpressionsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x13206 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope "
          + "could not be casted to the type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope. Please call the Method "
          + "setEnclosingScope with a parameter form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    // The same narrowing rule: the scope is kept unchanged unless the argument is an
    // ICommonExpressionsScope.
    if (enclosingScope instanceof ICommonExpressionsScope) {
      this.enclosingScope = (ICommonExpressionsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x10330 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope "
          + "could not be casted to the type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope. Please call the Method "
          + "setEnclosingScope with a parameter form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
  }
}
