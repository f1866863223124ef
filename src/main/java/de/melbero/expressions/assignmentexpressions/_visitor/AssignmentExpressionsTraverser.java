/*
 * Routes every node and scope of this language through the visitors and the optional handler of
 * one traverser. For each type, handle either hands the whole step to the set handler or runs
 * visit, traverse and endVisit itself. visit and endVisit call each registered visitor of this
 * language in list order. traverse sends children back into this traverser with accept, so the
 * walk recurses through the same dispatch. The defaults here store nothing, so a bare
 * implementation of this interface finds no visitors and no handler; it still walks the tree, but
 * nothing sees the nodes.
 */
package de.melbero.expressions.assignmentexpressions._visitor;

import de.melbero.expressions.assignmentexpressions._ast.ASTAssignmentExpression;
import de.melbero.expressions.assignmentexpressions._ast.ASTAssignmentExpressionsNode;
import de.melbero.expressions.assignmentexpressions._ast.ASTDecPrefixExpression;
import de.melbero.expressions.assignmentexpressions._ast.ASTDecSuffixExpression;
import de.melbero.expressions.assignmentexpressions._ast.ASTIncPrefixExpression;
import de.melbero.expressions.assignmentexpressions._ast.ASTIncSuffixExpression;
import de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsArtifactScope;
import de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope;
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
public interface AssignmentExpressionsTraverser extends ExpressionsBasisTraverser {

  /**
   * The defaults keep nothing: registration and handlers work only in an implementation that
   * overrides them, as AssignmentExpressionsTraverserImplementation does.
   */
  default void add4AssignmentExpressions(AssignmentExpressionsVisitor2 visitor) {
  }

  /**
   * Returns a new empty list on each call, so anything added to the result is lost and every visit
   * loop below runs zero times.
   */
  default List<AssignmentExpressionsVisitor2> getAssignmentExpressionsVisitorList() {
    return new ArrayList<>();
  }

  /**
   * The overrides for the other three languages also drop what they are given, so a bare
   * implementation never uses visitors or handlers registered for ExpressionsBasis, MCBasics or
   * MCLiteralsBasis either.
   */
  @Override
  default void add4ExpressionsBasis(ExpressionsBasisVisitor2 visitor) {
  }

  @Override
  default List<ExpressionsBasisVisitor2> getExpressionsBasisVisitorList() {
    return new ArrayList<>();
  }

  @Override
  default void add4MCBasics(MCBasicsVisitor2 visitor) {
  }

  @Override
  default List<MCBasicsVisitor2> getMCBasicsVisitorList() {
    return new ArrayList<>();
  }

  @Override
  default void add4MCLiteralsBasis(MCLiteralsBasisVisitor2 visitor) {
  }

  @Override
  default List<MCLiteralsBasisVisitor2> getMCLiteralsBasisVisitorList() {
    return new ArrayList<>();
  }

  default void setAssignmentExpressionsHandler(AssignmentExpressionsHandler handler) {
  }

  /**
   * An empty result makes every handle and traverse below take the traverser's own path.
   */
  default Optional<AssignmentExpressionsHandler> getAssignmentExpressionsHandler() {
    return Optional.empty();
  }

  @Override
  default void setExpressionsBasisHandler(ExpressionsBasisHandler handler) {
  }

  @Override
  default Optional<ExpressionsBasisHandler> getExpressionsBasisHandler() {
    return Optional.empty();
  }

  @Override
  default void setMCBasicsHandler(MCBasicsHandler handler) {
  }

  @Override
  default Optional<MCBasicsHandler> getMCBasicsHandler() {
    return Optional.empty();
  }

  @Override
  default void setMCLiteralsBasisHandler(MCLiteralsBasisHandler handler) {
  }

  @Override
  default Optional<MCLiteralsBasisHandler> getMCLiteralsBasisHandler() {
    return Optional.empty();
  }

