/*
 * Represents a binary minus expression in the syntax tree, holding a left operand, an operator
 * string, a right operand and the enclosing scope. equalAttributes compares only the operator, and
 * the deep comparisons add the two operands, left first, with deepEqualsWithComments also
 * requiring equal pre- and post-comment lists. deepClone fills a blank builder-made node with deep
 * copies of both operands and the same operator. Every accept overload routes to
 * CommonExpressionsTraverser.handle and logs an error for any other traverser. The
 * setEnclosingScope overloads store the scope only when it is an ICommonExpressionsScope.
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

public class ASTMinusExpression extends ASTCNode implements ASTExpression, ASTInfixExpression, ASTCommonExpressionsNode {

  /**
   * Left operand. deepClone dereferences it without a null check, so cloning needs it set.
   */
  protected ASTExpression left;

  /**
   * The only attribute checked by equalAttributes; null is allowed and matches only another null.
   */
  protected String operator;

  /**
   * Right operand; the same cloning precondition as left applies.
   */
  protected ASTExpression right;

  protected ICommonExpressionsScope enclosingScope;

  // protected ctor to force using builder for instantiation
  protected ASTMinusExpression() {
  }

  @Override
  public boolean deepEquals(Object o) {
    // Forwards forceSameOrder = true to both operand comparisons.
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTMinusExpression) {
      ASTMinusExpression comp = (ASTMinusExpression) o;
      // Compares the operator before any subtree work, so nodes with different operators are
      // rejected cheaply.
      if (!this.equalAttributes(comp)) {
        return false;
      }
      //AST
      if (left == null && comp.left != null
          || left != null && !left.deepEquals(comp.left, forceSameOrder)) {
        // Fails if left is null and the other's is not, or if left is set and does not deep-equal
        // the other's. Two null lefts pass.
        return false;
      }
      //AST
      if (right == null && comp.right != null
          || right != null && !right.deepEquals(comp.right, forceSameOrder)) {
        // Same rule for the right operand; it is checked only after left has matched.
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
    if (o instanceof ASTMinusExpression) {
      ASTMinusExpression comp = (ASTMinusExpression) o;
      // equalsWithComments covers the operator and this node's comments, so only the operands
      // remain to check below.
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      //AST
      if (left == null && comp.left != null
          || left != null && !left.deepEqualsWithComments(comp.left, forceSameOrder)) {
        // Operands are compared with comments as well, so the comparison stays comment-sensitive
        // all the way down the tree.
        return false;
      }
      //AST
      if (right == null && comp.right != null
          || right != null && !right.deepEqualsWithComments(comp.right, forceSameOrder)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTMinusExpression) {
      ASTMinusExpression comp = (ASTMinusExpression) o;
      //String
      if ((this.operator == null) || (comp.operator == null)) {
        if (this.operator != comp.operator) {
          return false;
        }
      } else {
        // Both operators are non-null here, so they are compared by content.
        if (!this.operator.equals(comp.operator)) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTMinusExpression) {
      ASTMinusExpression comp = (ASTMinusExpression) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      //comments
      Iterator<Comment> i1 = this.get_PreCommentList().iterator();
      Iterator<Comment> i2 = comp.get_PreCommentList().iterator();
      // Size is checked first so the pairwise loop cannot call i2.next() past the end. Comments
      // must match in the same order.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      while (i1.hasNext()) {
        if (!i1.next().equals(i2.next())) {
          return false;
        }
      }
      i1 = this.get_PostCommentList().iterator();
      i2 = comp.get_PostCommentList().iterator();
      // Post-comments follow the same size-then-pairwise rule.
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      while (i1.hasNext()) {
        if (!i1.next().equals(i2.next())) {
          return false;
        }
      }

      return true;
    }
    return false;
  }


  @Override
  public ASTMinusExpression deepClone() {
    // Fills a fresh empty node from _construct.
    return deepClone(_construct());
  }

  public ASTMinusExpression deepClone(ASTMinusExpression result) {
    // ASTCNode copies its own state into result first; this class then adds its children.
    super.deepClone(result);
    result.setLeft(getLeft().deepClone());
    // Strings are immutable, so sharing the same operator reference is enough for an independent
    // copy.
    result.setOperator(getOperator());
    // Cloned after the operator; both operands are deep copies, so the clone shares no subtree
    // with this node.
    result.setRight(getRight().deepClone());

    return result;
  }
  // Getters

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


  // Setters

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


  // Observer methods

  @Override
  public void accept(CommonExpressionsTraverser visitor) {
    // Double dispatch into the traverser's handle overload for minus expressions.
    visitor.handle(this);
  }


  @Override
  public void accept(ExpressionsBasisTraverser visitor) {
    // Only a traverser that also implements CommonExpressionsTraverser can visit this node. Any
    // other traverser gets a logged error and no visit.
    if (visitor instanceof CommonExpressionsTraverser) {
      accept((CommonExpressionsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x68773 AST node type ASTMinusExpression expected a visitor of type " +
          "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser, but " +
          "got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }


  /**
   * Same pattern, for a basics-language traverser.
   */
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof CommonExpressionsTraverser) {
      accept((CommonExpressionsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x62401 AST node type ASTMinusExpression expected a visitor of type " +
          "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser, but " +
          "got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may " +
          "not be used on ASTs containing nodes of the sub language. " + "Use a visitor of " +
          "the sub language.");
    }
  }


  /**
   * Same pattern, for a literals-basis traverser.
   */
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof CommonExpressionsTraverser) {
      accept((CommonExpressionsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x48566 AST node type ASTMinusExpression expected a visitor of type " +
          "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser, but " +
          "got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors " +
          "of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }


  @Override
  public void accept(ITraverser visitor) {
    // Same pattern, for the most general traverser type.
    if (visitor instanceof CommonExpressionsTraverser) {
      accept((CommonExpressionsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x94887 AST node type ASTMinusExpression expected a visitor of type " +
          "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser, but " +
          "got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on " +
          "ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  protected ASTMinusExpression _construct() {
    // The blank target for deepClone(), obtained from the mill's builder rather than the protected
    // constructor.
    return CommonExpressionsMill.minusExpressionBuilder().uncheckedBuild();
  }



  @Override
  public ICommonExpressionsScope getEnclosingScope() {
    return this.enclosingScope;
  }

  @Override
  public void setEnclosingScope(ICommonExpressionsScope enclosingScope) {
    // Direct assignment with no check, so null is stored as given.
    this.enclosingScope = enclosingScope;
  }

  @Override
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    // A null argument fails instanceof, so it logs the error and keeps the previous scope.
    if ((enclosingScope instanceof ICommonExpressionsScope)) {
      this.enclosingScope = (ICommonExpressionsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x14788 " + "The EnclosingScope form type " + "de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope " + "could not be casted to the type " + "de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope." + " Please call the Method setEnclosingScope with a parameter form type " + "de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    // Same narrowing rule, for a basics scope.
    if ((enclosingScope instanceof ICommonExpressionsScope)) {
      this.enclosingScope = (ICommonExpressionsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x14789 " + "The EnclosingScope form type " + "de.melbero.mcbasics._symboltable.IMCBasicsScope " + "could not be casted to the type " + "de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope." + " Please call the Method setEnclosingScope with a parameter form type " + "de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    // Same narrowing rule, for a literals-basis scope.
    if ((enclosingScope instanceof ICommonExpressionsScope)) {
      this.enclosingScope = (ICommonExpressionsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x14790 " + "The EnclosingScope form type " + "de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope " + "could not be casted to the type " + "de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope." + " Please call the Method setEnclosingScope with a parameter form type " + "de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
  }

}
