/*
 * Central factory for the JavaClassExpressions language. Each public static method first picks a
 * mill instance from its own static slot, then calls the matching protected instance method, which
 * creates the object. A slot that is empty is filled from getMill() on its first use and reused
 * afterwards, so an override in a subclass mill only takes effect for slots that point at that
 * mill. init() sets up this language and installs adapter mills into its four super languages;
 * initMe(a) points every slot at a; reset() clears every slot and resets the super-language mills.
 * The global scope is the only product cached on a mill; every other factory returns a new object
 * on each call.
 */
package de.melbero.expressions.javaclassexpressions;

import de.melbero.expressions.commonexpressions.CommonExpressionsMill;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsInheritanceHandler;
import de.melbero.expressions.expressionsbasis.ExpressionsBasisMill;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisInheritanceHandler;
import de.melbero.expressions.javaclassexpressions._ast.ASTAnonymousClassBuilder;
import de.melbero.expressions.javaclassexpressions._ast.ASTArrayCreatorBuilder;
import de.melbero.expressions.javaclassexpressions._ast.ASTArrayDimensionByExpressionBuilder;
import de.melbero.expressions.javaclassexpressions._ast.ASTArrayExpressionBuilder;
import de.melbero.expressions.javaclassexpressions._ast.ASTClassExpressionBuilder;
import de.melbero.expressions.javaclassexpressions._ast.ASTCreatorExpressionBuilder;
import de.melbero.expressions.javaclassexpressions._ast.ASTGenericInvocationExpressionBuilder;
import de.melbero.expressions.javaclassexpressions._ast.ASTGenericInvocationSuffixBuilder;
import de.melbero.expressions.javaclassexpressions._ast.ASTInstanceofExpressionBuilder;
import de.melbero.expressions.javaclassexpressions._ast.ASTPrimaryGenericInvocationExpressionBuilder;
import de.melbero.expressions.javaclassexpressions._ast.ASTPrimarySuperExpressionBuilder;
import de.melbero.expressions.javaclassexpressions._ast.ASTPrimaryThisExpressionBuilder;
import de.melbero.expressions.javaclassexpressions._ast.ASTSuperExpressionBuilder;
import de.melbero.expressions.javaclassexpressions._ast.ASTSuperSuffixBuilder;
import de.melbero.expressions.javaclassexpressions._ast.ASTThisExpressionBuilder;
import de.melbero.expressions.javaclassexpressions._ast.ASTTypeCastExpressionBuilder;
import de.melbero.expressions.javaclassexpressions._auxiliary.CommonExpressionsMillForJavaClassExpressions;
import de.melbero.expressions.javaclassexpressions._auxiliary.ExpressionsBasisMillForJavaClassExpressions;
import de.melbero.expressions.javaclassexpressions._auxiliary.MCBasicsMillForJavaClassExpressions;
import de.melbero.expressions.javaclassexpressions._auxiliary.MCLiteralsBasisMillForJavaClassExpressions;
import de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsArtifactScope;
import de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsGlobalScope;
import de.melbero.expressions.javaclassexpressions._symboltable.IJavaClassExpressionsScope;
import de.melbero.expressions.javaclassexpressions._symboltable.JavaClassExpressionsArtifactScope;
import de.melbero.expressions.javaclassexpressions._symboltable.JavaClassExpressionsGlobalScope;
import de.melbero.expressions.javaclassexpressions._symboltable.JavaClassExpressionsScope;
import de.melbero.expressions.javaclassexpressions._symboltable.JavaClassExpressionsScopesGenitor;
import de.melbero.expressions.javaclassexpressions._symboltable.JavaClassExpressionsScopesGenitorDelegator;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsInheritanceHandler;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverser;
import de.melbero.expressions.javaclassexpressions._visitor.JavaClassExpressionsTraverserImplementation;
import de.melbero.literals.mcliteralsbasis.MCLiteralsBasisMill;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisInheritanceHandler;
import de.melbero.mcbasics.MCBasicsMill;
import de.melbero.mcbasics._visitor.MCBasicsInheritanceHandler;

/**
 * Static factory for the AST builders, traversers and symbol-table objects of this language. A
 * subclass installed with initMe() can change what any factory returns by overriding the matching
 * protected method.
 */
