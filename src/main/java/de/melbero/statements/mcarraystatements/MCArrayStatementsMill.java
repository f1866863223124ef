/*
 * Each public factory binds its own static field to a mill the first time it runs, taking the
 * instance from getMill(). It then calls the matching protected hook on that bound mill. Because
 * binding happens per factory, one factory can keep using an older mill while another picks up a
 * newer one; initMe() binds every field at once and reset() unbinds every field. Most hooks return
 * a new object on each call, but _globalScope() caches one global scope on the mill instance.
 * fieldSymbolBuilder() does not use these fields and asks OOSymbolsMill instead.
 */
package de.melbero.statements.mcarraystatements;

import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisInheritanceHandler;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisInheritanceHandler;
import de.melbero.mcbasics._visitor.MCBasicsInheritanceHandler;
import de.melbero.statements.mcarraystatements._ast.ASTArrayDeclaratorIdBuilder;
import de.melbero.statements.mcarraystatements._ast.ASTArrayInitBuilder;
import de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsArtifactScope;
import de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsGlobalScope;
import de.melbero.statements.mcarraystatements._symboltable.IMCArrayStatementsScope;
import de.melbero.statements.mcarraystatements._symboltable.MCArrayStatementsArtifactScope;
import de.melbero.statements.mcarraystatements._symboltable.MCArrayStatementsGlobalScope;
import de.melbero.statements.mcarraystatements._symboltable.MCArrayStatementsScope;
import de.melbero.statements.mcarraystatements._symboltable.MCArrayStatementsScopesGenitor;
import de.melbero.statements.mcarraystatements._symboltable.MCArrayStatementsScopesGenitorDelegator;
import de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsInheritanceHandler;
import de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverser;
import de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsTraverserImplementation;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisInheritanceHandler;
import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsInheritanceHandler;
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
public class MCArrayStatementsMill {

  /**
   * Shared instance that the per-product fields are bound to lazily. Replacing it later does not
   * affect fields that are already bound.
   */
  protected static MCArrayStatementsMill mill;

  /**
   * Each of these fields backs one factory method; null means that factory is not bound yet, so
   * its next call binds it to getMill().
   */
  protected static MCArrayStatementsMill millASTArrayDeclaratorIdBuilder;
  protected static MCArrayStatementsMill millASTArrayInitBuilder;

  /**
   * Names stand as they are: this field backs traverser() and the next one backs
   * inheritanceTraverser(), even though it names a handler.
   */
  protected static MCArrayStatementsMill millMCArrayStatementsTraverserImplementation;
  protected static MCArrayStatementsMill millMCArrayStatementsInheritanceHandler;
  protected static MCArrayStatementsMill millMCArrayStatementsScope;
  protected static MCArrayStatementsMill millMCArrayStatementsScopesGenitorDelegator;
  protected static MCArrayStatementsMill millMCArrayStatementsArtifactScope;
  protected static MCArrayStatementsMill millMCArrayStatementsGlobalScope;
  protected static MCArrayStatementsMill millMCArrayStatementsScopesGenitor;

  /**
   * Held per mill instance: binding another mill through initMe() or reset() also means a new
   * global scope on the next globalScope() call.
   */
  protected IMCArrayStatementsGlobalScope mCArrayStatementsGlobalScope;

  /**
   * Protected so that only this class and its subclasses create mills; a subclass instance takes
   * effect through initMe().
   */
  protected MCArrayStatementsMill() {
  }

  /**
   * Creates a default mill on first need and keeps it until init(), initMe() or reset() replaces
   * or clears it.
   */
  protected static MCArrayStatementsMill getMill() {
    if (mill == null) {
      mill = new MCArrayStatementsMill();
    }
    return mill;
  }

  /**
   * Only factories that are still unbound pick up this new mill. Example: if traverser() was
   * called before init() but scope() was not, traverser() keeps the old mill while scope() binds
   * the new one.
   */
  public static void init() {
    mill = new MCArrayStatementsMill();
  }

  public static ASTArrayDeclaratorIdBuilder arrayDeclaratorIdBuilder() {
    if (millASTArrayDeclaratorIdBuilder == null) {
      millASTArrayDeclaratorIdBuilder = getMill();
    }
    // Later calls go straight to the bound mill, so init() no longer changes where this factory
    // dispatches.
    return millASTArrayDeclaratorIdBuilder._arrayDeclaratorIdBuilder();
  }

  /**
   * Hook for a subclass mill; the default gives a new builder on each call.
   */
  protected ASTArrayDeclaratorIdBuilder _arrayDeclaratorIdBuilder() {
    return new ASTArrayDeclaratorIdBuilder();
  }

  public static ASTArrayInitBuilder arrayInitBuilder() {
    if (millASTArrayInitBuilder == null) {
      millASTArrayInitBuilder = getMill();
    }
    return millASTArrayInitBuilder._arrayInitBuilder();
  }

  protected ASTArrayInitBuilder _arrayInitBuilder() {
    return new ASTArrayInitBuilder();
  }

  /**
   * Forwards to OOSymbolsMill, so neither initMe() nor reset() on this mill changes what it
   * returns.
   */
  public static FieldSymbolBuilder fieldSymbolBuilder() {
    return OOSymbolsMill.fieldSymbolBuilder();
  }

