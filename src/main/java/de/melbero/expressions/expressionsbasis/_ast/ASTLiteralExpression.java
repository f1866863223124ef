/*
 * Models an expression that consists of one literal, and supports deep equality (with or without
 * comments), deep cloning, traversal and scope assignment. Equality first checks attributes, which
 * here is only the type. It then checks comments when asked to, and finally compares the literal
 * child, passing forceSameOrder down to it. Cloning gets an empty node from _construct, lets
 * ASTCNode.deepClone fill in its part, and then adds a clone of the literal. Overloads that take a
 * traverser or scope of a super language use it only when it also belongs to this language;
 * otherwise they log an error and change nothing.
 */
package de.melbero.expressions.expressionsbasis._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.expressions.expressionsbasis.ExpressionsBasisMill;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.literals.mcliteralsbasis._ast.ASTLiteral;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.visitor.ITraverser;
import de.se_rwth.commons.logging.Log;

import java.util.Iterator;

/**
 * A literal used as an expression; its only child is the literal.
 */
public class ASTLiteralExpression extends ASTCNode implements ASTExpression, ASTExpressionsBasisNode {

  /**
   * The only child. build() requires it, but uncheckedBuild and setLiteral accept null, so a node
   * can exist without it.
   */
  protected ASTLiteral literal;

  /**
   * Stays null until one of the setEnclosingScope overloads stores a scope, because the builder
   * does not set it.
   */
  protected IExpressionsBasisScope enclosingScope;

  /**
   * Protected, so new nodes come from the mill's builder.
   */
  protected ASTLiteralExpression() {
  }

  @Override
  public boolean deepEquals(Object o) {
    // With no order flag given, children are compared in order.
    return deepEquals(o, true);
  }

  /**
   * Compares the attributes first, then the children in their order; forceSameOrder is handed
   * down to the children.
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTLiteralExpression) {
      ASTLiteralExpression comp = (ASTLiteralExpression) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Null-aware comparison of the child: two null literals count as equal, and a null literal
      // here against a set one gives false. When this literal is set, its own deepEquals decides.
      if (this.literal == null && comp.literal != null
          || this.literal != null && !this.literal.deepEquals(comp.literal, forceSameOrder)) {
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
    if (o instanceof ASTLiteralExpression) {
      ASTLiteralExpression comp = (ASTLiteralExpression) o;
      // Checks attributes and both comment lists together before the child is compared, so a
      // difference in comments alone makes the result false.
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      if (this.literal == null && comp.literal != null
          || this.literal != null && !this.literal.deepEqualsWithComments(comp.literal, forceSameOrder)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean equalAttributes(Object o) {
    // No attributes of its own: the type decides.
    return o instanceof ASTLiteralExpression;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTLiteralExpression) {
      ASTLiteralExpression comp = (ASTLiteralExpression) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Comments must match one by one and in order.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      // The sizes are already known to be equal, so two.next() cannot run past the end while one
      // still has elements.
      Iterator<Comment> one = this.get_PreCommentList().iterator();
      Iterator<Comment> two = comp.get_PreCommentList().iterator();
      while (one.hasNext()) {
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
      // Post comments follow the same size-then-pairwise rule as the pre comments above.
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
  public ASTLiteralExpression deepClone() {
    return deepClone(_construct());
  }

  /**
   * Children are cloned, attributes copied. Single children must be set, since they are cloned
   * without a null check.
   */
  public ASTLiteralExpression deepClone(ASTLiteralExpression result) {
    // This method does not copy the enclosing scope. ASTCNode's own state is left to the
    // superclass call.
    super.deepClone(result);
    result.setLiteral(getLiteral().deepClone());
    return result;
  }

  public ASTLiteral getLiteral() {
    return this.literal;
  }

  public void setLiteral(ASTLiteral literal) {
    this.literal = literal;
  }

  @Override
  public void accept(ExpressionsBasisTraverser visitor) {
    // The traverser's handle decides what happens with this node and its child.
    visitor.handle(this);
  }

  /**
   * A traverser of a super language is used only when it is one of this language as well;
   * otherwise an error is logged and the node is not handled.
   */
  @Override
  public void accept(MCBasicsTraverser visitor) {
    // A traverser object that implements both interfaces takes the ExpressionsBasis path. An
    // object that is only an MCBasicsTraverser gets the logged error, and the node is skipped.
    if (visitor instanceof ExpressionsBasisTraverser) {
      accept((ExpressionsBasisTraverser) visitor);
    }
    else {
      Log.error("0xA7000x39969 AST node type ASTLiteralExpression expected a visitor of type "
          + "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super "
          + "language may not be used on ASTs containing nodes of the sub language. Use a visitor of "
          + "the sub language.");
    }
  }

  @Override
  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof ExpressionsBasisTraverser) {
      accept((ExpressionsBasisTraverser) visitor);
    }
    else {
      Log.error("0xA7000x35908 AST node type ASTLiteralExpression expected a visitor of type "
          + "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super "
          + "language may not be used on ASTs containing nodes of the sub language. Use a visitor of "
          + "the sub language.");
    }
  }

  @Override
  public void accept(ITraverser visitor) {
    // Applies the same rule to the most general traverser type.
    if (visitor instanceof ExpressionsBasisTraverser) {
      accept((ExpressionsBasisTraverser) visitor);
    }
    else {
      Log.error("0xA7000x26620 AST node type ASTLiteralExpression expected a visitor of type "
          + "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super "
          + "language may not be used on ASTs containing nodes of the sub language. Use a visitor of "
          + "the sub language.");
    }
  }

  /**
   * The empty node that deepClone fills.
   */
  protected ASTLiteralExpression _construct() {
    // The node must be built unchecked: the builder's literal is null here, so build() would log
    // an error and throw IllegalStateException.
    return ExpressionsBasisMill.literalExpressionBuilder().uncheckedBuild();
  }

  @Override
  public IExpressionsBasisScope getEnclosingScope() {
    // Null when no scope was ever stored or a rejected scope was passed first.
    return this.enclosingScope;
  }

  /**
   * Stores any value, null included.
   */
  @Override
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  /**
   * A scope of a super language is stored only when it is one of this language; otherwise an
   * error is logged and the scope stays as it was.
   */
  @Override
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    if (enclosingScope instanceof IExpressionsBasisScope) {
      this.enclosingScope = (IExpressionsBasisScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x36572 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope "
          + "could not be casted to the type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope. Please call the Method "
          + "setEnclosingScope with a parameter form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    // Follows the same rule as the IMCBasicsScope overload: only a scope that is also an
    // IExpressionsBasisScope is stored.
    if (enclosingScope instanceof IExpressionsBasisScope) {
      this.enclosingScope = (IExpressionsBasisScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x53465 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope "
          + "could not be casted to the type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope. Please call the Method "
          + "setEnclosingScope with a parameter form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope");
    }
  }
}
