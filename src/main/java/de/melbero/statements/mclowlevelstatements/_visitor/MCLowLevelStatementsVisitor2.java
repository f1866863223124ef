/*
 * Declares the callbacks for the label break statement, continue statement and label nodes, for
 * their common node type, for the label symbol and for the two scope kinds, each with a visit and
 * an endVisit. Implementations are registered on a traverser through add4MCLowLevelStatements.
 */
package de.melbero.statements.mclowlevelstatements._visitor;

import de.melbero.statements.mclowlevelstatements._ast.ASTContinueStatement;
import de.melbero.statements.mclowlevelstatements._ast.ASTLabel;
import de.melbero.statements.mclowlevelstatements._ast.ASTLabelledBreakStatement;
import de.melbero.statements.mclowlevelstatements._ast.ASTMCLowLevelStatementsNode;
import de.melbero.statements.mclowlevelstatements._symboltable.IMCLowLevelStatementsArtifactScope;
import de.melbero.statements.mclowlevelstatements._symboltable.IMCLowLevelStatementsScope;
import de.melbero.statements.mclowlevelstatements._symboltable.LabelSymbol;
import de.melbero.visitor.IVisitor;

/**
 * Every method is an empty default, so an implementation overrides only the calls it needs.
 */
public interface MCLowLevelStatementsVisitor2 extends IVisitor {

  default void visit(ASTLabelledBreakStatement node) {
  }

  default void endVisit(ASTLabelledBreakStatement node) {
  }

  default void visit(ASTContinueStatement node) {
  }

  default void endVisit(ASTContinueStatement node) {
  }

  default void visit(ASTLabel node) {
  }

  default void endVisit(ASTLabel node) {
  }

  default void visit(ASTMCLowLevelStatementsNode node) {
  }

  default void endVisit(ASTMCLowLevelStatementsNode node) {
  }

  /**
   * Symbols are visited through the same interface as AST nodes, and the overload is chosen by the
   * argument's type.
   */
  default void visit(LabelSymbol node) {
  }

  default void endVisit(LabelSymbol node) {
  }

  default void visit(IMCLowLevelStatementsScope node) {
  }

  default void endVisit(IMCLowLevelStatementsScope node) {
  }

  /**
   * Java picks an overload by static type, so an artifact scope passed as
   * IMCLowLevelStatementsScope reaches the plain scope methods, not these.
   */
  default void visit(IMCLowLevelStatementsArtifactScope node) {
  }

  default void endVisit(IMCLowLevelStatementsArtifactScope node) {
  }

}
