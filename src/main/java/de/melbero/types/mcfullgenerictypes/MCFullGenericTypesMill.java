package de.melbero.types.mcfullgenerictypes;

import de.melbero.mcbasics.MCBasicsMill;
import de.melbero.mcbasics._visitor.MCBasicsInheritanceHandler;
import de.melbero.types.mcbasictypes.MCBasicTypesMill;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesInheritanceHandler;
import de.melbero.types.mccollectiontypes.MCCollectionTypesMill;
import de.melbero.types.mccollectiontypes._visitor.MCCollectionTypesInheritanceHandler;
import de.melbero.types.mcfullgenerictypes._ast.ASTMCInnerTypeBuilder;
import de.melbero.types.mcfullgenerictypes._ast.ASTMCMultipleGenericTypeBuilder;
import de.melbero.types.mcfullgenerictypes._ast.ASTMCWildcardTypeArgumentBuilder;
import de.melbero.types.mcfullgenerictypes._auxiliary.MCBasicTypesMillForMCFullGenericTypes;
import de.melbero.types.mcfullgenerictypes._auxiliary.MCBasicsMillForMCFullGenericTypes;
import de.melbero.types.mcfullgenerictypes._auxiliary.MCCollectionTypesMillForMCFullGenericTypes;
import de.melbero.types.mcfullgenerictypes._auxiliary.MCSimpleGenericTypesMillForMCFullGenericTypes;
import de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesArtifactScope;
import de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesGlobalScope;
import de.melbero.types.mcfullgenerictypes._symboltable.IMCFullGenericTypesScope;
import de.melbero.types.mcfullgenerictypes._symboltable.MCFullGenericTypesArtifactScope;
import de.melbero.types.mcfullgenerictypes._symboltable.MCFullGenericTypesGlobalScope;
import de.melbero.types.mcfullgenerictypes._symboltable.MCFullGenericTypesScope;
import de.melbero.types.mcfullgenerictypes._visitor.MCFullGenericTypesInheritanceHandler;
import de.melbero.types.mcfullgenerictypes._visitor.MCFullGenericTypesTraverser;
import de.melbero.types.mcfullgenerictypes._visitor.MCFullGenericTypesTraverserImplementation;
import de.melbero.types.mcsimplegenerictypes.MCSimpleGenericTypesMill;
import de.melbero.types.mcsimplegenerictypes._visitor.MCSimpleGenericTypesInheritanceHandler;

/**
 * Static factory for the AST builders, traversers and scopes of this language. Each static method
 * dispatches through a slot that holds a mill instance, so a subclass installed with initMe() can
 * change what a factory returns by overriding the matching protected method.
 */
public class MCFullGenericTypesMill {

  /**
   * Shared instance that the slots below are bound to lazily.
   */
  protected static MCFullGenericTypesMill mill;

  protected static MCFullGenericTypesMill millASTMCWildcardTypeArgumentBuilder;
  protected static MCFullGenericTypesMill millASTMCMultipleGenericTypeBuilder;
  protected static MCFullGenericTypesMill millASTMCInnerTypeBuilder;
  protected static MCFullGenericTypesMill millMCFullGenericTypesTraverserImplementation;
  protected static MCFullGenericTypesMill millMCFullGenericTypesInheritanceHandler;
  protected static MCFullGenericTypesMill millMCFullGenericTypesScope;
  protected static MCFullGenericTypesMill millMCFullGenericTypesArtifactScope;
  protected static MCFullGenericTypesMill millMCFullGenericTypesGlobalScope;

  /**
   * Held per mill instance: binding another mill or reset() also means a new global scope.
   */
  protected IMCFullGenericTypesGlobalScope mCFullGenericTypesGlobalScope;

  protected MCFullGenericTypesMill() {
  }

  /**
   * Lazily creates the default mill, so the factories work without an explicit init().
   */
  protected static MCFullGenericTypesMill getMill() {
    if (mill == null) {
      mill = new MCFullGenericTypesMill();
    }
    return mill;
  }

  /**
   * Installs a new default mill and makes the mills of the super languages hand out the objects of
   * this language.
   */
  public static void init() {
    mill = new MCFullGenericTypesMill();
    MCSimpleGenericTypesMill.initMe(new MCSimpleGenericTypesMillForMCFullGenericTypes());
    MCCollectionTypesMill.initMe(new MCCollectionTypesMillForMCFullGenericTypes());
    MCBasicTypesMill.initMe(new MCBasicTypesMillForMCFullGenericTypes());
    MCBasicsMill.initMe(new MCBasicsMillForMCFullGenericTypes());
  }

  public static ASTMCWildcardTypeArgumentBuilder mCWildcardTypeArgumentBuilder() {
    if (millASTMCWildcardTypeArgumentBuilder == null) {
      millASTMCWildcardTypeArgumentBuilder = getMill();
    }
    return millASTMCWildcardTypeArgumentBuilder._mCWildcardTypeArgumentBuilder();
  }

  protected ASTMCWildcardTypeArgumentBuilder _mCWildcardTypeArgumentBuilder() {
    return new ASTMCWildcardTypeArgumentBuilder();
  }

