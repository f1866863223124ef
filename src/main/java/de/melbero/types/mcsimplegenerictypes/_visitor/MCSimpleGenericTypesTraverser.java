package de.melbero.types.mcsimplegenerictypes._visitor;

import de.melbero.mcbasics._visitor.MCBasicsHandler;
import de.melbero.mcbasics._visitor.MCBasicsVisitor2;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesHandler;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesVisitor2;
import de.melbero.types.mccollectiontypes._ast.ASTMCTypeArgument;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesHandler;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesVisitor2;
import de.melbero.types.mcsimplegenerictypes._ast.ASTMCBasicGenericType;
import de.melbero.types.mcsimplegenerictypes._ast.ASTMCCustomTypeArgument;
import de.melbero.types.mcsimplegenerictypes._ast.ASTMCSimpleGenericTypesNode;
import de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesArtifactScope;
import de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * This traverser holds ordered lists of registered visitors, handlers, etc.
 * Beside that, it provides default traversal implementations, i.e., functionality
 * to let a visitor run through the AST.
 */
public interface MCSimpleGenericTypesTraverser extends MCCollectionTypesTraverser {

  /* ============================================================ */
  /* ======================= MCSimpleGenericTypes begin ===================== */
  /* ============================================================ */

  /**
   * Add the argument as the next delegate visitor to be executed
   * This Visitor operates on the MCSimpleGenericTypes grammar
   */
  default void add4MCSimpleGenericTypes(MCSimpleGenericTypesVisitor2 visitor) {
  }

  /*
   * Get list of delegate visitors operating on the MCSimpleGenericTypes grammar
   */
  default List<MCSimpleGenericTypesVisitor2> getMCSimpleGenericTypesVisitorList() {
    // The default returns a new empty list on every call, and add4MCSimpleGenericTypes does nothing.
    // Implementations must override both.
    return new ArrayList<>();
  }

  @Override
  default void add4MCCollectionTypes(MCCollectionTypesVisitor2 visitor) {
  }

  @Override
  default List<MCCollectionTypesVisitor2> getMCCollectionTypesVisitorList() {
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
   * Set the argument as the traversers handler for the MCSimpleGenericTypes grammar
   */
  default void setMCSimpleGenericTypesHandler(MCSimpleGenericTypesHandler handler) {
  }

  /**
   * Get the handler that is set for the MCSimpleGenericTypes grammar
   */
  default Optional<MCSimpleGenericTypesHandler> getMCSimpleGenericTypesHandler() {
    // With no handler, handle and traverse fall back to this traverser's own visit, traverse and
    // endVisit.
    return Optional.empty();
  }

  @Override
  default void setMCCollectionTypesHandler(MCCollectionTypesHandler handler) {
  }

  @Override
  default Optional<MCCollectionTypesHandler> getMCCollectionTypesHandler() {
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
   * Visiting an AST node of type ASTMCBasicGenericType by the
   * registered MCSimpleGenericTypes visitors.
   */
  default void visit(ASTMCBasicGenericType node) {
    getMCSimpleGenericTypesVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTMCBasicGenericType node) {
    getMCSimpleGenericTypesVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls the respective visit,
   * traverse, endVisit methods on itself.
   */
  default void handle(ASTMCBasicGenericType node) {
    if (getMCSimpleGenericTypesHandler().isPresent()) {
      getMCSimpleGenericTypesHandler().get().handle(node);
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
  default void traverse(ASTMCBasicGenericType node) {
    if (getMCSimpleGenericTypesHandler().isPresent()) {
      getMCSimpleGenericTypesHandler().get().traverse(node);
    }
    else {
      for (ASTMCTypeArgument element : node.getMCTypeArgumentList()) {
        element.accept(this);
      }
    }
  }

  /**
   * Visiting an AST node of type ASTMCCustomTypeArgument by the
   * registered MCSimpleGenericTypes visitors.
   */
  default void visit(ASTMCCustomTypeArgument node) {
    getMCSimpleGenericTypesVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTMCCustomTypeArgument node) {
    getMCSimpleGenericTypesVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTMCCustomTypeArgument node) {
    if (getMCSimpleGenericTypesHandler().isPresent()) {
      getMCSimpleGenericTypesHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTMCCustomTypeArgument node) {
    if (getMCSimpleGenericTypesHandler().isPresent()) {
      getMCSimpleGenericTypesHandler().get().traverse(node);
    }
    else {
      if (node.getMCType() != null) {
        node.getMCType().accept(this);
      }
    }
  }

  /**
   * Visiting an AST node of type ASTMCSimpleGenericTypesNode by the
   * registered MCSimpleGenericTypes visitors.
   */
  default void visit(ASTMCSimpleGenericTypesNode node) {
    getMCSimpleGenericTypesVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTMCSimpleGenericTypesNode node) {
    getMCSimpleGenericTypesVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls visit and endVisit;
   * an interface type has no traverse step.
   */
  default void handle(ASTMCSimpleGenericTypesNode node) {
    if (getMCSimpleGenericTypesHandler().isPresent()) {
      getMCSimpleGenericTypesHandler().get().handle(node);
    }
    else {
      visit(node);
      endVisit(node);
    }
  }

  /**
   * Visiting a scope of type IMCSimpleGenericTypesScope by the
   * registered MCSimpleGenericTypes visitors.
   */
  default void visit(IMCSimpleGenericTypesScope node) {
    getMCSimpleGenericTypesVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(IMCSimpleGenericTypesScope node) {
    getMCSimpleGenericTypesVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(IMCSimpleGenericTypesScope node) {
    if (getMCSimpleGenericTypesHandler().isPresent()) {
      getMCSimpleGenericTypesHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Visiting a scope of type IMCSimpleGenericTypesArtifactScope by the
   * registered MCSimpleGenericTypes visitors.
   */
  default void visit(IMCSimpleGenericTypesArtifactScope node) {
    getMCSimpleGenericTypesVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(IMCSimpleGenericTypesArtifactScope node) {
    getMCSimpleGenericTypesVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(IMCSimpleGenericTypesArtifactScope node) {
    if (getMCSimpleGenericTypesHandler().isPresent()) {
      getMCSimpleGenericTypesHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * If the handler for the language is set, calls traverse on it.
   * Otherwise does nothing: MCSimpleGenericTypes has no symbols.
   */
  default void traverse(IMCSimpleGenericTypesScope node) {
    if (getMCSimpleGenericTypesHandler().isPresent()) {
      getMCSimpleGenericTypesHandler().get().traverse(node);
    }
  }

  /**
   * Traverses the artifact scope as a plain IMCSimpleGenericTypesScope.
   */
  default void traverse(IMCSimpleGenericTypesArtifactScope node) {
    traverse((IMCSimpleGenericTypesScope) node);
  }

  /* ============================================================ */
  /* ======================= MCSimpleGenericTypes end ===================== */
  /* ============================================================ */

}
