/*
 * Creates the AST builders, traversers, scopes and scope genitors of this language through static
 * methods. Each of these methods looks up its own mill slot, binds that slot to the default mill
 * on first use, and then calls a protected instance method. The global scope is the one product
 * that is cached, and it lives on the mill instance, so which global scope callers get depends on
 * which mill its slot holds. initMe binds every slot at once, reset clears them all, and init
 * replaces only the default mill. Field symbol builders are delegated to OOSymbolsMill instead of
 * being created here.
 */
package de.melbero.statements.mcvardeclarationstatements;

import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisInheritanceHandler;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisInheritanceHandler;
import de.melbero.mcbasics._visitor.MCBasicsInheritanceHandler;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisInheritanceHandler;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTDeclaratorIdBuilder;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTLocalVariableDeclarationBuilder;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTLocalVariableDeclarationStatementBuilder;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTSimpleInitBuilder;
import de.melbero.statements.mcvardeclarationstatements._ast.ASTVariableDeclaratorBuilder;
import de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsArtifactScope;
import de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsGlobalScope;
import de.melbero.statements.mcvardeclarationstatements._symboltable.IMCVarDeclarationStatementsScope;
import de.melbero.statements.mcvardeclarationstatements._symboltable.MCVarDeclarationStatementsArtifactScope;
import de.melbero.statements.mcvardeclarationstatements._symboltable.MCVarDeclarationStatementsGlobalScope;
import de.melbero.statements.mcvardeclarationstatements._symboltable.MCVarDeclarationStatementsScope;
import de.melbero.statements.mcvardeclarationstatements._symboltable.MCVarDeclarationStatementsScopesGenitor;
import de.melbero.statements.mcvardeclarationstatements._symboltable.MCVarDeclarationStatementsScopesGenitorDelegator;
import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsInheritanceHandler;
import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverser;
import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsTraverserImplementation;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsInheritanceHandler;
import de.melbero.symbols.oosymbols.OOSymbolsMill;
import de.melbero.symbols.oosymbols._symboltable.FieldSymbolBuilder;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsInheritanceHandler;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesInheritanceHandler;

/**
 * Static factory for the AST builders, traversers and symbol-table objects of this language. Each
 * static method dispatches through a static field that holds a mill instance; a subclass installed
 * with initMe() changes what a factory returns by overriding the matching protected method.
 */
public class MCVarDeclarationStatementsMill {

  /**
   * Shared instance that the per-product fields are bound to lazily. Replacing it later does not
   * affect fields that are already bound.
   */
  protected static MCVarDeclarationStatementsMill mill;

  /**
   * Each slot is bound the first time its factory runs and keeps that mill until initMe or reset.
   * For example, if traverser() is called and then init(), traverser() still dispatches to the
   * first mill, while a scope() that was not yet called binds to the new one.
   */
  protected static MCVarDeclarationStatementsMill millASTLocalVariableDeclarationStatementBuilder;
  protected static MCVarDeclarationStatementsMill millASTLocalVariableDeclarationBuilder;
  protected static MCVarDeclarationStatementsMill millASTVariableDeclaratorBuilder;
  protected static MCVarDeclarationStatementsMill millASTDeclaratorIdBuilder;
  protected static MCVarDeclarationStatementsMill millASTSimpleInitBuilder;

  /**
   * The slots for traversers, scopes and genitors follow the same rule. The global-scope slot also
   * decides whose cached global scope is returned.
   */
  protected static MCVarDeclarationStatementsMill millMCVarDeclarationStatementsTraverserImplementation;
  protected static MCVarDeclarationStatementsMill millMCVarDeclarationStatementsInheritanceHandler;
  protected static MCVarDeclarationStatementsMill millMCVarDeclarationStatementsScope;
  protected static MCVarDeclarationStatementsMill millMCVarDeclarationStatementsScopesGenitorDelegator;
  protected static MCVarDeclarationStatementsMill millMCVarDeclarationStatementsArtifactScope;
  protected static MCVarDeclarationStatementsMill millMCVarDeclarationStatementsGlobalScope;
  protected static MCVarDeclarationStatementsMill millMCVarDeclarationStatementsScopesGenitor;

  /**
   * Held per mill instance: binding another mill through initMe() or reset() also means a new
   * global scope on the next globalScope() call.
   */
  protected IMCVarDeclarationStatementsGlobalScope mCVarDeclarationStatementsGlobalScope;

  /**
   * The constructor is protected, so instances come only from init, getMill or a subclass handed
   * to initMe.
   */
  protected MCVarDeclarationStatementsMill() {
  }

  /**
   * Lazily creates the default mill, so static factory methods work without an explicit init().
   */
  protected static MCVarDeclarationStatementsMill getMill() {
    // The default mill is created on the first call, and later calls return that same instance
    // until init, initMe or reset replaces or clears the field.
    if (mill == null) {
      mill = new MCVarDeclarationStatementsMill();
    }
    return mill;
  }

