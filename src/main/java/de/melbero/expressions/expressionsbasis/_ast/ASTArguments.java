/*
 * Represents a call's argument list as an AST node with an ordered, mutable list of child
 * expressions and an enclosing scope. Structural equality works at three levels. equalAttributes
 * checks only the type. equalsWithComments also compares the node's own pre- and post-comments.
 * deepEquals and deepEqualsWithComments recurse into the children, either position by position or
 * by finding a match anywhere in the other list. deepClone copies the children into an empty node
 * supplied through ExpressionsBasisMill. The accept and setEnclosingScope overloads for
 * super-language types forward or store only when the object also belongs to ExpressionsBasis;
 * otherwise they call Log.error.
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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The argument list of a call: the expressions in their order.
 */
public class ASTArguments extends ASTCNode implements ASTExpressionsBasisNode {

  /**
   * Exposed as is by getExpressionList and replaced whole by setExpressionList, so a caller
   * holding the list can change this node's children.
   */
  protected List<ASTExpression> expressions = new ArrayList<>();

  /**
   * Null until a setEnclosingScope overload stores a value; getEnclosingScope returns it
   * unchanged.
   */
  protected IExpressionsBasisScope enclosingScope;

  /**
   * Protected, so new nodes come from the mill's builder.
   */
  protected ASTArguments() {
  }

  @Override
  public boolean deepEquals(Object o) {
    // Defaults to the order-sensitive comparison.
    return deepEquals(o, true);
  }

  /**
   * Compares the attributes first, then the children in their order; forceSameOrder is handed
   * down to the children.
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    if (o instanceof ASTArguments) {
      ASTArguments comp = (ASTArguments) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Checking sizes first lets the in-order loop call it2.next() without running out, since
      // both lists have the same length.
      if (this.expressions.size() != comp.expressions.size()) {
        return false;
      }
      if (forceSameOrder) {
        Iterator<ASTExpression> it1 = this.expressions.iterator();
        Iterator<ASTExpression> it2 = comp.expressions.iterator();
        while (it1.hasNext()) {
          if (!it1.next().deepEquals(it2.next(), forceSameOrder)) {
            return false;
          }
        }
      }
      else {
        // Each element must have an equal one in the other list, wherever it stands.
        for (ASTExpression one : this.expressions) {
          boolean matchFound = false;
          // For example, this [x, y] and other [y, x] pass: x matches other's second element, y
          // matches its first.
          for (ASTExpression two : comp.expressions) {
            if (one.deepEquals(two, forceSameOrder)) {
              matchFound = true;
              break;
            }
          }
          if (!matchFound) {
            return false;
          }
        }
      }
      return true;
    }
    // Null or any other type gives false, because instanceof is false for null.
    return false;
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, true);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    if (o instanceof ASTArguments) {
      ASTArguments comp = (ASTArguments) o;
      // Unlike deepEquals, this also compares this node's own pre- and post-comments, and each
      // child is compared with its comments too.
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      if (this.expressions.size() != comp.expressions.size()) {
        return false;
      }
      if (forceSameOrder) {
        Iterator<ASTExpression> it1 = this.expressions.iterator();
        Iterator<ASTExpression> it2 = comp.expressions.iterator();
        while (it1.hasNext()) {
          if (!it1.next().deepEqualsWithComments(it2.next(), forceSameOrder)) {
            return false;
          }
        }
      }
      else {
        // Each element must have an equal one in the other list, wherever it stands.
        for (ASTExpression one : this.expressions) {
          boolean matchFound = false;
          for (ASTExpression two : comp.expressions) {
            if (one.deepEqualsWithComments(two, forceSameOrder)) {
              matchFound = true;
              break;
            }
          }
          if (!matchFound) {
            return false;
          }
        }
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean equalAttributes(Object o) {
    // No attributes of its own: the type decides.
    return o instanceof ASTArguments;
  }

  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTArguments) {
      ASTArguments comp = (ASTArguments) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Comments must match one by one and in order.
      if (this.get_PreCommentList().size() != comp.get_PreCommentList().size()) {
        return false;
      }
      Iterator<Comment> one = this.get_PreCommentList().iterator();
      Iterator<Comment> two = comp.get_PreCommentList().iterator();
      while (one.hasNext()) {
        // Each pair is compared with Comment.equals; the size check above keeps two.next() from
        // running out.
        if (!one.next().equals(two.next())) {
          return false;
        }
      }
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
  public ASTArguments deepClone() {
    // The empty node comes from _construct(), so a subclass overriding _construct, or a mill bound
    // with initMe, decides the clone's type.
    return deepClone(_construct());
  }

  public ASTArguments deepClone(ASTArguments result) {
    // ASTCNode.deepClone handles the base-class part first; only then are the children appended to
    // result.
    super.deepClone(result);
    // Children are deep-cloned, not shared, and appended in their original order, so a clone of
    // [a, b] holds [a', b'].
    getExpressionList().forEach(s -> result.expressions.add(s.deepClone()));
    return result;
  }

  public List<ASTExpression> getExpressionList() {
    return this.expressions;
  }

  public void setExpressionList(List<ASTExpression> expressions) {
    // Stores the given list itself, not a copy; later changes to it show in this node.
    this.expressions = expressions;
  }

  @Override
  public void accept(ExpressionsBasisTraverser visitor) {
    // This is double dispatch: the traverser's handle overload for ASTArguments decides what is
    // visited next.
    visitor.handle(this);
  }

  /**
   * A traverser of a super language is used only when it is one of this language as well;
   * otherwise an error is logged and the node is not handled.
   */
  public void accept(MCBasicsTraverser visitor) {
    if (visitor instanceof ExpressionsBasisTraverser) {
      accept((ExpressionsBasisTraverser) visitor);
    }
    else {
      Log.error("0xA7000x68745 AST node type ASTArguments expected a visitor of type "
          + "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser, but got de.melbero.mcbasics._visitor.MCBasicsTraverser. Visitors of a super "
          + "language may not be used on ASTs containing nodes of the sub language. Use a visitor of "
          + "the sub language.");
    }
  }

