package de.melbero.types.mcarraytypes;

import de.melbero.mcbasics.MCBasicsMill;
import de.melbero.mcbasics._visitor.MCBasicsInheritanceHandler;
import de.melbero.types.mcarraytypes._ast.ASTMCArrayTypeBuilder;
import de.melbero.types.mcarraytypes._auxiliary.MCBasicTypesMillForMCArrayTypes;
import de.melbero.types.mcarraytypes._auxiliary.MCBasicsMillForMCArrayTypes;
import de.melbero.types.mcarraytypes._symboltable.IMCArrayTypesArtifactScope;
import de.melbero.types.mcarraytypes._symboltable.IMCArrayTypesGlobalScope;
import de.melbero.types.mcarraytypes._symboltable.IMCArrayTypesScope;
import de.melbero.types.mcarraytypes._symboltable.MCArrayTypesArtifactScope;
import de.melbero.types.mcarraytypes._symboltable.MCArrayTypesGlobalScope;
import de.melbero.types.mcarraytypes._symboltable.MCArrayTypesScope;
import de.melbero.types.mcarraytypes._symboltable.MCArrayTypesScopesGenitor;
import de.melbero.types.mcarraytypes._visitor.MCArrayTypesInheritanceHandler;
import de.melbero.types.mcarraytypes._visitor.MCArrayTypesTraverser;
import de.melbero.types.mcarraytypes._visitor.MCArrayTypesTraverserImplementation;
import de.melbero.types.mcbasictypes.MCBasicTypesMill;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesInheritanceHandler;

/**
 * Static factory for the AST builders, traversers and scopes of this language. Each static method
 * dispatches through a slot that holds a mill instance, so a subclass installed with initMe() can
 * change what a factory returns by overriding the matching protected method.
 */
public class MCArrayTypesMill {

  /**
   * Shared instance that the slots below are bound to lazily.
   */
  protected static MCArrayTypesMill mill;

  protected static MCArrayTypesMill millASTMCArrayTypeBuilder;
  protected static MCArrayTypesMill millMCArrayTypesTraverserImplementation;
  protected static MCArrayTypesMill millMCArrayTypesInheritanceHandler;
  protected static MCArrayTypesMill millMCArrayTypesScope;
  protected static MCArrayTypesMill millMCArrayTypesArtifactScope;
  protected static MCArrayTypesMill millMCArrayTypesGlobalScope;
  protected static MCArrayTypesMill millMCArrayTypesScopesGenitor;

  /**
   * Held per mill instance: binding another mill or reset() also means a new global scope.
   */
  protected IMCArrayTypesGlobalScope mCArrayTypesGlobalScope;

  protected MCArrayTypesMill() {
  }

  /**
   * Lazily creates the default mill, so the factories work without an explicit init().
   */
  protected static MCArrayTypesMill getMill() {
    if (mill == null) {
      mill = new MCArrayTypesMill();
    }
    return mill;
  }

  /**
   * Installs a new default mill and makes the mills of the super languages hand out the objects of
   * this language.
   */
  public static void init() {
    mill = new MCArrayTypesMill();
    MCBasicTypesMill.initMe(new MCBasicTypesMillForMCArrayTypes());
    MCBasicsMill.initMe(new MCBasicsMillForMCArrayTypes());
  }

  public static ASTMCArrayTypeBuilder mCArrayTypeBuilder() {
    if (millASTMCArrayTypeBuilder == null) {
      millASTMCArrayTypeBuilder = getMill();
    }
    return millASTMCArrayTypeBuilder._mCArrayTypeBuilder();
  }

  protected ASTMCArrayTypeBuilder _mCArrayTypeBuilder() {
    return new ASTMCArrayTypeBuilder();
  }

  /**
   * Creates the traverser without inheritance handlers.
   */
  public static MCArrayTypesTraverser traverser() {
    if (millMCArrayTypesTraverserImplementation == null) {
      millMCArrayTypesTraverserImplementation = getMill();
    }
    return millMCArrayTypesTraverserImplementation._traverser();
  }

