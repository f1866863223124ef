/*
 * Default handle and traverse methods for the collection-type AST nodes and scopes. Each handle
 * sends the node back to the traverser for visit, traverse and endVisit. When this handler is set
 * on the traverser, the traverser's traverse calls back into this handler's traverse, which lets
 * each non-null child accept the traverser. getTraverser throws unless an implementing class
 * overrides it, so none of these defaults work on their own.
 */
package de.melbero.types.mccollectiontypes._visitor;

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
import de.melbero.visitor.IHandler;

/**
 * The default handle methods call visit, traverse and endVisit on the traverser in that order; the
 * traverse methods let the children accept the traverser.
 */
public interface MCCollectionTypesHandler extends IHandler {

  @Override
  default MCCollectionTypesTraverser getTraverser() {
    // Every default handle and traverse below calls this, so an implementation that keeps the
    // traverser in a field must override it.
    throw new UnsupportedOperationException("0xA7015x34887 The getter for the traverser is not implemented."
        + " You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  default void setTraverser(MCCollectionTypesTraverser traverser) {
    // Throws unless overridden, like getTraverser; a handler that keeps a traverser field
    // overrides both.
    throw new UnsupportedOperationException("0xA7016x60199 The setter for the traverser is not implemented."
        + " You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  default void handle(ASTMCListType node) {
    // The calls go through the traverser rather than this handler, so visitors registered on the
    // traverser see the node, and any handler set there decides the traversal.
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTMCListType node) {
    // A null child is skipped, so a node without a type argument still gets its visit and
    // endVisit.
    if (node.getMCTypeArgument() != null) {
      node.getMCTypeArgument().accept(getTraverser());
    }
  }

  default void handle(ASTMCOptionalType node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTMCOptionalType node) {
    if (node.getMCTypeArgument() != null) {
      node.getMCTypeArgument().accept(getTraverser());
    }
  }

  default void handle(ASTMCMapType node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTMCMapType node) {
    // The key is walked before the value, and each is skipped when null.
    if (node.getKey() != null) {
      node.getKey().accept(getTraverser());
    }
    if (node.getValue() != null) {
      node.getValue().accept(getTraverser());
    }
  }

  default void handle(ASTMCSetType node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTMCSetType node) {
    if (node.getMCTypeArgument() != null) {
      node.getMCTypeArgument().accept(getTraverser());
    }
  }

  default void handle(ASTMCBasicTypeArgument node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTMCBasicTypeArgument node) {
    if (node.getMCQualifiedType() != null) {
      node.getMCQualifiedType().accept(getTraverser());
    }
  }

  default void handle(ASTMCPrimitiveTypeArgument node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTMCPrimitiveTypeArgument node) {
    if (node.getMCPrimitiveType() != null) {
      node.getMCPrimitiveType().accept(getTraverser());
    }
  }

  /**
   * An interface type has no traverse step here, only visit and endVisit.
   */
  default void handle(ASTMCGenericType node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  /**
   * An interface type has no traverse step here, only visit and endVisit.
   */
  default void handle(ASTMCTypeArgument node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(ASTMCCollectionTypesNode node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(IMCCollectionTypesScope node) {
    getTraverser().visit(node);
    // When this handler is set on the traverser, this reaches the empty traverse below, so the
    // scope's visit and endVisit run back to back.
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Empty, so by default no symbols or subscopes are visited: MCCollectionTypes has no symbols.
   */
  default void traverse(IMCCollectionTypesScope node) {
  }

  default void handle(IMCCollectionTypesArtifactScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(IMCCollectionTypesArtifactScope node) {
    // The cast is needed: without it the call would pick this same overload and recurse until the
    // stack overflows.
    traverse((IMCCollectionTypesScope) node);
  }

}
