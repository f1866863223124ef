/*
 * Hands out, through public static methods, builders for the five assignment-expression node
 * kinds, plain and inheritance traversers, and the scopes and genitors of this language's symbol
 * table. Each static factory binds its own product field to the mill from getMill() if that field
 * is still null, then calls the matching protected instance method on it. That mill keeps serving
 * the product until initMe() or reset() changes the binding. init() creates a fresh mill and also
 * rebinds the ExpressionsBasis, MCBasics and MCLiteralsBasis mills, but it assigns only the shared
 * field. It should therefore run before any factory is first used, while initMe() rebinds every
 * product field at once.
 */
package de.melbero.expressions.assignmentexpressions;

import de.melbero.expressions.assignmentexpressions._ast.ASTAssignmentExpressionBuilder;
import de.melbero.expressions.assignmentexpressions._ast.ASTDecPrefixExpressionBuilder;
import de.melbero.expressions.assignmentexpressions._ast.ASTDecSuffixExpressionBuilder;
import de.melbero.expressions.assignmentexpressions._ast.ASTIncPrefixExpressionBuilder;
import de.melbero.expressions.assignmentexpressions._ast.ASTIncSuffixExpressionBuilder;
import de.melbero.expressions.assignmentexpressions._auxiliary.ExpressionsBasisMillForAssignmentExpressions;
import de.melbero.expressions.assignmentexpressions._auxiliary.MCBasicsMillForAssignmentExpressions;
import de.melbero.expressions.assignmentexpressions._auxiliary.MCLiteralsBasisMillForAssignmentExpressions;
import de.melbero.expressions.assignmentexpressions._symboltable.AssignmentExpressionsArtifactScope;
import de.melbero.expressions.assignmentexpressions._symboltable.AssignmentExpressionsGlobalScope;
import de.melbero.expressions.assignmentexpressions._symboltable.AssignmentExpressionsScope;
import de.melbero.expressions.assignmentexpressions._symboltable.AssignmentExpressionsScopesGenitor;
import de.melbero.expressions.assignmentexpressions._symboltable.AssignmentExpressionsScopesGenitorDelegator;
import de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsArtifactScope;
import de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsGlobalScope;
import de.melbero.expressions.assignmentexpressions._symboltable.IAssignmentExpressionsScope;
import de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsInheritanceHandler;
import de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverser;
import de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsTraverserImplementation;
import de.melbero.expressions.expressionsbasis.ExpressionsBasisMill;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisInheritanceHandler;
import de.melbero.literals.mcliteralsbasis.MCLiteralsBasisMill;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisInheritanceHandler;
import de.melbero.mcbasics.MCBasicsMill;
import de.melbero.mcbasics._visitor.MCBasicsInheritanceHandler;

/**
 * Static factory for the AST builders, traversers and symbol-table objects of this language. Each
 * static method dispatches through a static field that holds a mill instance. A subclass installed
 * with initMe() can change what any factory returns by overriding the matching protected method.
 */
public class AssignmentExpressionsMill {

  /**
   * Shared instance that the per-product fields are bound to lazily.
   */
  protected static AssignmentExpressionsMill mill;

  // mills for all productions
  protected static AssignmentExpressionsMill millASTIncSuffixExpressionBuilder;
  /**
   * Like the field above, each of these stays null until its factory is first called or initMe()
   * assigns it, and keeps its mill from then on until reset() clears it.
   */
  protected static AssignmentExpressionsMill millASTDecSuffixExpressionBuilder;
  protected static AssignmentExpressionsMill millASTIncPrefixExpressionBuilder;
  protected static AssignmentExpressionsMill millASTDecPrefixExpressionBuilder;
  protected static AssignmentExpressionsMill millASTAssignmentExpressionBuilder;

  // mills for visitors
  protected static AssignmentExpressionsMill millAssignmentExpressionsTraverserImplementation;
  /**
   * Serves inheritanceTraverser() only; traverser() has its own binding above, so the two can rest
   * on different mills if they were first called under different shared mills.
   */
  protected static AssignmentExpressionsMill millAssignmentExpressionsInheritanceHandler;

