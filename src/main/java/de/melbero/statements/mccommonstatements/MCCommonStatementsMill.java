/*
 * Factory for the common-statements language's AST builders, traversers, scopes and scope
 * genitors. Each product has its own static slot, bound to the shared mill the first time that
 * product is requested; it stays fixed until initMe or reset. The public static method forwards to
 * a protected instance method on that slot, so a subclass passed to initMe replaces products by
 * overriding those methods. Only the global scope is cached, per mill instance; every other call
 * creates a new object.
 */
package de.melbero.statements.mccommonstatements;

import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisInheritanceHandler;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisInheritanceHandler;
import de.melbero.mcbasics._visitor.MCBasicsInheritanceHandler;
import de.melbero.statements.mccommonstatements._ast.ASTBreakStatementBuilder;
import de.melbero.statements.mccommonstatements._ast.ASTCommonForControlBuilder;
import de.melbero.statements.mccommonstatements._ast.ASTConstantExpressionSwitchLabelBuilder;
import de.melbero.statements.mccommonstatements._ast.ASTDefaultSwitchLabelBuilder;
import de.melbero.statements.mccommonstatements._ast.ASTDoWhileStatementBuilder;
import de.melbero.statements.mccommonstatements._ast.ASTEmptyStatementBuilder;
import de.melbero.statements.mccommonstatements._ast.ASTEnhancedForControlBuilder;
import de.melbero.statements.mccommonstatements._ast.ASTEnumConstantSwitchLabelBuilder;
import de.melbero.statements.mccommonstatements._ast.ASTExpressionStatementBuilder;
import de.melbero.statements.mccommonstatements._ast.ASTForInitBuilder;
import de.melbero.statements.mccommonstatements._ast.ASTForInitByExpressionsBuilder;
import de.melbero.statements.mccommonstatements._ast.ASTForStatementBuilder;
import de.melbero.statements.mccommonstatements._ast.ASTFormalParameterBuilder;
import de.melbero.statements.mccommonstatements._ast.ASTIfStatementBuilder;
import de.melbero.statements.mccommonstatements._ast.ASTJavaModifierBuilder;
import de.melbero.statements.mccommonstatements._ast.ASTMCJavaBlockBuilder;
import de.melbero.statements.mccommonstatements._ast.ASTSwitchBlockStatementGroupBuilder;
import de.melbero.statements.mccommonstatements._ast.ASTSwitchStatementBuilder;
import de.melbero.statements.mccommonstatements._ast.ASTWhileStatementBuilder;
import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsArtifactScope;
import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsGlobalScope;
import de.melbero.statements.mccommonstatements._symboltable.IMCCommonStatementsScope;
import de.melbero.statements.mccommonstatements._symboltable.MCCommonStatementsArtifactScope;
import de.melbero.statements.mccommonstatements._symboltable.MCCommonStatementsGlobalScope;
import de.melbero.statements.mccommonstatements._symboltable.MCCommonStatementsScope;
import de.melbero.statements.mccommonstatements._symboltable.MCCommonStatementsScopesGenitor;
import de.melbero.statements.mccommonstatements._symboltable.MCCommonStatementsScopesGenitorDelegator;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsInheritanceHandler;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverser;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsTraverserImplementation;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisInheritanceHandler;
import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsInheritanceHandler;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsInheritanceHandler;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsInheritanceHandler;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesInheritanceHandler;

/**
 * Static factory for the AST builders, traversers and symbol-table objects of this language. Each
 * static method dispatches through a static field that holds a mill instance; a subclass installed
 * with initMe() changes what a factory returns by overriding the matching protected method.
 */
public class MCCommonStatementsMill {

  /**
   * Shared instance that the per-product fields are bound to lazily. Replacing it later does not
   * affect fields that are already bound.
   */
  protected static MCCommonStatementsMill mill;

