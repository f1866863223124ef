/*
 * Declares the callbacks a visitor for the full Java statements language may receive: a visit and
 * endVisit pair each for an AST node, a scope and an artifact scope.
 */
package de.melbero.statements.mcfulljavastatements._visitor;

import de.melbero.statements.mcfulljavastatements._ast.ASTMCFullJavaStatementsNode;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsArtifactScope;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsScope;
import de.melbero.visitor.IVisitor;

/**
 * Every method is an empty default, so an implementation overrides only the calls it needs.
 */
public interface MCFullJavaStatementsVisitor2 extends IVisitor {

  default void visit(ASTMCFullJavaStatementsNode node) {
  }

  default void endVisit(ASTMCFullJavaStatementsNode node) {
  }

  /**
   * Scope and artifact scope are separate overloads, so the declared type of the argument at the
   * call site picks which one runs.
   */
  default void visit(IMCFullJavaStatementsScope node) {
  }

  default void endVisit(IMCFullJavaStatementsScope node) {
  }

  default void visit(IMCFullJavaStatementsArtifactScope node) {
  }

  default void endVisit(IMCFullJavaStatementsArtifactScope node) {
  }

}
