/*
 * Receives callbacks for the collection-type AST nodes and scopes during a traversal but walks
 * nothing itself. Without a handler, a traverser calls visit on each registered visitor in the
 * order added, then walks the node's children, then calls endVisit.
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
import de.melbero.visitor.IVisitor;

/**
 * Every method is an empty default, so an implementation overrides only the calls it needs.
 * The overloads are picked by the argument's compile-time type. MCCollectionTypes has no symbols,
 * so only its AST nodes and its scopes are visited.
 */
public interface MCCollectionTypesVisitor2 extends IVisitor {

  /**
   * visit runs before the traverser reaches the type argument, and endVisit runs after it.
   */
  default void visit(ASTMCListType node) {
  }

  default void endVisit(ASTMCListType node) {
  }

  default void visit(ASTMCOptionalType node) {
  }

  default void endVisit(ASTMCOptionalType node) {
  }

  /**
   * The key is walked before the value, both between this visit and the matching endVisit.
   */
  default void visit(ASTMCMapType node) {
  }

  default void endVisit(ASTMCMapType node) {
  }

  default void visit(ASTMCSetType node) {
  }

  default void endVisit(ASTMCSetType node) {
  }

  default void visit(ASTMCBasicTypeArgument node) {
  }

  default void endVisit(ASTMCBasicTypeArgument node) {
  }

  default void visit(ASTMCPrimitiveTypeArgument node) {
  }

  default void endVisit(ASTMCPrimitiveTypeArgument node) {
  }

  /**
   * Without a handler, this and endVisit run back to back, since the traverser has no traverse
   * step here.
   */
  default void visit(ASTMCGenericType node) {
  }

  default void endVisit(ASTMCGenericType node) {
  }

  default void visit(ASTMCTypeArgument node) {
  }

  default void endVisit(ASTMCTypeArgument node) {
  }

  default void visit(ASTMCCollectionTypesNode node) {
  }

  default void endVisit(ASTMCCollectionTypesNode node) {
  }

  /**
   * Without a handler, scope traversal walks nothing, so visit and endVisit come with nothing
   * between them.
   */
  default void visit(IMCCollectionTypesScope node) {
  }

  default void endVisit(IMCCollectionTypesScope node) {
  }

  default void visit(IMCCollectionTypesArtifactScope node) {
  }

  default void endVisit(IMCCollectionTypesArtifactScope node) {
  }

}
