/*
 * Hands out UMLModifier builders, traversers, scopes and scope genitors through static factories.
 * Each factory first fills its own static slot from getMill, then calls the matching protected
 * method on the instance in that slot. Most of these methods create a new object per call. The
 * global scope is the exception: it is kept on the mill instance, so it stays the same object for
 * as long as that instance serves globalScope. initMe points every slot at one given mill, and
 * reset empties them all so the next call starts over with a fresh default mill.
 */
package de.melbero.umlmodifier;

import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsInheritanceHandler;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisInheritanceHandler;
import de.melbero.mcbasics._visitor.MCBasicsInheritanceHandler;
import de.melbero.umlmodifier._ast.ASTModifierBuilder;
import de.melbero.umlmodifier._parser.UMLModifierParserInfo;
import de.melbero.umlmodifier._symboltable.IUMLModifierArtifactScope;
import de.melbero.umlmodifier._symboltable.IUMLModifierGlobalScope;
import de.melbero.umlmodifier._symboltable.IUMLModifierScope;
import de.melbero.umlmodifier._symboltable.UMLModifierArtifactScope;
import de.melbero.umlmodifier._symboltable.UMLModifierGlobalScope;
import de.melbero.umlmodifier._symboltable.UMLModifierScope;
import de.melbero.umlmodifier._symboltable.UMLModifierScopesGenitor;
import de.melbero.umlmodifier._symboltable.UMLModifierScopesGenitorDelegator;
import de.melbero.umlmodifier._visitor.UMLModifierInheritanceHandler;
import de.melbero.umlmodifier._visitor.UMLModifierTraverser;
import de.melbero.umlmodifier._visitor.UMLModifierTraverserImplementation;
import de.melbero.umlstereotype._visitor.UMLStereotypeInheritanceHandler;

/**
 * Mill for creating the language classes of UMLModifier: builders, traversers and symbol-table
 * objects. Each static method dispatches through a static field that holds a mill instance, so a
 * subclass installed with initMe() can change what any factory returns by overriding the matching
 * protected method.
 */
public class UMLModifierMill {

  /**
   * The default instance that empty slots take; getMill creates it on first need.
   */
  protected static UMLModifierMill mill;

  /**
   * One slot per product, filled from getMill() on first use.
   */
  protected static UMLModifierMill millASTModifierBuilder;
  protected static UMLModifierMill millUMLModifierTraverserImplementation;
  protected static UMLModifierMill millUMLModifierInheritanceHandler;
  protected static UMLModifierMill millUMLModifierScope;
  protected static UMLModifierMill millUMLModifierScopesGenitorDelegator;
  protected static UMLModifierMill millUMLModifierArtifactScope;
  protected static UMLModifierMill millUMLModifierGlobalScope;
  protected static UMLModifierMill millUMLModifierScopesGenitor;

  /**
   * Held per instance, not statically, so a new mill placed in the globalScope slot starts without
   * a global scope.
   */
  protected IUMLModifierGlobalScope uMLModifierGlobalScope;

  protected UMLModifierMill() {
  }

  protected static UMLModifierMill getMill() {
    if (mill == null) {
      mill = new UMLModifierMill();
    }
    return mill;
  }

  /**
   * Only mill is replaced. Slots already filled keep the earlier instance, so a globalScope() call
   * made before init still returns the old global scope afterwards unless reset ran first.
   */
  public static void init() {
    mill = new UMLModifierMill();
    // Hands the UMLModifier parser state information on to the parser infos of the super
    // languages.
    UMLModifierParserInfo.init();
  }

  public static ASTModifierBuilder modifierBuilder() {
    if (millASTModifierBuilder == null) {
      millASTModifierBuilder = getMill();
    }
    // A fresh builder is returned on every call.
    return millASTModifierBuilder._modifierBuilder();
  }

  protected ASTModifierBuilder _modifierBuilder() {
    return new ASTModifierBuilder();
  }

  public static UMLModifierTraverser traverser() {
    if (millUMLModifierTraverserImplementation == null) {
      millUMLModifierTraverserImplementation = getMill();
    }
    // Each call returns a new traverser, so visitors added to one do not appear in another.
    return millUMLModifierTraverserImplementation._traverser();
  }

  protected UMLModifierTraverser _traverser() {
    return new UMLModifierTraverserImplementation();
  }

