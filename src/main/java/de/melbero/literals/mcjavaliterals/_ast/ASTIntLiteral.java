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
 * AST node for a Java int literal. Only the literal's source text is stored. The numeric value is
 * derived from it on demand, so equality and cloning depend only on that text plus the inherited
 * comments and attributes.
 */
public class ASTIntLiteral extends ASTCNode implements ASTNumericLiteral, ASTMCJavaLiteralsNode {

    /**
     * The literal text as it was written. It is the only state that getValue, equalAttributes and
     * deepClone read.
     */
    protected String source;
    /**
     * Typed to the Java-literals scope. The super-language setters store a scope here only when it
     * already has this type.
     */
    protected IMCJavaLiteralsScope enclosingScope;

    // Constructors ----------------------------------------------------

    protected ASTIntLiteral(){}

    // Methods ---------------------------------------------------------

    /**
     * Returns int value of this IntLiteral
     *
     * @return int representing this IntLiteral
     */
    public int getValue() {
        // Decoded anew on every call, with nothing cached. A later setSource is reflected
        // immediately, and the result depends only on the current source.
        return MCLiteralsDecoder.decodeInt(getSource());
    }

    // De/Serialize ----------------------------------------------------

    /**
     * Recursive check for equality of this ASTIntLiteral with another object
     *
     * @param o another Object
     * @return true, if this object and its attributes and its component
     * objects are equal to the other object and its attributes and component
     * objects. Noncomputable values do not need to be equal.
     */
    @Override
    public boolean deepEquals(Object o) {
        // Passing true changes nothing, because the order flag has no lists to act on.
        return deepEquals(o, true);
    }