public class JavaClassExpressionsMill {

  /**
   * Shared default mill, created lazily by getMill(). init() replaces only this field. A product
   * slot below that is already filled keeps the mill it captured, so initMe() or reset() is needed
   * to rebind every product.
   */
  protected static JavaClassExpressionsMill mill;

  // mills for all productions
  protected static JavaClassExpressionsMill millASTPrimaryThisExpressionBuilder;
  /**
   * Each slot starts null and is filled on its factory's first call with whatever getMill()
   * returns at that moment.
   */
  protected static JavaClassExpressionsMill millASTThisExpressionBuilder;
  protected static JavaClassExpressionsMill millASTArrayExpressionBuilder;
  protected static JavaClassExpressionsMill millASTSuperExpressionBuilder;
  protected static JavaClassExpressionsMill millASTGenericInvocationExpressionBuilder;
  protected static JavaClassExpressionsMill millASTTypeCastExpressionBuilder;
  protected static JavaClassExpressionsMill millASTPrimarySuperExpressionBuilder;
  protected static JavaClassExpressionsMill millASTCreatorExpressionBuilder;
  protected static JavaClassExpressionsMill millASTAnonymousClassBuilder;
  protected static JavaClassExpressionsMill millASTArrayCreatorBuilder;
  protected static JavaClassExpressionsMill millASTArrayDimensionByExpressionBuilder;
  protected static JavaClassExpressionsMill millASTClassExpressionBuilder;
  protected static JavaClassExpressionsMill millASTPrimaryGenericInvocationExpressionBuilder;
  protected static JavaClassExpressionsMill millASTGenericInvocationSuffixBuilder;
  protected static JavaClassExpressionsMill millASTSuperSuffixBuilder;
  protected static JavaClassExpressionsMill millASTInstanceofExpressionBuilder;

  // mills for visitors and the symbol table
  protected static JavaClassExpressionsMill millJavaClassExpressionsTraverserImplementation;
  /**
   * Slot for inheritanceTraverser(), separate from the traverser() slot, so the two factories can
   * end up bound to different mills.
   */
  protected static JavaClassExpressionsMill millJavaClassExpressionsInheritanceHandler;
  protected static JavaClassExpressionsMill millJavaClassExpressionsScope;
  protected static JavaClassExpressionsMill millJavaClassExpressionsScopesGenitorDelegator;
  protected static JavaClassExpressionsMill millJavaClassExpressionsArtifactScope;
  protected static JavaClassExpressionsMill millJavaClassExpressionsGlobalScope;
  protected static JavaClassExpressionsMill millJavaClassExpressionsScopesGenitor;

  /**
   * Held per mill instance: replacing the mill through initMe() or reset() also means a new global
   * scope on the next globalScope() call.
   */
  protected IJavaClassExpressionsGlobalScope javaClassExpressionsGlobalScope;

  /**
   * Protected, so instances come from getMill(), init() or a subclass instance handed to initMe().
   */
  protected JavaClassExpressionsMill() {
  }

  /**
   * Lazily creates the default mill, so static factory methods work without an explicit init().
   */
  protected static JavaClassExpressionsMill getMill() {
    // Checks only the shared field; init() and initMe() assign it directly and bypass this branch.
    if (mill == null) {
      mill = new JavaClassExpressionsMill();
    }
    return mill;
  }

  /**
   * Replaces the shared mill and installs adapter mills into the super-language mills, so that
   * scopes and traversers requested there are produced by this language.
   */
  public static void init() {
    // A new instance, so nothing cached on the previous mill, such as its global scope, carries
    // over to factory calls that resolve to this one.
    mill = new JavaClassExpressionsMill();
    // One adapter for each super language: CommonExpressions, ExpressionsBasis, MCBasics and
    // MCLiteralsBasis, the same four that reset() resets and _inheritanceTraverser() gives
    // handlers for.
    CommonExpressionsMill.initMe(new CommonExpressionsMillForJavaClassExpressions());
    ExpressionsBasisMill.initMe(new ExpressionsBasisMillForJavaClassExpressions());
    MCBasicsMill.initMe(new MCBasicsMillForJavaClassExpressions());
    MCLiteralsBasisMill.initMe(new MCLiteralsBasisMillForJavaClassExpressions());
  }

