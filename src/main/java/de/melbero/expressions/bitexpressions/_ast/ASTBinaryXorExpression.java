/*
 * Represents one binary expression node of the tree: two operand subtrees, an operator string and
 * the scope that encloses the node. Equality comes in layers: equalAttributes compares only the
 * operator, equalsWithComments adds the pre- and post-comment lists, and the deepEquals variants
 * add a recursive comparison of left and then right. deepClone builds a blank node through the
 * mill and copies the operands and the operator into it. The accept and setEnclosingScope
 * overloads that take parent-language types act only when the argument is also of this language's
 * type, and otherwise log an error.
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
 * Both child fields are typed as ASTExpression, so any expression node can sit on either side.
 */
public class ASTBinaryXorExpression extends ASTCNode implements ASTExpression, ASTBitExpressionsNode {
  
  protected ASTExpression left;
  
  protected ASTExpression right;
  
  protected String operator;
  
  /**
   * Not part of any equality check and not copied by deepClone; it is set only through the
   * setEnclosingScope overloads.
   */
  protected  IBitExpressionsScope enclosingScope;
  
  /**
   * Protected, so code outside this package and its subclasses gets instances from the mill's
   * builder, as _construct does.
   */
  protected ASTBinaryXorExpression(){
  // EMPTY
  }
  
  @Override
  public  boolean deepEquals(Object o){
    // Defaults to ordered comparison; the flag is never read in this class, only forwarded to the
    // children's deepEquals.
    return deepEquals(o,true);
  }
  
