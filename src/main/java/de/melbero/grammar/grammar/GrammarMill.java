/*
 * Hands out every builder, traverser, scope and scope genitor of the Grammar language through
 * static factories that forward to overridable instance hooks. Each factory keeps its own static
 * binding. The binding is filled from the shared mill on the factory's first call and kept until
 * initMe or reset overwrites all bindings at once. init replaces only the shared mill, so it
 * reaches only factories not yet used. The global scope is cached on the bound instance, so it
 * changes whenever its factory's binding does. init and reset also adapt or clear the mills of six
 * extended languages; initMe leaves those alone.
 */
package de.melbero.grammar.grammar;

import de.melbero.grammar.grammar._ast.ASTASTRuleBuilder;
import de.melbero.grammar.grammar._ast.ASTAbstractProdBuilder;
import de.melbero.grammar.grammar._ast.ASTAdditionalAttributeBuilder;
import de.melbero.grammar.grammar._ast.ASTAltBuilder;
import de.melbero.grammar.grammar._ast.ASTAntlrOptionBuilder;
import de.melbero.grammar.grammar._ast.ASTBlockBuilder;
import de.melbero.grammar.grammar._ast.ASTCardBuilder;
import de.melbero.grammar.grammar._ast.ASTClassProdBuilder;
import de.melbero.grammar.grammar._ast.ASTConceptBuilder;
import de.melbero.grammar.grammar._ast.ASTConstantBuilder;
import de.melbero.grammar.grammar._ast.ASTConstantGroupBuilder;
import de.melbero.grammar.grammar._ast.ASTEnumProdBuilder;
import de.melbero.grammar.grammar._ast.ASTEofBuilder;
import de.melbero.grammar.grammar._ast.ASTExternalProdBuilder;
import de.melbero.grammar.grammar._ast.ASTFollowOptionBuilder;
import de.melbero.grammar.grammar._ast.ASTGrammarAnnotationBuilder;
import de.melbero.grammar.grammar._ast.ASTGrammarMethodBuilder;
import de.melbero.grammar.grammar._ast.ASTGrammarOptionBuilder;
import de.melbero.grammar.grammar._ast.ASTGrammarReferenceBuilder;
import de.melbero.grammar.grammar._ast.ASTInterfaceProdBuilder;
import de.melbero.grammar.grammar._ast.ASTKeyConstantBuilder;
import de.melbero.grammar.grammar._ast.ASTKeyTerminalBuilder;
import de.melbero.grammar.grammar._ast.ASTKeywordOptionBuilder;
import de.melbero.grammar.grammar._ast.ASTKeywordRuleBuilder;
import de.melbero.grammar.grammar._ast.ASTLexActionOrPredicateBuilder;
import de.melbero.grammar.grammar._ast.ASTLexAltBuilder;
import de.melbero.grammar.grammar._ast.ASTLexAnyCharBuilder;
import de.melbero.grammar.grammar._ast.ASTLexBlockBuilder;
import de.melbero.grammar.grammar._ast.ASTLexCharBuilder;
import de.melbero.grammar.grammar._ast.ASTLexCharRangeBuilder;
import de.melbero.grammar.grammar._ast.ASTLexNonTerminalBuilder;
import de.melbero.grammar.grammar._ast.ASTLexOptionBuilder;
import de.melbero.grammar.grammar._ast.ASTLexProdBuilder;
import de.melbero.grammar.grammar._ast.ASTLexSimpleIterationBuilder;
import de.melbero.grammar.grammar._ast.ASTLexStringBuilder;
import de.melbero.grammar.grammar._ast.ASTMCGrammarBuilder;
import de.melbero.grammar.grammar._ast.ASTMethodParameterBuilder;
import de.melbero.grammar.grammar._ast.ASTNonTerminalBuilder;
import de.melbero.grammar.grammar._ast.ASTNonTerminalSeparatorBuilder;
import de.melbero.grammar.grammar._ast.ASTOptionBuilder;
import de.melbero.grammar.grammar._ast.ASTOptionValueBuilder;
import de.melbero.grammar.grammar._ast.ASTRuleReferenceBuilder;
import de.melbero.grammar.grammar._ast.ASTScopeRuleBuilder;
import de.melbero.grammar.grammar._ast.ASTSemanticpredicateOrActionBuilder;
import de.melbero.grammar.grammar._ast.ASTSplitRuleBuilder;
import de.melbero.grammar.grammar._ast.ASTStartRuleBuilder;
import de.melbero.grammar.grammar._ast.ASTSymbolDefinitionBuilder;
import de.melbero.grammar.grammar._ast.ASTSymbolRuleBuilder;
import de.melbero.grammar.grammar._ast.ASTTerminalBuilder;
import de.melbero.grammar.grammar._ast.ASTTokenConstantBuilder;
import de.melbero.grammar.grammar._ast.ASTTokenModeBuilder;
import de.melbero.grammar.grammar._ast.ASTTokenTerminalBuilder;
import de.melbero.grammar.grammar._auxiliary.MCBasicTypesMillForGrammar;
import de.melbero.grammar.grammar._auxiliary.MCBasicsMillForGrammar;
import de.melbero.grammar.grammar._auxiliary.MCCollectionTypesMillForGrammar;
import de.melbero.grammar.grammar._auxiliary.MCCommonLiteralsMillForGrammar;
import de.melbero.grammar.grammar._auxiliary.MCLiteralsBasisMillForGrammar;
import de.melbero.grammar.grammar._auxiliary.MCSimpleGenericTypesMillForGrammar;
import de.melbero.grammar.grammar._symboltable.AdditionalAttributeSymbolBuilder;
import de.melbero.grammar.grammar._symboltable.GrammarArtifactScope;
import de.melbero.grammar.grammar._symboltable.GrammarGlobalScope;
import de.melbero.grammar.grammar._symboltable.GrammarScope;
import de.melbero.grammar.grammar._symboltable.GrammarScopesGenitor;
import de.melbero.grammar.grammar._symboltable.GrammarScopesGenitorDelegator;
import de.melbero.grammar.grammar._symboltable.IGrammarArtifactScope;
import de.melbero.grammar.grammar._symboltable.IGrammarGlobalScope;
import de.melbero.grammar.grammar._symboltable.IGrammarScope;
import de.melbero.grammar.grammar._symboltable.MCGrammarSymbolBuilder;
import de.melbero.grammar.grammar._symboltable.ProdSymbolBuilder;
import de.melbero.grammar.grammar._symboltable.RuleComponentSymbolBuilder;
import de.melbero.grammar.grammar._visitor.GrammarInheritanceHandler;
import de.melbero.grammar.grammar._visitor.GrammarTraverser;
import de.melbero.grammar.grammar._visitor.GrammarTraverserImplementation;
import de.melbero.literals.mccommonliterals.MCCommonLiteralsMill;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsInheritanceHandler;
import de.melbero.literals.mcliteralsbasis.MCLiteralsBasisMill;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisInheritanceHandler;
import de.melbero.mcbasics.MCBasicsMill;
import de.melbero.mcbasics._visitor.MCBasicsInheritanceHandler;
import de.melbero.types.mcbasictypes.MCBasicTypesMill;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesInheritanceHandler;
import de.melbero.types.mccollectiontypes.MCCollectionTypesMill;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesInheritanceHandler;
import de.melbero.types.mcsimplegenerictypes.MCSimpleGenericTypesMill;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesInheritanceHandler;

