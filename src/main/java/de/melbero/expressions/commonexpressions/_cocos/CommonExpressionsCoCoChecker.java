/*
 * Collects context-condition checks for an expression language and runs them by handing one
 * traverser to an AST node. Each addCoCo overload registers a check as a visitor on that
 * traverser, under the sublanguage the check's type belongs to. Each addChecker copies another
 * checker's registered visitors into this one. Each checkAll overload only calls accept on the
 * node with the current traverser, so the checks registered beforehand run during that walk. Every
 * method works on the single traverser field, so replacing it through setTraverser detaches all
 * checks added earlier.
 */
package de.melbero.expressions.commonexpressions._cocos;

import de.melbero.expressions.commonexpressions.CommonExpressionsMill;
import de.melbero.expressions.commonexpressions._ast.ASTCommonExpressionsNode;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser;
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

public class CommonExpressionsCoCoChecker {

  /**
   * Sole state of the checker: every registered check lives in this traverser's visitor lists.
   */
  private CommonExpressionsTraverser traverser;

  public CommonExpressionsCoCoChecker() {
    // The traverser is obtained from the mill; checks are attached to it only by later addCoCo or
    // addChecker calls.
    this.traverser = CommonExpressionsMill.inheritanceTraverser();
  }

  public CommonExpressionsTraverser getTraverser() {
    return traverser;
  }

  /**
   * Checks registered on the previous traverser are not carried over. addCoCo calls after this go
   * to the new traverser, and checkAll walks with it.
   */
  public void setTraverser(CommonExpressionsTraverser traverser) {
    this.traverser = traverser;
  }

  /**
   * Copies the visitors from all four of the other checker's lists, each into the list of the same
   * sublanguage here; the other checker keeps its own. For example, a checker holding two
   * CommonExpressions checks and one MCBasics check contributes three visitors, split in the same
   * way.
   */
  public void addChecker(CommonExpressionsCoCoChecker checker) {
    checker.getTraverser().getCommonExpressionsVisitorList()
        .forEach(s -> traverser.add4CommonExpressions(s));
    checker.getTraverser().getExpressionsBasisVisitorList()
        .forEach(s -> traverser.add4ExpressionsBasis(s));
    checker.getTraverser().getMCBasicsVisitorList()
        .forEach(s -> traverser.add4MCBasics(s));
    checker.getTraverser().getMCLiteralsBasisVisitorList()
        .forEach(s -> traverser.add4MCLiteralsBasis(s));
  }

  /**
   * Returns nothing. Whatever the checks produce comes from the visitors themselves while the
   * traverser walks the node.
   */
  public void checkAll(ASTCommonExpressionsNode node) {
    node.accept(getTraverser());
  }

  /**
   * These overloads differ only in parameter type. Java picks one from the static type of the
   * argument, and every CommonExpressions overload ends in the same add4CommonExpressions call.
   */
  public void addCoCo(CommonExpressionsASTCallExpressionCoCo coco) {
    traverser.add4CommonExpressions(coco);
  }

  public void addCoCo(CommonExpressionsASTFieldAccessExpressionCoCo coco) {
    traverser.add4CommonExpressions(coco);
  }


  public void addCoCo(CommonExpressionsASTPlusPrefixExpressionCoCo coco) {
    traverser.add4CommonExpressions(coco);
  }

  public void addCoCo(CommonExpressionsASTMinusPrefixExpressionCoCo coco) {
    traverser.add4CommonExpressions(coco);
  }

  public void addCoCo(CommonExpressionsASTBooleanNotExpressionCoCo coco) {
    traverser.add4CommonExpressions(coco);
  }

  public void addCoCo(CommonExpressionsASTLogicalNotExpressionCoCo coco) {
    traverser.add4CommonExpressions(coco);
  }

  public void addCoCo(CommonExpressionsASTMultExpressionCoCo coco) {
    traverser.add4CommonExpressions(coco);
  }

  public void addCoCo(CommonExpressionsASTDivideExpressionCoCo coco) {
    traverser.add4CommonExpressions(coco);
  }

  public void addCoCo(CommonExpressionsASTModuloExpressionCoCo coco) {
    traverser.add4CommonExpressions(coco);
  }

  public void addCoCo(CommonExpressionsASTPlusExpressionCoCo coco) {
    traverser.add4CommonExpressions(coco);
  }

  public void addCoCo(CommonExpressionsASTMinusExpressionCoCo coco) {
    traverser.add4CommonExpressions(coco);
  }

