/*
 * Represents a unary plus applied to one operand expression as an AST node that holds the operand
 * and the enclosing symbol-table scope. Structural comparison checks the node type and then
 * recurses into the operand. A second variant also compares the pre- and post-comment lists in
 * order. Cloning gets a blank node from the mill builder, then copies base data and a deep copy of
 * the operand. The accept and setEnclosingScope overloads take wider traverser and scope types,
 * but they only act when the argument is the CommonExpressions kind and log an error otherwise.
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

public class ASTPlusPrefixExpression extends ASTCNode
        implements ASTExpression, ASTCommonExpressionsNode {

    /**
     * Operand of the prefix plus. The equality methods tolerate null here, but deepClone calls a
     * method on it, so it must be set before cloning.
     */
    protected ASTExpression expression;
    /**
     * Stored only as the CommonExpressions scope type; the overloads that take wider scope types
     * either narrow into this field or leave it unchanged. It takes no part in any equality check.
     */
    protected ICommonExpressionsScope enclosingScope;

    /**
     * Protected so that instances come from the mill builder, as _construct obtains them.
     */
    protected ASTPlusPrefixExpression() {
    }

    @Override
    public boolean deepEquals(Object o) {
        // Defaults to order-sensitive comparison of child lists.
        return deepEquals(o, true);
    }

    @Override
    public boolean deepEquals(Object o, boolean forceSameOrder) {
        if (o instanceof ASTPlusPrefixExpression) {
            ASTPlusPrefixExpression comp = (ASTPlusPrefixExpression) o;
            // Comments and the enclosing scope are not compared here, since equalAttributes only
            // checks the runtime type.
            if (!this.equalAttributes(comp)) {
                return false;
            }
            // Two null operands count as equal, and a null operand here against a present one
            // there is unequal. If this operand is present, the outcome, even for a null operand
            // on the other side, is left to the operand's own deepEquals.
            if ((this.expression == null && comp.expression != null) ||
                    (this.expression != null && !this.expression.deepEquals(comp.expression, forceSameOrder))) {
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
        if (o instanceof ASTPlusPrefixExpression) {
            ASTPlusPrefixExpression comp = (ASTPlusPrefixExpression)o;
            // Unlike deepEquals, this first checks the node's own comment lists and then recurses
            // into the operand with the comment-aware comparison.
            if (!equalsWithComments(comp)) {
                return false;
            }
            if ((this.expression == null && comp.expression != null) ||
                    (this.expression != null && !this.expression.deepEqualsWithComments(comp.expression, forceSameOrder))) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean equalAttributes(Object o) {
        // The node has no attributes of its own besides its child and scope, so any other
        // ASTPlusPrefixExpression matches.
        return (o instanceof ASTPlusPrefixExpression);
    }

    @Override
    public boolean equalsWithComments(Object o) {
        if (o instanceof ASTPlusPrefixExpression) {
            ASTPlusPrefixExpression comp = (ASTPlusPrefixExpression) o;
            if (!equalAttributes(comp)) {
                return false;
            }
            // Sizes are compared first so the paired loop below never calls next on an exhausted
            // second iterator.
            if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
                return false;
            }
            Iterator<Comment> one = this.get_PreCommentList().iterator();
            Iterator<Comment> two = comp.get_PreCommentList().iterator();
            // Comments must match pairwise in order: pre-comments [a, b] against [b, a] fail at
            // the first pair even though they hold the same elements.
            while(one.hasNext()) {
                if (!one.next().equals(two.next())) {
                    return false;
                }
            }
            if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
                return false;
            }
            one = this.get_PostCommentList().iterator();
            two = comp.get_PostCommentList().iterator();
            while(one.hasNext()) {
                if (!one.next().equals(two.next())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

	@Override
	public ASTPlusPrefixExpression deepClone() {
		// Cloning fills the blank node from _construct, so a clone is created the same way as a
		// normally built node.
		return deepClone(_construct());
	}

	public ASTPlusPrefixExpression deepClone(ASTPlusPrefixExpression result) {
		// Base-class data is copied first. The operand is then set to a deep copy, so the clone
		// shares no operand subtree with the original.
		super.deepClone(result);
		result.setExpression(getExpression().deepClone());
		return result;
	}

  public ASTExpression getExpression() {
    return expression;
  }

  public void setExpression(ASTExpression expression) {
    this.expression = expression;
  }

  @Override
  public void accept(CommonExpressionsTraverser visitor) {
    // Double dispatch: the traverser's handle overload for this node type decides how the node and
    // its operand are visited.
    visitor.handle(this);
  }

  @Override
  public void accept(ExpressionsBasisTraverser visitor) {
    // The wider traverser overloads route to the CommonExpressions overload only when the object
    // really is a CommonExpressionsTraverser. Otherwise they log an error with their own code and
    // never call handle, so this node is not visited.
    if (visitor instanceof CommonExpressionsTraverser) {
      accept((CommonExpressionsTraverser) visitor);
    } else {
      Log.error("0xA7000" +
          "x40477" + " AST node type ASTPlusPrefixExpression expected a visitor " +
          "of type de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser, " +
          "but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  public void accept(MCBasicsTraverser visitor) {
    // Same routing as the ExpressionsBasisTraverser overload, with its own error code.
    if (visitor instanceof CommonExpressionsTraverser) {
      accept((CommonExpressionsTraverser) visitor);
    } else {
      Log.error("0xA7000" +
          "x42951" + " AST node type ASTPlusPrefixExpression expected a visitor " +
          "of type de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser, " +
          "but got de.melbero.mcbasics._visitor.MCBasicsTraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  public void accept(MCLiteralsBasisTraverser visitor) {
    // Same routing as the ExpressionsBasisTraverser overload, with its own error code.
    if (visitor instanceof CommonExpressionsTraverser) {
      accept((CommonExpressionsTraverser) visitor);
    } else {
      Log.error("0xA7000" +
          "x28414" + " AST node type ASTPlusPrefixExpression expected a visitor " +
          "of type de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser, " +
          "but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(ITraverser visitor) {
    // Catch-all for the most general traverser type, routed the same way.
    if (visitor instanceof CommonExpressionsTraverser) {
      accept((CommonExpressionsTraverser) visitor);
    } else {
      Log.error("0xA7000" +
          "x71699" + " AST node type ASTPlusPrefixExpression expected a visitor " +
          "of type de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser, " +
          "but got de.melbero.visitor.ITraverser. " +
          "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
          "Use a visitor of the sub language.");
    }
  }

  protected ASTPlusPrefixExpression _construct() {
    // Supplies the blank target that deepClone fills in, taken from the mill's builder for this
    // node.
    return CommonExpressionsMill.plusPrefixExpressionBuilder().uncheckedBuild();
  }

  @Override
  public ICommonExpressionsScope getEnclosingScope() {
    return enclosingScope;
  }

  public void setEnclosingScope(ICommonExpressionsScope enclosingScope) {
    // This is the only overload that stores its argument without a check, null included.
    this.enclosingScope = enclosingScope;
  }

  @Override
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    // A scope of a wider interface is stored only if it also implements ICommonExpressionsScope.
    // Otherwise, and also for null since instanceof fails, an error is logged and the previous
    // scope is kept.
    if (enclosingScope instanceof ICommonExpressionsScope) {
      this.enclosingScope = (ICommonExpressionsScope) enclosingScope;
    } else {
      Log.error("0xA7005" +
        "x90156 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope. " +
        "Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    // Same narrowing and error handling as the IExpressionsBasisScope overload, with its own error
    // code.
    if (enclosingScope instanceof ICommonExpressionsScope) {
      this.enclosingScope = (ICommonExpressionsScope) enclosingScope;
    } else {
      Log.error("0xA7005" +
        "x90157 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope. " +
        "Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    // Same narrowing and error handling as the IExpressionsBasisScope overload, with its own error
    // code.
    if (enclosingScope instanceof ICommonExpressionsScope) {
      this.enclosingScope = (ICommonExpressionsScope) enclosingScope;
    } else {
      Log.error("0xA7005" +
        "x90179 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope. " +
        "Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
    }
  }

}
