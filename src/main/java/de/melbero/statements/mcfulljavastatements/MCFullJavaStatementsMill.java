/*
 * Central static factory of the full Java statements language for traversers, inheritance
 * traversers and symbol-table objects. Each public static factory first binds its own static slot
 * to the current mill, created on demand by getMill, and then calls the matching protected method
 * on that instance, so a subclass passed to initMe changes the products by overriding those
 * methods. A slot, once bound, keeps its mill until initMe or reset; init only swaps the shared
 * instance and installs adapter mills into each super-language mill. reset clears the shared
 * instance, every slot and the super-language mills. Of the products, only the global scope is
 * cached; every other factory call builds a new object.
 */
package de.melbero.statements.mcfulljavastatements;

import de.melbero.expressions.expressionsbasis.ExpressionsBasisMill;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisInheritanceHandler;
import de.melbero.literals.mcliteralsbasis.MCLiteralsBasisMill;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisInheritanceHandler;
import de.melbero.mcbasics.MCBasicsMill;
import de.melbero.mcbasics._visitor.MCBasicsInheritanceHandler;
import de.melbero.statements.mcarraystatements.MCArrayStatementsMill;
import de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsInheritanceHandler;
import de.melbero.statements.mcassertstatements.MCAssertStatementsMill;
import de.melbero.statements.mcassertstatements._visitor.MCAssertStatementsInheritanceHandler;
import de.melbero.statements.mccommonstatements.MCCommonStatementsMill;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsInheritanceHandler;
import de.melbero.statements.mcexceptionstatements.MCExceptionStatementsMill;
import de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsInheritanceHandler;
import de.melbero.statements.mcfulljavastatements._auxiliary.BasicSymbolsMillForMCFullJavaStatements;
import de.melbero.statements.mcfulljavastatements._auxiliary.ExpressionsBasisMillForMCFullJavaStatements;
import de.melbero.statements.mcfulljavastatements._auxiliary.MCArrayStatementsMillForMCFullJavaStatements;
import de.melbero.statements.mcfulljavastatements._auxiliary.MCAssertStatementsMillForMCFullJavaStatements;
import de.melbero.statements.mcfulljavastatements._auxiliary.MCBasicTypesMillForMCFullJavaStatements;
import de.melbero.statements.mcfulljavastatements._auxiliary.MCBasicsMillForMCFullJavaStatements;
import de.melbero.statements.mcfulljavastatements._auxiliary.MCCommonStatementsMillForMCFullJavaStatements;
import de.melbero.statements.mcfulljavastatements._auxiliary.MCExceptionStatementsMillForMCFullJavaStatements;
import de.melbero.statements.mcfulljavastatements._auxiliary.MCLiteralsBasisMillForMCFullJavaStatements;
import de.melbero.statements.mcfulljavastatements._auxiliary.MCLowLevelStatementsMillForMCFullJavaStatements;
import de.melbero.statements.mcfulljavastatements._auxiliary.MCReturnStatementsMillForMCFullJavaStatements;
import de.melbero.statements.mcfulljavastatements._auxiliary.MCStatementsBasisMillForMCFullJavaStatements;
import de.melbero.statements.mcfulljavastatements._auxiliary.MCSynchronizedStatementsMillForMCFullJavaStatements;
import de.melbero.statements.mcfulljavastatements._auxiliary.MCVarDeclarationStatementsMillForMCFullJavaStatements;
import de.melbero.statements.mcfulljavastatements._auxiliary.OOSymbolsMillForMCFullJavaStatements;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsArtifactScope;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsGlobalScope;
import de.melbero.statements.mcfulljavastatements._symboltable.IMCFullJavaStatementsScope;
import de.melbero.statements.mcfulljavastatements._symboltable.MCFullJavaStatementsArtifactScope;
import de.melbero.statements.mcfulljavastatements._symboltable.MCFullJavaStatementsGlobalScope;
import de.melbero.statements.mcfulljavastatements._symboltable.MCFullJavaStatementsScope;
import de.melbero.statements.mcfulljavastatements._symboltable.MCFullJavaStatementsScopesGenitor;
import de.melbero.statements.mcfulljavastatements._symboltable.MCFullJavaStatementsScopesGenitorDelegator;
import de.melbero.statements.mcfulljavastatements._visitor.MCFullJavaStatementsInheritanceHandler;
import de.melbero.statements.mcfulljavastatements._visitor.MCFullJavaStatementsTraverser;
import de.melbero.statements.mcfulljavastatements._visitor.MCFullJavaStatementsTraverserImplementation;
import de.melbero.statements.mclowlevelstatements.MCLowLevelStatementsMill;
import de.melbero.statements.mclowlevelstatements._visitor.MCLowLevelStatementsInheritanceHandler;
import de.melbero.statements.mcreturnstatements.MCReturnStatementsMill;
import de.melbero.statements.mcreturnstatements._visitor.MCReturnStatementsInheritanceHandler;
import de.melbero.statements.mcstatementsbasis.MCStatementsBasisMill;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisInheritanceHandler;
import de.melbero.statements.mcsynchronizedstatements.MCSynchronizedStatementsMill;
import de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsInheritanceHandler;
import de.melbero.statements.mcvardeclarationstatements.MCVarDeclarationStatementsMill;
import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsInheritanceHandler;
import de.melbero.symbols.basicsymbols.BasicSymbolsMill;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsInheritanceHandler;
import de.melbero.symbols.oosymbols.OOSymbolsMill;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsInheritanceHandler;
import de.melbero.types.mcbasictypes.MCBasicTypesMill;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesInheritanceHandler;

