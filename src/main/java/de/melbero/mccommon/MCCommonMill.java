package de.melbero.mccommon;

import de.melbero.cardinality.CardinalityMill;
import de.melbero.cardinality._visitor.CardinalityInheritanceHandler;
import de.melbero.completeness.CompletenessMill;
import de.melbero.completeness._visitor.CompletenessInheritanceHandler;
import de.melbero.literals.mccommonliterals.MCCommonLiteralsMill;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsInheritanceHandler;
import de.melbero.literals.mcliteralsbasis.MCLiteralsBasisMill;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisInheritanceHandler;
import de.melbero.mcbasics.MCBasicsMill;
import de.melbero.mcbasics._visitor.MCBasicsInheritanceHandler;
import de.melbero.mccommon._auxiliary.CardinalityMillForMCCommon;
import de.melbero.mccommon._auxiliary.CompletenessMillForMCCommon;
import de.melbero.mccommon._auxiliary.MCBasicsMillForMCCommon;
import de.melbero.mccommon._auxiliary.MCCommonLiteralsMillForMCCommon;
import de.melbero.mccommon._auxiliary.MCLiteralsBasisMillForMCCommon;
import de.melbero.mccommon._auxiliary.UMLModifierMillForMCCommon;
import de.melbero.mccommon._auxiliary.UMLStereotypeMillForMCCommon;
import de.melbero.mccommon._symboltable.IMCCommonArtifactScope;
import de.melbero.mccommon._symboltable.IMCCommonGlobalScope;
import de.melbero.mccommon._symboltable.IMCCommonScope;
import de.melbero.mccommon._symboltable.MCCommonArtifactScope;
import de.melbero.mccommon._symboltable.MCCommonGlobalScope;
import de.melbero.mccommon._symboltable.MCCommonScope;
import de.melbero.mccommon._visitor.MCCommonInheritanceHandler;
import de.melbero.mccommon._visitor.MCCommonTraverser;
import de.melbero.mccommon._visitor.MCCommonTraverserImplementation;
import de.melbero.umlmodifier.UMLModifierMill;
import de.melbero.umlmodifier._visitor.UMLModifierInheritanceHandler;
import de.melbero.umlstereotype.UMLStereotypeMill;
import de.melbero.umlstereotype._visitor.UMLStereotypeInheritanceHandler;

/**
 * Mill for creating the language classes of MCCommon: builders, traversers and symbol-table
 * objects. Each static method dispatches through a static field that holds a mill instance, so a
 * subclass installed with initMe() can change what any factory returns by overriding the matching
 * protected method.
 */
public class MCCommonMill {

  /**
   * Shared default mill, created lazily by getMill(). init() replaces only this field. A product
   * slot below that is already filled keeps the mill it captured, so initMe() or reset() is needed
   * to rebind every product.
   */
  protected static MCCommonMill mill;

  /**
   * One slot per product, filled from getMill() on first use.
   */
  protected static MCCommonMill millMCCommonTraverserImplementation;
  protected static MCCommonMill millMCCommonInheritanceHandler;
  protected static MCCommonMill millMCCommonScope;
  protected static MCCommonMill millMCCommonArtifactScope;
  protected static MCCommonMill millMCCommonGlobalScope;

  /**
   * Held per mill instance: replacing the mill through initMe() or reset() also means a new global
   * scope on the next globalScope() call.
   */
  protected IMCCommonGlobalScope mCCommonGlobalScope;

  protected MCCommonMill() {
  }

  /**
   * Lazily creates the default mill, so static factory methods work without an explicit init().
   */
  protected static MCCommonMill getMill() {
    if (mill == null) {
      mill = new MCCommonMill();
    }
    return mill;
  }

  public static void init() {
    mill = new MCCommonMill();
    // Installs adapter mills into the super-language mills, so the scopes and traversers that
    // those mills produce are MCCommon ones.
    CardinalityMill.initMe(new CardinalityMillForMCCommon());
    CompletenessMill.initMe(new CompletenessMillForMCCommon());
    UMLModifierMill.initMe(new UMLModifierMillForMCCommon());
    UMLStereotypeMill.initMe(new UMLStereotypeMillForMCCommon());
    MCBasicsMill.initMe(new MCBasicsMillForMCCommon());
    MCCommonLiteralsMill.initMe(new MCCommonLiteralsMillForMCCommon());
    MCLiteralsBasisMill.initMe(new MCLiteralsBasisMillForMCCommon());
  }

