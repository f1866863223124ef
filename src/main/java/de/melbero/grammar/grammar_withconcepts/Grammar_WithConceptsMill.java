/*
 * Hands out builders, traversers and scopes for the grammar language with concepts through static
 * methods, each of which delegates to a mill instance. Every product has its own static slot: the
 * first call fills it from getMill(), and later calls go to that same instance's protected
 * factory. A subclass passed to initMe() therefore takes over every product at once. init() also
 * points 22 super-language mills at adapters, and reset() empties every slot here and resets those
 * same mills. Among this class's own factories, only the global scope is cached; builders,
 * traversers and the other scopes are created anew on each call.
 */
package de.melbero.grammar.grammar_withconcepts;

import de.melbero.expressions.assignmentexpressions.AssignmentExpressionsMill;
import de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsInheritanceHandler;
import de.melbero.expressions.bitexpressions.BitExpressionsMill;
import de.melbero.expressions.bitexpressions._visitor.BitExpressionsInheritanceHandler;
import de.melbero.expressions.commonexpressions.CommonExpressionsMill;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsInheritanceHandler;
import de.melbero.expressions.expressionsbasis.ExpressionsBasisMill;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisInheritanceHandler;
import de.melbero.expressions.javaclassexpressions.JavaClassExpressionsMill;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsInheritanceHandler;
import de.melbero.grammar.concepts.antlr.antlr.AntlrMill;
import de.melbero.grammar.concepts.antlr.antlr._visitor.AntlrInheritanceHandler;
import de.melbero.grammar.grammar.GrammarMill;
import de.melbero.grammar.grammar._visitor.GrammarInheritanceHandler;
import de.melbero.grammar.grammar_withconcepts._ast.ASTActionBuilder;
import de.melbero.grammar.grammar_withconcepts._ast.ASTExpressionPredicateBuilder;
import de.melbero.grammar.grammar_withconcepts._ast.ASTExtReturnTypeBuilder;
import de.melbero.grammar.grammar_withconcepts._ast.ASTExtTypeArgumentBuilder;
import de.melbero.grammar.grammar_withconcepts._ast.ASTExtTypeBuilder;
import de.melbero.grammar.grammar_withconcepts._ast.ASTExtTypeParametersBuilder;
import de.melbero.grammar.grammar_withconcepts._ast.ASTJavaCodeBuilder;
import de.melbero.grammar.grammar_withconcepts._ast.ASTMCConceptBuilder;
import de.melbero.grammar.grammar_withconcepts._auxiliary.AntlrMillForGrammar_WithConcepts;
import de.melbero.grammar.grammar_withconcepts._auxiliary.AssignmentExpressionsMillForGrammar_WithConcepts;
import de.melbero.grammar.grammar_withconcepts._auxiliary.BasicSymbolsMillForGrammar_WithConcepts;
import de.melbero.grammar.grammar_withconcepts._auxiliary.BitExpressionsMillForGrammar_WithConcepts;
import de.melbero.grammar.grammar_withconcepts._auxiliary.CommonExpressionsMillForGrammar_WithConcepts;
import de.melbero.grammar.grammar_withconcepts._auxiliary.ExpressionsBasisMillForGrammar_WithConcepts;
import de.melbero.grammar.grammar_withconcepts._auxiliary.GrammarMillForGrammar_WithConcepts;
import de.melbero.grammar.grammar_withconcepts._auxiliary.JavaClassExpressionsMillForGrammar_WithConcepts;
import de.melbero.grammar.grammar_withconcepts._auxiliary.JavaLightMillForGrammar_WithConcepts;
import de.melbero.grammar.grammar_withconcepts._auxiliary.MCArrayStatementsMillForGrammar_WithConcepts;
import de.melbero.grammar.grammar_withconcepts._auxiliary.MCBasicTypesMillForGrammar_WithConcepts;
import de.melbero.grammar.grammar_withconcepts._auxiliary.MCBasicsMillForGrammar_WithConcepts;
import de.melbero.grammar.grammar_withconcepts._auxiliary.MCCollectionTypesMillForGrammar_WithConcepts;
import de.melbero.grammar.grammar_withconcepts._auxiliary.MCCommonLiteralsMillForGrammar_WithConcepts;
import de.melbero.grammar.grammar_withconcepts._auxiliary.MCCommonStatementsMillForGrammar_WithConcepts;
import de.melbero.grammar.grammar_withconcepts._auxiliary.MCExceptionStatementsMillForGrammar_WithConcepts;
import de.melbero.grammar.grammar_withconcepts._auxiliary.MCLiteralsBasisMillForGrammar_WithConcepts;
import de.melbero.grammar.grammar_withconcepts._auxiliary.MCReturnStatementsMillForGrammar_WithConcepts;
import de.melbero.grammar.grammar_withconcepts._auxiliary.MCSimpleGenericTypesMillForGrammar_WithConcepts;
import de.melbero.grammar.grammar_withconcepts._auxiliary.MCStatementsBasisMillForGrammar_WithConcepts;
import de.melbero.grammar.grammar_withconcepts._auxiliary.MCVarDeclarationStatementsMillForGrammar_WithConcepts;
import de.melbero.grammar.grammar_withconcepts._auxiliary.OOSymbolsMillForGrammar_WithConcepts;
import de.melbero.grammar.grammar_withconcepts._symboltable.Grammar_WithConceptsArtifactScope;
import de.melbero.grammar.grammar_withconcepts._symboltable.Grammar_WithConceptsGlobalScope;
import de.melbero.grammar.grammar_withconcepts._symboltable.Grammar_WithConceptsScope;
import de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsArtifactScope;
import de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsGlobalScope;
import de.melbero.grammar.grammar_withconcepts._symboltable.IGrammar_WithConceptsScope;
import de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsInheritanceHandler;
import de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverser;
import de.melbero.grammar.grammar_withconcepts._visitor.Grammar_WithConceptsTraverserImplementation;
import de.melbero.javalight.JavaLightMill;
import de.melbero.javalight._visitor.JavaLightInheritanceHandler;
import de.melbero.literals.mccommonliterals.MCCommonLiteralsMill;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsInheritanceHandler;
import de.melbero.literals.mcliteralsbasis.MCLiteralsBasisMill;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisInheritanceHandler;
import de.melbero.mcbasics.MCBasicsMill;
import de.melbero.mcbasics._visitor.MCBasicsInheritanceHandler;
import de.melbero.statements.mcarraystatements.MCArrayStatementsMill;
import de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsInheritanceHandler;
import de.melbero.statements.mccommonstatements.MCCommonStatementsMill;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsInheritanceHandler;
import de.melbero.statements.mcexceptionstatements.MCExceptionStatementsMill;
import de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsInheritanceHandler;
import de.melbero.statements.mcreturnstatements.MCReturnStatementsMill;
import de.melbero.statements.mcreturnstatements._visitor.MCReturnStatementsInheritanceHandler;
import de.melbero.statements.mcstatementsbasis.MCStatementsBasisMill;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisInheritanceHandler;
import de.melbero.statements.mcvardeclarationstatements.MCVarDeclarationStatementsMill;
import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsInheritanceHandler;
import de.melbero.symbols.basicsymbols.BasicSymbolsMill;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsInheritanceHandler;
import de.melbero.symbols.oosymbols.OOSymbolsMill;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsInheritanceHandler;
import de.melbero.types.mcbasictypes.MCBasicTypesMill;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesInheritanceHandler;
import de.melbero.types.mccollectiontypes.MCCollectionTypesMill;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesInheritanceHandler;
import de.melbero.types.mcsimplegenerictypes.MCSimpleGenericTypesMill;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesInheritanceHandler;

