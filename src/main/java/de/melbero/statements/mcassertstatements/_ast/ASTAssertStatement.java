/*
 * Models an assert statement in the syntax tree. It has a required assertion expression, an
 * optional message expression and an enclosing scope. The deepEquals methods first check the node
 * type, then compare both child expressions recursively. The comment-aware variants also compare
 * the node's own pre- and post-comments in order. deepClone makes a blank node through the mill's
 * builder, then copies the base-class state and both children into it. The accept and
 * setEnclosingScope overloads take the types of the reused languages, but act only when the
 * runtime object belongs to the assert-statements language. Otherwise they log an error.
 */
package de.melbero.statements.mcassertstatements._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.statements.mcassertstatements.MCAssertStatementsMill;
import de.melbero.statements.mcassertstatements._symboltable.IMCAssertStatementsScope;
import de.melbero.statements.mcassertstatements._visitor.MCAssertStatementsTraverser;
import de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;
import java.util.Optional;

public class ASTAssertStatement extends ASTCNode  implements ASTMCStatement, ASTMCAssertStatementsNode {
  /**
   * The required expression. It is null until setAssertion is called.
   */
  protected ASTExpression assertion;
  /**
   * An empty Optional means the statement has no message.
   */
  protected Optional<ASTExpression> message = Optional.empty();
  /**
   * Null until one of the setEnclosingScope overloads stores a matching scope.
   */
  protected IMCAssertStatementsScope enclosingScope;

  /**
   * Protected, so nodes are created through the builder; _construct uses the mill for this.
   */
  protected ASTAssertStatement() {}

  @Override
  public  boolean deepEquals(Object o) {
    // Defaults forceSameOrder to true and leaves the comparison to the two-argument overload.
    return deepEquals(o, true);
  }

  @Override
  public  boolean deepEquals(Object o, boolean forceSameOrder) {
    // instanceof is false for null, so comparing with null returns false.
    if (!(o instanceof ASTAssertStatement)) {
      return false;
    }
    ASTAssertStatement comp = (ASTAssertStatement) o;
    if (!equalAttributes(comp)) {
      return false; }
    // A missing assertion only equals another missing assertion. Otherwise the comparison is
    // delegated to the expression's own deepEquals.
    if (assertion == null) {
      if (comp.assertion != null)
        return false;
    }
    else if (!assertion.deepEquals(comp.assertion, forceSameOrder))
      return false;
    // Passes when both messages are absent, or when both are present and deep-equal. For example,
    // if this node has a message and comp has none, the presence check fails and the result is
    // false.
    if (!(!message.isPresent() == !comp.message.isPresent()
      && (!message.isPresent() || message.get().deepEquals(comp.message.get(), forceSameOrder))))
      return false;
    return true;
  }

