package de.melbero.types.mcarraytypes._visitor;

import de.melbero.types.mcarraytypes._ast.ASTMCArrayType;
import de.melbero.types.mcarraytypes._ast.ASTMCArrayTypesNode;
import de.melbero.types.mcarraytypes._symboltable.IMCArrayTypesArtifactScope;
import de.melbero.types.mcarraytypes._symboltable.IMCArrayTypesScope;
import de.melbero.visitor.IVisitor;

/**
 * Every method is an empty default, so an implementation overrides only the calls it needs.
 * The overloads are picked by the argument's compile-time type. MCArrayTypes has no symbols,
 * so only its AST nodes and its scopes are visited.
 */
public interface MCArrayTypesVisitor2 extends IVisitor {

  default void visit(ASTMCArrayType node) {
  }

  default void endVisit(ASTMCArrayType node) {
  }

  default void visit(ASTMCArrayTypesNode node) {
  }

  default void endVisit(ASTMCArrayTypesNode node) {
  }

  default void visit(IMCArrayTypesScope node) {
  }

  default void endVisit(IMCArrayTypesScope node) {
  }

  default void visit(IMCArrayTypesArtifactScope node) {
  }

  default void endVisit(IMCArrayTypesArtifactScope node) {
  }

}