/**
 * Static factory for the AST builders, traversers and symbol-table objects of the grammar language
 * with concepts. A subclass installed with initMe() can change what any factory returns by
 * overriding the matching protected method.
 */
public class Grammar_WithConceptsMill {

  /**
   * Shared default mill, created lazily by getMill(). init() replaces only this field. A product
   * slot below that is already filled keeps the mill it captured, so initMe() or reset() is needed
   * to rebind every product.
   */
  protected static Grammar_WithConceptsMill mill;

  // mills for all productions
  protected static Grammar_WithConceptsMill millASTMCConceptBuilder;
  /**
   * Each slot starts null and is filled only by the first call to its own factory; calling
   * actionBuilder() fills millASTActionBuilder and leaves millASTJavaCodeBuilder null until
   * javaCodeBuilder() runs.
   */
  protected static Grammar_WithConceptsMill millASTActionBuilder;
  protected static Grammar_WithConceptsMill millASTExpressionPredicateBuilder;
  protected static Grammar_WithConceptsMill millASTJavaCodeBuilder;
  protected static Grammar_WithConceptsMill millASTExtTypeBuilder;
  protected static Grammar_WithConceptsMill millASTExtReturnTypeBuilder;
  protected static Grammar_WithConceptsMill millASTExtTypeArgumentBuilder;
  protected static Grammar_WithConceptsMill millASTExtTypeParametersBuilder;

