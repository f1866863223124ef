/*
 * Represents a return statement node whose only child is an optional expression, so a bare return
 * and a return with a value share one type. Comparison, cloning and traversal all depend on that
 * optional child. deepEquals and deepEqualsWithComments check that both nodes have or lack an
 * expression before recursing into it. deepClone fills a fresh node from _construct with a copy of
 * the expression. Each visitor and scope overload takes a super-language type but acts only when
 * the argument is really the return-statements variant, and logs an error otherwise; the
 * setEnclosingScope overloads shown all write the one enclosingScope field.
 */
package de.melbero.statements.mcreturnstatements._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.statements.mcreturnstatements.MCReturnStatementsMill;
import de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsScope;
import de.melbero.statements.mcreturnstatements._visitor.MCReturnStatementsTraverser;
import de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;
import java.util.Optional;

public class ASTReturnStatement extends ASTCNode implements ASTMCStatement,  ASTMCReturnStatementsNode {

  /**
   * Empty means a return without a value; the setters shown store either Optional.ofNullable or
   * Optional.empty, so a null argument also ends up as empty.
   */
  protected Optional<ASTExpression> expression = Optional.empty();

  /**
   * Stays null until a setEnclosingScope call succeeds, and getEnclosingScope hands it back
   * unchanged, so callers can receive null.
   */
  protected  IMCReturnStatementsScope enclosingScope;



  /**
   * Protected, so nodes are normally created through ASTReturnStatementBuilder, whose build and
   * uncheckedBuild call this constructor from the same package.
   */
  protected ASTReturnStatement() {
  
  }

  @Override
  public boolean deepEquals(Object o)  {
// Uses order-sensitive comparison by passing true for forceSameOrder.
return deepEquals(o,true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder)  {
    if (!(o instanceof ASTReturnStatement)) {
      return false;
    }
    ASTReturnStatement comp = (ASTReturnStatement) o;
    // equalAttributes only checks the runtime type here, because this node has no attributes
    // besides its child.
    if (!this.equalAttributes(comp)) {
      return false;
    }
    // A bare return never equals a return with a value, and matching presence first ensures
    // comp.expression.get() below is only reached when both sides hold an expression.
    if (this.expression.isPresent() != comp.expression.isPresent()) {
      return false;
    }
    // forceSameOrder is passed down unchanged, so list children inside the expression follow the
    // same ordering rule.
    if (this.expression.isPresent() && !this.expression.get().deepEquals(comp.expression.get(),forceSameOrder)) {
      return false;
    }
    // Source positions play no part here: two returns at different places with deep-equal
    // expressions compare equal.
    return true;
  }

  @Override
  public boolean deepEqualsWithComments(Object o)  {
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder)  {
  
    if (!(o instanceof ASTReturnStatement)) {
      return false;
    }
    ASTReturnStatement comp = (ASTReturnStatement) o;
    // Unlike deepEquals, this also compares this node's own pre and post comments, and it then
    // recurses with deepEqualsWithComments so comments inside the expression count too.
    if (!this.equalsWithComments(comp)) {
      return false;
    }
    if (this.expression.isPresent() != comp.expression.isPresent()) {
      return false;
    }
    if (this.expression.isPresent() && !this.expression.get().deepEqualsWithComments(comp.expression.get(),forceSameOrder)) {
      return false;
    }
    return true;
  }

  @Override
  public boolean equalAttributes(Object o)  {
  
    // There are no attributes to compare, so any ASTReturnStatement passes.
    if (!(o instanceof ASTReturnStatement)) {
      return false;
    }

    return true;
  }

  @Override
  public boolean equalsWithComments(Object o)  {
    if (!(o instanceof ASTReturnStatement)) {
      return false;
    }
    ASTReturnStatement comp = (ASTReturnStatement)o;
    if(!this.equalAttributes(comp)) { return false; }
    //compare pre comments
    if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
      return false;
    }
    for (Iterator<Comment> it1 = this.get_PreCommentList().iterator(),it2 = comp.get_PreCommentList().iterator(); it1.hasNext(); ) {
      if (!it1.next().equals(it2.next()))
        return false;
    }
    //compare post comments
    if (get_PostCommentList().size() != comp.get_PostCommentList().size()) {
      return false;
    }

    for (Iterator<Comment> it1 = get_PostCommentList().iterator(),it2 = comp.get_PostCommentList().iterator(); it1.hasNext(); ) {
      if (!it1.next().equals(it2.next()))
        return false;
    }

    return true;
  }

  @Override
  public  ASTReturnStatement deepClone() {
    // _construct supplies the empty target node; a subclass that overrides it gets a node of its
    // own type, which the overload below then fills.
    return deepClone(_construct());
  }

  
  /**
   * copy all values from AST to copyAST
   * @param copyAST clone will be stored in this object
   * @return the filled copyAST
   */
  
  public  ASTReturnStatement deepClone(ASTReturnStatement copyAST) {
    // The base class first copies its own part into copyAST. The expression is then copied through
    // its own deepClone rather than shared by reference.
    super.deepClone(copyAST);
    if (isPresentExpression()) {
      copyAST.setExpression(getExpression().deepClone());      
    }else{
      // Cleared explicitly, so a reused copyAST that already held an expression does not keep it.
      copyAST.setExpressionAbsent();
    }
    return copyAST;
  }

  

