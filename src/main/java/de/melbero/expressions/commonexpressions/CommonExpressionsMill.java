/*
 * Central static factory for the CommonExpressions language: it hands out AST node builders,
 * traversers, scopes and scope genitors. Each public static method binds its own static field to a
 * mill on first use and then calls a protected instance method, which a subclass can override to
 * return specialised objects. A field gets that mill either from initMe, which installs one
 * instance for every product at once, or lazily from getMill, which falls back to the shared
 * default. init replaces the shared mill and passes CommonExpressions-specific mills to the three
 * parent language mills, and reset clears every static field here and resets those parent mills.
 * The global scope is cached on the mill instance, so it lives exactly as long as the mill that
 * created it.
 */
package de.melbero.expressions.commonexpressions;

import de.melbero.expressions.commonexpressions._ast.ASTBooleanAndOpExpressionBuilder;
import de.melbero.expressions.commonexpressions._ast.ASTBooleanNotExpressionBuilder;
import de.melbero.expressions.commonexpressions._ast.ASTBooleanOrOpExpressionBuilder;
import de.melbero.expressions.commonexpressions._ast.ASTBracketExpressionBuilder;
import de.melbero.expressions.commonexpressions._ast.ASTCallExpressionBuilder;
import de.melbero.expressions.commonexpressions._ast.ASTConditionalExpressionBuilder;
import de.melbero.expressions.commonexpressions._ast.ASTDivideExpressionBuilder;
import de.melbero.expressions.commonexpressions._ast.ASTEqualsExpressionBuilder;
import de.melbero.expressions.commonexpressions._ast.ASTFieldAccessExpressionBuilder;
import de.melbero.expressions.commonexpressions._ast.ASTGreaterEqualExpressionBuilder;
import de.melbero.expressions.commonexpressions._ast.ASTGreaterThanExpressionBuilder;
import de.melbero.expressions.commonexpressions._ast.ASTLessEqualExpressionBuilder;
import de.melbero.expressions.commonexpressions._ast.ASTLessThanExpressionBuilder;
import de.melbero.expressions.commonexpressions._ast.ASTLogicalNotExpressionBuilder;
import de.melbero.expressions.commonexpressions._ast.ASTMinusExpressionBuilder;
import de.melbero.expressions.commonexpressions._ast.ASTMinusPrefixExpressionBuilder;
import de.melbero.expressions.commonexpressions._ast.ASTModuloExpressionBuilder;
import de.melbero.expressions.commonexpressions._ast.ASTMultExpressionBuilder;
import de.melbero.expressions.commonexpressions._ast.ASTNotEqualsExpressionBuilder;
import de.melbero.expressions.commonexpressions._ast.ASTPlusExpressionBuilder;
import de.melbero.expressions.commonexpressions._ast.ASTPlusPrefixExpressionBuilder;
import de.melbero.expressions.commonexpressions._auxiliary.ExpressionsBasisMillForCommonExpressions;
import de.melbero.expressions.commonexpressions._auxiliary.MCBasicsMillForCommonExpressions;
import de.melbero.expressions.commonexpressions._auxiliary.MCLiteralsBasisMillForCommonExpressions;
import de.melbero.expressions.commonexpressions._symboltable.CommonExpressionsArtifactScope;
import de.melbero.expressions.commonexpressions._symboltable.CommonExpressionsGlobalScope;
import de.melbero.expressions.commonexpressions._symboltable.CommonExpressionsScope;
import de.melbero.expressions.commonexpressions._symboltable.CommonExpressionsScopesGenitor;
import de.melbero.expressions.commonexpressions._symboltable.CommonExpressionsScopesGenitorDelegator;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsArtifactScope;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsGlobalScope;
import de.melbero.expressions.commonexpressions._symboltable.ICommonExpressionsScope;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsInheritanceHandler;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverser;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsTraverserImplementation;
import de.melbero.expressions.expressionsbasis.ExpressionsBasisMill;
import de.melbero.expressions.expressionsbasis._ast.ASTArgumentsBuilder;
import de.melbero.expressions.expressionsbasis._ast.ASTLiteralExpressionBuilder;
import de.melbero.expressions.expressionsbasis._ast.ASTNameExpressionBuilder;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisInheritanceHandler;
import de.melbero.literals.mcliteralsbasis.MCLiteralsBasisMill;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisInheritanceHandler;
import de.melbero.mcbasics.MCBasicsMill;
import de.melbero.mcbasics._visitor.MCBasicsInheritanceHandler;

