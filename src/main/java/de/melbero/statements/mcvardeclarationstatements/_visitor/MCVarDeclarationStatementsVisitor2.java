/*
 * Declares a pair of no-op callbacks for each of this language's AST node types and for its two
 * scope kinds, so a visitor implements only the pairs it uses. The inheritance handler calls visit
 * before a node's own handling and calls the matching endVisit after it.
 */
package de.melbero.statements.mcvardeclarationstatements._visitor;

import de.melbero.statements.mcvardeclarationstatements._ast.ASTDeclarator;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTDeclaratorId;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTLocalVariableDeclaration;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTLocalVariableDeclarationStatement;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTMCVarDeclarationStatementsNode;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTSimpleInit;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTVariableDeclarator;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTVariableInit;
import de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsArtifactScope;
import de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope;
import de.melbero.visitor.IVisitor;

/**
 * Every method is an empty default, so an implementation overrides only the calls it needs.
 */
public interface MCVarDeclarationStatementsVisitor2 extends IVisitor {

  default void visit(ASTLocalVariableDeclarationStatement node) {
  }

  default void endVisit(ASTLocalVariableDeclarationStatement node) {
  }

  default void visit(ASTLocalVariableDeclaration node) {
  }

  default void endVisit(ASTLocalVariableDeclaration node) {
  }

  default void visit(ASTVariableDeclarator node) {
  }

  default void endVisit(ASTVariableDeclarator node) {
  }

  default void visit(ASTDeclaratorId node) {
  }

  default void endVisit(ASTDeclaratorId node) {
  }

  default void visit(ASTSimpleInit node) {
  }

  default void endVisit(ASTSimpleInit node) {
  }

  /**
   * In the inheritance handler this is reached only by casting an ASTDeclaratorId, after the
   * ASTField callback.
   */
  default void visit(ASTDeclarator node) {
  }

  default void endVisit(ASTDeclarator node) {
  }

  /**
   * In the inheritance handler this is reached only when an ASTSimpleInit is handled.
   */
  default void visit(ASTVariableInit node) {
  }

  default void endVisit(ASTVariableInit node) {
  }

  /**
   * The inheritance handler calls this for every AST node of this language, right after
   * visit(ASTNode).
   */
  default void visit(ASTMCVarDeclarationStatementsNode node) {
  }

  default void endVisit(ASTMCVarDeclarationStatementsNode node) {
  }

  /**
   * Artifact scopes reach this too, just before their own
   * visit(IMCVarDeclarationStatementsArtifactScope).
   */
  default void visit(IMCVarDeclarationStatementsScope node) {
  }

  default void endVisit(IMCVarDeclarationStatementsScope node) {
  }

  default void visit(IMCVarDeclarationStatementsArtifactScope node) {
  }

  default void endVisit(IMCVarDeclarationStatementsArtifactScope node) {
  }

}
