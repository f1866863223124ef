/*
 * Callback interface for the assert-statements language: a traverser calls visit before a node's
 * or scope's children and endVisit after them, once per registered visitor.
 */
package de.melbero.statements.mcassertstatements._visitor;

import de.melbero.statements.mcassertstatements._ast.ASTAssertStatement;
import de.melbero.statements.mcassertstatements._ast.ASTMCAssertStatementsNode;
import de.melbero.statements.mcassertstatements._symboltable.IMCAssertStatementsArtifactScope;
import de.melbero.statements.mcassertstatements._symboltable.IMCAssertStatementsScope;
import de.melbero.visitor.IVisitor;

/**
 * Every method is an empty default, so an implementation overrides only the calls it needs.
 */
public interface MCAssertStatementsVisitor2 extends IVisitor {

  default void visit(ASTAssertStatement node) {
  }

  default void endVisit(ASTAssertStatement node) {
  }

  default void visit(ASTMCAssertStatementsNode node) {
  }

  default void endVisit(ASTMCAssertStatementsNode node) {
  }

  default void visit(IMCAssertStatementsScope node) {
  }

  default void endVisit(IMCAssertStatementsScope node) {
  }

  /**
   * With no inheritance handler, an artifact scope reaches only this pair, not the
   * IMCAssertStatementsScope pair above.
   */
  default void visit(IMCAssertStatementsArtifactScope node) {
  }

  default void endVisit(IMCAssertStatementsArtifactScope node) {
  }

}
