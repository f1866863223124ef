/*
 * Creates the Cardinality language objects (AST builders, traversers, scopes and scopes genitors)
 * through static factories that each call a protected instance method on a mill instance. Every
 * product has its own static slot, filled lazily from getMill() the first time that factory runs,
 * so a call goes static method, slot, protected method. initMe(a) points the base field and every
 * slot at one instance, and reset() nulls them all, so the next call builds a fresh default mill.
 * The global scope is cached in the mill instance and is therefore shared by every caller until
 * that instance is replaced.
 */
package de.melbero.cardinality;

import de.melbero.cardinality._ast.ASTCardinalityBuilder;
import de.melbero.cardinality._symboltable.CardinalityArtifactScope;
import de.melbero.cardinality._symboltable.CardinalityGlobalScope;
import de.melbero.cardinality._symboltable.CardinalityScope;
import de.melbero.cardinality._symboltable.CardinalityScopesGenitor;
import de.melbero.cardinality._symboltable.CardinalityScopesGenitorDelegator;
import de.melbero.cardinality._symboltable.ICardinalityArtifactScope;
import de.melbero.cardinality._symboltable.ICardinalityGlobalScope;
import de.melbero.cardinality._symboltable.ICardinalityScope;
import de.melbero.cardinality._visitor.CardinalityInheritanceHandler;
import de.melbero.cardinality._visitor.CardinalityTraverser;
import de.melbero.cardinality._visitor.CardinalityTraverserImplementation;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsInheritanceHandler;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisInheritanceHandler;
import de.melbero.mcbasics._visitor.MCBasicsInheritanceHandler;

/**
 * Mill for creating the language classes of Cardinality: builders, traversers and symbol-table
 * objects. Each static method dispatches through a static field that holds a mill instance, so a
 * subclass installed with initMe() can change what any factory returns by overriding the matching
 * protected method.
 */
public class CardinalityMill {

  /**
   * Fallback instance that an empty product slot copies its reference from.
   */
  protected static CardinalityMill mill;

  /**
   * One slot per product, filled from getMill() on first use.
   */
  protected static CardinalityMill millASTCardinalityBuilder;
  protected static CardinalityMill millCardinalityTraverserImplementation;
  protected static CardinalityMill millCardinalityInheritanceHandler;
  protected static CardinalityMill millCardinalityScope;
  protected static CardinalityMill millCardinalityScopesGenitorDelegator;
  protected static CardinalityMill millCardinalityArtifactScope;
  protected static CardinalityMill millCardinalityGlobalScope;
  protected static CardinalityMill millCardinalityScopesGenitor;

  /**
   * Per-instance cache: _globalScope() returns this same object on every call until the mill
   * instance is replaced, for example after reset() or initMe with another instance.
   */
  protected ICardinalityGlobalScope cardinalityGlobalScope;

  protected CardinalityMill() {
  }

  protected static CardinalityMill getMill() {
    if (mill == null) {
      mill = new CardinalityMill();
    }
    return mill;
  }

  /**
   * Replaces only mill; a slot filled earlier still dispatches to the instance it captured,
   * whereas initMe(a) rewires every slot at once.
   */
  public static void init() {
    mill = new CardinalityMill();
  }

  /**
   * Example flow: on the first call the slot is null, so it takes getMill(), which creates the
   * default mill if none exists yet; later calls skip both checks and use the captured instance.
   */
  public static ASTCardinalityBuilder cardinalityBuilder() {
    if (millASTCardinalityBuilder == null) {
      millASTCardinalityBuilder = getMill();
    }
    return millASTCardinalityBuilder._cardinalityBuilder();
  }

  protected ASTCardinalityBuilder _cardinalityBuilder() {
    return new ASTCardinalityBuilder();
  }

  public static CardinalityTraverser traverser() {
    if (millCardinalityTraverserImplementation == null) {
      millCardinalityTraverserImplementation = getMill();
    }
    // Each call returns a new traverser, so visitors added to one do not appear in another.
    return millCardinalityTraverserImplementation._traverser();
  }

  protected CardinalityTraverser _traverser() {
    return new CardinalityTraverserImplementation();
  }