/**
 * Static factory for the AST builders, traversers and symbol-table objects of the Grammar
 * language. Each static method dispatches through a static field that holds a mill instance. A
 * subclass installed with initMe() can change what any factory returns by overriding the matching
 * protected method.
 */
public class GrammarMill {

  /**
   * Fallback instance for every factory binding. getMill creates it on demand, init and initMe
   * replace it, and reset clears it. A factory copies it only while its own binding is null, so
   * replacing this field later leaves already-used factories where they were.
   */
  protected static GrammarMill mill;

  // mills for all productions
  protected static GrammarMill millASTMCGrammarBuilder;
  /**
   * One binding per production builder, each named after the builder class it serves. They start
   * null and are filled one by one, each on the first call of its own factory, so at any moment
   * some may be bound and others not.
   */
  protected static GrammarMill millASTGrammarReferenceBuilder;
  protected static GrammarMill millASTGrammarOptionBuilder;
  protected static GrammarMill millASTFollowOptionBuilder;
  protected static GrammarMill millASTAntlrOptionBuilder;
  protected static GrammarMill millASTKeywordOptionBuilder;
  protected static GrammarMill millASTStartRuleBuilder;
  protected static GrammarMill millASTGrammarAnnotationBuilder;
  protected static GrammarMill millASTLexProdBuilder;
  protected static GrammarMill millASTEnumProdBuilder;
  protected static GrammarMill millASTExternalProdBuilder;
  protected static GrammarMill millASTInterfaceProdBuilder;
  protected static GrammarMill millASTAbstractProdBuilder;
  protected static GrammarMill millASTClassProdBuilder;
  protected static GrammarMill millASTCardBuilder;
  protected static GrammarMill millASTRuleReferenceBuilder;
  protected static GrammarMill millASTAltBuilder;
  protected static GrammarMill millASTNonTerminalSeparatorBuilder;
  protected static GrammarMill millASTBlockBuilder;
  protected static GrammarMill millASTOptionBuilder;
  protected static GrammarMill millASTOptionValueBuilder;
  protected static GrammarMill millASTNonTerminalBuilder;
  protected static GrammarMill millASTTerminalBuilder;
  protected static GrammarMill millASTKeyTerminalBuilder;
  protected static GrammarMill millASTTokenTerminalBuilder;
  protected static GrammarMill millASTTokenConstantBuilder;
  protected static GrammarMill millASTKeyConstantBuilder;
  protected static GrammarMill millASTConstantBuilder;
  protected static GrammarMill millASTConstantGroupBuilder;
  protected static GrammarMill millASTEofBuilder;
  protected static GrammarMill millASTSemanticpredicateOrActionBuilder;
  protected static GrammarMill millASTConceptBuilder;
  protected static GrammarMill millASTSplitRuleBuilder;
  protected static GrammarMill millASTKeywordRuleBuilder;
  protected static GrammarMill millASTTokenModeBuilder;
  protected static GrammarMill millASTASTRuleBuilder;
  protected static GrammarMill millASTGrammarMethodBuilder;
  protected static GrammarMill millASTMethodParameterBuilder;
  protected static GrammarMill millASTAdditionalAttributeBuilder;
  protected static GrammarMill millASTLexAltBuilder;
  protected static GrammarMill millASTLexBlockBuilder;
  protected static GrammarMill millASTLexCharRangeBuilder;
  protected static GrammarMill millASTLexCharBuilder;
  protected static GrammarMill millASTLexAnyCharBuilder;
  protected static GrammarMill millASTLexStringBuilder;
  protected static GrammarMill millASTLexActionOrPredicateBuilder;
  protected static GrammarMill millASTLexNonTerminalBuilder;
  protected static GrammarMill millASTLexSimpleIterationBuilder;
  protected static GrammarMill millASTLexOptionBuilder;
  protected static GrammarMill millASTSymbolDefinitionBuilder;
  protected static GrammarMill millASTSymbolRuleBuilder;
  protected static GrammarMill millASTScopeRuleBuilder;

  // mills for symbols
  protected static GrammarMill millMCGrammarSymbolBuilder;
  /**
   * Symbol builder bindings behave like the production ones: each is tied to the mill that was
   * shared when its factory first ran.
   */
  protected static GrammarMill millAdditionalAttributeSymbolBuilder;
  protected static GrammarMill millProdSymbolBuilder;
  protected static GrammarMill millRuleComponentSymbolBuilder;

  // mills for visitors
  protected static GrammarMill millGrammarTraverserImplementation;
  /**
   * Kept apart from the plain traverser binding, so traverser() and inheritanceTraverser() can sit
   * on different mills, for instance when only one of them was called before init() installed a
   * new shared mill.
   */
  protected static GrammarMill millGrammarInheritanceHandler;

  // mills for symbol table
  protected static GrammarMill millGrammarScope;
  /**
   * The genitor delegator is bound separately from the genitor, and the plain scope separately
   * from the artifact scope, so a mill can serve one of each pair while the other stays on an
   * older mill.
   */
  protected static GrammarMill millGrammarScopesGenitorDelegator;
  protected static GrammarMill millGrammarArtifactScope;
  /**
   * Whichever mill this names also owns the cached global scope, so this binding alone decides
   * which global scope every globalScope() caller shares.
   */
  protected static GrammarMill millGrammarGlobalScope;
  protected static GrammarMill millGrammarScopesGenitor;

