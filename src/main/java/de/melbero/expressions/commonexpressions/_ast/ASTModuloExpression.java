/*
 * Represents a binary modulo expression in the CommonExpressions syntax tree, with left and right
 * operands, an operator string and the enclosing scope. equalAttributes compares the operator
 * text, and equalsWithComments adds the node's pre- and post-comments. deepEquals and
 * deepEqualsWithComments then compare left before right recursively and stop at the first
 * mismatch. deepClone asks the mill for a blank node, lets the base class fill its part, clones
 * both operands and copies the operator reference. The accept and setEnclosingScope overloads
 * narrow traversers and scopes typed for the base languages to the CommonExpressions types,
 * logging an error when that cannot be done.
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

public class ASTModuloExpression extends ASTCNode
    implements ASTExpression, ASTInfixExpression, ASTCommonExpressionsNode {

  /**
   * Left operand; getLeft and setLeft override interface declarations, so code written against
   * ASTInfixExpression reads and writes this field.
   */
  protected ASTExpression left;

  /**
   * Operator text, held as an attribute rather than a child: only equalAttributes compares it, and
   * no deep method recurses into it.
   */
  protected String operator;

  /**
   * Right operand; the deep equality methods compare it only after the left operand has matched.
   */
  protected ASTExpression right;

  /**
   * Kept at the most specific scope type; the broader setEnclosingScope overloads assign it only
   * after a successful downcast.
   */
  protected ICommonExpressionsScope enclosingScope;

  /**
   * Protected, so code outside this package and its subclasses cannot call it; _construct gets
   * instances from the CommonExpressionsMill builder instead.
   */
  protected ASTModuloExpression() {}

  @Override
  public boolean deepEquals(Object o) {
    // Defaults forceSameOrder to true; the flag is only passed on to the operands, since this node
    // holds no child lists of its own.
    return this.deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTModuloExpression) {
      ASTModuloExpression comp = (ASTModuloExpression) o;
      // The operator is compared before either subtree is walked, so nodes with different
      // operators fail without any recursion.
      if (!equalAttributes(comp)) {
        return false;
      }
      // Null cases: both null passes, this null with the other non-null fails, and otherwise the
      // left operand's own deepEquals decides.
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
    return this.deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTModuloExpression) {
      ASTModuloExpression comp = (ASTModuloExpression) o;
      // equalsWithComments covers both the operator and this node's comments, so only the two
      // operands remain to be checked below.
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
    return false;
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTModuloExpression) {
      ASTModuloExpression comp = (ASTModuloExpression) o;
      // Null-aware comparison: two null operators are equal, null against any text is unequal, and
      // otherwise String.equals decides, which is case-sensitive.
      if ((this.operator == null && comp.operator != null)
          || (this.operator != null && !this.operator.equals(comp.operator))) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTModuloExpression) {
      ASTModuloExpression comp = (ASTModuloExpression) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Sizes are compared first, so the loop can call it2.next() without a hasNext check; for
      // example, pre-comment lists of sizes 2 and 3 fail here without comparing any element.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      Iterator<Comment> it1 = this.get_PreCommentList().iterator();
      Iterator<Comment> it2 = comp.get_PreCommentList().iterator();
      while (it1.hasNext()) {
        if (!it1.next().equals(it2.next())) {
          return false;
        }
      }
      // Post-comments are compared in the same element-by-element way, only once all pre-comments
      // have matched.
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      Iterator<Comment> it1x = this.get_PostCommentList().iterator();
      Iterator<Comment> it2x = comp.get_PostCommentList().iterator();
      while (it1x.hasNext()) {
        if (!it1x.next().equals(it2x.next())) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  @Override
  public ASTModuloExpression deepClone() {
    // _construct yields an empty node from the mill builder, and the overload below fills it.
    return deepClone(_construct());
  }

  public ASTModuloExpression deepClone(ASTModuloExpression result) {
    // ASTCNode fills its own part of result first; then left, operator and right are set in that
    // order.
    super.deepClone(result);
    result.setLeft(this.getLeft().deepClone());
    // The same String object is shared with the original, which is harmless because Java strings
    // are immutable.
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

  /**
   * Only this overload calls the traverser; every other accept overload narrows its argument and
   * ends here.
   */
  @Override
  public void accept(CommonExpressionsTraverser visitor) {
    visitor.handle(this);
  }

  @Override
  public void accept(ExpressionsBasisTraverser visitor) {
    // The overload is chosen by the visitor's static type, so a CommonExpressionsTraverser passed
    // as ExpressionsBasisTraverser still reaches handle via this cast; any other traverser gets a
    // logged error, and the node is not handled.
    if (visitor instanceof CommonExpressionsTraverser){
      this.accept((CommonExpressionsTraverser)visitor);
    }
    else{
      Log.error("0xA7000" + "x78133" + " AST node type ASTModuloExpression " +
        "expected a visitor of type " + "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser" +
        ", but got " + "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. " +
        "Visitors of a super language may not be used on ASTs containing " +
        "nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same narrowing, for a traverser typed as MCBasicsTraverser.
   */
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof CommonExpressionsTraverser){
      this.accept((CommonExpressionsTraverser)visitor);
    }
    else{
      Log.error("0xA7000" + "x30639" + " AST node type ASTModuloExpression " +
        "expected a visitor of type " + "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser" +
        ", but got " + "de.melbero.mcbasics._visitor.MCBasicsTraverser. " +
        "Visitors of a super language may not be used on ASTs containing " +
        "nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same narrowing, for a traverser typed as MCLiteralsBasisTraverser.
   */
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof CommonExpressionsTraverser){
      this.accept((CommonExpressionsTraverser)visitor);
    }
    else{
      Log.error("0xA7000" + "x90550" + " AST node type ASTModuloExpression " +
        "expected a visitor of type " + "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser" +
        ", but got " + "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. " +
        "Visitors of a super language may not be used on ASTs containing " +
        "nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Catch-all for the generic ITraverser type, narrowed in the same way.
   */
  @Override
  public void accept(ITraverser visitor) {
    if (visitor instanceof CommonExpressionsTraverser){
      this.accept((CommonExpressionsTraverser)visitor);
    }
    else{
      Log.error("0xA7000" + "x42887" + " AST node type ASTModuloExpression " +
        "expected a visitor of type " + "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser" +
        ", but got " + "de.melbero.visitor.ITraverser. " +
        "Visitors of a super language may not be used on ASTs containing " +
        "nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Creates the blank node that deepClone fills, through CommonExpressionsMill's builder rather
   * than the constructor.
   */
  protected ASTModuloExpression _construct() {
    return CommonExpressionsMill.moduloExpressionBuilder().uncheckedBuild();
  }

  @Override
  public ICommonExpressionsScope getEnclosingScope() {
    return enclosingScope;
  }

  @Override
  public void setEnclosingScope(ICommonExpressionsScope enclosingScope) {
    // Stores the value as given, with no check, null included.
    this.enclosingScope = enclosingScope;
  }

  @Override
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    // null fails instanceof, so passing null logs an error instead of clearing the field; a
    // non-matching scope also leaves the previous value unchanged.
    if (enclosingScope instanceof ICommonExpressionsScope) {
      this.enclosingScope = (ICommonExpressionsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x73975 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope"
          + " could not be casted to the type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope. "
          + "Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    // Same downcast-or-log rule, for a scope typed as IMCBasicsScope.
    if (enclosingScope instanceof ICommonExpressionsScope) {
      this.enclosingScope = (ICommonExpressionsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x73974 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope"
          + " could not be casted to the type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope. "
          + "Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    // Same downcast-or-log rule, for a scope typed as IMCLiteralsBasisScope.
    if (enclosingScope instanceof ICommonExpressionsScope) {
      this.enclosingScope = (ICommonExpressionsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x73973 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope"
          + " could not be casted to the type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope. "
          + "Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
  }
}
