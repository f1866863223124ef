/*
 * Walks syntax trees and symbol-table scopes of a grammar language that embeds concepts, actions,
 * predicates and Java code, by combining the traversers of the many sublanguages it reaches. Each
 * node kind follows one pattern. handle either passes the node to a registered handler or calls
 * visit, traverse and endVisit in that order. traverse either passes to the handler or sends each
 * child back through accept(this). Visitors are reached only through the list getters and handlers
 * only through the optional getters, which here return an empty list and Optional.empty, so an
 * implementing class must override the registration and getter pairs before any visitor or handler
 * is called. Scopes are walked by visiting their local symbols kind by kind.
 */
package de.melbero.grammar.grammar_withconcepts._visitor;

import de.melbero.expressions.bitexpressions._visitor.BitExpressionsHandler;
import de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser;
import de.melbero.expressions.bitexpressions._visitor.BitExpressionsVisitor2;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsHandler;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsVisitor2;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisHandler;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisVisitor2;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsHandler;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsVisitor2;
import de.melbero.grammar.concepts.antlr.antlr._visitor.AntlrHandler;
import de.melbero.grammar.concepts.antlr.antlr._visitor.AntlrTraverser;
import de.melbero.grammar.concepts.antlr.antlr._visitor.AntlrVisitor2;
import de.melbero.grammar.grammar._symboltable.AdditionalAttributeSymbol;
import de.melbero.grammar.grammar._symboltable.MCGrammarSymbol;
import de.melbero.grammar.grammar._symboltable.ProdSymbol;
import de.melbero.grammar.grammar._symboltable.RuleComponentSymbol;
import de.melbero.grammar.grammar._visitor.GrammarHandler;
import de.melbero.grammar.grammar._visitor.GrammarTraverser;
import de.melbero.grammar.grammar._visitor.GrammarVisitor2;
import de.melbero.grammar.grammar_withconcepts._ast.ASTAction;
import de.melbero.grammar.grammar_withconcepts._ast.ASTExpressionPredicate;
import de.melbero.grammar.grammar_withconcepts._ast.ASTExtReturnType;
import de.melbero.grammar.grammar_withconcepts._ast.ASTExtType;
import de.melbero.grammar.grammar_withconcepts._ast.ASTExtTypeArgument;
import de.melbero.grammar.grammar_withconcepts._ast.ASTExtTypeParameters;
import de.melbero.grammar.grammar_withconcepts._ast.ASTGrammar_WithConceptsNode;
import de.melbero.grammar.grammar_withconcepts._ast.ASTJavaCode;
import de.melbero.grammar.grammar_withconcepts._ast.ASTMCConcept;
import de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsArtifactScope;
import de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope;
import de.melbero.javalight._ast.ASTClassBodyDeclaration;
import de.melbero.javalight._symboltable.JavaMethodSymbol;
import de.melbero.javalight._visitor.JavaLightHandler;
import de.melbero.javalight._visitor.JavaLightTraverser;
import de.melbero.javalight._visitor.JavaLightVisitor2;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsHandler;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsVisitor2;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisHandler;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisVisitor2;
import de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsHandler;
import de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsVisitor2;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsHandler;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsVisitor2;
import de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsHandler;
import de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser;
import de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsVisitor2;
import de.melbero.statements.mcreturnstatements._visitor.MCReturnStatementsHandler;
import de.melbero.statements.mcreturnstatements._visitor.MCReturnStatementsTraverser;
import de.melbero.statements.mcreturnstatements._visitor.MCReturnStatementsVisitor2;
import de.melbero.statements.mcstatementsbasis._ast.ASTMCBlockStatement;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisHandler;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisVisitor2;
import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsHandler;
import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsVisitor2;
import de.melbero.symbols.basicsymbols._symboltable.DiagramSymbol;
import de.melbero.symbols.basicsymbols._symboltable.FunctionSymbol;
import de.melbero.symbols.basicsymbols._symboltable.TypeSymbol;
import de.melbero.symbols.basicsymbols._symboltable.TypeVarSymbol;
import de.melbero.symbols.basicsymbols._symboltable.VariableSymbol;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsHandler;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsVisitor2;
import de.melbero.symbols.oosymbols._symboltable.FieldSymbol;
import de.melbero.symbols.oosymbols._symboltable.MethodSymbol;
import de.melbero.symbols.oosymbols._symboltable.OOTypeSymbol;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsHandler;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsVisitor2;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesHandler;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesVisitor2;
import de.melbero.types.mccollectiontypes._ast.ASTMCTypeArgument;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesHandler;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesVisitor2;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesHandler;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesVisitor2;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * The interface redeclares the registration and handler accessors for every sublanguage it
 * reaches, including ones absent from its extends list such as the basic symbols and literals, so
 * a single body answers whichever parent traverser a call comes through.
 */