  // mills for visitors and the symbol table
  protected static Grammar_WithConceptsMill millGrammar_WithConceptsTraverserImplementation;
  /**
   * Slots fill independently, so a call to init() between first uses splits them: traverser(),
   * then init(), then inheritanceTraverser() serves the two products from two different mills.
   */
  protected static Grammar_WithConceptsMill millGrammar_WithConceptsInheritanceHandler;
  protected static Grammar_WithConceptsMill millGrammar_WithConceptsScope;
  protected static Grammar_WithConceptsMill millGrammar_WithConceptsArtifactScope;
  protected static Grammar_WithConceptsMill millGrammar_WithConceptsGlobalScope;

  /**
   * Held per mill instance: replacing the mill through initMe() or reset() also means a new global
   * scope on the next globalScope() call.
   */
  protected IGrammar_WithConceptsGlobalScope grammar_WithConceptsGlobalScope;

  /**
   * The constructor is protected, so only subclasses and this package create mills; a subclass
   * instance is what initMe() takes.
   */
  protected Grammar_WithConceptsMill() {
  }

  /**
   * Lazily creates the default mill, so static factory methods work without an explicit init().
   */
  protected static Grammar_WithConceptsMill getMill() {
    // The first call that finds mill null creates it, and every later call returns that instance
    // until init(), initMe() or reset() changes the field.
    if (mill == null) {
      mill = new Grammar_WithConceptsMill();
    }
    return mill;
  }

  /**
   * Replaces the shared mill and installs adapter mills into the super-language mills, so that
   * scopes and traversers requested there are produced by this language.
   */
  public static void init() {
    mill = new Grammar_WithConceptsMill();
    // Each super-language mill receives its own new adapter instance; reset() and
    // _inheritanceTraverser() list the same 22 super languages in the same order.
    GrammarMill.initMe(new GrammarMillForGrammar_WithConcepts());
    MCCommonStatementsMill.initMe(new MCCommonStatementsMillForGrammar_WithConcepts());
    MCReturnStatementsMill.initMe(new MCReturnStatementsMillForGrammar_WithConcepts());
    MCExceptionStatementsMill.initMe(new MCExceptionStatementsMillForGrammar_WithConcepts());
    JavaClassExpressionsMill.initMe(new JavaClassExpressionsMillForGrammar_WithConcepts());
    JavaLightMill.initMe(new JavaLightMillForGrammar_WithConcepts());
    AntlrMill.initMe(new AntlrMillForGrammar_WithConcepts());
    CommonExpressionsMill.initMe(new CommonExpressionsMillForGrammar_WithConcepts());
    BitExpressionsMill.initMe(new BitExpressionsMillForGrammar_WithConcepts());
    MCCommonLiteralsMill.initMe(new MCCommonLiteralsMillForGrammar_WithConcepts());
    MCSimpleGenericTypesMill.initMe(new MCSimpleGenericTypesMillForGrammar_WithConcepts());
    MCBasicsMill.initMe(new MCBasicsMillForGrammar_WithConcepts());
    MCLiteralsBasisMill.initMe(new MCLiteralsBasisMillForGrammar_WithConcepts());
    MCCollectionTypesMill.initMe(new MCCollectionTypesMillForGrammar_WithConcepts());
    MCBasicTypesMill.initMe(new MCBasicTypesMillForGrammar_WithConcepts());
    MCVarDeclarationStatementsMill.initMe(new MCVarDeclarationStatementsMillForGrammar_WithConcepts());
    MCStatementsBasisMill.initMe(new MCStatementsBasisMillForGrammar_WithConcepts());
    ExpressionsBasisMill.initMe(new ExpressionsBasisMillForGrammar_WithConcepts());
    OOSymbolsMill.initMe(new OOSymbolsMillForGrammar_WithConcepts());
    BasicSymbolsMill.initMe(new BasicSymbolsMillForGrammar_WithConcepts());
    AssignmentExpressionsMill.initMe(new AssignmentExpressionsMillForGrammar_WithConcepts());
    MCArrayStatementsMill.initMe(new MCArrayStatementsMillForGrammar_WithConcepts());
  }

