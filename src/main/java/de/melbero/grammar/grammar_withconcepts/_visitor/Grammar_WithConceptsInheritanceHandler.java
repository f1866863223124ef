/*
 * Extends the default Grammar_WithConcepts handler so each node and scope is also reported to the
 * traverser under each of its listed supertypes. Every overriding handle first calls visit for the
 * supertypes from most general to most specific, then delegates to the interface default (visit,
 * traverse, endVisit for the concrete type), then calls endVisit for the same supertypes in
 * reverse. The callbacks therefore nest like brackets around the concrete type's own callbacks.
 * The only state is the traverser field, which setTraverser must fill before any handle method is
 * called.
 */
package de.melbero.grammar.grammar_withconcepts._visitor;

/**
 * Default implementation of Inheritance Handler for Grammar_WithConcepts.
 */
public class Grammar_WithConceptsInheritanceHandler implements Grammar_WithConceptsHandler {

  /**
   * Null until setTraverser is called; every handle method dereferences it through getTraverser,
   * so using the handler unset ends in a NullPointerException.
   */
  private Grammar_WithConceptsTraverser traverser;
  @Override
  public Grammar_WithConceptsTraverser getTraverser() {
    // Overrides the throwing default, which is what makes the interface's default handle and
    // traverse methods usable from this class.
    return traverser;
  }

  /**
   * Overwrites any earlier traverser; later handle calls use the new one.
   */
  public void setTraverser(Grammar_WithConceptsTraverser grammar_WithConceptsTraverser) {
    this.traverser = grammar_WithConceptsTraverser;
  }