  // mills for symbol table
  protected static AssignmentExpressionsMill millAssignmentExpressionsScope;
  /**
   * The delegator and the plain genitor are bound separately, even though initMe() always sets
   * both to the same mill.
   */
  protected static AssignmentExpressionsMill millAssignmentExpressionsScopesGenitorDelegator;
  protected static AssignmentExpressionsMill millAssignmentExpressionsArtifactScope;
  protected static AssignmentExpressionsMill millAssignmentExpressionsGlobalScope;
  protected static AssignmentExpressionsMill millAssignmentExpressionsScopesGenitor;

  /**
   * Held per mill instance: binding another mill with initMe(), or dropping the mill with
   * reset(), also changes which global scope globalScope() returns.
   */
  protected IAssignmentExpressionsGlobalScope assignmentExpressionsGlobalScope;

  /**
   * Protected, so mills come from this class's own static code or from subclasses, and a subclass
   * handed to initMe() is the way to replace products.
   */
  protected AssignmentExpressionsMill() {
  }

  /**
   * Lazily creates a default mill when neither init() nor initMe() has installed one.
   */
  protected static AssignmentExpressionsMill getMill() {
    // The shared mill is created only when none is set; it then stays until init(), initMe() or
    // reset() replaces it.
    if (mill == null) {
      mill = new AssignmentExpressionsMill();
    }
    return mill;
  }

  /**
   * Replaces the shared mill and installs the adapter mills into the super-language mills, so
   * that they produce this language's scopes and traversers.
   */
  public static void init() {
    // A new default mill replaces any earlier one, including one installed by initMe(). Product
    // fields already bound keep the earlier mill: if scope() ran before init(), scope() still uses
    // the old instance afterwards.
    mill = new AssignmentExpressionsMill();
    // These super-language bindings outlast this call; reset() below resets the same three mills
    // and so undoes them.
    ExpressionsBasisMill.initMe(new ExpressionsBasisMillForAssignmentExpressions());
    MCBasicsMill.initMe(new MCBasicsMillForAssignmentExpressions());
    MCLiteralsBasisMill.initMe(new MCLiteralsBasisMillForAssignmentExpressions());
  }

  public static ASTIncSuffixExpressionBuilder incSuffixExpressionBuilder() {
    // The null test binds this product to whatever getMill() returns at its first call. Later
    // calls skip the test, so only initMe() or reset() moves the binding; the other factories
    // follow the same pattern.
    if (millASTIncSuffixExpressionBuilder == null) {
      millASTIncSuffixExpressionBuilder = getMill();
    }
    return millASTIncSuffixExpressionBuilder._incSuffixExpressionBuilder();
  }

  /**
   * Returns a new builder on each call; a subclass mill can override this to return a subclass of
   * ASTIncSuffixExpressionBuilder instead, and the other builder methods work the same way.
   */
  protected ASTIncSuffixExpressionBuilder _incSuffixExpressionBuilder() {
    return new ASTIncSuffixExpressionBuilder();
  }

  public static ASTDecSuffixExpressionBuilder decSuffixExpressionBuilder() {
    if (millASTDecSuffixExpressionBuilder == null) {
      millASTDecSuffixExpressionBuilder = getMill();
    }
    return millASTDecSuffixExpressionBuilder._decSuffixExpressionBuilder();
  }

  protected ASTDecSuffixExpressionBuilder _decSuffixExpressionBuilder() {
    return new ASTDecSuffixExpressionBuilder();
  }

  public static ASTIncPrefixExpressionBuilder incPrefixExpressionBuilder() {
    if (millASTIncPrefixExpressionBuilder == null) {
      millASTIncPrefixExpressionBuilder = getMill();
    }
    return millASTIncPrefixExpressionBuilder._incPrefixExpressionBuilder();
  }

