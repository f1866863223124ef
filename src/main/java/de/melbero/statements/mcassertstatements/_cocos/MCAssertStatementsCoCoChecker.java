/*
 * Collects context conditions (CoCos) for MCAssertStatements and the languages it builds on, and
 * runs them over an AST. Every CoCo is registered as a visitor on one traverser, in the slot of
 * the language its type belongs to. checkAll hands that traverser to node.accept, so a check uses
 * whatever visitors were registered before the call. addChecker merges another checker by copying
 * the visitors its traverser holds at that moment into this one, and setTraverser swaps the
 * traverser that all of this works on.
 */
package de.melbero.statements.mcassertstatements._cocos;

import de.melbero.expressions.expressionsbasis._ast.ASTExpressionsBasisNode;
import de.melbero.expressions.expressionsbasis._cocos.ExpressionsBasisASTArgumentsCoCo;
import de.melbero.expressions.expressionsbasis._cocos.ExpressionsBasisASTExpressionCoCo;
import de.melbero.expressions.expressionsbasis._cocos.ExpressionsBasisASTExpressionsBasisNodeCoCo;
import de.melbero.expressions.expressionsbasis._cocos.ExpressionsBasisASTLiteralExpressionCoCo;
import de.melbero.expressions.expressionsbasis._cocos.ExpressionsBasisASTNameExpressionCoCo;
import de.melbero.expressions.expressionsbasis._cocos.ExpressionsBasisCoCoChecker;
import de.melbero.literals.mcliteralsbasis._ast.ASTMCLiteralsBasisNode;
import de.melbero.literals.mcliteralsbasis._cocos.MCLiteralsBasisASTLiteralCoCo;
import de.melbero.literals.mcliteralsbasis._cocos.MCLiteralsBasisASTMCLiteralsBasisNodeCoCo;
import de.melbero.literals.mcliteralsbasis._cocos.MCLiteralsBasisCoCoChecker;
import de.melbero.mcbasics._ast.ASTMCBasicsNode;
import de.melbero.mcbasics._cocos.MCBasicsASTMCBasicsNodeCoCo;
import de.melbero.mcbasics._cocos.MCBasicsCoCoChecker;
import de.melbero.statements.mcassertstatements.MCAssertStatementsMill;
import de.melbero.statements.mcassertstatements._ast.ASTMCAssertStatementsNode;
import de.melbero.statements.mcassertstatements._visitor.MCAssertStatementsTraverser;
import de.melbero.statements.mcstatementsbasis._ast.ASTMCStatementsBasisNode;
import de.melbero.statements.mcstatementsbasis._cocos.MCStatementsBasisASTMCBlockStatementCoCo;
import de.melbero.statements.mcstatementsbasis._cocos.MCStatementsBasisASTMCModifierCoCo;
import de.melbero.statements.mcstatementsbasis._cocos.MCStatementsBasisASTMCStatementCoCo;
import de.melbero.statements.mcstatementsbasis._cocos.MCStatementsBasisASTMCStatementsBasisNodeCoCo;
import de.melbero.statements.mcstatementsbasis._cocos.MCStatementsBasisCoCoChecker;

public class MCAssertStatementsCoCoChecker {
  
  /**
   * Shared by all addCoCo, addChecker and checkAll calls; registered CoCos exist only in this
   * traverser's visitor lists.
   */
  private MCAssertStatementsTraverser traverser;
  
  public MCAssertStatementsCoCoChecker() {
    this.traverser = MCAssertStatementsMill.inheritanceTraverser();
  }
  
  public MCAssertStatementsTraverser getTraverser() {
    return traverser;
  }
  
  /**
   * CoCos added earlier stay with the old traverser and are no longer run by checkAll.
   */
  public void setTraverser(MCAssertStatementsTraverser traverser) {
    this.traverser = traverser;
  }
  
  /*
   * Add all CoCos of the input CoCoChecker to this checker
   */
  public void addChecker(MCAssertStatementsCoCoChecker checker) {
    // Copies all five visitor lists, because a checker of this type can hold CoCos for every
    // language it builds on. Visitors added to the source checker after this call are not copied.
    checker.getTraverser().getMCAssertStatementsVisitorList().forEach(s ->  traverser.add4MCAssertStatements(s));
    checker.getTraverser().getMCStatementsBasisVisitorList().forEach(s ->  traverser.add4MCStatementsBasis(s));
    checker.getTraverser().getExpressionsBasisVisitorList().forEach(s ->  traverser.add4ExpressionsBasis(s));
    checker.getTraverser().getMCBasicsVisitorList().forEach(s ->  traverser.add4MCBasics(s));
    checker.getTraverser().getMCLiteralsBasisVisitorList().forEach(s ->  traverser.add4MCLiteralsBasis(s));
  }
  
  /**
   * Runs only the CoCos registered before the call; CoCos added afterwards affect only later
   * checks.
   */
  public void checkAll(ASTMCAssertStatementsNode node) {
    node.accept(getTraverser());
  }
  
  /* ******** MCAssertStatements ******** */
  