public interface Grammar_WithConceptsTraverser extends GrammarTraverser, MCCommonStatementsTraverser, MCReturnStatementsTraverser, MCExceptionStatementsTraverser, JavaClassExpressionsTraverser, JavaLightTraverser, AntlrTraverser, CommonExpressionsTraverser, BitExpressionsTraverser {

    /**
     * The default body ignores the given visitor, and the matching list getter below never sees
     * it, so unless both are overridden, every visit and endVisit for this language's nodes
     * reaches no visitor at all.
     */
    default void add4Grammar_WithConcepts(Grammar_WithConceptsVisitor2 visitor){

    }
    /**
     * A new empty list is built on each call, so anything a caller adds to the returned list is
     * gone by the next call; the visit and endVisit methods below iterate this list and therefore
     * do nothing under the defaults.
     */
    default List<Grammar_WithConceptsVisitor2> getGrammar_WithConceptsVisitorList() {
        return new ArrayList<>();
    }

    /**
     * Same pair as for the concept language: the registration is ignored and the getter below
     * returns a fresh empty list, so Grammar visitors take effect only after both are overridden
     * by an implementation that stores them.
     */
    @Override
    default void add4Grammar(GrammarVisitor2 visitor){

    }
    /**
     * Since a new list comes back on every call, two calls never share state; only an override
     * that returns its stored list lets visitors added through add4Grammar be the ones iterated.
     */
    @Override
    default List<GrammarVisitor2> getGrammarVisitorList() {
        return new ArrayList<>();
    }

    @Override
    default void add4MCCommonStatements(MCCommonStatementsVisitor2 visitor){

    }
    @Override
    default List<MCCommonStatementsVisitor2> getMCCommonStatementsVisitorList() {
        return new ArrayList<>();
    }

    @Override
    default void add4MCReturnStatements(MCReturnStatementsVisitor2 visitor){

    }
    @Override
    default List<MCReturnStatementsVisitor2> getMCReturnStatementsVisitorList() {
        return new ArrayList<>();
    }

    @Override
    default void add4MCExceptionStatements(MCExceptionStatementsVisitor2 visitor){

    }
    @Override
    default List<MCExceptionStatementsVisitor2> getMCExceptionStatementsVisitorList() {
        return new ArrayList<>();
    }

    @Override
    default void add4JavaClassExpressions(JavaClassExpressionsVisitor2 visitor){

    }
    @Override
    default List<JavaClassExpressionsVisitor2> getJavaClassExpressionsVisitorList() {
        return new ArrayList<>();
    }

    @Override
    default void add4JavaLight(JavaLightVisitor2 visitor){

    }
    @Override
    default List<JavaLightVisitor2> getJavaLightVisitorList() {
        return new ArrayList<>();
    }

    /**
     * With this default, Antlr visitors passed in are never kept, so the concept children walked
     * below reach none of them.
     */
    @Override
    default void add4Antlr(AntlrVisitor2 visitor){

    }
    @Override
    default List<AntlrVisitor2> getAntlrVisitorList() {
        return new ArrayList<>();
    }