/**
 * Holds no per-call state except the cached global scope, so one instance can serve every factory
 * method at the same time.
 */
public class CommonExpressionsMill {
  
  /**
   * Shared default mill. getMill creates it lazily, init and initMe replace it, and reset sets it
   * back to null.
   */
  protected static CommonExpressionsMill mill;
  
  // mills for all productions
  protected static CommonExpressionsMill millASTCallExpressionBuilder;
  /**
   * Each of these fields stores the mill that serves one factory method. Null means the field is
   * still unbound, and the first call then binds it to getMill(). Keeping a separate field per
   * product lets a subclass installed through initMe answer for every product while the fields
   * stay independent of later changes to mill.
   */
  protected static CommonExpressionsMill millASTFieldAccessExpressionBuilder;
  protected static CommonExpressionsMill millASTPlusPrefixExpressionBuilder;
  protected static CommonExpressionsMill millASTMinusPrefixExpressionBuilder;
  protected static CommonExpressionsMill millASTBooleanNotExpressionBuilder;
  protected static CommonExpressionsMill millASTLogicalNotExpressionBuilder;
  protected static CommonExpressionsMill millASTMultExpressionBuilder;
  protected static CommonExpressionsMill millASTDivideExpressionBuilder;
  protected static CommonExpressionsMill millASTModuloExpressionBuilder;
  protected static CommonExpressionsMill millASTPlusExpressionBuilder;
  protected static CommonExpressionsMill millASTMinusExpressionBuilder;
  protected static CommonExpressionsMill millASTLessEqualExpressionBuilder;
  protected static CommonExpressionsMill millASTGreaterEqualExpressionBuilder;
  protected static CommonExpressionsMill millASTLessThanExpressionBuilder;
  protected static CommonExpressionsMill millASTGreaterThanExpressionBuilder;
  protected static CommonExpressionsMill millASTEqualsExpressionBuilder;
  protected static CommonExpressionsMill millASTNotEqualsExpressionBuilder;
  protected static CommonExpressionsMill millASTBooleanAndOpExpressionBuilder;
  protected static CommonExpressionsMill millASTBooleanOrOpExpressionBuilder;
  protected static CommonExpressionsMill millASTConditionalExpressionBuilder;
  protected static CommonExpressionsMill millASTBracketExpressionBuilder;
  
  // mills for visitors
  protected static CommonExpressionsMill millCommonExpressionsTraverserImplementation;
  /**
   * Same binding scheme as the AST fields, for the plain traverser and the traverser that has
   * inheritance handlers.
   */
  protected static CommonExpressionsMill millCommonExpressionsInheritanceHandler;

  // mills for symbol table
  protected static CommonExpressionsMill millCommonExpressionsScope;
  /**
   * Same binding scheme again, for scopes and genitors. The field for the global scope decides
   * which instance's cache is used.
   */
  protected static CommonExpressionsMill millCommonExpressionsScopesGenitorDelegator;
  protected static CommonExpressionsMill millCommonExpressionsArtifactScope;
  protected static CommonExpressionsMill millCommonExpressionsGlobalScope;
  protected static CommonExpressionsMill millCommonExpressionsScopesGenitor;

  /**
   * Per-instance cache for the global scope. It starts null and is filled on the first
   * _globalScope call, so two different mill instances never share a global scope.
   */
  protected ICommonExpressionsGlobalScope commonExpressionsGlobalScope;
  
  /**
   * Protected, so outside code reaches the mill only through its static methods, while subclasses
   * can still be created and installed through initMe.
   */
  protected CommonExpressionsMill(){}
  
  /**
   * Makes every factory usable without a prior init call. On first use it creates a plain
   * CommonExpressionsMill and then keeps returning that same object until init, initMe or reset
   * changes mill.
   */
  protected static CommonExpressionsMill getMill() {
    if (mill == null) {
      mill = new CommonExpressionsMill();
    }
    
    return mill;
  }
  
