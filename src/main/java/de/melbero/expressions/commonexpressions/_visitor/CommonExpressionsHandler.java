/*
 * Supplies the default handle and traverse behaviour for every CommonExpressions node type and for
 * its two scope kinds. Each handle asks the traverser to visit the node, walk it and end the
 * visit. Each traverse hands every non-null child back to the traverser through accept, so the
 * walk is depth first with children in a fixed order. Binary operators go left then right, a call
 * goes callee then arguments, and a conditional goes condition, true branch, false branch.
 * ASTInfixExpression and ASTCommonExpressionsNode get only a visit pair, and scopes have nothing
 * of their own to walk.
 */
package de.melbero.expressions.commonexpressions._visitor;

import de.melbero.expressions.commonexpressions._ast.ASTBooleanAndOpExpression;
import de.melbero.expressions.commonexpressions._ast.ASTBooleanNotExpression;
import de.melbero.expressions.commonexpressions._ast.ASTBooleanOrOpExpression;
import de.melbero.expressions.commonexpressions._ast.ASTBracketExpression;
import de.melbero.expressions.commonexpressions._ast.ASTCallExpression;
import de.melbero.expressions.commonexpressions._ast.ASTCommonExpressionsNode;
import de.melbero.expressions.commonexpressions._ast.ASTConditionalExpression;
import de.melbero.expressions.commonexpressions._ast.ASTDivideExpression;
import de.melbero.expressions.commonexpressions._ast.ASTEqualsExpression;
import de.melbero.expressions.commonexpressions._ast.ASTFieldAccessExpression;
import de.melbero.expressions.commonexpressions._ast.ASTGreaterEqualExpression;
import de.melbero.expressions.commonexpressions._ast.ASTGreaterThanExpression;
import de.melbero.expressions.commonexpressions._ast.ASTInfixExpression;
import de.melbero.expressions.commonexpressions._ast.ASTLessEqualExpression;
import de.melbero.expressions.commonexpressions._ast.ASTLessThanExpression;
import de.melbero.expressions.commonexpressions._ast.ASTLogicalNotExpression;
import de.melbero.expressions.commonexpressions._ast.ASTMinusExpression;
import de.melbero.expressions.commonexpressions._ast.ASTMinusPrefixExpression;
import de.melbero.expressions.commonexpressions._ast.ASTModuloExpression;
import de.melbero.expressions.commonexpressions._ast.ASTMultExpression;
import de.melbero.expressions.commonexpressions._ast.ASTNotEqualsExpression;
import de.melbero.expressions.commonexpressions._ast.ASTPlusExpression;
import de.melbero.expressions.commonexpressions._ast.ASTPlusPrefixExpression;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsArtifactScope;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope;
import de.melbero.visitor.IHandler;

/**
 * Default traversal: handle runs visit, traverse and endVisit on the traverser, so every visitor
 * registered there sees the node, and traverse descends into its children.
 */
public interface CommonExpressionsHandler extends IHandler {

