/*
 * Collects context-condition checks for a grammar AST and the literal, type and basics
 * sublanguages it embeds into a single traverser, then runs them by handing that traverser to a
 * node's accept method. Each addCoCo overload registers one check as a visitor under the
 * sublanguage its interface belongs to. Each addChecker overload copies the visitors already
 * registered in another checker's traverser into this one. The traverser field is the only state:
 * checkAll runs only the visitors registered before it is called, and setTraverser swaps out the
 * whole set at once.
 */
package de.melbero.grammar.grammar._cocos;

import de.melbero.grammar.grammar.GrammarMill;
import de.melbero.grammar.grammar._ast.ASTGrammarNode;
import de.melbero.grammar.grammar._visitor.GrammarTraverser;
import de.melbero.literals.mccommonliterals._ast.ASTMCCommonLiteralsNode;
import de.melbero.literals.mccommonliterals._cocos.MCCommonLiteralsASTBasicDoubleLiteralCoCo;
import de.melbero.literals.mccommonliterals._cocos.MCCommonLiteralsASTBasicFloatLiteralCoCo;
import de.melbero.literals.mccommonliterals._cocos.MCCommonLiteralsASTBasicLongLiteralCoCo;
import de.melbero.literals.mccommonliterals._cocos.MCCommonLiteralsASTBooleanLiteralCoCo;
import de.melbero.literals.mccommonliterals._cocos.MCCommonLiteralsASTCharLiteralCoCo;
import de.melbero.literals.mccommonliterals._cocos.MCCommonLiteralsASTMCCommonLiteralsNodeCoCo;
import de.melbero.literals.mccommonliterals._cocos.MCCommonLiteralsASTNatLiteralCoCo;
import de.melbero.literals.mccommonliterals._cocos.MCCommonLiteralsASTNullLiteralCoCo;
import de.melbero.literals.mccommonliterals._cocos.MCCommonLiteralsASTNumericLiteralCoCo;
import de.melbero.literals.mccommonliterals._cocos.MCCommonLiteralsASTSignedBasicDoubleLiteralCoCo;
import de.melbero.literals.mccommonliterals._cocos.MCCommonLiteralsASTSignedBasicFloatLiteralCoCo;
import de.melbero.literals.mccommonliterals._cocos.MCCommonLiteralsASTSignedBasicLongLiteralCoCo;
import de.melbero.literals.mccommonliterals._cocos.MCCommonLiteralsASTSignedLiteralCoCo;
import de.melbero.literals.mccommonliterals._cocos.MCCommonLiteralsASTSignedNatLiteralCoCo;
import de.melbero.literals.mccommonliterals._cocos.MCCommonLiteralsASTSignedNumericLiteralCoCo;
import de.melbero.literals.mccommonliterals._cocos.MCCommonLiteralsASTStringLiteralCoCo;
import de.melbero.literals.mccommonliterals._cocos.MCCommonLiteralsCoCoChecker;
import de.melbero.literals.mcliteralsbasis._ast.ASTMCLiteralsBasisNode;
import de.melbero.literals.mcliteralsbasis._cocos.MCLiteralsBasisASTLiteralCoCo;
import de.melbero.literals.mcliteralsbasis._cocos.MCLiteralsBasisASTMCLiteralsBasisNodeCoCo;
import de.melbero.literals.mcliteralsbasis._cocos.MCLiteralsBasisCoCoChecker;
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
import de.melbero.types.mcsimplegenerictypes._ast.ASTMCSimpleGenericTypesNode;
import de.melbero.types.mcsimplegenerictypes._cocos.MCSimpleGenericTypesASTMCBasicGenericTypeCoCo;
import de.melbero.types.mcsimplegenerictypes._cocos.MCSimpleGenericTypesASTMCCustomTypeArgumentCoCo;
import de.melbero.types.mcsimplegenerictypes._cocos.MCSimpleGenericTypesASTMCSimpleGenericTypesNodeCoCo;
import de.melbero.types.mcsimplegenerictypes._cocos.MCSimpleGenericTypesCoCoChecker;