  protected MCArrayTypesTraverser _traverser() {
    return new MCArrayTypesTraverserImplementation();
  }

  /**
   * A traverser with an inheritance handler for this language and each of its super languages, as
   * the CoCo checker uses it.
   */
  public static MCArrayTypesTraverser inheritanceTraverser() {
    if (millMCArrayTypesInheritanceHandler == null) {
      millMCArrayTypesInheritanceHandler = getMill();
    }
    return millMCArrayTypesInheritanceHandler._inheritanceTraverser();
  }

  protected MCArrayTypesTraverser _inheritanceTraverser() {
    MCArrayTypesTraverserImplementation traverser = new MCArrayTypesTraverserImplementation();
    traverser.setMCArrayTypesHandler(new MCArrayTypesInheritanceHandler());
    traverser.setMCBasicTypesHandler(new MCBasicTypesInheritanceHandler());
    traverser.setMCBasicsHandler(new MCBasicsInheritanceHandler());
    return traverser;
  }

  public static IMCArrayTypesGlobalScope globalScope() {
    if (millMCArrayTypesGlobalScope == null) {
      millMCArrayTypesGlobalScope = getMill();
    }
    return millMCArrayTypesGlobalScope._globalScope();
  }

  /**
   * Created once per mill instance and returned on every later call.
   */
  protected IMCArrayTypesGlobalScope _globalScope() {
    if (mCArrayTypesGlobalScope == null) {
      mCArrayTypesGlobalScope = new MCArrayTypesGlobalScope();
    }
    return mCArrayTypesGlobalScope;
  }

  public static IMCArrayTypesArtifactScope artifactScope() {
    if (millMCArrayTypesArtifactScope == null) {
      millMCArrayTypesArtifactScope = getMill();
    }
    return millMCArrayTypesArtifactScope._artifactScope();
  }

  /**
   * Returns a new artifact scope on every call.
   */
  protected IMCArrayTypesArtifactScope _artifactScope() {
    return new MCArrayTypesArtifactScope();
  }

  public static IMCArrayTypesScope scope() {
    if (millMCArrayTypesScope == null) {
      millMCArrayTypesScope = getMill();
    }
    return millMCArrayTypesScope._scope();
  }

  /**
   * Returns a new scope on every call.
   */
  protected IMCArrayTypesScope _scope() {
    return new MCArrayTypesScope();
  }

  public static MCArrayTypesScopesGenitor scopesGenitor() {
    if (millMCArrayTypesScopesGenitor == null) {
      millMCArrayTypesScopesGenitor = getMill();
    }
    return millMCArrayTypesScopesGenitor._scopesGenitor();
  }

  /**
   * Returns a new genitor on every call.
   */
  protected MCArrayTypesScopesGenitor _scopesGenitor() {
    return new MCArrayTypesScopesGenitor();
  }

  /**
   * Binds the shared mill and every slot to the given mill.
   */
  public static void initMe(MCArrayTypesMill a) {
    mill = a;
    millASTMCArrayTypeBuilder = a;
    millMCArrayTypesTraverserImplementation = a;
    millMCArrayTypesInheritanceHandler = a;
    millMCArrayTypesScope = a;
    millMCArrayTypesArtifactScope = a;
    millMCArrayTypesGlobalScope = a;
    millMCArrayTypesScopesGenitor = a;
  }

  /**
   * Drops every binding here and in the super-language mills; the next factory call creates a
   * fresh default mill, and with it a fresh global scope.
   */
  public static void reset() {
    mill = null;
    millASTMCArrayTypeBuilder = null;
    millMCArrayTypesTraverserImplementation = null;
    millMCArrayTypesInheritanceHandler = null;
    millMCArrayTypesScope = null;
    millMCArrayTypesArtifactScope = null;
    millMCArrayTypesGlobalScope = null;
    millMCArrayTypesScopesGenitor = null;
    MCBasicTypesMill.reset();
    MCBasicsMill.reset();
  }

}
