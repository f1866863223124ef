/*
 * Hands out every UCD language object: AST node builders, symbol builders, plain and inheritance
 * traversers, scopes, scope genitors and the global scope. Each public static factory looks up its
 * own static slot, binds it to the shared default mill on first use, and calls that mill's
 * protected underscore method, so a subclass mill passed to initMe can change how any product is
 * made. init() installs a fresh default and plugs adapter mills into the seven super-language
 * mills, whose factories call back into this class; reset() clears the slots and those mills. Only
 * the global scope is cached; every other factory call returns a new object.
 */
package ucd;

import de.melbero.expressions.commonexpressions.CommonExpressionsMill;
import de.melbero.expressions.commonexpressions._visitor.CommonExpressionsInheritanceHandler;
import de.melbero.expressions.expressionsbasis.ExpressionsBasisMill;
import de.melbero.expressions.expressionsbasis._visitor.ExpressionsBasisInheritanceHandler;
import de.melbero.literals.mccommonliterals.MCCommonLiteralsMill;
import de.melbero.literals.mccommonliterals._visitor.MCCommonLiteralsInheritanceHandler;
import de.melbero.literals.mcliteralsbasis.MCLiteralsBasisMill;
import de.melbero.literals.mcliteralsbasis._visitor.MCLiteralsBasisInheritanceHandler;
import de.melbero.mcbasics.MCBasicsMill;
import de.melbero.mcbasics._visitor.MCBasicsInheritanceHandler;
import de.melbero.symbols.basicsymbols.BasicSymbolsMill;
import de.melbero.symbols.basicsymbols._symboltable.DiagramSymbolBuilder;
import de.melbero.symbols.basicsymbols._visitor.BasicSymbolsInheritanceHandler;
import de.melbero.types.mcbasictypes.MCBasicTypesMill;
import de.melbero.types.mcbasictypes._visitor.MCBasicTypesInheritanceHandler;

import ucd._ast.ASTUCDActorBuilder;
import ucd._ast.ASTUCDArtifactBuilder;
import ucd._ast.ASTUCDExtendBuilder;
import ucd._ast.ASTUCDUseCaseBuilder;
import ucd._ast.ASTUseCaseDiagramBuilder;
import ucd._auxiliary.BasicSymbolsMillForUCD;
import ucd._auxiliary.CommonExpressionsMillForUCD;
import ucd._auxiliary.ExpressionsBasisMillForUCD;
import ucd._auxiliary.MCBasicTypesMillForUCD;
import ucd._auxiliary.MCBasicsMillForUCD;
import ucd._auxiliary.MCCommonLiteralsMillForUCD;
import ucd._auxiliary.MCLiteralsBasisMillForUCD;
import ucd._symboltable.IUCDArtifactScope;
import ucd._symboltable.IUCDGlobalScope;
import ucd._symboltable.IUCDScope;
import ucd._symboltable.UCDActorSymbolBuilder;
import ucd._symboltable.UCDArtifactScope;
import ucd._symboltable.UCDGlobalScope;
import ucd._symboltable.UCDScope;
import ucd._symboltable.UCDScopesGenitor;
import ucd._symboltable.UCDScopesGenitorDelegator;
import ucd._symboltable.UCDUseCaseSymbolBuilder;
import ucd._visitor.UCDInheritanceHandler;
import ucd._visitor.UCDTraverser;
import ucd._visitor.UCDTraverserImplementation;

/**
 * Mill for creating language classes: the start of every UCD job.
 */
public class UCDMill {

  /**
   * Shared default mill, created lazily by getMill(). A product slot below that is already filled
   * keeps the mill it captured, so initMe() or reset() is needed to rebind every product.
   */
  protected static UCDMill mill;