  public static ASTMCConceptBuilder mCConceptBuilder() {
    // Same steps in every static factory: fill the slot from getMill() if it is empty, then call
    // the protected method on that instance. Only the protected method can be overridden; a static
    // method in a subclass only hides this one.
    if (millASTMCConceptBuilder == null) {
      millASTMCConceptBuilder = getMill();
    }
    return millASTMCConceptBuilder._mCConceptBuilder();
  }

  protected ASTMCConceptBuilder _mCConceptBuilder() {
    // Returns a new builder on each call; no builder is cached or shared.
    return new ASTMCConceptBuilder();
  }

  public static ASTActionBuilder actionBuilder() {
    if (millASTActionBuilder == null) {
      millASTActionBuilder = getMill();
    }
    return millASTActionBuilder._actionBuilder();
  }

  protected ASTActionBuilder _actionBuilder() {
    return new ASTActionBuilder();
  }

  public static ASTExpressionPredicateBuilder expressionPredicateBuilder() {
    if (millASTExpressionPredicateBuilder == null) {
      millASTExpressionPredicateBuilder = getMill();
    }
    return millASTExpressionPredicateBuilder._expressionPredicateBuilder();
  }

  protected ASTExpressionPredicateBuilder _expressionPredicateBuilder() {
    return new ASTExpressionPredicateBuilder();
  }

  public static ASTJavaCodeBuilder javaCodeBuilder() {
    if (millASTJavaCodeBuilder == null) {
      millASTJavaCodeBuilder = getMill();
    }
    // Example: after initMe(sub), where sub overrides only _javaCodeBuilder, this returns sub's
    // builder, while actionBuilder() still runs the inherited _actionBuilder and returns a plain
    // ASTActionBuilder.
    return millASTJavaCodeBuilder._javaCodeBuilder();
  }

  protected ASTJavaCodeBuilder _javaCodeBuilder() {
    return new ASTJavaCodeBuilder();
  }

  public static ASTExtTypeBuilder extTypeBuilder() {
    if (millASTExtTypeBuilder == null) {
      millASTExtTypeBuilder = getMill();
    }
    return millASTExtTypeBuilder._extTypeBuilder();
  }

  protected ASTExtTypeBuilder _extTypeBuilder() {
    return new ASTExtTypeBuilder();
  }

  public static ASTExtReturnTypeBuilder extReturnTypeBuilder() {
    if (millASTExtReturnTypeBuilder == null) {
      millASTExtReturnTypeBuilder = getMill();
    }
    return millASTExtReturnTypeBuilder._extReturnTypeBuilder();
  }

  protected ASTExtReturnTypeBuilder _extReturnTypeBuilder() {
    return new ASTExtReturnTypeBuilder();
  }

  public static ASTExtTypeArgumentBuilder extTypeArgumentBuilder() {
    if (millASTExtTypeArgumentBuilder == null) {
      millASTExtTypeArgumentBuilder = getMill();
    }
    return millASTExtTypeArgumentBuilder._extTypeArgumentBuilder();
  }

  protected ASTExtTypeArgumentBuilder _extTypeArgumentBuilder() {
    return new ASTExtTypeArgumentBuilder();
  }

  public static ASTExtTypeParametersBuilder extTypeParametersBuilder() {
    if (millASTExtTypeParametersBuilder == null) {
      millASTExtTypeParametersBuilder = getMill();
    }
    return millASTExtTypeParametersBuilder._extTypeParametersBuilder();
  }

  protected ASTExtTypeParametersBuilder _extTypeParametersBuilder() {
    return new ASTExtTypeParametersBuilder();
  }

