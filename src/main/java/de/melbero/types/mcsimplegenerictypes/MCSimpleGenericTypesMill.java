package de.melbero.types.mcsimplegenerictypes;

import de.melbero.mcbasics.MCBasicsMill;
import de.melbero.mcbasics._visitor.MCBasicsInheritanceHandler;
import de.melbero.types.mcbasictypes.MCBasicTypesMill;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesInheritanceHandler;
import de.melbero.types.mccollectiontypes.MCCollectionTypesMill;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesInheritanceHandler;
import de.melbero.types.mcsimplegenerictypes._ast.ASTMCBasicGenericTypeBuilder;
import de.melbero.types.mcsimplegenerictypes._ast.ASTMCCustomTypeArgumentBuilder;
import de.melbero.types.mcsimplegenerictypes._auxiliary.MCBasicTypesMillForMCSimpleGenericTypes;
import de.melbero.types.mcsimplegenerictypes._auxiliary.MCBasicsMillForMCSimpleGenericTypes;
import de.melbero.types.mcsimplegenerictypes._auxiliary.MCCollectionTypesMillForMCSimpleGenericTypes;
import de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesArtifactScope;
import de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesGlobalScope;
import de.melbero.types.mcsimplegenerictypes._symboltable.IMCSimpleGenericTypesScope;
import de.melbero.types.mcsimplegenerictypes._symboltable.MCSimpleGenericTypesArtifactScope;
import de.melbero.types.mcsimplegenerictypes._symboltable.MCSimpleGenericTypesGlobalScope;
import de.melbero.types.mcsimplegenerictypes._symboltable.MCSimpleGenericTypesScope;
import de.melbero.types.mcsimplegenerictypes._symboltable.MCSimpleGenericTypesScopesGenitor;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesInheritanceHandler;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverser;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesTraverserImplementation;

/**
 * Static factory for the AST builders, traversers and scopes of this language. Each static method
 * dispatches through a slot that holds a mill instance, so a subclass installed with initMe() can
 * change what a factory returns by overriding the matching protected method.
 */
public class MCSimpleGenericTypesMill {

  /**
   * Shared instance that the slots below are bound to lazily.
   */
  protected static MCSimpleGenericTypesMill mill;

  protected static MCSimpleGenericTypesMill millASTMCBasicGenericTypeBuilder;
  protected static MCSimpleGenericTypesMill millASTMCCustomTypeArgumentBuilder;
  protected static MCSimpleGenericTypesMill millMCSimpleGenericTypesTraverserImplementation;
  protected static MCSimpleGenericTypesMill millMCSimpleGenericTypesInheritanceHandler;
  protected static MCSimpleGenericTypesMill millMCSimpleGenericTypesScope;
  protected static MCSimpleGenericTypesMill millMCSimpleGenericTypesArtifactScope;
  protected static MCSimpleGenericTypesMill millMCSimpleGenericTypesGlobalScope;
  protected static MCSimpleGenericTypesMill millMCSimpleGenericTypesScopesGenitor;

  /**
   * Held per mill instance: binding another mill or reset() also means a new global scope.
   */
  protected IMCSimpleGenericTypesGlobalScope mCSimpleGenericTypesGlobalScope;

  protected MCSimpleGenericTypesMill() {
  }

  /**
   * Lazily creates the default mill, so the factories work without an explicit init().
   */
  protected static MCSimpleGenericTypesMill getMill() {
    if (mill == null) {
      mill = new MCSimpleGenericTypesMill();
    }
    return mill;
  }

  /**
   * Installs a new default mill and makes the mills of the super languages hand out the objects of
   * this language.
   */
  public static void init() {
    mill = new MCSimpleGenericTypesMill();
    MCCollectionTypesMill.initMe(new MCCollectionTypesMillForMCSimpleGenericTypes());
    MCBasicTypesMill.initMe(new MCBasicTypesMillForMCSimpleGenericTypes());
    MCBasicsMill.initMe(new MCBasicsMillForMCSimpleGenericTypes());
  }

  public static ASTMCBasicGenericTypeBuilder mCBasicGenericTypeBuilder() {
    if (millASTMCBasicGenericTypeBuilder == null) {
      millASTMCBasicGenericTypeBuilder = getMill();
    }
    return millASTMCBasicGenericTypeBuilder._mCBasicGenericTypeBuilder();
  }

  protected ASTMCBasicGenericTypeBuilder _mCBasicGenericTypeBuilder() {
    return new ASTMCBasicGenericTypeBuilder();
  }

  public static ASTMCCustomTypeArgumentBuilder mCCustomTypeArgumentBuilder() {
    if (millASTMCCustomTypeArgumentBuilder == null) {
      millASTMCCustomTypeArgumentBuilder = getMill();
    }
    return millASTMCCustomTypeArgumentBuilder._mCCustomTypeArgumentBuilder();
  }

  protected ASTMCCustomTypeArgumentBuilder _mCCustomTypeArgumentBuilder() {
    return new ASTMCCustomTypeArgumentBuilder();
  }

