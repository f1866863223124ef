/*
 * Static factory for this language. Each public factory binds its own static field on first use to
 * the shared instance from getMill, then calls the matching protected method on that instance. The
 * protected methods make a new object per call, except _globalScope, which caches one global scope
 * per mill instance. initMe binds the shared field and every per-product field to one given mill
 * at once. reset clears them, so the next calls start over with a default mill.
 */
package de.melbero.statements.mclowlevelstatements;

import de.melbero.mcbasics._visitor.MCBasicsInheritanceHandler;
import de.melbero.statements.mclowlevelstatements._ast.ASTContinueStatementBuilder;
import de.melbero.statements.mclowlevelstatements._ast.ASTLabelBuilder;
import de.melbero.statements.mclowlevelstatements._ast.ASTLabelledBreakStatementBuilder;
import de.melbero.statements.mclowlevelstatements._symboltable.IMCLowLevelStatementsArtifactScope;
import de.melbero.statements.mclowlevelstatements._symboltable.IMCLowLevelStatementsGlobalScope;
import de.melbero.statements.mclowlevelstatements._symboltable.IMCLowLevelStatementsScope;
import de.melbero.statements.mclowlevelstatements._symboltable.LabelSymbolBuilder;
import de.melbero.statements.mclowlevelstatements._symboltable.MCLowLevelStatementsArtifactScope;
import de.melbero.statements.mclowlevelstatements._symboltable.MCLowLevelStatementsGlobalScope;
import de.melbero.statements.mclowlevelstatements._symboltable.MCLowLevelStatementsScope;
import de.melbero.statements.mclowlevelstatements._symboltable.MCLowLevelStatementsScopesGenitor;
import de.melbero.statements.mclowlevelstatements._symboltable.MCLowLevelStatementsScopesGenitorDelegator;
import de.melbero.statements.mclowlevelstatements._visitor.MCLowLevelStatementsInheritanceHandler;
import de.melbero.statements.mclowlevelstatements._visitor.MCLowLevelStatementsTraverser;
import de.melbero.statements.mclowlevelstatements._visitor.MCLowLevelStatementsTraverserImplementation;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisInheritanceHandler;

/**
 * Static factory for the AST builders, traversers and symbol-table objects of this language. Each
 * static method dispatches through a static field that holds a mill instance; a subclass installed
 * with initMe() changes what a factory returns by overriding the matching protected method.
 */
public class MCLowLevelStatementsMill {

  /**
   * Shared instance that the per-product fields are bound to lazily. Replacing it later does not
   * affect fields that are already bound.
   */
  protected static MCLowLevelStatementsMill mill;

  /**
   * Each of these is null until its factory is first called, then holds the mill that answers that
   * factory; they can differ from mill and from each other.
   */
  protected static MCLowLevelStatementsMill millASTLabelledBreakStatementBuilder;
  protected static MCLowLevelStatementsMill millASTContinueStatementBuilder;
  protected static MCLowLevelStatementsMill millASTLabelBuilder;
  protected static MCLowLevelStatementsMill millLabelSymbolBuilder;

  protected static MCLowLevelStatementsMill millMCLowLevelStatementsTraverserImplementation;
  protected static MCLowLevelStatementsMill millMCLowLevelStatementsInheritanceHandler;
  protected static MCLowLevelStatementsMill millMCLowLevelStatementsScope;
  protected static MCLowLevelStatementsMill millMCLowLevelStatementsScopesGenitorDelegator;
  protected static MCLowLevelStatementsMill millMCLowLevelStatementsArtifactScope;
  protected static MCLowLevelStatementsMill millMCLowLevelStatementsGlobalScope;
  protected static MCLowLevelStatementsMill millMCLowLevelStatementsScopesGenitor;

  /**
   * Held per mill instance: binding another mill through initMe() or reset() also means a new
   * global scope on the next globalScope() call.
   */
  protected IMCLowLevelStatementsGlobalScope mCLowLevelStatementsGlobalScope;

  protected MCLowLevelStatementsMill() {
  }