  /**
   * Held per mill instance: binding another mill with initMe(), or dropping the mill with
   * reset(), also changes which global scope globalScope() returns.
   */
  protected IGrammarGlobalScope grammarGlobalScope;

  /**
   * Not public. Within this class, getMill and init both create a plain GrammarMill; a subclass
   * instance takes effect when it is handed to initMe.
   */
  protected GrammarMill() {
  }

  /**
   * Lazily creates a default mill when neither init() nor initMe() has installed one.
   */
  protected static GrammarMill getMill() {
    // Reached only from a factory whose binding is still null. Example: after reset, the first
    // traverser() call finds mill null and creates one here, and later factories that bind through
    // getMill share that same instance.
    if (mill == null) {
      mill = new GrammarMill();
    }
    // The result may be a subclass when initMe set it, but getMill itself only ever creates a
    // plain GrammarMill.
    return mill;
  }

  /**
   * Installs a new mill and hands adapter mills to the mills of the extended languages, so that
   * their factories produce Grammar scopes and traversers.
   */
  public static void init() {
    // Only the shared mill is replaced. Example: globalScope() binds millGrammarGlobalScope to
    // mill M1; init() sets mill to M2; a second globalScope() still asks M1 and returns the same
    // scope as before. Call init before any factory to have every binding land on the new mill.
    mill = new GrammarMill();
    // These six adapter mills stay installed until reset resets the same languages. initMe does
    // not touch them, so a custom mill given to initMe without an earlier init leaves the extended
    // languages on whatever mills they had.
    MCCommonLiteralsMill.initMe(new MCCommonLiteralsMillForGrammar());
    MCSimpleGenericTypesMill.initMe(new MCSimpleGenericTypesMillForGrammar());
    MCBasicsMill.initMe(new MCBasicsMillForGrammar());
    MCLiteralsBasisMill.initMe(new MCLiteralsBasisMillForGrammar());
    MCCollectionTypesMill.initMe(new MCCollectionTypesMillForGrammar());
    MCBasicTypesMill.initMe(new MCBasicTypesMillForGrammar());
  }

  public static ASTMCGrammarBuilder mCGrammarBuilder() {
    // The null test runs on every call but binds only once; later calls reuse the binding even if
    // init has since replaced the shared mill.
    if (millASTMCGrammarBuilder == null) {
      millASTMCGrammarBuilder = getMill();
    }
    // The call goes to the bound instance, not to getMill, so an overriding _mCGrammarBuilder on a
    // mill given to initMe answers here.
    return millASTMCGrammarBuilder._mCGrammarBuilder();
  }

  /**
   * Overridable hook: the static method always calls it on the bound mill instance.
   */
  protected ASTMCGrammarBuilder _mCGrammarBuilder() {
    // Builders are not cached. Each call yields a fresh one, so state collected for one node is
    // not carried into the next build.
    return new ASTMCGrammarBuilder();
  }

  public static ASTGrammarReferenceBuilder grammarReferenceBuilder() {
    if (millASTGrammarReferenceBuilder == null) {
      millASTGrammarReferenceBuilder = getMill();
    }
    // A hook in a subclass may return a subclass of ASTGrammarReferenceBuilder, since only the
    // declared return type is fixed here.
    return millASTGrammarReferenceBuilder._grammarReferenceBuilder();
  }

  protected ASTGrammarReferenceBuilder _grammarReferenceBuilder() {
    return new ASTGrammarReferenceBuilder();
  }

  public static ASTGrammarOptionBuilder grammarOptionBuilder() {
    // Example: a subclass that overrides only _grammarOptionBuilder and is passed to initMe
    // changes this factory's result, while every other factory runs the default hook it inherits.
    if (millASTGrammarOptionBuilder == null) {
      millASTGrammarOptionBuilder = getMill();
    }
    return millASTGrammarOptionBuilder._grammarOptionBuilder();
  }

  protected ASTGrammarOptionBuilder _grammarOptionBuilder() {
    return new ASTGrammarOptionBuilder();
  }

  public static ASTFollowOptionBuilder followOptionBuilder() {
    // Calling this factory binds only millASTFollowOptionBuilder; every other binding stays null
    // until its own factory runs.
    if (millASTFollowOptionBuilder == null) {
      millASTFollowOptionBuilder = getMill();
    }
    return millASTFollowOptionBuilder._followOptionBuilder();
  }

  protected ASTFollowOptionBuilder _followOptionBuilder() {
    return new ASTFollowOptionBuilder();
  }

  public static ASTAntlrOptionBuilder antlrOptionBuilder() {
    if (millASTAntlrOptionBuilder == null) {
      millASTAntlrOptionBuilder = getMill();
    }
    return millASTAntlrOptionBuilder._antlrOptionBuilder();
  }

  protected ASTAntlrOptionBuilder _antlrOptionBuilder() {
    return new ASTAntlrOptionBuilder();
  }

  public static ASTKeywordOptionBuilder keywordOptionBuilder() {
    // A subclass that overrides a hook but is never passed to initMe is never reached here,
    // because within this class bindings come only from getMill, init and initMe.
    if (millASTKeywordOptionBuilder == null) {
      millASTKeywordOptionBuilder = getMill();
    }
    return millASTKeywordOptionBuilder._keywordOptionBuilder();
  }

  protected ASTKeywordOptionBuilder _keywordOptionBuilder() {
    return new ASTKeywordOptionBuilder();
  }

  public static ASTStartRuleBuilder startRuleBuilder() {
    if (millASTStartRuleBuilder == null) {
      millASTStartRuleBuilder = getMill();
    }
    return millASTStartRuleBuilder._startRuleBuilder();
  }

  protected ASTStartRuleBuilder _startRuleBuilder() {
    return new ASTStartRuleBuilder();
  }

  public static ASTGrammarAnnotationBuilder grammarAnnotationBuilder() {
    if (millASTGrammarAnnotationBuilder == null) {
      millASTGrammarAnnotationBuilder = getMill();
    }
    return millASTGrammarAnnotationBuilder._grammarAnnotationBuilder();
  }