  public static MCArrayStatementsTraverser traverser() {
    if (millMCArrayStatementsTraverserImplementation == null) {
      millMCArrayStatementsTraverserImplementation = getMill();
    }
    return millMCArrayStatementsTraverserImplementation._traverser();
  }

  /**
   * Returns a traverser with no handlers set here; callers attach the visitors they need.
   */
  protected MCArrayStatementsTraverser _traverser() {
    return new MCArrayStatementsTraverserImplementation();
  }

  public static MCArrayStatementsTraverser inheritanceTraverser() {
    if (millMCArrayStatementsInheritanceHandler == null) {
      millMCArrayStatementsInheritanceHandler = getMill();
    }
    return millMCArrayStatementsInheritanceHandler._inheritanceTraverser();
  }

  /**
   * Sets a fresh inheritance handler for this language and for each of its super languages.
   */
  protected MCArrayStatementsTraverser _inheritanceTraverser() {
    // Each call creates new handler objects, so two inheritance traversers never share a handler
    // instance.
    MCArrayStatementsTraverserImplementation traverser = new MCArrayStatementsTraverserImplementation();
    traverser.setMCArrayStatementsHandler(new MCArrayStatementsInheritanceHandler());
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

  public static IMCArrayStatementsGlobalScope globalScope() {
    if (millMCArrayStatementsGlobalScope == null) {
      millMCArrayStatementsGlobalScope = getMill();
    }
    return millMCArrayStatementsGlobalScope._globalScope();
  }

  /**
   * Lazily created on the first call for this mill instance and returned unchanged afterwards.
   * Example: two globalScope() calls give the same object; after reset(), the next call binds a
   * new default mill whose field is still null, so a new global scope is made.
   */
  protected IMCArrayStatementsGlobalScope _globalScope() {
    if (mCArrayStatementsGlobalScope == null) {
      mCArrayStatementsGlobalScope = new MCArrayStatementsGlobalScope();
    }
    return mCArrayStatementsGlobalScope;
  }

  public static IMCArrayStatementsArtifactScope artifactScope() {
    if (millMCArrayStatementsArtifactScope == null) {
      millMCArrayStatementsArtifactScope = getMill();
    }
    return millMCArrayStatementsArtifactScope._artifactScope();
  }

  protected IMCArrayStatementsArtifactScope _artifactScope() {
    // A new artifact scope on every call; nothing is cached.
    return new MCArrayStatementsArtifactScope();
  }

  public static IMCArrayStatementsScope scope() {
    if (millMCArrayStatementsScope == null) {
      millMCArrayStatementsScope = getMill();
    }
    return millMCArrayStatementsScope._scope();
  }

  protected IMCArrayStatementsScope _scope() {
    // A new scope on every call; the DeSer uses it for each scope it reads from JSON.
    return new MCArrayStatementsScope();
  }

  public static MCArrayStatementsScopesGenitor scopesGenitor() {
    if (millMCArrayStatementsScopesGenitor == null) {
      millMCArrayStatementsScopesGenitor = getMill();
    }
    return millMCArrayStatementsScopesGenitor._scopesGenitor();
  }

  protected MCArrayStatementsScopesGenitor _scopesGenitor() {
    return new MCArrayStatementsScopesGenitor();
  }

  public static MCArrayStatementsScopesGenitorDelegator scopesGenitorDelegator() {
    if (millMCArrayStatementsScopesGenitorDelegator == null) {
      millMCArrayStatementsScopesGenitorDelegator = getMill();
    }
    return millMCArrayStatementsScopesGenitorDelegator._scopesGenitorDelegator();
  }

  protected MCArrayStatementsScopesGenitorDelegator _scopesGenitorDelegator() {
    return new MCArrayStatementsScopesGenitorDelegator();
  }

  /**
   * Passing null leaves every field null, so the next factory call falls back to a new default
   * mill through getMill().
   */
  public static void initMe(MCArrayStatementsMill a) {
    mill = a;
    millASTArrayDeclaratorIdBuilder = a;
    millASTArrayInitBuilder = a;

    millMCArrayStatementsTraverserImplementation = a;
    millMCArrayStatementsInheritanceHandler = a;
    millMCArrayStatementsScope = a;
    millMCArrayStatementsScopesGenitorDelegator = a;
    millMCArrayStatementsArtifactScope = a;
    millMCArrayStatementsGlobalScope = a;
    millMCArrayStatementsScopesGenitor = a;
  }

  /**
   * After this, each factory binds again on its own next call, and they all share whichever mill
   * getMill() creates first.
   */
  public static void reset() {
    mill = null;
    millASTArrayDeclaratorIdBuilder = null;
    millASTArrayInitBuilder = null;

    millMCArrayStatementsTraverserImplementation = null;
    millMCArrayStatementsInheritanceHandler = null;
    millMCArrayStatementsScope = null;
    millMCArrayStatementsScopesGenitorDelegator = null;
    millMCArrayStatementsArtifactScope = null;
    millMCArrayStatementsGlobalScope = null;
    millMCArrayStatementsScopesGenitor = null;
  }
}