  public static ASTPrimaryThisExpressionBuilder primaryThisExpressionBuilder() {
    // The first call binds this slot to the shared mill of that moment; later replacements of the
    // shared mill through init() do not affect it.
    if (millASTPrimaryThisExpressionBuilder == null) {
      millASTPrimaryThisExpressionBuilder = getMill();
    }
    // Dispatches through the instance, so a subclass mill that overrides
    // _primaryThisExpressionBuilder() can return its own builder.
    return millASTPrimaryThisExpressionBuilder._primaryThisExpressionBuilder();
  }

  protected ASTPrimaryThisExpressionBuilder _primaryThisExpressionBuilder() {
    // A new builder on every call, so builder state is never shared between callers.
    return new ASTPrimaryThisExpressionBuilder();
  }

  public static ASTThisExpressionBuilder thisExpressionBuilder() {
    if (millASTThisExpressionBuilder == null) {
      millASTThisExpressionBuilder = getMill();
    }
    // The static method only chooses the mill and never creates the builder itself, so overriding
    // _thisExpressionBuilder() is the way to change what it returns.
    return millASTThisExpressionBuilder._thisExpressionBuilder();
  }

  protected ASTThisExpressionBuilder _thisExpressionBuilder() {
    return new ASTThisExpressionBuilder();
  }

  public static ASTArrayExpressionBuilder arrayExpressionBuilder() {
    if (millASTArrayExpressionBuilder == null) {
      millASTArrayExpressionBuilder = getMill();
    }
    return millASTArrayExpressionBuilder._arrayExpressionBuilder();
  }

  protected ASTArrayExpressionBuilder _arrayExpressionBuilder() {
    return new ASTArrayExpressionBuilder();
  }

  public static ASTSuperExpressionBuilder superExpressionBuilder() {
    if (millASTSuperExpressionBuilder == null) {
      millASTSuperExpressionBuilder = getMill();
    }
    return millASTSuperExpressionBuilder._superExpressionBuilder();
  }

  /**
   * Builders are created with the no-argument constructor; nothing is preset on them here.
   */
  protected ASTSuperExpressionBuilder _superExpressionBuilder() {
    return new ASTSuperExpressionBuilder();
  }

  public static ASTGenericInvocationExpressionBuilder genericInvocationExpressionBuilder() {
    if (millASTGenericInvocationExpressionBuilder == null) {
      millASTGenericInvocationExpressionBuilder = getMill();
    }
    // Same slot-then-dispatch pattern as every other factory, with its own slot.
    return millASTGenericInvocationExpressionBuilder._genericInvocationExpressionBuilder();
  }

  protected ASTGenericInvocationExpressionBuilder _genericInvocationExpressionBuilder() {
    return new ASTGenericInvocationExpressionBuilder();
  }

  public static ASTTypeCastExpressionBuilder typeCastExpressionBuilder() {
    if (millASTTypeCastExpressionBuilder == null) {
      millASTTypeCastExpressionBuilder = getMill();
    }
    return millASTTypeCastExpressionBuilder._typeCastExpressionBuilder();
  }

  protected ASTTypeCastExpressionBuilder _typeCastExpressionBuilder() {
    return new ASTTypeCastExpressionBuilder();
  }

  public static ASTPrimarySuperExpressionBuilder primarySuperExpressionBuilder() {
    if (millASTPrimarySuperExpressionBuilder == null) {
      millASTPrimarySuperExpressionBuilder = getMill();
    }
    return millASTPrimarySuperExpressionBuilder._primarySuperExpressionBuilder();
  }

  protected ASTPrimarySuperExpressionBuilder _primarySuperExpressionBuilder() {
    return new ASTPrimarySuperExpressionBuilder();
  }

  public static ASTCreatorExpressionBuilder creatorExpressionBuilder() {
    if (millASTCreatorExpressionBuilder == null) {
      millASTCreatorExpressionBuilder = getMill();
    }
    return millASTCreatorExpressionBuilder._creatorExpressionBuilder();
  }

  protected ASTCreatorExpressionBuilder _creatorExpressionBuilder() {
    return new ASTCreatorExpressionBuilder();
  }

