/*
 * Acts as a replaceable static factory for the MCCommonLiterals language: each public static
 * method first binds its own slot field to the current shared mill (created on demand by
 * getMill()) and then calls the matching protected instance method on that slot, which builds the
 * object. The static fields are shared state for the whole program. A filled slot is never rebound
 * by init(); only initMe() or reset() rebind or clear them. The one per-instance value is the
 * cached global scope, so whichever mill the globalScope slot holds decides which scope callers
 * see.
 */
package de.melbero.literals.mccommonliterals;

import de.melbero.literals.mccommonliterals._ast.ASTBasicDoubleLiteralBuilder;
import de.melbero.literals.mccommonliterals._ast.ASTBasicFloatLiteralBuilder;
import de.melbero.literals.mccommonliterals._ast.ASTBasicLongLiteralBuilder;
import de.melbero.literals.mccommonliterals._ast.ASTBooleanLiteralBuilder;
import de.melbero.literals.mccommonliterals._ast.ASTCharLiteralBuilder;
import de.melbero.literals.mccommonliterals._ast.ASTNatLiteralBuilder;
import de.melbero.literals.mccommonliterals._ast.ASTNullLiteralBuilder;
import de.melbero.literals.mccommonliterals._ast.ASTSignedBasicDoubleLiteralBuilder;
import de.melbero.literals.mccommonliterals._ast.ASTSignedBasicFloatLiteralBuilder;
import de.melbero.literals.mccommonliterals._ast.ASTSignedBasicLongLiteralBuilder;
import de.melbero.literals.mccommonliterals._ast.ASTSignedNatLiteralBuilder;
import de.melbero.literals.mccommonliterals._ast.ASTStringLiteralBuilder;
import de.melbero.literals.mccommonliterals._auxiliary.MCBasicsMillForMCCommonLiterals;
import de.melbero.literals.mccommonliterals._auxiliary.MCLiteralsBasisMillForMCCommonLiterals;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsArtifactScope;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsGlobalScope;
import de.melbero.literals.mccommonliterals._symboltable.IMCCommonLiteralsScope;
import de.melbero.literals.mccommonliterals._symboltable.MCCommonLiteralsArtifactScope;
import de.melbero.literals.mccommonliterals._symboltable.MCCommonLiteralsGlobalScope;
import de.melbero.literals.mccommonliterals._symboltable.MCCommonLiteralsScope;
import de.melbero.literals.mccommonliterals._symboltable.MCCommonLiteralsScopesGenitor;
import de.melbero.literals.mccommonliterals._symboltable.MCCommonLiteralsScopesGenitorDelegator;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsInheritanceHandler;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverser;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsTraverserImplementation;
import de.melbero.literals.mcliteralsbasis.MCLiteralsBasisMill;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisInheritanceHandler;
import de.melbero.mcbasics.MCBasicsMill;
import de.melbero.mcbasics._visitor.MCBasicsInheritanceHandler;

/**
 * Static factory for the AST builders, traversers and symbol-table objects of MCCommonLiterals.
 * Each static method dispatches through a static field that holds a mill instance, so a subclass
 * installed with initMe() can change what any factory returns by overriding the matching protected
 * method.
 */
public class MCCommonLiteralsMill {

  /**
   * Shared default mill, created lazily by getMill(). init() replaces only this field. A product
   * slot below that is already filled keeps the mill it captured, so initMe() or reset() is needed
   * to rebind every product.
   */
  protected static MCCommonLiteralsMill mill;

  // mills for all productions
  protected static MCCommonLiteralsMill millASTNullLiteralBuilder;

  /**
   * Each slot stays null until the first call of its factory method or an initMe(), and reset()
   * nulls it again.
   */
  protected static MCCommonLiteralsMill millASTBooleanLiteralBuilder;

  protected static MCCommonLiteralsMill millASTCharLiteralBuilder;

  protected static MCCommonLiteralsMill millASTStringLiteralBuilder;

  protected static MCCommonLiteralsMill millASTNatLiteralBuilder;

  protected static MCCommonLiteralsMill millASTSignedNatLiteralBuilder;

  protected static MCCommonLiteralsMill millASTBasicLongLiteralBuilder;

  protected static MCCommonLiteralsMill millASTSignedBasicLongLiteralBuilder;

