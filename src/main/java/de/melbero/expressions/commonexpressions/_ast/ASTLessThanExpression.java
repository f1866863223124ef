/*
 * Represents an infix node with two operand subtrees and an operator string, which traversers of
 * several language levels can meet. Comparison is layered. Attribute equality looks at the
 * operator alone. Comment equality adds the node's pre and post comment lists. The deep variants
 * recurse into left and then right, passing forceSameOrder down. Cloning starts from a
 * builder-made empty instance and copies base state, operator and cloned operands. The visitor and
 * scope overloads accept broader types but act only when the runtime object is the
 * CommonExpressions variant, otherwise logging an error.
 */
package de.melbero.expressions.commonexpressions._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.expressions.commonexpressions.CommonExpressionsMill;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;

public class ASTLessThanExpression extends ASTCNode  implements ASTExpression
    ,ASTInfixExpression,ASTCommonExpressionsNode {

  /**
   * First operand. Both deep comparisons and deepClone handle it before the right operand.
   */
  protected  ASTExpression left;

  /**
   * Operator text, compared with String.equals. For example, "<" matches "<" but not "<=".
   */
  protected  String operator;

  /**
   * Second operand, checked only after the left operand has matched.
   */
  protected  ASTExpression right;

  /**
   * Protected, so callers get instances through the mill builder rather than by direct
   * construction.
   */
  protected ASTLessThanExpression() {
  }

  //------------------------------------------------------------------------
  //---------------------------------DeepEquals-----------------------------
  //------------------------------------------------------------------------


  @Override
  public boolean deepEquals(Object o)  {
    // Delegates with forceSameOrder set to true. The flag has an effect only in descendants that
    // hold lists.
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder)  {
    // instanceof rejects null and every other node class, so a node of another class never equals
    // this one.
    if (!(o instanceof ASTLessThanExpression)) {
      return false;
    }
    ASTLessThanExpression comp = ((ASTLessThanExpression) o);
    // The operator is compared before the recursion, which costs more.
    if (!equalAttributes(comp)) {
      return false;
    }
    // Null against null passes. A null left operand here against a non-null one in comp returns
    // false.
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


  @Override
  public boolean deepEqualsWithComments(Object o)  {
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder)  {
    if (!(o instanceof ASTLessThanExpression)) {
      return false;
    }
    ASTLessThanExpression comp = ((ASTLessThanExpression) o);
    // Checks the operator together with this node's own comment lists before the subtrees are
    // compared with their comments.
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
    if (!(o instanceof ASTLessThanExpression)) {
      return false;
    }
    ASTLessThanExpression comp = ((ASTLessThanExpression) o);
    // Both operators null is a match. A single null, or different text, is a mismatch.
    if (this.operator == null && comp.operator != null
          || this.operator != null && !this.operator.equals(comp.operator)) {
      return false;
    }
    return true;
  }

  @Override
  public boolean equalsWithComments(Object o)  {
    if (!(o instanceof ASTLessThanExpression)) {
      return false;
    }
    ASTLessThanExpression comp = ((ASTLessThanExpression) o);
    if (!equalAttributes(comp)) {
      return false;
    }
    // The list sizes must match first. This guarantees the paired iteration below never calls
    // next() on an exhausted comp iterator.
    if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
      return false;
    }
    // Pairwise comparison by index position. Comments [a, b] against [b, a] make the method return
    // false.
    Iterator<de.melbero.ast.Comment> iter_this_pre = this.get_PreCommentList().iterator();
    Iterator<de.melbero.ast.Comment> iter_comp_pre = comp.get_PreCommentList().iterator();
    while(iter_this_pre.hasNext()){
      if(!(iter_this_pre.next().equals(iter_comp_pre.next()))){
        return false;
      }
    }
    // The post comments follow the same size guard and positional comparison.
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
  public  ASTLessThanExpression deepClone() {
    // Builds a blank node of this class through _construct and copies everything into it.
    return deepClone(_construct());
  }

  public  ASTLessThanExpression deepClone(ASTLessThanExpression result) {
    // The base class copies its own state before the operator and operands are set.
    super.deepClone(result);
    // Deep copies of the operands, so later edits to the clone's subtrees leave the original tree
    // untouched.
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
    // Hands this node to the traverser's handle method for its exact type.
    visitor.handle(this);
  }

      @Override
          public void accept(de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser visitor) {
        // The overload is chosen by the static type, but the runtime object decides. A
        // CommonExpressionsTraverser is re-dispatched to the overload above. Any other traverser
        // leads to Log.error and no visit.
        if (visitor instanceof de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) {
          accept((de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) visitor);
        }
        else {
          Log.error("0xA7000x84614 AST node type ASTLessThanExpression expected a visitor of type "
          + "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser" + ", but got " + "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser" +
          ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
        }
      }
    
        /**
         * The same narrowing rule applies to a visitor typed as an MCBasics traverser.
         */
        public void accept(de.melbero.mcbasics._visitor.MCBasicsTraverser visitor) {
        if (visitor instanceof de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) {
          accept((de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) visitor);
        }
        else {
          Log.error("0xA7000x11850 AST node type ASTLessThanExpression expected a visitor of type "
          + "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser" + ", but got " + "de.melbero.mcbasics._visitor.MCBasicsTraverser" +
          ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
        }
      }
    
        /**
         * The same narrowing rule applies to a visitor typed as an MCLiteralsBasis traverser.
         */
        public void accept(de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser visitor) {
        if (visitor instanceof de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) {
          accept((de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) visitor);
        }
        else {
          Log.error("0xA7000x95735 AST node type ASTLessThanExpression expected a visitor of type "
          + "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser" + ", but got " + "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser" +
          ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
        }
      }
    

  @Override
  public void accept(de.melbero.visitor.ITraverser visitor) {
    // A general ITraverser is handled the same way: visited only if it is a
    // CommonExpressionsTraverser at runtime.
    if (visitor instanceof de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) {
      accept((de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x12538 AST node type ASTLessThanExpression expected a visitor of type "
      + "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser" + ", but got " + "de.melbero.visitor.ITraverser" +
      ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  protected ASTLessThanExpression _construct() {
    // Gives an unfilled instance for deepClone to copy into.
    return CommonExpressionsMill.lessThanExpressionBuilder().uncheckedBuild();
  }
  
        /**
         * One field shared by all the setEnclosingScope overloads below.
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
    // A scope given through a broader type is kept only if it also implements
    // ICommonExpressionsScope. Otherwise an error is logged and the field keeps its old value.
    if (enclosingScope instanceof de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope) {
      this.enclosingScope = (de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope) enclosingScope;
    } else {
      Log.error("0xA7005x88559 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted " +
          "to the type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope. Please call the Method " +
          "setEnclosingScope with a parameter form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
    }
        @Override
    public void setEnclosingScope(de.melbero.mcbasics._symboltable.IMCBasicsScope enclosingScope) {
    // The same narrowing rule, here for a scope typed as an MCBasics scope.
    if (enclosingScope instanceof de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope) {
      this.enclosingScope = (de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope) enclosingScope;
    } else {
      Log.error("0xA7005x88560 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted " +
          "to the type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope. Please call the Method " +
          "setEnclosingScope with a parameter form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
    }
        @Override
    public void setEnclosingScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope enclosingScope) {
    // The same narrowing rule, here for a scope typed as an MCLiteralsBasis scope.
    if (enclosingScope instanceof de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope) {
      this.enclosingScope = (de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope) enclosingScope;
    } else {
      Log.error("0xA7005x88561 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted " +
          "to the type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope. Please call the Method " +
          "setEnclosingScope with a parameter form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
    }
    
    
}
