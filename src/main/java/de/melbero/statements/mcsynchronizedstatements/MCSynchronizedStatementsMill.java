/*
 * Builds AST builders, traversers, scopes and scope genitors for the synchronized-statements
 * language through nine per-product static slots plus one shared mill. Each public factory binds
 * its own slot on first use, taking whatever getMill() returns at that moment, then calls the
 * matching protected method on that bound mill. Because slots bind separately, the order of calls
 * matters: init() or initMe() should run before any factory call that must see the new mill. The
 * global scope is the only product cached, and it lives in a mill instance, so its identity
 * follows the mill that the global-scope slot points to.
 */
package de.melbero.statements.mcsynchronizedstatements;

import de.melbero.expressions.expressionsbasis.ExpressionsBasisMill;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisInheritanceHandler;
import de.melbero.literals.mcliteralsbasis.MCLiteralsBasisMill;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisInheritanceHandler;
import de.melbero.mcbasics.MCBasicsMill;
import de.melbero.mcbasics._visitor.MCBasicsInheritanceHandler;
import de.melbero.statements.mccommonstatements.MCCommonStatementsMill;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsInheritanceHandler;
import de.melbero.statements.mcstatementsbasis.MCStatementsBasisMill;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisInheritanceHandler;
import de.melbero.statements.mcsynchronizedstatements._ast.ASTSynchronizedStatementBuilder;
import de.melbero.statements.mcsynchronizedstatements._auxiliary.BasicSymbolsMillForMCSynchronizedStatements;
import de.melbero.statements.mcsynchronizedstatements._auxiliary.ExpressionsBasisMillForMCSynchronizedStatements;
import de.melbero.statements.mcsynchronizedstatements._auxiliary.MCBasicTypesMillForMCSynchronizedStatements;
import de.melbero.statements.mcsynchronizedstatements._auxiliary.MCBasicsMillForMCSynchronizedStatements;
import de.melbero.statements.mcsynchronizedstatements._auxiliary.MCCommonStatementsMillForMCSynchronizedStatements;
import de.melbero.statements.mcsynchronizedstatements._auxiliary.MCLiteralsBasisMillForMCSynchronizedStatements;
import de.melbero.statements.mcsynchronizedstatements._auxiliary.MCStatementsBasisMillForMCSynchronizedStatements;
import de.melbero.statements.mcsynchronizedstatements._auxiliary.MCVarDeclarationStatementsMillForMCSynchronizedStatements;
import de.melbero.statements.mcsynchronizedstatements._auxiliary.OOSymbolsMillForMCSynchronizedStatements;
import de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsArtifactScope;
import de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsGlobalScope;
import de.melbero.statements.mcsynchronizedstatements._symboltable.IMCSynchronizedStatementsScope;
import de.melbero.statements.mcsynchronizedstatements._symboltable.MCSynchronizedStatementsArtifactScope;
import de.melbero.statements.mcsynchronizedstatements._symboltable.MCSynchronizedStatementsGlobalScope;
import de.melbero.statements.mcsynchronizedstatements._symboltable.MCSynchronizedStatementsScope;
import de.melbero.statements.mcsynchronizedstatements._symboltable.MCSynchronizedStatementsScopesGenitor;
import de.melbero.statements.mcsynchronizedstatements._symboltable.MCSynchronizedStatementsScopesGenitorDelegator;
import de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsInheritanceHandler;
import de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverser;
import de.melbero.statements.mcsynchronizedstatements._visitor.MCSynchronizedStatementsTraverserImplementation;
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
public class MCSynchronizedStatementsMill {

  /**
   * Shared instance that the per-product fields are bound to lazily. Replacing it later does not
   * affect fields that are already bound.
   */
  protected static MCSynchronizedStatementsMill mill;

  /**
   * One slot per product, null until its factory first runs or initMe() sets it. Separate slots
   * let a product stay on an older mill after init() swaps the shared one. For example, if
   * traverser() runs before init(), later traverser() calls still use the first mill, while
   * scope(), first called after init(), binds to the new one.
   */
  protected static MCSynchronizedStatementsMill millASTSynchronizedStatementBuilder;

  protected static MCSynchronizedStatementsMill millMCSynchronizedStatementsTraverserImplementation;
  /**
   * This slot serves inheritanceTraverser(), which builds a whole traverser and not a single
   * handler.
   */
  protected static MCSynchronizedStatementsMill millMCSynchronizedStatementsInheritanceHandler;
  protected static MCSynchronizedStatementsMill millMCSynchronizedStatementsScope;
  protected static MCSynchronizedStatementsMill millMCSynchronizedStatementsScopesGenitorDelegator;
  protected static MCSynchronizedStatementsMill millMCSynchronizedStatementsArtifactScope;
  /**
   * The mill this slot holds decides which cached global scope globalScope() hands out.
   */
  protected static MCSynchronizedStatementsMill millMCSynchronizedStatementsGlobalScope;
  protected static MCSynchronizedStatementsMill millMCSynchronizedStatementsScopesGenitor;