    @Override
    default void add4CommonExpressions(CommonExpressionsVisitor2 visitor){

    }
    @Override
    default List<CommonExpressionsVisitor2> getCommonExpressionsVisitorList() {
        return new ArrayList<>();
    }

    @Override
    default void add4BitExpressions(BitExpressionsVisitor2 visitor){

    }
    @Override
    default List<BitExpressionsVisitor2> getBitExpressionsVisitorList() {
        return new ArrayList<>();
    }

    @Override
    default void add4MCCommonLiterals(MCCommonLiteralsVisitor2 visitor){

    }
    @Override
    default List<MCCommonLiteralsVisitor2> getMCCommonLiteralsVisitorList() {
        return new ArrayList<>();
    }

    @Override
    default void add4MCSimpleGenericTypes(MCSimpleGenericTypesVisitor2 visitor){

    }
    @Override
    default List<MCSimpleGenericTypesVisitor2> getMCSimpleGenericTypesVisitorList() {
        return new ArrayList<>();
    }

    /**
     * MCBasics is named here by its full package path, as AssignmentExpressions is further down,
     * because neither visitor type is among the imports; the behaviour is the same no-op pattern.
     */
    @Override
    default void add4MCBasics(de.melbero.mcbasics._visitor.MCBasicsVisitor2 visitor){

    }
    @Override
    default List<de.melbero.mcbasics._visitor.MCBasicsVisitor2> getMCBasicsVisitorList() {
        return new ArrayList<>();
    }

    @Override
    default void add4MCLiteralsBasis(MCLiteralsBasisVisitor2 visitor){

    }
    @Override
    default List<MCLiteralsBasisVisitor2> getMCLiteralsBasisVisitorList() {
        return new ArrayList<>();
    }

    @Override
    default void add4MCCollectionTypes(MCCollectionTypesVisitor2 visitor){

    }
    @Override
    default List<MCCollectionTypesVisitor2> getMCCollectionTypesVisitorList() {
        return new ArrayList<>();
    }

    @Override
    default void add4MCBasicTypes(MCBasicTypesVisitor2 visitor){

    }
    @Override
    default List<MCBasicTypesVisitor2> getMCBasicTypesVisitorList() {
        return new ArrayList<>();
    }

    @Override
    default void add4MCVarDeclarationStatements(MCVarDeclarationStatementsVisitor2 visitor){

    }
    @Override
    default List<MCVarDeclarationStatementsVisitor2> getMCVarDeclarationStatementsVisitorList() {
        return new ArrayList<>();
    }

    @Override
    default void add4MCStatementsBasis(MCStatementsBasisVisitor2 visitor){

    }
    @Override
    default List<MCStatementsBasisVisitor2> getMCStatementsBasisVisitorList() {
        return new ArrayList<>();
    }

    @Override
    default void add4ExpressionsBasis(ExpressionsBasisVisitor2 visitor){

    }
    @Override
    default List<ExpressionsBasisVisitor2> getExpressionsBasisVisitorList() {
        return new ArrayList<>();
    }

    @Override
    default void add4OOSymbols(OOSymbolsVisitor2 visitor){

    }
    @Override
    default List<OOSymbolsVisitor2> getOOSymbolsVisitorList() {
        return new ArrayList<>();
    }

    @Override
    default void add4BasicSymbols(BasicSymbolsVisitor2 visitor){

    }
    @Override
    default List<BasicSymbolsVisitor2> getBasicSymbolsVisitorList() {
        return new ArrayList<>();
    }

    @Override
    default void add4AssignmentExpressions(de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsVisitor2 visitor){

    }
    @Override
    default List<de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsVisitor2> getAssignmentExpressionsVisitorList() {
        return new ArrayList<>();
    }

