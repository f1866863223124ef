/*
 * Models one binary comparison node in the expression syntax tree. It holds a left and a right
 * operand expression, the operator text, and the scope the node sits in. Equality comes in layers:
 * equalAttributes checks only the operator, equalsWithComments also checks attached comments, and
 * the deep variants recurse into both operands. deepClone builds a fresh node through
 * CommonExpressionsMill and copies the operands recursively. Each accept and setEnclosingScope
 * overload that takes a broader type narrows it to the common-expressions type, and logs an error
 * when that cast is not possible.
 */
package de.melbero.expressions.commonexpressions._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;

public class ASTEqualsExpression extends ASTCNode implements ASTExpression, ASTInfixExpression, ASTCommonExpressionsNode {
  

  /**
   * Left operand child. The equality methods accept null here and treat two nulls as equal, but
   * deepClone requires it to be set.
   */
  protected de.melbero.expressions.expressionsbasis._ast.ASTExpression left;
  /**
   * The only attribute equalAttributes compares. It uses String.equals, so spelling and case must
   * match exactly.
   */
  protected String operator;
  /**
   * Right operand child, with the same null rules as left.
   */
  protected de.melbero.expressions.expressionsbasis._ast.ASTExpression right;
  /**
   * Stored in the narrowest scope type. No equality method compares it, and deepClone(result) does
   * not set it itself.
   */
  protected de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope enclosingScope;

  /**
   * Protected, so new nodes come from the builder reached through CommonExpressionsMill, as in
   * _construct.
   */
  protected ASTEqualsExpression() {
  }


  @Override
  public boolean deepEquals(Object o) {
    // Defaults to order-sensitive comparison of descendants.
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTEqualsExpression) {
      ASTEqualsExpression comp = (ASTEqualsExpression) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // A null left here matches only a null left there. When this side is non-null, the child's
      // own deepEquals judges the other value, even if it is null.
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
    if (o instanceof ASTEqualsExpression) {
    ASTEqualsExpression comp = (ASTEqualsExpression) o;
    if (!equalsWithComments(comp)) {
      return false;
    }
      if ((this.left == null && comp.left != null) ||
          (this.left != null && !this.left.deepEqualsWithComments(comp.left, forceSameOrder))) {
        return false;
      }
      if ((this.right == null && comp.right != null) ||
          (this.right != null && !this.right.deepEqualsWithComments(comp.right, forceSameOrder))) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTEqualsExpression) {
      ASTEqualsExpression comp = (ASTEqualsExpression) o;
      if ((this.operator == null && comp.operator != null) ||
          (this.operator != null && !this.operator.equals(comp.operator))) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTEqualsExpression) {
      ASTEqualsExpression comp = (ASTEqualsExpression) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Sizes are checked first, so the paired loop can call compIter.next() without running out.
      // Comments are then compared in order with equals, so the same comments in a different order
      // do not match.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      Iterator<de.melbero.ast.Comment> thisIter = this.get_PreCommentList().iterator();
      Iterator<de.melbero.ast.Comment> compIter = comp.get_PreCommentList().iterator();
      while (thisIter.hasNext()) {
        if (!thisIter.next().equals(compIter.next())) {
          return false;
        }
      }
      // Post-comments get the same size-then-ordered-elements check as the pre-comments.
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
    return false;
  }
  
  @Override
  public ASTEqualsExpression deepClone() {
    return deepClone(_construct());
  }
  
  /**
   * The base class copies its part into result first. Then the operands are set to deep copies,
   * and the immutable operator string is reused. Both operands must be non-null, because
   * getLeft().deepClone() and getRight().deepClone() run without checks and would throw
   * NullPointerException.
   */
  public ASTEqualsExpression deepClone(ASTEqualsExpression result) {
    super.deepClone(result);
    result.setLeft(getLeft().deepClone());
    result.setOperator(getOperator());
    result.setRight(getRight().deepClone());
    return result;
  }

  @Override
  public de.melbero.expressions.expressionsbasis._ast.ASTExpression getLeft() {
    return left;
  }

  public String getOperator() {
    return operator;
  }

  @Override
  public de.melbero.expressions.expressionsbasis._ast.ASTExpression getRight() {
    return right;
  }

  @Override
  public void setLeft(de.melbero.expressions.expressionsbasis._ast.ASTExpression left) {
    this.left = left;
  }

  public void setOperator(String operator) {
    this.operator = operator;
  }

  @Override
  public void setRight(de.melbero.expressions.expressionsbasis._ast.ASTExpression right) {
    this.right = right;
  }

  @Override
  public void accept(de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser visitor) {
    visitor.handle(this);
  }
  
  @Override
  public void accept(de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser visitor) {
    if (visitor instanceof de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) {
      accept((de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) visitor);
    }
else {
      Log.error("0xA7000x32131 AST node type ASTEqualsExpression expected a visitor of type de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser, but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Same narrowing for an MCBasicsTraverser.
   */
  public void accept(de.melbero.mcbasics._visitor.MCBasicsTraverser visitor) {
    if (visitor instanceof de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) {
      accept((de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) visitor);
    }
else {
      Log.error("0xA7000x16575 AST node type ASTEqualsExpression expected a visitor of type de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Same narrowing for an MCLiteralsBasisTraverser.
   */
  public void accept(de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) {
      accept((de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) visitor);
    }
else {
      Log.error("0xA7000x74066 AST node type ASTEqualsExpression expected a visitor of type de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Most general traverser type, checked the same way.
   */
  @Override
  public void accept(de.melbero.visitor.ITraverser visitor) {
    if (visitor instanceof de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) {
      accept((de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) visitor);
    }
else {
      Log.error("0xA7000x51585 AST node type ASTEqualsExpression expected a visitor of type de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  /**
   * Creation hook for deepClone(). It goes through the builder with uncheckedBuild rather than
   * through the constructor.
   */
  protected ASTEqualsExpression _construct() {
    return de.melbero.expressions.commonexpressions.CommonExpressionsMill.equalsExpressionBuilder().uncheckedBuild();
  }
  
  
  @Override
  public de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope getEnclosingScope() {
    return enclosingScope;
  }
  @Override
  public void setEnclosingScope(de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }
  
  
  @Override

  public void setEnclosingScope(de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope enclosingScope) {
    if(enclosingScope instanceof de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope){
       this.enclosingScope = (de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope) enclosingScope;
     }else{
       Log.error("0xA7005x17342 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope."
                  + " Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
     }
  }
  @Override
  public void setEnclosingScope(de.melbero.mcbasics._symboltable.IMCBasicsScope enclosingScope) {
    if(enclosingScope instanceof de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope){
       this.enclosingScope = (de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope) enclosingScope;
     }else{
       Log.error("0xA7005x17320 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope."
                  + " Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
     }
  }
  @Override
  public void setEnclosingScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope enclosingScope) {
    if(enclosingScope instanceof de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope){
       this.enclosingScope = (de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope) enclosingScope;
     }else{
       Log.error("0xA7005x17319 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope."
                  + " Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
     }
  }
}