/**
 * Java picks the addCoCo overload from the static type of the argument at compile time. An object
 * whose class implements two of these check interfaces is therefore ambiguous and needs a cast to
 * select the overload, and thereby the sublanguage, it is registered under.
 */
public class GrammarCoCoChecker {

  /**
   * Holds every check that takes part in a run. Every addCoCo and addChecker call writes into this
   * object, and checkAll hands it to the visited node, so all registration must go through the
   * same instance.
   */
  private GrammarTraverser traverser;

  public GrammarCoCoChecker() {
    // Every later registration lands in whatever traverser GrammarMill returns here, until
    // setTraverser replaces it.
    this.traverser = GrammarMill.inheritanceTraverser();
  }

  /**
   * Returns the live field, not a copy, so visitors added directly to the returned traverser run
   * in this checker's checkAll. Another GrammarCoCoChecker's addChecker reads its visitor lists
   * through this method.
   */
  public GrammarTraverser getTraverser() {
    return traverser;
  }

  /**
   * Checks registered on the previous traverser are not carried over; only the new traverser's
   * visitors run in later checkAll calls. There is no null check, so passing null makes every
   * later addCoCo call throw NullPointerException.
   */
  public void setTraverser(GrammarTraverser traverser) {
    this.traverser = traverser;
  }

  /**
   * Copies the visitor lists of all seven sublanguages: grammar, common literals, simple generic
   * types, basics, literals basis, collection types and basic types. The copy happens once, at
   * call time, so checks added to the other checker afterwards are not seen here. Adding the same
   * checker twice calls each add4 method twice per visitor; whether that runs a check twice
   * depends on the traverser.
   */
  public void addChecker(GrammarCoCoChecker checker) {
    checker.getTraverser().getGrammarVisitorList().forEach(s->traverser.add4Grammar(s));
    checker.getTraverser().getMCCommonLiteralsVisitorList().forEach(s->traverser.add4MCCommonLiterals(s));
    checker.getTraverser().getMCSimpleGenericTypesVisitorList().forEach(s->traverser.add4MCSimpleGenericTypes(s));
    checker.getTraverser().getMCBasicsVisitorList().forEach(s->traverser.add4MCBasics(s));
    checker.getTraverser().getMCLiteralsBasisVisitorList().forEach(s->traverser.add4MCLiteralsBasis(s));
    checker.getTraverser().getMCCollectionTypesVisitorList().forEach(s->traverser.add4MCCollectionTypes(s));
    checker.getTraverser().getMCBasicTypesVisitorList().forEach(s->traverser.add4MCBasicTypes(s));
  }

  /**
   * Goes through getTraverser rather than the field, so a subclass that overrides getTraverser
   * decides which traverser runs. Nothing is returned; any outcome is whatever the registered
   * checks do while the node and its children are visited.
   */
  public void checkAll(ASTGrammarNode node) {
    node.accept(getTraverser());
  }

  /**
   * Every grammar-level overload from here down to the GrammarASTGrammarNodeCoCo one registers
   * through add4Grammar. They differ only in the parameter type, which fixes which node kind the
   * check is written for; the traverser then calls the check when it visits a node of that kind.
   */
  public void addCoCo(GrammarASTMCGrammarCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTGrammarReferenceCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTGrammarOptionCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTFollowOptionCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTAntlrOptionCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTKeywordOptionCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTStartRuleCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTGrammarAnnotationCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTLexProdCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTEnumProdCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTExternalProdCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTInterfaceProdCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTAbstractProdCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTClassProdCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTCardCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTRuleReferenceCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTAltCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTNonTerminalSeparatorCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTBlockCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTOptionCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTOptionValueCoCo coco) {
    traverser.add4Grammar(coco);
  }

