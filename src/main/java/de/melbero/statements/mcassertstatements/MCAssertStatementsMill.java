/*
 * Hands out the AST builder, the traversers and the symbol-table scopes and genitors of this
 * language through static calls. Each public static factory binds its own static field to
 * getMill() on first use. It then calls the matching protected instance method on that mill, and
 * that method builds the object. Because the fields are bound separately, init() only changes
 * factories not yet called, while initMe() rebinds every field at once and reset() clears them
 * all. The global scope is cached on the mill instance, so it lives as long as the mill that made
 * it.
 */
package de.melbero.statements.mcassertstatements;

import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisInheritanceHandler;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisInheritanceHandler;
import de.melbero.mcbasics._visitor.MCBasicsInheritanceHandler;
import de.melbero.statements.mcassertstatements._ast.ASTAssertStatementBuilder;
import de.melbero.statements.mcassertstatements._symboltable.IMCAssertStatementsArtifactScope;
import de.melbero.statements.mcassertstatements._symboltable.IMCAssertStatementsGlobalScope;
import de.melbero.statements.mcassertstatements._symboltable.IMCAssertStatementsScope;
import de.melbero.statements.mcassertstatements._symboltable.MCAssertStatementsArtifactScope;
import de.melbero.statements.mcassertstatements._symboltable.MCAssertStatementsGlobalScope;
import de.melbero.statements.mcassertstatements._symboltable.MCAssertStatementsScope;
import de.melbero.statements.mcassertstatements._symboltable.MCAssertStatementsScopesGenitor;
import de.melbero.statements.mcassertstatements._symboltable.MCAssertStatementsScopesGenitorDelegator;
import de.melbero.statements.mcassertstatements._visitor.MCAssertStatementsInheritanceHandler;
import de.melbero.statements.mcassertstatements._visitor.MCAssertStatementsTraverser;
import de.melbero.statements.mcassertstatements._visitor.MCAssertStatementsTraverserImplementation;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisInheritanceHandler;

/**
 * Static factory for the AST builders, traversers and symbol-table objects of this language. Each
 * static method dispatches through a static field that holds a mill instance; a subclass installed
 * with initMe() changes what a factory returns by overriding the matching protected method.
 */
public class MCAssertStatementsMill {

  /**
   * Shared instance that the per-product fields are bound to lazily. Replacing it later does not
   * affect fields that are already bound.
   */
  protected static MCAssertStatementsMill mill;

  /**
   * One field per product names the mill that serves that factory; each stays null until its
   * factory is first called or initMe() sets it, and reset() puts it back to null.
   */
  protected static MCAssertStatementsMill millASTAssertStatementBuilder;

  protected static MCAssertStatementsMill millMCAssertStatementsTraverserImplementation;
  protected static MCAssertStatementsMill millMCAssertStatementsInheritanceHandler;
  protected static MCAssertStatementsMill millMCAssertStatementsScope;
  protected static MCAssertStatementsMill millMCAssertStatementsScopesGenitorDelegator;
  protected static MCAssertStatementsMill millMCAssertStatementsArtifactScope;
  protected static MCAssertStatementsMill millMCAssertStatementsGlobalScope;
  protected static MCAssertStatementsMill millMCAssertStatementsScopesGenitor;

  /**
   * Held per mill instance: binding another mill through initMe() or reset() also means a new
   * global scope on the next globalScope() call.
   */
  protected IMCAssertStatementsGlobalScope mCAssertStatementsGlobalScope;

  /**
   * Protected so that subclasses can be written and installed with initMe(), while outside code
   * goes through the static factories.
   */
  protected MCAssertStatementsMill() {
  }

  /**
   * Creates a default mill only when none is set, so all factories bound after one init() or
   * initMe() share that same instance.
   */
  protected static MCAssertStatementsMill getMill() {
    if (mill == null) {
      mill = new MCAssertStatementsMill();
    }
    return mill;
  }

  /**
   * Replaces only the shared mill: a factory already called keeps the mill it bound before, e.g.
   * once traverser() has run, init() has no effect on later traverser() calls until reset() or
   * initMe().
   */
  public static void init() {
    mill = new MCAssertStatementsMill();
  }

  /**
   * The first call binds this factory's field to the current shared mill; later calls reuse that
   * binding even if the shared mill changes.
   */
  public static ASTAssertStatementBuilder assertStatementBuilder() {
    if (millASTAssertStatementBuilder == null) {
      millASTAssertStatementBuilder = getMill();
    }
    return millASTAssertStatementBuilder._assertStatementBuilder();
  }

  protected ASTAssertStatementBuilder _assertStatementBuilder() {
    return new ASTAssertStatementBuilder();
  }

  /**
   * Returns a traverser with no handler set by this method, unlike inheritanceTraverser().
   */
  public static MCAssertStatementsTraverser traverser() {
    if (millMCAssertStatementsTraverserImplementation == null) {
      millMCAssertStatementsTraverserImplementation = getMill();
    }
    return millMCAssertStatementsTraverserImplementation._traverser();
  }

