/*
 * Models one shift expression node with a left operand, a shift operator string and a right
 * operand, plus its enclosing scope. equalAttributes looks only at the operator;
 * equalsWithComments adds ordered pre- and post-comment checks; the deepEquals variants then
 * recurse into left and then right. deepClone obtains a blank node from the mill and fills it in
 * declaration order. Overloads that take parent-language traversers or scopes narrow the argument
 * to this language's type and log an error when that fails.
 */
package de.melbero.expressions.bitexpressions._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.expressions.bitexpressions.BitExpressionsMill;
import de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope;
import de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser;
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
 * Operands are typed ASTExpression, so any expression node can stand on either side of the shift.
 */
public class ASTLeftShiftExpression extends ASTCNode implements ASTExpression, ASTShiftExpression, ASTBitExpressionsNode {
  
  protected ASTExpression left;
  
  /**
   * The only field equalAttributes compares; it sits between the operands, matching the order in
   * which deepClone copies them.
   */
  protected String shiftOp;
  
  protected ASTExpression right;
  
  /**
   * Ignored by every equality method and by deepClone.
   */
  protected  IBitExpressionsScope enclosingScope;
  
   /**
    * Protected; outside the package and subclasses, nodes are built through BitExpressionsMill, as
    * _construct shows.
    */
   protected ASTLeftShiftExpression(){
    // EMPTY
  }
  
  @Override
  public  boolean deepEquals(Object o){
    // Ordered comparison is the default; forceSameOrder is only forwarded to the operand
    // comparisons.
    return deepEquals(o,true);
  }
  