  public static ASTAnonymousClassBuilder anonymousClassBuilder() {
    if (millASTAnonymousClassBuilder == null) {
      millASTAnonymousClassBuilder = getMill();
    }
    return millASTAnonymousClassBuilder._anonymousClassBuilder();
  }

  /**
   * The returned builder's build() logs an error and throws IllegalStateException unless both
   * extType and arguments have been set; its uncheckedBuild() skips that check.
   */
  protected ASTAnonymousClassBuilder _anonymousClassBuilder() {
    return new ASTAnonymousClassBuilder();
  }

  public static ASTArrayCreatorBuilder arrayCreatorBuilder() {
    if (millASTArrayCreatorBuilder == null) {
      millASTArrayCreatorBuilder = getMill();
    }
    return millASTArrayCreatorBuilder._arrayCreatorBuilder();
  }

  protected ASTArrayCreatorBuilder _arrayCreatorBuilder() {
    // On the returned builder, build() requires extType and arrayDimensionSpecifier, logging each
    // missing one before throwing IllegalStateException.
    return new ASTArrayCreatorBuilder();
  }

  public static ASTArrayDimensionByExpressionBuilder arrayDimensionByExpressionBuilder() {
    if (millASTArrayDimensionByExpressionBuilder == null) {
      millASTArrayDimensionByExpressionBuilder = getMill();
    }
    return millASTArrayDimensionByExpressionBuilder._arrayDimensionByExpressionBuilder();
  }

  protected ASTArrayDimensionByExpressionBuilder _arrayDimensionByExpressionBuilder() {
    return new ASTArrayDimensionByExpressionBuilder();
  }

  public static ASTClassExpressionBuilder classExpressionBuilder() {
    if (millASTClassExpressionBuilder == null) {
      millASTClassExpressionBuilder = getMill();
    }
    return millASTClassExpressionBuilder._classExpressionBuilder();
  }

  protected ASTClassExpressionBuilder _classExpressionBuilder() {
    return new ASTClassExpressionBuilder();
  }

  public static ASTPrimaryGenericInvocationExpressionBuilder primaryGenericInvocationExpressionBuilder() {
    // Example: if genericInvocationExpressionBuilder() ran before init() its slot holds the first
    // mill M1; init() sets the shared mill to M2, so a first call here binds this slot to M2 and
    // the two factories now dispatch to different mills.
    if (millASTPrimaryGenericInvocationExpressionBuilder == null) {
      millASTPrimaryGenericInvocationExpressionBuilder = getMill();
    }
    return millASTPrimaryGenericInvocationExpressionBuilder._primaryGenericInvocationExpressionBuilder();
  }

  protected ASTPrimaryGenericInvocationExpressionBuilder _primaryGenericInvocationExpressionBuilder() {
    return new ASTPrimaryGenericInvocationExpressionBuilder();
  }

  public static ASTGenericInvocationSuffixBuilder genericInvocationSuffixBuilder() {
    if (millASTGenericInvocationSuffixBuilder == null) {
      millASTGenericInvocationSuffixBuilder = getMill();
    }
    return millASTGenericInvocationSuffixBuilder._genericInvocationSuffixBuilder();
  }

  protected ASTGenericInvocationSuffixBuilder _genericInvocationSuffixBuilder() {
    return new ASTGenericInvocationSuffixBuilder();
  }

  public static ASTSuperSuffixBuilder superSuffixBuilder() {
    if (millASTSuperSuffixBuilder == null) {
      millASTSuperSuffixBuilder = getMill();
    }
    return millASTSuperSuffixBuilder._superSuffixBuilder();
  }

  protected ASTSuperSuffixBuilder _superSuffixBuilder() {
    return new ASTSuperSuffixBuilder();
  }

  public static ASTInstanceofExpressionBuilder instanceofExpressionBuilder() {
    if (millASTInstanceofExpressionBuilder == null) {
      millASTInstanceofExpressionBuilder = getMill();
    }
    // The last of the AST builder factories; the same slot and dispatch steps repeat unchanged for
    // each node kind.
    return millASTInstanceofExpressionBuilder._instanceofExpressionBuilder();
  }

  protected ASTInstanceofExpressionBuilder _instanceofExpressionBuilder() {
    return new ASTInstanceofExpressionBuilder();
  }

