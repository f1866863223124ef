/*
 * An AST node with no attributes or children of its own: apart from what ASTCNode supplies, it
 * stores only the scope it belongs to. Equality therefore reduces to a type test, followed by an
 * ordered comparison of pre- and post-comments when comments count. Every accept overload leads
 * into JavaClassExpressionsTraverser.handle. Every setEnclosingScope overload narrows its argument
 * to IJavaClassExpressionsScope. In both cases, an argument that has only a wider type is refused
 * with Log.error and is not used.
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

public class ASTPrimarySuperExpression extends ASTCNode
        implements ASTExpression, ASTJavaClassExpressionsNode {

    /**
     * Holds the scope this node belongs to and stays null until a setter stores one. The setters
     * only ever store an IJavaClassExpressionsScope, so getEnclosingScope can return this narrow
     * type without a cast.
     */
    protected IJavaClassExpressionsScope enclosingScope;

    /**
     * Protected, so code outside the package and subclasses obtains instances through the mill, as
     * _construct does.
     */
    protected ASTPrimarySuperExpression() {
    }

    @Override
    public boolean deepEquals(Object o) {
        // Defaults to ordered comparison, although the flag changes nothing here because the node
        // has no child lists.
        return deepEquals(o, true);
    }

    @Override
    public boolean deepEquals(Object o, boolean forceSameOrder) {
        // Any instance of this type matches, since there are no attributes or children to compare.
        // Comments and the enclosing scope are ignored, and null fails the instanceof test, giving
        // false.
        if (o instanceof ASTPrimarySuperExpression) {
            return true;
        }
        return false;
    }

    @Override
    public boolean deepEqualsWithComments(Object o) {
        // Uses the same ordered default as deepEquals.
        return deepEqualsWithComments(o, true);
    }

    /**
     * Returns true for an instance of this type whose pre- and post-comment lists equal this
     * node's, as decided by equalsWithComments.
     */
    @Override
    public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
        if (o instanceof ASTPrimarySuperExpression) {
            return equalsWithComments(o);
        }
        return false;
    }

    @Override
    public boolean equalAttributes(Object o) {
        // No fields take part, so the answer depends only on the runtime type. Because instanceof
        // also accepts subclasses, a subclass instance passes too.
        if (o instanceof ASTPrimarySuperExpression) {
            return true;
        }
        return false;
    }

    @Override
    public boolean equalsWithComments(Object o) {
        if (o instanceof ASTPrimarySuperExpression) {
            ASTPrimarySuperExpression comp = (ASTPrimarySuperExpression) o;
            // The attribute check runs first; with no attributes, it only repeats the type test
            // already passed.
            if (!equalAttributes(comp)) {
                return false;
            }
            // Sizes are compared before iterating, and this is what lets the loop call it2.next()
            // without hasNext: with equal sizes, the second iterator cannot run out first. For
            // example, pre-comment lists [a, b] and [a] stop here with false.
            if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
                return false;
            }
            Iterator<Comment> it1 = this.get_PreCommentList().iterator();
            Iterator<Comment> it2 = comp.get_PreCommentList().iterator();
            // Compares position by position with Comment.equals, so [a, b] against [b, a] is false
            // and order matters.
            while (it1.hasNext()) {
                if (!it1.next().equals(it2.next())) {
                    return false;
                }
            }
            // Post-comments get the same size-then-order check, and both lists must match for a
            // true result.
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
            return true;
        }
        return false;
    }

    @Override
    public ASTPrimarySuperExpression deepClone() {
        // Gets a blank instance from _construct and lets the overload below fill it.
        return deepClone(_construct());
    }

    public ASTPrimarySuperExpression deepClone(ASTPrimarySuperExpression result) {
        // Inherited state is copied by ASTCNode.deepClone, since this type has no own fields or
        // children to copy. Taking a caller-made result lets a subclass pass its own instance
        // through this step.
        super.deepClone(result);
        return result;
    }

    @Override
    public void accept(JavaClassExpressionsTraverser visitor) {
        // The only overload that actually dispatches; the traverser's handle method decides how
        // the walk continues for this node.
        visitor.handle(this);
    }

    public void accept(CommonExpressionsTraverser visitor) {
        // A visitor passed under a super-language type is still accepted if its runtime type also
        // implements JavaClassExpressionsTraverser, and the cast then selects the dispatching
        // overload. Otherwise the node is not visited and only an error is logged.
        if(visitor instanceof JavaClassExpressionsTraverser) {
            accept((JavaClassExpressionsTraverser) visitor);
        }
        else {
            Log.error("0xA7000"
                + "x34002 AST node type ASTPrimarySuperExpression"
                + " expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser"
                + ", but got de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser"
                + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language."
                + " Use a visitor of the sub language.");
        }
    }

    @Override
    public void accept(ExpressionsBasisTraverser visitor) {
        // Same runtime check as the other overloads; only the error code and the named visitor
        // type differ.
        if(visitor instanceof JavaClassExpressionsTraverser) {
            accept((JavaClassExpressionsTraverser) visitor);
        }
        else {
            Log.error("0xA7000"
                + "x02091 AST node type ASTPrimarySuperExpression"
                + " expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser"
                + ", but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser"
                + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language."
                + " Use a visitor of the sub language.");
        }
    }

    public void accept(MCBasicsTraverser visitor) {
        // A plain MCBasicsTraverser without the sub-language interface ends in the error branch,
        // not in handle.
        if(visitor instanceof JavaClassExpressionsTraverser) {
            accept((JavaClassExpressionsTraverser) visitor);
        }
        else {
            Log.error("0xA7000"
                + "x90769 AST node type ASTPrimarySuperExpression"
                + " expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser"
                + ", but got de.melbero.mcbasics._visitor.MCBasicsTraverser"
                + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language."
                + " Use a visitor of the sub language.");
        }
    }

    public void accept(MCLiteralsBasisTraverser visitor) {
        // Same routing, here for visitors typed as MCLiteralsBasisTraverser.
        if(visitor instanceof JavaClassExpressionsTraverser) {
            accept((JavaClassExpressionsTraverser) visitor);
        }
        else {
            Log.error("0xA7000"
                + "x42388 AST node type ASTPrimarySuperExpression"
                + " expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser"
                + ", but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser"
                + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language."
                + " Use a visitor of the sub language.");
        }
    }

    @Override
    public void accept(ITraverser visitor){
        // The most general entry point: any ITraverser reaches handle only through the same
        // instanceof check.
        if(visitor instanceof JavaClassExpressionsTraverser) {
            accept((JavaClassExpressionsTraverser) visitor);
        }
        else {
            Log.error("0xA7000"
                + "x91429 AST node type ASTPrimarySuperExpression"
                + " expected a visitor of type de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser"
                + ", but got de.melbero.visitor.ITraverser"
                + ". Visitors of a super language may not be used on ASTs containing nodes of the sub language."
                + " Use a visitor of the sub language.");
        }
    }

    protected ASTPrimarySuperExpression _construct() {
        // Creates the empty instance that deepClone fills, taking it from the mill's builder
        // rather than the protected constructor.
        return JavaClassExpressionsMill.primarySuperExpressionBuilder().uncheckedBuild();
    }

    @Override
    public IJavaClassExpressionsScope getEnclosingScope() {
        // Returns null until one of the setters has stored a scope.
        return this.enclosingScope;
    }

    public void setEnclosingScope(IJavaClassExpressionsScope scope) {
        // Stores its argument without any check, so this is the only overload that can reset the
        // scope to null.
        this.enclosingScope = scope;
    }

    public void setEnclosingScope(ICommonExpressionsScope scope) {
        // A null argument fails instanceof, so it is logged as an error and the current scope is
        // kept. A wider-typed scope that does not also implement IJavaClassExpressionsScope is
        // refused the same way.
        if(scope instanceof IJavaClassExpressionsScope) {
            this.enclosingScope = (IJavaClassExpressionsScope) scope;
        } else
            Log.error("0xA7005x34388 The EnclosingScope form type de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }

    @Override
    public void setEnclosingScope(IExpressionsBasisScope scope) {
        // Same narrowing for IExpressionsBasisScope arguments; a refused argument leaves the field
        // untouched.
        if(scope instanceof IJavaClassExpressionsScope) {
            this.enclosingScope = (IJavaClassExpressionsScope) scope;
        } else
            Log.error("0xA7005x34410 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }

    @Override
    public void setEnclosingScope(IMCBasicsScope scope) {
        // Same narrowing for IMCBasicsScope arguments.
        if(scope instanceof IJavaClassExpressionsScope) {
            this.enclosingScope = (IJavaClassExpressionsScope) scope;
        } else
            Log.error("0xA7005x34411 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }

    @Override
    public void setEnclosingScope(IMCLiteralsBasisScope scope) {
        // Same narrowing for IMCLiteralsBasisScope arguments, logging its own error code when the
        // argument is refused.
        if(scope instanceof IJavaClassExpressionsScope) {
            this.enclosingScope = (IJavaClassExpressionsScope) scope;
        } else
            Log.error("0xA7005x34412 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope");
    }
}