/**
 * Static factory for the AST builders, traversers and symbol-table objects of this language. Each
 * static method dispatches through a static field that holds a mill instance; a subclass installed
 * with initMe() changes what a factory returns by overriding the matching protected method.
 */
public class MCFullJavaStatementsMill {

  /**
   * Shared instance that the per-product fields are bound to lazily. Replacing it later does not
   * affect fields that are already bound.
   */
  protected static MCFullJavaStatementsMill mill;

  /**
   * One slot per product. A slot is set on the first call of its factory and is not touched by
   * init(): if traverser() runs while default mill A is current and init() then installs mill B,
   * traverser() keeps using A until initMe or reset.
   */
  protected static MCFullJavaStatementsMill millMCFullJavaStatementsTraverserImplementation;
  protected static MCFullJavaStatementsMill millMCFullJavaStatementsInheritanceHandler;
  protected static MCFullJavaStatementsMill millMCFullJavaStatementsScope;
  protected static MCFullJavaStatementsMill millMCFullJavaStatementsScopesGenitorDelegator;
  protected static MCFullJavaStatementsMill millMCFullJavaStatementsArtifactScope;
  protected static MCFullJavaStatementsMill millMCFullJavaStatementsGlobalScope;
  protected static MCFullJavaStatementsMill millMCFullJavaStatementsScopesGenitor;

  /**
   * Held per mill instance: binding another mill through initMe() or reset() also means a new
   * global scope on the next globalScope() call.
   */
  protected IMCFullJavaStatementsGlobalScope mCFullJavaStatementsGlobalScope;

  /**
   * Protected, so instances come from getMill, init or a subclass handed to initMe.
   */
  protected MCFullJavaStatementsMill() {
  }

  /**
   * Lazily creates the default mill, so static factory methods work without an explicit init().
   */
  protected static MCFullJavaStatementsMill getMill() {
    // The first call creates the default instance; later calls return that same one until init,
    // initMe or reset replaces or clears it.
    if (mill == null) {
      mill = new MCFullJavaStatementsMill();
    }
    return mill;
  }

  /**
   * Does not touch the per-product slots; products already requested keep their old mill.
   */
  public static void init() {
    // Each call makes a new default instance, which brings an empty global-scope cache for any
    // factory whose slot is still unbound.
    mill = new MCFullJavaStatementsMill();
    // Installs adapter mills into the super-language mills, so scopes and traversers requested
    // through them are those of this language.
    MCAssertStatementsMill.initMe(new MCAssertStatementsMillForMCFullJavaStatements());
    // The fifteen super-language mills given adapters here are the same fifteen that reset()
    // clears, so init() after reset() reinstalls an adapter in each.
    MCExceptionStatementsMill.initMe(new MCExceptionStatementsMillForMCFullJavaStatements());
    MCLowLevelStatementsMill.initMe(new MCLowLevelStatementsMillForMCFullJavaStatements());
    MCReturnStatementsMill.initMe(new MCReturnStatementsMillForMCFullJavaStatements());
    MCSynchronizedStatementsMill.initMe(new MCSynchronizedStatementsMillForMCFullJavaStatements());
    MCArrayStatementsMill.initMe(new MCArrayStatementsMillForMCFullJavaStatements());
    MCStatementsBasisMill.initMe(new MCStatementsBasisMillForMCFullJavaStatements());
    ExpressionsBasisMill.initMe(new ExpressionsBasisMillForMCFullJavaStatements());
    MCBasicsMill.initMe(new MCBasicsMillForMCFullJavaStatements());
    MCLiteralsBasisMill.initMe(new MCLiteralsBasisMillForMCFullJavaStatements());
    MCCommonStatementsMill.initMe(new MCCommonStatementsMillForMCFullJavaStatements());
    MCVarDeclarationStatementsMill.initMe(new MCVarDeclarationStatementsMillForMCFullJavaStatements());
    MCBasicTypesMill.initMe(new MCBasicTypesMillForMCFullJavaStatements());
    OOSymbolsMill.initMe(new OOSymbolsMillForMCFullJavaStatements());
    BasicSymbolsMill.initMe(new BasicSymbolsMillForMCFullJavaStatements());
  }

