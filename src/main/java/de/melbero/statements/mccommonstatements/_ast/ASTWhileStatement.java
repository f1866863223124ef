/*
 * Represents a while loop in the syntax tree as two children, a condition expression and a body
 * statement, plus the scope that encloses it. The deepEquals variants compare this node first and
 * then recurse into both children, and the comment-aware variants also require matching pre- and
 * post-comment lists. deepClone starts from an empty node made by _construct and copies the
 * children into it. Each accept and setEnclosingScope overload takes a type from a language this
 * one extends and narrows it to the MCCommonStatements type, logging an error when the runtime
 * object is not of that type.
 */
package de.melbero.statements.mccommonstatements._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement;

import java.util.Iterator;

public class ASTWhileStatement extends ASTCNode  implements ASTMCStatement, ASTMCCommonStatementsNode
{

  /**
   * Protected, so outside code gets instances through the mill's builder, which is also how
   * _construct creates the empty node for cloning.
   */
  protected ASTWhileStatement(){
  }

  /**
   * Loop condition; it may be null, and the equality methods treat two null conditions as equal.
   */
  protected de.melbero.expressions.expressionsbasis._ast.ASTExpression condition;

  /**
   * Loop body; it is handled by the same null rules as condition in the equality methods.
   */
  protected de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement mCStatement;
  /**
   * Only the setEnclosingScope overloads write this field, and neither equalAttributes nor the
   * deepEquals methods compare it.
   */
  protected de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope enclosingScope;

  @Override
   public boolean deepEquals(Object o) {
    return deepEquals(o,true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    
		// The instanceof test also rejects null, so deepEquals(null) returns false.
		if (!(o instanceof ASTWhileStatement)) {
	  return false;
	}
	ASTWhileStatement comp = (ASTWhileStatement) o;
    // equalAttributes accepts any ASTWhileStatement, so the result depends on the two children.
    if (!this.equalAttributes(comp)) {
          return false;
    }
    // Both null counts as equal, and this null with comp set is unequal. When this side is set,
    // the child's own deepEquals decides, including the case where comp's child is null.
    if((this.condition==null && comp.condition!=null) || (this.condition!=null && !this.condition.deepEquals(comp.condition, forceSameOrder))) {
      return false;
    }
    // forceSameOrder is only passed down, because this node has no lists of its own to reorder.
    if((this.mCStatement==null && comp.mCStatement!=null) || (this.mCStatement!=null && !this.mCStatement.deepEquals(comp.mCStatement, forceSameOrder))) {
      return false;
    }
	
	return true;
   }
  
  @Override
   public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o,true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    
		if (!(o instanceof ASTWhileStatement)) {
	  return false;
	}
	ASTWhileStatement comp = (ASTWhileStatement) o;
	
    // Checks this node's own comments before descending, and the child calls below use
    // deepEqualsWithComments, so comments are compared at every level of the subtree.
    if (!this.equalsWithComments(comp)) {
          return false;
    }
    
    // Uses the same null rules as deepEquals but compares comments inside the condition subtree
    // too.
    if((this.condition==null && comp.condition!=null) || (this.condition!=null && !this.condition.deepEqualsWithComments(comp.condition, forceSameOrder))) {
      return false;
    }
    if((this.mCStatement==null && comp.mCStatement!=null) || (this.mCStatement!=null && !this.mCStatement.deepEqualsWithComments(comp.mCStatement, forceSameOrder))) {
      return false;
    }
	
	return true;
   }
   