  protected MCAssertStatementsTraverser _traverser() {
    return new MCAssertStatementsTraverserImplementation();
  }

  public static MCAssertStatementsTraverser inheritanceTraverser() {
    if (millMCAssertStatementsInheritanceHandler == null) {
      millMCAssertStatementsInheritanceHandler = getMill();
    }
    return millMCAssertStatementsInheritanceHandler._inheritanceTraverser();
  }

  /**
   * Sets a fresh inheritance handler for this language and for each of its super languages.
   */
  protected MCAssertStatementsTraverser _inheritanceTraverser() {
    // Each of the five handlers is a new instance, so two traversers returned from here share no
    // handler state.
    MCAssertStatementsTraverserImplementation traverser = new MCAssertStatementsTraverserImplementation();
    traverser.setMCAssertStatementsHandler(new MCAssertStatementsInheritanceHandler());
    traverser.setMCStatementsBasisHandler(new MCStatementsBasisInheritanceHandler());
    traverser.setExpressionsBasisHandler(new ExpressionsBasisInheritanceHandler());
    traverser.setMCBasicsHandler(new MCBasicsInheritanceHandler());
    traverser.setMCLiteralsBasisHandler(new MCLiteralsBasisInheritanceHandler());
    return traverser;
  }

  public static IMCAssertStatementsGlobalScope globalScope() {
    if (millMCAssertStatementsGlobalScope == null) {
      millMCAssertStatementsGlobalScope = getMill();
    }
    return millMCAssertStatementsGlobalScope._globalScope();
  }

  /**
   * Built on first use and returned again for every later call on the same mill, so two
   * globalScope() calls give the same object; after reset() the next call binds a new default mill
   * and so gets a new global scope.
   */
  protected IMCAssertStatementsGlobalScope _globalScope() {
    if (mCAssertStatementsGlobalScope == null) {
      mCAssertStatementsGlobalScope = new MCAssertStatementsGlobalScope();
    }
    return mCAssertStatementsGlobalScope;
  }

  public static IMCAssertStatementsArtifactScope artifactScope() {
    if (millMCAssertStatementsArtifactScope == null) {
      millMCAssertStatementsArtifactScope = getMill();
    }
    return millMCAssertStatementsArtifactScope._artifactScope();
  }

  /**
   * Unlike the global scope, artifact scopes, plain scopes, genitors and delegators are new
   * objects on every call.
   */
  protected IMCAssertStatementsArtifactScope _artifactScope() {
    return new MCAssertStatementsArtifactScope();
  }

  public static IMCAssertStatementsScope scope() {
    if (millMCAssertStatementsScope == null) {
      millMCAssertStatementsScope = getMill();
    }
    return millMCAssertStatementsScope._scope();
  }

  protected IMCAssertStatementsScope _scope() {
    return new MCAssertStatementsScope();
  }

  public static MCAssertStatementsScopesGenitor scopesGenitor() {
    if (millMCAssertStatementsScopesGenitor == null) {
      millMCAssertStatementsScopesGenitor = getMill();
    }
    return millMCAssertStatementsScopesGenitor._scopesGenitor();
  }

  protected MCAssertStatementsScopesGenitor _scopesGenitor() {
    return new MCAssertStatementsScopesGenitor();
  }

  public static MCAssertStatementsScopesGenitorDelegator scopesGenitorDelegator() {
    if (millMCAssertStatementsScopesGenitorDelegator == null) {
      millMCAssertStatementsScopesGenitorDelegator = getMill();
    }
    return millMCAssertStatementsScopesGenitorDelegator._scopesGenitorDelegator();
  }

  protected MCAssertStatementsScopesGenitorDelegator _scopesGenitorDelegator() {
    return new MCAssertStatementsScopesGenitorDelegator();
  }

  /**
   * Binds the shared mill and every per-product field to the given mill, so its overrides take
   * effect for all factories at once, including those already called. Passing null leaves every
   * field null, which then acts like reset() on the next factory call.
   */
  public static void initMe(MCAssertStatementsMill a) {
    mill = a;
    millASTAssertStatementBuilder = a;

    millMCAssertStatementsTraverserImplementation = a;
    millMCAssertStatementsInheritanceHandler = a;
    millMCAssertStatementsScope = a;
    millMCAssertStatementsScopesGenitorDelegator = a;
    millMCAssertStatementsArtifactScope = a;
    millMCAssertStatementsGlobalScope = a;
    millMCAssertStatementsScopesGenitor = a;
  }

  /**
   * Clears every binding; objects handed out earlier are not touched, but the next factory call
   * creates a new default mill through getMill().
   */
  public static void reset() {
    mill = null;
    millASTAssertStatementBuilder = null;

    millMCAssertStatementsTraverserImplementation = null;
    millMCAssertStatementsInheritanceHandler = null;
    millMCAssertStatementsScope = null;
    millMCAssertStatementsScopesGenitorDelegator = null;
    millMCAssertStatementsArtifactScope = null;
    millMCAssertStatementsGlobalScope = null;
    millMCAssertStatementsScopesGenitor = null;
  }
}
