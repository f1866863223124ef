package de.melbero.expressions.expressionsbasis;

import de.melbero.expressions.expressionsbasis._ast.ASTArgumentsBuilder;
import de.melbero.expressions.expressionsbasis._ast.ASTLiteralExpressionBuilder;
import de.melbero.expressions.expressionsbasis._ast.ASTNameExpressionBuilder;
import de.melbero.expressions.expressionsbasis._auxiliary.MCBasicsMillForExpressionsBasis;
import de.melbero.expressions.expressionsbasis._auxiliary.MCLiteralsBasisMillForExpressionsBasis;
import de.melbero.expressions.expressionsbasis._symboltable.ExpressionsBasisArtifactScope;
import de.melbero.expressions.expressionsbasis._symboltable.ExpressionsBasisGlobalScope;
import de.melbero.expressions.expressionsbasis._symboltable.ExpressionsBasisScope;
import de.melbero.expressions.expressionsbasis._symboltable.ExpressionsBasisScopesGenitor;
import de.melbero.expressions.expressionsbasis._symboltable.ExpressionsBasisScopesGenitorDelegator;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisArtifactScope;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisGlobalScope;
import de.melbero.expressions.expressionsbasis._symboltable.IExpressionsBasisScope;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisInheritanceHandler;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverser;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisTraverserImplementation;
import de.melbero.literals.mcliteralsbasis.MCLiteralsBasisMill;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisInheritanceHandler;
import de.melbero.mcbasics.MCBasicsMill;
import de.melbero.mcbasics._visitor.MCBasicsInheritanceHandler;

/**
 * Static factory for the AST builders, traversers and symbol-table objects of this language. Each
 * static method dispatches through a static field that holds a mill instance. A subclass installed
 * with initMe() can change what any factory returns by overriding the matching protected method.
 */
public class ExpressionsBasisMill {

  /**
   * Shared instance that the per-product fields are bound to lazily.
   */
  protected static ExpressionsBasisMill mill;

  // mills for all productions
  protected static ExpressionsBasisMill millASTNameExpressionBuilder;
  protected static ExpressionsBasisMill millASTLiteralExpressionBuilder;
  protected static ExpressionsBasisMill millASTArgumentsBuilder;

  // mills for visitors
  protected static ExpressionsBasisMill millExpressionsBasisTraverserImplementation;
  protected static ExpressionsBasisMill millExpressionsBasisInheritanceHandler;

  // mills for symbol table
  protected static ExpressionsBasisMill millExpressionsBasisScope;
  protected static ExpressionsBasisMill millExpressionsBasisScopesGenitorDelegator;
  protected static ExpressionsBasisMill millExpressionsBasisArtifactScope;
  protected static ExpressionsBasisMill millExpressionsBasisGlobalScope;
  protected static ExpressionsBasisMill millExpressionsBasisScopesGenitor;

  /**
   * Held per mill instance: binding another mill with initMe(), or dropping the mill with
   * reset(), also changes which global scope globalScope() returns.
   */
  protected IExpressionsBasisGlobalScope expressionsBasisGlobalScope;

  protected ExpressionsBasisMill() {
  }

  /**
   * Lazily creates a default mill when neither init() nor initMe() has installed one.
   */
  protected static ExpressionsBasisMill getMill() {
    if (mill == null) {
      mill = new ExpressionsBasisMill();
    }
    return mill;
  }

  /**
   * Replaces the shared mill and installs the adapter mills into the super-language mills, so
   * that they produce this language's scopes and traversers.
   */
  public static void init() {
    mill = new ExpressionsBasisMill();
    MCBasicsMill.initMe(new MCBasicsMillForExpressionsBasis());
    MCLiteralsBasisMill.initMe(new MCLiteralsBasisMillForExpressionsBasis());
  }

  public static ASTNameExpressionBuilder nameExpressionBuilder() {
    if (millASTNameExpressionBuilder == null) {
      millASTNameExpressionBuilder = getMill();
    }
    return millASTNameExpressionBuilder._nameExpressionBuilder();
  }

  protected ASTNameExpressionBuilder _nameExpressionBuilder() {
    return new ASTNameExpressionBuilder();
  }

  public static ASTLiteralExpressionBuilder literalExpressionBuilder() {
    if (millASTLiteralExpressionBuilder == null) {
      millASTLiteralExpressionBuilder = getMill();
    }
    return millASTLiteralExpressionBuilder._literalExpressionBuilder();
  }

  protected ASTLiteralExpressionBuilder _literalExpressionBuilder() {
    return new ASTLiteralExpressionBuilder();
  }

  public static ASTArgumentsBuilder argumentsBuilder() {
    if (millASTArgumentsBuilder == null) {
      millASTArgumentsBuilder = getMill();
    }
    return millASTArgumentsBuilder._argumentsBuilder();
  }

  protected ASTArgumentsBuilder _argumentsBuilder() {
    return new ASTArgumentsBuilder();
  }

