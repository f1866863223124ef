/*
 * Hands out builders for the six bit-expression nodes, two kinds of traverser and five
 * symbol-table products. Each comes from a public static method that binds its own static field to
 * a mill on first use and then calls a protected instance method on that mill. The fields are
 * independent of each other: getMill() supplies the shared instance, initMe() rebinds all of them
 * at once, and reset() clears them together with the super-language mills. Only the global scope
 * is cached, inside the mill instance; every other product is created anew on each call.
 */
package de.melbero.expressions.bitexpressions;

import de.melbero.expressions.bitexpressions._ast.ASTBinaryAndExpressionBuilder;
import de.melbero.expressions.bitexpressions._ast.ASTBinaryOrOpExpressionBuilder;
import de.melbero.expressions.bitexpressions._ast.ASTBinaryXorExpressionBuilder;
import de.melbero.expressions.bitexpressions._ast.ASTLeftShiftExpressionBuilder;
import de.melbero.expressions.bitexpressions._ast.ASTLogicalRightShiftExpressionBuilder;
import de.melbero.expressions.bitexpressions._ast.ASTRightShiftExpressionBuilder;
import de.melbero.expressions.bitexpressions._auxiliary.ExpressionsBasisMillForBitExpressions;
import de.melbero.expressions.bitexpressions._auxiliary.MCBasicsMillForBitExpressions;
import de.melbero.expressions.bitexpressions._auxiliary.MCLiteralsBasisMillForBitExpressions;
import de.melbero.expressions.bitexpressions._symboltable.BitExpressionsArtifactScope;
import de.melbero.expressions.bitexpressions._symboltable.BitExpressionsGlobalScope;
import de.melbero.expressions.bitexpressions._symboltable.BitExpressionsScope;
import de.melbero.expressions.bitexpressions._symboltable.BitExpressionsScopesGenitor;
import de.melbero.expressions.bitexpressions._symboltable.BitExpressionsScopesGenitorDelegator;
import de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsArtifactScope;
import de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsGlobalScope;
import de.melbero.expressions.bitexpressions._symboltable.IBitExpressionsScope;
import de.melbero.expressions.bitexpressions._visitor.BitExpressionsInheritanceHandler;
import de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverser;
import de.melbero.expressions.bitexpressions._visitor.BitExpressionsTraverserImplementation;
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
public class BitExpressionsMill {

  /**
   * Shared instance that the per-product fields are bound to lazily.
   */
  protected static BitExpressionsMill mill;

  // mills for all productions
  protected static BitExpressionsMill millASTLeftShiftExpressionBuilder;
  /**
   * Each of these fields stays null until its factory method first runs or initMe() sets it. After
   * that the factory keeps using the bound mill, even if init() later replaces mill.
   */
  protected static BitExpressionsMill millASTRightShiftExpressionBuilder;
  protected static BitExpressionsMill millASTLogicalRightShiftExpressionBuilder;
  protected static BitExpressionsMill millASTBinaryAndExpressionBuilder;
  protected static BitExpressionsMill millASTBinaryXorExpressionBuilder;
  protected static BitExpressionsMill millASTBinaryOrOpExpressionBuilder;

  // mills for visitors
  protected static BitExpressionsMill millBitExpressionsTraverserImplementation;
  protected static BitExpressionsMill millBitExpressionsInheritanceHandler;

  // mills for symbol table
  protected static BitExpressionsMill millBitExpressionsScope;
  protected static BitExpressionsMill millBitExpressionsScopesGenitorDelegator;
  protected static BitExpressionsMill millBitExpressionsArtifactScope;
  protected static BitExpressionsMill millBitExpressionsGlobalScope;
  protected static BitExpressionsMill millBitExpressionsScopesGenitor;

  /**
   * Held per mill instance: binding another mill with initMe(), or dropping the mill with
   * reset(), also changes which global scope globalScope() returns.
   */
  protected IBitExpressionsGlobalScope bitExpressionsGlobalScope;

  /**
   * Protected, so mills come from getMill(), from init(), or from a subclass passed to initMe().
   */
  protected BitExpressionsMill() {
  }

  /**
   * Lazily creates a default mill when neither init() nor initMe() has installed one.
   */
  protected static BitExpressionsMill getMill() {
    // Checked on every call, so reset() followed by any factory call yields a fresh default mill
    // and, with it, a fresh global scope.
    if (mill == null) {
      mill = new BitExpressionsMill();
    }
    return mill;
  }

  /**
   * Replaces the shared mill and installs the adapter mills into the super-language mills, so
   * that they produce this language's scopes and traversers.
   */
  public static void init() {
    // Only the shared field is replaced here; a product field bound earlier still points at the
    // previous mill until initMe() or reset() clears it. For example, after traverser() and then
    // init(), traverser() keeps using the old mill.
    mill = new BitExpressionsMill();
    // The super-language mills are switched to adapter subclasses for this language, and each call
    // to init() installs new adapter instances.
    ExpressionsBasisMill.initMe(new ExpressionsBasisMillForBitExpressions());
    MCBasicsMill.initMe(new MCBasicsMillForBitExpressions());
    MCLiteralsBasisMill.initMe(new MCLiteralsBasisMillForBitExpressions());
  }

