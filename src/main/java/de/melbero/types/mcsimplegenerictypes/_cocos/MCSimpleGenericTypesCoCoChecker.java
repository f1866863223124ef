/*
 * Gathers context-condition checks for this language and its three super-languages into one
 * traverser, then runs that traverser over an AST. Each addCoCo overload picks, through its
 * parameter type, which per-language visitor list receives the check. Each addChecker overload
 * copies the visitor lists of another checker's traverser into this one. Checks must be registered
 * before checkAll is called, because checkAll only hands the traverser to the node.
 */
package de.melbero.types.mcsimplegenerictypes._cocos;

import de.melbero.mcbasics._ast.ASTMCBasicsNode;
import de.melbero.mcbasics._cocos.MCBasicsASTMCBasicsNodeCoCo;
import de.melbero.mcbasics._cocos.MCBasicsCoCoChecker;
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
import de.melbero.types.mccollectiontypes._ast.ASTMCCollectionTypesNode;
import de.melbero.types.mccollectiontypes._cocos.MCCollectionTypesASTMCBasicTypeArgumentCoCo;
import de.melbero.types.mccollectiontypes._cocos.MCCollectionTypesASTMCCollectionTypesNodeCoCo;
import de.melbero.types.mccollectiontypes._cocos.MCCollectionTypesASTMCGenericTypeCoCo;
import de.melbero.types.mccollectiontypes._cocos.MCCollectionTypesASTMCListTypeCoCo;
import de.melbero.types.mccollectiontypes._cocos.MCCollectionTypesASTMCMapTypeCoCo;
import de.melbero.types.mccollectiontypes._cocos.MCCollectionTypesASTMCOptionalTypeCoCo;
import de.melbero.types.mccollectiontypes._cocos.MCCollectionTypesASTMCPrimitiveTypeArgumentCoCo;
import de.melbero.types.mccollectiontypes._cocos.MCCollectionTypesASTMCSetTypeCoCo;
import de.melbero.types.mccollectiontypes._cocos.MCCollectionTypesASTMCTypeArgumentCoCo;
import de.melbero.types.mccollectiontypes._cocos.MCCollectionTypesCoCoChecker;
import de.melbero.types.mcsimplegenerictypes.MCSimpleGenericTypesMill;
import de.melbero.types.mcsimplegenerictypes._ast.ASTMCSimpleGenericTypesNode;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser;

/**
 * Collects the CoCos of MCSimpleGenericTypes and of its inherited grammars
 * and checks them on an AST
 */

public class MCSimpleGenericTypesCoCoChecker {

	/**
	 * All registered checks live only in this traverser, so it is the single state shared by every
	 * add and check method.
	 */
	private MCSimpleGenericTypesTraverser traverser;

	public MCSimpleGenericTypesCoCoChecker()  {
		// Starts from the mill's inheritance traverser, to which the checks are then added one by
		// one.
		this.traverser = MCSimpleGenericTypesMill.inheritanceTraverser();
	}

	public MCSimpleGenericTypesTraverser getTraverser() {
		return traverser;
	}

	/**
	 * Replacing the traverser drops every check registered so far. Later addCoCo and addChecker
	 * calls go to the new one.
	 */
	public void setTraverser(MCSimpleGenericTypesTraverser traverser) {
		this.traverser = traverser;
	}

	// ------------------------------------------------------------------ addChecker

	/**
	 * adds a whole CoCoChecker to this checker
	 */
	public void addChecker(MCSimpleGenericTypesCoCoChecker checker){
	  // Copies all four lists from a checker of the same language. The visitor objects are passed
	  // on, not duplicated, and the source checker's lists are only read.
	  checker.getTraverser().getMCSimpleGenericTypesVisitorList().forEach(s -> traverser.add4MCSimpleGenericTypes(s));
	  checker.getTraverser().getMCCollectionTypesVisitorList().forEach(s -> traverser.add4MCCollectionTypes(s));
	  checker.getTraverser().getMCBasicTypesVisitorList().forEach(s -> traverser.add4MCBasicTypes(s));
	  checker.getTraverser().getMCBasicsVisitorList().forEach(s -> traverser.add4MCBasics(s));
	}

	// ------------------------------------------------------------------ checkAll