    /**
     * The array statements pair closes the visitor accessors; like every pair above it keeps
     * nothing and hands back an empty list.
     */
    @Override
    default void add4MCArrayStatements(MCArrayStatementsVisitor2 visitor){

    }
    @Override
    default List<MCArrayStatementsVisitor2> getMCArrayStatementsVisitorList() {
        return new ArrayList<>();
    }

    /**
     * Setting a handler has no effect by default, and the getter below answers empty, so every
     * handle and traverse method in this interface takes its built-in branch until both are
     * overridden.
     */
    default void setGrammar_WithConceptsHandler(Grammar_WithConceptsHandler handler){

    }
    /**
     * Optional.empty here is what selects the else branch of each handle method and lets each
     * traverse method fall through to its child walk.
     */
    default Optional<Grammar_WithConceptsHandler> getGrammar_WithConceptsHandler() {
        return Optional.empty();
    }

    /**
     * The parent handler pairs follow the same pattern; the node and scope methods in this
     * interface consult only getGrammar_WithConceptsHandler, never these.
     */
    @Override
    default void setGrammarHandler(GrammarHandler handler){

    }
    @Override
    default Optional<GrammarHandler> getGrammarHandler() {
        return Optional.empty();
    }

    @Override
    default void setMCCommonStatementsHandler(MCCommonStatementsHandler handler){

    }
    @Override
    default Optional<MCCommonStatementsHandler> getMCCommonStatementsHandler() {
        return Optional.empty();
    }

    @Override
    default void setMCReturnStatementsHandler(MCReturnStatementsHandler handler){

    }
    @Override
    default Optional<MCReturnStatementsHandler> getMCReturnStatementsHandler() {
        return Optional.empty();
    }

    @Override
    default void setMCExceptionStatementsHandler(MCExceptionStatementsHandler handler){

    }
    @Override
    default Optional<MCExceptionStatementsHandler> getMCExceptionStatementsHandler() {
        return Optional.empty();
    }

    @Override
    default void setJavaClassExpressionsHandler(JavaClassExpressionsHandler handler){

    }
    @Override
    default Optional<JavaClassExpressionsHandler> getJavaClassExpressionsHandler() {
        return Optional.empty();
    }

    @Override
    default void setJavaLightHandler(JavaLightHandler handler){

    }
    @Override
    default Optional<JavaLightHandler> getJavaLightHandler() {
        return Optional.empty();
    }

    @Override
    default void setAntlrHandler(AntlrHandler handler){

    }
    @Override
    default Optional<AntlrHandler> getAntlrHandler() {
        return Optional.empty();
    }

    @Override
    default void setCommonExpressionsHandler(CommonExpressionsHandler handler){

    }
    @Override
    default Optional<CommonExpressionsHandler> getCommonExpressionsHandler() {
        return Optional.empty();
    }

    @Override
    default void setBitExpressionsHandler(BitExpressionsHandler handler){

    }
    @Override
    default Optional<BitExpressionsHandler> getBitExpressionsHandler() {
        return Optional.empty();
    }

    @Override
    default void setMCCommonLiteralsHandler(MCCommonLiteralsHandler handler){

    }
    @Override
    default Optional<MCCommonLiteralsHandler> getMCCommonLiteralsHandler() {
        return Optional.empty();
    }

    @Override
    default void setMCSimpleGenericTypesHandler(MCSimpleGenericTypesHandler handler){

    }
    @Override
    default Optional<MCSimpleGenericTypesHandler> getMCSimpleGenericTypesHandler() {
        return Optional.empty();
    }

    /**
     * The MCBasics handler also uses its full package path, since it is not imported either.
     */
    @Override
    default void setMCBasicsHandler(de.melbero.mcbasics._visitor.MCBasicsHandler handler){

    }
    @Override
    default Optional<de.melbero.mcbasics._visitor.MCBasicsHandler> getMCBasicsHandler() {
        return Optional.empty();
    }