  /**
   * Null until the matching factory method first runs, then pinned to the mill that getMill
   * returned at that moment. For example, after ifStatementBuilder() and then init(),
   * ifStatementBuilder() still uses the first mill, while a first forStatementBuilder() call binds
   * to the new one.
   */
  protected static MCCommonStatementsMill millASTMCJavaBlockBuilder;
  protected static MCCommonStatementsMill millASTJavaModifierBuilder;
  protected static MCCommonStatementsMill millASTIfStatementBuilder;
  protected static MCCommonStatementsMill millASTForStatementBuilder;
  protected static MCCommonStatementsMill millASTCommonForControlBuilder;
  protected static MCCommonStatementsMill millASTForInitBuilder;
  protected static MCCommonStatementsMill millASTForInitByExpressionsBuilder;
  protected static MCCommonStatementsMill millASTEnhancedForControlBuilder;
  protected static MCCommonStatementsMill millASTFormalParameterBuilder;
  protected static MCCommonStatementsMill millASTWhileStatementBuilder;
  protected static MCCommonStatementsMill millASTDoWhileStatementBuilder;
  protected static MCCommonStatementsMill millASTSwitchStatementBuilder;
  protected static MCCommonStatementsMill millASTEmptyStatementBuilder;
  protected static MCCommonStatementsMill millASTExpressionStatementBuilder;
  protected static MCCommonStatementsMill millASTSwitchBlockStatementGroupBuilder;
  protected static MCCommonStatementsMill millASTConstantExpressionSwitchLabelBuilder;
  protected static MCCommonStatementsMill millASTEnumConstantSwitchLabelBuilder;
  protected static MCCommonStatementsMill millASTDefaultSwitchLabelBuilder;
  protected static MCCommonStatementsMill millASTBreakStatementBuilder;

  /**
   * The same per-product slots for the traverser, the inheritance traverser, the scopes and the
   * genitors; slot names follow the implementation classes, while the factory methods return the
   * declared types.
   */
  protected static MCCommonStatementsMill millMCCommonStatementsTraverserImplementation;
  protected static MCCommonStatementsMill millMCCommonStatementsInheritanceHandler;
  protected static MCCommonStatementsMill millMCCommonStatementsScope;
  protected static MCCommonStatementsMill millMCCommonStatementsScopesGenitorDelegator;
  protected static MCCommonStatementsMill millMCCommonStatementsArtifactScope;
  protected static MCCommonStatementsMill millMCCommonStatementsGlobalScope;
  protected static MCCommonStatementsMill millMCCommonStatementsScopesGenitor;

  /**
   * Held per mill instance: binding another mill through initMe() or reset() also means a new
   * global scope on the next globalScope() call.
   */
  protected IMCCommonStatementsGlobalScope mCCommonStatementsGlobalScope;

  /**
   * Protected, so instances come from getMill, init or a subclass handed to initMe.
   */
  protected MCCommonStatementsMill() {
  }

  /**
   * Lazily creates the default mill, so static factory methods work without an explicit init().
   */
  protected static MCCommonStatementsMill getMill() {
    // The first instance created here stays until init, initMe or reset replaces or clears it.
    if (mill == null) {
      mill = new MCCommonStatementsMill();
    }
    return mill;
  }

  /**
   * Does not touch the per-product slots; products already requested keep their old mill.
   */
  public static void init() {
    mill = new MCCommonStatementsMill();
  }

  public static ASTMCJavaBlockBuilder mCJavaBlockBuilder() {
    // Bound once; from then on this builder ignores changes to the shared mill except those made
    // by initMe or reset.
    if (millASTMCJavaBlockBuilder == null) {
      millASTMCJavaBlockBuilder = getMill();
    }
    // Dispatching through the instance lets a subclass's override of the protected method take
    // effect.
    return millASTMCJavaBlockBuilder._mCJavaBlockBuilder();
  }

  protected ASTMCJavaBlockBuilder _mCJavaBlockBuilder() {
    // A new builder per call, so builder state is never shared between callers.
    return new ASTMCJavaBlockBuilder();
  }

  /**
   * Java-modifier builder; like every builder here it is created fresh and never cached by the
   * mill.
   */
  public static ASTJavaModifierBuilder javaModifierBuilder() {
    if (millASTJavaModifierBuilder == null) {
      millASTJavaModifierBuilder = getMill();
    }
    return millASTJavaModifierBuilder._javaModifierBuilder();
  }

  protected ASTJavaModifierBuilder _javaModifierBuilder() {
    return new ASTJavaModifierBuilder();
  }

  public static ASTIfStatementBuilder ifStatementBuilder() {
    if (millASTIfStatementBuilder == null) {
      millASTIfStatementBuilder = getMill();
    }
    return millASTIfStatementBuilder._ifStatementBuilder();
  }