  protected ASTGrammarAnnotationBuilder _grammarAnnotationBuilder() {
    return new ASTGrammarAnnotationBuilder();
  }

  /**
   * Hooks are instance methods, so one subclass can override several factories at once, and a
   * single initMe call then redirects all of them.
   */
  public static ASTLexProdBuilder lexProdBuilder() {
    if (millASTLexProdBuilder == null) {
      millASTLexProdBuilder = getMill();
    }
    return millASTLexProdBuilder._lexProdBuilder();
  }

  protected ASTLexProdBuilder _lexProdBuilder() {
    return new ASTLexProdBuilder();
  }

  public static ASTEnumProdBuilder enumProdBuilder() {
    if (millASTEnumProdBuilder == null) {
      millASTEnumProdBuilder = getMill();
    }
    return millASTEnumProdBuilder._enumProdBuilder();
  }

  protected ASTEnumProdBuilder _enumProdBuilder() {
    return new ASTEnumProdBuilder();
  }

  /**
   * The hook's result is passed on as is; the static factory neither checks nor caches it.
   */
  public static ASTExternalProdBuilder externalProdBuilder() {
    if (millASTExternalProdBuilder == null) {
      millASTExternalProdBuilder = getMill();
    }
    return millASTExternalProdBuilder._externalProdBuilder();
  }

  protected ASTExternalProdBuilder _externalProdBuilder() {
    return new ASTExternalProdBuilder();
  }

  public static ASTInterfaceProdBuilder interfaceProdBuilder() {
    if (millASTInterfaceProdBuilder == null) {
      millASTInterfaceProdBuilder = getMill();
    }
    return millASTInterfaceProdBuilder._interfaceProdBuilder();
  }

  protected ASTInterfaceProdBuilder _interfaceProdBuilder() {
    return new ASTInterfaceProdBuilder();
  }

  /**
   * No factory replaces a binding that is already set; only initMe and reset change a non-null
   * binding.
   */
  public static ASTAbstractProdBuilder abstractProdBuilder() {
    if (millASTAbstractProdBuilder == null) {
      millASTAbstractProdBuilder = getMill();
    }
    return millASTAbstractProdBuilder._abstractProdBuilder();
  }

  protected ASTAbstractProdBuilder _abstractProdBuilder() {
    return new ASTAbstractProdBuilder();
  }

  public static ASTClassProdBuilder classProdBuilder() {
    if (millASTClassProdBuilder == null) {
      millASTClassProdBuilder = getMill();
    }
    return millASTClassProdBuilder._classProdBuilder();
  }

  protected ASTClassProdBuilder _classProdBuilder() {
    return new ASTClassProdBuilder();
  }

  public static ASTCardBuilder cardBuilder() {
    if (millASTCardBuilder == null) {
      millASTCardBuilder = getMill();
    }
    return millASTCardBuilder._cardBuilder();
  }

  protected ASTCardBuilder _cardBuilder() {
    return new ASTCardBuilder();
  }

  public static ASTRuleReferenceBuilder ruleReferenceBuilder() {
    if (millASTRuleReferenceBuilder == null) {
      millASTRuleReferenceBuilder = getMill();
    }
    return millASTRuleReferenceBuilder._ruleReferenceBuilder();
  }

  protected ASTRuleReferenceBuilder _ruleReferenceBuilder() {
    return new ASTRuleReferenceBuilder();
  }

  public static ASTAltBuilder altBuilder() {
    if (millASTAltBuilder == null) {
      millASTAltBuilder = getMill();
    }
    return millASTAltBuilder._altBuilder();
  }

  protected ASTAltBuilder _altBuilder() {
    return new ASTAltBuilder();
  }

  public static ASTNonTerminalSeparatorBuilder nonTerminalSeparatorBuilder() {
    if (millASTNonTerminalSeparatorBuilder == null) {
      millASTNonTerminalSeparatorBuilder = getMill();
    }
    return millASTNonTerminalSeparatorBuilder._nonTerminalSeparatorBuilder();
  }

  protected ASTNonTerminalSeparatorBuilder _nonTerminalSeparatorBuilder() {
    return new ASTNonTerminalSeparatorBuilder();
  }

  public static ASTBlockBuilder blockBuilder() {
    // Example of split bindings: after reset, optionBuilder() binds its field to a new mill M1
    // through getMill; init() then sets mill to M2; blockBuilder() called afterwards binds to M2.
    // The two factories stay on different mills until initMe or reset realigns them.
    if (millASTBlockBuilder == null) {
      millASTBlockBuilder = getMill();
    }
    return millASTBlockBuilder._blockBuilder();
  }

  protected ASTBlockBuilder _blockBuilder() {
    return new ASTBlockBuilder();
  }

  public static ASTOptionBuilder optionBuilder() {
    if (millASTOptionBuilder == null) {
      millASTOptionBuilder = getMill();
    }
    return millASTOptionBuilder._optionBuilder();
  }

  protected ASTOptionBuilder _optionBuilder() {
    return new ASTOptionBuilder();
  }

  public static ASTOptionValueBuilder optionValueBuilder() {
    if (millASTOptionValueBuilder == null) {
      millASTOptionValueBuilder = getMill();
    }
    return millASTOptionValueBuilder._optionValueBuilder();
  }

  protected ASTOptionValueBuilder _optionValueBuilder() {
    return new ASTOptionValueBuilder();
  }

  public static ASTNonTerminalBuilder nonTerminalBuilder() {
    if (millASTNonTerminalBuilder == null) {
      millASTNonTerminalBuilder = getMill();
    }
    return millASTNonTerminalBuilder._nonTerminalBuilder();
  }

  protected ASTNonTerminalBuilder _nonTerminalBuilder() {
    return new ASTNonTerminalBuilder();
  }

  public static ASTTerminalBuilder terminalBuilder() {
    if (millASTTerminalBuilder == null) {
      millASTTerminalBuilder = getMill();
    }
    return millASTTerminalBuilder._terminalBuilder();
  }

  protected ASTTerminalBuilder _terminalBuilder() {
    return new ASTTerminalBuilder();
  }

  /**
   * Bindings hold mill instances, not builders, so any state kept in fields of a subclass mill is
   * shared by every factory bound to that instance.
   */
  public static ASTKeyTerminalBuilder keyTerminalBuilder() {
    if (millASTKeyTerminalBuilder == null) {
      millASTKeyTerminalBuilder = getMill();
    }
    return millASTKeyTerminalBuilder._keyTerminalBuilder();
  }

