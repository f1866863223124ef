/*
 * Hands out new AST builders, a method-symbol builder, traversers, scopes and scope genitors for
 * this language, always through a mill instance. Each public static factory first checks its own
 * static slot. An empty slot is bound to the shared mill from getMill(), and the call is then
 * forwarded to the protected instance method of that slot's mill, where a subclass can change the
 * product. init() swaps the shared mill and plugs adapter mills into the thirteen super-language
 * mills; initMe() rebinds every slot at once; reset() empties every slot and resets the
 * super-language mills. The global scope is the only cached product, and all others are created
 * anew per call.
 */
package de.melbero.javalight;

import de.melbero.expressions.assignmentexpressions.AssignmentExpressionsMill;
import de.melbero.expressions.assignmentexpressions._visitor.AssignmentExpressionsInheritanceHandler;
import de.melbero.expressions.commonexpressions.CommonExpressionsMill;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsInheritanceHandler;
import de.melbero.expressions.expressionsbasis.ExpressionsBasisMill;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisInheritanceHandler;
import de.melbero.expressions.javaclassexpressions.JavaClassExpressionsMill;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsInheritanceHandler;
import de.melbero.javalight._ast.ASTAnnotationPairArgumentsBuilder;
import de.melbero.javalight._ast.ASTArrayDimensionByInitializerBuilder;
import de.melbero.javalight._ast.ASTConstDeclarationBuilder;
import de.melbero.javalight._ast.ASTConstructorDeclarationBuilder;
import de.melbero.javalight._ast.ASTElementValueArrayInitializerBuilder;
import de.melbero.javalight._ast.ASTElementValueOrExprBuilder;
import de.melbero.javalight._ast.ASTElementValuePairBuilder;
import de.melbero.javalight._ast.ASTFormalParameterListingBuilder;
import de.melbero.javalight._ast.ASTFormalParametersBuilder;
import de.melbero.javalight._ast.ASTInterfaceMethodDeclarationBuilder;
import de.melbero.javalight._ast.ASTLastFormalParameterBuilder;
import de.melbero.javalight._ast.ASTMethodDeclarationBuilder;
import de.melbero.javalight._ast.ASTThrowsBuilder;
import de.melbero.javalight._auxiliary.AssignmentExpressionsMillForJavaLight;
import de.melbero.javalight._auxiliary.BasicSymbolsMillForJavaLight;
import de.melbero.javalight._auxiliary.CommonExpressionsMillForJavaLight;
import de.melbero.javalight._auxiliary.ExpressionsBasisMillForJavaLight;
import de.melbero.javalight._auxiliary.JavaClassExpressionsMillForJavaLight;
import de.melbero.javalight._auxiliary.MCArrayStatementsMillForJavaLight;
import de.melbero.javalight._auxiliary.MCBasicTypesMillForJavaLight;
import de.melbero.javalight._auxiliary.MCBasicsMillForJavaLight;
import de.melbero.javalight._auxiliary.MCCommonStatementsMillForJavaLight;
import de.melbero.javalight._auxiliary.MCLiteralsBasisMillForJavaLight;
import de.melbero.javalight._auxiliary.MCStatementsBasisMillForJavaLight;
import de.melbero.javalight._auxiliary.MCVarDeclarationStatementsMillForJavaLight;
import de.melbero.javalight._auxiliary.OOSymbolsMillForJavaLight;
import de.melbero.javalight._symboltable.IJavaLightArtifactScope;
import de.melbero.javalight._symboltable.IJavaLightGlobalScope;
import de.melbero.javalight._symboltable.IJavaLightScope;
import de.melbero.javalight._symboltable.JavaLightArtifactScope;
import de.melbero.javalight._symboltable.JavaLightGlobalScope;
import de.melbero.javalight._symboltable.JavaLightScope;
import de.melbero.javalight._symboltable.JavaLightScopesGenitor;
import de.melbero.javalight._symboltable.JavaLightScopesGenitorDelegator;
import de.melbero.javalight._symboltable.JavaMethodSymbolBuilder;
import de.melbero.javalight._visitor.JavaLightInheritanceHandler;
import de.melbero.javalight._visitor.JavaLightTraverser;
import de.melbero.javalight._visitor.JavaLightTraverserImplementation;
import de.melbero.literals.mcliteralsbasis.MCLiteralsBasisMill;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisInheritanceHandler;
import de.melbero.mcbasics.MCBasicsMill;
import de.melbero.mcbasics._visitor.MCBasicsInheritanceHandler;
import de.melbero.statements.mcarraystatements.MCArrayStatementsMill;
import de.melbero.statements.mcarraystatements._visitor.MCArrayStatementsInheritanceHandler;
import de.melbero.statements.mccommonstatements.MCCommonStatementsMill;
import de.melbero.statements.mccommonstatements._visitor.MCCommonStatementsInheritanceHandler;
import de.melbero.statements.mcstatementsbasis.MCStatementsBasisMill;
import de.melbero.statements.mcstatementsbasis._visitor.MCStatementsBasisInheritanceHandler;
import de.melbero.statements.mcvardeclarationstatements.MCVarDeclarationStatementsMill;
import de.melbero.statements.mcvardeclarationstatements._visitor.MCVarDeclarationStatementsInheritanceHandler;
import de.melbero.symbols.basicsymbols.BasicSymbolsMill;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsInheritanceHandler;
import de.melbero.symbols.oosymbols.OOSymbolsMill;
import de.melbero.symbols.oosymbols._visitor.OOSymbolsInheritanceHandler;
import de.melbero.types.mcbasictypes.MCBasicTypesMill;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesInheritanceHandler;

