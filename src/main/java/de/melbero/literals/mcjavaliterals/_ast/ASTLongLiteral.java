package de.melbero.literals.mcjavaliterals._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.literals.MCLiteralsDecoder;
import de.melbero.literals.mccommonliterals._ast.ASTNumericLiteral;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.literals.mcjavaliterals.MCJavaLiteralsMill;
import de.melbero.literals.mcjavaliterals._symboltable.IMCJavaLiteralsScope;
import de.melbero.literals.mcjavaliterals._visitor.MCJavaLiteralsTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;

/**
 * AST node for a Java long literal. Only the literal's source text is stored, and the long value
 * is derived from it on demand. Equality and cloning therefore depend only on that text plus the
 * inherited comments and attributes.
 */
public class ASTLongLiteral extends ASTCNode implements ASTNumericLiteral, ASTMCJavaLiteralsNode {

    /**
     * The literal text as written. It is the single attribute read by getValue, equalAttributes
     * and deepClone.
     */
    protected String source;
    /**
     * Narrowly typed scope. Super-language setters store a scope here only if it already
     * implements this type.
     */
    protected IMCJavaLiteralsScope enclosingScope;

    // Constructors ----------------------------------------------------
    protected ASTLongLiteral(){}


    // Methods ---------------------------------------------------------
    /**
     * Returns long value of this LongLiteral
     *
     * @return long representing this LongLiteral
     */
    public long getValue() {
        // Decoded from the current source on every call, with no caching. Changing the source
        // through setSource changes the result at once.
        return MCLiteralsDecoder.decodeLong(getSource());
    }

    // De/Serialize ----------------------------------------------------

    /**
     * Recursive check for equality of this ASTLongLiteral with another object
     *
     * @param o another Object
     * @return true, if this object and its attributes and its component
     * objects are equal to the other object and its attributes and component
     * objects. Noncomputable values do not need to be equal.
     */
    @Override
    public boolean deepEquals(Object o) {
        // The true flag has no effect, because this node holds no lists.
        return deepEquals(o, true);
    }