  /**
   * Does not touch the per-product slots; products already requested keep their old mill.
   */
  public static void init() {
    // For example, once globalScope() has bound its slot, calling init() does not lead to a new
    // global scope; only initMe or reset change that slot.
    mill = new MCVarDeclarationStatementsMill();
  }

  public static ASTLocalVariableDeclarationStatementBuilder localVariableDeclarationStatementBuilder() {
    // The slot is bound on the first call, after which this factory ignores later init() calls.
    if (millASTLocalVariableDeclarationStatementBuilder == null) {
      millASTLocalVariableDeclarationStatementBuilder = getMill();
    }
    // Each call creates a new builder; no builder is shared between calls.
    return millASTLocalVariableDeclarationStatementBuilder._localVariableDeclarationStatementBuilder();
  }

  /**
   * A subclass installed with initMe can override this to return its own builder.
   */
  protected ASTLocalVariableDeclarationStatementBuilder _localVariableDeclarationStatementBuilder() {
    return new ASTLocalVariableDeclarationStatementBuilder();
  }

  public static ASTLocalVariableDeclarationBuilder localVariableDeclarationBuilder() {
    // The slot is bound on the first call, as for the other products.
    if (millASTLocalVariableDeclarationBuilder == null) {
      millASTLocalVariableDeclarationBuilder = getMill();
    }
    // Each call returns a new builder.
    return millASTLocalVariableDeclarationBuilder._localVariableDeclarationBuilder();
  }

  protected ASTLocalVariableDeclarationBuilder _localVariableDeclarationBuilder() {
    return new ASTLocalVariableDeclarationBuilder();
  }

  public static ASTVariableDeclaratorBuilder variableDeclaratorBuilder() {
    // The slot is bound on the first call, as for the other products.
    if (millASTVariableDeclaratorBuilder == null) {
      millASTVariableDeclaratorBuilder = getMill();
    }
    // Each call returns a new builder.
    return millASTVariableDeclaratorBuilder._variableDeclaratorBuilder();
  }

  protected ASTVariableDeclaratorBuilder _variableDeclaratorBuilder() {
    return new ASTVariableDeclaratorBuilder();
  }

  public static ASTDeclaratorIdBuilder declaratorIdBuilder() {
    // The slot is bound on the first call, as for the other products.
    if (millASTDeclaratorIdBuilder == null) {
      millASTDeclaratorIdBuilder = getMill();
    }
    // Each call returns a new builder.
    return millASTDeclaratorIdBuilder._declaratorIdBuilder();
  }

  protected ASTDeclaratorIdBuilder _declaratorIdBuilder() {
    return new ASTDeclaratorIdBuilder();
  }

  public static ASTSimpleInitBuilder simpleInitBuilder() {
    // The slot is bound on the first call, as for the other products.
    if (millASTSimpleInitBuilder == null) {
      millASTSimpleInitBuilder = getMill();
    }
    // Each call returns a new builder.
    return millASTSimpleInitBuilder._simpleInitBuilder();
  }

  protected ASTSimpleInitBuilder _simpleInitBuilder() {
    return new ASTSimpleInitBuilder();
  }

  /**
   * This delegates without any slot of its own, so initMe and reset on this mill have no effect on
   * what it returns.
   */
  public static FieldSymbolBuilder fieldSymbolBuilder() {
    return OOSymbolsMill.fieldSymbolBuilder();
  }

  public static MCVarDeclarationStatementsTraverser traverser() {
    // The slot is bound on the first call, as for the other products.
    if (millMCVarDeclarationStatementsTraverserImplementation == null) {
      millMCVarDeclarationStatementsTraverserImplementation = getMill();
    }
    // Each call returns a new traverser with no visitors or handlers registered.
    return millMCVarDeclarationStatementsTraverserImplementation._traverser();
  }

  protected MCVarDeclarationStatementsTraverser _traverser() {
    return new MCVarDeclarationStatementsTraverserImplementation();
  }

  /**
   * Unlike traverser(), the result comes with handlers already set.
   */
  public static MCVarDeclarationStatementsTraverser inheritanceTraverser() {
    if (millMCVarDeclarationStatementsInheritanceHandler == null) {
      millMCVarDeclarationStatementsInheritanceHandler = getMill();
    }
    return millMCVarDeclarationStatementsInheritanceHandler._inheritanceTraverser();
  }