  protected static MCCommonLiteralsMill millASTBasicFloatLiteralBuilder;

  protected static MCCommonLiteralsMill millASTSignedBasicFloatLiteralBuilder;

  protected static MCCommonLiteralsMill millASTBasicDoubleLiteralBuilder;

  protected static MCCommonLiteralsMill millASTSignedBasicDoubleLiteralBuilder;

  // mills for visitors and the symbol table
  protected static MCCommonLiteralsMill millMCCommonLiteralsTraverserImplementation;

  /**
   * Despite its name, this slot serves inheritanceTraverser(), not a factory for inheritance
   * handlers.
   */
  protected static MCCommonLiteralsMill millMCCommonLiteralsInheritanceHandler;

  protected static MCCommonLiteralsMill millMCCommonLiteralsScope;

  protected static MCCommonLiteralsMill millMCCommonLiteralsScopesGenitorDelegator;

  protected static MCCommonLiteralsMill millMCCommonLiteralsArtifactScope;

  protected static MCCommonLiteralsMill millMCCommonLiteralsGlobalScope;

  /**
   * Besides globalScope(), this is the one symbol-table slot whose product is cached per mill
   * rather than created on every call.
   */
  protected static MCCommonLiteralsMill millMCCommonLiteralsScopesGenitor;

  /**
   * Held per mill instance: replacing the mill through initMe() or reset() also means a new global
   * scope on the next globalScope() call.
   */
  protected IMCCommonLiteralsGlobalScope mCCommonLiteralsGlobalScope;

  /**
   * Protected so that only this class and subclasses create mills; a subclass instance handed to
   * initMe() redirects the factories.
   */
  protected MCCommonLiteralsMill() {
  }

  /**
   * Lazily creates the default mill, so static factory methods work without an explicit init().
   */
  protected static MCCommonLiteralsMill getMill() {
    // The null check means the first factory call creates the default mill, and the first call
    // after reset() creates another one.
    if (mill == null) {
      mill = new MCCommonLiteralsMill();
    }
    return mill;
  }

  /**
   * Replaces the shared mill and installs adapter mills into the super-language mills, so the
   * scopes and traversers that those mills produce are MCCommonLiterals ones.
   */
  public static void init() {
    // Only the shared field changes here; for example, if globalScope() ran before init(), its
    // slot still holds the old mill, and globalScope() keeps returning the old mill's cached
    // scope.
    mill = new MCCommonLiteralsMill();
    // Each super-language mill receives its adapter through its own initMe(), so its slots are
    // rebound, unlike this mill's filled slots.
    MCBasicsMill.initMe(new MCBasicsMillForMCCommonLiterals());
    MCLiteralsBasisMill.initMe(new MCLiteralsBasisMillForMCCommonLiterals());
  }

  public static ASTNullLiteralBuilder nullLiteralBuilder() {
    // The slot captures whatever getMill() returns at the time of the first call, and later calls
    // reuse that capture without consulting mill again.
    if (millASTNullLiteralBuilder == null) {
      millASTNullLiteralBuilder = getMill();
    }
    // The call goes through the captured instance, so an override of _nullLiteralBuilder in an
    // installed subclass takes effect.
    return millASTNullLiteralBuilder._nullLiteralBuilder();
  }

  protected ASTNullLiteralBuilder _nullLiteralBuilder() {
    // A new builder on every call, so pre, post and positions set on one builder never leak into
    // another.
    return new ASTNullLiteralBuilder();
  }

  public static ASTBooleanLiteralBuilder booleanLiteralBuilder() {
    if (millASTBooleanLiteralBuilder == null) {
      millASTBooleanLiteralBuilder = getMill();
    }
    // Same capture-then-dispatch pattern as nullLiteralBuilder(); it holds for every static
    // factory below.
    return millASTBooleanLiteralBuilder._booleanLiteralBuilder();
  }

  protected ASTBooleanLiteralBuilder _booleanLiteralBuilder() {
    return new ASTBooleanLiteralBuilder();
  }

  public static ASTCharLiteralBuilder charLiteralBuilder() {
    if (millASTCharLiteralBuilder == null) {
      millASTCharLiteralBuilder = getMill();
    }
    return millASTCharLiteralBuilder._charLiteralBuilder();
  }