/**
 * Static factory for the AST builders, the symbol builder, traversers and symbol-table objects of
 * this language. A subclass installed with initMe() can change what any factory returns by
 * overriding the matching protected method.
 */
public class JavaLightMill {

  /**
   * Shared default mill, created lazily by getMill(). init() replaces only this field. A product
   * slot below that is already filled keeps the mill it captured, so initMe() or reset() is needed
   * to rebind every product.
   */
  protected static JavaLightMill mill;

  // mills for all productions
  protected static JavaLightMill millASTMethodDeclarationBuilder;
  /**
   * Each slot is read and filled only by its own public factory, and written all together by
   * initMe() and reset(). A null slot means that factory has not been called since class load, the
   * last reset() or an initMe(null).
   */
  protected static JavaLightMill millASTInterfaceMethodDeclarationBuilder;
  protected static JavaLightMill millASTConstructorDeclarationBuilder;
  protected static JavaLightMill millASTConstDeclarationBuilder;
  protected static JavaLightMill millASTThrowsBuilder;
  protected static JavaLightMill millASTLastFormalParameterBuilder;
  protected static JavaLightMill millASTFormalParameterListingBuilder;
  protected static JavaLightMill millASTFormalParametersBuilder;
  protected static JavaLightMill millASTAnnotationPairArgumentsBuilder;
  protected static JavaLightMill millASTElementValueOrExprBuilder;
  protected static JavaLightMill millASTElementValuePairBuilder;
  protected static JavaLightMill millASTElementValueArrayInitializerBuilder;
  protected static JavaLightMill millASTArrayDimensionByInitializerBuilder;
  protected static JavaLightMill millJavaMethodSymbolBuilder;

  // mills for visitors and the symbol table
  protected static JavaLightMill millJavaLightTraverserImplementation;
  /**
   * Read by inheritanceTraverser(); the slot above is read by traverser().
   */
  protected static JavaLightMill millJavaLightInheritanceHandler;
  protected static JavaLightMill millJavaLightScope;
  protected static JavaLightMill millJavaLightScopesGenitorDelegator;
  protected static JavaLightMill millJavaLightArtifactScope;
  /**
   * Decides which mill's cached global scope globalScope() returns. It must be rebound by initMe()
   * or reset() before a new mill's scope is seen.
   */
  protected static JavaLightMill millJavaLightGlobalScope;
  protected static JavaLightMill millJavaLightScopesGenitor;

  /**
   * Held per mill instance: replacing the mill through initMe() or reset() also means a new global
   * scope on the next globalScope() call.
   */
  protected IJavaLightGlobalScope javaLightGlobalScope;

  /**
   * Protected, so outside this package a custom mill is a subclass that overrides the protected
   * factory methods and is installed with initMe(). getMill() and init() create plain instances.
   */
  protected JavaLightMill() {
  }

  /**
   * Lazily creates the default mill, so static factory methods work without an explicit init().
   */
  protected static JavaLightMill getMill() {
    // mill is null at class load, after reset() and after initMe(null). In each case the next
    // factory call lands here and creates a plain default mill.
    if (mill == null) {
      mill = new JavaLightMill();
    }
    return mill;
  }