  /**
   * One slot per public factory, named after the product class it serves (for example
   * millUCDInheritanceHandler serves inheritanceTraverser and millUCDTraverserImplementation
   * serves traverser); null means unbound, and the factory then binds it to getMill().
   */
  protected static UCDMill millASTUCDArtifactBuilder;
  protected static UCDMill millASTUseCaseDiagramBuilder;
  protected static UCDMill millASTUCDUseCaseBuilder;
  protected static UCDMill millASTUCDExtendBuilder;
  protected static UCDMill millASTUCDActorBuilder;
  protected static UCDMill millUCDUseCaseSymbolBuilder;
  protected static UCDMill millUCDActorSymbolBuilder;
  protected static UCDMill millDiagramSymbolBuilder;
  protected static UCDMill millUCDTraverserImplementation;
  protected static UCDMill millUCDInheritanceHandler;
  protected static UCDMill millUCDScope;
  protected static UCDMill millUCDScopesGenitor;
  protected static UCDMill millUCDScopesGenitorDelegator;
  protected static UCDMill millUCDArtifactScope;
  protected static UCDMill millUCDGlobalScope;

  /**
   * Held per mill instance, so a new mill also means a new global scope.
   */
  protected IUCDGlobalScope uCDGlobalScope;

  /**
   * Protected, so mills are created only here or by subclasses; a custom mill takes effect through
   * initMe.
   */
  protected UCDMill() {
  }

  /**
   * Creates the default mill on the first call and returns that same one until init, initMe or
   * reset replaces or clears it.
   */
  protected static UCDMill getMill() {
    if (mill == null) {
      mill = new UCDMill();
    }
    return mill;
  }

  public static void init() {
    // Only the default is replaced: a slot bound by an earlier factory call keeps the previous
    // mill, so for example traverser() called once before init() still uses the old mill
    // afterwards.
    mill = new UCDMill();
    // Installs adapter mills into the super-language mills, so scopes and traversers requested
    // through them are those of this language.
    BasicSymbolsMill.initMe(new BasicSymbolsMillForUCD());
    MCBasicTypesMill.initMe(new MCBasicTypesMillForUCD());
    CommonExpressionsMill.initMe(new CommonExpressionsMillForUCD());
    MCCommonLiteralsMill.initMe(new MCCommonLiteralsMillForUCD());
    MCBasicsMill.initMe(new MCBasicsMillForUCD());
    ExpressionsBasisMill.initMe(new ExpressionsBasisMillForUCD());
    // The adapters call UCDMill's static factories, so they follow this class's slots at the
    // moment each product is requested, not at the time init() runs.
    MCLiteralsBasisMill.initMe(new MCLiteralsBasisMillForUCD());
  }

  public static ASTUCDArtifactBuilder uCDArtifactBuilder() {
    // The first call binds this slot to the current default mill and every later call reuses that
    // binding, even if the default changes; each factory below repeats this pattern with its own
    // slot.
    if (millASTUCDArtifactBuilder == null) {
      millASTUCDArtifactBuilder = getMill();
    }
    // The call goes through the mill instance so that an overriding _uCDArtifactBuilder in a
    // subclass mill is the one used.
    return millASTUCDArtifactBuilder._uCDArtifactBuilder();
  }

  protected ASTUCDArtifactBuilder _uCDArtifactBuilder() {
    // Always a new builder, so values set on one builder never carry over into the next.
    return new ASTUCDArtifactBuilder();
  }

  public static ASTUseCaseDiagramBuilder useCaseDiagramBuilder() {
    if (millASTUseCaseDiagramBuilder == null) {
      millASTUseCaseDiagramBuilder = getMill();
    }
    return millASTUseCaseDiagramBuilder._useCaseDiagramBuilder();
  }

  protected ASTUseCaseDiagramBuilder _useCaseDiagramBuilder() {
    return new ASTUseCaseDiagramBuilder();
  }

  public static ASTUCDUseCaseBuilder uCDUseCaseBuilder() {
    if (millASTUCDUseCaseBuilder == null) {
      millASTUCDUseCaseBuilder = getMill();
    }
    return millASTUCDUseCaseBuilder._uCDUseCaseBuilder();
  }

  protected ASTUCDUseCaseBuilder _uCDUseCaseBuilder() {
    return new ASTUCDUseCaseBuilder();
  }