  /**
   * Override point for the if-statement builder; a subclass overriding only this method changes
   * ifStatementBuilder() and leaves every other product as defined here.
   */
  protected ASTIfStatementBuilder _ifStatementBuilder() {
    return new ASTIfStatementBuilder();
  }

  public static ASTForStatementBuilder forStatementBuilder() {
    if (millASTForStatementBuilder == null) {
      millASTForStatementBuilder = getMill();
    }
    return millASTForStatementBuilder._forStatementBuilder();
  }

  protected ASTForStatementBuilder _forStatementBuilder() {
    return new ASTForStatementBuilder();
  }

  public static ASTCommonForControlBuilder commonForControlBuilder() {
    if (millASTCommonForControlBuilder == null) {
      millASTCommonForControlBuilder = getMill();
    }
    return millASTCommonForControlBuilder._commonForControlBuilder();
  }

  protected ASTCommonForControlBuilder _commonForControlBuilder() {
    return new ASTCommonForControlBuilder();
  }

  /**
   * forInitBuilder and forInitByExpressionsBuilder have separate slots, so a subclass can replace
   * one and keep the other's default.
   */
  public static ASTForInitBuilder forInitBuilder() {
    if (millASTForInitBuilder == null) {
      millASTForInitBuilder = getMill();
    }
    return millASTForInitBuilder._forInitBuilder();
  }

  protected ASTForInitBuilder _forInitBuilder() {
    return new ASTForInitBuilder();
  }

  public static ASTForInitByExpressionsBuilder forInitByExpressionsBuilder() {
    if (millASTForInitByExpressionsBuilder == null) {
      millASTForInitByExpressionsBuilder = getMill();
    }
    return millASTForInitByExpressionsBuilder._forInitByExpressionsBuilder();
  }

  protected ASTForInitByExpressionsBuilder _forInitByExpressionsBuilder() {
    return new ASTForInitByExpressionsBuilder();
  }

  /**
   * The enhanced-for control and the common for control are built by different builders bound to
   * different slots.
   */
  public static ASTEnhancedForControlBuilder enhancedForControlBuilder() {
    if (millASTEnhancedForControlBuilder == null) {
      millASTEnhancedForControlBuilder = getMill();
    }
    return millASTEnhancedForControlBuilder._enhancedForControlBuilder();
  }

  protected ASTEnhancedForControlBuilder _enhancedForControlBuilder() {
    return new ASTEnhancedForControlBuilder();
  }

  public static ASTFormalParameterBuilder formalParameterBuilder() {
    if (millASTFormalParameterBuilder == null) {
      millASTFormalParameterBuilder = getMill();
    }
    return millASTFormalParameterBuilder._formalParameterBuilder();
  }

  protected ASTFormalParameterBuilder _formalParameterBuilder() {
    return new ASTFormalParameterBuilder();
  }

  /**
   * The while and do-while builders are separate products, each with its own slot and override
   * point.
   */
  public static ASTWhileStatementBuilder whileStatementBuilder() {
    if (millASTWhileStatementBuilder == null) {
      millASTWhileStatementBuilder = getMill();
    }
    return millASTWhileStatementBuilder._whileStatementBuilder();
  }

  protected ASTWhileStatementBuilder _whileStatementBuilder() {
    return new ASTWhileStatementBuilder();
  }

  public static ASTDoWhileStatementBuilder doWhileStatementBuilder() {
    if (millASTDoWhileStatementBuilder == null) {
      millASTDoWhileStatementBuilder = getMill();
    }
    return millASTDoWhileStatementBuilder._doWhileStatementBuilder();
  }

  protected ASTDoWhileStatementBuilder _doWhileStatementBuilder() {
    return new ASTDoWhileStatementBuilder();
  }

  public static ASTSwitchStatementBuilder switchStatementBuilder() {
    if (millASTSwitchStatementBuilder == null) {
      millASTSwitchStatementBuilder = getMill();
    }
    return millASTSwitchStatementBuilder._switchStatementBuilder();
  }

  protected ASTSwitchStatementBuilder _switchStatementBuilder() {
    return new ASTSwitchStatementBuilder();
  }

  /**
   * Empty and expression statements also have separate factories; overriding
   * _emptyStatementBuilder leaves expressionStatementBuilder untouched.
   */
  public static ASTEmptyStatementBuilder emptyStatementBuilder() {
    if (millASTEmptyStatementBuilder == null) {
      millASTEmptyStatementBuilder = getMill();
    }
    return millASTEmptyStatementBuilder._emptyStatementBuilder();
  }