  /**
   * Both accessors throw by default; a handler that a traverser calls back must override them, as
   * the inheritance handler does.
   */
  @Override
  default CommonExpressionsTraverser getTraverser() {
    // Without an override, every default handle fails here with UnsupportedOperationException on
    // its first getTraverser call, before any visitor is reached.
    throw new UnsupportedOperationException("0xA7015x40526 The getter for the traverser is not implemented. "
        + "You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  default void setTraverser(CommonExpressionsTraverser traverser) {
    // Throwing here means a handler that keeps this default cannot be given a traverser at all, so
    // its handle methods can never run.
    throw new UnsupportedOperationException("0xA7016x26210 The setter for the traverser is not implemented. "
        + "You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  default void handle(ASTCallExpression node) {
    // The three calls must stay in this order, because endVisit for the call should only come
    // after its whole subtree: for f(x) the traverser gets visit for the call, then the callee,
    // then the argument list, then endVisit for the call.
    getTraverser().visit(node);
    // traverse is requested from the traverser rather than called on this handler, so the
    // traverser decides which traverse implementation walks the children.
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTCallExpression node) {
    // The callee is walked before the argument list; a null child is skipped instead of causing a
    // NullPointerException.
    if (node.getExpression() != null) {
      node.getExpression().accept(getTraverser());
    }
    // The arguments go to the traverser as one node, so walking the single arguments inside it is
    // left to whatever the traverser does with that node.
    if (node.getArguments() != null) {
      node.getArguments().accept(getTraverser());
    }
  }

  default void handle(ASTFieldAccessExpression node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTFieldAccessExpression node) {
    // Only the qualifying expression is walked; nothing else of the field access node is passed to
    // the traverser.
    if (node.getExpression() != null) {
      node.getExpression().accept(getTraverser());
    }
  }

  default void handle(ASTPlusPrefixExpression node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * A prefix sign has one operand, so for +x only x is walked, once, and a null operand means
   * nothing below the node is visited.
   */
  default void traverse(ASTPlusPrefixExpression node) {
    if (node.getExpression() != null) {
      node.getExpression().accept(getTraverser());
    }
  }

  default void handle(ASTMinusPrefixExpression node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTMinusPrefixExpression node) {
    if (node.getExpression() != null) {
      node.getExpression().accept(getTraverser());
    }
  }

  default void handle(ASTBooleanNotExpression node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Both not forms also have a single operand and follow the same null-skipping rule as the prefix
   * signs.
   */
  default void traverse(ASTBooleanNotExpression node) {
    if (node.getExpression() != null) {
      node.getExpression().accept(getTraverser());
    }
  }

  default void handle(ASTLogicalNotExpression node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTLogicalNotExpression node) {
    if (node.getExpression() != null) {
      node.getExpression().accept(getTraverser());
    }
  }

  default void handle(ASTMultExpression node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Operands go left before right, so for a * b visitors see the whole subtree of a before
   * anything of b; if one operand is null only the other is walked, and if both are null nothing
   * is.
   */
  default void traverse(ASTMultExpression node) {
    if (node.getLeft() != null) {
      node.getLeft().accept(getTraverser());
    }
    if (node.getRight() != null) {
      node.getRight().accept(getTraverser());
    }
  }

  default void handle(ASTDivideExpression node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTDivideExpression node) {
    if (node.getLeft() != null) {
      node.getLeft().accept(getTraverser());
    }
    if (node.getRight() != null) {
      node.getRight().accept(getTraverser());
    }
  }

  default void handle(ASTModuloExpression node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTModuloExpression node) {
    if (node.getLeft() != null) {
      node.getLeft().accept(getTraverser());
    }
    if (node.getRight() != null) {
      node.getRight().accept(getTraverser());
    }
  }

  default void handle(ASTPlusExpression node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTPlusExpression node) {
    if (node.getLeft() != null) {
      node.getLeft().accept(getTraverser());
    }
    if (node.getRight() != null) {
      node.getRight().accept(getTraverser());
    }
  }

  default void handle(ASTMinusExpression node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * For a minus node whose left operand is a plus node over a and b and whose right operand is c,
   * the traverser sees visit minus, visit plus, a, b, endVisit plus, c, endVisit minus.
   */
  default void traverse(ASTMinusExpression node) {
    if (node.getLeft() != null) {
      node.getLeft().accept(getTraverser());
    }
    if (node.getRight() != null) {
      node.getRight().accept(getTraverser());
    }
  }

  default void handle(ASTLessEqualExpression node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTLessEqualExpression node) {
    if (node.getLeft() != null) {
      node.getLeft().accept(getTraverser());
    }
    if (node.getRight() != null) {
      node.getRight().accept(getTraverser());
    }
  }

  default void handle(ASTGreaterEqualExpression node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTGreaterEqualExpression node) {
    if (node.getLeft() != null) {
      node.getLeft().accept(getTraverser());
    }
    if (node.getRight() != null) {
      node.getRight().accept(getTraverser());
    }
  }

  default void handle(ASTLessThanExpression node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTLessThanExpression node) {
    if (node.getLeft() != null) {
      node.getLeft().accept(getTraverser());
    }
    if (node.getRight() != null) {
      node.getRight().accept(getTraverser());
    }
  }

  default void handle(ASTGreaterThanExpression node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTGreaterThanExpression node) {
    if (node.getLeft() != null) {
      node.getLeft().accept(getTraverser());
    }
    if (node.getRight() != null) {
      node.getRight().accept(getTraverser());
    }
  }

  default void handle(ASTEqualsExpression node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTEqualsExpression node) {
    if (node.getLeft() != null) {
      node.getLeft().accept(getTraverser());
    }
    if (node.getRight() != null) {
      node.getRight().accept(getTraverser());
    }
  }

  default void handle(ASTNotEqualsExpression node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTNotEqualsExpression node) {
    if (node.getLeft() != null) {
      node.getLeft().accept(getTraverser());
    }
    if (node.getRight() != null) {
      node.getRight().accept(getTraverser());
    }
  }

  default void handle(ASTBooleanAndOpExpression node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Both operands are walked whenever they are present; nothing is evaluated here, so there is no
   * short-circuit that would skip the right side.
   */
  default void traverse(ASTBooleanAndOpExpression node) {
    if (node.getLeft() != null) {
      node.getLeft().accept(getTraverser());
    }
    if (node.getRight() != null) {
      node.getRight().accept(getTraverser());
    }
  }

  default void handle(ASTBooleanOrOpExpression node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTBooleanOrOpExpression node) {
    if (node.getLeft() != null) {
      node.getLeft().accept(getTraverser());
    }
    if (node.getRight() != null) {
      node.getRight().accept(getTraverser());
    }
  }

  default void handle(ASTConditionalExpression node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * For c ? x : y the walk is c, then x, then y, each at most once; any null part is skipped and
   * the others are still walked.
   */
  default void traverse(ASTConditionalExpression node) {
    if (node.getCondition() != null) {
      node.getCondition().accept(getTraverser());
    }
    if (node.getTrueExpression() != null) {
      node.getTrueExpression().accept(getTraverser());
    }
    if (node.getFalseExpression() != null) {
      node.getFalseExpression().accept(getTraverser());
    }
  }

  default void handle(ASTBracketExpression node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * The brackets add one visit pair around the inner expression and nothing else to the walk.
   */
  default void traverse(ASTBracketExpression node) {
    if (node.getExpression() != null) {
      node.getExpression().accept(getTraverser());
    }
  }

  /**
   * Unlike the concrete operators, this handle has no traverse step, so an ASTInfixExpression
   * handled through it leaves its operands unvisited.
   */
  default void handle(ASTInfixExpression node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  /**
   * No traverse step: nothing below is visited through this method.
   */
  default void handle(ASTCommonExpressionsNode node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  /**
   * A scope gets the same visit, traverse, endVisit frame as a node; the JSON serializer in this
   * package opens output in visit and closes it in endVisit, so it depends on this order.
   */
  default void handle(ICommonExpressionsScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Empty: this language defines no symbols, so a scope has nothing of its own to walk.
   */
  default void traverse(ICommonExpressionsScope node) {
  }

  default void handle(ICommonExpressionsArtifactScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * An artifact scope is walked like a plain scope.
   */
  default void traverse(ICommonExpressionsArtifactScope node) {
    // The cast selects the plain-scope overload; without it the call would resolve to this same
    // method and recurse until the stack overflows.
    traverse((ICommonExpressionsScope) node);
  }

}
