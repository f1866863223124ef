package de.melbero.literals.mcliteralsbasis._cocos;

import de.melbero.literals.mcliteralsbasis.MCLiteralsBasisMill;
import de.melbero.literals.mcliteralsbasis._ast.ASTMCLiteralsBasisNode;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;

/**
 * Is used to check {@link MCLiteralsBasisASTMCLiteralsBasisNodeCoCo} and
 * {@link MCLiteralsBasisASTLiteralCoCo} on an AST.
 * 
 */
public class MCLiteralsBasisCoCoChecker {
  
  private MCLiteralsBasisTraverser traverser;
  
  public MCLiteralsBasisCoCoChecker() {
    traverser = MCLiteralsBasisMill.inheritanceTraverser();
  }
  
  public MCLiteralsBasisTraverser getTraverser() {
    return traverser;
  }
  
  public void setTraverser(MCLiteralsBasisTraverser traverser) {
    this.traverser = traverser;
  }
  
  /**
   * Adds the CoCos of another checker to this checker.
   * 
   * @param checker A checker
   */
  public void addChecker(MCLiteralsBasisCoCoChecker checker) {
    // Only the visitors registered for MCLiteralsBasis are copied into this checker's traverser;
    // the other checker's traverser is left as it is.
    checker.getTraverser().getMCLiteralsBasisVisitorList().forEach(s -> traverser.add4MCLiteralsBasis(s));
  }
  
  /**
   * Executes all registered ASTMCLiteralsBasisNodeCoCos and ASTLiteralCoCos on it.
   * 
   * @param node The AST the cocos will be executed on.
   */
  public void checkAll(ASTMCLiteralsBasisNode node) {
    // Uses getTraverser, so a traverser replaced through setTraverser is the one that runs the
    // CoCos.
    node.accept(getTraverser());
  }
  
  /**
   * Adds a CoCo to this checker.
   * 
   * @param coco A CoCo
   */
  public void addCoCo(MCLiteralsBasisASTLiteralCoCo coco) {
    // Both addCoCo overloads register through add4MCLiteralsBasis, so the CoCo also appears in
    // getMCLiteralsBasisVisitorList and is copied by addChecker.
    traverser.add4MCLiteralsBasis(coco);
  }
  
  /**
   * Adds a CoCo to this checker.
   * 
   * @param coco A CoCo
   */
  public void addCoCo(MCLiteralsBasisASTMCLiteralsBasisNodeCoCo coco) {
    traverser.add4MCLiteralsBasis(coco);
  }
}