  /**
   * Visits and ends visiting run the visitors of this language in their order.
   */
  default void visit(ASTIncSuffixExpression node) {
    // An empty list does nothing. If the list is an ArrayList, as in
    // AssignmentExpressionsTraverserImplementation, changing it while this forEach runs throws
    // ConcurrentModificationException, so visitors must not add or remove visitors while they are
    // being called.
    getAssignmentExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTIncSuffixExpression node) {
    getAssignmentExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * A set handler takes over; otherwise the traverser runs visit, traverse and endVisit itself.
   */
  default void handle(ASTIncSuffixExpression node) {
    // With a handler, the handler's handle calls back visit, traverse and endVisit on this
    // traverser, so the visitors still run. The handler can add calls around them, as the
    // inheritance handler does with supertype visits.
    if (getAssignmentExpressionsHandler().isPresent()) {
      getAssignmentExpressionsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTIncSuffixExpression node) {
    // Checked again because a handler's handle reaches this method through the traverser.
    // Delegating lets the handler decide which children are walked and in what order.
    if (getAssignmentExpressionsHandler().isPresent()) {
      getAssignmentExpressionsHandler().get().traverse(node);
    }
    else {
      // A missing operand is skipped. accept passes the child back to this traverser, which
      // carries on with the child's own type.
      if (node.getExpression() != null) {
        node.getExpression().accept(this);
      }
    }
  }

  default void visit(ASTDecSuffixExpression node) {
    getAssignmentExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTDecSuffixExpression node) {
    getAssignmentExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTDecSuffixExpression node) {
    if (getAssignmentExpressionsHandler().isPresent()) {
      getAssignmentExpressionsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTDecSuffixExpression node) {
    if (getAssignmentExpressionsHandler().isPresent()) {
      getAssignmentExpressionsHandler().get().traverse(node);
    }
    else {
      if (node.getExpression() != null) {
        node.getExpression().accept(this);
      }
    }
  }

  default void visit(ASTIncPrefixExpression node) {
    getAssignmentExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTIncPrefixExpression node) {
    getAssignmentExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTIncPrefixExpression node) {
    if (getAssignmentExpressionsHandler().isPresent()) {
      getAssignmentExpressionsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTIncPrefixExpression node) {
    if (getAssignmentExpressionsHandler().isPresent()) {
      getAssignmentExpressionsHandler().get().traverse(node);
    }
    else {
      if (node.getExpression() != null) {
        node.getExpression().accept(this);
      }
    }
  }

  default void visit(ASTDecPrefixExpression node) {
    getAssignmentExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTDecPrefixExpression node) {
    getAssignmentExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTDecPrefixExpression node) {
    if (getAssignmentExpressionsHandler().isPresent()) {
      getAssignmentExpressionsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTDecPrefixExpression node) {
    if (getAssignmentExpressionsHandler().isPresent()) {
      getAssignmentExpressionsHandler().get().traverse(node);
    }
    else {
      if (node.getExpression() != null) {
        node.getExpression().accept(this);
      }
    }
  }

  default void visit(ASTAssignmentExpression node) {
    getAssignmentExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTAssignmentExpression node) {
    getAssignmentExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTAssignmentExpression node) {
    if (getAssignmentExpressionsHandler().isPresent()) {
      getAssignmentExpressionsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTAssignmentExpression node) {
    if (getAssignmentExpressionsHandler().isPresent()) {
      getAssignmentExpressionsHandler().get().traverse(node);
    }
    else {
      // Left is walked fully before right, so for a = b every visitor sees the left side, endVisit
      // included, before any node of the right side.
      if (node.getLeft() != null) {
        node.getLeft().accept(this);
      }
      if (node.getRight() != null) {
        node.getRight().accept(this);
      }
    }
  }

  default void visit(ASTAssignmentExpressionsNode node) {
    getAssignmentExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTAssignmentExpressionsNode node) {
    getAssignmentExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTAssignmentExpressionsNode node) {
    if (getAssignmentExpressionsHandler().isPresent()) {
      getAssignmentExpressionsHandler().get().handle(node);
    }
    else {
      // There is no traverse step: without a handler, children of a node handled only as
      // ASTAssignmentExpressionsNode are not walked.
      visit(node);
      endVisit(node);
    }
  }

  default void visit(IAssignmentExpressionsScope node) {
    getAssignmentExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(IAssignmentExpressionsScope node) {
    getAssignmentExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(IAssignmentExpressionsScope node) {
    if (getAssignmentExpressionsHandler().isPresent()) {
      getAssignmentExpressionsHandler().get().handle(node);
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
  default void traverse(IAssignmentExpressionsScope node) {
    // With no handler nothing happens, so the visit and endVisit of a scope run with nothing
    // between them.
    if (getAssignmentExpressionsHandler().isPresent()) {
      getAssignmentExpressionsHandler().get().traverse(node);
    }
  }

  default void visit(IAssignmentExpressionsArtifactScope node) {
    getAssignmentExpressionsVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(IAssignmentExpressionsArtifactScope node) {
    getAssignmentExpressionsVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(IAssignmentExpressionsArtifactScope node) {
    if (getAssignmentExpressionsHandler().isPresent()) {
      getAssignmentExpressionsHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(IAssignmentExpressionsArtifactScope node) {
    // The cast selects the scope overload. With a handler this ends in the handler's scope
    // traverse, not its artifact-scope traverse; without one nothing is walked.
    traverse((IAssignmentExpressionsScope) node);
  }
}
