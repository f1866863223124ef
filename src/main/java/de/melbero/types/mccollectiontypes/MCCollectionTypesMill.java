package de.melbero.types.mccollectiontypes;

import de.melbero.mcbasics.MCBasicsMill;
import de.melbero.mcbasics._visitor.MCBasicsInheritanceHandler;
import de.melbero.types.mcbasictypes.MCBasicTypesMill;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesInheritanceHandler;
import de.melbero.types.mccollectiontypes._ast.ASTMCBasicTypeArgumentBuilder;
import de.melbero.types.mccollectiontypes._ast.ASTMCListTypeBuilder;
import de.melbero.types.mccollectiontypes._ast.ASTMCMapTypeBuilder;
import de.melbero.types.mccollectiontypes._ast.ASTMCOptionalTypeBuilder;
import de.melbero.types.mccollectiontypes._ast.ASTMCPrimitiveTypeArgumentBuilder;
import de.melbero.types.mccollectiontypes._ast.ASTMCSetTypeBuilder;
import de.melbero.types.mccollectiontypes._auxiliary.MCBasicTypesMillForMCCollectionTypes;
import de.melbero.types.mccollectiontypes._auxiliary.MCBasicsMillForMCCollectionTypes;
import de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesArtifactScope;
import de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesGlobalScope;
import de.melbero.types.mccollectiontypes._symboltable.IMCCollectionTypesScope;
import de.melbero.types.mccollectiontypes._symboltable.MCCollectionTypesArtifactScope;
import de.melbero.types.mccollectiontypes._symboltable.MCCollectionTypesGlobalScope;
import de.melbero.types.mccollectiontypes._symboltable.MCCollectionTypesScope;
import de.melbero.types.mccollectiontypes._symboltable.MCCollectionTypesScopesGenitor;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesInheritanceHandler;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverser;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesTraverserImplementation;

/**
 * Static factory for the AST builders, traversers and scopes of this language. Each static method
 * dispatches through a slot that holds a mill instance, so a subclass installed with initMe() can
 * change what a factory returns by overriding the matching protected method.
 */
public class MCCollectionTypesMill {

  /**
   * Shared instance that the slots below are bound to lazily.
   */
  protected static MCCollectionTypesMill mill;

  protected static MCCollectionTypesMill millASTMCListTypeBuilder;
  protected static MCCollectionTypesMill millASTMCOptionalTypeBuilder;
  protected static MCCollectionTypesMill millASTMCMapTypeBuilder;
  protected static MCCollectionTypesMill millASTMCSetTypeBuilder;
  protected static MCCollectionTypesMill millASTMCBasicTypeArgumentBuilder;
  protected static MCCollectionTypesMill millASTMCPrimitiveTypeArgumentBuilder;
  protected static MCCollectionTypesMill millMCCollectionTypesTraverserImplementation;
  protected static MCCollectionTypesMill millMCCollectionTypesInheritanceHandler;
  protected static MCCollectionTypesMill millMCCollectionTypesScope;
  protected static MCCollectionTypesMill millMCCollectionTypesArtifactScope;
  protected static MCCollectionTypesMill millMCCollectionTypesGlobalScope;
  protected static MCCollectionTypesMill millMCCollectionTypesScopesGenitor;

  /**
   * Held per mill instance: binding another mill or reset() also means a new global scope.
   */
  protected IMCCollectionTypesGlobalScope mCCollectionTypesGlobalScope;

  protected MCCollectionTypesMill() {
  }

  /**
   * Lazily creates the default mill, so the factories work without an explicit init().
   */
  protected static MCCollectionTypesMill getMill() {
    if (mill == null) {
      mill = new MCCollectionTypesMill();
    }
    return mill;
  }

  /**
   * Installs a new default mill and makes the mills of the super languages hand out the objects of
   * this language.
   */
  public static void init() {
    mill = new MCCollectionTypesMill();
    MCBasicTypesMill.initMe(new MCBasicTypesMillForMCCollectionTypes());
    MCBasicsMill.initMe(new MCBasicsMillForMCCollectionTypes());
  }