  /**
   * Replaces the shared mill and installs adapter mills into the super-language mills, so that
   * scopes and traversers requested there are produced by this language.
   */
  public static void init() {
    // A new instance is made on every call, even when a mill already exists, so its global-scope
    // cache starts empty.
    mill = new JavaLightMill();
    // Each call hands new adapter instances to the thirteen super-language mills. These are the
    // same languages, in the same order, as in _inheritanceTraverser() and reset(), so keep the
    // three lists in step when a language is added.
    AssignmentExpressionsMill.initMe(new AssignmentExpressionsMillForJavaLight());
    JavaClassExpressionsMill.initMe(new JavaClassExpressionsMillForJavaLight());
    MCCommonStatementsMill.initMe(new MCCommonStatementsMillForJavaLight());
    MCArrayStatementsMill.initMe(new MCArrayStatementsMillForJavaLight());
    ExpressionsBasisMill.initMe(new ExpressionsBasisMillForJavaLight());
    MCBasicsMill.initMe(new MCBasicsMillForJavaLight());
    MCLiteralsBasisMill.initMe(new MCLiteralsBasisMillForJavaLight());
    CommonExpressionsMill.initMe(new CommonExpressionsMillForJavaLight());
    MCVarDeclarationStatementsMill.initMe(new MCVarDeclarationStatementsMillForJavaLight());
    MCStatementsBasisMill.initMe(new MCStatementsBasisMillForJavaLight());
    MCBasicTypesMill.initMe(new MCBasicTypesMillForJavaLight());
    OOSymbolsMill.initMe(new OOSymbolsMillForJavaLight());
    BasicSymbolsMill.initMe(new BasicSymbolsMillForJavaLight());
  }

  public static ASTMethodDeclarationBuilder methodDeclarationBuilder() {
    // Every public factory below follows the same pattern. On first use it binds the slot to the
    // current shared mill. It then calls the protected method on the slot's mill rather than on
    // getMill(), so the slot's binding, not the latest init(), decides which mill builds the
    // product.
    if (millASTMethodDeclarationBuilder == null) {
      millASTMethodDeclarationBuilder = getMill();
    }
    // Dispatching through the instance method is what lets a subclass installed by initMe() return
    // its own builder subtype.
    return millASTMethodDeclarationBuilder._methodDeclarationBuilder();
  }

  protected ASTMethodDeclarationBuilder _methodDeclarationBuilder() {
    // A new builder on each call, so state set on one builder never reaches another.
    return new ASTMethodDeclarationBuilder();
  }

  public static ASTInterfaceMethodDeclarationBuilder interfaceMethodDeclarationBuilder() {
    if (millASTInterfaceMethodDeclarationBuilder == null) {
      millASTInterfaceMethodDeclarationBuilder = getMill();
    }
    return millASTInterfaceMethodDeclarationBuilder._interfaceMethodDeclarationBuilder();
  }

  protected ASTInterfaceMethodDeclarationBuilder _interfaceMethodDeclarationBuilder() {
    return new ASTInterfaceMethodDeclarationBuilder();
  }

  public static ASTConstructorDeclarationBuilder constructorDeclarationBuilder() {
    if (millASTConstructorDeclarationBuilder == null) {
      millASTConstructorDeclarationBuilder = getMill();
    }
    return millASTConstructorDeclarationBuilder._constructorDeclarationBuilder();
  }

  protected ASTConstructorDeclarationBuilder _constructorDeclarationBuilder() {
    return new ASTConstructorDeclarationBuilder();
  }

  public static ASTConstDeclarationBuilder constDeclarationBuilder() {
    if (millASTConstDeclarationBuilder == null) {
      millASTConstDeclarationBuilder = getMill();
    }
    return millASTConstDeclarationBuilder._constDeclarationBuilder();
  }

  protected ASTConstDeclarationBuilder _constDeclarationBuilder() {
    return new ASTConstDeclarationBuilder();
  }

  public static ASTThrowsBuilder throwsBuilder() {
    if (millASTThrowsBuilder == null) {
      millASTThrowsBuilder = getMill();
    }
    return millASTThrowsBuilder._throwsBuilder();
  }

  protected ASTThrowsBuilder _throwsBuilder() {
    return new ASTThrowsBuilder();
  }