  protected ASTIncPrefixExpressionBuilder _incPrefixExpressionBuilder() {
    return new ASTIncPrefixExpressionBuilder();
  }

  public static ASTDecPrefixExpressionBuilder decPrefixExpressionBuilder() {
    if (millASTDecPrefixExpressionBuilder == null) {
      millASTDecPrefixExpressionBuilder = getMill();
    }
    return millASTDecPrefixExpressionBuilder._decPrefixExpressionBuilder();
  }

  protected ASTDecPrefixExpressionBuilder _decPrefixExpressionBuilder() {
    return new ASTDecPrefixExpressionBuilder();
  }

  public static ASTAssignmentExpressionBuilder assignmentExpressionBuilder() {
    if (millASTAssignmentExpressionBuilder == null) {
      millASTAssignmentExpressionBuilder = getMill();
    }
    return millASTAssignmentExpressionBuilder._assignmentExpressionBuilder();
  }

  protected ASTAssignmentExpressionBuilder _assignmentExpressionBuilder() {
    return new ASTAssignmentExpressionBuilder();
  }

  /**
   * Creates the traverser without inheritance handlers; each call returns a new one.
   */
  public static AssignmentExpressionsTraverser traverser() {
    if (millAssignmentExpressionsTraverserImplementation == null) {
      millAssignmentExpressionsTraverserImplementation = getMill();
    }
    return millAssignmentExpressionsTraverserImplementation._traverser();
  }

  protected AssignmentExpressionsTraverser _traverser() {
    return new AssignmentExpressionsTraverserImplementation();
  }

  public static AssignmentExpressionsTraverser inheritanceTraverser() {
    if (millAssignmentExpressionsInheritanceHandler == null) {
      millAssignmentExpressionsInheritanceHandler = getMill();
    }
    return millAssignmentExpressionsInheritanceHandler._inheritanceTraverser();
  }

  /**
   * Sets a fresh inheritance handler for this language and for each super language.
   */
  protected AssignmentExpressionsTraverser _inheritanceTraverser() {
    // Every call creates new handler objects, so no handler is shared between two traversers built
    // here.
    AssignmentExpressionsTraverserImplementation traverser = new AssignmentExpressionsTraverserImplementation();
    // Four handlers are set, one for this language and one for each of the three super languages
    // that init() also rebinds.
    traverser.setAssignmentExpressionsHandler(new AssignmentExpressionsInheritanceHandler());
    traverser.setExpressionsBasisHandler(new ExpressionsBasisInheritanceHandler());
    traverser.setMCBasicsHandler(new MCBasicsInheritanceHandler());
    traverser.setMCLiteralsBasisHandler(new MCLiteralsBasisInheritanceHandler());
    return traverser;
  }

  /**
   * Repeated calls return the same global scope as long as the same mill stays bound. After
   * reset(), the next call binds a new default mill and so gets a new, separate global scope.
   */
  public static IAssignmentExpressionsGlobalScope globalScope() {
    if (millAssignmentExpressionsGlobalScope == null) {
      millAssignmentExpressionsGlobalScope = getMill();
    }
    return millAssignmentExpressionsGlobalScope._globalScope();
  }

  /**
   * Created once per mill instance and returned on every later call.
   */
  protected IAssignmentExpressionsGlobalScope _globalScope() {
    // The null test makes the global scope a single object per mill instance; a subclass that
    // overrides this method decides for itself whether to cache.
    if (assignmentExpressionsGlobalScope == null) {
      assignmentExpressionsGlobalScope = new AssignmentExpressionsGlobalScope();
    }
    return assignmentExpressionsGlobalScope;
  }

  public static IAssignmentExpressionsArtifactScope artifactScope() {
    if (millAssignmentExpressionsArtifactScope == null) {
      millAssignmentExpressionsArtifactScope = getMill();
    }
    return millAssignmentExpressionsArtifactScope._artifactScope();
  }

