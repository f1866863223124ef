package de.melbero.types.mcsimplegenerictypes._visitor;

import de.melbero.types.mcsimplegenerictypes._ast.ASTMCBasicGenericType;
import de.melbero.types.mcsimplegenerictypes._ast.ASTMCCustomTypeArgument;
import de.melbero.types.mcsimplegenerictypes._ast.ASTMCSimpleGenericTypesNode;
import de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesArtifactScope;
import de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope;
import de.melbero.visitor.IVisitor;

/**
 * Every method is an empty default, so an implementation overrides only the calls it needs.
 * The overloads are picked by the argument's compile-time type. MCSimpleGenericTypes has no
 * symbols,
 * so only its AST nodes and its scopes are visited.
 */
public interface MCSimpleGenericTypesVisitor2 extends IVisitor {

  default void visit(ASTMCBasicGenericType node) {
  }

  default void endVisit(ASTMCBasicGenericType node) {
  }

  default void visit(ASTMCCustomTypeArgument node) {
  }

  default void endVisit(ASTMCCustomTypeArgument node) {
  }

  default void visit(ASTMCSimpleGenericTypesNode node) {
  }

  default void endVisit(ASTMCSimpleGenericTypesNode node) {
  }

  default void visit(IMCSimpleGenericTypesScope node) {
  }

  default void endVisit(IMCSimpleGenericTypesScope node) {
  }

  default void visit(IMCSimpleGenericTypesArtifactScope node) {
  }

  default void endVisit(IMCSimpleGenericTypesArtifactScope node) {
  }

}
