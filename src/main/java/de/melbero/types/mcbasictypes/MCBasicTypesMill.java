package de.melbero.types.mcbasictypes;

import de.melbero.mcbasics.MCBasicsMill;
import de.melbero.mcbasics._visitor.MCBasicsInheritanceHandler;
import de.melbero.types.mcbasictypes._ast.ASTMCImportStatementBuilder;
import de.melbero.types.mcbasictypes._ast.ASTMCPackageDeclarationBuilder;
import de.melbero.types.mcbasictypes._ast.ASTMCPrimitiveTypeBuilder;
import de.melbero.types.mcbasictypes._ast.ASTMCQualifiedNameBuilder;
import de.melbero.types.mcbasictypes._ast.ASTMCQualifiedTypeBuilder;
import de.melbero.types.mcbasictypes._ast.ASTMCReturnTypeBuilder;
import de.melbero.types.mcbasictypes._ast.ASTMCVoidTypeBuilder;
import de.melbero.types.mcbasictypes._auxiliary.MCBasicsMillForMCBasicTypes;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesArtifactScope;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesGlobalScope;
import de.melbero.types.mcbasictypes._symboltable.IMCBasicTypesScope;
import de.melbero.types.mcbasictypes._symboltable.MCBasicTypesArtifactScope;
import de.melbero.types.mcbasictypes._symboltable.MCBasicTypesGlobalScope;
import de.melbero.types.mcbasictypes._symboltable.MCBasicTypesScope;
import de.melbero.types.mcbasictypes._symboltable.MCBasicTypesScopesGenitor;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesInheritanceHandler;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverser;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesTraverserImplementation;

/**
 * Static factory for the AST builders, traversers and scopes of this language. Each static method
 * dispatches through a slot that holds a mill instance, so a subclass installed with initMe() can
 * change what a factory returns by overriding the matching protected method.
 */
public class MCBasicTypesMill {

  /**
   * Shared instance that the slots below are bound to lazily.
   */
  protected static MCBasicTypesMill mill;

  protected static MCBasicTypesMill millASTMCQualifiedNameBuilder;
  protected static MCBasicTypesMill millASTMCPackageDeclarationBuilder;
  protected static MCBasicTypesMill millASTMCImportStatementBuilder;
  protected static MCBasicTypesMill millASTMCPrimitiveTypeBuilder;
  protected static MCBasicTypesMill millASTMCQualifiedTypeBuilder;
  protected static MCBasicTypesMill millASTMCReturnTypeBuilder;
  protected static MCBasicTypesMill millASTMCVoidTypeBuilder;
  protected static MCBasicTypesMill millMCBasicTypesTraverserImplementation;
  protected static MCBasicTypesMill millMCBasicTypesInheritanceHandler;
  protected static MCBasicTypesMill millMCBasicTypesScope;
  protected static MCBasicTypesMill millMCBasicTypesArtifactScope;
  protected static MCBasicTypesMill millMCBasicTypesGlobalScope;
  protected static MCBasicTypesMill millMCBasicTypesScopesGenitor;

  /**
   * Held per mill instance: binding another mill or reset() also means a new global scope.
   */
  protected IMCBasicTypesGlobalScope mCBasicTypesGlobalScope;

  protected MCBasicTypesMill() {
  }

  /**
   * Lazily creates the default mill, so the factories work without an explicit init().
   */
  protected static MCBasicTypesMill getMill() {
    if (mill == null) {
      mill = new MCBasicTypesMill();
    }
    return mill;
  }

  /**
   * Installs a new default mill and makes the mills of the super languages hand out the objects of
   * this language.
   */
  public static void init() {
    mill = new MCBasicTypesMill();
    MCBasicsMill.initMe(new MCBasicsMillForMCBasicTypes());
  }

  public static ASTMCQualifiedNameBuilder mCQualifiedNameBuilder() {
    if (millASTMCQualifiedNameBuilder == null) {
      millASTMCQualifiedNameBuilder = getMill();
    }
    return millASTMCQualifiedNameBuilder._mCQualifiedNameBuilder();
  }

