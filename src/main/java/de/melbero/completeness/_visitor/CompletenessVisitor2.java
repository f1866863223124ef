package de.melbero.completeness._visitor;

import de.melbero.completeness._ast.ASTCompleteness;
import de.melbero.completeness._ast.ASTCompletenessNode;
import de.melbero.completeness._symboltable.ICompletenessArtifactScope;
import de.melbero.completeness._symboltable.ICompletenessScope;
import de.melbero.visitor.IVisitor;

/**
 * Visitor of the Completeness nodes and scopes. Every method is an empty default, so an
 * implementation overrides only the calls it needs.
 */
public interface CompletenessVisitor2 extends IVisitor {

  default void visit(ASTCompleteness node) {
  }

  default void endVisit(ASTCompleteness node) {
  }

  default void visit(ASTCompletenessNode node) {
  }

  default void endVisit(ASTCompletenessNode node) {
  }

  default void visit(ICompletenessScope node) {
  }

  default void endVisit(ICompletenessScope node) {
  }

  default void visit(ICompletenessArtifactScope node) {
  }

  default void endVisit(ICompletenessArtifactScope node) {
  }

}
