/*
 * Each public factory resolves its own mill slot and calls the matching protected instance method,
 * which builds the product. getMill creates the default mill on demand; init replaces only that
 * field, while initMe points the field and every slot at one instance. Traversers, scopes,
 * artifact scopes and genitors are new on each call, while the global scope is cached in the mill
 * instance. A change of mill through init reaches only those products whose slot is still empty.
 */
package de.melbero.literals.mcliteralsbasis;

import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisArtifactScope;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisGlobalScope;
import de.melbero.literals.mcliteralsbasis._symboltable.IMCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._symboltable.MCLiteralsBasisArtifactScope;
import de.melbero.literals.mcliteralsbasis._symboltable.MCLiteralsBasisGlobalScope;
import de.melbero.literals.mcliteralsbasis._symboltable.MCLiteralsBasisScope;
import de.melbero.literals.mcliteralsbasis._symboltable.MCLiteralsBasisScopesGenitor;
import de.melbero.literals.mcliteralsbasis._symboltable.MCLiteralsBasisScopesGenitorDelegator;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisInheritanceHandler;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverser;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisTraverserImplementation;

/**
 * Static factory for the traversers and symbol-table objects of MCLiteralsBasis. Each static method
 * dispatches through a static field that holds a mill instance, so a subclass installed with
 * initMe() (as the sub languages' MCLiteralsBasisMillFor... classes are) can change what any factory
 * returns by overriding the matching protected method.
 */
public class MCLiteralsBasisMill {

  /**
   * The mill that getMill hands out when a slot is filled; init, initMe and reset write it.
   */
  protected static MCLiteralsBasisMill mill;

  /**
   * One slot per product. Each is filled from getMill() on first use and then used for every later
   * call.
   */
  protected static MCLiteralsBasisMill millMCLiteralsBasisTraverserImplementation;

  protected static MCLiteralsBasisMill millMCLiteralsBasisInheritanceHandler;

  protected static MCLiteralsBasisMill millMCLiteralsBasisScope;

  protected static MCLiteralsBasisMill millMCLiteralsBasisScopesGenitorDelegator;

  protected static MCLiteralsBasisMill millMCLiteralsBasisArtifactScope;

  protected static MCLiteralsBasisMill millMCLiteralsBasisGlobalScope;

  protected static MCLiteralsBasisMill millMCLiteralsBasisScopesGenitor;

  /**
   * Filled by _globalScope on first use and kept for the life of this mill instance.
   */
  protected IMCLiteralsBasisGlobalScope mCLiteralsBasisGlobalScope;

  /**
   * Protected, so instances come from getMill, init or a subclass passed to initMe.
   */
  protected MCLiteralsBasisMill() {
  }

  /**
   * Creates the default mill only when neither init nor initMe has set one, so an installed
   * subclass is returned as is.
   */
  protected static MCLiteralsBasisMill getMill() {
    if (mill == null) {
      mill = new MCLiteralsBasisMill();
    }
    return mill;
  }

  /**
   * Slots already filled keep their mill: after traverser() then init(), traverser() still calls
   * the earlier instance, while a factory not yet called picks up the new one.
   */
  public static void init() {
    mill = new MCLiteralsBasisMill();
  }

  public static MCLiteralsBasisTraverser traverser() {
    // The first call binds this slot to the current mill; later calls skip getMill.
    if (millMCLiteralsBasisTraverserImplementation == null) {
      millMCLiteralsBasisTraverserImplementation = getMill();
    }
    return millMCLiteralsBasisTraverserImplementation._traverser();
  }

  protected MCLiteralsBasisTraverser _traverser() {
    return new MCLiteralsBasisTraverserImplementation();
  }

  /**
   * The traverser used by MCLiteralsBasisCoCoChecker. It differs from traverser() only in having an
   * MCLiteralsBasisInheritanceHandler set.
   */
  public static MCLiteralsBasisTraverser inheritanceTraverser() {
    if (millMCLiteralsBasisInheritanceHandler == null) {
      millMCLiteralsBasisInheritanceHandler = getMill();
    }
    return millMCLiteralsBasisInheritanceHandler._inheritanceTraverser();
  }