    public void addCoCo(CommonExpressionsASTLessEqualExpressionCoCo coco) {
    traverser.add4CommonExpressions(coco);
  }

  public void addCoCo(CommonExpressionsASTGreaterEqualExpressionCoCo coco) {
    traverser.add4CommonExpressions(coco);
  }

  public void addCoCo(CommonExpressionsASTLessThanExpressionCoCo coco) {
    traverser.add4CommonExpressions(coco);
  }

  public void addCoCo(CommonExpressionsASTGreaterThanExpressionCoCo coco) {
    traverser.add4CommonExpressions(coco);
  }


  public void addCoCo(CommonExpressionsASTEqualsExpressionCoCo coco) {
    traverser.add4CommonExpressions(coco);
  }

  public void addCoCo(CommonExpressionsASTNotEqualsExpressionCoCo coco) {
    traverser.add4CommonExpressions(coco);
  }

  public void addCoCo(CommonExpressionsASTBooleanAndOpExpressionCoCo coco) {
    traverser.add4CommonExpressions(coco);
  }

  public void addCoCo(CommonExpressionsASTBooleanOrOpExpressionCoCo coco) {
    traverser.add4CommonExpressions(coco);
  }

  public void addCoCo(CommonExpressionsASTConditionalExpressionCoCo coco) {
    traverser.add4CommonExpressions(coco);
  }

  public void addCoCo(CommonExpressionsASTBracketExpressionCoCo coco) {
    traverser.add4CommonExpressions(coco);
  }

  public void addCoCo(CommonExpressionsASTInfixExpressionCoCo coco) {
    traverser.add4CommonExpressions(coco);
  }
  
  
  /**
   * The node-level check type is registered through the same call as the specific expression
   * checks.
   */
  public void addCoCo(CommonExpressionsASTCommonExpressionsNodeCoCo coco) {
    traverser.add4CommonExpressions(coco);
  }


  /**
   * Only the ExpressionsBasis, MCBasics and MCLiteralsBasis lists are copied. Unlike the
   * CommonExpressions overload, no CommonExpressions visitors are taken from this checker.
   */
  public void addChecker(ExpressionsBasisCoCoChecker checker) {
    checker.getTraverser().getExpressionsBasisVisitorList().forEach(s -> traverser.add4ExpressionsBasis(s));
    checker.getTraverser().getMCBasicsVisitorList().forEach(s -> traverser.add4MCBasics(s));
    checker.getTraverser().getMCLiteralsBasisVisitorList().forEach(s -> traverser.add4MCLiteralsBasis(s));
  }

  /**
   * Uses the same traverser as the other checkAll overloads, so every check registered here is
   * available during this walk as well.
   */
  public void checkAll(ASTExpressionsBasisNode node) {
    node.accept(getTraverser());
  }

  /**
   * ExpressionsBasis checks are stored under that sublanguage's visitor list, separate from the
   * CommonExpressions checks.
   */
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

  /**
   * Copies only the MCBasics visitor list from the other checker.
   */
  public void addChecker(MCBasicsCoCoChecker checker) {
    checker.getTraverser().getMCBasicsVisitorList().forEach(s -> traverser.add4MCBasics(s));
  }

  /**
   * Walks an MCBasics node with the shared traverser.
   */
  public void checkAll(ASTMCBasicsNode node) {
    node.accept(getTraverser());
  }

  public void addCoCo(MCBasicsASTMCBasicsNodeCoCo coco) {
    traverser.add4MCBasics(coco);
  }

  /**
   * Copies only the MCLiteralsBasis visitor list from the other checker.
   */
  public void addChecker(MCLiteralsBasisCoCoChecker checker) {
    checker.getTraverser().getMCLiteralsBasisVisitorList().forEach(s -> traverser.add4MCLiteralsBasis(s));
  }

  public void checkAll(ASTMCLiteralsBasisNode node) {
    node.accept(getTraverser());
  }

  /**
   * Literal checks are stored under the MCLiteralsBasis visitor list.
   */
  public void addCoCo(MCLiteralsBasisASTLiteralCoCo coco) {
    traverser.add4MCLiteralsBasis(coco);
  }

  /**
   * The node-level literals check shares that same list.
   */
  public void addCoCo(MCLiteralsBasisASTMCLiteralsBasisNodeCoCo coco) {
    traverser.add4MCLiteralsBasis(coco);
  }
}