  /**
   * Checks for nonterminals, terminals and constants share the grammar visitor list with the
   * production checks above. A check on the same node kind registered twice is added twice, with
   * no deduplication here.
   */
  public void addCoCo(GrammarASTNonTerminalCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTTerminalCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTKeyTerminalCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTTokenTerminalCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTTokenConstantCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTKeyConstantCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTConstantCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTConstantGroupCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTEofCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTSemanticpredicateOrActionCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTConceptCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTSplitRuleCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTKeywordRuleCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTTokenModeCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTASTRuleCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTGrammarMethodCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTMethodParameterCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTAdditionalAttributeCoCo coco) {
    traverser.add4Grammar(coco);
  }

  /**
   * The lexer-side overloads, from LexAlt down to LexOption, go into the same grammar list as the
   * parser-side ones. There is no separate lexer traverser, so one checkAll on a grammar root
   * reaches both kinds of node.
   */
  public void addCoCo(GrammarASTLexAltCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTLexBlockCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTLexCharRangeCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTLexCharCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTLexAnyCharCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTLexStringCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTLexActionOrPredicateCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTLexNonTerminalCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTLexSimpleIterationCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTLexOptionCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTSymbolDefinitionCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTSymbolRuleCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTScopeRuleCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTProdCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTParserProdCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTRuleComponentCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTITerminalCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTLexComponentCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTActionExtCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTExpressionPredicateExtCoCo coco) {
    traverser.add4Grammar(coco);
  }

  public void addCoCo(GrammarASTMCConceptExtCoCo coco) {
    traverser.add4Grammar(coco);
  }

  /**
   * Registered the same way as the specific node checks, through add4Grammar. Which nodes it is
   * invoked for is settled by the traverser and the visitor interface, not by this class.
   */
  public void addCoCo(GrammarASTGrammarNodeCoCo coco) {
    traverser.add4Grammar(coco);
  }

  /**
   * Reads only three lists: common literals, basics and literals basis. These are the lists this
   * method takes from that checker's traverser. Grammar and type visitors are never read from it,
   * so a literals checker can add only literal and basics checks here.
   */
  public void addChecker(MCCommonLiteralsCoCoChecker checker) {
    checker.getTraverser().getMCCommonLiteralsVisitorList().forEach(s->traverser.add4MCCommonLiterals(s));
    checker.getTraverser().getMCBasicsVisitorList().forEach(s->traverser.add4MCBasics(s));
    checker.getTraverser().getMCLiteralsBasisVisitorList().forEach(s->traverser.add4MCLiteralsBasis(s));
  }

  /**
   * Runs the same combined traverser as the grammar-root overload. Starting at a literal node
   * means only checks whose visit methods match nodes in that subtree get a chance to run.
   */
  public void checkAll(ASTMCCommonLiteralsNode node) {
    node.accept(getTraverser());
  }

  /**
   * The common-literals overloads register through add4MCCommonLiterals. Among them are signed and
   * unsigned variants of the natural, long, float and double literals. Each is a separate
   * interface, so a check written for one variant is not run on the other unless it is registered
   * for both.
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

  public void addCoCo(MCCommonLiteralsASTMCCommonLiteralsNodeCoCo coco) {
    traverser.add4MCCommonLiterals(coco);
  }

  /**
   * Copies four lists: simple generic types, collection types, basic types and basics. The literal
   * lists are not read from that checker, so its traverser's literal visitors, if any, are not
   * transferred.
   */
  public void addChecker(MCSimpleGenericTypesCoCoChecker checker) {
    checker.getTraverser().getMCSimpleGenericTypesVisitorList().forEach(s->traverser.add4MCSimpleGenericTypes(s));
    checker.getTraverser().getMCCollectionTypesVisitorList().forEach(s->traverser.add4MCCollectionTypes(s));
    checker.getTraverser().getMCBasicTypesVisitorList().forEach(s->traverser.add4MCBasicTypes(s));
    checker.getTraverser().getMCBasicsVisitorList().forEach(s->traverser.add4MCBasics(s));
  }

  /**
   * Entry point for a generic-type subtree, for example when type checks are run on a type node on
   * its own rather than on the whole grammar.
   */
  public void checkAll(ASTMCSimpleGenericTypesNode node) {
    node.accept(getTraverser());
  }

