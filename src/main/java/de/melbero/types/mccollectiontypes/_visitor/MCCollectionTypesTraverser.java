package de.melbero.types.mccollectiontypes._visitor;

import de.melbero.mcbasics._visitor.MCBasicsHandler;
import de.melbero.mcbasics._visitor.MCBasicsVisitor2;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesHandler;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesVisitor2;
import de.melbero.types.mccollectiontypes._ast.ASTMCBasicTypeArgument;
import de.melbero.types.mccollectiontypes._ast.ASTMCCollectionTypesNode;
import de.melbero.types.mccollectiontypes._ast.ASTMCGenericType;
import de.melbero.types.mccollectiontypes._ast.ASTMCListType;
import de.melbero.types.mccollectiontypes._ast.ASTMCMapType;
import de.melbero.types.mccollectiontypes._ast.ASTMCOptionalType;
import de.melbero.types.mccollectiontypes._ast.ASTMCPrimitiveTypeArgument;
import de.melbero.types.mccollectiontypes._ast.ASTMCSetType;
import de.melbero.types.mccollectiontypes._ast.ASTMCTypeArgument;
import de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesArtifactScope;
import de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * This traverser holds ordered lists of registered visitors, handlers, etc.
 * Beside that, it provides default traversal implementations, i.e., functionality
 * to let a visitor run through the AST.
 */
public interface MCCollectionTypesTraverser extends MCBasicTypesTraverser {

  /* ============================================================ */
  /* ======================= MCCollectionTypes begin ===================== */
  /* ============================================================ */

  /**
   * Add the argument as the next delegate visitor to be executed
   * This Visitor operates on the MCCollectionTypes grammar
   */
  default void add4MCCollectionTypes(MCCollectionTypesVisitor2 visitor) {
  }

  /*
   * Get list of delegate visitors operating on the MCCollectionTypes grammar
   */
  default List<MCCollectionTypesVisitor2> getMCCollectionTypesVisitorList() {
    // The default returns a new empty list on every call, and add4MCCollectionTypes does nothing.
    // Implementations must override both.
    return new ArrayList<>();
  }

  @Override
  default void add4MCBasicTypes(MCBasicTypesVisitor2 visitor) {
  }