  protected ASTEmptyStatementBuilder _emptyStatementBuilder() {
    return new ASTEmptyStatementBuilder();
  }

  public static ASTExpressionStatementBuilder expressionStatementBuilder() {
    if (millASTExpressionStatementBuilder == null) {
      millASTExpressionStatementBuilder = getMill();
    }
    return millASTExpressionStatementBuilder._expressionStatementBuilder();
  }

  protected ASTExpressionStatementBuilder _expressionStatementBuilder() {
    return new ASTExpressionStatementBuilder();
  }

  /**
   * A statement group inside a switch block gets its builder from its own slot, independent of
   * switchStatementBuilder's.
   */
  public static ASTSwitchBlockStatementGroupBuilder switchBlockStatementGroupBuilder() {
    if (millASTSwitchBlockStatementGroupBuilder == null) {
      millASTSwitchBlockStatementGroupBuilder = getMill();
    }
    return millASTSwitchBlockStatementGroupBuilder._switchBlockStatementGroupBuilder();
  }

  protected ASTSwitchBlockStatementGroupBuilder _switchBlockStatementGroupBuilder() {
    return new ASTSwitchBlockStatementGroupBuilder();
  }

  /**
   * Each switch-label kind (constant expression, enum constant, default) has its own builder and
   * slot, bound independently on first use.
   */
  public static ASTConstantExpressionSwitchLabelBuilder constantExpressionSwitchLabelBuilder() {
    if (millASTConstantExpressionSwitchLabelBuilder == null) {
      millASTConstantExpressionSwitchLabelBuilder = getMill();
    }
    return millASTConstantExpressionSwitchLabelBuilder._constantExpressionSwitchLabelBuilder();
  }

  protected ASTConstantExpressionSwitchLabelBuilder _constantExpressionSwitchLabelBuilder() {
    return new ASTConstantExpressionSwitchLabelBuilder();
  }

  public static ASTEnumConstantSwitchLabelBuilder enumConstantSwitchLabelBuilder() {
    if (millASTEnumConstantSwitchLabelBuilder == null) {
      millASTEnumConstantSwitchLabelBuilder = getMill();
    }
    return millASTEnumConstantSwitchLabelBuilder._enumConstantSwitchLabelBuilder();
  }

  protected ASTEnumConstantSwitchLabelBuilder _enumConstantSwitchLabelBuilder() {
    return new ASTEnumConstantSwitchLabelBuilder();
  }

  public static ASTDefaultSwitchLabelBuilder defaultSwitchLabelBuilder() {
    if (millASTDefaultSwitchLabelBuilder == null) {
      millASTDefaultSwitchLabelBuilder = getMill();
    }
    return millASTDefaultSwitchLabelBuilder._defaultSwitchLabelBuilder();
  }

  protected ASTDefaultSwitchLabelBuilder _defaultSwitchLabelBuilder() {
    return new ASTDefaultSwitchLabelBuilder();
  }

  /**
   * Last of the AST builder factories; like the others, it binds its slot on the first call and
   * returns a new builder each time.
   */
  public static ASTBreakStatementBuilder breakStatementBuilder() {
    if (millASTBreakStatementBuilder == null) {
      millASTBreakStatementBuilder = getMill();
    }
    return millASTBreakStatementBuilder._breakStatementBuilder();
  }

  protected ASTBreakStatementBuilder _breakStatementBuilder() {
    return new ASTBreakStatementBuilder();
  }

  /**
   * Returns a new traverser on every call, so visitors registered on one traverser are not seen by
   * another.
   */
  public static MCCommonStatementsTraverser traverser() {
    if (millMCCommonStatementsTraverserImplementation == null) {
      millMCCommonStatementsTraverserImplementation = getMill();
    }
    return millMCCommonStatementsTraverserImplementation._traverser();
  }

  /**
   * A subclass can override this to return a differently configured traverser for all callers of
   * traverser().
   */
  protected MCCommonStatementsTraverser _traverser() {
    return new MCCommonStatementsTraverserImplementation();
  }

  /**
   * Has its own slot, separate from traverser(), so the two can be bound to different mills if
   * init() runs between their first calls.
   */
  public static MCCommonStatementsTraverser inheritanceTraverser() {
    if (millMCCommonStatementsInheritanceHandler == null) {
      millMCCommonStatementsInheritanceHandler = getMill();
    }
    // Dispatches to the slot's mill, so an overridden _inheritanceTraverser can add or change
    // handlers for every caller.
    return millMCCommonStatementsInheritanceHandler._inheritanceTraverser();
  }

