package de.melbero.statements.mccommonstatements._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.melbero.statements.mccommonstatements.MCCommonStatementsMill;
import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser;
import de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;
import java.util.Optional;

/**
 * AST node for an if statement: a condition, the statement for the true case and an optional
 * statement for the else case.
 */
public class ASTIfStatement extends ASTCNode implements ASTMCStatement, ASTMCCommonStatementsNode {

  protected ASTExpression condition;

  protected ASTMCStatement thenStatement;

  protected Optional<ASTMCStatement> elseStatement = Optional.empty();

  protected IMCCommonStatementsScope enclosingScope;

  /**
   * Not public; instances come from the mill's builder, as _construct shows.
   */
  protected ASTIfStatement() {
  }

  @Override
  public boolean deepEquals(Object o) {
    return deepEquals(o, true);
  }

  /**
   * A null child matches only a null child. An absent else branch matches only an absent one.
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (!(o instanceof ASTIfStatement)) {
      return false;
    }
    ASTIfStatement comp = (ASTIfStatement) o;
    if (!this.equalAttributes(comp)) {
      return false;
    }
    if ((this.condition == null && comp.condition != null)
        || (this.condition != null && !this.condition.deepEquals(comp.condition, forceSameOrder))) {
      return false;
    }
    if ((this.thenStatement == null && comp.thenStatement != null)
        || (this.thenStatement != null && !this.thenStatement.deepEquals(comp.thenStatement, forceSameOrder))) {
      return false;
    }
    if (this.elseStatement.isPresent() != comp.elseStatement.isPresent()
        || (this.elseStatement.isPresent()
        && !this.elseStatement.get().deepEquals(comp.elseStatement.get(), forceSameOrder))) {
      return false;
    }
    return true;
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  /**
   * As deepEquals, but this node's and every child's comments must match as well.
   */
  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (!(o instanceof ASTIfStatement)) {
      return false;
    }
    ASTIfStatement comp = (ASTIfStatement) o;
    if (!this.equalsWithComments(comp)) {
      return false;
    }
    if ((this.condition == null && comp.condition != null)
        || (this.condition != null && !this.condition.deepEqualsWithComments(comp.condition, forceSameOrder))) {
      return false;
    }
    if ((this.thenStatement == null && comp.thenStatement != null)
        || (this.thenStatement != null
        && !this.thenStatement.deepEqualsWithComments(comp.thenStatement, forceSameOrder))) {
      return false;
    }
    if (this.elseStatement.isPresent() != comp.elseStatement.isPresent()
        || (this.elseStatement.isPresent()
        && !this.elseStatement.get().deepEqualsWithComments(comp.elseStatement.get(), forceSameOrder))) {
      return false;
    }
    return true;
  }

  /**
   * The node has no attributes of its own, so only the type is checked.
   */
  @Override
  public boolean equalAttributes(Object o) {
    return o instanceof ASTIfStatement;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (!(o instanceof ASTIfStatement)) {
      return false;
    }
    ASTIfStatement comp = (ASTIfStatement) o;
    if (!this.equalAttributes(comp)) {
      return false;
    }
    // Sizes first, so the pairwise loops below never run past the end of comp's lists.
    if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
      return false;
    }
    Iterator<Comment> iterThisPre = this.get_PreCommentList().iterator();
    Iterator<Comment> iterCompPre = comp.get_PreCommentList().iterator();
    while (iterThisPre.hasNext()) {
      if (!iterThisPre.next().equals(iterCompPre.next())) {
        return false;
      }
    }
    if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
      return false;
    }
    Iterator<Comment> iterThisPost = this.get_PostCommentList().iterator();
    Iterator<Comment> iterCompPost = comp.get_PostCommentList().iterator();
    while (iterThisPost.hasNext()) {
      if (!iterThisPost.next().equals(iterCompPost.next())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public ASTIfStatement deepClone() {
    return deepClone(_construct());
  }

  /**
   * Copies the base-node state, then deep copies of the children, so the clone shares no child
   * with this node. Condition and then branch must be set.
   */
  public ASTIfStatement deepClone(ASTIfStatement result) {
    super.deepClone(result);
    result.setCondition(getCondition().deepClone());
    result.setThenStatement(getThenStatement().deepClone());
    if (isPresentElseStatement()) {
      result.setElseStatement(getElseStatement().deepClone());
    } else {
      result.setElseStatementAbsent();
    }
    return result;
  }

  public ASTExpression getCondition() {
    return condition;
  }

  public void setCondition(ASTExpression condition) {
    this.condition = condition;
  }

  public ASTMCStatement getThenStatement() {
    return thenStatement;
  }

  public void setThenStatement(ASTMCStatement thenStatement) {
    this.thenStatement = thenStatement;
  }

  /**
   * Logs an error and throws when there is no else branch; check isPresentElseStatement first.
   */
  public ASTMCStatement getElseStatement() {
    if (isPresentElseStatement()) {
      return elseStatement.get();
    }
    Log.error("0xA7003x41876 get for ElseStatement can't return a value. Attribute is empty.");
    throw new IllegalStateException();
  }

  public boolean isPresentElseStatement() {
    return elseStatement.isPresent();
  }

  /**
   * null is taken as an absent else branch.
   */
  public void setElseStatement(ASTMCStatement elseStatement) {
    this.elseStatement = Optional.ofNullable(elseStatement);
  }

  public void setElseStatementAbsent() {
    this.elseStatement = Optional.empty();
  }

  @Override
  public void accept(MCCommonStatementsTraverser visitor) {
    visitor.handle(this);
  }

  /**
   * A traverser of a super language is only usable if it is one of this language, too; otherwise
   * an error is logged and nothing is visited.
   */
  @Override
  public void accept(MCStatementsBasisTraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
      accept((MCCommonStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x41877 AST node type ASTIfStatement expected a visitor of type "
          + "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got "
          + "de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser. Visitors of "
          + "a super language may not be used on ASTs containing nodes of the sub language. Use a "
          + "visitor of the sub language.");
    }
  }

  @Override
  public void accept(ITraverser visitor) {
    if (visitor instanceof MCCommonStatementsTraverser) {
      accept((MCCommonStatementsTraverser) visitor);
    } else {
      Log.error("0xA7000x41878 AST node type ASTIfStatement expected a visitor of type "
          + "de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser, but got "
          + "de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs "
          + "containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  protected ASTIfStatement _construct() {
    return MCCommonStatementsMill.ifStatementBuilder().uncheckedBuild();
  }

  @Override
  public IMCCommonStatementsScope getEnclosingScope() {
    return enclosingScope;
  }

  public void setEnclosingScope(IMCCommonStatementsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  /**
   * A scope that is not also an IMCCommonStatementsScope is logged as an error and the stored
   * scope stays unchanged.
   */
  @Override
  public void setEnclosingScope(IMCStatementsBasisScope enclosingScope) {
    if (enclosingScope instanceof IMCCommonStatementsScope) {
      this.enclosingScope = (IMCCommonStatementsScope) enclosingScope;
    } else {
      Log.error("0xA7005x41879 The EnclosingScope form type "
          + "de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope could not be "
          + "casted to the type de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope. "
          + "Please call the Method setEnclosingScope with a parameter form type "
          + "de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope");
    }
  }
}
