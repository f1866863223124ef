/*
 * Dispatch layer for assert statements, the language's node interface and its two scope kinds, on
 * top of the statement-basis and expression-basis traversers. visit and endVisit fan out to the
 * registered MCAssertStatementsVisitor2 list. handle and traverse either hand the node to the
 * registered MCAssertStatementsHandler or run visit, traverse and endVisit themselves. Children
 * are walked by passing this traverser to each child's accept, so one object carries the whole
 * walk.
 */
package de.melbero.statements.mcassertstatements._visitor;

import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisHandler;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisVisitor2;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisHandler;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisVisitor2;
import de.melbero.mcbasics._visitor.MCBasicsHandler;
import de.melbero.mcbasics._visitor.MCBasicsVisitor2;
import de.melbero.statements.mcassertstatements._ast.ASTAssertStatement;
import de.melbero.statements.mcassertstatements._ast.ASTMCAssertStatementsNode;
import de.melbero.statements.mcassertstatements._symboltable.IMCAssertStatementsArtifactScope;
import de.melbero.statements.mcassertstatements._symboltable.IMCAssertStatementsScope;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisHandler;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisVisitor2;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Traverser Interface for de.melbero.statements.mcassertstatements
 */
public interface MCAssertStatementsTraverser extends MCStatementsBasisTraverser, ExpressionsBasisTraverser {

  /**
   * The default registration is a no-op, and the list getter returns a new empty list on each
   * call. An implementing class must override both for any visitor to run.
   */
  default void add4MCAssertStatements(MCAssertStatementsVisitor2 visitor) {
  }

  /**
   * A fresh list on each call, so anything added to the returned list is gone before the next
   * visit loop.
   */
  default List<MCAssertStatementsVisitor2> getMCAssertStatementsVisitorList() {
    return new ArrayList<>();
  }

  /**
   * The super-language registration and list defaults below follow the same pattern: registration
   * is dropped and each list getter returns a new empty list.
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
  default void setMCAssertStatementsHandler(MCAssertStatementsHandler handler) {
  }

  default Optional<MCAssertStatementsHandler> getMCAssertStatementsHandler() {
    return Optional.empty();
  }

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
   * Visitors run in list order, and visit fires before any child is walked because handle calls it
   * ahead of traverse.
   */
  default void visit(ASTAssertStatement node) {
    for (MCAssertStatementsVisitor2 visitor : getMCAssertStatementsVisitorList()) {
      visitor.visit(node);
    }
  }

  /**
   * endVisit walks the list in the same order as visit, not reversed: with visitors A then B, the
   * calls are A.visit, B.visit, children, A.endVisit, B.endVisit.
   */
  default void endVisit(ASTAssertStatement node) {
    for (MCAssertStatementsVisitor2 visitor : getMCAssertStatementsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  /**
   * A present handler takes full control; otherwise visit, traverse and endVisit run here.
   */
  default void handle(ASTAssertStatement node) {
    // The handler is then responsible for calling visit, traverse and endVisit; the visitor loops
    // here run only if it calls back into this traverser.
    if (getMCAssertStatementsHandler().isPresent()) {
      getMCAssertStatementsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * With a handler present, the handler decides which children are walked; otherwise both children
   * are walked here.
   */
  default void traverse(ASTAssertStatement node) {
    if (getMCAssertStatementsHandler().isPresent()) {
      getMCAssertStatementsHandler().get().traverse(node);
    } else {
      // The assertion is guarded by a null check and the message by isPresentMessage; for assert x
      // : y the assertion x is walked before the message y, and without a message only x is
      // walked.
      if (node.getAssertion() != null) {
        // This traverser is handed to the child so the child's own handle logic runs on the same
        // visitor lists and handlers.
        node.getAssertion().accept(this);
      }
      if (node.isPresentMessage()) {
        node.getMessage().accept(this);
      }
    }
  }

  /**
   * In the default path this runs only from handle for the node interface; a concrete assert
   * statement reaches it only when a handler, such as the inheritance handler, adds the cast call.
   */
  default void visit(ASTMCAssertStatementsNode node) {
    for (MCAssertStatementsVisitor2 visitor : getMCAssertStatementsVisitorList()) {
      visitor.visit(node);
    }
  }

  default void endVisit(ASTMCAssertStatementsNode node) {
    for (MCAssertStatementsVisitor2 visitor : getMCAssertStatementsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  /**
   * No traverse step for an interface type, with or without a handler.
   */
  default void handle(ASTMCAssertStatementsNode node) {
    if (getMCAssertStatementsHandler().isPresent()) {
      getMCAssertStatementsHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }

  /**
   * Runs for a plain scope; in the default path an artifact scope does not reach this loop.
   */
  default void visit(IMCAssertStatementsScope node) {
    for (MCAssertStatementsVisitor2 visitor : getMCAssertStatementsVisitorList()) {
      visitor.visit(node);
    }
  }

  default void endVisit(IMCAssertStatementsScope node) {
    for (MCAssertStatementsVisitor2 visitor : getMCAssertStatementsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  default void handle(IMCAssertStatementsScope node) {
    if (getMCAssertStatementsHandler().isPresent()) {
      getMCAssertStatementsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * The language defines no symbols, so without a handler there is nothing to walk.
   */
  default void traverse(IMCAssertStatementsScope node) {
    // Without a handler this is a no-op, so scope visitors get visit and endVisit with nothing in
    // between.
    if (getMCAssertStatementsHandler().isPresent()) {
      getMCAssertStatementsHandler().get().traverse(node);
    }
  }

  default void visit(IMCAssertStatementsArtifactScope node) {
    for (MCAssertStatementsVisitor2 visitor : getMCAssertStatementsVisitorList()) {
      visitor.visit(node);
    }
  }

  default void endVisit(IMCAssertStatementsArtifactScope node) {
    for (MCAssertStatementsVisitor2 visitor : getMCAssertStatementsVisitorList()) {
      visitor.endVisit(node);
    }
  }

  default void handle(IMCAssertStatementsArtifactScope node) {
    if (getMCAssertStatementsHandler().isPresent()) {
      getMCAssertStatementsHandler().get().handle(node);
    } else {
      // Without a handler only the artifact-scope pair of visit and endVisit fires; the
      // IMCAssertStatementsScope loops are skipped, and traverse reaches the scope overload, which
      // does nothing.
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * The cast selects the scope overload, so an artifact scope is traversed like a plain scope.
   */
  default void traverse(IMCAssertStatementsArtifactScope node) {
    traverse((IMCAssertStatementsScope) node);
  }
}