  public static ASTMCListTypeBuilder mCListTypeBuilder() {
    if (millASTMCListTypeBuilder == null) {
      millASTMCListTypeBuilder = getMill();
    }
    return millASTMCListTypeBuilder._mCListTypeBuilder();
  }

  protected ASTMCListTypeBuilder _mCListTypeBuilder() {
    return new ASTMCListTypeBuilder();
  }

  public static ASTMCOptionalTypeBuilder mCOptionalTypeBuilder() {
    if (millASTMCOptionalTypeBuilder == null) {
      millASTMCOptionalTypeBuilder = getMill();
    }
    return millASTMCOptionalTypeBuilder._mCOptionalTypeBuilder();
  }

  protected ASTMCOptionalTypeBuilder _mCOptionalTypeBuilder() {
    return new ASTMCOptionalTypeBuilder();
  }

  public static ASTMCMapTypeBuilder mCMapTypeBuilder() {
    if (millASTMCMapTypeBuilder == null) {
      millASTMCMapTypeBuilder = getMill();
    }
    return millASTMCMapTypeBuilder._mCMapTypeBuilder();
  }

  protected ASTMCMapTypeBuilder _mCMapTypeBuilder() {
    return new ASTMCMapTypeBuilder();
  }

  public static ASTMCSetTypeBuilder mCSetTypeBuilder() {
    if (millASTMCSetTypeBuilder == null) {
      millASTMCSetTypeBuilder = getMill();
    }
    return millASTMCSetTypeBuilder._mCSetTypeBuilder();
  }

  protected ASTMCSetTypeBuilder _mCSetTypeBuilder() {
    return new ASTMCSetTypeBuilder();
  }

  public static ASTMCBasicTypeArgumentBuilder mCBasicTypeArgumentBuilder() {
    if (millASTMCBasicTypeArgumentBuilder == null) {
      millASTMCBasicTypeArgumentBuilder = getMill();
    }
    return millASTMCBasicTypeArgumentBuilder._mCBasicTypeArgumentBuilder();
  }

  protected ASTMCBasicTypeArgumentBuilder _mCBasicTypeArgumentBuilder() {
    return new ASTMCBasicTypeArgumentBuilder();
  }

  public static ASTMCPrimitiveTypeArgumentBuilder mCPrimitiveTypeArgumentBuilder() {
    if (millASTMCPrimitiveTypeArgumentBuilder == null) {
      millASTMCPrimitiveTypeArgumentBuilder = getMill();
    }
    return millASTMCPrimitiveTypeArgumentBuilder._mCPrimitiveTypeArgumentBuilder();
  }

  protected ASTMCPrimitiveTypeArgumentBuilder _mCPrimitiveTypeArgumentBuilder() {
    return new ASTMCPrimitiveTypeArgumentBuilder();
  }

  /**
   * Creates the traverser without inheritance handlers.
   */
  public static MCCollectionTypesTraverser traverser() {
    if (millMCCollectionTypesTraverserImplementation == null) {
      millMCCollectionTypesTraverserImplementation = getMill();
    }
    return millMCCollectionTypesTraverserImplementation._traverser();
  }

  protected MCCollectionTypesTraverser _traverser() {
    return new MCCollectionTypesTraverserImplementation();
  }

  /**
   * A traverser with an inheritance handler for this language and each of its super languages, as
   * the CoCo checker uses it.
   */
  public static MCCollectionTypesTraverser inheritanceTraverser() {
    if (millMCCollectionTypesInheritanceHandler == null) {
      millMCCollectionTypesInheritanceHandler = getMill();
    }
    return millMCCollectionTypesInheritanceHandler._inheritanceTraverser();
  }