  /**
   * Creates the default mill on first need; later calls return the same instance until init,
   * initMe or reset changes the field.
   */
  protected static MCLowLevelStatementsMill getMill() {
    if (mill == null) {
      mill = new MCLowLevelStatementsMill();
    }
    return mill;
  }

  /**
   * Always replaces the shared instance but affects only factories not yet bound. After scope()
   * was called, init() leaves scope() on the old mill, while a first labelBuilder() call binds to
   * the new one.
   */
  public static void init() {
    mill = new MCLowLevelStatementsMill();
  }

  public static ASTLabelledBreakStatementBuilder labelledBreakStatementBuilder() {
    // Binding happens once; later calls skip getMill and keep the bound mill even if mill was
    // replaced since.
    if (millASTLabelledBreakStatementBuilder == null) {
      millASTLabelledBreakStatementBuilder = getMill();
    }
    return millASTLabelledBreakStatementBuilder._labelledBreakStatementBuilder();
  }

  /**
   * A subclass mill overrides this to change what labelledBreakStatementBuilder returns; here each
   * call gives a new builder.
   */
  protected ASTLabelledBreakStatementBuilder _labelledBreakStatementBuilder() {
    return new ASTLabelledBreakStatementBuilder();
  }

  public static ASTContinueStatementBuilder continueStatementBuilder() {
    if (millASTContinueStatementBuilder == null) {
      millASTContinueStatementBuilder = getMill();
    }
    return millASTContinueStatementBuilder._continueStatementBuilder();
  }

  protected ASTContinueStatementBuilder _continueStatementBuilder() {
    return new ASTContinueStatementBuilder();
  }

  public static ASTLabelBuilder labelBuilder() {
    if (millASTLabelBuilder == null) {
      millASTLabelBuilder = getMill();
    }
    return millASTLabelBuilder._labelBuilder();
  }

  protected ASTLabelBuilder _labelBuilder() {
    return new ASTLabelBuilder();
  }

  public static LabelSymbolBuilder labelSymbolBuilder() {
    if (millLabelSymbolBuilder == null) {
      millLabelSymbolBuilder = getMill();
    }
    return millLabelSymbolBuilder._labelSymbolBuilder();
  }

  protected LabelSymbolBuilder _labelSymbolBuilder() {
    return new LabelSymbolBuilder();
  }

  public static MCLowLevelStatementsTraverser traverser() {
    if (millMCLowLevelStatementsTraverserImplementation == null) {
      millMCLowLevelStatementsTraverserImplementation = getMill();
    }
    return millMCLowLevelStatementsTraverserImplementation._traverser();
  }

  /**
   * No handlers are set here, unlike in _inheritanceTraverser.
   */
  protected MCLowLevelStatementsTraverser _traverser() {
    return new MCLowLevelStatementsTraverserImplementation();
  }

  public static MCLowLevelStatementsTraverser inheritanceTraverser() {
    if (millMCLowLevelStatementsInheritanceHandler == null) {
      millMCLowLevelStatementsInheritanceHandler = getMill();
    }
    return millMCLowLevelStatementsInheritanceHandler._inheritanceTraverser();
  }

  /**
   * Sets a fresh inheritance handler for this language and for each of its super languages.
   */
  protected MCLowLevelStatementsTraverser _inheritanceTraverser() {
    // Differs from _traverser only in these three handlers, and every call returns a new traverser
    // with new handlers.
    MCLowLevelStatementsTraverserImplementation traverser = new MCLowLevelStatementsTraverserImplementation();
    traverser.setMCLowLevelStatementsHandler(new MCLowLevelStatementsInheritanceHandler());
    traverser.setMCStatementsBasisHandler(new MCStatementsBasisInheritanceHandler());
    traverser.setMCBasicsHandler(new MCBasicsInheritanceHandler());
    return traverser;
  }

  public static IMCLowLevelStatementsGlobalScope globalScope() {
    // Repeated calls return the same global scope while the bound mill stays the same, because the
    // cache lives in that mill instance.
    if (millMCLowLevelStatementsGlobalScope == null) {
      millMCLowLevelStatementsGlobalScope = getMill();
    }
    return millMCLowLevelStatementsGlobalScope._globalScope();
  }

