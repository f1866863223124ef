/*
 * Collects context conditions into one collection-types traverser and runs them over an AST. Each
 * addCoCo registers a condition as a visitor on the list for the language its interface belongs
 * to. Each addChecker copies every visitor list of another checker's traverser into this one.
 * checkAll passes the traverser to the node's accept, so the registered visitors fire while the
 * tree is walked. Conditions must be added before checkAll to take part, and all of them live in
 * the single traverser field.
 */
package de.melbero.types.mccollectiontypes._cocos;

import de.melbero.mcbasics._ast.ASTMCBasicsNode;
import de.melbero.mcbasics._cocos.MCBasicsASTMCBasicsNodeCoCo;
import de.melbero.mcbasics._cocos.MCBasicsCoCoChecker;
import de.melbero.mcbasics._visitor.MCBasicsVisitor2;
import de.melbero.types.mcbasictypes._ast.ASTMCBasicTypesNode;
import de.melbero.types.mcbasictypes._cocos.MCBasicTypesASTMCBasicTypesNodeCoCo;
import de.melbero.types.mcbasictypes._cocos.MCBasicTypesASTMCImportStatementCoCo;
import de.melbero.types.mcbasictypes._cocos.MCBasicTypesASTMCObjectTypeCoCo;
import de.melbero.types.mcbasictypes._cocos.MCBasicTypesASTMCPackageDeclarationCoCo;
import de.melbero.types.mcbasictypes._cocos.MCBasicTypesASTMCPrimitiveTypeCoCo;
import de.melbero.types.mcbasictypes._cocos.MCBasicTypesASTMCQualifiedNameCoCo;
import de.melbero.types.mcbasictypes._cocos.MCBasicTypesASTMCQualifiedTypeCoCo;
import de.melbero.types.mcbasictypes._cocos.MCBasicTypesASTMCReturnTypeCoCo;
import de.melbero.types.mcbasictypes._cocos.MCBasicTypesASTMCTypeCoCo;
import de.melbero.types.mcbasictypes._cocos.MCBasicTypesASTMCVoidTypeCoCo;
import de.melbero.types.mcbasictypes._cocos.MCBasicTypesCoCoChecker;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesVisitor2;
import de.melbero.types.mccollectiontypes.MCCollectionTypesMill;
import de.melbero.types.mccollectiontypes._ast.ASTMCCollectionTypesNode;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesVisitor2;

/**
 * Spans the collection-types language and its two ancestor languages, so conditions and checkers
 * of all three combine here.
 */
public class MCCollectionTypesCoCoChecker  {

  /**
   * Starts as the mill's inheritance traverser and is the only place conditions are registered.
   */
  private MCCollectionTypesTraverser traverser;

  public MCCollectionTypesCoCoChecker() {
    this.traverser = MCCollectionTypesMill.inheritanceTraverser();
  }

  public MCCollectionTypesTraverser getTraverser() {
    return this.traverser;
  }

  /**
   * Replaces the traverser outright; conditions registered on the old one are not carried over, so
   * call this before adding any.
   */
  public void setTraverser(MCCollectionTypesTraverser traverser) {
    this.traverser = traverser;
  }

  /**
   * Adds the other checker's visitor objects themselves, not copies, for all three languages; the
   * other checker is left unchanged.
   */
  public void addChecker(MCCollectionTypesCoCoChecker checker){
    java.util.Collection<MCCollectionTypesVisitor2> mcCollectionTypesVisitorList = checker.getTraverser().getMCCollectionTypesVisitorList();
    mcCollectionTypesVisitorList.forEach(x->traverser.add4MCCollectionTypes(x));
    java.util.Collection<MCBasicTypesVisitor2> mcBasicTypesVisitorList = checker.getTraverser().getMCBasicTypesVisitorList();
    mcBasicTypesVisitorList.forEach(x->traverser.add4MCBasicTypes(x));
    java.util.Collection<MCBasicsVisitor2> mcBasicsVisitorList = checker.getTraverser().getMCBasicsVisitorList();
    mcBasicsVisitorList.forEach(x->traverser.add4MCBasics(x));
  }

  /**
   * Runs every condition registered so far; one added after this call does not apply to this walk.
   */
  public void checkAll(ASTMCCollectionTypesNode node) {
    node.accept(getTraverser());
  }

  /**
   * Each addCoCo routes a condition by its interface to that language's visitor list;
   * collection-types conditions go through add4MCCollectionTypes.
   */
  public void addCoCo(MCCollectionTypesASTMCListTypeCoCo coco) {
    traverser.add4MCCollectionTypes(coco);
  }

  public void addCoCo(MCCollectionTypesASTMCOptionalTypeCoCo coco) {
    traverser.add4MCCollectionTypes(coco);
  }

  public void addCoCo(MCCollectionTypesASTMCMapTypeCoCo coco) {
    traverser.add4MCCollectionTypes(coco);
  }

  public void addCoCo(MCCollectionTypesASTMCSetTypeCoCo coco) {
    traverser.add4MCCollectionTypes(coco);
  }

  public void addCoCo(MCCollectionTypesASTMCBasicTypeArgumentCoCo coco) {
    traverser.add4MCCollectionTypes(coco);
  }

  public void addCoCo(MCCollectionTypesASTMCPrimitiveTypeArgumentCoCo coco) {
    traverser.add4MCCollectionTypes(coco);
  }

  public void addCoCo(MCCollectionTypesASTMCGenericTypeCoCo coco) {
    traverser.add4MCCollectionTypes(coco);
  }

  public void addCoCo(MCCollectionTypesASTMCTypeArgumentCoCo coco) {
    traverser.add4MCCollectionTypes(coco);
  }

  public void addCoCo(MCCollectionTypesASTMCCollectionTypesNodeCoCo coco) {
    traverser.add4MCCollectionTypes(coco);
  }

  /**
   * A base-types checker carries only the two ancestor languages' visitors, so only those two
   * lists are copied.
   */
  public void addChecker(MCBasicTypesCoCoChecker checker){
    java.util.Collection<MCBasicTypesVisitor2> mcBasicTypesVisitorList = checker.getTraverser().getMCBasicTypesVisitorList();
    mcBasicTypesVisitorList.forEach(x->traverser.add4MCBasicTypes(x));
    java.util.Collection<MCBasicsVisitor2> mcBasicsVisitorList = checker.getTraverser().getMCBasicsVisitorList();
    mcBasicsVisitorList.forEach(x->traverser.add4MCBasics(x));
  }

  public void checkAll(ASTMCBasicTypesNode node) {
    node.accept(getTraverser());
  }

  /**
   * Base-types conditions join the same traverser's base-types list, so one checkAll runs them
   * alongside the collection-types conditions.
   */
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
   * A basics checker contributes only its basics visitors.
   */
  public void addChecker(MCBasicsCoCoChecker checker){
    java.util.Collection<MCBasicsVisitor2> mcBasicsVisitorList = checker.getTraverser().getMCBasicsVisitorList();
    mcBasicsVisitorList.forEach(x->traverser.add4MCBasics(x));
  }

  /**
   * Lets a basics node be checked with the combined traverser as well.
   */
  public void checkAll(ASTMCBasicsNode node) {
    node.accept(getTraverser());
  }

  /**
   * The basics node condition registers on the basics list.
   */
  public void addCoCo(MCBasicsASTMCBasicsNodeCoCo coco) {
    traverser.add4MCBasics(coco);
  }

}
