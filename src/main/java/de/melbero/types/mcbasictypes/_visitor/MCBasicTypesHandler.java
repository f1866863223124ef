/*
 * Default handling for MCBasicTypes AST nodes and scopes, used when an object is set as the
 * traverser's handler. Each handle method sends visit, traverse and endVisit back through the
 * traverser, so the visitors registered there still see every node, and the traverser's traverse
 * calls back into the traverse methods here. Those traverse methods hand present child nodes to
 * the traverser through accept. Implementors must override getTraverser, because the default
 * throws.
 */
package de.melbero.types.mcbasictypes._visitor;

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
import de.melbero.visitor.IHandler;

/**
 * The default handle methods call visit, traverse and endVisit on the traverser in that order; the
 * traverse methods let the children accept the traverser.
 */
public interface MCBasicTypesHandler extends IHandler {

  /**
   * Every handle and traverse default calls this, so an implementor without its own traverser
   * fails on the first node.
   */
  @Override
  default MCBasicTypesTraverser getTraverser() {
    throw new UnsupportedOperationException("0xA7015x43686 The getter for the traverser is not implemented."
        + " You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  default void setTraverser(MCBasicTypesTraverser traverser) {
    throw new UnsupportedOperationException("0xA7016x68570 The setter for the traverser is not implemented."
        + " You might want to implement a wrapper class to allow setting/getting the traverser.");
  }

  /**
   * Calls go to the traverser rather than to this handler's own methods, so registered visitors
   * run in visit and endVisit, and traverse comes back here only when this object is the
   * traverser's handler.
   */
  default void handle(ASTMCQualifiedName node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTMCQualifiedName node) {
  }

  default void handle(ASTMCPackageDeclaration node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTMCPackageDeclaration node) {
    // The only child visited here is the qualified name, and a null name is skipped.
    if (node.getMCQualifiedName() != null) {
      node.getMCQualifiedName().accept(getTraverser());
    }
  }

  default void handle(ASTMCImportStatement node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTMCImportStatement node) {
    if (node.getMCQualifiedName() != null) {
      node.getMCQualifiedName().accept(getTraverser());
    }
  }

  default void handle(ASTMCPrimitiveType node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTMCPrimitiveType node) {
  }

  default void handle(ASTMCQualifiedType node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTMCQualifiedType node) {
    if (node.getMCQualifiedName() != null) {
      node.getMCQualifiedName().accept(getTraverser());
    }
  }

  default void handle(ASTMCReturnType node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTMCReturnType node) {
    // Example: a return type holding only a void type visits just that void type; if both parts
    // are present, the void type is visited before the other type.
    if (node.isPresentMCVoidType()) {
      node.getMCVoidType().accept(getTraverser());
    }
    if (node.isPresentMCType()) {
      node.getMCType().accept(getTraverser());
    }
  }

  default void handle(ASTMCVoidType node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  default void traverse(ASTMCVoidType node) {
  }

  /**
   * An interface type has no traverse step here, only visit and endVisit.
   */
  default void handle(ASTMCType node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  /**
   * An interface type has no traverse step here, only visit and endVisit.
   */
  default void handle(ASTMCObjectType node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(ASTMCBasicTypesNode node) {
    getTraverser().visit(node);
    getTraverser().endVisit(node);
  }

  default void handle(IMCBasicTypesScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Empty, so by default no symbols or subscopes are visited: MCBasicTypes has no symbols.
   */
  default void traverse(IMCBasicTypesScope node) {
  }

  default void handle(IMCBasicTypesArtifactScope node) {
    getTraverser().visit(node);
    getTraverser().traverse(node);
    getTraverser().endVisit(node);
  }

  /**
   * Reuses the scope traversal, which is empty, so by default an artifact scope visits no symbols
   * or subscopes either.
   */
  default void traverse(IMCBasicTypesArtifactScope node) {
    traverse((IMCBasicTypesScope) node);
  }

}