  protected ASTKeyTerminalBuilder _keyTerminalBuilder() {
    return new ASTKeyTerminalBuilder();
  }

  public static ASTTokenTerminalBuilder tokenTerminalBuilder() {
    if (millASTTokenTerminalBuilder == null) {
      millASTTokenTerminalBuilder = getMill();
    }
    return millASTTokenTerminalBuilder._tokenTerminalBuilder();
  }

  protected ASTTokenTerminalBuilder _tokenTerminalBuilder() {
    return new ASTTokenTerminalBuilder();
  }

  public static ASTTokenConstantBuilder tokenConstantBuilder() {
    if (millASTTokenConstantBuilder == null) {
      millASTTokenConstantBuilder = getMill();
    }
    return millASTTokenConstantBuilder._tokenConstantBuilder();
  }

  protected ASTTokenConstantBuilder _tokenConstantBuilder() {
    return new ASTTokenConstantBuilder();
  }

  public static ASTKeyConstantBuilder keyConstantBuilder() {
    if (millASTKeyConstantBuilder == null) {
      millASTKeyConstantBuilder = getMill();
    }
    return millASTKeyConstantBuilder._keyConstantBuilder();
  }

  protected ASTKeyConstantBuilder _keyConstantBuilder() {
    return new ASTKeyConstantBuilder();
  }

  public static ASTConstantBuilder constantBuilder() {
    if (millASTConstantBuilder == null) {
      millASTConstantBuilder = getMill();
    }
    return millASTConstantBuilder._constantBuilder();
  }

  protected ASTConstantBuilder _constantBuilder() {
    return new ASTConstantBuilder();
  }

  public static ASTConstantGroupBuilder constantGroupBuilder() {
    if (millASTConstantGroupBuilder == null) {
      millASTConstantGroupBuilder = getMill();
    }
    return millASTConstantGroupBuilder._constantGroupBuilder();
  }

  protected ASTConstantGroupBuilder _constantGroupBuilder() {
    return new ASTConstantGroupBuilder();
  }

  public static ASTEofBuilder eofBuilder() {
    if (millASTEofBuilder == null) {
      millASTEofBuilder = getMill();
    }
    return millASTEofBuilder._eofBuilder();
  }

  protected ASTEofBuilder _eofBuilder() {
    return new ASTEofBuilder();
  }

  public static ASTSemanticpredicateOrActionBuilder semanticpredicateOrActionBuilder() {
    if (millASTSemanticpredicateOrActionBuilder == null) {
      millASTSemanticpredicateOrActionBuilder = getMill();
    }
    return millASTSemanticpredicateOrActionBuilder._semanticpredicateOrActionBuilder();
  }

  protected ASTSemanticpredicateOrActionBuilder _semanticpredicateOrActionBuilder() {
    return new ASTSemanticpredicateOrActionBuilder();
  }

  public static ASTConceptBuilder conceptBuilder() {
    if (millASTConceptBuilder == null) {
      millASTConceptBuilder = getMill();
    }
    return millASTConceptBuilder._conceptBuilder();
  }

  protected ASTConceptBuilder _conceptBuilder() {
    return new ASTConceptBuilder();
  }

  public static ASTSplitRuleBuilder splitRuleBuilder() {
    if (millASTSplitRuleBuilder == null) {
      millASTSplitRuleBuilder = getMill();
    }
    return millASTSplitRuleBuilder._splitRuleBuilder();
  }

  protected ASTSplitRuleBuilder _splitRuleBuilder() {
    return new ASTSplitRuleBuilder();
  }

  public static ASTKeywordRuleBuilder keywordRuleBuilder() {
    if (millASTKeywordRuleBuilder == null) {
      millASTKeywordRuleBuilder = getMill();
    }
    return millASTKeywordRuleBuilder._keywordRuleBuilder();
  }

  protected ASTKeywordRuleBuilder _keywordRuleBuilder() {
    return new ASTKeywordRuleBuilder();
  }

  public static ASTTokenModeBuilder tokenModeBuilder() {
    if (millASTTokenModeBuilder == null) {
      millASTTokenModeBuilder = getMill();
    }
    return millASTTokenModeBuilder._tokenModeBuilder();
  }

  protected ASTTokenModeBuilder _tokenModeBuilder() {
    return new ASTTokenModeBuilder();
  }

  public static ASTASTRuleBuilder aSTRuleBuilder() {
    if (millASTASTRuleBuilder == null) {
      millASTASTRuleBuilder = getMill();
    }
    return millASTASTRuleBuilder._aSTRuleBuilder();
  }

  protected ASTASTRuleBuilder _aSTRuleBuilder() {
    return new ASTASTRuleBuilder();
  }

  public static ASTGrammarMethodBuilder grammarMethodBuilder() {
    if (millASTGrammarMethodBuilder == null) {
      millASTGrammarMethodBuilder = getMill();
    }
    return millASTGrammarMethodBuilder._grammarMethodBuilder();
  }

  protected ASTGrammarMethodBuilder _grammarMethodBuilder() {
    return new ASTGrammarMethodBuilder();
  }

  public static ASTMethodParameterBuilder methodParameterBuilder() {
    if (millASTMethodParameterBuilder == null) {
      millASTMethodParameterBuilder = getMill();
    }
    return millASTMethodParameterBuilder._methodParameterBuilder();
  }

  protected ASTMethodParameterBuilder _methodParameterBuilder() {
    return new ASTMethodParameterBuilder();
  }

  public static ASTAdditionalAttributeBuilder additionalAttributeBuilder() {
    if (millASTAdditionalAttributeBuilder == null) {
      millASTAdditionalAttributeBuilder = getMill();
    }
    return millASTAdditionalAttributeBuilder._additionalAttributeBuilder();
  }

  protected ASTAdditionalAttributeBuilder _additionalAttributeBuilder() {
    return new ASTAdditionalAttributeBuilder();
  }

  public static ASTLexAltBuilder lexAltBuilder() {
    if (millASTLexAltBuilder == null) {
      millASTLexAltBuilder = getMill();
    }
    return millASTLexAltBuilder._lexAltBuilder();
  }

  protected ASTLexAltBuilder _lexAltBuilder() {
    return new ASTLexAltBuilder();
  }