  public static MCCommonTraverser traverser() {
    if (millMCCommonTraverserImplementation == null) {
      millMCCommonTraverserImplementation = getMill();
    }
    // Each call returns a new traverser, so visitors added to one do not appear in another.
    return millMCCommonTraverserImplementation._traverser();
  }

  protected MCCommonTraverser _traverser() {
    return new MCCommonTraverserImplementation();
  }

  /**
   * Same implementation type as traverser(), with an inheritance handler set for this language
   * and for each super language.
   */
  public static MCCommonTraverser inheritanceTraverser() {
    if (millMCCommonInheritanceHandler == null) {
      millMCCommonInheritanceHandler = getMill();
    }
    return millMCCommonInheritanceHandler._inheritanceTraverser();
  }

  protected MCCommonTraverser _inheritanceTraverser() {
    MCCommonTraverserImplementation traverser = new MCCommonTraverserImplementation();
    traverser.setMCCommonHandler(new MCCommonInheritanceHandler());
    traverser.setCardinalityHandler(new CardinalityInheritanceHandler());
    traverser.setCompletenessHandler(new CompletenessInheritanceHandler());
    traverser.setUMLModifierHandler(new UMLModifierInheritanceHandler());
    traverser.setUMLStereotypeHandler(new UMLStereotypeInheritanceHandler());
    traverser.setMCBasicsHandler(new MCBasicsInheritanceHandler());
    traverser.setMCCommonLiteralsHandler(new MCCommonLiteralsInheritanceHandler());
    traverser.setMCLiteralsBasisHandler(new MCLiteralsBasisInheritanceHandler());
    return traverser;
  }

  public static IMCCommonGlobalScope globalScope() {
    if (millMCCommonGlobalScope == null) {
      millMCCommonGlobalScope = getMill();
    }
    return millMCCommonGlobalScope._globalScope();
  }

  /**
   * Lazily created and then cached, so every globalScope() call on the same mill returns the
   * same instance.
   */
  protected IMCCommonGlobalScope _globalScope() {
    if (mCCommonGlobalScope == null) {
      mCCommonGlobalScope = new MCCommonGlobalScope();
    }
    return mCCommonGlobalScope;
  }

  public static IMCCommonArtifactScope artifactScope() {
    if (millMCCommonArtifactScope == null) {
      millMCCommonArtifactScope = getMill();
    }
    return millMCCommonArtifactScope._artifactScope();
  }

  protected IMCCommonArtifactScope _artifactScope() {
    return new MCCommonArtifactScope();
  }

  /**
   * This mill produces empty and default scopes.
   */
  public static IMCCommonScope scope() {
    if (millMCCommonScope == null) {
      millMCCommonScope = getMill();
    }
    return millMCCommonScope._scope();
  }

  protected IMCCommonScope _scope() {
    return new MCCommonScope();
  }

  /**
   * Binds every product slot to the given mill, so all factory methods dispatch to its (possibly
   * overridden) protected methods.
   */
  public static void initMe(MCCommonMill a) {
    mill = a;
    millMCCommonTraverserImplementation = a;
    millMCCommonInheritanceHandler = a;
    millMCCommonScope = a;
    millMCCommonArtifactScope = a;
    millMCCommonGlobalScope = a;
  }

  /**
   * After this the next factory call creates a fresh default mill, and with it a fresh global
   * scope.
   */
  public static void reset() {
    mill = null;
    millMCCommonTraverserImplementation = null;
    millMCCommonInheritanceHandler = null;
    millMCCommonScope = null;
    millMCCommonArtifactScope = null;
    millMCCommonGlobalScope = null;
    // The super-language mills are reset too, which discards the adapters installed by init().
    CardinalityMill.reset();
    CompletenessMill.reset();
    UMLModifierMill.reset();
    UMLStereotypeMill.reset();
    MCBasicsMill.reset();
    MCCommonLiteralsMill.reset();
    MCLiteralsBasisMill.reset();
  }
}