    /**
     * Recursive check for equality of this ASTLongLiteral with another object
     *
     * @param o             another Object
     * @param forceSameOrder ignored, since no Lists exist
     * @return true, if this object and its attributes and its component
     * objects are equal to the other object and its attributes and component
     * objects. Noncomputable values do not need to be equal.
     */
    @Override
    public boolean deepEquals(Object o, boolean forceSameOrder) {
        // Other node types are unequal even with the same text. The enclosing scope and comments
        // play no part in this check.
        if (o instanceof ASTLongLiteral) {
            ASTLongLiteral comp = (ASTLongLiteral) o;
            if (!equalAttributes(comp)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Recursive check for equality of this ASTLongLiteral with another object
     *
     * @param o another Object
     * @return true, if this object and its attributes and its component
     * objects are equal to the other object and its attributes and component
     * objects. Noncomputable values do not need to be equal.
     */
    @Override
    public boolean deepEqualsWithComments(Object o) {
        return deepEqualsWithComments(o, true);
    }

    /**
     * Recursive check for equality of this ASTLongLiteral with another object
     *
     * @param o             another Object
     * @param forceSameOrder ignored, since no Lists exist
     * @return true, if this object and its attributes and its component
     * objects are equal to the other object and its attributes and component
     * objects. Noncomputable values do not need to be equal.
     */
    @Override
    public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
        // Like deepEquals, but pre- and post-comments must also match.
        if (o instanceof ASTLongLiteral) {
            ASTLongLiteral comp = (ASTLongLiteral) o;
            if (!equalsWithComments(comp)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Equality check between non-AST attributes of this ASTLongLiteral and input
     *
     * @param o input object
     * @return true, if all non-AST attributes of this ASTLongLiteral and input are equal
     */
    @Override
    public boolean equalAttributes(Object o) {
        if (o instanceof ASTLongLiteral) {
            ASTLongLiteral comp = (ASTLongLiteral) o;
            // Null-safe text comparison. Both null counts as equal, and null against non-null is
            // unequal either way round. Text is compared rather than value, so differently written
            // sources that decode to the same long are unequal.
            if ((this.source == null && comp.source != null) || (this.source != null && !this.source.equals(comp.source))) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Equality check between non-AST attributes of this ASTLongLiteral and input
     * also regarding pre- and post-comments
     *
     * @param o input object
     * @return true, if all non-AST attributes and comments of this ASTLongLiteral and input are equal
     */
    @Override
    public boolean equalsWithComments(Object o) {
        if (o instanceof ASTLongLiteral) {
            ASTLongLiteral comp = (ASTLongLiteral) o;
            if (!equalAttributes(comp)) {
                return false;
            }
            // Equal sizes are checked before iterating, so two.next() cannot be called past the
            // end of the other list.
            if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
                return false;
            }
            Iterator<Comment> one = this.get_PreCommentList().iterator();
            Iterator<Comment> two = comp.get_PreCommentList().iterator();
            while (one.hasNext()) {
                // Pairwise, order-sensitive comparison of pre-comments.
                if (!one.next().equals(two.next())) {
                    return false;
                }
            }
            // Post-comments use the same size-then-position rule.
            if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
                return false;
            }
            Iterator<Comment> one2 = this.get_PostCommentList().iterator();
            Iterator<Comment> two2 = comp.get_PostCommentList().iterator();
            while (one2.hasNext()) {
                if (!one2.next().equals(two2.next())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Deep clone of this ASTLongLiteral
     *
     * @return result deep clone of this ASTLongLiteral and - recursively - of all its attributes
     * (including inherited attributes)
     */
    @Override
    public ASTLongLiteral deepClone() {
        // _construct supplies the target, so a subclass overriding it gets clones of its own type.
        return deepClone(_construct());
    }

    /**
     * Deep clone of this ASTLongLiteral
     *
     * @param result deep clone of this ASTLongLiteral (including inherited attributes)
     * @return result deep clone of this ASTLongLiteral and - recursively - of all its attributes
     * (including inherited attributes)
     */
    public ASTLongLiteral deepClone(ASTLongLiteral result) {
        // Inherited attributes are copied before the source. The enclosing scope is not copied, so
        // the clone has none until one is set.
        super.deepClone(result);
        // Sharing the String reference is enough, since strings are immutable.
        result.setSource(this.getSource());
        return result;
    }

    // Getters ---------------------------------------------------------
    /**
     * Getter for source
     *
     * @return String representation of the LongLiteral
     */
    public String getSource() {
        return this.source;
    }

    // Setters ---------------------------------------------------------

    /**
     * Setter for source
     *
     * @param source LongLiteral in String form
     */
    public void setSource(String source) {
        this.source = source;
    }

    // Visitor methods ------------------------------------------------------------------

    /**
     * Handles the traversion of the subLanguage visitor
     *
     * @param visitor The subLanguage visitor to be called on this node
     */
    @Override
    public void accept(MCJavaLiteralsTraverser visitor) {
        // Actually visits the node. Every other accept overload either forwards here or logs an
        // error.
        visitor.handle(this);
    }


    /**
     * Forwards only when the traverser's runtime type is MCJavaLiteralsTraverser. Otherwise an
     * error is logged and the node is not visited.
     */
    @Override
    public void accept(MCCommonLiteralsTraverser visitor) {
        if (visitor instanceof MCJavaLiteralsTraverser) {
            accept((MCJavaLiteralsTraverser) visitor); // Top Hierarchy
        } else {
            Log.error("0xA7000" + "x54924 AST node type ASTLongLiteral expected a visitor of type " +
                    "de.melbero.literals.mcjavaliterals._visitor.MCJavaLiteralsTraverser, but got " +
                    "de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser. Visitors of a super " +
                    "language may not be used on ASTs containing nodes of the sub language. " +
                    "Use a visitor of the sub language.");
        }
    }


    /**
     * The basics traverser gets the same check: forward if the type fits, else log an error and
     * skip the node.
     */
    public void accept(MCBasicsTraverser visitor) {
        if (visitor instanceof MCJavaLiteralsTraverser) {
            accept((MCJavaLiteralsTraverser) visitor); // Top Hierarchy
        } else {
            Log.error("0xA7000" + "x92711 AST node type ASTLongLiteral expected a visitor of type " +
                    "de.melbero.literals.mcjavaliterals._visitor.MCJavaLiteralsTraverser, but got " +
                    "de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super " +
                    "language may not be used on ASTs containing nodes of the sub language. " +
                    "Use a visitor of the sub language.");
        }
    }


    @Override
    public void accept(MCLiteralsBasisTraverser visitor) {
        if (visitor instanceof MCJavaLiteralsTraverser) {
            accept((MCJavaLiteralsTraverser) visitor); // Top Hierarchy
        } else {
            Log.error("0xA7000" + "x18934 AST node type ASTLongLiteral expected a visitor of type " +
                    "de.melbero.literals.mcjavaliterals._visitor.MCJavaLiteralsTraverser, but got " +
                    "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super " +
                    "language may not be used on ASTs containing nodes of the sub language. " +
                    "Use a visitor of the sub language.");
        }
    }


    @Override
    public void accept(ITraverser visitor) {
        // Same check for the most general traverser type.
        if(visitor instanceof MCJavaLiteralsTraverser) {
            accept((MCJavaLiteralsTraverser) visitor); // Top Hierarchy
        } else {
            Log.error("0xA7000" + "x09950 AST node type ASTLongLiteral expected a visitor of type " +
                    "de.melbero.literals.mcjavaliterals._visitor.MCJavaLiteralsTraverser, but got " +
                    "de.melbero.visitor.ITraverser. Visitors of a super " +
                    "language may not be used on ASTs containing nodes of the sub language. " +
                    "Use a visitor of the sub language.");
        }
    }

    protected ASTLongLiteral _construct() {
        // Empty target for deepClone. deepClone(result) sets the source afterwards.
        return MCJavaLiteralsMill.longLiteralBuilder().uncheckedBuild();
    }

    /**
     * return an Enclosing Scope
     *
     */

    @Override
    public IMCJavaLiteralsScope getEnclosingScope() {
        // Null until one of the setters has assigned a scope.
        return enclosingScope;
    }

    /**
     * set an enclosing Scope to this
     *
     */

    public void setEnclosingScope(IMCJavaLiteralsScope enclosingScope) {
        // Stores the argument unchecked, null included. Only this overload can clear the scope.
        this.enclosingScope = enclosingScope;
    }

    /**
     * Narrowing setter. Anything that is not an IMCJavaLiteralsScope, null included, logs an error
     * and keeps the previous scope.
     */
    @Override
    public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope) {
        if (enclosingScope instanceof IMCJavaLiteralsScope) {
            this.enclosingScope = (IMCJavaLiteralsScope) enclosingScope;
        }else {
            Log.error("0xA7005" + "x25107 The EnclosingScope form type " +
                    "de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope " +
                    "could not be casted to the type de.melbero.literals.mcjavaliterals._symboltable.IMCJavaLiteralsScope. " +
                    "Please call the Method setEnclosingScope with a parameter form type " +
                    "de.melbero.literals.mcjavaliterals._symboltable.IMCJavaLiteralsScope");
        }
    }

    /**
     * Same narrowing rule for a basics scope. Null logs an error rather than clearing.
     */
    @Override
    public void setEnclosingScope(IMCBasicsScope enclosingScope) {
        if (enclosingScope instanceof IMCJavaLiteralsScope) {
            this.enclosingScope = (IMCJavaLiteralsScope) enclosingScope;
        }else {
            Log.error("0xA7005" + "x25108 The EnclosingScope form type " +
                    "de.melbero.mcbasics._symboltable.IMCBasicsScope " +
                    "could not be casted to the type de.melbero.literals.mcjavaliterals._symboltable.IMCJavaLiteralsScope. " +
                    "Please call the Method setEnclosingScope with a parameter form type " +
                    "de.melbero.literals.mcjavaliterals._symboltable.IMCJavaLiteralsScope");
        }
    }

    /**
     * Same narrowing rule for a literals-basis scope. Null logs an error rather than clearing.
     */
    @Override
    public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
        if (enclosingScope instanceof IMCJavaLiteralsScope) {
            this.enclosingScope = (IMCJavaLiteralsScope) enclosingScope;
        }else {
            Log.error("0xA7005" + "x25109 The EnclosingScope form type " +
                    "de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope " +
                    "could not be casted to the type de.melbero.literals.mcjavaliterals._symboltable.IMCJavaLiteralsScope. " +
                    "Please call the Method setEnclosingScope with a parameter form type " +
                    "de.melbero.literals.mcjavaliterals._symboltable.IMCJavaLiteralsScope");
        }
    }
}
