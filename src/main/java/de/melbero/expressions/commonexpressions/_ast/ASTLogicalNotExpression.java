/*
 * Represents a logical-not expression in the syntax tree, holding one operand expression and the
 * scope it sits in. Equality has two depths: deepEquals checks the node type and then the operand
 * recursively, while deepEqualsWithComments also compares the pre- and post-comment lists in
 * order. deepClone gets a blank node from the mill's builder through _construct and copies the
 * operand into it by deep clone. Every accept overload passes the node to
 * CommonExpressionsTraverser.handle and logs an error for any other traverser. The
 * setEnclosingScope overloads narrow wider scope types to ICommonExpressionsScope in the same way.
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

public class ASTLogicalNotExpression extends ASTCNode implements ASTExpression, ASTCommonExpressionsNode {

  /**
   * The single operand. The equality methods tolerate null here, but deepClone calls its deepClone
   * directly, so cloning needs it set.
   */
  protected ASTExpression expression;

  /**
   * Stored under the narrowest scope type. The wider-typed setters assign it only when the
   * argument already implements this interface.
   */
  protected ICommonExpressionsScope enclosingScope;

  // protected ctor to force using builder for instantiation
  protected ASTLogicalNotExpression() {
  }

  @Override
  public boolean deepEquals(Object o) {
    // Passes forceSameOrder = true down to the operand's comparison.
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTLogicalNotExpression) {
      ASTLogicalNotExpression comp = (ASTLogicalNotExpression) o;
      // This node has no attributes of its own, so this is only the type check done by
      // equalAttributes.
      if (!this.equalAttributes(comp)) {
        return false;
      }
      //AST
      if (expression == null && comp.expression != null
          || expression != null && !expression.deepEquals(comp.expression, forceSameOrder)) {
        // Reached when this operand is null and the other is not, or when this operand is set and
        // does not deep-equal the other's. If this operand is null and the other is also null, the
        // check falls through to true.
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
    if (o instanceof ASTLogicalNotExpression) {
      ASTLogicalNotExpression comp = (ASTLogicalNotExpression) o;
      // equalsWithComments already runs equalAttributes, so the type and this node's own comments
      // are checked before recursing into the operand.
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      //AST
      if (expression == null && comp.expression != null
          || expression != null && !expression.deepEqualsWithComments(comp.expression,
          forceSameOrder)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean equalAttributes(Object o) {
    // Any ASTLogicalNotExpression matches, whatever its operand; the operand is compared only by
    // the deep methods.
    return o instanceof ASTLogicalNotExpression;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTLogicalNotExpression) {
      ASTLogicalNotExpression comp = (ASTLogicalNotExpression) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      //comments
      Iterator<Comment> i1 = this.get_PreCommentList().iterator();
      Iterator<Comment> i2 = comp.get_PreCommentList().iterator();
      // The size check must come before the lockstep loop so that i2.next() never runs past the
      // end of the list. Comments are matched pairwise by equals, so the same comments in a
      // different order make the nodes unequal.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      while (i1.hasNext()) {
        if (!i1.next().equals(i2.next())) {
          return false;
        }
      }
      // Post-comments follow the same size-then-pairwise rule.
      i1 = this.get_PostCommentList().iterator();
      i2 = comp.get_PostCommentList().iterator();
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
  public ASTLogicalNotExpression deepClone() {
    // _construct supplies an empty node, and the overload below fills it in.
    return deepClone(_construct());
  }

  public ASTLogicalNotExpression deepClone(ASTLogicalNotExpression result) {
    // Lets ASTCNode copy its own state into result before this class adds the operand.
    super.deepClone(result);
    // Deep-clones the operand so the copy shares no subtree with this node.
    result.setExpression(getExpression().deepClone());

    return result;
  }
  // Getters

  public ASTExpression getExpression() {
    return this.expression;
  }


  // Setters

  public void setExpression(ASTExpression expression) {
    this.expression = expression;
  }


  // Observer methods

  @Override
  public void accept(CommonExpressionsTraverser visitor) {
    // Double dispatch: the traverser picks its handle overload for this node type.
    visitor.handle(this);
  }


  @Override
  public void accept(ExpressionsBasisTraverser visitor) {
    // The cast succeeds only when the traverser also implements the sub-language traverser.
    // Otherwise an error is logged and the node is not handed to it.
    if (visitor instanceof CommonExpressionsTraverser) {
      accept((CommonExpressionsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x51264 AST node type ASTLogicalNotExpression expected a visitor of type " +
          "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser, but " +
          "got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }


  /**
   * Same pattern as above, for a traverser of the basics language.
   */
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof CommonExpressionsTraverser) {
      accept((CommonExpressionsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x85596 AST node type ASTLogicalNotExpression expected a visitor of type " +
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
      Log.error("0xA7000x39965 AST node type ASTLogicalNotExpression expected a visitor of type " +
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
      Log.error("0xA7000x17780 AST node type ASTLogicalNotExpression expected a visitor of type " +
          "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser, but " +
          "got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on " +
          "ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }


  protected ASTLogicalNotExpression _construct() {
    // Supplies the blank node that deepClone() fills, taken from the mill's builder instead of the
    // protected constructor.
    return CommonExpressionsMill.logicalNotExpressionBuilder().uncheckedBuild();
  }



  @Override
  public ICommonExpressionsScope getEnclosingScope() {
    return this.enclosingScope;
  }

  public void setEnclosingScope(ICommonExpressionsScope enclosingScope) {
    // Assigns as is, including null.
    this.enclosingScope = enclosingScope;
  }

  @Override
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    // instanceof is false for null, so a null passed through this overload logs the error and
    // leaves the current scope unchanged.
    if ((enclosingScope instanceof ICommonExpressionsScope)) {
      this.enclosingScope = (ICommonExpressionsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x06185 " + "The EnclosingScope form type " + "de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope " + "could not be casted to the type " + "de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope." + " Please call the Method setEnclosingScope with a parameter form type " + "de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    // Same narrowing rule as above, for a basics scope.
    if ((enclosingScope instanceof ICommonExpressionsScope)) {
      this.enclosingScope = (ICommonExpressionsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x06207 " + "The EnclosingScope form type " + "de.melbero.mcbasics._symboltable.IMCBasicsScope " + "could not be casted to the type " + "de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope." + " Please call the Method setEnclosingScope with a parameter form type " + "de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    // Same narrowing rule, for a literals-basis scope.
    if ((enclosingScope instanceof ICommonExpressionsScope)) {
      this.enclosingScope = (ICommonExpressionsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x06208 " + "The EnclosingScope form type " + "de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope " + "could not be casted to the type " + "de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope." + " Please call the Method setEnclosingScope with a parameter form type " + "de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
  }

}