  /**
   * Example trace for one concept node: visit(ASTNode), visit(ASTGrammar_WithConceptsNode),
   * visit(ASTMCConceptExt), then the default's visit, traverse and endVisit for ASTMCConcept, then
   * endVisit in the order ASTMCConceptExt, ASTGrammar_WithConceptsNode, ASTNode. Each cast only
   * selects which traverser overload is called; the object passed is the same node.
   */
  @Override
  public void handle(de.melbero.grammar.grammar_withconcepts._ast.ASTMCConcept node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar_withconcepts._ast.ASTGrammar_WithConceptsNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTMCConceptExt) node);
    // The interface default is invoked explicitly via super; calling handle(node) here would
    // re-enter this override and recurse without end.
    Grammar_WithConceptsHandler.super.handle(node);
    // endVisit calls mirror the visit calls above in reverse so that the most specific supertype
    // closes first.
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTMCConceptExt) node);
    getTraverser().endVisit((de.melbero.grammar.grammar_withconcepts._ast.ASTGrammar_WithConceptsNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Same bracketing as the concept case, with ASTActionExt as the innermost supertype around the
   * action's own callbacks.
   */
  @Override
  public void handle(de.melbero.grammar.grammar_withconcepts._ast.ASTAction node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar_withconcepts._ast.ASTGrammar_WithConceptsNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTActionExt) node);
    Grammar_WithConceptsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTActionExt) node);
    getTraverser().endVisit((de.melbero.grammar.grammar_withconcepts._ast.ASTGrammar_WithConceptsNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Same pattern; the innermost supertype reported is ASTExpressionPredicateExt.
   */
  @Override
  public void handle(de.melbero.grammar.grammar_withconcepts._ast.ASTExpressionPredicate node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar_withconcepts._ast.ASTGrammar_WithConceptsNode) node);
    getTraverser().visit((de.melbero.grammar.grammar._ast.ASTExpressionPredicateExt) node);
    Grammar_WithConceptsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.grammar._ast.ASTExpressionPredicateExt) node);
    getTraverser().endVisit((de.melbero.grammar.grammar_withconcepts._ast.ASTGrammar_WithConceptsNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Same pattern; here the innermost supertype comes from the antlr concepts package,
   * ASTJavaCodeExt.
   */
  @Override
  public void handle(de.melbero.grammar.grammar_withconcepts._ast.ASTJavaCode node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar_withconcepts._ast.ASTGrammar_WithConceptsNode) node);
    getTraverser().visit((de.melbero.grammar.concepts.antlr.antlr._ast.ASTJavaCodeExt) node);
    Grammar_WithConceptsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.grammar.concepts.antlr.antlr._ast.ASTJavaCodeExt) node);
    getTraverser().endVisit((de.melbero.grammar.grammar_withconcepts._ast.ASTGrammar_WithConceptsNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Same pattern; the innermost supertype is ASTExtTypeExt from the javaclassexpressions package.
   */
  @Override
  public void handle(de.melbero.grammar.grammar_withconcepts._ast.ASTExtType node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar_withconcepts._ast.ASTGrammar_WithConceptsNode) node);
    getTraverser().visit((de.melbero.expressions.javaclassexpressions._ast.ASTExtTypeExt) node);
    Grammar_WithConceptsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.expressions.javaclassexpressions._ast.ASTExtTypeExt) node);
    getTraverser().endVisit((de.melbero.grammar.grammar_withconcepts._ast.ASTGrammar_WithConceptsNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Same pattern with ASTExtReturnTypeExt as the innermost supertype.
   */
  @Override
  public void handle(de.melbero.grammar.grammar_withconcepts._ast.ASTExtReturnType node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar_withconcepts._ast.ASTGrammar_WithConceptsNode) node);
    getTraverser().visit((de.melbero.expressions.javaclassexpressions._ast.ASTExtReturnTypeExt) node);
    Grammar_WithConceptsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.expressions.javaclassexpressions._ast.ASTExtReturnTypeExt) node);
    getTraverser().endVisit((de.melbero.grammar.grammar_withconcepts._ast.ASTGrammar_WithConceptsNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Same pattern with ASTExtTypeArgumentExt as the innermost supertype.
   */
  @Override
  public void handle(de.melbero.grammar.grammar_withconcepts._ast.ASTExtTypeArgument node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar_withconcepts._ast.ASTGrammar_WithConceptsNode) node);
    getTraverser().visit((de.melbero.expressions.javaclassexpressions._ast.ASTExtTypeArgumentExt) node);
    Grammar_WithConceptsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.expressions.javaclassexpressions._ast.ASTExtTypeArgumentExt) node);
    getTraverser().endVisit((de.melbero.grammar.grammar_withconcepts._ast.ASTGrammar_WithConceptsNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * Same pattern with ASTExtTypeParametersExt; since the default traverse is empty, this node
   * yields only visit and endVisit callbacks.
   */
  @Override
  public void handle(de.melbero.grammar.grammar_withconcepts._ast.ASTExtTypeParameters node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    getTraverser().visit((de.melbero.grammar.grammar_withconcepts._ast.ASTGrammar_WithConceptsNode) node);
    getTraverser().visit((de.melbero.javalight._ast.ASTExtTypeParametersExt) node);
    Grammar_WithConceptsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.javalight._ast.ASTExtTypeParametersExt) node);
    getTraverser().endVisit((de.melbero.grammar.grammar_withconcepts._ast.ASTGrammar_WithConceptsNode) node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * The generic language node has a single supertype here, ASTNode, which wraps the default's
   * visit and endVisit; no traverse runs for it.
   */
  @Override
  public void handle(de.melbero.grammar.grammar_withconcepts._ast.ASTGrammar_WithConceptsNode node) {
    getTraverser().visit((de.melbero.ast.ASTNode) node);
    Grammar_WithConceptsHandler.super.handle(node);
    getTraverser().endVisit((de.melbero.ast.ASTNode) node);
  }

  /**
   * The scope is announced under 23 supertype scope interfaces in this list order, from IScope to
   * IGrammarScope, before the default handle runs; adding or reordering one requires the matching
   * change in the endVisit list.
   */
  @Override
  public void handle(de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope node) {
    getTraverser().visit((de.melbero.symboltable.IScope) node);
    getTraverser().visit((de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope) node);
    getTraverser().visit((de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope) node);
    getTraverser().visit((de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope) node);
    getTraverser().visit((de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope) node);
    getTraverser().visit((de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope) node);
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope) node);
    getTraverser().visit((de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope) node);
    getTraverser().visit((de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope) node);
    getTraverser().visit((de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope) node);
    getTraverser().visit((de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope) node);
    getTraverser().visit((de.melbero.mcbasics._symboltable.IMCBasicsScope) node);
    getTraverser().visit((de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope) node);
    getTraverser().visit((de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope) node);
    getTraverser().visit((de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope) node);
    getTraverser().visit((de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope) node);
    getTraverser().visit((de.melbero.grammar.concepts.antlr.antlr._symboltable.IAntlrScope) node);
    getTraverser().visit((de.melbero.javalight._symboltable.IJavaLightScope) node);
    getTraverser().visit((de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope) node);
    getTraverser().visit((de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope) node);
    getTraverser().visit((de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsScope) node);
    getTraverser().visit((de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope) node);
    getTraverser().visit((de.melbero.grammar.grammar._symboltable.IGrammarScope) node);
    // Runs visit, traverse and endVisit for IGrammar_WithConceptsScope itself, so local symbols
    // are visited inside all 23 supertype brackets.
    Grammar_WithConceptsHandler.super.handle(node);
    // endVisit order is exactly the reverse of the visit list, keeping each supertype's callbacks
    // properly nested around the traversal.
    getTraverser().endVisit((de.melbero.grammar.grammar._symboltable.IGrammarScope) node);
    getTraverser().endVisit((de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope) node);
    getTraverser().endVisit((de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsScope) node);
    getTraverser().endVisit((de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope) node);
    getTraverser().endVisit((de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope) node);
    getTraverser().endVisit((de.melbero.javalight._symboltable.IJavaLightScope) node);
    getTraverser().endVisit((de.melbero.grammar.concepts.antlr.antlr._symboltable.IAntlrScope) node);
    getTraverser().endVisit((de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope) node);
    getTraverser().endVisit((de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope) node);
    getTraverser().endVisit((de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope) node);
    getTraverser().endVisit((de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope) node);
    getTraverser().endVisit((de.melbero.mcbasics._symboltable.IMCBasicsScope) node);
    getTraverser().endVisit((de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope) node);
    getTraverser().endVisit((de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope) node);
    getTraverser().endVisit((de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope) node);
    getTraverser().endVisit((de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope) node);
    getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope) node);
    getTraverser().endVisit((de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope) node);
    getTraverser().endVisit((de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope) node);
    getTraverser().endVisit((de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope) node);
    getTraverser().endVisit((de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope) node);
    getTraverser().endVisit((de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope) node);
    getTraverser().endVisit((de.melbero.symboltable.IScope) node);
  }

  /**
   * Uses the same 23 supertypes as the plain scope, plus IGrammar_WithConceptsScope as the
   * innermost 24th, called directly on the traverser rather than through this class's scope
   * handle, so the 23 are not announced a second time.
   */
  @Override
  public void handle(de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsArtifactScope node) {
    getTraverser().visit((de.melbero.symboltable.IScope) node);
    getTraverser().visit((de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope) node);
    getTraverser().visit((de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope) node);
    getTraverser().visit((de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope) node);
    getTraverser().visit((de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope) node);
    getTraverser().visit((de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope) node);
    getTraverser().visit((de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope) node);
    getTraverser().visit((de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope) node);
    getTraverser().visit((de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope) node);
    getTraverser().visit((de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope) node);
    getTraverser().visit((de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope) node);
    getTraverser().visit((de.melbero.mcbasics._symboltable.IMCBasicsScope) node);
    getTraverser().visit((de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope) node);
    getTraverser().visit((de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope) node);
    getTraverser().visit((de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope) node);
    getTraverser().visit((de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope) node);
    getTraverser().visit((de.melbero.grammar.concepts.antlr.antlr._symboltable.IAntlrScope) node);
    getTraverser().visit((de.melbero.javalight._symboltable.IJavaLightScope) node);
    getTraverser().visit((de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope) node);
    getTraverser().visit((de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope) node);
    getTraverser().visit((de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsScope) node);
    getTraverser().visit((de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope) node);
    getTraverser().visit((de.melbero.grammar.grammar._symboltable.IGrammarScope) node);
    getTraverser().visit((de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope) node);
    // The default calls visit, traverse and endVisit for the artifact scope; its traverse casts to
    // the plain scope, so the same thirteen symbol kinds are walked.
    Grammar_WithConceptsHandler.super.handle(node);
    // Closes the innermost bracket first, then unwinds the remaining 23 in reverse of the visit
    // order down to IScope.
    getTraverser().endVisit((de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope) node);
    getTraverser().endVisit((de.melbero.grammar.grammar._symboltable.IGrammarScope) node);
    getTraverser().endVisit((de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope) node);
    getTraverser().endVisit((de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsScope) node);
    getTraverser().endVisit((de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope) node);
    getTraverser().endVisit((de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope) node);
    getTraverser().endVisit((de.melbero.javalight._symboltable.IJavaLightScope) node);
    getTraverser().endVisit((de.melbero.grammar.concepts.antlr.antlr._symboltable.IAntlrScope) node);
    getTraverser().endVisit((de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope) node);
    getTraverser().endVisit((de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope) node);
    getTraverser().endVisit((de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope) node);
    getTraverser().endVisit((de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope) node);
    getTraverser().endVisit((de.melbero.mcbasics._symboltable.IMCBasicsScope) node);
    getTraverser().endVisit((de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope) node);
    getTraverser().endVisit((de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope) node);
    getTraverser().endVisit((de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope) node);
    getTraverser().endVisit((de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope) node);
    getTraverser().endVisit((de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope) node);
    getTraverser().endVisit((de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope) node);
    getTraverser().endVisit((de.melbero.symbols.oosymbols._symboltable.IOOSymbolsScope) node);
    getTraverser().endVisit((de.melbero.symbols.basicsymbols._symboltable.IBasicSymbolsScope) node);
    getTraverser().endVisit((de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope) node);
    getTraverser().endVisit((de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope) node);
    getTraverser().endVisit((de.melbero.symboltable.IScope) node);
  }


}
