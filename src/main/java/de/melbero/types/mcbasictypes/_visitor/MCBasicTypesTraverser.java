package de.melbero.types.mcbasictypes._visitor;

import de.melbero.mcbasics._visitor.MCBasicsHandler;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.mcbasics._visitor.MCBasicsVisitor2;
import de.melbero.types.mcbasictypes._ast.ASTMCBasicTypesNode;
import de.melbero.types.mcbasictypes._ast.ASTMCImportStatement;
import de.melbero.types.mcbasictypes._ast.ASTMCObjectType;
import de.melbero.types.mcbasictypes._ast.ASTMCPackageDeclaration;
import de.melbero.types.mcbasictypes._ast.ASTMCPrimitiveType;
import de.melbero.types.mcbasictypes._ast.ASTMCQualifiedName;
import de.melbero.types.mcbasictypes._ast.ASTMCQualifiedType;
import de.melbero.types.mcbasictypes._ast.ASTMCReturnType;
import de.melbero.types.mcbasictypes._ast.ASTMCType;
import de.melbero.types.mcbasictypes._ast.ASTMCVoidType;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesArtifactScope;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * This traverser holds ordered lists of registered visitors, handlers, etc.
 * Beside that, it provides default traversal implementations, i.e., functionality
 * to let a visitor run through the AST.
 */
public interface MCBasicTypesTraverser extends MCBasicsTraverser {

  /* ============================================================ */
  /* ======================= MCBasicTypes begin ===================== */
  /* ============================================================ */

  /**
   * Add the argument as the next delegate visitor to be executed
   * This Visitor operates on the MCBasicTypes grammar
   */
  default void add4MCBasicTypes(MCBasicTypesVisitor2 visitor) {
  }

  /*
   * Get list of delegate visitors operating on the MCBasicTypes grammar
   */
  default List<MCBasicTypesVisitor2> getMCBasicTypesVisitorList() {
    // The default returns a new empty list on every call, and add4MCBasicTypes does nothing.
    // Implementations must override both.
    return new ArrayList<>();
  }

  @Override
  default void add4MCBasics(MCBasicsVisitor2 visitor) {
  }

  @Override
  default List<MCBasicsVisitor2> getMCBasicsVisitorList() {
    return new ArrayList<>();
  }

  /**
   * Set the argument as the traversers handler for the MCBasicTypes grammar
   */
  default void setMCBasicTypesHandler(MCBasicTypesHandler handler) {
  }

  /**
   * Get the handler that is set for the MCBasicTypes grammar
   */
  default Optional<MCBasicTypesHandler> getMCBasicTypesHandler() {
    // With no handler, handle and traverse fall back to this traverser's own visit, traverse and
    // endVisit.
    return Optional.empty();
  }

  @Override
  default void setMCBasicsHandler(MCBasicsHandler handler) {
  }

  @Override
  default Optional<MCBasicsHandler> getMCBasicsHandler() {
    return Optional.empty();
  }