  /**
   * Held per mill instance: binding another mill through initMe() or reset() also means a new
   * global scope on the next globalScope() call.
   */
  protected IMCSynchronizedStatementsGlobalScope mCSynchronizedStatementsGlobalScope;

  /**
   * Protected, so code outside the package and its subclasses cannot build a mill directly;
   * subclasses passed to initMe() still can.
   */
  protected MCSynchronizedStatementsMill() {
  }

  /**
   * Lazily creates the default mill, so static factory methods work without an explicit init().
   */
  protected static MCSynchronizedStatementsMill getMill() {
    // Only the first call creates an instance; later calls return the same object until init(),
    // initMe() or reset() replaces it.
    if (mill == null) {
      mill = new MCSynchronizedStatementsMill();
    }
    return mill;
  }

  /**
   * Does not touch the per-product slots; products already requested keep their old mill.
   */
  public static void init() {
    // Only the shared mill is replaced here. Slots that are still null pick it up on their next
    // factory call.
    mill = new MCSynchronizedStatementsMill();
    // Installs adapter mills into the super-language mills, so scopes and traversers requested
    // through them are those of this language.
    MCCommonStatementsMill.initMe(new MCCommonStatementsMillForMCSynchronizedStatements());
    MCVarDeclarationStatementsMill.initMe(new MCVarDeclarationStatementsMillForMCSynchronizedStatements());
    MCStatementsBasisMill.initMe(new MCStatementsBasisMillForMCSynchronizedStatements());
    MCBasicTypesMill.initMe(new MCBasicTypesMillForMCSynchronizedStatements());
    ExpressionsBasisMill.initMe(new ExpressionsBasisMillForMCSynchronizedStatements());
    OOSymbolsMill.initMe(new OOSymbolsMillForMCSynchronizedStatements());
    MCBasicsMill.initMe(new MCBasicsMillForMCSynchronizedStatements());
    MCLiteralsBasisMill.initMe(new MCLiteralsBasisMillForMCSynchronizedStatements());
    BasicSymbolsMill.initMe(new BasicSymbolsMillForMCSynchronizedStatements());
  }

  public static ASTSynchronizedStatementBuilder synchronizedStatementBuilder() {
    // The null check runs on every call but binds only once; the slot is then reused until
    // initMe() or reset() changes it.
    if (millASTSynchronizedStatementBuilder == null) {
      millASTSynchronizedStatementBuilder = getMill();
    }
    // Dispatch goes through the bound instance, so an overriding subclass decides which builder
    // type comes back.
    return millASTSynchronizedStatementBuilder._synchronizedStatementBuilder();
  }

  /**
   * A new builder is returned on each call; nothing is cached.
   */
  protected ASTSynchronizedStatementBuilder _synchronizedStatementBuilder() {
    return new ASTSynchronizedStatementBuilder();
  }

  public static MCSynchronizedStatementsTraverser traverser() {
    if (millMCSynchronizedStatementsTraverserImplementation == null) {
      millMCSynchronizedStatementsTraverserImplementation = getMill();
    }
    // Each call yields a separate traverser, so visitors registered on one never run on another.
    return millMCSynchronizedStatementsTraverserImplementation._traverser();
  }

  protected MCSynchronizedStatementsTraverser _traverser() {
    // The new traverser starts with no visitors and no handlers; callers register those
    // themselves.
    return new MCSynchronizedStatementsTraverserImplementation();
  }

  public static MCSynchronizedStatementsTraverser inheritanceTraverser() {
    if (millMCSynchronizedStatementsInheritanceHandler == null) {
      millMCSynchronizedStatementsInheritanceHandler = getMill();
    }
    return millMCSynchronizedStatementsInheritanceHandler._inheritanceTraverser();
  }

  /**
   * Sets a fresh inheritance handler for this language and for each of its super languages.
   */
  protected MCSynchronizedStatementsTraverser _inheritanceTraverser() {
    // Each call builds a fresh traverser and fresh handlers, so two inheritance traversers share
    // no handler state.
    MCSynchronizedStatementsTraverserImplementation traverser = new MCSynchronizedStatementsTraverserImplementation();
    // A handler is set for this language and for every super language, so nodes of any of them get
    // the supertype visit and endVisit calls, not just nodes of this language.
    traverser.setMCSynchronizedStatementsHandler(new MCSynchronizedStatementsInheritanceHandler());
    traverser.setMCCommonStatementsHandler(new MCCommonStatementsInheritanceHandler());
    traverser.setMCVarDeclarationStatementsHandler(new MCVarDeclarationStatementsInheritanceHandler());
    traverser.setMCStatementsBasisHandler(new MCStatementsBasisInheritanceHandler());
    traverser.setMCBasicTypesHandler(new MCBasicTypesInheritanceHandler());
    traverser.setExpressionsBasisHandler(new ExpressionsBasisInheritanceHandler());
    traverser.setOOSymbolsHandler(new OOSymbolsInheritanceHandler());
    traverser.setMCBasicsHandler(new MCBasicsInheritanceHandler());
    traverser.setMCLiteralsBasisHandler(new MCLiteralsBasisInheritanceHandler());
    traverser.setBasicSymbolsHandler(new BasicSymbolsInheritanceHandler());
    return traverser;
  }