  /**
   * Each call returns a new traverser, so visitors added to one do not appear in another.
   */
  public static Grammar_WithConceptsTraverser traverser() {
    if (millGrammar_WithConceptsTraverserImplementation == null) {
      millGrammar_WithConceptsTraverserImplementation = getMill();
    }
    // traverser() and inheritanceTraverser() both build
    // Grammar_WithConceptsTraverserImplementation objects, but through separate protected methods,
    // so a subclass mill can change one without the other.
    return millGrammar_WithConceptsTraverserImplementation._traverser();
  }

  protected Grammar_WithConceptsTraverser _traverser() {
    // Sets no visitors and no handlers; compare _inheritanceTraverser(), which fills 23 handler
    // slots.
    return new Grammar_WithConceptsTraverserImplementation();
  }

  public static Grammar_WithConceptsTraverser inheritanceTraverser() {
    if (millGrammar_WithConceptsInheritanceHandler == null) {
      millGrammar_WithConceptsInheritanceHandler = getMill();
    }
    return millGrammar_WithConceptsInheritanceHandler._inheritanceTraverser();
  }

  /**
   * Sets an inheritance handler for this language and for each super language; traverser()
   * returns the same implementation type with none of these handlers set.
   */
  protected Grammar_WithConceptsTraverser _inheritanceTraverser() {
    // Each call creates a new traverser and 23 new handler objects, so no two traversers returned
    // by this method share a handler.
    Grammar_WithConceptsTraverserImplementation traverser = new Grammar_WithConceptsTraverserImplementation();
    traverser.setGrammar_WithConceptsHandler(new Grammar_WithConceptsInheritanceHandler());
    traverser.setGrammarHandler(new GrammarInheritanceHandler());
    traverser.setMCCommonStatementsHandler(new MCCommonStatementsInheritanceHandler());
    traverser.setMCReturnStatementsHandler(new MCReturnStatementsInheritanceHandler());
    traverser.setMCExceptionStatementsHandler(new MCExceptionStatementsInheritanceHandler());
    traverser.setJavaClassExpressionsHandler(new JavaClassExpressionsInheritanceHandler());
    traverser.setJavaLightHandler(new JavaLightInheritanceHandler());
    traverser.setAntlrHandler(new AntlrInheritanceHandler());
    traverser.setCommonExpressionsHandler(new CommonExpressionsInheritanceHandler());
    traverser.setBitExpressionsHandler(new BitExpressionsInheritanceHandler());
    traverser.setMCCommonLiteralsHandler(new MCCommonLiteralsInheritanceHandler());
    traverser.setMCSimpleGenericTypesHandler(new MCSimpleGenericTypesInheritanceHandler());
    traverser.setMCBasicsHandler(new MCBasicsInheritanceHandler());
    traverser.setMCLiteralsBasisHandler(new MCLiteralsBasisInheritanceHandler());
    traverser.setMCCollectionTypesHandler(new MCCollectionTypesInheritanceHandler());
    traverser.setMCBasicTypesHandler(new MCBasicTypesInheritanceHandler());
    traverser.setMCVarDeclarationStatementsHandler(new MCVarDeclarationStatementsInheritanceHandler());
    traverser.setMCStatementsBasisHandler(new MCStatementsBasisInheritanceHandler());
    traverser.setExpressionsBasisHandler(new ExpressionsBasisInheritanceHandler());
    traverser.setOOSymbolsHandler(new OOSymbolsInheritanceHandler());
    traverser.setBasicSymbolsHandler(new BasicSymbolsInheritanceHandler());
    traverser.setAssignmentExpressionsHandler(new AssignmentExpressionsInheritanceHandler());
    traverser.setMCArrayStatementsHandler(new MCArrayStatementsInheritanceHandler());
    return traverser;
  }

  public static IGrammar_WithConceptsScope scope() {
    if (millGrammar_WithConceptsScope == null) {
      millGrammar_WithConceptsScope = getMill();
    }
    return millGrammar_WithConceptsScope._scope();
  }

  protected IGrammar_WithConceptsScope _scope() {
    // A new scope on each call, unlike globalScope(); the same holds for artifactScope().
    return new Grammar_WithConceptsScope();
  }

