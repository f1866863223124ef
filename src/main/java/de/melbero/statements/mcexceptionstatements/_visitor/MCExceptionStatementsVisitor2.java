/*
 * Declares the callbacks a visitor for the exception statements language can receive: a visit and
 * an endVisit hook for each of its node types, for the common node interface and for its two scope
 * types. Because it extends IVisitor, an implementation can be registered both through
 * add4MCExceptionStatements and through add4IVisitor.
 */
package de.melbero.statements.mcexceptionstatements._visitor;

import de.melbero.statements.mcexceptionstatements._ast.ASTCatchClause;
import de.melbero.statements.mcexceptionstatements._ast.ASTCatchTypeList;
import de.melbero.statements.mcexceptionstatements._ast.ASTMCExceptionStatementsNode;
import de.melbero.statements.mcexceptionstatements._ast.ASTThrowStatement;
import de.melbero.statements.mcexceptionstatements._ast.ASTTryLocalVariableDeclaration;
import de.melbero.statements.mcexceptionstatements._ast.ASTTryStatement1;
import de.melbero.statements.mcexceptionstatements._ast.ASTTryStatement2;
import de.melbero.statements.mcexceptionstatements._ast.ASTTryStatement3;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsArtifactScope;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope;
import de.melbero.visitor.IVisitor;

/**
 * Every method is an empty default, so an implementation overrides only the calls it needs.
 */
public interface MCExceptionStatementsVisitor2 extends IVisitor {

  /**
   * Each node type gets a separate pair; an implementation that overrides only visit still
   * inherits the empty endVisit.
   */
  default void visit(ASTTryStatement1 node) {
  }

  default void endVisit(ASTTryStatement1 node) {
  }

  default void visit(ASTTryStatement2 node) {
  }

  default void endVisit(ASTTryStatement2 node) {
  }

  default void visit(ASTTryStatement3 node) {
  }

  default void endVisit(ASTTryStatement3 node) {
  }

  default void visit(ASTTryLocalVariableDeclaration node) {
  }

  default void endVisit(ASTTryLocalVariableDeclaration node) {
  }

  default void visit(ASTCatchClause node) {
  }

  default void endVisit(ASTCatchClause node) {
  }

  default void visit(ASTCatchTypeList node) {
  }

  default void endVisit(ASTCatchTypeList node) {
  }

  default void visit(ASTThrowStatement node) {
  }

  default void endVisit(ASTThrowStatement node) {
  }

  /**
   * Overloads on the common node interface; the compiler chooses them only when the argument's
   * declared type is that interface rather than a concrete node class.
   */
  default void visit(ASTMCExceptionStatementsNode node) {
  }

  default void endVisit(ASTMCExceptionStatementsNode node) {
  }

  default void visit(IMCExceptionStatementsScope node) {
  }

  default void endVisit(IMCExceptionStatementsScope node) {
  }

  /**
   * Overload resolution picks this pair or the scope pair by the argument's declared type, not by
   * its runtime class.
   */
  default void visit(IMCExceptionStatementsArtifactScope node) {
  }

  default void endVisit(IMCExceptionStatementsArtifactScope node) {
  }

}
