/*
 * A set of static factories hands out builders, traversers and symbol-table objects for
 * UMLStereotype, each through its own static slot that names the mill instance answering it. An
 * empty slot is filled from getMill(), which creates a base mill on first need. initMe points all
 * slots at one instance at once, and reset empties them so the next calls refill from a newly
 * created base mill. The global scope is the one product cached, and it is cached on the mill
 * instance, so it lives only as long as that instance answers globalScope().
 */
package de.melbero.umlstereotype;

import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsInheritanceHandler;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisInheritanceHandler;
import de.melbero.mcbasics._visitor.MCBasicsInheritanceHandler;
import de.melbero.umlstereotype._ast.ASTStereoValueBuilder;
import de.melbero.umlstereotype._ast.ASTStereotypeBuilder;
import de.melbero.umlstereotype._symboltable.IUMLStereotypeArtifactScope;
import de.melbero.umlstereotype._symboltable.IUMLStereotypeGlobalScope;
import de.melbero.umlstereotype._symboltable.IUMLStereotypeScope;
import de.melbero.umlstereotype._symboltable.UMLStereotypeArtifactScope;
import de.melbero.umlstereotype._symboltable.UMLStereotypeGlobalScope;
import de.melbero.umlstereotype._symboltable.UMLStereotypeScope;
import de.melbero.umlstereotype._symboltable.UMLStereotypeScopesGenitor;
import de.melbero.umlstereotype._symboltable.UMLStereotypeScopesGenitorDelegator;
import de.melbero.umlstereotype._visitor.UMLStereotypeInheritanceHandler;
import de.melbero.umlstereotype._visitor.UMLStereotypeTraverser;
import de.melbero.umlstereotype._visitor.UMLStereotypeTraverserImplementation;

/**
 * Mill for creating the language classes of UMLStereotype: builders, traversers and symbol-table
 * objects. Each static method dispatches through a static field that holds a mill instance, so a
 * subclass installed with initMe() can change what any factory returns by overriding the matching
 * protected method.
 */
public class UMLStereotypeMill {

  /**
   * Fallback instance that empty slots copy. It is created lazily by getMill() or replaced by
   * init(), set by initMe(), and cleared by reset().
   */
  protected static UMLStereotypeMill mill;

  /**
   * One slot per product, filled from getMill() on first use.
   */
  protected static UMLStereotypeMill millASTStereotypeBuilder;
  protected static UMLStereotypeMill millASTStereoValueBuilder;
  protected static UMLStereotypeMill millUMLStereotypeTraverserImplementation;
  protected static UMLStereotypeMill millUMLStereotypeInheritanceHandler;
  protected static UMLStereotypeMill millUMLStereotypeScope;
  protected static UMLStereotypeMill millUMLStereotypeScopesGenitorDelegator;
  protected static UMLStereotypeMill millUMLStereotypeArtifactScope;
  protected static UMLStereotypeMill millUMLStereotypeGlobalScope;
  protected static UMLStereotypeMill millUMLStereotypeScopesGenitor;

  /**
   * Per-instance cache behind globalScope(). reset() does not clear this field, but it drops the
   * instance holding it, so the next call gets a new scope.
   */
  protected IUMLStereotypeGlobalScope uMLStereotypeGlobalScope;

  /**
   * Protected, so instances come only from getMill(), init() or a subclass handed to initMe().
   */
  protected UMLStereotypeMill() {
  }

  protected static UMLStereotypeMill getMill() {
    if (mill == null) {
      mill = new UMLStereotypeMill();
    }
    return mill;
  }

  /**
   * Replaces only the fallback mill. A slot filled before this call keeps answering from the
   * earlier instance until initMe() or reset().
   */
  public static void init() {
    mill = new UMLStereotypeMill();
  }

  public static ASTStereotypeBuilder stereotypeBuilder() {
    // The slot is filled only once. For example, calling stereotypeBuilder() after initMe(sub)
    // calls sub._stereotypeBuilder() without touching getMill().
    if (millASTStereotypeBuilder == null) {
      millASTStereotypeBuilder = getMill();
    }
    return millASTStereotypeBuilder._stereotypeBuilder();
  }

  protected ASTStereotypeBuilder _stereotypeBuilder() {
    return new ASTStereotypeBuilder();
  }

  public static ASTStereoValueBuilder stereoValueBuilder() {
    if (millASTStereoValueBuilder == null) {
      millASTStereoValueBuilder = getMill();
    }
    return millASTStereoValueBuilder._stereoValueBuilder();
  }

  protected ASTStereoValueBuilder _stereoValueBuilder() {
    return new ASTStereoValueBuilder();
  }

  public static UMLStereotypeTraverser traverser() {
    if (millUMLStereotypeTraverserImplementation == null) {
      millUMLStereotypeTraverserImplementation = getMill();
    }
    // Each call returns a new traverser, so visitors added to one do not appear in another.
    return millUMLStereotypeTraverserImplementation._traverser();
  }

