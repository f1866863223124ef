/*
 * Models an AST node that holds one child expression and gives it structural comparison, deep
 * copying, visitor dispatch and enclosing-scope storage. Comparison works in layers:
 * equalAttributes is only a type check, deepEquals adds a recursive comparison of the child, and
 * the comment-aware variants also compare the pre- and post-comment lists in order. Cloning fills
 * a fresh node from _construct, lets ASTCNode copy its part, then sets a deep copy of the child.
 * Each accept overload ends up in the AssignmentExpressionsTraverser overload, and each
 * wider-typed scope setter stores a scope only if it also implements IAssignmentExpressionsScope.
 */
package de.melbero.expressions.assignmentexpressions._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.expressions.assignmentexpressions.AssignmentExpressionsMill;
import de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope;
import de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;

public class ASTIncSuffixExpression extends ASTCNode
    implements ASTExpression, ASTAssignmentExpressionsNode {
  /**
   * The single child operand. Both deepEquals variants treat two null children as equal.
   */
  protected ASTExpression expression;

  protected ASTIncSuffixExpression() {
  }

  @Override
  public boolean deepEquals(Object o) {
    // Defaults forceSameOrder to true.
    return deepEquals(o, true);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // Any other type yields false, and so does null, since instanceof is false for null.
    if (o instanceof ASTIncSuffixExpression) {
      ASTIncSuffixExpression comp = (ASTIncSuffixExpression) o;
      // The node has no attributes besides the child, so this only confirms the type; the real
      // comparison is the child check below.
      if (!equalAttributes(comp)) {
        return false;
      }
      // Fails if only this child is null, or if this child is set and does not deep-equal the
      // other one. The forceSameOrder flag is passed down for descendants that hold lists.
      if ((this.expression == null && comp.expression != null) || (this.expression != null && !this.expression.deepEquals(comp.expression, forceSameOrder))) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTIncSuffixExpression) {
      ASTIncSuffixExpression comp = (ASTIncSuffixExpression) o;
      // Unlike deepEquals, the node's own comments must match here. The child is compared with
      // deepEqualsWithComments as well, so comments anywhere in the subtree count.
      if (!equalsWithComments(comp)) {
        return false;
      }
      if ((this.expression == null && comp.expression != null) || (this.expression != null && !this.expression.deepEqualsWithComments(comp.expression, forceSameOrder))) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean equalAttributes(Object o) {
    // There are no attributes beyond the child, so any two nodes of this type have equal
    // attributes.
    return o instanceof ASTIncSuffixExpression;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTIncSuffixExpression) {
      ASTIncSuffixExpression comp = (ASTIncSuffixExpression) o;
      if (!equalAttributes(comp)) {
        return false;
      }
      // The sizes are checked first so the lockstep loop below never calls next on a shorter
      // compIter. For example, 2 comments against 3 returns false here.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      Iterator<Comment> thisIter = this.get_PreCommentList().iterator();
      Iterator<Comment> compIter = comp.get_PreCommentList().iterator();
      while (thisIter.hasNext()) {
        // Comments are compared by position with Comment.equals, so the same comments in another
        // order give false.
        if (!thisIter.next().equals(compIter.next())) {
          return false;
        }
      }
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      thisIter = this.get_PostCommentList().iterator();
      compIter = comp.get_PostCommentList().iterator();
      while (thisIter.hasNext()) {
        if (!thisIter.next().equals(compIter.next())) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  @Override
  public ASTIncSuffixExpression deepClone() {
    // Fills a fresh node from _construct, so the copy is built through the same mill builder as
    // any new node.
    return (ASTIncSuffixExpression) deepClone(_construct());
  }

  public ASTIncSuffixExpression deepClone(ASTIncSuffixExpression result) {
    // ASTCNode copies its own part into result first. The child is then set to the copy returned
    // by getExpression().deepClone(), not to the same reference.
    super.deepClone(result);
    result.setExpression(this.getExpression().deepClone());
    return result;
  }

  public ASTExpression getExpression() {
    return this.expression;
  }

  public void setExpression(ASTExpression expression) {
    this.expression = expression;
  }

  @Override
  public void accept(AssignmentExpressionsTraverser visitor) {
    // Double dispatch: the traverser's handle overload for this node type decides what is visited
    // and in what order.
    visitor.handle(this);
  }

  @Override
  public void accept(ExpressionsBasisTraverser visitor) {
    // A wider-typed traverser is accepted only if the object is actually an
    // AssignmentExpressionsTraverser; it is then re-dispatched to the typed overload above.
    if(visitor instanceof AssignmentExpressionsTraverser) {
      this.accept((AssignmentExpressionsTraverser) visitor);
    }
    else {
      // Otherwise the node is not handed to the visitor, and an error is reported through Log.
      Log.error("0xA7000x11827 AST node type ASTIncSuffixExpression expected a visitor of type de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser, but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCBasicsTraverser visitor) {
    if(visitor instanceof AssignmentExpressionsTraverser) {
      this.accept((AssignmentExpressionsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x84623 AST node type ASTIncSuffixExpression expected a visitor of type de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  public void accept(MCLiteralsBasisTraverser visitor) {
    if(visitor instanceof AssignmentExpressionsTraverser) {
      this.accept((AssignmentExpressionsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x64238 AST node type ASTIncSuffixExpression expected a visitor of type de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  @Override
  public void accept(ITraverser visitor) {
    if(visitor instanceof AssignmentExpressionsTraverser) {
      this.accept((AssignmentExpressionsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x37667 AST node type ASTIncSuffixExpression expected a visitor of type de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super language may not be used on ASTs containing nodes of the sub language. Use a visitor of the sub language.");
    }
  }

  protected ASTIncSuffixExpression _construct() {
    // The returned node is the empty target that deepClone(result) fills in.
    return AssignmentExpressionsMill.incSuffixExpressionBuilder().uncheckedBuild();
  }

  /**
   * Stored with the most specific scope type, so the wider-typed setters below have to narrow
   * their argument.
   */
  protected IAssignmentExpressionsScope enclosingScope;

  /**
   * getter for enclosingScope
   */
  @Override
  public IAssignmentExpressionsScope getEnclosingScope() {
    return enclosingScope;
  }

  /**
   * setter for enclosingScope
   */
  public void setEnclosingScope(IAssignmentExpressionsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  @Override public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    // Only a scope that also implements IAssignmentExpressionsScope is stored. For any other
    // argument, null included, the field is not assigned and an error is logged.
    if(enclosingScope instanceof IAssignmentExpressionsScope) {
      this.enclosingScope = (IAssignmentExpressionsScope)enclosingScope;
    }
    else {
      Log.error("0xA7005x18130 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope could not be casted to the type de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope");
    }
  }

  @Override public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if(enclosingScope instanceof IAssignmentExpressionsScope) {
      this.enclosingScope = (IAssignmentExpressionsScope)enclosingScope;
    }
    else {
      Log.error("0xA7005x18131 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope could not be casted to the type de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope");
    }
  }

  @Override public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if(enclosingScope instanceof IAssignmentExpressionsScope) {
      this.enclosingScope = (IAssignmentExpressionsScope)enclosingScope;
    }
    else {
      Log.error("0xA7005x18132 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope could not be casted to the type de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope. Please call the Method setEnclosingScope with a parameter form type de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope");
    }
  }
}
