package de.melbero.mcbasics._cocos;

import de.melbero.mcbasics.MCBasicsMill;
import de.melbero.mcbasics._ast.ASTMCBasicsNode;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;

public class MCBasicsCoCoChecker {

  /**
   * Starts as the Mill's inheritance traverser. Calling setTraverser replaces it, so cocos added
   * before the call are no longer run.
   */
  private MCBasicsTraverser traverser = MCBasicsMill.inheritanceTraverser();

  public MCBasicsTraverser getTraverser() {
    return this.traverser;
  }

  public void setTraverser(MCBasicsTraverser traverser) {
    this.traverser = traverser;
  }

  public MCBasicsCoCoChecker() {
  }

  /**
   * Adds all context conditions of another checker to this checker. The visitors registered in the
   * other checker at the time of the call are copied.
   */
  public void addChecker(MCBasicsCoCoChecker checker) {
    checker.getTraverser().getMCBasicsVisitorList().forEach(s -> traverser.add4MCBasics(s));
  }

  /**
   * Runs every registered coco over the subtree rooted at node.
   */
  public void checkAll(ASTMCBasicsNode node) {
    node.accept(getTraverser());
  }

  /**
   * Adds the context condition (coco) to the internal traverser
   */
  public void addCoCo(MCBasicsASTMCBasicsNodeCoCo coco) {
    traverser.add4MCBasics(coco);
  }

}