  @Override
   public boolean equalAttributes(Object o) {
    // The identity check returns early, so a node always equals itself.
    if (this == o) {
	   return true;
	 } else if (!(o instanceof ASTWhileStatement)) {
	   return false;
	  }
   	
         else {
     // Reached for any other ASTWhileStatement, because the node has no attributes beyond its
     // children.
     return true;
    }
  }
  @Override
   public boolean equalsWithComments(Object o) {
    if (this == o) {
	   return true;
	  } else if (!(o instanceof ASTWhileStatement)) {
	   return false;
	  }
	ASTWhileStatement comp = (ASTWhileStatement) o;
	if(!this.equalAttributes(comp)) {
	  return false;
	}
	
	// Comparing sizes first ensures the parallel loop below never calls next() on an exhausted
	// comp iterator.
	if(this.get_PreCommentList().size() != comp.get_PreCommentList().size()){
      return false;
    }
    Iterator<Comment> iter_this_pre = this.get_PreCommentList().iterator();
    Iterator<Comment> iter_comp_pre = comp.get_PreCommentList().iterator();
    while (iter_this_pre.hasNext()) {
      // Comparison is position by position, so order matters: [A, B] against [B, A] fails at the
      // first element.
      if(!iter_this_pre.next().equals(iter_comp_pre.next())){
        return  false;
      }
    }
    // Post-comments get the same size check and ordered comparison as the pre-comments.
    if(this.get_PostCommentList().size() != comp.get_PostCommentList().size()){
      return false;
    }
    Iterator<Comment> iter_this_post = this.get_PostCommentList().iterator();
    Iterator<Comment> iter_comp_post = comp.get_PostCommentList().iterator();
    while (iter_this_post.hasNext()) {
      if(!iter_this_post.next().equals(iter_comp_post.next())){
        return  false;
      }
    }
    
	
    return true;
  }
  
  @Override
  public ASTWhileStatement deepClone() {
    // Starts from a fresh node made by _construct so the copy has this node's runtime type, then
    // fills it.
    return this.deepClone(_construct());
  }

  public ASTWhileStatement deepClone(ASTWhileStatement result) {
		// The base class copies its own state into result before the children are set.
		super.deepClone(result);
        		// Precondition: both children must be non-null, because deepClone is called on
        		// them without a null check. The clone gets its own copies of the subtrees rather
        		// than shared references.
        		result.setCondition(this.getCondition().deepClone());
																																		result.setMCStatement(this.getMCStatement().deepClone());
	  																															
		return result;
  }
  
  public  de.melbero.expressions.expressionsbasis._ast.ASTExpression getCondition() {
        return condition;
  }

  
  
  public  de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement getMCStatement() {
        return mCStatement;
  }

  
  
  /**
   * Stores the given reference as is, with no copy and no null check.
   */
  public void setCondition(de.melbero.expressions.expressionsbasis._ast.ASTExpression condition) {
        this.condition = condition;
  }

  
  /**
   * Stores the body reference as is, so the caller and this node share that subtree.
   */
  public void setMCStatement(de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement mCStatement) {
        this.mCStatement = mCStatement;
  }

@Override
  public void accept(de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser visitor) {
	// Double dispatch: the traverser's handle method chooses what to do with this node, including
	// whether and in what order to visit condition and body.
	visitor.handle(this);
  }