  /**
   * Same implementation type as traverser(), with an inheritance handler set for this language
   * and for each super language.
   */
  public static CardinalityTraverser inheritanceTraverser() {
    if (millCardinalityInheritanceHandler == null) {
      millCardinalityInheritanceHandler = getMill();
    }
    return millCardinalityInheritanceHandler._inheritanceTraverser();
  }

  /**
   * Each call makes new handler objects, so two inheritance traversers share no handler state.
   */
  protected CardinalityTraverser _inheritanceTraverser() {
    CardinalityTraverserImplementation traverser = new CardinalityTraverserImplementation();
    traverser.setCardinalityHandler(new CardinalityInheritanceHandler());
    traverser.setMCBasicsHandler(new MCBasicsInheritanceHandler());
    traverser.setMCCommonLiteralsHandler(new MCCommonLiteralsInheritanceHandler());
    traverser.setMCLiteralsBasisHandler(new MCLiteralsBasisInheritanceHandler());
    return traverser;
  }

  public static ICardinalityGlobalScope globalScope() {
    if (millCardinalityGlobalScope == null) {
      millCardinalityGlobalScope = getMill();
    }
    return millCardinalityGlobalScope._globalScope();
  }

  /**
   * Lazily creates one CardinalityGlobalScope per mill instance; CardinalityDeSer looks up symbol
   * DeSers on this object, so it sees whatever was registered here.
   */
  protected ICardinalityGlobalScope _globalScope() {
    if (cardinalityGlobalScope == null) {
      cardinalityGlobalScope = new CardinalityGlobalScope();
    }
    return cardinalityGlobalScope;
  }

  public static ICardinalityArtifactScope artifactScope() {
    if (millCardinalityArtifactScope == null) {
      millCardinalityArtifactScope = getMill();
    }
    return millCardinalityArtifactScope._artifactScope();
  }

  /**
   * Unlike the global scope, artifact scopes and plain scopes are new objects on every call, which
   * gives each deserialized JSON scope its own empty scope.
   */
  protected ICardinalityArtifactScope _artifactScope() {
    return new CardinalityArtifactScope();
  }

  /**
   * This mill produces empty and default scopes.
   */
  public static ICardinalityScope scope() {
    if (millCardinalityScope == null) {
      millCardinalityScope = getMill();
    }
    return millCardinalityScope._scope();
  }

  protected ICardinalityScope _scope() {
    return new CardinalityScope();
  }

  public static CardinalityScopesGenitor scopesGenitor() {
    if (millCardinalityScopesGenitor == null) {
      millCardinalityScopesGenitor = getMill();
    }
    return millCardinalityScopesGenitor._scopesGenitor();
  }

  protected CardinalityScopesGenitor _scopesGenitor() {
    return new CardinalityScopesGenitor();
  }

  public static CardinalityScopesGenitorDelegator scopesGenitorDelegator() {
    if (millCardinalityScopesGenitorDelegator == null) {
      millCardinalityScopesGenitorDelegator = getMill();
    }
    return millCardinalityScopesGenitorDelegator._scopesGenitorDelegator();
  }

  protected CardinalityScopesGenitorDelegator _scopesGenitorDelegator() {
    return new CardinalityScopesGenitorDelegator();
  }

  /**
   * Installs a as the source of every product at once; a subclass overriding _scope(), for
   * instance, changes what scope() returns and so also the scopes built by
   * CardinalityDeSer.deserializeScope.
   */
  public static void initMe(CardinalityMill a) {
    mill = a;
    millASTCardinalityBuilder = a;
    millCardinalityTraverserImplementation = a;
    millCardinalityInheritanceHandler = a;
    millCardinalityScope = a;
    millCardinalityScopesGenitorDelegator = a;
    millCardinalityArtifactScope = a;
    millCardinalityGlobalScope = a;
    millCardinalityScopesGenitor = a;
  }

  /**
   * Nulls every slot and the base instance, and with them the cached global scope; the next
   * factory call goes through getMill() and creates a new default mill.
   */
  public static void reset() {
    mill = null;
    millASTCardinalityBuilder = null;
    millCardinalityTraverserImplementation = null;
    millCardinalityInheritanceHandler = null;
    millCardinalityScope = null;
    millCardinalityScopesGenitorDelegator = null;
    millCardinalityArtifactScope = null;
    millCardinalityGlobalScope = null;
    millCardinalityScopesGenitor = null;
  }
}
