package de.melbero.types.mcfullgenerictypes._visitor;

import de.melbero.types.mcfullgenerictypes._ast.ASTMCFullGenericTypesNode;
import de.melbero.types.mcfullgenerictypes._ast.ASTMCInnerType;
import de.melbero.types.mcfullgenerictypes._ast.ASTMCMultipleGenericType;
import de.melbero.types.mcfullgenerictypes._ast.ASTMCWildcardTypeArgument;
import de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesArtifactScope;
import de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesScope;
import de.melbero.visitor.IVisitor;

/**
 * Every method is an empty default, so an implementation overrides only the calls it needs.
 * The overloads are picked by the argument's compile-time type. MCFullGenericTypes has no symbols,
 * so only its AST nodes and its scopes are visited.
 */
public interface MCFullGenericTypesVisitor2 extends IVisitor {

  default void visit(ASTMCWildcardTypeArgument node) {
  }

  default void endVisit(ASTMCWildcardTypeArgument node) {
  }

  default void visit(ASTMCMultipleGenericType node) {
  }

  default void endVisit(ASTMCMultipleGenericType node) {
  }

  default void visit(ASTMCInnerType node) {
  }

  default void endVisit(ASTMCInnerType node) {
  }

  default void visit(ASTMCFullGenericTypesNode node) {
  }

  default void endVisit(ASTMCFullGenericTypesNode node) {
  }

  default void visit(IMCFullGenericTypesScope node) {
  }

  default void endVisit(IMCFullGenericTypesScope node) {
  }

  default void visit(IMCFullGenericTypesArtifactScope node) {
  }

  default void endVisit(IMCFullGenericTypesArtifactScope node) {
  }

}