  @Override
  public  boolean deepEquals(Object o,boolean forceSameOrder){
    if (o instanceof ASTLeftShiftExpression ) {
      ASTLeftShiftExpression comp = (ASTLeftShiftExpression) o;
      // A differing shiftOp ends the comparison before any subtree is visited.
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Two null lefts count as equal, while a null left here against a set one there does not.
      // Otherwise the left subtrees are compared recursively before the right ones.
      if (this.left == null && comp.left != null ||
          this.left != null && !this.left.deepEquals(comp.left,forceSameOrder))  {
        return false;
      }
      
      if (this.right == null && comp.right != null ||
          this.right != null && !this.right.deepEquals(comp.right,forceSameOrder))  {
        return false;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public  boolean deepEqualsWithComments(Object o){
    return deepEqualsWithComments(o,true);
  }
  
  @Override
  public  boolean deepEqualsWithComments(Object o,boolean forceSameOrder){
    if (o instanceof ASTLeftShiftExpression ) {
      ASTLeftShiftExpression comp = (ASTLeftShiftExpression) o;
      // Delegating to equalsWithComments checks shiftOp and both comment lists of this node before
      // recursing.
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      // Children are compared including their own comments, under the same null rule as
      // deepEquals.
      if (this.left == null && comp.left != null ||
          this.left != null && !this.left.deepEqualsWithComments(comp.left,forceSameOrder))  {
        return false;
      }
      
      if (this.right == null && comp.right != null ||
          this.right != null && !this.right.deepEqualsWithComments(comp.right,forceSameOrder))  {
        return false;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public  boolean equalAttributes(Object o){
    if (o instanceof ASTLeftShiftExpression ) {
      ASTLeftShiftExpression comp = (ASTLeftShiftExpression) o;
      // Null-tolerant string comparison: null equals null, and null never equals a value. Operands
      // are not looked at, so two shifts with equal shiftOp but different operands pass.
      if (this.shiftOp == null && comp.shiftOp != null ||
          this.shiftOp != null && !this.shiftOp.equals(comp.shiftOp))  {
        return false;
      }
      
      return true;
    }
    return false;
  }
  
  @Override
  public  boolean equalsWithComments(Object o){
    if (o instanceof ASTLeftShiftExpression ) {
      ASTLeftShiftExpression comp = (ASTLeftShiftExpression) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // The size check lets the loop advance both iterators together without testing
      // two.hasNext().
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size())  {
        return false;
      }
      Iterator<Comment> one = this.get_PreCommentList().iterator();
      Iterator<Comment> two = comp.get_PreCommentList().iterator();
      // Pairwise comparison in order: lists holding the same comments in another order are
      // unequal.
      while (one.hasNext()) {
        if(!one.next().equals(two.next())) {
          return false;
        }
      }
      // Post-comments are checked the same way, after the pre-comments.
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size())  {
        return false;
      }
      one = this.get_PostCommentList().iterator();
      two = comp.get_PostCommentList().iterator();
      while (one.hasNext()) {
        if(!one.next().equals(two.next())) {
          return false;
        }
      }
      return true;
    }
    return false;
  }
  
  /**
   * @return ASTLeftShiftExpression - Returns a deep clone of this instance
   */
  @Override
  public ASTLeftShiftExpression deepClone() {
    // deepClone(ASTLeftShiftExpression) does the copying into this freshly built node.
    return deepClone(_construct());
  }
  
  public ASTLeftShiftExpression deepClone(ASTLeftShiftExpression result) {
    // Lets the base class copy its share into result before the shift-specific fields are set.
    super.deepClone(result);
    // Both operands must be non-null here, because deepClone is called on each; the stored value
    // is that call's result, not the original child.
    result.setLeft(this.getLeft().deepClone());
    // shiftOp is assigned as is, and enclosingScope stays as _construct produced it.
    result.setShiftOp(this.getShiftOp());
    result.setRight(this.getRight().deepClone());
    return result;
  }

  @Override
  public ASTExpression getLeft() {
    return left;
  }
  
  public String getShiftOp() {
    return shiftOp;
  }
  
  @Override
  public ASTExpression getRight() {
    return right;
  }
  
  @Override
  public void setLeft(ASTExpression left) {
    this.left = left;
  }
  
  public void setShiftOp(String shiftOp) {
    this.shiftOp = shiftOp;
  }
  
  @Override
  public void setRight(ASTExpression right) {
    this.right = right;
  }
  
  @Override
  public void accept(BitExpressionsTraverser visitor){
    // handle is chosen by this node's exact class, so the traverser decides how this node is
    // processed.
    visitor.handle(this);
  }
  @Override
  public void accept(ExpressionsBasisTraverser visitor) {
     // A traverser typed as the parent language is accepted only when its runtime type is
     // BitExpressionsTraverser; otherwise an error is logged and handle is never called.
     if(visitor instanceof BitExpressionsTraverser)  {
      accept((BitExpressionsTraverser) visitor);
    }
    else  {
      Log.error("0xA7000x" + "11169 AST node type ASTLeftShiftExpression expected a visitor of type de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser, but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  /**
   * Same runtime narrowing for an MCBasicsTraverser argument.
   */
  public void accept(MCBasicsTraverser visitor) {
     if(visitor instanceof BitExpressionsTraverser)  {
      accept((BitExpressionsTraverser) visitor);
    }
    else  {
      Log.error("0xA7000x" + "89985 AST node type ASTLeftShiftExpression expected a visitor of type de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  public void accept(MCLiteralsBasisTraverser visitor) {
     if(visitor instanceof BitExpressionsTraverser)  {
      accept((BitExpressionsTraverser) visitor);
    }
    else  {
      Log.error("0xA7000x" + "20796 AST node type ASTLeftShiftExpression expected a visitor of type de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  @Override
  public void accept(ITraverser visitor) {
     // The most general form; it narrows like the overloads above.
     if(visitor instanceof BitExpressionsTraverser)  {
      accept((BitExpressionsTraverser) visitor);
    }
    else  {
      Log.error("0xA7000x" + "08203 AST node type ASTLeftShiftExpression expected a visitor of type de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  
  protected ASTLeftShiftExpression _construct() {
    // Supplies the empty node that deepClone fills, built through the mill's builder.
    return BitExpressionsMill.leftShiftExpressionBuilder().uncheckedBuild();
  }
  
  @Override
  public IBitExpressionsScope getEnclosingScope(){
    return this.enclosingScope;
  }
  
  @Override
  public void setEnclosingScope(IBitExpressionsScope enclosingScope){
    // Assigns without any check, so null is stored as given.
    this.enclosingScope = enclosingScope;
  }
  
  @Override
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope){
    // The scope is kept only if it is also an IBitExpressionsScope; otherwise an error is logged
    // and the previous scope stays. Passing null fails the instanceof test, so it also takes the
    // error path.
    if (enclosingScope instanceof IBitExpressionsScope){
      this.enclosingScope = (IBitExpressionsScope) enclosingScope;
    }else   {
      Log.error("0xA7005x" + "65664 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope");
    }
  }
  
  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope){
    // Same narrowing for an IMCBasicsScope argument.
    if (enclosingScope instanceof IBitExpressionsScope){
      this.enclosingScope = (IBitExpressionsScope) enclosingScope;
    }else   {
      Log.error("0xA7005x" + "65665 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope");
    }
  }
  
  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope){
    if (enclosingScope instanceof IBitExpressionsScope){
      this.enclosingScope = (IBitExpressionsScope) enclosingScope;
    }else   {
      Log.error("0xA7005x" + "65666 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope");
    }
  }
  
}
