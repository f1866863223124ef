/*
 * Dispatches each node or scope of this language either to a handler, when one is set, or to a
 * built-in visit, traverse and endVisit sequence that fans each visit out to the registered
 * visitors. The default methods store no visitors and no handler, so the defaults alone reach no
 * visitor of this language. With a handler set, handle and traverse both go to it, and it calls
 * back visit, traverse and endVisit here, so the handler decides the order and which children are
 * reached.
 */
package de.melbero.expressions.expressionsbasis._visitor;

import de.melbero.expressions.expressionsbasis._ast.ASTArguments;
import de.melbero.expressions.expressionsbasis._ast.ASTExpression;
import de.melbero.expressions.expressionsbasis._ast.ASTExpressionsBasisNode;
import de.melbero.expressions.expressionsbasis._ast.ASTLiteralExpression;
import de.melbero.expressions.expressionsbasis._ast.ASTNameExpression;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisArtifactScope;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisHandler;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisVisitor2;
import de.melbero.mcbasics._visitor.MCBasicsHandler;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.mcbasics._visitor.MCBasicsVisitor2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

/**
 * This traverser holds ordered lists of registered visitors, handlers, etc.
 * Beside that, it provides default traversal implementations, i.e., functionality
 * to let a visitor run through the AST.
 */
public interface ExpressionsBasisTraverser extends MCBasicsTraverser, MCLiteralsBasisTraverser {

  /**
   * The defaults keep nothing: registration and handlers work only in an implementation that
   * overrides them, as ExpressionsBasisTraverserImplementation does.
   */
  default void add4ExpressionsBasis(ExpressionsBasisVisitor2 visitor) {
  }

  /**
   * A fresh empty list on each call, so adding to the returned list changes nothing and every
   * forEach below runs no visitor.
   */
  default List<ExpressionsBasisVisitor2> getExpressionsBasisVisitorList() {
    return new ArrayList<>();
  }

  /**
   * The embedded languages' registration and lookup are overridden with the same no-ops, so these
   * defaults keep none of their visitors or handlers either.
   */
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

  default void setExpressionsBasisHandler(ExpressionsBasisHandler handler) {
  }

  /**
   * Empty by default, so each handle below takes its else branch and each traverse falls back to
   * its own walk or to nothing.
   */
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
  default void visit(ASTNameExpression node) {
    getExpressionsBasisVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTNameExpression node) {
    getExpressionsBasisVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * A set handler takes over; otherwise the traverser runs visit, traverse and endVisit itself.
   */
  default void handle(ASTNameExpression node) {
    // The handler is looked up again on each call, so one set during a walk takes over from the
    // next dispatched node on.
    if (getExpressionsBasisHandler().isPresent()) {
      getExpressionsBasisHandler().get().handle(node);
    }
    else {
      // Without a handler the order is fixed: every visitor's visit, then the children, then every
      // visitor's endVisit.
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Without a handler nothing below a name expression is walked.
   */
  default void traverse(ASTNameExpression node) {
    if (getExpressionsBasisHandler().isPresent()) {
      getExpressionsBasisHandler().get().traverse(node);
    }
  }

  default void visit(ASTLiteralExpression node) {
    getExpressionsBasisVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTLiteralExpression node) {
    getExpressionsBasisVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTLiteralExpression node) {
    if (getExpressionsBasisHandler().isPresent()) {
      getExpressionsBasisHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTLiteralExpression node) {
    if (getExpressionsBasisHandler().isPresent()) {
      getExpressionsBasisHandler().get().traverse(node);
    }
    else {
      // A null literal is skipped, so the visit and endVisit of the literal expression still run
      // with nothing in between.
      if (node.getLiteral() != null) {
        // The child is given this whole traverser, so it is dispatched with the same registrations
        // as its parent.
        node.getLiteral().accept(this);
      }
    }
  }

  default void visit(ASTArguments node) {
    getExpressionsBasisVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTArguments node) {
    getExpressionsBasisVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTArguments node) {
    if (getExpressionsBasisHandler().isPresent()) {
      getExpressionsBasisHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTArguments node) {
    if (getExpressionsBasisHandler().isPresent()) {
      getExpressionsBasisHandler().get().traverse(node);
    }
    else {
      // Arguments are walked in list order; an empty list gives visit and endVisit with nothing
      // between. For (a, b), every call for a finishes before b is reached.
      Iterator<ASTExpression> iter_expressions = node.getExpressionList().iterator();
      while (iter_expressions.hasNext()) {
        iter_expressions.next().accept(this);
      }
    }
  }

  default void visit(ASTExpression node) {
    getExpressionsBasisVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTExpression node) {
    getExpressionsBasisVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTExpression node) {
    if (getExpressionsBasisHandler().isPresent()) {
      getExpressionsBasisHandler().get().handle(node);
    }
    else {
      // ASTExpression has no traverse here, so without a handler a node dispatched as a plain
      // expression only gets visit and endVisit.
      visit(node);
      endVisit(node);
    }
  }

  default void visit(ASTExpressionsBasisNode node) {
    getExpressionsBasisVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTExpressionsBasisNode node) {
    getExpressionsBasisVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTExpressionsBasisNode node) {
    if (getExpressionsBasisHandler().isPresent()) {
      getExpressionsBasisHandler().get().handle(node);
    }
    else {
      // Like ASTExpression, the basis node type has no traverse step.
      visit(node);
      endVisit(node);
    }
  }

  /**
   * Scope visits reach the same visitor list as AST nodes; ExpressionsBasisSymbols2Json registers
   * there and writes its JSON in these calls.
   */
  default void visit(IExpressionsBasisScope node) {
    getExpressionsBasisVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(IExpressionsBasisScope node) {
    getExpressionsBasisVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(IExpressionsBasisScope node) {
    if (getExpressionsBasisHandler().isPresent()) {
      getExpressionsBasisHandler().get().handle(node);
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
  default void traverse(IExpressionsBasisScope node) {
    // With a handler set, its traverse runs, which in ExpressionsBasisHandler is also empty.
    if (getExpressionsBasisHandler().isPresent()) {
      getExpressionsBasisHandler().get().traverse(node);
    }
  }

  default void visit(IExpressionsBasisArtifactScope node) {
    getExpressionsBasisVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(IExpressionsBasisArtifactScope node) {
    getExpressionsBasisVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(IExpressionsBasisArtifactScope node) {
    if (getExpressionsBasisHandler().isPresent()) {
      getExpressionsBasisHandler().get().handle(node);
    }
    else {
      // Without a handler only the artifact-scope visit and endVisit run here, not the plain-scope
      // ones; ExpressionsBasisInheritanceHandler adds those.
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(IExpressionsBasisArtifactScope node) {
    // The cast sends an artifact scope through the plain-scope traverse, so a handler's traverse
    // for IExpressionsBasisScope is what runs, not its artifact-scope traverse.
    traverse((IExpressionsBasisScope) node);
  }
}