  protected ASTMCQualifiedNameBuilder _mCQualifiedNameBuilder() {
    return new ASTMCQualifiedNameBuilder();
  }

  public static ASTMCPackageDeclarationBuilder mCPackageDeclarationBuilder() {
    if (millASTMCPackageDeclarationBuilder == null) {
      millASTMCPackageDeclarationBuilder = getMill();
    }
    return millASTMCPackageDeclarationBuilder._mCPackageDeclarationBuilder();
  }

  protected ASTMCPackageDeclarationBuilder _mCPackageDeclarationBuilder() {
    return new ASTMCPackageDeclarationBuilder();
  }

  public static ASTMCImportStatementBuilder mCImportStatementBuilder() {
    if (millASTMCImportStatementBuilder == null) {
      millASTMCImportStatementBuilder = getMill();
    }
    return millASTMCImportStatementBuilder._mCImportStatementBuilder();
  }

  protected ASTMCImportStatementBuilder _mCImportStatementBuilder() {
    return new ASTMCImportStatementBuilder();
  }

  public static ASTMCPrimitiveTypeBuilder mCPrimitiveTypeBuilder() {
    if (millASTMCPrimitiveTypeBuilder == null) {
      millASTMCPrimitiveTypeBuilder = getMill();
    }
    return millASTMCPrimitiveTypeBuilder._mCPrimitiveTypeBuilder();
  }

  protected ASTMCPrimitiveTypeBuilder _mCPrimitiveTypeBuilder() {
    return new ASTMCPrimitiveTypeBuilder();
  }

  public static ASTMCQualifiedTypeBuilder mCQualifiedTypeBuilder() {
    if (millASTMCQualifiedTypeBuilder == null) {
      millASTMCQualifiedTypeBuilder = getMill();
    }
    return millASTMCQualifiedTypeBuilder._mCQualifiedTypeBuilder();
  }

  protected ASTMCQualifiedTypeBuilder _mCQualifiedTypeBuilder() {
    return new ASTMCQualifiedTypeBuilder();
  }

  public static ASTMCReturnTypeBuilder mCReturnTypeBuilder() {
    if (millASTMCReturnTypeBuilder == null) {
      millASTMCReturnTypeBuilder = getMill();
    }
    return millASTMCReturnTypeBuilder._mCReturnTypeBuilder();
  }

  protected ASTMCReturnTypeBuilder _mCReturnTypeBuilder() {
    return new ASTMCReturnTypeBuilder();
  }

  public static ASTMCVoidTypeBuilder mCVoidTypeBuilder() {
    if (millASTMCVoidTypeBuilder == null) {
      millASTMCVoidTypeBuilder = getMill();
    }
    return millASTMCVoidTypeBuilder._mCVoidTypeBuilder();
  }

  protected ASTMCVoidTypeBuilder _mCVoidTypeBuilder() {
    return new ASTMCVoidTypeBuilder();
  }

  /**
   * Creates the traverser without inheritance handlers.
   */
  public static MCBasicTypesTraverser traverser() {
    if (millMCBasicTypesTraverserImplementation == null) {
      millMCBasicTypesTraverserImplementation = getMill();
    }
    return millMCBasicTypesTraverserImplementation._traverser();
  }

  protected MCBasicTypesTraverser _traverser() {
    return new MCBasicTypesTraverserImplementation();
  }

  /**
   * A traverser with an inheritance handler for this language and each of its super languages, as
   * the CoCo checker uses it.
   */
  public static MCBasicTypesTraverser inheritanceTraverser() {
    if (millMCBasicTypesInheritanceHandler == null) {
      millMCBasicTypesInheritanceHandler = getMill();
    }
    return millMCBasicTypesInheritanceHandler._inheritanceTraverser();
  }

