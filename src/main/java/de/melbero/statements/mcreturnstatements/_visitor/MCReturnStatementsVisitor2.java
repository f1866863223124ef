/*
 * Callback interface for the return-statement language: the traverser calls these methods on every
 * registered visitor, visit on reaching a return statement, the language's node type or one of its
 * scopes, and endVisit when done, unless a handler takes over.
 */
package de.melbero.statements.mcreturnstatements._visitor;

import de.melbero.statements.mcreturnstatements._ast.ASTMCReturnStatementsNode;
import de.melbero.statements.mcreturnstatements._ast.ASTReturnStatement;
import de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsArtifactScope;
import de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsScope;
import de.melbero.visitor.IVisitor;

/**
 * Every method is an empty default, so an implementation overrides only the calls it needs.
 */
public interface MCReturnStatementsVisitor2 extends IVisitor {

  default void visit(ASTReturnStatement node) {
  }

  default void endVisit(ASTReturnStatement node) {
  }

  default void visit(ASTMCReturnStatementsNode node) {
  }

  default void endVisit(ASTMCReturnStatementsNode node) {
  }

  default void visit(IMCReturnStatementsScope node) {
  }

  default void endVisit(IMCReturnStatementsScope node) {
  }

  /**
   * An artifact scope handled by the traverser gets this pair, not the plain scope pair.
   */
  default void visit(IMCReturnStatementsArtifactScope node) {
  }

  default void endVisit(IMCReturnStatementsArtifactScope node) {
  }

}