  public static ASTLexBlockBuilder lexBlockBuilder() {
    if (millASTLexBlockBuilder == null) {
      millASTLexBlockBuilder = getMill();
    }
    return millASTLexBlockBuilder._lexBlockBuilder();
  }

  protected ASTLexBlockBuilder _lexBlockBuilder() {
    return new ASTLexBlockBuilder();
  }

  public static ASTLexCharRangeBuilder lexCharRangeBuilder() {
    if (millASTLexCharRangeBuilder == null) {
      millASTLexCharRangeBuilder = getMill();
    }
    return millASTLexCharRangeBuilder._lexCharRangeBuilder();
  }

  protected ASTLexCharRangeBuilder _lexCharRangeBuilder() {
    return new ASTLexCharRangeBuilder();
  }

  public static ASTLexCharBuilder lexCharBuilder() {
    if (millASTLexCharBuilder == null) {
      millASTLexCharBuilder = getMill();
    }
    return millASTLexCharBuilder._lexCharBuilder();
  }

  protected ASTLexCharBuilder _lexCharBuilder() {
    return new ASTLexCharBuilder();
  }

  public static ASTLexAnyCharBuilder lexAnyCharBuilder() {
    if (millASTLexAnyCharBuilder == null) {
      millASTLexAnyCharBuilder = getMill();
    }
    return millASTLexAnyCharBuilder._lexAnyCharBuilder();
  }

  protected ASTLexAnyCharBuilder _lexAnyCharBuilder() {
    return new ASTLexAnyCharBuilder();
  }

  public static ASTLexStringBuilder lexStringBuilder() {
    if (millASTLexStringBuilder == null) {
      millASTLexStringBuilder = getMill();
    }
    return millASTLexStringBuilder._lexStringBuilder();
  }

  protected ASTLexStringBuilder _lexStringBuilder() {
    return new ASTLexStringBuilder();
  }

  public static ASTLexActionOrPredicateBuilder lexActionOrPredicateBuilder() {
    if (millASTLexActionOrPredicateBuilder == null) {
      millASTLexActionOrPredicateBuilder = getMill();
    }
    return millASTLexActionOrPredicateBuilder._lexActionOrPredicateBuilder();
  }

  protected ASTLexActionOrPredicateBuilder _lexActionOrPredicateBuilder() {
    return new ASTLexActionOrPredicateBuilder();
  }

  public static ASTLexNonTerminalBuilder lexNonTerminalBuilder() {
    if (millASTLexNonTerminalBuilder == null) {
      millASTLexNonTerminalBuilder = getMill();
    }
    return millASTLexNonTerminalBuilder._lexNonTerminalBuilder();
  }

  protected ASTLexNonTerminalBuilder _lexNonTerminalBuilder() {
    return new ASTLexNonTerminalBuilder();
  }

  public static ASTLexSimpleIterationBuilder lexSimpleIterationBuilder() {
    if (millASTLexSimpleIterationBuilder == null) {
      millASTLexSimpleIterationBuilder = getMill();
    }
    return millASTLexSimpleIterationBuilder._lexSimpleIterationBuilder();
  }

  protected ASTLexSimpleIterationBuilder _lexSimpleIterationBuilder() {
    return new ASTLexSimpleIterationBuilder();
  }

  public static ASTLexOptionBuilder lexOptionBuilder() {
    if (millASTLexOptionBuilder == null) {
      millASTLexOptionBuilder = getMill();
    }
    return millASTLexOptionBuilder._lexOptionBuilder();
  }

  protected ASTLexOptionBuilder _lexOptionBuilder() {
    return new ASTLexOptionBuilder();
  }

  public static ASTSymbolDefinitionBuilder symbolDefinitionBuilder() {
    if (millASTSymbolDefinitionBuilder == null) {
      millASTSymbolDefinitionBuilder = getMill();
    }
    return millASTSymbolDefinitionBuilder._symbolDefinitionBuilder();
  }

  protected ASTSymbolDefinitionBuilder _symbolDefinitionBuilder() {
    return new ASTSymbolDefinitionBuilder();
  }

  public static ASTSymbolRuleBuilder symbolRuleBuilder() {
    if (millASTSymbolRuleBuilder == null) {
      millASTSymbolRuleBuilder = getMill();
    }
    return millASTSymbolRuleBuilder._symbolRuleBuilder();
  }

  protected ASTSymbolRuleBuilder _symbolRuleBuilder() {
    return new ASTSymbolRuleBuilder();
  }

  /**
   * A new production needs edits kept in step: a binding field, a public factory with its
   * protected hook, a line in initMe and a line in reset. A field left out of initMe or reset
   * keeps an old mill after those calls.
   */
  public static ASTScopeRuleBuilder scopeRuleBuilder() {
    if (millASTScopeRuleBuilder == null) {
      millASTScopeRuleBuilder = getMill();
    }
    return millASTScopeRuleBuilder._scopeRuleBuilder();
  }

  protected ASTScopeRuleBuilder _scopeRuleBuilder() {
    return new ASTScopeRuleBuilder();
  }

  /**
   * Symbol builders use the same bind-then-delegate steps as the AST builders, and likewise get a
   * new builder on every call.
   */
  public static MCGrammarSymbolBuilder mCGrammarSymbolBuilder() {
    if (millMCGrammarSymbolBuilder == null) {
      millMCGrammarSymbolBuilder = getMill();
    }
    return millMCGrammarSymbolBuilder._mCGrammarSymbolBuilder();
  }

  protected MCGrammarSymbolBuilder _mCGrammarSymbolBuilder() {
    return new MCGrammarSymbolBuilder();
  }

  public static AdditionalAttributeSymbolBuilder additionalAttributeSymbolBuilder() {
    if (millAdditionalAttributeSymbolBuilder == null) {
      millAdditionalAttributeSymbolBuilder = getMill();
    }
    return millAdditionalAttributeSymbolBuilder._additionalAttributeSymbolBuilder();
  }

  protected AdditionalAttributeSymbolBuilder _additionalAttributeSymbolBuilder() {
    return new AdditionalAttributeSymbolBuilder();
  }

  public static ProdSymbolBuilder prodSymbolBuilder() {
    if (millProdSymbolBuilder == null) {
      millProdSymbolBuilder = getMill();
    }
    return millProdSymbolBuilder._prodSymbolBuilder();
  }