  /**
   * Sets up this language together with its parents. Only the shared mill field is replaced here,
   * and the per-product fields are left as they are.
   */
  public static void init(){
    mill = new CommonExpressionsMill();
    // Each parent mill receives an instance from the _auxiliary package through its own initMe, so
    // objects requested through those mills come from the instances set up for this language.
    ExpressionsBasisMill.initMe(new ExpressionsBasisMillForCommonExpressions());
    MCBasicsMill.initMe(new MCBasicsMillForCommonExpressions());
    MCLiteralsBasisMill.initMe(new MCLiteralsBasisMillForCommonExpressions());
  }
  
  /* ********************************************************
   * ***************ast Expressions*************************
   * ********************************************************
   */
  
  public static ASTCallExpressionBuilder callExpressionBuilder(){
    // Binding happens once. If initMe(custom) ran earlier, the field already holds custom, getMill
    // is skipped, and custom._callExpressionBuilder() produces the builder. Otherwise the field
    // takes the shared mill at this point. Every factory method below repeats this
    // check-bind-delegate pattern.
    if (millASTCallExpressionBuilder == null) {
      millASTCallExpressionBuilder = getMill();
    }
    return millASTCallExpressionBuilder._callExpressionBuilder();
  }
  
  /**
   * Overridable hook. It returns a fresh builder on every call, so two callers never share the
   * state of a half-built node.
   */
  protected ASTCallExpressionBuilder _callExpressionBuilder(){
    return new ASTCallExpressionBuilder();
  }
  
  public static ASTFieldAccessExpressionBuilder fieldAccessExpressionBuilder(){
    if (millASTFieldAccessExpressionBuilder == null) {
      millASTFieldAccessExpressionBuilder = getMill();
    }
    // The builder comes from the bound mill, not from the current value of mill. Later changes to
    // mill therefore do not affect this method once the field is set.
    return millASTFieldAccessExpressionBuilder._fieldAccessExpressionBuilder();
  }
  
  protected ASTFieldAccessExpressionBuilder _fieldAccessExpressionBuilder(){
    return new ASTFieldAccessExpressionBuilder();
  }
  
  public static ASTPlusPrefixExpressionBuilder plusPrefixExpressionBuilder(){
    if (millASTPlusPrefixExpressionBuilder == null) {
      millASTPlusPrefixExpressionBuilder = getMill();
    }
    // Prefix, negation and not builders below follow the same pattern, each with its own binding
    // field.
    return millASTPlusPrefixExpressionBuilder._plusPrefixExpressionBuilder();
  }
  
  protected ASTPlusPrefixExpressionBuilder _plusPrefixExpressionBuilder(){
    return new ASTPlusPrefixExpressionBuilder();
  }
  
  public static ASTMinusPrefixExpressionBuilder minusPrefixExpressionBuilder(){
    if (millASTMinusPrefixExpressionBuilder == null) {
      millASTMinusPrefixExpressionBuilder = getMill();
    }
    return millASTMinusPrefixExpressionBuilder._minusPrefixExpressionBuilder();
  }
  
  protected ASTMinusPrefixExpressionBuilder _minusPrefixExpressionBuilder(){
    return new ASTMinusPrefixExpressionBuilder();
  }
  
  public static ASTBooleanNotExpressionBuilder booleanNotExpressionBuilder(){
    if (millASTBooleanNotExpressionBuilder == null) {
      millASTBooleanNotExpressionBuilder = getMill();
    }
    return millASTBooleanNotExpressionBuilder._booleanNotExpressionBuilder();
  }
  
  protected ASTBooleanNotExpressionBuilder _booleanNotExpressionBuilder(){
    return new ASTBooleanNotExpressionBuilder();
  }
  
  public static ASTLogicalNotExpressionBuilder logicalNotExpressionBuilder(){
    if (millASTLogicalNotExpressionBuilder == null) {
      millASTLogicalNotExpressionBuilder = getMill();
    }
    return millASTLogicalNotExpressionBuilder._logicalNotExpressionBuilder();
  }
  
  protected ASTLogicalNotExpressionBuilder _logicalNotExpressionBuilder(){
    return new ASTLogicalNotExpressionBuilder();
  }
  
