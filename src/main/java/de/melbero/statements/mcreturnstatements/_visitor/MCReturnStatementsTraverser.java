/*
 * Walks the return-statement part of an AST and its scopes by double dispatch: each handle method
 * either forwards the node to a registered handler or runs visit, traverse and endVisit itself.
 * visit and endVisit call every visitor in getMCReturnStatementsVisitorList, and traverse descends
 * into a return statement's optional expression. The defaults keep no state, so registering
 * visitors or handlers needs an implementing class that stores them, as
 * MCReturnStatementsTraverserImplementation does.
 */
package de.melbero.statements.mcreturnstatements._visitor;

import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisHandler;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisVisitor2;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisHandler;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisVisitor2;
import de.melbero.mcbasics._visitor.MCBasicsHandler;
import de.melbero.mcbasics._visitor.MCBasicsVisitor2;
import de.melbero.statements.mcreturnstatements._ast.ASTMCReturnStatementsNode;
import de.melbero.statements.mcreturnstatements._ast.ASTReturnStatement;
import de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsArtifactScope;
import de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsScope;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisHandler;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisVisitor2;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Traverser Interface for de.melbero.statements.mcreturnstatements
 */
public interface MCReturnStatementsTraverser extends MCStatementsBasisTraverser, ExpressionsBasisTraverser {

  /**
   * The default registration is a no-op, and the list getter returns a new empty list on each
   * call. An implementing class must override both for any visitor to run.
   */
  default void add4MCReturnStatements(MCReturnStatementsVisitor2 visitor) {
  }

  default List<MCReturnStatementsVisitor2> getMCReturnStatementsVisitorList() {
    return new ArrayList<>();
  }

  /**
   * The base-language registrations are overridden with the same no-op and fresh-list behaviour,
   * so this interface alone stores no visitor for any of the five languages.
   */
  @Override
  default void add4MCStatementsBasis(MCStatementsBasisVisitor2 visitor) {
  }

  @Override
  default List<MCStatementsBasisVisitor2> getMCStatementsBasisVisitorList() {
    return new ArrayList<>();
  }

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

  /**
   * Without overrides no handler is ever present, so every handle and traverse below takes the
   * visitor-list path.
   */
  default void setMCReturnStatementsHandler(MCReturnStatementsHandler handler) {
  }

  default Optional<MCReturnStatementsHandler> getMCReturnStatementsHandler() {
    return Optional.empty();
  }

  /**
   * These handler setters also drop their argument and the getters report none, so no language has
   * a handler here.
   */
  @Override
  default void setMCStatementsBasisHandler(MCStatementsBasisHandler handler) {
  }

  @Override
  default Optional<MCStatementsBasisHandler> getMCStatementsBasisHandler() {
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
   * Visitors run in list order, and endVisit below uses the same order rather than the reverse.
   */
  default void visit(ASTReturnStatement node) {
    for (MCReturnStatementsVisitor2 visitor : getMCReturnStatementsVisitorList()) {
      visitor.visit(node);
    }
  }

  /**
   * The list is read again here, so with a live list a visitor registered after visit but before
   * endVisit receives only the endVisit.
   */
  default void endVisit(ASTReturnStatement node) {
    for (MCReturnStatementsVisitor2 visitor : getMCReturnStatementsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  /**
   * A present handler takes full control; otherwise visit, traverse and endVisit run here.
   */
  default void handle(ASTReturnStatement node) {
    if (getMCReturnStatementsHandler().isPresent()) {
      getMCReturnStatementsHandler().get().handle(node);
    } else {
      // The order gives visitors a bracket around the children: for a statement with an
      // expression, each visitor gets visit, then the expression subtree is handled, then each
      // gets endVisit; for a bare return the two calls come back to back.
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTReturnStatement node) {
    // With a handler the expression is not walked here; whether it is walked at all is left to the
    // handler.
    if (getMCReturnStatementsHandler().isPresent()) {
      getMCReturnStatementsHandler().get().traverse(node);
    } else {
      // The expression is optional, so a statement without one has nothing to descend into.
      if (node.isPresentExpression()) {
        // The expression's accept receives this traverser, so its nodes are dispatched through the
        // same visitor lists and handlers.
        node.getExpression().accept(this);
      }
    }
  }

  default void visit(ASTMCReturnStatementsNode node) {
    for (MCReturnStatementsVisitor2 visitor : getMCReturnStatementsVisitorList()) {
      visitor.visit(node);
    }
  }

  default void endVisit(ASTMCReturnStatementsNode node) {
    for (MCReturnStatementsVisitor2 visitor : getMCReturnStatementsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  /**
   * No traverse step for an interface type, with or without a handler.
   */
  default void handle(ASTMCReturnStatementsNode node) {
    if (getMCReturnStatementsHandler().isPresent()) {
      getMCReturnStatementsHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }

  /**
   * Scope callbacks share the visitor list with the AST callbacks, so one visitor can observe both
   * nodes and scopes.
   */
  default void visit(IMCReturnStatementsScope node) {
    for (MCReturnStatementsVisitor2 visitor : getMCReturnStatementsVisitorList()) {
      visitor.visit(node);
    }
  }

  default void endVisit(IMCReturnStatementsScope node) {
    for (MCReturnStatementsVisitor2 visitor : getMCReturnStatementsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  default void handle(IMCReturnStatementsScope node) {
    if (getMCReturnStatementsHandler().isPresent()) {
      getMCReturnStatementsHandler().get().handle(node);
    } else {
      visit(node);
      // Without a handler, traverse does nothing, so this reduces to visit followed by endVisit.
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * The language defines no symbols, so without a handler there is nothing to walk.
   */
  default void traverse(IMCReturnStatementsScope node) {
    if (getMCReturnStatementsHandler().isPresent()) {
      getMCReturnStatementsHandler().get().traverse(node);
    }
  }

  default void visit(IMCReturnStatementsArtifactScope node) {
    for (MCReturnStatementsVisitor2 visitor : getMCReturnStatementsVisitorList()) {
      visitor.visit(node);
    }
  }

  default void endVisit(IMCReturnStatementsArtifactScope node) {
    for (MCReturnStatementsVisitor2 visitor : getMCReturnStatementsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  default void handle(IMCReturnStatementsArtifactScope node) {
    if (getMCReturnStatementsHandler().isPresent()) {
      getMCReturnStatementsHandler().get().handle(node);
    } else {
      // The static type picks the artifact overloads, so visitors receive the artifact visit and
      // endVisit here, not the plain scope ones.
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * The cast selects the scope overload, so an artifact scope is traversed like a plain scope.
   */
  default void traverse(IMCReturnStatementsArtifactScope node) {
    // Without the cast the call would resolve to this same overload and recurse without end.
    traverse((IMCReturnStatementsScope) node);
  }
}
