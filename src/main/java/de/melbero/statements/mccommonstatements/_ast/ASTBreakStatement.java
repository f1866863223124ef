/*
 * Represents a break statement as a syntax-tree node that has no child nodes and no attributes of
 * its own. Equality checks therefore come down to a type check, plus an ordered comparison of the
 * pre- and post-comment lists when comments count. Cloning gets an empty node from the mill's
 * builder and lets the base class copy its state onto it. The accept and setEnclosingScope
 * overloads take traversers and scopes typed for the languages this one builds on, and use them
 * only if the runtime object also has this language's type. Otherwise they log an error and leave
 * the node unchanged.
 */
package de.melbero.statements.mccommonstatements._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.statements.mccommonstatements.MCCommonStatementsMill;
import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser;
import de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser;
import de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope;
import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser;
import de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser;
import de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;

/**
 * The node holds only the enclosing scope, so it carries no state that equality or cloning have to
 * compare or copy.
 */
public class ASTBreakStatement extends ASTCNode implements ASTMCStatement, ASTMCCommonStatementsNode {

  /**
   * Stays null until a setEnclosingScope overload stores a value; getEnclosingScope returns it
   * unchanged.
   */
  protected IMCCommonStatementsScope enclosingScope;

  /**
   * Protected, so code outside the package or subclasses gets instances from the mill's builder,
   * as _construct does.
   */
  protected ASTBreakStatement() {
  }