  protected ProdSymbolBuilder _prodSymbolBuilder() {
    return new ProdSymbolBuilder();
  }

  public static RuleComponentSymbolBuilder ruleComponentSymbolBuilder() {
    if (millRuleComponentSymbolBuilder == null) {
      millRuleComponentSymbolBuilder = getMill();
    }
    return millRuleComponentSymbolBuilder._ruleComponentSymbolBuilder();
  }

  protected RuleComponentSymbolBuilder _ruleComponentSymbolBuilder() {
    return new RuleComponentSymbolBuilder();
  }

  public static GrammarTraverser traverser() {
    // Separate from inheritanceTraverser's binding, so overriding _traverser in a mill does not
    // change the inheritance traverser, and the reverse.
    if (millGrammarTraverserImplementation == null) {
      millGrammarTraverserImplementation = getMill();
    }
    return millGrammarTraverserImplementation._traverser();
  }

  /**
   * Each call returns a new traverser without handlers.
   */
  protected GrammarTraverser _traverser() {
    return new GrammarTraverserImplementation();
  }

  public static GrammarTraverser inheritanceTraverser() {
    if (millGrammarInheritanceHandler == null) {
      millGrammarInheritanceHandler = getMill();
    }
    return millGrammarInheritanceHandler._inheritanceTraverser();
  }

  /**
   * Sets a fresh inheritance handler for this language and for each extended language.
   */
  protected GrammarTraverser _inheritanceTraverser() {
    // Built on the same implementation class as _traverser, then seven handlers are set: Grammar's
    // own and one for each of the six extended languages that init adapts and reset clears.
    GrammarTraverserImplementation traverser = new GrammarTraverserImplementation();
    traverser.setGrammarHandler(new GrammarInheritanceHandler());
    traverser.setMCCommonLiteralsHandler(new MCCommonLiteralsInheritanceHandler());
    traverser.setMCSimpleGenericTypesHandler(new MCSimpleGenericTypesInheritanceHandler());
    traverser.setMCBasicsHandler(new MCBasicsInheritanceHandler());
    traverser.setMCLiteralsBasisHandler(new MCLiteralsBasisInheritanceHandler());
    traverser.setMCCollectionTypesHandler(new MCCollectionTypesInheritanceHandler());
    traverser.setMCBasicTypesHandler(new MCBasicTypesInheritanceHandler());
    return traverser;
  }

  public static IGrammarGlobalScope globalScope() {
    // Unlike the builder factories, repeated calls return one shared object for as long as this
    // binding names the same mill.
    if (millGrammarGlobalScope == null) {
      millGrammarGlobalScope = getMill();
    }
    // The returned scope outlives the call; code that keeps it across reset or initMe holds a
    // scope that globalScope() no longer returns.
    return millGrammarGlobalScope._globalScope();
  }

  /**
   * The global scope is created once per mill instance and returned on every later call.
   */
  protected IGrammarGlobalScope _globalScope() {
    // The scope lives on the instance, so a mill newly bound by initMe starts without one and
    // creates its own on first request. The previous mill's scope is not carried over, and
    // whatever was added to it is not reachable through the new one.
    if (grammarGlobalScope == null) {
      grammarGlobalScope = new GrammarGlobalScope();
    }
    return grammarGlobalScope;
  }

  public static IGrammarArtifactScope artifactScope() {
    // Unlike globalScope, each call returns a new artifact scope rather than a cached one.
    if (millGrammarArtifactScope == null) {
      millGrammarArtifactScope = getMill();
    }
    return millGrammarArtifactScope._artifactScope();
  }

  protected IGrammarArtifactScope _artifactScope() {
    return new GrammarArtifactScope();
  }

  public static IGrammarScope scope() {
    // A new plain scope on each call, bound independently of the artifact scope and the global
    // scope.
    if (millGrammarScope == null) {
      millGrammarScope = getMill();
    }
    return millGrammarScope._scope();
  }

  protected IGrammarScope _scope() {
    return new GrammarScope();
  }

  public static GrammarScopesGenitor scopesGenitor() {
    // Each call returns a new genitor. Its binding is separate from the delegator's, so a mill
    // that overrides one of the two hooks leaves the other at its default.
    if (millGrammarScopesGenitor == null) {
      millGrammarScopesGenitor = getMill();
    }
    return millGrammarScopesGenitor._scopesGenitor();
  }

  protected GrammarScopesGenitor _scopesGenitor() {
    return new GrammarScopesGenitor();
  }

  public static GrammarScopesGenitorDelegator scopesGenitorDelegator() {
    if (millGrammarScopesGenitorDelegator == null) {
      millGrammarScopesGenitorDelegator = getMill();
    }
    return millGrammarScopesGenitorDelegator._scopesGenitorDelegator();
  }

  protected GrammarScopesGenitorDelegator _scopesGenitorDelegator() {
    // A new delegator on each call; unlike the global scope, nothing here is kept on the mill.
    return new GrammarScopesGenitorDelegator();
  }