  /**
   * Creates the traverser without inheritance handlers; each call returns a new one.
   */
  public static ExpressionsBasisTraverser traverser() {
    if (millExpressionsBasisTraverserImplementation == null) {
      millExpressionsBasisTraverserImplementation = getMill();
    }
    return millExpressionsBasisTraverserImplementation._traverser();
  }

  protected ExpressionsBasisTraverser _traverser() {
    return new ExpressionsBasisTraverserImplementation();
  }

  public static ExpressionsBasisTraverser inheritanceTraverser() {
    if (millExpressionsBasisInheritanceHandler == null) {
      millExpressionsBasisInheritanceHandler = getMill();
    }
    return millExpressionsBasisInheritanceHandler._inheritanceTraverser();
  }

  /**
   * Sets a fresh inheritance handler for this language and for each super language.
   */
  protected ExpressionsBasisTraverser _inheritanceTraverser() {
    ExpressionsBasisTraverserImplementation traverser = new ExpressionsBasisTraverserImplementation();
    traverser.setExpressionsBasisHandler(new ExpressionsBasisInheritanceHandler());
    traverser.setMCBasicsHandler(new MCBasicsInheritanceHandler());
    traverser.setMCLiteralsBasisHandler(new MCLiteralsBasisInheritanceHandler());
    return traverser;
  }

  public static IExpressionsBasisGlobalScope globalScope() {
    if (millExpressionsBasisGlobalScope == null) {
      millExpressionsBasisGlobalScope = getMill();
    }
    return millExpressionsBasisGlobalScope._globalScope();
  }

  /**
   * Created once per mill instance and returned on every later call.
   */
  protected IExpressionsBasisGlobalScope _globalScope() {
    if (expressionsBasisGlobalScope == null) {
      expressionsBasisGlobalScope = new ExpressionsBasisGlobalScope();
    }
    return expressionsBasisGlobalScope;
  }

  public static IExpressionsBasisArtifactScope artifactScope() {
    if (millExpressionsBasisArtifactScope == null) {
      millExpressionsBasisArtifactScope = getMill();
    }
    return millExpressionsBasisArtifactScope._artifactScope();
  }

  /**
   * Returns a new artifact scope on every call.
   */
  protected IExpressionsBasisArtifactScope _artifactScope() {
    return new ExpressionsBasisArtifactScope();
  }

  public static IExpressionsBasisScope scope() {
    if (millExpressionsBasisScope == null) {
      millExpressionsBasisScope = getMill();
    }
    return millExpressionsBasisScope._scope();
  }

  /**
   * Returns a new scope on every call.
   */
  protected IExpressionsBasisScope _scope() {
    return new ExpressionsBasisScope();
  }

  public static ExpressionsBasisScopesGenitor scopesGenitor() {
    if (millExpressionsBasisScopesGenitor == null) {
      millExpressionsBasisScopesGenitor = getMill();
    }
    return millExpressionsBasisScopesGenitor._scopesGenitor();
  }

  protected ExpressionsBasisScopesGenitor _scopesGenitor() {
    return new ExpressionsBasisScopesGenitor();
  }

  public static ExpressionsBasisScopesGenitorDelegator scopesGenitorDelegator() {
    if (millExpressionsBasisScopesGenitorDelegator == null) {
      millExpressionsBasisScopesGenitorDelegator = getMill();
    }
    return millExpressionsBasisScopesGenitorDelegator._scopesGenitorDelegator();
  }

  protected ExpressionsBasisScopesGenitorDelegator _scopesGenitorDelegator() {
    return new ExpressionsBasisScopesGenitorDelegator();
  }

  /**
   * Binds the shared mill and every product to a; the super-language mills stay as they are.
   */
  public static void initMe(ExpressionsBasisMill a) {
    mill = a;
    millASTNameExpressionBuilder = a;
    millASTLiteralExpressionBuilder = a;
    millASTArgumentsBuilder = a;
    millExpressionsBasisTraverserImplementation = a;
    millExpressionsBasisInheritanceHandler = a;
    millExpressionsBasisScope = a;
    millExpressionsBasisScopesGenitorDelegator = a;
    millExpressionsBasisArtifactScope = a;
    millExpressionsBasisGlobalScope = a;
    millExpressionsBasisScopesGenitor = a;
  }

  /**
   * Drops every binding, and with the mill its global scope; the super-language mills are reset
   * too, which discards the adapters installed by init().
   */
  public static void reset() {
    mill = null;
    millASTNameExpressionBuilder = null;
    millASTLiteralExpressionBuilder = null;
    millASTArgumentsBuilder = null;
    millExpressionsBasisTraverserImplementation = null;
    millExpressionsBasisInheritanceHandler = null;
    millExpressionsBasisScope = null;
    millExpressionsBasisScopesGenitorDelegator = null;
    millExpressionsBasisArtifactScope = null;
    millExpressionsBasisGlobalScope = null;
    millExpressionsBasisScopesGenitor = null;
    MCBasicsMill.reset();
    MCLiteralsBasisMill.reset();
  }
}