  protected ASTCharLiteralBuilder _charLiteralBuilder() {
    return new ASTCharLiteralBuilder();
  }

  public static ASTStringLiteralBuilder stringLiteralBuilder() {
    if (millASTStringLiteralBuilder == null) {
      millASTStringLiteralBuilder = getMill();
    }
    return millASTStringLiteralBuilder._stringLiteralBuilder();
  }

  protected ASTStringLiteralBuilder _stringLiteralBuilder() {
    return new ASTStringLiteralBuilder();
  }

  public static ASTNatLiteralBuilder natLiteralBuilder() {
    if (millASTNatLiteralBuilder == null) {
      millASTNatLiteralBuilder = getMill();
    }
    // The natural-number builder and its signed variant use separate slots, so they can be bound
    // to different mills if only one was captured before init().
    return millASTNatLiteralBuilder._natLiteralBuilder();
  }

  protected ASTNatLiteralBuilder _natLiteralBuilder() {
    return new ASTNatLiteralBuilder();
  }

  public static ASTSignedNatLiteralBuilder signedNatLiteralBuilder() {
    if (millASTSignedNatLiteralBuilder == null) {
      millASTSignedNatLiteralBuilder = getMill();
    }
    return millASTSignedNatLiteralBuilder._signedNatLiteralBuilder();
  }

  protected ASTSignedNatLiteralBuilder _signedNatLiteralBuilder() {
    return new ASTSignedNatLiteralBuilder();
  }

  public static ASTBasicLongLiteralBuilder basicLongLiteralBuilder() {
    if (millASTBasicLongLiteralBuilder == null) {
      millASTBasicLongLiteralBuilder = getMill();
    }
    return millASTBasicLongLiteralBuilder._basicLongLiteralBuilder();
  }

  protected ASTBasicLongLiteralBuilder _basicLongLiteralBuilder() {
    return new ASTBasicLongLiteralBuilder();
  }

  public static ASTSignedBasicLongLiteralBuilder signedBasicLongLiteralBuilder() {
    if (millASTSignedBasicLongLiteralBuilder == null) {
      millASTSignedBasicLongLiteralBuilder = getMill();
    }
    return millASTSignedBasicLongLiteralBuilder._signedBasicLongLiteralBuilder();
  }

  protected ASTSignedBasicLongLiteralBuilder _signedBasicLongLiteralBuilder() {
    return new ASTSignedBasicLongLiteralBuilder();
  }

  public static ASTBasicFloatLiteralBuilder basicFloatLiteralBuilder() {
    if (millASTBasicFloatLiteralBuilder == null) {
      millASTBasicFloatLiteralBuilder = getMill();
    }
    return millASTBasicFloatLiteralBuilder._basicFloatLiteralBuilder();
  }

  protected ASTBasicFloatLiteralBuilder _basicFloatLiteralBuilder() {
    return new ASTBasicFloatLiteralBuilder();
  }

  public static ASTSignedBasicFloatLiteralBuilder signedBasicFloatLiteralBuilder() {
    if (millASTSignedBasicFloatLiteralBuilder == null) {
      millASTSignedBasicFloatLiteralBuilder = getMill();
    }
    return millASTSignedBasicFloatLiteralBuilder._signedBasicFloatLiteralBuilder();
  }

  protected ASTSignedBasicFloatLiteralBuilder _signedBasicFloatLiteralBuilder() {
    return new ASTSignedBasicFloatLiteralBuilder();
  }

  public static ASTBasicDoubleLiteralBuilder basicDoubleLiteralBuilder() {
    if (millASTBasicDoubleLiteralBuilder == null) {
      millASTBasicDoubleLiteralBuilder = getMill();
    }
    return millASTBasicDoubleLiteralBuilder._basicDoubleLiteralBuilder();
  }

  protected ASTBasicDoubleLiteralBuilder _basicDoubleLiteralBuilder() {
    return new ASTBasicDoubleLiteralBuilder();
  }

  public static ASTSignedBasicDoubleLiteralBuilder signedBasicDoubleLiteralBuilder() {
    if (millASTSignedBasicDoubleLiteralBuilder == null) {
      millASTSignedBasicDoubleLiteralBuilder = getMill();
    }
    return millASTSignedBasicDoubleLiteralBuilder._signedBasicDoubleLiteralBuilder();
  }

