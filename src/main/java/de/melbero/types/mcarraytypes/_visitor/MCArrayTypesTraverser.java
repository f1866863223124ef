package de.melbero.types.mcarraytypes._visitor;

import de.melbero.mcbasics._visitor.MCBasicsHandler;
import de.melbero.mcbasics._visitor.MCBasicsVisitor2;
import de.melbero.types.mcarraytypes._ast.ASTMCArrayType;
import de.melbero.types.mcarraytypes._ast.ASTMCArrayTypesNode;
import de.melbero.types.mcarraytypes._symboltable.IMCArrayTypesArtifactScope;
import de.melbero.types.mcarraytypes._symboltable.IMCArrayTypesScope;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesHandler;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesVisitor2;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * This traverser holds ordered lists of registered visitors, handlers, etc.
 * Beside that, it provides default traversal implementations, i.e., functionality
 * to let a visitor run through the AST.
 */
public interface MCArrayTypesTraverser extends MCBasicTypesTraverser {



  /* ============================================================ */
  /* ======================= MCArrayTypes begin ===================== */
  /* ============================================================ */

  /**
   * Add the argument as the next delegate visitor to be executed
   * This Visitor operates on the MCArrayTypes grammar
   */
  default void add4MCArrayTypes(MCArrayTypesVisitor2 visitor) {
  }

  /*
   * Get list of delegate visitors operating on the MCArrayTypes grammar
   */
  default List<MCArrayTypesVisitor2> getMCArrayTypesVisitorList() {
    // The default returns a new empty list on every call, and add4MCArrayTypes does nothing.
    // Adding to this list has no effect, so implementations must override both.
    return new ArrayList<>();
  }

  /**
   * Add the argument as the next delegate visitor to be executed
   * This Visitor operates on the MCBasicTypes grammar
   */
  @Override
  default void add4MCBasicTypes(MCBasicTypesVisitor2 visitor) {
  }

  /*
   * Get list of delegate visitors operating on the MCBasicTypes grammar
   */
  @Override
  default List<MCBasicTypesVisitor2> getMCBasicTypesVisitorList() {
    // Same as above: a fresh list each call, and registration is a no-op unless overridden.
    return new ArrayList<>();
  }

  /**
   * Add the argument as the next delegate visitor to be executed
   * This Visitor operates on the MCBasics grammar
   */
  @Override
  default void add4MCBasics(MCBasicsVisitor2 visitor) {
  }

  /*
   * Get list of delegate visitors operating on the MCBasics grammar
   */
  @Override
  default List<MCBasicsVisitor2> getMCBasicsVisitorList() {
    // Same as above for MCBasics visitors.
    return new ArrayList<>();
  }

  /**
   * Set the argument as the traversers handler for the MCArrayTypes grammar
   */
  default void setMCArrayTypesHandler(MCArrayTypesHandler handler) {
  }

  /**
   * Get the handler that is set for the MCArrayTypes grammar
   */
  default Optional<MCArrayTypesHandler> getMCArrayTypesHandler() {
    // With no handler, handle and traverse fall back to this traverser's own visit, traverse and
    // endVisit.
    return Optional.empty();
  }

  /**
   * Set the argument as the traversers handler for the MCBasicTypes grammar
   */
  @Override
  default void setMCBasicTypesHandler(MCBasicTypesHandler handler) {
  }

  /**
   * Get the handler that is set for the MCBasicTypes grammar
   */
  @Override
  default Optional<MCBasicTypesHandler> getMCBasicTypesHandler() {
    return Optional.empty();
  }

  /**
   * Set the argument as the traversers handler for the MCBasics grammar
   */
  @Override
  default void setMCBasicsHandler(MCBasicsHandler handler) {
  }

  /**
   * Get the handler that is set for the MCBasics grammar
   */
  @Override
  default Optional<MCBasicsHandler> getMCBasicsHandler() {
    return Optional.empty();
  }


  /**
   * Visiting an AST node of type ASTMCArrayType by the
   * registered MCArrayTypes visitors.
   */
  default void visit(de.melbero.types.mcarraytypes._ast.ASTMCArrayType node) {
    // Visitors run in registration order.
    getMCArrayTypesVisitorList().forEach(v -> v.visit(node));
  }