  /**
   * The simple-generic-types overloads use add4MCSimpleGenericTypes. A check for the
   * collection-type forms such as list or map must instead go through the collection-types
   * overloads further down, which use a different list.
   */
  public void addCoCo(MCSimpleGenericTypesASTMCBasicGenericTypeCoCo coco) {
    traverser.add4MCSimpleGenericTypes(coco);
  }

  public void addCoCo(MCSimpleGenericTypesASTMCCustomTypeArgumentCoCo coco) {
    traverser.add4MCSimpleGenericTypes(coco);
  }

  public void addCoCo(MCSimpleGenericTypesASTMCSimpleGenericTypesNodeCoCo coco) {
    traverser.add4MCSimpleGenericTypes(coco);
  }

  /**
   * Only the basics list exists on the source checker's side here, so exactly one list is copied.
   */
  public void addChecker(MCBasicsCoCoChecker checker) {
    checker.getTraverser().getMCBasicsVisitorList().forEach(s->traverser.add4MCBasics(s));
  }

  public void checkAll(ASTMCBasicsNode node) {
    node.accept(getTraverser());
  }

  /**
   * Basics has a single, node-level check interface. This overload is therefore the only way to
   * register a basics check one at a time.
   */
  public void addCoCo(MCBasicsASTMCBasicsNodeCoCo coco) {
    traverser.add4MCBasics(coco);
  }

  /**
   * Copies the literals-basis list alone; common-literal visitors of that checker, if any, are not
   * transferred by this overload.
   */
  public void addChecker(MCLiteralsBasisCoCoChecker checker) {
    checker.getTraverser().getMCLiteralsBasisVisitorList().forEach(s->traverser.add4MCLiteralsBasis(s));
  }

  public void checkAll(ASTMCLiteralsBasisNode node) {
    node.accept(getTraverser());
  }

  /**
   * Both literals-basis overloads register through add4MCLiteralsBasis. They differ only in
   * whether the check targets the literal node kind or the general node interface.
   */
  public void addCoCo(MCLiteralsBasisASTLiteralCoCo coco) {
    traverser.add4MCLiteralsBasis(coco);
  }

  public void addCoCo(MCLiteralsBasisASTMCLiteralsBasisNodeCoCo coco) {
    traverser.add4MCLiteralsBasis(coco);
  }

  /**
   * Copies three lists: collection types, basic types and basics. This is one fewer than the
   * simple-generic-types overload above, because the generic list is not read.
   */
  public void addChecker(MCCollectionTypesCoCoChecker checker) {
    checker.getTraverser().getMCCollectionTypesVisitorList().forEach(s->traverser.add4MCCollectionTypes(s));
    checker.getTraverser().getMCBasicTypesVisitorList().forEach(s->traverser.add4MCBasicTypes(s));
    checker.getTraverser().getMCBasicsVisitorList().forEach(s->traverser.add4MCBasics(s));
  }

  public void checkAll(ASTMCCollectionTypesNode node) {
    node.accept(getTraverser());
  }

  /**
   * The collection-types overloads all use add4MCCollectionTypes. This covers list, optional, map
   * and set types and the type-argument forms. A check for a map type is called only when the
   * traversal reaches a map-type node.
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
   * Copies two lists, basic types and basics. This is the smallest type-side transfer; no
   * collection or generic visitors are read from that checker.
   */
  public void addChecker(MCBasicTypesCoCoChecker checker) {
    checker.getTraverser().getMCBasicTypesVisitorList().forEach(s->traverser.add4MCBasicTypes(s));
    checker.getTraverser().getMCBasicsVisitorList().forEach(s->traverser.add4MCBasics(s));
  }

  /**
   * Entry point when only a basic-type subtree, such as a qualified name or import statement node,
   * needs checking.
   */
  public void checkAll(ASTMCBasicTypesNode node) {
    node.accept(getTraverser());
  }

  /**
   * The basic-types overloads register through add4MCBasicTypes. This covers qualified names,
   * package and import declarations, primitive, qualified, return, void and object types, and the
   * node-level interface. All of them share one visitor list on the traverser.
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

}
