/*
 * Creates the Completeness builders, traversers and scopes through one replaceable mill instance.
 * Each public static factory fills its own static slot from getMill() on its first call and then
 * calls the protected instance method on that slot. After that, the call no longer reads mill.
 * initMe points mill and every slot at one instance, and reset clears them all. The global scope
 * is cached on the mill instance, so it lives exactly as long as the instance that produced it.
 */
package de.melbero.completeness;

import de.melbero.completeness._ast.ASTCompletenessBuilder;
import de.melbero.completeness._symboltable.CompletenessArtifactScope;
import de.melbero.completeness._symboltable.CompletenessGlobalScope;
import de.melbero.completeness._symboltable.CompletenessScope;
import de.melbero.completeness._symboltable.CompletenessScopesGenitor;
import de.melbero.completeness._symboltable.CompletenessScopesGenitorDelegator;
import de.melbero.completeness._symboltable.ICompletenessArtifactScope;
import de.melbero.completeness._symboltable.ICompletenessGlobalScope;
import de.melbero.completeness._symboltable.ICompletenessScope;
import de.melbero.completeness._visitor.CompletenessInheritanceHandler;
import de.melbero.completeness._visitor.CompletenessTraverser;
import de.melbero.completeness._visitor.CompletenessTraverserImplementation;

/**
 * Mill for creating the language classes of Completeness: builders, traversers and symbol-table
 * objects. Each static method dispatches through a static field that holds a mill instance, so a
 * subclass installed with initMe() can change what any factory returns by overriding the matching
 * protected method.
 */
public class CompletenessMill {

  /**
   * The default instance. getMill creates it lazily, and each product slot copies it on that
   * slot's first use.
   */
  protected static CompletenessMill mill;

  /**
   * One slot per product, filled from getMill() on first use.
   */
  protected static CompletenessMill millASTCompletenessBuilder;
  protected static CompletenessMill millCompletenessTraverserImplementation;
  protected static CompletenessMill millCompletenessInheritanceHandler;
  protected static CompletenessMill millCompletenessScope;
  protected static CompletenessMill millCompletenessScopesGenitorDelegator;
  protected static CompletenessMill millCompletenessArtifactScope;
  protected static CompletenessMill millCompletenessGlobalScope;
  protected static CompletenessMill millCompletenessScopesGenitor;

  /**
   * Held per mill instance rather than statically. A new mill therefore starts with no global
   * scope.
   */
  protected ICompletenessGlobalScope completenessGlobalScope;

  /**
   * Instances come only from getMill, init, or a subclass handed to initMe.
   */
  protected CompletenessMill() {
  }

  protected static CompletenessMill getMill() {
    if (mill == null) {
      mill = new CompletenessMill();
    }
    return mill;
  }

  /**
   * Replaces only mill, not the product slots. For example, if completenessBuilder() has already
   * run, a later init() leaves millASTCompletenessBuilder on the first instance, and builders
   * still come from it. To switch the mill after factories have been used, call reset first or use
   * initMe.
   */
  public static void init() {
    mill = new CompletenessMill();
  }

  public static ASTCompletenessBuilder completenessBuilder() {
    // Binding happens once; later changes to mill do not reach this factory while the slot is
    // non-null.
    if (millASTCompletenessBuilder == null) {
      millASTCompletenessBuilder = getMill();
    }
    // Dispatches virtually, so a subclass installed with initMe may return a different builder.
    return millASTCompletenessBuilder._completenessBuilder();
  }

  protected ASTCompletenessBuilder _completenessBuilder() {
    return new ASTCompletenessBuilder();
  }

  public static CompletenessTraverser traverser() {
    if (millCompletenessTraverserImplementation == null) {
      millCompletenessTraverserImplementation = getMill();
    }
    // Each call returns a new traverser, so visitors added to one do not appear in another.
    return millCompletenessTraverserImplementation._traverser();
  }

  protected CompletenessTraverser _traverser() {
    return new CompletenessTraverserImplementation();
  }