  /**
   * Binds the shared mill and every factory to a in one step; the mills of the extended
   * languages stay as they are.
   */
  public static void initMe(GrammarMill a) {
    // The shared mill is set as well, so getMill also returns a. Passing null empties every
    // binding, which matches the binding part of reset: the next factory call creates a plain
    // mill, while the extended languages' mills are not reset.
    mill = a;
    // Every binding declared above appears once here and once in reset; a binding left out of
    // either list would keep its old mill after initMe or reset.
    millASTMCGrammarBuilder = a;
    millASTGrammarReferenceBuilder = a;
    millASTGrammarOptionBuilder = a;
    millASTFollowOptionBuilder = a;
    millASTAntlrOptionBuilder = a;
    millASTKeywordOptionBuilder = a;
    millASTStartRuleBuilder = a;
    millASTGrammarAnnotationBuilder = a;
    millASTLexProdBuilder = a;
    millASTEnumProdBuilder = a;
    millASTExternalProdBuilder = a;
    millASTInterfaceProdBuilder = a;
    millASTAbstractProdBuilder = a;
    millASTClassProdBuilder = a;
    millASTCardBuilder = a;
    millASTRuleReferenceBuilder = a;
    millASTAltBuilder = a;
    millASTNonTerminalSeparatorBuilder = a;
    millASTBlockBuilder = a;
    millASTOptionBuilder = a;
    millASTOptionValueBuilder = a;
    millASTNonTerminalBuilder = a;
    millASTTerminalBuilder = a;
    millASTKeyTerminalBuilder = a;
    millASTTokenTerminalBuilder = a;
    millASTTokenConstantBuilder = a;
    millASTKeyConstantBuilder = a;
    millASTConstantBuilder = a;
    millASTConstantGroupBuilder = a;
    millASTEofBuilder = a;
    millASTSemanticpredicateOrActionBuilder = a;
    millASTConceptBuilder = a;
    millASTSplitRuleBuilder = a;
    millASTKeywordRuleBuilder = a;
    millASTTokenModeBuilder = a;
    millASTASTRuleBuilder = a;
    millASTGrammarMethodBuilder = a;
    millASTMethodParameterBuilder = a;
    millASTAdditionalAttributeBuilder = a;
    millASTLexAltBuilder = a;
    millASTLexBlockBuilder = a;
    millASTLexCharRangeBuilder = a;
    millASTLexCharBuilder = a;
    millASTLexAnyCharBuilder = a;
    millASTLexStringBuilder = a;
    millASTLexActionOrPredicateBuilder = a;
    millASTLexNonTerminalBuilder = a;
    millASTLexSimpleIterationBuilder = a;
    millASTLexOptionBuilder = a;
    millASTSymbolDefinitionBuilder = a;
    millASTSymbolRuleBuilder = a;
    millASTScopeRuleBuilder = a;
    // Symbol builders are rebound in the same step, so after initMe AST and symbol builders come
    // from one mill.
    millMCGrammarSymbolBuilder = a;
    millAdditionalAttributeSymbolBuilder = a;
    millProdSymbolBuilder = a;
    millRuleComponentSymbolBuilder = a;
    // Both traverser bindings are rebound together, so after initMe both traverser factories use
    // a's hooks even if they were split before.
    millGrammarTraverserImplementation = a;
    millGrammarInheritanceHandler = a;
    millGrammarScope = a;
    millGrammarScopesGenitorDelegator = a;
    millGrammarArtifactScope = a;
    // Rebinding this swaps the global scope: the next globalScope() asks a, which creates its own
    // scope on demand if it has none yet. A mill passed to initMe twice keeps the scope it created
    // the first time.
    millGrammarGlobalScope = a;
    millGrammarScopesGenitor = a;
  }

  /**
   * Drops every binding, and with the mill its global scope; the mills of the extended languages
   * are reset too.
   */
  public static void reset() {
    // With the shared mill gone, the next factory call creates a plain mill through getMill, and
    // globalScope() then returns a new global scope. The old scope stays with whoever still holds
    // it.
    mill = null;
    millASTMCGrammarBuilder = null;
    millASTGrammarReferenceBuilder = null;
    millASTGrammarOptionBuilder = null;
    millASTFollowOptionBuilder = null;
    millASTAntlrOptionBuilder = null;
    millASTKeywordOptionBuilder = null;
    millASTStartRuleBuilder = null;
    millASTGrammarAnnotationBuilder = null;
    millASTLexProdBuilder = null;
    millASTEnumProdBuilder = null;
    millASTExternalProdBuilder = null;
    millASTInterfaceProdBuilder = null;
    millASTAbstractProdBuilder = null;
    millASTClassProdBuilder = null;
    millASTCardBuilder = null;
    millASTRuleReferenceBuilder = null;
    millASTAltBuilder = null;
    millASTNonTerminalSeparatorBuilder = null;
    millASTBlockBuilder = null;
    millASTOptionBuilder = null;
    millASTOptionValueBuilder = null;
    millASTNonTerminalBuilder = null;
    millASTTerminalBuilder = null;
    millASTKeyTerminalBuilder = null;
    millASTTokenTerminalBuilder = null;
    millASTTokenConstantBuilder = null;
    millASTKeyConstantBuilder = null;
    millASTConstantBuilder = null;
    millASTConstantGroupBuilder = null;
    millASTEofBuilder = null;
    millASTSemanticpredicateOrActionBuilder = null;
    millASTConceptBuilder = null;
    millASTSplitRuleBuilder = null;
    millASTKeywordRuleBuilder = null;
    millASTTokenModeBuilder = null;
    millASTASTRuleBuilder = null;
    millASTGrammarMethodBuilder = null;
    millASTMethodParameterBuilder = null;
    millASTAdditionalAttributeBuilder = null;
    millASTLexAltBuilder = null;
    millASTLexBlockBuilder = null;
    millASTLexCharRangeBuilder = null;
    millASTLexCharBuilder = null;
    millASTLexAnyCharBuilder = null;
    millASTLexStringBuilder = null;
    millASTLexActionOrPredicateBuilder = null;
    millASTLexNonTerminalBuilder = null;
    millASTLexSimpleIterationBuilder = null;
    millASTLexOptionBuilder = null;
    millASTSymbolDefinitionBuilder = null;
    millASTSymbolRuleBuilder = null;
    millASTScopeRuleBuilder = null;
    // Symbol builder bindings are cleared with the AST ones; their next calls rebind through
    // getMill to whichever plain mill is created first.
    millMCGrammarSymbolBuilder = null;
    millAdditionalAttributeSymbolBuilder = null;
    millProdSymbolBuilder = null;
    millRuleComponentSymbolBuilder = null;
    // Both traverser bindings are cleared, so after reset the two traverser factories land on the
    // same new mill again, unless init runs between their first calls.
    millGrammarTraverserImplementation = null;
    millGrammarInheritanceHandler = null;
    millGrammarScope = null;
    millGrammarScopesGenitorDelegator = null;
    millGrammarArtifactScope = null;
    // Clearing this binding is what makes the previous global scope unreachable through
    // globalScope().
    millGrammarGlobalScope = null;
    millGrammarScopesGenitor = null;
    // Unlike initMe, reset reaches the six extended languages, so the adapter mills that init
    // installed are dropped as well; call init again to reinstall them.
    MCCommonLiteralsMill.reset();
    MCSimpleGenericTypesMill.reset();
    MCBasicsMill.reset();
    MCLiteralsBasisMill.reset();
    MCCollectionTypesMill.reset();
    MCBasicTypesMill.reset();
  }

}
