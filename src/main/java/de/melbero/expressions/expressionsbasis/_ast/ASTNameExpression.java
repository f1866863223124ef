/*
 * Models an expression that consists of a single name. It supports deep equality (with or without
 * comments), deep cloning, traversal and scope assignment. The node has no children, so the deep
 * comparisons reduce to the attribute check, which compares the name, plus the comment check when
 * asked. Cloning starts from an empty node built by _construct and copies the name into it.
 * Traversers and scopes of super languages are accepted only when they also belong to this
 * language; otherwise an error is logged and nothing changes.
 */
package de.melbero.expressions.expressionsbasis._ast;

import de.melbero.ast.ASTCNode;
import de.melbero.ast.Comment;
import de.melbero.expressions.expressionsbasis.ExpressionsBasisMill;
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
 * A name used as an expression, e.g. a variable; the name is its only attribute.
 */
public class ASTNameExpression extends ASTCNode implements ASTExpression, ASTExpressionsBasisNode {

  /**
   * The only attribute. build() rejects null, but setName and uncheckedBuild accept it.
   */
  protected String name;

  /**
   * Stays null until a setEnclosingScope overload stores a scope.
   */
  protected IExpressionsBasisScope enclosingScope;

  /**
   * Protected, so new nodes come from the mill's builder.
   */
  protected ASTNameExpression() {
  }

  @Override
  public boolean deepEquals(Object o) {
    // With no order flag given, comparison is ordered. The flag has no effect here because there
    // are no children.
    return deepEquals(o, true);
  }

  /**
   * Compares the attributes first, then the children in their order; forceSameOrder is handed
   * down to the children.
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTNameExpression) {
      ASTNameExpression comp = (ASTNameExpression) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // There is no child to compare, so matching attributes are enough.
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
    if (o instanceof ASTNameExpression) {
      ASTNameExpression comp = (ASTNameExpression) o;
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      // equalsWithComments has already checked the name and both comment lists, and there are no
      // children.
      return true;
    }
    return false;
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTNameExpression) {
      ASTNameExpression comp = (ASTNameExpression) o;
      // Null-aware comparison of the name. For example, null against null is equal, null against
      // "x" is not, and "x" against "x" is equal by String.equals.
      if (this.name == null && comp.name != null
          || this.name != null && !this.name.equals(comp.name)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTNameExpression) {
      ASTNameExpression comp = (ASTNameExpression) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Comments must match one by one and in order.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      // The sizes are equal at this point, so stepping both iterators together never runs out on
      // two.
      Iterator<Comment> one = this.get_PreCommentList().iterator();
      Iterator<Comment> two = comp.get_PreCommentList().iterator();
      while (one.hasNext()) {
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
      // Post comments are checked by the same size-then-pairwise rule.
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
  public ASTNameExpression deepClone() {
    return deepClone(_construct());
  }

  public ASTNameExpression deepClone(ASTNameExpression result) {
    super.deepClone(result);
    // The name String is shared with the original, not copied, which is harmless because a String
    // cannot change. The enclosing scope is not copied by this method.
    result.setName(getName());
    return result;
  }

  public String getName() {
    return this.name;
  }

  public void setName(String name) {
    this.name = name;
  }

  @Override
  public void accept(ExpressionsBasisTraverser visitor) {
    // The traverser's handle decides what to do with this node.
    visitor.handle(this);
  }

  /**
   * A traverser of a super language is used only when it is one of this language as well;
   * otherwise an error is logged and the node is not handled.
   */
  @Override
  public void accept(MCBasicsTraverser visitor) {
    // A traverser object that is also an ExpressionsBasisTraverser is routed to the method above.
    // Otherwise the node is skipped with an error.
    if (visitor instanceof ExpressionsBasisTraverser) {
      accept((ExpressionsBasisTraverser) visitor);
    }
    else {
      Log.error("0xA7000x03940 AST node type ASTNameExpression expected a visitor of type "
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
      Log.error("0xA7000x13289 AST node type ASTNameExpression expected a visitor of type "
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
      Log.error("0xA7000x52868 AST node type ASTNameExpression expected a visitor of type "
          + "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super "
          + "language may not be used on ASTs containing nodes of the sub language. Use a visitor of "
          + "the sub language.");
    }
  }

  /**
   * The empty node that deepClone fills.
   */
  protected ASTNameExpression _construct() {
    // Must be unchecked because the builder's name is still null, so build() would throw
    // IllegalStateException.
    return ExpressionsBasisMill.nameExpressionBuilder().uncheckedBuild();
  }

  @Override
  public IExpressionsBasisScope getEnclosingScope() {
    // Null if no scope has been stored yet.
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
      Log.error("0xA7005x35061 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope "
          + "could not be casted to the type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope. Please call the Method "
          + "setEnclosingScope with a parameter form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope");
    }
  }

  @Override
  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    // Follows the same rule as the IMCBasicsScope overload.
    if (enclosingScope instanceof IExpressionsBasisScope) {
      this.enclosingScope = (IExpressionsBasisScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x67613 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope "
          + "could not be casted to the type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope. Please call the Method "
          + "setEnclosingScope with a parameter form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope");
    }
  }
}