	/**
	 * starts the CoCos for the top node
	 */
	public void checkAll(ASTMCSimpleGenericTypesNode node) {
		// The node picks the visit path through its accept overload for this language's traverser.
		node.accept(getTraverser());
	}

	// ------------------------------------------------------------------ add4MCSimpleGenericTypes of MCSimpleGenericTypes

	public void addCoCo(MCSimpleGenericTypesASTMCBasicGenericTypeCoCo coco) {
		// The overload is chosen at compile time from the check's interface type, which decides
		// the list it joins.
		traverser.add4MCSimpleGenericTypes(coco);
	}

  public void addCoCo(MCSimpleGenericTypesASTMCCustomTypeArgumentCoCo coco) {
		traverser.add4MCSimpleGenericTypes(coco);
	}

  public void addCoCo(MCSimpleGenericTypesASTMCSimpleGenericTypesNodeCoCo coco) {
		traverser.add4MCSimpleGenericTypes(coco);
	}

	// ------------------------------------------------------------------ addChecker

	/**
	 * adds a whole CoCoChecker to this checker
	 */
	public void addChecker(MCCollectionTypesCoCoChecker checker){
	  // A collection-types checker has no list for this language, so only its three lists are
	  // copied.
	  checker.getTraverser().getMCCollectionTypesVisitorList().forEach(s -> traverser.add4MCCollectionTypes(s));
	  checker.getTraverser().getMCBasicTypesVisitorList().forEach(s -> traverser.add4MCBasicTypes(s));
	  checker.getTraverser().getMCBasicsVisitorList().forEach(s -> traverser.add4MCBasics(s));
	}

	// ------------------------------------------------------------------ checkAll

	/**
	 * starts the CoCos for the top node
	 */
	public void checkAll(ASTMCCollectionTypesNode node) {
		// The traverser is passed on as this language's traverser. A sub-language node such as
		// ASTMCCustomTypeArgument still reaches its own handler, because its super-language accept
		// overloads forward after an instanceof test.
		node.accept(getTraverser());
	}

	// ------------------------------------------------------------------ add4MCCollectionTypes of MCSimpleGenericTypes

	public void addCoCo(MCCollectionTypesASTMCListTypeCoCo coco) {
		// Collection-types checks go into the collection-types list, so they run on matching nodes
		// wherever this traverser walks.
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

	// ------------------------------------------------------------------ addChecker

	/**
	 * adds a whole CoCoChecker to this checker
	 */
	public void addChecker(MCBasicTypesCoCoChecker checker){
	  // A basic-types checker carries only the basic-types and basics lists.
	  checker.getTraverser().getMCBasicTypesVisitorList().forEach(s -> traverser.add4MCBasicTypes(s));
	  checker.getTraverser().getMCBasicsVisitorList().forEach(s -> traverser.add4MCBasics(s));
	}

	// ------------------------------------------------------------------ checkAll

	/**
	 * starts the CoCos for the top node
	 */
	public void checkAll(ASTMCBasicTypesNode node) {
		// Starts the same traverser from a basic-types node, so checks of every registered
		// language can fire on nodes it reaches.
		node.accept(getTraverser());
	}

	// ------------------------------------------------------------------ add4MCBasicTypes of MCSimpleGenericTypes

	public void addCoCo(MCBasicTypesASTMCQualifiedNameCoCo coco) {
		// Basic-types checks all go into the basic-types list, whatever node kind they target.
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

	// ------------------------------------------------------------------ addChecker

	/**
	 * adds a whole CoCoChecker to this checker
	 */
	public void addChecker(MCBasicsCoCoChecker checker){
	  // A basics checker contributes only its single basics list.
	  checker.getTraverser().getMCBasicsVisitorList().forEach(s -> traverser.add4MCBasics(s));
	}

	// ------------------------------------------------------------------ checkAll

	/**
	 * starts the CoCos for the top node
	 */
	public void checkAll(ASTMCBasicsNode node) {
		// Entry point for an AST whose top node belongs to the basics language.
		node.accept(getTraverser());
	}

	// ------------------------------------------------------------------ add4MCBasics of MCSimpleGenericTypes

	public void addCoCo(MCBasicsASTMCBasicsNodeCoCo coco) {
		// The one basics-level check type is registered in the basics list of the shared
		// traverser.
		traverser.add4MCBasics(coco);
	}

}