  /**
   * Sets a fresh inheritance handler for this language and for each of its super languages.
   */
  protected MCVarDeclarationStatementsTraverser _inheritanceTraverser() {
    // This builds the concrete implementation directly instead of calling _traverser(), so a
    // subclass that overrides _traverser() does not change what this method returns.
    MCVarDeclarationStatementsTraverserImplementation traverser = new MCVarDeclarationStatementsTraverserImplementation();
    // Each call creates eight new handler instances, one per language slot set here, so handler
    // state is never shared between two inheritance traversers.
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

  public static IMCVarDeclarationStatementsGlobalScope globalScope() {
    // The slot is bound on the first call; from then on this factory reads the global scope cached
    // on that mill.
    if (millMCVarDeclarationStatementsGlobalScope == null) {
      millMCVarDeclarationStatementsGlobalScope = getMill();
    }
    return millMCVarDeclarationStatementsGlobalScope._globalScope();
  }

  /**
   * Lazily created and then cached, so every globalScope() call on the same mill returns the same
   * instance.
   */
  protected IMCVarDeclarationStatementsGlobalScope _globalScope() {
    // For example, two globalScope() calls on the same mill return the same object. After reset(),
    // the next call binds a new default mill whose field is still null, so a new global scope is
    // created here.
    if (mCVarDeclarationStatementsGlobalScope == null) {
      mCVarDeclarationStatementsGlobalScope = new MCVarDeclarationStatementsGlobalScope();
    }
    return mCVarDeclarationStatementsGlobalScope;
  }

  public static IMCVarDeclarationStatementsArtifactScope artifactScope() {
    if (millMCVarDeclarationStatementsArtifactScope == null) {
      millMCVarDeclarationStatementsArtifactScope = getMill();
    }
    return millMCVarDeclarationStatementsArtifactScope._artifactScope();
  }

  /**
   * Each call returns a new artifact scope; only the global scope is cached.
   */
  protected IMCVarDeclarationStatementsArtifactScope _artifactScope() {
    return new MCVarDeclarationStatementsArtifactScope();
  }

  public static IMCVarDeclarationStatementsScope scope() {
    if (millMCVarDeclarationStatementsScope == null) {
      millMCVarDeclarationStatementsScope = getMill();
    }
    return millMCVarDeclarationStatementsScope._scope();
  }

  /**
   * Each call returns a new scope.
   */
  protected IMCVarDeclarationStatementsScope _scope() {
    return new MCVarDeclarationStatementsScope();
  }

  public static MCVarDeclarationStatementsScopesGenitor scopesGenitor() {
    if (millMCVarDeclarationStatementsScopesGenitor == null) {
      millMCVarDeclarationStatementsScopesGenitor = getMill();
    }
    return millMCVarDeclarationStatementsScopesGenitor._scopesGenitor();
  }

  /**
   * Each call returns a new genitor.
   */
  protected MCVarDeclarationStatementsScopesGenitor _scopesGenitor() {
    return new MCVarDeclarationStatementsScopesGenitor();
  }

  public static MCVarDeclarationStatementsScopesGenitorDelegator scopesGenitorDelegator() {
    if (millMCVarDeclarationStatementsScopesGenitorDelegator == null) {
      millMCVarDeclarationStatementsScopesGenitorDelegator = getMill();
    }
    return millMCVarDeclarationStatementsScopesGenitorDelegator._scopesGenitorDelegator();
  }

  /**
   * Each call returns a new delegator.
   */
  protected MCVarDeclarationStatementsScopesGenitorDelegator _scopesGenitorDelegator() {
    return new MCVarDeclarationStatementsScopesGenitorDelegator();
  }

  /**
   * Binds every product slot to the given mill, so all factory methods dispatch to its (possibly
   * overridden) protected methods.
   */
  public static void initMe(MCVarDeclarationStatementsMill a) {
    // The default mill is set too, so getMill returns the given mill afterwards. Passing null
    // nulls every slot, which makes the next factory call behave as it does after reset.
    mill = a;
    millASTLocalVariableDeclarationStatementBuilder = a;
    millASTLocalVariableDeclarationBuilder = a;
    millASTVariableDeclaratorBuilder = a;
    millASTDeclaratorIdBuilder = a;
    millASTSimpleInitBuilder = a;

    millMCVarDeclarationStatementsTraverserImplementation = a;
    millMCVarDeclarationStatementsInheritanceHandler = a;
    millMCVarDeclarationStatementsScope = a;
    millMCVarDeclarationStatementsScopesGenitorDelegator = a;
    millMCVarDeclarationStatementsArtifactScope = a;
    // Binding this slot to the given mill switches globalScope() to that mill's own cached field,
    // which is created on its first use.
    millMCVarDeclarationStatementsGlobalScope = a;
    millMCVarDeclarationStatementsScopesGenitor = a;
  }

  /**
   * After this the next factory call creates a fresh default mill, and with it a fresh global
   * scope.
   */
  public static void reset() {
    // Only the static fields are nulled. The old mill and its global scope are not changed, so
    // references that callers already hold still point to them.
    mill = null;
    millASTLocalVariableDeclarationStatementBuilder = null;
    millASTLocalVariableDeclarationBuilder = null;
    millASTVariableDeclaratorBuilder = null;
    millASTDeclaratorIdBuilder = null;
    millASTSimpleInitBuilder = null;

    millMCVarDeclarationStatementsTraverserImplementation = null;
    millMCVarDeclarationStatementsInheritanceHandler = null;
    millMCVarDeclarationStatementsScope = null;
    millMCVarDeclarationStatementsScopesGenitorDelegator = null;
    millMCVarDeclarationStatementsArtifactScope = null;
    millMCVarDeclarationStatementsGlobalScope = null;
    millMCVarDeclarationStatementsScopesGenitor = null;
  }
}
