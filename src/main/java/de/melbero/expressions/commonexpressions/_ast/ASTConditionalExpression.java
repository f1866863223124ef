/*
 * Represents a conditional expression node with three child expressions (condition, true branch,
 * false branch) plus the scope it sits in. Structural comparison comes in two kinds: deepEquals
 * checks the node type and then each child recursively, while deepEqualsWithComments first matches
 * pre- and post-comment lists through equalsWithComments and then recurses the same way. deepClone
 * gets an empty node from the mill through _construct and fills it with deep copies of the three
 * children. The visitor and scope methods take the broader super-language types but only act when
 * the argument is really a CommonExpressions traverser or scope.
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

public class ASTConditionalExpression extends ASTCNode implements ASTExpression, 
    ASTCommonExpressionsNode {

  /**
   * Compared and cloned first, then trueExpression, then falseExpression; the methods below keep
   * this order.
   */
  protected ASTExpression condition;

  protected ASTExpression trueExpression;

  protected ASTExpression falseExpression;
  /**
   * Held as the narrowest scope type; each setEnclosingScope overload either stores into this
   * field or leaves it unchanged.
   */
  protected ICommonExpressionsScope enclosingScope;

  /**
   * Leaves every field null; deepClone obtains its fresh instance through the mill builder in
   * _construct rather than through this constructor.
   */
  protected ASTConditionalExpression() {
  }

  /**
   * Determines whether this AST is equal to the handed AST. The two ASTs must hold the same
   * attributes and the same children (in the same order).
   * Scopes and Symbols do not have to be equal and comments are ignored.
   *
   * @param   o the handed Object
   * @return  true if the handed Object is equal to this AST, otherwise false.
   */
  @Override
  public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }

  /**
   * Checks the node type through equalAttributes, then each child in turn, passing forceSameOrder
   * down unchanged. A child that is null on both sides counts as equal, so two nodes with a null
   * condition still go on to compare their branches. Scope and comments play no part.
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTConditionalExpression) {
      ASTConditionalExpression comp = (ASTConditionalExpression) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Fails at once when this child is null but the other's is set; when this child is set, the
      // child's own deepEquals decides.
      if ((this.condition == null && comp.condition != null) ||
         (this.condition != null && !this.condition.deepEquals(comp.condition, forceSameOrder))) {
        return false;
      }
      if ((this.trueExpression == null && comp.trueExpression != null) ||
         (this.trueExpression != null && !this.trueExpression.deepEquals(comp.trueExpression, forceSameOrder))) {
        return false;
      }
      if ((this.falseExpression == null && comp.falseExpression != null) ||
         (this.falseExpression != null && !this.falseExpression.deepEquals(comp.falseExpression, forceSameOrder))) {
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

  /**
   * Same walk as deepEquals, but the node-level check is equalsWithComments and each child is
   * compared with deepEqualsWithComments, so comments must match all the way down the tree.
   */
  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTConditionalExpression) {
      ASTConditionalExpression comp = (ASTConditionalExpression) o;

      if (!this.equalsWithComments(comp)) {
        return false;
      }
      if ((this.condition==null && comp.condition!=null) || 
         (this.condition!=null && !this.condition.deepEqualsWithComments(comp.condition, forceSameOrder))) {
        return false;
      }
      if ((this.trueExpression==null && comp.trueExpression!=null) || 
         (this.trueExpression!=null && !this.trueExpression.deepEqualsWithComments(comp.trueExpression, forceSameOrder))) {
        return false;
      }
      if ((this.falseExpression==null && comp.falseExpression!=null) || 
         (this.falseExpression!=null && !this.falseExpression.deepEqualsWithComments(comp.falseExpression, forceSameOrder))) {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * This node has no attributes besides its children, so only the runtime type is checked here;
   * the children are left to deepEquals.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (!(o instanceof ASTConditionalExpression)) {
      return false;
    }
    return true;
  }

  /**
   * Requires equal attributes, then equal pre- and post-comment lists compared element by element
   * in list order with Comment.equals.
   */
  @Override
  public boolean equalsWithComments(Object o) {
    if (!(o instanceof ASTConditionalExpression)) {
      return false;
    }
    ASTConditionalExpression comp = (ASTConditionalExpression) o;
    if (!this.equalAttributes(comp)) {
      return false;
    }
    // Comparing sizes first means compIter always has an element when thisIter does in the loop
    // below; a node with 2 pre-comments against one with 3 fails here without iterating.
    if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
      return false;
    }
    Iterator<Comment> thisIter = this.get_PreCommentList().iterator();
    Iterator<Comment> compIter = comp.get_PreCommentList().iterator();
    while (thisIter.hasNext()) {
      if (!thisIter.next().equals(compIter.next())) {
        return false;
      }
    }
    // Same size guard for the post-comment list, for the same reason.
    if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
      return false;
    }
    Iterator<Comment> thisIter1 = this.get_PostCommentList().iterator();
    Iterator<Comment> compIter1 = comp.get_PostCommentList().iterator();
    while (thisIter1.hasNext()) {
      if (!thisIter1.next().equals(compIter1.next())) {
        return false;
      }
    }
    return true;
  }

  /**
   * Starts from the fresh node that _construct returns, so the copy has whatever type the mill
   * builder produces.
   */
  public ASTConditionalExpression deepClone() {
      return deepClone(_construct());
  }

  /**
   * Lets super.deepClone copy the base-node state first, then gives each child its own deep copy,
   * so changing the clone's subtree never changes this node's children. The enclosing scope is not
   * assigned in this method. Returns the same result object it was handed.
   */
  public ASTConditionalExpression deepClone(ASTConditionalExpression result) {
    super.deepClone(result);
    result.setCondition(this.getCondition().deepClone());
    result.setTrueExpression(this.getTrueExpression().deepClone());
    result.setFalseExpression(this.getFalseExpression().deepClone());

    return result;
  }

  public ASTExpression getCondition() {
    return condition;
  }

  public ASTExpression getTrueExpression() {
    return trueExpression;
  }

  public ASTExpression getFalseExpression() {
    return falseExpression;
  }

  
  public void setCondition(ASTExpression condition) {
    this.condition = condition;
  }

  public void setTrueExpression(ASTExpression trueExpression) {
    this.trueExpression = trueExpression;
  }

  
  public void setFalseExpression(ASTExpression falseExpression) {
    this.falseExpression = falseExpression;
  }

  /**
   * Hands this node to the traverser's handle overload for this exact node type.
   */
  public void accept(CommonExpressionsTraverser visitor) {
    visitor.handle(this);
  }

  /**
   * A traverser typed as a super language is re-dispatched to the specific overload when it is in
   * fact a CommonExpressionsTraverser; otherwise an error is logged and handle is not called.
   */
  @Override
  public void accept(ExpressionsBasisTraverser visitor) {
    if (visitor instanceof CommonExpressionsTraverser) {
      accept((CommonExpressionsTraverser)visitor);
    } else {
      Log.error("0xA7000x89945" + " AST node type ASTConditionalExpression expected a visitor of type "
        + "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser, but got "
        + "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of "
        + "a super language may not be used on ASTs containing nodes of the sub language. "
        + "Use a visitor of the sub language.");
    }
  }
  /**
   * Same routing as the ExpressionsBasisTraverser overload, for an argument typed as
   * MCBasicsTraverser.
   */
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof CommonExpressionsTraverser) {
      accept((CommonExpressionsTraverser)visitor);
    } else {
      Log.error("0xA7000x80009" + " AST node type ASTConditionalExpression expected a visitor of type "
        + "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser, but got "
        + "de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used "
        + "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Same routing again, for an argument typed as MCLiteralsBasisTraverser.
   */
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof CommonExpressionsTraverser) {
      accept((CommonExpressionsTraverser)visitor);
    } else {
      Log.error("0xA7000x56306" + " AST node type ASTConditionalExpression expected a visitor of type "
        + "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser, but got "
        + "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used "
        + "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Most general entry point; it too only proceeds for a CommonExpressionsTraverser.
   */
  public void accept(ITraverser visitor) {
    if (visitor instanceof CommonExpressionsTraverser) {
      accept((CommonExpressionsTraverser)visitor);
    } else {
      Log.error("0xA7000x01505" + " AST node type ASTConditionalExpression expected a visitor of type "
        + "de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser, but got "
        + "de.melbero.visitor.ITraverser. Visitors of a super language may not be used "
        + "on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }
  /**
   * Factory hook used by deepClone(); returns an empty node from the mill's conditional-expression
   * builder.
   */
  protected ASTConditionalExpression _construct() {
    return CommonExpressionsMill.conditionalExpressionBuilder().uncheckedBuild();
  }

   /**
    * Returns the narrow type, since the field only ever receives values that are
    * ICommonExpressionsScope instances.
    */
   @Override
   public ICommonExpressionsScope getEnclosingScope() {
    return enclosingScope;
  }

  public void setEnclosingScope(ICommonExpressionsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  /**
   * Accepts the broader scope type required by the interfaces but stores it only when it is also
   * an ICommonExpressionsScope; otherwise it logs an error and keeps the previous scope, which may
   * still be null.
   */
  @Override
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    if (enclosingScope instanceof ICommonExpressionsScope) {
      this.enclosingScope = (ICommonExpressionsScope) enclosingScope;
    } else {
      Log.error("0xA7005x18312 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
  }

  /**
   * Same narrowing check for a scope typed as IMCBasicsScope.
   */
  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if (enclosingScope instanceof ICommonExpressionsScope) {
      this.enclosingScope = (ICommonExpressionsScope) enclosingScope;
    } else {
      Log.error("0xA7005x18311 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
  }

  /**
   * Same narrowing check for a scope typed as IMCLiteralsBasisScope.
   */
  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if (enclosingScope instanceof ICommonExpressionsScope) {
      this.enclosingScope = (ICommonExpressionsScope) enclosingScope;
    } else {
      Log.error("0xA7005x18310 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
  }



}