  /**
   * Passes forceSameOrder as true, though the flag makes no difference here because there are no
   * children whose order could vary.
   */
  @Override
  public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // Any two break statements are deep-equal whatever their comments or scopes; a null argument
    // fails instanceof and yields false.
    return o instanceof ASTBreakStatement;
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    // Uses the same default ordering flag as deepEquals.
    return deepEqualsWithComments(o, true);
  }

  /**
   * The forceSameOrder flag is ignored because comment lists are always compared in order.
   */
  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    // With no children, comparing with comments reduces to the check in equalsWithComments.
    return equalsWithComments(o);
  }

  @Override
  public boolean equalAttributes(Object o) {
    // With no attributes to compare, the type check is the whole test, so subclass instances also
    // pass.
    return o instanceof ASTBreakStatement;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    // This method compares the pre- and post-comment lists.
    if (o instanceof ASTBreakStatement) {
      // The cast cannot fail because the instanceof check above has already passed.
      ASTBreakStatement comp = (ASTBreakStatement) o;
      // Kept as the first step so that a subclass overriding equalAttributes can reject a match
      // before the comments are compared.
      if (!equalAttributes(comp)) {
        return false;
      }
      // Checking the sizes first lets the loop below call two.next() safely, since both iterators
      // then have the same length; for example, pre-comment lists of sizes 2 and 3 return false
      // here.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      {
        Iterator<Comment> one = this.get_PreCommentList().iterator();
        Iterator<Comment> two = comp.get_PreCommentList().iterator();
        while (one.hasNext()) {
          // Comparison is positional with Comment.equals, so lists [a, b] and [b, a] differ even
          // though they hold the same comments.
          if (!one.next().equals(two.next())) {
            return false;
          }
        }
      }
      // Same size guard as for the pre-comments, protecting the second iterator loop.
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      {
        Iterator<Comment> one = this.get_PostCommentList().iterator();
        Iterator<Comment> two = comp.get_PostCommentList().iterator();
        while (one.hasNext()) {
          if (!one.next().equals(two.next())) {
            return false;
          }
        }
      }
      // Reached only when both comment lists match element by element; two empty lists also reach
      // here.
      return true;
    }
    // Covers null and any object that is not a break statement.
    return false;
  }

  @Override
  public ASTBreakStatement deepClone() {
    // Clones into a fresh node from _construct, so the copy never shares identity with this node.
    return deepClone(_construct());
  }

  public ASTBreakStatement deepClone(ASTBreakStatement result) {
    // Only base-class state is copied onto result; this method itself copies nothing else, so
    // enclosingScope is not set on the clone here.
    super.deepClone(result);
    return result;
  }

  @Override
  public void accept(MCCommonStatementsTraverser visitor) {
    // Double dispatch: the traverser's handle overload for this node type decides whether to
    // visit, traverse and end-visit.
    visitor.handle(this);
  }

  /**
   * A traverser typed for a language this one builds on is accepted only when the runtime object
   * also implements MCCommonStatementsTraverser. For example, a pure
   * MCVarDeclarationStatementsTraverser only triggers the logged error and never reaches handle.
   */
  public void accept(MCVarDeclarationStatementsTraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
      accept((MCCommonStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x70723 AST node type ASTBreakStatement expected a visitor of type " +
        "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser" +
        ", but got de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser. " +
        "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
        "Use a visitor of the sub language.");
    }
  }

  /**
   * Same routing as the other overloads; each overload logs a different error code, so the log
   * shows which traverser type was passed.
   */
  @Override
  public void accept(MCStatementsBasisTraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
      accept((MCCommonStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x86110 AST node type ASTBreakStatement expected a visitor of type " +
        "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser" +
        ", but got de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser. " +
        "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
        "Use a visitor of the sub language.");
    }
  }

  /**
   * Same downcast-or-log routing, here for a basic-types traverser.
   */
  public void accept(MCBasicTypesTraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
      accept((MCCommonStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x35096 AST node type ASTBreakStatement expected a visitor of type " +
        "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser" +
        ", but got de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser. " +
        "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
        "Use a visitor of the sub language.");
    }
  }

  /**
   * Same routing for an expressions traverser.
   */
  public void accept(ExpressionsBasisTraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
      accept((MCCommonStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x24459 AST node type ASTBreakStatement expected a visitor of type " +
        "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser" +
        ", but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. " +
        "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
        "Use a visitor of the sub language.");
    }
  }

  /**
   * Same routing for an object-oriented symbols traverser.
   */
  public void accept(OOSymbolsTraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
      accept((MCCommonStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x94852 AST node type ASTBreakStatement expected a visitor of type " +
        "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser" +
        ", but got de.melbero.symbols.oosymbols._visitor.OOSymbolsTraverser. " +
        "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
        "Use a visitor of the sub language.");
    }
  }

  /**
   * Same routing for a basics traverser.
   */
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
      accept((MCCommonStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x42602 AST node type ASTBreakStatement expected a visitor of type " +
        "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser" +
        ", but got de.melbero.mcbasics._visitor.MCBasicsTraverser. " +
        "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
        "Use a visitor of the sub language.");
    }
  }

  /**
   * Same routing for a literals traverser.
   */
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
      accept((MCCommonStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x20921 AST node type ASTBreakStatement expected a visitor of type " +
        "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser" +
        ", but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. " +
        "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
        "Use a visitor of the sub language.");
    }
  }

  /**
   * Same routing for a basic-symbols traverser.
   */
  public void accept(BasicSymbolsTraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
      accept((MCCommonStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x56227 AST node type ASTBreakStatement expected a visitor of type " +
        "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser" +
        ", but got de.melbero.symbols.basicsymbols._visitor.BasicSymbolsTraverser. " +
        "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
        "Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(ITraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
      accept((MCCommonStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x51033 AST node type ASTBreakStatement expected a visitor of type " +
        "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser" +
        ", but got de.melbero.visitor.ITraverser. " +
        "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " +
        "Use a visitor of the sub language.");
    }
  }

  protected ASTBreakStatement _construct() {
    // Going through the mill instead of the constructor means the clone target is whatever node
    // the mill's break-statement builder produces.
    return MCCommonStatementsMill.breakStatementBuilder().uncheckedBuild();
  }

  @Override
  public IMCCommonStatementsScope getEnclosingScope(){
    return this.enclosingScope;
  }

  /**
   * Stores the value without any check, so passing null here clears the scope.
   */
  public void setEnclosingScope(IMCCommonStatementsScope enclosingScope){
    this.enclosingScope=enclosingScope;
  }


  /**
   * Stores the scope only if it also implements IMCCommonStatementsScope. A null argument fails
   * instanceof, so it logs the error and keeps the previous scope instead of clearing it.
   */
  public void setEnclosingScope(IMCVarDeclarationStatementsScope enclosingScope){
     if(enclosingScope instanceof IMCCommonStatementsScope){
             this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    }
        else{ 
                Log.error("0xA7005x22847 The EnclosingScope form type de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. "+
                 "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
         } 

  }

  @Override
  public void setEnclosingScope(IMCStatementsBasisScope enclosingScope){
     if(enclosingScope instanceof IMCCommonStatementsScope){
             this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    }
        else{ 
                Log.error("0xA7005x22846 The EnclosingScope form type de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. "+
                 "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
         } 

  }

  /**
   * Same cast-or-log rule for a basic-types scope; on failure the field keeps its old value.
   */
  public void setEnclosingScope(IMCBasicTypesScope enclosingScope){
     if(enclosingScope instanceof IMCCommonStatementsScope){
             this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    }
        else{ 
                Log.error("0xA7005x22845 The EnclosingScope form type de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. "+
                 "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
         } 

  }

  /**
   * Same cast-or-log rule for an expressions scope.
   */
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope){
     if(enclosingScope instanceof IMCCommonStatementsScope){
             this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    }
        else{ 
                Log.error("0xA7005x22844 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. "+
                 "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
         } 

  }

  /**
   * Same cast-or-log rule for an object-oriented symbols scope.
   */
  public void setEnclosingScope(IOOSymbolsScope enclosingScope){
     if(enclosingScope instanceof IMCCommonStatementsScope){
             this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    }
        else{ 
                Log.error("0xA7005x22843 The EnclosingScope form type de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. "+
                 "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
         } 

  }

  /**
   * Same cast-or-log rule for a basics scope.
   */
  public void setEnclosingScope(IMCBasicsScope enclosingScope){
     if(enclosingScope instanceof IMCCommonStatementsScope){
             this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    }
        else{ 
                Log.error("0xA7005x22842 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. "+
                 "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
         } 

  }

  /**
   * Same cast-or-log rule for a literals scope.
   */
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope){
     if(enclosingScope instanceof IMCCommonStatementsScope){
             this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    }
        else{ 
                Log.error("0xA7005x22841 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. "+
                 "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
         } 

  }

  /**
   * Same cast-or-log rule for a basic-symbols scope; each overload's error code differs in its
   * last digits.
   */
  public void setEnclosingScope(IBasicSymbolsScope enclosingScope){
     if(enclosingScope instanceof IMCCommonStatementsScope){
             this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    }
        else{ 
                Log.error("0xA7005x22840 The EnclosingScope form type de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope could not be casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. "+
                 "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
         } 

  }

}