  public static IMCSynchronizedStatementsGlobalScope globalScope() {
    if (millMCSynchronizedStatementsGlobalScope == null) {
      millMCSynchronizedStatementsGlobalScope = getMill();
    }
    // Unlike the other factories, repeated calls here return the same object as long as the slot
    // keeps the same mill.
    return millMCSynchronizedStatementsGlobalScope._globalScope();
  }

  /**
   * Lazily created and then cached, so every globalScope() call on the same mill returns the same
   * instance.
   */
  protected IMCSynchronizedStatementsGlobalScope _globalScope() {
    if (mCSynchronizedStatementsGlobalScope == null) {
      // A new global scope is made only when this mill has none yet. Once made, it is kept for as
      // long as this mill instance stays bound.
      mCSynchronizedStatementsGlobalScope = new MCSynchronizedStatementsGlobalScope();
    }
    return mCSynchronizedStatementsGlobalScope;
  }

  public static IMCSynchronizedStatementsArtifactScope artifactScope() {
    if (millMCSynchronizedStatementsArtifactScope == null) {
      millMCSynchronizedStatementsArtifactScope = getMill();
    }
    return millMCSynchronizedStatementsArtifactScope._artifactScope();
  }

  protected IMCSynchronizedStatementsArtifactScope _artifactScope() {
    // A fresh artifact scope on each call; it is not tied to the cached global scope here.
    return new MCSynchronizedStatementsArtifactScope();
  }

  public static IMCSynchronizedStatementsScope scope() {
    if (millMCSynchronizedStatementsScope == null) {
      millMCSynchronizedStatementsScope = getMill();
    }
    return millMCSynchronizedStatementsScope._scope();
  }

  protected IMCSynchronizedStatementsScope _scope() {
    // A fresh scope on each call, unlike globalScope().
    return new MCSynchronizedStatementsScope();
  }

  public static MCSynchronizedStatementsScopesGenitor scopesGenitor() {
    if (millMCSynchronizedStatementsScopesGenitor == null) {
      millMCSynchronizedStatementsScopesGenitor = getMill();
    }
    return millMCSynchronizedStatementsScopesGenitor._scopesGenitor();
  }

  protected MCSynchronizedStatementsScopesGenitor _scopesGenitor() {
    // A new genitor on each call, so scope-stack state set on one genitor never leaks into
    // another.
    return new MCSynchronizedStatementsScopesGenitor();
  }

  public static MCSynchronizedStatementsScopesGenitorDelegator scopesGenitorDelegator() {
    if (millMCSynchronizedStatementsScopesGenitorDelegator == null) {
      millMCSynchronizedStatementsScopesGenitorDelegator = getMill();
    }
    return millMCSynchronizedStatementsScopesGenitorDelegator._scopesGenitorDelegator();
  }

  protected MCSynchronizedStatementsScopesGenitorDelegator _scopesGenitorDelegator() {
    // A new delegator on each call; nothing is cached in the mill.
    return new MCSynchronizedStatementsScopesGenitorDelegator();
  }

  /**
   * Binds every product slot to the given mill, so all factory methods dispatch to its (possibly
   * overridden) protected methods.
   */
  public static void initMe(MCSynchronizedStatementsMill a) {
    // The shared mill is set too, so getMill() returns this mill afterwards. The argument is not
    // checked: initMe(null) leaves every slot null, and the next factory call then makes a default
    // mill through getMill().
    mill = a;
    millASTSynchronizedStatementBuilder = a;

    millMCSynchronizedStatementsTraverserImplementation = a;
    millMCSynchronizedStatementsInheritanceHandler = a;
    millMCSynchronizedStatementsScope = a;
    millMCSynchronizedStatementsScopesGenitorDelegator = a;
    millMCSynchronizedStatementsArtifactScope = a;
    millMCSynchronizedStatementsGlobalScope = a;
    millMCSynchronizedStatementsScopesGenitor = a;
  }

  /**
   * After this the next factory call creates a fresh default mill, and with it a fresh global
   * scope.
   */
  public static void reset() {
    // The shared mill must be cleared together with the slots. If only the slots were cleared,
    // they would bind back to the old mill and its cached global scope.
    mill = null;
    millASTSynchronizedStatementBuilder = null;

    millMCSynchronizedStatementsTraverserImplementation = null;
    millMCSynchronizedStatementsInheritanceHandler = null;
    millMCSynchronizedStatementsScope = null;
    millMCSynchronizedStatementsScopesGenitorDelegator = null;
    millMCSynchronizedStatementsArtifactScope = null;
    millMCSynchronizedStatementsGlobalScope = null;
    millMCSynchronizedStatementsScopesGenitor = null;

    // The super-language mills are reset too, which discards the adapters installed by init().
    MCCommonStatementsMill.reset();
    MCVarDeclarationStatementsMill.reset();
    MCStatementsBasisMill.reset();
    MCBasicTypesMill.reset();
    ExpressionsBasisMill.reset();
    OOSymbolsMill.reset();
    MCBasicsMill.reset();
    MCLiteralsBasisMill.reset();
    BasicSymbolsMill.reset();
  }
}