  protected ASTSignedBasicDoubleLiteralBuilder _signedBasicDoubleLiteralBuilder() {
    return new ASTSignedBasicDoubleLiteralBuilder();
  }

  /**
   * Creates the traverser without inheritance handlers; each call returns a new one.
   */
  public static MCCommonLiteralsTraverser traverser() {
    if (millMCCommonLiteralsTraverserImplementation == null) {
      millMCCommonLiteralsTraverserImplementation = getMill();
    }
    // Dispatches to _traverser(), which a subclass may override to return a different
    // implementation.
    return millMCCommonLiteralsTraverserImplementation._traverser();
  }

  protected MCCommonLiteralsTraverser _traverser() {
    // No handlers are set, so the traverser goes only through the visitors attached to it later.
    return new MCCommonLiteralsTraverserImplementation();
  }

  /**
   * The traverser used by MCCommonLiteralsCoCoChecker: traverser() with an inheritance handler set
   * for this language and for each super language.
   */
  public static MCCommonLiteralsTraverser inheritanceTraverser() {
    if (millMCCommonLiteralsInheritanceHandler == null) {
      millMCCommonLiteralsInheritanceHandler = getMill();
    }
    return millMCCommonLiteralsInheritanceHandler._inheritanceTraverser();
  }

  /**
   * Each call builds a fresh traverser with fresh handlers, so handler state is never shared
   * between two traversers.
   */
  protected MCCommonLiteralsTraverser _inheritanceTraverser() {
    MCCommonLiteralsTraverserImplementation traverser =
        new MCCommonLiteralsTraverserImplementation();
    // One inheritance handler per language, this one and both super languages, matching the three
    // handler setters of the implementation.
    traverser.setMCCommonLiteralsHandler(new MCCommonLiteralsInheritanceHandler());
    traverser.setMCBasicsHandler(new MCBasicsInheritanceHandler());
    traverser.setMCLiteralsBasisHandler(new MCLiteralsBasisInheritanceHandler());
    return traverser;
  }

  public static IMCCommonLiteralsGlobalScope globalScope() {
    // The mill bound here owns the cached scope, so binding another mill through initMe() means
    // another global scope.
    if (millMCCommonLiteralsGlobalScope == null) {
      millMCCommonLiteralsGlobalScope = getMill();
    }
    // Unlike the other factories, the result is the same object on repeated calls, as long as the
    // slot keeps the same mill.
    return millMCCommonLiteralsGlobalScope._globalScope();
  }

  /**
   * Lazily created and then cached, so every globalScope() call on the same mill returns the same
   * instance.
   */
  protected IMCCommonLiteralsGlobalScope _globalScope() {
    // The first call creates the scope and stores it on this instance; for example, two
    // globalScope() calls in a row return one object, and a reset() in between yields two
    // different objects.
    if (mCCommonLiteralsGlobalScope == null) {
      mCCommonLiteralsGlobalScope = new MCCommonLiteralsGlobalScope();
    }
    return mCCommonLiteralsGlobalScope;
  }

  public static IMCCommonLiteralsArtifactScope artifactScope() {
    if (millMCCommonLiteralsArtifactScope == null) {
      millMCCommonLiteralsArtifactScope = getMill();
    }
    // Dispatches like the other factories, but _artifactScope() allocates a new scope each time,
    // so nothing is shared between artifacts.
    return millMCCommonLiteralsArtifactScope._artifactScope();
  }

  /**
   * Returns a new artifact scope on every call, unlike the cached global scope.
   */
  protected IMCCommonLiteralsArtifactScope _artifactScope() {
    return new MCCommonLiteralsArtifactScope();
  }

  public static IMCCommonLiteralsScope scope() {
    if (millMCCommonLiteralsScope == null) {
      millMCCommonLiteralsScope = getMill();
    }
    return millMCCommonLiteralsScope._scope();
  }

  protected IMCCommonLiteralsScope _scope() {
    // A new plain scope per call; callers link it to any parent scope themselves.
    return new MCCommonLiteralsScope();
  }

