package de.melbero.types.mcfullgenerictypes._visitor;

import de.melbero.mcbasics._visitor.MCBasicsHandler;
import de.melbero.mcbasics._visitor.MCBasicsVisitor2;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesHandler;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesVisitor2;
import de.melbero.types.mccollectiontypes._ast.ASTMCTypeArgument;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesHandler;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesVisitor2;
import de.melbero.types.mcfullgenerictypes._ast.ASTMCFullGenericTypesNode;
import de.melbero.types.mcfullgenerictypes._ast.ASTMCInnerType;
import de.melbero.types.mcfullgenerictypes._ast.ASTMCMultipleGenericType;
import de.melbero.types.mcfullgenerictypes._ast.ASTMCWildcardTypeArgument;
import de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesArtifactScope;
import de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesScope;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesHandler;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesVisitor2;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * This traverser holds ordered lists of registered visitors, handlers, etc.
 * Beside that, it provides default traversal implementations, i.e., functionality
 * to let a visitor run through the AST.
 */
public interface MCFullGenericTypesTraverser extends MCSimpleGenericTypesTraverser {

  /* ============================================================ */
  /* ======================= MCFullGenericTypes begin ===================== */
  /* ============================================================ */

  /**
   * Add the argument as the next delegate visitor to be executed
   * This Visitor operates on the MCFullGenericTypes grammar
   */
  default void add4MCFullGenericTypes(MCFullGenericTypesVisitor2 visitor) {
  }

  /*
   * Get list of delegate visitors operating on the MCFullGenericTypes grammar
   */
  default List<MCFullGenericTypesVisitor2> getMCFullGenericTypesVisitorList() {
    // The default returns a new empty list on every call, and add4MCFullGenericTypes does nothing.
    // Implementations must override both.
    return new ArrayList<>();
  }

  @Override
  default void add4MCSimpleGenericTypes(MCSimpleGenericTypesVisitor2 visitor) {
  }

