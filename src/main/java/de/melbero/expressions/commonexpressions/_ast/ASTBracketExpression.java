/*
 * Represents a parenthesized expression node: a single wrapped subexpression plus the scope that
 * holds the node. It has no attributes of its own, so equality reduces to the node type, its
 * comments and a recursive comparison of the wrapped expression. deepClone fills an empty node
 * from the mill's builder with a deep copy of the inner expression. The accept and
 * setEnclosingScope overloads take super-language types, narrow them at runtime to the
 * CommonExpressions types, and log an error when narrowing fails.
 */
package de.melbero.expressions.commonexpressions._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;

/**
 * Implements ASTExpression, so a bracketed term can stand wherever an expression is expected, for
 * example as an operand of ASTBooleanOrOpExpression.
 */
public class ASTBracketExpression extends ASTCNode implements ASTExpression,
        ASTCommonExpressionsNode {

    /**
     * The node's only child. For (a || b) it holds the or-expression. deepClone requires it to be
     * non-null.
     */
    protected ASTExpression expression;

    /**
     * Scope holding this node. Only a value typed as ICommonExpressionsScope is stored here, and
     * deepClone in this class does not copy it.
     */
    protected de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope enclosingScope;

    /**
     * Protected, so instances come from the mill's builder. The fields start null.
     */
    protected ASTBracketExpression() {
    }

    @Override
    public boolean deepEquals(Object o) {
        // Strict order by default. The flag is passed on to the wrapped expression, since this
        // node has no lists.
        return this.deepEquals(o, true);
    }

    @Override
    public boolean deepEquals(Object o, boolean forceSameOrder) {
        // A null or non-bracket argument is unequal. Otherwise only the wrapped expression
        // decides, because equalAttributes is just a type check.
        if (o instanceof ASTBracketExpression) {
            ASTBracketExpression comp = (ASTBracketExpression) o;
            if (!this.equalAttributes(comp)) {
                return false;
            }
            // Null on both sides matches. Otherwise the inner expression compares itself against
            // comp.expression with the same order flag, which covers the case where
            // comp.expression is null.
            if ((this.expression == null && comp.expression != null)
                    || (this.expression != null && !this.expression.deepEquals(comp.expression, forceSameOrder))) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean deepEqualsWithComments(Object o) {
        // Like deepEquals, but the comments of every node in both trees must match as well.
        return this.deepEqualsWithComments(o, true);
    }

    @Override
    public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
        if (o instanceof ASTBracketExpression) {
            ASTBracketExpression comp = (ASTBracketExpression) o;
            // Checks this node's comments before descending into the wrapped expression.
            if (!this.equalsWithComments(comp)) {
                return false;
            }
            if ((this.expression == null && comp.expression != null)
                    || (this.expression != null && !this.expression.deepEqualsWithComments(comp.expression, forceSameOrder))) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean equalAttributes(Object o) {
        // With no attributes, any other bracket node matches whatever it wraps. For example, (a)
        // and (b) are equal here and differ only under deepEquals.
        return o instanceof ASTBracketExpression;
    }

    @Override
    public boolean equalsWithComments(Object o) {
        if (o instanceof ASTBracketExpression) {
            ASTBracketExpression comp = (ASTBracketExpression) o;
            if (!this.equalAttributes(comp)) {
                return false;
            }
            // Checking the sizes first keeps the pairwise loop from calling two.next() on an
            // exhausted iterator. Comments are matched by position, so reordered comments count as
            // different.
            if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
                return false;
            }
            Iterator<Comment> one = this.get_PreCommentList().iterator();
            Iterator<Comment> two = comp.get_PreCommentList().iterator();
            while (one.hasNext()) {
                if (!one.next().equals(two.next())) {
                    return false;
                }
            }
            if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
                return false;
            }
            // The post-comment lists are compared the same way with the reused iterators.
            one = this.get_PostCommentList().iterator();
            two = comp.get_PostCommentList().iterator();
            while (one.hasNext()) {
                if (!one.next().equals(two.next())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public ASTBracketExpression deepClone() {
        // Clones into the blank node supplied by _construct.
        return deepClone(_construct());
    }

    /**
     * Fills the given node and returns it, so a caller may pass its own instance. Base state is
     * copied first.
     */
    public ASTBracketExpression deepClone(ASTBracketExpression result) {
        super.deepClone(result);
        // The wrapped expression is copied deeply, so editing the clone's subtree leaves this node
        // unchanged.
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
     * @see de.melbero.expressions.commonexpressions._ast.ASTCommonExpressionsNode#accept(de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser)
     */
    @Override
    public void accept(de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser visitor) {
        // Double dispatch: the traverser's handle overload for bracket nodes decides whether and
        // how the inner expression is visited.
        visitor.handle(this);
    }

    @Override
    public void accept(de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser visitor) {
        // If the wider-typed traverser is in fact a CommonExpressionsTraverser, it is narrowed and
        // dispatched. Otherwise Log.error reports the mismatch and neither this node nor its child
        // is visited.
        if (visitor instanceof de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) {
            this.accept((de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) visitor);
        } else {
            Log.error("0xA7000x99539 AST node type ASTBracketExpression expected a visitor "
                    + "of type de.melbero.expressions.commonexpressions._visitor."
                    + "CommonExpressionsTraverser, but got de.melbero.expressions."
                    + "expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a "
                    + "super language may not be used on ASTs containing nodes of the sub "
                    + "language. Use a visitor of the sub language.");
        }
    }

    /**
     * Same narrowing for MCBasics traversers.
     */
    public void accept(de.melbero.mcbasics._visitor.MCBasicsTraverser visitor) {
        if (visitor instanceof de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) {
            this.accept((de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) visitor);
        } else {
            Log.error("0xA7000x87247 AST node type ASTBracketExpression expected a visitor "
                    + "of type de.melbero.expressions.commonexpressions._visitor."
                    + "CommonExpressionsTraverser, but got de.melbero.mcbasics._visitor."
                    + "MCBasicsTraverser. Visitors of a super language may not be used on "
                    + "ASTs containing nodes of the sub language. Use a visitor of the sub "
                    + "language.");
        }
    }

    /**
     * Same narrowing for MCLiteralsBasis traversers.
     */
    public void accept(de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser visitor) {
        if (visitor instanceof de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) {
            this.accept((de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) visitor);
        } else {
            Log.error("0xA7000x53300 AST node type ASTBracketExpression expected a visitor "
                    + "of type de.melbero.expressions.commonexpressions._visitor."
                    + "CommonExpressionsTraverser, but got de.melbero.literals."
                    + "mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a "
                    + "super language may not be used on ASTs containing nodes of the sub "
                    + "language. Use a visitor of the sub language.");
        }
    }

    @Override
    public void accept(ITraverser visitor) {
        // Same narrowing for the most general traverser interface.
        if (visitor instanceof de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) {
            this.accept((de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) visitor);
        } else {
            Log.error("0xA7000x70877 AST node type ASTBracketExpression expected a visitor "
                    + "of type de.melbero.expressions.commonexpressions._visitor."
                    + "CommonExpressionsTraverser, but got de.melbero.visitor.ITraverser. "
                    + "Visitors of a super language may not be used on ASTs containing "
                    + "nodes of the sub language. Use a visitor of the sub language.");
        }
    }

    protected ASTBracketExpression _construct() {
        // Supplies the blank node that deepClone() fills, taken from the mill's builder instead of
        // the protected constructor.
        return de.melbero.expressions.commonexpressions.CommonExpressionsMill
                .bracketExpressionBuilder().uncheckedBuild();
    }

    /**
     * Method getEnclosingScope.
     * <hr>
     *
     * @return the enclosingScope of node ASTBracketExpression
     */
    @Override
    public de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope getEnclosingScope() {
        // Null until one of the setEnclosingScope overloads stores a scope.
        return this.enclosingScope;
    }

    /**
     * Method setEnclosingScope.
     * <hr> set the enclosingScope of the current node.
     *
     * @param enclosingScope of node ASTBracketExpression
     */
    public void setEnclosingScope(de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope enclosingScope) {
        // Stores the argument unchanged, null included.
        this.enclosingScope = enclosingScope;
    }

    @Override
    public void setEnclosingScope(de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope enclosingScope) {
        // A wider scope type is stored only when the object also implements
        // ICommonExpressionsScope. Otherwise the stored scope stays as it was and an error is
        // logged.
        if (enclosingScope instanceof de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope) {
            this.enclosingScope = (de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope) enclosingScope;
        } else {
            Log.error("0xA7005x54930 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope. " +
                    "Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
        }
    }

    @Override
    public void setEnclosingScope(de.melbero.mcbasics._symboltable.IMCBasicsScope enclosingScope) {
        // Same narrowing for MCBasics scopes.
        if (enclosingScope instanceof de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope) {
            this.enclosingScope = (de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope) enclosingScope;
        } else {
            Log.error("0xA7005x54931 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope. " +
                    "Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
        }
    }

    @Override
    public void setEnclosingScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope enclosingScope) {
        // Same narrowing for MCLiteralsBasis scopes.
        if (enclosingScope instanceof de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope) {
            this.enclosingScope = (de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope) enclosingScope;
        } else {
            Log.error("0xA7005x54932 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope. " +
                    "Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
        }
    }

}