  protected IMCLowLevelStatementsGlobalScope _globalScope() {
    // Created once per mill instance; a mill reinstalled with initMe brings back the global scope
    // it already held.
    if (mCLowLevelStatementsGlobalScope == null) {
      mCLowLevelStatementsGlobalScope = new MCLowLevelStatementsGlobalScope();
    }
    return mCLowLevelStatementsGlobalScope;
  }

  public static IMCLowLevelStatementsArtifactScope artifactScope() {
    if (millMCLowLevelStatementsArtifactScope == null) {
      millMCLowLevelStatementsArtifactScope = getMill();
    }
    return millMCLowLevelStatementsArtifactScope._artifactScope();
  }

  protected IMCLowLevelStatementsArtifactScope _artifactScope() {
    // A new artifact scope on every call, unlike the cached global scope.
    return new MCLowLevelStatementsArtifactScope();
  }

  public static IMCLowLevelStatementsScope scope() {
    if (millMCLowLevelStatementsScope == null) {
      millMCLowLevelStatementsScope = getMill();
    }
    return millMCLowLevelStatementsScope._scope();
  }

  protected IMCLowLevelStatementsScope _scope() {
    // A new scope on every call.
    return new MCLowLevelStatementsScope();
  }

  public static MCLowLevelStatementsScopesGenitor scopesGenitor() {
    if (millMCLowLevelStatementsScopesGenitor == null) {
      millMCLowLevelStatementsScopesGenitor = getMill();
    }
    return millMCLowLevelStatementsScopesGenitor._scopesGenitor();
  }

  protected MCLowLevelStatementsScopesGenitor _scopesGenitor() {
    return new MCLowLevelStatementsScopesGenitor();
  }

  public static MCLowLevelStatementsScopesGenitorDelegator scopesGenitorDelegator() {
    if (millMCLowLevelStatementsScopesGenitorDelegator == null) {
      millMCLowLevelStatementsScopesGenitorDelegator = getMill();
    }
    return millMCLowLevelStatementsScopesGenitorDelegator._scopesGenitorDelegator();
  }

  protected MCLowLevelStatementsScopesGenitorDelegator _scopesGenitorDelegator() {
    return new MCLowLevelStatementsScopesGenitorDelegator();
  }

  /**
   * Binds all twelve static fields, mill included, to a, so a answers every factory at once.
   * Passing null makes each next call fall back to a new default mill through getMill.
   */
  public static void initMe(MCLowLevelStatementsMill a) {
    mill = a;
    millASTLabelledBreakStatementBuilder = a;
    millASTContinueStatementBuilder = a;
    millASTLabelBuilder = a;
    millLabelSymbolBuilder = a;

    millMCLowLevelStatementsTraverserImplementation = a;
    millMCLowLevelStatementsInheritanceHandler = a;
    millMCLowLevelStatementsScope = a;
    millMCLowLevelStatementsScopesGenitorDelegator = a;
    millMCLowLevelStatementsArtifactScope = a;
    millMCLowLevelStatementsGlobalScope = a;
    millMCLowLevelStatementsScopesGenitor = a;
  }

  /**
   * Clears all twelve fields. The next factory calls bind to one new default mill, and globalScope
   * then makes a new global scope, since the old cache stays with the old mill.
   */
  public static void reset() {
    mill = null;
    millASTLabelledBreakStatementBuilder = null;
    millASTContinueStatementBuilder = null;
    millASTLabelBuilder = null;
    millLabelSymbolBuilder = null;

    millMCLowLevelStatementsTraverserImplementation = null;
    millMCLowLevelStatementsInheritanceHandler = null;
    millMCLowLevelStatementsScope = null;
    millMCLowLevelStatementsScopesGenitorDelegator = null;
    millMCLowLevelStatementsArtifactScope = null;
    millMCLowLevelStatementsGlobalScope = null;
    millMCLowLevelStatementsScopesGenitor = null;
  }
}
