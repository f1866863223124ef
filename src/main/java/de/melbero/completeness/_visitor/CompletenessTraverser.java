package de.melbero.completeness._visitor;

import de.melbero.completeness._ast.ASTCompleteness;
import de.melbero.completeness._ast.ASTCompletenessNode;
import de.melbero.completeness._symboltable.ICompletenessArtifactScope;
import de.melbero.completeness._symboltable.ICompletenessScope;
import de.melbero.visitor.ITraverser;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * This traverser holds ordered lists of registered visitors and one handler per language.
 * Beside that, it provides default traversal implementations, i.e., functionality to let a
 * visitor run through the AST.
 */
public interface CompletenessTraverser extends ITraverser {

  /**
   * Add the argument as the next delegate visitor to be executed.
   * This visitor operates on the Completeness grammar.
   */
  default void add4Completeness(CompletenessVisitor2 visitor) {
  }

  /**
   * The default returns a new empty list on every call, and add4Completeness does nothing, so
   * implementations must override both.
   */
  default List<CompletenessVisitor2> getCompletenessVisitorList() {
    return new ArrayList<>();
  }

  /**
   * Set the argument as the traverser's handler for the Completeness grammar.
   */
  default void setCompletenessHandler(CompletenessHandler handler) {
  }

  /**
   * With no handler, handle and traverse fall back to this traverser's own visit, traverse and
   * endVisit.
   */
  default Optional<CompletenessHandler> getCompletenessHandler() {
    return Optional.empty();
  }

  /**
   * Visiting an AST node of type ASTCompleteness by the registered Completeness visitors, in
   * registration order.
   */
  default void visit(ASTCompleteness node) {
    getCompletenessVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTCompleteness node) {
    getCompletenessVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls the respective
   * visit, traverse, endVisit methods on itself.
   */
  default void handle(ASTCompleteness node) {
    if (getCompletenessHandler().isPresent()) {
      getCompletenessHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * If the handler for the language is set, calls traverse on it. ASTCompleteness has no children.
   */
  default void traverse(ASTCompleteness node) {
    if (getCompletenessHandler().isPresent()) {
      getCompletenessHandler().get().traverse(node);
    }
  }

  default void visit(ASTCompletenessNode node) {
    getCompletenessVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTCompletenessNode node) {
    getCompletenessVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * No traverse step: the node interface has no children to descend into.
   */
  default void handle(ASTCompletenessNode node) {
    if (getCompletenessHandler().isPresent()) {
      getCompletenessHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }

  default void visit(ICompletenessScope node) {
    getCompletenessVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ICompletenessScope node) {
    getCompletenessVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ICompletenessScope node) {
    if (getCompletenessHandler().isPresent()) {
      getCompletenessHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * If the handler for the language is set, calls traverse on it. Otherwise does nothing:
   * Completeness defines no symbols.
   */
  default void traverse(ICompletenessScope node) {
    if (getCompletenessHandler().isPresent()) {
      getCompletenessHandler().get().traverse(node);
    }
  }

  default void visit(ICompletenessArtifactScope node) {
    getCompletenessVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ICompletenessArtifactScope node) {
    getCompletenessVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ICompletenessArtifactScope node) {
    if (getCompletenessHandler().isPresent()) {
      getCompletenessHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Traverses the artifact scope as a plain ICompletenessScope.
   */
  default void traverse(ICompletenessArtifactScope node) {
    traverse((ICompletenessScope) node);
  }
}
