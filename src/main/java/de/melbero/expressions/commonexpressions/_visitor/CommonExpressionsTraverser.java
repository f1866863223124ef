/*
 * Defines the default walk over the common-expression node kinds and their scopes, as default
 * methods layered on ExpressionsBasisTraverser. For each node kind, handle either passes the node
 * to a set CommonExpressionsHandler or runs visit, traverse and endVisit itself, in that order.
 * visit and endVisit call each visitor in the list that getCommonExpressionsVisitorList returns,
 * and traverse passes each non-null child to that child's accept with this traverser. The
 * registration and handler accessors here store nothing and report an empty list and an empty
 * Optional, so any real state must live in an implementing class. With only these defaults, visit
 * and endVisit loop over an empty list and handle always takes its fallback branch.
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
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisHandler;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisVisitor2;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisHandler;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisVisitor2;
import de.melbero.mcbasics._visitor.MCBasicsHandler;
import de.melbero.mcbasics._visitor.MCBasicsVisitor2;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * This traverser holds ordered lists of registered visitors, handlers, etc.
 * Beside that, it provides default traversal implementations, i.e., functionality
 * to let a visitor run through the AST.
 */
public interface CommonExpressionsTraverser extends ExpressionsBasisTraverser {

  /**
   * The defaults keep nothing: registration and handlers work only in an implementation that
   * overrides them, as CommonExpressionsTraverserImplementation does.
   */
  default void add4CommonExpressions(CommonExpressionsVisitor2 visitor) {
  }

  /**
   * Each call builds a new empty list, so adding to the returned list has no lasting effect: the
   * next call sees an empty list again. An implementation must return its own stored list for
   * registered visitors to be reached by visit and endVisit.
   */
  default List<CommonExpressionsVisitor2> getCommonExpressionsVisitorList() {
    return new ArrayList<>();
  }

  /**
   * Overrides the inherited registration with the same no-op, so visitors of the base expression
   * language are also dropped unless an implementation stores them.
   */
  @Override
  default void add4ExpressionsBasis(ExpressionsBasisVisitor2 visitor) {
  }

  /**
   * As with this language's list, a new empty list comes back on each call, so nothing registered
   * through the no-op above can be found here.
   */
  @Override
  default List<ExpressionsBasisVisitor2> getExpressionsBasisVisitorList() {
    return new ArrayList<>();
  }

  /**
   * Registration for the basics language is discarded by default, like the other add4 methods in
   * this interface.
   */
  @Override
  default void add4MCBasics(MCBasicsVisitor2 visitor) {
  }

  /**
   * Returns a new empty list on each call. Together with the no-op above, this means no basics
   * visitor is ever reached through the defaults.
   */
  @Override
  default List<MCBasicsVisitor2> getMCBasicsVisitorList() {
    return new ArrayList<>();
  }

  /**
   * Registration for the literals language is discarded by default.
   */
  @Override
  default void add4MCLiteralsBasis(MCLiteralsBasisVisitor2 visitor) {
  }

  /**
   * Returns a new empty list on each call, matching the no-op registration above.
   */
  @Override
  default List<MCLiteralsBasisVisitor2> getMCLiteralsBasisVisitorList() {
    return new ArrayList<>();
  }

  /**
   * The handler passed in is dropped, so getCommonExpressionsHandler keeps reporting empty. With
   * only these defaults, every handle and traverse below takes its fallback branch.
   */
  default void setCommonExpressionsHandler(CommonExpressionsHandler handler) {
  }

  /**
   * An empty result is what makes handle run visit, traverse and endVisit itself, and what makes
   * traverse walk the children itself. A present result makes both methods give the node to the
   * handler instead.
   */
  default Optional<CommonExpressionsHandler> getCommonExpressionsHandler() {
    return Optional.empty();
  }

  /**
   * Discards the handler for the base expression language, mirroring setCommonExpressionsHandler.
   */
  @Override
  default void setExpressionsBasisHandler(ExpressionsBasisHandler handler) {
  }

  /**
   * Always empty by default, so nothing set through the no-op above can be read back.
   */
  @Override
  default Optional<ExpressionsBasisHandler> getExpressionsBasisHandler() {
    return Optional.empty();
  }

  /**
   * Discards the handler for the basics language.
   */
  @Override
  default void setMCBasicsHandler(MCBasicsHandler handler) {
  }

  /**
   * Always empty by default.
   */
  @Override
  default Optional<MCBasicsHandler> getMCBasicsHandler() {
    return Optional.empty();
  }