  /**
   * Returns a new artifact scope on every call.
   */
  protected IAssignmentExpressionsArtifactScope _artifactScope() {
    // Unlike the global scope, artifact scopes are not cached, so each model file can get its own.
    return new AssignmentExpressionsArtifactScope();
  }

  public static IAssignmentExpressionsScope scope() {
    if (millAssignmentExpressionsScope == null) {
      millAssignmentExpressionsScope = getMill();
    }
    return millAssignmentExpressionsScope._scope();
  }

  /**
   * Returns a new scope on every call.
   */
  protected IAssignmentExpressionsScope _scope() {
    return new AssignmentExpressionsScope();
  }

  public static AssignmentExpressionsScopesGenitor scopesGenitor() {
    if (millAssignmentExpressionsScopesGenitor == null) {
      millAssignmentExpressionsScopesGenitor = getMill();
    }
    return millAssignmentExpressionsScopesGenitor._scopesGenitor();
  }

  /**
   * A new genitor is returned per call, so separate symbol-table builds do not share genitor
   * state.
   */
  protected AssignmentExpressionsScopesGenitor _scopesGenitor() {
    return new AssignmentExpressionsScopesGenitor();
  }

  public static AssignmentExpressionsScopesGenitorDelegator scopesGenitorDelegator() {
    if (millAssignmentExpressionsScopesGenitorDelegator == null) {
      millAssignmentExpressionsScopesGenitorDelegator = getMill();
    }
    return millAssignmentExpressionsScopesGenitorDelegator._scopesGenitorDelegator();
  }

  protected AssignmentExpressionsScopesGenitorDelegator _scopesGenitorDelegator() {
    return new AssignmentExpressionsScopesGenitorDelegator();
  }

  /**
   * Binds the shared mill and every product to a; the super-language mills stay as they are.
   */
  public static void initMe(AssignmentExpressionsMill a) {
    // The argument is not checked. Passing null leaves every binding null, so the next factory
    // call finds its field empty and getMill() creates a default mill.
    mill = a;
    // All thirteen fields move to a, including the global-scope binding, so globalScope()
    // afterwards returns a's own scope rather than the one made before.
    millASTIncSuffixExpressionBuilder = a;
    millASTDecSuffixExpressionBuilder = a;
    millASTIncPrefixExpressionBuilder = a;
    millASTDecPrefixExpressionBuilder = a;
    millASTAssignmentExpressionBuilder = a;
    millAssignmentExpressionsTraverserImplementation = a;
    millAssignmentExpressionsInheritanceHandler = a;
    millAssignmentExpressionsScope = a;
    millAssignmentExpressionsScopesGenitorDelegator = a;
    millAssignmentExpressionsArtifactScope = a;
    millAssignmentExpressionsGlobalScope = a;
    millAssignmentExpressionsScopesGenitor = a;
  }

  /**
   * Drops every binding, and with the mill its global scope; the super-language mills are reset
   * too, which discards the adapters installed by init().
   */
  public static void reset() {
    // After this, the next factory call binds a freshly created default mill through getMill(),
    // and the super-language mills stay without adapters until init() runs again.
    mill = null;
    millASTIncSuffixExpressionBuilder = null;
    millASTDecSuffixExpressionBuilder = null;
    millASTIncPrefixExpressionBuilder = null;
    millASTDecPrefixExpressionBuilder = null;
    millASTAssignmentExpressionBuilder = null;
    millAssignmentExpressionsTraverserImplementation = null;
    millAssignmentExpressionsInheritanceHandler = null;
    millAssignmentExpressionsScope = null;
    millAssignmentExpressionsScopesGenitorDelegator = null;
    millAssignmentExpressionsArtifactScope = null;
    millAssignmentExpressionsGlobalScope = null;
    millAssignmentExpressionsScopesGenitor = null;
    // The three super-language mills are reset in the same order in which init() rebinds them.
    ExpressionsBasisMill.reset();
    MCBasicsMill.reset();
    MCLiteralsBasisMill.reset();
  }
}