    @Override
    default void setMCLiteralsBasisHandler(MCLiteralsBasisHandler handler){

    }
    @Override
    default Optional<MCLiteralsBasisHandler> getMCLiteralsBasisHandler() {
        return Optional.empty();
    }

    @Override
    default void setMCCollectionTypesHandler(MCCollectionTypesHandler handler){

    }
    @Override
    default Optional<MCCollectionTypesHandler> getMCCollectionTypesHandler() {
        return Optional.empty();
    }

    @Override
    default void setMCBasicTypesHandler(MCBasicTypesHandler handler){

    }
    @Override
    default Optional<MCBasicTypesHandler> getMCBasicTypesHandler() {
        return Optional.empty();
    }

    @Override
    default void setMCVarDeclarationStatementsHandler(MCVarDeclarationStatementsHandler handler){

    }
    @Override
    default Optional<MCVarDeclarationStatementsHandler> getMCVarDeclarationStatementsHandler() {
        return Optional.empty();
    }

    @Override
    default void setMCStatementsBasisHandler(MCStatementsBasisHandler handler){

    }
    @Override
    default Optional<MCStatementsBasisHandler> getMCStatementsBasisHandler() {
        return Optional.empty();
    }

    @Override
    default void setExpressionsBasisHandler(ExpressionsBasisHandler handler){

    }
    @Override
    default Optional<ExpressionsBasisHandler> getExpressionsBasisHandler() {
        return Optional.empty();
    }

    @Override
    default void setOOSymbolsHandler(OOSymbolsHandler handler){

    }
    @Override
    default Optional<OOSymbolsHandler> getOOSymbolsHandler() {
        return Optional.empty();
    }

    @Override
    default void setBasicSymbolsHandler(BasicSymbolsHandler handler){

    }
    @Override
    default Optional<BasicSymbolsHandler> getBasicSymbolsHandler() {
        return Optional.empty();
    }

    @Override
    default void setAssignmentExpressionsHandler(de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsHandler handler){

    }
    @Override
    default Optional<de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsHandler> getAssignmentExpressionsHandler() {
        return Optional.empty();
    }

    /**
     * Last handler pair; like the others it keeps nothing and answers empty.
     */
    @Override
    default void setMCArrayStatementsHandler(MCArrayStatementsHandler handler){

    }
    @Override
    default Optional<MCArrayStatementsHandler> getMCArrayStatementsHandler() {
        return Optional.empty();
    }


    /**
     * Calls each registered visitor in list order; with an empty list, as under the defaults,
     * nothing happens, and no children are walked from here.
     */
    default public void visit(ASTMCConcept node) {
        getGrammar_WithConceptsVisitorList().forEach(v -> v.visit(node));
    }

    /**
     * When reached from handle this runs after the node's children, again in the list's order.
     */
    default public void endVisit(ASTMCConcept node) {
        getGrammar_WithConceptsVisitorList().forEach(v -> v.endVisit(node));
    }

    /**
     * A present handler takes the whole node: visit, traverse and endVisit are then skipped, so
     * the handler decides whether children are walked at all. Otherwise visitors see the node
     * first, its children next and the node again last.
     */
    default public void handle(ASTMCConcept node) {
      // The getter is called once for the test and again for the value, so an override must return
      // the same answer both times; a present-then-empty answer would make get() throw
      // NoSuchElementException.
      if(getGrammar_WithConceptsHandler().isPresent()) {
          getGrammar_WithConceptsHandler().get().handle(node);
      } else {
          visit(node);
          traverse(node);
          endVisit(node);
      }
    }

    /**
     * traverse checks the handler too, because it can be called directly and not only from handle.
     */
    default public void traverse(ASTMCConcept node){
      if(getGrammar_WithConceptsHandler().isPresent()){
          getGrammar_WithConceptsHandler().get().traverse(node);
          // Returning here keeps the child walk below from running a second time after the handler
          // has already traversed the node.
          return;
      }

      // The concept child is walked only when present; accept(this) passes this same traverser to
      // the child, so its walk uses the same visitor lists and handler getters.
      if (node.getConceptAntlr() != null) {
        node.getConceptAntlr().accept(this);
      }
    }


