/*
 * Each public static method binds its own static slot to the current mill on first use, then calls
 * that mill's protected method, which by default builds a new builder, traverser, scope or
 * genitor. init() installs a fresh default mill plus adapters in the nine super-language mills;
 * initMe() binds every slot to one mill; reset() clears this mill and those super-language mills.
 * init() never rebinds a slot that is already bound, so a new mill must be installed before the
 * first factory call unless initMe() is used. Only the global scope is cached, per mill, so all
 * callers share it until the bound mill changes.
 */
package de.melbero.statements.mcexceptionstatements;

import de.melbero.expressions.expressionsbasis.ExpressionsBasisMill;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisInheritanceHandler;
import de.melbero.literals.mcliteralsbasis.MCLiteralsBasisMill;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisInheritanceHandler;
import de.melbero.mcbasics.MCBasicsMill;
import de.melbero.mcbasics._visitor.MCBasicsInheritanceHandler;
import de.melbero.statements.mccommonstatements.MCCommonStatementsMill;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsInheritanceHandler;
import de.melbero.statements.mcexceptionstatements._ast.ASTCatchClauseBuilder;
import de.melbero.statements.mcexceptionstatements._ast.ASTCatchTypeListBuilder;
import de.melbero.statements.mcexceptionstatements._ast.ASTThrowStatementBuilder;
import de.melbero.statements.mcexceptionstatements._ast.ASTTryLocalVariableDeclarationBuilder;
import de.melbero.statements.mcexceptionstatements._ast.ASTTryStatement1Builder;
import de.melbero.statements.mcexceptionstatements._ast.ASTTryStatement2Builder;
import de.melbero.statements.mcexceptionstatements._ast.ASTTryStatement3Builder;
import de.melbero.statements.mcexceptionstatements._auxiliary.BasicSymbolsMillForMCExceptionStatements;
import de.melbero.statements.mcexceptionstatements._auxiliary.ExpressionsBasisMillForMCExceptionStatements;
import de.melbero.statements.mcexceptionstatements._auxiliary.MCBasicTypesMillForMCExceptionStatements;
import de.melbero.statements.mcexceptionstatements._auxiliary.MCBasicsMillForMCExceptionStatements;
import de.melbero.statements.mcexceptionstatements._auxiliary.MCCommonStatementsMillForMCExceptionStatements;
import de.melbero.statements.mcexceptionstatements._auxiliary.MCLiteralsBasisMillForMCExceptionStatements;
import de.melbero.statements.mcexceptionstatements._auxiliary.MCStatementsBasisMillForMCExceptionStatements;
import de.melbero.statements.mcexceptionstatements._auxiliary.MCVarDeclarationStatementsMillForMCExceptionStatements;
import de.melbero.statements.mcexceptionstatements._auxiliary.OOSymbolsMillForMCExceptionStatements;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsArtifactScope;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsGlobalScope;
import de.melbero.statements.mcexceptionstatements._symboltable.IMCExceptionStatementsScope;
import de.melbero.statements.mcexceptionstatements._symboltable.MCExceptionStatementsArtifactScope;
import de.melbero.statements.mcexceptionstatements._symboltable.MCExceptionStatementsGlobalScope;
import de.melbero.statements.mcexceptionstatements._symboltable.MCExceptionStatementsScope;
import de.melbero.statements.mcexceptionstatements._symboltable.MCExceptionStatementsScopesGenitor;
import de.melbero.statements.mcexceptionstatements._symboltable.MCExceptionStatementsScopesGenitorDelegator;
import de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsInheritanceHandler;
import de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverser;
import de.melbero.statements.mcexceptionstatements._visitor.MCExceptionStatementsTraverserImplementation;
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

/**
 * Static factory for the AST builders, traversers and symbol-table objects of this language. Each
 * static method dispatches through a static field that holds a mill instance; a subclass installed
 * with initMe() changes what a factory returns by overriding the matching protected method.
 */
public class MCExceptionStatementsMill {

  /**
   * Shared instance that the per-product fields are bound to lazily. Replacing it later does not
   * affect fields that are already bound.
   */
  protected static MCExceptionStatementsMill mill;

  /**
   * One slot per builder, null until that builder's factory first runs and then the mill it
   * dispatches to. Only initMe() and reset() change a slot once it is set. So after init(),
   * tryStatement1Builder() can keep using the old mill while a not-yet-called catchClauseBuilder()
   * picks up the new one.
   */
  protected static MCExceptionStatementsMill millASTTryStatement1Builder;
  protected static MCExceptionStatementsMill millASTTryStatement2Builder;
  protected static MCExceptionStatementsMill millASTTryStatement3Builder;
  protected static MCExceptionStatementsMill millASTTryLocalVariableDeclarationBuilder;
  protected static MCExceptionStatementsMill millASTCatchClauseBuilder;
  protected static MCExceptionStatementsMill millASTCatchTypeListBuilder;
  protected static MCExceptionStatementsMill millASTThrowStatementBuilder;