  /**
   * Sets a fresh inheritance handler for this language and for each of its super languages.
   */
  protected MCCommonStatementsTraverser _inheritanceTraverser() {
    MCCommonStatementsTraverserImplementation traverser = new MCCommonStatementsTraverserImplementation();
    // Each call creates new handler objects for all nine languages, so two inheritance traversers
    // never share a handler.
    traverser.setMCCommonStatementsHandler(new MCCommonStatementsInheritanceHandler());
    traverser.setMCVarDeclarationStatementsHandler(new MCVarDeclarationStatementsInheritanceHandler());
    traverser.setMCStatementsBasisHandler(new MCStatementsBasisInheritanceHandler());
    traverser.setMCBasicTypesHandler(new MCBasicTypesInheritanceHandler());
    traverser.setExpressionsBasisHandler(new ExpressionsBasisInheritanceHandler());
    traverser.setOOSymbolsHandler(new OOSymbolsInheritanceHandler());
    traverser.setMCBasicsHandler(new MCBasicsInheritanceHandler());
    traverser.setMCLiteralsBasisHandler(new MCLiteralsBasisInheritanceHandler());
    traverser.setBasicSymbolsHandler(new BasicSymbolsInheritanceHandler());
    // Returned with all handlers already set; callers add their visitors afterwards.
    return traverser;
  }

  /**
   * Unlike the other factories, this one returns the same object on repeated calls while the
   * slot's mill is unchanged.
   */
  public static IMCCommonStatementsGlobalScope globalScope() {
    if (millMCCommonStatementsGlobalScope == null) {
      millMCCommonStatementsGlobalScope = getMill();
    }
    // Because the slot is bound first, the scope comes from the mill bound at the first call, even
    // if init() later installs another.
    return millMCCommonStatementsGlobalScope._globalScope();
  }

  /**
   * Lazily created and then cached, so every globalScope() call on the same mill returns the same
   * instance.
   */
  protected IMCCommonStatementsGlobalScope _globalScope() {
    // Example: globalScope() called twice returns one object; after initMe(m) the next call
    // returns m's scope, which is created then unless m already built one.
    if (mCCommonStatementsGlobalScope == null) {
      mCCommonStatementsGlobalScope = new MCCommonStatementsGlobalScope();
    }
    return mCCommonStatementsGlobalScope;
  }

  /**
   * Artifact, plain and global scopes each use their own slot, so before initMe they can end up
   * bound to different mills when init() runs between their first calls.
   */
  public static IMCCommonStatementsArtifactScope artifactScope() {
    if (millMCCommonStatementsArtifactScope == null) {
      millMCCommonStatementsArtifactScope = getMill();
    }
    return millMCCommonStatementsArtifactScope._artifactScope();
  }

  /**
   * A new artifact scope on each call; this method itself does not register it with the global
   * scope.
   */
  protected IMCCommonStatementsArtifactScope _artifactScope() {
    return new MCCommonStatementsArtifactScope();
  }

  public static IMCCommonStatementsScope scope() {
    if (millMCCommonStatementsScope == null) {
      millMCCommonStatementsScope = getMill();
    }
    return millMCCommonStatementsScope._scope();
  }

  /**
   * A new scope on each call; this method does no linking to an enclosing scope.
   */
  protected IMCCommonStatementsScope _scope() {
    return new MCCommonStatementsScope();
  }

  /**
   * scopesGenitor and scopesGenitorDelegator are separate products with separate slots and
   * override points.
   */
  public static MCCommonStatementsScopesGenitor scopesGenitor() {
    if (millMCCommonStatementsScopesGenitor == null) {
      millMCCommonStatementsScopesGenitor = getMill();
    }
    return millMCCommonStatementsScopesGenitor._scopesGenitor();
  }

  /**
   * A new genitor on each call; neither the genitor nor the delegator below is cached.
   */
  protected MCCommonStatementsScopesGenitor _scopesGenitor() {
    return new MCCommonStatementsScopesGenitor();
  }

