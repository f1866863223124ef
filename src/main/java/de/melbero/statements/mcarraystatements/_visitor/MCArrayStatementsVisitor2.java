/*
 * Declares paired visit and endVisit hooks for the array-statements AST node types, the language's
 * common node type, its scope and its artifact scope.
 */
package de.melbero.statements.mcarraystatements._visitor;

import de.melbero.statements.mcarraystatements._ast.ASTArrayDeclaratorId;
import de.melbero.statements.mcarraystatements._ast.ASTArrayInit;
import de.melbero.statements.mcarraystatements._ast.ASTMCArrayStatementsNode;
import de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsArtifactScope;
import de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope;
import de.melbero.visitor.IVisitor;

/**
 * Every method is an empty default, so an implementation overrides only the calls it needs.
 */
public interface MCArrayStatementsVisitor2 extends IVisitor {

  default void visit(ASTArrayDeclaratorId node) {
  }

  default void endVisit(ASTArrayDeclaratorId node) {
  }

  default void visit(ASTArrayInit node) {
  }

  default void endVisit(ASTArrayInit node) {
  }

  /**
   * Java picks the overload by the argument's static type, so a call made with an ASTArrayInit or
   * ASTArrayDeclaratorId reference goes to that type's own overload, not to this one.
   */
  default void visit(ASTMCArrayStatementsNode node) {
  }

  default void endVisit(ASTMCArrayStatementsNode node) {
  }

  /**
   * Scopes get their own visit and endVisit pair beside the AST node hooks.
   */
  default void visit(IMCArrayStatementsScope node) {
  }

  default void endVisit(IMCArrayStatementsScope node) {
  }

  default void visit(IMCArrayStatementsArtifactScope node) {
  }

  default void endVisit(IMCArrayStatementsArtifactScope node) {
  }

}