  /**
   * The multiplicative and additive builders follow. Each has a separate field, so initMe is the
   * only way to rebind all of them together.
   */
  public static ASTMultExpressionBuilder multExpressionBuilder() {
    if (millASTMultExpressionBuilder == null) {
      millASTMultExpressionBuilder = getMill();
    }
    return millASTMultExpressionBuilder._multExpressionBuilder();
  }

  protected ASTMultExpressionBuilder _multExpressionBuilder() {
    return new ASTMultExpressionBuilder();
  }

  public static ASTDivideExpressionBuilder divideExpressionBuilder() {
    if (millASTDivideExpressionBuilder == null) {
      millASTDivideExpressionBuilder = getMill();
    }
    return millASTDivideExpressionBuilder._divideExpressionBuilder();
  }

  protected ASTDivideExpressionBuilder _divideExpressionBuilder() {
    return new ASTDivideExpressionBuilder();
  }

  public static ASTModuloExpressionBuilder moduloExpressionBuilder() {
    if (millASTModuloExpressionBuilder == null) {
      millASTModuloExpressionBuilder = getMill();
    }
    return millASTModuloExpressionBuilder._moduloExpressionBuilder();
  }

  protected ASTModuloExpressionBuilder _moduloExpressionBuilder() {
    return new ASTModuloExpressionBuilder();
  }

  public static ASTPlusExpressionBuilder plusExpressionBuilder() {
    if (millASTPlusExpressionBuilder == null) {
      millASTPlusExpressionBuilder = getMill();
    }
    return millASTPlusExpressionBuilder._plusExpressionBuilder();
  }
  
  protected ASTPlusExpressionBuilder _plusExpressionBuilder() {
    return new ASTPlusExpressionBuilder();
  }
  
  public static ASTMinusExpressionBuilder minusExpressionBuilder() {
    if (millASTMinusExpressionBuilder == null) {
      millASTMinusExpressionBuilder = getMill();
    }
    return millASTMinusExpressionBuilder._minusExpressionBuilder();
  }
  
  protected ASTMinusExpressionBuilder _minusExpressionBuilder() {
    return new ASTMinusExpressionBuilder();
  }
  
  /**
   * The comparison builders follow. Each call builds a new builder instance, as with the
   * arithmetic ones.
   */
  public static ASTLessEqualExpressionBuilder lessEqualExpressionBuilder() {
    if (millASTLessEqualExpressionBuilder == null) {
      millASTLessEqualExpressionBuilder = getMill();
    }
    return millASTLessEqualExpressionBuilder._lessEqualExpressionBuilder();
  }
  
  protected ASTLessEqualExpressionBuilder _lessEqualExpressionBuilder() {
    return new ASTLessEqualExpressionBuilder();
  }
  
  public static ASTGreaterEqualExpressionBuilder greaterEqualExpressionBuilder() {
    if (millASTGreaterEqualExpressionBuilder == null) {
      millASTGreaterEqualExpressionBuilder = getMill();
    }
    return millASTGreaterEqualExpressionBuilder._greaterEqualExpressionBuilder();
  }
  
  protected ASTGreaterEqualExpressionBuilder _greaterEqualExpressionBuilder() {
    return new ASTGreaterEqualExpressionBuilder();
  }
  
  public static ASTLessThanExpressionBuilder lessThanExpressionBuilder() {
    if (millASTLessThanExpressionBuilder == null) {
      millASTLessThanExpressionBuilder = getMill();
    }
    return millASTLessThanExpressionBuilder._lessThanExpressionBuilder();
  }
  
  protected ASTLessThanExpressionBuilder _lessThanExpressionBuilder() {
    return new ASTLessThanExpressionBuilder();
  }
  
  public static ASTGreaterThanExpressionBuilder greaterThanExpressionBuilder() {
    if (millASTGreaterThanExpressionBuilder == null) {
      millASTGreaterThanExpressionBuilder = getMill();
    }
    return millASTGreaterThanExpressionBuilder._greaterThanExpressionBuilder();
  }
  
  protected ASTGreaterThanExpressionBuilder _greaterThanExpressionBuilder() {
    return new ASTGreaterThanExpressionBuilder();
  }
  
