/*
 * Holds one infix expression node made of a left operand, an operator string and a right operand,
 * together with its enclosing scope. The equality methods nest: equalAttributes looks only at the
 * operator, equalsWithComments adds this node's pre and post comments, and deepEquals and
 * deepEqualsWithComments add a recursive walk over both operands. deepClone fills a fresh node
 * from _construct with recursive clones of the operands. Overloads taking a super-language
 * traverser or scope narrow it to the CommonExpressions type when possible and otherwise only log
 * an error.
 */
package de.melbero.expressions.commonexpressions._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.expressions.commonexpressions.CommonExpressionsMill;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;

/**
 * Implementing ASTInfixExpression exposes the operands through the shared getLeft, getRight,
 * setLeft and setRight methods.
 */
public class ASTGreaterThanExpression extends ASTCNode implements ASTExpression, ASTInfixExpression, ASTCommonExpressionsNode {

  /**
   * May be null for the equality checks, but must be set before deepClone runs.
   */
  protected ASTExpression left;

  /**
   * Only equalAttributes reads this for comparison, using String.equals.
   */
  protected String operator;

  protected ASTExpression right;

  /**
   * Only changed through the setEnclosingScope overloads.
   */
  protected de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope enclosingScope;

  protected ASTGreaterThanExpression() {
  }

  /**
   * Customizable
   */
  @Override
  public boolean deepEquals(Object o) {
    // forceSameOrder defaults to true and is only passed on to the operands.
    return deepEquals(o, true);
  }

  /**
   * Customizable
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (!(o instanceof ASTGreaterThanExpression)) {
      return false;
    }
    ASTGreaterThanExpression comp = (ASTGreaterThanExpression) o;
    // The operator must match before any operand is visited.
    if (!equalAttributes(comp)) {
      return false;
    }
    if (this.left == null && comp.left != null || this.left != null && !this.left.deepEquals(comp.left, forceSameOrder)) {
      return false;
    }
    // A null right operand equals only a null one; otherwise the right operand's deepEquals
    // decides.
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
    // Same defaulting as deepEquals, for the variant that also compares comments.
    return deepEqualsWithComments(o, true);
  }

  /**
   * Customizable
   */
  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (!(o instanceof ASTGreaterThanExpression)) {
      return false;
    }
    ASTGreaterThanExpression comp = (ASTGreaterThanExpression) o;
    // This node's comments and operator are checked first, then each operand with its comments.
    if (!equalsWithComments(comp)) {
      return false;
    }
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
    if (!(o instanceof ASTGreaterThanExpression)) {
      return false;
    }
    ASTGreaterThanExpression comp = (ASTGreaterThanExpression) o;
    // Null-safe: two null operators are equal, one null operator is not.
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
    // Ignores the operands; only the operator and this node's comments count.
    if (!(o instanceof ASTGreaterThanExpression)) {
      return false;
    }
    ASTGreaterThanExpression comp = (ASTGreaterThanExpression) o;
    if (!equalAttributes(comp)) {
      return false;
    }

    // Equal sizes are required first, so the paired iteration below stays in bounds.
    if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
      return false;
    }
    Iterator<Comment> thisIter = this.get_PreCommentList().iterator();
    Iterator<Comment> compIter = comp.get_PreCommentList().iterator();
    // Position by position: comments in a different order make the nodes unequal.
    while (thisIter.hasNext()) {
      if (!thisIter.next().equals(compIter.next())) {
        return false;
      }
    }
    if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
      return false;
    }
    // Post comments get the same size-then-position check as the pre comments.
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
  public ASTGreaterThanExpression deepClone() {
    // Starts from an empty builder-made node and lets the overload below copy into it.
    return deepClone(_construct());
  }

  /**
   * Customizable
   */
  public ASTGreaterThanExpression deepClone(ASTGreaterThanExpression result) {
    super.deepClone(result);
    // Each operand is deep-cloned, so the clone shares no subtree with this node; a null operand
    // makes this dereference throw NullPointerException.
    result.setLeft(this.getLeft().deepClone());
    // The operator String is immutable, so assigning the same reference cannot let one node alter
    // the other's operator.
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
    // Double dispatch: the traverser receives this node as its exact type and chooses its handler.
    visitor.handle(this);
  }

  /**
   * To delegate from super to sub language visitor
   */
  @Override
  public void accept(de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser visitor) {
    // The cast selects the CommonExpressionsTraverser overload at compile time, which avoids
    // re-entering this method.
    if (visitor instanceof de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) {
      this.accept((de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) visitor);
    } else {
      Log.error("0xA7000x98068 AST node type ASTGreaterThanExpression expected a visitor of type de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser, but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * To delegate from super to sub language visitor
   */
  public void accept(de.melbero.mcbasics._visitor.MCBasicsTraverser visitor) {
    if (visitor instanceof de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) {
      this.accept((de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) visitor);
    } else {
      // A traverser of another type does not visit this node; only the error is logged.
      Log.error("0xA7000x56816 AST node type ASTGreaterThanExpression expected a visitor of type de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * To delegate from super to sub language visitor
   */
  public void accept(de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser visitor) {
    // Same check-and-delegate pattern for an MCLiteralsBasisTraverser reference.
    if (visitor instanceof de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) {
      this.accept((de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) visitor);
    } else {
      Log.error("0xA7000x10849 AST node type ASTGreaterThanExpression expected a visitor of type de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(de.melbero.visitor.ITraverser visitor) {
    // A CommonExpressionsTraverser held as an ITraverser passes this test and ends in
    // handle(this).
    if (visitor instanceof de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) {
      this.accept((de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) visitor);
    } else {
      Log.error("0xA7000x80978 AST node type ASTGreaterThanExpression expected a visitor of type de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  protected ASTGreaterThanExpression _construct() {
    // deepClone is the caller that fills in this empty node.
    return CommonExpressionsMill.greaterThanExpressionBuilder().uncheckedBuild();
  }

  @Override
  public de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope getEnclosingScope() {
    return this.enclosingScope;
  }


  @Override
  public void setEnclosingScope(de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope enclosingScope) {
    // Accepts any value including null, which clears the scope.
    this.enclosingScope = enclosingScope;
  }

  /**
   * To set super to sub language scope
   */
  @Override
  public void setEnclosingScope(de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope enclosingScope) {
    // The argument is stored only if it is an ICommonExpressionsScope; null fails instanceof, so
    // the field stays as it was.
    if (enclosingScope instanceof de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope) {
      this.enclosingScope = (de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope) enclosingScope;
    } else {
      // The existing scope is kept on a mismatch.
      Log.error("0xA7005x57473 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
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
      Log.error("0xA7005x57474 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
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
      Log.error("0xA7005x57475 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
  }

}
