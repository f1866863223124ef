package de.melbero.statements.mcstatementsbasis._visitor;

import de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement;
import de.melbero.statements.mcstatementsbasis._ast.ASTMCModifier;
import de.melbero.statements.mcstatementsbasis._ast.ASTMCStatement;
import de.melbero.statements.mcstatementsbasis._ast.ASTMCStatementsBasisNode;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisArtifactScope;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope;
import de.melbero.visitor.IVisitor;

/**
 * Every method is an empty default, so an implementation overrides only the calls it needs. The
 * language has no concrete nodes; sub languages reach these overloads through their interface
 * productions.
 */
public interface MCStatementsBasisVisitor2 extends IVisitor {

  default void visit(ASTMCBlockStatement node) {
  }

  default void endVisit(ASTMCBlockStatement node) {
  }

  default void visit(ASTMCStatement node) {
  }

  default void endVisit(ASTMCStatement node) {
  }

  default void visit(ASTMCModifier node) {
  }

  default void endVisit(ASTMCModifier node) {
  }

  default void visit(ASTMCStatementsBasisNode node) {
  }

  default void endVisit(ASTMCStatementsBasisNode node) {
  }

  default void visit(IMCStatementsBasisScope node) {
  }

  default void endVisit(IMCStatementsBasisScope node) {
  }

  default void visit(IMCStatementsBasisArtifactScope node) {
  }

  default void endVisit(IMCStatementsBasisArtifactScope node) {
  }

}