  /**
   * Same implementation type as traverser(), with an inheritance handler set for this language
   * and for each super language.
   */
  public static UMLModifierTraverser inheritanceTraverser() {
    if (millUMLModifierInheritanceHandler == null) {
      millUMLModifierInheritanceHandler = getMill();
    }
    return millUMLModifierInheritanceHandler._inheritanceTraverser();
  }

  protected UMLModifierTraverser _inheritanceTraverser() {
    UMLModifierTraverserImplementation traverser = new UMLModifierTraverserImplementation();
    // Five handlers are set: one for UMLModifier and one each for UMLStereotype, MCCommonLiterals,
    // MCBasics and MCLiteralsBasis.
    traverser.setUMLModifierHandler(new UMLModifierInheritanceHandler());
    traverser.setUMLStereotypeHandler(new UMLStereotypeInheritanceHandler());
    traverser.setMCCommonLiteralsHandler(new MCCommonLiteralsInheritanceHandler());
    traverser.setMCBasicsHandler(new MCBasicsInheritanceHandler());
    traverser.setMCLiteralsBasisHandler(new MCLiteralsBasisInheritanceHandler());
    return traverser;
  }

  public static IUMLModifierGlobalScope globalScope() {
    if (millUMLModifierGlobalScope == null) {
      millUMLModifierGlobalScope = getMill();
    }
    return millUMLModifierGlobalScope._globalScope();
  }

  protected IUMLModifierGlobalScope _globalScope() {
    // Created on the first call and then reused, so repeated globalScope() calls through the same
    // mill share one scope.
    if (uMLModifierGlobalScope == null) {
      uMLModifierGlobalScope = new UMLModifierGlobalScope();
    }
    return uMLModifierGlobalScope;
  }

  public static IUMLModifierArtifactScope artifactScope() {
    if (millUMLModifierArtifactScope == null) {
      millUMLModifierArtifactScope = getMill();
    }
    return millUMLModifierArtifactScope._artifactScope();
  }

  protected IUMLModifierArtifactScope _artifactScope() {
    // Unlike the global scope, artifact scopes and plain scopes are new on every call, unless an
    // installed subclass overrides these methods.
    return new UMLModifierArtifactScope();
  }

  /**
   * This mill produces empty and default scopes.
   */
  public static IUMLModifierScope scope() {
    if (millUMLModifierScope == null) {
      millUMLModifierScope = getMill();
    }
    return millUMLModifierScope._scope();
  }

  protected IUMLModifierScope _scope() {
    return new UMLModifierScope();
  }

  public static UMLModifierScopesGenitor scopesGenitor() {
    if (millUMLModifierScopesGenitor == null) {
      millUMLModifierScopesGenitor = getMill();
    }
    return millUMLModifierScopesGenitor._scopesGenitor();
  }

  /**
   * Both genitor factories return a new object per call.
   */
  protected UMLModifierScopesGenitor _scopesGenitor() {
    return new UMLModifierScopesGenitor();
  }

  public static UMLModifierScopesGenitorDelegator scopesGenitorDelegator() {
    if (millUMLModifierScopesGenitorDelegator == null) {
      millUMLModifierScopesGenitorDelegator = getMill();
    }
    return millUMLModifierScopesGenitorDelegator._scopesGenitorDelegator();
  }

  protected UMLModifierScopesGenitorDelegator _scopesGenitorDelegator() {
    return new UMLModifierScopesGenitorDelegator();
  }

  /**
   * After this call every factory dispatches to a at once, including globalScope, which then
   * returns a's own global scope. For example, modifierBuilder() calls a._modifierBuilder()
   * without going through getMill.
   */
  public static void initMe(UMLModifierMill a) {
    mill = a;
    millASTModifierBuilder = a;
    millUMLModifierTraverserImplementation = a;
    millUMLModifierInheritanceHandler = a;
    millUMLModifierScope = a;
    millUMLModifierScopesGenitorDelegator = a;
    millUMLModifierArtifactScope = a;
    millUMLModifierGlobalScope = a;
    millUMLModifierScopesGenitor = a;
  }

  /**
   * With all slots null, the next factory call goes through getMill, which builds a new default
   * mill. The previous global scope can then no longer be reached through globalScope().
   */
  public static void reset() {
    mill = null;
    millASTModifierBuilder = null;
    millUMLModifierTraverserImplementation = null;
    millUMLModifierInheritanceHandler = null;
    millUMLModifierScope = null;
    millUMLModifierScopesGenitorDelegator = null;
    millUMLModifierArtifactScope = null;
    millUMLModifierGlobalScope = null;
    millUMLModifierScopesGenitor = null;
  }
}
