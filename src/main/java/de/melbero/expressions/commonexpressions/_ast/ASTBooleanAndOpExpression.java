/*
 * AST node for a boolean-and expression that holds two operand subtrees and an operator string,
 * and supports structural comparison, deep copying, visitor dispatch and storing its enclosing
 * scope. deepEquals checks the operator through equalAttributes and then recurses into left and
 * right. deepEqualsWithComments does the same, but through equalsWithComments, which also compares
 * the pre- and post-comment lists position by position. deepClone gets an unfilled node from the
 * mill's builder and fills it with cloned children. Each accept overload and scope setter that
 * takes a broader type casts to the common-expressions type when it can and otherwise only logs an
 * error.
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

public class ASTBooleanAndOpExpression extends ASTCNode implements ASTExpression
    ,ASTInfixExpression
    ,ASTCommonExpressionsNode
{

  /**
   * Left operand. deepClone calls deepClone on it without a null check, so it must be set before
   * cloning. The equality methods do accept a null here.
   */
  protected  ASTExpression left;

  /**
   * Operator text. It is the only attribute compared in equalAttributes; the operands count as
   * children, not attributes.
   */
  protected  String operator;

  protected  ASTExpression right;

  protected ASTBooleanAndOpExpression() {
  }

  @Override
  public boolean deepEquals(Object o) {
    // Defaults to order-sensitive comparison. Here forceSameOrder is only passed down to the two
    // children.
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTBooleanAndOpExpression) {
      ASTBooleanAndOpExpression comp = (ASTBooleanAndOpExpression) o;
      // Operator mismatch is checked first, so differing operators return false without walking
      // either subtree.
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // When this side is null, the other side must be null too. When this side is set, the
      // child's own deepEquals decides, including the case where the other side is null.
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
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTBooleanAndOpExpression) {
      ASTBooleanAndOpExpression comp = (ASTBooleanAndOpExpression) o;
      // equalsWithComments already calls equalAttributes, so the operator is checked here as well,
      // before the children.
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      if (this.left == null && comp.left != null
          || this.left != null && !this.left.deepEqualsWithComments(comp.left, forceSameOrder)) {
        return false;
      }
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
    if (o instanceof ASTBooleanAndOpExpression) {
      ASTBooleanAndOpExpression comp = (ASTBooleanAndOpExpression) o;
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
    if (o instanceof ASTBooleanAndOpExpression) {
      ASTBooleanAndOpExpression comp = (ASTBooleanAndOpExpression) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Comparing sizes first guarantees that the loop below never calls next on a shorter comp
      // list.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      Iterator<Comment> thisIter = this.get_PreCommentList().iterator();
      Iterator<Comment> compIter = comp.get_PreCommentList().iterator();
      while (thisIter.hasNext()) {
        // Comments match by position using Comment.equals, so the same comments in a different
        // order make the nodes unequal whatever forceSameOrder says.
        if (!thisIter.next().equals(compIter.next())) {
          return false;
        }
      }
      // Post-comments get the same size-then-position check as pre-comments; both lists must match
      // for a true result.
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
    return false;
  }

  @Override
  public ASTBooleanAndOpExpression deepClone() {
    // _construct supplies a fresh node and the overload below fills it, so the copy never shares
    // the receiver's child objects.
    return deepClone(_construct());
  }

  public ASTBooleanAndOpExpression deepClone(ASTBooleanAndOpExpression result) {
    // The superclass copies its own state into result first. Then each operand is cloned
    // recursively, so editing the copy's subtrees leaves this tree untouched. The operator String
    // is assigned directly rather than copied.
    super.deepClone(result);
    result.setLeft(this.getLeft().deepClone());
    result.setOperator(this.getOperator());
    result.setRight(this.getRight().deepClone());
    return result;
  }

  @Override
  public ASTExpression getLeft() {
    return this.left;
  }

  public String getOperator() {
    return this.operator;
  }

  @Override
  public ASTExpression getRight() {
    return this.right;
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

  @Override
  public void accept(CommonExpressionsTraverser visitor) {
    // Double dispatch: the traverser's handle decides how this node and its children are visited.
    visitor.handle(this);
  }

  @Override
  public void accept(ExpressionsBasisTraverser visitor) {
    // For example, a traverser held as an ExpressionsBasisTraverser that also implements
    // CommonExpressionsTraverser is recast and handled normally. A traverser that is only an
    // ExpressionsBasisTraverser gets a logged error, and nothing is visited.
    if (visitor instanceof CommonExpressionsTraverser) {
      this.accept((CommonExpressionsTraverser) visitor);
    }
    else {
      Log.error(
        "0xA7000" +
          "x5201" +
          "1 AST node type ASTBooleanAndOpExpression expected a visitor of type de.melbero" +
          ".expressions.commonexpressions._visitor.CommonExpressionsTraverser" +
          ", but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same cast-or-log rule for a traverser typed at the basics level.
   */
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof CommonExpressionsTraverser) {
      this.accept((CommonExpressionsTraverser) visitor);
    }
    else {
      Log.error(
        "0xA7000" +
          "x6088" +
          "8 AST node type ASTBooleanAndOpExpression expected a visitor of type de.melbero" +
          ".expressions.commonexpressions._visitor.CommonExpressionsTraverser" +
          ", but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same cast-or-log rule for a traverser typed at the literals level.
   */
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof CommonExpressionsTraverser) {
      this.accept((CommonExpressionsTraverser) visitor);
    }
    else {
      Log.error(
        "0xA7000" +
          "x8786" +
          "3 AST node type ASTBooleanAndOpExpression expected a visitor of type de.melbero" +
          ".expressions.commonexpressions._visitor.CommonExpressionsTraverser" +
          ", but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(ITraverser visitor) {
    // This is the most general overload, and it applies the same check, so a generic traverser
    // works only if its runtime type is a CommonExpressionsTraverser.
    if (visitor instanceof CommonExpressionsTraverser) {
      this.accept((CommonExpressionsTraverser) visitor);
    }
    else {
      Log.error(
        "0xA7000" +
          "x2264" +
          "8 AST node type ASTBooleanAndOpExpression expected a visitor of type de.melbero" +
          ".expressions.commonexpressions._visitor.CommonExpressionsTraverser" +
          ", but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  protected ASTBooleanAndOpExpression _construct() {
    // Factory hook used by deepClone. The node's runtime type is whatever the mill's builder
    // produces.
    return CommonExpressionsMill.booleanAndOpExpressionBuilder().uncheckedBuild();
  }

  /**
   * The scope is stored only as the common-expressions scope type. The setters that take broader
   * types must cast into it.
   */
  protected  ICommonExpressionsScope enclosingScope;

  @Override
  public ICommonExpressionsScope getEnclosingScope() {
    return enclosingScope;
  }

  @Override
  public void setEnclosingScope(ICommonExpressionsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  @Override
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    // If the cast is not possible, the previously stored scope stays in place and only an error is
    // logged.
    if (enclosingScope instanceof ICommonExpressionsScope) {
      this.enclosingScope = (ICommonExpressionsScope) enclosingScope;
    } else {
      Log.error("0xA7005x01129 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    // Same rule for a basics-level scope: stored only when its runtime type fits, otherwise logged
    // and left unchanged.
    if (enclosingScope instanceof ICommonExpressionsScope) {
      this.enclosingScope = (ICommonExpressionsScope) enclosingScope;
    } else {
      Log.error("0xA7005x01130 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    // Same rule for a literals-level scope; on failure the existing scope is kept.
    if (enclosingScope instanceof ICommonExpressionsScope) {
      this.enclosingScope = (ICommonExpressionsScope) enclosingScope;
    } else {
      Log.error("0xA7005x01131 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
  }

}