  public static ASTLastFormalParameterBuilder lastFormalParameterBuilder() {
    if (millASTLastFormalParameterBuilder == null) {
      millASTLastFormalParameterBuilder = getMill();
    }
    return millASTLastFormalParameterBuilder._lastFormalParameterBuilder();
  }

  protected ASTLastFormalParameterBuilder _lastFormalParameterBuilder() {
    return new ASTLastFormalParameterBuilder();
  }

  public static ASTFormalParameterListingBuilder formalParameterListingBuilder() {
    if (millASTFormalParameterListingBuilder == null) {
      millASTFormalParameterListingBuilder = getMill();
    }
    return millASTFormalParameterListingBuilder._formalParameterListingBuilder();
  }

  protected ASTFormalParameterListingBuilder _formalParameterListingBuilder() {
    return new ASTFormalParameterListingBuilder();
  }

  public static ASTFormalParametersBuilder formalParametersBuilder() {
    if (millASTFormalParametersBuilder == null) {
      millASTFormalParametersBuilder = getMill();
    }
    return millASTFormalParametersBuilder._formalParametersBuilder();
  }

  protected ASTFormalParametersBuilder _formalParametersBuilder() {
    return new ASTFormalParametersBuilder();
  }

  public static ASTAnnotationPairArgumentsBuilder annotationPairArgumentsBuilder() {
    if (millASTAnnotationPairArgumentsBuilder == null) {
      millASTAnnotationPairArgumentsBuilder = getMill();
    }
    return millASTAnnotationPairArgumentsBuilder._annotationPairArgumentsBuilder();
  }

  protected ASTAnnotationPairArgumentsBuilder _annotationPairArgumentsBuilder() {
    return new ASTAnnotationPairArgumentsBuilder();
  }

  public static ASTElementValueOrExprBuilder elementValueOrExprBuilder() {
    if (millASTElementValueOrExprBuilder == null) {
      millASTElementValueOrExprBuilder = getMill();
    }
    return millASTElementValueOrExprBuilder._elementValueOrExprBuilder();
  }

  protected ASTElementValueOrExprBuilder _elementValueOrExprBuilder() {
    return new ASTElementValueOrExprBuilder();
  }

  public static ASTElementValuePairBuilder elementValuePairBuilder() {
    if (millASTElementValuePairBuilder == null) {
      millASTElementValuePairBuilder = getMill();
    }
    return millASTElementValuePairBuilder._elementValuePairBuilder();
  }

  protected ASTElementValuePairBuilder _elementValuePairBuilder() {
    return new ASTElementValuePairBuilder();
  }

  public static ASTElementValueArrayInitializerBuilder elementValueArrayInitializerBuilder() {
    if (millASTElementValueArrayInitializerBuilder == null) {
      millASTElementValueArrayInitializerBuilder = getMill();
    }
    return millASTElementValueArrayInitializerBuilder._elementValueArrayInitializerBuilder();
  }

  protected ASTElementValueArrayInitializerBuilder _elementValueArrayInitializerBuilder() {
    return new ASTElementValueArrayInitializerBuilder();
  }

  public static ASTArrayDimensionByInitializerBuilder arrayDimensionByInitializerBuilder() {
    if (millASTArrayDimensionByInitializerBuilder == null) {
      millASTArrayDimensionByInitializerBuilder = getMill();
    }
    return millASTArrayDimensionByInitializerBuilder._arrayDimensionByInitializerBuilder();
  }

  protected ASTArrayDimensionByInitializerBuilder _arrayDimensionByInitializerBuilder() {
    return new ASTArrayDimensionByInitializerBuilder();
  }

  /**
   * Same slot rule as the AST builders above, although the product is a symbol builder.
   */
  public static JavaMethodSymbolBuilder javaMethodSymbolBuilder() {
    if (millJavaMethodSymbolBuilder == null) {
      millJavaMethodSymbolBuilder = getMill();
    }
    return millJavaMethodSymbolBuilder._javaMethodSymbolBuilder();
  }

  protected JavaMethodSymbolBuilder _javaMethodSymbolBuilder() {
    return new JavaMethodSymbolBuilder();
  }

  /**
   * Each call returns a new traverser, so visitors added to one do not appear in another.
   */
  public static JavaLightTraverser traverser() {
    if (millJavaLightTraverserImplementation == null) {
      millJavaLightTraverserImplementation = getMill();
    }
    return millJavaLightTraverserImplementation._traverser();
  }