  public static MCFullJavaStatementsTraverser traverser() {
    // Null only before the first call, after reset, or after initMe(null).
    if (millMCFullJavaStatementsTraverserImplementation == null) {
      millMCFullJavaStatementsTraverserImplementation = getMill();
    }
    // Calls through the bound instance, so an overridden _traverser in a subclass installed by
    // initMe takes effect.
    return millMCFullJavaStatementsTraverserImplementation._traverser();
  }

  protected MCFullJavaStatementsTraverser _traverser() {
    // A new traverser on every call, so registrations made on one are not shared with another.
    return new MCFullJavaStatementsTraverserImplementation();
  }

  public static MCFullJavaStatementsTraverser inheritanceTraverser() {
    if (millMCFullJavaStatementsInheritanceHandler == null) {
      millMCFullJavaStatementsInheritanceHandler = getMill();
    }
    return millMCFullJavaStatementsInheritanceHandler._inheritanceTraverser();
  }

  /**
   * Sets a fresh inheritance handler for this language and for each of its super languages.
   */
  protected MCFullJavaStatementsTraverser _inheritanceTraverser() {
    // A new handler object is created for each slot on each call, so two inheritance traversers
    // never share a handler.
    MCFullJavaStatementsTraverserImplementation traverser = new MCFullJavaStatementsTraverserImplementation();
    // Sixteen handlers are set: one for this language and one for each of the fifteen super
    // languages whose mills init() and reset() handle; no visitors are added.
    traverser.setMCFullJavaStatementsHandler(new MCFullJavaStatementsInheritanceHandler());
    traverser.setMCAssertStatementsHandler(new MCAssertStatementsInheritanceHandler());
    traverser.setMCExceptionStatementsHandler(new MCExceptionStatementsInheritanceHandler());
    traverser.setMCLowLevelStatementsHandler(new MCLowLevelStatementsInheritanceHandler());
    traverser.setMCReturnStatementsHandler(new MCReturnStatementsInheritanceHandler());
    traverser.setMCSynchronizedStatementsHandler(new MCSynchronizedStatementsInheritanceHandler());
    traverser.setMCArrayStatementsHandler(new MCArrayStatementsInheritanceHandler());
    traverser.setMCStatementsBasisHandler(new MCStatementsBasisInheritanceHandler());
    traverser.setExpressionsBasisHandler(new ExpressionsBasisInheritanceHandler());
    traverser.setMCBasicsHandler(new MCBasicsInheritanceHandler());
    traverser.setMCLiteralsBasisHandler(new MCLiteralsBasisInheritanceHandler());
    traverser.setMCCommonStatementsHandler(new MCCommonStatementsInheritanceHandler());
    traverser.setMCVarDeclarationStatementsHandler(new MCVarDeclarationStatementsInheritanceHandler());
    traverser.setMCBasicTypesHandler(new MCBasicTypesInheritanceHandler());
    traverser.setOOSymbolsHandler(new OOSymbolsInheritanceHandler());
    traverser.setBasicSymbolsHandler(new BasicSymbolsInheritanceHandler());
    return traverser;
  }

  public static IMCFullJavaStatementsGlobalScope globalScope() {
    // Bound on first use like the other slots; because the cache lives in the mill instance, which
    // global scope comes back depends on the mill this slot was bound to.
    if (millMCFullJavaStatementsGlobalScope == null) {
      millMCFullJavaStatementsGlobalScope = getMill();
    }
    return millMCFullJavaStatementsGlobalScope._globalScope();
  }

  /**
   * Lazily created and then cached, so every globalScope() call on the same mill returns the same
   * instance.
   */
  protected IMCFullJavaStatementsGlobalScope _globalScope() {
    // Example: two calls after init() return the same object; after reset() the slot is null
    // again, the next call binds a new default mill whose field is null, and a new global scope is
    // made.
    if (mCFullJavaStatementsGlobalScope == null) {
      mCFullJavaStatementsGlobalScope = new MCFullJavaStatementsGlobalScope();
    }
    return mCFullJavaStatementsGlobalScope;
  }

