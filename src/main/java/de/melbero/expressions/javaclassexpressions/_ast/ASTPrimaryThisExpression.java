/*
 * A syntax-tree node that carries no data of its own beyond the scope it sits in, plus the
 * comments held by ASTCNode. Because it has no attributes, any two instances count as equal unless
 * comments are compared, and then both comment lists must match in size and order. Visitors and
 * scopes of broader types are accepted only when their runtime type is the sub-language one.
 * Matching visitors are forwarded to JavaClassExpressionsTraverser.handle, and matching scopes are
 * stored. Anything else produces a Log.error message and no other effect.
 */
package de.melbero.expressions.javaclassexpressions._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.expressions.javaclassexpressions.JavaClassExpressionsMill;
import de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;

public class ASTPrimaryThisExpression extends ASTCNode
        implements ASTExpression, ASTJavaClassExpressionsNode {

    /**
     * Holds the enclosing scope, which is null until set. Only IJavaClassExpressionsScope values
     * are ever assigned, whichever setter overload is used.
     */
    protected IJavaClassExpressionsScope enclosingScope;

    /**
     * Protected constructor; _construct creates instances through the mill instead.
     */
    protected ASTPrimaryThisExpression() {
    }

    @Override
    public boolean deepEquals(Object o) {
        // Passes the ordered flag, which has no effect because there are no children to order.
        return deepEquals(o, true);
    }

    @Override
    public boolean deepEquals(Object o, boolean forceSameOrder) {
        // Matches any instance of this type, including subclasses, without looking at comments or
        // the enclosing scope; null gives false.
        if (o instanceof ASTPrimaryThisExpression) {
            return true;
        }
        return false;
    }

    @Override
    public boolean deepEqualsWithComments(Object o) {
        // Delegates with ordered comparison, mirroring deepEquals.
        return deepEqualsWithComments(o, true);
    }

    /**
     * Returns true for an instance of this type whose pre- and post-comments match, as in
     * equalsWithComments.
     */
    @Override
    public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
        if (o instanceof ASTPrimaryThisExpression) {
            return equalsWithComments(o);
        }
        return false;
    }

    @Override
    public boolean equalAttributes(Object o) {
        // There are no attributes, so two instances always have equal attributes; anything that is
        // not an instance of this type, null included, does not.
        if (o instanceof ASTPrimaryThisExpression) {
            return true;
        }
        return false;
    }

    @Override
    public boolean equalsWithComments(Object o) {
        if (o instanceof ASTPrimaryThisExpression) {
            ASTPrimaryThisExpression comp = (ASTPrimaryThisExpression) o;
            // Attribute equality comes first; for this type it can only fail on a type mismatch,
            // which was already excluded.
            if (!equalAttributes(comp)) {
                return false;
            }
            // The size check has to come first, because the loop below advances it2 without
            // calling hasNext. Lists of length 2 and 3, for instance, return false here before any
            // element is read.
            if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
                return false;
            }
            Iterator<Comment> it1 = this.get_PreCommentList().iterator();
            Iterator<Comment> it2 = comp.get_PreCommentList().iterator();
            // Walks both lists in step and returns false at the first pair that Comment.equals
            // rejects. Equal sizes guarantee both iterators end together.
            while (it1.hasNext()) {
                if (!it1.next().equals(it2.next())) {
                    return false;
                }
            }
            // Post-comments are checked the same way as pre-comments, first by size and then
            // element by element.
            if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
                return false;
            }
            Iterator<Comment> it1_ = this.get_PostCommentList().iterator();
            Iterator<Comment> it2_ = comp.get_PostCommentList().iterator();
            while (it1_.hasNext()) {
                if (!it1_.next().equals(it2_.next())) {
                    return false;
                }
            }
            // Reached only when the type, both comment counts and every comment pair agree.
            return true;
        }
        return false;
    }

    @Override
    public ASTPrimaryThisExpression deepClone() {
        // Builds an empty node through _construct and lets the overload below copy inherited state
        // into it.
        return deepClone(_construct());
    }

    public ASTPrimaryThisExpression deepClone(ASTPrimaryThisExpression result) {
        // All copying is left to ASTCNode.deepClone, since this type adds no children or
        // attributes of its own. The passed-in result is returned, not a new object.
        super.deepClone(result);
        return result;
    }

    @Override
    public void accept(JavaClassExpressionsTraverser visitor) {
        // Hands the node to the traverser, whose handle method governs any further visiting.
        visitor.handle(this);
    }

    public void accept(CommonExpressionsTraverser visitor) {
        // Accepts a visitor declared as CommonExpressionsTraverser only when it also implements
        // JavaClassExpressionsTraverser. Otherwise it logs an error and does not visit.
        if(visitor instanceof JavaClassExpressionsTraverser) {
            accept((JavaClassExpressionsTraverser) visitor);
        }
        else {
            Log.error("0xA7000"
                + "x60428 AST node type ASTPrimaryThisExpression"
                + " expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser"
                + ", but got de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser"
                + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language."
                + " Use a visitor of the sub language.");
        }
    }

    @Override
    public void accept(ExpressionsBasisTraverser visitor) {
        // Follows the same pattern for ExpressionsBasisTraverser, with a separate error code so
        // that each rejected visitor type can be told apart in the log.
        if(visitor instanceof JavaClassExpressionsTraverser) {
            accept((JavaClassExpressionsTraverser) visitor);
        }
        else {
            Log.error("0xA7000"
                + "x46979 AST node type ASTPrimaryThisExpression"
                + " expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser"
                + ", but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser"
                + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language."
                + " Use a visitor of the sub language.");
        }
    }

    public void accept(MCBasicsTraverser visitor) {
        // A visitor typed as MCBasicsTraverser gets the same check.
        if(visitor instanceof JavaClassExpressionsTraverser) {
            accept((JavaClassExpressionsTraverser) visitor);
        }
        else {
            Log.error("0xA7000"
                + "x96517 AST node type ASTPrimaryThisExpression"
                + " expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser"
                + ", but got de.melbero.mcbasics._visitor.MCBasicsTraverser"
                + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language."
                + " Use a visitor of the sub language.");
        }
    }

    public void accept(MCLiteralsBasisTraverser visitor) {
        if(visitor instanceof JavaClassExpressionsTraverser) {
            // A visitor typed as MCLiteralsBasisTraverser gets the same check.
            accept((JavaClassExpressionsTraverser) visitor);
        }
        else {
            Log.error("0xA7000"
                + "x40874 AST node type ASTPrimaryThisExpression"
                + " expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser"
                + ", but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser"
                + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language."
                + " Use a visitor of the sub language.");
        }
    }

    @Override
    public void accept(ITraverser visitor){
        // Even the generic ITraverser entry must pass the sub-language type check before handle is
        // reached.
        if(visitor instanceof JavaClassExpressionsTraverser) {
            accept((JavaClassExpressionsTraverser) visitor);
        }
        else {
            Log.error("0xA7000"
                + "x02885 AST node type ASTPrimaryThisExpression"
                + " expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser"
                + ", but got de.melbero.visitor.ITraverser"
                + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language."
                + " Use a visitor of the sub language.");
        }
    }

    protected ASTPrimaryThisExpression _construct() {
        // Obtains a new, empty instance from the mill's builder for use in deepClone.
        return JavaClassExpressionsMill.primaryThisExpressionBuilder().uncheckedBuild();
    }

    @Override
    public IJavaClassExpressionsScope getEnclosingScope() {
        // Returns whatever the last successful setter stored, or null if none has run.
        return this.enclosingScope;
    }

    public void setEnclosingScope(IJavaClassExpressionsScope scope) {
        // Assigns directly with no check; null is stored as given.
        this.enclosingScope = scope;
    }

    public void setEnclosingScope(ICommonExpressionsScope scope) {
        // Narrows a CommonExpressions scope by runtime type. On failure, null included, an error
        // is logged and the previous scope remains.
        if(scope instanceof IJavaClassExpressionsScope) {
            this.enclosingScope = (IJavaClassExpressionsScope) scope;
        } else
            Log.error("0xA7005x19036 The EnclosingScope form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }

    @Override
    public void setEnclosingScope(IExpressionsBasisScope scope) {
        // Performs the same narrowing for IExpressionsBasisScope, which has its own error code.
        if(scope instanceof IJavaClassExpressionsScope) {
            this.enclosingScope = (IJavaClassExpressionsScope) scope;
        } else
            Log.error("0xA7005x19037 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }

    @Override
    public void setEnclosingScope(IMCBasicsScope scope) {
        // Performs the same narrowing for IMCBasicsScope, leaving the field unchanged when the
        // argument is refused.
        if(scope instanceof IJavaClassExpressionsScope) {
            this.enclosingScope = (IJavaClassExpressionsScope) scope;
        } else
            Log.error("0xA7005x19038 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }

    @Override
    public void setEnclosingScope(IMCLiteralsBasisScope scope) {
        // Performs the same narrowing for IMCLiteralsBasisScope.
        if(scope instanceof IJavaClassExpressionsScope) {
            this.enclosingScope = (IJavaClassExpressionsScope) scope;
        } else
            Log.error("0xA7005x19039 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
}
