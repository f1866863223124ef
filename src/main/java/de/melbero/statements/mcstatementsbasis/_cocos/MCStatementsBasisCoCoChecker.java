package de.melbero.statements.mcstatementsbasis._cocos;

import de.melbero.statements.mcstatementsbasis.MCStatementsBasisMill;
import de.melbero.statements.mcstatementsbasis._ast.ASTMCStatementsBasisNode;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser;

/**
 * This class is a framework for executing Context Conditions (CoCos).
 * It has some Cocos for concrete Nodes registered and checks them.
 */

public class MCStatementsBasisCoCoChecker{

  /**
   * Taken from the mill at construction, so a mill bound via initMe() before then decides the
   * traverser type.
   */
  private MCStatementsBasisTraverser traverser;

  public MCStatementsBasisCoCoChecker() {
    this.traverser = MCStatementsBasisMill.inheritanceTraverser();
  }

  public MCStatementsBasisTraverser getTraverser() {
    return traverser;
  }

  /**
   * CoCos already added to the previous traverser are not carried over to the new one.
   */
  public void setTraverser(MCStatementsBasisTraverser traverser){
    this.traverser = traverser;
  }

  /**
   * Copies the other checker's current MCStatementsBasis visitors into this traverser. CoCos added
   * to that checker afterwards are not seen here.
   */
  public void addChecker(MCStatementsBasisCoCoChecker checker) {
      checker.getTraverser().getMCStatementsBasisVisitorList()
      .forEach(s -> traverser.add4MCStatementsBasis(s));
  }

  /**
   * Checks all registered context conditions for the given ast node
   *
   * @param node the node to be analyzed with context conditions
   */
  public void checkAll (ASTMCStatementsBasisNode node) {
          // Runs every CoCo registered on the current traverser over the node and its subtree.
          node.accept(getTraverser());
  }

  /**
   * Adds a check for the context condition.
   *
   * @param coco context condition to add to the check process
   */
  public void addCoCo(MCStatementsBasisASTMCBlockStatementCoCo coco) {

      traverser.add4MCStatementsBasis(coco);

  }

  /**
   * Adds a check for the context condition.
   *
   * @param coco context condition to add to the check process
   */
  public void addCoCo(MCStatementsBasisASTMCStatementCoCo coco) {

      traverser.add4MCStatementsBasis(coco);

  }

  /**
   * Adds a check for the context condition.
   *
   * @param coco context condition to add to the check process
   */
  public void addCoCo(MCStatementsBasisASTMCModifierCoCo coco) {

      traverser.add4MCStatementsBasis(coco);

  }

  /**
   * Adds a check for the context condition.
   *
   * @param coco context condition to add to the check process
   */
  public void addCoCo(MCStatementsBasisASTMCStatementsBasisNodeCoCo coco) {

      traverser.add4MCStatementsBasis(coco);

  }

}