  public void addCoCo(MCAssertStatementsASTAssertStatementCoCo coco) {
    // Both MCAssertStatements CoCo kinds land in the same MCAssertStatements slot; the overload
    // chosen by parameter type only decides the slot.
    traverser.add4MCAssertStatements(coco);
  }
  
  public void addCoCo(MCAssertStatementsASTMCAssertStatementsNodeCoCo coco) {
    traverser.add4MCAssertStatements(coco);
  }
  
  /*
   * Add all CoCos of the input CoCoChecker to this checker
   */
  public void addChecker(MCStatementsBasisCoCoChecker checker) {
    // A MCStatementsBasis checker contributes only its MCStatementsBasis visitors.
    checker.getTraverser().getMCStatementsBasisVisitorList().forEach(s ->  traverser.add4MCStatementsBasis(s));
  }
  
  /**
   * The checkAll overloads differ only in parameter type, so a node of any included language can
   * be checked against the combined CoCos.
   */
  public void checkAll(ASTMCStatementsBasisNode node) {
    node.accept(getTraverser());
  }
  
  /* ******** MCStatementsBasis ******** */
  
  public void addCoCo(MCStatementsBasisASTMCBlockStatementCoCo coco) {
    // MCStatementsBasis CoCos of every kind share the MCStatementsBasis slot.
    traverser.add4MCStatementsBasis(coco);
  }
  
  public void addCoCo(MCStatementsBasisASTMCStatementCoCo coco) {
    traverser.add4MCStatementsBasis(coco);
  }
  
  public void addCoCo(MCStatementsBasisASTMCModifierCoCo coco) {
    traverser.add4MCStatementsBasis(coco);
  }
  
  public void addCoCo(MCStatementsBasisASTMCStatementsBasisNodeCoCo coco) {
    traverser.add4MCStatementsBasis(coco);
  }
  
  /*
   * Add all CoCos of the input CoCoChecker to this checker
   */
  public void addChecker(ExpressionsBasisCoCoChecker checker) {
    // The ExpressionsBasis checker's traverser also carries MCBasics and MCLiteralsBasis visitors,
    // so all three lists are copied.
    checker.getTraverser().getExpressionsBasisVisitorList().forEach(s ->  traverser.add4ExpressionsBasis(s));
    checker.getTraverser().getMCBasicsVisitorList().forEach(s ->  traverser.add4MCBasics(s));
    checker.getTraverser().getMCLiteralsBasisVisitorList().forEach(s ->  traverser.add4MCLiteralsBasis(s));
  }
  
  public void checkAll(ASTExpressionsBasisNode node) {
    node.accept(getTraverser());
  }
  
  /* ******** ExpressionsBasis ******** */
  
  public void addCoCo(ExpressionsBasisASTNameExpressionCoCo coco) {
    traverser.add4ExpressionsBasis(coco);
  }
  
  public void addCoCo(ExpressionsBasisASTLiteralExpressionCoCo coco) {
    traverser.add4ExpressionsBasis(coco);
  }
  
  public void addCoCo(ExpressionsBasisASTArgumentsCoCo coco) {
    traverser.add4ExpressionsBasis(coco);
  }
  
  public void addCoCo(ExpressionsBasisASTExpressionCoCo coco) {
    traverser.add4ExpressionsBasis(coco);
  }
  
  public void addCoCo(ExpressionsBasisASTExpressionsBasisNodeCoCo coco) {
    traverser.add4ExpressionsBasis(coco);
  }
  
  /*
   * Add all CoCos of the input CoCoChecker to this checker
   */
  public void addChecker(MCBasicsCoCoChecker checker) {
    // Copies only the MCBasics visitors.
    checker.getTraverser().getMCBasicsVisitorList().forEach(s ->  traverser.add4MCBasics(s));
  }
  
  public void checkAll(ASTMCBasicsNode node) {
    node.accept(getTraverser());
  }
  
  /* ******** MCBasics ******** */
  
  public void addCoCo(MCBasicsASTMCBasicsNodeCoCo coco) {
    traverser.add4MCBasics(coco);
  }
  
  /*
   * Add all CoCos of the input CoCoChecker to this checker
   */
  public void addChecker(MCLiteralsBasisCoCoChecker checker) {
    // Copies only the MCLiteralsBasis visitors.
    checker.getTraverser().getMCLiteralsBasisVisitorList().forEach(s ->  traverser.add4MCLiteralsBasis(s));
  }
  
  public void checkAll(ASTMCLiteralsBasisNode node) {
    node.accept(getTraverser());
  }
  
  /* ******** MCLiteralsBasis ******** */
  
  public void addCoCo(MCLiteralsBasisASTLiteralCoCo coco) {
    // Both literal CoCo kinds share the MCLiteralsBasis slot.
    traverser.add4MCLiteralsBasis(coco);
  }
  
  public void addCoCo(MCLiteralsBasisASTMCLiteralsBasisNodeCoCo coco) {
    traverser.add4MCLiteralsBasis(coco);
  }
  
}