    default public void visit(ASTAction node) {
        getGrammar_WithConceptsVisitorList().forEach(v -> v.visit(node));
    }

    default public void endVisit(ASTAction node) {
        getGrammar_WithConceptsVisitorList().forEach(v -> v.endVisit(node));
    }

    default public void handle(ASTAction node) {
      if(getGrammar_WithConceptsHandler().isPresent()) {
          getGrammar_WithConceptsHandler().get().handle(node);
      } else {
          visit(node);
          traverse(node);
          endVisit(node);
      }
    }

    default public void traverse(ASTAction node){
      if(getGrammar_WithConceptsHandler().isPresent()){
          getGrammar_WithConceptsHandler().get().traverse(node);
          return;
      }

      // Block statements are walked in list order, each one's whole subtree before the next; an
      // empty list leaves visit and endVisit with no child calls between them.
      for (ASTMCBlockStatement element : node.getMCBlockStatementList()) {
        element.accept(this);
      }
    }


    default public void visit(ASTExpressionPredicate node) {
        getGrammar_WithConceptsVisitorList().forEach(v -> v.visit(node));
    }

    default public void endVisit(ASTExpressionPredicate node) {
        getGrammar_WithConceptsVisitorList().forEach(v -> v.endVisit(node));
    }

    default public void handle(ASTExpressionPredicate node) {
      if(getGrammar_WithConceptsHandler().isPresent()) {
          getGrammar_WithConceptsHandler().get().handle(node);
      } else {
          visit(node);
          traverse(node);
          endVisit(node);
      }
    }

    default public void traverse(ASTExpressionPredicate node){
      if(getGrammar_WithConceptsHandler().isPresent()){
          getGrammar_WithConceptsHandler().get().traverse(node);
          return;
      }

      // The predicate has one expression child, walked only if non-null; through it the expression
      // sublanguages are reached by this same traverser.
      if (node.getExpression() != null) {
        node.getExpression().accept(this);
      }
    }


    default public void visit(ASTJavaCode node) {
        getGrammar_WithConceptsVisitorList().forEach(v -> v.visit(node));
    }

    default public void endVisit(ASTJavaCode node) {
        getGrammar_WithConceptsVisitorList().forEach(v -> v.endVisit(node));
    }

    default public void handle(ASTJavaCode node) {
      if(getGrammar_WithConceptsHandler().isPresent()) {
          getGrammar_WithConceptsHandler().get().handle(node);
      } else {
          visit(node);
          traverse(node);
          endVisit(node);
      }
    }

    default public void traverse(ASTJavaCode node){
      if(getGrammar_WithConceptsHandler().isPresent()){
          getGrammar_WithConceptsHandler().get().traverse(node);
          return;
      }

      // Each class body declaration of the embedded Java code is sent through accept(this) in
      // order, so Java member nodes are reached by the same traverser.
      for (ASTClassBodyDeclaration element : node.getClassBodyDeclarationList()) {
        element.accept(this);
      }
    }


    default public void visit(ASTExtType node) {
        getGrammar_WithConceptsVisitorList().forEach(v -> v.visit(node));
    }

    default public void endVisit(ASTExtType node) {
        getGrammar_WithConceptsVisitorList().forEach(v -> v.endVisit(node));
    }

    default public void handle(ASTExtType node) {
      if(getGrammar_WithConceptsHandler().isPresent()) {
          getGrammar_WithConceptsHandler().get().handle(node);
      } else {
          visit(node);
          traverse(node);
          endVisit(node);
      }
    }

    default public void traverse(ASTExtType node){
      if(getGrammar_WithConceptsHandler().isPresent()){
          getGrammar_WithConceptsHandler().get().traverse(node);
          return;
      }

      // Only the wrapped type node is a child here; a null type means the node has nothing to
      // walk.
      if (node.getMCType() != null) {
        node.getMCType().accept(this);
      }
    }