  public void accept(MCLiteralsBasisTraverser visitor) {
    if (visitor instanceof ExpressionsBasisTraverser) {
      accept((ExpressionsBasisTraverser) visitor);
    }
    else {
      Log.error("0xA7000x89859 AST node type ASTArguments expected a visitor of type "
          + "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser, but got de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser. Visitors of a super "
          + "language may not be used on ASTs containing nodes of the sub language. Use a visitor of "
          + "the sub language.");
    }
  }

  @Override
  public void accept(ITraverser visitor) {
    // Accepts the most general traverser type. An argument that is also an
    // ExpressionsBasisTraverser is forwarded to the typed accept, so handle runs in that case as
    // well.
    if (visitor instanceof ExpressionsBasisTraverser) {
      accept((ExpressionsBasisTraverser) visitor);
    }
    else {
      Log.error("0xA7000x62454 AST node type ASTArguments expected a visitor of type "
          + "de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser, but got de.melbero.visitor.ITraverser. Visitors of a super "
          + "language may not be used on ASTs containing nodes of the sub language. Use a visitor of "
          + "the sub language.");
    }
  }

  /**
   * The empty node that deepClone fills.
   */
  protected ASTArguments _construct() {
    // Goes through ExpressionsBasisMill.argumentsBuilder(), so whichever mill is bound to that
    // product supplies the builder.
    return ExpressionsBasisMill.argumentsBuilder().uncheckedBuild();
  }

  public IExpressionsBasisScope getEnclosingScope() {
    return this.enclosingScope;
  }

  /**
   * Stores any value, null included.
   */
  public void setEnclosingScope(IExpressionsBasisScope enclosingScope) {
    this.enclosingScope = enclosingScope;
  }

  /**
   * A scope of a super language is stored only when it is one of this language; otherwise an
   * error is logged and the scope stays as it was.
   */
  public void setEnclosingScope(IMCBasicsScope enclosingScope) {
    // Null fails the instanceof test, so passing null through this overload logs an error instead
    // of clearing the scope; only the IExpressionsBasisScope overload can set null.
    if (enclosingScope instanceof IExpressionsBasisScope) {
      this.enclosingScope = (IExpressionsBasisScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x68867 The EnclosingScope form type de.melbero.mcbasics._symboltable.IMCBasicsScope "
          + "could not be casted to the type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope. Please call the Method "
          + "setEnclosingScope with a parameter form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope");
    }
  }

  public void setEnclosingScope(IMCLiteralsBasisScope enclosingScope) {
    // Applies the same rule to a literals scope: it is stored only when it is also an
    // IExpressionsBasisScope, and null is rejected here too.
    if (enclosingScope instanceof IExpressionsBasisScope) {
      this.enclosingScope = (IExpressionsBasisScope) enclosingScope;
    }
    else {
      Log.error("0xA7005x18675 The EnclosingScope form type de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope "
          + "could not be casted to the type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope. Please call the Method "
          + "setEnclosingScope with a parameter form type de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope");
    }
  }
}