    /**
     * Recursive check for equality of this ASTIntLiteral with another object
     *
     * @param o             another Object
     * @param forceSameOrder ignored, since no Lists exist
     * @return true, if this object and its attributes and its component
     * objects are equal to the other object and its attributes and component
     * objects. Noncomputable values do not need to be equal.
     */
    @Override
    public boolean deepEquals(Object o, boolean forceSameOrder) {
        // The type check comes first, so any other node kind is unequal even with identical text.
        // Comments and the enclosing scope are not compared here.
        if (o instanceof ASTIntLiteral) {
            ASTIntLiteral comp = (ASTIntLiteral) o;
            if (!equalAttributes(comp)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Recursive check for equality of this ASTIntLiteral with another object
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
     * Recursive check for equality of this ASTIntLiteral with another object
     *
     * @param o             another Object
     * @param forceSameOrder ignored, since no Lists exist
     * @return true, if this object and its attributes and its component
     * objects are equal to the other object and its attributes and component
     * objects. Noncomputable values do not need to be equal.
     */
    @Override
    public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
        // Same as deepEquals, except that pre- and post-comments must also match.
        if (o instanceof ASTIntLiteral) {
            ASTIntLiteral comp = (ASTIntLiteral) o;
            if (!equalsWithComments(comp)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Equality check between non-AST attributes of this ASTIntLiteral and input
     *
     * @param o input object
     * @return true, if all non-AST attributes of this ASTIntLiteral and input are equal
     */
    @Override
    public boolean equalAttributes(Object o) {
        if (o instanceof ASTIntLiteral) {
            ASTIntLiteral comp = (ASTIntLiteral) o;
            // Null-safe text comparison. Two null sources are equal, and null against non-null is
            // unequal in either direction. The comparison is on text, not value, so two different
            // spellings that decode to the same int are unequal.
            if ((this.source == null && comp.source != null) || (this.source != null && !this.source.equals(comp.source))) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Equality check between non-AST attributes of this ASTIntLiteral and input
     * also regarding pre- and post-comments
     *
     * @param o input object
     * @return true, if all non-AST attributes and comments of this ASTIntLiteral and input are equal
     */
    @Override
    public boolean equalsWithComments(Object o) {
        if (o instanceof ASTIntLiteral) {
            ASTIntLiteral comp = (ASTIntLiteral) o;
            if (!equalAttributes(comp)) {
                return false;
            }
            // Checking sizes first means two.next() in the loop below cannot run past the end of
            // the other list.
            if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
                return false;
            }
            Iterator<Comment> one = this.get_PreCommentList().iterator();
            Iterator<Comment> two = comp.get_PreCommentList().iterator();
            while (one.hasNext()) {
                // Comments are matched pairwise by position, so the same comments in a different
                // order make the nodes unequal.
                if (!one.next().equals(two.next())) {
                    return false;
                }
            }
            // Post-comments follow the same rule: equal count, then positional equality.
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
     * Deep clone of this ASTIntLiteral
     *
     * @return result deep clone of this ASTIntLiteral and - recursively - of all its attributes
     * (including inherited attributes)
     */
    @Override
    public ASTIntLiteral deepClone() {
        // The target comes from _construct, so a subclass that overrides it clones into its own
        // type.
        return deepClone(_construct());
    }

    /**
     * Deep clone of this ASTIntLiteral
     *
     * @param result deep clone of this ASTIntLiteral (including inherited attributes)
     * @return result deep clone of this ASTIntLiteral and - recursively - of all its attributes
     * (including inherited attributes)
     */
    public ASTIntLiteral deepClone(ASTIntLiteral result) {
        // Inherited attributes are copied first, then this node's own source. The enclosing scope
        // is not copied, so the clone starts without one.
        super.deepClone(result);
        // Strings are immutable, so sharing the reference gives an independent copy.
        result.setSource(this.getSource());
        return result;
    }

    // Getters ---------------------------------------------------------
    /**
     * Getter for source
     *
     * @return String representation of the IntLiteral
     */
    public String getSource() {
        return this.source;
    }

    // Setters ---------------------------------------------------------

    /**
     * Setter for source
     *
     * @param source IntLiteral in String form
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
        // The only overload that actually visits the node. All other accept variants either
        // forward here or log an error.
        visitor.handle(this);
    }


    /**
     * A super-language traverser is accepted only if the object is in fact an
     * MCJavaLiteralsTraverser. Otherwise an error is logged and the node is not visited.
     */
    @Override
    public void accept(MCCommonLiteralsTraverser visitor) {
        if (visitor instanceof MCJavaLiteralsTraverser) {
            accept((MCJavaLiteralsTraverser) visitor); // Top Hierarchy
        } else {
            Log.error("0xA7000" + "x52518 AST node type ASTIntLiteral expected a visitor of type " +
                    "de.melbero.literals.mcjavaliterals._visitor.MCJavaLiteralsTraverser, but got " +
                    "de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser. Visitors of a super " +
                    "language may not be used on ASTs containing nodes of the sub language. " +
                    "Use a visitor of the sub language.");
        }
    }


    /**
     * Same rule for the basics traverser: forward when the runtime type fits, else log an error
     * and skip the node.
     */
    public void accept(MCBasicsTraverser visitor) {
        if (visitor instanceof MCJavaLiteralsTraverser) {
            accept((MCJavaLiteralsTraverser) visitor); // Top Hierarchy
        } else {
            Log.error("0xA7000" + "x05133 AST node type ASTIntLiteral expected a visitor of type " +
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
            Log.error("0xA7000" + "x82544 AST node type ASTIntLiteral expected a visitor of type " +
                    "de.melbero.literals.mcjavaliterals._visitor.MCJavaLiteralsTraverser, but got " +
                    "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super " +
                    "language may not be used on ASTs containing nodes of the sub language. " +
                    "Use a visitor of the sub language.");
        }
    }


    @Override
    public void accept(ITraverser visitor) {
            // Same rule for the most general traverser type.
            if(visitor instanceof MCJavaLiteralsTraverser) {
                accept((MCJavaLiteralsTraverser) visitor); // Top Hierarchy
            } else {
            Log.error("0xA7000" + "x77695 AST node type ASTIntLiteral expected a visitor of type " +
                "de.melbero.literals.mcjavaliterals._visitor.MCJavaLiteralsTraverser, but got " +
                "de.melbero.visitor.ITraverser. Visitors of a super " +
                "language may not be used on ASTs containing nodes of the sub language. " +
                "Use a visitor of the sub language.");
            }
    }

    protected ASTIntLiteral _construct() {
        // Empty target for deepClone. Its source is filled in afterwards by deepClone(result).
        return MCJavaLiteralsMill.intLiteralBuilder().uncheckedBuild();
    }

    /**
     * return an Enclosing Scope
     *
     */

    @Override
    public IMCJavaLiteralsScope getEnclosingScope() {
        // Null until a scope has been set through one of the setters.
        return enclosingScope;
    }

    /**
     * set an enclosing Scope to this
     *
     */

    public void setEnclosingScope(IMCJavaLiteralsScope enclosingScope) {
        // Stores the argument as given, including null. This is the only overload that can clear
        // the scope.
        this.enclosingScope = enclosingScope;
    }

    /**
     * Narrowing setter. A non-matching scope, or null (instanceof is false for null), logs an
     * error and leaves the current scope unchanged.
     */
    @Override
    public void setEnclosingScope(IMCCommonLiteralsScope enclosingScope) {
        if (enclosingScope instanceof IMCJavaLiteralsScope) {
            this.enclosingScope = (IMCJavaLiteralsScope) enclosingScope;
        }else {
            Log.error("0xA7005" + "x18868 The EnclosingScope form type " +
                    "de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope " +
                    "could not be casted to the type de.melbero.literals.mcjavaliterals._symboltable.IMCJavaLiteralsScope. " +
                    "Please call the Method setEnclosingScope with a parameter form type " +
                    "de.melbero.literals.mcjavaliterals._symboltable.IMCJavaLiteralsScope");
        }
    }

    /**
     * Same narrowing rule for a basics scope. Passing null logs an error instead of clearing.
     */
    @Override
    public void setEnclosingScope(IMCBasicsScope enclosingScope) {
        if (enclosingScope instanceof IMCJavaLiteralsScope) {
            this.enclosingScope = (IMCJavaLiteralsScope) enclosingScope;
        }else {
            Log.error("0xA7005" + "x18869 The EnclosingScope form type " +
                    "de.melbero.mcbasics._symboltable.IMCBasicsScope " +
                    "could not be casted to the type de.melbero.literals.mcjavaliterals._symboltable.IMCJavaLiteralsScope. " +
                    "Please call the Method setEnclosingScope with a parameter form type " +
                    "de.melbero.literals.mcjavaliterals._symboltable.IMCJavaLiteralsScope");
        }
    }

    /**
     * Same narrowing rule for a literals-basis scope. Passing null logs an error instead of
     * clearing.
     */
    @Override
    public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
        if (enclosingScope instanceof IMCJavaLiteralsScope) {
            this.enclosingScope = (IMCJavaLiteralsScope) enclosingScope;
        }else {
            Log.error("0xA7005" + "x18870 The EnclosingScope form type " +
                    "de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope " +
                    "could not be casted to the type de.melbero.literals.mcjavaliterals._symboltable.IMCJavaLiteralsScope. " +
                    "Please call the Method setEnclosingScope with a parameter form type " +
                    "de.melbero.literals.mcjavaliterals._symboltable.IMCJavaLiteralsScope");
        }
    }


}
