/*
 * Holds one infix expression node made of a left operand, an operator string and a right operand,
 * plus the scope the node sits in. Equality is built in layers: equalAttributes compares only the
 * operator, equalsWithComments adds this node's pre and post comment lists, and the two deep
 * variants also compare both operands recursively. deepClone takes an empty node from _construct
 * and fills it, cloning both operands. The accept and setEnclosingScope overloads that take a
 * super-language type act only when the argument really is a CommonExpressions traverser or scope,
 * and otherwise report through Log.error.
 */
package de.melbero.expressions.commonexpressions._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.expressions.commonexpressions.CommonExpressionsMill;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;

/**
 * Implementing ASTInfixExpression lets code written for any infix expression read and replace the
 * operands through getLeft, getRight, setLeft and setRight.
 */
public class ASTGreaterEqualExpression extends ASTCNode implements ASTExpression, ASTInfixExpression, ASTCommonExpressionsNode {

  /**
   * The equality checks accept a null operand, but deepClone requires it to be set.
   */
  protected ASTExpression left;

  /**
   * Takes part in equality only through equalAttributes, which treats two null operators as equal.
   */
  protected String operator;

  protected ASTExpression right;

  /**
   * Every setEnclosingScope overload stores an ICommonExpressionsScope here, or leaves the field
   * unchanged.
   */
  protected de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope enclosingScope;

  /**
   * Protected; deepClone gets fresh instances through _construct rather than this constructor.
   */
  protected ASTGreaterEqualExpression() {
  }

  /**
   * Customizable
   */
  @Override
  public boolean deepEquals(Object o) {
    // Defaults forceSameOrder to true; the flag is only handed down to the operands, and this
    // node's own checks ignore it.
    return deepEquals(o, true);
  }

  /**
   * Customizable
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // A null argument also ends here, because instanceof is false for null.
    if (!(o instanceof ASTGreaterEqualExpression)) {
      return false;
    }
    ASTGreaterEqualExpression comp = (ASTGreaterEqualExpression) o;
    // The operator is checked before the operands, so a mismatch stops the recursion early.
    if (!equalAttributes(comp)) {
      return false;
    }
    // Both operands null counts as equal and only this side null counts as unequal; otherwise the
    // left operand's own deepEquals decides, with the same flag passed on.
    if (this.left == null && comp.left != null || this.left != null && !this.left.deepEquals(comp.left, forceSameOrder)) {
      return false;
    }
    if (this.right == null && comp.right != null || this.right != null && !this.right.deepEquals(comp.right, forceSameOrder)) {
      return false;
    }

    return true;
  }

  /**
   * Customizable
   */
  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  /**
   * Customizable
   */
  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (!(o instanceof ASTGreaterEqualExpression)) {
      return false;
    }
    ASTGreaterEqualExpression comp = (ASTGreaterEqualExpression) o;
    // Compares the operator and this node's comments before descending, so comments are checked at
    // every level of the tree.
    if (!equalsWithComments(comp)) {
      return false;
    }
    // Same null rules as in deepEquals, but the operands are compared including their comments.
    if (this.left == null && comp.left != null || this.left != null && !this.left.deepEqualsWithComments(comp.left, forceSameOrder)) {
      return false;
    }
    if (this.right == null && comp.right != null || this.right != null && !this.right.deepEqualsWithComments(comp.right, forceSameOrder)) {
      return false;
    }