  public static MCCommonStatementsScopesGenitorDelegator scopesGenitorDelegator() {
    if (millMCCommonStatementsScopesGenitorDelegator == null) {
      millMCCommonStatementsScopesGenitorDelegator = getMill();
    }
    return millMCCommonStatementsScopesGenitorDelegator._scopesGenitorDelegator();
  }

  /**
   * Override point for the delegator; a subclass returning its own delegator type affects every
   * scopesGenitorDelegator() caller after initMe.
   */
  protected MCCommonStatementsScopesGenitorDelegator _scopesGenitorDelegator() {
    return new MCCommonStatementsScopesGenitorDelegator();
  }

  /**
   * Binds every product slot to the given mill, so all factory methods dispatch to its (possibly
   * overridden) protected methods.
   */
  public static void initMe(MCCommonStatementsMill a) {
    // mill is set as well, so getMill returns this instance after initMe; a later init() replaces
    // only mill and leaves every product slot on this instance.
    mill = a;
    // The builder slots are overwritten even if already bound; besides reset, this is the only way
    // to rebind a product after its first use.
    millASTMCJavaBlockBuilder = a;
    millASTJavaModifierBuilder = a;
    millASTIfStatementBuilder = a;
    millASTForStatementBuilder = a;
    millASTCommonForControlBuilder = a;
    millASTForInitBuilder = a;
    millASTForInitByExpressionsBuilder = a;
    millASTEnhancedForControlBuilder = a;
    millASTFormalParameterBuilder = a;
    millASTWhileStatementBuilder = a;
    millASTDoWhileStatementBuilder = a;
    millASTSwitchStatementBuilder = a;
    millASTEmptyStatementBuilder = a;
    millASTExpressionStatementBuilder = a;
    millASTSwitchBlockStatementGroupBuilder = a;
    millASTConstantExpressionSwitchLabelBuilder = a;
    millASTEnumConstantSwitchLabelBuilder = a;
    millASTDefaultSwitchLabelBuilder = a;
    millASTBreakStatementBuilder = a;

    // The traverser, inheritance-traverser, scope and genitor slots are bound too, so a subclass
    // can swap those products along with the builders.
    millMCCommonStatementsTraverserImplementation = a;
    millMCCommonStatementsInheritanceHandler = a;
    millMCCommonStatementsScope = a;
    millMCCommonStatementsScopesGenitorDelegator = a;
    millMCCommonStatementsArtifactScope = a;
    // Binding the global-scope slot to a means globalScope() now reads a's cached scope field, not
    // the previous mill's.
    millMCCommonStatementsGlobalScope = a;
    millMCCommonStatementsScopesGenitor = a;
  }

  /**
   * After this the next factory call creates a fresh default mill, and with it a fresh global
   * scope.
   */
  public static void reset() {
    // Only static references are cleared; objects returned earlier, including a global scope held
    // by a caller, are left as they are. initMe(null) has the same effect, since it also sets mill
    // and every slot to null.
    mill = null;
    millASTMCJavaBlockBuilder = null;
    millASTJavaModifierBuilder = null;
    millASTIfStatementBuilder = null;
    millASTForStatementBuilder = null;
    millASTCommonForControlBuilder = null;
    millASTForInitBuilder = null;
    millASTForInitByExpressionsBuilder = null;
    millASTEnhancedForControlBuilder = null;
    millASTFormalParameterBuilder = null;
    millASTWhileStatementBuilder = null;
    millASTDoWhileStatementBuilder = null;
    millASTSwitchStatementBuilder = null;
    millASTEmptyStatementBuilder = null;
    millASTExpressionStatementBuilder = null;
    millASTSwitchBlockStatementGroupBuilder = null;
    millASTConstantExpressionSwitchLabelBuilder = null;
    millASTEnumConstantSwitchLabelBuilder = null;
    millASTDefaultSwitchLabelBuilder = null;
    millASTBreakStatementBuilder = null;

    // The traverser, scope and genitor slots are cleared like the builder slots, so their next
    // calls also go through getMill.
    millMCCommonStatementsTraverserImplementation = null;
    millMCCommonStatementsInheritanceHandler = null;
    millMCCommonStatementsScope = null;
    millMCCommonStatementsScopesGenitorDelegator = null;
    millMCCommonStatementsArtifactScope = null;
    millMCCommonStatementsGlobalScope = null;
    // With mill already null, the next factory call of any kind creates the default mill through
    // getMill.
    millMCCommonStatementsScopesGenitor = null;
  }
}