  /**
   * These slots are named after the class produced rather than the method. traverser() uses
   * millMCExceptionStatementsTraverserImplementation and inheritanceTraverser() uses
   * millMCExceptionStatementsInheritanceHandler, so the two traversers can be bound to different
   * mills.
   */
  protected static MCExceptionStatementsMill millMCExceptionStatementsTraverserImplementation;
  protected static MCExceptionStatementsMill millMCExceptionStatementsInheritanceHandler;
  protected static MCExceptionStatementsMill millMCExceptionStatementsScope;
  protected static MCExceptionStatementsMill millMCExceptionStatementsScopesGenitorDelegator;
  protected static MCExceptionStatementsMill millMCExceptionStatementsArtifactScope;
  protected static MCExceptionStatementsMill millMCExceptionStatementsGlobalScope;
  protected static MCExceptionStatementsMill millMCExceptionStatementsScopesGenitor;

  /**
   * Held per mill instance: binding another mill through initMe() or reset() also means a new
   * global scope on the next globalScope() call.
   */
  protected IMCExceptionStatementsGlobalScope mCExceptionStatementsGlobalScope;

  /**
   * Protected so that instances come from getMill(), init() or a subclass handed to initMe(),
   * which overrides the underscore-prefixed methods to change the products.
   */
  protected MCExceptionStatementsMill() {
  }

  /**
   * Lazily creates the default mill, so static factory methods work without an explicit init().
   */
  protected static MCExceptionStatementsMill getMill() {
    // mill is null at class load and again after reset() or initMe(null); in each case the next
    // call creates a plain default mill with no cached global scope.
    if (mill == null) {
      mill = new MCExceptionStatementsMill();
    }
    return mill;
  }

  /**
   * Does not touch the per-product slots; products already requested keep their old mill.
   */
  public static void init() {
    // Replaces mill unconditionally. For example, if globalScope() ran before init(), its slot
    // still holds the old mill, so later globalScope() calls keep returning the old scope, while a
    // first scope() call binds to the new mill.
    mill = new MCExceptionStatementsMill();
    // Installs adapter mills into the super-language mills, so scopes and traversers requested
    // through them are those of this language.
    MCCommonStatementsMill.initMe(new MCCommonStatementsMillForMCExceptionStatements());
    MCVarDeclarationStatementsMill.initMe(new MCVarDeclarationStatementsMillForMCExceptionStatements());
    MCStatementsBasisMill.initMe(new MCStatementsBasisMillForMCExceptionStatements());
    MCBasicTypesMill.initMe(new MCBasicTypesMillForMCExceptionStatements());
    ExpressionsBasisMill.initMe(new ExpressionsBasisMillForMCExceptionStatements());
    OOSymbolsMill.initMe(new OOSymbolsMillForMCExceptionStatements());
    MCBasicsMill.initMe(new MCBasicsMillForMCExceptionStatements());
    MCLiteralsBasisMill.initMe(new MCLiteralsBasisMillForMCExceptionStatements());
    BasicSymbolsMill.initMe(new BasicSymbolsMillForMCExceptionStatements());
  }

  /**
   * On the first call the slot takes getMill(), which creates the default mill if none exists;
   * later calls skip the check and keep that mill until initMe() or reset().
   */
  public static ASTTryStatement1Builder tryStatement1Builder() {
    if (millASTTryStatement1Builder == null) {
      millASTTryStatement1Builder = getMill();
    }
    // Dispatching through the instance rather than constructing here lets a subclass mill override
    // _tryStatement1Builder and have this static method return its builder.
    return millASTTryStatement1Builder._tryStatement1Builder();
  }

  /**
   * The default returns a new builder on every call, so a builder is never shared between callers.
   */
  protected ASTTryStatement1Builder _tryStatement1Builder() {
    return new ASTTryStatement1Builder();
  }

  /**
   * Same lazy binding as tryStatement1Builder(), but on its own slot, so the two can end up bound
   * to different mills.
   */
  public static ASTTryStatement2Builder tryStatement2Builder() {
    if (millASTTryStatement2Builder == null) {
      millASTTryStatement2Builder = getMill();
    }
    return millASTTryStatement2Builder._tryStatement2Builder();
  }

  protected ASTTryStatement2Builder _tryStatement2Builder() {
    return new ASTTryStatement2Builder();
  }