  public static ASTUCDExtendBuilder uCDExtendBuilder() {
    if (millASTUCDExtendBuilder == null) {
      millASTUCDExtendBuilder = getMill();
    }
    return millASTUCDExtendBuilder._uCDExtendBuilder();
  }

  protected ASTUCDExtendBuilder _uCDExtendBuilder() {
    return new ASTUCDExtendBuilder();
  }

  public static ASTUCDActorBuilder uCDActorBuilder() {
    if (millASTUCDActorBuilder == null) {
      millASTUCDActorBuilder = getMill();
    }
    return millASTUCDActorBuilder._uCDActorBuilder();
  }

  protected ASTUCDActorBuilder _uCDActorBuilder() {
    return new ASTUCDActorBuilder();
  }

  public static UCDUseCaseSymbolBuilder uCDUseCaseSymbolBuilder() {
    if (millUCDUseCaseSymbolBuilder == null) {
      millUCDUseCaseSymbolBuilder = getMill();
    }
    return millUCDUseCaseSymbolBuilder._uCDUseCaseSymbolBuilder();
  }

  protected UCDUseCaseSymbolBuilder _uCDUseCaseSymbolBuilder() {
    return new UCDUseCaseSymbolBuilder();
  }

  public static UCDActorSymbolBuilder uCDActorSymbolBuilder() {
    if (millUCDActorSymbolBuilder == null) {
      millUCDActorSymbolBuilder = getMill();
    }
    return millUCDActorSymbolBuilder._uCDActorSymbolBuilder();
  }

  protected UCDActorSymbolBuilder _uCDActorSymbolBuilder() {
    return new UCDActorSymbolBuilder();
  }

  /**
   * A symbol builder of the BasicSymbols language, but served through this mill so that a UCD mill
   * subclass can replace it as well.
   */
  public static DiagramSymbolBuilder diagramSymbolBuilder() {
    if (millDiagramSymbolBuilder == null) {
      millDiagramSymbolBuilder = getMill();
    }
    return millDiagramSymbolBuilder._diagramSymbolBuilder();
  }

  protected DiagramSymbolBuilder _diagramSymbolBuilder() {
    return new DiagramSymbolBuilder();
  }

  public static UCDTraverser traverser() {
    if (millUCDTraverserImplementation == null) {
      millUCDTraverserImplementation = getMill();
    }
    return millUCDTraverserImplementation._traverser();
  }

  protected UCDTraverser _traverser() {
    // Nothing is registered on this traverser by the mill; callers add their own visitors and
    // handlers.
    return new UCDTraverserImplementation();
  }

  /**
   * Unlike traverser(), each result comes with inheritance handlers already set.
   */
  public static UCDTraverser inheritanceTraverser() {
    if (millUCDInheritanceHandler == null) {
      millUCDInheritanceHandler = getMill();
    }
    return millUCDInheritanceHandler._inheritanceTraverser();
  }

  /**
   * Sets a fresh inheritance handler for this language and for each of its super languages, so each
   * node is visited also as each of its super types.
   */
  protected UCDTraverser _inheritanceTraverser() {
    // Fresh handler objects on each call, so two inheritance traversers never share a handler
    // instance.
    UCDTraverser traverser = new UCDTraverserImplementation();
    traverser.setUCDHandler(new UCDInheritanceHandler());
    traverser.setBasicSymbolsHandler(new BasicSymbolsInheritanceHandler());
    traverser.setMCBasicTypesHandler(new MCBasicTypesInheritanceHandler());
    traverser.setCommonExpressionsHandler(new CommonExpressionsInheritanceHandler());
    traverser.setMCCommonLiteralsHandler(new MCCommonLiteralsInheritanceHandler());
    traverser.setMCBasicsHandler(new MCBasicsInheritanceHandler());
    traverser.setExpressionsBasisHandler(new ExpressionsBasisInheritanceHandler());
    traverser.setMCLiteralsBasisHandler(new MCLiteralsBasisInheritanceHandler());
    return traverser;
  }

  public static IUCDScope scope() {
    if (millUCDScope == null) {
      millUCDScope = getMill();
    }
    // Each call returns a new, separate scope; globalScope() is the only factory that hands back a
    // shared one.
    return millUCDScope._scope();
  }

