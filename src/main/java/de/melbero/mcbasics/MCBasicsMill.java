package de.melbero.mcbasics;

import de.melbero.mcbasics._symboltable.IMCBasicsArtifactScope;
import de.melbero.mcbasics._symboltable.IMCBasicsGlobalScope;
import de.melbero.mcbasics._symboltable.IMCBasicsScope;
import de.melbero.mcbasics._symboltable.MCBasicsArtifactScope;
import de.melbero.mcbasics._symboltable.MCBasicsGlobalScope;
import de.melbero.mcbasics._symboltable.MCBasicsScope;
import de.melbero.mcbasics._symboltable.MCBasicsScopesGenitor;
import de.melbero.mcbasics._symboltable.MCBasicsScopesGenitorDelegator;
import de.melbero.mcbasics._visitor.MCBasicsInheritanceHandler;
import de.melbero.mcbasics._visitor.MCBasicsTraverser;
import de.melbero.mcbasics._visitor.MCBasicsTraverserImplementation;

/**
 * Static factory for the traversers and symbol-table objects of MCBasics. Each static method
 * dispatches through a static field that holds a mill instance, so a subclass installed with
 * initMe() (as the sub languages' MCBasicsMillFor... classes are) can change what any factory
 * returns by overriding the matching protected method.
 */
public class MCBasicsMill {

  /**
   * Shared default mill, created lazily by getMill(). init() replaces only this field. A product
   * slot below that is already filled keeps the mill it captured, so initMe() or reset() is needed
   * to rebind every product.
   */
  protected static MCBasicsMill mill;

  /**
   * One slot per product. Each is filled from getMill() on first use and then used for every later
   * call.
   */
  protected static MCBasicsMill millMCBasicsTraverserImplementation;

  protected static MCBasicsMill millMCBasicsInheritanceHandler;

  protected static MCBasicsMill millMCBasicsScope;

  protected static MCBasicsMill millMCBasicsScopesGenitorDelegator;

  protected static MCBasicsMill millMCBasicsArtifactScope;

  protected static MCBasicsMill millMCBasicsGlobalScope;

  protected static MCBasicsMill millMCBasicsScopesGenitor;

  /**
   * Held per mill instance: replacing the mill through initMe() or reset() also means a new global
   * scope on the next globalScope() call.
   */
  protected IMCBasicsGlobalScope mCBasicsGlobalScope;

  protected MCBasicsMill() {
  }

  /**
   * Lazily creates the default mill, so static factory methods work without an explicit init().
   */
  protected static MCBasicsMill getMill() {
    if (mill == null) {
      mill = new MCBasicsMill();
    }
    return mill;
  }

  /**
   * Does not touch the per-product slots; products already requested keep their old mill.
   */
  public static void init() {
    mill = new MCBasicsMill();
  }

  public static MCBasicsTraverser traverser() {
    if (millMCBasicsTraverserImplementation == null) {
      millMCBasicsTraverserImplementation = getMill();
    }
    return millMCBasicsTraverserImplementation._traverser();
  }

  protected MCBasicsTraverser _traverser() {
    return new MCBasicsTraverserImplementation();
  }

  /**
   * The traverser used by MCBasicsCoCoChecker. It differs from traverser() only in having an
   * MCBasicsInheritanceHandler set.
   */
  public static MCBasicsTraverser inheritanceTraverser() {
    if (millMCBasicsInheritanceHandler == null) {
      millMCBasicsInheritanceHandler = getMill();
    }
    return millMCBasicsInheritanceHandler._inheritanceTraverser();
  }

  protected MCBasicsTraverser _inheritanceTraverser() {
    MCBasicsTraverserImplementation traverser = new MCBasicsTraverserImplementation();
    traverser.setMCBasicsHandler(new MCBasicsInheritanceHandler());
    return traverser;
  }

  public static IMCBasicsGlobalScope globalScope() {
    if (millMCBasicsGlobalScope == null) {
      millMCBasicsGlobalScope = getMill();
    }
    return millMCBasicsGlobalScope._globalScope();
  }

  /**
   * Lazily created and then cached, so every globalScope() call on the same mill returns the same
   * instance.
   */
  protected IMCBasicsGlobalScope _globalScope() {
    if (mCBasicsGlobalScope == null) {
      mCBasicsGlobalScope = new MCBasicsGlobalScope();
    }
    return mCBasicsGlobalScope;
  }

  public static IMCBasicsArtifactScope artifactScope() {
    if (millMCBasicsArtifactScope == null) {
      millMCBasicsArtifactScope = getMill();
    }
    return millMCBasicsArtifactScope._artifactScope();
  }

  /**
   * Returns a new artifact scope on every call, unlike the cached global scope.
   */
  protected IMCBasicsArtifactScope _artifactScope() {
    return new MCBasicsArtifactScope();
  }

  public static IMCBasicsScope scope() {
    if (millMCBasicsScope == null) {
      millMCBasicsScope = getMill();
    }
    return millMCBasicsScope._scope();
  }

  protected IMCBasicsScope _scope() {
    return new MCBasicsScope();
  }

  public static MCBasicsScopesGenitor scopesGenitor() {
    if (millMCBasicsScopesGenitor == null) {
      millMCBasicsScopesGenitor = getMill();
    }
    return millMCBasicsScopesGenitor._scopesGenitor();
  }

  protected MCBasicsScopesGenitor _scopesGenitor() {
    return new MCBasicsScopesGenitor();
  }

  public static MCBasicsScopesGenitorDelegator scopesGenitorDelegator() {
    if (millMCBasicsScopesGenitorDelegator == null) {
      millMCBasicsScopesGenitorDelegator = getMill();
    }
    return millMCBasicsScopesGenitorDelegator._scopesGenitorDelegator();
  }

  protected MCBasicsScopesGenitorDelegator _scopesGenitorDelegator() {
    return new MCBasicsScopesGenitorDelegator();
  }

  /**
   * Binds every product slot to the given mill, so all factory methods dispatch to its (possibly
   * overridden) protected methods.
   */
  public static void initMe(MCBasicsMill a) {
    mill = a;
    millMCBasicsTraverserImplementation = a;
    millMCBasicsInheritanceHandler = a;
    millMCBasicsScope = a;
    millMCBasicsScopesGenitorDelegator = a;
    millMCBasicsArtifactScope = a;
    millMCBasicsGlobalScope = a;
    millMCBasicsScopesGenitor = a;
  }

  /**
   * After this the next factory call creates a fresh default mill, and with it a fresh global
   * scope. MCBasics has no super languages to reset.
   */
  public static void reset() {
    mill = null;
    millMCBasicsTraverserImplementation = null;
    millMCBasicsInheritanceHandler = null;
    millMCBasicsScope = null;
    millMCBasicsScopesGenitorDelegator = null;
    millMCBasicsArtifactScope = null;
    millMCBasicsGlobalScope = null;
    millMCBasicsScopesGenitor = null;
  }

}