  protected JavaLightTraverser _traverser() {
    return new JavaLightTraverserImplementation();
  }

  /**
   * This factory has its own slot, separate from traverser(), so the two can be bound to different
   * mills. For example, one slot can be captured before init() and the other after it.
   */
  public static JavaLightTraverser inheritanceTraverser() {
    if (millJavaLightInheritanceHandler == null) {
      millJavaLightInheritanceHandler = getMill();
    }
    return millJavaLightInheritanceHandler._inheritanceTraverser();
  }

  /**
   * Sets an inheritance handler for this language and for each super language; traverser()
   * returns the same implementation type with none of these handlers set.
   */
  protected JavaLightTraverser _inheritanceTraverser() {
    // A fresh traverser and fresh handler instances on each call, so no handler is shared between
    // two inheritance traversers.
    JavaLightTraverserImplementation traverser = new JavaLightTraverserImplementation();
    // One setter per language, fourteen in all: this language's handler first, then one for each
    // of the thirteen super languages listed in init().
    traverser.setJavaLightHandler(new JavaLightInheritanceHandler());
    traverser.setAssignmentExpressionsHandler(new AssignmentExpressionsInheritanceHandler());
    traverser.setJavaClassExpressionsHandler(new JavaClassExpressionsInheritanceHandler());
    traverser.setMCCommonStatementsHandler(new MCCommonStatementsInheritanceHandler());
    traverser.setMCArrayStatementsHandler(new MCArrayStatementsInheritanceHandler());
    traverser.setExpressionsBasisHandler(new ExpressionsBasisInheritanceHandler());
    traverser.setMCBasicsHandler(new MCBasicsInheritanceHandler());
    traverser.setMCLiteralsBasisHandler(new MCLiteralsBasisInheritanceHandler());
    traverser.setCommonExpressionsHandler(new CommonExpressionsInheritanceHandler());
    traverser.setMCVarDeclarationStatementsHandler(new MCVarDeclarationStatementsInheritanceHandler());
    traverser.setMCStatementsBasisHandler(new MCStatementsBasisInheritanceHandler());
    traverser.setMCBasicTypesHandler(new MCBasicTypesInheritanceHandler());
    traverser.setOOSymbolsHandler(new OOSymbolsInheritanceHandler());
    traverser.setBasicSymbolsHandler(new BasicSymbolsInheritanceHandler());
    return traverser;
  }

  public static IJavaLightGlobalScope globalScope() {
    // Example: globalScope() is called once, binding this slot to default mill M1, which caches
    // scope G1. init() then installs M2, but the slot still holds M1, so later calls keep
    // returning G1 until initMe() or reset().
    if (millJavaLightGlobalScope == null) {
      millJavaLightGlobalScope = getMill();
    }
    return millJavaLightGlobalScope._globalScope();
  }

  /**
   * Lazily created and then cached, so every globalScope() call on the same mill returns the
   * same instance.
   */
  protected IJavaLightGlobalScope _globalScope() {
    // javaLightGlobalScope is null only before the first call on this instance. After that every
    // call returns the one scope, and no method here clears it.
    if (javaLightGlobalScope == null) {
      javaLightGlobalScope = new JavaLightGlobalScope();
    }
    return javaLightGlobalScope;
  }

  public static IJavaLightArtifactScope artifactScope() {
    if (millJavaLightArtifactScope == null) {
      millJavaLightArtifactScope = getMill();
    }
    return millJavaLightArtifactScope._artifactScope();
  }

  /**
   * Unlike _globalScope(), nothing is cached here: each call returns a new artifact scope, and
   * _scope() below does the same for plain scopes.
   */
  protected IJavaLightArtifactScope _artifactScope() {
    return new JavaLightArtifactScope();
  }

  public static IJavaLightScope scope() {
    if (millJavaLightScope == null) {
      millJavaLightScope = getMill();
    }
    return millJavaLightScope._scope();
  }

  protected IJavaLightScope _scope() {
    return new JavaLightScope();
  }

  public static JavaLightScopesGenitor scopesGenitor() {
    if (millJavaLightScopesGenitor == null) {
      millJavaLightScopesGenitor = getMill();
    }
    return millJavaLightScopesGenitor._scopesGenitor();
  }