    return true;
  }

  /**
   * Customizable
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTGreaterEqualExpression)) {
      return false;
    }
    ASTGreaterEqualExpression comp = (ASTGreaterEqualExpression) o;
    // Both null is equal; exactly one null, or different text, is unequal.
    if ((this.operator == null && comp.operator != null) || (this.operator != null && !this.operator.equals(comp.operator))) {
      return false;
    }

    return true;
  }

  /**
   * Customizable
   */
  @Override
  public boolean equalsWithComments(Object o) {
    // Covers only the operator and this node's own comments, not the operands.
    if (!(o instanceof ASTGreaterEqualExpression)) {
      return false;
    }
    ASTGreaterEqualExpression comp = (ASTGreaterEqualExpression) o;
    if (!equalAttributes(comp)) {
      return false;
    }

    // Checking sizes first guarantees compIter never runs past its end in the paired loop below.
    if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
      return false;
    }
    // Comments are matched by position with Comment.equals, so the same comments in another order
    // are unequal.
    Iterator<Comment> thisIter = this.get_PreCommentList().iterator();
    Iterator<Comment> compIter = comp.get_PreCommentList().iterator();
    while (thisIter.hasNext()) {
      if (!thisIter.next().equals(compIter.next())) {
        return false;
      }
    }
    if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
      return false;
    }
    thisIter = this.get_PostCommentList().iterator();
    compIter = comp.get_PostCommentList().iterator();
    while (thisIter.hasNext()) {
      if (!thisIter.next().equals(compIter.next())) {
        return false;
      }
    }

    return true;
  }

  /**
   * Customizable
   */
  @Override
  public ASTGreaterEqualExpression deepClone() {
    // The overload below does the copying into the empty node from _construct.
    return deepClone(_construct());
  }

  /**
   * Customizable
   */
  public ASTGreaterEqualExpression deepClone(ASTGreaterEqualExpression result) {
    // The base class copies its own part into result before this class copies its fields.
    super.deepClone(result);
    // Operands are cloned rather than shared, so editing the copy's subtrees leaves this tree
    // intact; getLeft() and getRight() are dereferenced directly, so both must be non-null.
    result.setLeft(this.getLeft().deepClone());
    result.setOperator(this.getOperator());

    result.setRight(this.getRight().deepClone());

    return result;
  }

  //to satisfy the interface ASTInfixExpression
  @Override
  public ASTExpression getLeft() {
    return this.left;
  }

  public String getOperator() {
    return this.operator;
  }

  //to satisfy the interface ASTInfixExpression
  @Override
  public ASTExpression getRight() {
    return this.right;
  }

  //to satisfy the interface ASTInfixExpression
  @Override
  public void setLeft(ASTExpression left) {
    this.left = left;
  }

  public void setOperator(String operator) {
    this.operator = operator;
  }

  //to satisfy the interface ASTInfixExpression
  @Override
  public void setRight(ASTExpression right) {
    this.right = right;
  }

  @Override
  public void accept(de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser visitor) {
    visitor.handle(this);
  }

  /**
   * To delegate from super to sub language visitor
   */
  @Override
  public void accept(de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser visitor) {
    // The instanceof test allows the cast, and the cast picks the CommonExpressionsTraverser
    // overload at compile time, so this method does not call itself. A CommonExpressionsTraverser
    // passed through an ExpressionsBasisTraverser reference ends in visitor.handle(this).
    if (visitor instanceof de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) {
      this.accept((de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) visitor);
    } else {
      // Any other traverser does not visit this node; the mismatch is reported instead.
      Log.error("0xA7000x67830 AST node type ASTGreaterEqualExpression expected a visitor of type de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser, but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * To delegate from super to sub language visitor
   */
  public void accept(de.melbero.mcbasics._visitor.MCBasicsTraverser visitor) {
    if (visitor instanceof de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) {
      this.accept((de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) visitor);
    } else {
      Log.error("0xA7000x29006 AST node type ASTGreaterEqualExpression expected a visitor of type de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * To delegate from super to sub language visitor
   */
  public void accept(de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) {
      this.accept((de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) visitor);
    } else {
      Log.error("0xA7000x14381 AST node type ASTGreaterEqualExpression expected a visitor of type de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(de.melbero.visitor.ITraverser visitor) {
    // The most general entry point reaches handle(this) only when the object is a
    // CommonExpressionsTraverser.
    if (visitor instanceof de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) {
      this.accept((de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) visitor);
    } else {
      Log.error("0xA7000x90014 AST node type ASTGreaterEqualExpression expected a visitor of type de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  protected ASTGreaterEqualExpression _construct() {
    // Returns an empty node from the builder supplied by CommonExpressionsMill; deepClone fills it
    // afterwards.
    return CommonExpressionsMill.greaterEqualExpressionBuilder().uncheckedBuild();
  }

  @Override
  public de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope getEnclosingScope() {
    return this.enclosingScope;
  }


  @Override
  public void setEnclosingScope(de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope enclosingScope) {
    // Stores the argument as given, so null clears the scope.
    this.enclosingScope = enclosingScope;
  }

  /**
   * To set super to sub language scope
   */
  @Override
  public void setEnclosingScope(de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope enclosingScope) {
    // null fails this instanceof test, so passing null through a super-language overload logs an
    // error and keeps the old scope.
    if (enclosingScope instanceof de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope) {
      this.enclosingScope = (de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope) enclosingScope;
    } else {
      Log.error("0xA7005x46003 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
  }

  /**
   * To set super to sub language scope
   */
  @Override
  public void setEnclosingScope(de.melbero.mcbasics._symboltable.IMCBasicsScope enclosingScope) {
    // Same narrowing rule as above, for an IMCBasicsScope reference.
    if (enclosingScope instanceof de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope) {
      this.enclosingScope = (de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope) enclosingScope;
    } else {
      Log.error("0xA7005x46004 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
  }

  /**
   * To set super to sub language scope
   */
  @Override
  public void setEnclosingScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope enclosingScope) {
    // Same narrowing rule, for an IMCLiteralsBasisScope reference.
    if (enclosingScope instanceof de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope) {
      this.enclosingScope = (de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope) enclosingScope;
    } else {
      Log.error("0xA7005x46026 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
  }

}
