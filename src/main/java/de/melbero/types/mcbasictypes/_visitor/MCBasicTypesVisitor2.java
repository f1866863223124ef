/*
 * Receives the callbacks that a traverser forwards for MCBasicTypes nodes and scopes. Visitors are
 * registered with add4MCBasicTypes, and each traverser visit or endVisit loops over them in the
 * order they were added. With MCBasicTypesInheritanceHandler set, a qualified type also brings
 * visit(ASTMCBasicTypesNode), visit(ASTMCType) and visit(ASTMCObjectType) here, each matched by
 * its endVisit.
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
import de.melbero.visitor.IVisitor;

/**
 * Every method is an empty default, so an implementation overrides only the calls it needs.
 * The overloads are picked by the argument's compile-time type. MCBasicTypes has no symbols,
 * so only its AST nodes and its scopes are visited.
 */
public interface MCBasicTypesVisitor2 extends IVisitor {

  default void visit(ASTMCQualifiedName node) {
  }

  default void endVisit(ASTMCQualifiedName node) {
  }

  default void visit(ASTMCPackageDeclaration node) {
  }

  default void endVisit(ASTMCPackageDeclaration node) {
  }

  default void visit(ASTMCImportStatement node) {
  }

  default void endVisit(ASTMCImportStatement node) {
  }

  default void visit(ASTMCPrimitiveType node) {
  }

  default void endVisit(ASTMCPrimitiveType node) {
  }

  default void visit(ASTMCQualifiedType node) {
  }

  default void endVisit(ASTMCQualifiedType node) {
  }

  default void visit(ASTMCReturnType node) {
  }

  default void endVisit(ASTMCReturnType node) {
  }

  default void visit(ASTMCVoidType node) {
  }

  default void endVisit(ASTMCVoidType node) {
  }

  /**
   * Without an inheritance handler this pair runs only for a node handled with static type
   * ASTMCType, and the traverser then skips traverse, so its children are not visited.
   */
  default void visit(ASTMCType node) {
  }

  default void endVisit(ASTMCType node) {
  }

  default void visit(ASTMCObjectType node) {
  }

  default void endVisit(ASTMCObjectType node) {
  }

  default void visit(ASTMCBasicTypesNode node) {
  }

  default void endVisit(ASTMCBasicTypesNode node) {
  }

  /**
   * Without a handler the traverser's traverse for this scope does nothing, so only this pair
   * runs.
   */
  default void visit(IMCBasicTypesScope node) {
  }

  default void endVisit(IMCBasicTypesScope node) {
  }

  /**
   * The inheritance handler also delivers visit(IMCBasicTypesScope) for the same artifact scope.
   */
  default void visit(IMCBasicTypesArtifactScope node) {
  }

  default void endVisit(IMCBasicTypesArtifactScope node) {
  }

}