  protected IUCDScope _scope() {
    return new UCDScope();
  }

  public static UCDScopesGenitor scopesGenitor() {
    if (millUCDScopesGenitor == null) {
      millUCDScopesGenitor = getMill();
    }
    return millUCDScopesGenitor._scopesGenitor();
  }

  protected UCDScopesGenitor _scopesGenitor() {
    return new UCDScopesGenitor();
  }

  public static UCDScopesGenitorDelegator scopesGenitorDelegator() {
    if (millUCDScopesGenitorDelegator == null) {
      millUCDScopesGenitorDelegator = getMill();
    }
    return millUCDScopesGenitorDelegator._scopesGenitorDelegator();
  }

  protected UCDScopesGenitorDelegator _scopesGenitorDelegator() {
    return new UCDScopesGenitorDelegator();
  }

  public static IUCDArtifactScope artifactScope() {
    if (millUCDArtifactScope == null) {
      millUCDArtifactScope = getMill();
    }
    return millUCDArtifactScope._artifactScope();
  }

  protected IUCDArtifactScope _artifactScope() {
    return new UCDArtifactScope();
  }

  public static IUCDGlobalScope globalScope() {
    if (millUCDGlobalScope == null) {
      // The global scope belongs to whichever mill this slot is bound to, so after initMe with
      // another mill this returns that mill's own scope, not the one handed out before.
      millUCDGlobalScope = getMill();
    }
    return millUCDGlobalScope._globalScope();
  }

  /**
   * Created on first use and then kept, so every call on the same mill gives the same scope.
   */
  protected IUCDGlobalScope _globalScope() {
    if (uCDGlobalScope == null) {
      uCDGlobalScope = new UCDGlobalScope();
    }
    return uCDGlobalScope;
  }

  /**
   * Binds every product slot to the given mill.
   */
  public static void initMe(UCDMill a) {
    // Setting mill as well keeps getMill() in line with the slots. Passing null clears all sixteen
    // fields: the next factory call then creates a fresh default through getMill() and binds its
    // slot to it, while the super-language mills are left untouched, unlike reset().
    mill = a;
    millASTUCDArtifactBuilder = a;
    millASTUseCaseDiagramBuilder = a;
    millASTUCDUseCaseBuilder = a;
    millASTUCDExtendBuilder = a;
    millASTUCDActorBuilder = a;
    millUCDUseCaseSymbolBuilder = a;
    millUCDActorSymbolBuilder = a;
    millDiagramSymbolBuilder = a;
    millUCDTraverserImplementation = a;
    millUCDInheritanceHandler = a;
    millUCDScope = a;
    millUCDScopesGenitor = a;
    millUCDScopesGenitorDelegator = a;
    millUCDArtifactScope = a;
    millUCDGlobalScope = a;
  }

  /**
   * The next factory call creates a fresh default mill, and with it a fresh global scope.
   */
  public static void reset() {
    // The default and every slot are cleared together; clearing only mill would leave each already
    // bound slot on the old mill and its global scope.
    mill = null;
    millASTUCDArtifactBuilder = null;
    millASTUseCaseDiagramBuilder = null;
    millASTUCDUseCaseBuilder = null;
    millASTUCDExtendBuilder = null;
    millASTUCDActorBuilder = null;
    millUCDUseCaseSymbolBuilder = null;
    millUCDActorSymbolBuilder = null;
    millDiagramSymbolBuilder = null;
    millUCDTraverserImplementation = null;
    millUCDInheritanceHandler = null;
    millUCDScope = null;
    millUCDScopesGenitor = null;
    millUCDScopesGenitorDelegator = null;
    millUCDArtifactScope = null;
    millUCDGlobalScope = null;
    // The super-language mills are reset too, which discards the adapters installed by init().
    BasicSymbolsMill.reset();
    MCBasicTypesMill.reset();
    CommonExpressionsMill.reset();
    MCCommonLiteralsMill.reset();
    MCBasicsMill.reset();
    ExpressionsBasisMill.reset();
    MCLiteralsBasisMill.reset();
  }

}
