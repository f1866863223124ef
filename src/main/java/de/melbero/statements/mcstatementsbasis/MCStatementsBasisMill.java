/*
 * Static factory for the language's traversers, scopes and scope genitors. Each public static
 * method binds its own field to a mill instance on first use, normally the shared one from
 * getMill. It then delegates to a protected instance method, so a subclass handed to initMe can
 * change what every factory produces. Products are created fresh on each call, except the global
 * scope, which is cached in the instance and shared. reset clears every binding, so the next call
 * starts again from a new default mill.
 */
package de.melbero.statements.mcstatementsbasis;

import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisArtifactScope;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisGlobalScope;
import de.melbero.statements.mcstatementsbasis._symboltable.IMCStatementsBasisScope;
import de.melbero.statements.mcstatementsbasis._symboltable.MCStatementsBasisArtifactScope;
import de.melbero.statements.mcstatementsbasis._symboltable.MCStatementsBasisGlobalScope;
import de.melbero.statements.mcstatementsbasis._symboltable.MCStatementsBasisScope;
import de.melbero.statements.mcstatementsbasis._symboltable.MCStatementsBasisScopesGenitor;
import de.melbero.statements.mcstatementsbasis._symboltable.MCStatementsBasisScopesGenitorDelegator;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisInheritanceHandler;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverser;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisTraverserImplementation;

/**
 * Mill for creating language classes.
 */
public class MCStatementsBasisMill{

  /**
   * Shared default instance, created lazily by getMill, replaced by init and initMe, and cleared
   * by reset.
   */
  protected static MCStatementsBasisMill mill;

  /**
   * Per-product bindings, each set on the first call of its factory and then reused. If init runs
   * after some factories were used, these fields can point at different mill instances.
   */
  protected static MCStatementsBasisMill millMCStatementsBasisTraverserImplementation ;
  protected static MCStatementsBasisMill millMCStatementsBasisInheritanceHandler ;
  protected static MCStatementsBasisMill millMCStatementsBasisScope ;
  protected static MCStatementsBasisMill millMCStatementsBasisScopesGenitorDelegator ;
  protected static MCStatementsBasisMill millMCStatementsBasisArtifactScope ;
  protected static MCStatementsBasisMill millMCStatementsBasisGlobalScope ;
    protected static MCStatementsBasisMill millMCStatementsBasisScopesGenitor ;

  /**
   * Global scope cached per mill instance, so it lives exactly as long as the mill bound to
   * millMCStatementsBasisGlobalScope.
   */
  protected IMCStatementsBasisGlobalScope mCStatementsBasisGlobalScope;

  protected MCStatementsBasisMill(){}


  /**
   * The first caller creates the instance that every later caller shares, until init or reset
   * replaces it.
   */
  protected static MCStatementsBasisMill getMill(){
    if (mill == null) {
      mill = new MCStatementsBasisMill();
    }

    return mill;
  }

  /**
   * Replaces only the shared instance. Product fields already bound keep their earlier mill, so
   * those factories see the new one only after reset or initMe.
   */
  public static void init(){
    mill = new MCStatementsBasisMill();
  }

  public static MCStatementsBasisTraverser traverser() {
  if (millMCStatementsBasisTraverserImplementation == null) {
    millMCStatementsBasisTraverserImplementation = getMill();
  }
  return millMCStatementsBasisTraverserImplementation._traverser();
  }

  protected MCStatementsBasisTraverser _traverser() {
  return new MCStatementsBasisTraverserImplementation();
  }


  public static MCStatementsBasisTraverser inheritanceTraverser() {
  if (millMCStatementsBasisInheritanceHandler == null) {
    millMCStatementsBasisInheritanceHandler = getMill();
  }
  return millMCStatementsBasisInheritanceHandler._inheritanceTraverser();
  }