  protected MCBasicTypesTraverser _inheritanceTraverser() {
    MCBasicTypesTraverserImplementation traverser = new MCBasicTypesTraverserImplementation();
    traverser.setMCBasicTypesHandler(new MCBasicTypesInheritanceHandler());
    traverser.setMCBasicsHandler(new MCBasicsInheritanceHandler());
    return traverser;
  }

  public static IMCBasicTypesGlobalScope globalScope() {
    if (millMCBasicTypesGlobalScope == null) {
      millMCBasicTypesGlobalScope = getMill();
    }
    return millMCBasicTypesGlobalScope._globalScope();
  }

  /**
   * Created once per mill instance and returned on every later call.
   */
  protected IMCBasicTypesGlobalScope _globalScope() {
    if (mCBasicTypesGlobalScope == null) {
      mCBasicTypesGlobalScope = new MCBasicTypesGlobalScope();
    }
    return mCBasicTypesGlobalScope;
  }

  public static IMCBasicTypesArtifactScope artifactScope() {
    if (millMCBasicTypesArtifactScope == null) {
      millMCBasicTypesArtifactScope = getMill();
    }
    return millMCBasicTypesArtifactScope._artifactScope();
  }

  /**
   * Returns a new artifact scope on every call.
   */
  protected IMCBasicTypesArtifactScope _artifactScope() {
    return new MCBasicTypesArtifactScope();
  }

  public static IMCBasicTypesScope scope() {
    if (millMCBasicTypesScope == null) {
      millMCBasicTypesScope = getMill();
    }
    return millMCBasicTypesScope._scope();
  }

  /**
   * Returns a new scope on every call.
   */
  protected IMCBasicTypesScope _scope() {
    return new MCBasicTypesScope();
  }

  public static MCBasicTypesScopesGenitor scopesGenitor() {
    if (millMCBasicTypesScopesGenitor == null) {
      millMCBasicTypesScopesGenitor = getMill();
    }
    return millMCBasicTypesScopesGenitor._scopesGenitor();
  }

  /**
   * Returns a new genitor on every call.
   */
  protected MCBasicTypesScopesGenitor _scopesGenitor() {
    return new MCBasicTypesScopesGenitor();
  }

  /**
   * Binds the shared mill and every slot to the given mill.
   */
  public static void initMe(MCBasicTypesMill a) {
    mill = a;
    millASTMCQualifiedNameBuilder = a;
    millASTMCPackageDeclarationBuilder = a;
    millASTMCImportStatementBuilder = a;
    millASTMCPrimitiveTypeBuilder = a;
    millASTMCQualifiedTypeBuilder = a;
    millASTMCReturnTypeBuilder = a;
    millASTMCVoidTypeBuilder = a;
    millMCBasicTypesTraverserImplementation = a;
    millMCBasicTypesInheritanceHandler = a;
    millMCBasicTypesScope = a;
    millMCBasicTypesArtifactScope = a;
    millMCBasicTypesGlobalScope = a;
    millMCBasicTypesScopesGenitor = a;
  }

  /**
   * Drops every binding here and in the super-language mills; the next factory call creates a
   * fresh default mill, and with it a fresh global scope.
   */
  public static void reset() {
    mill = null;
    millASTMCQualifiedNameBuilder = null;
    millASTMCPackageDeclarationBuilder = null;
    millASTMCImportStatementBuilder = null;
    millASTMCPrimitiveTypeBuilder = null;
    millASTMCQualifiedTypeBuilder = null;
    millASTMCReturnTypeBuilder = null;
    millASTMCVoidTypeBuilder = null;
    millMCBasicTypesTraverserImplementation = null;
    millMCBasicTypesInheritanceHandler = null;
    millMCBasicTypesScope = null;
    millMCBasicTypesArtifactScope = null;
    millMCBasicTypesGlobalScope = null;
    millMCBasicTypesScopesGenitor = null;
    MCBasicsMill.reset();
  }

}
