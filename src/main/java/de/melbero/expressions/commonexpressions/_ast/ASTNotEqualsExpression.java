/*
 * Models one binary infix expression node: a left operand, an operator string, a right operand,
 * and the scope that encloses the node. The equality methods form three levels: operator only,
 * operator plus this node's comments, and the deep variants that then recurse into both operands.
 * deepClone takes a blank node from CommonExpressionsMill and copies each field into it. Each
 * accept and setEnclosingScope overload that takes a wider interface type casts down to the
 * CommonExpressions type when the object allows it, and logs an error through Log.error when it
 * does not.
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

public class ASTNotEqualsExpression extends ASTCNode implements ASTExpression, ASTInfixExpression, ASTCommonExpressionsNode {

  /**
   * The left operand may be null when comparing, but deepClone calls deepClone on it, so a clone
   * needs it set.
   */
  protected ASTExpression left;

  /**
   * The operator text is the only field that equalAttributes compares; null equals only null.
   */
  protected String operator;

  protected ASTExpression right;

  /**
   * The equality methods here ignore the scope, and deepClone(result) does not set it itself.
   */
  protected ICommonExpressionsScope enclosingScope;

  /**
   * The constructor is protected, so nodes come from the CommonExpressionsMill builder, as in
   * _construct, or from subclasses.
   */
  protected ASTNotEqualsExpression() {
  }

  public boolean deepEquals(Object o) {
    // This shorthand passes forceSameOrder as true; the flag is only handed on to the operands'
    // deepEquals.
    return deepEquals(o, true);
  }

  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTNotEqualsExpression) {
      ASTNotEqualsExpression comp = (ASTNotEqualsExpression) o;
      // The cheap operator check runs first, so a node whose operator differs is rejected before
      // any operand recursion.
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Both left operands null counts as equal, and a null left against a non-null one fails;
      // with a non-null left, that operand's deepEquals decides, including against a null
      // comp.left.
      if ((this.left == null && comp.left != null) ||
          this.left != null && !this.left.deepEquals(comp.left, forceSameOrder)) {
        return false;
      }
      if ((this.right == null && comp.right != null) ||
          this.right != null && !this.right.deepEquals(comp.right, forceSameOrder)) {
        return false;
      }
      // Example: left x with right y against left w with right y fails at the left check, and the
      // right operand is never compared.
      return true;
    }
    return false;
  }

  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTNotEqualsExpression) {
      ASTNotEqualsExpression comp = (ASTNotEqualsExpression) o;
      // This checks operator and comments before recursing, so an operand difference is found only
      // after this node's own comments match.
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
    if (o instanceof ASTNotEqualsExpression) {
      ASTNotEqualsExpression comp = (ASTNotEqualsExpression) o;
      // null against null is equal, null against a string differs, and otherwise String.equals
      // decides, which is case-sensitive.
      if ((this.operator == null && comp.operator != null) || (this.operator != null && !this.operator.equals(comp.operator))) {
        return false;
      }
      return true;
    }
    return false;
  }

  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTNotEqualsExpression) {
      ASTNotEqualsExpression comp = (ASTNotEqualsExpression) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // we have the same number of pre-comments
      if (this.get_PreCommentList().size() == comp.get_PreCommentList().size()) {
        Iterator<Comment> one =  this.get_PreCommentList().iterator();
        Iterator<Comment> two =  comp.get_PreCommentList().iterator();
        while (one.hasNext()) {
          // Each pair is compared with Comment.equals; the first mismatch ends the check.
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

  public ASTNotEqualsExpression deepClone() {
    // The blank node from _construct is filled by deepClone(result); the cast returns the concrete
    // type.
    return ((ASTNotEqualsExpression) this.deepClone(this._construct()));
  }

  public ASTNotEqualsExpression deepClone(ASTNotEqualsExpression result) {
    // ASTCNode copies its part of the state into result first.
    super.deepClone(result);
    // Each operand is cloned deeply, so the clone and this node share no operand subtree; a null
    // left or right throws NullPointerException.
    result.setLeft(getLeft().deepClone());
    // The operator String is shared; it is immutable, so no copy is needed.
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
    // Double dispatch: the traverser's handle overload for this node type controls the visit of
    // the node and its operands.
    visitor.handle(this);
  }

  /**
  * @see de.melbero.ast.ASTNode#accept(de.melbero.visitor.ITraverser)
  */
  @Override
  public void accept(ExpressionsBasisTraverser visitor) {
    // Casting makes Java select accept(CommonExpressionsTraverser); without the cast,
    // accept(visitor) would resolve to this same overload and recurse endlessly. Any other visitor
    // type gets a logged error, and handle is not called.
    if (visitor instanceof CommonExpressionsTraverser) {
      accept((CommonExpressionsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x67726" + " AST node type " + "ASTNotEqualsExpression"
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
    // The visitor must also be a CommonExpressionsTraverser; otherwise an error is logged and
    // nothing is visited.
    if (visitor instanceof CommonExpressionsTraverser) {
      accept((CommonExpressionsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x26036" + " AST node type " + "ASTNotEqualsExpression"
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
    // The same narrowing applies here, with its own error text.
    if (visitor instanceof CommonExpressionsTraverser) {
      accept((CommonExpressionsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x97339" + " AST node type " + "ASTNotEqualsExpression"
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
    // This is the most general entry point; it still needs a CommonExpressionsTraverser underneath
    // to reach handle.
    if (visitor instanceof CommonExpressionsTraverser) {
      accept((CommonExpressionsTraverser) visitor);
    } else {
      Log.error("0xA7000" + "x87444" + " AST node type " + "ASTNotEqualsExpression"
     + " expected a visitor of type "
        + "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser" 
        + ", but got " +  "de.melbero.visitor" +"."
        + "ITraverser" + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  protected ASTNotEqualsExpression _construct() {
    // deepClone() calls this to obtain the empty node it copies into.
    return CommonExpressionsMill.notEqualsExpressionBuilder().uncheckedBuild();
  }

  @Override
  public ICommonExpressionsScope getEnclosingScope() {
    return enclosingScope;
  }

  @Override
  public void setEnclosingScope(ICommonExpressionsScope enclosingScope) {
    // No cast is needed because the type already matches; any value, including null, is stored.
    this.enclosingScope = enclosingScope;
  }

  @Override
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    // The scope is stored only when it also implements ICommonExpressionsScope; otherwise
    // enclosingScope keeps its old value and an error is logged. null fails instanceof and also
    // ends in the error branch.
    if (enclosingScope instanceof ICommonExpressionsScope) {
      this.enclosingScope = (ICommonExpressionsScope) enclosingScope;
    }else {
      Log.error("0xA7005x43213 The EnclosingScope form type "+
                 "de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope"+
                 " could not be casted to the type " + 
                 "de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope. " + 
                 "Please call the Method setEnclosingScope with a parameter form type " +
                 "de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    // The same check is applied to a basics scope, so a failed cast leaves the field unchanged.
    if (enclosingScope instanceof ICommonExpressionsScope) {
      this.enclosingScope = (ICommonExpressionsScope) enclosingScope;
    }else {
      Log.error("0xA7005x43214 The EnclosingScope form type "+
                 "de.melbero.mcbasics._symboltable.IMCBasicsScope"+
                 " could not be casted to the type " + 
                 "de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope. " + 
                 "Please call the Method setEnclosingScope with a parameter form type " +
                 "de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    // The same check is applied to a literals scope; only an ICommonExpressionsScope is stored.
    if (enclosingScope instanceof ICommonExpressionsScope) {
      this.enclosingScope = (ICommonExpressionsScope) enclosingScope;
    }else {
      Log.error("0xA7005x43215 The EnclosingScope form type "+
                 "de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope"+
                 " could not be casted to the type " + 
                 "de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope. " + 
                 "Please call the Method setEnclosingScope with a parameter form type " +
                 "de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
  }

}