  /**
   * Discards the handler for the literals language.
   */
  @Override
  default void setMCLiteralsBasisHandler(MCLiteralsBasisHandler handler) {
  }

  /**
   * Always empty by default, consistent with the no-op setter above.
   */
  @Override
  default Optional<MCLiteralsBasisHandler> getMCLiteralsBasisHandler() {
    return Optional.empty();
  }

  /**
   * Visits and ends visiting run the visitors of this language in their order.
   */
  default void visit(ASTCallExpression node) {
    // forEach runs the visitors in the list's iteration order. With the default empty list, no
    // visitor runs and the call does nothing.
    getCommonExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTCallExpression node) {
    // endVisit uses the same order as visit, not the reverse. With visitors A then B, the calls
    // come as A.visit, B.visit, then, after the children, A.endVisit, B.endVisit.
    getCommonExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * A set handler takes over; otherwise the traverser runs visit, traverse and endVisit itself.
   */
  default void handle(ASTCallExpression node) {
    // The accessor is called twice, once to test and once to get, so an implementation should
    // return the same handler on both calls.
    if (getCommonExpressionsHandler().isPresent()) {
      getCommonExpressionsHandler().get().handle(node);
    }
    else {
      // visit runs before any child is passed on and endVisit after the last one, so visitors see
      // this node both before and after its subtree.
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * When a handler is set, its traverse alone decides which children are walked. The null-checked
   * walk below is used only without a handler.
   */
  default void traverse(ASTCallExpression node) {
    if (getCommonExpressionsHandler().isPresent()) {
      getCommonExpressionsHandler().get().traverse(node);
    }
    else {
      // The called expression is passed on before the arguments, so visitors meet the callee
      // first. A null child is skipped rather than dereferenced.
      if (node.getExpression() != null) {
        node.getExpression().accept(this);
      }
      // The arguments are passed on as one node through its own accept, not element by element
      // here.
      if (node.getArguments() != null) {
        node.getArguments().accept(this);
      }
    }
  }

  default void visit(ASTFieldAccessExpression node) {
    getCommonExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTFieldAccessExpression node) {
    getCommonExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Follows the same handler-or-fallback rule as the call expression: a set handler replaces the
   * visit, traverse and endVisit sequence entirely.
   */
  default void handle(ASTFieldAccessExpression node) {
    if (getCommonExpressionsHandler().isPresent()) {
      getCommonExpressionsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Only the accessed expression is passed on. Nothing else held by this node is walked by the
   * fallback.
   */
  default void traverse(ASTFieldAccessExpression node) {
    if (getCommonExpressionsHandler().isPresent()) {
      getCommonExpressionsHandler().get().traverse(node);
    }
    else {
      // A null inner expression ends the walk at this node, and endVisit still runs afterwards in
      // handle.
      if (node.getExpression() != null) {
        node.getExpression().accept(this);
      }
    }
  }

  default void visit(ASTPlusPrefixExpression node) {
    getCommonExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTPlusPrefixExpression node) {
    getCommonExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTPlusPrefixExpression node) {
    if (getCommonExpressionsHandler().isPresent()) {
      getCommonExpressionsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * A prefix operator has a single operand, so the fallback passes on just that one child when it
   * is non-null.
   */
  default void traverse(ASTPlusPrefixExpression node) {
    if (getCommonExpressionsHandler().isPresent()) {
      getCommonExpressionsHandler().get().traverse(node);
    }
    else {
      if (node.getExpression() != null) {
        node.getExpression().accept(this);
      }
    }
  }

  default void visit(ASTMinusPrefixExpression node) {
    getCommonExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTMinusPrefixExpression node) {
    getCommonExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTMinusPrefixExpression node) {
    if (getCommonExpressionsHandler().isPresent()) {
      getCommonExpressionsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * As with the plus prefix, the only child passed on is the operand, and a null operand is
   * skipped.
   */
  default void traverse(ASTMinusPrefixExpression node) {
    if (getCommonExpressionsHandler().isPresent()) {
      getCommonExpressionsHandler().get().traverse(node);
    }
    else {
      if (node.getExpression() != null) {
        node.getExpression().accept(this);
      }
    }
  }

  default void visit(ASTBooleanNotExpression node) {
    getCommonExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTBooleanNotExpression node) {
    getCommonExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTBooleanNotExpression node) {
    if (getCommonExpressionsHandler().isPresent()) {
      getCommonExpressionsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * The negated operand is the only child. With a handler set, the handler's traverse replaces
   * this walk.
   */
  default void traverse(ASTBooleanNotExpression node) {
    if (getCommonExpressionsHandler().isPresent()) {
      getCommonExpressionsHandler().get().traverse(node);
    }
    else {
      if (node.getExpression() != null) {
        node.getExpression().accept(this);
      }
    }
  }

  default void visit(ASTLogicalNotExpression node) {
    getCommonExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTLogicalNotExpression node) {
    getCommonExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTLogicalNotExpression node) {
    if (getCommonExpressionsHandler().isPresent()) {
      getCommonExpressionsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Same single-operand walk as the boolean not expression, kept as a separate overload so
   * visitors can tell the two node kinds apart.
   */
  default void traverse(ASTLogicalNotExpression node) {
    if (getCommonExpressionsHandler().isPresent()) {
      getCommonExpressionsHandler().get().traverse(node);
    }
    else {
      if (node.getExpression() != null) {
        node.getExpression().accept(this);
      }
    }
  }

  default void visit(ASTMultExpression node) {
    getCommonExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTMultExpression node) {
    getCommonExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTMultExpression node) {
    if (getCommonExpressionsHandler().isPresent()) {
      getCommonExpressionsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Binary nodes walk left before right. For a product with operands x and y and no handler, the
   * calls are visit(product), x's accept, y's accept, endVisit(product).
   */
  default void traverse(ASTMultExpression node) {
    if (getCommonExpressionsHandler().isPresent()) {
      getCommonExpressionsHandler().get().traverse(node);
    }
    else {
      // Each side is checked on its own, so a missing left operand does not stop the right one
      // from being passed on.
      if (node.getLeft() != null) {
        node.getLeft().accept(this);
      }
      if (node.getRight() != null) {
        node.getRight().accept(this);
      }
    }
  }

  default void visit(ASTDivideExpression node) {
    getCommonExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTDivideExpression node) {
    getCommonExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTDivideExpression node) {
    if (getCommonExpressionsHandler().isPresent()) {
      getCommonExpressionsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Division uses the same left-then-right order. Visitors that build results from the operands
   * rely on the left one arriving first.
   */
  default void traverse(ASTDivideExpression node) {
    if (getCommonExpressionsHandler().isPresent()) {
      getCommonExpressionsHandler().get().traverse(node);
    }
    else {
      if (node.getLeft() != null) {
        node.getLeft().accept(this);
      }
      if (node.getRight() != null) {
        node.getRight().accept(this);
      }
    }
  }

  default void visit(ASTModuloExpression node) {
    getCommonExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTModuloExpression node) {
    getCommonExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTModuloExpression node) {
    if (getCommonExpressionsHandler().isPresent()) {
      getCommonExpressionsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Left then right, each null-checked, exactly as for the other binary operators.
   */
  default void traverse(ASTModuloExpression node) {
    if (getCommonExpressionsHandler().isPresent()) {
      getCommonExpressionsHandler().get().traverse(node);
    }
    else {
      if (node.getLeft() != null) {
        node.getLeft().accept(this);
      }
      if (node.getRight() != null) {
        node.getRight().accept(this);
      }
    }
  }

  default void visit(ASTPlusExpression node) {
    getCommonExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTPlusExpression node) {
    getCommonExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTPlusExpression node) {
    if (getCommonExpressionsHandler().isPresent()) {
      getCommonExpressionsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * For a sum whose right operand is a product, the product's own walk runs in full between the
   * sum's left operand and the sum's endVisit.
   */
  default void traverse(ASTPlusExpression node) {
    if (getCommonExpressionsHandler().isPresent()) {
      getCommonExpressionsHandler().get().traverse(node);
    }
    else {
      if (node.getLeft() != null) {
        node.getLeft().accept(this);
      }
      if (node.getRight() != null) {
        node.getRight().accept(this);
      }
    }
  }

  default void visit(ASTMinusExpression node) {
    getCommonExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTMinusExpression node) {
    getCommonExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTMinusExpression node) {
    if (getCommonExpressionsHandler().isPresent()) {
      getCommonExpressionsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Left then right. The operand order follows the source order of the operands and is not
   * commutative here.
   */
  default void traverse(ASTMinusExpression node) {
    if (getCommonExpressionsHandler().isPresent()) {
      getCommonExpressionsHandler().get().traverse(node);
    }
    else {
      if (node.getLeft() != null) {
        node.getLeft().accept(this);
      }
      if (node.getRight() != null) {
        node.getRight().accept(this);
      }
    }
  }

  default void visit(ASTLessEqualExpression node) {
    getCommonExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTLessEqualExpression node) {
    getCommonExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTLessEqualExpression node) {
    if (getCommonExpressionsHandler().isPresent()) {
      getCommonExpressionsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * The comparison operators share the binary walk: left operand first, then right, each only when
   * non-null.
   */
  default void traverse(ASTLessEqualExpression node) {
    if (getCommonExpressionsHandler().isPresent()) {
      getCommonExpressionsHandler().get().traverse(node);
    }
    else {
      if (node.getLeft() != null) {
        node.getLeft().accept(this);
      }
      if (node.getRight() != null) {
        node.getRight().accept(this);
      }
    }
  }

  default void visit(ASTGreaterEqualExpression node) {
    getCommonExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTGreaterEqualExpression node) {
    getCommonExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTGreaterEqualExpression node) {
    if (getCommonExpressionsHandler().isPresent()) {
      getCommonExpressionsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Same left-then-right walk as the other comparisons.
   */
  default void traverse(ASTGreaterEqualExpression node) {
    if (getCommonExpressionsHandler().isPresent()) {
      getCommonExpressionsHandler().get().traverse(node);
    }
    else {
      if (node.getLeft() != null) {
        node.getLeft().accept(this);
      }
      if (node.getRight() != null) {
        node.getRight().accept(this);
      }
    }
  }

  default void visit(ASTLessThanExpression node) {
    getCommonExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTLessThanExpression node) {
    getCommonExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTLessThanExpression node) {
    if (getCommonExpressionsHandler().isPresent()) {
      getCommonExpressionsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Same left-then-right walk as the other comparisons.
   */
  default void traverse(ASTLessThanExpression node) {
    if (getCommonExpressionsHandler().isPresent()) {
      getCommonExpressionsHandler().get().traverse(node);
    }
    else {
      if (node.getLeft() != null) {
        node.getLeft().accept(this);
      }
      if (node.getRight() != null) {
        node.getRight().accept(this);
      }
    }
  }

  default void visit(ASTGreaterThanExpression node) {
    getCommonExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTGreaterThanExpression node) {
    getCommonExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTGreaterThanExpression node) {
    if (getCommonExpressionsHandler().isPresent()) {
      getCommonExpressionsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Same left-then-right walk as the other comparisons.
   */
  default void traverse(ASTGreaterThanExpression node) {
    if (getCommonExpressionsHandler().isPresent()) {
      getCommonExpressionsHandler().get().traverse(node);
    }
    else {
      if (node.getLeft() != null) {
        node.getLeft().accept(this);
      }
      if (node.getRight() != null) {
        node.getRight().accept(this);
      }
    }
  }

  default void visit(ASTEqualsExpression node) {
    getCommonExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTEqualsExpression node) {
    getCommonExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTEqualsExpression node) {
    if (getCommonExpressionsHandler().isPresent()) {
      getCommonExpressionsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Equality walks left then right. A null side is simply not visited, and no error is raised.
   */
  default void traverse(ASTEqualsExpression node) {
    if (getCommonExpressionsHandler().isPresent()) {
      getCommonExpressionsHandler().get().traverse(node);
    }
    else {
      if (node.getLeft() != null) {
        node.getLeft().accept(this);
      }
      if (node.getRight() != null) {
        node.getRight().accept(this);
      }
    }
  }

  default void visit(ASTNotEqualsExpression node) {
    getCommonExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTNotEqualsExpression node) {
    getCommonExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTNotEqualsExpression node) {
    if (getCommonExpressionsHandler().isPresent()) {
      getCommonExpressionsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Same left-then-right walk as equality.
   */
  default void traverse(ASTNotEqualsExpression node) {
    if (getCommonExpressionsHandler().isPresent()) {
      getCommonExpressionsHandler().get().traverse(node);
    }
    else {
      if (node.getLeft() != null) {
        node.getLeft().accept(this);
      }
      if (node.getRight() != null) {
        node.getRight().accept(this);
      }
    }
  }

  default void visit(ASTBooleanAndOpExpression node) {
    getCommonExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTBooleanAndOpExpression node) {
    getCommonExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTBooleanAndOpExpression node) {
    if (getCommonExpressionsHandler().isPresent()) {
      getCommonExpressionsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Both operands are always walked when present. The traversal does not model short-circuit
   * evaluation, so the right side is visited whatever the left holds.
   */
  default void traverse(ASTBooleanAndOpExpression node) {
    if (getCommonExpressionsHandler().isPresent()) {
      getCommonExpressionsHandler().get().traverse(node);
    }
    else {
      if (node.getLeft() != null) {
        node.getLeft().accept(this);
      }
      if (node.getRight() != null) {
        node.getRight().accept(this);
      }
    }
  }

  default void visit(ASTBooleanOrOpExpression node) {
    getCommonExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTBooleanOrOpExpression node) {
    getCommonExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTBooleanOrOpExpression node) {
    if (getCommonExpressionsHandler().isPresent()) {
      getCommonExpressionsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * As with the and expression, both sides are walked in order, and the walk does not model
   * short-circuiting.
   */
  default void traverse(ASTBooleanOrOpExpression node) {
    if (getCommonExpressionsHandler().isPresent()) {
      getCommonExpressionsHandler().get().traverse(node);
    }
    else {
      if (node.getLeft() != null) {
        node.getLeft().accept(this);
      }
      if (node.getRight() != null) {
        node.getRight().accept(this);
      }
    }
  }

  default void visit(ASTConditionalExpression node) {
    getCommonExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTConditionalExpression node) {
    getCommonExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTConditionalExpression node) {
    if (getCommonExpressionsHandler().isPresent()) {
      getCommonExpressionsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Three children are passed on in a fixed order: condition, then the true branch, then the false
   * branch. Each is checked for null on its own.
   */
  default void traverse(ASTConditionalExpression node) {
    if (getCommonExpressionsHandler().isPresent()) {
      getCommonExpressionsHandler().get().traverse(node);
    }
    else {
      if (node.getCondition() != null) {
        node.getCondition().accept(this);
      }
      if (node.getTrueExpression() != null) {
        node.getTrueExpression().accept(this);
      }
      if (node.getFalseExpression() != null) {
        node.getFalseExpression().accept(this);
      }
    }
  }

  default void visit(ASTBracketExpression node) {
    getCommonExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTBracketExpression node) {
    getCommonExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTBracketExpression node) {
    if (getCommonExpressionsHandler().isPresent()) {
      getCommonExpressionsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * The bracketed expression is the only child, so brackets add one visit and one endVisit around
   * their contents.
   */
  default void traverse(ASTBracketExpression node) {
    if (getCommonExpressionsHandler().isPresent()) {
      getCommonExpressionsHandler().get().traverse(node);
    }
    else {
      if (node.getExpression() != null) {
        node.getExpression().accept(this);
      }
    }
  }

  default void visit(ASTInfixExpression node) {
    getCommonExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTInfixExpression node) {
    getCommonExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Unlike the concrete node kinds, the fallback here calls no traverse. Only visit and endVisit
   * run, and no children are walked for a node reached through this overload.
   */
  default void handle(ASTInfixExpression node) {
    if (getCommonExpressionsHandler().isPresent()) {
      getCommonExpressionsHandler().get().handle(node);
    }
    else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(ASTCommonExpressionsNode node) {
    getCommonExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTCommonExpressionsNode node) {
    getCommonExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * As for the infix overload, the fallback has no traverse step, so visitors see the node but
   * nothing below it.
   */
  default void handle(ASTCommonExpressionsNode node) {
    if (getCommonExpressionsHandler().isPresent()) {
      getCommonExpressionsHandler().get().handle(node);
    }
    else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(ICommonExpressionsScope node) {
    getCommonExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ICommonExpressionsScope node) {
    getCommonExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * The fallback brackets traverse between visit and endVisit. Without a handler, traverse for a
   * scope does nothing, so only the visitor calls happen.
   */
  default void handle(ICommonExpressionsScope node) {
    if (getCommonExpressionsHandler().isPresent()) {
      getCommonExpressionsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Without a handler a scope has nothing to walk: this language defines no symbols.
   */
  default void traverse(ICommonExpressionsScope node) {
    if (getCommonExpressionsHandler().isPresent()) {
      getCommonExpressionsHandler().get().traverse(node);
    }
  }

  default void visit(ICommonExpressionsArtifactScope node) {
    getCommonExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ICommonExpressionsArtifactScope node) {
    getCommonExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Same handler-or-fallback rule as for a plain scope. The traverse step below forwards to the
   * scope overload.
   */
  default void handle(ICommonExpressionsArtifactScope node) {
    if (getCommonExpressionsHandler().isPresent()) {
      getCommonExpressionsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ICommonExpressionsArtifactScope node) {
    // The cast makes overload resolution pick traverse for ICommonExpressionsScope. Without it,
    // the call would resolve to this same method and recurse without end.
    traverse((ICommonExpressionsScope) node);
  }
}