  public static MCCommonLiteralsScopesGenitor scopesGenitor() {
    if (millMCCommonLiteralsScopesGenitor == null) {
      millMCCommonLiteralsScopesGenitor = getMill();
    }
    // Delegates to _scopesGenitor(), which returns a new genitor on every call.
    return millMCCommonLiteralsScopesGenitor._scopesGenitor();
  }

  protected MCCommonLiteralsScopesGenitor _scopesGenitor() {
    // A new genitor per call, so state it collects while building scopes belongs to one run only.
    return new MCCommonLiteralsScopesGenitor();
  }

  public static MCCommonLiteralsScopesGenitorDelegator scopesGenitorDelegator() {
    if (millMCCommonLiteralsScopesGenitorDelegator == null) {
      millMCCommonLiteralsScopesGenitorDelegator = getMill();
    }
    return millMCCommonLiteralsScopesGenitorDelegator._scopesGenitorDelegator();
  }

  protected MCCommonLiteralsScopesGenitorDelegator _scopesGenitorDelegator() {
    // A fresh delegator on every call, like the genitor.
    return new MCCommonLiteralsScopesGenitorDelegator();
  }

  /**
   * Binds every product slot to the given mill, so all factory methods dispatch to its (possibly
   * overridden) protected methods. The super-language mills are left as they are.
   */
  public static void initMe(MCCommonLiteralsMill a) {
    // Setting mill as well means a later getMill() also returns this instance instead of creating
    // a default one.
    mill = a;
    // Every slot is overwritten, including slots already filled, which init() does not do.
    millASTNullLiteralBuilder = a;
    millASTBooleanLiteralBuilder = a;
    millASTCharLiteralBuilder = a;
    millASTStringLiteralBuilder = a;
    millASTNatLiteralBuilder = a;
    millASTSignedNatLiteralBuilder = a;
    millASTBasicLongLiteralBuilder = a;
    millASTSignedBasicLongLiteralBuilder = a;
    millASTBasicFloatLiteralBuilder = a;
    millASTSignedBasicFloatLiteralBuilder = a;
    millASTBasicDoubleLiteralBuilder = a;
    millASTSignedBasicDoubleLiteralBuilder = a;
    millMCCommonLiteralsTraverserImplementation = a;
    millMCCommonLiteralsInheritanceHandler = a;
    millMCCommonLiteralsScope = a;
    millMCCommonLiteralsScopesGenitorDelegator = a;
    millMCCommonLiteralsArtifactScope = a;
    // Binding the global-scope slot to the given mill means globalScope() now returns that mill's
    // own cached scope, or a fresh one if it has none.
    millMCCommonLiteralsGlobalScope = a;
    millMCCommonLiteralsScopesGenitor = a;
  }

  /**
   * After this the next factory call creates a fresh default mill, and with it a fresh global
   * scope. The super-language mills are reset too, which discards the adapters installed by
   * init().
   */
  public static void reset() {
    // With mill and all slots null, the old mill and its cached global scope are no longer reached
    // through these fields.
    mill = null;
    millASTNullLiteralBuilder = null;
    millASTBooleanLiteralBuilder = null;
    millASTCharLiteralBuilder = null;
    millASTStringLiteralBuilder = null;
    millASTNatLiteralBuilder = null;
    millASTSignedNatLiteralBuilder = null;
    millASTBasicLongLiteralBuilder = null;
    millASTSignedBasicLongLiteralBuilder = null;
    millASTBasicFloatLiteralBuilder = null;
    millASTSignedBasicFloatLiteralBuilder = null;
    millASTBasicDoubleLiteralBuilder = null;
    millASTSignedBasicDoubleLiteralBuilder = null;
    millMCCommonLiteralsTraverserImplementation = null;
    millMCCommonLiteralsInheritanceHandler = null;
    millMCCommonLiteralsScope = null;
    millMCCommonLiteralsScopesGenitorDelegator = null;
    millMCCommonLiteralsArtifactScope = null;
    millMCCommonLiteralsGlobalScope = null;
    millMCCommonLiteralsScopesGenitor = null;
    // Resetting both super-language mills drops the adapters that init() installed, so init() must
    // run again to restore them.
    MCBasicsMill.reset();
    MCLiteralsBasisMill.reset();
  }

}