  /**
   * The first call binds the field to getMill(). The product itself comes from the instance
   * method, so an installed mill subclass can swap it.
   */
  public static ASTLeftShiftExpressionBuilder leftShiftExpressionBuilder() {
    if (millASTLeftShiftExpressionBuilder == null) {
      millASTLeftShiftExpressionBuilder = getMill();
    }
    return millASTLeftShiftExpressionBuilder._leftShiftExpressionBuilder();
  }

  /**
   * Default product: a new, empty builder on each call.
   */
  protected ASTLeftShiftExpressionBuilder _leftShiftExpressionBuilder() {
    return new ASTLeftShiftExpressionBuilder();
  }

  /**
   * Uses the same lazy binding as leftShiftExpressionBuilder() but with its own field, so the two
   * factories can end up bound to different mills.
   */
  public static ASTRightShiftExpressionBuilder rightShiftExpressionBuilder() {
    if (millASTRightShiftExpressionBuilder == null) {
      millASTRightShiftExpressionBuilder = getMill();
    }
    return millASTRightShiftExpressionBuilder._rightShiftExpressionBuilder();
  }

  protected ASTRightShiftExpressionBuilder _rightShiftExpressionBuilder() {
    return new ASTRightShiftExpressionBuilder();
  }

  /**
   * The node's _construct() also calls this, so deep clones get their empty starting node through
   * whatever mill this field is bound to.
   */
  public static ASTLogicalRightShiftExpressionBuilder logicalRightShiftExpressionBuilder() {
    if (millASTLogicalRightShiftExpressionBuilder == null) {
      millASTLogicalRightShiftExpressionBuilder = getMill();
    }
    return millASTLogicalRightShiftExpressionBuilder._logicalRightShiftExpressionBuilder();
  }

  protected ASTLogicalRightShiftExpressionBuilder _logicalRightShiftExpressionBuilder() {
    return new ASTLogicalRightShiftExpressionBuilder();
  }

  public static ASTBinaryAndExpressionBuilder binaryAndExpressionBuilder() {
    if (millASTBinaryAndExpressionBuilder == null) {
      millASTBinaryAndExpressionBuilder = getMill();
    }
    return millASTBinaryAndExpressionBuilder._binaryAndExpressionBuilder();
  }

  /**
   * Returns a new builder on each call, so builder state is never carried from one caller to the
   * next.
   */
  protected ASTBinaryAndExpressionBuilder _binaryAndExpressionBuilder() {
    return new ASTBinaryAndExpressionBuilder();
  }

  public static ASTBinaryXorExpressionBuilder binaryXorExpressionBuilder() {
    if (millASTBinaryXorExpressionBuilder == null) {
      millASTBinaryXorExpressionBuilder = getMill();
    }
    return millASTBinaryXorExpressionBuilder._binaryXorExpressionBuilder();
  }

  protected ASTBinaryXorExpressionBuilder _binaryXorExpressionBuilder() {
    return new ASTBinaryXorExpressionBuilder();
  }

  public static ASTBinaryOrOpExpressionBuilder binaryOrOpExpressionBuilder() {
    if (millASTBinaryOrOpExpressionBuilder == null) {
      millASTBinaryOrOpExpressionBuilder = getMill();
    }
    return millASTBinaryOrOpExpressionBuilder._binaryOrOpExpressionBuilder();
  }

  protected ASTBinaryOrOpExpressionBuilder _binaryOrOpExpressionBuilder() {
    return new ASTBinaryOrOpExpressionBuilder();
  }

  /**
   * Creates the traverser without inheritance handlers; each call returns a new one.
   */
  public static BitExpressionsTraverser traverser() {
    // Has a binding field separate from the one used by inheritanceTraverser(), so the plain and
    // the inheritance traverser can come from different mills.
    if (millBitExpressionsTraverserImplementation == null) {
      millBitExpressionsTraverserImplementation = getMill();
    }
    return millBitExpressionsTraverserImplementation._traverser();
  }

  protected BitExpressionsTraverser _traverser() {
    return new BitExpressionsTraverserImplementation();
  }

  public static BitExpressionsTraverser inheritanceTraverser() {
    if (millBitExpressionsInheritanceHandler == null) {
      millBitExpressionsInheritanceHandler = getMill();
    }
    return millBitExpressionsInheritanceHandler._inheritanceTraverser();
  }

  /**
   * Sets a fresh inheritance handler for this language and for each super language.
   */
  protected BitExpressionsTraverser _inheritanceTraverser() {
    BitExpressionsTraverserImplementation traverser = new BitExpressionsTraverserImplementation();
    // Sets one new handler for this language and one for each of its three super languages. Each
    // call builds a separate set, so two traversers never hold the same handler object from here.
    traverser.setBitExpressionsHandler(new BitExpressionsInheritanceHandler());
    traverser.setExpressionsBasisHandler(new ExpressionsBasisInheritanceHandler());
    traverser.setMCBasicsHandler(new MCBasicsInheritanceHandler());
    traverser.setMCLiteralsBasisHandler(new MCLiteralsBasisInheritanceHandler());
    return traverser;
  }