  public static ASTEqualsExpressionBuilder equalsExpressionBuilder() {
    if (millASTEqualsExpressionBuilder == null) {
      millASTEqualsExpressionBuilder = getMill();
    }
    return millASTEqualsExpressionBuilder._equalsExpressionBuilder();
  }
  
  protected ASTEqualsExpressionBuilder _equalsExpressionBuilder() {
    return new ASTEqualsExpressionBuilder();
  }
  
  public static ASTNotEqualsExpressionBuilder notEqualsExpressionBuilder() {
    if (millASTNotEqualsExpressionBuilder == null) {
      millASTNotEqualsExpressionBuilder = getMill();
    }
    return millASTNotEqualsExpressionBuilder._notEqualsExpressionBuilder();
  }
  
  protected ASTNotEqualsExpressionBuilder _notEqualsExpressionBuilder() {
    return new ASTNotEqualsExpressionBuilder();
  }
  
  /**
   * The boolean and/or builders follow the same bind-then-delegate scheme.
   */
  public static ASTBooleanAndOpExpressionBuilder booleanAndOpExpressionBuilder() {
    if (millASTBooleanAndOpExpressionBuilder == null) {
      millASTBooleanAndOpExpressionBuilder = getMill();
    }
    return millASTBooleanAndOpExpressionBuilder._booleanAndOpExpressionBuilder();
  }
  
  protected ASTBooleanAndOpExpressionBuilder _booleanAndOpExpressionBuilder() {
    return new ASTBooleanAndOpExpressionBuilder();
  }
  
  public static ASTBooleanOrOpExpressionBuilder booleanOrOpExpressionBuilder() {
    if (millASTBooleanOrOpExpressionBuilder == null) {
      millASTBooleanOrOpExpressionBuilder = getMill();
    }
    return millASTBooleanOrOpExpressionBuilder._booleanOrOpExpressionBuilder();
  }
  
  protected ASTBooleanOrOpExpressionBuilder _booleanOrOpExpressionBuilder() {
    return new ASTBooleanOrOpExpressionBuilder();
  }
  
  /**
   * The conditional builder follows the same scheme.
   */
  public static ASTConditionalExpressionBuilder conditionalExpressionBuilder() {
    if (millASTConditionalExpressionBuilder == null) {
      millASTConditionalExpressionBuilder = getMill();
    }
    return millASTConditionalExpressionBuilder._conditionalExpressionBuilder();
  }
  
  protected ASTConditionalExpressionBuilder _conditionalExpressionBuilder() {
    return new ASTConditionalExpressionBuilder();
  }
  
  /**
   * The bracket builder is the last AST builder with its own binding field. The name, literal and
   * argument builders further down are delegated instead.
   */
  public static ASTBracketExpressionBuilder bracketExpressionBuilder() {
    if (millASTBracketExpressionBuilder == null) {
      millASTBracketExpressionBuilder = getMill();
    }
    return millASTBracketExpressionBuilder._bracketExpressionBuilder();
  }
  
  protected ASTBracketExpressionBuilder _bracketExpressionBuilder() {
    return new ASTBracketExpressionBuilder();
  }
  
  /* ********************************************************
   * *******************Visitors***************************
   * ********************************************************
   */
  
  /**
   * Creates the traverser without inheritance handlers.
   */
  public static CommonExpressionsTraverser traverser() {
    // Binds through its own field, so a subclass can override _traverser without affecting
    // _inheritanceTraverser.
    if (millCommonExpressionsTraverserImplementation == null) {
      millCommonExpressionsTraverserImplementation = getMill();
    }
    return millCommonExpressionsTraverserImplementation._traverser();
  }
  
  protected CommonExpressionsTraverser _traverser() {
    // Returns a new traverser with no handlers set. Callers have to attach their own visitors or
    // handlers before traversing.
    return new CommonExpressionsTraverserImplementation();
  }
  
  /**
   * Gives a traverser whose four language handlers are all inheritance handlers, so node handling
   * can follow the inheritance between languages.
   */
  public static CommonExpressionsTraverser inheritanceTraverser() {
    if (millCommonExpressionsInheritanceHandler == null) {
      millCommonExpressionsInheritanceHandler = getMill();
    }
    return millCommonExpressionsInheritanceHandler._inheritanceTraverser();
  }
  
