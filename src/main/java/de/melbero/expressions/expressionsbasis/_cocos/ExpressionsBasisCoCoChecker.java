/*
 * Registers context conditions (cocos) for ExpressionsBasis, MCBasics and MCLiteralsBasis nodes on
 * one traverser obtained from the mill. The addCoCo overloads add a single coco to the visitor
 * list for its language, and the addChecker overloads copy another checker's lists. The checkAll
 * overloads only pass that traverser to the node's accept, so every coco must be registered before
 * checkAll is called.
 */
package de.melbero.expressions.expressionsbasis._cocos;

import de.melbero.expressions.expressionsbasis.ExpressionsBasisMill;
import de.melbero.expressions.expressionsbasis._ast.ASTExpressionsBasisNode;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.literals.mcliteralsbasis._ast.ASTMCLiteralsBasisNode;
import de.melbero.literals.mcliteralsbasis._cocos.MCLiteralsBasisASTLiteralCoCo;
import de.melbero.literals.mcliteralsbasis._cocos.MCLiteralsBasisASTMCLiteralsBasisNodeCoCo;
import de.melbero.literals.mcliteralsbasis._cocos.MCLiteralsBasisCoCoChecker;
import de.melbero.mcbasics._ast.ASTMCBasicsNode;
import de.melbero.mcbasics._cocos.MCBasicsASTMCBasicsNodeCoCo;
import de.melbero.mcbasics._cocos.MCBasicsCoCoChecker;

/**
 * Collects context conditions of this language and of the languages it builds on as visitors on a
 * single traverser, so that one checkAll call runs them all in one pass over the tree.
 */
public class ExpressionsBasisCoCoChecker {

  private ExpressionsBasisTraverser traverser;

  public ExpressionsBasisCoCoChecker() {
    // Each checker gets its own traverser, so a coco added to one checker is not run by another
    // unless addChecker copies it over.
    this.traverser = ExpressionsBasisMill.inheritanceTraverser();
  }

  public ExpressionsBasisTraverser getTraverser() {
    return traverser;
  }

  /**
   * Registered cocos live on the traverser, so a new traverser drops those added before.
   */
  public void setTraverser(ExpressionsBasisTraverser traverser) {
    this.traverser = traverser;
  }

  /**
   * Copies the other checker's visitors as they are now; both checkers then share those cocos.
   */
  public void addChecker(ExpressionsBasisCoCoChecker checker) {
    // All three visitor lists are copied, so the other checker's MCBasics and MCLiteralsBasis
    // cocos come along with its ExpressionsBasis ones.
    checker.getTraverser().getExpressionsBasisVisitorList()
        .forEach(s -> traverser.add4ExpressionsBasis(s));
    checker.getTraverser().getMCBasicsVisitorList()
        .forEach(s -> traverser.add4MCBasics(s));
    checker.getTraverser().getMCLiteralsBasisVisitorList()
        .forEach(s -> traverser.add4MCLiteralsBasis(s));
  }

  /**
   * The node's static type picks the checkAll overload, but all three walk the same traverser, so
   * every registered coco can fire in one pass.
   */
  public void checkAll(ASTExpressionsBasisNode node) {
    node.accept(getTraverser());
  }

  public void addCoCo(ExpressionsBasisASTNameExpressionCoCo coco) {
    // The overloads differ only in parameter type. As the NameExpression and LiteralExpression
    // cocos show, a coco is a visitor whose default visit calls check, so check runs when the
    // traverser visits a node of that type.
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

  /**
   * Only the MCBasics visitor list of that checker is copied.
   */
  public void addChecker(MCBasicsCoCoChecker checker) {
    checker.getTraverser().getMCBasicsVisitorList().forEach(s -> traverser.add4MCBasics(s));
  }

  public void checkAll(ASTMCBasicsNode node) {
    node.accept(getTraverser());
  }

  public void addCoCo(MCBasicsASTMCBasicsNodeCoCo coco) {
    traverser.add4MCBasics(coco);
  }

  /**
   * Only the MCLiteralsBasis visitor list of that checker is copied.
   */
  public void addChecker(MCLiteralsBasisCoCoChecker checker) {
    checker.getTraverser().getMCLiteralsBasisVisitorList().forEach(s -> traverser.add4MCLiteralsBasis(s));
  }

  public void checkAll(ASTMCLiteralsBasisNode node) {
    node.accept(getTraverser());
  }

  public void addCoCo(MCLiteralsBasisASTLiteralCoCo coco) {
    traverser.add4MCLiteralsBasis(coco);
  }

  public void addCoCo(MCLiteralsBasisASTMCLiteralsBasisNodeCoCo coco) {
    traverser.add4MCLiteralsBasis(coco);
  }
}
