package de.melbero.mcbasics._visitor;

import de.melbero.mcbasics._ast.ASTMCBasicsNode;
import de.melbero.mcbasics._symboltable.IMCBasicsArtifactScope;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.visitor.ITraverser;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * This traverser holds ordered lists of registered visitors, handlers, etc.
 * Beside that, it provides default traversal implementations, i.e., functionality
 * to let a visitor run through the AST.
 */
public interface MCBasicsTraverser extends ITraverser {

  /* ============================================================ */
  /* ======================= MCBasics begin ===================== */
  /* ============================================================ */

  /**
   * Add the argument as the next delegate visitor to be executed
   * This Visitor operates on the MCBasics grammar
   */
  default void add4MCBasics(MCBasicsVisitor2 visitor) {
  }

  /*
   * Get list of delegate visitors operating on the MCBasics grammar
   */
  default List<MCBasicsVisitor2> getMCBasicsVisitorList() {
    // The default returns a new empty list on every call, and add4MCBasics does nothing.
    // Adding to this list has no effect, so implementations must override both.
    return new ArrayList<>();
  }

  /**
   * Set the argument as the traversers handler for the MCBasics grammar
   */
  default void setMCBasicsHandler(MCBasicsHandler handler) {
  }

  /**
   * Get the handler that is set for the MCBasics grammar
   */
  default Optional<MCBasicsHandler> getMCBasicsHandler() {
    // With no handler, handle and traverse fall back to this traverser's own visit, traverse and
    // endVisit.
    return Optional.empty();
  }


  /**
   * Visiting an AST node of type ASTMCBasicsNode by the
   * registered MCBasics visitors.
   */
  default void visit(ASTMCBasicsNode node) {
    // Visitors run in registration order.
    getMCBasicsVisitorList().forEach(v -> v.visit(node));
  }

  /**
   * Leaving an AST node of type ASTMCBasicsNode by the
   * registered MCBasics visitors.
   */
  default void endVisit(ASTMCBasicsNode node) {
    getMCBasicsVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls
   * the respective visit, endVisit methods on itself.
   */
  default void handle(ASTMCBasicsNode node) {
    // No traverse step: this node type has no children to descend into.
    if (getMCBasicsHandler().isPresent()) {
      getMCBasicsHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }


  /**
   * Visiting a scope of type IMCBasicsScope by the
   * registered MCBasics visitors.
   */
  default void visit(IMCBasicsScope node) {
    getMCBasicsVisitorList().forEach(v -> v.visit(node));
  }

  /**
   * Leaving a scope of type IMCBasicsScope by the
   * registered MCBasics visitors.
   */
  default void endVisit(IMCBasicsScope node) {
    getMCBasicsVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls
   * the respective visit, traverse, endVisit methods on itself.
   */
  default void handle(IMCBasicsScope node) {
    // A set handler fully replaces the visit/traverse/endVisit sequence. It is expected to call
    // back into the traverser for each step.
    if (getMCBasicsHandler().isPresent()) {
      getMCBasicsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * If the handler for the language is set, calls traverse on it. Otherwise
   * does nothing: MCBasics defines no symbol kinds.
   */
  default void traverse(IMCBasicsScope node) {
    if (getMCBasicsHandler().isPresent()) {
      getMCBasicsHandler().get().traverse(node);
    }
  }


  /**
   * Visiting a scope of type IMCBasicsArtifactScope by the
   * registered MCBasics visitors.
   */
  default void visit(IMCBasicsArtifactScope node) {
    getMCBasicsVisitorList().forEach(v -> v.visit(node));
  }

  /**
   * Leaving a scope of type IMCBasicsArtifactScope by the
   * registered MCBasics visitors.
   */
  default void endVisit(IMCBasicsArtifactScope node) {
    getMCBasicsVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls
   * the respective visit, traverse, endVisit methods on itself.
   */
  default void handle(IMCBasicsArtifactScope node) {
    if (getMCBasicsHandler().isPresent()) {
      getMCBasicsHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Traverses the artifact scope as a plain IMCBasicsScope.
   */
  default void traverse(IMCBasicsArtifactScope node) {
    // The cast selects the scope overload, so artifact scopes share the plain scope traversal and
    // its handler delegation.
    traverse((IMCBasicsScope) node);
  }

  /* ============================================================ */
  /* ======================= MCBasics end ===================== */
  /* ============================================================ */

}
