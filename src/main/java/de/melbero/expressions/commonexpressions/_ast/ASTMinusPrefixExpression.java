/*
 * Represents a unary minus applied to one operand expression in the CommonExpressions syntax tree,
 * and holds that operand and the scope the node sits in. Equality works in layers: equalAttributes
 * checks only the type, equalsWithComments adds the pre- and post-comment lists, and the deep
 * variants then recurse into the operand. deepClone gets a blank node through the mill, lets the
 * base class fill its part, then sets a clone of the operand. The accept and setEnclosingScope
 * overloads take types from the languages this one builds on and narrow them to the
 * CommonExpressions types, logging an error when that narrowing is impossible.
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

public class ASTMinusPrefixExpression extends ASTCNode
    implements ASTExpression, ASTCommonExpressionsNode {

  /**
   * The operand being negated; the equality methods count two null operands as equal and a null
   * here against a non-null operand in the other node as unequal.
   */
  protected ASTExpression expression;

  /**
   * Kept at the most specific scope type; the broader setEnclosingScope overloads write it only
   * after a successful downcast.
   */
  protected ICommonExpressionsScope enclosingScope;

  /**
   * Protected, so code outside this package and its subclasses cannot call it; _construct gets new
   * instances from the CommonExpressionsMill builder instead.
   */
  protected ASTMinusPrefixExpression() {}

  /**
   * Defaults forceSameOrder to true; this node has no child lists, so the flag only matters
   * further down the operand's subtree.
   */
  @Override
  public boolean deepEquals(Object o) {
    return this.deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTMinusPrefixExpression) {
      ASTMinusPrefixExpression comp = (ASTMinusPrefixExpression) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Null cases: both null passes, this null with the other non-null fails, and otherwise the
      // operand decides, with the same order flag passed on.
      if (this.expression == null && comp.expression != null
          || this.expression != null
              && !this.expression.deepEquals(comp.expression, forceSameOrder)) {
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
    if (o instanceof ASTMinusPrefixExpression) {
      ASTMinusPrefixExpression comp = (ASTMinusPrefixExpression) o;
      // Uses equalsWithComments rather than equalAttributes, so this node's own comments must
      // match before the operand and its comments are compared.
      if (!equalsWithComments(comp)) {
        return false;
      }
      if (this.expression == null && comp.expression != null
          || this.expression != null
              && !this.expression.deepEqualsWithComments(comp.expression, forceSameOrder)) {
        return false;
      }

      return true;
    }
    return false;
  }

  /**
   * The node has no attributes besides its child, so a matching type is the only condition; the
   * operand is compared only by the deep methods.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTMinusPrefixExpression) {
      return true;
    }
    return false;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTMinusPrefixExpression) {
      ASTMinusPrefixExpression comp = (ASTMinusPrefixExpression) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // Sizes are compared first, so the loop below can call it2.next() without a hasNext check;
      // for example, the lists [a, b] and [a, c] both have size 2 and fail on the second element.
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
      // Post-comments are checked the same way, and only after every pre-comment has matched.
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
  public ASTMinusPrefixExpression deepClone() {
    // _construct yields an empty node from the mill builder, and the overload below fills it.
    return deepClone(_construct());
  }

  public ASTMinusPrefixExpression deepClone(ASTMinusPrefixExpression result) {
    // ASTCNode fills its own part of result first; the operand is then set to whatever the
    // operand's deepClone returns.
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

  /**
   * Only this overload calls the traverser; each of the other accept overloads narrows its
   * argument and ends here.
   */
  @Override
  public void accept(CommonExpressionsTraverser visitor) {
    visitor.handle(this);
  }

  @Override
  public void accept(ExpressionsBasisTraverser visitor) {
    // The overload is picked by the visitor's static type, so a CommonExpressionsTraverser passed
    // as ExpressionsBasisTraverser still reaches handle through this cast; a traverser of only the
    // base language gets a logged error, and the node is not handled.
    if (visitor instanceof CommonExpressionsTraverser){
      this.accept((CommonExpressionsTraverser)visitor);
    }
    else{
      Log.error("0xA7000" + "x65389" + " AST node type ASTMinusPrefixExpression " +
        "expected a visitor of type " + "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser" +
        ", but got " + "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. " +
        "Visitors of a super language may not be used on ASTs containing " +
        "nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same narrowing as above, for a traverser typed as MCBasicsTraverser.
   */
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof CommonExpressionsTraverser){
      this.accept((CommonExpressionsTraverser)visitor);
    }
    else{
      Log.error("0xA7000" + "x00329" + " AST node type ASTMinusPrefixExpression " +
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
      Log.error("0xA7000" + "x12982" + " AST node type ASTMinusPrefixExpression " +
        "expected a visitor of type " + "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser" +
        ", but got " + "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. " +
        "Visitors of a super language may not be used on ASTs containing " +
        "nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Catch-all for the generic ITraverser type, narrowed the same way.
   */
  @Override
  public void accept(ITraverser visitor) {
    if (visitor instanceof CommonExpressionsTraverser){
      this.accept((CommonExpressionsTraverser)visitor);
    }
    else{
      Log.error("0xA7000" + "x79323" + " AST node type ASTMinusPrefixExpression " +
        "expected a visitor of type " + "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser" +
        ", but got " + "de.melbero.visitor.ITraverser. " +
        "Visitors of a super language may not be used on ASTs containing " +
        "nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Creates the blank node that deepClone fills; it is made through CommonExpressionsMill's
   * builder rather than the constructor.
   */
  protected ASTMinusPrefixExpression _construct() {
    return CommonExpressionsMill.minusPrefixExpressionBuilder().uncheckedBuild();
  }

  @Override
  public ICommonExpressionsScope getEnclosingScope() {
    return enclosingScope;
  }

  /**
   * Stores the value as given, with no check, null included.
   */
  public void setEnclosingScope(ICommonExpressionsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  @Override
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    // null fails instanceof, so passing null logs an error instead of clearing the field; any
    // non-matching scope also leaves the previous enclosingScope unchanged.
    if (enclosingScope instanceof ICommonExpressionsScope) {
      this.enclosingScope = (ICommonExpressionsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x97148 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope"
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
      Log.error("0xA7005x97149 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope"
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
      Log.error("0xA7005x97150 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope"
          + " could not be casted to the type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope. "
          + "Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
  }
}
