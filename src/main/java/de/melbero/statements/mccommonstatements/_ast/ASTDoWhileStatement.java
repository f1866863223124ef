/*
 * An AST node that holds one statement child and one expression child, along with the scope it
 * belongs to. It supports structural comparison with or without comments, deep cloning through a
 * builder-made instance, and visitor dispatch. Every accept overload routes to the
 * MCCommonStatementsTraverser overload, whose handle method does the traversal. The
 * setEnclosingScope overloads take scope interfaces of other languages and store the scope only
 * when the runtime object is an IMCCommonStatementsScope. Instances come from the mill's builder,
 * not from the protected constructor.
 */
package de.melbero.statements.mccommonstatements._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.statements.mccommonstatements.MCCommonStatementsMill;
import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser;
import de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope;
import de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope;
import de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;

/**
 * Implements ASTMCStatement, so a do-while node can be placed wherever a generic statement is
 * expected. It also takes accept and setEnclosingScope calls typed against several other
 * languages' traversers and scopes.
 */
public class ASTDoWhileStatement extends ASTCNode implements ASTMCStatement, ASTMCCommonStatementsNode {
    /**
     * The child statement. It is compared and cloned together with condition, but it is never
     * checked for null when it is set.
     */
    protected ASTMCStatement mCStatement;
    /**
     * The child expression. Like mCStatement, it may be null in a node built without it, and the
     * equality methods treat two nulls as equal.
     */
    protected ASTExpression condition;
    /**
     * The scope this node sits in. No equality method compares it, and deepClone(result) does not
     * copy it, so a clone has no scope until one is set.
     */
    protected IMCCommonStatementsScope enclosingScope;

    //constructor
    protected ASTDoWhileStatement() {
        // Protected so that instances are created through
        // MCCommonStatementsMill.doWhileStatementBuilder(), as _construct does.
        super();
    }

    // **************************************************************************
    // **************** AST native Methods
    // **************************************************************************

    public boolean deepEquals(Object o) {
        // Convenience form that requires any child lists to match in order, by passing
        // forceSameOrder as true.
        return deepEquals(o, true);
    }