  /**
   * Creates the traverser without inheritance handlers.
   */
  public static MCSimpleGenericTypesTraverser traverser() {
    if (millMCSimpleGenericTypesTraverserImplementation == null) {
      millMCSimpleGenericTypesTraverserImplementation = getMill();
    }
    return millMCSimpleGenericTypesTraverserImplementation._traverser();
  }

  protected MCSimpleGenericTypesTraverser _traverser() {
    return new MCSimpleGenericTypesTraverserImplementation();
  }

  /**
   * A traverser with an inheritance handler for this language and each of its super languages, as
   * the CoCo checker uses it.
   */
  public static MCSimpleGenericTypesTraverser inheritanceTraverser() {
    if (millMCSimpleGenericTypesInheritanceHandler == null) {
      millMCSimpleGenericTypesInheritanceHandler = getMill();
    }
    return millMCSimpleGenericTypesInheritanceHandler._inheritanceTraverser();
  }

  protected MCSimpleGenericTypesTraverser _inheritanceTraverser() {
    MCSimpleGenericTypesTraverserImplementation traverser = new MCSimpleGenericTypesTraverserImplementation();
    traverser.setMCSimpleGenericTypesHandler(new MCSimpleGenericTypesInheritanceHandler());
    traverser.setMCCollectionTypesHandler(new MCCollectionTypesInheritanceHandler());
    traverser.setMCBasicTypesHandler(new MCBasicTypesInheritanceHandler());
    traverser.setMCBasicsHandler(new MCBasicsInheritanceHandler());
    return traverser;
  }

  public static IMCSimpleGenericTypesGlobalScope globalScope() {
    if (millMCSimpleGenericTypesGlobalScope == null) {
      millMCSimpleGenericTypesGlobalScope = getMill();
    }
    return millMCSimpleGenericTypesGlobalScope._globalScope();
  }

  /**
   * Created once per mill instance and returned on every later call.
   */
  protected IMCSimpleGenericTypesGlobalScope _globalScope() {
    if (mCSimpleGenericTypesGlobalScope == null) {
      mCSimpleGenericTypesGlobalScope = new MCSimpleGenericTypesGlobalScope();
    }
    return mCSimpleGenericTypesGlobalScope;
  }

  public static IMCSimpleGenericTypesArtifactScope artifactScope() {
    if (millMCSimpleGenericTypesArtifactScope == null) {
      millMCSimpleGenericTypesArtifactScope = getMill();
    }
    return millMCSimpleGenericTypesArtifactScope._artifactScope();
  }

  /**
   * Returns a new artifact scope on every call.
   */
  protected IMCSimpleGenericTypesArtifactScope _artifactScope() {
    return new MCSimpleGenericTypesArtifactScope();
  }

  public static IMCSimpleGenericTypesScope scope() {
    if (millMCSimpleGenericTypesScope == null) {
      millMCSimpleGenericTypesScope = getMill();
    }
    return millMCSimpleGenericTypesScope._scope();
  }

  /**
   * Returns a new scope on every call.
   */
  protected IMCSimpleGenericTypesScope _scope() {
    return new MCSimpleGenericTypesScope();
  }

  public static MCSimpleGenericTypesScopesGenitor scopesGenitor() {
    if (millMCSimpleGenericTypesScopesGenitor == null) {
      millMCSimpleGenericTypesScopesGenitor = getMill();
    }
    return millMCSimpleGenericTypesScopesGenitor._scopesGenitor();
  }

  /**
   * Returns a new genitor on every call.
   */
  protected MCSimpleGenericTypesScopesGenitor _scopesGenitor() {
    return new MCSimpleGenericTypesScopesGenitor();
  }

  /**
   * Binds the shared mill and every slot to the given mill.
   */
  public static void initMe(MCSimpleGenericTypesMill a) {
    mill = a;
    millASTMCBasicGenericTypeBuilder = a;
    millASTMCCustomTypeArgumentBuilder = a;
    millMCSimpleGenericTypesTraverserImplementation = a;
    millMCSimpleGenericTypesInheritanceHandler = a;
    millMCSimpleGenericTypesScope = a;
    millMCSimpleGenericTypesArtifactScope = a;
    millMCSimpleGenericTypesGlobalScope = a;
    millMCSimpleGenericTypesScopesGenitor = a;
  }

  /**
   * Drops every binding here and in the super-language mills; the next factory call creates a
   * fresh default mill, and with it a fresh global scope.
   */
  public static void reset() {
    mill = null;
    millASTMCBasicGenericTypeBuilder = null;
    millASTMCCustomTypeArgumentBuilder = null;
    millMCSimpleGenericTypesTraverserImplementation = null;
    millMCSimpleGenericTypesInheritanceHandler = null;
    millMCSimpleGenericTypesScope = null;
    millMCSimpleGenericTypesArtifactScope = null;
    millMCSimpleGenericTypesGlobalScope = null;
    millMCSimpleGenericTypesScopesGenitor = null;
    MCCollectionTypesMill.reset();
    MCBasicTypesMill.reset();
    MCBasicsMill.reset();
  }

}
