/*
 * Dispatches nodes of the language to registered visitors and an optional handler. visit and
 * endVisit pass the node to each visitor in list order; handle either gives the whole node to the
 * handler, or runs visit, then traverse for scopes, then endVisit itself. The default members
 * store nothing, so a traverser built only on these defaults calls no visitor and has no handler.
 */
package de.melbero.statements.mcstatementsbasis._visitor;

import de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement;
import de.melbero.statements.mcstatementsbasis._ast.ASTMCModifier;
import de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement;
import de.melbero.statements.mcstatementsbasis._ast.ASTMCStatementsBasisNode;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisArtifactScope;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope;
import de.melbero.visitor.ITraverser;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Traverser Interface for de.melbero.statements.mcstatementsbasis
 */
public interface MCStatementsBasisTraverser extends ITraverser {

  /**
   * The default registration is a no-op and the getter returns a new empty list on each call. An
   * implementing class must override both for any visitor to run.
   */
  default void add4MCStatementsBasis(MCStatementsBasisVisitor2 visitor) {
  }

  default List<MCStatementsBasisVisitor2> getMCStatementsBasisVisitorList() {
    return new ArrayList<>();
  }

  /**
   * Ignoring the handler keeps getMCStatementsBasisHandler empty, so every handle falls back to
   * the traverser's own steps.
   */
  default void setMCStatementsBasisHandler(MCStatementsBasisHandler handler) {
  }

  default Optional<MCStatementsBasisHandler> getMCStatementsBasisHandler() {
    return Optional.empty();
  }

  default void visit(ASTMCBlockStatement node) {
    // Visitors run in list order; with the list kept by MCStatementsBasisTraverserImplementation
    // that is the order of the add4 calls.
    getMCStatementsBasisVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTMCBlockStatement node) {
    // endVisit uses the same order as visit, not the reverse: with visitors A then B, the calls
    // are A.visit, B.visit, A.endVisit, B.endVisit.
    getMCStatementsBasisVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Interface productions have no traverse step, with or without a handler.
   */
  default void handle(ASTMCBlockStatement node) {
    if (getMCStatementsBasisHandler().isPresent()) {
      // The handler decides what fires; the traverser's own visit and endVisit run here only if
      // the handler calls them back.
      getMCStatementsBasisHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(ASTMCStatement node) {
    getMCStatementsBasisVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTMCStatement node) {
    getMCStatementsBasisVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTMCStatement node) {
    if (getMCStatementsBasisHandler().isPresent()) {
      getMCStatementsBasisHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(ASTMCModifier node) {
    getMCStatementsBasisVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTMCModifier node) {
    getMCStatementsBasisVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTMCModifier node) {
    if (getMCStatementsBasisHandler().isPresent()) {
      getMCStatementsBasisHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(ASTMCStatementsBasisNode node) {
    getMCStatementsBasisVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTMCStatementsBasisNode node) {
    getMCStatementsBasisVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTMCStatementsBasisNode node) {
    if (getMCStatementsBasisHandler().isPresent()) {
      getMCStatementsBasisHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(IMCStatementsBasisScope node) {
    getMCStatementsBasisVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(IMCStatementsBasisScope node) {
    getMCStatementsBasisVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(IMCStatementsBasisScope node) {
    if (getMCStatementsBasisHandler().isPresent()) {
      // With a default handler the path is handler.handle, then this traverser's visit, then
      // traverse, which again calls handler.traverse, then endVisit.
      getMCStatementsBasisHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * The language defines no symbols, so without a handler there is nothing to walk.
   */
  default void traverse(IMCStatementsBasisScope node) {
    if (getMCStatementsBasisHandler().isPresent()) {
      // The default handler traverse is empty, so only a handler that overrides it walks anything.
      getMCStatementsBasisHandler().get().traverse(node);
    }
  }

  default void visit(IMCStatementsBasisArtifactScope node) {
    // Only artifact-scope overloads of visitors fire here; a visitor's plain scope visit is not
    // called unless a handler calls it, as MCStatementsBasisInheritanceHandler does.
    getMCStatementsBasisVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(IMCStatementsBasisArtifactScope node) {
    getMCStatementsBasisVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(IMCStatementsBasisArtifactScope node) {
    if (getMCStatementsBasisHandler().isPresent()) {
      getMCStatementsBasisHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * The cast selects the scope overload, so an artifact scope is traversed like a plain scope.
   */
  default void traverse(IMCStatementsBasisArtifactScope node) {
    traverse((IMCStatementsBasisScope) node);
  }
}
