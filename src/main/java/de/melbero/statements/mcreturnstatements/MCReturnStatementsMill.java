/*
 * Hands out AST builders, traversers and scopes through static methods, each of which delegates to
 * a protected factory method on a mill instance. Every product has its own static field. The first
 * call for a product binds that field to the shared instance from getMill(), and the product keeps
 * using that mill afterwards. initMe() binds the shared field and all eight product fields to one
 * given mill at once, while reset() clears them so that the next call creates a fresh default
 * mill. Only the global scope is cached, inside the mill instance; every other factory returns a
 * new object on each call.
 */
package de.melbero.statements.mcreturnstatements;

import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisInheritanceHandler;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisInheritanceHandler;
import de.melbero.mcbasics._visitor.MCBasicsInheritanceHandler;
import de.melbero.statements.mcreturnstatements._ast.ASTReturnStatementBuilder;
import de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsArtifactScope;
import de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsGlobalScope;
import de.melbero.statements.mcreturnstatements._symboltable.IMCReturnStatementsScope;
import de.melbero.statements.mcreturnstatements._symboltable.MCReturnStatementsArtifactScope;
import de.melbero.statements.mcreturnstatements._symboltable.MCReturnStatementsGlobalScope;
import de.melbero.statements.mcreturnstatements._symboltable.MCReturnStatementsScope;
import de.melbero.statements.mcreturnstatements._symboltable.MCReturnStatementsScopesGenitor;
import de.melbero.statements.mcreturnstatements._symboltable.MCReturnStatementsScopesGenitorDelegator;
import de.melbero.statements.mcreturnstatements._visitor.MCReturnStatementsInheritanceHandler;
import de.melbero.statements.mcreturnstatements._visitor.MCReturnStatementsTraverser;
import de.melbero.statements.mcreturnstatements._visitor.MCReturnStatementsTraverserImplementation;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisInheritanceHandler;

/**
 * Static factory for the AST builders, traversers and symbol-table objects of this language. Each
 * static method dispatches through a static field that holds a mill instance; a subclass installed
 * with initMe() changes what a factory returns by overriding the matching protected method.
 */
public class MCReturnStatementsMill {

  /**
   * Shared instance that the per-product fields are bound to lazily. Replacing it later does not
   * affect fields that are already bound.
   */
  protected static MCReturnStatementsMill mill;

  /**
   * Stays null until the first returnStatementBuilder() call or initMe(); once set, later changes
   * to the shared mill field do not reach it. Each field below works the same way for its own
   * product.
   */
  protected static MCReturnStatementsMill millASTReturnStatementBuilder;

  protected static MCReturnStatementsMill millMCReturnStatementsTraverserImplementation;
  protected static MCReturnStatementsMill millMCReturnStatementsInheritanceHandler;
  protected static MCReturnStatementsMill millMCReturnStatementsScope;
  protected static MCReturnStatementsMill millMCReturnStatementsScopesGenitorDelegator;
  protected static MCReturnStatementsMill millMCReturnStatementsArtifactScope;
  protected static MCReturnStatementsMill millMCReturnStatementsGlobalScope;
  protected static MCReturnStatementsMill millMCReturnStatementsScopesGenitor;

  /**
   * Held per mill instance: binding another mill through initMe() or reset() also means a new
   * global scope on the next globalScope() call.
   */
  protected IMCReturnStatementsGlobalScope mCReturnStatementsGlobalScope;

  /**
   * Instances come only from getMill(), init(), or a subclass that is passed to initMe().
   */
  protected MCReturnStatementsMill() {
  }

  /**
   * Creates the default mill lazily. Each public factory falls back to it when that factory's own
   * field is still null.
   */
  protected static MCReturnStatementsMill getMill() {
    if (mill == null) {
      mill = new MCReturnStatementsMill();
    }
    return mill;
  }

  /**
   * Replaces only the shared field. Product fields that are already bound keep their old mill. For
   * example, after traverser() has been called once, init() followed by traverser() still uses the
   * first mill.
   */
  public static void init() {
    mill = new MCReturnStatementsMill();
  }

  /**
   * Returns a new builder on each call, made by whichever mill this product is bound to.
   */
  public static ASTReturnStatementBuilder returnStatementBuilder() {
    if (millASTReturnStatementBuilder == null) {
      millASTReturnStatementBuilder = getMill();
    }
    return millASTReturnStatementBuilder._returnStatementBuilder();
  }

  protected ASTReturnStatementBuilder _returnStatementBuilder() {
    return new ASTReturnStatementBuilder();
  }

  /**
   * Returns a new traverser implementation on each call. Nothing here sets handlers on it, unlike
   * inheritanceTraverser().
   */
  public static MCReturnStatementsTraverser traverser() {
    if (millMCReturnStatementsTraverserImplementation == null) {
      millMCReturnStatementsTraverserImplementation = getMill();
    }
    return millMCReturnStatementsTraverserImplementation._traverser();
  }

  protected MCReturnStatementsTraverser _traverser() {
    return new MCReturnStatementsTraverserImplementation();
  }