  public static IGrammar_WithConceptsArtifactScope artifactScope() {
    if (millGrammar_WithConceptsArtifactScope == null) {
      millGrammar_WithConceptsArtifactScope = getMill();
    }
    return millGrammar_WithConceptsArtifactScope._artifactScope();
  }

  protected IGrammar_WithConceptsArtifactScope _artifactScope() {
    return new Grammar_WithConceptsArtifactScope();
  }

  public static IGrammar_WithConceptsGlobalScope globalScope() {
    // Example: globalScope(), then init(), then globalScope() again returns the same scope,
    // because this slot still holds the first mill and that mill's cached field. Only initMe() or
    // reset() changes which scope comes back.
    if (millGrammar_WithConceptsGlobalScope == null) {
      millGrammar_WithConceptsGlobalScope = getMill();
    }
    return millGrammar_WithConceptsGlobalScope._globalScope();
  }

  /**
   * The global scope is created once per mill instance and returned on every later call.
   */
  protected IGrammar_WithConceptsGlobalScope _globalScope() {
    // Because creation is lazy, a mill that never serves globalScope() never creates a global
    // scope.
    if (grammar_WithConceptsGlobalScope == null) {
      grammar_WithConceptsGlobalScope = new Grammar_WithConceptsGlobalScope();
    }
    return grammar_WithConceptsGlobalScope;
  }

  public static void initMe(Grammar_WithConceptsMill a) {
    // A null argument leaves every slot null, so the next factory call falls back to a fresh
    // default mill, as after reset(), but the super-language mills are not reset.
    mill = a;
    // Every slot gets the same instance, so slots that earlier calls had filled are rebound as
    // well, unlike with init().
    millASTMCConceptBuilder = a;
    millASTActionBuilder = a;
    millASTExpressionPredicateBuilder = a;
    millASTJavaCodeBuilder = a;
    millASTExtTypeBuilder = a;
    millASTExtReturnTypeBuilder = a;
    millASTExtTypeArgumentBuilder = a;
    millASTExtTypeParametersBuilder = a;
    millGrammar_WithConceptsTraverserImplementation = a;
    millGrammar_WithConceptsInheritanceHandler = a;
    millGrammar_WithConceptsScope = a;
    millGrammar_WithConceptsArtifactScope = a;
    millGrammar_WithConceptsGlobalScope = a;
  }

  /**
   * After this the next factory call creates a fresh default mill, and with it a fresh global
   * scope. The super-language mills are reset too, which drops the adapters installed by init().
   */
  public static void reset() {
    // Clearing mill and the global-scope slot drops this class's references to the old global
    // scope; callers that kept that object still hold it.
    mill = null;
    millASTMCConceptBuilder = null;
    millASTActionBuilder = null;
    millASTExpressionPredicateBuilder = null;
    millASTJavaCodeBuilder = null;
    millASTExtTypeBuilder = null;
    millASTExtReturnTypeBuilder = null;
    millASTExtTypeArgumentBuilder = null;
    millASTExtTypeParametersBuilder = null;
    millGrammar_WithConceptsTraverserImplementation = null;
    millGrammar_WithConceptsInheritanceHandler = null;
    millGrammar_WithConceptsScope = null;
    millGrammar_WithConceptsArtifactScope = null;
    millGrammar_WithConceptsGlobalScope = null;
    // reset() does not call init(), so the super-language mills keep producing their own defaults
    // until init() is called again.
    GrammarMill.reset();
    MCCommonStatementsMill.reset();
    MCReturnStatementsMill.reset();
    MCExceptionStatementsMill.reset();
    JavaClassExpressionsMill.reset();
    JavaLightMill.reset();
    AntlrMill.reset();
    CommonExpressionsMill.reset();
    BitExpressionsMill.reset();
    MCCommonLiteralsMill.reset();
    MCSimpleGenericTypesMill.reset();
    MCBasicsMill.reset();
    MCLiteralsBasisMill.reset();
    MCCollectionTypesMill.reset();
    MCBasicTypesMill.reset();
    MCVarDeclarationStatementsMill.reset();
    MCStatementsBasisMill.reset();
    ExpressionsBasisMill.reset();
    OOSymbolsMill.reset();
    BasicSymbolsMill.reset();
    AssignmentExpressionsMill.reset();
    MCArrayStatementsMill.reset();
  }

}
