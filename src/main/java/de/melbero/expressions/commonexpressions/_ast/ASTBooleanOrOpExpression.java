/*
 * Represents a binary boolean-or node of the expression tree: two operand subtrees, an operator
 * string and the scope that holds the node. Comparison is built in layers. equalAttributes checks
 * the operator, equalsWithComments adds the pre- and post-comment lists, and the deep variants
 * then recurse into left and then right. deepClone takes an empty node from the mill's builder,
 * lets the base class copy its state, then copies the operands and operator. The accept and
 * setEnclosingScope overloads take wider super-language types, narrow them at runtime to the
 * CommonExpressions types, and log an error instead of acting when that fails.
 */
package de.melbero.expressions.commonexpressions._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;

/**
 * Implements ASTInfixExpression, so generic infix code reaches the operands through the getLeft,
 * getRight, setLeft and setRight overrides below.
 */
public class ASTBooleanOrOpExpression extends ASTCNode implements ASTExpression,
        ASTInfixExpression, ASTCommonExpressionsNode {

    /**
     * Left operand subtree, compared and cloned before right. The comparisons accept null here,
     * but deepClone requires it to be set.
     */
    protected ASTExpression left;

    /**
     * Operator text as set by setOperator or the builder. Nothing in this class checks its value,
     * and it is the only attribute equalAttributes compares.
     */
    protected String operator;

    protected ASTExpression right;

    /**
     * Scope holding this node, read by getEnclosingScope. Every overload of setEnclosingScope
     * stores only a value typed as ICommonExpressionsScope. deepClone in this class does not copy
     * it.
     */
    protected de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope enclosingScope;

    /**
     * Protected, so instances come from the mill's builder, as _construct shows. All fields start
     * null.
     */
    protected ASTBooleanOrOpExpression() {
    }

    @Override
    public boolean deepEquals(Object o) {
        // Defaults to strict order. This node has no child lists, so the flag only matters inside
        // the operands.
        return this.deepEquals(o, true);
    }

    @Override
    public boolean deepEquals(Object o, boolean forceSameOrder) {
        // A null or differently typed argument is simply unequal. Checks run from cheapest to
        // deepest: operator, then left, then right, returning at the first mismatch.
        if (o instanceof ASTBooleanOrOpExpression) {
            ASTBooleanOrOpExpression comp = (ASTBooleanOrOpExpression) o;
            if (!this.equalAttributes(comp)) {
                return false;
            }
            // Both null counts as a match. A present left delegates to its own deepEquals, which
            // receives comp.left even when that is null. Example: for a || b against a || c, the
            // operator and left checks pass and the right check returns false.
            if ((this.left == null && comp.left != null)
                    || (this.left != null && !this.left.deepEquals(comp.left, forceSameOrder))) {
                return false;
            }
            if ((this.right == null && comp.right != null)
                    || (this.right != null && !this.right.deepEquals(comp.right, forceSameOrder))) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean deepEqualsWithComments(Object o) {
        // Strict-order default, like deepEquals, but every node in both trees must also carry
        // matching comments.
        return this.deepEqualsWithComments(o, true);
    }

    @Override
    public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
        if (o instanceof ASTBooleanOrOpExpression) {
            ASTBooleanOrOpExpression comp = (ASTBooleanOrOpExpression) o;
            // This node's comments and operator are checked through equalsWithComments before
            // either operand is visited.
            if (!this.equalsWithComments(comp)) {
                return false;
            }
            if ((this.left == null && comp.left != null)
                    || (this.left != null && !this.left.deepEqualsWithComments(comp.left, forceSameOrder))) {
                return false;
            }
            if ((this.right == null && comp.right != null)
                    || (this.right != null && !this.right.deepEqualsWithComments(comp.right, forceSameOrder))) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean equalAttributes(Object o) {
        // Compares only the operator string, never operands or comments. A null operator equals
        // only another null operator.
        if (o instanceof ASTBooleanOrOpExpression) {
            ASTBooleanOrOpExpression comp = (ASTBooleanOrOpExpression) o;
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
        if (o instanceof ASTBooleanOrOpExpression) {
            ASTBooleanOrOpExpression comp = (ASTBooleanOrOpExpression) o;
            if (!this.equalAttributes(comp)) {
                return false;
            }
            // Checking the sizes first lets the loop call two.next() without hasNext, since both
            // iterators run out together. Comments must match pairwise by position, so the same
            // comments in a different order make the nodes unequal.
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
            // The iterators are reused for the post-comment lists, which are checked the same way.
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
    public ASTBooleanOrOpExpression deepClone() {
        // Clones into the blank node supplied by _construct.
        return deepClone(_construct());
    }

    /**
     * Fills the given node and returns it, so a caller may supply its own instance. Both operands
     * must be non-null, because deepClone is called on each of them. The operator String is
     * shared, which is harmless because Java strings are immutable.
     */
    public ASTBooleanOrOpExpression deepClone(ASTBooleanOrOpExpression result) {
        // Base node state is copied first, then the fields declared in this class.
        super.deepClone(result);
        result.setLeft(this.getLeft().deepClone());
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
     * @see de.melbero.expressions.commonexpressions._ast.ASTCommonExpressionsNode#accept(de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser)
     */
    @Override
    public void accept(de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser visitor) {
        // Double dispatch: the traverser's handle overload for this node type decides how the node
        // and its operands are visited.
        visitor.handle(this);
    }

    @Override
    public void accept(de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser visitor) {
        // Each wider-typed accept works this way. If the traverser is in fact a
        // CommonExpressionsTraverser, it is narrowed and dispatched as above. Otherwise Log.error
        // reports the mismatch, handle is never called, and nothing in this subtree is visited.
        if (visitor instanceof de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) {
            this.accept((de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser) visitor);
        } else {
            Log.error("0xA7000x77591 AST node type ASTBooleanOrOpExpression expected a "
                    + "visitor of type de.melbero.expressions.commonexpressions._visitor."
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
            Log.error("0xA7000x44811 AST node type ASTBooleanOrOpExpression expected a "
                    + "visitor of type de.melbero.expressions.commonexpressions._visitor."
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
            Log.error("0xA7000x58920 AST node type ASTBooleanOrOpExpression expected a "
                    + "visitor of type de.melbero.expressions.commonexpressions._visitor."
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
            Log.error("0xA7000x42327 AST node type ASTBooleanOrOpExpression expected a "
                    + "visitor of type de.melbero.expressions.commonexpressions._visitor."
                    + "CommonExpressionsTraverser, but got de.melbero.visitor.ITraverser. "
                    + "Visitors of a super language may not be used on ASTs containing "
                    + "nodes of the sub language. Use a visitor of the sub language.");
        }
    }

    protected ASTBooleanOrOpExpression _construct() {
        // Supplies the blank target node that deepClone() fills, obtained through the mill's
        // builder rather than the protected constructor.
        return de.melbero.expressions.commonexpressions.CommonExpressionsMill
                .booleanOrOpExpressionBuilder().uncheckedBuild();
    }

    /**
     * Method getEnclosingScope.
     * <hr>
     *
     * @return the enclosingScope of node ASTBooleanOrOpExpression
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
     * @param enclosingScope of node ASTBooleanOrOpExpression
     */
    @Override
    public void setEnclosingScope(de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope enclosingScope) {
        // Stores the argument unchanged, null included.
        this.enclosingScope = enclosingScope;
    }

    @Override
    public void setEnclosingScope(de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope enclosingScope) {
        // A wider scope type is accepted only when the object also implements
        // ICommonExpressionsScope. Otherwise the stored scope stays as it was and an error is
        // logged.
        if (enclosingScope instanceof de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope) {
            this.enclosingScope = (de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope) enclosingScope;
        } else {
            Log.error("0xA7005x35499 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope. " +
                    "Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
        }
    }

    @Override
    public void setEnclosingScope(de.melbero.mcbasics._symboltable.IMCBasicsScope enclosingScope) {
        // Same narrowing for MCBasics scopes.
        if (enclosingScope instanceof de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope) {
            this.enclosingScope = (de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope) enclosingScope;
        } else {
            Log.error("0xA7005x35500 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope. " +
                    "Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
        }
    }

    @Override
    public void setEnclosingScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope enclosingScope) {
        // Same narrowing for MCLiteralsBasis scopes.
        if (enclosingScope instanceof de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope) {
            this.enclosingScope = (de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope) enclosingScope;
        } else {
            Log.error("0xA7005x35501 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope. " +
                    "Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope");
        }
    }

}