  /**
   * Two levels decide the result: the field picks the mill, and that mill's cached scope is
   * returned. Two calls in a row give the same object; after reset() the next call gives a new
   * one; after initMe(b) it is b's own scope.
   */
  public static IBitExpressionsGlobalScope globalScope() {
    if (millBitExpressionsGlobalScope == null) {
      millBitExpressionsGlobalScope = getMill();
    }
    return millBitExpressionsGlobalScope._globalScope();
  }

  /**
   * Created once per mill instance and returned on every later call.
   */
  protected IBitExpressionsGlobalScope _globalScope() {
    // Created on the first request per mill instance. Nothing here clears it, so only a new mill
    // yields a new global scope.
    if (bitExpressionsGlobalScope == null) {
      bitExpressionsGlobalScope = new BitExpressionsGlobalScope();
    }
    return bitExpressionsGlobalScope;
  }

  /**
   * Binds its own field on first use. It may point to a different mill than globalScope() if
   * init() ran between the two first calls.
   */
  public static IBitExpressionsArtifactScope artifactScope() {
    if (millBitExpressionsArtifactScope == null) {
      millBitExpressionsArtifactScope = getMill();
    }
    return millBitExpressionsArtifactScope._artifactScope();
  }

  /**
   * Returns a new artifact scope on every call.
   */
  protected IBitExpressionsArtifactScope _artifactScope() {
    return new BitExpressionsArtifactScope();
  }

  /**
   * Binding works as for the other factories. The result is typed as the scope interface, so an
   * installed mill may return any implementation of it.
   */
  public static IBitExpressionsScope scope() {
    if (millBitExpressionsScope == null) {
      millBitExpressionsScope = getMill();
    }
    return millBitExpressionsScope._scope();
  }

  /**
   * Returns a new scope on every call.
   */
  protected IBitExpressionsScope _scope() {
    return new BitExpressionsScope();
  }

  public static BitExpressionsScopesGenitor scopesGenitor() {
    if (millBitExpressionsScopesGenitor == null) {
      millBitExpressionsScopesGenitor = getMill();
    }
    return millBitExpressionsScopesGenitor._scopesGenitor();
  }

  /**
   * Returns a new genitor on each call; none is cached in the mill.
   */
  protected BitExpressionsScopesGenitor _scopesGenitor() {
    return new BitExpressionsScopesGenitor();
  }

  public static BitExpressionsScopesGenitorDelegator scopesGenitorDelegator() {
    if (millBitExpressionsScopesGenitorDelegator == null) {
      millBitExpressionsScopesGenitorDelegator = getMill();
    }
    return millBitExpressionsScopesGenitorDelegator._scopesGenitorDelegator();
  }

  protected BitExpressionsScopesGenitorDelegator _scopesGenitorDelegator() {
    return new BitExpressionsScopesGenitorDelegator();
  }

  /**
   * Binds the shared mill and every product to a; the super-language mills stay as they are.
   */
  public static void initMe(BitExpressionsMill a) {
    // The thirteen product fields and mill all get the same instance, so a mill is installed as a
    // whole. The global scope then comes from a's own field, not from the previous mill.
    mill = a;
    millASTLeftShiftExpressionBuilder = a;
    millASTRightShiftExpressionBuilder = a;
    millASTLogicalRightShiftExpressionBuilder = a;
    millASTBinaryAndExpressionBuilder = a;
    millASTBinaryXorExpressionBuilder = a;
    millASTBinaryOrOpExpressionBuilder = a;
    millBitExpressionsTraverserImplementation = a;
    millBitExpressionsInheritanceHandler = a;
    millBitExpressionsScope = a;
    millBitExpressionsScopesGenitorDelegator = a;
    millBitExpressionsArtifactScope = a;
    millBitExpressionsGlobalScope = a;
    millBitExpressionsScopesGenitor = a;
  }

  /**
   * Drops every binding, and with the mill its global scope; the super-language mills are reset
   * too, which discards the adapters installed by init().
   */
  public static void reset() {
    // After this, every factory rebinds to a new default mill on its next call, since getMill()
    // sees null.
    mill = null;
    millASTLeftShiftExpressionBuilder = null;
    millASTRightShiftExpressionBuilder = null;
    millASTLogicalRightShiftExpressionBuilder = null;
    millASTBinaryAndExpressionBuilder = null;
    millASTBinaryXorExpressionBuilder = null;
    millASTBinaryOrOpExpressionBuilder = null;
    millBitExpressionsTraverserImplementation = null;
    millBitExpressionsInheritanceHandler = null;
    millBitExpressionsScope = null;
    millBitExpressionsScopesGenitorDelegator = null;
    millBitExpressionsArtifactScope = null;
    millBitExpressionsGlobalScope = null;
    millBitExpressionsScopesGenitor = null;
    // These resets run after this language's own fields are cleared. A call to init() is needed
    // afterwards to install the adapters again.
    ExpressionsBasisMill.reset();
    MCBasicsMill.reset();
    MCLiteralsBasisMill.reset();
  }
}