  @Override
  public  boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o,true);
  }

  @Override
  public  boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (!(o instanceof ASTAssertStatement)) {
      return false; }
    ASTAssertStatement comp = (ASTAssertStatement) o;
    // This checks the type and this node's own comments. The child expressions then compare their
    // comments through deepEqualsWithComments.
    if (!equalsWithComments(comp)) {
      return false; }
    if (assertion == null) {
      if (comp.assertion != null) {
        return false; }
    } else if (!assertion.deepEqualsWithComments(comp.assertion,forceSameOrder)) {
      return false; }
    // Same presence rule as in deepEquals, but the present messages are compared including their
    // comments.
    if (!(!message.isPresent() == !comp.message.isPresent()
      && (!message.isPresent() ||  message.get().deepEqualsWithComments(comp.message.get(),forceSameOrder))))
      return false;
    return true;
  }

  @Override
  public  boolean equalAttributes(Object o){
    // The node has no plain attributes of its own, so any ASTAssertStatement matches here.
    // Children are compared by the deepEquals methods.
    return o instanceof ASTAssertStatement;
  }

  @Override
  public  boolean equalsWithComments(Object o){
    if(!(o instanceof ASTAssertStatement)){
      return false;
    }
    ASTAssertStatement comp = (ASTAssertStatement)o;
    if (!equalAttributes(comp)) {
      return false;
    }
    // The sizes are checked first. After that the paired loop can advance comp's iterator in step
    // with this one and never runs past its end.
    if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
      return false;
    }
    for (Iterator<Comment> iter_this = this.get_PreCommentList().iterator(), iter_comp = comp.get_PreCommentList().iterator(); iter_this.hasNext(); ) {
      // Comments are compared pairwise by position, so the same comments in a different order
      // count as unequal.
      if (!iter_this.next().equals(iter_comp.next())) {
        return false;
      }
    }
    if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
      return false;
    }
    for (Iterator<Comment> iter_this = this.get_PostCommentList().iterator(), iter_comp = comp.get_PostCommentList().iterator(); iter_this.hasNext(); ) {
      if (!iter_this.next().equals(iter_comp.next())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public  ASTAssertStatement deepClone() {
    // The blank node from _construct becomes the target that the overload below fills in.
    return deepClone( _construct());
  }

  public  ASTAssertStatement deepClone(ASTAssertStatement result) {
    // Lets the base class copy its part into result before the children are set.
    super.deepClone(result);
    // The assertion must be set before cloning, since getAssertion().deepClone() on a null
    // assertion throws NullPointerException.
    result.setAssertion(getAssertion().deepClone());
    if(isPresentMessage()){
       result.setMessage(getMessage().deepClone());
    }else{
      // Clears the message explicitly. This overload is public and may get a result that already
      // has a message, which would otherwise survive the clone.
      result.setMessageAbsent();
    }
    return result;
  }

  /**
   * @return assertion
   */
  public ASTExpression getAssertion() {
    return this.assertion;
  }

  /**
   * Property: optional
   *
   *
   * @return message
   */
  public ASTExpression getMessage()  {
    // Logs an error and then throws IllegalStateException when there is no message, so callers
    // check isPresentMessage first.
    if (isPresentMessage()) {
      return this.message.get();
    } else {
      Log.error("0xA7003x18933 " + "get for Message can't return a value. Attribute is empty.");
      throw new IllegalStateException();
    }
  }

  /**
   * Property: optional
   *
   *
   * @return whether message is present
   */
  public boolean isPresentMessage() {
    return this.message.isPresent();
  }

  /**
   *  @param assertion
   */
  public void setAssertion(ASTExpression assertion) {
    this.assertion = assertion;
  }

  /**
   * Property: optional
   *
   *  @param message
   */
  public void setMessage(ASTExpression message) {
    // Null becomes an empty Optional, so setMessage(null) has the same effect as
    // setMessageAbsent().
    this.message = Optional.ofNullable(message);
  }

  public void setMessageAbsent() {
    this.message = Optional.empty();
  }

  @Override
  public void accept(MCAssertStatementsTraverser visitor) {
    // Double dispatch: the traverser's handle overload for this node type decides what visiting
    // means.
    visitor.handle(this);
  }

  @Override
  public void accept(MCStatementsBasisTraverser visitor) {
    // A traverser typed as a reused language is accepted when its runtime type is the
    // assert-statements traverser. Any other traverser gets a Log.error and is not handed the
    // node.
    if((visitor instanceof MCAssertStatementsTraverser)) {
      accept((MCAssertStatementsTraverser)visitor);
    } else {
      Log.error("0xA7000x99512 AST node type ASTAssertStatement expected a visitor of type de.melbero.statements.mcassertstatements._visitor.MCAssertStatementsTraverser, but got de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser. " + "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " + "Use a visitor of the sub language.");
    }
  }

  public void accept(ExpressionsBasisTraverser visitor) {
    // Same runtime check as the other accept overloads, for an expression traverser.
    if((visitor instanceof MCAssertStatementsTraverser)) {
      accept((MCAssertStatementsTraverser)visitor);
    } else {
      Log.error("0xA7000x17106 AST node type ASTAssertStatement expected a visitor of type de.melbero.statements.mcassertstatements._visitor.MCAssertStatementsTraverser, but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. " + "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " + "Use a visitor of the sub language.");
    }
  }

  public void accept(MCBasicsTraverser visitor) {
    // Works only for a basics traverser that is also an assert-statements traverser.
    if((visitor instanceof MCAssertStatementsTraverser)) {
      accept((MCAssertStatementsTraverser)visitor);
    } else {
      Log.error("0xA7000x21484 AST node type ASTAssertStatement expected a visitor of type de.melbero.statements.mcassertstatements._visitor.MCAssertStatementsTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. " + "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " + "Use a visitor of the sub language.");
    }
  }

  public void accept(MCLiteralsBasisTraverser visitor) {
    // Literal traversers are routed the same way.
    if((visitor instanceof MCAssertStatementsTraverser)) {
      accept((MCAssertStatementsTraverser)visitor);
    } else {
      Log.error("0xA7000x29115 AST node type ASTAssertStatement expected a visitor of type de.melbero.statements.mcassertstatements._visitor.MCAssertStatementsTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. " + "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " + "Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(ITraverser visitor) {
    // Entry point for the most general traverser type, checked the same way.
    if((visitor instanceof MCAssertStatementsTraverser)) {
      accept((MCAssertStatementsTraverser)visitor);
    } else {
      Log.error("0xA7000x48980 AST node type ASTAssertStatement expected a visitor of type de.melbero.statements.mcassertstatements._visitor.MCAssertStatementsTraverser, but got de.melbero.visitor.ITraverser. " + "Visitors of a super language may not be used on ASTs containing nodes of the sub language. " + "Use a visitor of the sub language.");
    }
  }

  /**
   * Creates a fresh, unchecked instance via the mill; used by deepClone.
   */
  protected ASTAssertStatement _construct() {
    return MCAssertStatementsMill.assertStatementBuilder().uncheckedBuild();
  }

  @Override
  public IMCAssertStatementsScope getEnclosingScope() {
    return this.enclosingScope;
  }

  public void setEnclosingScope(IMCAssertStatementsScope enclosingScope) {
    // Stores the scope without any check, since the type already matches.
    this.enclosingScope = enclosingScope;
  }

  @Override
  public void setEnclosingScope(IMCStatementsBasisScope enclosingScope) {
    // Narrows the scope only when its runtime type is an assert-statements scope. Otherwise the
    // error is logged and the field keeps its old value.
    if (enclosingScope instanceof IMCAssertStatementsScope) {
      this.enclosingScope = (IMCAssertStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005x92877 The EnclosingScope form type de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope could not be casted to the type de.melbero.statements.mcassertstatements._symboltable.IMCAssertStatementsScope."
              + " Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcassertstatements._symboltable.IMCAssertStatementsScope");
    }
  }

  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    // Same check-then-cast as the other setEnclosingScope overloads, for an expressions scope.
    if (enclosingScope instanceof IMCAssertStatementsScope) {
      this.enclosingScope = (IMCAssertStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005x92878 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.statements.mcassertstatements._symboltable.IMCAssertStatementsScope."
              + " Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcassertstatements._symboltable.IMCAssertStatementsScope");
    }
  }

  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    // A basics scope is accepted only if it is also an assert-statements scope.
    if (enclosingScope instanceof IMCAssertStatementsScope) {
      this.enclosingScope = (IMCAssertStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005x92879 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.statements.mcassertstatements._symboltable.IMCAssertStatementsScope."
              + " Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcassertstatements._symboltable.IMCAssertStatementsScope");
    }
  }

  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    // Literal scopes follow the same rule, and on a mismatch the field is left unchanged.
    if (enclosingScope instanceof IMCAssertStatementsScope) {
      this.enclosingScope = (IMCAssertStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005x92880 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.statements.mcassertstatements._symboltable.IMCAssertStatementsScope."
              + " Please call the Method setEnclosingScope with a parameter form type de.melbero.statements.mcassertstatements._symboltable.IMCAssertStatementsScope");
    }
  }
}