  /**
   * Leaving an AST node of type ASTMCArrayType by the
   * registered MCArrayTypes visitors.
   */
  default void endVisit(de.melbero.types.mcarraytypes._ast.ASTMCArrayType node) {
    getMCArrayTypesVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls
   * the respective visit, traverse, endVisit methods on itself.
   */
  default void handle(ASTMCArrayType node) {
    // A set handler fully replaces the visit/traverse/endVisit sequence. It is expected to call
    // back into the traverser for each step.
    if (getMCArrayTypesHandler().isPresent()) {
      getMCArrayTypesHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * If the handler for the language is set, calls traverse on it. Otherwise just
   * traverses downwards (calls accept on its sub nodes)
   */
  default void traverse(ASTMCArrayType node) {
    if (getMCArrayTypesHandler().isPresent()) {
      // Delegating here lets a handler control descent even when handle reaches traverse through
      // the traverser.
      getMCArrayTypesHandler().get().traverse(node);
    } else if (node.getMCType() != null) {
      // accept(this) routes the child back through this traverser, so the same visitors and
      // handlers see it.
      node.getMCType().accept(this);
    }
  }


  /**
   * Visiting an AST node of type ASTMCArrayTypesNode by the
   * registered MCArrayTypes visitors.
   */
  default void visit(de.melbero.types.mcarraytypes._ast.ASTMCArrayTypesNode node) {
    getMCArrayTypesVisitorList().forEach(v -> v.visit(node));
  }

  /**
   * Leaving an AST node of type ASTMCArrayTypesNode by the
   * registered MCArrayTypes visitors.
   */
  default void endVisit(de.melbero.types.mcarraytypes._ast.ASTMCArrayTypesNode node) {
    getMCArrayTypesVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls
   * the respective visit, endVisit methods on itself.
   */
  default void handle(ASTMCArrayTypesNode node) {
    // No traverse step: this node type has no children to descend into.
    if (getMCArrayTypesHandler().isPresent()) {
      getMCArrayTypesHandler().get().handle(node);
    } else {
      visit(node);
      endVisit(node);
    }
  }


  /**
   * Visiting a scope of type IMCArrayTypesScope by the
   * registered MCArrayTypes visitors.
   */
  default void visit(de.melbero.types.mcarraytypes._symboltable.IMCArrayTypesScope node) {
    getMCArrayTypesVisitorList().forEach(v -> v.visit(node));
  }

  /**
   * Leaving a scope of type IMCArrayTypesScope by the
   * registered MCArrayTypes visitors.
   */
  default void endVisit(de.melbero.types.mcarraytypes._symboltable.IMCArrayTypesScope node) {
    getMCArrayTypesVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls
   * the respective visit, traverse, endVisit methods on itself.
   */
  default void handle(IMCArrayTypesScope node) {
    if (getMCArrayTypesHandler().isPresent()) {
      getMCArrayTypesHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * If the handler for the language is set, calls traverse on it. Otherwise
   * does nothing.
   */
  default void traverse(IMCArrayTypesScope node) {
    // Without a handler, scope traversal does nothing, so symbols and subscopes are not visited.
    if (getMCArrayTypesHandler().isPresent()) {
      getMCArrayTypesHandler().get().traverse(node);
    }
  }


  /**
   * Visiting a scope of type IMCArrayTypesArtifactScope by the
   * registered MCArrayTypes visitors.
   */
  default void visit(de.melbero.types.mcarraytypes._symboltable.IMCArrayTypesArtifactScope node) {
    getMCArrayTypesVisitorList().forEach(v -> v.visit(node));
  }

  /**
   * Leaving a scope of type IMCArrayTypesArtifactScope by the
   * registered MCArrayTypes visitors.
   */
  default void endVisit(de.melbero.types.mcarraytypes._symboltable.IMCArrayTypesArtifactScope node) {
    getMCArrayTypesVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls
   * the respective visit, traverse, endVisit methods on itself.
   */
  default void handle(IMCArrayTypesArtifactScope node) {
    if (getMCArrayTypesHandler().isPresent()) {
      getMCArrayTypesHandler().get().handle(node);
    } else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Traverses the artifact scope as a plain IMCArrayTypesScope.
   */
  default void traverse(de.melbero.types.mcarraytypes._symboltable.IMCArrayTypesArtifactScope node) {
    // The cast selects the scope overload, so artifact scopes share the plain scope traversal and
    // its handler delegation.
    traverse((IMCArrayTypesScope)node);
  }


  /* ============================================================ */
  /* ======================= MCArrayTypes end ===================== */
  /* ============================================================ */



}
