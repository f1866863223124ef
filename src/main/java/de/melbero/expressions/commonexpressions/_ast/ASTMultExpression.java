/*
 * Models one binary infix expression node: a left operand, an operator string, a right operand,
 * and the scope that encloses the node. Equality checks are layered. equalAttributes compares only
 * the operator, equalsWithComments adds the pre- and post-comment lists, and the deep variants
 * also recurse into both operands. deepClone gets an empty node from CommonExpressionsMill and
 * copies each field into it. Each accept and setEnclosingScope overload that takes a wider
 * interface narrows the argument to the CommonExpressions type, and logs an error through
 * Log.error when that is impossible.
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

public class ASTMultExpression extends ASTCNode implements ASTExpression, ASTInfixExpression, ASTCommonExpressionsNode {

  /**
   * The left operand may be null for the equality methods, but deepClone calls deepClone on it, so
   * cloning requires it to be set.
   */
  protected ASTExpression left;

  /**
   * The operator is the only attribute that equalAttributes compares; null matches only null.
   */
  protected String operator;

  protected ASTExpression right;

  /**
   * None of the equality methods in this class reads the scope, and deepClone(result) does not set
   * it itself.
   */
  protected ICommonExpressionsScope enclosingScope;

  /**
   * The constructor is protected, so instances come from the builder returned by
   * CommonExpressionsMill, as in _construct, or from subclasses.
   */
  protected ASTMultExpression() {
  }

  public boolean deepEquals(Object o) {
    // forceSameOrder is true here; this class never reads the flag and only passes it down to the
    // operands' deepEquals.
    return deepEquals(o, true);
  }

  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTMultExpression) {
      ASTMultExpression comp = (ASTMultExpression) o;
      // The operator is checked first, so a node with a different operator is rejected before
      // either operand is visited.
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Two null left operands count as equal, and a null left against a non-null one fails; when
      // this left is non-null, the operand's own deepEquals decides, even if comp.left is null.
      if ((this.left == null && comp.left != null) ||
          this.left != null && !this.left.deepEquals(comp.left, forceSameOrder)) {
        return false;
      }
      if ((this.right == null && comp.right != null) ||
          this.right != null && !this.right.deepEquals(comp.right, forceSameOrder)) {
        return false;
      }
      // Example: left x with right y against left x with right z passes the operator and left
      // checks, then fails at the right operand.
      return true;
    }
    return false;
  }

  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTMultExpression) {
      ASTMultExpression comp = (ASTMultExpression) o;
      // Unlike deepEquals, this starts with equalsWithComments, so the operator and this node's
      // own comments must match before the operands are compared, again with their comments.
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      if ((this.left == null && comp.left != null) ||
          this.left != null && !this.left.deepEqualsWithComments(comp.left, forceSameOrder)) {
        return false;
      }
      if ((this.right == null && comp.right != null) ||
          this.right != null && !this.right.deepEqualsWithComments(comp.right, forceSameOrder)) {
        return false;
      }
      return true;
    }
    return false;
  }

  public boolean equalAttributes(Object o) {
    if (o instanceof ASTMultExpression) {
      ASTMultExpression comp = (ASTMultExpression) o;
      // null against null counts as equal, null against any string differs, and otherwise
      // String.equals decides, which is case-sensitive.
      if ((this.operator == null && comp.operator != null) || (this.operator != null && !this.operator.equals(comp.operator))) {
        return false;
      }
      return true;
    }
    return false;
  }

  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTMultExpression) {
      ASTMultExpression comp = (ASTMultExpression) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // we have the same number of pre-comments
      if (this.get_PreCommentList().size() == comp.get_PreCommentList().size()) {
        Iterator<Comment> one =  this.get_PreCommentList().iterator();
        Iterator<Comment> two =  comp.get_PreCommentList().iterator();
        while (one.hasNext()) {
          // Each pair of comments is compared with Comment.equals.
          if (!one.next().equals(two.next())) {
            return false;
          }
        }
      } else {
        return false;
      }
      // we have the same number of post-comments
      if (this.get_PostCommentList().size() == comp.get_PostCommentList().size()) {
        Iterator<Comment> one =  this.get_PostCommentList().iterator();
        Iterator<Comment> two =  comp.get_PostCommentList().iterator();
        while (one.hasNext()) {
          if (!one.next().equals(two.next())) {
            return false;
          }
        }
      } else {
        return false;
      }
      return true;
    }
    return false;
  }

  public ASTMultExpression deepClone() {
    // _construct supplies a blank node, and deepClone(result) fills it; the cast keeps the
    // concrete return type for callers.
    return ((ASTMultExpression) this.deepClone(this._construct()));
  }

  public ASTMultExpression deepClone(ASTMultExpression result) {
    // ASTCNode copies its own state into result before the fields of this class are set.
    super.deepClone(result);
    // The operands are cloned recursively, so the copy shares no operand subtree with this node; a
    // null left or right throws NullPointerException here.
    result.setLeft(getLeft().deepClone());
    // The operator String is shared; Strings are immutable, so sharing it is as good as copying
    // it.
    result.setOperator(this.getOperator());
    result.setRight(getRight().deepClone());
    return result;
  }

  public ASTExpression getLeft() {
    return this.left;
  }

  public String getOperator() {
    return this.operator;
  }

  public ASTExpression getRight() {
    return this.right;
  }

  public void setLeft(ASTExpression left) {
    this.left = left;
  }

  public void setOperator(String operator) {
    this.operator = operator;
  }

  public void setRight(ASTExpression right) {
    this.right = right;
  }

  public void accept(CommonExpressionsTraverser visitor) {
    // Double dispatch: the traverser's handle overload for this node type decides how the node and
    // its operands are visited.
    visitor.handle(this);
  }

  /**
  * @see de.melbero.ast.ASTNode#accept(de.melbero.visitor.ITraverser)
  */
  @Override
  public void accept(ExpressionsBasisTraverser visitor) {
    // The cast makes Java select accept(CommonExpressionsTraverser); calling accept(visitor)
    // without it would select this same overload again and recurse endlessly. A visitor that is
    // not a CommonExpressionsTraverser gets a logged error, and handle is not called.
    if (visitor instanceof CommonExpressionsTraverser) {
      accept((CommonExpressionsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x34142" + " AST node type " + "ASTMultExpression"
     + " expected a visitor of type "
        + "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser" 
        + ", but got " +  "de.melbero.expressions.expressionsbasis" +"._visitor." + 
        "ExpressionsBasisTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  /**
  * @see de.melbero.ast.ASTNode#accept(de.melbero.visitor.ITraverser)
  */
  public void accept(MCBasicsTraverser visitor) {
    // A traverser of this type is accepted only if it is also a CommonExpressionsTraverser; the
    // cast routes it to handle.
    if (visitor instanceof CommonExpressionsTraverser) {
      accept((CommonExpressionsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x79750" + " AST node type " + "ASTMultExpression"
     + " expected a visitor of type "
        + "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser" 
        + ", but got " +  "de.melbero.mcbasics" +"._visitor." + 
        "MCBasicsTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  /**
  * @see de.melbero.ast.ASTNode#accept(de.melbero.visitor.ITraverser)
  */
  public void accept(MCLiteralsBasisTraverser visitor) {
    // The same narrowing applies here, with a different error text.
    if (visitor instanceof CommonExpressionsTraverser) {
      accept((CommonExpressionsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x94503" + " AST node type " + "ASTMultExpression"
     + " expected a visitor of type "
        + "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser" 
        + ", but got " +  "de.melbero.literals.mcliteralsbasis" +"._visitor." + 
        "MCLiteralsBasisTraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  
  /**
  * @see de.melbero.ast.ASTNode#accept(de.melbero.visitor.ITraverser)
  */
  @Override
  public void accept(ITraverser visitor) {
    // This is the most general overload; it still needs a CommonExpressionsTraverser underneath.
    if (visitor instanceof CommonExpressionsTraverser) {
      accept((CommonExpressionsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x15254" + " AST node type " + "ASTMultExpression"
     + " expected a visitor of type "
        + "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser" 
        + ", but got " +  "de.melbero.visitor" +"."
        + "ITraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  protected ASTMultExpression _construct() {
    // deepClone() calls this to get the empty target node it copies into.
    return CommonExpressionsMill.multExpressionBuilder().uncheckedBuild();
  }

  @Override
  public ICommonExpressionsScope getEnclosingScope() {
    return enclosingScope;
  }

  @Override
  public void setEnclosingScope(ICommonExpressionsScope enclosingScope) {
    // The type already matches, so the scope is stored directly, including null.
    this.enclosingScope = enclosingScope;
  }

  @Override
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    // A wider scope type is stored only when the object also implements ICommonExpressionsScope.
    // Otherwise the field keeps its previous value and an error is logged; a null argument fails
    // instanceof and also ends in the error branch.
    if (enclosingScope instanceof ICommonExpressionsScope) {
      this.enclosingScope = (ICommonExpressionsScope) enclosingScope;
    }else {
      Log.error("0xA7005x17237 The EnclosingScope form type "+
                 "de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope"+
                 " could not be casted to the type " + 
                 "de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope. " + 
                 "Please call the Method setEnclosingScope with a parameter form type " +
                 "de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    // The rule is the same as for IExpressionsBasisScope: the scope is stored only if it is an
    // ICommonExpressionsScope, and the old value is kept otherwise.
    if (enclosingScope instanceof ICommonExpressionsScope) {
      this.enclosingScope = (ICommonExpressionsScope) enclosingScope;
    }else {
      Log.error("0xA7005x17236 The EnclosingScope form type "+
                 "de.melbero.mcbasics._symboltable.IMCBasicsScope"+
                 " could not be casted to the type " + 
                 "de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope. " + 
                 "Please call the Method setEnclosingScope with a parameter form type " +
                 "de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    // The same narrowing applies to a literals scope, and failure again leaves enclosingScope
    // unchanged.
    if (enclosingScope instanceof ICommonExpressionsScope) {
      this.enclosingScope = (ICommonExpressionsScope) enclosingScope;
    }else {
      Log.error("0xA7005x17235 The EnclosingScope form type "+
                 "de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope"+
                 " could not be casted to the type " + 
                 "de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope. " + 
                 "Please call the Method setEnclosingScope with a parameter form type " +
                 "de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
  }

}