  public static ASTTryStatement3Builder tryStatement3Builder() {
    if (millASTTryStatement3Builder == null) {
      millASTTryStatement3Builder = getMill();
    }
    return millASTTryStatement3Builder._tryStatement3Builder();
  }

  protected ASTTryStatement3Builder _tryStatement3Builder() {
    return new ASTTryStatement3Builder();
  }

  public static ASTTryLocalVariableDeclarationBuilder tryLocalVariableDeclarationBuilder() {
    if (millASTTryLocalVariableDeclarationBuilder == null) {
      millASTTryLocalVariableDeclarationBuilder = getMill();
    }
    return millASTTryLocalVariableDeclarationBuilder._tryLocalVariableDeclarationBuilder();
  }

  protected ASTTryLocalVariableDeclarationBuilder _tryLocalVariableDeclarationBuilder() {
    return new ASTTryLocalVariableDeclarationBuilder();
  }

  public static ASTCatchClauseBuilder catchClauseBuilder() {
    if (millASTCatchClauseBuilder == null) {
      millASTCatchClauseBuilder = getMill();
    }
    return millASTCatchClauseBuilder._catchClauseBuilder();
  }

  protected ASTCatchClauseBuilder _catchClauseBuilder() {
    return new ASTCatchClauseBuilder();
  }

  public static ASTCatchTypeListBuilder catchTypeListBuilder() {
    if (millASTCatchTypeListBuilder == null) {
      millASTCatchTypeListBuilder = getMill();
    }
    return millASTCatchTypeListBuilder._catchTypeListBuilder();
  }

  protected ASTCatchTypeListBuilder _catchTypeListBuilder() {
    return new ASTCatchTypeListBuilder();
  }

  public static ASTThrowStatementBuilder throwStatementBuilder() {
    if (millASTThrowStatementBuilder == null) {
      millASTThrowStatementBuilder = getMill();
    }
    return millASTThrowStatementBuilder._throwStatementBuilder();
  }

  protected ASTThrowStatementBuilder _throwStatementBuilder() {
    return new ASTThrowStatementBuilder();
  }

  public static MCExceptionStatementsTraverser traverser() {
    if (millMCExceptionStatementsTraverserImplementation == null) {
      millMCExceptionStatementsTraverserImplementation = getMill();
    }
    return millMCExceptionStatementsTraverserImplementation._traverser();
  }

  /**
   * Sets no handlers, in contrast to _inheritanceTraverser(). A subclass can override this to
   * return a preconfigured traverser, and the adapter mills' traverser requests then follow it
   * too.
   */
  protected MCExceptionStatementsTraverser _traverser() {
    return new MCExceptionStatementsTraverserImplementation();
  }

  /**
   * Goes through its own slot, so with a mill installed by initMe() both traverser kinds come from
   * that mill. After init() alone, each keeps whichever mill it first bound.
   */
  public static MCExceptionStatementsTraverser inheritanceTraverser() {
    if (millMCExceptionStatementsInheritanceHandler == null) {
      millMCExceptionStatementsInheritanceHandler = getMill();
    }
    return millMCExceptionStatementsInheritanceHandler._inheritanceTraverser();
  }