    /**
     * Logs an error and throws IllegalStateException for a bare return, so callers should test
     * isPresentExpression first.
     */
    public ASTExpression getExpression() {
    if (isPresentExpression()) {
      return this.expression.get();
    }
    Log.error("0xA7003x12352 get for Expression can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

    
  public boolean isPresentExpression() {
    return this.expression.isPresent();
  }

    

  public void setExpression(ASTExpression expression) {
    // Passing null has the same effect as setExpressionAbsent. The given node is stored itself,
    // not copied.
    this.expression = Optional.ofNullable(expression);
  }
  
  public void setExpressionAbsent() {
    this.expression = Optional.empty();
  }
  

  @Override
  public void accept(MCReturnStatementsTraverser visitor) {
    // Hands this node to the traverser's handle overload for ASTReturnStatement.
    visitor.handle(this);
  }


  @Override
  public void accept(MCStatementsBasisTraverser visitor) {
    // A super-language traverser is usable only if the runtime object is a return-statements
    // traverser, in which case the call is re-dispatched through the overload above. Otherwise the
    // error is logged and no handle method is called.
    if (visitor instanceof MCReturnStatementsTraverser) {
      this.accept((MCReturnStatementsTraverser)visitor);
    }
    else {
      Log.error("0xA7000x73394 " + "AST node type ASTReturnStatement expected a visitor of type " +
        "de.melbero.statements.mcreturnstatements._visitor.MCReturnStatementsTraverser, but got " +
        "de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser. Visitors of a super language may " +
        "not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

   
  public void accept(ExpressionsBasisTraverser visitor) {
    // Same check and re-dispatch as for the statements-basis traverser; a plain expressions
    // traverser only logs an error.
    if (visitor instanceof MCReturnStatementsTraverser) {
      this.accept((MCReturnStatementsTraverser)visitor);
    }
    else {
      Log.error("0xA7000x91640 " + "AST node type ASTReturnStatement expected a visitor of type " +
        "de.melbero.statements.mcreturnstatements._visitor.MCReturnStatementsTraverser, but got " +
        "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super language may " +
        "not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

   
  public void accept(MCBasicsTraverser visitor) {
    // Same pattern: without the return-statements traverser type, only an error is logged.
    if (visitor instanceof MCReturnStatementsTraverser) {
      this.accept((MCReturnStatementsTraverser)visitor);
    }
    else {
      Log.error("0xA7000x64182 " + "AST node type ASTReturnStatement expected a visitor of type " +
        "de.melbero.statements.mcreturnstatements._visitor.MCReturnStatementsTraverser, but got " +
        "de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may " +
        "not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

   
  public void accept(MCLiteralsBasisTraverser visitor) {
    // Same pattern for the literals traverser.
    if (visitor instanceof MCReturnStatementsTraverser) {
      this.accept((MCReturnStatementsTraverser)visitor);
    }
    else {
      Log.error("0xA7000x95217 " + "AST node type ASTReturnStatement expected a visitor of type " +
        "de.melbero.statements.mcreturnstatements._visitor.MCReturnStatementsTraverser, but got " +
        "de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may " +
        "not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(ITraverser visitor) {
    // The most general traverser type passes through the same runtime check before dispatch.
    if (visitor instanceof MCReturnStatementsTraverser) {
      this.accept((MCReturnStatementsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x35202 " + "AST node type ASTReturnStatement expected a visitor of type " +
        "de.melbero.statements.mcreturnstatements._visitor.MCReturnStatementsTraverser, but got " +
        "de.melbero.visitor.ITraverser. Visitors of a super language may " +
        "not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  

  /**
   * Creates the empty node that deepClone fills.
   */
  protected ASTReturnStatement _construct() {
    // uncheckedBuild skips the isValid check; with an untouched builder the node starts with its
    // expression absent.
    return MCReturnStatementsMill.returnStatementBuilder().uncheckedBuild();
  }

  @Override
  public IMCReturnStatementsScope getEnclosingScope( ) {
   return  enclosingScope;
  }

  public void setEnclosingScope(IMCReturnStatementsScope scope ) {
   // Stores the argument as given, including null, with no type check.
   this.enclosingScope = scope;
  }

  @Override
  public void setEnclosingScope( IMCStatementsBasisScope scope)  {
     // Only a scope that is also an IMCReturnStatementsScope is kept. Otherwise the error is
     // logged and the previous enclosing scope stays in place. A null argument fails the
     // instanceof test and takes the error path.
     if (scope instanceof IMCReturnStatementsScope) {
            this.enclosingScope = (IMCReturnStatementsScope) scope;
     }else {
                Log.error("0xA7005x42793 The EnclosingScope form type de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope "
       + "could not be casted to the type de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsScope. "
        + "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsScope");
     }
  }

public void setEnclosingScope( IExpressionsBasisScope scope)  {
                // Same rule as above: a scope that is not of the return-statements type leaves
                // enclosingScope unchanged.
                if (scope instanceof IMCReturnStatementsScope) {
                    this.enclosingScope = (IMCReturnStatementsScope) scope;
             }else {
                        Log.error("0xA7005x42792 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope "
               + "could not be casted to the type de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsScope. "
                + "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsScope");
             }
          }

public void setEnclosingScope( IMCBasicsScope scope)  {
                // Same check, applied to basics scopes.
                if (scope instanceof IMCReturnStatementsScope) {
                    this.enclosingScope = (IMCReturnStatementsScope) scope;
             }else {
                        Log.error("0xA7005x42791 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope "
               + "could not be casted to the type de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsScope. "
                + "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsScope");
             }
          }

public void setEnclosingScope( IMCLiteralsBasisScope scope)  {
                // Same check, applied to literals scopes.
                if (scope instanceof IMCReturnStatementsScope) {
                    this.enclosingScope = (IMCReturnStatementsScope) scope;
             }else {
                        Log.error("0xA7005x42790 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope "
               + "could not be casted to the type de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsScope. "
                + "Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsScope");
             }
          }

}