  protected MCCollectionTypesTraverser _inheritanceTraverser() {
    MCCollectionTypesTraverserImplementation traverser = new MCCollectionTypesTraverserImplementation();
    traverser.setMCCollectionTypesHandler(new MCCollectionTypesInheritanceHandler());
    traverser.setMCBasicTypesHandler(new MCBasicTypesInheritanceHandler());
    traverser.setMCBasicsHandler(new MCBasicsInheritanceHandler());
    return traverser;
  }

  public static IMCCollectionTypesGlobalScope globalScope() {
    if (millMCCollectionTypesGlobalScope == null) {
      millMCCollectionTypesGlobalScope = getMill();
    }
    return millMCCollectionTypesGlobalScope._globalScope();
  }

  /**
   * Created once per mill instance and returned on every later call.
   */
  protected IMCCollectionTypesGlobalScope _globalScope() {
    if (mCCollectionTypesGlobalScope == null) {
      mCCollectionTypesGlobalScope = new MCCollectionTypesGlobalScope();
    }
    return mCCollectionTypesGlobalScope;
  }

  public static IMCCollectionTypesArtifactScope artifactScope() {
    if (millMCCollectionTypesArtifactScope == null) {
      millMCCollectionTypesArtifactScope = getMill();
    }
    return millMCCollectionTypesArtifactScope._artifactScope();
  }

  /**
   * Returns a new artifact scope on every call.
   */
  protected IMCCollectionTypesArtifactScope _artifactScope() {
    return new MCCollectionTypesArtifactScope();
  }

  public static IMCCollectionTypesScope scope() {
    if (millMCCollectionTypesScope == null) {
      millMCCollectionTypesScope = getMill();
    }
    return millMCCollectionTypesScope._scope();
  }

  /**
   * Returns a new scope on every call.
   */
  protected IMCCollectionTypesScope _scope() {
    return new MCCollectionTypesScope();
  }

  public static MCCollectionTypesScopesGenitor scopesGenitor() {
    if (millMCCollectionTypesScopesGenitor == null) {
      millMCCollectionTypesScopesGenitor = getMill();
    }
    return millMCCollectionTypesScopesGenitor._scopesGenitor();
  }

  /**
   * Returns a new genitor on every call.
   */
  protected MCCollectionTypesScopesGenitor _scopesGenitor() {
    return new MCCollectionTypesScopesGenitor();
  }

  /**
   * Binds the shared mill and every slot to the given mill.
   */
  public static void initMe(MCCollectionTypesMill a) {
    mill = a;
    millASTMCListTypeBuilder = a;
    millASTMCOptionalTypeBuilder = a;
    millASTMCMapTypeBuilder = a;
    millASTMCSetTypeBuilder = a;
    millASTMCBasicTypeArgumentBuilder = a;
    millASTMCPrimitiveTypeArgumentBuilder = a;
    millMCCollectionTypesTraverserImplementation = a;
    millMCCollectionTypesInheritanceHandler = a;
    millMCCollectionTypesScope = a;
    millMCCollectionTypesArtifactScope = a;
    millMCCollectionTypesGlobalScope = a;
    millMCCollectionTypesScopesGenitor = a;
  }

  /**
   * Drops every binding here and in the super-language mills; the next factory call creates a
   * fresh default mill, and with it a fresh global scope.
   */
  public static void reset() {
    mill = null;
    millASTMCListTypeBuilder = null;
    millASTMCOptionalTypeBuilder = null;
    millASTMCMapTypeBuilder = null;
    millASTMCSetTypeBuilder = null;
    millASTMCBasicTypeArgumentBuilder = null;
    millASTMCPrimitiveTypeArgumentBuilder = null;
    millMCCollectionTypesTraverserImplementation = null;
    millMCCollectionTypesInheritanceHandler = null;
    millMCCollectionTypesScope = null;
    millMCCollectionTypesArtifactScope = null;
    millMCCollectionTypesGlobalScope = null;
    millMCCollectionTypesScopesGenitor = null;
    MCBasicTypesMill.reset();
    MCBasicsMill.reset();
  }

}