  /**
   * Sets a fresh inheritance handler for this language and for each of its super languages.
   */
  protected MCExceptionStatementsTraverser _inheritanceTraverser() {
    // Each call builds a new traverser with new handler objects, so no handler state is shared
    // between two traversers.
    MCExceptionStatementsTraverserImplementation traverser = new MCExceptionStatementsTraverserImplementation();
    // Handlers are set for this language and the same nine super languages that init() and reset()
    // touch; adding a super language means updating all three lists.
    traverser.setMCExceptionStatementsHandler(new MCExceptionStatementsInheritanceHandler());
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

  /**
   * Combined with the per-mill caching in _globalScope(), every call returns the same scope object
   * until this slot is rebound by initMe() or cleared by reset(). The adapter mills' global-scope
   * requests land here too, so they share that object.
   */
  public static IMCExceptionStatementsGlobalScope globalScope() {
    if (millMCExceptionStatementsGlobalScope == null) {
      millMCExceptionStatementsGlobalScope = getMill();
    }
    return millMCExceptionStatementsGlobalScope._globalScope();
  }

  /**
   * Lazily created and then cached, so every globalScope() call on the same mill returns the same
   * instance.
   */
  protected IMCExceptionStatementsGlobalScope _globalScope() {
    if (mCExceptionStatementsGlobalScope == null) {
      mCExceptionStatementsGlobalScope = new MCExceptionStatementsGlobalScope();
    }
    return mCExceptionStatementsGlobalScope;
  }

  /**
   * Unlike globalScope(), the default returns a new artifact scope on every call; nothing is
   * cached.
   */
  public static IMCExceptionStatementsArtifactScope artifactScope() {
    if (millMCExceptionStatementsArtifactScope == null) {
      millMCExceptionStatementsArtifactScope = getMill();
    }
    return millMCExceptionStatementsArtifactScope._artifactScope();
  }

  protected IMCExceptionStatementsArtifactScope _artifactScope() {
    return new MCExceptionStatementsArtifactScope();
  }

  /**
   * Returns a new plain scope per call by default; the adapters' scope requests route here as
   * well.
   */
  public static IMCExceptionStatementsScope scope() {
    if (millMCExceptionStatementsScope == null) {
      millMCExceptionStatementsScope = getMill();
    }
    return millMCExceptionStatementsScope._scope();
  }

  protected IMCExceptionStatementsScope _scope() {
    return new MCExceptionStatementsScope();
  }

  /**
   * Same lazy binding on its own slot; by default each call creates a new genitor, so no genitor
   * instance is reused across calls.
   */
  public static MCExceptionStatementsScopesGenitor scopesGenitor() {
    if (millMCExceptionStatementsScopesGenitor == null) {
      millMCExceptionStatementsScopesGenitor = getMill();
    }
    return millMCExceptionStatementsScopesGenitor._scopesGenitor();
  }

  protected MCExceptionStatementsScopesGenitor _scopesGenitor() {
    return new MCExceptionStatementsScopesGenitor();
  }

  /**
   * Same lazy binding on its own slot, with a new delegator per call by default.
   */
  public static MCExceptionStatementsScopesGenitorDelegator scopesGenitorDelegator() {
    if (millMCExceptionStatementsScopesGenitorDelegator == null) {
      millMCExceptionStatementsScopesGenitorDelegator = getMill();
    }
    return millMCExceptionStatementsScopesGenitorDelegator._scopesGenitorDelegator();
  }

  protected MCExceptionStatementsScopesGenitorDelegator _scopesGenitorDelegator() {
    return new MCExceptionStatementsScopesGenitorDelegator();
  }

  /**
   * Binds every product slot to the given mill, so all factory methods dispatch to its (possibly
   * overridden) protected methods.
   */
  public static void initMe(MCExceptionStatementsMill a) {
    // Setting mill too makes getMill() return a. Passing null clears all slots like reset(), but
    // leaves the super-language mills and their adapters in place.
    mill = a;
    millASTTryStatement1Builder = a;
    millASTTryStatement2Builder = a;
    millASTTryStatement3Builder = a;
    millASTTryLocalVariableDeclarationBuilder = a;
    millASTCatchClauseBuilder = a;
    millASTCatchTypeListBuilder = a;
    millASTThrowStatementBuilder = a;

    millMCExceptionStatementsTraverserImplementation = a;
    millMCExceptionStatementsInheritanceHandler = a;
    millMCExceptionStatementsScope = a;
    millMCExceptionStatementsScopesGenitorDelegator = a;
    millMCExceptionStatementsArtifactScope = a;
    // Binding this slot to a different mill switches to that mill's own cached global scope, or to
    // a fresh one on its first request. For example, initMe(new subclass) after globalScope()
    // yields a new scope object.
    millMCExceptionStatementsGlobalScope = a;
    millMCExceptionStatementsScopesGenitor = a;
  }

  /**
   * After this the next factory call creates a fresh default mill, and with it a fresh global
   * scope.
   */
  public static void reset() {
    mill = null;
    millASTTryStatement1Builder = null;
    millASTTryStatement2Builder = null;
    millASTTryStatement3Builder = null;
    millASTTryLocalVariableDeclarationBuilder = null;
    millASTCatchClauseBuilder = null;
    millASTCatchTypeListBuilder = null;
    millASTThrowStatementBuilder = null;

    millMCExceptionStatementsTraverserImplementation = null;
    millMCExceptionStatementsInheritanceHandler = null;
    millMCExceptionStatementsScope = null;
    millMCExceptionStatementsScopesGenitorDelegator = null;
    millMCExceptionStatementsArtifactScope = null;
    millMCExceptionStatementsGlobalScope = null;
    millMCExceptionStatementsScopesGenitor = null;

    // The super-language mills are reset too, which discards the adapters installed by init().
    MCCommonStatementsMill.reset();
    MCVarDeclarationStatementsMill.reset();
    MCStatementsBasisMill.reset();
    MCBasicTypesMill.reset();
    ExpressionsBasisMill.reset();
    OOSymbolsMill.reset();
    MCBasicsMill.reset();
    MCLiteralsBasisMill.reset();
    // reset() does not reinstall the adapters; call init() afterwards if the super-language mills
    // should again hand out this language's scopes and traversers.
    BasicSymbolsMill.reset();
  }
}
