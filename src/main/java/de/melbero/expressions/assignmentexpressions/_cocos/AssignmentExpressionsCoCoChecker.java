/*
 * Collects context-condition checks for this language and its included languages in one traverser,
 * and runs them by letting an AST node accept it. The constructor takes the traverser from the
 * mill. Each addCoCo registers a coco in its language's visitor slot, and addChecker copies
 * another checker's registered visitors. Cocos must be added before checkAll is called.
 * setTraverser swaps out the traverser along with everything registered on it.
 */
package de.melbero.expressions.assignmentexpressions._cocos;

import de.melbero.expressions.assignmentexpressions.AssignmentExpressionsMill;
import de.melbero.expressions.assignmentexpressions._ast.ASTAssignmentExpressionsNode;
import de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser;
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

public class AssignmentExpressionsCoCoChecker {

  /**
   * Shared by every addCoCo, addChecker and checkAll call. Replacing it through setTraverser drops
   * all cocos registered so far.
   */
  private AssignmentExpressionsTraverser traverser;

  public AssignmentExpressionsCoCoChecker() {
    // Starts from the traverser the mill returns from inheritanceTraverser; cocos are attached to
    // it afterwards.
    traverser = AssignmentExpressionsMill.inheritanceTraverser();
  }

  public AssignmentExpressionsTraverser getTraverser() {
    return traverser;
  }

  public void setTraverser(AssignmentExpressionsTraverser traverser) {
    this.traverser = traverser;
  }

  public void addChecker(AssignmentExpressionsCoCoChecker checker) {
    // Adds the other checker's visitors for all four languages to this traverser. The same visitor
    // objects are added, so both checkers then run shared instances.
    checker.getTraverser().getAssignmentExpressionsVisitorList()
        .forEach(s -> traverser.add4AssignmentExpressions(s));
    checker.getTraverser().getExpressionsBasisVisitorList()
        .forEach(s -> traverser.add4ExpressionsBasis(s));
    checker.getTraverser().getMCBasicsVisitorList()
        .forEach(s -> traverser.add4MCBasics(s));
    checker.getTraverser().getMCLiteralsBasisVisitorList()
        .forEach(s -> traverser.add4MCLiteralsBasis(s));
  }
  
  /**
   * Every checkAll overload does the same thing: the node accepts this traverser. Checks run only
   * during this call.
   */
  public void checkAll(ASTAssignmentExpressionsNode node) {
    node.accept(getTraverser());
  }
  
  /**
   * Each addCoCo overload puts the coco into the visitor slot of the language that declares its
   * node type. The overload is picked at compile time from the coco's interface.
   */
  public void addCoCo(AssignmentExpressionsASTIncSuffixExpressionCoCo coco) {
    traverser.add4AssignmentExpressions(coco);
  }
  public void addCoCo(AssignmentExpressionsASTDecSuffixExpressionCoCo coco) {
    traverser.add4AssignmentExpressions(coco);
  }
  public void addCoCo(AssignmentExpressionsASTIncPrefixExpressionCoCo coco) {
    traverser.add4AssignmentExpressions(coco);
  }
  public void addCoCo(AssignmentExpressionsASTDecPrefixExpressionCoCo coco) {
    traverser.add4AssignmentExpressions(coco);
  }
  public void addCoCo(AssignmentExpressionsASTAssignmentExpressionCoCo coco) {
    traverser.add4AssignmentExpressions(coco);
  }
  public void addCoCo(AssignmentExpressionsASTAssignmentExpressionsNodeCoCo coco) {
    traverser.add4AssignmentExpressions(coco);
  }

  /**
   * A checker of an included language contributes only the languages its traverser covers, here
   * three.
   */
  public void addChecker(ExpressionsBasisCoCoChecker checker) {
    checker.getTraverser().getExpressionsBasisVisitorList()
        .forEach(s -> traverser.add4ExpressionsBasis(s));
    checker.getTraverser().getMCBasicsVisitorList()
        .forEach(s -> traverser.add4MCBasics(s));
    checker.getTraverser().getMCLiteralsBasisVisitorList()
        .forEach(s -> traverser.add4MCLiteralsBasis(s));
  }
  
  public void checkAll(ASTExpressionsBasisNode node) {
    node.accept(getTraverser());
  }
  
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
   * This checker covers a single language, so only its MCBasics visitors are copied.
   */
  public void addChecker(MCBasicsCoCoChecker checker) {
    checker.getTraverser().getMCBasicsVisitorList()
        .forEach(s -> traverser.add4MCBasics(s));
  }
  
  public void checkAll(ASTMCBasicsNode node) {
    node.accept(getTraverser());
  }
  
  public void addCoCo(MCBasicsASTMCBasicsNodeCoCo coco) {
    traverser.add4MCBasics(coco);
  }

  public void addChecker(MCLiteralsBasisCoCoChecker checker) {
    checker.getTraverser().getMCLiteralsBasisVisitorList()
        .forEach(s -> traverser.add4MCLiteralsBasis(s));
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