  protected UMLStereotypeTraverser _traverser() {
    return new UMLStereotypeTraverserImplementation();
  }

  /**
   * Same implementation type as traverser(), with an inheritance handler set for this language
   * and for each super language.
   */
  public static UMLStereotypeTraverser inheritanceTraverser() {
    // The slot field is named after the handler but guards the whole inheritance-traverser
    // factory.
    if (millUMLStereotypeInheritanceHandler == null) {
      millUMLStereotypeInheritanceHandler = getMill();
    }
    return millUMLStereotypeInheritanceHandler._inheritanceTraverser();
  }

  protected UMLStereotypeTraverser _inheritanceTraverser() {
    // The handlers are set on a concrete implementation, not through the interface, so a subclass
    // overriding _traverser() does not change this product.
    UMLStereotypeTraverserImplementation traverser = new UMLStereotypeTraverserImplementation();
    traverser.setUMLStereotypeHandler(new UMLStereotypeInheritanceHandler());
    traverser.setMCCommonLiteralsHandler(new MCCommonLiteralsInheritanceHandler());
    traverser.setMCBasicsHandler(new MCBasicsInheritanceHandler());
    traverser.setMCLiteralsBasisHandler(new MCLiteralsBasisInheritanceHandler());
    return traverser;
  }

  public static IUMLStereotypeGlobalScope globalScope() {
    if (millUMLStereotypeGlobalScope == null) {
      millUMLStereotypeGlobalScope = getMill();
    }
    return millUMLStereotypeGlobalScope._globalScope();
  }

  /**
   * Lazy creation makes repeated calls share state. Two globalScope() calls on the same mill
   * return the identical scope, and anything added to it stays visible until another mill answers.
   */
  protected IUMLStereotypeGlobalScope _globalScope() {
    if (uMLStereotypeGlobalScope == null) {
      uMLStereotypeGlobalScope = new UMLStereotypeGlobalScope();
    }
    return uMLStereotypeGlobalScope;
  }

  public static IUMLStereotypeArtifactScope artifactScope() {
    if (millUMLStereotypeArtifactScope == null) {
      millUMLStereotypeArtifactScope = getMill();
    }
    return millUMLStereotypeArtifactScope._artifactScope();
  }

  /**
   * Unlike the global scope, each artifact scope is new, so artifact scopes never share contents.
   */
  protected IUMLStereotypeArtifactScope _artifactScope() {
    return new UMLStereotypeArtifactScope();
  }

  /**
   * This mill produces empty and default scopes.
   */
  public static IUMLStereotypeScope scope() {
    if (millUMLStereotypeScope == null) {
      millUMLStereotypeScope = getMill();
    }
    return millUMLStereotypeScope._scope();
  }

  protected IUMLStereotypeScope _scope() {
    return new UMLStereotypeScope();
  }

  public static UMLStereotypeScopesGenitor scopesGenitor() {
    if (millUMLStereotypeScopesGenitor == null) {
      millUMLStereotypeScopesGenitor = getMill();
    }
    return millUMLStereotypeScopesGenitor._scopesGenitor();
  }

  protected UMLStereotypeScopesGenitor _scopesGenitor() {
    return new UMLStereotypeScopesGenitor();
  }

  public static UMLStereotypeScopesGenitorDelegator scopesGenitorDelegator() {
    if (millUMLStereotypeScopesGenitorDelegator == null) {
      millUMLStereotypeScopesGenitorDelegator = getMill();
    }
    return millUMLStereotypeScopesGenitorDelegator._scopesGenitorDelegator();
  }

  protected UMLStereotypeScopesGenitorDelegator _scopesGenitorDelegator() {
    return new UMLStereotypeScopesGenitorDelegator();
  }

  /**
   * Setting every slot at once lets a subclass override any factory, including products already
   * requested. A null argument leaves the slots empty, so getMill() would then create a base mill.
   */
  public static void initMe(UMLStereotypeMill a) {
    mill = a;
    millASTStereotypeBuilder = a;
    millASTStereoValueBuilder = a;
    millUMLStereotypeTraverserImplementation = a;
    millUMLStereotypeInheritanceHandler = a;
    millUMLStereotypeScope = a;
    millUMLStereotypeScopesGenitorDelegator = a;
    millUMLStereotypeArtifactScope = a;
    millUMLStereotypeGlobalScope = a;
    millUMLStereotypeScopesGenitor = a;
  }

  /**
   * Returns every factory to the fresh-start state. The next call creates a new base mill and,
   * through it, a new global scope.
   */
  public static void reset() {
    mill = null;
    millASTStereotypeBuilder = null;
    millASTStereoValueBuilder = null;
    millUMLStereotypeTraverserImplementation = null;
    millUMLStereotypeInheritanceHandler = null;
    millUMLStereotypeScope = null;
    millUMLStereotypeScopesGenitorDelegator = null;
    millUMLStereotypeArtifactScope = null;
    millUMLStereotypeGlobalScope = null;
    millUMLStereotypeScopesGenitor = null;
  }
}