  @Override
  default List<MCBasicTypesVisitor2> getMCBasicTypesVisitorList() {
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
   * Set the argument as the traversers handler for the MCCollectionTypes grammar
   */
  default void setMCCollectionTypesHandler(MCCollectionTypesHandler handler) {
  }

  /**
   * Get the handler that is set for the MCCollectionTypes grammar
   */
  default Optional<MCCollectionTypesHandler> getMCCollectionTypesHandler() {
    // With no handler, handle and traverse fall back to this traverser's own visit, traverse and
    // endVisit.
    return Optional.empty();
  }

  @Override
  default void setMCBasicTypesHandler(MCBasicTypesHandler handler) {
  }

  @Override
  default Optional<MCBasicTypesHandler> getMCBasicTypesHandler() {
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
   * Visiting an AST node of type ASTMCListType by the
   * registered MCCollectionTypes visitors.
   */
  default void visit(ASTMCListType node) {
    getMCCollectionTypesVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTMCListType node) {
    getMCCollectionTypesVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls the respective visit,
   * traverse, endVisit methods on itself.
   */
  default void handle(ASTMCListType node) {
    if (getMCCollectionTypesHandler().isPresent()) {
      getMCCollectionTypesHandler().get().handle(node);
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
  default void traverse(ASTMCListType node) {
    if (getMCCollectionTypesHandler().isPresent()) {
      getMCCollectionTypesHandler().get().traverse(node);
    }
    else {
      if (node.getMCTypeArgument() != null) {
        node.getMCTypeArgument().accept(this);
      }
    }
  }

  /**
   * Visiting an AST node of type ASTMCOptionalType by the
   * registered MCCollectionTypes visitors.
   */
  default void visit(ASTMCOptionalType node) {
    getMCCollectionTypesVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTMCOptionalType node) {
    getMCCollectionTypesVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTMCOptionalType node) {
    if (getMCCollectionTypesHandler().isPresent()) {
      getMCCollectionTypesHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTMCOptionalType node) {
    if (getMCCollectionTypesHandler().isPresent()) {
      getMCCollectionTypesHandler().get().traverse(node);
    }
    else {
      if (node.getMCTypeArgument() != null) {
        node.getMCTypeArgument().accept(this);
      }
    }
  }

  /**
   * Visiting an AST node of type ASTMCMapType by the
   * registered MCCollectionTypes visitors.
   */
  default void visit(ASTMCMapType node) {
    getMCCollectionTypesVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTMCMapType node) {
    getMCCollectionTypesVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTMCMapType node) {
    if (getMCCollectionTypesHandler().isPresent()) {
      getMCCollectionTypesHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTMCMapType node) {
    if (getMCCollectionTypesHandler().isPresent()) {
      getMCCollectionTypesHandler().get().traverse(node);
    }
    else {
      if (node.getKey() != null) {
        node.getKey().accept(this);
      }
      if (node.getValue() != null) {
        node.getValue().accept(this);
      }
    }
  }

  /**
   * Visiting an AST node of type ASTMCSetType by the
   * registered MCCollectionTypes visitors.
   */
  default void visit(ASTMCSetType node) {
    getMCCollectionTypesVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTMCSetType node) {
    getMCCollectionTypesVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTMCSetType node) {
    if (getMCCollectionTypesHandler().isPresent()) {
      getMCCollectionTypesHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTMCSetType node) {
    if (getMCCollectionTypesHandler().isPresent()) {
      getMCCollectionTypesHandler().get().traverse(node);
    }
    else {
      if (node.getMCTypeArgument() != null) {
        node.getMCTypeArgument().accept(this);
      }
    }
  }

  /**
   * Visiting an AST node of type ASTMCBasicTypeArgument by the
   * registered MCCollectionTypes visitors.
   */
  default void visit(ASTMCBasicTypeArgument node) {
    getMCCollectionTypesVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTMCBasicTypeArgument node) {
    getMCCollectionTypesVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTMCBasicTypeArgument node) {
    if (getMCCollectionTypesHandler().isPresent()) {
      getMCCollectionTypesHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTMCBasicTypeArgument node) {
    if (getMCCollectionTypesHandler().isPresent()) {
      getMCCollectionTypesHandler().get().traverse(node);
    }
    else {
      if (node.getMCQualifiedType() != null) {
        node.getMCQualifiedType().accept(this);
      }
    }
  }

  /**
   * Visiting an AST node of type ASTMCPrimitiveTypeArgument by the
   * registered MCCollectionTypes visitors.
   */
  default void visit(ASTMCPrimitiveTypeArgument node) {
    getMCCollectionTypesVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTMCPrimitiveTypeArgument node) {
    getMCCollectionTypesVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTMCPrimitiveTypeArgument node) {
    if (getMCCollectionTypesHandler().isPresent()) {
      getMCCollectionTypesHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTMCPrimitiveTypeArgument node) {
    if (getMCCollectionTypesHandler().isPresent()) {
      getMCCollectionTypesHandler().get().traverse(node);
    }
    else {
      if (node.getMCPrimitiveType() != null) {
        node.getMCPrimitiveType().accept(this);
      }
    }
  }

  /**
   * Visiting an AST node of type ASTMCGenericType by the
   * registered MCCollectionTypes visitors.
   */
  default void visit(ASTMCGenericType node) {
    getMCCollectionTypesVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTMCGenericType node) {
    getMCCollectionTypesVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls visit and endVisit;
   * an interface type has no traverse step.
   */
  default void handle(ASTMCGenericType node) {
    if (getMCCollectionTypesHandler().isPresent()) {
      getMCCollectionTypesHandler().get().handle(node);
    }
    else {
      visit(node);
      endVisit(node);
    }
  }

  /**
   * Visiting an AST node of type ASTMCTypeArgument by the
   * registered MCCollectionTypes visitors.
   */
  default void visit(ASTMCTypeArgument node) {
    getMCCollectionTypesVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTMCTypeArgument node) {
    getMCCollectionTypesVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls visit and endVisit;
   * an interface type has no traverse step.
   */
  default void handle(ASTMCTypeArgument node) {
    if (getMCCollectionTypesHandler().isPresent()) {
      getMCCollectionTypesHandler().get().handle(node);
    }
    else {
      visit(node);
      endVisit(node);
    }
  }

  /**
   * Visiting an AST node of type ASTMCCollectionTypesNode by the
   * registered MCCollectionTypes visitors.
   */
  default void visit(ASTMCCollectionTypesNode node) {
    getMCCollectionTypesVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTMCCollectionTypesNode node) {
    getMCCollectionTypesVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls visit and endVisit;
   * an interface type has no traverse step.
   */
  default void handle(ASTMCCollectionTypesNode node) {
    if (getMCCollectionTypesHandler().isPresent()) {
      getMCCollectionTypesHandler().get().handle(node);
    }
    else {
      visit(node);
      endVisit(node);
    }
  }

  /**
   * Visiting a scope of type IMCCollectionTypesScope by the
   * registered MCCollectionTypes visitors.
   */
  default void visit(IMCCollectionTypesScope node) {
    getMCCollectionTypesVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(IMCCollectionTypesScope node) {
    getMCCollectionTypesVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(IMCCollectionTypesScope node) {
    if (getMCCollectionTypesHandler().isPresent()) {
      getMCCollectionTypesHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Visiting a scope of type IMCCollectionTypesArtifactScope by the
   * registered MCCollectionTypes visitors.
   */
  default void visit(IMCCollectionTypesArtifactScope node) {
    getMCCollectionTypesVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(IMCCollectionTypesArtifactScope node) {
    getMCCollectionTypesVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(IMCCollectionTypesArtifactScope node) {
    if (getMCCollectionTypesHandler().isPresent()) {
      getMCCollectionTypesHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * If the handler for the language is set, calls traverse on it.
   * Otherwise does nothing: MCCollectionTypes has no symbols.
   */
  default void traverse(IMCCollectionTypesScope node) {
    if (getMCCollectionTypesHandler().isPresent()) {
      getMCCollectionTypesHandler().get().traverse(node);
    }
  }

  /**
   * Traverses the artifact scope as a plain IMCCollectionTypesScope.
   */
  default void traverse(IMCCollectionTypesArtifactScope node) {
    traverse((IMCCollectionTypesScope) node);
  }

  /* ============================================================ */
  /* ======================= MCCollectionTypes end ===================== */
  /* ============================================================ */

}