  protected JavaLightScopesGenitor _scopesGenitor() {
    return new JavaLightScopesGenitor();
  }

  /**
   * The genitor and the delegator have separate slots, so each can be overridden or bound on its
   * own.
   */
  public static JavaLightScopesGenitorDelegator scopesGenitorDelegator() {
    if (millJavaLightScopesGenitorDelegator == null) {
      millJavaLightScopesGenitorDelegator = getMill();
    }
    return millJavaLightScopesGenitorDelegator._scopesGenitorDelegator();
  }

  protected JavaLightScopesGenitorDelegator _scopesGenitorDelegator() {
    return new JavaLightScopesGenitorDelegator();
  }

  /**
   * Binds the shared mill and every product slot to the given mill, so all factory methods
   * dispatch to its (possibly overridden) protected methods. The super-language mills are left as
   * they are.
   */
  public static void initMe(JavaLightMill a) {
    // Passing null leaves mill and every slot empty. The factories then behave as after reset(),
    // except that the super-language mills are untouched.
    mill = a;
    // Every one of the twenty-one slots is assigned here and cleared in reset(). A slot added to
    // the fields but left out of either method keeps its old mill across that call.
    millASTMethodDeclarationBuilder = a;
    millASTInterfaceMethodDeclarationBuilder = a;
    millASTConstructorDeclarationBuilder = a;
    millASTConstDeclarationBuilder = a;
    millASTThrowsBuilder = a;
    millASTLastFormalParameterBuilder = a;
    millASTFormalParameterListingBuilder = a;
    millASTFormalParametersBuilder = a;
    millASTAnnotationPairArgumentsBuilder = a;
    millASTElementValueOrExprBuilder = a;
    millASTElementValuePairBuilder = a;
    millASTElementValueArrayInitializerBuilder = a;
    millASTArrayDimensionByInitializerBuilder = a;
    millJavaMethodSymbolBuilder = a;
    millJavaLightTraverserImplementation = a;
    millJavaLightInheritanceHandler = a;
    millJavaLightScope = a;
    millJavaLightScopesGenitorDelegator = a;
    millJavaLightArtifactScope = a;
    // Rebinding this slot makes globalScope() return a's cached scope, or a new one created on a's
    // first call.
    millJavaLightGlobalScope = a;
    millJavaLightScopesGenitor = a;
  }

  /**
   * After this the next factory call creates a fresh default mill, and with it a fresh global
   * scope. The super-language mills are reset too, which drops the adapters installed by init().
   */
  public static void reset() {
    // Once mill and all slots are null, this class no longer refers to the old mill, so that
    // mill's cached global scope is dropped along with it.
    mill = null;
    millASTMethodDeclarationBuilder = null;
    millASTInterfaceMethodDeclarationBuilder = null;
    millASTConstructorDeclarationBuilder = null;
    millASTConstDeclarationBuilder = null;
    millASTThrowsBuilder = null;
    millASTLastFormalParameterBuilder = null;
    millASTFormalParameterListingBuilder = null;
    millASTFormalParametersBuilder = null;
    millASTAnnotationPairArgumentsBuilder = null;
    millASTElementValueOrExprBuilder = null;
    millASTElementValuePairBuilder = null;
    millASTElementValueArrayInitializerBuilder = null;
    millASTArrayDimensionByInitializerBuilder = null;
    millJavaMethodSymbolBuilder = null;
    millJavaLightTraverserImplementation = null;
    millJavaLightInheritanceHandler = null;
    millJavaLightScope = null;
    millJavaLightScopesGenitorDelegator = null;
    millJavaLightArtifactScope = null;
    millJavaLightGlobalScope = null;
    millJavaLightScopesGenitor = null;
    // A later factory call recreates only this class's default mill through getMill(). Only
    // another init() hands adapters to the super-language mills again.
    AssignmentExpressionsMill.reset();
    JavaClassExpressionsMill.reset();
    MCCommonStatementsMill.reset();
    MCArrayStatementsMill.reset();
    ExpressionsBasisMill.reset();
    MCBasicsMill.reset();
    MCLiteralsBasisMill.reset();
    CommonExpressionsMill.reset();
    MCVarDeclarationStatementsMill.reset();
    MCStatementsBasisMill.reset();
    MCBasicTypesMill.reset();
    OOSymbolsMill.reset();
    BasicSymbolsMill.reset();
  }

}