    /**
     * Compares node type and attributes first, then each child in turn, passing forceSameOrder
     * down to the children. Comments and enclosingScope play no part in the result. A
     * non-ASTDoWhileStatement argument, including null, fails the instanceof test and yields
     * false.
     */
    public boolean deepEquals(Object o, boolean forceSameOrder) {
        if (o instanceof ASTDoWhileStatement) {
            ASTDoWhileStatement comp = (ASTDoWhileStatement) o;
            // equalAttributes only checks the type here, because this node has no plain
            // attributes. The call keeps the usual order of checks: attributes first, then
            // children.
            if (!this.equalAttributes(comp)) {
                return false;
            }
            // Both-null passes. Null on this side with a value on the other fails. A value on this
            // side defers to the child's own deepEquals, whichever way comp's child is set.
            if ((this.mCStatement == null && comp.mCStatement != null) || (this.mCStatement != null && !this.mCStatement.deepEquals(comp.mCStatement, forceSameOrder))) {
                return false;
            }
            // The same null rule applied to the condition. For example, condition null on both
            // nodes with equal statements makes the whole comparison true.
            if ((this.condition == null && comp.condition != null) || (this.condition != null && !this.condition.deepEquals(comp.condition, forceSameOrder))) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Like deepEquals(Object), but pre- and post-comments on this node and on every child must
     * also match, with the same order forced.
     */
    public boolean deepEqualsWithComments(Object o) {
        return deepEqualsWithComments(o, true);
    }

    /**
     * Follows the same structure as deepEquals, but calls equalsWithComments for this node and
     * deepEqualsWithComments for the children. A difference in comments anywhere in the subtree
     * therefore makes the nodes unequal.
     */
    public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
        if (o instanceof ASTDoWhileStatement) {
            ASTDoWhileStatement comp = (ASTDoWhileStatement) o;
            // Checks the type and this node's own comments before descending into the children.
            if (!this.equalsWithComments(comp)) {
                return false;
            }
            if ((this.mCStatement == null && comp.mCStatement != null) || (this.mCStatement != null && !this.mCStatement.deepEqualsWithComments(comp.mCStatement, forceSameOrder))) {
                return false;
            }
            if ((this.condition == null && comp.condition != null) || (this.condition != null && !this.condition.deepEqualsWithComments(comp.condition, forceSameOrder))) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * True for any ASTDoWhileStatement, since the node carries only children and a scope. It stays
     * this way until a plain attribute is added, and any new attribute must be compared here.
     */
    public boolean equalAttributes(Object o) {
        if (!(o instanceof ASTDoWhileStatement)) {
            return false;
        }
        return true;
    }

    /**
     * Compares this node only, not its children. It requires the same type, the same number of
     * pre-comments and post-comments, and pairwise equals in list order.
     */
    public boolean equalsWithComments(Object o) {
        if (o instanceof ASTDoWhileStatement) {
            ASTDoWhileStatement comp = (ASTDoWhileStatement) o;
            if (!this.equalAttributes(comp)) {
                return false;
            }
            // Comparing sizes first lets the loop below walk it1 alone. With equal sizes,
            // it2.next() cannot run past its end. For example, two pre-comments against three are
            // rejected here before any element is read.
            if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
                return false;
            }
            // Order matters: lists [a, b] and [b, a] compare a with b first and return false.
            Iterator<Comment> it1 = this.get_PreCommentList().iterator();
            Iterator<Comment> it2 = comp.get_PreCommentList().iterator();
            while (it1.hasNext()) {
                if (!it1.next().equals(it2.next())) {
                    return false;
                }
            }
            // Post-comments go through the same size check and ordered element comparison as the
            // pre-comments above.
            if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
                return false;
            }
            it1 = this.get_PostCommentList().iterator();
            it2 = comp.get_PostCommentList().iterator();
            while (it1.hasNext()) {
                if (!it1.next().equals(it2.next())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Creates an empty target through _construct and fills it in deepClone(result), so the copy is
     * a fresh node made by the builder.
     */
    public ASTDoWhileStatement deepClone() {
        return deepClone(_construct());
    }

    /**
     * Fills a given result and returns that same object. It copies the base node data through
     * super.deepClone, then sets deep copies of both children. Both children must be set, because
     * deepClone is called on each getter result directly.
     */
    public ASTDoWhileStatement deepClone(ASTDoWhileStatement result) {
        super.deepClone(result);
        // The child is cloned, not shared, so changing the clone's statement subtree does not
        // affect this node.
        result.setMCStatement(this.getMCStatement().deepClone());
        // The condition subtree is copied in the same way as the statement. The enclosingScope is
        // left as it is on the result.
        result.setCondition(this.getCondition().deepClone());
        return result;
    }

    // **************************************************************************
    // **************** AST Getter/Setter/is-Methods
    // **************************************************************************

    public ASTMCStatement getMCStatement() {
        // Returns the stored reference itself, so changes made through it change this node's
        // subtree.
        return this.mCStatement;
    }

    public ASTExpression getCondition() {
        return this.condition;
    }

    /**
     * Stores the reference as given, null included. The child is not copied, so sharing one child
     * between two parents shares its later changes too.
     */
    public void setMCStatement(ASTMCStatement mCStatement) {
        this.mCStatement = mCStatement;
    }

    public void setCondition(ASTExpression condition) {
        this.condition = condition;
    }

    // **************************************************************************
    // **************** AST Accept-Methods
    // **************************************************************************

    public void accept(MCCommonStatementsTraverser visitor) {
        // Double dispatch: the traverser's handle overload for ASTDoWhileStatement decides how
        // this node and its children are visited.
        visitor.handle(this);
    }

    
    /**
     * When a traverser of a super language reaches this node, it is handed on only if its runtime
     * type is also an MCCommonStatementsTraverser. The same pattern repeats in each accept
     * overload below.
     */
    public void accept(de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser visitor) {
        if (visitor instanceof MCCommonStatementsTraverser) {
            this.accept((MCCommonStatementsTraverser) visitor);
        } else {
            // A traverser that does not implement MCCommonStatementsTraverser does not know this
            // node type. An error is reported through Log, and no handle call is made for this
            // node.
            Log.error("0xA7000" + "x70546" +  " AST node type " + "ASTDoWhileStatement expected a visitor of type " + "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser" +  ", but got " + "de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser" + "." + " Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
        }
    }

    /**
     * Statements-basis traversers are forwarded or rejected under the same rule as above.
     */
    public void accept(de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser visitor) {
        if (visitor instanceof MCCommonStatementsTraverser) {
            this.accept((MCCommonStatementsTraverser) visitor);
        } else {
            Log.error("0xA7000" + "x62807" +  " AST node type " + "ASTDoWhileStatement expected a visitor of type " + "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser" +  ", but got " + "de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser" + "." + " Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
        }
    }

    /**
     * Basic-types traversers reach this node because the language builds on that one. They are
     * forwarded or rejected in the same way.
     */
    public void accept(de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser visitor) {
        if (visitor instanceof MCCommonStatementsTraverser) {
            this.accept((MCCommonStatementsTraverser) visitor);
        } else {
            Log.error("0xA7000" + "x19445" +  " AST node type " + "ASTDoWhileStatement expected a visitor of type " + "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser" +  ", but got " + "de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser" + "." + " Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
        }
    }

    /**
     * Expression traversers are forwarded only if they also implement MCCommonStatementsTraverser;
     * otherwise the error below is logged.
     */
    public void accept(de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser visitor) {
        if (visitor instanceof MCCommonStatementsTraverser) {
            this.accept((MCCommonStatementsTraverser) visitor);
        } else {
            Log.error("0xA7000" + "x73742" +  " AST node type " + "ASTDoWhileStatement expected a visitor of type " + "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser" +  ", but got " + "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser" + "." + " Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
        }
    }

    /**
     * The same runtime check for traversers from the object-oriented symbols language.
     */
    public void accept(de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser visitor) {
        if (visitor instanceof MCCommonStatementsTraverser) {
            this.accept((MCCommonStatementsTraverser) visitor);
        } else {
            Log.error("0xA7000" + "x76007" +  " AST node type " + "ASTDoWhileStatement expected a visitor of type " + "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser" +  ", but got " + "de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser" + "." + " Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
        }
    }

    /**
     * The same runtime check for basics-language traversers.
     */
    public void accept(de.melbero.mcbasics._visitor.MCBasicsTraverser visitor) {
        if (visitor instanceof MCCommonStatementsTraverser) {
            this.accept((MCCommonStatementsTraverser) visitor);
        } else {
            Log.error("0xA7000" + "x84930" +  " AST node type " + "ASTDoWhileStatement expected a visitor of type " + "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser" +  ", but got " + "de.melbero.mcbasics._visitor.MCBasicsTraverser" + "." + " Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
        }
    }

    /**
     * The same runtime check for literals-basis traversers.
     */
    public void accept(de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser visitor) {
        if (visitor instanceof MCCommonStatementsTraverser) {
            this.accept((MCCommonStatementsTraverser) visitor);
        } else {
            Log.error("0xA7000" + "x80209" +  " AST node type " + "ASTDoWhileStatement expected a visitor of type " + "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser" +  ", but got " + "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser" + "." + " Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
        }
    }

    /**
     * The same runtime check for basic-symbols traversers.
     */
    public void accept(de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser visitor) {
        if (visitor instanceof MCCommonStatementsTraverser) {
            this.accept((MCCommonStatementsTraverser) visitor);
        } else {
            Log.error("0xA7000" + "x29307" +  " AST node type " + "ASTDoWhileStatement expected a visitor of type " + "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser" +  ", but got " + "de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser" + "." + " Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
        }
    }

    
    /**
     * This is the most general entry point. A caller holding only an ITraverser still reaches
     * handle(this), provided the object behind it is an MCCommonStatementsTraverser.
     */
    public void accept(de.melbero.visitor.ITraverser visitor) {
        if (visitor instanceof MCCommonStatementsTraverser) {
            this.accept((MCCommonStatementsTraverser) visitor);
        } else {
            Log.error("0xA7000" + "x93411" +  " AST node type " + "ASTDoWhileStatement expected a visitor of type " + "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser" +  ", but got " + "de.melbero.visitor.ITraverser" + "." + " Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
        }
    }

    // **************************************************************************
    // **************** AST Builder-Methods
    // **************************************************************************

    protected ASTDoWhileStatement _construct() {
        // Used by deepClone() to get an empty instance from the builder. It is protected, so a
        // subclass can override it to produce its own type.
        return MCCommonStatementsMill.doWhileStatementBuilder().uncheckedBuild();
    }

    // **************************************************************************
    // **************** AST Symboltable and Scope-Stuff
    // **************************************************************************

    public IMCCommonStatementsScope getEnclosingScope() {
        // Returns whatever was last stored, or null if no setter succeeded.
        return this.enclosingScope;
    }

    /**
     * The only setter that stores its argument without a runtime check, null included.
     */
    public void setEnclosingScope(IMCCommonStatementsScope enclosingScope) {
        this.enclosingScope = enclosingScope;
    }

    
    /**
     * Accepts a var-declaration-statements scope but keeps it only if the object also implements
     * IMCCommonStatementsScope. Otherwise it logs an error and keeps the previous scope. A null
     * argument also fails instanceof, so it is logged rather than stored.
     */
    public void setEnclosingScope(IMCVarDeclarationStatementsScope scope) {
        if(scope instanceof IMCCommonStatementsScope) {
            this.enclosingScope = (IMCCommonStatementsScope) scope;
        } else {
			Log.error("0xA7005x26044 The EnclosingScope form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
        }
    }
    
	/**
	 * Statements-basis scopes are cast or rejected by the same rule.
	 */
	public void setEnclosingScope(IMCStatementsBasisScope scope) {
        if(scope instanceof IMCCommonStatementsScope) {
            this.enclosingScope = (IMCCommonStatementsScope) scope;
        } else {
			Log.error("0xA7005x26043 The EnclosingScope form type de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
        }
    }
    
    /**
     * A basic-types scope is stored only if it is also an IMCCommonStatementsScope.
     */
    public void setEnclosingScope(IMCBasicTypesScope scope) {
        if(scope instanceof IMCCommonStatementsScope) {
            this.enclosingScope = (IMCCommonStatementsScope) scope;
        } else {
			Log.error("0xA7005x26042 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
        }
    }
    
    /**
     * The same check for expressions-basis scopes. On failure, the stored scope is left unchanged.
     */
    public void setEnclosingScope(IExpressionsBasisScope scope) {
        if(scope instanceof IMCCommonStatementsScope) {
            this.enclosingScope = (IMCCommonStatementsScope) scope;
        } else {
			Log.error("0xA7005x26041 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
        }
    }
    
    /**
     * The same check for object-oriented symbol scopes.
     */
    public void setEnclosingScope(IOOSymbolsScope scope) {
        if(scope instanceof IMCCommonStatementsScope) {
            this.enclosingScope = (IMCCommonStatementsScope) scope;
        } else {
			Log.error("0xA7005x26040 The EnclosingScope form type de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
        }
    }
    
	/**
	 * The same check for basics-language scopes.
	 */
	public void setEnclosingScope(IMCBasicsScope scope) {
        if(scope instanceof IMCCommonStatementsScope) {
            this.enclosingScope = (IMCCommonStatementsScope) scope;
        } else {
			Log.error("0xA7005x26039 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
        }
    }
    
	/**
	 * The same check for literals-basis scopes.
	 */
	public void setEnclosingScope(IMCLiteralsBasisScope scope) {
        if(scope instanceof IMCCommonStatementsScope) {
            this.enclosingScope = (IMCCommonStatementsScope) scope;
        } else {
			Log.error("0xA7005x26017 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
        }
    }
    
	/**
	 * The same check for basic-symbols scopes, which ends the set of cross-language setters that
	 * narrow a scope to IMCCommonStatementsScope.
	 */
	public void setEnclosingScope(IBasicSymbolsScope scope) {
        if(scope instanceof IMCCommonStatementsScope) {
            this.enclosingScope = (IMCCommonStatementsScope) scope;
        } else {
			Log.error("0xA7005x26016 The EnclosingScope form type de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
        }
    }
    

}