  protected CommonExpressionsTraverser _inheritanceTraverser() {
    // A new traverser and new handler objects are created on each call, so handlers are never
    // shared between traversers.
    CommonExpressionsTraverserImplementation traverser = 
        new CommonExpressionsTraverserImplementation();
    
    // All four languages that this traverser covers get a handler. The four setters are
    // independent, so their order does not matter.
    traverser.setCommonExpressionsHandler(new CommonExpressionsInheritanceHandler());
    traverser.setExpressionsBasisHandler(new ExpressionsBasisInheritanceHandler());
    traverser.setMCBasicsHandler(new MCBasicsInheritanceHandler());
    traverser.setMCLiteralsBasisHandler(new MCLiteralsBasisInheritanceHandler());
        
    return traverser;
  }

  /* ********************************************************
   * ********************symboltable*************************
   * ********************************************************
   */
  
  public static ICommonExpressionsGlobalScope globalScope() {
    // Unlike the other factories, the delegated method caches its result. Repeated calls through
    // the same bound mill return one object.
    if (millCommonExpressionsGlobalScope == null) {
      millCommonExpressionsGlobalScope = getMill();
    }
    return millCommonExpressionsGlobalScope._globalScope();
  }

  protected ICommonExpressionsGlobalScope _globalScope() {
    // Worked case: two calls to globalScope() return the same object. After reset(), the field and
    // mill are null, so the next call binds to a newly created mill whose cache is empty, and a
    // new global scope is built.
    if (null == commonExpressionsGlobalScope) {
      commonExpressionsGlobalScope = new CommonExpressionsGlobalScope();
    }
    return commonExpressionsGlobalScope;
  }

  public static ICommonExpressionsArtifactScope artifactScope() {
    if (millCommonExpressionsArtifactScope == null) {
      millCommonExpressionsArtifactScope = getMill();
    }
    return millCommonExpressionsArtifactScope._artifactScope();
  }

  /**
   * A new artifact scope on every call. Nothing is cached, unlike the global scope.
   */
  protected ICommonExpressionsArtifactScope _artifactScope() {
    return new CommonExpressionsArtifactScope();
  }

  public static ICommonExpressionsScope scope() {
    if (millCommonExpressionsScope == null) {
      millCommonExpressionsScope = getMill();
    }
    return millCommonExpressionsScope._scope();
  }

  /**
   * A new plain scope on every call.
   */
  protected ICommonExpressionsScope _scope() {
    return new CommonExpressionsScope();
  }
  

  public static CommonExpressionsScopesGenitor scopesGenitor() {
    if (millCommonExpressionsScopesGenitor == null) {
      millCommonExpressionsScopesGenitor = getMill();
    }
    return millCommonExpressionsScopesGenitor._scopesGenitor();
  }

  protected CommonExpressionsScopesGenitor _scopesGenitor() {
    // A new genitor on every call, so each one starts from its own state.
    return new CommonExpressionsScopesGenitor();
  }
  
  public static CommonExpressionsScopesGenitorDelegator scopesGenitorDelegator() {
    if (millCommonExpressionsScopesGenitorDelegator == null) {
      millCommonExpressionsScopesGenitorDelegator = getMill();
    }
    return millCommonExpressionsScopesGenitorDelegator._scopesGenitorDelegator();
  }

  protected CommonExpressionsScopesGenitorDelegator _scopesGenitorDelegator() {
    // A new delegator on every call, bound through its own field, separate from the plain genitor.
    return new CommonExpressionsScopesGenitorDelegator();
  }

  /**
   * No binding field of its own. The result depends only on how ExpressionsBasisMill is set up,
   * for example after init has passed it the mill for this language. initMe on this class has no
   * effect on it.
   */
  public static ASTNameExpressionBuilder nameExpressionBuilder(){
    return ExpressionsBasisMill.nameExpressionBuilder();
  }

  /**
   * Delegates the same way as nameExpressionBuilder, so it ignores the mills installed here.
   */
  public static ASTLiteralExpressionBuilder literalExpressionBuilder(){
    return ExpressionsBasisMill.literalExpressionBuilder();
  }