  /**
   * Gives a traverser whose handlers are all inheritance handlers, so a visit can also reach
   * visitors written against the super languages' node types.
   */
  public static MCReturnStatementsTraverser inheritanceTraverser() {
    if (millMCReturnStatementsInheritanceHandler == null) {
      millMCReturnStatementsInheritanceHandler = getMill();
    }
    return millMCReturnStatementsInheritanceHandler._inheritanceTraverser();
  }

  /**
   * Sets a fresh inheritance handler for this language and for each of its super languages.
   */
  protected MCReturnStatementsTraverser _inheritanceTraverser() {
    MCReturnStatementsTraverserImplementation traverser = new MCReturnStatementsTraverserImplementation();
    traverser.setMCReturnStatementsHandler(new MCReturnStatementsInheritanceHandler());
    traverser.setMCStatementsBasisHandler(new MCStatementsBasisInheritanceHandler());
    traverser.setExpressionsBasisHandler(new ExpressionsBasisInheritanceHandler());
    traverser.setMCBasicsHandler(new MCBasicsInheritanceHandler());
    traverser.setMCLiteralsBasisHandler(new MCLiteralsBasisInheritanceHandler());
    return traverser;
  }

  /**
   * Returns the same object on repeated calls, because the bound mill caches it. A different
   * object appears only after initMe() or reset() binds another mill.
   */
  public static IMCReturnStatementsGlobalScope globalScope() {
    if (millMCReturnStatementsGlobalScope == null) {
      millMCReturnStatementsGlobalScope = getMill();
    }
    return millMCReturnStatementsGlobalScope._globalScope();
  }

  /**
   * Creates the scope on first use and keeps it in this instance, so every later call on the same
   * mill shares that one global scope.
   */
  protected IMCReturnStatementsGlobalScope _globalScope() {
    if (mCReturnStatementsGlobalScope == null) {
      mCReturnStatementsGlobalScope = new MCReturnStatementsGlobalScope();
    }
    return mCReturnStatementsGlobalScope;
  }

  /**
   * Returns a new, unconnected artifact scope on each call. Its package starts as whatever the
   * implementation sets, and its imports list starts empty.
   */
  public static IMCReturnStatementsArtifactScope artifactScope() {
    if (millMCReturnStatementsArtifactScope == null) {
      millMCReturnStatementsArtifactScope = getMill();
    }
    return millMCReturnStatementsArtifactScope._artifactScope();
  }

  protected IMCReturnStatementsArtifactScope _artifactScope() {
    return new MCReturnStatementsArtifactScope();
  }

  /**
   * Returns a new plain scope on each call. It is not added to the global scope here.
   */
  public static IMCReturnStatementsScope scope() {
    if (millMCReturnStatementsScope == null) {
      millMCReturnStatementsScope = getMill();
    }
    return millMCReturnStatementsScope._scope();
  }

  protected IMCReturnStatementsScope _scope() {
    return new MCReturnStatementsScope();
  }

  public static MCReturnStatementsScopesGenitor scopesGenitor() {
    if (millMCReturnStatementsScopesGenitor == null) {
      millMCReturnStatementsScopesGenitor = getMill();
    }
    return millMCReturnStatementsScopesGenitor._scopesGenitor();
  }

  protected MCReturnStatementsScopesGenitor _scopesGenitor() {
    return new MCReturnStatementsScopesGenitor();
  }

  public static MCReturnStatementsScopesGenitorDelegator scopesGenitorDelegator() {
    if (millMCReturnStatementsScopesGenitorDelegator == null) {
      millMCReturnStatementsScopesGenitorDelegator = getMill();
    }
    return millMCReturnStatementsScopesGenitorDelegator._scopesGenitorDelegator();
  }

  protected MCReturnStatementsScopesGenitorDelegator _scopesGenitorDelegator() {
    return new MCReturnStatementsScopesGenitorDelegator();
  }

  /**
   * Binds the shared field and each product field to a. If a is null, every field ends up null,
   * and the next factory call falls back to getMill(), which creates a default mill.
   */
  public static void initMe(MCReturnStatementsMill a) {
    mill = a;
    millASTReturnStatementBuilder = a;

    millMCReturnStatementsTraverserImplementation = a;
    millMCReturnStatementsInheritanceHandler = a;
    millMCReturnStatementsScope = a;
    millMCReturnStatementsScopesGenitorDelegator = a;
    millMCReturnStatementsArtifactScope = a;
    millMCReturnStatementsGlobalScope = a;
    millMCReturnStatementsScopesGenitor = a;
  }

  /**
   * Drops all bindings, which also discards the cached global scope together with the old mill.
   * The next factory call creates and binds a new default mill.
   */
  public static void reset() {
    mill = null;
    millASTReturnStatementBuilder = null;

    millMCReturnStatementsTraverserImplementation = null;
    millMCReturnStatementsInheritanceHandler = null;
    millMCReturnStatementsScope = null;
    millMCReturnStatementsScopesGenitorDelegator = null;
    millMCReturnStatementsArtifactScope = null;
    millMCReturnStatementsGlobalScope = null;
    millMCReturnStatementsScopesGenitor = null;
  }
}
