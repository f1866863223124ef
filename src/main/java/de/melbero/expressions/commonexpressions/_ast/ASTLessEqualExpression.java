/*
 * Models a binary comparison node that holds a left and a right operand expression and an operator
 * string, and can sit in trees walked by several traverser types. Equality comes in layers.
 * equalAttributes compares only the operator. equalsWithComments also compares this node's own pre
 * and post comments. deepEquals and deepEqualsWithComments add a recursive comparison of both
 * operands. deepClone fills a fresh builder-made node with copies of the base state and both
 * subtrees. The accept and setEnclosingScope overloads narrow broader visitor and scope types to
 * the CommonExpressions ones, or log an error.
 */
package de.melbero.expressions.commonexpressions._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.expressions.commonexpressions.CommonExpressionsMill;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;

public class ASTLessEqualExpression extends ASTCNode  implements ASTExpression
    ,ASTInfixExpression,ASTCommonExpressionsNode {

  /**
   * Left operand subtree. The deep comparisons visit it before the right one, so a mismatch here
   * ends the comparison early.
   */
  protected  ASTExpression left;

  /**
   * Operator text kept as a plain string. The setter does not check it, so any value, including
   * null, can be stored.
   */
  protected  String operator;

  protected  ASTExpression right;

  /**
   * Not public; new instances come from the mill's builder, as _construct shows.
   */
  protected ASTLessEqualExpression() {
  }

  //------------------------------------------------------------------------
  //---------------------------------DeepEquals-----------------------------
  //------------------------------------------------------------------------


  @Override
  public boolean deepEquals(Object o)  {
    // Fixes forceSameOrder to true. This node has no lists of its own, so the flag only matters
    // inside the operand subtrees it is passed to.
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder)  {
    // A null argument or any other node class fails here, even a different comparison node with
    // equal operator and operands.
    if (!(o instanceof ASTLessEqualExpression)) {
      return false;
    }
    ASTLessEqualExpression comp = ((ASTLessEqualExpression) o);
    // The cheap operator check runs before any recursion into subtrees.
    if (!equalAttributes(comp)) {
      return false;
    }
    // Two null operands count as equal. A null here against a non-null operand in comp is unequal.
    if (this.left == null && comp.left != null
          || this.left != null && !this.left.deepEquals(comp.left, forceSameOrder)) {
      return false;
    }
    // The right operand follows the same null rule and is reached only if the left operands
    // matched.
    if (this.right == null && comp.right != null
          || this.right != null && !this.right.deepEquals(comp.right, forceSameOrder)) {
      return false;
    }
    return true;
  }


  @Override
  public boolean deepEqualsWithComments(Object o)  {
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder)  {
    if (!(o instanceof ASTLessEqualExpression)) {
      return false;
    }
    ASTLessEqualExpression comp = ((ASTLessEqualExpression) o);
    // equalsWithComments already checks the operator and this node's own comments, so only the
    // subtrees are left to compare, each with its comments.
    if (!equalsWithComments(comp)) {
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

  @Override
  public boolean equalAttributes(Object o)  {
    if (!(o instanceof ASTLessEqualExpression)) {
      return false;
    }
    ASTLessEqualExpression comp = ((ASTLessEqualExpression) o);
    // A null operator matches only null. Otherwise String.equals decides, so "<=" against "<="
    // passes and "<=" against "<" fails.
    if (this.operator == null && comp.operator != null
          || this.operator != null && !this.operator.equals(comp.operator)) {
      return false;
    }
    return true;
  }

  @Override
  public boolean equalsWithComments(Object o)  {
    if (!(o instanceof ASTLessEqualExpression)) {
      return false;
    }
    ASTLessEqualExpression comp = ((ASTLessEqualExpression) o);
    if (!equalAttributes(comp)) {
      return false;
    }
    // Checking sizes first ensures the comp iterator holds as many items, so the loop's next()
    // calls never run past its end. For example, 2 comments against 3 returns false here.
    if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
      return false;
    }
    // Comments are paired by position, so the same comments in a different order are unequal.
    // forceSameOrder plays no part here.
    Iterator<de.melbero.ast.Comment> iter_this_pre = this.get_PreCommentList().iterator();
    Iterator<de.melbero.ast.Comment> iter_comp_pre = comp.get_PreCommentList().iterator();
    while(iter_this_pre.hasNext()){
      if(!(iter_this_pre.next().equals(iter_comp_pre.next()))){
        return false;
      }
    }
    // Post comments get the same size-then-position check as the pre comments above.
    if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
      return false;
    }
    Iterator<de.melbero.ast.Comment> iter_this_post = this.get_PostCommentList().iterator();
    Iterator<de.melbero.ast.Comment> iter_comp_post = comp.get_PostCommentList().iterator();
    while(iter_this_post.hasNext()){
      if(!(iter_this_post.next().equals(iter_comp_post.next()))){
        return false;
      }
    }
    return true;
  }


  @Override
  public  ASTLessEqualExpression deepClone() {
    // _construct supplies an empty node of this exact class, which the overload below fills.
    return deepClone(_construct());
  }

  public  ASTLessEqualExpression deepClone(ASTLessEqualExpression result) {
    // Copies the state kept in ASTCNode first, then this node's own fields.
    super.deepClone(result);
    // Each operand is cloned recursively, so the copy shares no operand subtree with the original.
    // The operator string is shared, which is harmless because strings are immutable.
    result.setLeft(getLeft().deepClone());
    result.setOperator(getOperator());
    result.setRight(getRight().deepClone());
    return result;
  }

  //------------------------------------------------------------------------
  //--------------------------getter/setter methods-------------------------
  //------------------------------------------------------------------------

  @Override
  public  ASTExpression getLeft() {
    return left;
  }

  public  String getOperator() {
    return operator;
  }

  @Override
  public  ASTExpression getRight() {
    return right;
  }

  @Override
  public  void setLeft(ASTExpression left) {
    this.left = left;
  }

  public  void setOperator(String operator) {
    this.operator = operator;
  }

  @Override
  public  void setRight(ASTExpression right) {
    this.right = right;
  }

  @Override
  public  void accept(de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser visitor) {
    // Double dispatch: the traverser's handle overload for this node type does the actual visit.
    visitor.handle(this);
  }

      @Override
          public void accept(de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser visitor) {
        // A visitor typed as a broader traverser is used only if its runtime object is a
        // CommonExpressionsTraverser. The cast re-dispatches to the overload above. Any other
        // traverser only produces a logged error and visits nothing.
        if (visitor instanceof de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) {
          accept((de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) visitor);
        }
        else {
          Log.error("0xA7000x79347 AST node type ASTLessEqualExpression expected a visitor of type "
          + "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser" + ", but got " + "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser" +
          ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
        }
      }
    
        /**
         * The same narrowing rule applies for a visitor typed as an MCBasics traverser.
         */
        public void accept(de.melbero.mcbasics._visitor.MCBasicsTraverser visitor) {
        if (visitor instanceof de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) {
          accept((de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) visitor);
        }
        else {
          Log.error("0xA7000x13809 AST node type ASTLessEqualExpression expected a visitor of type "
          + "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser" + ", but got " + "de.melbero.mcbasics._visitor.MCBasicsTraverser" +
          ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
        }
      }
    
        /**
         * The same narrowing rule applies for a visitor typed as an MCLiteralsBasis traverser.
         */
        public void accept(de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser visitor) {
        if (visitor instanceof de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) {
          accept((de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) visitor);
        }
        else {
          Log.error("0xA7000x31758 AST node type ASTLessEqualExpression expected a visitor of type "
          + "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser" + ", but got " + "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser" +
          ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
        }
      }
    

  /**
   * This is the most general entry point. It succeeds only for a CommonExpressionsTraverser at
   * runtime.
   */
  @Override
  public void accept(de.melbero.visitor.ITraverser visitor) {
    if (visitor instanceof de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) {
      accept((de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x52200 AST node type ASTLessEqualExpression expected a visitor of type "
      + "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser" + ", but got " + "de.melbero.visitor.ITraverser" +
      ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  protected ASTLessEqualExpression _construct() {
    // Returns a node without its fields set, so deepClone can copy state into it.
    return CommonExpressionsMill.lessEqualExpressionBuilder().uncheckedBuild();
  }
  
        /**
         * A single field backs every setEnclosingScope overload, always holding the narrowest
         * scope type.
         */
        protected de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope enclosingScope;

      @Override
      public  de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope getEnclosingScope() {
          return this.enclosingScope;
      }

      @Override
      public void setEnclosingScope(de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope     enclosingScope) {
          this.enclosingScope = enclosingScope;
      }
          @Override
    public void setEnclosingScope(de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope enclosingScope) {
    // The scope is stored only if its runtime object implements ICommonExpressionsScope. Otherwise
    // the error is logged and the previous scope stays in place.
    if (enclosingScope instanceof de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope) {
      this.enclosingScope = (de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope) enclosingScope;
    } else {
      Log.error("0xA7005x89579 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted " +
          "to the type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope. Please call the Method " +
          "setEnclosingScope with a parameter form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
    }
        @Override
    public void setEnclosingScope(de.melbero.mcbasics._symboltable.IMCBasicsScope enclosingScope) {
    // The same narrowing as above, here for a scope typed as an MCBasics scope.
    if (enclosingScope instanceof de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope) {
      this.enclosingScope = (de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope) enclosingScope;
    } else {
      Log.error("0xA7005x89580 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted " +
          "to the type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope. Please call the Method " +
          "setEnclosingScope with a parameter form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
    }
        @Override
    public void setEnclosingScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope enclosingScope) {
    // The same narrowing as above, here for a scope typed as an MCLiteralsBasis scope.
    if (enclosingScope instanceof de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope) {
      this.enclosingScope = (de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope) enclosingScope;
    } else {
      Log.error("0xA7005x89581 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted " +
          "to the type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope. Please call the Method " +
          "setEnclosingScope with a parameter form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
    }
    
    
}