  @Override
  public  boolean deepEquals(Object o,boolean forceSameOrder){
    if (o instanceof ASTBinaryXorExpression ) {
      ASTBinaryXorExpression comp = (ASTBinaryXorExpression) o;
      // The operator is checked before descending, so a mismatch there returns false without
      // walking either subtree.
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Passes when both sides are null or when this left subtree deep-equals the other's; a null
      // here against a non-null there fails.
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
    if (o instanceof ASTBinaryXorExpression ) {
      ASTBinaryXorExpression comp = (ASTBinaryXorExpression) o;
      // equalsWithComments already includes equalAttributes, so the operator is compared here as
      // well as the comments.
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      // Same null rule as deepEquals, but the children are also compared together with their
      // comments.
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
    if (o instanceof ASTBinaryXorExpression ) {
      ASTBinaryXorExpression comp = (ASTBinaryXorExpression) o;
      // Only the operator counts as an attribute: two null operators are equal, and a null against
      // a non-null one is not. Operands and scope are ignored, so two nodes with the same operator
      // but different children pass.
      if (this.operator == null && comp.operator != null ||
          this.operator != null && !this.operator.equals(comp.operator))  {
        return false;
      }
      
      return true;
    }
    return false;
  }
  
  @Override
  public  boolean equalsWithComments(Object o){
    if (o instanceof ASTBinaryXorExpression ) {
      ASTBinaryXorExpression comp = (ASTBinaryXorExpression) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Comparing sizes first guarantees that two.next() never runs past the end in the loop
      // below, since both lists hold as many elements.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size())  {
        return false;
      }
      // Comments are matched pairwise in list order, so the same comments in a different order
      // make the nodes unequal.
      Iterator<Comment> one = this.get_PreCommentList().iterator();
      Iterator<Comment> two = comp.get_PreCommentList().iterator();
      while (one.hasNext()) {
        if(!one.next().equals(two.next())) {
          return false;
        }
      }
      // Post-comments get the same size-then-order check as the pre-comments.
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
   * @return ASTBinaryXorExpression - Returns a deep clone of this instance
   */
  @Override
  public ASTBinaryXorExpression deepClone() {
    // The blank node from _construct is the target that the two-argument form fills.
    return deepClone(_construct());
  }
  
  public ASTBinaryXorExpression deepClone(ASTBinaryXorExpression result) {
    // The base class's deepClone fills its own part of result before this node's fields are set.
    super.deepClone(result);
    // Expects both operands to be set, since deepClone is called on each; the stored value is that
    // call's result, not the original child.
    result.setLeft(this.getLeft().deepClone());
    result.setRight(this.getRight().deepClone());
    // The operator string is assigned as is; enclosingScope is not touched, so the clone keeps
    // whatever the builder left there.
    result.setOperator(this.getOperator());
    return result;
  }

  
  
  public ASTExpression getLeft() {
    return left;
  }
  
  public ASTExpression getRight() {
    return right;
  }
  
  public String getOperator() {
    return operator;
  }
  
  
  public void setLeft(ASTExpression left) {
    this.left = left;
  }
  
  public void setRight(ASTExpression right) {
    this.right = right;
  }
  
  public void setOperator(String operator) {
    this.operator = operator;
  }
  
  @Override
  public void accept(BitExpressionsTraverser visitor){
    // Hands this node to the traverser's handle overload for this exact class; what happens next
    // is up to the traverser.
    visitor.handle(this);
  }
  @Override
  public void accept(ExpressionsBasisTraverser visitor) {
     // A parent-language traverser is accepted only if its runtime type is
     // BitExpressionsTraverser; anything else logs an error and visits nothing.
     if(visitor instanceof BitExpressionsTraverser)  {
      accept((BitExpressionsTraverser) visitor);
    }
    else  {
      Log.error("0xA7000x" + "81428 AST node type ASTBinaryXorExpression expected a visitor of type de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser, but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  /**
   * Same runtime check for an MCBasicsTraverser argument, with its own error code.
   */
  public void accept(MCBasicsTraverser visitor) {
     if(visitor instanceof BitExpressionsTraverser)  {
      accept((BitExpressionsTraverser) visitor);
    }
    else  {
      Log.error("0xA7000x" + "68632 AST node type ASTBinaryXorExpression expected a visitor of type de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  public void accept(MCLiteralsBasisTraverser visitor) {
     if(visitor instanceof BitExpressionsTraverser)  {
      accept((BitExpressionsTraverser) visitor);
    }
    else  {
      Log.error("0xA7000x" + "05612 AST node type ASTBinaryXorExpression expected a visitor of type de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  @Override
  public void accept(ITraverser visitor) {
     // The most general entry point; it narrows in the same way as the overloads above.
     if(visitor instanceof BitExpressionsTraverser)  {
      accept((BitExpressionsTraverser) visitor);
    }
    else  {
      Log.error("0xA7000x" + "82685 AST node type ASTBinaryXorExpression expected a visitor of type de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  
  protected ASTBinaryXorExpression _construct() {
    // Creates the blank node that deepClone fills, going through the mill's builder rather than
    // the constructor.
    return BitExpressionsMill.binaryXorExpressionBuilder().uncheckedBuild();
  }
  
  @Override
  public IBitExpressionsScope getEnclosingScope(){
    return this.enclosingScope;
  }
  
  /**
   * Stores the argument directly, including null.
   */
  public void setEnclosingScope(IBitExpressionsScope enclosingScope){
    this.enclosingScope = enclosingScope;
  }
  
  @Override
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope){
    // Stores the scope only if it also implements IBitExpressionsScope; otherwise logs an error
    // and keeps the previous scope. A null argument fails the instanceof test and also lands in
    // the error branch.
    if (enclosingScope instanceof IBitExpressionsScope){
      this.enclosingScope = (IBitExpressionsScope) enclosingScope;
    }else   {
      Log.error("0xA7005x" + "59118 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope");
    }
  }
  
  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope){
    // Same narrowing for an IMCBasicsScope argument.
    if (enclosingScope instanceof IBitExpressionsScope){
      this.enclosingScope = (IBitExpressionsScope) enclosingScope;
    }else   {
      Log.error("0xA7005x" + "59117 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope");
    }
  }
  
  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope){
    if (enclosingScope instanceof IBitExpressionsScope){
      this.enclosingScope = (IBitExpressionsScope) enclosingScope;
    }else   {
      Log.error("0xA7005x" + "59116 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope");
    }
  }
  
}
