/*
 * AST node for boolean negation that holds one operand subtree and no attributes, and supports
 * structural comparison, deep copying, visitor dispatch and storing its enclosing scope. Because
 * it has no attributes, equalAttributes reduces to a type check, and deepEquals becomes a type
 * check plus a recursive comparison of the operand. deepEqualsWithComments adds an ordered
 * comparison of the pre- and post-comment lists through equalsWithComments. deepClone fills a
 * builder-made node with a clone of the operand. Broader-typed accept overloads and scope setters
 * forward only when the argument's runtime type is the common-expressions type, and otherwise log
 * an error.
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

public class ASTBooleanNotExpression extends ASTCNode implements ASTExpression
    ,ASTCommonExpressionsNode
{

  /**
   * The single operand. deepClone calls deepClone on it without a check, so it must be non-null
   * before cloning, although the equality methods tolerate null.
   */
  protected  ASTExpression expression;

  protected ASTBooleanNotExpression() {
  }

  @Override
  public boolean deepEquals(Object o) {
    // Defaults to order-sensitive comparison, which is only passed on to the operand.
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTBooleanNotExpression) {
      ASTBooleanNotExpression comp = (ASTBooleanNotExpression) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Both null counts as equal. When this side is set, the operand's own deepEquals decides,
      // including when the other side is null.
      if (this.expression == null && comp.expression != null
          || this.expression != null && !this.expression.deepEquals(comp.expression, forceSameOrder)) {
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
    if (o instanceof ASTBooleanNotExpression) {
      ASTBooleanNotExpression comp = (ASTBooleanNotExpression) o;
      // Comment lists are checked before descending, so a comment mismatch returns false without
      // visiting the operand.
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      if (this.expression == null && comp.expression != null
          || this.expression != null && !this.expression.deepEqualsWithComments(comp.expression, forceSameOrder)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean equalAttributes(Object o) {
    // With no attributes, any two negation nodes are attribute-equal; all differences come from
    // the operand or the comments.
    if (o instanceof ASTBooleanNotExpression) {
      return true;
    }
    return false;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTBooleanNotExpression) {
      ASTBooleanNotExpression comp = (ASTBooleanNotExpression) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // The size check keeps the parallel iteration from running past the end of the other list.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      Iterator<Comment> thisIter = this.get_PreCommentList().iterator();
      Iterator<Comment> compIter = comp.get_PreCommentList().iterator();
      while (thisIter.hasNext()) {
        // Comparison is by position, so reordered but otherwise identical comments give false.
        if (!thisIter.next().equals(compIter.next())) {
          return false;
        }
      }
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      Iterator<Comment> thisIter1 = this.get_PostCommentList().iterator();
      Iterator<Comment> compIter1 = comp.get_PostCommentList().iterator();
      // Post-comments follow the same size-then-position rule.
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
  public ASTBooleanNotExpression deepClone() {
    // _construct provides an empty node, and the overload below copies into it.
    return deepClone(_construct());
  }

  public ASTBooleanNotExpression deepClone(ASTBooleanNotExpression result) {
    // The superclass copies its state first, then the operand is cloned recursively so the copy
    // shares no subtree with this node.
    super.deepClone(result);
    result.setExpression(this.getExpression().deepClone());
    return result;
  }

  public ASTExpression getExpression() {
    return this.expression;
  }

  public void setExpression(ASTExpression expression) {
    this.expression = expression;
  }

  @Override
  public void accept(CommonExpressionsTraverser visitor) {
    // Double dispatch into the traverser, which controls the visit of this node and its operand.
    visitor.handle(this);
  }

  @Override
  public void accept(ExpressionsBasisTraverser visitor) {
    // A traverser typed more broadly is used only if its runtime type is a
    // CommonExpressionsTraverser. Otherwise an error is logged and nothing is visited.
    if (visitor instanceof CommonExpressionsTraverser) {
      this.accept((CommonExpressionsTraverser) visitor);
    }
    else {
      Log.error(
        "0xA7000" +
          "x2444" +
          "3 AST node type ASTBooleanNotExpression expected a visitor of type de.melbero" +
          ".expressions.commonexpressions._visitor.CommonExpressionsTraverser" +
          ", but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same cast-or-log rule at the basics level.
   */
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof CommonExpressionsTraverser) {
      this.accept((CommonExpressionsTraverser) visitor);
    }
    else {
      Log.error(
        "0xA7000" +
          "x7026" +
          "3 AST node type ASTBooleanNotExpression expected a visitor of type de.melbero" +
          ".expressions.commonexpressions._visitor.CommonExpressionsTraverser" +
          ", but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same cast-or-log rule at the literals level.
   */
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof CommonExpressionsTraverser) {
      this.accept((CommonExpressionsTraverser) visitor);
    }
    else {
      Log.error(
        "0xA7000" +
          "x2927" +
          "5 AST node type ASTBooleanNotExpression expected a visitor of type de.melbero" +
          ".expressions.commonexpressions._visitor.CommonExpressionsTraverser" +
          ", but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(ITraverser visitor) {
    // The most general overload, with the same check; a generic traverser works only through the
    // common-expressions handle.
    if (visitor instanceof CommonExpressionsTraverser) {
      this.accept((CommonExpressionsTraverser) visitor);
    }
    else {
      Log.error(
        "0xA7000" +
          "x4436" +
          "4 AST node type ASTBooleanNotExpression expected a visitor of type de.melbero" +
          ".expressions.commonexpressions._visitor.CommonExpressionsTraverser" +
          ", but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  protected ASTBooleanNotExpression _construct() {
    // Factory hook for deepClone; the node comes from the mill's builder.
    return CommonExpressionsMill.booleanNotExpressionBuilder().uncheckedBuild();
  }

  /**
   * Held only as the common-expressions scope type, which the broader setters cast into.
   */
  protected  ICommonExpressionsScope enclosingScope;

  @Override
  public ICommonExpressionsScope getEnclosingScope() {
    return enclosingScope;
  }

  /**
   * Direct assignment with no cast or check; null is stored as given.
   */
  public void setEnclosingScope(ICommonExpressionsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  @Override
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    // If the cast fails, the old scope is kept and an error is logged.
    if (enclosingScope instanceof ICommonExpressionsScope) {
      this.enclosingScope = (ICommonExpressionsScope) enclosingScope;
    } else {
      Log.error("0xA7005x55293 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    // Basics-level scope: stored only when it is a common-expressions scope, otherwise logged and
    // left unchanged.
    if (enclosingScope instanceof ICommonExpressionsScope) {
      this.enclosingScope = (ICommonExpressionsScope) enclosingScope;
    } else {
      Log.error("0xA7005x55292 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    // Literals-level scope follows the same rule; on failure the current scope remains.
    if (enclosingScope instanceof ICommonExpressionsScope) {
      this.enclosingScope = (ICommonExpressionsScope) enclosingScope;
    } else {
      Log.error("0xA7005x55291 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
  }

}