  /**
   * Each call returns a new traverser, so visitors added to one do not appear in another.
   */
  public static JavaClassExpressionsTraverser traverser() {
    if (millJavaClassExpressionsTraverserImplementation == null) {
      millJavaClassExpressionsTraverserImplementation = getMill();
    }
    // A mill that overrides _traverser() and is passed to initMe() changes the implementation that
    // every later traverser() call returns.
    return millJavaClassExpressionsTraverserImplementation._traverser();
  }

  protected JavaClassExpressionsTraverser _traverser() {
    return new JavaClassExpressionsTraverserImplementation();
  }

  public static JavaClassExpressionsTraverser inheritanceTraverser() {
    // Example: after traverser() has been called once, init() leaves its slot on the old mill,
    // while a first inheritanceTraverser() call afterwards binds to the new one.
    if (millJavaClassExpressionsInheritanceHandler == null) {
      millJavaClassExpressionsInheritanceHandler = getMill();
    }
    return millJavaClassExpressionsInheritanceHandler._inheritanceTraverser();
  }

  /**
   * Sets an inheritance handler for this language and for each super language; traverser()
   * returns the same implementation type with none of these handlers set.
   */
  protected JavaClassExpressionsTraverser _inheritanceTraverser() {
    JavaClassExpressionsTraverserImplementation traverser = new JavaClassExpressionsTraverserImplementation();
    // Five handlers in total, one for this language and one for each of the four super languages
    // that init() also adapts.
    traverser.setJavaClassExpressionsHandler(new JavaClassExpressionsInheritanceHandler());
    traverser.setCommonExpressionsHandler(new CommonExpressionsInheritanceHandler());
    traverser.setExpressionsBasisHandler(new ExpressionsBasisInheritanceHandler());
    traverser.setMCBasicsHandler(new MCBasicsInheritanceHandler());
    traverser.setMCLiteralsBasisHandler(new MCLiteralsBasisInheritanceHandler());
    return traverser;
  }

  public static IJavaClassExpressionsGlobalScope globalScope() {
    if (millJavaClassExpressionsGlobalScope == null) {
      // Example: the first globalScope() call binds this slot to mill M1 and creates scope G1;
      // after init() sets the shared mill to M2, this slot still holds M1, so globalScope() keeps
      // returning G1 until initMe() or reset().
      millJavaClassExpressionsGlobalScope = getMill();
    }
    return millJavaClassExpressionsGlobalScope._globalScope();
  }

  /**
   * Lazily created and then cached, so every globalScope() call on the same mill returns the
   * same instance.
   */
  protected IJavaClassExpressionsGlobalScope _globalScope() {
    if (javaClassExpressionsGlobalScope == null) {
      javaClassExpressionsGlobalScope = new JavaClassExpressionsGlobalScope();
    }
    return javaClassExpressionsGlobalScope;
  }

  public static IJavaClassExpressionsArtifactScope artifactScope() {
    if (millJavaClassExpressionsArtifactScope == null) {
      millJavaClassExpressionsArtifactScope = getMill();
    }
    return millJavaClassExpressionsArtifactScope._artifactScope();
  }

  protected IJavaClassExpressionsArtifactScope _artifactScope() {
    // Unlike the global scope, artifact scopes are not cached: each call returns a new
    // JavaClassExpressionsArtifactScope.
    return new JavaClassExpressionsArtifactScope();
  }

  public static IJavaClassExpressionsScope scope() {
    if (millJavaClassExpressionsScope == null) {
      millJavaClassExpressionsScope = getMill();
    }
    return millJavaClassExpressionsScope._scope();
  }

  protected IJavaClassExpressionsScope _scope() {
    // A new plain scope on each call, likewise uncached and not linked here to globalScope().
    return new JavaClassExpressionsScope();
  }

  public static JavaClassExpressionsScopesGenitor scopesGenitor() {
    if (millJavaClassExpressionsScopesGenitor == null) {
      millJavaClassExpressionsScopesGenitor = getMill();
    }
    return millJavaClassExpressionsScopesGenitor._scopesGenitor();
  }

  protected JavaClassExpressionsScopesGenitor _scopesGenitor() {
    // A new genitor on each call; this method does not connect it to the global scope or to a
    // traverser.
    return new JavaClassExpressionsScopesGenitor();
  }

