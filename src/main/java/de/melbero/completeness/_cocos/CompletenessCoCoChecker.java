package de.melbero.completeness._cocos;

import de.melbero.completeness.CompletenessMill;
import de.melbero.completeness._ast.ASTCompletenessNode;
import de.melbero.completeness._visitor.CompletenessTraverser;

public class CompletenessCoCoChecker {

  /**
   * Starts as the Mill's inheritance traverser. Calling setTraverser replaces it, so cocos added
   * before the call are no longer run.
   */
  private CompletenessTraverser traverser = CompletenessMill.inheritanceTraverser();

  public CompletenessTraverser getTraverser() {
    return this.traverser;
  }

  public void setTraverser(CompletenessTraverser traverser) {
    this.traverser = traverser;
  }

  public CompletenessCoCoChecker () {
  }

    /**
   * Adds all context conditions of another checker to this checker (e.g. to
   * build a combined CompletenessCoCoChecker).
   */
  public void addChecker(CompletenessCoCoChecker checker) {
    // Copies the visitors registered in the other checker at the time of the call.
    checker.getTraverser().getCompletenessVisitorList().forEach(s -> traverser.add4Completeness(s));
  }

  public void checkAll(ASTCompletenessNode node) {
    // Runs every registered coco over the subtree rooted at node.
    node.accept(getTraverser());
  }

    /**
   * Adds the context condition (coco) to the internal traverser
   */
  public void addCoCo(CompletenessASTCompletenessCoCo coco) {
    traverser.add4Completeness(coco);
  }

  public void addCoCo(CompletenessASTCompletenessNodeCoCo coco) {
    traverser.add4Completeness(coco);
  }

  
}