  /**
   * Unlike _traverser, this installs an inheritance handler on the traverser before returning it.
   * MCStatementsBasisCoCoChecker starts from this variant.
   */
  protected MCStatementsBasisTraverser _inheritanceTraverser() {
  MCStatementsBasisTraverserImplementation traverser = new MCStatementsBasisTraverserImplementation();
    MCStatementsBasisInheritanceHandler handler = new MCStatementsBasisInheritanceHandler();
    traverser.setMCStatementsBasisHandler(handler);
    return traverser;
  }


    public static IMCStatementsBasisGlobalScope globalScope() {
    if (millMCStatementsBasisGlobalScope == null) {
    millMCStatementsBasisGlobalScope = getMill();
    }
    return millMCStatementsBasisGlobalScope._globalScope();
    }

    /**
     * Created once per mill, so repeated globalScope() calls return the same object. After reset
     * or initMe a different mill answers, and that mill holds its own scope.
     */
    protected IMCStatementsBasisGlobalScope _globalScope() {
    if (mCStatementsBasisGlobalScope == null) {
    mCStatementsBasisGlobalScope = new MCStatementsBasisGlobalScope();
    }
    return mCStatementsBasisGlobalScope;
    }

  public static IMCStatementsBasisArtifactScope artifactScope() {
  if (millMCStatementsBasisArtifactScope == null) {
    millMCStatementsBasisArtifactScope = getMill();
  }
  return millMCStatementsBasisArtifactScope._artifactScope();
  }

  /**
   * Like _scope, _scopesGenitor and _scopesGenitorDelegator, this returns a new object on each
   * call with no shared state.
   */
  protected IMCStatementsBasisArtifactScope _artifactScope() {
  return new MCStatementsBasisArtifactScope();
  }

  /**
   * This mill produces empty and default scope.
   */
  public static IMCStatementsBasisScope scope() {
  if (millMCStatementsBasisScope == null) {
    millMCStatementsBasisScope = getMill();
  }
  return millMCStatementsBasisScope._scope();
  }

  protected IMCStatementsBasisScope _scope() {
  return new MCStatementsBasisScope();
  }

  public static MCStatementsBasisScopesGenitor scopesGenitor() {
  if (millMCStatementsBasisScopesGenitor == null) {
    millMCStatementsBasisScopesGenitor = getMill();
  }
  return millMCStatementsBasisScopesGenitor._scopesGenitor();
  }

  protected MCStatementsBasisScopesGenitor _scopesGenitor() {
  return new MCStatementsBasisScopesGenitor();
  }

  public static MCStatementsBasisScopesGenitorDelegator scopesGenitorDelegator() {
  if (millMCStatementsBasisScopesGenitorDelegator == null) {
    millMCStatementsBasisScopesGenitorDelegator = getMill();
  }
  return millMCStatementsBasisScopesGenitorDelegator._scopesGenitorDelegator();
  }

  protected MCStatementsBasisScopesGenitorDelegator _scopesGenitorDelegator() {
  return new MCStatementsBasisScopesGenitorDelegator();
  }

  
  /**
   * Points the shared instance and all seven product fields at a. Overrides of the protected
   * factory methods then apply everywhere at once, including factories already used.
   */
  public static void initMe(MCStatementsBasisMill a){
    mill = a;
    
    millMCStatementsBasisTraverserImplementation = a;
    millMCStatementsBasisInheritanceHandler = a;
    millMCStatementsBasisScope = a;
    millMCStatementsBasisScopesGenitorDelegator = a;
    millMCStatementsBasisArtifactScope = a;
    millMCStatementsBasisGlobalScope = a;
    millMCStatementsBasisScopesGenitor  = a;
  }

  /**
   * Clears every binding. The next factory call builds a fresh mill through getMill, which also
   * starts a new cached global scope.
   */
  public static void reset() {
    mill = null;
  
      millMCStatementsBasisTraverserImplementation = null;
      millMCStatementsBasisInheritanceHandler = null;
      millMCStatementsBasisScope = null;
      millMCStatementsBasisScopesGenitorDelegator = null;
      millMCStatementsBasisArtifactScope = null;
      millMCStatementsBasisGlobalScope = null;
      millMCStatementsBasisScopesGenitor  = null;
  }
}