  /**
   * Same implementation type as traverser(), with an inheritance handler set for this language
   * and for each super language.
   */
  public static CompletenessTraverser inheritanceTraverser() {
    if (millCompletenessInheritanceHandler == null) {
      millCompletenessInheritanceHandler = getMill();
    }
    return millCompletenessInheritanceHandler._inheritanceTraverser();
  }

  /**
   * A fresh traverser and a fresh inheritance handler on every call, so no handler is shared
   * between traversers.
   */
  protected CompletenessTraverser _inheritanceTraverser() {
    CompletenessTraverserImplementation traverser = new CompletenessTraverserImplementation();
    traverser.setCompletenessHandler(new CompletenessInheritanceHandler());
    return traverser;
  }

  public static ICompletenessGlobalScope globalScope() {
    if (millCompletenessGlobalScope == null) {
      millCompletenessGlobalScope = getMill();
    }
    return millCompletenessGlobalScope._globalScope();
  }

  protected ICompletenessGlobalScope _globalScope() {
    // Created once per mill, so repeated globalScope() calls return the same object. After
    // reset(), getMill makes a new mill whose field is null, so the next call yields a new, empty
    // global scope.
    if (completenessGlobalScope == null) {
      completenessGlobalScope = new CompletenessGlobalScope();
    }
    return completenessGlobalScope;
  }

  public static ICompletenessArtifactScope artifactScope() {
    if (millCompletenessArtifactScope == null) {
      millCompletenessArtifactScope = getMill();
    }
    return millCompletenessArtifactScope._artifactScope();
  }

  protected ICompletenessArtifactScope _artifactScope() {
    // Unlike the global scope, each call returns a new artifact scope.
    return new CompletenessArtifactScope();
  }

  /**
   * This mill produces empty and default scopes.
   */
  public static ICompletenessScope scope() {
    if (millCompletenessScope == null) {
      millCompletenessScope = getMill();
    }
    return millCompletenessScope._scope();
  }

  protected ICompletenessScope _scope() {
    return new CompletenessScope();
  }

  public static CompletenessScopesGenitor scopesGenitor() {
    if (millCompletenessScopesGenitor == null) {
      millCompletenessScopesGenitor = getMill();
    }
    return millCompletenessScopesGenitor._scopesGenitor();
  }

  protected CompletenessScopesGenitor _scopesGenitor() {
    return new CompletenessScopesGenitor();
  }

  public static CompletenessScopesGenitorDelegator scopesGenitorDelegator() {
    if (millCompletenessScopesGenitorDelegator == null) {
      millCompletenessScopesGenitorDelegator = getMill();
    }
    return millCompletenessScopesGenitorDelegator._scopesGenitorDelegator();
  }

  protected CompletenessScopesGenitorDelegator _scopesGenitorDelegator() {
    return new CompletenessScopesGenitorDelegator();
  }

  /**
   * Sets mill and all eight product slots to a. Every static factory then runs a's overrides,
   * including slots that were already bound to an earlier mill.
   */
  public static void initMe(CompletenessMill a) {
    mill = a;
    millASTCompletenessBuilder = a;
    millCompletenessTraverserImplementation = a;
    millCompletenessInheritanceHandler = a;
    millCompletenessScope = a;
    millCompletenessScopesGenitorDelegator = a;
    millCompletenessArtifactScope = a;
    millCompletenessGlobalScope = a;
    millCompletenessScopesGenitor = a;
  }

  /**
   * Clears mill and all eight slots, so the next factory call creates a new default mill through
   * getMill.
   */
  public static void reset() {
    mill = null;
    millASTCompletenessBuilder = null;
    millCompletenessTraverserImplementation = null;
    millCompletenessInheritanceHandler = null;
    millCompletenessScope = null;
    millCompletenessScopesGenitorDelegator = null;
    millCompletenessArtifactScope = null;
    millCompletenessGlobalScope = null;
    millCompletenessScopesGenitor = null;
  }
}