  @Override
  default List<MCSimpleGenericTypesVisitor2> getMCSimpleGenericTypesVisitorList() {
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
   * Set the argument as the traversers handler for the MCFullGenericTypes grammar
   */
  default void setMCFullGenericTypesHandler(MCFullGenericTypesHandler handler) {
  }

  /**
   * Get the handler that is set for the MCFullGenericTypes grammar
   */
  default Optional<MCFullGenericTypesHandler> getMCFullGenericTypesHandler() {
    // With no handler, handle and traverse fall back to this traverser's own visit, traverse and
    // endVisit.
    return Optional.empty();
  }

  @Override
  default void setMCSimpleGenericTypesHandler(MCSimpleGenericTypesHandler handler) {
  }

  @Override
  default Optional<MCSimpleGenericTypesHandler> getMCSimpleGenericTypesHandler() {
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
   * Visiting an AST node of type ASTMCWildcardTypeArgument by the
   * registered MCFullGenericTypes visitors.
   */
  default void visit(ASTMCWildcardTypeArgument node) {
    getMCFullGenericTypesVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTMCWildcardTypeArgument node) {
    getMCFullGenericTypesVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls the respective visit,
   * traverse, endVisit methods on itself.
   */
  default void handle(ASTMCWildcardTypeArgument node) {
    if (getMCFullGenericTypesHandler().isPresent()) {
      getMCFullGenericTypesHandler().get().handle(node);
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
  default void traverse(ASTMCWildcardTypeArgument node) {
    if (getMCFullGenericTypesHandler().isPresent()) {
      getMCFullGenericTypesHandler().get().traverse(node);
    }
    else {
      if (node.isPresentUpperBound()) {
        node.getUpperBound().accept(this);
      }
      if (node.isPresentLowerBound()) {
        node.getLowerBound().accept(this);
      }
    }
  }

  /**
   * Visiting an AST node of type ASTMCMultipleGenericType by the
   * registered MCFullGenericTypes visitors.
   */
  default void visit(ASTMCMultipleGenericType node) {
    getMCFullGenericTypesVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTMCMultipleGenericType node) {
    getMCFullGenericTypesVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTMCMultipleGenericType node) {
    if (getMCFullGenericTypesHandler().isPresent()) {
      getMCFullGenericTypesHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTMCMultipleGenericType node) {
    if (getMCFullGenericTypesHandler().isPresent()) {
      getMCFullGenericTypesHandler().get().traverse(node);
    }
    else {
      if (node.getMCBasicGenericType() != null) {
        node.getMCBasicGenericType().accept(this);
      }
      for (ASTMCInnerType element : node.getMCInnerTypeList()) {
        element.accept(this);
      }
    }
  }

  /**
   * Visiting an AST node of type ASTMCInnerType by the
   * registered MCFullGenericTypes visitors.
   */
  default void visit(ASTMCInnerType node) {
    getMCFullGenericTypesVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTMCInnerType node) {
    getMCFullGenericTypesVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(ASTMCInnerType node) {
    if (getMCFullGenericTypesHandler().isPresent()) {
      getMCFullGenericTypesHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  default void traverse(ASTMCInnerType node) {
    if (getMCFullGenericTypesHandler().isPresent()) {
      getMCFullGenericTypesHandler().get().traverse(node);
    }
    else {
      for (ASTMCTypeArgument element : node.getMCTypeArgumentList()) {
        element.accept(this);
      }
    }
  }

  /**
   * Visiting an AST node of type ASTMCFullGenericTypesNode by the
   * registered MCFullGenericTypes visitors.
   */
  default void visit(ASTMCFullGenericTypesNode node) {
    getMCFullGenericTypesVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(ASTMCFullGenericTypesNode node) {
    getMCFullGenericTypesVisitorList().forEach(v -> v.endVisit(node));
  }

  /**
   * Delegates to the handler for the language, if it is set, otherwise calls visit and endVisit;
   * an interface type has no traverse step.
   */
  default void handle(ASTMCFullGenericTypesNode node) {
    if (getMCFullGenericTypesHandler().isPresent()) {
      getMCFullGenericTypesHandler().get().handle(node);
    }
    else {
      visit(node);
      endVisit(node);
    }
  }

  /**
   * Visiting a scope of type IMCFullGenericTypesScope by the
   * registered MCFullGenericTypes visitors.
   */
  default void visit(IMCFullGenericTypesScope node) {
    getMCFullGenericTypesVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(IMCFullGenericTypesScope node) {
    getMCFullGenericTypesVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(IMCFullGenericTypesScope node) {
    if (getMCFullGenericTypesHandler().isPresent()) {
      getMCFullGenericTypesHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * Visiting a scope of type IMCFullGenericTypesArtifactScope by the
   * registered MCFullGenericTypes visitors.
   */
  default void visit(IMCFullGenericTypesArtifactScope node) {
    getMCFullGenericTypesVisitorList().forEach(v -> v.visit(node));
  }

  default void endVisit(IMCFullGenericTypesArtifactScope node) {
    getMCFullGenericTypesVisitorList().forEach(v -> v.endVisit(node));
  }

  default void handle(IMCFullGenericTypesArtifactScope node) {
    if (getMCFullGenericTypesHandler().isPresent()) {
      getMCFullGenericTypesHandler().get().handle(node);
    }
    else {
      visit(node);
      traverse(node);
      endVisit(node);
    }
  }

  /**
   * If the handler for the language is set, calls traverse on it.
   * Otherwise does nothing: MCFullGenericTypes has no symbols.
   */
  default void traverse(IMCFullGenericTypesScope node) {
    if (getMCFullGenericTypesHandler().isPresent()) {
      getMCFullGenericTypesHandler().get().traverse(node);
    }
  }

  /**
   * Traverses the artifact scope as a plain IMCFullGenericTypesScope.
   */
  default void traverse(IMCFullGenericTypesArtifactScope node) {
    traverse((IMCFullGenericTypesScope) node);
  }

  /* ============================================================ */
  /* ======================= MCFullGenericTypes end ===================== */
  /* ============================================================ */

}