  protected MCLiteralsBasisTraverser _inheritanceTraverser() {
    // Registers the inheritance handler on the new traverser, so handle calls go to that handler
    // instead of to the traverser's own visit and endVisit.
    MCLiteralsBasisTraverserImplementation traverser = new MCLiteralsBasisTraverserImplementation();
    traverser.setMCLiteralsBasisHandler(new MCLiteralsBasisInheritanceHandler());
    return traverser;
  }

  public static IMCLiteralsBasisGlobalScope globalScope() {
    if (millMCLiteralsBasisGlobalScope == null) {
      millMCLiteralsBasisGlobalScope = getMill();
    }
    return millMCLiteralsBasisGlobalScope._globalScope();
  }

  /**
   * Two calls to globalScope() return the same object, until reset or initMe brings in a mill
   * whose field is still empty.
   */
  protected IMCLiteralsBasisGlobalScope _globalScope() {
    if (mCLiteralsBasisGlobalScope == null) {
      mCLiteralsBasisGlobalScope = new MCLiteralsBasisGlobalScope();
    }
    return mCLiteralsBasisGlobalScope;
  }

  public static IMCLiteralsBasisArtifactScope artifactScope() {
    if (millMCLiteralsBasisArtifactScope == null) {
      millMCLiteralsBasisArtifactScope = getMill();
    }
    return millMCLiteralsBasisArtifactScope._artifactScope();
  }

  /**
   * Unlike the global scope, a new artifact scope is made on each call.
   */
  protected IMCLiteralsBasisArtifactScope _artifactScope() {
    return new MCLiteralsBasisArtifactScope();
  }

  public static IMCLiteralsBasisScope scope() {
    if (millMCLiteralsBasisScope == null) {
      millMCLiteralsBasisScope = getMill();
    }
    return millMCLiteralsBasisScope._scope();
  }

  protected IMCLiteralsBasisScope _scope() {
    return new MCLiteralsBasisScope();
  }

  public static MCLiteralsBasisScopesGenitor scopesGenitor() {
    if (millMCLiteralsBasisScopesGenitor == null) {
      millMCLiteralsBasisScopesGenitor = getMill();
    }
    return millMCLiteralsBasisScopesGenitor._scopesGenitor();
  }

  protected MCLiteralsBasisScopesGenitor _scopesGenitor() {
    return new MCLiteralsBasisScopesGenitor();
  }

  public static MCLiteralsBasisScopesGenitorDelegator scopesGenitorDelegator() {
    if (millMCLiteralsBasisScopesGenitorDelegator == null) {
      millMCLiteralsBasisScopesGenitorDelegator = getMill();
    }
    return millMCLiteralsBasisScopesGenitorDelegator._scopesGenitorDelegator();
  }

  protected MCLiteralsBasisScopesGenitorDelegator _scopesGenitorDelegator() {
    return new MCLiteralsBasisScopesGenitorDelegator();
  }

  /**
   * Sets the slots too, so unlike init it also takes effect for factories already called.
   */
  public static void initMe(MCLiteralsBasisMill a) {
    mill = a;
    millMCLiteralsBasisTraverserImplementation = a;
    millMCLiteralsBasisInheritanceHandler = a;
    millMCLiteralsBasisScope = a;
    millMCLiteralsBasisScopesGenitorDelegator = a;
    millMCLiteralsBasisArtifactScope = a;
    millMCLiteralsBasisGlobalScope = a;
    millMCLiteralsBasisScopesGenitor = a;
  }

  /**
   * After this the next factory call creates a fresh default mill, and with it a fresh global
   * scope. MCLiteralsBasis has no super languages to reset.
   */
  public static void reset() {
    // Clearing the slots as well as mill is needed, since a filled slot would otherwise keep the
    // old mill and its global scope.
    mill = null;
    millMCLiteralsBasisTraverserImplementation = null;
    millMCLiteralsBasisInheritanceHandler = null;
    millMCLiteralsBasisScope = null;
    millMCLiteralsBasisScopesGenitorDelegator = null;
    millMCLiteralsBasisArtifactScope = null;
    millMCLiteralsBasisGlobalScope = null;
    millMCLiteralsBasisScopesGenitor = null;
  }

}