  public static JavaClassExpressionsScopesGenitorDelegator scopesGenitorDelegator() {
    if (millJavaClassExpressionsScopesGenitorDelegator == null) {
      millJavaClassExpressionsScopesGenitorDelegator = getMill();
    }
    return millJavaClassExpressionsScopesGenitorDelegator._scopesGenitorDelegator();
  }

  protected JavaClassExpressionsScopesGenitorDelegator _scopesGenitorDelegator() {
    // Has its own slot apart from scopesGenitor(), although initMe() and reset() always set the
    // two together.
    return new JavaClassExpressionsScopesGenitorDelegator();
  }

  /**
   * Binds the shared mill and every product slot to the given mill, so all factory methods
   * dispatch to its (possibly overridden) protected methods. The super-language mills are left as
   * they are.
   */
  public static void initMe(JavaClassExpressionsMill a) {
    // The argument is not checked: initMe(null) leaves every slot null, so the next factory call
    // finds its slot empty and falls back through getMill() to a new default mill.
    mill = a;
    // Assigns all 23 product slots; a slot added to the class must also be added here and in
    // reset(), or its factory keeps the mill it captured earlier.
    millASTPrimaryThisExpressionBuilder = a;
    millASTThisExpressionBuilder = a;
    millASTArrayExpressionBuilder = a;
    millASTSuperExpressionBuilder = a;
    millASTGenericInvocationExpressionBuilder = a;
    millASTTypeCastExpressionBuilder = a;
    millASTPrimarySuperExpressionBuilder = a;
    millASTCreatorExpressionBuilder = a;
    millASTAnonymousClassBuilder = a;
    millASTArrayCreatorBuilder = a;
    millASTArrayDimensionByExpressionBuilder = a;
    millASTClassExpressionBuilder = a;
    millASTPrimaryGenericInvocationExpressionBuilder = a;
    millASTGenericInvocationSuffixBuilder = a;
    millASTSuperSuffixBuilder = a;
    millASTInstanceofExpressionBuilder = a;
    millJavaClassExpressionsTraverserImplementation = a;
    millJavaClassExpressionsInheritanceHandler = a;
    millJavaClassExpressionsScope = a;
    millJavaClassExpressionsScopesGenitorDelegator = a;
    millJavaClassExpressionsArtifactScope = a;
    millJavaClassExpressionsGlobalScope = a;
    millJavaClassExpressionsScopesGenitor = a;
  }

  /**
   * After this the next factory call creates a fresh default mill, and with it a fresh global
   * scope. The super-language mills are reset too, which drops the adapters installed by init().
   */
  public static void reset() {
    // Clearing the shared mill alone would not be enough, because filled slots would keep
    // dispatching to the old mill, so every slot is cleared as well.
    mill = null;
    millASTPrimaryThisExpressionBuilder = null;
    millASTThisExpressionBuilder = null;
    millASTArrayExpressionBuilder = null;
    millASTSuperExpressionBuilder = null;
    millASTGenericInvocationExpressionBuilder = null;
    millASTTypeCastExpressionBuilder = null;
    millASTPrimarySuperExpressionBuilder = null;
    millASTCreatorExpressionBuilder = null;
    millASTAnonymousClassBuilder = null;
    millASTArrayCreatorBuilder = null;
    millASTArrayDimensionByExpressionBuilder = null;
    millASTClassExpressionBuilder = null;
    millASTPrimaryGenericInvocationExpressionBuilder = null;
    millASTGenericInvocationSuffixBuilder = null;
    millASTSuperSuffixBuilder = null;
    millASTInstanceofExpressionBuilder = null;
    millJavaClassExpressionsTraverserImplementation = null;
    millJavaClassExpressionsInheritanceHandler = null;
    millJavaClassExpressionsScope = null;
    millJavaClassExpressionsScopesGenitorDelegator = null;
    millJavaClassExpressionsArtifactScope = null;
    millJavaClassExpressionsGlobalScope = null;
    millJavaClassExpressionsScopesGenitor = null;
    // If the super-language mills should again produce this language's scopes and traversers after
    // a reset, init() has to run again.
    CommonExpressionsMill.reset();
    ExpressionsBasisMill.reset();
    MCBasicsMill.reset();
    MCLiteralsBasisMill.reset();
  }

}