    default public void visit(ASTExtReturnType node) {
        getGrammar_WithConceptsVisitorList().forEach(v -> v.visit(node));
    }

    default public void endVisit(ASTExtReturnType node) {
        getGrammar_WithConceptsVisitorList().forEach(v -> v.endVisit(node));
    }

    default public void handle(ASTExtReturnType node) {
      if(getGrammar_WithConceptsHandler().isPresent()) {
          getGrammar_WithConceptsHandler().get().handle(node);
      } else {
          visit(node);
          traverse(node);
          endVisit(node);
      }
    }

    default public void traverse(ASTExtReturnType node){
      if(getGrammar_WithConceptsHandler().isPresent()){
          getGrammar_WithConceptsHandler().get().traverse(node);
          return;
      }

      // Same single-child walk for the wrapped return type, skipped when it is null.
      if (node.getMCReturnType() != null) {
        node.getMCReturnType().accept(this);
      }
    }


    default public void visit(ASTExtTypeArgument node) {
        getGrammar_WithConceptsVisitorList().forEach(v -> v.visit(node));
    }

    default public void endVisit(ASTExtTypeArgument node) {
        getGrammar_WithConceptsVisitorList().forEach(v -> v.endVisit(node));
    }

    default public void handle(ASTExtTypeArgument node) {
      if(getGrammar_WithConceptsHandler().isPresent()) {
          getGrammar_WithConceptsHandler().get().handle(node);
      } else {
          visit(node);
          traverse(node);
          endVisit(node);
      }
    }

    default public void traverse(ASTExtTypeArgument node){
      if(getGrammar_WithConceptsHandler().isPresent()){
          getGrammar_WithConceptsHandler().get().traverse(node);
          return;
      }

      // Type arguments are walked in order; with two arguments, the first argument's whole subtree
      // finishes before the second begins.
      for (ASTMCTypeArgument element : node.getMCTypeArgumentList()) {
        element.accept(this);
      }
    }


    default public void visit(ASTExtTypeParameters node) {
        getGrammar_WithConceptsVisitorList().forEach(v -> v.visit(node));
    }

    default public void endVisit(ASTExtTypeParameters node) {
        getGrammar_WithConceptsVisitorList().forEach(v -> v.endVisit(node));
    }

    default public void handle(ASTExtTypeParameters node) {
      if(getGrammar_WithConceptsHandler().isPresent()) {
          getGrammar_WithConceptsHandler().get().handle(node);
      } else {
          visit(node);
          traverse(node);
          endVisit(node);
      }
    }

    /**
     * Apart from the handler branch no children are walked for type parameters, so by default
     * handle on this node only calls visit and endVisit with nothing between them.
     */
    default public void traverse(ASTExtTypeParameters node){
      if(getGrammar_WithConceptsHandler().isPresent()){
          getGrammar_WithConceptsHandler().get().traverse(node);
          return;
      }

    }


    default public void visit(ASTGrammar_WithConceptsNode node) {
        getGrammar_WithConceptsVisitorList().forEach(v -> v.visit(node));
    }

    default public void endVisit(ASTGrammar_WithConceptsNode node) {
        getGrammar_WithConceptsVisitorList().forEach(v -> v.endVisit(node));
    }

    /**
     * For the language's common node type handle has no traverse step, so reaching a node through
     * this overload walks none of its children and visitors see visit and endVisit back to back.
     */
    default public void handle(ASTGrammar_WithConceptsNode node) {
      if(getGrammar_WithConceptsHandler().isPresent()) {
          getGrammar_WithConceptsHandler().get().handle(node);
      } else {
          visit(node);
          endVisit(node);
      }
    }


    /**
     * Scopes reuse the same visitor list as nodes, so one registered visitor receives both.
     */
    default public void visit(IGrammar_WithConceptsScope node) {
        getGrammar_WithConceptsVisitorList().forEach(v -> v.visit(node));
    }

