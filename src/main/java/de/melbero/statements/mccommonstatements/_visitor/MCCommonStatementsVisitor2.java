/*
 * Declares the hooks that a visitor of this statement language can implement: a visit and an
 * endVisit overload for each of its AST node types, for ASTForControl, ASTSwitchLabel and
 * ASTMCCommonStatementsNode, and for its two scope interfaces. Because it extends IVisitor, one
 * implementation can be stored both in the traverser's typed list for this language and in its
 * generic IVisitor list.
 */
package de.melbero.statements.mccommonstatements._visitor;

import de.melbero.statements.mccommonstatements._ast.ASTBreakStatement;
import de.melbero.statements.mccommonstatements._ast.ASTCommonForControl;
import de.melbero.statements.mccommonstatements._ast.ASTConstantExpressionSwitchLabel;
import de.melbero.statements.mccommonstatements._ast.ASTDefaultSwitchLabel;
import de.melbero.statements.mccommonstatements._ast.ASTDoWhileStatement;
import de.melbero.statements.mccommonstatements._ast.ASTEmptyStatement;
import de.melbero.statements.mccommonstatements._ast.ASTEnhancedForControl;
import de.melbero.statements.mccommonstatements._ast.ASTEnumConstantSwitchLabel;
import de.melbero.statements.mccommonstatements._ast.ASTExpressionStatement;
import de.melbero.statements.mccommonstatements._ast.ASTForControl;
import de.melbero.statements.mccommonstatements._ast.ASTForInit;
import de.melbero.statements.mccommonstatements._ast.ASTForInitByExpressions;
import de.melbero.statements.mccommonstatements._ast.ASTForStatement;
import de.melbero.statements.mccommonstatements._ast.ASTFormalParameter;
import de.melbero.statements.mccommonstatements._ast.ASTIfStatement;
import de.melbero.statements.mccommonstatements._ast.ASTJavaModifier;
import de.melbero.statements.mccommonstatements._ast.ASTMCCommonStatementsNode;
import de.melbero.statements.mccommonstatements._ast.ASTMCJavaBlock;
import de.melbero.statements.mccommonstatements._ast.ASTSwitchBlockStatementGroup;
import de.melbero.statements.mccommonstatements._ast.ASTSwitchLabel;
import de.melbero.statements.mccommonstatements._ast.ASTSwitchStatement;
import de.melbero.statements.mccommonstatements._ast.ASTWhileStatement;
import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsArtifactScope;
import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope;
import de.melbero.visitor.IVisitor;

/**
 * Every method is an empty default, so an implementation overrides only the calls it needs.
 */
public interface MCCommonStatementsVisitor2 extends IVisitor {

  /**
   * visit and endVisit are independent overrides: an implementation that overrides only
   * visit(ASTMCJavaBlock) keeps the empty endVisit, and the reverse holds too.
   */
  default void visit(ASTMCJavaBlock node) {
  }

  default void endVisit(ASTMCJavaBlock node) {
  }

  default void visit(ASTJavaModifier node) {
  }

  default void endVisit(ASTJavaModifier node) {
  }

  /**
   * Each statement type has its own pair, so an implementation that cares only about if statements
   * overrides these two and inherits empty bodies for the rest.
   */
  default void visit(ASTIfStatement node) {
  }

  default void endVisit(ASTIfStatement node) {
  }

  default void visit(ASTForStatement node) {
  }

  default void endVisit(ASTForStatement node) {
  }

  default void visit(ASTCommonForControl node) {
  }

  default void endVisit(ASTCommonForControl node) {
  }

  default void visit(ASTForInit node) {
  }

  default void endVisit(ASTForInit node) {
  }

  default void visit(ASTForInitByExpressions node) {
  }

  default void endVisit(ASTForInitByExpressions node) {
  }

  default void visit(ASTEnhancedForControl node) {
  }

  default void endVisit(ASTEnhancedForControl node) {
  }

  default void visit(ASTFormalParameter node) {
  }

  default void endVisit(ASTFormalParameter node) {
  }

  default void visit(ASTWhileStatement node) {
  }

  default void endVisit(ASTWhileStatement node) {
  }

  default void visit(ASTDoWhileStatement node) {
  }

  default void endVisit(ASTDoWhileStatement node) {
  }

  default void visit(ASTSwitchStatement node) {
  }

  default void endVisit(ASTSwitchStatement node) {
  }

  default void visit(ASTEmptyStatement node) {
  }

  default void endVisit(ASTEmptyStatement node) {
  }

  default void visit(ASTExpressionStatement node) {
  }

  default void endVisit(ASTExpressionStatement node) {
  }

  default void visit(ASTSwitchBlockStatementGroup node) {
  }

  default void endVisit(ASTSwitchBlockStatementGroup node) {
  }

  /**
   * The three switch label kinds each get their own pair, separate from the ASTSwitchLabel pair
   * further down.
   */
  default void visit(ASTConstantExpressionSwitchLabel node) {
  }

  default void endVisit(ASTConstantExpressionSwitchLabel node) {
  }

  default void visit(ASTEnumConstantSwitchLabel node) {
  }

  default void endVisit(ASTEnumConstantSwitchLabel node) {
  }

  default void visit(ASTDefaultSwitchLabel node) {
  }

  default void endVisit(ASTDefaultSwitchLabel node) {
  }

  default void visit(ASTBreakStatement node) {
  }

  default void endVisit(ASTBreakStatement node) {
  }

  default void visit(ASTForControl node) {
  }

  default void endVisit(ASTForControl node) {
  }

  /**
   * Java picks among these overloads by the argument's compile-time type, so which visit a caller
   * reaches depends on how the node is declared at the call, not on its runtime class.
   */
  default void visit(ASTSwitchLabel node) {
  }

  default void endVisit(ASTSwitchLabel node) {
  }

  /**
   * An override here runs only when a call resolves to this overload, not automatically for every
   * node of the language.
   */
  default void visit(ASTMCCommonStatementsNode node) {
  }

  default void endVisit(ASTMCCommonStatementsNode node) {
  }

  /**
   * Scopes get hooks as nodes do, so one visitor can react to both the syntax tree and the scopes
   * of this language.
   */
  default void visit(IMCCommonStatementsScope node) {
  }

  default void endVisit(IMCCommonStatementsScope node) {
  }

  /**
   * Artifact scopes have a separate pair; overriding only the IMCCommonStatementsScope pair does
   * not change what happens on calls that resolve to these.
   */
  default void visit(IMCCommonStatementsArtifactScope node) {
  }

  default void endVisit(IMCCommonStatementsArtifactScope node) {
  }

}
