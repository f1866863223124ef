package de.melbero.types.mcbasictypes._cocos;

import de.melbero.mcbasics._ast.ASTMCBasicsNode;
import de.melbero.mcbasics._cocos.MCBasicsASTMCBasicsNodeCoCo;
import de.melbero.mcbasics._cocos.MCBasicsCoCoChecker;
import de.melbero.types.mcbasictypes.MCBasicTypesMill;
import de.melbero.types.mcbasictypes._ast.ASTMCBasicTypesNode;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;

/**
 * Collects the CoCos of MCBasicTypes and of its super languages in one traverser;
 * checkAll runs all of them in a single pass.
 */
public class MCBasicTypesCoCoChecker {

  private MCBasicTypesTraverser traverser;

  public MCBasicTypesCoCoChecker() {
    // Every CoCo added later is registered as a visitor on this traverser.
    this.traverser = MCBasicTypesMill.inheritanceTraverser();
  }

  public MCBasicTypesTraverser getTraverser() {
    return this.traverser;
  }

  /**
   * Replacing the traverser drops every CoCo added so far.
   */
  public void setTraverser(MCBasicTypesTraverser traverser) {
    this.traverser = traverser;
  }

  /**
   * Copies the visitors that the other checker holds now; later changes to it are not seen here.
   */
  public void addChecker(MCBasicTypesCoCoChecker checker) {
    checker.getTraverser().getMCBasicTypesVisitorList().forEach(s -> traverser.add4MCBasicTypes(s));
    checker.getTraverser().getMCBasicsVisitorList().forEach(s -> traverser.add4MCBasics(s));
  }

  /**
   * Runs every registered CoCo over the subtree rooted at node.
   */
  public void checkAll(ASTMCBasicTypesNode node) {
    node.accept(getTraverser());
  }

  public void addCoCo(MCBasicTypesASTMCQualifiedNameCoCo coco) {
    traverser.add4MCBasicTypes(coco);
  }

  public void addCoCo(MCBasicTypesASTMCPackageDeclarationCoCo coco) {
    traverser.add4MCBasicTypes(coco);
  }

  public void addCoCo(MCBasicTypesASTMCImportStatementCoCo coco) {
    traverser.add4MCBasicTypes(coco);
  }

  public void addCoCo(MCBasicTypesASTMCPrimitiveTypeCoCo coco) {
    traverser.add4MCBasicTypes(coco);
  }

  public void addCoCo(MCBasicTypesASTMCQualifiedTypeCoCo coco) {
    traverser.add4MCBasicTypes(coco);
  }

  public void addCoCo(MCBasicTypesASTMCReturnTypeCoCo coco) {
    traverser.add4MCBasicTypes(coco);
  }

  public void addCoCo(MCBasicTypesASTMCVoidTypeCoCo coco) {
    traverser.add4MCBasicTypes(coco);
  }

  public void addCoCo(MCBasicTypesASTMCTypeCoCo coco) {
    traverser.add4MCBasicTypes(coco);
  }

  public void addCoCo(MCBasicTypesASTMCObjectTypeCoCo coco) {
    traverser.add4MCBasicTypes(coco);
  }

  public void addCoCo(MCBasicTypesASTMCBasicTypesNodeCoCo coco) {
    traverser.add4MCBasicTypes(coco);
  }

  /**
   * Copies the visitors that the other checker holds now; later changes to it are not seen here.
   */
  public void addChecker(MCBasicsCoCoChecker checker) {
    checker.getTraverser().getMCBasicsVisitorList().forEach(s -> traverser.add4MCBasics(s));
  }

  /**
   * Runs every registered CoCo over the subtree rooted at node.
   */
  public void checkAll(ASTMCBasicsNode node) {
    node.accept(getTraverser());
  }

  public void addCoCo(MCBasicsASTMCBasicsNodeCoCo coco) {
    traverser.add4MCBasics(coco);
  }

}
