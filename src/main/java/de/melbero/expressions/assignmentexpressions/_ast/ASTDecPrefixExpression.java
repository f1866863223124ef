/*
 * Models a prefix decrement as an AST node with a single expression child and no attributes of its
 * own, plus the scope that encloses it. Equality has layers: equalAttributes checks only the type,
 * equalsWithComments adds the pre- and post-comment lists, and deepEquals and
 * deepEqualsWithComments then recurse into the child. deepClone asks _construct for an empty node
 * from the mill's builder and fills it with a clone of the child. The accept and setEnclosingScope
 * overloads that take super-language types narrow their argument to this language's type, and log
 * an error when it does not fit.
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

/**
 * AST node for a decrement prefix expression. Its only child is the operand in expression.
 */
public class ASTDecPrefixExpression extends ASTCNode implements ASTExpression, ASTAssignmentExpressionsNode {

  /**
   * The build() method of ASTDecPrefixExpressionBuilder rejects null here, but a node from
   * uncheckedBuild or a later setExpression(null) can hold null.
   */
  protected ASTExpression expression;

  /**
   * No equality method in this class reads this field, and deepClone in this class does not set
   * it.
   */
  protected IAssignmentExpressionsScope enclosingScope;

  /**
   * Protected, so new nodes come from the mill's builder.
   */
  protected ASTDecPrefixExpression() {
  }

  @Override
  public boolean deepEquals(Object o) {
    // Children are compared in order by default.
    return deepEquals(o, true);
  }

  /**
   * Compares the attributes first, then the children in their order; forceSameOrder is handed
   * down to the children.
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTDecPrefixExpression) {
      ASTDecPrefixExpression comp = (ASTDecPrefixExpression) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Null on both sides counts as equal, and null here against a set child there does not. When
      // this side is set, the child's own deepEquals decides, including against a null
      // comp.expression.
      if (this.expression == null && comp.expression != null
          || this.expression != null && !this.expression.deepEquals(comp.expression, forceSameOrder)) {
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
    if (o instanceof ASTDecPrefixExpression) {
      ASTDecPrefixExpression comp = (ASTDecPrefixExpression) o;
      // This node's comments must match before the child is compared.
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      if (this.expression == null && comp.expression != null
          || this.expression != null && !this.expression.deepEqualsWithComments(comp.expression, forceSameOrder)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean equalAttributes(Object o) {
    // No attributes of its own: the type decides.
    return o instanceof ASTDecPrefixExpression;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTDecPrefixExpression) {
      ASTDecPrefixExpression comp = (ASTDecPrefixExpression) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Comments must match one by one and in order.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      // The sizes are already known to be equal, so two.next() cannot run out while one still has
      // elements.
      Iterator<Comment> one = this.get_PreCommentList().iterator();
      Iterator<Comment> two = comp.get_PreCommentList().iterator();
      while (one.hasNext()) {
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
      // Post-comments are checked the same way, but only after all pre-comments matched.
      if (this.get_PostCommentList().size() != comp.get_PostCommentList().size()) {
        return false;
      }
      one = this.get_PostCommentList().iterator();
      two = comp.get_PostCommentList().iterator();
      while (one.hasNext()) {
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  @Override
  public ASTDecPrefixExpression deepClone() {
    // _construct is protected, so a subclass that overrides it gets clones of its own type from
    // this method.
    return deepClone(_construct());
  }

  /**
   * Children are cloned, attributes copied. Single children must be set, since they are cloned
   * without a null check.
   */
  public ASTDecPrefixExpression deepClone(ASTDecPrefixExpression result) {
    // The base node's data is handled by ASTCNode before the child is set on result.
    super.deepClone(result);
    result.setExpression(getExpression().deepClone());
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
    // Double dispatch: the call selects the traverser's handle overload for this node type.
    visitor.handle(this);
  }

  /**
   * A traverser of a super language is used only when it is one of this language as well;
   * otherwise an error is logged and the node is not handled.
   */
  @Override
  public void accept(ExpressionsBasisTraverser visitor) {
    if (visitor instanceof AssignmentExpressionsTraverser) {
      accept((AssignmentExpressionsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x83854 AST node type ASTDecPrefixExpression expected a visitor of type "
          + "de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser, but got de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser. Visitors of a super "
          + "language may not be used on ASTs containing nodes of the sub language. Use a visitor of "
          + "the sub language.");
    }
  }

  @Override
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof AssignmentExpressionsTraverser) {
      // Follows the same pattern as the ExpressionsBasisTraverser overload. The cast selects
      // accept(AssignmentExpressionsTraverser) instead of calling this method again.
      accept((AssignmentExpressionsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x45588 AST node type ASTDecPrefixExpression expected a visitor of type "
          + "de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super "
          + "language may not be used on ASTs containing nodes of the sub language. Use a visitor of "
          + "the sub language.");
    }
  }

  @Override
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof AssignmentExpressionsTraverser) {
      accept((AssignmentExpressionsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x27964 AST node type ASTDecPrefixExpression expected a visitor of type "
          + "de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super "
          + "language may not be used on ASTs containing nodes of the sub language. Use a visitor of "
          + "the sub language.");
    }
  }

  @Override
  public void accept(ITraverser visitor) {
    if (visitor instanceof AssignmentExpressionsTraverser) {
      // This is the most general traverser type, and it is narrowed the same way.
      accept((AssignmentExpressionsTraverser) visitor);
    }
    else {
      Log.error("0xA7000x06459 AST node type ASTDecPrefixExpression expected a visitor of type "
          + "de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super "
          + "language may not be used on ASTs containing nodes of the sub language. Use a visitor of "
          + "the sub language.");
    }
  }

  /**
   * The empty node that deepClone fills.
   */
  protected ASTDecPrefixExpression _construct() {
    // uncheckedBuild is needed because the fresh builder has no child set, and build() would throw
    // IllegalStateException.
    return AssignmentExpressionsMill.decPrefixExpressionBuilder().uncheckedBuild();
  }

  @Override
  public IAssignmentExpressionsScope getEnclosingScope() {
    // Null until a scope has been set.
    return this.enclosingScope;
  }

  /**
   * Stores any value, null included.
   */
  public void setEnclosingScope(IAssignmentExpressionsScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  /**
   * A scope of a super language is stored only when it is one of this language; otherwise an
   * error is logged and the scope stays as it was.
   */
  @Override
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    // instanceof is false for null. Passing null through this overload therefore logs an error
    // instead of clearing the scope; only the IAssignmentExpressionsScope overload can reset it to
    // null.
    if (enclosingScope instanceof IAssignmentExpressionsScope) {
      this.enclosingScope = (IAssignmentExpressionsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x62378 The EnclosingScope form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope "
          + "could not be casted to the type de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope. Please call the Method "
          + "setEnclosingScope with a parameter form type de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if (enclosingScope instanceof IAssignmentExpressionsScope) {
      // Same narrowing as the IExpressionsBasisScope overload, and null is rejected the same way.
      this.enclosingScope = (IAssignmentExpressionsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x02010 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope "
          + "could not be casted to the type de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope. Please call the Method "
          + "setEnclosingScope with a parameter form type de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    if (enclosingScope instanceof IAssignmentExpressionsScope) {
      // Same narrowing as the IExpressionsBasisScope overload, and null is rejected the same way.
      this.enclosingScope = (IAssignmentExpressionsScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x13753 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope "
          + "could not be casted to the type de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope. Please call the Method "
          + "setEnclosingScope with a parameter form type de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope");
    }
  }
}
