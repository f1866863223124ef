/*
 * Collects cocos in one traverser and runs them over a tree. Each addCoCo overload registers a
 * coco on the visitor list of its language layer. addChecker copies another checker's visitor
 * lists into this traverser. checkAll hands a node to the traverser, which calls visit on the
 * registered cocos and so reaches their check. Registration goes to whatever traverser the field
 * holds at that moment, so cocos and checkers must be added before checkAll.
 */
package de.melbero.literals.mccommonliterals._cocos;

import de.melbero.literals.mccommonliterals.MCCommonLiteralsMill;
import de.melbero.literals.mccommonliterals._ast.ASTMCCommonLiteralsNode;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.literals.mcliteralsbasis._ast.ASTMCLiteralsBasisNode;
import de.melbero.literals.mcliteralsbasis._cocos.MCLiteralsBasisASTLiteralCoCo;
import de.melbero.literals.mcliteralsbasis._cocos.MCLiteralsBasisASTMCLiteralsBasisNodeCoCo;
import de.melbero.literals.mcliteralsbasis._cocos.MCLiteralsBasisCoCoChecker;
import de.melbero.mcbasics._ast.ASTMCBasicsNode;
import de.melbero.mcbasics._cocos.MCBasicsASTMCBasicsNodeCoCo;
import de.melbero.mcbasics._cocos.MCBasicsCoCoChecker;

/**
 * Gathers context conditions from this language and its super languages MCBasics and
 * MCLiteralsBasis into one traverser. checkAll runs all of them in a single pass.
 */
public class MCCommonLiteralsCoCoChecker {

  /**
   * Starts as the Mill's inheritance traverser, so a coco on an interface such as ASTLiteral also
   * sees the literals that implement it. Every coco added later is registered on this traverser.
   */
  private MCCommonLiteralsTraverser traverser = MCCommonLiteralsMill.inheritanceTraverser();

  public MCCommonLiteralsCoCoChecker() {
  }

  /**
   * addChecker reads other checkers' visitor lists through this getter.
   */
  public MCCommonLiteralsTraverser getTraverser() {
    return this.traverser;
  }

  /**
   * Cocos registered before this call stay on the replaced traverser and are lost to this checker,
   * so set the traverser before adding cocos.
   */
  public void setTraverser(MCCommonLiteralsTraverser traverser) {
    this.traverser = traverser;
  }

  /**
   * Copies the visitor entries of all three layers at call time; cocos added to the other checker
   * afterwards are not picked up.
   */
  public void addChecker(MCCommonLiteralsCoCoChecker checker) {
    checker.getTraverser().getMCCommonLiteralsVisitorList()
        .forEach(s -> traverser.add4MCCommonLiterals(s));
    checker.getTraverser().getMCBasicsVisitorList().forEach(s -> traverser.add4MCBasics(s));
    checker.getTraverser().getMCLiteralsBasisVisitorList()
        .forEach(s -> traverser.add4MCLiteralsBasis(s));
  }

  public void checkAll(ASTMCCommonLiteralsNode node) {
    // Goes through getTraverser, so a traverser set with setTraverser is the one that runs.
    node.accept(getTraverser());
  }

  /**
   * The overload is chosen by the coco's interface. Each MCCommonLiterals coco extends
   * MCCommonLiteralsVisitor2, so it joins that layer, and its default visit forwards to check.
   */
  public void addCoCo(MCCommonLiteralsASTNullLiteralCoCo coco) {
    traverser.add4MCCommonLiterals(coco);
  }

  public void addCoCo(MCCommonLiteralsASTBooleanLiteralCoCo coco) {
    traverser.add4MCCommonLiterals(coco);
  }

  public void addCoCo(MCCommonLiteralsASTCharLiteralCoCo coco) {
    traverser.add4MCCommonLiterals(coco);
  }

  public void addCoCo(MCCommonLiteralsASTStringLiteralCoCo coco) {
    traverser.add4MCCommonLiterals(coco);
  }

  public void addCoCo(MCCommonLiteralsASTNatLiteralCoCo coco) {
    traverser.add4MCCommonLiterals(coco);
  }

  public void addCoCo(MCCommonLiteralsASTSignedNatLiteralCoCo coco) {
    traverser.add4MCCommonLiterals(coco);
  }

  public void addCoCo(MCCommonLiteralsASTBasicLongLiteralCoCo coco) {
    traverser.add4MCCommonLiterals(coco);
  }

  public void addCoCo(MCCommonLiteralsASTSignedBasicLongLiteralCoCo coco) {
    traverser.add4MCCommonLiterals(coco);
  }

  public void addCoCo(MCCommonLiteralsASTBasicFloatLiteralCoCo coco) {
    traverser.add4MCCommonLiterals(coco);
  }

  public void addCoCo(MCCommonLiteralsASTSignedBasicFloatLiteralCoCo coco) {
    traverser.add4MCCommonLiterals(coco);
  }

  public void addCoCo(MCCommonLiteralsASTBasicDoubleLiteralCoCo coco) {
    traverser.add4MCCommonLiterals(coco);
  }

  public void addCoCo(MCCommonLiteralsASTSignedBasicDoubleLiteralCoCo coco) {
    traverser.add4MCCommonLiterals(coco);
  }

  public void addCoCo(MCCommonLiteralsASTSignedLiteralCoCo coco) {
    traverser.add4MCCommonLiterals(coco);
  }

  public void addCoCo(MCCommonLiteralsASTNumericLiteralCoCo coco) {
    traverser.add4MCCommonLiterals(coco);
  }

  public void addCoCo(MCCommonLiteralsASTSignedNumericLiteralCoCo coco) {
    traverser.add4MCCommonLiterals(coco);
  }

  /**
   * With the inheritance traverser, a coco on the common node interface is reached for each node
   * of this language that implements it.
   */
  public void addCoCo(MCCommonLiteralsASTMCCommonLiteralsNodeCoCo coco) {
    traverser.add4MCCommonLiterals(coco);
  }

  /**
   * Copies only the MCBasics visitor list of the given checker.
   */
  public void addChecker(MCBasicsCoCoChecker checker) {
    checker.getTraverser().getMCBasicsVisitorList().forEach(s -> traverser.add4MCBasics(s));
  }

  /**
   * Runs the same traverser as the other checkAll overloads; only the static type of the node
   * differs.
   */
  public void checkAll(ASTMCBasicsNode node) {
    node.accept(getTraverser());
  }

  /**
   * Goes to the MCBasics layer, the same list that addChecker copies from a checker of that type.
   */
  public void addCoCo(MCBasicsASTMCBasicsNodeCoCo coco) {
    traverser.add4MCBasics(coco);
  }

  /**
   * Only the literals-basis layer exists in this checker type, so only that layer is copied.
   */
  public void addChecker(MCLiteralsBasisCoCoChecker checker) {
    checker.getTraverser().getMCLiteralsBasisVisitorList()
        .forEach(s -> traverser.add4MCLiteralsBasis(s));
  }

  public void checkAll(ASTMCLiteralsBasisNode node) {
    node.accept(getTraverser());
  }

  /**
   * Both literals-basis cocos go to the MCLiteralsBasis layer.
   */
  public void addCoCo(MCLiteralsBasisASTLiteralCoCo coco) {
    traverser.add4MCLiteralsBasis(coco);
  }

  public void addCoCo(MCLiteralsBasisASTMCLiteralsBasisNodeCoCo coco) {
    traverser.add4MCLiteralsBasis(coco);
  }

}