  /**
   * Also served entirely by ExpressionsBasisMill.
   */
  public static ASTArgumentsBuilder argumentsBuilder() {
    return ExpressionsBasisMill.argumentsBuilder();
  }

  /* ********************************************************************************************
   * Initializing methods:
   * ********************************************************************************************
   */

  public static void initMe(CommonExpressionsMill a){
    // Setting mill as well means that any field bound later through getMill also resolves to a.
    mill=a;

    millASTCallExpressionBuilder=a;
    millASTFieldAccessExpressionBuilder=a;
    millASTPlusPrefixExpressionBuilder=a;
    millASTMinusPrefixExpressionBuilder=a;
    millASTBooleanNotExpressionBuilder=a;
    millASTLogicalNotExpressionBuilder=a;
    millASTMultExpressionBuilder = a;
    millASTDivideExpressionBuilder = a;
    millASTModuloExpressionBuilder = a;
    millASTPlusExpressionBuilder = a;
    millASTMinusExpressionBuilder = a;
    millASTLessEqualExpressionBuilder = a;
    millASTGreaterEqualExpressionBuilder = a;
    millASTLessThanExpressionBuilder = a;
    millASTGreaterThanExpressionBuilder = a;
    millASTEqualsExpressionBuilder = a;
    millASTNotEqualsExpressionBuilder = a;
    millASTBooleanAndOpExpressionBuilder = a;
    millASTBooleanOrOpExpressionBuilder = a;
    millASTConditionalExpressionBuilder = a;
    millASTBracketExpressionBuilder = a;

    // The visitor and symbol-table fields are rebound as well, so a subclass can override
    // _traverser or _globalScope alongside the builder hooks.
    millCommonExpressionsTraverserImplementation=a;
    millCommonExpressionsInheritanceHandler=a;

    millCommonExpressionsScope=a;
    millCommonExpressionsScopesGenitorDelegator=a;
    millCommonExpressionsArtifactScope=a;
    // After this, globalScope() uses a's own cache. A global scope cached by the previous mill is
    // no longer returned.
    millCommonExpressionsGlobalScope=a;
    millCommonExpressionsScopesGenitor=a;
  }

  /**
   * Returns everything to the unbound state. The next factory call creates a new default mill,
   * which also starts with a new global scope.
   */
  public static void reset(){
    mill=null;

    // Every binding field is cleared. Otherwise a field would keep returning objects from the mill
    // it captured earlier, even though mill itself is null.
    millASTCallExpressionBuilder=null;
    millASTFieldAccessExpressionBuilder=null;
    millASTPlusPrefixExpressionBuilder = null;
    millASTMinusPrefixExpressionBuilder = null;
    millASTBooleanNotExpressionBuilder = null;
    millASTLogicalNotExpressionBuilder = null;
    millASTMultExpressionBuilder = null;
    millASTDivideExpressionBuilder = null;
    millASTModuloExpressionBuilder = null;
    millASTPlusExpressionBuilder = null;
    millASTMinusExpressionBuilder = null;
    millASTLessEqualExpressionBuilder = null;
    millASTGreaterEqualExpressionBuilder = null;
    millASTLessThanExpressionBuilder = null;
    millASTGreaterThanExpressionBuilder = null;
    millASTEqualsExpressionBuilder = null;
    millASTNotEqualsExpressionBuilder = null;
    millASTBooleanAndOpExpressionBuilder = null;
    millASTBooleanOrOpExpressionBuilder = null;
    millASTConditionalExpressionBuilder = null;
    millASTBracketExpressionBuilder = null;

    millCommonExpressionsTraverserImplementation=null;
    millCommonExpressionsInheritanceHandler=null;

    millCommonExpressionsScope=null;
    millCommonExpressionsScopesGenitorDelegator=null;
    millCommonExpressionsArtifactScope=null;
    millCommonExpressionsGlobalScope=null;
    millCommonExpressionsScopesGenitor=null;

    // The parent mills are reset too, undoing what init installed in them, so that delegated
    // builders such as nameExpressionBuilder also go back to their defaults.
    ExpressionsBasisMill.reset();
    MCBasicsMill.reset();
    MCLiteralsBasisMill.reset();
  }
}