    default public void endVisit(IGrammar_WithConceptsScope node) {
        getGrammar_WithConceptsVisitorList().forEach(v -> v.endVisit(node));
    }

    /**
     * As for nodes, a present handler replaces the whole scope walk, including the symbol loops in
     * traverse.
     */
    default public void handle(IGrammar_WithConceptsScope node) {
      if(getGrammar_WithConceptsHandler().isPresent()) {
          getGrammar_WithConceptsHandler().get().handle(node);
      } else {
          visit(node);
          traverse(node);
          endVisit(node);
      }
    }

    /**
     * Local symbols are walked grouped by kind in the fixed order below, not in the order they
     * were added: for a scope holding one FieldSymbol added first and one ProdSymbol added later,
     * the ProdSymbol is visited first since its loop comes earlier. This method itself loops only
     * over local symbols and does not step into sub-scopes.
     */
    default public void traverse(IGrammar_WithConceptsScope node) {
      if(getGrammar_WithConceptsHandler().isPresent()) {
          getGrammar_WithConceptsHandler().get().traverse(node);
          return;
      }

      // Each loop hands this traverser to the symbol through accept(this); an empty collection
      // simply skips its loop.
      for (TypeSymbol s : node.getLocalTypeSymbols()) {
        s.accept(this);
      }
      for (ProdSymbol s : node.getLocalProdSymbols()) {
        s.accept(this);
      }
      for (MCGrammarSymbol s : node.getLocalMCGrammarSymbols()) {
        s.accept(this);
      }
      for (MethodSymbol s : node.getLocalMethodSymbols()) {
        s.accept(this);
      }
      for (JavaMethodSymbol s : node.getLocalJavaMethodSymbols()) {
        s.accept(this);
      }
      for (OOTypeSymbol s : node.getLocalOOTypeSymbols()) {
        s.accept(this);
      }
      for (FunctionSymbol s : node.getLocalFunctionSymbols()) {
        s.accept(this);
      }
      for (VariableSymbol s : node.getLocalVariableSymbols()) {
        s.accept(this);
      }
      for (DiagramSymbol s : node.getLocalDiagramSymbols()) {
        s.accept(this);
      }
      for (TypeVarSymbol s : node.getLocalTypeVarSymbols()) {
        s.accept(this);
      }
      for (AdditionalAttributeSymbol s : node.getLocalAdditionalAttributeSymbols()) {
        s.accept(this);
      }
      for (RuleComponentSymbol s : node.getLocalRuleComponentSymbols()) {
        s.accept(this);
      }
      // Field symbols come last, after rule component symbols.
      for (FieldSymbol s : node.getLocalFieldSymbols()) {
        s.accept(this);
      }
    }


    default public void visit(IGrammar_WithConceptsArtifactScope node) {
        getGrammar_WithConceptsVisitorList().forEach(v -> v.visit(node));
    }

    default public void endVisit(IGrammar_WithConceptsArtifactScope node) {
        getGrammar_WithConceptsVisitorList().forEach(v -> v.endVisit(node));
    }

    /**
     * The artifact scope gets its own visit and endVisit calls, so visitors receive it through the
     * artifact overload, while its contents are walked as for any scope.
     */
    default public void handle(IGrammar_WithConceptsArtifactScope node) {
      if(getGrammar_WithConceptsHandler().isPresent()) {
          getGrammar_WithConceptsHandler().get().handle(node);
      } else {
          visit(node);
          traverse(node);
          endVisit(node);
      }
    }

    /**
     * The cast makes the compiler pick the scope overload above; without it, overload resolution
     * would choose this same method for the same static type and recurse until the stack
     * overflows. The handler check then happens inside that overload.
     */
    default public void traverse(IGrammar_WithConceptsArtifactScope node) {
      traverse((IGrammar_WithConceptsScope) node);
    }

}