  /**
   * Nodes of this language can only be visited by a traverser that also implements
   * MCCommonStatementsTraverser. A traverser of the extended language alone reaches the error
   * branch, which logs and makes no handle call.
   */
  public void accept(de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser visitor){
    if (visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {
      this.accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) visitor);
    } else {
      // Each overload logs a distinct code, so the log shows which entry point was used.
      de.se_rwth.commons.logging.Log.error("0xA7000x71188 " + "AST node type ASTWhileStatement expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser. " +
        "Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser visitor){
    if (visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {
      this.accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) visitor);
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7000x00177" + " AST node type ASTWhileStatement expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser. " +
        "Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Same narrowing for a basic-types traverser. Only the runtime type matters, so an object
   * implementing both interfaces is forwarded.
   */
  public void accept(de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser visitor){
    if (visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {
      this.accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) visitor);
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7000x70096" + " AST node type ASTWhileStatement expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. " +
        "Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Expressions-basis entry point; it forwards like the others.
   */
  public void accept(de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser visitor){
    if (visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {
      this.accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) visitor);
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7000x64179" + " AST node type ASTWhileStatement expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. " +
        "Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * OO-symbols entry point; it forwards like the others.
   */
  public void accept(de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser visitor){
    if (visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {
      this.accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) visitor);
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7000x11276" + " AST node type ASTWhileStatement expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser. " +
        "Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * MCBasics entry point; it forwards like the others.
   */
  public void accept(de.melbero.mcbasics._visitor.MCBasicsTraverser visitor){
    if (visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {
      this.accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) visitor);
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7000x33582" + " AST node type ASTWhileStatement expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. " +
        "Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Literals entry point; it forwards like the others.
   */
  public void accept(de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser visitor){
    if (visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {
      this.accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) visitor);
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7000x93941" + " AST node type ASTWhileStatement expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. " +
        "Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Basic-symbols entry point; it forwards like the others.
   */
  public void accept(de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser visitor){
    if (visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {
      this.accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) visitor);
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7000x34795" + " AST node type ASTWhileStatement expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser. " +
        "Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Generic ITraverser entry point. An ITraverser that also implements MCCommonStatementsTraverser
   * is forwarded; any other logs 0xA7000x54429.
   */
  @Override
  public void accept(de.melbero.visitor.ITraverser visitor){
    if (visitor instanceof de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) {
      this.accept((de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser) visitor);
    } else {
      de.se_rwth.commons.logging.Log.error("0xA7000x54429" + " AST node type ASTWhileStatement expected a visitor of type de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got de.melbero.visitor.ITraverser. " +
        "Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  /**
   * Protected and non-final, so a subclass can override it and make deepClone() begin from an
   * instance of the subclass.
   */
  protected ASTWhileStatement _construct() {
    return de.melbero.statements.mccommonstatements.MCCommonStatementsMill.whileStatementBuilder().uncheckedBuild();
  }

	 @Override
	  public   de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope getEnclosingScope() {
	    return enclosingScope;

	  }

	  /**
	   * The only overload that stores its argument without a type check, and the only one that can
	   * clear the field by passing null.
	   */
	  public   void setEnclosingScope(de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope scope) {
	    this.enclosingScope = scope;  }


/**
 * Narrowing setter: a scope that also implements IMCCommonStatementsScope is stored. Any other,
 * including null, fails instanceof, so an error is logged and the previous scope stays in place.
 */
public      void setEnclosingScope(de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope     enclosingScope) {
        if(enclosingScope instanceof de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope){
          this.enclosingScope = (de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope)enclosingScope;
        }else{
          de.se_rwth.commons.logging.Log.error("0xA7005x62804 The EnclosingScope form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
        }  }


@Override
public      void setEnclosingScope(de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope     enclosingScope) {
        if(enclosingScope instanceof de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope){
          this.enclosingScope = (de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope)enclosingScope;
        }else{
          de.se_rwth.commons.logging.Log.error("0xA7005x62805 The EnclosingScope form type de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
        }  }


/**
 * Same narrowing rule for a basic-types scope; on mismatch it logs 0xA7005x62806 and leaves the
 * field unchanged.
 */
public      void setEnclosingScope(de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope     enclosingScope) {
        if(enclosingScope instanceof de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope){
          this.enclosingScope = (de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope)enclosingScope;
        }else{
          de.se_rwth.commons.logging.Log.error("0xA7005x62806 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
        }  }


/**
 * Same narrowing rule for an expressions-basis scope.
 */
public      void setEnclosingScope(de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope     enclosingScope) {
        if(enclosingScope instanceof de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope){
          this.enclosingScope = (de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope)enclosingScope;
        }else{
          de.se_rwth.commons.logging.Log.error("0xA7005x62828 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
        }  }


/**
 * Same narrowing rule for an OO-symbols scope.
 */
public      void setEnclosingScope(de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope     enclosingScope) {
        if(enclosingScope instanceof de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope){
          this.enclosingScope = (de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope)enclosingScope;
        }else{
          de.se_rwth.commons.logging.Log.error("0xA7005x62829 The EnclosingScope form type de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
        }  }


/**
 * Same narrowing rule for an MCBasics scope.
 */
public      void setEnclosingScope(de.melbero.mcbasics._symboltable.IMCBasicsScope     enclosingScope) {
        if(enclosingScope instanceof de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope){
          this.enclosingScope = (de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope)enclosingScope;
        }else{
          de.se_rwth.commons.logging.Log.error("0xA7005x62830 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
        }  }


/**
 * Same narrowing rule for a literals-basis scope.
 */
public      void setEnclosingScope(de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope     enclosingScope) {
        if(enclosingScope instanceof de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope){
          this.enclosingScope = (de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope)enclosingScope;
        }else{
          de.se_rwth.commons.logging.Log.error("0xA7005x62831 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
        }  }


/**
 * Same narrowing rule for a basic-symbols scope; on mismatch it logs 0xA7005x62832.
 */
public      void setEnclosingScope(de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope     enclosingScope) {
        if(enclosingScope instanceof de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope){
          this.enclosingScope = (de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope)enclosingScope;
        }else{
          de.se_rwth.commons.logging.Log.error("0xA7005x62832 The EnclosingScope form type de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
        }  }


 }
