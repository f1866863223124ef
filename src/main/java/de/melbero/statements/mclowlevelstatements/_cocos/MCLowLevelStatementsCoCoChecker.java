package de.melbero.statements.mclowlevelstatements._cocos;

import de.melbero.mcbasics._ast.ASTMCBasicsNode;
import de.melbero.mcbasics._cocos.MCBasicsASTMCBasicsNodeCoCo;
import de.melbero.mcbasics._cocos.MCBasicsCoCoChecker;
import de.melbero.statements.mclowlevelstatements.MCLowLevelStatementsMill;
import de.melbero.statements.mclowlevelstatements._ast.ASTMCLowLevelStatementsNode;
import de.melbero.statements.mclowlevelstatements._visitor.MCLowLevelStatementsTraverser;
import de.melbero.statements.mcstatementsbasis._ast.ASTMCStatementsBasisNode;
import de.melbero.statements.mcstatementsbasis._cocos.MCStatementsBasisASTMCBlockStatementCoCo;
import de.melbero.statements.mcstatementsbasis._cocos.MCStatementsBasisASTMCModifierCoCo;
import de.melbero.statements.mcstatementsbasis._cocos.MCStatementsBasisASTMCStatementCoCo;
import de.melbero.statements.mcstatementsbasis._cocos.MCStatementsBasisASTMCStatementsBasisNodeCoCo;
import de.melbero.statements.mcstatementsbasis._cocos.MCStatementsBasisCoCoChecker;

/**
 * This class is responsible for managing and checking all context conditions
 */
public class MCLowLevelStatementsCoCoChecker {

  // traverser holding the coco visitors
  private MCLowLevelStatementsTraverser traverser = MCLowLevelStatementsMill
      .inheritanceTraverser();

  public MCLowLevelStatementsTraverser getTraverser() {
    return traverser;
  }

  /**
   * Replacing the traverser drops every coco added so far, so set it before adding any cocos.
   */
  public void setTraverser(MCLowLevelStatementsTraverser traverser) {
    this.traverser = traverser;
  }

  /**
   * Use this method to add all cocos contained in another checker defined e.g. in an extended
   * language
   */
  public void addChecker(MCLowLevelStatementsCoCoChecker checker) {
    // Only the visitor lists of these three languages are copied. Visitors the other checker holds
    // for any further language are not taken over.
    checker.getTraverser().getMCLowLevelStatementsVisitorList()
      .forEach(s -> traverser.add4MCLowLevelStatements(s));
    checker.getTraverser().getMCStatementsBasisVisitorList()
      .forEach(s -> traverser.add4MCStatementsBasis(s));
    checker.getTraverser().getMCBasicsVisitorList()
      .forEach(s -> traverser.add4MCBasics(s));
  }

  /**
   * Checks all cocos registered for the top level production
   */
  public void checkAll(ASTMCLowLevelStatementsNode node) {
    // All registered cocos run in one traversal from this node, so only cocos added before this
    // call take part.
    node.accept(getTraverser());
  }


  /**
   * Adds a coco for every production:
   */

  public void addCoCo(MCLowLevelStatementsASTLabelledBreakStatementCoCo coco) {
    traverser.add4MCLowLevelStatements(coco);
  }

  public void addCoCo(MCLowLevelStatementsASTContinueStatementCoCo coco) {
    traverser.add4MCLowLevelStatements(coco);
  }

  public void addCoCo(MCLowLevelStatementsASTLabelCoCo coco) {
    traverser.add4MCLowLevelStatements(coco);
  }

  public void addCoCo(MCLowLevelStatementsASTMCLowLevelStatementsNodeCoCo coco) {
    traverser.add4MCLowLevelStatements(coco);
  }

  /**
   * Only the statements-basis visitors of the given checker are copied; its other lists are
   * ignored.
   */
  public void addChecker(MCStatementsBasisCoCoChecker checker) {
    checker.getTraverser().getMCStatementsBasisVisitorList()
      .forEach(s -> traverser.add4MCStatementsBasis(s));
  }

  /**
   * Checks all cocos registered for the top level production
   */
  public void checkAll(ASTMCStatementsBasisNode node) {
    // Nodes of the included statements-basis language go through the same traverser, and so meet
    // the cocos registered here too.
    node.accept(getTraverser());
  }


  /**
   * Adds a coco for every production:
   */

  public void addCoCo(MCStatementsBasisASTMCBlockStatementCoCo coco) {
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

  /**
   * Only the basics visitor list of the given checker is copied.
   */
  public void addChecker(MCBasicsCoCoChecker checker) {
    checker.getTraverser().getMCBasicsVisitorList()
      .forEach(s -> traverser.add4MCBasics(s));
  }

  /**
   * Checks all cocos registered for the top level production
   */
  public void checkAll(ASTMCBasicsNode node) {
    // Basics nodes are checked with this checker's traverser and whatever cocos it holds.
    node.accept(getTraverser());
  }


  /**
   * Adds a coco for every production:
   */

  public void addCoCo(MCBasicsASTMCBasicsNodeCoCo coco) {
    traverser.add4MCBasics(coco);
  }

}