  public static ASTMCMultipleGenericTypeBuilder mCMultipleGenericTypeBuilder() {
    if (millASTMCMultipleGenericTypeBuilder == null) {
      millASTMCMultipleGenericTypeBuilder = getMill();
    }
    return millASTMCMultipleGenericTypeBuilder._mCMultipleGenericTypeBuilder();
  }

  protected ASTMCMultipleGenericTypeBuilder _mCMultipleGenericTypeBuilder() {
    return new ASTMCMultipleGenericTypeBuilder();
  }

  public static ASTMCInnerTypeBuilder mCInnerTypeBuilder() {
    if (millASTMCInnerTypeBuilder == null) {
      millASTMCInnerTypeBuilder = getMill();
    }
    return millASTMCInnerTypeBuilder._mCInnerTypeBuilder();
  }

  protected ASTMCInnerTypeBuilder _mCInnerTypeBuilder() {
    return new ASTMCInnerTypeBuilder();
  }

  /**
   * Creates the traverser without inheritance handlers.
   */
  public static MCFullGenericTypesTraverser traverser() {
    if (millMCFullGenericTypesTraverserImplementation == null) {
      millMCFullGenericTypesTraverserImplementation = getMill();
    }
    return millMCFullGenericTypesTraverserImplementation._traverser();
  }

  protected MCFullGenericTypesTraverser _traverser() {
    return new MCFullGenericTypesTraverserImplementation();
  }

  /**
   * A traverser with an inheritance handler for this language and each of its super languages, as
   * the CoCo checker uses it.
   */
  public static MCFullGenericTypesTraverser inheritanceTraverser() {
    if (millMCFullGenericTypesInheritanceHandler == null) {
      millMCFullGenericTypesInheritanceHandler = getMill();
    }
    return millMCFullGenericTypesInheritanceHandler._inheritanceTraverser();
  }

  protected MCFullGenericTypesTraverser _inheritanceTraverser() {
    MCFullGenericTypesTraverserImplementation traverser = new MCFullGenericTypesTraverserImplementation();
    traverser.setMCFullGenericTypesHandler(new MCFullGenericTypesInheritanceHandler());
    traverser.setMCSimpleGenericTypesHandler(new MCSimpleGenericTypesInheritanceHandler());
    traverser.setMCCollectionTypesHandler(new MCCollectionTypesInheritanceHandler());
    traverser.setMCBasicTypesHandler(new MCBasicTypesInheritanceHandler());
    traverser.setMCBasicsHandler(new MCBasicsInheritanceHandler());
    return traverser;
  }

  public static IMCFullGenericTypesGlobalScope globalScope() {
    if (millMCFullGenericTypesGlobalScope == null) {
      millMCFullGenericTypesGlobalScope = getMill();
    }
    return millMCFullGenericTypesGlobalScope._globalScope();
  }

  /**
   * Created once per mill instance and returned on every later call.
   */
  protected IMCFullGenericTypesGlobalScope _globalScope() {
    if (mCFullGenericTypesGlobalScope == null) {
      mCFullGenericTypesGlobalScope = new MCFullGenericTypesGlobalScope();
    }
    return mCFullGenericTypesGlobalScope;
  }

  public static IMCFullGenericTypesArtifactScope artifactScope() {
    if (millMCFullGenericTypesArtifactScope == null) {
      millMCFullGenericTypesArtifactScope = getMill();
    }
    return millMCFullGenericTypesArtifactScope._artifactScope();
  }

  /**
   * Returns a new artifact scope on every call.
   */
  protected IMCFullGenericTypesArtifactScope _artifactScope() {
    return new MCFullGenericTypesArtifactScope();
  }

  public static IMCFullGenericTypesScope scope() {
    if (millMCFullGenericTypesScope == null) {
      millMCFullGenericTypesScope = getMill();
    }
    return millMCFullGenericTypesScope._scope();
  }

  /**
   * Returns a new scope on every call.
   */
  protected IMCFullGenericTypesScope _scope() {
    return new MCFullGenericTypesScope();
  }

  /**
   * Binds the shared mill and every slot to the given mill.
   */
  public static void initMe(MCFullGenericTypesMill a) {
    mill = a;
    millASTMCWildcardTypeArgumentBuilder = a;
    millASTMCMultipleGenericTypeBuilder = a;
    millASTMCInnerTypeBuilder = a;
    millMCFullGenericTypesTraverserImplementation = a;
    millMCFullGenericTypesInheritanceHandler = a;
    millMCFullGenericTypesScope = a;
    millMCFullGenericTypesArtifactScope = a;
    millMCFullGenericTypesGlobalScope = a;
  }

  /**
   * Drops every binding here and in the super-language mills; the next factory call creates a
   * fresh default mill, and with it a fresh global scope.
   */
  public static void reset() {
    mill = null;
    millASTMCWildcardTypeArgumentBuilder = null;
    millASTMCMultipleGenericTypeBuilder = null;
    millASTMCInnerTypeBuilder = null;
    millMCFullGenericTypesTraverserImplementation = null;
    millMCFullGenericTypesInheritanceHandler = null;
    millMCFullGenericTypesScope = null;
    millMCFullGenericTypesArtifactScope = null;
    millMCFullGenericTypesGlobalScope = null;
    MCSimpleGenericTypesMill.reset();
    MCCollectionTypesMill.reset();
    MCBasicTypesMill.reset();
    MCBasicsMill.reset();
  }

}
