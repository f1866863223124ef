package de.melbero.literals.mcliteralsbasis._visitor;

import de.melbero.literals.mcliteralsbasis._ast.ASTLiteral;
import de.melbero.literals.mcliteralsbasis._ast.ASTMCLiteralsBasisNode;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisArtifactScope;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.visitor.ITraverser;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * This traverser holds ordered lists of registered visitors, handlers, etc.
 * Beside that, it provides default traversal implementations, i.e., functionality
 * to let a visitor run through the AST.
 */
public interface MCLiteralsBasisTraverser extends ITraverser {

  /* ============================================================ */
  /* ======================= MCLiteralsBasis begin ===================== */
  /* ============================================================ */

  /**
   * Add the argument as the next delegate visitor to be executed
   * This Visitor operates on the MCLiteralsBasis grammar
   */
  default void add4MCLiteralsBasis(MCLiteralsBasisVisitor2 visitor) {
  }

  /*
   * Get list of delegate visitors operating on the MCLiteralsBasis grammar
   */
  default List<MCLiteralsBasisVisitor2> getMCLiteralsBasisVisitorList() {
    // The default returns a new empty list on every call, and add4MCLiteralsBasis does nothing.
    // Adding to this list has no effect, so implementations must override both.
    return new ArrayList<>();
  }

  /**
   * Set the argument as the traversers handler for the MCLiteralsBasis grammar
   */
  default void setMCLiteralsBasisHandler(MCLiteralsBasisHandler handler) {
  }

  /**
   * Get the handler that is set for the MCLiteralsBasis grammar
   */
  default Optional<MCLiteralsBasisHandler> getMCLiteralsBasisHandler() {
    // With no handler, handle and traverse fall back to this traverser's own visit, traverse and
    // endVisit.
    return Optional.empty();
  }


  /**
   * Visiting an AST node of type ASTLiteral by the
   * registered MCLiteralsBasis visitors.
   */
  default void visit(ASTLiteral node) {
    // Visitors run in registration order.
    getMCLiteralsBasisVisitorList().forEach(v -> v.visit(node));
  }

  /**
   * Leaving an AST node of type ASTLiteral by the
   * registered MCLiteralsBasis visitors.
   */
  default void endVisit(ASTLiteral node) {
    getMCLiteralsBasisVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls
   * the respective visit, endVisit methods on itself.
   */
  default void handle(ASTLiteral node) {
    // No traverse step: an interface has no children of its own.
    if (getMCLiteralsBasisHandler().isPresent()) {
      getMCLiteralsBasisHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }


  /**
   * Visiting an AST node of type ASTMCLiteralsBasisNode by the
   * registered MCLiteralsBasis visitors.
   */
  default void visit(ASTMCLiteralsBasisNode node) {
    getMCLiteralsBasisVisitorList().forEach(v -> v.visit(node));
  }

  /**
   * Leaving an AST node of type ASTMCLiteralsBasisNode by the
   * registered MCLiteralsBasis visitors.
   */
  default void endVisit(ASTMCLiteralsBasisNode node) {
    getMCLiteralsBasisVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls
   * the respective visit, endVisit methods on itself.
   */
  default void handle(ASTMCLiteralsBasisNode node) {
    // No traverse step: this node type has no children to descend into.
    if (getMCLiteralsBasisHandler().isPresent()) {
      getMCLiteralsBasisHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }


  /**
   * Visiting a scope of type IMCLiteralsBasisScope by the
   * registered MCLiteralsBasis visitors.
   */
  default void visit(IMCLiteralsBasisScope node) {
    getMCLiteralsBasisVisitorList().forEach(v -> v.visit(node));
  }

  /**
   * Leaving a scope of type IMCLiteralsBasisScope by the
   * registered MCLiteralsBasis visitors.
   */
  default void endVisit(IMCLiteralsBasisScope node) {
    getMCLiteralsBasisVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls
   * the respective visit, traverse, endVisit methods on itself.
   */
  default void handle(IMCLiteralsBasisScope node) {
    // A set handler fully replaces the visit/traverse/endVisit sequence. It is expected to call
    // back into the traverser for each step.
    if (getMCLiteralsBasisHandler().isPresent()) {
      getMCLiteralsBasisHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * If the handler for the language is set, calls traverse on it. Otherwise
   * does nothing: MCLiteralsBasis defines no symbol kinds.
   */
  default void traverse(IMCLiteralsBasisScope node) {
    if (getMCLiteralsBasisHandler().isPresent()) {
      getMCLiteralsBasisHandler().get().traverse(node);
    }
  }


  /**
   * Visiting a scope of type IMCLiteralsBasisArtifactScope by the
   * registered MCLiteralsBasis visitors.
   */
  default void visit(IMCLiteralsBasisArtifactScope node) {
    getMCLiteralsBasisVisitorList().forEach(v -> v.visit(node));
  }

  /**
   * Leaving a scope of type IMCLiteralsBasisArtifactScope by the
   * registered MCLiteralsBasis visitors.
   */
  default void endVisit(IMCLiteralsBasisArtifactScope node) {
    getMCLiteralsBasisVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls
   * the respective visit, traverse, endVisit methods on itself.
   */
  default void handle(IMCLiteralsBasisArtifactScope node) {
    if (getMCLiteralsBasisHandler().isPresent()) {
      getMCLiteralsBasisHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Traverses the artifact scope as a plain IMCLiteralsBasisScope.
   */
  default void traverse(IMCLiteralsBasisArtifactScope node) {
    // The cast selects the scope overload, so artifact scopes share the plain scope traversal and
    // its handler delegation.
    traverse((IMCLiteralsBasisScope) node);
  }

  /* ============================================================ */
  /* ======================= MCLiteralsBasis end ===================== */
  /* ============================================================ */

}