  public static IMCFullJavaStatementsArtifactScope artifactScope() {
    // Bound the same way as the other slots, but the bound mill only matters for which
    // _artifactScope override runs, since nothing is cached.
    if (millMCFullJavaStatementsArtifactScope == null) {
      millMCFullJavaStatementsArtifactScope = getMill();
    }
    return millMCFullJavaStatementsArtifactScope._artifactScope();
  }

  protected IMCFullJavaStatementsArtifactScope _artifactScope() {
    // Unlike the global scope, each call returns a separate artifact scope.
    return new MCFullJavaStatementsArtifactScope();
  }

  public static IMCFullJavaStatementsScope scope() {
    if (millMCFullJavaStatementsScope == null) {
      millMCFullJavaStatementsScope = getMill();
    }
    return millMCFullJavaStatementsScope._scope();
  }

  protected IMCFullJavaStatementsScope _scope() {
    // A new scope on every call as well.
    return new MCFullJavaStatementsScope();
  }

  public static MCFullJavaStatementsScopesGenitor scopesGenitor() {
    if (millMCFullJavaStatementsScopesGenitor == null) {
      millMCFullJavaStatementsScopesGenitor = getMill();
    }
    return millMCFullJavaStatementsScopesGenitor._scopesGenitor();
  }

  protected MCFullJavaStatementsScopesGenitor _scopesGenitor() {
    // Built with the no-argument constructor on each call; nothing else is set on it here.
    return new MCFullJavaStatementsScopesGenitor();
  }

  public static MCFullJavaStatementsScopesGenitorDelegator scopesGenitorDelegator() {
    if (millMCFullJavaStatementsScopesGenitorDelegator == null) {
      millMCFullJavaStatementsScopesGenitorDelegator = getMill();
    }
    return millMCFullJavaStatementsScopesGenitorDelegator._scopesGenitorDelegator();
  }

  protected MCFullJavaStatementsScopesGenitorDelegator _scopesGenitorDelegator() {
    // Likewise a new delegator per call, not shared between callers.
    return new MCFullJavaStatementsScopesGenitorDelegator();
  }

  /**
   * Binds every product slot to the given mill, so all factory methods dispatch to its (possibly
   * overridden) protected methods.
   */
  public static void initMe(MCFullJavaStatementsMill a) {
    // Passing null clears the own slots without resetting the super-language mills: every factory
    // then falls back to a new default mill through getMill.
    mill = a;

    // Slots are assigned directly, so unlike init this also redirects factories that were already
    // used.
    millMCFullJavaStatementsTraverserImplementation = a;
    millMCFullJavaStatementsInheritanceHandler = a;
    millMCFullJavaStatementsScope = a;
    millMCFullJavaStatementsScopesGenitorDelegator = a;
    millMCFullJavaStatementsArtifactScope = a;
    millMCFullJavaStatementsGlobalScope = a;
    millMCFullJavaStatementsScopesGenitor = a;
  }

  /**
   * After this the next factory call creates a fresh default mill, and with it a fresh global
   * scope.
   */
  public static void reset() {
    // Clearing mill alone would not be enough, since bound slots would still point at the old
    // instance and its cached global scope.
    mill = null;

    millMCFullJavaStatementsTraverserImplementation = null;
    millMCFullJavaStatementsInheritanceHandler = null;
    millMCFullJavaStatementsScope = null;
    millMCFullJavaStatementsScopesGenitorDelegator = null;
    millMCFullJavaStatementsArtifactScope = null;
    millMCFullJavaStatementsGlobalScope = null;
    millMCFullJavaStatementsScopesGenitor = null;

    // The super-language mills are reset too, which discards the adapters installed by init().
    MCAssertStatementsMill.reset();
    MCExceptionStatementsMill.reset();
    MCLowLevelStatementsMill.reset();
    MCReturnStatementsMill.reset();
    MCSynchronizedStatementsMill.reset();
    MCArrayStatementsMill.reset();
    MCStatementsBasisMill.reset();
    ExpressionsBasisMill.reset();
    MCBasicsMill.reset();
    MCLiteralsBasisMill.reset();
    MCCommonStatementsMill.reset();
    MCVarDeclarationStatementsMill.reset();
    MCBasicTypesMill.reset();
    OOSymbolsMill.reset();
    BasicSymbolsMill.reset();
  }
}