  /**
   * Visiting an AST node of type ASTMCQualifiedName by the
   * registered MCBasicTypes visitors.
   */
  default void visit(ASTMCQualifiedName node) {
    getMCBasicTypesVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTMCQualifiedName node) {
    getMCBasicTypesVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls the respective visit,
   * traverse, endVisit methods on itself.
   */
  default void handle(ASTMCQualifiedName node) {
    if (getMCBasicTypesHandler().isPresent()) {
      getMCBasicTypesHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * If the handler for the language is set, calls traverse on it. Otherwise just traverses
   * downwards (calls accept on its sub nodes).
   */
  default void traverse(ASTMCQualifiedName node) {
    // The node has no child nodes, so only a handler can add a step here.
    if (getMCBasicTypesHandler().isPresent()) {
      getMCBasicTypesHandler().get().traverse(node);
    }
  }

  /**
   * Visiting an AST node of type ASTMCPackageDeclaration by the
   * registered MCBasicTypes visitors.
   */
  default void visit(ASTMCPackageDeclaration node) {
    getMCBasicTypesVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTMCPackageDeclaration node) {
    getMCBasicTypesVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTMCPackageDeclaration node) {
    if (getMCBasicTypesHandler().isPresent()) {
      getMCBasicTypesHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTMCPackageDeclaration node) {
    if (getMCBasicTypesHandler().isPresent()) {
      getMCBasicTypesHandler().get().traverse(node);
    }
    else {
      if (node.getMCQualifiedName() != null) {
        node.getMCQualifiedName().accept(this);
      }
    }
  }

  /**
   * Visiting an AST node of type ASTMCImportStatement by the
   * registered MCBasicTypes visitors.
   */
  default void visit(ASTMCImportStatement node) {
    getMCBasicTypesVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTMCImportStatement node) {
    getMCBasicTypesVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTMCImportStatement node) {
    if (getMCBasicTypesHandler().isPresent()) {
      getMCBasicTypesHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTMCImportStatement node) {
    if (getMCBasicTypesHandler().isPresent()) {
      getMCBasicTypesHandler().get().traverse(node);
    }
    else {
      if (node.getMCQualifiedName() != null) {
        node.getMCQualifiedName().accept(this);
      }
    }
  }

  /**
   * Visiting an AST node of type ASTMCPrimitiveType by the
   * registered MCBasicTypes visitors.
   */
  default void visit(ASTMCPrimitiveType node) {
    getMCBasicTypesVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTMCPrimitiveType node) {
    getMCBasicTypesVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTMCPrimitiveType node) {
    if (getMCBasicTypesHandler().isPresent()) {
      getMCBasicTypesHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTMCPrimitiveType node) {
    // The node has no child nodes, so only a handler can add a step here.
    if (getMCBasicTypesHandler().isPresent()) {
      getMCBasicTypesHandler().get().traverse(node);
    }
  }

  /**
   * Visiting an AST node of type ASTMCQualifiedType by the
   * registered MCBasicTypes visitors.
   */
  default void visit(ASTMCQualifiedType node) {
    getMCBasicTypesVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTMCQualifiedType node) {
    getMCBasicTypesVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTMCQualifiedType node) {
    if (getMCBasicTypesHandler().isPresent()) {
      getMCBasicTypesHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTMCQualifiedType node) {
    if (getMCBasicTypesHandler().isPresent()) {
      getMCBasicTypesHandler().get().traverse(node);
    }
    else {
      if (node.getMCQualifiedName() != null) {
        node.getMCQualifiedName().accept(this);
      }
    }
  }

  /**
   * Visiting an AST node of type ASTMCReturnType by the
   * registered MCBasicTypes visitors.
   */
  default void visit(ASTMCReturnType node) {
    getMCBasicTypesVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTMCReturnType node) {
    getMCBasicTypesVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTMCReturnType node) {
    if (getMCBasicTypesHandler().isPresent()) {
      getMCBasicTypesHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTMCReturnType node) {
    if (getMCBasicTypesHandler().isPresent()) {
      getMCBasicTypesHandler().get().traverse(node);
    }
    else {
      if (node.isPresentMCVoidType()) {
        node.getMCVoidType().accept(this);
      }
      if (node.isPresentMCType()) {
        node.getMCType().accept(this);
      }
    }
  }

  /**
   * Visiting an AST node of type ASTMCVoidType by the
   * registered MCBasicTypes visitors.
   */
  default void visit(ASTMCVoidType node) {
    getMCBasicTypesVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTMCVoidType node) {
    getMCBasicTypesVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTMCVoidType node) {
    if (getMCBasicTypesHandler().isPresent()) {
      getMCBasicTypesHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTMCVoidType node) {
    // The node has no child nodes, so only a handler can add a step here.
    if (getMCBasicTypesHandler().isPresent()) {
      getMCBasicTypesHandler().get().traverse(node);
    }
  }

  /**
   * Visiting an AST node of type ASTMCType by the
   * registered MCBasicTypes visitors.
   */
  default void visit(ASTMCType node) {
    getMCBasicTypesVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTMCType node) {
    getMCBasicTypesVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls visit and endVisit;
   * an interface type has no traverse step.
   */
  default void handle(ASTMCType node) {
    if (getMCBasicTypesHandler().isPresent()) {
      getMCBasicTypesHandler().get().handle(node);
    }
    else {
      visit(node);
      endVisit(node);
    }
  }

  /**
   * Visiting an AST node of type ASTMCObjectType by the
   * registered MCBasicTypes visitors.
   */
  default void visit(ASTMCObjectType node) {
    getMCBasicTypesVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTMCObjectType node) {
    getMCBasicTypesVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls visit and endVisit;
   * an interface type has no traverse step.
   */
  default void handle(ASTMCObjectType node) {
    if (getMCBasicTypesHandler().isPresent()) {
      getMCBasicTypesHandler().get().handle(node);
    }
    else {
      visit(node);
      endVisit(node);
    }
  }

  /**
   * Visiting an AST node of type ASTMCBasicTypesNode by the
   * registered MCBasicTypes visitors.
   */
  default void visit(ASTMCBasicTypesNode node) {
    getMCBasicTypesVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTMCBasicTypesNode node) {
    getMCBasicTypesVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls visit and endVisit;
   * an interface type has no traverse step.
   */
  default void handle(ASTMCBasicTypesNode node) {
    if (getMCBasicTypesHandler().isPresent()) {
      getMCBasicTypesHandler().get().handle(node);
    }
    else {
      visit(node);
      endVisit(node);
    }
  }

  /**
   * Visiting a scope of type IMCBasicTypesScope by the
   * registered MCBasicTypes visitors.
   */
  default void visit(IMCBasicTypesScope node) {
    getMCBasicTypesVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(IMCBasicTypesScope node) {
    getMCBasicTypesVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(IMCBasicTypesScope node) {
    if (getMCBasicTypesHandler().isPresent()) {
      getMCBasicTypesHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Visiting a scope of type IMCBasicTypesArtifactScope by the
   * registered MCBasicTypes visitors.
   */
  default void visit(IMCBasicTypesArtifactScope node) {
    getMCBasicTypesVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(IMCBasicTypesArtifactScope node) {
    getMCBasicTypesVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(IMCBasicTypesArtifactScope node) {
    if (getMCBasicTypesHandler().isPresent()) {
      getMCBasicTypesHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * If the handler for the language is set, calls traverse on it.
   * Otherwise does nothing: MCBasicTypes has no symbols.
   */
  default void traverse(IMCBasicTypesScope node) {
    if (getMCBasicTypesHandler().isPresent()) {
      getMCBasicTypesHandler().get().traverse(node);
    }
  }

  /**
   * Traverses the artifact scope as a plain IMCBasicTypesScope.
   */
  default void traverse(IMCBasicTypesArtifactScope node) {
    traverse((IMCBasicTypesScope) node);
  }

  /* ============================================================ */
  /* ======================= MCBasicTypes end ===================== */
  /* ============================================================ */

}
