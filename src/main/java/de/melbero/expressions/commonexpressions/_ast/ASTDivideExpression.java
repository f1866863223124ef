/*
 * Represents a division node made of a left operand, an operator string and a right operand, plus
 * the scope it sits in. The operator is treated as the node's only attribute: equalAttributes
 * compares it, and deepEquals and deepEqualsWithComments add recursive checks of the left and then
 * the right child. deepClone gets an empty node from the mill and fills it with deep copies of
 * both operands and the same operator string. The visitor and scope methods take the broader
 * super-language types but only act when the argument is really a CommonExpressions traverser or
 * scope.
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

public class ASTDivideExpression extends ASTCNode implements ASTExpression, 
    ASTInfixExpression, ASTCommonExpressionsNode {

  /**
   * Compared and cloned before right; getters and setters for both sides override the
   * infix-expression interface.
   */
  protected ASTExpression left;

  /**
   * Plain text attribute compared with String.equals; it is neither parsed nor checked against a
   * set of allowed values here.
   */
  protected String operator;

  protected ASTExpression right;
  /**
   * Held as the narrowest scope type; each setEnclosingScope overload either stores into this
   * field or leaves it unchanged.
   */
  protected ICommonExpressionsScope enclosingScope;

  /**
   * Leaves every field null; deepClone obtains its fresh instance through the mill builder in
   * _construct rather than through this constructor.
   */
  protected ASTDivideExpression() {
  }

  /**
   * Determines whether this AST is equal to the handed AST. The two ASTs must hold the same
   * attributes and the same children (in the same order).
   * Scopes and Symbols do not have to be equal and comments are ignored.
   *
   * @param   o the handed Object
   * @return  true if the handed Object is equal to this AST, otherwise false.
   */
  @Override
  public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }

  /**
   * Checks type and operator through equalAttributes, then left, then right, passing
   * forceSameOrder down unchanged. Two nodes with operator "/" and equal operands match; the same
   * operands with differing operator strings fail before any child is visited. Comments and scope
   * are ignored.
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTDivideExpression) {
      ASTDivideExpression comp = (ASTDivideExpression) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Fails at once when this side is null but the other's is set; when this side is set, the
      // child's own deepEquals decides.
      if ((this.left == null && comp.left != null) ||
         (this.left != null && !this.left.deepEquals(comp.left, forceSameOrder))) {
        return false;
      }
      if ((this.right == null && comp.right != null) ||
         (this.right != null && !this.right.deepEquals(comp.right, forceSameOrder))) {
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
    // Same walk as deepEquals, but the node-level check is equalsWithComments and both operands
    // are compared with deepEqualsWithComments, so comments must match throughout the subtree.
    if (o instanceof ASTDivideExpression) {
      ASTDivideExpression comp = (ASTDivideExpression) o;

      if (!this.equalsWithComments(comp)) {
        return false;
      }
      if ((this.left==null && comp.left!=null) || 
         (this.left!=null && !this.left.deepEqualsWithComments(comp.left, forceSameOrder))) {
        return false;
      }
      if ((this.right==null && comp.right!=null) || 
         (this.right!=null && !this.right.deepEqualsWithComments(comp.right, forceSameOrder))) {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * The operator is the only attribute compared; two null operators count as equal, while null
   * against a non-null operator does not.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTDivideExpression)) {
      return false;
    }
    ASTDivideExpression comp = (ASTDivideExpression) o;
    if ((this.operator == null && comp.operator != null) ||
       (this.operator != null && !this.operator.equals(comp.operator))) {
      return false;
    }
    return true;
  }

  /**
   * Requires equal attributes, then equal pre- and post-comment lists compared element by element
   * in list order with Comment.equals.
   */
  @Override
  public boolean equalsWithComments(Object o) {
    if (!(o instanceof ASTDivideExpression)) {
      return false;
    }
    ASTDivideExpression comp = (ASTDivideExpression) o;
    if (!this.equalAttributes(comp)) {
      return false;
    }
    // Comparing sizes first means compIter always has an element when thisIter does in the loop
    // below, and lists of different length fail without iterating.
    if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
      return false;
    }
    Iterator<Comment> thisIter = this.get_PreCommentList().iterator();
    Iterator<Comment> compIter = comp.get_PreCommentList().iterator();
    while (thisIter.hasNext()) {
      if (!thisIter.next().equals(compIter.next())) {
        return false;
      }
    }
    // Same size guard for the post-comment list.
    if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
      return false;
    }
    Iterator<Comment> thisIter1 = this.get_PostCommentList().iterator();
    Iterator<Comment> compIter1 = comp.get_PostCommentList().iterator();
    while (thisIter1.hasNext()) {
      if (!thisIter1.next().equals(compIter1.next())) {
        return false;
      }
    }
    return true;
  }

  /**
   * Starts from the fresh node that _construct returns, so the copy has whatever type the mill
   * builder produces.
   */
  public ASTDivideExpression deepClone() {
      return deepClone(_construct());
  }

  /**
   * Lets super.deepClone copy the base-node state, then deep-copies both operands so the clone
   * shares no child nodes with this one; the operator String is shared, which is harmless because
   * Java strings are immutable. The enclosing scope is not assigned in this method. Returns the
   * same result object it was handed.
   */
  public ASTDivideExpression deepClone(ASTDivideExpression result) {
    super.deepClone(result);
    result.setLeft(this.getLeft().deepClone());
    result.setOperator(this.getOperator());
    result.setRight(this.getRight().deepClone());

    return result;
  }

  @Override
  public ASTExpression getLeft() {
    return left;
  }

  public String getOperator() {
    return operator;
  }

  @Override
  public ASTExpression getRight() {
    return right;
  }

  
  @Override
  public void setLeft(ASTExpression left) {
    this.left = left;
  }

  public void setOperator(String operator) {
    this.operator = operator;
  }

  @Override
  public void setRight(ASTExpression right) {
    this.right = right;
  }

  /**
   * Hands this node to the traverser's handle overload for this exact node type.
   */
  public void accept(CommonExpressionsTraverser visitor) {
    visitor.handle(this);
  }

  /**
   * A traverser typed as a super language is re-dispatched to the specific overload when it is in
   * fact a CommonExpressionsTraverser; otherwise an error is logged and handle is not called.
   */
  @Override
  public void accept(ExpressionsBasisTraverser visitor) {
    if (visitor instanceof CommonExpressionsTraverser) {
      accept((CommonExpressionsTraverser)visitor);
    } else {
      Log.error("0xA7000x28878" + " AST node type ASTDivideExpression expected a visitor of type "
        + "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser, but got "
        + "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of "
        + "a super language may not be used on ASTs containing nodes of the sub language. "
        + "Use a visitor of the sub language.");
    }
  }
  /**
   * Same routing for an argument typed as MCBasicsTraverser.
   */
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof CommonExpressionsTraverser) {
      accept((CommonExpressionsTraverser)visitor);
    } else {
      Log.error("0xA7000x88459" + " AST node type ASTDivideExpression expected a visitor of type "
        + "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser, but got "
        + "de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used "
        + "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Same routing for an argument typed as MCLiteralsBasisTraverser.
   */
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof CommonExpressionsTraverser) {
      accept((CommonExpressionsTraverser)visitor);
    } else {
      Log.error("0xA7000x10324" + " AST node type ASTDivideExpression expected a visitor of type "
        + "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser, but got "
        + "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used "
        + "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Most general entry point; it too only proceeds for a CommonExpressionsTraverser.
   */
  public void accept(ITraverser visitor) {
    if (visitor instanceof CommonExpressionsTraverser) {
      accept((CommonExpressionsTraverser)visitor);
    } else {
      Log.error("0xA7000x55069" + " AST node type ASTDivideExpression expected a visitor of type "
        + "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser, but got "
        + "de.melbero.visitor.ITraverser. Visitors of a super language may not be used "
        + "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Factory hook used by deepClone(); returns an empty node from the mill's divide-expression
   * builder.
   */
  protected ASTDivideExpression _construct() {
    return CommonExpressionsMill.divideExpressionBuilder().uncheckedBuild();
  }

   /**
    * Returns the narrow type, since the field only ever receives ICommonExpressionsScope values.
    */
   @Override
   public ICommonExpressionsScope getEnclosingScope() {
    return enclosingScope;
  }

  @Override
  public void setEnclosingScope(ICommonExpressionsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  /**
   * Accepts the broader scope type required by the interfaces but stores it only when it is also
   * an ICommonExpressionsScope; otherwise it logs an error and keeps the previous scope.
   */
  @Override
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    if (enclosingScope instanceof ICommonExpressionsScope) {
      this.enclosingScope = (ICommonExpressionsScope) enclosingScope;
    } else {
      Log.error("0xA7005x17648 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
  }

  /**
   * Same narrowing check for a scope typed as IMCBasicsScope.
   */
  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if (enclosingScope instanceof ICommonExpressionsScope) {
      this.enclosingScope = (ICommonExpressionsScope) enclosingScope;
    } else {
      Log.error("0xA7005x17649 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
  }

  /**
   * Same narrowing check for a scope typed as IMCLiteralsBasisScope.
   */
  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if (enclosingScope instanceof ICommonExpressionsScope) {
      this.enclosingScope = (ICommonExpressionsScope) enclosingScope;
    } else {
      Log.error("0xA7005x17650 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
  }



}
